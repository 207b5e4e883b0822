/*
 * Shows a scrolling list of timetable entries, where each row gives a lecture ID and a lecture
 * name rendered from HTML. The caller passes in the entries through setArgument. onCreateView then
 * binds the views, attaches a vertical list with an inner adapter, and sets the screen title. The
 * adapter keeps no copy of the data: it reads the fragment's list on every count and bind, so the
 * list must be set before the first layout pass.
 */
package com.obtanor.woodridge.Fragments.stu_timetable;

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
import com.obtanor.woodridge.response.studentTimeTable.StudentTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {

    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    String tempMonday;
    Login_Response_Table userBean;
    int position;
    ArrayList<com.obtanor.woodridge.response.studentTimeTable.StudentTimeTable> timeTableList;

    public DaysListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the reference as given, so the adapter reads from this same list object.
     */
    public void setArgument(ArrayList<com.obtanor.woodridge.response.studentTimeTable.StudentTimeTable> timeTableList) {
        this.timeTableList = timeTableList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, v);

        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        // Declares that content changes never alter the list's own size, which lets RecyclerView
        // skip a full relayout when items update.
        rv_timetable1.setHasFixedSize(true);
        rv_timetable1.setAdapter(new TimeTableAdaptor());
        setTitle(R.string.header_stutimetable);
        userBean = Common_Methods.getLoginUser(mActivity);
        setRecyclerItemDecorater(rv_timetable1);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resets the title whenever visibility flips, whether the fragment is being hidden or
        // shown.
        setTitle(R.string.header_stutimetable);

    }

    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // Concatenation turns the ID into a String, so it is shown as text whatever its
                // type.
                holder.actvexamName.setText(timeTableList.get(position).getLectId() + "");
                String lectname = timeTableList.get(position).getLectName();
                // The name is parsed as HTML, so tags in it are rendered as styling instead of
                // shown raw.
                holder.actvLectSchedule.setText(Html.fromHtml(lectname));

            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            // Throws if setArgument was never called, because the list is read directly with no
            // null check.
            return timeTableList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @BindView(R.id.actvLectTeacherName)
            AppCompatTextView actvLectTeacherName;
            @BindView(R.id.actvLectSchedule)
            AppCompatTextView actvLectSchedule;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three text-view fields from this row's inflated view through the
                // generated binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
