/*
 * Shows gallery albums as square grid cells, each half a screen width wide, with a title and a
 * resized thumbnail, and opens an album's detail screen when a cell is tapped. The adapter holds
 * the current album list and the screen width, which is read once at construction. ViewHolder, an
 * inner class, reads that width to size its cell, and onBindViewHolder uses it to size the image
 * decode. addData swaps the whole list and redraws every row.
 */
package com.obtanor.woodridge.Adapter;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.response.GalleryData_Table;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    public boolean isGrid = false;
    List<GalleryData_Table> list = new ArrayList<>();
    MainActivity mActivity;
    /**
     * Screen width from Methods.getWidth, set in the constructor before any ViewHolder can read
     * it.
     */
    int deviceWidth = 0;

    public GalleryAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
        deviceWidth = Methods.getWidth(mActivity);
    }


    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row shares one view type and the row_gallery layout.
        return super.getItemViewType(position);
    }

    public void addData(List<GalleryData_Table> list) {
        // The given list is kept by reference, and notifyDataSetChanged rebinds all rows because
        // no finer change is known.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery, parent, false);

        return new GalleryAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.ViewHolder holder, final int position) {

        try {

            // The query button is hidden in every gallery row, and a null category name shows as
            // an empty title.
            holder.btn_create_query.setVisibility(View.GONE);
            holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

            // A null photo path becomes an empty URI instead of throwing.
            Uri uri = Uri.parse(list.get(position).getPhotoPath() == null ? "" : list.get(position).getPhotoPath().trim());

            holder.ivGallery.setImageURI(uri);

            // The decode is requested at half the device width on each side, matching the cell;
            // with a width of 1080 that is 540 by 540.
            ImageRequest imageRequest =
                    ImageRequestBuilder
                            .newBuilderWithSource(uri)
                            .setResizeOptions(new ResizeOptions(deviceWidth / 2, deviceWidth / 2))
                            .build();

            // Passing the old controller lets a recycled row reuse it instead of building a fresh
            // one.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.ivGallery.getController())
                    .setImageRequest(imageRequest)
                    .build();

            holder.ivGallery.setController(controller);


            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The album id and trimmed name are saved to preferences, and are also
                        // passed straight to the detail fragment along with the scope source type
                        // id and remark.
                        MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                        MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

                        mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(), list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim(), list.get(position).getScopeSourceTypeId(), list.get(position).getRemark()), 3);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Any failure while binding is printed, and the row keeps whatever was set before it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_create_query)
        ImageButton btn_create_query;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivGallery)
        SimpleDraweeView ivGallery;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;


        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // The cast holds only when rlMain is the row root inflated into a RecyclerView with a
            // GridLayoutManager; each cell is then made square at half the device width.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();

            layoutParams.width = deviceWidth / 2;
            layoutParams.height = deviceWidth / 2;
            rlMain.setLayoutParams(layoutParams);
        }

    }

}
