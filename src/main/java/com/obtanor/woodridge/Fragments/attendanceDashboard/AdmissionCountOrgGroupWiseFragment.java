/*
 * Shows admission or admission-inquiry status counts for one organization group in an expandable
 * list, grouped by organization. The counts are fetched from the dashboard API. The caller must
 * pass the batch, the group row, the mode and the host through setArgument before the view is
 * created. onCreateView then binds the views, sets the titles and starts getAdmissionCount. A
 * successful reply is split by Organization into stringListMap, and prepareListData turns that map
 * into sorted headers and a new ExpandableListAdapter. Each child row holds a one-item
 * RecyclerView from EmployeeAdpter, and tapping its count opens AdmissionInquiryClassWiseFragment
 * for that organization and status.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AdmissionInquiryResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionCountOrgGroupWiseFragment extends BaseFragment {

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.lvExp)
    ExpandableListView lvExp;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Mode flag set by setArgument. Only "adminssionCount", in any letter case, selects admission
     * counts; anything else selects inquiries, including the default empty string.
     */
    String fromWhere = "";
    /**
     * Group row picked on the previous screen. Its OrgGroupId filters the request and is passed on
     * when a count is tapped. It stays null until setArgument runs.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise;
    String batchId = "";
    ExpandableListAdapter listAdapter;
    /**
     * Organization names in display order, rebuilt by prepareListData after each successful fetch.
     */
    List<String> listDataHeader;
    HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> listDataChild;
    private Login_Response_Table userBean;
    /**
     * Reply rows grouped by Organization. It is cleared before each refill so that repeated
     * fetches do not add to old rows.
     */
    private Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap = new HashMap<>();
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Must be called before the fragment's view is created, because onCreateView reads every value
     * stored here.
     */
    public void setArgument(String batchID, AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise, String from, String hostUrls, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        fromWhere = from;
        batchId = batchID;
        hostUrl = hostUrls;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_admission_count_orggroup_wise, container, false);
        // Loaded before the fetch because the request sends this user's id.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Binding must happen before txtTitle and the other bound fields are used below.
        ButterKnife.bind(this, v);
        txtTitle.setText(orgGroupName);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The mode picks both the screen title and the type sent to the API: "1" for admission
        // counts and "2" for inquiries.
        if (fromWhere.equalsIgnoreCase("adminssionCount")) {
            mActivity.setTitle("Admission Status Summary", 2);
            getAdmissionCount("1");
        } else {
            mActivity.setTitle("Admission Inquiry Status Summary", 2);
            getAdmissionCount("2");
        }
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show because hidden is not checked. It restores the title bar, the
        // drawer state and the title, but does not fetch again.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("adminssionCount")) {
            mActivity.setTitle("Admission Status Summary", 2);
        } else {
            mActivity.setTitle("Admission Inquiry Status Summary", 2);
        }
    }

    /**
     * Builds the header list and the child map from the grouped rows, then sets a new adapter on
     * lvExp. HashMap iteration order means nothing, so the headers are sorted after they are
     * collected.
     */
    private void prepareListData(Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringModelMap) {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>>();
        for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : stringModelMap.entrySet()) {
            List<AdmissionInquiryResponse.AdmissionCountInquiryList> models = entry.getValue();
            listDataHeader.add(entry.getKey());
            listDataChild.put(entry.getKey(), entry.getValue());
        }
        // Sorts in natural String order with null last. A reply row with no Organization becomes a
        // null key in the HashMap, so null can appear here; for example [B, null, A] becomes [A,
        // B, null].
        Collections.sort(listDataHeader, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (a == null) {
                    return b == null ? 0 : 1;
                }
                if (b == null) {
                    return -1;
                }
                return a.compareTo(b);
            }
        });
        // The adapter keeps these same list and map objects. prepareListData makes fresh ones on
        // every call, so an adapter's data is never replaced under it.
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
        lvExp.setAdapter(listAdapter);
    }

    /**
     * @param type admission count=1, admission inquiry=2
     */
    private void getAdmissionCount(String type) {
        try {


            // When offline, only a snackbar appears, and the list and no-data text keep whatever
            // visibility they had.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden again in success, failure and the catch block.
                methods.isProgressShow(mActivity);
                // The fixed arguments request the StatusOrgGroupWise report for this group's
                // OrgGroupId; only type and the user id vary. If
                // takeStudentAttendaceDashboardOrgGroupWise or userBean is null, this line throws
                // and the catch below shows the no-data text.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiry(batchId, "StatusOrgGroupWise", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "YOUR_SUB_KEY", type, userBean.getUserId(), "0", "0", "0", "1", new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse response, Response response2) {
                        methods.isProgressHide();
                        // The list is shown only when statusCode is 1 and the reply has at least
                        // one row. Any other code, or an empty list, shows the no-data text.
                        if (response.statusCode == 1) {
                            if (response.admissionCountInquiryLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                stringListMap.clear();
                                // Groups rows by Organization and keeps reply order within each
                                // group. For example, rows for X, Y, X give X -> [row0, row2] and
                                // Y -> [row1].
                                for (int i = 0; i < response.admissionCountInquiryLists.size(); i++) {
                                    if (stringListMap.containsKey(response.admissionCountInquiryLists.get(i).Organization)) {
                                        stringListMap.get(response.admissionCountInquiryLists.get(i).Organization).add(response.admissionCountInquiryLists.get(i));
                                    } else {
                                        List<AdmissionInquiryResponse.AdmissionCountInquiryList> tempList = new ArrayList<>();
                                        tempList.add(response.admissionCountInquiryLists.get(i));
                                        stringListMap.put(response.admissionCountInquiryLists.get(i).Organization, tempList);
                                    }
                                }
                                prepareListData(stringListMap);
                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity reports the error first; then the progress indicator is
                        // hidden and the no-data text is shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serves organization names as groups and their reply rows as children. Group i is
     * _listDataHeader[i], and its children are the list stored under that name in _listDataChild.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {

        private Context _context;
        private List<String> _listDataHeader; // header titles

        /**
         * child data keyed by header title
         */
        private HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> _listDataChild;

        public ExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> listChildData) {
            this._context = context;
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
        }

        @Override
        public Object getChild(int groupPosition, int childPosititon) {
            // Looks up the group's name first and then indexes that name's row list. A header with
            // no entry in the map would throw here.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            AdmissionInquiryResponse.AdmissionCountInquiryList childText = (AdmissionInquiryResponse.AdmissionCountInquiryList) getChild(groupPosition, childPosition);

            // A recycled view is reused as it is. Its RecyclerView still gets a new layout manager
            // and adapter below, so it always shows the current child.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_child_item, null);
            }
            RecyclerView rvEmplyeelist = (RecyclerView) convertView.findViewById(R.id.rvEmployeeList);
            rvEmplyeelist.setLayoutManager(new LinearLayoutManager(mActivity));
            // Each child row gets its own adapter that holds only that one reply row.
            EmployeeAdpter adpter = new EmployeeAdpter(childText);
            rvEmplyeelist.setAdapter(adpter);


            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Uses the same name-then-list lookup as getChild, so the child count is the number of
            // rows for that organization.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this._listDataHeader.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return this._listDataHeader.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            // Every time a header is drawn, its group is expanded again, so groups stay open as
            // they scroll into view.
            String headerTitle = (String) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_group, null);
            }

            ((ExpandableListView) parent).expandGroup(groupPosition);

            TextView lblListHeader = (TextView) convertView
                    .findViewById(R.id.lblListHeader);
            lblListHeader.setText(headerTitle);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, so they are reported as not stable.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }


    /**
     * Adapter for a single reply row. It always reports one item, which shows that row's Status
     * and StatusCount.
     */
    class EmployeeAdpter extends RecyclerView.Adapter<EmployeeAdpter.ViewHolder> {
        AdmissionInquiryResponse.AdmissionCountInquiryList employeeModel;

        public EmployeeAdpter(AdmissionInquiryResponse.AdmissionCountInquiryList employeeModel) {
            this.employeeModel = employeeModel;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_adm_orggroup, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Any exception while filling the row is swallowed, and the row stays as it was
            // inflated.
            try {

                holder.txtInqStatus.setText(employeeModel.Status);
                holder.txtCount.setText(employeeModel.StatusCount);
                // Tapping the count pushes the class-wise breakdown for this group, organization
                // and status on top of this screen. Its title joins Organization and Status with a
                // slash, for example "North/Pending".
                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdmissionInquiryClassWiseFragment admissionInquiryClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                        admissionInquiryClassWiseFragment.setArgument(batchId, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, employeeModel.InquiryStatusId, employeeModel.OrgId, fromWhere, employeeModel.InquiryMainStatusId, hostUrl, orgGroupName, employeeModel.Organization + "/" + employeeModel.Status);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryClassWiseFragment, 3);
                    }
                });
            } catch (Exception ex) {

            }
        }


        @Override
        public int getItemCount() {
            // Always one, because each adapter wraps exactly one row.
            return 1;
        }

        /**
         * Both text views are bound from row_adm_orggroup when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
