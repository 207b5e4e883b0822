/*
 * Shows one query's details and its comment thread from the local database, and keeps both in step
 * with the web API. The query id comes from the fragment arguments. Once views are bound, setData
 * fills the header from the cached queue row and, when the row is absent, fetches the queue lists
 * and calls itself again. Meanwhile get_comment_list downloads comments, saves them and rebuilds
 * the list through setCommentAdapter. The add-comment button posts through get_comment_Create and
 * then reloads comments, and the reopen/close button sends a flipped status id through
 * getChangeStatus, which rewrites the cached row and refreshes the header. Every network method
 * shows a progress indicator before its request, hides it in the callbacks, and shows a snackbar
 * when no connection is reported.
 */
package com.obtanor.woodridge.Fragments.QueryQueue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.CommentListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table_Table;
import com.obtanor.woodridge.response.QueryCommentRemarkList_Table;
import com.obtanor.woodridge.response.QueryCommentRemarkList_Table_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table_Table;
import com.obtanor.woodridge.response.QueryQueueList_Table;
import com.obtanor.woodridge.response.QueryQueueList_Table_Table;
import com.obtanor.woodridge.response.QueryQueueStatus;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment whose header and comment list are filled from rows cached per logged-in user. Both
 * action buttons route their clicks through this class's onClick.
 */
