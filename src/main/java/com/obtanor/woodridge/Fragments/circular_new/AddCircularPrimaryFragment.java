/*
 * Collects the first page of a new circular (assignee, circular type, title, remarks, start date
 * and uploaded attachments) and hands it on to the next screen. On view creation it fetches the
 * assignee list, and only after that succeeds does it fetch the circular types; each list fills a
 * spinner whose selection listener stores the chosen id and title in fields. Attachments are
 * picked from the gallery or a file picker, uploaded by UploadFileAsync as multipart POSTs tagged
 * with the random circularId, and added to the static attachmentList only when the server answers
 * status 1. On submit, isValidData gates the flow: when fromWhere is "fromDashboard" the scope
 * list is validated and then created on the server before AddCircularTertiaryFragment opens;
 * otherwise AddCircularSecondaryFragment opens directly. setArguments must supply yyyy-MM-dd
 * fromDate and toDate, or isValidData can never pass.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmpAsgAttachmentList;
import com.obtanor.woodridge.response.circular_new.AssigneeListResponse;
import com.obtanor.woodridge.response.circular_new.CircularTypeListResponse;
import com.obtanor.woodridge.response.circular_new.CreateCircularsScopeResponse;
import com.obtanor.woodridge.response.circular_new.DeleteCircularAttachmentResponse;
import com.obtanor.woodridge.response.circular_new.ValidateCircularsScopeResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds the form state in fields shared by the network callbacks, the spinner listeners and the
 * upload task, so every callback reads and writes the same instance values.
 */
