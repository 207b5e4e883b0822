/*
 * Collects leave-search filters (employee ID and name, leave type, leave status and a from/to date
 * range) and passes them to a listing fragment as a LeaveSearchRequest. When the view is created,
 * leave types for the logged-in user's organisation are fetched from the web API. They are stored
 * in the local DBFlow table, replacing that organisation's earlier rows, and then read back into
 * listLeaveType. The two picker dialogs store the chosen id in LeaveTypeVal or Leave_status_Value
 * and put its title on the button, and the search icon looks up an employee by ID to fill the name
 * and UserSourceId. setSearch only reads this state, so a filter takes effect only after its
 * picker or lookup has run; the clear button resets it.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmployeeInfo_Response;
import com.obtanor.woodridge.response.LeaveSearchRequest;
import com.obtanor.woodridge.response.LeaveStatus;
import com.obtanor.woodridge.response.LeaveType;
import com.obtanor.woodridge.response.LeaveType_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingSearchFragment_Old extends BaseFragment implements View.OnClickListener {

    /**
     * Fragments recreated by Android need a public no-argument constructor; arguments travel in
     * the Bundle set by newInstance.
     */
    public LeaveListingSearchFragment_Old() {
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Cached in initComponent so onClick can read the organisation id without another lookup.
     */
    Login_Response_Table login_response_table = null;
    private String mParam1;
    private String mParam2;

    @BindView(R.id.edt_id_no)
    EditText edt_id_no;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.btn_clear)
    Button btn_clear;
    @BindView(R.id.btnStatus)
    Button btnStatus;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.edt_name)
    EditText edt_name;


    /**
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LeaveListingSearchFragment_Old.
     */
    public static LeaveListingSearchFragment_Old newInstance(String param1, String param2) {
        // Parameters go into the arguments Bundle rather than fields so they survive recreation;
        // onCreate reads them back.
        LeaveListingSearchFragment_Old fragment = new LeaveListingSearchFragment_Old();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the bare constructor; mParam1 and mParam2 then
        // stay null.
        if (getArguments()!= null){
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_search2,container, false);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which attaches listeners to iv_search and
        // edt_id_no and would hit null fields otherwise.
        ButterKnife.bind(this,view);
        initComponent();
        setTitle();
        // The fetch is asynchronous, so listLeaveType stays as initialised until the success
        // callback reloads it from the table.
        callLeaveType();
        // setBtnLeaveStatus reads this list both to build its dialog and to map the checked
        // position back to a status id.
        listLeaveStatus = new LeaveStatus().getLeaveStatus();

    }

    /**
     * Replaced wholesale by loadLeaveType; setClassList indexes into it by dialog position, so its
     * order must match the arrays built from it.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    void callLeaveType() {
        // Captured as final so the callback deletes, stamps and reloads rows for the same
        // organisation the request was made for.
        final String OrgId = common_methods.getLoginUser(mActivity).getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(common_methods.getLoginUser(mActivity).getOrgId(),
                    new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> leaveTypeList, Response response2) {
                            System.out.println("LeaveCreateFragment.success==" + leaveTypeList);
                            // Old rows for this organisation are deleted before saving, so types
                            // the server no longer returns don't linger; a null list leaves the
                            // organisation with no rows.
                            new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();
                            if (leaveTypeList != null) {
                                for (int i = 0; i < leaveTypeList.size(); i++) {
                                    LeaveType leaveType = leaveTypeList.get(i);
                                    // Each row is stamped with OrgId so the OrgId-filtered delete
                                    // and the select in loadLeaveType find it.
                                    leaveType.setOrgId(OrgId);
                                    leaveType.save();
                                }
                                }
                            // Reads back from the table instead of using leaveTypeList, so
                            // listLeaveType holds the saved rows.
                            loadLeaveType();
                            mActivity.hideProgressDialog();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure listLeaveType is not reloaded and keeps its previous
                            // contents.
                            mActivity.hideProgressDialog();
                            mActivity.errorType(error);
                            mActivity.hideProgressDialog();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void loadLeaveType(){
        final String OrgId = common_methods.getLoginUser(mActivity).getOrgId();
        // Only rows stamped with the current user's organisation are returned.
        listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).queryList();
        System.out.println("listLeaveType==" + listLeaveType);
        }

    public void initComponent(){
        login_response_table = common_methods.getLoginUser(mActivity);
        iv_search.setOnClickListener(this);
        edt_id_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                edt_name.setText("");
                UserSourceId="";
            }
        });

    }

    @OnClick(R.id.btn_clear)
    public void clearAllData(){
        // Clearing the ID fires the TextWatcher, which also resets UserSourceId; that is why it
        // isn't cleared here.
        edt_id_no.setText("");
        edt_name.setText("");
        btnFromDate.setText("");
        btnToDate.setText("");
        btnLeaveType.setText("");
        btnStatus.setText("");
        Leave_status_Value="";
        LeaveTypeVal="";
    }
    @OnClick(R.id.btn_search)
    void setSearch(){
        // Organisation and batch come from the logged-in user, not from the form.
        Login_Response_Table table = common_methods.getLoginUser(mActivity);
        LeaveSearchRequest leaveSearchRequest = new LeaveSearchRequest();
        leaveSearchRequest.setOrgId(table.getOrgId());
        leaveSearchRequest.setBatchId(table.getBatchId());
        // UserSourceId is set only by a successful employee lookup and is reset whenever the ID
        // field is edited.
        leaveSearchRequest.setUserSourceId(UserSourceId);
        // Type and status ids are empty strings when no choice was made or after clear.
        leaveSearchRequest.setLeaveTypeId(LeaveTypeVal);
        leaveSearchRequest.setStatusId(Leave_status_Value);
        // The button text is in dd/MM/yyyy as written by DateDialog, or empty when no date was
        // picked; convertDateFormat receives it unchanged.
        leaveSearchRequest.setFromDate(methods.convertDateFormat(btnFromDate.getText().toString()));
        leaveSearchRequest.setToDate(methods.convertDateFormat(btnToDate.getText().toString()));
        leaveSearchRequest.setEmployeeCode(methods.convertDateFormat(edt_id_no.getText().toString()));
        leaveSearchRequest.setEmployeeName(methods.convertDateFormat(edt_name.getText().toString()));

        // The listing fragment receives the whole request; this fragment holds no reference to it
        // afterwards.
        LeaveListingFragment_Old leaveListingFragment = LeaveListingFragment_Old.newInstance(leaveSearchRequest);
        mActivity.pushFragmentDontIgnoreCurrent(leaveListingFragment, 3);
    }

    /**
     * Holds the id from the last successful employee lookup; the ID field's TextWatcher resets it
     * to empty.
     */
    String UserSourceId="";
    /**
     * Shows progress, calls the employee-info search for org_id and id_no, and on an HTTP 200
     * either fills the name field or shows a not-found alert.
     */
    public void get_Student_Search(final Context mContext, final String org_id, final String id_no, String batch_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getEmployeeInfoSearch( org_id,id_no, new Callback<EmployeeInfo_Response>() {
                    @Override

                    public void success(EmployeeInfo_Response table, Response response) {

                        methods.isProgressHide();
                        // Only status 200 is handled; any other status just hides progress and
                        // leaves the fields unchanged.
                        if (response.getStatus() == 200) {
                            String tv_name_code="Student Name : "+table.getName();
                            // Assigned before the null check, but in the not-found branch clearing
                            // edt_id_no fires the TextWatcher, which sets UserSourceId back to
                            // empty.
                            UserSourceId=table.getUserSourceId();
                            // The name is shown only when both name and user source id came back
                            // non-null.
                            if( table.getName()!=null && table.getUserSourceId()!=null) {
                                edt_name.setText(table.getName());
                            }
                            else {
                                String msg = "No detail available with this id : "+ id_no;
                                // Clearing the ID also clears edt_name and UserSourceId through
                                // the TextWatcher.
                                edt_id_no.setText("");
                                common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", msg, new DialogInterface.OnClickListener() {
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Empty means no status chosen; a non-empty id preselects the matching dialog entry.
     */
    String Leave_status_Value="";
    List<LeaveStatus> listLeaveStatus = new ArrayList<>();
    @OnClick(R.id.btnStatus)
    void setBtnLeaveStatus(){

        try {
            // Parallel arrays: index i holds the id and the display name of listLeaveStatus entry
            // i.
            String leave_status_category_array[] ;
            String leave_status_category_id_array[] ;
            int selectedPos = -1;

            if (listLeaveStatus != null) {
                leave_status_category_id_array = new String[listLeaveStatus.size()];
                leave_status_category_array = new String[listLeaveStatus.size()];
                for (int i = 0; i < listLeaveStatus.size(); i++) {
                    leave_status_category_id_array[i] = listLeaveStatus.get(i).getLeave_status_id();
                    leave_status_category_array[i] = listLeaveStatus.get(i).getLeave_status_name();
                    // Matches ignoring case; for example, if Leave_status_Value is "2" and the
                    // third entry's id is "2", selectedPos becomes 2 and the dialog opens with it
                    // checked, while -1 checks nothing.
                    if (!Leave_status_Value.equalsIgnoreCase("")) {
                        if (Leave_status_Value.equalsIgnoreCase(leave_status_category_id_array[i])) {
                            selectedPos = i;
                        }
                    }
                }
            } else {
                leave_status_category_id_array = null;
                leave_status_category_array = null;
            }
            if (leave_status_category_id_array != null) {
                // An empty list shows neither the dialog nor the toast; the toast appears only
                // when the list is null.
                if (leave_status_category_id_array.length > 0)
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("Leave Status").setSingleChoiceItems(leave_status_category_array, selectedPos, new DialogInterface.OnClickListener() {
                        // Item taps only move the check mark; the choice is committed on Done, and
                        // Cancel leaves the previous value in place.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            try {
                                // Returns -1 when nothing is checked, in which case the earlier
                                // selection stays.
                                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                if (selectedPosition != -1) {
                                    // Position i maps back to listLeaveStatus entry i because the
                                    // dialog items were built from this list in the same order.
                                    Leave_status_Value=listLeaveStatus.get(selectedPosition).getLeave_status_id();
                                    btnStatus.setText(listLeaveStatus.get(selectedPosition).getLeave_status_name());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
            } else {
                Toast.makeText(mActivity, "No results found for leave status.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the search icon is routed here.
        if (id == R.id.iv_search) {
            // Looks up the typed ID within the logged-in user's organisation.
            get_Student_Search(mActivity,login_response_table.getOrgId(),edt_id_no.getText().toString(),login_response_table.getOrgId());

        }
    }

    /**
     * The same pattern writes the button text and parses it back, so reopening a date dialog
     * starts on the date already shown.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd/MM/yyyy");
    @OnClick({R.id.btnFromDate,R.id.btnToDate})
    public void DateDialog(final Button btn) {
        try {
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is
                    // passed through unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    btn.setText(sdf0.format(myCalendar.getTime()));

                }
            };
            Calendar mcurrentDate = Calendar.getInstance();
            // Empty text opens on today's date; text that fails to parse throws ParseException,
            // which is caught below, and no dialog is shown.
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                mcurrentDate.setTime(sdf0.parse(btn.getText().toString()));
            }

            DatePickerDialog mDatePicker = new DatePickerDialog(mActivity,R.style.AlertDialogTheme, dateSetListener, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH),
                    mcurrentDate.get(Calendar.DATE));
            mDatePicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty means no leave type chosen; otherwise it holds the id of the selected listLeaveType
     * entry.
     */
    String LeaveTypeVal="";
    @OnClick(R.id.btnLeaveType)
    void setClassList() {

        try {
            String classListName[] = null;
            String classListId[] = null;
            int selectedPos = -1;
            if (listLeaveType != null) {
                classListId = new String[listLeaveType.size()];
                classListName = new String[listLeaveType.size()];
                for (int i = 0; i < listLeaveType.size(); i++) {
                    classListId[i] = listLeaveType.get(i).getLeaveTypeId();
                    classListName[i] = listLeaveType.get(i).getLeaveTypeTitle();
                    if (!LeaveTypeVal.equalsIgnoreCase("")) {
                        if (LeaveTypeVal.equalsIgnoreCase(classListId[i])) {
                            selectedPos = i;
                        }
                    }
                }
            } else {
                classListId = null;
                classListName = null;
            }
            if (classListId != null) {
                // An empty listLeaveType, such as before the fetch completes or after a failed
                // fetch, shows no dialog and no toast.
                if (classListId.length > 0)
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("Leave Type").setSingleChoiceItems(classListName, selectedPos, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            try {
                                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                if (selectedPosition != -1) {
                                    // The position indexes listLeaveType directly; this stays
                                    // valid only if the list is not replaced while the dialog is
                                    // open.
                                    LeaveTypeVal=listLeaveType.get(selectedPosition).getLeaveTypeId();
                                    btnLeaveType.setText(listLeaveType.get(selectedPosition).getLeaveTypeTitle());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
            } else {
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the title-bar state whenever visibility changes, so it is restored when the
        // fragment is shown again.
        super.onHiddenChanged(hidden);
        setTitle();
    }

    /**
     * Shows the title bar, disables the drawer and sets the leave-listing title on the host
     * activity.
     */
    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
