/*
 * Shows a filterable list of assignments waiting for review and lets the user approve or reject
 * each one. When the activity is created, it sets a default date range, fetches the subject list,
 * puts an "-All-" entry in front, and only then loads the queue. That load uses the shared filter
 * fields fromDate, toDate, statusId, subjectId and title. The search dialog edits those same
 * fields and reloads the queue. Approve and reject send a status code and reload on success. Each
 * load builds a new AssignmentAdapter, whose rows open a detail fragment or call back into this
 * fragment to approve or reject.
 */
package com.obtanor.woodridge.Fragments.Assignment;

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
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentQueueResponse;
import com.obtanor.woodridge.response.AssignmentSubjectList;
import com.obtanor.woodridge.response.CircularApproveRejectResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentQueueFragment extends BaseFragment
{
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Vertical linear layout set up in initComponent.
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Replaced by a new instance on each successful non-empty load.
     */
    AssignmentAdapter assignmentAdapter;

    /**
     * "0" is the subject id of the synthetic "-All-" entry, meaning no subject filter.
     */
    public String subjectId = "0";
    String fromDate = "";
    String toDate = "";
    String title = "";
    /**
     * Status filter sent to the server: 0 is all, 549 Pending, 550 Approved, 551 Rejected,
     * matching the dialog's status spinner order. The queue starts on Pending.
     */
    long statusId=549;
    /**
     * Index 0 holds the "-All-" entry and the server's subjects follow. tempSubjectList holds the
     * titles in the same order, so a spinner position picks the same entry in both lists.
     */
    List<AssignmentSubjectList> assiSubjectList=new ArrayList<>();

    ArrayList<String> tempSubjectList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Views are bound later in onViewCreated, not here.
        View inflate = inflater.inflate(R.layout.fragment_circular_queue, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        //ButterKnife
        ButterKnife.bind(this, view);

        // The numeric argument to setTitle is passed through as is.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment Queue", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // This needs the ButterKnife binding from onViewCreated, which runs before
        // onActivityCreated, because it configures rv_circular.
        initComponent();

        // Default range runs from getDateBeforeMonth() up to getCurrentDate(). The label shows it
        // as "from-to".
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        // The FAB is hidden here, so the filter card is what opens the search dialog.
        fabSearch.setVisibility(View.GONE);

        cvFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openSearchDialog();
            }
        });

        // The queue is not loaded directly. It loads from the subject list's success callback, so
        // if this call fails or the device is offline, no queue is shown.
        getSubjectListFromApi();
    }

    void getSubjectListFromApi()
    {
        // The login record supplies the organisation and user source ids that scope the subject
        // list.
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);


            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .empAssignmentSubjectList(loginUser.getOrgId(),loginUser.getUserSourceId(), new Callback<List<AssignmentSubjectList>>()
                    {
                        @Override
                        public void success(List<AssignmentSubjectList> assignmentSubjectLists, Response response)
                        {
                            methods.isProgressHide();

                            if (assignmentSubjectLists != null)
                            {
                                // Synthetic "-All-" entry with subject id "0", inserted ahead of
                                // the server's subjects so spinner position 0 means every subject.
                                AssignmentSubjectList subjectList=new AssignmentSubjectList();
                                subjectList.setIdVal(0);
                                subjectList.setOrderIndex("0");
                                subjectList.setSubjectId("0");
                                subjectList.setSubjectTitle("-All-");
                                assiSubjectList.add(subjectList);
                                assiSubjectList.addAll(assignmentSubjectLists);
                            }

                            // The title list is rebuilt from assiSubjectList so the two stay
                            // index-aligned for the spinner.
                            tempSubjectList.clear();
                            if(assiSubjectList!=null)
                            {
                                // The subject filter is reset to the first entry, which is "-All-"
                                // ("0") whenever the server returned a list.
                                subjectId= assiSubjectList.get(0).getSubjectId();
                                for(int i=0;i<assiSubjectList.size();i++)
                                    tempSubjectList.add(assiSubjectList.get(i).getSubjectTitle());
                            }

                            // The first queue load happens here, after the subject filter is
                            // known.
                            loadAssignmentQueue();
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            methods.isProgressHide();
                            // Error display is handed to the activity. The queue is not loaded.
                            mActivity.errorType(error);
                        }
                    });
        }
        else
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view)
    {
        openSearchDialog();
    }

    void openSearchDialog()
    {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_assignment_queue, null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window's own attributes are edited and set back, so the dialog takes the full screen
        // width and wraps its height.
        layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        final AppCompatEditText acetName = (AppCompatEditText) view.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) view.findViewById(R.id.acetToDate);
        // TYPE_NULL stops the keyboard from editing the date fields, so dates change only through
        // the picker opened on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = (AppCompatButton) view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) view.findViewById(R.id.acbApply);

        // The dialog opens with the currently applied range.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        final AppCompatSpinner acsSubject = (AppCompatSpinner) view.findViewById(R.id.acsSubject);
        AppCompatSpinner statusSpinner=(AppCompatSpinner) view.findViewById(R.id.acsStatus);

        // Backed by tempSubjectList, so a selected position indexes assiSubjectList directly.
        ArrayAdapter<String> paytypeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempSubjectList);
        paytypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(paytypeAdapter);


        // List order must match the position-to-statusId mapping in the listener below and the
        // setSelection call.
        ArrayList<String> year = new ArrayList<>();
        year.add("- All -");
        year.add("Pending");
        year.add("Approved");
        year.add("Rejected");

        ArrayAdapter<String> paidAmountTo = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, year);
        paidAmountTo.setDropDownViewResource(R.layout.row_paytype_spinner);
        statusSpinner.setAdapter(paidAmountTo);
        // The status spinner opens on the entry that matches the statusId applied before.
        statusSpinner.setSelection(statusId == 0 ? 0 : statusId == 550 ? 2 : statusId == 551 ? 3 : 1);

        acetFromDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openDatePicker(acetToDate);
            }
        });
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // statusId is written as soon as the selection changes, so it keeps the new value
                // even if the dialog is then cancelled.
                if(position==0)
                    statusId=0;
                else if(position==1)
                    statusId=549;
                else if(position==2)
                    statusId=550;
                else if(position==3)
                    statusId=551;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        acbApply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // subjectId is updated from the spinner before any validation, so it changes even
                // when the apply is rejected with a toast below.
                int subjectPosition = acsSubject.getSelectedItemPosition();
                if (subjectPosition >= 0 && subjectPosition < assiSubjectList.size())
                    subjectId=assiSubjectList.get(subjectPosition).getSubjectId();
                // A non-empty name takes priority, and the date fields are copied as they are
                // without the from/to check.
                if (acetName.getText().toString().trim().length() > 0)
                {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    txtTagName.setVisibility(View.VISIBLE);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);

                    loadAssignmentQueue();
                }
                else if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0)
                {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString()))
                    {
                        filterDialog.dismiss();
                        title = acetName.getText().toString().trim();
                        // In this branch the trimmed name is always empty, so the tag label is
                        // hidden.
                        if (title.equalsIgnoreCase(""))
                            txtTagName.setVisibility(View.GONE);
                        else
                        {
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);
                        }
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);

                        loadAssignmentQueue();
                    }
                    else
                    {
                        // The dialog stays open so the user can correct the dates.
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // Reached when the name is blank and at least one date field is empty. Nothing
                    // is reloaded.
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }

            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }
    /**
     * status is the code sent to the server: the adapter passes "550" to approve and "551" to
     * reject. id is the row's AssignmentId. On statusCode 1 the queue reloads with the current
     * filters. Otherwise the server's message is shown.
     */
    public void setapproveandrejectstatus(String status, String id)
    {
        if (ConnectionUtil.isInternetAvailable(getActivity()))
        {
            methods.isProgressShow(mActivity);

            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity())
                    .getWebApi_gson().setAssignmentApprovedRejected(id,status, loginUser.getUserId(),new Callback<CircularApproveRejectResponse>() {
                @Override
                public void success(CircularApproveRejectResponse queueResponse, Response response)
                {
                    methods.isProgressHide();
                    // Only statusCode 1 counts as success. Any other code leaves the list as it
                    // was.
                    if (queueResponse.statusCode == 1)
                    {
                        loadAssignmentQueue();
                    } else
                    {
                        methods.showSnackbar(mActivity.rl_main,queueResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });

        }
        else
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
    /**
     * Sends every current filter field to the search call: the batch id, both dates through
     * convertDateFormat, statusId as a string, subjectId, title, and the user ids. The fragment
     * fields are read when the call is made, so any change applied before this call is included.
     */
    public void loadAssignmentQueue()
    {
     if (ConnectionUtil.isInternetAvailable(mActivity))
     {
        methods.isProgressShow(mActivity);

        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity)
                .getWebApi_gson().getAssignmentQueueSearch(loginUser.getBatchId(),methods.convertDateFormat(fromDate), String.valueOf(statusId), subjectId, title, methods.convertDateFormat(toDate),loginUser.getUserSourceId(),loginUser.getUserId(), new Callback<AssignmentQueueResponse>()
        {
            @Override
            public void success(AssignmentQueueResponse queueResponse, Response response)
            {
                // A non-1 status code and an empty result both end in the no-data view.
                if (queueResponse.statusCode == 1)
                {
                    if (queueResponse.assignmentQueueSearchLists.size() > 0)
                    {
                        rv_circular.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // A fresh adapter wraps the response list each time instead of updating
                        // the old one.
                        assignmentAdapter = new AssignmentAdapter(mActivity, queueResponse.assignmentQueueSearchLists);
                        rv_circular.setAdapter(assignmentAdapter);
                    } else
                    {
                        rv_circular.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }

                } else
                {
                    rv_circular.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
                // The progress indicator is hidden after the views are updated, on every success
                // path.
                methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });

        }
        else
        {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    public void initComponent()
    {
        // Rows never change the RecyclerView's own size, so layout can skip remeasuring it.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
    }

    /**
     * When the fragment is shown again, the title bar is restored but the queue is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            mActivity.setTitle("Assignment Queue", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Inner class, so it uses the fragment's getResources and setapproveandrejectstatus directly.
     * Rows show one assignment each and route taps to the detail screen or the approve/reject
     * call.
     */
    public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder>
    {

        /**
         * This field shadows the fragment's mActivity inside the adapter. It is set from the same
         * activity when the adapter is created.
         */
        MainActivity mActivity;
        public boolean isGrid = false;
        /**
         * The empty default list is replaced by the response list passed to the constructor.
         */
        List<AssignmentQueueResponse.AssignmentQueueSearchList> list = new ArrayList<>();


        public AssignmentAdapter(MainActivity mActivity, List<AssignmentQueueResponse.AssignmentQueueSearchList> lists)
        {
            list = lists;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position)
        {
            // Every row uses the same view type and layout.
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_assignment_queue, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position)
        {
            // Any exception during binding, such as a null Status, is printed. The row then keeps
            // whatever was set before the failure.
            try
            {
                holder.tvTitle.setText(list.get(position).Title);
                holder.tvRemarks.setText(list.get(position).Remark);
                holder.tvDateTime.setText(list.get(position).StartDate);
                holder.txtStatus.setText(list.get(position).Status);
                holder.tvSubject.setText(list.get(position).SubjectName);
                holder.tvCreatedBy.setText(list.get(position).CreatedUserName);
                holder.tvEndDateTime.setText(list.get(position).EndDate);

                // Status is compared ignoring case. "Pending" turns the text orange and shows both
                // buttons. "Approve" turns it green with only reject shown. Any other value turns
                // it red with only approve shown.
                if (list.get(position).Status.equalsIgnoreCase("Pending"))
                {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.VISIBLE);
                }
                else if (list.get(position).Status.equalsIgnoreCase("Approve"))
                {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                    holder.btnApprove.setVisibility(View.GONE);
                    holder.btnReject.setVisibility(View.VISIBLE);
                }
                else
                {
                    //same code for reject status
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.GONE);
                }

                // Each listener captures the position from this binding and reads that item from
                // list when clicked.
                holder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        AssignmentQueueDetailFragment profileAcadamicFragment=new AssignmentQueueDetailFragment();
                        // The row object itself is handed to the detail fragment.
                        profileAcadamicFragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(profileAcadamicFragment,3);
                    }
                });

                holder.btnApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // "550" is the same code the status filter uses for Approved.
                        setapproveandrejectstatus("550", list.get(position).AssignmentId);

                    }
                });

                holder.btnReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // "551" is the same code the status filter uses for Rejected.
                        setapproveandrejectstatus("551", list.get(position).AssignmentId);

                    }
                });

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount()
        {
            return list.size();
        }

        /**
         * Holds one row's views. Fields are filled by the generated binding when the holder is
         * built.
         */
        class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.txtRemark)
            AppCompatTextView tvRemarks;
            @BindView(R.id.tvDateTime)
            AppCompatTextView tvDateTime;
            @BindView(R.id.tvEndDateTime)
            AppCompatTextView tvEndDateTime;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.tvSubject)
            AppCompatTextView tvSubject;
            @BindView(R.id.tvCreatedBy)
            AppCompatTextView tvCreatedBy;
            @BindView(R.id.btnApprove)
            AppCompatImageView btnApprove;
            @BindView(R.id.btnReject)
            AppCompatImageView btnReject;

            /**
             * The ButterKnife bind call must run after super so that itemView is set before the
             * fields are looked up in it.
             */
            @SuppressLint("RestrictedApi")
            public ViewHolder(View itemView)
            {
                super(itemView);

                //ButterKnife
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
