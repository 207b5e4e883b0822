/*
 * Shows the logged-in user's queries in a list, filtered by an Open/Closed status spinner and a
 * category spinner, with both lists cached in local DBFlow tables keyed by user id. After the
 * views are bound, initcomponent sets up the list and status spinner and requests categories; a
 * status selection fetches the query list from the web API, replaces the cached rows and redraws
 * from the table, while a category selection only re-filters the cached rows. The fields status_id
 * and category_id carry the current filters between these callbacks and setAdapter. A local
 * broadcast, registered in onCreate and unregistered in onDestroy, repeats the status and category
 * setup. Without a connection the cached rows are shown and a snackbar message appears.
 */
package com.obtanor.woodridge.Fragments.QueryQueue;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.QueryQueueListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.QueryQueueCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryQueueCategoryRespo_Table_Table;
import com.obtanor.woodridge.response.QueryQueueList_Table;
import com.obtanor.woodridge.response.QueryQueueList_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryQueueListFragment extends BaseFragment {

    /**
     * Replaced with the select_query string resource in setQueryCategory and used as the category
     * spinner prompt.
     */
    String select_query_id = "Select Query Type";
    /**
     * Current status filter: "209" when the Open entry is selected, "210" for Closed, as set in
     * the status listener; the default matches Open, the first entry.
     */
    String status_id = "209";

    @BindView(R.id.rv_query)
    RecyclerView rv_query;
    @BindView(R.id.sp_query)
    AppCompatSpinner sp_query;
    @BindView(R.id.sp_status)
    AppCompatSpinner sp_status;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    /**
     * Current category filter; "0" is the id given to the added "All" entry, and setAdapter drops
     * the category condition for it.
     */
    String category_id = "0";

    /*Layout manager of the query list*/
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Labels shown in the status spinner; the status listener compares the selected label with
     * open_value to choose status_id.
     */
    String open_value = "Open", close_value = "Closed";

    //initialized broadcast receiver
    BroadcastReceiver QueryQueueListFragment_Br_Update = new BroadcastReceiver() {
        // Rebuilds the status spinner, which triggers a fresh list fetch through its listener, and
        // reloads categories for the current user.
        @Override
        public void onReceive(Context context, Intent intent) {

            /*SET Query Queue Status Adapter on Spinner*/
            setStatusAdapter();
            /*draw query category*/
            get_QueryQueue_Category(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                    Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(), false);
        }
    };

    /**
     * Registration here is paired with the unregister in onDestroy, so the receiver stays active
     * across view recreation for the fragment's whole life.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*Register Local Broadcast*/
        methods.Reg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity, "QueryQueueListFragment_Br_Update");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_query_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setHeader and initcomponent, since both use the bound views.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    //set title Header
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);
    }


    @TargetApi(7)
    public void initcomponent() {
        //set has fixed size true  of recycler view
        rv_query.setHasFixedSize(true);
        //initilaize the layout manager to recycler view
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        //set layout manager to the recycler view
        rv_query.setLayoutManager(layoutManager);
        //set Item Decorator to the recycler view
        setRecyclerItemDecorater(rv_query);

        /*Query Queue Call*/
        //open close wise filter query list
        setStatusAdapter();

        /*draw query category*/
        get_QueryQueue_Category(Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),
                Common_Methods.getLoginUser(mActivity).getOrgGroupId(), false);

        /*Check User Permission according to Role_Object Access id's*/
        long AccessId = Long.parseLong("20107");
        // The user id is stored as a string and parsed to long here; a non-numeric id throws
        // NumberFormatException.
        initializePermissionObj(AccessId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
    }

    /**
     * Online, this shows a progress indicator, requests the list for the given status and, on
     * success, replaces the user's cached rows before redrawing; offline, it redraws from the
     * cache and reloads categories from their table. The redraw always uses the category_id field,
     * so the category chosen earlier stays applied.
     */
    public void get_QueryQueue_list_another(final Context mContext, String BatchId, String OrgGroupId, String SourceId,
                                            String SourceTypeId, final String status_id_, final boolean draw_spinner) {

        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                /*call api*/
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryQueueList_AGAIN(BatchId, SourceTypeId, status_id_, SourceId, OrgGroupId,
                        new Callback<List<QueryQueueList_Table>>() {
                            @Override
                            public void success(List<QueryQueueList_Table> forqueryqueue_list_ws, Response response) {
                                // replace the stored query list of the user
                                boolean checkFlag = false;
                                List<QueryQueueList_Table> query_que_list_save = null;
                                query_que_list_save = new Select().from(QueryQueueList_Table.class)
                                        .where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                                if (query_que_list_save != null && query_que_list_save.size() > 0) {
                                    checkFlag = true;
                                }
                                // The check covers all of the user's rows, but the delete removes
                                // only rows whose BatchId matches the user's batch id; rows stored
                                // with another batch id remain.
                                if (checkFlag) {
                                    //detele query list
                                    new Delete().from(QueryQueueList_Table.class)
                                            .where(QueryQueueList_Table_Table.Login_UserId
                                                    .eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                            .and(QueryQueueList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).query();
                                }

                                // The delete above runs before this check, so a reply with another
                                // status leaves no rows for this batch and the list below shows
                                // empty.
                                if (response.getStatus() == 200) {
                                    String Login_UserId = Common_Methods.getLoginUser(mActivity).getUserId();
                                    // Each server row is copied into a new entity stamped with the
                                    // login user id and batch id, so the selects in setAdapter and
                                    // the next delete can find it. The batch id stored is
                                    // getBatchId, while the request was sent with
                                    // getOrgGroupBatchId.
                                    for (int cnt = 0; cnt < forqueryqueue_list_ws.size(); cnt++) {
                                        QueryQueueList_Table query_que_list_save1 = new QueryQueueList_Table();
                                        query_que_list_save1.setLogin_UserId(Login_UserId);
                                        query_que_list_save1.setQueryCategoryId(forqueryqueue_list_ws.get(cnt).getQueryCategoryId());
                                        query_que_list_save1.setOrgTitle(forqueryqueue_list_ws.get(cnt).getOrgTitle());
                                        query_que_list_save1.setQueryRemark(forqueryqueue_list_ws.get(cnt).getQueryRemark());
                                        query_que_list_save1.setQueryStatusId(forqueryqueue_list_ws.get(cnt).getQueryStatusId());
                                        query_que_list_save1.setQueryId(forqueryqueue_list_ws.get(cnt).getQueryId());
                                        query_que_list_save1.setQueryStatus(forqueryqueue_list_ws.get(cnt).getQueryStatus());
                                        query_que_list_save1.setClasDivOrDept(forqueryqueue_list_ws.get(cnt).getClasDivOrDept());
                                        query_que_list_save1.setSourceType(forqueryqueue_list_ws.get(cnt).getSourceType());
                                        query_que_list_save1.setQueryCreatedDateTime(forqueryqueue_list_ws.get(cnt).getQueryCreatedDateTime());
                                        query_que_list_save1.setSourceName(forqueryqueue_list_ws.get(cnt).getSourceName());
                                        query_que_list_save1.setQueryTitle(forqueryqueue_list_ws.get(cnt).getQueryTitle());
                                        query_que_list_save1.setQueryCategoryTitle(forqueryqueue_list_ws.get(cnt).getQueryCategoryTitle());
                                        query_que_list_save1.setBatchId(Common_Methods.getLoginUser(mActivity).getBatchId());
                                        query_que_list_save1.save();
                                    }
                                }
                                methods.isProgressHide();
                                // Redraws from the table with the just-fetched status and the
                                // current category filter.
                                setAdapter(category_id, status_id_);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the cache is untouched and the adapter already on
                                // screen stays.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, the list comes from whatever rows were saved by an earlier fetch.
                setAdapter(category_id, status_id_);
                setCategoryDataFromTable(true);
            }
        } catch (Exception e) {
            // Any exception, including one from the API client setup, is printed and otherwise
            // ignored, so the screen keeps its previous state.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the category list for the user's source, source type and org group, replaces the
     * user's cached categories and always fills the spinner from the table, whether the call
     * succeeds, fails or no connection exists.
     */
    public void get_QueryQueue_Category(String SourceId_get, String UserSourceTypeId_get, String OrgGroupId_get, final boolean add_query_to_cat_list) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryQueueCategory(SourceId_get, UserSourceTypeId_get, OrgGroupId_get, new Callback<List<QueryQueueCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryQueueCategoryRespo_Table> forqueryq_list_ws, Response response) {
                        boolean checkFlag = false;
                        List<QueryQueueCategoryRespo_Table> query_cat_list = null;
                        query_cat_list = new Select().from(QueryQueueCategoryRespo_Table.class)
                                .where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                .queryList();
                        if (query_cat_list != null && query_cat_list.size() > 0) {
                            checkFlag = true;
                        }
                        // All cached categories for this user are removed before the new ones are
                        // saved, so the table mirrors the last successful reply.
                        if (checkFlag) {
                            new Delete().from(QueryQueueCategoryRespo_Table.class)
                                    .where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                    .query();
                        }

                        String Login_UserId = Common_Methods.getLoginUser(mActivity).getUserId();
                        // Only id and title are copied from each reply item, with the login user
                        // id added so later selects can filter by user.
                        for (int cnt = 0; cnt < forqueryq_list_ws.size(); cnt++) {
                            QueryQueueCategoryRespo_Table query_cat_list_save = new QueryQueueCategoryRespo_Table();
                            query_cat_list_save.setQueryCategoryId(forqueryq_list_ws.get(cnt).getQueryCategoryId());
                            query_cat_list_save.setQueryCategoryTitle(forqueryq_list_ws.get(cnt).getQueryCategoryTitle());
                            query_cat_list_save.setLogin_UserId(Login_UserId);
                            query_cat_list_save.save();
                        }
                        // The spinner is filled from the table rather than from the reply, so it
                        // matches what offline use would show.
                        setCategoryDataFromTable(add_query_to_cat_list);
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // A failed request still shows the categories cached from an earlier
                        // success.
                        setCategoryDataFromTable(add_query_to_cat_list);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable(add_query_to_cat_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current user's cached categories and passes them to setQueryCategory to build the
     * category spinner.
     */
    public void setCategoryDataFromTable(boolean add_query_to_cat_list_) {
        List<QueryQueueCategoryRespo_Table> category_list = new Select()
                .from(QueryQueueCategoryRespo_Table.class)
                .where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        setQueryCategory(category_list);
    }

    /**
     * set statust adapter spinner
     */
    public void setStatusAdapter() {

        //open close list
        final ArrayList<String> arrayList_status = new ArrayList<>();
        // Order matters: index 0 must be Open so setSelection(0) matches the default status_id of
        // "209".
        arrayList_status.add(open_value);
        arrayList_status.add(close_value);

        // ArrayAdapter renders each item with toString(), here the plain labels.
        ArrayAdapter spinner_adapter_activity = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, arrayList_status);
        spinner_adapter_activity.setDropDownViewResource(R.layout.simple_spinner_item);
        sp_status.setAdapter(spinner_adapter_activity);
        sp_status.setSelection(0);

        // Every selection, including the one the spinner reports for its initial position,
        // triggers a network fetch of the list for the chosen status.
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label, not the position, decides the status id; any label other than
                // open_value maps to "210".
                if (arrayList_status.get(position).equals(open_value)) {
                    status_id = "209";
                } else {
                    status_id = "210";
                }
                // get query list
                get_QueryQueue_list_another(mActivity, Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                        Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                        Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(), status_id, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Builds the category spinner with a synthetic "All" entry (id "0") first, followed by the
     * cached categories in table order, and re-filters the stored query list whenever a category
     * is picked.
     */
    private void setQueryCategory(List<QueryQueueCategoryRespo_Table> querycatList_) {

        try {
            select_query_id = getString(R.string.select_query);
            sp_query.setPrompt(select_query_id);

            final List<QueryQueueCategoryRespo_Table> arrayList_query_cat_name_new = new ArrayList<>();

            // The "All" entry is created in memory only and is never saved, so it never appears in
            // the category table.
            QueryQueueCategoryRespo_Table mainqueryCat = new QueryQueueCategoryRespo_Table();
            mainqueryCat.setLogin_UserId(Common_Methods.getLoginUser(mActivity).getUserId());
            mainqueryCat.setQueryCategoryId("0");
            mainqueryCat.setQueryCategoryTitle("All");

            /*add "All" category at the top of the list*/
            arrayList_query_cat_name_new.add(mainqueryCat);

            for (int cnt = 0; cnt < querycatList_.size(); cnt++) {
                arrayList_query_cat_name_new.add(querycatList_.get(cnt));
            }

            mActivity.hideKeyboard();

            if (arrayList_query_cat_name_new.size() > 0) {
                // ArrayAdapter shows each category entity by its toString() result.
                ArrayAdapter spinner_adapter_activity = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, arrayList_query_cat_name_new);
                spinner_adapter_activity.setDropDownViewResource(R.layout.simple_spinner_item);
                sp_query.setAdapter(spinner_adapter_activity);
                // Selecting index 0 chooses "All"; when the listener reports it, category_id
                // becomes "0".
                sp_query.setSelection(0);

                sp_query.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // A category change reads only stored rows and makes no network call. For
                        // example, picking an entry with id "12" while status_id is "209" shows
                        // the user's open rows in category 12.
                        category_id = arrayList_query_cat_name_new.get(position).getQueryCategoryId();
                        setAdapter(category_id, status_id);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });


            }

        } catch (
                Exception e
                )

        {
            // Exceptions, for example getString failing while the fragment is detached, are
            // printed and the spinner keeps its old adapter.
            e.printStackTrace();
        }

    }

    /**
     * Reads the user's cached queries with the given status; cid "0" skips the category condition,
     * any other value must match QueryCategoryId exactly. The status is matched with like(), and
     * since the ids are plain digits with no wildcard characters, it behaves like equality.
     * Example: cid "0" with "210" shows every closed query of the user.
     */
    @TargetApi(7)
    public void setAdapter(String cid, String status_id_) {
        List<QueryQueueList_Table> list;
        if (cid.equals("0")) {
            list = new Select().from(QueryQueueList_Table.class)
                    .where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryQueueList_Table_Table.QueryStatusId.like(status_id_))
                    .queryList();
        } else {
            list = new Select().from(QueryQueueList_Table.class)
                    .where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryQueueList_Table_Table.QueryStatusId.like(status_id_))
                    .and(QueryQueueList_Table_Table.QueryCategoryId.eq(cid))
                    .queryList();
        }

        if (list != null) {

            // The rows are shown in the reverse of the order the select returned them.
            Collections.reverse(list);

            QueryQueueListAdapter adapter = new QueryQueueListAdapter(mActivity, list);
            rv_query.setAdapter(adapter);
        }

        // The empty label is driven by the row count, so it also appears when the select returns
        // null.
        int size = 0;
        if (list != null) {
            size = list.size();
        }

        if (size == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header is restored only when the fragment becomes visible again after a hide and
        // show transaction.
        if (hidden == false) {
            setHeader();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /*UnRegister Broadcast Receiver*/
        methods.UnReg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity);
    }
}
