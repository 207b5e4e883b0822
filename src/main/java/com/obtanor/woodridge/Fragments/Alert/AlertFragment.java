/*
 * Sends one custom alert to many divisions or departments in a single request. onActivityCreated
 * reads the logged-in user and wires the controls. The two radio buttons switch between student
 * mode, which loads divisions into DivListAdapter, and teacher mode, which loads departments into
 * DivListAdapterForEmployee; both show in rv_div. Each adapter keeps a boolean per row, which
 * select-all and syncAll keep in step. Submit runs validate, a confirmation dialog, then
 * sendAlert. sendAlert copies getAlertObject's shared fields into one element per selected row and
 * clears the form on status 1.
 */
package com.obtanor.woodridge.Fragments.Alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.alert.DivListResponse;
import com.obtanor.woodridge.response.alert.DivSendAlert;
import com.obtanor.woodridge.response.circular_new.DepartmentListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Custom alert by SMS, e-mail or app notification. Students are picked by division and reached
 * through their father, mother, own contact or primary contact; teachers are picked by
 * department. Division alerts go to divisionsendalert, primary-contact alerts to sendalertv2 and
 * department alerts to sendalert, each as one JSON element per selected division or department.
 */
public class AlertFragment extends BaseFragment {

    /**
     * Recipient boxes, used only in student mode. validate wants at least one of the four, and
     * sendAlert copies father, mother and student into each division element.
     */
    @BindView(R.id.accbPrimary)
    AppCompatCheckBox accbPrimary;
    @BindView(R.id.accbFather)
    AppCompatCheckBox accbFather;
    @BindView(R.id.accbMother)
    AppCompatCheckBox accbMother;
    @BindView(R.id.accbStudent)
    AppCompatCheckBox accbStudent;
    /**
     * Channel boxes. validate wants at least one, each becomes an Is flag on every element, and
     * e-mail or notification also shows and requires the subject.
     */
    @BindView(R.id.accbSms)
    AppCompatCheckBox accbSms;
    @BindView(R.id.accbEmail)
    AppCompatCheckBox accbEmail;
    @BindView(R.id.accbNoti)
    AppCompatCheckBox accbNoti;
    /**
     * Shows the adapter of whichever mode loaded last. It is hidden when that load fails, comes
     * back empty or cannot start offline.
     */
    @BindView(R.id.rv_div)
    RecyclerView rv_div;
    @BindView(R.id.etMsg)
    AppCompatEditText etMsg;
    @BindView(R.id.btn_msg_submit)
    AppCompatTextView btn_msg_submit;
    @BindView(R.id.alert_rel)
    LinearLayout alert_rel;
    @BindView(R.id.etSubject)
    AppCompatEditText etSubject;
    @BindView(R.id.tilSubject)
    TextInputLayout tilSubject;
    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;
    /**
     * Heading above the list, switched between the division and department prompts by the mode
     * methods.
     */
    @BindView(R.id.actvDiv)
    AppCompatTextView actvDiv;
    @BindView(R.id.rdbtnStudent)
    RadioButton rdbtnStudent;
    @BindView(R.id.rdbtnTeacher)
    RadioButton rdbtnTeacher;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    /**
     * Both are shown in student mode and hidden in teacher mode.
     */
    @BindView(R.id.llSMSLayout)
    LinearLayout llSMSLayout;
    @BindView(R.id.llSMSLayoutV2)
    LinearLayout llSMSLayoutV2;
    @BindView(R.id.tilMessage)
    TextInputLayout tilMessage;
    /**
     * Select-all for the list in rv_div. A click applies its state to the current mode's adapter,
     * and syncAll sets it back as rows are toggled.
     */
    @BindView(R.id.accbAll)
    CheckBox accbAll;
    @BindView(R.id.txtInstruction)
    AppCompatTextView txtInstruction;

