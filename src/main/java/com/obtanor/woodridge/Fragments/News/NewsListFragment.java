/*
 * Shows the logged-in user's news items from a local DBFlow cache and refreshes that cache from
 * the web API, filtered by a title and a date range. When the view is set up, the range defaults
 * to the values of getCurrentDate and getDateBeforeMonth. The first load calls loadData to show
 * the cached rows, then loadNewsList to fetch. A successful fetch replaces the user's cached rows
 * and calls loadData again. The filter dialog writes the shared fromDate, toDate and title fields,
 * which loadNewsList reads for every request.
 */
package com.obtanor.woodridge.Fragments.News;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Adapter.NewsListAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.NewsList;
import com.obtanor.woodridge.response.NewsList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment for the news list, whose views are bound through NewsListFragment_ViewBinding via
 * ButterKnife.bind in onViewCreated.
 */
public class NewsListFragment extends BaseFragment
{

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    /**
     * Replaced by a new instance each time loadData finds rows, because loadData points
     * hwDataTable at a new list.
     */
    NewsListAdapter activityAdapter;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty so that the adapter built in onViewCreated has a list before any data loads;
     * loadData later reassigns it rather than filling this list.
     */
    List<NewsList> hwDataTable = new ArrayList<>();
    /**
     * Filter state shared by the dialog and loadNewsList; title stays empty until the dialog is
     * applied with a name.
     */
    String fromDate = "", toDate = "", title = "";

