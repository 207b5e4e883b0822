/*
 * Lists the homework rows for one day that arrive through a local broadcast. The receiver listens
 * for "HomeWorkClassWork" while the fragment is attached, and each broadcast carries a "date"
 * extra that loadData turns into a query on the cached Homework_Final_Table. onViewCreated binds
 * the views, and initComponent installs an adapter over hwDataTable. Later broadcasts either
 * create that adapter or pass it the new rows.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.HomeworkAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.Homework_Final_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListFragment extends BaseFragment {
    /**
     * Same key as the extra read in the broadcast receiver.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Latest query result; loadData replaces this reference, and initComponent builds its adapter
     * over whatever list it holds at that moment.
     */
    List<Homework_Final_Table> hwDataTable=new ArrayList<>();
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    HomeworkAdapter homeworkAdapter;
    private RecyclerView.LayoutManager layoutManager;
    public static HomeworkListFragment newInstance(String param1, String param2) {
        HomeworkListFragment fragment = new HomeworkListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    public HomeworkListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homework_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach and removed in onDetach, so broadcasts can arrive before the
        // views are bound; loadData then only keeps the list, which initComponent shows.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter("HomeWorkClassWork"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach, so broadcasts stop reaching this fragment once
        // it is detached.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);

    }
    public void initComponent() {
        // Fixed size tells RecyclerView that item changes do not alter its own size.
        rvHomeWork.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Overwrites mParam1 with the intent's "date" extra, so the last broadcast decides
            // which day is listed.
            mParam1 =  intent.getExtras().getString("date");
          loadData(mParam1);
        }
    };
    /**
     * Selects rows with non-empty HomeWork whose WorkStartDate equals strDate exactly, together
     * with the UserId condition shown. HomeworkDetailFragment stores WorkStartDate as yyyy-MM-dd,
     * so strDate matches those rows only in that form. Then it switches between the list and the
     * no-data text.
     */
    private void loadData(String strDate) {
        hwDataTable = new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.UserId.eq(""))
                .and(Homework_Final_Table_Table.HomeWork.notEq(""))
                .and(Homework_Final_Table_Table.WorkStartDate.eq(strDate)).queryList();
        if (rvHomeWork == null) {
            return;
        }
            if (hwDataTable != null) {
                // The adapter is built here only if initComponent has not made one; otherwise
                // addData hands it the new list.
                if (homeworkAdapter==null){
                     homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                }else{
                homeworkAdapter.addData(hwDataTable);}
                // An empty result shows tvNoData and hides the list; any rows do the reverse.
                tvNoData.setVisibility(hwDataTable.size() == 0 ? View.VISIBLE : View.GONE);
                rvHomeWork.setVisibility(hwDataTable.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }

    }







}
