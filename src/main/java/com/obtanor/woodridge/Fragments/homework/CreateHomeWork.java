/*
 * Runs the form for one class division, subject and work date. onCreate reads the ids passed
 * through newInstance, and onViewCreated fills the form from the cached row and the login user.
 * The buttons then send create or update, delete, attachment-delete and upload requests through
 * WebApiClient. ClassworkId keys the save, delete and attachment calls, while attachmentList holds
 * both server attachments and files uploaded from this screen, and AttachmentAdapter shows it.
 * validate must pass before createHomeWork sends anything, and a save or delete the server accepts
 * pops back to the previous screen.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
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
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmpClassAttachmentList;
import com.obtanor.woodridge.response.EmpClassworkList;
import com.obtanor.woodridge.response.EmpClassworkList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.homework.CreateClassworkResponse;
import com.obtanor.woodridge.response.homework.DeleteClassworkAttachmentResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates, edits or deletes the class work and homework of one class division and subject on
 * one day, with attachments. The row opened from EmpHomeworkAdapter is read from the cached
 * EmpClassworkList table; a ClassworkId of "0" means nothing has been created yet.
 */
public class CreateHomeWork extends BaseFragment {

    /**
     * Bound by ButterKnife in onViewCreated; none of these views may be used before that call.
     */
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.etClassWork)
    EditText etClassWork;
    @BindView(R.id.etHomeWork)
    EditText etHomeWork;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.chkClassWork)
    CheckBox chkClassWork;
    @BindView(R.id.chkHomework)
    CheckBox chkHomework;
    @BindView(R.id.cvCheck)
    CardView cvCheck;
    @BindView(R.id.btn_Check)
    Button btn_Check;
    @BindView(R.id.cvView)
    CardView cvView;
    @BindView(R.id.btn_View)
    Button btn_View;

    /**
     * Request code for the document picker; onActivityResult treats code 1 as the gallery result
     * instead.
     */
    private static final int PICKFILE_RESULT_CODE = 50;
    /**
     * sdf1 is the on-screen dd/MM/yyyy form and sdf2 the yyyy-MM-dd form used by the server and
     * cache. Dates move between the two by parsing with one and formatting with the other.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * All ids stay strings as received; empty strings are the defaults until onCreate or
     * onViewCreated fill them in.
     */
    String ClassId = "", WorkStartDate = "", ClassworkId = "", DivisionId = "", SubjectId = "",
            ClassworkStatusId = "", HomeWorkStatusId = "", OrgId = "", EmployeeId = "", UniqueText = "";
    /**
     * Login user, read in onViewCreated; it supplies user, org group or batch ids to every request
     * here.
     */
    Login_Response_Table userBean;
    /**
     * Backs AttachmentAdapter. getAttachmentList replaces it wholesale, uploads append to it and
     * attachment deletes remove from it.
     */
    List<EmpClassAttachmentList> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;

    /**
     * Each value is stored under its own name in the Bundle, and onCreate reads each one back by
     * the same key.
     */
    public static CreateHomeWork newInstance(String ClassId, String WorkStartDate, String ClassworkId, String DivisionId,
                                             String SubjectId, String ClassworkStatusId, String HomeWorkStatusId) {
        CreateHomeWork fragment = new CreateHomeWork();
        Bundle args = new Bundle();
        args.putString("ClassId", ClassId);
        args.putString("WorkStartDate", WorkStartDate);
        args.putString("ClassworkId", ClassworkId);
        args.putString("DivisionId", DivisionId);
        args.putString("SubjectId", SubjectId);
        args.putString("ClassworkStatusId", ClassworkStatusId);
        args.putString("HomeWorkStatusId", HomeWorkStatusId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassId = getArguments().getString("ClassId", "");
            WorkStartDate = getArguments().getString("WorkStartDate", "");
            // Defaults to "0" when the key is absent; the check below also turns an explicit null
            // or empty value into "0".
            ClassworkId = getArguments().getString("ClassworkId", "0");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            ClassworkStatusId = getArguments().getString("ClassworkStatusId", "");
            HomeWorkStatusId = getArguments().getString("HomeWorkStatusId", "");
        }
        if (ClassworkId == null || ClassworkId.equalsIgnoreCase(""))
            ClassworkId = "0";
        // Files uploaded from this screen are tied to the class work through this text.
        UniqueText = UUID.randomUUID().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle();
        userBean = Common_Methods.getLoginUser(mActivity);
        // Starts as the login org; a cached row with a non-empty OrgId replaces it below.
        OrgId = userBean.getOrgId();
        // EmployeeId stays empty when no TeacherProfile is cached for this user, and is then sent
        // empty on save.
        TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userBean.getUserId())).querySingle();
        if (profile != null)
            EmployeeId = profile.getEmployeeId();

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is off so the attachment list does not scroll separately inside the
        // form.
        rvAttachment.setNestedScrollingEnabled(false);
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);

        // Unchecking a section only disables its field. Its text stays, but createHomeWork sends
        // that section as empty.
        chkClassWork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                etClassWork.setEnabled(b);
            }
        });
        chkHomework.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                etHomeWork.setEnabled(b);
                // The end-date row belongs to homework only, so it hides and shows with the
                // homework check.
                llEndDate.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        try {
            // WorkStartDate comes as yyyy-MM-dd and is shown as dd/MM/yyyy; if it does not parse,
            // it is shown unchanged.
            tvDate.setText(sdf1.format(sdf2.parse(WorkStartDate)));
        } catch (Exception e) {
            tvDate.setText(WorkStartDate);
        }
        // Matches the cached row on user, work date, class, division and subject. querySingle
        // gives null when nothing matches, which leaves subject, class and both texts empty.
        EmpClassworkList classwork = new Select().from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.UserId.eq(userBean.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(WorkStartDate))
                .and(EmpClassworkList_Table.ClassId.eq(ClassId))
                .and(EmpClassworkList_Table.DivisionId.eq(DivisionId))
                .and(EmpClassworkList_Table.SubjectId.eq(SubjectId)).querySingle();
        String classWorkText = "", homeWorkText = "";
        if (classwork != null) {
            tvSubject.setText(classwork.getSubjectName());
            tvClass.setText(classwork.getClassDivisionName());
            // An empty or null OrgId on the row keeps the login org.
            if (classwork.getOrgId() != null && !classwork.getOrgId().equalsIgnoreCase(""))
                OrgId = classwork.getOrgId();
            classWorkText = classwork.getClassWork() == null ? "" : classwork.getClassWork();
            homeWorkText = classwork.getHomeWork() == null ? "" : classwork.getHomeWork();
            tvEndDate.setText(toDisplayDate(classwork.getHomeWorkEndDate()));
        }
        etClassWork.setText(classWorkText);
        etHomeWork.setText(homeWorkText);

        boolean isNew = ClassworkId.equalsIgnoreCase("0");
        // New work starts with class work checked even without text, while homework is checked
        // only when the cached row has homework text.
        chkClassWork.setChecked(isNew || classWorkText.length() > 0);
        chkHomework.setChecked(homeWorkText.length() > 0);
        // Enabled state is set directly because setChecked calls the listeners only when the
        // checked value actually changes.
        etClassWork.setEnabled(chkClassWork.isChecked());
        etHomeWork.setEnabled(chkHomework.isChecked());
        llEndDate.setVisibility(chkHomework.isChecked() ? View.VISIBLE : View.GONE);
        btn_submit.setText(isNew ? R.string.homework_create : R.string.homework_update);
        // Delete and the completion status exist only for work already saved.
        cvDelete.setVisibility(isNew ? View.GONE : View.VISIBLE);
        cvView.setVisibility(isNew ? View.GONE : View.VISIBLE);
        // The homework check screen is offered only for saved work that already has homework text.
        cvCheck.setVisibility(!isNew && homeWorkText.length() > 0 ? View.VISIBLE : View.GONE);

        // New work has nothing saved on the server to list, so only saved work fetches its
        // attachments.
        if (!isNew)
            getAttachmentList();
    }

    void setTitle() {
        mActivity.setTitle("Create Homework", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setTitle();
    }

    /**
     * Shows a server date ("yyyy-MM-dd", optionally with a time part) as dd/MM/yyyy; anything else
     * is shown as it came.
     */
    String toDisplayDate(String date) {
        // Null or blank input gives empty text without a parse attempt.
        if (date == null || date.trim().length() == 0)
            return "";
        try {
            // Anything from a T onward is dropped first, so a value with a time part parses on its
            // date alone; if parsing fails, the catch returns the input as it came.
            return sdf1.format(sdf2.parse(date.split("T")[0]));
        } catch (Exception e) {
            return date;
        }
    }

    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Carries ClassworkId together with this screen's UniqueText, plus the current org and
            // group.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpClassWorkAttachmentList(ClassworkId, OrgId, UniqueText, userBean.getOrgGroupId(), new Callback<List<EmpClassAttachmentList>>() {
                @Override
                public void success(List<EmpClassAttachmentList> list, Response response) {
                    methods.isProgressHide();
                    // Clearing before adding makes the list show exactly what the server returned;
                    // a null list leaves it empty.
                    attachmentList.clear();
                    if (list != null)
                        attachmentList.addAll(list);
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

    @OnClick(R.id.llEndDate)
    public void DateDialog() {
        try {
            // The chosen day is written as dd/MM/yyyy, the form that validate and createHomeWork
            // parse back with sdf1.
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // DatePicker passes a zero-based month, as Calendar expects, so the values go
                    // in unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvEndDate.setText(sdf1.format(myCalendar.getTime()));
                }
            };
            // The dialog opens on the current end date, else on the work date, else on today.
            Calendar myCalendar = Calendar.getInstance();
            if (!tvEndDate.getText().toString().equalsIgnoreCase(""))
                myCalendar.setTime(sdf1.parse(tvEndDate.getText().toString()));
            else if (!tvDate.getText().toString().equalsIgnoreCase(""))
                myCalendar.setTime(sdf1.parse(tvDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            // A shown date that sdf1 cannot parse ends here, and the dialog is not opened.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        // Photos goes to selectImageFromGallery; Documents starts the file picker with
        // PICKFILE_RESULT_CODE, which onActivityResult matches; Cancel only closes the dialog.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(true)
                .setMessage("Add Attachments")
                .setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        selectImageFromGallery();
                    }
                })
                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        new MaterialFilePicker().withActivity(mActivity)
                                .withRequestCode(PICKFILE_RESULT_CODE)
                                .withFilterDirectories(false)
                                .withHiddenFiles(false)
                                .start();
                    }
                })
                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks stop here, before any path is read.
        if (resultCode != mActivity.RESULT_OK)
            return;
        String filePath = "";
        // Code 1 is the gallery result, turned into a path by getImageLoadedToImageView; the file
        // picker returns its path in the result_file_path extra.
        if (requestCode == 1)
            filePath = getImageLoadedToImageView(requestCode, resultCode, data);
        else if (requestCode == PICKFILE_RESULT_CODE && data != null)
            filePath = data.getStringExtra("result_file_path");
        // A null or empty path uploads nothing. Otherwise the upload starts at once, even for new
        // work whose ClassworkId is still "0".
        if (filePath != null && filePath.length() > 0) {
            if (ConnectionUtil.isInternetAvailable(mActivity))
                new UploadFileAsync(filePath).execute();
            else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Checks run in order and stop at the first failure with its message: at least one section
     * checked, class work text, homework text, then an end date that isValidFromAndToDates accepts
     * against the work date.
     */
    boolean validate() {
        if (!chkClassWork.isChecked() && !chkHomework.isChecked()) {
            methods.showSnackbar(mActivity.rl_main, "Please select class work or homework");
            return false;
        }
        if (chkClassWork.isChecked() && etClassWork.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter class work");
            return false;
        }
        if (chkHomework.isChecked()) {
            if (etHomeWork.getText().toString().trim().length() == 0) {
                methods.showSnackbar(mActivity.rl_main, "Please enter homework");
                return false;
            }
            // Both dates are read from the screen as dd/MM/yyyy; an empty end date fails before
            // the comparison runs.
            if (tvEndDate.getText().toString().trim().length() == 0
                    || !isValidFromAndToDates(tvDate.getText().toString().trim(), tvEndDate.getText().toString().trim())) {
                methods.showSnackbar(mActivity.rl_main, "Please select a homework end date on or after the work date");
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        if (!validate())
            return;
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        try {
            methods.isProgressShow(mActivity);
            // The end date is converted back to yyyy-MM-dd for the server, and stays empty when
            // homework is unchecked.
            String endDate = chkHomework.isChecked() ? sdf2.format(sdf1.parse(tvEndDate.getText().toString().trim())) : "";
            // ClassworkId is sent as held, so new work goes up with "0"; unchecked sections go up
            // as empty text.
            WebApiClient.getInstance(mActivity).getWebApi_gson().createClasswork(userBean.getBatchId(), userBean.getOrgGroupId(), ClassId, WorkStartDate,
                    chkClassWork.isChecked() ? etClassWork.getText().toString().trim() : "", ClassworkId, DivisionId, EmployeeId, endDate,
                    chkHomework.isChecked() ? etHomeWork.getText().toString().trim() : "", OrgId, SubjectId, UniqueText, userBean.getUserId(),
                    HomeWorkStatusId, ClassworkStatusId, new Callback<CreateClassworkResponse>() {
                        @Override
                        public void success(final CreateClassworkResponse createClassworkResponse, Response response) {
                            methods.isProgressHide();
                            // The server's statusText is always shown. Only statusId "1" logs the
                            // save and pops back; otherwise the form stays open with its input.
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                    .setMessage(createClassworkResponse.statusText)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            if ("1".equals(createClassworkResponse.statusId)) {
                                                setActivityLog("Save", "20561");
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
            // An end date that sdf1 cannot parse lands here; the spinner is hidden and no request
            // is sent.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                .setMessage("Are you sure you want to delete this Class work / Homework?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            return;
                        }
                        methods.isProgressShow(mActivity);
                        // The reply is read as a raw JsonObject, so StatusText and StatusId are
                        // each checked for presence before use.
                        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteClasswork(ClassworkId, OrgId, userBean.getOrgGroupId(), new Callback<JsonObject>() {
                            @Override
                            public void success(final JsonObject result, Response response) {
                                methods.isProgressHide();
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                        .setMessage(result.has("StatusText") ? result.get("StatusText").getAsString() : "")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                // Only a StatusId of 1 logs the delete and leaves; a
                                                // missing or other StatusId keeps the screen open.
                                                if (result.has("StatusId") && result.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                    setActivityLog("Delete", "20561");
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
                    }
                }).show();
    }

    @OnClick(R.id.btn_Check)
    void checkHomeWork() {
        // Both status screens are pushed on top of this one and receive only ClassworkId.
        mActivity.pushFragmentDontIgnoreCurrent(HomeworkStatusFragment.newInstance(ClassworkId), 3);
    }

    @OnClick(R.id.btn_View)
    void ViewHomeWorkStatus() {
        mActivity.pushFragmentDontIgnoreCurrent(ViewHomeworkStatusFragment.newInstance(ClassworkId), 3);
    }

    void deleteAttachment(final int position) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The delete call takes a JSON array; here it always holds one object for the attachment
        // at position, matched by ClassworkId, UniqueText and file name.
        JsonArray jarr = new JsonArray();
        JsonObject jobj = new JsonObject();
        jobj.addProperty("ClassworkId", ClassworkId);
        jobj.addProperty("UniqueText", UniqueText);
        jobj.addProperty("FullFileName", attachmentList.get(position).getFullFileName());
        jobj.addProperty("OrgId", OrgId);
        jobj.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jarr.add(jobj);
        // Unlike the other calls, this one goes through getWebApi rather than getWebApi_gson.
        WebApiClient.getInstance(mActivity).getWebApi().deleteAttachemnt(jarr, new Callback<DeleteClassworkAttachmentResponse>() {
            @Override
            public void success(DeleteClassworkAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                // "101" is the success code for attachment deletes, as for assignments.
                if ("101".equals(deleteResponse.statusId)) {
                    // Removes by the position captured at bind time; notifyDataSetChanged then
                    // rebinds the rows, so later clicks capture current positions.
                    attachmentList.remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    // Any code other than 101 keeps the entry and shows the server's statusText.
                    Toast.makeText(mActivity, deleteResponse.statusText, Toast.LENGTH_SHORT).show();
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
     * Shows attachmentList; tapping a row opens its file, and its remove control asks for
     * confirmation before deleteAttachment runs.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                public void onClick(View v) {
                    EmpClassAttachmentList attachment = attachmentList.get(position);
                    // Files picked on this screen open from the device, saved ones are fetched.
                    if ("true".equalsIgnoreCase(attachment.getIsTemp()) && new File(attachment.getFilePath()).exists()) {
                        try {
                            // getViewImageIntent builds the viewing intent for the local path; if
                            // no app can handle it, a toast says so.
                            mActivity.startActivity(getViewImageIntent(attachment.getFilePath()));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Saved files, and temp entries whose local file is gone, go through
                        // openOrDownloadFile.
                        openOrDownloadFile(attachment.getFilePath(), "Homework");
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
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Uploads one file as multipart/form-data to /api/academicdetail/uploadclassworkattachment
     * under this screen's UniqueText. Status "101" means stored, and the file is listed.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        /**
         * Device path of the picked file, used both for the upload and as the new entry's name and
         * local path.
         */
        String filePath;

        UploadFileAsync(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the upload starts, so the spinner covers the whole
            // upload.
            methods.isProgressShow(mActivity);
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                File file = new File(filePath);
                // A missing file returns a message instead of uploading, and onPostExecute shows
                // it as a toast.
                if (!file.exists())
                    return "File not found";
                // Sent with the file as name-value form fields; ClassworkId is "0" for work not
                // yet saved.
                String[][] fields = {{"ClassworkId", ClassworkId}, {"OrgId", OrgId}, {"OrgGroupId", userBean.getOrgGroupId()},
                        {"UserId", userBean.getUserId()}, {"UniqueText", UniqueText}};
                JSONObject jsonobj = uploadFile("/api/academicdetail/uploadclassworkattachment", fields, file);
                // Collapses the reply to "101" on success or to the server's StatusText otherwise,
                // and onPostExecute tells the two apart by that exact string.
                return jsonobj.optString("StatusId").equals("101") ? "101" : jsonobj.optString("StatusText");
            } catch (Exception e) {
                e.printStackTrace();
                // getLocalizedMessage can return null, which onPostExecute replaces with Upload
                // failed.
                return e.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            if ("101".equals(result)) {
                // The new entry keeps the device path and isTemp "true", so tapping it opens the
                // local file instead of downloading it.
                EmpClassAttachmentList attachment = new EmpClassAttachmentList();
                attachment.setClassworkId(ClassworkId);
                attachment.setFullFileName(new File(filePath).getName());
                attachment.setFilePath(filePath);
                attachment.setIsTemp("true");
                attachmentList.add(attachment);
                attachmentAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(mActivity, result == null ? "Upload failed" : result, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
