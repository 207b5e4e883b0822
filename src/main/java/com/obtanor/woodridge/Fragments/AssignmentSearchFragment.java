/*
 * Lets a user pick a subject, a date range and an optional title, then searches assignments on the
 * server and opens the results in a new fragment. Once the view exists, the views are bound, the
 * login user is read and the subject list is fetched to fill the spinner, with an "-All-" entry
 * first. The selected spinner position is mapped back to a subject id kept in selectedSubjectId.
 * The search call sends that id along with the title, the converted dates and the user's batch id.
 * Both network calls show progress, hide it on any reply and show a snackbar when there is no
 * connection.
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

import com.obtanor.woodridge.Fragments.attendanceDashboard.AssignmentSearchListFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentSearchListResponse;
import com.obtanor.woodridge.response.AssignmentSubjectList;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentSearchFragment extends BaseFragment {

    @BindView(R.id.spnSubject)
    Spinner spnSubject;

    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;

    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;

    @BindView(R.id.cvSearch)
    CardView cvSearch;

    @BindView(R.id.edtTitle)
    AppCompatEditText edtTitle;

    /**
     * Login user, read once in onViewCreated; its batch id goes with every search request.
     */
    Login_Response_Table userBean;
    MainActivity mActivity;

    /**
     * Parallel lists: entry i of subjectNameList is the title of entry i here, so a spinner
     * position picks the matching subject id.
     */
    ArrayList<AssignmentSubjectList> subjectListArrayList = new ArrayList<>();
    ArrayList<String> subjectNameList = new ArrayList<>();

    /**
     * "0" is the id of the "-All-" entry, so a search made before any selection, or with position
     * 0, covers all subjects.
     */
    private String selectedSubjectId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_search, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before the listeners below are attached, or the view fields would
        // still be null.
        ButterKnife.bind(this, view);

        // mActivity has to be set before getLoginUser, which is passed that activity.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        callSubjectList();

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates must be filled before a request goes out; the title may stay empty
                // and is then sent as an empty string after trimming.
                if (acetFromDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
                } else if (acetToDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
                } else {
                    callSearchDataList();
                }
            }
        });
    }

    /**
     * Sends the search with the current title, subject id and both dates passed through
     * convertDateFormat. A statusCode of 1 opens the result list, -101 shows the no-data message,
     * and any other code shows a generic error.
     */
    void callSearchDataList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssignmentSearchList(edtTitle.getText().toString().trim(), selectedSubjectId,
                    methods.convertDateFormat(acetFromDate.getText().toString()), methods.convertDateFormat(acetToDate.getText().toString()),
                    "API_SECRET_PLACEHOLDER", userBean.getBatchId(), new Callback<AssignmentSearchListResponse>() {
                        @Override
                        public void success(AssignmentSearchListResponse assignmentSearchListResponse, Response response) {
                            // Progress is hidden before the status is checked, so it goes away on
                            // every reply, whether or not it succeeded.
                            methods.isProgressHide();

                            if (assignmentSearchListResponse.statusCode == 1) {
                                AssignmentSearchListFragment chatListFragment = new AssignmentSearchListFragment();
                                // The result list is handed to the new list fragment before that
                                // fragment is pushed.
                                chatListFragment.setArguments(assignmentSearchListResponse.assignmentSearchLists);
                                mActivity.pushFragmentDontIgnoreCurrent(chatListFragment, 3);
                            } else if (assignmentSearchListResponse.statusCode == -101) {
                                methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.no_data_found_msg));
                            } else {
                                methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.something_went_wrong));
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Network and HTTP errors are passed to the activity's errorType for
                            // reporting.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    /**
     * Fetches the subjects for the user's organisation and rebuilds the spinner. For example, if
     * the server returns subjects with ids "7" and "9", the lists become "-All-" followed by those
     * two, and choosing position 2 sets selectedSubjectId to "9".
     */
    void callSubjectList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectListV1(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<AssignmentSubjectList>>() {
                @Override
                public void success(List<AssignmentSubjectList> subjectLists, Response response) {
                    methods.isProgressHide();
                    // Both lists are cleared first so that a repeated call does not append a
                    // second copy of every subject.
                    subjectListArrayList.clear();
                    subjectNameList.clear();

                    // The added entry uses id "0", the same value as the field's default, so
                    // choosing it searches across all subjects.
                    AssignmentSubjectList allObj = new AssignmentSubjectList();
                    allObj.setIdVal(0);
                    allObj.setOrderIndex("0");
                    allObj.setSubjectId("0");
                    allObj.setSubjectTitle("-All-");
                    subjectListArrayList.add(allObj);

                    if (subjectLists.size() > 0) {
                        subjectListArrayList.addAll(subjectLists);
                    }

                    for (int i = 0; i < subjectListArrayList.size(); i++) {
                        subjectNameList.add(subjectListArrayList.get(i).getSubjectTitle());
                    }

                    ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
                    adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnSubject.setAdapter(adapter);


                    // The listener is set after the adapter; the spinner also reports its initial
                    // position 0, which again sets "0".
                    spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedSubjectId = subjectListArrayList.get(position).getSubjectId();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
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
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title and title bar are restored only when the fragment becomes visible again;
        // hiding it changes nothing here.
        if (!hidden) {
            mActivity.setTitle("Assignment Search", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the title on first display, since onHiddenChanged runs only on later hide and show
        // changes.
        mActivity.setTitle("Assignment Search", 2);
        mActivity.hideTitleBar(false);

    }
}
