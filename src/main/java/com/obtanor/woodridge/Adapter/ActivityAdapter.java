/*
 * Shows a list of activity records as rows with a title, type, date range, group marker and
 * optional remark. onCreateViewHolder inflates the row layout and the ViewHolder binds its views.
 * onBindViewHolder fills them from the record at the row's position and sets a tap handler. The
 * handler saves the record's id in preferences and pushes the detail screen for it. addData swaps
 * in a new list and redraws every row; the list is held by reference, not copied.
 */
package com.obtanor.woodridge.Adapter;

import android.graphics.Typeface;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Activity.ActivityDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.ActivityResponse;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * Replaced by the constructor argument; getItemCount calls size() on it, so a null list passed
     * in makes the adapter throw.
     */
    List<ActivityResponse> list = new ArrayList<>();
    private String testString = "";

    public ActivityAdapter(MainActivity mActivity, List<ActivityResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default of 0, so all rows share one view type and onCreateViewHolder never
        // branches on viewType.
        return super.getItemViewType(position);
    }

    public void addData(List<ActivityResponse> list1) {
        // The whole list is swapped and every visible row is rebound, with no per-item change
        // events.
        list = list1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the row's layout params apply while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_activity, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null activity type throws inside this block, is logged, and leaves the rest of
        // the row showing whatever the recycled holder held before.
        try{
            // A null title shows as empty; other titles are trimmed, so "  Sports Day " shows as
            // "Sports Day".
            holder.actvTitle.setText(list.get(position).getTitle() != null ? list.get(position).getTitle().trim() : "");
            holder.actvDesc.setText(list.get(position).getActivityType().trim());
            holder.actvFromDate.setText(list.get(position).getFromDate());
            holder.actvToDate.setText(list.get(position).getToDate());
            // The match ignores case, so "true" or "TRUE" shows the group icon and label, while
            // null, "False" or any other value hides both. Both branches set visibility because
            // holders are reused between rows.
            if ("True".equalsIgnoreCase(list.get(position).getIsGroup())){
                holder.grupicon.setVisibility(View.VISIBLE);
                holder.actvGroupActivity.setVisibility(View.VISIBLE);
            }else{
                holder.grupicon.setVisibility(View.GONE);
                holder.actvGroupActivity.setVisibility(View.GONE);
            }

            // Only the length before trimming is checked, so a remark of " " (length 1) makes the
            // view visible with empty text.
            if (list.get(position).getRemark() != null &&
                    list.get(position).getRemark().length() > 0) {
                holder.actvRemarks.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText(list.get(position).getRemark().trim());
            } else {
                holder.actvRemarks.setVisibility(View.GONE);
            }

            // Reset on each bind because a reused holder may carry another style.
            holder.actvTitle.setTypeface(null, Typeface.NORMAL);

            // A fresh listener replaces the previous one on every bind and reads the record at the
            // bound position when tapped.
            holder.llNewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // MainActivity restores the detail over this list from the "ActivityId" pref.
                    MyPreferences.setPref(mActivity, "ActivityId", list.get(position).getActivityId());
                    // The detail fragment gets the same id that was just saved.
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(list.get(position).getActivityId()), 3);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;

        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;

        @BindView(R.id.actvDesc)
        AppCompatTextView actvDesc;

        @BindView(R.id.actvFromDate)
        AppCompatTextView actvFromDate;

        @BindView(R.id.actvToDate)
        AppCompatTextView actvToDate;

        @BindView(R.id.actvGroupActivity)
        AppCompatTextView actvGroupActivity;

        @BindView(R.id.actvRemarks)
        AppCompatTextView actvRemarks;

        @BindView(R.id.grupicon)
        AppCompatImageView grupicon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; this runs once per holder,
            // not on each bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
