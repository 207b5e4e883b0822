/*
 * Shows the signed-in user's circulars in a vertical RecyclerView, filtered by a title and a
 * from/to date range that the user sets in a search dialog. Each loadCirculars call sends the
 * current fromDate, toDate and title to getCircularListV3 with a last id of "0". On success it
 * replaces every stored CircularData_Table row for this user and batch with the response, then
 * redraws from the table. The fields fromDate, toDate and title are the shared filter state:
 * onActivityCreated seeds them, the dialog's Apply button overwrites them, and loadCirculars reads
 * them. When offline, when a request fails, and when a "BR_Cir" broadcast arrives, the stored rows
 * are shown instead.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.annotation.SuppressLint;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Adapter.CircularAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularData_Table_Table;
import com.obtanor.woodridge.response.DashBoard_Data;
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

/**
 * There is no incremental sync here: after each successful request, the local table holds only
 * that request's filtered result.
 */
public class CircularFragment_New extends BaseFragment {
    private String mParam1;
    private String mParam2;
    List<DashBoard_Data> list;

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private RecyclerView.LayoutManager layoutManager;
    CircularAdapter circularAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Rows on screen. The list starts empty so that the adapter created in initComponent gets a
     * non-null list; loading code reassigns this field rather than adding to it.
     */
    List<CircularData_Table> circularDataTable = new ArrayList<>();

    /**
     * Redraws from the table, with no network call, when a local "BR_Cir" broadcast arrives.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };

    /**
     * The filter card shows the active title and date range and opens the search dialog on tap.
     * fabSearch opens the same dialog, but onActivityCreated hides it.
     */
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    /**
     * Filter state shared by the dialog and loadCirculars. Dates are kept as the text shown in the
     * dialog and go through methods.convertDateFormat only when the request is built. An empty
     * title is sent as an empty string.
     */
    String fromDate = "";
    String toDate = "";
    String title = "";

    public CircularFragment_New() {
        // Required empty public constructor
    }

