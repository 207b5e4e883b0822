/*
 * Shows fee expenses by category: a spinner lists the categories, and picking one loads that
 * category's entries and totals. onViewCreated binds the views, sets a vertical layout on the
 * list, reads the logged-in user and then requests the categories. Both requests go to the same
 * getFeeExpenseList endpoint; they differ in the id argument ("0" for the categories, the chosen
 * category's Id for the details) and in one other string argument. On success the category titles
 * fill the spinner. A spinner normally reports its first item as selected once it has an adapter,
 * so the selection listener then requests the details. The details fill four amount labels and
 * then either the list or the no-data message.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeeExpenseListResponse;
import com.obtanor.woodridge.response.Fees;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExpenseFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Despite its name, rView is the category spinner. The expense rows go in
     * rView_expense_detail.
     */
    @BindView(R.id.rv_expense_frgmnt)
    Spinner rView;
    @BindView(R.id.rView_expense_detail)
    RecyclerView rView_expense_detail;

    @BindView(R.id.tv_opening_bal)
    AppCompatTextView tvOpeningBal;
    @BindView(R.id.tv_closing_bal)
    AppCompatTextView tvClosingBal;

    @BindView(R.id.tvTotalExpense)
    AppCompatTextView tvTotalExpense;
    @BindView(R.id.tvPaidAmount)
    AppCompatTextView tvPaidAmount;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    String id;
    com.obtanor.woodridge.Adapter.ExpenseDetailFragmentAdapter mAdptr;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Id of the category last picked in the spinner. It is sent as the id argument of the detail
     * request.
     */
    private String selectedid;

    /**
     * Spinner labels. They are kept index-aligned with feeMasterLists so that a spinner position
     * maps to one category.
     */
    ArrayList<String> title = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    List<Fees> feesDataTableList = new ArrayList<>();

    /**
     * Rows for the selected category. The list is cleared and refilled on each non-empty detail
     * response.
     */
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();
    ArrayList<FeeExpenseListResponse.FeeMasterList> feeMasterLists = new ArrayList<>();
    /**
     * The logged-in user. Its academic, org group and user ids go into every request, so it must
     * be set before getFeeExpenseList runs.
     */
    private Login_Response_Table userBean;

    public static ExpenseFragment newInstance() {
        ExpenseFragment fragment = new ExpenseFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_expense, container, false);
        return rootView;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Expense", 2);
        mActivity.hideTitleBar(false);
        // A RecyclerView without a layout manager lays out no rows, so this must be set before any
        // adapter is attached.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rView_expense_detail.setLayoutManager(layoutManager);
        // Must come before getFeeExpenseList below, which dereferences userBean when it builds the
        // request.
        userBean = Common_Methods.getLoginUser(mActivity);

        getFeeExpenseList();

        // The listener is registered after the request is sent. The response is delivered later on
        // the main thread, so the listener is in place before the spinner gets its adapter.
        rView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This index is valid only while feeMasterLists matches the spinner's items; a
                // second getFeeExpenseList call replaces both, still in step.
                selectedid = feeMasterLists.get(i).Id;
                // Every selection, including the automatic first one, sends a detail request and
                // shows the progress indicator.
                getFeeExpenseListDetails(selectedid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Requests the category list. A status code other than 1 leaves the spinner as it was.
     */
    public void getFeeExpenseList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getFeeExpenseList(userBean.getAcademicId(),
                            "0", userBean.getOrgGroupId(), "API_PASSWORD", "1", userBean.getUserId(), new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    if (feeExpenseListResponse.StatusCode == 1) {
                                        // Both lists are emptied together so that title index i
                                        // and feeMasterLists index i always describe the same
                                        // category.
                                        title.clear();
                                        feeMasterLists.clear();
                                        for (int i = 0; i < feeExpenseListResponse.feeMasterList.size(); i++) {
                                            title.add(feeExpenseListResponse.feeMasterList.get(i).Title);
                                        }

                                        // Both lists were cleared above, so calling this again
                                        // replaces the categories in the spinner.
                                        feeMasterLists.addAll(feeExpenseListResponse.feeMasterList);


                                        // The adapter wraps title itself. For example, with three
                                        // categories, spinner positions 0 to 2 match
                                        // feeMasterLists entries 0 to 2.
                                        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(),
                                                android.R.layout.simple_spinner_item, title);
                                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        rView.setAdapter(dataAdapter);
                                    }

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
                // When offline, the snackbar is the only feedback and the spinner gets no items,
                // so no detail request follows.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the totals and entries for category mid. Every outcome except the offline branch
     * leaves exactly one of the list and the no-data message visible. When offline, both stay as
     * they were.
     */
    public void getFeeExpenseListDetails(String mid) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getFeeExpenseList(userBean.getAcademicId(),
                            mid, userBean.getOrgGroupId(), "API_PASSWORD", "2", userBean.getUserId(), new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    if (feeExpenseListResponse.StatusCode == 1) {

                                        // The four amounts are set before the entry list is
                                        // checked, so they update even when the category has no
                                        // entries.
                                        tvOpeningBal.setText(feeExpenseListResponse.OpeningBalance);
                                        tvClosingBal.setText(feeExpenseListResponse.ClosingBalance);

                                        tvPaidAmount.setText(feeExpenseListResponse.PaidAmount);
                                        tvTotalExpense.setText(feeExpenseListResponse.TotalExpenseAmount);

                                        // A null list and an empty list are handled alike: the
                                        // no-data message takes the list's place.
                                        if (feeExpenseListResponse.feeExpenseList != null) {
                                            if (feeExpenseListResponse.feeExpenseList.size() > 0) {
                                                // Show only the selected category's expenses
                                                list.clear();
                                                for (int i = 0; i < feeExpenseListResponse.feeExpenseList.size(); i++) {
                                                    list.add(feeExpenseListResponse.feeExpenseList.get(i));
                                                }

                                                // A fresh adapter over list is attached each time
                                                // instead of notifying the old one.
                                                mAdptr = new com.obtanor.woodridge.Adapter.ExpenseDetailFragmentAdapter(mActivity, list);
                                                rView_expense_detail.setAdapter(mAdptr);
                                                no_data_found.setVisibility(View.GONE);
                                                rView_expense_detail.setVisibility(View.VISIBLE);
                                            } else {
                                                no_data_found.setVisibility(View.VISIBLE);
                                                rView_expense_detail.setVisibility(View.GONE);
                                            }
                                        } else {
                                            no_data_found.setVisibility(View.VISIBLE);
                                            rView_expense_detail.setVisibility(View.GONE);
                                        }


                                    } else {
                                        // For a status code other than 1, no rows are shown and
                                        // the four amount labels keep their earlier text.
                                        no_data_found.setVisibility(View.VISIBLE);
                                        rView_expense_detail.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    // After the error is passed to the host activity, the list is
                                    // hidden behind the no-data message.
                                    no_data_found.setVisibility(View.VISIBLE);
                                    rView_expense_detail.setVisibility(View.GONE);
                                }
                            });
                } catch (Exception e) {
                    // This catch covers only building and sending the request. Exceptions thrown
                    // later inside the callbacks are not caught here.
                    no_data_found.setVisibility(View.VISIBLE);
                    rView_expense_detail.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            no_data_found.setVisibility(View.VISIBLE);
            rView_expense_detail.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the fragment is shown again, the title becomes "Fee", not the "Expense" set in
            // onViewCreated, and neither request is sent again.
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
