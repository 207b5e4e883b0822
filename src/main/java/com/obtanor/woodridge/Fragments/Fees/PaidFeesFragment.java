/*
 * Shows the logged-in user's paid fees from a local DBFlow table and refreshes that table from the
 * server. Once the activity is created, getConfigrationList fetches organisation settings into two
 * fields: whether amounts are hidden, which is handed to the list adapter, and a display value
 * that is sent with the fee request. When that call succeeds or fails, loadData first renders the
 * cached Paid rows sorted by end date, then loadFees downloads the fee list, replaces the user's
 * cached rows and calls loadData again. Floating buttons open the expense screen through a
 * two-view menu that fabSearch opens and closes.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Fees;
import com.obtanor.woodridge.response.Fees_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myLeave.ConfigrationList;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaidFeesFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set in onViewCreated before any request starts; loadData does nothing while it is null, and
     * getConfigrationList reads its ids directly.
     */
    private Login_Response_Table login;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    FeesAdapter activityAdapter;
    @BindView(R.id.tvNoData)    TextView tvNoData;
    @BindView(R.id.tv_expense)    AppCompatTextView tv_expense;
    /**
     * Replaced by a fresh query result on every loadData call and handed to a new FeesAdapter.
     */
    List<Fees> feesDataTableList = new ArrayList<>();
    @BindView(R.id.fabSearch)    FloatingActionButton fabSearch;
    @BindView(R.id.fab_new1)    FloatingActionButton fab_new1;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Used only to parse end dates for sorting in loadData; a date that does not match this
     * day/month/year pattern makes its comparison return 0.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Stays "false" until the configuration says otherwise, so amounts are shown by default;
     * passed to each new FeesAdapter.
     */
    private String configrationCheck = "false";
    /**
     * Stays empty unless a Fee.DisplayMyFee item with a non-null value arrives; sent as the second
     * argument of getMyfee.
     */
    private String fessDisplayMe = "";

    public static PaidFeesFragment newInstance() {
        PaidFeesFragment fragment = new PaidFeesFragment();
        return fragment;
    }

    /**
     * Stores both strings in the fragment arguments under ARG_PARAM1 and ARG_PARAM2.
     */
    public static PaidFeesFragment newInstance(String param1, String param2) {
        PaidFeesFragment fragment = new PaidFeesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.paid_fee_fragment, container, false);
        return view;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);
        // Captured here because onActivityCreated, which runs after this method, starts the
        // configuration request that reads these ids.
        login = Common_Methods.getLoginUser(mActivity);

        rv_circular.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        // The label and fab_new1 act alike: they close the two-view menu first, then hand a new
        // ExpenseFragment to the activity's pushFragmentIgnoreCurrent.
        tv_expense.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {

                fab_new1.setVisibility(View.GONE);tv_expense.setVisibility(View.GONE);
                mActivity.pushFragmentIgnoreCurrent(ExpenseFragment.newInstance(),3);
            }
        });

        fab_new1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {

                fab_new1.setVisibility(View.GONE);tv_expense.setVisibility(View.GONE);
                mActivity.pushFragmentIgnoreCurrent(ExpenseFragment.newInstance(),3);
            }
        });

        // Loads permissionBean for the current user and a fixed numeric id; Long.parseLong throws
        // NumberFormatException if the stored user id is not numeric.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),Long.parseLong("30536"));
        if (permissionBean != null && permissionBean.getRead() == 1)
        {
            fabSearch.setVisibility(View.GONE);
        }else {
            fabSearch.setVisibility(View.GONE);
        }

        // The visibility of fab_new1 decides the toggle, and tv_expense is always set to the same
        // state, so the pair opens and closes together.
        fabSearch.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                if (fab_new1.getVisibility()==View.VISIBLE)
                {
                    fab_new1.setVisibility(View.GONE);
                    tv_expense.setVisibility(View.GONE);
                }else {
                    fab_new1.setVisibility(View.VISIBLE);
                    tv_expense.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Runs after onViewCreated, so the bound views and login are ready when the configuration
     * request starts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getConfigrationList();
    }

    void getConfigrationList()
    {
        try {
            // Online, the progress indicator is shown here and hidden in whichever callback runs.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(login.getOrgGroupId()), Long.parseLong(login.getOrgId()),
                        "YOUR_API_KEY",
                        login.getUserId(),
                        new Callback<ConfigrationList>() {
                            @SuppressLint("RestrictedApi")
                            @Override
                            public void success(ConfigrationList configrationList, Response response) {
                                methods.isProgressHide();
                                // Settings are applied only when statusCode is 1; for any other
                                // code the current values stay, but both loads still run.
                                if (configrationList.statusCode==1)
                                {
                                    if (configrationList.myTimeTableList.size()>0)
                                    {
                                        // Every item is scanned and keys are compared ignoring
                                        // case, so if a key appears twice the last matching item
                                        // wins.
                                        for (int i=0;i<configrationList.myTimeTableList.size();i++)
                                        {
                                            if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsMyFeeHideAmount"))
                                            {
                                                // A null value for the hide-amount key resets the
                                                // flag to "false", while a null value for
                                                // Fee.DisplayMyFee leaves fessDisplayMe unchanged.
                                                if (configrationList.myTimeTableList.get(i).ItemValue!=null)
                                                {
                                                    configrationCheck = configrationList.myTimeTableList.get(i).ItemValue;
                                                }else {
                                                    configrationCheck = "false";
                                                }
                                            }
                                            if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.DisplayMyFee"))
                                            {
                                                if (configrationList.myTimeTableList.get(i).ItemValue!=null)
                                                {
                                                    fessDisplayMe = configrationList.myTimeTableList.get(i).ItemValue;
                                                }
                                            }
                                        }
                                    }
                                }

                                // loadData runs first so cached rows appear at once with the new
                                // configrationCheck; loadFees then sends the new fessDisplayMe to
                                // the server.
                                loadData();
                                loadFees();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure both loads still run with the values set before this
                                // call.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                loadData();
                                loadFees();
                            }
                        });
            }else {
                // With no connection only the cached rows are shown.
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
                loadData();
            }

        }catch (Exception e)
        {
            // Any exception while building the request, such as a non-numeric org id in
            // Long.parseLong, falls back to the same two loads.
            loadData();
            loadFees();
            e.printStackTrace();
        }
    }

    private void loadData() {
        if (login != null) {
            // Selects only this user's rows whose Status is exactly "Paid", newest idVal first.
            feesDataTableList = new Select().from(Fees.class).where(Fees_Table.UserId.eq(login.getUserId())).and(Fees_Table.Status.eq("Paid")).orderBy(Fees_Table.idVal,false).queryList();
            if (feesDataTableList != null) {

                // Collections.sort is stable, so rows with equal or unparseable end dates keep the
                // idVal-descending order from the query; all other rows end up with the earliest
                // end date first.
                Collections.sort(feesDataTableList, new Comparator<Fees>() {
                    @Override
                    public int compare(Fees o1, Fees o2) {
                        try {
                            return sdf.parse(o1.getEndDate()).compareTo(sdf.parse(o2.getEndDate()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return 0;
                    }
                });


                // A new adapter is built on each load so that a changed configrationCheck takes
                // effect.
                if (feesDataTableList.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    activityAdapter = new FeesAdapter(mActivity, feesDataTableList,configrationCheck);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            }else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    public void loadFees() {
        try {

            // Offline, only a snackbar is shown and the cached table is left as it is.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    // Re-read here so the callbacks below capture a final local copy of the login
                    // record.
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyfee(login.getBatchId(),
                            fessDisplayMe,
                            login.getOrgGroupId(),
                            login.getUserSourceId(),
                            new Callback<List<Fees>>() {
                                @Override
                                public void success(List<Fees> myFeesDetails, Response response) {

                                    // Removes every cached row for this user, whatever its status,
                                    // before saving, so rows the server no longer returns
                                    // disappear; if the server returns an empty list the screen
                                    // falls back to the no-data view.
                                    new Delete().from(Fees.class).where(Fees_Table.UserId.eq(login.getUserId())).query();
                                    /** Saving record to database **/
                                    for (int i = 0; i < myFeesDetails.size(); i++) {
                                        // Copies only these fields into a new row; UserId comes
                                        // from the login record, not from the server row.
                                        Fees fees = new Fees();
                                        fees.setUserId(login.getUserId());
                                        fees.setFeeName(myFeesDetails.get(i).getFeeName());
                                        fees.setAmount(myFeesDetails.get(i).getAmount());
                                        fees.setEndDate(myFeesDetails.get(i).getEndDate());
                                        fees.setPendingAmount(myFeesDetails.get(i).getPendingAmount());
                                        fees.setStartDate(myFeesDetails.get(i).getStartDate());
                                        fees.setStatus(myFeesDetails.get(i).getStatus());
                                        fees.setFeeDuration(myFeesDetails.get(i).getFeeDuration());
                                        fees.save();
                                    }
                                    // The list is rebuilt from the table just saved, and the
                                    // progress indicator is hidden only after that.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the cached rows are kept and remain on screen.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else {

                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, this re-applies the title and title-bar state
        // set in onViewCreated.
        if (!hidden)
        {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
