/*
 * Shows a filtered list of class-work and homework entries for review, lets the user approve or
 * reject each entry, and lets them change the filters in a dialog. When the activity is created,
 * three requests fill the subject, organisation and employee lists, and a successful subject
 * request starts the first queue load. The filter fields (subjectId, selectedOrgId,
 * selectedEmployeeId, statusId, fromDate, toDate) are shared state: the dialog writes them and
 * loadHomeworkQueue reads them on every call. Approve and reject taps in HomeworkAdapter rows go
 * through setapproveandrejectstatus, which reloads the queue on success.
 */
package com.obtanor.woodridge.Fragments.homework;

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
import com.obtanor.woodridge.response.AssignmentSubjectList;
import com.obtanor.woodridge.response.CircularApproveRejectResponse;
import com.obtanor.woodridge.response.HomeworkQueueResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.circular_new.GetEmployeeListResponse;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkQueueFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    HomeworkAdapter homeworkAdapter;
    /**
     * "0" is the id of the "-All-" subject entry, so the first query does not filter by subject.
     */
    public String subjectId = "0";
    /**
     * fromDate and toDate hold the text shown in the dialog and the header; they pass through
     * methods.convertDateFormat only when sent to the server.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * The dialog maps statusId as 0 = all, 549 = pending, 550 = approved, 551 = rejected; the same
     * values are the spinner positions 0 to 3.
     */
    long statusId = 549;//549-pending
    /**
     * Index 0 is the "-All-" placeholder, and tempSubjectList holds the titles in the same order,
     * so a subject spinner position is also an index into this list.
     */
    List<AssignmentSubjectList> assiSubjectList = new ArrayList<>();
    ArrayList<String> tempSubjectList = new ArrayList<>();
    /**
     * organisationListResponseArrayList and orgNameList are parallel lists, and
     * employeeListArrayList and employeeNameList are parallel lists; a spinner position indexes
     * both lists of its pair.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<GetEmployeeListResponse.EmployeeList> employeeListArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Both ids stay 0 until Apply is pressed. Because 0 is the sourceId of each "--All--" entry,
     * the first queue load is unfiltered by organisation and employee.
     */
    private long selectedOrgId = 0, selectedEmployeeId = 0;
    /**
     * These are the positions of the user's own organisation and employee entries, and the dialog
     * opens its spinners there. They take effect in a query only after Apply.
     */
    private int selectedIndexForOrg = 0, selectedIndexForEmployee = 0;
    ArrayList<String> employeeNameList = new ArrayList<>();

    /**************************************
     * Fragments Override methods
     ***************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Homework Queue", 2);
        mActivity.hideTitleBar(false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is set here before any request returns, so the adapter that
        // loadHomeworkQueue attaches later has a layout manager to use.
        initComponent();

        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // The filter card opens the dialog and the floating button is hidden, so onSearchClicked
        // is reachable only if fabSearch is made visible again.
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);
        cvFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openSearchDialog();
            }
        });
        // These three requests run at the same time and finish in any order. If the dialog opens
        // before a list has arrived, its spinner is empty. Apply then keeps that filter's earlier
        // value.
        getSubjectListFromApi();
        getOrganisationList();
        getEmployeelist();
    }

    void getEmployeelist()
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
                // Long.parseLong throws on a login id that is not a number; the catch below prints
                // the error and no request is sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(loginData.getOrgGroupId()), Long.parseLong(loginData.getOrgId()), 0, "<API_PASSWORD>", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse getOrganisationList, Response response) {
                        // The lists are rebuilt only when statusCode is 1 and the list is
                        // non-null. Any other reply leaves them as they were.
                        if (getOrganisationList.statusCode == 1 && getOrganisationList.employeeLists != null) {
                            employeeListArrayList.clear();
                            employeeNameList.clear();
                            // The placeholder gets sourceId 0, so picking "--All--" sends 0 as the
                            // employee id.
                            GetEmployeeListResponse.EmployeeList organisationListResponse1 = new GetEmployeeListResponse.EmployeeList();
                            organisationListResponse1.sourceId = 0;
                            organisationListResponse1.sourceTitle = "--All--";
                            organisationListResponse1.sourceTypeId = "0";
                            organisationListResponse1.sourceTypeTitle = "--All--";
                            employeeListArrayList.add(organisationListResponse1);
                            // When the server returns no employees, employeeListArrayList holds
                            // only the placeholder but employeeNameList stays empty, so the
                            // employee spinner shows no items.
                            if (getOrganisationList.employeeLists.size() > 0) {
                                employeeListArrayList.addAll(getOrganisationList.employeeLists);
                                // The loop builds the names and records the index of the user's
                                // own entry. For example, if entry 3 matches,
                                // selectedIndexForEmployee becomes 3. If nothing matches, the
                                // earlier value stays, which starts at 0 ("--All--"). If several
                                // entries match, the last one wins.
                                for (int i = 0; i < employeeListArrayList.size(); i++) {
                                    if (Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()) == employeeListArrayList.get(i).sourceId) {
                                        selectedIndexForEmployee = i;
                                    }
                                    employeeNameList.add(employeeListArrayList.get(i).sourceTitle);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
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

    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> getOrganisationList, Response response) {
                        // Only HTTP 200 rebuilds the lists. With any other status the earlier
                        // lists stay.
                        if (response.getStatus() == 200) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();
                            // The "--All--" entry is added first with sourceId 0, so org position
                            // 0 sends 0.
                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                            organisationListResponse.sourceId = 0;
                            organisationListResponse.sourceTitle = "--All--";
                            organisationListResponse.sourceTypeId = 0;
                            organisationListResponse.sourceTypeTitle = "--All--";
                            organisationListResponseArrayList.add(organisationListResponse);
                            organisationListResponseArrayList.addAll(getOrganisationList);
                            // This works like the employee loop: selectedIndexForOrg ends at the
                            // last entry whose sourceId equals the user's org id, or keeps its
                            // earlier value.
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                if (Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()) == organisationListResponseArrayList.get(i).sourceId) {
                                    selectedIndexForOrg = i;
                                }
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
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


    void getSubjectListFromApi()
    {
        // No try/catch wraps this method, unlike the other two loaders.
        Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator is hidden in both callbacks, so it is never left showing
            // after a reply.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(loginData.getOrgId(), loginData.getUserSourceId(), new Callback<List<AssignmentSubjectList>>() {
                @Override
                public void success(List<AssignmentSubjectList> assignmentSubjectLists, Response response)
                {
                    methods.isProgressHide();
                    if(assignmentSubjectLists!=null)
                    {
                        // The "-All-" entry is placed ahead of the server subjects with subject id
                        // "0".
                        AssignmentSubjectList assSubject = new AssignmentSubjectList();
                        assSubject.setIdVal(0);
                        assSubject.setOrderIndex("0");
                        assSubject.setSubjectId("0");
                        assSubject.setSubjectTitle("-All-");
                        assiSubjectList.add(assSubject);
                        assiSubjectList.addAll(assignmentSubjectLists);
                    }

                    tempSubjectList.clear();
                    if(assiSubjectList!=null)
                    {
                        // subjectId is reset to the first entry, which is "-All-" with id "0" when
                        // a list arrived.
                        subjectId = assiSubjectList.get(0).getSubjectId();
                        for(int i=0; i<assiSubjectList.size(); i++)
                        {
                            tempSubjectList.add(assiSubjectList.get(i).getSubjectTitle());
                        }
                    }

                    // The first queue load starts only here, so the queue appears only after the
                    // subject list returns. If the subject request fails, the screen stays empty
                    // until Apply is pressed.
                    loadHomeworkQueue();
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
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }




    @OnClick({R.id.fabSearch})
    public void onSearchClicked(View view)
    {
        openSearchDialog();
    }

    /*******************************************
     * Search filter dialog
     *******************************************/
    void openSearchDialog()
    {
        // A new dialog is built on every open. Its fields start from the fragment's stored filter
        // values, not from a previous dialog.
        final Dialog filterDialog = new Dialog(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);

        View v = inflater.inflate(R.layout.dialog_search_homework_queue, null);
        filterDialog.setContentView(v);

        // The new LayoutParams object is replaced at once by the window's own attributes. Only
        // width and height change, so the dialog spans the full screen width at its content's
        // height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp = filterDialog.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(lp);

        final AppCompatEditText acetFromDate = (AppCompatEditText) v.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) v.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so the dates change only through
        // openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton acbCancel = (AppCompatButton) v.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = (AppCompatButton) v.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        final AppCompatSpinner spStatus=((AppCompatSpinner)v.findViewById(R.id.acsStatus));
        // The subject spinner is never given a selection, so it opens on position 0 ("-All-").
        // Pressing Apply without picking a subject resets subjectId to "0".
        final AppCompatSpinner spSubject = (AppCompatSpinner) v.findViewById(R.id.acsSubject);
        // The adapters wrap the fragment's own lists, so a spinner position matches the index in
        // the parallel data list that Apply reads.
        ArrayAdapter<String> subjectAdopter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner,tempSubjectList);
        subjectAdopter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spSubject.setAdapter(subjectAdopter);

        final AppCompatSpinner spOrg = (AppCompatSpinner) v.findViewById(R.id.acsOrganisation);
        ArrayAdapter<String> orgAdopter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, orgNameList);
        orgAdopter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spOrg.setAdapter(orgAdopter);
        spOrg.setSelection(selectedIndexForOrg);

        final AppCompatSpinner spEmp = (AppCompatSpinner) v.findViewById(R.id.acsEmployee);
        ArrayAdapter<String> empAdopter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, employeeNameList);
        empAdopter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spEmp.setAdapter(empAdopter);
        spEmp.setSelection(selectedIndexForEmployee);

        ArrayList<String> statusNames=new ArrayList<String>();
        statusNames.add("- All -");
        statusNames.add("Pending");
        statusNames.add("Approved");
        statusNames.add("Rejected");


        ArrayAdapter<String> aaStatus = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusNames);
        aaStatus.setDropDownViewResource(R.layout.row_paytype_spinner);
        spStatus.setAdapter(aaStatus);
        // The status spinner opens on the entry that matches the statusId applied before.
        spStatus.setSelection(statusId == 0 ? 0 : statusId == 550 ? 2 : statusId == 551 ? 3 : 1);

        acetFromDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDatePicker(acetToDate);
            }
        });

        // statusId is written as soon as an item is picked. It stays changed even if the dialog is
        // then cancelled, and the next loadHomeworkQueue call uses it.
        spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                if (position == 0) {
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 549;
                } else if (position == 2) {
                    statusId = 550;
                } else if (position == 3) {
                    statusId = 551;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        acbApply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Subject, organisation and employee are stored before the dates are checked. They
                // keep their new values even when the date check fails and the dialog stays open.
                int subjectPosition = spSubject.getSelectedItemPosition();
                // An empty spinner reports position -1, and the bounds check then leaves subjectId
                // unchanged.
                if (subjectPosition >= 0 && subjectPosition < assiSubjectList.size())
                    subjectId=assiSubjectList.get(subjectPosition).getSubjectId();
                if (spOrg.getSelectedItemPosition() >= 0)
                    selectedOrgId = organisationListResponseArrayList.get(spOrg.getSelectedItemPosition()).sourceId;
                if (spEmp.getSelectedItemPosition() >= 0)
                    selectedEmployeeId = employeeListArrayList.get(spEmp.getSelectedItemPosition()).sourceId;
                // Both date fields must be non-empty; otherwise no stored date changes and the
                // dialog stays open.
                if(acetFromDate.getText().toString().length()>0 && acetToDate.getText().toString().length()>0 )
                {
                    // When isValidFromAndToDates returns false, only a toast is shown and the
                    // dialog stays open.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(),acetToDate.getText().toString()))
                    {
                        // The dialog is dismissed, the trimmed dates are stored, the header is
                        // updated, and only then is the queue reloaded with all the new filters.
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate+"-"+toDate);
                        loadHomeworkQueue();
                    }
                    else
                    {
                        Toast.makeText(mActivity,"Invalid From Date",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(mActivity,"Either Name OR From Date and To Date should not be empty",Toast.LENGTH_SHORT).show();
                }


            }
            });


        acbCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * status is the code sent by a row button, "550" for approve or "551" for reject. A reply with
     * statusCode 1 reloads the whole queue with the current filters, so the changed row is shown
     * with its new status. Any other code shows the server's message and leaves the list as it is.
     */
    public void setapproveandrejectstatus(String status, String ClassWorkId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().setClassWorkHomeWorkApprovedRejected(ClassWorkId, status, loginData.getUserId(), new Callback<CircularApproveRejectResponse>() {
                @Override
                public void success(CircularApproveRejectResponse circularApproveRejectResponse, Response response) {
                    methods.isProgressHide();
                    if (circularApproveRejectResponse.statusCode == 1) {
                        loadHomeworkQueue();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, circularApproveRejectResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    methods.isProgressHide();
                    mActivity.errorType(retrofitError);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Every filter field is read at call time, so whoever calls this gets the latest values set by
     * the dialog or the subject loader. The three "0" arguments are fixed and never depend on a
     * filter.
     */
    public void loadHomeworkQueue() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getClassWorkHomeWorkQueueSearch("0", "0", String.valueOf(selectedEmployeeId), methods.convertDateFormat((fromDate)), "0", loginData.getOrgGroupBatchId(), String.valueOf(selectedOrgId), String.valueOf(statusId), subjectId, methods.convertDateFormat(toDate), loginData.getUserId(), new Callback<HomeworkQueueResponse>() {
                @Override
                public void success(HomeworkQueueResponse homeworkQueueResponse, Response response) {
                    // A new adapter replaces the old one on every successful load. An empty list
                    // or a statusCode other than 1 hides the list and shows tvNoData.
                    if (homeworkQueueResponse.statusCode == 1) {
                        if (homeworkQueueResponse.classWorkHomeWorkQueueSearchLists.size() > 0) {
                            rv_circular.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);
                            homeworkAdapter = new HomeworkAdapter(mActivity, homeworkQueueResponse.classWorkHomeWorkQueueSearchLists);
                            rv_circular.setAdapter(homeworkAdapter);
                        } else {
                            rv_circular.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rv_circular.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    // The progress indicator is hidden only after the views are updated. The
                    // failure path hides it too.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    methods.isProgressHide();
                    mActivity.errorType(retrofitError);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    public void initComponent()
    {
        // setHasFixedSize tells RecyclerView that adapter changes do not resize the view itself.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, its title and title bar are set once more.
        if (!hidden) {
            mActivity.setTitle("Homework Queue", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * The adapter is an inner class, so it uses the fragment's methods, getResources and
     * setapproveandrejectstatus. It keeps the list it is given and does not copy it.
     */
    public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {
        MainActivity mActivity;
        public boolean isGrid = false;
        List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list = new ArrayList<>();

        /**
         * The MainActivity passed in hides the fragment's mActivity inside this class, and it is
         * the activity used to push the detail fragment.
         */
        public HomeworkAdapter(MainActivity mActivity, List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public HomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_queue, parent, false);
            return new HomeworkAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(HomeworkAdapter.ViewHolder holder, final int position) {
            try {
                holder.tvOrgnization.setText(list.get(position).OrgName);
                holder.tvClassWork.setText(list.get(position).Classwork);
                holder.tvHomework.setText(list.get(position).Homework);
                holder.txtStatus.setText(list.get(position).Status);
                holder.tvSubject.setText(list.get(position).SubjectName);
                holder.tvTeacherName.setText(list.get(position).TeacherName);
                holder.tvClassDivision.setText(list.get(position).ClassName + " - " + list.get(position).DivisionName);
                // The raw ClassWorkDate goes through methods.convertDateFormat4 before display.
                holder.tvClassWorkDate.setText(methods.convertDateFormat4(list.get(position).ClassWorkDate));

                // A row tap passes that row's entry to a new ClassworkQueueDetailFragment and
                // pushes it with mode 3.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClassworkQueueDetailFragment classworkQueueDetailFragment = new ClassworkQueueDetailFragment();
                        classworkQueueDetailFragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(classworkQueueDetailFragment,3);
                    }
                });

                // Pending rows are orange and show both buttons. "Approve" rows are green and show
                // only Reject. Any other status is red and shows only Approve. A null Status
                // throws here, and the catch below prints it, so that row keeps the button and
                // colour state left by the recycled holder.
                if (list.get(position).Status.equalsIgnoreCase("Pending")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.VISIBLE);
                } else {
                    if (list.get(position).Status.equalsIgnoreCase("Approve")) {
                        holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                        holder.btnApprove.setVisibility(View.GONE);
                        holder.btnReject.setVisibility(View.VISIBLE);
                    } else {
                        holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
                        holder.btnApprove.setVisibility(View.VISIBLE);
                        holder.btnReject.setVisibility(View.GONE);
                    }
                }

                // Each button uses the position captured at bind time. It sends that entry's
                // ClassWorkId along with the fixed status code.
                holder.btnApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setapproveandrejectstatus("550", list.get(position).ClassWorkId);//approved
                    }
                });

                holder.btnReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setapproveandrejectstatus("551", list.get(position).ClassWorkId);//rejected
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The holder binds its row views with ButterKnife once, when the holder is created, and
         * keeps them for each later bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvOrgnization)
            AppCompatTextView tvOrgnization;
            @BindView(R.id.tvClassDivision)
            AppCompatTextView tvClassDivision;
            @BindView(R.id.tvTeacherName)
            AppCompatTextView tvTeacherName;
            @BindView(R.id.tvHomework)
            AppCompatTextView tvHomework;
            @BindView(R.id.tvClassWork)
            AppCompatTextView tvClassWork;
            @BindView(R.id.btnApprove)
            AppCompatImageView btnApprove;
            @BindView(R.id.btnReject)
            AppCompatImageView btnReject;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.tvSubject)
            AppCompatTextView tvSubject;
            @BindView(R.id.tvClassWorkDate)
            AppCompatTextView tvClassWorkDate;

            @SuppressLint("RestrictedApi")
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
