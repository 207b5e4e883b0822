/*
 * Drives the app's management dashboards, Data Search pages, visitor gate pass, library, canteen
 * and bulk photo screens under Robolectric, checking both what the screens show and the fields of
 * the requests they send. Each test first registers JSON answers on standIn.server() per API path,
 * then logs in, opens a tile and acts on views. Login goes through logInAsAdmin or the rule's own
 * logIn methods, and it must come after the answers it reads are registered; openBoard adds the
 * hop through the Main Dashboard. The helpers row, tap, select and pickDate drive views and flush
 * the main looper with idle, so posted work finishes before the next check. Requests are checked
 * afterwards, either with the server's last(path) or with sent and last here, which filter the
 * recorded requests by a field value so that a later request to the same path can be told apart
 * from earlier ones.
 */
package com.obtanor.woodridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.StandIn;
import com.obtanor.woodridge.Fragments.DashBoard.DashBoardFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** The management dashboards of the "30236 Main Dashboard" tile and the other office tiles. */
@RunWith(RobolectricTestRunner.class)
public class ManagementJobsTest {

    /**
     * The rule that every test goes through. It holds the answering server, the login and tile
     * helpers and waitFor. JUnit builds a new instance of this class for each test, so answers and
     * recorded requests do not carry over from one test to the next.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Logs in as an "other" (admin) user, 9001 of source type 3, whose dashboard holds the given
     * tiles and who has every right on the given tasks (as StandIn.logInAsTeacher does for a teacher).
     */
    private MainActivity logInAsAdmin(String[] tiles, String... tasks) {
        // The login answer sets UserId 9001, OrgId 11 and BatchId 21. webMisDashboardPage and
        // studentAndEmployeeSearchPages expect exactly these values in the page URL, so a change
        // here must be matched in those prefixes.
        standIn.server().answer("/api/baseframework/LoggedInUserv2", "{\"UserId\": \"9001\", \"UserIdNo\": \"ADM001\","
                + " \"UserSourceId\": \"9101\", \"UserSourceTypeId\": \"3\", \"OrgGroupId\": \"101\", \"OrgId\": \"11\","
                + " \"OrgGroupBatchId\": \"31\", \"AcademicId\": \"41\", \"BatchId\": \"21\","
                + " \"BatchFromDate\": \"01/04/2024\", \"BatchToDate\": \"31/03/2025\", \"SchoolLogo\": \"\"}");
        standIn.server().answer("/api/baseframework/otherprofile", "{\"StatusCode\": \"1\", \"Id\": \"9001\","
                + " \"LoginTitle\": \"admin\", \"DisplayTitle\": \"Principal\", \"OrganizationName\": \"Woodridge School\"}");
        // The tiles decide what the dashboard can list. The task codes answered next become the
        // user's rights, and the rights decide which board sections appear, as
        // eisShowsOnlyThePermittedSections checks.
        standIn.answerTiles(tiles);
        standIn.answerRights(tasks);
        // Logging in comes last, so every answer above is already registered when the app asks for
        // it during login.
        return standIn.logIn();
    }

    /** Opens the "30236 Main Dashboard" tile. */
    private void openMainDashboard(final MainActivity activity) {
        standIn.tapTile(activity, "30236");
        // Waits until the content frame really holds the main dashboard fragment. Looking up
        // rvMarketingDashboard before that would search the view of the screen shown before it.
        standIn.waitFor("the main dashboard", () -> StandIn.shown(activity) instanceof DashBoardFragment.MainDashBoard);
    }

