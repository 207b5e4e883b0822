/*
 * Lists comments on a news item as chat-style cards: the signed-in user's own comments are pushed
 * toward the end side, others toward the start. A long press lets the user delete one of their own
 * comments. Binding reads the login user, sets the card margins, fills name, remark and date, and
 * attaches the long-press handler. A delete goes through a confirm dialog, a connectivity check, a
 * progress display and a server call. On status 1 it deletes the matching local DBFlow row and
 * removes the item from the list; other statuses show the server's text or a general alert.
 */
package com.obtanor.woodridge.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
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

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.NewsCommentList;
import com.obtanor.woodridge.response.NewsCommentList_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListAdapter extends RecyclerView.Adapter<NewsCommentListAdapter.ViewHolder>{
    public boolean isGrid = false;
    List<NewsCommentList> list = new ArrayList<>();
    MainActivity mActivity;

    public NewsCommentListAdapter(MainActivity mActivity, List<NewsCommentList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list rather than appending to it, then redraws every row.
     */
    public void addData(List<NewsCommentList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public NewsCommentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_comment_list, parent, false);
        return new NewsCommentListAdapter.ViewHolder(rowView);

    }

    /**
     * setMarginStart and setMarginEnd need API 17, which is what this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(NewsCommentListAdapter.ViewHolder holder, final int position) {
        try {
            Common_Methods cm = new Common_Methods(mActivity);
            // Any exception in this block, such as a null creator id, is caught below and printed,
            // and the row keeps what it last showed.
            String UserId = Common_Methods.getLoginUser(mActivity).getUserId();

            // Margins are raw pixels: own comments get 80 at the start and 20 at the end, others
            // the reverse. Both margins are set in each branch, so a recycled card never keeps the
            // other side's spacing.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
            if(list.get(position).getCommentCreatedUserId().equalsIgnoreCase(UserId)) {
                layoutParams.setMarginStart(80);
                layoutParams.setMarginEnd(20);
            }else {
                layoutParams.setMarginStart(20);
                layoutParams.setMarginEnd(80);
            }
            holder.ll_comment.setLayoutParams(layoutParams);

            holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());


            // The position is captured at bind time, and ownership is checked again at press time.
            // On another user's comment nothing happens, but returning true still consumes the
            // press.
            holder.llMain.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    if(list.get(position).getCommentCreatedUserId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getUserId())) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme);
                        alertDialog.setTitle("Delete Comment?");
                        // Not cancelable, so the dialog closes only through OK or No.
                        alertDialog.setCancelable(false);
                        alertDialog
                                .setMessage(
                                        "Are you sure want to delete this comment?")
                                .setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // When offline, no request is sent and a snackbar
                                                // asks the user to check the connection.
                                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                    final Methods m1 = new Methods(mActivity, mActivity);
                                                    // The progress display is shown before the request
                                                    // and hidden first in both callbacks.
                                                    m1.isProgressShow(mActivity);

                                                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                                                    // Sends the org id from the login record and the
                                                    // comment id. Retrofit calls success or failure once
                                                    // the request completes.
                                                    WebApiClient.getInstance(mActivity).getWebApi_gson().deleteNewsComment(lr.getOrgId(), list.get(position).getNewsCommentId(), new Callback<JsonObject>() {
                                                        @Override
                                                        public void success(JsonObject jsonObject, Response response) {
                                                            m1.isProgressHide();
                                                            try {
                                                                // StatusId "1" means deleted and any other value is
                                                                // a refusal. A response with no StatusId at all only
                                                                // shows a toast.
                                                                if (jsonObject.has("StatusId")) {
                                                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                                        // Deletes the cached row matching batch, org, news
                                                                        // and comment ids, so the local table drops the
                                                                        // comment too.
                                                                        new Delete().from(NewsCommentList.class).where(NewsCommentList_Table.OrgGrpBatchId.eq(lr.getOrgGroupBatchId()))
                                                                                .and(NewsCommentList_Table.OrdId.eq(lr.getOrgId()))
                                                                                .and(NewsCommentList_Table.NewsId.eq(list.get(position).getNewsId()))
                                                                                .and(NewsCommentList_Table.NewsCommentId.eq(list.get(position).getNewsCommentId()))
                                                                                .query();
                                                                        list.remove(position);
                                                                        // Redraws every row after the removal so that each
                                                                        // listener captures its new, shifted position.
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
                                                            } catch (Exception exx) {
                                                                exx.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void failure(RetrofitError error) {
                                                            m1.isProgressHide();
                                                            // Turning the Retrofit error into a message is left
                                                            // to the activity's errorType.
                                                            mActivity.errorType(error);
                                                        }
                                                    });
                                                } else {
                                                    new Methods(mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                                }
                                            }
                                        })
                                .setNegativeButton("No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                    }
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

    /**
     * Fields stay package-visible so the generated binding class can fill them during
     * ButterKnife.bind.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
