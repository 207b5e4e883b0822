/*
 * Robolectric tests that drive MainActivity's academic screens as a user would. A StandIn rule
 * signs each test in as a student or a teacher, and its server gives canned JSON answers to API
 * paths. It also records every request, so a test can check the fields and bodies the app sent.
 * Each test sets its answers, taps a dashboard tile, and then taps views and rows, picks spinner
 * items and dates, and presses dialog buttons. Helpers look views up only in the fragment shown in
 * the content frame, lay RecyclerViews out at 1080 by 1920 so their rows are bound, and idle the
 * main looper after actions so posted work runs. Anything asynchronous is awaited through
 * standIn.waitFor conditions on the screen or on the recorded requests.
 */
package com.obtanor.woodridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Homework, assignments, lesson plans, timetables, exams, behaviour. */
@RunWith(RobolectricTestRunner.class)
public class AcademicsJobsTest {

    @Rule
    public StandIn standIn = new StandIn();

    // ---------------------------------------------------------------- helpers

    private static String shownName(MainActivity activity) {
        // The empty string stands in for no fragment shown, so comparisons such as the one in
        // waitForScreen can be made before any screen is up without a null check at each call.
        Fragment fragment = StandIn.shown(activity);
        return fragment == null ? "" : fragment.getClass().getSimpleName();
    }

    private void waitForScreen(final MainActivity activity, final String name) {
        // Both parts are needed: a fragment can already be the shown one before it has built its
        // view, and view() would then fail on a null view. For example, waitForScreen(activity,
        // "CreateHomeWork") returns only once that fragment is shown and its view exists.
        standIn.waitFor(name, () -> name.equals(shownName(activity)) && StandIn.shown(activity).getView() != null);
    }

    /** A view of the screen shown in the content frame (its child screens included). */
    private static <T extends View> T view(MainActivity activity, int id) {
        // The search covers only the shown fragment's view, so views in dialogs or outside the
        // content frame are not found here and come back null. The generic findViewById lets the
        // caller's variable type decide the cast, which fails at the call site when the view is of
        // another type.
        return StandIn.shown(activity).getView().findViewById(id);
    }

    /** Lays a list out and gives the texts of all its rows' text views. */
    private static List<String> texts(View root) {
        // Robolectric gives views no size, so a RecyclerView binds no rows until it is measured
        // and laid out explicitly; idling first lets a posted adapter update arrive before that
        // layout. Roots of any other type are read as they stand, with only the rows already
        // bound.
        if (root instanceof RecyclerView) {
            shadowOf(Looper.getMainLooper()).idle();
            // A measure spec of 0 is UNSPECIFIED with no size, so the list measures to its
            // content; the layout then fixes its bounds at a phone-sized 1080 by 1920.
            root.measure(0, 0);
            root.layout(0, 0, 1080, 1920);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // EditText and Button extend TextView, so typed text and button captions are collected
        // too. A parent's text comes before its children's, and children are visited in child
        // order, so the texts of a row come out in layout-tree order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Every view of the given id under a view (pages of a pager share their ids). */
    private static List<View> all(View root, int id) {
        // The root itself is matched as well as its descendants, depth first, so views sharing an
        // id come back in the order they sit in the tree. teacherExamSchedule relies on that order
        // to take the date page first and the class page second.
        List<View> views = new ArrayList<>();
        if (root.getId() == id) {
            views.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return views;
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty, so wait conditions such as count(rows) == 2
        // can be checked before the screen has set an adapter, without a NullPointerException.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view at a position of a list, scrolled to and laid out. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only holders that are attached, so the list is
        // first scrolled to the position, idled and laid out again. The same steps rebind and
        // recycle rows, which the apply-to-all test uses by going to row 29 and back to 0. A
        // position with no holder gives null here, and the itemView access then fails.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapIn(RecyclerView list, int position, int id) {
        // The id is looked up inside the chosen row after it is bound. An id shared by every row,
        // such as llMain or acbDelete, therefore hits the row at that position and not the first
        // one in the list.
        tap(row(list, position).findViewById(id));
    }

    /** Taps a view; idling after lets ButterKnife's click debouncing reset. */
    private static void tap(View view) {
        // performClick runs the listener at once; the idle then runs what it posted, such as a
        // fragment transaction or a request callback, before the test looks at the screen.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(MainActivity activity, int id) {
        // Only views of the shown screen are reached this way; a view inside a dialog is tapped
        // through tap(dialog.findViewById(...)) instead, as the filter tests do.
        tap(view(activity, id));
    }

    /** Waits for a message dialog (not the progress one) and gives it. */
    private Dialog alert() {
        // A ProgressDialog is skipped because one can be showing while a request is out, and it
        // would otherwise be taken for the message. A DatePickerDialog is not a ProgressDialog, so
        // date pickers are returned here too, which pickDate relies on when it casts.
        standIn.waitFor("a dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog);
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        // Both AlertDialog kinds put their message in a view with the id android.R.id.message. On
        // a dialog without such a view, such as a date picker, this call fails.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(Dialog dialog, int which) {
        // The app shows both framework and support-library AlertDialogs, and getButton is not on a
        // type they share, hence the branch. which is a DialogInterface constant such as
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        }
        // An AlertDialog button dismisses its dialog through a message posted to the main looper.
        // Idling here lets the dialog close and the click's own posted work run, so the next
        // alert() does not find the same dialog still showing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date in the date picker the screen just opened. */
    private void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) alert();
        // updateDate counts months from 0, so pickDate(2024, 6, 1) sets 1 July 2024. Callers that
        // start from a Calendar pass Calendar.MONTH, which counts the same way.
        picker.updateDate(year, month, day);
        // The positive button is what hands the picked date to the DatePickerDialog's
        // OnDateSetListener; updateDate alone only moves the picker.
        press(picker, DialogInterface.BUTTON_POSITIVE);
    }

    /** Chooses a spinner item as a user does; the spinner reports it when next laid out. */
    private static void select(Spinner spinner, int position) {
        // A height of 120 and the full width give the spinner a size so the layout pass actually
        // runs. The idle then delivers the selection callback and anything it posts before the
        // test goes on.
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 1080, 120);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a spinner holds the given number of items, then chooses one. */
    private void select(final MainActivity activity, final int id, final int items, int position) {
        // The wait is for an exact count, because choosing before the answer has filled the
        // spinner would pick from the wrong items. The label built from the resource entry name,
        // such as "the choices of acsClass", names what is being awaited.
        standIn.waitFor("the choices of " + activity.getResources().getResourceEntryName(id), () -> {
            Spinner spinner = view(activity, id);
            return spinner.getAdapter() != null && spinner.getAdapter().getCount() == items;
        });
        // Example: select(activity, R.id.acsClass, 2, 1) waits for two items when GetClassList
        // answered one class, so position 1 is class 5 and position 0 is an item the screen adds.
        // By contrast select(activity, R.id.spnnerDeptList, 2, 1) with two answered teachers picks
        // the second one, Meena Iyer.
        select((Spinner) view(activity, id), position);
    }

    /** Ticks an item of the dialog's choice list. */
    private static void choose(Dialog dialog, int position) {
        // getListView exists on both AlertDialog kinds but not on a type they share, hence the
        // conditional.
        ListView list = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((android.support.v7.app.AlertDialog) dialog).getListView();
        // The position serves as both position and id, as a tap on a plain list row reports it.
        // The row view is made fresh by the adapter because the dialog's list is not laid out. In
        // a multi-choice dialog each call toggles the item, so choose(scope, 1) ticks 5 - B and
        // leaves 5 - A unticked.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private StandInServer.Request sent(final String path) {
        // The wait ends at the first recorded request to the exact path, and the newest one is
        // returned. An earlier request to the same path satisfies it at once, so a test waiting
        // for a repeated request counts with times() instead.
        standIn.waitFor(path, () -> standIn.server().last(path) != null);
        return standIn.server().last(path);
    }

    private int times(String path) {
        // Only exact path matches count, across the whole test so far. For example, once the
        // homework day has been loaded, left and shown again,
        // times("/api/activity/myclassworklistv3") is 2.
        int times = 0;
        for (StandInServer.Request request : standIn.server().requests()) {
            times += request.path.equals(path) ? 1 : 0;
        }
        return times;
    }

    private static String today(String pattern) {
        // The date is formatted in the JVM's default locale and time zone. Tests compare it with
        // dates the app sends for the current day, such as FromDate, ClassworkDate, ExamDate or
        // BehaviourDate.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static void goOffline(MainActivity activity) {
        // With no active network info set, ConnectivityManager.getActiveNetworkInfo returns null
        // for the rest of the test, which is how the offline timetable tests take the network
        // away.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * StatusCode 1 with an empty ConfigurationList, so the answer turns on none of the settings
     * the screens look up.
     */
    private static final String NO_SETTINGS = "{\"StatusCode\": 1, \"Message\": \"\", \"ConfigurationList\": []}";

    private static String setting(String key) {
        // The key is pasted into the JSON as it is, so it must hold no quote or backslash. For
        // example, setting("Academic.IsClassworkHomeworkBasedOnApproval") answers a list with that
        // one key whose ItemValue is the string "true".
        return "{\"StatusCode\": 1, \"Message\": \"\", \"ConfigurationList\": [{\"ItemKey\": \"" + key + "\", \"ItemValue\": \"true\"}]}";
    }

    /** The teacher's day of class work: a division with nothing yet and one with saved class work and homework. */
    private void answerClasswork() {
        // Row 0 (ClassworkId 0, DivisionId 61) has nothing saved, so opening it starts a new class
        // work and a save sends ClassworkId 0 with DivisionId 61. Row 1 (ClassworkId 902,
        // DivisionId 62) has saved class work, homework and an end date, so opening it fills the
        // form with Decimals, and a delete or a homework check names 902.
        standIn.server().answer("/api/academicdetail/classworklistv4", "["
                + "{\"ClassworkId\": \"0\", \"ClassId\": \"51\", \"DivisionId\": \"61\", \"SubjectId\": \"81\", \"SubjectName\": \"Maths\","
                + " \"ClassDivisionName\": \"5 - A\", \"OrgId\": \"11\", \"OrgTitle\": \"Woodridge School\", \"ClassworkStatusId\": \"0\", \"HomeWorkStatusId\": \"0\"},"
                + "{\"ClassworkId\": \"902\", \"ClassId\": \"51\", \"DivisionId\": \"62\", \"SubjectId\": \"81\", \"SubjectName\": \"Maths\","
                + " \"ClassDivisionName\": \"5 - B\", \"OrgId\": \"11\", \"OrgTitle\": \"Woodridge School\", \"ClassworkStatusId\": \"549\","
                + " \"HomeWorkStatusId\": \"549\", \"ClassWork\": \"Decimals\", \"HomeWork\": \"Page 20\", \"HomeWorkEndDate\": \"2030-01-10\"}]");
    }

    /** Opens Create Homework and then the class work of the given row. */
    private RecyclerView openClasswork(MainActivity activity, int position) {
        // The two-row wait makes sure the tap lands on the answered rows. The list returned
        // belongs to the day screen, so tests that come back to that screen look the list up again
        // rather than using this reference.
        standIn.tapTile(activity, "20561");
        waitForScreen(activity, "CreateClassworkMainFragment");
        final RecyclerView rows = view(activity, R.id.rvHomeWork);
        standIn.waitFor("the day's divisions", () -> count(rows) == 2);
        tapIn(rows, position, R.id.llMain);
        waitForScreen(activity, "CreateHomeWork");
        return rows;
    }

    /** Mark entry for class division 5 - A, exam Term 1 (marks in decimals or not), subject Maths, with the given students. */
    private void answerMarkEntry(String inDecimals, String students) {
        // Each answer holds a single entry, so every spinner and list the mark screens fill from
        // them offers exactly one choice. inDecimals goes into IsMarksInDecimal as the string
        // "true" or "false".
        standIn.server().answer("/api/genralassessment/markentryclassdivget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntryClassDivList\":"
                + " [{\"OrgId\": \"11\", \"OrganizationName\": \"Woodridge School\", \"OrgGroupBatchTitle\": \"2024-2025\", \"ClassId\": \"51\","
                + " \"DivisionId\": \"61\", \"ClassDiv\": \"5 - A\", \"BatchId\": \"21\"}]}");
        standIn.server().answer("/api/genralassessment/markentryexamget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntryExamList\":"
                + " [{\"ExamId\": \"401\", \"ExamName\": \"Term 1\", \"IsMarksInDecimal\": \"" + inDecimals + "\"}]}");
        standIn.server().answer("/api/genralassessment/markentryexamstatusget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntryExamStatusList\": []}");
        standIn.server().answer("/api/genralassessment/markentrysubjectget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntrySubjectList\":"
                + " [{\"ExamDetailId\": \"451\", \"SubjectName\": \"Maths\"}]}");
        standIn.server().answer("/api/genralassessment/markentrystudentlistget", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"MarkEntryStudentDataList\": " + students + "}");
    }

    /** Opens Student Mark Entry, its one class division, and the mark sheet of its exam and subject. */
    private void openMarkSheet(MainActivity activity) {
        // After the division is opened, the exam spinner and then the subject spinner are each
        // awaited at one item and set to it. sent() then waits for the student list request that
        // follows those choices, so the sheet has at least asked for its students when this
        // returns.
        standIn.tapTile(activity, "30646");
        waitForScreen(activity, "StudentClassDivisionListFragment");
        final RecyclerView divisions = view(activity, R.id.rvClassDivisionList);
        standIn.waitFor("the class divisions", () -> count(divisions) == 1);
        tapIn(divisions, 0, R.id.llMain);
        waitForScreen(activity, "AddMarkListFragment");
        select(activity, R.id.spnExamList, 1, 0);
        select(activity, R.id.spnSubject, 1, 0);
        sent("/api/genralassessment/markentrystudentlistget");
    }

    // ---------------------------------------------------------------- student jobs

    /** The day's homework, opened: its attachments listed and the view reported. */
    @Test
    public void studentHomeworkDayWeekMonthAndOpenOne() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/activity/myclassworklistv3", "[{\"ClassworkId\": \"901\", \"SubjectName\": \"Maths\","
                + " \"TeacherName\": \"Ravi Kumar\", \"HomeWork\": \"Page 12, sums 1-5\", \"ClassWork\": \"Fractions\","
                + " \"WorkEndDate\": \"2024-07-05\", \"AttachmentCount\": \"1\"}]");
        standIn.server().answer("/api/academicdetail/classworkattachmentlistv2",
                "[{\"ClassworkId\": \"901\", \"FileName\": \"sums.pdf\", \"FilePath\": \"/files/sums.pdf\"}]");
        standIn.server().answer("/api/academicdetail/ClassworkViewAdd", "{\"StatusCode\": 1, \"Message\": \"\"}");
        // Academic.IsShowHomeworkStatus is the one setting switched on for this visit; every other
        // setting is absent from the answer.
        standIn.server().answer("/api/common/configurationlist", "{\"StatusCode\": 1, \"Message\": \"\", \"ConfigurationList\":"
                + " [{\"ItemKey\": \"Academic.IsShowHomeworkStatus\", \"ItemValue\": \"true\"}]}");
        standIn.tapTile(activity, "20563");
        waitForScreen(activity, "StudentHomeworkFragment");
        final RecyclerView day = view(activity, R.id.rvHomeWork);
        standIn.waitFor("the day's homework", () -> count(day) == 1);
        // The day view must ask for the current day: FromDate is compared with today formatted as
        // yyyy-MM-dd.
        assertEquals(today("yyyy-MM-dd"), standIn.server().last("/api/activity/myclassworklistv3").fields.get("FromDate"));
        assertTrue(texts(day).contains("Maths"));

        // the week and the month views from the floating menu
        tap(activity, R.id.fabView);
        // The week and month views take two taps each, first the floating button and then its menu
        // entry. Each tap idles, so the menu is open and the click debounce has reset before the
        // second tap.
        tap(activity, R.id.llWeekView);
        waitForScreen(activity, "StudentHomeworkWeekViewFragment");
        final RecyclerView subjects = view(activity, R.id.rvSubjects);
        standIn.waitFor("the week's subjects", () -> count(subjects) == 1);
        assertTrue(texts(subjects).contains("Maths"));
        activity.onBackPressed();
        waitForScreen(activity, "StudentHomeworkFragment");
        tap(activity, R.id.fabView);
        tap(activity, R.id.llMonthView);
        waitForScreen(activity, "StudentHomeworkMonthViewFragment");
        final RecyclerView month = view(activity, R.id.rvCalendarMonthView);
        // A month grid has at least 28 cells, so the check shows the grid was built without
        // depending on the current month's length or on any leading blank cells.
        standIn.waitFor("the month grid", () -> count(month) >= 28);
        activity.onBackPressed();
        waitForScreen(activity, "StudentHomeworkFragment");

        // The list is looked up again after Back, because the reference taken before leaving need
        // not be the view now on screen.
        final RecyclerView again = view(activity, R.id.rvHomeWork);
        standIn.waitFor("the day's homework", () -> count(again) == 1);
        tapIn(again, 0, R.id.llMain);
        waitForScreen(activity, "HomeworkDetailFragment");
        // Opening the homework reports the view with the row's ClassworkId, 901, and the test
        // expects ViewByUserId 5001 for the student that logIn signs in.
        assertEquals("901", sent("/api/academicdetail/ClassworkViewAdd").fields.get("ClassworkId"));
        assertEquals("5001", standIn.server().last("/api/academicdetail/ClassworkViewAdd").fields.get("ViewByUserId"));
        final RecyclerView attachments = view(activity, R.id.rvCircular);
        standIn.waitFor("the attachments", () -> texts(attachments).contains("sums.pdf"));
        assertTrue(texts(attachments).contains("Page 12, sums 1-5"));
    }

    @Test
    public void homeworkWithoutSubjectOpensItsDetail() {
        MainActivity activity = standIn.logIn();
        // SubjectName and ClassWork are left out of this answer, so the row binds without a
        // subject. The tap must still open the detail and report ClassworkId 901.
        standIn.server().answer("/api/activity/myclassworklistv3", "[{\"ClassworkId\": \"901\", \"TeacherName\": \"Ravi Kumar\","
                + " \"HomeWork\": \"Page 12\", \"WorkEndDate\": \"2024-07-05\", \"AttachmentCount\": \"0\"}]");
        standIn.server().answer("/api/academicdetail/classworkattachmentlistv2", "[]");
        standIn.server().answer("/api/academicdetail/ClassworkViewAdd", "{\"StatusCode\": 1, \"Message\": \"\"}");
        standIn.tapTile(activity, "20563");
        waitForScreen(activity, "StudentHomeworkFragment");
        final RecyclerView day = view(activity, R.id.rvHomeWork);
        standIn.waitFor("the day's homework", () -> count(day) == 1);
        tapIn(day, 0, R.id.llMain);
        waitForScreen(activity, "HomeworkDetailFragment");
        assertEquals("901", sent("/api/academicdetail/ClassworkViewAdd").fields.get("ClassworkId"));
    }

    /** A homework opened stays marked read when its day is loaded again. */
    @Test
    public void openedHomeworkStaysReadWhenTheDayReloads() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/activity/myclassworklistv3", "[{\"ClassworkId\": \"901\", \"SubjectName\": \"Maths\","
                + " \"TeacherName\": \"Ravi Kumar\", \"HomeWork\": \"Page 12\", \"WorkEndDate\": \"2024-07-05\", \"AttachmentCount\": \"0\"}]");
        standIn.server().answer("/api/academicdetail/classworkattachmentlistv2", "[]");
        standIn.server().answer("/api/academicdetail/ClassworkViewAdd", "{\"StatusCode\": 1, \"Message\": \"\"}");
        standIn.tapTile(activity, "20563");
        waitForScreen(activity, "StudentHomeworkFragment");
        final RecyclerView day = view(activity, R.id.rvHomeWork);
        standIn.waitFor("the day's homework", () -> count(day) == 1);
        tapIn(day, 0, R.id.llMain);
        waitForScreen(activity, "HomeworkDetailFragment");
        activity.onBackPressed();
        waitForScreen(activity, "StudentHomeworkFragment");
        final RecyclerView again = view(activity, R.id.rvHomeWork);
        // Both parts are needed: the count is already 1 from the first load, so times == 2 makes
        // the typeface check run only after the second load has arrived.
        standIn.waitFor("the day loaded again", () -> times("/api/activity/myclassworklistv3") == 2 && count(again) == 1);
        TextView subject = row(again, 0).findViewById(R.id.actvSubject);
        // A null typeface is the default one, which is not bold. Otherwise the BOLD bit of its
        // style must be clear for the row to count as read.
        assertTrue("shown as read", subject.getTypeface() == null || (subject.getTypeface().getStyle() & Typeface.BOLD) == 0);
    }

    /** The assignments list, one opened with its attachment. */
    @Test
    public void assignmentsListAndDetail() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/communication/assigmentlistv3", "[{\"AssignmentId\": \"301\", \"Title\": \"Leaf collection\","
                + " \"SubjectName\": \"Science\", \"StartDate\": \"01/07/2024\", \"EndDate\": \"10/07/2024\","
                + " \"Remark\": \"Press ten leaves\", \"CreatedUserName\": \"Ravi Kumar\", \"AttachmentCount\": \"1\"}]");
        standIn.server().answer("/api/communication/assignmentattachmentlistv2",
                "[{\"AssignmentId\": \"301\", \"FileName\": \"leaves.pdf\", \"FilePath\": \"/files/leaves.pdf\"}]");
        standIn.tapTile(activity, "20093");
        waitForScreen(activity, "AssignmentFragment");
        final RecyclerView list = view(activity, R.id.rv_circular);
        standIn.waitFor("the assignments", () -> count(list) == 1);
        assertTrue(texts(list).contains("Leaf collection"));
        tapIn(list, 0, R.id.llMain);
        waitForScreen(activity, "AssignmentDetailFragment");
        // The attachments are asked for with the tapped assignment's id, 301, taken from the list
        // answer.
        assertEquals("301", sent("/api/communication/assignmentattachmentlistv2").fields.get("AssignmentId"));
        // The detail's list has the id rvCircular, unlike the list screen's rv_circular, and
        // view() searches only the shown detail screen.
        final RecyclerView detail = view(activity, R.id.rvCircular);
        standIn.waitFor("the attachment", () -> texts(detail).contains("leaves.pdf"));
        assertTrue(texts(detail).contains("Press ten leaves"));
    }

    /** An assignment without a title still opens its own detail. */
    @Test
    public void assignmentWithoutTitleOpensItsDetail() {
        MainActivity activity = standIn.logIn();
        // This answer has no Title or CreatedUserName, and the row must still open the detail and
        // ask for assignment 301's attachments.
        standIn.server().answer("/api/communication/assigmentlistv3", "[{\"AssignmentId\": \"301\", \"SubjectName\": \"Science\","
                + " \"StartDate\": \"01/07/2024\", \"EndDate\": \"10/07/2024\", \"Remark\": \"Press ten leaves\", \"AttachmentCount\": \"0\"}]");
        standIn.server().answer("/api/communication/assignmentattachmentlistv2", "[]");
        standIn.tapTile(activity, "20093");
        waitForScreen(activity, "AssignmentFragment");
        final RecyclerView list = view(activity, R.id.rv_circular);
        standIn.waitFor("the assignments", () -> count(list) == 1);
        tapIn(list, 0, R.id.llMain);
        waitForScreen(activity, "AssignmentDetailFragment");
        assertEquals("301", sent("/api/communication/assignmentattachmentlistv2").fields.get("AssignmentId"));
    }

    /** The lesson plan of one subject. */
    @Test
    public void lessonPlanPerSubject() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/student/lessonplansubject", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"LessonPlanSubjectList\": [{\"SubjectId\": \"81\", \"SubjectName\": \"Science\"}]}");
        standIn.server().answer("/api/student/lessonplan", "{\"StatusCode\": 1, \"Message\": \"\", \"LessonPlanList\":"
                + " [{\"TopicName\": \"Plants\", \"Objective\": \"Parts of a plant\", \"StartDate\": \"01/07/2024\","
                + " \"EndDate\": \"05/07/2024\", \"Status\": \"Completed\", \"AssessmentQuestion\": \"\"}]}");
        standIn.tapTile(activity, "30377");
        waitForScreen(activity, "LessonPlanListingFragment");
        final RecyclerView subjects = view(activity, R.id.rvLessionPlanList);
        standIn.waitFor("the subjects", () -> count(subjects) == 1);
        // The subject row is tapped on its actvSubject text, and the plan request carries that
        // subject's id, 81.
        tapIn(subjects, 0, R.id.actvSubject);
        waitForScreen(activity, "LessonPlanDetailFragment");
        assertEquals("81", sent("/api/student/lessonplan").fields.get("SubjectId"));
        final RecyclerView plans = view(activity, R.id.rvDetail);
        standIn.waitFor("the plan", () -> count(plans) == 1);
        assertTrue(texts(plans).contains("Completed"));
    }

    /** The student's timetable, one tab a school day. */
    @Test
    public void studentTimetableDayTabs() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/student/mytimetablev2", "{\"StatusCode\": 1, \"Message\": \"\", \"WeekOffs\": \"Sunday\","
                + " \"MyTimeTableList\": [{\"LectureNumber\": 1, \"Monday\": \"Science\", \"Tuesday\": \"Science\","
                + " \"Wednesday\": \"Science\", \"Thursday\": \"Science\", \"Friday\": \"Science\", \"Saturday\": \"Science\","
                + " \"Sunday\": \"\"}]}");
        standIn.tapTile(activity, "20915");
        waitForScreen(activity, "StudentTimeTableFragment");
        final android.support.design.widget.TabLayout tabs = view(activity, R.id.tabs);
        // WeekOffs names Sunday, so the six other days get tabs, MON at index 0 through SAT at
        // index 5.
        standIn.waitFor("the day tabs", () -> tabs.getTabCount() == 6);
        assertEquals("MON", tabs.getTabAt(0).getText().toString());
        assertEquals("SAT", tabs.getTabAt(5).getText().toString());
        final View days = view(activity, R.id.vpTimeTable);
        // The pager is not a RecyclerView, so texts() reads only what its pages have already
        // bound, and the condition is checked until a page shows Science.
        standIn.waitFor("a day's lectures", () -> texts(days).contains("Science"));
    }

