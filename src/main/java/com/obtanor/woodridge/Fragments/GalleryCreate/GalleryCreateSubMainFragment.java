/*
 * Edits one album through state held in fields: the arguments fill AlbumId, name, remark and
 * source type, and an empty or "0" AlbumId means a new album. After the view is bound, local photo
 * rows show at once while server calls fill the organisation and source-type spinners and, for an
 * existing album, refresh the photo rows; any spinner selection then reloads scopeList. Picked
 * images are uploaded in turn by UploadFileAsync and kept as local rows under getAlbumKey(). Save
 * and delete each check permissionBean, call the server, clean local rows on status "1" and go
 * back.
 */
package com.obtanor.woodridge.Fragments.GalleryCreate;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtanor.woodridge.Adapter.GalleryCreateDetailAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CreateEditAlbumResponse;
import com.obtanor.woodridge.response.DeleteAlbumResponse;
import com.obtanor.woodridge.response.GalaryAlbumDetail_Table;
import com.obtanor.woodridge.response.GalaryAlbumDetail_Table_Table;
import com.obtanor.woodridge.response.GalleryData_Table;
import com.obtanor.woodridge.response.GalleryData_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;
import com.obtanor.woodridge.response.gallery.GetSourceTypeListResponse;
import com.obtanor.woodridge.response.gallery.PhotoCategoryScopeListResponse;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates or edits one photo album: title, remark, organisation, source type, the scope that may
 * see it and its photos. Photos are uploaded one by one under this screen's UniqueText, which
 * createalbumv2 then ties to the album. Saving or deleting sends "GalleryCreateMainFragment_Br" so
 * the album list reloads.
 */
