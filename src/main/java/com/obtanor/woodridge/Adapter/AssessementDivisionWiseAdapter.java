/*
 * Lists division rows of an assessment dashboard, one row per list element, with a header strip
 * shown only above the first row. Each row shows the element's ClassDivisionName under the label
 * "Division". Tapping that value builds a ResultAssesmentSubjectWiseDashboard from the
 * constructor's ids plus the row's DivisionId. It then pushes it on the activity held in
 * mActivity, which onCreateViewHolder fills before any row is bound.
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

import com.obtanor.woodridge.Fragments.attendanceDashboard.ResultAssesmentSubjectWiseDashboard;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.AssessmentDashboardResponse;

import java.util.List;

public class AssessementDivisionWiseAdapter extends RecyclerView.Adapter<AssessementDivisionWiseAdapter.ViewHolder> {

    MainActivity mActivity;
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
    private String selectedId = "0";
    private String examId = "0";
    private String selectedOrgId = "0";

    /**
     * The three ids are kept as passed and reused unchanged by every row's tap, so the "0" field
     * defaults are always replaced here.
     */
    public AssessementDivisionWiseAdapter(List<AssessmentDashboardResponse.AssessmentList> assessmentLists, String selectedId, String examId
            , String selectedOrgId) {
        this.assessmentLists = assessmentLists;
        this.selectedId = selectedId;
        this.examId = examId;
        this.selectedOrgId = selectedOrgId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mActivity = MainActivity.getInstance();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches are needed because holders are recycled. A holder first bound at position
        // 0 would otherwise keep its header visible when reused further down the list.
        if (position == 0)
            holder.llHeader.setVisibility(View.VISIBLE);
        else
            holder.llHeader.setVisibility(View.GONE);

        final AssessmentDashboardResponse.AssessmentList takeStudentAttendaceDashboardOrgGroupWise = assessmentLists.get(position);

        holder.txtHeaderValue.setText(takeStudentAttendaceDashboardOrgGroupWise.ClassDivisionName);
        holder.txtHeaderName.setText("Division");

        holder.txtHeaderValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ResultAssesmentSubjectWiseDashboard resultAssesmentStudentWiseDashboard = new ResultAssesmentSubjectWiseDashboard();
                // The third argument is always "0" here, so only the division id changes from row
                // to row.
                resultAssesmentStudentWiseDashboard.setArguments(selectedId, examId, "0", takeStudentAttendaceDashboardOrgGroupWise.DivisionId, selectedOrgId);
                mActivity.pushFragmentDontIgnoreCurrent(resultAssesmentStudentWiseDashboard, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so changes to it appear only after the adapter is notified.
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
