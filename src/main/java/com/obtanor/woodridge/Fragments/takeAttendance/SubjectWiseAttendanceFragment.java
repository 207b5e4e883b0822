/*
 * Collects the choices needed to start subject-wise attendance: organisation, class, a division or
 * an attendance group, subject, period number and date. onCreateView loads organisations, and
 * picking one calls getSubjectWiseAttendanceDropdownList(false) to fill the class, period,
 * division or group, and subject spinners. Picking a class calls it again with true, which
 * refreshes divisions, groups and subjects for that class. Picking an attendance group calls
 * getAttendanceGroupOnChange, which preselects the subject. Every spinner writes its choice into
 * shared id and name fields, with position 0 as a placeholder, and onNextClicked checks those
 * fields before opening SubWiseAttenScndryFragment with them.
 */
package com.obtanor.woodridge.Fragments.takeAttendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.attandence.AttendenceGroupOnChangeResponse;
import com.obtanor.woodridge.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fields mActivity, methods and permissionBean are not declared here, so they come from
 * BaseFragment; the network callbacks below update views and the shared selection fields in place.
 */
public class SubjectWiseAttendanceFragment extends BaseFragment {

    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNoAuthorize;
    @BindView(R.id.actvClassLabel)
    AppCompatTextView actvClassLabel;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.actvNoClassFound)
    AppCompatTextView actvNoClassFound;
    /**
     * This one label serves both modes, and the radio listener swaps its text between the division
     * and attendance-group captions.
     */
    @BindView(R.id.actvAttDiv)
    AppCompatTextView actvAttDiv;
    @BindView(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @BindView(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @BindView(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    @BindView(R.id.actvNoAttDivFound)
    AppCompatTextView actvNoAttDivFound;
    /**
     * Despite its name, this spinner shows divisions or attendance groups; whichever of
     * setDivisionList and setAttendenceGroupList ran last owns its adapter and selection listener.
     */
    @BindView(R.id.acsAttendanceGroup)
    AppCompatSpinner acsAttendanceGroup;
    @BindView(R.id.actvSubjectTitle)
    AppCompatTextView actvSubjectTitle;
    @BindView(R.id.actvNoSubjectFound)
    AppCompatTextView actvNoSubjectFound;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.actvPeriodNumberTitle)
    AppCompatTextView actvPeriodNumberTitle;
    @BindView(R.id.actvNoPeriodNumberFound)
    AppCompatTextView actvNoPeriodNumberFound;
    @BindView(R.id.acsPeriodNo)
    AppCompatSpinner acsPeriodNo;
    @BindView(R.id.acetAttendanceDate)
    AppCompatEditText acetAttendanceDate;
    @BindView(R.id.cvNext)
    CardView cvNext;

    /**
     * Stays null until the first successful dropdown response, and setClassList reads its size, so
     * setClassList must only run after that assignment.
     */
    List<SubjectWiseAttendanceDropdownListResponse.ClassList> classList;
    /**
     * These lists are replaced by the lists from each response, not filled in place, so listeners
     * built from an earlier list keep indexing that earlier list.
     */
    List<SubjectWiseAttendanceDropdownListResponse.DivisionList> divisionList = new ArrayList<>();
    List<SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList> attendanceGroupList = new ArrayList<>();
    List<SubjectWiseAttendanceDropdownListResponse.SubjectList> subjectList = new ArrayList<>();
    List<AttendenceGroupOnChangeResponse.AttendanceGroupOnChangeList> attendanceGroupOnChangeList = new ArrayList<>();
    @BindView(R.id.attNote)
    AppCompatTextView attNote;

    Animation fab_open, fab_close;
    boolean isFabOpen = false;
    /**
     * classId -1 marks "no class chosen" in division mode and fails isClassIdValid; in group mode
     * the placeholder sets it to 0, meaning no class filter. For the other ids, 0 means nothing
     * chosen and fails validation.
     */
    long classId = -1, divisionId = 0, attendanceGroupId = 0, periodId = 0, subjectId = 0;
    /**
     * Names are stored at selection time and passed on for display; attendanceGroupName,
     * divisionName and periodName stay null until their spinner gets a real choice.
     */
    String className = "", attendanceGroupName, divisionName, periodName, subjectName = "";
    /**
     * Pattern of the date field; the same text format is used to compare an entry with today's
     * date.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Kept in step with orgNameList: index i in one matches index i in the other, with the
     * placeholder organisation at index 0.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();


    public SubjectWiseAttendanceFragment() {

    }

    /**
     * Set from the organisation spinner (0 for the placeholder) and sent as the organisation
     * argument of both dropdown requests.
     */
    private long selectedOrgId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        // Binding must happen before any view is used below, including the radio listener
        // registration.
        ButterKnife.bind(this, view);

        setTitle(getString(R.string.header_subjectWiseAttendance));
        // Sets up the permission object from the logged-in user id and a fixed number;
        // onNextClicked reads permissionBean to decide whether the user may proceed.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("30032"));

        // With no input type the field cannot be typed into, so the date changes only through the
        // picker opened by the click handler.
        acetAttendanceDate.setInputType(InputType.TYPE_NULL);
        // Starts with today's date in dd/MM/yyyy, which onNextClicked accepts through its equality
        // test.
        acetAttendanceDate.setText(sdf.format(System.currentTimeMillis()));

        // Starts the loading chain; all other spinners are filled only after an organisation is
        // selected.
        getOrganisationList();

        rbApplyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                // Compares the checked view by identity with the bound buttons to tell which mode
                // was chosen.
                if (rb == rbDivision) {
                    // Passing false fills the spinner with only the "- Select -" entry, because
                    // setDivisionList adds division titles only for a class-change load with a
                    // class selected.
                    setDivisionList(divisionList, false);
                    actvAttDiv.setText(R.string.actv_divisionAtt);
                    attNote.setVisibility(View.GONE);
                } else if (rb == rbAttendanceGroup) {
                    setAttendenceGroupList(attendanceGroupList);
                    actvAttDiv.setText(R.string.actv_attendanceGroup);
                    attNote.setVisibility(View.VISIBLE);
                }

                // Clears the ids and puts the spinners back on their placeholders, so a division
                // or group chosen in one mode is not sent after switching to the other.
                attendanceGroupId = divisionId = 0;
                acsClass.setSelection(0);
                acsSubject.setSelection(0);
                acsPeriodNo.setSelection(0);
            }
        });

        return view;

    }


    /***
     * To get organisation
     */

    void getOrganisationList() {
        // The catch also covers Long.parseLong failing on a non-numeric user or group id from the
        // stored login.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                // Only an HTTP 200 rebuilds the spinner; any other status leaves
                                // it as it was, but the progress indicator is still hidden below.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // Placeholder at index 0 with sourceId 0, so choosing it sets
                                    // selectedOrgId to 0.
                                    OrganisationListResponse defaultOrganisation = new OrganisationListResponse();
                                    defaultOrganisation.sourceId = 0;
                                    defaultOrganisation.sourceTitle = "--Select--";
                                    defaultOrganisation.sourceTypeId = 0;
                                    defaultOrganisation.sourceTypeTitle = "--Select--";
                                    organisationListResponseArrayList.add(defaultOrganisation);
                                    organisationListResponseArrayList.addAll(organisationListResponses);

                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, orgNameList);
                                    adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                    sp_org.setAdapter(adapter);
                                    // Every selection, including the placeholder, sets
                                    // selectedOrgId and reloads all dropdowns as a first load
                                    // (isClassChanged false), which replaces the class and period
                                    // lists.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                            getSubjectWiseAttendanceDropdownList(false);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });


                                }
                                // Runs after both the 200 and non-200 branches, so the progress
                                // indicator does not stay visible.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });

            } else {
                // No progress indicator was shown on this path, so there is nothing to hide.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a date picker that starts on the date currently in the field and writes the chosen
     * date back in dd/MM/yyyy.
     */
    void openDateDialog() {
        try {
            // This local formatter hides the field of the same name; both use the same pattern.
            final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar months, so they pass straight
                    // through: picking 5 March gives monthOfYear 2 and the text "05/03/<year>".
                    cal.set(year, monthOfYear, dayOfMonth);
                    acetAttendanceDate.setText(sdf.format(cal.getTime()));
                }
            };

            Calendar calendar = Calendar.getInstance();
            if (acetAttendanceDate.getText().toString().length() > 0) {
                // Parses, formats and parses again. Text that does not match the pattern throws a
                // ParseException, which is caught below, so no dialog opens.
                String outputdt = sdf.format(sdf.parse(acetAttendanceDate.getText().toString()));
                calendar.setTime(sdf.parse(outputdt));
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }

            // The picker opens on the year, month and day taken from the field, or on today when
            // the field is empty.
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, d, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.acetAttendanceDate)
    public void onAttendanceDateClicked(View view) {
        openDateDialog();
    }

    @OnClick(R.id.cvNext)
    public void onNextClicked(View view) {
        // Only a permission with create equal to 1 may continue; otherwise the permission dialog
        // is shown.
        if (permissionBean != null && permissionBean.getCreate() == 1) {

            // Resets all four labels to the normal colour first, so only the field that fails this
            // time is highlighted.
            actvClassLabel.setTextColor(getResources().getColor(R.color.color_lightBlack));
            actvAttDiv.setTextColor(getResources().getColor(R.color.color_lightBlack));
            actvSubjectTitle.setTextColor(getResources().getColor(R.color.color_lightBlack));
            actvPeriodNumberTitle.setTextColor(getResources().getColor(R.color.color_lightBlack));
            // The && chain stops at the first failing check, so only one snackbar and one red
            // label appear per tap, in the order class, division or group, subject, period.
            if (isClassIdValid() && isDivisionOrAttGroupValid() && isSubjectValid() && isPeriodNumberValid()) {
                // isDateNotAfterToday accepts only dates strictly before today, so today is let
                // through by the string equality test. For example, on 10/06 the entry
                // "10/06/<year>" fails the first test but passes the second, while "11/06/<year>"
                // fails both.
                if (isDateNotAfterToday(acetAttendanceDate.getText().toString()) || acetAttendanceDate.getText().toString().equals(sdf.format(System.currentTimeMillis()))) {
                    SubWiseAttenScndryFragment subWiseAttenScndryFragment = new SubWiseAttenScndryFragment();
                    // The display name is the division name in division mode and the group name
                    // otherwise, and rbAttendanceGroup.isChecked() tells the next screen which of
                    // the two ids applies.
                    subWiseAttenScndryFragment.setArguments(selectedOrgId, acetAttendanceDate.getText().toString(), attendanceGroupId, classId, divisionId, periodId, subjectId, rbAttendanceGroup.isChecked(), className, rbDivision.isChecked() ? divisionName : attendanceGroupName, subjectName, periodName);
                    mActivity.pushFragmentDontIgnoreCurrent(subWiseAttenScndryFragment, 3);
                } else {
                    methods.showSnackbar(this.mActivity.rl_main, getString(R.string.alert_invalidAttendanceDate));
                }
            }
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * In attendance-group mode no class is required, so classId may be 0 here.
     */
    boolean isClassIdValid() {
        if (rbAttendanceGroup.isChecked()) {
            return true;
        } else if (classId != -1) {
            return true;
        } else {
            actvClassLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidClassSelection));
            return false;
        }

    }

    /**
     * An empty list for the current mode passes with id 0; for example, when the response returns
     * no divisions, division mode is accepted without a division.
     */
    boolean isDivisionOrAttGroupValid() {
        if (rbAttendanceGroup.isChecked()) {
            if (attendanceGroupList.size() <= 0) {
                return true;
            } else if (attendanceGroupId != 0) {
                return true;
            } else {
                actvAttDiv.setTextColor(getResources().getColor(R.color.colorPrimary));
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidAttendanceGroupSelection));
                return false;
            }
        } else {
            if (divisionList.size() <= 0) {
                return true;
            } else if (divisionId != 0) {
                return true;
            } else {
                actvAttDiv.setTextColor(getResources().getColor(R.color.colorPrimary));
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDivisionSelection));
                return false;
            }

        }

    }


    /**
     * Unlike divisions and groups, a subject is required even when the subject list was empty.
     */
    boolean isSubjectValid() {
        if (subjectId != 0) {
            return true;
        } else {
            actvSubjectTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidSubjectSelection));
            return false;
        }
    }

    boolean isPeriodNumberValid() {
        if (periodId != 0) {
            return true;
        } else {
            actvPeriodNumberTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidPeriodNumberSelection));
            return false;
        }
    }

    /**
     * Returns true only for a date strictly before today; unparseable text logs the exception and
     * returns false.
     */
    boolean isDateNotAfterToday(String enteredDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date strDate1 = sdf.parse(enteredDate);
            // Formatting and then parsing the current time cuts it to midnight, so an entry equal
            // to today compares as not before, whatever the time of day.
            Date strDate2 = sdf.parse(sdf.format(System.currentTimeMillis()));
            if (strDate1.before(strDate2)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(getString(R.string.header_subjectWiseAttendance));
        }
    }

    /**
     * classId is sent only for a class-change load; a first load sends 0 so the server returns the
     * lists for the whole organisation.
     */
    void getSubjectWiseAttendanceDropdownList(final boolean isClassChanged) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(this.mActivity);
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).
                        getWebApi_gson_With_Header().
                        getSubjectWiseAttendanceDropdownList(Long.parseLong(loginResponseTable.getOrgGroupBatchId()),
                                isClassChanged ? classId : 0,
                                Long.parseLong(loginResponseTable.getOrgGroupId()),
                                selectedOrgId,
                                "API_TOKEN_PLACEHOLDER",
                                Long.parseLong(loginResponseTable.getUserId()),
                                Long.parseLong(loginResponseTable.getUserSourceId()),
                                new Callback<SubjectWiseAttendanceDropdownListResponse>() {
                                    @Override
                                    public void success(SubjectWiseAttendanceDropdownListResponse subjectWiseAttendanceDropdownListResponse, Response response) {
                                        // Hides progress before checking the status, so a
                                        // statusCode other than 1 leaves every spinner unchanged
                                        // without any message.
                                        methods.isProgressHide();
                                        if (subjectWiseAttendanceDropdownListResponse.statusCode == 1) {
                                            // Only a first load replaces the class and period
                                            // lists; a class-change load keeps the class spinner,
                                            // so the class the user just picked stays selected.
                                            if (!isClassChanged) {
                                                classList = subjectWiseAttendanceDropdownListResponse.classList;
                                                setClassList(true);
                                                setPeriodNumberList(subjectWiseAttendanceDropdownListResponse.periodNoList);
                                            }

                                            // Both kinds of load replace the division and group
                                            // lists, but only the list for the checked mode is
                                            // shown now; the other is shown when the radio mode
                                            // changes.
                                            divisionList = subjectWiseAttendanceDropdownListResponse.divisionList;
                                            attendanceGroupList = subjectWiseAttendanceDropdownListResponse.attendanceGroupList;

                                            if (rbDivision.isChecked()) {
                                                setDivisionList(divisionList, isClassChanged);
                                            } else {
                                                setAttendenceGroupList(attendanceGroupList);
                                            }

                                            // On the first load neither button is checked, so
                                            // division mode is selected. That fires the radio
                                            // listener, which rebuilds the spinner and resets the
                                            // ids and selections.
                                            if (!rbDivision.isChecked() && !rbAttendanceGroup.isChecked()) {
                                                rbDivision.setChecked(true);
                                            }

                                            // Kept in the field so getAttendanceGroupOnChange can
                                            // find the returned subject's position.
                                            subjectList = subjectWiseAttendanceDropdownListResponse.subjectList;
                                            setSubjectList(subjectWiseAttendanceDropdownListResponse.subjectList);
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
            methods.isProgressHide();
        }
    }

    /**
     * Asks the server which subject goes with the chosen attendance group, using the current
     * attendanceGroupId and classId (0 when no class is chosen in group mode).
     */
    void getAttendanceGroupOnChange() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(this.mActivity);
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).
                        getWebApi_gson_With_Header().
                        getAttendanceGroupOnChange(attendanceGroupId,
                                classId,
                                Long.parseLong(loginResponseTable.getOrgGroupId()),
                                selectedOrgId,
                                "API_TOKEN_PLACEHOLDER",
                                Long.parseLong(loginResponseTable.getUserId()),
                                new Callback<AttendenceGroupOnChangeResponse>() {
                                    @Override
                                    public void success(AttendenceGroupOnChangeResponse attendenceGroupOnChangeResponse, Response response) {
                                        methods.isProgressHide();
                                        if (attendenceGroupOnChangeResponse.statusCode == 1 && attendenceGroupOnChangeResponse.attendanceGroupOnChangeList.size() > 0) {
                                            attendanceGroupOnChangeList = attendenceGroupOnChangeResponse.attendanceGroupOnChangeList;

                                            // Only the first returned entry is used; an empty list
                                            // is not taken in, leaving the subject choice
                                            // unchanged.
                                            long subjectIdFromResponse = attendanceGroupOnChangeList.get(0).subjectId;
                                            // Spinner positions are shifted by one for the
                                            // placeholder, so a subject at list index 2 is
                                            // selected at position 3. The loop does not break, so
                                            // with duplicate ids the last match wins, and the
                                            // selection fires the subject listener, which sets
                                            // subjectId.
                                            for (int i = 0; i < subjectList.size(); i++) {
                                                if (subjectList.get(i).subjectId == subjectIdFromResponse) {
                                                    acsSubject.setSelection(i + 1);
                                                }
                                            }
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
            methods.isProgressHide();
        }
    }

    /**
     * isSelectMode only picks the placeholder text; every call here passes true.
     */
    void setClassList(boolean isSelectMode) {
        if (classList.size() > 0) {
            actvClassLabel.setVisibility(View.VISIBLE);
            acsClass.setVisibility(View.VISIBLE);
            actvNoClassFound.setVisibility(View.GONE);

            List<String> classTitleList = new ArrayList<>();
            if (isSelectMode) {
                classTitleList.add("- Select -");
            } else {
                classTitleList.add("- All -");
            }

            for (int position = 0; position < classList.size(); position++) {
                classTitleList.add(classList.get(position).classTitle);
            }
            ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, classTitleList);
            classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsClass.setAdapter(classAdapter);
            acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // In group mode the placeholder means no class filter (classId 0); in division
                    // mode it means no class yet (classId -1), which isClassIdValid rejects.
                    if (position == 0) {
                        if (rbAttendanceGroup.isChecked()) {
                            setAttendenceGroupList(attendanceGroupList);
                            classId = 0;
                        } else {
                            classId = -1;
                            setDivisionList(divisionList, false);
                        }
                        acsSubject.setSelection(0);
                        acsPeriodNo.setSelection(0);
                        acsAttendanceGroup.setSelection(0);
                    } else {
                        // Position minus one skips the placeholder: position 1 maps to classList
                        // index 0.
                        classId = classList.get(position - 1).classId;
                        className = classList.get(position - 1).classTitle;
                        if (rbDivision.isChecked()) {
                            // Rebuilds the division or group spinner from the current list right
                            // away; the reload below replaces it with the class's data when the
                            // response arrives.
                            setDivisionList(divisionList, false);
                        } else {
                            setAttendenceGroupList(attendanceGroupList);
                        }
                        acsSubject.setSelection(0);
                        acsAttendanceGroup.setSelection(0);
                        // Reloads divisions, groups and subjects for this class without touching
                        // the class or period spinners.
                        getSubjectWiseAttendanceDropdownList(true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            actvClassLabel.setVisibility(View.GONE);
            acsClass.setVisibility(View.GONE);
            actvNoClassFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Division titles are added only when isClassChanged is true and a real class is selected;
     * otherwise the spinner holds only "- Select -", so a division can be picked only after a
     * class.
     */
    void setDivisionList(final List<SubjectWiseAttendanceDropdownListResponse.DivisionList> divisionList, boolean isClassChanged) {
        if (divisionList.size() > 0) {
            actvAttDiv.setVisibility(View.VISIBLE);
            acsAttendanceGroup.setVisibility(View.VISIBLE);
            actvNoAttDivFound.setVisibility(View.GONE);

            List<String> divisionTitleList = new ArrayList<>();
            divisionTitleList.add("- Select -");

            if (isClassChanged && acsClass.getSelectedItemPosition() != 0) {
                for (int position = 0; position < divisionList.size(); position++) {
                    divisionTitleList.add(divisionList.get(position).divisionTitle);
                }
            }

            ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, divisionTitleList);
            classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAttendanceGroup.setAdapter(classAdapter);
            acsAttendanceGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position == 0) {
                        divisionId = 0;
                    } else {
                        // Indexes the list passed in, which this listener captured, matching the
                        // titles added above.
                        divisionId = divisionList.get(position - 1).divisionId;
                        divisionName = divisionList.get(position - 1).divisionTitle;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            // The "not found" state is shown only in division mode, so an empty division list does
            // not hide a spinner that group mode is showing.
            if (rbDivision.isChecked()) {
                actvAttDiv.setVisibility(View.GONE);
                actvNoAttDivFound.setVisibility(View.VISIBLE);
                acsAttendanceGroup.setVisibility(View.GONE);
                actvNoAttDivFound.setText(R.string.actv_noDivisionFound);
            }
        }
    }

    /**
     * Fills the shared spinner with attendance-group titles after a placeholder; unlike divisions,
     * groups are listed whether or not a class is chosen.
     */
    void setAttendenceGroupList(final List<SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList> attendanceGroupLists) {
        if (attendanceGroupLists.size() > 0) {
            List<String> attgruList = new ArrayList<>();
            attgruList.add("- Select -");
            for (int position = 0; position < attendanceGroupLists.size(); position++) {
                attgruList.add(attendanceGroupLists.get(position).title);
            }
            actvAttDiv.setVisibility(View.VISIBLE);
            actvNoAttDivFound.setVisibility(View.GONE);
            acsAttendanceGroup.setVisibility(View.VISIBLE);

            ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, attgruList);
            classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAttendanceGroup.setAdapter(classAdapter);
            acsAttendanceGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position == 0) {
                        attendanceGroupId = 0;
                        // Clears the subject only in group mode, where the subject follows the
                        // chosen group.
                        if (rbAttendanceGroup.isChecked()) {
                            acsSubject.setSelection(0);
                        }

                    } else {
                        attendanceGroupId = attendanceGroupLists.get(position - 1).id;
                        attendanceGroupName = attendanceGroupLists.get(position - 1).title;
                        // Choosing a group asks the server for its subject, which then preselects
                        // the subject spinner.
                        getAttendanceGroupOnChange();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            if (rbAttendanceGroup.isChecked()) {
                actvAttDiv.setVisibility(View.GONE);
                actvNoAttDivFound.setVisibility(View.VISIBLE);
                acsAttendanceGroup.setVisibility(View.GONE);
                actvNoAttDivFound.setText(R.string.actv_noAttendanceGroupRecordFound);
            }
        }
    }

    /**
     * Periods are filled only on a first load, so changing the class keeps the period list and the
     * period already chosen.
     */
    void setPeriodNumberList(final List<SubjectWiseAttendanceDropdownListResponse.PeriodNoList> periodNoLists) {
        if (periodNoLists.size() > 0) {
            List<String> periodNoList = new ArrayList<>();
            periodNoList.add("- Select -");
            for (int position = 0; position < periodNoLists.size(); position++) {
                periodNoList.add(periodNoLists.get(position).title);
            }
            actvPeriodNumberTitle.setVisibility(View.VISIBLE);
            actvNoPeriodNumberFound.setVisibility(View.GONE);
            acsPeriodNo.setVisibility(View.VISIBLE);

            ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, periodNoList);
            classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsPeriodNo.setAdapter(classAdapter);
            acsPeriodNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position == 0) {
                        periodId = 0;
                    } else {
                        periodId = periodNoLists.get(position - 1).id;
                        periodName = periodNoLists.get(position - 1).title;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            actvPeriodNumberTitle.setVisibility(View.GONE);
            actvNoPeriodNumberFound.setVisibility(View.VISIBLE);
            acsPeriodNo.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter, not the field of the same name, is captured by the listener, so positions map
     * to the list given to the latest call.
     */
    void setSubjectList(final List<SubjectWiseAttendanceDropdownListResponse.SubjectList> subjectLists) {
        if (subjectLists.size() > 0) {
            List<String> subjectList = new ArrayList<>();
            subjectList.add("- Select -");
            for (int position = 0; position < subjectLists.size(); position++) {
                subjectList.add(subjectLists.get(position).subjectName);
            }

            ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, subjectList);
            actvSubjectTitle.setVisibility(View.VISIBLE);
            actvNoSubjectFound.setVisibility(View.GONE);
            acsSubject.setVisibility(View.VISIBLE);

            classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsSubject.setAdapter(classAdapter);
            acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position == 0) {
                        // The placeholder clears subjectId, which makes isSubjectValid fail when
                        // Next is tapped.
                        subjectId = 0;
                    } else {
                        subjectId = subjectLists.get(position - 1).subjectId;
                        subjectName = subjectLists.get(position - 1).subjectName;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            // An empty subject list hides the spinner and shows the "not found" text instead.
            actvSubjectTitle.setVisibility(View.GONE);
            actvNoSubjectFound.setVisibility(View.VISIBLE);
            acsSubject.setVisibility(View.GONE);
        }
    }

}
