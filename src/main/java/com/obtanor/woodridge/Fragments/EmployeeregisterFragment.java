/*
 * Shows one department's employees for a chosen date, each with a present checkbox, lets the user
 * record leave type, period and reason for absent rows, and submits the whole list as attendance.
 * setArgument supplies the department, date, organisation and the three dropdown lists before the
 * view exists. onViewCreated binds the views and calls getData, which loads the rows into
 * employeeRegisters and hands that same list to EmpRegisterAdapter. Checkbox changes and the leave
 * dialog edit those row objects in place. After a confirmation, updateEmployeeRegister serialises
 * every row of the list and sends it.
 */
package com.obtanor.woodridge.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GetEmployeeDropdownList;
import com.obtanor.woodridge.response.GetEmployeeRegister;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods (progress, date conversion, snackbar) are not declared here and are
 * inherited; every network path below uses them.
 */
public class EmployeeregisterFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onViewCreated; all bound fields are null before that call.
     */
    @BindView(R.id.totalemployeecount)
    PoppinsRegAppCompatTextView totalemployeecount;
    @BindView(R.id.empDepartment)
    PoppinsRegAppCompatTextView empDepartment;
    @BindView(R.id.empDateDropDown)
    PoppinsRegAppCompatTextView empDateDropDown;
    @BindView(R.id.empStatusDropDown)
    PoppinsRegAppCompatTextView empStatusDropDown;
    @BindView(R.id.cvSubmitDropDown)
    CardView cvSubmitDropDown;
    @BindView(R.id.btn_submitDropDown)
    AppCompatButton btn_submitDropDown;
    @BindView(R.id.txtNote)
    AppCompatTextView txtNote;
    @BindView(R.id.rv_empattendance)
    RecyclerView rv_empattendance;
    @BindView(R.id.empNoData)
    PoppinsRegAppCompatTextView empNoData;
    /**
     * deptId, selectedOrgId and attendanceDate come from setArgument. All three are sent when
     * loading rows, and the date and organisation are sent again in every submitted row.
     */
    private String deptId;
    /**
     * A single list shared by reference with EmpRegisterAdapter and openFilterDialog, so checkbox
     * and dialog edits land on the same row objects that updateEmployeeRegister serialises. Each
     * successful response clears and refills it.
     */
    public ArrayList<GetEmployeeRegister.EmployeeRegister> employeeRegisters = new ArrayList<>();
    /**
     * Empty until setArgument runs; onViewCreated shows them as they are.
     */
    String attendanceDate = "";
    String departmentName = "";
    /**
     * Assigned in getData just before the request, and read for its batch id when submitting. If
     * the device was offline when the view was created, getData skips the assignment.
     */
    private Login_Response_Table login;
    private String selectedOrgId;

    /**
     * Supplied by setArgument and read only by openFilterDialog. That method uses them to fill the
     * spinners and to map a chosen position back to an id.
     */
    private ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownLists;
    private ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownLists;
    private ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownLists;

    /**
     * Must be called before the fragment's view is created, since onViewCreated and getData read
     * these values. The lists are stored by reference, not copied.
     */
    public void setArgument(String deptId, String deptName,ArrayList<GetEmployeeDropdownList.LeaveDropDownList> leaveDropDownLists,ArrayList<GetEmployeeDropdownList.PeriodDropDownList> periodDropDownLists,ArrayList<GetEmployeeDropdownList.ReasonDropDownList> reasonDropDownLists,String Date,String selectedOrgId) {
        this.deptId = deptId;
        this.leaveDropDownLists = leaveDropDownLists;
        this.periodDropDownLists = periodDropDownLists;
        this.reasonDropDownLists = reasonDropDownLists;
        this.attendanceDate =Date;
        this.departmentName = deptName;
        this.selectedOrgId = selectedOrgId;
    }

    public EmployeeregisterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; view lookup and loading wait for onViewCreated.
        return inflater.inflate(R.layout.fragment_employeeregister, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because every following line uses the bound views.
        ButterKnife.bind(this, view);
        empDepartment.setText(departmentName);
        empDateDropDown.setText(attendanceDate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_empattendance.setLayoutManager(linearLayoutManager);
        // Starts the load before the click listener is attached; the response decides whether the
        // submit button is shown.
        getData();
        btn_submitDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateEmployeeRegister();
            }
        });
    }

    /**
     * Requests the register for the department, date and organisation and renders it. A status of
     * 1 with at least one row fills the list and shows the submit button and the optional note.
     * Any other status, or an empty list, hides the button and shows the no-data text. When
     * offline nothing is requested and a snackbar is shown instead.
     */
    void getData() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                login = Common_Methods.getLoginUser(mActivity);
                // The date goes out through convertDateFormat2, the same conversion later used for
                // AttendanceDate on submit. The fourth argument is always an empty string here.
                WebApiClient.getInstance(mActivity).getWebApi_gson().employeeRegisterGet(methods.convertDateFormat2(attendanceDate), login.getOrgGroupBatchId(), deptId, "", selectedOrgId, new Callback<GetEmployeeRegister>() {
                    @Override
                    public void success(GetEmployeeRegister getEmployeeRegister, Response response) {
                        methods.isProgressHide();
                        // Clearing before the status check means a non-1 status or an empty list
                        // leaves the list empty rather than holding earlier rows.
                        employeeRegisters.clear();
                        if (getEmployeeRegister.statusCode == 1) {
                            if (getEmployeeRegister.Employeeregisterlist.size() > 0) {
                                setRecyclerViewVisibility(true);
                                btn_submitDropDown.setVisibility(View.VISIBLE);
                                // An empty Note hides the note line. Otherwise the note is shown
                                // with a prefix, so Note Half day displays as Note : Half day.
                                if(getEmployeeRegister.Note.equalsIgnoreCase("")){
                                    txtNote.setVisibility(View.GONE);
                                }else{
                                    txtNote.setVisibility(View.VISIBLE);
                                    txtNote.setText("Note : "+getEmployeeRegister.Note);
                                }
                                // The total is the number of rows returned, so 12 rows shows 12.
                                totalemployeecount.setText(String.valueOf(getEmployeeRegister.Employeeregisterlist.size()));
                                employeeRegisters.addAll(getEmployeeRegister.Employeeregisterlist);
                                // Every successful load sets a new adapter over the shared list
                                // rather than notifying the old one.
                                EmpRegisterAdapter adapter = new EmpRegisterAdapter(employeeRegisters);
                                rv_empattendance.setAdapter(adapter);
                            } else {
                                btn_submitDropDown.setVisibility(View.GONE);
                                setRecyclerViewVisibility(false);
                            }
                        } else {
                            btn_submitDropDown.setVisibility(View.GONE);
                            setRecyclerViewVisibility(false);
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        methods.isProgressHide();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Shows exactly one of the list and the no-data text: true shows the list, false shows the
     * message.
     */
    private void setRecyclerViewVisibility(boolean b) {
        if (b) {
            rv_empattendance.setVisibility(View.VISIBLE);
            empNoData.setVisibility(View.GONE);
        }else {
            rv_empattendance.setVisibility(View.GONE);
            empNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders rows from the list it is given and writes checkbox changes straight into those row
     * objects. Because the fragment passes employeeRegisters, these edits reach the submit payload
     * without copying.
     */
    class EmpRegisterAdapter extends RecyclerView.Adapter<EmpRegisterAdapter.ViewHolder> {
        List<GetEmployeeRegister.EmployeeRegister> employeeregisterlist;

        public EmpRegisterAdapter(List<GetEmployeeRegister.EmployeeRegister> employeeregisterlist) {
            this.employeeregisterlist = employeeregisterlist;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView adds the row to itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_register, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.empName.setText(employeeregisterlist.get(i).employeeName);
            viewHolder.empCode.setText(employeeregisterlist.get(i).employeeCode);
            // a recycled holder still carries the listener of its previous row
            viewHolder.cbAttemp.setOnCheckedChangeListener(null);
            // parseBoolean is true only for the text true in any letter case. So True checks the
            // box, while 1, an empty string or null leave it unchecked.
            viewHolder.cbAttemp.setChecked(Boolean.parseBoolean(employeeregisterlist.get(i).isPresent));
            if (employeeregisterlist.size()>0){
                boolean isChecked = viewHolder.cbAttemp.isChecked();
            }
            // Attached after setChecked, so the checked state set just above is not written back.
            // Later toggles store the strings true or false in isPresent, the form
            // updateEmployeeRegister sends.
            viewHolder.cbAttemp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        employeeregisterlist.get(i).isPresent = "true";
                    }else {
                        employeeregisterlist.get(i).isPresent = "false";
                    }
                }
            });
            // The leave dialog opens only for an unchecked row, seeded with that row's current
            // period, type and reason ids. Clicks on a checked row do nothing.
            viewHolder.iv_more_emp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!viewHolder.cbAttemp.isChecked())
                        openFilterDialog(employeeregisterlist.get(i).LeavePeriodId, employeeregisterlist.get(i).LeaveTypeId, employeeregisterlist.get(i).AbsentReasonId, i);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list directly, so the count follows getData's clear and refill.
            return employeeregisterlist.size();
        }

        /**
         * Row views are looked up once per holder, in the constructor, and reused on every rebind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.empName)
            PoppinsRegAppCompatTextView empName;
            @BindView(R.id.empCode)
            PoppinsRegAppCompatTextView empCode;
            @BindView(R.id.cbAttemp)
            CheckBox cbAttemp;
            @BindView(R.id.iv_more_emp)
            ImageView iv_more_emp;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the leave type, period and reason pickers for one row and writes the chosen ids back
     * into employeeRegisters at position. Each spinner starts on the entry whose id matches the
     * row's current value, or on entry 0 if none matches. A null id matches no entry.
     */
    public void openFilterDialog(String leaveperiod, String leavetype, String reason, int position) {
        // Built fresh on each call, without a title and with a transparent window background, so
        // only the layout's own drawing shows.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_empattendance_filter_spinner);
        // Touching outside closes the dialog without writing anything back.
        dialog.setCanceledOnTouchOutside(true);
        // Window attributes are changed after setContentView: full width, height fitting the
        // content.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        dialog.getWindow().setAttributes(lp);
        // Views are looked up in the dialog's own content, which exists only after setContentView.
        AppCompatSpinner spnleaveType_Filter = (AppCompatSpinner) dialog.findViewById(R.id.spnLeave);
        AppCompatSpinner spnperiod_Filter = (AppCompatSpinner) dialog.findViewById(R.id.spnPeriod);
        AppCompatSpinner spnReason_Filter = (AppCompatSpinner) dialog.findViewById(R.id.spnReason);
        Button btn_cancel = (Button) dialog.findViewById(R.id.filterCancel);
        Button btn_Save = (Button) dialog.findViewById(R.id.filterOk);

        // Builds the display titles in list order and remembers the index of the entry whose
        // leaveId equals leavetype, ignoring case; if several match, the last one wins. For
        // example, leavetype 3 against leave ids 1, 3, 5 gives index 1.
        int indexLeavePeriod = 0;
        ArrayList<String> listLeavePeriod = new ArrayList<>();
        for (int i = 0; i < leaveDropDownLists.size(); i++) {
            if (leavetype != null && leavetype.equalsIgnoreCase(leaveDropDownLists.get(i).leaveId))
                indexLeavePeriod = i;
            listLeavePeriod.add(leaveDropDownLists.get(i).leaveType);
        }

        // Same matching for the period, comparing leaveperiod with periodId.
        int indexPeriud = 0;
        ArrayList<String> listPeriud = new ArrayList<>();
        for (int i = 0; i < periodDropDownLists.size(); i++) {
            if (leaveperiod != null && leaveperiod.equalsIgnoreCase(periodDropDownLists.get(i).periodId))
                indexPeriud = i;
            listPeriud.add(periodDropDownLists.get(i).periodTitle);
        }

        // Same matching for the reason, comparing reason with reasonId.
        ArrayList<String> lisReason = new ArrayList<>();
        int indexReason = 0;
        for (int i = 0; i < reasonDropDownLists.size(); i++) {
            if (reason != null && reason.equalsIgnoreCase(reasonDropDownLists.get(i).reasonId))
                indexReason = i;
            lisReason.add(reasonDropDownLists.get(i).reasonTitle);
        }


        // A spinner gets an adapter only when its list has entries; with an empty list, Save keeps
        // the row's current id for that field.
        if (leaveDropDownLists.size() > 0) {
            spnleaveType_Filter.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, listLeavePeriod));
            spnleaveType_Filter.setSelection(indexLeavePeriod);
        }
        if (periodDropDownLists.size() > 0) {
            spnperiod_Filter.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, listPeriud));
            spnperiod_Filter.setSelection(indexPeriud);
        }
        if (reasonDropDownLists.size() > 0) {
            spnReason_Filter.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_dropdown_item_profile, lisReason));
            spnReason_Filter.setSelection(indexReason);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the dialog; the row is left as it was.
                dialog.hide();
            }
        });

        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions follow the same order as the titles, so a position indexes directly
                // into the matching dropdown list. A spinner with no adapter reports -1 and falls
                // through to the row's id. For example, leavePos 2 takes
                // leaveDropDownLists.get(2).leaveId, while leavePos -1 keeps LeaveTypeId.
                int leavePos = spnleaveType_Filter.getSelectedItemPosition();
                int periodPos = spnperiod_Filter.getSelectedItemPosition();
                int reasonPos = spnReason_Filter.getSelectedItemPosition();
                String selectedLeaveType = leavePos >= 0 ? leaveDropDownLists.get(leavePos).leaveId : employeeRegisters.get(position).LeaveTypeId;
                String selectedPeriod = periodPos >= 0 ? periodDropDownLists.get(periodPos).periodId : employeeRegisters.get(position).LeavePeriodId;
                String selectedReason = reasonPos >= 0 ? reasonDropDownLists.get(reasonPos).reasonId : employeeRegisters.get(position).AbsentReasonId;
                // The ids are written into the shared list at position, the same object the
                // adapter row shows, so the next submit sends them.
                employeeRegisters.get(position).AbsentReasonId = selectedReason;
                employeeRegisters.get(position).LeavePeriodId = selectedPeriod;
                employeeRegisters.get(position).LeaveTypeId = selectedLeaveType;
                // Saving also records the row as absent, matching the unchecked box that allowed
                // the dialog to open.
                employeeRegisters.get(position).isPresent ="false";
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Asks for confirmation, then posts every row of employeeRegisters as one attendance update.
     * Nothing is sent if the user cancels or the device is offline.
     */
    void updateEmployeeRegister() {
       if (ConnectionUtil.isInternetAvailable(mActivity)) {
           android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
           builder.setMessage("are you sure want to submit attendance ?")
                   .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int i) {
                           dialog.dismiss();
                           methods.isProgressShow(mActivity);
                           // One entry per row, in list order. Each carries the row's isPresent
                           // string and EmployeeId plus the shared date, batch and organisation, a
                           // UserId of 0 and IsDeleted 0.
                           JsonObject jObj_Update = new JsonObject();
                           JsonArray jArry = new JsonArray();
                           for (int k = 0; k < employeeRegisters.size(); k++) {
                               JsonObject jObj_Attan = new JsonObject();
                               jObj_Attan.addProperty("IsPresent", employeeRegisters.get(k).isPresent);
                               jObj_Attan.addProperty("EmployeeId", employeeRegisters.get(k).EmployeeId);
                               jObj_Attan.addProperty("AttendanceDate", methods.convertDateFormat2(attendanceDate));
                               jObj_Attan.addProperty("UserId", "0");
                               // Uses the login read by getData, so submitting relies on a load
                               // having run while connected.
                               jObj_Attan.addProperty("BatchId", login.getOrgGroupBatchId());
                               jObj_Attan.addProperty("IsDeleted", 0);
                               jObj_Attan.addProperty("OrgId", selectedOrgId);

                               // Present rows send "0" for all three leave fields, whatever the
                               // dialog stored; absent rows send the stored ids, which may be null
                               // if the dialog was never saved. A null isPresent counts as
                               // absent.
                               if ("true".equalsIgnoreCase(employeeRegisters.get(k).isPresent)) {
                                   jObj_Attan.addProperty("AbsentReasonId", "0");
                                   jObj_Attan.addProperty("LeaveTypeId", "0");
                                   jObj_Attan.addProperty("LeavePeriodId", "0");
                               } else {
                                   jObj_Attan.addProperty("AbsentReasonId", employeeRegisters.get(k).AbsentReasonId);
                                   jObj_Attan.addProperty("LeaveTypeId", employeeRegisters.get(k).LeaveTypeId);
                                   jObj_Attan.addProperty("LeavePeriodId", employeeRegisters.get(k).LeavePeriodId);
                               }
                               jArry.add(jObj_Attan);
                           }
                           // All rows are wrapped in one object under the key
                           // TakeAttendanceDetailList.
                           jObj_Update.add("TakeAttendanceDetailList", jArry);
                           WebApiClient.getInstance(mActivity).getWebApi().takeEmployeAttendance(jObj_Update, new Callback<JsonObject>() {
                               @Override
                               public void success(JsonObject jsonObject, Response response) {
                                   methods.isProgressHide();
                                   try {
                                       AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                       // Not cancelable, so the user must press OK, which is where
                                       // the status is checked.
                                       builder.setCancelable(false);
                                       // StatusText is shown whatever the status. If the response
                                       // lacks it, get returns null, the resulting exception lands
                                       // in the catch below, and no dialog appears.
                                       String msg = jsonObject.get("StatusText").getAsString();
                                       builder.setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialog, int i) {
                                               dialog.dismiss();
                                               if (jsonObject.has("StatusId")) {
                                                   // Only StatusId 1 or 11 counts as success: the save
                                                   // is logged, the back stack is cleared and
                                                   // EmployeedropdownlistFragment is pushed. Any other
                                                   // id, or no StatusId at all, leaves this screen with
                                                   // its edits in place.
                                                   if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") || jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11")) {
                                                       setActivityLog("Save", "20687");
                                                       mActivity.clearBackStack();
                                                       mActivity.pushFragmentDontIgnoreCurrent(new EmployeedropdownlistFragment(), 0);
                                                   }
                                               }
                                           }
                                       }).show();
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }

                               @Override
                               public void failure(RetrofitError retrofitError) {
                                   // On failure the error goes to the activity's errorType; the
                                   // rows stay as edited, so the user can submit again.
                                   methods.isProgressHide();
                                   mActivity.errorType(retrofitError);
                               }
                           });
                       }
                   }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialogInterface, int i) {
                           dialogInterface.dismiss();
                       }
                   }).show();
       } else
           methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }
}
