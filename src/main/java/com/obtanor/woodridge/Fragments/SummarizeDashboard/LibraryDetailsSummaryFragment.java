/*
 * Shows a library summary: one row per title with its count, plus the total of all counts. When
 * its view is created, the fragment sets up the activity's title bar and starts an asynchronous
 * dashboard request using the ids and host set through setArgument. The callback fills the total
 * and a RecyclerView adapter, or shows the no-data text instead. setArgument must run before the
 * view is created, because the request reads those fields in onCreateView.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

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
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.LibraryDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LibraryDetailsSummaryFragment extends BaseFragment {
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llHeader)
    LinearLayout llHeader;

    @BindView(R.id.no_data_found)
    AppCompatTextView noDataFound;

    @BindView(R.id.txtTotalCount)
    AppCompatTextView txtTotalCount;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * This total is rebuilt from the response on each successful load and shown in txtTotalCount.
     */
    int totalUserCount = 0;
    /**
     * These stay empty strings unless setArgument is called before onCreateView.
     */
    String orgGroupID = "";
    String batchId = "";
    private String hostUrl="";

    public void setArgument(String orgGroupID, String batchId ,String hostUrl) {
        this.orgGroupID = orgGroupID;
        this.batchId = batchId;
        this.hostUrl = hostUrl;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_details_summary, container, false);
        ButterKnife.bind(this, view);
        // The title and bar settings are repeated in onHiddenChanged, so they are restored when
        // the fragment is shown again.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The request is asynchronous, and its callback runs after onCreateView returns. By then
        // the layout manager below is set on rvScrollable.
        getLibraryData();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);

    }
    private void getLibraryData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The fixed "BookDetails" argument travels with the group and batch ids.
                // WebApiClient builds the request against hostUrl.
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getlibrarydashBoard(orgGroupID,batchId,"BookDetails" ,new Callback<LibraryDashboardResponse>() {
                    @Override
                    public void success(LibraryDashboardResponse libraryDashboardResponse, Response response) {
                        // Only StatusCode 1 counts as success. Any other code shows the no-data
                        // text, as an empty list does.
                        if (libraryDashboardResponse.StatusCode == 1) {
                            if (libraryDashboardResponse.libraryDashBoardList.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                noDataFound.setVisibility(View.GONE);
                                totalUserCount = 0;
                                for (int i = 0; i < libraryDashboardResponse.libraryDashBoardList.size(); i++) {
                                    // Each Count arrives as a numeric string. For example, counts
                                    // "3", "5" and "2" give a total of 10.
                                    totalUserCount = totalUserCount + Integer.parseInt(libraryDashboardResponse.libraryDashBoardList.get(i).Count);
                                }
                                // totalUserCount is reset before summing, so calling getLibraryData
                                // again on the same instance does not add to the previous total.
                                txtTotalCount.setText(String.valueOf(totalUserCount));
                                // The adapter keeps the response's list itself, so each row reads
                                // Title and Count straight from it.
                                SecurityDshboardAdapter adapter = new SecurityDshboardAdapter(libraryDashboardResponse.libraryDashBoardList);
                                rvScrollable.setAdapter(adapter);

                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                noDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility((View.GONE));
                            noDataFound.setVisibility(View.VISIBLE);
                        }
                        // The progress indicator is hidden after every success path, whether or
                        // not rows were shown.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // mActivity reports the error first, then the list area is swapped for the
                        // no-data text.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        noDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Without a connection, no request is made and no progress indicator is shown, so
                // the views keep their inflated visibility.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // This catch covers only exceptions thrown while starting the request. The callbacks
            // run later, outside this try block.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each entry of the response list to a row showing its Title and Count, and has one row
     * per entry.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<LibraryDashboardResponse.LibraryDashBoardList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<LibraryDashboardResponse.LibraryDashBoardList> lists) {
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row view is created with parent for layout parameters but is not attached to it;
            // the RecyclerView adds it itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_libray_detail_summary, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvStatus)
            AppCompatTextView tvStatus;
            @BindView(R.id.tvCount)
            AppCompatTextView tvCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvStatus.setText(lists.get(position).Title);
            // Count is shown as received, so rows show the same strings that were summed into the
            // total.
            holder.tvCount.setText(lists.get(position).Count);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }


}
