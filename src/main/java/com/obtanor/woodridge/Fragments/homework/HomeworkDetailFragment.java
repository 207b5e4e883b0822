/*
 * Shows one homework entry, picked by its ClassworkId, for the signed-in user: a header with
 * subject, teacher, dates, homework and classwork text, followed by its attachment list.
 * onActivityCreated first reports the view to the server, then reads the cached
 * Homework_Final_Table row. If the row is there, the header is filled and attachments are synced
 * from the server, or read from the local table when offline. If it is not, loadAssignments
 * downloads that day's list first and then follows the same path. The header widgets live in a
 * separately inflated layout that loadAttachmentsFromDb hands to the adapter, so onViewCreated
 * must find them before any of this runs.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.obtanor.woodridge.Adapter.HomeworkAttachmentAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ClassWorkViewResponse;
import com.obtanor.woodridge.response.HomeworkAttachments_Table;
import com.obtanor.woodridge.response.HomeworkAttachments_Table_Table;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.Homework_Final_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkDetailFragment extends BaseFragment {
    /**
     * Argument key for the homework's ClassworkId, which every local query and server call in this
     * fragment uses as its key.
     */
    private static final String ARG_PARAM1 = "ClassworkId";
    private String ClassworkId;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;

    /**
     * Header widgets; ButterKnife binds only rvCircular, so these are found by id inside the
     * separately inflated header in onViewCreated.
     */
    LinearLayout cardView,cvClasswork;
    LinearLayout header;
    TextView  tvDetails, tvClassworkDetails;
    TextView tvAttachment;
    TextView tvStartDateTime, tvCircularTitle;
    TextView tvEndDateTime, tvCreatedBy;
    LinearLayout llEndDate;
    HomeworkAttachmentAdapter circularAttachmentAdapter;
    /**
     * Attachment rows shown by the adapter; loadAttachmentsFromDb clears and refills this same
     * list object on every call.
     */
    List<HomeworkAttachments_Table> circularAttachments_tableList=new ArrayList<>();
    /**
     * Optional day in dd/MM/yyyy form taken from the "Date" argument; an empty string makes
     * loadAssignments request today instead.
     */
    String date ="";
    /**
     * Builds the fragment for a homework id only, so the day falls back to today if the row has to
     * be fetched.
     */
    public static HomeworkDetailFragment newInstance(String param1) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Also passes the day, as dd/MM/yyyy, that loadAssignments requests when the row is not cached
     * yet.
     */
    public static HomeworkDetailFragment newInstance(String param1 ,String date) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString("Date", date);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeworkDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments ClassworkId stays null and date keeps its empty default; with
        // arguments, a missing id reads as an empty string.
        if (getArguments() != null) {
            ClassworkId = getArguments().getString(ARG_PARAM1,"");
            if (getArguments().containsKey("Date")){
                date =  getArguments().getString("Date","");
            } else {
                date = "";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_detail, container, false);
        return view;
    }

    /**
     * Marks the cached row for this id, batch and user as read and copies its fields into the
     * header views. The homework and classwork blocks are each hidden when their text is null or
     * only whitespace. The start date is stored as yyyy-MM-dd and shown as dd/MM/yyyy; a value
     * that does not parse leaves that text unchanged. The end date is shown as stored, and its row
     * is hidden when empty. Nothing changes if no row matches.
     */
    void setHeaderData() {
        // Shows the list, which onActivityCreated hides until the header is ready to fill.
        rvCircular.setVisibility(View.VISIBLE);
        Homework_Final_Table homework_final_table = new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (homework_final_table != null) {
            // Rows saved by loadAssignments start with Read 0, and this is where they flip to 1
            // once opened.
            homework_final_table.setRead(1);
            homework_final_table.update();
            cardView.setVisibility(View.VISIBLE);
            if (homework_final_table.getHomeWork() != null) {
                if (!homework_final_table.getHomeWork().trim().equalsIgnoreCase("")){
                    String s=homework_final_table.getHomeWork().trim();
                    tvDetails.setText(s);
                }else {
                    cardView.setVisibility(View.GONE);
                }
            }else {
                cardView.setVisibility(View.GONE);
            }

            cvClasswork.setVisibility(View.VISIBLE);
            if (homework_final_table.getClassWork() != null) {
                if (!homework_final_table.getClassWork().trim().equalsIgnoreCase("")){
                    String s=homework_final_table.getClassWork().trim();
                    tvClassworkDetails.setText(s);
                }else {
                    cvClasswork.setVisibility(View.GONE);
                }
            }else {
                cvClasswork.setVisibility(View.GONE);
            }


            tvCreatedBy.setText(homework_final_table.getTeacherName());
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                tvStartDateTime.setText(sdf.format(sdf2.parse(homework_final_table.getWorkStartDate())));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Rows saved by loadAssignments hold an empty string, not null, when the server gives
            // no end date, so this comparison sees "" for a missing end.
            if (!homework_final_table.getWorkEndDate().equalsIgnoreCase("")) {
                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText(homework_final_table.getWorkEndDate());
            } else {
                llEndDate.setVisibility(View.GONE);
            }
            tvCircularTitle.setText(homework_final_table.getSubjectName());
        }
    }

    /**
     * Runs after onViewCreated, so rvCircular and the header widgets already exist when
     * setHeaderData or loadAttachmentsFromDb touch them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Homework_Final_Table homework_final_table = new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        // Hidden until setHeaderData runs, so an uncached homework shows nothing while
        // loadAssignments downloads.
        rvCircular.setVisibility(View.GONE);
        // Sent on every open, whether or not the row is cached; its result is only logged.
        addClassWrokViewStatus();
        if (homework_final_table != null) {
            setHeaderData();
            // Online, attachments are synced with the server before display; offline, only the
            // stored attachment rows are shown, with a notice.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                loadAttachmets();
            } else {
                loadAttachmentsFromDb();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }else {
         // No cached row for this id: fetch the day's homework list, which then fills the header
         // or reports that nothing was found.
         loadAssignments();
        }
    }

    /**
     * Tells the server that this user viewed the classwork, sending academic id, ClassworkId and
     * user id. Success only logs the status code; failure goes to the activity's shared error
     * handling.
     */
    private void addClassWrokViewStatus() {
        Login_Response_Table userdetails = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().ClassworkViewAdd(userdetails.getAcademicId(),ClassworkId,userdetails.getUserId(), new Callback<ClassWorkViewResponse>() {

            @Override
            public void success(ClassWorkViewResponse response, Response response2) {
                Log.e("TAGG",""+response.statusCode);
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Downloads the homework list for one batch and day, replaces the cached rows for that user
     * and day, then shows this homework if the new rows contain it. Offline, it only shows a
     * notice and leaves the screen empty.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            try {
                methods.isProgressShow(mActivity);
                final Login_Response_Table userDetails=Common_Methods.getLoginUser(mActivity);
                SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf2 =new SimpleDateFormat("dd/MM/yyyy");
                // A date argument in dd/MM/yyyy is reordered into yyyy-MM-dd, the form sent to the
                // server and stored as WorkStartDate; with no date argument, today's date is
                // formatted the same way.
                final String currentDate;
                if (date.equalsIgnoreCase("")){
                    currentDate= sdf.format(new Date());
                }else {
                 // A string that does not match dd/MM/yyyy throws here and lands in the outer
                 // catch, which shows the exception's message.
                 currentDate=sdf.format(sdf2.parse(date));
                }

                WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkList(userDetails.getBatchId(), currentDate, "", userDetails.getUserSourceId(), new Callback<List<Homework_Final_Table>>() {
                    @Override
                    public void success(List<Homework_Final_Table> saveData, Response response) {

                        // Clears the whole day for this user before saving, so homework the server
                        // dropped from that day disappears and re-fetched rows start unread again.
                        new Delete().from(Homework_Final_Table.class)
                                .where(Homework_Final_Table_Table.UserId.eq(userDetails.getUserId()))
                                .and(Homework_Final_Table_Table.WorkStartDate.eq(currentDate))
                                .query();

                        methods.isProgressHide();
                        // Each row is saved in its own try, so a failing row is skipped and the
                        // rest are still stored.
                        for (int i = 0; i < saveData.size(); i++) {
                            try{
                                Homework_Final_Table table=new Homework_Final_Table();
                                table.setRead(0);
                                table.setAttachmentCount(saveData.get(i).getAttachmentCount());
                                table.setClassWork(saveData.get(i).getClassWork());
                                table.setClassworkId(saveData.get(i).getClassworkId());
                                table.setHomeWork(saveData.get(i).getHomeWork());
                                table.setSubjectName(saveData.get(i).getSubjectName());
                                table.setTeacherName(saveData.get(i).getTeacherName());
                                // UserId and BatchId come from the logged-in user, not the
                                // response, so the lookups in setHeaderData and onActivityCreated
                                // can find these rows.
                                table.setUserId(userDetails.getUserId());
                                table.setBatchId(userDetails.getBatchId());
                                if (saveData.get(i).getWorkEndDate() != null) {
                                    if (!saveData.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                        table.setWorkEndDate(saveData.get(i).getWorkEndDate().trim());
                                    } else {
                                        table.setWorkEndDate("");
                                    }
                                } else {
                                    table.setWorkEndDate("");
                                }
                                // WorkStartDate is set to the requested day rather than taken from
                                // the response, so these rows match the delete above on the next
                                // refresh.
                                table.setWorkStartDate(currentDate);
                                table.save();
                            }catch (Exception e){e.printStackTrace();}

                        }
                        // Looks up the requested id again, now among the rows just saved.
                        Homework_Final_Table homework_final_table = new Select().from(Homework_Final_Table.class)
                                .where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                                .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                .querySingle();
                        if (homework_final_table!= null) {

                            setHeaderData();
                            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                                loadAttachmets();
                            } else {
                                loadAttachmentsFromDb();
                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            }
                        }else {
                            // The requested homework is not in that day's list: a dialog that
                            // cannot be cancelled leaves only Ok, which goes back.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setCancelable(false);
                            builder.setMessage("No data available.")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            mActivity.onBackPressed();
                                        }
                                    }).show();
                        }
                    }
                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // Progress is hidden here as well as in success, so either outcome closes
                        // the spinner shown above.
                        methods.isProgressHide();
                        mActivity.errorType(retrofitError);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                methods.showSnackbar(mActivity.rl_main, e.getLocalizedMessage());
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Syncs the attachment rows for this ClassworkId and user with the server's list, then
     * refreshes the header and shows the stored rows. Stored rows are matched by user, file name
     * and ClassworkId. Names the server no longer lists are deleted, and new names get a row with
     * an empty download path. Known names have only file name and path overwritten, which keeps
     * any download path already saved. On failure, the stored rows are still shown.
     */
    private void loadAttachmets() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkAttachmentList(loginUser.getOrgId(), loginUser.getOrgGroupId(), ClassworkId, new Callback<List<HomeworkAttachments_Table>>() {
            @Override
            public void success(List<HomeworkAttachments_Table> attachments_tables, Response response) {

                try {
                    List<String> fileNames=new ArrayList<>();
                    for (int i=0;i<attachments_tables.size();i++){
                        fileNames.add(attachments_tables.get(i).getFileName());
                    }

                    // Remove locally stored attachments that the server no longer lists
                    new Delete().from(HomeworkAttachments_Table.class)
                            .where(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                            .and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .and(HomeworkAttachments_Table_Table.FileName.notIn(fileNames))
                            .query();

                    Homework_Final_Table table= new Select().from(Homework_Final_Table.class)
                            .where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                            .and(Homework_Final_Table_Table.UserId.eq(loginUser.getUserId()))
                            .querySingle();
                    if (table != null) {
                        // AttachmentCount is kept as a string, so the size is compared as text: a
                        // stored "2" against three listed files saves "3", while a stored "3"
                        // writes nothing.
                        if (!table.getAttachmentCount().equalsIgnoreCase(""+attachments_tables.size())){
                            table.setAttachmentCount(""+attachments_tables.size());
                            table.save();
                        }
                    }
                }catch (Exception e){ e.printStackTrace();}

               // Runs outside the block above, so attachments are still stored even if the delete
               // or the count update throws.
               for (int i=0;i<attachments_tables.size();i++){
                   try {
                       HomeworkAttachments_Table tables=new Select().from(HomeworkAttachments_Table.class)
                               .where(HomeworkAttachments_Table_Table.UserId.eq(loginUser.getUserId()))
                               .and(HomeworkAttachments_Table_Table.FileName.eq(attachments_tables.get(i).getFileName()))
                               .and(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                               .querySingle();

                       if (tables == null) {
                           HomeworkAttachments_Table attachments_table = new HomeworkAttachments_Table();
                           attachments_table.setDownloadPath("");
                           attachments_table.setClassworkId(ClassworkId);
                           attachments_table.setFileName(attachments_tables.get(i).getFileName());
                           attachments_table.setFilePath(attachments_tables.get(i).getFilePath());
                           attachments_table.setUserId(loginUser.getUserId());
                           attachments_table.save();
                       } else {
                           tables.setFileName(attachments_tables.get(i).getFileName());
                           tables.setFilePath(attachments_tables.get(i).getFilePath());
                           tables.save();
                       }
                   }catch (Exception e)
                   {e.printStackTrace();}
               }
                    // The header is refilled after the sync, and setHeaderData marks the row read
                    // again.
                    setHeaderData();
                    loadAttachmentsFromDb();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                // A server failure still shows whatever attachments were stored earlier.
                loadAttachmentsFromDb();
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Reloads this homework's attachment rows for the user into the shared list and installs a
     * fresh adapter on rvCircular, with the header view attached. The attachment label is only
     * made visible here, once at least one row exists; an empty result leaves it as the layout set
     * it.
     */
    private void loadAttachmentsFromDb()
    {
        if (circularAttachments_tableList!=null)
        {
            // Cleared first so repeated calls, such as the one after each sync, do not append
            // duplicate rows.
            circularAttachments_tableList.clear();
        }
        circularAttachments_tableList.addAll (new Select().from(HomeworkAttachments_Table.class)
                .where(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                .and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList());
        if(circularAttachments_tableList.size()>0){
            tvAttachment.setVisibility(View.VISIBLE);
        }
        circularAttachmentAdapter = new HomeworkAttachmentAdapter(mActivity, circularAttachments_tableList);
        rvCircular.setAdapter(circularAttachmentAdapter);
        circularAttachmentAdapter.setHeader(header);

    }

    /**
     * Binds rvCircular, then inflates the header on its own with no parent and finds its widgets
     * by id. The header reaches the screen only when loadAttachmentsFromDb passes it to the
     * adapter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        header = (LinearLayout) mInflater.inflate(R.layout.homework_detail_header, null);
        tvStartDateTime = (TextView) header.findViewById(R.id.tvStartDateTime);
        tvCircularTitle = (TextView) header.findViewById(R.id.tvCircularTitle);
        tvEndDateTime = (TextView) header.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = (TextView) header.findViewById(R.id.tvCreatedBy);
        cardView = (LinearLayout) header.findViewById(R.id.cardView);
        cvClasswork = (LinearLayout) header.findViewById(R.id.cvClasswork);
        tvDetails = (TextView) header.findViewById(R.id.tvDetails);
        tvClassworkDetails = (TextView) header.findViewById(R.id.tvClassworkDetails);
        llEndDate = (LinearLayout) header.findViewById(R.id.llEndDate);
        tvAttachment = (TextView) header.findViewById(R.id.tvAttachment);
        mActivity.setTitle("Homework", 2);
        mActivity.drawerdisable(true);

        // Vertical, non-reversed layout for the attachment list.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);

    }
}
