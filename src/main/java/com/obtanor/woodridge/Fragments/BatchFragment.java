/*
 * Lets the signed-in user pick a batch from a spinner and switch their login to it. When the view
 * is created it fetches the organisation's batches and replaces the stored batch rows with them,
 * marking as active the one that matches the stored login. It then fills the spinner and
 * preselects that batch. Submit repeats the login call with the spinner's batch id; a usable reply
 * replaces the stored login row and moves the active flag. It then fetches a teacher or a student
 * profile, and that path ends in a dialog that updates the drawer and navigates back.
 */
package com.obtanor.woodridge.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Batch_List_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Update;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BatchFragment extends BaseFragment {
    @BindView(R.id.acsBatch)
    AppCompatSpinner acsBatch;


    /**
     * Login row read once in onCreateView; its org id, user id and batch id drive the batch
     * request, the spinner preselection and the change-batch call, and it is not reread after a
     * batch change here.
     */
    Login_Response_Table userBean;
    /**
     * Batch id that submit sends; only the spinner's selection listener sets it, so it stays empty
     * until the batch list has loaded and a selection has been reported.
     */
    String selectedBatchId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batch, container, false);
        // Views are bound before the fetch starts because the asynchronous success path writes the
        // adapter into acsBatch.
        ButterKnife.bind(this, view);

        // Must be loaded before get_Bach_list, which reads the org id from it while building the
        // request.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_changeBatch);
        get_Bach_list();
        return view;
    }

    @OnClick(R.id.btn_submit)
    public void onChangeBatchClicked(View view) {
        setActivityLog("Change Batch","30443");
        // Uses the org and user of the stored login but the batch chosen in the spinner, so only
        // the batch differs from the current login.
        get_Login_userData(mActivity, userBean.getOrgId(), userBean.getUserId(), selectedBatchId);
    }

    /**
     * Requests the batch list for the login's organisation; when offline it shows a snackbar and
     * sends nothing. The progress indicator shown here is hidden in both callbacks, and an
     * exception thrown while building the request is only printed.
     */
    void get_Bach_list() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .get_Batch_list(userBean.getOrgId(),
                                new Callback<List<Batch_List_Response>>() {
                                    @Override
                                    public void success(final List<Batch_List_Response> list, Response response) {
                                        methods.isProgressHide();
                                        // Only status 200 refreshes the stored batches and the
                                        // spinner; any other success status leaves both as they
                                        // were.
                                        if (response.getStatus() == 200) {

                                            final ArrayList<String> arraySpinner = new ArrayList<>();

                                            // Bulk Delete
                                            new Delete().from(Batch_List_Response.class).query();

                                            // The table was cleared just before, so batches the
                                            // server no longer returns do not remain; each entry
                                            // is copied into a new row stamped with the login's
                                            // user id.
                                            for (int i = 0; i < list.size(); i++) {
                                                Batch_List_Response bean = new Batch_List_Response();

                                                bean.setToDate(list.get(i).getToDate());
                                                bean.setOrderIndex(list.get(i).getOrderIndex());
                                                bean.setIsObsolete(list.get(i).getIsObsolete());
                                                bean.setOrgGroupBatchId(list.get(i).getOrgGroupBatchId());
                                                bean.setFromDate(list.get(i).getFromDate());
                                                bean.setId(list.get(i).getId());
                                                bean.setCode(list.get(i).getCode());
                                                bean.setTitle(list.get(i).getTitle());
                                                bean.setIsHistory(list.get(i).getIsHistory());
                                                bean.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                                // Exact match against the stored login's batch id:
                                                // with login batch "12" and ids "11" and "12", only
                                                // the second row is saved active. The spinner
                                                // preselection uses a case-insensitive compare
                                                // instead.
                                                if (Common_Methods.getLoginUser(mActivity).getBatchId().equals(list.get(i).getId())) {
                                                    bean.setActive(true);
                                                } else {
                                                    bean.setActive(false);
                                                }
                                                bean.save();
                                            }

                                            if (list != null) {
                                                // Titles are added in list order, so spinner
                                                // position i always refers to list.get(i), which the
                                                // selection listener relies on.
                                                for (int i = 0; i < list.size(); i++) {
                                                    arraySpinner.add(list.get(i).getTitle());
                                                }
                                                getBatch_Selected(arraySpinner, list);
                                            }

                                        }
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
     * Attaches the titles to the spinner, preselects the login's batch and installs the listener
     * that turns a position into a batch id. If no id matches, the spinner stays at its default
     * position 0.
     */
    void getBatch_Selected(ArrayList<String> alList, final List<Batch_List_Response> list) {
        try {
            mActivity.hideKeyboard();
            ArrayAdapter ad =
                    new ArrayAdapter<>(getActivity(),
                            R.layout.spinner_dropdown_item_profile, alList);
            ad.setDropDownViewResource(R.layout.spinner_rows);
            acsBatch.setAdapter(ad);

            for (int i = 0; i < list.size(); i++) {
                // Stops at the first id that matches, so if ids repeat, the earliest one is
                // selected.
                if (userBean.getBatchId().equalsIgnoreCase(list.get(i).getId())) {
                    acsBatch.setSelection(i);
                    break;
                }
            }
            acsBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position indexes alList and list alike because both were built in the
                    // same order from the same response.
                    selectedBatchId = list.get(i).getId();
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Calls the login endpoint with org, user and batch ids, then on success rewrites the stored
     * login and batch state and starts a profile fetch. Connectivity and the client use mContext,
     * while the profile calls and dialogs use mActivity.
     */
    public void get_Login_userData(final Context mContext, String orgID, String useName,String batchId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {

                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mContext)
                        .getWebApi_gson()
                        .get_Login(
                                orgID, // org id
                                useName, // user id
                                batchId, // batch id
                                new Callback<Login_Response_Table>() {
                                    @Override
                                    public void success(Login_Response_Table bean, Response response) {
                                        methods.isProgressHide();
                                        try {
                                            // A batch id of "0" in the reply is handled as no user
                                            // data: a dialog is shown and nothing stored changes.
                                            if (!bean.getBatchId().equals("0")) {
                                                // Delete Old Version
                                                new Delete().from(Login_Response_Table.class)
                                                        .where(Login_Response_Table_Table.UserId.eq(bean.getUserId()))
                                                        .query();

                                                // Save New Version
                                                Login_Response_Table sb = new Login_Response_Table();
                                                // Old rows for this user id were deleted first, so
                                                // exactly one login row per user id is kept, saved
                                                // as the current user and not logged out.
                                                sb.setOrgGroupBatchId(bean.getOrgGroupBatchId());
                                                sb.setOrgGroupId(bean.getOrgGroupId());
                                                sb.setOrgId(bean.getOrgId());
                                                sb.setUserId(bean.getUserId());
                                                sb.setUserIdNo(bean.getUserIdNo());
                                                sb.setUserSourceId(bean.getUserSourceId());
                                                sb.setUserSourceTypeId(bean.getUserSourceTypeId());
                                                sb.setAcademicId(bean.getAcademicId());
                                                sb.setBatchFromDate(bean.getBatchFromDate());
                                                sb.setBatchToDate(bean.getBatchToDate());
                                                sb.setBatchId(bean.getBatchId());
                                                sb.setSchoolLogo(bean.getSchoolLogo());
                                                sb.setCurrentUser(true);
                                                sb.setLogout(false);
                                                sb.save();
                                                // Stores the title currently shown in the spinner,
                                                // read at reply time rather than at submit time.
                                                setBatchPref(bean.getUserId(), acsBatch.getSelectedItem().toString());
                                                //update Active Batch
                                                new Update<>(Batch_List_Response.class)
                                                        .set(Batch_List_Response_Table.active.eq(false))
                                                        .query();

                                                // The active flag is moved in two steps: every row
                                                // is cleared, then only the row whose Id equals the
                                                // reply's batch id is set. Reversing the order would
                                                // leave no active row, and if no row has that id
                                                // none is active.
                                                new Update<>(Batch_List_Response.class)
                                                        .set(Batch_List_Response_Table.active.eq(true))
                                                        .where(Batch_List_Response_Table.Id.eq(bean.getBatchId()))
                                                        .query();


                                                // Source type "95" fetches the teacher profile by
                                                // source id; any other type fetches the student
                                                // profile with the source id and the new batch id.
                                                // Both paths call notifyUser on success.
                                                if (sb.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                                    getTeacherProfile(mActivity, sb.getUserSourceId()); // Source Id
                                                } else {
                                                    getStudentProfile(mActivity, sb.getUserSourceId(), sb.getBatchId());
                                                }


                                            } else {


                                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                        .setMessage("User data is not available.")
                                                        .setPositiveButton("Ok",
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        dialogInterface.dismiss();
                                                                    }
                                                                }).show();
                                            }
                                        } catch (Exception e) {
                                            // Any exception while handling the reply, such as a
                                            // null batch id, is printed and the remaining steps
                                            // are skipped; the progress indicator was already
                                            // hidden above.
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
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Posts UserSourceId and BatchId as a map to the profile endpoint. On success it replaces the
     * stored profile row for the login's user id with a copy of the reply and confirms through
     * notifyUser.
     */
    void getStudentProfile(Context mContext, String sourceId, String batchId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                final HashMap<String, String> postdata = new HashMap<>();
                postdata.put("UserSourceId", sourceId); // Source Id
                postdata.put("BatchId", batchId); // Batch Id

                methods.isProgressShow(getActivity());

                WebApiClient
                        .getInstance(mContext)
                        .getWebApi_gson_object()
                        .get_Login_Profile(postdata, new Callback<UserProfileResponse_Table>() {
                            @Override
                            public void success(UserProfileResponse_Table bean, Response response) {
                                methods.isProgressHide();
                                try {
                                    // Bulk Deleted Old version
                                    new Delete().from(UserProfileResponse_Table.class)
                                            .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                            .query();

                                    // Save New Version
                                    UserProfileResponse_Table slb1 = new UserProfileResponse_Table();

                                    slb1.setPresentAddress(bean.getPresentAddress());
                                    slb1.setParentEmail(bean.getParentEmail());
                                    slb1.setRollNo(bean.getRollNo());
                                    slb1.setCode(bean.getCode());
                                    slb1.setClassDiv(bean.getClassDiv());
                                    slb1.setParentContactNo(bean.getParentContactNo());
                                    slb1.setDateOfBirth(bean.getDateOfBirth());
                                    slb1.setStudentPhoto(bean.getStudentPhoto());
                                    slb1.setBloodGroup(bean.getBloodGroup());
                                    slb1.setDivisionId(bean.getDivisionId());
                                    slb1.setClassId(bean.getClassId());
                                    slb1.setDepartmentId(bean.getDepartmentId());
                                    // A null image is stored as an empty string, so the saved row
                                    // never holds null for it.
                                    if (bean.getImage() != null) {
                                        slb1.setImage(bean.getImage());
                                    } else {
                                        slb1.setImage("");
                                    }
                                    slb1.setGender(bean.getGender());
                                    slb1.setFirstName(bean.getFirstName());
                                    slb1.setBatchName(bean.getBatchName());
                                    // Keys the row by the local login's user id, the same id the
                                    // delete above uses, so the old row is removed.
                                    slb1.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                    slb1.setOrgTitle(bean.getOrgTitle());
                                    slb1.save();

                                    // Reached only after the new profile row is saved, so the
                                    // dialog confirms a completed local update.
                                    notifyUser();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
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
     * Posts only UserSourceId to the teacher profile endpoint. Unlike the student path, it saves
     * the returned object itself after stamping it with the login's user id.
     */
    void getTeacherProfile(Context mContext, String sourceId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                final HashMap<String, String> postdata = new HashMap<String, String>();

                postdata.put("UserSourceId", sourceId);

                methods.isProgressShow(getActivity());
                WebApiClient
                        .getInstance(mContext)
                        .getWebApi_gson_object()
                        .get_Login_TeacherProfile(postdata, new Callback<TeacherProfile>() {
                            @Override
                            public void success(TeacherProfile bean, Response response) {
                                methods.isProgressHide();

                                try {
                                    // Deleting by user id before saving keeps one teacher profile
                                    // row per user.
                                    new Delete().from(TeacherProfile.class)
                                            .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                            .query();

                                    // Save New Version
                                    bean.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                    bean.save();

                                    notifyUser();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Confirms the change. Tapping Ok pushes the spinner's current title to the drawer and leaves
     * the fragment through the activity's back handling.
     */
    void notifyUser() {
        new AlertDialog.Builder(mActivity)
                .setMessage("Batch has been updated successfully!")
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Reads the spinner at tap time, so the drawer shows whatever
                                // title is selected then.
                                mActivity.setBatchNameToDrawer(acsBatch.getSelectedItem().toString());
                                mActivity.onBackPressed();
                            }
                        }).show();
    }
}
