/*
 * Shows the lesson plans of one subject as a list, with a no-data panel when nothing can be shown.
 * The host passes the subject name and id through setArguments. onCreateView then binds the views,
 * reads the logged-in user's profile row from the local DBFlow table and starts getLessonPlan.
 * getLessonPlan builds a request from the login record, the profile's division and the subject id.
 * Its callback either hands the returned list to LessonPlanAdapter or switches to the no-data
 * panel through setRecyclerViewVisibility.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.lessonPlan.GetLessonPlanListResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanDetailFragment extends BaseFragment {

    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Both are set by setArguments, which must run before the view is created: subjectName becomes
     * the title, and subjectId is sent with the request.
     */
    long subjectId;
    String subjectName;

    /**
     * Profile row of the logged-in user, read in onCreateView; its division id is one of the
     * request parameters. querySingle yields null when no row matches, and request building inside
     * getLessonPlan's try then fails.
     */
    UserProfileResponse_Table userProfileResponse_table;

    public void setArguments(String subjectName, long subjectId) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_detail, container, false);
        // Fills rvDetail and llNoDataFound through LessonPlanDetailFragment_ViewBinding, so it
        // must come before any use of them below.
        ButterKnife.bind(this, view);

        setTitle(subjectName);

        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvDetail);

        // Runs on every view creation, so each time this view is rebuilt the list is fetched
        // again.
        getLessonPlan();

        return view;
    }

    void getLessonPlan() {
        // Without a connection no request is made, and the visibility of the list and the no-data
        // panel is left unchanged.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress indicator is hidden on every exit from the request: success, failure
            // and the catch below.
            methods.isProgressShow(mActivity);
            // Any parse or null failure building the request is printed, the progress indicator
            // shown above is hidden and the no-data panel is shown.
            try {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                // The login record and profile hold their ids as strings, so each one is parsed to
                // long here; subjectId is already numeric.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLessonPlanList(

                        Long.parseLong(login_response_table.getAcademicId()),
                        Long.parseLong(login_response_table.getBatchId()),
                        Long.parseLong(userProfileResponse_table.getDivisionId()),
                        Long.parseLong(login_response_table.getOrgGroupId()),
                        subjectId,
                        "<API_PASSWORD>",
                        Long.parseLong(login_response_table.getUserId()),

                        new Callback<GetLessonPlanListResponse>() {
                            @Override
                            public void success(GetLessonPlanListResponse getLessonPlanListResponse, Response response) {
                                methods.isProgressHide();
                                // A statusCode of 1 is treated as success. Any other code shows
                                // the no-data panel plus a dialog carrying the server's message.
                                if (getLessonPlanListResponse.statusCode == 1) {
                                    // A successful but empty list shows the no-data panel rather
                                    // than an empty RecyclerView.
                                    if (getLessonPlanListResponse.lessonPlanList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        rvDetail.setAdapter(new LessonPlanAdapter(getLessonPlanListResponse.lessonPlanList));
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }

                                } else {
                                    setRecyclerViewVisibility(false);
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(getLessonPlanListResponse.message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // Error reporting is left to the host activity; the list and panel
                                // keep whatever state they had before.
                                mActivity.errorType(error);
                            }
                        }
                );
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * After each call exactly one of the two views is visible: true shows the list, false shows
     * the no-data panel.
     */
    void setRecyclerViewVisibility(boolean isVisible) {
        if (isVisible) {
            rvDetail.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvDetail.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read-only adapter over the list given at construction; its item count follows that list's
     * size.
     */
    class LessonPlanAdapter extends RecyclerView.Adapter<LessonPlanAdapter.ViewHolder> {
        List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList;

        public LessonPlanAdapter(List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList) {
            this.lessonPlanList = lessonPlanList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_lesson_plan_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The label is styled with inline HTML, and topicName is appended unescaped, so any
            // markup inside it is rendered too. For a topicName of Algebra, the row shows a blue
            // bold Topic: label followed by Algebra.
            holder.actvTopicName.setText(Html.fromHtml("<font color=#0090ff>" + "<b>Topic:</b></font>  " +
                     lessonPlanList.get(position).topicName));
            // The br inside the font tag puts the objective text on the line below its label.
            holder.actvObjective.setText(Html.fromHtml("<font color=#0090ff>" + "<b>Objectives:</b><br></font>" +
                    lessonPlanList.get(position).objective));
            // The assessment question view is hidden on every row, although its text is still
            // filled in.
            holder.actvAssesmentQuestion.setVisibility(View.GONE);
            holder.actvAssesmentQuestion.setText(lessonPlanList.get(position).assessmentQuestion);
            // Dates are joined as received: a startDate A and endDate B display as A - B.
            holder.actvDate.setText(lessonPlanList.get(position).startDate + " - " + lessonPlanList.get(position).endDate);
            holder.actvIsCompleted.setText(lessonPlanList.get(position).status);
            // The match ignores case, so Completed and COMPLETED both take R.color.ed; any other
            // status is shown in red.
            if (lessonPlanList.get(position).status.equalsIgnoreCase("completed")) {
                // Both branches set a colour, because a recycled holder would otherwise keep the
                // colour of the row it showed before.
                holder.actvIsCompleted.setTextColor(ContextCompat.getColor(mActivity, R.color.ed));
            } else {
                holder.actvIsCompleted.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
            }
        }

        @Override
        public int getItemCount() {
            return lessonPlanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;
            @BindView(R.id.actvObjective)
            AppCompatTextView actvObjective;
            @BindView(R.id.actvAssesmentQuestion)
            AppCompatTextView actvAssesmentQuestion;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIsCompleted)
            AppCompatTextView actvIsCompleted;

            /**
             * Binding here runs the holder's ViewBinding constructor, so all five text views are
             * set before onBindViewHolder uses them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
