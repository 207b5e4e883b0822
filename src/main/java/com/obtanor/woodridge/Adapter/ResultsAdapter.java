/*
 * Binds exam results into row_subject_list, the same one-text row the homework subject list uses,
 * and shows only the exam name. The click handler sits on the name view. It writes ExamId,
 * ResultId and ExamName to preferences, then pushes ResultsDetailFragment with the same three
 * values. addData replaces the list and redraws every row.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.Fragments.Results.ResultsDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.Results;

import java.util.List;

/**
 * The exams with a result, one name a row; a tap stores the exam, result and name and opens the
 * result's subject detail.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {
    List<Results> list;
    MainActivity mActivity;

    public ResultsAdapter(MainActivity mActivity, List<Results> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Takes the given list itself and redraws all rows.
     */
    public void addData(List<Results> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Results result = list.get(position);
        holder.actvSubject.setText(result.getExamName());
        // The listener is on the name view rather than itemView, so the row responds only where
        // that view lies.
        holder.actvSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three are stored before the push, so the preferences match the exam being
                // opened when ResultsDetailFragment is created.
                MyPreferences.setPref(mActivity, "ExamId", result.getExamId());
                MyPreferences.setPref(mActivity, "ResultId", result.getResultId());
                MyPreferences.setPref(mActivity, "ExamName", result.getExamName());
                mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(result.getExamId(), result.getResultId(), result.getExamName()), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvSubject;

        public ViewHolder(View itemView) {
            super(itemView);
            actvSubject = (AppCompatTextView) itemView.findViewById(R.id.actvSubject);
        }
    }
}
