/*
 * Lets the user send a transport alert by SMS, email or notification to the pickup points of one
 * route. When the activity is created, the fragment reads three permission rows from the local
 * database to decide which channel buttons and the submit button appear. Checking a channel
 * fetches that channel's template from the server, and a successful fetch then loads the
 * pickup-point list into DivListAdapter, which keeps one checked flag per row and keeps the
 * select-all box in step. Submit validates the form, asks for confirmation, joins the chosen codes
 * and posts the alert; a successful send resets the form through clear().
 */
package com.obtanor.woodridge.Fragments.Alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.SimpleDividerWhiteItemDecoration;
import com.obtanor.woodridge.Utils.widgets.PoppinsRegAppCompatTextView;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PickupPointListResponse;
import com.obtanor.woodridge.response.SendAlertTemplateResponse;
import com.obtanor.woodridge.response.SendTransportAlertResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportAlertFragment extends BaseFragment {

    @BindView(R.id.rdbtnSMS)
    AppCompatRadioButton rdbtnSMS;
    @BindView(R.id.rdbtnEmail)
    AppCompatRadioButton rdbtnEmail;
    @BindView(R.id.rdbtnNotification)
    AppCompatRadioButton rdbtnNotification;
    /**
     * Logged-in user; its org, batch and user ids go into every request below.
     */
    Login_Response_Table userBean;
    @BindView(R.id.rv_div)
    RecyclerView rv_div;
    @BindView(R.id.btn_msg_submit)
    PoppinsRegAppCompatTextView btn_msg_submit;
    @BindView(R.id.etTemplateMsg)
    AppCompatEditText etTemplateMsg;
    @BindView(R.id.txtFeild)
    AppCompatEditText txtFeild;
    @BindView(R.id.alert_rel)
    LinearLayout alert_rel;
    @BindView(R.id.actvDiv)
    AppCompatTextView actvDiv;
    @BindView(R.id.accbAll)
    CheckBox accbAll;
    /**
     * Stays null until the first non-empty pickup list arrives, which is why the listeners check
     * it before use.
     */
    DivListAdapter adapter;
    AppPermission_Table permissionBeanForSMS;
    AppPermission_Table permissionBeanForMAIL;
    AppPermission_Table permissionBeanForNOTIFICATION;
    /**
     * Both ids default to "" and are sent with the pickup-list and send requests; only
     * setArguments changes them.
     */
    String transportId = "";
    String butRouteId = "";
    /**
     * These flags are only ever set to true, in onActivityCreated; isPermissionForSMS also decides
     * whether clear() reselects SMS.
     */
    boolean isPermissionForSMS = false;
    boolean isPermissionForEMAIL = false;
    boolean isPermissionForNotification = false;

    /**
     * Takes the two ids directly instead of through a Bundle, so they live only in these fields.
     * It has to be called before onActivityCreated starts the first request, and the values are
     * not restored if the fragment is recreated.
     */
    public void setArguments(String transportId, String butRouteId) {
        this.transportId = transportId;
        this.butRouteId = butRouteId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The methods helper is created here because every network call and snackbar below goes
        // through it.
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        View view = inflater.inflate(R.layout.fragment_transport_alert, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here sets the @BindView fields before onActivityCreated, which runs later and
        // uses them.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_alert);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One vertical list of division rows with white dividers.
        rv_div.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_div.setHasFixedSize(true);
        rv_div.addItemDecoration(new SimpleDividerWhiteItemDecoration(mActivity));
        userBean = Common_Methods.getLoginUser(mActivity);
        // The stored user id must be a numeric string; otherwise parseLong throws and the rest of
        // the setup does not run.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        //fnc SMS         fncId = 30687
        //fnc Email       fncId = 30688
        //fnc Notification        fncId = 30689
        permissionBeanForSMS = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30687L)).querySingle();

        permissionBeanForMAIL = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30688L)).querySingle();

        permissionBeanForNOTIFICATION = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30689L)).querySingle();


        // A channel is offered only when its permission row exists and getExecute() is exactly 1;
        // a missing row or any other value hides the button.
        if (permissionBeanForSMS != null) {
            if (permissionBeanForSMS.getExecute() == 1) {
                isPermissionForSMS = true;
                rdbtnSMS.setVisibility(View.VISIBLE);
            } else
                rdbtnSMS.setVisibility(View.GONE);
        } else
            rdbtnSMS.setVisibility(View.GONE);

        if (permissionBeanForMAIL != null) {
            if (permissionBeanForMAIL.getExecute() == 1) {
                isPermissionForEMAIL = true;
                rdbtnEmail.setVisibility(View.VISIBLE);
            } else
                rdbtnEmail.setVisibility(View.GONE);
        } else
            rdbtnEmail.setVisibility(View.GONE);

        if (permissionBeanForNOTIFICATION != null) {
            if (permissionBeanForNOTIFICATION.getExecute() == 1) {
                isPermissionForNotification = true;
                rdbtnNotification.setVisibility(View.VISIBLE);
            } else
                rdbtnNotification.setVisibility(View.GONE);
        } else
            rdbtnNotification.setVisibility(View.GONE);

        // Submit is shown when at least one channel is offered.
        if (isPermissionForSMS || isPermissionForEMAIL || isPermissionForNotification) {
            btn_msg_submit.setVisibility(View.VISIBLE);
        } else
            btn_msg_submit.setVisibility(View.GONE);

        // This is a click listener, not a checked listener, so only a user tap pushes the state
        // into every row. The adapter's own setChecked calls on this box change it without calling
        // setAll.
        accbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    adapter.setAll(accbAll.isChecked());
                }
            }
        });

        // A template is loaded at start only if the layout leaves a channel checked. The channel
        // codes are SMS "2", email "1" and notification "3", the same codes sendTransportAlert
        // sends.
        if (rdbtnSMS.isChecked())
            getSendAlertTemplate("2");
        else if (rdbtnEmail.isChecked())
            getSendAlertTemplate("1");
        else if (rdbtnNotification.isChecked())
            getSendAlertTemplate("3");
        // This runs on both check and uncheck. Only a check fetches a template, but either way the
        // row checks and the select-all box are cleared, because the fetch ends by rebuilding the
        // list.
        rdbtnSMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    getSendAlertTemplate("2");
                accbAll.setChecked(false);
                if (adapter != null)
                    adapter.clearAll();
            }
        });
        rdbtnEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    getSendAlertTemplate("1");
                accbAll.setChecked(false);
                if (adapter != null)
                    adapter.clearAll();
            }
        });

        rdbtnNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    getSendAlertTemplate("3");
                accbAll.setChecked(false);
                if (adapter != null)
                    adapter.clearAll();
            }
        });

        // Validation runs before the dialog, so by the time Yes is pressed the adapter exists and
        // at least one row is checked.
        btn_msg_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ValidateDiv()) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to send this Alert?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // With select-all checked, an empty string is sent in place of
                                    // a code list.
                                    if (accbAll.isChecked()) {
                                        sendTransportAlert("");
                                    } else {
                                        // Joins the checked codes in row order with commas; codes
                                        // "A", "B" and "C" give "A,B,C", and a single code gives
                                        // just that code.
                                        List<String> divids = adapter.getDivSelected();
                                        String divListIds = "";
                                        if (divids.size() > 0) {
                                            for (int i = 0; i < divids.size(); i++) {
                                                if (i == 0) {
                                                    divListIds = divids.get(i);
                                                } else {
                                                    divListIds += "," + divids.get(i);
                                                }
                                            }
                                        }
                                        sendTransportAlert(divListIds);
                                    }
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

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_alert);
        }
    }

    /**
     * Fetches the template for the given channel code. With no connection it shows a snackbar and
     * hides the list instead of calling the server.
     */
    public void getSendAlertTemplate(String templatetype) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalerttemplate(userBean.getOrgGroupId(), userBean.getOrgId(),
                    "12", templatetype, userBean.getUserId(), "YOUR_API_PASSWORD", new Callback<SendAlertTemplateResponse>() {
                        @Override
                        public void success(SendAlertTemplateResponse sendAlertTemplateResponse, Response response) {
                            // A statusCode other than 1 leaves the previous field and message text
                            // in place, but the pickup list is still requested.
                            if (sendAlertTemplateResponse.statusCode == 1) {
                                txtFeild.setText(sendAlertTemplateResponse.Field);
                                etTemplateMsg.setText(sendAlertTemplateResponse.Template);
                            }
                            // This call must come after setText, because getPicUpPointList sends
                            // the current message text; calling it first would send the old
                            // template.
                            getPicUpPointList();
                            methods.isProgressHide();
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
     * Requests the pickup points for transportId and butRouteId together with the current message
     * text.
     */
    public void getPicUpPointList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalertpickuppoint(userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(),
                    transportId, butRouteId, etTemplateMsg.getText().toString().trim(),
                    userBean.getUserId(), "YOUR_API_PASSWORD", new Callback<PickupPointListResponse>() {
                        @Override
                        public void success(PickupPointListResponse pickupPointListResponse, Response response) {
                            // A 200 response with rows builds a fresh adapter, which drops any
                            // earlier checks. An empty or non-200 response only hides the list and
                            // leaves the old adapter in the field.
                            if (response.getStatus() == 200) {
                                if (pickupPointListResponse.sendAlertPickUpPointOutListList.size() > 0) {
                                    rv_div.setVisibility(View.VISIBLE);
                                    adapter = new DivListAdapter(pickupPointListResponse.sendAlertPickUpPointOutListList, mActivity);
                                    rv_div.setAdapter(adapter);
                                } else
                                    rv_div.setVisibility(View.GONE);
                            } else {
                                rv_div.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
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
     * Posts the alert with the given code list and the channel that is currently checked.
     */
    private void sendTransportAlert(String divids) {
        methods.isProgressShow(mActivity);
        // Falls back to "0" when no channel is checked; ValidateDiv stops that case from reaching
        // here through the submit button.
        String alert = "0";
        if (rdbtnSMS.isChecked())
            alert = "2";
        else if (rdbtnEmail.isChecked())
            alert = "1";
        else if (rdbtnNotification.isChecked())
            alert = "3";
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getsendalerttransport(userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), transportId, butRouteId, etTemplateMsg.getText().toString().trim(), userBean.getUserId(), "YOUR_API_PASSWORD", divids,alert, new Callback<SendTransportAlertResponse>() {

            @Override
            public void success(SendTransportAlertResponse sendTransportAlertResponse, Response response) {
                methods.isProgressHide();
                // The server's message is shown whatever the status. Only tapping Ok on a
                // statusCode 1 reply logs the activity and resets the form, so a failed send keeps
                // the user's input.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(sendTransportAlertResponse.message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (sendTransportAlertResponse.statusCode == 1) {
                                    setActivityLog("Save", "30713");
                                    clear();
                                }
                            }
                        }).show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Checks the channel first, then a non-blank message, then at least one checked row, and shows
     * a snackbar for the first check that fails. A missing adapter counts as no row checked.
     */
    public boolean ValidateDiv() {
        if (rdbtnSMS.isChecked() || rdbtnEmail.isChecked() || rdbtnNotification.isChecked()) {

            if (etTemplateMsg.getText().toString().trim().length() > 0) {
                if (adapter != null && adapter.isDivSelected()) {
                    return true;
                } else
                    methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
            } else
                methods.showSnackbar(mActivity.rl_main, "Please enter valid message");

        } else
            methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
        return false;
    }

    /**
     * Resets to SMS when the user may send SMS, which through its listener fetches the SMS
     * template again and reloads the list; otherwise leaves no channel selected.
     */
    public void clear() {
        // Each setChecked that changes a button's state runs that button's listener. The explicit
        // resets below cover the case where no state changed.
        rdbtnEmail.setChecked(false);
        rdbtnSMS.setChecked(isPermissionForSMS);
        rdbtnNotification.setChecked(false);
        accbAll.setChecked(false);
        if (adapter != null)
            adapter.clearAll();
    }

    /**
     * Holds the row list plus a parallel chkState array, where index i is the checked flag of row
     * i. Every selection query reads the array rather than the views, so recycled rows cannot lose
     * a choice. It is an inner class so that it can reach accbAll.
     */
    public class DivListAdapter extends RecyclerView.Adapter<DivListAdapter.ViewHolder> {
        List<PickupPointListResponse.SendAlertPickUpPointOutList> list = new ArrayList<>();
        MainActivity mActivity;
        boolean[] chkState;

        public DivListAdapter(List<PickupPointListResponse.SendAlertPickUpPointOutList> list, MainActivity activity) {
            this.list = list;
            this.mActivity = activity;
            // The array is sized once here from the list. Java already fills it with false; the
            // loop makes that explicit.
            chkState = new boolean[list.size()];
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
        }

        /**
         * Returns true at the first checked flag; an empty list gives false.
         */
        public boolean isDivSelected() {
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i])
                    return true;
            }
            return false;
        }

        /**
         * Returns the Code of each checked row, in list order.
         */
        public List<String> getDivSelected() {
            List<String> divid = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i])
                    divid.add(list.get(i).Code);
            }
            return divid;
        }

        /**
         * Sets every flag, then rebinds all rows so the visible boxes match.
         */
        public void setAll(boolean b) {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = b;
            }
            notifyDataSetChanged();
        }

        public void clearAll() {
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_div_list, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The box is set from chkState on every bind, because the view may be a recycled one
            // that still shows another row's state.
            holder.chkDiv.setChecked(chkState[position]);
            holder.chkDiv.setText(list.get(position).StudentName);
            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this row's flag, then syncs select-all. For example, with three rows
                    // all checked through select-all, tapping row 1 leaves [true, false, true], so
                    // the first branch finds a false flag and unchecks accbAll. Tapping row 1
                    // again makes every flag true while accbAll is unchecked, so the second branch
                    // checks it.
                    chkState[position] = !chkState[position];
                    if (accbAll.isChecked()) {
                        boolean isunchecked = false;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                isunchecked = true;
                                break;
                            }
                        }
                        if (isunchecked)
                            accbAll.setChecked(false);
                    } else {
                        boolean ischecked = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (!chkState[i]) {
                                ischecked = false;
                                break;
                            }
                        }
                        if (ischecked)
                            accbAll.setChecked(true);
                    }
                    // Redraws every row from chkState after the change.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Replaces the rows and redraws; chkState is not changed here.
         */
        public void addData(List<PickupPointListResponse.SendAlertPickUpPointOutList> datumList) {
            this.list = datumList;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * carddiv and chkDiv are filled by
         * TransportAlertFragment$DivListAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs
         * in the constructor.
         */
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
