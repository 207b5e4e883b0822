/*
 * Builds a lesson-plan search form whose drop-downs are filled from web requests, then sends the
 * chosen filters and dates to a search request and opens a result list when it succeeds.
 * Departments load on their own. Teacher, subject, class and division form a chain: picking a real
 * entry at one level requests the next level, and picking "--All--" empties every level below it.
 * Each spinner has a parallel id list kept in step by fillSpinner, so a spinner position can be
 * read straight into an id by chosen. The spinners, their id lists and the chain lists must all be
 * set up in onViewCreated before any request or listener runs.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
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

import com.obtanor.woodridge.Fragments.attendanceDashboard.LessonPlanSearchListFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CWHWSearchResponse;
import com.obtanor.woodridge.response.LessonPlanSearchListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.circular_new.DepartmentListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Search screen for lesson plans, the Data Search tile "20555". The departments and the teachers of
 * the logged-in user's organization are loaded when the screen opens. A chosen teacher loads that
 * teacher's subjects, a subject its classes and a class its divisions, through the same drop-down
 * request as CWHWSearchFragment's teacher mode. Every spinner starts with "--All--", id "0".
 */
public class LessonPlanSearchFragment extends BaseFragment {

    /**
     * ButterKnife assigns these views in onViewCreated, so they are null before that call.
     */
    @BindView(R.id.spnDeptList)
    Spinner spnDeptList;
    @BindView(R.id.spnTeacherList)
    Spinner spnTeacherList;
    @BindView(R.id.spnSubject)
    Spinner spnSubject;
    @BindView(R.id.spnClass)
    Spinner spnClass;
    @BindView(R.id.spnDivision)
    Spinner spnDivision;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.chkCompleted)
    AppCompatCheckBox chkCompleted;
    @BindView(R.id.cvSearch)
    CardView cvSearch;

    /** Which list a drop-down request fills. */
    private static final int TEACHERS = 0, SUBJECTS = 1, CLASSES = 2, DIVISIONS = 3;
    /**
     * Shared immutable empty list, passed as both ids and names to leave a spinner holding only
     * "--All--"; fillSpinner only reads it through addAll.
     */
    private static final List<String> NONE = Collections.emptyList();

    /**
     * The ids shown by each spinner, in the order of its names, so a spinner position indexes them
     * directly.
     */
    ArrayList<String> departmentIds = new ArrayList<>();
    ArrayList<String> teacherIds = new ArrayList<>();
    ArrayList<String> subjectIds = new ArrayList<>();
    ArrayList<String> classIds = new ArrayList<>();
    ArrayList<String> divisionIds = new ArrayList<>();

    /** The spinners of the teacher, subject, class and division chain, by level, and their ids. */
    List<Spinner> chain;
    /**
     * Built from the same list objects declared above, which field initialisers create first;
     * fillSpinner clears and refills those lists in place instead of replacing them, so these
     * references stay current.
     */
    final List<ArrayList<String>> chainIds = Arrays.asList(teacherIds, subjectIds, classIds, divisionIds);

    /**
     * Set in onViewCreated and used by every request callback and by both title hooks.
     */
    MainActivity mActivity;
    /**
     * Login data that supplies the organization, organization group, user and batch ids sent with
     * every request.
     */
    Login_Response_Table userBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_lesson_plan_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        // Can only be built after bind, since the spinner fields are null until then.
        chain = Arrays.asList(spnTeacherList, spnSubject, spnClass, spnDivision);
        // Every spinner holds "--All--" until its list arrives.
        fillSpinner(spnDeptList, departmentIds, NONE, NONE);
        for (int level = TEACHERS; level <= DIVISIONS; level++) {
            // Done before any listener is attached, so these initial adapters trigger no loading.
            fillSpinner(chain.get(level), chainIds.get(level), NONE, NONE);
        }
        // "--All--" resets the spinners below the one chosen; anything else loads the next list.
        for (int level = TEACHERS; level < DIVISIONS; level++) {
            // Copied into a final local so the anonymous listener captures this iteration's value;
            // the division spinner gets no listener because nothing lies below it.
            final int next = level + 1;
            chain.get(level).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // next - 1 is the level of the spinner that fired. For example, picking the
                    // second teacher selects position 2, and chosen returns teacherIds.get(2),
                    // that teacher's id, which is not "0", so callDropDownList(SUBJECTS) runs.
                    if (chosen(next - 1).equalsIgnoreCase("0")) {
                        fillSpinner(chain.get(next), chainIds.get(next), NONE, NONE);
                    } else {
                        callDropDownList(next);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // Both requests start together and are independent; each shows progress and hides it when
        // it returns.
        callDepartmentList();
        callDropDownList(TEACHERS);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the text is passed on through convertDateFormat
                // when the request is built.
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
     * Sends the chosen ids, the two dates in the server's form and the check box as IsCompleted.
     * On statusCode 1 the plans found are shown in LessonPlanSearchListFragment, pushed over this
     * screen.
     */
    void callSearchDataList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // An "--All--" choice at any level sends "0". The check box goes as the text "true" or
            // "false" from String.valueOf. The department id is read by position here because the
            // department spinner is not part of the chain.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLessonPlanSearchList(userBean.getBatchId(),
                    chosen(CLASSES),
                    departmentIds.get(spnDeptList.getSelectedItemPosition()),
                    chosen(SUBJECTS),
                    chosen(DIVISIONS),
                    String.valueOf(chkCompleted.isChecked()),
                    chosen(TEACHERS),
                    methods.convertDateFormat(acetFromDate.getText().toString()),
                    methods.convertDateFormat(acetToDate.getText().toString()),
                    "YOUR_VALIDATION_KEY", new Callback<LessonPlanSearchListResponse>() {
                @Override
                public void success(LessonPlanSearchListResponse lessonPlanSearchListResponse, Response response) {
                    methods.isProgressHide();
                    // Any status code other than 1 is treated as an error, even when the request
                    // itself succeeded.
                    if (lessonPlanSearchListResponse.statusCode == 1) {
                        LessonPlanSearchListFragment fragment = new LessonPlanSearchListFragment();
                        fragment.setArguments(lessonPlanSearchListResponse.getLessonPlanLists);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, getActivity().getResources().getString(R.string.something_went_wrong));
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
    }

    /** The departments of the logged-in user's organization. */
    void callDepartmentList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The org and user ids must be numeric text; otherwise Long.parseLong throws before
            // any request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getUserId()), new Callback<List<DepartmentListResponse>>() {
                @Override
                public void success(List<DepartmentListResponse> departmentList, Response response) {
                    methods.isProgressHide();
                    // Ids and names are added in step, so index i of one matches index i of the
                    // other.
                    ArrayList<String> ids = new ArrayList<>();
                    ArrayList<String> names = new ArrayList<>();
                    for (DepartmentListResponse department : departmentList) {
                        ids.add(String.valueOf(department.sourceId));
                        names.add(department.sourceTitle);
                    }
                    // An empty reply leaves the department spinner with only "--All--".
                    fillSpinner(spnDeptList, departmentIds, ids, names);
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

    /**
     * Loads one level of the teacher, subject, class and division chain with search type "1" in the
     * logged-in user's organization, sending the teacher, subject and class chosen above it.
     */
    void callDropDownList(final int level) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Each level sends only the choices above it and "0" for the rest. For CLASSES (2)
            // that is "0" for class, the chosen teacher, the chosen subject, then the organization
            // ids. For DIVISIONS the chosen class is sent as well. For TEACHERS every id argument
            // is "0".
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownList(
                    level == DIVISIONS ? chosen(CLASSES) : "0",
                    level == TEACHERS ? "0" : chosen(TEACHERS),
                    "1",
                    userBean.getOrgGroupId(),
                    userBean.getOrgId(),
                    level >= CLASSES ? chosen(SUBJECTS) : "0",
                    "YOUR_VALIDATION_KEY",
                    "0",
                    "0", new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse cWHWSearchResponse, Response response) {
                    methods.isProgressHide();
                    ArrayList<String> ids = new ArrayList<>();
                    ArrayList<String> names = new ArrayList<>();
                    // Only the list that matches the requested level is read; if that list is
                    // null, ids and names stay empty.
                    if (level == TEACHERS && cWHWSearchResponse.teacherLists != null) {
                        for (CWHWSearchResponse.TeacherList teacher : cWHWSearchResponse.teacherLists) {
                            ids.add(teacher.EmployeeId);
                            names.add(teacher.EmployeeTitle);
                        }
                    } else if (level == SUBJECTS && cWHWSearchResponse.subjectLists != null) {
                        for (CWHWSearchResponse.SubjectList subject : cWHWSearchResponse.subjectLists) {
                            ids.add(subject.SubjectId);
                            names.add(subject.SubjectName);
                        }
                    } else if (level == CLASSES && cWHWSearchResponse.classLists != null) {
                        for (CWHWSearchResponse.ClassList classItem : cWHWSearchResponse.classLists) {
                            ids.add(classItem.ClassId);
                            names.add(classItem.ClassTitle);
                        }
                    } else if (level == DIVISIONS && cWHWSearchResponse.divisionLists != null) {
                        for (CWHWSearchResponse.DivisionList division : cWHWSearchResponse.divisionLists) {
                            ids.add(division.DivisionId);
                            names.add(division.DivisionTitle);
                        }
                    }
                    // Replacing the adapter discards the earlier choice at this level, so a stale
                    // subject, class or division can never stay selected after a higher level
                    // changes.
                    fillSpinner(chain.get(level), chainIds.get(level), ids, names);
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

    /**
     * Shows "--All--" and the given names in a spinner, and keeps "0" and the given ids in
     * spinnerIds. The new adapter selects "--All--", whose listener then resets the spinners below.
     */
    void fillSpinner(Spinner spinner, ArrayList<String> spinnerIds, List<String> ids, List<String> names) {
        // Cleared and refilled rather than reassigned, because chainIds and chosen hold these same
        // list objects.
        spinnerIds.clear();
        // "0" sits at index 0 to pair with "--All--" at position 0. For example, ids ["12","15"]
        // and names ["Math","Art"] give spinnerIds ["0","12","15"] beside
        // ["--All--","Math","Art"], so position 2 reads "15".
        spinnerIds.add("0");
        spinnerIds.addAll(ids);
        ArrayList<String> spinnerNames = new ArrayList<>();
        spinnerNames.add("--All--");
        spinnerNames.addAll(names);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.add_lesson_plan_row_item, spinnerNames);
        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spinner.setAdapter(adapter);
    }

    /** The id chosen at a level of the chain: the spinner's position indexes the ids it shows. */
    String chosen(int level) {
        // This holds only because fillSpinner always rebuilds the ids and the adapter together
        // with the same offset of one.
        return chainIds.get(level).get(chain.get(level).getSelectedItemPosition());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // This runs when the fragment becomes visible again after being hidden, so the title set
        // on first display is restored.
        if (!hidden) {
            mActivity.setTitle("Lesson Plan Search", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run by this point in the fragment lifecycle, so mActivity is
        // set here.
        mActivity.setTitle("Lesson Plan Search", 2);
        mActivity.hideTitleBar(false);
    }
}
