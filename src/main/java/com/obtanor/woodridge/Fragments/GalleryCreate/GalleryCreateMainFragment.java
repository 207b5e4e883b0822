/*
 * Shows the logged-in user's albums as a vertical list. Rows cached in the local database are
 * drawn first; then a server request for the user's batch replaces the cache, and the list is
 * redrawn from the database. loadGallery is the one refresh path, run when the view is created,
 * when the fragment is shown again and when the local broadcast registered in onCreate arrives.
 * The nested adapter alternates each row between a left and a right half. It opens, creates or
 * deletes albums only after checking the inherited permissionBean flags, and otherwise shows the
 * permission dialog.
 */
package com.obtanor.woodridge.Fragments.GalleryCreate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DeleteAlbumResponse;
import com.obtanor.woodridge.response.GalleryData_Table;
import com.obtanor.woodridge.response.GalleryData_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Rows currently shown; loadDataFromDb replaces this reference with a fresh query result each
     * time rather than editing the list in place.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    /**
     * Screen width in pixels; a third of it sizes images, e.g. a width of 1080 gives 360 for both
     * imageHeight and imageWidth. The adapter constructor writes it as well.
     */
    int deviceWidth = 0;
    int imageHeight = 0;
    int imageWidth = 0;
    GalleryCreateAdapter galleryAdapter;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    private LinearLayoutManager layoutManager;
    private long userId;
    /**
     * Sent to the server with every gallery request. It is set only in onViewCreated, from the
     * execute flag of the permission row for task 30635; if no row exists it keeps its earlier
     * value, false at first.
     */
    private boolean isLoadGallery = false;
    private AppPermission_Table permissionBeanForDivisionWise;

    /**
     * Registered under the name GalleryCreateMainFragment_Br in onCreate and unregistered in
     * onDestroy, so other screens can ask this list to refresh; it reuses the current
     * isLoadGallery flag.
     */
    BroadcastReceiver GalleryCreateMainFragment_Br = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            loadGallery(isLoadGallery);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration sits in onCreate so it lasts for the fragment's lifetime and pairs with the
        // unregister in onDestroy.
        methods.Reg_Loc_BroadCast(GalleryCreateMainFragment_Br, mActivity, "GalleryCreateMainFragment_Br");

    }

    @Override
    public View onCreateView(LayoutInflater inlf, ViewGroup grp, Bundle savedInsatnceState) {
        return inlf.inflate(R.layout.gallery_create_main_fragment, grp, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Views must be bound before initComponent, which uses fb_create_query and rv_gallery.
        ButterKnife.bind(this, v);
        mActivity.drawerdisable(true);
        deviceWidth = Methods.getWidth(mActivity);
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;
        // Passes the logged-in user id and task id 20184, the same id that setActivityLog records
        // on delete; Long.parseLong throws if the stored user id is not numeric.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20184"));
        // The adapter is created here with the empty initial list, so setData later only swaps
        // data into it.
        initComponent();
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // Looks up a separate permission row for this user and task 30635; only its execute flag
        // is used, to decide isLoadGallery.
        permissionBeanForDivisionWise = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30635L)).querySingle();
        if (permissionBeanForDivisionWise != null) {
            isLoadGallery = permissionBeanForDivisionWise.getExecute() == 1;
        }
        setTitle();
        // Runs after the adapter exists, because loadGallery calls setData straight away.
        loadGallery(isLoadGallery);
    }

    /**
     * Wires the create button and attaches a vertical LinearLayoutManager and the adapter;
     * setHasFixedSize tells the RecyclerView that item changes do not change its own size.
     */
    void initComponent() {
        fb_create_query.setOnClickListener(this);
        rv_gallery.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_gallery.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
        rv_gallery.setAdapter(galleryAdapter);
    }

    /**
     * Selects the cached rows matching both the logged-in user id and the current batch id. It
     * does not touch the adapter, so setData must follow.
     */
    void loadDataFromDb() {
        Login_Response_Table logindetail = common_methods.getLoginUser(mActivity);
        galleryData_tables = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(logindetail.getUserId())).and(GalleryData_Table_Table.BatchId.eq(logindetail.getBatchId())).queryList();
    }


    /**
     * The parameter shadows the field of the same name, and each caller passes the field. Cached
     * rows are drawn first; the request runs only with a connection. Offline, a snackbar is shown
     * and the cached list stays.
     */
    public void loadGallery(boolean isLoadGallery) {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // The progress indicator shown here is hidden in both the success and the failure
            // callback.
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = common_methods.getLoginUser(mActivity);

            // When a cached row exists for this user and batch, the user's cached rows are deleted
            // only once the request succeeds. If the request fails, the screen keeps the list it
            // already drew from the cache, and the table keeps those rows.
            final GalleryData_Table bean = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).querySingle();

            // Read only when the user's source type is "95", where its employee id replaces the
            // academic id in the request, so such users need a TeacherProfile row.
            TeacherProfile profileBean = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();

            // The batch id, the chosen employee or academic id, and the source type id are parsed
            // to long; a non-numeric value throws NumberFormatException before the request is
            // sent.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryList(login.getOrgGroupId(), login.getOrgId(), "0", Long.parseLong(login.getBatchId()), 0, Long.parseLong(login.getUserSourceTypeId().equals("95") ? profileBean.getEmployeeId() : login.getAcademicId()), Long.parseLong(login.getUserSourceTypeId()), isLoadGallery, new Callback<List<GalleryData_Table>>() {
                @Override
                public void success(final List<GalleryData_Table> result, Response response) {
                    // An empty result clears any cached rows for this user. A
                    // non-empty result replaces every cached row for this user before the new rows
                    // are saved.
                    if (result.size() > 0 || bean != null) {

                        new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).query();
                        // Each returned album is saved as a new row stamped with the logged-in
                        // user id and batch id, so that loadDataFromDb finds it by both.
                        for (int i = 0; i < result.size(); i++) {
                            // This local bean is declared inside the callback and is distinct from
                            // the captured bean tested above; it copies only the listed fields
                            // from each server item.
                            GalleryData_Table bean = new GalleryData_Table();
                            bean.setCategoryName(result.get(i).getCategoryName());
                            bean.setId(result.get(i).getId());
                            bean.setPhotoByte(result.get(i).getPhotoByte());
                            bean.setPhotoCount(result.get(i).getPhotoCount());
                            bean.setPhotoPath(result.get(i).getPhotoPath());
                            bean.setRemark(result.get(i).getRemark());
                            bean.setUserId(login.getUserId());
                            bean.setScopeSourceTypeId(result.get(i).getScopeSourceTypeId());
                            bean.setBatchId(login.getBatchId());
                            bean.save();
                        }
                    }
                    // The list is redrawn from the database, not from result, so it shows exactly
                    // what the user-and-batch query finds after the save.
                    loadDataFromDb();
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The activity handles the error, and the list keeps what was drawn from the
                    // cache before the request.
                    mActivity.errorType(error);
                }
            });


        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Hands the current galleryData_tables to the adapter. In normal flow the adapter already
     * exists from initComponent, so addData replaces its list and redraws every row. A null list
     * leaves the screen unchanged.
     */
    private void setData() {

        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }

        }
    }

    public void setTitle() {
        // Restores the activity title and shows the title bar; called when the view is created and
        // each time the fragment is unhidden.
        mActivity.setTitle("Create Album", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the title and list are refreshed so
        // that albums created or changed meanwhile appear.
        if (!hidden) {
            setTitle();
            loadGallery(isLoadGallery);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.fbtn_create_gallery) {
            // Creating an album needs the create flag of the inherited permissionBean; a null bean
            // counts as no permission.
            if (permissionBean != null && permissionBean.getCreate() == 1) {
                mActivity.pushFragmentDontIgnoreCurrent(new GalleryCreateSubMainFragment(), 3);
            } else {
                showAppPermissionDialog();
            }
        }
    }

    /**
     * Non-static inner class, so it reads the fragment's permissionBean, common_methods and
     * deviceWidth. Each row layout holds a left and a right half, and only one is visible at each
     * position.
     */
    class GalleryCreateAdapter extends RecyclerView.Adapter<GalleryCreateAdapter.ViewHolder> {
        public boolean isGrid = false;
        List<GalleryData_Table> list = new ArrayList<>();
        MainActivity mActivity = null;
        String OrgGroupId = "";
        String AlbumId = "";

        /**
         * Keeps the given list reference rather than copying it; addData later replaces the
         * reference.
         */
        public GalleryCreateAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            deviceWidth = Methods.getWidth(mActivity);
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so all rows share one layout.
            return super.getItemViewType(position);
        }

        /**
         * Replaces the whole list and calls notifyDataSetChanged, so every visible row rebinds and
         * its click handlers capture the new positions.
         */
        public void addData(List<GalleryData_Table> list1) {
            this.list = list1;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = null;
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_gallery_new, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
            try {
                // Both delete areas are set to GONE on every bind, before their click handlers are
                // attached.
                viewHolder.rl_delete.setVisibility(View.GONE);
                viewHolder.rl_deleteRight.setVisibility(View.GONE);
                // Alternates sides: position 0 shows the left half, 1 the right, 2 the left, and
                // so on. Both halves are filled with the same album below, so either side shows
                // the same data.
                if (i % 2 == 0) {
                    viewHolder.rvLeft.setVisibility(View.VISIBLE);
                    viewHolder.rvRight.setVisibility(View.GONE);
                } else {
                    viewHolder.rvLeft.setVisibility(View.GONE);
                    viewHolder.rvRight.setVisibility(View.VISIBLE);
                }
                viewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deleting needs the delete flag. After the user confirms, getDeleteAlbum
                        // receives the org group id, this row's album id and the position i
                        // captured at bind time.
                        if (permissionBean != null && permissionBean.getDelete() == 1) {
                            OrgGroupId = common_methods.getLoginUser(mActivity).getOrgGroupId();
                            mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel), mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    getDeleteAlbum(OrgGroupId, list.get(i).getId(), i);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            });
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });
                viewHolder.rl_deleteRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (permissionBean != null && permissionBean.getDelete() == 1) {
                            OrgGroupId = common_methods.getLoginUser(mActivity).getOrgGroupId();
                            mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel), mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    getDeleteAlbum(OrgGroupId, list.get(i).getId(), i);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            });
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });
                // The title is the trimmed category name, or an empty string when the name is
                // null.
                viewHolder.tvTitle.setText(list.get(i).getCategoryName() == null ? "" : list.get(i).getCategoryName().trim());
                if (list.get(i).getPhotoCount() != null) {
                    // The count text is trimmed before use, so " 12 " shows as "Photo : 12"; a
                    // null count shows "Photo : 0".
                    viewHolder.tvPhotoCount.setText("Photo : " + list.get(i).getPhotoCount().trim());
                } else {
                    viewHolder.tvPhotoCount.setText("Photo : 0");
                }
                viewHolder.tvTitleRight.setText(list.get(i).getCategoryName() == null ? "" : list.get(i).getCategoryName().trim());
                if (list.get(i).getPhotoCount() != null) {
                    viewHolder.tvPhotoCountRight.setText("Photo : " +list.get(i).getPhotoCount().trim());
                } else {
                    viewHolder.tvPhotoCountRight.setText("Photo : 0");
                }
                // Glide is bound to the fragment's activity and loads the same photo path into
                // both halves.
                Glide.with(getActivity()).load(list.get(i).getPhotoPath()).into(viewHolder.ivGallery);
                Glide.with(getActivity()).load(list.get(i).getPhotoPath()).into(viewHolder.ivGalleryRight);

                viewHolder.rvLeft.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Opening an album needs the update flag. The album id and trimmed name
                        // are saved to preferences, then the detail fragment is pushed with the
                        // id, name, scope source type id and remark.
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(i).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(i).getCategoryName() == null ? "" : list.get(i).getCategoryName().trim());
                            mActivity.pushFragmentDontIgnoreCurrent(GalleryCreateSubMainFragment.newInstance(list.get(i).getId(), list.get(i).getCategoryName() == null ? "" : list.get(i).getCategoryName().trim(), list.get(i).getScopeSourceTypeId(), list.get(i).getRemark()), 3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

                viewHolder.rvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(i).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(i).getCategoryName() == null ? "" : list.get(i).getCategoryName().trim());
                            mActivity.pushFragmentDontIgnoreCurrent(GalleryCreateSubMainFragment.newInstance(list.get(i).getId(), list.get(i).getCategoryName() == null ? "" : list.get(i).getCategoryName().trim(), list.get(i).getScopeSourceTypeId(), list.get(i).getRemark()), 3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception while binding is printed and swallowed, leaving the row partly
                // filled rather than ending the bind with an exception.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Sends OrgGroupId and AlbumId as a JSON body. When the reply arrives, position must still
         * point at the deleted album, because the success path reads list.get(position) to build
         * the local delete.
         */
        void getDeleteAlbum(String OrgGroupID, String AlbumId, final int position) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.methods.isProgressShow(mActivity);
                JsonObject jsnobj = new JsonObject();
                jsnobj.addProperty("OrgGroupId", OrgGroupID);
                jsnobj.addProperty("AlbumId", AlbumId);
                WebApiClient.getInstance(mActivity).getWebApi().deleteGallaryAlbum(jsnobj, new Callback<DeleteAlbumResponse>() {
                    @Override
                    public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                        Login_Response_Table logindetail = common_methods.getLoginUser(mActivity);
                        // Only status id "1" changes local data: a Delete entry for task 20184
                        // goes to the activity log, the row matching the owner and album id is
                        // removed, and the adapter reloads.
                        if (deleteAlbumResponse.getStatusId().equals("1")) {
                            setActivityLog("Delete", "20184");
                            new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(list.get(position).getUserId())).and(GalleryData_Table_Table.Id.eq(list.get(position).getId())).query();
                            Login_Response_Table log_table = common_methods.getLoginUser(mActivity);
                            // This reload filters by user id only, across all batches, and goes to
                            // the adapter alone; the fragment's galleryData_tables field stays as
                            // it was until the next loadGallery.
                            List<GalleryData_Table> galleryData_tables1 = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(log_table.getUserId())).queryList();
                            addData(galleryData_tables1);
                        }
                        // The server's status text is shown whether or not the delete succeeded.
                        mActivity.methods.showSnackbar(mActivity.rl_main, deleteAlbumResponse.getStatusText());
                        mActivity.methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, no request is sent and the user is asked to check the connection.
                mActivity.methods.isProgressHide();
                mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }

        /**
         * Holds both halves of a row; in the constructor ButterKnife binds all ten views from the
         * row_gallery_new layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;
            @BindView(R.id.ivGalleryRight)
            RoundedImageView ivGalleryRight;
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.rvLeft)
            RelativeLayout rvLeft;
            @BindView(R.id.rvRight)
            RelativeLayout rvRight;
            @BindView(R.id.rl_delete)
            RelativeLayout rl_delete;
            @BindView(R.id.rl_deleteRight)
            RelativeLayout rl_deleteRight;
            @BindView(R.id.tvPhotoCount)
            TextView tvPhotoCount;
            @BindView(R.id.tvTitleRight)
            TextView tvTitleRight;
            @BindView(R.id.tvPhotoCountRight)
            TextView tvPhotoCountRight;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped so that any exception is printed and destruction continues.
        try {
            methods.UnReg_Loc_BroadCast(GalleryCreateMainFragment_Br, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
