/*
 * Shows a dashboard with two tallies per organisation, an admission count and an inquiry count,
 * for a batch picked from a spinner. onCreateView loads the batch list and rebuilds the spinner,
 * and each spinner selection starts the count requests. When
 * VidyalayaApplication.orgGroupMappingGetLists holds mappings, one request goes to each mapped
 * base URL. Those replies are merged into shared lists, de-duplicated by OrgGroup, totalled,
 * sorted and shown. Without mappings, one request per section goes through the default client and
 * its rows are shown as returned. The two generation counters drop replies from a replaced
 * selection, and the row adapters open drill-down fragments for a tapped organisation.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.SharedPreferences;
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
import com.obtanor.woodridge.VidyalayaApplication;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AdmissionInquiryResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionFormEISDashboard extends BaseFragment  {

    /**
     * Logged-in user, read once in onCreateView. Its org group id goes into the batch-list
     * request, and its user id goes into both the batch-list and count requests built here.
     */
    private Login_Response_Table userBean;


    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;

    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;

    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;

    @BindView(R.id.no_data_found_admission)
    AppCompatTextView no_data_found_admission;

    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;

    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;

    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;

    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;

    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;

    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;

    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;


    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;

    /**
     * Vertical LinearLayoutManagers for the two lists. They are created in onCreateView before any
     * adapter is set, because a RecyclerView without a layout manager does not lay out its rows.
     */
    private RecyclerView.LayoutManager layoutManagerForAdmission;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;

    /**
     * Parsed with Long.parseLong from the login user's id string, so a non-numeric id throws
     * NumberFormatException in onCreateView. It is used only to select this user's two permission
     * rows.
     */
    private long userId;


    /**
     * Running sums shown in the two total labels. Every place that fills them first sets them to 0
     * and then adds the parsed counts, so an earlier total is never carried into a new one.
     */
    public int totalAdmissionInqCount = 0;
    int totalAdmissionCount = 0;
    /**
     * Batch id for the current spinner choice, taken from idList. It starts as "0", is reassigned
     * by the listener and again from the spinner's current position inside each count request, and
     * is passed to the drill-down fragments when a row is tapped.
     */
    String selectedId = "0";

    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    /**
     * Parallel lists filled in the same loop. spnnerList holds the titles shown in the spinner and
     * idList the batch ids at matching indexes, so one spinner position indexes both.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    ArrayAdapter<String> spnnerAdptr;

    private boolean isFromSpinner = false;

    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";

    /**
     * Set to true by the refresh control. No code in this class sets it back to false, so after
     * the first refresh every selection takes the listener branch that stamps the label and passes
     * "1" as the last request argument.
     */
    private boolean fromRefresh = false;

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Time the screen was opened, in the dd/MM/yyyy HH:mm pattern. The spinner listener parses it
     * back to get the day it compares with today. Both listeners assign only a local of the same
     * name, so this field keeps its onCreateView value for the life of the view.
     */
    private String strLastUpdatedTime = "";
    private String currentDate;
    private String lastDate;
    /**
     * Permission rows for this user, one per task id queried in onCreateView. Either may be null
     * when no row matches. A row whose getRead() returns 1 enables its summary block and requests;
     * any other value hides the block.
     */
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForAdmissionInquiry;

    private AdmissionAdapter admissionAdapter;
    private AdmissionInqAdapter admissionInqAdapter;

    /**
     * Collect every row from every mapped server for the current selection. A new fan-out clears
     * them, and each reply appends to them. The same OrgGroup can therefore appear more than once
     * here; duplicates are removed only in the list built for display.
     */
    private ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountDynamicList =new ArrayList<>();
    private ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionInqCountDynamicList =new ArrayList<>();
    /**
     * Incremented once per fan-out. Each mapped request reads the value when it starts, and its
     * reply returns early if the counter has moved since. Example: selection A sets it to 1 and
     * selection B sets it to 2; a late reply tagged 1 then adds nothing to the lists cleared for
     * B.
     */
    private int admissionCountGeneration = 0;
    private int admissionInqCountGeneration = 0;


    /**
     * Binds views, loads the user and permission rows, sets the title bar, prepares both lists and
     * stamps the last-updated label, then loads the batch list. Count requests are not started
     * here; they start only from the spinner listener installed once the batch list arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_eis, container, false);
        // Must run before any bound view is used; the layout managers, the label and the refresh
        // listener below are all set on bound fields.
        ButterKnife.bind(this, view);

        userBean = common_methods.getLoginUser(mActivity);

        pref = mActivity.getSharedPreferences("VidyalayaPref", MainActivity.MODE_PRIVATE);

        preferences = mActivity.getSharedPreferences("VidyalayaPref", MainActivity.MODE_PRIVATE).edit();
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        // DBFlow's querySingle returns null when no row matches the user id and task id. The
        // spinner listener treats a null row the same as a row without read access and hides that
        // section.
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();


        // The same three calls run again in onHiddenChanged, so the title, title bar and drawer
        // state are set again whenever this fragment's visibility changes.
        mActivity.setTitle(mActivity.getString(R.string.eis_dashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForAdmission = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);

        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);


        // This pattern must match the one the listener uses to parse strLastUpdatedTime back. If
        // only one of them changes, the parse fails and the same-day comparison breaks.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        strLastUpdatedTime = sdf1.format(new Date());
        txtLastUpdatedDate.setText(strLastUpdatedTime);

        // The mapped path is taken only when isDynamicUrl is true and the mapping list is non-null
        // and non-empty. Dynamic mode with no mappings falls back to the single-server path.
        if (VidyalayaApplication.isDynamicUrl){
            if (VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                getCommonOrgGroupListForDashboard();
            }else {
                getCommonOrgGroupList();
            }
        }else {
            getCommonOrgGroupList();
        }


        // Refresh sets fromRefresh before reloading the batch list. Any selection event from the
        // rebuilt spinner then takes the branch that stamps the label and passes "1". It repeats
        // the same three-way choice between the mapped and single-server loaders.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh = true;
                if (VidyalayaApplication.isDynamicUrl){
                    if (VidyalayaApplication.orgGroupMappingGetLists!=null && VidyalayaApplication.orgGroupMappingGetLists.size()>0){
                        getCommonOrgGroupListForDashboard();
                    }else {
                        getCommonOrgGroupList();
                    }
                }else {
                    getCommonOrgGroupList();
                }

            }
        });
        return view;
    }


    /**
     * Loads the batch list through the default client, then installs a spinner listener whose
     * selections fan out count requests to every mapped server. It differs from
     * getCommonOrgGroupList only in what that listener does. Without a connection it only shows a
     * snackbar, and the spinner keeps its previous adapter, or none on first load.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse response, Response response2) {
                    // idList and spnnerList are filled together, so index i in the spinner maps to
                    // idList.get(i). They are cleared only on a successful status.
                    // Only statusCode 1 rebuilds the spinner. Any other status leaves the current
                    // adapter and listener in place.
                    if (response.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }

                        // Stamps the label with the reload time. strLastUpdatedTime is left
                        // unchanged, so the listener's same-day check still compares against the
                        // time the screen was opened.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String updatedTime = sdf1.format(new Date());
                        txtLastUpdatedDate.setText(updatedTime);

                        // Each successful load builds a new adapter over spnnerList and selects
                        // position 0. setOnItemSelectedListener replaces any earlier listener, so
                        // only the most recently installed one reacts to selections.
                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                //get last updated date and current date
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
                                // Reduces the stored open time and the current time to dd/MM/yyyy
                                // strings, so the check below compares calendar days and ignores
                                // hours. Example: opened at 23:50 and a selection made at 00:10
                                // the next day gives two different day strings, so the else branch
                                // runs.
                                try {
                                    String strLastDate = strLastUpdatedTime;
                                    Date dateLast = sdf.parse(strLastDate);
                                    lastDate = sdf2.format(dateLast);

                                    Date dCurrent = new Date();
                                    currentDate = sdf2.format(dCurrent);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Without a refresh and on the day the screen was opened, every
                                // count request passes "0" as its last argument. Otherwise the
                                // else branch stamps the label and passes "1". Both branches then
                                // run the same permission checks and the same fan-out.
                                if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)){
                                    selectedId = idList.get(position);
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAdmission.getRead() == 1) {
                                            // The accumulated rows and the total are cleared
                                            // before the generation is incremented. Every reply
                                            // tagged with the new generation therefore starts
                                            // merging from an empty list.
                                            admissionCountDynamicList.clear();
                                            totalAdmissionCount = 0;
                                            final int generation = ++admissionCountGeneration;
                                            // Mappings 0 to n-2 are requested straight away, and
                                            // the last one, index n-1, is posted with a 10000 ms
                                            // delay. Example with three mappings: indexes 0 and 1
                                            // go out now and index 2 ten seconds later, and only
                                            // index 2's reply or failure hides the progress bar.
                                            // With one mapping, its only request is the delayed
                                            // one.
                                            for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                                            if (i == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                final int finalI = i;
                                                // The Handler is created on the thread running the
                                                // listener, which is the main thread, so the delayed
                                                // Runnable also runs there and can touch views and
                                                // the shared lists.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The last mapping's request is posted 10000 ms
                                                        // later than the others. This gives earlier replies
                                                        // time to land in admissionCountDynamicList before
                                                        // the final reply merges and renders it. A reply
                                                        // that returns after this one is merged and
                                                        // rendered when it arrives. The request is skipped
                                                        // if a newer selection has started its own fan-out.
                                                        if (generation == admissionCountGeneration) {
                                                            getAdmissionCountForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,finalI,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId,"0");
                                                        }
                                                    }
                                                },10000);
                                            }else {
                                                getAdmissionCountForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                            }
                                            }
                                            // The block is made visible as soon as requests are
                                            // started, before any reply. The replies then choose
                                            // between the list and the no-data text inside it.
                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionInquiry != null) {
                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                            admissionInqCountDynamicList.clear();
                                            totalAdmissionInqCount = 0;
                                            final int generation = ++admissionInqCountGeneration;

                                            // Same fan-out for inquiries, using
                                            // admissionInqCountGeneration and
                                            // admissionInqCountDynamicList. A stale admission
                                            // reply is therefore filtered independently of a stale
                                            // inquiry reply.
                                            for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                    final int finalI = i;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The last mapping is delayed 10000 ms, the same as
                                                            // the admission count. Like every reply, its reply
                                                            // merges and shows everything collected so far.
                                                            if (generation == admissionInqCountGeneration) {
                                                                getAdmissionInquiryCountForDyanmic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,finalI,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId,"0");
                                                            }
                                                        }
                                                    },10000);
                                                }else {
                                                    getAdmissionInquiryCountForDyanmic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                                }
                                            }
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }
                                }
                                else {
                                    // This local shadows the field of the same name, so only the
                                    // label text changes. The next same-day check still parses the
                                    // time stored in onCreateView.
                                    SimpleDateFormat sdf3 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String strLastUpdatedTime = sdf3.format(new Date());
                                    txtLastUpdatedDate.setText(strLastUpdatedTime);
                                    selectedId = idList.get(position);
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAdmission.getRead() == 1) {
                                            admissionCountDynamicList.clear();
                                            totalAdmissionCount = 0;
                                            final int generation = ++admissionCountGeneration;
                                            // The same fan-out as the same-day branch. The only
                                            // difference is "1" in place of "0" as the final
                                            // argument to each mapped request.
                                            for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                    final int finalI = i;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (generation == admissionCountGeneration) {
                                                                getAdmissionCountForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,finalI,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId,"1");
                                                            }
                                                        }
                                                    },10000);
                                                }else {
                                                    getAdmissionCountForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                }
                                            }
                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionInquiry != null) {
                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                            admissionInqCountDynamicList.clear();
                                            totalAdmissionInqCount = 0;
                                            final int generation = ++admissionInqCountGeneration;
                                            for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size()-1){
                                                    final int finalI = i;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (generation == admissionInqCountGeneration) {
                                                                getAdmissionInquiryCountForDyanmic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,finalI,VidyalayaApplication.orgGroupMappingGetLists.size(),VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId,"1");
                                                            }
                                                        }
                                                    },10000);
                                                }else {
                                                    getAdmissionInquiryCountForDyanmic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                }
                                            }
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Nothing is done when the selection is cleared, so the last rendered
                            // counts and totals stay on screen.
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                }

                // A failed batch-list load hides the shared progress indicator and hands the error
                // to the activity. The spinner, its listener and any counts already shown are left
                // as they were.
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
     * Single-server path. It loads the batch list and rebuilds the spinner in the same way as the
     * mapped path, but its listener issues one admission request and one inquiry request through
     * the default client. No generation check, merging or sorting is involved.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse response, Response response2) {
                    if (response.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }

                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String updatedTime = sdf1.format(new Date());
                        txtLastUpdatedDate.setText(updatedTime);

                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                //get last updated date and current date
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    String strLastDate = strLastUpdatedTime;
                                    Date dateLast = sdf.parse(strLastDate);
                                    lastDate = sdf2.format(dateLast);

                                    Date dCurrent = new Date();
                                    currentDate = sdf2.format(dCurrent);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Same day and no refresh passes "0"; otherwise "1" is passed and
                                // the label is stamped. Each section is requested only when its
                                // permission row exists and getRead() returns 1.
                                if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)){
                                    selectedId = idList.get(position);
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAdmission.getRead() == 1) {
                                            getAdmissionCount("0");
                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionInquiry != null) {
                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                            getAdmissionInquiryCount("0");
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }
                                }
                                else {
                                    SimpleDateFormat sdf3 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String strLastUpdatedTime = sdf3.format(new Date());
                                    txtLastUpdatedDate.setText(strLastUpdatedTime);
                                    selectedId = idList.get(position);
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAdmission.getRead() == 1) {
                                            getAdmissionCount("1");
                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionInquiry != null) {
                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                            getAdmissionInquiryCount("1");
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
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
     * Requests inquiry counts from one mapped server. position and size identify this call within
     * the fan-out. Every reply with rows renders the merged list, and an empty reply renders only
     * at position == size-1. Passes "2" where the admission version passes "1".
     */
    private void getAdmissionInquiryCountForDyanmic(String apiUrL, final int position, final int size, String orgGroupIdd, String isSpinnerSelection) {
        // The generation is read when this method runs, not when the reply arrives. For the
        // delayed last mapping this is after the 10000 ms wait, and the Runnable has already
        // compared the counter before calling here.
        final int generation = admissionInqCountGeneration;
        try{
            // The batch id is re-read from the spinner's current position instead of being passed
            // in. A delayed request therefore asks for whatever batch is selected when it actually
            // fires.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            // Without a connection each mapped call shows its own snackbar and sends nothing, so a
            // fan-out over three mappings can show it three times.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                // getInstanceForDashboard builds the client on apiUrL, the mapping's base URL.
                // orgGroupIdd fills the slot where the single-server request sends "0".
                WebApiClient.getInstanceForDashboard(mActivity,apiUrL).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", orgGroupIdd, "0", "API_KEY_PLACEHOLDER",
                        "2", userBean.getUserId(), "0", "0", "0",isSpinnerSelection, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse response, Response response2) {
                                // A reply for a selection that has since been replaced is dropped.
                                if (generation != admissionInqCountGeneration) {
                                    return;
                                }
                                if (response.statusCode == 1) {
                                    if (response.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);
                                        // Every reply appends its rows to
                                        // admissionInqCountDynamicList and rebuilds the merged view
                                        // from all rows that have arrived so far.
                                            admissionInqCountDynamicList.addAll(response.admissionCountInquiryLists);

                                            // Keeps the first row seen for each OrgGroup name, in
                                            // arrival order. A group reported by two servers is
                                            // counted once, using the row from whichever reply
                                            // arrived first. Example: rows X=10, Y=4, X=7 keep
                                            // X=10 and Y=4. The nested scan grows with the square
                                            // of the number of rows collected.
                                            final List<AdmissionInquiryResponse.AdmissionCountInquiryList> userList = new ArrayList<>();

                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList str: admissionInqCountDynamicList) {
                                                boolean matchFound = false;

                                                for(AdmissionInquiryResponse.AdmissionCountInquiryList s: userList){
                                                    if(s.OrgGroup.equals(str.OrgGroup) || s.equals(str)){
                                                        matchFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!matchFound) {
                                                    userList.add(str);
                                                }

                                            }

                                            // Sums only the de-duplicated rows. Example: kept
                                            // counts "10" and "4" give 14. An AdmissionCount that
                                            // is null or not a whole number makes Integer.parseInt
                                            // throw inside this callback.
                                            totalAdmissionInqCount = 0;
                                            for (int i = 0; i < userList.size(); i++) {
                                                String admissionCount = userList.get(i).AdmissionCount;
                                                int admissionCountConvertedInteger = Integer.parseInt(admissionCount);
                                                totalAdmissionInqCount = totalAdmissionInqCount + admissionCountConvertedInteger;
                                            }
                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));


                                            // Sorting comes after the total, so it affects only
                                            // display order. OrgGroupId values are compared as
                                            // strings ignoring case, so "10" sorts before "9".
                                            Collections.sort(userList, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList lhs, AdmissionInquiryResponse.AdmissionCountInquiryList rhs) {
                                                    return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                }
                                            });

                                            // A new adapter is set on every reply that has rows.
                                            // The list always shows all rows merged so far instead
                                            // of being patched in place.
                                            admissionInqAdapter = new AdmissionInqAdapter(userList);
                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                        if (position == size-1){
                                            pdAdmissionInqCount.setVisibility(View.GONE);
                                        }

                                    } else {
                                        // An empty success from any mapping but the last changes
                                        // nothing. From the last mapping it hides the progress bar
                                        // and renders whatever earlier replies collected. If none
                                        // collected rows, the adapter is set over an empty list
                                        // and the total shows 0, and the list and no-data
                                        // visibility stay as they were.
                                        if (position == size-1){
                                            pdAdmissionInqCount.setVisibility(View.GONE);

                                            final List<AdmissionInquiryResponse.AdmissionCountInquiryList> userList = new ArrayList<>();

                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList str: admissionInqCountDynamicList) {
                                                boolean matchFound = false;

                                                for(AdmissionInquiryResponse.AdmissionCountInquiryList s: userList){
                                                    if(s.OrgGroup.equals(str.OrgGroup) || s.equals(str)){
                                                        matchFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!matchFound) {
                                                    userList.add(str);
                                                }

                                            }

                                            totalAdmissionInqCount = 0;
                                            for (int i = 0; i < userList.size(); i++) {
                                                String admissionCount = userList.get(i).AdmissionCount;
                                                int admissionCountConvertedInteger = Integer.parseInt(admissionCount);
                                                totalAdmissionInqCount = totalAdmissionInqCount + admissionCountConvertedInteger;
                                            }
                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));


                                            Collections.sort(userList, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList lhs, AdmissionInquiryResponse.AdmissionCountInquiryList rhs) {
                                                    return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                }
                                            });

                                            admissionInqAdapter = new AdmissionInqAdapter(userList);
                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                        }
                                    }
                                } else {
                                    // A non-success status hides the inquiry section and shows
                                    // "no data" only when no mapping has added rows yet. The
                                    // progress bar is hidden only for the last mapping, so it
                                    // stays up until that one reports.
                                    if (position == size-1){
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    }
                                    if (admissionInqCountDynamicList.isEmpty()) {
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                            // The activity reports the transport error. The no-data text replaces
                            // the list only when no mapping has contributed rows, so one failing
                            // server leaves rows from the others on screen.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                if (position == size-1){
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                }

                                if (admissionInqCountDynamicList.isEmpty()) {
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            if (position == size-1){
                pdAdmissionInqCount.setVisibility(View.GONE);
            }
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server inquiry request: one call through the default client, with rows shown exactly
     * as returned, without merging, de-duplication or sorting. fromSpinner is forwarded unchanged
     * as the last argument. Every reply, failure and caught exception hides the progress bar; only
     * the no-connection path never shows it.
     */
    private void getAdmissionInquiryCount(final String fromSpinner) {
        try {
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", "0", "0", "API_KEY_PLACEHOLDER",
                        "2", userBean.getUserId(), "0", "0", "0",fromSpinner, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse response, Response response2) {
                                if (response.statusCode == 1) {
                                    if (response.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);
                                        // Sums AdmissionCount over every returned row, duplicates
                                        // included, because this path does no merging. Example:
                                        // rows "3", "5" and "3" give 11.
                                        totalAdmissionInqCount = 0;
                                        for (int i = 0; i < response.admissionCountInquiryLists.size(); i++) {
                                            String admissionCount = response.admissionCountInquiryLists.get(i).AdmissionCount;
                                            int admissionCountConvertedInteger = Integer.parseInt(admissionCount);
                                            totalAdmissionInqCount = totalAdmissionInqCount + admissionCountConvertedInteger;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));
                                        // The response list itself becomes the adapter's data, so
                                        // its order on screen is the order the server sent.
                                        admissionInqAdapter = new AdmissionInqAdapter(response.admissionCountInquiryLists);
                                        rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    } else {
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A status other than 1 is treated like an empty result: the
                                    // list is hidden and the no-data text shown.
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requests admission counts from one mapped server using apiUrL as the base. Rendering follows
     * the rule described for the inquiry count.
     */
    private void getAdmissionCountForDynamic(String apiUrL, final int position, final int size, String orgGroupIdd, String isSpinnerSelection) {
        // Captured when the request starts, in the same way as the inquiry request, but against
        // admissionCountGeneration.
        final int generation = admissionCountGeneration;
        try{
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar is made visible again by each mapped call. Only the last
                // mapping's reply or failure, or a caught exception at that position, hides it.
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity,apiUrL).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", orgGroupIdd, "0", "API_KEY_PLACEHOLDER",
                        "1", userBean.getUserId(), "0", "0", "0",isSpinnerSelection, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse response, Response response2) {
                                // A reply for a selection that has since been replaced is dropped.
                                if (generation != admissionCountGeneration) {
                                    return;
                                }

                                if (response.statusCode == 1) {
                                    if (response.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        // The admission count follows the same rule as the inquiry
                                        // count: every reply merges, de-duplicates, totals, sorts
                                        // and renders all rows received so far.
                                            admissionCountDynamicList.addAll(response.admissionCountInquiryLists);

                                            // Same first-row-per-OrgGroup rule as for inquiries.
                                            // The two sections de-duplicate separately, so the row
                                            // kept for a group can come from a different server in
                                            // each section.
                                            final List<AdmissionInquiryResponse.AdmissionCountInquiryList> userList = new ArrayList<>();

                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList str: admissionCountDynamicList) {
                                                boolean matchFound = false;

                                                for(AdmissionInquiryResponse.AdmissionCountInquiryList s: userList){
                                                    if(s.OrgGroup.equals(str.OrgGroup) || s.equals(str)){
                                                        matchFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!matchFound) {
                                                    userList.add(str);
                                                }

                                            }

                                            // Example: kept rows with counts "3" and "12" give 15,
                                            // which is written to txtTotalAdmissionCount.
                                            totalAdmissionCount = 0;
                                            for (int i = 0; i < userList.size(); i++) {
                                                String admissionCount = userList.get(i).AdmissionCount;
                                                int admissionCountConvertedInteger = Integer.parseInt(admissionCount);
                                                totalAdmissionCount = totalAdmissionCount + admissionCountConvertedInteger;
                                            }
                                            txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));


                                            // De-duplication matches on OrgGroup but ordering uses
                                            // OrgGroupId. Two rows with the same name and
                                            // different ids therefore collapse to one, and the
                                            // first one's id decides its place.
                                            Collections.sort(userList, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList lhs, AdmissionInquiryResponse.AdmissionCountInquiryList rhs) {
                                                    return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                }
                                            });

                                            // Replacing the adapter rebinds every row. Each row's
                                            // click handlers then read from this freshly merged
                                            // and sorted list.
                                            admissionAdapter = new AdmissionAdapter(userList);
                                            rvAdmissionCount.setAdapter(admissionAdapter);
                                        if (position == size-1){
                                            pdAdmissionCount.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // From the last mapping, an empty success renders the rows
                                        // earlier replies collected, exactly as the inquiry
                                        // section does. From any other mapping it is ignored.
                                        if (position == size-1){
                                            pdAdmissionCount.setVisibility(View.GONE);

                                            final List<AdmissionInquiryResponse.AdmissionCountInquiryList> userList = new ArrayList<>();

                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList str: admissionCountDynamicList) {
                                                boolean matchFound = false;

                                                for(AdmissionInquiryResponse.AdmissionCountInquiryList s: userList){
                                                    if(s.OrgGroup.equals(str.OrgGroup) || s.equals(str)){
                                                        matchFound = true;
                                                        break;
                                                    }
                                                }

                                                if (!matchFound) {
                                                    userList.add(str);
                                                }

                                            }

                                            totalAdmissionCount = 0;
                                            for (int i = 0; i < userList.size(); i++) {
                                                String admissionCount = userList.get(i).AdmissionCount;
                                                int admissionCountConvertedInteger = Integer.parseInt(admissionCount);
                                                totalAdmissionCount = totalAdmissionCount + admissionCountConvertedInteger;
                                            }
                                            txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));


                                            Collections.sort(userList, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList lhs, AdmissionInquiryResponse.AdmissionCountInquiryList rhs) {
                                                    return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                }
                                            });

                                            admissionAdapter = new AdmissionAdapter(userList);
                                            rvAdmissionCount.setAdapter(admissionAdapter);
                                        }
                                    }

                                } else {
                                    // A non-success status hides the admission section only when
                                    // no mapping has added rows yet. The progress bar is only
                                    // cleared by the last mapping.
                                    if (position == size-1){
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    }

                                    if (admissionCountDynamicList.isEmpty()) {
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed mapping shows no-data only when the admission list is
                                // still empty, so rows from other servers stay visible.
                                mActivity.errorType(error);
                                if (position == size-1){
                                    pdAdmissionCount.setVisibility(View.GONE);
                                }

                                if (admissionCountDynamicList.isEmpty()) {
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // A preparation failure hides the admission list and shows no-data regardless of
            // collected rows. Only the last position also hides the progress bar.
            e.printStackTrace();

            if (position == size-1){
                pdAdmissionCount.setVisibility(View.GONE);
            }
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Single-server admission request. It mirrors getAdmissionInquiryCount but sends "1" where
     * that sends "2" and fills the admission views and total.
     */
    private void getAdmissionCount(final String fromSpinner) {
        try{
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", "0", "0", "API_KEY_PLACEHOLDER",
                        "1", userBean.getUserId(), "0", "0", "0",fromSpinner, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse response, Response response2) {
                                // On status 1 with rows, the total is the plain sum of the
                                // returned counts and the list is shown. An empty list, another
                                // status, a failure or an exception all show the no-data text.
                                if (response.statusCode == 1) {
                                    if (response.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        totalAdmissionCount = 0;
                                        for (int i = 0; i < response.admissionCountInquiryLists.size(); i++) {
                                            String admissionCount = response.admissionCountInquiryLists.get(i).AdmissionCount;
                                            int admissionCountConvertedInteger = Integer.parseInt(admissionCount);
                                            totalAdmissionCount = totalAdmissionCount + admissionCountConvertedInteger;
                                        }
                                        txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));

                                        admissionAdapter = new AdmissionAdapter(response.admissionCountInquiryLists);
                                        rvAdmissionCount.setAdapter(admissionAdapter);
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    } else {
                                        pdAdmissionCount.setVisibility(View.GONE);
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the same title, title bar and drawer calls as onCreateView every time visibility
     * changes, whether hidden is true or false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.eis_dashboard), 2);
    }


    /**
     * Shows one row per entry of the list it receives, which it keeps by reference. Tapping the
     * name opens AdmissionListOrgnationWiseFragment and tapping the count opens
     * AdmissionCountOrgGroupWiseFragment; each gets the batch id, the tapped row, a tag for the
     * admission section, a base URL and the org group name.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {


        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdmissionAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // position is captured as final in the click handlers, and they read studentLists at
            // that position when tapped.
            final AdmissionInquiryResponse.AdmissionCountInquiryList studentList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentList.OrgGroup);
            holder.txtStudentCount.setText(studentList.AdmissionCount);

            // In dynamic mode the base URL is the MapApiUrl of the first mapping whose
            // MapOrgGroupId equals the row's OrgGroupId, ignoring case. If none matches, the tap
            // does nothing. Outside dynamic mode, the host URL for the logged-in user's org group
            // is used.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                                // selectedId is read when the row is tapped, not when it was
                                // bound, so the fragment receives the batch selected at that
                                // moment.
                                admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position),"fromAdmission", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,studentList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                        admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position),"fromAdmission",common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)),studentList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                    }

                }
            });

            // Same URL lookup as the name tap, but it opens the count fragment and tags it
            // "adminssionCount".
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionCountOrgGroupWiseFragment admissionListOrgnationWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                                admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionCountOrgGroupWiseFragment admissionListOrgnationWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                        admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)), studentList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                    }
                }
            });
        }


        /**
         * Counts the list given to the constructor. In the mapped path this is the de-duplicated
         * list, so it can be shorter than the rows collected.
         */
        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Binds the two text views of row_admission_inquiry. Both adapters inflate that same row
         * layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


    /**
     * Same behaviour as AdmissionAdapter. It differs only in the tag strings it passes to the
     * drill-down fragments, "fromAdmissionInq" and "adminssionInqCount", and it is fed from the
     * inquiry lists.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {


        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdmissionInqAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList studentList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentList.OrgGroup);
            holder.txtStudentCount.setText(studentList.AdmissionCount);

            // The name tap finds the mapping whose MapOrgGroupId matches the row's OrgGroupId,
            // ignoring case, or uses the login host URL outside dynamic mode. With no match in
            // dynamic mode the tap is ignored.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                                admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position),"fromAdmissionInq",VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,studentList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                        admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position),"fromAdmissionInq",common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)),studentList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                    }




                }
            });

            // The count tap uses the same lookup as the name tap and opens
            // AdmissionCountOrgGroupWiseFragment tagged for the inquiry section.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i=0;i<VidyalayaApplication.orgGroupMappingGetLists.size();i++){
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionCountOrgGroupWiseFragment admissionListOrgnationWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                                admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position),"adminssionInqCount",VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,studentList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                                break;
                            }
                        }
                    } else {
                        AdmissionCountOrgGroupWiseFragment admissionListOrgnationWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                        admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position),"adminssionInqCount",common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)),studentList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // Size of the list given to this adapter; in the single-server path that is every
            // returned row, duplicates included.
            return studentLists.size();
        }

        /**
         * Same row layout and bound views as the admission adapter's holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
