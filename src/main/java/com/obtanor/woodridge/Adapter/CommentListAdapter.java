/*
 * Renders a list of remark rows. onCreateViewHolder inflates row_blog_comment_list, and
 * onBindViewHolder decides for each remark whether the logged-in user wrote it, then shifts the
 * card's margins to match. addData swaps the whole list and redraws it. The adapter holds the
 * caller's list reference, so the row count always follows the list given last.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.QueryCommentRemarkList_Table;

import java.util.List;

/**
 * The remarks of a query thread, shown as comment cards: remarks by the logged-in user are offset
 * to one side and all others to the other.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder; addData replaces it rather than merging into it.
     */
    List<QueryCommentRemarkList_Table> list;
    MainActivity mActivity;

    public CommentListAdapter(MainActivity mActivity, List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Takes the given list itself and redraws every row, since old and new lists are not compared.
     */
    public void addData(List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_comment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryCommentRemarkList_Table comment = list.get(position);
        // A remark counts as the user's own when the logged-in user's id equals its creator id
        // ignoring case, so "ab12" and "AB12" match.
        boolean isOwn = Common_Methods.getLoginUser(mActivity).getUserId().equalsIgnoreCase(comment.getCommentCreatedUserId());
        // Margins are in pixels. An own remark gets left 80 and right 20, which pushes the card
        // right; any other remark gets left 20 and right 80. Both sides are set on each bind
        // because rows are recycled between own and other remarks.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
        lp.leftMargin = isOwn ? 80 : 20;
        lp.rightMargin = isOwn ? 20 : 80;
        holder.ll_comment.setLayoutParams(lp);
        holder.tvTitle.setText(comment.getUserName());
        holder.tvMessage.setText(comment.getRemark());
        holder.tvDate.setText(comment.getCreatedDateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvTitle, tvMessage, tvDate;
        CardView ll_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tvTitle);
            tvMessage = (AppCompatTextView) itemView.findViewById(R.id.tvMessage);
            tvDate = (AppCompatTextView) itemView.findViewById(R.id.tvDate);
            ll_comment = (CardView) itemView.findViewById(R.id.ll_comment);
        }
    }
}
