/*
 * Shows one student's homework for a single day, which the user picks or steps through. The date
 * label is the shared state that every load reads back. loadHomework turns that label into an ISO
 * day and, when online, fetches the server list and replaces the locally stored rows for that user
 * and day while keeping their read flags. loadData then queries the local table and hands the rows
 * to the inner adapter; when offline it reads the local table directly. A configuration request
 * decides whether to show the floating button that opens the week and month views, and tapping a
 * row marks it read and opens its detail screen.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.Homework_Final_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myLeave.ConfigrationList;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as its own click listener for the date label and the two arrow buttons, and onClick
 * routes each tap by view id.
 */
public class StudentHomeworkFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;

    // Initialize widgets
    @BindView(R.id.ibNext)
    ImageView ibNext;

    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.llDayView)
    LinearLayout llDayView;

    @BindView(R.id.llWeekView)
    LinearLayout llWeekView;

    @BindView(R.id.llMonthView)
    LinearLayout llMonthView;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llMainDayView)
    LinearLayout llMainDayView;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    /**
     * Slide-in animation for the option menu, loaded in onViewCreated; animateFAB needs it to be
     * set before it plays.
     */
    Animation fab_open;
    /**
     * Tracks whether the option menu is showing; animateFAB flips it on every call.
     */
    boolean isFabOpen = false;

    /**
     * Rows of the day currently shown; loadData replaces this reference with each query result.
     */
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();
    HomeworkAdapter homeworkAdapter;
    private String mParam1;
    private String mParam2;
    SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Display format of tvDate. DateDialog, setNextDate and loadHomework parse the label back with
     * this same pattern, so any text written there must match it, or those calls end in their
     * catch blocks.
     */
    SimpleDateFormat longDateFormat = new SimpleDateFormat("dd MMM, yyyy");

    /**
     * Day key sent to the server and stored in WorkStartDate, so local queries only match rows
     * that loadHomework saved with this same pattern.
     */
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private RecyclerView.LayoutManager layoutManager; //declaring layoutManager

    /**
     * Logged-in user, read in onViewCreated; getConfigrationList reads its org ids, so this must
     * be set before that call.
     */
    private Login_Response_Table userBean;
    /**
     * Holds the homework-status setting, and only a case-insensitive "true" shows the button; it
     * starts as "false".
     */
    private String configrationCheck = "false";




    /**
     * Packs both strings into the arguments bundle, which onCreate reads back; the framework keeps
     * arguments across recreation, unlike plain fields.
     */
    public static StudentHomeworkFragment newInstance(String param1, String param2) {
        StudentHomeworkFragment fragment = new StudentHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the constructor rather than
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mainView = inflater.inflate(R.layout.fragment_homework, container, false);
        return mainView;
    }

    @OnClick(R.id.fabView)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llWeekView)
    public void onWeekViewClick(View view) {
        // Closes the option menu before pushing the week view, so the menu is not left open when
        // this fragment comes back.
        animateFAB();
        StudentHomeworkWeekViewFragment studentHomeworkWeekViewFragment = new StudentHomeworkWeekViewFragment();
        mActivity.pushFragmentDontIgnoreCurrent(studentHomeworkWeekViewFragment, 3);
    }

    @OnClick(R.id.llDayView)
    public void onDayViewClick(View view) {
    }

    @OnClick(R.id.llMonthView)
    public void onMonthViewClick(View view) {
        // Closes the option menu before pushing the month view, as the week option does.
        animateFAB();
        StudentHomeworkMonthViewFragment studentHomeworkMonthViewFragment = new StudentHomeworkMonthViewFragment();
        mActivity.pushFragmentDontIgnoreCurrent(studentHomeworkMonthViewFragment, 3);
    }

    /**
     * Toggles the option menu. Closing uses INVISIBLE, which keeps the menu's space in the layout,
     * and turns off clickability so the hidden rows ignore taps. Opening reverses both and replays
     * the slide-in.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llDayView.setClickable(false);
            llWeekView.setClickable(false);
            llMonthView.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llDayView.setClickable(true);
            llWeekView.setClickable(true);
            llMonthView.setClickable(true);
            isFabOpen = true;
        }
    }

    public void DateDialog() {
        try {
            // Start the picker at the date currently shown
            DatePickerDialog.OnDateSetListener dateSet = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar's, so the values pass
                    // straight through. The label is rewritten before loadHomework because that
                    // call reads the date back from it.
                    calendar.set(year, month, day);
                    tvDate.setText(longDateFormat.format(calendar.getTime()));

                    loadHomework();

                }
            };
            Calendar c = Calendar.getInstance();
            // Seeds the dialog from the label text; if the text does not parse, the exception
            // skips the dialog entirely.
            c.setTime(longDateFormat.parse(tvDate.getText().toString()));
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSet, mYear, mMonth, mDay);
            dpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the organisation's settings and uses only the item keyed
     * Academic.IsShowHomeworkStatus to show or hide the floating button. Long.parseLong throws on
     * non-numeric ids, and the outer catch swallows that before any request is sent.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);


                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<ConfigrationList>() {

                    @SuppressLint("RestrictedApi")
                    @Override
                    public void success(ConfigrationList configrationList, Response response) {
                        methods.isProgressHide();
                        // If the status is not 1, the list is empty or the key is absent, the
                        // button keeps whatever visibility it already has.
                        if (configrationList.statusCode == 1 && configrationList.myTimeTableList.size() > 0) {
                            for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsShowHomeworkStatus")) {
                                    // A null value counts as "false".
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        configrationCheck = configrationList.myTimeTableList.get(i).ItemValue;
                                    } else {
                                        configrationCheck = "false";
                                    }

                                    if (configrationCheck.equalsIgnoreCase("true")) {
                                        fabView.setVisibility(View.VISIBLE);
                                    } else {
                                        fabView.setVisibility(View.GONE);
                                    }
                                    // Only the first matching key is used.
                                    break;
                                }
                            }

                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The progress indicator was shown before the request, so both callbacks
                        // hide it.
                        methods.isProgressHide();
                        mActivity.errorType(error);

                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, v);
        setTitle("Homework");
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Starts on today; loadHomework in onActivityCreated reads this text, which is why it is
        // set here first.
        tvDate.setText(longDateFormat.format(new Date()));
        setRecyclerItemDecorater(rvHomeWork);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Runs after userBean is assigned just above, because the request reads the org ids from
        // it.
        getConfigrationList();
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager); //setting the layout manager in the recylerview
        // The adapter starts with the empty list; loadData later swaps in query results through
        // addData.
        homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the views and the date label exist when
        // the first load reads them.
        loadHomework();
    }

    /**
     * Reads the stored rows for the logged-in user, batch and given ISO day. It shows them, or
     * shows the no-data label when the query returns null or nothing. A row matches only when all
     * three columns match, and loadHomework saves rows with that same user, batch and day.
     */
    private void loadData(String date) {

        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select()
                .from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.UserId.eq(userBean.getUserId()))
                .and(Homework_Final_Table_Table.BatchId.eq(userBean.getBatchId()))
                .and(Homework_Final_Table_Table.WorkStartDate.eq(date))
                .queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    // The existing adapter receives the new list reference and redraws every row.
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the day shown in tvDate. A label in "dd MMM, yyyy" is parsed and reformatted as
     * "yyyy-MM-dd" for both the request and the local key. Online, the server result is written
     * into the local table and then read back by loadData. Offline, loadData shows whatever was
     * stored earlier and a snackbar warns. A label that fails to parse throws before either
     * branch, so nothing loads.
     */
    public void loadHomework() {
        try {
            String selectedDate = isoDateFormat.format(longDateFormat.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {

                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // The progress indicator is shown just before this request and hidden in
                    // whichever callback runs.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkList(login.getBatchId(), selectedDate, "", login.getUserSourceId(), new Callback<List<Homework_Final_Table>>() {
                        @Override
                        public void success(List<Homework_Final_Table> list, Response response) {
                            // Old rows for this user and day are deleted first, so homework
                            // removed on the server also disappears locally. The read flag is
                            // carried over from the old row with the same classwork id.
                            List<Homework_Final_Table> oldRows = new Select()
                                    .from(Homework_Final_Table.class)
                                    .where(Homework_Final_Table_Table.UserId.eq(login.getUserId()))
                                    .and(Homework_Final_Table_Table.WorkStartDate.eq(selectedDate))
                                    .queryList();
                            new Delete().from(Homework_Final_Table.class)
                                    .where(Homework_Final_Table_Table.UserId.eq(login.getUserId()))
                                    .and(Homework_Final_Table_Table.WorkStartDate.eq(selectedDate))
                                    .query();
                            // Each server row is copied into a new entity, so user, batch, read
                            // flag and day key come from local values. A failure on one row is
                            // caught, and the remaining rows still save.
                            for (int i = 0; i < list.size(); i++) {
                                try {
                                    Homework_Final_Table table = new Homework_Final_Table();
                                    table.setRead(wasRead(oldRows, list.get(i)) ? 1 : 0);
                                    table.setAttachmentCount(list.get(i).getAttachmentCount());
                                    table.setClassWork(list.get(i).getClassWork());
                                    table.setClassworkId(list.get(i).getClassworkId());
                                    table.setHomeWork(list.get(i).getHomeWork());
                                    table.setSubjectName(list.get(i).getSubjectName());
                                    table.setTeacherName(list.get(i).getTeacherName());
                                    table.setUserId(login.getUserId());
                                    table.setBatchId(login.getBatchId());
                                    // Null or blank end dates are stored as empty strings, and
                                    // onBindViewHolder shows those as " - ".
                                    if (list.get(i).getWorkEndDate() != null) {
                                        if (!list.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                            table.setWorkEndDate(list.get(i).getWorkEndDate().trim());
                                        } else {
                                            table.setWorkEndDate("");
                                        }
                                    } else {
                                        table.setWorkEndDate("");
                                    }
                                    // The stored day is the requested ISO day, not a server field,
                                    // so the delete filter and loadData's query find these rows
                                    // again.
                                    table.setWorkStartDate(selectedDate);
                                    table.save();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // Reading back from the table instead of showing the response keeps
                            // online and offline display on one path.
                            loadData(selectedDate);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Offline, only rows saved by an earlier online load for this day can appear.
                loadData(selectedDate);

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when a previous row with the same classwork id had read set to 1.
     * Comparing through String.valueOf avoids dereferencing the ids and works for whatever type
     * the getter returns. A null list counts as unread.
     */
    private boolean wasRead(List<Homework_Final_Table> rows, Homework_Final_Table item) {
        if (rows == null) {
            return false;
        }
        for (Homework_Final_Table row : rows) {
            if (row.getRead() == 1 && String.valueOf(row.getClassworkId()).equals(String.valueOf(item.getClassworkId()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;

                case R.id.ibNext:
                    // setNextDate treats 1 as forward and any other value as back one day; the
                    // load that follows reads the updated label.
                    setNextDate(1);
                    loadHomework();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadHomework();
                    break;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shifts the label by one day with Calendar.add, which rolls across month and year ends: day
     * 31 of a 31-day month plus one becomes day 1 of the next month. Only the label changes, and
     * callers load afterwards.
     */
    void setNextDate(int days) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(longDateFormat.parse(tvDate.getText().toString()));
            if (days == 1) {
                c.add(Calendar.DATE, 1);
            } else {
                c.add(Calendar.DATE, -1);
            }
            Date selectedDate = new Date(c.getTimeInMillis());
            tvDate.setText(longDateFormat.format(selectedDate));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this fragment is shown again after a fragment pushed above it is removed, the title
        // and title bar are restored.
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Binds the day's rows into cards. It keeps the list reference it was given, so the fragment's
     * replacement lists reach it only through addData.
     */
    class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {
        List<Homework_Final_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        public HomeworkAdapter(MainActivity mActivity, List<Homework_Final_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public void addData(List<Homework_Final_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stud_homework_new, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.acivAttachment)
            AppCompatImageView acivAttachment;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.tvTeacherName)
            TextView tvTeacherName;
            @BindView(R.id.tvDateTime)
            TextView tvDateTime;
            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            try {
                // Null subject and teacher names show as empty text.
                holder.actvSubject.setText(list.get(position).getSubjectName() == null ? "" : list.get(position).getSubjectName().trim());
                holder.tvTeacherName.setText(list.get(position).getTeacherName() == null ? "" : list.get(position).getTeacherName().trim());
                if (list.get(position).getWorkEndDate() != null && !list.get(position).getWorkEndDate().trim().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(list.get(position).getWorkEndDate().trim());
                } else {
                    holder.tvDateTime.setText(" - ");
                }
                // Unread rows (read 0) get a bold subject and read rows get normal weight. Both
                // branches set the typeface because row views are recycled.
                if (list.get(position).getRead() == 1) {
                    holder.actvSubject.setTypeface(null, Typeface.NORMAL);

                } else {
                    holder.actvSubject.setTypeface(null, Typeface.BOLD);
                }

                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-reads the row from the table by classwork id and user, so the read
                        // flag is saved on the stored entity. It then swaps that entity into the
                        // list and redraws, which clears the bold styling.
                        Homework_Final_Table table = new Select().from(Homework_Final_Table.class).where(Homework_Final_Table_Table.ClassworkId.eq(list.get(position).getClassworkId())).and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                        if (table.getRead() == 0) {
                            table.setRead(1);
                            table.save();
                            list.set(position, table);
                            notifyDataSetChanged();
                        }
                        // The classwork id is saved in preferences and also passed to the detail
                        // fragment.
                        MyPreferences.setPref(mActivity, "ClassworkId", list.get(position).getClassworkId());
                        mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(list.get(position).getClassworkId()), 3);
                    }
                });
                int attchmentCount = 0;
                // Null, blank or "0" leave the count at zero and hide the attachment icon; "2"
                // parses to 2 and shows it. Both visibility branches below are needed because
                // views are recycled.
                if (list.get(position).getAttachmentCount() != null && list.get(position).getAttachmentCount().trim().length() > 0) {
                    if (!list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                        attchmentCount = Integer.parseInt(list.get(position).getAttachmentCount());
                    }
                }
                if (attchmentCount > 0) {
                    holder.acivAttachment.setVisibility(View.VISIBLE);
                } else {
                    holder.acivAttachment.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

}
