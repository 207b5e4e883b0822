/*
 * Lists every account logged in on the device and lets the user add another. onViewCreated
 * installs an adapter with an empty list and then calls loadData. loadData turns each login row
 * into a ManageAccData and hands the list to the adapter. Display fields come from the student
 * profile table when the user's source type is "2003", or from the teacher profile table when it
 * is "95". The adapter is given this fragment as well as the activity.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.woodridge.Adapter.ManageAccountsAdapter;
import com.obtanor.woodridge.Fragments.Login.MainRegisterFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.ManageAccData;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts logged in on this device (Login_Response_Table). ManageAccountsAdapter switches to
 * a row's account or removes it; the add button starts another login.
 */
public class ManageAccountFragment extends BaseFragment {

    ManageAccountsAdapter manageAccountsAdapter;

    public static ManageAccountFragment newInstance() {
        return new ManageAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Manage Accounts", 1);
        RecyclerView rv_accounts = view.findViewById(R.id.rv_accounts);
        rv_accounts.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; rows arrive only through addData at the end of loadData.
        manageAccountsAdapter = new ManageAccountsAdapter(mActivity, new ArrayList<ManageAccData>(), this);
        rv_accounts.setAdapter(manageAccountsAdapter);
        view.findViewById(R.id.btn_add_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static flag is set before the push, so it is already true when the
                // registration screen is created; nothing here resets it.
                MainActivity.fromMnageAccount = true;
                mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 3);
            }
        });
        loadData();
    }

    /**
     * Public so it can be called again; each call builds a new list from the database and passes
     * it to addData, and what happens to rows already shown depends on addData.
     */
    public void loadData() {
        List<ManageAccData> list = new ArrayList<>();
        List<Login_Response_Table> allUser = Common_Methods.getAllLoginUser(mActivity);
        for (int i = 0; i < allUser.size(); i++) {
            Login_Response_Table user = allUser.get(i);
            ManageAccData data = new ManageAccData();
            data.setUserId(user.getUserId());
            data.setIdNo(user.getUserIdNo());
            // Text fields start as empty strings so accounts of other source types, or without a
            // profile row, still carry non-null values; the photo is not set here.
            data.setName("");
            data.setSchoolName("");
            data.setEmpCode("");
            data.setDept("");
            data.setDivision("");
            // "2003" reads the student profile keyed by UserId and "95" the teacher profile; any
            // other type keeps only the ids from the login row.
            if (user.getUserSourceTypeId().equalsIgnoreCase("2003")) {
                UserProfileResponse_Table profile = new Select().from(UserProfileResponse_Table.class)
                        .where(UserProfileResponse_Table_Table.UserId.eq(user.getUserId())).querySingle();
                if (profile != null) {
                    data.setName(profile.getFirstName());
                    data.setSchoolName(profile.getOrgTitle());
                    // For students the profile code replaces the id number taken from the login
                    // row; teachers keep the login's number and add employee code and department
                    // instead.
                    data.setIdNo(profile.getCode());
                    data.setDivision(profile.getClassDiv());
                    data.setPhoto(profile.getStudentPhoto());
                }
            } else if (user.getUserSourceTypeId().equalsIgnoreCase("95")) {
                TeacherProfile profile = new Select().from(TeacherProfile.class)
                        .where(TeacherProfile_Table.UserId.eq(user.getUserId())).querySingle();
                // With no matching profile row the entry still goes into the list, showing blanks
                // for everything but the ids.
                if (profile != null) {
                    data.setName(profile.getEmployeeName());
                    data.setSchoolName(profile.getOrgTitle());
                    data.setEmpCode(profile.getEmployeeCode());
                    data.setDept(profile.getEmployeeDepartment());
                    data.setPhoto(profile.getEmployeePhoto());
                }
            }
            list.add(data);
        }
        manageAccountsAdapter.addData(list);
    }
}
