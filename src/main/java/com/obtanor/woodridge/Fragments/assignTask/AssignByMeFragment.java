/*
 * Shows the tasks the logged-in user has assigned, filtered by one of four status codes, from a
 * local DBFlow table that is refreshed from the server. callWs records the status. When online it
 * runs getServerDateTime, then getByMeTasks, which rewrites the whole table, and then
 * loadByMeTasks. Offline it goes straight to loadByMeTasks. loadByMeTasks queries the table and
 * builds a new TaskAdapter, whose rows read currentStatus for their label and colour. Its delete
 * and edit buttons call back into deleteTasks or open a CreateTaskFragment, and a successful
 * delete reruns the full refresh.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myTask.AssignTaskByMeTable;
import com.obtanor.woodridge.response.myTask.AssignTaskByMeTable_Table;
import com.obtanor.woodridge.response.myTask.AssignTaskResponse;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeTable;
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
 * mActivity, methods, common_methods, permissionBean and the permission and activity-log helpers
 * used below come from BaseFragment.
 */
public class AssignByMeFragment extends BaseFragment {
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.rvToMe)
    RecyclerView rvByMe;
    /**
     * The status code picks which flag combination the local query uses, and in the adapter the
     * label and colour of each row.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    /**
     * The last status requested. It is read after the network calls return, so the refreshed list
     * uses the filter chosen most recently.
     */
    int currentStatus;
    TaskAdapter byMeAdapter;
    /**
     * Passed unchanged as the sync argument of the task request. No method of this class assigns
     * it, so it is sent as null from here.
     */
    String syncDateTime = null;
    /**
     * Stays 0 unless setArguments is called before the fragment's requests run. It is kept in the
     * saved state, so a fragment the system recreates keeps its org.
     */
    long orgId = 0;

    /**
     * Sets the org sent with the task request and with deletes. getByMeTasks reads it when that
     * request is built, so the value should be set before the view is created.
     */
    public void setArguments(long orgId) {
        this.orgId = orgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        ButterKnife.bind(this, view);
        // On recreation the saved org wins; the current value is used only when the key is absent.
        if (savedInstanceState != null)
            orgId = savedInstanceState.getLong("orgId", orgId);
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        actvNoRecordIAssigned.setText(R.string.actv_noRecordAssignedByMe);
        // Loads the user's permissions under code 20171, the same code the delete is logged under.
        // The adapter's edit and delete buttons read the result through permissionBean. A
        // non-numeric user id makes parseLong throw here.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20171"));
        setRecyclerItemDecorater(rvByMe);
        // Every newly created view starts on the pending filter.
        callWs(STATUS_PENDING);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("orgId", orgId);
    }

    /**
     * Online, the local table is refreshed before it is queried. Offline, only the rows already
     * stored for status i are shown.
     */
    public void callWs(int i) {
        currentStatus = i;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else
            loadByMeTasks(i);
    }

    /**
     * Rebuilds the list from local rows of the logged-in user that match status i, then shows
     * either the list or the no-record text. The flags are stored as the strings "true" and
     * "false", so the filters compare text. Any i outside 1 to 4 leaves the list empty and shows
     * the no-record text.
     */
    public void loadByMeTasks(int i) {
        currentStatus = i;
        Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
        List<AssignTaskByMeTable> assignedByMeList = new ArrayList<>();
        // STATUS_DEFAULT and STATUS_PENDING use the same three conditions: not closed, not deleted
        // and not completed.
        if (i == STATUS_DEFAULT) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false")).queryList();
        } else if (i == STATUS_CLOSED) {
            // Closed requires completed to be "false", so a row flagged both closed and completed
            // matches neither the closed nor the completed filter.
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        } else if (i == STATUS_COMPLETED) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        } else if (i == STATUS_PENDING) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        }
        // taskList is passed as null; the adapter reads only assignedByMeList.
        byMeAdapter = new TaskAdapter(null, assignedByMeList, true);
        rvByMe.setAdapter(byMeAdapter);
        if (assignedByMeList.size() > 0) {
            actvNoRecordIAssigned.setVisibility(View.GONE);
            rvByMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }

    /**
     * First step of an online refresh. The time in the reply is not stored. A 200 reply with a
     * non-empty body goes on to getByMeTasks, while any other successful reply ends the chain and
     * leaves the list as it was. A failed call, or an exception while sending, still goes on to
     * getByMeTasks.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {
                        // Progress is hidden before getByMeTasks shows its own.
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            if (s != null && !s.equalsIgnoreCase("")) {
                                getByMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getByMeTasks();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception w) {
            w.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();
        }
    }

    /**
     * Fetches the tasks this user assigned in orgId, replaces the local table with them, and
     * reruns the local query for currentStatus. Without a connection it shows a snackbar and
     * leaves the list unchanged.
     */
    void getByMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksByMeV2(orgId, syncDateTime,
                        Long.parseLong(userBean.getUserId()), new Callback<List<AssignTaskResponse>>() {
                            @Override
                            public void success(List<AssignTaskResponse> assignTaskByMeResponse, retrofit.client.Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    // Deletes every row of the table, not just this user's, before
                                    // saving the new ones. Only a 200 reply clears it, so a failed
                                    // or non-200 reply keeps the old rows for offline use.
                                    SQLite.delete(AssignTaskByMeTable.class).execute();
                                    // An empty reply leaves the table empty and shows the
                                    // no-record text without replacing the adapter, which stays
                                    // hidden.
                                    if (assignTaskByMeResponse.size() > 0) {
                                        actvNoRecordIAssigned.setVisibility(View.GONE);
                                        rvByMe.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < assignTaskByMeResponse.size(); i++) {
                                            AssignTaskByMeTable assignTaskToMeTable = new AssignTaskByMeTable();
                                            assignTaskToMeTable.setAssignedToCode(assignTaskByMeResponse.get(i).assignedToCode);
                                            assignTaskToMeTable.setAssignedToName(assignTaskByMeResponse.get(i).assignedToName);
                                            assignTaskToMeTable.setAssignedToSourceId(assignTaskByMeResponse.get(i).assignedToSourceId);
                                            assignTaskToMeTable.setAssignedToSourceTypeId(assignTaskByMeResponse.get(i).assignedToSourceTypeId);
                                            assignTaskToMeTable.setAssignTaskId(assignTaskByMeResponse.get(i).assignTaskId);
                                            // Each boolean becomes the string "true" or "false"
                                            // through concatenation, which is the form the local
                                            // filters compare against.
                                            assignTaskToMeTable.setClosed(assignTaskByMeResponse.get(i).isClosed + "");
                                            assignTaskToMeTable.setCompleted(assignTaskByMeResponse.get(i).isCompleted + "");
                                            assignTaskToMeTable.setDeleted(assignTaskByMeResponse.get(i).isDeleted + "");
                                            assignTaskToMeTable.setDueDate(assignTaskByMeResponse.get(i).dueDate);
                                            assignTaskToMeTable.setStartDate(assignTaskByMeResponse.get(i).startDate);
                                            // Every saved row gets the login user's org group id
                                            // and user id; loadByMeTasks filters on that user id.
                                            assignTaskToMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            // OrgId comes as text in the reply; a null or
                                            // non-numeric value skips only that row.
                                            try {
                                                assignTaskToMeTable.setOrgId(Long.parseLong(assignTaskByMeResponse.get(i).OrgId));
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                                continue;
                                            }
                                            assignTaskToMeTable.setRemark(assignTaskByMeResponse.get(i).remark);
                                            assignTaskToMeTable.setUserId(Long.parseLong(userBean.getUserId()));
                                            assignTaskToMeTable.save();
                                        }
                                        // Reloads with currentStatus instead of a fixed value, so
                                        // the list follows whatever status was set while the
                                        // request ran.
                                        loadByMeTasks(currentStatus);
                                    } else {
                                        actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                        rvByMe.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A non-200 reply keeps the stored rows but still hides the
                                    // list.
                                    actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                    rvByMe.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                // A failed request hides the list even though the local table
                                // still holds the earlier rows.
                                actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                rvByMe.setVisibility(View.GONE);
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception w) {
            // Catches errors raised while building the request, such as a non-numeric user id in
            // parseLong, and shows the no-record text.
            w.printStackTrace();
            methods.isProgressHide();
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server to delete one task, sending the task id, this fragment's orgId and the user
     * id as JSON. The local row is not removed here; the refresh that follows replaces the table.
     * On statusId "1" it logs a Delete under 20171 and reruns the full refresh, while any other
     * statusId only hides the progress.
     */
    void deleteTasks(long assignTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginResponseTable = common_methods.getLoginUser(mActivity);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("AssignTaskId", assignTaskId);
                jsonObject.addProperty("OrgId", orgId);
                jsonObject.addProperty("UserId", Long.parseLong(loginResponseTable.getUserId()));
                WebApiClient.getInstance2(mActivity).getWebApi_gson_object().deleteAssignedTask(jsonObject, new Callback<DeleteAssignedTaskResponse>() {
                    @Override
                    public void success(DeleteAssignedTaskResponse deleteAssignedTaskResponse, retrofit.client.Response response) {
                        methods.isProgressHide();
                        if (deleteAssignedTaskResponse.statusId.equals("1")) {
                            setActivityLog("Delete", "20171");
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed delete still refetches the task list, but skips the server-time
                        // step.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getByMeTasks();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception w) {
            w.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();
        }
    }

    /**
     * Row adapter over the assigned-by-me list. The count and every row come only from
     * assignedByMeList, and isByMe decides whether a confirmed delete is sent.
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
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The position is copied into a final local for the click listeners. They use the
            // index from this bind, not the holder's current position.
            final int i = position;
            // Rows whose assignedToSourceId is 0 keep their slot but hide the card, so they count
            // in getItemCount yet show nothing.
            if (assignedByMeList.get(position).getAssignedToSourceId() != 0) {
                holder.llMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText(assignedByMeList.get(position).getRemark());
                holder.actvStartDate.setText(assignedByMeList.get(position).getStartDate());
                holder.actvDueDate.setText(assignedByMeList.get(position).getDueDate());
                holder.actvAssigneTo.setText(assignedByMeList.get(position).getAssignedToName());
                // The label and colours come from currentStatus, not from the row's own flags;
                // under STATUS_DEFAULT no branch sets them.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Pending");
                    holder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom9));
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Completed");
                    holder.llMain.setCardBackgroundColor(getResources().getColor(R.color.ed));
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Closed");
                    holder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_greenNew));
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                }
                holder.acivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete needs a loaded permission whose delete value is 1; a null
                        // permissionBean also leads to the permission dialog.
                        if (permissionBean != null && permissionBean.getDelete() == 1) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_deleteTaskNote)
                                    .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // Each adapter built in this class passes true, so
                                            // confirming always sends the delete for the row bound
                                            // at index i.
                                            if (isByMe)
                                                deleteTasks(assignedByMeList.get(i).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else
                            showAppPermissionDialog();
                    }
                });
                holder.acivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Edit follows the same rule as delete, but checks the update value.
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            CreateTaskFragment createTaskFragment = new CreateTaskFragment();
                            // The closed and completed strings become booleans by exact match with
                            // "true"; org id and source id are passed as strings.
                            createTaskFragment.setArguments(String.valueOf(assignedByMeList.get(i).getOrgId()), true, assignedByMeList.get(i).getAssignedToName(),
                                    assignedByMeList.get(i).getAssignedToCode(), String.valueOf(assignedByMeList.get(i).getAssignedToSourceId()),
                                    assignedByMeList.get(i).getAssignedToSourceTypeId(), assignedByMeList.get(i).getAssignTaskId(), assignedByMeList.get(i).getStartDate(), assignedByMeList.get(i).getDueDate(), assignedByMeList.get(i).getRemark(), assignedByMeList.get(i).getClosed().equals("true") ? true : false, assignedByMeList.get(i).getCompleted().equals("true") ? true : false);
                            mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
                        } else
                            showAppPermissionDialog();
                    }
                });
            } else
                holder.llMain.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // The count includes hidden rows, so it can exceed the number of visible cards.
            return assignedByMeList.size();
        }

        /**
         * Holds the views of one row_assigned_task row. ButterKnife.bind fills them through the
         * generated binding, which throws if any of the eight ids is missing.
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
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
