/*
 * Shows a summarized dashboard for one organization group, with three sections: user summary,
 * transport and library. The org group list is fetched first and put in a spinner. Each selection
 * stores its id in selectedId and starts three independent requests, and each request fills its
 * own RecyclerView and toggles its own progress bar and no-data text. mActivity is set in onCreate
 * and is used by onCreateView and every request, so onCreate must run first. Row clicks in the
 * three inner adapters open detail fragments using the row's group id and the current selectedId.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.LibraryDashboardResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.SecurityDashboardResponse;
import com.obtanor.woodridge.response.TransportDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The methods and common_methods fields assigned in onCreate are not declared here, so they come
 * from BaseFragment.
 */
public class SummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.rvTrasnportList)
    RecyclerView rvTrasnportList;
    @BindView(R.id.rvLibraryList)
    RecyclerView rvLibraryList;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.pdTransport)
    ProgressBar pdTransport;
    @BindView(R.id.pdLibrary)
    ProgressBar pdLibrary;
    @BindView(R.id.no_data_found_user_summary)
    AppCompatTextView no_data_found_user_summary;
    @BindView(R.id.no_data_found_transport_summary)
    AppCompatTextView no_data_found_transport_summary;
    @BindView(R.id.no_data_found_library_summary)
    AppCompatTextView no_data_found_library_summary;
    @BindView(R.id.tvTotalStudentCount)
    AppCompatTextView tvTotalStudentCount;
    @BindView(R.id.tvTotalRouteCount)
    AppCompatTextView tvTotalRouteCount;
    @BindView(R.id.lllibraryDetails)
    LinearLayout lllibraryDetails;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.lltransportDetails)
    LinearLayout lltransportDetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.llMainTransportDetails)
    LinearLayout llMainTransportDetails;
    @BindView(R.id.llMainLibraryDetails)
    LinearLayout llMainLibraryDetails;
    /**
     * Group picker. Its item positions line up with spnnerList and idList, and its listener is the
     * only place the three dashboard requests start.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Taken from MainActivity.getInstance() in onCreate rather than from the attached context.
     * Every request, inflater and fragment push in this class goes through it.
     */
    MainActivity mActivity;
    /**
     * Logged-in user read in onCreateView. It supplies the org group id and user id for the group
     * list request.
     */
    private Login_Response_Table userBean;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private TransportDashboardAdapter transportSummaryDashboardAdapter;
    private LibraryDashboardAdapter libraraySummaryDashboardAdapter;
    private LinearLayoutManager layoutManagerForTransport;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private RecyclerView.LayoutManager layoutManagerForLibrarySummary;
    /**
     * Group id sent by all three dashboard requests and passed on by every row click. It keeps "0"
     * until the spinner reports its first selection.
     */
    String selectedId = "0";

    ArrayAdapter<String> spnnerAdptr;
    /**
     * spnnerList holds titles for display and idList holds the matching ids at the same index.
     * Both are filled together in the group list callback, so idList.get(position) maps a spinner
     * position to its id.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    /**
     * Running totals for the transport section. They are fields, so they outlive one response and
     * are reset before each sum.
     */
    int studentCount = 0;
    int routeCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summarized_dashboard, container, false);

        ButterKnife.bind(this, view);
        // Needs mActivity, which is set in onCreate. A fragment created without onCreate would
        // pass null here.
        userBean= Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(getString(R.string.header_summarizedboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForTransport = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTrasnportList.setLayoutManager(layoutManagerForTransport);

        layoutManagerForLibrarySummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvLibraryList.setLayoutManager(layoutManagerForLibrarySummary);

        // Called after all three layout managers are set, so adapters set later by the callbacks
        // always land on a list that can lay out.
        getCommonOrgGroupList();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods=new Common_Methods(mActivity);
    }

    /**
     * Loads the user summary section for selectedId. The three outcomes (rows, empty or bad
     * status, failure or exception) all hide pdUserSummary, but only the rows case shows
     * llSecuritydetails and the list.
     */
    private void getSecurityDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown before the request and hidden in every callback branch. When offline it is
                // never shown, and the section keeps whatever state it had.
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSecurityDashboard(selectedId,
                        "Organization", "0","0","0","0","0",
                        "0","API_KEY_PLACEHOLDER","0","0",
                        new Callback<SecurityDashboardResponse>() {
                    @Override
                    public void success(SecurityDashboardResponse securityDashboardResponse, Response response) {
                        // Any StatusCode other than 1 is handled the same as an empty list: the
                        // main section is hidden and the no-data text is shown.
                        if (securityDashboardResponse.StatusCode == 1) {

                            if (securityDashboardResponse.securityDashboardGetList.size() > 0) {

                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);

                                // A new adapter is built per response, so switching groups
                                // replaces the whole list instead of merging rows.
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(securityDashboardResponse.securityDashboardGetList);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);
                            } else {
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdUserSummary.setVisibility(View.GONE);
                            llMainSecuritydetails.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdUserSummary.setVisibility(View.GONE);
                        llMainSecuritydetails.setVisibility(View.GONE);
                        no_data_found_user_summary.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Covers exceptions thrown while building or queueing the call. Code inside success or
            // failure runs later and is outside this try.
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    // Api to fetch org group list.
    private void getCommonOrgGroupList() {
        // Offline means no spinner items and no listener, so none of the dashboards load until the
        // fragment view is created again.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Keyed by the logged-in user's org group id and user id from userBean.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_KEY_PLACEHOLDER",
                    userBean.getUserId(),
                    new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // On a status other than 1 nothing is added, but the adapter below is
                            // still built and set. The spinner then shows whatever the lists
                            // already hold.
                            if (orgGroupBatchListResponse.statusCode == 1) {

                                // Title and Id are appended at the same index, which keeps the two
                                // lists aligned. The lists are appended to, not replaced.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item,
                                    spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            // Starts on the first group. The listener is attached only after the
                            // adapter and selection are set.
                            spnnr.setSelection(0);

                            // Each selection, including re-picking a group, fires all three
                            // dashboard requests at once. Their responses may arrive in any order
                            // because each touches only its own section's views.
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> parent, View view,
                                                           int position, long id) {

                                    // Position comes from the spinner backed by spnnerList, and is
                                    // valid in idList because the two lists grew in step.
                                    selectedId = idList.get(position);
                                    getSecurityDashboard();
                                    getTransportDashboard();
                                    getLibraryDashboard();

                                }

                                public void onNothingSelected(AdapterView<?> parent) {
                                }

                            });

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The global progress shown before the request is hidden on both
                            // success and failure.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the transport section for selectedId, using "OrgGroup" as the group type. It also sums
     * per-row student and route counts into the two total views.
     */
    private void getTransportDashboard() {
        try {
            Log.e("TAG--",selectedId);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTransport.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard("0", "0", selectedId, "OrgGroup", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                        if (transportDashboardResponse.StatusCode == 1) {

                            if (transportDashboardResponse.transportDashboardOrgGroupList.size() > 0) {

                                // Without this reset, each new group's totals would be added on
                                // top of the previous selection's totals.
                                studentCount = 0;
                                routeCount =0;

                                lltransportDetails.setVisibility(View.VISIBLE);
                                llMainTransportDetails.setVisibility(View.VISIBLE);
                                no_data_found_transport_summary.setVisibility(View.GONE);

                                // Example: rows with StudentCount "12" and "30" and RouteCount "2"
                                // and "3" give totals of 42 students and 5 routes.
                                for(int i=0;i<transportDashboardResponse.transportDashboardOrgGroupList.size();i++)
                                {
                                    // Each count arrives as a string and must be a decimal
                                    // integer, since Integer.parseInt throws NumberFormatException
                                    // otherwise. The sum is a plain int.
                                    studentCount = studentCount+Integer.parseInt(transportDashboardResponse.transportDashboardOrgGroupList.get(i).StudentCount);
                                    routeCount = routeCount+Integer.parseInt(transportDashboardResponse.transportDashboardOrgGroupList.get(i).RouteCount);
                                }

                                tvTotalStudentCount.setText(String.valueOf(studentCount));
                                tvTotalRouteCount.setText(String.valueOf(routeCount));

                                transportSummaryDashboardAdapter = new TransportDashboardAdapter(transportDashboardResponse.transportDashboardOrgGroupList);
                                rvTrasnportList.setAdapter(transportSummaryDashboardAdapter);
                                // The progress bar is hidden only after totals and the adapter are
                                // set, so the loading state covers the whole update.
                                pdTransport.setVisibility(View.GONE);
                            } else {
                                pdTransport.setVisibility(View.GONE);
                                llMainTransportDetails.setVisibility(View.GONE);
                                no_data_found_transport_summary.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTransport.setVisibility(View.GONE);
                            llMainTransportDetails.setVisibility(View.GONE);
                            no_data_found_transport_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTransport.setVisibility(View.GONE);
                        llMainTransportDetails.setVisibility(View.GONE);
                        no_data_found_transport_summary.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTransport.setVisibility(View.GONE);
            llMainTransportDetails.setVisibility(View.GONE);
            no_data_found_transport_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the library section for selectedId with the "Book" type. Unlike the other two
     * sections, it has no inner details layout and toggles only llMainLibraryDetails.
     */
    private void getLibraryDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdLibrary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getlibrarydashBoard("0", selectedId, "Book",new Callback<LibraryDashboardResponse>() {
                    @Override
                    public void success(LibraryDashboardResponse libraryDashboardResponse, Response response) {
                        if (libraryDashboardResponse.StatusCode == 1) {

                            if (libraryDashboardResponse.libraryDashBoardList.size() > 0) {

                                llMainLibraryDetails.setVisibility(View.VISIBLE);
                                no_data_found_library_summary.setVisibility(View.GONE);

                                libraraySummaryDashboardAdapter = new LibraryDashboardAdapter(libraryDashboardResponse.libraryDashBoardList);
                                rvLibraryList.setAdapter(libraraySummaryDashboardAdapter);
                                pdLibrary.setVisibility(View.GONE);
                            } else {
                                pdLibrary.setVisibility(View.GONE);
                                llMainLibraryDetails.setVisibility(View.GONE);
                                no_data_found_library_summary.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdLibrary.setVisibility(View.GONE);
                            llMainLibraryDetails.setVisibility(View.GONE);
                            no_data_found_library_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdLibrary.setVisibility(View.GONE);
                        llMainLibraryDetails.setVisibility(View.GONE);
                        no_data_found_library_summary.setVisibility(View.VISIBLE);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdLibrary.setVisibility(View.GONE);
            llMainLibraryDetails.setVisibility(View.GONE);
            no_data_found_library_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one row per org group with its user count. Tapping the name opens a type-wise user
     * summary for that row's group.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<SecurityDashboardResponse.SecurityDashboardGetList> studentLists;

        public UserSummaryDashboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_user_summary_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Captured as final so the click listener below uses this row's item even after the
            // holder is rebound.
            final SecurityDashboardResponse.SecurityDashboardGetList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.OrgGroupName);
            holder.txtCount.setText(securityDashboardGetList.UserCount);
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TypeWiseUserSummary typeWiseUserSummaries = new TypeWiseUserSummary();
                    // Passes the row's OrgGroupId, the spinner's selectedId and a host URL
                    // resolved from the logged-in user's org group. selectedId is read at click
                    // time, not at bind time.
                    typeWiseUserSummaries.setArgument(securityDashboardGetList.OrgGroupId,selectedId, Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    // The call keeps the current fragment on the back stack, so going back returns
                    // to this dashboard with its state.
                    mActivity.pushFragmentDontIgnoreCurrent(typeWiseUserSummaries, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows one row per organization with its route and student counts, taken as strings straight
     * from the response. Tapping the organization name opens its transport routes.
     */
    class TransportDashboardAdapter extends RecyclerView.Adapter<TransportDashboardAdapter.ViewHolder> {
        List<TransportDashboardResponse.TransportDashboardOrgGroupList> transportLists;

        public TransportDashboardAdapter(List<TransportDashboardResponse.TransportDashboardOrgGroupList> transportLists) {
            this.transportLists = transportLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_transport_dashboard, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Position is final and read again inside the click listener. This works because the
            // list behind the adapter is never changed after construction.
            holder.tvOrgGroup.setText(transportLists.get(position).OrgName);
            holder.tvRouteCount.setText(transportLists.get(position).RouteCount);
            holder.tvStudentCount.setText(transportLists.get(position).StudentCount);
            holder.tvOrgGroup.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     TransportRouteFragment transportRouteFragment = new TransportRouteFragment();
                     // Sends the row's Orgid together with the current selectedId and the host
                     // URL, as the other two adapters do.
                     transportRouteFragment.setArgument(transportLists.get(position).Orgid,selectedId, Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                     mActivity.pushFragmentDontIgnoreCurrent(transportRouteFragment, 3);
                 }
             }
            );
        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_org_grp_name)
            AppCompatTextView tvOrgGroup;
            @BindView(R.id.tv_route_count)
            AppCompatTextView tvRouteCount;
            @BindView(R.id.tv_stdnt_count)
            AppCompatTextView tvStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows one row per library entry with a title and a count. Only the count is clickable, and
     * it opens library details for that row's group.
     */
    class LibraryDashboardAdapter extends RecyclerView.Adapter<LibraryDashboardAdapter.ViewHolder> {
        /**
         * Holds library rows despite the field name. It is set once per response and never changed
         * afterwards.
         */
        List<LibraryDashboardResponse.LibraryDashBoardList> transportLists;

        public LibraryDashboardAdapter(List<LibraryDashboardResponse.LibraryDashBoardList> transportLists) {
            this.transportLists = transportLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_library_dashboard, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvOrgGroup.setText(transportLists.get(position).Title);
            holder.tvBookCount.setText(transportLists.get(position).Count);
            // The click target is the count view, not the title, unlike the other two adapters.
            holder.tvBookCount.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     LibraryDetailsSummaryFragment libraryDetailsSummaryFragment = new LibraryDetailsSummaryFragment();
                     // Passes the row's OrgGroupId, the current selectedId and the host URL into
                     // the detail fragment before it is pushed.
                     libraryDetailsSummaryFragment.setArgument(transportLists.get(position).OrgGroupId, selectedId, Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                     mActivity.pushFragmentDontIgnoreCurrent(libraryDetailsSummaryFragment, 3);
                 }
             }
            );
        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * This uses the same view id as the transport row layout. Each ViewHolder binds
             * against its own inflated row, so there is no clash.
             */
            @BindView(R.id.tv_org_grp_name)
            AppCompatTextView tvOrgGroup;
            @BindView(R.id.tvBookCount)
            AppCompatTextView tvBookCount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
