/*
 * Shows the feedback-for entries of the logged-in user and opens the question screen for a tapped
 * entry. onCreateView binds the views, reads the login user and fetches the list, and
 * onHiddenChanged fetches again whenever the fragment is shown. The request's callback either
 * fills the RecyclerView with a new FeedbackAdapter or swaps in the no-data layout. The adapter
 * passes the tapped entry's ids to QuestionFragment. userBean must be set before getFeedbackFor
 * runs, since every request parameter comes from it.
 */
package com.obtanor.woodridge.Fragments.feedback;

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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.feedback.FeedbackListResponse;
import com.obtanor.woodridge.response.feedback.GetFeedbackForResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedbackForListFragment extends BaseFragment {

    @BindView(R.id.rvFeedbackFor) RecyclerView rvFeedbackFor;
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    Login_Response_Table userBean;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feedback_for_list, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_feedback);

        userBean = Common_Methods.getLoginUser(mActivity);

        rvFeedbackFor.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvFeedbackFor);

        getFeedbackFor();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible are the title reset and the list fetched again,
        // which replaces the adapter on success.
        if(!hidden) {
            setTitle(R.string.header_feedback);
            getFeedbackFor();
        }
    }

    /********* Get FeedbackForList from WebService ***************/
    void getFeedbackFor() {
        try {
            // Without a connection no request is made, and the current list and view visibility
            // stay as they are; only a snackbar is shown.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                String userSourceId;
                // A source type id of "95" sends the user source id and type 95; any other value
                // sends the academic id and type 2001. For example, type "95" with user source id
                // "12" sends 95 and 12.
                if(userBean.getUserSourceTypeId().equals("95"))
                    userSourceId = userBean.getUserSourceId();
                else
                    userSourceId = userBean.getAcademicId();

                // Each id string goes through Long.parseLong, so a null or non-numeric value
                // throws before the request is sent, and the catch block below then shows the
                // no-data layout. The callback runs later, outside this try block.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getFeedbackForList(
                                Long.parseLong(userBean.getBatchId()),
                                Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getOrgId()),
                                "YOUR_API_KEY",
                                Long.parseLong(userBean.getUserId()),
                                userBean.getUserSourceTypeId().equals("95") ? 95L : 2001L,
                                Long.parseLong(userSourceId),
                                Long.parseLong(userBean.getOrgGroupBatchId()),
                                new Callback<GetFeedbackForResponse>() {

                                    @Override
                                    public void success(GetFeedbackForResponse feedbackForResponse, Response response) {
                                        methods.isProgressHide();
                                        // Any status code other than 1 hides the progress but
                                        // leaves the list and the no-data layout as they were.
                                        if (feedbackForResponse.statusCode == 1) {
                                            if (feedbackForResponse.feedbackForList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvFeedbackFor.setVisibility(View.VISIBLE);
                                                // Each successful fetch installs a new adapter over
                                                // the returned list, replacing the earlier one.
                                                rvFeedbackFor.setAdapter(new FeedbackAdapter(feedbackForResponse.feedbackForList));
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rvFeedbackFor.setVisibility(View.GONE);
                                            }
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError retrofitError) {
                                        methods.isProgressHide();
                                        // The Retrofit error is passed to the activity's
                                        // errorType, and then the no-data layout replaces the
                                        // list.
                                        mActivity.errorType(retrofitError);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvFeedbackFor.setVisibility(View.GONE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The progress shown above may still be on screen when building the request fails, so
            // it is hidden here.
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvFeedbackFor.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the list from one response; it keeps the reference it was given rather than a
     * copy.
     */
    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {
        List<FeedbackListResponse.FeedbackList> feedbackForList;

        public FeedbackAdapter(List<FeedbackListResponse.FeedbackList> feedbackList) {
            this.feedbackForList = feedbackList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(mActivity)
                    .inflate(R.layout.row_feedback_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The click handler reads the entry at the position captured here when the row was
            // bound.
            holder.actvTitle.setText(feedbackForList.get(position).title);
            // The whole row layout takes the click, not only the title.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuestionFragment questionFragment = new QuestionFragment();
                    // Passes the entry's feedbackId, id and FeedbackforId, in that order, to the
                    // question screen.
                    questionFragment.setArguments
                            (feedbackForList.get(position).feedbackId,
                            feedbackForList.get(position).id,
                            feedbackForList.get(position).FeedbackforId);
                    mActivity.pushFragmentDontIgnoreCurrent(questionFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return feedbackForList.size();
        }

        /**
         * Its title and main layout are filled by the generated binding class when
         * ButterKnife.bind runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle) AppCompatTextView actvTitle;
            @BindView(R.id.llMain) LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
