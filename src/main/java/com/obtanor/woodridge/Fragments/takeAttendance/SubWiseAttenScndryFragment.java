/*
 * Shows the register of students for one subject period, lets the teacher mark each student
 * present or absent, tag present students, give absent students a reason, and posts the selected
 * rows back. setArguments must fill the fields before the view exists, because onCreateView reads
 * them to fill the header and to start three asynchronous requests. Two of those requests refresh
 * local DBFlow tables of attendance tags and absent reasons, which the row dialogs read later. The
 * third loads the register and wraps it in StudentListAdapter. The adapter keeps per-row present
 * and selected flags, the header checkboxes set them in bulk, and row clicks push the totals back
 * to the headers through setAllPresent and setAllSelected. The Create card turns the selected rows
 * into JSON through getSelectedStudents and posts them with the header ids.
 */
package com.obtanor.woodridge.Fragments.takeAttendance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AbsentReasonList;
import com.obtanor.woodridge.response.AbsentReasonList_Table;
import com.obtanor.woodridge.response.AttendanceStudentRegisterList;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PresentAttendanceList;
import com.obtanor.woodridge.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.obtanor.woodridge.response.attandence.subjectwiseAttendanceRegisterList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All request data lives in plain fields set by the overloaded setArguments, not in a Bundle, so
 * that call has to come before onCreateView.
 */
