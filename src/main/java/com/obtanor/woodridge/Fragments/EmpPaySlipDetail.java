/*
 * Shows the logged-in employee's pay slips, one payroll year at a time. Once the view exists, it
 * asks the web API for the payroll years and fills a spinner with their labels. On each selection
 * it requests that year's months and lays them out in a three-column grid through the inner
 * adapter, and tapping a month opens a payroll detail fragment for that entry. Both requests run
 * asynchronously behind a progress indicator that the callbacks hide. The shared MainActivity
 * instance and the login record are fetched in onViewCreated and must be set before either request
 * or onHiddenChanged runs.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GetEmpPaySlipResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myPaySlip.GetEmployeeRollYearListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

public class EmpPaySlipDetail extends BaseFragment {

    /**
     * Host activity taken from MainActivity.getInstance(). It supplies the context, title bar,
     * error reporting, snackbar root and fragment navigation.
     */
    MainActivity mActivity;
    /**
     * Logged-in user, read in onViewCreated. It supplies the ids for the month request.
     */
    Login_Response_Table userBean;

    /**
     * Year picker, looked up by id rather than through ButterKnife. It gets its adapter only after
     * the years arrive.
     */
    private AdapterView spinnerEmpPayRoll;
    /**
     * Payroll year id of the current spinner selection, as text. It holds "0" until the first
     * selection.
     */
    private String empPaySlipYearId = "0";

    @BindView(R.id.rViewEmpPaySlipDetail)
    RecyclerView rViewEmpPaySlipDetail;
    @BindView(R.id.actvNoDataFound)
    AppCompatTextView actvNoDataFound;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emp_pay_slip_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of rViewEmpPaySlipDetail or actvNoDataFound, which the
        // month callback touches.
        ButterKnife.bind(this, view);
        spinnerEmpPayRoll = view.findViewById(R.id.spinnerEmpPayRoll);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("My Pay Slip", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Starts the chain: the years load first, and the month grid loads only once a year is
        // selected.
        getEmpPaySlipYears();
    }

    /**
     * Requests the payroll years for the logged-in user and installs them in the spinner. The ids
     * are parsed with Long.parseLong, so a non-numeric id throws NumberFormatException before the
     * request goes out, and the catch then hides the progress indicator. The catch covers only
     * building and sending the call, not the callbacks, which run later.
     */
    void getEmpPaySlipYears() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeRollYear(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId())
                    , Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                    , "CLIENT_KEY_PLACEHOLDER"
                    , Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new retrofit.Callback<GetEmployeeRollYearListResponse>() {
                        @Override
                        public void success(GetEmployeeRollYearListResponse pay_year_response, retrofit.client.Response response) {
                            if (pay_year_response.statusCode == 1) {
                                // Labels are added in list order, so spinner position n matches
                                // entry n of employeePayrollYearOutList. The listener below
                                // depends on this to find the id.
                                ArrayList list = new ArrayList();
                                for (int i = 0; i < pay_year_response.employeePayrollYearOutList.size(); i++) {
                                    list.add(pay_year_response.employeePayrollYearOutList.get(i).payrollYear);
                                }
                                ArrayAdapter dataAdapter = new ArrayAdapter(mActivity, R.layout.spinner_dropdown_item_profile, list);
                                dataAdapter.setDropDownViewResource(R.layout.spinner_rows);
                                spinnerEmpPayRoll.setAdapter(dataAdapter);
                                // A Spinner reports its initial selection after layout, so when
                                // there is at least one year, the first year's months are fetched
                                // without a tap.
                                spinnerEmpPayRoll.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Example: with years whose ids are 11 and 12, picking
                                        // position 1 sets empPaySlipYearId to "12" and requests
                                        // that year.
                                        empPaySlipYearId = String.valueOf(pay_year_response.employeePayrollYearOutList.get(position).payrollYearId);
                                        getEmpPaySlipDetail(empPaySlipYearId);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else {
                                methods.isProgressHide();
                            }
                            // Reached for every success response, so the indicator is hidden
                            // whether or not statusCode was 1.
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
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        mActivity.setTitle("My Pay Slip", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }


    /**
     * Loads the month entries for one payroll year id and shows them in the grid, or shows the
     * no-data text. Without a connection it shows only a snackbar and sends nothing, leaving the
     * current grid as it is.
     */
    void getEmpPaySlipDetail(String id) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmpPaySlipDetail(
                    userBean.getUserSourceId(),
                    id,
                    "CLIENT_KEY_PLACEHOLDER",
                    userBean.getUserId(),
                    new retrofit.Callback<GetEmpPaySlipResponse>() {
                        @Override
                        public void success(GetEmpPaySlipResponse empPaySlipResponse, retrofit.client.Response response) {
                            // Only a StatusCode of 1 with at least one month installs a new
                            // adapter. A status of 1 with an empty list changes neither view.
                            if (empPaySlipResponse.StatusCode == 1) {
                                if (empPaySlipResponse.monthYearList.size() > 0) {
                                    actvNoDataFound.setVisibility(View.GONE);
                                    rViewEmpPaySlipDetail.setVisibility(View.VISIBLE);
                                    // Three columns with vertical scrolling: for example, seven
                                    // months fill rows of 3, 3 and 1.
                                    GridLayoutManager gm2 = new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false);
                                    rViewEmpPaySlipDetail.setLayoutManager(gm2);
                                    // A new adapter is created for each response, replacing the
                                    // previous year's rows.
                                    GetEmpPaySlipAdapter empPaySlipAdapter = new GetEmpPaySlipAdapter(empPaySlipResponse.monthYearList);
                                    rViewEmpPaySlipDetail.setAdapter(empPaySlipAdapter);
                                }
                            } else {
                                actvNoDataFound.setVisibility(View.VISIBLE);
                                rViewEmpPaySlipDetail.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the progress indicator is hidden and the error is
                            // reported twice, through the activity handler and a snackbar. The
                            // no-data text then replaces the grid.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                            actvNoDataFound.setVisibility(View.VISIBLE);
                            rViewEmpPaySlipDetail.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Adapter for the month grid. Each row shows one MonthYearList entry's Month and Year and
     * opens its payroll detail when tapped. It holds the list passed in, and getItemCount follows
     * that list's size.
     */
    class GetEmpPaySlipAdapter extends RecyclerView.Adapter<GetEmpPaySlipAdapter.ViewHolder> {

        List<GetEmpPaySlipResponse.MonthYearList> list = new ArrayList<>();

        public GetEmpPaySlipAdapter(List<GetEmpPaySlipResponse.MonthYearList> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_emp_pay_slip_detail, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
            viewHolder.actvMonthName.setText(list.get(i).Month);
            viewHolder.actvYearName.setText(list.get(i).Year);
            // The listener is set again on every bind, so a recycled row opens the entry it now
            // shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmpPaySlipPayRollDetailFragment payRollDetailFragment = new EmpPaySlipPayRollDetailFragment();
                    // The detail fragment takes the tapped MonthYearList entry itself as its
                    // argument, rather than a Bundle.
                    payRollDetailFragment.setArguments(list.get(i));
                    mActivity.pushFragmentDontIgnoreCurrent(payRollDetailFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Row holder. ButterKnife fills its two text views from the row_emp_pay_slip_detail view
         * when the holder is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvMonthName)
            AppCompatTextView actvMonthName;
            @BindView(R.id.actvYearName)
            AppCompatTextView actvYearName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
