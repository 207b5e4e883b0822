/*
 * Shows day-by-day attendance for one class division in one month, with grand totals and a present
 * percentage. A caller first passes the division name, month name and a strength list through
 * setArg. When the view is created, the fragment requests the month's attendance from the web API
 * and shows the rows for the division whose name matches. Once the view exists, getPercentage sums
 * the list given to setArg into the totals row and the donut. The totals therefore come from that
 * list, while the rows come from the API response.
 */
package com.obtanor.woodridge.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.datewisestrength.DatewiseResponse;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DateMonthList extends BaseFragment {
    @BindView(R.id.rvmonthList)
    RecyclerView rvmonthList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvGD)
    AppCompatTextView actvGD;
    @BindView(R.id.actvGP)
    AppCompatTextView actvGP;
    @BindView(R.id.actvGA)
    AppCompatTextView actvGA;
    @BindView(R.id.actvGT)
    AppCompatTextView actvGT;
    @BindView(R.id.llPercentage)
    LinearLayout llPercentage;
    @BindView(R.id.actvPertot_tot)
    AppCompatTextView actvPertot_tot;
    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;

    /**
     * Division name matched against the response, and the month name shown as the screen title.
     */
    String title, divisitionTitle = "";
    /**
     * Month as 1 to 12, derived in setArg and sent with the request.
     */
    long monthNumber = 0;

    /**
     * List passed in setArg; getPercentage sums it, so it must be set before the view is created.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
    Login_Response_Table userBean;

    /**
     * Grand totals built up in getPercentage; they are reset there at the start of each call.
     */
    int totPresent, totAbsent, totTotal;
    /**
     * Present share as a percentage of present plus absent, computed in getPercentage.
     */
    double total_present_count_per = 0.0;

    //setting arguments: division title, month name and strength list
    public void setArg(String strDivision, String strTitle, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) throws ParseException {
        title = strTitle;
        divisitionTitle = strDivision;
        this.catList = catList;
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMMM");
        Date d = inputFormat.parse(title);
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        monthNumber = cal.get(Calendar.MONTH)+ 1;
        Log.e("monthnumber", String.valueOf(monthNumber));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_date_month_list, container, false);
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);      //get login user bean
        // Creates a new helper for this activity before the API call uses it for the progress
        // indicator and snackbar.
        methods=new Methods(mActivity);                         //initailized methods
        setTitle(title);                                        //Setting title
        rvmonthList.setLayoutManager(new LinearLayoutManager(mActivity));
        getAttendanceMonthList();                           //Api call
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView returns, so the totals row and donut exist before getPercentage
        // writes to them.
        ButterKnife.bind(this,view);
        getPercentage();        //Calculating percentage
    }

    //function for calculating percentage
    public void getPercentage()
    {
        // Totals are reset first so that a repeated call does not add onto earlier sums.
        totPresent=0;
        totAbsent=0;
        totTotal=0;
        for(int i=0;i<catList.size();i++)
        {
            totPresent=totPresent+catList.get(i).present;      //total Present
            totAbsent=totAbsent+catList.get(i).absent;        //total Absent
            totTotal=totTotal+catList.get(i).total;          //calculate total
        }
        // With no present or absent counts, the percentage label and donut keep their previous
        // state, which avoids dividing by zero; the totals row is still written.
        if (totPresent+totAbsent>0)
        {
            // Present over present plus absent, ignoring the total field: 45 present and 5 absent
            // give 45 / 50 * 100 = 90.0, shown as "90.00%".
            total_present_count_per=((double) totPresent/((double)totPresent+(double)totAbsent))*100.00;
            if(total_present_count_per>0.00)
            {
                // The label uses the default locale, but the donut value is formatted with
                // Locale.US so the decimal separator is a dot, which Float.parseFloat requires.
                actvPertot_tot.setText(String.format("%.2f", total_present_count_per) + "%");
                donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", total_present_count_per)));
            }
            else
            {
                // Reached only when nobody is present but some are absent, so the donut and label
                // both show zero.
                total_present_count_per=0.00;
                donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", total_present_count_per)));
                actvPertot_tot.setText("0.00"+"%");
            }

        }
        actvGD.setText("Total");
        // Concatenation turns each count into text, since setText with a bare int would be read as
        // a string resource id.
        actvGP.setText(""+totPresent);
        actvGA.setText(""+totAbsent);
        actvGT.setText(""+totTotal);
    }

    //Api call for Monthwise list
    public void getAttendanceMonthList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Profile stored locally for the current user; its employee id is the first request
            // parameter.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();

            // The ids are strings parsed with Long.parseLong, which throws for non-numeric text
            // before the request is made; monthNumber comes from setArg.
            WebApiClient.getInstance(mActivity)
                    .
                            getWebApi_gson_With_Header()
                    .getMonthwiseList(Long.parseLong(teacherProfile.getEmployeeId()),
                            Long.parseLong(userBean.getBatchId()),
                            monthNumber,
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserId()),
                            "API_PASSWORD_PLACEHOLDER", new Callback<DatewiseResponse>()

                            {
                                @Override
                                public void success(DatewiseResponse datewiseResponse, Response response) {
                                    // The list is made visible up front and hidden again below if
                                    // no division matches.
                                    rvmonthList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);
                                    boolean found = false;
                                    for (int i=0;i<datewiseResponse.attendanceClassDivisionList.size();i++)
                                    {
                                        // Division names are compared ignoring case; the first
                                        // match supplies the rows and stops the loop.
                                        if (divisitionTitle.equalsIgnoreCase(datewiseResponse.attendanceClassDivisionList.get(i).classDivision)) {
                                            MyMonthAdaptor adaptor = new MyMonthAdaptor(datewiseResponse.attendanceClassDivisionList.get(i).datewiseAttendanceStrengthList);
                                            rvmonthList.setAdapter(adaptor);
                                            // The progress dialog is hidden here when a match is
                                            // found.
                                            methods.isProgressHide();
                                            found = true;
                                            break;
                                        }
                                    }
                                    // When no division matches, including when the response list
                                    // is empty, the no-data panel is shown in place of the list.
                                    if (!found) {
                                        methods.isProgressHide();
                                        rvmonthList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }


                                @Override
                                public void failure(RetrofitError error) {
                                    // The list is hidden and error reporting is left to the
                                    // activity; the no-data panel keeps its current visibility.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    rvmonthList.setVisibility(View.GONE);
                                }

                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvmonthList.setVisibility(View.GONE);
        }
    }

    //Month wise Adaptor
    class MyMonthAdaptor extends RecyclerView.Adapter<MyMonthAdaptor.ViewHolder> {
        /**
         * Day entries for the matched division, one row each, in response order.
         */
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        public MyMonthAdaptor(List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
            this.catList = catList;
        }

        @Override
        public MyMonthAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_month_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyMonthAdaptor.ViewHolder holder, int position) {
            // Each row shows one day's date and its present, absent and total counts as text.
            holder.actvLDate.setText(catList.get(position).attendanceDate);
            holder.actvLp.setText(""+catList.get(position).present);
            holder.actvLA.setText(""+catList.get(position).absent);
            holder.actvLTot.setText(""+catList.get(position).total);
        }


        @Override
        public int getItemCount() {
            return catList.size();
        }


        /**
         * Holds the date, present, absent and total labels of one day row, filled by ButterKnife
         * from the row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvLDate)
            AppCompatTextView actvLDate;
            @BindView(R.id.actvLp)
            AppCompatTextView actvLp;
            @BindView(R.id.actvLA)
            AppCompatTextView actvLA;
            @BindView(R.id.actvLTot)
            AppCompatTextView actvLTot;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
