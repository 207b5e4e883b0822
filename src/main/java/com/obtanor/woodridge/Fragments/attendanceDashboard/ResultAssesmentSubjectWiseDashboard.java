/*
 * Shows a subject-wise result summary for one exam selection as a grouped bar chart plus two
 * lists. The caller first passes the selection ids through setArguments. onCreateView then binds
 * the layout, reads the logged-in user and starts a single network request. On success the
 * callback either fills the chart, a hand-built colour legend and both RecyclerViews from the
 * returned assessment list, or switches to the no-data view when that list is empty. A failed
 * request or an exception while starting it ends in the same no-data state.
 */
package com.obtanor.woodridge.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.AssessementSubjectWiseAdapter;
import com.obtanor.woodridge.Adapter.AssessementSubjectWiseAdapter1;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssessmentDashboardResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are not declared here and come from BaseFragment; mActivity must be
 * available by the time onCreateView runs.
 */
public class ResultAssesmentSubjectWiseDashboard extends BaseFragment {

    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in onCreateView and stay null
     * until then.
     */
    @BindView(R.id.nestedsvSubjectWise)
    NestedScrollView nestedsvSubjectWise;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    @BindView(R.id.llGrapgicalView)
    LinearLayout llGrapgicalView;
    @BindView(R.id.rvNonScrollableSubjectWise)
    RecyclerView rvNonScrollableSubjectWise;
    @BindView(R.id.rvScrollableSubjectWise)
    RecyclerView rvScrollableSubjectWise;
    @BindView(R.id.llSubjectDashboard)
    LinearLayout llSubjectDashboard;
    @BindView(R.id.no_data_found_SubjectWise)
    AppCompatTextView no_data_found_SubjectWise;
    @BindView(R.id.pdSubjectWise)
    ProgressBar pdSubjectWise;
    @BindView(R.id.txtViewGraph)
    AppCompatTextView txtViewGraph;

    /**
     * The logged-in user, read once in onCreateView and handed to the scrollable list's adapter.
     */
    private Login_Response_Table userBean;

    @BindView(R.id.chart)
    BarChart chart;
    private long userId;
    private AssessementSubjectWiseAdapter assessementSubjectWiseAdapter;
    private AssessementSubjectWiseAdapter1 assessementSubjectWiseAdapter1;

    private Map<String, List<AssessmentDashboardResponse.AssessmentList>> stringListMap = new HashMap<>();
    /**
     * The selection ids default to "0" and are sent as strings. They keep these defaults if
     * setArguments is not called before the view is created.
     */
    String selectedId = "0";
    String examId = "0";
    String classId = "0";
    String divisionId = "0";
    String selectedOrgId = "0";

    public ResultAssesmentSubjectWiseDashboard() {
    }

