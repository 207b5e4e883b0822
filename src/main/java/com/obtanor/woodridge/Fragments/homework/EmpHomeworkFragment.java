/*
 * Shows a teacher's homework entries for one day, and the text in tvDate is the only record of
 * which day is selected. The next and previous buttons and the date picker rewrite that text, and
 * loadCirculars then parses it and turns it into a yyyy-MM-dd key. When online, loadCirculars
 * fetches the list from the server, replaces the locally stored rows for that user and day on a
 * background task, and then calls loadData. When offline, it calls loadData directly. loadData
 * reads the stored rows for the user and day and switches between the list and the empty message.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.EmpHomeworkAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmpClassworkList;
import com.obtanor.woodridge.response.EmpClassworkList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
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

public class EmpHomeworkFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;

    com.obtanor.woodridge.Adapter.EmpHomeworkAdapter homeworkAdapter;
    /**
     * Starts as an empty list so the adapter built in onViewCreated has something to show before
     * any load; loadData later points this field at each new query result.
     */
    List<EmpClassworkList> hwDataTable = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Format of the text held in tvDate; every parse of that text uses this pattern, so any text
     * written there must match it or the parse throws.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Turns the displayed date into the key sent to the server and stored as WorkStartDate, so
     * server requests and local queries use the same string.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Stores both strings in the argument bundle, which Android keeps when it recreates the
     * fragment; onCreate reads them back.
     */
    public static EmpHomeworkFragment newInstance(String param1, String param2) {
        EmpHomeworkFragment fragment = new EmpHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; the two fields then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework, container, false);
    }
    /**
     * Opens a picker set to the date now shown; choosing a day rewrites tvDate and reloads. If the
     * current text fails to parse, the catch swallows it and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // Only year, month and day are overwritten, so the time of day stays at now;
                    // the display pattern drops it anyway. monthOfYear is zero-based, like
                    // Calendar.MONTH, so it passes through unchanged.
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    tvDate.setText(displayDateFormat.format(myCalendar.getTime()));
                    loadCirculars();
                }
            };
            Calendar c = Calendar.getInstance();
            c.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Views must be bound before any field below is touched. tvDate is seeded with today here
     * because onActivityCreated, which runs after this method, calls loadCirculars, and that
     * method parses this text.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Homework",2);
        mActivity.hideTitleBar(false);
        fabView.setVisibility(View.GONE);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvDate.setText(displayDateFormat.format(new Date()));

        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);


        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // The adapter is attached with the still-empty list, so homeworkAdapter is non-null by the
        // time loadData runs and loadData takes its addData path.
        homeworkAdapter =new EmpHomeworkAdapter(mActivity,hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
        setRecyclerItemDecorater(rvHomeWork);


    }

    /**
     * Runs after onViewCreated, so tvDate already holds today's date when the first load starts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadCirculars();

    }

    /**
     * Matches rows on both the logged-in user's id and the exact yyyy-MM-dd string that
     * loadCirculars stamped on each saved item. No matches shows tvNoData and hides the list.
     */
    private void loadData(String workDate) {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select()
                .from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.UserId.eq(user.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(workDate))
                .queryList();

        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable);
                        rvHomeWork.setAdapter(homeworkAdapter);
                } else
                    homeworkAdapter.addData(hwDataTable);
            } else{
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else{
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    public void loadCirculars() {
        try{
            // A parse failure here jumps to the outer catch before the progress indicator is
            // shown, so nothing is loaded and nothing needs hiding.
            String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                // The anonymous callback and task below need a final copy of the date string.
                final String workStartDate=date;
                try {
                    final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    // This lookup relies on a TeacherProfile row existing for the logged-in user;
                    // if it is missing, the request is never sent and the inner catch hides the
                    // progress indicator and falls back to the cached entries for this date.
                    TeacherProfile profile = new Select()
                            .from(TeacherProfile.class)
                            .where(TeacherProfile_Table.UserId.eq(user.getUserId()))
                            .querySingle();

                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getEmpClassWorkList(
                            workStartDate,profile.getEmployeeId(), user.getOrgGroupId(), user.getOrgGroupBatchId(), user.getOrgId(), user.getBatchId(),
                            new Callback<List<EmpClassworkList>>() {
                                @SuppressLint("StaticFieldLeak")
                                @Override
                                public void success(final List<EmpClassworkList> homework, Response response) {
                                    // The Retrofit callback runs on the main thread. The indicator
                                    // is hidden here and shown again in onPreExecute, which covers
                                    // the background database work.
                                    methods.isProgressHide();
                                    new AsyncTask<Void, Void, Void>() {

                                        @Override
                                        protected void onPreExecute() {
                                            super.onPreExecute();
                                            methods.isProgressShow(mActivity);
                                        }

                                        @Override
                                        protected Void doInBackground(Void... params) {
                                            // Replace the cached entries for this user and date
                                            new Delete().from(EmpClassworkList.class)
                                                    .where(EmpClassworkList_Table.UserId.eq(user.getUserId()))
                                                    .and(EmpClassworkList_Table.WorkStartDate.eq(workStartDate))
                                                    .query();

                                            // Each item is stamped with the requested date and the
                                            // user id so that loadData's where clause finds it. A
                                            // failed save skips only that item; the rest are still
                                            // stored.
                                            for (int iHw = 0; iHw < homework.size(); iHw++) {
                                                try {
                                                    EmpClassworkList obj = homework.get(iHw);
                                                    obj.setWorkStartDate(workStartDate);
                                                    obj.setUserId(user.getUserId());
                                                    obj.save();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                            // onPostExecute runs on the UI thread after every save
                                            // has finished, so this reload sees the freshly stored
                                            // rows.
                                            loadData(workStartDate);
                                            methods.isProgressHide();
                                        }
                                    }.execute();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the activity handles the error, and the list
                                    // keeps whatever it showed before; cached rows are not
                                    // reloaded on this path.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                    loadData(workStartDate);
                }
            } else {

                // Offline, only rows stored by an earlier successful fetch for this date can
                // appear.
                loadData(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Next and previous shift the date first and then reload. Tapping the date only opens the
     * picker, which reloads on its own after a day is chosen.
     */
    @Override
    public void onClick(View v) {
        try{
            switch (v.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    loadCirculars();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadCirculars();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 1 moves one day forward and any other value one day back. Calendar.add carries across month
     * and year ends, so day 31 of a 31-day month plus one becomes day 1 of the next month. If the
     * parse fails, the text stays the same and onClick reloads that same day.
     */
    void setNextDate(int nextPrev) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            cal.add(Calendar.DATE, nextPrev == 1 ? 1 : -1);
            Date selectedDate = new Date(cal.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(selectedDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title bar and fetches the shown date again each time the fragment becomes
        // visible.
        if(!hidden) {
            mActivity.setTitle("Create Homework",2);
            mActivity.hideTitleBar(false);
            loadCirculars();
        }
    }
}