public class GalleryCreateSubMainFragment extends BaseFragment {

    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.btn_scope)
    Button btn_scope;
    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.tv_choose_scope)
    TextView tv_choose_scope;
    @BindView(R.id.btn_add_update)
    Button btn_add_update;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    @BindView(R.id.acetRemark)
    EditText acetRemark;
    @BindView(R.id.acsSourceType)
    AppCompatSpinner acsSourceType;
    @BindView(R.id.rlOrganisation)
    RelativeLayout rlOrganisation;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.llOrgLabel)
    LinearLayout llOrgLabel;

    /**
     * From onViewCreated on, AlbumId is "" for a new album, never "0"; getAlbumKey maps "" to "0"
     * for the server and the local table.
     */
    String AlbumId = "", AlbumName = "", Remark = "", UniqueText = "";
    /**
     * The album's source type from the arguments; it preselects the source-type spinner and is the
     * fallback when that spinner has no valid selection.
     */
    long ScopeSourceTypeId = 0;
    /**
     * Sent as IsDivisionWise on save; true only when the user's permission row for task 30635 has
     * execute set to 1.
     */
    boolean isDivisionWise = false;
    /**
     * Set by the long-press handler and cleared on each ACTION_DOWN; while true, the touch
     * listener keeps the rest of the gesture from reaching the photo item.
     */
    boolean isPhotoLongPressed = false;
    Login_Response_Table userBean;
    /**
     * The organisation and source-type spinner positions index organisationList and sourceTypeList
     * directly, so each list is replaced together with its spinner adapter.
     */
    List<OrganisationListResponse> organisationList = new ArrayList<>();
    List<GetSourceTypeListResponse.SourceTypeList> sourceTypeList = new ArrayList<>();
    /**
     * isChecked on these entries is the selection that the scope dialog edits and the save sends;
     * each scope reload replaces the whole list, including checks not yet saved.
     */
    List<PhotoCategoryScopeListResponse.PhotoCategoryScopeList> scopeList = new ArrayList<>();
    List<GalaryAlbumDetail_Table> photoList = new ArrayList<>();
    GalleryCreateDetailAdapter galleryCreateDetailAdapter;

    /**
     * The values are read back in onCreate; pass "" or "0" as albumId to open the screen for a new
     * album.
     */
    public static GalleryCreateSubMainFragment newInstance(String albumId, String albumName, long scopeSourceTypeId, String remark) {
        GalleryCreateSubMainFragment fragment = new GalleryCreateSubMainFragment();
        Bundle args = new Bundle();
        args.putString("AlbumId", albumId);
        args.putString("AlbumName", albumName);
        args.putLong("ScopeSourceTypeId", scopeSourceTypeId);
        args.putString("Remark", remark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults ("" and 0) stand, which is the new-album case.
        if (getArguments() != null) {
            AlbumId = getArguments().getString("AlbumId", "");
            AlbumName = getArguments().getString("AlbumName", "");
            ScopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId", 0);
            Remark = getArguments().getString("Remark", "");
        }
        // Photos uploaded from this screen are held on the server under this text until the album
        // is saved.
        if (savedInstanceState != null && savedInstanceState.getString("UniqueText") != null) {
            // Reusing the saved key when the screen is recreated keeps photos already uploaded
            // from it under the same key that the save will send.
            UniqueText = savedInstanceState.getString("UniqueText");
        } else {
            UniqueText = UUID.randomUUID().toString();
            // Temporary rows left by an earlier screen belong to another key.
            new Delete().from(GalaryAlbumDetail_Table.class)
                    .where(GalaryAlbumDetail_Table_Table.AlbumId.eq("0")).query();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only UniqueText needs saving; the other fields come back from the arguments in onCreate.
        outState.putString("UniqueText", UniqueText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_create_sub_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setTitle and everything below touches them.
        ButterKnife.bind(this, view);
        setTitle();
        userBean = Common_Methods.getLoginUser(mActivity);
        // userBean must be loaded before these parses and the ones in every server call; a
        // non-numeric id throws NumberFormatException here.
        long userId = Long.parseLong(userBean.getUserId());
        // The same id 20184 is passed to setActivityLog after a successful save or delete.
        initializePermissionObj(userId, Long.parseLong("20184"));
        AppPermission_Table permissionBeanForDivisionWise = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30635L)).querySingle();
        // A missing permission row counts as not division-wise.
        isDivisionWise = permissionBeanForDivisionWise != null && permissionBeanForDivisionWise.getExecute() == 1;

        edt_title.setText(AlbumName);
        acetRemark.setText(Remark == null ? "" : Remark);
        // Normalises null, "" and "0" to "", so later checks only test for the empty string; a new
        // album also hides the delete card and shows the create label.
        if (AlbumId == null || AlbumId.equalsIgnoreCase("") || AlbumId.equalsIgnoreCase("0")) {
            AlbumId = "";
            cvDelete.setVisibility(View.GONE);
            btn_add_update.setText(R.string.album_create);
        } else {
            cvDelete.setVisibility(View.VISIBLE);
            btn_add_update.setText(R.string.album_update);
        }

        rv_gallery.setLayoutManager(new GridLayoutManager(mActivity, 3));
        galleryCreateDetailAdapter = new GalleryCreateDetailAdapter(mActivity, this, photoList);
        rv_gallery.setAdapter(galleryCreateDetailAdapter);
        // Installed once per view creation; see setPhotoLongPress.
        setPhotoLongPress();

        fb_create_query.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                selectImageFromGalleryForMultiple();
            }
        });
        btn_add_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrUpdateAlbum();
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAlbum();
            }
        });
        // One listener serves both spinners, so changing either one reloads the scope list.
        // Setting an adapter with items normally fires onItemSelected on the next layout, so the
        // first scope load comes from the list callbacks below and not from an explicit call.
        AdapterView.OnItemSelectedListener scopeReload = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                getScopeList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        acsOrganisation.setOnItemSelectedListener(scopeReload);
        acsSourceType.setOnItemSelectedListener(scopeReload);

        // Local rows appear at once; getPhotoList may replace them when the server answers.
        loadPhotosFromDb();
        getOrganisationList();
        getSourceTypeList();
        // Only an existing album has server photos to fetch.
        if (!AlbumId.equalsIgnoreCase(""))
            getPhotoList();
    }

    public void setTitle() {
        mActivity.setTitle(AlbumId == null || AlbumId.equalsIgnoreCase("") ? "Create Album" : "Edit Album", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setTitle();
    }

    String getAlbumKey() {
        // Example: AlbumId "" gives "0", and AlbumId "57" gives "57".
        return AlbumId.equalsIgnoreCase("") ? "0" : AlbumId;
    }

    /**
     * The grid shows this album's stored photos, and for a new album the photos uploaded from this
     * screen, which are stored under album "0".
     */
    void loadPhotosFromDb() {
        // Also filtered by the logged-in user, so rows saved by another user on the same device
        // stay hidden.
        photoList = new Select().from(GalaryAlbumDetail_Table.class)
                .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(userBean.getUserId()))
                .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(getAlbumKey())).queryList();
        galleryCreateDetailAdapter.addData(photoList);
    }

    void getPhotoList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The callback is delivered on the main thread, which is why it can touch the database
            // helpers and the adapter directly.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGalleryCreateDetailList(userBean.getOrgGroupId(), AlbumId, UniqueText, new Callback<List<GalaryAlbumDetail_Table>>() {
                @Override
                public void success(List<GalaryAlbumDetail_Table> list, Response response) {
                    methods.isProgressHide();
                    // This album's rows are deleted first so the server list replaces them instead
                    // of adding duplicates; temporary rows under "0" are untouched, because
                    // AlbumId here is never "" or "0".
                    new Delete().from(GalaryAlbumDetail_Table.class)
                            .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(userBean.getUserId()))
                            .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(AlbumId)).query();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // Each server row is stamped with the album and the user so that
                            // loadPhotosFromDb's filter finds it.
                            list.get(i).setAlbumId(AlbumId);
                            list.get(i).setLogin_user_id(userBean.getUserId());
                            // Rows that arrive without a temp flag are marked as stored rather
                            // than left null.
                            if (list.get(i).getIsTemp() == null)
                                list.get(i).setIsTemp("false");
                            list.get(i).save();
                        }
                    }
                    loadPhotosFromDb();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void getOrganisationList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), new Callback<List<OrganisationListResponse>>() {
                @Override
                public void success(List<OrganisationListResponse> list, Response response) {
                    methods.isProgressHide();
                    // A null body is treated as an empty list, which leaves the organisation
                    // spinner empty.
                    organisationList = list == null ? new ArrayList<OrganisationListResponse>() : list;
                    List<String> titles = new ArrayList<>();
                    int selected = 0;
                    for (int i = 0; i < organisationList.size(); i++) {
                        titles.add(organisationList.get(i).sourceTitle);
                        // Preselects the user's own organisation, and stays at position 0 if none
                        // matches. Example: source ids 4, 7, 9 with OrgId "7" select position 1.
                        if (String.valueOf(organisationList.get(i).sourceId).equals(userBean.getOrgId()))
                            selected = i;
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, titles);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    acsOrganisation.setAdapter(adapter);
                    // setSelection is skipped when the adapter is empty.
                    if (titles.size() > 0)
                        acsOrganisation.setSelection(selected);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void getSourceTypeList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSourceTypeList(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetSourceTypeListResponse>() {
                @Override
                public void success(GetSourceTypeListResponse getSourceTypeListResponse, Response response) {
                    methods.isProgressHide();
                    sourceTypeList = new ArrayList<>();
                    // Any status other than 1 leaves an empty list, which also makes getScopeList
                    // return early.
                    if (getSourceTypeListResponse.statusCode == 1 && getSourceTypeListResponse.sourceTypeList != null)
                        sourceTypeList = getSourceTypeListResponse.sourceTypeList;
                    List<String> titles = new ArrayList<>();
                    int selected = 0;
                    for (int i = 0; i < sourceTypeList.size(); i++) {
                        titles.add(sourceTypeList.get(i).title);
                        // Preselects the album's source type. A new album passes 0, which keeps
                        // position 0 unless some entry has id 0.
                        if (sourceTypeList.get(i).id == ScopeSourceTypeId)
                            selected = i;
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, titles);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    acsSourceType.setAdapter(adapter);
                    if (titles.size() > 0)
                        acsSourceType.setSelection(selected);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    long getSelectedOrgId() {
        int pos = acsOrganisation.getSelectedItemPosition();
        // Falls back to the user's own OrgId when nothing is selected (position -1) or the
        // position is past the list, as before the organisation list arrives.
        return pos >= 0 && pos < organisationList.size() ? organisationList.get(pos).sourceId : Long.parseLong(userBean.getOrgId());
    }

    long getSelectedSourceTypeId() {
        int pos = acsSourceType.getSelectedItemPosition();
        // Same fallback idea: with no valid selection the source type from the arguments is used.
        return pos >= 0 && pos < sourceTypeList.size() ? sourceTypeList.get(pos).id : ScopeSourceTypeId;
    }

    /**
     * Loads the scope entries of the chosen organisation and source type; for an album being
     * edited the server marks those already given.
     */
    void getScopeList() {
        // Without source types there is nothing to load; this also ignores selection events fired
        // while only the organisation spinner has been filled.
        if (sourceTypeList.size() == 0)
            return;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            long orgId = getSelectedOrgId();
            // The first argument tells the server whether the chosen organisation is the user's
            // own; for a new album the album key is sent as 0.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPhotoCategoryScopeList(String.valueOf(orgId).equals(userBean.getOrgId()),
                    Long.parseLong(userBean.getOrgGroupId()), orgId, Long.parseLong(getAlbumKey()), getSelectedSourceTypeId(), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                    new Callback<PhotoCategoryScopeListResponse>() {
                        @Override
                        public void success(PhotoCategoryScopeListResponse photoCategoryScopeListResponse, Response response) {
                            methods.isProgressHide();
                            // Reset before the status check, so a failed status clears the
                            // previous entries and their checks.
                            scopeList = new ArrayList<>();
                            if (photoCategoryScopeListResponse.statusCode == 1 && photoCategoryScopeListResponse.photoCategoryScopeList != null)
                                scopeList = photoCategoryScopeListResponse.photoCategoryScopeList;
                            setScopeText();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    int getCheckedScopeCount() {
        int ctr = 0;
        for (int i = 0; i < scopeList.size(); i++) {
            if (scopeList.get(i).isChecked)
                ctr++;
        }
        return ctr;
    }

    void setScopeText() {
        int ctr = getCheckedScopeCount();
        // Example: 0 checked shows the prompt string, 1 shows "1 item selected", and 3 shows "3
        // items selected".
        tv_choose_scope.setText(ctr == 0 ? getString(R.string.album_choose_scope) : (ctr == 1 ? ctr + " item selected" : ctr + " items selected"));
    }

    /**
     * Wired through ButterKnife's OnClick during bind, unlike the other buttons, which get
     * listeners in onViewCreated.
     */
    @OnClick(R.id.btn_scope)
    void selectScope() {
        // This is also the state until getScopeList has answered.
        if (scopeList.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, "No scope available");
            return;
        }
        String[] titles = new String[scopeList.size()];
        boolean[] values = new boolean[scopeList.size()];
        for (int i = 0; i < scopeList.size(); i++) {
            titles[i] = scopeList.get(i).title;
            // The dialog opens with the current checks.
            values[i] = scopeList.get(i).isChecked;
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                .setMultiChoiceItems(titles, values, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Each tick writes straight into scopeList; Done only refreshes the count
                        // text, and the dialog cannot be cancelled.
                        scopeList.get(which).isChecked = isChecked;
                    }
                })
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        setScopeText();
                    }
                }).show();
    }

    /**
     * A long press on a photo asks to delete it; the adapter sends the delete and drops the row.
     */
    void setPhotoLongPress() {
        final GestureDetector gestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // Maps the press point to the grid cell under it; a press on empty space finds no
                // child and does nothing.
                View child = rv_gallery.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    isPhotoLongPressed = true;
                    final int position = rv_gallery.getChildAdapterPosition(child);
                    // getChildAdapterPosition can return -1 for a cell being removed; the bound
                    // check rejects that and any stale index.
                    if (position >= 0 && position < photoList.size())
                        confirmDeletePhoto(position);
                }
            }
        });
        rv_gallery.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Each new gesture starts unflagged, so ordinary taps reach the photo again.
                if (e.getAction() == MotionEvent.ACTION_DOWN)
                    isPhotoLongPressed = false;
                // The detector must see every event, including the down, to time a long press.
                gestureDetector.onTouchEvent(e);
                // After a long press the rest of the gesture is taken from the photo, so its tap
                // does not open the viewer as well.
                return isPhotoLongPressed;
            }
        });
    }

    void confirmDeletePhoto(final int position) {
        // Checked before the dialog, so a user without delete permission sees the permission
        // dialog instead of the confirmation.
        if (permissionBean == null || permissionBean.getDelete() != 1) {
            showAppPermissionDialog();
            return;
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure you want to delete this photo?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The row is read from photoList only when Yes is pressed, using the
                        // position captured at the long press.
                        galleryCreateDetailAdapter.get_delete_photo(mActivity, Collections.singletonList(photoList.get(position)), position);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = getMultipleImagePath(requestCode, resultCode, data);
        // Only a non-empty path list starts an upload.
        if (paths != null && paths.size() > 0) {
            if (ConnectionUtil.isInternetAvailable(mActivity))
                new UploadFileAsync(paths).execute();
            else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    boolean validate() {
        // Checks run in this order and stop at the first failure, so only one message shows.
        if (edt_title.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter album title");
            return false;
        }
        // At least one scope entry must be ticked; this also fails while the scope list is still
        // empty.
        if (getCheckedScopeCount() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please choose scope");
            return false;
        }
        return true;
    }

    void createOrUpdateAlbum() {
        // A new album needs create permission and an existing one update permission.
        boolean isNew = AlbumId.equalsIgnoreCase("");
        // A missing permission row counts as no permission for either case.
        if (permissionBean == null || (isNew ? permissionBean.getCreate() : permissionBean.getUpdate()) != 1) {
            showAppPermissionDialog();
            return;
        }
        if (!validate())
            return;
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        JsonObject jobj = new JsonObject();
        // A new album is sent with AlbumId "0".
        jobj.addProperty("AlbumId", getAlbumKey());
        jobj.addProperty("AlbumTitle", edt_title.getText().toString().trim());
        jobj.addProperty("Remark", acetRemark.getText().toString().trim());
        jobj.addProperty("OrgGroupId", userBean.getOrgGroupId());
        // Both ids fall back, to the user's OrgId and the argument source type, when their
        // spinners have no valid selection.
        jobj.addProperty("OrgId", getSelectedOrgId());
        jobj.addProperty("BatchId", userBean.getBatchId());
        jobj.addProperty("SourceTypeId", getSelectedSourceTypeId());
        jobj.addProperty("IsDivisionWise", isDivisionWise);
        jobj.addProperty("UniqueText", UniqueText);
        jobj.addProperty("UserId", userBean.getUserId());
        JsonArray jarr = new JsonArray();
        // Every scope entry is sent with its checked state, as in the assignment scope.
        for (int i = 0; i < scopeList.size(); i++) {
            JsonObject scope = new JsonObject();
            scope.addProperty("Id", scopeList.get(i).id);
            scope.addProperty("IsChecked", scopeList.get(i).isChecked);
            jarr.add(scope);
        }
        jobj.add("Scope", jarr);
        WebApiClient.getInstance(mActivity).getWebApi().getCreateEditAlbum1(jobj, new Callback<CreateEditAlbumResponse>() {
            @Override
            public void success(CreateEditAlbumResponse createEditAlbumResponse, Response response) {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, createEditAlbumResponse.getStatusText());
                // Any other status leaves the screen open with the server's message, so the user
                // can change the input and save again.
                if ("1".equals(createEditAlbumResponse.getStatusId())) {
                    setActivityLog("Save", "20184");
                    // Photos uploaded for a new album now belong to it on the server.
                    new Delete().from(GalaryAlbumDetail_Table.class)
                            .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(userBean.getUserId()))
                            .and(GalaryAlbumDetail_Table_Table.AlbumId.eq("0")).query();
                    // Sent before leaving, so the album list gets the signal while this screen is
                    // closing.
                    methods.send_Loc_BroadCast("GalleryCreateMainFragment_Br", mActivity);
                    mActivity.onBackPressed();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void deleteAlbum() {
        if (permissionBean == null || permissionBean.getDelete() != 1) {
            showAppPermissionDialog();
            return;
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.are_you_want_to_delete_album)
                .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Connectivity is checked only after the user has confirmed.
                        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            return;
                        }
                        methods.isProgressShow(mActivity);
                        JsonObject jsnobj = new JsonObject();
                        jsnobj.addProperty("OrgGroupId", userBean.getOrgGroupId());
                        // AlbumId is never empty here, because the delete card is hidden for new
                        // albums.
                        jsnobj.addProperty("AlbumId", AlbumId);
                        WebApiClient.getInstance(mActivity).getWebApi().deleteGallaryAlbum(jsnobj, new Callback<DeleteAlbumResponse>() {
                            @Override
                            public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, deleteAlbumResponse.getStatusText());
                                if ("1".equals(deleteAlbumResponse.getStatusId())) {
                                    setActivityLog("Delete", "20184");
                                    // Removes the album row and then its photo rows from the local
                                    // tables, both scoped to this user, so nothing stale remains
                                    // once the screen closes.
                                    new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(userBean.getUserId()))
                                            .and(GalleryData_Table_Table.Id.eq(AlbumId)).query();
                                    new Delete().from(GalaryAlbumDetail_Table.class)
                                            .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(userBean.getUserId()))
                                            .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(AlbumId)).query();
                                    methods.send_Loc_BroadCast("GalleryCreateMainFragment_Br", mActivity);
                                    mActivity.onBackPressed();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Uploads the head of the list as multipart/form-data to /api/utility/uploadalbumphoto, then
     * starts itself on the rest. Status "101" means stored; the photo is then kept as a temporary
     * row showing the local file until the album is saved.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        /**
         * The shared list of remaining paths; each task removes its head and hands the same list
         * to the next task.
         */
        ArrayList<String> arrFiles;
        String filePath;

        UploadFileAsync(ArrayList<String> arrFiles) {
            this.arrFiles = arrFiles;
            // The head is fixed at construction; an empty list would throw here, which
            // onActivityResult avoids by checking the size first.
            this.filePath = arrFiles.get(0);
        }

        @Override
        protected void onPreExecute() {
            // Each file shows and hides its own progress indicator.
            methods.isProgressShow(mActivity);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                File file = new File(filePath);
                // A missing file skips the upload; its message is toasted, and the chain still
                // moves on to the next path.
                if (!file.exists())
                    return "File not found";
                // Form fields sent with the file; a new album sends AlbumId "0" together with this
                // screen's UniqueText.
                String[][] fields = {{"AlbumId", getAlbumKey()}, {"OrgGroupId", userBean.getOrgGroupId()},
                        {"UserId", userBean.getUserId()}, {"UniqueText", UniqueText}};
                JSONObject jsonobj = uploadFile("/api/utility/uploadalbumphoto", fields, file);
                // Reduces the reply to "101" on success, or otherwise to the server's StatusText,
                // which onPostExecute toasts.
                return jsonobj.optString("StatusId").equals("101") ? "101" : jsonobj.optString("StatusText");
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception becomes its message; a null message is toasted as "Upload failed".
                return e.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            if ("101".equals(result)) {
                File file = new File(filePath);
                String name = file.getName();
                // Splits the name at its last dot. Example: "beach.trip.jpg" gives FileName
                // "beach.trip" and extension ".jpg", while ".hidden" has its dot at 0 and keeps
                // the whole name with an empty extension.
                int dot = name.lastIndexOf('.');
                GalaryAlbumDetail_Table photo = new GalaryAlbumDetail_Table();
                photo.setAlbumId(getAlbumKey());
                photo.setLogin_user_id(userBean.getUserId());
                // Marked temporary and stored under the album key, so loadPhotosFromDb shows it,
                // and a successful save of a new album deletes it.
                photo.setIsTemp("true");
                photo.setFilePath(filePath);
                photo.setFullFileName(name);
                photo.setFileName(dot > 0 ? name.substring(0, dot) : name);
                photo.setFileExtension(dot > 0 ? name.substring(dot) : "");
                photo.setFileSize(String.valueOf(file.length()));
                photo.save();
                loadPhotosFromDb();
            } else {
                Toast.makeText(mActivity, result == null ? "Upload failed" : result, Toast.LENGTH_SHORT).show();
            }
            // Runs after both success and failure, so one bad file does not stop the rest.
            arrFiles.remove(0);
            // The next task starts only after this one has finished, which keeps the uploads
            // strictly one at a time.
            if (arrFiles.size() > 0)
                new UploadFileAsync(arrFiles).execute();
        }
    }
}
