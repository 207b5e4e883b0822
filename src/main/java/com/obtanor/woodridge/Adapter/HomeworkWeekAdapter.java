/*
 * Fills a grid with one row per subject and seven date columns, one cell for each pair. Each cell
 * gets a colored dot for every homework item of that subject whose work end date equals the
 * column's header date. Positions map to cells row by row, and every bind scans the whole listdata
 * list for matches.
 */
package com.obtanor.woodridge.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeworkWeekAdapter extends RecyclerView.Adapter<HomeworkWeekAdapter.ViewHolder> {
    private List<Homework_Final_Table> listdata;
    private Context mContex;
    private ArrayList<String> headerDates;
    private Map<String, List<Homework_Final_Table>> myDateListMap;
    private ArrayList<String> mySubjects;

    /**
     * mySubjects sets the row order and headerDates the column order; both lists are kept as
     * passed.
     */
    public HomeworkWeekAdapter(Context mContex, List<Homework_Final_Table> listdata, ArrayList<String> headerDates, ArrayList<String> mySubjects) {
        this.listdata = listdata;
        this.mContex = mContex;
        this.headerDates = headerDates;
        this.mySubjects = mySubjects;
    }

    @Override
    public HomeworkWeekAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.row_homework_weekview, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeworkWeekAdapter.ViewHolder holder, int position) {
        // cells are laid out as subjects x 7 weekdays
        int rowIndex = position / 7;
        int columnIndex = position % 7;

        // Worked example: position 9 gives row 9 / 7 = 1 and column 9 % 7 = 2, which is the second
        // subject and the third header date. headerDates must hold seven entries for this mapping
        // and getItemCount to agree.
        String subjectName = mySubjects.get(rowIndex);
        String date = headerDates.get(columnIndex);

        // Emptied first because a recycled cell still holds the dots of the cell it showed before.
        holder.llDynamicView.removeAllViews();

        for (int j = 0; j < listdata.size(); j++) {
            // Both matches are string comparisons that ignore case, so header dates must use the
            // same text format as getWorkEndDate for any dot to appear.
            if (listdata.get(j).getSubjectName().equalsIgnoreCase(subjectName) && listdata.get(j).getWorkEndDate().equalsIgnoreCase(date)) {
                ImageView imageView = new ImageView(mContex);
                // Dots here are 40 by 40 pixels with 5-pixel margins, and there is no cap on how
                // many a cell holds.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40, 40);
                params.setMargins(5, 5, 5, 5);
                imageView.setLayoutParams(params);
                // Uses the same status-to-color choice as the month view: Complete green, Pending
                // red, InComplete orange, anything else blue.
                if (listdata.get(j).getHomeworkStatus().equalsIgnoreCase("Complete")) {
                    imageView.setImageDrawable(mContex.getResources().getDrawable(R.drawable.ic_green));
                } else if (listdata.get(j).getHomeworkStatus().equalsIgnoreCase("Pending")) {
                    imageView.setImageDrawable(mContex.getResources().getDrawable(R.drawable.ic_red));
                } else if (listdata.get(j).getHomeworkStatus().equalsIgnoreCase("InComplete")) {
                    imageView.setImageDrawable(mContex.getResources().getDrawable(R.drawable.ic_orange));
                } else {
                    imageView.setImageDrawable(mContex.getResources().getDrawable(R.drawable.ic_blue));
                }
                holder.llDynamicView.addView(imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Rows times columns, so 3 subjects and 7 dates give 21 cells.
        return headerDates.size() * mySubjects.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llDynamicView;

        public ViewHolder(View itemView) {
            super(itemView);
            llDynamicView = (LinearLayout) itemView.findViewById(R.id.llDynamicView);
        }
    }
}
