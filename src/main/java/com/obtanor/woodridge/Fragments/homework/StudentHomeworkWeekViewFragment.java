/*
 * Shows a Sunday-to-Saturday week of homework as a row of seven dates, a list of subjects and a
 * seven-column grid of homework entries. onViewCreated fills myDates with the current week and
 * wires next and previous buttons that move one shared Calendar and refill myDates.
 * onActivityCreated and each button press then call loadWeekHomework with the first and last date.
 * loadWeekHomework turns the dd/MM/yyyy range into yyyy-MM-dd, requests the logged-in student's
 * homework for it, groups the results by subject name and builds the subject and grid adapters
 * again, or shows the no-data text when nothing comes back.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.HomeworkWeekAdapter;
import com.obtanor.woodridge.Adapter.MyListAdapter;
import com.obtanor.woodridge.Adapter.SubjectAdapter;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentHomeworkWeekViewFragment extends BaseFragment {


    @BindView(R.id.rvDates)
    RecyclerView rvDates;

    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;

    @BindView(R.id.rvAssignmentTitle)
    RecyclerView rvHomeworkTitle;

    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;

    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;

    @BindView(R.id.llMainWeekView)
    LinearLayout llMainWeekView;

    @BindView(R.id.tvNoData)
    AppCompatTextView tvNoData;

    /**
     * Bundle keys under which newInstance stores its two strings; onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private MyListAdapter adapter;

    List<Homework_Final_Table> hwDataTable = new ArrayList<>();

    /**
     * slashDateFormat parses the dd/MM/yyyy strings held in myDates, and isoDateFormat writes them
     * as yyyy-MM-dd for the homework request.
     */
    SimpleDateFormat slashDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat longDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * myDates holds the seven dd/MM/yyyy dates of the shown week. The same list instance goes to
     * the date adapter and the homework grid adapter, so the button handlers clear and refill it
     * in place instead of replacing it.
     */
    ArrayList<String> myDates = new ArrayList<>();
    ArrayList<String> homeworkTitleArrayList = new ArrayList<>();
    ArrayList<String> mySubjects = new ArrayList<>();

    private HomeworkWeekAdapter homeworkWeekAdapter;
    private SubjectAdapter subjectAdapter;

    /**
     * Groups the current response's homework by subject name. It is cleared at the start of each
     * load, so only one week's entries are grouped.
     */
    private Map<String, List<Homework_Final_Table>> stringListMap = new HashMap<>();

    public StudentHomeworkWeekViewFragment() {
    }

    /**
     * Puts both strings in the fragment's arguments Bundle, which Android keeps when it re-creates
     * the fragment; onCreate reads them back.
     */
    public static StudentHomeworkWeekViewFragment newInstance(String param1, String param2) {
        StudentHomeworkWeekViewFragment fragment = new StudentHomeworkWeekViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homework_weekview, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setTitle("Homework");

        final DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // Both button listeners share this one Calendar. After every seven-day fill it points at
        // the day after the shown week, and the next and previous handlers both start from that
        // position.
        final Calendar calendar = Calendar.getInstance();

        // Moves the calendar back to the Sunday of the current week. For example, on a Wednesday
        // it moves back three days.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        String dateString[] = new String[7];

        // Writes Sunday through Saturday and leaves the calendar on the following Sunday.
        for (int i = 0; i < 7; i++) {

            dateString[i] = format.format(calendar.getTime());
            myDates.add(dateString[i]);
            calendar.add(Calendar.DATE, 1);
        }

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar already sits on the Sunday after the shown week, so seven more days
                // give the next week and leave it on the Sunday after that one.
                myDates.clear();

                for (int i = 0; i < 7; i++) {

                    myDates.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.DATE, 1);
                }
                adapter.notifyDataSetChanged();

                // The range is the first and last of the seven dates, in the dd/MM/yyyy form that
                // loadWeekHomework parses.
                loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDates.clear();
                calendar.setTime(calendar.getTime());
                // The calendar sits on the Sunday after the shown week, S0 + 7. Going back 14 days
                // reaches S0 − 7, the loop fills S0 − 7 to S0 − 1, and the calendar ends on S0,
                // again the day after the shown week, which keeps next and previous in step.
                calendar.add(Calendar.DATE, -14);

                for (int i = 0; i < 7; i++) {

                    myDates.add(format.format(calendar.getTime()));
                    calendar.add(Calendar.DATE, 1);
                }
                adapter.notifyDataSetChanged();

                loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));
            }
        });


        adapter = new MyListAdapter(getActivity(), myDates);

        // The span count equals the number of dates, seven here, so all the dates sit in one row.
        final GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), myDates.size());

        rvDates.setLayoutManager(layoutManager1);
        rvDates.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads the week that onViewCreated filled. onViewCreated must have run first; otherwise
        // myDates is empty and get(0) throws.
        loadWeekHomework(myDates.get(0), myDates.get(myDates.size() - 1));

    }

    /**
     * Fetches and shows homework for startDate through endDate, both in dd/MM/yyyy. A parse
     * failure or any exception while starting the request is caught and only printed.
     */
    public void loadWeekHomework(String startDate, String endDate) {

        // Both are emptied before the request so the grouping in success starts from nothing;
        // mySubjects is the list the subject adapter shows.
        stringListMap.clear();
        mySubjects.clear();

        String actualStartDate;
        String actualEndDate;
        try {

            Date startdate = slashDateFormat.parse(startDate);
            Date endate = slashDateFormat.parse(endDate);

            actualStartDate = isoDateFormat.format(startdate);
            actualEndDate = isoDateFormat.format(endate);

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress indicator shown here is hidden in both success and failure of the
                // callback.
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);


                    // The request sends the logged-in user's batch id and user source id together
                    // with the two yyyy-MM-dd dates; the result arrives in the callback below.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkList(lr.getBatchId(), actualStartDate, actualEndDate, lr.getUserSourceId(), new Callback<List<Homework_Final_Table>>() {


                        @Override
                        public void success(List<Homework_Final_Table> hwDataTable, Response response) {
                            methods.isProgressHide();

                            // A null or empty list hides the week layout and shows the no-data
                            // text instead.
                            if (hwDataTable != null && hwDataTable.size() > 0) {
                                llMainWeekView.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);

                                // Buckets each entry by subject name. The first entry of a subject
                                // creates its list and later entries append to it, so each subject
                                // is one key with all its entries.
                                for (int i = 0; i < hwDataTable.size(); i++) {

                                    if (stringListMap.containsKey(hwDataTable.get(i).getSubjectName())) {
                                        stringListMap.get(hwDataTable.get(i).getSubjectName()).add(hwDataTable.get(i));
                                    } else {
                                        List<Homework_Final_Table> homework_SelectedTable_Custom_list = new ArrayList<>();
                                        homework_SelectedTable_Custom_list.add(hwDataTable.get(i));
                                        stringListMap.put(hwDataTable.get(i).getSubjectName(), homework_SelectedTable_Custom_list);
                                    }
                                }

                                // mySubjects gets one name per distinct subject, in the HashMap's
                                // iteration order.
                                for (Map.Entry<String, List<Homework_Final_Table>> entry : stringListMap.entrySet()) {
                                    List<Homework_Final_Table> tempHwTable = entry.getValue();

                                    mySubjects.add(entry.getKey());
                                }

                                // Sorts the received entries by subject name with
                                // String.compareTo, which is case-sensitive; an entry with a null
                                // subject name would throw here.
                                Collections.sort(hwDataTable, new Comparator<Homework_Final_Table>() {
                                    @Override
                                    public int compare(Homework_Final_Table o1, Homework_Final_Table o2) {
                                        return o1.getSubjectName().compareTo(o2.getSubjectName());
                                    }
                                });


                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                // Seven columns, one for each day shown in rvDates.
                                GridLayoutManager layoutManagerx = new GridLayoutManager(getActivity(), 7);

                                rvSubjects.setLayoutManager(layoutManager);

                                subjectAdapter = new SubjectAdapter(getActivity(), mySubjects);
                                // New adapters are built on every successful load instead of
                                // updating the old ones.
                                homeworkWeekAdapter = new HomeworkWeekAdapter(getActivity(), hwDataTable, myDates, mySubjects);

                                rvHomeworkTitle.setLayoutManager(layoutManagerx);
                                rvHomeworkTitle.setAdapter(homeworkWeekAdapter);
                                rvSubjects.setAdapter(subjectAdapter);
                            } else {
                                llMainWeekView.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The RetrofitError goes to the activity's errorType; the views are
                            // left as they were.
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                // Without a connection no request is sent and the views stay as they were,
                // although the subject list and map were already cleared above.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Sets the title and shows the title bar again when the fragment is shown after being
            // hidden, since onViewCreated does not run on unhide.
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
