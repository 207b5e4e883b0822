/*
 * Edits one visitor log entry that is handed in through setArguments, filling either the visitor
 * form or the parent form from it and locking the visitor/parent choice. When the view is built it
 * loads the organisations; a selection in the organisation spinner then loads that organisation's
 * class divisions, which the student search dialog uses as a filter. Two search dialogs share one
 * Dialog, one for employees and one for students. Picking a student fetches the father, mother and
 * relative details, and tapping one of those tiles fills the visitor name, contact number and
 * stored photo. Saving sends the edited fields together with the entry's VisitorId and its
 * original in time, out time and visit date. setArguments must come before onCreateView, because
 * the view prefill and both save paths read the stored entry.
 */
package com.obtanor.woodridge.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmployeecommonSearchlistResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.StudentcommonSearchlistResponse;
import com.obtanor.woodridge.response.VisitorGetListResponse;
import com.obtanor.woodridge.response.VisitorLogDeleteResponse;
import com.obtanor.woodridge.response.VisitorLogStudentDetailResponse;
import com.obtanor.woodridge.response.alert.DivListResponse;
import com.obtanor.woodridge.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on mActivity and methods from BaseFragment for the context, the progress indicator,
 * snackbars, error display and the date and time conversion helpers. Every network call first
 * checks the connection and shows a snackbar instead of calling when there is none.
 */
public class EditVisitorGatePassFragment extends BaseFragment {

