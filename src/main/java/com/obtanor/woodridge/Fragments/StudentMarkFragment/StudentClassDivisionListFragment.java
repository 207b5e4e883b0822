/*
 * Shows the class divisions the signed-in user can enter marks for and opens the mark-entry screen
 * for the one tapped. onViewCreated binds the views and attaches an adapter over the shared
 * hwDataTable list; onActivityCreated runs after it and fetches the divisions when online. A
 * successful reply is appended to hwDataTable, and loadData then shows either the list or the
 * no-data text. Each row's click builds an AddMarkListFragment from that row's division,
 * organisation, class and batch ids and pushes it on the host activity.
 */
package com.obtanor.woodridge.Fragments.StudentMarkFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentClassDivisionListFragment extends BaseFragment {
    @BindView(R.id.rvClassDivisionList)
    RecyclerView rvClassDivisionList;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Backing list that every adapter created here shares by reference. Replies are only appended
     * to it and never cleared, so a second successful fetch shows every division twice.
     */
    List<MarkClassDivisionListResponse.MarkEntryClassDivList> hwDataTable = new ArrayList<>();
    MarkClassDivisionAdapter homeworkAdapter;
    /**
     * Signed-in user, read in onViewCreated; getClassDivisionList reads its own local copy instead
     * of this field.
     */
    Login_Response_Table lr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_mark_entry, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Sets up the host activity's title bar. onHiddenChanged repeats the same title and
        // title-bar calls, so they come back when the fragment is shown again.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Mark Entry", 2);
        mActivity.hideTitleBar(false);
        lr = Common_Methods.getLoginUser(mActivity);

        rvClassDivisionList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvClassDivisionList.setLayoutManager(mLayoutManager);
        // The adapter is attached while the list is still empty, so the recycler view has one
        // before the network reply arrives.
        homeworkAdapter = new MarkClassDivisionAdapter(mActivity, hwDataTable);
        rvClassDivisionList.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When offline, nothing is fetched and the list stays empty; only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            getClassDivisionList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Chooses between the list and the no-data text from the current size of hwDataTable: with 0
     * entries tvNoData shows and the list hides, and with 3 entries the list shows. It builds a
     * fresh adapter over the same list rather than notifying the old one.
     */
    private void loadData() {
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvClassDivisionList.setVisibility(View.VISIBLE);
                homeworkAdapter = new MarkClassDivisionAdapter(mActivity, hwDataTable);
                rvClassDivisionList.setAdapter(homeworkAdapter);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvClassDivisionList.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvClassDivisionList.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress indicator, then asks the web API for the user's mark-entry divisions,
     * passing the org group, batch, org and user ids of the signed-in user. The reply arrives in
     * the callback, which hides the progress on both the success and the failure path.
     */
    public void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().markentryclassdivget(lr.getOrgGroupId(), lr.getOrgGroupBatchId(), lr.getOrgId(), "YOUR_API_KEY", lr.getUserId(), new Callback<MarkClassDivisionListResponse>() {
                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void success(final MarkClassDivisionListResponse json, Response response) {
                            methods.isProgressHide();
                            if (json.statusCode == 1) {
                                // These visibility settings are provisional, because loadData sets
                                // them again from the list size. A status of 1 with a null or
                                // empty list therefore still ends with tvNoData visible.
                                tvNoData.setVisibility(View.GONE);
                                rvClassDivisionList.setVisibility(View.VISIBLE);
                                if (json.markEntryClassDivLists != null) {
                                    hwDataTable.addAll(json.markEntryClassDivLists);
                                }
                                loadData();
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                                rvClassDivisionList.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Reporting the error is left to the activity; the list and its
                            // visibility keep their previous state.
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
        // The title bar is reset only when the fragment becomes visible; hiding it changes
        // nothing.
        if (!hidden) {
            mActivity.setTitle("Student Mark Entry", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Adapter over the list passed in, which here is the fragment's hwDataTable itself, so
     * appending to that list changes what getItemCount reports.
     */
    public class MarkClassDivisionAdapter extends RecyclerView.Adapter<MarkClassDivisionAdapter.ViewHolder> {
        List<MarkClassDivisionListResponse.MarkEntryClassDivList> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public MarkClassDivisionAdapter(MainActivity mActivity, List<MarkClassDivisionListResponse.MarkEntryClassDivList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so every row uses the one layout inflated in
            // onCreateViewHolder.
            return super.getItemViewType(position);
        }

        @Override
        public MarkClassDivisionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mark_class_division, parent, false);
            return new MarkClassDivisionAdapter.ViewHolder(v1);
        }

        @Override
        public void onBindViewHolder(MarkClassDivisionAdapter.ViewHolder holder, final int position) {
            try {
                // A null field is shown as empty text, so the row is still filled and given its
                // click handler.
                holder.tvOrgName.setText(list.get(position).OrganizationName == null ? "" : list.get(position).OrganizationName.trim());
                holder.tvDivName.setText(list.get(position).ClassDiv == null ? "" : list.get(position).ClassDiv.trim());
                holder.tvBatchName.setText(list.get(position).OrgGroupBatchTitle == null ? "" : list.get(position).OrgGroupBatchTitle.trim());
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setArguments takes the ids in this order: division, organisation, class,
                        // batch.
                        AddMarkListFragment fragmentTwo = new AddMarkListFragment();
                        fragmentTwo.setArguments(list.get(position).DivisionId,list.get(position).OrgId,list.get(position).ClassId,list.get(position).BatchId);
                        mActivity.pushFragmentDontIgnoreCurrent(fragmentTwo, 3);

                    }
                });

            } catch (Exception e) {
                // Any exception while filling a row is printed, and the row stays as far as it
                // got.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the row's views, which ButterKnife.bind finds in the constructor through the
         * matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvDivName)
            AppCompatTextView tvDivName;
            @BindView(R.id.tvOrgName)
            AppCompatTextView tvOrgName;
            @BindView(R.id.tvCreate)
            AppCompatTextView tvCreate;
            @BindView(R.id.tvBatchName)
            AppCompatTextView tvBatchName;
            @BindView(R.id.acivCreate)
            AppCompatImageView acivCreate;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.llCreate)
            LinearLayout llCreate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
