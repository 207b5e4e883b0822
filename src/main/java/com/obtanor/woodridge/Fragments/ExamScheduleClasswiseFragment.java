/*
 * Lists exams by class for the logged-in user and opens the matching detail screen when a row is
 * tapped. onCreateView binds the views and starts the request. The Retrofit callback either hands
 * the server list straight to a new ContentAdapter or shows the no-record text. Each row's click
 * builds an ExamScheduleClassWiseDetailFragment, passes it that row's exam and class ids, and asks
 * the host activity to push it; those ids are the only data the two screens share.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ExamScheduleClassWiseResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamScheduleClasswiseFragment extends BaseFragment {
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    ContentAdapter contentAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exam_schdule_classwise, container, false);
        ButterKnife.bind(this, v);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        callWs();
        return v;
    }

    public void callWs() {
        getData();
    }
    /*                  Web Api Section                             */

    void getData() {
        try {
            // With no connection only a snackbar appears and no request is made, so the views stay
            // as they were inflated.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The org, group, batch and user ids for the request come from the stored login
                // record.
                WebApiClient.getInstance(mActivity).getWebApi_gson().
                        getExamscheduleclasswise(loginUser.getOrgId(),loginUser.getOrgGroupId(),loginUser.getBatchId(),loginUser.getUserId(),"YOUR_API_KEY", new Callback<ExamScheduleClassWiseResponse>() {
                            @Override
                            public void success(ExamScheduleClassWiseResponse responseModel, Response response) {
                                methods.isProgressHide();
                                // Any statusCode other than 1 is treated the same as an empty
                                // result.
                                if (responseModel.statusCode == 1) {
                                    if (responseModel.examScheduleClassWiseLists.size() > 0) {
                                        actvNoRecordForToMe.setVisibility(View.GONE);
                                        rvToMe.setVisibility(View.VISIBLE);
                                        // The response's list is used directly, with no copy or
                                        // filter, and each success replaces any previous adapter.
                                        contentAdapter = new ContentAdapter(responseModel.examScheduleClassWiseLists);
                                        rvToMe.setAdapter(contentAdapter);
                                    } else {
                                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                        rvToMe.setVisibility(View.GONE);
                                    }
                                } else {
                                    actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                    rvToMe.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Error reporting is left to the host activity; the empty state is
                                // shown whatever kind of error occurred.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Only failures raised while preparing or sending the call land here. Exceptions
            // inside success or failure happen later and are not caught by this block.
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }
    /*                      Adapter Section                                         */

  class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        List<ExamScheduleClassWiseResponse.ExamScheduleClassWiseList> taskList;
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)CardView llMain;
            @BindView(R.id.txtExamName)AppCompatTextView txtExamName;
            @BindView(R.id.txtClassName)AppCompatTextView txtClassName;
            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
        public ContentAdapter(List<ExamScheduleClassWiseResponse.ExamScheduleClassWiseList> taskList) {
            this.taskList = taskList;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_exam_schedule_classwise, parent, false));
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.txtExamName.setText(taskList.get(position).ExamName);
            holder.txtClassName.setText(taskList.get(position).ClassName);
            // A fresh listener is set on every bind, replacing the one left on a recycled row. It
            // reads taskList at the captured position when tapped, not when bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExamScheduleClassWiseDetailFragment fragment = new ExamScheduleClassWiseDetailFragment();
                    // Argument order matters: setArguments takes the exam id first, then the class
                    // id. If either is "0", the detail screen shows every entry unfiltered.
                    fragment.setArguments(taskList.get(position).ExamId,taskList.get(position).ClassId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }
        @Override
        public int getItemCount() {
            return taskList.size();
        }
    }
    /*                  Adapter Section                                             */
}
