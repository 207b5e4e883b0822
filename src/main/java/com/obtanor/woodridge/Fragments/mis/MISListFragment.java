/*
 * Fetches the MIS dashboard permission list for the logged-in user's org group and shows each
 * entry's title in a RecyclerView. Tapping a title pushes MISDetailFragment with that entry's id.
 * The list field is shared by the success callback, checkForNoData and the adapter. Because the
 * adapter is created only after the list is assigned, it never reads the list while it is null. An
 * empty list swaps the RecyclerView for the no-data layout.
 */
package com.obtanor.woodridge.Fragments.mis;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.mis.GetMisPermissionResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISListFragment extends BaseFragment {

    @BindView(R.id.rvMis)
    RecyclerView rvMis;
    /**
     * Created again on each successful response. It reads mISDashboardPermissionList directly and
     * does not hold its own copy.
     */
    MisAdapter adapter;
    /**
     * Null until the success callback assigns it from the response.
     */
    List<GetMisPermissionResponse.MISDashboardPermissionList> mISDashboardPermissionList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mislist, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvMis.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvMis);
        // Runs on every view creation, so the list is fetched again each time the view is rebuilt.
        getMisDashboardPermission();
        return view;
    }

    void getMisDashboardPermission() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMisDashboardPermission(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        "YOUR_API_KEY",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<GetMisPermissionResponse>() {

                            @Override
                            public void success(GetMisPermissionResponse getMisPermissionResponse, Response response) {
                                try {
                                    // If the response list is null, checkForNoData throws
                                    // NullPointerException. The catch below handles it, so no
                                    // adapter is set and progress is hidden.
                                    mISDashboardPermissionList = getMisPermissionResponse.mISDashboardPermissionList;
                                    // Visibility is decided before the adapter is attached, so an
                                    // empty response shows the no-data layout straight away.
                                    checkForNoData();
                                    adapter = new MisAdapter();
                                    rvMis.setAdapter(adapter);
                                    methods.isProgressHide();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Progress is hidden on both paths, so the indicator does not
                                    // stay on after a response.
                                    methods.isProgressHide();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);

                            }
                        });
            } else {
                // When offline, no request is made and the current list and visibility stay as
                // they are.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception ex) {
            // Catches failures such as Long.parseLong rejecting a user id, and hides the progress
            // indicator shown above.
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }
    /**
     * For example, 3 entries show the RecyclerView and hide the no-data layout; 0 entries do the
     * reverse.
     */
    void checkForNoData(){
        if (mISDashboardPermissionList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rvMis.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvMis.setVisibility(View.GONE);
        }
    }
    class MisAdapter extends RecyclerView.Adapter<MisAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, parent, false));

        }

        @Override
        public void onBindViewHolder(MisAdapter.ViewHolder holder, final int position) {
            // The click listener below captures this final position, so it uses the index bound
            // here.
            holder.actvMisTitle.setText(mISDashboardPermissionList.get(position).title);

            holder.actvMisTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISDetailFragment misDetailFragment = new MISDetailFragment();
                    // The clicked entry's id becomes the detail fragment's taskId. It is set
                    // before the push so the detail's onCreateView uses it.
                    misDetailFragment.setArguments(mISDashboardPermissionList.get(position).id);
                    mActivity.pushFragmentDontIgnoreCurrent(misDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Read from the shared list each time, so the count follows whatever list is currently
            // assigned.
            return mISDashboardPermissionList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvMisTitle)
            AppCompatTextView actvMisTitle;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);


            }
        }
    }

}
