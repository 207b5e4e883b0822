/*
 * Shows the teacher dashboard: a fixed list of four report names, each opening its own screen when
 * tapped. onCreateView reads the login user, creates a Methods helper and only inflates the
 * layout. View binding and list setup wait for onViewCreated, which calls initViews to fill the
 * shared dataList and attach the adapter. The adapter reads the same list object, and the row
 * position decides which fragment is pushed.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.TeacherExamSechduleFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;

public class TeacherDashBroad extends BaseFragment {

    @BindView(R.id.rv_teacherDashbroad)
    RecyclerView rv_teacherDashbroad;
    TeacherDashbroadAdaptor adaptor;
    /**
     * Row labels; their order must match the position checks in the click listener.
     */
    ArrayList<String> dataList = new ArrayList<>();
    /**
     * A Methods instance of this fragment's own, built from mActivity in onCreateView.
     */
    Methods methods;

    Login_Response_Table userBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        // Views are not bound here; ButterKnife.bind runs in onViewCreated on the view returned.
        return inflater.inflate(R.layout.fragment_teacher_dash_broad, container, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews, which uses rv_teacherDashbroad.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_teacherdashBroad);

        initViews();


        // The decoration step runs after initViews, so the list already has its layout manager and
        // adapter.
        setRecyclerItemDecorater(rv_teacherDashbroad);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is restored only when the dashboard becomes visible again, not when it is
        // hidden.
        if (!hidden) {
            setTitle(R.string.header_teacherdashBroad);
        }
    }

    /**
     * The field list is emptied before the rows are added, so a second view creation on the same
     * instance (back to this screen) shows the four entries once.
     */
    public void initViews() {
        dataList.clear();
        dataList.add("Genderwise Strength");
        dataList.add("Categorywise Strength");
        dataList.add("Datewise Attendance Strength");
        dataList.add("Exam Schedule");

        rv_teacherDashbroad.setLayoutManager(new LinearLayoutManager(mActivity));
        // setHasFixedSize lets the RecyclerView skip re-measuring itself when adapter contents
        // change; the rows here are set only in initViews.
        rv_teacherDashbroad.setHasFixedSize(true);

        // A new adapter is made on each call, over the same list object that was just refilled.
        adaptor = new TeacherDashbroadAdaptor(dataList);
        rv_teacherDashbroad.setAdapter(adaptor);


    }

    /**
     * Adapter over the label list; each row is a single text view whose click opens a report
     * screen.
     */
    public class TeacherDashbroadAdaptor extends RecyclerView.Adapter<TeacherDashbroadAdaptor.ViewHolder> {

        ArrayList<String> dataList;

        public TeacherDashbroadAdaptor(ArrayList<String> dataList) {
            this.dataList = dataList;
        }

        @Override
        public TeacherDashbroadAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_dashbroad_teacher, parent, false);

            return new TeacherDashbroadAdaptor.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TeacherDashbroadAdaptor.ViewHolder holder, final int position) {
            holder.actvListName.setText(dataList.get(position));

            // The listener captures the bound position; any position past 2 falls to the exam
            // schedule branch.
            holder.actvListName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The click target depends on the row position: 0 opens gender-wise, 1
                    // category-wise, 2 date-wise and 3 the exam schedule.
                    if (position == 0) {
                        GenderwiseDetail genderwiseDetail = new GenderwiseDetail();
                        // Each screen is pushed with pushFragmentDontIgnoreCurrent and 3, as in
                        // the religion-wise list.
                        mActivity.pushFragmentDontIgnoreCurrent(genderwiseDetail, 3);

                    } else if (position == 1) {
                        CategorywiseDetail categorywiseFragment = new CategorywiseDetail();
                        mActivity.pushFragmentDontIgnoreCurrent(categorywiseFragment, 3);

                    } else if (position == 2) {

                        DatewiseFragment datewiseFragment = new DatewiseFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(datewiseFragment, 3);
                    } else {
                        TeacherExamSechduleFragment teacherExamSechduleFragment = new TeacherExamSechduleFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(teacherExamSechduleFragment, 3);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView actvListName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // actvListName carries no @BindView, so it is looked up here with findViewById and
                // cast to AppCompatTextView.
                actvListName = (AppCompatTextView) itemView.findViewById(R.id.actvListName);
            }
        }
    }


}
