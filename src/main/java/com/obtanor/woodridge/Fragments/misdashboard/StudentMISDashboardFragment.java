/*
 * Shows an attendance dashboard for the logged-in user's organisation group: a spinner of groups
 * fetched from the server and, for the chosen group and date, a two-part table of attendance
 * counts per organisation. onCreateView loads the user and one permission row, then calls
 * getCommonOrgGroupList; when that list arrives, selecting a spinner entry sets selectedId and, if
 * the permission grants read, calls getTakeStudentAttendaceDashboardOrgGroupWise for today. The
 * date picker calls the same method with the picked date, and the refresh control repeats the
 * group fetch. Results feed two adapters built over one list, whose rows open detail screens using
 * selectedId and the date shown in txtStudentAttDate. That label is shared state: it is written
 * whenever a date is loaded and read back to seed the picker and to build detail-screen dates.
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
import com.obtanor.woodridge.Fragments.attendanceDashboard.AttenNotTakenClassListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.AttendaceListOrgWiseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.LessThenSeventyOtherListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.TotalStudentListFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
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
 * Every network call here goes through WebApiClient with Retrofit callbacks, and each callback
 * writes straight to the bound views. The MainActivity helpers (mActivity, methods,
 * common_methods) and the date formatters come from BaseFragment.
 */
public class StudentMISDashboardFragment extends BaseFragment{

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Rebuilt after each successful group fetch over spnnerList, so the spinner always shows the
     * latest titles.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Group id sent as the first argument of the dashboard request and handed to every detail
     * screen. It is read when the request is built or a row is tapped, so whichever group is
     * selected at that moment is used.
     */
    String selectedId = "0";
    /**
     * Group titles shown in the spinner; spinner position i here matches position i in idList.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Group ids in the same order as spnnerList, looked up by the spinner position on selection.
     */
    ArrayList<String> idList = new ArrayList<>();
    String batchId = "";
    /**
     * Logged-in user, used for the org group id and the user id in both requests.
     */
    Login_Response_Table userBean;
    /**
     * Two managers, because RecyclerView rejects a LayoutManager that is already attached to
     * another RecyclerView.
     */
    private RecyclerView.LayoutManager layoutManager,layoutManager1;
    SharedPreferences.Editor preferences;
    private long userId;
    SharedPreferences pref;
    /**
     * Permission row for this user and one fixed task id. It is null when no such row exists, and
     * in that case the attendance section stays hidden.
     */
    AppPermission_Table permissionBeanForAttendance;

    /**
     * Holds the count columns, filled by StudentAttendanceGroupWiseAdapter1.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Holds the organisation title column, filled by StudentAttendanceGroupWiseAdapter. Both lists
     * are built over the same data, so their rows line up by position.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    //Last Updated Time
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;

    /**
     * Both adapters are replaced with new instances on each successful dashboard response rather
     * than updated in place.
     */
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    /**
     * Set to true by the refresh control and not reset anywhere in this class. After the first
     * refresh, every later spinner selection takes the branch that also stamps the last-updated
     * time.
     */
    private boolean fromRefresh=false;
    private String currentDate;
    private String strLastUpdatedTime="";
    private String lastDate;


