/*
 * Lists per-row assessment score counts in five bands, with a header strip visible only on the
 * first row. For each list element, the bind step writes R91_100, R81_90, R71_80, R61_70 and
 * Below_40 into five text views. Each view gets a click listener that opens an
 * AssessementDetailsFragment for that row and band. The fragment receives the constructor's
 * selectedId, selectedOrgId and examId, the row's class, division, employee and subject ids, and
 * the user id from userBean. It is then pushed on the activity that onCreateViewHolder stored in
 * mActivity.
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

import com.obtanor.woodridge.Fragments.attendanceDashboard.AssessementDetailsFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.AssessmentDashboardResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.List;

public class AssessementDivisionWiseAdapter1 extends RecyclerView.Adapter<AssessementDivisionWiseAdapter1.ViewHolder> {

    MainActivity mActivity;
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
    String selectedId = "0";
    String examId = "0";
    String selectedOrgId = "0";
    /**
     * Only its user id is read, and only at click time, so it must be non-null whenever a band is
     * tapped.
     */
    private Login_Response_Table userBean;

    /**
     * The three ids are shared by all rows, so the "0" field defaults never survive construction.
     */
    public AssessementDivisionWiseAdapter1(List<AssessmentDashboardResponse.AssessmentList> assessmentLists, Login_Response_Table userBean, String selectedId, String examId,
                                           String selectedOrgId) {
        this.assessmentLists = assessmentLists;
        this.userBean = userBean;
        this.selectedId = selectedId;
        this.examId = examId;
        this.selectedOrgId = selectedOrgId;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mActivity = MainActivity.getInstance();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Visibility is set in both branches because recycled holders keep whatever state their
        // last bind left.
        if (position == 0)
            holder.llHeader.setVisibility(View.VISIBLE);
        else
            holder.llHeader.setVisibility(View.GONE);

        // assessmentList is fetched here, but the listeners below look the element up again
        // through the captured position when the tap happens.
        final AssessmentDashboardResponse.AssessmentList assessmentList = assessmentLists.get(position);

        // The band texts are shown exactly as the response holds them, and a null value leaves the
        // view empty.
        holder.txtNineHund.setText(assessmentList.R91_100);
        holder.txtEightyNine.setText(assessmentList.R81_90);
        holder.txtSevenOne.setText(assessmentList.R71_80);
        holder.txSixOne.setText(assessmentList.R61_70);
        holder.txtFiveOne.setText(assessmentList.Below_40);

        // The five listeners differ only in the band code passed as the sixth argument: "1" for
        // this view, then "2", "3", "4" and "5" for the next four, while "21" is the same for all.
        // For example, tapping the third view on row 2 sends "3" with row 2's ClassId, DivisionId,
        // EmployeeId and SubjectId.
        holder.txtNineHund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();

                assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                        assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                        "1", "21", selectedOrgId, examId, userBean.getUserId());

                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txtEightyNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();

                assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                        assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                        "2", "21", selectedOrgId, examId, userBean.getUserId());

                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txtSevenOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();

                assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                        assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                        "3", "21", selectedOrgId, examId, userBean.getUserId());

                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });

        holder.txSixOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();

                assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                        assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                        "4", "21", selectedOrgId, examId, userBean.getUserId());

                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
        // The last view shows Below_40 but sends "5", continuing the same numbering as the four
        // views above it.
        holder.txtFiveOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();

                assessementDetailsFragment.setArgument(selectedId, assessmentLists.get(position).ClassId,
                        assessmentLists.get(position).DivisionId,
                        assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                        "5", "21", selectedOrgId, examId, userBean.getUserId());

                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            }
        });
    }

    @Override
    public int getItemCount() {

        // Callers must pass a list even when it is empty, since size is called on it directly; an
        // empty list shows no rows and no header.
        return assessmentLists.size();
    }

    /**
     * The fields stay package-private so the binding class can assign them, and ButterKnife.bind
     * fills all six during construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llHeader)
        LinearLayout llHeader;
        @BindView(R.id.txtNineHund)
        AppCompatTextView txtNineHund;
        @BindView(R.id.txtEightyNine)
        AppCompatTextView txtEightyNine;
        @BindView(R.id.txtSevenOne)
        AppCompatTextView txtSevenOne;
        @BindView(R.id.txSixOne)
        AppCompatTextView txSixOne;
        @BindView(R.id.txtFiveOne)
        AppCompatTextView txtFiveOne;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
