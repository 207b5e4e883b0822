/*
 * Displays fee expense entries in a RecyclerView, one row per entry showing its type, amount and
 * date. The list given to the constructor or to addData is kept by reference, not copied, and
 * getItemCount reads its size on each call. Tapping an entry's type opens a dialog titled "Remark"
 * that shows that entry's remarks, with an Ok button that dismisses it.
 */
package com.obtanor.woodridge.Fragments.Fees;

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
    MainActivity mActivity;
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    public boolean isGrid = false;
    public static String id;

    public ExpenseDetailFragmentAdapter(MainActivity mActivity, ArrayList<FeeExpenseListResponse.FeeExpenseList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the given list and redraws every row. Passing the same list object after changing
     * it also refreshes the display.
     */
    public void addData(ArrayList<FeeExpenseListResponse.FeeExpenseList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ExpenseDetailFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_expense_detail_frgmnt, parent, false);
        return new ExpenseDetailFragmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExpenseDetailFragmentAdapter.ViewHolder holder, final int position) {

        holder.tvExpenseType.setText(list.get(position).FeeExpenseType);
        holder.tvExpenseAmount.setText(list.get(position).ExpenseAmount);
        holder.tvExpenseDate.setText(list.get(position).ExpenseDate);
        // A new listener is set on every bind, so a recycled row never keeps the handler of the
        // entry it showed before.
        holder.tvExpenseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity);
                // position was captured when the row was bound, so the dialog reads whatever entry
                // sits at that index in list at the time of the tap.
                builder1.setMessage(list.get(position).ExpenseRemarks).setTitle("Remark");
                builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();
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

        public ViewHolder(View view) {
            super(view);
            // Fills the three TextViews through
            // ExpenseDetailFragmentAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
