/*
 * Draws a month calendar of attendance. Blank cells come first to offset the first day, then one
 * cell per day whose background shows present, absent, early departure, late arrival or holiday.
 * The constructor takes the day labels, the blank count, the number of days and the attendance
 * rows. Binding position 0 also parses the first row's holidays string into holidayList, which
 * later positions read, so holiday marks depend on position 0 being bound first. A cell finds its
 * attendance by comparing its day label with each row's day number.
 */
package com.obtanor.woodridge.Adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.StudentAttendance_Table;

import java.util.ArrayList;
import java.util.List;

public class NewAttendanceAdapter extends RecyclerView.Adapter<NewAttendanceAdapter.ViewHolder> {
    List<StudentAttendance_Table> list = new ArrayList<>();
    private ArrayList<String> noOfDays;
    /**
     * Holds holiday day numbers as text, such as "2" and "12". Entries are added only while
     * position 0 is bound.
     */
    private ArrayList<String> holidayList = new ArrayList<>();
    Context mActivity;
    /**
     * Count of empty leading cells. A cell's position minus this value gives its index into
     * noOfDays.
     */
    int blankSpace = 0;
    int monthMaxDays = 0;

    public NewAttendanceAdapter(Context activity, ArrayList<String> noOfDays, int blankspacee, int numberOfDays, List<StudentAttendance_Table> list) {
        this.mActivity = activity;
        this.noOfDays = noOfDays;
        this.blankSpace = blankspacee;
        this.monthMaxDays = numberOfDays;
        this.list = list;
    }

    @Override
    public NewAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_attendance, parent, false);
        return new NewAttendanceAdapter.ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final NewAttendanceAdapter.ViewHolder holder, final int position) {
/*
fill holidayList from the comma separated day numbers, eg: 2,12,15
   */
        if(position==0) {
            if (list != null && list.size() > 0) {
                String holidays = list.get(0).getHolidays();
                // A string with commas splits into one entry per day, and one without commas is
                // added whole unless it is empty. For "2,12,15" the list gains 2, 12 and 15. A
                // null holidays string throws here.
                if (holidays.contains(",")) {
                    String[] tokens = holidays.split(",");
                    for (int t = 0; t < tokens.length; t++) {
                        holidayList.add(tokens[t]);
                    }
                }
                else{
                    if(!holidays.equalsIgnoreCase("")) {
                        holidayList.add(holidays);
                    }
                }
            }
        }

        // Leading cells show blank text. All backgrounds are hidden first, so recycled holders
        // do not keep their earlier state.
        holder.llBgAbsent.setVisibility(View.GONE);
        holder.llBgPresent.setVisibility(View.GONE);
        holder.llBgEarlyDeparture.setVisibility(View.GONE);
        holder.llBgLateArrival.setVisibility(View.GONE);
        holder.llBgHoliday.setVisibility(View.GONE);
        // With blankSpace 3, positions 0 to 2 show no text, and position 3 shows noOfDays.get(0).
        if (position < blankSpace) {
            holder.actvDate.setText("");
        } else {
            holder.actvDate.setText(noOfDays.get(position - blankSpace));

            /*
            display the day background according to the attendance data*/
            if (list != null && list.size() > 0) {
                // Each row whose day number matches is applied in turn, so a later match overrides
                // an earlier one. A presence value other than P, A, ED or LA makes all four
                // backgrounds invisible, keeping their space, and stops the search.
                for(int i=0;i<list.size();i++) {
                    if (list.get(i).getDayNo().equalsIgnoreCase(noOfDays.get(position - blankSpace))) {
                        if (list.get(i).getPresence().equalsIgnoreCase("P")) {
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.VISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.GONE);
                        } else if (list.get(i).getPresence().equalsIgnoreCase("A")) {
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgAbsent.setVisibility(View.VISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.GONE);
                        } else if (list.get(i).getPresence().equalsIgnoreCase("ED")) {
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgEarlyDeparture.setVisibility(View.VISIBLE);
                            holder.llBgLateArrival.setVisibility(View.GONE);
                        } else if (list.get(i).getPresence().equalsIgnoreCase("LA")) {
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.VISIBLE);
                        }
                        else{
                            holder.llBgAbsent.setVisibility(View.INVISIBLE);
                            holder.llBgPresent.setVisibility(View.INVISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.INVISIBLE);
                            holder.llBgLateArrival.setVisibility(View.INVISIBLE);
                            break;
                        }

                    }
                }



                // Holidays are marked only inside the branch that has attendance rows, so an empty
                // list shows no holidays either.
                if(holidayList!=null && holidayList.size()>0){
                    for(int j=0;j<holidayList.size();j++) {
                        // Day d sits at position blankSpace + d - 1. With blankSpace 3, day 12 is
                        // position 14. Each token must parse as a whole number, or
                        // Integer.parseInt throws.
                        if (position == (blankSpace) + Integer.parseInt(holidayList.get(j))-1) {
                            holder.llBgHoliday.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Positions 0, 7, 14 and so on form the grid's first column and get red text.
            if(position%7==0){
                holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 30 days with 2 blank cells gives 32 cells.
        return monthMaxDays + blankSpace;
    }
    /**
     * Finds the date text and the six layouts once per row. The early-departure field is looked up
     * by the llBgEarlyDepart id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvDate;
        LinearLayout llMain, llBgAbsent, llBgPresent, llBgHoliday, llBgLateArrival, llBgEarlyDeparture;

        public ViewHolder(View itemView) {
            super(itemView);
            this.actvDate = (AppCompatTextView) itemView.findViewById(R.id.actvDate);
            this.llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            this.llBgAbsent = (LinearLayout) itemView.findViewById(R.id.llBgAbsent);
            this.llBgPresent = (LinearLayout) itemView.findViewById(R.id.llBgPresent);
            this.llBgHoliday = (LinearLayout) itemView.findViewById(R.id.llBgHoliday);
            this.llBgLateArrival = (LinearLayout) itemView.findViewById(R.id.llBgLateArrival);
            this.llBgEarlyDeparture = (LinearLayout) itemView.findViewById(R.id.llBgEarlyDepart);
        }
    }
}
