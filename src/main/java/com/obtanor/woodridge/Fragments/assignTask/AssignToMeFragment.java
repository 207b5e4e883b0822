/*
 * Shows the tasks assigned to the logged-in user, filtered by a status tab, and lets the user mark
 * a pending task as completed. When online, a server date-time request acts as a gate before tasks
 * for orgId are fetched. The reply replaces the local task table, and the list is then re-read
 * from that table for the current status. When offline, the list is read straight from whatever
 * the table last held. Marking a task complete posts to the server, and a status of "1" repeats
 * the whole fetch; currentStatus is shared by the loaders and the adapter, which styles each row
 * by it.
 */
package com.obtanor.woodridge.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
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

/**
 * orgId must be set through setArguments(long) before the view is created; otherwise 0 is sent
 * with the task request.
 */
public class AssignToMeFragment extends BaseFragment {

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;

    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;


    /**
     * Sent unchanged as the sync value of the task request; this class never assigns it, so every
     * fetch passes null.
     */
    String syncDateTime = null;
    long orgId = 0;

    TaskToMeAdapter toMeAdapter;
    /**
     * Status codes passed to callWs and loadToMeTasks. STATUS_DEFAULT and STATUS_PENDING select
     * the same rows, but only PENDING, COMPLETED and CLOSED give rows a label and colour.
     */
    final int STATUS_PENDING = 1, STATUS_COMPLETED = 2, STATUS_CLOSED = 3, STATUS_DEFAULT = 4;
    /**
     * The last status requested. It is read after an asynchronous fetch to choose the rows and by
     * the adapter to style them, so it must be set before a fetch starts.
     */
    int currentStatus;


