/*
 * Shows the behaviour records of the logged-in user as a list. After the view is bound, the
 * fragment requests the user's records from the server. On success it replaces that user's rows in
 * the local Behaviour_Table with the response. In every case it then reads the table back,
 * filtered by user and batch, and hands the rows to a BehaviourListAdapter, so the table also
 * serves as an offline cache that BehaviourDetailFragment reads by BehaviourId.
 */
package com.obtanor.woodridge.Fragments.Behaviour;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.BehaviourListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Behaviour_Table;
import com.obtanor.woodridge.response.Behaviour_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourViewFragment extends BaseFragment {

    @BindView(R.id.rv_behaviour_list)
    RecyclerView rv_behaviour_list;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    /**
     * Created in onViewCreated; null until then.
     */
    LinearLayoutManager layoutManager = null;
    /**
     * Logged-in user, set in onViewCreated; the request parameters and every table query read its
     * ids.
     */
    Login_Response_Table login_response_table;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public BehaviourViewFragment() {
    }


    /**
     * Creates the fragment without arguments, so mParam1 and mParam2 stay null.
     */
    public static BehaviourViewFragment newInstance() {
        return new BehaviourViewFragment();
    }

    public static BehaviourViewFragment newInstance(String param1, String param2) {
        BehaviourViewFragment fragment = new BehaviourViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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

        return inflater.inflate(R.layout.fragment_behaviour_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The recycler needs its layout manager and login_response_table must be set before
        // get_Behaviour_Category runs, because even the offline path calls
        // setCategoryDataFromTable at once.
        setRecyclerItemDecorater(rv_behaviour_list);
        mActivity.setTitle("Behaviour", 2);
        rv_behaviour_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_behaviour_list.setLayoutManager(layoutManager);
        login_response_table = common_methods.getLoginUser(mActivity);
        get_Behaviour_Category(login_response_table.getUserSourceId(), login_response_table.getOrgGroupBatchId());
    }


    //------------------Get behaviour  category and set in the adapter---------------------//


    public void get_Behaviour_Category(String userSourceId, String Org_Group_Batch_Id) {
        // The request outcomes end the same way: success refreshes the cache and lists it, failure
        // reports the error and lists the existing cache, and no connection shows a snackbar and
        // lists the cache. An exception thrown while starting the request is only printed.
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourCategory(
                        userSourceId,
                        Org_Group_Batch_Id
                        , new Callback<List<Behaviour_Table>>() {
                            @Override
                            public void success(List<Behaviour_Table> behaviour_Table_list, Response response) {

                                // The user's old rows are removed before the new ones are written,
                                // so records the server no longer returns leave the cache. The
                                // delete matches the user id only, so rows this user saved under
                                // another batch are removed too.
                                List<Behaviour_Table> behaviour_table_List = new Select().from(Behaviour_Table.class)
                                        .where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId()))
                                        .queryList();
                                // The delete runs only when the select found at least one row for
                                // the user.
                                if (behaviour_table_List != null && behaviour_table_List.size() > 0) {
                                    new Delete().from(Behaviour_Table.class)
                                            .where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId()))
                                            .query();
                                }
                                String loginid = login_response_table.getUserId();
                                // Each server record is copied into a new row stamped with the
                                // login user id and batch id, the two values that
                                // setCategoryDataFromTable filters on; an empty response leaves
                                // the user's cache empty.
                                for (int i = 0; i < behaviour_Table_list.size(); i++) {
                                    Behaviour_Table behaviour_table = new Behaviour_Table();
                                    behaviour_table.setBehaviourId(behaviour_Table_list.get(i).getBehaviourId());
                                    behaviour_table.setBehaviourDate(behaviour_Table_list.get(i).getBehaviourDate());
                                    behaviour_table.setBehaviourIndicatorTitle(behaviour_Table_list.get(i).getBehaviourIndicatorTitle());
                                    behaviour_table.setBehaviourRemark(behaviour_Table_list.get(i).getBehaviourRemark());
                                    behaviour_table.setBehaviourTitle(behaviour_Table_list.get(i).getBehaviourTitle());
                                    behaviour_table.setBehaviourTypeTitle(behaviour_Table_list.get(i).getBehaviourTypeTitle());
                                    behaviour_table.setLogin_UserId(loginid);
                                    behaviour_table.setBatchId(login_response_table.getBatchId());
                                    behaviour_table.save();
                                }
                                setCategoryDataFromTable();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                // Falls back to the rows saved by an earlier successful call, if
                                // there are any.
                                setCategoryDataFromTable();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCategoryDataFromTable() {
        // Reads only the rows of the current user and batch, in descending BehaviourId order,
        // because the false flag passed to orderBy means not ascending.
        List<Behaviour_Table> behaviour_list = new Select().from(Behaviour_Table.class)
                .where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId()))
                .and(Behaviour_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                .orderBy(Behaviour_Table_Table.BehaviourId, false)
                .queryList();
        System.out.println("Behaviour list >>>>" + behaviour_list.size());
        setAdapter(behaviour_list);
    }

    public void setAdapter(List<Behaviour_Table> behaviour_table_list) {
        // Each call attaches a new adapter that replaces the earlier one.
        BehaviourListAdapter mBehaviourListAdapter = new BehaviourListAdapter(mActivity, behaviour_table_list);
        rv_behaviour_list.setAdapter(mBehaviourListAdapter);

        // The empty-state text is shown exactly when the list has zero rows, for example after an
        // empty response.
        if (behaviour_table_list.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }
}
