/*
 * Builds a two-panel task dashboard. The group spinner is filled by getCommonOrgGroupList, and
 * each selection runs getTaskSummary once for every panel the user may read; each panel's date
 * picker refetches only that panel. selectedId, the two date texts and the two permission copies
 * are the shared state that every fetch and drill-down reads. getTaskSummary uses its cwhw flag to
 * pick one panel's progress bar, content block and no-data text, then fills that panel's
 * RecyclerView with TaskDashboardAdapter or TaskCWHWDashboardAdapter. Tapping a count calls
 * openAttendanceList or openCWHWList, which push a list fragment carrying the selected id, the
 * row's group, the panel date as shown and the host URL.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.TaskAttendanceListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.TaskCWHWListFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DashboardTaskResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The Task tab of the MIS dashboard (MISMainDashboard): per org group, the attendance taken
 * (permission 30508) and the class work / home work assigned (permission 30607) on the chosen
 * dates, from studenttasksummary; each count opens TaskAttendanceListFragment or
 * TaskCWHWListFragment. The single-server counterpart of TaskEISDashboard.
 */
public class TaskMISDashboardFragment extends BaseFragment {

    /**
     * Spinner of batch groups; each spinner position matches the same index in spnnerList and
     * idList.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    @BindView(R.id.llMainTaskcwhwdetails)
    LinearLayout llMainTaskcwhwdetails;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    @BindView(R.id.txtTaskcwhwDate)
    AppCompatTextView txtTaskcwhwDate;
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.rvTaskcwhwList)
    RecyclerView rvTaskcwhwList;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.taskcwhwDateLayout)
    LinearLayout taskcwhwDateLayout;
    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.pdTaskcwhw)
    ProgressBar pdTaskcwhw;
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;
    @BindView(R.id.no_data_found_task_cwhw)
    AppCompatTextView no_data_found_task_cwhw;
    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;
    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;
    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.llTaskcwhvdetails)
    LinearLayout llTaskcwhvdetails;

    /**
     * Id of the group picked in the spinner, sent with every summary call and every list fragment;
     * it is "0" until a selection arrives.
     */
    String selectedId = "0";
    /**
     * Titles and ids are added in the same loop, so index i of spnnerList and idList always
     * describe the same group.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Read permission for the attendance panel and for the class/home work panel; a null value, or
     * a read value other than 1, hides that panel.
     */
    AppPermission_Table permissionBeanForTask, permissionBeanForTaskCWHW;
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_eis_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(getString(R.string.mis_dashboard));
        // getUserId returns a string; a non-numeric value makes parseLong throw
        // NumberFormatException here.
        long userId = Long.parseLong(userBean.getUserId());
        // permissionBean is copied right after each call, before the call for the other id, so
        // each panel keeps the value seen after its own permission id.
        initializePermissionObj(userId, 30508L);
        permissionBeanForTask = permissionBean;
        initializePermissionObj(userId, 30607L);
        permissionBeanForTaskCWHW = permissionBean;

