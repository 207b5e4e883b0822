/*
 * Shows one card per attendance month from StudentAttendanceMonth_Table rows: month and year,
 * working, present and absent counts, absent dates, and average presence as both text and a donut
 * gauge. Each card's side strip takes its color by position from a list of hex strings. addData
 * swaps the list reference and redraws everything. Binding blanks every field first, so a recycled
 * card does not keep an earlier month when parsing fails partway.
 */
package com.obtanor.woodridge.Adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

    MainActivity mActivity;
    List<StudentAttendanceMonth_Table> list = new ArrayList<>();
    /**
     * Hex color strings indexed by adapter position. onCreateViewHolder appends the same fifteen
     * entries on every call, so the list only grows and index i always holds the same color.
     */
    List<String> monthBackGroundClolor = new ArrayList<>();
    public boolean isGrid = false;

    public AttendanceListAdapter(MainActivity mActivity, List<StudentAttendanceMonth_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The reference is replaced, not copied, so the caller's later changes to this list show up
     * after the next redraw.
     */
    public void addData(List<StudentAttendanceMonth_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Entries 12 to 14 repeat entries 0 to 2. A position with no entry throws in
        // onBindViewHolder, and the catch leaves that card blank.
        monthBackGroundClolor.add("#E91E63");
        monthBackGroundClolor.add("#FF9800");
        monthBackGroundClolor.add("#8BC34A");
        monthBackGroundClolor.add("#9999FF");
        monthBackGroundClolor.add("#FF33FF");
        monthBackGroundClolor.add("#00FFFF");
        monthBackGroundClolor.add("#B266FF");
        monthBackGroundClolor.add("#3399FF");
        monthBackGroundClolor.add("#4C0099");
        monthBackGroundClolor.add("#999900");
        monthBackGroundClolor.add("#FF99CC");
        monthBackGroundClolor.add("#009999");
        monthBackGroundClolor.add("#E91E63");
        monthBackGroundClolor.add("#FF9800");
        monthBackGroundClolor.add("#8BC34A");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fields are reset first because the catch below can stop binding partway; without this a
        // recycled holder would show the previous month's values.
        holder.tv_month.setText("");
        holder.tv_total_working_days.setText("");
        holder.tv_total_present_days.setText("");
        holder.tv_total_absent_days.setText("");
        holder.donutProgress.setProgress(0);
        holder.tv_total_average_present.setText("");
        holder.tv_total_absent_dates.setText("");
        try {

            holder.side_view.setBackgroundColor(Color.parseColor(monthBackGroundClolor.get(position)));
            // Each empty field falls back to "0"; for example, an empty AveragePresence gives a
            // gauge at 0 and "Average Presence : 0%". A null getter result throws on length() and
            // leaves the card as reset.
            String presentDays = "0";
            String workingDays = "0";
            String absentDays = "0";
            String avgPresent = "0";
            String absentDates = "0";

            if (list.get(position).getPresentCount().length() > 0) {
                presentDays = list.get(position).getPresentCount();
            }
            if (list.get(position).getTotalCount().length() > 0) {
                workingDays = list.get(position).getTotalCount();
            }
            if (list.get(position).getAbsentCount().length() > 0) {
                absentDays = list.get(position).getAbsentCount();
            }
            if (list.get(position).getAveragePresence().length() > 0) {
                avgPresent = list.get(position).getAveragePresence();
            }
            if (list.get(position).getAbsentDays().length() > 0) {
                absentDates = list.get(position).getAbsentDays();
            }
            holder.tv_month.setText(list.get(position).getForMonthInWord() + " " + list.get(position).getForYear());
            // Html.fromHtml renders the label in #0090ff and the value in the default text color.
            holder.tv_total_working_days.setText(Html.fromHtml("<font color=#0090ff>Working Days : </font> " + workingDays));
            holder.tv_total_present_days.setText(Html.fromHtml("<font color=#0090ff>Present Days : </font> " + presentDays));
            holder.tv_total_absent_days.setText(Html.fromHtml("<font color=#0090ff>Absent Days : </font> " + absentDays));
            // Text such as "87.5" sets the gauge to 87.5. Non-numeric text throws here, so the
            // average and absent-date lines stay blank.
            holder.donutProgress.setProgress(Float.parseFloat(avgPresent));
            holder.tv_total_average_present.setText("Average Presence : " + avgPresent + "%");
            holder.tv_total_absent_dates.setText(Html.fromHtml("<font color=#0090ff>Absent Dates : </font> " + absentDates));


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are bound by Butter Knife in the constructor, so each id must exist in
     * row_attendance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_total_working_days)
        TextView tv_total_working_days;
        @BindView(R.id.tv_total_present_days)
        TextView tv_total_present_days;
        @BindView(R.id.tv_total_absent_days)
        TextView tv_total_absent_days;
        @BindView(R.id.tv_total_average_present)
        TextView tv_total_average_present;
        @BindView(R.id.tv_total_absent_dates)
        TextView tv_total_absent_dates;
        @BindView(R.id.donut_progress)
        DonutProgress donutProgress;
        @BindView(R.id.ll_month)
        LinearLayout ll_month;
        @BindView(R.id.side_view)
        View side_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
