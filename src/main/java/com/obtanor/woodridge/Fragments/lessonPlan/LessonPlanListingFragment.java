/*
 * Shows the logged-in user's lesson-plan subjects as a list and opens a detail screen for the
 * subject that is tapped. Creating the view binds the list and no-data views, sets the title and
 * starts the subject request. The request's callback then either installs a new adapter over the
 * returned list or switches to the no-data layout. Each row holder binds its own text view, and a
 * tap builds a detail fragment from that row's name and id and pushes it onto the activity.
 */
package com.obtanor.woodridge.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.obtanor.woodridge.response.lessonPlan.GetSubjectListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanListingFragment extends BaseFragment {

    @BindView(R.id.rvLessionPlanList)
    RecyclerView rvLessionPlanList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_listing, container, false);
        // Binding must happen before the list and no-data fields are used below, because they are
        // null until then.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_lessonPlan);
        //Set Recyclerview layout manager
        rvLessionPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvLessionPlanList);
        // The request runs on every view creation, so a recreated view always reloads the
        // subjects.
        getSubjectListing();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is also set in onCreateView; this resets it when the fragment becomes visible
        // again without its view being recreated.
        if (!hidden) {
            setTitle(R.string.header_lessonPlan);
        }
    }

    void getSubjectListing() {
        // Without a connection no request is sent and only a snackbar appears, so the list keeps
        // whatever it last showed.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            try {
                // The academic, organisation-group and user ids are stored as strings in the login
                // record; a non-numeric value makes parseLong throw, and the catch below prints
                // that exception.
                Login_Response_Table login_user_details = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectList(Long.parseLong(login_user_details.getAcademicId()),
                        Long.parseLong(login_user_details.getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(login_user_details.getUserId()), new Callback<GetSubjectListResponse>() {
                            @Override
                            public void success(GetSubjectListResponse getSubjectListResponse, Response response) {
                                // The progress indicator is hidden first on both the success and
                                // the failure path.
                                methods.isProgressHide();
                                // Only a status code of 1 counts as success; any other code shows
                                // the no-data layout and the server's message in a dialog.
                                if (getSubjectListResponse.statusCode == 1l) {
                                    // A success with zero subjects shows the no-data layout rather
                                    // than an empty list.
                                    if (getSubjectListResponse.lessonPlanSubjectList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        // Each response gets a fresh adapter, so a reload replaces
                                        // the earlier rows instead of adding to them.
                                        SubjectAdapter subjectAdapter = new SubjectAdapter(getSubjectListResponse.lessonPlanSubjectList);
                                        rvLessionPlanList.setAdapter(subjectAdapter);
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }
                                } else {
                                    setRecyclerViewVisibility(false);
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(getSubjectListResponse.message)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // Network and HTTP errors are handed to the activity's own error
                                // handling.
                                mActivity.errorType(error);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Exactly one of the list and the no-data layout is visible at a time. For example, false sets
     * the list to GONE and shows the no-data layout.
     */
    void setRecyclerViewVisibility(boolean isDataavailable) {
        if (isDataavailable) {
            rvLessionPlanList.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvLessionPlanList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the response's subject list as given, and the row count is that list's size.
     */
    class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
        List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList;

        public SubjectAdapter(List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList) {
            this.lessonPlanSubjectList = lessonPlanSubjectList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_subject_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The click listener is replaced on every bind, so a recycled row opens the subject it
            // currently shows.
            holder.actvSubject.setText(lessonPlanSubjectList.get(position).subjectName);
            holder.actvSubject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LessonPlanDetailFragment lessonPlanDetailFragment = new LessonPlanDetailFragment();
                    // The detail fragment receives the tapped subject's name and id before it is
                    // pushed.
                    lessonPlanDetailFragment.setArguments(lessonPlanSubjectList.get(position).subjectName, lessonPlanSubjectList.get(position).subjectId);
                    mActivity.pushFragmentDontIgnoreCurrent(lessonPlanDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lessonPlanSubjectList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means each inflated row looks up its text view once,
                // not on every bind.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
