/*
 * Shows leave records as cards, one per LeaveListResponse. The employee name and code rows are
 * hidden when absent, and the date, count, type, reason and status fields are filled in as text.
 * ButterKnife binds the ViewHolder's views from their @BindView ids. Tapping a card's ll_behaviour
 * section opens LeaveListingDetailFragment_Old for that record through MainActivity. addData swaps
 * in a new list and redraws all rows.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.leaveListing.LeaveListingDetailFragment_Old;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.LeaveListResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaveListingSearchListAdapter extends RecyclerView.Adapter<LeaveListingSearchListAdapter.ViewHolder> {

    String OrgGroupId = "";

    /**
     * The records shown. The constructor and addData replace this with the caller's list rather
     * than copying into it.
     */
    List<LeaveListResponse> list = new ArrayList<>();

    public boolean isGrid = false;

    /**
     * Used to push the detail fragment when a row is tapped.
     */
    MainActivity mActivity;

    public LeaveListingSearchListAdapter(MainActivity mActivity, List<LeaveListResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    public void addData(List<LeaveListResponse> list) {
        this.list = list;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaveListingSearchListAdapter.ViewHolder holder, final int position) {
        try {

            // The indicator image is hidden for every row.
            holder.iv_indicator.setVisibility(View.GONE);
            if (position == 0) {
                // Adds a 20-pixel top margin above the first card only.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = 20;
                holder.cardView.setLayoutParams(params);
            }
            // A name that is null or the literal text "null" hides the whole name row. Otherwise
            // the row is shown again, which matters when a recycled holder had it hidden.
            if (list.get(position).getEmployeeName() == null || "null".equals(list.get(position).getEmployeeName())) {
                holder.ll_name.setVisibility(View.GONE);
            } else {
                holder.ll_name.setVisibility(View.VISIBLE);
                holder.tv_emp_name_value.setText(list.get(position).getEmployeeName());
            }
            // The employee code row follows the same rule as the name.
            if (list.get(position).getEmployeeCode() == null || "null".equals(list.get(position).getEmployeeCode())) {
                holder.ll_code.setVisibility(View.GONE);
            } else {
                holder.ll_code.setVisibility(View.VISIBLE);
                holder.tv_emp_code_value.setText(list.get(position).getEmployeeCode());
            }

            // These values go straight into the text views with no null or "null" check.
            holder.tv_from_date_value.setText(list.get(position).getFromDate());
            holder.tv_to_date_value.setText(list.get(position).getToDate());
            holder.tv_no_of_leave_value.setText(list.get(position).getNoOfLeave());
            holder.tv_report_date_value.setText(list.get(position).getReportDate());
            holder.tv_leave_type_value.setText(list.get(position).getLeaveType());
            holder.tv_leave_reason_value.setText(list.get(position).getLeaveReason());
            holder.tv_status_value.setText(list.get(position).getStatus());

            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the record at the position captured at bind time and pushes its detail
                    // fragment, passing 3 as the second argument to pushFragmentDontIgnoreCurrent.
                    LeaveListingDetailFragment_Old fragment = LeaveListingDetailFragment_Old.newInstance(list.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);


                }
            });
        } catch (Exception e) {
            // Any exception during binding is only printed, which leaves the row with whatever was
            // set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        // One row per record in the current list.
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through
     * LeaveListingSearchListAdapter$ViewHolder_ViewBinding, which throws if the layout lacks any
     * of these ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.iv_indicator)
        ImageView iv_indicator;

        @BindView(R.id.ll_name)
        LinearLayout ll_name;
        @BindView(R.id.ll_code)
        LinearLayout ll_code;
        @BindView(R.id.ll_behaviour)
        LinearLayout ll_behaviour;
        @BindView(R.id.tv_emp_code_value)
        TextView tv_emp_code_value;
        @BindView(R.id.tv_emp_name_value)
        TextView tv_emp_name_value;
        @BindView(R.id.tv_from_date_value)
        TextView tv_from_date_value;
        @BindView(R.id.tv_to_date_value)
        TextView tv_to_date_value;
        @BindView(R.id.tv_no_of_leave_value)
        TextView tv_no_of_leave_value;
        @BindView(R.id.tv_report_date_value)
        TextView tv_report_date_value;
        @BindView(R.id.tv_leave_type_value)
        TextView tv_leave_type_value;
        @BindView(R.id.tv_leave_reason_value)
        TextView tv_leave_reason_value;
        @BindView(R.id.tv_status_value)
        TextView tv_status_value;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
