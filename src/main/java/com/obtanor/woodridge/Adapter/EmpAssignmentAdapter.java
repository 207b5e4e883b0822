/*
 * Shows employee assignments as RecyclerView rows, one row_homework_emp card per list entry, and
 * opens an assignment screen when a card is tapped. Navigation goes through MainActivity: each
 * card's click handler has it push a CreateAssignment fragment built from that entry's id and
 * assigned date. Rows are bound from the list field, which the constructor and addData point at
 * the caller's own list object. Changes the caller later makes to that list appear only after a
 * notify call.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Assignment.CreateAssignment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.EmployeeAssignmentList;

import java.util.ArrayList;
import java.util.List;

public class EmpAssignmentAdapter extends RecyclerView.Adapter<EmpAssignmentAdapter.ViewHolder> {
    List<EmployeeAssignmentList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    /**
     * Keeps the given list by reference; a null list makes getItemCount throw.
     */
    public EmpAssignmentAdapter(MainActivity activity, List<EmployeeAssignmentList> data) {
        list = data;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list with data rather than appending to it, then has every visible row
     * bound again.
     */
    public void addData(List<EmployeeAssignmentList> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.row_homework_emp, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Null text fields are shown as empty text. Any other failure is caught here, so the rest
        // of that row is left showing whatever a recycled holder last displayed.
        try {
            holder.hwSubject.setText(trimOrEmpty(list.get(position).getSubjectTitle()));
            holder.tvOrgName.setText(trimOrEmpty(list.get(position).getTitle()));
            holder.tvDivName.setText(Html.fromHtml("<font color=#0090ff>Due Date : </font>  " + trimOrEmpty(list.get(position).getDueDate())));
            // The listener reads list at the bound position when tapped, so it opens whatever
            // entry sits at that index in the current list.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance(list.get(position).getAssignmentId(), list.get(position).getAssignedDate()), 3);
                }
            });
            // A null attachment count throws here, and the catch below leaves the pin as the
            // recycled row last had it. For "" or "0" the pin row is hidden. For "3" it is shown
            // and tvCreate is hidden. tvCreate's visibility is set only on that branch.
            if (!list.get(position).getAttachmentCount().equalsIgnoreCase("") && !(list.get(position).getAttachmentCount().equalsIgnoreCase("0"))) {
                holder.rlPin.setVisibility(View.VISIBLE);
                holder.tvCreate.setVisibility(View.GONE);
                holder.iv_pin.setImageResource(R.drawable.attach);
            } else {
                holder.rlPin.setVisibility(View.GONE);
                holder.iv_pin.setImageResource(R.drawable.attach);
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
     * Example: "  Math " becomes "Math", and null becomes "".
     */
    private static String trimOrEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * Row holder whose annotated fields ButterKnife fills through
     * EmpAssignmentAdapter$ViewHolder_ViewBinding while the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hwSubject)
        TextView hwSubject;
        @BindView(R.id.tvDivName)
        TextView tvDivName;
        @BindView(R.id.tvOrgName)
        TextView tvOrgName;
        @BindView(R.id.tvCreate)
        TextView tvCreate;
        @BindView(R.id.iv_pin)
        ImageView iv_pin;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
