/*
 * Runs the second step of creating a circular, where the user picks who receives it. A permission
 * row in the local database decides the path. With execute rights, the server is asked which
 * scopes the user may target, and the screen drills down through organisation, department, class
 * and division, or through class-division alone. Without them, the user's own class-divisions are
 * listed. Each spinner choice stores an id and fires the next fetch, and each fetch can replace
 * the one shared checkbox list, with the isAutomatic flag deciding whether it does. On Next, the
 * ticked rows become JSON that is validated, then created as the circular's scope, before the
 * tertiary fragment is pushed.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.DividerItemDecoration;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.obtanor.woodridge.response.circular_new.CircularPermissionResponse;
import com.obtanor.woodridge.response.circular_new.CreateCircularsScopeResponse;
import com.obtanor.woodridge.response.circular_new.DepartmentListResponse;
import com.obtanor.woodridge.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.woodridge.response.circular_new.GetClassListResponse;
import com.obtanor.woodridge.response.circular_new.GetDivisionListResponse;
import com.obtanor.woodridge.response.circular_new.GetEmployeeListResponse;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;
import com.obtanor.woodridge.response.circular_new.StudentListResponse;
import com.obtanor.woodridge.response.circular_new.ValidateCircularsScopeResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Keeps the whole selection state in fields, because every network callback and spinner listener
 * below reads and writes the same ids, lists and flags.
 */