    /** Offline, the timetable stored by an earlier visit shows, a tab for every day. */
    @Test
    public void studentTimetableOfflineShowsTheStoredOne() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/student/mytimetablev2", "{\"StatusCode\": 1, \"Message\": \"\", \"WeekOffs\": \"Sunday\","
                + " \"MyTimeTableList\": [{\"LectureNumber\": 1, \"Monday\": \"Science\", \"Tuesday\": \"Science\","
                + " \"Wednesday\": \"Science\", \"Thursday\": \"Science\", \"Friday\": \"Science\", \"Saturday\": \"Science\","
                + " \"Sunday\": \"\"}]}");
        standIn.tapTile(activity, "20915");
        waitForScreen(activity, "StudentTimeTableFragment");
        final android.support.design.widget.TabLayout online = view(activity, R.id.tabs);
        standIn.waitFor("the day tabs", () -> online.getTabCount() == 6);
        // The online visit comes first so that there is a stored timetable to show. Back leaves
        // the screen before the network is taken away and the tile is opened again.
        activity.onBackPressed();
        goOffline(activity);
        standIn.tapTile(activity, "20915");
        waitForScreen(activity, "StudentTimeTableFragment");
        final android.support.design.widget.TabLayout tabs = view(activity, R.id.tabs);
        // Offline the test expects seven tabs, where the online answer with Sunday off gave six.
        standIn.waitFor("the stored days", () -> tabs.getTabCount() == 7);
        final View days = view(activity, R.id.vpTimeTable);
        standIn.waitFor("a day's lectures", () -> texts(days).contains("Science"));
    }

    /** The exam results, one exam's marks. */
    @Test
    public void resultsAndDetail() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/genralassessment/myresult", "[{\"ExamId\": \"401\", \"ExamName\": \"Term 1\","
                + " \"ExamTypeId\": \"3\", \"ResultId\": \"501\", \"BatchId\": \"21\"}]");
        standIn.server().answer("/api/genralassessment/myresultdetailv2", "[{\"ExamName\": \"Maths\", \"SubjectCode\": \"MAT\","
                + " \"Maximum\": \"100\", \"Obtain\": \"88\", \"SubjectGrade\": \"A\", \"TotalMarks\": \"100\", \"TotalObtain\": \"88\","
                + " \"ResultGrade\": \"A\", \"ResultStatus\": \"Pass\", \"Rank\": \"3\", \"Percentage\": \"88\", \"Percentile\": \"95\","
                + " \"IsDisplayTotalMark\": \"true\", \"IsResultGrade\": \"true\", \"IsResultStatus\": \"true\", \"IsRank\": \"true\","
                + " \"IsPercentage\": \"true\", \"IsPercentile\": \"true\", \"IsSubjectMark\": \"true\", \"IsSubjectGrade\": \"true\"}]");
        standIn.tapTile(activity, "20564");
        waitForScreen(activity, "ResultsFragment");
        final RecyclerView exams = view(activity, R.id.rv_circular);
        standIn.waitFor("the exams", () -> count(exams) == 1);
        // The exam row is tapped on actvSubject, and the detail request must carry both the row's
        // ExamId, 401, and its ResultId, 501.
        tapIn(exams, 0, R.id.actvSubject);
        waitForScreen(activity, "ResultsDetailFragment");
        StandInServer.Request detail = sent("/api/genralassessment/myresultdetailv2");
        assertEquals("401", detail.fields.get("ExamId"));
        assertEquals("501", detail.fields.get("ResultId"));
        // The detail screen uses the id rv_circular too, and view() searches only the shown
        // screen, so this finds the detail's list.
        final RecyclerView marks = view(activity, R.id.rv_circular);
        standIn.waitFor("the marks", () -> texts(marks).contains("Pass"));
        assertTrue(texts(marks).contains("88"));
    }

    /** A result sheet fetched from the list and handed to a viewer. */
    @Test
    public void resultSheetDownload() {
        MainActivity activity = standIn.logIn();
        // The file path is built on the app's own central_api_url, so the download request reaches
        // a path the test server answers: /files/term1.pdf, answered with a short PDF-like body.
        String host = activity.getString(R.string.central_api_url);
        standIn.server().answer("/api/communication/studentresultlist", "[{\"Id\": \"601\", \"Title\": \"Term 1 report card\","
                + " \"ExamDate\": \"2024-09-30\", \"FilePath\": \"" + host + "/files/term1.pdf\", \"BatchId\": \"21\"}]");
        standIn.server().answer("/files/term1.pdf", "%PDF-1.4 report");
        standIn.tapTile(activity, "20180");
        waitForScreen(activity, "ResultsheetFragment");
        final RecyclerView sheets = view(activity, R.id.rv_circular);
        standIn.waitFor("the sheets", () -> count(sheets) == 1);
        assertTrue(texts(sheets).contains("Term 1 report card"));
        tapIn(sheets, 0, R.id.llMain);
        sent("/files/term1.pdf");
        final MainActivity shownIn = activity;
        // peekNextStartedActivity leaves the intent queued for the check below, and
        // getNextStartedActivity then takes it off the queue.
        standIn.waitFor("the viewer", () -> shadowOf(shownIn).peekNextStartedActivity() != null);
        assertEquals(android.content.Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // opened again, the sheet read stays read (not bold) after the list is fetched anew
        standIn.tapTile(activity, "20180");
        waitForScreen(activity, "ResultsheetFragment");
        // Waiting for the second fetch first keeps the typeface check below off the rows of the
        // first load.
        standIn.waitFor("the sheets fetched again", () -> times("/api/communication/studentresultlist") == 2);
        final RecyclerView again = view(activity, R.id.rv_circular);
        standIn.waitFor("the sheets", () -> count(again) == 1);
        android.graphics.Typeface read = ((TextView) row(again, 0).findViewById(R.id.actvName)).getTypeface();
        // Typeface.NORMAL is style 0; a null typeface is the default one and also counts as read.
        assertTrue("the sheet shows as read", read == null || read.getStyle() == android.graphics.Typeface.NORMAL);
    }

    /** An eTest taken and submitted, then its result. */
    @Test
    public void eTestTakeSubmitAndResult() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/genralassessment/availabletests", "{\"StatusCode\": 1, \"Message\": \"\",\"AvailableTestsList\":"
                + " [{\"TestId\": 701, \"TestParticipantId\": 801, \"SubjectName\": \"Maths\", \"Test\": \"Unit 1\","
                + " \"TestStatus\": \"Assigned\", \"TestStatusId\": 543, \"TotalMarks\": 5, \"IsHtml\": false}]}");
        standIn.server().answer("/api/genralassessment/testquestion", "{\"StatusCode\": 1, \"Message\": \"\",\"TestQuestionList\":"
                + " [{\"QuestionId\": 11, \"QuestionDescription\": \"2 + 2 = ?\", \"Marks\": 5, \"TotalMarks\": 5,"
                + " \"TestDate\": \"05/07/2024\", \"QuestionParagraphId\": 0}], \"TestQuestionOptionList\":"
                + " [{\"QuestionId\": 11, \"QuestionOptionId\": 21, \"ChoiceDescription\": \"3\", \"IsKey\": false, \"OrderIndex\": 1, \"TestDuration\": 10,"
                + " \"IsDisplayResultOnComplete\": true},"
                + " {\"QuestionId\": 11, \"QuestionOptionId\": 22, \"ChoiceDescription\": \"4\", \"IsKey\": true, \"OrderIndex\": 2, \"TestDuration\": 10,"
                + " \"IsDisplayResultOnComplete\": true}]}");
        standIn.server().answer("/api/genralassessment/testparticipantansweradd", "{\"StatusCode\": 1, \"Message\": \"\"}");
        standIn.server().answer("/api/genralassessment/testparticipantresult", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"TestParticipantResultList\": [{\"StudentName\": \"Asha Rao\", \"Code\": \"STU001\", \"ClassName\": \"5 - A\","
                + " \"RollNo\": 12, \"TotalQuestions\": 1, \"RightQuestions\": 1, \"WrongQuestions\": 0, \"SkippQuestion\": 0,"
                + " \"NotAttemptedQuestions\": 0, \"TotalMarks\": 5, \"ScoredMarks\": 5}]}");
        standIn.tapTile(activity, "20191");
        waitForScreen(activity, "AvailableETestListingFragment");
        final RecyclerView tests = view(activity, R.id.rveTestList);
        standIn.waitFor("the tests", () -> count(tests) == 1);
        tapIn(tests, 0, R.id.cvTest);
        waitForScreen(activity, "TestFragment");
        press(alert(), DialogInterface.BUTTON_POSITIVE); // the help shown before the test starts
        // texts() lays the question strip out and idles the main looper, which lets the first
        // question be shown before its text is read; the texts it returns are not needed.
        texts(view(activity, R.id.rvDate));
        assertEquals("2 + 2 = ?", ((TextView) view(activity, R.id.actvQuestion)).getText().toString());
        // acrbAnswer2 is expected to be option 22, the choice "4" marked IsKey, as the option XML
        // check below confirms; the question's 5 marks then appear as ScoredMarks='5'.
        tap(activity, R.id.acrbAnswer2);
        tap(activity, R.id.acbSave);
        press(alert(), DialogInterface.BUTTON_POSITIVE); // submit
        StandInServer.Request submit = sent("/api/genralassessment/testparticipantansweradd");
        assertEquals("701", submit.fields.get("TestId"));
        // Each field is passed as its own assertion message, so a failure prints the XML that was
        // actually sent.
        assertTrue(submit.fields.get("QuestionDetailXml"), submit.fields.get("QuestionDetailXml").contains("ScoredMarks='5'"));
        assertTrue(submit.fields.get("QuestionOptionDetailXml").contains("QuestionOptionId='22'"));
        Dialog done = alert();
        assertEquals("Test submitted successfully", message(done));
        press(done, DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, "TestResultFragment");
        final RecyclerView result = view(activity, R.id.rvResult);
        standIn.waitFor("the result", () -> count(result) == 1);
        assertTrue(texts(result).contains("Asha Rao"));
    }

    /** eTest: an answer left through the question strip stays answered, and each answer carries its own mark. */
    @Test
    public void eTestAnswersLeftByTheStripKeepTheirOwnMarks() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/genralassessment/availabletests", "{\"StatusCode\": 1, \"Message\": \"\",\"AvailableTestsList\":"
                + " [{\"TestId\": 701, \"TestParticipantId\": 801, \"SubjectName\": \"Maths\", \"Test\": \"Unit 1\","
                + " \"TestStatus\": \"Assigned\", \"TestStatusId\": 543, \"TotalMarks\": 5, \"IsHtml\": false}]}");
        // Question 11 is worth 2 marks and question 12 is worth 3, with a TotalMarks of 5, so each
        // answer's own mark can be told apart in the XML.
        standIn.server().answer("/api/genralassessment/testquestion", "{\"StatusCode\": 1, \"Message\": \"\",\"TestQuestionList\":"
                + " [{\"QuestionId\": 11, \"QuestionDescription\": \"2 + 2 = ?\", \"Marks\": 2, \"TotalMarks\": 5, \"TestDate\": \"05/07/2024\"},"
                + " {\"QuestionId\": 12, \"QuestionDescription\": \"3 + 3 = ?\", \"Marks\": 3, \"TotalMarks\": 5, \"TestDate\": \"05/07/2024\"}],"
                + " \"TestQuestionOptionList\": ["
                + "{\"QuestionId\": 11, \"QuestionOptionId\": 21, \"ChoiceDescription\": \"3\", \"IsKey\": false, \"OrderIndex\": 1, \"TestDuration\": 10},"
                + " {\"QuestionId\": 11, \"QuestionOptionId\": 22, \"ChoiceDescription\": \"4\", \"IsKey\": true, \"OrderIndex\": 2, \"TestDuration\": 10},"
                + " {\"QuestionId\": 12, \"QuestionOptionId\": 31, \"ChoiceDescription\": \"5\", \"IsKey\": false, \"OrderIndex\": 1, \"TestDuration\": 10},"
                + " {\"QuestionId\": 12, \"QuestionOptionId\": 32, \"ChoiceDescription\": \"6\", \"IsKey\": true, \"OrderIndex\": 2, \"TestDuration\": 10}]}");
        // The submit answer is a refusal with StatusCode 0, and this test checks only what was
        // sent, not the screen that follows.
        standIn.server().answer("/api/genralassessment/testparticipantansweradd", "{\"StatusCode\": 0, \"Message\": \"Not saved\"}");
        standIn.tapTile(activity, "20191");
        waitForScreen(activity, "AvailableETestListingFragment");
        final RecyclerView tests = view(activity, R.id.rveTestList);
        standIn.waitFor("the tests", () -> count(tests) == 1);
        tapIn(tests, 0, R.id.cvTest);
        waitForScreen(activity, "TestFragment");
        press(alert(), DialogInterface.BUTTON_POSITIVE); // the help
        // The strip is laid out first so that tapIn below can reach its row 1, question 12.
        texts(view(activity, R.id.rvDate));
        tap(activity, R.id.acrbAnswer2); // right
        tapIn(view(activity, R.id.rvDate), 1, R.id.cvDate); // question 2 from the strip, not the next button
        assertEquals("3 + 3 = ?", ((TextView) view(activity, R.id.actvQuestion)).getText().toString());
        tap(activity, R.id.acrbAnswer1); // wrong
        tap(activity, R.id.acbSave);
        press(alert(), DialogInterface.BUTTON_POSITIVE); // submit
        StandInServer.Request submit = sent("/api/genralassessment/testparticipantansweradd");
        String answers = submit.fields.get("QuestionOptionDetailXml");
        // Question 11 was answered with its key, option 22, so it scores its own 2 marks. Question
        // 12 was answered with option 31, not its key, so it scores 0 although it is worth 3.
        assertTrue(answers, answers.contains("QuestionId='11' QuestionOptionId='22' ScoredMark='2' AnswerStatusId='531'"));
        assertTrue(answers, answers.contains("QuestionId='12' QuestionOptionId='31' ScoredMark='0' AnswerStatusId='531'"));
        // The total is the sum of the answers' own marks, 2 + 0 = 2, and not the test's TotalMarks
        // of 5 or question 12's 3.
        assertTrue(submit.fields.get("QuestionDetailXml"), submit.fields.get("QuestionDetailXml").contains("ScoredMarks='2'"));
    }

    /** My behaviour records, one opened with its attachment. */
    @Test
    public void myBehaviourAndDetail() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/communication/behaviourlist", "[{\"BehaviourId\": \"151\", \"BehaviourDate\": \"02/07/2024\","
                + " \"BehaviourTypeTitle\": \"Positive\", \"BehaviourIndicatorTitle\": \"Positive\", \"BehaviourTitle\": \"Helped a classmate\","
                + " \"BehaviourRemark\": \"Kind and patient\"}]");
        // This answer wraps its list in BehaviourAttachmentList and names files by FullFileName,
        // unlike the bare arrays the homework and assignment attachment paths are given.
        standIn.server().answer("/api/communication/behaviourattachmentlist", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"BehaviourAttachmentList\": [{\"FullFileName\": \"note.jpg\", \"FilePath\": \"/files/note.jpg\"}]}");
        standIn.tapTile(activity, "20130");
        waitForScreen(activity, "BehaviourViewFragment");
        final RecyclerView list = view(activity, R.id.rv_behaviour_list);
        standIn.waitFor("the behaviours", () -> count(list) == 1);
        // The row is tapped on ll_behaviour. The detail asks for attachments with BehaviourId 151
        // and shows the title from the list answer.
        tapIn(list, 0, R.id.ll_behaviour);
        waitForScreen(activity, "BehaviourDetailFragment");
        assertEquals("151", sent("/api/communication/behaviourattachmentlist").fields.get("BehaviourId"));
        assertEquals("Helped a classmate", ((TextView) view(activity, R.id.tv_title_value)).getText().toString());
        final RecyclerView attachments = view(activity, R.id.rvAttachment);
        standIn.waitFor("the attachment", () -> texts(attachments).contains("note.jpg"));
    }

    /** My class, the classmates listed. */
    @Test
    public void myClass() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/student/myclass", "[{\"Name\": \"Asha Rao\", \"RollNo\": \"12\", \"UserSourceId\": \"7001\","
                + " \"GenderId\": 2, \"Photo\": \"\"}, {\"Name\": \"Vikram Shah\", \"RollNo\": \"13\", \"UserSourceId\": \"7002\","
                + " \"GenderId\": 1, \"Photo\": \"\"}]");
        standIn.tapTile(activity, "20617");
        waitForScreen(activity, "MyClassFragment");
        final RecyclerView list = view(activity, R.id.rv_circular);
        standIn.waitFor("the class", () -> count(list) == 2);
        assertTrue(texts(list).contains("Vikram Shah"));
        // The class is asked for with BatchId 21, the value the test expects for the student that
        // logIn signs in.
        assertEquals("21", standIn.server().last("/api/student/myclass").fields.get("BatchId"));
    }

    /** Roll numbers in number order, equal ones kept, one not a number last. */
    @Test
    public void myClassSortsRollNumbers() {
        MainActivity activity = standIn.logIn();
        // Input order is 12, 3, 12, A. In number order 3 comes first, the two 12s follow, and A,
        // which is not a number, goes last.
        standIn.server().answer("/api/student/myclass", "[{\"Name\": \"Asha Rao\", \"RollNo\": \"12\", \"GenderId\": 2, \"Photo\": \"\"},"
                + " {\"Name\": \"Vikram Shah\", \"RollNo\": \"3\", \"GenderId\": 1, \"Photo\": \"\"},"
                + " {\"Name\": \"Meera Das\", \"RollNo\": \"12\", \"GenderId\": 2, \"Photo\": \"\"},"
                + " {\"Name\": \"Kiran Rao\", \"RollNo\": \"A\", \"GenderId\": 1, \"Photo\": \"\"}]");
        standIn.tapTile(activity, "20617");
        waitForScreen(activity, "MyClassFragment");
        final RecyclerView list = view(activity, R.id.rv_circular);
        standIn.waitFor("the class", () -> count(list) == 4);
        List<String> rolls = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            rolls.add(((TextView) row(list, i).findViewById(R.id.tvRollNo)).getText().toString());
        }
        // Each row's text carries the prefix "Roll No. : " before the roll number.
        assertEquals("[Roll No. : 3, Roll No. : 12, Roll No. : 12, Roll No. : A]", rolls.toString());
    }

    // ---------------------------------------------------------------- teacher jobs

    /** Class work and homework created for a division, and a saved one deleted. */
    @Test
    public void createAndDeleteHomework() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20561"});
        standIn.server().answer("/api/common/configurationlist", NO_SETTINGS);
        answerClasswork();
        standIn.server().answer("/api/academicdetail/createclassworkv3", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        standIn.server().answer("/api/academicdetail/employeeclassworkattachmentlistv2",
                "[{\"FullFileName\": \"decimals.pdf\", \"FilePath\": \"/files/decimals.pdf\"}]");
        standIn.server().answer("/api/academicdetail/deleteclassworkv2", "{\"StatusId\": \"1\", \"StatusText\": \"Deleted\"}");
        openClasswork(activity, 0);
        ((EditText) view(activity, R.id.etClassWork)).setText("Fractions");
        tap(activity, R.id.chkHomework);
        ((EditText) view(activity, R.id.etHomeWork)).setText("Page 12, sums 1-5");
        // The due date is two days ahead, taken from a Calendar, so the month passed to pickDate
        // is already zero-based and the expected HomeWorkEndDate is formatted from the same date.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 2);
        tap(activity, R.id.llEndDate);
        pickDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        tap(activity, R.id.btn_submit);
        StandInServer.Request create = sent("/api/academicdetail/createclassworkv3");
        // ClassworkId 0 comes from row 0 of answerClasswork, whose entry has nothing saved, so
        // this save creates new class work.
        assertEquals("0", create.fields.get("ClassworkId"));
        assertEquals(today("yyyy-MM-dd"), create.fields.get("ClassworkDate"));
        assertEquals("Fractions", create.fields.get("Classwork"));
        assertEquals("Page 12, sums 1-5", create.fields.get("Homework"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()), create.fields.get("HomeWorkEndDate"));
        assertEquals("61", create.fields.get("DivisionId"));
        // 8001 is the EmployeeId the test expects for the teacher that logInAsTeacher signs in.
        assertEquals("8001", create.fields.get("EmployeeId"));
        // OK on the saved message brings back the day's list of divisions.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, "CreateClassworkMainFragment");

        // The day's list is looked up again, and the wait for two rows keeps the tap off a list
        // that is still loading.
        final RecyclerView rows = view(activity, R.id.rvHomeWork);
        standIn.waitFor("the day's divisions", () -> count(rows) == 2);
        tapIn(rows, 1, R.id.llMain);
        waitForScreen(activity, "CreateHomeWork");
        assertEquals("Decimals", ((EditText) view(activity, R.id.etClassWork)).getText().toString());
        final RecyclerView files = view(activity, R.id.rvAttachment);
        standIn.waitFor("the attachment", () -> texts(files).contains("decimals.pdf"));
        // Deleting takes two presses: the first confirms the delete, and after the request with
        // 902 the second closes the result message, which brings back the day's list.
        tap(activity, R.id.btn_delete);
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("902", sent("/api/academicdetail/deleteclassworkv2").fields.get("ClassworkId"));
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, "CreateClassworkMainFragment");
    }

    /** A queued class work opened and approved. */
    @Test
    public void homeworkQueueApprove() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20561"}, "30664");
        // The approval setting is switched on here, and the queue tab must then become visible.
        standIn.server().answer("/api/common/configurationlist", setting("Academic.IsClassworkHomeworkBasedOnApproval"));
        answerClasswork();
        standIn.server().answer("/api/communication/assignmentsubjectlistv2", "[{\"SubjectId\": \"81\", \"SubjectTitle\": \"Maths\", \"OrderIndex\": \"1\"}]");
        standIn.server().answer("/api/communication/circularorganizationlistv2",
                "[{\"SourceId\": 11, \"SourceTitle\": \"Woodridge School\", \"SourceTypeId\": 1, \"SourceTypeTitle\": \"School\"}]");
        standIn.server().answer("/api/communication/employeelist", "{\"StatusCode\": 1, \"Message\": \"\", \"EmployeeList\":"
                + " [{\"SourceId\": 8001, \"SourceTitle\": \"Ravi Kumar\", \"SourceTypeId\": \"95\", \"SourceTypeTitle\": \"Teacher\"}]}");
        standIn.server().answer("/api/academicdetail/ClassWorkHomeWorkQueueSearch", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"ClassWorkHomeWorkQueueSearchList\": [{\"ClassWorkId\": \"903\", \"Classwork\": \"Fractions\", \"Homework\": \"Page 12\","
                + " \"ClassWorkDate\": \"2024-07-05\", \"ClassName\": \"5\", \"DivisionName\": \"A\", \"SubjectName\": \"Maths\","
                + " \"Status\": \"Pending\", \"TeacherName\": \"Meena Iyer\", \"OrgName\": \"Woodridge School\"}]}");
        standIn.server().answer("/api/academicdetail/employeeclassworkattachmentlistv2",
                "[{\"FullFileName\": \"fractions.pdf\", \"FilePath\": \"/files/fractions.pdf\"}]");
        standIn.server().answer("/api/academicdetail/ClassWorkHomeWorkApprovedRejected", "{\"StatusCode\": 1, \"Message\": \"\"}");
        standIn.tapTile(activity, "20561");
        waitForScreen(activity, "CreateClassworkMainFragment");
        final View tabs = view(activity, R.id.llTopLayout);
        // llTopLayout holds the tabs, and waiting on its visibility makes sure the queue button is
        // showing before it is tapped.
        standIn.waitFor("the queue tab", () -> tabs.getVisibility() == View.VISIBLE);
        tap(activity, R.id.btnHomeworkQueue);
        final RecyclerView queue = view(activity, R.id.rv_circular);
        standIn.waitFor("the queue", () -> queue != null && count(queue) == 1);
        // The queue's first search sends StatusId 549, the same value answerClasswork gives its
        // saved row.
        assertEquals("549", standIn.server().last("/api/academicdetail/ClassWorkHomeWorkQueueSearch").fields.get("StatusId"));
        // The whole queue row is clicked, not a button inside it, so the detail screen opens.
        standIn.clickRow(queue, 0);
        waitForScreen(activity, "ClassworkQueueDetailFragment");
        final View files = view(activity, R.id.llAttachment);
        standIn.waitFor("the attachment", () -> texts(files).contains("fractions.pdf"));
        assertEquals("Meena Iyer", ((TextView) view(activity, R.id.tvTeacherName)).getText().toString());
        // Approving sends the queued item's id, 903, with StatusId 550, and the screen then
        // returns to the main homework screen.
        tap(activity, R.id.btnApprove);
        StandInServer.Request decision = sent("/api/academicdetail/ClassWorkHomeWorkApprovedRejected");
        assertEquals("903", decision.fields.get("ClassworkId"));
        assertEquals("550", decision.fields.get("StatusId"));
        waitForScreen(activity, "CreateClassworkMainFragment");
    }

    /** The queue filtered on approved, with no teachers to pick from, stays so when the filter is reopened and cancelled. */
    @Test
    public void homeworkQueueFilterKeepsTheAppliedStatus() {
        final String search = "/api/academicdetail/ClassWorkHomeWorkQueueSearch";
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20561"}, "30664");
        standIn.server().answer("/api/common/configurationlist", setting("Academic.IsClassworkHomeworkBasedOnApproval"));
        answerClasswork();
        standIn.server().answer("/api/communication/assignmentsubjectlistv2", "[]");
        standIn.server().answer("/api/communication/circularorganizationlistv2",
                "[{\"SourceId\": 11, \"SourceTitle\": \"Woodridge School\", \"SourceTypeId\": 1, \"SourceTypeTitle\": \"School\"}]");
        standIn.server().answer("/api/communication/employeelist", "{\"StatusCode\": 1, \"Message\": \"\", \"EmployeeList\": []}");
        standIn.server().answer(search, "{\"StatusCode\": 1, \"Message\": \"\", \"ClassWorkHomeWorkQueueSearchList\":"
                + " [{\"ClassWorkId\": \"903\", \"Classwork\": \"Fractions\", \"Homework\": \"Page 12\", \"ClassWorkDate\": \"2024-07-05\","
                + " \"ClassName\": \"5\", \"DivisionName\": \"A\", \"SubjectName\": \"Maths\", \"Status\": \"Rejected\"}]}");
        standIn.server().answer("/api/academicdetail/ClassWorkHomeWorkApprovedRejected", "{\"StatusCode\": 1, \"Message\": \"\"}");
        standIn.tapTile(activity, "20561");
        waitForScreen(activity, "CreateClassworkMainFragment");
        final View tabs = view(activity, R.id.llTopLayout);
        standIn.waitFor("the queue tab", () -> tabs.getVisibility() == View.VISIBLE);
        tap(activity, R.id.btnHomeworkQueue);
        final RecyclerView queue = view(activity, R.id.rv_circular);
        standIn.waitFor("the queue", () -> queue != null && count(queue) == 1);

        tap(activity, R.id.cvFilter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Position 2 of the filter's status spinner is applied, and the search that follows must
        // carry StatusId 550.
        select((Spinner) filter.findViewById(R.id.acsStatus), 2);
        tap(filter.findViewById(R.id.acbApply));
        standIn.waitFor("the approved ones", () -> "550".equals(standIn.server().last(search).fields.get("StatusId")));
        tap(activity, R.id.cvFilter);
        filter = ShadowDialog.getLatestDialog();
        Spinner status = filter.findViewById(R.id.acsStatus);
        // Laying the spinner out at its current position lets it report what it shows, as it would
        // on opening, so Cancel is tested after that report and not before it.
        select(status, status.getSelectedItemPosition()); // shown as it opens
        tap(filter.findViewById(R.id.acbCancel));

        // The count is taken before approving, so the wait ends on exactly the search the approval
        // brings, and that search must still carry 550 rather than the 549 the queue started with.
        final int searches = times(search);
        tapIn(queue, 0, R.id.btnApprove);
        standIn.waitFor("the queue reloaded", () -> times(search) == searches + 1);
        assertEquals("550", standIn.server().last(search).fields.get("StatusId"));
    }

    /** Opens the homework status of saved classwork 902 as a teacher; the status list is Done and Not done. */
    private MainActivity openHomeworkStatus() {
        // The attachment list is answered empty because row 1 opens saved class work, which asks
        // for its attachments.
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20561"});
        standIn.server().answer("/api/common/configurationlist", NO_SETTINGS);
        answerClasswork();
        standIn.server().answer("/api/academicdetail/employeeclassworkattachmentlistv2", "[]");
        standIn.server().answer("/api/academicdetail/hwstatusget", "{\"StatusCode\": 1, \"Message\": \"\", \"HWStatusList\":"
                + " [{\"Code\": \"711\", \"Title\": \"Done\"}, {\"Code\": \"712\", \"Title\": \"Not done\"}]}");
        // Row 1 is the saved class work 902, and btn_Check on its form opens the homework status
        // screen.
        openClasswork(activity, 1);
        tap(activity, R.id.btn_Check);
        waitForScreen(activity, "HomeworkStatusFragment");
        return activity;
    }

    /** Each student's homework status set from a saved homework and sent. */
    @Test
    public void homeworkCompletionStatus() {
        // The answers are set before openHomeworkStatus because the status screen asks for its
        // students as soon as it opens.
        standIn.server().answer("/api/academicdetail/homeworkstatuslistget", "{\"StatusCode\": 1, \"Message\": \"\", \"HomeworkStatusList\":"
                + " [{\"StudentId\": \"7001\", \"Name\": \"Asha Rao\", \"RollNo\": \"12\", \"AcademicId\": \"41\", \"Code\": \"STU001\","
                + " \"HomeWorkCheckStatusId\": \"711\", \"Remark\": \"\"}]}");
        standIn.server().answer("/api/academicdetail/homeworkstatusadd", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        MainActivity activity = openHomeworkStatus();
        // The student list is asked for with the opened class work's id, 902.
        assertEquals("902", sent("/api/academicdetail/homeworkstatuslistget").fields.get("ClassworkId"));
        final RecyclerView students = view(activity, R.id.rvScrollable);
        standIn.waitFor("the students", () -> count(students) == 1);
        View student = row(students, 0);
        ((Spinner) student.findViewById(R.id.spnStatusType)).setSelection(1);
        ((EditText) student.findViewById(R.id.edtRemark)).setText("Left at home");
        // Laying the row out again lets its spinner report selection 1 before Save. Selection 1 is
        // the second status in the answer, Not done, code 712.
        row(students, 0);
        tap(activity, R.id.btnSave);
        String body = sent("/api/academicdetail/homeworkstatusadd").body;
        assertTrue(body, body.contains("\"ClassworkId\":\"902\""));
        // The body names the student by AcademicId 41 and carries the status 712 chosen in the row
        // and the typed remark.
        assertTrue(body, body.contains("{\"AcademicId\":\"41\",\"HomeworkCheckStatusId\":\"712\",\"Remark\":\"Left at home\"}"));
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, "EmpHomeworkFragment");
    }

    /** With the students' list failed, save shows there is no data and sends nothing. */
    @Test
    public void homeworkCompletionStatusWithoutStudentsSendsNothing() {
        MainActivity activity = openHomeworkStatus();
        sent("/api/academicdetail/homeworkstatuslistget"); // no answer: the server fails it
        // The first dialog is the failure message for the student list, and it is closed before
        // Save is tapped.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        tap(activity, R.id.btnSave);
        // The message is looked for in the whole window, not only in the fragment's view.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("No data found"));
        assertEquals(null, standIn.server().last("/api/academicdetail/homeworkstatusadd"));
        // Every dialog shown so far is checked, so a progress dialog left open by the failed load
        // or by Save fails the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue("the progress is hidden", !(dialog instanceof ProgressDialog && dialog.isShowing()));
        }
    }

    /** A status applied to all, then one student changed and scrolled off and back: each keeps its status when sent. */
    @Test
    public void homeworkCompletionStatusAppliedToAllKeepsTheOneChanged() {
        // Thirty students, all starting at 711 (Done), give the list enough rows that showing row
        // 29 scrolls row 0 out of view.
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            list.append(i == 1 ? "" : ",").append("{\"Name\": \"Student ").append(i).append("\", \"RollNo\": \"").append(i)
                    .append("\", \"AcademicId\": \"").append(i).append("\", \"HomeWorkCheckStatusId\": \"711\", \"Remark\": \"\"}");
        }
        standIn.server().answer("/api/academicdetail/homeworkstatuslistget", "{\"StatusCode\": 1, \"Message\": \"\", \"HomeworkStatusList\": [" + list + "]}");
        standIn.server().answer("/api/academicdetail/homeworkstatusadd", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        // Spinners report a selection when laid out, as on a device, not at once to a reused row's old listener.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            MainActivity activity = openHomeworkStatus();
            final RecyclerView students = view(activity, R.id.rvScrollable);
            standIn.waitFor("the students", () -> count(students) == 30);
            // Idling two seconds of looper time runs any work posted with a delay of up to two
            // seconds before the first choice is made.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            // spnStatus sets a status for every student at once; position 1 is Not done, code 712.
            select((Spinner) view(activity, R.id.spnStatus), 1);
            // Student 1 alone is then set back to position 0, Done, code 711.
            select((Spinner) row(students, 0).findViewById(R.id.spnStatusType), 0);
            // Going to the last row and back scrolls row 0 out of view and rebinds it, the case
            // where a reused row could carry another student's status.
            row(students, 29);
            row(students, 0);
            tap(activity, R.id.btnSave);
            String body = sent("/api/academicdetail/homeworkstatusadd").body;
            // Student 1 keeps its own 711, and student 30, never changed on its own, keeps the
            // applied 712.
            assertTrue(body, body.contains("{\"AcademicId\":\"1\",\"HomeworkCheckStatusId\":\"711\""));
            assertTrue(body, body.contains("{\"AcademicId\":\"30\",\"HomeworkCheckStatusId\":\"712\""));
        } finally {
            // The property is cleared in finally so that later tests get the default spinner
            // behaviour even when an assertion above fails.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The screen recreated (a rotation) before its status titles answer: the answer to the old one crashes nothing. */
    @Test
    public void homeworkCompletionStatusRecreatedBeforeItsAnswer() {
        standIn.server().answer("/api/academicdetail/homeworkstatuslistget", "{\"StatusCode\": 1, \"Message\": \"\", \"HomeworkStatusList\": []}");
        MainActivity activity = openHomeworkStatus();
        activity.onBackPressed();
        waitForScreen(activity, "CreateHomeWork");
        // performClick without idling leaves the new status screen's transaction pending, and
        // executePendingTransactions then adds it before recreate.
        view(activity, R.id.btn_Check).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // recreate builds the activity and its screens again while the second screen's requests
        // are still out.
        activity.recreate();
        // Three requests are expected: the first visit, the second one, and the screen rebuilt by
        // recreate. The test passes when they arrive with nothing thrown by answers meant for a
        // screen that has gone.
        standIn.waitFor("the students for the old and the new screen", () -> times("/api/academicdetail/homeworkstatuslistget") == 3);
    }

    /** An assignment created with its subject and scope. */
    @Test
    public void createAssignmentWithScope() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20094"}, "20094");
        standIn.server().answer("/api/common/configurationlist", NO_SETTINGS);
        standIn.server().answer("/api/communication/employeeassignmentlist", "[]");
        standIn.server().answer("/api/communication/assignmentsubjectlistv2", "[{\"SubjectId\": \"81\", \"SubjectTitle\": \"Science\", \"OrderIndex\": \"1\"}]");
        standIn.server().answer("/api/communication/assignmentscopelistv2", "["
                + "{\"SourceId\": \"61\", \"SourceTypeId\": \"2005\", \"SourceTitle\": \"5 - A\", \"SourceTypeTitle\": \"Division\", \"IsChecked\": \"false\", \"OrderIndex\": \"1\"},"
                + "{\"SourceId\": \"62\", \"SourceTypeId\": \"2005\", \"SourceTitle\": \"5 - B\", \"SourceTypeTitle\": \"Division\", \"IsChecked\": \"false\", \"OrderIndex\": \"2\"}]");
        standIn.server().answer("/api/communication/createassignment", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        standIn.tapTile(activity, "20094");
        waitForScreen(activity, "CreateAssignmentMainFragment");
        tap(activity, R.id.fb_add);
        waitForScreen(activity, "CreateAssignment");
        // The form is filled only after its scope list has been asked for, so the scope dialog
        // below offers the two answered divisions.
        sent("/api/communication/assignmentscopelistv2");
        ((EditText) view(activity, R.id.etAsgTitle)).setText("Leaf collection");
        ((EditText) view(activity, R.id.etAsgRemark)).setText("Press ten leaves");
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 7);
        tap(activity, R.id.llEndDate);
        pickDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        tap(activity, R.id.btnSubject);
        Dialog subjects = alert();
        // Position 0 is Science, the one answered subject, so SubjectId 81 is sent.
        choose(subjects, 0);
        press(subjects, DialogInterface.BUTTON_POSITIVE);
        tap(activity, R.id.btnScope);
        Dialog scope = alert();
        choose(scope, 1);
        press(scope, DialogInterface.BUTTON_POSITIVE);
        // With one of the two divisions ticked, the scope button reads "1 item selected".
        assertEquals("1 item selected", ((TextView) view(activity, R.id.btnScope)).getText().toString());
        tap(activity, R.id.btn_submit);
        String body = sent("/api/communication/createassignment").body;
        assertTrue(body, body.contains("\"Title\":\"Leaf collection\""));
        assertTrue(body, body.contains("\"SubjectId\":\"81\""));
        assertTrue(body, body.contains("\"DueDate\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()) + "\""));
        // Both divisions go out with their IsChecked: the ticked 62 as "true" and the unticked 61
        // as "false", along with the due date in yyyy-MM-dd.
        assertTrue(body, body.contains("{\"SourceId\":\"62\",\"SourceTypeId\":\"2005\",\"IsChecked\":\"true\"}"));
        assertTrue(body, body.contains("{\"SourceId\":\"61\",\"SourceTypeId\":\"2005\",\"IsChecked\":\"false\"}"));
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, "CreateAssignmentMainFragment");
    }

    /** An assignment edited with its attachment removed; the failed delete leaves the screen usable. */
    @Test
    public void editAssignmentFailedAttachmentDeleteHidesTheProgress() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20094"}, "20094");
        standIn.server().answer("/api/common/configurationlist", NO_SETTINGS);
        // AssignedDate and DueDate are the current day in dd/MM/yyyy, and the test expects the
        // assignment on the list the screen first shows.
        standIn.server().answer("/api/communication/employeeassignmentlist", "[{\"AssignmentId\": \"301\", \"Title\": \"Leaf collection\","
                + " \"Remark\": \"Press ten leaves\", \"SubjectId\": \"81\", \"SubjectTitle\": \"Science\", \"AssignedDate\": \""
                + today("dd/MM/yyyy") + "\", \"DueDate\": \"" + today("dd/MM/yyyy") + "\", \"AttachmentCount\": \"1\"}]");
        standIn.server().answer("/api/communication/employeeassignmentattachmentlist",
                "[{\"FullFileName\": \"leaves.pdf\", \"FileName\": \"leaves\", \"FilePath\": \"/files/leaves.pdf\", \"FileSize\": \"12 KB\"}]");
        standIn.server().answer("/api/communication/assignmentsubjectlistv2", "[{\"SubjectId\": \"81\", \"SubjectTitle\": \"Science\", \"OrderIndex\": \"1\"}]");
        standIn.server().answer("/api/communication/assignmentscopelistv2", "[{\"SourceId\": \"61\", \"SourceTypeId\": \"2005\","
                + " \"SourceTitle\": \"5 - A\", \"SourceTypeTitle\": \"Division\", \"IsChecked\": \"true\", \"OrderIndex\": \"1\"}]");
        standIn.tapTile(activity, "20094");
        waitForScreen(activity, "CreateAssignmentMainFragment");
        final RecyclerView list = view(activity, R.id.rvHomeWork);
        standIn.waitFor("the day's assignments", () -> count(list) == 1);
        tapIn(list, 0, R.id.cardView);
        waitForScreen(activity, "CreateAssignment");
        sent("/api/communication/assignmentscopelistv2");
        final View files = view(activity, R.id.llAttFiles);
        standIn.waitFor("the attachment", () -> texts(files).contains("leaves.pdf"));
        // rlA22 inside the attachment area is tapped to remove leaves.pdf, and the press confirms
        // it. The delete request is looked for only after Submit.
        tap(files.findViewById(R.id.rlA22));
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        tap(activity, R.id.btn_submit); // no answer for deleteassignmentattachmentlist: the server fails it
        // The delete request names the removed file by its FullFileName.
        assertTrue(sent("/api/communication/deleteassignmentattachmentlist").body.contains("\"FullFileName\":\"leaves.pdf\""));
        assertEquals("Server is not reponding correctly right now.", message(alert()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue("the progress is hidden", !(dialog instanceof ProgressDialog && dialog.isShowing()));
        }
    }

    /** A queued assignment approved from the list, then opened with its attachment. */
    @Test
    public void assignmentQueueApproveAndDetail() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20094"}, "20094", "30678");
        standIn.server().answer("/api/common/configurationlist", setting("Communication.IsAssignmentBasedOnApproval"));
        standIn.server().answer("/api/communication/employeeassignmentlist", "[]");
        standIn.server().answer("/api/communication/assignmentsubjectlistv2", "[{\"SubjectId\": \"81\", \"SubjectTitle\": \"Science\", \"OrderIndex\": \"1\"}]");
        standIn.server().answer("/api/communication/AssignmentQueueSearch", "{\"StatusCode\": 1, \"Message\": \"\", \"AssignmentQueueSearchList\":"
                + " [{\"AssignmentId\": \"302\", \"Title\": \"Leaf collection\", \"Remark\": \"Press ten leaves\", \"StartDate\": \"01/07/2024\","
                + " \"EndDate\": \"10/07/2024\", \"SubjectName\": \"Science\", \"CreatedUserName\": \"Meena Iyer\", \"Status\": \"Pending\"}]}");
        standIn.server().answer("/api/communication/AssignmentApprovedRejected", "{\"StatusCode\": 1, \"Message\": \"\"}");
        standIn.server().answer("/api/communication/employeeassignmentattachmentlist",
                "[{\"FullFileName\": \"leaves.pdf\", \"FilePath\": \"/files/leaves.pdf\", \"FileSize\": \"12 KB\"}]");
        standIn.tapTile(activity, "20094");
        waitForScreen(activity, "CreateAssignmentMainFragment");
        final View tabs = view(activity, R.id.llTopLayout);
        standIn.waitFor("the queue tab", () -> tabs.getVisibility() == View.VISIBLE);
        tap(activity, R.id.btnAssignmentQueue);
        final RecyclerView queue = view(activity, R.id.rv_circular);
        standIn.waitFor("the queue", () -> queue != null && count(queue) == 1);
        // The approve button inside the row approves straight from the list, sending AssignmentId
        // 302 with StatusId 550.
        tapIn(queue, 0, R.id.btnApprove);
        StandInServer.Request decision = sent("/api/communication/AssignmentApprovedRejected");
        assertEquals("302", decision.fields.get("AssignmentId"));
        assertEquals("550", decision.fields.get("StatusId"));
        // After the decision the queue's search runs a second time, and the row clicked next comes
        // from that reload.
        standIn.waitFor("the queue reloaded", () -> times("/api/communication/AssignmentQueueSearch") == 2);
        standIn.clickRow(queue, 0);
        waitForScreen(activity, "AssignmentQueueDetailFragment");
        assertEquals("302", sent("/api/communication/employeeassignmentattachmentlist").fields.get("AssignmentId"));
        final RecyclerView files = view(activity, R.id.rvAttachment);
        standIn.waitFor("the attachment", () -> texts(files).contains("leaves.pdf"));
        activity.onBackPressed();
        waitForScreen(activity, "CreateAssignmentMainFragment");
        // Back on the main screen the day's assignments are loaded again, so at least two requests
        // for them are recorded; the exact number is not fixed.
        standIn.waitFor("the day's assignments again", () -> times("/api/communication/employeeassignmentlist") >= 2);
    }

    /** With the subject list failed, the queue filter still applies a name, for all subjects. */
    @Test
    public void assignmentQueueFilterWithoutSubjects() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20094"}, "20094", "30678");
        standIn.server().answer("/api/common/configurationlist", setting("Communication.IsAssignmentBasedOnApproval"));
        standIn.server().answer("/api/communication/employeeassignmentlist", "[]");
        standIn.server().answer("/api/communication/AssignmentQueueSearch", "{\"StatusCode\": 1, \"Message\": \"\", \"AssignmentQueueSearchList\": []}");
        standIn.tapTile(activity, "20094"); // no answer for assignmentsubjectlistv2: the server fails it
        waitForScreen(activity, "CreateAssignmentMainFragment");
        final View tabs = view(activity, R.id.llTopLayout);
        standIn.waitFor("the queue tab", () -> tabs.getVisibility() == View.VISIBLE);
        tap(activity, R.id.btnAssignmentQueue);
        // The press closes the failure message for the subject list, which has no answer.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        tap(activity, R.id.fabSearch);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.acetName)).setText("Leaf");
        tap(filter.findViewById(R.id.acbApply));
        StandInServer.Request search = sent("/api/communication/AssignmentQueueSearch");
        assertEquals("Leaf", search.fields.get("Title"));
        // With no subjects to choose from, the filter sends SubjectId 0 with the typed title.
        assertEquals("0", search.fields.get("SubjectId"));
    }

    /** A lesson plan added through its class, division, subject, topic and sub-topic; one completed, one deleted. */
    @Test
    public void myLessonPlansAddCompleteDelete() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20555"}, "20555");
        standIn.server().answer("/api/academicdetail/GetSearchLessonPlanListv2", "{\"StatusCode\": 1, \"Message\": \"\", \"SearchLessonPlanListv2\": ["
                + "{\"LessonPlanId\": \"1001\", \"TopicName\": \"Plants\", \"ClassDivision\": \"5 - A\", \"SubjectName\": \"Science\","
                + " \"StartDate\": \"2024-07-01\", \"EndDate\": \"2024-07-05\", \"IsCompleted\": \"false\"},"
                + "{\"LessonPlanId\": \"1002\", \"TopicName\": \"Animals\", \"ClassDivision\": \"5 - A\", \"SubjectName\": \"Science\","
                + " \"StartDate\": \"2024-07-08\", \"EndDate\": \"2024-07-12\", \"IsCompleted\": \"false\"}]}");
        standIn.server().answer("/api/academicdetail/GetDisplayFieldList", "{\"DisplayFieldList\": [{\"DisplayFieldId\": \"201\", \"Name\": \"Objective\", \"Selected\": \"true\"}]}");
        standIn.server().answer("/api/academicdetail/GetSubTopicList", "{\"SubTopicList\": [{\"SubTopicId\": \"92\", \"SubTopicTitle\": \"Roots\"}]}");
        standIn.server().answer("/api/academicdetail/GetSubTopicPredifineList", "{\"StatusCode\": \"1\", \"Message\": \"\","
                + " \"GetSubTopicPredifineList\": [{\"Objective\": \"Name the kinds of roots\", \"Summary\": \"Tap and fibrous roots\"}]}");
        standIn.server().answer("/api/academicdetail/GetLessonPlanAdd", "{\"StatusCode\": \"1\", \"Message\": \"Saved\"}");
        standIn.server().answer("/api/academicdetail/GetIsCompletedUpdate", "{\"StatusId\": \"1\", \"StatusText\": \"Updated\"}");
        standIn.server().answer("/api/academicdetail/GetLessonPlanDelete", "{\"StatusCode\": \"1\", \"Message\": \"Deleted\"}");
        openLessonPlanForm(activity);
        // The sub-topic spinner holds two items for one answered sub-topic, so position 1 is
        // Roots. The predefined objective from GetSubTopicPredifineList then fills acedtObjective.
        select(activity, R.id.acsSubTopic, 2, 1);
        final EditText objective = view(activity, R.id.acedtObjective);
        standIn.waitFor("the sub-topic's objective", () -> "Name the kinds of roots".equals(objective.getText().toString()));
        ((EditText) view(activity, R.id.acedtPeriodNo)).setText("3");
        saveLessonPlanFrom1To5July(activity);
        StandInServer.Request add = sent("/api/academicdetail/GetLessonPlanAdd");
        // The add sends the ids behind the chosen items, division 61 and topic 91, but the
        // sub-topic as its title, Roots, together with the typed period count and the teacher's
        // EmployeeId.
        assertEquals("61", add.fields.get("DivisionId"));
        assertEquals("91", add.fields.get("TopicId"));
        assertEquals("Roots", add.fields.get("SubTopic"));
        assertEquals("Name the kinds of roots", add.fields.get("Objective"));
        assertEquals("3", add.fields.get("NoOfPeriodRequired"));
        assertEquals("8001", add.fields.get("EmployeeId"));
        assertEquals("false", add.fields.get("IsCompleted"));
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, "EmpLessonPlanFragment");

        final RecyclerView plans = view(activity, R.id.rv_lesson_plan_list);
        standIn.waitFor("my lesson plans", () -> count(plans) == 2);
        // Ticking the completed box of plan 1001 asks first. The confirm sends the one-entry
        // update list checked below, and the next press closes its result.
        tapIn(plans, 0, R.id.checkboxCompletedOrNot);
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("{\"IsCompletedUpdateList\":[{\"LessonPlanId\":\"1001\",\"IsCompleted\":\"true\"}]}",
                sent("/api/academicdetail/GetIsCompletedUpdate").body);
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        final RecyclerView reloaded = view(activity, R.id.rv_lesson_plan_list);
        standIn.waitFor("my lesson plans", () -> count(reloaded) == 2);
        // Plan 1002, the second row of the reloaded list, is deleted through its own button and a
        // confirm.
        tapIn(reloaded, 1, R.id.acbDelete);
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("1002", sent("/api/academicdetail/GetLessonPlanDelete").fields.get("LessonPlanId"));
        // The wait ends once the list holds one row after the delete is answered.
        standIn.waitFor("the plan gone", () -> count(reloaded) == 1);
    }

    /** Where the settings offer a typed sub-topic only, the typed one is the plan's sub-topic. */
    @Test
    public void lessonPlanSavesATypedSubTopic() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20555"}, "20555");
        standIn.server().answer("/api/academicdetail/GetSearchLessonPlanListv2", "{\"StatusCode\": 1, \"Message\": \"\", \"SearchLessonPlanListv2\": []}");
        // Sub Topic List is off and Sub Topic is on, so the form offers the typed sub-topic field.
        standIn.server().answer("/api/academicdetail/GetDisplayFieldList", "{\"DisplayFieldList\": [{\"DisplayFieldId\": \"211\", \"Name\": \"Sub Topic List\","
                + " \"Selected\": \"false\"}, {\"DisplayFieldId\": \"212\", \"Name\": \"Sub Topic\", \"Selected\": \"true\"}]}");
        standIn.server().answer("/api/academicdetail/GetSubTopicList", "{\"SubTopicList\": []}");
        standIn.server().answer("/api/academicdetail/GetLessonPlanAdd", "{\"StatusCode\": \"1\", \"Message\": \"Saved\"}");
        openLessonPlanForm(activity);
        // The sub-topic list request is awaited before typing, so the form has made all its
        // requests for the chosen topic.
        sent("/api/academicdetail/GetSubTopicList");
        ((EditText) view(activity, R.id.acedtSubTopic)).setText("Root hairs");
        saveLessonPlanFrom1To5July(activity);
        assertEquals("Root hairs", sent("/api/academicdetail/GetLessonPlanAdd").fields.get("SubTopic"));
    }

    /** With the plan to edit failed to load, save asks for the class and sends nothing. */
    @Test
    public void editLessonPlanNotLoadedAsksForTheClass() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20555"}, "20555");
        standIn.server().answer("/api/academicdetail/GetSearchLessonPlanListv2", "{\"StatusCode\": 1, \"Message\": \"\", \"SearchLessonPlanListv2\": ["
                + "{\"LessonPlanId\": \"1001\", \"TopicName\": \"Plants\", \"ClassDivision\": \"5 - A\", \"SubjectName\": \"Science\","
                + " \"StartDate\": \"2024-07-01\", \"EndDate\": \"2024-07-05\", \"IsCompleted\": \"false\"}]}");
        standIn.server().answer("/api/academicdetail/GetDisplayFieldList", "{\"DisplayFieldList\": []}");
        standIn.tapTile(activity, "20555");
        waitForScreen(activity, "EmpLessonPlanFragment");
        final RecyclerView plans = view(activity, R.id.rv_lesson_plan_list);
        standIn.waitFor("my lesson plans", () -> count(plans) == 1);
        tapIn(plans, 0, R.id.acbEdit);
        waitForScreen(activity, "EditLessonPlanFragment");
        assertEquals("1001", sent("/api/academicdetail/GetLessonPlanList").fields.get("LessonPlanId")); // no answer: the server fails it
        // The press closes the failure message for the plan that has no answer.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        // acbCreateLeave is the save button of the lesson plan form. With no class filled in from
        // the plan, it stops at "Please Select Class" and sends no add.
        tap(activity, R.id.acbCreateLeave);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Please Select Class"));
        assertEquals(null, standIn.server().last("/api/academicdetail/GetLessonPlanAdd"));
    }

    /** Editing a plan keeps its saved Objective and Summary when the sub-topic list loads with its sub-topic chosen. */
    @Test
    public void editLessonPlanKeepsItsSavedText() {
        // The extra display field switches Summary on next to Objective.
        MainActivity activity = openLessonPlanToEdit("{\"DisplayFieldId\": \"203\", \"Name\": \"Summary\", \"Selected\": \"true\"}");
        ((EditText) view(activity, R.id.acedtPeriodNo)).setText("4");
        tap(activity, R.id.acbCreateLeave);
        StandInServer.Request add = sent("/api/academicdetail/GetLessonPlanAdd");
        // The saved Objective and Summary are sent, not the predefined ones, "Name the kinds of
        // roots" and "Tap and fibrous roots", that the sub-topic answer also offers.
        assertEquals("Label the parts of a root", add.fields.get("Objective"));
        assertEquals("Roots hold the soil", add.fields.get("Summary"));
        assertEquals("Roots", add.fields.get("SubTopic"));
    }

    /** Where the settings offer a typed sub-topic only, editing a plan shows its sub-topic and saves the typed one. */
    @Test
    public void editLessonPlanSavesATypedSubTopic() {
        MainActivity activity = openLessonPlanToEdit("{\"DisplayFieldId\": \"211\", \"Name\": \"Sub Topic List\", \"Selected\": \"false\"},"
                + " {\"DisplayFieldId\": \"212\", \"Name\": \"Sub Topic\", \"Selected\": \"true\"}");
        // The typed field starts with the plan's saved sub-topic, Roots, before it is changed.
        EditText subTopic = view(activity, R.id.acedtSubTopic);
        assertEquals("Roots", subTopic.getText().toString());
        subTopic.setText("Root hairs");
        tap(activity, R.id.acbCreateLeave);
        assertEquals("Root hairs", sent("/api/academicdetail/GetLessonPlanAdd").fields.get("SubTopic"));
    }

    /** Opens plan 1001 (class 5, division A, Science, Plants, sub-topic Roots) to edit, with the given display fields, its lists loaded. */
    private MainActivity openLessonPlanToEdit(String displayFields) {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20555"}, "20555");
        standIn.server().answer("/api/academicdetail/GetSearchLessonPlanListv2", "{\"StatusCode\": 1, \"Message\": \"\", \"SearchLessonPlanListv2\": ["
                + "{\"LessonPlanId\": \"1001\", \"TopicName\": \"Plants\", \"ClassDivision\": \"5 - A\", \"SubjectName\": \"Science\","
                + " \"StartDate\": \"2024-07-01\", \"EndDate\": \"2024-07-05\", \"IsCompleted\": \"false\"}]}");
        standIn.server().answer("/api/academicdetail/GetDisplayFieldList", "{\"DisplayFieldList\": [{\"DisplayFieldId\": \"201\","
                + " \"Name\": \"Objective\", \"Selected\": \"true\"}, " + displayFields + "]}");
        standIn.server().answer("/api/academicdetail/GetLessonPlanList", "{\"StatusCode\": \"1\", \"Message\": \"\", \"GetLessonPlanList\": [{"
                + "\"ClassId\": \"51\", \"DivisionId\": \"61\", \"SubjectId\": \"81\", \"TopicId\": \"91\", \"SubTopic\": \"Roots\","
                + " \"Objective\": \"Label the parts of a root\", \"Summary\": \"Roots hold the soil\", \"NoOfPeriodRequired\": \"3\","
                + " \"StartDate\": \"01/07/2024\", \"EndDate\": \"05/07/2024\", \"IsCompleted\": \"false\"}]}");
        standIn.server().answer("/api/academicdetail/GetClassList", "{\"ClassList\": [{\"ClassId\": \"51\", \"ClassTitle\": \"5\"}]}");
        standIn.server().answer("/api/academicdetail/GetDivisionList", "{\"DivisionList\": [{\"DivisionId\": \"61\", \"DivisionTitle\": \"A\"}]}");
        standIn.server().answer("/api/academicdetail/GetSubjectList", "{\"SubjectList\": [{\"SubjectId\": \"81\", \"SubjectName\": \"Science\"}]}");
        standIn.server().answer("/api/academicdetail/GetTopicList", "{\"TopicList\": [{\"TopicId\": \"91\", \"TopicTitle\": \"Plants\"}]}");
        standIn.server().answer("/api/academicdetail/GetSubTopicList", "{\"SubTopicList\": [{\"SubTopicId\": \"92\", \"SubTopicTitle\": \"Roots\"}]}");
        standIn.server().answer("/api/academicdetail/GetSubTopicPredifineList", "{\"StatusCode\": \"1\", \"Message\": \"\","
                + " \"GetSubTopicPredifineList\": [{\"Objective\": \"Name the kinds of roots\", \"Summary\": \"Tap and fibrous roots\"}]}");
        standIn.server().answer("/api/academicdetail/GetLessonPlanAdd", "{\"StatusCode\": \"1\", \"Message\": \"Saved\"}");
        standIn.tapTile(activity, "20555");
        waitForScreen(activity, "EmpLessonPlanFragment");
        final RecyclerView plans = view(activity, R.id.rv_lesson_plan_list);
        standIn.waitFor("my lesson plans", () -> count(plans) == 1);
        tapIn(plans, 0, R.id.acbEdit);
        waitForScreen(activity, "EditLessonPlanFragment");
        // The wait ends when the sub-topic spinner holds two items, Roots and one more, which
        // marks the plan's lists as loaded before the test edits anything.
        standIn.waitFor("the plan's sub-topics", () -> ((Spinner) view(activity, R.id.acsSubTopic)).getAdapter().getCount() == 2);
        return activity;
    }

    /** Opens a new lesson plan from My lesson plans and picks class 5, division A, Science and Plants. */
    private void openLessonPlanForm(MainActivity activity) {
        standIn.server().answer("/api/academicdetail/GetClassList", "{\"ClassList\": [{\"ClassId\": \"51\", \"ClassTitle\": \"5\"}]}");
        standIn.server().answer("/api/academicdetail/GetDivisionList", "{\"DivisionList\": [{\"DivisionId\": \"61\", \"DivisionTitle\": \"A\"}]}");
        standIn.server().answer("/api/academicdetail/GetSubjectList", "{\"SubjectList\": [{\"SubjectId\": \"81\", \"SubjectName\": \"Science\"}]}");
        standIn.server().answer("/api/academicdetail/GetTopicList", "{\"TopicList\": [{\"TopicId\": \"91\", \"TopicTitle\": \"Plants\"}]}");
        standIn.tapTile(activity, "20555");
        waitForScreen(activity, "EmpLessonPlanFragment");
        tap(activity, R.id.fabSearch);
        waitForScreen(activity, "AddLessonPlanFragment");
        // Each spinner is awaited at two items and set to position 1, the one answered entry, in
        // the order of the form: class, division, subject, then topic.
        select(activity, R.id.acsClass, 2, 1);
        select(activity, R.id.acsDivision, 2, 1);
        select(activity, R.id.acsSubject, 2, 1);
        select(activity, R.id.acsTopic, 2, 1);
    }

    private void saveLessonPlanFrom1To5July(MainActivity activity) {
        tap(activity, R.id.acetFromDate);
        // Month 6 is July, since updateDate counts months from 0.
        pickDate(2024, 6, 1);
        tap(activity, R.id.acetToDate);
        pickDate(2024, 6, 5);
        tap(activity, R.id.acbCreateLeave);
    }

    /**
     * Saturday and Sunday are week-offs, so five tabs, MON to FRI, are expected, and lecture 1 on
     * every weekday is "5 - A Maths".
     */
    private static final String TIMETABLE = "{\"StatusCode\": 1, \"Message\": \"\", \"WeekOffs\": \"Saturday,Sunday\","
            + " \"MyTimeTableList\": [{\"LectureNumber\": 1, \"Monday\": \"5 - A Maths\", \"Tuesday\": \"5 - A Maths\","
            + " \"Wednesday\": \"5 - A Maths\", \"Thursday\": \"5 - A Maths\", \"Friday\": \"5 - A Maths\", \"Saturday\": \"\", \"Sunday\": \"\"}]}";

    /** The teacher's own timetable, without the week-off days. */
    @Test
    public void employeeTimetable() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20916"});
        standIn.server().answer("/api/employee/employeetimetablev2", TIMETABLE);
        standIn.tapTile(activity, "20916");
        waitForScreen(activity, "EmployeeTimeTableFragment");
        // The timetable is asked for with the teacher's EmployeeId, 8001.
        assertEquals("8001", sent("/api/employee/employeetimetablev2").fields.get("EmployeeId"));
        final android.support.design.widget.TabLayout tabs = view(activity, R.id.tabs);
        standIn.waitFor("the day tabs", () -> tabs.getTabCount() == 5);
        assertEquals("FRI", tabs.getTabAt(4).getText().toString());
        final View days = view(activity, R.id.vpTimeTable);
        standIn.waitFor("a day's lectures", () -> texts(days).contains("5 - A Maths"));
    }

    /** Offline, the teacher's timetable stored by an earlier visit shows, a tab for every day. */
    @Test
    public void employeeTimetableOfflineShowsTheStoredOne() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20916"});
        standIn.server().answer("/api/employee/employeetimetablev2", TIMETABLE);
        standIn.tapTile(activity, "20916");
        waitForScreen(activity, "EmployeeTimeTableFragment");
        final android.support.design.widget.TabLayout online = view(activity, R.id.tabs);
        standIn.waitFor("the day tabs", () -> online.getTabCount() == 5);
        activity.onBackPressed();
        goOffline(activity);
        standIn.tapTile(activity, "20916");
        waitForScreen(activity, "EmployeeTimeTableFragment");
        final android.support.design.widget.TabLayout tabs = view(activity, R.id.tabs);
        // Offline the test expects seven tabs, where the online answer with two week-offs gave
        // five.
        standIn.waitFor("the stored days", () -> tabs.getTabCount() == 7);
        final View days = view(activity, R.id.vpTimeTable);
        standIn.waitFor("a day's lectures", () -> texts(days).contains("5 - A Maths"));
    }

    /** Any division's timetable, then any teacher's. */
    @Test
    public void adminTimetableLookup() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30642"});
        standIn.server().answer("/api/communication/classdivisionlist", "{\"StatusCode\": 1, \"Message\": \"\", \"ClassDivisionList\":"
                + " [{\"SourceId\": 61, \"SourceTitle\": \"5 - A\", \"SourceTypeId\": 2005, \"SourceTypeTitle\": \"Division\"}]}");
        standIn.server().answer("/api/student/GetMyTimeTableStudentWisev2", "{\"StatusCode\": 1, \"Message\": \"\", \"Weekoffs\": \"Sunday\","
                + " \"MyTimeTableStudentWiseList\": [{\"LectureNumber\": 1, \"Monday\": \"Science\", \"Tuesday\": \"Science\","
                + " \"Wednesday\": \"Science\", \"Thursday\": \"Science\", \"Friday\": \"Science\", \"Saturday\": \"Science\", \"Sunday\": \"\"}]}");
        standIn.server().answer("/api/communication/employeelist", "{\"StatusCode\": 1, \"Message\": \"\", \"EmployeeList\": ["
                + "{\"SourceId\": 8001, \"SourceTitle\": \"Ravi Kumar\", \"SourceTypeId\": \"95\", \"SourceTypeTitle\": \"Teacher\"},"
                + "{\"SourceId\": 8002, \"SourceTitle\": \"Meena Iyer\", \"SourceTypeId\": \"95\", \"SourceTypeTitle\": \"Teacher\"}]}");
        standIn.server().answer("/api/employee/employeetimetablev2", TIMETABLE);
        standIn.tapTile(activity, "30642");
        waitForScreen(activity, "AdminTimeTable");
        // The one answered division is awaited and chosen, and its DivisionId, 61, goes with the
        // timetable request.
        select(activity, R.id.spnnerClassDivision, 1, 0);
        assertEquals("61", sent("/api/student/GetMyTimeTableStudentWisev2").fields.get("DivisionId"));
        final View days = view(activity, R.id.vpTimeTable);
        standIn.waitFor("the division's lectures", () -> texts(days).contains("Science"));
        // Switching to employees brings up the teacher spinner.
        tap(activity, R.id.radioEmployee);
        // Two teachers are answered and no extra item is awaited, so position 1 is Meena Iyer,
        // 8002.
        select(activity, R.id.spnnerDeptList, 2, 1);
        // The condition reads the newest request's EmployeeId, so it holds only once 8002 has been
        // asked for.
        standIn.waitFor("Meena Iyer's timetable", () -> standIn.server().last("/api/employee/employeetimetablev2") != null
                && "8002".equals(standIn.server().last("/api/employee/employeetimetablev2").fields.get("EmployeeId")));
        standIn.waitFor("the teacher's lectures", () -> texts(days).contains("5 - A Maths"));
    }

    /** With Monday off, the first tab is Tuesday and shows Tuesday's lectures. */
    @Test
    public void adminTimetableWithMondayOffShowsTuesdayFirst() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30642"});
        standIn.server().answer("/api/communication/classdivisionlist", "{\"StatusCode\": 1, \"Message\": \"\", \"ClassDivisionList\":"
                + " [{\"SourceId\": 61, \"SourceTitle\": \"5 - A\", \"SourceTypeId\": 2005, \"SourceTypeTitle\": \"Division\"}]}");
        standIn.server().answer("/api/student/GetMyTimeTableStudentWisev2", "{\"StatusCode\": 1, \"Message\": \"\", \"Weekoffs\": \"Monday\","
                + " \"MyTimeTableStudentWiseList\": [{\"LectureNumber\": 1, \"Monday\": \"Maths\", \"Tuesday\": \"Science\","
                + " \"Wednesday\": \"Art\", \"Thursday\": \"Art\", \"Friday\": \"Art\", \"Saturday\": \"Art\", \"Sunday\": \"Art\"}]}");
        standIn.tapTile(activity, "30642");
        waitForScreen(activity, "AdminTimeTable");
        select(activity, R.id.spnnerClassDivision, 1, 0);
        final android.support.design.widget.TabLayout tabs = view(activity, R.id.tabs);
        // Monday is the week-off, so six tabs are expected, running from TUE.
        standIn.waitFor("the day tabs", () -> tabs.getTabCount() == 6);
        assertEquals("TUE", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(0).select();
        final View days = view(activity, R.id.vpTimeTable);
        standIn.waitFor("the first days' lectures", () -> texts(days).contains("Science"));
        // Monday's lecture, Maths, must not show on the pager, which shows Tuesday's Science.
        assertTrue(!texts(days).contains("Maths"));
    }

    /** The exam schedule from the teacher's profile, by date and by class. */
    @Test
    public void teacherExamSchedule() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30362"}, "30769");
        String exams = "{\"StatusCode\": 1, \"ExamScheduleDateWiseList\": ["
                + "{\"ExamId\": \"401\", \"ExamName\": \"Term 1\", \"ClassId\": \"51\", \"ClassName\": \"5\", \"SubjectName\": \"Maths\","
                + " \"ExamTopic\": \"Fractions\", \"ExamDate\": \"05/09/2024\", \"ExamTime\": \"09:00\"},"
                + "{\"ExamId\": \"401\", \"ExamName\": \"Term 1\", \"ClassId\": \"52\", \"ClassName\": \"6\", \"SubjectName\": \"Maths\","
                + " \"ExamTopic\": \"Ratios\", \"ExamDate\": \"05/09/2024\", \"ExamTime\": \"09:00\"}]}";
        standIn.server().answer("/api/genralassessment/examscheduledatewise", exams);
        standIn.server().answer("/api/genralassessment/examscheduleclasswise", "{\"StatusCode\": 1, \"ExamScheduleClassWiseList\":"
                + " [{\"ExamId\": \"401\", \"ExamName\": \"Term 1\", \"ClassId\": \"52\", \"ClassName\": \"6\"}]}");
        standIn.tapTile(activity, "30362");
        waitForScreen(activity, "TeacherProfile");
        final RecyclerView items = view(activity, R.id.rViewTeacherProfile);
        standIn.waitFor("the profile items", () -> texts(items).contains("Exam Schedule"));
        // The loop keeps the last row whose texts contain "Exam Schedule", bringing each row into
        // view to read it. If no row matches, exam stays -1 and the tap below fails.
        int exam = -1;
        for (int i = 0; i < count(items); i++) {
            exam = texts(row(items, i)).contains("Exam Schedule") ? i : exam;
        }
        tapIn(items, exam, R.id.cvTeacherProfile);
        waitForScreen(activity, "TeacherExamSechduleFragment");
        // The date-wise list is asked for the current day in yyyy-MM-dd.
        assertEquals(today("yyyy-MM-dd"), sent("/api/genralassessment/examscheduledatewise").fields.get("ExamDate"));
        // The screen holds two pages with the id rvToMe, and all() returns them in tree order: the
        // date page, then the class page.
        final List<View> pages = all(StandIn.shown(activity).getView(), R.id.rvToMe);
        assertEquals(2, pages.size());
        // Both exams on 05/09/2024, for classes 5 and 6, are listed on the date page.
        standIn.waitFor("the day's exams", () -> count((RecyclerView) pages.get(0)) == 2);
        final RecyclerView byClass = (RecyclerView) pages.get(1);
        standIn.waitFor("the classes", () -> count(byClass) == 1);
        // Opening class 6 from the class page shows only its exam, with the topic Ratios.
        standIn.clickRow(byClass, 0);
        waitForScreen(activity, "ExamScheduleClassWiseDetailFragment");
        final RecyclerView detail = view(activity, R.id.rvToMe);
        standIn.waitFor("the class's exams", () -> count(detail) == 1);
        assertTrue(texts(detail).contains("Ratios"));
    }

    /** Marks entered for a class division's exam and subject, an absent student marked present. */
    @Test
    public void studentMarkEntry() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30646"});
        standIn.server().answer("/api/genralassessment/markentryclassdivget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntryClassDivList\":"
                + " [{\"OrgId\": \"11\", \"OrganizationName\": \"Woodridge School\", \"OrgGroupBatchTitle\": \"2024-2025\", \"ClassId\": \"51\","
                + " \"DivisionId\": \"61\", \"ClassDiv\": \"5 - A\", \"BatchId\": \"21\"}]}");
        standIn.server().answer("/api/genralassessment/markentryexamget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntryExamList\":"
                + " [{\"ExamId\": \"401\", \"ExamName\": \"Term 1\", \"IsMarksInDecimal\": \"false\"}]}");
        standIn.server().answer("/api/genralassessment/markentryexamstatusget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntryExamStatusList\": []}");
        standIn.server().answer("/api/genralassessment/markentrysubjectget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntrySubjectList\":"
                + " [{\"ExamDetailId\": \"451\", \"SubjectName\": \"Maths\"}]}");
        standIn.server().answer("/api/genralassessment/markentrystudentlistget", "{\"StatusCode\": 1, \"Message\": \"\", \"MarkEntryStudentDataList\": ["
                + "{\"StudentName\": \"Asha Rao\", \"RollNo\": \"12\", \"Code\": \"STU001\", \"AcademicId\": \"41\", \"IsPresent\": \"true\","
                + " \"MaximumMark\": \"50\", \"Obtain\": \"0\", \"ResultId\": \"501\", \"ExamDetailId\": \"451\"},"
                + "{\"StudentName\": \"Vikram Shah\", \"RollNo\": \"13\", \"Code\": \"STU002\", \"AcademicId\": \"42\", \"IsPresent\": \"false\","
                + " \"MaximumMark\": \"50\", \"Obtain\": \"0\", \"ResultId\": \"502\", \"ExamDetailId\": \"451\"}]}");
        standIn.server().answer("/api/genralassessment/markentrystudentlistadd", "{\"StatusId\": \"1\", \"StatusText\": \"Marks saved\"}");
        standIn.tapTile(activity, "30646");
        waitForScreen(activity, "StudentClassDivisionListFragment");
        final RecyclerView divisions = view(activity, R.id.rvClassDivisionList);
        standIn.waitFor("the class divisions", () -> count(divisions) == 1);
        tapIn(divisions, 0, R.id.llMain);
        waitForScreen(activity, "AddMarkListFragment");
        select(activity, R.id.spnExamList, 1, 0);
        select(activity, R.id.spnSubject, 1, 0);
        // Choosing the subject sends its ExamDetailId, 451.
        assertEquals("451", sent("/api/genralassessment/markentrystudentlistget").fields.get("ExamDetailId"));
        final RecyclerView students = view(activity, R.id.rvStudentListForAddMark);
        standIn.waitFor("the students", () -> count(students) == 2);
        ((EditText) row(students, 0).findViewById(R.id.edtObtainMarks)).setText("42");
        // Vikram Shah starts absent, and tapping his checkbox area marks him present before his
        // mark is typed.
        tapIn(students, 1, R.id.llCheckbox);
        ((EditText) row(students, 1).findViewById(R.id.edtObtainMarks)).setText("35");
        tap(activity, R.id.btnSubmit);
        String body = sent("/api/genralassessment/markentrystudentlistadd").body;
        assertTrue(body, body.contains("\"ExamDetailId\":\"451\",\"ExamId\":\"401\""));
        // Both rows go out as present, each with its typed mark and its own ResultId;
        // ResultDetailId is 0 in both.
        assertTrue(body, body.contains("{\"AcademicId\":\"41\",\"IsPresent\":\"true\",\"ObtainMark\":\"42\",\"ResultDetailId\":\"0\",\"ResultId\":\"501\"}"));
        assertTrue(body, body.contains("{\"AcademicId\":\"42\",\"IsPresent\":\"true\",\"ObtainMark\":\"35\",\"ResultDetailId\":\"0\",\"ResultId\":\"502\"}"));
        Dialog saved = alert();
        assertEquals("Marks saved", message(saved));
        press(saved, DialogInterface.BUTTON_POSITIVE);
        // Closing the saved message returns to the class division list.
        waitForScreen(activity, "StudentClassDivisionListFragment");
    }

    /** Mark entry in a decimal exam: a mark typed as a lone "." is sent as 0. */
    @Test
    public void markEntryLoneDecimalPointIsSentAsZero() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30646"});
        answerMarkEntry("true", "[{\"StudentName\": \"Asha Rao\", \"RollNo\": \"12\", \"Code\": \"STU001\", \"AcademicId\": \"41\","
                + " \"IsPresent\": \"true\", \"MaximumMark\": \"50\", \"Obtain\": \"0\", \"ResultId\": \"501\", \"ExamDetailId\": \"451\"}]");
        standIn.server().answer("/api/genralassessment/markentrystudentlistadd", "{\"StatusId\": \"1\", \"StatusText\": \"Marks saved\"}");
        openMarkSheet(activity);
        final RecyclerView students = view(activity, R.id.rvStudentListForAddMark);
        standIn.waitFor("the students", () -> count(students) == 1);
        ((EditText) row(students, 0).findViewById(R.id.edtObtainMarks)).setText(".");
        // The mark was set to "." directly on the EditText, in an exam whose answer has
        // IsMarksInDecimal "true".
        tap(activity, R.id.btnSubmit);
        String body = sent("/api/genralassessment/markentrystudentlistadd").body;
        // The lone "." must reach the body as 0.
        assertTrue(body, body.contains("{\"AcademicId\":\"41\",\"IsPresent\":\"true\",\"ObtainMark\":\"0\",\"ResultDetailId\":\"0\",\"ResultId\":\"501\"}"));
    }

    /** Mark entry, empty answers: a class list without its list shows "no data", and an empty mark sheet is not sent. */
    @Test
    public void markEntryEmptyAnswers() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"30646"});
        // The answer has StatusCode 1 but no MarkEntryClassDivList, and the screen must then show
        // tvNoData and hide the list.
        standIn.server().answer("/api/genralassessment/markentryclassdivget", "{\"StatusCode\": 1, \"Message\": \"\"}");
        standIn.tapTile(activity, "30646");
        waitForScreen(activity, "StudentClassDivisionListFragment");
        sent("/api/genralassessment/markentryclassdivget");
        assertEquals(View.VISIBLE, view(activity, R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.rvClassDivisionList).getVisibility());

        answerMarkEntry("false", "[]");
        openMarkSheet(activity);
        final View noStudents = view(activity, R.id.tvNoData);
        standIn.waitFor("no students", () -> noStudents.getVisibility() == View.VISIBLE);
        // Submit stays visible with no students, so the test can tap it.
        assertEquals(View.VISIBLE, view(activity, R.id.btnSubmit).getVisibility());
        tap(activity, R.id.btnSubmit);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle after the tap lets anything the tap posted run, so an add sent late would still
        // be recorded before this check.
        assertEquals(null, standIn.server().last("/api/genralassessment/markentrystudentlistadd"));
    }

    /** A behaviour recorded for a student found by ID no, and one deleted from the list. */
    @Test
    public void recordAndDeleteBehaviour() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20126"}, "20126");
        standIn.server().answer("/api/communication/behavioursearchlist", "[{\"BehaviourId\": \"161\", \"BehaviourDate\": \"2024-07-02\","
                + " \"IdNo\": \"STU002\", \"StudentName\": \"Vikram Shah\", \"ClassDiv\": \"5 - A\", \"BehaviourTitle\": \"Late\","
                + " \"BehaviourRemark\": \"Late thrice\", \"BehaviourTypeId\": \"2\", \"BehaviourTypeTitle\": \"Negative\"}]");
        standIn.server().answer("/api/communication/behaviourtypelist", "["
                + "{\"BehaviourTypeId\": \"1\", \"BehaviourTypeTitle\": \"Positive\", \"BehaviourIndicatorTitle\": \"Good\"},"
                + "{\"BehaviourTypeId\": \"2\", \"BehaviourTypeTitle\": \"Negative\", \"BehaviourIndicatorTitle\": \"Needs care\"}]");
        standIn.server().answer("/api/communication/studentinfo", "{\"StudentName\": \"Asha Rao\", \"ClassDiv\": \"5 - A\", \"StudentId\": 7001}");
        standIn.server().answer("/api/communication/createbehaviour", "{\"StatusId\": \"1\", \"StatusText\": \"Saved\"}");
        standIn.server().answer("/api/communication/deletebehaviour", "{\"StatusId\": \"1\", \"StatusText\": \"Deleted\"}");
        standIn.tapTile(activity, "20126");
        waitForScreen(activity, "CreateBehaviorListFragment");
        tap(activity, R.id.llAddBehaviour);
        waitForScreen(activity, "CreateBehaviourAddFragment");
        ((EditText) view(activity, R.id.acetIdNo)).setText("STU001");
        tap(activity, R.id.acibSearchIdNo);
        final EditText name = view(activity, R.id.acetName);
        // The name field is filled from the studentinfo answer, and waiting on it makes sure the
        // ID search has found a student before saving.
        standIn.waitFor("the student found", () -> "Asha Rao".equals(name.getText().toString()));
        // Two types are answered, and position 0 is Positive, so BehaviourTypeId 1 is sent.
        select(activity, R.id.acsType, 2, 0);
        ((EditText) view(activity, R.id.acetTitle)).setText("Helped a classmate");
        ((EditText) view(activity, R.id.acetRemark)).setText("Kind and patient");
        tap(activity, R.id.acbAddBehaviour);
        StandInServer.Request record = sent("/api/communication/createbehaviour");
        assertEquals("STU001", record.fields.get("IdNo"));
        assertEquals("1", record.fields.get("BehaviourTypeId"));
        assertEquals("Helped a classmate", record.fields.get("BehaviourTitle"));
        assertEquals("Kind and patient", record.fields.get("BehaviourRemark"));
        assertEquals(today("yyyy-MM-dd"), record.fields.get("BehaviourDate"));
        // A new record is sent with BehaviourId 0 and the current day as its date.
        assertEquals("0", record.fields.get("BehaviourId"));
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, "CreateBehaviorListFragment");

        final RecyclerView list = view(activity, R.id.rvBehaviourList);
        standIn.waitFor("the recorded behaviours", () -> count(list) == 1);
        tapIn(list, 0, R.id.acbDelete);
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("161", sent("/api/communication/deletebehaviour").fields.get("BehaviourId"));
        // The wait ends once the list holds no rows after the delete of 161 is answered.
        standIn.waitFor("the behaviour gone", () -> count(list) == 0);
    }

    /** A row of the behaviour list shows only its own attachments, and an applied date range stays when the list is shown again. */
    @Test
    public void behaviourListRowAttachmentsAndKeptRange() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20126"}, "20126");
        standIn.server().answer("/api/communication/behavioursearchlist", "["
                + "{\"BehaviourId\": \"161\", \"BehaviourDate\": \"2024-07-02\", \"IdNo\": \"STU002\", \"StudentName\": \"Vikram Shah\","
                + " \"ClassDiv\": \"5 - A\", \"BehaviourTitle\": \"Late\", \"BehaviourTypeId\": \"2\", \"BehaviourTypeTitle\": \"Negative\"},"
                + "{\"BehaviourId\": \"162\", \"BehaviourDate\": \"2024-07-03\", \"IdNo\": \"STU001\", \"StudentName\": \"Asha Rao\","
                + " \"ClassDiv\": \"5 - A\", \"BehaviourTitle\": \"Helpful\", \"BehaviourTypeId\": \"1\", \"BehaviourTypeTitle\": \"Positive\"}]");
        standIn.server().answer("/api/communication/behaviourtypelist",
                "[{\"BehaviourTypeId\": \"1\", \"BehaviourTypeTitle\": \"Positive\", \"BehaviourIndicatorTitle\": \"Good\"}]");
        standIn.server().answer("/api/communication/behaviourattachmentlist", "{\"StatusCode\": 1, \"Message\": \"\","
                + " \"BehaviourAttachmentList\": [{\"FullFileName\": \"note.jpg\", \"FilePath\": \"/files/note.jpg\"}]}");
        standIn.tapTile(activity, "20126");
        waitForScreen(activity, "CreateBehaviorListFragment");
        final RecyclerView list = view(activity, R.id.rvBehaviourList);
        standIn.waitFor("the behaviours", () -> count(list) == 2);
        // Tapping a row's llBehaviour asks for that row's attachments, and row() lays the row out
        // again so the answer shows.
        tapIn(list, 0, R.id.llBehaviour);
        row(list, 0);
        assertEquals("161", sent("/api/communication/behaviourattachmentlist").fields.get("BehaviourId"));
        // The answer is switched to a refusal before row 1 is tapped, so row 1 has no attachments
        // of its own while row 0 got note.jpg.
        standIn.server().answer("/api/communication/behaviourattachmentlist", "{\"StatusCode\": 0, \"Message\": \"No attachments\"}");
        tapIn(list, 1, R.id.llBehaviour);
        row(list, 1);
        // The second request must name 162, the tapped row, and not 161.
        standIn.waitFor("the second row's attachments", () -> "162".equals(standIn.server().last("/api/communication/behaviourattachmentlist").fields.get("BehaviourId")));
        // Row 1's attachment list must be GONE, showing none of row 0's note.jpg.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.rvAttachment).getVisibility());

        // The range dialog opens its own date pickers from its fields, and month 6 gives 1 to 31
        // July.
        tap(activity, R.id.llDatePicker);
        Dialog filter = alert();
        tap(filter.findViewById(R.id.acetFromDate));
        pickDate(2024, 6, 1);
        tap(filter.findViewById(R.id.acetToDate));
        pickDate(2024, 6, 31);
        tap(filter.findViewById(R.id.acbApply));
        standIn.waitFor("the range applied", () -> "2024-07-01".equals(standIn.server().last("/api/communication/behavioursearchlist").fields.get("FromDate")));
        // The loads so far are counted, so the wait below ends only on the reload that comes after
        // returning to the list.
        int loads = times("/api/communication/behavioursearchlist");
        tap(activity, R.id.llAddBehaviour);
        waitForScreen(activity, "CreateBehaviourAddFragment");
        activity.onBackPressed();
        waitForScreen(activity, "CreateBehaviorListFragment");
        standIn.waitFor("the list reloaded", () -> times("/api/communication/behavioursearchlist") > loads);
        StandInServer.Request reload = standIn.server().last("/api/communication/behavioursearchlist");
        // The reload carries both ends of the applied range, 2024-07-01 and 2024-07-31.
        assertEquals("2024-07-01", reload.fields.get("FromDate"));
        assertEquals("2024-07-31", reload.fields.get("ToDate"));
    }

    // ---------------------------------------------------------------- rules, branches and error paths

    /** Rights: without 30678 the assignment queue stays hidden though approval is on, without 20094's create right
     * the create button refuses, and without 30769 the teacher profile offers no exam schedule. */
    @Test
    public void missingRightsHideQueuesAndRefuseCreation() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20094", "30362"});
        standIn.server().answer("/api/common/configurationlist", setting("Communication.IsAssignmentBasedOnApproval"));
        standIn.server().answer("/api/communication/employeeassignmentlist", "[]");
        standIn.tapTile(activity, "20094");
        waitForScreen(activity, "CreateAssignmentMainFragment");
        // The configuration request is awaited first, so the approval setting has been asked for
        // before the tab's visibility is checked.
        sent("/api/common/configurationlist");
        final View tabs = view(activity, R.id.llTopLayout);
        standIn.waitFor("the queue tab hidden", () -> tabs.getVisibility() == View.GONE);
        tap(activity, R.id.fb_add);
        Dialog refused = alert();
        // The create button shows the permission message instead of opening the form, and the
        // screen stays CreateAssignmentMainFragment.
        assertEquals(activity.getString(R.string.alert_appPermissionMessage), message(refused));
        assertEquals("CreateAssignmentMainFragment", shownName(activity));
        press(refused, DialogInterface.BUTTON_POSITIVE);

        standIn.tapTile(activity, "30362");
        waitForScreen(activity, "TeacherProfile");
        RecyclerView items = view(activity, R.id.rViewTeacherProfile);
        // The profile lists three items, none of them Exam Schedule; count() reads the adapter,
        // while texts() reads the laid-out rows.
        assertEquals(3, count(items));
        assertTrue(!texts(items).contains("Exam Schedule"));
    }

    /** Validation: homework without an end date and a behaviour without a found student are not sent. */
    @Test
    public void incompleteFormsAreNotSent() {
        MainActivity activity = standIn.logInAsTeacher(new String[]{"20561", "20126"}, "20126");
        standIn.server().answer("/api/common/configurationlist", NO_SETTINGS);
        answerClasswork();
        standIn.server().answer("/api/communication/behavioursearchlist", "[]");
        standIn.server().answer("/api/communication/behaviourtypelist",
                "[{\"BehaviourTypeId\": \"1\", \"BehaviourTypeTitle\": \"Positive\", \"BehaviourIndicatorTitle\": \"Good\"}]");
        openClasswork(activity, 0);
        ((EditText) view(activity, R.id.etClassWork)).setText("Fractions");
        tap(activity, R.id.chkHomework);
        ((EditText) view(activity, R.id.etHomeWork)).setText("Page 12");
        // No end date was picked, so Submit stops at the message that is checked in the window.
        tap(activity, R.id.btn_submit);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Please select a homework end date on or after the work date"));

        standIn.tapTile(activity, "20126");
        waitForScreen(activity, "CreateBehaviorListFragment");
        tap(activity, R.id.llAddBehaviour);
        waitForScreen(activity, "CreateBehaviourAddFragment");
        // The one answered behaviour type is chosen. The ID is typed but never searched, so no
        // student is found.
        select(activity, R.id.acsType, 1, 0);
        ((EditText) view(activity, R.id.acetIdNo)).setText("STU001");
        ((EditText) view(activity, R.id.acetTitle)).setText("Helped a classmate");
        ((EditText) view(activity, R.id.acetRemark)).setText("Kind and patient");
        tap(activity, R.id.acbAddBehaviour);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Please search a student by ID no"));
        // The idle lets any request the taps posted be sent before both absences are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, standIn.server().last("/api/academicdetail/createclassworkv3"));
        assertEquals(null, standIn.server().last("/api/communication/createbehaviour"));
    }

    /** Answers: an empty day shows "no data", a refused subject list shows the server's message, a failing server its error. */
    @Test
    public void emptyRefusedAndFailedAnswers() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/common/configurationlist", NO_SETTINGS);
        // An empty array for the day must show tvNoData and hide the list.
        standIn.server().answer("/api/activity/myclassworklistv3", "[]");
        standIn.server().answer("/api/student/lessonplansubject", "{\"StatusCode\": 0, \"Message\": \"No lesson plans this term\"}");
        standIn.tapTile(activity, "20563");
        waitForScreen(activity, "StudentHomeworkFragment");
        final View noData = view(activity, R.id.tvNoData);
        standIn.waitFor("no homework", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(activity, R.id.rvHomeWork).getVisibility());

        standIn.tapTile(activity, "30377");
        waitForScreen(activity, "LessonPlanListingFragment");
        Dialog refused = alert();
        // A StatusCode 0 answer shows its Message as the dialog text, and after OK the screen must
        // show llNoDataFound.
        assertEquals("No lesson plans this term", message(refused));
        press(refused, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, view(activity, R.id.llNoDataFound).getVisibility());

        standIn.tapTile(activity, "20564"); // no answer for myresult: the server fails it
        waitForScreen(activity, "ResultsFragment");
        Dialog failed = alert();
        // With no answer for myresult, the dialog shows the app's general server error text.
        assertEquals("Server is not reponding correctly right now.", message(failed));
    }

    /** eTest: Back during a test asks before discarding it, and a completed test opens its result. */
    @Test
    public void eTestBackAsksAndCompletedTestShowsResult() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/genralassessment/availabletests", "{\"StatusCode\": 1, \"Message\": \"\",\"AvailableTestsList\": ["
                + "{\"TestId\": 701, \"TestParticipantId\": 801, \"SubjectName\": \"Maths\", \"Test\": \"Unit 1\", \"TestStatus\": \"Assigned\","
                + " \"TestStatusId\": 543, \"TotalMarks\": 5, \"IsHtml\": false},"
                + "{\"TestId\": 702, \"TestParticipantId\": 802, \"SubjectName\": \"Science\", \"Test\": \"Unit 2\", \"TestStatus\": \"Completed\","
                + " \"TestStatusId\": 545, \"TotalMarks\": 5, \"IsHtml\": false}]}");
        standIn.server().answer("/api/genralassessment/testquestion", "{\"StatusCode\": 1, \"Message\": \"\",\"TestQuestionList\":"
                + " [{\"QuestionId\": 11, \"QuestionDescription\": \"2 + 2 = ?\", \"Marks\": 5, \"TotalMarks\": 5, \"TestDate\": \"05/07/2024\"}],"
                + " \"TestQuestionOptionList\": [{\"QuestionId\": 11, \"QuestionOptionId\": 22, \"ChoiceDescription\": \"4\", \"IsKey\": true,"
                + " \"OrderIndex\": 1, \"TestDuration\": 10}]}");
        standIn.server().answer("/api/genralassessment/testparticipantresult", "{\"StatusCode\": 1, \"Message\": \"\", \"TestParticipantResultList\": []}");
        standIn.tapTile(activity, "20191");
        waitForScreen(activity, "AvailableETestListingFragment");
        final RecyclerView tests = view(activity, R.id.rveTestList);
        // Of the two tests answered, only the Assigned one, 701, is expected on the first view;
        // the Completed one, 702, is under the completed view.
        standIn.waitFor("the assigned tests", () -> count(tests) == 1);
        tapIn(tests, 0, R.id.cvTest);
        waitForScreen(activity, "TestFragment");
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        activity.onBackPressed();
        Dialog ask = alert();
        assertTrue(message(ask).startsWith("Cancelling the test will discard your test"));
        press(ask, DialogInterface.BUTTON_POSITIVE); // Stay
        // After Stay the test screen is still the one shown.
        assertEquals("TestFragment", shownName(activity));
        activity.onBackPressed();
        press(alert(), DialogInterface.BUTTON_NEGATIVE); // Cancel the test
        waitForScreen(activity, "AvailableETestListingFragment");
        // The list loads again on return. The wait also requires that no progress dialog is
        // showing, so the menu taps below do not land under one.
        standIn.waitFor("the tests loaded again", () -> times("/api/genralassessment/availabletests") == 2
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
        // Cancelling a test sends no answers.
        assertEquals(null, standIn.server().last("/api/genralassessment/testparticipantansweradd"));

        tap(activity, R.id.fabMenu);
        tap(activity, R.id.llCompleted);
        final RecyclerView completed = view(activity, R.id.rveTestList);
        // The completed view lists Unit 2 alone, and opening it asks for the result of TestId 702.
        standIn.waitFor("the completed tests", () -> count(completed) == 1 && texts(completed).contains("Unit 2"));
        tapIn(completed, 0, R.id.cvTest);
        waitForScreen(activity, "TestResultFragment");
        assertEquals("702", sent("/api/genralassessment/testparticipantresult").fields.get("TestId"));
    }
}
