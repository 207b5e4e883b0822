/*
 * Binds QueryQueueList_Table items into row_query_list, with the same fields and colour rule as
 * the user's own query list but read through the queue item's own getters. A tap writes "QueryId"
 * to preferences, then pushes QueryQueueDetailFragment with the same id. The list is set once in
 * the constructor; with no addData, a reload needs a new adapter.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.QueryQueueList_Table;

import java.util.List;

/**
 * Queries assigned to the user, in the query list's rows: title, category, status and date; a tap
 * stores the query id and opens the query to reply, close or reopen it.
 */
public class QueryQueueListAdapter extends RecyclerView.Adapter<QueryQueueListAdapter.ViewHolder> {
    List<QueryQueueList_Table> list;
    MainActivity mActivity;

    public QueryQueueListAdapter(MainActivity mActivity, List<QueryQueueList_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_query_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QueryQueueList_Table query = list.get(position);
        holder.tvQueryTitle.setText(query.getQueryTitle());
        // The category here comes from getQueryCategoryTitle, not a master field.
        holder.tvQueryType.setText(query.getQueryCategoryTitle());
        holder.tvStatus.setText(query.getQueryStatus());
        // "open" in any case gives green; any other value, null included, gives red. It is set on
        // each bind, so a recycled row never keeps its old colour.
        holder.tvStatus.setTextColor(mActivity.getResources().getColor("Open".equalsIgnoreCase(query.getQueryStatus()) ? R.color.color_greenNew : R.color.red));
        holder.tvDateTime.setText(query.getQueryCreatedDateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the push, so the preference already holds this id when the detail
                // fragment is created.
                MyPreferences.setPref(mActivity, "QueryId", query.getQueryId());
                mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(query.getQueryId()), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvQueryTitle, tvQueryType, tvStatus, tvDateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQueryTitle = (AppCompatTextView) itemView.findViewById(R.id.tvQueryTitle);
            tvQueryType = (AppCompatTextView) itemView.findViewById(R.id.tvQueryType);
            tvStatus = (AppCompatTextView) itemView.findViewById(R.id.tvStatus);
            tvDateTime = (AppCompatTextView) itemView.findViewById(R.id.tvDateTime);
        }
    }
}
