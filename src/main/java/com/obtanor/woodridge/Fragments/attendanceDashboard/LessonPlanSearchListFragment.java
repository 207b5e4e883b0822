/*
 * Shows a list of lesson plan search results that is handed in through setArguments before the
 * view exists. onCreateView inflates the layout, binds its views, and sets the activity title,
 * title bar and drawer state. It then either attaches a LessonPlanSearchAdapter over the list or
 * hides the list and shows the empty message. The adapter inflates one row per result, its
 * ViewHolder binds the row's text views, and onBindViewHolder fills them from the result at that
 * position.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.LessonPlanSearchListResponse.GetLessonPlanList;

import java.util.ArrayList;
import java.util.List;

public class LessonPlanSearchListFragment extends BaseFragment {

    /**
     * Starts as an empty list rather than null, so onCreateView can call size() even if
     * setArguments was never called.
     */
    private ArrayList<GetLessonPlanList> classWorkHomeWorkSearchList = new ArrayList<>();
    @BindView(R.id.rv_circular)
    RecyclerView rvCircular;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;

    SharedPreferences pref;

    SharedPreferences.Editor preferences;

    LessonPlanSearchAdapter lessonPlanSearchAdapter;
    private RecyclerView.LayoutManager layoutManagerforStaff;

    public LessonPlanSearchListFragment() {
        // Required empty public constructor
    }

    /**
     * Must be called before the view is created; if it is not, onCreateView finds an empty list
     * and shows the empty message.
     */
    public void setArguments(ArrayList<GetLessonPlanList> classWorkHomeWorkSearchList) {
        // Keeps the caller's list itself, not a copy, and the adapter later receives this same
        // reference.
        this.classWorkHomeWorkSearchList = classWorkHomeWorkSearchList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        // Binding must come before any use of rvCircular or no_data_found_staff below, since both
        // stay null until it runs.
        ButterKnife.bind(this, view);

        // The reader and the editor both point at the same private preferences file.
        pref = mActivity.getSharedPreferences("VidyalayaPref", mActivity.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE).edit();

        mActivity.setTitle("Data List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManagerforStaff);

        // For example, three results show the RecyclerView with three rows, while an empty list
        // never creates an adapter, so lessonPlanSearchAdapter stays null.
        if (classWorkHomeWorkSearchList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            no_data_found_staff.setVisibility(View.GONE);
            lessonPlanSearchAdapter = new LessonPlanSearchAdapter(classWorkHomeWorkSearchList);
            rvCircular.setAdapter(lessonPlanSearchAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs both when the fragment is hidden and when it is shown, and each time reapplies the
        // title, title bar and drawer settings made in onCreateView.
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Data List", 2);
    }

    class LessonPlanSearchAdapter extends RecyclerView.Adapter<LessonPlanSearchAdapter.ViewHolder> {

        /**
         * The same list object passed to the constructor; getItemCount and onBindViewHolder both
         * read from it.
         */
        List<GetLessonPlanList> takeStudentAttendaceDashboardOrgGroupWises;

        public LessonPlanSearchAdapter(List<GetLessonPlanList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lesson_plan_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            GetLessonPlanList model = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            // The raw StartDate and EndDate values are converted by methods.convertDateFormat3
            // before display, while topic, teacher name and completion are shown as they arrive.
            holder.txtStartDate.setText(methods.convertDateFormat3(model.StartDate));
            holder.txtEndDate.setText(methods.convertDateFormat3(model.EndDate));
            holder.txtTopic.setText(model.Topic);
            holder.txtTeacherName.setText(model.EmployeeName);
            holder.txtCompleted.setText(model.IsComplete);

            // The label sits in a font tag so only the label text is coloured. The value is
            // appended inside the HTML string, so any markup in Subject or Class is interpreted
            // rather than shown as text.
            holder.txtSubject.setText(Html.fromHtml("<font color=#0090ff>Subject : </font>" + model.Subject));
            holder.txtClass.setText(Html.fromHtml("<font color=#0090ff>Class : </font>" + model.Class));
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTeacherName)
            AppCompatTextView txtTeacherName;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtTopic)
            AppCompatTextView txtTopic;
            @BindView(R.id.txtEndDate)
            AppCompatTextView txtEndDate;
            @BindView(R.id.txtStartDate)
            AppCompatTextView txtStartDate;
            @BindView(R.id.txtCompleted)
            AppCompatTextView txtCompleted;

            public ViewHolder(View view) {
                super(view);

                // Binds the row's seven text views by id; onBindViewHolder depends on this, since
                // the fields are null until it runs.
                ButterKnife.bind(this, view);
            }
        }
    }

}
