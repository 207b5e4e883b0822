/*
 * Lists the fees due for a chosen batch and set of collection groups, totals them, and passes the
 * totals and a per-fee payment list to PaymentFinalFragment. The caller sets the selection through
 * setArgumnents before the view is made. onCreateView then requests fee details if a connection
 * exists. The Retrofit callback replaces feeList, shows or hides the fee card and calls
 * calculateTotalAmount. That method writes the totals into fields that onNextClicked reads later.
 * The adapter reads feeList directly, so it reflects whichever list the callback last assigned.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.payment.StudentCollectionFeeDetailListResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentSecondaryFragment extends BaseFragment {

    @BindView(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalPendingAmount;
    @BindView(R.id.actvTotalPendingAmountCurrencyCode)
    AppCompatTextView actvTotalPendingAmountCurrencyCode;
    @BindView(R.id.cvFees)
    CardView cvFees;
    @BindView(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;
    @BindView(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;
    @BindView(R.id.actvTotalLateFeeAmountCurrencyCode)
    AppCompatTextView actvTotalLateFeeAmountCurrencyCode;
    @BindView(R.id.actvLateFeeAmount)
    AppCompatTextView actvLateFeeAmount;
    @BindView(R.id.actvTotalAmountCurrencyCode)
    AppCompatTextView actvTotalAmountCurrencyCode;
    @BindView(R.id.actvTotalAmount)
    AppCompatTextView actvTotalAmount;

    /**
     * batchId is parsed to a long when the request is built, so the empty default makes that parse
     * throw, and no request is sent.
     */
    String collectionGroupIds = "", batchId = "", collectionGroupNames = "";

    /**
     * annualAmount ends up as pending plus late charge; the two fields below hold those parts
     * separately.
     */
    double annualAmount = 0;
    double totalOfPendingAmountOnly = 0;
    double totalOfLateFeeAmoundOnly = 0;
    String currencyCode = "";

    /**
     * Starts as an empty list so getItemCount and onNextClicked work before any response arrives.
     */
    List<StudentCollectionFeeDetailListResponse.StudentCollectionGroupFeeDetailsOutList> feeList = new ArrayList<>();

    long receiptBookId = 0;

    public void setArgumnents(String collectionGroupIds, String batchId, long receiptBookId, String collectionGroupNames,
                              String currencyCode) {
        this.collectionGroupIds = collectionGroupIds;
        this.batchId = batchId;
        this.receiptBookId = receiptBookId;
        this.collectionGroupNames = collectionGroupNames;
        this.currencyCode = currencyCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_secondary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The same currency code is written to all three total labels once, since it does not
        // depend on the response.
        actvTotalPendingAmountCurrencyCode.setText(currencyCode);
        actvTotalLateFeeAmountCurrencyCode.setText(currencyCode);
        actvTotalAmountCurrencyCode.setText(currencyCode);


        // The layout manager is set before the callback attaches an adapter; a RecyclerView
        // without one lays out no rows.
        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        // Without a connection no request is made: feeList stays empty, the total labels keep
        // their layout text, and the button passes zero totals and an empty array.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getFeeDetails();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    @OnClick(R.id.acbViewDetails)
    public void onNextClicked(View view) {
        PaymentFinalFragment fragment = new PaymentFinalFragment();
        // On a failure the entries built so far are still passed on
        JSONArray array = null;
        try {
            array = new JSONArray();
            for (int i = 0; i < feeList.size(); i++) {
                JSONObject object = new JSONObject();
                // Each entry carries only the fee's setup id and its pending amount; the late
                // charge travels separately as totalOfLateFeeAmoundOnly.
                object.put("FeeSetupId", feeList.get(i).feeSetupId);
                object.put("Amount", feeList.get(i).pendingAmount);
                array.put(object);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // annualAmount is passed as text, so 1550.0 becomes "1550.0", while the two part totals go
        // as doubles; all three are whatever calculateTotalAmount last wrote, or 0 if it never
        // ran.
        fragment.setArguments("" + annualAmount, totalOfPendingAmountOnly, totalOfLateFeeAmoundOnly, receiptBookId, array,
                collectionGroupNames, batchId);

        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * Adds every fee's pendingAmount into annualAmount and totalOfPendingAmountOnly, then adds the
     * first fee's lateCharge once to annualAmount and the late total. Example: pending 1000 and
     * 500 with lateCharge 50 on the first entry shows "1500.0" pending, "50.0" late and "1550.0"
     * total.
     */
    void calculateTotalAmount() {
        // The totals are reset first, so an empty list shows and passes on zero amounts.
        totalOfPendingAmountOnly = 0;
        totalOfLateFeeAmoundOnly = 0;
        annualAmount = 0;
        if (feeList.size() > 0) {
            for (int i = 0; i < feeList.size(); i++) {
                annualAmount += feeList.get(i).pendingAmount;
                totalOfPendingAmountOnly += feeList.get(i).pendingAmount;
            }

            // Set before the late charge is added, so this label holds the pending sum alone.
            actvTotalPendingAmount.setText("" + annualAmount);

            // Only entry 0's lateCharge is read; late charges on later entries enter no total.
            totalOfLateFeeAmoundOnly += feeList.get(0).lateCharge;
            annualAmount += feeList.get(0).lateCharge;
            actvLateFeeAmount.setText("" + feeList.get(0).lateCharge);
            actvTotalAmount.setText("" + annualAmount);
        } else {
            // Plain "0" here, unlike the "0.0" form a double produces in the other branch.
            actvTotalPendingAmount.setText("0");
            actvLateFeeAmount.setText("0");
            actvTotalAmount.setText("0");
        }
    }

    void getFeeDetails() {
        try {
            // The progress indicator is hidden on every path below: success with any status code,
            // failure, or an exception while building the request.
            methods.isProgressShow(mActivity);
            // Long.parseLong on batchId and the login user's ids throws NumberFormatException for
            // empty or non-numeric text; the catch then hides progress and nothing is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getFeeDetails(Long.parseLong(batchId), collectionGroupIds,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_PASSWORD",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    new Callback<StudentCollectionFeeDetailListResponse>() {
                        @Override
                        public void success(StudentCollectionFeeDetailListResponse studentCollectionFeeDetailListResponse, Response response) {
                            // A status code other than 1 leaves feeList, the card and the totals
                            // as they were.
                            if (studentCollectionFeeDetailListResponse.statusCode == 1) {
                                // The old list is emptied, then the field is pointed at the
                                // response's list, which the adapter and totals read from now on.
                                feeList.clear();
                                feeList = studentCollectionFeeDetailListResponse.studentCollectionGroupFeeDetailsOutList;
                                if (feeList.size() == 0) {
                                    cvFees.setVisibility(View.GONE);
                                } else {
                                    // With isFeewithDetail false the card is hidden and no adapter
                                    // is set, yet the totals below are still computed from the
                                    // list.
                                    if (studentCollectionFeeDetailListResponse.isFeewithDetail) {
                                        cvFees.setVisibility(View.VISIBLE);
                                        rvFeeDetails.setAdapter(new FeeDetailAdapter());
                                    } else {
                                        cvFees.setVisibility(View.GONE);
                                    }
                                }
                                // Runs for empty and non-empty lists alike, so a successful
                                // response always refreshes the total labels.
                                calculateTotalAmount();
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The activity handles and reports the error; feeList and totals keep
                            // their earlier values.
                            mActivity.errorType(error);
                        }
                    });

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Reads the outer feeList on every call instead of holding a copy, so it follows the list the
     * callback assigned.
     */
    class FeeDetailAdapter extends RecyclerView.Adapter<FeeDetailAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_payment_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvName.setText(feeList.get(position).feeName);
            holder.actvLastDate.setText(feeList.get(position).endDate);
            // A double concatenated to "" prints with a decimal, so 250 shows as "250.0".
            holder.actvPendingAmount.setText(feeList.get(position).pendingAmount+"");
            holder.actvPendingAmountCurrencyCode.setText(currencyCode);
        }

        @Override
        public int getItemCount() {
            return feeList.size();
        }

        /**
         * Binds its fields in the constructor, so each holder finds its views once and keeps them
         * while being recycled.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvLastDate)
            AppCompatTextView actvLastDate;
            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;
            @BindView(R.id.actvLateFee)
            AppCompatTextView actvLateFee;
            @BindView(R.id.actvSubTotalAmount)
            AppCompatTextView actvSubTotalAmount;
            @BindView(R.id.actvPendingAmountCurrencyCode)
            AppCompatTextView actvPendingAmountCurrencyCode;
            @BindView(R.id.actvLateFeeCurrencyCode)
            AppCompatTextView actvLateFeeCurrencyCode;
            @BindView(R.id.actvTotalAmountCurrencyCode)
            AppCompatTextView actvTotalAmountCurrencyCode;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
