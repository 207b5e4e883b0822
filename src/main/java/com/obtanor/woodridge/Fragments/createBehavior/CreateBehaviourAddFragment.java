/*
 * Builds and submits a behaviour record. The user finds a student by ID number or types several,
 * picks a type loaded from the server, fills in the date, title and remark, and attaches files.
 * Each attachment uploads as soon as it is picked, tagged with the UniqueText made in onCreate,
 * and the final addBehaviour call sends that same text. BehaviourId is "0" for a new record and
 * the edited record's id otherwise; it decides which permission is checked and whether saved
 * attachments are fetched. attachmentList is shared by the adapter, the upload task and the delete
 * call.
 */
package com.obtanor.woodridge.Fragments.createBehavior;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.BehaviourAddResponse;
import com.obtanor.woodridge.response.BehaviourSearchList_Table;
import com.obtanor.woodridge.response.BehaviourType_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Student_Response;
import com.obtanor.woodridge.response.createBehaviour.BehaviourAttachmentResponse;
import com.obtanor.woodridge.response.createBehaviour.DeleteBehaviourAttachmentResponse;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Records a behaviour (positive or negative) for one student found by ID number, or for several
 * ID numbers at once, with attachments from the gallery, the camera or documents. Given a row
 * through setArguments it edits that behaviour instead.
 */
