/*
 * Shows leave records as cards in a RecyclerView and opens a leave screen for the tapped card. The
 * adapter reads from a list the caller hands in, either at construction or later through addData,
 * which swaps the whole list and redraws every row. Each bind fills one card's text from the
 * record at that position and hides the name and code rows when those values are null. It also
 * sets a tap listener that passes that record to LeaveCreateFragment_Old through MainActivity.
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

import com.obtanor.woodridge.Fragments.myLeaves.LeaveCreateFragment_Old;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.LeaveListResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaveSearchListAdapter extends RecyclerView.Adapter<LeaveSearchListAdapter.ViewHolder> {
    /* Defining Variable*/
    MainActivity mActivity;
    public boolean isGrid = false;
    String OrgGroupId = "";
    /**
     * Backing data. The constructor and addData keep the caller's list object rather than a copy,
     * so the caller's later changes to it are seen on the next bind but are not announced to the
     * RecyclerView.
     */
    List<LeaveListResponse> list = new ArrayList<>();

    /* Constructor*/
    public LeaveSearchListAdapter(MainActivity mActivity, List<LeaveListResponse> list) {
        this.list = list;
        this.mActivity = mActivity;

    }

    /**
     * Returns the default type, 0, for every position, so all rows share the single layout
     * inflated below.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and redraws all rows; passing null makes getItemCount throw on
     * the next layout pass.
     */
    public void addData(List<LeaveListResponse> lis) {
        list = lis;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // The indicator is hidden on every bind, so no row, recycled or new, shows it.
            holder.iv_indicator.setVisibility(View.GONE);
            // Only the row at position 0 gets a top margin, so the first card sits clear of the
            // list's top edge. The value 20 is in pixels, not dp, so the gap varies with screen
            // density.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                layoutParams.topMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);

            }
            // null != "null" compares references and is always true when the name is null, so this
            // test reduces to a null check. The row is hidden only for a null name; any other
            // value, including the text "null", is shown.
            if(list.get(position).getEmployeeName()==null && list.get(position).getEmployeeName()!="null"){
                holder.ll_name.setVisibility(View.GONE);
            }else {
                holder.ll_name.setVisibility(View.VISIBLE);
                holder.tv_emp_name_value.setText(list.get(position).getEmployeeName());
            }
            // Same test for the employee code: the row is hidden only when the code is null.
            if(list.get(position).getEmployeeCode()==null && list.get(position).getEmployeeCode()!="null"){
                holder.ll_code.setVisibility(View.GONE);
            }else {
                holder.ll_code.setVisibility(View.VISIBLE);
                holder.tv_emp_code_value.setText(list.get(position).getEmployeeCode());
            }
            holder.tv_from_date_value.setText(list.get(position).getFromDate());
            holder.tv_to_date_value.setText(list.get(position).getToDate());
            holder.tv_no_of_leave_value.setText(list.get(position).getNoOfLeave());
            holder.tv_report_date_value.setText(list.get(position).getReportDate());
            holder.tv_leave_type_value.setText(list.get(position).getLeaveType());
            holder.tv_leave_reason_value.setText(list.get(position).getLeaveReason());
            holder.tv_status_value.setText(list.get(position).getStatus());
            // The listener captures position and reads list only at tap time, so after addData it
            // opens whatever record now sits at that index.
            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped record is handed to the fragment's factory method, and
                    // MainActivity pushes the new screen on top of the current one.
                    mActivity.pushFragmentDontIgnoreCurrent(LeaveCreateFragment_Old.newInstance(list.get(position)), 3);

                }
            });

        } catch (Exception e) {
            // Any failure while binding, such as a position past the end of the list, is only
            // logged; the row keeps whatever its recycled views showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked; a null list from the constructor or addData makes this
        // throw.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_behaviour)
        LinearLayout ll_behaviour;
        @BindView(R.id.ll_code)
        LinearLayout ll_code;
        @BindView(R.id.ll_name)
        LinearLayout ll_name;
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
        @BindView(R.id.iv_indicator)
        ImageView iv_indicator;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills each annotated field from itemView and throws if a view is missing, so every
            // field is non-null once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }


}