    /**
     * Set in onActivityCreated and read by both list loads and getAlertObject, so nothing may load
     * or send before then.
     */
    Login_Response_Table userBean;
    /**
     * Each is set only by its mode's load. A non-empty answer makes a new adapter; an empty one
     * sets it to null, which validate reads as nothing selected.
     */
    DivListAdapter adapter;
    DivListAdapterForEmployee adapterForEmployee;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the annotated views; onActivityCreated runs after this and relies on them.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_alert);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read once; every request on this screen takes its ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_div.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_div.setHasFixedSize(true);

        rdbtnStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the button being checked reloads, so one switch loads one list.
                if (b)
                    setStudentMode();
            }
        });
        // Same rule for teachers: only the newly checked button reloads.
        rdbtnTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    setTeacherMode();
            }
        });

        // Shared by e-mail and notification only. SMS has no subject, so its box needs no
        // listener.
        CompoundButton.OnCheckedChangeListener channelListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showSubject();
            }
        };
        accbEmail.setOnCheckedChangeListener(channelListener);
        accbNoti.setOnCheckedChangeListener(channelListener);

        // The primary contact replaces the father and mother choices.
        accbPrimary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecked first, so their values, sent as IsFather and IsMother, are false
                // whenever the primary contact is chosen.
                if (b) {
                    accbFather.setChecked(false);
                    accbMother.setChecked(false);
                }
                // Disabled while primary is on. Clearing primary enables them again but leaves
                // them unchecked.
                accbFather.setEnabled(!b);
                accbMother.setEnabled(!b);
            }
        });

        // A click listener, not a checked-change one. syncAll and the mode methods set this box in
        // code, which does not fire onClick, so those updates never reset the rows.
        accbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies only to the adapter of the checked mode; with no list loaded, the box
                // just changes state.
                if (rdbtnTeacher.isChecked()) {
                    if (adapterForEmployee != null)
                        adapterForEmployee.setAll(accbAll.isChecked());
                } else if (adapter != null) {
                    adapter.setAll(accbAll.isChecked());
                }
            }
        });

        btn_msg_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when validate passes, and sendAlert runs only on Yes.
                if (validate()) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to send this Alert?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sendAlert();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        });

        // Matches the subject field to the channel boxes' starting state.
        showSubject();
        // Checking a button runs its listener, which loads the list; a button already checked by
        // the layout is loaded here.
        if (rdbtnTeacher.isChecked())
            setTeacherMode();
        else if (rdbtnStudent.isChecked())
            setStudentMode();
        else
            rdbtnStudent.setChecked(true);
    }

    /**
     * Restores the screen's title when this fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_alert);
        }
    }

    /**
     * Switches the screen to divisions and starts their load. The old list stays in rv_div until
     * the load answers or fails.
     */
    void setStudentMode() {
        actvDiv.setText(R.string.alert_select_division);
        llSMSLayout.setVisibility(View.VISIBLE);
        llSMSLayoutV2.setVisibility(View.VISIBLE);
        // Reset because a new list is coming. This setChecked does not fire the select-all click,
        // so no adapter is touched.
        accbAll.setChecked(false);
        getDivList();
    }

    /**
     * Switches to departments; as with students, the old list stays until the load answers or
     * fails.
     */
    void setTeacherMode() {
        actvDiv.setText(R.string.alert_select_department);
        // Hidden for teachers and shown again by setStudentMode.
        llSMSLayout.setVisibility(View.GONE);
        llSMSLayoutV2.setVisibility(View.GONE);
        accbAll.setChecked(false);
        getDivListForEmployee();
    }

    /**
     * SMS carries only the message; e-mail and notification also carry a subject.
     */
    void showSubject() {
        // SMS alone gives GONE; SMS with e-mail, or notification alone, gives VISIBLE.
        int visibility = accbEmail.isChecked() || accbNoti.isChecked() ? View.VISIBLE : View.GONE;
        tvSubject.setVisibility(visibility);
        tilSubject.setVisibility(visibility);
    }

    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Divisions are requested by the user's batch id.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivList(userBean.getBatchId(), new Callback<List<DivListResponse>>() {
                @Override
                public void success(List<DivListResponse> divListResponses, Response response) {
                    // Hidden before the mode check, so a dropped answer still ends the progress.
                    methods.isProgressHide();
                    // An answer that arrives after a switch to teachers is dropped.
                    if (!rdbtnStudent.isChecked())
                        return;
                    // An empty or null answer leaves no adapter, so validate asks for a division
                    // and select-all does nothing.
                    if (divListResponses != null && divListResponses.size() > 0) {
                        adapter = new DivListAdapter(divListResponses);
                        rv_div.setAdapter(adapter);
                        rv_div.setVisibility(View.VISIBLE);
                    } else {
                        adapter = null;
                        rv_div.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // Only the list is hidden; an adapter from an earlier load is kept.
                    rv_div.setVisibility(View.GONE);
                }
            });
        } else {
            // No request is made offline, and the list is hidden.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }
    }

    public void getDivListForEmployee() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Org and user ids are parsed to long here; a non-numeric id throws
            // NumberFormatException before any request is made.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getUserId()), new Callback<List<DepartmentListResponse>>() {
                @Override
                public void success(List<DepartmentListResponse> departmentList, Response response) {
                    // Same rule as for divisions: progress ends first, then an answer arriving
                    // after a switch to students is dropped.
                    methods.isProgressHide();
                    if (!rdbtnTeacher.isChecked())
                        return;
                    if (departmentList != null && departmentList.size() > 0) {
                        adapterForEmployee = new DivListAdapterForEmployee(departmentList);
                        rv_div.setAdapter(adapterForEmployee);
                        rv_div.setVisibility(View.VISIBLE);
                    } else {
                        adapterForEmployee = null;
                        rv_div.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rv_div.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }
    }

    /**
     * Checks, in order: channel, recipient (students only), division or department, subject for
     * e-mail and notification, message. Only the first failing check is shown.
     */
    boolean validate() {
        // With no channel checked, this check fails even when every other field is filled.
        if (!(accbSms.isChecked() || accbEmail.isChecked() || accbNoti.isChecked())) {
            methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
            return false;
        }
        // Recipients and divisions are checked only for students; teachers need just a department.
        if (rdbtnStudent.isChecked()) {
            if (!(accbPrimary.isChecked() || accbFather.isChecked() || accbMother.isChecked() || accbStudent.isChecked())) {
                methods.showSnackbar(mActivity.rl_main, "Please select whom to send the alert");
                return false;
            }
            if (adapter == null || !adapter.isDivSelected()) {
                methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
                return false;
            }
        } else if (adapterForEmployee == null || !adapterForEmployee.isDivSelected()) {
            methods.showSnackbar(mActivity.rl_main, "Please select at least one department");
            return false;
        }
        // With SMS alone a blank subject passes, as getAlertObject then sends an empty one.
        if ((accbEmail.isChecked() || accbNoti.isChecked()) && etSubject.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter subject");
            return false;
        }
        // Trimmed, so a message of only spaces counts as empty.
        if (etMsg.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
            return false;
        }
        return true;
    }

    JsonObject getAlertObject() {
        // A new object on each call, so the per-row fields that sendAlert adds never leak into
        // other elements.
        JsonObject jobj = new JsonObject();
        jobj.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jobj.addProperty("OrgId", userBean.getOrgId());
        jobj.addProperty("BatchId", userBean.getBatchId());
        jobj.addProperty("UserId", userBean.getUserId());
        jobj.addProperty("IsSMS", accbSms.isChecked());
        jobj.addProperty("IsEmail", accbEmail.isChecked());
        jobj.addProperty("IsNotification", accbNoti.isChecked());
        // Subject text left in the field is dropped when SMS is the only channel.
        jobj.addProperty("Subject", (accbEmail.isChecked() || accbNoti.isChecked()) ? etSubject.getText().toString().trim() : "");
        jobj.addProperty("Message", etMsg.getText().toString().trim());
        return jobj;
    }

    void sendAlert() {
        // Checked before the progress is shown, so offline there is nothing to hide.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        JsonArray jsonArray = new JsonArray();
        // One callback serves all three endpoints. Each sends a single array, so there is one
        // answer for all rows.
        Callback<DivSendAlert> callback = new Callback<DivSendAlert>() {
            @Override
            public void success(final DivSendAlert divSendAlert, Response response) {
                methods.isProgressHide();
                // The server's message is shown whatever the status code.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(divSendAlert.message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                // Only status 1 logs the save and clears the form; any other code leaves
                // everything in place for another try.
                if (divSendAlert.statusCode == 1) {
                    setActivityLog("Save", "30103");
                    clear();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
        methods.isProgressShow(mActivity);
        // The mode is read again here; validate has already required a selected row in the
        // matching adapter.
        if (rdbtnTeacher.isChecked()) {
            List<DepartmentListResponse> departments = adapterForEmployee.getDivSelected();
            for (int i = 0; i < departments.size(); i++) {
                JsonObject jobj = getAlertObject();
                // Each department adds its sourceId and sourceTypeId; no recipient flags are sent
                // for teachers.
                jobj.addProperty("SourceId", departments.get(i).sourceId);
                jobj.addProperty("SourceTypeId", departments.get(i).sourceTypeId);
                jsonArray.add(jobj);
            }
            WebApiClient.getInstance(mActivity).getWebApi_gson().sendAlert(jsonArray, callback);
        } else {
            List<DivListResponse> divisions = adapter.getDivSelected();
            // Two divisions selected with SMS and father checked give two elements, each with
            // IsSMS true and IsFather true, differing only in DivisionId.
            for (int i = 0; i < divisions.size(); i++) {
                JsonObject jobj = getAlertObject();
                jobj.addProperty("DivisionId", divisions.get(i).divisionId);
                jobj.addProperty("IsFather", accbFather.isChecked());
                jobj.addProperty("IsMother", accbMother.isChecked());
                jobj.addProperty("IsStudent", accbStudent.isChecked());
                // IsPrimary is added only when checked, so otherwise it is absent rather than
                // false.
                if (accbPrimary.isChecked())
                    jobj.addProperty("IsPrimary", true);
                jsonArray.add(jobj);
            }
            // Primary-contact alerts go to sendAlertV2; all other division alerts go to
            // getDivSendalert.
            if (accbPrimary.isChecked())
                WebApiClient.getInstance(mActivity).getWebApi_gson().sendAlertV2(jsonArray, callback);
            else
                WebApiClient.getInstance(mActivity).getWebApi_gson().getDivSendalert(jsonArray, callback);
        }
    }

    /**
     * Empties the message and the selections; the audience and the loaded list stay.
     */
    void clear() {
        // Unchecking e-mail and notification below fires the channel listener and hides the
        // subject again. Unchecking primary fires its listener, which enables father and mother.
        etMsg.setText("");
        etSubject.setText("");
        accbSms.setChecked(false);
        accbEmail.setChecked(false);
        accbNoti.setChecked(false);
        accbPrimary.setChecked(false);
        accbFather.setChecked(false);
        accbMother.setChecked(false);
        accbStudent.setChecked(false);
        // Set in code, so the select-all click does not run; the adapters are cleared below
        // instead.
        accbAll.setChecked(false);
        if (adapter != null)
            adapter.clearAll();
        if (adapterForEmployee != null)
            adapterForEmployee.clearAll();
    }

    /**
     * After a row is toggled, select-all is cleared when any row is unchecked and set when all
     * rows are checked.
     */
    void syncAll(boolean[] chkState) {
        // States true, false, true leave the box unchecked; true, true check it. An empty array
        // also checks it, as the loop finds nothing unchecked.
        boolean allChecked = true;
        for (int i = 0; i < chkState.length; i++) {
            if (!chkState[i]) {
                allChecked = false;
                break;
            }
        }
        accbAll.setChecked(allChecked);
    }

    /**
     * Division rows for a student alert, one check state per row.
     */
    public class DivListAdapter extends RecyclerView.Adapter<DivListAdapter.ViewHolder> {
        List<DivListResponse> list = new ArrayList<>();
        /**
         * One entry per list row by index, sized once in the constructor, so the list must keep
         * its size for the adapter's life.
         */
        boolean[] chkState;

        public DivListAdapter(List<DivListResponse> list) {
            this.list = list;
            chkState = new boolean[list.size()];
        }

        /**
         * True at the first checked row; all false, or no rows, gives false.
         */
        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i])
                    return true;
            }
            return false;
        }

        /**
         * Keeps list order, so elements are sent in the order the divisions are shown.
         */
        public List<DivListResponse> getDivSelected() {
            List<DivListResponse> selected = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i])
                    selected.add(list.get(i));
            }
            return selected;
        }

        /**
         * Sets every row and redraws; called by the select-all click and by clearAll.
         */
        public void setAll(boolean b) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = b;
            }
            notifyDataSetChanged();
        }

        public void clearAll() {
            setAll(false);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_div_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Set from chkState on each bind, because a recycled view carries the previous row's
            // state.
            holder.chkDiv.setChecked(chkState[position]);
            holder.chkDiv.setText(list.get(position).classDivisionName);
            // A click listener, so the setChecked above does not toggle the state while binding.
            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips this row's state, syncs select-all, then redraws every row from
                    // chkState.
                    chkState[position] = !chkState[position];
                    syncAll(chkState);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.carddiv)
            CardView carddiv;
            @BindView(R.id.chkDiv)
            CheckBox chkDiv;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Department rows for a teacher alert, one check state per row.
     */
    public class DivListAdapterForEmployee extends RecyclerView.Adapter<DivListAdapterForEmployee.ViewHolder> {
        List<DepartmentListResponse> list = new ArrayList<>();
        /**
         * Same per-row rule as in the division adapter: index-matched and sized once.
         */
        boolean[] chkState;

        public DivListAdapterForEmployee(List<DepartmentListResponse> list) {
            this.list = list;
            chkState = new boolean[list.size()];
        }

        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i])
                    return true;
            }
            return false;
        }

        /**
         * The selected departments give sendAlert their sourceId and sourceTypeId, in list order.
         */
        public List<DepartmentListResponse> getDivSelected() {
            List<DepartmentListResponse> selected = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i])
                    selected.add(list.get(i));
            }
            return selected;
        }

        public void setAll(boolean b) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = b;
            }
            notifyDataSetChanged();
        }

        public void clearAll() {
            setAll(false);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_div_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.chkDiv.setChecked(chkState[position]);
            // Labelled by the department's sourceTitle.
            holder.chkDiv.setText(list.get(position).sourceTitle);
            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the division rows: flip, sync select-all, redraw.
                    chkState[position] = !chkState[position];
                    syncAll(chkState);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.carddiv)
            CardView carddiv;
            @BindView(R.id.chkDiv)
            CheckBox chkDiv;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
