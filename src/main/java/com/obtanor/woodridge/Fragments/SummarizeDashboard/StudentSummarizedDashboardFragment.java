/*
 * Shows organisation groups with their total and active student counts for the batch chosen in a
 * spinner. onCreateView picks one of two paths: when isDynamicUrl is set and
 * orgGroupMappingGetLists has entries, every mapped host is queried and the rows are merged;
 * otherwise one summary request goes to the default host. Both paths first fetch the batch list,
 * fill the spinner from it, and let the spinner's selection listener start the summary requests.
 * Results go into UserSummaryDashboardAdapter, whose row clicks open
 * StudentOrgSummarizedDashboardFragment for that group and the selected batch id.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.StudentSummaryListResponse;
import com.obtanor.woodridge.response.StudentSummaryListResponse.StudentSummaryList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static com.obtanor.woodridge.VidyalayaApplication.isDynamicUrl;
import static com.obtanor.woodridge.VidyalayaApplication.orgGroupMappingGetLists;

public class StudentSummarizedDashboardFragment extends BaseFragment {

    /**
     * Set in onCreate from MainActivity.getInstance(), which runs before onCreateView, so the
     * later methods use it without a null check.
     */
    MainActivity mActivity;

    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private Login_Response_Table userBean;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    AppCompatTextView no_data_found_user_summary;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;

    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;

    ArrayAdapter<String> spnnerAdptr;

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Id of the batch currently picked in the spinner; both summary requests and the row click
     * handler read it when they run, so a click uses the latest selection.
     */
    String selectedId = "0";

    /**
     * Parallel lists: entry n of spnnerList is the title shown in the spinner and entry n of
     * idList is its id, so one spinner position indexes both.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    /**
     * Rows merged from every host in the multi-host path; cleared at each spinner selection,
     * appended to by each host's response, and drawn by showDynamicRows.
     */
    private ArrayList<StudentSummaryList> studentSummaryListArrayListDynamic = new ArrayList<>();

    /**
     * Bumped at each spinner selection. Requests from an earlier selection compare against it and
     * drop their results.
     */
    private int dashboardRequestGeneration = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        // The logged-in user supplies the org group id and user id sent with the batch list
        // request.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForUserSummary = new LinearLayoutManager(
                getActivity(), RecyclerView.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        // Multi-host mode needs the mapping list; with no mappings it falls back to the
        // single-host path.
        if (isDynamicUrl) {
            if (orgGroupMappingGetLists != null && orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        // Runs whenever the hidden state changes, so the title is set again when this fragment is
        // shown after being hidden.
        mActivity.setTitle("EIS Summary", 2);
    }

    /**
     * Loads the batch list, fills the spinner, and on each selection fires one summary request per
     * entry in orgGroupMappingGetLists, each against that entry's MapApiUrl.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    methods.isProgressHide();
                    // With a status other than 1 no entries are added here, so the spinner gets no
                    // new items and no selection can start a summary request.
                    if (orgGroupBatchListResponse.statusCode == 1) {

                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                    }

                    spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList); // Creating an ArrayAdapter from the list and a spinner layout
                    spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item); // Specify the layout to use when the list of choices appears
                    spnnr.setAdapter(spnnerAdptr); // Applying the adapter to our spinner
                    // Android calls onItemSelected for the initial selection once the spinner is
                    // laid out, so position 0 starts the first load without user action even
                    // though the listener is set afterwards.
                    spnnr.setSelection(0);

                    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                            selectedId = idList.get(position);

                            // Rows from the previous batch are dropped before the new requests
                            // start; the generation bump makes responses still in flight for the
                            // old batch return without touching this list.
                            studentSummaryListArrayListDynamic.clear();
                            final int generation = ++dashboardRequestGeneration;
                            for (int i = 0; i < orgGroupMappingGetLists.size(); i++) {

                                final int finalI = i;
                                // Only the last index triggers showDynamicRows in its callback, so
                                // its request is started 10000 ms later; when the other hosts
                                // answer inside that window their rows are already merged when the
                                // list is drawn. Example: with three mappings, indexes 0 and 1 are
                                // sent at once and index 2 after ten seconds.
                                if (i == orgGroupMappingGetLists.size() - 1) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // If another batch was selected during the delay, the
                                            // request for the old batch is never sent.
                                            if (generation != dashboardRequestGeneration) return;
                                            getStudentSummaryForDashboard(orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI,
                                                    orgGroupMappingGetLists.size(), orgGroupMappingGetLists.get(finalI).MapOrgGroupId );
                                        }
                                    }, 10000);
                                } else {
                                    getStudentSummaryForDashboard(orgGroupMappingGetLists.get(i).MapApiUrl, i,
                                            orgGroupMappingGetLists.size(), orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the spinner is not filled, so no summary request follows.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Single-host variant: the same batch list handling, but each selection makes one
     * getStudentSummary request to the default client.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    methods.isProgressHide();
                    if (orgGroupBatchListResponse.statusCode == 1) {

                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                    }

                    spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList); // Creating an ArrayAdapter from the list and a spinner layout
                    spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item); // Specify the layout to use when the list of choices appears
                    spnnr.setAdapter(spnnerAdptr); // Applying the adapter to our spinner
                    spnnr.setSelection(0);

                    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedId = idList.get(position);

                            getStudentSummary();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mActivity = MainActivity.getInstance();
        // methods must exist before onCreateView, which calls methods.isProgressShow and
        // methods.showSnackbar through the batch list loaders.
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Requests the summary for selectedId from the default host and replaces the adapter with the
     * returned rows; an empty list, a status other than 1, a failed call or an exception all hide
     * the list and show the no-data text.
     */
    private void getStudentSummary() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar stays visible until one of the callback branches or the catch
                // block hides it.
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("1","","",
                        selectedId,"","",
                        new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response)  {
                        if (studentSummaryListResponse.statusCode == 1) {
                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {

                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);

                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList);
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
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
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

    /**
     * Sends one summary request to the host at apiUrl for orgGroupId and selectedId. current is
     * this host's index among totalCount hosts; only the response for index totalCount - 1 hides
     * the progress bar and draws the merged rows, the others only append. Example: with totalCount
     * 3, responses for 0 and 1 add rows, and the response for 2 adds its rows and calls
     * showDynamicRows.
     */
    private void getStudentSummaryForDashboard(String apiUrl, final int current, final int totalCount, String orgGroupId) {
        // Captured at call time, which is inside the same selection pass or right after the
        // delayed runnable's check, so it equals the generation of the selection that asked for
        // this request.
        final int generation = dashboardRequestGeneration;
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                // getInstanceForDashboard builds a client for this host's apiUrl instead of the
                // default one used by getStudentSummary.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header()
                        .getStudentSummary(
                                "1",
                                "",
                                orgGroupId,
                                selectedId,
                                "",
                                "",
                                new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                                // Responses that belong to an older selection return here, so
                                // their rows never reach the list cleared for the new batch.
                                if (generation != dashboardRequestGeneration) return;
                                if (studentSummaryListResponse.statusCode == 1) {
                                    if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {

                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);

                                        // Rows are appended before showDynamicRows so the last
                                        // host's own rows are included in what is drawn.
                                        if (current == totalCount - 1) {
                                            pdUserSummary.setVisibility(View.GONE);
                                            studentSummaryListArrayListDynamic.addAll(studentSummaryListResponse.studentSummaryListArrayList);
                                            showDynamicRows();
                                        } else {
                                            studentSummaryListArrayListDynamic.addAll(studentSummaryListResponse.studentSummaryListArrayList);
                                        }

                                        if (current == totalCount - 1) {
                                            pdUserSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // An empty but successful last response still draws
                                        // whatever the other hosts returned.
                                        if (current == totalCount - 1) {
                                            pdUserSummary.setVisibility(View.GONE);
                                            showDynamicRows();
                                        }
                                    }
                                } else {
                                    // A non-1 status from a host hides the list and shows no-data
                                    // only if no host has returned rows yet. The last host still
                                    // shows the rows gathered from the others.
                                    if (current == totalCount - 1) {
                                        pdUserSummary.setVisibility(View.GONE);
                                        showDynamicRows();
                                    }
                                    if (studentSummaryListArrayListDynamic.isEmpty()) {
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                if (generation != dashboardRequestGeneration) return;
                                mActivity.errorType(retrofitError);
                                // A failing last host still draws the rows gathered from the
                                // others; no-data is shown only when nothing was gathered.
                                if (current == totalCount - 1) {
                                    pdUserSummary.setVisibility(View.GONE);
                                    showDynamicRows();
                                }
                                if (studentSummaryListArrayListDynamic.isEmpty()) {
                                    llMainSecuritydetails.setVisibility(View.GONE);
                                    no_data_found_user_summary.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            } else {
                // Offline, only a snackbar is shown and the progress bar keeps whatever state it
                // had.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while sending hides the list container and shows no-data even if other
            // hosts already returned rows; the progress bar is hidden only for the last index.
            e.printStackTrace();
            if (current == totalCount - 1) {
                pdUserSummary.setVisibility(View.GONE);
            }
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the rows gathered from every host so far, de-duplicated and sorted.
     */
    private void showDynamicRows() {
        List<StudentSummaryList> classList = new ArrayList<StudentSummaryList>();
        // Keeps the first row seen for each OrgGroupTitle (or equal row) and drops later ones.
        // Example: host A returns title X with total 10 and host B returns X with total 12; only
        // the row appended first, which depends on response order, is shown.
        for (StudentSummaryList classList2 : studentSummaryListArrayListDynamic) {
            boolean found = false;
            for (StudentSummaryList classList1 : classList) {
                if (classList1.OrgGroupTitle.equals(classList2.OrgGroupTitle) ||
                        classList1.equals(classList2)) {
                    found = true;
                    break;
                }
            }
            if (!found) classList.add(classList2);
        }

        // Sort compares OrgGroupId as text ignoring case, not as a number, so ids 10 and 9 come
        // out as 10 then 9.
        Collections.sort(classList, new Comparator<StudentSummaryList>() {
            @Override
            public int compare(StudentSummaryList lhs, StudentSummaryList rhs) {
                return (lhs.OrgGroupId).compareToIgnoreCase(rhs.OrgGroupId);
            }
        });

        // A new adapter is set each time, so the RecyclerView redraws from the full de-duplicated
        // list rather than updating single rows.
        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(classList);
        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
    }

    /**
     * Binds StudentSummaryList rows to row_employee_summary_list; it keeps the list reference it
     * is given.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<StudentSummaryList> studentLists;

        public UserSummaryDashboardAdapter(List<StudentSummaryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false);
            return new UserSummaryDashboardAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final StudentSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.OrgGroupTitle);
            holder.txtCount.setText(securityDashboardGetList.Total);
            holder.txtActiveCount.setText(securityDashboardGetList.Active);

            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.black));

            // Clicking the org name opens the org-level dashboard for that row's OrgGroupId and
            // the batch selected at click time.
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In multi-host mode the row's OrgGroupId is matched, ignoring case, against
                    // MapOrgGroupId to find the host URL; if no mapping matches, the click does
                    // nothing.
                    if (isDynamicUrl) {
                        for (int i = 0; i < orgGroupMappingGetLists.size(); i++) {
                            if (orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                StudentOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new StudentOrgSummarizedDashboardFragment();
                                employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, selectedId, orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StudentOrgSummarizedDashboardFragment employeeOrgSummarizedDashboardFragment = new StudentOrgSummarizedDashboardFragment();
                        // Single-host mode takes the host URL from the logged-in user's org group
                        // id instead.
                        employeeOrgSummarizedDashboardFragment.setArguments(securityDashboardGetList.OrgGroupId, selectedId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(employeeOrgSummarizedDashboardFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor through the ViewBinding
         * class, which also throws if any of the three views is missing.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;


            public ViewHolder(View convertView) {
                super(convertView);
                ButterKnife.bind(this, convertView);
            }
        }
    }
}