public class QueryQueueDetailFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rv_query)
    RecyclerView rv_query_comment;


    @BindView(R.id.tvQueryType)
    TextView tvQueryType;

    @BindView(R.id.tvDateTime)
    TextView tvDateTime;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tvQueryTitle)
    TextView tvQueryTitle;


    /**
     * The label switches between status_close and status_open according to the cached status id,
     * but onClick toggles the status from the cached row without reading the label.
     */
    @BindView(R.id.btn_reopen_close)
    Button btn_reopen_close;

    /**
     * Visible only while the cached status id is "209" and hidden for any other id, so a comment
     * can be added only in that state.
     */
    @BindView(R.id.btn_add_comment)
    Button btn_add_comment;
    /**
     * Although bound to the tv_status id, setData writes the query's remark text into this view.
     */
    @BindView(R.id.tv_status)
    TextView tv_remark;

    @BindView(R.id.tv_source_name)
    TextView tv_source_name;

    @BindView(R.id.tv_source_type)
    TextView tv_source_type;

    @BindView(R.id.tv_org_title)
    TextView tv_org_title;


    @BindView(R.id.tv_class_name_date)
    TextView tv_class_name_date;



    /**
     * Button labels chosen by setData: status_close when the status id is "209", status_open
     * otherwise.
     */
    String status_open = "Reopen";
    String status_close = "Close";

    /**
     * Id of the query on screen. It keeps this default when the arguments or the key are missing,
     * and it feeds the header lookup, the comment lookup and the status and comment requests.
     */
    String QueryId = "";

    /**
     * Created by the first setCommentAdapter call. Later calls pass the new list to addData
     * instead of building a new adapter.
     */
    CommentListAdapter commentListAdapter = null;

    /**
     * Counts the queue-list fetches that setData starts after a cache miss. Because of the cap of
     * two, the setData-fetch-setData cycle ends even when the row never arrives.
     */
    int queueListRequests = 0;

    /**
     * Stores the id under the "QueryId" key, which onCreate reads back. Android keeps fragment
     * arguments when it recreates the fragment, so the id is available again after recreation.
     */
    public static QueryQueueDetailFragment newInstance(String query_id) {
        QueryQueueDetailFragment fragment = new QueryQueueDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("QueryId", query_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public QueryQueueDetailFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("QueryId")) {
                QueryId = getArguments().getString("QueryId");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query_queue_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initcomponent, which uses the @BindView fields at once.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    /**
     * Disables the drawer and sets the query-queue title on the host activity. onHiddenChanged
     * runs it again whenever the fragment becomes visible.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);
    }


    /**
     * The header and cached comments are shown before the comment request starts. Because setData
     * already creates the adapter, the later setCommentAdapter call from get_comment_list goes to
     * addData.
     */
    public void initcomponent() {
        btn_add_comment.setOnClickListener(this);
        btn_reopen_close.setOnClickListener(this);
        rv_query_comment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        rv_query_comment.setNestedScrollingEnabled(false);

        setData(QueryId);


        // Asks the server for this query's comments as seen by the login user. Offline or on
        // failure the cached comments are shown instead.
        get_comment_list(mActivity, QueryId, common_methods.getLoginUser(mActivity).getUserId());

    }

    /**
     * Looks up the single cached queue row for the query id, the login user's batch and the user
     * id. A hit fills every header view, a miss starts a limited refetch, and in both cases the
     * comment list is rebuilt from cache at the end.
     */
    public void setData(String QueryID) {

        QueryQueueList_Table queryQueList = new Select().from(QueryQueueList_Table.class).where(QueryListResponse_Table_Table.QueryId.eq(QueryID))
                .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                .and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();


        if (queryQueList != null) {

            tvQueryTitle.setText(queryQueList.getQueryTitle());
            tv_remark.setText(queryQueList.getQueryRemark());

            // Status colour is green when the status text is "Open" in any letter case and red for
            // any other text, including "Closed".
            if (queryQueList.getQueryStatus().equalsIgnoreCase("Open")) {
                tvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.red));
            }

            tvStatus.setText(queryQueList.getQueryStatus());

            tvDateTime.setText(queryQueList.getQueryCreatedDateTime());
            tvQueryType.setText(queryQueList.getQueryCategoryTitle());
            tv_class_name_date.setText(queryQueList.getClasDivOrDept());
            tv_source_name.setText(queryQueList.getSourceName());
            tv_source_type.setText(queryQueList.getSourceType());
            tv_org_title.setText(queryQueList.getOrgTitle());

            // The buttons follow the status id, not the status text. Id "209" gives the Close
            // label and shows add-comment, while any other id gives Reopen and hides it.
            if (queryQueList.getQueryStatusId().equals("209")) {
                btn_reopen_close.setText(status_close);
                btn_add_comment.setVisibility(View.VISIBLE);

            } else {
                btn_reopen_close.setText(status_open);
                btn_add_comment.setVisibility(View.GONE);

            }


        } else if (queueListRequests < 2) {

            // When no cached row matches, the open-query list ("209") is fetched, then once the
            // closed-query list ("210"). Each success callback saves the rows and calls setData
            // again.
            get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), queueListRequests++ == 0 ? "209" : "210", true);
        }

        // Runs on hits and misses alike and uses the QueryId field rather than the QueryID
        // parameter. Every caller here passes that same id.
        setCommentAdapter(QueryId);

    }


    /**
     * Fetches the queue list for the user's org group, batch, source and the given status id, then
     * replaces this user's cached rows for the current batch with the response and reruns setData.
     * Offline, setData is rerun at once. On failure setData is not rerun, so no further fetch
     * starts from this path.
     */
    public void get_QueryQueue_list_another(final Context mContext, String orgGroupBatchID, String orgGroupID, String sourceID, String sourceTypeID, String queryStatusID, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext)
                        .getWebApi_gson()

                        .getQueryQueueList_AGAIN(orgGroupBatchID, sourceTypeID, queryStatusID, sourceID, orgGroupID, new Callback<List<QueryQueueList_Table>>() {
                            @Override
                            public void success(List<QueryQueueList_Table> query_responses, Response response) {

                                // The delete comes before the status check, so any success
                                // callback clears this user's rows for the current batch even when
                                // the loop below saves nothing.
                                if (new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList() != null && new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList().size() > 0) {
                                    new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).query();
                                }


                                if (response.getStatus() == 200) {
                                    String loginuser_id = common_methods.getLoginUser(mActivity).getUserId();
                                    // Each server row is copied into a new entity stamped with the
                                    // login user and the current batch, which are the values
                                    // setData's lookup filters on.
                                    for (int i = 0; i < query_responses.size(); i++) {
                                        QueryQueueList_Table queryQueListTable = new QueryQueueList_Table();
                                        queryQueListTable.setLogin_UserId(loginuser_id);
                                        queryQueListTable.setQueryCategoryId(query_responses.get(i).getQueryCategoryId());
                                        queryQueListTable.setOrgTitle(query_responses.get(i).getOrgTitle());
                                        queryQueListTable.setQueryRemark(query_responses.get(i).getQueryRemark());
                                        queryQueListTable.setQueryStatusId(query_responses.get(i).getQueryStatusId());
                                        queryQueListTable.setQueryId(query_responses.get(i).getQueryId());
                                        queryQueListTable.setQueryStatus(query_responses.get(i).getQueryStatus());

                                        queryQueListTable.setClasDivOrDept(query_responses.get(i).getClasDivOrDept());
                                        queryQueListTable.setSourceType(query_responses.get(i).getSourceType());
                                        queryQueListTable.setQueryCreatedDateTime(query_responses.get(i).getQueryCreatedDateTime());
                                        queryQueListTable.setSourceName(query_responses.get(i).getSourceName());
                                        queryQueListTable.setQueryTitle(query_responses.get(i).getQueryTitle());
                                        queryQueListTable.setQueryCategoryTitle(query_responses.get(i).getQueryCategoryTitle());
                                        queryQueListTable.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                        queryQueListTable.save();
                                    }


                                }
                                methods.isProgressHide();
                                // Reloading from the table after saving fills the header from the
                                // fresh rows. If the query is still missing, setData fetches the
                                // closed list once, then stops.
                                setData(QueryId);


                            }

                            @Override
                            public void failure(RetrofitError error) {

                                // A failed fetch only reports the error and hides progress. The
                                // counter has already been advanced, so the header stays empty
                                // until setData runs again.
                                mActivity.errorType(error);
                                methods.isProgressHide();


                            }
                        });
            } else {
                // Offline trace from a cache miss: setData moves the counter from 0 to 1 and comes
                // here, setData misses again and moves it to 2 with "210", this branch reruns
                // setData, and the third miss stops because 2 is not below 2.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                setData(QueryId);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads this query's cached comments for the login user, sorts them by comment id as Long
     * values, then either creates the adapter or passes the list to addData.
     */
    public void setCommentAdapter(String QueryId) {

        List<QueryCommentRemarkList_Table> querycommentlist = new Select().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.QueryId.eq(QueryId)).and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false).queryList();


        // The numeric sort overrides the descending order from the database. Comment ids 10, 9 and
        // 2 end up as 2, 9, 10, lowest id first.
        Collections.sort(querycommentlist, new Comparator<QueryCommentRemarkList_Table>() {
            @Override
            public int compare(QueryCommentRemarkList_Table o1, QueryCommentRemarkList_Table o2) {
                return Long.valueOf(o1.getQueryCommentId()).compareTo(Long.valueOf(o2.getQueryCommentId()));
            }
        });

        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity, querycommentlist);
            rv_query_comment.setAdapter(commentListAdapter);
        } else {
            commentListAdapter.addData(querycommentlist);
        }

    }

    /**
     * Only becoming visible matters here. setHeader reapplies the drawer lock and title, and
     * hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_comment:
                showDialogue();
                break;
            case R.id.btn_reopen_close:

                // The status is read from cache again at click time, matched by query id and login
                // user but not by batch.
                QueryQueueList_Table queryQueList = new Select().from(QueryQueueList_Table.class).where(QueryListResponse_Table_Table.QueryId.eq(QueryId)).and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();
                if (queryQueList != null) {

                    String Status_id = queryQueList.getQueryStatusId();
                    // A null id, or any id other than "209", becomes "209", and "209" becomes
                    // "210". For example, a cached "210" sends "209". With no cached row nothing
                    // is sent.
                    if (Status_id == null) {
                        Status_id = "209";
                    } else if (Status_id.equals("209")) {
                        Status_id = "210";
                    } else {
                        Status_id = "209";
                    }

                    getChangeStatus(mActivity, QueryId, Status_id);

                }
                break;
        }
    }

    /**
     * Builds a dialog with no title and a transparent window. The add button posts the typed text
     * through get_comment_Create, which dismisses the dialog after a 200 response or a failure.
     */
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);

            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
            final Button btnAddHead = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            final Button btnCancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btnAddHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only empty text is rejected, so text made only of spaces is still sent. The
                    // other arguments are the login user's ids and the literal activity flag
                    // "true".
                    if (edt_comment.getText().toString().length() > 0) {
                        get_comment_Create(mActivity, QueryId, edt_comment.getText().toString(), common_methods.getLoginUser(mActivity).getUserId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getOrgId(), "true", add_comment_dialog);

                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_comment_dialog.dismiss();
                }
            });

            add_comment_dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the new status id. Only a 200 response whose result is "1" updates the cached row,
     * reruns setData to refresh the header and buttons, and broadcasts
     * "QueryQueueListFragment_Br_Update".
     */
    public void getChangeStatus(final Context mContext, final String Query_id_, final String Status_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext)
                        .getWebApi_gson()

                        .getQueryStatusUpdate(Query_id_, Status_id, new Callback<QueryQueueStatus>() {
                            @Override
                            public void success(QueryQueueStatus queryQueListTables, Response response) {
                                if (response.getStatus() == 200) {
                                    if (queryQueListTables.getResult().equals("1")) {


                                        setActivityLog("Close", "20107");


                                        // The row is matched with LIKE on the id together with the
                                        // login user. With no match the header is not refreshed,
                                        // but the broadcast below is still sent.
                                        QueryQueueList_Table queryQueList = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.QueryId.like(Query_id_)).querySingle();

                                        if (queryQueList != null) {
                                            // The cached text is kept in line with the id: "209"
                                            // is stored with "Open", and any other requested id is
                                            // stored as "210" with "Closed". setData then colours
                                            // these green and red.
                                            if (Status_id.equals("209")) {
                                                queryQueList.setQueryStatusId("209");
                                                queryQueList.setQueryStatus("Open");
                                            } else {
                                                queryQueList.setQueryStatusId("210");
                                                queryQueList.setQueryStatus("Closed");
                                            }
                                            queryQueList.save();

                                            setData(Query_id_);
                                        }
                                        methods.send_Loc_BroadCast("QueryQueueListFragment_Br_Update", mActivity);

                                    }
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts one comment. A 200 response refetches the whole comment list, closes the dialog and
     * logs the submission, while a failure reports the error and also closes it. A non-200
     * success, or no connection, leaves the dialog open with the typed text.
     */
    public void get_comment_Create(final Context mContext, final String Query_id_, String remark_, String user_id, String org_group_id, String org_id, String activity_flag, final Dialog dialog) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext)
                        .getWebApi_gson()
                        .getQueryRemarkCommentCreate(Query_id_, remark_, user_id, org_group_id, org_id, activity_flag, new Callback<String>() {
                            @Override
                            public void success(String s, Response response) {
                                if (response.getStatus() == 200) {
                                    get_comment_list(mActivity, Query_id_, common_methods.getLoginUser(mActivity).getUserId());
                                    dialog.dismiss();
                                    setActivityLog("Submit", "20107");


                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                dialog.dismiss();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads a query's comments, saves each under the login user and then rebuilds the list
     * from cache. Failure and no connection both fall back to the comments stored earlier. Unlike
     * the queue fetch, no cached rows are deleted before saving.
     */
    public void get_comment_list(final Context mContext, final String query_id, String login_userid) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext)
                        .getWebApi_gson()
                        .getQueryCommentList(query_id, login_userid, new Callback<List<QueryCommentRemarkList_Table>>() {
                            @Override
                            public void success(List<QueryCommentRemarkList_Table> QueryCommentRemarkList_Table, Response response) {
                                if (response.getStatus() == 200) {
                                    String loginuser_id = common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < QueryCommentRemarkList_Table.size(); i++) {
                                        QueryCommentRemarkList_Table queryQueListTable = new QueryCommentRemarkList_Table();
                                        queryQueListTable.setQueryCreatedUserId(QueryCommentRemarkList_Table.get(i).getQueryCreatedUserId());
                                        queryQueListTable.setQueryCommentId(QueryCommentRemarkList_Table.get(i).getQueryCommentId());
                                        queryQueListTable.setCreatedDateTime(QueryCommentRemarkList_Table.get(i).getCreatedDateTime());
                                        queryQueListTable.setUserName(QueryCommentRemarkList_Table.get(i).getUserName());
                                        queryQueListTable.setQueryId(QueryCommentRemarkList_Table.get(i).getQueryId());
                                        queryQueListTable.setRemark(QueryCommentRemarkList_Table.get(i).getRemark());
                                        queryQueListTable.setCommentCreatedUserId(QueryCommentRemarkList_Table.get(i).getCommentCreatedUserId());
                                        queryQueListTable.setLogin_UserId(loginuser_id);
                                        queryQueListTable.save();

                                    }

                                    // The list is rebuilt from the table rather than from the
                                    // response, so online and offline display share one path, and
                                    // the numeric sort in setCommentAdapter orders the stored
                                    // rows.
                                    setCommentAdapter(query_id);
                                }
                                methods.isProgressHide();


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                // Shows whatever comments were cached before, so a failed refresh
                                // still leaves the thread visible.
                                setCommentAdapter(query_id);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");


                setCommentAdapter(query_id);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Refreshes this user's cached query list from the two ids given. All of the user's rows are
     * deleted with no batch filter, then the response is saved, and get_Query_Category follows
     * when the flag is set.
     */
    public void get_Query_list(final Context mContext, String primaryId, String secondaryId, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext)
                        .getWebApi_gson()
                        .getQueryList(primaryId, secondaryId, new Callback<List<QueryListResponse_Table>>() {
                            @Override
                            public void success(List<QueryListResponse_Table> query_responses, Response response) {

                                if (new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList() != null && new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList().size() > 0) {
                                    new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                }

                                // Saved rows carry only the login user id. No batch value is set
                                // on this table.
                                if (response.getStatus() == 200) {
                                    String loginuser_id = common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < query_responses.size(); i++) {
                                        QueryListResponse_Table queryListTable = new QueryListResponse_Table();
                                        queryListTable.setLogin_UserId(loginuser_id);
                                        queryListTable.setQueryCategoryId(query_responses.get(i).getQueryCategoryId());
                                        queryListTable.setCreatedDateTime(query_responses.get(i).getCreatedDateTime());
                                        queryListTable.setQueryId(query_responses.get(i).getQueryId());
                                        queryListTable.setStatusMaster(query_responses.get(i).getStatusMaster());
                                        queryListTable.setRemark(query_responses.get(i).getRemark());
                                        queryListTable.setTitle(query_responses.get(i).getTitle());
                                        queryListTable.setQueryCategoryMaster(query_responses.get(i).getQueryCategoryMaster());
                                        queryListTable.setIsUserView(query_responses.get(i).getIsUserView());
                                        queryListTable.save();
                                    }
                                }
                                methods.isProgressHide();
                                // Categories are fetched only after a success callback. A failure
                                // stops the chain here.
                                if (isToCallCategoryApi) {
                                    get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                // Offline, get_Query_Category is called at once. It checks the connection again
                // and shows its own snackbar, so the message appears twice.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the user's cached categories with the response for the organisation and then
     * broadcasts "QueryListFragment_Br_Update". Unlike the other success callbacks, it saves
     * without checking the HTTP status.
     */
    public void get_Query_Category(final String org_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getQueryCategory(org_id, new Callback<List<QueryCategoryRespo_Table>>() {
                            @Override
                            public void success(List<QueryCategoryRespo_Table> queryList_responses, Response response) {

                                // All category rows for the login user are removed, whatever
                                // organisation they came from, before the new set is saved.
                                if (new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList() != null && new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList().size() > 0) {
                                    new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();

                                }
                                String loginuser = common_methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < queryList_responses.size(); i++) {
                                    QueryCategoryRespo_Table model = new QueryCategoryRespo_Table();
                                    model.setQueryCategoryId(queryList_responses.get(i).getQueryCategoryId());
                                    model.setTitle(queryList_responses.get(i).getTitle());
                                    model.setLogin_UserId(loginuser);
                                    model.save();
                                }
                                // The broadcast is sent after every row has been saved, so a
                                // receiver that reads the table finds the complete new set.
                                methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);


                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
