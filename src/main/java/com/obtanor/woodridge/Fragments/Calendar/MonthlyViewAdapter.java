/*
 * Displays one row per MonthViewList entry: the day and short month name parsed from its date
 * string, with a nested vertical list of that date's events shown by MonthlyEventViewAdapter. Only
 * the first row also shows a header with month and year, on a background taken from the entry.
 * Each bind parses the date and attaches a new layout manager and child adapter to the row's inner
 * RecyclerView.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.v7.widget.LinearLayoutManager;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthlyViewAdapter extends RecyclerView.Adapter<MonthlyViewAdapter.ViewHolder> {

    MainActivity mActivity;
    List<MonthViewList> list = new ArrayList<>();
    public boolean isGrid = false;
    Calendar cal = Calendar.getInstance();

    public MonthlyViewAdapter(MainActivity mActivity, List<MonthViewList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events_monthwise, parent,false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            // A recycled holder may once have shown row 0, so every other row must hide the header
            // explicitly. The value from getBackground is used as a drawable resource id.
            if(position == 0) {
                holder.llCurrentDate.setVisibility(View.VISIBLE);
                holder.llCurrentDate.setBackgroundResource((list.get(position).getBackground()));
            } else {
                holder.llCurrentDate.setVisibility(View.GONE);
            }

            SimpleDateFormat dfMMM = new SimpleDateFormat("MMM");
            SimpleDateFormat dfyyyy = new SimpleDateFormat("yyyy");

            SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
            // Dates must be in dd/MM/yyyy form. A day field of 05 and a month field of 03 give
            // tvDate "05", tvMonth the default-locale short name such as "Mar", and a header made
            // of that name, two spaces and the four-digit year. Any other form throws
            // ParseException, which the catch prints, and the rest of the bind is skipped, so the
            // row keeps what its recycled holder last showed.
            String month_date = dfMMM.format(format1.parse(list.get(position).getMonthDate()));
            SimpleDateFormat dfdd = new SimpleDateFormat("dd");
            String day_date = dfdd.format(format1.parse(list.get(position).getMonthDate()));
            String year_date = dfyyyy.format(format1.parse(list.get(position).getMonthDate()));


            holder.tv_current_date.setText(month_date+"  "+year_date);
            holder.tvDate.setText(day_date);
            holder.tvMonth.setText(month_date);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager( mActivity,LinearLayoutManager.VERTICAL, false);
            holder.rview_row_month_event.setLayoutManager(mLayoutManager);

            // Once the bind reaches this point, a child adapter built over this entry's own list
            // replaces whatever adapter the recycled row held.
            MonthlyEventViewAdapter mAdapter = new MonthlyEventViewAdapter(mActivity, list.get(position).getList());
            holder.rview_row_month_event.setAdapter(mAdapter);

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

        @BindView(R.id.tv_current_date)
        TextView tv_current_date;

        @BindView(R.id.llCurrentDate)
        LinearLayout llCurrentDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
