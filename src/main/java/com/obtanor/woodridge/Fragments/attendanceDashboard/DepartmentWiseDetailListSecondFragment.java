/*
 * Shows a staff attendance breakdown for one department and organisation group over a chosen date
 * range. The host calls setArgument first. onCreateView then loads the active batch from the local
 * database, fills the date fields and title, and calls getTotalStudentList; both date pickers call
 * it again whenever either end of the range changes. Each successful response refreshes the
 * employee id list used by the circular button and groups the rows by department code into
 * sections. The outer section adapter builds one inner StudentAttendanceGroupWiseAdapter1 per
 * section, which renders each employee's counts and present percentage.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.circular_new.AddCircularPrimaryFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.SectionModelForDepartmentSecond;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponseSecond;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DepartmentWiseDetailListSecondFragment extends BaseFragment {
    /**
     * fromDate and toDate hold the same text as the two date fields; the picker listeners
     * overwrite them before each reload.
     */
    String studentType="",fromWhere="",fromDate="",toDate="",isAll="false",selectedId="";
    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.txtstaffDateFromSecond)
    AppCompatTextView txtstaffDateFromSecond;

    @BindView(R.id.txtstaffDateSecond)
    AppCompatTextView txtstaffDateSecond;

    @BindView(R.id.staffDateLayoutSecond)
    LinearLayout staffDateLayoutSecond;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;


    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Active batch row for the logged-in user, or null when the local table has none; its dates
     * feed fromDateBatch and toDateBatch.
     */
    private Batch_List_Response batchBean;
    private String startYear, endYear;
    private int selectedYear;
    /**
     * Employee ids from the latest successful response, handed to the circular screen. The list is
     * rebuilt only in success, so a failed or offline reload leaves the previous ids in place.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();

    private String fromDateBatch,toDateBatch;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    private String hostUrl = "";
    /**
     * Row chosen on the previous screen; only its DepartmentId is read, on every load, so it must
     * be set before the view is created.
     */
    StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut
            takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Rows keyed by department code; reused between loads and cleared before each regrouping so
     * sections from an earlier range do not linger.
     */
    private Map<String, List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> stringListMap = new HashMap<String, List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>>();

    private String orgGroupName="";

    private String subHeader="";

    private String orgGroupId = "";


    /**
     * Must run before the fragment's view is created, because onCreateView reads hostUrl,
     * orgGroupId, the dates and the row's DepartmentId straight away. The dates are written into
     * the date fields unchanged, and the pickers parse that text with SDF_DD_SLASH_MM_SLASH_YYYY,
     * so they are expected in the same display form.
     */
    public void setArgument(String selectedId,
                            StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise,
                            String hostUrl, String orgGroupName, String subHeader,String fromDate,String toDate, String orgGroupId) {
        this.takeStudentAttendaceDashboardOrgGroupWise=takeStudentAttendaceDashboardOrgGroupWise;
        this.fromDate=fromDate;
        this.selectedId=selectedId;
        this.hostUrl=hostUrl;
        this.orgGroupName=orgGroupName;
        this.subHeader=subHeader;
        this.fromDate=fromDate;
        this.toDate=toDate;
        this.orgGroupId=orgGroupId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_department_second_details, container, false);
        ButterKnife.bind(this, view);

        // onHiddenChanged repeats these two activity calls so the same bar and drawer state
        // returns when the fragment is shown again.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Runs before any load so fromDateBatch and toDateBatch are ready by the time the circular
        // button can be tapped.
        setBatch();



        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // The fields show the arguments as given; only the request passes them through
        // methods.convertDateFormat.
        txtstaffDateSecond.setText(toDate);
        txtstaffDateFromSecond.setText(fromDate);
        txtTitle.setText(orgGroupName+" / "+subHeader);

        // Only the first load is guarded here, and getTotalStudentList checks the connection again
        // itself. Every call in this screen passes the fixed "3" and "0" as type and option.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getTotalStudentList("3",orgGroupId, "0",methods.convertDateFormat(fromDate),methods.convertDateFormat(toDate),
                    takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);


        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the circular form with the batch range and the employee ids of the last
                // successful result; before any load succeeds the id list is empty.
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                addCircularPrimaryFragment.setArguments(fromDateBatch,toDateBatch,studentListForCircular,"fromDashboard","employee");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment,3);
            }
        });



        txtstaffDateFromSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the date now shown. If that text cannot be parsed, the
                // exception is only logged and the calendar keeps the current time from
                // getInstance.
                Calendar mcurrentDate = Calendar.getInstance();
                if (txtstaffDateFromSecond.getText().toString().length() > 0){
                    try {
                        mcurrentDate.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateFromSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    mcurrentDate.setTime(new Date(System.currentTimeMillis()));
                }
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(mActivity,R.style.AlertDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                                // Calendar months and DatePicker months are both zero-based, so
                                // the selected month is passed on unchanged.
                                Calendar myCalendar = Calendar.getInstance();
                                myCalendar.set(selectedyear, selectedmonth, selectedday);
                                txtstaffDateFromSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                                // Reads back the formatted text so fromDate always matches what
                                // the field shows, then reloads with the current toDate.
                                fromDate = txtstaffDateFromSecond.getText().toString();
                                getTotalStudentList("3",orgGroupId, "0",methods.convertDateFormat(fromDate),methods.convertDateFormat(toDate),
                                        takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);

                            }
                        }, mYear, mMonth, mDay);
                mDatePicker.show();
            }
        });

        txtstaffDateSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the from-date picker: only the end of the range changes, and the list
                // reloads with the current fromDate.
                Calendar mcurrentDate = Calendar.getInstance();
                if (txtstaffDateSecond.getText().toString().length() > 0){
                    try {
                        mcurrentDate.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    mcurrentDate.setTime(new Date(System.currentTimeMillis()));
                }
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(mActivity,R.style.AlertDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                                Calendar myCalendar = Calendar.getInstance();
                                myCalendar.set(selectedyear, selectedmonth, selectedday);
                                txtstaffDateSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                                // toDate takes the field's text so later reloads from the other
                                // picker use this end date.
                                toDate = txtstaffDateSecond.getText().toString();
                                getTotalStudentList("3",orgGroupId, "0",methods.convertDateFormat(fromDate),methods.convertDateFormat(toDate),
                                        takeStudentAttendaceDashboardOrgGroupWise.DepartmentId);

                            }
                        }, mYear, mMonth, mDay);
                mDatePicker.show();
            }
        });
        return view;

    }

    /**
     * Picks the single active batch row stored locally for the logged-in user. From each stored
     * date it keeps the text before the first hyphen as the year and the text before 'T' as the
     * date part. A value shaped year-month-dayThh:mm:ss thus gives the year for startYear and
     * year-month-day for fromDateBatch. None of these fields are set when no active row exists.
     */
    void setBatch(){
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if(batchBean!=null){
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);


            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }

    }
    /**
     * Runs when a fragment transaction hides or shows this fragment; it restores the title bar,
     * drawer and dashboard title each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        (mActivity).hideTitleBar(false);
        (mActivity).drawerdisable(true);
        (mActivity).setTitle(getString(R.string.header_attendancedashboard),2);
    }


    /**
     * Requests the attendance rows for the given range and rebuilds the sectioned list. A progress
     * indicator is shown before the request and hidden in success, in failure and in the catch
     * block. Retrofit's asynchronous callbacks on Android run on the main thread, which lets them
     * update the views directly.
     */
    void getTotalStudentList(String type,String orgGroupId,String option,String fromDate,String toDate, String departmentId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                final Login_Response_Table loginSession = Common_Methods.getLoginUser(mActivity);
                // Asynchronous call through the dashboard client for hostUrl. The method returns
                // at once, and the result arrives later in one of the two callback methods below.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getstaffattendacedashboardNew(selectedId, departmentId, orgGroupId, option, "YOUR_ACCESS_KEY", type,
                                loginSession.getUserId(), toDate, fromDate, toDate, new Callback<StaffAttendaceDashboardResponseSecond>() {
                                    @Override
                                    public void success(StaffAttendaceDashboardResponseSecond
                                                                takeStudentAttendaceDashboardResponse, Response response) {
                                        methods.isProgressHide();
                                        // Cleared before the status check, so a response with
                                        // another status or with no rows leaves the circular id
                                        // list empty.
                                        studentListForCircular.clear();

                                        // Only status code 1 with at least one row shows the list.
                                        // Any other status, or an empty row list, shows the
                                        // no-data message instead.
                                        if (takeStudentAttendaceDashboardResponse.statusCode == 1) {
                                            if (takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {

                                                for (int i = 0;i<takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size();i++){
                                                    studentListForCircular.add(takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).EmployeeID);
                                                }

                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);

                                                // group the rows by department code
                                                stringListMap.clear();
                                                // Example: rows with department codes A, B, A give
                                                // two entries. A holds the first and third rows in
                                                // response order, and B holds the second.
                                                for (int i = 0; i < takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size(); i++) {
                                                    if (stringListMap.containsKey(takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentCode)) {
                                                        stringListMap.get(takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentCode)
                                                                .add(takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                                    } else {
                                                        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> intList = new ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>();
                                                        intList.add(takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                                        stringListMap.put(takeStudentAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.get(i).DepartmentCode, intList);
                                                    }
                                                }

                                                List<SectionModelForDepartmentSecond> expandableListTitle = new ArrayList<>();
                                                // HashMap iteration order decides the section order,
                                                // so sections need not follow the order in which
                                                // codes first appear in the response.
                                                for (Map.Entry m : stringListMap.entrySet()) {
                                                    expandableListTitle.add(new SectionModelForDepartmentSecond((String) m.getKey(), (List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>) m.getValue()));
                                                }
                                                // Each load attaches a new adapter, which replaces
                                                // the previous list entirely.
                                                SectionRecyclerViewAdapterForAdmission mSectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAdmission(expandableListTitle);
                                                rvScrollable.setAdapter(mSectionRecyclerViewAdapter);


                                            } else {
                                                llAttendancboard.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            llAttendancboard.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }


                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The activity reports the error. The list is hidden, but
                                        // the circular ids keep their earlier values.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inner list of one section, with one row per employee record, bound to
     * row_staff_department_details_second.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_department_details_second, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Fields are shown as the received strings; only the percentage is computed.
            StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtDepartment.setText(takeStudentAttendaceDashboardOrgGroupWise.DepartmentCode);
            holder.txtEmployeeName.setText(takeStudentAttendaceDashboardOrgGroupWise.EmployeeName);
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);

            // Present times 100 divided by Total in float, shown with two decimals: Present "18"
            // and Total "24" give 75.00. String.format uses the default locale, so the decimal
            // separator follows the device setting.
            float percent = ((Float.parseFloat(takeStudentAttendaceDashboardOrgGroupWise.Present)*100f)/Float.parseFloat(takeStudentAttendaceDashboardOrgGroupWise.Total));
            holder.txtPresentPer.setText(String.format("%.2f",percent));

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * ButterKnife.bind in the constructor uses the matching ViewHolder_ViewBinding class to
         * fill the six text fields from the inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;

            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;

            @BindView(R.id.txtPresent)
            AppCompatTextView txtPresent;

            @BindView(R.id.txtAbsent)
            AppCompatTextView txtAbsent;

            @BindView(R.id.txtPresentPer)
            AppCompatTextView txtPresentPer;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }


    }

        /**
         * Outer list, with one row per department-code section, each holding its own nested list
         * of employees.
         */
        public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {
            private List<SectionModelForDepartmentSecond> expandableListTitle;
            String userId = "";

            public SectionRecyclerViewAdapterForAdmission(List<SectionModelForDepartmentSecond> expandableListTitle) {
                this.expandableListTitle = expandableListTitle;
            }

            @Override
            public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.row_dashboard_group, viewGroup, false);
                return new SectionViewHolder(view);
            }

            @Override
            public void onBindViewHolder(SectionViewHolder sectionViewHolder, int i) {
                final SectionModelForDepartmentSecond sectionModel = expandableListTitle.get(i);
                // Every section header shows subHeader rather than the section's department code.
                sectionViewHolder.sectionLabel.setText(subHeader);

                // Nested scrolling is turned off so the inner list does not scroll by itself and
                // the outer rvScrollable handles the gestures.
                sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
                sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);

                // A fresh layout manager and adapter are created at every bind, since a recycled
                // section holder may last have shown another section's rows.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity
                        , LinearLayoutManager.VERTICAL, false);
                sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);

                StudentAttendanceGroupWiseAdapter1 itemListDataAdapter = new StudentAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
                sectionViewHolder.itemRecyclerView.setAdapter(itemListDataAdapter);

            }

            @Override
            public int getItemCount() {
                return expandableListTitle.size();
            }

            class SectionViewHolder extends RecyclerView.ViewHolder {
                private TextView sectionLabel;
                private RecyclerView itemRecyclerView;


                /**
                 * Views are looked up by id directly here, not through ButterKnife.
                 */
                public SectionViewHolder(View itemView) {
                    super(itemView);
                    sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                    itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
                }
            }
        }



}
