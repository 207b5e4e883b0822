/*
 * Shows a form for creating a query: title, message, a category spinner filled from the logged-in
 * user's rows in a local DBFlow table, and a photo area that opens the camera. On submit, the
 * title and then the message are checked, and the text is sent with the chosen category id and the
 * login user's org, batch and source fields through the Retrofit web API. Query_cat_id is the
 * shared state: the spinner listener writes it and onClick reads it. A response body of "1" logs
 * the action, shows a snackbar, broadcasts a list refresh and navigates back.
 */
package com.obtanor.woodridge.Fragments.Query;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table_Table;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryCreateFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.edt_title)
    AppCompatEditText edt_title;

    @BindView(R.id.edt_comment)
    AppCompatEditText edt_comment;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @BindView(R.id.acsQuery)
    AppCompatSpinner acsQuery;

    @BindView(R.id.ivQueryPhoto)
    AppCompatImageView ivQueryPhoto;

    /**
     * Filled from the "query_id" argument in onCreate; stays null when the fragment is created
     * without newInstance.
     */
    private String query_id;
    private String mParam2;
    /**
     * Camera thumbnail kept after onActivityResult and shown in ivQueryPhoto.
     */
    private Bitmap capturedBitmapphoto;
    /**
     * Request code that onActivityResult matches to pick out the camera result.
     */
    private static final int CAMERA_REQUEST = 1888;

    /**
     * Category id sent on submit; stays empty if the table returns no categories, because no
     * listener is then attached.
     */
    String Query_cat_id = "";
    String select_query_id = "Select Query Type";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public QueryCreateFragment() {
    }

    /**
     * Stores the id under the same key onCreate reads, so the value comes back when the framework
     * recreates the fragment.
     */
    public static QueryCreateFragment newInstance(String query_id) {
        QueryCreateFragment fragment = new QueryCreateFragment();
        Bundle args = new Bundle();
        args.putString("query_id", query_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("query_id")) {
            query_id = getArguments().getString("query_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_create_query, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind the views using ButterKnife
        ButterKnife.bind(this, view);
        mActivity.setTitle("Create Query", 2);
        btn_submit.setOnClickListener(this);
        ivQueryPhoto.setOnClickListener(this);
        // Must run after ButterKnife.bind, since it sets the adapter on acsQuery.
        setCategoryDataFromTable();
    }

    public void setCategoryDataFromTable() {
        // Selects only the categories whose Login_UserId equals the current login user's id; an
        // empty list leaves the spinner without an adapter.
        List<QueryCategoryRespo_Table> queryCategoryRespo_tables =
                new Select().from(QueryCategoryRespo_Table.class)
                        .where(QueryCategoryRespo_Table_Table.Login_UserId.
                                eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        setQueryCategory(queryCategoryRespo_tables);
    }


    /**
     * Posts a new query built from the given fields; the three "" arguments are sent as empty
     * values, and the result is reported only through snackbars and navigation.
     */
    public void get_Query_Create(final Context mContext, String org_group_batch_id, String query_cat_id,
                                 String title, String comment, String user_id,
                                 String org_group_id, String org_id, String user_source_id, String user_source_type_id) {
        try {
            // When offline, nothing is sent and no progress indicator is shown.
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryCreateV3("", "",
                        user_source_id, user_source_type_id, org_group_batch_id, query_cat_id, title,
                        comment, user_id, org_group_id, org_id, "",
                        new Callback<String>() {
                            @Override
                            public void success(String s, Response response) {
                                // A non-200 status shows no message but still reaches
                                // isProgressHide below.
                                if (response.getStatus() == 200) {
                                    // Only the exact body "1" counts as success; any other body
                                    // shows the generic error.
                                    if (s.equals("1")) {
                                        setActivityLog("Save", "20088");
                                        methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.you_have_succes));
                                        // Sent before going back so the query list screen can
                                        // reload and show the new entry.
                                        methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                                        mActivity.onBackPressed();
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
                                    }
                                }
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
        } catch (Exception e) {
            // Exceptions thrown while building or queuing the call are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Title is checked before message, so only the first missing field is reported.
        if (v.getId() == R.id.btn_submit) {
            if (!Methods.isValidString(edt_title.getText().toString())) {
                methods.showSnackbar(mActivity.rl_main, "Please enter a title");
            } else if (!Methods.isValidString(edt_comment.getText().toString())) {
                methods.showSnackbar(mActivity.rl_main, "Please enter a message");
            } else {
                // Org, batch, user and source ids all come from the stored login user, not from
                // the form.
                Login_Response_Table mData = Common_Methods.getLoginUser(mActivity);
                get_Query_Create(mActivity, mData.getOrgGroupBatchId(), Query_cat_id, edt_title.getText().toString(), edt_comment.getText().toString(), mData.getUserId(), mData.getOrgGroupId(), mData.getOrgId(), mData.getUserSourceId(), mData.getUserSourceTypeId());
            }
        }
        // The ids differ, so at most one of the two branches runs for a click.
        if (v.getId() == R.id.ivQueryPhoto) {
            // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail bitmap in the
            // "data" extra.
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures and other request codes leave the current photo unchanged.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            capturedBitmapphoto = (android.graphics.Bitmap) data.getExtras().get("data");
            ivQueryPhoto.setImageBitmap(capturedBitmapphoto);
        }
    }


    private void setQueryCategory(final List<QueryCategoryRespo_Table> arrayList_query_cat_name) {
        try {
            mActivity.hideKeyboard();
            if (arrayList_query_cat_name.size() > 0) {
                // ArrayAdapter shows each row's toString() as its label, in both the closed
                // spinner and the drop-down.
                ArrayAdapter<QueryCategoryRespo_Table> adapter = new ArrayAdapter<QueryCategoryRespo_Table>(mActivity,
                        R.layout.row_paytype_spinner, arrayList_query_cat_name);
                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsQuery.setAdapter(adapter);
                // The spinner reports this initial selection to the listener set below, so the
                // first row's id becomes Query_cat_id before the user touches the spinner.
                acsQuery.setSelection(0);
                acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // A row with a null id keeps the previous Query_cat_id; for example,
                        // selecting row 0 with id "5" and then a null-id row still submits "5".
                        if (arrayList_query_cat_name.get(i).getQueryCategoryId() != null)
                            Query_cat_id = arrayList_query_cat_name.get(i).getQueryCategoryId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
