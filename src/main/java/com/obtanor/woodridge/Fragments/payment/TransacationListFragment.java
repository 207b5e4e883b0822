/*
 * Lists the logged-in user's payment transactions for a date range and lets the user re-check the
 * status of transactions that are not finished. onCreateView sets the default range and starts two
 * requests, one for the gateway list and one for the transaction list. The filter dialog,
 * onHiddenChanged and each successful status check reload the list through callWs, using the range
 * held in fromDate and toDate. Each row's status button picks one of three status-check calls by
 * gateway id. A status code of "1" reloads the list, "11" creates a fee receipt and then opens the
 * receipt screen, and any other code shows the server's message.
 */
package com.obtanor.woodridge.Fragments.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GetTransactionListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PaymentStatusResponse;
import com.obtanor.woodridge.response.payment.CreateFeeReceiptResponse;
import com.obtanor.woodridge.response.payment.GetGateWayListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransacationListFragment extends BaseFragment {
    @BindView(R.id.rv_lesson_plan_list)
    RecyclerView rv_lesson_plan_list;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * The range is kept in display form, as it appears in the header and dialog. Every request
     * passes it through convertDateFormat first, so both values must stay in the format that
     * method accepts.
     */
    String fromDate = "", toDate = "";
    /**
     * Read once in onCreateView. Several requests parse its ids with Long.parseLong, so an id that
     * is not numeric throws NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * Null until the first non-empty transaction list arrives, which is why the gateway callback
     * checks it before use.
     */
    MyLessonPlanAdapter adapter;
    /**
     * Stays 0 until the gateway list call succeeds. While it is 0, a row's status button logs the
     * activity but starts no status check, because only ids 1, 2 and 3 are routed.
     */
    private long gatewayId = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_transacation_list, viewGroup, false);
        ButterKnife.bind(this, inflate);
        setTitle("Payment");
        // The login user must be read before the permission setup and the requests below, which
        // all take ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20555"));
        rv_lesson_plan_list.setLayoutManager(new LinearLayoutManager(
                mActivity));
        // The default range runs from getDateBeforeMonth to getCurrentDate, and the header shows
        // it joined by a dash.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        // The filter card is the only way to open the date-range dialog.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        // The converted forms are only sent to the server; fromDate and toDate keep their display
        // form.
        String startDateWithFormat = methods.convertDateFormat(fromDate);
        String endDateWithFormat = methods.convertDateFormat(toDate);
        // The gateway list and the transaction list are requested together, and their callbacks
        // may come back in either order. If the transactions arrive first, the adapter is given
        // the gateway id when the gateway list call succeeds.
        getonlinePaymentType();
        callWs(startDateWithFormat, endDateWithFormat);
        return inflate;
    }

    void getonlinePaymentType() {
        try {
            // The try covers exceptions raised while the request is issued, such as a
            // NumberFormatException from parsing the ids. Errors of the call itself arrive in
            // failure instead.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_KEY_PLACEHOLDER", new Callback<GetGateWayListResponse>() {
                @Override
                public void success(GetGateWayListResponse getGateWayListResponse, Response response) {
                    if (getGateWayListResponse.statusCode == 1) {
                        // Only the first gateway in the returned list is used, and its id decides
                        // which status check the rows run.
                        gatewayId = getGateWayListResponse.gatewayList.get(0).paymentGatewayId;
                        // Rows that are already shown get the id this way; an adapter created
                        // later receives it through its constructor.
                        if (adapter != null) adapter.gateWayId = gatewayId;
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the search dialog layout with the name field and its card hidden, so only the two
     * date fields and the buttons remain.
     */
    void openSearchDialog() {
        final Dialog dialog = new Dialog(mActivity);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list, null);
        dialog.setContentView(inflate);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // These are the WindowManager values for WRAP_CONTENT (-2) and MATCH_PARENT (-1): the
        // dialog is as wide as the screen and as tall as its content.
        attributes.height = -2;
        attributes.width = -1;
        dialog.getWindow().setAttributes(attributes);
        AppCompatEditText acet_name = (AppCompatEditText) inflate.findViewById(R.id.acetName);
        CardView cv_name = (CardView) inflate.findViewById(R.id.cardViewName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) inflate.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) inflate.findViewById(R.id.acetToDate);
        acet_name.setVisibility(View.GONE);
        cv_name.setVisibility(View.GONE);
        // TYPE_NULL keeps the soft keyboard closed, so dates can only be entered through the date
        // pickers set up below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acb_cancel = (AppCompatButton) inflate.findViewById(R.id.acbCancel);
        AppCompatButton acb_apply = (AppCompatButton) inflate.findViewById(R.id.acbApply);
        // The fields start with the current range, so pressing apply without changes reloads the
        // same range.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        acb_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty, and isValidFromAndToDates must accept the pair.
                // Only then does the dialog close, the range get stored and the list reload;
                // otherwise a toast appears and the dialog stays open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        dialog.dismiss();
                        // The values are trimmed before they are stored, and the header is
                        // refreshed from the stored values.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        String startDateWithFormat = methods.convertDateFormat(fromDate);
                        String endDateWithFormat = methods.convertDateFormat(toDate);
                        callWs(startDateWithFormat, endDateWithFormat);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        acb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The hidden flag is not checked, so both hiding and showing the fragment reset the title and
     * reload the current range.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle("Payment");
        String startDateWithFormat = methods.convertDateFormat(fromDate);
        String endDateWithFormat = methods.convertDateFormat(toDate);
        callWs(startDateWithFormat, endDateWithFormat);
    }

    /**
     * The single entry point for every reload; all callers pass the range already converted.
     */
    void callWs(String startDate, String endDate) {
        getTransacationList(startDate, endDate);
    }

    /**
     * startDate and endDate are sent as the request's FromDate and ToDate, so the server returns
     * only the transactions of that range.
     */
    void getTransacationList(String startDate, String endDate) {
        try {
            // Without a connection, only a snackbar is shown, no request is made, and the list
            // keeps its current state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in both success and failure.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPaymentTransactionList(userBean.getBatchId(), startDate, "0", userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getAcademicId(), endDate, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<GetTransactionListResponse>() {
                    @Override
                    public void success(GetTransactionListResponse getTransactionListResponse, Response response) {
                        methods.isProgressHide();
                        // A status code other than 1, a null list and an empty list all end the
                        // same way: the list is hidden and the no-data text is shown.
                        if (getTransactionListResponse.statusCode == 1) {
                            if (getTransactionListResponse.PaymentTransactionList != null && getTransactionListResponse.PaymentTransactionList.size() > 0) {
                                rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                // Each successful load replaces the adapter rather than updating
                                // it, and passes in whatever gatewayId is known at that moment.
                                adapter = new MyLessonPlanAdapter(getTransactionListResponse.PaymentTransactionList, gatewayId);
                                rv_lesson_plan_list.setAdapter(adapter);
                            } else {
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rv_lesson_plan_list.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // After a network error the list is hidden as well, so old rows do not
                        // stay on screen next to the error.
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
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
     * The status check for gateway id 1. It sends the academic id, the row's code, amount, pay
     * time and transaction id, and the user's ids.
     */
    private void sendDataToServerForAtom(final GetTransactionListResponse.PaymentTransactionList paymentTransactionList) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().atomstatuscheck(userBean.getAcademicId(), paymentTransactionList.Code, userBean.getOrgGroupId(), paymentTransactionList.PayAmount, paymentTransactionList.PayDateTime, paymentTransactionList.PaymentTransactionId, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        // StatusCode is compared as a string, ignoring case. "1" reloads the
                        // current range so the row shows its new status, "11" goes on to create a
                        // fee receipt, and any other code shows the server's Message.
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String startDateWithFormat = methods.convertDateFormat(fromDate);
                            String endDateWithFormat = methods.convertDateFormat(toDate);
                            callWs(startDateWithFormat, endDateWithFormat);
                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(paymentTransactionList);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // As with the list request, a failure hides the list and shows the no-data
                        // text.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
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
     * The status check for gateway id 3. It sends only the row's code and transaction id, plus the
     * org group and user ids, and handles the status codes the same way as the other two checks.
     */
    private void sendDataToServerForPayUMoney(final GetTransactionListResponse.PaymentTransactionList paymentTransactionList) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().payumoneystatuscheck(paymentTransactionList.Code, userBean.getOrgGroupId(), paymentTransactionList.PaymentTransactionId, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String startDateWithFormat = methods.convertDateFormat(fromDate);
                            String endDateWithFormat = methods.convertDateFormat(toDate);
                            callWs(startDateWithFormat, endDateWithFormat);
                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(paymentTransactionList);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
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
     * The status check for gateway id 2. Unlike the other two checks, it also sends the row's
     * receipt book.
     */
    private void sendDataToServer(final GetTransactionListResponse.PaymentTransactionList paymentTransactionList) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().paymentstatusCheck(paymentTransactionList.Code, userBean.getOrgGroupId(), paymentTransactionList.PaymentTransactionId, "API_KEY_PLACEHOLDER", userBean.getUserId(), paymentTransactionList.ReceiptBook, new Callback<PaymentStatusResponse>() {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response) {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1")) {
                            String startDateWithFormat = methods.convertDateFormat(fromDate);
                            String endDateWithFormat = methods.convertDateFormat(toDate);
                            callWs(startDateWithFormat, endDateWithFormat);
                        } else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11")) {
                            createFeeReceipt(paymentTransactionList);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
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
     * Unlike the other requests, this one has no connectivity check and no progress indicator. The
     * batch, org group, transaction, transaction source and user ids are all parsed as long, so a
     * non-numeric value throws before the call and ends in the catch below.
     */
    void createFeeReceipt(final GetTransactionListResponse.PaymentTransactionList payTranscationList) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().createFeeReceipt(payTranscationList.BankName, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), 4, Long.parseLong(payTranscationList.PaymentTransactionId), "API_KEY_PLACEHOLDER", Long.parseLong(payTranscationList.TransactionSourceId), Long.parseLong(userBean.getUserId()), new Callback<CreateFeeReceiptResponse>() {
                @Override
                public void success(CreateFeeReceiptResponse createFeeReceiptResponse, Response response) {
                    // statusCode 1 opens the receipt screen with flag 1; any other code shows the
                    // server message in an alert.
                    if (createFeeReceiptResponse.statusCode == 1) {
                        openReceiptFragment(1, payTranscationList);
                    } else {
                        new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", createFeeReceiptResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void openReceiptFragment(int i, GetTransactionListResponse.PaymentTransactionList payTranscationList) {
        PaymentReceiptFragment paymentReceiptFragment = new PaymentReceiptFragment();
        // The transaction id is turned into a string before it is passed, together with the
        // amount, the receipt book and the caller's flag.
        paymentReceiptFragment.setArguments(payTranscationList.PayAmount, payTranscationList.ReceiptBook, payTranscationList.PaymentTransactionId + "", i);
        // The receipt screen is pushed on top of this fragment instead of replacing it, so going
        // back returns to the list.
        mActivity.pushFragmentDontIgnoreCurrent(paymentReceiptFragment, 3);
    }

    /**
     * Shows one row per transaction, colours each row by its status, and wires the row's status
     * button to the status check that matches the gateway.
     */
    class MyLessonPlanAdapter extends RecyclerView.Adapter<MyLessonPlanAdapter.ViewHolder> {
        List<GetTransactionListResponse.PaymentTransactionList> listResponseList;
        /**
         * Set at construction and overwritten by the gateway callback. The value is read when a
         * button is clicked, not when a row is bound, so a late gateway id still takes effect.
         */
        long gateWayId = 0;
        public MyLessonPlanAdapter(List<GetTransactionListResponse.PaymentTransactionList> paymentTransactionListList, long gatewayId) {
            this.listResponseList = paymentTransactionListList;
            this.gateWayId = gatewayId;
        }

        @Override
        public MyLessonPlanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_transaction_list, parent,
                            false);
            return new ViewHolder(view);
        }

        /**
         * Removes the item and refreshes every row, because notifyDataSetChanged redraws the whole
         * list.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MyLessonPlanAdapter.ViewHolder holder,
                                     final  int position) {

            // Each text view shows a raw field of the item; only the pay date is reformatted,
            // through convertBatchDate.
            holder.actvStatus.setText(listResponseList.get(position).TransactionStatus);
            holder.txtName.setText(listResponseList.get(position).Name);
            holder.txtPayDateTime.setText(methods.convertBatchDate(listResponseList.get(position).PayDateTime));
            holder.actvAmount.setText(listResponseList.get(position).PayAmount);
            holder.txtPayTransacationId.setText(listResponseList.get(position).PaymentTransactionId);
            holder.actvReceiptBook.setText(listResponseList.get(position).ReceiptBook);
            // Status matching ignores case. "Payment Success" and "Receipt Generated" give a green
            // row with the button INVISIBLE, which keeps its space. "Payment Failure" gives red,
            // "Payment Initiated" gives yellow, and any other status gives green; in these cases
            // the button is shown.
            if (listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Success") || listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Receipt Generated")) {
                holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentgreen));
                holder.btnStatus.setVisibility(View.INVISIBLE);
            } else {
                if (listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Failure")) {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentred));
                } else if (listResponseList.get(position).TransactionStatus.equalsIgnoreCase("Payment Initiated")) {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentyellow));
                } else {
                    holder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentgreen));
                }
                holder.btnStatus.setVisibility(View.VISIBLE);
            }

            // The listener captures the position from bind time and looks the item up in the list
            // when clicked.
            holder.btnStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is logged on every click, even when no gateway branch matches.
                    setActivityLog("Payment Transaction", "20884");
                    // the status check depends on the configured payment gateway
                    if (gateWayId == 2) {
                        sendDataToServer(listResponseList.get(position));
                    } else if (gateWayId == 3) {
                        sendDataToServerForPayUMoney(listResponseList.get(position));
                    } else if (gateWayId == 1) {
                        sendDataToServerForAtom(listResponseList.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes straight from the list the server returned.
            return listResponseList.size();
        }

        /**
         * Its fields are filled when ButterKnife.bind runs in the constructor, through the binding
         * class above.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            @BindView(R.id.txtPayDateTime)
            AppCompatTextView txtPayDateTime;

            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;

            @BindView(R.id.txtPayTransacationId)
            AppCompatTextView txtPayTransacationId;

            @BindView(R.id.actvReceiptBook)
            AppCompatTextView actvReceiptBook;

            @BindView(R.id.llBack)
            LinearLayout llBack;

            @BindView(R.id.btnStatus)
            AppCompatButton btnStatus;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
