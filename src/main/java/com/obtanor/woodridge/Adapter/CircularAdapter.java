/*
 * Shows the logged-in user's circulars as cards in a RecyclerView and opens a circular's detail
 * screen when its card is tapped. The list comes either from the constructor, from addData, or
 * from loadDataFromDb, which queries the local database and passes the result to addData.
 * onBindViewHolder styles each card from its row. Unread cards get a grey background, the top
 * strip takes the row's highlight colour if it is valid hex, and the pin shows only when the
 * attachment count is non-zero. A tap re-reads the row from the database. It marks the row read if
 * needed, saves and refreshes it, stores the circular id in preferences, then pushes the detail
 * fragment through the hosting MainActivity.
 */
package com.obtanor.woodridge.Adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Circular.CircularDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.HexValidator;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.CircularAttachments_Table_Table;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularData_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder>{
    /**
     * Replaced by reference in addData and by the constructor, so the adapter shows whatever list
     * object it was last given. Changes the caller makes to that object appear after the next
     * notify.
     */
    List<CircularData_Table> list = new ArrayList();
    public boolean isGrid = false;
    MainActivity mActivity;

    /**
     * Defers to the base class, so every row shares one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tvRemarks)
        AppCompatTextView tvRemarks;
        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;
        @BindView(R.id.rlTopColor)
        RelativeLayout rlTopColor;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.cardView)
        CardView cardView;

        @SuppressLint("RestrictedApi")
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public CircularAdapter(MainActivity context, List<CircularData_Table> list) {
        this.list = list;
        mActivity = context;
    }

    /**
     * Query results are ordered by CircularId with ascending set to false, so the highest id comes
     * first. addData then replaces the list and redraws.
     */
    void loadDataFromDb() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        list = new Select()
                .from(CircularData_Table.class)
                .where(CircularData_Table_Table.UserId.eq(loginUser.getUserId()))
                .orderBy(CircularData_Table_Table.CircularId, false)
                .queryList();
        addData(list);
    }

    public void addData(List<CircularData_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CircularAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular, parent, false);
        ViewHolder holder = new ViewHolder(vi);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // A read value of 1 gives a white card. Any other value, including 0, gives the fixed
            // grey, which marks the circular as unread.
            holder.cardView.setCardBackgroundColor(
                    (list.get(position).getRead() == 1) ?  Color.WHITE :  Color.parseColor("#E0E0E0"));

            holder.tvTitle.setText(list.get(position).getTitle().trim());
            // The remarks line shows the creator's name, not the circular's remarks.
            holder.tvRemarks.setText(list.get(position).getCreatedUserName().trim());

            // Colour handling has its own try so that a bad colour value only clears the strip and
            // leaves the rest of the card bound.
            try {
                String highlightColor = list.get(position).getHighlightColor();
                if (highlightColor != null) {
                    if (highlightColor.trim().length() > 0) {

                        String colorVal = highlightColor.trim();
                        // Values are stored with or without the leading hash. For example,
                        // "FF5722" becomes "#FF5722" before validation, and "#FF5722" is kept as
                        // it is.
                        if (!colorVal.startsWith("#"))
                            colorVal = "#" + colorVal;

                        HexValidator mHexValidator = new HexValidator();
                        boolean isHex = mHexValidator.validate(colorVal);

                        // Only a value the validator accepts reaches Color.parseColor. A blank,
                        // missing or rejected value gives a transparent strip, and so does an
                        // exception.
                        if (isHex) {
                            holder.rlTopColor.setBackgroundColor(Color.parseColor(colorVal));
                        } else
                            holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
                    } else
                        holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
                } else
                    holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception ex) {
                ex.printStackTrace();
                holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
            }

            // A new listener is set on every bind because holders are recycled. The listener
            // captures this bind's position and holder, which is why both are final.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.llMain.setBackgroundColor(Color.WHITE);

                    // Re-reading the row from the database uses its current read flag rather than
                    // the one cached in the list.
                    CircularData_Table mCircular = new Select()
                            .from(CircularData_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(list.get(position).getCircularId()))
                            .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();

                    if(mCircular != null) {
                        // Only the first tap on an unread circular writes to the database and
                        // redraws the list. Later taps go straight to the detail screen.
                        if(mCircular.getRead() == 0) {
                            mCircular.setRead(1);
                            mCircular.save();

                            // Swapping in the freshly saved object keeps the list in step with the
                            // database, so the redraw shows the card as read.
                            list.set(position, mCircular);
                            notifyDataSetChanged();
                        }

                        // Opening the detail fragment needs a row to be found. If the query
                        // returns null, the tap does nothing beyond turning the row white.
                        MyPreferences.setPref(mActivity,"CircularId", list.get(position).getCircularId());
                        mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(list.get(position).getCircularId()), 3);
                    }
                }
            });



            holder.tvDateTime.setText(list.get(position).getStartDate());

            // A null count or one that trims to "0" counts as zero. Anything else is parsed, so
            // "3" gives 3 and shows the pin.
            int count = (list.get(position).getAttachmentCount() != null &&
                    !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) ?
                    Integer.parseInt(list.get(position).getAttachmentCount()) :
                    0;

            if (count > 0) {
                holder.rlPin.setVisibility(View.VISIBLE);
            } else {
                holder.rlPin.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any failure while binding is only logged, so that one bad row does not crash the
            // list.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the current list reference, which addData may have replaced.
        return list.size();
    }
}
