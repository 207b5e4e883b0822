/*
 * Robolectric tests drive MainActivity through the attendance and leave screens. Each test logs in
 * through the StandIn rule, registers JSON answers for API paths on standIn.server() and taps a
 * dashboard tile. It then works the views and checks what the screens show and the fields or JSON
 * body of the last request sent to a path. Answers are registered before the step that triggers
 * their request; a later registration for the same path serves the requests that follow, and the
 * month and department tests depend on that. The private helpers at the end open a screen with its
 * lists loaded, build JSON rows, and wrap each tap or selection so the main looper runs
 * afterwards. The rights passed to logInAsTeacher decide whether a job is allowed, which the
 * refusal tests check.
 */
package com.obtanor.woodridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtanor.woodridge.InFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.OutFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.StandIn;
import com.obtanor.woodridge.Fragments.Attendance.AttendanceFragment;
import com.obtanor.woodridge.Fragments.Attendance.CreateAttendanceFragment_New;
import com.obtanor.woodridge.Fragments.Attendance.MakeAttendanceFragment;
import com.obtanor.woodridge.Fragments.CalendarFragmentNew;
import com.obtanor.woodridge.Fragments.EmployeeTimeSheetMainFragment;
import com.obtanor.woodridge.Fragments.EmployeedropdownlistFragment;
import com.obtanor.woodridge.Fragments.EmployeeregisterFragment;
import com.obtanor.woodridge.Fragments.emp_timetable.EmployeeTimeSheetFragment;
import com.obtanor.woodridge.Fragments.leaveListing.LeaveListingDetailFragment;
import com.obtanor.woodridge.Fragments.leaveListing.LeaveListingFragment;
import com.obtanor.woodridge.Fragments.myLeaves.CreateMyLeaveFragment;
import com.obtanor.woodridge.Fragments.myLeaves.LeaveListFragment;
import com.obtanor.woodridge.Fragments.myLeaves.LeaveRequestFrangment;
import com.obtanor.woodridge.Fragments.myLeaves.MyLeaveDetailFragment;
import com.obtanor.woodridge.Fragments.myLeaves.MyLeaveListFragment;
import com.obtanor.woodridge.Fragments.takeAttendance.SubWiseAttenScndryFragment;
import com.obtanor.woodridge.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.obtanor.woodridge.Fragments.transport.TransportDetailFragment;
import com.obtanor.woodridge.Fragments.transport.TransportFragment;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import stubs.server.StandInServer;

