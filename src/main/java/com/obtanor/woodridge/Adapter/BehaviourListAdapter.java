/*
 * Shows behaviour records in a RecyclerView, one card row per record, and opens a detail screen
 * for a record when its row is tapped. The adapter keeps the caller's list reference, not a copy,
 * and addData swaps that reference and redraws every row. onCreateViewHolder inflates the row, the
 * ViewHolder binds its views, and onBindViewHolder fills them and picks the colour from the
 * record's indicator title.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Behaviour.BehaviourDetailFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Behaviour_Table;

import java.util.ArrayList;
import java.util.List;

public class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {
    MainActivity mActivity;
    /**
     * Both branches of onCreateViewHolder inflate the same row layout, so this flag does not
     * change the rows.
     */
    public boolean isGrid = false;
    /**
     * The empty list is replaced by the constructor argument; a null argument makes getItemCount
     * throw a NullPointerException.
     */
    List<Behaviour_Table> list = new ArrayList<>();

    public BehaviourListAdapter(MainActivity activity, List<Behaviour_Table> list)
    {
        this.list=list;
        mActivity=activity;
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    /**
     * notifyDataSetChanged redraws every row, because no per-item change is reported.
     */
    public void addData(List<Behaviour_Table> list)
    {
        this.list=list;
        notifyDataSetChanged();
    }



    @Override
    public BehaviourListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View v ;
        if (isGrid){
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_behaviour_list, viewGroup,false);
        }else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_behaviour_list, viewGroup, false);
        }
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(BehaviourListAdapter.ViewHolder holder, final int position)
    {
        // Any exception while filling the row, such as a position outside the list, is printed and
        // swallowed. The recycled holder then keeps whatever it showed before for the fields not
        // yet set.
        try
        {
            holder.tv_date_value.setText(list.get(position).getBehaviourDate());
            holder.tv_behaviour_value.setText(list.get(position).getBehaviourTypeTitle());
            holder.tv_title_value.setText(list.get(position).getBehaviourTitle());
            holder.tv_remark_value.setText(list.get(position).getBehaviourRemark());


            // Only an indicator title matching "Positive" in any case gives green; any other
            // value, including an empty one, gives red. A null title also gives red.
            if ("Positive".equalsIgnoreCase(list.get(position).getBehaviourIndicatorTitle()))
            {
                holder.tv_behaviour_value.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
                holder.iv_indicator.setBackgroundColor(mActivity.getResources().getColor(R.color.color_greenNew));
            }
            else
            {
                holder.tv_behaviour_value.setTextColor(mActivity.getResources().getColor(R.color.red));
                holder.iv_indicator.setBackgroundColor(mActivity.getResources().getColor(R.color.red));
            }

            // The listener reads list.get(position) when tapped, not when bound. It therefore uses
            // whatever list the adapter holds at that moment.
            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Only the record's behaviour id is handed to the detail fragment.
                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourDetailFragment.newInstance(list.get(position).getBehaviourId()), 3);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_behaviour)
        LinearLayout ll_behaviour;

        @BindView(R.id.tv_date_value)
        TextView tv_date_value;
        @BindView(R.id.tv_behaviour_value)
        TextView tv_behaviour_value;
        @BindView(R.id.tv_title_value)
        TextView tv_title_value;
        @BindView(R.id.tv_remark_value)
        TextView tv_remark_value;
        @BindView(R.id.iv_indicator)
        ImageView iv_indicator;

        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
