/*
 * Displays class work and home work entries that another screen has already fetched; it makes no
 * request itself. The caller hands the list in with setArguments before the view is created.
 * onCreateView then picks the list or the empty state, and CWHWSearchAdapter renders each entry
 * with colored labels through Html.fromHtml.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.CWHWSearchDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the class work / home work entries found by CWHWSearchFragment, or a "no data" message
 * when the list handed in through setArguments is empty.
 */
public class CWHWSearchListFragment extends BaseFragment {

    /**
     * Null until setArguments runs; a null list is treated like an empty one.
     */
    private ArrayList<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchList;

    public void setArguments(ArrayList<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchList) {
        this.classWorkHomeWorkSearchList = classWorkHomeWorkSearchList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        RecyclerView rvCircular = (RecyclerView) view.findViewById(R.id.rv_circular);
        View no_data_found_staff = view.findViewById(R.id.no_data_found_staff);
        setTitle("Data List");
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        // The null check lets the fragment open without setArguments and still show the no-data
        // view rather than fail.
        if (classWorkHomeWorkSearchList != null && classWorkHomeWorkSearchList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            no_data_found_staff.setVisibility(View.GONE);
            rvCircular.setAdapter(new CWHWSearchAdapter(classWorkHomeWorkSearchList));
        } else {
            rvCircular.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title on every hidden-state change, whether the fragment is being hidden or
        // shown.
        setTitle("Data List");
    }

    class CWHWSearchAdapter extends RecyclerView.Adapter<CWHWSearchAdapter.ViewHolder> {

        /**
         * The adapter reads this list by reference, so changes made to it later show only after
         * the adapter is told to refresh.
         */
        List<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> list;

        public CWHWSearchAdapter(List<CWHWSearchDataResponse.ClassWorkHomeWorkSearchList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_cwhw_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CWHWSearchDataResponse.ClassWorkHomeWorkSearchList model = list.get(position);
            holder.txtSubject.setText(model.SubjectName);
            // The date goes through convertDateFormat4 for display; the subject is shown as
            // received.
            holder.txtDate.setText(methods.convertDateFormat4(model.ClassWorkDate));
            // The class line joins org, class and division after the blue label. For example,
            // OrgName "North", ClassName "5" and DivisionName "A" give "North 5 - A".
            holder.txtClass.setText(Html.fromHtml("<font color=#0090ff>Class : </font>" + model.OrgName + " " + model.ClassName + " - " + model.DivisionName));
            holder.txtTeacherName.setText(Html.fromHtml("<font color=#0090ff>Teacher : </font>" + model.TeacherName));
            // A null Classwork or Homework value shows as the text null, because string
            // concatenation turns it into that.
            holder.txtClassWork.setText(Html.fromHtml("<font color=#0090ff>Class Work : </font>" + model.Classwork));
            holder.txtHomeWork.setText(Html.fromHtml("<font color=#0090ff>Home Work : </font>" + model.Homework));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtSubject, txtDate, txtClass, txtTeacherName, txtClassWork, txtHomeWork;

            public ViewHolder(View itemView) {
                super(itemView);
                txtSubject = (TextView) itemView.findViewById(R.id.txtSubject);
                txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                txtClass = (TextView) itemView.findViewById(R.id.txtClass);
                txtTeacherName = (TextView) itemView.findViewById(R.id.txtTeacherName);
                txtClassWork = (TextView) itemView.findViewById(R.id.txtClassWork);
                txtHomeWork = (TextView) itemView.findViewById(R.id.txtHomeWork);
            }
        }
    }
}
