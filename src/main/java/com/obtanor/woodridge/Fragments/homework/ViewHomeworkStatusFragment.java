/*
 * Shows who has viewed one classwork item. The fragment takes a classwork id as its argument. Once
 * its view exists, it sets the title, binds views and requests the view list for that id using the
 * logged-in user's academic, group and user ids. A statusCode of 1 fills a vertical list through
 * the inner adapter, which keeps the rows in the fragment's studentLists field. Any other code, or
 * a failed request, hides the list and shows the no-data text.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ClassWorkStatusResponse;
import com.obtanor.woodridge.response.HomeworkStatusListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewHomeworkStatusFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;


    /**
     * Logged-in user record, loaded in initComponent before getHomeworkStatusList reads its ids.
     */
    Login_Response_Table lr;

    ArrayList<HomeworkStatusListResponse.HWStatusList> hwStatusLists = new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Set by the TaskDashboardAdapter constructor. The adapter reads rows from this fragment
     * field, not from a field of its own, so a new adapter replaces what an earlier one would
     * show.
     */
    public List<ClassWorkStatusResponse.ClassworkViewList> studentLists;

    private TaskDashboardAdapter taskDashboardAdapter;

    /**
     * Empty until onCreate copies the argument, and stays empty when no arguments were set.
     */
    private String ClassworkId = "";

    public static ViewHomeworkStatusFragment newInstance(String ClassworkId) {
        ViewHomeworkStatusFragment fragment = new ViewHomeworkStatusFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", ClassworkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassworkId = getArguments().getString("ClassworkId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_homework_status, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);

        initComponent();
    }

    /**
     * Must run after ButterKnife.bind, because it uses rvScrollable. It also loads lr, which
     * getHomeworkStatusList needs.
     */
    public void initComponent() {

        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        lr = Common_Methods.getLoginUser(mActivity);

        getHomeworkStatusList();
    }

    private void getHomeworkStatusList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().ClassworkViewGet(lr.getAcademicId(), ClassworkId, lr.getOrgGroupId(), lr.getUserId(), new Callback<ClassWorkStatusResponse>() {
                @Override
                public void success(ClassWorkStatusResponse classWorkStatusResponse, Response response) {

                    methods.isProgressHide();
                    // Only statusCode 1 counts as data; in that case the list is shown even when
                    // it holds no rows.
                    if (classWorkStatusResponse.statusCode == 1) {

                        taskDashboardAdapter = new TaskDashboardAdapter(classWorkStatusResponse.ClassworkViewList);
                        rvScrollable.setAdapter(taskDashboardAdapter);
                        rvScrollable.setVisibility(View.VISIBLE);
                        no_data_found.setVisibility(View.GONE);

                    } else {

                        rvScrollable.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    // On failure the list is hidden and the no-data text shown before the error
                    // goes to the activity's errorType.
                    methods.isProgressHide();
                    rvScrollable.setVisibility(View.GONE);
                    no_data_found.setVisibility(View.VISIBLE);
                    mActivity.errorType(error);
                }
            });

        } else {

            // Offline, no request is sent and the list and no-data text keep their current
            // visibility.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        /**
         * Stores the rows in the outer fragment's studentLists field, which onBindViewHolder and
         * getItemCount read.
         */
        public TaskDashboardAdapter(List<ClassWorkStatusResponse.ClassworkViewList> stuList) {
            studentLists = stuList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_status_classwork, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // The date-time text goes through methods.convertBatchDate before display; name and
            // code are shown as received.
            holder.txtDateTime.setText(methods.convertBatchDate(studentLists.get(position).ViewByDateTime));
            holder.txtName.setText(studentLists.get(position).Name);
            holder.txtCode.setText(studentLists.get(position).Code);

        }

        @Override
        public int getItemCount() {
            // The count follows the outer studentLists field, so it changes whenever a new adapter
            // replaces that list.
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtDateTime)
            AppCompatTextView txtDateTime;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;

            public ViewHolder(View v) {

                super(v);
                // Fills the three text view fields above from this row's layout by id.
                ButterKnife.bind(this, v);
            }

        }
    }
}
