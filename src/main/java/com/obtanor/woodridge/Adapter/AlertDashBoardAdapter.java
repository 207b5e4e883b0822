/*
 * Shows dashboard tiles, each an image taken from a drawable resource id in its model, and opens
 * an alert screen when one is tapped. onCreateViewHolder inflates the tile layout, and
 * onBindViewHolder sets the image and a click handler. The handler picks the fragment to push from
 * the item's string id. The list is held by reference as passed in.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Alert.AlertFragment;
import com.obtanor.woodridge.Fragments.Alert.TransportAlertMainFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.AlertDashboardModel;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.List;

public class AlertDashBoardAdapter extends RecyclerView.Adapter<AlertDashBoardAdapter.ViewHolder> {
    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * Must be non-null, since getItemCount calls size() on it.
     */
    List<AlertDashboardModel> list;
    Login_Response_Table userBean;

    public AlertDashBoardAdapter(MainActivity mActivity, Login_Response_Table userBean, List<AlertDashboardModel> list) {
        this.list = list;
        this.mActivity = mActivity;
        this.userBean = userBean;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_marketing, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only bind-time work is inside this try; the click handler runs later, outside it.
        try {

            // The empty-string prefix turns the int resource id into a String for the log message.
            Log.e("TAG-", "" + list.get(position).getDrawable_img());

            // The model's value is used directly as a resource id.
            holder.sdv_image.setImageResource(list.get(position).getDrawable_img());


            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Ids match as exact strings: "30103" opens AlertFragment, "30713" opens
                    // TransportAlertMainFragment, and any other id does nothing. A null id throws
                    // here at tap time, where the try above does not reach.
                    switch (list.get(position).getItem_id()) {

                        case "30103":
                            mActivity.pushFragmentDontIgnoreCurrent(new
                                            AlertFragment(),
                                    3);
                            break;

                        case "30713":
                            mActivity.pushFragmentDontIgnoreCurrent(new
                                            TransportAlertMainFragment(),
                                    3);
                            break;
                    }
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
        @BindView(R.id.sdv_image)
        ImageView sdv_image;

        @BindView(R.id.rl_main)
        FrameLayout rl_main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
