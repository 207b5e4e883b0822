/*
 * Shows the logged-in user's blog entries in a vertical list, first from rows cached in the local
 * DBFlow table and then from a web request filtered by a date range and an optional title.
 * onActivityCreated calls loadData to fill the list from the cache, then loadBlogs. loadBlogs
 * fetches from the server, replaces the user's cached rows with the response and calls loadData
 * again, so the list is rebuilt from the database. The filter card and the search button open a
 * dialog that edits the shared fromDate, toDate and title fields before a new fetch. The login
 * record from Common_Methods supplies the ids that scope both the query and the saved rows.
 */
package com.obtanor.woodridge.Fragments.Blog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Adapter.BlogListAdapter;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogListFragment extends BaseFragment {

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.cvFilter)
    CardView cvFilter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Rows given to the adapter; loadData replaces this reference with each query result, so the
     * adapter built in onViewCreated starts out with this empty list.
     */
    List<BlogList> hwDataTable = new ArrayList<>();
    BlogListAdapter activityAdapter;
    /**
     * Filter state shared by the dialog, the label and loadBlogs; kept as display text and passed
     * through convertDateFormat only when sent to the server.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Title filter sent with the request; empty until the dialog is applied with a name, and set
     * back to empty when the dialog is applied with dates only.
     */
    String title = "";


    public static BlogListFragment newInstance() {
        return new BlogListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any of the annotated views below are used, or they are
        // still null.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.hideTitleBar(false);
        // The default range runs from one month before today up to today, and the label shows it
        // as from-to.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        fabSearch.setVisibility(View.GONE);
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter is set up on the still-empty list so the RecyclerView has one before
        // loadData runs; loadData then sees a non-null adapter and passes its rows to addData.
        activityAdapter = new BlogListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
        setRecyclerItemDecorater(rv_circular);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first so the list fills without waiting for the network; loadBlogs
        // then refreshes the cache and calls loadData again on success.
        loadData();
        loadBlogs();
    }


    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Builds a full-width dialog seeded with the current dates; Apply writes the chosen filters
     * back into the fields and refetches, while Cancel only closes it.
     */
    void openSearchDialog() {
        final Dialog mSearchDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list, null);
        mSearchDialog.setContentView(view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp = mSearchDialog.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mSearchDialog.getWindow().setAttributes(lp);
        final AppCompatEditText acetName = view.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);
        // TYPE_NULL stops the soft keyboard from opening, so the date fields are filled only
        // through openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = view.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty name is enough on its own: the dates are taken as they stand without
                // isValidFromAndToDates, and the dialog closes before the fetch.
                if (acetName.getText().toString().trim().length() > 0) {
                    txtTagName.setVisibility(View.VISIBLE);
                    mSearchDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    loadBlogs();
                } else {
                    txtTagName.setVisibility(View.GONE);
                    // With no name, both dates are required and must pass isValidFromAndToDates;
                    // otherwise the dialog stays open and a toast explains why.
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            mSearchDialog.dismiss();
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            // title becomes empty here, which drops any earlier name filter from
                            // the next request; the tag label was already hidden above.
                            title = acetName.getText().toString().trim();
                            txtTagName.setText(title);
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            txtFromDateToDate.setText(fromDate + "-" + toDate);
                            loadBlogs();
                        } else
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchDialog.dismiss();
            }
        });


        mSearchDialog.show();
    }


    /**
     * Reads only the id, title, creation time and creator name columns of rows stamped with the
     * current user's batch, org and user ids, then switches between the list and the empty-state
     * text. A null or empty result hides the list; otherwise the rows go to the existing adapter
     * through addData, or to a new adapter if there is none yet.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        hwDataTable = SQLite.select(BlogList_Table.BlogId,
                BlogList_Table.Title, BlogList_Table.BlogCreatedDateTime,BlogList_Table.BlogCreatedUserName)
                .from(BlogList.class)
                .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                .and(BlogList_Table.UserId.eq(login.getUserId()))
                .queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (activityAdapter == null) {
                    activityAdapter = new BlogListAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(hwDataTable);
                }

            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }

    }

    /**
     * When offline only a snackbar is shown and the cache is left as it is. Otherwise the progress
     * indicator is shown, and both callbacks hide it again.
     */
    public void loadBlogs() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    List<BlogList> list = SQLite.select(BlogList_Table.BlogId)
                            .from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId()))
                            .queryList();
                    Collections.sort(list, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList o1, BlogList o2) {
                            return Long.valueOf(o2.getBlogId()).compareTo(Long.valueOf(o1.getBlogId()));
                        }
                    });

                    // Dates reach the server through convertDateFormat, in the order the blogList
                    // call takes: from date, batch id, org id, a fixed "0", title, then to date.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(methods.convertDateFormat(fromDate), login.getOrgGroupBatchId(), login.getOrgId(), "0", title,  methods.convertDateFormat(toDate),new Callback<List<BlogList>>() {
                        @Override
                        public void success(List<BlogList> lstResponse, Response response) {
                            // Every cached blog row with this user id is deleted before the new
                            // rows are saved, whatever its batch or org, so an empty response
                            // leaves nothing and loadData shows the no-data text.
                            new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < lstResponse.size(); i++) {
                                // Each row is stamped with the login's batch, org and user ids so
                                // that loadData's where clause matches it once saved.
                                lstResponse.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                lstResponse.get(i).setOrgId(login.getOrgId());
                                lstResponse.get(i).setUserId(login.getUserId());
                                lstResponse.get(i).save();
                            }
                            // The list is rebuilt from the database rather than from lstResponse,
                            // so it shows exactly what was saved.
                            loadData();

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the cached rows stay as they were and the error goes to
                            // the activity's errorType handling.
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
     * Hiding and showing a fragment does not rerun onViewCreated, so the title and title bar are
     * restored here each time it becomes visible.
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
