/*
 * Shows the leave records that match a search request passed in when the fragment is created.
 * newInstance stores the request in the arguments, and onCreate reads it back along with the
 * logged-in user. onViewCreated then binds the views, sets the title, sets up a vertical list and
 * starts the search. The search calls the web API asynchronously, and on an HTTP 200 success the
 * results go to setAdapter, which fills the list and shows or hides a no-data message. The
 * progress indicator shown before the call is hidden on both success and failure.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.LeaveListingSearchListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.LeaveSearchRequest;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingFragment_Old extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bundle key under which newInstance stores the search request and onCreate reads it back.
     */
    private static final String Leave_Request = "Leave_Request";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.rv_leave_list)
    RecyclerView rv_leave_list;

    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    LinearLayoutManager layoutManager = null;

    /**
     * Stays null when the fragment's arguments do not contain the request.
     */
    LeaveSearchRequest leaveSearchRequest = null;
    /**
     * User read in onCreate. Its group batch id is sent with every search.
     */
    Login_Response_Table login_response_table = null;

    public static LeaveListingFragment_Old newInstance(LeaveSearchRequest leaveSearchRequest) {
        LeaveListingFragment_Old fragment = new LeaveListingFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable(Leave_Request, leaveSearchRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key check leaves the request null when it is absent, rather than reading a
            // missing entry.
            if (getArguments().containsKey(Leave_Request)) {
                leaveSearchRequest = getArguments().getParcelable(Leave_Request);
            }
        }

        login_response_table = common_methods.getLoginUser(mActivity);
    }

    public void setHeader() {
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the list is configured below, because the bound fields are
        // null until then.
        ButterKnife.bind(this, view);
        setHeader();
        rv_leave_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_leave_list.setLayoutManager(layoutManager);
        // Runs after the layout manager is set, so the adapter that setAdapter installs later has
        // a layout to use.
        get_Leave_Search(leaveSearchRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_leave_list, container, false);
        return view;

    }

    public void get_Leave_Search(LeaveSearchRequest leaveSearchRequest) {
        try {
            // With no connection, no request is made and only a snackbar appears. The progress
            // indicator is never shown in that case.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Arguments go in this order: organisation, batch, user source, leave type, from
                // date, to date, the logged-in user's group batch id, employee code and employee
                // name. The callback runs when the response arrives.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveLISTSearchList(leaveSearchRequest.getOrgId()
                        , leaveSearchRequest.getBatchId(), leaveSearchRequest.getUserSourceId(),
                        leaveSearchRequest.getLeaveTypeId(), leaveSearchRequest.getFromDate()
                        , leaveSearchRequest.getToDate(), login_response_table.getOrgGroupBatchId(),
                        leaveSearchRequest.getEmployeeCode(), leaveSearchRequest.getEmployeeName(), new Callback<List<LeaveListResponse>>() {
                            @Override
                            public void success(List<LeaveListResponse> leaveListResponse, Response response) {
                                // Only status 200 fills the list. Any other success status leaves
                                // the list as it was, but the progress indicator is still hidden.
                                if (response.getStatus() == 200) {
                                    setAdapter(leaveListResponse);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Progress is hidden before the error is handed to the activity,
                                // so the indicator does not stay up on failure.
                                methods.isProgressHide();
                                mActivity.errorType(error);

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setAdapter(List<LeaveListResponse> LeaveListResponse) {
        // Each result set gets a new adapter, which replaces any previous one.
        LeaveListingSearchListAdapter leaveListAdapter = new LeaveListingSearchListAdapter(mActivity, LeaveListResponse);
        rv_leave_list.setAdapter(leaveListAdapter);
        // For example, an empty result shows the no-data text, while a list of three records hides
        // it.
        if (LeaveListResponse.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }

    }
}
