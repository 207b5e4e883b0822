/*
 * Lists event titles for one date and opens an event's detail screen when its title is tapped.
 * MonthlyViewAdapter builds one instance per date row over that row's events. Each bind sets the
 * title text and a click listener that stores the event schedule id in preferences and then pushes
 * MyEventDetailFragment for that id onto the activity.
 */
package com.obtanor.woodridge.Fragments.Calendar;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.MyEvents.MyEventDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.MyEventList;

import java.util.ArrayList;
import java.util.List;

public class MonthlyEventViewAdapter extends RecyclerView.Adapter<MonthlyEventViewAdapter.ViewHolder> {

    MainActivity mActivity;
    List<MyEventList> list = new ArrayList<>();
    public boolean isGrid = false;

    public MonthlyEventViewAdapter(MainActivity mActivity, List<MyEventList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_month_detail, parent,false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            holder.tvEventTitle.setText(list.get(position).getTitle());

            // A new listener is set on every bind, replacing the one a recycled holder carried. It
            // reads the list at click time, using the position captured when the row was bound.
            holder.tvEventTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is saved before the fragment is pushed, so the preference holds the
                    // same id that is passed to the new fragment.
                    MyPreferences.setPref(mActivity, "EventScheduleId", list.get(position).getEventScheduleId());
                    mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId()), 3);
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

        @BindView(R.id.tv_event_title)
        TextView tvEventTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
