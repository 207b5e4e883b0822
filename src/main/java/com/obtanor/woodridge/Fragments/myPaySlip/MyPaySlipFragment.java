/*
 * Shows the logged-in user's pay slips one payroll year at a time and downloads a chosen slip to
 * external storage. On view creation it requests the year list, fills the year spinner, and each
 * spinner selection stores payrollYearId and requests that year's slips into a three-column grid.
 * Tapping a slip card builds a per-user, per-year, per-month folder; if the file is already there
 * the user can download it again or open it, otherwise BackTask downloads it at once. BackTask
 * reports percentage progress in notification id 0 and ends with a toast chosen by its string
 * result code.
 */
package com.obtanor.woodridge.Fragments.myPaySlip;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.SpinnerCustomized;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.obtanor.woodridge.response.myPaySlip.GetPayrollSlipResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyPaySlipFragment extends BaseFragment {

    /**
     * The bound views are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.spYear)
    SpinnerCustomized spYear;
    @BindView(R.id.rvPaySlip)
    RecyclerView rvPaySlip;
    @BindView(R.id.actvNoYearFound)
    AppCompatTextView actvNoYearFound;
    @BindView(R.id.actvNoDataFound)
    AppCompatTextView actvNoDataFound;
    @BindView(R.id.wvViewSlip)
    WebView wvViewSlip;
    @BindView(R.id.acibClosePdf)
    AppCompatImageButton acibClosePdf;
    @BindView(R.id.llMainData)
    LinearLayout llMainData;

    /**
     * Holds twelve color resource ids added in onCreateView; each new SlipAdapter shuffles its
     * order.
     */
    ArrayList<Integer> colorList = new ArrayList<>();
    SlipAdapter adapter;
    /**
     * Id of the payroll year picked in the spinner, 0 before any pick; getPayrollPaySlip sends it
     * as the year to fetch.
     */
    long payrollYearId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_pay_slip, container, false);
        // Must run before any bound view below is touched, or those fields are still null.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_myPaySlip), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvPaySlip.setLayoutManager(new GridLayoutManager(mActivity, 3));

        colorList.add(R.color.color_payRandom1);
        colorList.add(R.color.color_payRandom2);
        colorList.add(R.color.color_payRandom3);
        colorList.add(R.color.color_payRandom4);
        colorList.add(R.color.color_payRandom5);
        colorList.add(R.color.color_payRandom6);
        colorList.add(R.color.color_payRandom7);
        colorList.add(R.color.color_payRandom8);
        colorList.add(R.color.color_payRandom9);
        colorList.add(R.color.color_payRandom10);
        colorList.add(R.color.color_payRandom11);
        colorList.add(R.color.color_payRandom12);

        // Years are requested only when a connection is available; offline, a snackbar is shown
        // and nothing is loaded.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getYears();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Sends the user's source id, org group id and user id from the login record to the year
     * endpoint; a non-numeric id makes Long.parseLong throw, which the catch handles by hiding the
     * progress indicator.
     */
    void getYears() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getEmployeeRollYear(
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            "API_SECRET_PLACEHOLDER",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<GetEmployeeRollYearListResponse>() {
                                @Override
                                public void success(GetEmployeeRollYearListResponse getEmployeeRollYearListResponse, Response response) {
                                    // A statusCode of 1 means success; any other value hides the
                                    // data area and shows the no-year message.
                                    if (getEmployeeRollYearListResponse.statusCode == 1) {
                                        ArrayList<String> list = new ArrayList<>();
                                        // Labels are copied in list order, so spinner position i
                                        // matches employeePayrollYearOutList index i.
                                        for (int i = 0; i < getEmployeeRollYearListResponse.employeePayrollYearOutList.size(); i++) {
                                            list.add(getEmployeeRollYearListResponse.employeePayrollYearOutList.get(i).payrollYear);
                                        }
                                        // The spinner gets its adapter even when the list is
                                        // empty, and only afterwards is the data area or the
                                        // no-year text made visible.
                                        getYearSelected(list, getEmployeeRollYearListResponse.employeePayrollYearOutList);
                                        if (list.size() > 0) {
                                            llMainData.setVisibility(View.VISIBLE);
                                            actvNoYearFound.setVisibility(View.GONE);
                                        } else {
                                            llMainData.setVisibility(View.GONE);
                                            actvNoYearFound.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        llMainData.setVisibility(View.GONE);
                                        actvNoYearFound.setVisibility(View.VISIBLE);
                                    }
                                    // The progress indicator is hidden on both status branches.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fills the year spinner with the given labels and sets a selection listener that loads the
     * slips for the chosen year.
     */
    void getYearSelected(final ArrayList<String> arrayList_batch_name, final List<GetEmployeeRollYearListResponse.EmployeePayrollYearOutList> employeePayrollYearOutList) {
        try {
            mActivity.hideKeyboard();
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getActivity(),
                    R.layout.spinner_dropdown_item_profile,
                    arrayList_batch_name);
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            spYear.setAdapter(adapter);
            spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only non-empty labels trigger a load; the position indexes the response list
                    // because the labels were built from it in the same order.
                    if (arrayList_batch_name.get(position).length() > 0 && employeePayrollYearOutList != null && employeePayrollYearOutList.size() >= position) {
                        payrollYearId = employeePayrollYearOutList.get(position).payrollYearId;
                        getPayrollPaySlip();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The first entry is selected explicitly unless its label equals the select_batch
            // text.
            if (arrayList_batch_name.size() > 0) {
                if (!arrayList_batch_name.get(0).equalsIgnoreCase(getString(R.string.select_batch)))
                    spYear.setSelection(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the slips for payrollYearId; on statusCode 1 a new SlipAdapter replaces the grid's
     * adapter, otherwise the grid keeps whatever it showed before.
     */
    void getPayrollPaySlip() {
        try {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getPayRollSlip(
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            payrollYearId,
                            "API_SECRET_PLACEHOLDER",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<GetPayrollSlipResponse>() {
                                @Override
                                public void success(GetPayrollSlipResponse getPayrollSlipResponse, Response response) {
                                    if (getPayrollSlipResponse.statusCode == 1) {
                                        adapter = new SlipAdapter(getPayrollSlipResponse.payrollPaySlipOutList);
                                        rvPaySlip.setAdapter(adapter);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Hides the slip web view and its close button together.
     */
    @OnClick(R.id.acibClosePdf)
    public void onClosePdfClicked(View view) {
        wvViewSlip.setVisibility(View.GONE);
        acibClosePdf.setVisibility(View.GONE);
    }

    /**
     * Shows one card per slip with a short month name and the salary year; tapping a card starts
     * the folder setup and download flow.
     */
    class SlipAdapter extends RecyclerView.Adapter<SlipAdapter.ViewHolder> {

        List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList;
        /**
         * Set in the constructor, then rebuilt from the storage root on every card tap, so the
         * value a BackTask receives is the path built by the latest tap.
         */
        String storeDir = "";

        public SlipAdapter(List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList) {
            this.payrollPaySlipOutList = payrollPaySlipOutList;
            // Seeding with System.nanoTime gives a different order on each adapter creation.
            Collections.shuffle(colorList, new Random(System.nanoTime()));
            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pay_slip, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Shows the first three letters of the month title, e.g. "September" gives "Sep";
            // titles shorter than three characters make substring throw.
            holder.actvMonthAlias.setText(payrollPaySlipOutList.get(position).monthTitle.substring(0, 3));
            holder.actvMonth.setText("" + payrollPaySlipOutList.get(position).salaryYear);
            holder.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is built one level at a time because mkdir creates a single
                    // directory only when its parent exists: <external storage>/<app
                    // name>/<userId>/PaySlip/<salaryYear>/<month number>.
                    storeDir = Environment
                            .getExternalStorageDirectory()
                            + File.separator + getString(R.string.app_name);
                    File dir = new File(storeDir);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    dir = new File(storeDir);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    storeDir = storeDir + File.separator + "PaySlip";
                    dir = new File(storeDir);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    storeDir = storeDir + File.separator + payrollPaySlipOutList.get(position).salaryYear;
                    dir = new File(storeDir);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // English month names are matched case-insensitively to 1 to 12, e.g. "MARCH"
                    // in 2019 ends in .../PaySlip/2019/3; a title matching none leaves storeDir at
                    // the year folder.
                    if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("january"))
                        storeDir = storeDir + File.separator + "1";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("february"))
                        storeDir = storeDir + File.separator + "2";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("march"))
                        storeDir = storeDir + File.separator + "3";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("april"))
                        storeDir = storeDir + File.separator + "4";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("may"))
                        storeDir = storeDir + File.separator + "5";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("june"))
                        storeDir = storeDir + File.separator + "6";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("july"))
                        storeDir = storeDir + File.separator + "7";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("august"))
                        storeDir = storeDir + File.separator + "8";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("september"))
                        storeDir = storeDir + File.separator + "9";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("october"))
                        storeDir = storeDir + File.separator + "10";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("november"))
                        storeDir = storeDir + File.separator + "11";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("december"))
                        storeDir = storeDir + File.separator + "12";
                    dir = new File(storeDir);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // The file name is the text after the last '/' of downloadURL, e.g.
                    // ".../slips/mar.pdf" gives "mar.pdf"; with no '/' at all, lastIndexOf returns
                    // -1 and the whole URL is used.
                    final String fileName = payrollPaySlipOutList.get(position).downloadURL.substring(payrollPaySlipOutList.get(position).downloadURL.lastIndexOf("/") + 1);
                    String targetFileName = storeDir + "/" + fileName;
                    final File file = new File(targetFileName);
                    // An existing file brings up a dialog: "Download Again" downloads and
                    // overwrites it, and "View" opens the local copy.
                    if (file.exists()) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(R.string.alert_paySlipDownload)
                                .setPositiveButton("Download Again", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // A fresh BackTask is built for each download because an
                                        // AsyncTask instance can be executed only once.
                                        final BackTask backTask = new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir);
                                        backTask.execute(payrollPaySlipOutList.get(position).downloadURL);
                                    }
                                })
                                .setNegativeButton("View", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        try {
                                            // ActivityNotFoundException means no installed app
                                            // handles the view intent, which is reported with a
                                            // toast; any other error is only logged.
                                            mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                })
                                .show();
                    } else {
                        final BackTask backTask = new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir);
                        backTask.execute(payrollPaySlipOutList.get(position).downloadURL);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is the size of the slip list, so the list passed to the constructor must
            // not be null.
            return payrollPaySlipOutList.size();
        }

        /**
         * Row holder whose three views are filled by the generated binding when ButterKnife.bind
         * runs in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvMonthAlias)
            AppCompatTextView actvMonthAlias;
            @BindView(R.id.actvMonth)
            AppCompatTextView actvMonth;
            @BindView(R.id.cvMain)
            CardView cvMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one URL into filePath/fileName on a background thread and returns a code as a
     * string: "1" for a saved file, "0" for a non-200 response, "-1" if the folder cannot be
     * created, "-2" on an exception.
     */
    class BackTask extends AsyncTask<String, String, String> {

        String fileName = "";
        String fileUrl = "";
        String filePath = "";

        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator shown here is hidden in onPostExecute for every result code.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Pay Slip")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            // setColor is only called on Lollipop and later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));

            // The notification's tap intent points at the final file path, so the finished
            // notification opens the downloaded slip.
            final File file = new File(filePath + "/" + fileName);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(mActivity,
                    0,
                    getViewImageIntent(file.getAbsolutePath()),
                    0);
            mBuilder.setContentIntent(resultPendingIntent);
            Toast.makeText(mActivity, "Downloading Pay Slip", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... param) {
            try {
                // Only spaces are encoded before the URL is built, e.g. "pay slip.pdf" becomes
                // "pay%20slip.pdf"; other characters are passed through as they are.
                URL url = new URL(param[0].replaceAll(" ", "%20"));
                File written = null;
                try {
                    // The target folder is created again if missing; if it still does not exist
                    // afterwards, the method returns "-1".
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (file.exists()) {
                        // The connection is wrapped by Firebase Performance so the request is
                        // recorded in its network metrics.
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        int statusCode = urlConnection.getResponseCode();
                        // Only HTTP 200 leads to writing a file; every other status returns "0"
                        // without creating one.
                        if (statusCode == HttpURLConnection.HTTP_OK) {
                            InputStream inputStream = urlConnection.getInputStream();
                            FileOutputStream fileOutputStream = new FileOutputStream(filePath + "/" + fileName);
                            written = new File(filePath + "/" + fileName);
                            // Content-Length is the base of the percentage; total is a long, so
                            // total * 100 is computed in long arithmetic, e.g. 512000 of 1024000
                            // bytes gives 50.
                            int totalSize = urlConnection.getContentLength();
                            byte[] buffer = new byte[1024];
                            int bufferLength;
                            long total = 0;
                            // Reads up to 1024 bytes at a time until read returns -1 at the end of
                            // the stream, publishing progress for each chunk before writing it.
                            while ((bufferLength = inputStream.read(buffer)) != -1) {
                                total = total + bufferLength;
                                publishProgress("" + (int) ((total * 100) / totalSize));
                                fileOutputStream.write(buffer, 0, bufferLength);
                            }
                            inputStream.close();
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partly written file is removed, so View does not open it later.
                    if (written != null) {
                        written.delete();
                    }
                    // Errors from opening, reading or writing land here and return "-2"; an error
                    // while building the URL is caught by the outer catch, which also returns
                    // "-2".
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // A determinate bar with maximum 100 is posted under id 0, so each update replaces the
            // same notification.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success the progress bar is removed with setProgress(0, 0, false) and the text is
            // changed; every other code cancels notification 0 and shows its own toast.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
