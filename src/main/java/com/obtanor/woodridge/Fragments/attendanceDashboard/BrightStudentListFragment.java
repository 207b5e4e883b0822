/*
 * Shows the top-ranked students of one organisation group, grouped by organisation code, and lets
 * the user send a circular to them. After setArgument supplies the group, term, mode flag and
 * host, onCreateView binds the views, loads the active batch dates from the local database and
 * sets up the Top One/Three/Five/Ten spinner, whose selection drives getBrighStudentList. A
 * successful response is grouped by OrgCode in stringListMap, turned into sorted headers by
 * prepareListData and shown through ExpandableListAdapter, where each student row is a one-item
 * RecyclerView using EmployeeAdpter. The same response fills studentListForCircular, which the
 * circular button passes on together with the batch dates.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.Context;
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
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.circular_new.AddCircularPrimaryFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.BrightStudentListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentResultResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BrightStudentListFragment extends BaseFragment {

	@BindView(R.id.spnTopResult)
	Spinner spnTopResult;

	@BindView(R.id.ivCircular)
	AppCompatImageView ivCircular;

	@BindView(R.id.lvExp)
	ExpandableListView lvExp;

	@BindView(R.id.no_data_found)
	AppCompatTextView no_data_found;

	@BindView(R.id.llAttendancboard)
	LinearLayout llAttendancboard;

	@BindView(R.id.txtTitle)
	AppCompatTextView txtTitle;

	private int selectedYear;
	private Batch_List_Response batchBean;
	private String startYear;
	private String endYear;
	/**
	 * Group chosen by the caller. Its OrgGroupName becomes the title and its OrgGroupId is sent
	 * with every request, so setArgument must run before the view is created.
	 */
	StudentResultResponse.StudentResultList takeStudentAttendaceDashboardOrgGroupWise;
	private String fromDateBatch;
	private String toDateBatch;
	/**
	 * Reused across requests. It is cleared and refilled on each successful non-empty response,
	 * keyed by OrgCode, with students kept in response order.
	 */
	private Map<String,List<BrightStudentListResponse.BrightStudentListList>> stringListMap = new HashMap<>();
	List<String> listDataHeader;
	HashMap<String, List<BrightStudentListResponse.BrightStudentListList>> listDataChild;
	ExpandableListAdapter listAdapter;
	ArrayList<String> listTopResult = new ArrayList<>();
	String termId = "";
	String selected = "";

	/**
	 * SourceIds of the students in the latest response, handed over as recipients when the
	 * circular button is pressed.
	 */
	private ArrayList<String> studentListForCircular=new ArrayList<>();
	private String hostUrl = "";

	/**
	 * Stores the inputs for later requests. checkBox is sent as the first request parameter and
	 * hostUrl selects the host for the dashboard API client.
	 */
	public void setArgument(String checkBox, StudentResultResponse.StudentResultList studentAttendaceDashboardOrgGroupWise, String termId, String hostUrl) {
		this.takeStudentAttendaceDashboardOrgGroupWise=studentAttendaceDashboardOrgGroupWise;
		this.termId = termId;
		this.selected = checkBox;
		this.hostUrl = hostUrl;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(R.layout.fragment_bright_student_list, container, false);
		ButterKnife.bind(this,rootView);
		mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		// Order matters: spinner positions 0 to 3 map to the top counts 1, 3, 5 and 10 in the
		// listener below.
		listTopResult.add("Top One");
		listTopResult.add("Top Three");
		listTopResult.add("Top Five");
		listTopResult.add("Top Ten");
		setBatch();

		final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listTopResult);
		spnTopResult.setAdapter(dataAdapter);
		// Preselects Top Three. Once the spinner is laid out, its listener receives this
		// selection, so the first load asks for the top 3.
		spnTopResult.setSelection(1);
		spnTopResult.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
				if (ConnectionUtil.isInternetAvailable(mActivity)) {
					// Any position past 2 falls through to the last branch, so position 3 (Top
					// Ten) sends "10".
					if (position == 0) {
						getBrighStudentList("1");
					} else if (position == 1) {
						getBrighStudentList("3");
					} else if (position == 2) {
						getBrighStudentList("5");
					} else {
						getBrighStudentList("10");
					}
				} else {
					methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		txtTitle.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupName);

		ivCircular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AddCircularPrimaryFragment addCircularPrimaryFragment=new AddCircularPrimaryFragment();
				// The dates are null when setBatch found no active batch. The recipient list is
				// whatever the last response left in it.
				addCircularPrimaryFragment.setArguments(fromDateBatch,toDateBatch,studentListForCircular,"fromDashboard","student");
				mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
			}
		});

		return rootView;
	}

	/**
	 * Reads the logged-in user's active batch with DBFlow. querySingle returns null when nothing
	 * matches, which leaves every batch field unset.
	 */
	void setBatch() {
		batchBean = new Select().from(Batch_List_Response.class)
				.where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
				.and(Batch_List_Response_Table.active.eq(true)).querySingle();

		if (batchBean != null) {
			String fromDate   =   batchBean.getFromDate();
			String toDate     =   batchBean.getToDate();

			// The year is the text before the first hyphen, so a date in the form
			// YYYY-MM-DDThh:mm:ss gives YYYY. Both dates must contain a hyphen.
			startYear=fromDate.substring(0,fromDate.indexOf("-"));
			endYear=toDate.substring(0,toDate.indexOf("-"));
			selectedYear=Integer.parseInt(startYear);


			// Keeps only the part before T, which gives the YYYY-MM-DD date passed to the circular
			// screen.
			fromDateBatch   =   fromDate.split("T")[0];
			toDateBatch     =   toDate.split("T")[0];

		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Runs both when the fragment is hidden and when it is shown, so the title bar, drawer
		// lock and title are reapplied on every toggle, matching what onCreateView sets.
		super.onHiddenChanged(hidden);
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
	}

	/**
	 * Copies the map's keys into a new header list and puts the same list objects, not copies,
	 * into listDataChild. It then installs a fresh adapter on the expandable list.
	 */
	private void prepareListData(Map<String,List<BrightStudentListResponse.BrightStudentListList>> stringListMap)
	{
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<BrightStudentListResponse.BrightStudentListList>>();

		for (Map.Entry<String, List<BrightStudentListResponse.BrightStudentListList>> entry : stringListMap.entrySet()) {
			List<BrightStudentListResponse.BrightStudentListList> employeeModelArrayList = entry.getValue();
			listDataHeader.add(entry.getKey());
			listDataChild.put(entry.getKey(), entry.getValue());

		}
		// HashMap iteration order is unspecified, so the headers are sorted into natural String
		// order; for example, keys B and A are shown as A then B.
		Collections.sort(listDataHeader);
		listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
		lvExp.setAdapter(listAdapter);
	}

	/**
	 * Groups are the organisation codes in _listDataHeader, and children are the students stored
	 * under each code in _listDataChild. Both come from prepareListData.
	 */
	public class ExpandableListAdapter extends BaseExpandableListAdapter {

		private Context _context;
		private List<String> _listDataHeader;
		private HashMap<String, List<BrightStudentListResponse.BrightStudentListList>> _listDataChild;

		public ExpandableListAdapter(Context context, List<String> listDataHeader,
									 HashMap<String, List<BrightStudentListResponse.BrightStudentListList>> listChildData) {
			this._context = context;
			this._listDataHeader = listDataHeader;
			this._listDataChild = listChildData;
		}

		@Override
		public Object getChild(int groupPosition, int childPosititon) {
			// Finds the group's list by its header string, so every header needs an entry in the
			// map, which prepareListData guarantees.
			return this._listDataChild.get(this._listDataHeader.get(groupPosition))
					.get(childPosititon);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, final int childPosition,
								 boolean isLastChild, View convertView, ViewGroup parent) {

			// Each child row holds its own RecyclerView with a one-item adapter for this student,
			// so the row shows exactly one student card.
			final BrightStudentListResponse.BrightStudentListList childText = (BrightStudentListResponse.BrightStudentListList) getChild(groupPosition, childPosition);

			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_child_item, null);
			}

			RecyclerView rvEmployeeList = (RecyclerView) convertView.findViewById(R.id.rvEmployeeList);
			// The adapter is set on every call because a recycled convertView still carries the
			// previous student's adapter.
			rvEmployeeList.setLayoutManager(new LinearLayoutManager(mActivity));
			rvEmployeeList.setAdapter(new EmployeeAdpter(childText));


			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return this._listDataChild.get(this._listDataHeader.get(groupPosition))
					.size();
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

		/**
		 * Besides filling in the header text, this expands each group as it is drawn, so every
		 * organisation appears open without a tap.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
								 View convertView, ViewGroup parent) {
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
			// Ids are plain positions, which shift whenever the data is rebuilt, so they are not
			// stable.
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

	}

	/**
	 * Adapter for a single student. It holds one record and reports one item, so the position is
	 * ignored when binding.
	 */
	class EmployeeAdpter extends RecyclerView.Adapter<EmployeeAdpter.ViewHolder> {

		BrightStudentListResponse.BrightStudentListList employeeModel;

		class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.txtName)
			AppCompatTextView txtName;

			@BindView(R.id.txtCode)
			AppCompatTextView txtCode;

			@BindView(R.id.txtClass)
			AppCompatTextView txtClass;

			@BindView(R.id.txtRank)
			AppCompatTextView txtRank;

			@BindView(R.id.txtPercentage)
			AppCompatTextView txtPercentage;

			public ViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
			}

		}

		public EmployeeAdpter(BrightStudentListResponse.BrightStudentListList employeeModel) {
			this.employeeModel = employeeModel;
		}

		@Override
		public ViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(mActivity).inflate(R.layout.row_bright_list, parent, false);
			return new ViewHolder(v);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			try
			{
				holder.txtClass.setText(employeeModel.Class);
				holder.txtCode.setText(employeeModel.Code);
				holder.txtRank.setText(employeeModel.rn);
				holder.txtName.setText(employeeModel.Name);
				holder.txtPercentage.setText(employeeModel.Percentage);
			} catch (Exception e) {
			}

		}

		@Override
		public int getItemCount() {
			return 1;
		}

	}

	/**
	 * Fetches the top students for the chosen count, given as text such as "3". Once the progress
	 * indicator is shown here, it is hidden on success, on failure and in the catch below.
	 */
	void getBrighStudentList(String top) {
		try {
			if (ConnectionUtil.isInternetAvailable(mActivity)) {
				methods.isProgressShow(mActivity);
				Login_Response_Table mLoginBean = Common_Methods.getLoginUser(mActivity);
				// Sends the mode flag, the term, two fixed values, the group id, the count and the
				// user id. Retrofit delivers the result to the callback.
				WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getBrightStudentList(selected,termId, "2", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "API_PASSWORD_PLACEHOLDER", top, mLoginBean.getUserId(), new Callback<BrightStudentListResponse>() {
					@Override
					public void success(BrightStudentListResponse brightStudentListResponse, Response response) {
						methods. isProgressHide();

						// Cleared before the status check, so a non-success or empty response
						// leaves the circular with no recipients.
						studentListForCircular.clear();

						// Only statusCode 1 counts as success. Any other code, like an empty list,
						// shows the no-data label.
						if ((brightStudentListResponse.statusCode == 1)) {
							if (brightStudentListResponse.brightStudentListLists.size() > 0) {
								llAttendancboard.setVisibility(View.VISIBLE);
								no_data_found.setVisibility(View.GONE);


								stringListMap.clear();

								// Collects every student's SourceId in response order, keeping
								// duplicates.
								for(int i=0;i<brightStudentListResponse.brightStudentListLists.size();i++){
									studentListForCircular.add(brightStudentListResponse.brightStudentListLists.get(i).SourceId);
								}

								// Groups students by OrgCode and keeps response order within each
								// group: OrgCodes X, Y, X give X the first and third students and
								// Y the second. The cast below holds because only ArrayLists are
								// ever put into the map.
								for (int i = 0; i < brightStudentListResponse.brightStudentListLists.size(); i++) {
									if (stringListMap.containsKey(brightStudentListResponse.brightStudentListLists.get(i).OrgCode)) {
										ArrayList<BrightStudentListResponse.BrightStudentListList> studentModel = (ArrayList<BrightStudentListResponse.BrightStudentListList>) stringListMap.get(brightStudentListResponse.brightStudentListLists.get(i).OrgCode);
										studentModel.add(brightStudentListResponse.brightStudentListLists.get(i));
									} else {
										ArrayList<BrightStudentListResponse.BrightStudentListList> studentModel = new ArrayList<>();
										studentModel.add(brightStudentListResponse.brightStudentListLists.get(i));
										stringListMap.put(brightStudentListResponse.brightStudentListLists.get(i).OrgCode, studentModel);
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
						// The recipient list is not cleared on failure, so the circular button
						// still offers the students from the previous result.
						mActivity.errorType(error);

						methods.isProgressHide();
						llAttendancboard.setVisibility(View.GONE);
						no_data_found.setVisibility(View.VISIBLE);
					}
				});
			} else {
				methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
			}
		} catch (Exception e) {
			// Any exception while preparing or sending the request hides the progress indicator
			// and falls back to the no-data label.
			e.printStackTrace();
			methods. isProgressHide();
			llAttendancboard.setVisibility(View.GONE);
			no_data_found.setVisibility(View.VISIBLE);
		}
	}


}
