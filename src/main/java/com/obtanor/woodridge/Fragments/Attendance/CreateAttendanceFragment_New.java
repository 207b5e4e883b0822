/*
 * Lets a teacher pick a date and an attendance type, lists the class divisions for which
 * attendance can be taken that day, and opens the attendance-taking screen for a tapped row. When
 * the activity is created, the attendance types are fetched from the web API and cached per
 * organisation if the device is online, or read straight from the local DBFlow table if not.
 * Either path ends in getAttTypeListDB, which fills the spinner, picks a default type and calls
 * loadTakeAttendnaceList. That method fetches the divisions for the displayed date, replaces the
 * cached rows for that user and date, and loadData reads them back into the inner adapter. The
 * text of tvDate holds the selected date: the arrows and the picker rewrite it, and every load
 * parses it back. String fields carry the chosen type, class and division until proceedAhead1
 * packs them into the arguments of MakeAttendanceFragment.
 */
package com.obtanor.woodridge.Fragments.Attendance;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.obtanor.woodridge.response.AttendanceTypeList;
import com.obtanor.woodridge.response.AttendanceTypeList_Table;
import com.obtanor.woodridge.response.EmpTakeAttendanceListTable;
import com.obtanor.woodridge.response.EmpTakeAttendanceListTable_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.attandence.TakeAttendanceListResponse;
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