public class AddCircularPrimaryFragment extends BaseFragment {

    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acsCircularTypeListId)
    AppCompatSpinner acsCircularTypeListId;
    @BindView(R.id.acsAssignId)
    AppCompatSpinner acsAssignId;
    @BindView(R.id.acbAddCircular)
    AppCompatButton acbAddCircular;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.actvDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acetRemarks)
    EditText acetRemarks;
    /**
     * Source ids supplied through setArguments; getSelectedList turns each element into one scope
     * entry, so this must be non-null before a dashboard submit.
     */
    private List<String> admissionCountInquiryLists;
    /**
     * -1 means no assignee has been picked yet; the assignee spinner listener overwrites it and
     * isValidData rejects -1.
     */
    long assigneeId = -1;
    /**
     * -1 means no circular type has been picked yet; set by the type spinner listener and rejected
     * by isValidData while still -1.
     */
    long circularTypeListId = -1;
    String assignee = "";
    String circularName = "";
    /**
     * Temporary id regenerated in every onCreateView; it is sent as UniqueText on uploads and
     * deletes and as TempCircularId in scope entries, which lets the server group them before the
     * circular exists. Being static, it is shared by all instances.
     */
    public static String circularId = "";
    /**
     * Static, so the value written by the last setArguments call is seen by every instance of this
     * fragment.
     */
    public static String fromWhere = "";
    /**
     * Static list of uploaded attachments, cleared in onCreateView and passed by reference to the
     * next fragment, which therefore sees later changes too.
     */
    private static ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Created lazily by the first successful upload in onPostExecute; stays null until then.
     */
    AttachmentAdapter attachmentAdapter;
    /**
     * Parses the yyyy-MM-dd range bounds when building the out-of-range message in isValidData.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Path the user picked, before any compression; stored as the attachment uri so tapping an
     * attachment opens the original file.
     */
    String tempSelectedPhotoOriginalUri = "";
    /**
     * Path actually uploaded, which for picked images is the compressed copy.
     */
    String strImageFile = "";
    String storeDir = "";
    /**
     * Inclusive yyyy-MM-dd bounds for the start date, checked by isValidDate.
     */
    String fromDate="";
    String toDate="";
    /**
     * Upload spinner dialog, separate from the methods progress indicator used by the Retrofit
     * calls; replaced on every showProgress call.
     */
    ProgressDialog progressDialog = null;

    /**
     * Listens on "CircularPrimary_BR" for removal notices and refreshes the list, showing the
     * recycler only while attachmentList has entries.
     */
    BroadcastReceiver attachmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("AttachmentRemovalPosition")) {
                intent.getIntExtra("AttachmentRemovalPosition", 0);
                attachmentAdapter.notifyDataSetChanged();
                if (attachmentList.size() > 0)
                    rvAttachment.setVisibility(View.VISIBLE);
                else
                    rvAttachment.setVisibility(View.GONE);
            }
        }
    };
    /**
     * When it equals "student" (ignoring case) getSelectedList uses the student id pair; it is
     * also matched against assignee titles to preselect and lock the assignee spinner, and an
     * empty value leaves that spinner editable.
     */
    String type="";

    public AddCircularPrimaryFragment() {

    }

    /**
     * Separate overload from the Bundle-based Fragment method; call it before the fragment is
     * shown so validation and scope building see the date range, ids and type.
     */
    public void setArguments( String fromDate, String toDate, List<String> admissionCountInquiryLists,String fromWhere,
                              String type) {
        this.fromDate=fromDate;
        this.toDate=toDate;
        this.admissionCountInquiryLists = admissionCountInquiryLists;
        // Writes the static field through this, so the value outlives this instance.
        this.fromWhere = fromWhere;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so the receiver lives as long as the
        // fragment rather than its view.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(attachmentReceiver, new IntentFilter("CircularPrimary_BR"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(attachmentReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_circular, container, false);
        ButterKnife.bind(this, v);

        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Starts each new form with no attachments; this goes with the fresh circularId below,
        // since old entries belong to a different id.
        attachmentList.clear();
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);


        // TYPE_NULL keeps the soft keyboard away, so the date changes only through DateDialog and
        // stays in dd/MM/yyyy.
        acetDate.setInputType(InputType.TYPE_NULL);
        // Prefills today in the same dd/MM/yyyy format that isValidDate and DateDialog parse.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = sdf.format(System.currentTimeMillis());
        acetDate.setText(dateString);


        // getAssignee also triggers the circular type fetch, so with no connection both spinners
        // stay empty and validation stops at the assignee check.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getAssignee();
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        // Every view creation gets a new UUID, so attachments uploaded under an earlier id no
        // longer match this form's uploads or deletes.
        circularId = UUID.randomUUID().toString();

        return v;
    }

    @OnClick(R.id.actvDate)
    public void onStartDateClicked(View view) {
        DateDialog();
    }


    /**
     * Offers three choices: Photos starts the gallery pick, Documents opens the file picker, and
     * Cancel closes the dialog; both pickers report back through onActivityResult.
     */
    @OnClick(R.id.actvAttachment)
    void selectAttachmentOption(View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);

        alert.setCancelable(true);
        alert.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                selectImageFromGallery();
            }
        });


        alert.setMessage("Add Attachments").setPositiveButton("Documents", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Request code 50 must match the branch in onActivityResult, which reads the
                // chosen path from the "result_file_path" extra.
                new MaterialFilePicker()
                        .withActivity(mActivity)
                        .withRequestCode(50)
                        .withFilterDirectories(false)
                        .withHiddenFiles(false)
                        .start();

                dialog.dismiss();

            }
        }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).show();

    }

    @OnClick(R.id.acbAddCircular)
    public void onAddCircularClicked(View v) {
        // Nothing is sent or opened unless every field passes; isValidData shows the message for
        // the first failing field.
        if (isValidData()) {
            // Dashboard entries need their recipient scope registered on the server first; any
            // other origin goes straight to the secondary screen.
            if(fromWhere.equalsIgnoreCase("fromDashboard")){
                validateCircularScope(getSelectedList());
            }
            else {
                AddCircularSecondaryFragment addCircularSecondaryFragment = new AddCircularSecondaryFragment();
                HashMap<String, Object> info = new HashMap<>();
                info.put("AssigneeId", this.assigneeId);
                info.put("Assignee", this.assignee);
                info.put("CircularTypeId", this.circularTypeListId);
                info.put("CircularTypeName" ,this.circularName);
                info.put("Title", acetTitle.getText().toString().trim());
                info.put("Remarks", acetRemarks.getText().toString().trim());
                info.put("CircularStartingDate", acetDate.getText().toString().trim());
                // The secondary fragment gets the same attachmentList object, not a copy made
                // here, plus the assignee title as its own argument.
                addCircularSecondaryFragment.setArguments(info, attachmentList, this.assignee);
                mActivity.pushFragmentDontIgnoreCurrent(addCircularSecondaryFragment, 3);
            }

        }
    }

    /**
     * Asks the server to check the scope entries; only statusCode 1 moves on to
     * createCircularScope with the same array, and any other status shows the server message. The
     * progress indicator is hidden in both callbacks.
     */
    void validateCircularScope(JsonArray jsonArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().validateCircularScopev2(jsonArray, new Callback<ValidateCircularsScopeResponse>() {
                    @Override
                    public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
                        methods.isProgressHide();
                        if (validateCircularsScopeResponse.statusCode == 1) {
                            createCircularScope(jsonArray);
                        } else {

                            methods.showSnackbar(mActivity.rl_main, validateCircularsScopeResponse.message);
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the scope on the server and, on statusCode 1, opens the tertiary screen; on a
     * network error errorType reports it and the form stays put.
     */
    void createCircularScope(JsonArray jsonArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Marks every entry IsObsolete false in place; this changes the same JsonArray
                // object that was validated, since no copy is made.
                for (int i = 0; i < jsonArray.size(); i++) {
                    jsonArray.get(i).getAsJsonObject().addProperty("IsObsolete", false);
                }
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().createCircularScopev2(jsonArray, new Callback<CreateCircularsScopeResponse>() {
                    @Override
                    public void success(CreateCircularsScopeResponse createCircularsScopeResponse, Response response) {
                        methods.isProgressHide();
                        if (createCircularsScopeResponse.statusCode == 1) {
                            openAddCircularTertiaryFragment();
                        } else {

                            methods.showSnackbar(mActivity.rl_main, createCircularsScopeResponse.message);
                        }

                    }
                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same info keys as the secondary screen but passes only the map and attachmentList.
     */
    void openAddCircularTertiaryFragment() {
        AddCircularTertiaryFragment addCircularTertiaryFragment = new AddCircularTertiaryFragment();
        HashMap<String, Object> info = new HashMap<>();
        info.put("AssigneeId", this.assigneeId);
        info.put("Assignee", this.assignee);
        info.put("CircularTypeId", this.circularTypeListId);
        info.put("CircularTypeName", this.circularName);
        info.put("Title", acetTitle.getText().toString().trim());
        info.put("Remarks", acetRemarks.getText().toString().trim());
        info.put("CircularStartingDate", acetDate.getText().toString().trim());
        addCircularTertiaryFragment.setArguments(info, attachmentList);
        mActivity.pushFragmentDontIgnoreCurrent(addCircularTertiaryFragment, 3);
    }
    /**
     * Builds one scope object per source id, picking a fixed SourceTypeId and AssigneeToId pair by
     * type. For example, ids ["12","15"] with type "staff" give two objects, each with
     * SourceTypeId "95" and AssigneeToId "3".
     */
    public JsonArray getSelectedList(){
        JsonArray jsonArray = new JsonArray();
        for(int i=0;i<admissionCountInquiryLists.size();i++) {
            try {
                JsonObject info = new JsonObject();
                // Long.parseLong throws on a non-numeric id; the catch below then drops this whole
                // entry and moves on to the next source.
                info.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                info.addProperty("SourceId", admissionCountInquiryLists.get(i));
                if (type.equalsIgnoreCase("student")) {
                    info.addProperty("SourceTypeId", "2003");
                    info.addProperty("AssigneeToId", "2");
                }
                else {
                    info.addProperty("SourceTypeId", "95");
                    info.addProperty("AssigneeToId", "3");
                }
                // Links each scope entry to the temporary circular id used for the uploads.
                info.addProperty("TempCircularId", this.circularId);
                info.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                info.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));

                jsonArray.add(info);
            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
        return jsonArray;
    }

    /**
     * Handles only RESULT_OK: request code 1 takes the gallery path from
     * getImageLoadedToImageView, and request code 50 takes the file picker path. Each result
     * builds a one-element list and starts the upload with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A local list, so each result uploads only the file just picked.
        ArrayList<String> selectedPhotos = new ArrayList<>();
        try {

            if (resultCode == mActivity.RESULT_OK) {
                if (requestCode == 1) {
                    strImageFile = getImageLoadedToImageView(
                            requestCode, resultCode, data);
                    tempSelectedPhotoOriginalUri = strImageFile;
                    selectedPhotos.add(strImageFile);
                    addMoreAttachments(selectedPhotos, null);

                } else if (requestCode == 50) {
                    strImageFile = data.getStringExtra("result_file_path");
                    tempSelectedPhotoOriginalUri = strImageFile;

                    // The path is lowercased before the checks, so "Scan.JPG" becomes "scan.jpg"
                    // and matches; non-image documents skip compression and are uploaded
                    // unchanged.
                    if (strImageFile.toLowerCase().endsWith(".jpg") || strImageFile.endsWith(".JPG") || strImageFile.toLowerCase().endsWith(".jpeg") || strImageFile.toLowerCase().endsWith(".JPEG") || strImageFile.toLowerCase().endsWith(".webp") || strImageFile.toLowerCase().endsWith(".webp")
                            || strImageFile.toLowerCase().endsWith(".png") || strImageFile.toLowerCase().endsWith(".PNG") || strImageFile.toLowerCase().endsWith(".gif") || strImageFile.toLowerCase().endsWith(".GIF") || strImageFile.toLowerCase().endsWith(".bmp") || strImageFile.toLowerCase().endsWith(".BMP")
                            ) {
                        tempSelectedPhotoOriginalUri = strImageFile;
                        // Compressor writes a new file at quality 90. Because strImageFile now
                        // names that copy, the upload and the displayed file name use the
                        // compressed file, while tempSelectedPhotoOriginalUri keeps the original
                        // for viewing.
                        strImageFile = new Compressor(mActivity)
                                .setQuality(90)
                                .compressToFile(new File(strImageFile)).getAbsolutePath();
                    }
                    selectedPhotos.add(strImageFile);
                    addMoreAttachments(selectedPhotos, null);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.acetRemarks)
    public void onRemarksClicked(View view) {

    }

    /**
     * Opens a remarks dialog prefilled with the current text and the cursor placed at its end; OK
     * copies the dialog text back into acetRemarks, and Cancel leaves it unchanged.
     */
    void getRemarks() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_remarks_circular, null);

        final EditText actvRemarks = (EditText) dialogView.findViewById(R.id.actvRemarks);

        dialog.setView(dialogView);

        if (!acetRemarks.getText().toString().trim().equalsIgnoreCase("")) {
            actvRemarks.setText(acetRemarks.getText().toString());
            actvRemarks.setSelection(actvRemarks.getText().length());
        }
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                acetRemarks.setText(actvRemarks.getText().toString());
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }


    /**
     * A non-empty list needs connectivity before the upload starts; an empty list skips that check
     * and runs the task directly.
     */
    void addMoreAttachments(ArrayList<String> selectedPhotos, EmpAsgAttachmentList emp) {
        try {
            if (selectedPhotos.size() > 0) {

                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    new UploadFileAsync(selectedPhotos, emp).execute();
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                new UploadFileAsync(selectedPhotos, emp).execute();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows a non-cancelable spinner for one file upload; each call creates a new dialog and
     * overwrites the field.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Checks for null and isShowing, so it can be called when no dialog was ever created or when
     * it is already closed.
     */
    void endProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        }


    }

    /**
     * Restores the title and title bar when this fragment becomes visible again after a pushed
     * fragment was shown over it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
        }

    }

    /**
     * Checks assignee, type, title, remarks, date presence and date range in that order, and shows
     * one message for the first failure. For example, with an assignee chosen but the type still
     * -1, only the circular type alert appears.
     */
    boolean isValidData() {
        if (assigneeId != -1) {
            if (circularTypeListId != -1) {
                if (acetTitle.getText().toString().trim().length() > 0) {
                    if (acetRemarks.getText().toString().trim().length() > 0) {
                        if (acetDate.getText().toString().trim().length() > 0) {
                            // On a range failure the message converts both yyyy-MM-dd bounds to
                            // dd/MM/yyyy; if a bound fails to parse, no message is shown at all.
                            if (isValidDate(fromDate, toDate, acetDate.getText().toString())) {
                                return true;
                            } else {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    String sd = sdf.format(sdf1.parse(fromDate));
                                    String ed = sdf.format(sdf1.parse(toDate));
                                    methods.showSnackbar(mActivity.rl_main, "Start Date should be from "+ sd.toString() + " To " + ed.toString());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidCircularStartingDate));
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidRemarks));
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidName));
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidCircularType));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidAssigneeSelection));
        }
        return false;
    }

    /**
     * Reformats both bounds into dd/MM/yyyy and parses them again, so all three Dates are midnight
     * values compared by day. A date strictly between the bounds passes, and a date whose text
     * equals either bound passes too, which makes the range inclusive. Any parse failure returns
     * false.
     */
    boolean isValidDate(String fromDate, String toDate,String selectedDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat sdf= new SimpleDateFormat("dd/MM/yyyy");
        try {
            String startDate=sdf.format(dateFormat.parse(fromDate));
            Date fd = sdf.parse(startDate);
            String endDate=sdf.format(dateFormat.parse(toDate));
            Date ld = sdf.parse(endDate);
            Date sd = sdf.parse(selectedDate);

            if(fd.before(sd) && ld.after(sd)){
                return true;
            } else if(startDate.equals(selectedDate) || endDate.equals(selectedDate)){
                return true;
            } else {
                return false;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens a date picker at the date in acetDate, or at today if the field is empty, and writes
     * the pick back as dd/MM/yyyy.
     */
    void DateDialog() {


        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    // DatePicker months are 0-based like Calendar's, so the month is passed
                    // straight through.
                    newDate.set(year, month, dayOfMonth);
                    acetDate.setText(sdf.format(newDate.getTime()));
                }
            };
            Calendar c = Calendar.getInstance();
            if (acetDate.getText().toString().length() > 0) {
                // Text that is not dd/MM/yyyy makes parse throw, so the catch logs it and no
                // dialog appears.
                c.setTime(sdf.parse(sdf.format(sdf.parse(acetDate.getText().toString()))));
            } else {
                c.setTime(new Date(System.currentTimeMillis()));
            }

            DatePickerDialog dlg = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dlg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the assignee titles into the spinner, but only on HTTP 200 with a non-null body, and
     * only then chains getCircularTypeList. This means the types are never fetched when the
     * assignee call fails.
     */
    void getAssignee() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>()
                {
                    @Override
                    public void success(List<AssigneeListResponse> assigneeListResponse, Response response) {

                        if (response.getStatus() == 200) {
                            ArrayList<String> items = new ArrayList<>();

                            if (assigneeListResponse != null) {
                                for (int i = 0; i < assigneeListResponse.size(); i++) {
                                    items.add(assigneeListResponse.get(i).title);
                                }
                                getAssigneeSelected(assigneeListResponse, items);
                                getCircularTypeList();
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preselects the item whose title equals type ignoring case, with the last match winning and
     * index 0 as the default. For example, items ["Staff","Student"] with type "student" select
     * index 1 and disable the spinner.
     */
    void getAssigneeSelected(final List<AssigneeListResponse> assigneeList, ArrayList<String> items) {
        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, items);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignId.setAdapter(adapter);
        int i=0;
        for(int j=0;j<items.size();j++){
            if(type.equalsIgnoreCase(items.get(j))){
                i=j;
            }
        }
        acsAssignId.setSelection(i);
        if(type.equalsIgnoreCase("")){
            acsAssignId.setEnabled(true);
        }
        else {
            acsAssignId.setEnabled(false);
        }
          // The spinner reports its selection to this listener once laid out, which is how
          // assigneeId leaves -1 even when the user never touches a disabled spinner.
          acsAssignId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                assigneeId = assigneeList.get(i).assigneeId;
                assignee = assigneeList.get(i).title;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });


    }

    /**
     * Fetches the circular types for the logged-in user's org group, parsed to a long, and fills
     * the type spinner on HTTP 200 with a non-null body.
     */
    void getCircularTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), new Callback<List<CircularTypeListResponse>>()

                {
                    @Override
                    public void success(List<CircularTypeListResponse> assigneeListResponse, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> items = new ArrayList<>();
                            if (assigneeListResponse != null) {
                                for (int i = 0; i < assigneeListResponse.size(); i++) {
                                    items.add(assigneeListResponse.get(i).title);
                                }
                                getCircularSelected(assigneeListResponse, items);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the assignee spinner, no item is preselected or locked; the listener copies the
     * chosen type's id and title into the fields read by isValidData and the info maps.
     */
    void getCircularSelected(final List<CircularTypeListResponse> circularTypeList, ArrayList<String> items) {
        ArrayAdapter adapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, items);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(adapter);

        acsCircularTypeListId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                circularTypeListId = circularTypeList.get(i).id;
                circularName = circularTypeList.get(i).title;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

    }

    /**
     * Renders the static attachmentList. The remove area asks for confirmation before a server
     * delete, and tapping a card opens the original file through getViewImageIntent.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        public AttachmentAdapter() {
        }

        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder vh = new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(AttachmentAdapter.ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());

            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is captured at bind time; after a removal the whole list is
                    // rebound, so each row gets its new index.
                    openDeleteAtchmntCnfrmDialog(position, attachmentList.get(position).getFileName());


                }
            });


            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent viewIntent = getViewImageIntent(attachmentList.get(position).uri);
                        mActivity.startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }


        @Override
        public int getItemCount() {
            return attachmentList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);

            }
        }

    }


    /**
     * uri is the original picked path, used for viewing; fileName is the uploaded file's name,
     * used for display and in the delete request.
     */
    class AttachmentBean {
        String uri, fileName;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

    }

    /**
     * The attachment is deleted only when the delete button is pressed; the abort button just
     * closes the dialog.
     */
    void openDeleteAtchmntCnfrmDialog(final int position, final String fileName){

        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.alert_deleteAttachmentTitle)
                .setMessage(R.string.alert_deleteAttachmentMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    // dialog for delete confirmation
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        deleteAttachment(position, fileName);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();


    }

    /**
     * Asks the server to remove the file stored under this form's UniqueText, with CircularId 0 as
     * in the upload. The local entry at position is removed only when statusCode is 1; otherwise
     * the server message is shown. There is no connectivity check here, so offline failures arrive
     * through failure.
     */
    void deleteAttachment(final int position, String fileName){
        methods.isProgressShow(mActivity);
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CircularId", 0);
        jsonObject.addProperty("FullFileName", fileName);
        jsonObject.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UniqueText", circularId);
        jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        jsonArray.add(jsonObject);
        WebApiClient.getInstance(mActivity).getWebApi_Header().deleteCircularAttachment(jsonArray, new Callback<DeleteCircularAttachmentResponse>() {
            @Override
            public void success(DeleteCircularAttachmentResponse deleteCircularAttachmentResponse, Response response) {
                methods.isProgressHide();
                if(deleteCircularAttachmentResponse.statusCode==1){
                    attachmentList.remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                }
                else
                    Toast.makeText(mActivity,deleteCircularAttachmentResponse.message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                methods.isProgressHide();
                mActivity.errorType(retrofitError);
            }
        });
    }

    /**
     * Uploads the first path in arrFiles. onPostExecute then removes it and starts a new task with
     * the rest, so files go up one after another using the same list object.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        HttpURLConnection conn = null;

        String filePath = null;

        EmpAsgAttachmentList emp = null;
        ArrayList<String> arrFiles = new ArrayList<String>();


        public UploadFileAsync(ArrayList<String> arrFiles, EmpAsgAttachmentList emp) {
            super();
            this.arrFiles = arrFiles;
            this.emp = emp;
        }

        @Override
        protected void onPreExecute() {

            // The progress dialog and filePath are set only for a non-empty list, so with an empty
            // list filePath stays null.
            if (arrFiles.size() > 0) {
                showProgress();
                filePath = arrFiles.get(0);


            }
        }


        @Override
        protected String doInBackground(String... args) {
            try {

                // With no file but an emp record, it returns early with a value other than "1", so
                // onPostExecute adds no attachment.
                if (filePath == null) if (emp != null) return "C0";

                // Variable Declaration

                String strResponse = "";
                String responseMessage = "";
                FileInputStream fileInputStream = null;
                DataOutputStream outputStream = null;
                File file = new File(filePath);

                // A path that no longer exists returns "Executed", which onPostExecute shows as a
                // toast without adding an entry.
                if (!file.exists())
                    return "Executed";


                String filename = file.getName();


                try {
                    String urlPostfix = "/api/communication/uploadcircularattachment";
                    // The host depends on the current user's org group, so uploads go to that
                    // group's server.
                    String requestURL = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + urlPostfix;
                    fileInputStream = new FileInputStream(file);
                    String lineEnd = "\r\n";
                    String twoHyphens = "--";
                    // The same boundary must appear in the Content-Type header and in every part
                    // separator, or the server cannot split the body.
                    String boundary = "*****";


                    URL url = new URL(requestURL);
                    // Wraps the connection with Firebase Performance monitoring; it is still used
                    // as an HttpURLConnection.
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                    // Allow Inputs & Outputs
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    // Enable POST method
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                    conn.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundary);

                    conn.addRequestProperty("AuthenticationKey", "YOUR_AUTHENTICATION_KEY");
                    outputStream = new DataOutputStream(conn.getOutputStream());

                    // Each text field is written as a separator line, a Content-Disposition
                    // header, a blank line, the value and then CRLF.
                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes("Content-Disposition: form-data; name=\"CircularId\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    // No real circular exists yet, so CircularId is 0, and the UniqueText field
                    // below ties the file to this form.
                    outputStream.writeBytes("0");
                    outputStream.writeBytes(lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"UniqueText\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(circularId);
                    outputStream.writeBytes(lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"OrgGroupId\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(Common_Methods.getLoginUser(mActivity).getOrgGroupId());

                    outputStream.writeBytes(lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"UserId\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(Common_Methods.getLoginUser(mActivity).getUserId());

                    outputStream.writeBytes(lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"TokenKey\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes("YOUR_TOKEN_KEY");

                    outputStream.writeBytes(lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    // The file part uses the on-disk name, so for compressed images the server
                    // receives the compressed file's name.
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"CircularFileUpload\";filename=\""
                            + filename + "\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);

                    // The buffer is the smaller of the bytes left and 5 MiB. For example, a 12 MiB
                    // file is sent in reads of 5, 5 and 2 MiB, while a 2 MiB file goes in a single
                    // read.
                    int bytesAvailable = fileInputStream.available();
                    int maxBufferSize = 5 * 1024 * 1024;
                    int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    byte[] buffer = new byte[bufferSize];

                    // read file and write it into form...
                    int bytesRead = fileInputStream.read(buffer, 0, bufferSize);


                    while (bytesRead > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                        bytesAvailable = fileInputStream.available();
                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    }

                    // send multipart form data necesssary after file data...
                    outputStream.writeBytes(lineEnd);
                    // The boundary with trailing hyphens closes the multipart body; the server
                    // needs it to find the end of the file part.
                    outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                    // read response
                    int serverResponseCode = conn.getResponseCode();

                    // HTTP reason phrase, returned as the result when the status is not 200.
                    responseMessage = conn.getResponseMessage();
                    StringBuffer responseBuilder = new StringBuffer();

                    //Code to read the response
                    InputStream is = null;
                    BufferedReader br;
                    String line;
                    String result = null;
                    // Reads the whole response body into one string; if reading fails, result
                    // stays null.
                    try {
                        is = new BufferedInputStream(conn.getInputStream());
                        br = new BufferedReader(new InputStreamReader(is));
                        while ((line = br.readLine()) != null) {
                            responseBuilder.append(line);
                        }
                        result = responseBuilder.toString();
                    } catch (Exception e) {

                        Log.i("ErrorTag", "Error reading InputStream");
                        result = null;
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (Exception e) {

                                Log.i("ErrorTag", "Error closing InputStream");
                            }
                        }
                    }


                    // close streams
                    fileInputStream.close();
                    outputStream.flush();
                    outputStream.close();

                    // Only a 200 body is parsed. StatusCode 1 yields "1", the one value
                    // onPostExecute treats as success; any other StatusCode yields the server
                    // Message. A null body makes JSONObject throw, and the catch turns that into
                    // its message.
                    if (serverResponseCode == 200) {
                        JSONObject jsonobj = new JSONObject(result);
                        long st = jsonobj.getLong("StatusCode");
                        if (st == 1) {
                            strResponse = jsonobj.get("StatusCode").toString();

                        } else {

                            strResponse = jsonobj.get("Message").toString();
                        }

                    } else {
                        strResponse = responseMessage;

                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any failure's localized message becomes the result and is later shown as a
                    // toast.
                    strResponse = ex.getLocalizedMessage();
                }


                return strResponse;
            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.getLocalizedMessage();
            }
        }


        /**
         * Runs on the main thread. It closes the upload dialog, adds an attachment only for "1"
         * and otherwise toasts the result, then continues with the remaining files.
         */
        @Override
        protected void onPostExecute(String result) {
            endProgress();
            try {
                if (result.equalsIgnoreCase("1")) {
                    AttachmentBean attachmentBean = new AttachmentBean();
                    // Shows the uploaded file's name, which is the compressed copy's name for
                    // images, while the uri keeps the original path for viewing.
                    attachmentBean.setFileName(new File(filePath).getName());
                    attachmentBean.setUri(tempSelectedPhotoOriginalUri);
                    attachmentList.add(attachmentBean);
                    rvAttachment.setVisibility(View.VISIBLE);
                    // The adapter is first attached here, so the recycler has no adapter until the
                    // first successful upload.
                    if (attachmentAdapter == null) {
                        attachmentAdapter = new AttachmentAdapter();
                        rvAttachment.setAdapter(attachmentAdapter);
                    } else {
                        attachmentAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Drops the file just handled and starts a fresh task for the remainder, since an
            // AsyncTask runs only once; with the single-file lists built in onActivityResult the
            // chain ends here.
            if (arrFiles.size() > 0) {
                arrFiles.remove(0);
                if (arrFiles.size() > 0) {

                    new UploadFileAsync(arrFiles, emp).execute();
                }
            }


        }


        @Override
        protected void onProgressUpdate(String... values) {

            progressDialog.setMessage(values[0]);
        }
    }
}
