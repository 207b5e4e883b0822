/*
 * Shows the signed-in user's outstanding fees in a list built from locally cached Fees rows and
 * refreshes that cache from the network. Once the activity exists, getConfigrationList fetches
 * configuration entries that set two fields: configrationCheck, which is handed to the list
 * adapter, and fessDisplayMe, which is sent with the fee request. It then calls loadData to show
 * the cached rows and loadFees to download fees, replace this user's cached rows and call loadData
 * again. The configuration call runs first so that the fee request carries the configured display
 * value. The floating buttons reveal an expense link that opens ExpenseFragment.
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
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on BaseFragment for mActivity, methods and permissionBean, which every step below uses.
 */
public class PendingFeesFragment extends BaseFragment {
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.fab_new1)
    FloatingActionButton fab_new1;
    @BindView(R.id.tv_expense)
    AppCompatTextView tv_expense;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private RecyclerView.LayoutManager layoutManager;
    private Login_Response_Table login;
    PendingFeesAdapter activityAdapter;
    /**
     * The same list instance is cleared and refilled on each loadData and is handed by reference
     * to each new adapter.
     */
    List<Fees> feesDataTableList = new ArrayList<>();
    /**
     * Parses end dates such as 25/12/2020 inside the sort comparator in loadData.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Holds the raw value of the Fee.IsMyFeeHideAmount entry, or "false" when none has arrived,
     * and is passed unchanged to PendingFeesAdapter.
     */
    private String configrationCheck = "false";
    /**
     * Holds the Fee.DisplayMyFee value and stays empty until the configuration response supplies
     * one; loadFees sends it as a request parameter.
     */
    private String fessDisplayMe = "";

    public static PendingFeesFragment newInstance() {
        PendingFeesFragment fragment = new PendingFeesFragment();
        return fragment;
    }

    /**
     * Stores the two strings under ARG_PARAM1 and ARG_PARAM2; nothing in this class reads them
     * back.
     */
    public static PendingFeesFragment newInstance(String param1, String param2) {
        PendingFeesFragment fragment = new PendingFeesFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pending_fee_fragment, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any bound view is touched below, since those fields are null
        // until then.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);
        // Kept in a field for getConfigrationList and loadData; when it is null, loadData does
        // nothing.
        login = Common_Methods.getLoginUser(mActivity);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The text link and fab_new1 share one action: hide both, then push ExpenseFragment.
        tv_expense.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                fab_new1.setVisibility(View.GONE);
                tv_expense.setVisibility(View.GONE);
                mActivity.pushFragmentIgnoreCurrent(ExpenseFragment.newInstance(), 3);
            }
        });

        fab_new1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                fab_new1.setVisibility(View.GONE);
                tv_expense.setVisibility(View.GONE);
                mActivity.pushFragmentIgnoreCurrent(ExpenseFragment.newInstance(), 3);
            }
        });
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric, which
        // would stop the rest of this method.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("30536"));
        if(permissionBean !=null&&permissionBean.getRead()==1){
            fabSearch.setVisibility(View.GONE);
        }else {
            fabSearch.setVisibility(View.GONE);
        }

        // Shows or hides fab_new1 and tv_expense together, deciding by fab_new1's current
        // visibility.
        fabSearch.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                if (fab_new1.getVisibility() == View.VISIBLE) {
                    fab_new1.setVisibility(View.GONE);
                    tv_expense.setVisibility(View.GONE);
                } else {
                    fab_new1.setVisibility(View.VISIBLE);
                    tv_expense.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here rather than in onViewCreated so that views are bound and mActivity is set
        // before results arrive.
        getConfigrationList();
    }

    /**
     * Reads the fee settings, then always hands off to loadData, and when online to loadFees as
     * well, whether the request succeeds, fails or throws.
     */
    void getConfigrationList() {
        try {
            // When offline, only the cached rows are shown and no network refresh is attempted.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(
                        Long.parseLong(login.getOrgGroupId()),
                        Long.parseLong(login.getOrgId()),
                        "CONFIG_KEY_PLACEHOLDER", login.getUserId(), new Callback<ConfigrationList>() {
                            @SuppressLint("RestrictedApi")
                            @Override
                            public void success(ConfigrationList configrationList, Response response) {
                                methods.isProgressHide();
                                // The fields change only when statusCode is 1 and the list is
                                // non-empty; otherwise they keep their previous values. If a key
                                // appears more than once, the last matching entry wins.
                                if (configrationList.statusCode == 1 && configrationList.myTimeTableList.size() > 0) {
                                    for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                        if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsMyFeeHideAmount")) {
                                            if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                                configrationCheck = configrationList.myTimeTableList.get(i).ItemValue;
                                            } else {
                                                configrationCheck = "false";
                                            }
                                        }
                                        if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.DisplayMyFee")) {
                                            if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                                fessDisplayMe = configrationList.myTimeTableList.get(i).ItemValue;
                                            }
                                        }


                                    }
                                }
                                // The cache is shown at once, and loadFees then refreshes it using
                                // the fessDisplayMe just set.
                                loadData();
                                loadFees();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // A failed configuration call still shows cached fees and still
                                // requests fresh ones, using the current field values.
                                mActivity.errorType(error);
                                loadData();
                                loadFees();

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                loadData();
            }
        } catch (Exception e) {
            // Any exception thrown while building the request, such as a non-numeric org id, also
            // falls back to the cache and the fee download.
            e.printStackTrace();
            loadData();
            loadFees();
        }

    }

    /**
     * Builds the list from two queries for this user, "Unpaid" rows then "To Pay" rows, each
     * newest idVal first, and then re-sorts the whole list by end date. Rows with any other status
     * are never shown.
     */
    private void loadData() {
        if (login != null) {
            List<Fees> newList = new ArrayList<>();
            List<Fees> feesList = new ArrayList<>();

            // Clearing first keeps repeated calls, one from getConfigrationList and one after
            // loadFees saves, from duplicating rows.
            feesDataTableList.clear();
            feesList = new Select()
                    .from(Fees.class)
                    .where(Fees_Table.UserId.eq(login.getUserId()))
                    .and(Fees_Table.Status.eq("Unpaid"))
                    .orderBy(Fees_Table.idVal, false)
                    .queryList();
            newList = new Select()
                    .from(Fees.class)
                    .where(Fees_Table.UserId.eq(login.getUserId()))
                    .and(Fees_Table.Status.eq("To Pay"))
                    .orderBy(Fees_Table.idVal, false)
                    .queryList();
            feesDataTableList.addAll(feesList);
            feesDataTableList.addAll(newList);
            if (feesDataTableList != null) {
                // Sorts ascending by end date in dd/MM/yyyy form, for example 05/03/2020 before
                // 12/04/2020. Equal dates return 0, and unparsable dates sort last.
                Collections.sort(feesDataTableList, new Comparator<Fees>() {
                    @Override
                    public int compare(Fees o1, Fees o2) {
                        Date d1 = null;
                        Date d2 = null;
                        try {
                            d1 = sdf.parse(o1.getEndDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            d2 = sdf.parse(o2.getEndDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (d1 == null) {
                            return d2 == null ? 0 : 1;
                        }
                        if (d2 == null) {
                            return -1;
                        }
                        return d1.compareTo(d2);
                    }
                });
                // A new adapter is created each time so it picks up the latest configrationCheck
                // value.
                if (feesDataTableList.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    activityAdapter = new PendingFeesAdapter(mActivity, feesDataTableList, configrationCheck);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Downloads the user's fees and, on success, replaces this user's cached rows with them before
     * redrawing. On failure, the cache is left untouched.
     */
    public void loadFees() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // This local copy shadows the login field and is re-read here so the callback
                    // uses the same user for the delete and the saves.
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyfee(login.getBatchId(), fessDisplayMe, login.getOrgGroupId(), login.getUserSourceId(), new Callback<List<Fees>>() {
                        @Override
                        public void success(List<Fees> fees, Response response) {
                            // Deleting the user's rows first makes the server list replace the
                            // cache rather than merge with it; an empty response leaves the user
                            // with no cached fees.
                            new Delete().from(Fees.class).where(Fees_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < fees.size(); i++) {
                                // Only the listed fields are copied into a fresh row, and UserId
                                // is set from the login so the loadData queries find it.
                                Fees fee = new Fees();
                                fee.setUserId(login.getUserId());
                                fee.setFeeName(fees.get(i).getFeeName());
                                fee.setAmount(fees.get(i).getAmount());
                                fee.setEndDate(fees.get(i).getEndDate());
                                fee.setPendingAmount(fees.get(i).getPendingAmount());
                                fee.setStartDate(fees.get(i).getStartDate());
                                fee.setStatus(fees.get(i).getStatus());
                                fee.setFeeDuration(fees.get(i).getFeeDuration());
                                fee.save();
                            }
                            // Redraws from the newly saved rows before hiding the progress
                            // indicator.
                            loadData();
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
                // Unlike getConfigrationList, no cached data is loaded here when offline; the
                // caller is expected to have done that.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar whenever the fragment becomes visible again, since
        // other fragments may have changed them.
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
