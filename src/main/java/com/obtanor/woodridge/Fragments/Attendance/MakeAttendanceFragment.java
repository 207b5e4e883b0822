/*
 * Loads one class and division's student register for a chosen date and attendance type, lets the
 * user mark it, and submits it to the server. onCreate reads the selection from the fragment
 * arguments. onActivityCreated adds the logged-in user's batch, user and group ids, fills the
 * header from local DBFlow tables, and then starts three asynchronous web calls. Two of them
 * refresh the cached absent reasons and present tags, and the third fills the RecyclerView with
 * register rows. Those rows are kept in attendanceStudentRegisterLists, which updateRegister later
 * reads to build the confirmation list and the JSON payload it posts.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Adapter.MakeAttendanceAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AbsentReasonList;
import com.obtanor.woodridge.response.AbsentReasonList_Table;
import com.obtanor.woodridge.response.AttendanceStudentRegisterList;
import com.obtanor.woodridge.response.AttendanceTypeList;
import com.obtanor.woodridge.response.AttendanceTypeList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PresentAttendanceList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on the inherited mActivity, methods, setTitle, setRecyclerItemDecorater and
 * setActivityLog members; mActivity must be set before onViewCreated runs.
 */
public class MakeAttendanceFragment extends BaseFragment {
    @BindView(R.id.rv_circular)
    RecyclerView rvAttendance;

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvAttType)
    TextView tvAttType;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private RecyclerView.LayoutManager layoutManager;
    MakeAttendanceAdapter makeAttendanceAdapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares it, and each onCreate that has arguments overwrites it. It
     * scopes the cached absent-reason rows and is passed to the adapter.
     */
    public static String OrgId = "";
    /**
     * Taken from the BatchId of the first register row returned by loadStudentRegisterList. It is
     * sent as BatchId on submit and saved to preferences, and it stays "" if no rows arrive.
     */
    public String saveBatchId = "";
    /**
     * sdf2 parses AttendanceDate as it arrives ("yyyy-MM-dd"), and sdf1 reformats it for display
     * ("dd/MM/yyyy").
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Rows shown on screen and later read on submit. loadData appends to this list, and the same
     * reference is handed to the adapter in onViewCreated.
     */
    List<AttendanceStudentRegisterList> attendanceStudentRegisterLists = new ArrayList<>();

    String AttendanceDate = "";
    String AttendanceTypeId = "";
    /**
     * BatchId, UserId and OrgGroupId are overwritten from the login record in onActivityCreated.
     * The other selection fields come from the arguments.
     */
    String BatchId = "0";
    String UserId = "";
    String Presence = "";
    String ClassId = "";
    String SubjectId = "";
    String DivisionId = "";
    String OrgGroupId = "";
    String classDivistionName = "";
    String RepeatCount = "";
    String SubjectBatchId = "";

    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    private List<PresentAttendanceList> presentListData = new ArrayList<>();
    /**
     * Labels of absent students for the submit confirmation dialog; the list is cleared and
     * rebuilt on every submit press.
     */
    private ArrayList<String> arrayAdapter = new ArrayList<>();


    public MakeAttendanceFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, so the keys read in onCreate must be supplied with setArguments,
     * otherwise every selection field stays "".
     */
    public static MakeAttendanceFragment newInstance() {
        MakeAttendanceFragment fragment = new MakeAttendanceFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key falls back to "" when missing, so a partial bundle still yields non-null
        // strings for the register request.
        if (getArguments() != null) {
            AttendanceDate = getArguments().getString("AttendanceDate", "");
            AttendanceTypeId = getArguments().getString("AttendanceTypeId", "");
            ClassId = getArguments().getString("ClassId", "");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectBatchId = getArguments().getString("SubjectBatchId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            RepeatCount = getArguments().getString("RepeatCount", "");
            OrgId = getArguments().getString("OrgId", "");
            classDivistionName = getArguments().getString("classDivistionName", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_make_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must precede any use of the view fields below; the adapter receives the shared
        // row list and the OrgId already set in onCreate.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_takeAttendance);
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists, OrgId);
        rvAttendance.setAdapter(makeAttendanceAdapter);

        setRecyclerItemDecorater(rvAttendance);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The three login ids read here are sent with the register request, the submit payload and
        // the preference file name.
        Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
        BatchId = loginData.getOrgGroupBatchId();
        UserId = loginData.getUserId();
        OrgGroupId = loginData.getOrgGroupId();

        try {
            // Parses with sdf2 and formats with sdf1. If AttendanceDate does not match
            // "yyyy-MM-dd" (including ""), the exception is caught and tvDate keeps its layout
            // text.
            String convertedDate2 = sdf1.format(sdf2.parse(AttendanceDate));
            tvDate.setText(convertedDate2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvClass.setText(classDivistionName);
        // Looks up the display name for AttendanceTypeId in the local table; with no matching row
        // the header field is left empty.
        AttendanceTypeList attendanceTypeData = new Select()
                .from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId))
                .querySingle();
        if (attendanceTypeData != null) {
            tvAttType.setText(attendanceTypeData.getAttendanceType());
        }

        //----------call absent reason list data and save in data base-------------------------------------
        absentReasonListData = new Select()
                .from(AbsentReasonList.class)
                .where(AbsentReasonList_Table.OrgId.eq(OrgId))
                .queryList();

        presentListData = new Select()
                .from(PresentAttendanceList.class)
                .queryList();


        // The three calls are fired without waiting on each other, so their callbacks may arrive
        // in any order. Only the register call shows a progress indicator.
        loadAbsentReasonList();

        loadPresentLisData();

        loadStudentRegisterList();
    }

    /**
     * Fetches present tags with an empty parameter. On success it deletes every cached row, saves
     * a "----Select----" placeholder with id "0", and then saves each returned row. Three returned
     * tags therefore leave four rows. When offline, a snackbar is shown and the table is
     * untouched.
     */
    private void loadPresentLisData() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    WebApiClient.getInstance(mActivity)
                            .getWebApi_gson()
                            .presentAttendanceList("",
                                    new Callback<List<PresentAttendanceList>>() {
                                        @Override
                                        public void success(List<PresentAttendanceList> presentAttendanceLists, Response response) {

                                            //----  remove previous data--------------------------------------------------------------------------
                                            try {
                                                // A delete failure is only logged, and the
                                                // placeholder and new rows are still saved on top of
                                                // whatever remains.
                                                new Delete().from(PresentAttendanceList.class).query();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            PresentAttendanceList presentAttendanceList1 = new PresentAttendanceList();
                                            presentAttendanceList1.setId("0");
                                            presentAttendanceList1.setTitle("----Select----");
                                            presentAttendanceList1.save();

                                            for (int i = 0; i < presentAttendanceLists.size(); i++) {
                                                PresentAttendanceList presentAttendanceList = presentAttendanceLists.get(i);
                                                presentAttendanceList.setId(presentAttendanceLists.get(i).getId());
                                                presentAttendanceList.setTitle(presentAttendanceLists.get(i).getTitle());
                                                presentAttendanceList.save();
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
     * Requests reasons by OrgGroupId but stores them under OrgId. On success this OrgId's cached
     * rows are replaced by a "----Select----" placeholder with id "0" plus every returned reason.
     * Offline, it only shows a snackbar.
     */
    private void loadAbsentReasonList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    WebApiClient.getInstance(mActivity)
                            .getWebApi_gson()
                            .absentreasonlist(OrgGroupId,
                                    new Callback<List<AbsentReasonList>>() {
                                        @Override
                                        public void success(List<AbsentReasonList> absentReasonLists, Response response) {

                                            //----------before save list remove previous saved data-------------------------------------
                                            try {
                                                // Only this OrgId's rows are removed, so reasons
                                                // cached for other OrgIds survive.
                                                new Delete().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(OrgId)).query();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            AbsentReasonList absentReasonData1 = new AbsentReasonList();
                                            absentReasonData1.setOrgId(OrgId);
                                            absentReasonData1.setId("0");
                                            absentReasonData1.setTitle("----Select----");
                                            absentReasonData1.save();

                                            for (int i = 0; i < absentReasonLists.size(); i++) {
                                                AbsentReasonList absentReasonData = absentReasonLists.get(i);
                                                absentReasonData.setId(absentReasonLists.get(i).getId());
                                                absentReasonData.setTitle(absentReasonLists.get(i).getTitle());
                                                // Each row is stamped with OrgId so the
                                                // OrgId-filtered query in onActivityCreated finds it
                                                // next time.
                                                absentReasonData.setOrgId(OrgId);
                                                absentReasonData.save();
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
     * Appends mData to the shared list rather than replacing it, and writes the row count into
     * tvSubject (25 rows shows "25"). A null or empty list shows tvNoData and hides the submit
     * button and the list.
     */
    private void loadData(List<AttendanceStudentRegisterList> mData) {
        if (mData != null) {
            attendanceStudentRegisterLists.addAll(mData);
        }
        if (mData != null) {
            tvSubject.setText("" + mData.size());
            if (mData.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.VISIBLE);

                // The adapter normally exists from onViewCreated, so new rows go through addData.
                // Otherwise a fresh adapter is built directly on mData.
                if (makeAttendanceAdapter == null) {
                    makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, mData, OrgId);
                    rvAttendance.setAdapter(makeAttendanceAdapter);
                } else {
                    makeAttendanceAdapter.addData(mData);
                }

            } else {
                btn_submit.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            rvAttendance.setVisibility(View.GONE);

        }
    }

    /**
     * Sends the full selection with BatchId from the login record and shows progress while
     * waiting. Progress is hidden on success, on failure, and if starting the call throws.
     * Offline, only a snackbar appears and no progress is shown.
     */
    public void loadStudentRegisterList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(mActivity)
                            .getWebApi_gson()
                            .studentRegisterListV4(AttendanceDate,
                                    AttendanceTypeId,
                                    BatchId,
                                    ClassId,
                                    DivisionId,
                                    OrgId,
                                    RepeatCount,
                                    SubjectId,
                                    SubjectBatchId,
                                    new Callback<List<AttendanceStudentRegisterList>>() {
                                        @Override
                                        public void success(List<AttendanceStudentRegisterList> studentRegisterLists, Response response) {
                                            if (studentRegisterLists != null && studentRegisterLists.size() > 0) {
                                                // The batch id actually submitted later comes from
                                                // this first row, not from the login BatchId used in
                                                // the request.
                                                saveBatchId = studentRegisterLists.get(0).getBatchId();
                                                Log.e("TAG---", saveBatchId);
                                                // Only the first row's IsDeleted is checked. When it
                                                // is "true" (any case), a notice says attendance is
                                                // already taken, but the rows are still loaded and
                                                // the submit button shown.
                                                if (studentRegisterLists.get(0).getIsDeleted().equalsIgnoreCase("true")) {
                                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Attendance is already taken");
                                                }
                                            }

                                            // Runs for empty and null results as well, so the
                                            // no-data state is shown whenever nothing is returned.
                                            loadData(studentRegisterLists);

                                            methods.isProgressHide();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });
                } catch (Exception e) {
                    methods.isProgressHide();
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
     * Bound to btn_submit. A student counts as absent when IsPresent is anything other than "true"
     * ignoring case, so "false" or "" both count. Each absent student becomes a label like "Name (
     * 12 )". With none absent, the single line "All are present today" is shown instead. A dialog
     * with this list then offers confirm, which posts the register, or cancel.
     */
    @OnClick(R.id.btn_submit)
    void updateRegister() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            arrayAdapter.clear();

            for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                if (!attendanceStudentRegisterLists.get(i).getIsPresent().equalsIgnoreCase("true")) {
                    arrayAdapter.add(attendanceStudentRegisterLists.get(i).getName() + " ( " + attendanceStudentRegisterLists.get(i).getRollNo() + " )");
                }
            }
            if (arrayAdapter.size() == 0) {
                arrayAdapter.add("All are present today");
            }

            // Alert dialog builder instance
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The dialog uses the absent_list layout, whose lv, txtConfirm and txtCancel views
            // provide the list and the two actions.
            View view = getLayoutInflater().inflate(R.layout.absent_list, null);
            builder.setView(view);

            ListView lv = (ListView) view.findViewById(R.id.lv);
            AppCompatTextView txtConfirm = (AppCompatTextView) view.findViewById(R.id.txtConfirm);
            AppCompatTextView txtCancel = (AppCompatTextView) view.findViewById(R.id.txtCancel);
            ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, arrayAdapter);

            lv.setAdapter(arrayAdapter1);

            // show returns the dialog so the custom confirm and cancel views can dismiss it
            // themselves.
            final AlertDialog dialog = builder.show();

            txtConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    methods.isProgressShow(mActivity);

                    // Header of the payload. BatchId here is saveBatchId from the loaded rows, and
                    // every value is sent as a string.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("AttendanceDate", AttendanceDate);
                    jsonObject.addProperty("AttendanceTypeId", AttendanceTypeId);
                    jsonObject.addProperty("BatchId", saveBatchId);
                    jsonObject.addProperty("ClassId", ClassId);
                    jsonObject.addProperty("DivisionId", DivisionId);
                    jsonObject.addProperty("OrgId", OrgId);
                    jsonObject.addProperty("RepeatCount", RepeatCount);
                    jsonObject.addProperty("SubjectId", SubjectId);
                    jsonObject.addProperty("UserId", UserId);
                    jsonObject.addProperty("OrgGroupId", OrgGroupId);

                    // One entry per row. Present rows send AbsentReasonId "0" and their PresentId
                    // as AttendanceTagId. Absent rows send their AbsentReasonId and
                    // AttendanceTagId "0", so "0" marks the side not in use.
                    JsonArray jsonArray = new JsonArray();
                    for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                        JsonObject jsonObject1 = new JsonObject();
                        jsonObject1.addProperty("IsPresent", attendanceStudentRegisterLists.get(i).getIsPresent());
                        jsonObject1.addProperty("AcademicId", attendanceStudentRegisterLists.get(i).getAcademicId());

                        if (attendanceStudentRegisterLists.get(i).getIsPresent().equalsIgnoreCase("true")) {
                            jsonObject1.addProperty("AbsentReasonId", "0");
                            jsonObject1.addProperty("AttendanceTagId", attendanceStudentRegisterLists.get(i).getPresentId());

                        } else {
                            jsonObject1.addProperty("AbsentReasonId", attendanceStudentRegisterLists.get(i).getAbsentReasonId());
                            jsonObject1.addProperty("AttendanceTagId", "0");
                        }

                        jsonArray.add(jsonObject1);
                    }

                    jsonObject.add("Presence", jsonArray);


                    WebApiClient.getInstance(mActivity)
                            .getWebApi()
                            .createStudentRegister(jsonObject,
                                    new Callback<JsonObject>() {
                                        @Override
                                        public void success(final JsonObject jsonObject, Response response) {
                                            methods.isProgressHide();

                                            try {
                                                final AlertDialog.Builder myalertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                                myalertDialog.setCancelable(false);

                                                // The server's StatusText is shown in a dialog that
                                                // cannot be cancelled, so the status is acted on
                                                // only after OK. If StatusText is missing, the
                                                // exception is caught and no dialog appears.
                                                myalertDialog.setMessage(jsonObject.get("StatusText").getAsString()).setPositiveButton(("OK"), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();

                                                        // Only StatusId "1" or "11" counts as saved; any
                                                        // other value just closes the dialog and leaves this
                                                        // register on screen.
                                                        if (jsonObject.has("StatusId") && (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") ||
                                                                jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                                            setActivityLog("Save", "20075");

                                                            // The preference file name joins OrgGroupId, OrgId
                                                            // and UserId (for example "5", "12" and "30" give
                                                            // "51230"), so each user's last selection is kept
                                                            // apart.
                                                            mActivity.getSharedPreferences(OrgGroupId + OrgId + UserId, mActivity.MODE_PRIVATE)
                                                                    .edit()
                                                                    .putString("AttendanceTypeId", AttendanceTypeId)
                                                                    .putString("BatchId", saveBatchId)
                                                                    .putString("ClassId", ClassId)
                                                                    .putString("DivisionId", DivisionId)
                                                                    .putString("RepeatCount", RepeatCount)
                                                                    .putString("SubjectId", SubjectId)
                                                                    .putString("SubjectBatchId", SubjectBatchId)
                                                                    .commit();

                                                            // Clearing the back stack first means Back cannot
                                                            // return to this already submitted register once the
                                                            // new attendance screen is pushed.
                                                            mActivity.clearBackStack();
                                                            mActivity.pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment_New(), 0);
                                                        }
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
            });

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * The title is set only in onViewCreated, so it is reapplied whenever this fragment is shown
     * again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setTitle(R.string.header_takeAttendance);
    }


}
