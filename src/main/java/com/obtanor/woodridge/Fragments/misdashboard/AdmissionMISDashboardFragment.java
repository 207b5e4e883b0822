/*
 * Shows a dashboard of admission counts and admission-inquiry counts for one batch picked from a
 * spinner. onCreateView binds the views, reads two permission rows from the local database and
 * starts getCommonOrgGroupList, which fetches the batch list, fills the parallel title and id
 * lists and installs the spinner's selection listener. Each selection runs getAdmissionCount and
 * getAdmissionInquiryCount, but only for the cards the user may read. Both requests call the same
 * endpoint, group the rows by Organization into alphabetically sorted sections and bind a
 * two-level adapter. Tapping a count opens a class-wise fragment for the batch held in selectedId
 * at that moment.
 */
package com.obtanor.woodridge.Fragments.misdashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.AdmissionInquiryClassWiseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AdmissionInquiryResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.SectionModelForAdmission;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionMISDashboardFragment extends BaseFragment {


    /**
     * Spinner of batches. Its positions match the indexes of spnnerList and idList, so a selected
     * position can be looked up directly in idList.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    //spinner variables
    String selectedId = "0";
    /**
     * Parallel lists rebuilt together on every successful batch load: index i in spnnerList is the
     * title shown and index i in idList is the id sent to the count requests.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    ArrayAdapter<String> spnnerAdptr;
    SharedPreferences pref;
    String batchId = "";
    /**
     * Permission rows for the two cards. Null means no row matched the user and task, and the
     * selection handler then hides that card.
     */
    AppPermission_Table permissionBeanForAdmission, permissionBeanForAdmissionInquiry;
    private Login_Response_Table userBean;
    private boolean isFromSpinner = false;
    private String fromDate = "", toDate = "";
    SharedPreferences.Editor preferences;
    private long userId;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;
    @BindView(R.id.no_data_found_admission)
    AppCompatTextView no_data_found_admission;
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;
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
    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;
    private String currentDate;
    private String lastDate;
    private String serverDate = "";
    private String serverToDate = "";
    /**
     * Set to true by the refresh button and never set back in this class, so every selection after
     * the first refresh takes the branch that also re-stamps the last-updated time.
     */
    private boolean fromRefresh = false;
    /**
     * Grouping map shared by both count requests. Each success handler clears and refills it, then
     * copies its entries into section models before binding.
     */
    private Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap = new HashMap<>();
    private String strLastUpdatedTime = "";
    /**
     * Each RecyclerView gets its own LayoutManager, because a LayoutManager can be attached to
     * only one RecyclerView at a time.
     */
    private RecyclerView.LayoutManager layoutManagerForAdmission;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_mis_dashboard, container, false);
        // Binding must happen before any @BindView field is touched below, or those fields are
        // still null.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // The user id is parsed to a long because the permission queries compare it with a numeric
        // column. A non-numeric id would throw NumberFormatException here.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle yields one row or null, and null makes the admission card hidden on
        // selection.
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Both lists are vertical, not reversed.
        layoutManagerForAdmission = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);
        // Pattern gives day/month/year followed by 24-hour hours and minutes. This first stamp
        // marks when the screen opened and is overwritten when the batch list arrives.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        txtLastUpdatedDate.setText(sdf.format(new Date()));
        // Starts the whole chain: batch list, then spinner selection, then the two count requests.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before the reload, so that the listener the reload installs
                // sees it when the spinner reports its selection.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });

        return view;
    }

    private void getCommonOrgGroupList() {
        // When offline, no request is made. Only a snackbar appears, and the spinner and cards
        // keep whatever they showed before.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {

                            // Both lists are cleared only for a statusCode of 1. With any other
                            // statusCode they and the spinner keep their old contents.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                // Example: three batches returned give spinner titles at positions
                                // 0, 1 and 2 and their ids at the same indexes in idList.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                txtLastUpdatedDate.setText(sdf.format(new Date()));
                                // A new adapter is built on each successful load. Setting it
                                // resets the spinner to the new data.
                                spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Selects the first batch. The spinner reports this selection to
                                // the listener below, which is what triggers the first count
                                // requests.
                                spnnr.setSelection(0);
                                // The listener is replaced on every load, so it always reads the
                                // current idList and the current fromRefresh value.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Position comes from the spinner, so it indexes the
                                        // idList built in the same load.
                                        selectedId = idList.get(position);
                                        if (!fromRefresh) {
                                            selectedId = idList.get(position);
                                            // A card is loaded and shown only when a permission
                                            // row exists and its read flag equals 1. Without a
                                            // row, or with any other flag value, the card is
                                            // hidden and no request is sent.
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {
                                                    // The request runs before the card is made visible.
                                                    // Its own progress bar covers the wait, and its
                                                    // callbacks later switch between the list and the
                                                    // no-data text.
                                                    getAdmissionCount();
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    getAdmissionInquiryCount();
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // The refresh branch runs the same permission checks
                                            // and requests as the branch above. It differs only in
                                            // stamping the current time into the last-updated
                                            // label first.
                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            txtLastUpdatedDate.setText(sdf.format(new Date()));
                                            selectedId = idList.get(position);
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {
                                                    getAdmissionCount();
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    getAdmissionInquiryCount();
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
                            // A failure in the batch list leaves the spinner and both cards as
                            // they were, so the previous batch's data stays on screen.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    private void getAdmissionInquiryCount() {
        // Re-reads the id from the spinner's current position instead of trusting the field. When
        // called from the listener both give the same value.
        selectedId = idList.get(spnnr.getSelectedItemPosition());
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown only when a request is actually sent. Every outcome below (success,
                // failure or exception) hides it again.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                // Same endpoint and arguments as getAdmissionCount except the sixth argument,
                // which is "2" here and "1" there. That argument alone separates the inquiry
                // counts from the admission counts.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "StatusOrgGroupWise", userBean.getOrgGroupId(), "0", "YOUR_API_KEY", "2", userBean.getUserId(), "0", "0", "0", "1", new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                        // Hidden first so that every success path, including an empty list or a
                        // non-1 status, ends without a spinner.
                        pdAdmissionInqCount.setVisibility(View.GONE);
                        if (admissionInquiryResponse.statusCode == 1) {
                            // An empty list is treated like a failed status and shows the no-data
                            // text instead of an empty card.
                            if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                no_data_found_admission_inq.setVisibility(View.GONE);
                                // Clearing removes only the map's entries. Lists already handed to
                                // earlier section models stay referenced by those models, so a
                                // card bound by the other request keeps its rows.
                                stringListMap.clear();
                                // Groups rows by Organization. Example: rows (A, Open), (B, Open),
                                // (A, Closed) give A → [Open, Closed] and B → [Open], with the
                                // rows in their order of arrival.
                                for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                    if (stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                        stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                    } else {
                                        List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList = new ArrayList();
                                        arrayList.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                        stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization, arrayList);
                                    }
                                }
                                // One section per organization. Each holds the label and that
                                // organization's list of rows.
                                List<SectionModelForAdmission> sectionModels = new ArrayList<>();
                                for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringListMap.entrySet()) {
                                    sectionModels.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                }

                                // HashMap iteration order is not specified, so the sections are
                                // sorted by label, ignoring case. For example "beta", "Alpha"
                                // becomes "Alpha", "beta".
                                Collections.sort(sectionModels, new Comparator<SectionModelForAdmission>() {
                                    @Override
                                    public int compare(SectionModelForAdmission SectionModelForAdmission1, SectionModelForAdmission SectionModelForAdmission2) {
                                        return SectionModelForAdmission1.getSectionLabel().compareToIgnoreCase(SectionModelForAdmission2.getSectionLabel());
                                    }
                                });

                                // A fresh adapter replaces the old one on every response, so no
                                // change notification is needed.
                                SectionRecyclerViewAdapterForAdmissionInq sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAdmissionInq(userBean.getUserSourceId(), getActivity(), sectionModels);
                                rvAdmissionInqCount.setAdapter(sectionRecyclerViewAdapter);

                            } else {
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A status other than 1 is shown the same way as an empty result.
                            llMainAdmitionInqCount.setVisibility(View.GONE);
                            no_data_found_admission_inq.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // errorType reports the error, and the card then shows the no-data text in
                        // place of stale rows.
                        mActivity.errorType(error);
                        pdAdmissionInqCount.setVisibility(View.GONE);
                        llMainAdmitionInqCount.setVisibility(View.GONE);
                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches only exceptions thrown while the request is being set up on this call. The
            // callbacks run later and are outside this try block.
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs both when the fragment is hidden and when it is shown again. Re-applying the title,
        // title bar and drawer state restores this screen's toolbar after another fragment changed
        // it.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Uses the selectedId field as last set by the spinner listener. Before any selection that
     * field still holds its initial "0".
     */
    private void getAdmissionCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "StatusOrgGroupWise", userBean.getOrgGroupId(), "0", "YOUR_API_KEY", "1", userBean.getUserId(), "0", "0", "0", "1", new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse admissionResponse, Response response) {
                        pdAdmissionCount.setVisibility(View.GONE);
                        if (admissionResponse.statusCode == 1) {
                            if (admissionResponse.admissionCountInquiryLists.size() > 0) {
                                llMainAdmitionCount.setVisibility(View.VISIBLE);
                                no_data_found_admission.setVisibility(View.GONE);
                                // Both count requests share this map. Whichever response arrives
                                // second clears the entries the first one made, but the section
                                // models built earlier keep their own lists.
                                stringListMap.clear();
                                for (int i = 0; i < admissionResponse.admissionCountInquiryLists.size(); i++) {
                                    if (stringListMap.containsKey(admissionResponse.admissionCountInquiryLists.get(i).Organization)) {
                                        stringListMap.get(admissionResponse.admissionCountInquiryLists.get(i).Organization).add(admissionResponse.admissionCountInquiryLists.get(i));
                                    } else {
                                        List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList = new ArrayList();
                                        arrayList.add(admissionResponse.admissionCountInquiryLists.get(i));
                                        stringListMap.put(admissionResponse.admissionCountInquiryLists.get(i).Organization, arrayList);
                                    }
                                }
                                List<SectionModelForAdmission> sectionModels = new ArrayList<>();
                                for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringListMap.entrySet()) {
                                    sectionModels.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                }

                                Collections.sort(sectionModels, new Comparator<SectionModelForAdmission>() {
                                    @Override
                                    public int compare(SectionModelForAdmission SectionModelForAdmission1, SectionModelForAdmission SectionModelForAdmission2) {
                                        return SectionModelForAdmission1.getSectionLabel().compareToIgnoreCase(SectionModelForAdmission2.getSectionLabel());
                                    }
                                });

                                // Uses the admission section adapter. Its item rows tag their tap
                                // target with the admission mode string.
                                SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForAdmission(userBean.getUserSourceId(), getActivity(), sectionModels);
                                rvAdmissionCount.setAdapter(sectionRecyclerViewAdapter);

                            } else {
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        } else {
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
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Outer adapter for the admission card. Each row shows one organization label and hosts a
     * nested vertical list of that organization's status rows.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private List<SectionModelForAdmission> listSectionModels;
        private Context context;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmission(String userId, Context context, List<SectionModelForAdmission> expandableListTitle) {
            this.context = context;
            this.listSectionModels = expandableListTitle;
            this.userId = userId;

        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admission_mis_count, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            // Positions follow the order of the sorted sections passed in, so row 0 is the
            // alphabetically first organization.
            SectionModelForAdmission sectionModel = listSectionModels.get(position);
            holder.sectionLabel.setText(sectionModel.getSectionLabel());
            holder.itemRecyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner list moves with the outer one instead of
            // scrolling by itself.
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            // A new inner adapter is created on every bind. A recycled section row therefore never
            // shows another section's items.
            ItemRecyclerViewAdapterForReview recyclerViewAdapter = new ItemRecyclerViewAdapterForReview(userId, context, sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(recyclerViewAdapter);
        }

        @Override
        public int getItemCount() {
            return listSectionModels.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }
    }


    /**
     * Inner adapter for the admission card. It shows one status name and its count per row and
     * opens the class-wise breakdown when the count is tapped.
     */
    public class ItemRecyclerViewAdapterForReview extends RecyclerView.Adapter<ItemRecyclerViewAdapterForReview.ItemViewHolder> {
        String userId = "";
        private Context context;
        private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList;

        public ItemRecyclerViewAdapterForReview(String userId, Context context, List<AdmissionInquiryResponse.AdmissionCountInquiryList> dayWiseData) {
            this.context = context;
            this.arrayList = dayWiseData;
            this.userId = userId;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adm_orggroup, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Each row is one status of one organization, as grouped in getAdmissionCount.
            final AdmissionInquiryResponse.AdmissionCountInquiryList expandedListText = (AdmissionInquiryResponse.AdmissionCountInquiryList) arrayList.get(position);
            try {
                holder.txtInqStatus.setText(expandedListText.Status);
                holder.txtCount.setText(expandedListText.StatusCount);

                // The listener reads the fragment's selectedId when the count is tapped, not when
                // the row was bound, so it uses the batch selected at that moment.
                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdmissionInquiryClassWiseFragment fragment = new AdmissionInquiryClassWiseFragment();
                        // The mode string "adminssionCount" is the only argument that differs from
                        // the inquiry adapter's tap handler. The other arguments identify the
                        // batch, organization group, status, organization and host URL.
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), expandedListText.InquiryStatusId, expandedListText.OrgId, "adminssionCount", expandedListText.InquiryMainStatusId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), expandedListText.Organization, expandedListText.Status);
                        // Pushes the detail fragment while keeping this one in place, so returning
                        // from it shows this dashboard again.
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });
            } catch (Exception ex) {
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Ids equal positions, so they are unique within one list but tied to position, not to the
         * row's data.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position gives every row its own view type, so RecyclerView never reuses a
         * holder from one position for another.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binds the two text views inside this row's own view, not the fragment's.
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Outer adapter for the inquiry card. It matches the admission section adapter except that its
     * rows host the inquiry item adapter.
     */
    public class SectionRecyclerViewAdapterForAdmissionInq extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmissionInq.SectionViewHolder> {

        private List<SectionModelForAdmission> listSectionModels;
        private Context context;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmissionInq(String userId, Context context, List<SectionModelForAdmission> expandableListTitle) {
            this.context = context;
            this.listSectionModels = expandableListTitle;
            this.userId = userId;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admission_mis_count, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            SectionModelForAdmission sectionModel = listSectionModels.get(position);
            holder.sectionLabel.setText(sectionModel.getSectionLabel());
            //RecyclerView
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            // The inner adapter is rebuilt per bind, as in the admission section adapter.
            ItemRecyclerViewAdapterForReviewForInq recyclerViewAdapter = new ItemRecyclerViewAdapterForReviewForInq(userId, context, sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(recyclerViewAdapter);

        }

        @Override
        public int getItemCount() {
            return listSectionModels.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }

    }

    /**
     * Inner adapter for the inquiry card. It matches the admission item adapter except for the
     * mode string it passes on tap.
     */
    public class ItemRecyclerViewAdapterForReviewForInq extends RecyclerView.Adapter<ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder> {
        String userId = "";
        private Context context;
        private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList;

        public ItemRecyclerViewAdapterForReviewForInq(String userId, Context context, List<AdmissionInquiryResponse.AdmissionCountInquiryList> dayWiseData) {
            this.context = context;
            this.arrayList = dayWiseData;
            this.userId = userId;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adm_orggroup, parent, false);

            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Each row is one status of one organization, as grouped in getAdmissionInquiryCount.
            final AdmissionInquiryResponse.AdmissionCountInquiryList expandedListText = (AdmissionInquiryResponse.AdmissionCountInquiryList) arrayList.get(position);
            try {
                holder.txtInqStatus.setText(expandedListText.Status);
                holder.txtCount.setText(expandedListText.StatusCount);

                // As in the admission item adapter, the tap reads selectedId at the time of the
                // tap.
                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdmissionInquiryClassWiseFragment fragment = new AdmissionInquiryClassWiseFragment();
                        // The "adminssionInquiry" mode string is what separates this tap from the
                        // admission card's tap. All other arguments are taken from the same
                        // fields.
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), expandedListText.InquiryStatusId, expandedListText.OrgId, "adminssionInquiry", expandedListText.InquiryMainStatusId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), expandedListText.Organization, expandedListText.Status);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });
            } catch (Exception ex) {
            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Gives each position its own view type, so holders are not shared between positions in
         * this inner list.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binds this row's status and count views from its own layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
