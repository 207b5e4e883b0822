/*
 * Shows one album's photos full screen in a swipeable ViewPager, starting at the requested index.
 * The photo addresses are gathered into photoUris, which the pager adapter reads directly. For the
 * album editing screen they come from the local album-detail rows. Otherwise they come from cached
 * gallery rows, and when none are cached the album is downloaded, cached and read back before the
 * pager is filled. showPhotos must run after photoUris is complete, since the adapter is set only
 * there.
 */
package com.obtanor.woodridge;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GalaryAlbumDetail_Table;
import com.obtanor.woodridge.response.GalaryAlbumDetail_Table_Table;
import com.obtanor.woodridge.response.GalleryDetail_Table;
import com.obtanor.woodridge.response.GalleryDetail_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Full-screen, swipeable photos of one album, opened at extra POSITION. Extra ID is the album id.
 * FROM_WHERE GALLARY_CREATE_DETAIL_SCREEN shows the album being created or edited
 * (GalaryAlbumDetail_Table, local files for photos not yet saved); otherwise the album as the
 * gallery shows it (GalleryDetail_Table), fetched first when nothing is cached, as from the
 * timeline.
 */
public class GalleryActivity extends AppCompatActivity {

    ViewPager viewPager;
    /**
     * Shared by the loaders and the adapter, in page order.
     */
    List<Uri> photoUris = new ArrayList<>();
    /**
     * The album id from extra ID, used as the filter in every query and stored as Id on cached
     * rows.
     */
    String id = "";
    /**
     * The requested start page; an index outside photoUris is ignored and the pager stays on its
     * first page.
     */
    int position = 0;
    Login_Response_Table login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        id = getIntent().getStringExtra("ID");
        position = getIntent().getIntExtra("POSITION", 0);
        login = Common_Methods.getLoginUser(this);
        // The constant is compared against the extra, so a missing FROM_WHERE extra simply takes
        // the gallery branch.
        if (VidyalayaApplication.GALLARY_CREATE_DETAIL_SCREEN.equals(getIntent().getStringExtra("FROM_WHERE"))) {
            List<GalaryAlbumDetail_Table> photos = new Select().from(GalaryAlbumDetail_Table.class)
                    .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(login.getUserId()))
                    .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(id)).queryList();
            for (int i = 0; i < photos.size(); i++) {
                // A null path becomes an empty URI instead of throwing.
                String path = photos.get(i).getFilePath() == null ? "" : photos.get(i).getFilePath().trim();
                photoUris.add("true".equalsIgnoreCase(photos.get(i).getIsTemp()) ? Uri.fromFile(new File(path)) : Uri.parse(path));
            }
            showPhotos();
        } else {
            // The cache is read first, so an album that is already cached opens without a network
            // call.
            loadGalleryPhotos();
            if (photoUris.size() > 0)
                showPhotos();
            else
                fetchGalleryPhotos();
        }
    }

    void loadGalleryPhotos() {
        // Cleared so that reloading after a download does not add the same photos twice.
        photoUris.clear();
        List<GalleryDetail_Table> photos = new Select().from(GalleryDetail_Table.class)
                .where(GalleryDetail_Table_Table.UserId.eq(login.getUserId()))
                .and(GalleryDetail_Table_Table.Id.eq(id))
                .and(GalleryDetail_Table_Table.BatchId.eq(login.getBatchId()))
                .orderBy(GalleryDetail_Table_Table.Id, false).queryList();
        for (int i = 0; i < photos.size(); i++)
            photoUris.add(Uri.parse(photos.get(i).getPhotoPath() == null ? "" : photos.get(i).getPhotoPath().trim()));
    }

    /**
     * Caches the album's photos the way the gallery detail screen does, then shows them.
     */
    void fetchGalleryPhotos() {
        // Offline, the pager is still set, with no pages, instead of leaving the screen without an
        // adapter.
        if (!ConnectionUtil.isInternetAvailable(this)) {
            showPhotos();
            return;
        }
        WebApiClient.getInstance(this).getWebApi_gson().getGalleryDetailList(login.getOrgGroupId(), login.getOrgId(), id, new Callback<List<GalleryDetail_Table>>() {
            @Override
            public void success(List<GalleryDetail_Table> list, Response response) {
                // This user's old rows for the album are deleted before saving, so a repeated
                // download replaces them instead of adding copies.
                new Delete().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(login.getUserId()))
                        .and(GalleryDetail_Table_Table.Id.eq(id)).query();
                for (int i = 0; i < list.size(); i++) {
                    GalleryDetail_Table table = new GalleryDetail_Table();
                    table.setPhotoByte(list.get(i).getPhotoByte());
                    table.setPhotoName(list.get(i).getPhotoName());
                    table.setPhotoPath(list.get(i).getPhotoPath());
                    // Id, UserId and BatchId are set from this screen so that the saved rows match
                    // the filters in loadGalleryPhotos.
                    table.setId(id);
                    table.setUserId(login.getUserId());
                    table.setBatchId(login.getBatchId());
                    table.save();
                }
                // Read back from the database, so the pager shows what was actually cached.
                loadGalleryPhotos();
                showPhotos();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the pager is set from photoUris, which is empty here because the
                // cache held nothing.
                showPhotos();
            }
        });
    }

    void showPhotos() {
        // Each call sets a new adapter, so the pager rebuilds its pages from the current
        // photoUris.
        viewPager.setAdapter(new PhotoPagerAdapter());
        if (position >= 0 && position < photoUris.size())
            viewPager.setCurrentItem(position);
    }

    class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoUris.size();
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int pos) {
            SimpleDraweeView photo = new SimpleDraweeView(parent.getContext());
            // FIT_CENTER keeps the whole photo in view at its own aspect ratio.
            photo.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
            photo.setImageURI(photoUris.get(pos));
            // The page has to be added to the container here, and the returned view is the key
            // that isViewFromObject compares against.
            parent.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photo;
        }

        @Override
        public void destroyItem(ViewGroup parent, int pos, Object object) {
            // Pages that fall outside the pager's kept range are removed from the container.
            parent.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
