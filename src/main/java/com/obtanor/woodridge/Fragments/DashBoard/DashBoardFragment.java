package com.obtanor.woodridge.Fragments.DashBoard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtanor.woodridge.Adapter.MainDashBoardAdapter;
import com.obtanor.woodridge.Fragments.Activity.ActivityFragment;
import com.obtanor.woodridge.Fragments.AdminTimeTable;
import com.obtanor.woodridge.Fragments.Assignment.AssignmentFragment;
import com.obtanor.woodridge.Fragments.Assignment.CreateAssignmentMainFragment;
import com.obtanor.woodridge.Fragments.Attendance.AttendanceFragment;
import com.obtanor.woodridge.Fragments.Attendance.CreateAttendanceFragment_New;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.Behaviour.BehaviourViewFragment;
import com.obtanor.woodridge.Fragments.Birthday.BirthdayFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogListFragment;
import com.obtanor.woodridge.Fragments.Calendar.Calender_fragment;
import com.obtanor.woodridge.Fragments.Circular.CircularFragment_New;
import com.obtanor.woodridge.Fragments.EmpPaySlipDetail;
import com.obtanor.woodridge.Fragments.EmployeeTimeSheetMainFragment;
import com.obtanor.woodridge.Fragments.EmployeedropdownlistFragment;
import com.obtanor.woodridge.Fragments.Fees.MainFeesFragment;
import com.obtanor.woodridge.Fragments.Gallery.FragmentGallery;
import com.obtanor.woodridge.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.obtanor.woodridge.Fragments.LibraryMain;
import com.obtanor.woodridge.Fragments.MainAlertFragment;
import com.obtanor.woodridge.Fragments.MyClass.MyClassFragment;
import com.obtanor.woodridge.Fragments.News.NewsListFragment;
import com.obtanor.woodridge.Fragments.Poll.PollsFragment;
import com.obtanor.woodridge.Fragments.Query.QueryListFragment;
import com.obtanor.woodridge.Fragments.QueryQueue.QueryQueueListFragment;
import com.obtanor.woodridge.Fragments.ResultSheet.ResultsheetFragment;
import com.obtanor.woodridge.Fragments.Results.ResultsFragment;
import com.obtanor.woodridge.Fragments.Staff.StaffFragment;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.StudentClassDivisionListFragment;
import com.obtanor.woodridge.Fragments.StudentPhotoUploadFragment;
import com.obtanor.woodridge.Fragments.TeacherProfile;
import com.obtanor.woodridge.Fragments.TimeLineFragment;
import com.obtanor.woodridge.Fragments.UsefulInfo.UsefulInfoFragment;
import com.obtanor.woodridge.Fragments.UsefulLinks.UsefulLinksFragment;
import com.obtanor.woodridge.Fragments.VisitorGetPassFragment;
import com.obtanor.woodridge.Fragments.assignTask.AssignTaskFragment;
import com.obtanor.woodridge.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.obtanor.woodridge.Fragments.canteen.CanteenSearchListFragment;
import com.obtanor.woodridge.Fragments.circular_new.CreateCircularMainFragment;
import com.obtanor.woodridge.Fragments.createBehavior.CreateBehaviorListFragment;
import com.obtanor.woodridge.Fragments.emp_timetable.EmployeeTimeTableFragment;
import com.obtanor.woodridge.Fragments.feedback.FeedbackForListFragment;
import com.obtanor.woodridge.Fragments.homework.CreateClassworkMainFragment;
import com.obtanor.woodridge.Fragments.homework.StudentHomeworkFragment;
import com.obtanor.woodridge.Fragments.leaveListing.LeaveListingFragment;
import com.obtanor.woodridge.Fragments.lessonPlan.EmpLessonPlanFragment;
import com.obtanor.woodridge.Fragments.lessonPlan.LessonPlanListingFragment;
import com.obtanor.woodridge.Fragments.lostAndFound.LostAndFoundListFragment;
import com.obtanor.woodridge.Fragments.myLeaves.LeaveListFragment;
import com.obtanor.woodridge.Fragments.myLeaves.MyLeaveListFragment;
import com.obtanor.woodridge.Fragments.myPaySlip.MyPaySlipFragment;
import com.obtanor.woodridge.Fragments.myeTest.AvailableETestListingFragment;
import com.obtanor.woodridge.Fragments.stu_timetable.StudentTimeTableFragment;
import com.obtanor.woodridge.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.obtanor.woodridge.Fragments.transport.TransportFragment;
import com.obtanor.woodridge.Fragments.video.VideoFragment;
import com.obtanor.woodridge.Fragments.video.VideoFragmentNew;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.VidyalayaApplication;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.DashBoardUnreadCountRespo_Table;
import com.obtanor.woodridge.response.DashBoardUnreadCountRespo_Table_Table;
import com.obtanor.woodridge.response.DashBoard_Data;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MarketingDashboardModel;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The hub: a grid of the tiles the server allows the current user (DashBoardResponse_Table rows),
 * each drawn with the label, colour and icon that DashBoard_Data gives its id, and the unread count
 * from updatecountlistv2. Tapping a tile opens its screen.
 */
