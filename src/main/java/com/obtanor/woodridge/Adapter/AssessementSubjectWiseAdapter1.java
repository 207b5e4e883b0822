/*
 * Fills a list of assessment rows, each showing five count figures from one AssessmentList item,
 * and opens a details screen when one of those figures is tapped. The ids given to the constructor
 * are kept in fields. On a tap they are passed, with the row's EmployeeId and SubjectId, a band
 * code from "1" to "5" and the user id, to AssessementDetailsFragment.setArgument before
 * MainActivity pushes the fragment. The activity is taken in onCreateViewHolder, which
 * RecyclerView calls before it binds any holder, so the click handlers can use it.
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

public class AssessementSubjectWiseAdapter1 extends RecyclerView.Adapter<AssessementSubjectWiseAdapter1.ViewHolder> {
    /**
     * The list is held by reference, not copied. Its size decides the row count, and each row
     * reads its item by position.
     */
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
    MainActivity mActivity;
    /**
     * These "0" defaults are replaced by whatever the constructor receives, including null.
     */
    String selectedId = "0", examId = "0";
    private Login_Response_Table userBean;
    private String classId = "0", divisionId = "0", selectedOrgId = "0";

    public AssessementSubjectWiseAdapter1(List<AssessmentDashboardResponse.AssessmentList> assessmentLists,Login_Response_Table userBean, String selectedId, String examId, String classId, String divisionId, String selectedOrgId) {
        this.assessmentLists = assessmentLists;
        this.userBean = userBean;
        this.selectedId = selectedId;
        this.examId = examId;
        this.classId = classId;
        this.divisionId = divisionId;
        this.selectedOrgId = selectedOrgId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the shared MainActivity instance rather than the parent's context, both for
        // inflating and for pushing fragments on click.
        mActivity = MainActivity.getInstance();
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the first row shows the header block. Setting GONE explicitly matters because a
        // recycled holder that once showed position 0 would otherwise keep its header visible.
        if (position == 0) {
            holder.llHeader.setVisibility(View.VISIBLE);
        } else {
            holder.llHeader.setVisibility(View.GONE);
        }
        // obj is read once for the texts, while the click handlers read the list again at the
        // captured position when tapped.
        final AssessmentDashboardResponse.AssessmentList obj = assessmentLists.get(position);
        holder.txtNineHund.setText(obj.R91_100);
        holder.txtEightyNine.setText(obj.R81_90);
        holder.txtSevenOne.setText(obj.R71_80);
        holder.txSixOne.setText(obj.R61_70);
        // The fifth view shows Below_40 despite its id, and its click sends band "5".
        holder.txtFiveOne.setText(obj.Below_40);
        // Each figure maps to a band code in order: txtNineHund/R91_100 sends "1",
        // txtEightyNine/R81_90 "2", txtSevenOne/R71_80 "3", txSixOne/R61_70 "4",
        // txtFiveOne/Below_40 "5". The other arguments are the same in all five handlers, and each
        // bind replaces the previous listeners.
        holder.txtNineHund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment detailFragement = new AssessementDetailsFragment();
                detailFragement.setArgument(selectedId, classId, divisionId, assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId, "1","31",selectedOrgId,examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(detailFragement, 3);
            }
        });
        holder.txtEightyNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment detailFragement = new AssessementDetailsFragment();
                detailFragement.setArgument(selectedId, classId, divisionId, assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId, "2","31",selectedOrgId,examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(detailFragement, 3);
            }
        });
        holder.txtSevenOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment detailFragement = new AssessementDetailsFragment();
                detailFragement.setArgument(selectedId, classId, divisionId, assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId, "3","31",selectedOrgId,examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(detailFragement, 3);
            }
        });
        holder.txSixOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment detailFragement = new AssessementDetailsFragment();
                detailFragement.setArgument(selectedId, classId, divisionId, assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId, "4","31",selectedOrgId,examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(detailFragement, 3);
            }
        });
        holder.txtFiveOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment detailFragement = new AssessementDetailsFragment();
                detailFragement.setArgument(selectedId, classId, divisionId, assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId, "5","31",selectedOrgId,examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(detailFragement, 3);
            }
        });
    }


    @Override
    public int getItemCount() {
        return assessmentLists.size();
    }


    /**
     * Holds one row's views; its fields are filled by ButterKnife.bind in the constructor through
     * the matching _ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.llHeader)
        LinearLayout llHeader;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
