/*
 * Lists fee expenses as rows showing type, date and amount. Tapping the type text opens a dialog
 * that shows that expense's remarks. Rows are bound straight from the public fields of each
 * FeeExpenseList in the list field. That field points at the caller's list, set by the constructor
 * and replaced by addData.
 */
package com.obtanor.woodridge.Adapter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.FeeExpenseListResponse;

import java.util.ArrayList;

public class ExpenseDetailFragmentAdapter extends RecyclerView.Adapter<ExpenseDetailFragmentAdapter.ViewHolder> {
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    MainActivity mActivity;
    public static String id;
    public boolean isGrid = false;

    /**
     * Keeps the caller's list object itself; later edits to it show once the adapter is notified.
     */
    public ExpenseDetailFragmentAdapter(MainActivity activity, ArrayList<FeeExpenseListResponse.FeeExpenseList> data) {
        list = data;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list wholesale with data, not appending, then rebinds all visible rows.
     */
    public void addData(ArrayList<FeeExpenseListResponse.FeeExpenseList> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.row_expense_detail_frgmnt, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Nothing here is wrapped in a try, so any exception during binding propagates. A null
        // field still shows as empty text, since TextView.setText treats null that way.
        holder.tvExpenseType.setText(list.get(position).FeeExpenseType);
        holder.tvExpenseAmount.setText(list.get(position).ExpenseAmount);
        holder.tvExpenseDate.setText(list.get(position).ExpenseDate);

        // Only the type text opens the remark; the date and amount texts have no click handler set
        // here.
        holder.tvExpenseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

                // The remark is read from list when tapped, so it is that of the entry at this
                // index at tap time.
                builder.setMessage(list.get(position).ExpenseRemarks)
                        .setTitle("Remark");

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Ok only closes the dialog; no data changes.
                        dialog.dismiss();
                    }
                });

                // Show the remark in a dialog
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_expense_type)
        TextView tvExpenseType;
        @BindView(R.id.tv_expense_date)
        TextView tvExpenseDate;
        @BindView(R.id.tv_expense_amount)
        TextView tvExpenseAmount;
        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
