/*
 * Renders one row per month for a yearly event view: each row shows the month's artwork, a "MMM
 * yyyy" label and a nested vertical list of that month's events grouped by start date. The row
 * list comes in through the constructor and is read by position in onBindViewHolder, which
 * regroups the row's events each time it binds and hands the groups to a YearlyViewMediumAdapter.
 * Any exception during a bind is caught and logged, so one bad row does not stop the others.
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
import com.obtanor.woodridge.response.MyEventList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class YearlyViewAdapter extends RecyclerView.Adapter<YearlyViewAdapter.ViewHolder> {
    /**
     * Each entry's monthDate is expected in "MM-yyyy" form and its list holds that month's events.
     */
    List<MonthViewList> list = new ArrayList<>();
    MainActivity mActivity;
    Calendar cal = Calendar.getInstance();
    public boolean isGrid = false;
    /**
     * These two collections are shared across every bind and cleared at the start of each one. The
     * nested adapter receives a copy of monthViewLists, so binding another row leaves the data an
     * earlier row's nested adapter is showing untouched.
     */
    TreeMap<String, List<MyEventList>> dateHashMap = new TreeMap<String, List<MyEventList>>();
    ArrayList<MonthViewList> monthViewLists = new ArrayList<>();

    public YearlyViewAdapter(MainActivity mActivity, List<MonthViewList> list) {
        // The caller's list is kept by reference; getItemCount and onBindViewHolder read it
        // directly.
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_events_yearwise, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // The background is applied before the date is parsed, so a row whose monthDate fails
            // to parse still gets its artwork.
            holder.llCurrentDate.setBackgroundResource(list.get(position).getBackground());
            SimpleDateFormat date_from_month = new SimpleDateFormat("MMM");
            SimpleDateFormat date_from_year = new SimpleDateFormat("yyyy");
            SimpleDateFormat date_from_list = new SimpleDateFormat("MM-yyyy");
            // For example a monthDate of "03-2020" gives "Mar" here and "2020" below, labelled
            // "Mar  2020" with two spaces; month names follow the device's default locale.
            String current_month = date_from_month.format(date_from_list.parse(list.get(position).getMonthDate()));
            String current_year = date_from_year.format(date_from_list.parse(list.get(position).getMonthDate()));

            holder.tv_current_date.setText(current_month + "  " + current_year);
            LinearLayoutManager layoutManagaer
                    = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.rview_row_month_event.setLayoutManager(layoutManagaer);
            dateHashMap.clear();
            // Events are keyed by their raw "dd/MM/yyyy" start-date string, so events sharing a
            // day land in one group.
            for (int i = 0; i < list.get(position).getList().size(); i++) {
                String fromDate = this.list.get(position).getList().get(i).getFromDate();
                //dd / MM / yyyy
                if (dateHashMap.containsKey(fromDate)) {
                    dateHashMap.get(fromDate).add(this.list.get(position).getList().get(i));

                } else {
                    // This local list shadows the list field, which is why the surrounding lines
                    // read the rows through this.list.
                    List<MyEventList> list = new ArrayList<>();
                    list.add(this.list.get(position).getList().get(i));
                    dateHashMap.put(fromDate, list);
                }
            }
            monthViewLists.clear();

            // TreeMap iterates keys in string order, so days in one month appear earliest first
            // when days are two digits.
            for (Map.Entry<String, List<MyEventList>> entry : dateHashMap.entrySet()) {
                MonthViewList monthViewList = new MonthViewList();
                monthViewList.setMonthDate(entry.getKey());
                monthViewList.setList(entry.getValue());
                monthViewLists.add(monthViewList);
            }

            // When the month has no events no nested adapter is set for this bind.
            if (monthViewLists.size() > 0) {

                YearlyViewMediumAdapter adapter = new YearlyViewMediumAdapter(mActivity, new ArrayList<>(monthViewLists));
                holder.rview_row_month_event.setAdapter(adapter);
            }


        } catch (Exception e) {
            // A ParseException from a monthDate not in "MM-yyyy" form lands here and skips the
            // label and nested list for that row.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views; the fields are assigned by the generated binding class during
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rview_row_month_event)
        RecyclerView rview_row_month_event;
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
