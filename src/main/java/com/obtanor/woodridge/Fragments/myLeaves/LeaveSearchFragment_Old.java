/*
 * Drives a leave search screen: the user picks a from and to date, a leave type and a status. The
 * search button then packs those choices, with the logged-in user's ids, into a LeaveSearchRequest
 * and pushes a list fragment built from it. Leave types are fetched from the server when the view
 * is created, cached per organisation in a local table, and reloaded from there into
 * listLeaveType; statuses come from LeaveStatus. The picker dialogs and the clear button read and
 * write the shared fields LeaveTypeVal and Leave_status_Value, which hold the chosen ids, with
 * empty meaning no choice.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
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

public class LeaveSearchFragment_Old extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_clear)
    Button btn_clear;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.fbtn_create_leave)
    FloatingActionButton fbtn_create_leave;

    @BindView(R.id.btnToDate)
    Button btnToDate;

    @BindView(R.id.btnFromDate)
    Button btnFromDate;

    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;

    @BindView(R.id.btnStatus)
    Button btnStatus;

    @BindView(R.id.btn_search)
    Button btn_search;

    /**
     * The same pattern formats the picked date onto the date buttons and parses it back when the
     * picker reopens, so changing it affects both directions.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    private String mParam1;
    private String mParam2;

    /**
     * Starts empty and is replaced only by loadLeaveType after a successful fetch; the type dialog
     * maps its positions straight onto this list.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    List<LeaveStatus> listLeaveStatus = new ArrayList<>();
    /**
     * Id of the chosen status. It stays empty until a choice is made or after clear, and is sent
     * as is in the search request.
     */
    String Leave_status_Value = "";
    /**
     * Id of the chosen leave type, with the same rule that empty means no choice.
     */
    String LeaveTypeVal = "";

    String LeavePeriodVal = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here also wires the @OnClick handlers below, and it must come before
        // initComponent, which dereferences btn_clear.
        ButterKnife.bind(this, view);
        initComponent();
    }


    public void initComponent() {
        setHeader();
        // This call is asynchronous: listLeaveType is filled only when the server reply arrives,
        // so the type dialog may find it empty before then.
        callLeaveType();
        listLeaveStatus = new LeaveStatus().getLeaveStatus();
        btn_clear.setOnClickListener(this);
    }


    /**
     * One handler serves both date buttons; the clicked button is passed in and receives the
     * picked date.
     */
    @OnClick({R.id.btnFromDate, R.id.btnToDate})
    public void DateDialog(final Button btn) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view,
                                      int year, int month, int dayOfMonth) {
                    final Calendar myCalendar = Calendar.getInstance();
                    // DatePicker's month is zero-based like Calendar's, so it is passed through
                    // unchanged.
                    myCalendar.set(year, month, dayOfMonth);
                    btn.setText(dateFormat.format(myCalendar.getTime()));
                }

            };

            final Calendar c = Calendar.getInstance();
            // An empty button opens the picker on today; otherwise the shown date is parsed so the
            // picker starts on it. If parsing fails, the exception skips show and is only printed,
            // so no dialog appears.
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                c.setTime(dateFormat.parse(btn.getText().toString()));
            }
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void loadLeaveType() {
        String OrgId = common_methods.getLoginUser(mActivity).getOrgId();
        // Reads the cached rows that callLeaveType saved for the logged-in user's organisation.
        listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).queryList();

        System.out.println("listLeaveType==" + listLeaveType);
    }


    void callLeaveType() {
        final String OrgId = common_methods.getLoginUser(mActivity).getOrgId();

        // Offline, only a snackbar is shown and no cached types are loaded here, so listLeaveType
        // keeps its current contents.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();


            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(common_methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveRes, Response response) {
                    System.out.println("LeaveCreateFragment_Old.success==" + leaveRes);

                    // The organisation's cached types are deleted before the reply is saved, so
                    // the table mirrors the latest response; a null reply leaves it empty for this
                    // organisation.
                    new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();

                    if (leaveRes != null) {
                        for (int n = 0; n < leaveRes.size(); n++) {
                            LeaveType db = leaveRes.get(n);
                            // Each row is stamped with the organisation id so the delete and
                            // select can filter by it.
                            db.setOrgId(OrgId);
                            db.save();
                        }
                    }
                    // Reloading from the table makes the dialog list match what was just stored
                    // for this organisation.
                    loadLeaveType();
                    mActivity.hideProgressDialog();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Progress is hidden on both paths, so a failed call does not leave the
                    // progress dialog up.
                    mActivity.hideProgressDialog();
                    mActivity.errorType(error);
                }
            });


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    @OnClick({R.id.fbtn_create_leave})
    void callCreateLeave() {
        mActivity.pushFragmentDontIgnoreCurrent(new LeaveCreateFragment_Old(), 3);
    }

    @OnClick({R.id.btnLeaveType})
    void setClassList() {
        try {

            String[] leaveType = null;
            String[] leaveTypeTitle = null;

            // -1 means no item starts checked. It becomes the index whose id matches LeaveTypeVal,
            // ignoring case, so the dialog reopens on the last choice.
            int selectedPos = -1;

            if (listLeaveType != null) {
                leaveType = new String[listLeaveType.size()];
                leaveTypeTitle = new String[listLeaveType.size()];


                // Ids and titles are filled in list order, so a dialog position indexes
                // listLeaveType directly; for example, with three types and the second one chosen
                // before, selectedPos ends at 1.
                for (int n = 0; n < listLeaveType.size(); n++) {
                    leaveType[n] = listLeaveType.get(n).getLeaveTypeId();
                    leaveTypeTitle[n] = listLeaveType.get(n).getLeaveTypeTitle();

                    if (!LeaveTypeVal.equalsIgnoreCase("")) {
                        if (LeaveTypeVal.equalsIgnoreCase(leaveType[n])) {
                            selectedPos = n;
                        }
                    }

                }
            }

            // With no types loaded yet the array is empty, which shows the toast instead of a
            // dialog.
            if (leaveType != null && leaveType.length > 0) {


                // Not cancelable, so the dialog closes only through Cancel or Done; Cancel keeps
                // the previous choice.
                new AlertDialog.Builder(mActivity)
                        .setCancelable(false)
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // if this button is clicked, just close
                                        // the dialog box and do nothing
                                        dialog.dismiss();

                                    }
                                })
                        .setTitle("Leave Type")
                        .setSingleChoiceItems(leaveTypeTitle, selectedPos, new DialogInterface.OnClickListener() {
                            // Taps only move the check mark; the choice is read when Done is
                            // pressed.
                            public void onClick(DialogInterface dialog, int whichButton) {


                            }
                        })
                        .setPositiveButton("Done",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();

                                        try {
                                            // The checked position decides whether the stored id
                                            // and button label change; it is -1 when nothing was
                                            // ever checked.
                                            int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                                            if (selectedPosition != -1) {
                                                LeaveTypeVal = listLeaveType.get(selectedPosition).getLeaveTypeId();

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

    @OnClick({R.id.btnStatus})
    void setBtnLeaveStatus() {
        try {

            String[] leaveStatusId = null;
            String[] leaveStatusName = null;

            // Same preselection rule as the type dialog, matched against Leave_status_Value.
            int selectedPos = -1;

            if (listLeaveStatus != null) {
                leaveStatusId = new String[listLeaveStatus.size()];
                leaveStatusName = new String[listLeaveStatus.size()];


                // Status ids and names are built in list order, so the dialog's checked position
                // indexes listLeaveStatus.
                for (int n = 0; n < listLeaveStatus.size(); n++) {
                    leaveStatusId[n] = listLeaveStatus.get(n).getLeave_status_id();
                    leaveStatusName[n] = listLeaveStatus.get(n).getLeave_status_name();

                    if (!Leave_status_Value.equalsIgnoreCase("")) {
                        if (Leave_status_Value.equalsIgnoreCase(leaveStatusId[n])) {
                            selectedPos = n;
                        }
                    }

                }
            }

            if (leaveStatusId != null && leaveStatusId.length > 0) {


                new AlertDialog.Builder(mActivity)
                        .setCancelable(false)
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // if this button is clicked, just close
                                        // the dialog box and do nothing
                                        dialog.dismiss();

                                    }
                                })
                        .setTitle("Leave Status")
                        .setSingleChoiceItems(leaveStatusName, selectedPos, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {


                            }
                        })
                        .setPositiveButton("Done",
                                new DialogInterface.OnClickListener() {
                                    // Done records the checked status's id for the search and
                                    // shows its name on the button; with nothing checked, both
                                    // stay as they were.
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();

                                        try {
                                            int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                                            if (selectedPosition != -1) {
                                                Leave_status_Value = listLeaveStatus.get(selectedPosition).getLeave_status_id();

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


    @OnClick(R.id.btn_search)
    void setSearch() {
        // The leave type, the status and the dates go into the request.
        final Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);


        // Org, batch and user source come from the stored login, while the type and status ids go
        // in as empty strings when nothing was picked.
        LeaveSearchRequest req = new LeaveSearchRequest();
        req.setOrgId(loginUser.getOrgId());
        req.setBatchId(loginUser.getBatchId());
        req.setUserSourceId(loginUser.getUserSourceId());
        req.setLeaveTypeId(LeaveTypeVal);
        req.setStatusId(Leave_status_Value);
        // The dd/MM/yyyy text on each date button passes through methods.convertDateFormat before
        // it goes into the request; an empty button passes an empty string.
        req.setFromDate(methods.convertDateFormat(btnFromDate.getText().toString()));
        req.setToDate(methods.convertDateFormat(btnToDate.getText().toString()));
        // The request is handed to the list fragment through newInstance; nothing is sent from
        // this screen.
        mActivity.pushFragmentDontIgnoreCurrent(LeaveListFragment_Old.newInstance(req), 3);
    }

    public void setHeader() {
        setTitle();
    }


    /**
     * Shared by setHeader and onHiddenChanged, so the title bar, drawer state and title are
     * applied both on first show and on return.
     */
    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getResources().getString(R.string.my_leave_title), 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Re-applies the title only when the fragment is shown again after being hidden.
        if (!hidden) {
            setTitle();
        }
    }

    @Override
    public void onClick(View v) {
        // Clear resets the dates, the type, the status and the button labels.
        if (v.getId() == R.id.btn_clear) {
            // Empty texts and ids leave the next search without type, status or dates. Each dialog
            // then reopens with nothing preselected, and the date picker opens on today.
            btnFromDate.setText("");
            btnToDate.setText("");
            LeaveTypeVal ="";
            btnLeaveType.setText("");
            Leave_status_Value ="";
            btnStatus.setText("");
        }
    }
}