/** Attendance and leave. Hostel attendance has no screen. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceLeaveJobsTest {

    /**
     * JUnit requires a rule field to be public. Each test gets a new StandIn and reaches the
     * login, the tiles and the server answers only through this field.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * This is the expected date in the year-month-day form the requests carry. It is formatted
     * once, when the class loads, with the default locale, so every test compares against the same
     * value.
     */
    static final String TODAY_ISO = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    // ---------------------------------------------------------------- Attendance

    @Test
    public void myAttendanceShowsTheMonthAndTheYearsCounts() {
        // The student-side screens (this one and the student leave tests) use the plain logIn; the
        // teacher screens use logInAsTeacher with tiles and rights.
        MainActivity activity = standIn.logIn();
        // The answer has one present day and one absent day, and both rows name day 9 as a
        // holiday. The screen should therefore show one present, one absent and one holiday.
        standIn.server().answer("/api/attendance/studentattendance", "[{\"DayNo\": \"2\", \"Presence\": \"P\","
                + " \"WeekOffs\": \"\", \"Holidays\": \"9\"}, {\"DayNo\": \"3\", \"Presence\": \"A\", \"WeekOffs\": \"\", \"Holidays\": \"9\"}]");
        // This is the monthly answer for April. The row the screen stores from it is one of the
        // two April rows counted further down.
        standIn.server().answer("/api/attendance/studentmonthlyattendance", "[{\"ForMonth\": \"4\", \"ForYear\": \"2024\", \"PresentCount\": \"20\"}]");
        // The yearly counts go straight to actvPresentCount (150) and actvTotalCount (160).
        standIn.server().answer("/api/attendance/GetStudentYearlyRegisterCount", "{\"PresentCount\": \"150\", \"TotalCount\": \"160\"}");
        // April as another account on this device stored it
        StudentAttendanceMonth_Table otherAccount = new StudentAttendanceMonth_Table();
        // This row has the same month and year but a different Login_UserId. Saving it before the
        // tile is tapped checks that the screen keeps another account's stored month instead of
        // replacing it.
        otherAccount.setForMonth("4");
        otherAccount.setForYear("2024");
        otherAccount.setLogin_UserId("5002");
        otherAccount.save();
        standIn.tapTile(activity, "20241");
        assertTrue(StandIn.shown(activity) instanceof AttendanceFragment);
        // The absent count and the total count come from separate requests, so the wait covers
        // both before anything is read.
        standIn.waitFor("the month's counts", () -> "1".equals(text(activity, R.id.actvAbsent)) && "160".equals(text(activity, R.id.actvTotalCount)));

        assertEquals("1", text(activity, R.id.actvPresent));
        // Both days name holiday 9, yet the count is one: a holiday day listed on several rows
        // counts once.
        assertEquals("1", text(activity, R.id.actvHoliday));
        assertEquals("150", text(activity, R.id.actvPresentCount));
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // This counts the blanks before day 1 in a grid that starts on Sunday, because DAY_OF_WEEK
        // is 1 for Sunday. For a month starting on a Wednesday (4) there are 3 blanks; with 31
        // days the adapter must hold 34 cells.
        int blanks = month.get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(blanks + month.getActualMaximum(Calendar.DAY_OF_MONTH), list(activity, R.id.rvCalendarMonthView).getAdapter().getItemCount());
        // The fields of this first request are kept in asked, so later waits can tell when the
        // screen has asked for a different month.
        Map<String, String> asked = standIn.server().last("/api/attendance/studentattendance").fields;
        // Calendar.MONTH counts from 0, while the request's ForMonth counts from 1.
        assertEquals(String.valueOf(month.get(Calendar.MONTH) + 1), asked.get("ForMonth"));
        // The year of the shown month while it lies in the batch (Apr 2024 - Mar 2025), else the batch's first year.
        boolean inBatch = TODAY_ISO.compareTo("2024-04-01") > 0 && TODAY_ISO.compareTo("2025-03-31") < 0;
        assertEquals(inBatch ? String.valueOf(month.get(Calendar.YEAR)) : "2024", asked.get("ForYear"));
        // Two April rows remain: the other account's row survives next to the one stored from the
        // monthly answer.
        assertEquals(2, new Select().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.ForMonth.eq("4")).queryList().size());

        // The next month has the same day numbers; back on this month, its stored days still count.
        standIn.server().answer("/api/attendance/studentattendance", "[{\"DayNo\": \"2\", \"Presence\": \"P\","
                + " \"WeekOffs\": \"\", \"Holidays\": \"\"}, {\"DayNo\": \"3\", \"Presence\": \"P\", \"WeekOffs\": \"\", \"Holidays\": \"\"}]");
        tap(activity.findViewById(R.id.btnNext));
        // The move counts as done once the last day-list request asks for a ForMonth other than
        // the first one. Waiting on the request keeps counts from being read while the old month
        // is still shown.
        standIn.waitFor("the next month", () -> !asked.get("ForMonth").equals(standIn.server().last("/api/attendance/studentattendance").fields.get("ForMonth")));
        // The answer for the month being returned to is empty. An absent count of one afterwards
        // can therefore only come from the days stored when this month was first shown.
        standIn.server().answer("/api/attendance/studentattendance", "[]");
        tap(activity.findViewById(R.id.btnPrevious));
        standIn.waitFor("this month again", () -> asked.get("ForMonth").equals(standIn.server().last("/api/attendance/studentattendance").fields.get("ForMonth")));
        assertEquals("1", text(activity, R.id.actvAbsent));
    }

    @Test
    public void myAttendanceUnderAFrenchLocaleLeavesTheRightBlanks() {
        // The default locale is saved here and restored in finally. Without that, the French
        // default would stay in place for the tests that run after this one in the same JVM.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.FRENCH);
        try {
            MainActivity activity = standIn.logIn();
            standIn.server().answer("/api/attendance/studentattendance", "[]");
            standIn.server().answer("/api/attendance/studentmonthlyattendance", "[]");
            standIn.server().answer("/api/attendance/GetStudentYearlyRegisterCount", "{\"PresentCount\": \"150\", \"TotalCount\": \"160\"}");
            standIn.tapTile(activity, "20241");
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            // month.add is cumulative, so the steps 0, 1 and -1 check the current month, the next
            // month and the current month again. Each step is paired with the button tap that
            // should move the screen the same way.
            for (int step : new int[]{0, 1, -1}) {
                month.add(Calendar.MONTH, step);
                if (step > 0) {
                    tap(activity.findViewById(R.id.btnNext));
                } else if (step < 0) {
                    tap(activity.findViewById(R.id.btnPrevious));
                }
                // This is the same cell formula as in the first test. DAY_OF_WEEK numbers Sunday
                // as 1 whatever the default locale, so the expected grid keeps a Sunday start, and
                // the screen's grid must match it under French too.
                final int cells = month.get(Calendar.DAY_OF_WEEK) - 1 + month.getActualMaximum(Calendar.DAY_OF_MONTH);
                final String asked = String.valueOf(month.get(Calendar.MONTH) + 1);
                // Waiting for the request carrying this month's number ensures the counted grid
                // belongs to the expected month, not the one shown before the tap.
                standIn.waitFor("the month's grid", () -> asked.equals(standIn.server().last("/api/attendance/studentattendance").fields.get("ForMonth")));
                assertEquals(cells, list(activity, R.id.rvCalendarMonthView).getAdapter().getItemCount());
            }
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void takeClassAttendanceSendsTheRegisterWithOneAbsent() {
        // Right 20075 lets the class be opened; the helper returns with class 5 - A already
        // listed.
        MainActivity activity = openTakeAttendance("20075");
        // There are two register rows, both present and not deleted. Binu, at position 1, is the
        // student this test marks absent.
        standIn.server().answer("/api/attendance/studentregisterlistv4", "[" + registerRow("901", "Asha", "1", "51")
                + "," + registerRow("902", "Binu", "2", "52") + "]");
        standIn.server().answer("/api/attendance/createstudentregisterv3", "{\"StatusId\": \"1\", \"StatusText\": \"Attendance saved\"}");
        // Position 1 of the type spinner is First Period, whose AttendanceTypeId 3 comes from the
        // type list answered by openTakeAttendance.
        select(spinner(activity, R.id.spnAttType), 1);
        standIn.waitFor("the classes for the first period", () -> "3".equals(standIn.server().last("/api/attendance/takeattendancelist").fields.get("AttendanceTypeId")));
        // llMain is the clickable area of the class row; tapping it opens that class's register.
        tap(row(list(activity, R.id.rvAttendance), 0).findViewById(R.id.llMain));
        standIn.waitFor("the class register", () -> StandIn.shown(activity) instanceof MakeAttendanceFragment
                && list(activity, R.id.rv_circular).getAdapter().getItemCount() == 2);
        assertEquals("Class 5 - A", text(activity, R.id.tvClass));
        assertEquals("First Period", text(activity, R.id.tvAttType));

        // Tapping the second student's row switches Binu from present to absent.
        tap(row(list(activity, R.id.rv_circular), 1).findViewById(R.id.llMain));
        tap(activity.findViewById(R.id.btn_submit));
        // Submitting opens a confirmation dialog, and the register is sent only when its
        // txtConfirm view is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtConfirm));
        standIn.waitFor("the saved register", () -> standIn.server().last("/api/attendance/createstudentregisterv3") != null);

        // ClassId, DivisionId and OrgId match the takeattendancelist answer, and BatchId matches
        // the register rows.
        JsonObject sent = body("/api/attendance/createstudentregisterv3");
        assertEquals(TODAY_ISO, sent.get("AttendanceDate").getAsString());
        assertEquals("3", sent.get("AttendanceTypeId").getAsString());
        assertEquals("61", sent.get("ClassId").getAsString());
        assertEquals("62", sent.get("DivisionId").getAsString());
        assertEquals("11", sent.get("OrgId").getAsString());
        assertEquals("21", sent.get("BatchId").getAsString());
        assertEquals("6001", sent.get("UserId").getAsString());
        JsonArray presence = sent.getAsJsonArray("Presence");
        assertEquals(2, presence.size());
        // The presence flags are compared as the exact strings sent: "true" for Asha, who was left
        // present, and "False" for Binu.
        assertEquals("true", presence.get(0).getAsJsonObject().get("IsPresent").getAsString());
        assertEquals("False", presence.get(1).getAsJsonObject().get("IsPresent").getAsString());
        // AcademicId 52 ties the absent entry to Binu's row, so the order of Presence follows the
        // order of the register rows.
        assertEquals("52", presence.get(1).getAsJsonObject().get("AcademicId").getAsString());
        assertEquals("0", presence.get(1).getAsJsonObject().get("AttendanceTagId").getAsString());
    }

    @Test
    public void takeAttendanceLoadsTheDefaultFirstPeriodOnly() {
        MainActivity activity = openTakeAttendance("20075");
        Spinner types = spinner(activity, R.id.spnAttType);
        // Measuring and laying out the spinner by hand lets it report its starting selection to
        // its listener, as it would when drawn on a real screen.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 100);
        // The condition is already true. The call is kept for what waitFor does before it checks,
        // as the comment on select describes.
        standIn.waitFor("the answers to the first choice", () -> true);
        // First Period is selected even though Daily is listed first, so the screen picks First
        // Period itself.
        assertEquals("First Period", types.getSelectedItem());
        // Every class-list request must carry type 3, not just the last one. A request made for
        // Daily before the default settled would fail here.
        for (StandInServer.Request request : standIn.server().requests()) {
            if (request.path.equals("/api/attendance/takeattendancelist")) {
                assertEquals("3", request.fields.get("AttendanceTypeId"));
            }
        }
    }

    @Test
    public void takeSubjectWiseAttendanceSendsTheSelectedStudents() {
        MainActivity activity = openSubjectWiseAttendance();
        standIn.server().answer("/api/attendance/subjectwiseattendanceregisterv2", "{\"StatusCode\": 1, \"Message\": \"\", \"Note\": \"\","
                + " \"SubjectwiseAttendanceRegisterListv2\": [{\"AcademicId\": 51, \"RollNo\": 1, \"Name\": \"Asha\", \"StudentId\": \"901\","
                + " \"IDNo\": \"S1\", \"AbsentReasonId\": \"0\", \"IsPresent\": true, \"AttendanceTagId\": \"0\", \"IsDeleted\": false}]}");
        standIn.server().answer("/api/attendance/createsubjectwiseattendanceregisterv2", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        // The form is filled through the division path, which is why IsAttendanceGroupwise is
        // expected to be false below.
        fillSubjectWiseForm(activity);
        tap(activity.findViewById(R.id.cvNext));
        // The wait requires an adapter on rvStudentList, not just the fragment, so the register
        // answer has been bound before any row is read.
        standIn.waitFor("the subject register", () -> StandIn.shown(activity) instanceof SubWiseAttenScndryFragment
                && list(activity, R.id.rvStudentList).getAdapter() != null);
        assertEquals("Class 5 - A", text(activity, R.id.actvClass));
        assertEquals("Maths", text(activity, R.id.actvAttType));

        View student = row(list(activity, R.id.rvStudentList), 0);
        tap(student.findViewById(R.id.accbSelect));
        // The row is looked up again after the first tap rather than reusing student, so the
        // second tap reaches whatever holder is bound at that moment. Asha arrives present, and
        // this tap marks her absent.
        tap(row(list(activity, R.id.rvStudentList), 0).findViewById(R.id.accbIsPresent));
        tap(activity.findViewById(R.id.cvCreate));
        standIn.waitFor("the saved register", () -> standIn.server().last("/api/attendance/createsubjectwiseattendanceregisterv2") != null);

        JsonObject sent = body("/api/attendance/createsubjectwiseattendanceregisterv2");
        assertEquals(TODAY_ISO, sent.get("AttendanceDate").getAsString());
        // This endpoint's body holds numbers, so the ids are read with getAsLong, unlike the
        // string ids of the class register.
        assertEquals(61, sent.get("ClassId").getAsLong());
        assertEquals(62, sent.get("DivisionId").getAsLong());
        assertEquals(71, sent.get("SubjectId").getAsLong());
        assertEquals(3, sent.get("PeriodNo").getAsLong());
        assertEquals(11, sent.get("OrgId").getAsLong());
        assertFalse(sent.get("IsAttendanceGroupwise").getAsBoolean());
        JsonObject asha = sent.getAsJsonArray("Presencev2").get(0).getAsJsonObject();
        assertEquals(51, asha.get("AcademicId").getAsLong());
        assertFalse(asha.get("IsPresent").getAsBoolean());
    }

    @Test
    public void anAttendanceGroupWithoutASubjectLeavesTheSubjectToChoose() {
        // The teacher gets tile 30032 and the right of the same number, the same login
        // openSubjectWiseAttendance uses.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30032"}, "30032");
        answerOrganisations();
        // DivisionList is empty and the only group is Choir (81), so the group path is the only
        // way through this form.
        standIn.server().answer("/api/attendance/subjectwiseattendancedropdownlist", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"ClassList\": [{\"ClassTitle\": \"Class 5\", \"ClassId\": 61}], \"DivisionList\": [],"
                + " \"SubjectList\": [{\"ClassId\": 61, \"ClassTitle\": \"Class 5\", \"SubjectId\": 71, \"SubjectName\": \"Maths\"}],"
                + " \"AttendanceGroupList\": [{\"Title\": \"Choir\", \"Id\": 81}], \"PeriodNoList\": [{\"Title\": \"3\", \"Id\": 3}]}");
        // The group's onchange answer has no entries, so nothing is offered for the subject to
        // follow.
        standIn.server().answer("/api/attendance/attendancegrouponchange", "{\"StatusCode\": 1, \"Message\": \"\", \"AttendanceGroupOnChangeList\": []}");
        standIn.tapTile(activity, "30032");
        standIn.waitFor("the classes", () -> spinner(activity, R.id.acsClass).getCount() == 2);
        select(spinner(activity, R.id.sp_org), 1);
        // rbAttendanceGroup switches the second spinner to groups. A count of 2 is a leading entry
        // plus Choir.
        tap(activity.findViewById(R.id.rbAttendanceGroup));
        standIn.waitFor("the groups", () -> spinner(activity, R.id.acsAttendanceGroup).getCount() == 2);
        select(spinner(activity, R.id.acsAttendanceGroup), 1);
        // Choosing Choir sends attendancegrouponchange with group 81.
        assertEquals("81", standIn.server().last("/api/attendance/attendancegrouponchange").fields.get("AttendanceGroupId"));
        // With an empty onchange list, the subject spinner stays on its leading entry at 0 instead
        // of taking Maths from SubjectList.
        assertEquals(0, spinner(activity, R.id.acsSubject).getSelectedItemPosition());
    }

    @Test
    public void anAbsentStudentsReasonIsPickedFromTheSchoolsReasons() {
        MainActivity activity = openSubjectWiseAttendance();
        standIn.server().answer("/api/attendance/subjectwiseattendanceregisterv2", "{\"StatusCode\": 1, \"Message\": \"\", \"Note\": \"\","
                + " \"SubjectwiseAttendanceRegisterListv2\": [{\"AcademicId\": 51, \"RollNo\": 1, \"Name\": \"Asha\", \"StudentId\": \"901\","
                + " \"IDNo\": \"S1\", \"AbsentReasonId\": \"0\", \"IsPresent\": true, \"AttendanceTagId\": \"0\", \"IsDeleted\": false}]}");
        // The school's only absent reason is Sick, with id 7.
        standIn.server().answer("/api/attendance/AbsentReasonList", "[{\"Id\": \"7\", \"Title\": \"Sick\"}]");
        fillSubjectWiseForm(activity);
        tap(activity.findViewById(R.id.cvNext));
        standIn.waitFor("the subject register", () -> StandIn.shown(activity) instanceof SubWiseAttenScndryFragment
                && list(activity, R.id.rvStudentList).getAdapter() != null);
        // Asha is marked absent first; iv_more on her row then opens the reason picker.
        tap(row(list(activity, R.id.rvStudentList), 0).findViewById(R.id.accbIsPresent));
        tap(row(list(activity, R.id.rvStudentList), 0).findViewById(R.id.iv_more));
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue("the absent reasons show", reasons instanceof AlertDialog && reasons.isShowing());
        // Sick is at position 1 of the picker's list, after an entry at 0 that the screen adds
        // itself.
        assertEquals("Sick", ((AlertDialog) reasons).getListView().getAdapter().getItem(1).toString());
    }

    @Test
    public void presentAllOnAnEmptyRegisterChangesNothing() {
        MainActivity activity = openSubjectWiseAttendance();
        standIn.server().answer("/api/attendance/subjectwiseattendanceregisterv2", "{\"StatusCode\": 1, \"Message\": \"\", \"Note\": \"\","
                + " \"SubjectwiseAttendanceRegisterListv2\": []}");
        fillSubjectWiseForm(activity);
        tap(activity.findViewById(R.id.cvNext));
        // With no rows there is no adapter content to wait for, so the wait is on the register
        // request having been made.
        standIn.waitFor("the subject register", () -> StandIn.shown(activity) instanceof SubWiseAttenScndryFragment
                && standIn.server().last("/api/attendance/subjectwiseattendanceregisterv2") != null);
        // Present-all with no rows must neither leave the screen nor show the student list, so
        // llStudentList stays GONE.
        tap(activity.findViewById(R.id.accbPresentAll));
        assertTrue(StandIn.shown(activity) instanceof SubWiseAttenScndryFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.llStudentList).getVisibility());
    }

    @Test
    public void markEmployeeAttendanceSendsTheRegister() {
        // The teacher gets only the tile and no rights, and marking employee attendance still goes
        // through.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20687"});
        answerOrganisations();
        // There is one department, Science (71); the leave, period and reason lists are empty.
        standIn.server().answer("/api/employee/EmployeeDropDownListGet", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"DepartmentDropDownList\": [{\"DepartmentId\": \"71\", \"DepartmentName\": \"Science\"}],"
                + " \"LeaveDropDownList\": [], \"PeriodDropDownList\": [], \"ReasonDropDownList\": []}");
        // Both employees start present. Row 1, Mala, is the one this test marks absent.
        standIn.server().answer("/api/employee/EmployeeRegisterGet", "{\"statusCode\": 1, \"Note\": \"\", \"Message\": \"\","
                + " \"EmployeeRegister\": [{\"EmployeeId\": \"8001\", \"EmployeeName\": \"Ravi Kumar\", \"EmployeeCode\": \"EMP001\","
                + " \"IsPresent\": \"true\", \"AbsentReasonId\": \"0\", \"LeaveTypeId\": \"0\", \"LeavePeriodId\": \"0\"},"
                + " {\"EmployeeId\": \"8002\", \"EmployeeName\": \"Mala Devi\", \"EmployeeCode\": \"EMP002\","
                + " \"IsPresent\": \"true\", \"AbsentReasonId\": \"0\", \"LeaveTypeId\": \"0\", \"LeavePeriodId\": \"0\"}]}");
        standIn.server().answer("/api/employee/TakeEmployeAttendance", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        standIn.tapTile(activity, "20687");
        assertTrue(StandIn.shown(activity) instanceof EmployeedropdownlistFragment);
        // A count of 2 is a leading entry plus Science.
        standIn.waitFor("the departments", () -> spinner(activity, R.id.spnDepartment).getCount() == 2);
        select(spinner(activity, R.id.spnOrganization), 1);
        select(spinner(activity, R.id.spnDepartment), 1);
        // Next loads the register for the chosen department, as the DepartmentId check further
        // down confirms.
        tap(activity.findViewById(R.id.btn_nextDropDown));
        standIn.waitFor("the employee register", () -> StandIn.shown(activity) instanceof EmployeeregisterFragment
                && list(activity, R.id.rv_empattendance).getAdapter() != null);
        assertEquals("Science", text(activity, R.id.empDepartment));
        // totalemployeecount shows the number of register rows, here 2.
        assertEquals("2", text(activity, R.id.totalemployeecount));

        // Unticking cbAttemp on row 1 marks Mala absent.
        tap(row(list(activity, R.id.rv_empattendance), 1).findViewById(R.id.cbAttemp));
        tap(activity.findViewById(R.id.btn_submitDropDown));
        // The confirmation is an AlertDialog, and only its positive button sends the register.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        standIn.waitFor("the saved register", () -> standIn.server().last("/api/employee/TakeEmployeAttendance") != null);

        assertEquals("71", standIn.server().last("/api/employee/EmployeeRegisterGet").fields.get("DepartmentId"));
        // Every row is sent, present ones included, so two employees give two entries, in register
        // order.
        JsonArray sent = body("/api/employee/TakeEmployeAttendance").getAsJsonArray("TakeAttendanceDetailList");
        assertEquals(2, sent.size());
        JsonObject mala = sent.get(1).getAsJsonObject();
        assertEquals("8002", mala.get("EmployeeId").getAsString());
        assertEquals("false", mala.get("IsPresent").getAsString());
        assertEquals(TODAY_ISO, mala.get("AttendanceDate").getAsString());
        assertEquals("11", mala.get("OrgId").getAsString());
        assertEquals("true", sent.get(0).getAsJsonObject().get("IsPresent").getAsString());
    }

    @Test
    public void anOrganisationWithoutDepartmentsClearsTheOldOnes() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20687"});
        // There are two organisations, at spinner positions 1 and 2 after the leading entry.
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11, \"SourceTitle\": \"Woodridge School\","
                + " \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organisation\"}, {\"SourceId\": 12, \"SourceTitle\": \"Woodridge Junior\","
                + " \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organisation\"}]");
        standIn.server().answer("/api/employee/EmployeeDropDownListGet", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"DepartmentDropDownList\": [{\"DepartmentId\": \"71\", \"DepartmentName\": \"Science\"}],"
                + " \"LeaveDropDownList\": [], \"PeriodDropDownList\": [], \"ReasonDropDownList\": []}");
        standIn.tapTile(activity, "20687");
        standIn.waitFor("the departments", () -> spinner(activity, R.id.spnDepartment).getCount() == 2);
        select(spinner(activity, R.id.spnOrganization), 1);
        select(spinner(activity, R.id.spnDepartment), 1);

        // The second dropdown answer fails with StatusCode 0 and a message. It is registered
        // before the second organisation is chosen, so that choice receives it.
        standIn.server().answer("/api/employee/EmployeeDropDownListGet", "{\"StatusCode\": 0, \"Message\": \"No departments\"}");
        select(spinner(activity, R.id.spnOrganization), 2);
        // OrgId 12 confirms the new request followed the new choice.
        assertEquals("12", standIn.server().last("/api/employee/EmployeeDropDownListGet").fields.get("OrgId"));
        assertEquals("No departments", shownMessage());
        // After the failure, no department stays selected: the Science list from the first
        // organisation is cleared rather than kept.
        assertNull(spinner(activity, R.id.spnDepartment).getSelectedItem());
    }

    // Hostel attendance: no screen in the code (DashBoardFragment opens nothing for tile 20999).

    @Test
    public void busBoardingAttendanceSavesTheInAndOutTrips() {
        // The teacher gets only the bus tile 30162.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30162"});
        // There is one route, 81, with one student.
        standIn.server().answer("/api/transport/verifydriverconductorlogin", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"VerifyEmployeeList\": [{\"BusRouteId\": \"81\", \"BusRouteName\": \"Route 1\", \"NoOfStudent\": \"1\"}]}");
        // The single student is neither picked up nor dropped yet, so each checkbox tap sets its
        // flag to true.
        standIn.server().answer("/api/transport/getbusroutestudentlist", "{\"StatusCode\": 1, \"Message\": \"\", \"BusRouteStudentList\":"
                + " [{\"ClassDiv\": \"5 - A\", \"StudentId\": \"7001\", \"StudentCode\": \"STU001\", \"StopName\": \"Gate\","
                + " \"StudentName\": \"Asha\", \"IsPresentPickup\": false, \"IsPresentDrop\": false}]}");
        standIn.server().answer("/api/transport/updateattendance", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        standIn.tapTile(activity, "30162");
        assertTrue(StandIn.shown(activity) instanceof TransportFragment);
        // On this screen rvAttendance lists routes rather than classes.
        standIn.waitFor("the routes", () -> list(activity, R.id.rvAttendance).getAdapter().getItemCount() == 1);
        tap(row(list(activity, R.id.rvAttendance), 0).findViewById(R.id.llMain));
        assertTrue(StandIn.shown(activity) instanceof TransportDetailFragment);

        // TransportDetailFragment holds the In and Out lists as child fragments, and tab finds the
        // In one's view.
        final View in = tab(activity, InFragment.class);
        standIn.waitFor("the In list", () -> ((RecyclerView) in.findViewById(R.id.rv_transport_detail)).getAdapter() != null);
        assertEquals("Route 1", ((TextView) in.findViewById(R.id.tvRouteName)).getText().toString());
        // cbAttIn on the In list marks the pickup, which is sent as IsPresentPickUp true with
        // RouteMode IN.
        tap(row((RecyclerView) in.findViewById(R.id.rv_transport_detail), 0).findViewById(R.id.cbAttIn));
        tap(in.findViewById(R.id.btn_save_transport_detail_frgmnt));
        standIn.waitFor("the In trip saved", () -> standIn.server().last("/api/transport/updateattendance") != null);
        JsonObject sentIn = body("/api/transport/updateattendance");
        assertEquals("IN", sentIn.get("RouteMode").getAsString());
        assertEquals("81", sentIn.get("BusRouteId").getAsString());
        assertEquals(TODAY_ISO, sentIn.get("AttendanceDate").getAsString());
        assertTrue(sentIn.getAsJsonArray("StudentDataList").get(0).getAsJsonObject().get("IsPresentPickUp").getAsBoolean());

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        final View out = tab(activity, OutFragment.class);
        standIn.waitFor("the Out list", () -> ((RecyclerView) out.findViewById(R.id.rv_transport_detail)).getAdapter() != null);
        assertEquals("OUT", standIn.server().last("/api/transport/getbusroutestudentlist").fields.get("RouteMode"));
        // The Out list uses the same cbAttIn id, but here the tick marks the drop.
        tap(row((RecyclerView) out.findViewById(R.id.rv_transport_detail), 0).findViewById(R.id.cbAttIn));
        tap(out.findViewById(R.id.btn_save_transport_detail_frgmnt));
        // A non-null check would pass at once on the saved In trip, so the wait holds until the
        // last body's RouteMode is OUT.
        standIn.waitFor("the Out trip saved", () -> "OUT".equals(body("/api/transport/updateattendance").get("RouteMode").getAsString()));
        JsonObject drop = body("/api/transport/updateattendance").getAsJsonArray("StudentDataList").get(0).getAsJsonObject();
        assertTrue(drop.get("IsPresentDrop").getAsBoolean());
        assertEquals("7001", drop.get("StudentId").getAsString());
    }

    @Test
    public void myTimeSheetShowsTheMonthAndTheList() {
        // The teacher gets only the time sheet tile 30020.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30020"});
        // One present day and one absent day; the screen's counts must match TotalPresent and
        // TotalAbsent.
        standIn.server().answer("/api/employee/mytimesheet", "{\"StatusCode\": 1, \"TotalDays\": \"2\", \"TotalPresent\": \"1\","
                + " \"TotalAbsent\": \"1\", \"TotalHolidays\": \"0\", \"TotalWeekOff\": \"0\", \"MyTimeSheetList\":"
                + " [{\"AttendanceDate\": \"01/12/2026\", \"PresentStatus\": \"P\", \"FirstIn\": \"09:00\", \"LastOut\": \"17:00\","
                + " \"Duration\": \"8:00\", \"LateBy\": \"0\", \"Earlyby\": \"0\", \"OverTime\": \"0\"},"
                + " {\"AttendanceDate\": \"02/12/2026\", \"PresentStatus\": \"A\", \"FirstIn\": \"\", \"LastOut\": \"\","
                + " \"Duration\": \"\", \"LateBy\": \"\", \"Earlyby\": \"\", \"OverTime\": \"\"}]}");
        standIn.tapTile(activity, "30020");
        assertTrue(StandIn.shown(activity) instanceof EmployeeTimeSheetMainFragment);
        standIn.waitFor("the month's counts", () -> "1".equals(text(activity, R.id.actvPresent)) && "1".equals(text(activity, R.id.actvAbsent)));
        // The month first shows as a calendar, a child fragment in frameLayout.
        assertTrue(StandIn.shown(activity).getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof CalendarFragmentNew);

        // btnListView puts EmployeeTimeSheetFragment into the same frameLayout container in place
        // of the calendar.
        tap(activity.findViewById(R.id.btnListView));
        standIn.waitFor("the list", () -> StandIn.shown(activity).getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof EmployeeTimeSheetFragment
                && list(activity, R.id.rv_employeetimesheet).getAdapter() != null);
        RecyclerView days = list(activity, R.id.rv_employeetimesheet);
        assertEquals(2, days.getAdapter().getItemCount());
        // txtDate shows the server's date string unchanged after the "Attendance Date : " prefix.
        assertEquals("Attendance Date : 02/12/2026", ((TextView) row(days, 1).findViewById(R.id.txtDate)).getText().toString());
        // The timesheet request carries Status 0 and EmployeeId 8001.
        assertEquals("0", standIn.server().last("/api/employee/mytimesheet").fields.get("Status"));
        assertEquals("8001", standIn.server().last("/api/employee/mytimesheet").fields.get("EmployeeId"));
    }

    // ---------------------------------------------------------------- Leave

    @Test
    public void studentLeaveRequestIsListedDeletedAndSent() {
        MainActivity activity = standIn.logIn();
        // One leave, with its dates written day first.
        standIn.server().answer("/api/student/StudentLeaveRequestGet", "{\"StatusCode\": 1, \"Message\": \"\", \"StudentLeaveRequestList\":"
                + " [{\"LeaveReason\": \"Fever\", \"LeaveFromDate\": \"01/12/2026\", \"LeaveToDate\": \"02/12/2026\"}]}");
        standIn.server().answer("/api/student/deleteleave", "{\"StatusId\": \"1\", \"StatusText\": \"Deleted\"}");
        standIn.server().answer("/api/student/StudentLeaveRequestAdd", "{\"StatusCode\": 1, \"Message\": \"Leave requested\"}");
        standIn.tapTile(activity, "30282");
        assertTrue(StandIn.shown(activity) instanceof LeaveListFragment);
        standIn.waitFor("the leave list", () -> list(activity, R.id.rvLeaveList).getAdapter() != null);
        View leave = row(list(activity, R.id.rvLeaveList), 0);
        assertEquals("Fever", ((TextView) leave.findViewById(R.id.tv_leave_reason)).getText().toString());

        // Deleting asks for confirmation. The positive button sends deleteleave, and the list then
        // empties.
        tap(leave.findViewById(R.id.img_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        standIn.waitFor("the leave deleted", () -> list(activity, R.id.rvLeaveList).getAdapter().getItemCount() == 0);
        Map<String, String> deleted = standIn.server().last("/api/student/deleteleave").fields;
        // The list shows the dates day first, but deleteleave sends them year first.
        assertEquals("2026-12-01", deleted.get("LeaveFromDate"));
        assertEquals("2026-12-02", deleted.get("LeaveToDate"));
        assertEquals("101", deleted.get("OrgGroupId"));

        // fabAddRequest opens the request form on top of the list.
        tap(activity.findViewById(R.id.fabAddRequest));
        assertTrue(StandIn.shown(activity) instanceof LeaveRequestFrangment);
        fillLeaveForm(activity, "10/12/2026", "11/12/2026", "Family function");
        tap(activity.findViewById(R.id.btnSubmit));
        // A successful add returns the screen to the list, so the wait is on that move rather than
        // on the request.
        standIn.waitFor("the leave request sent", () -> StandIn.shown(activity) instanceof LeaveListFragment);
        Map<String, String> sent = standIn.server().last("/api/student/StudentLeaveRequestAdd").fields;
        // Dates typed day first go out year first, and the reason goes out exactly as typed.
        assertEquals("2026-12-10", sent.get("LeaveFromDate"));
        assertEquals("2026-12-11", sent.get("LeaveToDate"));
        assertEquals("Family function", sent.get("LeaveReason"));
        assertEquals("5001", sent.get("CreatedUserId"));
        assertEquals("41", sent.get("AcademicId"));
    }

    @Test
    public void employeeLeaveIsAppliedForAndItsDetailShown() {
        // The teacher gets tile and right 20983.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20983"}, "20983");
        // The one listed leave is Pending, with status id 549.
        standIn.server().answer("/api/employee/employeeleave", "[" + leaveRow("Pending", "549") + "]");
        standIn.server().answer("/api/employee/leavetypemaster", "[{\"OrgId\": \"11\", \"LeaveTypeId\": \"4\", \"LeaveTypeTitle\": \"Casual Leave\"}]");
        standIn.server().answer("/api/employee/leavereasonmaster", "[]");
        // 6 days are available, which the form must show before it is filled.
        standIn.server().answer("/api/employee/employeeavilableleave", "{\"AvilableLeave\": \"6\", \"IsLWP\": false}");
        standIn.server().answer("/api/employee/employeeleaveattachmentlist", "[]");
        standIn.server().answer("/api/employee/createorupdateemployeeleave", "{\"StatusId\": \"1\", \"StatusText\": \"Leave applied\"}");
        standIn.tapTile(activity, "20983");
        assertTrue(StandIn.shown(activity) instanceof MyLeaveListFragment);
        standIn.waitFor("the leave list", () -> list(activity, R.id.rvLeaveList).getAdapter() != null);

        // llUser on the leave row opens its detail.
        tap(row(list(activity, R.id.rvLeaveList), 0).findViewById(R.id.llUser));
        assertTrue(StandIn.shown(activity) instanceof MyLeaveDetailFragment);
        assertEquals("Casual Leave", text(activity, R.id.actvLeaveType));
        assertEquals("Pending", text(activity, R.id.actvStatus));
        // Idling after the back press runs the fragment transaction before the list is used again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // The add option sits behind fabMenu, so both views are tapped in turn.
        tap(activity.findViewById(R.id.fabMenu));
        tap(activity.findViewById(R.id.llAddLeave));
        assertTrue(StandIn.shown(activity) instanceof CreateMyLeaveFragment);
        standIn.waitFor("the leave still available", () -> "6".equals(text(activity, R.id.actvAvailableLeave)));
        fillLeaveForm(activity, "10/12/2026", "11/12/2026", "Wedding");
        tap(activity.findViewById(R.id.btnSubmit));
        standIn.waitFor("the leave applied", () -> standIn.server().last("/api/employee/createorupdateemployeeleave") != null);
        JsonObject sent = body("/api/employee/createorupdateemployeeleave");
        assertEquals("2026-12-10", sent.get("FromDate").getAsString());
        assertEquals("2026-12-11", sent.get("ToDate").getAsString());
        assertEquals("4", sent.get("LeaveTypeId").getAsString());
        assertEquals("1", sent.get("LeavePeriodId").getAsString());
        // NoOfDays is 2 for two consecutive full days, because both ends are counted.
        assertEquals(2.0, sent.get("NoOfDays").getAsDouble(), 0);
        assertEquals("Wedding", sent.get("LeaveReson").getAsString());
        // LeaveId is 0, not the listed leave's 91, while StatusId carries 549.
        assertEquals("0", sent.get("LeaveId").getAsString());
        assertEquals("549", sent.get("StatusId").getAsString());
        assertEquals("8001", sent.get("UserSourceId").getAsString());
    }

    @Test
    public void leaveApprovalApprovesFromTheDetail() {
        // Right 20538 lets the approver act; the helper returns with the one pending leave listed.
        MainActivity activity = openLeaveListing("20538");
        View leave = row(list(activity, R.id.rvLeaveList), 0);
        assertEquals("Ravi Kumar", ((TextView) leave.findViewById(R.id.actvEmployeeName)).getText().toString());
        // cvLeaveInfo opens the leave's detail, where the employee code and the remark field live.
        tap(leave.findViewById(R.id.cvLeaveInfo));
        assertTrue(StandIn.shown(activity) instanceof LeaveListingDetailFragment);
        assertEquals("EMP001", text(activity, R.id.actvEmployeeCode));
        ((EditText) activity.findViewById(R.id.acetLeaveRemark)).setText("Granted");
        tap(activity.findViewById(R.id.acbApproved));
        standIn.waitFor("the decision sent", () -> standIn.server().last("/api/employee/leaveapprovedrejected") != null);

        Map<String, String> sent = standIn.server().last("/api/employee/leaveapprovedrejected").fields;
        // The sent StatusId is 550, not the listed 549. The leave id, from date and type come from
        // the listed row.
        assertEquals("550", sent.get("StatusId"));
        assertEquals("91", sent.get("LeaveId"));
        assertEquals("Granted", sent.get("LeaveRemark"));
        assertEquals("2026-12-10", sent.get("FromDate"));
        assertEquals("4", sent.get("LeaveTypeId"));
        assertEquals("8001", sent.get("ActionByEmployeeId"));
        // The status text changes to Approved only after the approval answer arrives.
        standIn.waitFor("the approved status", () -> "Approved".equals(text(activity, R.id.actvStatus)));

        // the system recreates the screen (a rotation): the leave is still shown
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Every later step goes through MainActivity.getInstance() rather than the activity held
        // from before recreation.
        MainActivity.getInstance().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation and one back press, the detail is still on top, and it keeps the
        // employee code and the Approved status.
        assertTrue(StandIn.shown(MainActivity.getInstance()) instanceof LeaveListingDetailFragment);
        assertEquals("EMP001", text(MainActivity.getInstance(), R.id.actvEmployeeCode));
        assertEquals("Approved", text(MainActivity.getInstance(), R.id.actvStatus));
    }

    // ---------------------------------------------------------------- Rules these jobs rest on

    @Test
    public void takingAttendanceWithoutTheRightIsRefused() {
        // No rights are passed, so the tile opens but taking attendance must be refused.
        MainActivity activity = openTakeAttendance();
        tap(row(list(activity, R.id.rvAttendance), 0).findViewById(R.id.llMain));
        assertTrue(StandIn.shown(activity) instanceof CreateAttendanceFragment_New);
        // Refusal shows the permission message in a dialog and never asks for the class register.
        assertEquals(activity.getString(R.string.alert_appPermissionMessage), shownMessage());
        assertNull(standIn.server().last("/api/attendance/studentregisterlistv4"));
    }

    @Test
    public void aRegisterAlreadyTakenIsSaidSo() {
        MainActivity activity = openTakeAttendance("20075");
        // The replace flips IsDeleted to true in the only row; everything else stays as
        // registerRow builds it.
        standIn.server().answer("/api/attendance/studentregisterlistv4", "[" + registerRow("901", "Asha", "1", "51")
                .replace("\"IsDeleted\": \"false\"", "\"IsDeleted\": \"true\"") + "]");
        tap(row(list(activity, R.id.rvAttendance), 0).findViewById(R.id.llMain));
        standIn.waitFor("the class register", () -> StandIn.shown(activity) instanceof MakeAttendanceFragment
                && list(activity, R.id.rv_circular).getAdapter().getItemCount() == 1);
        // The register still shows its one row, but a dialog says the attendance is already taken.
        assertEquals("Attendance is already taken", shownMessage());
    }

    @Test
    public void subjectWiseAttendanceForAFutureDateIsRefused() {
        MainActivity activity = openSubjectWiseAttendance();
        fillSubjectWiseForm(activity);
        Calendar tomorrow = Calendar.getInstance();
        // A date one day after today must be rejected. It is typed day first, the form the date
        // field takes.
        tomorrow.add(Calendar.DATE, 1);
        ((EditText) activity.findViewById(R.id.acetAttendanceDate)).setText(new SimpleDateFormat("dd/MM/yyyy").format(tomorrow.getTime()));
        tap(activity.findViewById(R.id.cvNext));
        // The screen stays on the form, and a snackbar gives the invalid-date message.
        assertTrue(StandIn.shown(activity) instanceof SubjectWiseAttendanceFragment);
        assertEquals(activity.getString(R.string.alert_invalidAttendanceDate), snackbarText(activity));
    }

    @Test
    public void aLeaveEndingBeforeItStartsIsRefused() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/student/StudentLeaveRequestGet", "{\"StatusCode\": 1, \"Message\": \"\", \"StudentLeaveRequestList\": []}");
        standIn.tapTile(activity, "30282");
        tap(activity.findViewById(R.id.fabAddRequest));
        // The to date is one day before the from date.
        fillLeaveForm(activity, "11/12/2026", "10/12/2026", "Fever");
        tap(activity.findViewById(R.id.btnSubmit));
        assertTrue(StandIn.shown(activity) instanceof LeaveRequestFrangment);
        assertEquals("To date must not be before from date", snackbarText(activity));
        // Besides the snackbar, no add request may be sent.
        assertNull(standIn.server().last("/api/student/StudentLeaveRequestAdd"));
    }

    @Test
    public void approvingWithoutTheRightIsRefused() {
        // No rights are passed, so approving must be refused.
        MainActivity activity = openLeaveListing();
        tap(row(list(activity, R.id.rvLeaveList), 0).findViewById(R.id.cvLeaveInfo));
        tap(activity.findViewById(R.id.acbApproved));
        // The permission message shows in a dialog, and no decision is sent.
        assertEquals(activity.getString(R.string.alert_appPermissionMessage), shownMessage());
        assertNull(standIn.server().last("/api/employee/leaveapprovedrejected"));
    }

    @Test
    public void aFailedLeaveListShowsNoData() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20983"}, "20983");
        // The body "not a list" cannot be read as a list of leaves.
        standIn.server().answer("/api/employee/employeeleave", "not a list");
        standIn.tapTile(activity, "20983");
        // A failed list hides rvLeaveList and shows llNoDataFound instead.
        standIn.waitFor("the list hidden", () -> activity.findViewById(R.id.rvLeaveList).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoDataFound).getVisibility());
    }

    // ---------------------------------------------------------------- steps

    /** A teacher with tile 20075 (and the given rights) at Take Attendance, class 5 - A listed for today. */
    private MainActivity openTakeAttendance(String... rights) {
        // The teacher gets tile 20075 plus the given rights. With no rights the tile still opens,
        // but taking attendance is refused.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20075"}, rights);
        // Daily (1) is listed before First Period (3), which the default-selection test relies on.
        standIn.server().answer("/api/attendance/attendancetypelist", "[{\"AttendanceType\": \"Daily\", \"AttendanceTypeId\": \"1\"},"
                + " {\"AttendanceType\": \"First Period\", \"AttendanceTypeId\": \"3\"}]");
        // The class is listed as not yet taken for today.
        standIn.server().answer("/api/attendance/takeattendancelist", "{\"StatusCode\": 1, \"Message\": \"\", \"TakeAttendanceList\":"
                + " [{\"OrgId\": \"11\", \"OrganizationName\": \"Woodridge School\", \"ClassId\": \"61\", \"DivisionId\": \"62\","
                + " \"ClassDivision\": \"Class 5 - A\", \"IsTakeAttendance\": \"false\"}]}");
        standIn.server().answer("/api/attendance/AbsentReasonList", "[]");
        standIn.server().answer("/api/attendance/AttendanceList", "[]");
        standIn.tapTile(activity, "20075");
        assertTrue(StandIn.shown(activity) instanceof CreateAttendanceFragment_New);
        // The helper returns only once the single class is in the list, so callers can tap row 0
        // at once.
        standIn.waitFor("the classes", () -> list(activity, R.id.rvAttendance).getAdapter().getItemCount() == 1);
        return activity;
    }

    /**
     * Builds one present, undeleted register row. IDNo is S followed by the roll number, so roll 1
     * gives S1, and BatchId is always 21.
     */
    private static String registerRow(String studentId, String name, String rollNo, String academicId) {
        return "{\"StudentId\": \"" + studentId + "\", \"Name\": \"" + name + "\", \"RollNo\": \"" + rollNo + "\", \"IDNo\": \"S" + rollNo
                + "\", \"AcademicId\": \"" + academicId + "\", \"IsPresent\": \"true\", \"IsDeleted\": \"false\", \"BatchId\": \"21\","
                + " \"PresentId\": \"0\", \"AbsentReasonId\": \"0\"}";
    }

    /**
     * One organisation, id 11, which sits at spinner position 1 after the leading entry.
     */
    private void answerOrganisations() {
        standIn.server().answer("/api/communication/circularorganizationlistv2", "[{\"SourceId\": 11, \"SourceTitle\": \"Woodridge School\","
                + " \"SourceTypeId\": 2021, \"SourceTypeTitle\": \"Organisation\"}]");
    }

    /** A teacher with tile and right 30032 at the subject-wise attendance form, its lists loaded. */
    private MainActivity openSubjectWiseAttendance() {
        // The same login as the group test: tile 30032 and the right of the same number.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30032"}, "30032");
        answerOrganisations();
        // One class (61), one division A (62), one subject Maths (71) and period 3, all tied to
        // class 61.
        standIn.server().answer("/api/attendance/subjectwiseattendancedropdownlist", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"ClassList\": [{\"ClassTitle\": \"Class 5\", \"ClassId\": 61}],"
                + " \"DivisionList\": [{\"ClassId\": 61, \"ClassTitle\": \"Class 5\", \"DivisionId\": 62, \"DivisionTitle\": \"A\"}],"
                + " \"SubjectList\": [{\"ClassId\": 61, \"ClassTitle\": \"Class 5\", \"SubjectId\": 71, \"SubjectName\": \"Maths\"}],"
                + " \"AttendanceGroupList\": [], \"PeriodNoList\": [{\"Title\": \"3\", \"Id\": 3}]}");
        standIn.server().answer("/api/attendance/AbsentReasonList", "[]");
        standIn.server().answer("/api/attendance/AttendanceList", "[]");
        standIn.tapTile(activity, "30032");
        assertTrue(StandIn.shown(activity) instanceof SubjectWiseAttendanceFragment);
        // A count of 2 is a leading entry plus Class 5.
        standIn.waitFor("the classes", () -> spinner(activity, R.id.acsClass).getCount() == 2);
        return activity;
    }

    /** Organisation, class 5, division A, Maths, period 3 (the date stays today). */
    private void fillSubjectWiseForm(MainActivity activity) {
        // Choosing the organisation asks for its lists. The wait checks that this request carried
        // OrgId 11, and the idle lets its answer be bound before the class is chosen.
        select(spinner(activity, R.id.sp_org), 1);
        standIn.waitFor("the organisation's lists", () -> "11".equals(standIn.server().last("/api/attendance/subjectwiseattendancedropdownlist").fields.get("OrgId")));
        shadowOf(Looper.getMainLooper()).idle();
        select(spinner(activity, R.id.acsClass), 1);
        // Once the class is chosen, acsAttendanceGroup holds the divisions: the leading entry plus
        // A.
        standIn.waitFor("the class's divisions", () -> spinner(activity, R.id.acsAttendanceGroup).getCount() == 2);
        select(spinner(activity, R.id.acsAttendanceGroup), 1);
        // Position 1 is Maths for acsSubject and period 3 for acsPeriodNo.
        select(spinner(activity, R.id.acsSubject), 1);
        select(spinner(activity, R.id.acsPeriodNo), 1);
    }

    /**
     * The fields are set directly with day-first strings, without a date picker, so the tests can
     * also type dates the pickers might not allow.
     */
    private static void fillLeaveForm(MainActivity activity, String from, String to, String reason) {
        ((EditText) activity.findViewById(R.id.etFromDate)).setText(from);
        ((EditText) activity.findViewById(R.id.etToDate)).setText(to);
        ((EditText) activity.findViewById(R.id.txtLeaveRequest)).setText(reason);
    }

    /**
     * Builds one leave with id 91, type 4 (Casual Leave), two days and employee code EMP001; only
     * its status and status id vary between callers.
     */
    private static String leaveRow(String status, String statusId) {
        return "{\"UserId\": \"6001\", \"ActionByEmployee\": \"\", \"FromDate\": \"10/12/2026\", \"ToDate\": \"11/12/2026\","
                + " \"NoOfLeave\": \"2\", \"ReportDate\": \"09/12/2026\", \"LeaveTypeId\": \"4\", \"LeaveType\": \"Casual Leave\","
                + " \"LeaveReason\": \"Wedding\", \"Status\": \"" + status + "\", \"LeavePeriodId\": \"1\", \"LeaveId\": \"91\","
                + " \"StatusId\": \"" + statusId + "\", \"OrganizationName\": \"Woodridge School\", \"EmployeeName\": \"Ravi Kumar\","
                + " \"EmployeeCode\": \"EMP001\", \"LeavePeriod\": \"Full Day\", \"LeaveRemark\": \"\", \"FromTime\": \"\","
                + " \"ToTime\": \"\", \"EmployeeId\": 8002}";
    }

    /** An approver with tile 20538 (and the given rights) at Leave Listing, one pending leave listed. */
    private MainActivity openLeaveListing(String... rights) {
        // The approver gets tile 20538 plus the given rights. With no rights the list still opens,
        // but approving is refused.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20538"}, rights);
        answerOrganisations();
        // The configuration answer is an empty object, so no setting is supplied.
        standIn.server().answer("/api/common/configurationlist", "{}");
        standIn.server().answer("/api/employee/leavelistingv2", "[" + leaveRow("Pending", "549") + "]");
        standIn.server().answer("/api/employee/employeeleaveattachmentlist", "[]");
        // The approval answer is registered here, but a request reaches it only when the approver
        // holds the right.
        standIn.server().answer("/api/employee/leaveapprovedrejected", "{\"StatusId\": \"1\", \"StatusText\": \"Leave approved\"}");
        standIn.tapTile(activity, "20538");
        assertTrue(StandIn.shown(activity) instanceof LeaveListingFragment);
        standIn.waitFor("the leaves to decide", () -> list(activity, R.id.rvLeaveList).getAdapter() != null);
        return activity;
    }

    /**
     * Searches the shown screen's child fragments for the given class with a created view. It
     * throws an AssertionError naming the class when no such tab has a view yet.
     */
    private static View tab(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : StandIn.shown(activity).getChildFragmentManager().getFragments()) {
            if (fragment.getClass() == type && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab shown");
    }

    private static RecyclerView list(MainActivity activity, int id) {
        // The cast throws if the id belongs to another kind of view; the lookup returns null if no
        // view has the id.
        return (RecyclerView) activity.findViewById(id);
    }

    private static Spinner spinner(MainActivity activity, int id) {
        return (Spinner) activity.findViewById(id);
    }

    private static String text(MainActivity activity, int id) {
        // Returns the text as a String, so assertions compare content rather than spans or
        // styling.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Chooses an item, as a tap in the drop-down does, and lets the answers it asks for arrive. */
    private void select(Spinner spinner, int position) {
        // Spinner reports a new selection to its listener as part of layout, so measure and layout
        // are forced after setSelection. The always-true wait then comes last.
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 1080, 100);
        standIn.waitFor("the answers to the choice", () -> true);
    }

    /** The row at the position, laid out, as a user sees it. */
    private static View row(RecyclerView list, int position) {
        // The list is scrolled, idled and laid out at 1080 by 1920 so the holder for this position
        // is bound. Without that, findViewHolderForAdapterPosition returns null and itemView
        // fails.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view) {
        // The idle after performClick runs work the click posted to the main looper, such as
        // fragment changes and dialogs, before the test looks again.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject body(String path) {
        // Parses the body of the last request to the path as a JSON object. It fails if no request
        // was made, so callers wait for one first.
        return new JsonParser().parse(standIn.server().last(path).body).getAsJsonObject();
    }

    private static String shownMessage() {
        // Only the latest dialog is read, and it must still be showing. Its message is in the
        // standard android.R.id.message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String snackbarText(MainActivity activity) {
        // Idling first lets a pending snackbar be added to the window. The result is null when no
        // snackbar text view is found.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = (TextView) activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
