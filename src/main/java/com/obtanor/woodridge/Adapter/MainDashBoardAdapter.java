/*
 * Binds dashboard tiles and routes each tap to a screen. Each bind sets the tile's image from the
 * model's drawable resource and attaches a click listener. At tap time, the listener reads the
 * model's item id and pushes the matching fragment through MainActivity, keeping the current
 * screen underneath. An id with no matching case does nothing.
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

import com.obtanor.woodridge.Fragments.AssignmentSearchFragment;
import com.obtanor.woodridge.Fragments.CWHWSearchFragment;
import com.obtanor.woodridge.Fragments.CircularSearchFragment;
import com.obtanor.woodridge.Fragments.DataSearchFragment;
import com.obtanor.woodridge.Fragments.EmployeeSearchFragment;
import com.obtanor.woodridge.Fragments.LessonPlanSearchFragment;
import com.obtanor.woodridge.Fragments.StudentSearchFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.AssesmentDashboard;
import com.obtanor.woodridge.Fragments.attendanceDashboard.EISMainDashboard;
import com.obtanor.woodridge.Fragments.attendanceDashboard.EISSummaryDashboard;
import com.obtanor.woodridge.Fragments.attendanceDashboard.PendingFeesMIS;
import com.obtanor.woodridge.Fragments.misdashboard.MISMainDashboard;
import com.obtanor.woodridge.Fragments.webMISDashboard.WebMISDashboardFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.MarketingDashboardModel;

import java.util.List;

/**
 * Dashboard tiles, of the main dashboard and of Data Search. Each tile shows a drawable and, when
 * tapped, opens the screen mapped from its item id.
 */
public class MainDashBoardAdapter extends RecyclerView.Adapter<MainDashBoardAdapter.ViewHolder> {
    /* Defining Variable*/
    List<MarketingDashboardModel> list;
    MainActivity mActivity;
    public boolean isGrid = false;
    Login_Response_Table userBean;

    /* Constructor*/
    public MainDashBoardAdapter(MainActivity mActivity, Login_Response_Table userBean, List<MarketingDashboardModel> list) {
        this.list = list;
        this.mActivity = mActivity;
        this.userBean = userBean;
    }

    /**
     * Returns default type 0 for every position, so every tile uses the row_marketing layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marketing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Logs each tile's drawable resource id at error level on every bind.
            Log.e("TAG-", "" + list.get(position).getDrawable_img());

            // getDrawable_img is used as a drawable resource id. An id that does not resolve
            // throws, and the catch below only logs it.
            holder.sdv_image.setImageResource(list.get(position).getDrawable_img());
            // The listener goes on the tile's outer frame, so a tap anywhere on the tile counts.
            holder.rl_main.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
                // A switch on a String uses equals, so an id must match its case text exactly. A
                // null item id throws NullPointerException here, at tap time, outside the try
                // around the bind. Example: a tile with id "30409" opens StudentSearchFragment,
                // while an unlisted id such as "30411" matches no case and the tap is ignored.
                switch (list.get(position).getItem_id()) {
                    case "30500":
                        // Each case creates a new fragment, so repeated taps push new instances
                        // rather than reusing one.
                        mActivity.pushFragmentDontIgnoreCurrent(new EISMainDashboard(), 3);
                        break;
                    case "30537":
                        mActivity.pushFragmentDontIgnoreCurrent(new EISSummaryDashboard(), 3);
                        break;
                    case "30600":
                        mActivity.pushFragmentDontIgnoreCurrent(new MISMainDashboard(), 3);
                        break;
                    case "30604":
                        mActivity.pushFragmentDontIgnoreCurrent(new WebMISDashboardFragment(), 3);

                        break;

                    case "30766":
                        mActivity.pushFragmentDontIgnoreCurrent(new PendingFeesMIS(), 3);
                        break;

                    case "30662":
                        mActivity.pushFragmentDontIgnoreCurrent(new DataSearchFragment(), 3);
                        break;

                    // Ids 30457 and 30647 both open AssesmentDashboard; only 30457 also logs the
                    // tapped position.
                    case "30457":
                        Log.e("#####",""+position);
                        mActivity.pushFragmentDontIgnoreCurrent(new AssesmentDashboard(), 3);
                        break;
                    case "30647":
                        mActivity.pushFragmentDontIgnoreCurrent(new AssesmentDashboard(), 3);
                        break;

                    case "30409":
                        mActivity.pushFragmentDontIgnoreCurrent(new StudentSearchFragment(), 3);
                        break;
                    case "30410":
                        mActivity.pushFragmentDontIgnoreCurrent(new EmployeeSearchFragment(), 3);
                        break;

                    // The Data Search tiles (DataSearchFragment).
                    case "20561":
                        mActivity.pushFragmentDontIgnoreCurrent(new CWHWSearchFragment(), 3);
                        break;
                    case "20555":
                        mActivity.pushFragmentDontIgnoreCurrent(new LessonPlanSearchFragment(), 3);
                        break;
                    case "20094":
                        mActivity.pushFragmentDontIgnoreCurrent(new AssignmentSearchFragment(), 3);
                        break;
                    case "20086":
                        mActivity.pushFragmentDontIgnoreCurrent(new CircularSearchFragment(), 3);
                        break;

                }
            }
            });
        } catch (Exception e) {
            // Bind failures are only logged. If setImageResource throws, the listener is never
            // set, so a recycled tile keeps its old image and its previous listener.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked; a null list from the constructor makes this throw.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_image)
        ImageView sdv_image;

        @BindView(R.id.rl_main)
        FrameLayout rl_main;

        public ViewHolder(View itemView) {
            super(itemView);
            // After this call, sdv_image and rl_main are both non-null; otherwise the constructor
            // has thrown.
            ButterKnife.bind(this, itemView);
        }
    }


}
