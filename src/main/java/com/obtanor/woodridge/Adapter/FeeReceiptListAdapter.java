/*
 * Lists fee receipts as rows showing book title, receipt number, date and amount, and opens
 * FeeReceiptDetailFragment for the tapped receipt. The list field is the caller's list, set only
 * by the constructor. Rows reflect that list object, including any later changes to it once the
 * adapter is notified. Any failure while binding a row is caught and logged, leaving the rest of
 * that row as the recycled holder had it.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.FeeReceiptDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.FeeReceiptDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class FeeReceiptListAdapter extends RecyclerView.Adapter<FeeReceiptListAdapter.ViewHolder> {
    List<FeeReceiptDetailResponse.MobileFeeReceiptList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    /**
     * Keeps the caller's list by reference; a null list makes getItemCount throw.
     */
    public FeeReceiptListAdapter(MainActivity activity, List<FeeReceiptDetailResponse.MobileFeeReceiptList> data) {
        list = data;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.row_emp_pay_slip, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    /**
     * True only for a non-null string of at least one character: "" gives false, while " " gives
     * true.
     */
    boolean isNotNullOrEmpty(String data) {
        return (data != null && data.length() > 0) ? true : false;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Set visible on each bind, so a recycled row is always shown.
            holder.llNewMain.setVisibility(View.VISIBLE);
            // String concatenation turns a null title into the literal text "null". The font tag
            // colours only the label.
            holder.actvTitle.setText(Html.fromHtml("<font color=#000000>Title : </font>" + list.get(position).ReceiptBookTitle));
            holder.actvReceiptDate.setText(list.get(position).ReceiptDate);
            holder.actvReceiptNumber.setText(Html.fromHtml("<font color=#000000>Receipt Number : </font>" + list.get(position).ReceiptNumber));
            // ReceiptAmount is parsed as a float; null or non-numeric shows an empty amount and the
            // rest of the row is still bound. A value like "1500" displays as "1500.0".
            String amount = "";
            try {
                amount = String.valueOf(Float.parseFloat(list.get(position).ReceiptAmount));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The amount label is always shown, followed by the parsed amount or nothing.
            holder.actvreceiptAmount.setText(Html.fromHtml("<font color=#0090ff>Amount : </font>" + amount));
            // The whole row is clickable, and the receipt id is read from list when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeeReceiptDetailFragment fragment= new FeeReceiptDetailFragment();
                    // The fragment is given this receipt's ReceiptId before MainActivity pushes
                    // it.
                    fragment.setArguments(list.get(position).ReceiptId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row holder that ButterKnife fills through FeeReceiptListAdapter$ViewHolder_ViewBinding when
     * constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;
        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;
        @BindView(R.id.actvReceiptNumber)
        AppCompatTextView actvReceiptNumber;
        @BindView(R.id.actvReceiptDate)
        AppCompatTextView actvReceiptDate;
        @BindView(R.id.actvreceiptAmount)
        AppCompatTextView actvreceiptAmount;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