        // Both panels start on the display date for today; pickDate later parses these texts as
        // dd/MM/yyyy.
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
        rvTaskList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvTaskcwhwList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The panels are not fetched here: loading the group list leads to a spinner selection,
        // and that selection loads the panels.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh resets both dates before reloading the groups, so the panels are fetched
                // for today again rather than for the dates picked earlier.
                txtTaskDate.setText(getCurrentDateForDashboardDisplay());
                txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();
            }
        });
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(txtTaskDate, false);
            }
        });
        taskcwhwDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(txtTaskcwhwDate, true);
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(getString(R.string.mis_dashboard));
    }

    /**
     * Opens a date picker on the date shown in txtDate (dd/MM/yyyy), shows the picked date and
     * reloads that panel.
     */
    void pickDate(final AppCompatTextView txtDate, final boolean cwhw) {
        // If the shown text does not parse, the calendar keeps the current date and the picker
        // opens on today.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtDate.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The picker's month is zero-based, like Calendar.set, so it passes through unchanged;
        // only the panel whose date changed is reloaded, through its own cwhw flag.
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar select = Calendar.getInstance();
                select.set(year, month, day);
                txtDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(select.getTime()));
                getTaskSummary(cwhw);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Loads the batch group spinner; selecting a group (the first one is selected at once) loads
     * each panel the user may read and hides the other.
     */
    private void getCommonOrgGroupList() {
        // Without a connection only a snackbar is shown, and the spinner keeps its old contents.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // Any other status code leaves the spinner, the lists and the
                            // last-updated time as they were.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                // Both lists are cleared before refilling, so a refresh replaces
                                // the groups instead of appending duplicates.
                                idList.clear();
                                spnnerList.clear();
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // The last-updated time is the device clock when the group list
                                // arrives, in dd/MM/yyyy HH:mm.
                                txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
                                ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // The position indexes idList directly: choosing the third
                                        // title sends the third group's Id as selectedId.
                                        selectedId = idList.get(position);
                                        // Each panel is checked separately. For example, if only
                                        // 30508 is readable, the attendance block shows and loads,
                                        // while the class/home work block is hidden and never
                                        // fetched.
                                        if (permissionBeanForTask != null && permissionBeanForTask.getRead() == 1) {
                                            llTaskdetails.setVisibility(View.VISIBLE);
                                            getTaskSummary(false);
                                        } else llTaskdetails.setVisibility(View.GONE);
                                        if (permissionBeanForTaskCWHW != null && permissionBeanForTaskCWHW.getRead() == 1) {
                                            llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                            getTaskSummary(true);
                                        } else llTaskcwhvdetails.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed group load passes the Retrofit error to the activity's
                            // errorType, and the panels keep whatever they last showed.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches one panel for the selected group and the date it shows: attendance ("Attendance",
     * "1") or class work / home work ("CW/HW", "2").
     */
    void getTaskSummary(final boolean cwhw) {
        // Without a connection the panel is not changed: no progress bar appears and the old rows
        // stay.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The views and the date are chosen by cwhw before the call, and the callback keeps its
        // own copies. Both panels can therefore load at once without one reply touching the other
        // panel's views.
        final ProgressBar pd = cwhw ? pdTaskcwhw : pdTask;
        final LinearLayout llMain = cwhw ? llMainTaskcwhwdetails : llMainTaskdetails;
        final AppCompatTextView noData = cwhw ? no_data_found_task_cwhw : no_data_found_task;
        // The request date is read from the panel's displayed text and passed through
        // convertDateFormat, so the server gets the date the panel currently shows.
        String date = methods.convertDateFormat((cwhw ? txtTaskcwhwDate : txtTaskDate).getText().toString());
        pd.setVisibility(View.VISIBLE);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, date, "0",
                cwhw ? "CW/HW" : "Attendance", cwhw ? "2" : "1", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                        pd.setVisibility(View.GONE);
                        // Content shows only for status 1 with at least one row; status 1 with an
                        // empty list shows the same no-data text as any other status. Each reply
                        // builds a new adapter, replacing the old rows.
                        if (dashboardTaskResponse.statusCode == 1 && dashboardTaskResponse.studentTaskLists.size() > 0) {
                            llMain.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            if (cwhw)
                                rvTaskcwhwList.setAdapter(new TaskCWHWDashboardAdapter(dashboardTaskResponse.studentTaskLists));
                            else
                                rvTaskList.setAdapter(new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists));
                        } else {
                            llMain.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure ends like an empty reply: errorType reports the error, then
                        // the progress bar and content are hidden and the no-data text is shown.
                        mActivity.errorType(error);
                        pd.setVisibility(View.GONE);
                        llMain.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Host URL looked up for the signed-in user's org group; it is passed to each list fragment
     * opened from a row.
     */
    String getHostUrl() {
        return Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
    }

    /**
     * fromWhere is "Total", "Pending" or "Done".
     */
    void openAttendanceList(DashboardTaskResponse.StudentTaskList row, String fromWhere) {
        TaskAttendanceListFragment fragment = new TaskAttendanceListFragment();
        // The date goes as displayed in txtTaskDate, without the convertDateFormat step that
        // getTaskSummary applies. The row's orgGroupId and title travel alongside the spinner's
        // selectedId.
        fragment.setArgument(selectedId, row.orgGroupId, fromWhere, txtTaskDate.getText().toString(), getHostUrl(), row.orgGroup);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * fromWhere is "AssignCW", "PendingCW", "NACW", "AssignHW" or "NAHW".
     */
    void openCWHWList(DashboardTaskResponse.StudentTaskList row, String fromWhere, String subHeader) {
        TaskCWHWListFragment fragment = new TaskCWHWListFragment();
        // Uses txtTaskcwhwDate, so the list opens on the class/home work panel's date, which can
        // differ from the attendance date; subHeader labels the tapped count.
        fragment.setArgument(selectedId, row.orgGroupId, fromWhere, txtTaskcwhwDate.getText().toString(), getHostUrl(), row.orgGroup, subHeader);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * Attendance rows: one per org group, with total, pending and completed attendance counts,
     * each count tappable.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashboardTaskResponse.StudentTaskList row = studentLists.get(position);
            holder.txtOrgName.setText(row.orgGroup);
            // The view ids do not match the data: txtHomework shows PendingAttendance and
            // txtClassWork shows ComplatedAttendance.
            holder.txtAttendance.setText(row.TotalAttendance);
            holder.txtHomework.setText(row.PendingAttendance);
            holder.txtClassWork.setText(row.ComplatedAttendance);
            // Listeners are set again on every bind, so a recycled holder always opens the row now
            // at its position, not the row it showed before.
            holder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAttendanceList(row, "Total");
                }
            });
            holder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAttendanceList(row, "Pending");
                }
            });
            holder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAttendanceList(row, "Done");
                }
            });
        }

        @Override
        public int getItemCount() {
            // Sized by the reply's list; getTaskSummary only builds this adapter when that list is
            // non-empty.
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;
            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Class/home work rows: class work assigned, not assigned and not applicable, plus home work
     * assigned and not applicable, each count tappable.
     */
    class TaskCWHWDashboardAdapter extends RecyclerView.Adapter<TaskCWHWDashboardAdapter.ViewHolder> {

        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskCWHWDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashboardTaskResponse.StudentTaskList row = studentLists.get(position);
            holder.txtOrgName.setText(row.orgGroup);
            holder.txtAssignCW.setText(row.ClassWorkAssigned);
            // ClassWorkNotAssigned fills the view named pending, and a tap on it opens the
            // PendingCW list.
            holder.txtPendingCW.setText(row.ClassWorkNotAssigned);
            holder.txtNACW.setText(row.ClassWorkNotApplicable);
            holder.txtAssignHW.setText(row.HomeWorkAssigned);
            holder.txtNAHW.setText(row.HomeWorkNotApplicable);
            // Each of the five counts maps to its own fromWhere code and sub-header for
            // TaskCWHWListFragment. As in the attendance adapter, the listeners are replaced on
            // every bind.
            holder.txtAssignCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCWHWList(row, "AssignCW", "Class Work/Assign");
                }
            });
            holder.txtPendingCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCWHWList(row, "PendingCW", "Pending");
                }
            });
            holder.txtNACW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCWHWList(row, "NACW", "Class Work/NA");
                }
            });
            holder.txtAssignHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCWHWList(row, "AssignHW", "Home Work/Assign");
                }
            });
            holder.txtNAHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCWHWList(row, "NAHW", "Home Work/NA");
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAssignCW)
            AppCompatTextView txtAssignCW;
            @BindView(R.id.txtPendingCW)
            AppCompatTextView txtPendingCW;
            @BindView(R.id.txtNACW)
            AppCompatTextView txtNACW;
            @BindView(R.id.txtAssignHW)
            AppCompatTextView txtAssignHW;
            @BindView(R.id.txtNAHW)
            AppCompatTextView txtNAHW;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