public class AddCircularSecondaryFragment extends BaseFragment {
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Lists organisations, or class-divisions when the server grants only circular-admin rights;
     * the label above it is switched to match.
     */
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    /**
     * Bound only on the path for users without execute rights, where it lists the user's own
     * class-divisions.
     */
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    /**
     * The checkbox list whose ticked rows become the scope; each spinner level can replace its
     * content with a new list.
     */
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    /**
     * Shown in place of llMain when the server grants neither permission or answers with a status
     * other than 1.
     */
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.cvDepartment)
    CardView cvDepartment;
    @BindView(R.id.cvClass)
    CardView cvClass;
    @BindView(R.id.cvDivision)
    CardView cvDivision;
    @BindView(R.id.cvClassDivision)
    CardView cvClassDivision;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Exactly one of llAdmin and llWithOutAdmin is made visible, chosen from the local permission
     * row in onCreateView and again in onHiddenChanged.
     */
    @BindView(R.id.llAdmin)
    LinearLayout llAdmin;
    @BindView(R.id.llWithOutAdmin)
    LinearLayout llWithOutAdmin;
    @BindView(R.id.llClassDivision)
    LinearLayout llClassDivision;


    /**
     * A new instance is installed by every list refresh, so Next reads the ticks from whichever
     * list was installed last; it stays null until the first list arrives.
     */
    SelectedOrgAdapter adapter;

    /**
     * Raw server rows kept in the order they were shown, one row after the leading "All" entry;
     * getSelectedList maps a ticked row back to its SourceId and SourceTypeId through the list
     * that matches the adapter's type.
     */
    List<OrganisationListResponse> organisationList;
    List<DepartmentListResponse> departmentList;
    List<GetClassListResponse> classList;
    List<GetDivisionListResponse> divisionList;
    List<GetEmployeeListResponse.EmployeeList> employeeList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    List<StudentListResponse.StudentList> studentsList;

    /**
     * Ids of the current selection at each level, sent as parameters by the later fetches; the
     * matching "All" handler resets each to 0.
     */
    long orgSourceId = 0, departmentId = 0, classId = 0, divId = 0;
    /**
     * While true, the next list fetch to return replaces the checkbox list; getRecyclerViewFilled
     * and the employee and student fetches set it back to false, so one user action leads to at
     * most one replacement.
     */
    boolean isAutomatic = true;
    /**
     * Supplied by the first step; here only its "Assignee" entry is read, and the whole map is
     * handed on unchanged to the tertiary fragment.
     */
    HashMap<String, Object> circularObj;
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList;

    /**
     * The department, class and division flags record that a specific item was chosen at that
     * level; that level's "All" handler only clears the lower spinners and refills the list when
     * its flag is set.
     */
    boolean isAllOrganisation = false, isAllDepartment = false, isAllClass = false, isAllDivision = false;
    /**
     * Compared case-insensitively with "Both" and "Student"; any other value, including this empty
     * default, locks the employee radio on.
     */
    private String assignee = "";
    /**
     * Set to 2 for students and 3 for employees by the listener installed in onNextClicked, the
     * same codes getSelectedList writes as AssigneeToId.
     */
    private int assigneeToId = 0;

    /**
     * Must run before the view is created, because onCreateView reads all three values;
     * onCreateView calls equalsIgnoreCase on assignee, so a null assignee fails there.
     */
    public void setArguments(HashMap<String, Object> circularObj, ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList, String assignee) {
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
        this.assignee = assignee;
    }

    /**
     * Queried once in onCreateView and reused by onHiddenChanged, so a permission change in the
     * local database is not seen until the view is created again.
     */
    private AppPermission_Table permissionBeanForCircularAdmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);
        rvOrganisation.addItemDecoration(new DividerItemDecoration(mActivity));
        // The login user id is stored as text; Long.parseLong throws NumberFormatException for a
        // non-numeric value, and nothing in this method catches it.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle returns null when this user has no row for the task, and that case is
        // handled the same way as a row without execute rights.
        permissionBeanForCircularAdmin = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30222L)).querySingle();
        // Execute equal to 1 shows the admin panel and asks the server what may be targeted; any
        // other value falls back to the user's own class-divisions.
        if (permissionBeanForCircularAdmin != null) {
            if (permissionBeanForCircularAdmin.getExecute() == 1) {
                llAdmin.setVisibility(View.VISIBLE);
                llWithOutAdmin.setVisibility(View.GONE);
                getCircularPermission();
            } else {
                llAdmin.setVisibility(View.GONE);
                llWithOutAdmin.setVisibility(View.VISIBLE);
                getClassDivisionListForWithoutAdmin();
            }
        } else {
            llAdmin.setVisibility(View.GONE);
            llWithOutAdmin.setVisibility(View.VISIBLE);
            getClassDivisionListForWithoutAdmin();
        }

        // An employee assignee from the first step turns off class and division, which only lead
        // to students; otherwise department, class and division are all turned on.
        if (circularObj != null && circularObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
            acsClass.setEnabled(false);
            acsDivision.setEnabled(false);
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }

        // "Both" leaves the choice open. For any other value a radio is checked and both are
        // locked, and because this runs before the listener below is attached, that check starts
        // no fetch.
        if (assignee.equalsIgnoreCase("Both")) {
            radioStudent.setEnabled(true);
            radioEmployee.setEnabled(true);
        } else if (assignee.equalsIgnoreCase("Student")) {
            radioStudent.setChecked(true);
            radioStudent.setEnabled(false);
            radioEmployee.setEnabled(false);
        } else {
            radioEmployee.setChecked(true);
            radioStudent.setEnabled(false);
            radioEmployee.setEnabled(false);
        }


        // Changing the assignee type reloads organisations from the top, since the lower levels
        // differ for students and employees; only class and division availability depends on which
        // radio is on.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioEmployee.isChecked()) {
                    getOrganisationList();
                    acsClass.setEnabled(false);
                    acsDivision.setEnabled(false);

                } else {
                    getOrganisationList();
                    acsClass.setEnabled(true);
                    acsDivision.setEnabled(true);

                }
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
            isAutomatic = true;
            if (permissionBeanForCircularAdmin != null) {
                if (permissionBeanForCircularAdmin.getExecute() == 1) {
                    llAdmin.setVisibility(View.VISIBLE);
                    llWithOutAdmin.setVisibility(View.GONE);
                    getCircularPermission();
                } else {
                    llAdmin.setVisibility(View.GONE);
                    llWithOutAdmin.setVisibility(View.VISIBLE);
                    getClassDivisionListForWithoutAdmin();
                }
            } else {
                llAdmin.setVisibility(View.GONE);
                llWithOutAdmin.setVisibility(View.VISIBLE);
                getClassDivisionListForWithoutAdmin();
            }
        }
    }

    @OnClick(R.id.acbNext)
    public void onNextClicked(View view) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radioStudent) {
                    assigneeToId = 2;
                } else if (i == R.id.radioEmployee) {
                    assigneeToId = 3;
                }
                getOrganisationList();
                // Class and division stay usable only for students, the same rule the onCreateView
                // listener applies with an if/else.
                acsClass.setEnabled(!radioEmployee.isChecked());
                acsDivision.setEnabled(!radioEmployee.isChecked());
            }
        });


        // adapter is null until a list has loaded. An empty JsonArray, for example when only "All"
        // is ticked on a list with no items, shows the snackbar instead of calling the server.
        if (adapter != null && adapter.getSelectedList().size() > 0) {
            validateCircularScope(adapter.getSelectedList());
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
        }

    }

    @OnClick(R.id.llWithOutAdmin)
    public void onViewClicked(View view) {
        openAddCircularTertiaryFragment();
    }

    /**
     * Reached after createCircularScope succeeds and from the non-admin panel tap; either way the
     * first step's map and attachments are passed on.
     */
    void openAddCircularTertiaryFragment() {
        AddCircularTertiaryFragment fragment = new AddCircularTertiaryFragment();
        fragment.setArguments(circularObj, attachmentList);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * Asks the server what this user may target. The two flags in the reply choose between the
     * full organisation drill-down, a class-division-only picker, or the not-authorised message.
     */
    void getCircularPermission() {
        try {
            // Offline, only the snackbar appears; the progress dialog is never shown, so there is
            // nothing to hide.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCircularPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_TOKEN_KEY",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<CircularPermissionResponse>() {
                            @Override
                            public void success(CircularPermissionResponse circularPermissionResponse, Response response) {
                                if (circularPermissionResponse.statusCode == 1) {
                                    // Create rights alone: all drill-down cards are shown and the
                                    // organisation list is loaded, with department, class and
                                    // division following from the spinner choices.
                                    if (circularPermissionResponse.allowCreate == true && circularPermissionResponse.circularAdminExecute == false) {
                                        llMain.setVisibility(View.VISIBLE);
                                        actvNotAuthorise.setVisibility(View.GONE);
                                        cvDepartment.setVisibility(View.VISIBLE);
                                        cvClass.setVisibility(View.VISIBLE);
                                        cvDivision.setVisibility(View.VISIBLE);
                                        actvOrganisationLabel.setText(R.string.actv_organisation);
                                        getOrganisationList();
                                    } else if (circularPermissionResponse.circularAdminExecute && !circularPermissionResponse.allowCreate) {
                                        llMain.setVisibility(View.VISIBLE);
                                        actvNotAuthorise.setVisibility(View.GONE);
                                        cvDepartment.setVisibility(View.GONE);
                                        cvClass.setVisibility(View.GONE);
                                        cvDivision.setVisibility(View.GONE);
                                        actvOrganisationLabel.setText(R.string.actv_classDivision);
                                        getClassDivisionList();
                                    } else if (!circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                        llMain.setVisibility(View.GONE);
                                        actvNotAuthorise.setVisibility(View.VISIBLE);
                                    } else if (circularPermissionResponse.allowCreate && circularPermissionResponse.circularAdminExecute) {
                                        cvDepartment.setVisibility(View.VISIBLE);
                                        cvClass.setVisibility(View.VISIBLE);
                                        cvDivision.setVisibility(View.VISIBLE);
                                        actvOrganisationLabel.setText(R.string.actv_organisation);
                                        getOrganisationList();
                                    } else if(circularPermissionResponse.circularAdminExecute){
                                        llMain.setVisibility(View.VISIBLE);
                                        actvNotAuthorise.setVisibility(View.GONE);
                                        cvDepartment.setVisibility(View.GONE);
                                        cvClass.setVisibility(View.GONE);
                                        cvDivision.setVisibility(View.GONE);
                                        actvOrganisationLabel.setText(R.string.actv_classDivision);
                                        getClassDivisionList();
                                    }else {
                                        llMain.setVisibility(View.GONE);
                                        actvNotAuthorise.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llMain.setVisibility(View.GONE);
                                    actvNotAuthorise.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Transport or HTTP failures go to the activity's shared error
                                // handling; the progress dialog is hidden on this path too.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the class-divisions tied to the login user, for users without execute rights.
     */
    void getClassDivisionListForWithoutAdmin() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Scoped by the login user's group, organisation, user id, source id and batch;
                // the admin variant uses orgSourceId, the currently selected organisation.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_TOKEN_KEY",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                            @Override
                            public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                                // With a status other than 1, the spinner and checkbox list keep
                                // their earlier content and only the progress dialog is hidden.
                                if (getClassDivisionListResponse.statusCode == 1) {
                                    // "All" always comes first, so spinner or checkbox row n maps
                                    // to item n-1 of the list; for example, three class-divisions
                                    // give four rows.
                                    ArrayList<String> tempList = new ArrayList<>();
                                    tempList.add("All");
                                    // Kept in the field so getSelectedList can map ticks on the
                                    // "All Class - Division" list back to ids.
                                    classDivisionList = getClassDivisionListResponse.classDivisionList;
                                    for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                        tempList.add(getClassDivisionListResponse.classDivisionList.get(i).sourceTitle);
                                    }
                                    // Called without checking isAutomatic, so each successful load
                                    // replaces the checkbox list.
                                    getRecyclerViewFilled(tempList, "All Class - Division");
                                    getClassDivisionSelectedWithOutAdmin(getClassDivisionListResponse.classDivisionList, tempList);

                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the non-admin class-division spinner. "All" restores the full class-division checkbox
     * list; any other row stores that item's id in divId and loads its students.
     */
    void getClassDivisionSelectedWithOutAdmin(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(arrayAdapter);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    // position - 1 skips the "All" row; for example, position 2 selects index 1 of
                    // the list.
                    divId = classDivisionList.get(position - 1).sourceId;
                    // Set before the fetch so the student list that comes back replaces the
                    // checkbox list.
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Admin class-division load, keyed by orgSourceId; when called straight from
     * getCircularPermission this holds whatever value was last stored, 0 on first entry.
     */
    void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getDivisionList(orgSourceId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_TOKEN_KEY",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<GetClassDivisionListResponse>() {
                            @Override
                            public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                                if (getClassDivisionListResponse.statusCode == 1) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    tempList.add("All");
                                    classDivisionList = getClassDivisionListResponse.classDivisionList;
                                    for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                        tempList.add(getClassDivisionListResponse.classDivisionList.get(i).sourceTitle);
                                    }
                                    getRecyclerViewFilled(tempList, "All Class - Division");
                                    getClassDivisionSelected(getClassDivisionListResponse.classDivisionList, tempList);

                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same behaviour as getClassDivisionSelected's non-admin twin, but it binds the organisation
     * spinner, which stands in for the class-division picker on this path.
     */
    void getClassDivisionSelected(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(arrayAdapter);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    divId = classDivisionList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the organisations open to the user's group and fills the organisation spinner; the
     * checkbox list is replaced only while isAutomatic is set.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                        // This endpoint returns a bare list, so success is judged by the HTTP
                        // status 200 instead of a statusCode field in the body.
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            // A null body changes nothing on screen apart from hiding the progress
                            // dialog.
                            if (organisationListResponses != null) {
                                organisationList = organisationListResponses;
                                tempList.add("All");
                                for (int i = 0; i < organisationListResponses.size(); i++) {
                                    tempList.add(organisationListResponses.get(i).sourceTitle);
                                }
                                // When isAutomatic is false, for example after a radio change, the
                                // list is not replaced here; the spinner's "All" handler below
                                // does refill it when position 0 is reported.
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Organisation");
                                }
                                getOrganisationSelected(organisationListResponses, tempList);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the organisation spinner. "All" resets everything below it, and a specific
     * organisation stores its id and loads that organisation's departments.
     */
    void getOrganisationSelected(List<OrganisationListResponse> organisationListResponses, ArrayList<String> tempList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(arrayAdapter);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    // "All" clears the stored organisation and the lower-level flags, shows every
                    // organisation, and reduces department, class and division to a single "All"
                    // entry.
                    orgSourceId = 0;
                    isAutomatic = false;
                    isAllClass = isAllDepartment = isAllDivision = false;
                    getRecyclerViewFilled(tempList, "All Organisation");
                    ArrayList<String> subTempList = new ArrayList<>();
                    subTempList.add("All");
                    // The lists passed as null are never indexed, because a spinner whose only
                    // entry is "All" can report nothing but position 0.
                    getDeparmentSelected(null, subTempList);
                    getClassSelected(null, subTempList);
                    getDivisionSelected(null, subTempList);

                } else {
                    // position - 1 skips "All"; isAutomatic is set so the department list that
                    // comes back replaces the checkbox list.
                    orgSourceId = organisationListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    getDepartmentList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the departments of orgSourceId for this user and fills the department spinner,
     * replacing the checkbox list only while isAutomatic is set.
     */
    void getDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getDepartmentList(orgSourceId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<DepartmentListResponse>>() {
                    @Override
                    public void success(List<DepartmentListResponse> departmentListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (departmentListResponses != null) {
                                tempList.add("All");
                                departmentList = departmentListResponses;
                                for (int i = 0; i < departmentListResponses.size(); i++) {
                                    tempList.add(departmentListResponses.get(i).sourceTitle);
                                }
                                // True right after a specific organisation was picked, so the
                                // checkbox list switches from organisations to its departments.
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Department");
                                }
                                getDeparmentSelected(departmentListResponses, tempList);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the department spinner. A specific department stores departmentId and goes on to
     * employees or classes, while "All" steps back up a level.
     */
    void getDeparmentSelected(List<DepartmentListResponse> departmentListResponses, ArrayList<String> tempList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(arrayAdapter);
        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {


                    // Acts only if a specific department was chosen before. It then clears
                    // departmentId and the flags below, shows all departments, and resets class
                    // and division to "All".
                    if (isAllDepartment) {
                        isAllDepartment = false;
                        isAllClass = false;
                        isAllDivision = false;
                        departmentId = 0;
                        getRecyclerViewFilled(tempList, "All Department");
                        ArrayList<String> subTempList = new ArrayList<>();
                        subTempList.add("All");
                        getClassSelected(null, subTempList);
                        getDivisionSelected(null, subTempList);
                    }
                    // Cleared in both cases, so a list fetch still in flight fills its spinner but
                    // leaves the checkbox list alone.
                    isAutomatic = false;
                } else {
                    // position - 1 maps the spinner row to the server list past the "All" entry.
                    departmentId = departmentListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;
                    // Employees are listed when step one's assignee is employee or the employee
                    // radio is on; only the student radio leads on to classes.
                    if (circularObj != null && circularObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                        getEmployeelist();
                    } else if (radioStudent.isChecked()) {
                        getClassList();
                    } else {
                        getEmployeelist();
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the employees of the selected organisation and department; the list is shown directly
     * as "EmployeeList" rows, since there is no deeper spinner level for employees.
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                // Sends orgSourceId and departmentId from the current selection; divId is not part
                // of this request.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(login_response_table.getOrgGroupId()), orgSourceId, departmentId, "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse getEmployeeListResponse, Response response) {
                        if (getEmployeeListResponse.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (getEmployeeListResponse.employeeLists != null) {
                                tempList.add("All");
                                employeeList = getEmployeeListResponse.employeeLists;
                                for (int i = 0; i < employeeList.size(); i++) {
                                    tempList.add(employeeList.get(i).sourceTitle);
                                }
                                // Works like getRecyclerViewFilled with type "EmployeeList": an
                                // empty employeeList leaves only the "All" row, so the no-data
                                // panel is shown.
                                if (isAutomatic) {
                                    adapter = new SelectedOrgAdapter(tempList, "EmployeeList");
                                    rvOrganisation.setAdapter(adapter);
                                    isAutomatic = false;
                                    if (employeeList.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvOrganisation.setVisibility(View.VISIBLE);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvOrganisation.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the classes for the selected organisation and department and fills the class spinner;
     * the checkbox list is replaced only while isAutomatic is set.
     */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getClassList(orgSourceId, departmentId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<GetClassListResponse>>() {
                    @Override
                    public void success(List<GetClassListResponse> classListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (classListResponses != null) {
                                tempList.add("All");
                                classList = classListResponses;
                                for (int i = 0; i < classListResponses.size(); i++) {
                                    tempList.add(classListResponses.get(i).sourceTitle);
                                }
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Class");
                                }
                                getClassSelected(classListResponses, tempList);

                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the class spinner. A specific class stores classId and loads its divisions, while
     * "All" steps back to the class list.
     */
    void getClassSelected(List<GetClassListResponse> classListResponses, ArrayList<String> tempList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(arrayAdapter);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    // Cleared on every "All" report, even when the flag below is false, so a
                    // following division fetch never uses a stale class.
                    classId = 0;
                    // Only after a specific class was chosen does "All" show every class again and
                    // reset the division spinner to a single "All".
                    if (isAllClass) {

                        isAllClass = false;
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Class");
                        ArrayList<String> subTempList = new ArrayList<>();
                        subTempList.add("All");
                        getDivisionSelected(null, subTempList);
                    }
                    isAutomatic = false;
                } else {
                    // position - 1 selects the class; isAllClass lets a later "All" know it must
                    // step back.
                    classId = classListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllClass = true;
                    getDivisionList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the divisions of classId within orgSourceId and fills the division spinner, replacing
     * the checkbox list only while isAutomatic is set.
     */
    void getDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getDivisionList(orgSourceId, classId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<GetDivisionListResponse>>() {
                    @Override
                    public void success(List<GetDivisionListResponse> divisionListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (divisionListResponses != null) {
                                tempList.add("All");
                                divisionList = divisionListResponses;
                                for (int i = 0; i < divisionListResponses.size(); i++) {
                                    tempList.add(divisionListResponses.get(i).sourceTitle);
                                }
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Division");
                                }
                                getDivisionSelected(divisionListResponses, tempList);

                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one place most levels use to install a new checkbox list. A new adapter starts with
     * nothing ticked, isAutomatic is used up, and the no-data panel is toggled.
     */
    void getRecyclerViewFilled(ArrayList<String> tempList, String type) {
        adapter = new SelectedOrgAdapter(tempList, type);
        rvOrganisation.setAdapter(adapter);
        isAutomatic = false;
        checkVisibilityForNoDataFound(tempList);
    }

    /**
     * tempList always starts with "All", so a size above 1 means at least one real item; a list
     * holding only "All" shows the no-data panel.
     */
    void checkVisibilityForNoDataFound(ArrayList<String> tempList) {
        if (tempList.size() > 1) {
            llNoDataFound.setVisibility(View.GONE);
            rvOrganisation.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvOrganisation.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the division spinner for students. A specific division stores divId and loads its
     * students; "All" shows every division again if one had been chosen.
     */
    void getDivisionSelected(List<GetDivisionListResponse> getDivisionListResponses, ArrayList<String> tempList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(arrayAdapter);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    divId = getDivisionListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDivision = true;
                    // getStudentsList sends divId together with orgSourceId; classId and
                    // departmentId are not part of that request.
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Binds the division spinner to employee rows instead. A chosen row's sourceId goes into divId
     * and the employee list is fetched again with isAutomatic set.
     */
    void getDivisionSelectedForEmployee(List<GetEmployeeListResponse.EmployeeList> getDivisionListResponses, ArrayList<String> tempList) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(arrayAdapter);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    divId = getDivisionListResponses.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDivision = true;
                    getEmployeelist();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the students of divId within orgSourceId and shows them as "StudentList" rows, the
     * deepest level on the student path.
     */
    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentList(divId, orgSourceId, "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<StudentListResponse>() {
                    @Override
                    public void success(StudentListResponse studentListResponse, Response response) {
                        // A status other than 1, or a null student list, leaves the previous
                        // checkbox list in place.
                        if (studentListResponse.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (studentListResponse.studentList != null) {
                                tempList.add("All");
                                studentsList = studentListResponse.studentList;
                                for (int i = 0; i < studentsList.size(); i++) {
                                    tempList.add(studentsList.get(i).sourceTitle);
                                }
                                // Works like getRecyclerViewFilled with type "StudentList": no
                                // students leaves only "All", which shows the no-data panel
                                // instead of the list.
                                if (isAutomatic) {
                                    adapter = new SelectedOrgAdapter(tempList, "StudentList");
                                    rvOrganisation.setAdapter(adapter);
                                    isAutomatic = false;
                                    if (studentsList.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvOrganisation.setVisibility(View.VISIBLE);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvOrganisation.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checkbox list whose row 0 is "All" and whose rows 1..n are the titles of one server list.
     * The type string in from sets both the label of row 0 and the stored list that ids are read
     * from.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {
        List<String> list;
        /**
         * One flag per row, the same length as list. Index 0 is true exactly when every other row
         * is ticked, a rule the click handler and checkIfAllSelected maintain.
         */
        boolean[] isSelected;
        String from = "";

        public SelectedOrgAdapter(List<String> list, String from) {
            this.list = list;
            this.from = from;
            // Sized from the list at construction; the row count and this array have to stay
            // equal, since both are indexed by adapter position.
            isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        /**
         * Turns ticked rows into scope objects. Each holds the login group id, the row's SourceId
         * and SourceTypeId, the first step's temporary circular id, the token, the user id and
         * AssigneeToId, which is 2 for students and 3 for employees.
         */
        public JsonArray getSelectedList() {
            JsonArray jsonArray = new JsonArray();
            // Row 0 ticked implies every row is ticked. This branch then reads stored items at
            // index i for i from 0 to length-2; for example, three items give four flags, and
            // indexes 0, 1 and 2 are read.
            if (isSelected[0]) {
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        // An exception while building one row is printed and that row is left out;
                        // the remaining rows are still added.
                        try {
                            JsonObject jsonObject = new JsonObject();
                            // The group id is parsed from the login record again for each row.
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", organisationList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", departmentList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", divisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", employeeList.get(i).sourceTypeId);
                            }
                            // circularId is a static field of the first-step fragment, so scope
                            // rows attach to whatever circular that step last stored.
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            // The assignee code comes from the radio state when Next is pressed,
                            // not from the assignee string passed in setArguments.
                            if (radioStudent.isChecked()) {
                                jsonObject.addProperty("AssigneeToId", 2);
                            } else {
                                jsonObject.addProperty("AssigneeToId", 3);
                            }
                            jsonArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else {
                // row 0 is the "All" entry, so data items are offset by one
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", organisationList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", departmentList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", divisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", employeeList.get(i - 1).sourceTypeId);
                            }
                            // Same keys as the branch above, just added in a different order, so
                            // validation and creation receive the same shape either way.
                            if (radioStudent.isChecked()) {
                                jsonObject.addProperty("AssigneeToId", 2);
                            } else {
                                jsonObject.addProperty("AssigneeToId", 3);
                            }
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            jsonArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            // Empty when nothing is ticked, which onNextClicked treats as no selection and stops
            // before any request.
            return jsonArray;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.accbOrg.setText(list.get(position));
            // Row 0 always reads "All" in the list and is relabelled by type. "StudentList" shows
            // "All Student", while "EmployeeList" matches no case and keeps the plain "All".
            if (position == 0) {
                if (from.equalsIgnoreCase("All Organisation")) {
                    holder.accbOrg.setText("All Organisation");
                } else if (from.equalsIgnoreCase("All Department")) {
                    holder.accbOrg.setText("All Department");
                } else if (from.equalsIgnoreCase("All Class")) {
                    holder.accbOrg.setText("All Class");
                } else if (from.equalsIgnoreCase("All Division")) {
                    holder.accbOrg.setText("All Division");
                } else if (from.equalsIgnoreCase("All Class - Division")) {
                    holder.accbOrg.setText("All Class - Division");
                } else if (from.equalsIgnoreCase("StudentList")) {
                    holder.accbOrg.setText("All Student");
                }
            }
            // The last row hides its separator; this is rechecked on every bind because holders
            // are reused across positions.
            if (position == getItemCount() - 1) {
                holder.viewSeprator.setVisibility(View.GONE);
            } else {
                holder.viewSeprator.setVisibility(View.VISIBLE);
            }
            // Set in both directions, because a reused holder would otherwise keep the check state
            // of the row it showed before.
            if (isSelected[position]) {
                holder.accbOrg.setChecked(true);
            } else {
                holder.accbOrg.setChecked(false);
            }
            // Ticking row 0 sets every row to row 0's new value. Ticking any other row clears row
            // 0, and checkIfAllSelected then ticks it again if rows 1..n are all ticked. For
            // example, with All, A and B, ticking A and then B leaves all three ticked.
            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSelected[position] = !isSelected[position];
                    if (position == 0) {
                        for (int i = 0; i < isSelected.length; i++) {
                            if (isSelected[0]) {
                                isSelected[i] = true;
                            } else {
                                isSelected[i] = false;
                            }
                        }
                    } else {
                        isSelected[0] = false;
                    }
                    checkIfAllSelected();
                    // Rebinds every row so row 0 and the others show the flags just changed.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Recomputes row 0 from rows 1..n. With no real items the loop checks nothing, so row 0
         * ends up ticked.
         */
        void checkIfAllSelected() {
            boolean isAll = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    isAll = false;
                    break;
                }
            }
            isSelected[0] = isAll;
        }

        @Override
        public int getItemCount() {
            // Includes the "All" row, so this is one more than the number of server items.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @BindView(R.id.viewSeprator)
            View viewSeprator;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Asks the server to accept the scope first. Only statusCode 1 goes on to createCircularScope
     * with the same array; otherwise the server's message is shown and the user stays on this
     * step.
     */
    void validateCircularScope(JsonArray jsonArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_Header().validateCircularScopev2(jsonArray, new Callback<ValidateCircularsScopeResponse>() {
                    @Override
                    public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
                        // Hidden before branching, because createCircularScope shows its own
                        // progress dialog for the second request.
                        methods.isProgressHide();
                        if (validateCircularsScopeResponse.statusCode == 1) {
                            createCircularScope(jsonArray);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, validateCircularsScopeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the validated scope rows for the circular and, when statusCode is 1, moves on to the
     * tertiary step; otherwise the server's message is shown.
     */
    void createCircularScope(JsonArray jsonArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each element is a JsonObject built by getSelectedList and is marked IsObsolete
                // false in place, so the array passed in is changed as well.
                for (int i = 0; i < jsonArray.size(); i++) {
                    ((JsonObject) jsonArray.get(i)).addProperty("IsObsolete", false);
                }
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_Header().createCircularScopev2(jsonArray, new Callback<CreateCircularsScopeResponse>() {
                    @Override
                    public void success(CreateCircularsScopeResponse createCircularsScopeResponse, Response response) {
                        methods.isProgressHide();
                        // Only a successful create opens the next step; a status other than 1
                        // keeps the user here with the ticks unchanged.
                        if (createCircularsScopeResponse.statusCode == 1) {
                            openAddCircularTertiaryFragment();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, createCircularsScopeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
