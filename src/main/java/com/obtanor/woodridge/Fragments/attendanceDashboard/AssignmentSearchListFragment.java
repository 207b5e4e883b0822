/*
 * Displays a list of assignment search results handed in by the caller, showing each entry's
 * title, subject, start date and end date. The caller passes the list through setArguments.
 * onCreateView then sets up the header and either attaches the inner adapter to the list or shows
 * the no-data text. No request is made here, so the screen only reflects the list that was given
 * before its view was created.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.AssignmentSearchListResponse;

import java.util.ArrayList;
import java.util.List;

public class AssignmentSearchListFragment extends BaseFragment {


    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;

    private RecyclerView.LayoutManager layoutManagerforStaff;

    ContentAdapter lessonPlanSearchAdapter;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * Read only in onCreateView, so replacing the list after the view exists does not change what
     * the current adapter shows.
     */
    private ArrayList<AssignmentSearchListResponse.AssignmentSearchList> classWorkHomeWorkSearchList;
    public AssignmentSearchListFragment() {
    }

    /**
     * Supply the list before the fragment's view is created: onCreateView reads its size,
     * and a null list shows the no-data text there.
     */
    public void setArguments(ArrayList<AssignmentSearchListResponse.AssignmentSearchList> classWorkHomeWorkSearches) {
        this.classWorkHomeWorkSearchList = classWorkHomeWorkSearches;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        ButterKnife.bind(this, view);

        // Both the reader and the editor are opened on the private preferences file named
        // VidyalayaPref.
        pref = mActivity.getSharedPreferences("VidyalayaPref",Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref",Context.MODE_PRIVATE).edit();

        // The header, title bar and drawer settings are applied again in onHiddenChanged, so they
        // still hold when the fragment is shown again.
        mActivity.setTitle("Data List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvCircular.setLayoutManager(layoutManagerforStaff);




            // The null check comes first, so a list that was never supplied and an empty list both
            // take the else branch. For example, a size of 0 hides rvCircular and shows
            // no_data_found_staff.
            if ( classWorkHomeWorkSearchList != null && classWorkHomeWorkSearchList.size()>0) {

                rvCircular.setVisibility(View.VISIBLE);
                no_data_found_staff.setVisibility(View.GONE);

                lessonPlanSearchAdapter = new ContentAdapter(classWorkHomeWorkSearchList);
                rvCircular.setAdapter(lessonPlanSearchAdapter);
            }
            else
            {

                rvCircular.setVisibility(View.GONE);
                no_data_found_staff.setVisibility(View.VISIBLE);


            }





        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, because hidden is not checked.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data List", 2);
    }

    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        /**
         * The adapter is built only when the list is non-empty, so getItemCount never sees a null
         * list.
         */
        List<AssignmentSearchListResponse.AssignmentSearchList> takeStudentAttendaceDashboardOrgGroupWises;

        public ContentAdapter(List<AssignmentSearchListResponse.AssignmentSearchList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity).
                    inflate(R.layout.row_assignment_search, parent, false));

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {


            final AssignmentSearchListResponse.AssignmentSearchList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);

            // Both dates pass through methods.convertDateFormat4 before display, so the raw
            // StartDate and EndDate values are not shown directly.
            viewHolder.txtStartDate.setText(methods.convertDateFormat4(takeStudentAttendaceDashboardOrgGroupWise.StartDate));
            viewHolder.txtEndDate.setText(methods.convertDateFormat4(takeStudentAttendaceDashboardOrgGroupWise.EndDate));
            viewHolder.txtSubject.setText(takeStudentAttendaceDashboardOrgGroupWise.SubjectName);
            viewHolder.txtAssignment.setText(takeStudentAttendaceDashboardOrgGroupWise.AssignmentTitle);


        }


        @Override
        public int getItemCount() {

            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtStartDate)
            AppCompatTextView txtStartDate;

            @BindView(R.id.txtEndDate)
            AppCompatTextView txtEndDate;

            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;

            @BindView(R.id.txtAssignment)
            AppCompatTextView txtAssignment;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the four @BindView fields from this row's view.
                ButterKnife.bind(this ,itemView);
            }
        }
    }

}
