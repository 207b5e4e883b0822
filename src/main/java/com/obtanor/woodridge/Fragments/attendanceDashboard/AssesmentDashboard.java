/*
 * Shows a per-organisation-group result summary for a chosen batch and exam type, with a
 * tap-through to a detail screen. Loading the view fetches the batch list into spnnr. Picking a
 * batch stores selectedId and fetches exam types into spnResultTerms, and loading or picking an
 * exam type starts a round of result requests. In dynamic-URL mode each org-group mapping is
 * queried on its own server and the answers are merged before display; otherwise one request goes
 * to the default server. resultRound and resultsReceived are shared by every callback and delayed
 * task, so answers from a superseded round are dropped.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.VidyalayaApplication;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ExamTypeResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.StudentResultResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit 1 delivers Callback results on the Android main thread, which is why the callbacks
 * below change views and the shared round counters without any locking.
 */
public class AssesmentDashboard extends BaseFragment {

    @BindView(R.id.pdResult)
    ProgressBar pdResult;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    @BindView(R.id.rvOverallResultSummary)
    RecyclerView rvOverallResultSummary;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    private Login_Response_Table userBean;
    private LinearLayoutManager layoutManagerForResult;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Id of the batch chosen in spnnr. It is sent as the batch argument of every result request
     * and passed to the detail screen. The first batch-list load looks for "0" among the ids, and
     * if none matches, the first batch is selected.
     */
    String selectedId = "0";
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private long userId;
    private boolean isFromSpinner = false;
    private String fromDate = "", toDate = "", serverDate = "", serverToDate = "";
    private boolean fromRefresh = false;
    private String lastDate;
    private StudentResultAdapter studentResultAdapter;
    private String currentDate;
    /**
     * Holds the time the view was created, in the dd/MM/yyyy HH:mm pattern. The batch spinner
     * parses it back with the same pattern, so the two must stay in step or parsing throws
     * ParseException.
     */
    private String strLastUpdatedTime = "";
    /**
     * Set by getExamType. Result requests read the selected exam type's Id from its list, so they
     * depend on this adapter existing and matching spnResultTerms.
     */
    private ExamTypeAdapter examTypeAdapter;
    /**
     * Collects rows from all mapped servers until every mapping's response arrives. It is
     * cleared before each new round of requests.
     */
    private ArrayList<StudentResultResponse.StudentResultList> studentResultDynamicArrayList = new ArrayList<>();
    /**
     * Generation counter for result requests. Each new round increments it, and each callback and
     * delayed task compares it with the value it captured. If a user picks exam type A and then B,
     * A's late answers see a newer round and return without touching the screen.
     */
    private int resultRound = 0;
    /**
     * Counts answers of the current round, successes and failures alike. It is compared with the
     * mapping count to decide which answer is the last.
     */
    private int resultsReceived = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_result_eis_dashboard, container, false);
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the stored user id is not a decimal
        // number, which would abort creating the view.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle("Result Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForResult = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvOverallResultSummary.setLayoutManager(layoutManagerForResult);
        // SimpleDateFormat uses the device's default locale and time zone, so the shown time is
        // local.
        String lastUpdatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(lastUpdatedDate);
        strLastUpdatedTime = lastUpdatedDate;

        // Starts the chain: batch list, then exam types, then results. Nothing below shows data
        // until this request succeeds.
        getCommonOrgGroupList();
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh reloads the batch list. getCommonOrgGroupList keeps selectedId selected
                // if it is still in the new list.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });
        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Begins a new round: the merge list is emptied and the answer count reset before
                // any request of this round is sent, so leftovers from a previous selection cannot
                // be merged in.
                studentResultDynamicArrayList.clear();
                resultRound++;
                resultsReceived = 0;
                if (VidyalayaApplication.isDynamicUrl) {
                    if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                        studentResultDynamicArrayList.clear();
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            // Every index except the last is requested right away. The last index
                            // is requested later; the merge waits for every index to answer.
                            if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                final int finalI = i;
                                final int round = resultRound;
                                // the last mapping is requested later so the earlier results are collected first
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A newer round may have started during the delay. In that
                                        // case this scheduled request is skipped, because its
                                        // answer would be dropped anyway.
                                        if (round != resultRound)
                                            return;
                                        getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,
                                                finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                    }
                                }, 10000);
                            } else
                                getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                        i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                        }
                    } else
                        getStudentResult();
                } else
                    getStudentResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return v;
    }

    /**
     * Loads the batches for the user's org group, fills spnnr and installs the listener that
     * drives exam-type loading. It shows a snackbar and does nothing else when there is no
     * connection.
     */
    private void getCommonOrgGroupList() {

        if(ConnectionUtil.isInternetAvailable(mActivity)){
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "<API_KEY>", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // Any status other than 1 leaves both lists and the spinner unchanged, and
                    // shows no message.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        int myIndex = 0;
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            // The comparison ignores case. If several ids match, the last one
                            // wins; if none matches, myIndex stays 0.
                            if (selectedId.equalsIgnoreCase(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id))
                                myIndex = i;
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        // Each successful load also stamps the label with the current time.
                        String lastUpdatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(lastUpdatedDate);

                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // The selection is set before the listener is attached. Each successful
                        // load replaces the previous listener with a new one.
                        spnnr.setSelection(myIndex);

                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat simpleDateFormat_1 = new SimpleDateFormat("dd/MM/yyyy");
                                Date strDate = null;
                                try {
                                    // Parsing the creation time back and reformatting it with the
                                    // date-only pattern drops the time part, so lastDate and
                                    // currentDate compare by day. A ParseException is only printed
                                    // and leaves both values as they were.
                                    strDate = simpleDateFormat.parse(strLastUpdatedTime);
                                    lastDate = simpleDateFormat_1.format(strDate);

                                    currentDate = simpleDateFormat_1.format(new Date());

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                String lastUpdatedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(lastUpdatedDate);

                                // selectedId is updated before getExamType, so the result requests
                                // that follow use the batch just picked.
                                selectedId = idList.get(position);
                                getExamType();
                                // The summary area becomes visible on any batch pick, before exam
                                // types or results have arrived.
                                llOverallResult.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed batch load reports the Retrofit error through the activity and
                    // leaves the spinners as they were.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }else
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
    }

    /**
     * Fetches the exam types, installs them in spnResultTerms and immediately starts a result
     * round for the current selection. Any exception while building the request is caught and
     * printed.
     */
    private void getExamType() {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getexamtype(userBean.getOrgGroupId(), "<API_KEY>", userBean.getUserId(), new Callback<ExamTypeResponse>() {
                @Override
                public void success(ExamTypeResponse examTypeResponse, Response response) {
                    if (examTypeResponse.statusCode == 1) {
                        // An empty exam-type list leaves the previous adapter and results on
                        // screen, and no round starts.
                        if (examTypeResponse.examTypeLists.size() > 0) {
                            examTypeAdapter = new ExamTypeAdapter(getActivity(), android.R.layout.simple_spinner_item, examTypeResponse.examTypeLists);
                            // A new adapter may also make the spinner report a selection. Its
                            // listener then starts a newer round, and the round checks drop the
                            // answers of the round started here.
                            spnResultTerms.setAdapter(examTypeAdapter);
                            studentResultDynamicArrayList.clear();
                            resultRound++;
                            resultsReceived = 0;
                            // This is the same round setup as the spnResultTerms listener. Both
                            // copies must be changed together.
                            if (VidyalayaApplication.isDynamicUrl) {
                                if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                                    studentResultDynamicArrayList.clear();
                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                        // As in onCreateView, the last mapping is requested 10000
                                        // ms later so that the earlier mappings' results are
                                        // usually collected before it answers.
                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                            final int finalI = i;
                                            final int round = resultRound;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (round != resultRound)
                                                        return;
                                                    getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl,
                                                            finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                }
                                            }, 10000);
                                        } else
                                            getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,
                                                    i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                    }
                                } else
                                    getStudentResult();
                            } else
                                getStudentResult();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Unlike the batch-list failure, this reports the error without the
                    // progress-hiding call.
                    mActivity.errorType(error);
                }
            });
            }else
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries one mapped server for the selected batch and exam type, and merges the answers of
     * all mappings into a single list. Only the answer that completes the round (the last of
     * orgGroupMappingGetListsSize answers) builds the adapter and hides the progress bar. Earlier
     * answers only append to studentResultDynamicArrayList. Answers from an older round are
     * ignored.
     */
    private void getStudentResultForDynamic(String apiUrl, final int i, final int orgGroupMappingGetListsSize, String orgGroupId) {
        // With no connection, a snackbar is shown, and this mapping neither sends a request nor
        // counts toward resultsReceived.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The round is captured when the request is sent. A later exam-type or batch
                // change makes both callbacks below return early.
                final int round = resultRound;
                pdResult.setVisibility(View.VISIBLE);
                // The request goes through the client obtained for this mapping's apiUrl. The exam
                // type Id comes from the entry at spnResultTerms' current position, read when the
                // request is sent.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, orgGroupId, "<API_KEY>", userBean.getUserId(), new Callback<StudentResultResponse>() {
                    @Override
                    public void success(StudentResultResponse studentResultResponse, Response response) {
                        if (round != resultRound)
                            return;
                        // Stale answers returned above are never counted, so only answers of the
                        // current round can reach the mapping count.
                        resultsReceived++;
                        // The last answer is decided by arrival count, not by index i. With three
                        // mappings answering in the order 2, 0, 1, the answer for index 1 sees
                        // resultsReceived 3 and finalizes the merge.
                        final boolean isLast = resultsReceived == orgGroupMappingGetListsSize;
                        if (studentResultResponse.statusCode == 1) {
                            if (studentResultResponse.studentResultLists.size() > 0) {
                                llMainResultLayout.setVisibility(View.VISIBLE);
                                no_data_found_result.setVisibility(View.GONE);
                                if (isLast) {
                                    // The final answer's rows are added before de-duplication, so
                                    // when several responses carry the same OrgGroupName, the one
                                    // that arrived first is kept.
                                    studentResultDynamicArrayList.addAll(studentResultResponse.studentResultLists);

                                    // drop entries whose org group is already listed
                                    List<StudentResultResponse.StudentResultList> filteredList;
                                    filteredList = new ArrayList<>();
                                    for (StudentResultResponse.StudentResultList item : studentResultDynamicArrayList) {
                                        boolean inList = false;
                                        for (StudentResultResponse.StudentResultList fitem : filteredList) {
                                            // Rows are matched by OrgGroupName. For collected rows
                                            // A from server 1, B from server 1 and A from server
                                            // 2, the filtered list is A from server 1 and B. Each
                                            // row is checked against all kept rows, so the work
                                            // grows with the square of the row count.
                                            if (fitem.OrgGroupName.equals(item.OrgGroupName) || fitem.equals(item)) {
                                                inList = true;
                                                break;
                                            }
                                        }
                                        if (!inList) {
                                            filteredList.add(item);
                                        }
                                    }
                                    studentResultAdapter = new StudentResultAdapter(filteredList);
                                    rvOverallResultSummary.setAdapter(studentResultAdapter);
                                    pdResult.setVisibility(View.GONE);
                                } else {
                                    // A non-final answer only adds its rows. Nothing is drawn
                                    // until the last answer arrives.
                                    studentResultDynamicArrayList.addAll(studentResultResponse.studentResultLists);
                                }
                                if (isLast) {
                                    pdResult.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty final answer still shows whatever the other
                                // mappings collected. The filtered list can be empty here,
                                // which gives an empty list rather than the no-data view.
                                if (isLast) {
                                    pdResult.setVisibility(View.GONE);

                                    List<StudentResultResponse.StudentResultList> filteredList;
                                    filteredList = new ArrayList<>();
                                    for (StudentResultResponse.StudentResultList item : studentResultDynamicArrayList) {
                                        boolean inList = false;
                                        for (StudentResultResponse.StudentResultList fitem : filteredList) {
                                            if (fitem.OrgGroupName.equals(item.OrgGroupName) || fitem.equals(item)) {
                                                inList = true;
                                                break;
                                            }
                                        }
                                        if (!inList) {
                                            filteredList.add(item);
                                        }
                                    }
                                    studentResultAdapter = new StudentResultAdapter(filteredList);
                                    rvOverallResultSummary.setAdapter(studentResultAdapter);
                                }
                            }
                        } else {
                            // A status other than 1 shows the no-data view whatever the position
                            // of the answer. A later answer with rows makes the result layout
                            // visible again.
                            if (isLast)
                                pdResult.setVisibility(View.GONE);
                            llMainResultLayout.setVisibility(View.GONE);
                            no_data_found_result.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (round != resultRound)
                            return;
                        // Failures count toward the round too, so a failed mapping does not keep
                        // the last real answer from finalizing the merge.
                        resultsReceived++;
                        mActivity.errorType(error);
                        // The progress bar is hidden only for the last answer of the round. A
                        // failure that is not the last answer leaves it for the last one to hide.
                        if (resultsReceived == orgGroupMappingGetListsSize)
                            pdResult.setVisibility(View.GONE);
                        llMainResultLayout.setVisibility(View.GONE);
                        no_data_found_result.setVisibility(View.VISIBLE);
                    }
                });
            }else
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the callbacks, this uses the mapping index rather than the arrival count to
            // decide whether to hide the progress bar.
            if (i == orgGroupMappingGetListsSize - 1)
                pdResult.setVisibility(View.GONE);
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries the default server once for the selected batch and exam type, and shows its rows
     * directly, with no merging or de-duplication.
     */
    private void getStudentResult() {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                pdResult.setVisibility(View.VISIBLE);
                // "0" is passed where the dynamic path passes a mapping's MapOrgGroupId.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, "0", "<API_KEY>", userBean.getUserId(), new Callback<StudentResultResponse>() {
                    @Override
                    public void success(StudentResultResponse studentResultResponse, Response response) {
                        if (studentResultResponse.statusCode == 1) {
                            if (studentResultResponse.studentResultLists.size() > 0) {
                                llMainResultLayout.setVisibility(View.VISIBLE);
                                no_data_found_result.setVisibility(View.GONE);
                                // The response list is shown as received. Unlike the dynamic path,
                                // duplicate OrgGroupName rows are not filtered.
                                studentResultAdapter = new StudentResultAdapter(studentResultResponse.studentResultLists);
                                rvOverallResultSummary.setAdapter(studentResultAdapter);
                                pdResult.setVisibility(View.GONE);
                            } else {
                                pdResult.setVisibility(View.GONE);
                                llMainResultLayout.setVisibility(View.GONE);
                                no_data_found_result.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdResult.setVisibility(View.GONE);
                            llMainResultLayout.setVisibility(View.GONE);
                            no_data_found_result.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any failure hides the results and shows the no-data view after reporting
                        // the error.
                        mActivity.errorType(error);
                        pdResult.setVisibility(View.GONE);
                        llMainResultLayout.setVisibility(View.GONE);
                        no_data_found_result.setVisibility(View.VISIBLE);
                    }
                });
            }else
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
        } catch (Exception e) {
            // Exceptions while building the request, such as examTypeAdapter not yet set, end here
            // and show the no-data view.
            e.printStackTrace();
            pdResult.setVisibility(View.GONE);
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The title bar, drawer lock and title are reapplied whenever the hidden state changes, in
        // both directions.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Summary", 2);

    }

    /**
     * Renders one row per org group: name, pass count, pass percentage and fail count. Tapping the
     * name opens ResultAssesmentDashboard for that group and the current selectedId.
     */
    class StudentResultAdapter extends RecyclerView.Adapter<StudentResultAdapter.ViewHolder> {

        List<StudentResultResponse.StudentResultList> studentLists;

        /**
         * The adapter keeps the list it is given. The fragment builds a new adapter for each
         * result set instead of changing this one.
         */
        public StudentResultAdapter(List<StudentResultResponse.StudentResultList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public StudentResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_result, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentResultAdapter.ViewHolder holder, final int position) {
            final StudentResultResponse.StudentResultList studentResultList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentResultList.OrgGroupName);
            // Both counts go through numDifferentiation before display. The percentage is shown as
            // the server sent it.
            holder.txtPassStuCount.setText((numDifferentiation(studentResultList.PassStudentCount)));
            holder.txtPassCountPer.setText(studentResultList.PassStudentPercentage);
            holder.txtFailStuCount.setText(numDifferentiation(studentResultList.FailStudentCount));

            // With a mapping list loaded, the detail screen opens only if the row's OrgGroupId matches
            // a mapping's MapOrgGroupId, ignoring case. Rows without a match do nothing on tap.
            // The loop stops after the first match, so only one fragment is pushed.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null){
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++){
                                if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                            ResultAssesmentDashboard testDashboard = new ResultAssesmentDashboard();
                            testDashboard.setArguments(studentResultList.OrgGroupId,selectedId);
                            mActivity.pushFragmentDontIgnoreCurrent(testDashboard, 3);
                                    break;
                        }

                            }
                    }
                 else {
                        // Without dynamic URLs or a mapping list, every row opens the detail
                        // screen, with no mapping check.
                        ResultAssesmentDashboard testDashboard = new ResultAssesmentDashboard();
                        testDashboard.setArguments(studentResultList.OrgGroupId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(testDashboard, 3);
                    }

                }
            });
        }
        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtPassStuCount)
            AppCompatTextView txtPassStuCount;
            @BindView(R.id.txtPassCountPer)
            AppCompatTextView txtPassCountPer;
            @BindView(R.id.txtFailStuCount)
            AppCompatTextView txtFailStuCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Spinner adapter for exam types. It shows each entry's Title, and the fragment reads the
     * selected entry's Id straight from examTypeLists.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {

        private Context context;
        /**
         * This is the same list passed to the superclass. getCount and getItem read it directly.
         */
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;

        public ExamTypeAdapter(Context context, int textViewResourceId,
                               ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists) {
            super(context, textViewResourceId, examTypeLists);
            this.context = context;
            this.examTypeLists = examTypeLists;
        }

        @Override
        public int getCount() {
            return examTypeLists.size();
        }

        @Override
        public ExamTypeResponse.ExamTypeList getItem(int position) {
            return examTypeLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position. The fragment uses getSelectedItemPosition to find the
            // selected exam type.
            return position;
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            // simple_spinner_item's root is a TextView, which makes this cast valid. The text is
            // overwritten with Title rather than the entry's toString.
            TextView label = (TextView) super.getView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // No separate dropdown resource is set, so ArrayAdapter inflates the same layout here.
            // The label gets the same black text, padding and Title as the closed spinner.
            TextView label = (TextView) super.getDropDownView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }
    }
}
