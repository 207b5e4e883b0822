/*
 * Shows the tasks assigned to the logged-in user, filtered as pending, completed or closed, and
 * lets the user mark one complete. When online, it first asks the server for its date-time, then
 * downloads the task list, replaces the local AssignTaskToMeTable with it and reads the pending
 * rows back. Offline, it reads the cached rows directly. loadToMeTasks is where the list is read,
 * and it sets currentStatus, which TaskAdapter reads while binding to choose each card's label and
 * colours. Marking a row complete calls the server and, on success, starts the download chain
 * again.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myTask.AssignTaskByMeTable_Table;
import com.obtanor.woodridge.response.myTask.AssignTaskIsCompletedResponse;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeResponse;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeTable;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeTable_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignedTaskListStudentFragment extends BaseFragment {
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;

    /**
     * A new instance replaces this one on every loadToMeTasks call; the old adapter is not updated
     * in place.
     */
    TaskAdapter toMeAdapter;

    /**
     * Codes passed to loadToMeTasks. STATUS_DEFAULT matches none of TaskAdapter's status branches,
     * so rows bound under it get no status label or colour.
     */
    final int STATUS_PENDING = 1, STATUS_COMPLETED = 2, STATUS_CLOSED = 3, STATUS_DEFAULT = 4;
    /**
     * Sent as the sync argument of the task download; nothing in this class assigns it, so it goes
     * out as null.
     */
    String syncDateTime = null;
    /**
     * Stays 0 until the first loadToMeTasks call; TaskAdapter reads it at bind time, not when the
     * adapter is built.
     */
    int currentStatus = 0;

    /**
     * Records whether the filter menu and its dim overlay are shown; only animateFAB changes it.
     */
    boolean  isFabOpen = false;
    Animation fab_open;
    List<String> lstStatus = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_assigned_task_student_list, container, false);

        // Must run before any bound view field is used below, or those fields are still null.
        ButterKnife.bind(this, v);

        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The order of these labels must match the position mapping in the listener below: 0 is
        // pending, 1 completed, 2 closed.
        lstStatus.add("Pending");
        lstStatus.add("Completed");
        lstStatus.add("Closed");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_dropdown_item, lstStatus);
        spnStatus.setAdapter(adapter);

        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position beyond 2 falls through to STATUS_DEFAULT.
                if (position == 0){
                    loadToMeTasks(STATUS_PENDING);
                }else  if (position == 1){
                    loadToMeTasks(STATUS_COMPLETED);
                }else  if (position == 2){
                    loadToMeTasks(STATUS_CLOSED);
                }else {
                    loadToMeTasks(STATUS_DEFAULT);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        // Played each time animateFAB opens the menu.
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Online, the date-time request leads on to the download and then the list. Offline, the
        // cached pending rows are shown at once from the local table.
        if (ConnectionUtil.isInternetAvailable(mActivity) == true){
            getServerDateTime();
        } else {

            loadToMeTasks(STATUS_PENDING);
        }

        return v;
    }

    /**
     * Toggles the filter menu and the overlay behind it. The three menu items are made clickable
     * only while the menu is shown, and isFabOpen is flipped last so the next call takes the other
     * branch.
     */
    void animateFAB(){
        if (isFabOpen){
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);

            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            isFabOpen = false;
        }else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);

            llBlure.setVisibility(View.VISIBLE);

            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);

            isFabOpen = true;
        }
    }

    /**
     * Tapping the overlay outside the menu closes it without changing the list.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    /**
     * Each menu item first closes the menu, then reloads the list from the local table for its
     * status, with no network call.
     */
    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_PENDING);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_COMPLETED);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_CLOSED);
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    /**
     * Runs on both hide and show, since the flag is not checked. Each time, it resets the title
     * bar and drawer and starts a fresh server download.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        getServerDateTime();
    }

    /**
     * First step of the refresh chain. Only an HTTP 200 reply with a non-null, non-empty body goes
     * on to getToMeTasks; any other successful reply leaves the shown list as it is. A failure or
     * an exception still calls getToMeTasks. The returned date-time itself is not kept.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity) == true) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String mDateTime, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200 && mDateTime != null && mDateTime.equalsIgnoreCase("") == false){
                            getToMeTasks();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                    }
                });
            } else {
                // Offline, only the snackbar appears; the list on screen is left unchanged.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }

    /**
     * Second step of the chain. It downloads the user's tasks, rewrites the local table with them
     * and shows the pending ones; every failing path ends in the empty-list view instead.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity) == true) {
                methods.isProgressShow(mActivity);

                // The login row holds its ids as strings, and they are parsed with Long.parseLong.
                // A null or non-numeric id throws, and the catch below turns that into the
                // empty-list view.
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksToMe(Long.parseLong(userBean.getOrgId()), syncDateTime, Long.parseLong(userBean.getUserSourceId()),
                        Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<AssignTaskToMeResponse>>() {
                    @Override
                    public void success(List<AssignTaskToMeResponse> taskToMeList, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // Every row in the table is deleted, whatever its user, before the new
                            // rows are saved. After a 200 reply the table therefore holds exactly
                            // this download, and an empty reply leaves it empty.
                            SQLite.delete(AssignTaskToMeTable.class).execute();

                            if (taskToMeList.size() > 0) {

                                for (int i = 0; i < taskToMeList.size(); i++) {

                                    AssignTaskToMeTable taskTable = new AssignTaskToMeTable();

                                    // The reply's assignedBy fields are stored in the assignedTo
                                    // columns; onBindViewHolder later shows getAssignedToName in
                                    // actvAssigneTo.
                                    taskTable.setAssignedToCode(taskToMeList.get(i).assignedByCode);
                                    taskTable.setAssignedToName(taskToMeList.get(i).assignedByName);
                                    taskTable.setAssignedToSourceId(taskToMeList.get(i).assignedBySourceId);
                                    taskTable.setAssignedToSourceTypeId(taskToMeList.get(i).assignedBySourceTypeId);
                                    taskTable.setAssignTaskId(taskToMeList.get(i).assignTaskId);
                                    // The flags are turned into strings by appending an empty
                                    // string. loadToMeTasks matches these columns against "true"
                                    // and "false".
                                    taskTable.setClosed(taskToMeList.get(i).isClosed + "");
                                    taskTable.setCompleted(taskToMeList.get(i).isCompleted + "");
                                    taskTable.setDeleted(taskToMeList.get(i).isDeleted + "");
                                    taskTable.setDueDate(taskToMeList.get(i).dueDate);
                                    taskTable.setStartDate(taskToMeList.get(i).startDate);
                                    taskTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    taskTable.setOrgId(Long.parseLong(userBean.getOrgId()));
                                    taskTable.setRemark(taskToMeList.get(i).remark);
                                    taskTable.setUserId(Long.parseLong(userBean.getUserId()));

                                    taskTable.save();
                                }

                                // After each download the list is reloaded as pending, whatever
                                // the spinner currently shows.
                                loadToMeTasks(STATUS_PENDING);
                            }else {

                                // The same empty-list state is shown for an empty reply, a non-200
                                // status, a failure or an exception.
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        }else {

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
                });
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
     * Reads only the local table, never the network. Each branch filters on the user's id and on a
     * deleted column equal to "false". For example, a row with completed "true" and closed "false"
     * appears under completed but not pending, and a row with both flags "true" appears under
     * completed and under closed.
     */
    void loadToMeTasks(int status) {
        // Set before the adapter is created, because binding reads it to choose the label and
        // colours.
        currentStatus = status;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

        // Stays empty when status matches none of the four codes, which leads to the empty-list
        // view below.
        List<AssignTaskToMeTable> toMeList = new ArrayList<>();

        if (status == STATUS_DEFAULT){
            toMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();

        }else if (status == STATUS_CLOSED) {
            toMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        }else if (status == STATUS_COMPLETED) {
            toMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        }else if (status == STATUS_PENDING) {
            toMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        }

        toMeAdapter = new TaskAdapter(toMeList);
        rvToMe.setAdapter(toMeAdapter);

        if (toMeList.size() > 0){
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        }else {

            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the task as completed, sending true along with the user's id. A statusId of "1"
     * restarts the chain through getServerDateTime, so the task is downloaded again with its new
     * flags. Any other statusId shows the server's statusText in a dialog. On failure only the
     * progress indicator is hidden, and the row's checkbox stays checked.
     */
    void taskIsCompleted(long taskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity) == true) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson().assignedTaskIsCompleted(taskId, true, Long.parseLong(userBean.getUserId()), new Callback<AssignTaskIsCompletedResponse>() {
                    @Override
                    public void success(AssignTaskIsCompletedResponse completedResponse, Response response) {
                        methods.isProgressHide();
                        if (completedResponse.statusId.equals("1")){
                            getServerDateTime();
                        }else {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(completedResponse.statusText)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            setActivityLog("Save", "20172");
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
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
            methods.isProgressHide();
        }
    }

    /**
     * Binds AssignTaskToMeTable rows to row_assigned_task_student cards. It keeps a reference to
     * the list it is given rather than a copy.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

        List<AssignTaskToMeTable> taskList;

        public TaskAdapter(List<AssignTaskToMeTable> toMeList) {
            taskList = toMeList;

        }

        @Override
        public TaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final TaskAdapter.ViewHolder viewHolder, final int position) {

            // A row whose assignedToSourceId is 0 gets a GONE card, but it still counts in
            // getItemCount.
            if (taskList.get(position).getAssignedToSourceId()!=0){
                viewHolder.llMain.setVisibility(View.VISIBLE);
                viewHolder.actvRemarks.setText(taskList.get(position).getRemark());
                viewHolder.actvStartDate.setText(taskList.get(position).getStartDate());
                viewHolder.actvDueDate.setText(taskList.get(position).getDueDate());
                viewHolder.actvAssigneTo.setText(taskList.get(position).getAssignedToName());

                // The label and colour come from the fragment's currentStatus, not from the row's
                // own flags. Completed and closed hide the checkbox; pending leaves its visibility
                // untouched.
                if (currentStatus == STATUS_PENDING) {
                    viewHolder.actvStatus.setText("Pending");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom9));

                } else if (currentStatus == STATUS_COMPLETED) {
                    viewHolder.actvStatus.setText("Completed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_greenNew));
                } else if (currentStatus == STATUS_CLOSED) {
                    viewHolder.actvStatus.setText("Closed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.red));
                    viewHolder.llMain.setCardBackgroundColor(getResources().getColor(R.color.red));
                }

                // Each bind installs a new listener in place of the old one. Only checking the box
                // opens the confirmation. Cancel unchecks it, which fires this listener again with
                // false, so nothing more happens.
                viewHolder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_taskCompletionConfirmationMsg)
                                    .setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // position is the one captured when this holder was
                                            // bound, so the id sent is the one read from taskList
                                            // at that index when Complete is tapped.
                                            taskIsCompleted(taskList.get(position).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            viewHolder.accbIsCompleted.setChecked(false);
                                        }
                                    })
                                    .show();
                        }
                    }
                });
            }else {
                viewHolder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Rows hidden because their source id is 0 are counted as well.
            return taskList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the generated ViewBinding class and
         * stay null until that runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            CardView llMain;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;
            @BindView(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;
            @BindView(R.id.accbIsCompleted)
            AppCompatCheckBox accbIsCompleted;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }
}
