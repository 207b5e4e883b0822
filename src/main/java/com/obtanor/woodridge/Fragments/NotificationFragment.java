/*
 * Shows the signed-in user's notifications for a chosen date range, and turns a tap on one into
 * navigation to the matching screen. loadNotifications fetches the range from the web API and
 * replaces the stored Notification_Table rows in a background task. LoadNotifications then reads
 * the rows for the current user and batch back into circularDataTable, the same list object
 * NotificationAdapter displays. A local "NOTIFICATION" broadcast, the date filter dialog and the
 * clear-all button all lead back into that reload path. On a tap, the adapter checks the row's
 * date, may make the row's owner the current login, and for several event types refreshes that
 * feature's stored list before it pushes the detail fragment.
 */
package com.obtanor.woodridge.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Activity.ActivityFragment;
import com.obtanor.woodridge.Fragments.Assignment.AssignmentDetailFragment;
import com.obtanor.woodridge.Fragments.Attendance.AttendanceFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogDetailFragment;
import com.obtanor.woodridge.Fragments.Circular.CircularDetailFragment;
import com.obtanor.woodridge.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.woodridge.Fragments.News.NewsDetailFragment;
import com.obtanor.woodridge.Fragments.Poll.PollDetailFragment;
import com.obtanor.woodridge.Fragments.Query.QueryDetailFragment;
import com.obtanor.woodridge.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.obtanor.woodridge.Fragments.ResultSheet.ResultsheetFragment;
import com.obtanor.woodridge.Fragments.Results.ResultsDetailFragment;
import com.obtanor.woodridge.Fragments.Results.ResultsFragment;
import com.obtanor.woodridge.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentList_Table;
import com.obtanor.woodridge.response.AssignmentList_Table_Table;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.BlogList;
import com.obtanor.woodridge.response.BlogList_Table;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularData_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table_Table;
import com.obtanor.woodridge.response.NewsList;
import com.obtanor.woodridge.response.NewsList_Table;
import com.obtanor.woodridge.response.Notification_Table;
import com.obtanor.woodridge.response.Notification_Table_Table;
import com.obtanor.woodridge.response.PollList;
import com.obtanor.woodridge.response.PollList_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table_Table;
import com.obtanor.woodridge.response.QueryQueueList_Table;
import com.obtanor.woodridge.response.QueryQueueList_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lifecycle order matters here. onViewCreated binds the views. onActivityCreated sets the date
 * range, builds the adapter, wires the filter and clear-all buttons, registers the broadcast
 * receiver and starts the first fetch. onDestroy unregisters the receiver, so the reload path
 * stays live for the whole time between those two callbacks.
 */
