/*
 * Shows one news item: its title, an HTML body in a WebView, its creator and its date, all read
 * from the local NewsList table. Rows are matched by news id plus the login's org, batch and user
 * ids. If the row is missing and no fetch has run since the activity was created, it downloads the
 * news list for the past month and replaces this user's cached rows. It then calls setData again,
 * and the newsListFetched flag ensures that second pass never fetches again. The comments button
 * opens the comment list for the same news id.
 */
package com.obtanor.woodridge.Fragments.News;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.NewsList;
import com.obtanor.woodridge.response.NewsList_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailFragment extends BaseFragment implements View.OnClickListener {
    String NewsId = "";
    /**
     * onActivityCreated fills both dates. title stays empty and is sent as the title argument of
     * the list request.
     */
    String fromDate = "", toDate = "", title = "";
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.btnComments)
    AppCompatButton btnComments;
    private String pdfPath;
    /**
     * Prevents a loop between setData and loadNewsList. After one fetch, a row that is still
     * missing leaves the views unchanged instead of triggering another request.
     */
    private boolean newsListFetched = false;

    public static NewsDetailFragment newInstance(String circularId) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", circularId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("NewsId")) {
            NewsId = getArguments().getString("NewsId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
    }

    public void initcomponent() {
        btnComments.setOnClickListener(this);
    }

    public void  loadNewsList(){
        try {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                String newsId="";
                List<NewsList> newsLists = SQLite.select(NewsList_Table.NewsId).from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId())).and(NewsList_Table.OrgId.eq(login_response_table.getOrgId())).and(NewsList_Table.UserId.eq(login_response_table.getUserId())).queryList();
                Collections.sort(newsLists, new Comparator<NewsList>() {
                    @Override
                    public int compare(NewsList newsDatatable, NewsList t1) {
                        Long itemPrice = Long.valueOf(t1.getNewsId());
                        Long othereItemPrice = Long.valueOf(newsDatatable.getNewsId());
                        return itemPrice.compareTo(othereItemPrice);
                    }
                });
                if(newsLists!=null && newsLists.size()>0){
                     newsId = String.valueOf(newsLists.get(0).getNewsId());
                }
                    // The request sends the converted from and to dates, the batch and org ids,
                    // "0" and the title. The success path rebuilds the cache and does not use the
                    // locally computed newsId.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList(methods.convertDateFormat(fromDate), login_response_table.getOrgGroupBatchId(), login_response_table.getOrgId(), "0", title,methods.convertDateFormat(toDate), new Callback<List<NewsList>>() {
                    @Override
                    public void success(List<NewsList> circularDataTables, Response response) {
                        // Deletes every cached row for this user, across all orgs and batches, so
                        // the response fully replaces them.
                        SQLite.delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login_response_table.getUserId())).query();
                        for (int i = 0; i < circularDataTables.size(); i++) {
                            circularDataTables.get(i).setOrgGroupBatchId(login_response_table.getOrgGroupBatchId());
                            circularDataTables.get(i).setOrgId(login_response_table.getOrgId());
                            circularDataTables.get(i).setUserId(login_response_table.getUserId());
                            circularDataTables.get(i).save();
                        }
                        // The flag is set before setData runs again so that a still-missing item
                        // cannot start a second fetch.
                        newsListFetched = true;
                        setData(NewsId);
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
            // With no connection, a dialog that cannot be cancelled tells the user there is no
            // data. Its OK button closes the dialog and leaves the screen through onBackPressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setCancelable(false);
            builder.setMessage("No data available.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            mActivity.onBackPressed();
                        }
                    })
                    .show();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }catch (Exception e){
        e.printStackTrace();
    }
}

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dates must be set before setData, because setData may call loadNewsList, which sends
        // them. Resetting the flag allows one fetch each time the activity is created.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        newsListFetched = false;
        setData(NewsId);
    }

/**
 * Selects only the title, creation time, creator name and remark columns. The views are filled
 * only when a matching row exists; otherwise a fetch happens at most once.
 */
public void setData(String newsId){
    Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
    NewsList newsDatatable = SQLite.select(NewsList_Table.Title,NewsList_Table.NewsCreatedDateTime,NewsList_Table.NewsCreatedUserName,NewsList_Table.NewsRemark).from(NewsList.class).where(NewsList_Table.NewsId.eq(newsId)).and(NewsList_Table.OrgId.eq(login_response_table.getOrgId())).and(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId())).and(NewsList_Table.UserId.eq(login_response_table.getUserId())).querySingle();
    if(newsDatatable!=null) {
        tvQueryTitle.setText(newsDatatable.getTitle());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // NewsRemark is loaded as HTML text with a null base URL and no history URL.
        webView.loadDataWithBaseURL(null, newsDatatable.getNewsRemark(), "text/html", "UTF-8", null);
        tvStatus.setText("Created By: " + newsDatatable.getNewsCreatedUserName());
        tvDateTime.setText(newsDatatable.getNewsCreatedDateTime());
    }else if(!newsListFetched){
        // Not cached locally yet: fetch the news list from the server
        loadNewsList();
    }
}

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, this restores the drawer state and title set by
        // setHeader.
        if (hidden == false) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnComments:
                // Opens the comments screen for the same news id that this screen shows.
                mActivity.pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(NewsId), 3);
                break;
            default:
                break;
        }

    }
}
