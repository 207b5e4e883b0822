/*
 * Lists the logged-in user's exam results for their current batch. onActivityCreated first shows
 * what is stored in the local Results table and then asks the server for fresh results. A
 * successful response replaces all of the user's stored Results rows, stamps each with the current
 * batch id, and redraws the list from the table through loadData. Offline or on failure the cached
 * list stays, and tvNoData replaces the list whenever the query returns nothing.
 */
package com.obtanor.woodridge.Fragments.Results;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.ResultsAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Results;
import com.obtanor.woodridge.response.Results_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link ResultsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ResultsFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ResultsAdapter activityAdapter;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty so the adapter can be created in onViewCreated before any rows are read.
     */
    List<Results> hwDataTable = new ArrayList<>();

    public ResultsFragment() {
        // Required empty public constructor
    }

    public static ResultsFragment newInstance() {
        ResultsFragment fragment = new ResultsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_circular layout; its filter bar is hidden in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Result", 2);
        mActivity.hideTitleBar(false);

        cvFilter.setVisibility(View.GONE);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        activityAdapter = new ResultsAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first so the list appears at once; the network refresh then
        // redraws it.
        loadData();
        loadCirculars();
    }

    /**
     * Queries the user's Results rows for their current batch, ordered by idVal descending because
     * the ascending argument is false. A non-empty result is handed to the adapter and the list is
     * shown; an empty or null result shows tvNoData instead.
     */
    private void loadData() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null) {
            hwDataTable = new Select()
                    .from(Results.class)
                    .where(Results_Table.UserId.eq(loginUser.getUserId()))
                    .and(Results_Table.BatchId.eq(loginUser.getBatchId()))
                    .orderBy(Results_Table.idVal, false)
                    .queryList();

            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    // If no adapter exists yet, one is created around the query result; otherwise
                    // the rows are passed to the existing adapter.
                    if (activityAdapter == null) {
                        activityAdapter = new ResultsAdapter(mActivity, hwDataTable);
                        rv_circular.setAdapter(activityAdapter);
                    } else {
                        activityAdapter.addData(hwDataTable);
                    }
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .getResults(login.getBatchId(), login.getUserSourceId(), new Callback<List<Results>>() {
                                @Override
                                public void success(List<Results> resultsList, Response response) {

                                    // Every stored Results row of this user is deleted regardless
                                    // of batch, and only the current batch's rows are saved back.
                                    new Delete().from(Results.class)
                                            .where(Results_Table.UserId.eq(login.getUserId()))
                                            .query();
                                    Results examResults;
                                    for (int i = 0; i < resultsList.size(); i++) {

                                        examResults = new Results();
                                        examResults.setUserId(login.getUserId());
                                        examResults.setExamName(resultsList.get(i).getExamName());
                                        examResults.setExamId(resultsList.get(i).getExamId());
                                        examResults.setExamTypeId(resultsList.get(i).getExamTypeId());
                                        examResults.setResultId(resultsList.get(i).getResultId());
                                        // The batch id is stamped from the login record so
                                        // loadData's batch filter matches the saved rows.
                                        examResults.setBatchId(login.getBatchId());
                                        examResults.save();
                                    }
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the progress is hidden and the error goes to the
                                    // host; the list from the earlier loadData stays as it was.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, only a snackbar is shown; the cached list was already drawn by loadData
                // in onActivityCreated.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the "Result" title and shows the title bar whenever the fragment is unhidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Result", 2);
            mActivity.hideTitleBar(false);

        }
    }

    @Override
    public void onClick(View v) {
    }


}
