/*
 * Runs the app's fee, online payment, bus tracking, transport alert, pay slip, staff register,
 * task and class-strength screens under Robolectric, with one JUnit test per user journey. Each
 * test loads canned JSON answers by path into standIn.server(), logs in through the standIn rule,
 * taps a dashboard tile, then clicks views and waits with until, which idles the main looper in 20
 * ms steps between checks. Assertions read both what the screens show and the fields of the last
 * request the server recorded for a path, so each step's request and its effect are checked
 * together. Answers have to be registered before the screen that asks for them opens, and
 * answering a path again serves the newer answer to later calls. The private helpers at the end
 * find the shown fragment, child tab pages, RecyclerView rows, and snackbar and dialog texts.
 */
package com.obtanor.woodridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.obtanor.woodridge.Fragments.Alert.TransportAlertFragment;
import com.obtanor.woodridge.Fragments.Alert.TransportAlertMainFragment;
import com.obtanor.woodridge.Fragments.EmpPaySlipDetail;
import com.obtanor.woodridge.Fragments.EmpPaySlipPayRollDetailFragment;
import com.obtanor.woodridge.Fragments.EmployeedropdownlistFragment;
import com.obtanor.woodridge.Fragments.EmployeeregisterFragment;
import com.obtanor.woodridge.Fragments.FeeReceiptDetailFragment;
import com.obtanor.woodridge.Fragments.FeeReceiptListFragment;
import com.obtanor.woodridge.Fragments.MainAlertFragment;
import com.obtanor.woodridge.Fragments.Fees.ExpenseFragment;
import com.obtanor.woodridge.Fragments.Fees.FeesFragment;
import com.obtanor.woodridge.Fragments.Fees.MainFeesFragment;
import com.obtanor.woodridge.Fragments.Fees.PaidFeesFragment;
import com.obtanor.woodridge.Fragments.Fees.PendingFeesFragment;
import com.obtanor.woodridge.Fragments.TeacherProfile;
import com.obtanor.woodridge.Fragments.VTS.VTSFragment;
import com.obtanor.woodridge.Fragments.assignTask.AssignByMeFragment;
import com.obtanor.woodridge.Fragments.assignTask.AssignTaskFragment;
import com.obtanor.woodridge.Fragments.assignTask.AssignToMeFragment;
import com.obtanor.woodridge.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.obtanor.woodridge.Fragments.assignTask.CreateTaskFragment;
import com.obtanor.woodridge.Fragments.myPaySlip.MyPaySlipFragment;
import com.obtanor.woodridge.Fragments.payment.PaymentFinalFragment;
import com.obtanor.woodridge.Fragments.payment.PaymentMainFragment;
import com.obtanor.woodridge.Fragments.payment.PaymentPrimaryFragment;
import com.obtanor.woodridge.Fragments.payment.PaymentReceiptFragment;
import com.obtanor.woodridge.Fragments.payment.PaymentSecondaryFragment;
import com.obtanor.woodridge.Fragments.payment.TransacationListFragment;
import com.obtanor.woodridge.Fragments.payment.WebViewActivity_New;
import com.obtanor.woodridge.Fragments.teacherDashbroad.CategoryDetailFragment;
import com.obtanor.woodridge.Fragments.teacherDashbroad.CategorywiseDetail;
import com.obtanor.woodridge.Fragments.teacherDashbroad.GenderwiseDetail;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.StandIn;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

/** Fees and payment, transport, staff pay slips and tasks. */
@RunWith(RobolectricTestRunner.class)
public class FeesTransportStaffJobsTest {

    /**
     * Every test reaches the app only through this rule: server() takes canned answers by path and
     * keeps the requests the app sent, and last(path) gives the latest one, or null when that path
     * was never called.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Two instalments that the fee hub sums: amounts 6000 + 6000 give the 12000 total, paid 5000 +
     * 0 give 5000, pending 1000 + 6000 give 7000 due, and exemptions 0 + 500 give 500. The first
     * is Paid and the second Unpaid, which is how the details screen puts one row on each tab. The
     * only closing bracket is the last character, which
     * feeTotalsHiddenBySettingAndEmptyAmountTolerated relies on when it appends a third entry.
     */
    private static final String MY_FEES = "[{\"FeeName\": \"Term 1\", \"Amount\": \"6000\", \"PaidAmount\": \"5000\","
            + " \"PendingAmount\": \"1000\", \"ExemptionAmount\": \"0\", \"Status\": \"Paid\", \"StartDate\": \"01/04/2024\","
            + " \"EndDate\": \"30/06/2024\", \"FeeDuration\": \"Quarterly\"},"
            + " {\"FeeName\": \"Term 2\", \"Amount\": \"6000\", \"PaidAmount\": \"0\", \"PendingAmount\": \"6000\","
            + " \"ExemptionAmount\": \"500\", \"Status\": \"Unpaid\", \"StartDate\": \"01/07/2024\", \"EndDate\": \"30/09/2024\","
            + " \"FeeDuration\": \"Quarterly\"}]";
    /**
     * One path serves both the receipt list and a single receipt's details; the tests tell the two
     * calls apart by their Type and ReceiptId fields and swap the answer between the steps.
     */
    private static final String RECEIPTS = "/api/fee/MobileFeeReceiptDetails";
    /**
     * The bus page that the trackmybus answers hand to the app; the map test also answers this
     * page's own path with a position record, so the same address feeds both the web view and the
     * map's polling.
     */
    private static final String BUS_PAGE = "http://127.0.0.1:18089/bus/7001";

    // ---------------------------------------------------------------- Fees and payment

    /** The Fee tile shows the getmyfee totals and the cards the user's sub-ids allow. */
    @Test
    public void feeSummaryHubShowsTotalsAndAllowedCards() {
        MainActivity activity = standIn.logIn();
        final View hub = openFees(activity);
        // Only the total is polled; the other three totals are asserted right after, on the
        // expectation that the same getmyfee answer filled them.
        until("the fee totals", () -> "Total Fees : 12000".equals(text(hub, R.id.txtTotalFees)));
        assertEquals("Paid Fees : 5000", text(hub, R.id.txtPaidFees));
        // Due is the pending 1000 of the first instalment plus the pending 6000 of the second; the
        // exemption of 500 comes from the second instalment alone.
        assertEquals("Due Fees : 7000", text(hub, R.id.txtTotalDueFees));
        assertEquals("Exemption Fees : 500", text(hub, R.id.txtExpenstionFees));
        // DisplayType must be All, the value openFees puts under Fee.DisplayMyFee in the
        // configurationlist answer, and UserSourceId is the logged-in student's source id 7001.
        StandInServer.Request fees = standIn.server().last("/api/fee/getmyfee");
        assertEquals("All", fees.fields.get("DisplayType"));
        assertEquals("7001", fees.fields.get("UserSourceId"));
        // With the login's default tiles and rights all four cards are expected visible;
        // feeCardsFollowSubIdsAndExpensePermission checks a narrower set of rights.
        for (int card : new int[]{R.id.feesdetails, R.id.viewreceipt, R.id.payonline, R.id.expensedetails}) {
            assertEquals(View.VISIBLE, hub.findViewById(card).getVisibility());
        }
    }

    /** Fee details split the instalments into a Paid and a Pending tab. */
    @Test
    public void feeDetailsShowPaidAndPendingTabs() {
        MainActivity activity = standIn.logIn();
        openFees(activity).findViewById(R.id.feesdetails).performClick();
        // The Paid tab is the pager's first page, so its child fragment can be awaited without
        // moving the pager.
        final FeesFragment details = screen(activity, FeesFragment.class);
        // rowCount answers -1 while the list has no adapter or is hidden, so this wait ends only
        // once exactly one paid row is listed.
        until("the paid instalments", () -> rowCount(child(details, PaidFeesFragment.class), R.id.rv_circular) == 1);
        assertEquals("Term 1", rowText(list(child(details, PaidFeesFragment.class), R.id.rv_circular), 0, R.id.tvTitle));
        ((ViewPager) details.getView().findViewById(R.id.pager)).setCurrentItem(1);
        // After the pager moves to page 1, child waits for the Pending tab's fragment to have a
        // view before its list is counted.
        until("the pending instalments", () -> rowCount(child(details, PendingFeesFragment.class), R.id.rv_circular) == 1);
        assertEquals("Term 2", rowText(list(child(details, PendingFeesFragment.class), R.id.rv_circular), 0, R.id.tvTitle));
    }

    /** Offline, fee details list the paid and pending instalments stored by an earlier visit. */
    @Test
    public void feeDetailsOfflineShowStoredInstalments() {
        MainActivity activity = standIn.logIn();
        openFees(activity).findViewById(R.id.feesdetails).performClick();
        final FeesFragment online = screen(activity, FeesFragment.class);
        // The online visit has to finish loading before going back, so that the instalments are
        // stored for the offline visit that follows.
        until("the stored instalments", () -> rowCount(child(online, PaidFeesFragment.class), R.id.rv_circular) == 1);
        // Going back returns to the fee hub, whose details card the offline visit clicks again.
        activity.onBackPressed();
        // With no active network info the connectivity manager reports no connection, so the
        // second visit has to show the instalments stored by the first one.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // The hub is fetched again through screen rather than openFees, because openFees would tap
        // the tile and answer the server anew.
        screen(activity, MainFeesFragment.class).getView().findViewById(R.id.feesdetails).performClick();
        final FeesFragment details = screen(activity, FeesFragment.class);
        until("the paid instalments", () -> rowCount(child(details, PaidFeesFragment.class), R.id.rv_circular) == 1);
        assertEquals("Term 1", rowText(list(child(details, PaidFeesFragment.class), R.id.rv_circular), 0, R.id.tvTitle));
        ((ViewPager) details.getView().findViewById(R.id.pager)).setCurrentItem(1);
        until("the pending instalments", () -> rowCount(child(details, PendingFeesFragment.class), R.id.rv_circular) == 1);
        assertEquals("Term 2", rowText(list(child(details, PendingFeesFragment.class), R.id.rv_circular), 0, R.id.tvTitle));
    }

