/*
 * Runs a three-step mark-entry screen, where picking an exam loads its subjects and its status,
 * and picking a subject loads the student sheet. Each request fires from the previous spinner's
 * selection, and the sheet goes into studentDataLists. The nested adapter draws one row per
 * student and writes present flags and obtained marks back into that same list, which the submit
 * step turns into a JSON body and posts. A dialog opened from the activity's popup button stores
 * column flags in per-user SharedPreferences, and the adapter reads them on each bind.
 * setArguments has to run before the view is created, because onViewCreated starts the exam
 * request with batchId, divisionId and orgId.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddMarkListFragment extends BaseFragment {


    @BindView(R.id.spnExamList)
    AppCompatSpinner spnExamList;

    @BindView(R.id.spnSubject)
    AppCompatSpinner spnSubject;

    @BindView(R.id.chkboxPresentAll)
    AppCompatCheckBox chkboxPresentAll;

    @BindView(R.id.rvStudentListForAddMark)
    RecyclerView rvStudentListForAddMark;

    /**
     * Running count of rows shown as present. It is reset to 0 on each exam or subject pick, each
     * sheet load and each dialog Apply. Row binds and row checkbox taps then raise or lower it.
     * When it equals the row count, the header "present all" box is ticked.
     */
    public int presentCount = 0;


    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.tvNoDataMain)
    TextView tvNoDataMain;

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

    @BindView(R.id.mainhsv)
    HorizontalScrollView mainhsv;

    /**
     * Rows of the currently loaded subject. The same list instance is handed to the adapter, so
     * edits made in the rows are exactly what sendDataToServer reads. Each successful load clears
     * it and then refills it.
     */
    List<StudentListResponseForMark.MarkEntryStudentDataList> studentDataLists = new ArrayList<>();

    /**
     * A new adapter is created on each successful student-list load, and the field is null until
     * the first one.
     */
    MarkEntryStudentAdapter markEntryStudentAdapter;

    /**
     * Filled by setArguments and sent with the exam and student requests; the default is an empty
     * string.
     */
    String divisionId = "";


    @BindView(R.id.txtPresent)
    LinearLayout txtPresent;


    /**
     * Filled from the exam response in the same order as the spinner labels, so the exam spinner's
     * selected position indexes it when the marks are submitted.
     */
    ArrayList<ExamListResponseForMark.MarkEntryExamList> markEntryExamLists = new ArrayList<>();
    /**
     * Receives each subject response. The subject spinner's listener reads the response list
     * directly, not this field.
     */
    ArrayList<SubjectListResponseForMark.MarkEntrySubjectList> marksubjectLists = new ArrayList<>();

    /**
     * Logged-in user, read in onViewCreated. The dialog and the adapter build their preference
     * keys from its user id.
     */
    Login_Response_Table lr;
    /**
     * Per-user, per-batch preference file opened in onActivityCreated. Its keys are the user id
     * followed by "nameshow", "admissionshow" or "maxmarkshow".
     */
    SharedPreferences spref = null;
    /**
     * Set together by the header "present all" tap. While fromAll is true, the adapter takes every
     * row's present state from allChecked instead of from each student's IsPresent.
     */
    private boolean allChecked = false;
    private boolean fromAll = false;

    private RecyclerView.LayoutManager layoutManager;
    private SharedPreferences.Editor editor;

    /**
     * Set to the new value whenever the matching dialog row is tapped, at the same time as the
     * stored preference.
     */
    private boolean name = false;
    private boolean admsnNumber = false;
    private boolean maxmark = false;
    private String orgId = "";
    private String classId = "";
    private String batchId = "";
    /**
     * Copied from the selected exam's IsMarksInDecimal. The adapter uses it to choose between
     * decimal and integer keyboards for the mark fields.
     */
    private boolean isDecimal = false;

    /**
     * Plain setter rather than a Bundle, so the four ids live only in this fragment instance. All
     * four are used by the requests that start from onViewCreated.
     */
    public void setArguments(String divisionId, String orgId, String classId, String batchId) {
        this.divisionId = divisionId;
        this.orgId = orgId;
        this.classId = classId;
        this.batchId = batchId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_add_mark, container, false);
        return view;
    }

    /**
     * ButterKnife.bind has to come first, because every bound view below, and every view touched
     * in the request callbacks, is null until then.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Mark Entry",2, false, false, false, false, false,true);
        mActivity.hideTitleBar(false);

        lr = Common_Methods.getLoginUser(mActivity);

        // The exam request is asynchronous, so its callback runs after the layout manager below is
        // already set on the recycler.
        getExamList();

        rvStudentListForAddMark.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvStudentListForAddMark.setLayoutManager(layoutManager);

        // Tapping the header flips the "present all" box and sets fromAll, so the rebind that
        // follows applies one state to every row. For example, if the box was unticked, allChecked
        // becomes true, and each rebound row shows as present with its stored Obtain value in an
        // enabled field.
        txtPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (chkboxPresentAll.isChecked()) {
                    fromAll = true;
                    allChecked = false;
                    chkboxPresentAll.setChecked(false);

                    markEntryStudentAdapter.notifyDataSetChanged();

                } else {
                    fromAll = true;
                    allChecked = true;
                    chkboxPresentAll.setChecked(true);
                    markEntryStudentAdapter.notifyDataSetChanged();


                }

            }
        });

        // Submitting sends the current sheet as it stands in studentDataLists. No separate
        // validation step runs here.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendDataToServer();
            }
        });


    }

    /**
     * The preference file name joins a fixed prefix with the user id and the batch id, so the same
     * user in a different batch keeps separate column flags.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        spref = mActivity.getSharedPreferences("NOTIFICATION_ID" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE);
        editor = spref.edit();

        // The popup button belongs to the activity, so this listener replaces whatever listener
        // was set on it before. It builds a new dialog on every tap.
        mActivity.ib_mark_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(mActivity);
                dialog.setContentView(R.layout.custom_dialog_per_mark_entry);
                dialog.setTitle("Mark Entry");

                LinearLayout actv_name = (LinearLayout) dialog.findViewById(R.id.actv_name);
                final CheckBox cb_name = (CheckBox) dialog.findViewById(R.id.cb_name);

                LinearLayout actv_admsn_number = (LinearLayout) dialog.findViewById(R.id.actv_admsn_number);
                final CheckBox cb_admsn_number = (CheckBox) dialog.findViewById(R.id.cb_admsn_number);

                LinearLayout actv_maximummark = (LinearLayout) dialog.findViewById(R.id.actv_maximummark);
                final CheckBox cb_max_mark = (CheckBox) dialog.findViewById(R.id.cb_max_mark);


                // Each dialog checkbox starts from its stored flag, and a key that has not been
                // stored yet reads as false.
                if (spref.getBoolean(lr.getUserId() + "admissionshow", false)) {
                    cb_admsn_number.setChecked(true);
                } else {
                    cb_admsn_number.setChecked(false);
                }
                if (spref.getBoolean(lr.getUserId() + "nameshow", false)) {
                    cb_name.setChecked(true);
                } else {
                    cb_name.setChecked(false);
                }
                if (spref.getBoolean(lr.getUserId() + "maxmarkshow", false)) {
                    cb_max_mark.setChecked(true);
                } else {
                    cb_max_mark.setChecked(false);
                }

                // Each dialog row tap flips its checkbox and commits the opposite value straight
                // away. commit writes synchronously, so the adapter sees the new flag on its next
                // bind even if Apply is never pressed.
                actv_maximummark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cb_max_mark.isChecked()) {

                            editor.putBoolean(lr.getUserId() + "maxmarkshow", false);
                            editor.commit();

                            cb_max_mark.setChecked(false);
                            maxmark = false;

                        } else {
                            editor.putBoolean(lr.getUserId() + "maxmarkshow", true);
                            editor.commit();

                            cb_max_mark.setChecked(true);
                            maxmark = true;

                        }
                    }
                });


                actv_admsn_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (cb_admsn_number.isChecked()) {
                            cb_admsn_number.setChecked(false);

                            editor.putBoolean(lr.getUserId() + "admissionshow", false);
                            editor.commit();
                            admsnNumber = false;
                        } else {
                            editor.putBoolean(lr.getUserId() + "admissionshow", true);
                            editor.commit();

                            cb_admsn_number.setChecked(true);
                            admsnNumber = true;
                        }

                    }
                });

                actv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (cb_name.isChecked()) {
                            editor.putBoolean(lr.getUserId() + "nameshow", false);
                            editor.commit();

                            cb_name.setChecked(false);
                            name = false;

                        } else {

                            editor.putBoolean(lr.getUserId() + "nameshow", true);
                            editor.commit();

                            cb_name.setChecked(true);
                            name = true;

                        }
                    }
                });

                // The window attributes are read and changed after setContentView. This makes the
                // dialog fill the screen width and wrap its content in height.
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(lp);

                Button cancel = (Button) dialog.findViewById(R.id.acbCancel);
                Button apply = (Button) dialog.findViewById(R.id.acbApply);

                // Apply closes the dialog and zeroes presentCount so the rebind counts present
                // rows again from scratch. After one second it rebinds every row so the name
                // column follows the stored flag, then hides the progress indicator one second
                // later, about two seconds in all.
                apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                        presentCount = 0;
                        methods.isProgressShow(getActivity());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // The adapter is null if no student sheet has loaded yet, and in
                                // that case only the progress indicator is shown and then hidden.
                                if (markEntryStudentAdapter != null) {
                                    markEntryStudentAdapter.notifyDataSetChanged();
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            }
                        }, 1000);


                    }
                });

                // Cancel only closes the dialog. Flags were already committed when their rows were
                // tapped, so they stay stored.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();


                    }
                });

                dialog.show();

                Log.e("@@@", "Here");
            }
        });

    }

    /**
     * Runs only when a connection is available, and shows the progress indicator that both
     * callbacks hide. With statusCode 1 and at least one exam, it fills the spinner and wires its
     * selection. With statusCode 1 and no exams, it hides the main layout and the submit button
     * and shows the no-data text. Any other statusCode only hides the progress indicator.
     */
    @SuppressLint("StaticFieldLeak")
    public void getExamList() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().markentryexamget(batchId, divisionId, lr.getOrgGroupId(),orgId, "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<ExamListResponseForMark>() {
                        @Override
                        public void success(ExamListResponseForMark examListResponseForMark, Response response) {
                            methods.isProgressHide();
                            if (examListResponseForMark.statusCode == 1) {

                                if (examListResponseForMark.markEntryExamLists.size() > 0) {
                                    mActivity.ib_mark_popup.setVisibility(View.VISIBLE);
                                    ArrayList<String> examNameList = new ArrayList<String>();

                                    // Labels are collected in response order, which keeps spinner
                                    // positions aligned with the list added to markEntryExamLists
                                    // below.
                                    for (int i = 0; i < examListResponseForMark.markEntryExamLists.size(); i++) {
                                        examNameList.add(examListResponseForMark.markEntryExamLists.get(i).ExamName);

                                    }

                                    markEntryExamLists.addAll(examListResponseForMark.markEntryExamLists);


                                    ArrayAdapter<String> subadapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, examNameList);
                                    spnExamList.setAdapter(subadapter);

                                    // A Spinner reports its initial selection once it has an
                                    // adapter and is laid out. The first exam therefore starts the
                                    // status and subject requests without a tap from the user.
                                    spnExamList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                            // Changing exams clears the bulk-present state and the
                                            // count before the new subject list and sheet arrive.
                                            allChecked = false;
                                            presentCount = 0;
                                            // Boolean.parseBoolean returns true only for "true" in
                                            // any letter case. For example, "True" enables decimal
                                            // input, while "1" or a null value gives integer-only
                                            // input.
                                            isDecimal = Boolean.parseBoolean(examListResponseForMark.markEntryExamLists.get(i).IsMarksInDecimal);
                                            // The status and subject requests run in parallel, and
                                            // their callbacks can arrive in either order.
                                            getExamStatus(divisionId, examListResponseForMark.markEntryExamLists.get(i).ExamId, examListResponseForMark.markEntryExamLists.get(i).ExamName);
                                            getSubjectList(divisionId, examListResponseForMark.markEntryExamLists.get(i).ExamId);

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                } else {
                                    // With no exams there is nothing to enter, so the popup
                                    // button, the main layout and submit are hidden and the main
                                    // no-data text is shown.
                                    mActivity.ib_mark_popup.setVisibility(View.GONE);
                                    mainLayout.setVisibility(View.GONE);
                                    tvNoDataMain.setVisibility(View.VISIBLE);
                                    btnSubmit.setVisibility(View.GONE);

                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the exam and student loads, this request shows no progress indicator. On a non-empty
     * reply it fills the subject spinner, whose initial selection then loads the first subject's
     * students. On an empty reply it shows the main no-data text and hides the subject spinner and
     * submit.
     */
    @SuppressLint("StaticFieldLeak")
    public void getSubjectList(final String divisionId, final String examId) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {

                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().markentrysubjectget(divisionId, examId, lr.getOrgGroupId(),orgId, "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<SubjectListResponseForMark>() {
                        @Override
                        public void success(SubjectListResponseForMark subjectListResponseForMark, Response response) {
                            if (subjectListResponseForMark.statusCode == 1) {

                                if (subjectListResponseForMark.markEntrySubjectLists.size() > 0) {
                                    mActivity.ib_mark_popup.setVisibility(View.VISIBLE);
                                    tvNoDataMain.setVisibility(View.GONE);
                                    spnSubject.setVisibility(View.VISIBLE);
                                    ArrayList<String> subjectMasterNameList = new ArrayList<String>();

                                    for (int i = 0; i < subjectListResponseForMark.markEntrySubjectLists.size(); i++) {
                                        subjectMasterNameList.add(subjectListResponseForMark.markEntrySubjectLists.get(i).SubjectName);

                                    }

                                    // New subjects are appended to what the field already holds.
                                    marksubjectLists.addAll(subjectListResponseForMark.markEntrySubjectLists);


                                    ArrayAdapter<String> subadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, subjectMasterNameList);
                                    spnSubject.setAdapter(subadapter);

                                    // examId and divisionId are the values captured when this
                                    // request was made, so the sheet always loads for the exam
                                    // that produced this subject list.
                                    spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                            allChecked = false;
                                            presentCount = 0;

                                            // The chosen subject's ExamDetailId picks which
                                            // student sheet is fetched.
                                            getStudentList(divisionId, examId, subjectListResponseForMark.markEntrySubjectLists.get(i).ExamDetailId);


                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                } else {

                                    // No subjects for this exam, so the subject spinner and submit
                                    // are hidden and the main no-data text is shown.
                                    tvNoDataMain.setVisibility(View.VISIBLE);
                                    spnSubject.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);

                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Affects only whether the submit button is visible. The button is hidden only when the first
     * status entry has a StatusId equal to "504", compared as a string while ignoring case. Any
     * other id, an empty status list or a statusCode other than 1 shows it. A failure leaves the
     * button as it was.
     */
    @SuppressLint("StaticFieldLeak")
    public void getExamStatus(final String divisionId, final String examId, final String examName) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {

                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().markentryexamstatusget(divisionId, examId, examName, lr.getOrgGroupId(), "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<ExamStatusResponse>() {
                        @Override
                        public void success(ExamStatusResponse examStatusResponse, Response response) {

                            if (examStatusResponse.statusCode == 1) {

                                if(examStatusResponse.markEntryExamStatusLists.size()>0){
                                    // Only the first entry is consulted, even when the reply holds
                                    // several.
                                    if (examStatusResponse.markEntryExamStatusLists.get(0).StatusId.equalsIgnoreCase("504")) {
                                        btnSubmit.setVisibility(View.GONE);


                                    } else {
                                        btnSubmit.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    btnSubmit.setVisibility(View.VISIBLE);
                                }


                            } else {
                                btnSubmit.setVisibility(View.VISIBLE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows progress, then ends in one of four states: rows shown, an empty reply, a statusCode
     * other than 1, or a failure. The last three show the no-data text, hide the scroll area and
     * the popup button, and set presentCount to 0. The offline branch does the same but shows a
     * snackbar and never opens the progress indicator.
     */
    @SuppressLint("StaticFieldLeak")
    public void getStudentList(final String divisionId, String examId, final String examDetailId) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().markentrystudentlistget(batchId, divisionId, examDetailId, examId, lr.getOrgGroupId(),orgId, "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<StudentListResponseForMark>() {
                        @Override
                        public void success(StudentListResponseForMark mark, Response response) {
                            if (mark.statusCode == 1) {
                                if (mark.markEntryStudentDataLists.size() > 0) {
                                    mActivity.ib_mark_popup.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.GONE);


                                    // The "present all" header is hidden here even when students
                                    // are found. Nothing else in this fragment makes it visible.
                                    txtPresent.setVisibility(View.GONE);

                                    // Clearing before addAll leaves only this subject's rows in
                                    // the list. Zeroing presentCount lets the new adapter's binds
                                    // count present rows from scratch.
                                    studentDataLists.clear();
                                    presentCount = 0;
                                    mainhsv.setVisibility(View.VISIBLE);

                                    studentDataLists.addAll(mark.markEntryStudentDataLists);
                                    // A fresh adapter receives the same list instance that the
                                    // watchers and checkbox taps write into.
                                    markEntryStudentAdapter = new MarkEntryStudentAdapter(mActivity, studentDataLists);
                                    rvStudentListForAddMark.setAdapter(markEntryStudentAdapter);


                                    // Progress is hidden one second after the adapter is set,
                                    // rather than straight away.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);

                                } else {
                                    // An empty sheet clears the header box as well as the count,
                                    // so an earlier tick does not carry over to an empty subject.
                                    presentCount = 0;
                                    mActivity.ib_mark_popup.setVisibility(View.GONE);
                                    txtPresent.setVisibility(View.GONE);
                                    chkboxPresentAll.setChecked(false);
                                    tvNoData.setVisibility(View.VISIBLE);
                                    mainhsv.setVisibility(View.GONE);
                                    methods.isProgressHide();

                                }
                            } else {
                                presentCount = 0;
                                mActivity.ib_mark_popup.setVisibility(View.GONE);
                                txtPresent.setVisibility(View.GONE);
                                chkboxPresentAll.setChecked(false);
                                tvNoData.setVisibility(View.VISIBLE);
                                mainhsv.setVisibility(View.GONE);
                                methods.isProgressHide();
                            }
                        }

                        // A failure leaves the same empty state as an empty reply, and the
                        // activity's errorType handles the error itself.
                        @Override
                        public void failure(RetrofitError error) {
                            presentCount = 0;
                            txtPresent.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            mainhsv.setVisibility(View.GONE);
                            mActivity.errorType(error);
                            mActivity.ib_mark_popup.setVisibility(View.GONE);
                            methods.isProgressHide();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline: shows the empty state at once, with a snackbar and no request.
                presentCount = 0;
                txtPresent.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                mainhsv.setVisibility(View.GONE);
                mActivity.ib_mark_popup.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Draws the student rows, and row 0 also carries the column header. As an inner class it reads
     * and writes the fragment's spref, lr, fromAll, allChecked, isDecimal, presentCount,
     * chkboxPresentAll and studentDataLists. It reads from list for display and writes to
     * studentDataLists. In this fragment both name the same list instance.
     */
    public class MarkEntryStudentAdapter extends RecyclerView.Adapter<MarkEntryStudentAdapter.ViewHolder> {
        List<StudentListResponseForMark.MarkEntryStudentDataList> list = new ArrayList<>();
        public boolean isGrid = false;
        /**
         * Shadows the fragment's own mActivity inside the adapter.
         */
        MainActivity mActivity;

        public MarkEntryStudentAdapter(MainActivity mActivity, List<StudentListResponseForMark.MarkEntryStudentDataList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public MarkEntryStudentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mark_student_list, parent, false);
            MarkEntryStudentAdapter.ViewHolder vh = new MarkEntryStudentAdapter.ViewHolder(itemView);
            return vh;
        }

        /**
         * Binding order matters. The old watcher is detached first, so the setText calls during
         * this bind cannot fire a watcher that writes into the row this holder showed before. The
         * new watcher is attached only after all text has been set.
         */
        @Override
        public void onBindViewHolder(final MarkEntryStudentAdapter.ViewHolder holder, final int position) {
            try {
                // A freshly created holder has no watcher yet, which is why the null check is
                // needed.
                if (holder.obtainWatcher != null) {
                    holder.edtObtainMarks.removeTextChangedListener(holder.obtainWatcher);
                }
                // Only row 0 shows the header, and its Obtain label uses the first student's
                // MaximumMark. A value of "50" shows as "Obtain" on one line and "(50)" below it.
                if (position == 0) {
                    holder.llHeader.setVisibility(View.VISIBLE);
                    holder.hdrObtain.setText("Obtain" + "\n(" + list.get(position).MaximumMark + ")");
                } else {
                    holder.llHeader.setVisibility(View.GONE);
                }

                // The name column and its separators appear only when the stored "nameshow" flag
                // is true, and a missing key hides them.
                if (spref.getBoolean(lr.getUserId() + "nameshow", false)) {


                    holder.viewCheckBox.setVisibility(View.VISIBLE);
                    holder.txtName.setVisibility(View.VISIBLE);
                    holder.hdrName.setVisibility(View.VISIBLE);
                    holder.viewHeaderCheckbox.setVisibility(View.VISIBLE);


                } else {

                    holder.viewCheckBox.setVisibility(View.GONE);
                    holder.txtName.setVisibility(View.GONE);
                    holder.hdrName.setVisibility(View.GONE);
                    holder.viewHeaderCheckbox.setVisibility(View.GONE);


                }

                holder.txtMaximumMark.setText(list.get(position).MaximumMark);
                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).StudentName);

                // In bulk mode, "all present" enables every mark field with select-on-focus, ticks
                // the row and shows the student's stored Obtain. presentCount is set straight to
                // the list size. "All absent" shows "0" in a disabled field and sets presentCount
                // to 0.
                if (fromAll) {
                    if (allChecked) {

                        presentCount = list.size();
                        holder.edtObtainMarks.setEnabled(true);
                        holder.edtObtainMarks.setSelectAllOnFocus(true);
                        holder.chckboxPresent.setChecked(true);
                        holder.edtObtainMarks.setText(list.get(position).Obtain);

                    } else {

                        presentCount = 0;
                        holder.edtObtainMarks.setText("0");
                        holder.edtObtainMarks.setEnabled(false);
                        holder.edtObtainMarks.setSelectAllOnFocus(false);
                        holder.chckboxPresent.setChecked(false);
                    }
                }

                // Outside bulk mode, a row is present when IsPresent equals "true" in any letter
                // case. Each present row that binds raises presentCount. With three students all
                // present, the binds take it to 1, 2 and 3, and the third tick sets the header
                // box. The count starts at 0 because of the resets on load, on selection and on
                // dialog Apply.
                if (!fromAll) {

                    if (list.get(position).IsPresent.equalsIgnoreCase("true")) {
                        holder.chckboxPresent.setChecked(true);
                        holder.edtObtainMarks.setEnabled(true);

                        presentCount++;

                        if (presentCount == list.size()) {
                            chkboxPresentAll.setChecked(true);
                        }
                    } else {
                        holder.edtObtainMarks.setEnabled(false);
                        holder.chckboxPresent.setChecked(false);
                    }

                    holder.edtObtainMarks.setText(list.get(position).Obtain);
                }

                // The decimal flag adds a decimal point to the numeric keyboard. Without it, only
                // digits can be typed.
                if (isDecimal) {
                    holder.edtObtainMarks.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                } else {
                    holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER);
                }


                // A new watcher replaces the previous one on each bind. It writes to
                // studentDataLists at the position that was captured when the row was bound.
                holder.obtainWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // Marks reach the model only while the row is ticked. An empty field or a
                        // lone "." is stored as "0". A value above the maximum shows an error and
                        // stores "0". Anything else is stored trimmed. With a maximum of "50",
                        // typing "42.5" stores "42.5", while "60" shows the error and stores "0".
                        if (holder.chckboxPresent.isChecked()) {

                            if (holder.edtObtainMarks.getText().toString().trim().equalsIgnoreCase("") || holder.edtObtainMarks.getText().toString().trim().equals(".")) {
                                studentDataLists.get(position).Obtain = "0";

                            } else if (Float.parseFloat(holder.edtObtainMarks.getText().toString().trim()) > Float.parseFloat(studentDataLists.get(position).MaximumMark)) {
                                holder.edtObtainMarks.setError("Obtain Mark Not be grater than Maximum Mark");
                                studentDataLists.get(position).Obtain = "0";
                            } else {
                                studentDataLists.get(position).Obtain = holder.edtObtainMarks.getText().toString().trim();
                            }

                        }
                    }
                };
                holder.edtObtainMarks.addTextChangedListener(holder.obtainWatcher);


                // Tapping the row's checkbox area flips its present state. Unticking marks the
                // student absent and stores "0.00", shows "0" in the field and disables it, and
                // clears the header box. The box is unticked before setText("0"), so the watcher
                // skips the write and "0.00" stays in the model.
                holder.llCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (holder.chckboxPresent.isChecked()) {

                            holder.chckboxPresent.setChecked(false);
                            presentCount--;
                            studentDataLists.get(position).IsPresent = "false";
                            studentDataLists.get(position).Obtain = "0.00";
                            holder.edtObtainMarks.setText("0");
                            holder.edtObtainMarks.setEnabled(false);

                            if (presentCount < list.size()) {
                                chkboxPresentAll.setChecked(false);
                            }
                        } else {

                            // Ticking marks the student present and copies whatever the field
                            // currently shows into Obtain, for example "0" for a student who was
                            // absent. The header box is ticked once every row counts as present.
                            holder.edtObtainMarks.setEnabled(true);
                            holder.chckboxPresent.setChecked(true);
                            presentCount++;
                            studentDataLists.get(position).IsPresent = "true";
                            studentDataLists.get(position).Obtain = holder.edtObtainMarks.getText().toString().trim();


                            if (presentCount == list.size()) {
                                chkboxPresentAll.setChecked(true);
                            }
                        }


                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds one row's bound views and the watcher currently attached to its mark field.
         * Keeping the watcher here is what lets the next bind detach it.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;


            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;

            @BindView(R.id.llCheckbox)
            LinearLayout llCheckbox;

            @BindView(R.id.chckboxPresent)
            AppCompatCheckBox chckboxPresent;

            @BindView(R.id.txtMaximumMark)
            AppCompatTextView txtMaximumMark;

            @BindView(R.id.edtObtainMarks)
            AppCompatEditText edtObtainMarks;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;

            @BindView(R.id.header_name)
            AppCompatTextView hdrName;

            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;

            @BindView(R.id.header_prsnt)
            AppCompatTextView hdrPrsnt;

            @BindView(R.id.header_max_mark)
            AppCompatTextView hdrMaxMarks;

            @BindView(R.id.header_obtain)
            AppCompatTextView hdrObtain;

            @BindView(R.id.viewName)
            View viewName;

            @BindView(R.id.viewHeaderMaxMark)
            View viewHeaderMaxMark;

            @BindView(R.id.viewMaxMark)
            View viewMaxMark;

            @BindView(R.id.viewHeaderCheckbox)
            View viewHeaderCheckbox;

            @BindView(R.id.viewCheckBox)
            View viewCheckBox;

            @BindView(R.id.viewHeaderName)
            View viewHeaderName;

            /**
             * Null until the first bind. It is replaced on every bind after the old one has been
             * detached.
             */
            TextWatcher obtainWatcher;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);


            }
        }
    }


    /**
     * This builds the submit body from the loaded sheet. The ExamDetailId comes from the first
     * student, the ExamId from the selected exam, and each student's IsPresent and Obtain are sent
     * as they stand in the model. ResultDetailId is always "0". With no loaded student, nothing
     * is sent.
     */
    private void sendDataToServer() {

        if (studentDataLists.isEmpty()) {
            return;
        }

        final JsonObject jsonObject = new JsonObject();
        // Progress is shown before the request is built, and both callbacks hide it.
        methods.isProgressShow(getActivity());


        // The user and group ids come from the user loaded in onViewCreated, not from a fresh
        // read.
        String UserId = lr.getUserId();
        String OrgGroupId = lr.getOrgGroupId();

        jsonObject.addProperty("ExamDetailId", studentDataLists.get(0).ExamDetailId);
        // The spinner's selected position indexes the exam list, which relies on both being filled
        // in the same order.
        jsonObject.addProperty("ExamId", markEntryExamLists.get(spnExamList.getSelectedItemPosition()).ExamId);
        jsonObject.addProperty("OrgGroupId", OrgGroupId);
        jsonObject.addProperty("OrgId", orgId);
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UserId", UserId);


        JsonArray jsonArray = new JsonArray();
        // One entry is added per student, in list order, with no filtering of absent students.
        for (int i = 0; i < studentDataLists.size(); i++) {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("AcademicId", studentDataLists.get(i).AcademicId);
            jsonObject1.addProperty("IsPresent", studentDataLists.get(i).IsPresent);
            jsonObject1.addProperty("ObtainMark", studentDataLists.get(i).Obtain);
            jsonObject1.addProperty("ResultDetailId", "0");
            jsonObject1.addProperty("ResultId", studentDataLists.get(i).ResultId);
            jsonArray.add(jsonObject1);
        }

        jsonObject.add("ResultDetailList", jsonArray);

        // This call uses getWebApi() and sends its ids inside the JSON body, while the load
        // requests use getWebApi_gson_With_Header() and pass them as separate arguments.
        WebApiClient.getInstance(mActivity).getWebApi().sendmarkentrystudentlistadd(jsonObject, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();

                try {

                    // The activity log entry is written only when StatusId is the string "1". The
                    // message dialog is shown whatever the status.
                    if (jsonObject.has("StatusId")) {
                        if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                            setActivityLog("Save", "30646");
                        }
                    }

                    // The dialog cannot be cancelled, so OK is the only way out, and OK leaves the
                    // screen through the activity's back handling. Gson's get returns null for a
                    // missing member, so a reply without StatusText throws and lands in the catch
                    // below, and no dialog is shown.
                    AlertDialog.Builder alertShow = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    alertShow.setCancelable(false);
                    alertShow.setMessage(jsonObject.get("StatusText").getAsString()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            mActivity.onBackPressed();

                            dialog.dismiss();


                        }
                    }).show();


                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);

            }
        });


    }

    /**
     * When the fragment becomes visible again after being hidden, it puts back the same activity
     * title and title-bar state that onViewCreated set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Student Mark Entry",2, false, false, false, false, false,true);
            mActivity.hideTitleBar(false);
        }
    }
}
