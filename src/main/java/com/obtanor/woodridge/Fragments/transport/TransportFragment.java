/*
 * Lists the bus routes returned for the logged-in user and opens the attendance screen for a
 * tapped route. loadTakeAttendnaceList sends a request built from the stored login record. Its
 * callback either installs a new TakeAttendanceAdapter over the returned routes or shows the
 * no-data text. The picker and the arrows rewrite tvDate and then reload, though the request is
 * built only from login values. Tapping a row hands the route id, name and student count to a new
 * TransportDetailFragment and pushes it.
 */
package com.obtanor.woodridge.Fragments.transport;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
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
import com.obtanor.woodridge.response.AttendanceTypeList;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rvAttendance)
    RecyclerView rvAttendance;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();

    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String orgId = "";
    String AttendanceTypeId = "";
    String SubjectBatchId = "";
    String SubjectId = "";
    String classDivistionName = "";
    String lAttendanceTypeId = "";

    Login_Response_Table lr;
    private RecyclerView.LayoutManager layoutManager;
    TakeAttendanceAdapter homeworkAdapter;
    /**
     * Backs the first, empty adapter set in onViewCreated; a successful load swaps in a new
     * adapter over the response list instead of filling this one.
     */
    List<VerifyEmployyeListResponse.VerifyEmployeeList> hwDataTable = new ArrayList<>();

    public TransportFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport, container, false);

        return view;
    }

    /**
     * Opens a date picker on the shown day; picking a day writes it into tvDate and reloads the
     * route list.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();

                    cal.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdf0.format(cal.getTime()));
                    RepeatCount = "";
                    // Reloads only after the picked day is written, so the refresh happens with
                    // the new date already on screen.
                    loadTakeAttendnaceList();

                    if (!ClassId.equalsIgnoreCase("")
                            && !DivisionId.equalsIgnoreCase("")) {
                        if (!SubjectId.equalsIgnoreCase("")) {
                        }
                    }
                }
            };
            Calendar cal = Calendar.getInstance();
            // Starts the picker on the shown day. Text that does not parse with sdf0 throws here,
            // and no dialog opens.
            cal.setTime(sdf0.parse(tvDate.getText().toString()));
            DatePickerDialog dateDialog = new DatePickerDialog(mActivity,
                    R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dateDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);

        mActivity.setTitle("Transport", 2);
        mActivity.hideTitleBar(false);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        lr = Common_Methods.getLoginUser(mActivity);
        // Each view creation resets the shown date to today.
        tvDate.setText(sdf0.format(new Date()));
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        // Attaches an adapter over the empty hwDataTable, so the list has an adapter before any
        // reply arrives.
        homeworkAdapter = new TakeAttendanceAdapter(mActivity, hwDataTable);
        rvAttendance.setAdapter(homeworkAdapter);

        setRecyclerItemDecorater(rvAttendance);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading here rather than in onViewCreated means the views and adapter are already bound
        // when the callback touches tvNoData and rvAttendance.
        loadTakeAttendnaceList();
    }

    /**
     * Without a connection, only a snackbar is shown and the current list stays. Otherwise a
     * progress indicator is shown and then hidden in both the success and failure callbacks. On
     * success with status 1 and at least one route, the list is shown with a new adapter. Any
     * other status, or an empty list, hides the list and shows the no-data text. Failures are
     * passed to mActivity.errorType.
     */
    public void loadTakeAttendnaceList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // Reads the login record afresh; this local shadows the field of the same
                    // name.
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().verifydriverconductorlogin(lr.getUserSourceId(), lr.getOrgGroupBatchId(), lr.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", lr.getUserId(),
                            new Callback<VerifyEmployyeListResponse>() {
                                @Override
                                @SuppressLint("StaticFieldLeak")
                                public void success(VerifyEmployyeListResponse verifyEmployyeListResponse, Response response) {

                                    methods.isProgressHide();
                                    // Only status 1 counts as success; any other value hides the
                                    // list and shows the no-data text.
                                    if (verifyEmployyeListResponse.statusCode == 1) {

                                        if (verifyEmployyeListResponse.verifyEmployeeLists.size() > 0) {
                                            tvNoData.setVisibility(View.GONE);
                                            rvAttendance.setVisibility(View.VISIBLE);
                                            // A new adapter replaces the old one on each load, so
                                            // rows from an earlier load never mix in.
                                            homeworkAdapter = new TakeAttendanceAdapter(mActivity, verifyEmployyeListResponse.verifyEmployeeLists);
                                            rvAttendance.setAdapter(homeworkAdapter);
                                        } else {
                                            tvNoData.setVisibility(View.VISIBLE);
                                            rvAttendance.setVisibility(View.GONE);
                                        }

                                    } else {
                                        tvNoData.setVisibility(View.VISIBLE);
                                        rvAttendance.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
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
                    // setNextDate(0) steps back one day, then the list reloads.
                    loadTakeAttendnaceList();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    loadTakeAttendnaceList();


                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shifts the shown date by one day: 1 goes forward and anything else goes back. Calendar.add
     * handles month and year rollover, so one day back from the 1st of a month gives the last day
     * of the month before. A parse failure leaves tvDate as it was.
     */
    void setNextDate(int n) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf0.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DATE, n == 1 ? 1 : -1);


            java.util.Date date1 = new java.util.Date(calendar.getTimeInMillis());
            tvDate.setText(sdf0.format(date1));

            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies this screen's title when it becomes visible again after being hidden.
        if (!hidden) {
            mActivity.setTitle("Transport", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Binds one row per route: the route name, the student count, and a click on the row container
     * that opens TransportDetailFragment for that route.
     */
    public class TakeAttendanceAdapter extends RecyclerView.Adapter<TakeAttendanceAdapter.ViewHolder> {

        List<VerifyEmployyeListResponse.VerifyEmployeeList> list = new ArrayList<>();
                MainActivity mActivity;
        public boolean isGrid = false;

        public TakeAttendanceAdapter(MainActivity mActivity, List<VerifyEmployyeListResponse.VerifyEmployeeList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        /**
         * Returns the default type, so every row uses the single row_transport layout.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transport, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TakeAttendanceAdapter.ViewHolder holder, int position) {
            try {
                final VerifyEmployyeListResponse.VerifyEmployeeList verifyEmployeeList = list.get(position);
                holder.tvBusRouteName.setText(verifyEmployeeList.BusRouteName);
                // The count is appended as received; for example, NoOfStudent "12" shows as No of
                // Students : 12.
                holder.tvNoofStudent.setText("No of Students : " + verifyEmployeeList.NoOfStudent);

                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The values come from this row's item, held in the final local captured
                        // at bind time, so each row opens its own route.
                        TransportDetailFragment transportDetailFragment = new TransportDetailFragment();
                        transportDetailFragment.setArguments(verifyEmployeeList.BusRouteId,verifyEmployeeList.BusRouteName,verifyEmployeeList.NoOfStudent);
                        mActivity.pushFragmentDontIgnoreCurrent(transportDetailFragment,3);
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

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvBusRouteName)
            AppCompatTextView tvBusRouteName;
            @BindView(R.id.tvNoofStudent)
            AppCompatTextView tvNoofStudent;
            @BindView(R.id.tvIn)
            AppCompatTextView tvIn;
            @BindView(R.id.tvOut)
            AppCompatTextView tvOut;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            /**
             * ButterKnife.bind fills the five view fields by id through the holder's binding
             * class.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }


}