    /** Logs in as an admin with the Main Dashboard tile and the given board, and opens that board from it. */
    private MainActivity openBoard(String board, String... tasks) {
        MainActivity activity = logInAsAdmin(new String[]{"30236", board}, tasks);
        openMainDashboard(activity);
        // With only the Main Dashboard tile and one board tile, the board is expected at row 0. A
        // touch-driven tap is used here rather than performClick.
        tap(row(list(activity, R.id.rvMarketingDashboard), 0));
        return activity;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted callbacks, adapter updates and
        // response handling have finished before the caller inspects views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at the position of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first lets a position beyond the visible rows get a view holder once the list
        // is laid out.
        list.scrollToPosition(position);
        idle();
        // A RecyclerView binds view holders only during a layout pass. The fixed 1080 by 1920 box
        // gives it room, and without it findViewHolderForAdapterPosition returns null and itemView
        // throws a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the middle of a view as a finger does. */
    private static void tap(View view) {
        // Both events share one down time, and the up comes 50 ms later at the same centre point.
        // The view therefore sees a complete short press through dispatchTouchEvent, the same path
        // a finger's touches take.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling after the up lets any click or navigation posted by the touch handling run before
        // the caller looks at the screen.
        idle();
    }

    /**
     * Casts to TextView, so it also reads EditText fields such as acetIdNo. It throws if the id is
     * missing or names a view of another type.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's own view of the given id, not of one in its rows. */
    private static String ownText(View root, int id) {
        // Only direct children of the root are searched. A row inside a RecyclerView that reuses
        // the same id, as tv_total_count does in the division rows, is skipped, whereas
        // findViewById could return that row's view. The root must be a ViewGroup, or the cast
        // throws.
        ViewGroup screen = (ViewGroup) root;
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id) {
                return ((TextView) screen.getChildAt(i)).getText().toString();
            }
        }
        // Null when no direct child has the id, so an assertEquals against a string then fails
        // instead of throwing.
        return null;
    }

    private static int count(View root, int id) {
        RecyclerView list = (RecyclerView) root.findViewById(id);
        // Gives -1 while no adapter is set, which tells "not loaded yet" apart from an empty list
        // (0). The waitFor conditions compare against exact counts, so -1 never satisfies them.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * One batch, Id 501. The boards send it as CommonOrgGroupBatchId until another batch is
     * chosen, as eisStudentAttendanceDrillDown and
     * eisEnquiriesFetchedWhenTheStoredUpdateTimeIsUnreadable assert.
     */
    private static final String BATCHES = "{\"StatusCode\": 1, \"Message\": \"\", \"CommonOrgGroupBatchList\":"
            + " [{\"Id\": \"501\", \"Title\": \"2024-2025\"}]}";

    /** The view of the screen shown in the content frame. */
    private static View screen(MainActivity activity) {
        // The fragment's root view. Callers look up every id inside it, so they read whichever
        // screen is shown at the moment of the call and not the one shown when the test began.
        return StandIn.shown(activity).getView();
    }

    /** The class name of the screen shown in the content frame. */
    private static String shownName(MainActivity activity) {
        // Screens are told apart by their simple class name, so the tests need no import of each
        // fragment class. Renaming a fragment class breaks these string comparisons.
        return StandIn.shown(activity).getClass().getSimpleName();
    }

    private static RecyclerView list(MainActivity activity, int id) {
        // The cast throws if the id names a view that is not a RecyclerView.
        return (RecyclerView) screen(activity).findViewById(id);
    }

    @Test
    public void eisStudentAttendanceDrillDown() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/attendance/studentattendacedashboard", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TakeStudentAttendaceDashboardOrgGroupWise\": [{\"OrgGroupId\": \"101\", \"OrgGroupTitle\": \"Woodridge Group\","
                + " \"OrgId\": \"11\", \"OrgTitle\": \"Woodridge School\", \"Total\": \"120\", \"PresentStudent\": \"110\","
                + " \"AbsentStudent\": \"10\", \"LeaveRequest\": \"2\", \"AttnNotTakenClass\": \"1\", \"HundredPer\": \"30\","
                + " \"LessThen70\": \"4\", \"AbsentCount\": \"3\"}]}");
        final MainActivity activity = openBoard("30500", "30505");
        // Waiting on exactly one row, for the one answered group, also waits past the -1 that
        // count gives before the adapter exists.
        standIn.waitFor("the attendance board", () -> count(screen(activity), R.id.rvScrollable) == 1);
        // The board's first request carries batch 501, the only batch in BATCHES.
        assertEquals("501", standIn.server().last("/api/attendance/studentattendacedashboard").fields.get("CommonOrgGroupBatchId"));
        assertEquals("110", text(row(list(activity, R.id.rvScrollable), 0), R.id.txtPresentStudent));

        // The click target, actvSchoolName, sits in the rvNonScrollable row, not in the
        // rvScrollable row that holds the counts.
        row(list(activity, R.id.rvNonScrollable), 0).findViewById(R.id.actvSchoolName).performClick();
        // The board already requested this path when it loaded, so checking the last request alone
        // would match that earlier one. Requiring TypeId 2 makes the wait end only on the
        // drill-down's own request.
        standIn.waitFor("the organisation-wise list", () -> "AttendaceListOrgWiseFragment".equals(shownName(activity))
                && "2".equals(standIn.server().last("/api/attendance/studentattendacedashboard").fields.get("TypeId")));
        // The drill-down sends the OrgGroupId of the row it was opened from, 101 here.
        assertEquals("101", standIn.server().last("/api/attendance/studentattendacedashboard").fields.get("OrgGroupId"));
    }

    @Test
    public void eisStaffAttendanceDrillDown() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/employee/staffattendacedashboard", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TakeStaffAttendaceDashboardDetailsOut\": [{\"OrgGroupId\": \"101\", \"OrgGroupTitle\": \"Woodridge Group\","
                + " \"OrgId\": \"11\", \"Total\": \"50\", \"Present\": \"45\", \"Absent\": \"5\"}]}");
        // The same flow as the student board, with the staff path, the staff lists and the
        // group-name cell as the click target.
        final MainActivity activity = openBoard("30500", "30506");
        standIn.waitFor("the staff board", () -> count(screen(activity), R.id.rvScrollableStaff) == 1);
        assertEquals("45", text(row(list(activity, R.id.rvScrollableStaff), 0), R.id.txtPresentStudent));

        row(list(activity, R.id.rvNonScrollableStaff), 0).findViewById(R.id.txtOrgGroupName).performClick();
        // As for students, TypeId 2 separates the organisation-wise request from the board's first
        // one on the same path.
        standIn.waitFor("the organisation-wise staff list", () -> "StaffAttendaceListOrgWiseFragment".equals(shownName(activity))
                && "2".equals(standIn.server().last("/api/employee/staffattendacedashboard").fields.get("TypeId")));
        assertEquals("101", standIn.server().last("/api/employee/staffattendacedashboard").fields.get("OrgGroupId"));
    }

    @Test
    public void eisFeeStatus() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/fee/feestatusorg", "{\"StatusCode\": 1, \"Message\": \"\", \"FeeConsolidateList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"PaidAmount\": 250000,"
                + " \"PendingAmount\": 50000, \"TotalAmount\": 300000, \"StudentCount\": \"20\"}]}");
        final MainActivity activity = openBoard("30500", "30501");
        standIn.waitFor("the fee status", () -> count(screen(activity), R.id.rvFeesList) == 1);
        // The board asks for the fee status with this Type value. When only the receipt right is
        // held, it sends ReceiptOrganization instead, as eisShowsOnlyThePermittedSections asserts.
        assertEquals("FeeStatusOrganization", standIn.server().last("/api/fee/feestatusorg").fields.get("Type"));
        View fees = row(list(activity, R.id.rvFeesList), 0);
        // PaidAmount 250000 is expected as 2.50L. In pendingFeesMis, 150000 is expected as 1.50L
        // in the same form.
        assertEquals("2.50L", text(fees, R.id.txtPaidAmount));

        // A tap on the pending amount opens the unpaid list. That list shows the row's
        // PendingAmount, 50000, as its total.
        fees.findViewById(R.id.txtPendingAmount).performClick();
        standIn.waitFor("the unpaid list", () -> "PaidUnpaidMainListFragment".equals(shownName(activity))
                && "50000".equals(text(screen(activity), R.id.txtTotalAmount)));
        // The unpaid drill-down sends Count 2 on the same path, which is what the next test waits
        // on to tell the drill-down request apart from the board's.
        assertEquals("2", standIn.server().last("/api/fee/feestatusorg").fields.get("Count"));
    }

    @Test
    public void eisUnpaidListWithoutAStudentCountShowsNoData() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/fee/feestatusorg", "{\"StatusCode\": 1, \"Message\": \"\", \"FeeConsolidateList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"PaidAmount\": 250000,"
                + " \"PendingAmount\": 50000, \"TotalAmount\": 300000, \"StudentCount\": \"20\"}]}");
        final MainActivity activity = openBoard("30500", "30501");
        standIn.waitFor("the fee status", () -> count(screen(activity), R.id.rvFeesList) == 1);

        // a class the server sends without its student count
        standIn.server().answer("/api/fee/feestatusorg", "{\"StatusCode\": 1, \"Message\": \"\", \"FeeConsolidateList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"ClassName\": \"5\","
                + " \"PendingAmount\": 50000, \"StudentCount\": null}]}");
        // The answer was replaced just before this click, so only the drill-down request gets the
        // class row whose StudentCount is null.
        row(list(activity, R.id.rvFeesList), 0).findViewById(R.id.txtPendingAmount).performClick();
        standIn.waitFor("the unpaid list", () -> "PaidUnpaidMainListFragment".equals(shownName(activity))
                && "2".equals(standIn.server().last("/api/fee/feestatusorg").fields.get("Count")));
        // With no student count, the list is expected to show its no-data view instead of failing.
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.no_data_found).getVisibility());
    }

    /** A receipt answer: one group with the given receipt count. */
    private static String receipts(String count) {
        // The count is placed inside the quoted value unescaped, so a count containing a quote
        // would break the JSON.
        return "{\"StatusCode\": 1, \"Message\": \"\", \"FeeConsolidateList\": [{\"OrgGroupId\": \"101\","
                + " \"OrgGroupName\": \"Woodridge Group\", \"ReceiptCount\": \"" + count + "\", \"ReceiptAmount\": 90000, \"CancelAmount\": 0}]}";
    }

    /** Logs in as an admin and opens the EIS board's receipt tab, answering the receipts with the given count. */
    private MainActivity openReceipts(String batches, String count) {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", batches);
        standIn.server().answer("/api/fee/feestatusorg", receipts(count));
        final MainActivity activity = openBoard("30500");
        // The receipt tab is opened by its button. The receipt list then fills from the answer
        // registered just above.
        screen(activity).findViewById(R.id.btnFeesReceipt).performClick();
        standIn.waitFor("the receipts", () -> count(screen(activity), R.id.rvReceiptList) == 1);
        return activity;
    }

    @Test
    public void eisReceiptsKeepThePickedRangeOnReturnToTheFirstBatch() {
        final MainActivity activity = openReceipts("{\"StatusCode\": 1, \"Message\": \"\", \"CommonOrgGroupBatchList\":"
                + " [{\"Id\": \"501\", \"Title\": \"2024-2025\"}, {\"Id\": \"502\", \"Title\": \"2023-2024\"}]}", "40");

        // December's receipts, then the other batch, then the first batch again
        standIn.server().answer("/api/fee/feestatusorg", receipts("75"));
        // DatePicker months start at 0, so month 11 arrives as month 12 in FromDate. The receipt
        // answer was switched to 75 first, so the reload caused by the date picks up the new
        // count.
        pickDate(screen(activity).findViewById(R.id.receiptFromLayout), 2024, 11, 1);
        final Spinner batches = (Spinner) screen(activity).findViewById(R.id.spnnr_attndnce_list_grp);
        // Selecting the other batch must trigger a request carrying 502. The wait checks that
        // field because the earlier requests all carried 501.
        batches.setSelection(1);
        standIn.waitFor("the other batch", () -> "502".equals(standIn.server().last("/api/fee/feestatusorg").fields.get("CommonOrgGroupBatchId")));
        // Back to the first batch: the reload must carry 501 again together with the date picked
        // before the switches, not a reset range.
        batches.setSelection(0);
        standIn.waitFor("the first batch again", () -> "501".equals(standIn.server().last("/api/fee/feestatusorg").fields.get("CommonOrgGroupBatchId")));
        assertEquals("2024-12-01", standIn.server().last("/api/fee/feestatusorg").fields.get("FromDate"));
        // The list must show the 75 from the latest answer, not the 40 it was opened with.
        assertEquals("75", text(row(list(activity, R.id.rvReceiptList), 0), R.id.txtReceiptCount));
    }

    @Test
    public void eisReceiptBooksShowTheirNames() {
        final MainActivity activity = openReceipts(BATCHES, "40");

        // one book sent without its collection group
        standIn.server().answer("/api/fee/feestatusorg", "{\"StatusCode\": 1, \"Message\": \"\", \"FeeConsolidateList\":"
                + " [{\"ReceiptCollection\": \"Term 1/\", \"ReceiptBookName\": \"Book A\", \"ReceiptCount\": \"30\"},"
                + " {\"ReceiptCollection\": null, \"ReceiptBookName\": \"Book B\", \"ReceiptCount\": \"10\"}]}");
        // The answer was replaced first, so tapping the receipt count opens the book list with two
        // books.
        row(list(activity, R.id.rvReceiptList), 0).findViewById(R.id.txtReceiptCount).performClick();
        standIn.waitFor("the receipt books", () -> "ReceiptBookFragment".equals(shownName(activity))
                && count(screen(activity), R.id.rvScrollable) == 2);
        assertEquals("ReceiptBookCollectionGroup", standIn.server().last("/api/fee/feestatusorg").fields.get("Type"));
        // The collection and the book name are joined with no separator added, so "Term 1/" plus
        // "Book A" reads "Term 1/Book A".
        assertEquals("Term 1/Book A", text(row(list(activity, R.id.rvScrollable), 0), R.id.txtReceiptBook));
        // With the collection null, only the book name is expected, with no text for the null.
        assertEquals("Book B", text(row(list(activity, R.id.rvScrollable), 1), R.id.txtReceiptBook));
    }

    @Test
    public void eisResultsAndBrightStudents() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/genralassessment/getexamtype", "{\"StatusCode\": 1, \"ExamTypeList\": [{\"Id\": \"61\", \"Title\": \"Term 1\"}]}");
        standIn.server().answer("/api/genralassessment/getstudentresult", "{\"StatusCode\": 1, \"Message\": \"\", \"StudentResultList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"PassStudentCount\": 95,"
                + " \"FailStudentCount\": 5, \"PassStudentPercentage\": \"95%\"}]}");
        standIn.server().answer("/api/genralassessment/getbrightstudent", "{\"StatusCode\": 1, \"Message\": \"\", \"BrightStudentListList\": []}");
        final MainActivity activity = openBoard("30500", "30504");
        standIn.waitFor("the results", () -> count(screen(activity), R.id.rvOverallResultSummary) == 1);
        // The result request uses the first exam type from getexamtype, Id 61, without the user
        // choosing one.
        assertEquals("61", standIn.server().last("/api/genralassessment/getstudentresult").fields.get("ExamTypeId"));
        View result = row(list(activity, R.id.rvOverallResultSummary), 0);
        assertEquals("95%", text(result, R.id.txtPassCountPer));

        // A tap on the group name opens the bright students.
        result.findViewById(R.id.txtOrgGroupName).performClick();
        // The bright student answer is an empty list, so there are no rows to count. The wait
        // watches for the request instead.
        standIn.waitFor("the bright students", () -> standIn.server().last("/api/genralassessment/getbrightstudent") != null);
        assertEquals("BrightStudentListFragment", shownName(activity));
        // The bright student request asks for 3 top students.
        assertEquals("3", standIn.server().last("/api/genralassessment/getbrightstudent").fields.get("NoOfTopStudent"));
    }

    @Test
    public void eisAdmissionsAndEnquiries() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/student/admissioncountandinquiry", "{\"StatusCode\": 1, \"Message\": \"\", \"AdmissionCountInquiryList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroup\": \"Woodridge Group\", \"AdmissionCount\": \"40\"},"
                + " {\"OrgGroupId\": \"102\", \"OrgGroup\": \"Hillside Group\", \"AdmissionCount\": \"2\"}]}");
        // The two task codes given here are expected to show both the admission list and the
        // enquiry list. Both lists read the same answer, so each gets two rows.
        final MainActivity activity = openBoard("30500", "30507", "30573");
        standIn.waitFor("the admission counts", () -> count(screen(activity), R.id.rvAdmissionCount) == 2
                && count(screen(activity), R.id.rvAdmissionInqCount) == 2);
        // Both totals add the groups' counts: 40 + 2 = 42.
        assertEquals("42", text(screen(activity), R.id.txtTotalAdmissionCount));
        assertEquals("42", text(screen(activity), R.id.txtTotalAdmissionInqCount));

        // the group's schools, one of them sent without its name
        standIn.server().answer("/api/student/admissioncountandinquiry", "{\"StatusCode\": 1, \"Message\": \"\", \"AdmissionCountInquiryList\":"
                + " [{\"Organization\": \"Woodridge School\", \"AdmissionCount\": \"38\"}, {\"Organization\": null, \"AdmissionCount\": \"2\"}]}");
        // The answer was swapped to two schools before the tap, one of them with a null name.
        row(list(activity, R.id.rvAdmissionCount), 0).findViewById(R.id.txtStudentCount).performClick();
        standIn.waitFor("the group's admissions", () -> "AdmissionCountOrgGroupWiseFragment".equals(shownName(activity)));
        // The wait requires two groups in the expandable list, so the school with the null name
        // must still be given a group rather than dropped.
        standIn.waitFor("the group's schools", () -> {
            ExpandableListView schools = (ExpandableListView) screen(activity).findViewById(R.id.lvExp);
            return schools.getExpandableListAdapter() != null && schools.getExpandableListAdapter().getGroupCount() == 2;
        });
    }

    @Test
    public void eisEnquiriesFetchedWhenTheStoredUpdateTimeIsUnreadable() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/student/admissioncountandinquiry", "{\"StatusCode\": 1, \"Message\": \"\", \"AdmissionCountInquiryList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroup\": \"Woodridge Group\", \"AdmissionCount\": \"40\"},"
                + " {\"OrgGroupId\": \"102\", \"OrgGroup\": \"Hillside Group\", \"AdmissionCount\": \"2\"}]}");
        final MainActivity activity = openBoard("30500");
        // commit() writes synchronously, so the stored LASTUPDATEDDATE is in place before the
        // enquiry tab is opened on the next line.
        activity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit()
                .putString("LASTUPDATEDDATE", "2024-06-01 10:00").commit();
        // The enquiry tab opens as a child fragment in the board's frameLayout, so the wait looks
        // it up through the shown fragment's child fragment manager.
        screen(activity).findViewById(R.id.btnAdmissionInquiry).performClick();
        standIn.waitFor("the enquiry counts", () -> "AdmissionInquiryEISDashboard".equals(StandIn.shown(activity)
                .getChildFragmentManager().findFragmentById(R.id.frameLayout).getClass().getSimpleName())
                && count(screen(activity), R.id.rvAdmissionInqCount) == 2);
        assertEquals("42", text(screen(activity), R.id.txtTotalAdmissionInqCount));
        // Even with that stored value, the enquiries must be requested, with the batch from
        // BATCHES, and their total, 42, shown.
        assertEquals("501", standIn.server().last("/api/student/admissioncountandinquiry").fields.get("CommonOrgGroupBatchId"));
    }

    @Test
    public void eisClassworkHomeworkSummary() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/student/studenttasksummary", "{\"StatusCode\": 1, \"Message\": \"\", \"StudentTaskList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroup\": \"Woodridge Group\", \"ClassWorkAssigned\": \"12\","
                + " \"ClassWorkNotAssigned\": \"3\", \"HomeWorkAssigned\": \"9\"}]}");
        final MainActivity activity = openBoard("30500", "30607");
        standIn.waitFor("the CW/HW summary", () -> count(screen(activity), R.id.rvTaskcwhwList) == 1);
        // The summary request sends Type CW/HW. The task tab in misDashboardTaskTab sends
        // Attendance on the same path.
        assertEquals("CW/HW", standIn.server().last("/api/student/studenttasksummary").fields.get("Type"));
        View task = row(list(activity, R.id.rvTaskcwhwList), 0);
        assertEquals("12", text(task, R.id.txtAssignCW));

        // A tap on the pending class work opens the list. The wait also requires OrgGroupId 101,
        // because the board's own request on this path did not carry that field.
        task.findViewById(R.id.txtPendingCW).performClick();
        standIn.waitFor("the pending class work", () -> "TaskCWHWListFragment".equals(shownName(activity))
                && "101".equals(standIn.server().last("/api/student/studenttasksummary").fields.get("OrgGroupId")));
    }

    @Test
    public void eisSummaryCounts() {
        standIn.server().answer("/api/employee/EmployeeSummary", "{\"StatusCode\": 1, \"EmployeeSummaryList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"Total\": \"52\", \"Active\": \"48\"}]}");
        // This board is opened with its own tile and rights, and it loads its employee summary
        // without needing a batch answer.
        final MainActivity activity = openBoard("30537", "30703");
        standIn.waitFor("the employee summary", () -> count(screen(activity), R.id.rvUserSummaryList) == 1);
        View summary = row(list(activity, R.id.rvUserSummaryList), 0);
        assertEquals("48", text(summary, R.id.txtActiveCount));

        summary.findViewById(R.id.txtActiveCount).performClick();
        // The active-count drill-down sends TypeId 21 and the row's OrgGroupId. Waiting on TypeId
        // 21 separates it from the board's first request.
        standIn.waitFor("the group's employees", () -> "EmployeeOrgSummarizedDashboardFragment".equals(shownName(activity))
                && "21".equals(standIn.server().last("/api/employee/EmployeeSummary").fields.get("TypeId")));
        assertEquals("101", standIn.server().last("/api/employee/EmployeeSummary").fields.get("OrgGroupId"));
    }

    @Test
    public void eisUserTypeDetailsTotalSkipsMissingCountsAndSurvivesReturn() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/setup/SecurityDashboardGet", "{\"StatusCode\": 1, \"SecurityDashboardGetList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"UserCount\": \"15\"}]}");
        final MainActivity activity = openBoard("30537", "30540");
        standIn.waitFor("the user summary", () -> count(screen(activity), R.id.rvUserSummaryList) == 1);
        // Each drill-down level here reads the same path, so the answer is replaced just before
        // each tap to give the next screen its rows.
        standIn.server().answer("/api/setup/SecurityDashboardGet", "{\"StatusCode\": 1, \"SecurityDashboardGetList\":"
                + " [{\"SourceTypeId\": \"2003\", \"SourceType\": \"Student\", \"UserCount\": \"15\", \"RegisteredUsers\": \"12\","
                + " \"UnRegisteredUsers\": \"3\"}]}");
        // A tap on the organisation name opens the per-type list, one row for the one answered
        // type.
        row(list(activity, R.id.rvUserSummaryList), 0).findViewById(R.id.txtOrgName).performClick();
        standIn.waitFor("the user types", () -> "TypeWiseUserSummary".equals(shownName(activity))
                && count(screen(activity), R.id.rvScrollable) == 1);

        // a division the server sends without its count
        String divisions = "{\"StatusCode\": 1, \"SecurityDashboardGetList\":"
                + " [{\"ClassDivision\": \"5 - A\", \"DivisionId\": \"61\", \"RegisteredUsers\": \"12\"},"
                + " {\"ClassDivision\": \"5 - B\", \"DivisionId\": \"62\", \"RegisteredUsers\": null}]}";
        // Kept in a local because the same division answer must be registered again before
        // returning to this screen.
        standIn.server().answer("/api/setup/SecurityDashboardGet", divisions);
        row(list(activity, R.id.rvScrollable), 0).findViewById(R.id.tv_registered).performClick();
        standIn.waitFor("the divisions", () -> "TypeDetailsUserSummaryFragment".equals(shownName(activity))
                && count(screen(activity), R.id.rvScrollable) == 2);
        assertEquals("TypeDetailsUserSummary", standIn.server().last("/api/setup/SecurityDashboardGet").fields.get("Type"));
        // The total adds the RegisteredUsers counts and skips the null one: 12 + nothing = 12.
        // ownText is used because the division rows reuse the tv_total_count id.
        assertEquals("12", ownText(screen(activity), R.id.tv_total_count));

        standIn.server().answer("/api/setup/SecurityDashboardGet", "{\"StatusCode\": 1, \"SecurityDashboardGetList\":"
                + " [{\"Id\": \"7001\", \"Name\": \"Asha Rao\", \"RegisteredUsers\": \"1\", \"UnRegisteredUsers\": \"0\"}]}");
        // A tap on a division's count opens its users. That screen reads the one-user answer
        // registered just above.
        row(list(activity, R.id.rvScrollable), 0).findViewById(R.id.tv_total_count).performClick();
        standIn.waitFor("the division's users", () -> "DetailsSummaryFragment".equals(shownName(activity)));
        // The division answer is restored before going back, so the divisions reloaded on return
        // get the same two rows, one of them with a null count.
        standIn.server().answer("/api/setup/SecurityDashboardGet", divisions);
        activity.onBackPressed();
        standIn.waitFor("the divisions again", () -> "TypeDetailsUserSummaryFragment".equals(shownName(activity))
                && count(screen(activity), R.id.rvScrollable) == 2);
        // The total must again be 12 after the return, so the sum is rebuilt from the reloaded
        // rows without adding to the earlier total.
        assertEquals("12", ownText(screen(activity), R.id.tv_total_count));
    }

    @Test
    public void misDashboardTaskTab() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/student/studenttasksummary", "{\"StatusCode\": 1, \"Message\": \"\", \"StudentTaskList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroup\": \"Woodridge Group\", \"TotalAttendance\": \"30\","
                + " \"PendingAttendance\": \"4\", \"ComplatedAttendance\": \"26\"}]}");
        final MainActivity activity = openBoard("30600", "30506", "30508");
        // This board opens on another tab. The task tab has to be chosen by its button before its
        // list exists.
        screen(activity).findViewById(R.id.btnTask).performClick();
        standIn.waitFor("the task tab", () -> count(screen(activity), R.id.rvTaskList) == 1);
        // The task tab asks for Type Attendance, the attendance panel of the summary.
        assertEquals("Attendance", standIn.server().last("/api/student/studenttasksummary").fields.get("Type"));
        View task = row(list(activity, R.id.rvTaskList), 0);
        assertEquals("30", text(task, R.id.txtAttendance));

        // A tap on the txtHomework cell of this row opens the pending attendance list.
        task.findViewById(R.id.txtHomework).performClick();
        standIn.waitFor("the pending attendance list", () -> "TaskAttendanceListFragment".equals(shownName(activity)));
    }

    /** Chooses a spinner item as a user does; the spinner reports it when next laid out. */
    private static void select(Spinner spinner, int position) {
        // setSelection alone can leave the spinner's listener unreported. The measure and layout
        // pass, 1080 by 120, lets the spinner report the choice, and idle runs what that choice
        // posts.
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 1080, 120);
        idle();
    }

    private int times(String path) {
        int times = 0;
        for (StandInServer.Request request : standIn.server().requests()) {
            // Counts each recorded request to the path whatever its fields, adding 1 per match.
            times += request.path.equals(path) ? 1 : 0;
        }
        return times;
    }

    @Test
    public void misFeeColumnsWithNoStudentsAndCollectionAfterRefresh() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", TWO_BATCHES);
        standIn.server().answer("/api/fee/FeeTotalList", "{\"StatusCode\": 1, \"Message\": \"\", \"FeeConsolidateAPIList\":"
                + " [{\"FeeConsolidateFeeHeadList\": [{\"FeeHeadName\": \"Tuition\", \"FeeHeadId\": \"1\", \"ReceiptCollectionList\": ["
                + "{\"ReceiptCollection\": \"Term 1 - 2024\", \"TotalStudentCount\": 0, \"PaidStudentCount\": 0, \"PendingStudentCount\": 0,"
                + " \"TotalAmount\": 0, \"PaidAmount\": 0, \"PendingAmount\": 0, \"EndDate\": \"2024-07-05T00:00:00\", \"LastPendingCount\": \"0\"},"
                + " {\"ReceiptCollection\": \"Term 2 - 2024\", \"TotalStudentCount\": 40, \"PaidStudentCount\": 30, \"PendingStudentCount\": 10,"
                + " \"TotalAmount\": 4000, \"PaidAmount\": 3000, \"PendingAmount\": 1000, \"EndDate\": \"2024-10-05T00:00:00\", \"LastPendingCount\": \"2\"}]}]}]}");
        standIn.server().answer("/api/fee/FeeCollection", "{\"StatusCode\": 1, \"Message\": \"\", \"FeeCollectionPayTypeList\": []}");
        // The tasks given open the fee panels of this board, which request both FeeTotalList and
        // FeeCollection.
        final MainActivity activity = openBoard("30600", "30501", "30621");
        // a column of no students shows 0 % and the columns after it are still built
        standIn.waitFor("the fee columns", () -> ((ViewGroup) screen(activity).findViewById(R.id.dynamicLayout)).getChildCount() == 2);
        ViewGroup columns = (ViewGroup) screen(activity).findViewById(R.id.dynamicLayout);
        // The columns are added before the second one is filled, so the test waits for its student
        // count of 40 before reading percentages.
        standIn.waitFor("the second column filled", () -> "40".equals(text(columns.getChildAt(1), R.id.txtTotalStudentCount)));
        // A column with zero students must show "0 %", not fail on division by zero, and the next
        // column is still built.
        assertEquals("0 %", text(columns.getChildAt(0), R.id.txtAvgRev));
        // The second column has 30 of its 40 students paid: 30 / 40 = 75 %.
        assertEquals("75 %", text(columns.getChildAt(1), R.id.txtAvgRev));

        // after a refresh, another group reloads the fee collection too
        screen(activity).findViewById(R.id.ivRefresh).performClick();
        // A refresh is recognised by SyncData 1 on the fee total request.
        standIn.waitFor("the refreshed fee total", () -> last("/api/fee/FeeTotalList", "SyncData", "1") != null);
        // select, not a bare setSelection, so the spinner reports the choice of the second group
        // after the refresh.
        select((Spinner) screen(activity).findViewById(R.id.spnnr_attndnce_list_grp), 1);
        standIn.waitFor("the second group's fee total", () -> last("/api/fee/FeeTotalList", "CommonOrgGroupBatchId", "502") != null);
        // Both the fee total and the fee collection must reload with batch 502. Waiting on the
        // collection request catches a refresh that reloaded only the totals.
        standIn.waitFor("the second group's fee collection", () -> last("/api/fee/FeeCollection", "CommonOrgGroupBatchId", "502") != null);
    }

    @Test
    public void misStudentBoardAfterAFailedRefreshAndAPickedDate() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", TWO_BATCHES);
        standIn.server().answer("/api/attendance/studentattendacedashboard", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TakeStudentAttendaceDashboardOrgGroupWise\": []}");
        final MainActivity activity = openBoard("30600", "30505");
        standIn.waitFor("the first group's board", () -> last("/api/attendance/studentattendacedashboard", "CommonOrgGroupBatchId", "501") != null);
        // a refresh the server refuses keeps the groups
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", "{\"StatusCode\": 0, \"Message\": \"Try later\"}");
        // The batch list was answered with StatusCode 0 just before, so this refresh gets a
        // refusal and the groups already loaded must stay.
        screen(activity).findViewById(R.id.ivRefresh).performClick();
        // Two batch list requests in all: the first load and the refused refresh.
        standIn.waitFor("the refused refresh", () -> times("/api/student/getCommonOrgGroupBatchList") == 2);
        // Month 6 is zero-based, so UptoDate must end up with month 07 and day 05 once the date is
        // picked.
        pickDate(screen(activity).findViewById(R.id.taskStudentDateLayout), 2024, 6, 5);
        standIn.waitFor("the picked day's board", () -> last("/api/attendance/studentattendacedashboard", "UptoDate", "2024-07-05") != null);
        // another group loads today's board, and the date shown (which the drill-downs read) says so
        select((Spinner) screen(activity).findViewById(R.id.spnnr_attndnce_list_grp), 1);
        // Choosing the second group, which is still there after the refusal, must request its
        // board.
        standIn.waitFor("the second group's board", () -> last("/api/attendance/studentattendacedashboard", "CommonOrgGroupBatchId", "502") != null);
        // Today is formatted twice: dd/MM/yyyy for the date field and yyyy-MM-dd for the request.
        // After a group change, both must show today and not the day picked earlier.
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                last("/api/attendance/studentattendacedashboard", "CommonOrgGroupBatchId", "502").fields.get("UptoDate"));
        assertEquals(today, text(screen(activity), R.id.txtStudentAttDate));
    }

    @Test
    public void webMisDashboardPage() {
        MainActivity activity = openBoard("30604");
        assertEquals("WebMISDashboardFragment", shownName(activity));
        // The board is a WebView page, and the Robolectric shadow records the last URL loaded.
        String url = shadowOf((WebView) screen(activity).findViewById(R.id.webView)).getLastLoadedUrl();
        // Only a prefix is compared, since the Token value at the end is not fixed by the test.
        // The ids are the ones set by the login answer.
        assertTrue(url, url.startsWith(activity.getString(R.string.central_api_url)
                + "/Pages/MobileView/MISDashboard.aspx?OrgId=11&BatchId=21&UserId=9001&Token="));
    }

    @Test
    public void pendingFeesMis() {
        standIn.server().answer("/api/fee/PendingFeeDashBoard", "{\"StatusCode\": 1, \"Message\": \"\", \"PendingFeeDashboardDetailOut\":"
                + " [{\"OrderIndex\": \"1\", \"OrgName\": \"Woodridge School\", \"FeeHeadName\": \"Tuition\", \"PendingAmount\": \"150000\"},"
                + " {\"OrderIndex\": \"2\", \"OrgName\": \"Woodridge School\", \"FeeHeadName\": \"Transport\", \"PendingAmount\": \"2500\"}]}");
        final MainActivity activity = openBoard("30766");
        // The pending fee list loads only after acbSearch is pressed, with the filters the screen
        // starts with.
        screen(activity).findViewById(R.id.acbSearch).performClick();
        standIn.waitFor("the pending fees", () -> count(screen(activity), R.id.rvPendingList) == 1);
        StandInServer.Request sent = standIn.server().last("/api/fee/PendingFeeDashBoard");
        // The filters the screen starts with are sent as Organizationwise and FeeHeadwise.
        assertEquals("Organizationwise", sent.fields.get("FilterType"));
        assertEquals("FeeHeadwise", sent.fields.get("FeeType"));
        ViewGroup columns = (ViewGroup) screen(activity).findViewById(R.id.dynamicLayout);
        // One column per answered row, two here.
        assertEquals(2, columns.getChildCount());
        // PendingAmount "150000" is expected as 1.50L in the first column.
        assertEquals("1.50L", text(columns.getChildAt(0), R.id.txtTotalValue));
    }

    @Test
    public void assessmentAnalysis() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/genralassessment/getexamtype", "{\"StatusCode\": 1, \"ExamTypeList\": [{\"Id\": \"61\", \"Title\": \"Term 1\"}]}");
        standIn.server().answer("/api/genralassessment/getstudentresult", "{\"StatusCode\": 1, \"Message\": \"\", \"StudentResultList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"PassStudentCount\": 95,"
                + " \"FailStudentCount\": 5, \"PassStudentPercentage\": \"95%\"}]}");
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11, \"SourceTitle\": \"Woodridge School\","
                + " \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organization\"}]");
        standIn.server().answer("/api/genralassessment/AssessmentGet", "{\"AssessmentList\": [{\"ClassId\": \"51\", \"ClassName\": \"Class 5\","
                + " \"R91_100\": \"4\", \"R81_90\": \"10\", \"R71_80\": \"8\", \"R61_70\": \"3\", \"R51_60\": \"1\", \"R41_50\": \"0\", \"Below_40\": \"1\"}]}");
        // a teacher may have the assessment board too
        final MainActivity activity = standIn.logInAsTeacher(new String[]{"30236", "30647"});
        openMainDashboard(activity);
        // The board tile sits at row 0 of the dashboard list, as in openBoard.
        tap(row(list(activity, R.id.rvMarketingDashboard), 0));
        standIn.waitFor("the result summary", () -> count(screen(activity), R.id.rvOverallResultSummary) == 1);

        row(list(activity, R.id.rvOverallResultSummary), 0).findViewById(R.id.txtOrgGroupName).performClick();
        // the term loads it once with no organisation, the organisations then load it again
        standIn.waitFor("the class-wise analysis", () -> "ResultAssesmentDashboard".equals(shownName(activity))
                && count(screen(activity), R.id.rvNonScrollableClassWise) == 1
                && last("/api/genralassessment/AssessmentGet", "OrgId", "11") != null);
        // AssessmentGet is requested more than once, so the request for OrgId 11 is picked out by
        // its field instead of taking the last one on the path.
        StandInServer.Request sent = last("/api/genralassessment/AssessmentGet", "OrgId", "11");
        // The analysis reuses the exam type 61 from the result summary, and the class-wise level
        // sends TypeId 1.
        assertEquals("61", sent.fields.get("ExamId"));
        assertEquals("1", sent.fields.get("TypeId"));
    }

    @Test
    public void assessmentChartsNameThePlottedRanges() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/genralassessment/getexamtype", "{\"StatusCode\": 1, \"ExamTypeList\": [{\"Id\": \"61\", \"Title\": \"Term 1\"}]}");
        standIn.server().answer("/api/genralassessment/getstudentresult", "{\"StatusCode\": 1, \"Message\": \"\", \"StudentResultList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"PassStudentCount\": 95,"
                + " \"FailStudentCount\": 5, \"PassStudentPercentage\": \"95%\"}]}");
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11, \"SourceTitle\": \"Woodridge School\","
                + " \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organization\"}]");
        standIn.server().answer("/api/genralassessment/AssessmentGet", "{\"AssessmentList\": [{\"ClassId\": \"51\", \"ClassName\": \"Class 5\","
                + " \"SubjectName\": \"Maths\", \"R91_100\": \"4\", \"R81_90\": \"10\", \"R71_80\": \"8\", \"R61_70\": \"3\","
                + " \"R51_60\": \"1\", \"R41_50\": \"0\", \"Below_40\": \"1\"}]}");
        final MainActivity activity = standIn.logInAsTeacher(new String[]{"30236", "30647"});
        openMainDashboard(activity);
        tap(row(list(activity, R.id.rvMarketingDashboard), 0));
        standIn.waitFor("the result summary", () -> count(screen(activity), R.id.rvOverallResultSummary) == 1);
        row(list(activity, R.id.rvOverallResultSummary), 0).findViewById(R.id.txtOrgGroupName).performClick();
        standIn.waitFor("the class-wise analysis", () -> "ResultAssesmentDashboard".equals(shownName(activity))
                && count(screen(activity), R.id.rvNonScrollableClassWise) == 1
                && last("/api/genralassessment/AssessmentGet", "OrgId", "11") != null);
        // the bars are 91-100, 81-90, 71-80, 61-70 and below 40
        assertEquals(Arrays.asList(">90", ">80", ">70", ">60", "<40"),
                ((BarChart) screen(activity).findViewById(R.id.chart)).getData().getXVals());

        // A tap on a class row's header value opens the subject-wise level. That level loads
        // AssessmentGet again.
        row(list(activity, R.id.rvNonScrollableClassWise), 0).findViewById(R.id.txtHeaderValue).performClick();
        standIn.waitFor("the subject-wise analysis", () -> "ResultAssesmentSubjectWiseDashboard".equals(shownName(activity))
                && ((BarChart) screen(activity).findViewById(R.id.chart)).getData() != null);
        // The subject-wise request sends TypeId 3, against 1 for the class-wise level.
        assertEquals("3", standIn.server().last("/api/genralassessment/AssessmentGet").fields.get("TypeId"));
        assertEquals(Arrays.asList(">90", ">80", ">70", ">60", "<40"),
                ((BarChart) screen(activity).findViewById(R.id.chart)).getData().getXVals());
    }

    /**
     * Two batches, 501 first and 502 second. Spinner position 1 therefore means batch 502 in the
     * tests that switch batches.
     */
    private static final String TWO_BATCHES = "{\"StatusCode\": 1, \"Message\": \"\", \"CommonOrgGroupBatchList\":"
            + " [{\"Id\": \"501\", \"Title\": \"2024-2025\"}, {\"Id\": \"502\", \"Title\": \"2023-2024\"}]}";

    /** The requests to the path whose field holds the value. */
    private List<StandInServer.Request> sent(String path, String field, String value) {
        List<StandInServer.Request> found = new ArrayList<>();
        for (StandInServer.Request request : standIn.server().requests()) {
            // The value is the receiver of equals, so a request without the field is skipped
            // rather than throwing. The value passed in must not be null.
            if (request.path.equals(path) && value.equals(request.fields.get(field))) {
                found.add(request);
            }
        }
        return found;
    }

    /** The last request to the path whose field holds the value, or null. */
    private StandInServer.Request last(String path, String field, String value) {
        List<StandInServer.Request> found = sent(path, field, value);
        // The requests keep the order in which they were recorded, so the last match is the most
        // recent one, or null when none matched.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** Picks 3 June 2024 in the board's day field, then the second batch, which must load that day too. */
    private void pickDayThenSecondBatch(final MainActivity activity, int dayField, final String path) {
        // Month 5 is zero-based, so the request must carry UptoDate with month 06 and day 03.
        pickDate(screen(activity).findViewById(dayField), 2024, 5, 3);
        standIn.waitFor("the picked day", () -> "2024-06-03".equals(standIn.server().last(path).fields.get("UptoDate")));
        ((Spinner) screen(activity).findViewById(R.id.spnnr_attndnce_list_grp)).setSelection(1);
        // Idling lets the batch change post its reload before the wait checks for a request with
        // 502.
        idle();
        standIn.waitFor("the second batch", () -> last(path, "CommonOrgGroupBatchId", "502") != null);
        // The request for the new batch must keep the picked day rather than fall back to today.
        assertEquals("2024-06-03", last(path, "CommonOrgGroupBatchId", "502").fields.get("UptoDate"));
    }

    @Test
    public void eisDayPickedIsKeptWhenTheBatchChanges() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", TWO_BATCHES);
        standIn.server().answer("/api/employee/staffattendacedashboard", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TakeStaffAttendaceDashboardDetailsOut\": [{\"OrgGroupId\": \"101\", \"OrgGroupTitle\": \"Woodridge Group\","
                + " \"OrgId\": \"11\", \"Total\": \"50\", \"Present\": \"45\", \"Absent\": \"5\"}]}");
        standIn.server().answer("/api/attendance/studentattendacedashboard", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TakeStudentAttendaceDashboardOrgGroupWise\": [{\"OrgGroupId\": \"101\", \"OrgGroupTitle\": \"Woodridge Group\","
                + " \"OrgId\": \"11\", \"Total\": \"120\", \"PresentStudent\": \"110\", \"AbsentStudent\": \"10\"}]}");
        final MainActivity activity = openBoard("30500", "30505", "30506");
        standIn.waitFor("the staff board", () -> count(screen(activity), R.id.rvScrollableStaff) == 1);
        // The staff board is checked first, with its own date field.
        pickDayThenSecondBatch(activity, R.id.txtstaffDate, "/api/employee/staffattendacedashboard");

        // Then the student tab of the same board gets the same check with its own date field and
        // path, so both tabs keep the picked day when the batch changes.
        screen(activity).findViewById(R.id.btnStudent).performClick();
        standIn.waitFor("the student board", () -> count(screen(activity), R.id.rvScrollable) == 1);
        pickDayThenSecondBatch(activity, R.id.taskStudentDateLayout, "/api/attendance/studentattendacedashboard");
    }

    @Test
    public void eisTaskPanelsLoadTheirPickedDates() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", TWO_BATCHES);
        standIn.server().answer("/api/student/studenttasksummary", "{\"StatusCode\": 1, \"Message\": \"\", \"StudentTaskList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroup\": \"Woodridge Group\", \"TotalAttendance\": \"30\","
                + " \"ClassWorkAssigned\": \"12\", \"HomeWorkAssigned\": \"9\"}]}");
        final MainActivity activity = openBoard("30500", "30508", "30607");
        standIn.waitFor("the task board", () -> count(screen(activity), R.id.rvTaskList) == 1
                && count(screen(activity), R.id.rvTaskcwhwList) == 1);
        String path = "/api/student/studenttasksummary";

        // The class work panel has its own date field, and its request carries Type CW/HW with the
        // picked day in Date.
        pickDate(screen(activity).findViewById(R.id.taskcwhwDateLayout), 2024, 5, 3);
        standIn.waitFor("the class work of the day", () -> last(path, "Date", "2024-06-03") != null);
        assertEquals("CW/HW", last(path, "Date", "2024-06-03").fields.get("Type"));

        // The attendance panel's field is set to the next day, so the two panels hold different
        // days.
        pickDate(screen(activity).findViewById(R.id.taskDateLayout), 2024, 5, 4);
        standIn.waitFor("the attendance of the day", () -> last(path, "Date", "2024-06-04") != null);
        ((Spinner) screen(activity).findViewById(R.id.spnnr_attndnce_list_grp)).setSelection(1);
        idle();
        // At least two requests with 502 are needed, one per panel, before each can be checked.
        standIn.waitFor("both panels of the second batch", () -> sent(path, "CommonOrgGroupBatchId", "502").size() >= 2);
        // each panel keeps its own day
        for (StandInServer.Request request : sent(path, "CommonOrgGroupBatchId", "502")) {
            // Each panel must reload with its own day: CW/HW requests keep the first day picked,
            // and the other panel's requests keep the second.
            assertEquals("CW/HW".equals(request.fields.get("Type")) ? "2024-06-03" : "2024-06-04", request.fields.get("Date"));
        }
    }

    @Test
    public void eisFeeTotalsWithoutFeeHeadsOrStudents() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/fee/feestatusorg", "{\"StatusCode\": 1, \"Message\": \"\", \"FeeConsolidateList\":"
                + " [{\"OrgGroupId\": \"101\", \"OrgGroupName\": \"Woodridge Group\", \"PaidAmount\": 250000,"
                + " \"PendingAmount\": 50000, \"TotalAmount\": 300000, \"StudentCount\": \"20\"}]}");
        // An empty fee head list is answered, so the totals screen has no columns to build.
        standIn.server().answer("/api/fee/FeeTotalList", "{\"StatusCode\": 1, \"FeeConsolidateAPIList\": [{\"FeeConsolidateFeeHeadList\": []}]}");
        final MainActivity activity = openBoard("30500", "30501");
        standIn.waitFor("the fee status", () -> count(screen(activity), R.id.rvFeesList) == 1);
        row(list(activity, R.id.rvFeesList), 0).findViewById(R.id.txtTotalAmount).performClick();
        // With no fee heads, the board layout is hidden and the no-data view shown instead.
        standIn.waitFor("no fee totals", () -> "TotalFeeCountListFragment".equals(shownName(activity))
                && screen(activity).findViewById(R.id.llAttendancboard).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.no_data_found).getVisibility());

        // a collection with no students in it yet
        standIn.server().answer("/api/fee/FeeTotalList", "{\"StatusCode\": 1, \"FeeConsolidateAPIList\": [{\"FeeConsolidateFeeHeadList\":"
                + " [{\"FeeHeadName\": \"Tuition\", \"ReceiptCollectionList\": [{\"ReceiptCollection\": \"Term 1\","
                + " \"TotalStudentCount\": 0, \"PaidStudentCount\": 0, \"TotalAmount\": 0, \"EndDate\": \"2024-06-01T00:00:00\"}]}]}]}");
        // The answer is replaced with a collection of zero students before going back and opening
        // the totals again.
        activity.onBackPressed();
        standIn.waitFor("the fee status again", () -> count(screen(activity), R.id.rvFeesList) == 1);
        row(list(activity, R.id.rvFeesList), 0).findViewById(R.id.txtTotalAmount).performClick();
        standIn.waitFor("the fee totals", () -> "TotalFeeCountListFragment".equals(shownName(activity))
                && ((ViewGroup) screen(activity).findViewById(R.id.dynamicLayout)).getChildCount() == 1);
        // The single column must show "0 %" when TotalStudentCount and PaidStudentCount are both
        // 0.
        assertEquals("0 %", text(((ViewGroup) screen(activity).findViewById(R.id.dynamicLayout)).getChildAt(0), R.id.txtAvgRev));
    }

    /** The message of the dialog shown last, or null. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null both when no dialog was shown and when the dialog has no standard message view.
        // Callers compare with equals on the expected string, so null simply does not match.
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Picks a date in the date picker that a tap on the field opens. */
    private void pickDate(View field, int year, int month, int day) {
        // A tap on the field must open a DatePickerDialog. Idling lets it be shown before the next
        // line looks it up.
        field.performClick();
        idle();
        // The latest dialog is cast to DatePickerDialog, so this throws if the tap opened another
        // kind of dialog or none.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month. Callers pass 11 for the twelfth month.
        picker.updateDate(year, month, day);
        // Pressing the positive button hands the date to the field's listener. Idling lets the
        // reload it starts be sent.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** As the administrator, opens Data Search from the Main Dashboard and taps its one tile, the given one. */
    private MainActivity openDataSearch(String tile) {
        final MainActivity activity = logInAsAdmin(new String[]{"30236", "30662", tile});
        openMainDashboard(activity);
        tap(row(list(activity, R.id.rvMarketingDashboard), 0));
        standIn.waitFor("data search", () -> "DataSearchFragment".equals(shownName(activity)));
        // Data Search must list exactly one entry, the given tile. The tap below on row 0
        // therefore opens that tile.
        assertEquals(1, count(screen(activity), R.id.rvMarketingDashboard));
        tap(row(list(activity, R.id.rvMarketingDashboard), 0));
        return activity;
    }

    /** Chooses the first entry after "--All--" once the drop-down holds it. */
    private void choose(final MainActivity activity, final int id) {
        // Each drop-down fills only after its parent choice is loaded. Count 2 means "--All--"
        // plus the one answered entry, and position 1 chooses that entry. The resource entry name
        // labels the wait.
        standIn.waitFor("a choice in " + activity.getResources().getResourceEntryName(id),
                () -> ((Spinner) screen(activity).findViewById(id)).getCount() == 2);
        ((Spinner) screen(activity).findViewById(id)).setSelection(1);
        // Idling lets the choice load the next drop-down before the next choose waits on it.
        idle();
    }

    @Test
    public void dataSearchLessonPlan() {
        standIn.server().answer("/api/communication/circulardepartmentlistv2", "[{\"SourceId\": 61, \"SourceTitle\": \"Science\","
                + " \"SourceTypeId\": 5, \"SourceTypeTitle\": \"Department\"}]");
        standIn.server().answer("/api/academicdetail/ClassworkHomeworkDropDownList", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TeacherList\": [{\"EmployeeId\": \"71\", \"EmployeeTitle\": \"Ravi Kumar\"}],"
                + " \"SubjectList\": [{\"SubjectId\": \"81\", \"SubjectName\": \"Science\"}],"
                + " \"ClassList\": [{\"ClassId\": \"91\", \"ClassTitle\": \"5\"}],"
                + " \"DivisionList\": [{\"DivisionId\": \"95\", \"DivisionTitle\": \"A\"}]}");
        standIn.server().answer("/api/academicdetail/lessonplansearch", "{\"StatusCode\": 1, \"Message\": \"\", \"GetLessonPlanList\":"
                + " [{\"StartDate\": \"2024-12-02T00:00:00\", \"EndDate\": \"2024-12-06T00:00:00\", \"EmployeeName\": \"Ravi Kumar\","
                + " \"Class\": \"5-A\", \"Subject\": \"Science\", \"Topic\": \"Plants\", \"IsComplete\": \"Yes\"}]}");
        final MainActivity activity = openDataSearch("20555");
        standIn.waitFor("the lesson plan search", () -> "LessonPlanSearchFragment".equals(shownName(activity)));
        // The drop-downs are chosen in order, department first, because each later list appears
        // only after the one before it is chosen.
        choose(activity, R.id.spnDeptList);
        choose(activity, R.id.spnTeacherList);
        choose(activity, R.id.spnSubject);
        choose(activity, R.id.spnClass);
        choose(activity, R.id.spnDivision);

        // Searching without a From date must be refused on the spot.
        screen(activity).findViewById(R.id.cvSearch).performClick();
        idle();
        // The refusal is a snackbar, and no request is sent, as the assertion on lessonplansearch
        // below checks.
        assertEquals("Please Select From Date", snackbar(activity));
        assertNull(standIn.server().last("/api/academicdetail/lessonplansearch"));

        // Month 11 is zero-based, so FromDate and ToDate must carry month 12.
        pickDate(screen(activity).findViewById(R.id.acetFromDate), 2024, 11, 1);
        pickDate(screen(activity).findViewById(R.id.acetToDate), 2024, 11, 7);
        ((CheckBox) screen(activity).findViewById(R.id.chkCompleted)).setChecked(true);
        screen(activity).findViewById(R.id.cvSearch).performClick();
        standIn.waitFor("the lesson plans found", () -> "LessonPlanSearchListFragment".equals(shownName(activity)));
        StandInServer.Request sent = standIn.server().last("/api/academicdetail/lessonplansearch");
        // Each id comes from the single entry in the drop-down answers above: 61, 71, 81, 91 and
        // 95.
        assertEquals("61", sent.fields.get("DepartmentId"));
        assertEquals("71", sent.fields.get("EmployeeId"));
        assertEquals("81", sent.fields.get("SubjectId"));
        assertEquals("91", sent.fields.get("ClassId"));
        assertEquals("95", sent.fields.get("DivisionId"));
        // The checked box is sent as the string "true".
        assertEquals("true", sent.fields.get("IsCompleted"));
        assertEquals("2024-12-01", sent.fields.get("FromDate"));
        assertEquals("2024-12-07", sent.fields.get("ToDate"));
        assertEquals(1, count(screen(activity), R.id.rv_circular));
        assertEquals("Plants", text(row(list(activity, R.id.rv_circular), 0), R.id.txtTopic));
    }

    @Test
    public void dataSearchClassworkHomework() {
        standIn.server().answer("/api/academicdetail/ClassWorkHomeWorkSearch", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"ClassWorkHomeWorkSearchList\": [{\"SubjectName\": \"Science\", \"ClassWorkDate\": \"2024-12-02T00:00:00\","
                + " \"OrgName\": \"Woodridge School\", \"ClassName\": \"5\", \"DivisionName\": \"A\", \"TeacherName\": \"Ravi Kumar\","
                + " \"Classwork\": \"Plants\", \"Homework\": \"Draw a leaf\"}]}");
        final MainActivity activity = openDataSearch("20561");
        standIn.waitFor("the CW/HW search", () -> "CWHWSearchFragment".equals(shownName(activity)));

        // No drop-down is chosen here, so the search is expected to run with only the date range.
        pickDate(screen(activity).findViewById(R.id.acetFromDate), 2024, 11, 1);
        pickDate(screen(activity).findViewById(R.id.acetToDate), 2024, 11, 7);
        // After the search the list screen replaces the form, with one row from the answer.
        screen(activity).findViewById(R.id.cvSearch).performClick();
        standIn.waitFor("the CW/HW found", () -> "CWHWSearchListFragment".equals(shownName(activity)));
        StandInServer.Request sent = standIn.server().last("/api/academicdetail/ClassWorkHomeWorkSearch");
        assertEquals("2024-12-01", sent.fields.get("FromDate"));
        assertEquals("2024-12-07", sent.fields.get("ToDate"));
        assertEquals(1, count(screen(activity), R.id.rv_circular));
        assertEquals("Science", text(row(list(activity, R.id.rv_circular), 0), R.id.txtSubject));
    }

    @Test
    public void studentAndEmployeeSearchPages() {
        final MainActivity activity = logInAsAdmin(new String[]{"30236", "30409", "30410"});
        openMainDashboard(activity);
        // %s takes the page name. The query repeats the login answer's ids, and the Token is left
        // open by comparing with startsWith.
        String page = activity.getString(R.string.central_api_url) + "/Pages/MobileView/%s.aspx?OrgId=11&BatchId=21&UserId=9001&Token=";

        // Row 0 is expected to open the StudentSearch page and row 1 the EmployeeSearch page.
        tap(row(list(activity, R.id.rvMarketingDashboard), 0));
        idle();
        String url = shadowOf((WebView) screen(activity).findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(String.format(page, "StudentSearch")));

        // Going back must return to the main dashboard, so row 1 of the same list can be tapped
        // next.
        activity.onBackPressed();
        idle();
        tap(row(list(activity, R.id.rvMarketingDashboard), 1));
        idle();
        url = shadowOf((WebView) screen(activity).findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(String.format(page, "EmployeeSearch")));
    }

    /** Opens a new visitor gate pass from the empty visitor log, its organisation chosen; the save is answered. */
    private View openVisitorForm() {
        // The log is empty, so the form is reached only through fabAdd. The add answer is
        // registered up front for the tests that save.
        standIn.server().answer("/api/frontoffice/visitorlogget", "{\"StatusCode\": 1, \"Message\": \"\", \"VisitorLogGetList\": []}");
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11, \"SourceTitle\": \"Woodridge School\","
                + " \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organization\"}]");
        standIn.server().answer("/api/frontoffice/visitorlogadd", "{\"StatusCode\": 1, \"Message\": \"Visitor saved\"}");
        final MainActivity activity = logInAsAdmin(new String[]{"20284"});
        // The visitor tile is tapped directly, without the Main Dashboard.
        standIn.tapTile(activity, "20284");
        standIn.waitFor("the visitor log", () -> standIn.server().last("/api/frontoffice/visitorlogget") != null);
        screen(activity).findViewById(R.id.fabAdd).performClick();
        // Count 2 means the placeholder plus the one answered organisation. Waiting for it ensures
        // position 1 exists.
        standIn.waitFor("the organisations", () -> "AddVisitorGatePassFragment".equals(shownName(activity))
                && ((Spinner) screen(activity).findViewById(R.id.sp_org)).getCount() == 2);
        // The form view is returned while this screen is shown. Later dialogs and clicks read and
        // write its fields through it.
        View form = screen(activity);
        ((Spinner) form.findViewById(R.id.sp_org)).setSelection(1);
        return form;
    }

    @Test
    public void visitorGatePassAdd() {
        standIn.server().answer("/api/common/employeecommonsearchlist", "{\"StatusCode\": 1, \"EmployeeCommonSearchList\":"
                + " [{\"EmployeeName\": \"Ravi Kumar\", \"EmployeeCode\": \"EMP001\", \"Department\": \"Science\"}]}");
        View form = openVisitorForm();
        // Idling lets the organisation choice made in openVisitorForm be handled before the search
        // dialog opens.
        idle();

        form.findViewById(R.id.acibSearchId).performClick();
        idle();
        // The search opens as a dialog, so its fields are found under the dialog's content view
        // and not under the screen.
        final View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((EditText) dialog.findViewById(R.id.acetFirstName)).setText("Ravi");
        // The search runs with the name typed and the status the dialog starts with.
        dialog.findViewById(R.id.acbSearch).performClick();
        standIn.waitFor("the employees found", () -> count(dialog, R.id.rvStudentSearch) == 1);
        // the preselected status, "Active", is sent as its code
        assertEquals("7", standIn.server().last("/api/common/employeecommonsearchlist").fields.get("StatusId"));
        // Choosing the found row closes the search and writes the employee's code into the form's
        // id field.
        row((RecyclerView) dialog.findViewById(R.id.rvStudentSearch), 0).performClick();
        assertEquals("EMP001", text(form, R.id.acetIdNo));

        ((EditText) form.findViewById(R.id.acetVisitorName)).setText("Meera Shah");
        ((EditText) form.findViewById(R.id.acetNoOfVisitor)).setText("2");
        ((EditText) form.findViewById(R.id.edtContactNumber)).setText("9876543210");
        ((EditText) form.findViewById(R.id.edtVisitPurpose)).setText("Admission enquiry");
        // Saving sends the typed fields together with OrgId 11, from the organisation chosen in
        // openVisitorForm.
        form.findViewById(R.id.cvSave).performClick();
        // Success is shown as a dialog carrying the server's Message, so the wait matches that
        // text.
        standIn.waitFor("the saved visitor", () -> "Visitor saved".equals(dialogMessage()));
        StandInServer.Request sent = standIn.server().last("/api/frontoffice/visitorlogadd");
        assertEquals("Meera Shah", sent.fields.get("VisitorName"));
        // WhomToMeetName carries the employee code that was written into the form.
        assertEquals("EMP001", sent.fields.get("WhomToMeetName"));
        assertEquals("2", sent.fields.get("NoOfVisitor"));
        assertEquals("11", sent.fields.get("OrgId"));
        assertEquals("Admission enquiry", sent.fields.get("PurposeOfVisit"));
    }

    @Test
    public void visitorGatePassAddsTheStudentsRelative() {
        standIn.server().answer("/api/common/studentcommonsearchlistv2", "{\"StatusCode\": 1, \"StudentCommonSearchList\":"
                + " [{\"StudentName\": \"Asha Rao\", \"Code\": \"STU001\", \"Class\": \"6 - B\"}]}");
        standIn.server().answer("/api/frontoffice/visitorlogstudentdetailget", "{\"StatusCode\": 1, \"StudentId\": \"7001\","
                + " \"FatherName\": \"Vijay Rao\", \"FatherContactNo\": \"9000000001\", \"FatherPhoto\": \"\","
                + " \"MotherName\": \"Lata Rao\", \"MotherContactNo\": \"9000000002\", \"MotherPhoto\": \"\","
                + " \"RelativeName\": \"Kiran Rao\", \"RelativeContactNo\": \"9000000003\", \"RelativePhoto\": \"\"}");
        View form = openVisitorForm();
        // The parents option switches the form to its parent section, which has its own search
        // button and fields.
        form.findViewById(R.id.acrbParents).performClick();
        idle();

        // The parent search opens the student search dialog. Its fields are found under the
        // dialog's content view.
        form.findViewById(R.id.acibSearchIdParent).performClick();
        idle();
        final View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((EditText) dialog.findViewById(R.id.acetFirstName)).setText("Asha");
        dialog.findViewById(R.id.acbSearch).performClick();
        standIn.waitFor("the students found", () -> count(dialog, R.id.rvStudentSearch) == 1);
        // Choosing the student triggers a request for the student's family details.
        row((RecyclerView) dialog.findViewById(R.id.rvStudentSearch), 0).performClick();
        standIn.waitFor("the student's family", () -> standIn.server().last("/api/frontoffice/visitorlogstudentdetailget") != null);

        // A tap on llRelative fills the visitor's name and number from the relative's details in
        // that answer.
        form.findViewById(R.id.llRelative).performClick();
        assertEquals("Kiran Rao", text(form, R.id.acetVisitorNameParent));
        ((EditText) form.findViewById(R.id.acetNoOfVisitorParent)).setText("1");
        form.findViewById(R.id.cvSave).performClick();
        standIn.waitFor("the saved visitor", () -> "Visitor saved".equals(dialogMessage()));
        StandInServer.Request sent = standIn.server().last("/api/frontoffice/visitorlogadd");
        assertEquals("Kiran Rao", sent.fields.get("VisitorName"));
        assertEquals("9000000003", sent.fields.get("VisitorContactNumber"));
        // The StudentId sent comes from the family detail answer, not from the search row, which
        // carries none.
        assertEquals("7001", sent.fields.get("StudentId"));
    }

    @Test
    public void visitorLogRowWithoutTypeOrPhotoChecksOut() {
        // The row has no visitor type and no photo fields, and InOutStatus "0".
        standIn.server().answer("/api/frontoffice/visitorlogget", "{\"StatusCode\": 1, \"Message\": \"\", \"VisitorLogGetList\":"
                + " [{\"VisitorId\": \"301\", \"OrgId\": \"11\", \"VisitorName\": \"Meera Shah\", \"StudentName\": \"Asha Rao\","
                + " \"VisitDate\": \"02/12/2024\", \"InTime\": \"10:30\", \"InOutStatus\": \"0\"}]}");
        standIn.server().answer("/api/frontoffice/visitorlogouttimeget", "{\"StatusCode\": 1, \"Message\": \"Out Time Updated\"}");
        final MainActivity activity = logInAsAdmin(new String[]{"20284"});
        standIn.tapTile(activity, "20284");
        standIn.waitFor("the visitor log", () -> count(screen(activity), R.id.rv_visitor_getpass) == 1);
        View visitor = row(list(activity, R.id.rv_visitor_getpass), 0);
        assertEquals("Meera Shah", text(visitor, R.id.txtVisitorName));
        assertEquals("Asha Rao", text(visitor, R.id.txtWhomeVisitName));

        // Checking out asks for confirmation in a support AlertDialog. Its positive button sends
        // the request.
        visitor.findViewById(R.id.txtOut).performClick();
        idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        standIn.waitFor("the check-out", () -> standIn.server().last("/api/frontoffice/visitorlogouttimeget") != null);
        StandInServer.Request sent = standIn.server().last("/api/frontoffice/visitorlogouttimeget");
        // The check-out request carries the row's VisitorId and OrgId.
        assertEquals("301", sent.fields.get("VisitorId"));
        assertEquals("11", sent.fields.get("OrgId"));
    }

    @Test
    public void libraryMyBooks() {
        standIn.server().answer("/api/Library/LibraryDetailGet", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"LibraryDetailGetList\": [{\"LibraryId\": 71, \"LibraryName\": \"Main Library\"}]}");
        standIn.server().answer("/api/Library/GetMyBookListv2", "{\"StatusCode\": 1, \"Message\": \"\", \"MyBookList\":"
                + " [{\"BookLogId\": 1, \"StatusId\": 523, \"BookTitle\": \"Charlotte's Web\", \"StatusName\": \"Borrowed\","
                + " \"IssueDate\": \"02/12/2024\", \"DueDate\": \"16/12/2024\"}]}");
        // The plain logIn of the rule is used, not logInAsAdmin. The SourceId expected below,
        // 7001, comes from that login.
        final MainActivity activity = standIn.logIn();
        // The library tile is opened directly, and the first list loads with the one answered
        // library.
        standIn.tapTile(activity, "20566");
        standIn.waitFor("the books", () -> count(screen(activity), R.id.rv_library) == 1);
        ((Spinner) screen(activity).findViewById(R.id.spnStatus)).setSelection(2);
        // Choosing position 2 in the status spinner must reload with StatusId 523, the status
        // carried by the answered book.
        standIn.waitFor("the borrowed books", () -> "523".equals(standIn.server().last("/api/Library/GetMyBookListv2").fields.get("StatusId")));
        StandInServer.Request sent = standIn.server().last("/api/Library/GetMyBookListv2");
        assertEquals("71", sent.fields.get("LibraryId"));
        // The request also carries the library Id from the library answer and the logged-in user's
        // SourceId.
        assertEquals("7001", sent.fields.get("SourceId"));
        assertEquals("Charlotte's Web", text(row(list(activity, R.id.rv_library), 0), R.id.bookTitle));
    }

    @Test
    public void canteenMenu() {
        standIn.server().answer("/api/student/canteenmenu", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"CanteenMenuList\": [{\"CanteenId\": 81, \"CanteenTitle\": \"Main Canteen\"}]}");
        standIn.server().answer("/api/student/breakmenu", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"BreakMenuList\": [{\"BreakId\": \"91\", \"BreakTitle\": \"Lunch\"}]}");
        // the month's menu, day by day (December 2024 starts on a Sunday)
        String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        // Builds one entry for each of the 31 days. (day - 1) % 7 picks the day name, so days 1,
        // 8, 15, 22 and 29 are all Sunday.
        StringBuilder menu = new StringBuilder("{\"StatusCode\": 1, \"Message\": \"\", \"SearchCanteenMenuList\": [");
        for (int day = 1; day <= 31; day++) {
            // %02d zero-pads the day, so day 1 is written as 01 to match the dd/MM/yyyy form of
            // the other dates.
            menu.append(day > 1 ? "," : "").append(String.format("{\"Menudate\": \"%02d/12/2024\", \"SearchCanteenMenuDetailList\":"
                    + " [{\"Break\": \"Lunch\", \"Days\": \"%s\", \"Item\": \"Rice and dal\", \"Title\": \"Veg\"}]}", day, days[(day - 1) % 7]));
        }
        standIn.server().answer("/api/student/searchcanteenmenu", menu.append("]}").toString());
        final MainActivity activity = standIn.logIn();
        standIn.tapTile(activity, "30365");
        standIn.waitFor("the week's menu", () -> {
            ViewPager pager = (ViewPager) screen(activity).findViewById(R.id.viewPager);
            return pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                    && pager.findViewById(R.id.rvCanteen) != null && count(pager, R.id.rvCanteen) > 0;
        });
        // The menu request uses the first canteen's id, 81, without the user choosing it.
        assertEquals("81", standIn.server().last("/api/student/searchcanteenmenu").fields.get("CanteenId"));
        View first = row(list(activity, R.id.rvCanteen), 0);
        // The first row shows the first day with its day name, as sent in Days.
        assertEquals("Sunday", text(first, R.id.actvDayName));
        assertEquals("01/12/2024", text(first, R.id.actvMenuDate));
    }

    @Test
    public void canteenMenuWithADayWithoutRows() {
        standIn.server().answer("/api/student/canteenmenu", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"CanteenMenuList\": [{\"CanteenId\": 81, \"CanteenTitle\": \"Main Canteen\"}]}");
        standIn.server().answer("/api/student/breakmenu", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"BreakMenuList\": [{\"BreakId\": \"91\", \"BreakTitle\": \"Lunch\"}]}");
        // Sunday 1 December has no menu rows, Monday 2 December has one
        standIn.server().answer("/api/student/searchcanteenmenu", "{\"StatusCode\": 1, \"Message\": \"\", \"SearchCanteenMenuList\": ["
                + "{\"Menudate\": \"01/12/2024\", \"SearchCanteenMenuDetailList\": []},"
                + "{\"Menudate\": \"02/12/2024\", \"SearchCanteenMenuDetailList\":"
                + " [{\"Break\": \"Lunch\", \"Days\": \"Monday\", \"Item\": \"Rice and dal\", \"Title\": \"Veg\"}]}]}");
        final MainActivity activity = standIn.logIn();
        standIn.tapTile(activity, "30365");
        standIn.waitFor("the week's menu", () -> {
            ViewPager pager = (ViewPager) screen(activity).findViewById(R.id.viewPager);
            // Two days are expected in the list, so the day with an empty detail list must still
            // get a row.
            return pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                    && pager.findViewById(R.id.rvCanteen) != null && count(pager, R.id.rvCanteen) == 2;
        });
        RecyclerView days = list(activity, R.id.rvCanteen);
        // A day without menu rows has no Days value, so its name is expected empty while its date
        // still shows.
        assertEquals("", text(row(days, 0), R.id.actvDayName));
        assertEquals("01/12/2024", text(row(days, 0), R.id.actvMenuDate));
        assertEquals("Monday", text(row(days, 1), R.id.actvDayName));
    }

    @Test
    public void bulkStudentPhotoUpload() throws Exception {
        standIn.server().answer("/api/communication/classdivisionlist", "{\"StatusCode\": 1, \"Message\": \"\", \"ClassDivisionList\":"
                + " [{\"SourceId\": 61, \"SourceTitle\": \"5 - A\", \"SourceTypeId\": 2005, \"SourceTypeTitle\": \"Division\"}]}");
        standIn.server().answer("/api/common/UploadBulkPhotodatalist", "{\"StatusCode\": 1, \"Message\": \"\", \"UploadBulkPhotoList\":"
                + " [{\"Id\": \"7001\", \"Code\": \"STU001\", \"Name\": \"Asha Verma\", \"RollNo\": \"1\", \"Photo\": \"\"}]}");
        standIn.server().answer("/api/common/addbulkphotolist", "{\"StatusId\": \"1\"}");
        final MainActivity activity = logInAsAdmin(new String[]{"30566"});
        standIn.tapTile(activity, "30566");
        standIn.waitFor("the division's students", () -> count(screen(activity), R.id.rView_student_photo_upload) == 1);
        // The student list loads for the first division from classdivisionlist, SourceId 61.
        assertEquals("61", standIn.server().last("/api/common/UploadBulkPhotodatalist").fields.get("SourceId"));
        View student = row(list(activity, R.id.rView_student_photo_upload), 0);
        assertEquals("Asha Verma", text(student, R.id.acetName));

        // A tap on the photo must launch a content picker. Robolectric records that intent instead
        // of starting it.
        student.findViewById(R.id.imgPhoto).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 4 by 4 bitmap is compressed to PNG and registered under this content URI, so the app's
        // content resolver can open real image bytes when it reads the picked photo.
        Uri photo = Uri.parse("content://media/external/images/media/5");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK for the recorded intent, with the URI as data, as a picker would
        // return it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        standIn.waitFor("the photo sent", () -> standIn.server().last("/api/common/addbulkphotolist") != null);
        // The upload body is parsed as JSON, so its fields are checked as sent, not as form
        // fields.
        JsonObject sent = new JsonParser().parse(standIn.server().last("/api/common/addbulkphotolist").body).getAsJsonObject();
        assertEquals(2003, sent.get("SourceTypeId").getAsInt());
        assertEquals("7001", sent.getAsJsonArray("BulkPhoto").get(0).getAsJsonObject().get("Id").getAsString());
        // Only a non-empty Photo value is checked; its content is not compared.
        assertTrue(sent.getAsJsonArray("BulkPhoto").get(0).getAsJsonObject().get("Photo").getAsString().length() > 0);
        // The toast appears after the answer with StatusId "1" is handled, so the wait comes after
        // the request check.
        standIn.waitFor("the saved toast", () -> "Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    // Rules, branches and error paths the jobs rest on.

    /** The text of the snackbar shown last, or null. */
    private static String snackbar(MainActivity activity) {
        // Looks up the snackbar's text view anywhere under the window's decor view. It gives null
        // when no snackbar is shown.
        TextView text = (TextView) activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void mainDashboardListsOnlyTheUsersBoards() {
        final MainActivity activity = logInAsAdmin(new String[]{"30236", "20085", "30600", "30409"});
        openMainDashboard(activity);
        // Of the three tiles besides the Main Dashboard one, exactly two are expected as boards in
        // its list.
        assertEquals(2, count(screen(activity), R.id.rvMarketingDashboard));
    }

    @Test
    public void eisShowsOnlyThePermittedSections() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        final MainActivity activity = openBoard("30500", "30502", "30506");
        View board = screen(activity);
        // the receipt right alone opens the fee tab; no attendance, result, task or admission right
        assertEquals(View.VISIBLE, board.findViewById(R.id.btnFees).getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.btnStaff).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.btnStudent).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.btnResult).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.btnTask).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.btnAdmissionForm).getVisibility());
        // The fee tab loads its receipts by itself. The visibility checks below wait for that
        // request so the panel switch has happened.
        standIn.waitFor("the receipts", () -> standIn.server().last("/api/fee/feestatusorg") != null);
        // With only the receipt right, the fee status panel stays hidden, the receipt panel shows,
        // and the request asks for ReceiptOrganization.
        assertEquals(View.GONE, board.findViewById(R.id.llFeeStatus).getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.llReceiptdetails).getVisibility());
        assertEquals("ReceiptOrganization", standIn.server().last("/api/fee/feestatusorg").fields.get("Type"));
    }

    @Test
    public void emptyAttendanceBoardShowsNoData() {
        standIn.server().answer("/api/student/getCommonOrgGroupBatchList", BATCHES);
        standIn.server().answer("/api/attendance/studentattendacedashboard", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TakeStudentAttendaceDashboardOrgGroupWise\": []}");
        final MainActivity activity = openBoard("30500", "30505");
        // An empty group list hides the board layout and shows the no-data view instead of empty
        // lists.
        standIn.waitFor("the board hidden", () -> screen(activity).findViewById(R.id.llAttendancboard).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.no_data_found).getVisibility());
    }

    @Test
    public void pendingFeesServerFailureShowsNoData() {
        // A body that is not JSON must lead to the error dialog rather than a crash.
        standIn.server().answer("/api/fee/PendingFeeDashBoard", "not json");
        final MainActivity activity = openBoard("30766");
        screen(activity).findViewById(R.id.acbSearch).performClick();
        // The dialog's text is the app's fixed message, not the server's Message, because no
        // Message can be read from the body.
        standIn.waitFor("the error", () -> "Something went wrong here. Please contact admin.".equals(dialogMessage()));
        assertEquals(View.GONE, screen(activity).findViewById(R.id.llPendingFee).getVisibility());
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.actvNoDataFound).getVisibility());
    }

    @Test
    public void visitorGatePassRefusedWithoutOrganisation() {
        standIn.server().answer("/api/frontoffice/visitorlogget", "{\"StatusCode\": 1, \"Message\": \"\", \"VisitorLogGetList\": []}");
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11, \"SourceTitle\": \"Woodridge School\","
                + " \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organization\"}]");
        final MainActivity activity = logInAsAdmin(new String[]{"20284"});
        standIn.tapTile(activity, "20284");
        standIn.waitFor("the visitor log", () -> standIn.server().last("/api/frontoffice/visitorlogget") != null);
        screen(activity).findViewById(R.id.fabAdd).performClick();
        standIn.waitFor("the organisations", () -> "AddVisitorGatePassFragment".equals(shownName(activity))
                && ((Spinner) screen(activity).findViewById(R.id.sp_org)).getCount() == 2);
        ((EditText) screen(activity).findViewById(R.id.acetVisitorName)).setText("Meera Shah");
        // The organisation spinner is left on its placeholder, so saving must be refused even
        // though a visitor name was typed.
        screen(activity).findViewById(R.id.cvSave).performClick();
        idle();
        assertEquals("Please Select Organization", snackbar(activity));
        // No add answer was registered in this test, so a null last request shows the save was
        // never sent.
        assertEquals(null, standIn.server().last("/api/frontoffice/visitorlogadd"));
    }
}
