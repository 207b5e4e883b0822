/*
 * Shows one month's pay slip. The month passed through setArguments is read back in onCreate, and
 * onViewCreated lists its earnings and deductions in two RecyclerViews and fills the summary text
 * views. The totals for both lists, the net amount, the present, working and paid-leave days and
 * the leave count all come from the same payrollPaySlipDetails object. Numeric fields arrive as
 * strings and are parsed with Float.parseFloat, so a value that is not a number throws
 * NumberFormatException while the view is set up. The two inner adapters share one row layout and
 * differ only in the list they show.
 */
package com.obtanor.woodridge.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.GetEmpPaySlipResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class EmpPaySlipPayRollDetailFragment extends BaseFragment {

    @BindView(R.id.actvPayment)
    AppCompatTextView actvPayment;
    @BindView(R.id.rViewPayment)
    RecyclerView rViewPayment;
    @BindView(R.id.rViewDeduction)
    RecyclerView rViewDeduction;
    @BindView(R.id.actvLeaveDetails)
    AppCompatTextView actvLeaveDetails;
    @BindView(R.id.actvDeductionPayment)
    AppCompatTextView actvDeductionPayment;
    @BindView(R.id.actvPrsntDays)
    AppCompatTextView actvPrsntDays;
    @BindView(R.id.actvNetAmount)
    AppCompatTextView actvNetAmount;
    @BindView(R.id.actvWrkingDays)
    AppCompatTextView actvWrkingDays;
    @BindView(R.id.actvPaidHoliday)
    AppCompatTextView actvPaidHoliday;
    /**
     * Filled in onCreate from the arguments Bundle; every value shown on screen is read from it.
     */
    GetEmpPaySlipResponse.MonthYearList selectedMonth;
    Login_Response_Table userBean;


    /**
     * Keeps the month in the arguments Bundle, so it is there again when the system recreates the
     * fragment.
     */
    public void setArguments(GetEmpPaySlipResponse.MonthYearList listAtPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedMonth", listAtPosition);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setArguments(MonthYearList) must have run first: without arguments, getArguments()
        // returns null and this line throws. The key must match the one written there.
        selectedMonth = (GetEmpPaySlipResponse.MonthYearList) getArguments().getSerializable("selectedMonth");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frgmnt_emp_pay_roll_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields through EmpPaySlipPayRollDetailFragment_ViewBinding; every
        // view used below depends on it.
        butterknife.ButterKnife.bind(this, view);
        mActivity.setTitle("My Pay Slip", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity=MainActivity.getInstance();
        this.userBean= Common_Methods.getLoginUser(this.mActivity);

        /**
         set Adapter to RecyclerView
         **/

        LinearLayoutManager linearLayoutManager_Payment = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rViewPayment.setLayoutManager(linearLayoutManager_Payment);
        // The adapter keeps this list itself, not a copy, so its rows show the list as it is when
        // they are bound.
        PaymentAdapter paymentAdapter = new PaymentAdapter(selectedMonth.payrollPaySlipDetails.earningDetailsList);
        rViewPayment.setAdapter(paymentAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rViewDeduction.setLayoutManager(linearLayoutManager);
        DeductionAdapter deductionAdapter = new DeductionAdapter(selectedMonth.payrollPaySlipDetails.deductionDetailsList);
        rViewDeduction.setAdapter(deductionAdapter);


        // parseFloat throws on null or non-numeric text. basicAmount is used only for the log line
        // below.
        Float basicAmount = Float.parseFloat(selectedMonth.payrollPaySlipDetails.BasicAmount);
        // Reads index 1 only when there are at least two earning rows; otherwise secondEarningAmount stays null.
        Float secondEarningAmount = selectedMonth.payrollPaySlipDetails.earningDetailsList.size() > 1
                ? Float.parseFloat(selectedMonth.payrollPaySlipDetails.earningDetailsList.get(1).EarningAmount) : null;


        Log.d("value", String.valueOf(basicAmount));



        actvNetAmount.setText("Net : " + selectedMonth.payrollPaySlipDetails.NetAmount);
        // PresentDays is parsed and cast to int, which drops the fraction: "22.5" is shown as
        // "22".
        actvPrsntDays.setText(String.valueOf((int) Float.parseFloat(selectedMonth.payrollPaySlipDetails.PresentDays)));
        // WorkingDays and PaidLeave are shown as received, unlike PresentDays.
        actvWrkingDays.setText(selectedMonth.payrollPaySlipDetails.WorkingDays);
        actvPaidHoliday.setText(selectedMonth.payrollPaySlipDetails.PaidLeave);


        // The totals start again from 0, so a second onViewCreated on the same instance (back to
        // this screen) does not add onto the earlier total.
        totalPayment = 0;
        totalDeduction = 0;
        // Adds every earning amount: with "1000.50" and "250", totalPayment becomes 1250.5 and is
        // shown as "1250.5". Each row follows the same parse rules as above.
        for (int i = 0; i < selectedMonth.payrollPaySlipDetails.earningDetailsList.size(); i++) {
            totalPayment += Float.parseFloat(selectedMonth.payrollPaySlipDetails.earningDetailsList.get(i).EarningAmount);
        }

        // Deductions are summed the same way; an empty list leaves the total at 0.0.
        for (int i = 0; i < selectedMonth.payrollPaySlipDetails.deductionDetailsList.size(); i++) {
            totalDeduction += Float.parseFloat(selectedMonth.payrollPaySlipDetails.deductionDetailsList.get(i).DeductionAmount);
        }
        actvPayment.setText(String.valueOf(totalPayment));
        actvDeductionPayment.setText(String.valueOf(totalDeduction));

        float workingDays = Float.parseFloat(selectedMonth.payrollPaySlipDetails.WorkingDays);
        float presentDays=Float.parseFloat(selectedMonth.payrollPaySlipDetails.PresentDays);
        // Leave days are working days minus present days, then truncated: 26 working and 22.5
        // present give 3.5, shown as "3". If present days exceed working days, the value is
        // negative.
        float leaveDays = (workingDays-presentDays);
       actvLeaveDetails.setText(String.valueOf((int)leaveDays));
    }

    /**
     * Sums of the parsed earning and deduction amounts, reset in onViewCreated before they are
     * summed.
     */
    float totalPayment = 0;
    private float totalDeduction =0;


    /**
     * Runs both when the fragment is hidden and when it is shown again. Each time it reapplies the
     * title, title bar and drawer state set in onViewCreated.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("My Pay Slip",  2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Lists deduction rows in row_emp_pay_roll_payment, putting DeductionTitle in the name view
     * and DeductionAmount in the amount view as raw strings.
     */
    public class DeductionAdapter extends RecyclerView.Adapter<DeductionAdapter.ViewHolder> {
        List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.DeductionDetailsList> list = new ArrayList<>();

        public DeductionAdapter(List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.DeductionDetailsList> list1) {
            // Replaces the empty default list; a null argument would make getItemCount throw.
            this.list = list1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_pay_roll_payment, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvPaymentName.setText(list.get(position).DeductionTitle);
            holder.actvPaymentAmount.setText(list.get(position).DeductionAmount);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * ButterKnife.bind fills the two text views through
         * DeductionAdapter$ViewHolder_ViewBinding when each row is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvPaymentName)
            AppCompatTextView actvPaymentName;
            @BindView(R.id.actvPaymentAmount)
            AppCompatTextView actvPaymentAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Works like DeductionAdapter, but for earnings, showing EarningTitle and EarningAmount.
     */
    public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
        List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.EarningDetailsList> list = new ArrayList<>();

        public PaymentAdapter(List<GetEmpPaySlipResponse.MonthYearList.PayrollPaySlipDetails.EarningDetailsList> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_pay_roll_payment, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position indexes the list passed to the constructor; getItemCount keeps it below
            // list.size().
            holder.actvPaymentName.setText(list.get(position).EarningTitle);
            holder.actvPaymentAmount.setText(list.get(position).EarningAmount);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvPaymentName)
            AppCompatTextView actvPaymentName;
            @BindView(R.id.actvPaymentAmount)
            AppCompatTextView actvPaymentAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
