/*
 * Shows the comments on one news item and lets the user post a new one. The news id comes in
 * through the fragment arguments and is read in onCreate, before any query runs. onViewCreated
 * binds the views and sets up an empty list. onActivityCreated first shows the comments cached in
 * the local DBFlow table, then asks the server for the current list. A successful fetch replaces
 * the cached rows for this news item and redraws from the table. Posting a comment sends it to the
 * server and, when the reply reports success, fetches the list again, so every change reaches the
 * screen through the local table.
 */
package com.obtanor.woodridge.Fragments.News;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Adapter.NewsCommentListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.NewsCommentList;
import com.obtanor.woodridge.response.NewsCommentList_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListFragment extends BaseFragment {
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.btnComments)
    Button btnComments;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    private RecyclerView.LayoutManager layoutManager;
    NewsCommentListAdapter activityAdapter;
    /**
     * Holds the comments being shown. loadData assigns a freshly queried list to this field each
     * time, so it starts out empty and is replaced rather than filled in place.
     */
    List<NewsCommentList> hwDataTable = new ArrayList<>();
    /**
     * Stays empty if the fragment was created without a "NewsId" argument. It is used as the
     * filter in every local query and server call.
     */
    String NewsId="";

    /**
     * Stores the id under the "NewsId" key, which onCreate reads back. The parameter name
     * notwithstanding, the value is a news id.
     */
    public static NewsCommentListFragment newInstance(String circularId) {
        NewsCommentListFragment fragment = new NewsCommentListFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", circularId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        return view;
    }

    /**
     * Builds a new dialog on every click. The view binding calls this through a debouncing click
     * listener.
     */
    @OnClick(R.id.btnComments)
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            // A transparent window background lets the dialog layout's own background and edges be
            // the only thing drawn.
            add_comment_dialog.getWindow().setBackgroundDrawable(colorDrawable);
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
            final Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);

            final Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The length test runs on the untrimmed text. The text is trimmed only when it
                    // is handed to addComment.
                    if (edt_comment.getText().toString().length() > 0) {
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                            // The dialog closes only when the request is actually sent. When
                            // offline it stays open with the typed text so the user can try again.
                            add_comment_dialog.dismiss();
                            addComment(edt_comment.getText().toString().trim());
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
                        }
                    } else {
                        // Empty input keeps the dialog open and only shows a snackbar.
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be set here, before onActivityCreated runs the queries that filter on it.
        if (getArguments() != null && getArguments().containsKey("NewsId")) {
            NewsId = getArguments().getString("NewsId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound fields are null until this call, so every view access below must come after
        // it.
        ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));
        btnComments.setVisibility(View.VISIBLE);
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.hideTitleBar(false);
        // The filter row in the fragment_circular layout has no role on the comments screen, so it
        // is hidden.
        cvFilter.setVisibility(View.GONE);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Starts with an adapter over the still-empty list. loadData installs a new adapter once
        // rows exist.
        activityAdapter = new NewsCommentListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached comments appear at once, before the network call. loadBlogComments then refreshes
        // them, but only when a connection is available.
        loadData();
        loadBlogComments();
    }
    /**
     * Sends the comment with the login's OrgGroupId, the news id and the user id. The progress
     * indicator is hidden in both callbacks. The reply is judged by its StatusId: "1"
     * (case-insensitive) means success, any other value shows StatusText or a fallback message,
     * and a missing StatusId shows a toast. This method does not check connectivity; the dialog
     * checks it before calling.
     */
    public void  addComment(String comment){
        try {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson().createNewsComment(login_response_table.getOrgGroupId(), NewsId, comment, login_response_table.getUserId(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        methods.isProgressHide();
                        if (jsonObject.has("StatusId")) {
                            String resCode = jsonObject.get("StatusId").getAsString();
                            if (resCode.equalsIgnoreCase("1")) {
                                // The new comment is not stored locally. It appears only through
                                // the re-fetch, which replaces the cache and redraws.
                                loadBlogComments();
                            } else {
                                if (jsonObject.has("StatusText")) {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, jsonObject.get("StatusText").getAsString());
                                } else {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                }
                            }
                        } else {
                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Reads the cached comments matching the login's batch and org ids and this news id, then
     * re-sorts them by NewsCommentId as Long values in ascending order. That sort decides the
     * final order over the idVal ordering from the query. For example, ids 9 and 10 end up as 9
     * then 10.
     */
    private void loadData(){
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        hwDataTable = SQLite.select().from(NewsCommentList.class).where(NewsCommentList_Table.OrgGrpBatchId.eq(login_response_table.getOrgGroupBatchId())).and(NewsCommentList_Table.OrdId.eq(login_response_table.getOrgId())).and(NewsCommentList_Table.NewsId.eq(NewsId)).orderBy(NewsCommentList_Table.idVal,true).queryList();
        Collections.sort(hwDataTable, new Comparator<NewsCommentList>() {
            @Override
            public int compare(NewsCommentList circularDataTable, NewsCommentList t1) {
                Long itemPrice = Long.valueOf(circularDataTable.getNewsCommentId());
                Long othereItemPrice = Long.valueOf(t1.getNewsCommentId());
                return itemPrice.compareTo(othereItemPrice);
            }
        });
        if(hwDataTable != null) {
            // An empty result hides the list and shows the no-data text instead.
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // A new adapter is built around the newly queried list object.
                activityAdapter = new NewsCommentListAdapter(mActivity, hwDataTable);
                rv_circular.setAdapter(activityAdapter);
                // Scrolls to the last row, the comment with the highest id, so the newest comment
                // is visible.
                rv_circular.scrollToPosition(hwDataTable.size() - 1);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }else{
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    /**
     * When online, fetches the comment list for this news item. On success the response replaces
     * the cached rows and loadData redraws from the table. When offline, only a snackbar is shown
     * and the cached list stays.
     */
    public void loadBlogComments() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsCommentList(login_response_table.getOrgGroupBatchId(), login_response_table.getOrgId(), NewsId, new Callback<List<NewsCommentList>>() {
                        @Override
                        public void success(List<NewsCommentList> circularDataTables, Response response) {
                            // Deleting the rows first makes the response a full replacement, so
                            // comments the server no longer returns also leave the cache.
                            SQLite.delete().from(NewsCommentList.class).where(NewsCommentList_Table.OrgGrpBatchId.eq(login_response_table.getOrgGroupBatchId())).and(NewsCommentList_Table.OrdId.eq(login_response_table.getOrgId())).and(NewsCommentList_Table.NewsId.eq(NewsId)).query();
                            for (int i = 0; i < circularDataTables.size(); i++) {
                                // Each row is stamped with the login's batch and org ids so that
                                // loadData's filter matches it. NewsId is not set here, so a row
                                // is found only if the server's row already carries it.
                                circularDataTables.get(i).setOrgGrpBatchId(login_response_table.getOrgGroupBatchId());
                                circularDataTables.get(i).setOrdId(login_response_table.getOrgId());
                                circularDataTables.get(i).save();
                            }
                            loadData();
                            // The progress indicator is hidden only after the table has been
                            // rewritten and the list redrawn.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, this reapplies the title and title bar that
        // onViewCreated set.
        if(hidden == false){
            mActivity.setTitle("News", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
