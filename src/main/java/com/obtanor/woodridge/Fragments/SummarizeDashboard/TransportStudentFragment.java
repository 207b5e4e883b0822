/*
 * Shows the students of one route, org group and class as a vertical list, fetched from a
 * dashboard web service. A caller first passes the ids and host to setArgument(), then
 * onCreateView() binds the views and starts the request at once. The Retrofit callback chooses
 * what is shown. A status of 1 with at least one student puts a new TransportStudentAdapter on the
 * list and shows the list container. Any other outcome shows the no-data text instead. The adapter
 * shows the column header only above the first row.
 */
package com.obtanor.woodridge.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.TransportDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportStudentFragment extends BaseFragment {
    @BindView(R.id.rvTransportStudent)
    RecyclerView rvTransportStudent;
    @BindView(R.id.llTransportStudent)
    LinearLayout llTransportStudent;
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView horizontal_scroll_view;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * orgGroupId and routeId stay null until setArgument() is called.
     */
    String orgGroupId;
    String routeId;
    String selectedId = "";
    private String hostUrl = "";
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Must run before onCreateView(), because the request started there reads these fields. Note
     * the order: the class id is passed first here, but last among the three ids in the request.
     */
    public void setArgument(String ClassId, String OrgGroupId, String RouteId, String host) {
        selectedId = ClassId;
        orgGroupId = OrgGroupId;
        routeId = RouteId;
        hostUrl = host;
    }

    private TransportStudentAdapter transportStudentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transport_student, container, false);
        // Binding comes before the request, because the callbacks write to the bound views.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTransportStudent.setLayoutManager(layoutManager);
        // The list is fetched each time the view is created, not kept across view recreation.
        getTransportDashboard();
        return rootView;
    }

    /**
     * Runs on both hide and show, reapplying the same title-bar, drawer and title state as
     * onCreateView().
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

    private void getTransportDashboard() {
        try {
            // With no connection, only a snackbar appears: no progress dialog, and the list and
            // no-data views keep their layout defaults.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                // Ids are sent as route, org group, then class (selectedId), with the fixed type
                // "Student".
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().gettransportDashboard(routeId, orgGroupId, selectedId, "Student", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                        // The progress dialog is closed first, so it goes away on every success
                        // path, whatever the status.
                        methods.isProgressHide();
                        if (transportDashboardResponse.StatusCode == 1) {
                            // For example, a status of 1 with 3 students shows three rows; a
                            // status of 1 with 0 students falls to the else branch and shows the
                            // no-data text.
                            if (transportDashboardResponse.transportDashboardStudentList.size() > 0) {
                                llTransportStudent.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // A fresh adapter is built for each response rather than updating
                                // an existing one.
                                transportStudentAdapter = new TransportStudentAdapter(transportDashboardResponse.transportDashboardStudentList);
                                rvTransportStudent.setAdapter(transportStudentAdapter);
                            } else {
                                llTransportStudent.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llTransportStudent.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity reports the error before the progress dialog closes and the
                        // no-data text is shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llTransportStudent.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llTransportStudent.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    class TransportStudentAdapter extends RecyclerView.Adapter<TransportStudentAdapter.ViewHolder> {
        /**
         * Uses the response's list as given; getItemCount() and every bind read this same list.
         */
        List<TransportDashboardResponse.TransportDashboardStudentList> studentLists;

        public TransportStudentAdapter(List<TransportDashboardResponse.TransportDashboardStudentList> transportDashboardStudentLists) {
            studentLists = transportDashboardStudentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_student, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Both branches are needed because holders are recycled. A holder first bound at
            // position 0 and reused at position 5 would otherwise keep its header visible.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            // The seven text fields are copied straight from the item at this position, with no
            // formatting.
            holder.tvOrgGroup.setText(studentLists.get(position).OrgName);
            holder.tvClass.setText(studentLists.get(position).Class);
            holder.tvCntct.setText(studentLists.get(position).Contact);
            holder.tvStdnt.setText(studentLists.get(position).StudentName);
            holder.tvId.setText(studentLists.get(position).id);
            holder.tvPickupTime.setText(studentLists.get(position).PickupTime);
            holder.tvDropTime.setText(studentLists.get(position).DropTime);
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.tv_orggroup)
            AppCompatTextView tvOrgGroup;
            @BindView(R.id.tv_class)
            AppCompatTextView tvClass;
            @BindView(R.id.tv_cntct)
            AppCompatTextView tvCntct;
            @BindView(R.id.tv_stdnt)
            AppCompatTextView tvStdnt;
            @BindView(R.id.tv_id_trnsprt_stdnt)
            AppCompatTextView tvId;
            @BindView(R.id.tv_pickup_time)
            AppCompatTextView tvPickupTime;
            @BindView(R.id.tv_drop_time)
            AppCompatTextView tvDropTime;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields from the inflated row, through the holder's
                // view-binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
