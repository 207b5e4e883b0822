/*
 * Lets a user filter circulars by title, date range, assignee and circular type, then opens the
 * matches in a list screen. After the views bind, two requests fill the assignee and circular-type
 * spinners, and each spinner's selection listener stores the chosen entry's id in a string field.
 * The search card checks that both dates are filled, then sends the title, both dates and the two
 * stored ids, and on success pushes the result list fragment. Each request first checks for a
 * connection; without one it only shows a snackbar.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.attendanceDashboard.CircularSearchListFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CircularSearchListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.circular_new.AssigneeListResponse;
import com.obtanor.woodridge.response.circular_new.CircularTypeListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularSearchFragment extends BaseFragment
{

	@BindView (R.id.spnAssignee)
	Spinner spnAssignee;
	@BindView (R.id.spnCircularType)
	Spinner  spnCircularType;
	@BindView (R.id.acetFromDate)
	AppCompatEditText acetFromDate;
	@BindView (R.id.cvSearch)
	CardView          cvSearch;
	@BindView (R.id.edtTitle)
	AppCompatEditText edtTitle;
	@BindView (R.id.acetToDate)
	AppCompatEditText     acetToDate;
	/**
	 * Set from MainActivity.getInstance() in onViewCreated. Every callback and the title setup in
	 * onActivityCreated use it, so none of them may run before onViewCreated.
	 */
	MainActivity          mActivity;
	Login_Response_Table  userBean;
	/**
	 * Each assignee entry lines up by index with its title in assigneeNameList. The spinner shows
	 * the names, and the selected position is read back from this list to get the id.
	 */
	ArrayList<AssigneeListResponse>     assigneeListResponseArrayList=new ArrayList<>();
    ArrayList<CircularTypeListResponse>circularTypeListResponseArrayList=new ArrayList<>();

	ArrayList<String>assigneeNameList=new ArrayList<>();
	/**
	 * Lines up with circularTypeListResponseArrayList in the same way, and both are cleared and
	 * refilled together on each response.
	 */
	ArrayList<String>circularTypeName=new ArrayList<>();

	/**
	 * These ids are sent with the search. They start as "0" and change only when a spinner reports
	 * a selection, so a search made before the lists load sends "0" for both.
	 */
	private String selectedAssigneeId="0";
	private String selectedCircularTypeId="0";

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_circular_search, container, false);

		return view;
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Binding must come before the calls below, because their callbacks and the click
		// listeners touch the bound spinners and fields.
		ButterKnife.bind(this, view);

        // userBean is loaded before the requests start because callCircularTypeList reads the org
        // group id from it.
        mActivity = MainActivity.getInstance();
		userBean = Common_Methods.getLoginUser(mActivity);

		// The two requests run independently and either may finish first. Each touches only its
		// own spinner and lists.
		callAssigneeList();
		callCircularTypeList();

		acetFromDate.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View view)
			{
				openDatePicker(acetFromDate);
			}
		});

		acetToDate.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View view)
			{
				openDatePicker(acetToDate);
			}
		});

		cvSearch.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// Only emptiness is checked. The from date is not compared with the to date, so
				// any filled pair is sent.
				if (acetFromDate.getText().toString().equalsIgnoreCase(""))
				{
					methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
				}
				else if (acetToDate.getText().toString().equalsIgnoreCase(""))
				{
					methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
				}

				else
				{
					callSearchDataList();
				}
			}
		});
	}

	void callSearchDataList()
	{
		if (ConnectionUtil.isInternetAvailable(getActivity()))
		{
			methods.isProgressShow(mActivity);

			// Both date strings pass through methods.convertDateFormat before sending. The title
			// is trimmed and may be empty.
			WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
					.getCircularSearch(edtTitle.getText().toString().trim(), methods.convertDateFormat(
							acetFromDate.getText().toString()), methods.convertDateFormat(acetToDate.getText()
																										.toString()), "YOUR_API_PASSWORD",
							selectedAssigneeId, selectedCircularTypeId, new retrofit.Callback<CircularSearchListResponse>()
					{
						@Override public void success(CircularSearchListResponse circularSearchListResponse, Response response)
						{
							methods.isProgressHide();

							// Status 1 opens the results, -101 means no matches, and any other
							// code is reported as a generic error. The progress indicator is
							// hidden before any of these.
							if (circularSearchListResponse.statusCode == 1)
							{
								CircularSearchListFragment circularSearchListFragment = new CircularSearchListFragment();
								circularSearchListFragment.setArguments(circularSearchListResponse.circularSearchLists);
								mActivity.pushFragmentDontIgnoreCurrent(circularSearchListFragment, 3);
							}
							else if (circularSearchListResponse.statusCode == -101)
							{
								methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.no_data_found_msg));
							}
							else
							{
								methods.showSnackbar(mActivity.rl_main, getActivity().getResources()
										.getString(R.string.something_went_wrong));
							}
						}

						// Network or HTTP errors go to MainActivity.errorType after the progress
						// indicator is hidden, so the indicator does not stay on screen.
						@Override public void failure(RetrofitError error)
						{
							methods.isProgressHide();

							mActivity.errorType(error);
						}
					});
		}
		else
		{
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}


	void callAssigneeList()
	{
		if (ConnectionUtil.isInternetAvailable(getActivity()))
		{
			// Unlike the other two requests, this one shows no progress indicator.
			WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("",
					new retrofit.Callback<List<AssigneeListResponse>>()
					{
						@Override public void success(List<AssigneeListResponse> assigneeListResponseList, Response response)
						{
							// Both lists are cleared before refilling so that a repeated response
							// does not stack duplicates and names stay aligned with entries.
							assigneeListResponseArrayList.clear();
							assigneeNameList.clear();

							if (assigneeListResponseList.size() > 0)
							{
								assigneeListResponseArrayList.addAll(assigneeListResponseList);
							}

							for (int i = 0; i < assigneeListResponseArrayList.size(); i++)
							{
								assigneeNameList.add(assigneeListResponseArrayList.get(i).title);
							}

							// The adapter wraps assigneeNameList itself, so spinner item i
							// corresponds to assigneeListResponseArrayList.get(i).
							ArrayAdapter<String> assigneeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item,
									assigneeNameList);

							assigneeAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);

							spnAssignee.setAdapter(assigneeAdapter);

							spnAssignee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
							{
								@Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
								{
									// Position i maps straight into the response list. For
									// example, picking the third name stores the third entry's
									// assigneeId as text.
									selectedAssigneeId = String.valueOf(assigneeListResponseArrayList.get(i).assigneeId);
								}

								@Override public void onNothingSelected(AdapterView<?> adapterView)
								{

								}
							});

						}

						@Override public void failure(RetrofitError error)
						{
							mActivity.errorType(error);
						}
					});
		}
		else
		{
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}

	void callCircularTypeList()
	{
		if (ConnectionUtil.isInternetAvailable(getActivity()))
		{
			// Shown here and hidden in both callbacks. The assignee request takes no part in it.
			methods.isProgressShow(mActivity);

			// The org group id string is parsed as a long, so a non-numeric value throws
			// NumberFormatException before any request is made.
			WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long
					.parseLong(userBean.getOrgGroupId()), new retrofit.Callback<List<CircularTypeListResponse>>()
			{
				@Override public void success(List<CircularTypeListResponse> circularTypeListResponsesList, Response response)
				{
					methods.isProgressHide();

					circularTypeListResponseArrayList.clear();
					circularTypeName.clear();

					if (circularTypeListResponsesList.size() > 0)
					{
						circularTypeListResponseArrayList.addAll(circularTypeListResponsesList);
					}

					for (int i = 0; i < circularTypeListResponseArrayList.size(); i++)
					{
						circularTypeName.add(circularTypeListResponseArrayList.get(i).title);
					}

					ArrayAdapter<String> circularTypeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item,
							circularTypeName);

					circularTypeAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);

					spnCircularType.setAdapter(circularTypeAdapter);

					spnCircularType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
					{
						@Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
						{
							// Stores the chosen type's id field, read from the same index as the
							// displayed title.
							selectedCircularTypeId = String.valueOf(circularTypeListResponseArrayList.get(i).id);
						}

						@Override public void onNothingSelected(AdapterView<?> adapterView)
						{

						}
					});


				}

				@Override public void failure(RetrofitError error)
				{
					methods.isProgressHide();
					mActivity.errorType(error);
				}
			});

		}
		else
		{
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}

	/**
	 * Runs when the fragment is hidden or shown again. The title and title bar are restored only
	 * when it is being shown.
	 */
	@Override public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);

		if (!hidden)
		{
			mActivity.setTitle("Circular Search", 2);
			mActivity.hideTitleBar(false);
		}
	}

	/**
	 * Sets the title on first display. mActivity is already set here because onViewCreated runs
	 * before onActivityCreated.
	 */
	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		mActivity.setTitle("Circular Search", 2);
		mActivity.hideTitleBar(false);
	}
}
