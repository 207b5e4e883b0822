/*
 * Shows the logged-in user's class list in a RecyclerView, reusing the circular list layout with
 * its filter bar hidden. onViewCreated attaches an adapter over an empty list. onActivityCreated
 * first shows rows cached in the local DBFlow table for the user's source id, batch and org, then
 * asks the web API for fresh data. On success the cache for those three keys is replaced with the
 * server rows and loadData runs again, so cached rows appear at once and server rows follow. Rows
 * are ordered by numeric roll number, with non-numeric roll numbers after them.
 */
package com.obtanor.woodridge.Fragments.MyClass;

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

import com.obtanor.woodridge.Adapter.MyClassAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MyClass;
import com.obtanor.woodridge.response.MyClass_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyClassFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rvMyClass;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private RecyclerView.LayoutManager layoutManager;

    MyClassAdapter activityAdapter;

    /**
     * Starts empty so the adapter created in onViewCreated has a list. loadData later points this
     * field at the query result and passes that result to the adapter.
     */
    List<MyClass> hwDataTable=new ArrayList<>();

    public MyClassFragment() {
        // Required empty public constructor
    }

    public static MyClassFragment newInstance() {
        MyClassFragment fragment = new MyClassFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle("My Class");
        setRecyclerItemDecorater(rvMyClass);
        cvFilter.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvMyClass.setLayoutManager(layoutManager);
        activityAdapter = new MyClassAdapter(mActivity,hwDataTable);
        rvMyClass.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are loaded before the network request, so the list can show without a
        // connection or while the request is pending.
        loadData();
        loadCirculars();
    }

    private void loadData() {
        Login_Response_Table login_user = Common_Methods.getLoginUser(mActivity);
        // The query is keyed on the same three login-user fields that loadCirculars uses to delete
        // and save rows, so it finds exactly the rows cached for this user.
        hwDataTable = new Select()
                .from(MyClass.class)
                .where(MyClass_Table.UserSourceId.eq(login_user.getUserSourceId()))
                .and(MyClass_Table.BatchId.eq(login_user.getBatchId()))
                .and(MyClass_Table.OrgId.eq(login_user.getOrgId())).orderBy(MyClass_Table.IdVal,false).queryList();
        if(hwDataTable!=null && hwDataTable.size()>0){
            // Two numeric roll numbers compare as integers, so "2" comes before "10", where a
            // string compare would put "10" first. A numeric roll number sorts before a
            // non-numeric one. Two non-numeric ones compare as strings, with null treated as "".
            Collections.sort(hwDataTable, new Comparator<MyClass>() {
                @Override
                public int compare(MyClass lhs, MyClass rhs) {
                    Integer l = parseRollNo(lhs.getRollNo());
                    Integer r = parseRollNo(rhs.getRollNo());
                    if (l != null && r != null) {
                        return l.compareTo(r);
                    }
                    if (l != null) {
                        return -1;
                    }
                    if (r != null) {
                        return 1;
                    }
                    String a = lhs.getRollNo() == null ? "" : lhs.getRollNo();
                    String b = rhs.getRollNo() == null ? "" : rhs.getRollNo();
                    return a.compareTo(b);
                }
            });
        }
        // A null or empty result shows the no-data text and hides the list instead.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvMyClass.setVisibility(View.VISIBLE);
                // The adapter is normally already set in onViewCreated, so this creates one only
                // if it is missing; otherwise the new rows are handed to the existing adapter.
                if (activityAdapter == null) {
                    activityAdapter = new MyClassAdapter(mActivity, hwDataTable);
                    rvMyClass.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(hwDataTable);
                }
            }else {
                tvNoData.setVisibility(View.VISIBLE);
                rvMyClass.setVisibility(View.GONE);
            }
        }else {
            tvNoData.setVisibility(View.VISIBLE);
            rvMyClass.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for a null, empty or non-integer roll number such as "12A", and for a number
     * beyond int range. parseInt throws for all of these, and the comparator then treats them as
     * non-numeric.
     */
    private static Integer parseRollNo(String rollNo) {
        try {
            return Integer.parseInt(rollNo);
        } catch (Exception ex) {
            return null;
        }
    }

    public void loadCirculars() {
        try {
            // Without internet only a snackbar is shown, and whatever loadData already displayed
            // from the cache stays.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login_user = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyClass(login_user.getBatchId(), login_user.getUserSourceId(), login_user.getOrgId(),
                            new Callback<List<MyClass>>() {
                                @Override
                                public void success(List<MyClass> model, Response response) {
                                    // Rows for this user, batch and org are deleted before the new
                                    // ones are saved, so the server list replaces the cache
                                    // instead of adding to it.
                                    new Delete()
                                            .from(MyClass.class)
                                            .where(MyClass_Table.UserSourceId.eq(login_user.getUserSourceId()))
                                            .and(MyClass_Table.BatchId.eq(login_user.getBatchId()))
                                            .and(MyClass_Table.OrgId.eq(login_user.getOrgId()))
                                            .query();

                                    // Only photo, name, roll number and gender are copied from
                                    // each server row. Each copy is stamped with the login user's
                                    // org, batch and source id so loadData's query finds it.
                                    for (int i = 0; i < model.size(); i++) {
                                        MyClass tm = new MyClass();
                                        tm.setOrgId(login_user.getOrgId());
                                        tm.setBatchId(login_user.getBatchId());
                                        tm.setUserSourceId(login_user.getUserSourceId());
                                        tm.setPhoto(model.get(i).getPhoto());
                                        tm.setName(model.get(i).getName());
                                        tm.setRollNo(model.get(i).getRollNo());
                                        tm.setGenderId(model.get(i).getGenderId());
                                        tm.save();
                                    }
                                    // Reloads from the database rather than using the reply
                                    // directly, so the sorting and empty-list handling in loadData
                                    // apply to the fresh rows.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the cached rows and the displayed list are left
                                    // as they were; only the progress indicator is hidden and the
                                    // error is reported.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the "My Class" title and the title bar come back,
        // since other screens may have changed them.
        if (!hidden) {
            mActivity.setTitle("My Class", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
