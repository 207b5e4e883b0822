/*
 * Builds the employee's leave form on top of LeaveRequestFrangment, adding leave type, period,
 * times, reason picker and available leave. For an edit, setArguments must run before
 * onCreateView, because initView picks the attachment adapter from leaveId and onCreateView
 * pre-fills only when leaveBean is set. onCreateView starts the asynchronous lookups for leave
 * types, reasons and, when editing, attachments. Each leave type selection fetches the available
 * leave, which is stored for the submit. The base onClick sends Submit through the isValidData
 * override, which calls the base checks first, and then through submitLeave, which builds the JSON
 * body from the fields and the shared leaveId and uniqueText.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.api.WebApi;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CreateLeaveResponse;
import com.obtanor.woodridge.response.DeleteLeaveAttachmentRequest;
import com.obtanor.woodridge.response.LeaveAttachmentResponse;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.LeaveReasonType;
import com.obtanor.woodridge.response.LeaveType;
import com.obtanor.woodridge.response.myLeave.DeleteLeaveAttachmentResponse;
import com.obtanor.woodridge.response.myLeave.GetEmployeeAvailableLeaveResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * An employee's leave application, new or (after setArguments) an edit of a pending one: leave
 * type with the leave still available, full or half day (with times), dates, reason (picked from
 * the reason master or typed) and attachments. It is LeaveRequestFrangment's form with these
 * fields added, saved through createorupdateemployeeleave.
 */
public class CreateMyLeaveFragment extends LeaveRequestFrangment {

    /**
     * The position in this array plus one is the LeavePeriodId that is sent: 1 is Full Day, 2
     * First Half, 3 Second Half. Position 0 is the only full-day entry, so the period listener,
     * isValidData, getNoOfDays and submitLeave all treat position > 0 as a half day.
     */
    static final String[] LEAVE_PERIODS = {"Full Day", "First Half", "Second Half"};

    AppCompatSpinner acsLeaveType, acsLeavePeriod, acsLeaveReason;
    AppCompatEditText etFromTime, etToTime;
    View llTime;
    TextView actvAvailableLeave;
    LeaveListResponse leaveBean;
    /**
     * Stays empty until getLeaveTypes succeeds; its indexes match acsLeaveType's positions, so
     * submitLeave reads the chosen type by spinner position, and isValidData refuses to submit
     * while the list is empty.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * The server's text for the selected type, shown as is and sent unchanged as AvailableLeave;
     * "0" until the first answer arrives.
     */
    String availableLeave = "0";

    public CreateMyLeaveFragment() {
        // Points UploadFileAsync at the employee upload endpoint instead of the student default
        // set on the field.
        uploadPath = "/api/employee/uploadleaveattachment";
    }