public class CreateAttendanceFragment_New extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btnAttType)
    Button btnAttType;
    /**
     * Created once in onViewCreated over hwDataTable; later loads hand it new lists through
     * addData rather than building a new adapter.
     */
    TakeAttendanceAdapter homeworkAdapter;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.rvAttendance)
    RecyclerView rvAttendance;
    @BindView(R.id.spnAttType)
    Spinner spnAttType;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private RecyclerView.LayoutManager layoutManager;
    SimpleDateFormat sdfSlash = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Format of the text shown in tvDate; every method that needs the current date parses that
     * text with this format, so anything written to tvDate must use it too.
     */
    SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Form of the date sent to the API and stored as WorkStartDate in the cache, so cache reads
     * and deletes only match rows written with this same format.
     */
    SimpleDateFormat sdfIso = new SimpleDateFormat("yyyy-MM-dd");
    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();
    Login_Response_Table lr;
    /**
     * Selection state shared by the dialogs, the spinner, the row clicks and proceedAhead1; an
     * empty string means not chosen, and "0" is written for subject, batch and repeat when no
     * subject applies.
     */
    String RepeatCount = "", ClassId = "", DivisionId = "", orgId = "", AttendanceTypeId = "", SubjectBatchId = "", SubjectId = "", classDivistionName = "";
    /**
     * Attendance type id restored from shared preferences; getAttTypeListDB applies it once and
     * then clears it, so later reloads fall back to the "First Period" default.
     */
    String lAttendanceTypeId = "";
    /**
     * Cached division rows for the current user and date; loadData replaces this reference with
     * each query result.
     */
    List<EmpTakeAttendanceListTable> hwDataTable = new ArrayList<EmpTakeAttendanceListTable>();

    public CreateAttendanceFragment_New() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; view binding and setup wait for onViewCreated.
        return inflater.inflate(R.layout.fragment_create_attendance_new, container, false);
    }

    /* Date selection dialog */
    public void DateDialog() {
        // Opens a date picker preset to the date in tvDate; picking a date rewrites tvDate, clears
        // RepeatCount and reloads the division list for the new day.
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker reports a zero-based month, the same convention Calendar.set
                    // expects, so it is passed through unchanged.
                    calendar.set(year, month, dayOfMonth);
                    tvDate.setText(sdfDisplay.format(calendar.getTime()));
                    RepeatCount = "";
                    loadTakeAttendnaceList();
                    if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase(""))
                        if (!SubjectId.equalsIgnoreCase("")) ;
                }
            };
            Calendar cal = Calendar.getInstance();
            // If tvDate's text does not parse with sdfDisplay, the exception lands in the catch
            // below and no dialog is shown.
            cal.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            DatePickerDialog dpdlg = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            dpdlg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first; the @BindView fields stay null until it runs, and the listener
        // calls below use them.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2);
        mActivity.hideTitleBar(false);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        lr = Common_Methods.getLoginUser(mActivity);
        initializePermissionObj(Long.parseLong(lr.getUserId()), Long.parseLong("20075"));
        // Starts on today's date; every later load derives its date from this text.
        tvDate.setText(sdfDisplay.format(new Date()));
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        // Attaching an adapter over the still-empty list gives the RecyclerView an adapter before
        // any data arrives; loadData then swaps in rows through addData.
        homeworkAdapter = new TakeAttendanceAdapter(mActivity, hwDataTable);
        rvAttendance.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Online, the types are downloaded and cached and getAttTypeListDB runs from the callback;
        // offline, getAttTypeListDB runs right here from the cache.
        if (ConnectionUtil.isInternetAvailable(getActivity()))
            getAttTypeListAPI();
        else
            getAttTypeListDB();

        // The preference file name joins org group id, org id and user id. In the offline branch
        // getAttTypeListDB has already run synchronously above, so this value only reaches a
        // getAttTypeListDB call that comes later, as the online callback does.
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        if (lr != null) {
            lAttendanceTypeId = mActivity.getSharedPreferences(lr.getOrgGroupId() + lr.getOrgId() + lr.getUserId(), Context.MODE_PRIVATE).getString("AttendanceTypeId", "");
        }
    }

    /**
     * Opens MakeAttendanceFragment for the division chosen in the adapter, but only if
     * permissionBean grants create (value 1) and a type is chosen. Subject, batch and repeat count
     * are forced to "0" before packing, and the display date is converted to yyyy-MM-dd.
     */
    private void proceedAhead1() {
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            if (AttendanceTypeId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
            } else {
                SubjectId = "0";
                SubjectBatchId = "0";
                RepeatCount = "0";
                try {
                    MakeAttendanceFragment db_content_teacher = MakeAttendanceFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // A parse failure here throws before pushFragmentIgnoreCurrent, so the catch
                    // below leaves the user on this screen with nothing opened.
                    bundle.putString("AttendanceDate", sdfIso.format(sdfDisplay.parse(tvDate.getText().toString().trim())));
                    bundle.putString("AttendanceTypeId", AttendanceTypeId);
                    bundle.putString("ClassId", ClassId);
                    bundle.putString("DivisionId", DivisionId);
                    bundle.putString("SubjectBatchId", SubjectBatchId);
                    bundle.putString("SubjectId", SubjectId);
                    bundle.putString("RepeatCount", RepeatCount);
                    bundle.putString("OrgId", orgId);
                    bundle.putString("classDivistionName", classDivistionName);
                    db_content_teacher.setArguments(bundle);
                    mActivity.pushFragmentIgnoreCurrent(db_content_teacher, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Shown when permissionBean is null or its create flag is anything other than 1.
            showAppPermissionDialog();
        }
    }

    /**
     * Reads the cached rows matching the logged-in user and the given yyyy-MM-dd date, then shows
     * the list, or the "no data" label when the query returns null or no rows.
     */
    private void loadData(String workDate) {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(EmpTakeAttendanceListTable.class)
                .where(EmpTakeAttendanceListTable_Table.UserId.eq(lr.getUserId()))
                .and(EmpTakeAttendanceListTable_Table.WorkStartDate.eq(workDate))
                .queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvAttendance.setVisibility(View.VISIBLE);
                // homeworkAdapter is normally set in onViewCreated; this branch only builds one if
                // that has not happened.
                if (homeworkAdapter == null) {
                    homeworkAdapter = new TakeAttendanceAdapter(mActivity, hwDataTable);
                    rvAttendance.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvAttendance.setVisibility(View.GONE);
        }
    }

    /**
     * Loads divisions for the date in tvDate and the current AttendanceTypeId. Online, it calls
     * the API, rewrites the cache for that user and date on a background task, then shows the
     * cache. Offline, it shows whatever is already cached and warns the user.
     */
    public void loadTakeAttendnaceList() {
        try {
            // The same yyyy-MM-dd string is sent as the request date, stored on every saved row
            // and used by loadData, so all three stay on one key.
            final String data = sdfIso.format(sdfDisplay.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    TeacherProfile profile = new Select().from(TeacherProfile.class)
                            .where(TeacherProfile_Table.UserId.eq(login.getUserId()))
                            .querySingle();
                    // The request sends the date and type plus several login-record ids; the user
                    // id is taken from the stored teacher profile.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getTakeAttendanceList(data, AttendanceTypeId, login.getOrgGroupBatchId(), login.getOrgGroupId(), login.getOrgId(), "API_SECRET_PLACEHOLDER", profile.getUserId(), login.getUserSourceId(), new Callback<TakeAttendanceListResponse>() {
                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void success(final TakeAttendanceListResponse attendanceLists, Response response) {
                            // The request spinner is hidden here and shown again in onPreExecute
                            // for the database work.
                            methods.isProgressHide();
                            // The delete and inserts run in doInBackground off the main thread;
                            // the view update waits for onPostExecute, which runs back on the main
                            // thread.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // Old rows for this user and date are deleted first, so a
                                    // refresh replaces the day's list instead of appending
                                    // duplicates to it.
                                    new Delete().from(EmpTakeAttendanceListTable.class)
                                            .where(EmpTakeAttendanceListTable_Table.UserId.eq(login.getUserId()))
                                            .and(EmpTakeAttendanceListTable_Table.WorkStartDate.eq(data))
                                            .query();
                                    // Each row has its own try, so one bad entry is skipped while
                                    // the rest are still saved. The numeric ids are turned into
                                    // strings because the table stores them as text.
                                    for (int i = 0; i < attendanceLists.appPermissionList.size(); i++) {
                                        try {
                                            EmpTakeAttendanceListTable table = new EmpTakeAttendanceListTable();
                                            table.setWorkStartDate(data);
                                            table.setUserId(login.getUserId());
                                            table.setClassDivision(attendanceLists.appPermissionList.get(i).ClassDivision);
                                            table.setClassId(String.valueOf(attendanceLists.appPermissionList.get(i).ClassId));
                                            table.setDivisionId(String.valueOf(attendanceLists.appPermissionList.get(i).DivisionId));
                                            table.setIsTakeAttendance(attendanceLists.appPermissionList.get(i).IsTakeAttendance);
                                            table.setOrganizationName(attendanceLists.appPermissionList.get(i).OrganizationName);
                                            table.setOrgId(String.valueOf(attendanceLists.appPermissionList.get(i).OrgId));
                                            table.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    // Reads back what was just written, so the screen always
                                    // reflects the cache rather than the raw response.
                                    loadData(data);
                                    methods.isProgressHide();
                                }
                            }.execute();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the cache is not read, so the list keeps whatever it
                            // showed before the request.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, any rows cached by an earlier online load for this date are still
                // shown.
                loadData(data);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    loadTakeAttendnaceList();
                    break;

                case R.id.ibPrevious:
                    setNextDate(0);
                    loadTakeAttendnaceList();
                    break;

                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* get next or previous date in calendar */
    void setNextDate(int direction) {
        try {
            Calendar start = Calendar.getInstance();
            start.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            start.add(Calendar.DAY_OF_MONTH, direction == 1 ? 1 : -1);

            Date resultdate = new Date(start.getTimeInMillis());
            tvDate.setText(sdfDisplay.format(resultdate));
            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        int selectedDialog = -1;
        String[] items = null;
        if (attendanceTypeLists != null) {
            items = new String[attendanceTypeLists.size()];
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                items[i] = attendanceTypeLists.get(i).getAttendanceType();
                // If several entries share the current id, the last one becomes the pre-checked
                // item.
                if (!AttendanceTypeId.equalsIgnoreCase("") && AttendanceTypeId.equalsIgnoreCase(attendanceTypeLists.get(i).getAttendanceTypeId())) {
                    selectedDialog = i;
                }
            }
        }
        // items is null only when the list itself is null; an empty list shows neither the dialog
        // nor the toast.
        if (items != null) {
            if (items.length > 0) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Attendance Type")
                        .setSingleChoiceItems(items, selectedDialog, null)
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // getCheckedItemPosition returns -1 when nothing is checked,
                                    // and in that case the previous selection is kept.
                                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    if (selectedPosition != -1) {
                                        AttendanceTypeId = attendanceTypeLists.get(selectedPosition).getAttendanceTypeId();
                                        btnAttType.setText(attendanceTypeLists.get(selectedPosition).getAttendanceType());
                                        // Any type whose name is not "Subject" resets the subject,
                                        // batch and repeat fields to "0"; a "Subject" type leaves
                                        // them as they were.
                                        if (!attendanceTypeLists.get(selectedPosition).getAttendanceType().equalsIgnoreCase("Subject")) {
                                            SubjectId = "0";
                                            SubjectBatchId = "0";
                                            RepeatCount = "0";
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
     * Loads the cached types for the user's organisation and chooses the current type. A restored
     * preference id wins and is then cleared; otherwise the type named "First Period" is used. It
     * then fills the spinner, selects that type without animation, sets the listener and loads the
     * division list.
     */
    void getAttTypeListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceTypeLists = new Select().from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId()))
                .queryList();
        if (attendanceTypeLists != null) {
            if (!lAttendanceTypeId.equalsIgnoreCase("")) {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(lAttendanceTypeId)) {
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                        AttendanceTypeId = lAttendanceTypeId;
                        attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("Subject");
                    }
                }
                lAttendanceTypeId = "";
            } else {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    // The default is matched by display name; if no type is named "First Period",
                    // AttendanceTypeId keeps its earlier value, which is empty on first entry.
                    if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("First Period")) {
                        AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                    }
                }
            }
            String[] items = null;
            if (attendanceTypeLists != null) {
                items = new String[attendanceTypeLists.size()];
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    items[i] = attendanceTypeLists.get(i).getAttendanceType();
                }
            }
            // The spinner rows are built in the same order as attendanceTypeLists, so a spinner
            // position indexes that list directly.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, items);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            spnAttType.setAdapter(adapter);
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                if (AttendanceTypeId.equalsIgnoreCase(attendanceTypeLists.get(i).getAttendanceTypeId())) {
                    // If no id matches, the spinner stays on its first item while AttendanceTypeId
                    // may be empty, so the first item's selection callback can then change the
                    // type and trigger a second load.
                    spnAttType.setSelection(i, false);
                }
            }
            // The spinner calls this for its initial selection as well; a selection equal to the
            // current type is ignored, so only the explicit load below runs for it.
            spnAttType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                    if (AttendanceTypeId.equalsIgnoreCase(attendanceTypeLists.get(position).getAttendanceTypeId()))
                        return;
                    // A different type replaces the current one and the list is reloaded for the
                    // same date.
                    AttendanceTypeId = attendanceTypeLists.get(position).getAttendanceTypeId();
                    loadTakeAttendnaceList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // First load for this screen, run only after the type has been chosen so the request
            // carries it.
            loadTakeAttendnaceList();
        }
    }

    /**
     * Downloads the organisation's attendance types, replaces the cached ones for that org and
     * then hands off to getAttTypeListDB. On failure only the error is reported; the cache is not
     * read and the spinner stays empty.
     */
    void getAttTypeListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(lr.getOrgId(), new Callback<List<AttendanceTypeList>>() {
            @Override
            public void success(List<AttendanceTypeList> attendanceTypeLists, Response response) {
                try {
                    new Delete().from(AttendanceTypeList.class)
                            .where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId()))
                            .query();
                    for (int i = 0; i < attendanceTypeLists.size(); i++) {
                        // The org id is stamped on each row before saving so the OrgId query in
                        // getAttTypeListDB finds them.
                        attendanceTypeLists.get(i).setOrgId(lr.getOrgId());
                        attendanceTypeLists.get(i).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                methods.isProgressHide();
                // Runs even if the cache update threw, so the screen still fills from whatever
                // rows were stored.
                getAttTypeListDB();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
                methods.isProgressHide();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Take Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Shows one row per cached division, with its organisation name, its class and division, and a
     * create-or-done badge. A tap copies that row's ids into the fragment's selection fields and
     * calls proceedAhead1.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {
        List<EmpTakeAttendanceListTable> list = new ArrayList<>();
        MainActivity mActivity;

        public void addData(List<EmpTakeAttendanceListTable> datalist) {
            // Keeps the given list itself rather than a copy and redraws all rows.
            this.list = datalist;
            notifyDataSetChanged();
        }

        public TakeAttendanceAdapter(MainActivity mActivity, List<EmpTakeAttendanceListTable> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        public boolean isGrid = false;

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_take_attendance_emp, parent, false);
            return (new ViewHolder(view));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                holder.tvOrgName.setText(list.get(position).getOrganizationName().trim());
                holder.tvDivName.setText(list.get(position).getClassDivision().trim());
                // The listener captures this bind's position and is replaced each time the holder
                // is rebound, so a tap always uses the row currently shown.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClassId = list.get(position).getClassId();
                        DivisionId = list.get(position).getDivisionId();
                        orgId = list.get(position).getOrgId();
                        classDivistionName = list.get(position).getClassDivision();
                        proceedAhead1();
                    }
                });
                // IsTakeAttendance is a string; only "true", in any case, shows the green
                // "Created" badge, and every other value shows "Create".
                if (list.get(position).getIsTakeAttendance().equalsIgnoreCase("true")) {
                    holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_green_color));
                    holder.acivCreate.setImageResource(R.drawable.ic_done_white_24dp);
                    holder.tvCreate.setText("Created");
                } else {
                    holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_primary_color));
                    holder.acivCreate.setImageResource(R.drawable.arrow_expand);
                    holder.tvCreate.setText("Create");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list most recently given to the constructor or addData.
            return list.size();
        }

        /**
         * Holds the row's views, bound by ButterKnife from row_take_attendance_emp in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvOrgName)
            AppCompatTextView tvOrgName;
            @BindView(R.id.tvDivName)
            AppCompatTextView tvDivName;
            @BindView(R.id.acivCreate)
            AppCompatImageView acivCreate;
            @BindView(R.id.tvCreate)
            AppCompatTextView tvCreate;
            @BindView(R.id.llCreate)
            LinearLayout llCreate;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
