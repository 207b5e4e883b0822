/*
 * Runs a screen where the signed-in user picks a date, an attendance type, a class and a division,
 * plus a subject, subject batch and repeat count when the type is "Subject", and then opens
 * MakeAttendanceFragment with those choices. Each option list follows the same path: an *API
 * method fetches from the web service, deletes the matching cached DBFlow rows, stamps and saves
 * the new ones, and then calls its *DB method, which reloads the field list from the local table
 * and shows or hides that list's row. Picking an item in one dialog resets the choices further
 * down the chain and starts the load for the next level. Last-used selections, read from per-user
 * shared preferences, are restored once in the order class, division, attendance type, and each
 * stored id is cleared after it is applied. An empty string means nothing is chosen yet, while "0"
 * marks a field that does not apply, and the submit step forwards those zeros.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AttendanceClassList;
import com.obtanor.woodridge.response.AttendanceClassList_Table;
import com.obtanor.woodridge.response.AttendanceDivisionList;
import com.obtanor.woodridge.response.AttendanceDivisionList_Table;
import com.obtanor.woodridge.response.AttendanceRepeatCountList;
import com.obtanor.woodridge.response.AttendanceRepeatCountList_Table;
import com.obtanor.woodridge.response.AttendanceSubjectBatchList;
import com.obtanor.woodridge.response.AttendanceSubjectBatchList_Table;
import com.obtanor.woodridge.response.AttendanceSubjectList;
import com.obtanor.woodridge.response.AttendanceSubjectList_Table;
import com.obtanor.woodridge.response.AttendanceTypeList;
import com.obtanor.woodridge.response.AttendanceTypeList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAttendanceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound by ButterKnife.bind in onViewCreated, so every view field is null before that call and
     * nothing that touches them may run earlier. For subject, subject batch and repeat count, each
     * tvSel* label and its rl* row are shown and hidden together by the matching *DB method.
     */
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.btnAttType)
    Button btnAttType;
    @BindView(R.id.btnClass)
    Button btnClass;
    @BindView(R.id.btnDiv)
    Button btnDiv;
    @BindView(R.id.btnRepeatCount)
    Button btnRepeatCount;
    @BindView(R.id.rlRepeatCount)
    RelativeLayout rlRepeatCount;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.rlSubject)
    RelativeLayout rlSubject;
    @BindView(R.id.btnSubjectBatch)
    Button btnSubjectBatch;
    @BindView(R.id.rlSubjectBatch)
    RelativeLayout rlSubjectBatch;
    @BindView(R.id.tvSelSub)
    TextView tvSelSub;
    @BindView(R.id.tvSelSubVatch)
    TextView tvSelSubVatch;
    @BindView(R.id.tvSelRepCount)
    TextView tvSelRepCount;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;

    /**
     * Login user captured in onViewCreated. getClassListAPI reads its org group, org, source and
     * user ids, while the other requests each fetch the login user again through Common_Methods.
     */
    Login_Response_Table lr;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Display pattern for tvDate: day, short month name, a comma, then the year. Every date
     * calculation parses tvDate back with this pattern, so the text written to tvDate must keep it
     * or those parses throw.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Pattern for dates sent to the server, stored with cached repeat counts and passed to
     * MakeAttendanceFragment. Each use converts the tvDate text through sdf0 first and then
     * formats it with this pattern.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * In-memory option lists, one per dialog. The *DB methods replace them with fresh query
     * results. Each dialog builds its item array from its list in order, so the checked position
     * in the dialog is used directly as an index into the same list.
     */
    List<AttendanceClassList> attendanceClassLists = new ArrayList<>();
    List<AttendanceDivisionList> attendanceDivisionLists = new ArrayList<>();
    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();
    List<AttendanceSubjectList> attendanceSubjectLists = new ArrayList<>();
    List<AttendanceSubjectBatchList> attendanceSubjectBatchLists = new ArrayList<>();
    List<AttendanceRepeatCountList> attendanceRepeatCountLists = new ArrayList<>();

    /**
     * Current selections, all held as strings. An empty string means not chosen. "0" is written to
     * subject, batch and count when the type is not "Subject" or when no options exist, and
     * proceedAhead forwards those values as they are. RepeatCount holds the selected number text,
     * not an id.
     */
    String RepeatCount = "", ClassId = "", DivisionId = "", AttendanceTypeId = "", SubjectBatchId = "",
            SubjectId = "";

    // Last used selections restored from shared preferences
    String lAttendanceTypeId = "", lBatchId = "", lClassId = "", lDivisionId = "",
            lRepeatCount = "", lSubjectId = "", lSubjectBatchId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_attendance, container, false);
    }

    /**
     * Opens a date picker seeded with the date currently shown in tvDate. If tvDate cannot be
     * parsed with sdf0, the ParseException is caught and printed and no picker appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int monthOfDay) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, month, monthOfDay);
                    tvDate.setText(sdf0.format(myCalendar.getTime()));

                    // Repeat counts are fetched per date, so the old choice is dropped whenever
                    // the date changes. A new list is requested only when class, division and
                    // subject are all non-empty; the count row's visibility is left for
                    // getAttRepeatCountDB to set once the response arrives.
                    RepeatCount = "";
                    btnRepeatCount.setText(null);

                    if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("") && !SubjectId.equalsIgnoreCase("")) {
                        getAttRepeatCountAPI();
                    }
                }
            };

            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(sdf0.parse(tvDate.getText().toString()));
            // The Calendar is used only to split the shown date into year, month and day for the
            // picker's starting position. The dialog uses the shared dialog theme.
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any view field is used; the listener and text calls below depend on it.
        ButterKnife.bind(this, view);
        // These activity calls set up the chrome for this screen. onHiddenChanged repeats the
        // title and title-bar calls, because they are not made again when a hidden fragment is
        // shown.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2);
        mActivity.hideTitleBar(false);
        // Only these three views go through onClick below.
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        // The user id is parsed from a string, so a non-numeric id throws NumberFormatException
        // here. The second argument is a fixed id passed as written.
        lr = Common_Methods.getLoginUser(mActivity);
        initializePermissionObj(Long.parseLong(lr.getUserId()), Long.parseLong("20075"));

        // Starts on today's date. DateDialog, setNextDate, every repeat-count load and
        // proceedAhead parse this text back, so it has to be set before any of them can run.
        tvDate.setText(sdf0.format(new Date()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        // When no login user is stored, nothing is loaded and every dialog starts with an empty
        // list.
        if (loginBean != null) {
            SharedPreferences prefs = mActivity.getSharedPreferences(loginBean.getOrgGroupId() + loginBean.getOrgId() + loginBean.getUserId(), MainActivity.MODE_PRIVATE);

            lAttendanceTypeId = prefs.getString("AttendanceTypeId", "");
            lBatchId = prefs.getString("BatchId", "");
            lClassId = prefs.getString("ClassId", "");
            lDivisionId = prefs.getString("DivisionId", "");
            lRepeatCount = prefs.getString("RepeatCount", "");
            lSubjectId = prefs.getString("SubjectId", "");
            lSubjectBatchId = prefs.getString("SubjectBatchId", "");

            if (lAttendanceTypeId.equalsIgnoreCase("") && lBatchId.equalsIgnoreCase("") && lClassId.equalsIgnoreCase("") && lDivisionId.equalsIgnoreCase("") && lRepeatCount.equalsIgnoreCase("") && lSubjectId.equalsIgnoreCase("") && lSubjectBatchId.equalsIgnoreCase("")) {

            }

            // A stored class starts the restore chain. getClassListAPI reloads the classes, and
            // getClassListDB then selects lClassId and goes on to divisions. Offline, this branch
            // shows only the snackbar and does not load a cached class list.
            if (!lClassId.equalsIgnoreCase("")) {
                if (ConnectionUtil.isInternetAvailable(getActivity()))
                    getClassListAPI();
                else
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            } else {
                // With no stored class, cached attendance types are shown first, defaulting to
                // "First Period". When online, both lists are then refreshed from the server; when
                // offline, classes come from the cache.
                getAttTypeListDB();
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getClassListAPI();
                    getAttTypeListAPI();
                } else {
                    getClassListDB();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }

            }

        }

    }

    /**
     * Re-reads the same preferences as onActivityCreated and returns false only when all seven
     * stored values are empty. Otherwise it starts the class reload when a class is stored and
     * returns true.
     */
    private boolean checkLastAttendance() {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        SharedPreferences prefs = mActivity.getSharedPreferences(loginBean.getOrgGroupId() + loginBean.getOrgId() + loginBean.getUserId(), MainActivity.MODE_PRIVATE);

        lAttendanceTypeId = prefs.getString("AttendanceTypeId", "");
        lBatchId = prefs.getString("BatchId", "");
        lClassId = prefs.getString("ClassId", "");
        lDivisionId = prefs.getString("DivisionId", "");
        lRepeatCount = prefs.getString("RepeatCount", "");
        lSubjectId = prefs.getString("SubjectId", "");
        lSubjectBatchId = prefs.getString("SubjectBatchId", "");

        if (lAttendanceTypeId.equalsIgnoreCase("") && lBatchId.equalsIgnoreCase("") && lClassId.equalsIgnoreCase("") && lDivisionId.equalsIgnoreCase("") && lRepeatCount.equalsIgnoreCase("") && lSubjectId.equalsIgnoreCase("") && lSubjectBatchId.equalsIgnoreCase("")) {
            return false;
        } else {
            if (!lClassId.equalsIgnoreCase(""))
                getClassListAPI();
            return true;
        }

    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the shown date by one day. Calendar.add carries across month and year ends, so
     * stepping back from the 1st of a month shows the last day of the previous month. If tvDate
     * fails to parse, the exception is caught before setText and the date stays unchanged.
     */
    void setNextDate(int type) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf0.parse(tvDate.getText().toString()));
            if (type == 1)
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            else
                calendar.add(Calendar.DAY_OF_MONTH, -1);


            Date dat = new Date(calendar.getTimeInMillis());
            tvDate.setText(sdf0.format(dat));

            // Counts belong to a single date, so the current pick is dropped and its row hidden
            // until the new list arrives.
            RepeatCount = "";
            btnRepeatCount.setText(null);
            tvSelRepCount.setVisibility(View.GONE);
            rlRepeatCount.setVisibility(View.GONE);
            // Counts are refetched only when class, division and subject are set and the batch
            // state is complete: either no batches exist and none is chosen, or batches exist and
            // one is chosen. For a non-Subject type, SubjectId is "0" and the batch list is empty,
            // but SubjectBatchId is "0", not empty, so neither branch fires and no request is
            // made.
            if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("") && !SubjectId.equalsIgnoreCase("")) {
                if (attendanceSubjectBatchLists.size() == 0 && SubjectBatchId.equalsIgnoreCase("")) {
                    getAttRepeatCountAPI();
                } else if (attendanceSubjectBatchLists.size() > 0 && !SubjectBatchId.equalsIgnoreCase("")) {
                    getAttRepeatCountAPI();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the classes in a single-choice dialog with the current class preselected. The index
     * stays -1, meaning no preselection, when ClassId is empty or not in the list. A null list
     * shows a toast, while an empty list opens no dialog and shows no toast.
     */
    @OnClick(R.id.btnClass)
    void setClassList() {
        String[] item = null;
        int position = -1;
        if (attendanceClassLists != null) {
            item = new String[attendanceClassLists.size()];
            for (int i = 0; i < attendanceClassLists.size(); i++) {
                item[i] = attendanceClassLists.get(i).getClassTitle();
                if (!ClassId.equalsIgnoreCase("")) {
                    if (ClassId.equalsIgnoreCase(attendanceClassLists.get(i).getClassId())) {
                        position = i;
                    }
                }
            }
        }
        if (item != null) {
            if (item.length > 0) {
                // The dialog is not cancelable, so only Cancel or Done closes it. The item click
                // listener does nothing; the choice is read from the list view's checked position
                // when Done is pressed.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setTitle("Class")
                        .setSingleChoiceItems(item, position, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                            }
                        })
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                try {
                                    // Returns -1 when no row is checked, in which case Done
                                    // changes nothing.
                                    int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                    if (selectedPosition != -1) {
                                        // The index comes from the same attendanceClassLists the
                                        // titles were built from, so it maps straight onto the
                                        // selected class.
                                        ClassId = attendanceClassLists.get(selectedPosition).getClassId();
                                        btnClass.setText(attendanceClassLists.get(selectedPosition).getClassTitle());

                                        // A new class invalidates everything below it. Division,
                                        // subject, batch and count are cleared and their rows
                                        // hidden before divisions are loaded for the new ClassId.
                                        // The attendance type and its button are kept.
                                        DivisionId = "";
                                        SubjectId = "";
                                        SubjectBatchId = "";
                                        RepeatCount = "";


                                        btnRepeatCount.setText(null);
                                        btnSubject.setText(null);
                                        btnSubjectBatch.setText(null);
                                        btnDiv.setText(null);

                                        tvSelSub.setVisibility(View.GONE);
                                        tvSelSubVatch.setVisibility(View.GONE);
                                        tvSelRepCount.setVisibility(View.GONE);

                                        rlSubject.setVisibility(View.GONE);
                                        rlSubjectBatch.setVisibility(View.GONE);
                                        rlRepeatCount.setVisibility(View.GONE);

                                        // Offline, divisions come from the cache for the new
                                        // class. That list is empty if divisions for this class
                                        // were never fetched, and the division dialog then shows
                                        // nothing.
                                        if (ConnectionUtil.isInternetAvailable(getActivity()))
                                            getDivisionListAPI();
                                        else {
                                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                            getDivListDB();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .show();
            }
        } else {
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the cached classes for this user and org into attendanceClassLists. If a stored
     * lClassId is pending and matches a row, that class's title goes on the button and ClassId
     * takes the stored value.
     */
    void getClassListDB() {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        attendanceClassLists = new Select().from(AttendanceClassList.class)
                .where(AttendanceClassList_Table.UserId.eq(loginBean.getUserId()))
                .and(AttendanceClassList_Table.OrgId.eq(loginBean.getOrgId()))
                .queryList();

        if (!lClassId.equalsIgnoreCase("")) {
            for (int i = 0; i < attendanceClassLists.size(); i++) {
                if (attendanceClassLists.get(i).getClassId().equalsIgnoreCase(lClassId)) {
                    btnClass.setText(attendanceClassLists.get(i).getClassTitle());
                    ClassId = lClassId;
                }
            }
            // The stored class is not in the cache. Every stored selection is dropped so later
            // steps use defaults, and types are loaded from the cache and then refreshed online.
            // Offline, this method calls itself; lClassId is already empty, so the second pass
            // only reloads the list.
            if (ClassId.equalsIgnoreCase("") && !lClassId.equalsIgnoreCase("")) {
                lAttendanceTypeId = lBatchId = lClassId = lDivisionId = lRepeatCount = lSubjectId = lSubjectBatchId = "";
                getAttTypeListDB();
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getAttTypeListAPI();
                } else {
                    getClassListDB();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else if (!ClassId.equalsIgnoreCase("") && !lClassId.equalsIgnoreCase("")) {
                getDivisionListAPI();
            }
            // Cleared so the restore runs at most once. Later reloads only replace the list and
            // leave the user's own ClassId and button text alone.
            lClassId = "";
        }

    }

    /**
     * Fetches the classes using the ids held in lr. On success the cached rows for this user and
     * org are deleted, each returned row is stamped with UserId and OrgId and saved, and
     * getClassListDB reloads from the table, so the dialog shows what the cache holds rather than
     * the raw response.
     */
    void getClassListAPI() {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceClassList(lr.getOrgGroupId(), lr.getOrgId(), lr.getUserSourceId(), lr.getUserId(), new Callback<List<AttendanceClassList>>() {
            @Override
            public void success(List<AttendanceClassList> attendanceClassLists, Response response) {
                try {

                    // The delete is scoped to this user and org, so cached classes of other logins
                    // on the device stay untouched.
                    new Delete().from(AttendanceClassList.class).where(AttendanceClassList_Table.UserId.eq(lr.getUserId())).and(AttendanceClassList_Table.OrgId.eq(lr.getOrgId())).query();
                    for (int i = 0; i < attendanceClassLists.size(); i++) {
                        attendanceClassLists.get(i).setUserId(lr.getUserId());
                        attendanceClassLists.get(i).setOrgId(lr.getOrgId());
                        attendanceClassLists.get(i).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // If a delete or save throws, the error is printed and the progress indicator is
                // still hidden and the reload still runs, showing whatever rows were stored.
                methods.isProgressHide();
                getClassListDB();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }

    /**
     * Requires a class. Otherwise it works like setClassList over attendanceDivisionLists, with a
     * null item listener, since only Done reads the choice.
     */
    @OnClick(R.id.btnDiv)
    void setDivisionList() {
        if (ClassId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        } else {
            String[] item = null;
            int position = -1;
            if (attendanceDivisionLists != null) {
                item = new String[attendanceDivisionLists.size()];
                for (int i = 0; i < attendanceDivisionLists.size(); i++) {
                    item[i] = attendanceDivisionLists.get(i).getDivisionTitle();
                    if (!DivisionId.equalsIgnoreCase("")) {
                        if (DivisionId.equalsIgnoreCase(attendanceDivisionLists.get(i).getDivisionId())) {
                            position = i;
                        }
                    }
                }
            }
            if (item != null) {
                if (item.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setTitle("Division")
                            .setSingleChoiceItems(item, position, null)
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    try {
                                        // -1 here means Done was pressed with nothing checked, and
                                        // the current division stays.
                                        int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            DivisionId = attendanceDivisionLists.get(selectedPosition).getDivisionId();
                                            btnDiv.setText(attendanceDivisionLists.get(selectedPosition).getDivisionTitle());
                                            // For the Subject type, picking a division reloads the
                                            // subject list. When that response is loaded,
                                            // getAttSubListDB clears SubjectId and the subject
                                            // button.
                                            if (btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                                                getAttSubListAPI();
                                            }

                                            // Counts are tied to the division, so they are
                                            // cleared. The subject request is asynchronous, so the
                                            // check below still sees the SubjectId that was chosen
                                            // before this dialog.
                                            attendanceRepeatCountLists.clear();
                                            RepeatCount = "";
                                            btnRepeatCount.setText(null);
                                            if (btnAttType.getText().toString().equalsIgnoreCase("Subject") && !ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("") && !SubjectId.equalsIgnoreCase("")) {
                                                getAttRepeatCountAPI();
                                            }

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for division", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the cached divisions for this user, org and the current ClassId, ordered by OrderIndex
     * ascending. It then restores lDivisionId once, in the same way getClassListDB restores the
     * class.
     */
    void getDivListDB() {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        attendanceDivisionLists = new Select().from(AttendanceDivisionList.class)
                .where(AttendanceDivisionList_Table.UserId.eq(loginBean.getUserId()))
                .and(AttendanceDivisionList_Table.OrgId.eq(loginBean.getOrgId()))
                .and(AttendanceDivisionList_Table.ClassId.eq(ClassId))
                .orderBy(AttendanceDivisionList_Table.OrderIndex, true)
                .queryList();
        if (!lDivisionId.equalsIgnoreCase("")) {
            for (int i = 0; i < attendanceDivisionLists.size(); i++) {
                if (attendanceDivisionLists.get(i).getDivisionId().equalsIgnoreCase(lDivisionId)) {
                    btnDiv.setText(attendanceDivisionLists.get(i).getDivisionTitle());
                    DivisionId = lDivisionId;
                }
            }
            // The stored division is missing. All stored selections are dropped, so the types load
            // with the "First Period" default; offline, the class list is reloaded from the cache
            // instead.
            if (DivisionId.equalsIgnoreCase("") && !lDivisionId.equalsIgnoreCase("")) {
                lAttendanceTypeId = lBatchId = lClassId = lDivisionId = lRepeatCount = lSubjectId = lSubjectBatchId = "";
                getAttTypeListDB();
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getAttTypeListAPI();
                } else {
                    getClassListDB();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else if (!lDivisionId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getAttTypeListAPI();
                } else {
                    getClassListDB();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
            // Cleared so the division restore runs only on the first load after a restored class.
            lDivisionId = "";
        }

    }

    /**
     * Fetches the divisions for the current ClassId. The cached rows for user, org and class are
     * replaced, each new row is stamped with those three values, and the list is reloaded through
     * getDivListDB. ClassId is read from the field when the response arrives, both for the delete
     * and for the stamp.
     */
    void getDivisionListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceDivisionList(loginBean.getOrgGroupId(), loginBean.getOrgId(), loginBean.getUserSourceId(), loginBean.getUserId(), ClassId, new Callback<List<AttendanceDivisionList>>() {
            @Override
            public void success(List<AttendanceDivisionList> attendanceDivisionLists, Response response) {
                try {

                    new Delete().from(AttendanceDivisionList.class)
                            .where(AttendanceDivisionList_Table.UserId.eq(loginBean.getUserId()))
                            .and(AttendanceDivisionList_Table.OrgId.eq(loginBean.getOrgId()))
                            .and(AttendanceDivisionList_Table.ClassId.eq(ClassId))
                            .query();
                    for (int i = 0; i < attendanceDivisionLists.size(); i++) {
                        attendanceDivisionLists.get(i).setUserId(loginBean.getUserId());
                        attendanceDivisionLists.get(i).setOrgId(loginBean.getOrgId());
                        attendanceDivisionLists.get(i).setClassId(ClassId);
                        attendanceDivisionLists.get(i).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                methods.isProgressHide();
                getDivListDB();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }

    /**
     * Does not require a class. Picking "Subject", compared ignoring case, loads the subjects for
     * the current ClassId. Any other type sets subject, batch and count to "0", empties their
     * lists and hides their rows, so proceedAhead forwards zeros for them.
     */
    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        String[] item = null;
        int position = -1;
        if (attendanceTypeLists != null) {
            item = new String[attendanceTypeLists.size()];
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                item[i] = attendanceTypeLists.get(i).getAttendanceType();
                if (!AttendanceTypeId.equalsIgnoreCase("")) {
                    if (AttendanceTypeId.equalsIgnoreCase(attendanceTypeLists.get(i).getAttendanceTypeId())) {
                        position = i;
                    }
                }
            }
        }
        if (item != null) {
            if (item.length > 0) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setTitle("Attendance Type")
                        .setSingleChoiceItems(item, position, null)
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                try {
                                    // Reading the checked position only at Done means the row the
                                    // user last tapped decides, whatever was preselected.
                                    int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                    if (selectedPosition != -1) {
                                        AttendanceTypeId = attendanceTypeLists.get(selectedPosition).getAttendanceTypeId();
                                        btnAttType.setText(attendanceTypeLists.get(selectedPosition).getAttendanceType());
                                        // The type is recognised by its display title, not by its
                                        // id. The other methods test btnAttType's text, which this
                                        // line sets to the same title.
                                        if (attendanceTypeLists.get(selectedPosition).getAttendanceType().equalsIgnoreCase("Subject")) {
                                            getAttSubListAPI();
                                        } else {
                                            SubjectId = SubjectBatchId = RepeatCount = "0";
                                            attendanceRepeatCountLists.clear();
                                            attendanceSubjectBatchLists.clear();
                                            attendanceSubjectLists.clear();
                                            btnSubject.setText(null);
                                            btnSubjectBatch.setText(null);
                                            btnRepeatCount.setText(null);

                                            tvSelSub.setVisibility(View.GONE);
                                            tvSelSubVatch.setVisibility(View.GONE);
                                            tvSelRepCount.setVisibility(View.GONE);

                                            rlSubject.setVisibility(View.GONE);
                                            rlSubjectBatch.setVisibility(View.GONE);
                                            rlRepeatCount.setVisibility(View.GONE);
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .show();
            }
        } else {
            Toast.makeText(mActivity, "No results found for Attendance type", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the cached types for the org. A pending lAttendanceTypeId is restored and, if it is
     * the "Subject" type, subjects are fetched; the stored id is then cleared. With no stored id,
     * the entry titled "First Period" is selected, or the last such entry if several match. If
     * none matches, the button and AttendanceTypeId keep their previous values.
     */
    void getAttTypeListDB() {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        attendanceTypeLists = new Select().from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.OrgId.eq(loginBean.getOrgId()))
                .queryList();

        if (attendanceTypeLists != null) {
            if (!lAttendanceTypeId.equalsIgnoreCase("")) {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(lAttendanceTypeId)) {
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                        AttendanceTypeId = lAttendanceTypeId;
                        if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("Subject")) {
                            getAttSubListAPI();
                        }

                    }
                }
                lAttendanceTypeId = "";
            } else {
                // This default runs on every reload with no stored id, including the reload after
                // getAttTypeListAPI returns.
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("First Period")) {
                        AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                    }
                }
            }
            // This tests the type button's text against "Subject".
            // Whenever that text differs, subject, batch and count are set to "0" and their rows
            // hidden.
            if (!btnAttType.getText().toString().trim().equalsIgnoreCase("Subject")) {
                SubjectId = SubjectBatchId = RepeatCount = "0";
                attendanceRepeatCountLists.clear();
                attendanceSubjectBatchLists.clear();
                attendanceSubjectLists.clear();
                btnSubject.setText(null);
                btnSubjectBatch.setText(null);
                btnRepeatCount.setText(null);

                tvSelSub.setVisibility(View.GONE);
                tvSelSubVatch.setVisibility(View.GONE);
                tvSelRepCount.setVisibility(View.GONE);

                rlSubject.setVisibility(View.GONE);
                rlSubjectBatch.setVisibility(View.GONE);
                rlRepeatCount.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Types are cached per org only, so the delete and the stamp use OrgId alone. The reload
     * through getAttTypeListDB then applies the stored type or the default again.
     */
    void getAttTypeListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(loginBean.getOrgId(), new Callback<List<AttendanceTypeList>>() {
            @Override
            public void success(List<AttendanceTypeList> attendanceTypeLists, Response response) {
                try {

                    new Delete().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.OrgId.eq(loginBean.getOrgId())).query();
                    for (int i = 0; i < attendanceTypeLists.size(); i++) {
                        attendanceTypeLists.get(i).setOrgId(loginBean.getOrgId());

                        attendanceTypeLists.get(i).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                methods.isProgressHide();
                getAttTypeListDB();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }

    /**
     * The guards run in the order class, division, type, then the "Subject" type. Here a class or
     * division of "0" also counts as unset, which setDivisionList and setAttRepeatCountList do not
     * check.
     */
    @OnClick(R.id.btnSubject)
    void setAttSubList() {
        if (ClassId.equalsIgnoreCase("") || ClassId.equalsIgnoreCase("0")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        } else if (DivisionId.equalsIgnoreCase("") || DivisionId.equalsIgnoreCase("0")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Division.");
        } else if (AttendanceTypeId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
        } else if (!btnAttType.getText().toString().trim().equalsIgnoreCase("Subject")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "No need to select subject for " + btnAttType.getText().toString());
        } else {
            String[] item = null;
            int position = -1;
            if (attendanceSubjectLists != null) {
                item = new String[attendanceSubjectLists.size()];
                for (int i = 0; i < attendanceSubjectLists.size(); i++) {
                    item[i] = attendanceSubjectLists.get(i).getSubjectTitle();
                    if (!SubjectId.equalsIgnoreCase("")) {
                        if (SubjectId.equalsIgnoreCase(attendanceSubjectLists.get(i).getSubjectId())) {
                            position = i;
                        }
                    }
                }
            }
            if (item != null) {
                if (item.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setTitle("Subject")
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setSingleChoiceItems(item, position, null)
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    try {
                                        int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            // SubjectId comes from attendanceSubjectLists at the
                                            // checked index, the same list the titles were built
                                            // from.
                                            SubjectId = attendanceSubjectLists.get(selectedPosition).getSubjectId();
                                            btnSubject.setText(attendanceSubjectLists.get(selectedPosition).getSubjectTitle());

                                            // A new subject resets batch and count and hides their
                                            // rows. Batches are then fetched for this division and
                                            // subject; getAttSubBatchListDB either shows the batch
                                            // row or, when there are none, requests counts
                                            // directly.
                                            SubjectBatchId = "";
                                            RepeatCount = "";

                                            btnRepeatCount.setText(null);
                                            btnSubjectBatch.setText(null);

                                            tvSelSubVatch.setVisibility(View.GONE);
                                            tvSelRepCount.setVisibility(View.GONE);

                                            rlSubjectBatch.setVisibility(View.GONE);
                                            rlRepeatCount.setVisibility(View.GONE);
                                            if (!DivisionId.equalsIgnoreCase("")) {
                                                getAttSubBatchListAPI();
                                            }


                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No result found for Subject", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the cached subjects for org, class, user source and source type, ordered by
     * OrderIndex.
     */
    void getAttSubListDB() {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        attendanceSubjectLists = new Select().from(AttendanceSubjectList.class)
                .where(AttendanceSubjectList_Table.OrgId.eq(loginBean.getOrgId()))
                .and(AttendanceSubjectList_Table.ClassId.eq(ClassId))
                .and(AttendanceSubjectList_Table.UserSourceId.eq(loginBean.getUserSourceId()))
                .and(AttendanceSubjectList_Table.UserSourceTypeId.eq(loginBean.getUserSourceTypeId()))
                .orderBy(AttendanceSubjectList_Table.OrderIndex, true)
                .queryList();
        // SubjectId is cleared on every reload, so steps that depend on the subject wait for a new
        // pick.
        SubjectId = "";
        btnSubject.setText(null);
        // The subject row shows only when the list is non-empty and the type button reads
        // "Subject".
        if (attendanceSubjectLists != null) {
            if (attendanceSubjectLists.size() > 0
                    && btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                tvSelSub.setVisibility(View.VISIBLE);
                rlSubject.setVisibility(View.VISIBLE);
            } else {
                tvSelSub.setVisibility(View.GONE);
                rlSubject.setVisibility(View.GONE);
            }
        } else {
            tvSelSub.setVisibility(View.GONE);
            rlSubject.setVisibility(View.GONE);
        }


    }

    /**
     * Replaces the cached subjects for org, class, user source and source type, and stamps the
     * same four values on each new row before reloading through getAttSubListDB.
     */
    void getAttSubListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceSubjectList(loginBean.getOrgId(), loginBean.getUserSourceId(), loginBean.getUserSourceTypeId(), ClassId, new Callback<List<AttendanceSubjectList>>() {
            @Override
            public void success(List<AttendanceSubjectList> attendanceSubjectLists, Response response) {
                try {

                    new Delete().from(AttendanceSubjectList.class)
                            .where(AttendanceSubjectList_Table.OrgId.eq(loginBean.getOrgId()))
                            .and(AttendanceSubjectList_Table.ClassId.eq(ClassId))
                            .and(AttendanceSubjectList_Table.UserSourceId.eq(loginBean.getUserSourceId()))
                            .and(AttendanceSubjectList_Table.UserSourceTypeId.eq(loginBean.getUserSourceTypeId()))
                            .query();
                    for (int i = 0; i < attendanceSubjectLists.size(); i++) {
                        attendanceSubjectLists.get(i).setOrgId(loginBean.getOrgId());
                        attendanceSubjectLists.get(i).setClassId(ClassId);
                        attendanceSubjectLists.get(i).setUserSourceId(loginBean.getUserSourceId());
                        attendanceSubjectLists.get(i).setUserSourceTypeId(loginBean.getUserSourceTypeId());
                        attendanceSubjectLists.get(i).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                methods.isProgressHide();
                getAttSubListDB();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });


    }

    /**
     * The guards check the type, the "Subject" type, then the subject; class and division are not
     * checked in this method. Otherwise the dialog works like the other pickers.
     */
    @OnClick(R.id.btnSubjectBatch)
    void setAttSubBatchList() {
        if (AttendanceTypeId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
        } else if (!btnAttType.getText().toString().trim().equalsIgnoreCase("Subject")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "No need to select subject batch for " + btnAttType.getText().toString());
        } else if (SubjectId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject.");
        } else {
            String[] item = null;
            int position = -1;
            if (attendanceSubjectBatchLists != null) {
                item = new String[attendanceSubjectBatchLists.size()];
                for (int i = 0; i < attendanceSubjectBatchLists.size(); i++) {
                    item[i] = attendanceSubjectBatchLists.get(i).getSubjectBatchTitle();
                    if (!SubjectBatchId.equalsIgnoreCase("")) {
                        if (SubjectBatchId.equalsIgnoreCase(attendanceSubjectBatchLists.get(i).getSubjectBatchId())) {
                            position = i;
                        }
                    }
                }
            }
            if (item != null) {
                if (item.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setTitle("Subject Batch")
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setSingleChoiceItems(item, position, null)
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    try {
                                        int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            SubjectBatchId = attendanceSubjectBatchLists.get(selectedPosition).getSubjectBatchId();
                                            btnSubjectBatch.setText(attendanceSubjectBatchLists.get(selectedPosition).getSubjectBatchTitle());
                                            // A new batch changes which counts apply, so the count
                                            // is reset and then refetched when class, division and
                                            // subject are set.
                                            RepeatCount = "";
                                            btnRepeatCount.setText(null);
                                            if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("") && !SubjectId.equalsIgnoreCase("")) {
                                                getAttRepeatCountAPI();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for Subject Batch", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the cached batches keyed by the login's BatchId together with the current division and
     * subject, then clears SubjectBatchId.
     */
    void getAttSubBatchListDB() {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        attendanceSubjectBatchLists = new Select().from(AttendanceSubjectBatchList.class)
                .where(AttendanceSubjectBatchList_Table.BatchId.eq(loginBean.getBatchId()))
                .and(AttendanceSubjectBatchList_Table.DivisionId.eq(DivisionId))
                .and(AttendanceSubjectBatchList_Table.SubjectId.eq(SubjectId))
                .queryList();
        SubjectBatchId = "";
        btnSubjectBatch.setText(null);
        // The row shows only when batches exist and the subject button's own visibility flag is
        // VISIBLE.
        if (attendanceSubjectBatchLists != null) {
            if (attendanceSubjectBatchLists.size() > 0
                    && btnSubject.getVisibility() == View.VISIBLE) {
                tvSelSubVatch.setVisibility(View.VISIBLE);
                rlSubjectBatch.setVisibility(View.VISIBLE);
            } else {
                tvSelSubVatch.setVisibility(View.GONE);
                rlSubjectBatch.setVisibility(View.GONE);
            }
        } else {
            tvSelSubVatch.setVisibility(View.GONE);
            rlSubjectBatch.setVisibility(View.GONE);
        }
        // With no batches there is no batch pick to start the count request, so it is made here
        // once class, division and subject are set and the type is "Subject".
        if(attendanceSubjectBatchLists.size()==0 && !ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("") && !SubjectId.equalsIgnoreCase("") && btnAttType.getText().toString().equalsIgnoreCase("Subject")){
            getAttRepeatCountAPI();
        }

    }

    /**
     * Replaces the cached batches for BatchId, division and subject and stamps those three values
     * on each new row. This callback reloads from the cache before hiding the progress indicator,
     * and that reload may itself start the repeat-count request.
     */
    void getAttSubBatchListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceSubjectBatchList(loginBean.getBatchId(), DivisionId, SubjectId, new Callback<List<AttendanceSubjectBatchList>>() {
            @Override
            public void success(List<AttendanceSubjectBatchList> attendanceSubjectBatchLists, Response response) {
                try {

                    new Delete().from(AttendanceSubjectBatchList.class)
                            .where(AttendanceSubjectBatchList_Table.BatchId.eq(loginBean.getBatchId()))
                            .and(AttendanceSubjectBatchList_Table.DivisionId.eq(DivisionId))
                            .and(AttendanceSubjectBatchList_Table.SubjectId.eq(SubjectId))
                            .query();
                    for (int i = 0; i < attendanceSubjectBatchLists.size(); i++) {
                        attendanceSubjectBatchLists.get(i).setBatchId(loginBean.getBatchId());
                        attendanceSubjectBatchLists.get(i).setDivisionId(DivisionId);
                        attendanceSubjectBatchLists.get(i).setSubjectId(SubjectId);
                        attendanceSubjectBatchLists.get(i).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                getAttSubBatchListDB();
                methods.isProgressHide();

            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }

    /**
     * The guards check class, division, type, the "Subject" type and the subject; a batch is not
     * required. The items are the count numbers as text, and the current number is preselected
     * when it matches one.
     */
    @OnClick(R.id.btnRepeatCount)
    void setAttRepeatCountList() {
        if (ClassId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        } else if (DivisionId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Division.");
        } else if (AttendanceTypeId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
        } else if (!btnAttType.getText().toString().trim().equalsIgnoreCase("Subject")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "No need to select repeat count for " + btnAttType.getText().toString());
        } else if (SubjectId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject.");
        } else {
            String[] item = null;
            int position = -1;
            if (attendanceRepeatCountLists != null) {
                item = new String[attendanceRepeatCountLists.size()];
                for (int i = 0; i < attendanceRepeatCountLists.size(); i++) {
                    item[i] = attendanceRepeatCountLists.get(i).getNo();
                    if (!RepeatCount.equalsIgnoreCase("")) {
                        if (RepeatCount.equalsIgnoreCase(attendanceRepeatCountLists.get(i).getNo())) {
                            position = i;
                        }
                    }
                }
            }
            if (item != null) {
                if (item.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setTitle("Repeat Count")
                            .setSingleChoiceItems(item, position, null)
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                    try {
                                        int selectedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            // RepeatCount stores the number text itself, and
                                            // proceedAhead forwards it unchanged.
                                            RepeatCount = attendanceRepeatCountLists.get(selectedPosition).getNo();
                                            btnRepeatCount.setText(attendanceRepeatCountLists.get(selectedPosition).getNo());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for Repeat Count", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Loads the cached counts for BatchId, division, subject, batch and the shown date converted
     * from sdf0 to sdf1, then clears RepeatCount so the user has to pick again. If the date fails
     * to parse, the whole update is skipped and the list and rows keep their previous state.
     */
    void getAttRepeatCountDB() {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        try {
            attendanceRepeatCountLists = new Select().from(AttendanceRepeatCountList.class)
                    .where(AttendanceRepeatCountList_Table.BatchId.eq(loginBean.getBatchId()))
                    .and(AttendanceRepeatCountList_Table.DivisionId.eq(DivisionId))
                    .and(AttendanceRepeatCountList_Table.SubjectId.eq(SubjectId))
                    .and(AttendanceRepeatCountList_Table.SubjectBatchId.eq(SubjectBatchId))
                    .and(AttendanceRepeatCountList_Table.AttendanceDate.eq(sdf1.format(sdf0.parse(tvDate.getText().toString().trim()))))
                    .queryList();

            RepeatCount = "";
            btnRepeatCount.setText(null);
            // The count row shows only when counts exist and the type button reads "Subject".
            if (attendanceRepeatCountLists != null) {
                if (attendanceRepeatCountLists.size() > 0
                        && btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                    tvSelRepCount.setVisibility(View.VISIBLE);
                    rlRepeatCount.setVisibility(View.VISIBLE);
                } else {
                    tvSelRepCount.setVisibility(View.GONE);
                    rlRepeatCount.setVisibility(View.GONE);
                }
            } else {
                tvSelRepCount.setVisibility(View.GONE);
                rlRepeatCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The date is converted once and reused for the request, the delete and the stamp, so the
     * cached rows carry the date that was asked for.
     */
    void getAttRepeatCountAPI() {
        try {
            methods.isProgressShow(mActivity);
            final String date = sdf1.format(sdf0.parse(tvDate.getText().toString()));
            final Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);

            // An empty SubjectBatchId is sent to the server as "0". The rows, however, are
            // deleted, stamped and later queried with the raw field value, so getAttRepeatCountDB
            // looks them up with the same empty string.
            WebApiClient.getInstance(mActivity).getWebApi_gson().repeatCountList(date, loginBean.getBatchId(), ClassId, DivisionId, SubjectId,
                    SubjectBatchId.equalsIgnoreCase("") ? "0" : SubjectBatchId,
                    new Callback<List<AttendanceRepeatCountList>>() {
                        @Override
                        public void success(List<AttendanceRepeatCountList> attendanceRepeatCountLists, Response response) {
                            try {

                                // ClassId is stamped on each row but is not part of the delete key
                                // or the lookup key.
                                new Delete().from(AttendanceRepeatCountList.class)
                                        .where(AttendanceRepeatCountList_Table.BatchId.eq(loginBean.getBatchId()))
                                        .and(AttendanceRepeatCountList_Table.DivisionId.eq(DivisionId))
                                        .and(AttendanceRepeatCountList_Table.SubjectId.eq(SubjectId))
                                        .and(AttendanceRepeatCountList_Table.SubjectBatchId.eq(SubjectBatchId))
                                        .and(AttendanceRepeatCountList_Table.AttendanceDate.eq(date))
                                        .query();
                                for (int i = 0; i < attendanceRepeatCountLists.size(); i++) {
                                    attendanceRepeatCountLists.get(i).setBatchId(loginBean.getBatchId());
                                    attendanceRepeatCountLists.get(i).setDivisionId(DivisionId);
                                    attendanceRepeatCountLists.get(i).setSubjectId(SubjectId);
                                    attendanceRepeatCountLists.get(i).setSubjectBatchId(SubjectBatchId);
                                    attendanceRepeatCountLists.get(i).setClassId(ClassId);
                                    attendanceRepeatCountLists.get(i).setAttendanceDate(date);
                                    attendanceRepeatCountLists.get(i).save();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            methods.isProgressHide();
                            getAttRepeatCountDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs only when the permission object grants create (value 1); otherwise the permission
     * dialog is shown. Class, division and type are required in that order. Fields that do not
     * apply are then filled with "0" before subject and batch are checked.
     */
    @OnClick(R.id.btn_submit)
    void proceedAhead() {
        if (permissionBean != null && permissionBean.getCreate() == 1) {

            if (ClassId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
                return;
            }
            if (DivisionId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Division.");
                return;
            }
            if (AttendanceTypeId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
                return;
            }
            // A non-Subject type, or an empty subject list, forces subject, batch and count to
            // "0", which satisfies the checks below.
            if (!btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                SubjectId = SubjectBatchId = RepeatCount = "0";
            }

            if (attendanceSubjectLists.size() == 0) {
                SubjectId = SubjectBatchId = RepeatCount = "0";
            }
            // Example: Subject type, subjects loaded and one chosen, no batches, counts available
            // but none picked. SubjectBatchId becomes "0" here and RepeatCount becomes "0" below,
            // so both later checks pass.
            if (attendanceSubjectBatchLists.size() == 0) {
                SubjectBatchId = "0";
            }
            if (attendanceRepeatCountLists.size() == 0)
                RepeatCount = "0";
            else {
                if (RepeatCount.equalsIgnoreCase("")) {
                    RepeatCount = "0";
                }
            }
            // Subject can still be empty only for the Subject type when subjects exist but none
            // was picked. Likewise, the batch check below fires only when batches exist and none
            // was picked.
            if (SubjectId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject.");
                return;
            }

            if (SubjectBatchId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject Batch.");
                return;
            }


            try {
                // Passes the date in sdf1 form plus six selection values as strings. If tvDate
                // fails to parse, the exception is caught and no fragment is pushed.
                MakeAttendanceFragment fragment = MakeAttendanceFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("AttendanceDate", sdf1.format(sdf0.parse(tvDate.getText().toString().trim())));
                bundle.putString("AttendanceTypeId", AttendanceTypeId);
                bundle.putString("ClassId", ClassId);
                bundle.putString("DivisionId", DivisionId);
                bundle.putString("SubjectBatchId", SubjectBatchId);
                bundle.putString("SubjectId", SubjectId);
                bundle.putString("RepeatCount", RepeatCount);
                fragment.setArguments(bundle);
                // Opens the next screen with a fixed second argument as written; this fragment
                // keeps its own selections in its fields.
                mActivity.pushFragmentIgnoreCurrent(fragment, 3);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else showAppPermissionDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Take Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
