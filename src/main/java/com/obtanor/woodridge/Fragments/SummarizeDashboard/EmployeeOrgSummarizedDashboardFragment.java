/*
 * Shows an employee summary dashboard whose grouping comes from a four-entry spinner. Every choice
 * calls the same summary endpoint, with the selected label as a parameter. For the first three
 * choices the response rows go straight into one RecyclerView with two count columns chosen by the
 * spinner position. For the fourth, rows are grouped by organization or department and by employee
 * type, then laid out as a grid: a fixed left list of row labels plus one inflated column per
 * employee type, each column holding totals in the same label order. setArguments and onCreate
 * must run before onCreateView.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmployeeSummaryListResponse;
import com.obtanor.woodridge.response.EmployeeSummaryListResponse.EmployeeSummaryList;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeOrgSummarizedDashboardFragment extends BaseFragment {

    /**
     * Taken from MainActivity's shared instance in onCreate and used for titles, resources, error
     * handling and the snackbar; every method below reads it without a null check, so it must be
     * set before the view is created.
     */
    MainActivity mActivity;

    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private LinearLayoutManager layoutManagerForMISFees;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    String selectedId = "0";
    /**
     * Rebuilt on each fourth-choice response from the current row labels; it backs the fixed left
     * column of the grid.
     */
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Replaced on each successful response for the first three choices; it reads its counts from
     * the response list it is given.
     */
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.no_data_found_user_summary)
    AppCompatTextView no_data_found_user_summary;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;

    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;

    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;

    /**
     * Sent as the third parameter of every summary request; stays empty until setArguments is
     * called.
     */
    private String orgGroupId = "";
    /**
     * Sent with every request and also picks how rows are labelled: the header check in
     * onCreateView compares with "1", while the adapter and the fourth spinner choice compare with
     * "11".
     */
    private String typeId = "";

    /**
     * Spinner entries. The label at the selected position is also sent as the request's second
     * parameter, so renaming an entry changes what is requested, and reordering entries changes
     * which branch of the listener handles it.
     */
    private ArrayList<String> statusList = new ArrayList<>();

    /**
     * Organization name mapped to the response rows that carry it; filled only by
     * getEmployeeSummaryForEmployeeTypeWise and cleared before each refill so groups from an
     * earlier response don't linger.
     */
    private HashMap<String, ArrayList<EmployeeSummaryList>> organizationWiseList = new HashMap<>();
    /**
     * Department mapped to its response rows; filled only by the department grid loader and
     * cleared before each refill.
     */
    private HashMap<String, ArrayList<EmployeeSummaryList>> departmentWiseList = new HashMap<>();
    /**
     * Employee type mapped to its rows; shared by both grid loaders, each clearing it first. Its
     * iteration order sets the order of the dynamic columns.
     */
    private HashMap<String, ArrayList<EmployeeSummaryList>> empTypeWiseList = new HashMap<>();

    /**
     * Values go into plain fields, not the Fragment's arguments Bundle. Call this before the view
     * is created, since onCreateView and every request read typeId, orgGroupId and hosturl.
     */
    public void setArguments(String orgGroupId, String typeId, String hosturl) {
        this.orgGroupId = orgGroupId;
        this.typeId = typeId;
        this.hosturl = hosturl;
    }

    private Login_Response_Table userBean;
    /**
     * Host passed to WebApiClient for each request; empty until setArguments supplies it.
     */
    String hosturl = "";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_org_summarized_dashboard, container, false);
        // Binds every @BindView field to this view; they are null until this runs, so no view
        // access may come before it.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Entries are rebuilt on every onCreateView, so a recreated view gets the same labels.
        // The order fixes the meaning of each spinner position used below.
        statusList.clear();
        // Position 0 of the spinner; the listener below relies on this exact order.
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("EmployeeGroupwise");
        statusList.add("EmployeeTypewise");

        // Only the list panel's name heading is set here; the grid's left heading is set when the
        // fourth choice is picked.
        if (typeId.equalsIgnoreCase("1")) {
            txtHeaderName.setText("Organization Name");
        } else {
            txtHeaderName.setText("Department");
        }

        // Each RecyclerView gets its own LayoutManager, because one LayoutManager instance can't
        // be attached to two RecyclerViews at once.
        layoutManagerForUserSummary = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        ArrayAdapter dataAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
        // Once the adapter is set, the spinner reports its initial selection (position 0) after
        // layout, which triggers the first load through the listener below.
        spnStatus.setAdapter(dataAdapter);

        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The first three choices share one layout: the grid is hidden, the list panel is
                // shown, and the two column headings name the same pair of fields that
                // UserSummaryDashboardAdapter reads for this position.
                if (position == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);

                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    // The position is passed so the adapter picks the matching count fields; the
                    // request itself reads the label from the spinner.
                    getEmployeeSummary(position);
                } else if (position == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);

                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getEmployeeSummary(position);
                } else if (position == 2) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);

                    txtHeader.setText("Teaching");
                    txtHeaderSecond.setText("NonTeaching");
                    getEmployeeSummary(position);
                } else if (position == 3) {
                    // "11" groups grid rows by organization name; any other type groups them by
                    // department.
                    if (typeId.equalsIgnoreCase("11")) {
                        txtLeftHeader.setText("Organization Name");
                        getEmployeeSummaryForEmployeeTypeWise();
                    } else {
                        txtLeftHeader.setText("Department");
                        getEmployeeSummaryForEmployeeTypeWiseForDepartment();
                    }

                    // These run right after the request is queued, before its response arrives;
                    // the callbacks change visibility again when it does.
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    // The list progress bar may still be showing from an earlier request; the grid
                    // uses pdFees instead.
                    pdUserSummary.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resets the title on every hide or show, so it comes back when the fragment is shown
        // again after another screen changed it.
        mActivity.setTitle("EIS Summary", 2);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which uses mActivity straight away.
        mActivity = MainActivity.getInstance();
        // methods is needed later for the offline snackbar in each request method.
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Lists one row per response entry for the first three spinner choices, showing a name and two
     * counts chosen by the spinner position.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<EmployeeSummaryList> studentLists;
        /**
         * The spinner choice this adapter was built for, not a row index; onBindViewHolder's own
         * position parameter shadows it, which is why the code reads this.position.
         */
        int position = 0;

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public UserSummaryDashboardAdapter(List<EmployeeSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Here position is the row index into the response list.
            EmployeeSummaryList list = studentLists.get(position);

            // Colours are set on every bind, so every recycled row shows black text whatever it
            // held before.
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.black));

            // Must agree with the grouping rule in the spinner listener: "11" shows the
            // organization name, other types the department.
            if (typeId.equalsIgnoreCase("11")) {
                holder.txtOrgName.setText(list.OrgName);
            } else {
                holder.txtOrgName.setText(list.OrganizationDepartment);
            }
            // getEmployeeSummary only ever passes 0, 1 or 2. For any other value the counts would
            // keep whatever text the recycled view last held.
            if (this.position == 0) {
                // Total is a String, as its use in the grid's List<String> shows, so setText
                // displays it as text rather than looking it up as a resource id.
                holder.txtCount.setText(list.Total);
                holder.txtActiveCount.setText(list.Active);
            } else if (this.position == 1) {
                holder.txtCount.setText(list.Male);
                holder.txtActiveCount.setText(list.Female);
            } else if (this.position == 2) {
                holder.txtCount.setText(list.Teaching);
                holder.txtActiveCount.setText(list.NonTeaching);
            }


        }

        @Override
        public int getItemCount() {
            // The count follows the response list this adapter holds; it is never changed after
            // construction.
            return studentLists.size();
        }
    }

    /**
     * Holds the fixed left column of the grid: one row label (organization or department) per row,
     * in the order the grid columns also use.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<String> takeStudentAttendaceDashboardOrgGroupWises;

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public FeesStatusMISAdapter(List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is only a label; the totals for that row sit at the same index in each
            // dynamic column.
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_emp_summary_left_static, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtFeeHead.setText(takeStudentAttendaceDashboardOrgGroupWise);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


    }

    /**
     * Holds one grid column of totals for a single employee type. Row i lines up with left label i
     * only because both lists were built from the same label list.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {

        List<String> takeStudentAttendaceDashboardOrgGroupWises;
        int position = 0;

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public FeesStatusMISAdapter1(int position, List<String> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_emp_summary_dynamic, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalAmount.setText(takeStudentAttendaceDashboardOrgGroupWise);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }
    }

    /**
     * Builds the department-by-employee-type grid. Response rows are grouped twice, by department
     * and by type. The department keys become the left labels, and each type becomes a column
     * inflated into dynamicLayout and filled by setDataToDyanicLayoutForDepartment.
     */
    private void getEmployeeSummaryForEmployeeTypeWiseForDepartment() {
        try {
            // When offline, only a snackbar is shown; pdFees and the grid keep their previous
            // state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // The second argument is the spinner's current label, so this must only run while
                // the fourth entry is selected.
                WebApiClient.getInstanceForDashboard(mActivity, hosturl).getWebApi_gson_With_Header().getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                    @Override
                    public void success(final EmployeeSummaryListResponse employeeSummaryListResponse, final Response response) {
                        // Only statusCode 1 counts as success; any other code shows the no-data
                        // view.
                        if (employeeSummaryListResponse.statusCode == 1) {
                            // An empty list is treated like a failed request: the grid is hidden
                            // and the no-data text shown.
                            if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                // Both maps are shared fields, so they are cleared to drop groups
                                // left over from the previous response.
                                departmentWiseList.clear();
                                empTypeWiseList.clear();

                                // Groups rows by department. For rows (D1, Permanent, 10), (D1,
                                // Contract, 3) and (D2, Permanent, 7), the result is D1 → two rows
                                // and D2 → one row.
                                for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {
                                    if (departmentWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment)) {
                                        ArrayList<EmployeeSummaryList> orgList = departmentWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment);
                                        orgList.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<EmployeeSummaryList> orgList1 = new ArrayList<>();
                                        orgList1.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                        departmentWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment, orgList1);
                                    }
                                }

                                // Groups the same rows by employee type. With the example above
                                // this gives Permanent → rows for D1 and D2, and Contract → the D1
                                // row only.
                                for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {
                                    if (empTypeWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType)) {
                                        ArrayList<EmployeeSummaryList> orgList = empTypeWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType);
                                        orgList.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<EmployeeSummaryList> orgList1 = new ArrayList<>();
                                        orgList1.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                        empTypeWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType, orgList1);
                                    }
                                }

                                // HashMap order is unspecified, but this one list feeds both the
                                // left column and every dynamic column, so rows stay aligned
                                // whatever the order.
                                ArrayList<String> orgNameList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<EmployeeSummaryList>> entry : departmentWiseList.entrySet()) {
                                    orgNameList.add(entry.getKey());
                                }

                                feesStatusMISAdapter = new FeesStatusMISAdapter(orgNameList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                // i counts the dynamic columns and indexes employeeTypes, which
                                // grows by one key per iteration before the call. So
                                // employeeTypes.get(pos) inside the call always reads the key just
                                // added.
                                int i = 0;
                                // Without this, columns from the previous response would stay and
                                // new ones would be appended after them.
                                dynamicLayout.removeAllViews();
                                ArrayList<String> employeeTypes = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<EmployeeSummaryList>> entry : empTypeWiseList.entrySet()) {
                                    employeeTypes.add(entry.getKey());
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                    dynamicLayout.addView(view);
                                    // For the example, the Permanent column receives ["10","7"]
                                    // and the Contract column receives ["3","0"], given left
                                    // labels [D1, D2].
                                    setDataToDyanicLayoutForDepartment(view, i, entry.getValue(), orgNameList, employeeTypes);
                                    i++;
                                }

                                // The progress bar is hidden only after all columns are built.
                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(final RetrofitError error) {
                        // The activity handles the RetrofitError first; the grid is then replaced
                        // by the no-data text.
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // This catch only covers queuing the request. The callbacks run later, after this
            // method returns, so an exception thrown inside them does not reach this block.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the department loader, but rows are grouped by OrgName and the columns are
     * filled by setDataToDyanicLayout.
     */
    private void getEmployeeSummaryForEmployeeTypeWise() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // Sends the same parameters as the department request; the server response alone
                // decides whether OrgName values are present.
                WebApiClient.getInstanceForDashboard(mActivity, hosturl).getWebApi_gson_With_Header().getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                    @Override
                    public void success(final EmployeeSummaryListResponse employeeSummaryListResponse, final Response response) {
                        if (employeeSummaryListResponse.statusCode == 1) {
                            if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                // Clears the organization map and the shared type map before
                                // regrouping.
                                organizationWiseList.clear();
                                empTypeWiseList.clear();

                                // Groups rows by organization name. Two rows with the same name
                                // share one list and so one grid row.
                                for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {
                                    if (organizationWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName)) {
                                        ArrayList<EmployeeSummaryList> orgList = organizationWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName);
                                        orgList.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<EmployeeSummaryList> orgList1 = new ArrayList<>();
                                        orgList1.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                        organizationWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName, orgList1);
                                    }
                                }

                                for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {
                                    if (empTypeWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType)) {
                                        ArrayList<EmployeeSummaryList> orgList = empTypeWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType);
                                        orgList.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<EmployeeSummaryList> orgList1 = new ArrayList<>();
                                        orgList1.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                        empTypeWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType, orgList1);
                                    }
                                }

                                // As in the department loader, this single label list fixes the
                                // row order for the left column and for every type column.
                                ArrayList<String> orgNameList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<EmployeeSummaryList>> entry : organizationWiseList.entrySet()) {
                                    orgNameList.add(entry.getKey());
                                }

                                feesStatusMISAdapter = new FeesStatusMISAdapter(orgNameList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                int i = 0;
                                // Clears columns inflated by any earlier response, from either
                                // grid loader.
                                dynamicLayout.removeAllViews();
                                ArrayList<String> employeeTypes = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<EmployeeSummaryList>> entry : empTypeWiseList.entrySet()) {
                                    employeeTypes.add(entry.getKey());
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                    dynamicLayout.addView(view);
                                    // pos equals the column's index in employeeTypes, which is
                                    // also the last key added.
                                    setDataToDyanicLayout(view, i, entry.getValue(), orgNameList, employeeTypes);
                                    i++;
                                }

                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(final RetrofitError error) {
                        // Same failure handling as the department loader.
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one employee-type column for the organization grouping.
     */
    private void setDataToDyanicLayout(View view, int pos, ArrayList<EmployeeSummaryList> value, List<String> rowLabels, List<String> employeeTypes) {
        // Both views come from dyanamiclayout_for_employee_status, inflated by the caller.
        RecyclerView rvFeesScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);

        // The column heading is the employee type key at pos.
        txtEmployeeType.setText(employeeTypes.get(pos));

        // Ends with exactly one entry per row label, so each column has as many rows as the left
        // list.
        ArrayList<String> columnTotals = new ArrayList<>();

        // One "0" per organization, replaced by the total of this employee type where present
        for (int i = 0; i < rowLabels.size(); i++) {
            columnTotals.add("0");
        }

        // Checks every row of this type against every label. If two rows share an organization and
        // type, the later one's Total wins. Both comparisons ignore case, while the map keys that
        // built rowLabels do not.
        for (int j = 0; j < rowLabels.size(); j++) {
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i).OrgName.equalsIgnoreCase(rowLabels.get(j)) && value.get(i).EmployeeType.equalsIgnoreCase(employeeTypes.get(pos))) {
                    columnTotals.set(j, value.get(i).Total);
                }
            }
        }

        // A fresh LayoutManager per column, since each column has its own RecyclerView.
        RecyclerView.LayoutManager layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesScrollable.setLayoutManager(layoutManagerForMISFees);

        // The column index is stored in the adapter, but binding reads only the totals list.
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(pos, columnTotals);
        rvFeesScrollable.setAdapter(feesStatusMISAdapter);
    }

    /**
     * Fills one employee-type column for the department grouping. It works like
     * setDataToDyanicLayout, except that rows are matched on OrganizationDepartment instead of
     * OrgName.
     */
    private void setDataToDyanicLayoutForDepartment(View view, int pos, ArrayList<EmployeeSummaryList> value, List<String> rowLabels, List<String> employeeTypes) {
        RecyclerView rvFeesScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) view.findViewById(R.id.txtEmployeeType);

        txtEmployeeType.setText(employeeTypes.get(pos));

        // One entry per department label, so the column stays as long as the left list.
        ArrayList<String> columnTotals = new ArrayList<>();

        // One "0" per department, replaced by the total of this employee type where present
        for (int i = 0; i < rowLabels.size(); i++) {
            columnTotals.add("0");
        }

        // Each label takes the Total of the last matching row, and "0" stays where this type has
        // no row for that department. With labels [D1, D2] and type Contract holding only (D1, 3),
        // the column becomes ["3","0"].
        for (int j = 0; j < rowLabels.size(); j++) {
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i).OrganizationDepartment.equalsIgnoreCase(rowLabels.get(j)) && value.get(i).EmployeeType.equalsIgnoreCase(employeeTypes.get(pos))) {
                    columnTotals.set(j, value.get(i).Total);
                }
            }
        }

        // Each dynamic column needs its own LayoutManager.
        RecyclerView.LayoutManager layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesScrollable.setLayoutManager(layoutManagerForMISFees);

        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(pos, columnTotals);
        rvFeesScrollable.setAdapter(feesStatusMISAdapter);
    }

    /**
     * Loads the flat list for spinner choices 0 to 2. position picks the adapter's count fields,
     * while the request sends the spinner's current label. The two agree because the listener
     * passes its own selected position.
     */
    private void getEmployeeSummary(final int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Only the list panel's progress bar is shown; the grid has its own.
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hosturl).getWebApi_gson_With_Header().getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                    @Override
                    public void success(final EmployeeSummaryListResponse employeeSummaryListResponse, final Response response) {
                        if (employeeSummaryListResponse.statusCode == 1) {
                            // Shows both the inner and outer list containers, since earlier
                            // failures may have hidden the outer one.
                            if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // The adapter keeps the response's list itself, so rows appear in
                                // the order the server returned them.
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeSummaryListResponse.employeeSummaryListArrayList, position);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);
                            } else {
                                // An empty response hides the list panel and shows its no-data
                                // text.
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
                    public void failure(final RetrofitError error) {
                        // The activity handles the error; the list panel is hidden and its no-data
                        // text shown.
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
            // Reached only if queuing the request throws; errors inside the callbacks are not
            // caught here.
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

}
