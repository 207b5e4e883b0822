/*
 * Shows two lists of tasks for the logged-in user, those assigned to the user and those the user
 * assigned to others, each backed by its own DBFlow table. When online it first asks the server
 * for its date; that callback starts both list downloads, and each download empties its table,
 * saves every returned item with the user's ids, then reloads its list from the table as pending.
 * Offline, both lists are read straight from the cached tables. A floating button toggles a menu
 * that switches the status filter of both lists or opens task creation. Completing or deleting a
 * task calls the server and, on success, repeats the whole refresh chain.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myTask.AssignTaskByMeTable;
import com.obtanor.woodridge.response.myTask.AssignTaskByMeTable_Table;
import com.obtanor.woodridge.response.myTask.AssignTaskIsCompletedResponse;
import com.obtanor.woodridge.response.myTask.AssignTaskResponse;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeResponse;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeTable;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeTable_Table;
import com.obtanor.woodridge.response.myTask.DeleteAssignedTaskResponse;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Both adapters read the fragment's currentStatus while binding rows, so a loader must set it
 * before it installs its adapter. Network calls go through WebApiClient with Retrofit callbacks
 * that update the views when they return.
 */
public class AssignedTaskListFragment extends BaseFragment {
    /**
     * All views marked with BindView stay null until ButterKnife.bind runs in onCreateView, so no
     * method here may touch them before then.
     */
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    /**
     * Loaded once in onCreateView and replayed by animateFAB each time the menu opens; closing the
     * menu is not animated.
     */
    Animation fab_open;
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    /**
     * Neither adapter is updated in place; each call to loadToMeTasks or loadByMeTasks builds a
     * new one and sets it on its RecyclerView.
     */
    TaskToMeAdapter toMeAdapter;
    TaskAdapter byMeAdapter;

    /**
     * These four codes are the only values the loaders and adapters compare against; any other
     * value makes a loader keep its empty list, which shows the no-record text.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;

    /**
     * Shared by both lists: each loader writes it, and each adapter reads it when binding to
     * choose the status label and colour. The last loader call sets it for both lists, and every
     * caller passes the same status to both loaders.
     */
    int currentStatus;

    /**
     * Keeps its initial null in this class, so both download requests send null for this argument.
     */
    String syncDateTime = null;

    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must follow the inflate and come before any bound view is used below.
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each list gets its own LinearLayoutManager, since a layout manager cannot be shared
        // between two RecyclerViews.
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        rvToMe.setNestedScrollingEnabled(false);
        rvByMe.setNestedScrollingEnabled(false);

