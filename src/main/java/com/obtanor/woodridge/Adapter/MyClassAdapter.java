/*
 * Shows a class roster. Each row has a student's name, "Roll No. : " followed by the roll number,
 * and a photo in a Fresco SimpleDraweeView. A stored photo string is decoded to a bitmap when
 * present; otherwise a default drawable chosen by gender is loaded through a res: URI. addData
 * swaps in a new list and redraws all rows.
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
import com.obtanor.woodridge.response.MyClass;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ViewHolder> {
    List<MyClass> list = new ArrayList<>();
    MainActivity mActivity;
    Uri uri=null;

    /**
     * Stores the caller's list reference. The activity supplies common_methods, which decodes the
     * photo strings.
     */
    public MyClassAdapter( MainActivity mActivity, List<MyClass> list) {
        this.list = list;
        this.mActivity=mActivity;
        uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.icon_user_default)).build();
    }

    @Override
    public int getItemViewType(int position) {
       return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void addData(List<MyClass> mList) {
        list=mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRollNo)
        TextView tvRollNo;
        @BindView(R.id.ivUser)
         SimpleDraweeView ivUser;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_class_item, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            holder.tvName.setText(list.get(position).getName());
            holder.tvRollNo.setText("Roll No. : "+list.get(position).getRollNo());
            // The inner catch keeps image failures from undoing the name and roll number set
            // above.
            try {
                Uri defaultUri = null;
                // Gender id 1 picks the boy icon; any other value, 0 included, picks the girl
                // icon. A res: scheme whose path is the drawable's numeric id is how the drawee
                // view loads a local resource.
                if (list.get(position).getGenderId()==1) {
                    defaultUri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.ic_student_boy)).build();
                }else{
                    defaultUri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.ic_student_girl)).build();
                }
                String photoByteStr = list.get(position).getPhoto();
                // A null, empty or undecodable photo string all fall back to the gender default,
                // so a recycled row never keeps the previous student's photo.
                if (photoByteStr != null) {
                    if (photoByteStr.toString().length() > 0) {
                        Bitmap bmp = mActivity.common_methods.StringToBitMap(photoByteStr);

                        if (bmp != null) {
                            holder.ivUser.setImageBitmap(bmp);
                        }else{
                            holder.ivUser.setImageURI( defaultUri);
                        }
                    }else{
                        holder.ivUser.setImageURI( defaultUri);
                    }
                }else{
                    holder.ivUser.setImageURI( defaultUri);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
