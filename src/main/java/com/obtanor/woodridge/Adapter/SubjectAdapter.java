/*
 * Shows a list of subject strings in row_subject_list, one text per row, with no click handling;
 * the list passed in is used as is, and its size is the row count.
 */
package com.obtanor.woodridge.Adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.R;

import java.util.ArrayList;

/**
 * The subject names heading the rows of the homework week grid, one a row.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    /**
     * Held by reference and never replaced, so rows follow this list's size and order.
     */
    private ArrayList<String> listdata;

    public SubjectAdapter(Context mContex, ArrayList<String> listdata) {
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.actvSubject.setText(listdata.get(position));
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    /**
     * Static, since it needs nothing from the adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvSubject;

        public ViewHolder(View itemView) {
            super(itemView);
            actvSubject = (AppCompatTextView) itemView.findViewById(R.id.actvSubject);
        }
    }
}
