/*
 * Shows the logged-in user's result sheets for the current batch in a list that opens or downloads
 * a sheet when tapped. The stored rows are shown first, and then, when online, the full list is
 * fetched from the server. The server rows replace the user's stored rows, keeping each row's Read
 * flag, and the screen is refreshed from the database. circularDataTable is shared by the database
 * load, the server callback and setData, which hands it to the adapter. Unread rows are drawn in
 * bold, and the first tap marks a row as read in the database and in the adapter.
 */
package com.obtanor.woodridge.Fragments.ResultSheet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.ResultSheets;
import com.obtanor.woodridge.response.ResultSheets_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsheetFragment extends BaseFragment {


    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Always hidden in onActivityCreated for this screen.
     */
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;


    /**
     * Created once in initComponent; setData afterwards swaps its list through addData instead of
     * building a new adapter.
     */
    ResultSheetAdapter circularAdapter;

    // The LayoutManager for the RecyclerView.
    private RecyclerView.LayoutManager layoutManager;
    List<ResultSheets> circularDataTable = new ArrayList<>();


    public static ResultsheetFragment newInstance() {
        ResultsheetFragment instance = new ResultsheetFragment();
        return instance;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here fills rv_circular, tvNoData and cvFilter before onActivityCreated uses
        // them.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_resultSheet);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before loadCirculars, because setData expects rv_circular to already have its
        // layout manager and adapter.
        initComponent();
        cvFilter.setVisibility(View.GONE);
        loadCirculars();
    }

    /**
     * Replaces circularDataTable with the user's rows for the current batch, highest Id first;
     * with no login user the previous list is left as it was.
     */
    void loadDataFromDb() {
        // load local data
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            circularDataTable = new Select()
                    .from(ResultSheets.class)
                    .where(ResultSheets_Table.UserId.eq(login_response_table.getUserId()))
                    .and(ResultSheets_Table.BatchId.eq(login_response_table.getBatchId()))
                    .orderBy(ResultSheets_Table.Id, false)
                    .queryList();
        }
    }

    public void loadCirculars() {
        loadDataFromDb();
        // The stored rows are shown at once, so the screen has content while the request is
        // running or when offline.
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Load from Server
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // Not referenced again in the shown code.
            ResultSheets selectedTable = new Select()
                    .from(ResultSheets.class)
                    .where(ResultSheets_Table.UserId.eq(login.getUserId()))
                    .and(ResultSheets_Table.BatchId.eq(login.getBatchId()))
                    .orderBy(ResultSheets_Table.Id, false)
                    .querySingle();

            // Always "0", so the delete branch in the success callback always runs.
            String lastUpdatedTime = "0";

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getResultSheetList(login.getBatchId(), lastUpdatedTime,
                    login.getOrgId(), login.getUserSourceId(), new Callback<List<ResultSheets>>() {
                        @Override
                        public void success(List<ResultSheets> circularDataTable, Response response) {
                            // 1 . Update records to local database
                            if (circularDataTable != null) {
                                // The parameter shadows the field, so this line is what updates
                                // the fragment's list with the server rows.
                                ResultsheetFragment.this.circularDataTable = circularDataTable;
                            }

                            // Read before the delete so each row's Read flag can be carried over;
                            // this query filters by user only, not by batch.
                            final List<ResultSheets> cachedRows = new Select()
                                    .from(ResultSheets.class)
                                    .where(ResultSheets_Table.UserId.eq(login.getUserId()))
                                    .queryList();
                            if (lastUpdatedTime.equals("0")) {
                                // Removes all of this user's rows in every batch, so rows the
                                // server no longer returns also disappear locally.
                                new Delete().from(ResultSheets.class)
                                        .where(ResultSheets_Table.UserId.eq(login.getUserId()))
                                        .query();
                            }

                            if (circularDataTable != null) {
                                for (int i = 0; i < circularDataTable.size(); i++) {
                                    // Each row is copied into a fresh model with the local user,
                                    // the current batch, an empty download path and the Read flag
                                    // of the cached row with the same Id, or 0 if there is none.
                                    ResultSheets model = new ResultSheets();
                                    model.setUserId(login.getUserId());
                                    model.setDownloadPath("");
                                    model.setId(circularDataTable.get(i).getId());
                                    model.setExamDate(circularDataTable.get(i).getExamDate());
                                    model.setFilePath(circularDataTable.get(i).getFilePath());
                                    model.setTitle(circularDataTable.get(i).getTitle());
                                    model.setRead(0);
                                    if (cachedRows != null) {
                                        for (ResultSheets cached : cachedRows) {
                                            // Ids are compared as strings, so a cached row with Id
                                            // 12 and Read 1 gives the new row with Id 12 a Read of
                                            // 1; if several cached rows match, the last one wins.
                                            if (String.valueOf(cached.getId()).equals(String.valueOf(circularDataTable.get(i).getId()))) {
                                                model.setRead(cached.getRead());
                                            }
                                        }
                                    }
                                    // The batch comes from the login, so the batch filter in
                                    // loadDataFromDb finds these saved rows.
                                    model.setBatchId(login.getBatchId());
                                    model.save();
                                }
                            }

                            // 2. Load data from database
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The progress indicator is hidden on failure as well as on success;
                            // error reporting is left to the activity.
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });
        } else {
            // Offline, only a snackbar is shown and the stored rows from above stay on screen.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows the list when circularDataTable has rows, and tvNoData when it is null or empty; for
     * example, a user with no stored sheets sees only tvNoData.
     */
    private void setData() {

        if (circularDataTable != null) {
            if (circularAdapter==null) {
                circularAdapter = new ResultSheetAdapter(mActivity,circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            }else{
                // The usual path, since initComponent has already created the adapter before
                // loadCirculars runs.
                circularAdapter.addData(circularDataTable);
            }

            if (circularDataTable.size() == 0) {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }

    }


    public void initComponent() {
        // The row count changes do not resize the RecyclerView itself.
        rv_circular.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Built with circularDataTable as it is now; later data reaches it through addData in
        // setData.
        circularAdapter = new ResultSheetAdapter(mActivity,circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The title is set again when a hidden fragment is shown, because it is otherwise set
            // only in onViewCreated.
            setTitle(R.string.header_resultSheet);
        }
    }


    /**
     * Binds each ResultSheets row to a card with its title, shown in bold while unread.
     */
    class ResultSheetAdapter extends RecyclerView.Adapter<ResultSheetAdapter.ViewHolder> {

        public boolean isGrid = false;
        List<ResultSheets> list = new ArrayList<>();
        MainActivity mActivity;
        String storeDir = "";

        public ResultSheetAdapter(MainActivity mActivity, List<ResultSheets> list) {
            this.list = list;
            this.mActivity = mActivity;
            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
        }


        @Override
        public int getItemViewType(final int position) {
            return super.getItemViewType(position);
        }


        public void addData(List<ResultSheets> list) {
            // Replaces the list reference and redraws every row instead of computing the changes.
            this.list = list;
            this.notifyDataSetChanged();
        }


        @Override
        public ResultSheetAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_resultsheet_new, parent, false);
            return new ResultSheetAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ResultSheetAdapter.ViewHolder holder, final int position) {
            try {
                // Read 1 draws the title normal, and any other value draws it bold.
                holder.actvName.setTypeface(null, (list.get(position).getRead() == 1) ? Typeface.NORMAL : Typeface.BOLD);
                holder.actvName.setText(list.get(position).getTitle().trim());
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The row turns normal at once, before the database is read.
                        holder.actvName.setTypeface(null, Typeface.NORMAL);
                        setActivityLog( "Download","20180");
                        // The stored row is fetched again by Id and current user, so the Read flag
                        // is taken from the database and not from the list item.
                        ResultSheets model = new Select()
                                .from(ResultSheets.class)
                                .where(ResultSheets_Table.Id.eq(list.get(position).getId()))
                                .and(ResultSheets_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                .querySingle();
                        // Only the first tap on an unread row writes to the database; later taps
                        // go straight to opening the file.
                        if (model.getRead() == 0) {
                            model.setRead(1);
                            model.setDownloadPath("");
                            model.save();
                            // The fresh model replaces the list entry, so the next bind draws the
                            // row in normal text.
                            list.set(position, model);
                            notifyDataSetChanged();
                        }
                        // The file path is taken from the list entry, which is the re-fetched
                        // model after a first tap.
                        openOrDownloadFile(list.get(position).getFilePath(),"ResultSheet");
                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.llMain)
            CardView llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills actvName and llMain from the inflated row through the matching
                // ViewHolder_ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
