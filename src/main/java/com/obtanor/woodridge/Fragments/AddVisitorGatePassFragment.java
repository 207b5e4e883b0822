/*
 * Records one gate-pass entry, either for a general visitor who meets an employee or for a parent
 * or relative who visits a student, and posts it to the visitor-log API. Startup loads the
 * organisation spinner, and each organisation pick reloads the division list that the student
 * search dialog uses. In visitor mode the employee search dialog fills codeNo from a picked row.
 * In parent mode a picked student row fetches the parents' names, numbers and Base64 photos into
 * three selectable slots. A camera capture sets capturedBitmapphoto, which either save method
 * turns into Base64 PNG, sends with the form fields and the current time and date, and follows
 * with a popped back stack when the server returns statusCode 1.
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
import android.provider.MediaStore;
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
import com.obtanor.woodridge.response.VisitorLogDeleteResponse;
import com.obtanor.woodridge.response.VisitorLogStudentDetailResponse;
import com.obtanor.woodridge.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All form state sits in instance fields that the radio listener, slot clicks, dialog buttons and
 * network callbacks read and overwrite. The values sent on save are whatever those steps last left
 * there, so the order in which the user acts decides the result.
 */
public class AddVisitorGatePassFragment extends BaseFragment {
    /**
     * Request code passed to startActivityForResult from the capture card; onActivityResult
     * ignores any result whose code differs from it.
     */
    private static final int CAMERA_REQUEST = 1888;
    @BindView(R.id.acetVisitorName)
    AppCompatEditText acetVisitorName;
    @BindView(R.id.acetNoOfVisitor)
    AppCompatEditText acetNoOfVisitor;
    /**
     * Employee code of the person to visit. onCreateView disables it, so it only gets text from an
     * employee row click, and the visitor branch of onSaveClicked refuses to save while it is
     * empty.
     */
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    /**
     * Name of the employee to meet. It seeds the first-name box of the employee dialog and is
     * disabled once a result row fills it.
     */
    @BindView(R.id.edtMeetToOther)
    AppCompatEditText edtMeetToOther;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.acibSearchId)
    AppCompatImageButton acibSearchId;
    @BindView(R.id.edtVisitPurpose)
    AppCompatEditText edtVisitPurpose;
    @BindView(R.id.cvCapture)
    CardView cvCapture;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.acetVisitorNameParent)
    AppCompatEditText acetVisitorNameParent;
    @BindView(R.id.acetNoOfVisitorParent)
    AppCompatEditText acetNoOfVisitorParent;
    /**
     * Student id number filled by a student row click. The parent branch of onSaveClicked requires
     * it before saveParentTask runs.
     */
    @BindView(R.id.acetIdNoParent)
    AppCompatEditText acetIdNoParent;
    /**
     * Student name from the picked row. saveParentTask sends it in the same argument slot where
     * saveVisitorTask sends codeNo, and the student dialog reuses it as its first-name text.
     */
    @BindView(R.id.edtNameParent)
    AppCompatEditText edtNameParent;
    @BindView(R.id.edtClassParent)
    AppCompatEditText edtClassParent;
    @BindView(R.id.edtRemarkParent)
    AppCompatEditText edtRemarkParent;
    @BindView(R.id.acibSearchIdParent)
    AppCompatImageButton acibSearchIdParent;
    @BindView(R.id.edtVisitPurposeParent)
    AppCompatEditText edtVisitPurposeParent;
    /**
     * The three photo views match the mother, father and relative slots. getStudentDetails fills
     * them from server photos and a camera capture replaces the one for the selected slot.
     */
    @BindView(R.id.ivMotherPhoto)
    AppCompatImageView ivMotherPhoto;
    @BindView(R.id.ivFatherPhoto)
    AppCompatImageView ivFatherPhoto;
    @BindView(R.id.ivRelativePhoto)
    AppCompatImageView ivRelativePhoto;
    /**
     * Compared by reference inside the radio listener; any other checked button switches the form
     * to parent mode.
     */
    @BindView(R.id.acrbVisitor)
    AppCompatRadioButton acrbVisitor;
    @BindView(R.id.acrbParents)
    AppCompatRadioButton acrbParents;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.llVisitor)
    LinearLayout llVisitor;
    @BindView(R.id.edtContactNumberParent)
    AppCompatEditText edtContactNumberParent;
    @BindView(R.id.edtContactNumber)
    AppCompatEditText edtContactNumber;
    /**
     * Clicking one of these three layouts selects that slot: it sets the matching flag, copies
     * that person's name, number and photo into the form and moves the black border onto it.
     */
    @BindView(R.id.llMother)
    LinearLayout llMother;
    @BindView(R.id.llFather)
    LinearLayout llFather;
    @BindView(R.id.llRelative)
    LinearLayout llRelative;
    /**
     * Code of the employee chosen from a search result. saveVisitorTask sends it and an
     * organisation change resets it to empty; typing in the search dialog never changes it.
     */
    String codeNo = "";
    /**
     * Last camera thumbnail. It is kept across mode switches and slot clicks, and when it is
     * non-null both save methods encode it and overwrite visitorPhoto with it.
     */
    private Bitmap capturedBitmapphoto;
    /**
     * Student-dialog search inputs kept between openings. lastname and idNo prefill that dialog,
     * while its first-name box is taken from edtNameParent instead of firstname.
     */
    private String firstname = "";
    private String lastname = "";
    /**
     * Employee-dialog search inputs. The organisation listener clears them so a new organisation
     * starts with an empty search.
     */
    private String firstnameTeacher = "";
    private String lastnameTeacher = "";
    /**
     * One Dialog is created in onCreateView and shared by both search dialogs. Each open calls
     * setContentView with a freshly inflated layout, so no views carry over between openings.
     */
    private Dialog filterDialog;
    /**
     * sourceId of the division last picked in the student dialog. It stays 0 until the division
     * spinner reports a selection and is then passed to the student search.
     */
    private long divisionId;
    /**
     * Parallel lists: index 0 holds the "--Select--" placeholder and each later index holds the
     * same organisation in both, so a spinner position indexes either list.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * 0 is the placeholder's id, and getDivList filters by title only when this is above 0.
     */
    private long selectedOrgId = 0;
    private String selectedOrgTitle = "";
    /**
     * Status spinner position restored when the employee dialog is reopened; reset to 0 on
     * organisation change.
     */
    private int selectedPositionForTeacher = 0;
    /**
     * Server status code sent with the employee search. It stays "0" until the status spinner
     * first reports a selection, after which the mapping in the spinner listener sets it.
     */
    private String statusId = "0";

    /**
     * Filled by getDivList with "-All-" at index 0 followed by the kept divisions; the titles list
     * mirrors it entry for entry.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    ArrayList<String> divisionTitleList = new ArrayList<>();
    /**
     * Division spinner position restored when the student dialog is reopened.
     */
    private int selectedPosition = 0;
    /**
     * Student id from the last search or the last picked row. It prefills the student dialog and
     * is the key that getStudentDetails sends.
     */
    String idNo = "";
    private String StudentName = "";
    private String ClassDivision;
    /**
     * Bitmaps decoded from the server's parent photos. Slot clicks put them back into the other
     * two views when a captured photo takes one view; a null value clears that view.
     */
    private Bitmap fatherImage;
    private Bitmap motherImage;
    private Bitmap relativeImage;
    /**
     * Logged-in user loaded once in onCreateView; the student search reads its batch id from it.
     */
    private Login_Response_Table userBean;
    /**
     * Slot flags. A slot click sets exactly one of them to true, and before any click all three
     * are false, so onActivityResult then shows the capture in no slot.
     */
    private boolean isMother = false;
    private boolean isFather = false;
    private boolean isRelative = false;
    /**
     * These start as "0" and are replaced by getStudentDetails when it returns statusCode 1.
     * studentId goes into saveParentTask and the rest fill the form on slot clicks.
     */
    private String studentId = "0";
    private String fatherName = "0";
    private String fatherNumber = "0";
    private String motherName = "0";
    private String motherNumber = "0";
    private String relativeName = "0";
    private String relativeNumber = "0";
    private String fatherPhoto = "0";
    private String motherPhoto = "0";
    private String relativePhoto = "0";
    /**
     * True while the visitor form is shown. onSaveClicked uses it to pick between the visitor and
     * parent checks and save methods.
     */
    private boolean isVisitor = true;
    /**
     * Base64 photo sent on save. A slot click copies that slot's server photo into it, and a
     * non-null capture overwrites it during save.
     */
    private String visitorPhoto = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_visitor_task, container, false);
        ButterKnife.bind(this, view);

        // Read once here and kept for the student search, while the other calls read the login
        // user again each time.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Only a picked employee row may supply the code, so the field cannot be typed into.
        acetIdNo.setEnabled(false);
        filterDialog = new Dialog(mActivity);
        // Starts the asynchronous organisation load; the spinner stays empty until the response
        // arrives.
        getOrganisationList();

        acetIdNo.setHint(R.string.hint_code);
        acetIdNoParent.setHint(R.string.hint_idNo);

        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks up the newly checked button inside the group and compares it by identity
                // with the bound visitor button, then swaps which of the two layouts is visible.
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

        // A captured photo replaces the mother view, while the father and relative views get back
        // their decoded server images. Without a capture, no view changes here.
        llMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMother = true;
                isFather = false;
                isRelative = false;
                if (capturedBitmapphoto != null) {
                    ivMotherPhoto.setImageBitmap(capturedBitmapphoto);
                    ivFatherPhoto.setImageBitmap(fatherImage);
                    ivRelativePhoto.setImageBitmap(relativeImage);
                }
                // Takes the mother's server photo string as the photo to send; saveParentTask
                // overwrites it if a capture exists. Before any student is loaded this is "0".
                visitorPhoto = motherPhoto;

                // Fills the visitor name and number from the loaded mother details; before
                // getStudentDetails succeeds both are "0".
                acetVisitorNameParent.setText(motherName);
                edtContactNumberParent.setText(motherNumber);
                // Borders only the selected slot and clears the other two so exactly one appears
                // chosen.
                llMother.setBackground(mActivity.getResources().getDrawable(R.drawable.rectangle_black_border));
                llFather.setBackground(null);
                llRelative.setBackground(null);
            }
        });
        // Same steps as the mother slot for the father: flags, captured photo placement, photo
        // string, name, number and border.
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

        // Same steps for the relative slot.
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

        cvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_IMAGE_CAPTURE with no output URI returns a small bitmap in the result's
                // "data" extra, which onActivityResult reads.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });

        return view;
    }

    /**
     * Loads this user's organisations into sp_org and attaches the listener that keeps the
     * selected organisation and resets the dependent search state. Runs once from onCreateView.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // The organisation group id and user id are stored as strings and parsed here. A
                // parse failure throws before the request and is caught below, leaving the spinner
                // empty.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponse, Response response) {
                        // Only an HTTP 200 rebuilds the lists; any other status leaves them as
                        // they were but still hides the progress.
                        if (response.getStatus() == 200) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();

                            // The placeholder takes position 0 so the save and search handlers can
                            // treat position 0 as "no organisation chosen". Its id 0 also makes
                            // getDivList skip the title filter.
                            OrganisationListResponse organisationListResponse1 = new OrganisationListResponse();
                            organisationListResponse1.sourceId = 0;
                            organisationListResponse1.sourceTitle = "--Select--";
                            organisationListResponse1.sourceTypeId = 0;
                            organisationListResponse1.sourceTypeTitle = "--Select--";
                            organisationListResponseArrayList.add(organisationListResponse1);
                            organisationListResponseArrayList.addAll(organisationListResponse);
                            // Copies titles in the same order, so spinner position n names
                            // organisationListResponseArrayList entry n.
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }

                            ArrayAdapter adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, orgNameList);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_org.setAdapter(adapter);
                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                                    // Position indexes the id list directly; for example, position
                                    // 2 picks the second organisation the server returned, because
                                    // index 0 is the placeholder.
                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                    selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;
                                    // Changing the organisation clears the chosen employee, the
                                    // employee search inputs, the status position and the
                                    // division position. A code picked under the old organisation
                                    // would otherwise be saved with the new one. The division list
                                    // is then reloaded for the new organisation.
                                    acetIdNo.setText("");
                                    firstnameTeacher = "";
                                    lastnameTeacher = "";
                                    selectedPositionForTeacher = 0;
                                    selectedPosition = 0;
                                    codeNo = "";
                                    getDivList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity's error handler turns the Retrofit error into user
                        // feedback; the progress is hidden after it.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Offline: no request, no progress, and the spinner stays without items.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches parse errors from the id conversions as well as any other failure and only
            // prints them.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Ignores other request codes and cancelled captures, so cancelling leaves the previous
        // capture in place.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Either way the thumbnail is stored for the next save. When acrbVisitor does not
            // report selected, it is also shown in whichever slot flag is set, and with no flag
            // set it is only stored.
            if (acrbVisitor.isSelected()) {
                capturedBitmapphoto = (Bitmap) intent.getExtras().get("data");
            } else {
                capturedBitmapphoto = (Bitmap) intent.getExtras().get("data");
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
     * Employee search needs an organisation because the search sends selectedOrgId.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");

        } else {
            openEmployeeSearchDialogue();
        }

    }

    /**
     * Student search needs an organisation for the same reason.
     */
    @OnClick(R.id.acibSearchIdParent)
    public void onSearchClickedParent(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");

        } else {
            openStudentSearchDialogue();
        }

    }

    /**
     * Builds the student search dialog afresh on each opening, prefilled from the last search, and
     * wires search, cancel and division selection. A picked row in StudentSearchListAdapter fills
     * the parent form and dismisses the dialog.
     */
    public void openStudentSearchDialogue() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_behaviour, null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);
        AppCompatEditText acetFirstName = (AppCompatEditText) view.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = (AppCompatEditText) view.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = (AppCompatEditText) view.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = (AppCompatSpinner) view.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = (AppCompatButton) view.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = (AppCompatButton) view.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = (RecyclerView) view.findViewById(R.id.rvStudentSearch);
        AppCompatTextView actvNoData = (AppCompatTextView) view.findViewById(R.id.actvNoData);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The first-name box starts from the picked student's displayed name rather than the last
        // typed first name, while last name and id come from the previous search.
        acetFirstName.setText(edtNameParent.getText().toString());
        acetLastName.setText(lastname);
        acetIdNo.setText(idNo);
        // Uses divisionTitleList as it is now. If getDivList has not returned or found no
        // divisions, the spinner has no items and getSelectedItem gives null.
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, divisionTitleList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(aa);
        // The saved position indexes divisionTitleList as it is now. Changing organisation resets it
        // to 0, so it never points past the reloaded list.
        acsClassDivision.setSelection(selectedPosition);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // position indexes divListResponseArrayList, which matches the titles list entry
                // for entry, so a spinner position of 1 gives the first kept division's sourceId.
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
                // A search needs at least one of first name, last name or id, or a division other
                // than "-All-". A null selected item counts as no division.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && (acsClassDivision.getSelectedItem() == null || acsClassDivision.getSelectedItem().equals("-All-"))) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    // The inputs are saved before the call so the next opening of the dialog shows
                    // them again.
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();
                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, actvNoData);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing also hides any progress a search left showing.
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Moves focus to the search button when the fragment pauses.
        acibSearchId.requestFocus();
    }

    /**
     * Validates the active form in a fixed order and shows only the first failing message. For
     * example, a visitor form with a name but no count reports "Please Enter Number of Visitor"
     * and never reaches the code or contact checks.
     */
    @OnClick(R.id.cvSave)
    public void onSaveClicked(View view) {
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");

        } else if (isVisitor) {
            if (acetVisitorName.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Visitor Name");
            } else if (acetNoOfVisitor.getText().toString().trim().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Number of Visitor");
            } else if (acetIdNo.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Whom to Visit");
            } else if (edtContactNumber.getText().toString().equalsIgnoreCase("")) {
                methods.showSnackbar(mActivity.rl_main, "Please Enter Contact Number");
            } else {
                saveVisitorTask();
            }
        } else {
            // Parent-form checks mirror the visitor ones; the id field is filled by a picked
            // student row.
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

    /**
     * Posts a visitor entry built from the visitor form, codeNo, the current time and date and the
     * selected organisation. On statusCode 1 it leaves the screen once the user taps OK.
     */
    void saveVisitorTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // PNG is lossless, so the quality of 100 has no effect; Base64.DEFAULT output
                // contains line breaks. Without a capture, visitorPhoto stays as it was, which is
                // empty unless a parent slot was clicked earlier.
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                //time of day
                String timeOfDay = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
                //Date today
                String dateToday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

                // The visitor path sends codeNo in the slot where the parent path sends the
                // student name, uses "0" where the parent path sends studentId, and sends the
                // fixed "00:00" after the current time.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogadd("0", acetVisitorName.getText().toString().trim(), "0", codeNo, acetNoOfVisitor.getText()
                        .toString().trim(), timeOfDay, "00:00", visitorPhoto, dateToday, edtRemark.getText().toString().trim(), edtContactNumber.getText().toString().trim(), edtVisitPurpose.getText()
                        .toString().trim(), "0", Long.parseLong(loginUser.getOrgGroupId()),
                        selectedOrgId, Long.parseLong(loginUser.getUserId()), "YOUR_API_KEY", new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(VisitorLogDeleteResponse assRes, Response response) {
                                // The progress is hidden first, then the server's message is shown
                                // whatever its status; only statusCode 1 pops the back stack on
                                // OK.
                                methods.isProgressHide();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setMessage(assRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Logs the activity on every OK tap, including when
                                                // statusCode is not 1.
                                                setActivityLog("Added", "20284");
                                                if (assRes.statusCode == 1) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a parent or relative entry from the parent form, sending the student's name and the
     * studentId loaded by getStudentDetails. It uses the same endpoint and dialog flow as
     * saveVisitorTask but logs no activity.
     */
    void saveParentTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // A captured photo overrides the selected slot's server photo in visitorPhoto.
                if (capturedBitmapphoto != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    capturedBitmapphoto.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    visitorPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                //time of day
                String timeOfDay = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());

                //Date today
                String dateToday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogadd("0", acetVisitorNameParent.getText().toString().trim(), "0", edtNameParent.getText().toString().trim(),
                        acetNoOfVisitorParent.getText().toString().trim(), timeOfDay, "00:00", visitorPhoto, dateToday, edtRemarkParent.getText().toString().trim(), edtContactNumberParent.getText()
                                .toString().trim(), edtVisitPurposeParent.getText().toString().trim(), studentId, Long.parseLong(loginUser.getOrgGroupId()), selectedOrgId,
                        Long.parseLong(loginUser.getUserId()), "YOUR_API_KEY", new Callback<VisitorLogDeleteResponse>() {
                            @Override
                            public void success(VisitorLogDeleteResponse assRes, Response response) {
                                methods.isProgressHide();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setMessage(assRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                // Only statusCode 1 leaves the screen; otherwise the
                                                // form stays filled for another try.
                                                if (assRes.statusCode == 1) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the employee search dialog afresh, prefilled with the meet-to name, the last typed
     * last name and the picked codeNo. A picked row in EmployeeSearchListAdapter sets codeNo and
     * the meet-to name and dismisses the dialog.
     */
    public void openEmployeeSearchDialogue() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_emp_search, null);
        filterDialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);
        AppCompatEditText acetFirstName = (AppCompatEditText) view.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = (AppCompatEditText) view.findViewById(R.id.acetLastName);
        AppCompatEditText acetCode = (AppCompatEditText) view.findViewById(R.id.acetCode);
        AppCompatSpinner acsStatus = (AppCompatSpinner) view.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = (AppCompatButton) view.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = (AppCompatButton) view.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = (RecyclerView) view.findViewById(R.id.rvStudentSearch);
        AppCompatTextView actvNoData = (AppCompatTextView) view.findViewById(R.id.actvNoData);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        acetFirstName.setText(edtMeetToOther.getText().toString());
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);
        // Fixed four-entry list whose positions the listener below turns into server status codes.
        ArrayList<String> statusNames = new ArrayList<>();
        statusNames.add("Active");
        statusNames.add("Left");
        statusNames.add("Suspended");
        statusNames.add("Unknown");
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusNames);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(aa);
        // Restores the previous status position; an organisation change resets it to 0.
        acsStatus.setSelection(selectedPositionForTeacher);
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                selectedPositionForTeacher = position;
                // Positions 0 to 3 map to the server codes shown, one for each entry of the
                // four-entry status list.
                if (position == 0) {
                    statusId = "7";
                } else if (position == 1) {
                    statusId = "9";
                } else if (position == 2) {
                    statusId = "8";
                } else if (position == 3) {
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
                    // The employee names are kept in fields, which the organisation listener
                    // clears. The typed code is used only for this search; codeNo changes only
                    // when a result row is picked.
                    firstnameTeacher = acetFirstName.getText().toString();
                    lastnameTeacher = acetLastName.getText().toString();
                    String searchCode = acetCode.getText().toString();
                    getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, searchCode, statusId, rvStudentSearch, actvNoData);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing also hides any progress a search left showing.
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Shows student search results. A tapped row copies its id, name and class into the parent
     * form and requests that student's parent details.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Replaces the list reference and redraws every row.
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
            // Row views show the code, name and class division of the result at this position.
            StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the values back from the row's text views, so the fields get exactly
                    // what the row shows.
                    idNo = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();
                    acetIdNoParent.setText(idNo);
                    edtNameParent.setText(StudentName);
                    edtClassParent.setText(ClassDivision);
                    // Starts an asynchronous request, so the slots fill only after it returns; the
                    // dialog closes at once.
                    getStudentDetails(idNo);
                    filterDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

        /**
         * Holds the three text views of one row so binding does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = (AppCompatTextView) itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = (AppCompatTextView) itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = (AppCompatTextView) itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Shows employee search results in the same three-column row pattern, with code, name and
     * department.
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
            EmployeecommonSearchlistResponse.EmployeeCommonSearchList employeeCommonSearchList = employeeCommonSearchLists.get(position);
            // Department goes into the view named for class division, since both adapters use the
            // same view ids.
            holder.actvIdNumber.setText(employeeCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(employeeCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(employeeCommonSearchList.Department);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Locks the meet-to name so it stays paired with the picked code; nothing
                    // shown here enables it again.
                    edtMeetToOther.setEnabled(false);
                    codeNo = holder.actvIdNumber.getText().toString();
                    acetIdNo.setText(codeNo);
                    edtMeetToOther.setText(holder.actvStudentName.getText().toString());
                    filterDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return employeeCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber, actvStudentName, actvClassDivision;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvIdNumber = (AppCompatTextView) itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = (AppCompatTextView) itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = (AppCompatTextView) itemView.findViewById(R.id.actvClassDivision);
            }
        }
    }

    /**
     * Searches students in the selected organisation by name, id and division, and shows either
     * the result list or the no-data text inside the dialog. The other arguments are fixed values.
     */
    void getStudentcommonSearchlist(String firstname, String lastname, String idNo, long divisionId, RecyclerView rvStudentSearch, AppCompatTextView actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV2(0, idNo, divisionId, firstname, lastname, String.valueOf(selectedOrgId), 0, "", 1,
                    "YOUR_API_KEY",userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                        @Override
                        public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {
                            try {
                                // statusCode 1 shows the list; any other code hides it and shows
                                // the no-data text.
                                if (studentcommonSearchlistResponse.statusCode == 1) {
                                    rvStudentSearch.setVisibility(View.VISIBLE);
                                    actvNoData.setVisibility(View.GONE);
                                    StudentSearchListAdapter adapter = new StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                    rvStudentSearch.setAdapter(adapter);

                                    // Hides the progress one second later, after the list has been
                                    // set.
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
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }


    }

    /**
     * codeNo here is the parameter with the typed search code, not the field with the picked code.
     * Queries employees of the selected organisation filtered by name, code and statusId.
     */
    void getEmployeecommonSearchlist(String firstname, String lastname, String codeNo, String statusId, RecyclerView rvStudentSearch, AppCompatTextView actvNoData) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId), codeNo, "0", firstname, lastname, "", "0", statusId,
                    "YOUR_API_KEY", new Callback<EmployeecommonSearchlistResponse>() {
                        @Override
                        public void success(EmployeecommonSearchlistResponse employeecommonSearchlistResponse, Response response) {
                            try {
                                // Same display rule as the student search: statusCode 1 shows the
                                // list, anything else shows the no-data text.
                                if (employeecommonSearchlistResponse.statusCode == 1) {
                                    rvStudentSearch.setVisibility(View.VISIBLE);
                                    actvNoData.setVisibility(View.GONE);
                                    EmployeeSearchListAdapter adapter = new EmployeeSearchListAdapter(employeecommonSearchlistResponse.employeeCommonSearchLists);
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
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }


    }

    /**
     * Loads the class divisions and rebuilds the two parallel division lists used by the student
     * dialog, with "-All-" placed first. For an organisation other than the placeholder, it keeps
     * only divisions whose title contains that organisation's title.
     */
    void getDivList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Sends the login user's group, source and batch ids, each parsed from a string, with
            // selectedOrgId.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "YOUR_API_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                    methods.isProgressHide();
                    // An empty response leaves both lists as they were, so the dialog keeps
                    // showing the previous divisions.
                    if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                        divListResponseArrayList.clear();
                        divisionTitleList.clear();
                        GetClassDivisionListResponse.ClassDivisionList standardModel = new GetClassDivisionListResponse.ClassDivisionList();
                        standardModel.sourceId = 0;
                        standardModel.sourceTitle = "-All-";
                        standardModel.sourceTypeId = 0;
                        standardModel.sourceTypeTitle = "-All-";
                        divListResponseArrayList.add(standardModel);
                        for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                            // For example, with "North" selected, a division titled "North 5-A" is
                            // kept and "South 5-A" is dropped. With the placeholder (id 0) every
                            // division is kept.
                            if (selectedOrgId > 0) {
                                if (getClassDivisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                    divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                }
                            } else {
                                divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                            }
                        }
                        // divisionTitleList is filled in the same order as divListResponseArrayList.
                        // The student dialog uses a spinner position from one list to index the
                        // other, so the two must stay the same length and order.
                        for (int i = 0; i < divListResponseArrayList.size(); i++) {
                            divisionTitleList.add(divListResponseArrayList.get(i).sourceTitle);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failure only hides the progress and shows nothing to the user.
                    methods.isProgressHide();
                }
            });
        } else {
            // Offline, the division lists keep their previous contents.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");


        }

    }


    /**
     * Fetches the picked student's id and parent details by idNo and the selected organisation,
     * stores names, numbers and photo strings in fields, and decodes any non-empty photo into its
     * slot view.
     */
    void getStudentDetails(String idNo) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getvisitorlogstudentdetailget(idNo, selectedOrgId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), "YOUR_API_KEY", new Callback<VisitorLogStudentDetailResponse>() {
                        @Override
                        public void success(VisitorLogStudentDetailResponse visitorLogStudentDetailResponse, Response response) {
                            methods.isProgressHide();

                            // On any other status code the fields keep the previous student's
                            // values, and saveParentTask will send that studentId.
                            if (visitorLogStudentDetailResponse.statusCode == 1) {
                                studentId = visitorLogStudentDetailResponse.StudentId;
                                fatherName = visitorLogStudentDetailResponse.FatherName;
                                fatherPhoto = visitorLogStudentDetailResponse.FatherPhoto;
                                motherPhoto = visitorLogStudentDetailResponse.MotherPhoto;
                                relativePhoto = visitorLogStudentDetailResponse.RelativePhoto;
                                fatherNumber = visitorLogStudentDetailResponse.FatherContactNo;
                                motherName = visitorLogStudentDetailResponse.MotherName;
                                motherNumber = visitorLogStudentDetailResponse.MotherContactNo;
                                relativeName = visitorLogStudentDetailResponse.RelativeName;
                                relativeNumber = visitorLogStudentDetailResponse.RelativeContactNo;
                                // An empty photo string skips decoding, so fatherImage keeps any
                                // earlier bitmap. decodeByteArray returns null for bytes it cannot
                                // decode, and then the view keeps its current image.
                                if (!visitorLogStudentDetailResponse.FatherPhoto.equalsIgnoreCase("")) {
                                    byte[] imageBytes = Base64.decode(visitorLogStudentDetailResponse.FatherPhoto, Base64.DEFAULT);
                                    fatherImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                    if (fatherImage != null) {
                                        ivFatherPhoto.setImageBitmap(fatherImage);
                                    }
                                }
                                // Same decoding for the mother's photo.
                                if (!visitorLogStudentDetailResponse.MotherPhoto.equalsIgnoreCase("")) {
                                    byte[] imageBytes = Base64.decode(visitorLogStudentDetailResponse.MotherPhoto, Base64.DEFAULT);
                                    motherImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                    if (motherImage != null) {
                                        ivMotherPhoto.setImageBitmap(motherImage);
                                    }
                                }
                                // Same decoding for the relative's photo.
                                if (!visitorLogStudentDetailResponse.RelativePhoto.equalsIgnoreCase("")) {
                                    byte[] imageBytes = Base64.decode(visitorLogStudentDetailResponse.RelativePhoto, Base64.DEFAULT);
                                    relativeImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                    if (relativeImage != null) {
                                        ivRelativePhoto.setImageBitmap(relativeImage);
                                    }

                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure only hides the progress, so the slots keep their earlier
                            // values.
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");


        }

    }


}