public class NotificationFragment extends BaseFragment {
    /**
     * Rows on screen. The adapter is built on this very list object. LoadNotifications clears it
     * and then assigns a freshly queried list to this field, so after each reload the adapter must
     * be given the new reference through addData, or it keeps showing the cleared one.
     */
    List<Notification_Table> circularDataTable = new ArrayList<>();
    /**
     * Holds the last circular list returned to loadCirculars, used only to copy its entries into
     * stored CircularData_Table rows. A null response leaves the previous value in place.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();

    /**
     * Shown when there are stored rows and hidden in favour of tvNoData when there are none;
     * LoadNotifications and DeleteAll switch the two.
     */
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    /**
     * Empty-state message. It is made visible whenever the reload finds no rows or the user clears
     * everything.
     */
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Tapping this opens the date filter dialog. It is made visible and given its listener in
     * onActivityCreated.
     */
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    /**
     * Shows the active range as fromDate and toDate joined by a hyphen with no spaces. It is set
     * on start and again after each accepted filter.
     */
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    /**
     * Created in initComponent, or in LoadNotifications if it is still null there. DeleteAll calls
     * notifyDataSetChanged on it without a null check, which works because onActivityCreated runs
     * initComponent before the clear-all button gets its listener.
     */
    NotificationAdapter notificationAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Reloads the list from the database, not from the network, whenever a local broadcast with
     * action NOTIFICATION arrives. It is registered through LocalBroadcastManager, so it only
     * receives broadcasts sent within this app process.
     */
    BroadcastReceiver brnoti = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new task object is needed for each reload, because an AsyncTask instance can be
            // executed only once.
            new LoadNotifications().execute();
        }
    };


    /**
     * Returns a fragment with no arguments. The date range and all listeners are set up later, in
     * onActivityCreated.
     */
    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }
    /**
     * Fetches notifications for fromDate to toDate, replaces this user's stored rows with them,
     * then reloads the list from the database. Without a connection it shows a snackbar and lists
     * the stored rows as they are.
     */
    public void loadNotifications() {
        // Any exception thrown while starting the request, for example from a getLoginUser call
        // that returned null, is printed and swallowed. The screen is then left as it was, with no
        // progress indicator shown.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Final because the callback and its background task read it later. The user and
                // batch captured here decide which rows are deleted and how the new rows are
                // tagged, even if the current login changes before the response arrives.
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                SharedPreferences sharedPreferencesPrev = mActivity.getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE);
                String notification_id = sharedPreferencesPrev.getString("NOTIFICATION_ID", "0");

                // The indicator stays up until success has stored the rows and reached
                // onPostExecute, or until failure reports the error.
                methods.isProgressShow(mActivity);
                // Both dates pass through convertDateFormat, so fromDate and toDate keep the form
                // the filter dialog shows and only the request uses the converted form. Under
                // Retrofit 1 on Android, success and failure run on the main thread, which is why
                // the database work below is moved into an AsyncTask.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getNotificationsListV2("1", login.getUserId(), login.getUserSourceTypeId(), login.getUserSourceId(), "0", methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), new Callback<List<Notification_Table>>() {
                    @Override
                    @SuppressLint("StaticFieldLeak")
                    public void success(final List<Notification_Table> list, Response response3) {
                        // Runs delete-then-insert off the main thread. onPostExecute starts only
                        // after every save has returned, so the reload it triggers sees the
                        // complete new set.
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... voids) {
                                // Deletes by UserId only. This user's rows go for every batch,
                                // while every row written below is tagged with the current batch;
                                // rows belonging to other users stay. A null or empty response
                                // therefore leaves this user with no stored notifications at all.
                                new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId())).query();

                                // Only the listed fields are copied into a fresh row, so any other
                                // field in the response is dropped.
                                if (list != null && list.size() > 0)
                                    for (int i = 0; i < list.size(); i++) {
                                        Notification_Table notification_table = new Notification_Table();
                                        // UserId and BatchId come from the captured login rather
                                        // than the response, so every row written in this pass
                                        // carries the same user and batch. That is the pair
                                        // LoadNotifications filters on.
                                        notification_table.setUserId(login.getUserId());
                                        notification_table.setCreatedDateTime(list.get(i).getCreatedDateTime());
                                        notification_table.setDocumentId(list.get(i).getDocumentId());
                                        notification_table.setEventId(list.get(i).getEventId());
                                        notification_table.setMessage(list.get(i).getMessage());
                                        notification_table.setMessageTitle(list.get(i).getMessageTitle());
                                        notification_table.setNotificationId(list.get(i).getNotificationId());
                                        notification_table.setBatchId(login.getBatchId());
                                        notification_table.save();
                                    }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                // Hidden before the reload starts, because LoadNotifications shows
                                // no indicator of its own.
                                methods.isProgressHide();

                                try {
                                    // Picks this user's and batch's row with the largest
                                    // NotificationId by sorting descending and taking the first.
                                    // With no rows the result is null: getNotificationId below
                                    // throws, the catch prints it, and the stored id keeps its
                                    // earlier value. The reload has already started by then, so
                                    // the empty state still appears.
                                    Notification_Table notification_table = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId()), Notification_Table_Table.BatchId.eq(login.getBatchId())).orderBy(Notification_Table_Table.NotificationId, false).querySingle();

                                    // Because this runs before the preference write, the list
                                    // refreshes even when the lines after it throw.
                                    new LoadNotifications().execute();

                                    // Remember the newest notification id for this user and batch
                                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE).edit();
                                    editor.putString("NOTIFICATION_ID", notification_table.getNotificationId());
                                    // commit writes synchronously on the main thread, and its
                                    // success flag is not checked.
                                    editor.commit();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }.execute();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failure leaves the stored rows and the visible list as they were.
                        // errorType in the activity handles reporting the error.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                // Offline, the rows already stored for the current user and batch are listed,
                // whatever range they were fetched for.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                new LoadNotifications().execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty public constructor, which Android needs to recreate the fragment after process death
     * or a configuration change.
     */
    public NotificationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_circular without attaching it. The views inside it are bound in
        // onViewCreated.
        View rootView = inflater.inflate(R.layout.fragment_circular, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen here, before onActivityCreated touches txtTagName, cvFilter,
        // txtFromDateToDate and the list.
        ButterKnife.bind(this, view);

        // The query has no user or batch filter. Any stored notification, for any user, selects
        // the three-argument setTitle with true; an empty table selects the two-argument form.
        Notification_Table noti = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
        if (noti != null) {
            mActivity.setTitle("Notifications", 1, true);
        } else {
            mActivity.setTitle("Notifications", 1);
        }
        mActivity.hideTitleBar(false);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again after a transaction had hidden it. Only the title
        // is refreshed; the list is not reloaded and keeps its last contents.
        if (!hidden) {
            Notification_Table noti = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
            if (noti != null) {
                mActivity.setTitle("Notifications", 1, true);
            } else {
                mActivity.setTitle("Notifications", 1);
            }
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Must run before loadNotifications so the RecyclerView has a layout manager and an adapter
     * bound to circularDataTable. setHasFixedSize tells RecyclerView that changes to the items
     * never resize the view itself.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        // Vertical and not reversed, so the first list entry, the one with the highest
        // NotificationId, sits at the top.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        notificationAdapter = new NotificationAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(notificationAdapter);

    }

    /**
     * End of the filter range, in the form getCurrentDate and the date picker produce. It is empty
     * until onActivityCreated fills it, and converted only when sent to the notification API.
     */
    private String toDate = "";
    /**
     * Start of the filter range, kept in the same form as toDate. loadBlogs also sends it
     * unconverted.
     */
    private String fromDate = "";
    private String title = "";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Default range: getDateBeforeMonth as the start and getCurrentDate as the end. Both must
        // be set before loadNotifications below reads them.
        toDate = getCurrentDate();

        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        // Initial label for the default range. openSearchDialog rewrites it in the same format
        // after a valid Apply.
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });

        initComponent();

        // ib_clearAll belongs to the activity, so setting this listener replaces any listener
        // another screen gave it. It keeps pointing at this fragment until some other screen sets
        // its own.
        mActivity.ib_clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(mActivity);
                alertDialog1.setMessage("Are you sure you want to remove all notifications?");
                alertDialog1.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion only happens after the user confirms with Yes; No just
                                // dismisses the dialog.
                                new DeleteAll().execute();
                            }
                        });
                alertDialog1.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = alertDialog1.create();
                alert.show();

            }
        });

        // Registered before the first fetch and paired with unregisterReceiver in onDestroy, using
        // the same LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(brnoti, new IntentFilter("NOTIFICATION"));

        // First network fetch for the default range, which ends in a LoadNotifications reload.
        loadNotifications();
    }

    /**
     * Reads the stored rows for the current login into circularDataTable and switches between the
     * list and the empty message. It runs after each network refresh, on each NOTIFICATION
     * broadcast and when the fetch is skipped offline.
     */
    class LoadNotifications extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // Runs on the main thread before doInBackground. It empties the list the adapter
            // currently holds and redraws, so the old rows disappear while the query runs.
            circularDataTable.clear();
            if (notificationAdapter != null)
                notificationAdapter.notifyDataSetChanged();
        }

        @Override
        protected String doInBackground(String... params) {
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // Assigns a new list instead of filling the old one, so the adapter keeps pointing at
            // the cleared list until onPostExecute passes it this one. With no login the field
            // stays the cleared list and the empty message appears. Rows come newest first by
            // NotificationId.
            if (login != null)
                circularDataTable = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId()), Notification_Table_Table.BatchId.eq(login.getBatchId())).orderBy(Notification_Table_Table.NotificationId, false).queryList();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null or empty result shows tvNoData and hides the list, leaving the adapter on the
            // cleared list.
            if (circularDataTable != null && circularDataTable.size() > 0) {

                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // addData points the adapter at the new list and redraws every row.
                if (notificationAdapter != null)
                    notificationAdapter.addData(circularDataTable);
                else {
                    // Fallback for when no adapter exists yet. It is built directly on the new
                    // list and attached to the view.
                    notificationAdapter = new NotificationAdapter(mActivity, circularDataTable);
                    rv_circular.setAdapter(notificationAdapter);

                }


                try {
                    // Same title rule as in onViewCreated: any stored notification, for any user,
                    // picks the three-argument form.
                    Notification_Table noti = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
                    if (noti != null) {
                        mActivity.setTitle("Notifications", 1, true);
                    } else {
                        mActivity.setTitle("Notifications", 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Uses the same LocalBroadcastManager as the registration. mActivity must still be set at
        // this point.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(brnoti);
    }

    /**
     * Binds each row's title, message, date and event icon. It also holds the tap handling that
     * deletes a row or opens the screen for its event type. Its list field names the fragment's
     * circularDataTable object, since the constructor and addData are both given that field.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
        List<Notification_Table> list = new ArrayList<>();

        /**
         * Shadows the fragment's mActivity inside the adapter, and is set from the constructor
         * argument.
         */
        MainActivity mActivity;

        public NotificationAdapter(MainActivity mActivity, List<Notification_Table> circularDataTable) {
            // Keeps the caller's list rather than a copy, so clearing circularDataTable in the
            // fragment also empties this adapter.
            list = circularDataTable;
            this.mActivity = mActivity;
        }


        @Override
        public int getItemViewType(int position) {
            // Every row uses the default view type, so onCreateViewHolder inflates the same layout
            // whatever viewType it is given.
            return super.getItemViewType(position);
        }

        public void addData(List<Notification_Table> circularDataTable) {
            // Replaces the backing list reference and redraws every row, with no per-item change
            // notifications.
            list = circularDataTable;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View v;
            // Inflated against the parent without attaching it, so the RecyclerView can add it.
            // The holder binds its views with ButterKnife.
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_notification, parent, false);

            return new ViewHolder(v);

        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                holder.tvTitle.setText(list.get(position).getMessageTitle());
                holder.tvMessage.setText(list.get(position).getMessage());

                // CreatedDateTime must match dd/MM/yyyy hh:mm a in English, such as a day, month
                // and four-digit year followed by 04:30 PM. Otherwise parse throws, and the catch
                // at the end skips the rest of the binding for this row: date, icon and both click
                // listeners.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                sdf.parse(list.get(position).getCreatedDateTime());

                sdf.parse(sdf.format(Calendar.getInstance().getTime()));

                // The date is shown exactly as stored, without reformatting.
                holder.tvDate.setText(list.get(position).getCreatedDateTime());

                // A null EventId throws on equals below. The outer catch then leaves this row's
                // icon and both click listeners unset.
                String eventId = list.get(position).getEventId();

                // Event ids map to icons: 14 circular, 15 assignment, 44 gallery, 16 poll, 45
                // activity, 48 result sheet, 47 result, 46 homework, 13 attendance, 49 and 52
                // query, 53 query queue, 54 blog, 55 news. Any other id, for example 99, gets
                // ic_noti_noti. The tap handler below uses the same ids to choose a screen.
                if (eventId.equals("14")) {

                    holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);

                } else if (eventId.equals("15")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);


                } else if (eventId.equals("44")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);

                } else if (eventId.equals("16")) {

                    holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);
                } else if (eventId.equals("45")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);

                } else if (eventId.equals("48")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_result_sheet);


                } else if (eventId.equals("47")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_result);

                } else if (eventId.equals("46")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);

                } else if (eventId.equals("13") || eventId.equals("13")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_attendance);

                } else if (eventId.equals("49") || eventId.equals("52")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_query);
                } else if (eventId.equals("53")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_query_query);


                } else if (eventId.equals("54")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);
                } else if (eventId.equals("55")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_news);
                } else {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_noti);

                }


                // The listener captures the position at bind time. notifyDataSetChanged rebinds
                // every visible row, so each listener gets its new position after a removal. The
                // delete matches on NotificationId alone, so stored rows with that id are removed
                // for any user.
                holder.llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new Delete().from(Notification_Table.class).where(Notification_Table_Table.NotificationId.eq(list.get(position).getNotificationId())).query();
                        // Removing from this list also removes the row from the fragment's
                        // circularDataTable, since both names refer to the same list object after
                        // a reload.
                        list.remove(position);
                        notifyDataSetChanged();
                    }
                });

                // A tap opens the screen for the row's event type, but only if getValidMonth
                // accepts the row's date against the user's active batch. Every failure inside is
                // printed and swallowed, so a bad row makes the tap do nothing.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // EventId and DocumentId are read at tap time from the row now at this
                            // position, and DocumentId becomes the id handed to the detail
                            // screens.
                            String eventId = list.get(position).getEventId();
                            String documentId = list.get(position).getDocumentId();
                            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                            // Looks up the current user's active batch record. It may be null, and
                            // is passed to getValidMonth as it is.
                            Batch_List_Response batch_list_response = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();


                            // This parse uses the default locale after lowercasing the text,
                            // unlike the English-locale parse in onBindViewHolder.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
                            Date date = null;
                            try {
                                date = sdf.parse(list.get(position).getCreatedDateTime().toLowerCase());
                            } catch (ParseException e) {
                                // A ParseException is only printed. date stays null and is still
                                // passed to getValidMonth, which then decides the outcome.
                                e.printStackTrace();
                            }
                            // A result of -1 from getValidMonth rejects the row and shows the
                            // "Data not found!" toast. Any other value lets the event id pick the
                            // handler. An id with no branch, for example 99, does nothing.
                            if (getValidMonth(date, batch_list_response) != -1) {
                                if (eventId.equals("14")) {
                                    proceedCirculars(position, list, loginUser, documentId);
                                } else if (eventId.equals("15")) {
                                    proceedAssignments(position, list, loginUser, documentId);
                                } else if (eventId.equals("44")) {
                                    proceedGallery(position, list, loginUser, documentId);
                                } else if (eventId.equals("16")) {
                                    proceedPoll(position, list, loginUser, documentId);
                                } else if (eventId.equals("45")) {
                                    proceedActivity(position, list, loginUser, documentId);
                                } else if (eventId.equals("48")) {
                                    proceedResultsheet(position, list, loginUser, documentId);
                                } else if (eventId.equals("47")) {
                                    proceedResult(position, list, loginUser, documentId);
                                } else if (eventId.equals("46")) {
                                    proceedHomework(position, list, loginUser, documentId);
                                } else if (eventId.equals("13")) {
                                    proceedAttendance(position, list, loginUser, documentId);
                                } else if (eventId.equals("14")) {
                                    proceedAttendance(position, list, loginUser, documentId);
                                } else if (eventId.equals("49")) {
                                    proceedQuery(position, list, loginUser, documentId);
                                } else if (eventId.equals("52")) {
                                    proceedQuery(position, list, loginUser, documentId);
                                } else if (eventId.equals("53")) {

                                    proceedQueryQueue(position, list, loginUser, documentId);

                                } else if (eventId.equals("54")) {
                                    proceedBlog(position, list, loginUser, documentId);
                                } else if (eventId.equals("55")) {
                                    proceedNews(position, list, loginUser, documentId);
                                }
                            } else {
                                Toast.makeText(mActivity, "Data not found!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Every proceed method follows the same pattern. proceedFurther becomes true when the row
         * belongs to the current login, or when a stored login with the row's UserId exists and is
         * made current. Attendance then opens AttendanceFragment with no arguments, so documentId
         * is not used; a failed switch shows "Something went wrong".
         */
        private void proceedAttendance(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {

                // Switch the current user to the notification's owner when it differs
                boolean proceedFurther = false;
                // equalsIgnoreCase throws on a null row UserId. The catch below swallows it, and
                // the tap does nothing.
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    // Looks up the row's owner among the logins stored on the device, by UserId.
                    // If it is not found, the current login stays unchanged.
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        // Clears and saves the flag on the old login before marking and saving the
                        // row's owner. From here on, the caller's loginUser object describes the
                        // login that is no longer current.
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();
                        proceedFurther = true;
                    }
                }
                if (proceedFurther) {
                    // The meaning of the second argument, 3, is left to
                    // pushFragmentDontIgnoreCurrent. Every proceed and load path in this file
                    // passes the same value.
                    mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Blog taps pass the notification's message title to loadBlogs, which sends it with the
         * request. A failed switch still runs the load, and the error toast comes only after the
         * response is stored.
         */
        private void proceedBlog(final int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();
                        proceedFurther = true;
                    }
                }
                loadBlogs(proceedFurther, documentId, list.get(position).getMessageTitle());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Same flow as proceedBlog, for news. The fetch runs whatever proceedFurther is, and the
         * flag chooses between NewsDetailFragment and the toast once the response is stored.
         */
        private void proceedNews(final int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();
                        proceedFurther = true;
                    }
                }
                loadNewsList(proceedFurther, documentId, list.get(position).getMessageTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the results list through ResultsFragment.newInstance, without the document id.
         */
        private void proceedResult(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();
                        proceedFurther = true;
                    }
                }
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The query list and its categories are refreshed even when the switch fails.
         * proceedFurther travels through get_Query_list into get_Query_Category, which makes the
         * final choice between QueryDetailFragment and the toast.
         */
        private void proceedQuery(final int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();
                        proceedFurther = true;

                    }
                }
                // Uses the current login, so after a user switch the ids come from the new user.
                Login_Response_Table currentUser = Common_Methods.getLoginUser(mActivity);
                get_Query_list(mActivity, currentUser.getOrgGroupBatchId(), currentUser.getUserId(), false, proceedFurther, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Unlike proceedQuery, the queue is fetched only after a successful switch; otherwise the
         * toast shows at once. The literal "210" is passed as qqId.
         */
        private void proceedQueryQueue(final int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();
                        proceedFurther = true;

                    }
                }
                if (proceedFurther) {

                    Login_Response_Table currentUser = Common_Methods.getLoginUser(mActivity);
                    // The login's UserSourceId goes into the userId parameter and its
                    // UserSourceTypeId into sourceTypeId. documentId becomes the id of the detail
                    // screen to open.
                    get_QueryQueue_list_another(getActivity(), currentUser.getOrgGroupBatchId(), currentUser.getOrgGroupId(), currentUser.getUserSourceId(), currentUser.getUserSourceTypeId(), "210", true, documentId);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Replaces the stored query queue rows for the current login and batch with the response,
         * then opens QueryQueueDetailFragment for id. The API takes the values in the order batch
         * group, source type, qqId, user, org group, which differs from this method's parameter
         * order.
         */
        public void get_QueryQueue_list_another(final Context context, String orgGroupBatchId, String orgGroupId, String userId, String sourceTypeId, final String qqId,
                                                final boolean fromNotification, final String id) {
            try {
                if (ConnectionUtil.isInternetAvailable(context)) {
                    methods.isProgressShow(getActivity());
                    WebApiClient.getInstance(context).getWebApi_gson().getQueryQueueList_AGAIN(orgGroupBatchId, sourceTypeId, qqId, userId, orgGroupId, new Callback<List<QueryQueueList_Table>>() {
                        @Override
                        public void success(List<QueryQueueList_Table> queryQueueListRespo_table, Response response2) {
                            // The existence check filters by user only, but the delete narrows to
                            // user and batch, so this user's rows for other batches stay.
                            List<QueryQueueList_Table> queueListRespo_table = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                            if (queueListRespo_table != null && queueListRespo_table.size() > 0) {
                                new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).query();
                            }
                            // Rows are stored only on HTTP 200, but the detail screen is pushed
                            // after any success callback, whatever the status.
                            if (response2.getStatus() == 200) {
                                // Read once, so every stored row gets the same login id; BatchId
                                // is looked up again for each row.
                                String loginUserId = common_methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < queryQueueListRespo_table.size(); i++) {
                                    QueryQueueList_Table queryQueueList_table = new QueryQueueList_Table();
                                    queryQueueList_table.setLogin_UserId(loginUserId);
                                    queryQueueList_table.setQueryCategoryId(queryQueueListRespo_table.get(i).getQueryCategoryId());
                                    queryQueueList_table.setOrgTitle(queryQueueListRespo_table.get(i).getOrgTitle());
                                    queryQueueList_table.setQueryRemark(queryQueueListRespo_table.get(i).getQueryRemark());
                                    queryQueueList_table.setQueryStatusId(queryQueueListRespo_table.get(i).getQueryStatusId());
                                    queryQueueList_table.setQueryId(queryQueueListRespo_table.get(i).getQueryId());
                                    queryQueueList_table.setQueryStatus(queryQueueListRespo_table.get(i).getQueryStatus());
                                    queryQueueList_table.setClasDivOrDept(queryQueueListRespo_table.get(i).getClasDivOrDept());
                                    queryQueueList_table.setSourceType(queryQueueListRespo_table.get(i).getSourceType());
                                    queryQueueList_table.setQueryCreatedDateTime(queryQueueListRespo_table.get(i).getQueryCreatedDateTime());
                                    queryQueueList_table.setSourceName(queryQueueListRespo_table.get(i).getSourceName());
                                    queryQueueList_table.setQueryTitle(queryQueueListRespo_table.get(i).getQueryTitle());
                                    queryQueueList_table.setQueryCategoryTitle(queryQueueListRespo_table.get(i).getQueryCategoryTitle());
                                    queryQueueList_table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                    queryQueueList_table.save();
                                }
                            }
                            methods.isProgressHide();

                            // id is the notification's DocumentId, passed unchanged.
                            mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(id), 3);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });

                } else {
                    // Offline, only the snackbar appears; nothing is fetched or pushed.
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Homework opens HomeworkDetailFragment with both the document id and the row's raw
         * CreatedDateTime string, in the dd/MM/yyyy hh:mm a form shown in the list.
         */
        private void proceedHomework(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();

                        proceedFurther = true;
                    }
                }
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(documentId, list.get(position).getCreatedDateTime()), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void proceedResults(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();

                        proceedFurther = true;
                    }
                }
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance("", documentId, "Result"), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens ResultsheetFragment through newInstance, without the document id, after a
         * successful switch.
         */
        private void proceedResultsheet(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();
                        proceedFurther = true;
                    }
                }
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens ActivityFragment through newInstance, without the document id, after a successful
         * switch.
         */
        private void proceedActivity(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();

                        proceedFurther = true;
                    }
                }
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * After a successful switch, opens FragmentGalleryDetail for documentId with the row's
         * message, or "Gallery" when the message is null, plus 0L and an empty string as the last
         * two arguments.
         */
        private void proceedGallery(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();

                        proceedFurther = true;
                    }
                }
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(documentId, (list.get(position).getMessage() == null ? "Gallery" : list.get(position).getMessage()), 0L, ""), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Polls are reloaded through loadPolls, which also broadcasts OpenPoll. The switch result
         * only decides whether PollDetailFragment or the toast follows.
         */
        private void proceedPoll(final int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();

                        proceedFurther = true;
                    }
                }
                loadPolls(proceedFurther, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Assignments are reloaded before anything opens. The switch result only decides between
         * AssignmentDetailFragment and the toast.
         */
        private void proceedAssignments(final int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();

                        proceedFurther = true;
                    }
                }
                loadAssignment(proceedFurther, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Circulars go through loadCirculars with the document id as the circular to open once the
         * stored list is refreshed.
         */
        private void proceedCirculars(final int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
            try {
                boolean proceedFurther = false;
                if (list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId()))
                    proceedFurther = true;
                else {
                    Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (login_response_table != null) {
                        loginUser.setCurrentUser(false);
                        loginUser.save();
                        login_response_table.setCurrentUser(true);
                        login_response_table.save();

                        proceedFurther = true;
                    }
                }
                loadCirculars(proceedFurther, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the row views, bound by ButterKnife in the constructor. llMain takes the open tap,
         * llDelete the delete tap, and fabNotification shows the event icon.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.fabNotification)
            ImageView fabNotification;
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvDate)
            TextView tvDate;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.tvMessage)
            TextView tvMessage;


            public ViewHolder(final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }

    /**
     * Refreshes the stored circulars for the current user and batch, then opens
     * CircularDetailFragment for id if proceedFurther is true, or shows the error toast. Offline
     * it shows only the snackbar. There is no try here, so exceptions reach the caller's catch.
     */
    public void loadCirculars(final boolean proceedFurther, final String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            // Long.parseLong throws NumberFormatException for a non-numeric batch id. That
            // exception propagates to proceedCirculars, which prints it.
            List<CircularData_Table> circularData_table = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId()))).queryList();
            // Sorts descending by CircularId, so index 0 holds the highest id. For example, stored
            // ids 7, 12 and 9 become 12, 9, 7, and circularIDVal is "12".
            Collections.sort(circularData_table, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table lhs, CircularData_Table rhs) {
                    return Long.valueOf(rhs.getCircularId()).compareTo(Long.valueOf(lhs.getCircularId()));
                }
            });
            // "0" when nothing is stored for this user and batch.
            final String circularIDVal = circularData_table != null && circularData_table.size() > 0
                    ? String.valueOf(circularData_table.get(0).getCircularId()) : "0";
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3("", login_response_table.getOrgGroupBatchId(), "0", "", "", login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> details, Response response2) {
                    if (details != null)
                        circularDataTable2 = details;
                    // The stored rows are deleted only when circularIDVal is "0", which means none
                    // were found above. Otherwise the response rows are written with save() next
                    // to the existing ones, and whether they overwrite depends on the table's key.
                    if (circularIDVal.equals("0")) {
                        new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId()))).query();
                    }
                    if (details != null)
                        for (int i = 0; i < circularDataTable2.size(); i++) {
                            // Each stored circular is marked unread with Read 0 and tagged with
                            // the login's user and the batch parsed as a long.
                            CircularData_Table circular_data_table = new CircularData_Table();
                            circular_data_table.setUserId(login_response_table.getUserId());
                            circular_data_table.setCircularId(circularDataTable2.get(i).getCircularId());
                            circular_data_table.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                            circular_data_table.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                            circular_data_table.setRemark(circularDataTable2.get(i).getRemark());
                            circular_data_table.setStartDate(circularDataTable2.get(i).getStartDate());
                            circular_data_table.setTitle(circularDataTable2.get(i).getTitle());
                            circular_data_table.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                            circular_data_table.setCircularType(circularDataTable2.get(i).getCircularType());
                            circular_data_table.setBatchId(Long.parseLong(login_response_table.getBatchId()));
                            circular_data_table.setRead(0);
                            circular_data_table.save();
                        }
                    methods.isProgressHide();

                    // Navigation happens only after every row has been saved. When proceedFurther
                    // is false, the refreshed rows stay stored but the toast replaces the detail
                    // screen.
                    if (proceedFurther) {
                        mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(id), 3);
                    } else {
                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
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

    /**
     * Replaces the stored assignments for the current user and batch with the response, then opens
     * AssignmentDetailFragment for id or shows the error toast. Offline it shows only the
     * snackbar.
     */
    public void loadAssignment(final boolean proceedFurther, final String id) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            String batch_id = "0";
            List<AssignmentList_Table> assginment_table = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login_response_table.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(login_response_table.getBatchId())).queryList();
            Collections.sort(assginment_table, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table lhs, AssignmentList_Table rhs) {
                    return Long.valueOf(rhs.getAssignmentId()).compareTo(Long.valueOf(lhs.getAssignmentId()));
                }
            });
            if (assginment_table != null && assginment_table.size() > 0) {
                batch_id = String.valueOf(assginment_table.get(0).getAssignmentId());
            }
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(login_response_table.getBatchId(), "", "0", "", "", login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> details, Response response2) {

                    // The delete runs before the inserts and is filtered by user and batch, so the
                    // stored set for that pair ends up matching the response.
                    new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login_response_table.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(login_response_table.getBatchId())).query();

                    for (int i = 0; i < details.size(); i++) {
                        AssignmentList_Table assignment_data_table = new AssignmentList_Table();
                        assignment_data_table.setUserId(login_response_table.getUserId());
                        assignment_data_table.setAssignmentId(details.get(i).getAssignmentId());
                        assignment_data_table.setTitle(details.get(i).getTitle());
                        assignment_data_table.setCreatedUserName(details.get(i).getCreatedUserName());
                        assignment_data_table.setEndDate(details.get(i).getEndDate());
                        assignment_data_table.setRemark(details.get(i).getRemark());
                        assignment_data_table.setStartDate(details.get(i).getStartDate());
                        assignment_data_table.setSubjectName(details.get(i).getSubjectName());
                        assignment_data_table.setAttachmentCount(details.get(i).getAttachmentCount());
                        // Every stored assignment starts unread and gets the login's batch id as a
                        // string.
                        assignment_data_table.setRead(0);
                        assignment_data_table.setBatchId(login_response_table.getBatchId());
                        assignment_data_table.save();
                    }
                    methods.isProgressHide();
                    if (proceedFurther) {
                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(id), 3);
                    } else {
                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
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

    /**
     * Unlike the other loaders, this one still broadcasts OpenPoll when offline, and opens the
     * poll detail from stored data if proceedFurther is true.
     */
    public void loadPolls(final boolean proceedFurther, final String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    // Polls are requested by batch group, user and source type, with no date
                    // range.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(login_response_table.getOrgGroupBatchId(), login_response_table.getUserId(), login_response_table.getUserSourceTypeId(), new Callback<List<PollList>>() {
                        @Override
                        public void success(List<PollList> list, Response response) {
                            // The indicator is hidden before the writes, so it disappears while
                            // rows are still being saved.
                            methods.isProgressHide();
                            // Deletes this user's polls for every batch; the new rows all carry
                            // the current batch.
                            new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login_response_table.getUserId())).query();

                            for (int i = 0; i < list.size(); i++) {
                                // Each save has its own catch, so a failing entry is skipped and
                                // the rest are still stored.
                                try {
                                    PollList pollList = new PollList();
                                    pollList.setIsOpen(list.get(i).getIsOpen());
                                    pollList.setPollCreatedDateTime(list.get(i).getPollCreatedDateTime());
                                    pollList.setPollId(list.get(i).getPollId());
                                    pollList.setPollRemark(list.get(i).getPollRemark());
                                    pollList.setPollResultUserId(list.get(i).getPollResultUserId());
                                    pollList.setPollTitle(list.get(i).getPollTitle());
                                    pollList.setUserId(login_response_table.getUserId());
                                    pollList.setBatchId(login_response_table.getBatchId());
                                    pollList.setTotalPollVote(list.get(i).getTotalPollVote());
                                    pollList.save();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // OpenPoll is sent after the rows are saved and before the detail
                            // screen is pushed.
                            Intent intent = new Intent("OpenPoll");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                            if (proceedFurther) {
                                mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id), 3);
                            } else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    // Catches exceptions thrown while building the request and hides the
                    // indicator, since no callback will run.
                    methods.isProgressHide();
                    e.printStackTrace();
                }

            } else {
                // The offline path broadcasts the same OpenPoll action before showing the
                // snackbar.
                Intent intent = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (proceedFurther) {
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Replaces the stored blogs for the current user with the response for this fragment's date
     * range and the notification's title. It then opens BlogDetailFragment for id, or shows the
     * error toast.
     */
    public void loadBlogs(final boolean proceedFurther, final String id, String messageTitle) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    String lastNewsId = "0";
                    // Selects only the BlogId column for the login's batch group, org and user,
                    // which is enough to find the newest id.
                    List<BlogList> circularData_table = SQLite.select(BlogList_Table.BlogId).from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()),
                                    BlogList_Table.OrgId.eq(login_response_table.getOrgId()),
                                    BlogList_Table.UserId.eq(login_response_table.getUserId())).queryList();
                    // Descending by BlogId, so index 0 is the newest. For example, ids 3, 8 and 5
                    // give a lastNewsId of "8".
                    Collections.sort(circularData_table, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList lhs, BlogList rhs) {
                            return Long.valueOf(rhs.getBlogId()).compareTo(Long.valueOf(lhs.getBlogId()));
                        }
                    });
                    if (circularData_table != null && circularData_table.size() > 0) {
                        lastNewsId = String.valueOf(circularData_table.get(0).getBlogId());
                    }
                    // Sends fromDate and toDate unconverted, the highest stored BlogId as the
                    // last-id argument ("0" when none is stored), and the message title.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(fromDate, login_response_table.getOrgGroupBatchId(),
                            login_response_table.getOrgId(), lastNewsId, messageTitle, toDate, new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> list, Response response) {
                                    // Deletes every stored blog for this user, across orgs and
                                    // batch groups. The response objects are then saved
                                    // themselves, after being stamped with the login's batch
                                    // group, org and user.
                                    new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login_response_table.getUserId())).query();
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setOrgGroupBatchId(login_response_table.getOrgGroupBatchId());
                                        list.get(i).setOrgId(login_response_table.getOrgId());
                                        list.get(i).setUserId(login_response_table.getUserId());
                                        list.get(i).save();
                                    }
                                    methods.isProgressHide();
                                    if (proceedFurther) {
                                        mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(id), 3);
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    // Errors raised before the request is sent are printed, and the tap ends here
                    // without navigation.
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as loadBlogs, for news. The response replaces this user's stored news, then
     * NewsDetailFragment opens or the toast shows. The request sends empty dates and "0" in the
     * last-id position, together with messageTitle.
     */
    public void loadNewsList(final boolean proceedFurther, final String id, String messageTitle) {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    String lastNewsId = "0";
                    List<NewsList> circularData_table = SQLite.select(NewsList_Table.NewsId).from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()),
                                    NewsList_Table.OrgId.eq(login_response_table.getOrgId()),
                                    NewsList_Table.UserId.eq(login_response_table.getUserId())).queryList();
                    Collections.sort(circularData_table, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList lhs, NewsList rhs) {
                            return Long.valueOf(rhs.getNewsId()).compareTo(Long.valueOf(lhs.getNewsId()));
                        }
                    });
                    if (circularData_table != null && circularData_table.size() > 0) {
                        lastNewsId = String.valueOf(circularData_table.get(0).getNewsId());
                    }
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList("", login_response_table.getOrgGroupBatchId(),
                            login_response_table.getOrgId(), "0", messageTitle, "", new Callback<List<NewsList>>() {
                                @Override
                                public void success(List<NewsList> list, Response response) {
                                    // Removes all of this user's stored news before saving the
                                    // response objects stamped with the login's batch group, org
                                    // and user.
                                    new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login_response_table.getUserId())).query();
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setOrgGroupBatchId(login_response_table.getOrgGroupBatchId());
                                        list.get(i).setOrgId(login_response_table.getOrgId());
                                        list.get(i).setUserId(login_response_table.getUserId());
                                        list.get(i).save();
                                    }
                                    methods.isProgressHide();
                                    if (proceedFurther) {
                                        mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(id), 3);
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * First step of the query chain. It refreshes the stored query list, then passes control to
     * get_Query_Category, both on success and offline. On failure the chain stops and nothing is
     * opened.
     */
    public void get_Query_list(final Context mContext, String orgGroupBatchId, String userId, final boolean IsReplace, final boolean proceedFurther, final String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryList(orgGroupBatchId, userId, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryListRespo_table, Response response2) {
                        // The existence check uses user and batch, but the delete then removes
                        // this user's queries for every batch.
                        List<QueryListResponse_Table> queryList_table = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();
                        if (queryList_table != null && queryList_table.size() > 0) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        // Rows are stored only on HTTP 200; category loading follows either way.
                        if (response2.getStatus() == 200) {
                            String loginUserId = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < queryListRespo_table.size(); i++) {
                                QueryListResponse_Table queryListResponse_table = new QueryListResponse_Table();
                                queryListResponse_table.setLogin_UserId(loginUserId);
                                queryListResponse_table.setStatusId(queryListRespo_table.get(i).getStatusId());
                                queryListResponse_table.setQueryCategoryId(queryListRespo_table.get(i).getQueryCategoryId());
                                queryListResponse_table.setCreatedDateTime(queryListRespo_table.get(i).getCreatedDateTime());
                                queryListResponse_table.setQueryId(queryListRespo_table.get(i).getQueryId());
                                queryListResponse_table.setStatusMaster(queryListRespo_table.get(i).getStatusMaster());
                                queryListResponse_table.setRemark(queryListRespo_table.get(i).getRemark());
                                queryListResponse_table.setTitle(queryListRespo_table.get(i).getTitle());
                                queryListResponse_table.setQueryCategoryMaster(queryListRespo_table.get(i).getQueryCategoryMaster());
                                queryListResponse_table.setIsUserView(queryListRespo_table.get(i).getIsUserView());
                                // The login is looked up again for each row to get BatchId, while
                                // the user id was read once before the loop.
                                queryListResponse_table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                queryListResponse_table.save();
                            }
                        }
                        methods.isProgressHide();
                        // Passes the login's OrgId as the orgGroupId argument.
                        get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId(), proceedFurther, id);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, get_Query_Category repeats the connectivity check, so the snackbar
                // appears again and no screen opens.
                get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId(), proceedFurther, id);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the stored query categories for the current user with the response, then opens
     * QueryDetailFragment for id if proceedFurther is true, or shows the error toast.
     */
    public void get_Query_Category(String orgGroupId, final boolean proceedFurther, final String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(orgGroupId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> querycategoryRespo_table, Response response2) {
                        // Categories are stored per user only, with no batch column involved.
                        List<QueryCategoryRespo_Table> category_table = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (category_table != null && category_table.size() > 0) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        String loginUserId = common_methods.getLoginUser(mActivity).getUserId();
                        // Each category keeps only its id and title, plus the login user id used
                        // to filter it.
                        for (int i = 0; i < querycategoryRespo_table.size(); i++) {
                            QueryCategoryRespo_Table queryCategoryRespo_table = new QueryCategoryRespo_Table();
                            queryCategoryRespo_table.setQueryCategoryId(querycategoryRespo_table.get(i).getQueryCategoryId());
                            queryCategoryRespo_table.setTitle(querycategoryRespo_table.get(i).getTitle());
                            queryCategoryRespo_table.setLogin_UserId(loginUserId);
                            queryCategoryRespo_table.save();
                        }
                        methods.isProgressHide();
                        if (proceedFurther) {
                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(id), 3);
                        } else {
                            Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears every stored notification, resets the saved newest id for the current user and batch
     * to "0", then shows the empty state and hides the clear-all button.
     */
    class DeleteAll extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // The delete has no where clause, so rows for every user and batch are removed, not
            // just the current login's.
            new Delete().from(Notification_Table.class).query();
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // The preference file name joins "NOTIFICATION_ID", the user id and the batch id, the
            // same name loadNotifications reads and writes.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("NOTIFICATION_ID" + loginUser.getUserId() + loginUser.getBatchId(), Context.MODE_PRIVATE).edit();
            editor.putString("NOTIFICATION_ID", "0");
            editor.commit();

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // Cleared on the main thread. The adapter shares this list and is notified right after.
            circularDataTable.clear();
            notificationAdapter.notifyDataSetChanged();
            // Hides the activity's clear-all button; this fragment never shows it again itself.
            mActivity.ib_clearAll.setVisibility(View.GONE);

            // Switches straight to the empty state without running LoadNotifications, since the
            // table is now empty.
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);

            super.onPostExecute(result);
        }
    }

    /**
     * Date filter dialog. The name field is hidden, and both date fields open a picker instead of
     * a keyboard. Apply checks the pair, stores it in fromDate and toDate, updates the label and
     * fetches again. Cancel leaves the range unchanged.
     */
    void openSearchDialog() {

        final Dialog dialog = new Dialog(mActivity);

        LayoutInflater factory = LayoutInflater.from(mActivity);
        // Inflated with a null parent, since the dialog supplies its own window when
        // setContentView is called.
        final View view = factory.inflate(
                R.layout.dialog_search_circular_list, null);

        dialog.setContentView(view);


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Reuses the window's own attributes, so the LayoutParams created on the line before is
        // replaced. The dialog becomes full width with content height.
        lp = dialog.getWindow().getAttributes();
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        final AppCompatEditText acetName = (AppCompatEditText) view
                .findViewById(R.id.acetName);

        final AppCompatEditText acetFromDate = (AppCompatEditText) view
                .findViewById(R.id.acetFromDate);

        final AppCompatEditText acetToDate = (AppCompatEditText) view
                .findViewById(R.id.acetToDate);
        CardView cardViewName = (CardView) view
                .findViewById(R.id.cardViewName);
        // Only the dates are filtered here, so the name card stays hidden.
        cardViewName.setVisibility(View.GONE);

        // TYPE_NULL stops the soft keyboard, so the dates can be set only through openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = (AppCompatButton) view
                .findViewById(R.id.acbCancel);

        final AppCompatButton acbApply = (AppCompatButton) view
                .findViewById(R.id.acbApply);

        // Prefilled with the current range, so pressing Apply without changes fetches the same
        // range again.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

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

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                acetName.setVisibility(View.GONE);
                // Both fields must be non-empty. Otherwise the toast below is shown and the dialog
                // stays open.
                if ((acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0)
                        ) {


                    // isValidFromAndToDates decides whether the pair is accepted. When it returns
                    // false, the dialog stays open with the "Invalid From Date" toast.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {

                        dialog.dismiss();

                        // The trimmed text is stored, while the check above used the untrimmed
                        // text.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        // Fetches again from the network for the new range, which replaces this
                        // user's stored rows and then reloads the list.
                        loadNotifications();
                    } else
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();

                } else
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

}
