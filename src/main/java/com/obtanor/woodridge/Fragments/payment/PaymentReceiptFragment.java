/*
 * Shows the outcome of a payment as a title and a coloured message card. The caller supplies
 * amount, group name, transaction id and status through setArguments before the view is created.
 * onCreateView then picks the success or failure wording and colour from status. It also points
 * the activity's back button at the activity's own back handling.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;

public class PaymentReceiptFragment extends BaseFragment {
    @BindView(R.id.actvMessage)
    AppCompatTextView actvMessage;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.cvMessage)
    CardView cvMessage;

    /**
     * Empty defaults keep the message free of "null" when setArguments is never called.
     */
    String amount = "", groupName = "", transactionId = "";

    /**
     * Only 1 means success, so this -1 default shows the failure screen.
     */
    int status = -1;

    public void setArguments(String amount, String groupName, String transactionId, int status) {
        this.amount = amount;
        this.groupName = groupName;
        this.transactionId = transactionId;
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_receipt, container, false);
        // Must run before any view field is touched; until then the @BindView fields are null.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Any status other than exactly 1, including an unset -1, falls into the failure branch.
        if(status==1){
            actvTitle.setText(getString(R.string.actv_paymentSuccess));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightGreenAlpha));
            // With amount "500", groupName "Term 1" and id "T42" this reads "Your payment of
            // Rs.500 for Term 1 successful. Your Transaction ID : T42" followed by the receipt
            // note on a new line.
            actvMessage.setText("Your payment of Rs."+amount+" for "+groupName+" successful. Your Transaction ID : "+transactionId+"\nYour Receipt has been generated! If for any reason, the payment receipt details are not displayed on your screen after you have made payments, Please Contact school office with transaction id.");
        }else{
            actvTitle.setText(getString(R.string.actv_paymentFailure));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightRedAlpha));
            actvMessage.setText("Your payment of Rs."+amount+" for "+groupName+" failed. Please try again or contact bank for issue.");
        }

        // Replaces whatever listener ib_back had before, so back from this screen goes through the
        // activity's onBackPressed.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        return view;
    }
}
