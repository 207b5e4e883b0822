/*
 * Shows the logged-in student's profile screen and opens detail sub-screens from its cards and
 * buttons. Once the layout is bound, initComponent checks the cached dashboard rows to decide
 * which controls appear, then starts two requests. The first replaces the cached
 * UserProfileResponse_Table row and fills the views through setUserData. The second rewrites two
 * local tables of grouped extra profile entries on a background thread. setUserData reads only
 * from the local database, so the last cached profile is shown when the device is offline or a
 * request fails.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardResponse_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileListTable;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileListTable_Table;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Student extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_class_name_value)
    TextView tv_class_name_value;
    @BindView(R.id.tv_academic_value)
    TextView tv_academic_value;
    @BindView(R.id.tv_dob_value)
    TextView tv_dob_value;
    @BindView(R.id.tv_blood_grp_value)
    TextView tv_blood_grp_value;
    @BindView(R.id.tv_gender_value)
    TextView tv_gender_value;
    @BindView(R.id.tv_address_value)
    TextView tv_address_value;
    @BindView(R.id.tv_contact_value)
    TextView tv_contact_value;
    @BindView(R.id.tv_email_value)
    TextView tv_email_value;
    @BindView(R.id.tv_class_value)
    TextView tv_class_value;
    @BindView(R.id.tv_roll_no_value)
    TextView tv_roll_no_value;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;
    @BindView(R.id.iv_profile)
    CircleImageView iv_profile;

    @BindView(R.id.btn_change_password)
    Button btn_change_password;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvPinCode)
    TextView tvPinCode;

    @BindView(R.id.acbMoreStudentInfo)
    AppCompatButton acbMoreStudentInfo;


    @BindView(R.id.cardMoreInformation)
    CardView cardMoreInformation;

    @BindView(R.id.cardAdmissionDetails)
    CardView cardAdmissionDetails;

    @BindView(R.id.cardContactDetails)
    CardView cardContactDetails;

    @BindView(R.id.cardMoreInfo)
    CardView cardMoreInfo;

    @BindView(R.id.cardContactInfo)
    CardView cardContactInfo;

    @BindView(R.id.cardpersonalinfo)
    CardView cardpersonalinfo;

    @BindView(R.id.cardFamilyDetails)
    CardView cardFamilyDetails;

    @BindView(R.id.cardOtherDetails)
    CardView cardOtherDetails;

    @BindView(R.id.cardClassTeacherInformation)
    CardView cardClassTeacherInformation;

    /**
     * initComponent sets this to GONE in both branches, so it never becomes visible from this
     * class.
     */
    @BindView(R.id.llPermissionBase)
    LinearLayout llPermissionBase;
    /**
     * Login user stored by initComponent. getJsonCall and the background save in
     * getStudentMoreDetail read this field, so it must be assigned before getStudentMoreDetail is
     * called.
     */
    Login_Response_Table userBean;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public MyProfileFragment_Student() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my_profile_student, container, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initComponent, because initComponent touches the bound views
        // at once and they are null until bound.
        ButterKnife.bind(this, view);
        initComponent();
    }

    public void setHeader() {
        mActivity.setTitle("My Profile", 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initComponent() {
        setHeader();
        // Loads the cached dashboard rows for the current user. The two loops below use their ids
        // as a permission list, and an empty list leaves both flags false.
        List<DashBoardResponse_Table> dashBoardResponse_tables = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        boolean isMorePermission = false;

        // Matches ignoring case and stops at the first hit, so duplicate rows with the same id
        // change nothing.
        for (int count = 0; count < dashBoardResponse_tables.size(); count++) {
            if (dashBoardResponse_tables.get(count).getId().equalsIgnoreCase("30363")) {
                isMorePermission = true;
                break;
            }
        }

        boolean isChangePasswordPermission = false;

        for (int count = 0; count < dashBoardResponse_tables.size(); count++) {
            if (dashBoardResponse_tables.get(count).getId().equalsIgnoreCase("216")) {
                isChangePasswordPermission = true;
                break;
            }
        }
        // Without the matching id the change-password button is removed from layout with GONE
        // rather than just hidden.
        if (isChangePasswordPermission)
            btn_change_password.setVisibility(View.VISIBLE);
        else
            btn_change_password.setVisibility(View.GONE);


        // Only the more-info and admission cards depend on this flag. acbMoreStudentInfo and
        // llPermissionBase end up GONE either way.
        if (isMorePermission) {
            cardMoreInfo.setVisibility(View.VISIBLE);
            acbMoreStudentInfo.setVisibility(View.GONE);
            llPermissionBase.setVisibility(View.GONE);
            cardAdmissionDetails.setVisibility(View.VISIBLE);
        } else {
            cardMoreInfo.setVisibility(View.GONE);
            llPermissionBase.setVisibility(View.GONE);
            cardAdmissionDetails.setVisibility(View.GONE);
            acbMoreStudentInfo.setVisibility(View.GONE);
        }

        // Must be set before getStudentMoreDetail below, whose request body and background save
        // both read userBean.
        userBean = Common_Methods.getLoginUser(mActivity);
        btn_change_password.setOnClickListener(this);
        acbMoreStudentInfo.setOnClickListener(this);

        // The two calls run independently. Each returns at once and finishes in its own Retrofit
        // callback, so their results can arrive in either order.
        getStudentProfile();
        getStudentMoreDetail();
        cardMoreInformation.setOnClickListener(this);

        cardAdmissionDetails.setOnClickListener(this);
        cardContactDetails.setOnClickListener(this);
        cardMoreInfo.setOnClickListener(this);
        cardContactInfo.setOnClickListener(this);
        cardpersonalinfo.setOnClickListener(this);
        cardFamilyDetails.setOnClickListener(this);
        cardOtherDetails.setOnClickListener(this);
        cardClassTeacherInformation.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void getStudentProfile() {
        try {
            // Every path out of this method ends in setUserData: success, failure, no connection
            // and a thrown exception. The screen always shows whatever profile is cached.
            if (com.obtanor.woodridge.Utils.ConnectionUtil.isInternetAvailable(mActivity)) {
                // This local variable shadows the userBean field, so this method works even if it
                // runs before initComponent assigns the field.
                Login_Response_Table userBean;
                userBean = Common_Methods.getLoginUser(mActivity);
                // Request parameters come from the stored login, not from the screen: the user's
                // source id and batch id.
                HashMap<String, String> map = new HashMap<>();
                map.put("UserSourceId", userBean.getUserSourceId());
                map.put("BatchId", userBean.getBatchId());
                // The progress indicator is hidden in both success and failure. Only this request
                // drives it, not getStudentMoreDetail.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_Profile(map, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table userProfileObjRes, Response response) {
                        methods.isProgressHide();
                        try {
                            // The old profile for the logged-in user's id is deleted. The new
                            // row is stored under the same id, so querySingle() in setUserData()
                            // finds only the latest row for that id.
                            new Delete().from(UserProfileResponse_Table.class)
                                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            // A fresh row is built field by field instead of saving the response
                            // object, so the stored UserId can be set explicitly below.
                            UserProfileResponse_Table userProfileObj = new UserProfileResponse_Table();
                            userProfileObj.setPresentAddress(userProfileObjRes.getPresentAddress());

                            userProfileObj.setParentEmail(userProfileObjRes.getParentEmail());
                            userProfileObj.setRollNo(userProfileObjRes.getRollNo());
                            userProfileObj.setCode(userProfileObjRes.getCode());
                            userProfileObj.setClassDiv(userProfileObjRes.getClassDiv());
                            userProfileObj.setParentContactNo(userProfileObjRes.getParentContactNo());

                            userProfileObj.setDateOfBirth(userProfileObjRes.getDateOfBirth());
                            userProfileObj.setStudentPhoto(userProfileObjRes.getStudentPhoto());
                            userProfileObj.setBloodGroup(userProfileObjRes.getBloodGroup());

                            userProfileObj.setDivisionId(userProfileObjRes.getDivisionId());
                            userProfileObj.setClassId(userProfileObjRes.getClassId());
                            userProfileObj.setDepartmentId(userProfileObjRes.getDepartmentId());
                            // A null image is stored as an empty string, so later readers of this
                            // column get "" instead of null.
                            if (userProfileObjRes.getImage() != null)
                                userProfileObj.setImage(userProfileObjRes.getImage());
                            else
                                userProfileObj.setImage("");

                            userProfileObj.setGender(userProfileObjRes.getGender());
                            userProfileObj.setFirstName(userProfileObjRes.getFirstName());
                            userProfileObj.setBatchName(userProfileObjRes.getBatchName());
                            // UserId comes from the login user, not the response, so it matches
                            // the key that the delete above and setUserData query on.
                            userProfileObj.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            userProfileObj.setOrgTitle(userProfileObjRes.getOrgTitle());
                            userProfileObj.setCity(userProfileObjRes.getCity());
                            userProfileObj.setState(userProfileObjRes.getState());
                            userProfileObj.setCountry(userProfileObjRes.getCountry());
                            userProfileObj.setPinCode(userProfileObjRes.getPinCode());

                            userProfileObj.save();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even if copying or saving threw. If the exception came after the
                        // delete, the query finds no row and the views keep their layout values.
                        setUserData();
                    }

                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void failure(RetrofitError error) {
                        // The activity's errorType handles error reporting. The cached row is
                        // still shown afterwards.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();
                    }
                });
            } else {
                // Offline case: a snackbar message, then the last saved profile.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setUserData();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setUserData() {
        UserProfileResponse_Table userBean;
        // querySingle returns at most one row. Because getStudentProfile deletes by UserId before
        // saving, there is normally just one row per user.
        userBean = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        // With no cached row, nothing is set and all views keep the text and image from the
        // layout.
        if (userBean != null) {
            tv_user_name.setText(checkForNull(userBean.getFirstName()));
            // The code is shown with a fixed prefix; a missing code gives "ID NO : " with nothing
            // after it.
            tv_class_name_value.setText("ID NO : " + checkForNull(userBean.getCode()));
            tv_academic_value.setText(checkForNull(userBean.getBatchName()));
            tv_dob_value.setText(checkForNull(userBean.getDateOfBirth()));
            tv_blood_grp_value.setText(checkForNull(userBean.getBloodGroup()));
            tv_gender_value.setText(checkForNull(userBean.getGender()));
            tv_address_value.setText(checkForNull(userBean.getPresentAddress()));
            tv_email_value.setText(checkForNull(userBean.getParentEmail()));
            tv_class_value.setText(checkForNull(userBean.getClassDiv()));
            tv_roll_no_value.setText(checkForNull(userBean.getRollNo()));
            tv_org_title.setText(checkForNull(userBean.getOrgTitle()));
            tvCity.setText(checkForNull(userBean.getCity()));
            tvState.setText(checkForNull(userBean.getState()));
            tvCountry.setText(checkForNull(userBean.getCountry()));
            tvPinCode.setText(checkForNull(userBean.getPinCode()));


            try {
                String profileImage = userBean.getStudentPhoto();
                // A null or empty photo string skips this block, so the layout's default image
                // stays. A non-empty string that common_methods cannot turn into a bitmap falls
                // back to ic_student_boy instead.
                if (profileImage != null && profileImage.toString().length() > 0) {
                    Bitmap bitmap = common_methods.StringToBitMap(profileImage);
                    if (bitmap != null) {
                        iv_profile.setImageBitmap(bitmap);
                    } else
                        iv_profile.setImageResource(R.drawable.ic_student_boy);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_contact_value.setText(checkForNull(userBean.getParentContactNo()));
        }
    }

    /**
     * Turns null into "" so setText never receives null. A non-empty string is returned unchanged,
     * for example "B+" stays "B+".
     */
    String checkForNull(String checkNull) {
        if (checkNull != null && checkNull.length() > 0)
            return checkNull;
        else
            return "";
    }

    @Override
    public void onClick(View view) {
        try {
            // Each branch pushes a new fragment with the same second argument, 3. The detail
            // branches give MoreStudentInfoDetailFragment a title and a number, and some cards
            // share a pair, such as both contact cards with ("Communication", 173).
            switch (view.getId()) {

                case R.id.btn_change_password:
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
                case R.id.cardMoreInformation:
                    // cardMoreInformation and cardMoreInfo open the same list screen.
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(), 3);
                    break;
                case R.id.cardAdmissionDetails:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragmentAdmission = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragmentAdmission.setArguments("Admission Details", 166);
                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragmentAdmission, 3);
                    break;
                case R.id.cardContactDetails:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragmentContect = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragmentContect.setArguments("Communication", 173);
                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragmentContect, 3);
                    break;
                case R.id.cardMoreInfo:
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(), 3);
                    break;
                case R.id.cardContactInfo:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragmentContactInfo = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragmentContactInfo.setArguments("Communication", 173);
                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragmentContactInfo, 3);
                    break;
                case R.id.cardpersonalinfo:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragmentPersInfo = new MoreStudentInfoDetailFragment();
                    // This card and cardOtherDetails both open "Demographic Details" with 172.
                    moreStudentInfoDetailFragmentPersInfo.setArguments("Demographic Details", 172);
                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragmentPersInfo, 3);
                    break;
                case R.id.cardFamilyDetails:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragmentFamilyInfo = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragmentFamilyInfo.setArguments("Family Information", 176);
                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragmentFamilyInfo, 3);
                    break;
                case R.id.cardOtherDetails:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragmentOtherInfo = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragmentOtherInfo.setArguments("Demographic Details", 172);
                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragmentOtherInfo, 3);
                    break;
                case R.id.cardClassTeacherInformation:
                    MoreStudentInfoDetailFragment moreStudentInfoDetailFragmentClassInfo = new MoreStudentInfoDetailFragment();
                    moreStudentInfoDetailFragmentClassInfo.setArguments("Class Teacher Details", 165);
                    mActivity.pushFragmentDontIgnoreCurrent(moreStudentInfoDetailFragmentClassInfo, 3);
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only runs when the fragment becomes visible again; it sets the title back to "My
        // Profile".
        if (!hidden) {
            setHeader();
        }
    }

    public void getStudentMoreDetail() {
        // Unlike getStudentProfile, this has no progress indicator and no cached fallback here.
        // Offline it only shows the snackbar.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Uses the header-based API and posts the JSON body built by getJsonCall; the reply is
            // taken as a raw JsonObject.
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfo(getJsonCall(), new Callback<JsonObject>() {
                @SuppressLint("StaticFieldLeak")
                @Override
                public void success(JsonObject jsonObject, Response response) {
                    Gson gson = new Gson();

                    // The raw JSON is parsed on the callback thread. Only the database writes are
                    // moved to the AsyncTask below.
                    final StudentMoreProfileResponse stuRes = gson.fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);

                    // The database work runs in doInBackground. onPreExecute and onPostExecute
                    // only call super, so nothing on screen updates when the save finishes.
                    AsyncTask<Void, Void, Void> voidAsyncTask = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        protected Void doInBackground(Void... strings) {
                            // All list rows for this user are deleted before statusCode is
                            // checked. A reply with a status other than 1, or an empty
                            // configurationList, leaves the user with no list rows.
                            new Delete().from(StudentMoreProfileListTable.class)
                                    .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();

                            // Rows are written only when statusCode equals 1.
                            if (stuRes.statusCode == 1) {
                                if (stuRes.configurationList.size() > 0) {
                                    for (int k = 0; k < stuRes.configurationList.size(); k++) {
                                        // Each configuration entry becomes one list row keyed by
                                        // its display title and the user id.
                                        StudentMoreProfileListTable studentMoreProfileListTable = new StudentMoreProfileListTable();
                                        studentMoreProfileListTable.setDisplayTitle(stuRes.configurationList.get(k).displayTitle);
                                        studentMoreProfileListTable.setUserId(userBean.getUserId());
                                        studentMoreProfileListTable.save();
                                        // Detail rows are deleted per display title and user just
                                        // before that title's new details are inserted. Titles
                                        // missing from the new reply keep their old detail rows.
                                        new Delete().from(StudentMoreProfileDetailTable.class)
                                                .where(StudentMoreProfileDetailTable_Table.displayTitleId.eq(studentMoreProfileListTable.getDisplayTitle()))
                                                .and(StudentMoreProfileDetailTable_Table.userId.eq(userBean.getUserId())).query();
                                        for (int h = 0; h < stuRes.configurationList.get(k).studentProfileDetailsList.size(); h++) {
                                            StudentMoreProfileDetailTable studentMoreProfileDetailsList = new StudentMoreProfileDetailTable();
                                            // getIdVal is read after save, so each detail row gets
                                            // whatever id the saved list row holds at that point.
                                            studentMoreProfileDetailsList.setIdVal(studentMoreProfileListTable.getIdVal());
                                            studentMoreProfileDetailsList.setDisplayTitleId(studentMoreProfileListTable.getDisplayTitle());
                                            studentMoreProfileDetailsList.setUserId(userBean.getUserId());

                                            // Each entry in studentProfileDetailsList becomes one
                                            // detail row holding its title and value, linked to
                                            // the parent by displayTitleId.
                                            studentMoreProfileDetailsList.setDisplayTitle(stuRes.configurationList.get(k).studentProfileDetailsList.get(h).displayTitle);
                                            studentMoreProfileDetailsList.setDisplayValue(stuRes.configurationList.get(k).studentProfileDetailsList.get(h).displayValue);

                                            studentMoreProfileDetailsList.save();
                                        }


                                    }
                                }
                            }


                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aBoolean) {
                            super.onPostExecute(aBoolean);

                        }
                    };
                    // execute() starts the task off the main thread, and this callback returns
                    // without waiting for the save.
                    voidAsyncTask.execute();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Failure is passed only to errorType, and the local tables are left as they
                    // were.
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

    }

    /**
     * Builds the request body from the userBean field, so it throws a NullPointerException if
     * called before initComponent assigns it. StudentId is filled from the login's user source id.
     */
    JsonObject getJsonCall() {
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("BatchId", userBean.getBatchId());
        mJsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        mJsonObject.addProperty("OrgId", userBean.getOrgId());
        mJsonObject.addProperty("StudentId", userBean.getUserSourceId());
        mJsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        mJsonObject.addProperty("UserId", userBean.getUserId());
        return mJsonObject;
    }
}
