/*
 * Shows the logged-in user's fee receipts in a RecyclerView, or a "no data" panel when there are
 * none or loading fails. onViewCreated binds views with ButterKnife, sets the activity's title,
 * title bar and drawer, reads the login user and starts getFeeReceiptDetail. onHiddenChanged
 * repeats the title setup and the request each time the fragment is shown again.
 * getFeeReceiptDetail sends the user's academic id through Retrofit. Its callback hides the
 * progress indicator and switches visibility between the list and the empty panel. mActivity and
 * userBean are assigned in onViewCreated and read by every later request, so that method must run
 * first.
 */
package com.obtanor.woodridge.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.FeeReceiptListAdapter;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeeReceiptDetailResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * FeeReceiptListFragment is used to show the Fee Receipt List
 */

public class FeeReceiptListFragment extends BaseFragment {
    private ProgressDialog progressDialog = null;
    private String BASE_URL;
    /**
     * Replaced by a new adapter on every successful response that has at least one receipt. An
     * older adapter is simply dropped.
     */
    FeeReceiptListAdapter mAdptr;
    MainActivity mActivity;
    /**
     * Read from the stored login in onViewCreated. Its academic id is the first request argument.
     */
    Login_Response_Table userBean;
    @BindView(R.id.rview_emp_pay_slip)
    RecyclerView rviewEmpPaySlip;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frgmnt_emp_pay_slip, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Fee Receipt", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        // The request only starts here. The callback runs when the response arrives, and the
        // layout manager is set just below.
        getFeeReceiptDetail();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rviewEmpPaySlip.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible, not when it is hidden. Coming back to this
        // screen therefore reloads the receipts.
        if (!hidden) {
            mActivity.setTitle("Fee Receipt", 2);
            mActivity.hideTitleBar(false);
            getFeeReceiptDetail();
        }
    }

    /**
     * Fetches the receipt list and settles which of the two views is visible. When there is no
     * connection, only a snackbar appears and both views keep their current visibility.
     */
    void getFeeReceiptDetail() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The literal arguments "0" and "FeeReceiptList" are sent as they stand on every
                // call; only the academic id varies.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getFeeReceiptDetail(
                                userBean.getAcademicId(),
                                "0",
                                "FeeReceiptList",

                                new Callback<FeeReceiptDetailResponse>() {
                                    @Override
                                    public void success(FeeReceiptDetailResponse mJsonResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only StatusCode 1 is treated as success. Any other code
                                        // is shown the same way as an empty list.
                                        if (mJsonResponse.StatusCode == 1) {
                                            // For example, 3 receipts hide the panel and show a
                                            // list of 3 rows, while 0 receipts show the panel
                                            // instead.
                                            if (mJsonResponse.mobileFeeReceiptList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rviewEmpPaySlip.setVisibility(View.VISIBLE);
                                                mAdptr = new FeeReceiptListAdapter(mActivity, mJsonResponse.mobileFeeReceiptList);
                                                rviewEmpPaySlip.setAdapter(mAdptr);
                                            } else {
                                                rviewEmpPaySlip.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rviewEmpPaySlip.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The progress indicator is hidden first so it cannot stay
                                        // up after an error. The activity then handles the error,
                                        // and the empty panel is shown.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        rviewEmpPaySlip.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }
                        );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            rviewEmpPaySlip.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }
}
