/*
 * Lists an employee's daily attendance records as cards. Each bound row is tinted by its status
 * code and gets eight labelled text lines: date, in and out times, status, duration, overtime,
 * early-by and late-by values. A tap on the row shows or hides its detail section. The list passed
 * to the constructor is kept by reference and read on each count and bind, and the activity is
 * used only for colour lookups.
 */
package com.obtanor.woodridge.Fragments.emp_timetable;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.EmployeeTimeSheetResponse;

import java.util.ArrayList;
import java.util.List;

public class EmployeeTimeSheetAdapter extends RecyclerView.Adapter<EmployeeTimeSheetAdapter.ViewHolder> {

    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * The constructor replaces this empty default with its argument, which must not be null
     * because getItemCount reads its size directly.
     */
    List<EmployeeTimeSheetResponse.MyTimeSheetList> list = new ArrayList<>();

    public EmployeeTimeSheetAdapter(MainActivity mainActivity, List<EmployeeTimeSheetResponse.MyTimeSheetList> list) {
        this.list = list;
        mActivity = mainActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegating to the base gives every row the same view type, so there is one layout.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_employee_timesheet, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            // Status codes are compared without regard to case, in this order, and the first match
            // wins. For example, "hd" gets color_Halfday, PH and PW both get color_ph, and any
            // code not listed gets blue. A null status throws here and skips the rest of this
            // row's binding.
            if (list.get(position).PresentStatus.equalsIgnoreCase("A")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.absent_colour));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("P")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.present_colour));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("HD")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_Halfday));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("E")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_errorcase));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("H")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_Holiday));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("XX")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_xx));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("W")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_week_off));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("LH")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_lh));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("PH")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ph));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("PW")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ph));
            } else {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.blue));
            }
/** Show and hide Linear layout call */
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.llShowHide.getVisibility() == View.VISIBLE) {
                        holder.llShowHide.setVisibility(View.GONE);
                    } else {
                        holder.llShowHide.setVisibility(View.VISIBLE);
                    }
                }
            });

            // String concatenation turns a null field into the text "null", giving "In Time :
            // null".
            holder.txtInTime.setText("In Time : " + list.get(position).FirstIn);
            holder.txtOutTime.setText("Out Time : " + list.get(position).LastOut);
            holder.txtStatus.setText("Status : " + list.get(position).PresentStatus);
            holder.txtOverTime.setText("Over Time : " + list.get(position).OverTime);
            holder.txtDuration.setText("Duration : " + (list.get(position).Duration));
            holder.txtEarlyBy.setText("Early By : " + list.get(position).Earlyby);
            holder.txtLateBy.setText("Late By : " + list.get(position).LateBy);
            holder.txtDate.setText("Attendance Date : " + list.get(position).AttendanceDate);

        } catch (Exception e) {
            // The exception is logged with its stack trace, and any views not yet set keep what
            // they showed before.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Binds its ten views once when the row is inflated, so binding data only sets the colour, the
     * text and the listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llShowHide)
        LinearLayout llShowHide;
        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.txtDate)
        AppCompatTextView txtDate;
        @BindView(R.id.txtInTime)
        AppCompatTextView txtInTime;
        @BindView(R.id.txtOutTime)
        AppCompatTextView txtOutTime;
        @BindView(R.id.txtStatus)
        AppCompatTextView txtStatus;
        @BindView(R.id.txtDuration)
        AppCompatTextView txtDuration;
        @BindView(R.id.txtOverTime)
        AppCompatTextView txtOverTime;
        @BindView(R.id.txtEarlyBy)
        AppCompatTextView txtEarlyBy;
        @BindView(R.id.txtLateBy)
        AppCompatTextView txtLateBy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
