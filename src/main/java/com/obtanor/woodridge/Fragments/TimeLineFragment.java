/*
 * Shows the logged-in user's daily feed as a scrolling list and turns a tap on a feed entry into
 * navigation to the matching screen. Setup runs in a fixed order: onViewCreated binds the views
 * and reads the login record, and onActivityCreated then attaches an adapter over the shared feed
 * list and requests the feed. The request's success handler fills that list and either rebuilds
 * the adapter or falls back to the dashboard when the feed is empty. The inner adapter picks a
 * label, an icon and, for gallery entries, an image grid from each entry's ScreenId. Taps on
 * circular, assignment, poll, blog and news entries first download that kind of list again into
 * the user's local DBFlow tables and only then push the detail fragment, while the other listed
 * kinds push their fragment directly. Each network request shows the shared progress indicator and
 * hides it in both its success and failure callbacks.
 */
package com.obtanor.woodridge.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtanor.woodridge.Fragments.Activity.ActivityFragment;
import com.obtanor.woodridge.Fragments.Assignment.AssignmentDetailFragment;
import com.obtanor.woodridge.Fragments.Behaviour.BehaviourViewFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogDetailFragment;
import com.obtanor.woodridge.Fragments.Circular.CircularDetailFragment;
import com.obtanor.woodridge.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.woodridge.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.woodridge.Fragments.News.NewsDetailFragment;
import com.obtanor.woodridge.Fragments.Poll.PollDetailFragment;
import com.obtanor.woodridge.Fragments.Query.QueryDetailFragment;
import com.obtanor.woodridge.Fragments.assignTask.AssignTaskFragment;
import com.obtanor.woodridge.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.obtanor.woodridge.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentList_Table;
import com.obtanor.woodridge.response.AssignmentList_Table_Table;
import com.obtanor.woodridge.response.BlogList;
import com.obtanor.woodridge.response.BlogList_Table;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularData_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.NewsList;
import com.obtanor.woodridge.response.NewsList_Table;
import com.obtanor.woodridge.response.Notification_Table;
import com.obtanor.woodridge.response.PollList;
import com.obtanor.woodridge.response.PollList_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table_Table;
import com.obtanor.woodridge.response.TimeLineListData;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on BaseFragment for mActivity, methods and the date helpers used below. mActivity must be
 * the hosting MainActivity, because it is passed to the adapter's MainActivity constructor and
 * because the title bar, drawer, dashboard button, snackbar layout and fragment stack are all
 * driven through it.
 */
