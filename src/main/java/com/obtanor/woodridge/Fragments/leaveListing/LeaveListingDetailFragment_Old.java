/*
 * Shows one leave request, passed in through the fragment arguments, as read-only fields and lets
 * the user approve or reject it with a remark. newInstance stores the leave as a Parcelable,
 * onCreate reads it back, and onViewCreated binds the views and fills them through setData. The
 * approve and reject buttons call getApproveRejectLeave, which sends the decision through
 * WebApiClient. On a 200 response the activity clears its back stack up to
 * LeaveListingFragment_Old and goes back; on failure the error is handed to the activity.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ApproveRejectedRequestResponse;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.LeaveStatus;
import com.obtanor.woodridge.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment_Old extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled in onCreate from the LEAVE_RESPONSE argument; it stays null when the fragment is
     * built without newInstance, and setData then leaves the form empty.
     */
    private LeaveListResponse leave_response = null;

    /**
     * Supplies the status ids sent to the server; onClick reads entry 1 of its list for approve
     * and entry 2 for reject.
     */
    LeaveStatus leaveStatus = null;

    @BindView(R.id.edt_id_no)
    EditText edt_id_no;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.btn_report_date)
    Button btn_report_date;
    @BindView(R.id.btn_leave_period)
    Button btn_leave_period;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btn_available_leave)
    Button btn_available_leave;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btn_no_of_leave)
    Button btn_no_of_leave;
    @BindView(R.id.btn_approved)
    Button btn_approved;
    @BindView(R.id.btn_rejected)
    Button btn_rejected;
    @BindView(R.id.edt_remark_value)
    EditText edt_remark_value;

    public LeaveListingDetailFragment_Old() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with the given leave stored in its arguments.
     */
    public static LeaveListingDetailFragment_Old newInstance(LeaveListResponse leaveResponse) {
        LeaveListingDetailFragment_Old fragment = new LeaveListingDetailFragment_Old();
        Bundle args = new Bundle();
        // The key must match the one onCreate checks; the arguments Bundle is kept when the
        // fragment is recreated, so the leave is restored after a configuration change.
        args.putParcelable("LEAVE_RESPONSE", leaveResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks leave leave_response null, rather than failing, when the arguments are
        // absent or lack the key.
        if (getArguments() != null) {
            if (getArguments().containsKey("LEAVE_RESPONSE")) {
                leave_response = getArguments().getParcelable("LEAVE_RESPONSE");
            }
        }

        leaveStatus = new LeaveStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_listing_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before setData touches them.
        ButterKnife.bind(this, view);

        setData(leave_response);

        setHeader();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not rerun onViewCreated, so the title is restored
        // whenever the fragment becomes visible again.
        if (!hidden) {
            setHeader();
        }
    }

    public void setHeader() {
        // heading
        mActivity.setTitle(getString(R.string.leave_listing),2);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_approved:
                // Both actions require a remark; without a valid one no request is made and a
                // snackbar asks for it.
                if (methods.isValidString(edt_remark_value.getText().toString()))
                    getApproveRejectLeave(leaveStatus.getLeaveStatus().get(1).getLeave_status_id());
                else
                    methods.showSnackbar(mActivity.rl_main,"Please enter a remark");
                break;
            case R.id.btn_rejected:
                // The same remark check applies; index 2 of the status list is sent as the reject
                // status.
                if (methods.isValidString(edt_remark_value.getText().toString()))
                    getApproveRejectLeave(leaveStatus.getLeaveStatus().get(2).getLeave_status_id());
                else
                    methods.showSnackbar(mActivity.rl_main,"Please enter a remark");
                break;
        }
    }

    public void getApproveRejectLeave(String leave_status_id) {
        try {
            Login_Response_Table login_response = common_methods.getLoginUser(mActivity);
            // When offline, no progress indicator and no request are started, only a snackbar.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Sends the org and batch of the logged-in user, the leave id, the remark typed in
                // the field, the chosen status id and the user's source id; the result arrives
                // asynchronously in the callback below.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveApproveReject(login_response.getOrgId(),
                        login_response.getBatchId(),
                        leave_response.getLeaveId(),
                        edt_remark_value.getText().toString(),
                        leave_status_id,
                        login_response.getUserSourceId(),
                        new Callback<ApproveRejectedRequestResponse>() {
                            @Override
                            public void success(ApproveRejectedRequestResponse approveRejectedRequestResponse, Response response) {
                                methods.isProgressHide();
                                // Both callbacks hide the progress indicator, but only a 200
                                // status leaves the screen; any other success status keeps the
                                // form open.
                                if (response.getStatus() == 200) {
                                    mActivity.clearBackStackUpToMyLeave(LeaveListingFragment_Old.class);
                                    mActivity.onBackPressed();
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
        } catch (Exception e) {
            // Any exception thrown while preparing or starting the request is printed here and not
            // rethrown.
            e.printStackTrace();
        }
    }

    public void setData(LeaveListResponse leave_response) {
        // With a null leave nothing is filled and no click listeners are attached, so approve and
        // reject do nothing.
        if (leave_response != null) {
            edt_id_no.setText(leave_response.getEmployeeCode());
            // Every filled field except the remark is disabled, which leaves the remark as the
            // only editable input.
            edt_id_no.setEnabled(false);
            edt_name.setText(leave_response.getEmployeeCode());
            edt_name.setEnabled(false);
            edt_remark_value.setText(leave_response.getLeaveRemark());
            btn_report_date.setText(leave_response.getReportDate());
            btn_report_date.setEnabled(false);
            btn_leave_period.setText(leave_response.getLeavePeriod());
            btn_leave_period.setEnabled(false);
            btnLeaveType.setText(leave_response.getLeaveType());
            btnLeaveType.setEnabled(false);
            btnFromDate.setText(leave_response.getFromDate());
            btnFromDate.setEnabled(false);
            btnToDate.setText(leave_response.getToDate());
            btnToDate.setEnabled(false);
            btn_no_of_leave.setText(leave_response.getNoOfLeave());
            btn_no_of_leave.setEnabled(false);
            // Listeners are attached only after the leave data is shown, so a click always has a
            // leave to act on.
            btn_approved.setOnClickListener(this);
            btn_rejected.setOnClickListener(this);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
