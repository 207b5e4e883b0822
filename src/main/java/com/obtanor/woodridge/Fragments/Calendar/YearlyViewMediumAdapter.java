/*
 * Adapter that shows one row per MonthViewList. Each row parses the entry's monthDate as
 * day/month/year, shows the day number and the abbreviated month name, and fills a nested vertical
 * RecyclerView with a MonthlyEventViewAdapter over that entry's events. The constructor keeps the
 * caller's list reference, so the row count follows that list, and mActivity is used for both the
 * nested layout manager and the nested adapter.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearlyViewMediumAdapter extends RecyclerView.Adapter<YearlyViewMediumAdapter.ViewHolder> {
    public boolean isGrid = false;
    List<MonthViewList> list = new ArrayList<>();
    Calendar cal = Calendar.getInstance();
    MainActivity mActivity;

    public YearlyViewMediumAdapter(MainActivity mActivity, List<MonthViewList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Returns the default, so every row uses the same view type and layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events_yearwise_details, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YearlyViewMediumAdapter.ViewHolder holder, int position) {
        // A monthDate that does not parse, such as one without a day part, is printed and the row
        // keeps whatever a recycled holder showed before.
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM");
            SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
            // For example, 05/07/2019 gives 05 for tvDate and Jul for tvMonth in an English
            // locale.
            String dateString = new SimpleDateFormat("dd").format(date.parse(list.get(position).getMonthDate()));
            String yearString = dateFormat.format(date.parse(list.get(position).getMonthDate()));

            holder.tvDate.setText(dateString);
            holder.tvMonth.setText(yearString);
            // A new layout manager and adapter are created on every bind, so the nested list
            // always shows this position's events.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.rview_row_month_event.setLayoutManager(linearLayoutManager);
            MonthlyEventViewAdapter monthEventAdapter = new MonthlyEventViewAdapter(mActivity, list.get(position).getList());
            holder.rview_row_month_event.setAdapter(monthEventAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rview_row_month_event)
        RecyclerView rview_row_month_event;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_month)
        TextView tvMonth;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the row view once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
