/*
 * Shows the details of one activity for the logged-in user, picked by the id passed to
 * newInstance. onActivityCreated first looks for a matching row in the local DBFlow table. If one
 * exists, setHeaderData fills the views from it; otherwise loadAssignments fetches the user's
 * activities from the web API, replaces that user's cached rows and renders from the refreshed
 * table. The view fields are bound in onViewCreated, which runs before onActivityCreated, so they
 * are set before either path writes to them.
 */
package com.obtanor.woodridge.Fragments.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ActivityResponse;
import com.obtanor.woodridge.response.ActivityResponse_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityDetailFragment extends BaseFragment {

    /**
     * Id of the activity to show; read back from the arguments in onCreate and used in every
     * lookup together with the logged-in user's UserId.
     */
    private String ActivityId;

    /**
     * Stores the id in the fragment's arguments rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    public static ActivityDetailFragment newInstance(String ActivityId) {
        ActivityDetailFragment fragment = new ActivityDetailFragment();
        Bundle args = new Bundle();
        args.putString("ActivityId", ActivityId);
        fragment.setArguments(args);
        return fragment;
    }

    public ActivityDetailFragment() {
    }

    @BindView(R.id.tvStartDateTime)
    TextView tvStartDateTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvCircularTitle)
    TextView tvCircularTitle;

    @BindView(R.id.tvEndDateTime)
    TextView tvEndDateTime;

    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.tvGroupActivity)
    TextView tvGroupActivity;

    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;

    @BindView(R.id.rlColor)
    RelativeLayout rlColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ActivityId = getArguments().getString("ActivityId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_activity_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen here, before onActivityCreated calls setHeaderData, or the view
        // fields would still be null when they are written.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Activity", 2);
        mActivity.drawerdisable(true);
    }

    /**
     * Re-reads the row for ActivityId and the current user and copies it into the views; if no row
     * matches, it changes nothing. Both callers check that the row exists before calling it.
     */
    void setHeaderData() {
        ActivityResponse cricular_table = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (cricular_table != null) {

            // The remark block is shown only when the remark is non-null and non-blank after
            // trimming: a remark of "  " hides rlColor, while " Bring shoes " shows "Bring shoes".
            if (cricular_table.getRemark() != null) {
                if (!cricular_table.getRemark().trim().equalsIgnoreCase("")) {
                    rlColor.setVisibility(View.VISIBLE);
                    tvDetails.setText(cricular_table.getRemark().trim());
                } else {
                    rlColor.setVisibility(View.GONE);
                }
            } else {
                rlColor.setVisibility(View.GONE);
            }

            tvType.setText(cricular_table.getActivityType());
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The start date is shown as the stored FromDate string with a label in front,
                // without parsing.
                tvStartDateTime.setText("From Date" + ": " + cricular_table.getFromDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null or empty ToDate hides the end date row.
            if (cricular_table.getToDate() != null && !cricular_table.getToDate().equalsIgnoreCase("")) {
                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText("To Date" + ": " + cricular_table.getToDate());
            } else {
                llEndDate.setVisibility(View.GONE);
            }

            tvCircularTitle.setText(cricular_table.getTitle());
            // Any IsGroup value other than "true" (any case), including null, shows "No".
            tvGroupActivity.setText("Group Activity" + ": " + ("true".equalsIgnoreCase(cricular_table.getIsGroup()) ? "Yes" : "No"));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Checks the cache first, so the network is used only when this user has no stored row for
        // the id; an existing row is shown without refreshing.
        ActivityResponse cricular_table = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (cricular_table != null) {
            setHeaderData();
        } else
            loadAssignments();
    }

    /**
     * Without a connection it only shows a snackbar, so the views stay empty and no progress
     * indicator is left showing.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The login row supplies both the request parameters and the UserId under which the
            // results are cached.
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // Requests the activity list for the user's batch, organisation and user source; the
            // result arrives in one of the two callbacks below.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getActivity(
                    login.getBatchId(),
                    login.getOrgId(),
                    login.getUserSourceId(),
                    login.getUserSourceTypeId(),

                    new Callback<List<ActivityResponse>>() {
                        // Deletes all of this user's cached activities before saving the new list,
                        // so activities the server no longer returns do not remain. With an empty
                        // list the cache ends up empty and the lookup below shows the no-data
                        // dialog.
                        @Override
                        public void success(List<ActivityResponse> activity_details, Response response) {
                            // Delete old records;
                            new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();

                            // Copies each returned item field by field into a fresh row whose
                            // UserId is the logged-in user's, which is the value the lookups
                            // filter on.
                            for (int i = 0; i < activity_details.size(); i++) {
                                ActivityResponse activity_data = new ActivityResponse();
                                activity_data.setActivityType(activity_details.get(i).getActivityType());
                                activity_data.setIsGroup(activity_details.get(i).getIsGroup());
                                activity_data.setRemark(activity_details.get(i).getRemark());
                                activity_data.setUserId(login.getUserId());
                                activity_data.setTitle(activity_details.get(i).getTitle());
                                activity_data.setActivityId(activity_details.get(i).getActivityId());
                                activity_data.setFromDate(activity_details.get(i).getFromDate());
                                activity_data.setToDate(activity_details.get(i).getToDate());
                                activity_data.save();
                            }

                            // Looks up the requested id only after all rows are saved, so a match
                            // in the new list is found.
                            ActivityResponse cricular_table = new Select().from(ActivityResponse.class)
                                    .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                                    .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                    .querySingle();

                            if (cricular_table != null) {
                                setHeaderData();
                                methods.isProgressHide();
                            } else {
                                methods.isProgressHide();
                                // If the server list lacks this id, the progress indicator is
                                // hidden first. The dialog cannot be cancelled, so it can only be
                                // closed through Ok, which also leaves this screen through
                                // onBackPressed.
                                android.app.AlertDialog.Builder builder =
                                        new android.app.AlertDialog.Builder(mActivity);
                                builder.setCancelable(false);
                                builder.setMessage("No data available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
                                            }
                                        }).show();
                            }
                        }

                        // On a network or server error the indicator is hidden and the error is
                        // passed to the host activity; the cache is left unchanged.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
            );
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }
}