    /**
     * Binds the views, reads the user and the permission row, sets up the title bar and lists, and
     * starts the group fetch. The dashboard itself loads only after the group list arrives and the
     * spinner reports a selection.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_student_mis_dashboard, container, false);
        // Must run before any @BindView field is touched; the label writes right after it depend
        // on this.
        ButterKnife.bind(this,v);
        // Common_Methods.getLoginUser is called statically here and again through common_methods
        // below; both read the same login user.
        userBean = Common_Methods.getLoginUser(mActivity);
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay() );
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric, which
        // would abort view creation.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // DBFlow query against the local table: querySingle returns the first row matching both
        // the user id and the task id, or null.
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30505L))
                .querySingle();
        mActivity.setTitle(getString(R.string.mis_dashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // Shows the time the screen was opened until a successful group fetch overwrites it.
        SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String strLastUpdatedTime = dateformat.format(new Date());

        txtLastUpdatedDate.setText(strLastUpdatedTime);
        // Asynchronous call; it returns at once and the spinner is filled later in its success
        // callback.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before the fetch ensures that the selection callback triggered
                // by the new adapter sees it.
                fromRefresh=true;
                txtStudentAttDate.setText( getCurrentDateForDashboardDisplay() );
                // Refetches the groups; the new adapter and setSelection(0) lead back to the first
                // group for today's date.
                getCommonOrgGroupList();
            }
        });

        // Opens a date picker seeded from the date currently shown, and reloads the dashboard for
        // the picked day.
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                // A non-empty label is parsed back with the same formatter used to write it. If
                // parsing fails, the exception is only logged and c keeps the current time from
                // Calendar.getInstance.
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                // DatePicker passes a zero-based month, as Calendar.set expects, so choosing the
                // third month arrives as 2 and is stored as March without adjustment.
                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar select = Calendar.getInstance();
                        select.set(year, month, day);
                        // Hides the old table while the new request runs; a successful response
                        // with rows makes it visible again.
                        llAttendancboard.setVisibility(View.GONE);
                        // The request uses one date format and the label another; both are
                        // produced from the same Calendar instant.
                        getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(select.getTime()), true);
                        // The label is updated at once, before the response arrives, and
                        // detail-screen taps read the date from it.
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(select.getTime()));
                    }
                };

                // The dialog opens at the year, month and day taken from c, so it starts on the
                // date being shown or on today.
                DatePickerDialog datePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePicker.show(); // This line is must to show date picker immediately


            }
        });

        return v;
    }

    /**
     * Fetches the user's group list and, when statusCode is 1, refills the parallel title and id
     * lists, rebuilds the spinner adapter and installs the selection listener that drives each
     * dashboard load. Without an internet connection only a snackbar is shown and nothing is
     * fetched.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Arguments are the org group id, a key string and the user id; results come back on
            // the callback.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(),"API_KEY_PLACEHOLDER",userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {

                            // Both lists are cleared only when statusCode is 1. Otherwise the
                            // lists and the spinner keep their old contents.
                            if (orgGroupBatchListResponse.statusCode==1) {
                                idList.clear();
                                spnnerList.clear();

                                // Each entry adds its Title and its Id at the same index, so a
                                // spinner position maps directly to an id.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                // Stamps the time of this successful fetch into the last-updated
                                // label.
                                SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strLastUpdatedTime = dateformat.format(new Date());

                                txtLastUpdatedDate.setText(strLastUpdatedTime);

                                // A new adapter over the refilled spnnerList replaces the old one
                                // on every successful fetch.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Selects the first group. Android reports the initial selection
                                // to the listener set just below once the spinner lays out, which
                                // starts the first dashboard load.
                                spnnr.setSelection(0);
                                // Runs on every group selection. With read permission it shows the
                                // attendance section, resets the label to today and loads that
                                // day's data; otherwise it hides the section and sends no request.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                        // Throws IndexOutOfBoundsException if idList were shorter
                                        // than the spinner, which the parallel fill above
                                        // prevents.
                                        selectedId = idList.get(i);
                                        if (!fromRefresh) {

                                            selectedId = idList.get(i);
                                            if (permissionBeanForAttendance != null) {

                                                // Only a read value of exactly 1 grants access; any
                                                // other value hides the section.
                                                if (permissionBeanForAttendance.getRead() == 1) {
                                                    llMainAttendance.setVisibility(View.VISIBLE);

                                                    // Selecting a group always loads today's date and
                                                    // resets the label to it.
                                                    txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
                                                    getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);

                                                } else {
                                                    // With the section hidden, any earlier table stays
                                                    // in the lists but is not visible.
                                                    llMainAttendance.setVisibility(View.GONE);

                                                }

                                            } else {
                                                llMainAttendance.setVisibility(View.GONE);

                                            }
                                        }else{

                                            // On this branch the last-updated label is also
                                            // stamped at selection time, on top of the stamp
                                            // written when the list arrived.
                                            SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String strLastUpdatedTime = dateformat.format(new Date());
                                            txtLastUpdatedDate.setText(strLastUpdatedTime);
                                            selectedId = idList.get(i);
                                            if (permissionBeanForAttendance != null) {

                                                if (permissionBeanForAttendance.getRead() == 1) {
                                                    llMainAttendance.setVisibility(View.VISIBLE);

                                                    txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
                                                    getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);

                                                } else {
                                                    llMainAttendance.setVisibility(View.GONE);

                                                }

                                            } else {
                                                llMainAttendance.setVisibility(View.GONE);

                                            }

                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });



                            }
                        }

                        // On a failed group fetch the spinner and both lists keep their old
                        // contents; only the progress state is cleared and the error is reported
                        // to the activity.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Runs both when the fragment is hidden and when it is shown again. It re-applies this
     * screen's title bar, drawer and title, because another fragment pushed on top may have
     * changed them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard),2);
    }

    /**
     * Requests the dashboard rows for selectedId on the given date, formatted for the request. The
     * progress bar is shown first and hidden on every outcome: rows, empty list, non-1 status,
     * failure or an exception while building the call. Any outcome other than a non-empty list
     * hides the table and shows the no-data text.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String  date, final boolean fromDatePicker) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown before the call and hidden in each callback path. Offline, it is never
                // shown, and only the snackbar appears.
                pdStudentAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getstudentattendacedashboard(selectedId, "0", userBean.getOrgGroupId(), "0", "API_KEY_PLACEHOLDER", "1", date, userBean.getUserId(), "0", "0", "1", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                // Rows are shown only when statusCode is 1 and the list is
                                // non-empty; an empty list and any other status both fall through
                                // to no-data.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Both adapters get the same list instance, so row i of
                                        // the title column and row i of the count column describe
                                        // the same organisation.
                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                        pdStudentAtten.setVisibility(View.GONE);
                                    } else {
                                        pdStudentAtten.setVisibility(View.GONE);
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);

                                    }
                                } else {
                                    pdStudentAtten.setVisibility(View.GONE);
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);

                                }
                            }

                            // Reports the error to the activity and leaves the screen in the
                            // no-data state.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdStudentAtten.setVisibility(View.GONE);
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Title column: one row per organisation showing OrgTitle. A tap opens the organisation's
     * attendance list for the current group and the date in the label.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The header text is shown only on the first row. It is set both ways because recycled
            // holders keep their previous visibility.
            if (position == 0){
                holder.txtHeader.setVisibility(View.VISIBLE);
            }else{
                holder.txtHeader.setVisibility(View.GONE);
            }
            // The row item is captured as final so the click listener below opens the organisation
            // this row was bound to.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);

            holder.actvSchoolName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttendaceListOrgWiseFragment attendaceListOrgWiseFragment=new AttendaceListOrgWiseFragment();
                    // Unlike the count column, this passes the label text exactly as displayed,
                    // not reformatted for the request, and it passes OrgTitle rather than
                    // OrgGroupTitle.
                    attendaceListOrgWiseFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,txtStudentAttDate.getText().toString(),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);

                    mActivity.pushFragmentDontIgnoreCurrent(attendaceListOrgWiseFragment,3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * ButterKnife binds this row's views once per holder; the holder is reused for other
         * positions.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Count column: one row per organisation with eight counts. Each of the tappable counts opens
     * a detail list filtered by a type key, for selectedId and the date shown in the label.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Shared by every row of this adapter and overwritten on each bind with the date parsed
         * from the label. Click handlers read it when they run, not when they were created.
         */
        Date parsesend=null;
        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one_mis, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Same list and position as the title column, so this row belongs to the organisation
            // shown beside it.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            // Every count is set as text directly from the response fields.
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            holder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);


            // Parses the label on each bind. If parsing fails, the exception is logged and
            // parsesend keeps its earlier value, which is null until one parse succeeds.
            try {
                parsesend=SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Opens the list of classes whose attendance was not taken for this organisation. The
            // date is reformatted from parsesend into the request format.
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttenNotTakenClassListFragment attenNotTakenClassListFragment=new AttenNotTakenClassListFragment();
                    // The fourth argument is the date string; the class-list fragment receives no
                    // type key, unlike the handlers below.
                    attenNotTakenClassListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,"fromGroup",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(attenNotTakenClassListFragment,3);
                }
            });


            // This handler and the next three all open LessThenSeventyOtherListFragment with the
            // same arguments except the type key: "lessthenseventy", "hundredper", "leavereq" or
            // "absentCount".
            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment=new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,"fromGroup","lessthenseventy",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment,3);
                }
            });


            // Same screen as the handler above, with the key "hundredper".
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment=new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,"fromGroup","hundredper",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment,3);
                }
            });

            // Same screen again, with the key "leavereq".
            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment=new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,"fromGroup","leavereq",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment,3);
                }
            });

            // Same screen, with the key "absentCount".
            holder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment=new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,"fromGroup","absentCount",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment,3);
                }
            });


            /**Present Attendance**/

            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The present, absent and total count handlers all open
                    // TotalStudentListFragment and differ only in their key: "presentStudent",
                    // "absentStudent" or "totalStudent".
                    TotalStudentListFragment totalStudentListFragment=new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,"fromGroup","presentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment,3);
                }
            });


            /**Absent Attendance**/

            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Key "absentStudent" is used for the absent list.
                    TotalStudentListFragment totalStudentListFragment=new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,"fromGroup","absentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment,3);
                }
            });

            /**Total Students**/

            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Key "totalStudent" is used for the full student list.
                    TotalStudentListFragment totalStudentListFragment=new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId,takeStudentAttendaceDashboardOrgGroupWise,"fromGroup","totalStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),
                            Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment,3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the eight count views of one row, bound by ButterKnife when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLessThanSeventy)
            AppCompatTextView txtLessThanSeventy;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtLeaveRequest)
            AppCompatTextView txtLeaveRequest;
            @BindView(R.id.txtAbsentCount)
            AppCompatTextView txtAbsentCount;
            @BindView(R.id.txtAttenNotTaken)
            AppCompatTextView txtAttenNotTaken;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }



}
