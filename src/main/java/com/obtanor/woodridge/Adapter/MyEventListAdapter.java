/*
 * Shows events as RecyclerView rows, each with a title, from and to dates and a holiday label, and
 * opens an event's detail screen on tap. The activity and the starting list come in through the
 * constructor, and addData later swaps the whole list. onCreateViewHolder inflates a row, and the
 * holder binds its views through ButterKnife. onBindViewHolder then fills those views from the
 * list item at that position and attaches the tap handler.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class MyEventListAdapter extends RecyclerView.Adapter<MyEventListAdapter.ViewHolder>{
    public boolean isGrid = false;
    /**
     * The reference passed in is kept rather than copied, so edits the caller makes to it reach
     * the screen only after a notify call.
     */
    List<MyEventList> list = new ArrayList<>();
    MainActivity mActivity;

    public MyEventListAdapter(MainActivity mActivity, List<MyEventList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the one layout inflated below.
        return super.getItemViewType(position);
    }

    public void addData(List<MyEventList> list) {
        // Replaces the list instead of appending to it. A full redraw is used because no finer
        // change is known.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyEventListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies layout params from the XML.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_events, parent, false);
        return new MyEventListAdapter.ViewHolder(rowView);

    }

    @Override
    public void onBindViewHolder(MyEventListAdapter.ViewHolder holder, final int position) {
        try {
            // A missing title shows as empty text. Any other failure here lands in the catch
            // below, leaving the row with whatever a recycled holder last showed.
            holder.tvTitle.setText(list.get(position).getTitle() == null ? "" : list.get(position).getTitle().trim());
            // Only the label sits inside the font tag, so the date keeps the row's default text
            // colour.
            holder.tvFromDateTime.setText(Html.fromHtml("<font color=#0090ff>" + "From: " + "</font>" + list.get(position).getFromDate()));
            holder.tvToDateTime.setText(Html.fromHtml("<font color=#0090ff>" + "To: " + "</font>" + list.get(position).getToDate()));

            // Only the literal "true", in any case, shows the holiday label. Every other value,
            // null included, hides it.
            if ("true".equalsIgnoreCase(list.get(position).getIsHoliday())){
                holder.actvIsHoliday.setVisibility(View.VISIBLE);
            }
            else{
                holder.actvIsHoliday.setVisibility(View.GONE);
            }

            // The listener captures this bind's position and reads the item at that index when
            // tapped. It saves the item's schedule id in preferences under EventScheduleId, then
            // pushes the detail fragment for the same id, passing 3 through as given.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MyPreferences.setPref(mActivity, "EventScheduleId", list.get(position).getEventScheduleId());
                    mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId()) , 3);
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
     * Fields are package-visible so the generated binding class can assign them inside
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;
        @BindView(R.id.tvToDateTime)
        TextView tvToDateTime;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.actvIsHoliday)
        AppCompatTextView actvIsHoliday;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
