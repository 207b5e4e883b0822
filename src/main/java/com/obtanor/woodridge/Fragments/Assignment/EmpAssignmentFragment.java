/*
 * Shows the logged-in employee's assignments for one day, which the user picks by stepping the
 * date back or forward or through a date picker. The chosen day is kept only as the text of
 * tvDate. Each load reparses that text and reformats it into the web API form and the local
 * database form. loadCirculars fetches from the server when online, replaces the stored rows for
 * that user and day, then calls loadData to query the database and refresh the list; offline it
 * goes straight to loadData. onViewCreated sets tvDate before onActivityCreated starts the first
 * load, and every later load depends on that text parsing.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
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
import butterknife.OnClick;

import com.obtanor.woodridge.Adapter.EmpAssignmentAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmployeeAssignmentList;
import com.obtanor.woodridge.response.EmployeeAssignmentList_Table;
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

public class EmpAssignmentFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.fb_add)
    FloatingActionButton fb_add;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    EmpAssignmentAdapter homeworkAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty and is the list first handed to the adapter; loadData reassigns this field to
     * each query result.
     */
    List<EmployeeAssignmentList> hwDataTable = new ArrayList<>();

    /**
     * AssignedDate is stored and matched as a string in this pattern, so the database query only
     * finds rows whose text is formatted exactly this way.
     */
    SimpleDateFormat dbDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Pattern of the text in tvDate, which every date step and load parses back; text that does
     * not match makes the parse throw.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Pattern of the date argument sent to the web API.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private String mParam1;
    private String mParam2;

    public EmpAssignmentFragment() {
        // Required empty public constructor
    }

    public static EmpAssignmentFragment newInstance(String param1, String param2) {
        EmpAssignmentFragment fragment = new EmpAssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_homework, container, false);
    }

    /**
     * Opens a picker preset to the day currently shown, and on selection writes the new day into
     * tvDate and reloads. If the shown text cannot be parsed, the exception is printed and no
     * dialog opens.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // DatePicker reports a zero-based month, which is the same base Calendar.set
                    // uses, so it passes through unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(displayDateFormat.format(myCalendar.getTime()));
                    loadCirculars();

                }

            };
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            DatePickerDialog d = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            d.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, so the bound fields are null until this line runs and every view
        // call must come after it.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Assignment", 2);
        mActivity.hideTitleBar(false);
        fb_add.setVisibility(View.VISIBLE);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Seeds tvDate with today's date; loadCirculars, setNextDate and DateDialog all parse this
        // text.
        tvDate.setText(displayDateFormat.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric, which
        // would stop the view from being set up.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                Long.parseLong("20094"));
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // The adapter starts on the empty list; data only arrives through loadData.
        homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load; it runs after onViewCreated, so tvDate already holds today's date.
        loadCirculars();
    }

    /**
     * dateDisplay must be in dbDateFormat form to match stored rows. If the query returns rows,
     * the list is shown and the rows go to the adapter, or a new adapter is made if none exists.
     * An empty or null result shows the no-data text and hides the list instead.
     */
    private void loadData(String dateDisplay) {
        Login_Response_Table loginTable = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(loginTable.getUserId())).and(EmployeeAssignmentList_Table.AssignedDate.eq(dateDisplay)).queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    public void loadCirculars() {
        try {
            // If tvDate cannot be parsed, the outer catch skips the whole load, including the
            // offline fallback.
            final String dateAPI = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Both callback paths hide this progress indicator again.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().empAssignmentList(login.getBatchId(), login.getOrgId(), dateAPI, login.getUserId(), new Callback<List<EmployeeAssignmentList>>() {
                        @Override
                        public void success(List<EmployeeAssignmentList> response, Response retrofit_response) {
                            try {
                                // Removes the stored rows for this user and day before saving the
                                // response, so the day's cache matches the server's list. dateAPI
                                // is converted back to the database pattern so it matches the
                                // stored AssignedDate text.
                                new Delete().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId())).and(EmployeeAssignmentList_Table.AssignedDate.eq(dbDateFormat.format(apiDateFormat.parse(dateAPI)))).query();
                                for (int i = 0; i < response.size(); i++) {
                                    try {
                                        EmployeeAssignmentList data = response.get(i);
                                        // The server rows are stamped with the user id because
                                        // loadData filters on it.
                                        data.setUserId(login.getUserId());
                                        data.save();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The list is filled from the database rather than straight from
                                // the response, so the online and offline paths show data the same
                                // way.
                                loadData(dbDateFormat.format(apiDateFormat.parse(dateAPI)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Sits outside the inner try, so the progress indicator is hidden even
                            // if deleting, saving or loading throws.
                            methods.isProgressHide();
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
                // Offline, the rows cached by an earlier online load for this day are shown.
                loadData(dbDateFormat.format(apiDateFormat.parse(dateAPI)));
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
                case R.id.ibPrevious:
                    // Any mode other than 1 steps back one day.
                    setNextDate(0);
                    loadCirculars();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    loadCirculars();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.fb_add)
    void addClicked() {
        // Creation opens only when the permission object exists and its create flag is exactly 1;
        // otherwise the permission dialog is shown.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            CreateAssignment fragment = CreateAssignment.newInstance("", "");
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * mode 1 moves the shown day forward by one and any other value moves it back by one.
     * Calendar.add carries across month and year ends, so one day after the last day of a month
     * gives the first day of the next. A parse failure leaves tvDate unchanged.
     */
    void setNextDate(int mode) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            cal.add(Calendar.DAY_OF_MONTH, mode == 1 ? 1 : -1);
            Date endDate = new Date(cal.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(endDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each time the fragment becomes visible again, it restores the title bar and reloads the
     * shown day, so the list picks up rows stored while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Create Assignment", 2);
            mActivity.hideTitleBar(false);
            loadCirculars();
        }
    }
}
