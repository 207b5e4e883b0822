/*
 * Shows a list of Homework_Final_Table items as rows, each with a subject name and a status whose
 * text colour depends on the status value. Rows are inflated from month_view_detail_item,
 * ButterKnife fills the text views in the holder constructor, and onBindViewHolder copies the item
 * at the bound position into them.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;

public class MonthViewDetailAdapter extends RecyclerView.Adapter<MonthViewDetailAdapter.ViewHolder> {

    Context mCntxt;
    List<Homework_Final_Table> homeWorkList = new ArrayList<>();
    public boolean isGrid = false;

    public MonthViewDetailAdapter(FragmentActivity mActivity, List<Homework_Final_Table> homeWorkList) {
        // The caller's list reference is kept rather than copied, so later changes to that list
        // appear only after the adapter is told to refresh.
        this.homeWorkList = homeWorkList;
        mCntxt = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the default view type, so every row uses the one layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_view_detail_item, parent,false);
        MonthViewDetailAdapter.ViewHolder holder = new MonthViewDetailAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            holder.tvSbjctMnthView.setText(homeWorkList.get(position).getSubjectName());
            holder.tvStatusMnthView.setText(homeWorkList.get(position).getHomeworkStatus());

            // The match ignores case, so "PENDING" turns red just like "Pending", and any other
            // status, such as "Done", falls through to navy blue. A null status throws here, and
            // the catch below leaves whatever colour the recycled row last had.
            if(homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Complete")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.color_greenNew));
            } else if(homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Pending")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.red));
            } else if(homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Incomplete")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.color_orangeMyClass));
            } else {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.navy_blue));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return homeWorkList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sbjct_month_view)
        TextView tvSbjctMnthView;
        @BindView(R.id.tv_status_month_view)
        TextView tvStatusMnthView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
