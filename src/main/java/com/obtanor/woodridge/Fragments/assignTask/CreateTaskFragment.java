/*
 * Creates or edits a task assigned to a student or an employee. When the view is created, it loads
 * the organisation list. Choosing an organisation loads that organisation's class divisions, which
 * then feed the student search dialog. The student and employee search dialogs share one Dialog,
 * call remote search services and fill a RecyclerView; tapping a row copies the chosen code and
 * name back into the form. Saving checks the organisation, the dates and the assignee fields in
 * that order, converts the dates to yyyy-MM-dd and posts the task, then leaves the screen when the
 * response status is "1". Edit mode is entered by calling the long setArguments overload before
 * the view is created: it prefills the form and skips the date checks.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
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
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmployeecommonSearchlistResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentcommonSearchlistResponse;
import com.obtanor.woodridge.response.alert.DivListResponse;
import com.obtanor.woodridge.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;
import com.obtanor.woodridge.response.myTask.CreateAssigneeTaskResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds all of the screen's form state in fields, so search criteria and spinner positions survive
 * between openings of the search dialogs until the organisation changes.
 */
public class CreateTaskFragment extends BaseFragment {


    /**
     * ButterKnife binds these views in onCreateView and they stay null until then, so no method
     * that touches them may run earlier; the setArguments overloads only assign plain fields and
     * are safe to call first.
     */
    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate)
    AppCompatEditText acetDueDate;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.accbIsCompleted)
    AppCompatCheckBox accbIsCompleted;
    @BindView(R.id.accbIsClosed)
    AppCompatCheckBox accbIsClosed;
    @BindView(R.id.llCompClose)
    LinearLayout llCompClose;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.llMultipleIdTeacher)
    LinearLayout llMultipleIdTeacher;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.acetCodeNoMultiple)
    AppCompatEditText acetCodeNoMultiple;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.acibSearchId)
    AppCompatImageButton acibSearchId;
    @BindView(R.id.actvNoYearFound)
    AppCompatTextView actvNoYearFound;
    /**
     * The display format for both date fields, also used to parse them back in openDateDialog, the
     * validators and saveTask; if the text and this pattern disagree, parsing throws and the check
     * or save quietly does nothing.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * The request format: saveTask parses the dd/MM/yyyy text with sdf and re-emits it here, so
     * day, month and year are kept and only their order and separators change.
     */
    SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Edit values copied in by the long setArguments overload for the prefill; saveTask overwrites
     * assignedBySourceId from the form right before sending, so the stored value only matters for
     * display.
     */
    String startDate, dueDate, remark, assignedByCode, assignedBySourceId, assignedByName;
    /**
     * assignedTaskId stays 0 unless edit arguments supply one and is passed unchanged to
     * createAssignTaskv2, so a new task goes out with id 0; assignedBySourceTypeId only picks the
     * radio in the edit prefill.
     */
    long assignedBySourceTypeId,assignedTaskId=0;;
    /**
     * isEdit is consumed: the organisation spinner's first selection resets it to false, so later
     * organisation changes wipe the form; isEditTask keeps the mode for the save checks.
     */
    boolean isEdit, isCompleted, isClosed;
    /**
     * Set only by the edit overload and never cleared, so it reflects the mode for the whole life
     * of the screen.
     */
    private boolean isEditTask;
    private long divisionId;
    private Login_Response_Table userBean;
    /**
     * These two lists run in parallel: the division spinner shows divisionTitleList, and its index
     * i is looked up in divListResponseArrayList at the same i. After a non-empty load, index 0 is
     * the "-All-" entry with sourceId 0.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionTitleList = new ArrayList<>();
    private String pictureImagePath = "";
    /**
     * One Dialog is created per view and reused by both searches; each opening calls
     * setContentView, which replaces the previous search layout.
     */
    Dialog filterDialog;
    /**
     * statusId stays empty until the employee status spinner reports a selection; StudentName,
     * ClassDivision and IdNumber receive the last row tapped in a result list.
     */
    private String statusId = "", StudentName, ClassDivision, IdNumber;
    /**
     * Name criteria are remembered separately for the student and the employee search, so
     * reopening a dialog shows the last search; an organisation change clears them.
     */
    private String firstname = "", lastname = "", firstnameTeacher = "", lastnameTeacher = "";
    /**
     * Spinner positions restored when a dialog reopens. selectedPositionForTeacher starts at 1,
     * which preselects "Active" in the status list, but an organisation change resets it to 0, the
     * "-All-" entry.
     */
    private int selectedPosition = 0, selectedPositionForTeacher = 1;
    /**
     * The last searched or picked student id and employee code, used to refill the search dialogs;
     * they are cleared when the organisation changes.
     */
    String idNo = "", codeNo = "";
    /**
     * Parallel lists for the organisation spinner. Entry 0 is the "--Select--" placeholder with
     * sourceId 0, and onSaveClicked refuses to save while it is selected.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Set by the organisation spinner. The id is sent to the division, search and save requests;
     * the title filters divisions in getDivList.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    /**
     * Organisation id supplied by the caller as text; getOrganisationList compares it
     * case-insensitively with each sourceId's string form to choose the spinner's starting
     * position.
     */
    private String orgId = "";


    /**
     * Create mode: only the preferred organisation is set, so isEdit stays false and onCreateView
     * checks Student with an empty assignee.
     */
    public void setArguments(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Edit mode: must be called before onCreateView, which reads isEdit and these values once to
     * prefill the form. isEdit and isEditTask both start from the given flag, but only isEditTask
     * keeps it.
     */
    public void setArguments(String orgId, boolean isEdit, String assignedByName, String assignedByCode, String assignedBySourceId, long assignedBySourceTypeId,
                             long assignedTaskId, String startDate, String dueDate, String remark, boolean isClosed, boolean isCompleted) {
        this.orgId = orgId;
        this.isEdit = isEdit;
        this.isEditTask = isEdit;
        this.assignedByName = assignedByName;
        this.assignedByCode = assignedByCode;
        this.assignedBySourceId = assignedBySourceId;
        this.assignedBySourceTypeId = assignedBySourceTypeId;
        this.assignedTaskId = assignedTaskId;
        this.startDate = startDate;
        this.dueDate = dueDate;
        this.remark = remark;
        this.isClosed = isClosed;
        this.isCompleted = isCompleted;
    }

    /**
     * The framework needs a public no-argument constructor to instantiate fragments; all arguments
     * arrive through the setArguments overloads instead.
     */
    public CreateTaskFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, v);
        // TYPE_NULL keeps the soft keyboard from opening, so the date fields change only through
        // the click handlers that open the date picker.
        acetStartDate.setInputType(InputType.TYPE_NULL);
        acetDueDate.setInputType(InputType.TYPE_NULL);
        final Calendar c = Calendar.getInstance();
        // The start date defaults to today in dd/MM/yyyy; the edit branch below replaces it with
        // the stored start date.
        acetStartDate.setText(sdf.format(c.getTime()));
        userBean = Common_Methods.getLoginUser(mActivity);
        // Id and name are filled only by tapping a search result, so typing into them is disabled.
        acetIdNo.setEnabled(false);
        acetName.setEnabled(false);
        filterDialog = new Dialog(mActivity);
        // Starts the loading chain: the organisation spinner's listener then calls getDivList, so
        // divisions exist only after an organisation selection has been reported.
        getOrganisationList();
        // Toggling multiple mode swaps the single id/name row for the free-text field that matches
        // the checked radio (ids for students, codes otherwise); isValidData and saveTask read
        // whichever field the same flags select.
        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    if (acrbStudent.isChecked()) {

                        llMultipleId.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);

                        acetIdNoMultiple.requestFocus();

                    } else {

                        llMultipleIdTeacher.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);

                        acetCodeNoMultiple.requestFocus();

                    }

                } else {

                    if (acrbStudent.isChecked()) {

                        llMultipleId.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.VISIBLE);
                        acetIdNo.requestFocus();

                    } else {

                        llMultipleIdTeacher.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.VISIBLE);
                        acetIdNo.requestFocus();

                    }


                }
            }
        });

        // The edit prefill runs before the radio group listener is attached below, so checking a
        // radio here does not trigger that listener's clearing of the id and name. Hiding the
        // multiple toggle keeps an edit on the single assignee field.
        if (isEdit) {
            cbIdMultiple.setVisibility(View.GONE);
            acetStartDate.setText(startDate);
            acetDueDate.setText(dueDate);
            acetIdNo.setEnabled(false);
            acibSearchId.setEnabled(false);
            acetIdNo.setText(assignedByCode + "");
            acetName.setText(assignedByName);
            acetRemark.setText(remark);
            // 95 is the type id saveTask sends when Employee is checked, so a stored assignee
            // reopens under the matching radio; any other value selects Student.
            if (assignedBySourceTypeId == 95) {
                acrbEmployee.setChecked(true);
            } else {
                acrbStudent.setChecked(true);
            }
            // The completed and closed boxes are shown only in edit mode; saveTask still sends
            // their checked state in both modes.
            llCompClose.setVisibility(View.VISIBLE);
            accbIsClosed.setChecked(isClosed);
            accbIsCompleted.setChecked(isCompleted);
        } else {
            acrbStudent.setChecked(true);
        }

        acetIdNo.setHint(R.string.hint_idNo);
        // In multiple mode, a radio change only swaps which multi-id panel is visible. In single
        // mode it clears the picked id and name and switches the hint and label between ID NO and
        // CODE, because a value picked from one result list does not belong to the other.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (cbIdMultiple.isChecked()) {
                    RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(i);
                    if (checkedRadioButton == acrbStudent) {

                        llMultipleIdTeacher.setVisibility(View.GONE);
                        llMultipleId.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);

                    } else {

                        llMultipleIdTeacher.setVisibility(View.VISIBLE);
                        llMultipleId.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.GONE);

                    }

                } else {

                    RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(i);
                    if (checkedRadioButton == acrbStudent) {
                        acetIdNo.setText("");
                        acetIdNo.setHint("");
                        acetName.setText("");
                        acetName.setHint("");
                        acetIdNo.setHint(R.string.hint_idNo);
                        acetName.setHint(R.string.hint_name);
                        actvNoYearFound.setText("ID NO :");
                    } else {
                        acetIdNo.setText("");
                        acetIdNo.setHint("");
                        acetName.setText("");
                        acetName.setHint("");
                        acetName.setHint(R.string.hint_name);
                        acetIdNo.setHint(R.string.hint_code);
                        actvNoYearFound.setText("CODE :");
                    }

                }

            }
        });
        return v;
    }

    /**
     * Loads the organisations for the logged-in user's org group and user id. The parseLong calls
     * run before the request, so a non-numeric id throws here and is only logged by the catch
     * below.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson().getOrganisationList(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),

                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                // Only HTTP 200 rebuilds the spinner; any other status just hides
                                // the progress.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    // The placeholder goes first, so server entry k ends up at
                                    // index k + 1 in both parallel lists.
                                    OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                                    organisationListResponse.sourceId = 0;
                                    organisationListResponse.sourceTitle = "--Select--";
                                    organisationListResponse.sourceTypeId = 0;
                                    organisationListResponse.sourceTypeTitle = "--Select--";

                                    organisationListResponseArrayList.add(organisationListResponse);
                                    organisationListResponseArrayList.addAll(organisationListResponses);
                                    // Chooses the start position from orgId. For example, if orgId
                                    // is "12" and the server's third organisation has sourceId 12,
                                    // the placeholder shifts it to index 3, so pos is 3. With no
                                    // match, pos stays 0 on the placeholder; with several matches,
                                    // the last one wins.
                                    int pos = 0;
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        if (orgId.equalsIgnoreCase(String.valueOf(organisationListResponseArrayList.get(i).sourceId))) {
                                            pos = i;
                                        }
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                                            R.layout.simple_spinner_item,
                                            orgNameList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(adapter);
                                    // The selection is set before the listener is attached, but
                                    // the spinner still reports it through onItemSelected when it
                                    // lays out; that first call is the one that consumes isEdit.
                                    sp_org.setSelection(pos);
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Index i maps straight into
                                            // organisationListResponseArrayList because
                                            // orgNameList was built from it in the same order.
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            selectedOrgTitle = organisationListResponseArrayList.get(i).sourceTitle;

                                            // In edit mode, the first selection only clears
                                            // isEdit, so the prefilled assignee and remark
                                            // survive. Every later selection, and every selection
                                            // in create mode, wipes the form and the remembered
                                            // search criteria that belonged to the previous
                                            // organisation.
                                            if (isEdit) {
                                                isEdit = false;

                                            } else {

                                                acetIdNo.setText("");
                                                acetName.setText("");
                                                acetRemark.setText("");
                                                firstname = "";
                                                lastname = "";
                                                idNo = "";
                                                selectedPosition = 0;
                                                selectedPositionForTeacher = 0;
                                                firstnameTeacher = "";
                                                lastnameTeacher = "";
                                                codeNo = "";

                                            }
                                            // Divisions are reloaded on every selection, including
                                            // the placeholder; with id 0, getDivList keeps every
                                            // division unfiltered.
                                            getDivList();

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure, errorType handles the error report and the spinner
                                // keeps whatever adapter it had before.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Moves focus to the search button when the screen pauses, so none of the text fields
        // keeps focus.
        acibSearchId.requestFocus();
    }

    @OnClick(R.id.actvSave)
    public void onSaveClicked(View v) {
        // The checks run in order and stop at the first failure, each showing its own snackbar:
        // organisation, start date not before today, due date not before start date, then the
        // assignee and remark. In edit mode both date checks are skipped, so a stored start date
        // in the past can still be saved.
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Orgnization");
            return;
        }
        if (isEditTask ? true : isAfterCurrentDate()) {
            if (isEditTask ? true : isValidDate()) {
                if (isValidData()) {
                    saveTask();
                }
            }
        }
    }

    /**
     * In multiple mode, only the multi field for the checked radio must be non-blank and the
     * remark is not checked. In single mode, id and name must both be filled by a search pick and
     * the remark must be non-blank; focus moves to the first field that fails.
     */
    boolean isValidData() {

        if (cbIdMultiple.isChecked()) {

            if (acrbStudent.isChecked()) {

                if (acetIdNoMultiple.getText().toString().trim().length() > 0) {

                    return true;

                } else
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Student Id No");

            } else {

                if (acetCodeNoMultiple.getText().toString().trim().length() > 0) {

                    return true;

                } else
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Student Code");
            }
            return false;
        }


        // Text is trimmed before its length is checked, so a field holding only spaces counts as
        // empty.
        if (acetIdNo.getText().toString().trim().length() > 0 && acetName.getText().toString().trim().length() > 0) {
            if (acetRemark.getText().toString().trim().length() > 0)
                return true;
            else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidRemark));
                acetRemark.requestFocus();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNoSelection));
            acetIdNo.requestFocus();
        }
        return false;
    }

    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View v) {
        // The radio decides which search opens, and with it which of the form's id and name fields
        // the picked row writes back to.
        if (acrbStudent.isChecked()) {
            openStudentSearchDialogue();
        } else {
            openEmployeeSearchDialogue();
        }


    }

    /**
     * Rebuilds the shared dialog with the employee search layout, restores the last names, code
     * and status position, and lets the search button call getEmployeecommonSearchlist with those
     * values.
     */
    public void openEmployeeSearchDialogue() {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View view2 = mInflater.inflate(R.layout.dialog_emp_search, null);
        filterDialog.setContentView(view2);
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);
        AppCompatEditText acetFirstName = view2.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = view2.findViewById(R.id.acetLastName);
        AppCompatEditText acetCode = view2.findViewById(R.id.acetCode);
        AppCompatSpinner acsStatus = view2.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = view2.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = view2.findViewById(R.id.acbSearch);
        RecyclerView recyclerView = view2.findViewById(R.id.rvStudentSearch);
        AppCompatTextView actvNoData = view2.findViewById(R.id.actvNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        // The order of these entries must match the position-to-id mapping in the listener below;
        // moving one entry would send another entry's id.
        ArrayList<String> status_list = new ArrayList<>();
        status_list.add("-All-");
        status_list.add("Active");
        status_list.add("Left");
        status_list.add("Suspended");
        status_list.add("Unknown");
        ArrayAdapter statusArrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner,
                status_list);
        statusArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusArrayAdapter);
        // The listener is attached after setSelection, yet the spinner still reports this position
        // once it lays out, and that call gives statusId its value for the restored position.
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // For example, picking position 3, "Suspended", sets statusId to "8"; the position
                // is also remembered so the dialog reopens on it.
                selectedPositionForTeacher = i;
                // map the spinner position to the status id used by the search service
                if (i == 0) {
                    statusId = "0";
                } else if (i == 1) {
                    statusId = "7";
                } else if (i == 2) {
                    statusId = "9";
                } else if (i == 3) {
                    statusId = "8";
                }else if (i == 4) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Search stores the criteria in fields before calling, so reopening the dialog shows them;
        // unlike the student search, no field is required here.
        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methods.isProgressShow(getContext());
                firstnameTeacher = acetFirstName.getText().toString();
                lastnameTeacher = acetLastName.getText().toString();
                codeNo = acetCode.getText().toString();
                getEmployeecommonSearchlist(
                        firstnameTeacher,
                        lastnameTeacher,
                        codeNo,
                        statusId, recyclerView, actvNoData);
            }
        });
        // Cancel closes the shared dialog and also hides any progress indicator a running search
        // may have left showing.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }


    /**
     * Opens the student search in the shared dialog. The division spinner comes from
     * divisionTitleList, which stays empty until getDivList has succeeded.
     */
    public void openStudentSearchDialogue() {
        // Uses the same shared dialog. The local acetIdNo here shadows the form's field; the
        // result adapter writes back to the form's own acetIdNo, not to this dialog field.
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View view2 = mInflater.inflate(R.layout.dialog_search_behaviour, null);
        filterDialog.setContentView(view2);
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);
        AppCompatEditText acetFirstName = view2.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = view2.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = view2.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = view2.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = view2.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = view2.findViewById(R.id.acbSearch);
        RecyclerView recyclerView = view2.findViewById(R.id.rvStudentSearch);
        AppCompatTextView actvNoData = view2.findViewById(R.id.actvNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        acetFirstName.setText(firstname);
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);
        // The spinner reads divisionTitleList directly, so it has no entries if getDivList has not
        // yet succeeded for the current organisation.
        ArrayAdapter chargeableYearArrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner,
                divisionTitleList);
        chargeableYearArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(chargeableYearArrayAdapter);
        // selectedPosition indexes divisionTitleList; an organisation change resets it to 0, which
        // is "-All-" after a successful load.
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // divisionId changes only when the spinner reports a selection; it starts at 0,
                // the same id as "-All-", and is passed unchanged to the search.
                divisionId = divListResponseArrayList.get(i).sourceId;
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses a search when first name, last name and id are all empty and the
                // division is missing or "-All-". For example, choosing only a specific division
                // is enough to search.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") &&
                        acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("")
                        && (acsClassDivision.getSelectedItem() == null || acsClassDivision.getSelectedItem().equals("-All-"))) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();
                    getStudentcommonSearchlist(
                            firstname,
                            lastname,
                            idNo, divisionId, recyclerView, actvNoData);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Calls the student search with the given criteria, the organisation from the spinner and the
     * batch id of the user read in onCreateView. A statusCode of 1 shows the result list; any
     * other value shows the no-data label.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String idNo, long divisionId, RecyclerView recyclerView, AppCompatTextView actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentcommonSearchlistV2(
                            0,
                            idNo,
                            divisionId,
                            firstName,
                            lastName,
                            String.valueOf(selectedOrgId),
                            0,
                            "",
                            1,
                            "API_KEY_PLACEHOLDER",
                            userBean.getOrgGroupBatchId(),
                            new Callback<StudentcommonSearchlistResponse>() {
                                @Override
                                public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {
                                    try {
                                        if (studentcommonSearchlistResponse.statusCode == 1) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            actvNoData.setVisibility(View.GONE);
                                            StudentSearchListAdapter studentSearchListAdapter = new StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                            recyclerView.setAdapter(studentSearchListAdapter);
                                            // On success, the progress indicator is hidden 1000 ms
                                            // after the adapter is set, through a Handler posted
                                            // on the calling thread's looper; on other outcomes it
                                            // is hidden at once.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    methods.isProgressHide();
                                                }
                                            }, 1000);
                                        } else {
                                            methods.isProgressHide();
                                            recyclerView.setVisibility(View.GONE);
                                            actvNoData.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        // An exception thrown while handling the response is only
                                        // logged, so the dialog keeps whatever it showed before.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Failure hides the progress first and then passes the
                                    // Retrofit error to the activity's errorType for reporting.
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Same pattern as the student search. The organisation goes first, the employee code second
     * and the status id from the status spinner near the end; the fixed "0" and "" arguments are
     * passed unchanged.
     */
    void getEmployeecommonSearchlist(String firstAndMiddleName, String lastName, String employeeCode, String statusId, RecyclerView recyclerView, AppCompatTextView actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployeecommonsearchlist(
                            String.valueOf(selectedOrgId),
                            employeeCode,
                            "0",
                            firstAndMiddleName,
                            lastName,
                            "",
                            "0",
                            statusId,
                            "API_KEY_PLACEHOLDER", new Callback<EmployeecommonSearchlistResponse>() {
                                @Override
                                public void success(EmployeecommonSearchlistResponse employeecommonSearchlistResponse, Response response) {
                                    try {
                                        // A statusCode of 1 swaps in a fresh adapter holding this
                                        // response's list; anything else hides the list and shows
                                        // the no-data label.
                                        if (employeecommonSearchlistResponse.statusCode == 1) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            actvNoData.setVisibility(View.GONE);
                                            EmployeeSearchListAdapter studentSearchListAdapter = new EmployeeSearchListAdapter(employeecommonSearchlistResponse.employeeCommonSearchLists);
                                            recyclerView.setAdapter(studentSearchListAdapter);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    methods.isProgressHide();
                                                }
                                            }, 1000);
                                        } else {
                                            methods.isProgressHide();
                                            recyclerView.setVisibility(View.GONE);
                                            actvNoData.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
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

    /**
     * Fetches divisions for the selected organisation, using org group, user, user source and
     * batch ids parsed from the login user. The results replace both parallel lists that the
     * student search spinner reads.
     */
    void getDivList() {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    selectedOrgId, "API_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                    new Callback<GetClassDivisionListResponse>() {

                        @Override
                        public void success(GetClassDivisionListResponse getDivListResponse, Response response) {
                            // Progress is hidden before the result is examined, so it ends for
                            // both the empty and the non-empty case.
                            methods.isProgressHide();
                            // The lists are rebuilt only for a non-empty response; an empty one
                            // leaves them as they were.
                            if (getDivListResponse.classDivisionList.size() > 0) {
                                divListResponseArrayList.clear();
                                divisionTitleList.clear();
                                GetClassDivisionListResponse.ClassDivisionList divListData = new GetClassDivisionListResponse.ClassDivisionList();
                                divListData.sourceId = 0;
                                divListData.sourceTitle = "-All-";
                                divListData.sourceTypeId = 0;
                                divListData.sourceTypeTitle = "-All-";
                                divListResponseArrayList.add(divListData);
                                for (int j = 0; j < getDivListResponse.classDivisionList.size(); j++) {
                                    // With an organisation chosen, only divisions whose title
                                    // contains the organisation's title (a case-sensitive
                                    // substring test) are kept. For example, with the title
                                    // "North", "North 5A" stays and "South 5A" is dropped. With
                                    // the placeholder, id 0, every division is kept.
                                    if (selectedOrgId > 0) {
                                        if (getDivListResponse.classDivisionList.get(j).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                            divListResponseArrayList.add(getDivListResponse.classDivisionList.get(j));
                                        }
                                    } else {
                                        divListResponseArrayList.add(getDivListResponse.classDivisionList.get(j));
                                    }

                                }

                                // Titles are taken from the filtered list after "-All-" was added,
                                // so spinner index i and list index i always name the same
                                // division.
                                for (int k = 0; k < divListResponseArrayList.size(); k++) {
                                    divisionTitleList.add(divListResponseArrayList.get(k).sourceTitle);
                                }
                            } else {
                                DivListResponse divListData = new DivListResponse();
                                divListData.divisionId = 0;
                                divListData.classDivisionName = "-All-";
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure only hides the progress; the lists keep their previous
                            // contents and no message is shown.
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * The field and its icon button both open the picker for the start date.
     */
    @OnClick({R.id.acetStartDate, R.id.acibStartDate})
    public void onStartDateClicked(View v) {
        openDateDialog(acetStartDate);
    }

    /**
     * The field and its icon button both open the picker for the due date.
     */
    @OnClick({R.id.acetDueDate, R.id.acibDueDate})
    public void onDueDateClicked(View v) {
        openDateDialog(acetDueDate);
    }

    /**
     * Opens a date picker seeded from the field's current dd/MM/yyyy text, or from today when the
     * field is empty, and writes the picked date back in the same format.
     */
    void openDateDialog(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                // when dialog box is closed, below method will be called.
                public void onDateSet(DatePicker view, int selectedYear,
                                      int selectedMonth, int selectedDay) {
                    // DatePicker months are 0-based, as are Calendar's, so the picked month passes
                    // through without adjustment; the time of day carried by getInstance is
                    // dropped by the format.
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(selectedYear, selectedMonth, selectedDay);
                    acetDate.setText(sdf.format(myCalendar.getTime()));
                }
            };
            final Calendar c = Calendar.getInstance();
            if (acetDate.getText().toString().length() > 0) {
                // Parsing, formatting and parsing again yields the same date at midnight. Text
                // that cannot be parsed throws, is logged by the catch, and no picker opens.
                Date date = sdf.parse(acetDate.getText().toString());
                String d = sdf.format(date);
                c.setTime(sdf.parse(d));
            } else {
                c.setTime(new Date(System.currentTimeMillis()));
            }
            DatePickerDialog dpDialog = new DatePickerDialog(mActivity,
                    R.style.AlertDialogTheme, datePickerListener, c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dpDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a start date of today or later. Today is formatted and reparsed to drop the time of
     * day, so after() compares two midnights; today itself fails after() and passes through the
     * string comparison instead. Text that cannot be parsed returns false without a snackbar.
     */
    boolean isAfterCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date startDate = null;
        try {
            startDate = dateFormat.parse(acetStartDate.getText().toString().trim());
            Calendar cal = Calendar.getInstance();
            Date cDate = dateFormat.parse(dateFormat.format(cal.getTime()));
            String c = dateFormat.format(cal.getTime());
            if (startDate.after(cDate) || c.equals(acetStartDate.getText().toString())) {
                return true;
            } else
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStartDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Accepts a non-empty due date on or after the start date. Equal dates fail before() and pass
     * through the string comparison; an empty due date shows the same snackbar as an early one,
     * and unparsable text returns false silently.
     */
    boolean isValidDate() {
        try {
            Date sDate = sdf.parse(acetStartDate.getText().toString().trim());
            if (acetDueDate.getText().toString().trim().length() > 0) {
                Date eDate = sdf.parse(acetDueDate.getText().toString().trim());
                if (sDate.before(eDate) || acetStartDate.getText().toString().equals(acetDueDate.getText().toString()))
                    return true;
                else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                    return false;
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the request from the form: dates converted to yyyy-MM-dd, the assignee taken from
     * whichever field the multiple and radio state select, the type id, both status flags, and ids
     * from the login user. In multiple mode, the raw multi-field text is sent as one string with
     * isMultiple true.
     */
    void saveTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                String sDate = acetStartDate.getText().toString().trim(), eDate = acetDueDate.getText().toString().trim();
                // In edit mode the validators are skipped, so this is the first parse of the date
                // texts there; a text that cannot be parsed throws, the catch below logs it, and
                // no request is made.
                Date sDate2 = sdf.parse(sDate);
                Date eDate2 = sdf.parse(eDate);
                String startDate = sdfTemp.format(sDate2);
                String dueDate = sdfTemp.format(eDate2);
                boolean isMultiple = cbIdMultiple.isChecked();
                if (isMultiple) {
                    if (acrbStudent.isChecked()) {
                        assignedBySourceId = acetIdNoMultiple.getText().toString().trim();

                    } else {
                        assignedBySourceId = acetCodeNoMultiple.getText().toString().trim();
                    }

                } else {
                    assignedBySourceId = acetIdNo.getText().toString().trim();
                }

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson().createAssignTaskv2(
                        assignedTaskId,
                        assignedBySourceId,
                        acrbEmployee.isChecked() ? 95L : 2003L,
                        dueDate,
                        accbIsClosed.isChecked(),
                        accbIsCompleted.isChecked(),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        selectedOrgId,
                        acetRemark.getText().toString().trim(),
                        startDate,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        isMultiple,
                        Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                        new Callback<CreateAssigneeTaskResponse>() {
                            @Override
                            public void success(CreateAssigneeTaskResponse assRes, Response response) {
                                methods.isProgressHide();
                                // The server's statusText is shown in every case. Only statusId
                                // "1" logs the save and pops the back stack when Ok is pressed, so
                                // any other status keeps the form open for another try.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.statusText)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                if (assRes.statusId.equalsIgnoreCase("1")) {
                                                    setActivityLog("Save", "20171");
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        }).show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists student search results. Tapping a row copies its code and name into the form's id and
     * name fields, stores the code as the remembered search id for the next search, and closes the
     * shared dialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {

        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Swaps in a new list reference and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // Each row shows the item's code, student name and class division in that order.
            final StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The values are read back from the row's views, which onBindViewHolder just
                    // filled from this position's item.
                    idNo = holder.actvIdNumber.getText().toString();
                    IdNumber = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();
                    acetIdNo.setText(IdNumber);
                    acetName.setText(StudentName);
                    filterDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the list passed to the constructor or to addData.
            return studentCommonSearchLists.size();
        }

        /**
         * Caches the row's three text views so binding does not repeat findViewById for each item.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Lists employee search results with its own row layout, using the same view ids as the
     * student row. Code, name and department fill the id, name and class-division views.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {

        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // Department goes into the view named for class division, since the employee row
            // reuses the student row's view ids.
            final EmployeecommonSearchlistResponse.EmployeeCommonSearchList employeeCommonSearchList = employeeCommonSearchLists.get(position);
            holder.actvIdNumber.setText(employeeCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(employeeCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(employeeCommonSearchList.Department);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap remembers the code for the next employee search, copies code and name
                    // into the form, and closes the shared dialog; ClassDivision is left
                    // unchanged.
                    codeNo = holder.actvIdNumber.getText().toString();
                    IdNumber = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    acetIdNo.setText(IdNumber);
                    acetName.setText(StudentName);
                    filterDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the list handed over by getEmployeecommonSearchlist.
            return employeeCommonSearchLists.size();
        }

        /**
         * Caches the same three view ids as the student holder, so both adapters bind the same
         * way.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

}
