/*
 * Shows one assignment's details and its attachment list, using the local database as the cache
 * and the web API as the source. onActivityCreated looks the assignment up by the id passed in
 * arguments; if it is cached, the header is filled at once, otherwise the user's whole assignment
 * list is refetched and the lookup is repeated. Attachments are then synced from the server into
 * the local table and always displayed from that table, so online, offline and failed requests
 * share one display path. The header is a separate inflated view that the attachment adapter shows
 * above the file rows.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.obtanor.woodridge.Adapter.AssignmentAttachmentAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentAttachments_Table;
import com.obtanor.woodridge.response.AssignmentAttachments_Table_Table;
import com.obtanor.woodridge.response.AssignmentList_Table;
import com.obtanor.woodridge.response.AssignmentList_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentDetailFragment extends BaseFragment {

	private static final String ARG_PARAM1 = "circularid";
	private static final String ARG_PARAM2 = "param2";
	@BindView(R.id.rvCircular)
	MjolnirRecyclerView rvCircular;
	/**
	 * Assignment id read from the arguments; every query and request here filters on it together
	 * with the logged-in user.
	 */
	private String circularid;
	AssignmentAttachmentAdapter circularAttachmentAdapter;
	private RecyclerView.LayoutManager layoutManager;
	TextView tvStartDateTime, tvSubject, tvCircularTitle, tvEndDateTime,
			tvCreatedBy, tvDetails, tvAttachment;
	LinearLayout header;
	/**
	 * Kept as one list instance that loadAttachmentsFromDb clears and refills on each call.
	 */
	List<AssignmentAttachments_Table> circularAttachments_tableList = new ArrayList<>();

	public AssignmentDetailFragment() {
		// Required empty public constructor
	}

	/**
	 * The id is stored under "CircularId", the same key onCreate reads back; the two must stay in
	 * step.
	 */
	public static AssignmentDetailFragment newInstance(String circularid) {
		AssignmentDetailFragment fragment = new AssignmentDetailFragment();
		Bundle args = new Bundle();
		args.putString("CircularId", circularid);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			circularid = getArguments().getString("CircularId");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_assignment_detail, container,
				false);
	}

	/**
	 * Fills the header from the cached assignment row and marks that row read (1) in the database.
	 * It is called again after each attachment sync, so the header always reflects the latest
	 * saved row. If the row is missing, only a toast is shown and the header keeps its old text.
	 */
	void setHeaderData() {
		// Makes the list visible again after callers hide it while loading.
		rvCircular.setVisibility(View.VISIBLE);
		AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class)
				.where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
				.and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
				.and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
				.querySingle();
		if (assignmentList_table != null) {
			assignmentList_table.setRead(1);
			assignmentList_table.update();
			tvSubject.setText(assignmentList_table.getSubjectName());
			tvDetails.setText(assignmentList_table.getRemark());
			tvCreatedBy.setText(assignmentList_table.getCreatedUserName());
			tvStartDateTime.setText(assignmentList_table.getStartDate());
			tvEndDateTime.setText(assignmentList_table.getEndDate());

			tvCircularTitle.setText(assignmentList_table.getTitle());
		} else {
			Toast.makeText(mActivity, "Invalid assignment id", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * The request's date window and title filter; title stays empty, and the dates are set in
	 * onActivityCreated before any request is sent.
	 */
	String fromDate = "", toDate = "", title = "";

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The list request covers from the date given by getDateBeforeMonth up to today.
		toDate = getCurrentDate();
		fromDate = getDateBeforeMonth();
		AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class)
				.where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
				.and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
				.and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
				.querySingle();
		// Hidden until setHeaderData has filled the header, so half-filled rows are never shown.
		rvCircular.setVisibility(View.GONE);
		if (assignmentList_table != null) {
			setHeaderData();
			if (ConnectionUtil.isInternetAvailable(getActivity())) {
				loadAttachmets();
			} else {
				loadAttachmentsFromDb();
				methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
			}
		} else {
			// No cached row for this id, for example when the screen is opened before the list was
			// ever synced: refetch the list and try again.
			loadAssignmentData();
		}

	}

	/**
	 * Replaces this user's and batch's cached assignment list with the server's, then repeats the
	 * lookup from onActivityCreated. If the id is still not found, the progress indicator is
	 * hidden and the list stays hidden. Offline, it shows a dialog that cannot be cancelled, and
	 * its OK button leaves the screen.
	 */
	private void loadAssignmentData() {

		if (ConnectionUtil.isInternetAvailable(getActivity())) {
			methods.isProgressShow(mActivity);
			final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
			List<AssignmentList_Table> list = new Select()
					.from(AssignmentList_Table.class)
					.where(AssignmentList_Table_Table.UserId.eq(login
							.getUserId()))
					.and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
					.queryList();
			// Sorts newest first by numeric assignment id, e.g. ids 12, 40, 7 become 40, 12, 7.
			Collections.sort(list, new Comparator<AssignmentList_Table>() {
				@Override
				public int compare(AssignmentList_Table o1,
								   AssignmentList_Table o2) {
					return Long.valueOf(o2.getAssignmentId()).compareTo(Long.valueOf(o1.getAssignmentId()));
				}
			});
			String assignmentid = null;
			if (list != null && list.size() > 0)
				assignmentid = String.valueOf(list.get(0).getAssignmentId());
			WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentListV3(
					login.getBatchId(),
					methods.convertDateFormat(fromDate), "0", title, methods.convertDateFormat(toDate), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
					new Callback<List<AssignmentList_Table>>() {
						@Override
						public void success(List<AssignmentList_Table> circulars_tables, Response response) {
							AssignmentList_Table assignmentList_table;
							// Deletes the whole cached list for this user and batch before saving,
							// so rows the server no longer returns disappear. Every saved row
							// starts with read = 0, which also resets earlier read flags.
							new Delete().from(AssignmentList_Table.class).
									where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
									.and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).query();

							for (int i = 0; i < circulars_tables.size(); i++) {
								assignmentList_table = new AssignmentList_Table();
								assignmentList_table.setUserId(login.getUserId());
								assignmentList_table.setAssignmentId(circulars_tables.get(i).getAssignmentId());
								assignmentList_table.setTitle(circulars_tables.get(i).getTitle());
								assignmentList_table.setCreatedUserName(circulars_tables.get(i).getCreatedUserName());
								assignmentList_table.setEndDate(circulars_tables.get(i).getEndDate());
								assignmentList_table.setRemark(circulars_tables.get(i).getRemark());
								assignmentList_table.setStartDate(circulars_tables.get(i).getStartDate());
								assignmentList_table.setSubjectName(circulars_tables.get(i).getSubjectName());
								assignmentList_table.setAttachmentCount(circulars_tables.get(i).getAttachmentCount());
								assignmentList_table.setRead(0);
								assignmentList_table.setBatchId(login.getBatchId());
								assignmentList_table.save();
							}

							// Same lookup as in onActivityCreated, now against the freshly saved
							// rows.
							assignmentList_table = new Select().from(AssignmentList_Table.class)
									.where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
									.and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
									.and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
									.querySingle();
							rvCircular.setVisibility(View.GONE);
							if (assignmentList_table != null) {
								setHeaderData();
								if (ConnectionUtil.isInternetAvailable(getActivity())) {
									loadAttachmets();
								} else {
									loadAttachmentsFromDb();
									methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
								}
							}
							methods.isProgressHide();
						}

						@Override
						public void failure(RetrofitError error) {
							methods.isProgressHide();
							mActivity.errorType(error);
						}
					});
		}
		else
		{
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
			// Offline with nothing cached there is nothing to show, so the only choice offered is
			// to go back.
			AlertDialog.Builder builder = new AlertDialog.Builder(
					mActivity, R.style.AlertDialogTheme);
			builder.setCancelable(false);

			builder.setMessage("No data available.")
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
													int which) {
									dialog.dismiss();
									mActivity.onBackPressed();
								}
							}).show();
		}
	}

	/**
	 * Syncs the assignment's attachments into the local table and then shows them from there. On
	 * failure the error is reported and the cached attachments are shown instead.
	 */
	private void loadAttachmets() {
		methods.isProgressShow(mActivity);
		final Login_Response_Table login = Common_Methods
				.getLoginUser(mActivity);
		WebApiClient.getInstance(getActivity()).getWebApi_gson()
				.getAssignmentAttachmentListv2(login.getOrgId(), circularid,
						new Callback<List<AssignmentAttachments_Table>>() {
							@Override
							public void success(
									List<AssignmentAttachments_Table> attachmentstables,
									Response response) {

								// Removes cached attachments whose file names the server no longer
								// lists. Any exception here is only logged, so the upsert below
								// still runs.
								try {
									List<String> fileNameList = new ArrayList<>();
									for (int deleteIndex = 0; deleteIndex < attachmentstables.size(); deleteIndex++) {
										fileNameList.add(attachmentstables.get(deleteIndex).getFileName());
									}
									new Delete().from(AssignmentAttachments_Table.class)
											.where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
											.and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
											.and(AssignmentAttachments_Table_Table.FileName.notIn(fileNameList))
											.query();
									AssignmentList_Table assignmentList_table = new Select().from(AssignmentList_Table.class)
											.where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
											.and(AssignmentAttachments_Table_Table.UserId.eq(login.getUserId())).querySingle();
									if (assignmentList_table != null) {
										// The stored count is a string, so it is compared as text:
										// a cached "3" against 2 returned files fails the check.
										// The count is then saved as "2", the attachment label is
										// shown, and the "BR_Ass" local broadcast is sent for
										// listeners to refresh.
										if (!assignmentList_table.getAttachmentCount().equalsIgnoreCase("" + attachmentstables.size())) {
											tvAttachment.setVisibility(View.VISIBLE);
											assignmentList_table.setAttachmentCount("" + attachmentstables.size());
											assignmentList_table.save();
											LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Ass"));
										}
									}
								}catch (Exception e){e.printStackTrace();}

								// Upserts each file, matched on user, file name and assignment id.
								// New rows start with an empty download path. Existing rows get
								// only their name and path updated, so a download path saved
								// earlier is kept.
								for (int i = 0; i < attachmentstables.size(); i++) {
									try {
										AssignmentAttachments_Table circularAttachments_table = new Select()
												.from(AssignmentAttachments_Table.class)
												.where(AssignmentAttachments_Table_Table.UserId.eq(login.getUserId()))
												.and(AssignmentAttachments_Table_Table.FileName.eq(attachmentstables.get(i).getFileName()))
												.and(AssignmentAttachments_Table_Table.AssignmentId.eq(circularid)).querySingle();
										if (circularAttachments_table == null) {
											circularAttachments_table = new AssignmentAttachments_Table();
											circularAttachments_table.setDownloadPath("");
											circularAttachments_table.setAssignmentId(circularid);
											circularAttachments_table.setFileName(attachmentstables.get(i).getFileName());
											circularAttachments_table.setFilePath(attachmentstables.get(i).getFilePath());
											circularAttachments_table.setUserId(login.getUserId());
											circularAttachments_table.save();
										} else {
											circularAttachments_table.setFileName(attachmentstables.get(i).getFileName());
											circularAttachments_table.setFilePath(attachmentstables.get(i).getFilePath());
											circularAttachments_table.save();
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								// Re-renders the header (which also marks the assignment read
								// again) and rebuilds the list from the table just synced.
								setHeaderData();
								loadAttachmentsFromDb();
								methods.isProgressHide();
							}

							@Override
							public void failure(RetrofitError error) {
								methods.isProgressHide();
								mActivity.errorType(error);
								setHeaderData();
								loadAttachmentsFromDb();
							}
						});
	}

	/**
	 * Rebuilds the adapter from the cached attachments on every call and hands it the header view,
	 * so the header shows above the file rows. The attachment label is hidden when at least one
	 * file exists; it is never shown again here.
	 */
	private void loadAttachmentsFromDb() {
		if (circularAttachments_tableList != null) {
			circularAttachments_tableList.clear();
		}
		circularAttachments_tableList.addAll(new Select()
				.from(AssignmentAttachments_Table.class)
				.where(AssignmentAttachments_Table_Table.AssignmentId
						.eq(circularid))
				.and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods
						.getLoginUser(mActivity).getUserId())).queryList());
		if (circularAttachments_tableList.size() > 0) {
			tvAttachment.setVisibility(View.GONE);
		}
		circularAttachmentAdapter = new AssignmentAttachmentAdapter(mActivity,
				circularAttachments_tableList);
		rvCircular.setAdapter(circularAttachmentAdapter);
		circularAttachmentAdapter.setHeader(header);
	}

	/**
	 * Runs before onActivityCreated, so rvCircular and the header views already exist when the
	 * data is loaded.
	 */
	@Override
	public void onViewCreated(View view,
							  @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binds rvCircular through the generated binding class; the header views are looked up by
		// hand below because they belong to a separately inflated layout.
		ButterKnife.bind(this, view);
		mActivity.setTitle("Assignment", 2);
		mActivity.drawerdisable(true);
		// Inflated without a parent because the adapter, not this layout, attaches it.
		header = (LinearLayout) ((LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.assignment_detail_header, null);
		tvStartDateTime = header.findViewById(R.id.tvStartDateTime);
		tvSubject = header.findViewById(R.id.tvSubject);
		tvCircularTitle = header.findViewById(R.id.tvQueryTitle);
		tvEndDateTime = header.findViewById(R.id.tvEndDateTime);
		tvCreatedBy = header.findViewById(R.id.tvCreatedBy);
		tvDetails = header.findViewById(R.id.tvDetails);
		tvAttachment = header.findViewById(R.id.tvAttachment);
		layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		rvCircular.setLayoutManager(layoutManager);
	}
}
