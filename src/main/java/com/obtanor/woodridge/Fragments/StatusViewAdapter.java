package com.obtanor.woodridge.Fragments;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;

import java.util.ArrayList;

/**
 * The time sheet's past days with a status other than present, absent, holiday or week off: the
 * date over its status, one day a row. Both lists are read at the same index.
 */
public class StatusViewAdapter extends RecyclerView.Adapter<StatusViewAdapter.ViewHolder> {
    /**
     * These are parallel lists read at the same index. statusList must be at least as long as
     * dateList.
     */
    ArrayList<String> dateList;
    ArrayList<String> statusList;

    public StatusViewAdapter(MainActivity mActivity, ArrayList<String> dateList, ArrayList<String> statusList) {
        this.dateList = dateList;
        this.statusList = statusList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.actvTitle.setText(dateList.get(position));
        holder.actvDetail.setText(statusList.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from dateList alone.
        return dateList.size();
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
