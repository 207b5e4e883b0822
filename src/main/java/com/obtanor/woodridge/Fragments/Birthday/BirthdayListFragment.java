/*
 * Shows one birthday list, students or staff, read from the local BirthdayResponse table for the
 * user's org and batch. The type and day-month prefix first come from the arguments newInstance
 * stores; a local broadcast whose action equals the type replaces both and triggers loadData,
 * which re-queries and swaps in a new adapter. The receiver is registered in onAttach and removed
 * in onDetach, so updates arrive only while the fragment is attached.
 */
package com.obtanor.woodridge.Fragments.Birthday;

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

import com.obtanor.woodridge.Adapter.BirthdayListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.BirthdayResponse;
import com.obtanor.woodridge.response.BirthdayResponse_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 * Use the {@link BirthdayListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BirthdayListFragment extends BaseFragment {
    /**
     * These key strings have the same values as the extra names BirthdayFragment puts in its
     * broadcasts.
     */
    private static final String ARG_PARAM1 = "typeOfUser";
    private static final String ARG_PARAM2 = "dateofbirth";
    private RecyclerView.LayoutManager layoutManager;
    private String dateofbirth, typeOfUser;
    List<BirthdayResponse> hwDataTable = new ArrayList<>();
    BirthdayListAdapter homeworkAdapter;
    /**
     * Runs for each broadcast on this fragment's type: takes the new date prefix and type from the
     * extras, then re-queries.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dateofbirth = intent.getExtras().getString("dateofbirth", "");
            typeOfUser = intent.getExtras().getString("typeOfUser", "");
            loadData();
        }
    };
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    public BirthdayListFragment() {

    }


    /**
     * Stores the list type and day-month prefix as arguments, which onAttach needs in order to
     * choose the broadcast action.
     */
    public static BirthdayListFragment newInstance(String type, String dateofbirth) {
        BirthdayListFragment fragment = new BirthdayListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, dateofbirth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeOfUser = getArguments().getString(ARG_PARAM1);
            dateofbirth = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // The adapter is attached at once with the still-empty list, so the recycler has an
        // adapter before loadData fills it.
        homeworkAdapter = new BirthdayListAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so the arguments are read here too; the fragment must
        // carry arguments, as newInstance gives it, or getArguments returns null.
        typeOfUser = getArguments().getString(ARG_PARAM1);
        dateofbirth = getArguments().getString(ARG_PARAM2);
        // The type string itself is the action, so each list hears only broadcasts sent for its
        // own type.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((br),
                new IntentFilter(typeOfUser));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows rows already cached for the initial date before any broadcast arrives.
        loadData();
    }

    /**
     * Selects rows by org, batch, DateOfBirth starting with the prefix, and category, mapping
     * "student" in any case to "Student" and every other type to "Employee", ascending by idVal; a
     * non-empty result gets a fresh adapter, otherwise the empty-state text replaces the recycler.
     */
    private void loadData() {
        Login_Response_Table login = common_methods.getLoginUser(mActivity);
        if (login != null) {
            hwDataTable = new Select().from(BirthdayResponse.class).where(BirthdayResponse_Table.OrgId.eq(login.getOrgId())).and(BirthdayResponse_Table.BatchId.eq(login.getBatchId())).and(BirthdayResponse_Table.DateOfBirth.like(dateofbirth + "%")).
                and(BirthdayResponse_Table.CategoryName.eq(typeOfUser.equalsIgnoreCase("student") ? "Student" : "Employee")).orderBy(BirthdayResponse_Table.idVal, true).queryList();
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    homeworkAdapter = new BirthdayListAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                    rvHomeWork.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    rvHomeWork.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            } else {
                rvHomeWork.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }


}
