/*
 * Lists the useful-info entries for the logged-in user's organisation and opens a detail screen
 * when a row is tapped. On activity creation it first starts a network request for the
 * organisation's entries, then shows whatever is already stored in the local DBFlow table. When
 * the request succeeds, the stored rows for that org are replaced and the list is reloaded from
 * the table. Data reaches the screen through loadData, which queries the table, sorts it newest id
 * first and hands the list to the nested adapter.
 */
package com.obtanor.woodridge.Fragments.UsefulInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.obtanor.woodridge.response.UsefulInfo;
import com.obtanor.woodridge.response.UsefulInfo_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulInfoFragment extends BaseFragment {

    UsefulInfoAdapter activityAdapter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rvUsefulInfo;
        @BindView(R.id.filter_relative_layout)
    RelativeLayout filter_relative_layout;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced rather than filled in place by each loadData query; the adapter's copy of the
     * reference is updated only through addData.
     */
    List<UsefulInfo> usefulInfoTableList=new ArrayList<>();

    public static UsefulInfoFragment newInstance() {
        return new UsefulInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_usefulInfo);
        rvUsefulInfo.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        rvUsefulInfo.setLayoutManager(layoutManager);
        // The adapter starts with the initially empty list so the RecyclerView has one before any
        // data is queried.
        activityAdapter = new UsefulInfoAdapter(mActivity, usefulInfoTableList);
        rvUsefulInfo.setAdapter(activityAdapter);
        // The layout's filter row and filter card are not used by this screen and are hidden.
        filter_relative_layout.setVisibility(View.GONE);
        cvFilter.setVisibility(View.GONE);
        setRecyclerItemDecorater(rvUsefulInfo);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is asynchronous, so calling loadData right after it shows the cached rows
        // immediately. The success callback calls loadData again once the fresh rows are saved.
        loadUsefulInfo();
        loadData();
    }

    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Reads only rows whose OrgId matches the logged-in user, which is why rows from the
        // server get their OrgId set before saving.
        usefulInfoTableList = new Select().from(UsefulInfo.class).where(UsefulInfo_Table.OrgId.eq(login.getOrgId())).queryList();
        
        Collections.sort(usefulInfoTableList, new Comparator<UsefulInfo>() {
            @Override
            public int compare(UsefulInfo o1, UsefulInfo o2) {
                // Sorts by id in descending order: ids 3, 7, 5 come out as 7, 5, 3. o2 is compared
                // to o1 to reverse the natural order.
                return Long.valueOf(o2.getIdVal()).compareTo(Long.valueOf(o1.getIdVal()));
            }
        });


        if(usefulInfoTableList!=null)
        {
            // An empty result shows the no-data text and hides the list, instead of showing an
            // empty RecyclerView.
            if(usefulInfoTableList.size()>0) {
                tvNoData.setVisibility(View.GONE);
                rvUsefulInfo.setVisibility(View.VISIBLE);
                // Normally the adapter already exists from onViewCreated, so the else branch hands
                // it the new list and redraws.
                if (activityAdapter == null) {
                    rvUsefulInfo.setAdapter(activityAdapter);
                    activityAdapter = new UsefulInfoAdapter(mActivity, usefulInfoTableList);
                } else activityAdapter.addData(usefulInfoTableList);
            }else{
                tvNoData.setVisibility(View.VISIBLE);
                rvUsefulInfo.setVisibility(View.GONE);
            }
        }else{
            tvNoData.setVisibility(View.VISIBLE);
            rvUsefulInfo.setVisibility(View.GONE);
        }
    }

    // Calling API..........
    public void loadUsefulInfo() {
        // Fetches the org's entries from the server and caches them. Without connectivity it only
        // shows a snackbar, and the cached rows loaded by loadData stay on screen.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getUsefulInfoList(login.getOrgId(), new Callback<List<UsefulInfo>>() {
                        @Override
                        public void success(List<UsefulInfo> list, Response response) {
                            // Deletes every stored row for the org before saving the server list,
                            // so the table mirrors the response. For example, with ids 1, 2, 3
                            // stored and 2, 4 returned, only 2 and 4 remain.
                            new Delete().from(UsefulInfo.class).where(UsefulInfo_Table.OrgId.eq(login.getOrgId())).query();
                            for(int i=0;i<list.size();i++) {
                                list.get(i).setOrgId(login.getOrgId());
                                list.get(i).save();
                            }
                            // Reloads from the table rather than using list directly, so the
                            // sorting and empty-state handling in loadData still apply.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure the cache is left untouched and the error is passed to
                            // the activity.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's header each time it becomes visible again.
        if (!hidden) {
            setTitle(R.string.header_usefulInfo);
        }
    }

  /**
   * Shows one title row per entry. It keeps the list reference it is given without copying it, so
   * new data reaches the screen only through addData, which swaps the reference and redraws every
   * row.
   */
  class UsefulInfoAdapter extends RecyclerView.Adapter<UsefulInfoAdapter.ViewHolder> {
        MainActivity mActivity;
        public boolean isGrid = false;
        List<UsefulInfo> list = new ArrayList<>();

        public UsefulInfoAdapter(MainActivity context, List<UsefulInfo> usefulInfoTablesList) {
            list = usefulInfoTablesList;
            mActivity = context;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public void addData(List<UsefulInfo> usefulInfoTablesList) {
            list = usefulInfoTablesList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View activeRole = LayoutInflater.from(mActivity).inflate(R.layout.row_useful_infoa, parent, false);
            ViewHolder rowPortraitViewHolder = new ViewHolder(activeRole);
            return rowPortraitViewHolder;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // Titles are trimmed before display. Any exception while binding a row, such as a
                // null title, is caught and printed rather than crashing the list.
                holder.tvTitle.setText(list.get(position).getTitle().trim());

                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the detail screen for the tapped row's id, which
                        // UsefulInfoDetailFragment looks up again in the local table.
                        mActivity.pushFragmentIgnoreCurrent(UsefulInfoDetailFragment.newInstance(list.get(position).getIdVal()), 3);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }




        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;

            @BindView(R.id.llMain)
            LinearLayout llMain;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
