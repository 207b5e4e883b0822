/*
 * Shows the logged-in user's photo albums for their current batch as a vertical list, and opens an
 * album's detail screen when a row is tapped. Cached album rows are read from the local database
 * and shown first. When a connection is available, the server list is then fetched, written over
 * the user's cached rows and read back, so both passes display rows taken from the database.
 * loadDataFromDb replaces galleryData_tables and setData hands that new list to the adapter, so
 * the two must run in that order.
 */
package com.obtanor.woodridge.Fragments.Gallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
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
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GalleryData_Table;
import com.obtanor.woodridge.response.GalleryData_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;


public class FragmentGallery extends BaseFragment {

    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    /**
     * Created in initComponent with the initial empty list. After that, setData swaps its list
     * rather than replacing the adapter.
     */
    GalleryAdapter galleryAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Each loadDataFromDb call replaces this list rather than changing it, so the adapter only
     * sees new rows after setData passes the new list along.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    /**
     * Set in onViewCreated from Methods.getWidth. imageWidth and imageHeight are each a third of
     * the width, so 1080 gives 360.
     */
    int deviceWidth = 0, imageHeight = 0, imageWidth = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_fragmentallery, container, false);
        return v;

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which uses rv_gallery.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        deviceWidth = Methods.getWidth(mActivity);
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;
        initComponent();
        setTitle();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onViewCreated has bound rv_gallery and created the adapter,
        // because setData writes to both.
        loadGallery();

    }


    void initComponent() {

        rv_gallery.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rv_gallery.setLayoutManager(layoutManager);
        // Starts with the empty field list so the RecyclerView has an adapter before any data
        // arrives.
        galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
        rv_gallery.setAdapter(galleryAdapter);
    }


    /**
     * Reads the cached albums that match the logged-in user's id and batch id, then sorts them
     * newest id first, so ids 3, 7, 5 become 7, 5, 3. The login user's ids are read without a null
     * check, so a user must be logged in.
     */
    void loadDataFromDb() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        galleryData_tables = new Select()
                .from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.UserId.eq(loginUser.getUserId()))
                .and(GalleryData_Table_Table.BatchId.eq(loginUser.getBatchId()))
                .queryList();
        // An empty result is left unsorted and passed to setData as it is.
        if (galleryData_tables != null && galleryData_tables.size() > 0)
            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table o1, GalleryData_Table o2) {
                    // Comparing o2 to o1 reverses the natural order, which gives descending ids.
                    return Long.valueOf(o2.getId()).compareTo(Long.valueOf(o1.getId()));
                }
            });
    }

    /**
     * Shows the cached albums at once, then refreshes them from the server when online. Offline,
     * only the cached list and a snackbar message remain. The progress indicator shown below is
     * hidden on each exit path: the early return for a missing profile, the success callback and
     * the failure callback.
     */
    public void loadGallery() {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // Uses the same user and batch filter as loadDataFromDb, sorted by descending id into
            // a local list.
            List<GalleryData_Table> albumArrayList = new Select()
                    .from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId()))
                    .orderBy(GalleryData_Table_Table.Id, false)
                    .queryList();

            Collections.sort(albumArrayList, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table o1, GalleryData_Table o2) {
                    return Long.valueOf(o2.getId()).compareTo(Long.valueOf(o1.getId()));
                }
            });


            // querySingle can return null when no profile row exists; only the "95" branch below
            // uses it, so without it the refresh is skipped and the cached rows stay shown.
            final TeacherProfile teacherProfile = new Select()
                    .from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            if (teacherProfile == null && login.getUserSourceTypeId().equals("95")) {
                methods.isProgressHide();
                return;
            }


            // The batch id, person id and source type id are parsed from strings with
            // Long.parseLong, which throws NumberFormatException on non-numeric text. The person
            // id is the teacher profile's employee id for source type "95", and the academic id
            // otherwise.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryListV2(login.getOrgGroupId(),
                    login.getOrgId(),
                    "0",
                    Long.parseLong(login.getBatchId()),
                    0L, //this field is hardcoded
                    (Long.parseLong(login.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId() : login.getAcademicId())),
                    Long.parseLong(login.getUserSourceTypeId()),
                    new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> GalleryList, Response response) {
                            // Only a 200 response replaces the cache. Any other status falls
                            // through to re-reading the existing cached rows.
                            if (response.getStatus() == 200) {
                                // Clears every cached row of this user, in any batch, before
                                // saving the fresh list. The rows saved below all carry the
                                // current batch id.
                                new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).query();
                                for (int i = 0; i < GalleryList.size(); i++) {
                                    // Copies each server album and stamps it with the login user's
                                    // id and batch id, so loadDataFromDb's filter finds these rows
                                    // again.
                                    GalleryData_Table galleryData_table = new GalleryData_Table();
                                    galleryData_table.setCategoryName(GalleryList.get(i).getCategoryName());
                                    galleryData_table.setId(GalleryList.get(i).getId());
                                    galleryData_table.setPhotoByte(GalleryList.get(i).getPhotoByte());
                                    galleryData_table.setPhotoCount(GalleryList.get(i).getPhotoCount());
                                    galleryData_table.setPhotoPath(GalleryList.get(i).getPhotoPath());
                                    galleryData_table.setUserId(login.getUserId());
                                    galleryData_table.setScopeSourceTypeId(GalleryList.get(i).getScopeSourceTypeId());
                                    galleryData_table.setRemark(GalleryList.get(i).getRemark());
                                    galleryData_table.setBatchId(login.getBatchId());
                                    galleryData_table.save();
                                }
                            }
                            // Re-reading from the database rather than showing GalleryList
                            // directly keeps the same filter and descending-id order as the cached
                            // view.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Cached rows stay on screen, and the error is handed to the activity.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, the cached albums shown above stay on screen and no request is made.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * initComponent normally builds the adapter already, so this usually hands the new list to
     * addData. The create branch covers a null adapter. A null list is ignored, and the previous
     * list stays shown.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
    }


    public void setTitle() {
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the title and title bar each time the fragment becomes visible again, not
        // only when its view is first created.
        if (!hidden)
            setTitle();
    }


    /**
     * Binds each album to one row that holds both a left and a right layout. Only one of them is
     * shown, chosen by whether the position is even or odd.
     */
    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

        List<GalleryData_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;
        int deviceWidth = 0;

        public GalleryAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            deviceWidth = Methods.getWidth(mActivity);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the list reference and redraws every row. The caller's list becomes the
         * adapter's backing list.
         */
        public void addData(List<GalleryData_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }


        @Override
        public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v;
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_new, parent, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(GalleryAdapter.ViewHolder holder, final int position) {

            // An exception while binding is printed, and the row may be left partly filled instead
            // of crashing the list.
            try {
                // Both query buttons are hidden on every row.
                holder.btn_create_query.setVisibility(View.GONE);
                holder.btn_create_query_right.setVisibility(View.GONE);

                // Rows alternate between the left and right layout
                if (position % 2 == 0) {

                    holder.rvLeft.setVisibility(View.VISIBLE);
                    holder.rvRight.setVisibility(View.GONE);
                } else {

                    holder.rvRight.setVisibility(View.VISIBLE);
                    holder.rvLeft.setVisibility(View.GONE);

                }
                // Both halves get the same text, so whichever side is visible shows it. A null
                // name becomes an empty title.
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                holder.tvTitleRight.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                // A missing count shows as "Photo : 0". Otherwise the stored count text is shown
                // trimmed.
                if (list.get(position).getPhotoCount() != null) {
                    holder.tvPhotoCount.setText("Photo : " + list.get(position).getPhotoCount().trim());
                    holder.tvPhotoCountRight.setText("Photo : " + list.get(position).getPhotoCount().trim());
                } else {
                    holder.tvPhotoCount.setText("Photo : " + 0);
                    holder.tvPhotoCountRight.setText("Photo : " + 0);
                }

                // Both images load the same path, including the one in the hidden half.
                Glide.with(getActivity()).load(list.get(position).getPhotoPath()).into(holder.ivGallery);
                Glide.with(getActivity()).load(list.get(position).getPhotoPath()).into(holder.ivGalleryRight);

                // The listener keeps the position from when this row was bound and reads the list
                // at that index when clicked.
                holder.rvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            // Saves the album id and trimmed name to preferences. It then pushes
                            // the detail fragment with the same values plus the scope source type
                            // and remark.
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());

                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

                            mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(), list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim(), list.get(position).getScopeSourceTypeId(), list.get(position).getRemark()), 3);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                // Does the same as the left layout's listener, since only one of the two layouts
                // is visible on a row.
                holder.rvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());


                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

                            mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(), list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim(), list.get(position).getScopeSourceTypeId(), list.get(position).getRemark()), 3);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the current list. setData never passes a null list here, and the initial list
            // is an empty one.
            return list.size();
        }

        /**
         * Holds the views of both halves of a row. The constructor fills these fields through
         * ButterKnife.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.ivGallery)
            RoundedImageView ivGallery;
            @BindView(R.id.rvLeft)
            RelativeLayout rvLeft;
            @BindView(R.id.rvRight)
            RelativeLayout rvRight;
            @BindView(R.id.btn_create_query)
            AppCompatImageView btn_create_query;
            @BindView(R.id.tvTitleRight)
            TextView tvTitleRight;
            @BindView(R.id.ivGalleryRight)
            RoundedImageView ivGalleryRight;
            @BindView(R.id.tvPhotoCountRight)
            TextView tvPhotoCountRight;
            @BindView(R.id.tvPhotoCount)
            TextView tvPhotoCount;
            @BindView(R.id.btn_create_query_right)
            AppCompatImageView btn_create_query_right;


            public ViewHolder(View itemView) {
                super(itemView);
                // Every bound id must exist in row_gallery_new, or the binding throws.
                ButterKnife.bind(ViewHolder.this, itemView);
            }

        }
    }


}
