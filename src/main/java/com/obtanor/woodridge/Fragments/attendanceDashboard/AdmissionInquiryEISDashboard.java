/*
 * Shows admission inquiry counts per organisation group for the group picked in a spinner, with a
 * last-updated stamp kept in shared preferences. onCreateView binds the views, loads the user's
 * permission rows and the stored stamp, and then calls getCommonOrgGroupList. That call fetches
 * the group list, fills the parallel title and id lists and rebuilds the spinner. For each
 * selection, the spinner listener either shows the cached response for the first entry or calls
 * getAdmissionInquiryCount, which fetches counts, caches the first entry's result, sums the counts
 * and hands the rows to AdmissionInqAdapter. Tapping a row pushes a detail fragment that carries
 * the current sch_id.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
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
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AdmissionInquiryResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionInquiryEISDashboard extends BaseFragment {
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.ivRefresh)
    AppCompatImageView ivRefresh;
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;
    /**
     * Permission row for this user and one task id; querySingle leaves it null when no such row
     * exists.
     */
    AppPermission_Table permissionBeanForAdmission;
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;
    AppPermission_Table permissionBeanForAdmissionInquiry;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;
    /**
     * Sum of every row's AdmissionCount for the last displayed response. It is reset to 0 before
     * each sum, so repeated loads do not add up.
     */
    public int totalAdmissionInqCount = 0;
    ArrayAdapter<String> spnnerAdptr;
    private Login_Response_Table userBean;
    /**
     * Id of the group whose counts were last requested. It starts as "0" and is overwritten on
     * every selection and load. Row taps read it when they fire.
     */
    String sch_id = "0";
    /**
     * Spinner titles; index i here and in id_list describe the same group.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> id_list = new ArrayList<>();
    /**
     * Set by the refresh button and never cleared in this class. After one refresh, selecting the
     * first entry always goes to the network instead of the cache.
     */
    private boolean isFromSpinner = false;
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";
    private boolean fromRefresh = false;
    /**
     * Stamp in dd/MM/yyyy HH:mm form, read once in onCreateView. Later writes of LASTUPDATEDDATE
     * go only to preferences and the label, so the same-day check keeps using the value from view
     * creation.
     */
    private String strLastUpdatedTime = "";
    /**
     * currentDate and lastDate hold date-only dd/MM/yyyy strings, rebuilt on each selection and
     * compared as text to decide whether the cache is from today.
     */
    private String currentDate;
    private String lastDate;
    private AdmissionInqAdapter admissionInqAdapter;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_admission_inquiry_eis, container, false);
        ButterKnife.bind(this, v);
        this.userBean = Common_Methods.getLoginUser(this.mActivity);
        // pref reads and preferences writes the same "VidyalayaPref" file, so values committed
        // through the editor are visible to later pref reads.
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences(("VidyalayaPref"), Context.MODE_PRIVATE).edit();
        // The login user's id must be numeric text; otherwise parseLong throws and the view is not
        // created.
        long user_id = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        permissionBeanForAdmission = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(user_id))
                .and(AppPermission_Table_Table.TaskId.eq(30507L))
                .querySingle();
        permissionBeanForAdmissionInquiry = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(user_id))
                .and(AppPermission_Table_Table.TaskId.eq(30573L))
                .querySingle();
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        this.mActivity.hideTitleBar(false);
        this.mActivity.drawerdisable(true);
        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);
        // An empty default means no stamp was ever saved.
        strLastUpdatedTime = pref.getString("LASTUPDATEDDATE", "");

        // On first use the current time is stamped and committed, so the later same-day comparison
        // always has a stamp to parse.
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String formattedDate = df.format(new Date());
            txtLastUpdatedDate.setText(formattedDate);
            strLastUpdatedTime = formattedDate;
            preferences.putString("LASTUPDATEDDATE", formattedDate);
            preferences.commit();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime + "");
        }

        // Loads the groups at once; the spinner listener attached on success then drives every
        // count load.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks this load as user-triggered, so the stamp is renewed and the first entry
                // skips the cache.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });
        return v;
    }

    private void getCommonOrgGroupList() {
        // Offline, only a snackbar is shown and the spinner keeps its current contents.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_APP_TOKEN", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse data, Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared together so that spinner position i and
                            // id_list index i always refer to the same group.
                            // When statusCode is not 1, the lists and the spinner's adapter and
                            // listener are left as they were.
                            if (data.statusCode == 1) {
                                id_list.clear();
                                spnnerList.clear();
                                for (int i = 0; i < data.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(data.commonOrgGroupBatchList.get(i).Title);
                                    id_list.add(data.commonOrgGroupBatchList.get(i).Id);
                                }
                                // A manual refresh stamps the current time as soon as the group
                                // list arrives.
                                if (fromRefresh) {
                                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String formattedDate = df.format(new Date());
                                    txtLastUpdatedDate.setText(formattedDate + "");
                                    preferences.putString("LASTUPDATEDDATE", formattedDate);
                                    preferences.commit();
                                }

                                if (pref.getBoolean(userBean.getUserId() + "FROMFIRSTTIME", false)) {
                                    preferences.putBoolean(userBean.getUserId() + "FROMFIRSTTIME", true);
                                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String formattedDate = df.format(new Date());
                                    txtLastUpdatedDate.setText(formattedDate + "");
                                    preferences.putString("LASTUPDATEDDATE", formattedDate);
                                    preferences.commit();
                                }

                                // A new adapter and listener are installed on each successful
                                // load, replacing the previous ones. Selection is then reset to
                                // the first group.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

                                        // The stamp is parsed with its time and reformatted
                                        // without it, so any two stamps from the same calendar day
                                        // compare equal. A morning stamp and an evening check on
                                        // that day both reduce to the same dd/MM/yyyy string and
                                        // take the cache path. If parsing fails, the previous
                                        // values of currentDate and lastDate stay in place.
                                        try {
                                            currentDate = simpleDateFormat.format(new Date());
                                            lastDate = simpleDateFormat.format(dateFormat.parse(strLastUpdatedTime));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // Only the first group has a cached response, so only
                                        // position 0 can skip the network.
                                        if (i == 0) {

                                            // Same day and not a manual refresh: use the cached response
                                            if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                                sch_id = id_list.get(i);
                                                // The cached response is stored per user id, so a
                                                // different login on the same device does not see
                                                // another user's counts.
                                                String strAdmissionInqResponse = pref.getString(userBean.getUserId() + "ADMISSIONINQUIRYRESPONSE", "");

                                                // With nothing cached yet, position 0 falls back to
                                                // a network load, which also fills the cache.
                                                if (strAdmissionInqResponse.equalsIgnoreCase("")) {
                                                    getAdmissionInquiryCount();
                                                } else {
                                                    // Rebuilds the response from the JSON that
                                                    // getAdmissionInquiryCount saved, and renders it the
                                                    // same way a fresh response is rendered.
                                                    AdmissionInquiryResponse admissionInquiryResponse = new Gson().fromJson(strAdmissionInqResponse, AdmissionInquiryResponse.class);

                                                    if (admissionInquiryResponse.statusCode == 1) {
                                                        if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                                            llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                                            no_data_found_admission_inq.setVisibility(View.GONE);
                                                            totalAdmissionInqCount = 0;
                                                            for (int j = 0; j < admissionInquiryResponse.admissionCountInquiryLists.size(); j++) {
                                                                // AdmissionCount is text and is parsed per row. For
                                                                // example, rows "3", "5" and "0" give a total of 8.
                                                                int admissionCount = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(j).AdmissionCount);
                                                                totalAdmissionInqCount += admissionCount;
                                                            }

                                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                                            admissionInqAdapter = new AdmissionInqAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                                            pdAdmissionInqCount.setVisibility(View.GONE);

                                                        } else {
                                                            llMainAdmitionInqCount.setVisibility(View.GONE);
                                                            no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                            pdAdmissionInqCount.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                                llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                            } else {
                                                // Every network path stamps the current time before
                                                // the request, so the label shows when the load
                                                // began.
                                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                String formattedDate = df.format(new Date());
                                                txtLastUpdatedDate.setText(formattedDate + "");
                                                preferences.putString("LASTUPDATEDDATE", formattedDate);
                                                preferences.commit();

                                                // sch_id is set here first, but
                                                // getAdmissionInquiryCount derives it again from the
                                                // spinner's selected position.
                                                sch_id = id_list.get(i);
                                                getAdmissionInquiryCount();
                                                llAdmitionInqCountSummary.setVisibility(View.VISIBLE);

                                            }

                                        } else {
                                            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String formattedDate = df.format(new Date());
                                            txtLastUpdatedDate.setText(formattedDate + "");
                                            preferences.putString("LASTUPDATEDDATE", formattedDate);
                                            preferences.commit();
                                            sch_id = id_list.get(i);
                                            getAdmissionInquiryCount();
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        }


                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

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

    private void getAdmissionInquiryCount() {
        try {
            // The id comes from the spinner's current position. With an empty list or no
            // selection, the position is -1 or out of range, get throws, and the catch below shows
            // the no-data view.
            sch_id = id_list.get(spnnr.getSelectedItemPosition());
            // Captured so the success callback can tell whether the user has since picked another
            // group.
            final int requestedPosition = spnnr.getSelectedItemPosition();
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar stays visible until one of the callbacks hides it.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getadmissioncountandinquiry(sch_id, "OrgGroup", "0", "0",
                                "YOUR_APP_TOKEN", "2", userBean.getUserId(),
                                "0", "0", "0", "1", new Callback<AdmissionInquiryResponse>() {

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the activity reports the error and the panel
                                        // switches to no-data.
                                        mActivity.errorType(error);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void success(AdmissionInquiryResponse data, Response response) {
                                        // A response for a group that is no longer selected is ignored.
                                        if (requestedPosition != spnnr.getSelectedItemPosition()) {
                                            return;
                                        }
                                        if (data.statusCode == 1) {
                                            if (data.admissionCountInquiryLists.size() > 0) {
                                                llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                                no_data_found_admission_inq.setVisibility(View.GONE);

                                                // Cache the response for the first spinner entry
                                                if (spnnr.getSelectedItemPosition() == 0) {
                                                    Gson gson = new Gson();
                                                    String strObject = gson.toJson(data);
                                                    preferences.putString(userBean.getUserId() + "ADMISSIONINQUIRYRESPONSE", strObject);
                                                    preferences.commit();
                                                }

                                                // The total is rebuilt from scratch so that it
                                                // matches only this response's rows.
                                                totalAdmissionInqCount = 0;
                                                for (int j = 0; j < data.admissionCountInquiryLists.size(); j++) {
                                                    int admissionCount = Integer.parseInt(data.admissionCountInquiryLists.get(j).AdmissionCount);
                                                    totalAdmissionInqCount += admissionCount;
                                                }

                                                txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                                // Each load gets a new adapter over the response's
                                                // list instead of updating the old one.
                                                admissionInqAdapter = new AdmissionInqAdapter(data.admissionCountInquiryLists);
                                                rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                                pdAdmissionInqCount.setVisibility(View.GONE);

                                            } else {
                                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                pdAdmissionInqCount.setVisibility(View.GONE);
                                            }
                                        } else {
                                            pdAdmissionInqCount.setVisibility(View.GONE);
                                            llMainAdmitionInqCount.setVisibility(View.GONE);
                                            no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                        }

                                    }

                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on both hiding and showing, and puts back the title, title bar and drawer state that
     * other fragments may have changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Renders one row per organisation group from the list it was given, and holds that list by
     * reference.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountInquiryList) {
            studentLists = admissionCountInquiryList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false);
            ViewHolder viewHolder = new ViewHolder(view1);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row's item is captured as final so that both click listeners hand the same
            // object to the detail fragment.
            final AdmissionInquiryResponse.AdmissionCountInquiryList studentList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentList.OrgGroup);
            // AdmissionCount is a String, so setText shows it as text and does not treat it as a
            // resource id.
            holder.txtStudentCount.setText(studentList.AdmissionCount);

            // The name opens the organisation-wise admission list. sch_id is read from the
            // fragment field at tap time, not at bind time.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                    admissionListOrgnationWiseFragment.setArgument(sch_id, studentList, "fromAdmissionInq",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                            studentList.OrgGroup);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                }
            });

            // The count opens the count view for the same group. It uses the same arguments as the
            // name tap except for the source tag.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AdmissionCountOrgGroupWiseFragment admissionListOrgnationWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                    admissionListOrgnationWiseFragment.setArgument(sch_id, studentList, "adminssionInqCount",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                            studentList.OrgGroup);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Row count follows the list given to the constructor; an empty list shows no rows.
            return studentLists.size();
        }

        /**
         * Its fields are filled by the generated ViewBinding class through ButterKnife.bind in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
