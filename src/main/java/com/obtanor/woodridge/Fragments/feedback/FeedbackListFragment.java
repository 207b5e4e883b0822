/*
 * Sets up a titled screen with an empty feedback RecyclerView for the logged-in user and resets
 * the title whenever the fragment is shown again. Its adapter shows one title per feedback entry.
 * Tapping a title opens a new FeedbackForListFragment, which builds its own request from the login
 * user rather than from the tapped entry.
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
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.feedback.FeedbackListResponse;

import java.util.List;

public class FeedbackListFragment extends BaseFragment {

    @BindView(R.id.rvFeedback) RecyclerView rvFeedback;
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    Login_Response_Table userBean;
    long assignToSourceId = 0;
    long feedbackId = 0;
    long feedbackForId = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feedback_list, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_feedback);

        userBean = Common_Methods.getLoginUser(mActivity);

        // Only a layout manager is set here, and this method neither sets an adapter nor sends a
        // request, so the list stays empty until an adapter is set.
        rvFeedback.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the feedback-for screen, showing this fragment again only resets the title and
        // fetches nothing.
        if(!hidden) {
            setTitle(R.string.header_feedback);
        }
    }

    /**
     * Adapter over a list of feedback entries that inflates the same row layout as the
     * feedback-for adapter.
     */
    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {
        List<FeedbackListResponse.FeedbackList> feedbackList;

        public FeedbackAdapter(List<FeedbackListResponse.FeedbackList> feedbackList) {
            this.feedbackList = feedbackList;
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
            holder.actvTitle.setText(feedbackList.get(position).title);
            // Only the title view takes the click, not the whole row.
            holder.actvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Open the feedback-for list on row click
                    FeedbackForListFragment feedbackForList = new FeedbackForListFragment();

                    // The new fragment gets no arguments, so the tapped position does not reach
                    // it.
                    mActivity.pushFragmentDontIgnoreCurrent(feedbackForList, 3);

                }
            });
        }

        @Override
        public int getItemCount() {
            return feedbackList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle) AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