    /**
     * Overloads Fragment.setArguments(Bundle) and only fills fields; leaveId becomes the saved id,
     * so uploads and deletes refer to that leave.
     */
    public void setArguments(LeaveListResponse leaveBean) {
        this.leaveBean = leaveBean;
        leaveId = leaveBean.getLeaveId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView binds the shared views, creates a fresh uniqueText and picks the edit adapter
        // when leaveId is set; the title follows whether a leave is being edited.
        View view = initView(inflater.inflate(R.layout.fragment_create_my_leave, container, false),
                leaveBean == null ? "Apply Leave" : "Edit Leave");
        acsLeaveType = (AppCompatSpinner) view.findViewById(R.id.acsLeaveType);
        acsLeavePeriod = (AppCompatSpinner) view.findViewById(R.id.acsLeavePeriod);
        acsLeaveReason = (AppCompatSpinner) view.findViewById(R.id.acsLeaveReason);
        etFromTime = (AppCompatEditText) view.findViewById(R.id.etFromTime);
        etToTime = (AppCompatEditText) view.findViewById(R.id.etToTime);
        llTime = view.findViewById(R.id.llTime);
        actvAvailableLeave = (TextView) view.findViewById(R.id.actvAvailableLeave);
        etFromTime.setOnClickListener(this);
        etToTime.setOnClickListener(this);

        acsLeavePeriod.setAdapter(new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, LEAVE_PERIODS));
        acsLeavePeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The from and to times are shown only for the two half-day periods.
                llTime.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (leaveBean != null) {
            txtFromDate.setText(methods.convertDateFormat3(leaveBean.getFromDate()));
            txtToDate.setText(methods.convertDateFormat3(leaveBean.getToDate()));
            txtLeaveRequest.setText(leaveBean.getLeaveReason());
            etFromTime.setText(leaveBean.getFromTime());
            etToTime.setText(leaveBean.getToTime());
            // Maps LeavePeriodId 1..3 to positions 0..2; e.g. "2" gives position 1, First Half,
            // and 0 or less falls back to Full Day. A non-numeric id makes parseInt throw.
            acsLeavePeriod.setSelection(Math.max(0, Integer.parseInt(leaveBean.getLeavePeriodId()) - 1));
            // Only a saved leave can have attachments on the server to list.
            getAttachmentList();
        }
        // Both requests are asynchronous; the leave type answer also drives getAvailableLeave
        // through the spinner's selection listener.
        getLeaveTypes();
        getLeaveReasons();
        return view;
    }

    @Override
    public void onClick(View v) {
        // The time fields open a time picker; dates, the attachment card and Submit are handled by
        // the base onClick.
        if (v == etFromTime || v == etToTime) openTimePicker((AppCompatEditText) v);
        else super.onClick(v);
    }

    @Override
    boolean isValidData() {
        // The base checks dates and reason first, so its message is the one shown when those are
        // missing.
        if (!super.isValidData()) return false;
        // An empty list also covers a type request that has not answered, has failed or returned
        // no types.
        if (leaveTypeList.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select the leave type");
        } else if (acsLeavePeriod.getSelectedItemPosition() > 0 && (etFromTime.getText().length() == 0 || etToTime.getText().length() == 0)) {
            methods.showSnackbar(mActivity.rl_main, "Please select the from and to times");
        } else {
            return true;
        }
        return false;
    }

    void getLeaveTypes() {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(userBean.getOrgId(), new Callback<List<LeaveType>>() {
            @Override
            public void success(List<LeaveType> leaveTypes, Response response) {
                // Replaced by the server's list so list indexes and spinner positions line up.
                leaveTypeList = leaveTypes;
                List<String> titles = new ArrayList<>();
                int selected = 0;
                for (int i = 0; i < leaveTypes.size(); i++) {
                    titles.add(leaveTypes.get(i).getLeaveTypeTitle());
                    // When editing, preselects the saved type; if no id matches, the first type
                    // stays selected.
                    if (leaveBean != null && leaveTypes.get(i).getLeaveTypeId().equals(leaveBean.getLeaveTypeId())) selected = i;
                }
                acsLeaveType.setAdapter(new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles));
                acsLeaveType.setSelection(selected);
                // Each selection refreshes the available leave shown and later sent with the
                // leave.
                acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        getAvailableLeave(leaveTypeList.get(position).getLeaveTypeId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    void getAvailableLeave(String leaveTypeId) {
        // All four ids are parsed to long on the UI thread; a non-numeric one throws
        // NumberFormatException before any request is made.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getEmployeeAvailableLeave(Long.parseLong(userBean.getBatchId()),
                Long.parseLong(leaveTypeId), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getUserSourceId()),
                new Callback<GetEmployeeAvailableLeaveResponse>() {
                    @Override
                    public void success(GetEmployeeAvailableLeaveResponse availableLeaveResponse, Response response) {
                        availableLeave = availableLeaveResponse.avilableLeave;
                        actvAvailableLeave.setText(availableLeave);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The reason master fills the reason text, which can still be edited.
     */
    void getLeaveReasons() {
        // Reasons are looked up by org group, while leave types use the org id.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveReasonMaster(userBean.getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
            @Override
            public void success(final List<LeaveReasonType> leaveReasonTypes, Response response) {
                List<String> titles = new ArrayList<>();
                // The placeholder at position 0 means reason item i sits at spinner position i +
                // 1.
                titles.add("- Select -");
                for (LeaveReasonType leaveReasonType : leaveReasonTypes) titles.add(leaveReasonType.getLeaveReasonTitle());
                acsLeaveReason.setAdapter(new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles));
                acsLeaveReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The placeholder leaves the text untouched; any real pick overwrites what
                        // was typed, which can then still be edited.
                        if (position > 0) txtLeaveRequest.setText(leaveReasonTypes.get(position - 1).getLeaveReasonTitle());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    void getAttachmentList() {
        // Called only when editing, so leaveId is the saved leave's id.
        WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentList(userBean.getOrgGroupId(), leaveId, "",
                new Callback<List<LeaveAttachmentResponse>>() {
                    @Override
                    public void success(List<LeaveAttachmentResponse> attachments, Response response) {
                        for (LeaveAttachmentResponse attachment : attachments) {
                            // The name drives the row; the server path is kept by name so
                            // AttachmentEditAdapter can open it. With duplicate names, the map
                            // keeps the last path.
                            attachmentList.add(attachment.getFullFileName());
                            savedFilePaths.put(attachment.getFullFileName(), attachment.getFilePath());
                        }
                        rvAttachment.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * A half day counts 0.5; a full-day leave counts every day from the from date to the to date.
     */
    double getNoOfDays() {
        // Any half-day period counts 0.5 whatever the dates.
        if (acsLeavePeriod.getSelectedItemPosition() > 0) return 0.5;
        try {
            // Both fields are parsed as dd/MM/yyyy. Rounding absorbs a daylight-saving hour, and
            // the + 1 counts both end days: from the 1st to the 3rd gives 172800000 ms, 2.0 days,
            // 3 days in total.
            long millis = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtToDate.getText().toString()).getTime()
                    - SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtFromDate.getText().toString()).getTime();
            return Math.round(millis / 86400000.0) + 1;
        } catch (Exception e) {
            e.printStackTrace();
            // An unparsable field falls back to one day; isValidData has normally ensured both
            // dates are set.
            return 1;
        }
    }

    @Override
    void submitLeave() {
        boolean halfDay = acsLeavePeriod.getSelectedItemPosition() > 0;
        JsonObject reqBody = new JsonObject();
        reqBody.addProperty("OrgId", userBean.getOrgId());
        reqBody.addProperty("AvailableLeave", availableLeave);
        reqBody.addProperty("BatchId", userBean.getBatchId());
        reqBody.addProperty("FromDate", serverDate(txtFromDate));
        reqBody.addProperty("ToDate", serverDate(txtToDate));
        // Times are sent only for a half day; a full day sends empty strings even if the fields
        // still hold times from an edited leave.
        reqBody.addProperty("FromTime", halfDay ? etFromTime.getText().toString() : "");
        reqBody.addProperty("ToTime", halfDay ? etToTime.getText().toString() : "");
        // "0" for a new leave, otherwise the id from setArguments, the same id the uploads
        // carried.
        reqBody.addProperty("LeaveId", leaveId);
        reqBody.addProperty("LeaveReson", txtLeaveRequest.getText().toString().trim());
        // E.g. Second Half, at position 2, is sent as "3".
        reqBody.addProperty("LeavePeriodId", String.valueOf(acsLeavePeriod.getSelectedItemPosition() + 1));
        // isValidData has ensured the list is non-empty, so the selected position indexes into it.
        reqBody.addProperty("LeaveTypeId", leaveTypeList.get(acsLeaveType.getSelectedItemPosition()).getLeaveTypeId());
        reqBody.addProperty("NoOfDays", getNoOfDays());
        // The report date is the device's current day in yyyy-MM-dd form.
        reqBody.addProperty("ReportDate", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(new Date()));
        // A new leave is sent as Pending; an edit keeps its status.
        reqBody.addProperty("StatusId", leaveBean == null ? WebApi.PENDING_LEAVE : leaveBean.getStatusId());
        // The same uniqueText the uploads carried, linking files uploaded on this screen to the
        // leave being saved.
        reqBody.addProperty("UniqueText", uniqueText);
        reqBody.addProperty("UserId", userBean.getUserId());
        reqBody.addProperty("UserSourceId", userBean.getUserSourceId());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().createOrUpdateEmpLeave_New(reqBody, new Callback<CreateLeaveResponse>() {
            @Override
            public void success(CreateLeaveResponse createLeaveResponse, Response response) {
                methods.isProgressHide();
                // A statusId of "1" logs the action, shows the server text and closes the form;
                // any other status leaves the form open for correction.
                if ("1".equals(createLeaveResponse.statusId)) {
                    setActivityLog(leaveBean == null ? "Create" : "Update", "20983");
                    methods.showSnackbar(mActivity.rl_main, createLeaveResponse.statusText);
                    mActivity.onBackPressed();
                } else {
                    methods.showSnackbar(mActivity.rl_main, createLeaveResponse.statusText);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    @Override
    void deleteAttachment(final int position) {
        // The employee delete posts a one-element JSON array of this request object, unlike the
        // student delete's separate parameters.
        DeleteLeaveAttachmentRequest deleteRequest = new DeleteLeaveAttachmentRequest();
        deleteRequest.setLeaveId(leaveId);
        deleteRequest.setFullFileName(attachmentList.get(position));
        // Integer.valueOf throws if the org group id is not numeric.
        deleteRequest.setOrgGroupId(Integer.valueOf(userBean.getOrgGroupId()));
        deleteRequest.setUniqueText(uniqueText);
        JsonArray attachmentArray = new JsonArray();
        attachmentArray.add(new Gson().toJsonTree(deleteRequest));
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteMyLeaveAttachemnt(attachmentArray, new Callback<DeleteLeaveAttachmentResponse>() {
            @Override
            public void success(DeleteLeaveAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                // The row is removed only after the server confirms the delete.
                if ("1".equals(deleteResponse.statusId)) removeAttachment(position);
                else methods.showSnackbar(mActivity.rl_main, deleteResponse.statusText);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
