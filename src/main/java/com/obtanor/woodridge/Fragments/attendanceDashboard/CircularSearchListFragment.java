/*
 * Lists circulars that were fetched elsewhere and handed in through setArguments; it sends no
 * request itself. onCreateView chooses between the list and the empty state, reusing the class
 * work search layout. CircularSearchAdapter fills each row with the circular's name, start date,
 * creator and assignee.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.CircularSearchListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the circulars found by CircularSearchFragment, or a "no data" message when the list handed
 * in through setArguments is empty.
 */
public class CircularSearchListFragment extends BaseFragment {

    /**
     * Stays null unless setArguments is called before the view is built; null and empty both lead
     * to the no-data view.
     */
    private ArrayList<CircularSearchListResponse.CircularSearchList> circularSearchLists;

    public void setArguments(ArrayList<CircularSearchListResponse.CircularSearchList> circularSearchLists) {
        this.circularSearchLists = circularSearchLists;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with the class work search list, so the same recycler and no-data
        // ids are looked up.
        View view = inflater.inflate(R.layout.fragment_cwhw_search_data, container, false);
        RecyclerView rvCircular = (RecyclerView) view.findViewById(R.id.rv_circular);
        View no_data_found_staff = view.findViewById(R.id.no_data_found_staff);
        setTitle("Data List");
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        if (circularSearchLists != null && circularSearchLists.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            no_data_found_staff.setVisibility(View.GONE);
            rvCircular.setAdapter(new CircularSearchAdapter(circularSearchLists));
        } else {
            rvCircular.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is reapplied on each hidden-state change, hiding included.
        setTitle("Data List");
    }

    /**
     * Keeps the list reference it is given and shows one row per circular.
     */
    class CircularSearchAdapter extends RecyclerView.Adapter<CircularSearchAdapter.ViewHolder> {

        List<CircularSearchListResponse.CircularSearchList> list;

        public CircularSearchAdapter(List<CircularSearchListResponse.CircularSearchList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CircularSearchListResponse.CircularSearchList model = list.get(position);
            holder.txtCircularName.setText(model.CircularName);
            // Only the start date is reformatted; the name, creator and assignee are shown as
            // received.
            holder.txtStartDate.setText(methods.convertDateFormat4(model.StartDate));
            // Each label is wrapped in a font tag that Html.fromHtml turns into blue text,
            // followed by the value. A null name shows as the text null through concatenation.
            holder.txtCreatedBy.setText(Html.fromHtml("<font color=#0090ff>Created By : </font>" + model.CreatedUserName));
            holder.txtAssignee.setText(Html.fromHtml("<font color=#0090ff>Assignee : </font>" + model.AssigneeName));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Finds the four text views once when the row view is created, so binding only sets their
         * text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtCircularName, txtStartDate, txtCreatedBy, txtAssignee;

            public ViewHolder(View itemView) {
                super(itemView);
                txtCircularName = (TextView) itemView.findViewById(R.id.txtCircularName);
                txtStartDate = (TextView) itemView.findViewById(R.id.txtStartDate);
                txtCreatedBy = (TextView) itemView.findViewById(R.id.txtCreatedBy);
                txtAssignee = (TextView) itemView.findViewById(R.id.txtAssignee);
            }
        }
    }
}
