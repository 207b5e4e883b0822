/*
 * Shows an organization-level screen for either homework or class work, chosen by the mode string
 * given to setArgument. A caller must pass the id, list, mode and date before the view is created,
 * because onCreateView reads the mode and date to pick a type code and a title. Each change of
 * hidden state reapplies the activity's title bar, drawer and header settings. The inner adapter
 * shows one row per StudentTaskList and fills three count columns from the homework fields or the
 * class work fields, following the same mode.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.response.DashboardTaskResponse;

import java.util.List;

public class HomeworkClassWorkOrgListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private RecyclerView.LayoutManager layoutManager;
    DashboardTaskResponse.StudentTaskList studentTaskList;
    private TaskDashboardAdapter taskDashboardAdapter;
    /**
     * Empty defaults keep equalsIgnoreCase from failing when setArgument was never called; in that
     * case the class work branch is taken.
     */
    String fromWhere = "", fromDate = "", selectedId = "";

    /**
     * b is never checked, so the same settings that onCreateView applies are reapplied both when
     * the fragment is hidden and when it is shown.
     */
    @Override
    public void onHiddenChanged(boolean b) {
        super.onHiddenChanged(b);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Only stores the values. It must run before onCreateView, since that is where fromWhere and
     * fromDate are read.
     */
    public void setArgument(String id, DashboardTaskResponse.StudentTaskList list, String fromwhere, String date_chk) {
        studentTaskList = list;
        fromWhere = fromwhere;
        fromDate = date_chk;
        selectedId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homeclasswork_org, container, false);
        // Binding must come before any use of rvScrollable or txtTitle below; until then those
        // fields are null.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The value "fromhomework", in any letter case, selects type code 6 and the homework
            // title. Any other value, including "", selects code 5 and the class work title.
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                getHomeClassWorkDetails("6", fromDate);
                txtTitle.setText("Home Work Details");
            } else {
                getHomeClassWorkDetails("5", fromDate);
                txtTitle.setText("Class Work Details");
            }
        } else {
            // With no connection, no details request is started and txtTitle keeps the text from
            // its layout.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    void getHomeClassWorkDetails(String type, String fromdate_chk) {
    }

    /**
     * Inner (non-static) class, so it reads the enclosing fragment's fromWhere and mActivity
     * directly.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            DashboardTaskResponse.StudentTaskList taskList = studentLists.get(position);

            holder.txtOrgName.setText(taskList.organization);
            // Same mode test as onCreateView, so row columns match the screen title: homework
            // fields for "fromhomework", class work fields otherwise.
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                holder.txtAttendance.setText(taskList.orgHomeWorkAssigned);
                holder.txtHomework.setText(String.valueOf(taskList.orgHomeWorkNotAssigned));
                holder.txtClassWork.setText(String.valueOf(taskList.orgHomeWorkNotApplicable));
            } else {
                holder.txtAttendance.setText(taskList.orgClassWorkAssigned);
                holder.txtHomework.setText(String.valueOf(taskList.orgClassWorkNotAssigned));
                holder.txtClassWork.setText(String.valueOf(taskList.orgClassWorkNotApplicable));
            }

            // Set on every bind, so a recycled holder always shows black text whichever row it
            // held before.
            holder.txtOrgName.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtAttendance.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtHomework.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtClassWork.setTextColor(getActivity().getResources().getColor(R.color.black));

        }

        @Override
        public int getItemCount() {
            // Row count follows the list given to the constructor; an empty list shows no rows.
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;

            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;

            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the four @BindView fields from this row's itemView through the holder's
                // binding class.
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
