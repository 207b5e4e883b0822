/*
 * Shows one query's details and its comment thread, reading both from local DBFlow tables and
 * refreshing them from the web API. onViewCreated binds the views, then initcomponent renders the
 * cached query through setData and requests fresh comments. Each network callback stores rows
 * tagged with the logged-in user and then re-renders from the database, so those tables are the
 * state shared between calls. When the query is missing locally, setData sets secondTimeIsCall and
 * fetches the whole query list; that callback calls setData again and then loads the category
 * list. New comments are entered in a dialog that posts to the server and reloads the thread on
 * success.
 */
package com.obtanor.woodridge.Fragments.Query;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryDetailFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rv_query)
    RecyclerView rv_query_comment;
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.tvQueryType)
    AppCompatTextView tvQueryType;
    /**
     * Shows the query's remark text even though it is bound to the tv_status id; the status name
     * goes to tvStatus below.
     */
    @BindView(R.id.tv_status)
    AppCompatTextView tv_remark;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.btn_add_comment)
    AppCompatButton btn_add_comment;
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found;
    @BindView(R.id.ll_m)
    LinearLayout ll_m;
    @BindView(R.id.card_add_comment)
    CardView card_add_comment;
    /**
     * Id of the query on screen, filled in onCreate from the arguments; it keeps its initial value
     * when the "QueryId" key is absent.
     */
    String QueryId = "";
    /**
     * Created on the first setCommentAdapter call and kept, so later refreshes pass their list to
     * addData instead of building a new adapter.
     */
    CommentListAdapter commentListAdapter = null;


    private RecyclerView.LayoutManager layoutManager;
    // Set once the query was not found locally and the query list has been requested from the server
    private boolean secondTimeIsCall = false;
    /**
     * Puts the id under the "QueryId" key, the same key onCreate reads, so the id travels with the
     * fragment's arguments.
     */
    public static QueryDetailFragment newInstance(String QueryId) {
        QueryDetailFragment queryDetailFragment = new QueryDetailFragment();
        Bundle args = new Bundle();
        args.putString("QueryId", QueryId);
        queryDetailFragment.setArguments(args);
        return queryDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("QueryId")) {
            QueryId = getArguments().getString("QueryId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query_detail, container, false);
    }

    /**
     * ButterKnife.bind must run before setHeader and initcomponent, because both touch the bound
     * views and the RecyclerView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
        setRecyclerItemDecorater(rv_query_comment);
    }

    public void setHeader() {
        // The drawer is disabled while this screen is shown; onHiddenChanged calls this again when
        // the fragment becomes visible.
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query), 2);
    }

    /**
     * setData runs before get_comment_list, so cached comments appear at once and the network
     * result replaces them later.
     */
    public void initcomponent() {
        btn_add_comment.setOnClickListener(this);
        rv_query_comment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        rv_query_comment.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        rv_query_comment.setNestedScrollingEnabled(false);
        setData(QueryId);
        get_comment_list(mActivity, QueryId, common_methods.getLoginUser(mActivity).getUserId());
    }

    /**
     * Fills the header from the cached query in one of two passes. On the first pass a cache miss
     * starts a server fetch. When secondTimeIsCall is already true, a miss shows the no-data
     * layout instead of fetching again, so the fetch happens at most once per fragment.
     */
    public void setData(String query_id_) {
        // Matches on both QueryId and the login user's BatchId; get_Query_list saves BatchId from
        // the same login user, so freshly stored rows satisfy this filter.
        QueryListResponse_Table qlr = new Select().from(QueryListResponse_Table.class).
                where(QueryListResponse_Table_Table.QueryId.eq(query_id_)).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).querySingle();
        if (secondTimeIsCall){
            if (qlr!=null){
                no_data_found.setVisibility(View.GONE);
                ll_m.setVisibility(View.VISIBLE);
                card_add_comment.setVisibility(View.VISIBLE);
                tvQueryTitle.setText(qlr.getTitle());
                tv_remark.setText(qlr.getRemark());
                tvStatus.setText(qlr.getStatusMaster());
                // The status colour is green only for a status name equal to "Open", ignoring
                // case; any other name is red.
                if (qlr.getStatusMaster().equalsIgnoreCase("Open")) {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.red));
                }
                tvDateTime.setText(qlr.getCreatedDateTime());
                tvQueryType.setText(qlr.getQueryCategoryMaster());
                // A status id of "210" hides the add-comment button; any other id shows it.
                if (qlr.getStatusId().equals("210")) {
                    btn_add_comment.setVisibility(View.GONE);
                } else {
                    btn_add_comment.setVisibility(View.VISIBLE);
                }
                setCommentAdapter(QueryId);
            }
            else {
                // Reached only after a server refresh still left no matching row, so the details
                // and the comment card are hidden.
                no_data_found.setVisibility(View.VISIBLE);
                ll_m.setVisibility(View.GONE);
                card_add_comment.setVisibility(View.GONE);
            }
        }
        else {
            if (qlr != null) {
                no_data_found.setVisibility(View.GONE);
                ll_m.setVisibility(View.VISIBLE);
                card_add_comment.setVisibility(View.VISIBLE);
                tvQueryTitle.setText(qlr.getTitle());
                tv_remark.setText(qlr.getRemark());
                tvStatus.setText(qlr.getStatusMaster());
                if (qlr.getStatusMaster().equalsIgnoreCase("Open")) {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.red));
                }
                tvDateTime.setText(qlr.getCreatedDateTime());
                tvQueryType.setText(qlr.getQueryCategoryMaster());
                if (qlr.getStatusId().equals("210")) {
                    btn_add_comment.setVisibility(View.GONE);
                } else {
                    btn_add_comment.setVisibility(View.VISIBLE);
                }
            } else {
                // The flag is set before the request, so the setData call in get_Query_list's
                // callback takes the second-pass branch.
                secondTimeIsCall = true;
                get_Query_list(mActivity,common_methods.getLoginUser(mActivity).getOrgGroupBatchId(),common_methods.getLoginUser(mActivity).getUserId(),true);
            }
            // Cached comments are shown on the first pass whether or not the query row was found.
            setCommentAdapter(QueryId);
        }
    }

    /**
     * Repeats setData's lookup but only fills the texts; it leaves visibility, status colour and
     * the add button unchanged. Comments are reloaded even when no row matches.
     */
    public void setData2(String query_id_) {
        QueryListResponse_Table qlr = new Select().from(QueryListResponse_Table.class).
                where(QueryListResponse_Table_Table.QueryId.eq(query_id_)).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).querySingle();
        if (qlr != null) {
            tvQueryTitle.setText(qlr.getTitle());
            tv_remark.setText(qlr.getRemark());
            tvStatus.setText(qlr.getStatusMaster());
            tvDateTime.setText(qlr.getCreatedDateTime());
            tvQueryType.setText(qlr.getQueryCategoryMaster());
        }
        setCommentAdapter(QueryId);
    }

    /**
     * Loads only the comments stored under the current login user id, which get_comment_list
     * stamps on every row it saves.
     */
    public void setCommentAdapter(String queryId) {
        List<QueryCommentRemarkList_Table> QueryList = new Select().from(QueryCommentRemarkList_Table.class).
                where(QueryCommentRemarkList_Table_Table.QueryId.eq(queryId)).and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId,false).queryList();
        // Sorts by comment id compared as Long values, oldest first: ids 9 and 10 come out as 9,
        // 10, whereas a text comparison would put "10" before "9". This replaces the descending
        // order from the query.
        Collections.sort(QueryList, new Comparator<QueryCommentRemarkList_Table>() {
            @Override
            public int compare(QueryCommentRemarkList_Table o1, QueryCommentRemarkList_Table o2) {
                return Long.valueOf(o1.getQueryCommentId()).compareTo(Long.valueOf(o2.getQueryCommentId()));
            }
        });

        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity, QueryList);
            rv_query_comment.setAdapter(commentListAdapter);
        } else {
            commentListAdapter.addData(QueryList);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_comment) {
            showDialogue();
        }
    }


    /**
     * Builds a title-less dialog with a transparent window background that closes on an outside
     * touch. Any exception thrown while building it is printed, and no dialog appears.
     */
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);

            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
            // This local button is the dialog's own and shadows the fragment field with the same
            // name.
            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text only shows a snackbar and leaves the dialog open; any non-empty
                    // text is sent, including whitespace only.
                    if (edt_comment.getText().toString().length() > 0) {
                        // isReply is always sent as the string "false" from this dialog.
                        get_comment_Create(mActivity, QueryId, edt_comment.getText().toString(), common_methods.getLoginUser(mActivity).getUserId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getOrgId(), "false", add_comment_dialog);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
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
     * Posts a new comment. With no connection it shows a snackbar and keeps the dialog open. On
     * success the progress indicator is hidden in every case.
     */
    public void get_comment_Create(final Context context, final String Query_id_, String remark, String userId, String orgGroupId, String orgId, String isReply, final Dialog add_comment_dialog) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(context).getWebApi_gson().getQueryRemarkCommentCreate(Query_id_, remark, userId, orgGroupId, orgId, isReply, new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {
                        // Only a 200 status reloads the thread and closes the dialog; any other
                        // status hides the progress indicator and leaves the dialog open with its
                        // text.
                        if (response.getStatus() == 200) {
                            get_comment_list(mActivity, Query_id_, common_methods.getLoginUser(mActivity).getUserId());
                            add_comment_dialog.dismiss();
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // On failure the error is reported and the dialog is closed, so the typed
                        // text is lost.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        add_comment_dialog.dismiss();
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
     * Fetches the thread from the server and stores it locally. Whatever the outcome (success,
     * failure or no connection), the list is redrawn from the database through setCommentAdapter.
     */
    public void get_comment_list(final Context context, final String queryId, String userId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // hit comment list

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryCommentList(queryId, userId, new Callback<List<QueryCommentRemarkList_Table>>() {
                    @Override
                    public void success(List<QueryCommentRemarkList_Table> queryCommentRemarkLists, Response response) {
                        if (response.getStatus() == 200) {
                            String userId2 = common_methods.getLoginUser(mActivity).getUserId();

                            for (int i = 0; i < queryCommentRemarkLists.size(); i++) {
                                QueryCommentRemarkList_Table qCL = new QueryCommentRemarkList_Table();
                                qCL.setQueryCreatedUserId(queryCommentRemarkLists.get(i).getQueryCreatedUserId());
                                qCL.setQueryCommentId(queryCommentRemarkLists.get(i).getQueryCommentId());
                                qCL.setCreatedDateTime(queryCommentRemarkLists.get(i).getCreatedDateTime());
                                qCL.setUserName(queryCommentRemarkLists.get(i).getUserName());
                                qCL.setQueryId(queryCommentRemarkLists.get(i).getQueryId());
                                qCL.setRemark(queryCommentRemarkLists.get(i).getRemark());
                                qCL.setCommentCreatedUserId(queryCommentRemarkLists.get(i).getCommentCreatedUserId());
                                // The login user id is stamped here, not taken from the server, so
                                // that setCommentAdapter's Login_UserId filter finds these rows.
                                qCL.setLogin_UserId(userId2);
                                qCL.save();
                            }
                            // Redraws from the database rather than from the server list, so the
                            // sort in setCommentAdapter applies.
                            setCommentAdapter(queryId);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // On failure the cached comments are still shown.
                        setCommentAdapter(queryId);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(queryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the cached query list for the login user and then re-runs setData. The flag
     * decides whether categories are fetched after a successful response.
     */
    public void get_Query_list(final Context context, String OrgGroupBatchId, String UserId, final boolean iSToCallCalegoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // hit query list

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryList(OrgGroupBatchId, UserId, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> otfLessonList, Response response) {
                        // Every cached query for this login user is deleted before the status is
                        // checked. A response other than 200 therefore leaves none cached, and the
                        // following setData shows the no-data layout.
                        List<QueryListResponse_Table> qList = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        boolean check2 = qList != null && qList.size() > 0;
                        if (check2) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        if (response.getStatus() == 200) {
                            String userId = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < otfLessonList.size(); i++) {
                                QueryListResponse_Table qlr = new QueryListResponse_Table();
                                qlr.setLogin_UserId(userId);
                                // BatchId is taken from the login user rather than the server
                                // item, so each saved row matches setData's BatchId filter.
                                qlr.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                qlr.setStatusId(otfLessonList.get(i).getStatusId());
                                qlr.setQueryCategoryId(otfLessonList.get(i).getQueryCategoryId());
                                qlr.setCreatedDateTime(otfLessonList.get(i).getCreatedDateTime());
                                qlr.setQueryId(otfLessonList.get(i).getQueryId());
                                qlr.setStatusMaster(otfLessonList.get(i).getStatusMaster());
                                qlr.setRemark(otfLessonList.get(i).getRemark());
                                qlr.setTitle(otfLessonList.get(i).getTitle());
                                qlr.setQueryCategoryMaster(otfLessonList.get(i).getQueryCategoryMaster());
                                qlr.setIsUserView(otfLessonList.get(i).getIsUserView());
                                qlr.save();
                            }
                        }
                        methods.isProgressHide();
                        // Runs after the rows are saved, with secondTimeIsCall already true, so a
                        // still-missing query ends in the no-data layout.
                        setData(QueryId);
                        if (iSToCallCalegoryApi){
                            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure setData is not called again, so the screen keeps whatever the
                        // first pass showed.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Offline, setData's second pass runs on the unchanged cache, and
                // get_Query_Category is called whatever the flag. Its own connection check then
                // shows the snackbar a second time.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setData(QueryId);
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the cached query categories for the login user with the server's list for the given
     * organisation.
     */
    public void get_Query_Category(String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // hit Category api
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(OrgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> QueryCategoryRespoList, Response response) {
                        // Only rows tagged with the current login user are deleted, so other
                        // users' cached categories stay in place.
                        List<QueryCategoryRespo_Table> qcrl = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        boolean check2 = qcrl != null && qcrl.size() > 0;
                        if (check2) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();

                        }

                        String userId = common_methods.getLoginUser(mActivity).getUserId();
                        // Unlike the query list, the categories are saved without checking the
                        // response status.
                        for (int j = 0; j < QueryCategoryRespoList.size(); j++) {
                            QueryCategoryRespo_Table qList = new QueryCategoryRespo_Table();
                            qList.setQueryCategoryId(QueryCategoryRespoList.get(j).getQueryCategoryId());
                            qList.setTitle(QueryCategoryRespoList.get(j).getTitle());
                            qList.setLogin_UserId(userId);
                            qList.save();
                        }

                        // Sends the local broadcast "QueryListFragment_Br_Update" once the
                        // categories are stored, before the progress indicator is hidden.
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
