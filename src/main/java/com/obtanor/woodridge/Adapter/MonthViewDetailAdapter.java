/*
 * Lists homework entries for a month view, one row per entry showing the subject and status text.
 * The status is coloured by its value: known statuses map to green, red or orange, and anything
 * else is navy blue.
 */
package com.obtanor.woodridge.Adapter;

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
    List<Homework_Final_Table> homeWorkList = new ArrayList<>();
    Context mCntxt;
    public boolean isGrid=false;

    /**
     * Keeps the caller's list reference without copying. The activity serves only as the Context
     * for colour resources.
     */
    public MonthViewDetailAdapter(FragmentActivity activity, List<Homework_Final_Table> homeWorkList) {
        this.homeWorkList=homeWorkList;
        this.mCntxt=activity;
    }

    @Override
    public int getItemViewType(int position) {
       return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.month_view_detail_item, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null status makes equalsIgnoreCase throw. The catch leaves the text already set and
        // the colour from any earlier binding of this holder.
        try {
            holder.tvSbjctMnthView.setText(homeWorkList.get(position).getSubjectName());
            holder.tvStatusMnthView.setText(homeWorkList.get(position).getHomeworkStatus());

            // Matching ignores case, so "pending" also turns red. Unrecognised values fall through
            // to navy blue.
            if (homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Complete")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.color_greenNew));
            } else if (homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Pending")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.red));
            } else if (homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Incomplete")) {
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


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
