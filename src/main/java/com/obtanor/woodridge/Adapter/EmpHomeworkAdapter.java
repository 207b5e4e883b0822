/*
 * Lists employee classwork entries as rows showing subject, organisation title and class division,
 * with a badge that reads Create or Created. Tapping a row makes MainActivity push a
 * CreateHomeWork fragment built from seven ids and a date taken from that entry. The list field is
 * the caller's own list object, set by the constructor and replaced by addData. Every row reads it
 * by position both while binding and when tapped.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.homework.CreateHomeWork;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.EmpClassworkList;

import java.util.ArrayList;
import java.util.List;

public class EmpHomeworkAdapter extends RecyclerView.Adapter<EmpHomeworkAdapter.ViewHolder> {
    List<EmpClassworkList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    /**
     * Stores the caller's list by reference; nothing is copied.
     */
    public EmpHomeworkAdapter(MainActivity activity, List<EmpClassworkList> data) {
        list = data;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in data as the whole list, not added to the old one, and asks for every visible row to
     * be bound again.
     */
    public void addData(List<EmpClassworkList> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.row_homework_emp_new, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // No null guard here. A null subject, org title or division name throws on trim, and
            // the catch skips the remaining steps. Later texts, the click listener and the badge
            // then keep what the recycled row showed before.
            holder.hwSubject.setText(list.get(position).getSubjectName().trim());
            holder.tvOrgName.setText(list.get(position).getOrgTitle().trim());
            holder.tvDivName.setText(list.get(position).getClassDivisionName().trim());
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All seven arguments are read from list at tap time, so they belong to the
                    // entry currently at this index.
                    mActivity.pushFragmentDontIgnoreCurrent(CreateHomeWork.newInstance(list.get(position).getClassId(), list.get(position).getWorkStartDate(),list.get(position).getClassworkId(),list.get(position).getDivisionId(),list.get(position).getSubjectId(),list.get(position).getClassworkStatusId(),list.get(position).getHomeWorkStatusId()), 3);
                }
            });
            // Classwork id "0" shows Create with the primary-colour background and a right arrow.
            // Any other id, such as "15", shows Created on green with a tick. A null id throws
            // into the catch, leaving the recycled badge as it was.
            if (list.get(position).getClassworkId().equalsIgnoreCase("0")) {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_primary_color));
                holder.acivCreate.setImageResource(R.drawable.ic_arrow_pointing_to_right_white);
                holder.tvCreate.setText("Create");
            } else {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_green_color));
                holder.acivCreate.setImageResource(R.drawable.ic_done_white_24dp);
                holder.tvCreate.setText("Created");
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
     * Row holder that ButterKnife fills via EmpHomeworkAdapter$ViewHolder_ViewBinding when it is
     * constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hwSubject)
        AppCompatTextView hwSubject;
        @BindView(R.id.tvDivName)
        AppCompatTextView tvDivName;
        @BindView(R.id.tvOrgName)
        AppCompatTextView tvOrgName;
        @BindView(R.id.tvCreate)
        AppCompatTextView tvCreate;
        @BindView(R.id.acivCreate)
        AppCompatImageView acivCreate;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.llCreate)
        LinearLayout llCreate;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
