/*
 * Shows one circular, chosen by the id passed to newInstance, as a header of text views with a
 * list of its attachments below it. On activity creation it looks the circular up in the local
 * DBFlow cache for the logged-in user and batch. If the circular is cached, setHeaderData fills
 * the header and marks it read, and attachments come from the server when online or from the
 * database when offline. If it is not cached, loadCirculars syncs the circular cache from the
 * server and then calls setData, which repeats the same display steps. Both attachment paths end
 * by rebuilding the adapter from the database, so the list always shows stored rows. The views
 * that onViewCreated prepares are used by every later step.
 */
package com.obtanor.woodridge.Fragments.Circular;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.obtanor.woodridge.Adapter.CircularAttachmentAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.HexValidator;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentAttachments_Table_Table;
import com.obtanor.woodridge.response.CircularAttachments_Table;
import com.obtanor.woodridge.response.CircularAttachments_Table_Table;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularData_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on BaseFragment for mActivity and methods, which supply the login user, the progress
 * indicator, the snackbar and error handling.
 */
public class CircularDetailFragment extends BaseFragment {

    /**
     * Bound from the fragment layout by the generated binding in onViewCreated; it stays hidden
     * until setHeaderData runs.
     */
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    /**
     * Replaced with a new instance each time attachments are shown, and always wraps
     * circularAttachments_tableList.
     */
    CircularAttachmentAdapter circularAttachmentAdapter;

    private static final String ARG_PARAM1 = "circularid";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate and used as the key in every query here; it stays null
     * if the fragment was created without arguments.
     */
    private String circularid;

    /**
     * Found in the separately inflated header layout rather than the fragment layout, so they are
     * null until onViewCreated has run.
     */
    AppCompatTextView tvCircularType;
    AppCompatTextView tvCircularTitle;
    AppCompatTextView tvDateTime;
    AppCompatTextView tvCreatedBy;
    AppCompatTextView tvDetails;
    RelativeLayout rlColor;

    /**
     * Inflated without a parent and passed to each new adapter through setHeader, which places the
     * header views inside the recycler view.
     */
    LinearLayout header;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Shared with the adapter by reference; loadCircularAttachmentsFromDb clears it and refills it
     * in place.
     */
    List<CircularAttachments_Table> circularAttachments_tableList = new ArrayList<>();

    /**
     * Stores the id under the "CircularId" key, which is the key onCreate reads back.
     */
    public static CircularDetailFragment newInstance(String clickedId) {

        CircularDetailFragment fragment = new CircularDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", clickedId);
        fragment.setArguments(args);
        return fragment;
    }

    public CircularDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            circularid = getArguments().getString("CircularId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_detail, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Hidden first, so nothing is shown unless setHeaderData later finds the row.
        rvCircular.setVisibility(View.GONE);

        // Matches id, batch and user; Long.parseLong throws NumberFormatException if the stored
        // batch id is not numeric.
        CircularData_Table selectBlockOne = new Select().from(CircularData_Table.class).
                where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (selectBlockOne != null) {
            setHeaderData();

            // The stored count is a string: null, "0" or " 0 " give 0 and skip parsing, while "3"
            // gives 3. A non-numeric value makes Integer.parseInt throw.
            int attCount = 0;
            if (selectBlockOne.getAttachmentCount() != null && !selectBlockOne.getAttachmentCount().trim().equalsIgnoreCase("0")) {
                attCount = Integer.parseInt(selectBlockOne.getAttachmentCount());
            }
            if (attCount > 0) {
                // Online, the server list replaces the cached attachments; offline, the cached
                // rows are shown with a warning.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    loadCircularAttachments();
                } else {
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                // With no attachments, an adapter over the empty list is still set so that the
                // header appears.
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.setHeader(header);
            }

        } else {
            // Not cached yet, so the circular list is fetched and setData is tried again after it
            // is stored.
            loadCirculars();
        }
    }

