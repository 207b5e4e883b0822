/*
 * Shows a list of Fees records in a RecyclerView, one row_fees row per record, with the fee name,
 * start and end dates, amount and an optional duration. addData replaces the list reference
 * wholesale and redraws every row. configrationCheck is fixed at construction and decides on every
 * row whether the amount is shown.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Fees;

import java.util.ArrayList;
import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * The constructor replaces this empty list with its argument, so callers must pass a non-null
     * list; getItemCount calls size() on it.
     */
    List<Fees> list = new ArrayList<>();
    String configrationCheck;
    public boolean isGrid = false;
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public FeesAdapter(MainActivity mActivity, List<Fees> list, String configrationCheck) {
        this.list = list;

        this.mActivity = mActivity;
        this.configrationCheck = configrationCheck;
    }

    public void addData(List<Fees> list) {
        // Keeps the caller's list itself, not a copy, so later changes to that list appear on the
        // next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fees, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception in this block, such as from a null name, amount or configrationCheck,
        // stops filling the row, and the catch below only prints it.
        try {



            holder.tvTitle.setText(list.get(position).getFeeName().trim());
            holder.tvFromDateTime.setText(list.get(position).getStartDate());
            holder.tvToDateTime.setText(list.get(position).getEndDate());

            if(configrationCheck.equalsIgnoreCase("true")){
                holder.tvTotalAmount.setVisibility(View.GONE);
            } else {
                holder.tvTotalAmount.setVisibility(View.VISIBLE);
            }
            // Removes only a trailing dot and zeros: "1500.00" becomes "1500", while "1500.50"
            // stays as it is. The text is set even when the view is hidden.
            holder.tvTotalAmount.setText(list.get(position).getAmount().replaceAll("\\.0*$", ""));


            // The else branch is needed because a recycled row may still show the duration of an
            // earlier record.
            if(list.get(position).getFeeDuration() != null && list.get(position).getFeeDuration().length() > 0){
                holder.tvFeeDuration.setVisibility(View.VISIBLE);
                holder.tvFeeDuration.setText("Duration : " + list.get(position).getFeeDuration());
            } else {
                holder.tvFeeDuration.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;
        @BindView(R.id.tvTotalAmount)
        TextView tvTotalAmount;
        @BindView(R.id.tvToDateTime)
        TextView tvToDateTime;
        @BindView(R.id.tvFeeDuration)
        TextView tvFeeDuration;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
