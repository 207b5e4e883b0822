/*
 * Shows a list of assignments, one row per AssignmentList_Table item, with its title, subject,
 * start date and end date, plus a pin when the item reports attachments. Tapping a row saves the
 * assignment id under the "AssignmentId" preference. It then pushes AssignmentDetailFragment for
 * that id through the activity given to the constructor. addData swaps in a new list and redraws
 * every row.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Assignment.AssignmentDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.AssignmentList_Table;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
    List<AssignmentList_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public AssignmentAdapter(MainActivity mActivity, List<AssignmentList_Table> list) {
        this.list = list;
        this.mActivity = mActivity;

    }

    /**
     * Returns the base class's default type, so all rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Stores the given list itself in place of the previous one. notifyDataSetChanged then rebinds
     * every visible row against it.
     */
    public void addData(List<AssignmentList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignments, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ViewHolder Vholder = holder;
        // Any failure here stops filling the row at that point. Null text fields are shown as
        // empty text.
        try {

            Vholder.asgTitle.setText(trimOrEmpty(list.get(position).getTitle()));
            Vholder.asgSubject.setText(trimOrEmpty(list.get(position).getSubjectName()));
            Vholder.tvStartDate.setText(trimOrEmpty(list.get(position).getStartDate()));
            Vholder.tvEndDate.setText(trimOrEmpty(list.get(position).getEndDate()));

            Vholder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preference is written before the fragment is created. The id is read
                    // from the list at click time, for the position bound here.
                    MyPreferences.setPref(mActivity, "AssignmentId", list.get(position).getAssignmentId());
                    AssignmentDetailFragment postCommentFragment = AssignmentDetailFragment.newInstance(list.get(position).getAssignmentId());
                    mActivity.pushFragmentDontIgnoreCurrent(postCommentFragment, 3);
                }
            });

            // Null or "0" (after trimming) keep i at 0 and hide the pin, while "2" parses to 2 and
            // shows it. Text that is not a whole number throws and lands in the catch, leaving the
            // pin as the recycled row last had it.
            int i = 0;
            if (list.get(position).getAttachmentCount() != null && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0"))
                i = Integer.parseInt(list.get(position).getAttachmentCount());

            if (i > 0)
                Vholder.rlPin.setVisibility(View.VISIBLE);
            else Vholder.rlPin.setVisibility(View.GONE);

        } catch (Exception E) {
            E.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Null becomes "", so a missing field clears the text view instead of keeping a recycled row's
     * old value.
     */
    private static String trimOrEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asgTitle)
        TextView asgTitle;
        @BindView(R.id.asgSubject)
        TextView asgSubject;

        @BindView(R.id.tvStartDate)
        TextView tvStartDate;
        @BindView(R.id.tvEndDate)
        TextView tvEndDate;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