public class CreateBehaviourAddFragment extends BaseFragment {

    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acibSearchIdNo)
    AppCompatImageButton acibSearchIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetClass)
    AppCompatEditText acetClass;
    @BindView(R.id.actvTypeTitle)
    AppCompatTextView actvTypeTitle;
    @BindView(R.id.acsType)
    AppCompatSpinner acsType;
    @BindView(R.id.acetDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment)
    NestedScrollView nsvAttachment;
    @BindView(R.id.cvGallery)
    CardView cvGallery;
    @BindView(R.id.cvCamera)
    CardView cvCamera;
    @BindView(R.id.cvDocument)
    CardView cvDocument;

    /**
     * Request code the document picker is started with and onActivityResult matches; results with
     * codes 1 and 4 are handled as images instead.
     */
    private static final int PICKFILE_RESULT_CODE = 50;
    /**
     * Set through setArguments. When it is non-null the screen is in edit mode, and this object
     * supplies the field values, the type id and BehaviourId.
     */
    BehaviourSearchList_Table behaviour;
    Login_Response_Table userBean;
    String UniqueText = "";
    /**
     * Kept as text; it is parsed to long for the attachment list request, so it must hold digits.
     */
    String BehaviourId = "0";
    /**
     * Spinner positions match this list's indices, because the spinner adapter is built from it in
     * order.
     */
    List<BehaviourType_Table> typeList = new ArrayList<>();
    /**
     * Rows shown in the attachment list; entries come from the server for saved files or from a
     * finished upload.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;

    /**
     * Opens the screen on an existing behaviour; without it a new one is recorded.
     */
    public void setArguments(BehaviourSearchList_Table behaviour) {
        this.behaviour = behaviour;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attachments uploaded here are tied to the behaviour through this text.
        UniqueText = UUID.randomUUID().toString();
        // setArguments must run before onCreate for the edit id to be picked up; a behaviour
        // without an id is saved as new.
        if (behaviour != null && behaviour.getBehaviourId() != null)
            BehaviourId = behaviour.getBehaviourId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any view field below is used; it also wires the @OnClick
        // handlers.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_behavior);
        // The logged-in user supplies the ids sent with every request on this screen.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Loads the permission object for this user and screen id; the same id is logged later
        // when a save succeeds.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20126"));

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is off so the list scrolls with the surrounding page.
        rvAttachment.setNestedScrollingEnabled(false);
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);
        // The attachment chooser starts hidden; tapping the attachment card opens it, and each
        // choice or cancel closes it again.
        nsvAttachment.setVisibility(View.GONE);
        cvAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nsvAttachment.setVisibility(View.VISIBLE);
            }
        });

        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showIdMode(b);
            }
        });
        acsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards positions outside typeList so the title lookup cannot go out of range.
                if (i < typeList.size())
                    actvTypeTitle.setText(typeList.get(i).getBehaviourIndicatorTitle());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        if (behaviour != null) {
            acetIdNo.setText(behaviour.getIdNo());
            acetName.setText(behaviour.getStudentName());
            acetClass.setText(behaviour.getClassDiv());
            acetTitle.setText(behaviour.getBehaviourTitle());
            acetRemark.setText(behaviour.getBehaviourRemark());
            // The stored date is turned into the form that the date field shows and that the save
            // step parses back.
            acetDate.setText(toDisplayDate(behaviour.getBehaviourDate()));
            // One behaviour belongs to one student, so the multiple-ID entry is for new ones only.
            cbIdMultiple.setVisibility(View.GONE);
        } else {
            // A new record starts with the date getCurrentDate returns.
            acetDate.setText(getCurrentDate());
        }
        // Applied once here because the checkbox listener fires only on later changes.
        showIdMode(cbIdMultiple.isChecked());
        getTypeList();
        // Saved attachments exist only for an existing record, so a new record skips this request.
        if (behaviour != null)
            getAttachmentList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is restored only when the fragment is shown again.
        if (!hidden)
            setTitle(R.string.header_behavior);
    }

    void showIdMode(boolean multiple) {
        // Multiple mode shows the free-text ID list and hides the single-ID search with its name
        // and class fields; single mode does the reverse.
        llMultipleId.setVisibility(multiple ? View.VISIBLE : View.GONE);
        llSingleId.setVisibility(multiple ? View.GONE : View.VISIBLE);
        acetName.setVisibility(multiple ? View.GONE : View.VISIBLE);
        acetClass.setVisibility(multiple ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a server date ("yyyy-MM-dd", optionally with a time part) as dd/MM/yyyy; text already
     * in that form or not parseable is shown as it came.
     */
    String toDisplayDate(String date) {
        if (date == null)
            return "";
        try {
            // Splitting on "T" drops any time part before parsing; a value without "T" is parsed
            // whole.
            return SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(date.split("T")[0]));
        } catch (Exception e) {
            return date;
        }
    }

    void getTypeList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Types are loaded for the user's org group each time the view is created.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(userBean.getOrgGroupId(), new Callback<List<BehaviourType_Table>>() {
                @Override
                public void success(List<BehaviourType_Table> behaviourType_tables, Response response) {
                    methods.isProgressHide();
                    // A null body becomes an empty list, so the spinner gets no items and validate
                    // rejects any save.
                    typeList = behaviourType_tables == null ? new ArrayList<BehaviourType_Table>() : behaviourType_tables;
                    List<String> titles = new ArrayList<>();
                    int selected = 0;
                    for (int i = 0; i < typeList.size(); i++) {
                        titles.add(typeList.get(i).getBehaviourTypeTitle());
                        // In edit mode the record's type id is matched to find its position, and
                        // with no match the first type stays selected. For type ids 3, 7 and 9 and
                        // a record of type 7, position 1 is selected.
                        if (behaviour != null && typeList.get(i).getBehaviourTypeId() != null
                                && typeList.get(i).getBehaviourTypeId().equals(behaviour.getBehaviourTypeId()))
                            selected = i;
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, titles);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    acsType.setAdapter(adapter);
                    // setSelection is skipped for an empty list, where no position exists.
                    if (titles.size() > 0)
                        acsType.setSelection(selected);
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

    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The request sends the record id, org group, UniqueText and user id; both ids are
            // parsed to long here.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentList(Long.parseLong(BehaviourId), Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", UniqueText, Long.parseLong(userBean.getUserId()), new Callback<BehaviourAttachmentResponse>() {
                @Override
                public void success(BehaviourAttachmentResponse behaviourAttachmentResponse, Response response) {
                    methods.isProgressHide();
                    // Clearing first means a repeated call replaces the rows rather than
                    // appending. A status other than 1 or a null list leaves the list empty.
                    attachmentList.clear();
                    if (behaviourAttachmentResponse.statusCode == 1 && behaviourAttachmentResponse.behaviourAttachmentList != null) {
                        for (int i = 0; i < behaviourAttachmentResponse.behaviourAttachmentList.size(); i++) {
                            AttachmentBean bean = new AttachmentBean();
                            bean.setFileName(behaviourAttachmentResponse.behaviourAttachmentList.get(i).fullFileName);
                            bean.setUri(behaviourAttachmentResponse.behaviourAttachmentList.get(i).filePath);
                            // Marked as not new, so a tap fetches the file through
                            // openOrDownloadFile instead of opening a local file.
                            bean.setNew(false);
                            attachmentList.add(bean);
                        }
                    }
                    attachmentAdapter.notifyDataSetChanged();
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

    @OnClick(R.id.acibSearchIdNo)
    public void onSearchIdNoClicked(View v) {
        hideKeyboard();
        String idNo = acetIdNo.getText().toString().trim();
        // An empty ID or a missing connection stops with a message before the progress dialog is
        // shown, so nothing is left spinning.
        if (idNo.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter ID no");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The search is scoped to the user's batch and organization.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentInfoSearch(userBean.getBatchId(), idNo, userBean.getOrgId(), new Callback<Student_Response>() {
            @Override
            public void success(Student_Response student_response, Response response) {
                methods.isProgressHide();
                // A reply with a blank or missing student name counts as not found. Name and class
                // are cleared, so validate refuses the save until a search finds a match.
                if (student_response != null && student_response.getStudentName() != null && student_response.getStudentName().trim().length() > 0) {
                    acetName.setText(student_response.getStudentName());
                    acetClass.setText(student_response.getClassDiv());
                } else {
                    acetName.setText("");
                    acetClass.setText("");
                    methods.showSnackbar(mActivity.rl_main, "No student found for this ID no");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    @OnClick(R.id.acetDate)
    public void onDateClicked(View v) {
        // openDatePicker receives the field to fill; the save step later parses whatever text that
        // field holds.
        openDatePicker(acetDate);
    }

    @OnClick(R.id.nsvAttachment)
    public void OnAttachmentClicked(View v) {
        // Tapping the chooser's background closes it, as cancel does.
        nsvAttachment.setVisibility(View.GONE);
    }

    @OnClick(R.id.llGallery)
    public void OnGalleryClicked(View v) {
        nsvAttachment.setVisibility(View.GONE);
        selectImageFromGallery();
    }

    @OnClick(R.id.llCamera)
    public void OnCameraClicked(View v) {
        nsvAttachment.setVisibility(View.GONE);
        // Camera requests use code 4, which onActivityResult passes to the image helper.
        selectImageFromHomework(4);
    }

    @OnClick(R.id.llDocument)
    public void OnDocumentClicked(View v) {
        nsvAttachment.setVisibility(View.GONE);
        // The picker is started from the activity with PICKFILE_RESULT_CODE; its result carries
        // the path in the "result_file_path" extra.
        new MaterialFilePicker().withActivity(mActivity)
                .withRequestCode(PICKFILE_RESULT_CODE)
                .withFilterDirectories(false)
                .withHiddenFiles(false)
                .start();
    }

    @OnClick(R.id.llCancel)
    public void OnCancelClicked(View v) {
        nsvAttachment.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here without an upload.
        if (resultCode != mActivity.RESULT_OK)
            return;
        String filePath = "";
        // Codes 1 and 4 are image results resolved by getImageLoadedToImageView, and code 50 reads
        // the picker's path. Any other code leaves the path empty.
        if (requestCode == 1 || requestCode == 4)
            filePath = getImageLoadedToImageView(requestCode, resultCode, data);
        else if (requestCode == PICKFILE_RESULT_CODE && data != null)
            filePath = data.getStringExtra("result_file_path");
        // Each picked file is uploaded right away, one task per file, not at save time.
        if (filePath != null && filePath.length() > 0) {
            if (ConnectionUtil.isInternetAvailable(mActivity))
                new UploadFileAsync(filePath).execute();
            else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    boolean validate() {
        // Checks run in order and stop at the first failure, each with its own snackbar. Multiple
        // mode needs only some ID text; single mode needs both the ID and a name filled in by a
        // successful search.
        if (cbIdMultiple.isChecked()) {
            if (acetIdNoMultiple.getText().toString().trim().length() == 0) {
                methods.showSnackbar(mActivity.rl_main, "Please enter ID nos");
                return false;
            }
        } else if (acetIdNo.getText().toString().trim().length() == 0 || acetName.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please search a student by ID no");
            return false;
        }
        // A position outside typeList, such as no selection or an empty type list, means no type
        // is chosen.
        if (acsType.getSelectedItemPosition() < 0 || acsType.getSelectedItemPosition() >= typeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please select behaviour type");
            return false;
        }
        if (acetDate.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select date");
            return false;
        }
        if (acetTitle.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
            return false;
        }
        if (acetRemark.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter remark");
            return false;
        }
        return true;
    }

    @OnClick(R.id.acbAddBehaviour)
    public void onAddBehariourClicked(View v) {
        // A new behaviour needs create permission and an edited one update permission.
        boolean isNew = BehaviourId.equals("0");
        // A missing permission object counts as denied; only a value of exactly 1 allows the
        // action.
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
        try {
            methods.isProgressShow(mActivity);
            boolean multiple = cbIdMultiple.isChecked();
            // In multiple mode the raw ID text goes to the server as typed, and the flag is sent
            // as "true" or "false".
            String idNo = multiple ? acetIdNoMultiple.getText().toString().trim() : acetIdNo.getText().toString().trim();
            // The displayed date is converted back to the server form. Text that cannot be parsed
            // throws into the catch below, which hides the progress dialog and sends nothing.
            String date = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString().trim()));
            WebApiClient.getInstance(mActivity).getWebApi_gson().addBehaviour(idNo, String.valueOf(multiple), BehaviourId,
                    typeList.get(acsType.getSelectedItemPosition()).getBehaviourTypeId(), acetTitle.getText().toString().trim(),
                    acetRemark.getText().toString().trim(), date, userBean.getUserId(), userBean.getOrgGroupId(), userBean.getOrgId(),
                    userBean.getBatchId(), UniqueText, new Callback<BehaviourAddResponse>() {
                        @Override
                        public void success(final BehaviourAddResponse behaviourAddResponse, Response response) {
                            methods.isProgressHide();
                            // The server's status text is always shown, and the dialog can only be
                            // closed with OK.
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                    .setMessage(behaviourAddResponse.getStatusText())
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // Only status id "1" logs the save and leaves the
                                            // screen; any other status keeps the form open for
                                            // correction.
                                            if ("1".equals(behaviourAddResponse.getStatusId())) {
                                                setActivityLog("Save", "20126");
                                                mActivity.onBackPressed();
                                            }
                                        }
                                    }).show();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            // Any exception before the request is sent, such as a bad date, lands here; the
            // progress dialog is hidden and no message is shown.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void deleteAttachment(final int position) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The delete call takes an array holding a single object with the record id, file name,
        // org group, user id and UniqueText.
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BehaviourId", BehaviourId);
        // The file name identifies the attachment to delete; for a fresh upload it is the local
        // file's name.
        jsonObject.addProperty("FullFileName", attachmentList.get(position).getFileName());
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UniqueText", UniqueText);
        jsonObject.addProperty("UserId", userBean.getUserId());
        jsonArray.add(jsonObject);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBehaviourAttachemnt(jsonArray, new Callback<DeleteBehaviourAttachmentResponse>() {
            @Override
            public void success(DeleteBehaviourAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                if (deleteResponse.statusCode == 1) {
                    // The row is removed by the position captured when the delete started; a
                    // failed status leaves the list unchanged and shows the server message.
                    attachmentList.remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mActivity, deleteResponse.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * One attachment row. fileName is what the row shows and what delete sends, uri is a local
     * path for new files or the server path for saved ones, and isNew decides how a tap opens it.
     */
    class AttachmentBean {
        String fileName;
        boolean isNew;
        String uri;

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

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }

    /**
     * Reads attachmentList directly, so callers must notify it after changing that list.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Both listeners capture this final position, so each acts on the index the row had
            // when it was bound.
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion asks first; only Yes calls deleteAttachment, and the row stays
                    // until the server confirms.
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(true)
                            .setMessage("Are you sure you want to delete this attachment?")
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    deleteAttachment(position);
                                }
                            }).show();
                }
            });
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttachmentBean bean = attachmentList.get(position);
                    // Files added on this screen open from the device, saved ones are fetched.
                    if (bean.isNew()) {
                        try {
                            mActivity.startActivity(getViewImageIntent(bean.getUri()));
                        } catch (ActivityNotFoundException e) {
                            // A file that no installed app can view gets a message instead of a
                            // crash.
                            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        openOrDownloadFile(bean.getUri(), "Behaviour");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds this row's card, name and remove views through their @BindView fields.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Uploads one file as multipart/form-data to /api/communication/uploadbehaviourattachment
     * under this screen's UniqueText. StatusCode 1 means stored, and the file is listed.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        String filePath;

        UploadFileAsync(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            // The progress dialog shown here is hidden in onPostExecute for every outcome.
            methods.isProgressShow(mActivity);
        }

        /**
         * Runs off the main thread; it reads fields set on the UI thread and returns a string
         * result instead of touching views.
         */
        @Override
        protected String doInBackground(String... args) {
            try {
                File file = new File(filePath);
                if (!file.exists())
                    return "File not found";
                // Form fields sent with the file, including BehaviourId, which is "0" until a new
                // record is saved, and UniqueText.
                String[][] fields = {{"BehaviourId", BehaviourId}, {"UniqueText", UniqueText}, {"OrgGroupId", userBean.getOrgGroupId()},
                        {"UserId", userBean.getUserId()}, {"TokenKey", "YOUR_TOKEN_KEY"}};
                JSONObject jsonobj = uploadFile("/api/communication/uploadbehaviourattachment", fields, file);
                // Success is reported as the string "1"; any other result is the server message,
                // "File not found" or the exception text, which onPostExecute shows.
                return jsonobj.optLong("StatusCode") == 1 ? "1" : jsonobj.optString("Message");
            } catch (Exception e) {
                e.printStackTrace();
                return e.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // Only a "1" result adds a row, marked as new with the local path so a tap opens it
            // from the device.
            if ("1".equals(result)) {
                AttachmentBean bean = new AttachmentBean();
                bean.setFileName(new File(filePath).getName());
                bean.setUri(filePath);
                bean.setNew(true);
                attachmentList.add(bean);
                attachmentAdapter.notifyDataSetChanged();
            } else {
                // getLocalizedMessage can return null, hence the fallback text.
                Toast.makeText(mActivity, result == null ? "Upload failed" : result, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
