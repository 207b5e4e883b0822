/*
 * Shows the logged-in user's assignments in a list, filled first from the local database and then
 * refreshed from the web service when a connection is available. loadAssignment drives both steps.
 * It renders the cached rows, requests the remote list with the current date range and title
 * filter, and on success replaces the cached rows for that user and batch before reading and
 * rendering them again. The search dialog, opened from the filter card or the search button,
 * changes fromDate, toDate and title and then reruns loadAssignment. A local "BR_Ass" broadcast
 * re-renders from the database only, and AssignmentAdapter binds each row and opens the detail
 * screen when a row is tapped.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentList_Table;
import com.obtanor.woodridge.response.AssignmentList_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.cvFilter)
    CardView cvFilter;

    /**
     * Created in initComponent and kept afterwards; setData only swaps its list, so the
     * RecyclerView keeps the same adapter instance.
     */
    AssignmentAdapter circularAdapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Rows currently shown. loadDataFromDb replaces it with a fresh query result and setData hands
     * it to the adapter; it starts as an empty list so the first adapter has a non-null list to
     * count.
     */
    List<AssignmentList_Table> circularDataTable = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    List<AssignmentList_Table> list;

    /**
     * Filter state sent with each remote request. The dates are set from getCurrentDate and
     * getDateBeforeMonth in onActivityCreated and can be changed in the search dialog; title stays
     * empty until the dialog is applied with a name.
     */
    String fromDate = "";
    String toDate = "";
    String title = "";


    /**
     * Stores both strings in the argument bundle so onCreate can read them back, including when
     * the system recreates the fragment.
     */
    public static AssignmentFragment newInstance(String param1, String param2) {
        AssignmentFragment fragment = new AssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound view is touched, because onActivityCreated uses rv_circular,
        // txtFromDateToDate and cvFilter right after this.
        ButterKnife.bind(this, view);

        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroyView, so any "BR_Ass" broadcast during that
        // span reloads the list from the database.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Ass"));
        // The adapter is set up before the first load, so setData finds an existing adapter and
        // only swaps its list.
        initComponent();

        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();

        txtFromDateToDate.setText(fromDate + " - " + toDate);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });

        // The first load shows cached rows at once and then refreshes them from the web service if
        // a connection is available.
        loadAssignment();
    }

    /**
     * Reloads and re-renders only from the database and makes no network call, so the rows last
     * written to the table decide what appears.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };


    /**
     * Queries every cached assignment matching the logged-in user's UserId and BatchId and sorts
     * the rows by assignment id, highest first. The comparator compares t1 against contact, which
     * reverses the natural order: ids 3, 7 and 5 come out as 7, 5, 3. The date and title filters
     * are not applied here, and the result is not shown until setData runs.
     */
    void loadDataFromDb() {

        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

        circularDataTable = new Select()
                .from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.UserId.eq(loginUser.getUserId()))
                .and(AssignmentList_Table_Table.BatchId.eq(loginUser.getBatchId()))
                .queryList();

        Collections.sort(circularDataTable, new Comparator<AssignmentList_Table>() {
            @Override
            public int compare(AssignmentList_Table contact, AssignmentList_Table t1) {
                return Long.valueOf(t1.getAssignmentId()).compareTo(Long.valueOf(contact.getAssignmentId()));
            }
        });

    }


    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View v) {

        openSearchDialog();

    }

    /**
     * Builds a fresh dialog on each call, prefilled with the current fromDate and toDate; nothing
     * changes until Apply passes its checks.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowManager.LayoutParams lp = filterDialog.getWindow().getAttributes();
        // Makes the dialog window span the full width while being only as tall as its content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(lp);

        final AppCompatEditText acetName = view.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so the dates are entered only through
        // the picker opened by the click listeners below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = view.findViewById(R.id.acbApply);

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
                // A non-empty name is enough on its own. The dates are copied as they stand,
                // without the range check, and the list reloads with the name as the title filter.
                if (acetName.getText().toString().trim().length() > 0) {
                    txtTagName.setVisibility(View.VISIBLE);
                    filterDialog.dismiss();

                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);

                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);

                    loadAssignment();
                } else {
                    // Without a name, both dates are required and must pass isValidFromAndToDates.
                    // An empty To Date shows the "Either Name..." toast and keeps the dialog open,
                    // and a failed range check shows "Invalid From Date".
                    txtTagName.setVisibility(View.GONE);
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            filterDialog.dismiss();

                            // In this branch the trimmed name is empty, so title is reset to ""
                            // and a name from an earlier search is left out of the next request.
                            title = acetName.getText().toString().trim();
                            txtTagName.setText(title);

                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            txtFromDateToDate.setText(fromDate + "-" + toDate);

                            loadAssignment();
                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();

    }


    /**
     * Shows the cached rows first so the screen is filled even offline. With a connection, it then
     * asks the web service for the list matching fromDate, toDate and title. The progress
     * indicator shown here is hidden in both the success and the failure callback.
     */
    public void loadAssignment() {


        loadDataFromDb();
        setData();

        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);
            final String tagId = "0";
            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            //load data from database

            List<AssignmentList_Table> list_db = new Select()
                    .from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(AssignmentList_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                    .queryList();

            Collections.sort(list_db, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table circularList_table, AssignmentList_Table t1) {
                    return Long.valueOf(t1.getAssignmentId()).compareTo(Long.valueOf(circularList_table.getAssignmentId()));
                }
            });

            String lastId = "0";

            if (list_db != null && list_db.size() > 0) {
                lastId = String.valueOf(list_db.get(0).getAssignmentId());
            }

            // Both dates pass through methods.convertDateFormat before sending, while the
            // on-screen fields keep the text the user sees.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(login_response_table.getBatchId(), methods.convertDateFormat(fromDate), tagId,title, methods.convertDateFormat(toDate), login_response_table.getUserId(), login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> circularList_tables, Response response) {

                    // Every cached row for this user and batch is deleted before the response is
                    // saved. After a filtered search the table holds only the rows that search
                    // returned, so later database loads, including broadcasts, show that filtered
                    // set.
                    new Delete().from(AssignmentList_Table.class)
                            .where(AssignmentList_Table_Table.UserId.eq(login_response_table.getUserId()))
                            .and(AssignmentList_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                            .query();


                    for (int i = 0; i < circularList_tables.size(); i++) {

                        // Only the listed fields are copied. UserId and BatchId come from the
                        // login record so that loadDataFromDb's query finds these rows, and Read
                        // is set to 0 on every saved row.
                        AssignmentList_Table circularList_table = new AssignmentList_Table();
                        circularList_table.setUserId(login_response_table.getUserId());
                        circularList_table.setAssignmentId(circularList_tables.get(i).getAssignmentId());
                        circularList_table.setTitle(circularList_tables.get(i).getTitle());
                        circularList_table.setCreatedUserName(circularList_tables.get(i).getCreatedUserName());
                        circularList_table.setEndDate(circularList_tables.get(i).getEndDate());
                        circularList_table.setRemark(circularList_tables.get(i).getRemark());
                        circularList_table.setStartDate(circularList_tables.get(i).getStartDate());
                        circularList_table.setSubjectName(circularList_tables.get(i).getSubjectName());

                        circularList_table.setAttachmentCount(circularList_tables.get(i).getAttachmentCount());

                        circularList_table.setRead(0);
                        circularList_table.setBatchId(login_response_table.getBatchId());
                        circularList_table.save();
                    }

                    // Reads back what was just saved, so the list gets the same descending id
                    // order as on the cached path.
                    loadDataFromDb();
                    setData();

                    methods.isProgressHide();

                }

                @Override
                public void failure(RetrofitError error) {

                    methods.isProgressHide();

                    // The cached rows rendered at the start stay on screen while the activity
                    // reports the error.
                    mActivity.errorType(error);

                }
            });
        } else {
            // When offline, no request is made and the cached rows rendered above remain visible.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }

    }


    /**
     * Chooses between the list and the empty-state text: a null list or zero rows hides the
     * RecyclerView and shows tvNoData. An existing adapter is given the new list rather than being
     * replaced.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new AssignmentAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }
            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }

        } else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Sets the decoration, fixed size and a vertical linear layout once. setHasFixedSize tells the
     * RecyclerView that changes to its content don't alter its own size.
     */
    public void initComponent() {

        setRecyclerItemDecorater(rv_circular);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        circularAdapter = new AssignmentAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);

    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again after being hidden, the fragment restores the activity title and title
        // bar that onViewCreated set.
        if (!hidden) {
            mActivity.setTitle("Assignment", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Keeps a reference to the list it is given rather than a copy, so addData just points it at
     * the new list and redraws every row.
     */
    class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
        List<AssignmentList_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public AssignmentAdapter(MainActivity mActivity, List<AssignmentList_Table> circularList_tables) {
            this.list = circularList_tables;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public void addData(List<AssignmentList_Table> circularDataTable) {
            this.list = circularDataTable;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignments, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Null text fields are shown as empty, and an unparsable count throws inside this try,
            // so it is logged and the pin visibility stays unbound.
            try {

                // Tapping a row saves its assignment id in preferences under "AssignmentId" and
                // pushes the detail fragment for that id.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPreferences.setPref(mActivity, "AssignmentId", list.get(position).getAssignmentId());
                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(list.get(position).getAssignmentId()), 3);
                    }
                });

                holder.asgTitle.setText(trimOrEmpty(list.get(position).getTitle()));
                holder.asgSubject.setText(trimOrEmpty(list.get(position).getSubjectName()));

                holder.tvStartDate.setText(trimOrEmpty(list.get(position).getStartDate()));
                holder.tvEndDate.setText(trimOrEmpty(list.get(position).getEndDate()));

                int attachmentCount = 0;

                // A null count, or one that trims to "0", stays at 0 without parsing. Any other
                // value is parsed; for example, "3" gives 3 and shows the pin.
                if(list.get(position).getAttachmentCount() != null && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                    attachmentCount = Integer.parseInt(list.get(position).getAttachmentCount());
                }

                if (attachmentCount > 0) {
                    holder.rlPin.setVisibility(View.VISIBLE);
                } else {
                    holder.rlPin.setVisibility(View.GONE);
                }


            } catch (Exception e) {

                e.printStackTrace();
            }

        }


        /**
         * Keeps setText from receiving null and strips surrounding whitespace from the server
         * text.
         */
        private String trimOrEmpty(String value) {
            return value == null ? "" : value.trim();
        }

        @Override
        public int getItemCount() {
            // Counts the list most recently given by the constructor or by addData.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.asgTitle)
            TextView asgTitle;
            @BindView(R.id.asgSubject)
            TextView asgSubject;
            @BindView(R.id.tvStartDate)
            TextView tvStartDate;
            @BindView(R.id.tvEndDate)
            TextView tvEndDate;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.rlPin)
            RelativeLayout rlPin;

            /**
             * Binding here fills the six view fields once per inflated row, so onBindViewHolder
             * reuses them for every position the holder shows.
             */
            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

}