    /** The receipt list opens a receipt's details and its printable copy. */
    @Test
    public void feeReceiptListOpensReceiptDetail() {
        MainActivity activity = standIn.logIn();
        // The list answer holds a single receipt with id 901; its row shows the number with a
        // Receipt Number prefix.
        standIn.server().answer(RECEIPTS, "{\"StatusCode\": 1, \"MobileFeeReceiptList\": [{\"ReceiptId\": \"901\","
                + " \"ReceiptBookTitle\": \"Tuition\", \"ReceiptNumber\": \"R-17\", \"ReceiptDate\": \"15/04/2024\", \"ReceiptAmount\": \"5000\"}]}");
        openFees(activity).findViewById(R.id.viewreceipt).performClick();
        final RecyclerView receipts = list(screen(activity, FeeReceiptListFragment.class), R.id.rview_emp_pay_slip);
        until("the receipts", () -> receipts.getAdapter() != null);
        assertEquals("Receipt Number : R-17", rowText(receipts, 0, R.id.actvReceiptNumber));
        // The list call and the details call share a path and are told apart here by the Type
        // field the list request carries.
        assertEquals("FeeReceiptList", standIn.server().last(RECEIPTS).fields.get("Type"));

        // Re-answering the same path before the click gives the details call the details shape,
        // while the list already loaded keeps its rows.
        standIn.server().answer(RECEIPTS, "{\"StatusCode\": 1, \"MobileFeeReceiptDetailsList\": [{\"Name\": \"Asha Rao\","
                + " \"ReceiptNumber\": \"R-17\", \"ReceiptAmount\": \"5000\", \"PayType\": \"Online\", \"ReceiptBookTitle\": \"Tuition\"}]}");
        // The printable copy comes from a second path keyed by the same receipt id.
        standIn.server().answer("/api/fee/HTMLFeeReceiptDetails", "{\"StatusCode\": 1, \"HTMLFeeReceiptDetailsList\": \"<p>R-17</p>\"}");
        // Clicking row 0 hands receipt 901 to the details screen, which must then send it as
        // ReceiptId on both the details and the printable-copy calls.
        standIn.clickRow(receipts, 0);
        final View detail = screen(activity, FeeReceiptDetailFragment.class).getView();
        until("the receipt", () -> "R-17".equals(text(detail, R.id.actvReceiptNo)));
        assertEquals("Online", text(detail, R.id.actvPayType));
        assertEquals("901", standIn.server().last(RECEIPTS).fields.get("ReceiptId"));
        // The download button belongs to the activity rather than the fragment; the test waits for
        // it to turn visible once the printable copy has been answered.
        until("the printable receipt", () -> activity.ib_download_pdf.getVisibility() == View.VISIBLE);
        assertEquals("901", standIn.server().last("/api/fee/HTMLFeeReceiptDetails").fields.get("ReceiptId"));
    }

    /** A receipt the server sends without an amount still opens its own details. */
    @Test
    public void receiptWithoutAmountOpensItsDetail() {
        MainActivity activity = standIn.logIn();
        // The second receipt, 902, has no ReceiptAmount key at all, yet it must still be listed
        // and open.
        standIn.server().answer(RECEIPTS, "{\"StatusCode\": 1, \"MobileFeeReceiptList\": [{\"ReceiptId\": \"901\","
                + " \"ReceiptBookTitle\": \"Tuition\", \"ReceiptNumber\": \"R-17\", \"ReceiptDate\": \"15/04/2024\", \"ReceiptAmount\": \"5000\"},"
                + " {\"ReceiptId\": \"902\", \"ReceiptBookTitle\": \"Tuition\", \"ReceiptNumber\": \"R-18\", \"ReceiptDate\": \"15/07/2024\"}]}");
        openFees(activity).findViewById(R.id.viewreceipt).performClick();
        final RecyclerView receipts = list(screen(activity, FeeReceiptListFragment.class), R.id.rview_emp_pay_slip);
        until("the receipts", () -> receipts.getAdapter() != null);
        // Reading row 1 checks that the list kept both receipts despite the missing amount on the
        // second.
        assertEquals("Receipt Number : R-18", rowText(receipts, 1, R.id.actvReceiptNumber));

        // The details answer for this receipt leaves out the amount as well.
        standIn.server().answer(RECEIPTS, "{\"StatusCode\": 1, \"MobileFeeReceiptDetailsList\": [{\"Name\": \"Asha Rao\","
                + " \"ReceiptNumber\": \"R-18\", \"PayType\": \"Online\", \"ReceiptBookTitle\": \"Tuition\"}]}");
        standIn.clickRow(receipts, 1);
        final View detail = screen(activity, FeeReceiptDetailFragment.class).getView();
        until("the receipt", () -> "R-18".equals(text(detail, R.id.actvReceiptNo)));
        // The details request must name 902, the receipt of the clicked row, not the first
        // receipt.
        assertEquals("902", standIn.server().last(RECEIPTS).fields.get("ReceiptId"));
    }

    /** The expense statement of the first fee head. */
    @Test
    public void expenseStatementShowsTheFeeHeadsExpenses() {
        MainActivity activity = standIn.logIn();
        // One fee head, id 71, and one expense of 500; the closing 1500 equals the opening 2000
        // less the 500 spent, and the screen shows the value as the server sends it.
        standIn.server().answer("/api/fee/feeexpenselist", "{\"StatusCode\": 1, \"OpeningBalance\": \"2000\","
                + " \"ClosingBalance\": \"1500\", \"PaidAmount\": \"2000\", \"TotalExpenseAmount\": \"500\","
                + " \"FeeMasterList\": [{\"Id\": \"71\", \"Title\": \"Books\"}],"
                + " \"FeeExpenseList\": [{\"FeeExpenseType\": \"Notebooks\", \"ExpenseDate\": \"10/04/2024\", \"ExpenseAmount\": \"500\"}]}");
        openFees(activity).findViewById(R.id.expensedetails).performClick();
        final View expense = screen(activity, ExpenseFragment.class).getView();
        // Waits for the closing balance from the answer, then reads the total and the first
        // expense row, which arrived with the same answer.
        until("the Books expenses", () -> "1500".equals(text(expense, R.id.tv_closing_bal)));
        assertEquals("500", text(expense, R.id.tvTotalExpense));
        assertEquals("Notebooks", rowText((RecyclerView) expense.findViewById(R.id.rView_expense_detail), 0, R.id.tv_expense_type));
        StandInServer.Request sent = standIn.server().last("/api/fee/feeexpenselist");
        // The request is expected to carry TypeId 2 and, as FeeSetupId, the id of the only entry
        // in FeeMasterList, which the screen chooses without a tap.
        assertEquals("2", sent.fields.get("TypeId"));
        assertEquals("71", sent.fields.get("FeeSetupId"));
    }