public class TimeLineFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onViewCreated, so it is null before then; initComponent and loadData
     * both dereference it and must run after binding.
     */
    @BindView(R.id.rv_timeline)
    RecyclerView rv_timeline;
    /**
     * Set in initComponent to a vertical LinearLayoutManager; the RecyclerView lays out nothing
     * until it has one.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Made visible only by loadData when the server returns no feed entries, in place of the list.
     */
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * A new instance is created and set on the RecyclerView on each non-empty load; the existing
     * adapter is not notified of changes.
     */
    TimeLineAdapter timeLineAdapter;
    /**
     * Read in onViewCreated; loadNotifications takes the batch, org group, org and user ids from
     * it, so it must be set before that request is made.
     */
    Login_Response_Table userBean;
    /**
     * Holds the last non-null circular list returned by the server; loadCirculars copies rows out
     * of it right after assigning it.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();
    /**
     * The single list shared by the fragment and its adapter: loadData appends the downloaded
     * entries, and the adapter reads this field directly for both the item count and binding.
     */
    ArrayList<TimeLineListData.DailyFeedList> timeLineListDataArrayList = new ArrayList<>();

    /**
     * Set by loadData to the number of feed entries after each load, or 0 when there are none;
     * being static, the value is shared across all instances of this fragment.
     */
    public static int count;
    /**
     * Filled in onViewCreated with the current date and read by loadBlogs as the upper end of the
     * blog date window.
     */
    private String toDate = "";
    /**
     * Filled in onViewCreated from getDateBeforeMonth and read by loadBlogs as the lower end of
     * the blog date window.
     */
    private String fromDate = "";
    private String title = "";

    /**
     * Sets no arguments bundle; everything the fragment shows comes from the login record and the
     * server.
     */
    public static TimeLineFragment newInstance() {
        TimeLineFragment fragment = new TimeLineFragment();
        return fragment;
    }

    /**
     * Requests the feed for the current login and hands the result to loadData. Offline, it shows
     * a snackbar and leaves the list as it is. Exceptions thrown while building the request are
     * printed and dropped, so the caller never sees them.
     */
    public void loadNotifications() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Shown before the request; both callbacks below hide it again.
                methods.isProgressShow(mActivity);
                try {

                    // Org group id and org id are parsed to long here, so a non-numeric value
                    // throws NumberFormatException, which the inner catch prints before any
                    // request is sent. The date argument comes from BaseFragment's
                    // getCurrentDateForDashboard.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getdailyfeedget(userBean.getBatchId(), getCurrentDateForDashboard(), userBean.getOrgGroupBatchId(),
                            Long.parseLong(userBean.getOrgGroupId()),Long.parseLong(userBean.getOrgId()),"API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<TimeLineListData>() {
                                @Override
                                public void success(TimeLineListData timeLineListData, Response response) {
                                    // loadData runs before the progress indicator is hidden, so
                                    // the list is already populated when the indicator goes away.
                                    loadData(timeLineListData);
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Error presentation for Retrofit failures is left to the
                                    // activity's errorType.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // No request is made and no fallback data is loaded; the list keeps whatever
                // entries it already had.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves a downloaded feed into the shared list and switches between the list and the no-data
     * text. An empty result also navigates away to the dashboard.
     */
    private void loadData(TimeLineListData timeLineListData) {
        // Appends to the shared list rather than replacing it, so the adapter created below sees
        // every entry added so far; the list starts empty for each new fragment instance.
        timeLineListDataArrayList.addAll(timeLineListData.dailyFeedLists);
        count = 0;
        // Non-empty branch: for example, 4 entries set count to 4, hide the no-data text, show the
        // list and attach a fresh adapter over the same shared list.
        if (timeLineListDataArrayList != null && timeLineListDataArrayList.size() > 0) {
            count = timeLineListDataArrayList.size();
            tvNoData.setVisibility(View.GONE);
            rv_timeline.setVisibility(View.VISIBLE);
            timeLineAdapter = new TimeLineAdapter(mActivity, timeLineListDataArrayList);
            rv_timeline.setAdapter(timeLineAdapter);
        } else {
            count = 0;
            // An empty feed pushes a new DashBoardFragment through pushFragmentIgnoreCurrent, and
            // the views of this fragment are still switched to the no-data state afterwards.
            mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            tvNoData.setVisibility(View.VISIBLE);
            rv_timeline.setVisibility(View.GONE);
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay
     * public and take no parameters.
     */
    public TimeLineFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timeline, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both dates come from BaseFragment helpers and are computed once per view creation, so
        // they stay fixed while this view exists.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        // Binding has to happen before anything touches rv_timeline or tvNoData, which
        // onActivityCreated does right after this method returns.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The same three activity calls are repeated in onHiddenChanged, so the two places must be
        // kept in step when the title setup changes.
        mActivity.setTitle("TimeLine", 1, false, false, true, false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("TimeLine", 1, false, false, true, false);
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
        }
    }

    /**
     * Prepares the RecyclerView. setHasFixedSize tells it that adapter changes do not change its
     * own size, and the adapter is attached over the shared list, which is still empty at this
     * point, so the list shows nothing until loadData runs.
     */
    public void initComponent() {

        rv_timeline.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_timeline.setLayoutManager(layoutManager);
        timeLineAdapter = new TimeLineAdapter(mActivity, timeLineListDataArrayList);
        rv_timeline.setAdapter(timeLineAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();
        // Replaces any earlier listener on the activity's shared dashboard button; while this
        // fragment is the one that set it, a tap leaves for a new DashBoardFragment through
        // pushFragmentIgnoreCurrent.
        mActivity.ib_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);

            }
        });

        // The feed request is started on each onActivityCreated, and its result is appended by
        // loadData to the shared list.
        loadNotifications();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Downloads the news list again into the user's local NewsList table, then opens
     * NewsDetailFragment for the given id. The feed entry's title arrives as filter. Offline, it
     * only shows a snackbar and does not navigate.
     */
    public void loadNewsList(final String id,final String filter) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // Reads the login record again through Common_Methods rather than using
                    // userBean; the callbacks below capture this copy.
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // Selects only the NewsId column for this org group batch, org and user, so
                    // the returned rows carry just their id.
                    List<NewsList> newsListDataTemp = SQLite.select(NewsList_Table.NewsId).from(NewsList.class).
                            where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).
                            and(NewsList_Table.OrgId.eq(login.getOrgId())).
                            and(NewsList_Table.UserId.eq(login.getUserId())).queryList();

                    // Sorts the ids from highest to lowest; for cached ids 7, 12 and 3 the order
                    // becomes 12, 7, 3, so get(0) holds 12.
                    Collections.sort(newsListDataTemp, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList lhs, NewsList rhs) {
                            return Long.valueOf(rhs.getNewsId()).compareTo(Long.valueOf(lhs.getNewsId()));
                        }
                    });

                    String newsIDVal = "";

                    // newsIDVal becomes the highest cached NewsId as text, or "0" when nothing is
                    // cached for this user and org.
                    if (newsListDataTemp != null && newsListDataTemp.size() > 0) {
                        newsIDVal = String.valueOf(newsListDataTemp.get(0).getNewsId());

                    } else {
                        newsIDVal = "0";
                    }

                    // filter is the tapped entry's title; the other arguments are the org group
                    // batch id, the org id and the fixed values "" and "0".
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList("", login.getOrgGroupBatchId(), login.getOrgId(), "0", filter, "", new Callback<List<NewsList>>() {
                        @Override
                        public void success(List<NewsList> newsDataList, Response response) {
                            // Clears this user's cached news before saving the new list. The
                            // delete is scoped only by user id, so the user's rows for every org
                            // are removed, not just those for the current one.
                            new Delete().from(NewsList.class).
                                    where(NewsList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < newsDataList.size(); i++) {
                                NewsList newsList = newsDataList.get(i);
                                // Each server row is stamped with the org group batch, org and
                                // user ids because the cache query above filters on exactly these
                                // columns.
                                newsList.setOrgGroupBatchId(login.getOrgGroupBatchId());
                                newsList.setOrgId(login.getOrgId());
                                newsList.setUserId(login.getUserId());
                                newsList.save();
                            }
                            methods.isProgressHide();
                            // Navigation happens only after every row has been saved, so the
                            // detail screen opens with the new table contents.
                            mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(id), 3);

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
     * Downloads the circular list again into the user's local table for the current batch, then
     * opens CircularDetailFragment for the id. Unlike the news and blog loaders, there is no
     * try/catch here, so an exception such as a non-numeric batch id propagates to the caller; the
     * adapter's row click handler catches it.
     */
    public void loadCirculars(final String id) {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // The batch id is parsed to long because the circular table's batchId column is
            // compared and set as a long.
            List<CircularData_Table> circularDataTableTemp = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(login.getUserId())).
                            and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).queryList();
            // Sorts cached circulars by id, highest first; ids 40, 55 and 12 become 55, 40, 12.
            Collections.sort(circularDataTableTemp, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table p1, CircularData_Table p2) {
                    return Long.valueOf(p2.getCircularId()).compareTo(Long.valueOf(p1.getCircularId()));
                }
            });
            String circularIDVal = "";

            // "0" marks an empty cache for this user and batch; the success callback uses that
            // marker to decide whether to delete rows first.
            if (circularDataTableTemp != null && circularDataTableTemp.size() > 0) {
                circularIDVal = String.valueOf(circularDataTableTemp.get(0).getCircularId());
            } else {
                circularIDVal = "0";
            }
            // circularIDVal is reassigned above, so Java does not let the anonymous callback
            // capture it; this final copy is the value the callback reads.
            final String finalCircularIDVal = circularIDVal;


            // The arguments are the org group batch id, the user id, the user source id and the
            // user source type id, with the remaining slots fixed to "" or "0".
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3("", login.getOrgGroupBatchId(), "0", "", "", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> circularDataTable1, Response response) {

                    // A null response leaves circularDataTable2 holding the previous list, and the
                    // save loop below is skipped.
                    if (circularDataTable1 != null) {
                        circularDataTable2 = circularDataTable1;
                    }
                    // No cached circulars: clear this user's rows for the batch before saving
                    if (finalCircularIDVal.equals("0")) {
                        new Delete().from(CircularData_Table.class)
                                .where(CircularData_Table_Table.UserId.eq(login.getUserId())).
                                        and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).query();
                    }
                    // Copies each server row into a new CircularData_Table, adding the user and
                    // batch ids. The loop reads circularDataTable2, which was set to this same
                    // response just above.
                    if (circularDataTable1 != null) {
                        for (int i = 0; i < circularDataTable2.size(); i++) {
                            CircularData_Table circular = new CircularData_Table();
                            circular.setUserId(login.getUserId());
                            circular.setCircularId(circularDataTable2.get(i).getCircularId());
                            circular.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                            circular.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                            circular.setRemark(circularDataTable2.get(i).getRemark());
                            circular.setStartDate(circularDataTable2.get(i).getStartDate());
                            circular.setTitle(circularDataTable2.get(i).getTitle());
                            circular.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                            circular.setCircularType(circularDataTable2.get(i).getCircularType());
                            circular.setBatchId(Long.parseLong(login.getBatchId()));
                            // Each saved circular is stored with read set to 0.
                            circular.setRead(0);
                            circular.save();
                        }
                    }

                    methods.isProgressHide();
                    // The detail fragment is pushed only after the saves, and only on success; on
                    // failure nothing is pushed.
                    mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(id), 3);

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
    }

    /**
     * Downloads the assignment list again into the user's local table for the current batch. It
     * then opens AssignmentDetailFragment when proceedFurther is true or shows a toast when it is
     * false; the adapter passes true. Offline, it only shows a snackbar.
     */
    public void loadAssignment(final boolean proceedFurther,final String id) {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            // BatchId is compared here as the string from the login record, not parsed to long as
            // in loadCirculars.
            List<AssignmentList_Table> assignmentTableTemp = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login_response_table.getUserId())).
                            and(AssignmentList_Table_Table.BatchId.eq(login_response_table.getBatchId())).queryList();
            // Sorts cached assignments by id, highest first, so get(0) holds the largest id.
            Collections.sort(assignmentTableTemp, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table p1, AssignmentList_Table p2) {
                    return Long.valueOf(p2.getAssignmentId()).compareTo(Long.valueOf(p1.getAssignmentId()));
                }
            });

            String assignmentIDValue = "";

            // assignmentIDValue stays "" when nothing is cached, where the other loaders fall back
            // to "0".
            if (assignmentTableTemp != null && assignmentTableTemp.size() > 0) {
                assignmentIDValue = String.valueOf(assignmentTableTemp.get(0).getAssignmentId());
            }


            // The batch id leads the arguments here, followed by fixed "", "0", "", "" and then
            // the user id, user source id and user source type id.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3( login_response_table.getBatchId(), "","0","", "", login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> assignmentDataTable2s, Response response) {
                    // Removes this user's assignments for the current batch unconditionally, so
                    // after the loop the table holds exactly the rows the server returned for that
                    // batch.
                    new Delete().from(AssignmentList_Table.class)
                            .where(AssignmentList_Table_Table.UserId.eq(login_response_table.getUserId())).
                                    and(AssignmentList_Table_Table.BatchId.eq(login_response_table.getBatchId())).query();
                    // Copies each server row into a new AssignmentList_Table, stamped with the
                    // user and batch ids and stored with read set to 0.
                    for (int i = 0; i < assignmentDataTable2s.size(); i++) {
                        AssignmentList_Table assignmentList = new AssignmentList_Table();
                        assignmentList.setUserId(login_response_table.getUserId());
                        assignmentList.setAssignmentId(assignmentDataTable2s.get(i).getAssignmentId());
                        assignmentList.setTitle(assignmentDataTable2s.get(i).getTitle());
                        assignmentList.setCreatedUserName(assignmentDataTable2s.get(i).getCreatedUserName());
                        assignmentList.setEndDate(assignmentDataTable2s.get(i).getEndDate());
                        assignmentList.setRemark(assignmentDataTable2s.get(i).getRemark());
                        assignmentList.setStartDate(assignmentDataTable2s.get(i).getStartDate());
                        assignmentList.setSubjectName(assignmentDataTable2s.get(i).getSubjectName());
                        assignmentList.setAttachmentCount(assignmentDataTable2s.get(i).getAttachmentCount());
                        assignmentList.setRead(0);
                        assignmentList.setBatchId(login_response_table.getBatchId());
                        assignmentList.save();
                    }
                    methods.isProgressHide();
                    // Navigation depends only on proceedFurther, which is the flag the caller
                    // passed in; the content of the response does not affect it.
                    if (proceedFurther) {
                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(id), 3);
                    } else {
                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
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
    }

    /**
     * Downloads the poll list again into the user's local table, sends the in-app "OpenPoll"
     * broadcast and then opens PollDetailFragment. When offline, it differs from every other
     * loader in this class: it still broadcasts and opens the detail screen after the snackbar.
     */
    public void loadPolls(final boolean proceedFurther,final String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    // Only the org group batch id, the user id and the user source type id are
                    // sent; no cached id is looked up first.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(login_response_table.getOrgGroupBatchId(), login_response_table.getUserId(), login_response_table.getUserSourceTypeId(), new Callback<List<PollList>>() {
                        @Override
                        public void success(final List<PollList> pollLists, Response response) {
                            // Progress is hidden before the delete and save work starts, not after
                            // it as in the other loaders.
                            methods.isProgressHide();
                            // The delete is scoped only by user id, so the user's polls for every
                            // batch are cleared before saving.
                            new Delete().from(PollList.class).
                                    where(PollList_Table.UserId.eq(login_response_table.getUserId())).query();
                            for (int i = 0; i < pollLists.size(); i++) {
                                // Each save has its own try, so a failure on one poll is printed
                                // and skipped while the remaining polls are still saved.
                                try {
                                    PollList poll = new PollList();
                                    poll.setIsOpen(pollLists.get(i).getIsOpen());
                                    poll.setPollCreatedDateTime(pollLists.get(i).getPollCreatedDateTime());
                                    poll.setPollId(pollLists.get(i).getPollId());
                                    poll.setPollRemark(pollLists.get(i).getPollRemark());
                                    poll.setPollResultUserId(pollLists.get(i).getPollResultUserId());
                                    poll.setPollTitle(pollLists.get(i).getPollTitle());
                                    // User and batch ids come from the login record, not from the
                                    // server row.
                                    poll.setUserId(login_response_table.getUserId());
                                    poll.setBatchId(login_response_table.getBatchId());
                                    poll.setTotalPollVote(pollLists.get(i).getTotalPollVote());
                                    poll.save();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // LocalBroadcastManager delivers the "OpenPoll" intent only to
                            // receivers registered inside this app process.
                            Intent i = new Intent("OpenPoll");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(i);
                            // proceedFurther comes from the caller; the adapter passes true, which
                            // opens the poll detail.
                            if (proceedFurther) {
                                mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id), 3);
                            } else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    // An exception thrown while building the request would leave the indicator
                    // shown, so it is hidden here.
                    methods.isProgressHide();
                    e.printStackTrace();
                }
            } else {
                // The offline path repeats the broadcast and the navigation from the success path
                // without saving anything first.
                Intent i = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(i);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Hides progress for exceptions outside the inner try, such as one thrown by the
            // offline branch.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Downloads the blog list for the stored date window again into the user's local BlogList
     * table, then opens BlogDetailFragment for the id. The feed entry's title arrives as filter.
     */
    public void loadBlogs(final String id,final String filter) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // Selects only BlogId for this org group batch, org and user, so the rows
                    // carry just their ids.
                    List<BlogList> blogListDataTemp = SQLite.select(BlogList_Table.BlogId).from(BlogList.class).
                            where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).
                            and(BlogList_Table.OrgId.eq(login.getOrgId())).
                            and(BlogList_Table.UserId.eq(login.getUserId())).queryList();

                    // Sorts cached blog ids highest first; ids 5, 9 and 2 become 9, 5, 2.
                    Collections.sort(blogListDataTemp, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList lhs, BlogList rhs) {
                            return Long.valueOf(rhs.getBlogId()).compareTo(Long.valueOf(lhs.getBlogId()));
                        }
                    });

                    String newsIDVal = "";

                    // The highest cached BlogId, or "0" when none is cached, is sent as the id
                    // argument of the request below.
                    if (blogListDataTemp != null && blogListDataTemp.size() > 0) {
                        newsIDVal = String.valueOf(blogListDataTemp.get(0).getBlogId());

                    } else {
                        newsIDVal = "0";
                    }

                    // fromDate and toDate were fixed in onViewCreated, so every blog request from
                    // this view uses the same window.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(fromDate, login.getOrgGroupBatchId(), login.getOrgId(), newsIDVal, filter, toDate, new Callback<List<BlogList>>() {
                        @Override
                        public void success(List<BlogList> blogListDataList, Response response) {
                            // The delete is scoped only by user id, which clears the user's blogs
                            // for every org before the new rows are saved.
                            new Delete().from(BlogList.class).
                                    where(BlogList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < blogListDataList.size(); i++) {
                                BlogList blogList = blogListDataList.get(i);
                                // The org and user columns are stamped on each row because the
                                // cache query above filters on them.
                                blogList.setOrgGroupBatchId(login.getOrgGroupBatchId());
                                blogList.setOrgId(login.getOrgId());
                                blogList.setUserId(login.getUserId());
                                blogList.save();
                            }

                            methods.isProgressHide();
                            // Navigation follows the saves inside the success callback; a failed
                            // request never opens the detail.
                            mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(id), 3);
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
     * Downloads the queries for a category again into the local QueryListResponse_Table and then
     * chains into get_Query_Category, which decides whether to open QueryDetailFragment. When
     * offline, it still calls get_Query_Category after the snackbar.
     */
    public void get_Query_list(final Context context, String queryCategoryid, String Id_or_Name, boolean fromQueryOpener, boolean isToCallCategoryApi,final String id) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // Uses getActivity() for the progress dialog, while the hide call goes through the
                // same shared methods object.
                methods.isProgressShow(getActivity());

                    // The category id and the Id_or_Name value are passed through to the request
                    // unchanged.
                    WebApiClient.getInstance(context).getWebApi_gson().getQueryList(queryCategoryid, Id_or_Name, new Callback<List<QueryListResponse_Table>>() {
                        @Override
                        public void success(final List<QueryListResponse_Table> queryListResponse_tableList, Response response) {
                            // This lookup for the current user and batch only decides whether the
                            // delete below runs; its rows are not used further.
                            List<QueryListResponse_Table> query_listFromDB = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.
                                    eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).queryList();
                            if (query_listFromDB != null && query_listFromDB.size() > 0) {
                                // The delete is scoped by user id alone. For example, if the user
                                // has cached rows for batches A and B and B is current, both A's
                                // and B's rows are removed.
                                new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            }
                            // Rows are saved only for an HTTP 200 status; for any other status the
                            // table is left as the delete above left it.
                            if (response.getStatus() == 200) {

                                // The user id is read once before the loop, while the batch id is
                                // fetched again for each row at the setBatchId call.
                                final String LoginUserId = Common_Methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < queryListResponse_tableList.size(); i++) {
                                    QueryListResponse_Table queryList = new QueryListResponse_Table();
                                    queryList.setLogin_UserId(LoginUserId);
                                    queryList.setStatusId(queryListResponse_tableList.get(i).getStatusId());
                                    queryList.setQueryCategoryId(queryListResponse_tableList.get(i).getQueryCategoryId());
                                    queryList.setCreatedDateTime(queryListResponse_tableList.get(i).getCreatedDateTime());
                                    queryList.setQueryId(queryListResponse_tableList.get(i).getQueryId());
                                    queryList.setStatusMaster(queryListResponse_tableList.get(i).getStatusMaster());
                                    queryList.setRemark(queryListResponse_tableList.get(i).getRemark());
                                    queryList.setTitle(queryListResponse_tableList.get(i).getTitle());
                                    queryList.setQueryCategoryMaster(queryListResponse_tableList.get(i).getQueryCategoryMaster());
                                    queryList.setIsUserView(queryListResponse_tableList.get(i).getIsUserView());
                                    queryList.setBatchId(Common_Methods.getLoginUser(mActivity).getBatchId());
                                    queryList.save();
                                }

                            }
                            methods.isProgressHide();
                            // The category request is chained whatever the status was, and
                            // isToCallCategoryApi is handed on as the flag that decides navigation
                            // there.
                            get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi,id);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Unlike the other failure handlers, this one reports the error before
                            // hiding progress.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });


            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // get_Query_Category checks connectivity again, so when offline it shows its own
                // snackbar and returns without navigating.
                get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi,id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Downloads the query categories for an org again into QueryCategoryRespo_Table for the
     * current user. On success it opens QueryDetailFragment when fromWhereRequest is true and
     * shows a toast otherwise. When offline, it only shows a snackbar.
     */
    public void get_Query_Category(String orgId, boolean fromWhereRequest,final String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(orgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespo_List, Response response) {
                        // The existing categories for the user are read only to decide whether the
                        // delete below is needed.
                        List<QueryCategoryRespo_Table> query_listFromDB = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.
                                eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (query_listFromDB != null && query_listFromDB.size() > 0) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        final String LoginUserId = Common_Methods.getLoginUser(mActivity).getUserId();
                        // Each category is stored with just its id, its title and the login user
                        // id.
                        for (int i = 0; i < queryCategoryRespo_List.size(); i++) {

                            QueryCategoryRespo_Table queryCategory_Table = new QueryCategoryRespo_Table();
                            queryCategory_Table.setQueryCategoryId(queryCategoryRespo_List.get(i).getQueryCategoryId());
                            queryCategory_Table.setTitle(queryCategoryRespo_List.get(i).getTitle());
                            queryCategory_Table.setLogin_UserId(LoginUserId);
                            queryCategory_Table.save();
                        }
                        methods.isProgressHide();
                        // fromWhereRequest is the isToCallCategoryApi value passed down from
                        // get_Query_List.
                        if (fromWhereRequest) {
                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(id), 3);

                        } else {
                            Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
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

    /**
     * Non-static inner class, so it can call the fragment's loaders and read the fragment's
     * timeLineListDataArrayList directly. Row taps route through the proceed helpers below into
     * those loaders or straight into fragment pushes.
     */
    class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {
        /**
         * Set in the constructor; both places in this file that construct the adapter pass
         * timeLineListDataArrayList, so it refers to the same list that binding and counting read
         * from the fragment.
         */
        ArrayList<TimeLineListData.DailyFeedList> list = new ArrayList<>();
        /**
         * Shadows the fragment's mActivity inside the adapter; Glide, intents and fragment pushes
         * below use this copy.
         */
        MainActivity mActivity;

        public TimeLineAdapter(MainActivity mActivity, ArrayList<TimeLineListData.DailyFeedList> timeLineListDataArrayList) {
            this.list = timeLineListDataArrayList;
            this.mActivity = mActivity;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Each row is inflated from row_timeline without attaching it; RecyclerView adds the
            // row to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timeline, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // Reads from the fragment's list field; the adapter's own list holds the same
                // object.
                final TimeLineListData.DailyFeedList timeLineListData = timeLineListDataArrayList.get(position);

                holder.tvTitle.setText(timeLineListData.Title);

                // Remark is parsed as HTML, so markup in it shows up as formatting rather than as
                // literal tags.
                holder.tvMessage.setText(Html.fromHtml(timeLineListData.Remark));
                // getLineCount is 0 until the TextView has been laid out, so the measurement is
                // posted to run after layout.
                holder.tvMessage.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = holder.tvMessage.getLineCount();
                        // Acts only while Read More is hidden, so a row that is already clamped or
                        // expanded is not reset. A 5-line remark shows the link and is clamped to
                        // 3 lines; a 2-line remark leaves the link hidden.
                        if (holder.tvReadMore.getVisibility() == View.GONE){
                            if (lineCount > 3) {
                                holder.tvReadMore.setVisibility(View.VISIBLE);
                                holder.tvMessage.setMaxLines(3);
                            } else {
                                holder.tvReadMore.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // Toggles between the clamped and the full remark each time the link is tapped.
                holder.tvReadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The link's visible text is compared, ignoring case, with the readmore
                        // string resource; the HTML underline is only a span, so toString yields
                        // just the words. A match expands the remark to up to 100 lines.
                        if (holder.tvReadMore.getText().toString().equalsIgnoreCase(getResources().getString(R.string.readmore))) {

                            holder.tvMessage.setMaxLines(100);
                            holder.tvReadMore.setText(Html.fromHtml("<u>Read Less</u>"));
                        } else {
                            holder.tvMessage.setMaxLines(3);
                            holder.tvReadMore.setText(Html.fromHtml("<u>Read More</u>"));
                        }
                    }
                });

                // Shows CreatedDateTime exactly as received; proceedHomework expects this same
                // string in yyyy/MM/dd HH:mm:ss form.
                holder.tvTime.setText(timeLineListData.CreatedDateTime);

                // Chooses the row's label and icon; any ScreenId that is not listed falls to the
                // Alert label and icon. The click handler below switches on the same values.
                switch (timeLineListData.ScreenId) {
                    case "20085":
                        holder.screenType.setText("Circular");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);
                        break;
                    case "20093":
                        holder.screenType.setText("Assignment");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);
                        break;
                    // Gallery rows pick one of four grid layouts by attachment count, with a "+N"
                    // overlay when there are more than four.
                    case "20183":
                        holder.screenType.setText("Gallery");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);
                        // With zero attachments the photo container is not made visible here.
                        if (timeLineListData.dailyFeedAttachmentLists.size() > 0) {
                            holder.llPhotoView.setVisibility(View.VISIBLE);
                            if (timeLineListData.dailyFeedAttachmentLists.size() == 1) {
                                holder.photoView1.setVisibility(View.VISIBLE);
                                // The placeholder and the error image are both the default user
                                // icon, and both disk and memory caching are off, so each bind
                                // loads the image from its URL again.
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView1img1);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);

                                // Each tap opens GalleryActivity with the feed entry Id as ID and
                                // the tapped image's index, here 0, as POSITION.
                                holder.photoView1img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });
                            } else if (timeLineListData.dailyFeedAttachmentLists.size() == 2) {
                                // Two attachments fill the two-image layout; only photoView2 is
                                // shown.
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView2img1);
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(1).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView2img2);
                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.VISIBLE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);

                                holder.photoView2img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                holder.photoView2img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 1);
                                        mActivity.startActivity(intent);
                                    }
                                });

                            } else if (timeLineListData.dailyFeedAttachmentLists.size() == 3) {
                                // Three attachments fill the three-image layout; only photoView3
                                // is shown.
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView3img1);
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(1).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView3img2);
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(2).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView3img3);
                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.VISIBLE);
                                holder.photoView4.setVisibility(View.GONE);
                                holder.rlMore.setVisibility(View.GONE);

                                holder.photoView3img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                holder.photoView3img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 1);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                holder.photoView3img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 2);
                                        mActivity.startActivity(intent);
                                    }
                                });

                            } else if (timeLineListData.dailyFeedAttachmentLists.size() == 4) {
                                // Exactly four attachments fill the four-image layout without the
                                // overlay.
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView4img1);
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(1).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView4img2);
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(2).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView4img3);
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(3).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView4img4);
                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.VISIBLE);
                                holder.rlMore.setVisibility(View.GONE);

                                holder.photoView4img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                holder.photoView4img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 1);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                holder.photoView4img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 2);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                holder.photoView4img4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 3);
                                        mActivity.startActivity(intent);
                                    }
                                });

                            } else {
                                // More than four attachments reuse the four-image layout and show
                                // rlMore on top of it.
                                holder.photoView1.setVisibility(View.GONE);
                                holder.photoView2.setVisibility(View.GONE);
                                holder.photoView3.setVisibility(View.GONE);
                                holder.photoView4.setVisibility(View.VISIBLE);
                                holder.rlMore.setVisibility(View.VISIBLE);
                                // The overlay counts the images that are not shown: 7 attachments
                                // show four images and "+3".
                                holder.txtExtraImageCount.setText("+" + (timeLineListData.dailyFeedAttachmentLists.size() - 4));
                                // Only the first four URLs are loaded; the images after them are
                                // reachable only through GalleryActivity.
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(0).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView4img1);
                                holder.photoView4img1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 0);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                holder.photoView4img2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 1);
                                        mActivity.startActivity(intent);
                                    }
                                });

                                holder.photoView4img3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mActivity, com.obtanor.woodridge.GalleryActivity.class);
                                        intent.putExtra("ID", timeLineListData.Id);
                                        intent.putExtra("POSITION", 2);
                                        mActivity.startActivity(intent);
                                    }
                                });
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(1).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView4img2);
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(2).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView4img3);
                                Glide.with(mActivity).load(timeLineListData.dailyFeedAttachmentLists.get(3).URL).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.icon_user_default)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.icon_user_default)).into(holder.photoView4img4);
                            }
                        }
                        break;
                    // The remaining labelled ids only set a label and an icon, with no extra
                    // content.
                    case "20204":
                        holder.screenType.setText("Poll");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);
                        break;
                    case "20563":
                        holder.screenType.setText("Classwork | Homework");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);
                        break;
                    case "20209":
                        holder.screenType.setText("Activity");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);
                        break;
                    case "20130":
                        holder.screenType.setText("Behaviour");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_behav);
                        break;
                    case "20577":
                        holder.screenType.setText("Birthday");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_bday);
                        break;
                    case "20172":
                        holder.screenType.setText("My Task");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_task);
                        break;
                    case "20099":
                        holder.screenType.setText("Blog");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);
                        break;
                    case "20104":
                        holder.screenType.setText("News");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_news);
                        break;
                    // Rows with an unlisted ScreenId are labelled Alert, and tapping them only
                    // shows a "No Data Found" toast.
                    default:
                        holder.screenType.setText("Alert");
                        holder.fabNotification.setImageResource(R.drawable.ic_noti_alert);
                        break;
                }

                // Routes a row tap by ScreenId. Any exception thrown synchronously, for example
                // from loadCirculars, is caught by the empty catch below and dropped without a
                // message.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            switch (timeLineListData.ScreenId) {
                                case "20085":
                                    // Circulars, assignments, polls, blogs and news go through the
                                    // fragment's loaders, which download and cache the list again
                                    // before pushing the detail screen.
                                    proceedCirculars(timeLineListData.Id);
                                    break;
                                case "20093":
                                    proceedAssignments(position, null, null, timeLineListData.Id);
                                    break;
                                case "20204":
                                    proceedPoll(position, null, null, timeLineListData.Id);
                                    break;
                                case "20563":
                                    proceedHomework(position, null, null, timeLineListData.Id, timeLineListData.CreatedDateTime);
                                    break;
                                case "20209":
                                    // Activity, behaviour and birthday rows push their fragment
                                    // directly and do not pass the entry id.
                                    mActivity.pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                                    break;
                                case "20130":
                                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance(), 3);
                                    break;
                                case "20577":
                                    mActivity.pushFragmentDontIgnoreCurrent(BirthdayFragment.newInstance(), 3);
                                    break;
                                case "20172":
                                    // A login whose user source type id equals "95" gets
                                    // AssignTaskFragment; any other value gets
                                    // AssignedTaskListStudentFragment. A null id throws here and
                                    // is swallowed by the catch.
                                    if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equals("95")) {
                                        mActivity.pushFragmentDontIgnoreCurrent(new AssignTaskFragment(), 3);

                                    } else {
                                        mActivity.pushFragmentDontIgnoreCurrent(new AssignedTaskListStudentFragment(), 3);

                                    }
                                    break;
                                case "20183":
                                    // Gallery rows pass the entry's title and use its Remark as
                                    // the description.
                                    proceedGallery(timeLineListData.Id, timeLineListData.Title, timeLineListData.Remark);
                                    break;
                                case "20099":
                                    proceedBlog(timeLineListData.Id, timeLineListData.Title);
                                    break;
                                case "20104":
                                    proceedNews(timeLineListData.Id, timeLineListData.Title);
                                    break;

                                default:
                                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                    break;
                            }
                        }catch (Exception e){

                        }
                    }

                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Forwards the entry's title as the filter argument of loadBlogs.
         */
        private void proceedBlog(String id, String title) {
            loadBlogs(id, title);
        }

        /**
         * Forwards the entry's title as the filter argument of loadNewsList.
         */
        private void proceedNews(final String id, String title) {
            loadNewsList(id, title);
        }

        /**
         * Reformats the feed timestamp into a day-first date and opens HomeworkDetailFragment with
         * the id and that date. If parsing fails, the exception is swallowed and nothing opens.
         */
        private void proceedHomework(final int position, final List<Notification_Table> notificationTableList, final Login_Response_Table login_response_table, final String id, final String createdDateTime) {
            try {
                // A value in yyyy/MM/dd HH:mm:ss form is parsed and then printed again as
                // dd/MM/yyyy, which drops the time of day.
                SimpleDateFormat spf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                Date newDate = spf.parse(createdDateTime);
                spf = new SimpleDateFormat("dd/MM/yyyy");
                String date = spf.format(newDate);
                mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(id, date), 3);
            } catch (Exception e) {

            }
        }

        /**
         * Opens the gallery detail directly without any network call; a null title is replaced by
         * "Gallery", and 0L is passed as the third argument.
         */
        private void proceedGallery(final String id, String title, String description) {
            try {

                mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(id, title == null ? "Gallery" : title, 0L, description), 3);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Opens polls through loadPolls with proceedFurther set to true, so both the online and
         * the offline paths end in PollDetailFragment.
         */
        private void proceedPoll(final int position, final List<Notification_Table> notificationTableList, final Login_Response_Table login_response_table, final String id) {
            try {

                loadPolls(true, id);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Passes proceedFurther as true, so a successful download opens AssignmentDetailFragment
         * rather than the toast.
         */
        private void proceedAssignments(final int position, final List<Notification_Table> notificationTableList, final Login_Response_Table login_response_table, final String id) {

            loadAssignment(true, id);

        }

        /**
         * Circulars have no flag; loadCirculars always navigates after a successful download.
         */
        private void proceedCirculars(final String id) {
            loadCirculars(id);
        }


        @Override
        public int getItemCount() {
            return timeLineListDataArrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }


        /**
         * Holds the views of one row_timeline item. ButterKnife fills the fields in the
         * constructor, which is why they are not private.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.fabNotification)
            ImageView fabNotification;
            @BindView(R.id.screenType)
            AppCompatTextView screenType;
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvMessage)
            AppCompatTextView tvMessage;
            @BindView(R.id.tvReadMore)
            AppCompatTextView tvReadMore;
            @BindView(R.id.tvDate)
            TextView tvDate;
            @BindView(R.id.tvTime)
            AppCompatTextView tvTime;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.ivPhoto)
            AppCompatImageView ivPhoto;
            /**
             * The photo container is shown only for gallery entries that have at least one
             * attachment.
             */
            @BindView(R.id.llphotoview)
            LinearLayout llPhotoView;
            /**
             * Only one of photoView1 to photoView4 is visible for a gallery row, chosen by the
             * attachment count.
             */
            @BindView(R.id.photoView1)
            LinearLayout photoView1;
            @BindView(R.id.photoView2)
            LinearLayout photoView2;
            @BindView(R.id.photoView3)
            LinearLayout photoView3;
            @BindView(R.id.photoView4)
            LinearLayout photoView4;
            @BindView(R.id.llVideoView)
            RelativeLayout llVideoView;
            @BindView(R.id.photoView1img1)
            AppCompatImageView photoView1img1;
            @BindView(R.id.videothumbcontainer)
            AppCompatImageView videothumbcontainer;
            @BindView(R.id.photoView2img1)
            AppCompatImageView photoView2img1;
            @BindView(R.id.photoView2img2)
            AppCompatImageView photoView2img2;
            @BindView(R.id.photoView3img1)
            AppCompatImageView photoView3img1;
            @BindView(R.id.photoView3img2)
            AppCompatImageView photoView3img2;
            @BindView(R.id.photoView3img3)
            AppCompatImageView photoView3img3;
            @BindView(R.id.photoView4img1)
            AppCompatImageView photoView4img1;
            @BindView(R.id.photoView4img2)
            AppCompatImageView photoView4img2;
            @BindView(R.id.photoView4img3)
            AppCompatImageView photoView4img3;
            @BindView(R.id.photoView4img4)
            AppCompatImageView photoView4img4;
            /**
             * Shows "+N" for the images beyond the first four.
             */
            @BindView(R.id.txtExtraImageCount)
            AppCompatTextView txtExtraImageCount;
            /**
             * This overlay is visible only when an entry has more than four attachments.
             */
            @BindView(R.id.rlMore)
            RelativeLayout rlMore;

            /**
             * ButterKnife binds every annotated field from the inflated row, so they are usable as
             * soon as the holder is created.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }


}
