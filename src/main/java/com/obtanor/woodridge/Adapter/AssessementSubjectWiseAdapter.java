/*
 * Lists subject names from an assessment dashboard, one row per list element, using the same
 * header row layout as the division list. Only the first row shows the header strip, and every row
 * labels its value "Subject" and draws it in dark gray. Rows have no tap handling, so the list is
 * display-only.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.AssessmentDashboardResponse;

import java.util.List;

public class AssessementSubjectWiseAdapter extends RecyclerView.Adapter<AssessementSubjectWiseAdapter.ViewHolder> {

    MainActivity mActivity;
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

    public AssessementSubjectWiseAdapter(List<AssessmentDashboardResponse.AssessmentList> assessmentLists) {
        this.assessmentLists = assessmentLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mActivity is captured here and read in onBindViewHolder for the color lookup, which
        // relies on RecyclerView creating a holder before binding it.
        mActivity = MainActivity.getInstance();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both visibility states are set so a recycled first-row holder does not carry its header
        // into later rows.
        if (position == 0)
            holder.llHeader.setVisibility(View.VISIBLE);
        else
            holder.llHeader.setVisibility(View.GONE);

        AssessmentDashboardResponse.AssessmentList takeStudentAttendaceDashboardOrgGroupWise = assessmentLists.get(position);

        holder.txtHeaderValue.setText(takeStudentAttendaceDashboardOrgGroupWise.SubjectName);
        holder.txtHeaderName.setText("Subject");
        // The color is applied on each bind rather than once, which keeps every row's value in the
        // same color.
        holder.txtHeaderValue.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));

    }

    @Override
    public int getItemCount() {
        return assessmentLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llHeader)
        LinearLayout llHeader;
        @BindView(R.id.txtHeaderName)
        AppCompatTextView txtHeaderName;
        @BindView(R.id.txtHeaderValue)
        AppCompatTextView txtHeaderValue;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
