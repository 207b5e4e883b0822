/*
 * Binds QueryListResponse_Table items into row_query_list, the same row layout the query queue
 * uses. The status text is coloured on each bind, and a tap pushes QueryDetailFragment with the
 * query's id. No id is written to preferences first, unlike the queue adapter. The list is fixed
 * for the adapter's life, as there is no method to replace it.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.Fragments.Query.QueryDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.QueryListResponse_Table;

import java.util.List;

/**
 * The user's queries: title, category, status (green when open, red otherwise) and date; a tap
 * opens the query's thread.
 */
public class QueryListAdapter extends RecyclerView.Adapter<QueryListAdapter.ViewHolder> {
    List<QueryListResponse_Table> list;
    MainActivity mActivity;

    public QueryListAdapter(MainActivity mActivity, List<QueryListResponse_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_query_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QueryListResponse_Table query = list.get(position);
        holder.tvQueryTitle.setText(query.getTitle());
        // The category shown is the text getQueryCategoryMaster returns.
        holder.tvQueryType.setText(query.getQueryCategoryMaster());
        holder.tvStatus.setText(query.getStatusMaster());
        // Green only when the status equals "Open" ignoring case. "OPEN" gives green and "Closed"
        // gives red; a null status also gives red, since equalsIgnoreCase(null) is false. The
        // colour is set both ways on every bind because rows are recycled.
        holder.tvStatus.setTextColor(mActivity.getResources().getColor("Open".equalsIgnoreCase(query.getStatusMaster()) ? R.color.color_greenNew : R.color.red));
        holder.tvDateTime.setText(query.getCreatedDateTime());
        // The listener captures this bind's query, so a recycled row opens the query bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(query.getQueryId()), 3);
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
