/*
 * Shows blog comments in a RecyclerView as chat-style cards, nudged toward the end for the
 * logged-in user's own comments and toward the start for everyone else's. addData swaps in a whole
 * new list. Long-pressing one of your own comments opens a confirmation dialog. On OK it shows
 * progress, checks connectivity and asks the web API to delete the comment. A success status
 * deletes the matching DBFlow row, removes the item from the list, logs the action through the
 * fragment and redraws. Other outcomes hide progress and report through a dialog, toast, snackbar
 * or the activity's error handler.
 */
package com.obtanor.woodridge.Adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Blog.BlogCommentListFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BlogCommentList;
import com.obtanor.woodridge.response.BlogCommentList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogCommentListAdapter extends RecyclerView.Adapter<BlogCommentListAdapter.ViewHolder> {
    /**
     * The constructor and addData store the caller's list object itself, so list.remove in the
     * delete callback also shrinks the caller's list.
     */
    List<BlogCommentList> list = new ArrayList<BlogCommentList>();
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Used only to record a successful delete in the fragment's activity log.
     */
    BlogCommentListFragment mFragment;

    public BlogCommentListAdapter(BlogCommentListFragment mFragment, MainActivity mActivity, List<BlogCommentList> list) {
        this.list = list;
        this.mActivity = mActivity;
        this.mFragment=mFragment;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list rather than appending, then redraws every row.
     */
    public void addData(List<BlogCommentList> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_comment_list, parent, false);

        return new ViewHolder(v);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            new Common_Methods(mActivity);
            // The login user is read again on every bind. If it or its id is null, the outer catch
            // swallows the exception and the row is left unbound.
            Login_Response_Table lruser = Common_Methods.getLoginUser(mActivity);
            String user_id = lruser.getUserId();

            // Margins are raw pixel values. Both branches set both sides, so a recycled card never
            // keeps the previous row's alignment. For example, an own comment gets start 80 and
            // end 20, pushing the card toward the end edge.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
            // The id match ignores case. A null creator id throws here, and the outer catch
            // handles it.
            if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(user_id)) {
                lp.setMarginStart(80);
                lp.setMarginEnd(20);
            } else {
                lp.setMarginStart(20);
                lp.setMarginEnd(80);
            }
            // Assigning the params back is what makes the changed margins take effect in layout.
            holder.ll_comment.setLayoutParams(lp);

            holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            // A failure setting the date is caught here, so the long-click listener below is still
            // attached.
            try {
                holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener captures the position from bind time. That is valid only because a
            // successful delete calls notifyDataSetChanged, which rebinds every row with its
            // shifted index.
            holder.llMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Ownership is checked again at press time using a fresh login lookup. For
                    // other users' comments nothing is shown.
                    if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getUserId())) {
                        AlertDialog.Builder alertbuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        alertbuilder.setTitle("Delete Comment?");
                        // The dialog can only be closed with OK or No, not by Back or an outside
                        // tap.
                        alertbuilder.setCancelable(false);
                        alertbuilder.setMessage("Are you sure want to delete this comment?").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // This one Methods instance is captured by both callbacks, so they
                                // hide the same progress indicator that was shown.
                                final Methods mMethods = new Methods(mActivity, mActivity);
                                // The progress indicator is shown before the connectivity check.
                                // The offline branch below hides it and shows a snackbar.
                                mMethods.isProgressShow(mActivity);
                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                    final Login_Response_Table lruser = Common_Methods.getLoginUser(mActivity);
                                    // The request is scoped by the user's org id and identifies
                                    // the comment by its blog comment id.
                                    WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBlogComment(lruser.getOrgId(), list.get(position).getBlogCommentId(), new Callback<JsonObject>() {
                                        @Override
                                        public void success(JsonObject jsonObject, Response response) {
                                            mMethods.isProgressHide();
                                            try {
                                                // StatusId "1" (compared ignoring case) means
                                                // deleted. Any other value shows StatusText, or a
                                                // generic message if StatusText is absent. A reply
                                                // without StatusId only gets a toast.
                                                if (jsonObject.has("StatusId")) {
                                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                        // The local delete matches four columns: org group
                                                        // batch, org, blog and comment id. It removes only
                                                        // this comment's cached row for this user's org.
                                                        new Delete().from(BlogCommentList.class).where(BlogCommentList_Table.OrgGrpBatchId.eq(lruser.getOrgGroupBatchId()))
                                                                .and(BlogCommentList_Table.OrdId.eq(lruser.getOrgId())).
                                                                and(BlogCommentList_Table.BlogId.eq(list.get(position).getBlogId())).
                                                                and(BlogCommentList_Table.BlogCommentId.eq(list.get(position).getBlogCommentId())).query();
                                                        // The local table is cleared first, then the list
                                                        // item. The position is still the bind-time index
                                                        // used for the request.
                                                        list.remove(position);
                                                        mFragment.setActivityLog("Delete","20099");
                                                        notifyDataSetChanged();
                                                    } else {
                                                        if (jsonObject.has("StatusText")) {
                                                            new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, jsonObject.get("StatusText").getAsString());
                                                        } else {
                                                            new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                                        }
                                                    }
                                                } else {
                                                    Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            // Progress is hidden before the error is handed to the
                                            // activity's shared error handling.
                                            mMethods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });
                                } else {
                                    mMethods.isProgressHide();
                                    new Methods(mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                }
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                    // Returning true consumes the long press even when the comment is not the
                    // user's, so no ordinary click follows.
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tvMessage)
        AppCompatTextView tvMessage;
        @BindView(R.id.tvDate)
        AppCompatTextView tvDate;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ll_comment)
        CardView ll_comment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
