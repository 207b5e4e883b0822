/*
 * Shows the fee home screen: cards that open the fee detail, expense, online payment and receipt
 * screens, plus summary lines for due, total, paid and exemption totals. onViewCreated decides
 * which cards show from stored dashboard rows and a read permission, then calls
 * getConfigrationList. That request's callbacks store two settings, hideFeeAmount and
 * fessDisplayMe, and then call loadFees, which needs both: fessDisplayMe is sent with the fee
 * request and hideFeeAmount is checked when the totals are drawn. Without a connection neither
 * request is sent and only a snackbar appears.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.FeeReceiptListFragment;
import com.obtanor.woodridge.Fragments.payment.PaymentMainFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.Fees;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myLeave.ConfigrationList;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainFeesFragment extends BaseFragment {

    /**
     * Takes no arguments; all state comes from the stored login and the two requests.
     */
    public static MainFeesFragment newInstance() {
        return new MainFeesFragment();
    }
    @BindView(R.id.feesdetails)
    CardView feesdetails;
    @BindView(R.id.expensedetails)
    CardView expensedetails;
    @BindView(R.id.payonline)
    CardView payonline;
    @BindView(R.id.viewreceipt)
    CardView viewreceipt;
    /**
     * The four summary lines are shown or hidden twice: first by the configuration setting, then
     * by loadFees from the totals.
     */
    @BindView(R.id.txtTotalDueFees)
    AppCompatTextView txtTotalDueFees;
    @BindView(R.id.txtExpenstionFees)
    AppCompatTextView txtExpenstionFees;
    @BindView(R.id.txtPaidFees)
    AppCompatTextView txtPaidFees;
    @BindView(R.id.txtTotalFees)
    AppCompatTextView txtTotalFees;

    /**
     * Read in onViewCreated and used by getConfigrationList for the organisation and user ids, so
     * that method must not run before it is set.
     */
    private Login_Response_Table login;
    /**
     * Sent as the second argument of getMyfee; stays empty unless the configuration returns a
     * non-null Fee.DisplayMyFee value.
     */
    private String fessDisplayMe = "";
    /**
     * Starts false, so totals show when the configuration lacks Fee.IsMyFeeHideAmount or its
     * request fails.
     */
    private boolean hideFeeAmount = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fees_main, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);

        //get login details
        login = Common_Methods.getLoginUser(mActivity);
        // Only rows stored for the current user are read. Each of the three ids below makes one
        // card visible, and this loop never hides a card, so a card whose id is absent keeps the
        // visibility its layout gives it.
        List<DashBoardResponse_Table> dashboard_table_list = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        for (int j = 0; j < dashboard_table_list.size(); j++) {
            if (dashboard_table_list.get(j).getId().equalsIgnoreCase("30568")) {
                viewreceipt.setVisibility(View.VISIBLE);
            } else if (dashboard_table_list.get(j).getId().equalsIgnoreCase("30536")) {
                expensedetails.setVisibility(View.VISIBLE);
            } else if (dashboard_table_list.get(j).getId().equalsIgnoreCase("20717")) {
                payonline.setVisibility(View.VISIBLE);
            }
        }
        // Each listener builds a new fragment on every tap and pushes it with the same second
        // argument, 3.
        feesdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(FeesFragment.newInstance(), 3);
            }
        });

        payonline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(new PaymentMainFragment(), 3);
            }
        });

        viewreceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            mActivity.pushFragmentDontIgnoreCurrent(new FeeReceiptListFragment(), 3);
            }
        });

        expensedetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(ExpenseFragment.newInstance(), 3);

            }
        });

        // Runs after the dashboard loop, so this read permission decides the expense card last: a
        // card the loop showed is hidden again unless permissionBean exists with read equal to 1.
        // A non-numeric user id throws NumberFormatException here, outside any catch, before
        // either request is made.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("30536"));
        if (permissionBean != null && permissionBean.getRead() == 1) {
            expensedetails.setVisibility(View.VISIBLE);
        }else {
            expensedetails.setVisibility(View.GONE);
        }

        // Fees are loaded from this call's callbacks rather than here, so they are requested only
        // after the settings they depend on are known.
        getConfigrationList();
    }

    /**
     * Fetches the organisation's configuration and then calls loadFees. loadFees runs on success,
     * on request failure, and on any exception thrown while the request is built, so the summary
     * loads even without the settings; only the offline branch skips it.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The org group and org ids must parse as longs; a parse failure lands in the
                // catch below, which still calls loadFees with the current settings.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(login.getOrgGroupId()),
                        Long.parseLong(login.getOrgId()),
                        "API_PASSWORD_PLACEHOLDER",
                        login.getUserId(), new retrofit.Callback<ConfigrationList>() {

                            @Override
                            @SuppressLint("RestrictedApi")
                            public void success(ConfigrationList configrationList, Response response) {
                                methods.isProgressHide();
                                // Settings are read only when statusCode is 1 and the list is
                                // non-empty, otherwise both fields keep their values. If a key
                                // appears more than once, the last entry wins.
                                if (configrationList.statusCode == 1 && configrationList.myTimeTableList.size() > 0) {
                                    for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                        if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsMyFeeHideAmount")) {
                                            // Calling equalsIgnoreCase on the literal makes a null
                                            // ItemValue give false instead of throwing, and the
                                            // field lets loadFees apply the same rule again later.
                                            hideFeeAmount = "true".equalsIgnoreCase(configrationList.myTimeTableList.get(i).ItemValue);
                                            if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                                if (configrationList.myTimeTableList.get(i).ItemValue.equalsIgnoreCase("true")) {
                                                    txtTotalDueFees.setVisibility(View.GONE);
                                                    txtTotalFees.setVisibility(View.GONE);
                                                    txtPaidFees.setVisibility(View.GONE);
                                                    txtExpenstionFees.setVisibility(View.GONE);
                                                } else {
                                                    txtTotalDueFees.setVisibility(View.VISIBLE);
                                                    txtTotalFees.setVisibility(View.VISIBLE);
                                                    txtPaidFees.setVisibility(View.VISIBLE);
                                                    txtExpenstionFees.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                txtTotalDueFees.setVisibility(View.VISIBLE);
                                                txtTotalFees.setVisibility(View.VISIBLE);
                                                txtPaidFees.setVisibility(View.VISIBLE);
                                                txtExpenstionFees.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        // A null value leaves fessDisplayMe unchanged, which is
                                        // empty by default.
                                        if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.DisplayMyFee")) {
                                            if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                                fessDisplayMe = configrationList.myTimeTableList.get(i).ItemValue;
                                            }
                                        }
                                    }
                                }
                                // Called after the loop so that fessDisplayMe and hideFeeAmount
                                // are set before the fee request is built.
                                loadFees();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure both settings keep their current values and the fees
                                // are still requested.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                loadFees();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadFees();
        }
    }
    /**
     * Fetches the user's fees and fills the summary fields with the totals. Each field is hidden
     * when its total is zero or below, or when Fee.IsMyFeeHideAmount is "true".
     */
    public void loadFees() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    Login_Response_Table getLoginDetails = Common_Methods.getLoginUser(mActivity);


                    // Sends the batch id, fessDisplayMe, org group id and user source id as
                    // strings, in that order; the records arrive as a list of Fees in success.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyfee( getLoginDetails.getBatchId(),
                            fessDisplayMe,getLoginDetails.getOrgGroupId(),
                            getLoginDetails.getUserSourceId(), new Callback<List<Fees>>() {
                                @Override
                                public void success(List<Fees> fees, Response response) {

                                    // The sums are floats, so very large totals can lose precision
                                    // in the low digits. An empty or missing amount counts as 0;
                                    // any other non-numeric amount throws inside this callback and
                                    // is not caught here.
                                    float dTotalAmount = 0, dTotalPendingAmount = 0, dTotalPaidAmount = 0, dTotalExemptionAmount = 0;
                                    // Adds each record's four amounts to the running totals. For
                                    // example, amounts "1000", null and "250.75" give dTotalAmount
                                    // 1250.75.
                                    for (int i = 0; i < fees.size(); i++) {
                                        dTotalAmount += parseAmount(fees.get(i).getAmount());
                                        dTotalPendingAmount += parseAmount(fees.get(i).getPendingAmount());
                                        dTotalPaidAmount += parseAmount(fees.get(i).getPaidAmount());
                                        dTotalExemptionAmount += parseAmount(fees.get(i).getExemptionAmount());
                                    }

                                    // %.0f rounds half up to a whole number in the default locale,
                                    // so 1250.75 becomes "1251". Only the displayed text is
                                    // rounded; the checks below compare the float totals.
                                    String sTotalPendingAmount = String.format("%.0f", dTotalPendingAmount);
                                    String sTotalAmount = String.format("%.0f", dTotalAmount);
                                    String sTotalPaidAmount = String.format("%.0f", dTotalPaidAmount);
                                    String sExpenseAmount = String.format("%.0f", dTotalExemptionAmount);





                                    // These checks run after the configuration step, so a zero
                                    // total hides its field even when the configuration showed it.
                                    // A positive total shows its field unless
                                    // Fee.IsMyFeeHideAmount is "true".
                                    if (dTotalPendingAmount > 0 && !hideFeeAmount) {
                                        txtTotalDueFees.setVisibility(View.VISIBLE);
                                        txtTotalDueFees.setText("Due Fees : "+ sTotalPendingAmount);
                                    } else {
                                        txtTotalDueFees.setVisibility(View.GONE);
                                    }
                                    if (dTotalAmount > 0 && !hideFeeAmount) {
                                        txtTotalFees.setVisibility(View.VISIBLE);
                                        txtTotalFees.setText("Total Fees : "+ sTotalAmount);
                                    } else {
                                        txtTotalFees.setVisibility(View.GONE);
                                    }
                                    if (dTotalPaidAmount > 0 && !hideFeeAmount) {
                                        txtPaidFees.setVisibility(View.VISIBLE);
                                        txtPaidFees.setText("Paid Fees : "+sTotalPaidAmount);
                                    } else {
                                        txtPaidFees.setVisibility(View.GONE);
                                    }
                                    if (dTotalExemptionAmount > 0 && !hideFeeAmount) {
                                        txtExpenstionFees.setVisibility(View.VISIBLE);
                                        txtExpenstionFees.setText("Exemption Fees : "+sExpenseAmount);
                                    } else {
                                        txtExpenstionFees.setVisibility(View.GONE);
                                    }
                                    methods.isProgressHide();
                            }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure leaves the summary lines as they were, including any
                                    // visibility set by the configuration step.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });

                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Treats null, empty and whitespace-only text as 0, so a missing amount adds nothing. Other
     * text goes to Float.parseFloat: "250.75" gives 250.75f, while "abc" throws
     * NumberFormatException.
     */
    private static float parseAmount(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        return Float.parseFloat(value);
    }

    /**
     * Each time the fragment becomes visible after being hidden, this sets again the title and
     * title bar state that onViewCreated sets; hiding does nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