    /**
     * Request code passed to the camera intent. onActivityResult acts only on a result that
     * carries this code and RESULT_OK.
     */
    private static final int CAMERA_REQUEST = 1888;
    private Dialog filterDialog;
    @BindView(R.id.cvCapture)
    CardView cvCapture;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acrbVisitor)
    AppCompatRadioButton acrbVisitor;
    @BindView(R.id.acrbParents)
    AppCompatRadioButton acrbParents;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetNoOfVisitor)
    AppCompatEditText acetNoOfVisitor;
    @BindView(R.id.acibSearchId)
    AppCompatImageButton acibSearchId;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.edtMeetToOther)
    AppCompatEditText edtMeetToOther;
    @BindView(R.id.edtVisitPurpose)
    AppCompatEditText edtVisitPurpose;
    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.llVisitor)
    LinearLayout llVisitor;

    @BindView(R.id.acetVisitorNameParent)
    AppCompatEditText acetVisitorNameParent;
    @BindView(R.id.acetIdNoParent)
    AppCompatEditText acetIdNoParent;
    @BindView(R.id.acibSearchIdParent)
    AppCompatImageButton acibSearchIdParent;
    @BindView(R.id.acetNoOfVisitorParent)
    AppCompatEditText acetNoOfVisitorParent;
    @BindView(R.id.edtNameParent)
    AppCompatEditText edtNameParent;
    @BindView(R.id.edtClassParent)
    AppCompatEditText edtClassParent;
    @BindView(R.id.edtVisitPurposeParent)
    AppCompatEditText edtVisitPurposeParent;
    @BindView(R.id.edtContactNumberParent)
    AppCompatEditText edtContactNumberParent;
    @BindView(R.id.edtRemarkParent)
    AppCompatEditText edtRemarkParent;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.cvSave)
    CardView cvSave;
    /**
     * Holds the latest camera image. It stays null until a capture returns. When it is non-null,
     * either save re-encodes it and it replaces whatever stored photo string visitorPhoto held.
     */
    private Bitmap capturedBitmapphoto;
    private Login_Response_Table userBean;
    /**
     * The entry being edited. When it is null the form starts empty and the radio buttons stay
     * enabled, but both save methods still read its InTime, OutTime and VisitDate.
     */
    VisitorGetListResponse.VisitorLogGetList visitorLogGetList;
    /**
     * Employee code sent as the person visited in visitor mode. It is seeded from the entry's
     * EmployeeCode and replaced only when a row in the employee search results is picked.
     */
    String codeNo="";
    /**
     * Division filter for the student search. It is 0 until the division spinner in the student
     * dialog reports a selection, and 0 is also the sourceId of the "-All-" row.
     */
    private long divisionId;
    private String firstnameTeacher = "";
    private String lastnameTeacher = "";
    /**
     * Organisation rows with a "--Select--" placeholder at index 0, kept in the same order as
     * orgNameList so that a spinner position indexes both lists.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * 0 means no organisation. It is seeded from the entry's OrgId and used to preselect the
     * spinner, to filter divisions and to scope both searches, the student detail lookup and the
     * save call.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    /**
     * Last position picked in the employee status spinner, restored when the employee dialog is
     * reopened.
     */
    private int selectedPositionForTeacher;
    /**
     * Status code sent with the employee search. It stays "0" until the status spinner first
     * reports a selection, and after that it holds the code mapped from the chosen position.
     */
    private String statusId = "0";
    /**
     * Division rows with an "-All-" entry at index 0. getDivList rebuilds this list each time the
     * organisation changes.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionTitleList = new ArrayList<>();
    private String firstname = "";
    private String lastname = "";
    /**
     * Last division position chosen in the student dialog. getOrganisationList's listener resets
     * it to 0 on every organisation selection.
     */
    private int selectedPosition;
    /**
     * Student code. It serves both as the prefilled search filter and as the code that
     * saveParentTask sends, and it is overwritten on each search and on each row pick.
     */
    String idNo = "";
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;

    @BindView(R.id.ivMotherPhoto)
    AppCompatImageView ivMotherPhoto;
    @BindView(R.id.ivFatherPhoto)
    AppCompatImageView ivFatherPhoto;
    @BindView(R.id.ivRelativePhoto)
    AppCompatImageView ivRelativePhoto;
    private String StudentName = "";
    private String ClassDivision;
    /**
     * The three flags mark which guardian tile is active, and the click handlers and
     * getStudentDetails set exactly one of them at a time. onActivityResult uses them to decide
     * which image view shows a new capture.
     */
    private boolean isMother = false;
    private boolean isFather = false;
    private boolean isRelative = false;
    /**
     * The "0" defaults stay in place until getStudentDetails succeeds. After that studentId is
     * sent on the parent save, and the names and numbers fill the parent fields when a tile is
     * tapped.
     */
    private String studentId = "0";
    private String fatherName = "0";
    private String fatherNumber = "0";
    private String motherName = "0";
    private String motherNumber = "0";
    private String relativeName = "0";
    private String relativeNumber = "0";
    /**
     * Base64 photo strings exactly as returned by the student detail call. Tapping a tile copies
     * the matching string into visitorPhoto so that it is sent unchanged when no new capture
     * exists.
     */
    private String fatherPhoto = "0";
    private String motherPhoto = "0";
    private String relativePhoto = "0";
    /**
     * Chooses which validation branch in onSaveClicked runs and which save method is called. It is
     * set from the entry's type and by the radio group listener.
     */
    private boolean isVisitor = true;
    /**
     * Photo string sent on save. It comes from a guardian tile, or from the re-encoded capture
     * when one exists; otherwise it stays empty.
     */
    private String visitorPhoto = "";
    /**
     * Bitmaps decoded from the stored guardian photos. A tile click puts them back into the two
     * tiles that are not active once a capture has replaced one image.
     */
    private Bitmap fatherImage;
    private Bitmap motherImage;
    private Bitmap relativeImage;
    /**
     * Sent as the first argument of getvisitorlogadd. It keeps the default "0" unless an entry
     * with its VisitorId was supplied.
     */
    private String visitorId = "0";

    /**
     * Stores the entry directly instead of going through a Bundle, so it has to be called before
     * the fragment's view is created for the prefill to happen.
     */
    public void setArguments(VisitorGetListResponse.VisitorLogGetList data) {
        this.visitorLogGetList = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_visitor_task, container, false);
        // Binding has to happen before any bound view is touched below. The layout is shared with
        // the add screen, so every field in both forms exists here.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The employee code box can only be filled from the entry or by picking a search result,
        // never typed.
        acetIdNo.setEnabled(false);
        // A single Dialog is created here, and both search dialogs reuse it by swapping its
        // content view each time they open.
        filterDialog = new Dialog(mActivity);
        if (visitorLogGetList != null) {
            // The organisation cannot change while editing. OrgId must parse as a long, and it
            // becomes the id that getOrganisationList preselects.
            sp_org.setEnabled(false);
            selectedOrgId = Long.parseLong(visitorLogGetList.OrgId);
            visitorId = visitorLogGetList.VisitorId;
            // Compared without regard to case. Any other value, including null, takes the parent
            // branch, because equalsIgnoreCase returns false for null.
            if ("Visitor".equalsIgnoreCase(visitorLogGetList.VisitorType)) {
                isVisitor = true;
                acrbVisitor.setChecked(true);
                acrbParents.setChecked(false);
                llVisitor.setVisibility(View.VISIBLE);
                llParent.setVisibility(View.GONE);
                acetIdNo.setText(visitorLogGetList.EmployeeCode);
                edtMeetToOther.setText(visitorLogGetList.EmployeeName);
                acetVisitorName.setText(visitorLogGetList.VisitorName);
                acetNoOfVisitor.setText(visitorLogGetList.NoOfVisitor);
                edtVisitPurpose.setText(visitorLogGetList.PurposeOfVisit);
                edtContactNumber.setText(visitorLogGetList.VisitorContactNumber);
                edtRemark.setText(visitorLogGetList.Remark);
                // Seeding codeNo lets a save go through without a new employee search. Seeding
                // firstnameTeacher prefills the employee dialog's first name box.
                codeNo=visitorLogGetList.EmployeeCode;
                firstnameTeacher=visitorLogGetList.EmployeeName;
            } else {
                isVisitor = false;
                acrbVisitor.setChecked(false);
                acrbParents.setChecked(true);
                llVisitor.setVisibility(View.GONE);
                llParent.setVisibility(View.VISIBLE);
                acetIdNoParent.setText(visitorLogGetList.StudentCode);
                acetVisitorNameParent.setText(visitorLogGetList.VisitorName);
                acetNoOfVisitorParent.setText(visitorLogGetList.NoOfVisitor);
                edtVisitPurposeParent.setText(visitorLogGetList.PurposeOfVisit);
                edtContactNumberParent.setText(visitorLogGetList.VisitorContactNumber);
                edtRemarkParent.setText(visitorLogGetList.Remark);
                edtNameParent.setText(visitorLogGetList.StudentName);
                edtClassParent.setText(visitorLogGetList.ClassDivision);
                // idNo and firstname prefill the student search dialog, and idNo is also the code
                // that saveParentTask sends if no other student is picked.
                idNo=visitorLogGetList.StudentCode;
                firstname=visitorLogGetList.StudentName;
                // Loads the guardian details for this student. Because the visitor name is set
                // above before the reply arrives, getStudentDetails can highlight the tile whose
                // stored name matches it.
                getStudentDetails(visitorLogGetList.StudentCode);
            }
            // Both radios are disabled only in edit mode, so the form type fixed above cannot be
            // switched.
            acrbVisitor.setEnabled(false);
            acrbParents.setEnabled(false);
        }
        // Runs in both modes. Its success handler builds the organisation spinner, and the
        // spinner's selection listener then triggers getDivList.
        getOrganisationList();
        // Only flips isVisitor and which section is visible. Text already entered in the hidden
        // section is kept and is simply ignored by the save path that is not chosen.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                if (rb == acrbVisitor) {
                    isVisitor = true;
                    llVisitor.setVisibility(View.VISIBLE);
                    llParent.setVisibility(View.GONE);
                } else {
                    isVisitor = false;
                    llVisitor.setVisibility(View.GONE);
                    llParent.setVisibility(View.VISIBLE);
                }
            }
        });
        // Makes the mother tile active and copies her stored name and number into the parent
        // fields. The father and relative handlers below do the same for their own tiles.
        llMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMother = true;
                isFather = false;
                isRelative = false;
                // With a capture present, the capture moves into the active tile and the other two
                // tiles get their stored bitmaps back. A stored bitmap that was never decoded is
                // null, which clears that image view.
                if (capturedBitmapphoto != null) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }
                // This is the stored photo string; at save time a non-null capture still replaces
                // it.
                visitorPhoto = motherPhoto;
                acetVisitorNameParent.setText(motherName);
                edtContactNumberParent.setText(motherNumber);
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llFather.setBackground(null);
                llRelative.setBackground(null);
            }
        });
        llFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMother = false;
                isFather = true;
                isRelative = false;
                if (capturedBitmapphoto != null) {
                    ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivMotherPhoto.setImageBitmap(motherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }
                visitorPhoto = fatherPhoto;
                acetVisitorNameParent.setText(fatherName);
                edtContactNumberParent.setText(fatherNumber);
                llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llRelative.setBackground(null);
            }
        });
        llRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMother = false;
                isFather = false;
                isRelative = true;
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                if (capturedBitmapphoto != null) {
                    ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                    ivMotherPhoto.setImageBitmap(motherImage);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                }
                visitorPhoto = relativePhoto;
                acetVisitorNameParent.setText(relativeName);
                edtContactNumberParent.setText(relativeNumber);
                llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llMother.setBackground(null);
                llFather.setBackground(null);
            }
        });
        // ACTION_IMAGE_CAPTURE without an output URI returns a small bitmap in the result extras
        // under "data", which onActivityResult reads.
        cvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        return view;
    }

    /**
     * Loads the organisations for the logged-in user's org group and user id, and builds the
     * spinner only when the HTTP status is 200. Exceptions thrown while starting the call, such as
     * a failed parse of the stored ids, are caught and printed.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationList, Response response) {
                        if (response.getStatus() == 200) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();
                            // The placeholder shifts every server row by one position. Example:
                            // the server returns A (id 5) and B (id 9), so the list becomes
                            // "--Select--", A, B, and a selectedOrgId of 9 gives selectedPos 2.
                            OrganisationListResponse orgFirstSelect = new OrganisationListResponse();
                            orgFirstSelect.sourceId = 0;
                            orgFirstSelect.sourceTitle = "--Select--";
                            orgFirstSelect.sourceTypeId = 0;
                            orgFirstSelect.sourceTypeTitle = "--Select--";
                            organisationListResponseArrayList.add(orgFirstSelect);
                            organisationListResponseArrayList.addAll(organisationList);
                            // Stays 0, the placeholder, when selectedOrgId matches no row;
                            // position 0 then blocks both searches and saving. If two rows share
                            // an id, the later one wins.
                            int selectedPos = 0;
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                if (selectedOrgId == organisationListResponseArrayList.get(i).sourceId) {
                                    selectedPos = i;
                                }
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }
                            ArrayAdapter name = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, orgNameList);
                            name.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_org.setAdapter(name);
                            sp_org.setSelection(selectedPos);
                            // The listener is attached after setSelection. Spinner also reports
                            // the initial selection to this listener once it is laid out, so
                            // divisions load for the preselected organisation too.
                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                    // Picking "--Select--" sets the id to 0, and getDivList then
                                    // keeps every division instead of filtering by title.
                                    selectedOrgId = organisationListResponseArrayList.get(pos).sourceId;
                                    selectedOrgTitle = organisationListResponseArrayList.get(pos).sourceTitle;
                                    // Resets the remembered division position so that it stays
                                    // within the division list that is about to be reloaded.
                                    selectedPosition = 0;
                                    getDivList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                        // Progress is hidden whether or not the status was 200.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing for other request codes or a cancelled capture, so an earlier capture stays in
     * effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Both branches keep the returned bitmap for save. In parent mode it is also shown in
            // the active tile; with no tile active it is kept but not shown.
            if (acrbVisitor.isSelected()) {
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
            } else {
                capturedBitmapphoto = (Bitmap) data.getExtras().get("data");
                if (isFather) {
                    ivFatherPhoto.setImageBitmap(capturedBitmapphoto);
                } else if (isMother) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                } else if (isRelative) {
                    ivRelativePhoto.setImageBitmap(capturedBitmapphoto);
                }
            }
        }

    }

    /**
     * Searches are scoped by selectedOrgId, so position 0, the "--Select--" placeholder, stops the
     * search with a prompt.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        if(sp_org.getSelectedItemPosition()==0){
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            openEmployeeSearchDialogue();
        }
    }

    /**
     * The same organisation guard as the employee search, used before opening the student dialog.
     */
    @OnClick(R.id.acibSearchIdParent)
    public void onSearchClickedParent(View view) {
        if(sp_org.getSelectedItemPosition()==0){
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            openStudentSearchDialogue();
        }
    }

    /**
     * Rebuilds the student search dialog each time it opens, prefilled with the last names and
     * code searched. The division spinner is backed by divisionTitleList as getDivList last left
     * it, and an empty list gives the spinner no item at all.
     */
    public void openStudentSearchDialogue() {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_behaviour, null);
        // Replacing the content view of the shared dialog discards any earlier search results
        // shown in it.
        filterDialog.setContentView(dialogView);
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);
        AppCompatEditText acetFirstName = dialogView.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = dialogView.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = dialogView.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = dialogView.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = dialogView.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = dialogView.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = dialogView.findViewById(R.id.rvStudentSearch);
        AppCompatTextView actvNoData = dialogView.findViewById(R.id.actvNoData);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        acetFirstName.setText(firstname);
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);
        ArrayAdapter divisionAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionTitleList);
        divisionAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(divisionAdapter);
        // selectedPosition indexes divisionTitleList; changing organisation resets it to 0, so it
        // never points past the reloaded list.
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // divListResponseArrayList and divisionTitleList are built in the same order in
                // getDivList, so the spinner position indexes both; position 0 is "-All-" with
                // sourceId 0.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one of first name, last name, code or a division other than "-All-" is
                // required. Example: all three boxes blank with "-All-" shows the prompt, while
                // blank boxes with a real division run the search with that division's id.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && (acsClassDivision.getSelectedItem() == null || acsClassDivision.getSelectedItem().equals("-All-"))) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    // Stored in fields so that the next opening of the dialog shows the same
                    // filters.
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();
                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, actvNoData);
                }
            }
        });
        // Closes the dialog and hides any progress that a search left showing.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Moves focus to the employee search button whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        acibSearchId.requestFocus();
    }

    /**
     * Checks the organisation first and then the fields of the active form in a fixed order; the
     * first empty field shows its message and nothing is sent. Only the name and the count are
     * trimmed before their empty checks.
     */
    @OnClick(R.id.cvSave)
    public void onSaveClicked(View view) {
        if(sp_org.getSelectedItemPosition()==0){
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
        } else {
            if (isVisitor) {
                if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                } else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                } else if(acetIdNo.getText().toString().equalsIgnoreCase("")){
                    methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                } else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                } else {
                    saveVisitorTask();
                }
            } else {
                if (acetVisitorNameParent.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
                } else if (acetNoOfVisitorParent.getText().toString().trim().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
                } else if (acetIdNoParent.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
                } else if (edtContactNumberParent.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
                } else {
                    saveParentTask();
                }
            }
        }
    }

    /**
     * Sends the visitor-mode update. The entry's original in time, out time and visit date pass
     * through the methods converters, so the edit does not change them, and "0" is sent in the
     * student slot.
     */
    void saveVisitorTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Without a capture, visitorPhoto is sent as it stands; in visitor mode nothing
                // shown here assigns it, so it stays empty.
                if (capturedBitmapphoto != null) {

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    // Base64.DEFAULT also inserts line breaks into the encoded text.
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    visitorPhoto = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

                }
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                String storedInTime = visitorLogGetList.InTime;
                String inTime = methods.convertToTime(storedInTime);
                String storedOutTime = visitorLogGetList.OutTime;
                String outTime = methods.convertToTime(storedOutTime);


                String dateForOutput = visitorLogGetList.VisitDate;
                String visitDate = methods.convertBatchDate1(dateForOutput);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogadd(visitorId, acetVisitorName.getText().toString().trim(), "0", codeNo, acetNoOfVisitor.getText().toString().trim(), inTime, outTime, visitorPhoto, visitDate, edtRemark.getText().toString().trim(), edtContactNumber.getText().toString().trim(), edtVisitPurpose.getText().toString().trim(), "0", Long.parseLong(loginUser.getOrgGroupId()), selectedOrgId, Long.parseLong(loginUser.getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                    @Override
                    public void success(VisitorLogDeleteResponse response, Response response2) {

                        methods.isProgressHide();

                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(response.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only statusCode 1 logs the update and leaves the screen
                                        // when OK is tapped; any other code just closes the
                                        // message and keeps the form open.
                                        if (response.statusCode == 1) {
                                            setActivityLog("Update", "20284");
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                })
                                .show();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as saveVisitorTask, but it reads the parent fields and sends idNo as the code and
     * studentId in the student slot. studentId is still "0" if the guardian details never loaded.
     */
    void saveParentTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                if (capturedBitmapphoto != null) {

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    visitorPhoto = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

                }
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                String storedInTime = visitorLogGetList.InTime;
                String inTime = methods.convertToTime(storedInTime);
                String storedOutTime = visitorLogGetList.OutTime;
                String outTime = methods.convertToTime(storedOutTime);


                String dateForOutput = visitorLogGetList.VisitDate;
                String visitDate = methods.convertBatchDate1(dateForOutput);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogadd(visitorId, acetVisitorNameParent.getText().toString().trim(), "0", idNo, acetNoOfVisitorParent.getText().toString().trim(), inTime, outTime, visitorPhoto, visitDate, edtRemarkParent.getText().toString().trim(), edtContactNumberParent.getText().toString().trim(), edtVisitPurposeParent.getText().toString().trim(), studentId, Long.parseLong(loginUser.getOrgGroupId()), selectedOrgId, Long.parseLong(loginUser.getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogDeleteResponse>() {
                    @Override
                    public void success(VisitorLogDeleteResponse response, Response response2) {

                        methods.isProgressHide();

                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(response.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (response.statusCode == 1) {
                                            setActivityLog("Update", "20284");
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                })
                                .show();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Rebuilds the employee search dialog in the shared Dialog, prefilled with the last names
     * searched and the current codeNo. The status spinner offers four fixed entries, and each one
     * maps to a status code that the search sends.
     */
    public void openEmployeeSearchDialogue() {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_emp_search, null);
        filterDialog.setContentView(dialogView);
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);
        AppCompatEditText acetFirstName = dialogView.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = dialogView.findViewById(R.id.acetLastName);
        AppCompatEditText acetCode = dialogView.findViewById(R.id.acetCode);
        AppCompatSpinner acsStatus = dialogView.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = dialogView.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = dialogView.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = dialogView.findViewById(R.id.rvStudentSearch);
        AppCompatTextView actvNoData = dialogView.findViewById(R.id.actvNoData);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        // The order of this list must match the position-to-code mapping in the listener below.
        List<String> teacherStatusList = new ArrayList();
        teacherStatusList.add("Active");
        teacherStatusList.add("Left");
        teacherStatusList.add("Suspended");
        teacherStatusList.add("Unknown");
        ArrayAdapter divisionAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, teacherStatusList);
        divisionAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(divisionAdapter);
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Example: choosing "Left", position 1, sets statusId to "9", and that value is
                // passed unchanged to getEmployeecommonSearchlist.
                selectedPositionForTeacher = pos;
                if (pos == 0) {
                    statusId = "7";
                } else if (pos == 1) {
                    statusId = "9";
                } else if (pos == 2) {
                    statusId = "8";
                } else if (pos == 3) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetCode.getText().toString().equalsIgnoreCase("") && acsStatus.getSelectedItem().equals("-All-")) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    // Kept in fields so that the names reappear when the dialog is reopened.
                    firstnameTeacher = acetFirstName.getText().toString();
                    lastnameTeacher = acetLastName.getText().toString();
                    // The typed code is used only for this search; codeNo changes only when a
                    // result row is picked.
                    String searchCode = acetCode.getText().toString();
                    getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, searchCode, statusId, rvStudentSearch, actvNoData);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Runs the student search for the selected organisation and the login user's batch. A
     * statusCode of 1 fills the dialog's list with a new adapter; any other code shows the no-data
     * view instead. Exceptions raised while handling the reply are caught and printed.
     */
    void getStudentcommonSearchlist(String firstname, String lastname, String idNo, long divisionId, RecyclerView rvStudentSearch, AppCompatTextView actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV2(0, idNo, divisionId, firstname, lastname, String.valueOf(selectedOrgId), 0, "", 1, "API_KEY_PLACEHOLDER", userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                @Override
                public void success(StudentcommonSearchlistResponse response, Response response2) {
                    try {
                        if (response.statusCode == 1) {
                            rvStudentSearch.setVisibility(View.VISIBLE);
                            actvNoData.setVisibility(View.GONE);
                            StudentSearchListAdapter adapter = new StudentSearchListAdapter(response.studentCommonSearchLists);
                            rvStudentSearch.setAdapter(adapter);

                            // On success the progress indicator is hidden 1000 ms later through a
                            // Handler on the current thread's looper. On the other two paths it is
                            // hidden immediately.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    methods.isProgressHide();
                                }
                            }, 1000);
                        } else {

                            methods.isProgressHide();
                            rvStudentSearch.setVisibility(View.GONE);
                            actvNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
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
     * Same flow as the student search, but for employees of the selected organisation with the
     * chosen status code; results fill the employee adapter.
     */
    void getEmployeecommonSearchlist(String firstName, String lastName, String empCode, String status, RecyclerView rvStudentSearch, AppCompatTextView actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId), empCode, "0", firstName, lastName, "", "0", status, "API_KEY_PLACEHOLDER", new Callback<EmployeecommonSearchlistResponse>() {
                @Override
                public void success(EmployeecommonSearchlistResponse response, Response response2) {
                    try {
                        if (response.statusCode == 1) {
                            rvStudentSearch.setVisibility(View.VISIBLE);
                            actvNoData.setVisibility(View.GONE);
                            EmployeeSearchListAdapter adapter = new EmployeeSearchListAdapter(response.employeeCommonSearchLists);
                            rvStudentSearch.setAdapter(adapter);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    methods.isProgressHide();
                                }
                            }, 1000);
                        } else {

                            methods.isProgressHide();
                            rvStudentSearch.setVisibility(View.GONE);
                            actvNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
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
     * Reloads the division list for selectedOrgId and the login user's group, user, source and
     * batch ids. Progress is hidden as soon as a reply arrives. On failure, or when the reply
     * holds no divisions, both lists keep the contents they had from the previous load.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "API_KEY_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse response, Response response2) {
                    methods.isProgressHide();
                    // The lists are cleared only inside this branch, so an empty reply does not
                    // wipe divisions that were loaded earlier.
                    if (response.classDivisionList.size() > 0) {
                        divListResponseArrayList.clear();
                        divisionTitleList.clear();
                        GetClassDivisionListResponse.ClassDivisionList divListAllOption = new GetClassDivisionListResponse.ClassDivisionList();
                        divListAllOption.sourceId = 0;
                        divListAllOption.sourceTitle = "-All-";
                        divListAllOption.sourceTypeId = 0;
                        divListAllOption.sourceTypeTitle = "-All-";
                        // "-All-" always sits at index 0 with sourceId 0, so choosing it sends
                        // divisionId 0 to the student search.
                        divListResponseArrayList.add(divListAllOption);
                        for (int i = 0; i < response.classDivisionList.size(); i++) {
                            // With an organisation chosen, a division is kept only when its title
                            // contains the organisation title. Example: with title "Senior",
                            // "Senior 5-A" is kept and "Junior 2-B" is dropped.
                            if (selectedOrgId > 0) {
                                if (response.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                    divListResponseArrayList.add(response.classDivisionList.get(i));
                                }
                            } else {
                                divListResponseArrayList.add(response.classDivisionList.get(i));
                            }
                        }
                        // divisionTitleList holds the titles shown in the spinner in the same order
                        // as divListResponseArrayList.
                        for (int i = 0; i < divListResponseArrayList.size(); i++) {
                            divisionTitleList.add(divListResponseArrayList.get(i).sourceTitle);
                        }
                    } else {
                        DivListResponse divListAllOption = new DivListResponse();
                        divListAllOption.divisionId = 0;
                        divListAllOption.classDivisionName = "-All-";
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows student search results as code, name and class rows. Picking a row fills the parent
     * form, refreshes the guardian details and closes the dialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Swaps in a new list and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList model = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(model.code);
            holder.actvStudentName.setText(model.studentName);
            holder.actvClassDivision.setText(model.classdivision);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The text is read back from the row's views, which onBindViewHolder set from
                    // the model, so it matches that row's code, name and class.
                    idNo = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();
                    acetIdNoParent.setText(idNo);
                    edtNameParent.setText(StudentName);
                    edtClassParent.setText(ClassDivision);

                    // Refetches guardians for the picked code. Because the visitor name box is not
                    // changed here, the tile highlight depends on whatever name it already holds.
                    getStudentDetails(idNo);

                    filterDialog.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Shows employee search results using the same three-column row layout, with the department in
     * the third column.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            EmployeecommonSearchlistResponse.EmployeeCommonSearchList model = employeeCommonSearchLists.get(position);
            holder.actvIdNumber.setText(model.EmployeeCode);
            holder.actvStudentName.setText(model.EmployeeName);
            holder.actvClassDivision.setText(model.Department);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking a row locks edtMeetToOther and copies only the row's code into
                    // codeNo and acetIdNo, which the visitor save sends.
                    edtMeetToOther.setEnabled(false);
                    codeNo = holder.actvIdNumber.getText().toString();
                    acetIdNo.setText(codeNo);
                    filterDialog.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return employeeCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }
    /**
     * Fetches the guardian details for a student code within selectedOrgId and stores them in the
     * fields that the tile handlers and saveParentTask read. Any other statusCode, or a failure,
     * leaves the earlier values in place.
     */
    void getStudentDetails(String studentCode) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(studentCode, selectedOrgId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "API_KEY_PLACEHOLDER", new Callback<VisitorLogStudentDetailResponse>() {
                @Override
                public void success(VisitorLogStudentDetailResponse response, Response response2) {
                    methods.isProgressHide();
                    // Only a statusCode of 1 updates the stored details; after this, studentId and
                    // the photo strings reflect this student.
                    if (response.statusCode == 1) {
                        studentId = response.StudentId;
                        fatherName = response.FatherName;
                        fatherPhoto = response.FatherPhoto;
                        motherPhoto = response.MotherPhoto;
                        relativePhoto = response.RelativePhoto;
                        fatherNumber = response.FatherContactNo;
                        motherName = response.MotherName;
                        motherNumber = response.MotherContactNo;
                        relativeName = response.RelativeName;
                        relativeNumber = response.RelativeContactNo;
                        // Each photo that is not empty is Base64-decoded and turned into a bitmap.
                        // decodeByteArray returns null for bytes it cannot decode, and in that
                        // case the image view is left unchanged.
                        if (!response.FatherPhoto.equalsIgnoreCase("")) {
                            byte[] decodedString = Base64.decode(response.FatherPhoto, Base64.DEFAULT);
                            fatherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            if (fatherImage != null) {
                                ivFatherPhoto.setImageBitmap(fatherImage);
                            }
                        }
                        if (!response.MotherPhoto.equalsIgnoreCase("")) {
                            byte[] decodedString = Base64.decode(response.MotherPhoto, Base64.DEFAULT);
                            motherImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            if (motherImage != null) {
                                ivMotherPhoto.setImageBitmap(motherImage);
                            }
                        }
                        if (!response.RelativePhoto.equalsIgnoreCase("")) {
                            byte[] decodedString = Base64.decode(response.RelativePhoto, Base64.DEFAULT);
                            relativeImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            if (relativeImage != null) {
                                ivRelativePhoto.setImageBitmap(relativeImage);
                            }
                        }
                        // Highlights the tile whose stored name matches the current visitor name,
                        // ignoring case. The father is checked first, so he wins when two names
                        // are equal; if nothing matches, the flags and visitorPhoto stay as they
                        // were.
                        if(acetVisitorNameParent.getText().toString().equalsIgnoreCase(fatherName)){
                            isMother = false;
                            isFather = true;
                            isRelative = false;
                            visitorPhoto = fatherPhoto;
                            llFather.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                            llMother.setBackground(null);
                            llRelative.setBackground(null);
                        } else if(acetVisitorNameParent.getText().toString().equalsIgnoreCase(motherName)) {
                            isMother = true;
                            isFather = false;
                            isRelative = false;
                            visitorPhoto = motherPhoto;
                            llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                            llFather.setBackground(null);
                            llRelative.setBackground(null);
                        } else if(acetVisitorNameParent.getText().toString().equalsIgnoreCase(relativeName)) {
                            isMother = false;
                            isFather = false;
                            isRelative = true;
                            visitorPhoto = relativePhoto;
                            llRelative.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                            llFather.setBackground(null);
                            llMother.setBackground(null);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
