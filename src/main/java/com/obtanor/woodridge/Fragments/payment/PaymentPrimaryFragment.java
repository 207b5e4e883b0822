/*
 * Lets a user pick a batch, then a receipt book, then one or more fee collection groups, and
 * passes the choices to the payment details screen. Once the view is created it fetches the batch
 * list and the default currency. Choosing a batch fetches receipt books, and choosing a receipt
 * book fetches the pending fee groups shown in the list. The choices live in the fragment's
 * fields, which both the spinner listeners and the inner adapter write. The adapter allows fees to
 * be selected only as an unbroken run from the top, and the view-details button shows only while a
 * fee is selected.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.DividerItemDecoration;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.payment.BatchListForPaymentResponse;
import com.obtanor.woodridge.response.payment.GetDefaultCurrencyResponse;
import com.obtanor.woodridge.response.payment.ReceiptBookListResponse;
import com.obtanor.woodridge.response.payment.StudentCollectionGroupListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentPrimaryFragment extends BaseFragment {

    @BindView(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;
    @BindView(R.id.spBatch)
    AppCompatSpinner spBatch;
    @BindView(R.id.spReceiptBook)
    AppCompatSpinner spReceiptBook;
    @BindView(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;
    @BindView(R.id.actvNoPendingFees)
    AppCompatTextView actvNoPendingFees;
    /**
     * Id of the chosen batch as text, or empty when the placeholder is chosen; the receipt-book
     * and fee-group requests parse it with Long.parseLong, so they must run only after a real
     * batch is picked.
     */
    String select_batch_id = "";
    /**
     * Comma-separated ids and names of the selected fee groups; the adapter rebuilds both just
     * before they are handed to the next screen.
     */
    String collectionGroupIds = "";
    String collectionGroupNames = "";
    /**
     * Id of the chosen receipt book, 0 while the placeholder is selected.
     */
    long selectedReceiptBookId = 0;
    /**
     * Stays empty unless the currency request returns status 1.
     */
    String currencyCode = "";
    FeeDetailsAdapter feeDetailsAdapter;
    /**
     * Scratch counter, reset and filled by each row click in the adapter.
     */
    int count = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_primary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because the lines below use the bound views.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        rvFeeDetails.addItemDecoration(new DividerItemDecoration(mActivity));
        // Without a connection nothing is fetched, so both spinners stay empty for this view.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getBatchList();
            getDefaultCurrencySetting();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        // Replaces the activity's back-button handler each time this fragment's view is created.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
    }

    @OnClick(R.id.acbViewDetails)
    public void onViewDetailClicked(View view) {
        // The adapter is created when a non-empty fee-group list loads. The two builder calls fill
        // collectionGroupIds and collectionGroupNames as side effects, so they must run before
        // those fields are passed on.
        if (feeDetailsAdapter.isOrganisationSelected()) {
            feeDetailsAdapter.getCollectionGroupIds();
            feeDetailsAdapter.getCollectionGroupNames();
            PaymentSecondaryFragment frag = new PaymentSecondaryFragment();
            frag.setArgumnents(collectionGroupIds, select_batch_id, selectedReceiptBookId, collectionGroupNames, currencyCode);
            mActivity.pushFragmentDontIgnoreCurrent(frag, 3);
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFeeSelection));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Title and title bar belong to the activity, so they are set again whenever this fragment
        // becomes visible.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_payment), 2);
            mActivity.hideTitleBar(false);
        }
    }

    void getDefaultCurrencySetting() {
        // Parsing the login user's ids can throw NumberFormatException; the catch swallows it and
        // currencyCode stays empty.
        try {
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getDefaultCurrencySetting(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_WEB_AUTH_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetDefaultCurrencyResponse>() {
                        @Override
                        public void success(GetDefaultCurrencyResponse getDefaultCurrencyResponse, Response response) {
                            // Any other status leaves currencyCode unchanged, so the next screen
                            // receives an empty code.
                            if (getDefaultCurrencyResponse.statusCode == 1) {
                                currencyCode = getDefaultCurrencyResponse.currencyCode;
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getBatchList() {
        try {
            // The progress indicator is hidden on every exit path: success, failure, or an
            // exception while building the request.
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .getBatchListForPayment(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_WEB_AUTH_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<BatchListForPaymentResponse>() {
                        @Override
                        public void success(BatchListForPaymentResponse batchListForPaymentResponse, Response response) {
                            methods.isProgressHide();
                            if (batchListForPaymentResponse.statusCode == 1) {
                                // Index 0 holds the placeholder, so each spinner position is one
                                // more than the matching batchOutList index; the selection
                                // listener relies on this offset.
                                ArrayList<String> batchList = new ArrayList<>();
                                if (batchListForPaymentResponse != null) {
                                    batchList.add("- Select -");
                                    for (int i = 0; i < batchListForPaymentResponse.batchOutList.size(); i++) {
                                        batchList.add(batchListForPaymentResponse.batchOutList.get(i).title);
                                    }
                                    getBatch_Selected(batchList, batchListForPaymentResponse.batchOutList);
                                }
                            }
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

    void getReceiptBookList() {
        try {
            methods.isProgressShow(getActivity());
            // select_batch_id must hold a numeric batch id here; otherwise parsing throws and the
            // catch hides the progress indicator.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .getReceiptBookList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(select_batch_id), Integer.parseInt(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_WEB_AUTH_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<ReceiptBookListResponse>() {
                        @Override
                        public void success(ReceiptBookListResponse receiptBookListForPaymentResponse, Response response) {
                            methods.isProgressHide();
                            if (receiptBookListForPaymentResponse.statusCode == 1) {
                                // Built like the batch list, with the placeholder shifting every
                                // index by one.
                                ArrayList<String> receiptBookList = new ArrayList<>();
                                if (receiptBookListForPaymentResponse != null) {
                                    receiptBookList.add("- Select -");
                                    for (int i = 0; i < receiptBookListForPaymentResponse.receiptBookList.size(); i++) {
                                        receiptBookList.add(receiptBookListForPaymentResponse.receiptBookList.get(i).title);
                                    }
                                    getReceiptBook_Selected(receiptBookList, receiptBookListForPaymentResponse.receiptBookList);
                                }
                            }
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

    void getStudentCollectionGroupList() {
        try {
            methods.isProgressShow(getActivity());
            // All ids are parsed before the request is sent, so a bad value ends in the catch
            // without any network call.
            long academicId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId());
            long batchId = Long.parseLong(select_batch_id);
            long orgGroupId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId());
            long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .getStudentColletionGroupList(academicId, batchId, selectedReceiptBookId, orgGroupId, userId, "YOUR_WEB_AUTH_KEY", new Callback<StudentCollectionGroupListResponse>() {
                        @Override
                        public void success(StudentCollectionGroupListResponse response, Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                // A non-empty list gets a fresh adapter that starts with nothing
                                // selected, which drops any earlier fee choices; an empty list
                                // shows the no-pending-fees text instead.
                                if (response.studentCollectionGroupList.size() > 0) {
                                    actvNoPendingFees.setVisibility(View.GONE);
                                    rvFeeDetails.setVisibility(View.VISIBLE);
                                    feeDetailsAdapter = new FeeDetailsAdapter(response.studentCollectionGroupList);
                                    rvFeeDetails.setAdapter(feeDetailsAdapter);
                                } else {
                                    actvNoPendingFees.setVisibility(View.VISIBLE);
                                    rvFeeDetails.setVisibility(View.GONE);
                                }
                            }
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

    void getBatch_Selected(ArrayList<String> arrayList_batch_name, List<BatchListForPaymentResponse.BatchOutList> batchList) {
        try {
            // select_batch_id briefly holds the prompt text; the listener overwrites it with an id
            // or an empty string once a position is selected.
            select_batch_id = getString(R.string.select_batch);
            spBatch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();
            ArrayAdapter<String> adapterBatch = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            adapterBatch.setDropDownViewResource(R.layout.spinner_rows);
            spBatch.setAdapter(adapterBatch);
            try {
                // Preselects the user's own batch if it is in the list. Example: a match at
                // batchList index 1 selects spinner position 2, since position 0 is the
                // placeholder. A non-numeric stored batch id only skips the preselection.
                long batchId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId());
                for (int i = 0; i < batchList.size(); i++) {
                    if (batchId == batchList.get(i).id) {
                        spBatch.setSelection(i + 1);
                        break;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (arrayList_batch_name.get(position).length() > 0) {
                        // Guards batchList.get(position - 1): with 3 batches the spinner has
                        // positions 0 to 3, and position 3 maps to index 2.
                        if (batchList != null && batchList.size() >= position) {
                            // Choosing the placeholder clears the batch id, hides the fee list and
                            // resets the receipt-book spinner to a lone placeholder entry.
                            if (position == 0) {
                                select_batch_id = "";
                                rvFeeDetails.setVisibility(View.GONE);
                                actvNoPendingFees.setVisibility(View.VISIBLE);
                                ArrayList<String> receiptBookList = new ArrayList<>();
                                receiptBookList.add("- Select -");
                                ArrayAdapter<String> adapterBatch = new ArrayAdapter<>(mActivity, R.layout.spinner_dropdown_item_profile, receiptBookList);
                                adapterBatch.setDropDownViewResource(R.layout.spinner_rows);
                                spReceiptBook.setAdapter(adapterBatch);
                                spReceiptBook.setSelection(0);
                            } else {
                                select_batch_id = batchList.get(position - 1).id + "";
                                getReceiptBookList();
                            }
                            // Any batch change hides the view-details button; it reappears only
                            // when a fee row is selected again.
                            acbViewDetails.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getReceiptBook_Selected(ArrayList<String> arrayList_batch_name, List<ReceiptBookListResponse.BatchOutList> batchList) {
        try {
            ArrayAdapter<String> adapterBatch = new ArrayAdapter<>(mActivity, R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            adapterBatch.setDropDownViewResource(R.layout.spinner_rows);
            spReceiptBook.setAdapter(adapterBatch);
            // When at least one real book exists, the first one, at position 1, is chosen by
            // default instead of the placeholder.
            if (arrayList_batch_name.size() > 1) {
                spReceiptBook.setSelection(1);
            } else {
                spReceiptBook.setSelection(0);
            }
            spReceiptBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (arrayList_batch_name.get(position).length() > 0) {
                        if (batchList != null && batchList.size() >= position) {
                            if (position == 0) {
                                selectedReceiptBookId = 0;
                                rvFeeDetails.setVisibility(View.GONE);
                                actvNoPendingFees.setVisibility(View.VISIBLE);
                            } else {
                                // Same one-position offset as the batch spinner: position 1 maps
                                // to index 0. Choosing a real book loads its fee groups.
                                selectedReceiptBookId = batchList.get(position - 1).id;
                                getStudentCollectionGroupList();
                            }
                            acbViewDetails.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the pending fee groups with a check box each and keeps the selection in isSelected,
     * one flag per row, indexed like the list. The click handler keeps the selected rows a
     * contiguous run starting at row 0, and the two builder methods turn that run into the
     * comma-separated strings the fragment passes on.
     */
    class FeeDetailsAdapter extends RecyclerView.Adapter<FeeDetailsAdapter.ViewHolder> {

        List<StudentCollectionGroupListResponse.StudentCollectionGroupList> studentCollectionGroupList;
        boolean[] isSelected;

        public FeeDetailsAdapter(List<StudentCollectionGroupListResponse.StudentCollectionGroupList> studentCollectionGroupList) {
            this.studentCollectionGroupList = studentCollectionGroupList;
            // The flags are sized once from the list, so every row index from the list is a valid
            // flag index.
            isSelected = new boolean[studentCollectionGroupList.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        public boolean isOrganisationSelected() {
            // Returns true at the first set flag; an empty list gives false.
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    return true;
                }
            }
            return false;
        }

        public void getCollectionGroupIds() {
            // Resets the field, then joins the selected rows' ids in list order with commas only
            // between entries. Example: rows 0 and 1 selected with ids 5 and 9 give "5,9"; no
            // selection gives an empty string.
            collectionGroupIds = "";
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    if (collectionGroupIds.length() == 0) {
                        collectionGroupIds += studentCollectionGroupList.get(i).collectionGroupId;
                    } else {
                        collectionGroupIds += "," + studentCollectionGroupList.get(i).collectionGroupId;
                    }
                }
            }
        }

        public void getCollectionGroupNames() {
            // Joins names the same way as the ids, so both strings list the groups in the same
            // order.
            collectionGroupNames = "";
            for (int i = 0; i < isSelected.length; i++) {
                if (isSelected[i]) {
                    if (collectionGroupNames.length() == 0) {
                        collectionGroupNames += studentCollectionGroupList.get(i).collectionGroupName;
                    } else {
                        collectionGroupNames += "," + studentCollectionGroupList.get(i).collectionGroupName;
                    }
                }
            }
        }


        /**
         * Holds one row's views, bound from the row layout in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvCollectionGroupName)
            AppCompatTextView actvCollectionGroupName;
            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;
            @BindView(R.id.accFeeDetails)
            AppCompatCheckBox accFeeDetails;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, since RecyclerView attaches rows
            // itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fee_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvCollectionGroupName.setText(studentCollectionGroupList.get(position).collectionGroupName);
            holder.actvPendingAmount.setText(getString(R.string.actv_pendingAmount) + " " + studentCollectionGroupList.get(position).pendingAmount);
            // The check box is set from isSelected on every bind, so a recycled row never keeps a
            // previous row's state.
            holder.accFeeDetails.setChecked(isSelected[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // fees may only be selected in order: all earlier rows must already be selected
                    count = 0;
                    // Counts selected rows above this one; there are exactly position earlier
                    // rows, so count equals position only when all of them are selected.
                    for (int i = 0; i < position; i++) {
                        if (isSelected[i]) {
                            count++;
                        }
                    }
                    // Allowed case: the row toggles. Example: with rows 0 and 1 selected, tapping
                    // row 2 gives count 2, which equals 2, so row 2 becomes selected.
                    if (count == position) {
                        if (holder.accFeeDetails.isChecked()) {
                            isSelected[position] = !isSelected[position];
                            holder.accFeeDetails.setChecked(false);
                        } else {
                            isSelected[position] = !isSelected[position];
                            holder.accFeeDetails.setChecked(true);
                        }
                        visibleViewDetailButton();
                        notifyDataSetChanged();
                    } else {
                        // Otherwise the row can only be unchecked; an unchecked row stays
                        // unchecked and the alert is shown. Example: with only row 0 selected,
                        // tapping row 3 gives count 1, not 3.
                        if (holder.accFeeDetails.isChecked()) {
                            isSelected[position] = !isSelected[position];
                            holder.accFeeDetails.setChecked(false);
                        }
                        visibleViewDetailButton();
                        methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFeeSelectionPrevious));
                    }
                    // Clears every row below the tapped one, so unchecking a middle row also drops
                    // all rows after it and the selection stays a prefix; unchecking row 1 of rows
                    // 0 to 2 leaves only row 0.
                    for (int i = position + 1; i < studentCollectionGroupList.size(); i++) {
                        isSelected[i] = false;
                    }
                    // Rebinding all rows brings their check boxes in line with the flags just
                    // changed.
                    notifyDataSetChanged();
                    visibleViewDetailButton();
                }
            });
        }

        void visibleViewDetailButton() {
            // Shows the button if any flag is set and hides it otherwise.
            boolean isVisible = false;
            for (boolean checked : isSelected) {
                if (checked) {
                    isVisible = true;
                    break;
                }
            }
            if (isVisible) {
                acbViewDetails.setVisibility(View.VISIBLE);
            } else {
                acbViewDetails.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // The row count equals the list size, which also sets the length of isSelected.
            return studentCollectionGroupList.size();
        }
    }

}
