/*
 * Shows the logged-in user's exam schedule entries as a card list, optionally narrowed to one exam
 * and class chosen on the class-list screen. The caller sets the two ids, onCreateView binds the
 * views and starts the request, and the Retrofit callback refills examScheduleDateWiseLists and
 * installs a new ContentAdapter over it. The progress indicator shown before the call is hidden on
 * success, on failure, or on an exception while sending. After any response, either the list or
 * the no-record text is visible, never both.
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
import com.obtanor.woodridge.response.ExamScheduleDateWiseResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamScheduleClassWiseDetailFragment extends BaseFragment {
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    ContentAdapter contentAdapter;
    /**
     * Both default to "0", which turns the filter off. They are compared as strings, ignoring
     * case, against each entry's ClassId and ExamId.
     */
    String classId = "0", examId = "0";
  /**
   * Owned by this fragment and handed by reference to the adapter. It is cleared and refilled in
   * place on every successful response.
   */
  List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> examScheduleDateWiseLists = new ArrayList<>();

    /**
     * This is a separate overload from Fragment.setArguments(Bundle): the ids go into plain
     * fields, not the argument Bundle, and must be set before the view is created. Note the order:
     * exam id first, class id second.
     */
    public void setArguments(String examId, String classId) {
        this.classId = classId;
        this.examId = examId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exam_schdule_classwise_detail, container, false);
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
            // With no connection only a snackbar is shown: no progress indicator, no request, and
            // the list and no-record views keep their inflated state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The org, group, batch and user ids for the request all come from the saved
                // login; the fourth argument is sent as an empty string.
                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().
                        getExamscheduledatewise(loginUser.getOrgId(),loginUser.getOrgGroupId(),loginUser.getBatchId(),"",loginUser.getUserId(),"YOUR_API_KEY", new Callback<ExamScheduleDateWiseResponse>() {
                            @Override
                            public void success(ExamScheduleDateWiseResponse responseModel, Response response) {
                                methods.isProgressHide();
                                // Cleared before the status check, so each success response starts
                                // from an empty list instead of appending to the previous results.
                                examScheduleDateWiseLists.clear();
                                if (responseModel.statusCode == 1) {
                                    // Visibility follows the unfiltered server count. If entries
                                    // exist but none match both ids, the recycler is shown with
                                    // zero rows and the no-record text stays hidden.
                                    if (responseModel.examScheduleDateWiseLists.size() > 0) {
                                        actvNoRecordForToMe.setVisibility(View.GONE);
                                        rvToMe.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < responseModel.examScheduleDateWiseLists.size(); i++) {
                                            // "0" for either id means no filter
                                            if (!classId.equalsIgnoreCase("0")&& !examId.equalsIgnoreCase("0")) {
                                                // Example: with classId "5" and examId "2", an entry
                                                // with ClassId "5" and ExamId "3" is skipped. If
                                                // either id is "0", the other is ignored and every
                                                // entry is kept.
                                                if (classId.equalsIgnoreCase(responseModel.examScheduleDateWiseLists.get(i).ClassId) && examId.equalsIgnoreCase(responseModel.examScheduleDateWiseLists.get(i).ExamId)){
                                                    examScheduleDateWiseLists.add(responseModel.examScheduleDateWiseLists.get(i));
                                                }
                                            } else {
                                                examScheduleDateWiseLists.add(responseModel.examScheduleDateWiseLists.get(i));
                                            }
                                        }
                                        // A new adapter is built each time rather than notifying
                                        // the old one, so the recycler rebinds from the refilled
                                        // list.
                                        contentAdapter = new ContentAdapter(examScheduleDateWiseLists);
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
                                // The host activity handles the Retrofit error before the progress
                                // indicator is hidden and the empty state is shown.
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
            // Only exceptions thrown while preparing or sending the call reach here. The success
            // and failure callbacks run after getData returns, so their exceptions are not caught
            // by this block.
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /*                  Web Api Section                             */

    /*                      Adapter Section                                         */

  class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        /**
         * This is the same list instance as examScheduleDateWiseLists, so later clears in getData
         * change what this adapter reports.
         */
        List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> taskList;
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)CardView llMain;
            @BindView(R.id.txtExamName)AppCompatTextView txtExamName;
            @BindView(R.id.txtSubject)AppCompatTextView txtSubject;
            @BindView(R.id.txtExamDateTime)AppCompatTextView txtExamDateTime;
            @BindView(R.id.txtClass)AppCompatTextView txtClass;
            @BindView(R.id.txtExamTopic)AppCompatTextView txtExamTopic;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }

        public ContentAdapter(List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> taskList) {
            this.taskList = taskList;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the host activity's inflater; attachToRoot is false because
            // RecyclerView attaches the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_exam_schedule_datewise, parent, false));
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.txtExamName.setText(taskList.get(position).ExamName);
            holder.txtSubject.setText(taskList.get(position).SubjectName);
            holder.txtClass.setText(taskList.get(position).ClassName);
            holder.txtExamTopic.setText(taskList.get(position).ExamTopic);
            // Date and time are joined with one space, so values D and T show as "D T". A null
            // part prints as "null".
            holder.txtExamDateTime.setText(taskList.get(position).ExamDate+" "+taskList.get(position).ExamTime);
        }
        @Override
        public int getItemCount() {
            return taskList.size();
        }
    }

    /*                  Adapter Section                                             */
}
