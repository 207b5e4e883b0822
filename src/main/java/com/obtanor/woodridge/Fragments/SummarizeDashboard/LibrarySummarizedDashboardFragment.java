/*
 * Shows library book counts per campus group. It loads a batch list into a spinner, and each
 * selection fetches counts and lists them; tapping a count opens a details screen. onCreate picks
 * up the activity and its helpers, then onCreateView chooses a path. When
 * VidyalayaApplication.isDynamicUrl is set and campus mappings exist,
 * getCommonOrgGroupListForDashboard fills the spinner, and each selection queries every mapped
 * campus through getLibraryDashboardForDashboard and merges the replies. Otherwise
 * getCommonOrgGroupList fills it and each selection makes one getLibraryDashboard call. The
 * spinner lists, selectedId, the merge buffer and the request generation are shared by the spinner
 * listener, the posted Runnable and the Retrofit callbacks.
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
import com.obtanor.woodridge.response.LibraryDashboardResponse;
import com.obtanor.woodridge.response.LibraryDashboardResponse.LibraryDashBoardList;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LibrarySummarizedDashboardFragment extends BaseFragment{

    /**
     * Set from MainActivity.getInstance() in onCreate, before onCreateView uses it for the title,
     * the login user and the spinner adapter.
     */
    MainActivity mActivity;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    private RecyclerView.LayoutManager layoutManagerForLibrarySummary;
    @BindView(R.id.rvLibraryList)
    RecyclerView rvLibraryList;

    @BindView(R.id.lllibraryDetails)
    LinearLayout lllibraryDetails;
    @BindView(R.id.llMainLibraryDetails)
    LinearLayout llMainLibraryDetails;

    @BindView(R.id.no_data_found_library_summary)
    AppCompatTextView no_data_found_library_summary;

    @BindView(R.id.pdLibrary)
    ProgressBar pdLibrary;

    /**
     * Id of the batch picked in the spinner. It is the second argument of every
     * getlibrarydashBoard call and is passed on to the details screen; it holds "0" until the
     * first selection.
     */
    String selectedId = "0";

    private LibraryDashboardAdapter libraraySummaryDashboardAdapter;

    /**
     * Parallel lists: entry i of spnnerList is the title shown in the spinner and entry i of
     * idList is its id, so a spinner position indexes straight into idList. Both are only ever
     * appended to.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    ArrayAdapter<String> spnnerAdptr;
    private Login_Response_Table userBean;

    int studentCount=0;
    int routeCount=0;

    /**
     * Collects rows from each campus in the dynamic path. It is cleared on every spinner selection
     * and is merged, deduplicated and sorted only when the reply for the last campus index
     * arrives.
     */
    ArrayList<LibraryDashBoardList> libraryDashBoardListsDynamic = new ArrayList<>();

    /**
     * Bumped at each spinner selection. Requests from an earlier selection compare against it and
     * drop their results.
     */
    private int dashboardRequestGeneration = 0;
     /**
      * Inflates and binds the views, then starts the spinner load that fits the campus mode. The
      * mapping-based path needs orgGroupMappingGetLists to be non-null and non-empty; without
      * that, even a dynamic-URL login falls back to the single-server list.
      */
     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        // userBean must be set before either loader runs, because both read its org group id and
        // user id for the batch-list call.
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("EIS Summary",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // A vertical list layout is attached once here; each later result only swaps the adapter.
        layoutManagerForLibrarySummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvLibraryList.setLayoutManager(layoutManagerForLibrarySummary);

        if (VidyalayaApplication.isDynamicUrl)
        {
            if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size()>0)
            {
                //FOR ASSIGN DYNAMIC CAMPUS
                getCommonOrgGroupListForDashboard();
            }
            else
            {
                getCommonOrgGroupList();
            }

        }
        else
        {
            //FOR NORMAL CAMPUS
            getCommonOrgGroupList();
        }


        return view;
    }

    /**
     * Sets the same title as onCreateView again each time the fragment is shown or hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.setTitle("EIS Summary",2);
    }

    /**
     * Runs before onCreateView, so the activity and the Methods and Common_Methods helpers exist
     * by the time views are built and requests start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }



    /**
     * Fetches the batch list from the login server and, on each spinner selection, sends one
     * library request per mapped campus. The progress dialog covers only this list call; the
     * per-campus requests use pdLibrary instead.
     */
    private void getCommonOrgGroupListForDashboard() {

        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).
                    getWebApi_gson_With_Header().
                    getCommonOrgGroupBatchList(
                            userBean.getOrgGroupId(),
                            "YOUR_API_KEY",
                            userBean.getUserId(),  new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();

                            // With any status other than 1 the lists keep their contents and the
                            // adapter is still built, so the spinner can end up empty.
                            if (orgGroupBatchListResponse.statusCode == 1) {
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
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Each selection restarts the merge: the buffer is cleared and
                                    // the generation bumped, so late replies from the previous
                                    // round fail their generation check instead of mixing into
                                    // this one.
                                    selectedId = idList.get(position);

                                    libraryDashBoardListsDynamic.clear();
                                    // Example: selections one after another give generations 1 and
                                    // 2; a reply from round 1 that arrives after the second
                                    // selection sees 1 != 2 and returns without touching the views
                                    // or the buffer.
                                    final int generation = ++dashboardRequestGeneration;

                                    // With three mappings, indexes 0 and 1 are requested at once
                                    // and index 2 only after 10000 ms. Only the reply for index 2
                                    // (size - 1) triggers the merge and hides pdLibrary.
                                    for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++)
                                    {
                                        if (i==VidyalayaApplication.orgGroupMappingGetLists.size()-1)
                                        {
                                            // the last campus is requested later so the others can arrive first
                                            final int finalI = i;
                                            android.os.Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The delayed Runnable checks the generation itself,
                                                    // so a newer selection within the 10 s stops this
                                                    // last request instead of letting it start with the
                                                    // new selectedId.
                                                    if (generation != dashboardRequestGeneration) return;
                                                    getLibraryDashboardForDashboard(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,finalI,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                }
                                            },10000);

                                        }
                                        else
                                        {
                                           getLibraryDashboardForDashboard(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,i,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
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
                            // After a failed batch-list call the spinner gets no adapter or
                            // listener, so no library request follows.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    /**
     * Same batch-list call as the dynamic path, but each selection triggers a single
     * getLibraryDashboard request against the default server, with no generation check, so an
     * older reply can overwrite a newer one.
     */
    private void getCommonOrgGroupList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).
                    getWebApi_gson_With_Header().
                    getCommonOrgGroupBatchList(
                            userBean.getOrgGroupId(),
                            "YOUR_API_KEY",
                            userBean.getUserId(),  new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();

                            if (orgGroupBatchListResponse.statusCode == 1) {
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
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    selectedId = idList.get(position);
                                    getLibraryDashboard();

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


    /**
     * Requests book counts from one campus server, addressed through mapApiUrl, for campus orgId
     * and the current selectedId. count is this campus's index and size is the number of mappings.
     * count == size - 1 marks the last campus, whose reply merges the buffer, fills the list and
     * hides pdLibrary.
     */
    private void getLibraryDashboardForDashboard(String mapApiUrl, final int count, final int size,final String orgId) {
        // The generation is captured when the request starts. Both callbacks compare it with the
        // field and do nothing once a later selection has bumped it.
        final int generation = dashboardRequestGeneration;

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdLibrary.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity,mapApiUrl).getWebApi_gson_With_Header()
                        .getlibrarydashBoard(orgId, selectedId,"Book", new Callback<LibraryDashboardResponse>() {
                    @Override
                    public void success(LibraryDashboardResponse libraryDashBoardListResponse, Response response) {
                        if (generation != dashboardRequestGeneration) return;

                        // A status other than 1, like a failure, switches to the no-data text even
                        // when this is not the last campus. pdLibrary stays visible until the last
                        // index reports.
                        if (libraryDashBoardListResponse.StatusCode == 1) {

                            // Non-empty rows make the list visible. Rows from earlier campuses are
                            // only added to the buffer until the last one arrives.
                            if (libraryDashBoardListResponse.libraryDashBoardList.size() > 0) {

                                llMainLibraryDetails.setVisibility(View.VISIBLE);
                                no_data_found_library_summary.setVisibility(View.GONE);

                                if (count==size-1)
                                {
                                    pdLibrary.setVisibility(View.GONE);

                                    libraryDashBoardListsDynamic.addAll(libraryDashBoardListResponse.libraryDashBoardList);

                                    List<LibraryDashBoardList> indepnList = new ArrayList<>();

                                    // Add only unique element into list
                                    for (LibraryDashBoardList element : libraryDashBoardListsDynamic)
                                    {
                                        boolean exists = false;
                                        for (LibraryDashBoardList dict : indepnList)
                                        {
                                            if (dict.Title.equals(element.Title) || dict.equals(element))
                                            {
                                                exists = true;
                                                break;
                                            }
                                        }
                                        if (!exists)
                                            indepnList.add(element);
                                    }


                                    // Sorts case-insensitively by OrgGroupId, so rows from the
                                    // same campus sit together. Collections.sort is stable, so
                                    // rows with equal ids keep their merged order.
                                    Collections.sort(indepnList, new Comparator<LibraryDashBoardList>() {

                                        public int compare(LibraryDashBoardList a, LibraryDashBoardList b) {
                                            return a.OrgGroupId.compareToIgnoreCase(b.OrgGroupId);
                                        }
                                    });

                                    // A new adapter replaces the old one each round instead of
                                    // updating it in place.
                                    libraraySummaryDashboardAdapter = new LibraryDashboardAdapter(indepnList);
                                    rvLibraryList.setAdapter(libraraySummaryDashboardAdapter);

                                }
                                else
                                {
                                    libraryDashBoardListsDynamic.addAll(libraryDashBoardListResponse.libraryDashBoardList);
                                }

                                if (count==size-1)
                                {
                                    pdLibrary.setVisibility(View.GONE);
                                }



                            } else {

                                // An empty last reply still builds the list from the buffer, so
                                // rows from earlier campuses are shown. The visibility of the list
                                // and the no-data text is left as earlier replies set it.
                                if (count==size-1)
                                {
                                    pdLibrary.setVisibility(View.GONE);
                                    List<LibraryDashBoardList> indepnList = new ArrayList<>();

                                    // Add only unique element into list
                                    for (LibraryDashBoardList element : libraryDashBoardListsDynamic)
                                    {
                                        boolean exists = false;
                                        for (LibraryDashBoardList dict : indepnList)
                                        {
                                            if (dict.Title.equals(element.Title) || dict.equals(element))
                                            {
                                                exists = true;
                                                break;
                                            }
                                        }
                                        if (!exists)
                                            indepnList.add(element);
                                    }

                                    Collections.sort(indepnList, new Comparator<LibraryDashBoardList>() {

                                        public int compare(LibraryDashBoardList a, LibraryDashBoardList b) {
                                            return a.OrgGroupId.compareToIgnoreCase(b.OrgGroupId);
                                        }
                                    });

                                    libraraySummaryDashboardAdapter = new LibraryDashboardAdapter(indepnList);
                                    rvLibraryList.setAdapter(libraraySummaryDashboardAdapter);
                                }

                            }
                        } else {

                            if (count==size-1)
                            {
                                pdLibrary.setVisibility(View.GONE);
                            }

                            llMainLibraryDetails.setVisibility(View.GONE);
                            no_data_found_library_summary.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Stale failures are ignored like stale successes. A current one reports
                        // the error through the activity and shows the no-data text.
                        if (generation != dashboardRequestGeneration) return;
                        mActivity.errorType(error);
                        if (count==size-1)
                        {
                            pdLibrary.setVisibility(View.GONE);
                        }

                        llMainLibraryDetails.setVisibility(View.GONE);
                        no_data_found_library_summary.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Without a connection this campus is skipped with a snackbar, and pdLibrary is
                // left as it is.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            // Only exceptions thrown while the request is being started land here; the callbacks
            // run later, outside this try.
            e.printStackTrace();

            if (count==size-1)
            {
                pdLibrary.setVisibility(View.GONE);
            }

            llMainLibraryDetails.setVisibility(View.GONE);
            no_data_found_library_summary.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Single-server version: it sends "0" as the org group id together with the selected batch. It
     * replaces the list with the reply's rows in server order, without buffering, deduplication or
     * sorting.
     */
    private void getLibraryDashboard() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdLibrary.setVisibility(View.VISIBLE);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getlibrarydashBoard("0", selectedId,"Book", new Callback<LibraryDashboardResponse>() {
                    @Override
                    public void success(LibraryDashboardResponse libraryDashBoardListResponse, Response response) {



                        if (libraryDashBoardListResponse.StatusCode == 1) {

                            if (libraryDashBoardListResponse.libraryDashBoardList.size() > 0) {

                                llMainLibraryDetails.setVisibility(View.VISIBLE);
                                no_data_found_library_summary.setVisibility(View.GONE);

                                libraraySummaryDashboardAdapter = new LibraryDashboardAdapter(libraryDashBoardListResponse.libraryDashBoardList);
                                rvLibraryList.setAdapter(libraraySummaryDashboardAdapter);
                                pdLibrary.setVisibility(View.GONE);


                            } else {

                                // Empty rows, another status, a failed call or a thrown exception
                                // each hide the list and show the no-data text, with pdLibrary
                                // hidden.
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


    //library adapter
    class LibraryDashboardAdapter extends RecyclerView.Adapter<LibraryDashboardAdapter.ViewHolder> {
        /**
         * Rows shown in list order. Each row supplies Title and Count for display and OrgGroupId
         * for the click.
         */
        List<LibraryDashBoardList> transportLists;

        public LibraryDashboardAdapter(List<LibraryDashBoardList> transportLists) {

            // The list reference is kept as given, not copied.
            this.transportLists = transportLists;

        }

        /**
         * Inflates row_library_dashboard against parent without attaching it, because RecyclerView
         * adds the view itself.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_library_dashboard, parent, false);

            return new ViewHolder(itemView);
        }

        /**
         * Shows the title and count, and makes the count clickable to open the details screen for
         * that row's campus.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.tvOrgGroup.setText(transportLists.get(position).Title);
            holder.tvBookCount.setText(transportLists.get(position).Count);



            holder.tvBookCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // In dynamic mode the details screen needs the API URL of the mapping whose
                    // MapOrgGroupId matches the row's OrgGroupId, ignoring case. The first match
                    // wins, and when nothing matches the tap does nothing.
                    if (VidyalayaApplication.isDynamicUrl)
                    {
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++)
                        {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(transportLists.get(position).OrgGroupId))
                            {

                                LibraryDetailsSummaryFragment myAppointmentsListFragment = new LibraryDetailsSummaryFragment();
                                // The details screen receives the row's org group, the current
                                // selectedId and the matched campus URL.
                                myAppointmentsListFragment.setArgument(transportLists.get(position).OrgGroupId, selectedId, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(myAppointmentsListFragment, 3);
                                break;
                            }
                        }
                    }
                    else
                    {
                        // Outside dynamic mode the URL comes from Common_Methods.getHostUrl for
                        // the logged-in user's org group.
                        LibraryDetailsSummaryFragment myAppointmentsListFragment = new LibraryDetailsSummaryFragment();
                        myAppointmentsListFragment.setArgument(transportLists.get(position).OrgGroupId, selectedId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(myAppointmentsListFragment, 3);
                    }


                }
            });



        }


        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        /**
         * Holds the two text views of a row. ButterKnife.bind fills them through the
         * ViewHolder_ViewBinding class, which throws if either id is missing from the row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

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
