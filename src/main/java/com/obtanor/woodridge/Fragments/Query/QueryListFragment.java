/*
 * Shows the logged-in user's queries in a list filtered by a category spinner, and keeps a local
 * DBFlow copy of both the queries and the categories. On view creation it fetches the query list
 * from the web API, replaces the user's cached rows, and then either fetches categories or reuses
 * the cached ones. The success and offline paths end in setCategoryDataFromTable, which fills the
 * spinner. The spinner's selection then drives setAdapter, which reads rows back from the database
 * and displays them. A local broadcast reloads the queries without refetching categories, and the
 * create button opens QueryCreateFragment only for users with create permission.
 */
package com.obtanor.woodridge.Fragments.Query;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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

import com.obtanor.woodridge.Adapter.QueryListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryListFragment extends BaseFragment  implements View.OnClickListener {

    /**
     * Permission row for this user and task 20089, loaded in onViewCreated; it is null when no
     * matching row exists.
     */
    AppPermission_Table permissionBeanForQuery;
    @BindView(R.id.rv_query)
    RecyclerView rv_query;
    @BindView(R.id.acsQuery)
    AppCompatSpinner acsQuery;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts as a literal and is overwritten from the select_query string resource each time
     * setQueryCategory runs.
     */
    String select_query_id = "Select Query Type";

    /**
     * Reloads the query list with isToCallCategoryApi false, so the spinner is rebuilt from cached
     * categories instead of calling the category API again.
     */
    BroadcastReceiver QueryListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            get_Query_list(mActivity,common_methods.getLoginUser(mActivity).getOrgGroupBatchId(),common_methods.getLoginUser(mActivity).getUserId(),false);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the receiver lives for the fragment's
        // whole lifetime, across view recreation, not just while its view exists.
        methods.Reg_Loc_BroadCast(QueryListFragment_Br_Update,mActivity,"QueryListFragment_Br_Update");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before setHeader and initcomponent, because initcomponent uses
        // rv_query and fb_create_query.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
        // The create button is shown only when the user has create permission for the query task
        permissionBeanForQuery = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(20089L))
                .querySingle();

        if (permissionBeanForQuery != null) {

            // Only a create value of exactly 1 shows the button; any other value hides it.
            if (permissionBeanForQuery.getCreate() == 1) {
                fb_create_query.setVisibility(View.VISIBLE);
            } else {
                fb_create_query.setVisibility(View.GONE);
            }
        } else {
            fb_create_query.setVisibility(View.GONE);
        }
    }

    /**
     * Also called from onHiddenChanged, so the title and drawer state are restored each time this
     * fragment becomes visible again.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query),2);
    }

    /**
     * Runs once per view creation and passes true, so the first load fetches categories from the
     * API rather than only reading the cache.
     */
    public void initcomponent() {
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        fb_create_query.setOnClickListener(this);
         get_Query_list(mActivity,common_methods.getLoginUser(mActivity).getOrgGroupBatchId(),common_methods.getLoginUser(mActivity).getUserId(),true);
    }


    /**
     * Online, it shows progress, then fetches the list; on success it replaces this user's cached
     * rows and goes on to load categories. Offline, it shows a snackbar and calls
     * get_Query_Category, which also finds no connection and falls back to cached categories, so
     * the screen is built entirely from the cache. Exceptions are printed and swallowed.
     */
    public void get_Query_list(Context context,String orgGroupBatchId,String userId,boolean isToCallCategoryApi) {

        try {

            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getQueryList(orgGroupBatchId,userId,
                                new Callback<List<QueryListResponse_Table>>() {
                                    @Override
                                    public void success(final List<QueryListResponse_Table> queryListresposne, Response response) {

                                        // Existing rows are looked up by user and batch but
                                        // deleted by user alone. The delete runs before the status
                                        // check, so a non-200 response leaves this user's cache
                                        // empty.
                                        List<QueryListResponse_Table> records = new Select().from(QueryListResponse_Table.class)
                                                .where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                                .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                                                .queryList();
                                        if (records != null && records.size() > 0) {
                                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                        }

                                        // Rows are stored only on status 200.
                                        if (response.getStatus() == 200) {

                                            String userId = common_methods.getLoginUser(mActivity).getUserId();

                                            for (int i = 0; i < queryListresposne.size(); i++) {
                                                // Each server row is copied into a fresh entity that
                                                // also gets Login_UserId and BatchId from the
                                                // logged-in user, the columns that later reads
                                                // filter on.
                                                QueryListResponse_Table table = new QueryListResponse_Table();
                                                table.setLogin_UserId(userId);
                                                table.setStatusId(queryListresposne.get(i).getStatusId());
                                                table.setQueryCategoryId(queryListresposne.get(i).getQueryCategoryId());
                                                table.setCreatedDateTime(queryListresposne.get(i).getCreatedDateTime());
                                                table.setQueryId(queryListresposne.get(i).getQueryId());
                                                table.setStatusMaster(queryListresposne.get(i).getStatusMaster());
                                                table.setRemark(queryListresposne.get(i).getRemark());
                                                table.setTitle(queryListresposne.get(i).getTitle());
                                                table.setQueryCategoryMaster(queryListresposne.get(i).getQueryCategoryMaster());
                                                table.setIsUserView(queryListresposne.get(i).getIsUserView());
                                                table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                                table.save();
                                            }
                                        }

                                        // Hidden here because get_Query_Category shows its own
                                        // progress indicator when it runs.
                                        methods.isProgressHide();

                                        // The flag is true for the first load from initcomponent
                                        // and false for broadcast reloads, which only rebuild the
                                        // spinner from the cache.
                                        if(isToCallCategoryApi){
                                            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                                        }else{
                                            setCategoryDataFromTable();
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Neither the cache nor the spinner is touched on failure,
                                        // so whatever list was already shown stays on screen.
                                        mActivity.errorType(error);

                                        methods.isProgressHide();
                                    }
                                });

            } else {

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                // This chain still produces a screen offline, because the category method falls
                // back to the cached categories and the spinner then shows the cached queries.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches the categories for orgId, replaces this user's cached categories, and rebuilds the
     * spinner. Failure and offline paths also rebuild the spinner, from whatever is cached.
     */
    public void get_Query_Category(String orgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getQueryCategory(orgId,
                                new Callback<List<QueryCategoryRespo_Table>>() {
                                    @Override
                                    public void success(List<QueryCategoryRespo_Table> categoryRespoTable, Response response) {

                                        // Cached categories are keyed by login user id only; orgId
                                        // is not stored, so the categories are cleared and
                                        // replaced per user.
                                        List<QueryCategoryRespo_Table> records =  new Select().from(QueryCategoryRespo_Table.class)
                                        .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                        .queryList();
                                        if(records != null && records.size() > 0) {
                                            new Delete().from(QueryCategoryRespo_Table.class)
                                                    .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                                    .query();
                                        }

                                        String userId = common_methods.getLoginUser(mActivity).getUserId();
                                        for (int i=0;i<categoryRespoTable.size();i++){

                                            QueryCategoryRespo_Table table = new QueryCategoryRespo_Table();

                                            table.setQueryCategoryId(categoryRespoTable.get(i).getQueryCategoryId());
                                            table.setTitle(categoryRespoTable.get(i).getTitle());
                                            table.setLogin_UserId(userId);
                                            table.save();
                                        }

                                        // Called before hiding progress so that the spinner and,
                                        // through its selection, the list are rebuilt while the
                                        // indicator is still visible.
                                        setCategoryDataFromTable();

                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();

                                        mActivity.errorType(error);

                                        // Still rebuilds from the cache, so a failed category call
                                        // shows the stored categories and queries.
                                        setCategoryDataFromTable();
                                    }
                                });
            }else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                setCategoryDataFromTable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty category table still produces a spinner holding only the "All" entry.
     */
    public void setCategoryDataFromTable(){
        List<QueryCategoryRespo_Table> categoryRespoTables = new Select()
                .from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        setQueryCategory(categoryRespoTables);
    }

    /**
     * Prepends an in-memory "All" entry with id "0", which setAdapter treats as no category
     * filter. Because of this entry, the list always has at least one element, so the size check
     * below always passes. The ArrayAdapter shows each item through its toString.
     */
    private void setQueryCategory(List<QueryCategoryRespo_Table> resFragment_status) {
        try {
            select_query_id = getString(R.string.select_query);

            final List<QueryCategoryRespo_Table> arrayList_query_cat_name_new = new ArrayList<>();
            // This entry is never saved, so it exists only in the spinner list.
            final QueryCategoryRespo_Table query_category_new = new QueryCategoryRespo_Table();
            query_category_new.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            query_category_new.setQueryCategoryId("0");
            query_category_new.setTitle("All");
            arrayList_query_cat_name_new.add(query_category_new);
            for (int i = 0; i < resFragment_status.size(); i++) {
                arrayList_query_cat_name_new.add(resFragment_status.get(i));
            }
            mActivity.hideKeyboard();
            if (arrayList_query_cat_name_new.size() > 0) {

                ArrayAdapter<QueryCategoryRespo_Table> adapterQueryCategory = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, arrayList_query_cat_name_new);
                adapterQueryCategory.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsQuery.setAdapter(adapterQueryCategory);
                // setAdapter is reached only through this listener, so the list is filled by the
                // spinner's selection callback for the current item.
                acsQuery.setSelection(0);

                acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes the same list passed to the adapter, so position 0 is
                        // the "All" entry with id "0".
                        setAdapter(arrayList_query_cat_name_new.get(i).getQueryCategoryId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads cached queries, newest first, and toggles the empty label. For id "0" it filters by
     * user and batch; for any other id it filters by category and user, with no batch condition.
     */
    public void setAdapter(String queryCategoryId){

        List<QueryListResponse_Table> query_list;
        if(queryCategoryId.equals("0")){
            query_list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();
        }else{
            query_list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryCategoryId.eq(queryCategoryId))
                    .and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .queryList();
        }

        // Sorts by QueryId parsed as a number, descending: for example, ids "9", "12", "10" become
        // 12, 10, 9, whereas a descending string comparison would give "9", "12", "10".
        Collections.sort(query_list, new Comparator<QueryListResponse_Table>() {
            @Override
            public int compare(QueryListResponse_Table s1, QueryListResponse_Table s2) {
                return Long.valueOf(s2.getQueryId()).compareTo(Long.valueOf(s1.getQueryId()));
            }
        });

        // A new adapter is built on every selection instead of updating the existing one.
        QueryListAdapter queryListAdapter = new QueryListAdapter(mActivity, query_list);
        rv_query.setAdapter(queryListAdapter);

        // The label is shown for an empty result, such as a category with no cached queries.
        if(query_list.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible; hiding leaves the header to whichever fragment is shown next.
        if(!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fbtn_create_gallery:
                // Pushes the create screen while keeping this fragment in place.
                mActivity.pushFragmentDontIgnoreCurrent(new QueryCreateFragment(),3);
                break;

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so broadcasts stop reaching the fragment once
        // it is destroyed.
        methods.UnReg_Loc_BroadCast(QueryListFragment_Br_Update,mActivity);
    }

}
