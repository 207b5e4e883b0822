/*
 * Lets a user choose students or employees, load class divisions or departments into a spinner,
 * list the matching people with their stored photos, and replace one person's photo with a cropped
 * image. onViewCreated binds views and loads class divisions. The radio group switches mode and
 * reloads the right spinner. Each spinner selection calls uploadPhoto, which refills the shared
 * uploadBulkPhotoList and builds a new UploadPhotoAdapter over that same list. Tapping a row photo
 * stores its index in mIntentSelectedPositon and opens the cropper. The crop result comes back
 * through onActivityResult to onCaptureImageResult, which writes the Base64 JPEG into that item
 * and calls sendPhototoServer; the sourceType field set by the radio and spinners picks the type
 * id sent.
 */
package com.obtanor.woodridge.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.UploadPhotoListResponse;
import com.obtanor.woodridge.response.circular_new.DepartmentListResponse;
import com.obtanor.woodridge.response.circular_new.GetClassDivisionListResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentPhotoUploadFragment extends BaseFragment {

    @BindView(R.id.rView_student_photo_upload)
    RecyclerView rView_student_photo_upload;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.spnnerClassDivision)
    Spinner spnnerClassDivision;

    @BindView(R.id.spnnerDeptList)
    Spinner spnnerDeptList;

    @BindView(R.id.acetCode)
    AppCompatTextView acetCode;
    @BindView(R.id.no_data_found)
    AppCompatTextView noDataFound;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    /**
     * Set in onViewCreated; progress, error handling, snackbars and titles all go through it, so
     * it must be set before any network call or onActivityCreated.
     */
    MainActivity mActivity;
    /**
     * Stays null until the first load that returns at least one row, and is replaced by a new
     * adapter on every such load.
     */
    UploadPhotoAdapter rAdptr;
    /**
     * Login data whose ids are parsed with Long.parseLong in every request, so a missing or
     * non-numeric id throws before the call is made.
     */
    Login_Response_Table userBean;

    private Uri picUri;
    static final int REQUEST_TAKE_PHOTO = 1001;
    static final int REQUEST_GALLERY_PHOTO = 1002;
    final int CROP_PIC = 2;
    /**
     * Index into uploadBulkPhotoList, written when a row photo is tapped and read when the crop
     * result arrives; it only points at the intended person if the list was not reloaded in
     * between.
     */
    public int mIntentSelectedPositon = 0;
    /**
     * The same list object is handed to each adapter, so clearing or filling it here changes the
     * adapter's rows once it is notified.
     */
    List<UploadPhotoListResponse.UploadBulkPhotoList> uploadBulkPhotoList = new ArrayList<>();
    ArrayList<String> classList = new ArrayList<>();
    ArrayList<String> deptList = new ArrayList<>();
    /**
     * Either "Student" or "Employee"; set by the radio group and by both spinner listeners, and
     * read only by sendPhototoServer to choose the numeric type id.
     */
    String sourceType = "Student";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_photo_upload, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The @BindView fields stay null until this runs, so every view access must come after it.
        ButterKnife.bind(this, view);

        mActivity = MainActivity.getInstance();
        // userBean must be loaded before getDivList, because that call parses ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Student mode is the starting state, matching the field default of sourceType, so the
        // class-division list is loaded at once.
        getDivList();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Student mode shows the class spinner, relabels the header column and reloads
                // class divisions, which also puts a fresh selection listener on that spinner.
                if (checkedId == R.id.radioStudent) {
                    spnnerDeptList.setVisibility(View.GONE);
                    spnnerClassDivision.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setFocusableInTouchMode(true);
                    acetCode.setText("Roll No");
                    getDivList();
                    sourceType = "Student";
                } else if (checkedId == R.id.radioEmployee) {
                    spnnerDeptList.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setVisibility(View.GONE);
                    spnnerClassDivision.setFocusableInTouchMode(false);
                    acetCode.setText("Code");
                    sourceType = "Employee";
                    getDivListForEmployee();

                }
            }
        });
    }

    /**
     * Fetches the departments for the user's organisation, fills deptList and installs a new
     * adapter and selection listener on the department spinner. A progress indicator is shown
     * before the call and hidden in both callbacks; when offline only a snackbar is shown.
     */
    public void getDivListForEmployee() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                .getDepartmentList(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getUserId()), new Callback <List <DepartmentListResponse>>() {
                    @Override
                    public void success(List <DepartmentListResponse> listResponseList, Response response) {
                        // Only an HTTP 200 reply updates the spinner; any other reply leaves the
                        // previous adapter in place, and the progress indicator is still hidden
                        // below.
                        if (response.getStatus() == 200) {

                            // An empty list leaves the previous department titles and listener on
                            // the spinner.
                            if (listResponseList.size() > 0) {

                                // Cleared first so a reload replaces the titles instead of adding
                                // duplicates.
                                deptList.clear();
                                for (int i = 0; i < listResponseList.size(); i++) {
                                    deptList.add(listResponseList.get(i).sourceTitle);
                                }

                                ArrayAdapter <String> adapter = new ArrayAdapter <>(
                                    mActivity, R.layout.simple_spinner_item, deptList);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnnerDeptList.setAdapter(adapter);
                                // Setting a new adapter normally makes the spinner report its
                                // first item as selected, so the first department's employees load
                                // without the user choosing.
                                spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView <?> parent, View view, int position, long id) {
                                        sourceType = "Employee";
                                        // deptList was built in the same order as
                                        // listResponseList, so position picks the matching
                                        // department, whose sourceId is sent as the class-division
                                        // id.
                                        uploadPhoto("Employee", listResponseList.get(position).sourceId);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView <?> parent) {

                                    }
                                });
                            }
                        }
                        methods.isProgressHide();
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

    /**
     * Same pattern as getDivListForEmployee, but for class divisions through the client that adds
     * headers; the selected division's students are then fetched through uploadPhoto.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                .getDivisionList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                    "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getUserSourceId()), new Callback <GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse listResponseList, Response response) {
                            // Success is judged by statusCode in the reply body, not by the HTTP
                            // status.
                            if (listResponseList.statusCode == 1) {

                                if (listResponseList.classDivisionList.size() > 0) {

                                    classList.clear();
                                    for (int i = 0; i < listResponseList.classDivisionList.size(); i++) {
                                        classList.add(listResponseList.classDivisionList.get(i).sourceTitle);
                                    }

                                    ArrayAdapter <String> adapter = new ArrayAdapter <>(
                                        mActivity, R.layout.simple_spinner_item, classList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnnerClassDivision.setAdapter(adapter);
                                    spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView <?> parent, View view, int position, long id) {
                                            sourceType = "Student";
                                            // classList is built in the same order as
                                            // classDivisionList, so position maps straight to the
                                            // chosen division.
                                            uploadPhoto("Student", listResponseList.classDivisionList.get(position).sourceId);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView <?> parent) {

                                        }
                                    });
                                }
                            }
                            methods.isProgressHide();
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

    /**
     * Despite its name, this only fetches the people of one class division or department, with
     * their current photos, and shows them in the list. userType decides the numeric type id, and
     * classDivisionId is a division id for students or a department id for employees.
     */
    public void uploadPhoto(String userType, long classDivisionId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // source type id: 2003 for students, 95 for employees
            long sourceType = 2003;
            // Any value other than "student", in any case, gives 95; for example "Employee" gives
            // 95 and "STUDENT" gives 2003. This local variable hides the field of the same name,
            // which is left unchanged.
            if (userType.equalsIgnoreCase("student")) {
                sourceType = 2003;
            } else {
                sourceType = 95;
            }

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                .uploadPhoto(Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getOrgId()), classDivisionId, sourceType,
                    "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                    new Callback <UploadPhotoListResponse>() {
                        @Override
                        public void success(UploadPhotoListResponse response, Response response1) {
                            if (response.StatusCode == 1) {
                                // With status 1 the old rows are removed and the adapter refreshed
                                // before the size check, so an empty result never shows stale
                                // rows.
                                uploadBulkPhotoList.clear();
                                if (rAdptr != null) {
                                    rAdptr.notifyDataSetChanged();
                                }

                                if (response.uploadBulkPhotoList.size() > 0) {
                                    llHeader.setVisibility(View.VISIBLE);
                                    noDataFound.setVisibility(View.GONE);
                                    // A new layout manager and adapter are set on every non-empty
                                    // load; the adapter keeps userType for its rows.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                                    rView_student_photo_upload.setLayoutManager(linearLayoutManager);
                                    uploadBulkPhotoList.addAll(response.uploadBulkPhotoList);

                                    rAdptr = new UploadPhotoAdapter(uploadBulkPhotoList, userType);
                                    rView_student_photo_upload.setAdapter(rAdptr);
                                } else {
                                    // Status 1 with no rows shows the no-data message and hides
                                    // the column header.
                                    noDataFound.setVisibility(View.VISIBLE);
                                    llHeader.setVisibility(View.GONE);
                                }
                            } else {
                                // Any other status shows the no-data message but does not clear
                                // the list, so the old rows stay in the list object while the
                                // header is hidden.
                                noDataFound.setVisibility(View.VISIBLE);
                                llHeader.setVisibility(View.GONE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // A failed request gets the activity's error handling and also shows
                            // the no-data state.
                            noDataFound.setVisibility(View.VISIBLE);
                            llHeader.setVisibility(View.GONE);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, no request is made and the no-data state is shown with a snackbar.
            noDataFound.setVisibility(View.VISIBLE);
            llHeader.setVisibility(View.GONE);
        }
    }


    /**
     * Turns the cropped bitmap into a quality-100 JPEG and Base64 text; the Base64.DEFAULT flag
     * wraps the text into lines.
     */
    private void onCaptureImageResult(Bitmap thumbnail) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byteArray = bytes.toByteArray();
        String base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);

        // Storing the text on the tapped item lets onBindViewHolder decode and show it, and lets
        // sendPhototoServer read it from the same item.
        uploadBulkPhotoList.get(mIntentSelectedPositon).Photo = base64String;
        sendPhototoServer(uploadBulkPhotoList.get(mIntentSelectedPositon));
        // rAdptr is set whenever rows exist, and a photo can only be tapped on an existing row.
        rAdptr.notifyDataSetChanged();
        // A copy is also written to the root of external storage, named by the current time in
        // milliseconds with a .jpg suffix.
        File destination = new File(Environment.getExternalStorageDirectory(),
            System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        // This runs after the upload has started, so a failed file write is only printed and does
        // not affect the photo sent.
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(byteArray);
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends one person's photo as a JSON body: OrgGroupId, OrgId, SourceTypeId and UserId, plus a
     * BulkPhoto array holding a single object with Id and Photo. Any exception while building or
     * sending is printed and swallowed, so the caller always continues.
     */
    private void sendPhototoServer(UploadPhotoListResponse.UploadBulkPhotoList mBasicDetailJsonObject) {


        try {

            JsonObject object = new JsonObject();
            long sourceType = 2003;
            // Uses the field, which holds the mode of the last radio change or spinner selection,
            // to give 2003 for "Student" and 95 for anything else.
            if (this.sourceType.equalsIgnoreCase("Student")) {
                sourceType = 2003;
            } else {
                sourceType = 95;
            }

            object.addProperty("OrgGroupId", userBean.getOrgGroupId());
            object.addProperty("OrgId", userBean.getOrgId());
            object.addProperty("SourceTypeId", sourceType);
            // UserId is filled from the user's source id, not from getUserId as in the list
            // requests.
            object.addProperty("UserId", userBean.getUserSourceId());

            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("Id", mBasicDetailJsonObject.Id);
            jsonObject.addProperty("Photo", mBasicDetailJsonObject.Photo);

            jsonArray.add(jsonObject);
            object.add("BulkPhoto", jsonArray);

            // Connectivity is checked only after the body is built; offline, nothing is sent and
            // only the snackbar appears.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    WebApiClient.getInstance(getActivity())
                        .getWebApi()
                        .addbulkphotolist(object, new Callback <JsonObject>() {
                            @Override
                            public void success(JsonObject jsonObject, Response response) {
                                methods.isProgressHide();

                                try {
                                    // Success needs a StatusId that reads as "1" as a string; any
                                    // other reply hides the progress indicator and shows nothing.
                                    if (jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                        // Logs the save under an activity id before showing the
                                        // confirmation toast.
                                        setActivityLog("Save", "30566");

                                        Toast.makeText(getContext(), "Saved Successfully", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one row per person, with code, name and photo, over the fragment's list, and starts
     * the cropper when a row photo is tapped.
     */
    class UploadPhotoAdapter extends RecyclerView.Adapter <UploadPhotoAdapter.ViewHolder> {
        List <UploadPhotoListResponse.UploadBulkPhotoList> list = new ArrayList <>();
        String userType;

        public UploadPhotoAdapter(List <UploadPhotoListResponse.UploadBulkPhotoList> list, String userType) {
            // Keeps a reference to the caller's list rather than a copy, so changes the fragment
            // makes to uploadBulkPhotoList appear after notifyDataSetChanged.
            this.list = list;
            this.userType = userType;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (userType.equalsIgnoreCase("student")) {
                holder.acetCode.setText(list.get(position).Code);
            } else {
                holder.acetCode.setText(list.get(position).Code);
            }
            holder.acetName.setText(list.get(position).Name);
            // A null or empty Photo shows the placeholder drawable; otherwise the Base64 text is
            // decoded into a bitmap.
            if (list.get(position).Photo != null && list.get(position).Photo.length() > 0) {
                byte[] decodedString = Base64.decode(list.get(position).Photo, Base64.DEFAULT);
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and
                // setImageBitmap(null) then leaves the image empty.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                holder.imgPhoto.setImageBitmap(decodedByte);
            } else {
                holder.imgPhoto.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.placeholder));
            }

            // The listener is set again on each bind, so it records the position from the latest
            // bind of this holder.
            holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIntentSelectedPositon = position;

                    // The cropper is started from the host activity with guidelines on, so the
                    // activity receives the result and it reaches this fragment's onActivityResult
                    // through the activity.
                    CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(getActivity());

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The three fields are filled by the generated ViewHolder binding when ButterKnife.bind
         * runs in the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.acetCode)
            AppCompatTextView acetCode;
            @BindView(R.id.acetName)
            AppCompatTextView acetName;
            @BindView(R.id.imgPhoto)
            AppCompatImageView imgPhoto;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * When the fragment is shown again through show/hide, the activity title and title bar are
     * restored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Photo Upload", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * onViewCreated runs before this callback, so mActivity is already set when the title is
     * applied on first display.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Photo Upload", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only crop results are handled here; any other request code is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The cropper returns the cropped image as a URI, and the full bitmap is loaded
                // from it through the content resolver.
                Uri resultUri = result.getUri();

                try {
                    onCaptureImageResult(MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

}
