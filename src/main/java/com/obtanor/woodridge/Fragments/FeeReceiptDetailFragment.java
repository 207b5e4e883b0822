/*
 * Shows one fee receipt identified by receiptId and lets the user save it as a PDF. Two
 * independent requests run each time the view is created or the fragment is shown again. One fills
 * the text views with receipt fields. The other loads an HTML version of the receipt into the
 * WebView, and the activity's download button is shown only when that HTML arrives with status 1.
 * The download button prints whatever the WebView holds into a timestamped PDF under the public
 * Downloads folder, then hands that file to a PDF viewer through a FileProvider URI. receiptId has
 * to be set through setArguments before the view is created.
 */
package com.obtanor.woodridge.Fragments;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Adapter.FeeReceiptListAdapter;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.FeeReceiptDetailPDFResponse;
import com.obtanor.woodridge.response.FeeReceiptDetailResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.webviewtopdf.PdfView;

import java.io.File;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeeReceiptDetailFragment extends BaseFragment{

    @BindView(R.id.actvOrgName)
    AppCompatTextView actvOrgName;
    @BindView(R.id.actvBatch)
    AppCompatTextView actvBatch;
    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvName)
    AppCompatTextView actvName;
    @BindView(R.id.actvReceiptBook)
    AppCompatTextView actvReceiptBook;
    @BindView(R.id.actvReceiptNo)
    AppCompatTextView actvReceiptNo;
    @BindView(R.id.actvReceiptDate)
    AppCompatTextView actvReceiptDate;
    @BindView(R.id.actvReceiptAmount)
    AppCompatTextView actvReceiptAmount;
    @BindView(R.id.actvPayType)
    AppCompatTextView actvPayType;
    @BindView(R.id.actvBankName)
    AppCompatTextView actvBankName;
    @BindView(R.id.actvReceiver)
    AppCompatTextView actvReceiver;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_main_pay_slip)
    LinearLayout llMain;
    @BindView(R.id.actvCheckDate)
    AppCompatTextView actvCheckDate;
    @BindView(R.id.actvCheckNumber)
    AppCompatTextView actvCheckNumber;

    /**
     * Assigned from MainActivity.getInstance() in onViewCreated; every request and the download
     * handler go through it, so they need that assignment to have run.
     */
    MainActivity mActivity;
    Login_Response_Table userBean;
    FeeReceiptListAdapter mAdptr;
    /**
     * Receipt key sent with both requests; it stays empty until setArguments is called.
     */
    String receiptId = "";
    private ProgressDialog progressDialog = null;
    private Bitmap btmp = null;

    private Bitmap bitmap;

    private String BASE_URL;

    private Date date1;

    @Override
    public void onCreate(Bundle onSavedIntsance) {
        super.onCreate(onSavedIntsance);

    }

    /**
     * Takes a plain String, so it overloads the framework's Bundle-based setArguments rather than
     * replacing it; the id is stored only in receiptId.
     */
    public void setArguments(String rt) {
        receiptId = rt;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frgmnt_emp_pay_slip_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views have to be bound before the setup and requests below touch them.
        ButterKnife.bind(this, view);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Fee Receipt Detail", 2, false, false, false, false, false, false, true);
        mActivity.hideTitleBar(false);

        userBean = Common_Methods.getLoginUser(mActivity);

        // JavaScript, window opening and zoom are enabled for the receipt HTML;
        // setDisplayZoomControls(false) hides the on-screen zoom buttons while gesture zoom stays
        // on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // Both requests are asynchronous and independent of each other; only the detail request
        // shows and hides the progress indicator.
        getFeeReceiptDetail();
        getFeeReceiptDataForPDF();

        // The download button belongs to the activity, so this listener is set again each time the
        // view is created and replaces any earlier one.
        mActivity.ib_download_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = 19)
            public void onClick(View v) {
                // The target folder is Downloads/<app name>/FeesReceipts/ in public external
                // storage.
                File folderLocation = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS + "/" +
                                getActivity().getResources().getString(R.string.app_name) + "/FeesReceipts/");
                Date date = new Date();
                long currentTime = date.getTime();
                // The file name is the current epoch time in milliseconds, so a click at
                // 1234567890123 ms writes 1234567890123.pdf, and each distinct millisecond gives a
                // new name.
                String fileName = currentTime + ".pdf";
                final ProgressDialog pd = new ProgressDialog(getActivity());
                pd.setMessage("Please wait");
                pd.show();
                // Print the loaded receipt HTML from the WebView into a PDF file
                PdfView.createWebPrintJob(getActivity(), webView, folderLocation, fileName, new PdfView.Callback() {
                    @Override
                    public void success(String path) {
                        // On success the written file's path goes straight to the viewer; on
                        // failure the dialog only closes, with no message.
                        pd.dismiss();
                        OpenPDFFile(path);
                    }

                    @Override
                    public void failure() {
                        pd.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Opens the PDF at filePath in an external viewer; shows a toast if the file does not exist or
     * no app can handle application/pdf, and only logs other errors.
     */
    public void OpenPDFFile(String filePath)
    {
        File pdfFile = new File(filePath);
        if (pdfFile.exists()) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File file = new File(filePath);
                // The authority is the package name plus .provider, which must match a
                // FileProvider declared in the app manifest; otherwise getUriForFile throws and
                // control lands in the generic catch.
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                intent.setDataAndType(uri, "application/pdf");
                // Without this read grant, the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);

            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), "No File Found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view refreshes the title bar and runs both requests again, so a
        // receiptId changed through setArguments while the fragment was hidden is picked up.
        if (!hidden) {

            mActivity.setTitle("Fee Receipt Detail", 2, false, false, false, false, false, false, true);
            mActivity.hideTitleBar(false);

            getFeeReceiptDetail();
            getFeeReceiptDataForPDF();
        }
    }
    /**
     * Draws view onto a new ARGB_8888 bitmap of the given size at its current layout, so anything
     * beyond width and height is clipped; a 1000 by 2000 request allocates about 8 MB at 4 bytes
     * per pixel.
     */
    public static  Bitmap loadBitmapFromView(View view,int width,int height){
        Bitmap bitmap = Bitmap.createBitmap(
                width,height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;

    }

    /**
     * Fills the receipt text views from FeeReceiptDetails for the user's academic id and
     * receiptId; userBean has to be loaded first.
     */
    void getFeeReceiptDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetail(userBean.getAcademicId(), receiptId, "FeeReceiptDetails", new Callback<FeeReceiptDetailResponse>() {
                    @Override
                    public void success(FeeReceiptDetailResponse detailResponse, Response response) {
                        methods.isProgressHide();
                        // Status must be 1 and the list non-empty; otherwise the views keep their
                        // previous text.
                        if (detailResponse.StatusCode== 1&&detailResponse.mobileFeeReceiptDetailsList.size() > 0) {

                            // Each entry writes to the same views, so with several entries the
                            // last one's values stay on screen.
                            for (int i = 0; i < detailResponse.mobileFeeReceiptDetailsList.size(); i++) {
                                actvOrgName.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).OrgGroupName);
                                actvBatch.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).BatchTitle);
                                actvIdNo.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).Code);
                                actvClass.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).ClassDivision);
                                actvName.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).Name);
                                actvReceiptBook.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptBookTitle);
                                actvReceiptNo.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptNumber);
                                actvReceiptDate.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptDate);
                                actvReceiptAmount.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).ReceiptAmount);
                                actvPayType.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).PayType);
                                actvBankName.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).BankName);
                                actvReceiver.setText(detailResponse.mobileFeeReceiptDetailsList.get(i).Receiver);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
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
     * Fetches the receipt as HTML for the WebView; the download button's visibility follows this
     * request, not the detail request.
     */
    void getFeeReceiptDataForPDF(){
        try{
            if(ConnectionUtil.isInternetAvailable(mActivity)){
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetailForPdf(receiptId, new Callback<FeeReceiptDetailPDFResponse>() {
                    @Override
                    public void success(FeeReceiptDetailPDFResponse feeReceiptDetailPDFResponse, Response response) {
                        if(feeReceiptDetailPDFResponse.StatusCode==1){
                            mActivity.ib_download_pdf.setVisibility(View.VISIBLE);
                            // Loaded with no base URL, so relative links or images in the HTML
                            // do not resolve.
                            webView.loadDataWithBaseURL(null, feeReceiptDetailPDFResponse.HTMLFeeReceiptDetailsList, "text/html", "UTF-8", null);
                        } else{
                            mActivity.ib_download_pdf.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        mActivity.ib_download_pdf.setVisibility(View.GONE);
                    }
                });
            } else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // An exception here hides the download button, as a failed reply does.
            mActivity.ib_download_pdf.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


}
