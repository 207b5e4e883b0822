/*
 * Shows the exam schedule for one chosen date. The date text view starts at today's date, tapping
 * its row opens a date picker, and each pick rewrites that text and fetches again. getData reads
 * the displayed date back from the text view and sends it to the web API with the logged-in user's
 * organisation, group, batch and user ids. On success it copies the returned rows into a list
 * shared with a newly built ContentAdapter. The text view is the only store of the selected date,
 * and after each reply or failure either the empty-state text or the RecyclerView is visible,
 * never both.
 */
package com.obtanor.woodridge.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ExamScheduleDateWiseResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamScheduleDatewiseFragment extends BaseFragment {

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;

    ContentAdapter contentAdapter;
    /**
     * Backing list reused across requests; getData clears and refills it, and each new adapter
     * wraps this same object rather than a copy.
     */
    List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> examScheduleDateWiseLists = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exam_schdule_datewise, container, false);
        ButterKnife.bind(this, v);

        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));

        // The date shown here is what the first callWs below sends, so it has to be set before
        // that call.
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();

                // Reopens the picker on the date already shown by parsing the text with the same
                // formatter that writes it; if parsing fails, the calendar keeps the current time
                // from getInstance.
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }


                DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar's, so month passes
                        // straight through: picking the 5th of March gives month 2 and set(year,
                        // 2, 5).
                        Calendar myCalendar1 = Calendar.getInstance();
                        myCalendar1.set(year, month, dayOfMonth);

                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar1.getTime()));
                        // Fetches again for the new date, because getData reads the date from the
                        // text view rather than from these arguments.
                        callWs();
                    }

                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                        dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        // First load, for today's date.
        callWs();
        return v;
    }

    public void callWs() {
        getData();
    }


    /**
     * Keeps a reference to the given list rather than a copy, so getItemCount follows whatever
     * that list holds.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> taskList;

        public ContentAdapter(List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_exam_schedule_datewise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.txtExamName.setText(taskList.get(position).ExamName);
            holder.txtSubject.setText(taskList.get(position).SubjectName);
            holder.txtClass.setText(taskList.get(position).ClassName);
            holder.txtExamTopic.setText(taskList.get(position).ExamTopic);
            // Date and time are joined with a single space into one text field.
            holder.txtExamDateTime.setText(taskList.get(position).ExamDate + " " + taskList.get(position).ExamTime);
        }

        @Override
        public int getItemCount() {
            return taskList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            CardView llMain;
            @BindView(R.id.txtExamName)
            AppCompatTextView txtExamName;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtExamDateTime)
            AppCompatTextView txtExamDateTime;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtExamTopic)
            AppCompatTextView txtExamTopic;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fetches schedule rows for the displayed date; with no connection it shows a snackbar and
     * leaves the current list and views as they are.
     */
    void getData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // The displayed date goes through convertDateFormat before it is sent, so the
                // format sent to the server may differ from what the user sees.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getExamscheduledatewise(user.getOrgId(), user.getOrgGroupId(), user.getBatchId(), methods.convertDateFormat(txtStudentAttDate.getText().toString().trim()), user.getUserId(), "API_SECRET_PLACEHOLDER", new Callback<ExamScheduleDateWiseResponse>() {
                    @Override
                    public void success(ExamScheduleDateWiseResponse ewResponse, Response response) {
                        methods.isProgressHide();
                        // The list is emptied before the status check, so a status other than 1 or
                        // an empty result leaves it with no rows.
                        examScheduleDateWiseLists.clear();
                        if (ewResponse.statusCode == 1) {
                            if (ewResponse.examScheduleDateWiseLists.size() > 0) {
                                actvNoRecordForToMe.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);
                                methods.convertDateFormat(txtStudentAttDate.getText().toString().trim());
                                examScheduleDateWiseLists.addAll(ewResponse.examScheduleDateWiseLists);

                                // A new adapter is attached on every successful load that has
                                // rows, instead of notifying the existing one.
                                contentAdapter = new ContentAdapter(examScheduleDateWiseLists);
                                rvToMe.setAdapter(contentAdapter);
                            } else {
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        } else {
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Error reporting is left to the activity; this callback only hides
                        // progress and switches to the empty-state text.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception thrown while building or sending the request lands here, and the
            // screen falls back to the empty state, as it does on a failed reply.
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }
}
