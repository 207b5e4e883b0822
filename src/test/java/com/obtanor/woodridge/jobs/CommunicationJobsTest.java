/*
 * Drives the app's communication screens end to end under Robolectric, from circulars, news, blogs
 * and polls to queries and alerts. Each test logs in through the StandIn rule, registers JSON
 * answers per request path on its server, taps tiles and views on the shown fragment, and then
 * asserts on what the screens show and on the fields or body the app sent. An answer has to be
 * registered before the tap that makes the app ask for it, because screens request their data as
 * they open. The answer helper records each path in answeredPaths so that openCreateCircular only
 * fills paths a test hasn't already set. Clicks idle the main looper, and list and laidOut force a
 * fixed measure and layout so RecyclerViews bind rows the test can read.
 */
package com.obtanor.woodridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.StandIn;
import com.obtanor.woodridge.Fragments.Alert.AlertFragment;
import com.obtanor.woodridge.Fragments.Alert.TransportAlertFragment;
import com.obtanor.woodridge.Fragments.Alert.TransportAlertMainFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogCommentListFragment;
import com.obtanor.woodridge.Fragments.Blog.BlogDetailFragment;
import com.obtanor.woodridge.Fragments.Circular.CircularDetailFragment;
import com.obtanor.woodridge.Fragments.MainAlertFragment;
import com.obtanor.woodridge.Fragments.News.NewsCommentListFragment;
import com.obtanor.woodridge.Fragments.News.NewsDetailFragment;
import com.obtanor.woodridge.Fragments.Poll.PollDetailFragment;
import com.obtanor.woodridge.Fragments.Poll.PollsFragment;
import com.obtanor.woodridge.Fragments.Query.QueryCreateFragment;
import com.obtanor.woodridge.Fragments.Query.QueryDetailFragment;
import com.obtanor.woodridge.Fragments.Query.QueryListFragment;
import com.obtanor.woodridge.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.DivisionWiseStudentListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.LessThenSeventyOtherListFragment;
import com.obtanor.woodridge.Fragments.attendanceDashboard.TotalStudentListFragment;
import com.obtanor.woodridge.Fragments.circular_new.AddCircularPrimaryFragment;
import com.obtanor.woodridge.Fragments.circular_new.AddCircularSecondaryFragment;
import com.obtanor.woodridge.Fragments.circular_new.AddCircularTertiaryFragment;
import com.obtanor.woodridge.Fragments.misdashboard.MISMainDashboard;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularData_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Circulars, news, blog, polls, queries and alerts. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationJobsTest {

    /**
     * As a JUnit rule the field is created again for each test method, so every test starts with a
     * fresh login, server and set of recorded requests. The rule supplies the login, tile taps,
     * waiting, the shown fragment and the server.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * One circular type with Id 4. This is why the wizard tests wait for a spinner count of 1, and
     * why the created circular and both filters must send CircularTypeId "4".
     */
    private static final String CIRCULAR_TYPES = "[{\"Id\": 4, \"Title\": \"Notice\"}]";
    /**
     * Two assignees, with AssigneeId 2 ("Student") listed first. The wizard picks that first entry
     * by default, so the scope body carries AssigneeToId 2 and the circular carries AssigneeId
     * "2".
     */
    private static final String ASSIGNEES = "[{\"AssigneeId\": 2, \"Title\": \"Student\"}, {\"AssigneeId\": 3, \"Title\": \"Employee\"}]";
    /**
     * A bare success body with StatusCode 1, for steps whose answer only has to count as
     * successful.
     */
    private static final String OK = "{\"StatusCode\": 1, \"Message\": \"\"}";

    /** The paths this test has answered, so the shared steps leave those answers alone. */
    private final List<String> answeredPaths = new ArrayList<>();

    // ---------------------------------------------------------------- job tests

    @Test
    public void viewCircularsAndOpenOneWithItsAttachments() {
        // The list request is made when the tile opens, so both answers below are registered
        // before the tap.
        MainActivity activity = standIn.logIn();
        answer("/api/communication/circularlistv3", "[{\"CircularId\": \"901\", \"Title\": \"Sports day\","
                + " \"Remark\": \"Bring your kit\", \"CreatedUserName\": \"Principal\", \"StartDate\": \"10/12/2026\","
                + " \"AttachmentCount\": \"1\", \"CircularType\": \"General\", \"HighlightColor\": \"\"}]");
        // The attachment row carries the same CircularId as the list row, so the detail screen's
        // request can be checked against that id.
        answer("/api/communication/circularattachmentlistv2",
                "[{\"FileName\": \"timetable.pdf\", \"FilePath\": \"/files/timetable.pdf\", \"CircularId\": \"901\"}]");
        standIn.tapTile(activity, "20085");
        // Waits until the adapter holds exactly one row, then returns the list laid out so row 0
        // has a bound view holder.
        RecyclerView list = list(activity, R.id.rv_circular, 1);
        assertTrue(texts(row(list, 0)).contains("Sports day"));

        click(row(list, 0).findViewById(R.id.llMain));
        // The detail list is laid out inside the wait, because without a layout pass its adapter's
        // rows never become views and the file name would never appear.
        standIn.waitFor("the circular's attachments", () -> StandIn.shown(activity) instanceof CircularDetailFragment
                && texts(laidOut(view(activity, R.id.rvCircular))).contains("timetable.pdf"));
        // The title and the remark come from the same detail RecyclerView that lists the
        // attachments, so one texts walk finds all three.
        List<String> detail = texts(view(activity, R.id.rvCircular));
        assertTrue(detail.toString(), detail.contains("Sports day") && detail.contains("Bring your kit"));
        // The attachment request must name the circular that was tapped, which is 901 in the list
        // answer.
        assertEquals("901", standIn.server().last("/api/communication/circularattachmentlistv2").fields.get("CircularId"));
    }

    /**
     * The first circular is opened from the list, which stores it and marks it read. A push then
     * names a circular the local table doesn't hold, so the list is fetched again, and the earlier
     * row must keep its read flag.
     */
    @Test
    public void openingAnUncachedCircularKeepsTheOthersRead() {
        MainActivity activity = standIn.logIn();
        String sportsDay = "{\"CircularId\": \"900\", \"Title\": \"Sports day\", \"Remark\": \"Bring your kit\","
                + " \"CreatedUserName\": \"Principal\", \"StartDate\": \"10/12/2026\", \"AttachmentCount\": \"0\","
                + " \"CircularType\": \"General\", \"HighlightColor\": \"\"}";
        answer("/api/communication/circularlistv3", "[" + sportsDay + "]");
        standIn.tapTile(activity, "20085");
        click(row(list(activity, R.id.rv_circular, 1), 0).findViewById(R.id.llMain));
        waitShown(activity, CircularDetailFragment.class);
        // Opening the circular writes the read flag into the local database row, which the
        // circular helper reads back.
        assertEquals(1, circular("900").getRead());

        // The second list answer repeats circular 900 and adds a copy with id 902 and a new title.
        // The reload therefore rewrites 900's row, which is what could reset its read flag.
        answer("/api/communication/circularlistv3", "[" + sportsDay + ", " + sportsDay.replace("900", "902")
                .replace("Sports day", "Fee dates") + "]");
        // Builds a second activity from a push intent for document 902. It is waited on separately
        // from the first activity.
        MainActivity pushed = openFromPush("14", "902", "2003", "7001");
        standIn.waitFor("the circular from the list", () -> StandIn.shown(pushed) instanceof CircularDetailFragment
                && circular("902") != null && circular("902").getRead() == 1);
        // 900 still reads 1 after the reload, so refreshing the list kept the read state it had
        // before.
        assertEquals(1, circular("900").getRead());
    }

    /**
     * Walks the three wizard screens in order: details, scope, then summary and save. Each step's
     * answers are registered before the button that moves on.
     */
    @Test
    public void createACircularThroughTheThreeStepWizard() {
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086");
        click(view(activity, R.id.llCreateCircular));
        waitShown(activity, AddCircularPrimaryFragment.class);
        // The type spinner is filled only after the circular type answer arrives. A count of 1
        // matches the one type in CIRCULAR_TYPES.
        standIn.waitFor("the circular types", () -> spinner(activity, R.id.acsCircularTypeListId).getCount() == 1);
        ((EditText) view(activity, R.id.acetTitle)).setText("Annual day");
        ((EditText) view(activity, R.id.acetRemarks)).setText("Parents are invited");
        // DatePicker months are zero-based, so month 11 is sent as month 12. That is why StartDate
        // is asserted as 2024-12-20, in yyyy-MM-dd form, below.
        pickDate(view(activity, R.id.actvDate), 2024, 11, 20);

        // The scope screen asks for the divisions as it opens, so this answer has to exist before
        // acbAddCircular is clicked.
        answer("/api/communication/classdivisionlistV2", "{\"StatusCode\": 1, \"Message\": \"\", \"ClassDivisionList\":"
                + " [{\"SourceId\": 51, \"SourceTitle\": \"V - A\", \"SourceTypeId\": 2005, \"SourceTypeTitle\": \"Division\"}]}");
        click(view(activity, R.id.acbAddCircular));
        waitShown(activity, AddCircularSecondaryFragment.class);
        // The one answered division produces two rows in this list. Row 1 holds the division
        // checkbox that the scope body later names with SourceId 51.
        RecyclerView scope = list(activity, R.id.rvOrganisation, 2);
        click(row(scope, 1).findViewById(R.id.accbOrg));

        // Pressing Next sends the validate, create and read-back scope requests, and the summary
        // screen lists the scope that is read back.
        answer("/api/communication/validatecircularscopeV2", OK);
        answer("/api/communication/createcircularscopev2", OK);
        answer("/api/communication/getcircularscopeV2", "{\"StatusCode\": 1, \"Message\": \"\", \"GetCircularScopeListV2\":"
                + " [{\"SourceId\": 51, \"Source\": \"V - A\", \"SourceTypeId\": 2005, \"SourceType\": \"Division\","
                + " \"OrgName\": \"Woodridge School\", \"AssignedTo\": \"Student\"}]}");
        click(view(activity, R.id.acbNext));
        waitShown(activity, AddCircularTertiaryFragment.class);
        list(activity, R.id.rvSelectedList, 1);
        // The scope create body is a JSON array. Its first element names the checked division (51)
        // and the default assignee (2), and it carries the TempCircularId reused at the end.
        JsonObject scopeRow = body("/api/communication/createcircularscopev2").get(0).getAsJsonObject();
        assertEquals(51, scopeRow.get("SourceId").getAsLong());
        assertEquals(2, scopeRow.get("AssigneeToId").getAsLong());

        answer("/api/communication/createcircularV2", "{\"CircularId\": 77, \"StatusId\": 1, \"StatusText\": \"Saved\"}");
        click(view(activity, R.id.acbAddCircular));
        // Saving asks for confirmation first. The create request is sent only after the positive
        // button is clicked.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Map<String, String> sent = waitForRequest("/api/communication/createcircularV2").fields;
        assertEquals("Annual day", sent.get("Title"));
        assertEquals("Parents are invited", sent.get("Remark"));
        assertEquals("2024-12-20", sent.get("StartDate"));
        assertEquals("4", sent.get("CircularTypeId"));
        assertEquals("2", sent.get("AssigneeId"));
        // The batch id and the user id are not typed on any screen. They must match what the
        // logged-in teacher carries.
        assertEquals("31", sent.get("OrgGroupBatchId"));
        assertEquals("6001", sent.get("UserId"));
        // The create request reuses the temporary id from the scope step. This is what links the
        // saved circular to the scope rows sent earlier.
        assertEquals(scopeRow.get("TempCircularId").getAsString(), sent.get("TempCircularId"));
        // The toast appears only after the create answer is handled, so it is waited for rather
        // than read at once.
        standIn.waitFor("the saved toast", () -> "Circular Created Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Adds a file through the attachment picker and then taps the listed attachment. The tap must
     * start a view intent whose URI points at that same file.
     */
    @Test
    public void aDocumentAttachedToACircularOpensThatDocument() throws Exception {
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086");
        click(view(activity, R.id.llCreateCircular));
        waitShown(activity, AddCircularPrimaryFragment.class);
        standIn.waitFor("the circular types", () -> spinner(activity, R.id.acsCircularTypeListId).getCount() == 1);
        // FileProvider keeps the roots it first resolved, and each test has new directories
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so the reflection reads it with a null receiver once
        // access is allowed.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The file sits in the activity's files directory, so the URI resolved for it is built
        // against this test's directory.
        File notice = new File(activity.getFilesDir(), "notice.pdf");
        // The file content starts with a PDF header, so the attachment has real bytes behind it.
        Files.write(notice.toPath(), "%PDF-1.4".getBytes());
        answer("/api/communication/uploadcircularattachment", OK);
        click(view(activity, R.id.cvAttachment));
        // The attachment dialog's positive button starts the file picker for a result, which the
        // next line collects.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Hands the picker's result back with the "result_file_path" extra, the key that carries
        // the chosen file's path back to the screen.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result_file_path", notice.getPath()));
        click(row(list(activity, R.id.rvAttachment, 1), 0).findViewById(R.id.cvAttachment));
        // The attachment tap starts the viewer with startActivity, not for a result, so it is read
        // from the started-activity queue.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // Only the path's ending is checked, because the URI's authority and root come from the
        // provider setup rather than from the file itself.
        assertTrue(viewer.getData().toString(), viewer.getData().getPath().endsWith("/notice.pdf"));
    }

    /**
     * A failed division answer leaves the scope list empty, so Next must be refused with a
     * snackbar. Switching to employees must still request the organisation list.
     */
    @Test
    public void nextWithoutAScopeListAsksForAScopeAndTheRecipientsStillReload() {
        // Registered before openCreateCircular, so the helper's answered check keeps this single
        // "Both" assignee instead of ASSIGNEES.
        answer("/api/communication/assigneelist", "[{\"AssigneeId\": 1, \"Title\": \"Both\"}]");
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086");
        click(view(activity, R.id.llCreateCircular));
        waitShown(activity, AddCircularPrimaryFragment.class);
        standIn.waitFor("the circular types", () -> spinner(activity, R.id.acsCircularTypeListId).getCount() == 1);
        ((EditText) view(activity, R.id.acetTitle)).setText("Annual day");
        ((EditText) view(activity, R.id.acetRemarks)).setText("Parents are invited");
        pickDate(view(activity, R.id.actvDate), 2024, 11, 20);

        // StatusCode 0 makes the division answer count as a failure, which leaves nothing to
        // select on the scope screen.
        answer("/api/communication/classdivisionlistV2", "{\"StatusCode\": 0, \"Message\": \"No divisions\"}");
        click(view(activity, R.id.acbAddCircular));
        waitShown(activity, AddCircularSecondaryFragment.class);
        // Waiting for the division request ensures the failure has been handled before Next is
        // pressed.
        waitForRequest("/api/communication/classdivisionlistV2");
        click(view(activity, R.id.acbNext));
        assertEquals("Please Select Atleast One Scope", snackbar(activity));
        // The refusal keeps the scope screen shown instead of moving to the summary.
        assertTrue(StandIn.shown(activity) instanceof AddCircularSecondaryFragment);

        answer("/api/communication/circularorganizationlistv2", "[]");
        // Choosing employees asks for the organisation list again, even though the screen started
        // on an empty scope.
        click(view(activity, R.id.radioEmployee));
        waitForRequest("/api/communication/circularorganizationlistv2");
        // With employees chosen, the class spinner is disabled even though the organisation list
        // came back empty.
        assertFalse(view(activity, R.id.acsClass).isEnabled());
    }

    /**
     * The assignee answer is plain text, which isn't JSON. Filtering still has to send a full
     * request built from the dialog's fields and from fallback ids.
     */
    @Test
    public void filterMyCircularsWhenTheAssigneeListFailed() {
        // Registered before the helper, so its answered check leaves this failing answer in place.
        answer("/api/communication/assigneelist", "Server error");
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086");
        click(view(activity, R.id.ivFilter));
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.acetTitle)).setText("Fee");
        pickDate(filter.findViewById(R.id.actvDate), 2024, 11, 20);
        click(filter.findViewById(R.id.acbApplyCriteria));
        // The list was already requested once when the screen opened, without a title. Waiting for
        // the latest request to carry "Fee" picks out the filtered one.
        standIn.waitFor("the filtered list", () -> "Fee".equals(standIn.server().last("/api/communication/employeecircularlist").fields.get("Title")));
        Map<String, String> sent = standIn.server().last("/api/communication/employeecircularlist").fields;
        assertEquals("2024-12-20", sent.get("CircularStartDate"));
        // Without an assignee list, the filter still sends AssigneeId 1. The type id is 4, the
        // only entry in CIRCULAR_TYPES.
        assertEquals("1", sent.get("AssigneeId"));
        assertEquals("4", sent.get("CircularTypeId"));
    }

    @Test
    public void listAndDeleteMyCirculars() {
        // Builds today's date in the dd/MM/yyyy form the list answer uses, so the row is dated the
        // current day whenever the test runs.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // Registered before openCreateCircular so the helper's empty list doesn't replace it.
        answer("/api/communication/employeecircularlist", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"EmployeeCircularList\": [{\"CircularId\": 88, \"Title\": \"Fee reminder\", \"Remark\": \"Pay by Friday\","
                + " \"StartDate\": \"" + today + "\", \"HighlightColor\": \"\", \"CircularTypeId\": 4, \"CircularTypeTitle\": \"Notice\","
                + " \"Assignee\": \"Student\", \"AssigneeId\": 2, \"CreatedUserName\": \"Ravi Kumar\"}]}");
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086");
        RecyclerView list = list(activity, R.id.rvCircular, 1);
        assertTrue(texts(row(list, 0)).contains("Fee reminder"));

        answer("/api/communication/deletecircular", "{\"StatusCode\": 1, \"Message\": \"Deleted\"}");
        // Delete asks for confirmation. The request is sent only after the positive button, so the
        // list can only empty after that click.
        click(row(list, 0).findViewById(R.id.llDelete));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // With its only row deleted, the screen switches to the no-data view. The wait ends there.
        standIn.waitFor("the emptied list", () -> view(activity, R.id.llNoDataFound).getVisibility() == View.VISIBLE);
        Map<String, String> sent = standIn.server().last("/api/communication/deletecircular").fields;
        assertEquals("88", sent.get("CircularId"));
        assertEquals("6001", sent.get("UserId"));
    }

    /**
     * Turns on approval-based circulars in the configuration and grants a third right. The queue
     * tab becomes visible, and approving its only row must send that circular's id with the
     * approve status.
     */
    @Test
    public void approveACircularInTheQueue() {
        // Registered before openCreateCircular, so the helper's empty configuration doesn't
        // replace this one.
        answer("/api/common/configurationlist", "{\"StatusCode\": 1, \"Message\": \"\", \"ConfigurationList\":"
                + " [{\"ItemKey\": \"Communication.IsCircularBasedOnApproval\", \"ItemValue\": \"true\"}]}");
        answer("/api/communication/CircularQueueSearch", "{\"StatusCode\": 1, \"Message\": \"\", \"CircularQueueSearchList\":"
                + " [{\"CircularId\": \"95\", \"Title\": \"School trip\", \"Remark\": \"Permission slips\", \"CreatedUserName\": \"Meera\","
                + " \"StartDate\": \"12/12/2026\", \"Status\": \"Pending\", \"Assignee\": \"Student\"}]}");
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086", "30585");
        // llTopLayout holds the tabs. It becomes visible only after the configuration answer is
        // handled.
        standIn.waitFor("the queue tab", () -> view(activity, R.id.llTopLayout).getVisibility() == View.VISIBLE);
        click(view(activity, R.id.btnCircularQueue));
        RecyclerView queue = list(activity, R.id.rv_circular, 1);
        assertTrue(texts(row(queue, 0)).contains("School trip"));

        answer("/api/communication/CircularApprovedRejected", "{\"StatusCode\": 1, \"Message\": \"Approved\"}");
        // Approve sends its request straight away, with no confirmation dialog to click.
        click(row(queue, 0).findViewById(R.id.btnApprove));
        Map<String, String> sent = waitForRequest("/api/communication/CircularApprovedRejected").fields;
        assertEquals("95", sent.get("CircularId"));
        // 550 is the status id the approve button sends, as fixed by this assertion.
        assertEquals("550", sent.get("StatusId"));
        assertEquals("6001", sent.get("UserId"));
    }

    /**
     * Sets up the same queue as the approval test, with an empty search result. It then checks
     * that filtering the queue sends a search built from the dialog, with fallback ids when the
     * assignee list fails.
     */
    @Test
    public void filterTheQueueWhenTheAssigneeListFailed() {
        answer("/api/common/configurationlist", "{\"StatusCode\": 1, \"Message\": \"\", \"ConfigurationList\":"
                + " [{\"ItemKey\": \"Communication.IsCircularBasedOnApproval\", \"ItemValue\": \"true\"}]}");
        answer("/api/communication/CircularQueueSearch", "{\"StatusCode\": 1, \"Message\": \"\", \"CircularQueueSearchList\": []}");
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086", "30585");
        // Registered after openCreateCircular, so the assignee request made once the queue tab is
        // open is the one meant to get this failing answer.
        answer("/api/communication/assigneelist", "Server error");
        standIn.waitFor("the queue tab", () -> view(activity, R.id.llTopLayout).getVisibility() == View.VISIBLE);
        click(view(activity, R.id.btnCircularQueue));
        // The first search runs as the tab opens. Waiting for it keeps that search apart from the
        // filtered one below.
        waitForRequest("/api/communication/CircularQueueSearch");

        click(view(activity, R.id.cvFilter));
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.acetName)).setText("trip");
        click(filter.findViewById(R.id.acbApply));
        // The filtered search is told apart from the first one by its Title field.
        standIn.waitFor("the filtered search", () -> "trip".equals(standIn.server().last("/api/communication/CircularQueueSearch").fields.get("Title")));
        Map<String, String> sent = standIn.server().last("/api/communication/CircularQueueSearch").fields;
        // As with the circular filter, a failed assignee list leaves AssigneeId 1. The type id is
        // 4, from CIRCULAR_TYPES.
        assertEquals("1", sent.get("AssigneeId"));
        assertEquals("4", sent.get("CircularTypeId"));
    }

    /**
     * Follows the attendance dashboard from a figure, to the classes, to a division's students.
     * The circular started from that list must arrive with the student assignee locked and must
     * name each listed student in the scope validation body.
     */
    @Test
    public void sendACircularToTheAbsentStudentsOfAnMisList() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30236", "30600"}, "30505");
        answer("/api/student/getCommonOrgGroupBatchList", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"CommonOrgGroupBatchList\": [{\"Id\": \"31\", \"Title\": \"2024-2025\"}]}");
        // one answer serves the dashboard, the class list and the student list that the screens ask for in turn
        answer("/api/attendance/studentattendacedashboard", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TakeStudentAttendaceDashboardOrgGroupWise\": [{\"OrgGroupId\": \"101\", \"OrgGroupTitle\": \"Woodridge Group\","
                + " \"OrgId\": \"11\", \"OrgTitle\": \"Woodridge School\", \"Total\": \"40\", \"PresentStudent\": \"38\","
                + " \"AbsentStudent\": \"2\", \"LeaveRequest\": \"0\", \"AttnNotTakenClass\": \"0\", \"HundredPer\": \"5\","
                + " \"LessThen70\": \"1\", \"AbsentCount\": \"0\"}],"
                + " \"TakeStudentAttendaceDashboardNestedPresentDtl\": [{\"OrgGroupId\": \"101\", \"OrgGroupTitle\": \"Woodridge Group\","
                + " \"OrgId\": \"11\", \"OrgTitle\": \"Woodridge School\", \"ClassId\": \"5\", \"ClassCode\": \"V\", \"DivisionId\": \"51\","
                + " \"TotalStudent\": \"2\", \"Male\": \"1\", \"Female\": \"1\"}],"
                + " \"TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut\": [],"
                + " \"TakeDivisionWiseStudentDtlOut\": [{\"SourceId\": \"7001\", \"StudentId\": \"STU001\", \"StudentName\": \"Asha Rao\","
                + " \"ClassDivision\": \"V - A\", \"ContactNo\": \"9000000001\"},"
                + " {\"SourceId\": \"7002\", \"StudentId\": \"STU002\", \"StudentName\": \"Dev Shah\","
                + " \"ClassDivision\": \"V - A\", \"ContactNo\": \"9000000002\"}]}");
        // Both wizard lists are registered before the dashboard tile is tapped. No
        // openCreateCircular call registers them on this path.
        answer("/api/communication/assigneelist", ASSIGNEES);
        answer("/api/communication/circulartypelist", CIRCULAR_TYPES);
        standIn.tapTile(activity, "30236");
        // One dashboard row for the attendance board. Its rl_main child is the clickable area.
        RecyclerView boards = list(activity, R.id.rvMarketingDashboard, 1);
        click(row(boards, 0).findViewById(R.id.rl_main));
        waitShown(activity, MISMainDashboard.class);
        // Waits for a visible text "2" on the board. withText returns the first such text in tree
        // order, and that view is the one the next click opens.
        standIn.waitFor("the attendance board", () -> withText(laidOut(StandIn.shown(activity).getView()), "2") != null);
        click(withText(StandIn.shown(activity).getView(), "2"));
        waitShown(activity, TotalStudentListFragment.class);
        // "V" is the ClassCode in the nested detail list, so its appearance means the class rows
        // have been bound.
        standIn.waitFor("the absentees by class", () -> withText(laidOut(StandIn.shown(activity).getView()), "V") != null);
        click(StandIn.shown(activity).getView().findViewById(R.id.txtTotal));
        waitShown(activity, DivisionWiseStudentListFragment.class);
        // Waits for the second student's name, which shows that both rows of the division list are
        // bound before the circular is started.
        standIn.waitFor("the absent students", () -> withText(laidOut(StandIn.shown(activity).getView()), "Dev Shah") != null);

        click(view(activity, R.id.ivCircular));
        waitShown(activity, AddCircularPrimaryFragment.class);
        standIn.waitFor("the circular types", () -> spinner(activity, R.id.acsCircularTypeListId).getCount() == 1);
        Spinner assignee = spinner(activity, R.id.acsAssignId);
        // Starting the wizard from a student list preselects "Student" and disables the spinner,
        // so the assignee can't be changed.
        assertEquals("Student", assignee.getSelectedItem());
        assertFalse(assignee.isEnabled());
        // The returned array is the scope validation body. Each element holds one student.
        JsonArray audience = sendAttendanceCircular(activity);
        assertEquals(2, audience.size());
        // Students keep the order of the division list answer, so 7001 is first and 7002 second.
        assertEquals("7001", audience.get(0).getAsJsonObject().get("SourceId").getAsString());
        assertEquals("7002", audience.get(1).getAsJsonObject().get("SourceId").getAsString());
        // Each student entry carries a source type id. The test fixes it as 2003.
        assertEquals("2003", audience.get(1).getAsJsonObject().get("SourceTypeId").getAsString());
    }

    /** Fills the open circular form, sends it and returns the students it was checked for. */
    private JsonArray sendAttendanceCircular(MainActivity activity) {
        ((EditText) view(activity, R.id.acetTitle)).setText("Attendance");
        ((EditText) view(activity, R.id.acetRemarks)).setText("Please see the class teacher");
        // The same zero-based month as in the wizard tests, so the start date falls in the twelfth
        // month.
        pickDate(view(activity, R.id.actvDate), 2024, 11, 20);
        answer("/api/communication/validatecircularscopeV2", OK);
        answer("/api/communication/createcircularscopev2", OK);
        // An empty read-back scope list is enough here, because the recipients are sent in the
        // validation body rather than read back.
        answer("/api/communication/getcircularscopeV2", "{\"StatusCode\": 1, \"Message\": \"\", \"GetCircularScopeListV2\": []}");
        // With the audience preset, the add button leads straight to the summary screen, and the
        // scope screen is never shown.
        click(view(activity, R.id.acbAddCircular));
        waitShown(activity, AddCircularTertiaryFragment.class);

        // Reads the last validation request, which the click above sent before the summary screen
        // appeared.
        return body("/api/communication/validatecircularscopeV2");
    }

    /**
     * Goes from the dashboard's below-seventy figure to its student list and starts a circular
     * there. The validation body must name only the student from that list.
     */
    @Test
    public void sendACircularToTheStudentsBelowSeventyPercentOfAnMisList() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30236", "30600"}, "30505");
        answer("/api/student/getCommonOrgGroupBatchList", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"CommonOrgGroupBatchList\": [{\"Id\": \"31\", \"Title\": \"2024-2025\"}]}");
        // one answer serves the dashboard and the list below 70%
        answer("/api/attendance/studentattendacedashboard", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TakeStudentAttendaceDashboardOrgGroupWise\": [{\"OrgGroupId\": \"101\", \"OrgGroupTitle\": \"Woodridge Group\","
                + " \"OrgId\": \"11\", \"OrgTitle\": \"Woodridge School\", \"Total\": \"40\", \"PresentStudent\": \"38\","
                + " \"AbsentStudent\": \"2\", \"LeaveRequest\": \"0\", \"AttnNotTakenClass\": \"0\", \"HundredPer\": \"5\","
                + " \"LessThen70\": \"1\", \"AbsentCount\": \"0\"}],"
                + " \"TakeStudentAttendaceDashboardNestedLessThanDtlOut\": [{\"SourceId\": \"7003\", \"StudentId\": \"STU003\","
                + " \"StudentName\": \"Ravi Kumar\", \"DivisionCode\": \"V - A\", \"ContactNo\": \"9000000003\"}]}");
        answer("/api/communication/assigneelist", ASSIGNEES);
        answer("/api/communication/circulartypelist", CIRCULAR_TYPES);
        standIn.tapTile(activity, "30236");
        click(row(list(activity, R.id.rvMarketingDashboard, 1), 0).findViewById(R.id.rl_main));
        waitShown(activity, MISMainDashboard.class);
        // Waits for the "1" from LessThen70 to be visible, which means the board has bound its
        // counts.
        standIn.waitFor("the attendance board", () -> withText(laidOut(StandIn.shown(activity).getView()), "1") != null);
        // The click goes to the txtLessThanSeventy view itself, because "1" on its own could match
        // other texts.
        click(StandIn.shown(activity).getView().findViewById(R.id.txtLessThanSeventy));
        waitShown(activity, LessThenSeventyOtherListFragment.class);
        standIn.waitFor("the students below 70%", () -> withText(laidOut(StandIn.shown(activity).getView()), "Ravi Kumar") != null);

        click(view(activity, R.id.ivCircular));
        waitShown(activity, AddCircularPrimaryFragment.class);
        standIn.waitFor("the circular types", () -> spinner(activity, R.id.acsCircularTypeListId).getCount() == 1);
        JsonArray audience = sendAttendanceCircular(activity);
        // One student in the below-seventy list gives one element in the validation body.
        assertEquals(1, audience.size());
        assertEquals("7003", audience.get(0).getAsJsonObject().get("SourceId").getAsString());
    }

    @Test
    public void readNewsAndComment() {
        MainActivity activity = standIn.logIn();
        // NewsRemark holds HTML markup. The list row still has to bind and be tappable with it.
        answer("/api/communication/newslist", "[{\"NewsId\": \"31\", \"Title\": \"Science fair\", \"NewsRemark\": \"<p>Projects due</p>\","
                + " \"NewsCreatedDateTime\": \"10/12/2026\", \"NewsCreatedUserName\": \"Principal\", \"TotalNewsComment\": \"0\"}]");
        answer("/api/communication/newscommentlist", "[]");
        standIn.tapTile(activity, "20104");
        // llNewMain is the clickable area inside the news row.
        click(row(list(activity, R.id.rv_circular, 1), 0).findViewById(R.id.llNewMain));
        waitShown(activity, NewsDetailFragment.class);
        // The news detail reuses the tvQueryTitle id for its title.
        assertEquals("Science fair", text(activity, R.id.tvQueryTitle));

        click(view(activity, R.id.btnComments));
        waitShown(activity, NewsCommentListFragment.class);
        // Both answers are registered before the comment is posted. The second comment list
        // answer, with the new comment, is the one the refresh after posting receives.
        answer("/api/communication/createnewscomment", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        answer("/api/communication/newscommentlist", "[{\"NewsCommentId\": \"5\", \"NewsId\": \"31\", \"Remark\": \"Count me in\","
                + " \"CommentCreatedUserName\": \"Asha Rao\", \"CommentCreatedUserId\": \"5001\", \"CommentCreatedDateTime\": \"14/12/2026\"}]");
        // btnComments on the comment list screen opens the dialog that the comment helper fills
        // and sends.
        comment(view(activity, R.id.btnComments), "Count me in");
        // The refreshed comment list has one row, and it must show the text just posted.
        assertTrue(texts(row(list(activity, R.id.rv_circular, 1), 0)).contains("Count me in"));
        Map<String, String> sent = standIn.server().last("/api/communication/createnewscomment").fields;
        assertEquals("31", sent.get("NewsId"));
        assertEquals("Count me in", sent.get("Remark"));
        // The user id isn't typed in. It must match the logged-in user.
        assertEquals("5001", sent.get("UserId"));
    }

    /**
     * A push opens news 999, which isn't in the answered list. The detail screen asks for the news
     * list, and only one such request may have been sent once the first is seen.
     */
    @Test
    public void openingNewsMissingFromTheListAsksForTheListOnce() {
        // Only the login state is needed here. The push builds its own activity.
        standIn.logIn();
        answer("/api/communication/newslist", "[{\"NewsId\": \"31\", \"Title\": \"Science fair\", \"NewsRemark\": \"<p>Projects due</p>\","
                + " \"NewsCreatedDateTime\": \"10/12/2026\", \"NewsCreatedUserName\": \"Principal\", \"TotalNewsComment\": \"0\"}]");
        MainActivity pushed = openFromPush("55", "999", "2003", "7001");
        waitShown(pushed, NewsDetailFragment.class);
        standIn.waitFor("the news list", () -> sent("/api/communication/newslist").size() >= 1);
        // The count is read right after the first request is seen, and must still be one.
        assertEquals(1, sent("/api/communication/newslist").size());
    }

    /**
     * The blog twin of the news case: blog 999 is missing from the list, so the list must be
     * requested exactly once.
     */
    @Test
    public void openingABlogMissingFromTheListAsksForTheListOnce() {
        standIn.logIn();
        answer("/api/communication/bloglist", "[{\"BlogId\": \"41\", \"Title\": \"Our garden\", \"BlogRemark\": \"<p>Tomatoes</p>\","
                + " \"BlogCreatedDateTime\": \"09/12/2026\", \"BlogCreatedUserName\": \"Ravi Kumar\", \"TotalBlogComment\": \"0\"}]");
        MainActivity pushed = openFromPush("54", "999", "2003", "7001");
        waitShown(pushed, BlogDetailFragment.class);
        standIn.waitFor("the blog list", () -> sent("/api/communication/bloglist").size() >= 1);
        assertEquals(1, sent("/api/communication/bloglist").size());
    }

    /**
     * Mirrors the news test for blogs, with the same title view, comment dialog and refresh order,
     * and checks the blog comment's fields.
     */
    @Test
    public void readTheBlogAndComment() {
        MainActivity activity = standIn.logIn();
        answer("/api/communication/bloglist", "[{\"BlogId\": \"41\", \"Title\": \"Our garden\", \"BlogRemark\": \"<p>Tomatoes</p>\","
                + " \"BlogCreatedDateTime\": \"09/12/2026\", \"BlogCreatedUserName\": \"Ravi Kumar\", \"TotalBlogComment\": \"0\"}]");
        answer("/api/communication/blogcommentlist", "[]");
        standIn.tapTile(activity, "20099");
        click(row(list(activity, R.id.rv_circular, 1), 0).findViewById(R.id.llNewMain));
        waitShown(activity, BlogDetailFragment.class);
        assertEquals("Our garden", text(activity, R.id.tvQueryTitle));

        click(view(activity, R.id.btnComments));
        waitShown(activity, BlogCommentListFragment.class);
        answer("/api/communication/createblogcomment", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        // Replaces the empty comment list answer, so the refresh after posting returns the new
        // comment.
        answer("/api/communication/blogcommentlist", "[{\"BlogCommentId\": \"6\", \"BlogId\": \"41\", \"Remark\": \"Lovely\","
                + " \"CommentCreatedUserName\": \"Asha Rao\", \"CommentCreatedUserId\": \"5001\", \"CommentCreatedDateTime\": \"14/12/2026\"}]");
        comment(view(activity, R.id.btnComments), "Lovely");
        assertTrue(texts(row(list(activity, R.id.rv_circular, 1), 0)).contains("Lovely"));
        Map<String, String> sent = standIn.server().last("/api/communication/createblogcomment").fields;
        assertEquals("41", sent.get("BlogId"));
        assertEquals("Lovely", sent.get("Remark"));
        assertEquals("5001", sent.get("UserId"));
    }

    /**
     * Lists one open and one closed poll on separate pager pages. It then votes on the open poll
     * and checks the ids sent and that results appear.
     */
    @Test
    public void seeOpenAndClosedPollsAndAnswerOne() {
        MainActivity activity = standIn.logIn();
        // IsOpen puts the first poll on the open page and the second on the closed page. That
        // split is why page 0 holds a single row.
        answer("/api/communication/polllist", "[{\"PollId\": \"12\", \"PollTitle\": \"Picnic place\", \"PollRemark\": \"Choose one\","
                + " \"PollCreatedDateTime\": \"10/12/2026\", \"PollResultUserId\": \"0\", \"IsOpen\": true, \"TotalPollVote\": \"3\"},"
                + " {\"PollId\": \"11\", \"PollTitle\": \"Sports colours\", \"PollRemark\": \"\", \"PollCreatedDateTime\": \"01/11/2026\","
                + " \"PollResultUserId\": \"0\", \"IsOpen\": false, \"TotalPollVote\": \"9\"}]");
        // Each poll's choices come from this answer. Child 1 of the choice group is "Lake", whose
        // id is 122.
        answer("/api/communication/pollanswerlist", "[{\"PollAnswerId\": \"121\", \"PollAnswer\": \"Zoo\", \"TotalPollAnswerVote\": \"1\","
                + " \"PercentagePollAnswerVote\": \"33\"}, {\"PollAnswerId\": \"122\", \"PollAnswer\": \"Lake\","
                + " \"TotalPollAnswerVote\": \"2\", \"PercentagePollAnswerVote\": \"67\"}]");
        standIn.tapTile(activity, "20204");
        waitShown(activity, PollsFragment.class);
        ViewGroup pages = (ViewGroup) view(activity, R.id.pager);
        // Pages of a ViewPager only bind their lists once laid out. pollTitles lays out every
        // created page, and the wait ends once both titles are found.
        standIn.waitFor("both poll tabs", () -> pollTitles(pages).contains("Picnic place") && pollTitles(pages).contains("Sports colours"));
        // Page 0 is the open polls page. Its rvHomeWork list must hold only the open poll.
        RecyclerView open = (RecyclerView) ((ViewGroup) pages.getChildAt(0)).findViewById(R.id.rvHomeWork);
        assertEquals(1, open.getAdapter().getItemCount());

        click(row(open, 0));
        waitShown(activity, PollDetailFragment.class);
        // The detail screen marks its views with the tags "RG", "submit" and "ll". The test finds
        // the choice group, the submit area and the results through them.
        standIn.waitFor("the choices", () -> StandIn.shown(activity).getView().findViewWithTag("RG") != null);
        RadioGroup choices = (RadioGroup) StandIn.shown(activity).getView().findViewWithTag("RG");
        assertEquals("Lake", ((RadioButton) choices.getChildAt(1)).getText().toString());
        // The vote answer is a bare JSON string rather than an object.
        answer("/api/communication/pollresultadd", "\"5001\"");
        // Checking by child id selects "Lake", so 122 is the PollAnswerId expected in the request.
        choices.check(choices.getChildAt(1).getId());
        click(StandIn.shown(activity).getView().findViewWithTag("submit").findViewById(R.id.btn_submit));
        Map<String, String> sent = waitForRequest("/api/communication/pollresultadd").fields;
        assertEquals("12", sent.get("PollId"));
        assertEquals("122", sent.get("PollAnswerId"));
        assertEquals("5001", sent.get("UserId"));
        // After the vote, a view tagged "ll" appears, which the test takes as the results being
        // shown.
        standIn.waitFor("the results", () -> StandIn.shown(activity).getView().findViewWithTag("ll") != null);
    }

    /**
     * Raises a query from the list screen and returns to the list, then opens the new query and
     * waits for its reply thread.
     */
    @Test
    public void raiseAQueryAndFollowItsThread() {
        MainActivity activity = standIn.logIn();
        answer("/api/communication/querylist", "[]");
        answer("/api/communication/querycategorylist", "[{\"QueryCategoryId\": \"3\", \"Title\": \"Fees\"}]");
        standIn.tapTile(activity, "20088");
        waitShown(activity, QueryListFragment.class);
        // One answered category gives a spinner count of 2. The wait ends when both entries are in
        // place.
        standIn.waitFor("the categories", () -> spinner(activity, R.id.acsQuery).getCount() == 2);
        click(view(activity, R.id.fbtn_create_gallery));
        waitShown(activity, QueryCreateFragment.class);
        // The create screen opens with the answered category already selected.
        assertEquals("Fees", spinner(activity, R.id.acsQuery).getSelectedItem().toString());
        ((EditText) view(activity, R.id.edt_title)).setText("Bus fee");
        ((EditText) view(activity, R.id.edt_comment)).setText("Charged twice this month");
        // All three answers are registered before submitting. Submitting returns to the list, and
        // opening the row then loads the thread, so each request finds its answer.
        answer("/api/communication/newqueryv3", "\"1\"");
        answer("/api/communication/querylist", "[{\"QueryId\": \"61\", \"Title\": \"Bus fee\", \"Remark\": \"Charged twice this month\","
                + " \"QueryCategoryId\": \"3\", \"QueryCategoryMaster\": \"Fees\", \"StatusId\": \"209\", \"StatusMaster\": \"Open\","
                + " \"CreatedDateTime\": \"14/12/2026\", \"IsUserView\": \"true\"}]");
        answer("/api/communication/queryviewremarklist", "[{\"QueryCommentId\": \"71\", \"QueryId\": \"61\", \"Remark\": \"We will refund it\","
                + " \"UserName\": \"Accounts\", \"CommentCreatedUserId\": \"6001\", \"QueryCreatedUserId\": \"5001\", \"CreatedDateTime\": \"14/12/2026\"}]");
        click(view(activity, R.id.btn_submit));
        Map<String, String> sent = waitForRequest("/api/communication/newqueryv3").fields;
        assertEquals("3", sent.get("QueryCategoryId"));
        assertEquals("Bus fee", sent.get("Title"));
        assertEquals("Charged twice this month", sent.get("Remark"));
        // The source ids aren't typed on any screen. They must match the logged-in student.
        assertEquals("7001", sent.get("FromSourceId"));
        assertEquals("2003", sent.get("FromSourceTypeId"));
        assertEquals("5001", sent.get("UserId"));

        waitShown(activity, QueryListFragment.class);
        click(row(list(activity, R.id.rv_query, 1), 0));
        waitShown(activity, QueryDetailFragment.class);
        assertEquals("Bus fee", text(activity, R.id.tvQueryTitle));
        // The thread list is laid out inside the wait so that its rows bind and the reply text can
        // appear.
        standIn.waitFor("the thread", () -> texts(laidOut(view(activity, R.id.rv_query))).contains("We will refund it"));
    }

    /**
     * As the staff member holding the query queue, opens an assigned query, replies through the
     * comment dialog and closes it. The status text and the button label must then change.
     */
    @Test
    public void replyToAnAssignedQueryAndCloseIt() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20107"}, "20107");
        answer("/api/communication/assignedquerycategorylist", "[{\"QueryCategoryId\": \"3\", \"QueryCategoryTitle\": \"Fees\"}]");
        answer("/api/communication/assignedquerylist", "[{\"QueryId\": \"61\", \"QueryTitle\": \"Bus fee\", \"QueryRemark\": \"Charged twice\","
                + " \"QueryCategoryId\": \"3\", \"QueryCategoryTitle\": \"Fees\", \"QueryStatusId\": \"209\", \"QueryStatus\": \"Open\","
                + " \"QueryCreatedDateTime\": \"14/12/2026\", \"SourceName\": \"Asha Rao\", \"SourceType\": \"Student\","
                + " \"ClasDivOrDept\": \"V - A\", \"OrgTitle\": \"Woodridge School\"}]");
        // An empty thread answer, so the detail screen can finish loading before the reply is
        // posted.
        answer("/api/communication/queryviewremarklist", "[]");
        standIn.tapTile(activity, "20107");
        click(row(list(activity, R.id.rv_query, 1), 0));
        waitShown(activity, QueryQueueDetailFragment.class);
        assertEquals("Asha Rao", text(activity, R.id.tv_source_name));

        answer("/api/communication/newqueryremarkv2", "\"1\"");
        // In this screen, btn_add_comment opens the comment dialog. The dialog has its own
        // btn_add_comment, which sends the reply.
        comment(view(activity, R.id.btn_add_comment), "Refund approved");
        Map<String, String> reply = waitForRequest("/api/communication/newqueryremarkv2").fields;
        assertEquals("61", reply.get("QueryId"));
        assertEquals("Refund approved", reply.get("Remark"));
        // Replies sent from the queue screen carry IsQueryQueue "true".
        assertEquals("true", reply.get("IsQueryQueue"));

        answer("/api/communication/querystatusupdate", "{\"Result\": \"1\"}");
        // While the query is open the button offers Close. After closing it must offer Reopen.
        assertEquals("Close", text(activity, R.id.btn_reopen_close));
        click(view(activity, R.id.btn_reopen_close));
        // The status text changes only once the status update answer is handled.
        standIn.waitFor("the closed query", () -> "Closed".equals(text(activity, R.id.tvStatus)));
        // Closing sends status 210, the same id this file uses for the closed query list.
        assertEquals("210", standIn.server().last("/api/communication/querystatusupdate").fields.get("StatusId"));
        assertEquals("Reopen", text(activity, R.id.btn_reopen_close));
    }

    /**
     * Opens, from a push, a query missing from the empty assigned list. The app must ask for the
     * open list and then the closed list, one request each and in that order.
     */
    @Test
    public void openingAQueryMissingFromTheQueueAsksForTheOpenThenTheClosedListOnce() {
        standIn.logInAsTeacher(new String[]{"20107"}, "20107");
        answer("/api/communication/assignedquerylist", "[]");
        answer("/api/communication/queryviewremarklist", "[]");
        // A push built with its own event, document and source ids. Document 61 isn't in the empty
        // assigned list answered above.
        MainActivity pushed = openFromPush("53", "61", "95", "8001");
        waitShown(pushed, QueryQueueDetailFragment.class);
        standIn.waitFor("the open and closed lists", () -> sent("/api/communication/assignedquerylist").size() >= 2);
        // sent keeps request order, so index 0 is the first list asked for.
        List<StandInServer.Request> lists = sent("/api/communication/assignedquerylist");
        assertEquals(2, lists.size());
        assertEquals("209", lists.get(0).fields.get("StatusId"));
        // The first request asks for status 209 and the second for 210. The order is part of what
        // is checked.
        assertEquals("210", lists.get(1).fields.get("StatusId"));
    }

    /**
     * Ticks SMS, fathers and the second division and types a message. The confirmed alert must be
     * sent as one JSON object carrying those choices.
     */
    @Test
    public void sendACustomAlertToTheFathersOfADivision() {
        MainActivity activity = openAlert();
        answer("/api/alert/divisionsendalert", "{\"StatusCode\": 1, \"Message\": \"Alert sent\"}");
        click(view(activity, R.id.accbSms));
        click(view(activity, R.id.accbFather));
        // Row 1 is the second answered division, so the alert must carry DivisionId 52.
        click(row((RecyclerView) view(activity, R.id.rv_div), 1).findViewById(R.id.chkDiv));
        ((EditText) view(activity, R.id.etMsg)).setText("School closed tomorrow");
        click(view(activity, R.id.btn_msg_submit));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The alert body is a JSON array with one object per ticked division.
        JsonArray sent = waitForBody("/api/alert/divisionsendalert");
        assertEquals(1, sent.size());
        JsonObject alert = sent.get(0).getAsJsonObject();
        assertEquals(52, alert.get("DivisionId").getAsLong());
        assertTrue(alert.get("IsSMS").getAsBoolean());
        // Only the boxes that were clicked are true. Email and mother were never ticked, so both
        // must be false.
        assertFalse(alert.get("IsEmail").getAsBoolean());
        assertTrue(alert.get("IsFather").getAsBoolean());
        assertFalse(alert.get("IsMother").getAsBoolean());
        assertEquals("School closed tomorrow", alert.get("Message").getAsString());
        assertEquals("6001", alert.get("UserId").getAsString());
    }

    /**
     * Returns from the alert screen to the tile screen. The two tiles must still show once each,
     * so the tile count stays at 2.
     */
    @Test
    public void backAtTheAlertScreenEachTileShowsOnce() {
        MainActivity activity = openAlert();
        // ib_back is the activity's own back button, reached as a field of MainActivity.
        click(activity.ib_back);
        waitShown(activity, MainAlertFragment.class);
        assertEquals(2, ((RecyclerView) view(activity, R.id.rvMarketingDashboard)).getAdapter().getItemCount());
    }

    /**
     * Opens the transport tile, picks the only route and chooses SMS. The alert sent for the
     * second pickup point must carry the route's ids, the mode and the answered template.
     */
    @Test
    public void sendATransportAlertToAPickupPoint() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30103", "30713"}, "30687");
        // Every transport answer is registered before the tile is tapped, because the screens ask
        // for routes, template and pickup points as they open or change mode.
        answer("/api/Transport/sendalertbusroute", "{\"StatusCode\": 1, \"Message\": \"\", \"SendAlertBusRouteOutList\":"
                + " [{\"BusRouteId\": \"8\", \"BusRouteName\": \"Route 8\", \"TransportId\": \"3\", \"TransportName\": \"Bus 3\", \"NoOfStudent\": \"20\"}]}");
        answer("/api/Transport/sendalerttemplate", "{\"StatusCode\": 1, \"Message\": \"\", \"Field\": \"#Name#\","
                + " \"Template\": \"The bus is late\"}");
        answer("/api/Transport/sendalertpickuppoint", "{\"StatusCode\": 1, \"Message\": \"\", \"SendAlertPickUpPointOutList\":"
                + " [{\"Code\": \"P1\", \"StudentName\": \"Asha Rao\"}, {\"Code\": \"P2\", \"StudentName\": \"Dev Shah\"}]}");
        answer("/api/Transport/sendalerttransport", "{\"StatusCode\": 1, \"Message\": \"Alert sent\"}");
        standIn.tapTile(activity, "30103");
        waitShown(activity, MainAlertFragment.class);
        // Two alert tiles. Row 1 is the one that leads to the transport alert screens.
        RecyclerView tiles = list(activity, R.id.rvMarketingDashboard, 2);
        click(row(tiles, 1).findViewById(R.id.rl_main));
        waitShown(activity, TransportAlertMainFragment.class);
        click(row(list(activity, R.id.rvCircular, 1), 0));
        waitShown(activity, TransportAlertFragment.class);
        // The email option is hidden on the transport alert screen.
        assertEquals(View.GONE, view(activity, R.id.rdbtnEmail).getVisibility());

        // Choosing SMS is followed by the pickup point list below, which waits for its two
        // answered rows.
        click(view(activity, R.id.rdbtnSMS));
        RecyclerView points = list(activity, R.id.rv_div, 2);
        // The message field is filled from the template answer before anything is typed.
        assertEquals("The bus is late", text(activity, R.id.etTemplateMsg));
        // Row 1 is the second pickup point, so "P2" is the Code expected in the request.
        click(row(points, 1).findViewById(R.id.chkDiv));
        click(view(activity, R.id.btn_msg_submit));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Map<String, String> sent = waitForRequest("/api/Transport/sendalerttransport").fields;
        assertEquals("P2", sent.get("Code"));
        // AlertModeId "2" is what the SMS choice sends.
        assertEquals("2", sent.get("AlertModeId"));
        assertEquals("3", sent.get("TransportId"));
        assertEquals("8", sent.get("BusRouteId"));
        assertEquals("The bus is late", sent.get("Template"));
    }

    // ---------------------------------------------------------------- rules, branches, error paths

    @Test
    public void anEmptyCircularListShowsNoData() {
        // The answer is an empty array, so the screen should show tvNoData instead of a list.
        MainActivity activity = standIn.logIn();
        answer("/api/communication/circularlistv3", "[]");
        standIn.tapTile(activity, "20085");
        // Waits for both the request and the no-data view. Seeing the view alone could end the
        // wait before the answer is handled.
        standIn.waitFor("the circular list answer", () -> standIn.server().last("/api/communication/circularlistv3") != null
                && view(activity, R.id.tvNoData).getVisibility() == View.VISIBLE);
        // The empty list is hidden, not just left without rows.
        assertEquals(View.GONE, view(activity, R.id.rv_circular).getVisibility());
    }

    /**
     * Opens the circular tile with no rights. The create button must show the permission dialog
     * and leave the circular main screen in place.
     */
    @Test
    public void creatingACircularWithoutTheCreateRightShowsTheNoPermissionDialog() {
        // No rights are passed, so the teacher holds the tile but not the right the create button
        // checks.
        MainActivity activity = openCreateCircular(new String[]{"20086"});
        click(view(activity, R.id.llCreateCircular));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.alert_appPermissionMessage),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The class name is compared as a string, since the circular main screen's class isn't
        // referenced in this file.
        assertEquals("CreateCircularMainFragment", StandIn.shown(activity).getClass().getSimpleName());
    }

    /**
     * Turns on approval-based circulars but grants only the circular right. The tab bar must end
     * up hidden.
     */
    @Test
    public void theCircularQueueTabStaysHiddenWithoutTheQueueRight() {
        answer("/api/common/configurationlist", "{\"StatusCode\": 1, \"Message\": \"\", \"ConfigurationList\":"
                + " [{\"ItemKey\": \"Communication.IsCircularBasedOnApproval\", \"ItemValue\": \"true\"}]}");
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086");
        // The tab bar is decided from the configuration answer, so the test waits for that request
        // before checking the visibility.
        waitForRequest("/api/common/configurationlist");
        standIn.waitFor("the tab bar decided", () -> view(activity, R.id.llTopLayout).getVisibility() == View.GONE);
    }

    /**
     * Picks a start date outside the batch range stated in the message, and the wizard must refuse
     * to move on.
     */
    @Test
    public void theWizardRefusesAStartDateOutsideTheBatch() {
        MainActivity activity = openCreateCircular(new String[]{"20086"}, "20086");
        click(view(activity, R.id.llCreateCircular));
        waitShown(activity, AddCircularPrimaryFragment.class);
        standIn.waitFor("the circular types", () -> spinner(activity, R.id.acsCircularTypeListId).getCount() == 1);
        ((EditText) view(activity, R.id.acetTitle)).setText("Annual day");
        ((EditText) view(activity, R.id.acetRemarks)).setText("Parents are invited");
        // Month index 5 is the sixth month, which lies after the batch end given in the snackbar
        // text.
        pickDate(view(activity, R.id.actvDate), 2025, 5, 1);
        click(view(activity, R.id.acbAddCircular));
        // The refusal is shown as a snackbar. The snackbar helper idles the looper first so that
        // it is on screen.
        assertEquals("Start Date should be from 01/04/2024 To 31/03/2025", snackbar(activity));
        assertTrue(StandIn.shown(activity) instanceof AddCircularPrimaryFragment);
    }

    /**
     * Holding the tile without any rights opens the query list with no create button.
     */
    @Test
    public void withoutTheQueryRightThereIsNoWayToRaiseAQuery() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20088"});
        answer("/api/communication/querylist", "[]");
        answer("/api/communication/querycategorylist", "[]");
        standIn.tapTile(activity, "20088");
        waitShown(activity, QueryListFragment.class);
        // An empty query list shows tv_no_data_found, and the wait ends there.
        standIn.waitFor("the empty list", () -> view(activity, R.id.tv_no_data_found).getVisibility() == View.VISIBLE);
        // The create button stays GONE without the right, not merely disabled.
        assertEquals(View.GONE, view(activity, R.id.fbtn_create_gallery).getVisibility());
    }

    /**
     * Ticks the boxes and a division but types no message. The submit must be refused with a
     * snackbar, and no alert request may be sent.
     */
    @Test
    public void theAlertRefusesAnEmptyMessage() {
        MainActivity activity = openAlert();
        click(view(activity, R.id.accbSms));
        click(view(activity, R.id.accbFather));
        click(row((RecyclerView) view(activity, R.id.rv_div), 0).findViewById(R.id.chkDiv));
        click(view(activity, R.id.btn_msg_submit));
        assertEquals("Please enter valid message", snackbar(activity));
        // last returns null here, so no alert request reached the server.
        assertNull(standIn.server().last("/api/alert/divisionsendalert"));
    }

    // ---------------------------------------------------------------- steps

    /** A teacher with the given tiles and rights at the "Create Circular" tile, the circular lists answered. */
    private MainActivity openCreateCircular(String[] tiles, String... tasks) {
        // The tiles decide which tiles the teacher has. The tasks are the rights passed on to the
        // login.
        MainActivity activity = standIn.logInAsTeacher(tiles, tasks);
        // Only fills the configuration when the test hasn't answered it. Otherwise the approval
        // tests would lose their true flag.
        if (!answered("/api/common/configurationlist")) {
            answer("/api/common/configurationlist", "{\"StatusCode\": 1, \"Message\": \"\", \"ConfigurationList\": []}");
        }
        // The circular types are always set here, even if a test registered them before.
        answer("/api/communication/circulartypelist", CIRCULAR_TYPES);
        // Keeps a test's own assignee answer, such as the single "Both" entry or the failing text.
        if (!answered("/api/communication/assigneelist")) {
            answer("/api/communication/assigneelist", ASSIGNEES);
        }
        // Keeps a test's own circular list, such as the row the delete test removes.
        if (!answered("/api/communication/employeecircularlist")) {
            answer("/api/communication/employeecircularlist", "{\"StatusCode\": 1, \"Message\": \"\", \"EmployeeCircularList\": []}");
        }
        // The tile tapped is always this one, whatever the tiles array holds.
        standIn.tapTile(activity, "20086");
        // Returns only once the create button exists and the circular list request has gone out,
        // so callers can start clicking at once.
        standIn.waitFor("the teacher's circulars", () -> view(activity, R.id.llCreateCircular) != null
                && standIn.server().last("/api/communication/employeecircularlist") != null);
        return activity;
    }

    /** A teacher at the custom alert screen, with two divisions listed. */
    private MainActivity openAlert() {
        // Passes no rights, only the tiles, so the alert screens open with the default rights.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30103", "30713"});
        // Two divisions, 51 then 52. Tests pick them by row index 0 or 1.
        answer("/api/common/classdivisionlist", "[{\"ClassDivisionName\": \"V - A\", \"DivisionId\": 51},"
                + " {\"ClassDivisionName\": \"V - B\", \"DivisionId\": 52}]");
        standIn.tapTile(activity, "30103");
        waitShown(activity, MainAlertFragment.class);
        // Row 0 of the two alert tiles leads to the custom alert screen. Row 1 leads to the
        // transport alerts.
        click(row(list(activity, R.id.rvMarketingDashboard, 2), 0).findViewById(R.id.rl_main));
        waitShown(activity, AlertFragment.class);
        // Blocks until both divisions are bound, so callers can tick their checkboxes directly.
        list(activity, R.id.rv_div, 2);
        return activity;
    }

    /** The app opened from a push notification of the given event and document, sent to the given source. */
    private static MainActivity openFromPush(String eventId, String documentId, String sourceTypeId, String sourceId) {
        // The four extras are what a push delivers. Each is put as a string, even when it holds a
        // number.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EventId", eventId)
                .putExtra("DocumentId", documentId).putExtra("SourceTypeId", sourceTypeId).putExtra("SourceId", sourceId);
        // setup runs create, start and resume, so the new activity handles the push intent before
        // it is returned.
        return Robolectric.buildActivity(MainActivity.class, push).setup().get();
    }

    /** The requests sent to the path so far, oldest first. */
    private List<StandInServer.Request> sent(String path) {
        // Matching is exact and case-sensitive. A path differing only in case would not be
        // counted.
        List<StandInServer.Request> sent = new ArrayList<>();
        for (StandInServer.Request request : standIn.server().requests()) {
            if (request.path.equals(path)) {
                sent.add(request);
            }
        }
        return sent;
    }

    private static CircularData_Table circular(String id) {
        // querySingle returns null when no row has the id, which the read-flag wait depends on
        // before reading getRead.
        return new Select().from(CircularData_Table.class).where(CircularData_Table_Table.CircularId.eq(id)).querySingle();
    }

    private void answer(String path, String json) {
        // The path is recorded even if it was answered before. Only contains is used, so
        // duplicates don't matter.
        answeredPaths.add(path);
        standIn.server().answer(path, json);
    }

    private boolean answered(String path) {
        // Reflects only answers made through this helper, and not those made directly on the
        // server.
        return answeredPaths.contains(path);
    }

    /** Taps the view a comment screen opens its dialog with, types the text and sends it. */
    private void comment(View opener, String text) {
        click(opener);
        // The opener shows the comment dialog, which is the latest dialog once the click has idled
        // the looper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(text);
        // The dialog's own button sends the comment, and the click idles the looper so the request
        // and the refresh run.
        click(dialog.findViewById(R.id.btn_add_comment));
    }

    private static void pickDate(View field, int year, int month, int day) {
        click(field);
        // The click must open a DatePickerDialog, or the cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, as the tests' worked dates rely on.
        picker.updateDate(year, month, day);
        // The positive button hands the picked date to the screen's field.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void clickDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The support library and framework AlertDialog types are separate classes with separate
        // getButton methods, so the dialog type is checked first. Any other dialog type fails the
        // cast.
        Button button = dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        click(button);
    }

    private StandInServer.Request waitForRequest(String path) {
        // last returns null until the path has been requested, which is what the wait checks.
        standIn.waitFor("a request to " + path, () -> standIn.server().last(path) != null);
        return standIn.server().last(path);
    }

    private JsonArray waitForBody(String path) {
        // Waits first, because body reads the last request without checking that one exists.
        waitForRequest(path);
        return body(path);
    }

    private JsonArray body(String path) {
        // The body must be a JSON array. An object body would make getAsJsonArray throw.
        return new JsonParser().parse(standIn.server().last(path).body).getAsJsonArray();
    }

    private void waitShown(MainActivity activity, Class<? extends Fragment> screen) {
        // Waits for the fragment's view as well, because every view lookup goes through getView.
        standIn.waitFor(screen.getSimpleName(), () -> screen.isInstance(StandIn.shown(activity))
                && StandIn.shown(activity).getView() != null);
    }

    /** Waits until the list in the shown screen holds the given number of rows, and lays it out. */
    private RecyclerView list(MainActivity activity, int id, int rows) {
        // The count must match exactly. A list that loads too many rows keeps the wait going until
        // the rule gives up.
        standIn.waitFor("a list of " + rows, () -> {
            RecyclerView list = (RecyclerView) view(activity, id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        // The list is laid out after the wait so that its rows have bound view holders for row.
        return (RecyclerView) laidOut(view(activity, id));
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out again, because holders are only created for laid-out positions. The
        // tall fixed size keeps the first rows inside the layout.
        laidOut(list);
        // The holder is null for a position that has no bound row, and itemView then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View view(MainActivity activity, int id) {
        Fragment shown = StandIn.shown(activity);
        // Returns null rather than throwing while no fragment or view exists, so wait conditions
        // can call it before the screen is ready.
        return shown == null || shown.getView() == null ? null : shown.getView().findViewById(id);
    }

    private static Spinner spinner(MainActivity activity, int id) {
        return (Spinner) view(activity, id);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static void click(View view) {
        // performClick runs the listener at once. Idling the looper then runs the work it posted,
        // such as dialogs, fragment changes and server answers.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View laidOut(View view) {
        // Exact measure specs force a 1080 by 4000 pixel layout, whatever size the views ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The texts of the text views under a view, in tree order. */
    private static List<String> texts(View view) {
        // Depth-first, in child order. Buttons and EditTexts are TextViews too, so their texts are
        // included.
        List<String> texts = new ArrayList<>();
        // A TextView isn't a ViewGroup, so nothing below a text view is walked.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static TextView withText(View view, String text) {
        // Only views that are shown count. The first match in tree order wins, so when several
        // views read "2" the click lands on the earliest one.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> pollTitles(ViewGroup pages) {
        List<String> titles = new ArrayList<>();
        // A ViewPager holds only its created pages as children. Each page is laid out so that its
        // list binds its rows.
        for (int i = 0; i < pages.getChildCount(); i++) {
            titles.addAll(texts(laidOut(pages.getChildAt(i))));
        }
        return titles;
    }

    /** The text of the snackbar the screen shows, if any. */
    private static String snackbar(MainActivity activity) {
        // Idles the looper so that a snackbar posted by the last click is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        // Looks in the whole window, because the snackbar isn't inside the fragment's view. The
        // result is null when no snackbar is showing.
        TextView text = (TextView) activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