        // Reads the dashboard rows cached for the current user. The add-task menu entry becomes
        // visible only if one of them has the fixed id compared below; if none does, it keeps the
        // visibility set in the layout. The loop stops at the first match.
        List<DashBoardResponse_Table> dashBoardResponseTables = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        for (int i=0; i<dashBoardResponseTables.size(); i++){
            if (dashBoardResponseTables.get(i).getId().equals("20171")){
                //Create Task
                llAddTask.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Online, the lists come from the server through the server date request. Offline, both
        // lists are filled from the local tables with the pending filter.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadToMeTasks(STATUS_PENDING);
            loadByMeTasks(STATUS_PENDING);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        getServerDateTime();
    }

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        // The menu entries are only clickable while the menu is open, so this toggle closes it.
        // The create screen is pushed on top and this fragment stays below it, so onHiddenChanged
        // refreshes the lists when it comes back.
        animateFAB();
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom3)));
        mActivity.pushFragmentDontIgnoreCurrent(new CreateTaskFragment(), 3);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        // Both lists switch to the closed filter. The button tint uses the same colour the
        // adapters use for the closed status label.
        animateFAB();
        loadByMeTasks(STATUS_CLOSED);
        loadToMeTasks(STATUS_CLOSED);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom6)));
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        // Switches both lists to the completed filter and tints the button with the colour of the
        // completed label.
        animateFAB();
        loadByMeTasks(STATUS_COMPLETED);
        loadToMeTasks(STATUS_COMPLETED);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.ed)));
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        // Switches both lists to the pending filter; this is also the filter every refresh reloads
        // with, whatever was chosen before.
        animateFAB();
        loadByMeTasks(STATUS_PENDING);
        loadToMeTasks(STATUS_PENDING);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom9)));
    }


    /**
     * Starts false, so the first toggle opens the menu. animateFAB is the only code that changes
     * it.
     */
    boolean isFabOpen = false;

    /**
     * Flips between two states. Opening shows the menu with the slide animation, shows the overlay
     * and makes the four entries clickable. Closing hides the menu at once, removes the overlay
     * and makes the entries unclickable, so their clickable state always follows the menu's state.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);
            isFabOpen = true;
        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }


    /**
     * Uses the server date only as a gate: on HTTP 200 with a non-empty body both downloads start.
     * A null or empty body, or another status, hides the progress and leaves both lists as they
     * are. On a network failure or an exception thrown while sending, both downloads are still
     * attempted. When offline it only shows a snackbar.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // This progress indicator is hidden in every callback path; each download then
                // shows its own indicator.
                methods.isProgressShow(mActivity);

                Callback<String> serverDateCallback = new Callback<String>() {
                    @Override
                    public void success(String date, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            if (date != null && !date.equalsIgnoreCase("")) {
                                // The two downloads are separate requests whose callbacks may
                                // arrive in either order; each one updates only its own list and
                                // its own table.
                                getToMeTasks();
                                getByMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                        getByMeTasks();
                    }
                };
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(serverDateCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
            getByMeTasks();
        }
    }


    /**
     * Downloads the tasks assigned to the user, sending the org id, syncDateTime and the user's
     * source id and source type id. The table is rewritten only on a 200 reply; a failure or a
     * thrown exception shows the no-record text but leaves the cached rows for the offline path.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // The login record holds its ids as strings; each one is parsed to long here and
                // in the callback, and a non-numeric value makes Long.parseLong throw.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                Callback<List<AssignTaskToMeResponse>> assignedTasksToMeCallback = new Callback<List<AssignTaskToMeResponse>>() {
                    @Override
                    public void success(List<AssignTaskToMeResponse> assignTaskToMeBeans, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // Removes every row in the table, not only this user's, before
                            // inserting. This runs even when the reply list is empty, so an empty
                            // reply also clears the cache.
                            SQLite.delete(AssignTaskToMeTable.class).execute();
                            if (assignTaskToMeBeans.size() > 0) {
                                actvNoRecordForToMe.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < assignTaskToMeBeans.size(); i++) {
                                    // The table's assignedTo fields are filled from the reply's
                                    // assignedBy fields, so in this table they hold the person who
                                    // assigned the task; TaskToMeAdapter shows that name as
                                    // "Assigned By".
                                    AssignTaskToMeTable AssignTaskToMeTable = new AssignTaskToMeTable();
                                    AssignTaskToMeTable.setAssignedToCode(assignTaskToMeBeans.get(i).assignedByCode);
                                    AssignTaskToMeTable.setAssignedToName(assignTaskToMeBeans.get(i).assignedByName);
                                    AssignTaskToMeTable.setAssignedToSourceId(assignTaskToMeBeans.get(i).assignedBySourceId);
                                    AssignTaskToMeTable.setAssignedToSourceTypeId(assignTaskToMeBeans.get(i).assignedBySourceTypeId);
                                    AssignTaskToMeTable.setAssignTaskId(assignTaskToMeBeans.get(i).assignTaskId);
                                    // Flags are stored as text through string concatenation, for
                                    // example false becomes "false", and the loaders match only
                                    // the exact strings "true" and "false".
                                    AssignTaskToMeTable.setClosed(assignTaskToMeBeans.get(i).isClosed + "");
                                    AssignTaskToMeTable.setCompleted(assignTaskToMeBeans.get(i).isCompleted + "");
                                    AssignTaskToMeTable.setDeleted(assignTaskToMeBeans.get(i).isDeleted + "");
                                    AssignTaskToMeTable.setDueDate(assignTaskToMeBeans.get(i).dueDate);
                                    AssignTaskToMeTable.setStartDate(assignTaskToMeBeans.get(i).startDate);
                                    // The org group, org and user ids come from the login record,
                                    // not from the reply, so every saved row carries the current
                                    // user's id that the loaders filter on.
                                    AssignTaskToMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    AssignTaskToMeTable.setOrgId(Long.parseLong(userBean.getOrgId()));
                                    AssignTaskToMeTable.setRemark(assignTaskToMeBeans.get(i).remark);
                                    AssignTaskToMeTable.setUserId(Long.parseLong(userBean.getUserId()));
                                    AssignTaskToMeTable.save();
                                }
                                // After a refresh the list always reloads with the pending filter,
                                // even if the menu had selected completed or closed.
                                loadToMeTasks(STATUS_PENDING);
                            } else {
                                // With an empty reply the table has already been cleared, but the
                                // old adapter is not replaced; only the no-record text and the
                                // hidden list reflect the empty result.
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-200 reply shows the empty state while the table still holds
                            // the previous rows.
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                };

                // The callback fires later on the request's completion, so the outer catch covers
                // only the work done while building and sending the request.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksToMe(Long.parseLong(userBean.getOrgId()), syncDateTime, Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), assignedTasksToMeCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the received-task list from the local table for the current user. Pending and default
     * use the same filter. Closed and completed match only their own flag and do not check
     * deleted, so a row with completed "true" and deleted "true" is shown under completed here,
     * while loadByMeTasks leaves such rows out.
     */
    void loadToMeTasks(int status) {
        currentStatus = status;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // Starts as an empty list so that an unknown status code still gives the adapter a list,
        // with size 0, and shows the no-record text.
        List<AssignTaskToMeTable> assignTaskToMeTables = new ArrayList<>();
        // STATUS_DEFAULT and STATUS_PENDING leave out deleted rows.
        if (status == STATUS_DEFAULT) {
            assignTaskToMeTables = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();

        } else if (status == STATUS_CLOSED) {
            assignTaskToMeTables = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .queryList();

        } else if (status == STATUS_COMPLETED) {
            assignTaskToMeTables = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .queryList();
        } else if (status == STATUS_PENDING) {
            assignTaskToMeTables = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();

        }

        // The adapter keeps this exact list; its row count and rows come from it until the next
        // load replaces the adapter.
        toMeAdapter = new TaskToMeAdapter(assignTaskToMeTables);
        rvToMe.setAdapter(toMeAdapter);
        // Chooses between the list and the no-record text from the query result, whether the data
        // came from the server or the offline cache.
        if (assignTaskToMeTables.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }

    }



    /**
     * Downloads the tasks the user assigned to others from the V2 endpoint, sending the org id,
     * syncDateTime and the user id instead of the source ids. It handles the reply the same way as
     * getToMeTasks, except for how OrgId is filled.
     */
    void getByMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                Callback<List<AssignTaskResponse>> assignedByMeCallback = new Callback<List<AssignTaskResponse>>() {
                    @Override
                    public void success(List<AssignTaskResponse> assignTaskByMeBeans, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // Empties the whole by-me table before saving, so after a 200 reply
                            // the table holds exactly the rows saved from this reply.
                            SQLite.delete(AssignTaskByMeTable.class).execute();
                            if (assignTaskByMeBeans.size() > 0) {
                                actvNoRecordIAssigned.setVisibility(View.GONE);
                                rvByMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < assignTaskByMeBeans.size(); i++) {
                                    AssignTaskByMeTable AssignTaskByMeTable = new AssignTaskByMeTable();
                                    // Here the table's assignedTo fields come from the reply's own
                                    // assignedTo fields, so they name the person the task was
                                    // given to.
                                    AssignTaskByMeTable.setAssignedToCode(assignTaskByMeBeans.get(i).assignedToCode);
                                    AssignTaskByMeTable.setAssignedToName(assignTaskByMeBeans.get(i).assignedToName);
                                    AssignTaskByMeTable.setAssignedToSourceId(assignTaskByMeBeans.get(i).assignedToSourceId);
                                    AssignTaskByMeTable.setAssignedToSourceTypeId(assignTaskByMeBeans.get(i).assignedToSourceTypeId);
                                    AssignTaskByMeTable.setAssignTaskId(assignTaskByMeBeans.get(i).assignTaskId);
                                    // The same "true" and "false" text encoding as the to-me table
                                    // is used, which the by-me loader's filters depend on.
                                    AssignTaskByMeTable.setClosed(assignTaskByMeBeans.get(i).isClosed + "");
                                    AssignTaskByMeTable.setCompleted(assignTaskByMeBeans.get(i).isCompleted + "");
                                    AssignTaskByMeTable.setDeleted(assignTaskByMeBeans.get(i).isDeleted + "");
                                    AssignTaskByMeTable.setDueDate(assignTaskByMeBeans.get(i).dueDate);
                                    AssignTaskByMeTable.setStartDate(assignTaskByMeBeans.get(i).startDate);
                                    AssignTaskByMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    // Unlike the to-me path, OrgId is taken from each reply item.
                                    // A null or non-numeric value skips only that row; the
                                    // rest of the list is still saved.
                                    try {
                                        AssignTaskByMeTable.setOrgId(Long.parseLong(assignTaskByMeBeans.get(i).OrgId));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    AssignTaskByMeTable.setRemark(assignTaskByMeBeans.get(i).remark);
                                    AssignTaskByMeTable.setUserId(Long.parseLong(userBean.getUserId()));
                                    AssignTaskByMeTable.save();
                                }
                                // Reloads with the pending filter, which also resets currentStatus
                                // for the received-task adapter on its next bind.
                                loadByMeTasks(STATUS_PENDING);
                            } else {
                                actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                rvByMe.setVisibility(View.GONE);
                            }

                        } else {
                            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                            rvByMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                        rvByMe.setVisibility(View.GONE);
                    }
                };


                // Sent through the same gson client as the other list downloads; the reply is a
                // list that maps to AssignTaskResponse items.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksByMeV2(Long.parseLong(userBean.getOrgId()), syncDateTime, Long.parseLong(userBean.getUserId()), assignedByMeCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the assigned-by-me list from the local table for the current user. Every branch
     * requires deleted "false"; pending and default also require closed and completed to be
     * "false". For example, a row with closed "true" and completed "true" appears under both the
     * closed and the completed filter.
     */
    void loadByMeTasks(int status) {
        currentStatus = status;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

        // An empty start list means an unmatched status shows the no-record text instead of
        // leaving the adapter with null.
        List<AssignTaskByMeTable> assignTaskByMeTables = new ArrayList<>();


        if (status == STATUS_DEFAULT) {
            assignTaskByMeTables = new Select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .queryList();

        } else if (status == STATUS_CLOSED) {
            assignTaskByMeTables = new Select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();

        } else if (status == STATUS_COMPLETED) {
            assignTaskByMeTables = new Select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_PENDING) {
            assignTaskByMeTables = new Select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }


        // The first list argument is null because this adapter reads only the by-me list. The true
        // flag is what lets the delete button call deleteTasks.
        byMeAdapter = new TaskAdapter(null, assignTaskByMeTables, true);
        rvByMe.setAdapter(byMeAdapter);
        if (assignTaskByMeTables.size() > 0) {
            actvNoRecordIAssigned.setVisibility(View.GONE);
            rvByMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }

    }


    /**
     * Binds received tasks to row_assigned_task_student rows. Each row shows the assigner, dates,
     * remark and status label, and offers a checkbox that, after confirmation, reports the task as
     * completed.
     */
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {
        List<AssignTaskToMeTable> taskList;

        public TaskToMeAdapter(List<AssignTaskToMeTable> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Rows with source id 0 still count in getItemCount, but their main layout is hidden,
            // so they take up a slot without showing content.
            if (taskList.get(position).getAssignedToSourceId() != 0) {
                holder.llMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText("Remark : " + taskList.get(position).getRemark());
                // Start and due date share one text line, so the separate due-date view is hidden
                // on every bound row.
                holder.actvStartDate.setText("Start Date : " + taskList.get(position).getStartDate() + ", Due Date : " + taskList.get(position).getDueDate());
                holder.actvDueDate.setVisibility(View.GONE);
                holder.actvAssigneTo.setText("Assigned By : " + taskList.get(position).getAssignedToName());
                // The checkbox mirrors the stored completed text. A completed task's checkbox is
                // also disabled, so it cannot be unchecked from the list.
                holder.accbIsCompleted.setChecked(taskList.get(position).getCompleted().equals("true"));
                if (taskList.get(position).getCompleted().equals("true")){
                    holder.accbIsCompleted.setEnabled(false);
                }

                // The label follows the filter the list was loaded with, not the row's own flags.
                // Under completed or closed the checkbox is hidden, so only pending rows can be
                // marked complete.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Status : Pending");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Status : Completed");
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));

                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Status : Closed");
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom6));
                }


                // Only a change to checked opens the dialog. Cancel sets the box back to
                // unchecked, which fires this listener again with false and so does nothing more.
                holder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_taskCompletionConfirmationMsg)
                                    .setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // position is captured when the row is bound, so the
                                            // id sent is the one at that index of this adapter's
                                            // list.
                                            taskIsCompleted(taskList.get(position).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            holder.accbIsCompleted.setChecked(false);
                                        }
                                    })
                                    .show();
                        }
                    }
                });


            } else {
                holder.llMain.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // Counts every row in the list, including the ones hidden for a zero source id.
            return taskList.size();
        }

        /**
         * Holds the views of one student row; ButterKnife binds them from the row view when the
         * holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;
            @BindView(R.id.accbIsCompleted)
            AppCompatCheckBox accbIsCompleted;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Reports one task as completed, sending its id, true and the user id. A statusId of "1"
     * starts a full refresh through getServerDateTime; any other value shows the server's
     * statusText in a dialog. A network failure only hides the progress, so the checkbox stays
     * checked until the list is next reloaded.
     */
    void taskIsCompleted(long assignedTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                Callback<AssignTaskIsCompletedResponse> assignedTaskIsCompleteCallback = new Callback<AssignTaskIsCompletedResponse>() {
                    @Override
                    public void success(AssignTaskIsCompletedResponse assignTaskIsCompletedBean, Response response) {
                        methods.isProgressHide();
                        // statusId is compared as the string "1"; a reply whose statusId is
                        // missing would make this equals call throw inside the callback.
                        if (!assignTaskIsCompletedBean.statusId.equals("1")) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(assignTaskIsCompletedBean.statusText)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                };
                // The task id comes from the row that was confirmed; the user id is parsed from
                // the login record again at send time.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().assignedTaskIsCompleted(assignedTaskId, true, Long.parseLong(userBean.getUserId()), assignedTaskIsCompleteCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }



    /**
     * Binds tasks the user assigned to row_assigned_task rows with edit and delete buttons. Only
     * assignedByMeList is read for binding and counting; isByMe decides whether a confirmed delete
     * is sent.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        List<AssignTaskToMeTable> taskList;
        List<AssignTaskByMeTable> assignedByMeList;
        boolean isByMe;

        public TaskAdapter(List<AssignTaskToMeTable> taskList, List<AssignTaskByMeTable> assignedByMeList, boolean isByMe) {
            this.taskList = taskList;
            this.assignedByMeList = assignedByMeList;
            this.isByMe = isByMe;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // As in the received-task adapter, rows with source id 0 are counted but hidden.
            if (assignedByMeList.get(position).getAssignedToSourceId() != 0) {
                holder.llMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText("Remark : " + assignedByMeList.get(position).getRemark());
                holder.actvStartDate.setText("Start Date : " + assignedByMeList.get(position).getStartDate() + ", Due Date : " + assignedByMeList.get(position).getDueDate());
                holder.actvDueDate.setVisibility(View.GONE);
                // The name stored in the by-me table is the person the task was given to, so it is
                // labelled "Assigned To".
                holder.actvAssigneTo.setText("Assigned To : " + assignedByMeList.get(position).getAssignedToName());


                // STATUS_DEFAULT sets no label.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Status : Pending");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Status : Completed");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));

                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Status : Closed");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom6));
                }

                // Delete asks for confirmation first. The request is sent only when isByMe is set,
                // and loadByMeTasks always passes true, so confirmed deletes from this list are
                // sent.
                holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(R.string.alert_deleteTaskNote)
                                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (isByMe) {
                                            deleteTasks(assignedByMeList.get(position).getAssignTaskId());
                                        }
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });

                // Opens the create screen with this row's values. The org id comes from the login
                // record, the source id is turned into a String, and the stored closed and
                // completed texts become booleans only when they equal "true". The literal true is
                // passed as given.
                holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreateTaskFragment fragment = new CreateTaskFragment();
                        fragment.setArguments(Common_Methods.getLoginUser(mActivity).getOrgId(),
                                true, assignedByMeList.get(position).getAssignedToName(),
                                assignedByMeList.get(position).getAssignedToCode(),
                                String.valueOf(assignedByMeList.get(position).getAssignedToSourceId()),
                                assignedByMeList.get(position).getAssignedToSourceTypeId(),
                                assignedByMeList.get(position).getAssignTaskId(),
                                assignedByMeList.get(position).getStartDate(),
                                assignedByMeList.get(position).getDueDate(),
                                assignedByMeList.get(position).getRemark(),
                                assignedByMeList.get(position).getClosed().equals("true"),
                                assignedByMeList.get(position).getCompleted().equals("true"));

                        // Pushed on top of this fragment without removing it, so onHiddenChanged
                        // refreshes both lists on return.
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });

            } else {
                holder.llMain.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // The row count comes from the by-me list alone, matching what onBindViewHolder reads.
            return assignedByMeList.size();
        }

        /**
         * Holds the views of one assigned-task row, including the edit and delete buttons used in
         * onBindViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;
            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;
            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Deletes one assigned task with a JSON body sent through the object client. A statusId of "1"
     * starts the full refresh; any other status changes nothing on screen. A network failure or an
     * exception while sending reloads both lists directly, without the server date request.
     */
    void deleteTasks(long assignTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                Callback<DeleteAssignedTaskResponse> callback = new Callback<DeleteAssignedTaskResponse>() {
                    @Override
                    public void success(DeleteAssignedTaskResponse deleteAssignedTaskResponse, Response response) {
                        methods.isProgressHide();
                        if (deleteAssignedTaskResponse.statusId.equals("1")) {
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                        getByMeTasks();
                    }
                };

                // All three properties are numbers, not strings. For example, task 15 with org id
                // "3" and user id "42" in the login record gives
                // {"AssignTaskId":15,"OrgId":3,"UserId":42}.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("AssignTaskId", assignTaskId);
                jsonObject.addProperty("OrgId", Long.parseLong(userBean.getOrgId()));
                jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));
                // Unlike the list downloads, this call uses getWebApi_gson_object, which takes the
                // JsonObject body built above.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_object().deleteAssignedTask(jsonObject, callback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
            getByMeTasks();
        }
    }


}
