/*
 * Shows one blog post from the local DBFlow cache of blog lists and opens its comment list.
 * onActivityCreated sets a date range and calls setData. If the post is cached for the logged-in
 * user's org, batch and user, setData fills the title, HTML body, author and date. Otherwise
 * loadBlogs fetches the list for that range from the server, replaces the user's cached posts and
 * calls setData again only if the post came back. The comments button pushes
 * BlogCommentListFragment for the same post id.
 */
package com.obtanor.woodridge.Fragments.Blog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BlogList;
import com.obtanor.woodridge.response.BlogList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogDetailFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.btnComments)
    AppCompatButton btnComments;

    /**
     * Post id read in onCreate; it keys the cache lookup, the match in loadBlogs and the comment
     * list that onClick opens.
     */
    String BlogId = "";
    /**
     * fromDate and toDate are filled in onActivityCreated and passed through convertDateFormat
     * into the blog list request.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Stays empty and is sent as the title argument of the blog list request.
     */
    String title = "";

    /**
     * Uses the same "BlogId" key that onCreate reads back.
     */
    public static BlogDetailFragment newInstance(String BlogId) {
        BlogDetailFragment fragment = new BlogDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BlogId", BlogId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("BlogId")) {
                BlogId = getArguments().getString("BlogId");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup view, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_detail, view, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setHeader();
        initcomponent();
    }

    /**
     * Called from onViewCreated and from onHiddenChanged, so the drawer state and title are reset
     * each time this screen becomes visible.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
    }

    public void initcomponent() {
        // Click handling is wired by hand here because the view binding class only looks up this
        // fragment's views.
        btnComments.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dates have to be set before setData, since a cache miss sends them in the request.
        // toDate comes from getCurrentDate and fromDate from getDateBeforeMonth.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        setData(BlogId);
    }

    /**
     * Fills the views from the cached row that matches BlogId and the login's org, batch and user.
     * A miss calls loadBlogs, which calls back here only when the reply contains this post, so the
     * two methods do not keep calling each other.
     */
    public void setData(String BlogId) {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        BlogList blog = new Select().from(BlogList.class)
                .where(BlogList_Table.BlogId.eq(BlogId))
                .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                .and(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                .and(BlogList_Table.UserId.eq(login.getUserId()))
                .querySingle();

        if (blog != null) {
            tvQueryTitle.setText(blog.getTitle());
            // The body is shown with JavaScript off and no automatic windows. Zoom works through
            // gestures, but the on-screen zoom buttons are hidden.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // With a null base URL and a null history URL, the remark string is loaded directly as
            // UTF-8 HTML.
            webView.loadDataWithBaseURL(null, blog.getBlogRemark(), "text/html", "UTF-8", null);
            // Html.fromHtml renders the label in white, followed by the author name, which goes
            // through the same HTML parsing.
            tvStatus.setText(Html.fromHtml("<font color=#ffffff>Created By: </font>" + blog.getBlogCreatedUserName()));
            // A null date leaves the field empty instead of passing null to Html.fromHtml.
            tvDateTime.setText(blog.getBlogCreatedDateTime() == null ? "" : Html.fromHtml(blog.getBlogCreatedDateTime()));
        } else {
            loadBlogs();
        }
    }

    /**
     * When online, fetches the blog posts for the fromDate to toDate range with the fixed "0"
     * argument and the empty title, then stores them for the current user. When offline, shows a
     * dialog whose Ok button leaves the screen, along with a connection snackbar.
     */
    public void loadBlogs() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    Collections.sort(SQLite.select(BlogList_Table.BlogId).from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId()))
                            .queryList(), new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList start, BlogList end) {
                            return Long.valueOf(end.getBlogId()).compareTo(Long.valueOf(start.getBlogId()));
                        }
                    });

                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .blogList(methods.convertDateFormat(fromDate),
                                    login.getOrgGroupBatchId(),
                                    login.getOrgId(),
                                    "0",
                                    title,
                                    methods.convertDateFormat(toDate),
                                    new Callback<List<BlogList>>() {
                                        @Override
                                        public void success(List<BlogList> result, Response response) {
                                            // The delete keys on the user id only, so this user's
                                            // cached posts for every org and batch are dropped
                                            // before the reply is saved.
                                            new Delete().from(BlogList.class)
                                                    .where(BlogList_Table.UserId.eq(login.getUserId()))
                                                    .query();

                                            boolean found = false;
                                            for (int i = 0; i < result.size(); i++) {
                                                // Stamping each row with the login's three keys
                                                // makes it match the query in setData.
                                                result.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                                result.get(i).setOrgId(login.getOrgId());
                                                result.get(i).setUserId(login.getUserId());
                                                result.get(i).save();
                                                // The ids are compared as text, so a BlogId of "42"
                                                // matches an id of 42 but "042" does not.
                                                if (BlogId.equals(String.valueOf(result.get(i).getBlogId()))) {
                                                    found = true;
                                                }
                                            }

                                            // setData is retried only when the post is in the
                                            // reply, so a missing id is fetched once.
                                            if (found) {
                                                setData(BlogId);
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, "No data available.");
                                            }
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
                // The dialog cannot be cancelled, so the user must press Ok, which dismisses it
                // and goes back, since there is no post to show.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage("No data available.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mActivity.onBackPressed();
                            }
                        })
                        .show();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment becomes visible again, the header that setHeader sets is restored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Only btnComments is wired to this listener. It hands pushFragmentIgnoreCurrent a new comment
     * list fragment for the same post id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnComments) {
            mActivity.pushFragmentIgnoreCurrent(BlogCommentListFragment.newInstance(BlogId), 3);
        }
    }
}
