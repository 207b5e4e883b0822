/*
 * Shows birthday entries in a RecyclerView, each row with a name, a class or department line, and
 * a photo decoded from the entry's photo string. addData swaps in a new list and redraws
 * everything. onCreateViewHolder inflates my_class_item, and onBindViewHolder fills the row,
 * falling back to a default avatar resource when there is no usable photo.
 */
package com.obtanor.woodridge.Adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.BirthdayResponse;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListAdapter extends RecyclerView.Adapter<BirthdayListAdapter.ViewHolder> {
    MainActivity mActivity;
    List<BirthdayResponse> list = new ArrayList<>();
    /**
     * Built in the constructor as a res: scheme Uri whose path is the drawable's resource id, the
     * form in which a SimpleDraweeView loads a local resource. onBindViewHolder shadows it with an
     * identical local Uri.
     */
    Uri uri = null;

    public BirthdayListAdapter(MainActivity activity, List<BirthdayResponse> list)
    {
        this.list=list;
        mActivity=activity;
        uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.icon_user_default))
                .build();
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    public void addData(List<BirthdayResponse> list)
    {
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public BirthdayListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_class_item, viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BirthdayListAdapter.ViewHolder holder, final int position)
    {
        try
        {
            holder.tvName.setText(list.get(position).getName());
            // A category of "Employee" in any case gives the "Department: " prefix, and anything
            // else gives "Class: ". For example, category "employee" and class "Science" give
            // "Department: Science". A null category throws, is caught by the outer catch, and
            // skips the photo step.
            holder.tvRollNo.setText((list.get(position).getCategoryName().equalsIgnoreCase("Employee")? "Department: " : "Class: ")+list.get(position).getClassName());

            // Failures while setting the photo are printed here, and the name and class text
            // already set stay in place.
            try
            {

                // default avatar used when the photo is missing or cannot be decoded
                Uri uri = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(R.drawable.icon_user_default))
                        .build();

                // Three cases fall back to the default avatar: a null photo, an empty photo
                // string, or a string that StringToBitMap returns null for. For example, a photo
                // of "" has length 0 and takes the default.
                if(list.get(position).getPhoto() != null)
                {
                    if(list.get(position).getPhoto().toString().length()>0)
                    {
                        // The photo string is decoded to a Bitmap on every bind, on the thread
                        // that binds the row.
                        Bitmap bitmap = mActivity.common_methods.StringToBitMap(list.get(position).getPhoto());
                        if(bitmap != null)
                        {
                            holder.ivUser.setImageBitmap(bitmap);
                        }

                        else
                        {
                            holder.ivUser.setImageURI(uri);
                        }
                    }
                    else
                    {
                        holder.ivUser.setImageURI(uri);
                    }
                }
                else
                {
                    holder.ivUser.setImageURI(uri);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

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

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvRollNo)
        TextView tvRollNo;

        @BindView(R.id.ivUser)
        SimpleDraweeView ivUser;


        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
