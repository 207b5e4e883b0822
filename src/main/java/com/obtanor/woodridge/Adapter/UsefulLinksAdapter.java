/*
 * Binds UsefulLinks items into row_title_detail, showing the stored path as the second line
 * exactly as it will be opened. A tap hands the path to the system as an ACTION_VIEW intent, so
 * whatever app handles that address opens it. addData replaces the list and redraws every row.
 */
package com.obtanor.woodridge.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.UsefulLinks;

import java.util.List;

/**
 * The school's useful links: title and address; a tap opens the address in a browser.
 */
public class UsefulLinksAdapter extends RecyclerView.Adapter<UsefulLinksAdapter.ViewHolder> {
    List<UsefulLinks> list;
    MainActivity mActivity;

    public UsefulLinksAdapter(MainActivity mActivity, List<UsefulLinks> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Takes the given list itself and redraws all rows.
     */
    public void addData(List<UsefulLinks> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_title_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UsefulLinks link = list.get(position);
        holder.actvTitle.setText(link.getTitle());
        holder.actvDetail.setText(link.getPath());
        // The listener captures this bind's link, so a recycled row opens the link bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.parse does not check the address. When no installed app can handle it,
                // startActivity throws ActivityNotFoundException, which is caught so the tap does
                // nothing.
                try {
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getPath())));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvTitle, actvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            actvTitle = (AppCompatTextView) itemView.findViewById(R.id.actvTitle);
            actvDetail = (AppCompatTextView) itemView.findViewById(R.id.actvDetail);
        }
    }
}
