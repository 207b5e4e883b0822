/*
 * Shows one test's results for the logged-in user. A caller supplies the test id and title through
 * setArguments. onViewCreated then binds the views, loads the login user and calls getResult,
 * which requests the participant results from the web API. Only a reply with statusCode 1 and a
 * non-empty list stores that list in testParticipantResultList and attaches a new ResultAdapter.
 * Every other outcome shows the no-data layout instead: no connection, an API failure, another
 * status, an empty list, or an exception while building the request. For each row, the adapter
 * reads the shared list and the title field.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myeTest.TestParticipantResultResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TestResultFragment extends BaseFragment {
    long testId;
    String title;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    Login_Response_Table userBean;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    ResultAdapter resultAdapter;
    public List<TestParticipantResultResponse.TestParticipantResultList> testParticipantResultList = null;

    /**
     * This two-argument overload only stores fields; it does not touch the Fragment argument
     * Bundle. It must run before onViewCreated, because that method uses title and getResult uses
     * testId.
     */
    public void setArguments(long testId, String title) {
        this.testId = testId;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding fills the @BindView fields, so it must come before rvResult is used on the next
        // line.
        ButterKnife.bind(this, view);
        rvResult.setLayoutManager(new LinearLayoutManager(mActivity));

        setTitle(title);
        // userBean must be set before getResult, because every id in the request except testId is
        // parsed from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        getResult();
    }

    void getResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is shown here, and each outcome below (success, failure
                // or exception) hides it again.
                methods.isProgressShow(mActivity);

                // The login user's ids are stored as strings and parsed with Long.parseLong. A
                // null or non-numeric value throws NumberFormatException, which the outer catch
                // turns into hiding progress and showing no-data.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                        .getTestParticipantResult(
                                Long.parseLong(userBean.getBatchId()),
                                Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getUserSourceId()),
                                Long.parseLong(userBean.getUserSourceTypeId()),
                                testId,
                                "YOUR_API_PASSWORD",
                                Long.parseLong(userBean.getUserId()),
                                new Callback<TestParticipantResultResponse>() {
                                    @Override
                                    public void success(TestParticipantResultResponse studentResultResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only statusCode 1 counts as success; any other code
                                        // shows the no-data layout, whatever the reply's list
                                        // contains.
                                        if (studentResultResponse.statusCode == 1) {
                                            if (studentResultResponse.testParticipantResultList.size() > 0) {
                                                testParticipantResultList = studentResultResponse.testParticipantResultList;
                                                makeListVisibility(true);
                                                // A new adapter is created on each successful load.
                                                // It reads testParticipantResultList directly rather
                                                // than copying it, so the field must already hold
                                                // the non-empty list.
                                                rvResult.setAdapter(new ResultAdapter());
                                            } else {
                                                makeListVisibility(false);
                                            }
                                        } else {
                                            makeListVisibility(false);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The error is passed to the activity's errorType before
                                        // progress is hidden and the empty state is shown.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        makeListVisibility(false);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Shows exactly one of the result list and the no-data layout, hiding the other.
     */
    void makeListVisibility(boolean visible) {
        if (visible) {
            llNoDataFound.setVisibility(View.GONE);
            rvResult.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvResult.setVisibility(View.GONE);
        }
    }

    /**
     * Reads rows from the fragment's testParticipantResultList and the fragment's title, so it is
     * only attached after that list has been set.
     */
    class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_test_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvName.setText(testParticipantResultList.get(position).studentName);
            holder.actvCode.setText(testParticipantResultList.get(position).code);
            holder.actvClass.setText(testParticipantResultList.get(position).className);
            holder.actvRollNo.setText(testParticipantResultList.get(position).rollNo + "");

            // The title is split on single spaces: word 0 is shown as the subject and word 2 as
            // the test. For example, "Maths - Unit1" shows subject "Maths" and test "Unit1". The
            // title therefore needs at least three space-separated words.
            holder.actvTest.setText(title.split(" ")[2]);
            holder.actvSubject.setText(title.split(" ")[0]);

            holder.actvTotalQuestions.setText(testParticipantResultList.get(position).totalQuestions + "");
            // Attempted is total minus (not attempted plus skipped). For example, 20 total, 3 not
            // attempted and 2 skipped gives 15. The result is cast to int for display.
            int questionAttempted = (int) (testParticipantResultList.get(position).totalQuestions
                    - (testParticipantResultList.get(position).notAttemptedQuestions
                    + testParticipantResultList.get(position).skippQuestion));
            holder.actvAttemptedQuestions.setText(questionAttempted + "");

            holder.actvNotAttemptedQuestions.setText(testParticipantResultList.get(position).notAttemptedQuestions + "");
            holder.actvSkippedQuestions.setText(testParticipantResultList.get(position).skippQuestion + "");
            holder.actvRightQuestions.setText(testParticipantResultList.get(position).rightQuestions + "");
            holder.actvWrongQuestions.setText(testParticipantResultList.get(position).wrongQuestions + "");

            holder.actvTotalMarks.setText(testParticipantResultList.get(position).totalMarks + "");
            holder.actvScoredMarks.setText(testParticipantResultList.get(position).scoredMarks + "");

        }

        @Override
        public int getItemCount() {
            // The row count comes straight from the shared list. It is at least 1 whenever this
            // adapter is attached, because an empty list shows no-data instead.
            return testParticipantResultList.size();
        }

        /**
         * Holds one row's fourteen text views, which are filled by ButterKnife when the holder is
         * constructed.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvRollNo)
            AppCompatTextView actvRollNo;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.actvTotalQuestions)
            AppCompatTextView actvTotalQuestions;
            @BindView(R.id.actvAttemptedQuestions)
            AppCompatTextView actvAttemptedQuestions;
            @BindView(R.id.actvNotAttemptedQuestions)
            AppCompatTextView actvNotAttemptedQuestions;
            @BindView(R.id.actvSkippedQuestions)
            AppCompatTextView actvSkippedQuestions;
            @BindView(R.id.actvRightQuestions)
            AppCompatTextView actvRightQuestions;
            @BindView(R.id.actvWrongQuestions)
            AppCompatTextView actvWrongQuestions;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvScoredMarks)
            AppCompatTextView actvScoredMarks;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding runs once per holder when it is created; onBindViewHolder then only sets
                // text on views that are already found.
                ButterKnife.bind(this, itemView);
            }
        }


    }

}
