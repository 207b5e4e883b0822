/*
 * Shows a filtered list of circulars and lets the user approve or reject each one from its row. On
 * activity creation it sets a default date range and starts two requests: one for assignees and
 * one for circular types. Only the circular type reply triggers the first loadCircularsQueue. The
 * search reads the shared filter fields (assigneeId, circularTypeId, statusId, fromDate, toDate
 * and title). The filter dialog writes those fields and reloads. A successful approve or reject
 * also reloads with the filters as they stand.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.Fragments.circular_new.CircularQueueDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CircularApproveRejectResponse;
import com.obtanor.woodridge.response.CircularQueueResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.circular_new.AssigneeListResponse;
import com.obtanor.woodridge.response.circular_new.CircularTypeListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularQueueFragment extends BaseFragment
{
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    CircularAdapter circularAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * These are placeholders until the lists load; getAssignee and getCircularTypeList replace
     * them with the first entry of each list.
     */
    public long assigneeId = 1, circularTypeId = 0;
    String fromDate = "", toDate = "", title = "";
    /**
     * The status spinner maps "Pending" to 549, "Approved" to 550, "Rejected" to 551 and "- All -"
     * to 0, so the first search shows pending circulars.
     */
    long statusId = 549;

    /**
     * Renders one search result list; loadCircularsQueue builds a new adapter for each non-empty
     * result instead of updating an existing one.
     */
    public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder>
    {
        public boolean isGrid = false;

        List<CircularQueueResponse.CircularQueueSearchList> list = new ArrayList<>();
        MainActivity mActivity;

        public CircularAdapter(MainActivity mActivity, List<CircularQueueResponse.CircularQueueSearchList> list)
        {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position)
        {

            // Falls back to the default type, so every row uses the single layout inflated below.
            return super.getItemViewType(position);
        }

        @Override
        public CircularAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view;

                // Inflated with the parent for layout params but not attached, because
                // RecyclerView attaches the row itself.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular_queue, parent, false);
                return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(final CircularAdapter.ViewHolder holder, final int position)
        {
            // Any exception while binding is caught and printed, which leaves the row only partly
            // filled.
            try
            {
                    holder.tvTitle.setText(list.get(position).Title);
                    holder.tvRemarks.setText(list.get(position).Remark);
                    holder.tvDateTime.setText(list.get(position).StartDate);
                    holder.txtStatus.setText(list.get(position).Status);
                    holder.tvAssignee.setText(list.get(position).Assignee);
                    holder.tvCreatedBy.setText(list.get(position).CreatedUserName);

                    // Status is compared ignoring case. "Pending" shows both buttons in orange,
                    // and "Approve" hides the approve button in green. Any other text shows red
                    // and hides the reject button. A null Status throws here, and the catch below
                    // handles it.
                    if(list.get(position).Status.equalsIgnoreCase("Pending"))
                    {
                        holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
                        holder.btnApprove.setVisibility(View.VISIBLE);
                        holder.btnReject.setVisibility(View.VISIBLE);
                    }
                    else if(list.get(position).Status.equalsIgnoreCase("Approve"))
                    {
                        holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                        holder.btnApprove.setVisibility(View.GONE);
                        holder.btnReject.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
                        holder.btnApprove.setVisibility(View.VISIBLE);
                        holder.btnReject.setVisibility(View.GONE);
                    }



                // Each button sends the code the status spinner uses for its state: 550 for
                // approve and 551 for reject. The code goes with this row's CircularId.
                holder.btnApprove.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        setapproveandrejectstatus("550", list.get(position).CircularId);
                    }
                });
                holder.btnReject.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        setapproveandrejectstatus("551", list.get(position).CircularId);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {


                                // A tap on the row opens the detail screen with this row's record,
                                // pushed on top of the current fragment.
                                CircularQueueDetailFragment bottomSheetDialog=new CircularQueueDetailFragment();
                                bottomSheetDialog.setArguments(list.get(position));
                                mActivity.pushFragmentDontIgnoreCurrent(bottomSheetDialog,3);

                    }
                });


            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }



        @Override
        public int getItemCount()
        {
            return list.size();
        }

        /**
         * The holder's fields are filled by ButterKnife.bind in its constructor, through the
         * matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.txtRemark)
            AppCompatTextView tvRemarks;  @BindView(R.id.tvAssignee)
            AppCompatTextView tvAssignee;

            @BindView(R.id.tvDateTime)
            AppCompatTextView tvDateTime;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            @BindView(R.id.btnApprove)
            AppCompatImageView btnApprove;

            @BindView(R.id.tvCreatedBy)
            AppCompatTextView tvCreatedBy;

            @BindView(R.id.btnReject)
            AppCompatImageView btnReject;

            @SuppressLint("RestrictedApi")
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * The title lists hold the names of the records in the same order, so a spinner position
     * indexes straight into assiList or cirTypeList.
     */
    List<AssigneeListResponse> assiList = new ArrayList<>();
    ArrayList<String> tempAssigneeList = new ArrayList<>();
    ArrayList<String> tempCircularTypeList = new ArrayList<>();
    List<CircularTypeListResponse> cirTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_circular_queue, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen here, before onActivityCreated touches txtTagName, cvFilter and
        // the other bound views.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular Queue", 2);
        mActivity.hideTitleBar(false);

    }

    /**
     * Sets up the list, the default one-month range and the filter card. The dates are set before
     * the requests start, so the first search made from the type list reply uses them.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        initComponent();
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        // The floating button is hidden, so the search dialog is opened from the filter card.
        fabSearch.setVisibility(View.GONE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        // Both requests run at the same time. Only the circular type reply loads the queue, so the
        // first search may still use the default assigneeId of 1 if the assignee reply comes
        // later.
        getAssignee();
        getCircularTypeList();

    }
    /**
     * A 200 reply replaces assiList, rebuilds the title list and selects the first assignee. A
     * null or empty list leaves assigneeId unchanged. This method never reloads the queue. With no
     * connection it only shows a snackbar.
     */
    void getAssignee()
    {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity))
            {



                // The list is requested with an empty string argument.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>()
                {
                    @Override
                    public void success(List<AssigneeListResponse> assigneeListResponses, Response response)
                    {
                        if (response.getStatus() == 200) {
                            assiList = assigneeListResponses;
                            tempAssigneeList.clear();
                            if (assiList != null && !assiList.isEmpty())
                            {
                                assigneeId=assiList.get(0).assigneeId;
                                for (int i = 0; i < assigneeListResponses.size(); i++) {
                                    tempAssigneeList.add(assigneeListResponses.get(i).title);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        mActivity.errorType(error);
                    }
                });



            }
            else
            {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }

        } catch (Exception ex)
        {

            ex.printStackTrace();
        }
    }
    /**
     * Loads the circular types for the login user's org group. The id is parsed with
     * Long.parseLong, and a parse error is caught below. A 200 reply with at least one entry
     * selects the first type and then runs the first search. An empty reply stores nothing and
     * does not load the queue.
     */
    void getCircularTypeList()
    {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity))
            {
                long orgId=Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId());


                WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(orgId, new Callback<List<CircularTypeListResponse>>()
                {
                    @Override
                    public void success(List<CircularTypeListResponse> assigneeListResponses, Response response)
                    {
                        if (response.getStatus() == 200 && assigneeListResponses.size()>0) {
                            cirTypeList = assigneeListResponses;
                            circularTypeId=cirTypeList.get(0).id;
                            tempCircularTypeList.clear();
                            Log.e("TAG---", circularTypeId + "");
                            for (int i = 0; i < assigneeListResponses.size(); i++) {
                                tempCircularTypeList.add(assigneeListResponses.get(i).title);
                            }
                            loadCircularsQueue();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        mActivity.errorType(error);
                    }
                });



            }
            else
            {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }

        } catch (Exception ex)
        {

            ex.printStackTrace();
        }
    }

    /**
     * Still bound to the floating button, even though onActivityCreated hides that button.
     */
    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view)
    {
        openSearchDialog();
    }

    /**
     * A new dialog is built on each call. The text fields are prefilled from the current filter
     * fields, and only Apply writes values back.
     */
    void openSearchDialog()
    {
        final Dialog filterDialog = new Dialog(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        final View view = inflater.inflate(R.layout.dialog_search_circular_queue, null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window's own attributes replace the new object; only width (full screen) and height
        // (wrap content) are changed.
        layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);


        final AppCompatEditText acetName = (AppCompatEditText) view.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the keyboard from opening, so the date fields change only through
        // openDatePicker when tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        final AppCompatButton cancelButton = (AppCompatButton) view.findViewById(R.id.acbCancel);
        final AppCompatButton applyButton = (AppCompatButton) view.findViewById(R.id.acbApply);


        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        final AppCompatSpinner acsAssignId=view.findViewById(R.id.acsAssignId);

        final AppCompatSpinner acsCircularTypeListId=view.findViewById(R.id.acsCircularTypeListId);
        final AppCompatSpinner acsStatus=view.findViewById(R.id.acsStatus);

        // The spinners show the title lists as they are when the dialog opens. A list that has not
        // loaded gives an empty spinner. Both spinners start at their first entry, not at the
        // current id.
        ArrayAdapter<String> a = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
        a.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(a);

        ArrayAdapter<String> assignee = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
        assignee.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignId.setAdapter(assignee);

        ArrayList<String> statusList=new ArrayList<>();
        statusList.add("- All -");
        statusList.add("Pending");
        statusList.add("Approved");
        statusList.add("Rejected");
        ArrayAdapter<String> status = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
        status.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(status);
        // The status spinner opens on the entry that matches the statusId applied before.
        acsStatus.setSelection(statusId == 0 ? 0 : statusId == 550 ? 2 : statusId == 551 ? 3 : 1);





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
        // statusId changes as soon as an entry is picked, not on Apply. A status picked before
        // Cancel is used by the next search.
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if(position==0)
                    statusId=0;
                else  if(position==1)
                    statusId=549;
                else  if(position==2)
                    statusId=550;
                else  if(position==3)
                    statusId=551;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The assignee and type ids are written before the other checks, so they keep the spinner
        // choice even when a toast rejects the input.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If either list has not loaded, its spinner is empty and the selected position is
                // -1; the current id is then kept.
                if(acsAssignId.getSelectedItemPosition()>=0)
                    assigneeId=assiList.get(acsAssignId.getSelectedItemPosition()).assigneeId;
                if(acsCircularTypeListId.getSelectedItemPosition()>=0)
                    circularTypeId=cirTypeList.get(acsCircularTypeListId.getSelectedItemPosition()).id;
                // A non-empty name is enough on its own: the dates are copied without the range
                // check that the other branch does.
                if (acetName.getText().toString().trim().length() > 0)
                {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    txtTagName.setVisibility(View.VISIBLE);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    loadCircularsQueue();
                }else if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        title = acetName.getText().toString().trim();

                        // An empty title hides the tag chip so no blank tag is shown.
                        if (title.equalsIgnoreCase(""))
                            txtTagName.setVisibility(View.GONE);
                        else{
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);
                        }
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        loadCircularsQueue();


                    }else{
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Neither a name nor both dates were given, so the dialog stays open.
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }


            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }



    /**
     * Sends the new status code for one circular along with the login user's id. The progress
     * indicator is hidden on success and on failure. statusCode 1 reloads the queue with the
     * current filters; any other code shows the server's message. Without a connection, only a
     * snackbar appears and no progress is shown.
     */
    public void setapproveandrejectstatus(String stuatusid,String circularid)
    {
            if(ConnectionUtil.isInternetAvailable(getActivity()))
            {
                methods.isProgressShow(mActivity);
                Login_Response_Table table=Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson().setCircularApprovedRejected(circularid,stuatusid,table.getUserId(),new Callback<CircularApproveRejectResponse>() {
                    @Override
                    public void success(CircularApproveRejectResponse presetResponse, Response response) {
                        methods.isProgressHide();
                        if (presetResponse.statusCode == 1) {

                           loadCircularsQueue();

                        } else {
                            methods.showSnackbar(mActivity.rl_main, presetResponse.message);

                        }


                    }


                    @Override
                    public void failure(RetrofitError error)
                    {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }

    }

    public void loadCircularsQueue()
    {
            if(ConnectionUtil.isInternetAvailable(getActivity()))
            {
                methods.isProgressShow(mActivity);
                Login_Response_Table table=Common_Methods.getLoginUser(mActivity);

                // The ids are sent as strings, and both dates go through convertDateFormat. The
                // two "0" arguments are fixed and do not come from the filter.
                WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularQueueSearch(String.valueOf(assigneeId), "0", String.valueOf(circularTypeId), table.getUserId(), methods.convertDateFormat(fromDate),table.getOrgGroupBatchId(),String.valueOf(statusId),"0",title,methods.convertDateFormat(toDate),new Callback<CircularQueueResponse>() {
                    @Override
                    public void success(CircularQueueResponse presetResponse, Response response) {

                        // Rows appear only when statusCode is 1 and the list is non-empty. An
                        // empty list and any other statusCode both hide the list and show the
                        // no-data text.
                        if (presetResponse.statusCode == 1) {
                            if(presetResponse.circularQueueSearchLists.size()>0)
                            {
                                rv_circular.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                // Setting a fresh adapter drops the previous rows completely.
                                circularAdapter = new CircularAdapter(mActivity, presetResponse.circularQueueSearchLists);
                                rv_circular.setAdapter(circularAdapter);
                            }
                            else
                            {
                                rv_circular.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            

                        } else {
                            rv_circular.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }

                        // The progress indicator is hidden after the view is updated, on every
                        // success path.
                        methods.isProgressHide();
                    }


                    @Override
                    public void failure(RetrofitError error)
                    {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }

    }

    public void initComponent()
    {
        // Runs before any search sets an adapter, so results always lay out as a vertical list.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
    }
    /**
     * The view is not rebuilt when the fragment becomes visible again, so the title and title bar
     * set in onViewCreated are set again here.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            mActivity.setTitle("Circular Queue",2);
            mActivity.hideTitleBar(false);
        }
    }
}
