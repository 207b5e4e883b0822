/*
 * Position p below blankSpace is an empty cell, and any later position shows noOfDays.get(p -
 * blankSpace). For example, with blankSpace 3, position 3 shows noOfDays[0]. The item count is
 * blankSpace + monthMaxDays, so noOfDays needs at least monthMaxDays entries. Each bind scans the
 * whole time sheet list, and when several records share a day number the last one's colour wins.
 */
package com.obtanor.woodridge.Fragments;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.EmployeeTimeSheetResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The time sheet's month grid, seven cells a week: blankSpace empty cells, then the days, each
 * coloured by the PresentStatus of the time sheet day with the same day number (P present, A
 * absent, H holiday, W week off, any other letter leave); days without a record or status stay plain.
 */
public class NewCalendarAdapter extends RecyclerView.Adapter<NewCalendarAdapter.ViewHolder> {
    MainActivity mActivity;
    ArrayList<String> noOfDays;
    int blankSpace;
    /**
     * Sets how many day cells follow the blanks; it is not checked against noOfDays' size.
     */
    int monthMaxDays;
    List<EmployeeTimeSheetResponse.MyTimeSheetList> list;

    public NewCalendarAdapter(MainActivity mActivity, ArrayList<String> noOfDays, int blankSpace, int monthMaxDays, List<EmployeeTimeSheetResponse.MyTimeSheetList> list) {
        this.mActivity = mActivity;
        this.noOfDays = noOfDays;
        this.blankSpace = blankSpace;
        this.monthMaxDays = monthMaxDays;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_calendar_day, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so the colour from an earlier day is cleared before the new one is
        // bound.
        holder.actvDate.setBackgroundColor(Color.TRANSPARENT);
        if (position < blankSpace) {
            holder.actvDate.setText("");
            return;
        }
        // The day text is parsed as an integer below, so every entry in noOfDays must be numeric.
        String day = noOfDays.get(position - blankSpace);
        holder.actvDate.setText(day);
        // Only the day number is compared, not month or year, so any record whose date starts with
        // the same day matches.
        for (EmployeeTimeSheetResponse.MyTimeSheetList sheet : list) {
            // AttendanceDate is dd/MM/yyyy, so "07/03/2024" is day "7".
            if (sheet.AttendanceDate != null && sheet.PresentStatus != null && !sheet.PresentStatus.trim().isEmpty()
                    && Integer.parseInt(sheet.AttendanceDate.split("/")[0]) == Integer.parseInt(day)) {
                int colour;
                // Upper-casing makes "p" match "P"; a status like "L" falls to default and gets
                // the leave colour.
                switch (sheet.PresentStatus.toUpperCase()) {
                    case "P": colour = R.color.timesheet_present; break;
                    case "A": colour = R.color.timesheet_absent; break;
                    case "H": colour = R.color.timesheet_holiday; break;
                    case "W": colour = R.color.timesheet_week_off; break;
                    default: colour = R.color.timesheet_leave;
                }
                holder.actvDate.setBackgroundColor(mActivity.getResources().getColor(colour));
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 blanks and a 30-day month give 34 cells.
        return blankSpace + monthMaxDays;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            actvDate = (AppCompatTextView) itemView.findViewById(R.id.actvDate);
        }
    }
}
