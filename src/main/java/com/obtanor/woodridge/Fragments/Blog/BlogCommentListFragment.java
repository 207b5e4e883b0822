/*
 * Shows the comments of one blog post and lets the user add one. The post id arrives in the
 * arguments and is read in onCreate. onViewCreated binds the views and installs an adapter over an
 * empty list. onActivityCreated then fills the list from the local DBFlow cache through loadData
 * and asks the server for fresh comments through loadBlogComments. A server reply replaces the
 * cached rows for the logged-in user's batch, org and post and calls loadData again, so the list
 * is always drawn from the cache. Posting a comment through the dialog ends, on success, with the
 * same reload.
 */
package com.obtanor.woodridge.Fragments.Blog;

import android.app.Dialog;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Adapter.BlogCommentListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BlogCommentList;
import com.obtanor.woodridge.response.BlogCommentList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogCommentListFragment extends BaseFragment {
    @BindView(R.id.rv_circular)
    RecyclerView rvBlogComment;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.btnComments)
    Button btnComments;
    private RecyclerView.LayoutManager layoutManager;
    BlogCommentListAdapter activityAdapter;
    /**
     * Rows shown by the list. loadData replaces this reference with each query result and builds a
     * new adapter over it, so the adapter made in onViewCreated only ever holds the initial empty
     * list.
     */
    List<BlogCommentList> hwDataTable = new ArrayList<>();
    /**
     * Post id from the arguments, or empty when none was passed. It filters the cache query, the
     * comment list request and the new comment request.
     */
    String BlogId = "";

    /**
     * Stores the post id under the "BlogId" key that onCreate reads back, so the key must stay the
     * same in both places.
     */
    public static BlogCommentListFragment newInstance(String BlogId) {
        BlogCommentListFragment fragment = new BlogCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BlogId", BlogId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_blog_comment_list, view, false);
    }

    /**
     * Builds and shows a borderless dialog for typing a comment. Clicks on btnComments reach this
     * method through the view binding class.
     */
    @OnClick(R.id.btnComments)
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background leaves only the dialog layout's own drawing
            // visible.
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);

            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);

            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empty text keeps the dialog open and shows a snackbar. With no connection
                    // the dialog also stays open with an alert, so the typed text is kept. The
                    // dialog is dismissed only right before the request is sent.
                    if (edt_comment.getText().toString().length() > 0) {
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                            add_comment_dialog.dismiss();
                            addComment(edt_comment.getText().toString().trim());
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                    "Please check your internet connection");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add_comment_dialog.dismiss();
                }
            });

            add_comment_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments can be absent when the fragment is created without newInstance; BlogId then
        // keeps its empty default.
        if (getArguments() != null) {
            if (getArguments().containsKey("BlogId")) {
                BlogId = getArguments().getString("BlogId");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));
        // The title and title bar are set here and again in onHiddenChanged, because a hidden
        // fragment that is shown again does not pass through onViewCreated.
        btnComments.setVisibility(View.VISIBLE);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.hideTitleBar(false);

        rvBlogComment.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvBlogComment.setLayoutManager(layoutManager);
        // The adapter starts on the empty list; loadData installs a new one once rows exist.
        activityAdapter = new BlogCommentListAdapter(BlogCommentListFragment.this, mActivity,
                hwDataTable);
        rvBlogComment.setAdapter(activityAdapter);
        setRecyclerItemDecorater(rvBlogComment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cached rows are drawn first, so something shows while the request runs or when offline;
        // loadBlogComments then refreshes them. onActivityCreated runs after onViewCreated, so the
        // bound views already exist here.
        loadData();
        loadBlogComments();
    }

    /**
     * Sends a new comment for BlogId with the org group id and user id of the stored login. A
     * StatusId of "1", compared ignoring case, reloads the list from the server and writes an
     * activity log entry. Any other status shows StatusText, or a generic message if StatusText is
     * absent, and a reply without StatusId only shows a toast. The progress indicator is shown
     * before the call and hidden in both callbacks.
     */
    public void addComment(String comments) {
        try {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson()
                        .createBlogComment(login.getOrgGroupId(), BlogId, comments, login.getUserId(),
                                new Callback<JsonObject>() {
                                    @Override
                                    public void success(JsonObject jsonObject, Response response) {
                                        methods.isProgressHide();

                                        if (jsonObject.has("StatusId")) {
                                            if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                // loadBlogComments checks the connection again and
                                                // shows its own progress indicator.
                                                loadBlogComments();

                                                setActivityLog("Submit", "20099");
                                            } else {
                                                if (jsonObject.has("StatusText")) {
                                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                                            jsonObject.get("StatusText").getAsString());
                                                } else {
                                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                                            "Sorry. Could not complete your request.");
                                                }
                                            }
                                        } else {
                                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // mActivity.errorType decides how the Retrofit error is
                                        // reported to the user.
                                        mActivity.errorType(error);
                                    }
                                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached comments for the login's batch id, org id and BlogId, highest idVal first
     * because orderBy is called with ascending set to false, and switches between the list and the
     * placeholder. For example, five rows give a new adapter and a scroll to position 4, the last
     * row, which holds the smallest idVal. Zero rows or a null list hide the list and show
     * tvNoData.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        hwDataTable = new Select().from(BlogCommentList.class)
                .where(BlogCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId()))
                .and(BlogCommentList_Table.OrdId.eq(login.getOrgId()))
                .and(BlogCommentList_Table.BlogId.eq(BlogId))
                .orderBy(BlogCommentList_Table.idVal, false).queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvBlogComment.setVisibility(View.VISIBLE);
                // A fresh adapter is set instead of notifying the old one, because hwDataTable now
                // points at a different list from the one the earlier adapter holds.
                activityAdapter = new BlogCommentListAdapter(this, mActivity, hwDataTable);
                rvBlogComment.setAdapter(activityAdapter);
                rvBlogComment.scrollToPosition(hwDataTable.size() - 1);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvBlogComment.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvBlogComment.setVisibility(View.GONE);
        }
    }

    /**
     * When online, refreshes the cache from the server. On success, the cached rows for the same
     * batch, org and post are deleted before the reply is saved, so comments that are no longer
     * returned disappear, and loadData then redraws. When offline it only shows a snackbar, and
     * the cached rows stay on screen.
     */
    public void loadBlogComments() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // Declared final so the callback reuses the same login values for both the
                    // delete and the stamping.
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson()
                            .blogCommentList(login.getOrgGroupBatchId(), login.getOrgId(), BlogId,
                                    new Callback<List<BlogCommentList>>() {
                                        @Override
                                        public void success(List<BlogCommentList> result, Response response) {
                                            new Delete().from(BlogCommentList.class)
                                                    .where(BlogCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId()))
                                                    .and(BlogCommentList_Table.OrdId.eq(login.getOrgId()))
                                                    .and(BlogCommentList_Table.BlogId.eq(BlogId))
                                                    .query();

                                            // Each row is stamped with the batch id and org id
                                            // that loadData filters on before it is saved. An
                                            // empty reply leaves the cache for this post empty,
                                            // and loadData then shows tvNoData.
                                            for (int i = 0; i < result.size(); i++) {
                                                result.get(i).setOrgGrpBatchId(login.getOrgGroupBatchId());
                                                result.get(i).setOrdId(login.getOrgId());
                                                result.get(i).save();
                                            }

                                            loadData();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when a show or hide call changes this fragment's visibility. When it becomes visible
     * again, the title and title bar set in onViewCreated are restored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle("Blog", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