    /**
     * Syncs the cached circulars for the logged-in user with the server response. It shows a
     * blocking dialog instead when offline, because there is nothing stored to show.
     */
    private void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            // Builds the request date range from these two values, each passed through
            // methods.convertDateFormat.
            String todayDate = getCurrentDate();
            String dateBeforeMonth = getDateBeforeMonth();

            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3(methods.convertDateFormat(dateBeforeMonth), login.getOrgGroupBatchId(), "0", "", methods.convertDateFormat(todayDate), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> ptbs, Response response) {

                    // Clears cached circulars for this user and batch that the response does not
                    // contain. A null response therefore leaves the cache empty.
                    List<String> lstCircularId = new ArrayList<>();
                    if (ptbs != null) {
                        for (int i = 0; i < ptbs.size(); i++) {
                            lstCircularId.add(ptbs.get(i).getCircularId());
                        }
                    }
                    new Delete().from(CircularData_Table.class)
                            .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                            .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                            .and(CircularData_Table_Table.CircularId.notIn(lstCircularId))
                            .query();

                    if (ptbs != null) {
                        for (int a = 0; a < ptbs.size(); a++) {
                            // Updates in place by circular id, user and batch, so an existing row
                            // keeps its read flag while every other field is overwritten from the
                            // response.
                            CircularData_Table circulars_table = new Select().from(CircularData_Table.class)
                                    .where(CircularData_Table_Table.CircularId.eq(ptbs.get(a).getCircularId()))
                                    .and(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                                    .querySingle();
                            if (circulars_table == null) {
                                circulars_table = new CircularData_Table();
                                // Each new row starts unread; setHeaderData marks it read once it
                                // is shown.
                                circulars_table.setRead(0);
                            }
                            circulars_table.setUserId(login.getUserId());
                            circulars_table.setCircularId(ptbs.get(a).getCircularId());
                            circulars_table.setCreatedUserName(ptbs.get(a).getCreatedUserName());
                            circulars_table.setHighlightColor(ptbs.get(a).getHighlightColor());
                            circulars_table.setRemark(ptbs.get(a).getRemark());
                            circulars_table.setStartDate(ptbs.get(a).getStartDate());
                            circulars_table.setTitle(ptbs.get(a).getTitle());
                            circulars_table.setAttachmentCount(ptbs.get(a).getAttachmentCount());
                            circulars_table.setCircularType(ptbs.get(a).getCircularType());
                            circulars_table.setBatchId(Long.parseLong(login.getBatchId()));
                            circulars_table.save();

                        }

                    }

                    // Runs only after the cache is written. If the requested id is still missing,
                    // setData does nothing and the list stays hidden.
                    setData();


                    methods.isProgressHide();

                }

                @Override
                public void failure(RetrofitError error) {
                    //Retrofit Errors are handled here

                    methods.isProgressHide();
                    // The progress indicator is hidden before the activity handles the error.
                    mActivity.errorType(error);

                }
            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Not cancelable, so the only way out is Ok, which dismisses the dialog and leaves the
            // screen through onBackPressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setCancelable(false);
            builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mActivity.onBackPressed();
                }
            }).show();
        }
    }

    /**
     * Repeats the display steps of onActivityCreated after a server sync. It has no branch that
     * fetches again, so a missing id cannot cause another request.
     */
    private void setData() {

        CircularData_Table selectBlockOne = new Select().from(CircularData_Table.class).
                where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        if (selectBlockOne != null) {
            setHeaderData();

            int attCount = 0;
            if (selectBlockOne.getAttachmentCount() != null && !selectBlockOne.getAttachmentCount().trim().equalsIgnoreCase("0")) {
                attCount = Integer.parseInt(selectBlockOne.getAttachmentCount());
            }
            if (attCount > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    loadCircularAttachments();
                } else {
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.setHeader(header);
            }

        }

    }

    /**
     * Fills the header from the cached row and marks it read. Because it is called on both the
     * cached and the freshly synced paths, opening a circular always sets its read flag to 1.
     */
    private void setHeaderData() {

        rvCircular.setVisibility(View.VISIBLE);
        // Matches only id and user, not batch, unlike the lookups that decide whether to call this
        // method.
        CircularData_Table circulars_table = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        if (circulars_table != null) {

            circulars_table.setRead(1);
            // Saved right away, so other screens that read the flag from the database see the
            // circular as read.
            circulars_table.update();

            // Each text is trimmed and null becomes an empty string, so views never show stale
            // text from earlier content.
            tvDetails.setText(circulars_table.getRemark() != null ? circulars_table.getRemark().trim() : "");
            tvCreatedBy.setText(circulars_table.getCreatedUserName() != null ? circulars_table.getCreatedUserName().trim() : "");

            if (circulars_table.getStartDate() != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM, yyyy");


                Date date = null;
                // Text that does not match the dd/MM/yyyy pattern throws ParseException; it is
                // caught, and tvDateTime keeps whatever it showed before.
                try {
                    date = sdf.parse(circulars_table.getStartDate().trim());
                    String formattedDate = sdf.format(date);
                    tvDateTime.setText(formattedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                tvDateTime.setText("");
            }
            tvCircularTitle.setText(circulars_table.getTitle() != null ? circulars_table.getTitle().trim() : "");
            tvCircularType.setText(circulars_table.getCircularType() != null ? circulars_table.getCircularType() : "");

            // A missing "#" is added first, so "FF0000" becomes "#FF0000". Values that are null,
            // blank or rejected by HexValidator give a transparent strip. The catch also covers
            // Color.parseColor, which throws IllegalArgumentException on a string it cannot parse.
            try {
                String hex = circulars_table.getHighlightColor();
                if (hex != null) {
                    if (hex.trim().length() > 0) {
                        String hexColor = hex.trim();
                        if (!hexColor.startsWith("#")) {
                            hexColor = "#" + hexColor;
                        }

                        HexValidator validator = new HexValidator();
                        if (validator.validate(hexColor)) {
                            rlColor.setBackgroundColor(Color.parseColor(hexColor));
                        } else {
                            rlColor.setBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        rlColor.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    rlColor.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached when no row matches id and user; the header views keep their earlier
            // content.
            Toast.makeText(mActivity, "Invalid circular id", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Rebuilds the attachment list from the database for this circular and user. A new adapter is
     * set each time, so the list and header always reflect the latest stored rows.
     */
    private void loadCircularAttachmentsFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());

        if (circularAttachments_tableList != null) {
            circularAttachments_tableList.clear();
        }
        // Adds to the same list object the adapter holds, so the list is not replaced.
        circularAttachments_tableList.addAll(new Select().from(CircularAttachments_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid)).
                and(CircularAttachments_Table_Table.UserId.eq(login.getUserId())).queryList());

        circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
        rvCircular.setAdapter(circularAttachmentAdapter);
        circularAttachmentAdapter.setHeader(header);
    }

    /**
     * Fetches the attachment list and syncs it into the local table, keyed by file name. Whatever
     * the outcome, the header and list are redrawn from the database afterwards.
     */
    private void loadCircularAttachments() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());


        methods.isProgressShow(mActivity);


        // Success and failure both end with setHeaderData and loadCircularAttachmentsFromDb, so a
        // network error still shows the cached attachments.
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularAttachmentListv2(login.getOrgGroupId(), circularid, new Callback<List<CircularAttachments_Table>>() {
            @Override
            public void success(List<CircularAttachments_Table> ctbs, Response response) {

                try {


                    List<String> lstfileName = new ArrayList<>();

                    // A null response list throws here. The catch swallows it, and the loop below
                    // is skipped.
                    for (int i = 0; i < ctbs.size(); i++) {
                        lstfileName.add(ctbs.get(i).getFileName());
                    }
                    // Removes stored attachments of this circular whose file names are not in the
                    // response, so server-side deletions also disappear locally.
                    new Delete().from(CircularAttachments_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid)).
                            and(CircularAttachments_Table_Table.UserId.eq(login.getUserId())).and(CircularAttachments_Table_Table.FileName.notIn(lstfileName)).query();

                    // Keeps the cached count in line with the server: a stored "2" against three
                    // returned files becomes "3". The row is saved and a local "BR_Cir" broadcast
                    // is sent, but only when the value changed.
                    CircularData_Table selectBlockOne = new Select().from(CircularData_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(circularid))
                            .and(CircularData_Table_Table.UserId.eq(login.getUserId())).querySingle();

                    if (selectBlockOne != null) {
                        if (!selectBlockOne.getAttachmentCount().equalsIgnoreCase("" + ctbs.size())) {
                            selectBlockOne.setAttachmentCount("" + ctbs.size());
                            selectBlockOne.save();
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Cir"));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs outside the try, guarded against a null list. Each file is matched by user,
                // file name and circular id, so the same file name is updated rather than
                // duplicated.
                for (int a = 0; ctbs != null && a < ctbs.size(); a++) {

                    CircularAttachments_Table table = new Select().from(CircularAttachments_Table.class).where(CircularAttachments_Table_Table.UserId.eq(login.getUserId())).
                            and(AssignmentAttachments_Table_Table.FileName.eq(ctbs.get(a).getFileName())).
                            and(CircularAttachments_Table_Table.CircularId.eq(circularid)).querySingle();
                    // An existing row keeps its download path; only its name and path are
                    // refreshed.
                    if (table != null) {
                        table.setFileName(ctbs.get(a).getFileName());
                        table.setFilePath(ctbs.get(a).getFilePath());
                        table.save();
                    } else {
                        CircularAttachments_Table inetalqunsans_table = new CircularAttachments_Table();
                        inetalqunsans_table.setUserId(login.getUserId());
                        inetalqunsans_table.setCircularId(circularid);
                        inetalqunsans_table.setFileName(ctbs.get(a).getFileName());
                        String path = ctbs.get(a).getFilePath().replace(" ", "%20");
                        inetalqunsans_table.setFilePath(ctbs.get(a).getFilePath());
                        // New rows start with an empty download path.
                        inetalqunsans_table.setDownloadPath("");
                        inetalqunsans_table.save();
                    }
                }
                // Called again so the header and read flag reflect the row after the count update.
                setHeaderData();
                loadCircularAttachmentsFromDb();

                methods.isProgressHide();

            }

            @Override
            public void failure(RetrofitError error) {
                //Retrofit Errors are handled here

                setHeaderData();
                loadCircularAttachmentsFromDb();
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });

    }

    /**
     * Runs before onActivityCreated in the fragment lifecycle. Binding, header inflation and the
     * layout manager must all be ready here, because every data path writes into these views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The null parent means the header is not attached to any layout here; it is shown only
        // once an adapter receives it through setHeader.
        header = (LinearLayout) inflater.inflate(R.layout.circular_detail_header, null);

        tvCircularType = (AppCompatTextView) header.findViewById(R.id.tvCircularType);
        tvCircularTitle = (AppCompatTextView) header.findViewById(R.id.tvQueryTitle);
        tvDateTime = (AppCompatTextView) header.findViewById(R.id.tvDateTime);
        tvCreatedBy = (AppCompatTextView) header.findViewById(R.id.tvCreatedBy);
        tvDetails = (AppCompatTextView) header.findViewById(R.id.tvDetails);
        rlColor = (RelativeLayout) header.findViewById(R.id.rlColor);
        // Also disables the navigation drawer while this detail screen is shown.
        mActivity.setTitle("Circular", 2);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);
    }
}
