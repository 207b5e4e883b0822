/*
 * Shows leave requests for the signed-in user, filtered by organisation, date range, leave type,
 * status and employee, and lets the user approve or reject each request. On creation it fetches a
 * configuration flag and the organisation list. Choosing an organisation in the spinner runs
 * callWs, which reads the saved filter from shared preferences (or seeds it with the current
 * month) and then calls getMyLeaveList. The search button loads leave types once and opens a
 * filter dialog; the dialog's apply buttons write the filter back to the same preferences and
 * reload the list. The fields statusId, leaveTypeId, employeeCode, employeeName and selectedOrgId
 * are read by every list request, and destroying the fragment clears the saved filter.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ApproveRejectedRequestResponse;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.LeaveType;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;
import com.obtanor.woodridge.response.myLeave.ConfigrationList;
import com.obtanor.woodridge.response.myTask.GetEmployeeSearchResponse;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The active filter is kept in two places, these fields and the shared preferences file. callWs
 * and the dialog's apply buttons copy values between them, so a change to one key must be made in
 * both places.
 */
public class LeaveListingFragment extends BaseFragment {
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    /**
     * Replaced with a new adapter on every list load that returns rows, so row positions always
     * refer to the latest server list.
     */
    MyLeaveListAdapter adapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    Login_Response_Table userBean;
    /**
     * Set by a row's approve or reject tap just before setApprovedOrRejected runs. The request and
     * its callback both read whichever row it holds at that moment.
     */
    LeaveListResponse leaveBean;

    Animation fab_open;
    boolean isFabOpen = false;

    /**
     * Status ids that are sent to the server and compared in the approval callback. The status
     * spinner maps its positions 2 and 3 to these values.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;

    /**
     * statusId starts at 549, which the status spinner labels Pending, so the first default load
     * asks for pending requests. A leaveTypeId of 0 matches the "- All -" entry.
     */
    long leaveTypeId = 0, statusId = 549;
    /**
     * Stays empty until callLeaveType succeeds with at least one type. onMenuClicked checks its
     * size to decide whether to fetch or to open the dialog straight away.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Sent with every list request. Both stay empty until a dialog apply button copies them from
     * the dialog's text fields.
     */
    String employeeCode = "", employeeName = "";
    /**
     * Filled from the server configuration item in getConfigrationList. It controls whether the
     * apply-with-configuration button appears and which flag that button sends.
     */
    private boolean listingconfigrationvalue = false;
    /**
     * Records which apply button was used last, so callWs repeats the same mode when the
     * organisation changes.
     */
    private boolean isApplyWith = false;

