/*
 * Builds one cell per day of a month grid. Each bound cell shows its day number and a small
 * colored dot for each homework item whose date key falls on that day, and tapping the cell opens
 * MonthViewDetailFragment with that day's list through MainActivity. Day strings come from
 * noOfDays, where "0" marks a cell with no day. Homework comes from myDateListMap, whose keys are
 * parsed as dd/MM/yyyy dates. onBindViewHolder clears a recycled cell and rebuilds its dots on
 * every bind, so nothing carries over between positions.
 */
package com.obtanor.woodridge.Adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtanor.woodridge.Fragments.homework.MonthViewDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Homework_Final_Table;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HomeworkMonthAdapter extends RecyclerView.Adapter<HomeworkMonthAdapter.ViewHolder> {

    private Context mContex;
    private ArrayList<String> noOfDays;
    /**
     * Date-keyed homework lists; a null or empty map leaves every cell without dots and without a
     * tap action.
     */
    private Map<String, List<Homework_Final_Table>> myDateListMap;

    /**
     * Used only to push the detail fragment when a cell is tapped.
     */
    MainActivity mActivity;

    public HomeworkMonthAdapter(MainActivity mActivity, Context context, ArrayList<String> noOfDays, Map<String, List<Homework_Final_Table>> myDateListMap) {
        this.mActivity = mActivity;
        this.noOfDays = noOfDays;
        this.mContex = context;
        this.myDateListMap = myDateListMap;
    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_monthview, parent, false);
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String item = noOfDays.get(position);
        // A recycled holder still carries the previous day's dots, so all four dot rows are
        // emptied before any are added.
        holder.llDynamicView.removeAllViews();
        holder.llDynamicView1.removeAllViews();
        holder.llDynamicView2.removeAllViews();
        holder.llDynamicView3.removeAllViews();
        // Cleared up front so a recycled cell has no tap action unless this day has homework
        // below.
        holder.itemView.setOnClickListener(null);
        // "0" fills positions that have no day: blank text, no dots and no tap action.
        if (item.equalsIgnoreCase("0"))
            holder.txtDate.setText("");
        else {
            holder.txtDate.setText(item);
            final String rowItem = item;
            if (myDateListMap != null && myDateListMap.size() > 0) {
                for (final Map.Entry<String, List<Homework_Final_Table>> entry : myDateListMap.entrySet()) {
                    Log.d("MAPMAP : ", "**************************************************");
                    Log.d("MAPMAP : ", entry.getKey());
                    Date date = null;
                    // Each key is parsed on its own. A key that does not match dd/MM/yyyy throws
                    // ParseException, which is caught below, so only that entry is skipped.
                    DateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
                    try {
                        date = originalFormat.parse(entry.getKey());
                        String paddedDay = rowItem;
                        // Pads the row's day to two digits so it can match the "dd" format of the
                        // key: "7" becomes "07" and equals the day of a key starting "07/", while
                        // "12" is left as it is.
                        if (Integer.parseInt(rowItem) < 10) {
                            paddedDay = "0" + rowItem;
                        }
                        Log.e("DATE", paddedDay);
                        // Only the day field of the key is compared, so keys that share this day
                        // add their dots to this cell whatever their month.
                        if (paddedDay.equalsIgnoreCase(new SimpleDateFormat("dd").format(date))) {
                            for (int i = 0; i < entry.getValue().size(); i++) {
                                ImageView imageView = new ImageView(mContex);
                                // Each dot is 10 by 10 pixels with a 2-pixel margin on every side.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
                                params.setMargins(2, 2, 2, 2);
                                imageView.setLayoutParams(params);
                                // Status is matched ignoring case: Complete gets ic_green, Pending
                                // ic_red, InComplete ic_orange, and any other value ic_blue.
                                if (entry.getValue().get(i).getHomeworkStatus().equalsIgnoreCase("Complete")) {
                                    imageView.setImageDrawable(mContex.getResources().getDrawable(R.drawable.ic_green));
                                } else if (entry.getValue().get(i).getHomeworkStatus().equalsIgnoreCase("Pending")) {
                                    imageView.setImageDrawable(mContex.getResources().getDrawable(R.drawable.ic_red));
                                } else if (entry.getValue().get(i).getHomeworkStatus().equalsIgnoreCase("InComplete")) {
                                    imageView.setImageDrawable(mContex.getResources().getDrawable(R.drawable.ic_orange));
                                } else {
                                    imageView.setImageDrawable(mContex.getResources().getDrawable(R.drawable.ic_blue));
                                }
                                // Dots fill four rows of four in order. With 6 items, 4 go in the
                                // first row and 2 in the second. Once 16 dots are placed in a
                                // cell, further dots are not added.
                                if (holder.llDynamicView.getChildCount() < 4) {
                                    holder.llDynamicView.addView(imageView);
                                } else if (holder.llDynamicView1.getChildCount() < 4) {
                                    holder.llDynamicView1.addView(imageView);
                                } else if (holder.llDynamicView2.getChildCount() < 4) {
                                    holder.llDynamicView2.addView(imageView);
                                } else if (holder.llDynamicView3.getChildCount() < 4) {
                                    holder.llDynamicView3.addView(imageView);
                                }
                                // Set again for each dot and for each matching key, so the
                                // listener that remains comes from the last matching entry, and a
                                // tap opens that entry's list.
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Nothing is pushed if the entry's list is empty when the
                                        // tap happens.
                                        if (entry.getValue().size() > 0) {
                                            MonthViewDetailFragment monthViewDetailFragment = new MonthViewDetailFragment();
                                            monthViewDetailFragment.setArgument(entry.getValue());
                                            mActivity.pushFragmentDontIgnoreCurrent(monthViewDetailFragment, 3);

                                        }
                                    }
                                });
                            }
                        }

                    } catch (ParseException e) {
                        // A bad key only prints a stack trace, and the remaining keys are still
                        // checked.
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // One cell per entry in noOfDays, including the "0" blanks.
        return noOfDays.size();
    }

    /**
     * Holds the day label and the four dot rows, each looked up once per inflated view. viewRight
     * is looked up but not used by this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtDate;
        LinearLayout llDynamicView, llDynamicView1, llDynamicView2, llDynamicView3;
        View viewRight;

        public ViewHolder(View itemView) {
            super(itemView);
            llDynamicView = itemView.findViewById(R.id.llDynamicView);
            llDynamicView1 = itemView.findViewById(R.id.llDynamicView1);
            llDynamicView2 = itemView.findViewById(R.id.llDynamicView2);
            llDynamicView3 = itemView.findViewById(R.id.llDynamicView3);
            txtDate = itemView.findViewById(R.id.txtdate);
            viewRight = itemView.findViewById(R.id.viewRight);
        }
    }
}
