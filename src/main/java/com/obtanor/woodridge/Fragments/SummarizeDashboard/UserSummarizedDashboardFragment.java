/*
 * Shows a list of organization groups with a user count for each, filtered by a batch chosen in a
 * spinner, and opens a detail screen when a group name is tapped. onCreateView chooses one of two
 * paths. In dynamic-URL mode with a non-empty org group mapping list, each spinner selection
 * queries the dashboard once per mapped base URL and gathers the rows into a shared list. That
 * list is deduplicated by group name and sorted by group id once the last mapping answers.
 * Otherwise each selection queries a single endpoint and shows its rows as they come. onCreate
 * must run before onCreateView, because it sets mActivity, methods and common_methods, which
 * everything else uses.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obtanor.woodridge.VidyalayaApplication;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.SecurityDashboardResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserSummarizedDashboardFragment extends BaseFragment {
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    MainActivity mActivity;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Id of the selected spinner entry. It stays "0" until the first onItemSelected. It is sent as
     * the first argument of every dashboard request and is passed to the detail fragments when a
     * row is clicked.
     */
    String selectedId = "0";
    ArrayAdapter<String> spnnerAdptr;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.no_data_found_user_summary)
    AppCompatTextView no_data_found_user_summary;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    private Login_Response_Table userBean;
    /**
     * spnnerList and idList are parallel lists: the title at index i belongs to the id at index i,
     * and onItemSelected depends on that to map a spinner position to an id. This class only ever
     * appends to them.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    int studentCount = 0;
    int routeCount = 0;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    /**
     * Collects rows from the responses of every mapping for the current dynamic selection. It is
     * cleared on each selection, and the response for the last mapping merges its contents into
     * the adapter.
     */
    private List<SecurityDashboardResponse.SecurityDashboardGetList> securityDashboardGetListsDynamic = new ArrayList<>();
    /**
     * Incremented on each spinner selection in dynamic mode, so that responses and delayed
     * requests belonging to an earlier selection are ignored.
     */
    private int dashboardGeneration = 0;

    /**
     * Binds the views, sets up the title bar and the vertical list, then starts loading. In
     * dynamic mode with a null or empty mapping list, it falls back to the single-endpoint path,
     * the same as non-dynamic mode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        // Both org group list requests read the org group id and user id from userBean, so it must
        // be loaded before either one starts.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        if (VidyalayaApplication.isDynamicUrl) {
            if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }
        return view;
    }

    /**
     * Reapplies the title each time the hidden state changes, whether the fragment is being shown
     * or hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity comes from the MainActivity instance instead of getActivity(). It is set here
        // because onCreateView uses it straight away.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    //Normal
    private void getSecurityDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSecurityDashboard(selectedId, "Organization", "0", "0",
                        "0", "0", "0", "0", "API_KEY_PLACEHOLDER", "0", "0", new Callback<SecurityDashboardResponse>() {
                            @Override
                            public void success(SecurityDashboardResponse securityDashboardResponse, Response response) {
                                // Only a StatusCode of 1 counts as success; any other value is
                                // shown as no data.
                                if (securityDashboardResponse.StatusCode == 1) {
                                    if (securityDashboardResponse.securityDashboardGetList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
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
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    //Dynamic
    private void getSecurityDashboardForDasbhoard(String baseUrl, final int pos, final int coutn, String organizationalId) {
        // Records the generation at call time. Both callbacks compare it with the current value
        // and return early if the spinner has moved on, so rows from an earlier selection never
        // enter the shared list or the screen.
        final int generation = dashboardGeneration;
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdUserSummary.setVisibility(View.VISIBLE);

                // getInstanceForDashboard sends this request to the mapping's own baseUrl, and
                // organizationalId goes in the third argument in place of the "0" used by the
                // single-endpoint request.
                WebApiClient.getInstanceForDashboard(mActivity, baseUrl).getWebApi_gson_With_Header()
                        .getSecurityDashboard(selectedId, "Organization", organizationalId, "0", "0",
                                "0", "0", "0", "API_KEY_PLACEHOLDER", "0", "0",
                                new Callback<SecurityDashboardResponse>() {
                                    @Override
                                    public void success(SecurityDashboardResponse securityDashboardResponse, Response response) {
                                        if (generation != dashboardGeneration) {
                                            return;
                                        }

                                        if (securityDashboardResponse.StatusCode == 1) {

                                            if (securityDashboardResponse.securityDashboardGetList.size() > 0) {
                                                llSecuritydetails.setVisibility(View.VISIBLE);
                                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                                no_data_found_user_summary.setVisibility(View.GONE);
                                                // This is the last mapping, so its rows are appended
                                                // first and then the whole collected list is merged
                                                // and shown.
                                                if (pos == coutn - 1) {
                                                    pdUserSummary.setVisibility(View.GONE);
                                                    securityDashboardGetListsDynamic.addAll(securityDashboardResponse.securityDashboardGetList);
                                                    // Keeps the first row seen for each OrgGroupName and
                                                    // drops later rows with the same name, even when
                                                    // their counts differ. For example, rows (X,5),
                                                    // (Y,2), (X,7) become (X,5), (Y,2). The inner loop
                                                    // makes this quadratic in the number of rows.
                                                    List<SecurityDashboardResponse.SecurityDashboardGetList> commonOrgGroupList = new ArrayList<>();
                                                    for (SecurityDashboardResponse.SecurityDashboardGetList securityDashboardGetList : securityDashboardGetListsDynamic) {
                                                        boolean contains = false;
                                                        for (SecurityDashboardResponse.SecurityDashboardGetList commoodActivitySectionList : commonOrgGroupList) {
                                                            if (commoodActivitySectionList.OrgGroupName.equals(securityDashboardGetList.OrgGroupName) || commoodActivitySectionList.equals(securityDashboardGetList)) {
                                                                contains = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!contains) {
                                                            commonOrgGroupList.add(securityDashboardGetList);
                                                        }
                                                    }
                                                    // Sorts by OrgGroupId as text, ignoring case. So
                                                    // "b2" and "A1" give "A1", "b2", and "10" sorts
                                                    // before "9".
                                                    Collections.sort(commonOrgGroupList, new Comparator<SecurityDashboardResponse.SecurityDashboardGetList>() {
                                                        @Override
                                                        public int compare(SecurityDashboardResponse.SecurityDashboardGetList lhs, SecurityDashboardResponse.SecurityDashboardGetList rhs) {
                                                            return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                        }
                                                    });
                                                    userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(commonOrgGroupList);
                                                    rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                                } else {
                                                    securityDashboardGetListsDynamic.addAll(securityDashboardResponse.securityDashboardGetList);
                                                }
                                                if (pos == coutn - 1) {
                                                    pdUserSummary.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // The last mapping returned no rows, but the rows
                                                // gathered from earlier mappings are still merged
                                                // and shown. Panel visibility is left as the earlier
                                                // responses set it.
                                                if (pos == coutn - 1) {
                                                    pdUserSummary.setVisibility(View.GONE);
                                                    List<SecurityDashboardResponse.SecurityDashboardGetList> commonOrgGroupList = new ArrayList<>();
                                                    for (SecurityDashboardResponse.SecurityDashboardGetList securityDashboardGetList : securityDashboardGetListsDynamic) {
                                                        boolean contains = false;
                                                        for (SecurityDashboardResponse.SecurityDashboardGetList commoodActivitySectionList : commonOrgGroupList) {
                                                            if (commoodActivitySectionList.OrgGroupName.equals(securityDashboardGetList.OrgGroupName) || commoodActivitySectionList.equals(securityDashboardGetList)) {
                                                                contains = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!contains) {
                                                            commonOrgGroupList.add(securityDashboardGetList);
                                                        }
                                                    }
                                                    Collections.sort(commonOrgGroupList, new Comparator<SecurityDashboardResponse.SecurityDashboardGetList>() {
                                                        @Override
                                                        public int compare(SecurityDashboardResponse.SecurityDashboardGetList lhs, SecurityDashboardResponse.SecurityDashboardGetList rhs) {
                                                            return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                        }
                                                    });
                                                    userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(commonOrgGroupList);
                                                    rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                                }
                                            }
                                        } else {
                                            // A non-success status hides the panel and shows the
                                            // no-data text even when it comes from a mapping that
                                            // is not the last. A later response with rows sets
                                            // both back to visible.
                                            if (pos == coutn - 1) {
                                                pdUserSummary.setVisibility(View.GONE);
                                            }
                                            llMainSecuritydetails.setVisibility(View.GONE);
                                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Stale failures are dropped the same way, so an old error
                                        // cannot hide the panel of a newer selection.
                                        if (generation != dashboardGeneration) {
                                            return;
                                        }
                                        mActivity.errorType(error);
                                        if (pos == coutn - 1) {
                                            pdUserSummary.setVisibility(View.GONE);
                                        }
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the last mapping's call may hide the progress bar, so an exception in an
            // earlier call leaves it showing until the last one finishes.
            if (pos == coutn - 1) {
                pdUserSummary.setVisibility(View.GONE);
            }
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    //Normal
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // The blocking progress indicator is hidden before the result is
                            // handled, on success and on failure alike.
                            methods.isProgressHide();
                            long statusCode = orgGroupBatchListResponse.statusCode;
                            if (statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            spnnr.setSelection(0);
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The position i indexes idList directly, which relies on the
                                    // lists being filled in the same order.
                                    selectedId = idList.get(i);
                                    getSecurityDashboard();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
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

    //Dynamic
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            long statusCode = orgGroupBatchListResponse.statusCode;
                            if (statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            spnnr.setSelection(0);
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, final int pos, long l) {
                                    selectedId = idList.get(pos);
                                    // The generation is raised before the shared list is cleared.
                                    // That makes every callback and pending delayed request from
                                    // the previous selection ignore itself from here on.
                                    final int generation = ++dashboardGeneration;
                                    securityDashboardGetListsDynamic.clear();
                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                        // Every mapping except the last is requested at once. The
                                        // last one is posted to a Handler on this thread 10000 ms
                                        // later, and its response is the one that shows the merged
                                        // list, so the delay gives the earlier responses time to
                                        // arrive. With a single mapping, index 0 is the last, so
                                        // even that one request waits the full delay.
                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                            final int finalI = i;
                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // If the user picked another spinner entry during
                                                    // the delay, this delayed request is skipped
                                                    // entirely.
                                                    if (generation != dashboardGeneration) {
                                                        return;
                                                    }
                                                    // The last mapping is loaded after a delay
                                                    getSecurityDashboardForDasbhoard(VidyalayaApplication.
                                                                    orgGroupMappingGetLists.get(finalI).MapApiUrl,
                                                            finalI, VidyalayaApplication.
                                                                    orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                }
                                            }, 10000);
                                        } else {
                                            getSecurityDashboardForDasbhoard(VidyalayaApplication.
                                                            orgGroupMappingGetLists.get(i).MapApiUrl,
                                                    i, VidyalayaApplication.
                                                            orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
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

    //Adapter Related Tasks...
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<SecurityDashboardResponse.SecurityDashboardGetList> studentLists;

        public UserSummaryDashboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_user_summary_list, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            final SecurityDashboardResponse.SecurityDashboardGetList securityDashboardGetList = studentLists.get(position);
            viewHolder.txtOrgName.setText(securityDashboardGetList.OrgGroupName);
            viewHolder.txtCount.setText(securityDashboardGetList.UserCount);

            // In dynamic mode, a tap looks for the mapping whose MapOrgGroupId matches the row's
            // OrgGroupId, ignoring case, and opens the student org summary with that mapping's API
            // URL. If no mapping matches, nothing happens. Otherwise it opens the type-wise
            // summary against the host URL for the logged-in user's org group. Both read
            // selectedId when the tap happens, not when the row was bound.
            viewHolder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                StudentOrgSummarizedDashboardFragment studentOrgSummarizedDashboardFragment = new StudentOrgSummarizedDashboardFragment();
                                studentOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, selectedId, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(studentOrgSummarizedDashboardFragment, 3);
                                // Stops at the first matching mapping, so only one fragment is
                                // pushed even if several mappings share the id.
                                break;
                            }
                        }
                    } else {
                        TypeWiseUserSummary typeWiseUserSummary = new TypeWiseUserSummary();
                        typeWiseUserSummary.setArgument(securityDashboardGetList.OrgGroupId, selectedId,
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(typeWiseUserSummary, 3);
                    }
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
                // Fills txtOrgName and txtCount from the row view through the binding class, so
                // they are set before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
