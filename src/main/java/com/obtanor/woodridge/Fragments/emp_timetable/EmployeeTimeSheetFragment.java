/*
 * Shows the signed-in employee's timesheet for a chosen date range and status as a vertical list.
 * onViewCreated binds the views, seeds the range from getCurrentDate and getDateBeforeMonth, and
 * makes a first request for all statuses. The filter icon opens a dialog whose Apply button checks
 * the range, writes it back into fromDate and toDate, and calls loadEmployeeTimeSheet with the
 * code for the chosen spinner row. loadEmployeeTimeSheet reads those two shared fields when it is
 * called, so they must hold the wanted range before each request. Each reply either installs a new
 * list adapter or shows the no-data text.
 */
package com.obtanor.woodridge.Fragments.emp_timetable;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.EmployeeTimeSheetResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeTimeSheetFragment extends BaseFragment {

    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_employeetimesheet)
    RecyclerView rv_employeetimesheet;
    private RecyclerView.LayoutManager layoutManager;

    EmployeeTimeSheetAdapter activityAdapter;
    /**
     * Spinner labels for the filter dialog. Their positions are matched by index to the status
     * codes in the Apply handler, so the two must be reordered together.
     */
    ArrayList<String> statusList = new ArrayList<>();

    /**
     * Current range, shown in txtFromDateToDate and sent with every request. Apply copies the
     * dialog text into these before it checks the range, so a range that is then rejected still
     * replaces them.
     */
    private String fromDate, toDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.employee_timesheet_fragment, container, false);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();


        // The label shows the range as the two date strings joined by a hyphen; Apply rebuilds it
        // the same way.
        txtFromDateToDate.setText(fromDate + "-" + toDate);


        cvFilter.setVisibility(View.VISIBLE);

        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();
            }
        });

        rv_employeetimesheet.setHasFixedSize(true);
        // The list runs vertically and is not reversed, so rows appear in the order the server
        // returns them.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_employeetimesheet.setLayoutManager(layoutManager);

        // "0" is the same code that spinner position 0 ("--ALL--") sends, so the first load
        // requests every status.
        loadEmployeeTimeSheet("0");

    }

    /**
     * Builds a new dialog on each call. The date fields start with the current range, and Apply
     * only runs a new request once the range passes its checks.
     */
    void openFilterDialog() {
        /**FILTER OPTION**/
        final Dialog dialogs = new Dialog(mActivity);

        View dialogViewFilter = LayoutInflater.from(mActivity).inflate(R.layout.dialog_lost_and_found_filter_with_spinner, null);

        dialogs.setContentView(dialogViewFilter);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp = dialogs.getWindow().getAttributes();

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width and content height, so the two date fields and the spinner fit without a
        // fixed size.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        dialogs.getWindow().setAttributes(lp);

        final AppCompatEditText acetFromDate = (AppCompatEditText) dialogViewFilter.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) dialogViewFilter.findViewById(R.id.acetToDate);

        final AppCompatSpinner spnrStatus = (AppCompatSpinner) dialogViewFilter.findViewById(R.id.spnStatus);

        // Cleared before refilling because onActivityCreated has already filled the list, and each
        // opening of the dialog would otherwise add the seven labels again.
        statusList.clear();
        statusList.add("--ALL--");
        statusList.add("Present");
        statusList.add("Absent");
        statusList.add("Half Day");
        statusList.add("Error Case");
        statusList.add("Holiday");
        statusList.add("Not Applicable");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_list_item_1, statusList);

        spnrStatus.setAdapter(adapter);

        // make sure user cannot change the text
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        //get current date
        Calendar c = Calendar.getInstance();
        Calendar cStart = Calendar.getInstance();
        cStart.add(Calendar.MONTH, -1);

        // The dialog starts from the range in use, not from today, so reopening it keeps the last
        // choice.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        final AppCompatButton acbAbortFilter = (AppCompatButton) dialogViewFilter.findViewById(R.id.acbAbort);
        final AppCompatButton acbApplyFilter = (AppCompatButton) dialogViewFilter.findViewById(R.id.acbApplyCriteria);

        final Dialog finalDialog = dialogs;
        acbApplyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();

                    // A string that does not match the shared date format throws here, and the
                    // catch below closes the dialog and shows the error message.
                    Date fDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    Date tDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);

                    // A range is accepted when From is earlier than To or the two strings are
                    // identical, which allows a single-day range.
                    if (fDate.before(tDate) || fromDate.equals(toDate)) {
                        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                        Date d1 = myFormat.parse(fromDate);
                        Date d2 = myFormat.parse(toDate);

                        long diff = d2.getTime() - d1.getTime();
                        // convert drops any part of a day, so a gap of 31 days and some hours
                        // still counts as 31.
                        long diffInDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

                        // Up to 31 whole days is allowed; for example a gap of 32 days shows the
                        // toast, and the dialog stays open so the user can adjust it.
                        if (diffInDays > 31) {
                            Toast.makeText(getActivity(), "Please select a date range within 30 days", Toast.LENGTH_LONG).show();
                        } else if (diffInDays < 0) {
                            Toast.makeText(getActivity(), "To Date Value should be greater than From Date Value", Toast.LENGTH_LONG).show();
                        } else {

                            // Reformatting the parsed dates stores them in one consistent form,
                            // even if the text was typed slightly differently.
                            fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(fDate);
                            toDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(tDate);

                            txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fDate) + "-" + SDF_DD_SLASH_MM_SLASH_YYYY.format(tDate));


                            // Position to code: 0 gives "0", 1 "P", 2 "A", 3 "HD", 4 "E", 5 "H", 6
                            // "XX", and any other position falls back to "0".
                            if (spnrStatus.getSelectedItemPosition() == 0) {
                                loadEmployeeTimeSheet("0");
                            } else if (spnrStatus.getSelectedItemPosition() == 1) {
                                loadEmployeeTimeSheet("P");
                            } else if (spnrStatus.getSelectedItemPosition() == 2) {
                                loadEmployeeTimeSheet("A");
                            } else if (spnrStatus.getSelectedItemPosition() == 3) {
                                loadEmployeeTimeSheet("HD");
                            } else if (spnrStatus.getSelectedItemPosition() == 4) {
                                loadEmployeeTimeSheet("E");
                            } else if (spnrStatus.getSelectedItemPosition() == 5) {
                                loadEmployeeTimeSheet("H");
                            } else if (spnrStatus.getSelectedItemPosition() == 6) {
                                loadEmployeeTimeSheet("XX");
                            } else {
                                loadEmployeeTimeSheet("0");
                            }
                            // The dialog closes only after the request has started; a failed check
                            // leaves it open.
                            finalDialog.dismiss();
                            Log.e("TAG---", "Done");

                        }
                    } else {
                        Toast.makeText(mActivity, R.string.alert_invalidDate, Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    // Any parse or other error closes the dialog, so the user has to reopen it to
                    // try again.
                    finalDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        final Dialog finalDialog1 = dialogs;
        acbAbortFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog1.dismiss();
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open the calendar
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open the calendar
                openDatePicker(acetToDate);
            }
        });

        dialogs.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fills the spinner labels once the activity exists; openFilterDialog clears them and adds
        // them again each time it opens.
        statusList.add("--ALL--");
        statusList.add("Present");
        statusList.add("Absent");
        statusList.add("Half Day");
        statusList.add("Error Case");
        statusList.add("Holiday");
        statusList.add("Not Applicable");

    }

    /**
     * Asks the server for the logged-in user's timesheet between fromDate and toDate, filtered by
     * status code ("0" for all). The progress indicator shown here is hidden in both the success
     * and failure callbacks.
     */
    public void loadEmployeeTimeSheet(String status) {
        try {
            // With no connection, only a snackbar is shown; no request is made and the list keeps
            // its current contents.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // The user source id, org group id and user id in the request all come from
                    // the stored login record.
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // Both dates pass through methods.convertDateFormat, so the server receives
                    // them in that method's format rather than the one shown on screen.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().
                            getMyTimeSheet(login.getUserSourceId(), methods.convertDateFormat(fromDate), login.getOrgGroupId(),
                                    status, methods.convertDateFormat(toDate), "API_PASSWORD_PLACEHOLDER", login.getUserId(), new Callback<EmployeeTimeSheetResponse>() {
                                        @Override
                                        public void success(EmployeeTimeSheetResponse responce, Response response) {
                                            // A non-empty list replaces the adapter; an empty one
                                            // hides the list and shows tvNoData.
                                            if (responce.myTimeSheetLists.size() > 0) {
                                                tvNoData.setVisibility(View.GONE);
                                                rv_employeetimesheet.setVisibility(View.VISIBLE);
                                                // A new adapter is built for every reply instead of
                                                // updating the old one, so earlier rows never remain
                                                // after a new filter.
                                                activityAdapter = new EmployeeTimeSheetAdapter(mActivity, responce.myTimeSheetLists);
                                                rv_employeetimesheet.setAdapter(activityAdapter);
                                            } else {
                                                tvNoData.setVisibility(View.VISIBLE);
                                                rv_employeetimesheet.setVisibility(View.GONE);
                                            }

                                            methods.isProgressHide();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // Hides the progress first, then passes the error to
                                            // the activity to handle.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again restores the title bar state it set when its view was
        // created.
        if (!hidden) {
            mActivity.hideTitleBar(false);
        }
    }
}