public class SubWiseAttenScndryFragment extends BaseFragment {

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public SubWiseAttenScndryFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @BindView(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvCount)
    AppCompatTextView actvCount;
    @BindView(R.id.cvCreate)
    CardView cvCreate;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.llStudentList)
    LinearLayout llStudentList;
    @BindView(R.id.actvNoStudentFound)
    AppCompatTextView actvNoStudentFound;
    @BindView(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    /**
     * Null until the register request succeeds with at least one row, which is why every click
     * handler checks it first.
     */
    StudentListAdapter adapter;

    /**
     * attendanceDate arrives as dd/MM/yyyy. getSubjectWiseAttendanceRegister rewrites this field
     * in place to yyyy-MM-dd, and the later create request sends that rewritten value.
     * divisionAttGroupName holds the attendance group name in group-wise mode and the division
     * name otherwise.
     */
    String attendanceDate, className, divisionAttGroupName, subjectName, periodName;
    /**
     * These ids are passed unchanged to both the register request and the create request.
     */
    long attendanceGroupId, classid, divisionId, periodNo, subjectId;
    private List<AttendanceStudentRegisterList> attendanceStudentRegisterLists = new ArrayList<>();
    /**
     * Used three ways: sent as OrgId, used as the key of the cached absent reasons, and used as a
     * path segment of each student photo URL.
     */
    long selectedOrgId = 0;

    /**
     * Stores every value needed later; isAttendanceGroupWise picks the header layout and is also
     * sent as IsAttendanceGroupwise.
     */
    public void setArguments(long selectedOrgId,String attendanceDate, long attendanceGroupId, long classid, long divisionId, long periodNo, long subjectId, boolean isAttendanceGroupWise,String className,String divisionAttGroupName, String subjectName,String periodName) {
        this.attendanceDate = attendanceDate;
        this.attendanceGroupId = attendanceGroupId;
        this.classid = classid;
        this.divisionId = divisionId;
        this.periodNo = periodNo;
        this.subjectId = subjectId;
        this.isAttendanceGroupWise = isAttendanceGroupWise;
        this.className = className;
        this.divisionAttGroupName = divisionAttGroupName;
        this.subjectName = subjectName;
        this.periodName = periodName;
        this.selectedOrgId = selectedOrgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        // Must run before any bound view is touched below; it also connects the @OnClick handlers.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // In group-wise mode the class and the attendance group go on separate lines. Otherwise
        // class and division are joined as "class - division" on one line and the group line is
        // hidden.
        if (isAttendanceGroupWise){
            actvClass.setText(className);
            actvDate.setText(attendanceDate);
            actvAttType.setText(subjectName);
            actvSubject.setText("Period No.: "+periodName);
            actvPeriodNumber.setText("Attendance Group: "+divisionAttGroupName);
            actvPeriodNumber.setVisibility(View.VISIBLE);
        }
        else {
            actvClass.setText(className+" - "+divisionAttGroupName);
            actvDate.setText(attendanceDate);
            actvAttType.setText(subjectName);
            actvSubject.setText("Period No.: "+periodName);
            actvPeriodNumber.setVisibility(View.GONE);
        }
        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
        // userBean has to be set here, before loadAbsentReasonList reads its org group id and
        // before the register request parses its ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        // These three calls return in no fixed order. A row dialog opened before the list requests
        // finish shows whatever the local tables already held.
        loadAbsentReasonList();
        loadPresentLisData();
        getSubjectWiseAttendanceRegister();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again after a hide restores its title and title bar; the drawer
        // setting from onCreateView is not applied again here.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * adapter is null until the register loads, so tapping this box before then changes no row.
     */
    @OnClick(R.id.accbPresentAll)
    public void onPresentAllCheckboxClicked(View view) {
        if (adapter != null) {
            // By the time the click listener runs, the checkbox has already toggled itself, so
            // isChecked is the new state.
            if (accbPresentAll.isChecked()) {
                adapter.presentAllOrNot(true);
            } else {
                adapter.presentAllOrNot(false);
            }
        }
    }

    @OnClick(R.id.actvPresentAll)
    public void onPresentAllTextViewClicked(View view) {
        if (adapter != null) {
            // The label flips the checkbox from code, and setChecked does not fire the checkbox's
            // click listener, so presentAllOrNot has to be called here directly.
            if (accbPresentAll.isChecked()) {
                accbPresentAll.setChecked(false);
                adapter.presentAllOrNot(false);
            } else {
                accbPresentAll.setChecked(true);
                adapter.presentAllOrNot(true);
            }
        }
    }

    @OnClick(R.id.accbSelectAll)
    public void onSelectAllCheckboxClicked(View view) {
        // Only the per-row select flags change; the present flags are left alone.
        if (adapter != null) {
            if (accbSelectAll.isChecked()) {
                adapter.selectAllOrNot(true);
            } else {
                adapter.selectAllOrNot(false);
            }
        }
    }

    @OnClick(R.id.cvCreate)
    public void onCreateClicked(View view) {
        if (adapter != null) {
            // getSelectedStudents builds the full JSON array only to count it. An empty array,
            // meaning no row is selected, shows the snackbar instead of posting.
            if (adapter.getSelectedStudents().size() > 0) {
                createSubjectWiseAttendanceRegister();
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentSelection));
            }
        }
    }


    /**
     * Loads the register and either fills the list or shows the "no student" view. Offline, a
     * failed call, and any thrown exception all end in that "no student" view. A success whose
     * statusCode is not 1 only hides the progress.
     */
    void getSubjectWiseAttendanceRegister() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is shown before the parsing below, so the catch block has
                // to hide it again if parsing throws.
                methods.isProgressShow(mActivity);
                // Converts the display form to the form the API takes. A value that does not match
                // dd/MM/yyyy throws a ParseException, which lands in the catch below.
                SimpleDateFormat fromDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat toDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = fromDateFormat.parse(attendanceDate);
                attendanceDate = toDateFormat.format(date);
                // Long.parseLong on the login fields throws NumberFormatException for non-numeric
                // text, which is also handled by the catch below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectWiseAttendanceRegisterV2(
                        attendanceDate,
                        attendanceGroupId,
                        Long.parseLong(userBean.getOrgGroupBatchId()),
                        classid,
                        divisionId,
                        Long.parseLong(userBean.getOrgGroupId()),
                        selectedOrgId,
                        periodNo,
                        subjectId,
                        "YOUR_API_KEY",
                        Long.parseLong(userBean.getUserId()),
                        new Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse>() {

                            @Override
                            public void success(subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse registrationStudentListResponse, Response response) {
                                // Retrofit delivers this callback on the main thread on Android,
                                // so views are updated directly.
                                methods.isProgressHide();
                                if (registrationStudentListResponse.statusCode == 1) {
                                    // An empty note hides the status line; any other note is shown
                                    // with its HTML markup rendered.
                                    if(registrationStudentListResponse.note.equals("")){
                                        actvStatus.setVisibility(View.GONE);
                                    }
                                    else {
                                        actvStatus.setVisibility(View.VISIBLE);
                                        actvStatus.setText(Html.fromHtml(registrationStudentListResponse.note));
                                    }
                                    if (registrationStudentListResponse.subjectwiseAttendanceRegisterList.size() > 0) {
                                        llStudentList.setVisibility(View.VISIBLE);
                                        actvNoStudentFound.setVisibility(View.GONE);
                                        // Each load builds a fresh adapter, so the selection and
                                        // present arrays start over from the server's values.
                                        adapter = new StudentListAdapter(registrationStudentListResponse.subjectwiseAttendanceRegisterList, mActivity);
                                        if (isAttendanceGroupWise) {
                                            // Only group-wise mode fills actvCount; in both modes
                                            // onBindViewHolder also writes the total into
                                            // actvSubject.
                                            actvCount.setText("Total Student : " + registrationStudentListResponse.subjectwiseAttendanceRegisterList.size());
                                        }
                                        // Syncs the "present all" header with the incoming flags
                                        // before the list is shown.
                                        setAllPresent(registrationStudentListResponse.subjectwiseAttendanceRegisterList);
                                        rvStudentList.setAdapter(adapter);
                                    } else {
                                        llStudentList.setVisibility(View.GONE);
                                        actvNoStudentFound.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Error reporting goes through the activity; the list is then
                                // hidden in favour of the "no student" view.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llStudentList.setVisibility(View.GONE);
                                actvNoStudentFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llStudentList.setVisibility(View.GONE);
                actvNoStudentFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Reached for date-parse and number-parse errors thrown before the request is sent.
            methods.isProgressHide();
            e.printStackTrace();
            llStudentList.setVisibility(View.GONE);
            actvNoStudentFound.setVisibility(View.VISIBLE);
        }
    }



    /**
     * The box ends up checked only if no row is absent; an empty list leaves it checked because
     * the loop never runs. For flags [true, false, true], the loop stops at index 1 and the box is
     * unchecked.
     */
    void setAllPresent(List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList) {
        boolean isAllPresent = true;
        for (int i=0; i<subjectwiseAttendanceRegisterList.size(); i++) {
            if (!subjectwiseAttendanceRegisterList.get(i).isPresent) {
                isAllPresent = false;
                break;
            }
        }
        accbPresentAll.setChecked(isAllPresent);
    }

    /**
     * Same rule for the selection flags: an empty array counts as all selected, and the first
     * false stops the scan.
     */
    void setAllSelected(boolean[] isSelected) {
        boolean isAllSelected = true;
        for (int i=0; i<isSelected.length; i++) {
            if (!isSelected[i]) {
                isAllSelected = false;
                break;
            }
        }
        accbSelectAll.setChecked(isAllSelected);
    }


    /**
     * Posts the selected rows. It is only reached from onCreateClicked after the adapter exists
     * and at least one row is selected.
     */
    void createSubjectWiseAttendanceRegister() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                Login_Response_Table loginDetail = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);

                JsonObject jsonObject = new JsonObject();
                // The adapter only exists after a register load has rewritten attendanceDate, so
                // the date sent here is in yyyy-MM-dd form.
                jsonObject.addProperty("AttendanceDate", attendanceDate);
                jsonObject.addProperty("AttendanceTypeId", 5);
                jsonObject.addProperty("BatchId", Long.parseLong(loginDetail.getOrgGroupBatchId()));
                jsonObject.addProperty("ClassId", classid);
                jsonObject.addProperty("DivisionId", divisionId);
                jsonObject.addProperty("AttendanceGroupId", attendanceGroupId);
                jsonObject.addProperty("IsAttendanceGroupwise", isAttendanceGroupWise);
                jsonObject.addProperty("OrgGroupId", Long.parseLong(loginDetail.getOrgGroupId()));
                jsonObject.addProperty("OrgId", selectedOrgId);
                jsonObject.addProperty("PeriodNo", periodNo);
                // Holds only the selected rows, shaped as getSelectedStudents describes.
                jsonObject.add("Presencev2", adapter.getSelectedStudents());
                jsonObject.addProperty("SubjectBatchId", 0);
                jsonObject.addProperty("SubjectId", subjectId);
                jsonObject.addProperty("UserId", Long.parseLong(loginDetail.getUserId()));

                // The body is the JsonObject built above.
                WebApiClient.getInstance(mActivity).getWebApi().createSubjectWiseAttendanceRegisterV2(jsonObject, new Callback<CreateSubjectWiseAttendanceResponse>() {

                    @Override
                    public void success(final CreateSubjectWiseAttendanceResponse registrationResponse, Response response) {
                        methods.isProgressHide();
                        // The dialog shows the server's statusText whatever the outcome.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(registrationResponse.statusText)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Only statusId "1" records the save and leaves the
                                        // screen. Any other status just closes the dialog and
                                        // keeps the current marks, so the user can send again.
                                        if (registrationResponse.statusId.equals("1")) {
                                            setActivityLog("Save", "30032");
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                }).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the screen stays as it is and the error goes through the
                        // activity.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }

                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // Number-parse failures on the login fields end here, after the progress was shown, so
            // it is hidden again.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    //    ================ Absent Reason list =========================
    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    /**
     * The adapter declares fields with these same names, so code inside the adapter uses its own
     * copies and not these.
     */
    private List<PresentAttendanceList> presentListData = new ArrayList<>();
    String absentReasonId;
    private String reasonId = "";
    private String presentId = "";
    /**
     * Defaults to the non-group layout until setArguments sets it.
     */
    boolean isAttendanceGroupWise = false;
    /**
     * Filled in onCreateView and read by the register request and loadAbsentReasonList.
     */
    private Login_Response_Table userBean;


    //  ============= Present List  =========================

    private void loadPresentLisData() {
        // Replaces the whole local table of attendance tags with the server list, with a
        // "----Select----" row of id "0" saved first. Unlike absent reasons, these rows carry no
        // org key.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().presentAttendanceList("", new Callback<List<PresentAttendanceList>>() {
                        @Override
                        public void success(List<PresentAttendanceList> temp, Response response) {
                            try {
                                // A failed delete is only logged, so the inserts below still run.
                                new Delete().from(PresentAttendanceList.class).query();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            PresentAttendanceList list = new PresentAttendanceList();
                            // Id "0" is the same value getSelectedStudents sends as
                            // AttendanceTagId for absent rows. Picking this entry in the dialog
                            // therefore sets a present row's tag to "0".
                            list.setId("0");
                            list.setTitle("----Select----");
                            list.save();
                            // Each server item is saved as received.
                            for (int i = 0; i < temp.size(); i++) {
                                PresentAttendanceList cListItem = temp.get(i);
                                cListItem.setId(temp.get(i).getId());
                                cListItem.setTitle(temp.get(i).getTitle());
                                cListItem.save();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the local table keeps whatever it held before.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    //    ============= Absent Reason List ============================

    private void loadAbsentReasonList() {

        // Refreshes the cached absent reasons for selectedOrgId only. Rows cached under other org
        // ids are neither deleted nor read here. The request itself is made with the user's org
        // group id.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().absentreasonlist(userBean.getOrgGroupId(), new Callback<List<AbsentReasonList>>() {
                        @Override
                        public void success(List<AbsentReasonList> temp, Response response) {
                            try {
                                // Only this org's rows are removed; a failed delete is only logged
                                // and the inserts still run.
                                new Delete().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(String.valueOf(selectedOrgId))).query();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // A "----Select----" entry with id "0" goes first, the same id
                            // getSelectedStudents sends as AbsentReasonId for present rows.
                            AbsentReasonList list = new AbsentReasonList();
                            list.setOrgId(String.valueOf(selectedOrgId));
                            list.setId("0");
                            list.setTitle("----Select----");
                            list.save();
                            for (int i = 0; i < temp.size(); i++) {
                                AbsentReasonList cListItem = temp.get(i);
                                cListItem.setId(temp.get(i).getId());
                                cListItem.setTitle(temp.get(i).getTitle());
                                // Each item is stamped with selectedOrgId, so that
                                // loadAbsentReasonListData's filter finds it.
                                cListItem.setOrgId(String.valueOf(selectedOrgId));
                                cListItem.save();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An inner class, so it can call the fragment's setAllPresent and setAllSelected, write to
     * actvSubject, and read selectedOrgId and mActivity.
     */
    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

        private List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList = new ArrayList<>();
        String OrgGroupId = "";
        private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
        private List<PresentAttendanceList> presentListData = new ArrayList<>();
        private String reasonId = "";
        private String presentId = "";
        /**
         * Mirrors each row's isPresent. presentAllOrNot and the row checkbox update both the array
         * and the row together. Binding reads the array, while getSelectedStudents and the
         * more-menu read the row.
         */
        boolean[] isPresent;
        /**
         * Exists only in the adapter, with one entry per row, all false when the adapter is built.
         */
        boolean[] isSelected;

        /**
         * Both arrays are sized to the row count at construction. With three rows whose present
         * flags are true, false, true, isPresent becomes [true, false, true] and isSelected
         * becomes [false, false, false].
         */
        public StudentListAdapter(List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList, MainActivity mainActivity) {
            this.subjectwiseAttendanceRegisterList = subjectwiseAttendanceRegisterList;
            this.isPresent = new boolean[subjectwiseAttendanceRegisterList.size()];
            this.isSelected = new boolean[subjectwiseAttendanceRegisterList.size()];
            for (int i=0; i<subjectwiseAttendanceRegisterList.size(); i++) {
                this.isPresent[i] = subjectwiseAttendanceRegisterList.get(i).isPresent;
                this.isSelected[i] = false;
            }
        }

        public void addData(List<subjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList1) {
            this.subjectwiseAttendanceRegisterList = subjectwiseAttendanceRegisterList1;
            notifyDataSetChanged();
        }

        /**
         * Sets every flag and redraws; the header checkbox is not touched because it is the
         * caller.
         */
        public void selectAllOrNot(boolean isChecked) {
            for (int i=0; i<isSelected.length; i++) {
                isSelected[i] = isChecked;
            }
            notifyDataSetChanged();
        }

        /**
         * Writes both the array and the row objects, so the checkboxes drawn and the JSON sent
         * agree.
         */
        public void presentAllOrNot(boolean isChecked) {
            for (int i=0; i<isPresent.length; i++) {
                isPresent[i] = isChecked;
                subjectwiseAttendanceRegisterList.get(i).isPresent = isChecked;
            }
            notifyDataSetChanged();
        }

        /**
         * Builds one JSON object for each selected row and skips the rest. A present row sends its
         * tag id with AbsentReasonId "0"; an absent row sends AttendanceTagId "0" with its reason
         * id. For example, if only the second of two rows is selected and it is absent with reason
         * id r, the result is one object with that row's AcademicId, IsPresent false,
         * AttendanceTagId "0" and AbsentReasonId r.
         */
        public JsonArray getSelectedStudents() {
            JsonArray jPresencev2 = new JsonArray();
            for (int i=0; i<subjectwiseAttendanceRegisterList.size(); i++) {
                JsonObject jStudent = new JsonObject();
                try {
                    if (isSelected[i]) {
                        jStudent.addProperty("AcademicId", subjectwiseAttendanceRegisterList.get(i).academicId);
                        jStudent.addProperty("IsPresent", subjectwiseAttendanceRegisterList.get(i).isPresent);
                        if (subjectwiseAttendanceRegisterList.get(i).isPresent) {
                            jStudent.addProperty("AttendanceTagId", subjectwiseAttendanceRegisterList.get(i).attendanceTagId);
                            jStudent.addProperty("AbsentReasonId", "0");
                        } else {
                            jStudent.addProperty("AttendanceTagId", "0");
                            jStudent.addProperty("AbsentReasonId", subjectwiseAttendanceRegisterList.get(i).absentReasonId);
                        }
                        jPresencev2.add(jStudent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return jPresencev2;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
            View layoutview = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sub_att_regi_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(layoutview);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                common_methods = new Common_Methods(mActivity);
                holder.actvName.setText(subjectwiseAttendanceRegisterList.get(position).name);
                holder.actvRollno.setText("Roll No. : " + subjectwiseAttendanceRegisterList.get(position).rollNo + ", ID No. : " + subjectwiseAttendanceRegisterList.get(position).iDNo);
                holder.accbIsPresent.setChecked(isPresent[position]);
                // Replaces the "Period No." text that onCreateView put in actvSubject with the
                // total row count, on every bind.
                actvSubject.setText("Total Student : "+subjectwiseAttendanceRegisterList.size());
                holder.accbSelect.setChecked(isSelected[position]);
                // The URL is the host for the logged-in org group, then /Content/, the selected
                // org id, /StudentPhotos/, the row's StudentId and .jpg.
                String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity))
                        + "/Content/" + selectedOrgId + "/StudentPhotos/" + subjectwiseAttendanceRegisterList.get(position).StudentId + ".jpg";
                Log.e("@@@", url);



                // Disk and memory caching are both off, so each bind fetches the photo again; the
                // default icon shows while loading and on error.
                Glide.with(mActivity)
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_user_default)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .error(R.drawable.icon_user_default))
                        .into(holder.ivUserPhoto);

                // Listeners capture the position they were bound with. notifyDataSetChanged
                // rebinds every row, which replaces these listeners with fresh positions.
                holder.accbIsPresent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag in both places and then rechecks the "present all" header
                        // against every row.
                        isPresent[position] = !isPresent[position];
                        subjectwiseAttendanceRegisterList.get(position).isPresent = isPresent[position];
                        setAllPresent(subjectwiseAttendanceRegisterList);
                        notifyDataSetChanged();
                    }
                });

                holder.accbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips only the selection flag, then rechecks the "select all" header.
                        isSelected[position] = !isSelected[position];
                        setAllSelected(isSelected);
                        notifyDataSetChanged();
                    }
                });

                holder.iv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's current present flag picks the dialog: attendance tags for
                        // present rows, absent reasons for absent rows.
                        if (subjectwiseAttendanceRegisterList.get(position).isPresent) {
                            // Open present List
                            loadpresentListData(subjectwiseAttendanceRegisterList.get(position));
                        } else {
                            // Open Absent Reason list
                            loadAbsentReasonListData(subjectwiseAttendanceRegisterList.get(position));
                        }
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return subjectwiseAttendanceRegisterList.size();
        }

        /**
         * Holds the bound views of one row layout; ButterKnife fills them in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ivUserPhoto)
            CircleImageView ivUserPhoto;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvRollno)
            AppCompatTextView actvRollno;
            @BindView(R.id.accbIsPresent)
            AppCompatCheckBox accbIsPresent;
            @BindView(R.id.accbSelect)
            AppCompatCheckBox accbSelect;
            @BindView(R.id.iv_more)
            ImageView iv_more;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Reads the cached reasons for selectedOrgId and opens a single-choice dialog. The entry
         * whose id equals the row's current reason, compared ignoring case, is checked first. If
         * the cached list is empty, no dialog opens and no message shows.
         */
        private void loadAbsentReasonListData(final subjectwiseAttendanceRegisterList attendanceStudentRegisterList) {
            reasonId = attendanceStudentRegisterList.absentReasonId;

            // The cached reasons are filtered by selectedOrgId, the same id that
            // loadAbsentReasonList stores them under.
            absentReasonListData = new Select().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(String.valueOf(selectedOrgId))).queryList();
            // -1 tells the dialog to start with nothing checked, which is what happens when no id
            // matches.
            int selectedItem = -1;
            String[] availableStr = null;
            if (absentReasonListData != null) {
                availableStr = new String[absentReasonListData.size()];
                for (int i = 0; i < absentReasonListData.size(); i++) {
                    availableStr[i] = absentReasonListData.get(i).getTitle();
                    // An empty current reason never matches any entry, so the dialog opens with
                    // nothing checked.
                    if (!reasonId.equalsIgnoreCase("") && reasonId.equalsIgnoreCase(absentReasonListData.get(i).getId()))
                        selectedItem = i;
                }
            }
            if (availableStr != null) {
                if (availableStr.length > 0) {


                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Absent Reason")
                            .setSingleChoiceItems(availableStr, selectedItem, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    try {
                                        AlertDialog alrt = (AlertDialog) dialog;
                                        // Returns the index of the checked entry, or -1 when
                                        // nothing is checked, in which case the row is left as it
                                        // was.
                                        int selectedAbsentReason = alrt.getListView().getCheckedItemPosition();
                                        if (selectedAbsentReason != -1) {
                                            // The titles were built in the same order as
                                            // absentReasonListData, so the checked index maps
                                            // straight to the reason.
                                            reasonId = absentReasonListData.get(selectedAbsentReason).getId();
                                            attendanceStudentRegisterList.absentReasonId = reasonId;
                                            // Redraws so the row reflects the new reason.
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }).show();

                }
            } else {
                Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
            }
        }


        /**
         * Same flow as loadAbsentReasonListData, but over the whole attendance tag table with no
         * org filter, and it writes the row's attendanceTagId.
         */
        private void loadpresentListData(final subjectwiseAttendanceRegisterList attendanceStudentRegisterList) {
            presentId = attendanceStudentRegisterList.attendanceTagId;

            // Reads every cached tag, including the "----Select----" row saved first.
            presentListData = new Select().from(PresentAttendanceList.class).queryList();
            int selectedItem = -1;
            String[] availableStr = null;
            if (presentListData != null) {
                availableStr = new String[presentListData.size()];
                for (int i = 0; i < presentListData.size(); i++) {
                    availableStr[i] = presentListData.get(i).getTitle();
                    // An empty current tag never matches, so no entry starts checked.
                    if (!presentId.equalsIgnoreCase("") && presentId.equalsIgnoreCase(presentListData.get(i).getId()))
                        selectedItem = i;
                }
            }
            if (availableStr != null) {
                if (availableStr.length > 0) {


                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Attendance Type")
                            .setSingleChoiceItems(availableStr, selectedItem, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    try {
                                        AlertDialog alrt = (AlertDialog) dialog;
                                        int selectedPresentReason = alrt.getListView().getCheckedItemPosition();
                                        // -1 means nothing was checked and the row keeps its tag.
                                        if (selectedPresentReason != -1) {
                                            // The index maps back to presentListData because
                                            // availableStr was built in the same order.
                                            presentId = presentListData.get(selectedPresentReason).getId();
                                            attendanceStudentRegisterList.attendanceTagId = presentId;
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }).show();

                }
            } else {
                Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
            }
        }

    }
}
