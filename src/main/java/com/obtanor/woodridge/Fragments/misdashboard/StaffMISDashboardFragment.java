/*
 * Shows a staff attendance dashboard for one org group batch on one date. On view creation it
 * loads the login user and a permission row, and sets up two vertical lists. It then requests the
 * batch list; when that succeeds, the spinner is filled and its selection listener fetches
 * dashboard rows for the selected id and the date shown in txtstaffDate. The refresh button resets
 * the date to today and fetches the batch list again, while the date picker calls the dashboard
 * fetch directly with the picked date. The rows feed two adapters over the same list, and tapping
 * a cell opens a detail fragment with selectedId, that row, the displayed date text and a category
 * key.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.obtanor.woodridge.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.StaffAttendaceListIndividualFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.StaffAttendaceListOrgWiseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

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
 * selectedId and the txtstaffDate text are the state shared between the spinner, the date picker,
 * the fetch and the click handlers. Each handler reads them when it runs, not when it is created.
 */
public class StaffMISDashboardFragment extends BaseFragment {
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    /**
     * Stays "0" until the spinner reports a selection. If the batch list request fails or the date
     * is picked first, the dashboard request and any detail fragment receive "0".
     */
    String selectedId = "0";
    /**
     * Looked up once in onCreateView. When it is null, or getRead() is not 1, a spinner selection
     * hides llMainStaffAttendance and fetches nothing.
     */
    AppPermission_Table permissionBeanForStaff;
    ArrayAdapter<String> spnnerAdptr;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    SharedPreferences.Editor preferences;
    SharedPreferences pref;
    /**
     * Parallel to idList: the spinner shows the title at index i and the listener sends the id at
     * the same index, so both lists must always be filled together and in the same order.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private String currentDate;
    /**
     * Only the refresh click sets this to true, and nothing here sets it back to false. After the
     * first refresh, every selection takes the branch that also stamps txtLastUpdatedDate.
     */
    private boolean fromRefresh = false;
    private Login_Response_Table userBean;
    private long userId;
    private String strLastUpdatedTime = "";
    /**
     * Each RecyclerView needs its own LayoutManager instance, because one manager cannot be
     * attached to two RecyclerViews at once.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private String lastDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_mis_dashboard, container, false);
        // Binding must happen right after inflation, because every @BindView field used below is
        // null until then.
        ButterKnife.bind(this, view);
        // userBean supplies the org group id and user id sent with both API requests, so both
        // requests depend on a logged-in user being present here.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The date picker later parses this text with SDF_DD_SLASH_MM_SLASH_YYYY, and the spinner
        // path converts it for the request. This initial text therefore has to follow the same
        // day/month/year pattern.
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref",
                Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric, which
        // would fail the whole view creation.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // DBFlow's querySingle returns null when no row matches this user and task id; the spinner
        // listener handles that null by hiding the main layout.
        permissionBeanForStaff =
                new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                        and(AppPermission_Table_Table.TaskId.eq(30506L)).querySingle();
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        // Stamps the load time as day/month/year followed by 24-hour time. The same pattern is
        // reused wherever the stamp is refreshed, so all stamps look alike.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String lastUpdateFormat = formatter.format(new Date());
        txtLastUpdatedDate.setText(lastUpdateFormat);

        // No dashboard fetch happens directly here. The first dashboard load only comes through
        // the spinner listener, after this batch list request succeeds.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the request, so the selection handler that follows a
                // successful response takes the refresh branch.
                fromRefresh = true;
                // The date is reset before the request because the selection listener reads
                // txtstaffDate when it fires.
                txtstaffDate.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();
            }
        });

        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                Calendar calendar = Calendar.getInstance();
                // The picker opens on the date already shown. An empty text uses now, and a parse
                // failure leaves the Calendar at its getInstance() time, which is also now.
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {

                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        Calendar myCalendar1 = Calendar.getInstance();

                        // DatePicker and Calendar both use zero-based months, so monthOfYear is
                        // passed through unchanged; for example, the third month arrives as 2. The
                        // time-of-day fields keep their current values, but only the date part is
                        // formatted afterwards.
                        myCalendar1.set(year, monthOfYear, dayOfMonth);
                        // The board is hidden until the response decides whether to show rows or
                        // the no-data text.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        // The request takes its date from this argument in yyyy-MM-dd form, not
                        // from the text view. The view keeps the dd/MM/yyyy form that the click
                        // handlers and the next picker opening read.
                        getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar1.getTime()), true);
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar1.getTime()));
                    }
                };
                // The dialog is created with the Calendar's year, zero-based month and day, so it
                // opens on the date parsed above.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }

        });

        return view;
    }

    /**
     * Requests the batch list for the user's org group. Status 1 rebuilds the lists, stamps the
     * time and installs a new adapter and listener, and any other status changes nothing. Offline,
     * only a snackbar shows. A request failure hides the shared progress shown through methods and
     * hands the error to the activity.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_SERVICE_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // Both lists are cleared only for a status of 1, so a response with a non-1
                    // status keeps the items of the old adapter that stays attached to the spinner.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        // Title and Id are added in the same loop step, which keeps spnnerList and
                        // idList aligned by index.
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String lastUpdateFormat = formatter.format(new Date());
                        txtLastUpdatedDate.setText(lastUpdateFormat);

                        // A new adapter wraps spnnerList on every successful load. The spinner's
                        // positions therefore match the freshly filled idList.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // Points the spinner at the first batch, so the first entry is the default
                        // selection after each load.
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position i indexes idList directly, which relies on the index
                                // alignment kept by the filling loop.
                                selectedId = idList.get(i);
                                if (!fromRefresh) {
                                    selectedId = idList.get(i);
                                    if (permissionBeanForStaff != null) {
                                        if (permissionBeanForStaff.getRead() == 1) {
                                            // The displayed dd/MM/yyyy text goes through
                                            // methods.convertDateFormat before it is sent. The
                                            // picker path instead sends its own yyyy-MM-dd string.
                                            getTakeStaffAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtstaffDate.getText().toString()), false);
                                            // The main layout is made visible at once, while the
                                            // request is still running. The fetch's own callbacks
                                            // then choose between the rows and the no-data text.
                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                        } else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Only this branch refreshes the last-updated stamp on
                                    // selection. Apart from the stamp, both branches send the same
                                    // request.
                                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String lastUpdateFormat = formatter.format(new Date());
                                    txtLastUpdatedDate.setText(lastUpdateFormat);

                                    selectedId = idList.get(i);
                                    if (permissionBeanForStaff != null) {
                                        if (permissionBeanForStaff.getRead() == 1) {
                                            getTakeStaffAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtstaffDate.getText().toString()), false);
                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                        } else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // This hides the progress that methods shows, not pdStaffAtten, which this
                    // request never makes visible.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // When offline, the spinner, both lists and selectedId keep their previous contents.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs on both hide and show, so the dashboard title, hidden title bar and disabled drawer are
     * applied again whenever the visibility changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Fetches dashboard rows for selectedId on Attdate, which must already be in the request's
     * date format. pdStaffAtten is shown only when a request is actually sent. Every outcome hides
     * it again: rows fill both adapters, while an empty list, a non-1 status, a failure or an
     * exception shows the no-data text.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String Attdate, boolean isFromCalender) {


        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);

                // selectedId is read when the request is built. A spinner change that happens
                // while this request is running does not affect it.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", userBean.getOrgGroupId(), "0", "YOUR_SERVICE_KEY", "1", userBean.getUserId(), Attdate, "1", new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse dashboardResponse, Response response) {
                        if (dashboardResponse.statusCode == 1) {
                            // When the status is 1 but the list is empty, the result is treated
                            // the same as a non-1 status.
                            if (dashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);

                                // Both adapters wrap the same list object, so position i in the
                                // title column and in the figures list refer to the same dashboard
                                // entry.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(dashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(dashboardResponse.takeStaffAttendaceDashboardDetailsOuts);

                                // rvNonScrollableStaff shows the titles and rvScrollableStaff
                                // shows the figures; swapping these two adapters would swap the
                                // columns.
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);

                                pdStaffAtten.setVisibility(View.GONE);
                            } else {
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }

                        } else {
                            pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity reports the error first, and then the board is cleared so
                        // that stale rows from an earlier date are not left showing.
                        mActivity.errorType(error);
                        pdStaffAtten.setVisibility(View.GONE);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This catch only covers exceptions thrown while the request is being set up. The
            // callbacks above run later, outside this try block.
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Builds the title column: one row per dashboard entry, with a header shown only above the
     * first row. It reads selectedId and txtstaffDate from the fragment when a row is clicked.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Visibility is set in both directions because row views are recycled. Without the
            // GONE branch, a reused first-row view would carry its header into later rows.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);
            viewHolder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);


            // The org-wise fragment receives the row, the date text as shown at click time and
            // OrgTitle as its title. The figures adapter passes OrgGroupTitle instead.
            viewHolder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();
                    staffAttendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtstaffDate.getText().toString(),
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                }
            });

            viewHolder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, so it always matches the figures adapter.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        /**
         * Binds the title text, the department text and the header container of one row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Builds the figures column for the same entries. Each figure cell opens a detail list
     * filtered by the category key passed with it.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one_mis, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);

            // Each cell shows the response field exactly as delivered; no totals or percentages
            // are calculated here.
            viewHolder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            viewHolder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            viewHolder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            viewHolder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            viewHolder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            viewHolder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            viewHolder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            viewHolder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);
            viewHolder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);


            // These handlers differ only in the category key string: "pending", "leavethreedays",
            // "abthreedays", "leave", "abgratten", "hundredper", "absent" and "Present". The key
            // is therefore the only thing telling the individual list which staff to show.
            viewHolder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    // The arguments are, in order: batch id, row, the "fromGroup" origin marker,
                    // the date text read at click time, the category key, the host URL for the
                    // user's org group, and OrgGroupTitle as the title.
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), "pending", Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });
            viewHolder.txtleavethree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), "leavethreedays", Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });
            viewHolder.txtabthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), "abthreedays", Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });
            viewHolder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), "leave", Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });
            viewHolder.txtabgraterten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), "abgratten", Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });
            viewHolder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), "hundredper", Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });
            viewHolder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), "absent", Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });
            viewHolder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unlike the other keys, "Present" is capitalised; the key is passed exactly
                    // as written.
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), "Present", Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
                }
            });


            // Total opens the department-wise fragment instead. Its argument order differs from
            // the individual calls: the host URL comes before an empty string, and no category key
            // is passed.
            viewHolder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StaffAttendaceListDepartmentWiseFragment staffAttendaceListDepartmentWiseFragment = new StaffAttendaceListDepartmentWiseFragment();
                    staffAttendaceListDepartmentWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup",
                            txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Matches the count of the title adapter, because both adapters hold the same list.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        /**
         * Binds the nine figure views of one row. Each one is both filled and given a click
         * handler in onBindViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
