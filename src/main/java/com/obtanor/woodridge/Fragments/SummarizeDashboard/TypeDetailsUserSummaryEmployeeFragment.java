/*
 * Shows per-role or per-department counts of registered or unregistered employees and lets the
 * user open a detail list for one row. The caller sets the batch, group, source type, division,
 * register mode and host through setArgument before the view is created. A two-item spinner picks
 * the grouping, and each selection sends a dashboard request. The response sums the chosen count
 * into a total and fills a list whose adapter reads the spinner again when binding rows and
 * handling taps.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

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
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.SecurityDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The views below are filled by the generated binding in onCreateView, so they are null until
 * then.
 */
public class TypeDetailsUserSummaryEmployeeFragment extends BaseFragment
{
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llHeader)
    LinearLayout llHeader;

    @BindView(R.id.llFooter)
    LinearLayout llFooter;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    AppCompatTextView noDataFound;

    @BindView(R.id.tv_total_count)
    AppCompatTextView tvTotalCount;

    @BindView(R.id.tv_dept_or_role)
    AppCompatTextView tvDeptOrRole;

    @BindView(R.id.spnnr_detail_employee_summary)
    Spinner spinner;

    private RecyclerView.LayoutManager layoutManager;

    private ArrayAdapter<String> spnnerAdptr;

    /**
     * Running total of the chosen count over all rows, rebuilt on every successful response.
     */
    int totalUserCount=0;
    String orgGroupId="";
    String sourceTypeId;
    String divisionId;
    /**
     * Compared without case against "Register" to choose registered counts; any other value,
     * including the empty default, selects unregistered counts.
     */
    String registerOrNot="";
    String batchId;
    /**
     * Base address passed to the dashboard client; empty until setArgument sets it.
     */
    private String hostUrl="";
    List<SecurityDashboardResponse.SecurityDashboardGetList> list =new ArrayList<>();
    /**
     * Spinner labels; the position order matters because position 0 means role and 1 means
     * department, both here and in the request.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    public TypeDetailsUserSummaryEmployeeFragment()
    {
    }
    /**
     * Must be called before the view is shown, because the request and the detail navigation read
     * these fields.
     */
    public void setArgument(String batchId,String orgGroupId, String sourceTypeId, String divisionId, String registerOrNot,String hostUrl) {
        this.orgGroupId = orgGroupId;
        this.sourceTypeId = sourceTypeId;
        this.divisionId = divisionId;
        this.registerOrNot=registerOrNot;
        this.batchId=batchId;
        this.hostUrl=hostUrl;

    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_details_employee_summary,
            viewGroup,
            false);
        ButterKnife.bind(this, view);

        // Sets the title, shows the title bar and disables the drawer while this screen is
        // visible.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

       spnnerList.add("Role");
       spnnerList.add("Department");



        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item,
            spnnerList);
        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(spnnerAdptr);
        // No request starts here; data is loaded only from the selection listener below.
        spinner.setSelection(0);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinner.setSelection(i);
                // The column header follows the grouping, e.g. position 1 shows "Department".
                tvDeptOrRole.setText(spnnerList.get(i));
                // Each selection, including a reselect that the spinner reports, sends a new
                // request.
                getSecurityDashboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        layoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rvScrollable.setLayoutManager(layoutManager);

        return  view;
    }


    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

    /**
     * Sends one dashboard request for the current grouping when online. It shows progress, then
     * fills the total and the list on success, or shows the no-data view on failure. Without a
     * connection it only shows a message.
     */
    private void getSecurityDashboard() {
        try {
        if(ConnectionUtil.isInternetAvailable(mActivity))
        {
            // The progress is hidden again in success, failure and the catch block.
            methods.isProgressShow(mActivity);
            // The remaining ids are fixed at "0", apart from organisation type "3", and are sent
            // the same way for every grouping.
            String dashboardname="TypeDetailsUserSummary";
            String source_Id="0";
            String sub_Source_Id="0";
            String div_id="0";
            String orgType_Id="3";
            String gateId="0";
            String batch_id=batchId;
            list.clear();


            // The spinner position ("0" for role, "1" for department) is sent as the grouping
            // selector.
            WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                .getSecurityDashboard(batch_id,dashboardname, orgGroupId,  sourceTypeId,
                divisionId,String.valueOf(spinner.getSelectedItemPosition()),
                    source_Id, sub_Source_Id, div_id, orgType_Id, gateId, new Callback<SecurityDashboardResponse>() {
                    @Override
                    public void success(SecurityDashboardResponse securityDashboardResponse, Response response) {
                        // Only status code 1 counts as data; any other code hides the board and
                        // shows the no-data view.
                        if (securityDashboardResponse.StatusCode == 1) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            noDataFound.setVisibility(View.GONE);
                            // Reset before summing, so switching the spinner does not add to the
                            // previous total.
                            totalUserCount=0;
                            if(securityDashboardResponse.securityDashboardGetList.size()>0)
                            {
                                for(int i=0;i<securityDashboardResponse.securityDashboardGetList.size();i++)
                                {
                                    // Counts arrive as strings and are parsed per row; a null
                                    // or non-numeric value adds nothing to the total. Example:
                                    // RegisteredUsers "4" and "6" give a total of 10.
                                    if(registerOrNot.equalsIgnoreCase("Register")) {
                                        totalUserCount =
                                            totalUserCount + parseCount(securityDashboardResponse.securityDashboardGetList.get(i).RegisteredUsers);
                                    }
                                    else
                                    {
                                        totalUserCount = totalUserCount + parseCount(securityDashboardResponse.securityDashboardGetList.get(i).UnRegisteredUsers);
                                    }
                                }
                            }


                        // The adapter holds the response's list directly; an empty list shows an
                        // empty board with a total of 0.
                        SecurityDshboardAdapter  adapter = new SecurityDshboardAdapter(securityDashboardResponse.securityDashboardGetList);
                          rvScrollable.setAdapter(adapter);
                          tvTotalCount.setText(String.valueOf(totalUserCount));

                        } else {
                             llAttendancboard.setVisibility(View.GONE);
                             noDataFound.setVisibility(View.VISIBLE);
                        }
                        // Progress is hidden on both status branches.
                        methods.isProgressHide();
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        // The activity handles the error, and the board switches to the no-data
                        // view.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        noDataFound.setVisibility(View.VISIBLE);
                    }
                });
        }
        else
        {
            // Offline: no request is made, and the views keep whatever they last showed.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        }catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts a count string, returning 0 for null or non-numeric text. For example, "12" gives
     * 12, " 7" with a space gives 0, and "-3" gives -3.
     */
    private int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Binds each response row to a name and a count and opens a detail summary when the count is
     * tapped.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<SecurityDashboardResponse.SecurityDashboardGetList> lists=new ArrayList<>();
        public SecurityDshboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> list) {
            lists = list;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_detail_user_summary, parent, false);
            ViewHolder vh = new ViewHolder(v);

            return vh;

        }
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // The grouping is read from the spinner at bind time, not stored with the data, so the
            // name field shown follows the current selection.
            if(spinner.getSelectedItemPosition()==0)
            {
                holder.tvDivision.setText(lists.get(position).RoleName);
            }
            else
            {
                holder.tvDivision.setText(lists.get(position).DepatmentName);
            }
            // The count column uses the same register rule as the total, so the rows add up to the
            // header total when every count is numeric.
            if(registerOrNot.equalsIgnoreCase("Register"))
            {
                holder.tvTotalCount.setText(lists.get(position).RegisteredUsers);
            }
            else
            {
                holder.tvTotalCount.setText(lists.get(position).UnRegisteredUsers);
            }

            // Each bind sets a new listener, so a recycled row always opens the detail for its
            // current position.
            holder.tvTotalCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(spinner.getSelectedItemPosition()==0) {//for role type
                        DetailsSummaryFragment fragment = new DetailsSummaryFragment();
                        // In the role branch the role id goes in the role slot and the department
                        // slot is "0". For an ArrayAdapter the selected item id equals the
                        // position, so this passes "0", the same value the department branch sends
                        // as the position.
                        fragment.setArgument(registerOrNot,batchId, orgGroupId, sourceTypeId, "0",
                            "0", String.valueOf(spinner.getSelectedItemId()), lists.get(position).RoleId, "Employee",
                            "0",hostUrl);
                        // The detail is pushed on top of this fragment, which stays in the back
                        // stack.
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                    else {//for department type
                        DetailsSummaryFragment fragment = new DetailsSummaryFragment();
                        // Department branch: the department id goes in the department slot and the
                        // role slot is "0".
                        fragment.setArgument(registerOrNot,batchId, orgGroupId, sourceTypeId, "0",
                            lists.get(position).DepatmentId, String.valueOf(spinner.getSelectedItemPosition()), "0","Employee",
                            "0",hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // Row count comes straight from the response list; a null list from the response would
            // fail here.
            return lists.size();
        }
        /**
         * Row holder whose two text views the generated binding fills from the row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_total_count)
            AppCompatTextView tvTotalCount;

            @BindView(R.id.tv_division)
            AppCompatTextView tvDivision;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
