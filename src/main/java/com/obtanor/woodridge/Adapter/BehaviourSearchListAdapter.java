/*
 * Lists behaviour search results in a RecyclerView with the same row layout as the plain behaviour
 * list, hides the indicator strip, and opens an edit screen when a row is tapped.
 * getDeleteBehaviour adds a delete path that posts the id to the web API. On a success status it
 * removes the matching row from the local DBFlow table, reloads the logged-in user's rows and
 * feeds them back through addData. The shown list and that table are kept in step only by this
 * reload. Progress and snackbar calls go through the hosting activity's methods object.
 */
package com.obtanor.woodridge.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Behaviour.BehaviourViewFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BehaviourSearchList_Table;
import com.obtanor.woodridge.response.BehaviourSearchList_Table_Table;
import com.obtanor.woodridge.response.DeleteAlbumResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourSearchListAdapter extends RecyclerView.Adapter<BehaviourSearchListAdapter.ViewHolder> {
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * The constructor replaces this with the caller's list reference; addData swaps it the same
     * way.
     */
    List<BehaviourSearchList_Table> list = new ArrayList<>();

    String OrgGroupId = "";

    public BehaviourSearchListAdapter(MainActivity activity, List<BehaviourSearchList_Table> list)
    {
        this.list=list;
        mActivity=activity;
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    public void addData(List<BehaviourSearchList_Table> list)
    {
        this.list=list;
        notifyDataSetChanged();
    }



    @Override
    public BehaviourSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View v ;
        // Both branches inflate row_behaviour_list, so isGrid does not change the row.
        if (isGrid){
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_behaviour_list, viewGroup,false);
        }else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_behaviour_list, viewGroup, false);
        }
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(BehaviourSearchListAdapter.ViewHolder holder, final int position)
    {
        try
        {
            // GONE hides the colour strip and also frees its layout space. Search rows carry no
            // indicator colour.
            holder.iv_indicator.setVisibility(View.GONE);
            holder.tv_date_value.setText(list.get(position).getBehaviourDate());
            holder.tv_behaviour_value.setText(list.get(position).getBehaviourTypeTitle());
            holder.tv_title_value.setText(list.get(position).getBehaviourTitle());
            holder.tv_remark_value.setText(list.get(position).getBehaviourRemark());

            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // String.valueOf on the record passes its toString() result as the fragment's
                    // second argument, with "Edit Behaviour" as the first.
                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance("Edit Behaviour", String.valueOf(list.get(position))), 3);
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


        @BindView(R.id.tv_id_no_value)
        TextView tv_id_no_value;

        @BindView(R.id.tv_student_name_value)
        TextView tv_student_name_value;

        @BindView(R.id.tv_class_value)
        TextView tv_class_value;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }


    }


    /**
     * Deletes one behaviour on the server, then locally. The local delete keys on the record at
     * position, not on the behaviourId argument, so both must refer to the same record. The
     * position is read only inside the callback, after the network round trip, against the list
     * held at that time.
     */
    void getDeleteBehaviour(String behaviourId, String orgGroupId , final int position)
    {
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            // This progress indicator is hidden again in both the success and the failure
            // callback.
            mActivity.methods.isProgressShow(mActivity);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("BehaviourId", behaviourId);
            jsonObject.addProperty("OrgGroupId", orgGroupId);

            WebApiClient.getInstance(mActivity).getWebApi().deleteBehaviour(jsonObject, new Callback<DeleteAlbumResponse>() {
                @Override
                public void success(DeleteAlbumResponse response, Response response2)
                {
                    Common_Methods.getLoginUser(mActivity);
                    // Only a status id equal to "1" counts as success. Any other value skips the
                    // local delete and reload, but the server's status text is still shown below.
                    if(response.getStatusId().equals("1"))
                    {
                        // Matching on both login user id and behaviour id removes only that user's
                        // stored copy of the record.
                        new Delete()
                                .from(BehaviourSearchList_Table.class)
                                .where(BehaviourSearchList_Table_Table.LoginUserId.eq(list.get(position).getLoginUserId()))
                                .and(BehaviourSearchList_Table_Table.BehaviourId.eq(list.get(position).getBehaviourId()))
                                .query();

                        // The list is rebuilt from the table rather than by removing one item, so
                        // it shows every stored row for the logged-in user. getLoginUser must
                        // return a user here, or getUserId throws.
                        Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                        List<BehaviourSearchList_Table> searchList = new Select()
                                .from(BehaviourSearchList_Table.class)
                                .where(BehaviourSearchList_Table_Table.LoginUserId.eq(loginResponseTable.getUserId()))
                                .queryList();


                        // addData replaces the adapter's list with the freshly queried one and
                        // redraws all rows.
                        addData(searchList);
                    }

                    // The status text is shown whether or not the delete succeeded.
                    mActivity.methods.showSnackbar(mActivity.rl_main, response.getStatusText());

                    mActivity.methods.isProgressHide();

                }

                @Override
                public void failure(RetrofitError error)
                {
                    // Progress is hidden before the RetrofitError is passed to the activity's
                    // errorType for handling.
                    mActivity.methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }
        else
        {
            // On this path no request is sent and the progress was never shown; hiding it just
            // leaves the screen consistent before the snackbar.
            mActivity.methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

}