public class DashBoardFragment extends BaseFragment {

    RecyclerView rv_dashboard;
    Login_Response_Table userBean;
    List<DashBoard_Data> dashBoardDataList = new ArrayList<>();
    HashMap<String, String> unreadCounts = new HashMap<>();
    DashBoardAdapter dashBoardAdapter;
    boolean isShowMore = false;

    BroadcastReceiver DashBoardFragment_Br_Noti_Update = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent by MainActivity once the dashboard rows are saved.
            loadData();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methods.Reg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity, "DashBoardFragment_Br_Noti_Update");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv_dashboard = view.findViewById(R.id.rv_dashboard);
        rv_dashboard.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dashBoardAdapter = new DashBoardAdapter();
        rv_dashboard.setAdapter(dashBoardAdapter);
        setTitle();
        // The current user may just have been switched to in Manage Accounts.
        mActivity.setUserData();
        // After a login nothing has fetched this user's tiles and permissions yet.
        if (getDashBoardRows(mActivity).size() == 0) {
            mActivity.updateData(false);
        }
        loadData();
        getUnreadCount();
    }

    void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Dashboard", 1, false, false, false, true, true);
        mActivity.ib_timeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentIgnoreCurrent(new TimeLineFragment(), 0);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            methods.UnReg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static List<DashBoardResponse_Table> getDashBoardRows(MainActivity mActivity) {
        return new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();
    }

    /**
     * Builds the tiles in the order of the stored rows. While a "More" (50000) row is present, rows
     * marked IsMore stay hidden until that tile is tapped.
     */
    public void loadData() {
        userBean = Common_Methods.getLoginUser(mActivity);
        List<DashBoardResponse_Table> rows = getDashBoardRows(mActivity);
        List<DashBoardUnreadCountRespo_Table> counts = new Select().from(DashBoardUnreadCountRespo_Table.class)
                .where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        unreadCounts.clear();
        for (int i = 0; i < counts.size(); i++) {
            unreadCounts.put(counts.get(i).getId(), counts.get(i).getCount());
        }
        boolean hasMore = false;
        for (int i = 0; i < rows.size(); i++) {
            hasMore = hasMore || rows.get(i).getId().equals("50000");
        }
        List<DashBoard_Data> tiles = DashBoard_Data.getData();
        dashBoardDataList.clear();
        for (int i = 0; i < rows.size(); i++) {
            if (hasMore && (isShowMore ? rows.get(i).getId().equals("50000") : "true".equalsIgnoreCase(rows.get(i).getIsMore()))) {
                continue;
            }
            for (int j = 0; j < tiles.size(); j++) {
                if (rows.get(i).getId().equals(tiles.get(j).getItem_id())) {
                    String count = unreadCounts.get(tiles.get(j).getItem_id());
                    tiles.get(j).setIsToShowUnreadCount(count != null && !count.equals("") && !count.equals("0"));
                    dashBoardDataList.add(tiles.get(j));
                }
            }
        }
        if (dashBoardAdapter != null) {
            dashBoardAdapter.notifyDataSetChanged();
        }
    }

    void getUnreadCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                // The Synced*Ids are sent as "0", as the module lists send theirs.
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_DashBoard_Unread_Count_v2(login.getBatchId(), login.getOrgGroupBatchId(), login.getOrgId(),
                        "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                        login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), String.valueOf(VidyalayaApplication.version_code),
                        new Callback<List<DashBoardUnreadCountRespo_Table>>() {
                            @Override
                            public void success(List<DashBoardUnreadCountRespo_Table> models, Response response) {
                                try {
                                    new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(login.getUserId())).query();
                                    for (int i = 0; i < models.size(); i++) {
                                        models.get(i).setUserId(login.getUserId());
                                        models.get(i).save();
                                    }
                                    loadData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void openTile(String itemId) {
        Fragment fragment = null;
        switch (itemId) {
            case "30236":
                fragment = new MainDashBoard();
                break;
            case "30362":
                fragment = new TeacherProfile();
                break;
            case "20054":
                fragment = new Calender_fragment();
                break;
            case "20085":
                fragment = CircularFragment_New.newInstance("", "");
                break;
            case "20086":
                fragment = new CreateCircularMainFragment();
                break;
            case "20241":
                fragment = new AttendanceFragment();
                break;
            case "20075":
                fragment = new CreateAttendanceFragment_New();
                break;
            case "30032":
                fragment = new SubjectWiseAttendanceFragment();
                break;
            case "20687":
                fragment = new EmployeedropdownlistFragment();
                break;
            case "20565":
                fragment = MainFeesFragment.newInstance();
                break;
            case "20563":
                fragment = StudentHomeworkFragment.newInstance("", "");
                break;
            case "20561":
                fragment = new CreateClassworkMainFragment();
                break;
            case "30377":
                fragment = new LessonPlanListingFragment();
                break;
            case "20555":
                fragment = new EmpLessonPlanFragment();
                break;
            case "20915":
                fragment = new StudentTimeTableFragment();
                break;
            case "20916":
                fragment = new EmployeeTimeTableFragment();
                break;
            case "30642":
                fragment = new AdminTimeTable();
                break;
            case "20093":
                fragment = AssignmentFragment.newInstance("", "");
                break;
            case "20094":
                fragment = new CreateAssignmentMainFragment();
                break;
            case "20564":
                fragment = ResultsFragment.newInstance();
                break;
            case "20180":
                fragment = ResultsheetFragment.newInstance();
                break;
            case "20183":
                fragment = new FragmentGallery();
                break;
            case "20184":
                fragment = new GalleryCreateMainFragment();
                break;
            case "17":
                fragment = new VideoFragment();
                break;
            case "30228":
                fragment = new VideoFragmentNew();
                break;
            case "20088":
                fragment = new QueryListFragment();
                break;
            case "20107":
                fragment = new QueryQueueListFragment();
                break;
            case "30282":
                fragment = new LeaveListFragment();
                break;
            case "20983":
                fragment = new MyLeaveListFragment();
                break;
            case "20538":
                fragment = new LeaveListingFragment();
                break;
            case "20576":
                fragment = new MyPaySlipFragment();
                break;
            case "20579":
                fragment = new EmpPaySlipDetail();
                break;
            case "20126":
                fragment = new CreateBehaviorListFragment();
                break;
            case "30103":
                fragment = new MainAlertFragment();
                break;
            case "20204":
                fragment = PollsFragment.newInstance("", "");
                break;
            case "30254":
                // FeedbackListFragment loads nothing; the questionnaires come from feedbackfor.
                fragment = new FeedbackForListFragment();
                break;
            case "30242":
                fragment = new LostAndFoundListFragment();
                break;
            case "20172":
                if (userBean.getUserSourceTypeId().equals("95")) {
                    fragment = new AssignTaskFragment();
                } else {
                    fragment = new AssignedTaskListStudentFragment();
                }
                break;
            case "30365":
                fragment = new CanteenSearchListFragment();
                break;
            case "20209":
                fragment = ActivityFragment.newInstance();
                break;
            case "20617":
                fragment = MyClassFragment.newInstance();
                break;
            case "20130":
                fragment = BehaviourViewFragment.newInstance();
                break;
            case "20996":
                // MainActivity.onRequestPermissionsResult (code 101) opens VTSFragment.
                requestPermissionForLocation();
                break;
            case "20104":
                fragment = NewsListFragment.newInstance();
                break;
            case "20099":
                fragment = BlogListFragment.newInstance();
                break;
            case "20577":
                fragment = BirthdayFragment.newInstance();
                break;
            case "20692":
                fragment = UsefulInfoFragment.newInstance();
                break;
            case "9137":
                fragment = UsefulLinksFragment.newInstance();
                break;
            case "20222":
                fragment = StaffFragment.newInstance();
                break;
            case "50000":
                isShowMore = true;
                loadData();
                break;
            case "20191":
                fragment = new AvailableETestListingFragment();
                break;
            case "30162":
                fragment = new TransportFragment();
                break;
            case "30020":
                fragment = new EmployeeTimeSheetMainFragment();
                break;
            case "30646":
                fragment = new StudentClassDivisionListFragment();
                break;
            case "30566":
                fragment = new StudentPhotoUploadFragment();
                break;
            case "20566":
                fragment = new LibraryMain();
                break;
            case "20284":
                fragment = new VisitorGetPassFragment();
                break;
            default:
                // 20999 Hostel Attendance, 30331 Exam Schedule and 30364 Route Info have no screen.
                break;
        }
        if (fragment != null) {
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashBoard_Data data = dashBoardDataList.get(position);
            holder.itemView.setBackgroundColor(Color.parseColor(data.getColour_code()));
            holder.ivTile.setImageResource(data.getDrawable_img());
            holder.tvTile.setText(data.getItem_name());
            holder.tvCount.setText(unreadCounts.get(data.getItem_id()));
            holder.tvCount.setVisibility(data.getToShowUnreadCount() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTile(data.getItem_id());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dashBoardDataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivTile;
            TextView tvTile;
            TextView tvCount;

            ViewHolder(View view) {
                super(view);
                ivTile = view.findViewById(R.id.ivTile);
                tvTile = view.findViewById(R.id.tvTile);
                tvCount = view.findViewById(R.id.tvCount);
            }
        }
    }

    /**
     * The "30236 Main Dashboard" tile: the management dashboards the user's rows allow, shown
     * through MainDashBoardAdapter (as MainAlertFragment shows AlertDashBoardAdapter).
     */
    public static class MainDashBoard extends BaseFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
            setTitle();
            List<MarketingDashboardModel> marketingDashboards = new ArrayList<>();
            marketingDashboards.add(new MarketingDashboardModel("30500", R.drawable.ic_eis_dashboard));
            marketingDashboards.add(new MarketingDashboardModel("30537", R.drawable.ic_eis_summary));
            marketingDashboards.add(new MarketingDashboardModel("30600", R.drawable.ic_mis_dashboard));
            marketingDashboards.add(new MarketingDashboardModel("30604", R.drawable.ic_web_mis_dashboard));
            marketingDashboards.add(new MarketingDashboardModel("30766", R.drawable.ic_pending_fee_mis));
            marketingDashboards.add(new MarketingDashboardModel("30662", R.drawable.ic_data_search));
            marketingDashboards.add(new MarketingDashboardModel("30457", R.drawable.ic_result_summary));
            marketingDashboards.add(new MarketingDashboardModel("30647", R.drawable.ic_result_summary));
            marketingDashboards.add(new MarketingDashboardModel("30409", R.drawable.ic_student_search));
            marketingDashboards.add(new MarketingDashboardModel("30410", R.drawable.ic_employee_search));
            List<DashBoardResponse_Table> rows = getDashBoardRows(mActivity);
            List<MarketingDashboardModel> marketingDashboardDisplay = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                for (int j = 0; j < marketingDashboards.size(); j++) {
                    if (rows.get(i).getId().equals(marketingDashboards.get(j).getItem_id())) {
                        marketingDashboardDisplay.add(marketingDashboards.get(j));
                    }
                }
            }
            RecyclerView rvMarketingDashboard = view.findViewById(R.id.rvMarketingDashboard);
            rvMarketingDashboard.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rvMarketingDashboard.setAdapter(new MainDashBoardAdapter(mActivity, Common_Methods.getLoginUser(mActivity), marketingDashboardDisplay));
            return view;
        }

        void setTitle() {
            mActivity.hideTitleBar(false);
            mActivity.setTitle("Main Dashboard", 2, false, false, false, false, false);
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (!hidden) {
                setTitle();
            }
        }
    }
}
