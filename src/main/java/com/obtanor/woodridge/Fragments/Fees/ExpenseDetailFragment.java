/*
 * Shows the entries of one expense category together with its opening and closing balances. The
 * caller creates the fragment with newInstance and must call setArgument before the activity is
 * created, because onActivityCreated sends the request with id. When the response has status code
 * 1, the balance labels are filled and the returned entries are handed to a new adapter on the
 * recycler view. On failure the Retrofit error goes to the host activity. The progress indicator
 * shown before the request is hidden in both callbacks.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeeExpenseListResponse;
import com.obtanor.woodridge.response.Fees;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExpenseDetailFragment extends BaseFragment {

    @BindView(R.id.rView_expense_detail)
    RecyclerView rView;
    @BindView(R.id.tv_opening_bal)
    TextView tvOpeningBal;
    @BindView(R.id.tv_closing_bal)
    TextView tvClosingBal;

    String id;
    com.obtanor.woodridge.Adapter.ExpenseDetailFragmentAdapter mAdptr;
    private RecyclerView.LayoutManager layoutManager;

    List<Fees> feesDataTableList = new ArrayList<>();

    /**
     * Collects the entries from each successful response. The adapter is given this same list
     * instance.
     */
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Returns a fragment with no arguments. setArgument supplies the category id afterwards.
     */
    public static ExpenseDetailFragment newInstance() {
        return new ExpenseDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_expense_detail, container, false);
        return rootView;
    }

    /**
     * Stores the expense category id that the request below asks for.
     */
    public void setArgument(String id) {
        this.id = id;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after super.onViewCreated and before the response arrives, because the success
        // callback writes to rView and both balance TextViews.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Expense Detail", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request starts here, after the views were bound in onViewCreated. id is read at this
        // moment, so setArgument must already have been called.
        getFeeExpenseList();
    }

    public void getFeeExpenseList() {
        try {
            // When offline, no request is sent and the progress indicator is never shown, so there
            // is nothing to hide.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);
                // This try covers only building and sending the request. success and failure run
                // later, and an exception inside them is not caught here.
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getFeeExpenseList("1301000001535",
                            id, "1001", "API_PASSWORD", "2", "3", new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    // Any other status code leaves the labels and the list
                                    // unchanged and shows no message.
                                    if (feeExpenseListResponse.StatusCode == 1) {

                                        tvOpeningBal.setText("Opening Balance : " + feeExpenseListResponse.OpeningBalance);
                                        tvClosingBal.setText("Closing Balance : " + feeExpenseListResponse.ClosingBalance);

                                        // Appends each returned entry to list without clearing it
                                        // first.
                                        for (int i = 0; i < feeExpenseListResponse.feeExpenseList.size(); i++) {
                                            list.add(feeExpenseListResponse.feeExpenseList.get(i));
                                        }

                                        // A new adapter is built on every successful response
                                        // instead of updating an existing one.
                                        mAdptr = new com.obtanor.woodridge.Adapter.ExpenseDetailFragmentAdapter(mActivity, list);
                                        rView.setAdapter(mAdptr);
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
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the title becomes "Fee", not the "Expense Detail" set
        // in onViewCreated, and no data is reloaded.
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