    /**
     * An overload separate from Fragment.setArguments(Bundle). The values live only in these
     * fields, not in a Bundle, so they are not restored if the system recreates the fragment
     * through its empty constructor. Call this before onCreateView, which sends the request using
     * them.
     */
    public void setArguments(String selectedId, String examId, String classId, String divisionId, String selectedOrgId) {
        this.selectedId = selectedId;
        this.examId = examId;
        this.classId = classId;
        this.divisionId = divisionId;
        this.selectedOrgId = selectedOrgId;
    }

    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_result_assessement_subject_wise_dashboard, container, false);
        // Binding comes first because every later step, and the request callbacks, use the bound
        // views.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();

        // getUserId must hold a decimal number, or Long.parseLong throws. This line sits outside
        // the request method's try block, so that exception is not caught there.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle("Result Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableSubjectWise.setLayoutManager(layoutManager);
        rvNonScrollableSubjectWise.setLayoutManager(layoutManager1);
        getResultSummarySubjectWise();
        return view;
    }

    /**
     * Reapplies the same title, title bar and drawer settings as onCreateView every time the
     * hidden flag changes, in either direction.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Summary", 2);
    }

    //Get AssessmentDashboard data
    void getResultSummarySubjectWise() {
        try {
            // Without a connection, only a snackbar is shown; the progress bar and other views
            // keep their current state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdSubjectWise.setVisibility(View.VISIBLE);
                // Arguments are positional, and divisionId comes before examId here, unlike the
                // field order, so any change must follow getAssessment's parameter order. The
                // callbacks run later, outside this try block.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getAssessment(selectedId, divisionId, examId, selectedOrgId, "0", "0", "API_KEY_PLACEHOLDER", "3", userId, "0", classId,
                                new Callback<AssessmentDashboardResponse>() {
                                    @Override
                                    public void success(AssessmentDashboardResponse assssmentnew, Response response) {
                                        // A non-empty list shows the dashboard and graph; an empty
                                        // list takes the else branch, which shows only the no-data
                                        // text.
                                        if (assssmentnew.assessmentLists.size() > 0) {
                                            llSubjectDashboard.setVisibility(View.VISIBLE);
                                            no_data_found_SubjectWise.setVisibility(View.GONE);
                                            txtViewGraph.setVisibility(View.VISIBLE);
                                            llGrapgicalView.setVisibility(View.VISIBLE);
                                            // Removes legend rows left from an earlier load, so a
                                            // reload does not add the rows a second time.
                                            llGrapgicalView.removeAllViews();
                                            // The chart's built-in legend is turned off because
                                            // the rows added to llGrapgicalView act as the legend.
                                            chart.getLegend().setEnabled(false);
                                            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
                                            // Each assessment row becomes one data set with five
                                            // bars and one legend row in the same colour. For
                                            // example, two rows give two data sets, so each of the
                                            // five x positions shows a group of two bars.
                                            for (int i = 0; i < assssmentnew.assessmentLists.size(); i++) {
                                                ArrayList<BarEntry> valueSet1 = new ArrayList<BarEntry>();
                                                // Bar x indexes 0 to 4 must match the order of the
                                                // five labels built below, so index 4 is the "<40"
                                                // bar taken from Below_40. Each value string must
                                                // parse as a float, or parseFloat throws inside the
                                                // callback.
                                                BarEntry v1e1 = new BarEntry(Float.parseFloat(assssmentnew.assessmentLists.get(i).R91_100), 0);
                                                valueSet1.add(v1e1);
                                                BarEntry v1e2 = new BarEntry(Float.parseFloat(assssmentnew.assessmentLists.get(i).R81_90), 1);
                                                valueSet1.add(v1e2);
                                                BarEntry v1e3 = new BarEntry(Float.parseFloat(assssmentnew.assessmentLists.get(i).R71_80), 2);
                                                valueSet1.add(v1e3);
                                                BarEntry v1e4 = new BarEntry(Float.parseFloat(assssmentnew.assessmentLists.get(i).R61_70), 3);
                                                valueSet1.add(v1e4);
                                                BarEntry v1e5 = new BarEntry(Float.parseFloat(assssmentnew.assessmentLists.get(i).Below_40), 4);
                                                valueSet1.add(v1e5);
                                                // The data set is labelled with ClassName, while the
                                                // legend row below shows SubjectName.
                                                BarDataSet barDataSet1 = new BarDataSet(valueSet1, assssmentnew.assessmentLists.get(i).ClassName);
                                                // Each channel is a random int from 0 to 254, so the
                                                // colours change on every load.
                                                int color = Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), ((int) (Math.random() * 255)));
                                                barDataSet1.setColor(color);
                                                // Inflated without a parent and then added to
                                                // llGrapgicalView. The text and the swatch share the
                                                // data set's colour, which ties each row to its
                                                // bars.
                                                View mainView = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null);
                                                AppCompatTextView txtName = (AppCompatTextView) mainView.findViewById(R.id.txtName);
                                                View viewBack = mainView.findViewById(R.id.viewBack);
                                                txtName.setText(assssmentnew.assessmentLists.get(i).SubjectName);
                                                txtName.setTextColor(color);
                                                txtName.setTextSize(10);
                                                viewBack.setBackgroundColor(color);
                                                llGrapgicalView.addView(mainView);
                                                dataSets.add(barDataSet1);
                                            }

                                            ArrayList<String> xAxis_Months = new ArrayList<String>();
                                            xAxis_Months.add(">90");
                                            xAxis_Months.add(">80");
                                            xAxis_Months.add(">70");
                                            xAxis_Months.add(">60");
                                            xAxis_Months.add("<40");

                                            // BarData pairs these string labels with the entries'
                                            // int x indexes, so this list needs one label for each
                                            // index from 0 to 4.
                                            BarData data = new BarData(xAxis_Months, dataSets);
                                            chart.setData(data);
                                            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                                            chart.animateY(5000);

                                            // Both adapters receive the same list object. The
                                            // non-scrollable list uses the first adapter; the
                                            // scrollable list uses the second, which also gets the
                                            // user and all five ids.
                                            assessementSubjectWiseAdapter = new AssessementSubjectWiseAdapter(assssmentnew.assessmentLists);
                                            assessementSubjectWiseAdapter1 = new AssessementSubjectWiseAdapter1(assssmentnew.assessmentLists, userBean, selectedId, examId, classId, divisionId, selectedOrgId);
                                            rvNonScrollableSubjectWise.setAdapter(assessementSubjectWiseAdapter);
                                            rvScrollableSubjectWise.setAdapter(assessementSubjectWiseAdapter1);
                                            // The progress bar is hidden only after the chart and
                                            // both lists are set.
                                            pdSubjectWise.setVisibility(View.GONE);

                                        } else {
                                            txtViewGraph.setVisibility(View.GONE);
                                            llGrapgicalView.setVisibility(View.GONE);
                                            pdSubjectWise.setVisibility(View.GONE);
                                            llSubjectDashboard.setVisibility(View.GONE);
                                            no_data_found_SubjectWise.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The activity handles the error first, then the view
                                        // falls back to the same no-data state as an empty result.
                                        mActivity.errorType(error);
                                        txtViewGraph.setVisibility(View.GONE);
                                        llGrapgicalView.setVisibility(View.GONE);
                                        pdSubjectWise.setVisibility(View.GONE);
                                        llSubjectDashboard.setVisibility(View.GONE);
                                        no_data_found_SubjectWise.setVisibility(View.VISIBLE);
                                    }
                                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            txtViewGraph.setVisibility(View.GONE);
            llGrapgicalView.setVisibility(View.GONE);
            pdSubjectWise.setVisibility(View.GONE);
            llSubjectDashboard.setVisibility(View.GONE);
            no_data_found_SubjectWise.setVisibility(View.VISIBLE);
        }
    }
}
