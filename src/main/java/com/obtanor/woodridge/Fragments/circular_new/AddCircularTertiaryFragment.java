/*
 * Shows the final review step of creating a circular. The form values and attachments gathered by
 * earlier steps are shown read-only, the scope entries are fetched from the server, and the create
 * request is sent once the user confirms. setArguments must run before the view is created,
 * because onCreateView reads circularObj and attachmentList straight away. Scope rows and
 * attachment rows each open a confirmation dialog that leads to a server call; on success the
 * matching local list entry is removed and the empty-state views are switched. The temporary
 * circular id and the flow's starting point come from static fields of AddCircularPrimaryFragment.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.circular_new.CreateCircularResponse;
import com.obtanor.woodridge.response.circular_new.DeleteCircularAttachmentResponse;
import com.obtanor.woodridge.response.circular_new.GetCircularScopeResponse;
import com.obtanor.woodridge.response.circular_new.RemoveCircularsScopeResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddCircularTertiaryFragment extends BaseFragment {

    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;

    /**
     * Rows shown by SelectedListAdapter. getCircularScope replaces the whole list with the
     * server's, and removeSelectedAssignee removes one row at a time.
     */
    List<GetCircularScopeResponse.GetCircularScopeList> scopeList = new ArrayList<>();
    /**
     * Values from the earlier steps, keyed by names such as "Title" and "AssigneeId". Every key
     * read in onCreateView and addCircular must be present, since toString is called on each
     * value.
     */
    HashMap<String,Object> circularObj;

    /**
     * setArguments replaces this with the caller's list reference, so removals in deleteAttachment
     * change that same list object.
     */
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList = new ArrayList<>();

    SelectedListAdapter adapter;
    AttachmentAdapter attachmentAdapter;

    public AddCircularTertiaryFragment() {
        // Required empty public constructor
    }

    /**
     * Must be called before onCreateView. Both references are stored as given, without copying.
     */
    public void setArguments(HashMap<String,Object> circularObj,  ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList){
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_tertiary , container, false);

        ButterKnife.bind(this,view);

        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Both lists scroll vertically; their adapters read scopeList and attachmentList directly.
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        // Title, remarks and date are later read back from these views by addCircular, not from
        // circularObj.
        actvTitle.setText(circularObj.get("Title").toString());
        actvRemarks.setText(circularObj.get("Remarks").toString());
        actvDate.setText(circularObj.get("CircularStartingDate").toString());
        actvCircularType.setText(circularObj.get("CircularTypeName").toString());
        actvAssignee.setText(circularObj.get("Assignee").toString());

        // Created in every case, but attached to the list only when there is at least one
        // attachment; deleteAttachment notifies it after a removal.
        attachmentAdapter = new AttachmentAdapter();
        if (attachmentList.size() > 0){
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);

            rvAttachment.setAdapter(attachmentAdapter);
        }else{
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }

        // Without a connection the scope list is never fetched, so the scope views keep the
        // visibility set in the layout.
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            getCircularScope();
        }else{
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    /**
     * Connectivity is checked before the dialog opens, not again when Create is tapped; only a
     * confirmed tap calls addCircular.
     */
    @OnClick(R.id.fab)
    public void onNextClicked(View view){
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                    .setTitle(R.string.alert_createCircular)
                    .setMessage(R.string.alert_createCircularMsg)
                    .setPositiveButton(R.string.alert_btn_create, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            addCircular();
                        }
                    })
                    .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }else{
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds the create request from circularObj, the displayed fields and the logged-in user,
     * then leaves this screen once the server reports success.
     */
    void addCircular (){
        try {
            String date = actvDate.getText().toString().trim();

            // Turns the shown dd/MM/yyyy text into yyyy-MM-dd by reordering day, month and year.
            // Text that does not parse throws ParseException, which the catch below handles before
            // any request is made.
            SimpleDateFormat inputSdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy-MM-dd");

            String stringDate = outputSdf.format(inputSdf.parse(date));

            // Every path after the progress is shown hides it again, in both success and failure.
            // An exception thrown before the call is sent hides it in the catch below, so the
            // progress is never left showing.
            methods.isProgressShow(getActivity());

            // Any missing or non-numeric id makes parseLong throw NumberFormatException, which is
            // also caught below. AddCircularPrimaryFragment.circularId is passed in two argument
            // positions.
            WebApiClient.getInstance2(mActivity).getWebApi_gson().createCircularV2(Long.parseLong(circularObj.get("AssigneeId").toString()) ,
                    0L, Long.parseLong(circularObj.get("CircularTypeId").toString()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), actvRemarks.getText().toString().trim(), stringDate,
                     AddCircularPrimaryFragment.circularId, actvTitle.getText().toString().trim(), AddCircularPrimaryFragment.circularId,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<CreateCircularResponse>() {
                        @Override
                        public void success(CreateCircularResponse s, Response response) {
                            // A statusId of 1 or 11 counts as success. Any other value shows the
                            // server's statusText and keeps the user here so they can try again.
                            if (s.statusId == 1 || s.statusId == 11){
                                Toast.makeText(mActivity, "Circular Created Successfully", Toast.LENGTH_SHORT).show();

                                setActivityLog("Save", "20086");

                                // Where to return depends on where the flow started, read from a
                                // static field of AddCircularPrimaryFragment, which must be
                                // non-null here.
                                if (AddCircularPrimaryFragment.fromWhere.equalsIgnoreCase("fromDashboard")){
                                    mActivity.popBackToDashboard();
                                }else{
                                    mActivity.popBackToCircularListFragment();
                                }
                            }else{
                                methods.showSnackbar(mActivity.rl_main, s.statusText);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, it restores the same title and
        // title bar state that onCreateView sets.
        if (!hidden){
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
        }
    }

    // Fetch the Selected list for the Tertiary level
    void getCircularScope(){
        try {
            // Progress is hidden in both callbacks below.
            methods.isProgressShow(getActivity());

            // Asks for the scope rows stored for the temporary circular id within the user's org
            // group.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularScopev2(true,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), AddCircularPrimaryFragment.circularId,
                    "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetCircularScopeResponse>() {
                        @Override
                        public void success(GetCircularScopeResponse getCircularScopeResponse, Response response) {
                            // Only statusCode 1 replaces the list. Any other code shows the server
                            // message and leaves the previous list and views unchanged.
                            if (getCircularScopeResponse.statusCode == 1){
                                // The adapter reads this field on every bind, so a new adapter is
                                // set after the field is replaced.
                                scopeList = getCircularScopeResponse.getCircularScopeList;
                                // Heading and list show together with the empty-state text hidden,
                                // and the reverse when the list is empty; removeSelectedAssignee
                                // repeats this switch.
                                if (scopeList.size()>0){
                                    actvScope.setVisibility(View.VISIBLE);
                                    rvSelectedList.setVisibility(View.VISIBLE);
                                    actvNoCircularAdded.setVisibility(View.GONE);

                                    adapter = new SelectedListAdapter();
                                    rvSelectedList.setAdapter(adapter);
                                }else{
                                    actvScope.setVisibility(View.GONE);
                                    rvSelectedList.setVisibility(View.GONE);
                                    actvNoCircularAdded.setVisibility(View.VISIBLE);
                                }
                            }else{
                                methods.showSnackbar(mActivity.rl_main, getCircularScopeResponse.message);
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // Remove the selected assignee
    void removeSelectedAssignee(final int position, JsonArray ja){
        // Sends the one-element array built by SelectedListAdapter and, on success, removes the
        // row at position from scopeList and updates the views.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(mActivity).getWebApi_Header().removeSelectedCircularScopev2(ja,
                        new Callback<RemoveCircularsScopeResponse>() {
                    @Override
                    public void success(RemoveCircularsScopeResponse removeCircularsScopeResponse, Response response) {
                        // Progress is hidden first, before either status branch runs.
                        methods.isProgressHide();

                        if (removeCircularsScopeResponse.statusCode == 1){
                            // Removing the entry before notifying keeps getItemCount in step with
                            // the rows shown.
                            scopeList.remove(position);
                            adapter.notifyDataSetChanged();

                            if (scopeList.size()>0){
                                actvScope.setVisibility(View.VISIBLE);
                                rvSelectedList.setVisibility(View.VISIBLE);
                                actvNoCircularAdded.setVisibility(View.GONE);
                            }else{
                                actvScope.setVisibility(View.GONE);
                                rvSelectedList.setVisibility(View.GONE);
                                actvNoCircularAdded.setVisibility(View.VISIBLE);
                            }
                        }else{
                            methods.showSnackbar(mActivity.rl_main, removeCircularsScopeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            }else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows one row per scope entry. The remove button builds the delete payload for that row and
     * asks for confirmation before anything is sent.
     */
    class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.ViewHolder>{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // A row with orgName "Sales" and sourceType "Group" shows as "Sales (Group)".
            holder.actvType.setText(scopeList.get(position).orgName+" ("+scopeList.get(position).sourceType+")");
            holder.actvTitle.setText(scopeList.get(position).source);
            holder.actvAssignTo.setText(scopeList.get(position).assignedTo);

            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The server takes an array; here it holds exactly one object, for this row.
                    JsonArray ja = new JsonArray();

                    JsonObject jo = new JsonObject();
                    jo.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                    jo.addProperty("SourceId", scopeList.get(position).sourceId);
                    jo.addProperty("SourceTypeId", scopeList.get(position).sourceTypeId);
                    jo.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                    jo.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    jo.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
                    // assignedTo "Student" sends AssigneeToId 2 and "Employee" sends 3, ignoring
                    // case; any other value leaves the property out.
                    if (scopeList.get(position).assignedTo.equalsIgnoreCase("Student")){
                        jo.addProperty("AssigneeToId", 2);
                    }else if (scopeList.get(position).assignedTo.equalsIgnoreCase("Employee")){
                        jo.addProperty("AssigneeToId", 3);
                    }
                    ja.add(jo);

                    openDeleteScopeCnfrmDialog(position, ja);
                }
            });
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvAssignTo)
            AppCompatTextView actvAssignTo;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View view) {
                super(view);

                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Confirms before calling deleteAttachment; Abort only closes the dialog.
     */
    void openDeleteAtchmntCnfrmDialog(final int position, final String fileName){
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteAttachmentTitle)
                .setMessage(R.string.alert_deleteAttachmentMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        deleteAttachment(position, fileName);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    // Open the delete dialog
    void openDeleteScopeCnfrmDialog(final int position, final JsonArray ja){
        // Confirms before calling removeSelectedAssignee with the prepared array; Abort only
        // closes the dialog.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteScope)
                .setMessage(R.string.alert_deleteScopeMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        removeSelectedAssignee(position, ja);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    // To remove the attachments
    void deleteAttachment(final int position, String fileName) {
        // Progress is hidden at the start of both callbacks.
        methods.isProgressShow(mActivity);

        JsonArray jsonAry = new JsonArray();

        JsonObject jsonObj = new JsonObject();
        // The attachment is identified by its full file name plus the temporary circular id sent
        // as UniqueText; CircularId is sent as 0.
        jsonObj.addProperty("CircularId", 0);
        jsonObj.addProperty("FullFileName", fileName);
        jsonObj.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
        jsonObj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObj.addProperty("UniqueText", AddCircularPrimaryFragment.circularId);
        jsonObj.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        jsonAry.add(jsonObj);
        WebApiClient.getInstance(mActivity).getWebApi_Header().deleteCircularAttachment(jsonAry, new Callback<DeleteCircularAttachmentResponse>() {
            @Override
            public void success(DeleteCircularAttachmentResponse s, Response response) {
                methods.isProgressHide();

                if (s.statusCode == 1) {
                    // After the local removal, the same position is broadcast locally under the
                    // action CircularPrimary_BR for any receiver registered for it.
                    attachmentList.remove(position);
                    Intent intent = new Intent("CircularPrimary_BR");
                    intent.putExtra("AttachmentRemovalPosition", position);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

                    // Attachment heading and list hide together once the last attachment is
                    // removed.
                    if (attachmentList.size() > 0){
                        rvAttachment.setVisibility(View.VISIBLE);
                        actvAttachment.setVisibility(View.VISIBLE);
                    }else{
                        rvAttachment.setVisibility(View.GONE);
                        actvAttachment.setVisibility(View.GONE);
                    }
                    // Called after the removal so the adapter sees the new size.
                    attachmentAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(mActivity, s.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Shows one row per attachment. Tapping the card opens the file through a chooser, and the
     * remove button asks for confirmation before deleting on the server.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder>{

        public AttachmentAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());

            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file name is read when the button is clicked and passed on to the
                    // dialog, so deleteAttachment does not read the list again.
                    openDeleteAtchmntCnfrmDialog(position, attachmentList.get(position).getFileName());
                }
            });
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent target;
                    try {
                        // Builds a view intent for the stored uri and wraps it in a chooser, so
                        // the user picks which app opens it.
                        target = getViewImageIntent(attachmentList.get(position).uri);
                        Intent intent = Intent.createChooser(target, "Open File");

                        mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();

                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Fields are filled by
         * AddCircularTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
