/*
 * Shows the signed-in teacher's profile, fetching it from the server and drawing it from a locally
 * stored copy. Once the view exists, ButterKnife binds the widgets. initComponent then sets the
 * title and shows the change-password button only when the user's stored dashboard menu rows
 * include that entry. When the activity is created, getTeacherProfile requests the profile, and on
 * success it replaces the user's stored TeacherProfile row. The success, failure, offline and
 * exception paths all call setUserData, which fills the views from that stored row.
 */
package com.obtanor.woodridge.Fragments.Login;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity, methods and common_methods inherited from BaseFragment. mActivity has to be
 * available by onViewCreated, because every later lifecycle method here reads it.
 */
public class MyProfileFragment_Teacher extends BaseFragment implements View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind in onViewCreated and are null before that call.
     */
    @BindView(R.id.tv_designation_value) TextView tv_designation_value;
    @BindView(R.id.tv_dept_value) TextView tv_dept_value;
    @BindView(R.id.tv_dob_value) TextView tv_dob_value;
    @BindView(R.id.tv_gender_value) TextView tv_gender_value;
    @BindView(R.id.tv_address_value) TextView tv_address_value;
    @BindView(R.id.tv_email_value) TextView tv_email_value;
    @BindView(R.id.tv_contact_value) TextView tv_contact_value;
    @BindView(R.id.tv_user_name) TextView tv_user_name;
    @BindView(R.id.tv_code_name) TextView tv_code_name;
    @BindView(R.id.tv_org_title) TextView tv_org_title;
    @BindView(R.id.iv_profile) CircleImageView iv_profile;
    @BindView(R.id.btn_change_password) Button btn_change_password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // manager attaches the returned view itself.
        View view    = inflater.inflate(R.layout.fragment_my_profile_teacher, container,
                false);
        return  view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initComponent, which reads btn_change_password. The Unbinder
        // that bind returns is not kept.
        ButterKnife.bind(this,view);
        initComponent();

    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onViewCreated has bound the views, so setUserData has widgets
        // to write to.
        getTeacherProfile();
    }

    public void setHeader()
    {
        mActivity.setTitle("My Profile",1);
    }
    public void initComponent(){

        setHeader();

        // Fetches every stored dashboard menu row for the current user id. An empty result leaves
        // the flag false and hides the button below.
        List<DashBoardResponse_Table> tables = new Select()
                .from(DashBoardResponse_Table.class).
                        where(
                                DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        // Menu entry "216" grants access to the change-password screen
        boolean isShowChangePassword = false;
        // Stops at the first row whose id matches, compared without regard to case.
        for(int i = 0;i<tables.size();i++)
        {
            if(tables.get(i).getId().equalsIgnoreCase("216"))
            {
                isShowChangePassword = true;
                break;
            }
        }
        if(isShowChangePassword)
        {
            btn_change_password.setVisibility(View.VISIBLE);
        }
        else
            btn_change_password.setVisibility(View.GONE);
        // The listener is attached even when the button is GONE. A gone view receives no clicks,
        // so the listener only matters once the button is shown.
        btn_change_password.setOnClickListener(this);
    }
    /**
     * Every way out of this method, including the outer catch, calls setUserData, so the screen
     * shows the stored profile even when the request cannot be sent or fails.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void getTeacherProfile(){
        try
        {
            if(ConnectionUtil.isInternetAvailable(mActivity))
            {
                HashMap<String,String> params = new HashMap<>();
                // The server is queried by UserSourceId, while the local copy below is keyed by
                // UserId; both come from the same login user record.
                params.put("UserSourceId", Common_Methods.getLoginUser(mActivity).getUserSourceId());
                methods.isProgressShow(getActivity());
                // The call is asynchronous, so this method returns at once and the views are
                // filled later in success or failure.
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_TeacherProfile(params, new Callback<TeacherProfile>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void success(TeacherProfile teacherProfile, Response response) {
                        methods.isProgressHide();
                        try
                        {
                            // Removes the old row for the login user's UserId before saving, so
                            // repeated refreshes do not pile up rows. If the delete or save
                            // throws, the old data is still redrawn below.
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            // Overwrites whatever UserId the response carried with the login
                            // user's, so the where clause in setUserData finds this row.
                            teacherProfile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            teacherProfile.save();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                           setUserData();
                    }

                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void failure(RetrofitError error) {
                        // Nothing is written on failure, so the previously saved profile, if there
                        // is one, is what gets drawn.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();

                    }
                });
            }else
            {   methods.isProgressHide();
                // Offline means no request is sent. A snackbar reports the problem and the stored
                // profile is shown instead.
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
                setUserData();
            }
        }catch (Exception e)
        {
            // Reached when setting up the request throws. The spinner may already be showing, so
            // it is hidden before falling back to the stored data.
            methods.isProgressHide();
            e.printStackTrace();
            setUserData();
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setUserData() {

        // querySingle returns at most one row for the login user's UserId. If no row has been
        // stored yet, the method returns early and the layout's own text stays in place.
        TeacherProfile teacherProfile = new Select()
                .from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (teacherProfile == null) {
            return;
        }

        // A null field is shown as an empty string instead of leaving the view's previous text.
        tv_user_name.setText(teacherProfile.getEmployeeName()==null?"":teacherProfile.getEmployeeName());

        String EmployeeCode = teacherProfile.getEmployeeCode()==null?"":teacherProfile.getEmployeeCode();
        // The prefix is always added. For example, EmployeeCode "A1" shows "Code : A1", and a null
        // code shows "Code : ".
        tv_code_name.setText("Code : "+EmployeeCode);
        tv_org_title.setText(teacherProfile.getOrgTitle()==null?"":teacherProfile.getOrgTitle());
        tv_address_value.setText(teacherProfile.getPresentAddress()==null?"":teacherProfile.getPresentAddress());
        tv_contact_value.setText(teacherProfile.getPresentContactNo()==null?"":teacherProfile.getPresentContactNo());
        tv_dept_value.setText(teacherProfile.getEmployeeDepartment()==null?"":teacherProfile.getEmployeeDepartment());
        tv_designation_value.setText(teacherProfile.getEmployeeDesignation()==null?"":teacherProfile.getEmployeeDesignation());
        tv_dob_value.setText(teacherProfile.getDateOfBirth()==null?"":teacherProfile.getDateOfBirth());
        tv_email_value.setText(teacherProfile.getPersonalEmail()==null?"":teacherProfile.getPersonalEmail());
        tv_gender_value.setText(teacherProfile.getGender()==null?"":teacherProfile.getGender());

        try
        {
            // The photo is kept as a string that StringToBitMap decodes. A null or empty string
            // leaves the current image untouched, while a string that yields no bitmap switches to
            // the user_profile placeholder.
            String base64String = teacherProfile.getEmployeePhoto();
            if(base64String!=null && base64String.toString().length() > 0)
            {
                Bitmap bitmap = common_methods.StringToBitMap(base64String);
                if(bitmap!=null)
                    iv_profile.setImageBitmap(bitmap);
                else
                    iv_profile.setImageResource(R.drawable.user_profile);
            }

        }catch (Exception e)
        {
            // A decoding error only skips the photo, because the text fields have already been
            // set.
            e.printStackTrace();
        }

    }

    /**
     * When the fragment is shown again after being hidden, the title is restored, but the profile
     * is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        try
        {
            // Only the change-password button is handled; any other id matches no case and does
            // nothing.
            switch (v.getId()) {
                case R.id.btn_change_password:
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


}