    /**
     * Index 0 holds a synthetic "All" entry with sourceId 0, and orgNameList is filled in the same
     * order. Spinner position i therefore maps to
     * organisationListResponseArrayList.get(i).sourceId.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * 0 selects the synthetic "All" entry, which means no organisation filter.
     */
    private long selectedOrgId = 0;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_listing, container, false);
        ButterKnife.bind(this, view);

        setTitle(R.string.header_leaveListing);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        getConfigrationList();
        getOrganisationList();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_leaveListing);
            getOrganisationList();
        }
    }

    /**
     * The progress indicator is shown before the request and hidden in both callbacks. Any
     * exception thrown while the request is being built is caught and printed here.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                // Any status other than 200 leaves the spinner and both lists
                                // unchanged; the progress indicator is still hidden below.
                                if (response.getStatus() == 200) {
                                    // Both lists are cleared first so that repeated calls, such as
                                    // from onHiddenChanged, do not stack duplicate entries.
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // Prepending "All" with id 0 keeps the spinner positions and
                                    // the response list aligned and gives a no-filter choice.
                                    OrganisationListResponse response1=new OrganisationListResponse();
                                    response1.sourceId=0L;
                                    response1.sourceTitle="All";
                                    response1.sourceTypeId=0L;
                                    response1.sourceTypeTitle="All";
                                    organisationListResponseArrayList.add(response1);
                                    organisationListResponseArrayList.addAll(organisationListResponses);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }
                                    ArrayAdapter<String> organisationAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                    organisationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(organisationAdapter);
                                    // Each selection stores that entry's sourceId and reloads the
                                    // list. For example, position 1 stores the sourceId of the
                                    // first organisation the server returned.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                            callWs();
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        editor.putString("FromDate", "");
        editor.putString("ToDate", "");
        editor.putLong("StatusIdOfLeave", 0);
        editor.putLong("LeaveTypeIdOfLeave", 0);
        editor.commit();

    }

    /**
     * Chooses between a default filter and the saved one, then loads the list. With no saved
     * filter in a 30-day month, the range runs from day 1 to day 30 of the current month,
     * formatted as yyyy-MM-dd.
     */
    void callWs() {
        Calendar calFrom = Calendar.getInstance();
        Calendar calTo = Calendar.getInstance();
        String fromDate, toDate;

        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        //If No search applied then call ws with current month data...
        if (sharedPreferences.getString("FromDate", "").equals("")) {
            // Only the day of the month changes, so the current month and year are kept. Only the
            // date part is formatted afterwards.
            calTo.set(Calendar.DAY_OF_MONTH, calTo.getActualMaximum(Calendar.DAY_OF_MONTH));
            calFrom.set(Calendar.DAY_OF_MONTH, calFrom.getActualMinimum(Calendar.DAY_OF_MONTH));

            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calFrom.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calTo.getTime());

            //If no search applied then we will put default values of search params
            SharedPreferences.Editor editor = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
            // The defaults are saved so that later calls take the else branch. The saved status
            // and type are the current field values, which start at 549 and 0.
            editor.putString("FromDate", fromDate);
            editor.putString("ToDate", toDate);
            editor.putLong("StatusIdOfLeave", this.statusId);
            editor.putLong("LeaveTypeIdOfLeave", this.leaveTypeId);
            editor.commit();
        } else {

            // The saved values overwrite the fields, so the status and type from the last applied
            // filter survive organisation changes and dialog cancels. A missing key reads as 0.
            fromDate = sharedPreferences.getString("FromDate", "");
            toDate = sharedPreferences.getString("ToDate", "");

            statusId = sharedPreferences.getLong("StatusIdOfLeave", 0);
            leaveTypeId = sharedPreferences.getLong("LeaveTypeIdOfLeave", 0);
        }
        // true only after the apply-with-configuration button was used. Any other path, including
        // the first load, sends the flag as 0.
        if (isApplyWith) {
            getMyLeaveList(fromDate, toDate, true);

        } else {
            getMyLeaveList(fromDate, toDate, false);
        }


    }

    @OnClick(R.id.fabSearch)
    public void onMenuClicked(View view) {
        // Leave types are fetched only until the first non-empty result. If the server returns no
        // types, the list stays empty and the next tap fetches again.
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    /**
     * Opens the dialog only on status 200 with at least one leave type. An empty list, another
     * status or a failure leaves the dialog closed.
     */
    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypes, Response response) {
                    methods.isProgressHide();
                    if (response.getStatus() == 200) {
                        if (leaveTypes.size() > 0) {
                            // Keeps the server's list object itself; openFilterDialog and its
                            // spinner listener index into it.
                            leaveTypeList = leaveTypes;
                            openFilterDialog();
                        }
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

    @Override
    public void initializePermissionObj(long role_id, long taskId) {
        permissionBean = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(role_id)).and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();

    }

    //Leave Approved/Reject...
    void setApprovedOrRejected(final long statusId) {
        // Sends the decision for leaveBean together with batch, organisation and user ids taken
        // from userBean. The statusId parameter hides the field of the same name, so the list
        // filter's status is not changed.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Every id string is parsed before the request is sent, so a value that is not a
            // number throws NumberFormatException here, and no request goes out.
            WebApiClient.getInstance(mActivity).getWebApi_gson().leaveApprovedReject(Long.parseLong(userBean.getBatchId()), methods.convertDateFormat(leaveBean.getFromDate()), Long.parseLong(leaveBean.getLeaveId()), "", leaveBean.getLeaveType(), Long.parseLong(leaveBean.getLeaveTypeId()),
                    Double.parseDouble(leaveBean.getNoOfLeave()), Long.parseLong(userBean.getOrgId()), statusId, methods.convertDateFormat(leaveBean.getToDate()), Long.parseLong(leaveBean.getEmployeeId() + ""), Long.parseLong(userBean.getUserSourceId()), new Callback<ApproveRejectedRequestResponse>() {
                        @Override
                        public void success(ApproveRejectedRequestResponse rejectedRequestResponse, Response response) {
                            if (response.getStatus() == 200) {
                                // A response statusId of "1" means the server accepted the change.
                                // Only then is the local row updated, but the server's message is
                                // shown for any 200 reply.
                                if (rejectedRequestResponse.getStatusId().equals("1")) {
                                    // Updates the cached row so the status text and id match the
                                    // decision before the list reloads. Any status other than
                                    // STATUS_APPROVED is recorded as rejected.
                                    if (statusId == STATUS_APPROVED) {
                                        leaveBean.setStatus("Approved");
                                        setActivityLog("Approved", "20538");
                                        leaveBean.setStatusId(statusId + "");
                                    } else {
                                        leaveBean.setStatus("Rejected");
                                        setActivityLog("Rejected", "20538");
                                        leaveBean.setStatusId(statusId + "");
                                    }

                                    leaveBean.setLeaveRemark("");
                                }


                                // The message dialog shows the server's text. Pressing OK re-reads
                                // the configuration flag and reloads the list with the saved
                                // filter.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setMessage(rejectedRequestResponse.getStatusText())
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                getConfigrationList();
                                                callWs();
                                            }
                                        })
                                        .show();
                            } else {
                                // A status other than 200 shows the server's text in a snackbar,
                                // and the progress indicator is hidden in both branches.
                                methods.showSnackbar(mActivity.rl_main, rejectedRequestResponse.getStatusText());
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    void openFilterDialog() {
        // Builds a new dialog on every call. The spinner listeners write leaveTypeId and statusId
        // as soon as the user changes a selection, so those fields keep the change even after
        // Abort, until callWs reloads them from preferences.
        final Dialog dialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_leave_listing, null);
        dialog.setContentView(view);

        // The size is applied after setContentView: full width, with height taken from the
        // content.
        WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(mParams);

        AppCompatSpinner spLeaveType = (AppCompatSpinner) view.findViewById(R.id.acsLeaveType);
        AppCompatSpinner spStatusId = (AppCompatSpinner) view.findViewById(R.id.acsStatus);
        AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        AppCompatEditText acetEmployeeCode = (AppCompatEditText) view.findViewById(R.id.acetEmployeeCode);
        AppCompatEditText acetEmployeeName = (AppCompatEditText) view.findViewById(R.id.acetEmployeeName);
        AppCompatButton acbCriteriaApply = (AppCompatButton) view.findViewById(R.id.acbApplyCriteria);
        AppCompatButton acbAbort = (AppCompatButton) view.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyConfigration = (AppCompatButton) view.findViewById(R.id.acbApplyWithConfigration);
        // The button appears only when the server configuration flag is true, so the handler below
        // always sends true.
        if (listingconfigrationvalue) {
            acbApplyConfigration.setVisibility(View.VISIBLE);
        } else {
            acbApplyConfigration.setVisibility(View.GONE);

        }
        AppCompatImageButton btnSearch = (AppCompatImageButton) view.findViewById(R.id.acibSearchId);

        //Fill spinner for Leave Type...
        ArrayList<String> leaveTypeItems = new ArrayList<>();
        // "- All -" sits at position 0, so spinner position p maps to leaveTypeList index p - 1.
        leaveTypeItems.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            leaveTypeItems.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        ArrayAdapter<String> leaveTypeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, leaveTypeItems);
        leaveTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spLeaveType.setAdapter(leaveTypeAdapter);

        //Fill spinner for Leave Status...
        ArrayList<String> leaveStatusItems = new ArrayList<>();
        // The order is fixed and matches the position checks in the status listener: 0 All, 1
        // Pending, 2 Approved, 3 Rejected.
        leaveStatusItems.add("- All -");
        leaveStatusItems.add("Pending");
        leaveStatusItems.add("Approved");
        leaveStatusItems.add("Rejected");

        ArrayAdapter<String> leaveStatusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, leaveStatusItems);
        leaveStatusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spStatusId.setAdapter(leaveStatusAdapter);
        // The dialog opens with Pending selected, whatever the saved filter is. When the spinner
        // reports this selection, statusId becomes 549.
        spStatusId.setSelection(1);

        // TYPE_NULL keeps the soft keyboard closed, so dates are entered only through the picker
        // opened on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        // Both date fields are prefilled with the first and last day of the current month in
        // dd/MM/yyyy, not with the saved filter.
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.DAY_OF_MONTH, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        minDate.set(Calendar.DAY_OF_MONTH, minDate.getActualMinimum(Calendar.DAY_OF_MONTH));

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(minDate.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(maxDate.getTime()));

        //Leave Type spinner handle Click...
        spLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the type filter. Otherwise, position 2, for example, reads
                // leaveTypeList.get(1) and parses its id as a long.
                if (position == 0) {
                    leaveTypeId = 0;
                } else {
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Leave Status spinner handle Click...
        spStatusId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    //All
                    statusId = 0;
                } else if (position == 1) {
                    //Pending
                    statusId = 549;
                } else if (position == 2) {
                    //Approved
                    statusId = STATUS_APPROVED;
                } else if (position == 3) {
                    //Rejected
                    statusId = STATUS_REJECTED;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //Search Button clicked (If Search details are covered)...
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup runs only for a non-blank code; its result fills and locks the name
                // field.
                if (acetEmployeeCode.getText().toString().trim().length() > 0) {
                    getEmployeeSearch(acetEmployeeCode.getText().toString().trim(), acetEmployeeName);
                }
            }
        });

        // Parses the dd/MM/yyyy text from both fields, converts it to yyyy-MM-dd, saves the whole
        // filter and reloads the list with the configuration flag.
        acbApplyConfigration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Set before parsing, so the flag stays true even if a date fails to parse.
                    isApplyWith = true;
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();
                    //Convert date in yyyy-MM-dd format...
                    Date d = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    String sdfDateFrom = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(d);
                    Date dt = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    String sdfDateTo = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dt);
                    employeeCode = acetEmployeeCode.getText().toString().trim();
                    employeeName = acetEmployeeName.getText().toString().trim();

                    //If Search details are covered then first put search params...
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("FromDate", sdfDateFrom);
                    editor.putString("ToDate", sdfDateTo);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();
                    dialog.dismiss();

                    //CalL WS for getting relevant result...
                    getMyLeaveList(sdfDateFrom, sdfDateTo, listingconfigrationvalue);
                } catch (Exception ee) {
                    // A parse failure closes the dialog and shows the exception message. Nothing
                    // has been saved yet and the list is left as it was.
                    dialog.dismiss();
                    ee.printStackTrace();
                    Toast.makeText(mActivity, "" + ee.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });



        acbCriteriaApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plain apply path always sends the configuration flag as 0, and it clears
                // isApplyWith so later organisation changes do the same.
                isApplyWith = false;
                try {
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();
                    //Convert date in yyyy-MM-dd format...
                    Date d = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    String sdfDateFrom = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(d);
                    Date dt = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    String sdfDateTo = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dt);
                    employeeCode = acetEmployeeCode.getText().toString().trim();
                    employeeName = acetEmployeeName.getText().toString().trim();

                    //If Search details are covered then first put search params...
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
                    editor.putString("FromDate", sdfDateFrom);
                    editor.putString("ToDate", sdfDateTo);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();
                    dialog.dismiss();

                    //CalL WS for getting relevant result...
                    getMyLeaveList(sdfDateFrom, sdfDateTo, false);
                } catch (Exception ee) {
                    dialog.dismiss();
                    ee.printStackTrace();
                    Toast.makeText(mActivity, "" + ee.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Closes the dialog without saving dates or employee fields. Spinner changes have already
        // been written to the fields.
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Each date field passes itself to openDatePicker.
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


        dialog.show();
    }

    /**
     * Sends the organisation id and the typed id as a JSON body. A 200 reply fills the name field,
     * disables it and stores the returned userSourceId in employeeCode. The apply buttons read the
     * code field again, so that stored value is replaced when a filter is applied.
     */
    void getEmployeeSearch(final String UserId, final AppCompatEditText acetEmployeeName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                jsonObject.addProperty("UserIdNo", UserId);
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(jsonObject, new Callback<GetEmployeeSearchResponse>() {
                    @Override
                    public void success(GetEmployeeSearchResponse getEmployeeSearchResponse, Response response) {
                        methods.isProgressHide();
                        // Any other status leaves the name field and employeeCode unchanged, but
                        // the progress indicator is already hidden.
                        if (response.getStatus() == 200) {
                            String msg = "Employee Name : " + getEmployeeSearchResponse.name + "\nUser Id : " + getEmployeeSearchResponse.userSourceId;
                            acetEmployeeName.setText(getEmployeeSearchResponse.name);
                            acetEmployeeName.setEnabled(false);
                            employeeCode = String.valueOf(getEmployeeSearchResponse.userSourceId);
                            // A reply without a name tells the user that no employee matched the
                            // id they typed.
                            if (getEmployeeSearchResponse.name == null) {
                                String message = "No detail available with this id : " + UserId;
                                common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", message, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null);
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
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Dates come from the arguments, but organisation, type, status and employee come from the
     * fields, so callers must set those fields first. The boolean is sent as 1 or 0.
     */
    void getMyLeaveList(String fromDate, String toDate, final boolean isListingconfigrationvalue) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveListing(selectedOrgId,Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserId()), leaveTypeId, fromDate, toDate, Long.parseLong(userBean.getOrgGroupBatchId()), employeeCode, employeeName, statusId, isListingconfigrationvalue ? 1 : 0, new Callback<List<LeaveListResponse>>() {
                    @Override
                    public void success(List<LeaveListResponse> leaveListResponses, Response response) {
                        if (response.getStatus() == 200) {
                            // Only a non-empty 200 reply shows rows. An empty list or another
                            // status shows the no-data view, while a failure leaves whatever was
                            // on screen.
                            if (leaveListResponses.size() > 0) {
                                rvLeaveList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                adapter = new MyLeaveListAdapter(leaveListResponses);
                                rvLeaveList.setAdapter(adapter);
                            } else {
                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvLeaveList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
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
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Holds the server's list directly, so delete and the row listeners change the same list the
     * fragment loaded.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> responseList) {
            this.listResponseList = responseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false));
            return viewHolder;
        }

        /**
         * Removes the row and redraws the whole list. Listeners rebound by onBindViewHolder then
         * pick up the shifted positions.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();

        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvEmployeeName.setText(listResponseList.get(position).getEmployeeName());
            holder.actvEmployeeCode.setText(listResponseList.get(position).getEmployeeCode());
            holder.actvFromDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());
            // An empty actor name hides the whole "action by" row rather than showing a blank
            // label.
            if (listResponseList.get(position).getActionByEmployee().equalsIgnoreCase("")) {
                holder.llActionBy.setVisibility(View.GONE);

            } else {
                holder.llActionBy.setVisibility(View.VISIBLE);
                holder.actvactionby.setText(listResponseList.get(position).getActionByEmployee());
            }

            // A pending row shows both buttons, so a recycled view is reset whatever row it
            // showed before. A status matching none of the three keeps the recycled view's state.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.r1));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.btnApprove.setVisibility(View.VISIBLE);
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.btnApprove.setVisibility(View.GONE);

            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.GONE);
                holder.btnApprove.setVisibility(View.VISIBLE);

            }
            holder.actvStatus.setText(listResponseList.get(position).getStatus());

            holder.btnApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row before the request, because setApprovedOrRejected and
                    // its callback read it from leaveBean.
                    leaveBean = listResponseList.get(position);
                    setApprovedOrRejected(STATUS_APPROVED);

                }
            });

            holder.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leaveBean = listResponseList.get(position);
                    setApprovedOrRejected(STATUS_REJECTED);
                }
            });

            //Card Clicked...
            holder.cvLeaveInfo.setOnClickListener(new View.OnClickListener() {
                // Opens the detail screen for the row, passing the row and its employee code, and
                // pushes it on top of this fragment.
                @Override
                public void onClick(View v) {
                    LeaveListingDetailFragment leaveListingDetailFragment = new LeaveListingDetailFragment();
                    leaveListingDetailFragment.setArguments(listResponseList.get(position), listResponseList.get(position).getEmployeeCode());
                    mActivity.pushFragmentDontIgnoreCurrent(leaveListingDetailFragment, 3);
                }
            });


        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * ButterKnife fills these views in the constructor, so every field is set before
             * onBindViewHolder runs.
             */
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.btnApprove)
            ImageView btnApprove;

            @BindView(R.id.btnReject)
            ImageView btnReject;

            @BindView(R.id.actvactionby)
            AppCompatTextView actvactionby;

            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;

            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;

            @BindView(R.id.llActionBy)
            LinearLayout llActionBy;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }




    /**
     * Reads the server configuration list and sets listingconfigrationvalue from the first item
     * whose key matches. Called on creation and again after each approve or reject OK. If no key
     * matches, or the status code is not 1, the flag keeps its earlier value.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<ConfigrationList>() {
                    @Override
                    public void success(ConfigrationList pullRefreshResponse, Response response) {
                        methods.isProgressHide();
                       if(pullRefreshResponse.statusCode == 1) {
                           if(pullRefreshResponse.myTimeTableList.size() > 0) {
                               for (int i = 0; i < pullRefreshResponse.myTimeTableList.size(); i++) {
                                   if (pullRefreshResponse.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sHrm.IsApproveEmployeeLeaveByHierarchy")) {
                                       // Boolean.parseBoolean returns true only for "true" in any
                                       // letter case. A value such as "1" gives false.
                                       boolean listing_configration_value = Boolean.parseBoolean((pullRefreshResponse.myTimeTableList.get(i).ItemValue));
                                       listingconfigrationvalue = listing_configration_value;
                                       break;
                                   }
                               }
                           }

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
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }






}
