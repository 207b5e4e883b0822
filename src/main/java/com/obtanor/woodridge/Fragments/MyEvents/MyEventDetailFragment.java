/*
 * Shows one event that the list screen saved locally and lets the user enroll in it or withdraw
 * from it. The event's schedule id travels in the fragment arguments from newInstance to onCreate.
 * onActivityCreated looks up the matching row for the logged-in user and shows or hides each
 * control from the row's enrollment fields. It then wires the buttons. Each button checks
 * connectivity, calls the web API, and on a status of "1" shows a dialog whose OK clears the back
 * stack and opens a new event list, which fetches and saves the events again.
 */
package com.obtanor.woodridge.Fragments.MyEvents;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MyEventList;
import com.obtanor.woodridge.response.MyEventList_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventDetailFragment extends BaseFragment {

    @BindView(R.id.tvEventTitle)
    TextView tvEventTitle;
    @BindView(R.id.tvFromDateTime)
    TextView tvFromDateTime;
    @BindView(R.id.tvToDateTime)
    TextView tvToDateTime;
    @BindView(R.id.tvHoliday)
    TextView tvHoliday;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvEnrollRemark)
    TextView tvEnrollRemark;
    @BindView(R.id.ibUpDown1)
    ImageButton ibUpDown1;
    @BindView(R.id.ibUpDown2)
    ImageButton ibUpDown2;
    @BindView(R.id.btnEnroll)
    Button btnEnroll;
    @BindView(R.id.btnUnEnroll)
    Button btnUnEnroll;
    @BindView(R.id.cardViewER)
    CardView cardViewER;
    @BindView(R.id.tvEntrollRemark)
    TextView tvEntrollRemark;
    @BindView(R.id.etEER)
    EditText etEER;
    /**
     * Schedule id of the event to show, read from the arguments in onCreate. It stays "" when
     * there are no arguments, and the local query then matches only a row whose schedule id is "".
     */
    String EventScheduleId = "";

    public MyEventDetailFragment() {
    }

    /**
     * Bundle key used both by newInstance to store the id and by onCreate to read it back.
     */
    public static String EventId = "EventId";

    /**
     * Puts the id in the arguments rather than a field. Android restores arguments when it
     * re-creates a fragment through the empty constructor.
     */
    public static MyEventDetailFragment newInstance(String param1) {
        MyEventDetailFragment fragment = new MyEventDetailFragment();
        Bundle args = new Bundle();
        args.putString(EventId, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "" default covers arguments that lack the key.
            EventScheduleId = getArguments().getString(EventId, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frahment_my_event_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is touched; onActivityCreated runs after this, so the
        // fields are set by then.
        ButterKnife.bind(this, view);
        // Sets the activity's drawer, title and title bar for this screen; onHiddenChanged repeats
        // the title calls.
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Final so the click callbacks below can capture it and send the same identity fields with
        // each request.
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Picks the row that matches the five identity fields of the logged-in user and the
        // schedule id. MyEventsListFragment saves rows stamped with exactly these fields, so this
        // finds what that screen stored. querySingle yields one row.
        final MyEventList eventTable = new Select().from(MyEventList.class)
                .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                .and(MyEventList_Table.UserId.eq(login.getUserId())).and(MyEventList_Table.EventScheduleId.eq(EventScheduleId)).querySingle();
        // Enroll shows only when enrollment is open (IsEnrollment "true" in any case) and the
        // enrollment id is "0". Example: IsEnrollment "TRUE" and EventEnrollmentId "0" show Enroll
        // and hide the remark card and Unenroll. With EventEnrollmentId "42" the reverse holds.
        btnEnroll.setVisibility(eventTable.getIsEnrollment().equalsIgnoreCase("true") && eventTable.getEventEnrollmentId().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        // The remark card, its label and the Unenroll button all share the opposite condition, so
        // they appear together.
        cardViewER.setVisibility(eventTable.getIsEnrollment().equalsIgnoreCase("true") && !eventTable.getEventEnrollmentId().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        tvEntrollRemark.setVisibility(eventTable.getIsEnrollment().equalsIgnoreCase("true") && !eventTable.getEventEnrollmentId().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        // The remark input follows the Enroll button, because its trimmed text is sent with the
        // enrollment request.
        etEER.setVisibility(btnEnroll.getVisibility());
        btnUnEnroll.setVisibility(eventTable.getIsEnrollment().equalsIgnoreCase("true") && !eventTable.getEventEnrollmentId().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        tvEnrollRemark.setText(eventTable.getEventEnrollmentRemark().isEmpty() ? "" : eventTable.getEventEnrollmentRemark());
        tvRemark.setText(eventTable.getRemark().isEmpty() ? "" : eventTable.getRemark());
        // Holiday flag is compared case-insensitively, so "True" and "TRUE" also show the label.
        if ("true".equalsIgnoreCase(eventTable.getIsHoliday())) {
            tvHoliday.setVisibility(View.VISIBLE);

        } else {
            tvHoliday.setVisibility(View.GONE);

        }
        // A null title shows as empty text; otherwise the title is trimmed.
        tvEventTitle.setText(eventTable.getTitle() == null ? "" : eventTable.getTitle().trim());
        // From and To dates are shown with a text prefix, using the value's toString.
        tvFromDateTime.setText("From : " + eventTable.getFromDate().toString().trim());
        tvToDateTime.setText("To : " + eventTable.getToDate().toString().trim());


        ibUpDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ibUpDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection only a snackbar is shown and no request is made or progress
                // shown.
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);
                    // Sends the schedule id, the org, the trimmed remark and the user's identity
                    // fields; the result arrives in the callback below.
                    WebApiClient.getInstance(mActivity).getWebApi_gson()
                            .eventEnrollment(EventScheduleId, login.getOrgId(),
                                    etEER.getText().toString().trim(),
                                    login.getUserId(),//UserId
                                    login.getUserSourceId(),//UserSourceId
                                    login.getUserSourceTypeId(),//UserSourceTypeId
                                    new Callback<JsonObject>() {
                                        @Override
                                        public void success(JsonObject eventEnrollmentResponses, Response response) {
                                            // Hiding progress first clears the indicator whatever
                                            // the response body holds.
                                            methods.isProgressHide();
                                            if (eventEnrollmentResponses != null) {
                                                // Success means StatusId read as a string equals
                                                // "1". A missing field or any other status shows
                                                // nothing further.
                                                if (eventEnrollmentResponses.has("StatusId") && eventEnrollmentResponses.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                    AlertDialog.Builder alert_diag = new AlertDialog.Builder(mActivity);
                                                    // Not cancelable, so the user must press OK, which
                                                    // is the only path to the navigation below.
                                                    alert_diag.setCancelable(false);
                                                    // Uses the server's StatusText when present, else a
                                                    // fixed message.
                                                    alert_diag.setMessage(eventEnrollmentResponses.has("StatusText") ? eventEnrollmentResponses.get("StatusText").getAsString() : "You are enrolled").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            dialog.dismiss();
                                                            // Clears the back stack before pushing a new list,
                                                            // so Back does not return to this detail with its
                                                            // old enrollment state. The new list fetches again
                                                            // and overwrites the cached rows.
                                                            mActivity.clearBackStack();
                                                            mActivity.pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 2);
                                                        }
                                                    }).show();

                                                }
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            // Network and HTTP errors are handed to the activity's
                                            // errorType after progress is hidden.
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        });

        // Withdrawal is keyed by the enrollment id from the row read when the screen was built,
        // not by the schedule id, plus the org id.
        btnUnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    methods.isProgressShow(mActivity);
                    WebApiClient.getInstance(mActivity).getWebApi_gson()
                            .eventUnEnrollment(eventTable.getEventEnrollmentId(),
                                    login.getOrgId(),//OrgId
                                    new Callback<JsonObject>() {
                                        @Override
                                        public void success(JsonObject eventUnnrollmentResponses, Response response) {
                                            methods.isProgressHide();
                                            if (eventUnnrollmentResponses != null) {
                                                // Same success rule as enrollment: StatusId "1"
                                                // shows the dialog; anything else shows nothing.
                                                if (eventUnnrollmentResponses.has("StatusId") && eventUnnrollmentResponses.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                    AlertDialog.Builder alert_diag = new AlertDialog.Builder(mActivity);
                                                    alert_diag.setCancelable(false);
                                                    alert_diag.setMessage(eventUnnrollmentResponses.has("StatusText") ? eventUnnrollmentResponses.get("StatusText").getAsString() : "You are unenrolled").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            dialog.dismiss();
                                                            // Same navigation as after enrolling, so the list
                                                            // reloads with the changed enrollment.
                                                            mActivity.clearBackStack();
                                                            mActivity.pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 2);
                                                        }
                                                    }).show();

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
        });

    }

    /**
     * Restores this screen's title and title bar when it becomes visible again after another
     * fragment hid it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
