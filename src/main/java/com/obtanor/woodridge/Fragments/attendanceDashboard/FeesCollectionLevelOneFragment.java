/*
 * Shows one fee-collection summary table for an organisation group and lets the user drill into a
 * row. A caller sets the query values with setArgument before the view is created. Each spinner
 * selection then sends a request with a grouping code from 11 to 15 through
 * getTakeStaffAttendaceDashboardOrgGroupWise. On success the same result list goes to two
 * adapters: one fills a fixed column of row names in rvNonScrollable and the other fills the
 * matching amount columns in rvScrollable, so the two lists line up by position. Tapping a row's
 * total opens FeesCollectionSecondListFragment with that row's id and a follow-up code from 21 to
 * 25.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeesCollectionResponseForDashboard;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesCollectionLevelOneFragment extends BaseFragment {
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    /**
     * Spinner labels. Their positions 0 to 4 drive three separate if-chains: the request code, the
     * name column's heading and field, and the drill-down arguments. Reordering this list means
     * changing all three.
     */
    ArrayList<String> typeList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager, layoutManager1;
    /**
     * Query values copied in by setArgument. They default to empty strings, are reused unchanged
     * by every request and are passed on to the drill-down fragment.
     */
    String fromDate = "";
    String selectedId = "";
    String toDate = "";
    String orgId = "";

    private String hostUrl = "";
    private String orgGroupName = "";
    private Date parsesend;
    /**
     * Both adapters are replaced by new instances on each successful response rather than updated
     * in place.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;

    /**
     * Must be called before the view is created. orgGroupName is written to the header in
     * onCreateView, and the other values are read whenever the spinner triggers a request or a
     * total is tapped.
     */
    public void setArgument(String selectedId, String orgId, String fromDate, String toDate,
                            String hostUrl, String orgGroupName) {
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.toDate = toDate;
        this.orgId = orgId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feescollection_levelone, container, false);
        // Binding has to happen before any @BindView field below is used. Until then those fields
        // are null.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Fees Collection", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView gets its own layout manager, because one instance cannot be attached
        // to two lists. Both managers are vertical so the rows of the two columns stack the same
        // way.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        typeList.add("Receipt Book");
        typeList.add("User Wise");
        typeList.add("Organization Wise");
        typeList.add("Fee Head Wise");
        typeList.add("Fee Master Wise");
        txtHeader.setText(orgGroupName);
        ArrayAdapter arrayAdapterType = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, typeList);
        spnnr_type.setAdapter(arrayAdapterType);

        // onCreateView sends no request itself. The first load comes from this listener when the
        // spinner reports its initial selection, and every later choice reloads both tables.
        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // Spinner position maps to grouping code: 0 gives 11, 1 gives 12, 2 gives 13
                    // and 3 gives 14. Any other position, here only 4, falls through to 15.
                    if (position == 0) {
                        getTakeStaffAttendaceDashboardOrgGroupWise("11");
                    } else if (position == 1) {
                        getTakeStaffAttendaceDashboardOrgGroupWise("12");
                    } else if (position == 2) {
                        getTakeStaffAttendaceDashboardOrgGroupWise("13");
                    } else if (position == 3) {
                        getTakeStaffAttendaceDashboardOrgGroupWise("14");
                    } else {
                        getTakeStaffAttendaceDashboardOrgGroupWise("15");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return view;
    }

    /**
     * Runs when the fragment is hidden and when it is shown again. Each time it reapplies the same
     * title, title-bar and drawer settings as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fees Collection", 2);
    }

    /**
     * Sends one dashboard request for the given grouping code and puts the result into both lists.
     * The progress indicator is shown before the call and hidden in both callbacks and in the
     * catch. After each response, failure or exception, exactly one of the table area and the
     * no-data text is visible. Without a connection only a snackbar appears and the current
     * display stays.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final String groupType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                // If userData is null, the getUserId call below throws NullPointerException, and
                // the catch block handles it like a failed load.
                Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);
                // Besides the user's values, the fixed literal arguments, including the three
                // trailing "0" values, are sent unchanged on every call.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getFeeCollectionForDashboard(selectedId, groupType, fromDate, toDate,
                                "YOUR_API_PASSWORD", userData.getUserId(), orgId, "0", "0", "0",
                                new Callback<FeesCollectionResponseForDashboard>() {
                                    // This callback runs after the enclosing method has returned,
                                    // so the surrounding try/catch does not cover exceptions
                                    // thrown here.
                                    @Override
                                    public void success(FeesCollectionResponseForDashboard response, Response response2) {
                                        // Hidden first, so the indicator goes away whatever the
                                        // status code is.
                                        methods.isProgressHide();
                                        // Only statusCode 1 counts as success. Any other code,
                                        // like an empty list, hides the table and shows the
                                        // no-data text.
                                        if (response.statusCode == 1) {
                                            if (response.FeeCollectionPayTypeList.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                // Both adapters receive the same list instance. Row
                                                // i on the left therefore names the group whose
                                                // amounts appear in row i on the right.
                                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(response.FeeCollectionPayTypeList);
                                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(response.FeeCollectionPayTypeList);
                                                rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);
                                                rvScrollable.setAdapter(staffAttendanceGroupWiseAdapter1);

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
                                        // The error is passed to the activity first. The table is
                                        // then hidden exactly as for an empty result.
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
            // Covers exceptions thrown on this thread while building or sending the request. The
            // display falls back to the same no-data state as a failed response.
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Fixed left column. It shows one row per result, with a name taken from the field that
     * matches the current spinner selection.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        /**
         * Same list instance as in StaffAttendanceGroupWiseAdapter1, held by reference, so both
         * adapters see the same rows in the same order.
         */
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Only row 0 shows the header strip. The else branch is still needed because a
            // recycled holder keeps whatever visibility it last had.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The spinner is read when a row is bound, not when the data arrived, so the heading
            // and name follow whatever is selected at draw time. Positions 3 and 4 both show
            // CommonFeeName and differ only in the heading text.
            if (spnnr_type.getSelectedItemPosition() == 0) {
                holder.txtHeaderName.setText("Receipt Book");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);

            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                holder.txtHeaderName.setText("User");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.UserName);
            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                holder.txtHeaderName.setText("Organization");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                holder.txtHeaderName.setText("Fee Head");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            } else {
                holder.txtHeaderName.setText("Fee Master");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            }


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Fields are bound once per inflated row in the constructor and reused as the holder is
         * recycled for other positions.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Scrollable right column. It shows each result row's amounts and opens the drill-down screen
     * when that row's total is tapped.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_dynamic, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // As in the name column, only row 0 shows the header strip, which keeps the two
            // columns' first rows the same height.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Amounts are passed to setText unchanged, so no formatting or summing happens here
            // and they appear as the response supplies them.
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);

            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            // A new listener is attached on every bind and replaces the one a recycled holder
            // carried. It captures this row's item, so a tap always refers to the row currently
            // shown.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeesCollectionSecondListFragment feesCollectionSecondListFragment = new FeesCollectionSecondListFragment();
                    // Each branch puts the row's id into exactly one of five id arguments and
                    // leaves the other four empty. It pairs that id with a code from 21 to 25 and
                    // the row's display name. Example: with User Wise at position 1, a row whose
                    // UserId is "7" sends "", "7", "", "", "" and code "22".
                    if (spnnr_type.getSelectedItemPosition() == 0) {
                        feesCollectionSecondListFragment.setArgument(selectedId, orgId,
                                takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookId, "",
                                "", "", "", fromDate, toDate, "21", hostUrl, orgGroupName,
                                takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
                    } else if (spnnr_type.getSelectedItemPosition() == 1) {
                        feesCollectionSecondListFragment.setArgument(selectedId, orgId,
                                "", takeStudentAttendaceDashboardOrgGroupWise.UserId, "",
                                "", "", fromDate, toDate, "22", hostUrl, orgGroupName,
                                takeStudentAttendaceDashboardOrgGroupWise.UserName);
                    } else if (spnnr_type.getSelectedItemPosition() == 2) {
                        feesCollectionSecondListFragment.setArgument(selectedId, orgId,
                                "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId,
                                "", "", fromDate, toDate, "23", hostUrl, orgGroupName,
                                takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                    } else if (spnnr_type.getSelectedItemPosition() == 3) {
                        // Positions 3 and 4 both pass CommonFeeId. Only its argument slot (fourth
                        // versus fifth id) and the code (24 versus 25) differ.
                        feesCollectionSecondListFragment.setArgument(selectedId, orgId,
                                "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId,
                                "", fromDate, toDate, "24", hostUrl, orgGroupName,
                                takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    } else {
                        feesCollectionSecondListFragment.setArgument(selectedId, orgId,
                                "", "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId,
                                fromDate, toDate, "25", hostUrl, orgGroupName,
                                takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(feesCollectionSecondListFragment, 3);
                }
            });


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the header strip and seven amount views of one amount row. They are bound once in
         * the constructor and reused when the holder is recycled.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


}