    /**
     * Pay online through the Paytm gateway. The gateway stand-in cancels, so the app must end
     * on the failure receipt having recorded nothing as paid.
     */
    @Test
    public void payOnlineEndsUnpaidWhenTheGatewayCancels() {
        MainActivity activity = standIn.logIn();
        // Gateway id 2 goes into both gateway answers of answerPayment, and its settings are
        // spliced into the gateway mapping answer.
        answerPayment(2, "\"PaytmMID\": \"MID7\", \"PaytmMerchantKey\": \"KEY7\", \"PaytmIndustryTypeId\": \"Retail\"");
        // The checksum answer lets the flow get past the checksum step to the gateway.
        standIn.server().answer("/api/fee/paytmchecksum", "{\"StatusCode\": 1, \"CheckSum\": \"CS1\"}");
        View pay = reachFinalScreen(activity);
        // 7100.0 is the pending 7000 plus the late charge 100 from answerPayment's fee details,
        // shown as a double.
        assertEquals("7100.0", text(pay, R.id.actvTotalPendingAmount));
        assertEquals("Asha Rao", text(pay, R.id.etPersonName));
        // The terms box has to be ticked before Pay; Pay then starts the chain of addonlinefee,
        // createpaymenttransactionv2 and paytmchecksum calls checked below.
        pay.findViewById(R.id.accTermsAndCondition).performClick();
        pay.findViewById(R.id.acbPay).performClick();

        // No separate wait is needed: screen itself idles until the receipt fragment is shown.
        View receipt = screen(activity, PaymentReceiptFragment.class).getView();
        assertEquals(activity.getString(R.string.actv_paymentFailure), text(receipt, R.id.actvTitle));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("cancelled"));
        StandInServer.Request fee = standIn.server().last("/api/fee/addonlinefee");
        // Fee, penalty and net split the same payment: 7000.0 fee plus 100.0 penalty make the
        // 7100.0 net. ReceiptBookId 301 is the only receipt book in answerPaymentScreens, and the
        // detail text names FeeSetupId 501 from the fee details answer.
        assertEquals("7000.0", fee.fields.get("FeeAmount"));
        assertEquals("100.0", fee.fields.get("PenaltyAmount"));
        assertEquals("7100.0", fee.fields.get("NetAmount"));
        assertEquals("301", fee.fields.get("ReceiptBookId"));
        assertTrue(fee.fields.get("OnlineFeeDetailXml").contains("\"FeeSetupId\":501"));
        // The ids chain across calls: addonlinefee answers Id 701, which the transaction request
        // carries as TransactionSourceId; the transaction answers Id 801, which the checksum
        // request carries as ORDER_ID, next to the 7100.0 amount.
        assertEquals("701", standIn.server().last("/api/fee/createpaymenttransactionv2").fields.get("TransactionSourceId"));
        StandInServer.Request checksum = standIn.server().last("/api/fee/paytmchecksum");
        assertEquals("801", checksum.fields.get("ORDER_ID"));
        assertEquals("MID7", checksum.fields.get("MID"));
        assertEquals("7100.0", checksum.fields.get("TXN_AMOUNT"));
        // nothing may count the payment as made
        assertNull(standIn.server().last("/api/fee/updatepaymenttransaction"));
        assertNull(standIn.server().last("/api/fee/createfeereceipt"));
    }

    /** The transaction list, and a status re-check that the gateway does not confirm. */
    @Test
    public void transactionListRechecksAPaymentsStatus() {
        MainActivity activity = standIn.logIn();
        // Only the screens are answered, since this test never pays and so needs no gateway chain.
        answerPaymentScreens();
        // The rows use this gateway entry, id 2, when a payment's status is checked again.
        standIn.server().answer("/api/fee/gatewaylist", "{\"StatusCode\": 1, \"GatewayList\": [{\"GatewayConfigurationId\": 601,"
                + " \"PaymentGatewayId\": 2, \"Title\": \"Paytm\"}]}");
        // One transaction, 801, in the Payment Initiated state; its Code and ReceiptBook come back
        // as fields of the status check below.
        standIn.server().answer("/api/fee/paymenttransactionlist", "{\"StatusCode\": 1, \"PaymentTransactionList\": [{"
                + "\"PaymentTransactionId\": \"801\", \"PayAmount\": \"7100\", \"PayDateTime\": \"2024-04-15T10:30:00\","
                + " \"TransactionStatus\": \"Payment Initiated\", \"Name\": \"Asha Rao\", \"ReceiptBook\": \"Tuition\","
                + " \"Code\": \"STU001\", \"TransactionSourceId\": \"701\"}]}");
        PaymentMainFragment payment = openPayment(activity);
        payment.getView().findViewById(R.id.btnTransaction).performClick();
        final TransacationListFragment transactions = child(payment, TransacationListFragment.class);
        final RecyclerView list = list(transactions, R.id.rv_lesson_plan_list);
        // The wait needs both the adapter and the gatewaylist request, because the two calls may
        // finish in either order.
        until("the transactions and gateways", () -> list.getAdapter() != null
                && standIn.server().last("/api/fee/gatewaylist") != null);
        // both lists arrive in either order: apply the date filter so the rows know the gateway
        final RecyclerView.Adapter first = list.getAdapter();
        transactions.getView().findViewById(R.id.cvFilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.acetFromDate)).setText("01/04/2024");
        ((EditText) filter.findViewById(R.id.acetToDate)).setText("30/04/2024");
        // The dialog takes day/month/year text, and the request must carry year-month-day, as the
        // FromDate and ToDate asserts check.
        filter.findViewById(R.id.acbApply).performClick();
        until("the filtered transactions", () -> list.getAdapter() != first);
        StandInServer.Request filtered = standIn.server().last("/api/fee/paymenttransactionlist");
        assertEquals("2024-04-01", filtered.fields.get("FromDate"));
        assertEquals("2024-04-30", filtered.fields.get("ToDate"));
        assertEquals("Payment Initiated", rowText(list, 0, R.id.actvStatus));
        assertEquals("801", rowText(list, 0, R.id.txtPayTransacationId));

        // StatusCode comes as the string "0", and its message is the text the snackbar must show.
        standIn.server().answer("/api/fee/paymentstatuscheck", "{\"StatusCode\": \"0\", \"Message\": \"Payment not received\"}");
        // row lays the list out first, so the status button of row 0 exists to be clicked.
        row(list, 0).findViewById(R.id.btnStatus).performClick();
        until("the gateway's answer", () -> "Payment not received".equals(snackbar(activity)));
        StandInServer.Request check = standIn.server().last("/api/fee/paymentstatuscheck");
        assertEquals("801", check.fields.get("PaymentTransactionId"));
        assertEquals("STU001", check.fields.get("Code"));
        assertEquals("Tuition", check.fields.get("ReceiptBook"));
        // A status check the gateway did not confirm must not produce a fee receipt.
        assertNull(standIn.server().last("/api/fee/createfeereceipt"));
    }

    // ---------------------------------------------------------------- Transport
    // My route info has no screen in the code: no test.

    /** Track My Bus asks for location and, once granted, opens the vendor's bus page. */
    @Test
    public void trackMyBusOpensTheBusPageOnceLocationIsGranted() {
        MainActivity activity = standIn.logIn();
        // The vendor answer decides which vendor the screen works with; the trackmybus answer then
        // gives the page with display mode Web, so the page goes into the web view.
        standIn.server().answer("/api/transport/vtsvendor", "{\"StatusCode\": 1, \"VTSVendorList\": [{\"VTSVendorName\": \"Trackon\"}]}");
        standIn.server().answer("/api/transport/trackmybus", "{\"StatusCode\": 1, \"TrackMyBusList\": [{\"VTSUrl\": \""
                + BUS_PAGE + "\", \"VTSDisplayMode\": \"Web\", \"VTSRefreshTime\": \"30\"}]}");
        openTrackMyBus(activity);
        final WebView page = (WebView) screen(activity, VTSFragment.class).getView().findViewById(R.id.webView);
        // The shadow web view records the last URL it was asked to load; the wait ends when that
        // is the bus page.
        until("the bus page", () -> BUS_PAGE.equals(shadowOf(page).getLastLoadedUrl()));
        StandInServer.Request bus = standIn.server().last("/api/transport/trackmybus");
        // The trackmybus request is expected to carry the student's source id 7001 and batch group
        // 31.
        assertEquals("7001", bus.fields.get("SourceId"));
        assertEquals("31", bus.fields.get("OrgGroupBatchId"));
    }

    /** The vendor shown on the native map polls the bus from its track configuration's URL. */
    @Test
    public void trackMyBusMapVendorShowsTheBus() {
        MainActivity activity = standIn.logIn();
        // A second vendor together with display mode Map, so the screen polls for positions
        // instead of loading the page.
        standIn.server().answer("/api/transport/vtsvendor", "{\"StatusCode\": 1, \"VTSVendorList\": [{\"VTSVendorName\": \"Sahaj\"}]}");
        standIn.server().answer("/api/transport/trackmybus", "{\"StatusCode\": 1, \"TrackMyBusList\": [{\"VTSUrl\": \""
                + BUS_PAGE + "\", \"VTSDisplayMode\": \"Map\", \"VTSRefreshTime\": \"30\"}]}");
        // Answers the bus page's own path with one position record; vname is the text the bus info
        // view must show.
        standIn.server().answer("/bus/7001", "{\"json\": [{\"Lat\": \"18.52\", \"Lngt\": \"73.85\", \"Speed\": \"0\","
                + " \"Ignition\": \"0\", \"Dttime\": \"2024-06-01T08:15:00.000Z\", \"vname\": \"Bus 3\"}]}");
        openTrackMyBus(activity);
        final View map = screen(activity, VTSFragment.class).getView();
        // Only the bus name is checked, read from the info view of the map screen.
        until("the bus", () -> "Bus 3".equals(text(map, R.id.txtBusInfo)));
    }

    /** A transport alert sent by email, by a user without the SMS right, leaves no channel chosen after sending. */
    @Test
    public void transportAlertByEmailDoesNotFallBackToSms() {
        // logInAsTeacher takes the tiles and then the rights; tile 30103 opens the alert hub, and
        // per the test name this user lacks the SMS right.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30103", "30713"}, "30688");
        // Routes, template, pickup points and the send are all answered before the tile is tapped,
        // since each screen of the flow asks for its data as it opens.
        standIn.server().answer("/api/Transport/sendalertbusroute", "{\"StatusCode\": 1, \"Message\": \"\", \"SendAlertBusRouteOutList\":"
                + " [{\"BusRouteId\": \"8\", \"BusRouteName\": \"Route 8\", \"TransportId\": \"3\", \"TransportName\": \"Bus 3\", \"NoOfStudent\": \"20\"}]}");
        standIn.server().answer("/api/Transport/sendalerttemplate", "{\"StatusCode\": 1, \"Message\": \"\", \"Field\": \"#Name#\","
                + " \"Template\": \"The bus is late\"}");
        standIn.server().answer("/api/Transport/sendalertpickuppoint", "{\"StatusCode\": 1, \"Message\": \"\", \"SendAlertPickUpPointOutList\":"
                + " [{\"Code\": \"P1\", \"StudentName\": \"Asha Rao\"}]}");
        standIn.server().answer("/api/Transport/sendalerttransport", "{\"StatusCode\": 1, \"Message\": \"Alert sent\"}");
        standIn.tapTile(activity, "30103");
        final RecyclerView alerts = list(screen(activity, MainAlertFragment.class), R.id.rvMarketingDashboard);
        // The hub is expected to list two tiles, and the transport alert is the one at position 1.
        until("the alert tiles", () -> alerts.getAdapter() != null && alerts.getAdapter().getItemCount() == 2);
        row(alerts, 1).findViewById(R.id.rl_main).performClick();
        final RecyclerView routes = list(screen(activity, TransportAlertMainFragment.class), R.id.rvCircular);
        until("the routes", () -> routes.getAdapter() != null);
        standIn.clickRow(routes, 0);
        final View alert = screen(activity, TransportAlertFragment.class).getView();
        // Email is picked before the pickup points arrive; the send and template requests are then
        // expected to carry AlertModeId 1.
        alert.findViewById(R.id.rdbtnEmail).performClick();
        final RecyclerView points = (RecyclerView) alert.findViewById(R.id.rv_div);
        until("the pickup points", () -> points.getAdapter() != null && points.getAdapter().getItemCount() == 1);
        // Ticking the only pickup point gives the send a recipient.
        row(points, 0).findViewById(R.id.chkDiv).performClick();
        alert.findViewById(R.id.btn_msg_submit).performClick();
        // Idling lets the confirm dialog appear before getLatestDialog reads it.
        idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The send's answer appears as a message dialog, read through dialogMessage.
        until("the answer", () -> "Alert sent".equals(dialogMessage()));
        assertEquals("1", standIn.server().last("/api/Transport/sendalerttransport").fields.get("AlertModeId"));

        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition is constant true, so this only idles the looper so that the form can reset
        // after the result dialog closes.
        until("the form reset", () -> true);
        // After the reset the SMS option must not be selected, since it is the channel this user
        // lacks.
        assertFalse(((CompoundButton) alert.findViewById(R.id.rdbtnSMS)).isChecked());
        // The latest template request still carries mode 1, so nothing switched the form to SMS.
        assertEquals("1", standIn.server().last("/api/Transport/sendalerttemplate").fields.get("AlertModeId"));
    }

    // ---------------------------------------------------------------- Staff / HR and tasks

    /** My Pay Slip lists the slips of the payroll year. */
    @Test
    public void myPaySlipListsTheYearsSlips() {
        // Tile 20576 opens My Pay Slip.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20576"});
        // A single payroll year with id 12, which the slip request must send.
        answerPayrollYears();
        standIn.server().answer("/api/employee/payrollpayslip", "{\"StatusCode\": 1, \"PayrollPaySlipOutList\": [{"
                + "\"MonthTitle\": \"April\", \"SalaryYear\": 2024, \"DownloadURL\": \"http://127.0.0.1:18089/slips/april.pdf\"}]}");
        standIn.tapTile(activity, "20576");
        final RecyclerView slips = list(screen(activity, MyPaySlipFragment.class), R.id.rvPaySlip);
        until("the slips", () -> slips.getAdapter() != null);
        // MonthTitle April is expected to be shown as Apr, and the second text shows SalaryYear as
        // text.
        assertEquals("Apr", rowText(slips, 0, R.id.actvMonthAlias));
        assertEquals("2024", rowText(slips, 0, R.id.actvMonth));
        StandInServer.Request sent = standIn.server().last("/api/employee/payrollpayslip");
        assertEquals("12", sent.fields.get("PayrollYearId"));
        // EmployeeId 8001 is expected to be the logged-in teacher's id, since no answer in this
        // test gives it.
        assertEquals("8001", sent.fields.get("EmployeeId"));
    }

    /** Employee Pay Slip lists the months of the year and opens a month's payroll. */
    @Test
    public void employeePaySlipOpensTheMonthsPayroll() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20579"});
        answerPayrollYears();
        // One month whose earnings are 20000 and 8000 and whose single deduction is 1000.
        standIn.server().answer("/api/employee/payrollpayslipDetails", "{\"StatusCode\": 1, \"MonthYearList\": [{"
                + "\"Month\": \"April\", \"Year\": \"2024\", \"PayrollPaySlipDetails\": {\"NetAmount\": \"27000\","
                + " \"BasicAmount\": \"20000\", \"PaidLeave\": \"1\", \"WorkingDays\": \"26\", \"PresentDays\": \"24\","
                + " \"EarningDetailsList\": [{\"EarningTitle\": \"Basic\", \"EarningAmount\": \"20000\"},"
                + " {\"EarningTitle\": \"HRA\", \"EarningAmount\": \"8000\"}],"
                + " \"DeductionDetailsList\": [{\"DeductionTitle\": \"PF\", \"DeductionAmount\": \"1000\"}]}}]}");
        standIn.tapTile(activity, "20579");
        final RecyclerView months = list(screen(activity, EmpPaySlipDetail.class), R.id.rViewEmpPaySlipDetail);
        until("the months", () -> months.getAdapter() != null);
        assertEquals("April", rowText(months, 0, R.id.actvMonthName));
        assertEquals("12", standIn.server().last("/api/employee/payrollpayslipDetails").fields.get("PayrollYearId"));
        standIn.clickRow(months, 0);
        View payroll = screen(activity, EmpPaySlipPayRollDetailFragment.class).getView();
        // Net shows NetAmount as sent, 27000, while the totals below are computed by the screen:
        // earnings 20000 + 8000 = 28000.0 and deductions 1000.0, each printed as a double.
        assertEquals("Net : 27000", text(payroll, R.id.actvNetAmount));
        assertEquals("28000.0", text(payroll, R.id.actvPayment));
        assertEquals("1000.0", text(payroll, R.id.actvDeductionPayment));
        // The fixture has 26 working days and 24 present days, and the leave text is expected to
        // read 2.
        assertEquals("2", text(payroll, R.id.actvLeaveDetails));

        // the system recreates the screen (a rotation): the month is still there
        activity.recreate();
        // recreate replaces the activity, so the lines below reach the new one through
        // MainActivity.getInstance(); the local variable still refers to the old instance.
        idle();
        MainActivity.getInstance().onBackPressed();
        // The payroll detail is expected to show the same month after the recreation and the back
        // press.
        payroll = screen(MainActivity.getInstance(), EmpPaySlipPayRollDetailFragment.class).getView();
        assertEquals("Net : 27000", text(payroll, R.id.actvNetAmount));
        assertEquals("28000.0", text(payroll, R.id.actvPayment));
    }

    /** After a year the server refuses, the next year's months show, and a slip with one earning opens. */
    @Test
    public void employeePaySlipShowsTheNextYearAfterARefusedOne() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20579"});
        // Two payroll years, 11 and 12; the screen first asks for the one at the first position,
        // which the next answer refuses.
        standIn.server().answer("/api/employee/employeepayrollYear", "{\"StatusCode\": 1, \"EmployeePayrollYearOutList\": ["
                + "{\"PayrollYear\": \"2023-2024\", \"PayrollYearId\": 11}, {\"PayrollYear\": \"2024-2025\", \"PayrollYearId\": 12}]}");
        // StatusCode 0 with an empty month list makes the screen show its no-data text.
        standIn.server().answer("/api/employee/payrollpayslipDetails", "{\"StatusCode\": 0, \"MonthYearList\": []}");
        standIn.tapTile(activity, "20579");
        final View slips = screen(activity, EmpPaySlipDetail.class).getView();
        until("the refused year", () -> slips.findViewById(R.id.actvNoDataFound).getVisibility() == View.VISIBLE);

        // The new answer is registered before the year changes, so the request that the selection
        // triggers gets it.
        standIn.server().answer("/api/employee/payrollpayslipDetails", "{\"StatusCode\": 1, \"MonthYearList\": [{"
                + "\"Month\": \"April\", \"Year\": \"2024\", \"PayrollPaySlipDetails\": {\"NetAmount\": \"19000\","
                + " \"BasicAmount\": \"20000\", \"PaidLeave\": \"0\", \"WorkingDays\": \"26\", \"PresentDays\": \"26\","
                + " \"EarningDetailsList\": [{\"EarningTitle\": \"Basic\", \"EarningAmount\": \"20000\"}],"
                + " \"DeductionDetailsList\": [{\"DeductionTitle\": \"PF\", \"DeductionAmount\": \"1000\"}]}}]}");
        ((AdapterView) slips.findViewById(R.id.spinnerEmpPayRoll)).setSelection(1);
        // Position 1 of the year spinner is year 12, which the second details request must carry.
        final RecyclerView months = (RecyclerView) slips.findViewById(R.id.rViewEmpPaySlipDetail);
        until("the months", () -> months.getAdapter() != null);
        assertEquals("12", standIn.server().last("/api/employee/payrollpayslipDetails").fields.get("PayrollYearId"));
        // Once months arrive the list is visible again and the no-data text gone, so the refused
        // year left nothing stuck.
        assertEquals(View.VISIBLE, months.getVisibility());
        assertEquals(View.GONE, slips.findViewById(R.id.actvNoDataFound).getVisibility());
        standIn.clickRow(months, 0);
        View payroll = screen(activity, EmpPaySlipPayRollDetailFragment.class).getView();
        assertEquals("Net : 19000", text(payroll, R.id.actvNetAmount));
        // With one earning of 20000 the payment total reads 20000.0, while net shows the server's
        // 19000 as sent.
        assertEquals("20000.0", text(payroll, R.id.actvPayment));
    }

    /** Register rows sent without IsPresent or leave ids: one is marked absent in its dialog, and both are submitted. */
    @Test
    public void employeeRegisterRowsWithoutValuesAreSubmitted() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20687"});
        // One organisation, 11; the spinner is expected to hold two entries, one more than
        // answered.
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11,"
                + " \"SourceTitle\": \"Woodridge School\", \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organisation\"}]");
        standIn.server().answer("/api/employee/EmployeeDropDownListGet", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"DepartmentDropDownList\": [{\"DepartmentId\": \"71\", \"DepartmentName\": \"Science\"}],"
                + " \"LeaveDropDownList\": [], \"PeriodDropDownList\": [], \"ReasonDropDownList\": []}");
        // Neither employee arrives with IsPresent or any leave id.
        standIn.server().answer("/api/employee/EmployeeRegisterGet", "{\"statusCode\": 1, \"Note\": \"\", \"Message\": \"\","
                + " \"EmployeeRegister\": [{\"EmployeeId\": \"8001\", \"EmployeeName\": \"Ravi Kumar\", \"EmployeeCode\": \"EMP001\"},"
                + " {\"EmployeeId\": \"8002\", \"EmployeeName\": \"Mala Devi\", \"EmployeeCode\": \"EMP002\"}]}");
        // The attendance save answers StatusId 1 with a text.
        standIn.server().answer("/api/employee/TakeEmployeAttendance", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        standIn.tapTile(activity, "20687");
        final View choice = screen(activity, EmployeedropdownlistFragment.class).getView();
        final AdapterView org = (AdapterView) choice.findViewById(R.id.spnOrganization);
        until("the organisations", () -> org.getCount() == 2);
        org.setSelection(1);
        // The department list loads after an organisation is chosen, again with one entry more
        // than the single department answered.
        until("the departments", () -> ((AdapterView) choice.findViewById(R.id.spnDepartment)).getCount() == 2);
        choice.findViewById(R.id.btn_nextDropDown).performClick();
        final Fragment register = screen(activity, EmployeeregisterFragment.class);
        final RecyclerView employees = list(register, R.id.rv_empattendance);
        until("the register", () -> employees.getAdapter() != null);

        // The more button of row 0 opens the dialog in which that employee is marked; filterOk
        // confirms the choice.
        row(employees, 0).findViewById(R.id.iv_more_emp).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.filterOk).performClick();
        // Submit opens a confirm dialog, which is idled into view and confirmed before the request
        // is awaited.
        register.getView().findViewById(R.id.btn_submitDropDown).performClick();
        idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the register sent", () -> standIn.server().last("/api/employee/TakeEmployeAttendance") != null);
        // The body is JSON, and its detail list must hold both rows, even though neither came with
        // values.
        JsonArray sent = new JsonParser().parse(standIn.server().last("/api/employee/TakeEmployeAttendance").body)
                .getAsJsonObject().getAsJsonArray("TakeAttendanceDetailList");
        assertEquals(2, sent.size());
        // The row marked in the dialog is sent absent with leave type 0, and the untouched second
        // row still goes out under its id 8002.
        assertEquals("false", sent.get(0).getAsJsonObject().get("IsPresent").getAsString());
        assertEquals("0", sent.get(0).getAsJsonObject().get("LeaveTypeId").getAsString());
        assertEquals("8002", sent.get(1).getAsJsonObject().get("EmployeeId").getAsString());
    }

    /** My Task (teacher) shows the tasks assigned to me and by me. */
    @Test
    public void assignTaskShowsTasksToMeAndByMe() {
        // Tiles 20172 and 20171, with 20171 also passed as a right, as
        // addTaskWithoutCreateRightIsRefused shows by leaving it out.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20172", "20171"}, "20171");
        // answerTasks gives one organisation, the server time and one task assigned to the user.
        answerTasks();
        standIn.server().answer("/api/communication/assigntaskbymev2", "[{\"AssignTaskId\": 1301, \"AssignedToName\": \"Asha Rao\","
                + " \"AssignedToCode\": \"STU001\", \"AssignedToSourceId\": 7001, \"AssignedToSourceTypeId\": 2003, \"OrgId\": \"11\","
                + " \"Remark\": \"Science project\", \"StartDate\": \"01/06/2024\", \"DueDate\": \"10/06/2024\","
                + " \"IsCompleted\": false, \"IsClosed\": false, \"IsDeleted\": false}]");
        standIn.tapTile(activity, "20172");
        final AssignTaskFragment tasks = screen(activity, AssignTaskFragment.class);
        // The To Me tab is the pager's first page, so it loads without paging.
        until("the tasks to me", () -> rowCount(child(tasks, AssignToMeFragment.class), R.id.rvToMe) == 1);
        assertEquals("Staff meeting notes", rowText(list(child(tasks, AssignToMeFragment.class), R.id.rvToMe), 0, R.id.actvRemarks));
        StandInServer.Request toMe = standIn.server().last("/api/communication/assigntasktome");
        // The to-me request carries the teacher's source id and type, 8001 and 95.
        assertEquals("8001", toMe.fields.get("UserSourceId"));
        assertEquals("95", toMe.fields.get("UserSourceTypeId"));
        ((ViewPager) tasks.getView().findViewById(R.id.vpAssign)).setCurrentItem(1);
        // The By Me tab reuses the list id rvToMe, so the same lookup serves both tabs.
        until("the tasks by me", () -> rowCount(child(tasks, AssignByMeFragment.class), R.id.rvToMe) == 1);
        assertEquals("Asha Rao", rowText(list(child(tasks, AssignByMeFragment.class), R.id.rvToMe), 0, R.id.actvAssigneTo));
        assertEquals("6001", standIn.server().last("/api/communication/assigntaskbymev2").fields.get("UserId"));
    }

    /** A teacher with the create right assigns a task to several students. */
    @Test
    public void createTaskSendsTheNewTask() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20172", "20171"}, "20171");
        answerTasks();
        // An empty class division list.
        standIn.server().answer("/api/communication/classdivisionlistV2", "{\"StatusCode\": 1, \"ClassDivisionList\": []}");
        standIn.server().answer("/api/communication/createassigntaskv2", "{\"StatusId\": \"1\", \"StatusText\": \"Task assigned\"}");
        standIn.tapTile(activity, "20172");
        View tasks = screen(activity, AssignTaskFragment.class).getView();
        // The floating button opens a menu whose Add item is llAddTask; idling lets the menu show
        // first.
        tasks.findViewById(R.id.fabCreateTask).performClick();
        idle();
        tasks.findViewById(R.id.llAddTask).performClick();
        final View form = screen(activity, CreateTaskFragment.class).getView();
        final AdapterView org = (AdapterView) form.findViewById(R.id.sp_org);
        // Two entries for one organisation; position 1 picks organisation 11, which the request
        // must carry as OrgId.
        until("the organisations", () -> org.getAdapter() != null && org.getAdapter().getCount() == 2);
        org.setSelection(1);
        idle();
        // The due date is a week past the device clock, so the test does not depend on a fixed
        // day; the picker's positive button writes it into the form.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 7);
        form.findViewById(R.id.acetDueDate).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The multiple-id box switches the form to a comma-separated list of ids, sent as
        // AssignedToCode with IsMultiIdno true.
        form.findViewById(R.id.cbIdMultiple).performClick();
        ((EditText) form.findViewById(R.id.acetIdNoMultiple)).setText("STU001,STU002");
        ((EditText) form.findViewById(R.id.acetRemark)).setText("Bring the science project");
        form.findViewById(R.id.cvSave).performClick();

        until("the server's answer", () -> "Task assigned".equals(dialogMessage()));
        StandInServer.Request task = standIn.server().last("/api/communication/createassigntaskv2");
        SimpleDateFormat sent = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals("STU001,STU002", task.fields.get("AssignedToCode"));
        assertEquals("2003", task.fields.get("AssignedToSourceTypeId"));
        assertEquals("true", task.fields.get("IsMultiIdno"));
        assertEquals("11", task.fields.get("OrgId"));
        // StartDate is expected to be today's date by the device clock and DueDate the picked
        // date, both in year-month-day form.
        assertEquals(sent.format(Calendar.getInstance().getTime()), task.fields.get("StartDate"));
        assertEquals(sent.format(due.getTime()), task.fields.get("DueDate"));
        assertEquals("Bring the science project", task.fields.get("Remark"));
    }

    /** A task of mine that has started already is edited and saved as completed. */
    @Test
    public void editStartedTaskSavesItCompleted() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20172", "20171"}, "20171");
        answerTasks();
        standIn.server().answer("/api/communication/assigntaskbymev2", "[{\"AssignTaskId\": 1301, \"AssignedToName\": \"Asha Rao\","
                + " \"AssignedToCode\": \"STU001\", \"AssignedToSourceId\": 7001, \"AssignedToSourceTypeId\": 2003, \"OrgId\": \"11\","
                + " \"Remark\": \"Science project\", \"StartDate\": \"01/06/2024\", \"DueDate\": \"10/06/2024\","
                + " \"IsCompleted\": false, \"IsClosed\": false, \"IsDeleted\": false}]");
        standIn.server().answer("/api/communication/classdivisionlistV2", "{\"StatusCode\": 1, \"ClassDivisionList\": []}");
        standIn.server().answer("/api/communication/createassigntaskv2", "{\"StatusId\": \"1\", \"StatusText\": \"Task updated\"}");
        standIn.tapTile(activity, "20172");
        final AssignTaskFragment tasks = screen(activity, AssignTaskFragment.class);
        ((ViewPager) tasks.getView().findViewById(R.id.vpAssign)).setCurrentItem(1);
        // By Me is page 1 of the pager.
        until("the tasks by me", () -> rowCount(child(tasks, AssignByMeFragment.class), R.id.rvToMe) == 1);
        // The edit icon of the only by-me task, 1301, opens the form filled with that task.
        row(list(child(tasks, AssignByMeFragment.class), R.id.rvToMe), 0).findViewById(R.id.acivEdit).performClick();
        final View form = screen(activity, CreateTaskFragment.class).getView();
        final AdapterView org = (AdapterView) form.findViewById(R.id.sp_org);
        // The wait ends once the organisation spinner has moved to the task's OrgId, found at
        // position 1.
        until("the task's organisation", () -> org.getAdapter() != null && org.getSelectedItemPosition() == 1);
        // The start date shows day/month/year as stored; the request below must send it as
        // year-month-day.
        assertEquals("01/06/2024", text(form, R.id.acetStartDate));
        form.findViewById(R.id.accbIsCompleted).performClick();
        form.findViewById(R.id.cvSave).performClick();

        until("the server's answer", () -> "Task updated".equals(dialogMessage()));
        StandInServer.Request task = standIn.server().last("/api/communication/createassigntaskv2");
        // The save is expected to carry the edited task's id 1301 with IsCompleted true.
        assertEquals("1301", task.fields.get("AssignTaskId"));
        assertEquals("true", task.fields.get("IsCompleted"));
        assertEquals("2024-06-01", task.fields.get("StartDate"));
    }

    /** A student marks an assigned task complete. */
    @Test
    public void studentMarksATaskComplete() {
        // A plain student login shows the student's task list behind tile 20172.
        MainActivity activity = standIn.logIn();
        answerTasks();
        standIn.server().answer("/api/communication/assigntaskiscompleted", "{\"StatusId\": \"1\", \"StatusText\": \"Done\"}");
        standIn.tapTile(activity, "20172");
        final RecyclerView tasks = list(screen(activity, AssignedTaskListStudentFragment.class), R.id.rvToMe);
        until("my tasks", () -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1);
        assertEquals("Staff meeting notes", rowText(tasks, 0, R.id.actvRemarks));
        // OrgId 11 comes from the only organisation in answerTasks.
        assertEquals("11", standIn.server().last("/api/communication/assigntasktome").fields.get("OrgId"));
        // Ticking completed opens a confirm dialog whose positive button sends the completion.
        row(tasks, 0).findViewById(R.id.accbIsCompleted).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the completion", () -> standIn.server().last("/api/communication/assigntaskiscompleted") != null);
        StandInServer.Request done = standIn.server().last("/api/communication/assigntaskiscompleted");
        // The completion names task 1201 from answerTasks and the logged-in student's user id.
        assertEquals("1201", done.fields.get("AssignTaskId"));
        assertEquals("true", done.fields.get("IsCompleted"));
        assertEquals("5001", done.fields.get("UserId"));
    }

    /** The Teacher tile lists the class-strength reports and opens the genderwise one. */
    @Test
    public void teacherDashboardOpensGenderwiseStrength() {
        // Tile 30362 opens the teacher's report list.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30362"});
        standIn.server().answer("/api/attendance/genderwisestrength", "{\"StatusCode\": 1, \"GenderwiseStrengthOutList\": [{"
                + "\"ClassDivision\": \"5 - A\", \"Male\": 18, \"Female\": 20, \"Total\": 38}]}");
        standIn.tapTile(activity, "30362");
        RecyclerView reports = list(screen(activity, TeacherProfile.class), R.id.rViewTeacherProfile);
        // No wait: the three reports are expected as soon as the screen shows, before any server
        // call.
        assertEquals(3, reports.getAdapter().getItemCount());
        // Row 0 is the genderwise report; its card opens the details.
        assertEquals("Genderwise Strength", rowText(reports, 0, R.id.acvAttndncType));
        row(reports, 0).findViewById(R.id.cvTeacherProfile).performClick();
        final RecyclerView strength = list(screen(activity, GenderwiseDetail.class), R.id.rv_genderWise);
        until("the strength", () -> strength.getAdapter() != null);
        assertEquals("5 - A", rowText(strength, 0, R.id.actvDivision));
        // The total is expected with a ": " prefix.
        assertEquals(": 38", rowText(strength, 0, R.id.actvTotal));
        // The request carries the teacher's employee id 8001.
        assertEquals("8001", standIn.server().last("/api/attendance/genderwisestrength").fields.get("EmployeeId"));
    }

    /** The categorywise report opens a division's categories, which a recreated screen still shows. */
    @Test
    public void teacherDashboardOpensCategorywiseStrength() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30362"});
        // One division with a single category totalling 38.
        standIn.server().answer("/api/attendance/categorywisestrength", "{\"StatusCode\": 1, \"ClassDivisionList\": [{"
                + "\"ClassDivision\": \"5 - A\", \"CategorywiseStrengthList\": [{\"Category\": \"General\","
                + " \"Male\": 18, \"Female\": 20, \"Total\": 38}]}]}");
        standIn.tapTile(activity, "30362");
        RecyclerView reports = list(screen(activity, TeacherProfile.class), R.id.rViewTeacherProfile);
        // Row 1 is the categorywise report.
        row(reports, 1).findViewById(R.id.cvTeacherProfile).performClick();
        final RecyclerView divisions = list(screen(activity, CategorywiseDetail.class), R.id.rv_categorywise);
        until("the divisions", () -> divisions.getAdapter() != null);
        // Tapping the division's llClass opens that division's categories.
        row(divisions, 0).findViewById(R.id.llClass).performClick();
        View categories = screen(activity, CategoryDetailFragment.class).getView();
        assertEquals("5 - A", text(categories, R.id.txtClassDivision));
        // With one category the total equals that category's Total, 38.
        assertEquals("38", text(categories, R.id.actvTotTotal));

        // the system recreates the screen (a rotation): the division and its categories are still there
        activity.recreate();
        // As in the pay slip test, the recreated activity is reached through
        // MainActivity.getInstance().
        idle();
        MainActivity.getInstance().onBackPressed();
        categories = screen(MainActivity.getInstance(), CategoryDetailFragment.class).getView();
        assertEquals("5 - A", text(categories, R.id.txtClassDivision));
        assertEquals("38", text(categories, R.id.actvTotTotal));
    }

    // ---------------------------------------------------------------- rules these jobs rest on

    /** The fee cards follow the sub-id rows; the expense card needs read permission 30536 as well. */
    @Test
    public void feeCardsFollowSubIdsAndExpensePermission() {
        // Tiles and rights are registered before logIn, so that the login already sees them.
        standIn.answerTiles("20565", "30536");
        standIn.answerRights("30630");
        MainActivity activity = standIn.logIn();
        View hub = openFees(activity);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.feesdetails).getVisibility());
        // With these rows only the details card stays visible.
        assertEquals(View.GONE, hub.findViewById(R.id.viewreceipt).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.payonline).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.expensedetails).getVisibility());
    }

    /** Fee.IsMyFeeHideAmount "true" keeps the totals hidden; a fee with no amount is counted as none. */
    @Test
    public void feeTotalsHiddenBySettingAndEmptyAmountTolerated() {
        MainActivity activity = standIn.logIn();
        // The extra settings row ends with a comma so it fits before the DisplayMyFee row that
        // openFees adds. The fees string swaps MY_FEES's only closing bracket for a third entry
        // whose Amount is empty, then closes the array again.
        final View hub = openFees(activity, "{\"ItemKey\": \"Fee.IsMyFeeHideAmount\", \"ItemValue\": \"true\"},",
                MY_FEES.replace("]", ", {\"FeeName\": \"Term 3\", \"Amount\": \"\", \"PaidAmount\": \"0\","
                        + " \"PendingAmount\": \"0\", \"ExemptionAmount\": \"0\", \"Status\": \"Unpaid\"}]"));
        // Only the request is awaited; all four totals are then expected hidden.
        until("the fees", () -> standIn.server().last("/api/fee/getmyfee") != null);
        for (int total : new int[]{R.id.txtTotalFees, R.id.txtPaidFees, R.id.txtTotalDueFees, R.id.txtExpenstionFees}) {
            assertEquals(View.GONE, hub.findViewById(total).getVisibility());
        }
    }

    /** Without execute right 30630 the payment screen hides the transactions button. */
    @Test
    public void transactionsRefusedWithoutPermission30630() {
        // Only right 30536 is granted here, not 30630.
        standIn.answerRights("30536");
        MainActivity activity = standIn.logIn();
        answerPaymentScreens();
        View payment = openPayment(activity).getView();
        assertEquals(View.GONE, payment.findViewById(R.id.btnTransaction).getVisibility());
        // The pay button is expected disabled as well.
        assertFalse(payment.findViewById(R.id.btnPayment).isEnabled());
    }

    /** Fees are paid in order: a later fee can't be picked before the earlier ones. */
    @Test
    public void feesMustBeSelectedInOrder() {
        MainActivity activity = standIn.logIn();
        answerPaymentScreens();
        // A pending amount with a fraction, 7000.5, checks that it is shown as sent.
        standIn.server().answer("/api/fee/studentcollectiongrouplist", "{\"StatusCode\": 1, \"StudentCollectionGroupList\": ["
                + "{\"CollectionGroupId\": 401, \"CollectionGroupName\": \"Term 2\", \"PendingAmount\": 7000.5},"
                + " {\"CollectionGroupId\": 402, \"CollectionGroupName\": \"Term 3\", \"PendingAmount\": 6000}]}");
        PaymentMainFragment payment = openPayment(activity);
        final RecyclerView fees = list(child(payment, PaymentPrimaryFragment.class), R.id.rvFeeDetails);
        until("the pending fees", () -> fees.getAdapter() != null);
        // The row text is the pending-amount label, a space and 7000.5.
        assertEquals(activity.getString(R.string.actv_pendingAmount) + " 7000.5", rowText(fees, 0, R.id.actvPendingAmount));
        // Clicking the second group before the first is what triggers the refusal.
        standIn.clickRow(fees, 1);
        until("the refusal", () -> activity.getString(R.string.alert_invalidFeeSelectionPrevious).equals(snackbar(activity)));
        // After the refusal the details button is expected to stay hidden.
        assertEquals(View.GONE, child(payment, PaymentPrimaryFragment.class).getView().findViewById(R.id.acbViewDetails).getVisibility());
    }

    /** A payment the card gateway (CCAvenue page) returns cancelled is recorded failed, with no receipt. */
    @Test
    public void gatewayCancelledPaymentIsRecordedFailedWithoutReceipt() {
        MainActivity activity = standIn.logIn();
        // Gateway id 4 with card settings; the whitelist and request addresses point at the local
        // server.
        answerPayment(4, "\"CCAvenueAccessCode\": \"AC1\", \"CCAvenueMerchantID\": \"M1\","
                + " \"CCAvenueWhitelistURL\": \"http://127.0.0.1:18089/ccavenue/return\", \"CCAvenueWorkingKey\": \"WK\","
                + " \"CCAvenueRequest\": \"http://127.0.0.1:18089/\"");
        // Both updates are answered because the failure path is expected to call them.
        standIn.server().answer("/api/fee/updatepaymenttransaction", "{\"StatusCode\": 1}");
        standIn.server().answer("/api/fee/updatetransactionstatus", "{\"StatusCode\": 1}");
        View pay = reachFinalScreen(activity);
        pay.findViewById(R.id.accTermsAndCondition).performClick();
        pay.findViewById(R.id.acbPay).performClick();
        // The card page runs in a separate activity started for a result, so the test waits until
        // one is queued on the shadow activity.
        until("the card page", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity_New.class.getName(), started.getComponent().getClassName());
        // order_id is the transaction id 801 answered by createpaymenttransactionv2.
        assertEquals("801", started.getStringExtra("order_id"));
        // setup takes the page through create, start and resume so that it exists before the back
        // press.
        Activity page = Robolectric.buildActivity(WebViewActivity_New.class, started).setup().get();
        // Backing out of the page sets its result, which receiveResult then delivers to the main
        // activity.
        page.onBackPressed();
        shadowOf(activity).receiveResult(started, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        View receipt = screen(activity, PaymentReceiptFragment.class).getView();
        assertEquals(activity.getString(R.string.actv_paymentFailure), text(receipt, R.id.actvTitle));
        // The failed payment is recorded with TransactionResponse Fail and status id 3 for
        // transaction 801, and no fee receipt is created.
        assertEquals("Fail", standIn.server().last("/api/fee/updatepaymenttransaction").fields.get("TransactionResponse"));
        StandInServer.Request status = standIn.server().last("/api/fee/updatetransactionstatus");
        assertEquals("3", status.fields.get("TransactionStatusId"));
        assertEquals("801", status.fields.get("PaymentTransactionId"));
        assertNull(standIn.server().last("/api/fee/createfeereceipt"));
    }

    /** A user not assigned to a batch can still choose one and see its pending fees. */
    @Test
    public void userWithoutABatchChoosesOneAndSeesItsFees() {
        // The login answer has an empty BatchId and is registered before logIn so the login uses
        // it.
        standIn.server().answer("/api/baseframework/LoggedInUserv2", "{\"UserId\": \"5001\", \"UserIdNo\": \"STU001\","
                + " \"UserSourceId\": \"7001\", \"UserSourceTypeId\": \"2003\", \"OrgGroupId\": \"101\", \"OrgId\": \"11\","
                + " \"OrgGroupBatchId\": \"31\", \"AcademicId\": \"41\", \"BatchId\": \"\","
                + " \"BatchFromDate\": \"01/04/2024\", \"BatchToDate\": \"31/03/2025\", \"SchoolLogo\": \"\"}");
        MainActivity activity = standIn.logIn();
        answerPaymentScreens();
        final PaymentPrimaryFragment primary = child(openPayment(activity), PaymentPrimaryFragment.class);
        final AdapterView<?> batch = (AdapterView<?>) primary.getView().findViewById(R.id.spBatch);
        // Two entries for the one batch in answerPaymentScreens; position 1 is batch 21, which the
        // fee request must carry.
        until("the batches", () -> batch.getCount() == 2);
        batch.setSelection(1);
        final RecyclerView fees = list(primary, R.id.rvFeeDetails);
        until("the pending fees", () -> fees.getAdapter() != null);
        assertEquals("21", standIn.server().last("/api/fee/studentcollectiongrouplist").fields.get("BatchId"));
    }

    /** Fee details reloaded empty on coming back show, and pass on to payment, no old amounts. */
    @Test
    public void feeDetailsReloadedEmptyPassOnNoOldAmounts() {
        MainActivity activity = standIn.logIn();
        answerPayment(2, "\"PaytmMID\": \"MID7\", \"PaytmMerchantKey\": \"KEY7\", \"PaytmIndustryTypeId\": \"Retail\"");
        // The first full pass loads the 7100.0 details, so the values that must not survive are in
        // place.
        reachFinalScreen(activity);
        // Re-answering the fee details with an empty list before going back makes the reload come
        // back empty.
        standIn.server().answer("/api/fee/studentcollectiongroupfeedetails", "{\"StatusCode\": 1, \"IsFeewithDetail\": true,"
                + " \"StudentCollectionGroupFeeDetailsOutList\": []}");
        activity.onBackPressed();
        final View details = screen(activity, PaymentSecondaryFragment.class).getView();
        // The totals read "0" here and "0.0" on the final screen, both from the empty reload
        // rather than the 7100.0 of the first load.
        until("the emptied fee details", () -> "0".equals(text(details, R.id.actvTotalAmount)));
        details.findViewById(R.id.acbViewDetails).performClick();
        assertEquals("0.0", text(screen(activity, PaymentFinalFragment.class).getView(), R.id.actvTotalPendingAmount));
    }

    /** With no gateway to choose (the gateway list failed), Pay is refused with an alert instead of crashing. */
    @Test
    public void payWithoutAGatewayIsRefused() {
        // Static fields outlive a single activity, so paymentId is cleared by reflection before
        // the login.
        ReflectionHelpers.setStaticField(PaymentFinalFragment.class, "paymentId", null); // as on a fresh start
        MainActivity activity = standIn.logIn();
        answerPayment(2, "\"PaytmMID\": \"MID7\"");
        // The gateway list answers StatusCode 0, so no gateway can be chosen.
        standIn.server().answer("/api/fee/gatewaylist", "{\"StatusCode\": 0, \"Message\": \"No gateway\"}");
        View pay = openFinalScreen(activity);
        // openFinalScreen does not wait for paymentcondition; this test waits for the gatewaylist
        // call instead.
        until("the failed gateway list", () -> standIn.server().last("/api/fee/gatewaylist") != null);
        pay.findViewById(R.id.accTermsAndCondition).performClick();
        pay.findViewById(R.id.acbPay).performClick();
        until("the refusal", () -> activity.getString(R.string.alert_unauthorizeToPay).equals(dialogMessage()));
        // No transaction may be created once Pay is refused.
        assertNull(standIn.server().last("/api/fee/createpaymenttransactionv2"));
    }

    /** Cancelling the warning about an earlier payment of the same fees leaves the screen usable. */
    @Test
    public void cancellingThePreviousPaymentWarningHidesTheProgress() {
        MainActivity activity = standIn.logIn();
        // Gateway id 1 with a LoginId setting.
        answerPayment(1, "\"LoginId\": \"L1\"");
        // StatusCode 200 with a ValidateMessage makes the app warn about an earlier payment of the
        // same fees.
        standIn.server().answer("/api/fee/validatepreviouspayment", "{\"StatusCode\": 200,"
                + " \"ValidateMessage\": \"A payment of these fees is already under way\"}");
        View pay = reachFinalScreen(activity);
        pay.findViewById(R.id.accTermsAndCondition).performClick();
        pay.findViewById(R.id.acbPay).performClick();
        until("the warning", () -> "A payment of these fees is already under way".equals(dialogMessage()));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dialog close and any progress dialog be dismissed before the loop checks
        // them.
        idle();
        // Every dialog shown so far is checked, since a progress dialog may sit under the latest
        // one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        assertNull(standIn.server().last("/api/fee/createpaymenttransactionv2"));
    }

    /** A server failure on the receipt list shows the server-problem alert and the no-data panel. */
    @Test
    public void receiptListServerFailureShowsNoData() {
        MainActivity activity = standIn.logIn();
        // This test registers no answer for the receipt path.
        openFees(activity).findViewById(R.id.viewreceipt).performClick();
        final View receipts = screen(activity, FeeReceiptListFragment.class).getView();
        until("the failure", () -> receipts.findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE
                && dialogMessage() != null);
        // The alert text is compared exactly, spelling included.
        assertEquals("Server is not reponding correctly right now.", dialogMessage());
        assertEquals(View.GONE, receipts.findViewById(R.id.rview_emp_pay_slip).getVisibility());
    }

    /** A vendor list the server refuses shows the VTS error instead of a bus page. */
    @Test
    public void vendorRefusalShowsTheVtsError() {
        MainActivity activity = standIn.logIn();
        // StatusCode 0 with an empty vendor list.
        standIn.server().answer("/api/transport/vtsvendor", "{\"StatusCode\": 0, \"Message\": \"No vendor\", \"VTSVendorList\": []}");
        openTrackMyBus(activity);
        WebView page = (WebView) screen(activity, VTSFragment.class).getView().findViewById(R.id.webView);
        until("the VTS error", () -> dialogMessage() != null && dialogMessage().startsWith("Problem loading VTS"));
        // The web view must never have been asked to load a page.
        assertNull(shadowOf(page).getLastLoadedUrl());
    }

    /** A school without a bus vendor (an empty vendor list) shows the VTS error. */
    @Test
    public void emptyVendorListShowsTheVtsError() {
        MainActivity activity = standIn.logIn();
        // This test registers no vtsvendor answer.
        openTrackMyBus(activity);
        until("the VTS error", () -> dialogMessage() != null && dialogMessage().startsWith("Problem loading VTS"));
    }

    /** Adding a task without the create right on 20171 shows the no-permission alert. */
    @Test
    public void addTaskWithoutCreateRightIsRefused() {
        // No rights argument, so the create right on 20171 is not granted.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20172", "20171"});
        answerTasks();
        standIn.tapTile(activity, "20172");
        View tasks = screen(activity, AssignTaskFragment.class).getView();
        tasks.findViewById(R.id.fabCreateTask).performClick();
        idle();
        // Add is clicked from the menu, then idling lets the alert appear.
        tasks.findViewById(R.id.llAddTask).performClick();
        idle();
        assertEquals(activity.getString(R.string.alert_appPermissionMessage), dialogMessage());
        // The task screen is expected to stay shown after the refusal.
        assertTrue(StandIn.shown(activity) instanceof AssignTaskFragment);
    }

    /** When the organisations fail to load, the task filters do nothing rather than crash. */
    @Test
    public void taskFiltersWithoutTabsDoNothing() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20172"});
        // A body that is not JSON makes loading the organisations fail.
        standIn.server().answer("/api/communication/circularorganizationlistv2", "not json");
        standIn.tapTile(activity, "20172");
        View tasks = screen(activity, AssignTaskFragment.class).getView();
        until("the failed organisations", () -> standIn.server().last("/api/communication/circularorganizationlistv2") != null);
        // Each filter is reached through the floating menu, which is opened again on every pass.
        for (int filter : new int[]{R.id.llClosed, R.id.llCompleted, R.id.llPending}) {
            tasks.findViewById(R.id.fabCreateTask).performClick();
            idle();
            tasks.findViewById(filter).performClick();
            idle();
        }
        // The test passes when the task screen is still shown after all three filters.
        assertTrue(StandIn.shown(activity) instanceof AssignTaskFragment);
    }

    // ---------------------------------------------------------------- steps

    /** Answers the fee settings and fees, and opens the Fee tile. */
    private View openFees(MainActivity activity) {
        // No extra settings, and the two instalments of MY_FEES.
        return openFees(activity, "", MY_FEES);
    }

    /** Opens the Fee tile with the given extra fee settings (rows of configurationlist) and fees. */
    private View openFees(MainActivity activity, String settings, String fees) {
        // The settings rows come first and the fixed DisplayMyFee row last, so settings has to be
        // empty or end with a comma.
        standIn.server().answer("/api/common/configurationlist", "{\"StatusCode\": 1, \"ConfigurationList\": ["
                + settings + "{\"ItemKey\": \"Fee.DisplayMyFee\", \"ItemValue\": \"All\"}]}");
        standIn.server().answer("/api/fee/getmyfee", fees);
        // Tile 20565 opens the fee hub; both answers are in place before the tap.
        standIn.tapTile(activity, "20565");
        return screen(activity, MainFeesFragment.class).getView();
    }

    /** Taps Track My Bus and grants the location it asks for, as the system's dialog answers. */
    private void openTrackMyBus(MainActivity activity) {
        // Permissions are granted on the shadow application first; the screen still asks for them,
        // and the test answers that request itself.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        standIn.tapTile(activity, "20996");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request code has to be 101, and the result array holds one grant for each of the two
        // permissions granted above.
        assertEquals(101, asked.requestCode);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    /**
     * Opens the hub's pay-online card and returns the payment frame, whose child fragments are the
     * steps.
     */
    private PaymentMainFragment openPayment(MainActivity activity) {
        openFees(activity).findViewById(R.id.payonline).performClick();
        return screen(activity, PaymentMainFragment.class);
    }

    /** The batch, receipt book and two pending fee groups of the pay-online screens. */
    private void answerPaymentScreens() {
        // Batch 21, currency INR, receipt book 301 and two pending groups: 401 with 7000 and 402
        // with 6000.
        standIn.server().answer("/api/common/batchlist", "{\"StatusCode\": 1, \"BatchOutList\": [{\"Id\": 21, \"Title\": \"2024-2025\"}]}");
        standIn.server().answer("/api/fee/defaultcurrencysetting", "{\"StatusCode\": 1, \"CurrencyCode\": \"INR\"}");
        standIn.server().answer("/api/fee/receiptbooklist", "{\"StatusCode\": 1, \"ReceiptBookOutList\": [{\"Id\": 301, \"Title\": \"Tuition\"}]}");
        standIn.server().answer("/api/fee/studentcollectiongrouplist", "{\"StatusCode\": 1, \"StudentCollectionGroupList\": ["
                + "{\"CollectionGroupId\": 401, \"CollectionGroupName\": \"Term 2\", \"PendingAmount\": 7000},"
                + " {\"CollectionGroupId\": 402, \"CollectionGroupName\": \"Term 3\", \"PendingAmount\": 6000}]}");
    }

    /** The answers of the whole payment up to the gateway of the given id, whose settings are given. */
    private void answerPayment(int gatewayId, String gatewaySettings) {
        answerPaymentScreens();
        // Fee setup 501 with pending 7000 and late charge 100, which the payment screens total to
        // 7100.0.
        standIn.server().answer("/api/fee/studentcollectiongroupfeedetails", "{\"StatusCode\": 1, \"IsFeewithDetail\": true,"
                + " \"StudentCollectionGroupFeeDetailsOutList\": [{\"FeeSetupId\": 501, \"FeeName\": \"Tuition Fee\","
                + " \"PendingAmount\": 7000, \"LateCharge\": 100, \"EndDate\": \"30/09/2024\"}]}");
        standIn.server().answer("/api/fee/onlinepaytypelist", "{\"StatusCode\": 1, \"OnlinePayTypeListOutList\": [{\"Id\": 1, \"Title\": \"Net Banking\"}]}");
        // gatewayId goes into both the gateway list and the gateway configuration answers.
        standIn.server().answer("/api/fee/gatewaylist", "{\"StatusCode\": 1, \"GatewayList\": [{\"GatewayConfigurationId\": 601,"
                + " \"PaymentGatewayId\": " + gatewayId + ", \"Title\": \"Online\"}]}");
        standIn.server().answer("/api/fee/paymentcondition", "{\"StatusCode\": 1, \"TermsCondition\": \"Fees once paid are not refunded\"}");
        standIn.server().answer("/api/fee/addonlinefee", "{\"StatusCode\": 1, \"Id\": 701}");
        standIn.server().answer("/api/fee/createpaymenttransactionv2", "{\"StatusCode\": 1, \"Id\": 801}");
        standIn.server().answer("/api/fee/gatewayconfiguration", "{\"StatusCode\": 1, \"GatewayConfigurationList\": [{\"Id\": 601,"
                + " \"PaymentGatewayId\": " + gatewayId + "}]}");
        // gatewaySettings is spliced after GatewayURL, so it has to be comma-separated key/value
        // pairs with no braces and no trailing comma.
        standIn.server().answer("/api/fee/gatewayproductreceiptbookmappingv2", "{\"StatusCode\": 1,"
                + " \"GatewayURL\": \"http://127.0.0.1:18089/gateway\", " + gatewaySettings + "}");
        standIn.server().answer("/api/fee/updatetransactionrequest", "{\"StatusCode\": 1}");
    }

    /** Pay online: picks the first pending fee, views its details and goes on to the final step. */
    private View reachFinalScreen(MainActivity activity) {
        // Waiting for the paymentcondition request marks the point this helper treats as the
        // gateway being chosen.
        View pay = openFinalScreen(activity);
        until("the gateway choice", () -> standIn.server().last("/api/fee/paymentcondition") != null);
        return pay;
    }

    /** As reachFinalScreen, without waiting for a gateway to be chosen. */
    private View openFinalScreen(MainActivity activity) {
        // Clicking row 0 picks group 401, which the fee details request must carry as
        // CollectionGroupIds.
        PaymentMainFragment payment = openPayment(activity);
        final PaymentPrimaryFragment primary = child(payment, PaymentPrimaryFragment.class);
        final RecyclerView fees = list(primary, R.id.rvFeeDetails);
        until("the pending fees", () -> fees.getAdapter() != null);
        standIn.clickRow(fees, 0);
        primary.getView().findViewById(R.id.acbViewDetails).performClick();
        final View details = screen(activity, PaymentSecondaryFragment.class).getView();
        // 7100.0 is the pending 7000 plus the late charge 100, and the first view-details click
        // has to wait for it.
        until("the fee details", () -> "7100.0".equals(text(details, R.id.actvTotalAmount)));
        assertEquals("401", standIn.server().last("/api/fee/studentcollectiongroupfeedetails").fields.get("CollectionGroupIds"));
        // The second view-details click, on the fee details screen, leads on to the final payment
        // screen.
        details.findViewById(R.id.acbViewDetails).performClick();
        return screen(activity, PaymentFinalFragment.class).getView();
    }

    /**
     * A single payroll year, id 12.
     */
    private void answerPayrollYears() {
        standIn.server().answer("/api/employee/employeepayrollYear", "{\"StatusCode\": 1, \"EmployeePayrollYearOutList\": [{"
                + "\"PayrollYear\": \"2024-2025\", \"PayrollYearId\": 12}]}");
    }

    /**
     * One organisation, 11, the server time and one task, 1201, assigned by employee 8001.
     */
    private void answerTasks() {
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11,"
                + " \"SourceTitle\": \"Woodridge School\", \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organisation\"}]");
        standIn.server().answer("/api/common/serverdatetime", "\"2024-06-01T10:00:00\"");
        standIn.server().answer("/api/communication/assigntasktome", "[{\"AssignTaskId\": 1201, \"AssignedByName\": \"Ravi Kumar\","
                + " \"AssignedByCode\": \"EMP001\", \"AssignedBySourceId\": 8001, \"AssignedBySourceTypeId\": 95,"
                + " \"Remark\": \"Staff meeting notes\", \"StartDate\": \"01/06/2024\", \"DueDate\": \"05/06/2024\","
                + " \"IsCompleted\": false, \"IsClosed\": false, \"IsDeleted\": false}]");
    }

    /** Idles the main looper, letting frames and short delays run, until the condition holds. */
    private void until(String what, final Callable<Boolean> condition) {
        // Each check idles the main looper first, so the condition sees work that posted tasks and
        // short delays have done.
        standIn.waitFor(what, () -> {
            idle();
            return condition.call();
        });
    }

    private static void idle() {
        // idleFor advances the main looper's clock by 20 ms and runs the tasks that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Waits until the activity's shown fragment is of the given type and has a view; the cast
     * holds because the wait checked isInstance.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T screen(final MainActivity activity, final Class<T> type) {
        until(type.getSimpleName(), () -> type.isInstance(StandIn.shown(activity)) && StandIn.shown(activity).getView() != null);
        return (T) StandIn.shown(activity);
    }

    /** The child screen of the given type (a tab page or the payment frame), once it has a view. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T child(Fragment parent, final Class<T> type) {
        // A one-element array carries the match out of the lambda, since the lambda cannot assign
        // a local variable.
        final Fragment[] found = new Fragment[1];
        until(type.getSimpleName(), () -> {
            // Every child is scanned, so when several match, the last one with a view wins.
            for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /**
     * Casts the view with the given id; it assumes the fragment already has a view.
     */
    private static RecyclerView list(Fragment fragment, int id) {
        return (RecyclerView) fragment.getView().findViewById(id);
    }

    /**
     * Answers -1 while the list has no adapter or is not visible, so a wait for a real count keeps
     * polling.
     */
    private static int rowCount(Fragment fragment, int id) {
        RecyclerView list = list(fragment, id);
        return list.getAdapter() == null || list.getVisibility() != View.VISIBLE ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Scrolls to the position and lays the list out at 1080 by 1920, so that a view holder exists
     * for the position before it is read.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of a view inside the row at the given position.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Turns the TextView's CharSequence into a String, so equals works against a literal.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Finds the snackbar text by the support design library's id in the decor view, or null when
     * no snackbar is shown.
     */
    private static String snackbar(MainActivity activity) {
        TextView text = (TextView) activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Reads the standard message view of the latest dialog, or null when there is no dialog or it
     * has no such view.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
