/*
 * Fragment screen where the user picks a date, an organisation and a department before moving on
 * to the employee register screen. On view creation it shows today's date and starts two server
 * requests: one for the organisation list and one for the department, leave, period and reason
 * lists. Picking an organisation stores its id and fetches the dropdown data again for that id,
 * which rebuilds the department list and resets the chosen department. The arrow buttons and a
 * date picker change the date, and the text of the date label is the only place that date is kept;
 * it is parsed and rewritten with the same format each time. The Next button requires a nonzero
 * organisation id and hands the department, the three other lists, the date text and the
 * organisation id to EmployeeregisterFragment.
 */
package com.obtanor.woodridge.Fragments;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GetEmployeeDropdownList;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeedropdownlistFragment extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in onViewCreated and are null before that
     * call.
     */
    @BindView(R.id.ibPreviousDropDown)
    AppCompatImageView ibPreviousDropDown;
    @BindView(R.id.ibNextDropDown)
    AppCompatImageView ibNextDropDown;
    @BindView(R.id.tvDateDropDown)
    PoppinsRegAppCompatTextView tvDateDropDown;
    @BindView(R.id.spnOrganization)
    Spinner spnOrganization;
    @BindView(R.id.spnDepartment)
    Spinner spnDepartment;
    @BindView(R.id.spnStatusDropDown)
    Spinner spnStatusDropDown;
    @BindView(R.id.btn_nextDropDown)
    AppCompatButton btn_nextDropDown;


    /**
     * RepeatCount is set back to empty on every date change, both from the picker and from the
     * arrows.
     */
    String RepeatCount = "", orgId = "";
    /**
     * sdf0 is the label format: for example, the 5th of March 2024 shows as "05 Mar, 2024". Every
     * handler parses the label back with sdf0, so any text written to the label must use this
     * format.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy"),
            sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Index 0 holds a "-Select-" placeholder with sourceId 0, and orgNameList is built in the same
     * order, so a spinner position indexes this list directly.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Set by the department spinner's listener and reset to null whenever new dropdown data
     * arrives, so both stay null until a department selection is made after the latest response.
     */
    private String deptId;
    private String deptName;

    /**
     * All four lists are cleared and refilled by getdropdownData, each with a placeholder whose id
     * is "0" at index 0 and the server's entries after it.
     */
    ArrayList<GetEmployeeDropdownList.DepartmentDropDownList> departmentDropDownList = new ArrayList<>();
    ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownList = new ArrayList<>();
    ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownList = new ArrayList<>();
    ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownList = new ArrayList<>();
    /**
     * 0 means that no organisation is chosen, and the "-Select-" row also maps to 0; Next refuses
     * to proceed while the value is 0.
     */
    private long selectedOrgId = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Employee Attendance", 2);
        mActivity.hideTitleBar(false);

        // Starts on today's date; the arrows and the date picker both read this text back as their
        // starting point.
        tvDateDropDown.setText(sdf0.format(new Date()));

        // Both requests start here without waiting for each other, so the first dropdown request
        // is made with selectedOrgId still 0.
        getOrganisationList();
        getdropdownData();

        // Argument 1 moves the date one day forward; any other value moves it one day back.
        ibNextDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextDate(1);
            }
        });
        ibPreviousDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextDate(0);
            }
        });
        tvDateDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog();

            }
        });

        btn_nextDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the organisation is checked; the department may still be null here if no
                // department selection has been made.
                if (selectedOrgId == 0) {
                    methods.showSnackbar(mActivity.rl_main, "Please select Organization");
                } else {
                    EmployeeregisterFragment employeeregisterFragment = new EmployeeregisterFragment();
                    // The date is passed as the displayed sdf0 text, not as a Date, and the
                    // organisation id is passed as a decimal string.
                    employeeregisterFragment.setArgument(deptId, deptName,leaveDropDownList,periodDropDownList,reasonDropDownList,tvDateDropDown.getText().toString(), String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(employeeregisterFragment, 3);
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_employeedropdownlist, container, false);
        return view;
    }

    /**
     * Opens a date picker preset to the date shown in the label and writes the picked date back in
     * sdf0 form. If the label cannot be parsed, the exception is printed and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar calSelect = Calendar.getInstance();
                    // Calendar and DatePicker both use zero-based months, so monthOfYear is passed
                    // unchanged; March arrives as 2.
                    calSelect.set(year, monthOfYear, dayOfMonth);
                    tvDateDropDown.setText(sdf0.format(calSelect.getTime()));
                    RepeatCount = "";
                    orgId.equalsIgnoreCase("");
                }

            };
            //set date
            Calendar cal = Calendar.getInstance();
            Date shownDate = sdf0.parse(tvDateDropDown.getText().toString());
            cal.setTime(shownDate);
            // The dialog starts on the year, month and day taken from the parsed label, so
            // reopening it shows the last chosen date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setNextDate(int index) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Calendar.add carries over month and year boundaries: for example, "31 Dec, 2023"
            // plus one day becomes "01 Jan, 2024", and "01 Mar, 2024" minus one day becomes "29
            // Feb, 2024".
            calendar.setTime(sdf0.parse(tvDateDropDown.getText().toString()));
            if (index == 1) {
                calendar.add(Calendar.DATE, 1);
            } else {
                calendar.add(Calendar.DATE, -1);
            }
            // Any parse failure above skips this update, so the label keeps its old text.
            Date d = new Date(calendar.getTimeInMillis());
            tvDateDropDown.setText(sdf0.format(d));
            RepeatCount = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the organisations for the logged-in user and fills the organisation spinner. The
     * group id and user id are stored as strings and parsed to long, so a non-numeric value throws
     * NumberFormatException, which the outer catch prints. Without a connection, only a snackbar
     * is shown.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                // The lists are rebuilt only on HTTP 200, but the progress
                                // indicator is hidden on either path.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    // The placeholder goes in first so that spinner position 0
                                    // stands for "nothing chosen" and yields id 0.
                                    OrganisationListResponse response1 = new OrganisationListResponse();
                                    response1.sourceId = 0;
                                    response1.sourceTitle = "-Select-";
                                    response1.sourceTypeId = 0;
                                    response1.sourceTypeTitle = "-Select-";
                                    organisationListResponseArrayList.add(response1);

                                    organisationListResponseArrayList.addAll(organisationListResponses);
                                    // Names are copied from the combined list, so with 3
                                    // organisations from the server orgNameList holds 4 entries,
                                    // and position 2 is the server's second organisation.
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, orgNameList);
                                    adapter.setDropDownViewResource(R.layout.spinner_rows);
                                    spnOrganization.setAdapter(adapter);
                                    spnOrganization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                            // Every selection, including the placeholder, triggers
                                            // a new dropdown request for the chosen id, and that
                                            // request discards the department chosen before.
                                            selectedOrgId = organisationListResponseArrayList.get(arg2).sourceId;
                                            getdropdownData();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> arg0) {
                                        }
                                    });
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error is handed to the activity's errorType, and the
                                // progress indicator is then hidden so it does not stay on screen.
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
     * Fetches the department, leave, period and reason lists for selectedOrgId and rebuilds the
     * department spinner. It shows a progress indicator that both callbacks hide, and does nothing
     * but show a snackbar when offline.
     */
    void getdropdownData() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .employeeDropDownListGet(
                                String.valueOf(selectedOrgId),
                                new Callback<GetEmployeeDropdownList>() {

                                    @Override
                                    public void success(
                                            GetEmployeeDropdownList drop,
                                            Response response) {
                                        // Hidden before any processing, so it is gone whichever
                                        // branch follows.
                                        methods.isProgressHide();

                                        // Everything is reset before the status is checked, so an
                                        // error status or an empty department list leaves the
                                        // spinner without an adapter and deptId null.
                                        departmentDropDownList.clear();
                                        leaveDropDownList.clear();
                                        periodDropDownList.clear();
                                        reasonDropDownList.clear();
                                        spnDepartment.setAdapter(null);
                                        deptId = null;
                                        deptName = null;

                                        // A StatusCode of 1 means success; any other value shows
                                        // the server's Message in a dialog instead.
                                        if (drop.StatusCode == 1) {


                                            // "All", with id "0", is always placed at index 0 of
                                            // the department list, ahead of the server's
                                            // departments.
                                            GetEmployeeDropdownList.DepartmentDropDownList empty = new GetEmployeeDropdownList.DepartmentDropDownList();
                                            empty.departmentId = "0";
                                            empty.departmentName = "All";
                                            departmentDropDownList.add(empty);

                                            // When the server returns no departments, the leave,
                                            // period and reason lists stay empty too, and the
                                            // spinner is left empty.
                                            if (drop.departmentDropDownList.size() > 0) {
                                                departmentDropDownList.addAll(drop.departmentDropDownList);



                                                // The names come from the combined list, so position
                                                // 0 shows "All" and each spinner position matches
                                                // the same index in departmentDropDownList.
                                                List<String> strings = new ArrayList<>();

                                                for (int i = 0; i < departmentDropDownList.size(); i++) {
                                                    strings.add(departmentDropDownList.get(i).departmentName);
                                                }


                                                // Each of the leave, period and reason lists gets a
                                                // "---Select---" entry with id "0" first; for
                                                // example, 3 leave types from the server give a
                                                // 4-entry list.
                                                GetEmployeeDropdownList.LeaveDropDownList emptyLeave = new GetEmployeeDropdownList.LeaveDropDownList();
                                                emptyLeave.leaveId = "0";
                                                emptyLeave.leaveType = "---Select---";
                                                leaveDropDownList.add(emptyLeave);
                                                if (drop.leaveDropDownList.size() > 0) {
                                                    leaveDropDownList.addAll(drop.leaveDropDownList);
                                                }

                                                GetEmployeeDropdownList.PeriodDropDownList emptyPeriod = new GetEmployeeDropdownList.PeriodDropDownList();
                                                emptyPeriod.periodId = "0";
                                                emptyPeriod.periodTitle = "---Select---";
                                                periodDropDownList.add(emptyPeriod);
                                                if (drop.periodDropDownList.size() > 0) {
                                                    periodDropDownList.addAll(drop.periodDropDownList);
                                                }

                                                GetEmployeeDropdownList.ReasonDropDownList emptyReason = new GetEmployeeDropdownList.ReasonDropDownList();
                                                emptyReason.reasonId = "0";
                                                emptyReason.reasonTitle = "---Select---";
                                                reasonDropDownList.add(emptyReason);
                                                if (drop.reasonDropDownList.size() > 0) {
                                                    reasonDropDownList.addAll(drop.reasonDropDownList);
                                                }



                                                if (drop.departmentDropDownList.size() > 0) {
                                                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, strings);
                                                    adapter.setDropDownViewResource(R.layout.spinner_rows);
                                                    spnDepartment.setAdapter(adapter);
                                                }
                                                // The listener copies the id and name from the row
                                                // at the selected position, so choosing "All" sets
                                                // deptId to "0" and deptName to "All".
                                                spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                                        deptId = departmentDropDownList.get(arg2).departmentId;
                                                        deptName = departmentDropDownList.get(arg2).departmentName;
                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> arg0) {
                                                    }
                                                });
                                            }

                                        } else {

                                            // The lists were already cleared above, so after this
                                            // dialog the department spinner stays empty until
                                            // another organisation is picked.
                                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                    .setMessage(drop.Message)
                                                    .setPositiveButton("Ok",
                                                            new DialogInterface.OnClickListener() {

                                                                @Override
                                                                public void onClick(DialogInterface dialog,
                                                                                    int which) {

                                                                    dialog.dismiss();
                                                                }
                                                            }).show();

                                        }


                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure, only the progress indicator is hidden;
                                        // nothing is cleared, so the lists keep whatever the
                                        // previous successful response left.
                                        methods.isProgressHide();
                                    }
                                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No request is sent while offline, so the spinners keep their current contents.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }
}
