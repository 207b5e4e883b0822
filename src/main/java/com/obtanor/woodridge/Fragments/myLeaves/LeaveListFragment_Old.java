/*
 * Displays leave search results in a RecyclerView, with a text view shown instead when the list is
 * empty. newInstance stores a LeaveSearchRequest in the argument bundle under Leave_Request, and
 * onCreate reads it back. onViewCreated binds the views, sets the title, configures the list and
 * passes the request to get_Leave_Search. setAdapter attaches a LeaveSearchListAdapter and toggles
 * the empty-state text.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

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

import com.obtanor.woodridge.Adapter.LeaveSearchListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.LeaveSearchRequest;

import java.util.List;

public class LeaveListFragment_Old extends BaseFragment {

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private static final String Leave_Request = "Leave_Request";

	private String mParam1;
	private String mParam2;
	LinearLayoutManager layoutManager = null;
	LeaveSearchRequest leaveSearchRequest = null;

	@BindView(R.id.rv_leave_list)
	RecyclerView rv_leave_list;

	@BindView(R.id.tv_no_data_found)
	TextView tv_no_data_found;

	public LeaveListFragment_Old() {
	}

	public static LeaveListFragment_Old newInstance(LeaveSearchRequest leaveSearchRequest) {
		LeaveListFragment_Old leaveListFragment_old = new LeaveListFragment_Old();
		Bundle args = new Bundle();
		// The request travels as a Parcelable in the arguments, so it has to implement Parcelable.
		args.putParcelable(Leave_Request, leaveSearchRequest);
		leaveListFragment_old.setArguments(args);
		return leaveListFragment_old;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// leaveSearchRequest stays null when the fragment was built without newInstance or without
		// that key, and that null is then passed on to get_Leave_Search.
		if (getArguments() != null && getArguments().containsKey(Leave_Request)) {
			leaveSearchRequest = getArguments().getParcelable(Leave_Request);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_leave_list, container, false);
		return v;
	}

	public void setHeader() {
		mActivity.setTitle("My Leaves", 2);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The views are bound here, not in onCreateView, so rv_leave_list and tv_no_data_found
		// stay null until onViewCreated has run.
		ButterKnife.bind(this, view);
		setHeader();
		rv_leave_list.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		rv_leave_list.setLayoutManager(layoutManager);
		get_Leave_Search(leaveSearchRequest);
	}

	public void get_Leave_Search(LeaveSearchRequest leaveSearchRequest) {
	}

	public void setAdapter(List<LeaveListResponse> leaveListResponseList) {
		LeaveSearchListAdapter adapter_Leave_Search= new LeaveSearchListAdapter(mActivity,leaveListResponseList);
		rv_leave_list.setAdapter(adapter_Leave_Search);
		// An empty list still gets an adapter attached; only the visibility of the no-data text
		// depends on the size.
		if (leaveListResponseList.size() == 0){
			tv_no_data_found.setVisibility(View.VISIBLE);
		}else {
			tv_no_data_found.setVisibility(View.GONE);
		}
	}
}