    public static NewsListFragment newInstance()
    {
        return (new NewsListFragment());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.hideTitleBar(false);

        // The default range is shown as "from-to" and is also what the first loadNewsList sends.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // The filter is opened from the cvFilter card, although onSearchClicked stays bound to
        // this hidden button.
        fabSearch.setVisibility(View.GONE);

        cvFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openSearchDialog();
            }
        });

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter is attached here with the still-empty list, so the RecyclerView already has
        // one when loadData runs.
        activityAdapter = new NewsListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the bound views exist; cached rows appear first, then the
        // network refresh replaces them.
        loadData();
        loadNewsList();
    }

    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view)
    {
        openSearchDialog();
    }

    /**
     * Builds a new dialog on every call, pre-filled with the current fromDate and toDate, and
     * applies the filter only through the Apply button.
     */
    void openSearchDialog()
    {
        final Dialog filterDialog = new Dialog(mActivity);
        final View searchFilterLayout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(searchFilterLayout);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window's own attributes replace the freshly built LayoutParams, so only the height
        // and width set below change.
        layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        final AppCompatEditText acetName = (AppCompatEditText) searchFilterLayout.findViewById(R.id.acetName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) searchFilterLayout.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) searchFilterLayout.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so dates are chosen through
        // openDatePicker when a field is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = (AppCompatButton) searchFilterLayout.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) searchFilterLayout.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        /*********** Date Picker ***********/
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
        /*********** Date Picker ***********/

        /*********** Apply Button ***********/
        acbApply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A non-blank name is enough on its own: the dates are accepted as shown, without
                // isValidFromAndToDates.
                if (acetName.getText().toString().trim().length() > 0)
                {
                    txtTagName.setVisibility(View.VISIBLE);
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);

                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();

                    txtFromDateToDate.setText(fromDate+ "-"+toDate);

                    loadNewsList();
                }
                else
                {
                    // With a blank name both dates are required and must pass
                    // isValidFromAndToDates; for example, a filled From and an empty To gives the
                    // "Either Name..." toast.
                    txtTagName.setVisibility(View.GONE);

                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0)
                    {
                        // Validation sees the untrimmed text, while the stored fromDate and toDate
                        // are trimmed.
                        boolean isValid = isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString());
                        if (isValid)
                        {
                            filterDialog.dismiss();

                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            // The name trimmed to nothing, so title becomes empty and a title from
                            // an earlier filter is cleared.
                            title = acetName.getText().toString().trim();
                            txtTagName.setText(title);

                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();

                            txtFromDateToDate.setText(fromDate+ "-"+toDate);

                            loadNewsList();
                        }
                        else
                        {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        /*********** Apply Button ***********/
        /*********** Cancel Button ***********/
        acbCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                filterDialog.dismiss();
            }
        });
        /*********** Cancel Button ***********/

        filterDialog.show();
    }

    // Bind stored news to the list, newest first
    private void loadData()
    {
        // Reads only the id, title, creation time and creator name columns of rows stamped with
        // this user's OrgGroupBatchId, OrgId and UserId; loadNewsList stamps saved rows with the
        // same three values.
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        hwDataTable = SQLite.select(NewsList_Table.NewsId,
                NewsList_Table.Title,
                NewsList_Table.NewsCreatedDateTime, NewsList_Table.NewsCreatedUserName).from(NewsList.class)
                .where(NewsList_Table.OrgGroupBatchId.eq(user.getOrgGroupBatchId()))
                .and(NewsList_Table.OrgId.eq(user.getOrgId()))
                .and(NewsList_Table.UserId.eq(user.getUserId()))
                .queryList();

        // A null or empty result shows the no-data text and hides the list, leaving the old
        // adapter in place.
        if (hwDataTable != null)
        {
            if (hwDataTable.size() > 0)
            {
                Collections.sort(hwDataTable, new Comparator<NewsList>() {
                    @Override
                    public int compare(NewsList admin_add_menu_data_table, NewsList t1) {
                        // Comparing the second item to the first gives descending NewsId order:
                        // ids 3, 10, 7 become 10, 7, 3.
                        return Long.valueOf(t1.getNewsId()).compareTo(Long.valueOf(admin_add_menu_data_table.getNewsId()));
                    }
                });

                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // A new adapter is needed because hwDataTable now refers to a different list from
                // the one the previous adapter holds.
                activityAdapter = new NewsListAdapter(mActivity, hwDataTable);
                rv_circular.setAdapter(activityAdapter);
            }
            else
            {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
        else
        {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }

    }

    // Fetch the news list from the server and store it locally
    public void loadNewsList()
    {
        // When offline, only a snackbar is shown and neither the cache nor the list changes;
        // otherwise the progress indicator is shown before the request and hidden in both
        // callbacks.
        try
        {
            if (ConnectionUtil.isInternetAvailable(getActivity()))
            {
                methods.isProgressShow(mActivity);
                String date = "";
                try
                {
                    final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    final List<NewsList> assembly_data_table = SQLite.select(NewsList_Table.NewsId).from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(user.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(user.getOrgId()))
                            .and(NewsList_Table.UserId.eq(user.getUserId())).queryList();
                    Collections.sort(assembly_data_table, new Comparator<NewsList>()
                    {
                        @Override
                        public int compare(NewsList lhs, NewsList rhs)
                        {
                            return Long.valueOf(rhs.getNewsId()).compareTo(Long.valueOf(lhs.getNewsId()));
                        }
                    });
                    // After the descending sort the first row holds the largest cached NewsId: ids
                    // 4 and 9 give date "9".
                    if (assembly_data_table != null && assembly_data_table.size() > 0)
                    {
                        date = String.valueOf(assembly_data_table.get(0).getNewsId());
                    }

                    // The request sends both dates through methods.convertDateFormat, the user's
                    // OrgGroupBatchId and OrgId, "0" and the current title. It returns at once and
                    // the result arrives in one of the callbacks.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsList(methods.convertDateFormat(fromDate), user.getOrgGroupBatchId(), user.getOrgId(), "0", title, methods.convertDateFormat(toDate), new retrofit.Callback<List<NewsList>>()
                    {
                        @Override
                        public void success(List<NewsList> newsList, Response response)
                        {
                            // Every cached row with this UserId is deleted before saving, so the
                            // cache holds only the latest filtered result and rows that the server
                            // no longer returns disappear.
                            new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(user.getUserId())).query();
                            for (int k = 0; k < newsList.size(); k++)
                            {
                                // Stamping each item with the user's three ids lets loadData's
                                // where clause find it; without this the saved rows would not be
                                // shown.
                                newsList.get(k).setOrgGroupBatchId(user.getOrgGroupBatchId());
                                newsList.get(k).setOrgId(user.getOrgId());
                                newsList.get(k).setUserId(user.getUserId());
                                newsList.get(k).save();
                            }
                            // The list is rebuilt from the database rather than straight from
                            // newsList, so the display goes through the same sort and empty
                            // handling as the first load.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            // On failure the cache is left as it was, so the list keeps showing
                            // the previous rows.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * When the fragment is shown again after being hidden, onViewCreated does not rerun, so the
     * same title and title bar settings are applied here.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            mActivity.setTitle("News", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
