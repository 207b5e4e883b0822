/*
 * Shows one exam result as a list of per-subject rows followed by a summary footer with total,
 * obtained, grade, status, rank, percentage and percentile. The exam id, result id and title
 * arrive as arguments. onActivityCreated looks for a stored Results row for this user and result
 * id. If it finds one, it takes the exam id from that row and refreshes the details through
 * loadCirculars. If not, loadResults first downloads the results list. In both network paths the
 * server response replaces rows in the local DBFlow tables, and loadData then reads the rows back,
 * so the screen is drawn from the stored ResultsDetail rows rather than straight from the
 * response.
 */
package com.obtanor.woodridge.Fragments.Results;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.ResultsDetailAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Results;
import com.obtanor.woodridge.response.ResultsDetail;
import com.obtanor.woodridge.response.ResultsDetail_Table;
import com.obtanor.woodridge.response.Results_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.tumblr.bookends.Bookends;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in onCreate and onViewCreated.
     */
    public static String EXAMID = "ExamId";
    public static String RESULTID = "ResultId";
    public static String TITLE = "title";
    /**
     * examId may be replaced by the exam id found on the stored Results row; together with
     * resultId it keys both the Results lookup and every ResultsDetail row read or deleted here.
     */
    public String examId = "";
    public String resultId = "";
    public String title = "";
    @BindView(R.id.rlSubObtained)
    RelativeLayout rlSubObtained;
    @BindView(R.id.rlSub)
    RelativeLayout rlSub;
    @BindView(R.id.rlSubGrade)
    RelativeLayout rlSubGrade;
    @BindView(R.id.rlSubTotal)
    RelativeLayout rlSubTotal;
    /**
     * Hidden in onViewCreated and made visible only when loadData finds at least one detail row.
     */
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    /**
     * The footer views are looked up by hand from a separately inflated layout, because the footer
     * is not part of the fragment's own view that ButterKnife binds.
     */
    View footerView;
    RelativeLayout rlStatus, rlRank, rlPercentage, rlPercentile, rlObtained, rlTotal, rlTotalGrade;
    TextView tvTotal, tvRank, tvStatus, tvObtained, tvGrade, tvPercentile, tvPercentage;
    LinearLayout llResult;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    /**
     * Wraps activityAdapter so the footer view is placed after the subject rows in the same
     * RecyclerView.
     */
    private Bookends<ResultsDetailAdapter> mBookends;
    ResultsDetailAdapter activityAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty so the adapter can be built before any data exists; loadData later replaces
     * this reference with its query result.
     */
    List<ResultsDetail> hwDataTable = new ArrayList<>();

    public ResultsDetailFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is the exam id, param2 the result id and param3 the title shown in the host's title
     * bar.
     */
    public static ResultsDetailFragment newInstance(String param1, String param2, String param3) {
        ResultsDetailFragment fragment = new ResultsDetailFragment();
        Bundle args = new Bundle();
        args.putString(EXAMID, param1);
        args.putString(RESULTID, param2);
        args.putString(TITLE, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key yields null from getString, and the field default of an empty string is
        // then overwritten.
        if (getArguments() != null) {
            examId = getArguments().getString(EXAMID);
            resultId = getArguments().getString(RESULTID);
            System.out.println("resultId = [" + resultId + "]");
            title = getArguments().getString(TITLE);
            System.out.println("title = [" + title + "]");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the arguments again so the fields are set even if onCreate did not run with them.
        if (getArguments() != null) {
            examId = getArguments().getString(EXAMID);
            resultId = getArguments().getString(RESULTID);
            System.out.println("resultId = [" + resultId + "]");
            title = getArguments().getString(TITLE);
            System.out.println("title = [" + title + "]");
        }
        // Must run before any @BindView field such as rlMain or rv_circular is used below.
        ButterKnife.bind(this, view);

        // Sets up the host activity: the drawer is disabled, the argument title is applied, and
        // the title bar is kept shown.
        mActivity.drawerdisable(true);
        mActivity.setTitle(title, 2);
        mActivity.hideTitleBar(false);

        rlMain.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(new LinearLayoutManager(mActivity));
        activityAdapter = new ResultsDetailAdapter(mActivity, hwDataTable);
        mBookends = new Bookends<>(activityAdapter);

        // Inflated with the RecyclerView as parent only for layout params; attachToRoot is false
        // because Bookends adds it as a footer row.
        footerView = LayoutInflater.from(mActivity).inflate(R.layout.result_detail_footer, rv_circular, false);
        rlStatus = (RelativeLayout) footerView.findViewById(R.id.rlStatus);
        rlRank = (RelativeLayout) footerView.findViewById(R.id.rlRank);
        rlPercentage = (RelativeLayout) footerView.findViewById(R.id.rlPercentage);
        rlPercentile = (RelativeLayout) footerView.findViewById(R.id.rlPercentile);
        rlObtained = (RelativeLayout) footerView.findViewById(R.id.rlObtained);
        rlTotal = (RelativeLayout) footerView.findViewById(R.id.rlTotal);
        rlTotalGrade = (RelativeLayout) footerView.findViewById(R.id.rlTotalGrade);
        llResult = (LinearLayout) footerView.findViewById(R.id.llResult);
        tvTotal = (TextView) footerView.findViewById(R.id.tvTotal);
        tvRank = (TextView) footerView.findViewById(R.id.tvRank);
        tvStatus = (TextView) footerView.findViewById(R.id.tvStatus);
        tvObtained = (TextView) footerView.findViewById(R.id.tvObtained);
        tvGrade = (TextView) footerView.findViewById(R.id.tvGrade);
        tvPercentage = (TextView) footerView.findViewById(R.id.tvPercentage);
        tvPercentile = (TextView) footerView.findViewById(R.id.tvPercentile);

        // The RecyclerView receives the Bookends wrapper rather than activityAdapter, so the
        // footer follows the rows supplied by activityAdapter.
        mBookends.addFooter(footerView);
        rv_circular.setAdapter(mBookends);

    }

    /**
     * Chooses the load path. If a Results row for this result and user is stored, its exam id
     * replaces the argument value and the details are fetched. Otherwise the whole results list is
     * fetched first so that row exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

        Results resultTable = new Select()
                .from(Results.class)
                .where(Results_Table.ResultId.eq(resultId))
                .and(Results_Table.UserId.eq(user.getUserId()))
                .querySingle();

        if (resultTable != null) {
            examId = resultTable.getExamId();
            loadCirculars();
        } else {
            loadResults();
        }
    }

    /**
     * Reads this user's ResultsDetail rows for the current exam and result and shows them. The
     * footer is driven only by the first row: each Is* flag is compared with "true" ignoring case,
     * and any other value hides the matching footer row. For example, IsRank "TRUE" shows rlRank,
     * while "false" or "no" hides it. If there are no rows, the adapter and footer are left
     * untouched and rlMain stays hidden.
     */
    private void loadData() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (loginUser != null) {
            hwDataTable = new Select()
                    .from(ResultsDetail.class)
                    .where(ResultsDetail_Table.UserId.eq(loginUser.getUserId()))
                    .and(ResultsDetail_Table.ExamId.eq(examId))
                    .and(ResultsDetail_Table.ResultsId.eq(resultId))
                    .queryList();

            if (hwDataTable != null && hwDataTable.size() > 0) {
                activityAdapter.addData(hwDataTable);

                if (hwDataTable.get(0).getIsPercentage().equalsIgnoreCase("true"))
                    rlPercentage.setVisibility(View.VISIBLE);
                else rlPercentage.setVisibility(View.GONE);

                if (hwDataTable.get(0).getIsPercentile().equalsIgnoreCase("true"))
                    rlPercentile.setVisibility(View.VISIBLE);
                else rlPercentile.setVisibility(View.GONE);

                if (hwDataTable.get(0).getIsResultStatus().equalsIgnoreCase("true"))
                    rlStatus.setVisibility(View.VISIBLE);
                else rlStatus.setVisibility(View.GONE);

                if (hwDataTable.get(0).getIsRank().equalsIgnoreCase("true"))
                    rlRank.setVisibility(View.VISIBLE);
                else rlRank.setVisibility(View.GONE);
                // Total and obtained marks share the IsDisplayTotalMark flag. With "true" both
                // show the first row's values; otherwise both show "-".
                tvTotal.setText(hwDataTable.get(0).getIsDisplayTotalMark().equalsIgnoreCase("true") ? hwDataTable.get(0).getTotalMarks() : "-");
                tvObtained.setText(hwDataTable.get(0).getIsDisplayTotalMark().equalsIgnoreCase("true") ? hwDataTable.get(0).getTotalObtain() : "-");
                // The grade has its own flag and falls back to "-" when that flag is not "true".
                tvGrade.setText(hwDataTable.get(0).getIsResultGrade().equalsIgnoreCase("true") ? hwDataTable.get(0).getResultGrade() : "-");
                // These four texts are set whatever their flags say; only the visibility set above
                // decides whether they are seen.
                tvStatus.setText(hwDataTable.get(0).getResultStatus());
                tvRank.setText(hwDataTable.get(0).getRank());
                tvPercentage.setText(hwDataTable.get(0).getPercentage());
                tvPercentile.setText(hwDataTable.get(0).getPercentile());
                rlMain.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Used when no stored Results row matches this result. It downloads the results for the user's
     * batch and user source id, replaces the user's stored Results rows with them, then looks the
     * result up again. If the result is found, its exam id is taken and the details are loaded. If
     * not, a dialog ends the screen. When offline, only a snackbar is shown.
     */
    public void loadResults() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .getResults(login.getBatchId(), login.getUserSourceId(), new Callback<List<Results>>() {
                                @Override
                                public void success(List<Results> resultsList, Response response) {

                                    // Removes every stored Results row of this user before saving,
                                    // so the table holds exactly the latest response.
                                    new Delete().from(Results.class)
                                            .where(Results_Table.UserId.eq(login.getUserId()))
                                            .query();
                                    Results examResults;
                                    for (int i = 0; i < resultsList.size(); i++) {

                                        examResults = new Results();
                                        examResults.setUserId(login.getUserId());
                                        examResults.setExamName(resultsList.get(i).getExamName());
                                        examResults.setExamId(resultsList.get(i).getExamId());
                                        examResults.setExamTypeId(resultsList.get(i).getExamTypeId());
                                        examResults.setResultId(resultsList.get(i).getResultId());
                                        // When the downloaded entry is the one this screen shows,
                                        // its exam name becomes the title in place of the argument
                                        // title.
                                        if (resultId.equalsIgnoreCase(resultsList.get(i).getResultId()))
                                            mActivity.setTitle(resultsList.get(i).getExamName(), 2);
                                        examResults.save();
                                    }

                                    Results resultTable = new Select()
                                            .from(Results.class)
                                            .where(Results_Table.ResultId.eq(resultId))
                                            .and(Results_Table.UserId.eq(login.getUserId()))
                                            .querySingle();
                                    // On success, loadData first shows any cached details, the
                                    // progress is hidden, and loadCirculars then shows progress
                                    // again while it fetches fresh details.
                                    if (resultTable != null) {
                                        examId = resultTable.getExamId();
                                        loadData();
                                        methods.isProgressHide();
                                        loadCirculars();
                                    } else {
                                        methods.isProgressHide();
                                        // The dialog cannot be cancelled, so Ok, which dismisses
                                        // it and navigates back, is the only way out.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                        builder.setCancelable(false);
                                        builder.setMessage("No data available.");
                                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
                                            }
                                        });
                                        builder.show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The progress is hidden and the error is passed to the host
                                    // activity; nothing is loaded, since no Results row exists for
                                    // this result.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the subject details for this result and replaces the stored copies. The request
     * needs the stored Results row for this user, result and exam, which supplies the exam type
     * id. It falls back to cached rows when offline, on a failed response, or when any exception
     * is thrown while preparing the call.
     */
    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    Results resultTable = new Select()
                            .from(Results.class)
                            .where(Results_Table.UserId.eq(login.getUserId()))
                            .and(Results_Table.ResultId.eq(resultId))
                            .and(Results_Table.ExamId.eq(examId))
                            .querySingle();

                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .getResultsDetailV2(login.getUserSourceId(), login.getAcademicId(), login.getBatchId(), resultTable.getExamTypeId(), resultTable.getExamId(), resultTable.getResultId(), new Callback<List<ResultsDetail>>() {
                                @Override
                                public void success(List<ResultsDetail> resultsDetailList, Response response) {

                                    // The delete is limited to this user, exam and result, so
                                    // cached details of other results are kept.
                                    new Delete().from(ResultsDetail.class)
                                            .where(ResultsDetail_Table.UserId.eq(login.getUserId()))
                                            .and(ResultsDetail_Table.ExamId.eq(examId))
                                            .and(ResultsDetail_Table.ResultsId.eq(resultId))
                                            .query();
                                    ResultsDetail resultsDetail;
                                    for (int i = 0; i < resultsDetailList.size(); i++) {

                                        resultsDetail = new ResultsDetail();
                                        resultsDetail.setUserId(login.getUserId());
                                        resultsDetail.setExamName(resultsDetailList.get(i).getExamName());
                                        resultsDetail.setRank(resultsDetailList.get(i).getRank());
                                        resultsDetail.setResultStatus(resultsDetailList.get(i).getResultStatus());
                                        // The exam and result ids come from the fragment rather
                                        // than the response, so loadData's filter on the same
                                        // three keys finds the saved rows.
                                        resultsDetail.setExamId(examId);
                                        resultsDetail.setResultsId(resultId);
                                        resultsDetail.setMaximum(resultsDetailList.get(i).getMaximum());
                                        resultsDetail.setObtain(resultsDetailList.get(i).getObtain());
                                        resultsDetail.setPercentage(resultsDetailList.get(i).getPercentage());
                                        resultsDetail.setPercentile(resultsDetailList.get(i).getPercentile());
                                        resultsDetail.setResultGrade(resultsDetailList.get(i).getResultGrade());
                                        resultsDetail.setSubjectCode(resultsDetailList.get(i).getSubjectCode());
                                        resultsDetail.setSubjectGrade(resultsDetailList.get(i).getSubjectGrade());
                                        resultsDetail.setTotalMarks(resultsDetailList.get(i).getTotalMarks());
                                        resultsDetail.setTotalObtain(resultsDetailList.get(i).getTotalObtain());
                                        resultsDetail.setIsDisplayTotalMark(resultsDetailList.get(i).getIsDisplayTotalMark());
                                        resultsDetail.setIsPercentage(resultsDetailList.get(i).getIsPercentage());
                                        resultsDetail.setIsPercentile(resultsDetailList.get(i).getIsPercentile());
                                        resultsDetail.setIsResultGrade(resultsDetailList.get(i).getIsResultGrade());
                                        resultsDetail.setIsResultStatus(resultsDetailList.get(i).getIsResultStatus());
                                        resultsDetail.setIsSubjectGrade(resultsDetailList.get(i).getIsSubjectGrade());
                                        resultsDetail.setIsSubjectMark(resultsDetailList.get(i).getIsSubjectMark());
                                        resultsDetail.setIsRank(resultsDetailList.get(i).getIsRank());
                                        resultsDetail.save();
                                    }
                                    // The stored rows are read back through loadData before the
                                    // progress indicator is removed.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // After reporting the error, the previously cached details are
                                    // still shown.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    loadData();
                                }
                            });
                } catch (Exception e) {
                    // Any exception while preparing or issuing the request hides the progress
                    // shown above and falls back to the cached rows.
                    e.printStackTrace();
                    methods.isProgressHide();
                    loadData();
                }
            } else {
                // Offline, the cached details are shown and the user is told to check the
                // connection.
                loadData();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts back the argument title and the title bar each time this fragment becomes visible again
     * after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(title, 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
