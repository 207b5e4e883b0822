/*
 * Shows the photos of an album being edited as square cells, three to a screen width, offers a
 * selection mode for marking photos to delete, and sends delete requests to the server. Each photo
 * comes from a local file when it is flagged temporary and from a URI otherwise. Per-item flags
 * set the mode: when getSelectedLongPressed is set, a tap toggles the item's isSelectedForDelete
 * flag and its overlay; otherwise it opens GalleryActivity at that photo. get_delete_photo posts
 * the chosen photos, and on success it removes the matching local database row and the list entry,
 * then redraws through addData.
 */
package com.obtanor.woodridge.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.obtanor.woodridge.GalleryActivity;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.VidyalayaApplication;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CommonResponse;
import com.obtanor.woodridge.response.GalaryAlbumDetail_Table;
import com.obtanor.woodridge.response.GalaryAlbumDetail_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateDetailAdapter extends RecyclerView.Adapter<GalleryCreateDetailAdapter.ViewHolder> {

    public boolean isGrid = false;
    /**
     * Held by reference to the caller's list; addData replaces it and a successful delete removes
     * an entry from it.
     */
    List<GalaryAlbumDetail_Table> list_main = new ArrayList<>();
    public Common_Methods common_methods = null;
    MainActivity mActivity;
    /**
     * Screen width from Methods.getWidth, set in the constructor and read by every ViewHolder to
     * size its cell.
     */
    int deviceWidth = 0;
    String OrgGrpId = "";
    GalleryCreateSubMainFragment galleryCreateSubMainFragment = null;
    String login_user_id = "";

    public GalleryCreateDetailAdapter(MainActivity mActivity, GalleryCreateSubMainFragment galleryCreateSubMainFragment, List<GalaryAlbumDetail_Table> list) {

        this.list_main = list;
        this.mActivity = mActivity;
        this.galleryCreateSubMainFragment = galleryCreateSubMainFragment;
        this.OrgGrpId = OrgGrpId;
        login_user_id = common_methods.getLoginUser(mActivity).getUserId();
        deviceWidth = Methods.getWidth(mActivity);
    }


    @Override
    public int getItemViewType(int position) {
        // Default view type, so all rows use the row_gallery_sub_category layout.
        return super.getItemViewType(position);
    }

    public void addData(List<GalaryAlbumDetail_Table> list_main) {
        // Swaps in the given list and redraws all rows; the delete callback calls this with the
        // same list after removing an entry.
        this.list_main = list_main;
        notifyDataSetChanged();
    }

    @Override
    public GalleryCreateDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery_sub_category, parent, false);

        return new GalleryCreateDetailAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GalleryCreateDetailAdapter.ViewHolder holder, final int position) {

        try {

            // The checkbox's checked state follows the item's isSelectedForDelete flag.
            holder.cb_isSelectForDelete.setChecked(list_main.get(position).isSelectedForDelete());
            // The title view is hidden in this grid, so only the image shows.
            holder.tvTitle.setVisibility(View.GONE);

            Uri uri = null;

            // A case-insensitive "true" isTemp value loads the photo from the local file at its
            // path; any other value parses the path as a URI string, and a null path becomes an
            // empty URI.
            if (list_main.get(position).getIsTemp().equalsIgnoreCase("true"))
                uri = Uri.fromFile(new File(list_main.get(position).getFilePath().trim()));
            else
                uri = Uri.parse(list_main.get(position).getFilePath() == null ? "" : list_main.get(position).getFilePath().trim());


            holder.ivGallery.setImageURI(uri);

            // The decode size is a third of the device width per side, matching the cell; for
            // example, a width of 1080 gives 360 by 360.
            ImageRequest imageRequest =
                    ImageRequestBuilder
                            .newBuilderWithSource(uri)
                            .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
                            .build();

            // Reusing the holder's old controller keeps a recycled cell from building a new one on
            // each bind.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.ivGallery.getController())
                    .setImageRequest(imageRequest)
                    .build();

            holder.ivGallery.setController(controller);


            // In selection mode the checkbox shows and the overlay follows the item's selection;
            // outside it, both are hidden whatever the flag holds.
            if (list_main.get(position).getSelectedLongPressed()) {

                holder.cb_isSelectForDelete.setVisibility(View.VISIBLE);
                holder.fr_overlay.setVisibility(list_main.get(position).isSelectedForDelete() ? View.VISIBLE : View.GONE);
            } else {

                holder.cb_isSelectForDelete.setVisibility(View.GONE);
                holder.fr_overlay.setVisibility(View.GONE);
            }

            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Outside selection mode, a tap opens GalleryActivity with the album id, the
                    // tapped position, the origin screen constant, and the temp flag and path.
                    if (!list_main.get(position).getSelectedLongPressed()) {

                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                        intent.putExtra("ID", list_main.get(position).getAlbumId());
                        intent.putExtra("POSITION", position);
                        intent.putExtra("FROM_WHERE", VidyalayaApplication.GALLARY_CREATE_DETAIL_SCREEN);
                        intent.putExtra("isTemp", list_main.get(position).getIsTemp());
                        intent.putExtra("tempURI", list_main.get(position).getFilePath());

                        mActivity.startActivity(intent);
                    } else {

                        // The toggle is kept in the item's isSelectedForDelete flag as well, so
                        // it survives when the row is rebound.
                        holder.cb_isSelectForDelete.setChecked(!holder.cb_isSelectForDelete.isChecked());
                        list_main.get(position).setSelectedForDelete(holder.cb_isSelectForDelete.isChecked());

                        // The overlay is shown exactly when the toggled box is checked, which
                        // matches what a rebind would draw.
                        if (holder.cb_isSelectForDelete.isChecked())
                            holder.fr_overlay.setVisibility(View.VISIBLE);
                        else
                            holder.fr_overlay.setVisibility(View.GONE);
                    }
                }
            });

        } catch (Exception e) {
            // Any exception during binding is printed, and the row keeps whatever state was set
            // before it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list_main.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivGallery)
        SimpleDraweeView ivGallery;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        @BindView(R.id.cb_isSelectForDelete)
        CheckBox cb_isSelectForDelete;


        @BindView(R.id.fr_overlay)
        FrameLayout fr_overlay;


        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // The cast needs rlMain to be the row root laid out by a GridLayoutManager; the cell
            // is then made square at a third of the device width.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();

            layoutParams.width = deviceWidth / 3;
            layoutParams.height = deviceWidth / 3;
            rlMain.setLayoutParams(layoutParams);
        }

    }


    /**
     * Builds one request entry per photo in arr, but on success the local lookup and list removal
     * use list_main at pos, so arr and pos must describe the photo the caller is deleting.
     */
    public void get_delete_photo(final Context context, final List<GalaryAlbumDetail_Table> arr, final int pos) {

        try {

            // Organization group id of the logged-in user, sent with every entry.
            String OrgGroupId = galleryCreateSubMainFragment.common_methods.getLoginUser(mActivity).getOrgGroupId();

            JsonArray jArray = new JsonArray();

            for (int i = 0; i < arr.size(); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("OrgGroupId", OrgGroupId);
                item.addProperty("AlbumId", arr.get(i).getAlbumId());
                item.addProperty("UniqueText", "");
                // File name and extension are joined directly; for example, "img1" and ".jpg" give
                // "img1.jpg".
                item.addProperty("FullFileName", arr.get(i).getFileName() + arr.get(i).getFileExtension());
                jArray.add(item);
            }

            // Without a connection, only a snackbar is shown, and nothing is sent or removed.
            if (ConnectionUtil.isInternetAvailable(context)) {

                // The progress indicator shown here is hidden in both the success and failure
                // callbacks.
                galleryCreateSubMainFragment.methods.isProgressShow(mActivity);

                WebApiClient.getInstance(context).getWebApi().getDeletePhoto(jArray, new Callback<CommonResponse>() {
                    @Override
                    public void success(CommonResponse commonResponse, Response response) {

                        // Only status id "101" triggers local removal; any other status still
                        // shows the server's status text.
                        if (commonResponse.getStatusId().equals("101")) {

                            System.out.println("list_main.size() >>>>> " + list_main.size());

                            Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);

                            // The database row is matched by the item's file path and the current
                            // user's id, so another user's row with the same path is left alone.
                            GalaryAlbumDetail_Table table = new Select().from(GalaryAlbumDetail_Table.class)
                                    .where(GalaryAlbumDetail_Table_Table.FilePath.eq(list_main.get(pos).getFilePath()))
                                    .and(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId()))
                                    .querySingle();

                            if (table != null)
                                table.delete();

                            // The entry is removed before addData redraws, so later positions
                            // shift down by one.
                            list_main.remove(pos);
                            addData(list_main);

                        }
                        galleryCreateSubMainFragment.methods.showSnackbar(mActivity.rl_main, commonResponse.getStatusText());
                        galleryCreateSubMainFragment.methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        galleryCreateSubMainFragment.methods.isProgressHide();
                        // Network and server errors are handed to the activity's errorType
                        // handler.
                        mActivity.errorType(error);

                    }
                });

            } else {
                galleryCreateSubMainFragment.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


}
