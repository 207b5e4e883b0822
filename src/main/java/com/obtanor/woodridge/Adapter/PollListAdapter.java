/*
 * Binds PollList items into the two-line row_title_detail layout, with the creation date as the
 * second line. A tap on any part of the row writes "PollId" to preferences, then pushes
 * PollDetailFragment built with the same id. addData replaces the list and redraws every row.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.Fragments.Poll.PollDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.PollList;

import java.util.List;

/**
 * Open or closed polls: title and creation date; a tap stores the poll id and opens the poll.
 */
public class PollListAdapter extends RecyclerView.Adapter<PollListAdapter.ViewHolder> {
    List<PollList> list;
    MainActivity mActivity;

    public PollListAdapter(MainActivity mActivity, List<PollList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Takes the given list itself and redraws all rows; nothing is merged.
     */
    public void addData(List<PollList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PollList poll = list.get(position);
        holder.actvTitle.setText(poll.getPollTitle());
        // The date is shown exactly as the item holds it, with no parsing or formatting.
        holder.actvDetail.setText(poll.getPollCreatedDateTime());
        // Set on itemView so the whole row responds. The listener captures this bind's poll, so a
        // recycled row opens the poll bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the push, so the preference matches the poll being opened.
                MyPreferences.setPref(mActivity, "PollId", poll.getPollId());
                mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(poll.getPollId()), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvTitle, actvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            actvTitle = (AppCompatTextView) itemView.findViewById(R.id.actvTitle);
            actvDetail = (AppCompatTextView) itemView.findViewById(R.id.actvDetail);
        }
    }
}