    /**
     * The arguments go into a Bundle so they survive the framework re-creating the fragment
     * through the empty constructor.
     */
    public static CircularFragment_New newInstance(String param1, String param2) {
        CircularFragment_New fragment = new CircularFragment_New();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binding must happen before onActivityCreated, which uses every bound view.
        ButterKnife.bind(this, v);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view gets one registration in onActivityCreated, which is removed with the view.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver is registered before loadCirculars, so a broadcast during the request also
        // reloads from the table; onDestroyView removes it.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver,
                new IntentFilter("BR_Cir"));
        initComponent();
        // The default filter runs from getDateBeforeMonth to getCurrentDate with no title. Both
        // dates must be set before loadCirculars, which formats them for the request.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        // The label joins the two dates with a hyphen: a from date A and a to date B display as
        // "A-B". The Apply handler builds it the same way.
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        loadCirculars();
    }

    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Builds a new dialog each time it opens, with the date fields pre-filled from fromDate and
     * toDate; the name field is not pre-filled from title. The filter fields change only when
     * Apply is accepted. Cancel leaves them unchanged.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list,
                null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The new LayoutParams object is replaced by the window's own attributes, so only width
        // and height change: the dialog spans the screen width and wraps its content height.
        params = filterDialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);
        AppCompatEditText acetName = view.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);

        final AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so the dates are set only through
        // openDatePicker when a field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = view.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty name is enough to apply the filter: the dates are taken as they
                // stand, with no emptiness check and no isValidFromAndToDates check.
                if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    txtTagName.setVisibility(View.VISIBLE);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    loadCirculars();
                } else if (acetFromDate.getText().toString().length() > 0
                        && acetToDate.getText().toString().length() > 0) {

                    // With no name, both dates must be filled and must pass isValidFromAndToDates.
                    // If they fail, the dialog stays open and a toast is shown.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        title = acetName.getText().toString().trim();
                        if (title.equalsIgnoreCase("")) {
                            txtTagName.setVisibility(View.GONE);
                        } else {
                            txtTagName.setVisibility(View.VISIBLE);
                            txtTagName.setText(title);

                        }
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        loadCirculars();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    // Reached when the name is empty and at least one date field is empty.
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing without applying leaves the filter fields, the labels and the list as
                // they were.
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Replaces circularDataTable with the stored rows for the signed-in user and batch, sorted by
     * descending circular id; if there is no signed-in user, the field keeps its value. getBatchId
     * must parse as a long, otherwise Long.parseLong throws NumberFormatException.
     */
    void loadDataFromDb() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null) {
            circularDataTable = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(loginUser.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.valueOf(Long.parseLong(loginUser.getBatchId()))))
                    .queryList();
            if (circularDataTable != null && circularDataTable.size() > 0)
                Collections.sort(circularDataTable, new Comparator<CircularData_Table>() {
                    @Override
                    public int compare(CircularData_Table emp1, CircularData_Table emp2) {
                        // newest circular (highest id) first
                        return Long.valueOf(emp2.getCircularId()).compareTo(Long.valueOf(emp1.getCircularId()));
                    }
                });
        }
    }

    /**
     * Full reload, not incremental: the last-id argument is always "0", and the filter fields
     * decide which circulars come back. Every path ends with loadDataFromDb and then setData.
     */
    public void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // The date fields are converted by methods.convertDateFormat only at request time; the
            // stored fields keep the text the dialog shows.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3(methods.convertDateFormat(fromDate),
                    login.getOrgGroupBatchId(),
                    "0", title,
                    methods.convertDateFormat(toDate), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                    new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circularDataTable, Response response) {
                            if (circularDataTable != null)
                                CircularFragment_New.this.circularDataTable = circularDataTable;

                            // Every stored row for this user and batch is deleted on each success,
                            // even when the response is null. Afterwards the table holds only the
                            // current filter's result, so circulars outside it are not available
                            // offline.
                            new Delete().from(CircularData_Table.class)
                                    .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                    .and(CircularData_Table_Table.batchId.eq(Long.valueOf(Long.parseLong(login.getBatchId()))))
                                    .query();

                            if (circularDataTable != null) {
                                for (int i = 0; i < circularDataTable.size(); i++) {
                                    // Each returned circular becomes a fresh row whose user id and
                                    // batch id come from the login, not from the response, and it
                                    // is marked unread with setRead(0).
                                    CircularData_Table circularData_table = new CircularData_Table();
                                    circularData_table.setUserId(login.getUserId());
                                    circularData_table.setCircularId(circularDataTable.get(i).getCircularId());
                                    circularData_table.setCreatedUserName(circularDataTable.get(i).getCreatedUserName());
                                    circularData_table.setHighlightColor(circularDataTable.get(i).getHighlightColor());
                                    circularData_table.setRemark(circularDataTable.get(i).getRemark());
                                    circularData_table.setStartDate(circularDataTable.get(i).getStartDate());
                                    circularData_table.setTitle(circularDataTable.get(i).getTitle());
                                    circularData_table.setAttachmentCount(circularDataTable.get(i).getAttachmentCount());
                                    circularData_table.setCircularType(circularDataTable.get(i).getCircularType());
                                    circularData_table.setBatchId(Long.parseLong(login.getBatchId()));
                                    circularData_table.setRead(0);
                                    circularData_table.save();
                                }
                            }
                            // Redrawing from the table rather than the response gives
                            // descending-id order. When a user is signed in, this replaces the
                            // field assigned at the top of success.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the table is left untouched, so the list shows the rows
                            // saved by the last successful request.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            loadDataFromDb();
                            setData();
                        }
                    });
        } else {
            // Offline, the stored rows are shown without a request.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadDataFromDb();
            setData();
        }
    }

    /**
     * Renders circularDataTable: builds the adapter on first use and otherwise passes the list to
     * addData. It then shows the RecyclerView when there are rows, and tvNoData when the list is
     * empty or null.
     */
    private void setData() {

        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new CircularAdapter(mActivity, circularDataTable);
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

    public void initComponent() {
        // setHasFixedSize lets RecyclerView skip a full relayout on adapter updates, because item
        // changes do not alter its own size.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // On a fresh view the adapter starts with the empty field; later setData calls reach it
        // through addData.
        circularAdapter = new CircularAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment keeps its view, so showing it again restores only the title and title
        // bar, without reloading or resetting the filter.
        if (!hidden) {
            mActivity.setTitle("Circular", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
