/*
 * Shows homework entries as cards in a RecyclerView. Each row shows the subject, the teacher, an
 * optional due date and a pin when attachments exist, and its background is white or greyed by the
 * read flag. The adapter keeps the list reference its caller passes in, and addData swaps in a new
 * list and redraws every row. Tapping a card reloads that entry from the local database for the
 * logged-in user, marks it read and saves it if it was unread, stores its classwork id in
 * preferences, then pushes the detail fragment for it.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.Homework_Final_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * Both the constructor and addData assign the caller's list directly, with no copy, so later
     * changes the caller makes show up here after the next notify.
     */
    List<Homework_Final_Table> list = new ArrayList<>();
    MainActivity mActivity;


    public HomeworkAdapter(MainActivity mActivity1, List<Homework_Final_Table> notifications) {
        list = notifications;
        mActivity = mActivity1;
    }


    /**
     * Returns the base adapter's type, so onCreateViewHolder ignores viewType and every row uses
     * the row_homework layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Replaces the held list and redraws all rows; no per-item change is worked out.
     */
    public void addData(List<Homework_Final_Table> notifications) {
        list = notifications;
        notifyDataSetChanged();
    }

    @Override
    public HomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception here, such as a non-numeric attachment count, is only
        // printed, and the row keeps whatever the recycled holder showed before.
        try {
            holder.hwSubject.setText(list.get(position).getSubjectName() == null ? "" : list.get(position).getSubjectName().trim());
            holder.tvTeacherName.setText(list.get(position).getTeacherName() == null ? "" : list.get(position).getTeacherName().trim());
            // The due date row shows only for a non-blank end date; a value of only spaces trims
            // to empty and hides the row.
            if (list.get(position).getWorkEndDate() != null && !list.get(position).getWorkEndDate().trim().equalsIgnoreCase("")) {
                holder.llDateTime.setVisibility(View.VISIBLE);
                holder.tvDateTime.setText("Due Date: " + list.get(position).getWorkEndDate().trim());
            } else {
                holder.llDateTime.setVisibility(View.GONE);
            }
            // A read flag of 1 gives white; any other value, including 0, gives the greyed_out
            // color.
            if (list.get(position).getRead() == 1) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.greyed_out));
            }
            // Each bind sets a new listener, replacing the one left from the row this recycled
            // holder showed before.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloads the row by classwork id and current user id, so the read flag is
                    // saved on the database copy and not on the in-memory item.
                    Homework_Final_Table o = new Select().from(Homework_Final_Table.class).where(Homework_Final_Table_Table.ClassworkId.eq(list.get(position).getClassworkId())).and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    if (o.getRead() == 0) {
                        o.setRead(1);
                        o.save();
                        // Putting the fresh object into the list and notifying redraws the card in
                        // the white read color.
                        list.set(position, o);
                        notifyDataSetChanged();
                    }

                    // The id is written to preferences under "ClassworkId" before the detail
                    // fragment is pushed with the same id.
                    MyPreferences.setPref(mActivity, "ClassworkId", list.get(position).getClassworkId());
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(list.get(position).getClassworkId()), 3);

                }
            });
            Integer aCount = 0;
            // The count is parsed only for a non-blank value other than "0". For example "3" gives
            // aCount 3 and shows the pin, while null, blank or "0" keeps it at 0 and hides the
            // pin.
            if (list.get(position).getAttachmentCount() != null && list.get(position).getAttachmentCount().trim().length() > 0 && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                aCount = Integer.parseInt(list.get(position).getAttachmentCount());
            }

            if (aCount > 0) {
                holder.rlPin.setVisibility(View.VISIBLE);
            } else {
                holder.rlPin.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. ButterKnife fills the annotated fields in the constructor, so they
     * are unset until that bind call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hwSubject)
        TextView hwSubject;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;
        @BindView(R.id.llDateTime)
        LinearLayout llDateTime;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


}
