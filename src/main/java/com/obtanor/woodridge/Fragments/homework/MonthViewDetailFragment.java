/*
 * Shows a vertical list of homework rows that the caller hands in, under a Homework title. The
 * caller must pass the rows through setArgument before the view is built, because onViewCreated
 * gives that list to the adapter only once. The rows live only in a field, not in the arguments
 * bundle.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.MonthViewDetailAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;

public class MonthViewDetailFragment extends BaseFragment {

    @BindView(R.id.rView_month_view_detail)
    RecyclerView rViewMonthDetail;
    /**
     * Starts empty, so the screen shows no rows if setArgument is never called.
     */
    List<Homework_Final_Table> homeWorkList = new ArrayList<>();

    /**
     * Replaces only the reference, so an adapter that already exists keeps the earlier list.
     */
    public void setArgument(List<Homework_Final_Table> homeWorkList) {
        this.homeWorkList = homeWorkList;
    }

    public MonthViewDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_monthview_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because rViewMonthDetail is null until it runs.
        ButterKnife.bind(this, view);
        setTitle("Homework");
        // The adapter gets the list that setArgument stored, so that call has to happen before the
        // fragment is shown.
        MonthViewDetailAdapter monthViewDetailAdapter = new MonthViewDetailAdapter(getActivity(), homeWorkList);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rViewMonthDetail.setLayoutManager(linearLayout);
        rViewMonthDetail.setAdapter(monthViewDetailAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar when this fragment becomes visible again after another
        // fragment had hidden it.
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