    /**
     * A plain setter rather than Fragment.setArguments(Bundle); the value survives recreation only
     * through onSaveInstanceState.
     */
    public void setArguments(long orgId) {
        this.orgId = orgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        ButterKnife.bind(this, v);
        // Restores the id after recreation, keeping the current value as the fallback when the key
        // is missing.
        if (savedInstanceState != null)
            orgId = savedInstanceState.getLong("orgId", orgId);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));

        // Every new view starts on the pending tab, whatever status was shown before recreation.
        callWs(STATUS_PENDING);
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("orgId", orgId);
    }

    /**
     * Online, the chosen status is only stored here and applied when the fetch finishes; offline,
     * it filters the cached rows immediately.
     */
    public void callWs(int status) {
        currentStatus = status;
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getServerDateTime();
        else
            loadToMeTasks(status);

    }

    /**
     * The returned date is only tested for being present; it is not stored. Failures and
     * exceptions still go on to fetch the tasks.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity)
                        .getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String date, Response response) {
                        if (response.getStatus() == 200) {
                            // A 200 reply with a null or empty date, or any non-200 reply, stops
                            // here without fetching or redrawing the list.
                            if (date != null && !date.equalsIgnoreCase("")) {
                                getToMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed date request still proceeds to the task fetch, which checks
                        // connectivity again itself.
                        mActivity.errorType(error);
                        getToMeTasks();
                    }
                });
            } else {
                // Reached only if connectivity dropped after the caller checked it; the list is
                // left as it was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while issuing the request hides any progress indicator and tries the
            // task fetch directly.
            methods.isProgressHide();
            getToMeTasks();
        }
    }


    /**
     * Fetches the tasks assigned to the user for orgId and mirrors them into the local table. The
     * user's source id and source type id are parsed to long before the request, so non-numeric
     * values end in the catch block below.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksToMe(orgId, syncDateTime,
                        Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()),
                        new Callback<List<AssignTaskToMeResponse>>() {
                    @Override
                    public void success(List<AssignTaskToMeResponse> assignToMeResponses, Response response) {
                        if (response.getStatus() == 200) {
                            // Every row of the table is deleted, not only this user's or this
                            // organisation's, before the new rows are written. A 200 reply with an
                            // empty list therefore leaves the table empty.
                            SQLite.delete(AssignTaskToMeTable.class).execute();
                            if (assignToMeResponses.size() > 0) {
                                actvNoRecordForToMe.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < assignToMeResponses.size(); i++) {
                                    AssignTaskToMeTable toMeTable = new AssignTaskToMeTable();
                                    // The server's assignedBy fields are stored in the table's
                                    // assignedTo columns, and these are what the adapter later
                                    // shows as the assignee name.
                                    toMeTable.setAssignedToCode(assignToMeResponses.get(i).assignedByCode);
                                    toMeTable.setAssignedToName(assignToMeResponses.get(i).assignedByName);
                                    toMeTable.setAssignedToSourceId(assignToMeResponses.get(i).assignedBySourceId);
                                    toMeTable.setAssignedToSourceTypeId(assignToMeResponses.get(i).assignedBySourceTypeId);
                                    toMeTable.setAssignTaskId(assignToMeResponses.get(i).assignTaskId);
                                    // Flags are stored as their string form, "true" or "false";
                                    // loadToMeTasks and the adapter compare against exactly these
                                    // strings.
                                    toMeTable.setClosed(assignToMeResponses.get(i).isClosed + "");
                                    toMeTable.setCompleted(assignToMeResponses.get(i).isCompleted + "");
                                    toMeTable.setDeleted(assignToMeResponses.get(i).isDeleted + "");
                                    toMeTable.setDueDate(assignToMeResponses.get(i).dueDate);
                                    toMeTable.setStartDate(assignToMeResponses.get(i).startDate);
                                    // The organisation group and user id come from the logged-in
                                    // user record read before the request was sent.
                                    toMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    toMeTable.setOrgId(orgId);
                                    toMeTable.setRemark(assignToMeResponses.get(i).remark);
                                    toMeTable.setUserId(Long.parseLong(userBean.getUserId()));
                                    toMeTable.save();
                                }
                                // The list is rebuilt from the table rather than from the reply.
                                // It uses the status current when the reply arrives, which may
                                // differ from the one that started the fetch.
                                loadToMeTasks(currentStatus);
                            } else {
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }

                        } else {
                            // On a non-200 reply the table is untouched, but the empty message is
                            // shown even if cached rows exist.
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failure is reported through the host activity and the list is hidden;
                        // cached rows stay in the table.
                        mActivity.errorType(error);
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();

            // An exception here also hides the list, whatever the table holds.
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }


    /**
     * Reads the user's rows from the local table for one status and swaps in a new adapter over
     * them. Rows are matched on userId and the string flags; orgId is not part of the filter. For
     * example, status 2 returns rows with completed "true", closed "false" and deleted "false". An
     * unknown status code leaves the list empty, which shows the no-records message.
     */
    public void loadToMeTasks(int status) {
        currentStatus = status;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        List<AssignTaskToMeTable> mList = new ArrayList<>();
        if (status == STATUS_DEFAULT) {
            mList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId
                    .eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_CLOSED) {
            mList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId
                            .eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_COMPLETED) {
            mList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId
                            .eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_PENDING) {
            mList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId
                    .eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        }

        // A new adapter is set on every load, so the RecyclerView redraws all rows and styles them
        // with the currentStatus just set.
        toMeAdapter = new TaskToMeAdapter(mList);
        rvToMe.setAdapter(toMeAdapter);

        // Visibility follows the filtered list size, so an empty tab shows the no-records text.
        if (mList.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }

    }

    /**
     * Reports one task as completed to the server for the logged-in user, always sending the
     * completed flag as true. The progress indicator shown here is hidden on any reply and on
     * failure.
     */
    void taskIsCompleted(long taskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Login_Response_Table userId = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().assignedTaskIsCompleted(taskId,
                        true, Long.parseLong(userId.getUserId()), new Callback<AssignTaskIsCompletedResponse>() {
                            @Override
                            public void success(AssignTaskIsCompletedResponse taskIsCompletedResponse, Response response) {
                                methods.isProgressHide();
                                // Status id "1" counts as success; the full date-then-tasks fetch
                                // runs again and reloads the current tab from fresh data.
                                if (taskIsCompletedResponse.statusId.equals("1"))
                                    getServerDateTime();
                                else {
                                    // Any other status id shows the server's text, and the row's
                                    // checkbox stays ticked until the list is reloaded.
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(taskIsCompletedResponse.statusText)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    dialog.dismiss();
                                                    // An activity log entry is recorded only when the
                                                    // user dismisses the rejection dialog with Ok.
                                                    setActivityLog("Save", "20172");
                                                }
                                            })
                                            .show();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure no reload happens, so the checkbox stays as the user
                                // left it.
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
     * Adapter over the list given at construction. It reads the fragment's currentStatus and
     * mActivity, so it depends on this fragment instance.
     */
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {

        List<AssignTaskToMeTable> myTaskList;

        public TaskToMeAdapter(List<AssignTaskToMeTable> mTaskList) {
            myTaskList = mTaskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Rows with assignedToSourceId 0 keep their slot but hide the card, so getItemCount
            // can exceed the number of visible cards.
            if (myTaskList.get(position).getAssignedToSourceId() != 0) {
                holder.llMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText(myTaskList.get(position).getRemark());
                holder.actvStartDate.setText(myTaskList.get(position).getStartDate());
                holder.actvDueDate.setText(myTaskList.get(position).getDueDate());
                holder.actvAssigneTo.setText(myTaskList.get(position).getAssignedToName());
                // Only the exact string "true" counts as completed, and a completed task's box is
                // disabled so it cannot be unticked.
                holder.accbIsCompleted.setChecked(myTaskList.get(position).getCompleted().equals("true"));
                if (myTaskList.get(position).getCompleted().equals("true")) {
                    holder.accbIsCompleted.setEnabled(false);
                }
                // Styling follows currentStatus, not the row's own flags; STATUS_DEFAULT matches
                // none of these branches and leaves the label and colours as they were.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Pending");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                    holder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Completed");
                    // The completed and closed tabs hide the checkbox, so only rows shown under
                    // other statuses can start a completion.
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                    holder.llMain.setCardBackgroundColor(getResources().getColor(R.color.ed));
                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Closed");
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                    holder.llMain.setCardBackgroundColor(getResources().getColor(R.color.color_greenNew));
                }
                // Only a change to checked opens the confirmation; unchecking does nothing.
                holder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b)
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_taskCompletionConfirmationMsg)
                                    .setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            // Uses the position captured at bind time to pick the
                                            // task id that is sent.
                                            taskIsCompleted(myTaskList.get(position).getAssignTaskId());

                                        }

                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            // Unticking calls this listener again with false, so
                                            // no second dialog opens.
                                            holder.accbIsCompleted.setChecked(false);
                                        }
                                    })
                                    .show();
                    }
                });
            } else {
                holder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts hidden rows as well.
            return myTaskList.size();
        }

        /**
         * Holds the views of one row; the constructor fills them from the row layout.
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
