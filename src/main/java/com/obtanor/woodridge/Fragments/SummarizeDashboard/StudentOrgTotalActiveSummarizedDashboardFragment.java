/*
 * Shows a department-level student summary for one organisation, which a five-entry spinner
 * switches between a Total/Active list, a Male/Female list and three cross-tab grids by caste
 * category, religion or house. setArguments supplies the organisation id, selected id and host
 * URL, and every request reads those fields, so it must run before the first load. Each spinner
 * choice calls the same getStudentSummary API with a different group name. The two list choices
 * feed UserSummaryDashboardAdapter, while the grid choices regroup rows into shared HashMaps and
 * build one column view per category. Each callback toggles the progress, content and no-data
 * views, and tapping a row of the Total/Active list opens a per-department fragment.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentSummaryListResponse;
import com.obtanor.woodridge.response.StudentSummaryListResponse.StudentSummaryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentOrgTotalActiveSummarizedDashboardFragment extends BaseFragment {

	/**
	 * Taken from MainActivity.getInstance() in onCreate and used by every view setup, request and
	 * callback below, so it must be set before onCreateView runs.
	 */
	MainActivity mActivity;

	@BindView(R.id.rvUserSummaryList)
	RecyclerView rvUserSummaryList;
	@BindView(R.id.rvFeesNonScrollable)
	RecyclerView rvFeesNonScrollable;
	@BindView(R.id.no_data_found_user_summary)
	AppCompatTextView no_data_found_user_summary;
	@BindView(R.id.pdUserSummary)
	ProgressBar pdUserSummary;
	@BindView(R.id.pdFees)
	ProgressBar pdFees;
	@BindView(R.id.txtLeftHeader)
	AppCompatTextView txtLeftHeader;
	@BindView(R.id.txtHeader)
	AppCompatTextView txtHeader;
	@BindView(R.id.txtHeaderSecond)
	AppCompatTextView txtHeaderSecond;
	@BindView(R.id.no_data_found_fees)
	AppCompatTextView no_data_found_fees;
	@BindView(R.id.llSecuritydetails)
	LinearLayout llSecuritydetails;
	@BindView(R.id.llMainSecuritydetails)
	LinearLayout llMainSecuritydetails;
	@BindView(R.id.llMainFees)
	LinearLayout llMainFees;
	@BindView(R.id.dynamicLayout)
	LinearLayout dynamicLayout;
	@BindView(R.id.spnStatus)
	AppCompatSpinner spnStatus;
	@BindView(R.id.txtHeaderName)
	AppCompatTextView txtHeaderName;

	private RecyclerView.LayoutManager layoutManagerForUserSummary;
	private LinearLayoutManager layoutManagerForMISFees;

	/**
	 * Replaced by a new adapter on every successful list load rather than updated in place.
	 */
	private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
	/**
	 * Row-header adapter for the grid section, rebuilt on every successful grid load from the
	 * current department keys.
	 */
	private FeesStatusMISAdapter feesStatusMISAdapter;

	/**
	 * Sent unchanged with every request and forwarded to the per-department fragment on a row tap.
	 */
	String selectedId = "0";

	private Login_Response_Table userBean;
	/**
	 * Sent with every request; it keeps its initial value unless setArguments runs first.
	 */
	private String orgId = "";

	/**
	 * Spinner labels; their order fixes the index checks in onItemSelected, from 0 for Statuswise
	 * to 4 for Housewise.
	 */
	private ArrayList<String> statusList = new ArrayList<>();
	/**
	 * Rows of the latest caste-category response keyed by their CastCategory value; it is cleared
	 * before each regrouping, so it never mixes two responses.
	 */
	private HashMap<String, ArrayList<StudentSummaryList>> castWiseList = new HashMap<>();
	/**
	 * Shared by all three grid loads: each clears it and refills it with the latest rows keyed by
	 * Department, and its keys become the grid's row headers.
	 */
	private HashMap<String, ArrayList<StudentSummaryList>> departmentWiseList = new HashMap<>();
	private HashMap<String, ArrayList<StudentSummaryList>> religionWiseList = new HashMap<>();
	private HashMap<String, ArrayList<StudentSummaryList>> houseWiseList = new HashMap<>();

	/**
	 * Handed to WebApiClient.getInstanceForDashboard for every request made here.
	 */
	private String hostUrl = "";

	/**
	 * Overloads the platform setArguments(Bundle) and keeps the values in plain fields rather than
	 * in the fragment's argument Bundle; call it before the fragment is shown, because the first
	 * load starts as soon as the spinner selects its first entry.
	 */
	public void setArguments(String orgId,String selectedId, String hostUrl){
		this.orgId = orgId;
		this.selectedId = selectedId;
		this.hostUrl = hostUrl;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
		ButterKnife.bind(this, view);

		// Reads the logged-in user through Common_Methods using the activity as context.
		userBean = Common_Methods.getLoginUser(mActivity);
		// Same title call as onHiddenChanged, so the title also returns when the fragment is shown
		// again.
		mActivity.setTitle("EIS Summary", 2);
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);

		// These labels are rebuilt, not appended, so a view recreated on the same fragment instance
		// gets the same five labels.
		statusList.clear();
		statusList.add("Statuswise");
		statusList.add("Genderwise");
		statusList.add("CastCategorywise");
		statusList.add("Religionwise");
		statusList.add("Housewise");

		txtHeaderName.setText("Department");

		// Each RecyclerView needs its own LayoutManager instance; one manager cannot be shared
		// between two views.
		layoutManagerForUserSummary = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);
		rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

		layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

		// Once the spinner is laid out, setting its adapter selects entry 0, which fires
		// onItemSelected and starts the first Statuswise load without any separate call.
		ArrayAdapter leaveAdapter = new ArrayAdapter(mActivity,R.layout.row_paytype_spinner,statusList);
		spnStatus.setAdapter(leaveAdapter);

		spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

				// i indexes statusList. Entries 0 and 1 use the list section
				// (llMainSecuritydetails), and entries 2 to 4 use the grid section (llMainFees).
				if(i == 0)
				{
					llMainFees.setVisibility(View.GONE);
					llMainSecuritydetails.setVisibility(View.VISIBLE);
					txtHeader.setText("Total");
					txtHeaderSecond.setText("Active");
					// Passing i lets the list adapter choose between Total/Active and Male/Female
					// fields when binding rows.
					getStudentSummary("DepartmentStatuswise",i);
				}
				else if(i == 1)
				{
					llMainFees.setVisibility(View.GONE);
					llMainSecuritydetails.setVisibility(View.VISIBLE);
					txtHeader.setText("Male");
					txtHeaderSecond.setText("Female");
					getStudentSummary("DepartmentGenderwise",i);
				}
				else if(i == 2)
				{
					txtLeftHeader.setText("Department");
					// The request only starts here and its callback runs later, so the visibility
					// changes below take effect first; an empty or failed result then hides
					// llMainFees again. Hiding pdUserSummary clears a list progress bar that an
					// unfinished list load may have left showing.
					getStudentSummaryCastWise("DepartmentCastCategorywise");
					llMainFees.setVisibility(View.VISIBLE);
					llMainSecuritydetails.setVisibility(View.GONE);
					pdUserSummary.setVisibility(View.GONE);

				}
				else if(i == 3)
				{
					txtLeftHeader.setText("Department");
					// Same sequence as the caste-category branch, with rows grouped by Religion.
					getStudentReligionWise("DepartmentReligionwise");
					llMainFees.setVisibility(View.VISIBLE);
					llMainSecuritydetails.setVisibility(View.GONE);
					pdUserSummary.setVisibility(View.GONE);

				}
				else if(i == 4)
				{
					txtLeftHeader.setText("Department");
					// Same sequence as the caste-category branch, with rows grouped by House.
					getStudentHouseWise("DepartmentHousewise");
					llMainFees.setVisibility(View.VISIBLE);
					llMainSecuritydetails.setVisibility(View.GONE);
					pdUserSummary.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// No check of hidden is made, so the title is set both when the fragment is hidden and
		// when it is shown.
		super.onHiddenChanged(hidden);
		mActivity.setTitle("EIS Summary", 2);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs before onCreateView in the fragment lifecycle, which is why mActivity is
		// ready when the view is built.
		mActivity = MainActivity.getInstance();
		// methods and common_methods are not declared in this class; they are inherited from
		// BaseFragment and used for the snackbar shown when offline.
		methods = new Methods(mActivity,mActivity);
		common_methods = new Common_Methods(mActivity);
	}

	/**
	 * Loads rows grouped by department and caste category, then builds the grid: one static column
	 * of department names plus one scrollable column per caste category, each holding that
	 * category's Total for every department.
	 */
	private void getStudentSummaryCastWise(String groupWise) {
		try {
			// When offline, only a snackbar appears; pdFees is not shown, and the grid from any
			// earlier load stays on screen.
			if (ConnectionUtil.isInternetAvailable(mActivity)) {
				pdFees.setVisibility(View.VISIBLE);
				// All four API calls here pass the same fixed arguments along with selectedId and
				// orgId; only groupWise differs between them.
				WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", groupWise, "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
					@Override
					public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
						// Any status other than 1 is handled the same way as an empty result, by
						// showing the no-data view.
						if (studentSummaryListResponse.statusCode == 1) {

							if(studentSummaryListResponse.studentSummaryListArrayList.size() > 0)
							{
								llMainFees.setVisibility(View.VISIBLE);
								no_data_found_fees.setVisibility(View.GONE);

								// Both maps are cleared before regrouping, so switching spinner
								// entries or reloading never merges rows from an earlier response.
								castWiseList.clear();
								departmentWiseList.clear();

								// Groups rows by Department; for example, rows (Arts, GEN), (Arts,
								// OBC) and (Science, GEN) give Arts with two rows and Science with
								// one. A null Department becomes its own HashMap key.
								for(int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++)
								{
									if(departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department))
									{
										departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
									}
									else
									{
										ArrayList<StudentSummaryList> employeeLists = new ArrayList<>();
										employeeLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
										departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department,employeeLists);
									}
								}

								// Second pass over the same rows, this time grouping by
								// CastCategory. The three example rows give GEN with two rows and
								// OBC with one.
								for(int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++)
								{
									if(castWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory))
									{
										castWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
									}
									else
									{
										ArrayList<StudentSummaryList> castCategoryLists = new ArrayList<>();
										castCategoryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
										castWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory,castCategoryLists);
									}

								}

								// Department order follows HashMap iteration. The same list object
								// serves as the row headers and as the header argument of every
								// column, so row i of each column lines up with department i.
								ArrayList<String> department = new ArrayList<>();
								for(HashMap.Entry<String, ArrayList<StudentSummaryList>> entry : departmentWiseList.entrySet())
								{
									department.add(entry.getKey());
								}

								feesStatusMISAdapter = new FeesStatusMISAdapter(department);
								rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

								// Removes the previous load's columns; without this, every reload
								// or spinner change would append another full set of columns.
								dynamicLayout.removeAllViews();
								int i = 0;
								ArrayList<String> castCategory = new ArrayList<>();

								// castCategory grows by one key per entry before the call, so
								// category.get(i) inside setDataToDyanicLayoutForCast is always
								// the current entry's key. i must only be incremented after the
								// call.
								for(HashMap.Entry<String, ArrayList<StudentSummaryList>> entry : castWiseList.entrySet())
								{
									castCategory.add(entry.getKey());

									// The column is inflated with no parent, so its layout params
									// are assigned by dynamicLayout when it is added.
									View v = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,null);
									dynamicLayout.addView(v);

									setDataToDyanicLayoutForCast(v,i,entry.getValue(),department,castCategory);
									i++;

								}

								// The progress bar is hidden only after every column is built, so
								// it stays visible while the grid is assembled.
								pdFees.setVisibility(View.GONE);

							}
							else
							{
								// An empty list shows the grid's no-data view instead of keeping
								// the old grid visible.
								pdFees.setVisibility(View.GONE);
								llMainFees.setVisibility(View.GONE);
								no_data_found_fees.setVisibility(View.VISIBLE);
							}


						}
						else
						{
							pdFees.setVisibility(View.GONE);
							llMainFees.setVisibility(View.GONE);
							no_data_found_fees.setVisibility(View.VISIBLE);
						}

					}

					@Override
					public void failure(RetrofitError error) {
						// The activity handles the reporting of the Retrofit error; this callback
						// only resets the grid's views.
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
			// Only exceptions raised while starting the request reach this handler; the callbacks
			// run after this method has returned.
			e.printStackTrace();
			pdFees.setVisibility(View.GONE);
			llMainFees.setVisibility(View.GONE);
			no_data_found_fees.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Same flow as getStudentSummaryCastWise, except that rows are grouped by Religion into
	 * religionWiseList and each column is labelled with a religion.
	 */
	private void getStudentReligionWise(String groupWise) {
		try {
			if (ConnectionUtil.isInternetAvailable(mActivity)) {
				pdFees.setVisibility(View.VISIBLE);
				WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", groupWise, "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
					@Override
					public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
						if (studentSummaryListResponse.statusCode == 1) {

							if(studentSummaryListResponse.studentSummaryListArrayList.size() > 0)
							{
								llMainFees.setVisibility(View.VISIBLE);
								no_data_found_fees.setVisibility(View.GONE);

								// Clears departmentWiseList too, because the caste and house loads
								// also write to it.
								religionWiseList.clear();
								departmentWiseList.clear();

								for(int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++)
								{
									if(departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department))
									{
										departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
									}
									else
									{
										ArrayList<StudentSummaryList> employeeLists = new ArrayList<>();
										employeeLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
										departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department,employeeLists);
									}
								}

								for(int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++)
								{
									if(religionWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion))
									{
										religionWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
									}
									else
									{
										ArrayList<StudentSummaryList> castCategoryLists = new ArrayList<>();
										castCategoryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
										religionWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion,castCategoryLists);
									}

								}

								ArrayList<String> department = new ArrayList<>();
								for(HashMap.Entry<String, ArrayList<StudentSummaryList>> entry : departmentWiseList.entrySet())
								{
									department.add(entry.getKey());
								}

								feesStatusMISAdapter = new FeesStatusMISAdapter(department);
								rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

								dynamicLayout.removeAllViews();
								int i = 0;
								ArrayList<String> religion = new ArrayList<>();

								// As in the caste-category load, each column's key is added before
								// the call, so religion.get(i) matches the entry being drawn.
								for(HashMap.Entry<String, ArrayList<StudentSummaryList>> entry : religionWiseList.entrySet())
								{
									religion.add(entry.getKey());

									View v = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,null);
									dynamicLayout.addView(v);

									setDataToDyanicLayoutForReligion(v,i,entry.getValue(),department,religion);
									i++;

								}
								pdFees.setVisibility(View.GONE);
							}
							else
							{
								pdFees.setVisibility(View.GONE);
								llMainFees.setVisibility(View.GONE);
								no_data_found_fees.setVisibility(View.VISIBLE);
							}



						}
						else
						{
							pdFees.setVisibility(View.GONE);
							llMainFees.setVisibility(View.GONE);
							no_data_found_fees.setVisibility(View.VISIBLE);
						}

					}

					@Override
					public void failure(RetrofitError error) {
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
	 * Same flow as getStudentSummaryCastWise, except that rows are grouped by House into
	 * houseWiseList and each column is labelled with a house.
	 */
	private void getStudentHouseWise(String groupWise) {
		try {
			if (ConnectionUtil.isInternetAvailable(mActivity)) {
				pdFees.setVisibility(View.VISIBLE);
				WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", groupWise, "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
					@Override
					public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
						if (studentSummaryListResponse.statusCode == 1) {

							if(studentSummaryListResponse.studentSummaryListArrayList.size() > 0)
							{
								llMainFees.setVisibility(View.VISIBLE);
								no_data_found_fees.setVisibility(View.GONE);

								// Clears departmentWiseList too, because the caste and religion
								// loads also write to it.
								houseWiseList.clear();
								departmentWiseList.clear();

								for(int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++)
								{
									if(departmentWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department))
									{
										departmentWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
									}
									else
									{
										ArrayList<StudentSummaryList> employeeLists = new ArrayList<>();
										employeeLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
										departmentWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Department,employeeLists);
									}
								}

								for(int i = 0; i< studentSummaryListResponse.studentSummaryListArrayList.size(); i++)
								{
									if(houseWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).House))
									{
										houseWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).House).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
									}
									else
									{
										ArrayList<StudentSummaryList> castCategoryLists = new ArrayList<>();
										castCategoryLists.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
										houseWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).House,castCategoryLists);
									}

								}

								ArrayList<String> department = new ArrayList<>();
								for(HashMap.Entry<String, ArrayList<StudentSummaryList>> entry : departmentWiseList.entrySet())
								{
									department.add(entry.getKey());
								}

								feesStatusMISAdapter = new FeesStatusMISAdapter(department);
								rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

								dynamicLayout.removeAllViews();
								int i = 0;
								ArrayList<String> house = new ArrayList<>();

								// As in the other grid loads, house.get(i) is the current entry's
								// key when setDataToDyanicLayoutForHouse reads it.
								for(HashMap.Entry<String, ArrayList<StudentSummaryList>> entry : houseWiseList.entrySet())
								{
									house.add(entry.getKey());

									View v = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status,null);
									dynamicLayout.addView(v);

									setDataToDyanicLayoutForHouse(v,i,entry.getValue(),department,house);
									i++;

								}
								pdFees.setVisibility(View.GONE);
							}
							else
							{
								pdFees.setVisibility(View.GONE);
								llMainFees.setVisibility(View.GONE);
								no_data_found_fees.setVisibility(View.VISIBLE);
							}

						}
						else
						{
							pdFees.setVisibility(View.GONE);
							llMainFees.setVisibility(View.GONE);
							no_data_found_fees.setVisibility(View.VISIBLE);
						}

					}

					@Override
					public void failure(RetrofitError error) {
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
	 * Null-safe, case-insensitive comparison used to match grid cells. sameKey(null, null) is
	 * true, sameKey(null, "Arts") is false and sameKey("arts", "Arts") is true.
	 */
	private static boolean sameKey(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	/**
	 * Fills one column for house category.get(pos). values starts as one "0" per department, and
	 * each row whose Department and House match sets that department's cell to the row's Total.
	 * For example, with header [Arts, Science] and a Red row for Science with Total "7", the
	 * column shows [0, 7].
	 */
	private void setDataToDyanicLayoutForHouse(View v, int pos, ArrayList<StudentSummaryList> studentSummaryLists,List<String> header, List<String> category) {

		RecyclerView myRecyclerView = (RecyclerView) v.findViewById(R.id.rvScrollable);
		AppCompatTextView txtEmployeeType = (AppCompatTextView) v.findViewById(R.id.txtEmployeeType);

		txtEmployeeType.setText(category.get(pos));

		ArrayList<String> values = new ArrayList<>();

		// Filling the column first keeps it as long as the header list, so departments with no row
		// for this category show "0" and the rows stay aligned.
		for(int i = 0; i<header.size(); i++)
		{
			values.add("0");
		}

		// When several rows match the same department and category, each overwrites the last, so
		// the column shows the Total of the last matching row.
		for(int j = 0; j<header.size(); j++)
		{
			for(int i =0; i<studentSummaryLists.size(); i++)
			{
				if(sameKey(studentSummaryLists.get(i).Department, header.get(j)) && sameKey(studentSummaryLists.get(i).House, category.get(pos))) {
					values.set(j, studentSummaryLists.get(i).Total);
				}
			}
		}

		myRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		// Each column has its own vertical RecyclerView, with cells in the same order as the
		// department names in the static column.
		myRecyclerView.setAdapter(new FeesStatusMISAdapter1(pos,values));

	}

	/**
	 * Same cell-filling steps as setDataToDyanicLayoutForHouse, matching rows on Religion instead
	 * of House.
	 */
	private void setDataToDyanicLayoutForReligion(View v, int pos, ArrayList<StudentSummaryList> studentSummaryLists,List<String> header, List<String> category) {

		RecyclerView myRecyclerView = (RecyclerView) v.findViewById(R.id.rvScrollable);
		AppCompatTextView txtEmployeeType = (AppCompatTextView) v.findViewById(R.id.txtEmployeeType);

		txtEmployeeType.setText(category.get(pos));

		ArrayList<String> values = new ArrayList<>();

		for(int i = 0; i<header.size(); i++)
		{
			values.add("0");
		}

		for(int j = 0; j<header.size(); j++)
		{
			for(int i =0; i<studentSummaryLists.size(); i++)
			{
				if(sameKey(studentSummaryLists.get(i).Department, header.get(j)) && sameKey(studentSummaryLists.get(i).Religion, category.get(pos))) {
					values.set(j, studentSummaryLists.get(i).Total);
				}
			}
		}

		myRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		myRecyclerView.setAdapter(new FeesStatusMISAdapter1(pos,values));

	}

	/**
	 * Same cell-filling steps as setDataToDyanicLayoutForHouse, matching rows on CastCategory. For
	 * example, a GEN column over [Arts, Science] with GEN rows for Arts (Total "5") and Science
	 * (Total "12") shows [5, 12].
	 */
	private void setDataToDyanicLayoutForCast(View v, int pos, ArrayList<StudentSummaryList> studentSummaryLists,List<String> header, List<String> category) {

		RecyclerView myRecyclerView = (RecyclerView) v.findViewById(R.id.rvScrollable);
		AppCompatTextView txtEmployeeType = (AppCompatTextView) v.findViewById(R.id.txtEmployeeType);

		txtEmployeeType.setText(category.get(pos));

		ArrayList<String> values = new ArrayList<>();

		for(int i = 0; i<header.size(); i++)
		{
			values.add("0");
		}

		for(int j = 0; j<header.size(); j++)
		{
			for(int i =0; i<studentSummaryLists.size(); i++)
			{
				if(sameKey(studentSummaryLists.get(i).Department, header.get(j)) && sameKey(studentSummaryLists.get(i).CastCategory, category.get(pos))) {
					values.set(j, studentSummaryLists.get(i).Total);
				}
			}
		}

		myRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		myRecyclerView.setAdapter(new FeesStatusMISAdapter1(pos,values));

	}

	/**
	 * Binds the static column of row labels, which here are the department names, one text view
	 * per row in list order.
	 */
	class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

		List<String> takeStudentAttendaceDashboardOrgGroupWises;

		public FeesStatusMISAdapter(List<String> takeStudentAttendaceDashboardWiseFeeLists) {
			takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardWiseFeeLists;
		}


		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false));
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {

			String takeStudentAttendaceDashboardWiseFeeListsData = takeStudentAttendaceDashboardOrgGroupWises.get(position);
			holder.txtFeeHead.setText(takeStudentAttendaceDashboardWiseFeeListsData);

		}

		@Override
		public int getItemCount() {
			return takeStudentAttendaceDashboardOrgGroupWises.size();
		}

		class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.txtFeeHead)
			AppCompatTextView txtFeeHead;

			public ViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);


			}
		}
	}

	/**
	 * Binds one grid column, showing each string in values as one cell in order.
	 */
	class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {

		int pos = 0;
		List<String> takeStudentAttendaceDashboardOrgGroupWises;

		public FeesStatusMISAdapter1(int pos,List<String> takeStudentAttendaceDashboardWiseStatusLists) {

			this.pos = pos;
			takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardWiseStatusLists;
		}


		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false));
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {

			String takeStudentAttendaceDashboardWiseEmpGroupData = takeStudentAttendaceDashboardOrgGroupWises.get(position);

			holder.txtTotalAmount.setText(takeStudentAttendaceDashboardWiseEmpGroupData);

		}

		@Override
		public int getItemCount() {
			return takeStudentAttendaceDashboardOrgGroupWises.size();
		}

		class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.txtTotalAmount)
			AppCompatTextView txtTotalAmount;


			public ViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);


			}
		}
	}

	/**
	 * Loads the list view for spinner entries 0 and 1, passing position on so the adapter knows
	 * which pair of count fields to display. Its progress and no-data views are separate from the
	 * grid's views.
	 */
	private void getStudentSummary(String groupWise,final int position) {
		try {
			if (ConnectionUtil.isInternetAvailable(mActivity)) {
				pdUserSummary.setVisibility(View.VISIBLE);
				WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", groupWise, "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
					@Override
					public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
						if (studentSummaryListResponse.statusCode == 1) {

							if(studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
								// Both containers are made visible, because an earlier empty or
								// failed load may have hidden llMainSecuritydetails.
								llSecuritydetails.setVisibility(View.VISIBLE);
								llMainSecuritydetails.setVisibility(View.VISIBLE);

								no_data_found_user_summary.setVisibility(View.GONE);
								// The response list is used as it arrives, with no grouping, one
								// row per item.
								userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList, position);
								rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);

								pdUserSummary.setVisibility(View.GONE);
							}
							else
							{
								pdUserSummary.setVisibility(View.GONE);
								llMainSecuritydetails.setVisibility(View.GONE);
								no_data_found_user_summary.setVisibility(View.VISIBLE);
							}

						}
						else
						{
							pdUserSummary.setVisibility(View.GONE);
							llMainSecuritydetails.setVisibility(View.GONE);
							no_data_found_user_summary.setVisibility(View.VISIBLE);
						}

					}

					@Override
					public void failure(RetrofitError error) {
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
			e.printStackTrace();
			pdUserSummary.setVisibility(View.GONE);
			llMainSecuritydetails.setVisibility(View.GONE);
			no_data_found_user_summary.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Binds one row per response item: the department name plus two counts chosen by the spinner
	 * index given at construction.
	 */
	class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

		List<StudentSummaryList> studentLists;
		/**
		 * The spinner index (0 or 1), not an item position. The bind method's own position
		 * parameter hides this field, so the code reaches it through this.position or
		 * UserSummaryDashboardAdapter.this.position.
		 */
		int position = 0;

		class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.txtOrgName)
			AppCompatTextView txtOrgName;
			@BindView(R.id.txtCount)
			AppCompatTextView txtCount;
			@BindView(R.id.txtActiveCount)
			AppCompatTextView txtActiveCount;

			public ViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);

			}
		}

		public UserSummaryDashboardAdapter(List<StudentSummaryList> studentLists, int position) {
			this.studentLists = studentLists;
			this.position = position;

		}


		@Override
		public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new UserSummaryDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
		}

		@Override
		public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder holder, int position) {

			// data is final so the click listeners below can capture the row they navigate for.
			final StudentSummaryList data = studentLists.get(position);

			holder.txtOrgName.setText(data.Department);
			// Index 0 shows Total and Active in the primary colour; any other index shows Male and
			// Female in black. Both colours are set on every bind, because recycled holders would
			// otherwise keep a previous row's colour.
			if(this.position == 0)
			{
				holder.txtCount.setText(data.Total);
				holder.txtActiveCount.setText(data.Active);

				holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
				holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
				holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
			}
			else
			{
				holder.txtCount.setText(data.Male);
				holder.txtActiveCount.setText(data.Female);

				holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.black));
				holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.black));
				holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.black));
			}



			// All three cells open the same per-department fragment, but only on the Total/Active
			// list; on the Male/Female list the taps do nothing.
			holder.txtCount.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if(UserSummaryDashboardAdapter.this.position == 0)
					{
						StudentDeptTotalActiveSummarizedDashboardFragment employeeTypeOrgWiseSummarizedDashboardListFragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
						// The per-department fragment receives only the department id and
						// selectedId, not orgId or hostUrl.
						employeeTypeOrgWiseSummarizedDashboardListFragment.setArguments(data.DepartmentId,selectedId);
						// Passes the same value 3 that every row tap on this list uses when
						// pushing the fragment.
						mActivity.pushFragmentDontIgnoreCurrent(employeeTypeOrgWiseSummarizedDashboardListFragment, 3);
					}

				}
			});
			holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if(UserSummaryDashboardAdapter.this.position == 0)
					{
						StudentDeptTotalActiveSummarizedDashboardFragment employeeTypeOrgWiseSummarizedDashboardListFragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
						employeeTypeOrgWiseSummarizedDashboardListFragment.setArguments(data.DepartmentId,selectedId);
						mActivity.pushFragmentDontIgnoreCurrent(employeeTypeOrgWiseSummarizedDashboardListFragment, 3);
					}
				}
			});
			holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if(UserSummaryDashboardAdapter.this.position == 0)
					{
						StudentDeptTotalActiveSummarizedDashboardFragment employeeTypeOrgWiseSummarizedDashboardListFragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
						employeeTypeOrgWiseSummarizedDashboardListFragment.setArguments(data.DepartmentId,selectedId);
						mActivity.pushFragmentDontIgnoreCurrent(employeeTypeOrgWiseSummarizedDashboardListFragment, 3);
					}
				}
			});

		}

		@Override
		public int getItemCount() {
			return studentLists.size();
		}
	}


}
