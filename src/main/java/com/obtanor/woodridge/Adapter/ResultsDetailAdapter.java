/*
 * Binds each subject of a result into row_results_detail and fills four columns on every bind.
 * Marks and grade each depend on their own flag, so a subject can show marks but no grade, or the
 * reverse. The subject code and maximum marks are always shown. addData swaps the list and
 * redraws.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.ResultsDetail;

import java.util.List;

/**
 * One row a subject of a result, under the screen's column heads: subject, marks obtained, grade
 * and maximum marks. Marks and grade show "-" where the result's flags hide them, as the footer's
 * totals do.
 */
public class ResultsDetailAdapter extends RecyclerView.Adapter<ResultsDetailAdapter.ViewHolder> {
    List<ResultsDetail> list;
    MainActivity mActivity;

    public ResultsDetailAdapter(MainActivity mActivity, List<ResultsDetail> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    public void addData(List<ResultsDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_results_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResultsDetail subject = list.get(position);
        // Shows the subject's code, not a name.
        holder.tvSubject.setText(subject.getSubjectCode());
        // The flag is a string. "true" in any case shows the value; "false", any other text or
        // null shows "-". With IsSubjectMark "TRUE" and Obtain "45" the cell reads 45; with
        // "false" it reads -.
        holder.tvObtained.setText("true".equalsIgnoreCase(subject.getIsSubjectMark()) ? subject.getObtain() : "-");
        // Same rule on its own flag: IsSubjectGrade "true" with grade "A" shows A, anything else
        // shows -.
        holder.tvGrade.setText("true".equalsIgnoreCase(subject.getIsSubjectGrade()) ? subject.getSubjectGrade() : "-");
        // The maximum has no flag and is always shown.
        holder.tvTotal.setText(subject.getMaximum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvSubject, tvObtained, tvGrade, tvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSubject = (AppCompatTextView) itemView.findViewById(R.id.tvSubject);
            tvObtained = (AppCompatTextView) itemView.findViewById(R.id.tvObtained);
            tvGrade = (AppCompatTextView) itemView.findViewById(R.id.tvGrade);
            tvTotal = (AppCompatTextView) itemView.findViewById(R.id.tvTotal);
        }
    }
}
