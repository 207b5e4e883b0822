/*
 * Shows a list of fee rows, each with name, dates, total, paid and pending amounts, and an
 * optional duration line. Paid is computed as total minus pending, and trailing ".0" forms are
 * stripped from numbers before display. When the configuration flag equals "true", ignoring case,
 * the whole amount block is hidden.
 */
package com.obtanor.woodridge.Fragments.Fees;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Fees;

import java.util.ArrayList;
import java.util.List;

public class PendingFeesAdapter extends RecyclerView.Adapter<PendingFeesAdapter.ViewHolder> {
    public boolean isGrid = false;
    List<Fees> list = new ArrayList<>();
    String configrationCheck;
    MainActivity mActivity;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the caller's list itself rather than a copy; configrationCheck must not be null,
     * because onBindViewHolder calls equalsIgnoreCase on it.
     */
    public PendingFeesAdapter(MainActivity mActivity, List<Fees> myleaveList,String configrationCheck) {
        this.list = myleaveList;
        this.mActivity = mActivity;
        this.configrationCheck = configrationCheck;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void addData(List<Fees> myDataList) {
        this.list = myDataList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pending_fees, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        // Any exception, such as a null fee name or a non-numeric amount, is printed and the rest
        // of that row's binding is skipped.
        try {
            holder.tvTitle.setText(list.get(position).getFeeName().trim());
            holder.tvFromDateTime.setText(list.get(position).getStartDate());
            holder.tvToDateTime.setText(list.get(position).getEndDate());
            // Paid is total minus pending: an amount of "1500" with "500" pending gives 1000.0,
            // which is shown as "1000".
            float paidamount = Float.parseFloat(list.get(position).getAmount()) - Float.parseFloat(list.get(position).getPendingAmount());

            // Only the amount block is hidden; the name, dates, duration and pending text are
            // still set.
            if (configrationCheck.equalsIgnoreCase("true"))
            {
                holder.llAmount.setVisibility(View.GONE);
            }else {
                holder.llAmount.setVisibility(View.VISIBLE);
            }

            // The pattern removes a trailing dot and any zeros after it: "1500.0" becomes "1500",
            // while "1500.50" stays as it is.
            holder.tvTotalAmount.setText(list.get(position).getAmount().replaceAll("\\.0*$", ""));
            holder.tvPaidAmount.setText(String.valueOf(paidamount).replaceAll("\\.0*$", ""));
            // The duration line appears only when a non-empty FeeDuration is present; otherwise it
            // is hidden so a recycled row does not show an old value.
            if (list.get(position).getFeeDuration()!=null && list.get(position).getFeeDuration().length()>0)
            {
                holder.tvFeesStatus.setVisibility(View.VISIBLE);
                holder.tvFeesStatus.setText("Duration : "+list.get(position).getFeeDuration());
            }else {
                holder.tvFeesStatus.setVisibility(View.GONE);
            }
            holder.tvPendingAmount.setVisibility(View.VISIBLE);
            holder.tvPendingAmount.setText(list.get(position).getPendingAmount().replaceAll("\\.0*$", ""));

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor or to addData, so that list must not be null.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)  TextView tvTitle;
        @BindView(R.id.tvFeesStatus)  TextView tvFeesStatus;
        @BindView(R.id.tvFromDateTime)  TextView tvFromDateTime;
        @BindView(R.id.tvPendingAmount)  TextView tvPendingAmount;
        @BindView(R.id.tvTotalAmount)  TextView tvTotalAmount;
        @BindView(R.id.tvPaidAmount)  TextView tvPaidAmount;
        @BindView(R.id.tvToDateTime)  TextView tvToDateTime;
        @BindView(R.id.cardView)  CardView cardView;
        @BindView(R.id.llAmount)  LinearLayout llAmount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
