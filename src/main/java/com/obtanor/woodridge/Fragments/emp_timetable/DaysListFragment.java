/*
 * Shows one day's list of lectures in a RecyclerView. The caller hands in the list through
 * setArgument. onCreateView inflates the layout, binds the views and attaches an inner adapter
 * that reads that list directly on each count and bind. Each row shows the lecture number and the
 * lecture name rendered from HTML. The screen title is set on creation and set again whenever the
 * fragment's hidden state changes.
 */
package com.obtanor.woodridge.Fragments.emp_timetable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {
    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    ArrayList<DayWiseTimeTable> timeTableList;
    Login_Response_Table userBean;

    /**
     * The list is held by reference, not copied, so it must be set before the fragment's view is
     * created; the adapter reads it on every count and bind, and a null list shows no rows.
     */
    public void setArgument(ArrayList<DayWiseTimeTable> timeTable) {
        timeTableList = timeTable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        // Binding must come before rv_timetable1 is used below, because the field stays null until
        // then.
        ButterKnife.bind(this, view);
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        // Tells RecyclerView that changes to the items do not change its own size, so it can skip
        // a full relayout.
        rv_timetable1.setHasFixedSize(true);
        rv_timetable1.setAdapter(new DaysListFragment.TimeTableAdaptor());
        setTitle(R.string.header_emptimetable);
        userBean = Common_Methods.getLoginUser(mActivity);

        setRecyclerItemDecorater(rv_timetable1);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, and the title is set in either case.
        setTitle(R.string.header_emptimetable);

    }

    /**
     * Holds no data of its own and reads the fragment's timeTableList and mActivity. A list passed
     * in later shows only when RecyclerView binds rows again.
     */
    class TimeTableAdaptor extends RecyclerView.Adapter<DaysListFragment.TimeTableAdaptor.ViewHolder> {

        @Override
        public DaysListFragment.TimeTableAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, parent, false);
            return new DaysListFragment.TimeTableAdaptor.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DaysListFragment.TimeTableAdaptor.ViewHolder holder, int position) {
            try {
                // Prefixing with "" hands setText a string whatever the field's type. A bare int
                // would be taken as a resource id.
                holder.actvexamName.setText("" + timeTableList.get(position).lectureNumber);
                String lactstring = timeTableList.get(position).lactureName;
                // Tags in the name style the text. Any exception in this row is caught and
                // ignored, so a recycled row keeps the text its views last showed.
                holder.actvLectSchedule.setText(Html.fromHtml(lactstring));
            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            return timeTableList == null ? 0 : timeTableList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @BindView(R.id.actvLectSchedule)
            AppCompatTextView actvLectSchedule;
            @BindView(R.id.actvLectTeacherName)
            AppCompatTextView actvLectTeacherName;

            public ViewHolder(View itemView) {
                super(itemView);
                // Each inflated row binds its three views once, so onBindViewHolder only sets
                // text.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
