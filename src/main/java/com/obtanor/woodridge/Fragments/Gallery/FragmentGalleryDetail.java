/*
 * Shows the photos of one gallery category in a three-column grid and in a full-screen pager owned
 * by the main activity, and both views are fed by the same list of GalleryDetail_Table rows. The
 * arguments given to newInstance are read in onCreate. onViewCreated fills in the title and remark
 * and builds both adapters over a list that is still empty. onActivityCreated then decides whether
 * the cached category list must be refreshed before the photos are loaded. loadGallery shows the
 * cached photos first, then replaces this category's cached photos with the server's and redraws
 * through setData. The close label and changes to the hidden state switch the activity's pager,
 * close label and detail icon on and off.
 */
package com.obtanor.woodridge.Fragments.Gallery;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.GalleryDetailAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GalleryData_Table;
import com.obtanor.woodridge.response.GalleryData_Table_Table;
import com.obtanor.woodridge.response.GalleryDetail_Table;
import com.obtanor.woodridge.response.GalleryDetail_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses the activity's shared views view_pager_full_screen, tv_close, ib_detail and rl_main, so it
 * needs MainActivity as its host.
 */
public class FragmentGalleryDetail extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.txtRemark)
    AppCompatTextView txtRemark;
    @BindView(R.id.txtCategroyName)
    AppCompatTextView txtCategroyName;
    /**
     * The grid adapter and the pager adapter below are handed the same list, and setData passes
     * each newly read list to both.
     */
    GalleryDetailAdapter galleryAdapter;
    DraweePagerAdapter draweePagerAdapter;
    /**
     * id is the category key used in both local tables and in the photo request. remark is
     * optional text shown above the grid.
     */
    String id, remark;
    private GridLayoutManager layoutManager;
    /**
     * Starts empty so that initComponent can build the adapters before any data exists.
     * loadDataFromDb replaces this reference rather than filling the list.
     */
    List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();
    @BindView(R.id.rlGalleryDetail)
    RecyclerView rlGalleryDetail;
    @BindView(R.id.btnDwonloadAll)
    Button btnDwonloadAll;
    String categoryName;
    long scopeSourceTypeId;

    public FragmentGalleryDetail() {
        // Required empty public constructor
    }

    /**
     * The values travel in the Bundle so they survive when the fragment is recreated. The keys
     * must match the ones read in onCreate. An empty categoryName makes onViewCreated look the
     * name up in the cached category rows.
     */
    public static FragmentGalleryDetail newInstance(String id, String categoryName, long scopeSourceTypeId, String remark) {
        FragmentGalleryDetail fragmentGalleryDetail = new FragmentGalleryDetail();
        Bundle bundle = new Bundle();
        bundle.putString("Id", id);
        bundle.putString("title", categoryName);
        bundle.putString("remark", remark);
        bundle.putLong("ScopeSourceTypeId", scopeSourceTypeId);
        fragmentGalleryDetail.setArguments(bundle);
        return fragmentGalleryDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance, and without them every field keeps its Java
        // default.
        if (getArguments() != null) {
            id = getArguments().getString("Id");
            categoryName = getArguments().getString("title");
            scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            remark = getArguments().getString("remark");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any view field is touched, because
        // FragmentGalleryDetail_ViewBinding sets those fields here.
        ButterKnife.bind(this, view);
        // The activity singleton is used for all shared views, and the navigation drawer is turned
        // off while this screen is open.
        mActivity = MainActivity.getInstance();
        mActivity.drawerdisable(true);
        btnDwonloadAll.setOnClickListener(this);

        // An empty name from the caller is looked up in the cached category row for this id and
        // the logged-in user, and the name stays empty when no row matches.
        if (categoryName.equals("")) {
            GalleryData_Table galleryData_table = new Select().from(GalleryData_Table.class)
                    .where(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            if (galleryData_table != null) {
                categoryName = galleryData_table.getCategoryName();
            }
        }

        // Falls back to "Gallery" when neither the caller nor the cache gave a name.
        if (categoryName == null || categoryName.equals("")) {
            categoryName = "Gallery";
        }

        txtCategroyName.setText(categoryName);

        // A remark of only whitespace counts as missing: "  " trims to length 0, so the view is
        // hidden.
        if (remark != null  && remark.trim().length() > 0) {
            txtRemark.setVisibility(View.VISIBLE);
            txtRemark.setText(remark);
        } else {
            txtRemark.setVisibility(View.GONE);
        }

        // The adapters exist before onActivityCreated starts loading, so setData only has to pass
        // them new lists through addData.
        initComponent();
        setTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The detail icon belongs to the activity and outlives this fragment, so it is hidden here
        // after onHiddenChanged may have shown it.
        mActivity.ib_detail.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The category row is matched by id, batch and user. If it is not cached, the category
        // list is refreshed first, which then loads the photos. Otherwise the photos are loaded
        // right away.
        GalleryData_Table data_table = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.Id.eq(id))
                .and(GalleryData_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (data_table == null) {
            //No Data Found
            loadGalleryList();
        } else {
            loadGallery();
        }
    }

    /**
     * Asks the server for categories newer than the newest cached one, rebuilds the user's
     * category cache from the answer, then loads this category's photos. When offline it only
     * shows a snackbar, and no cached photos are displayed.
     */
    void loadGalleryList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_details = Common_Methods.getLoginUser(mActivity);

            List<GalleryData_Table> galleryData_tables = new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(login_details.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login_details.getBatchId()))
                    .orderBy(GalleryData_Table_Table.Id, false).queryList();

            // Sorts by id as a long in descending order, so item 0 has the highest id. For
            // example, ids 3, 12 and 7 become 12, 7, 3, and firstId becomes "12".
            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table galleryData_table, GalleryData_Table t1) {
                    return Long.valueOf(t1.getId()).compareTo(Long.valueOf(galleryData_table.getId()));
                }
            });

            // "0" is sent when the user has no cached categories for this batch.
            String firstId = "0";
            if (galleryData_tables != null && galleryData_tables.size() > 0) {
                firstId = String.valueOf(galleryData_tables.get(0).getId());
            }

            long employeeId;
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // Without a profile a "95" user has no employee id, so the category refresh is
            // skipped and this category's photos are loaded directly.
            if (teacherProfile == null && login_details.getUserSourceTypeId().equals("95")) {
                methods.isProgressHide();
                loadGallery();
                return;
            }
            // Source type "95" takes the employee id from the teacher profile, and any other type
            // takes the academic id. A non-numeric id throws here.
            if (login_details.getUserSourceTypeId().equals("95"))
                employeeId = Long.parseLong(teacherProfile.getEmployeeId());
            else
                employeeId = Long.parseLong(login_details.getAcademicId());

            // The batch id and the source type id are parsed as longs, so a value that is not
            // numeric throws before the request is sent.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryListV2(login_details.getOrgGroupId(),
                    login_details.getOrgId(), firstId,
                    Long.parseLong(login_details.getBatchId()), 0L, employeeId,
                    Long.parseLong(login_details.getUserSourceTypeId()), new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> galleryData_tables, Response response) {
                            // On status 200, every cached category of this user is deleted,
                            // whatever its batch, so afterwards the cache holds only the server's
                            // answer.
                            if (response.getStatus() == 200) {
                                new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.
                                        eq(login_details.getUserId())).query();

                                // Each server row is copied into a new entity stamped with the
                                // logged-in user and batch, which are the keys that the queries in
                                // this class filter on.
                                for (int i = 0; i < galleryData_tables.size(); i++) {
                                    GalleryData_Table gallery_t = new GalleryData_Table();
                                    gallery_t.setCategoryName(galleryData_tables.get(i).getCategoryName());
                                    gallery_t.setId(galleryData_tables.get(i).getId());
                                    gallery_t.setPhotoByte(galleryData_tables.get(i).getPhotoByte());
                                    gallery_t.setPhotoCount(galleryData_tables.get(i).getPhotoCount());
                                    gallery_t.setPhotoPath(galleryData_tables.get(i).getPhotoPath());
                                    gallery_t.setUserId(login_details.getUserId());
                                    gallery_t.setScopeSourceTypeId(galleryData_tables.get(i).getScopeSourceTypeId());
                                    gallery_t.setRemark(galleryData_tables.get(i).getRemark());
                                    gallery_t.setBatchId(login_details.getBatchId());
                                    gallery_t.save();
                                }
                            }
                            // Runs even when the status is not 200: the grid shows whatever
                            // photos are already cached, then this category's photos are fetched.
                            methods.isProgressHide();
                            loadGallery();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the photos are not loaded, so the grid and pager keep the
                            // empty list built in initComponent.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Sets up a grid with three columns per row. Both adapters wrap the current list, and this
     * fragment receives clicks on the activity's close label, which onClick handles under
     * R.id.tv_close.
     */
    void initComponent() {
        rlGalleryDetail.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rlGalleryDetail.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryDetailAdapter(mActivity, FragmentGalleryDetail.this, galleryData_tables, categoryName);
        rlGalleryDetail.setAdapter(galleryAdapter);
        draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
        mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
        mActivity.tv_close.setOnClickListener(this);
    }

    /**
     * Points galleryData_tables at a new list of cached photos for this category, user and batch,
     * ordered by id. When no user is logged in, the old list is kept.
     */
    void loadDataFromDb() {
        Login_Response_Table login_details = Common_Methods.getLoginUser(mActivity);
        if (login_details != null) {
            galleryData_tables = new Select().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(login_details.getUserId()))
                    .and(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryDetail_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                    .orderBy(GalleryDetail_Table_Table.Id, false).queryList();
        }
    }

    /**
     * Shows the cached photos at once. If the device is online, it then fetches this category's
     * photos, swaps them into the cache and redraws from the database, so the screen goes from
     * cached to fresh content. When offline, only the cached photos stay, with a snackbar.
     */
    public void loadGallery() {

        loadDataFromDb();
        setData();

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_details = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryDetailList(login_details.getOrgGroupId(),
                    login_details.getOrgId(), id, new Callback<List<GalleryDetail_Table>>() {
                        @Override
                        public void success(List<GalleryDetail_Table> s, Response response) {
                            // Only this user's rows for this category are removed, so the cached
                            // photos of other categories stay.
                            new Delete().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.
                                    eq(login_details.getUserId())).and(GalleryDetail_Table_Table.Id.eq(id)).query();
                            for (int i = 0; i < s.size(); i++) {
                                GalleryDetail_Table table = new GalleryDetail_Table();
                                table.setPhotoByte(s.get(i).getPhotoByte());
                                table.setPhotoName(s.get(i).getPhotoName());
                                table.setPhotoPath(s.get(i).getPhotoPath());
                                // Server rows are saved under this fragment's category id and the
                                // logged-in user's ids, so loadDataFromDb finds them.
                                table.setId(id);
                                table.setUserId(login_details.getUserId());
                                table.setBatchId(login_details.getBatchId());
                                table.save();
                            }
                            // Reading back from the database, instead of showing s directly, gives
                            // the saved rows the same filter and order as the cached view.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Shows or hides the full-screen pager and its close label together. In this class it is
     * called only from onClick, with false.
     */
    public void GetVisibleViewPager(boolean isVisible) {
        if (isVisible) {
            mActivity.view_pager_full_screen.setVisibility(View.VISIBLE);
            mActivity.tv_close.setVisibility(View.VISIBLE);
        } else {
            mActivity.view_pager_full_screen.setVisibility(View.GONE);
            mActivity.tv_close.setVisibility(View.GONE);
        }
    }

    /**
     * Existing adapters receive the new list through addData, and missing ones are created and
     * attached. Both end up on the same list object.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryDetailAdapter(mActivity, FragmentGalleryDetail.this, galleryData_tables, categoryName);
                rlGalleryDetail.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }

        if (galleryData_tables != null) {
            if (draweePagerAdapter == null) {
                draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
                mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
            } else {
                draweePagerAdapter.addData(galleryData_tables);
            }

        }
    }

    /**
     * Restores the activity's title bar for this screen. It runs when the view is created and each
     * time the fragment is shown again.
     */
    public void setTitle() {
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the detail icon follows the same non-blank rule as
        // txtRemark. When it is hidden, the icon is always hidden.
        if (!hidden) {
            setTitle();

            if (remark != null && remark.trim().length() > 0) {
                mActivity.ib_detail.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_detail.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDwonloadAll:
                // Schedules one call to galleryAdapter.downloadFile for each photo whose path is
                // not empty. On API 23 and above the call is scheduled only if checkPermission
                // passes, and otherwise requestPermission runs once for each such photo.
                for (int i = 0; i < galleryData_tables.size(); i++) {
                    if (!galleryData_tables.get(i).getPhotoPath().isEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkPermission()) {
                                // Code for above or equal 23 API Oriented Device
                                // Your Permission granted already .Do next code
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                galleryAdapter.downloadFile();
                                            }
                                        }, 2000);
                                    }
                                }, 1000);

                            } else {
                                requestPermission(); // Code for permission
                            }
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    galleryAdapter.downloadFile();
                                }
                            }, 2000);
                        }
                    }
                }
                break;

            // The activity's close label, registered in initComponent, hides the full-screen
            // pager.
            case R.id.tv_close:
                GetVisibleViewPager(false);
                break;
        }
    }

    /**
     * Pages the photos full screen, one zoomable PhotoDraweeView per page, with images loaded
     * through Fresco. Each page is its own view object, so destroyItem removes it directly and
     * isViewFromObject compares by identity.
     */
    public class DraweePagerAdapter extends PagerAdapter {
        List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

        public DraweePagerAdapter(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
        }


        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public void destroyItem(ViewGroup parent, int pos, Object object) {
            parent.removeView((View) object);
        }

        /**
         * Swapping the reference and then calling notifyDataSetChanged makes the pager read
         * getCount again from the new list.
         */
        public void addData(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int pos) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(parent.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();

            // A null path becomes an empty Uri, and surrounding whitespace is trimmed from a real
            // path before it is parsed.
            Uri uri = Uri.parse(galleryData_tables.get(pos).getPhotoPath() == null ? "" : galleryData_tables.get(pos).getPhotoPath().trim());
            controller.setUri(uri);
            // The view was just created, so the old controller passed here comes from that fresh
            // view.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // Once the image arrives, its real width and height are passed to the view so
                    // that zoom and scaling match it. Without image info there is nothing to size
                    // against.
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                // An error while adding the page is printed, and the view is still returned to the
                // pager.
                parent.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
