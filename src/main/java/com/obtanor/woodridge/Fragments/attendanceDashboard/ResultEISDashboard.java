/*
 * Shows an exam-result dashboard: the org-group batch list is loaded into one spinner, and
 * choosing a batch stores its id and loads exam types into a second spinner. Then the pass and
 * fail summary per org group is fetched for the chosen batch and exam type. When
 * VidyalayaApplication.isDynamicUrl is set and mappings exist, one request goes to each mapped
 * server. Their rows are merged in a shared buffer, deduplicated by group name and sorted by group
 * id before display. Otherwise a single request goes to the default server. selectedId and
 * examTypeAdapter must be set before any result fetch, and tapping a group name opens
 * BrightStudentListFragment with the server URL for that group.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment that owns both spinners, the result list and the state that links them. Every network
 * callback writes straight to the bound views.
 */
public class ResultEISDashboard extends BaseFragment {
    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdResult)
    ProgressBar pdResult;
    @BindView(R.id.rvOverallResultSummary)
    RecyclerView rvOverallResultSummary;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;
    /**
     * Batch id sent as the first filter of every result request. It stays "0" until a batch is
     * chosen in spnnr.
     */
    String selectedId = "0";
    /**
     * Spinner titles. Index i here pairs with idList index i.
     */
    ArrayList<String> spnnerList = new ArrayList<String>();
    ArrayList<String> idList = new ArrayList<String>();
    ArrayAdapter<String> spnnerAdptr;
    private LinearLayoutManager layoutManagerForResult;
    SharedPreferences.Editor preferences;
    SharedPreferences pref;
    private long userId;
    private Login_Response_Table userBean;
    private boolean isFromSpinner = false;
    /**
     * Only lastDate and currentDate are written, by the batch listener. The other four fields keep
     * their empty initial values.
     */
    private String fromDate = "", toDate = "", serverDate = "", serverToDate = "", lastDate, currentDate;
    private boolean fromRefresh = false;
    /**
     * Set once in onCreateView in "dd/MM/yyyy HH:mm" form. The batch listener parses it back with
     * the same pattern, so the two patterns must stay equal.
     */
    private String strLastUpdatedTime = "";
    /**
     * Stays null until the first successful exam-type response. Both result fetches and the row
     * click read the selected exam type through it.
     */
    private ExamTypeAdapter examTypeAdapter;
    private StudentResultAdapter studentResultAdapter;
    /**
     * Rows gathered from all mapped servers for the current batch and exam type. It is cleared
     * before each new round of dynamic requests, so rows from a previous choice are not mixed in.
     */
    private ArrayList<StudentResultResponse.StudentResultList> studentResultDynamicArrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_eis_dashboard, container, false);
        // Fills every @BindView field from the inflated layout. The views below can only be
        // touched after this.
        ButterKnife.bind(this, view);
        // The login user supplies the org group id and user id sent with every request on this
        // screen.
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = this.mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = this.mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // parseLong throws if the stored user id is not numeric text, which would stop the view
        // from being created.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForResult = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvOverallResultSummary.setLayoutManager(layoutManagerForResult);
        // The same pattern is used for the visible timestamp and for strLastUpdatedTime, so the
        // label and the parsed value agree.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String formatDate = dateFormat.format(new Date());
        txtLastUpdatedDate.setText(formatDate);
        strLastUpdatedTime = formatDate;

        // Starts the chain on first display. The batch list fills spnnr, and its selection then
        // loads exam types and results.
        getCommonOrgGroupList();
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A refresh reloads the batch list. On success it rebuilds the spinner and selects
                // entry 0 again, so the flow restarts from the first batch.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });

        // Choosing another exam type refetches results for the current batch, using the same
        // single-server or multi-server split as getExamType.
        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (VidyalayaApplication.isDynamicUrl) {
                    if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                        // Clearing here keeps rows from the previous exam type out of the merged
                        // list.
                        studentResultDynamicArrayList.clear();
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            // A copy is needed because the delayed Runnable can only capture an
                            // effectively final local, not the loop counter.
                            final int finalI = i;
                            // Only the final mapping is posted with a 2000 ms delay, and the
                            // others fire at once. Every success handler renders the combined
                            // list buffered so far.
                            if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                // the last request is delayed so the earlier ones can fill the list first
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                    }
                                }, 2000);
                            } else {
                                getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                            }
                        }
                    } else {
                        // Dynamic mode with no mappings falls back to the single default-server
                        // request.
                        getStudentResult();
                    }
                } else {
                    getStudentResult();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    /**
     * Loads the batch list for the login user's org group and binds it to spnnr. Without a
     * connection, only a snackbar is shown and the spinners stay as they were.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_AUTH_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse commonOrgGroupBatchListResponse, Response response) {
                    // Both lists are cleared together so that idList index i always matches
                    // spinner title i. selectedId relies on that pairing.
                    // Any status other than 1 leaves both lists and the spinner as they were.
                    if (commonOrgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < commonOrgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(commonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(commonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        // The timestamp label is refreshed only when a list with status 1 arrives.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String formatDate = dateFormat.format(new Date());
                        txtLastUpdatedDate.setText(formatDate);

                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // Selects the first batch. With the listener below, the first batch's exam
                        // types and results are then loaded without user input.
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat dateFormatNew = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    // For example, a stored "dd/MM/yyyy HH:mm" value is reduced to
                                    // its "dd/MM/yyyy" part. If parsing fails, lastDate and
                                    // currentDate keep their earlier values and the rest of the
                                    // handler still runs.
                                    Date date = dateFormat.parse(strLastUpdatedTime);
                                    lastDate = dateFormatNew.format(date);
                                    Date date1 = new Date();
                                    currentDate = dateFormatNew.format(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String formatDate = dateFormat1.format(new Date());
                                txtLastUpdatedDate.setText(formatDate);
                                // position comes from spnnrAdptr, which is built from spnnerList,
                                // so it indexes the matching id in idList.
                                selectedId = idList.get(position);
                                getExamType();
                                // The summary section becomes visible once a batch has been
                                // chosen, even before its results arrive.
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
                    // The failure path hides the shared progress dialog and lets the activity
                    // report the Retrofit error.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the exam types for the login user's org group into spnResultTerms, then fetches
     * results for the current batch and the selected exam type. A status other than 1, or an empty
     * list, leaves the old adapter in place and starts no result fetch.
     */
    private void getExamType() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getexamtype(userBean.getOrgGroupId(), "YOUR_AUTH_KEY", userBean.getUserId(), new Callback<ExamTypeResponse>() {
                    @Override
                    public void success(ExamTypeResponse examTypeResponse, Response response) {
                        if (examTypeResponse.statusCode == 1 && examTypeResponse.examTypeLists.size() > 0) {
                            // A new adapter replaces the previous one. Result requests index its
                            // list by the spinner's selected position.
                            examTypeAdapter = new ExamTypeAdapter(getActivity(), android.R.layout.simple_spinner_item, examTypeResponse.examTypeLists);
                            spnResultTerms.setAdapter(examTypeAdapter);
                            // The buffer is emptied before results for the new exam-type list are
                            // requested.
                            studentResultDynamicArrayList.clear();
                            if (VidyalayaApplication.isDynamicUrl) {
                                if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                                    studentResultDynamicArrayList.clear();
                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                        final int finalI = i;
                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                            // The last mapping is posted 2000 ms later, the same
                                            // scheme as the term spinner uses. It gives the
                                            // earlier servers time to fill the buffer before the
                                            // last response, which hides the progress bar.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                }
                                            }, 2000);
                                        } else {
                                            getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                        }
                                    }
                                } else {
                                    getStudentResult();
                                }
                            } else {
                                getStudentResult();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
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
     * Fetches results for one org group from the server at url. pos is this call's index among
     * size parallel calls, and only index size - 1 hides the progress bar, while every response
     * republishes the merged list. orgGrpId is sent as the group filter.
     */
    private void getStudentResultForDynamic(String url, int pos, int size, final String orgGrpId) {
        // For example, with three mappings this runs with pos 0, 1 and 2 and size 3, and only the
        // response for pos 2 may hide pdResult.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each call shows the bar again. It is hidden only by the call whose pos equals
                // size - 1.
                pdResult.setVisibility(View.VISIBLE);
                // The client is built for the given server url. The request sends the batch id,
                // the selected exam type's Id and this group's id.
                WebApiClient.getInstanceForDashboard(mActivity, url).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, orgGrpId, "YOUR_AUTH_KEY", userBean.getUserId(), new Callback<StudentResultResponse>() {
                    @Override
                    public void success(StudentResultResponse studentResultResponse, Response response) {

                        if (studentResultResponse.statusCode == 1) {
                            if (studentResultResponse.studentResultLists.size() > 0) {
                                llMainResultLayout.setVisibility(View.VISIBLE);
                                no_data_found_result.setVisibility(View.GONE);
                                // Results from every mapped server are buffered in
                                // studentResultDynamicArrayList, and each response rebuilds the
                                // adapter from the whole buffer, so rows from a slower response
                                // are still shown.
                                studentResultDynamicArrayList.addAll(studentResultResponse.studentResultLists);
                                    // Rebuilds the display list from the whole buffer. A row is
                                    // kept only if no kept row has the same OrgGroupName or equals
                                    // it, so the first row per group name wins. For example,
                                    // buffered rows A, B, A give A, B.
                                    List<StudentResultResponse.StudentResultList> stockList = new ArrayList<>();
                                    for (StudentResultResponse.StudentResultList country : studentResultDynamicArrayList) {
                                        boolean exists = false;
                                        for (StudentResultResponse.StudentResultList country1 : stockList) {
                                            if (country1.OrgGroupName.equals(country.OrgGroupName) || country1.equals(country)) {
                                                exists = true;
                                                break;
                                            }
                                        }
                                        if (!exists) {
                                            stockList.add(country);
                                        }
                                    }
                                    // Orders rows by OrgGroupId as text, ignoring case. For
                                    // example, "10" sorts before "9" because the characters are
                                    // compared one by one.
                                    Collections.sort(stockList, new Comparator<StudentResultResponse.StudentResultList>() {
                                        @Override
                                        public int compare(StudentResultResponse.StudentResultList s1, StudentResultResponse.StudentResultList s2) {
                                            int res = s1.OrgGroupId.compareToIgnoreCase(s2.OrgGroupId);
                                            return res;
                                        }
                                    });
                                    // A new adapter is set on each response instead of notifying
                                    // the old one, so the list always shows the latest merged
                                    // view.
                                    studentResultAdapter = new StudentResultAdapter(stockList);
                                    rvOverallResultSummary.setAdapter(studentResultAdapter);

                                if (pos == size - 1) {
                                    pdResult.setVisibility(View.GONE);
                                }

                            } else {
                                // An empty list from an earlier index changes nothing. The last
                                // index still republishes the buffer, so rows from the other
                                // servers stay on screen.
                                if (pos == size - 1) {
                                    pdResult.setVisibility(View.GONE);
                                    List<StudentResultResponse.StudentResultList> stockList = new ArrayList<>();
                                    for (StudentResultResponse.StudentResultList country : studentResultDynamicArrayList) {
                                        boolean exists = false;
                                        for (StudentResultResponse.StudentResultList country1 : stockList) {
                                            if (country1.OrgGroupName.equals(country.OrgGroupName) || country1.equals(country)) {
                                                exists = true;
                                                break;
                                            }
                                        }
                                        if (!exists) {
                                            stockList.add(country);
                                        }
                                    }
                                    Collections.sort(stockList, new Comparator<StudentResultResponse.StudentResultList>() {
                                        @Override
                                        public int compare(StudentResultResponse.StudentResultList s1, StudentResultResponse.StudentResultList s2) {
                                            int res = s1.OrgGroupId.compareToIgnoreCase(s2.OrgGroupId);
                                            return res;
                                        }
                                    });
                                    studentResultAdapter = new StudentResultAdapter(stockList);
                                    rvOverallResultSummary.setAdapter(studentResultAdapter);
                                }
                            }
                        } else {
                            // A non-success status from one server shows the no-data view only
                            // when no other server has returned rows.
                            if (pos == size - 1) {
                                pdResult.setVisibility(View.GONE);
                            }
                            if (studentResultDynamicArrayList.isEmpty()) {
                                llMainResultLayout.setVisibility(View.GONE);
                                no_data_found_result.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed server only switches to the no-data view when nothing has been
                        // buffered from the others.
                        mActivity.errorType(error);
                        if (pos == size - 1) {
                            pdResult.setVisibility(View.GONE);
                        }
                        if (studentResultDynamicArrayList.isEmpty()) {
                            llMainResultLayout.setVisibility(View.GONE);
                            no_data_found_result.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (pos == size - 1) {
                pdResult.setVisibility(View.GONE);
            }
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the summary from the default server only, with "0" as the group filter. The response
     * list is shown directly without the buffer, dedup or sort, and every outcome hides the
     * progress bar.
     */
    private void getStudentResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdResult.setVisibility(View.VISIBLE);
                // As in the dynamic fetch, this needs examTypeAdapter to be set and a term to be
                // selected, or the catch below shows the no-data view.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, "0", "YOUR_AUTH_KEY", userBean.getUserId(), new Callback<StudentResultResponse>() {
                    @Override
                    public void success(StudentResultResponse studentResultResponse, Response response) {
                        if (studentResultResponse.statusCode == 1) {
                            if (studentResultResponse.studentResultLists.size() > 0) {
                                llMainResultLayout.setVisibility(View.VISIBLE);
                                no_data_found_result.setVisibility(View.GONE);
                                // The response list is shown exactly as received, which replaces
                                // whatever the previous request displayed.
                                studentResultAdapter = new StudentResultAdapter(studentResultResponse.studentResultLists);
                                rvOverallResultSummary.setAdapter(studentResultAdapter);
                                pdResult.setVisibility(View.GONE);
                            } else {
                                pdResult.setVisibility(View.GONE);
                                llMainResultLayout.setVisibility(View.GONE);
                                no_data_found_result.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any status other than 1 is handled the same as an empty result.
                            pdResult.setVisibility(View.GONE);
                            llMainResultLayout.setVisibility(View.GONE);
                            no_data_found_result.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdResult.setVisibility(View.GONE);
                        llMainResultLayout.setVisibility(View.GONE);
                        no_data_found_result.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdResult.setVisibility(View.GONE);
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Spinner adapter that keeps its own reference to the exam-type list, so the fragment can look
     * up the selected entry's Id by spinner position.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {
        private Context context;
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;

        public ExamTypeAdapter(Context context, int textViewResourceId, ArrayList<ExamTypeResponse.ExamTypeList> objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
            examTypeLists = objects;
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
            // The row id is simply the position. Callers here use the position to look up the item
            // in examTypeLists.
            return position;
        }

        // for view inside the Spinner when it is not displayed
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The cast holds because the layout passed in, android.R.layout.simple_spinner_item,
            // has a TextView as its root.
            TextView textView = (TextView) super.getView(position, convertView, parent);
            textView.setTextColor(Color.BLACK);
            textView.setPadding(10, 10, 10, 10);
            // Title is set explicitly so the spinner shows it instead of the item's toString text.
            textView.setText(examTypeLists.get(position).Title);
            return textView;
        }

        // for the view inside the Spinner when it drop down is displayed
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
            textView.setTextColor(Color.BLACK);
            textView.setPadding(10, 10, 10, 10);
            textView.setText(examTypeLists.get(position).Title);
            return textView;
        }
    }

    /**
     * Binds one summary row per org group. Tapping the group name opens the student list for that
     * group, the current batch and the current exam type.
     */
    class StudentResultAdapter extends RecyclerView.Adapter<StudentResultAdapter.ViewHolder> {
        List<StudentResultResponse.StudentResultList> studentLists;

        public StudentResultAdapter(List<StudentResultResponse.StudentResultList> list) {
            studentLists = list;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The row object is captured here so the click handler passes the same row that was
            // bound.
            final StudentResultResponse.StudentResultList studentResultList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentResultList.OrgGroupName);
            // Both counts are passed through numDifferentiation before display, while the
            // percentage is shown as received.
            holder.txtPassStuCount.setText(numDifferentiation(studentResultList.PassStudentCount));
            holder.txtPassCountPer.setText(studentResultList.PassStudentPercentage);
            holder.txtFailStuCount.setText(numDifferentiation(studentResultList.FailStudentCount));

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In dynamic mode, the server URL for the detail screen is the one whose
                    // MapOrgGroupId matches the row's OrgGroupId, compared ignoring case. If no
                    // mapping matches, the tap does nothing. A missing or empty mapping list uses
                    // the single-server URL, as the result fetch does.
                    if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                BrightStudentListFragment stuAttnDenceCardFrag = new BrightStudentListFragment();
                                // The detail screen receives the batch id, this row, the selected
                                // exam type's Id and the mapped server URL for this group.
                                stuAttnDenceCardFrag.setArgument(selectedId, studentResultList, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                // Only the first matching mapping is used, because the loop stops
                                // after pushing the fragment.
                                mActivity.pushFragmentDontIgnoreCurrent(stuAttnDenceCardFrag, 3);
                                break;
                            }
                        }
                    } else {
                        BrightStudentListFragment stuAttnDenceCardFrag = new BrightStudentListFragment();
                        // In single-server mode, the URL comes from the host configured for the
                        // login user's org group.
                        stuAttnDenceCardFrag.setArgument(selectedId, studentResultList, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(stuAttnDenceCardFrag, 3);
                    }
                }
            });
        }

        @Override
        public StudentResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without attaching to the parent, as RecyclerView adds them itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_result, parent, false));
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
                // Binds the four row views by their ids. onBindViewHolder relies on all of them
                // being present in row_student_result.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Called on both hide and show. When the fragment comes back after a pushed screen, it
     * restores the title, the visible title bar and the drawer setting that onCreateView applied.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }
}
