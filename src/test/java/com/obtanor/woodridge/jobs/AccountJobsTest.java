/*
 * Robolectric tests that drive MainActivity through its account flows: school registration, login,
 * forgot-password by OTP, profiles, password change, batch switch, several logged-in accounts,
 * logout, notifications, the timeline, about-us and their refusals. Each test starts through the
 * StandIn rule with launch, logIn or logInAsTeacher. It sets server answers by path before the
 * click that sends the request, then acts through views and drawer items and polls with waitFor
 * until the screen settles. It then checks the fragment in the content frame, the recorded
 * requests and DBFlow rows. The static helpers read views from the shown fragment, lay lists out
 * so their rows can be read or tapped, and search the window for snackbar text.
 */
package com.obtanor.woodridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.StandIn;
import com.obtanor.woodridge.Fragments.AboutUsFragment;
import com.obtanor.woodridge.Fragments.Attendance.AttendanceFragment;
import com.obtanor.woodridge.Fragments.BatchFragment;
import com.obtanor.woodridge.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.woodridge.Fragments.Login.ChangePasswordFragment;
import com.obtanor.woodridge.Fragments.Login.ForgotPasswordFragment;
import com.obtanor.woodridge.Fragments.Login.MainRegisterFragment;
import com.obtanor.woodridge.Fragments.Login.MoreStudentInfoDetailFragment;
import com.obtanor.woodridge.Fragments.Login.MoreStudentInfoListFragment;
import com.obtanor.woodridge.Fragments.Login.MyProfileFragment_Student;
import com.obtanor.woodridge.Fragments.Login.MyProfileFragment_Teacher;
import com.obtanor.woodridge.Fragments.Login.OTPFragment;
import com.obtanor.woodridge.Fragments.Login.SecondaryRegisterFragment;
import com.obtanor.woodridge.Fragments.Login.SiblingDetailFragment;
import com.obtanor.woodridge.Fragments.Login.VerifyOTPFragment;
import com.obtanor.woodridge.Fragments.ManageAccountFragment;
import com.obtanor.woodridge.Fragments.NotificationFragment;
import com.obtanor.woodridge.Fragments.TimeLineFragment;
import com.obtanor.woodridge.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.response.EmpClassworkList;
import com.obtanor.woodridge.response.EmpClassworkList_Table;
import com.obtanor.woodridge.response.EmployeeAssignmentList;
import com.obtanor.woodridge.response.EmployeeAssignmentList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table_Table;
import com.obtanor.woodridge.response.Notification_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileDetailTable;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * Main-thread work posted by clicks and fragment transactions runs when a helper idles the main
 * looper or while waitFor polls.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * JUnit needs the rule field to be public. JUnit builds a new instance of the test class for
     * each test method, so each test gets its own StandIn.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Returns the fragment most recently added to rl_content_frame, or null before any screen is
     * placed, in which case the helpers below throw NullPointerException.
     */
    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
    }

    /** A view of the screen in the content frame (ids like tv_user_name are also in the drawer). */
    static View view(MainActivity activity, int id) {
        // getView() is null before the fragment creates its view or after it is destroyed, so this
        // helper is only usable once the screen is up.
        return shown(activity).getView().findViewById(id);
    }

    static String text(MainActivity activity, int id) {
        // The cast also accepts EditText and Button ids because both extend TextView. Any other
        // view type throws ClassCastException.
        return ((TextView) view(activity, id)).getText().toString();
    }

    static int rows(MainActivity activity, int listId) {
        RecyclerView list = (RecyclerView) view(activity, listId);
        // A list without an adapter yet counts as zero rows, so waitFor conditions such as rows ==
        // 2 stay false instead of throwing while the screen is still loading.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A drawer item, as the NavigationView hands it to MainActivity. */
    static void drawer(MainActivity activity, int itemId) {
        // With flags 0 the item is handed to the selection listener on the NavigationView, just as
        // a real tap would be. Idling afterwards runs the fragment transaction that listener
        // starts.
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a row of a list and taps one of its views. */
    static void tapInRow(MainActivity activity, int listId, int position, int viewId) {
        RecyclerView list = (RecyclerView) view(activity, listId);
        // Scrolling first asks the list to bring the position into the laid-out range, which the
        // manual measure and layout then apply.
        list.scrollToPosition(position);
        list.measure(0, 0);
        // Measuring with spec 0 (unspecified) and laying out at 1080 by 1920 pixels gives the list
        // bounds, so it creates and binds holders for the visible rows.
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, which
        // ends the test with a NullPointerException. A viewId of 0 taps the whole row instead of a
        // child.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        // Runs the click's follow-up work, such as a fragment replace, before the caller asserts
        // on the shown screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rowText(MainActivity activity, int listId, int position, int viewId) {
        // Unlike tapInRow this helper does not scroll, so it only reaches rows that fit inside the
        // 1920-pixel layout.
        RecyclerView list = (RecyclerView) view(activity, listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    /**
     * Depth-first search from root for the design library's snackbar_text view whose text equals
     * message exactly. Leaves that are not ViewGroups skip the loop, so a miss returns false.
     */
    static boolean snackbar(View root, String message) {
        if (root instanceof TextView && root.getId() == android.support.design.R.id.snackbar_text) {
            return message.equals(((TextView) root).getText().toString());
        }
        // The instanceof test sits in the loop condition, so the cast to ViewGroup is only reached
        // for groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (snackbar(((ViewGroup) root).getChildAt(i), message)) {
                return true;
            }
        }
        return false;
    }

    static String dialogMessage() {
        // Robolectric keeps the most recently created dialog. This method returns null when no
        // dialog exists or when that dialog has no android.R.id.message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static Login_Response_Table loginRow(String userId) {
        // querySingle returns null when no row has this UserId, which the logout tests rely on
        // with assertNull.
        return new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(userId)).querySingle();
    }

    /** Types the school's registration number and waits for its organisation and batch. */
    private void register(final MainActivity activity) {
        ((EditText) activity.findViewById(R.id.edt_registration_no)).setText("101");
        // Submitting the registration number requests the school's organisation and batch data
        // from the answers the rule serves.
        activity.findViewById(R.id.btn_submit).performClick();
        // Both conditions are needed: the secondary screen can appear before its batch spinner has
        // been filled and selected.
        standIn.waitFor("the school's batches", () -> shown(activity) instanceof SecondaryRegisterFragment
                && "2024-2025".equals(((Spinner) activity.findViewById(R.id.sp_batch)).getSelectedItem()));
    }

    /** Registration, user name and password, then the login button; does not wait for the timeline. */
    private void enterLogin(MainActivity activity) {
        // Starts on the registration screen, so it serves both a fresh launch and the add-account
        // screen opened from manage accounts.
        register(activity);
        ((EditText) activity.findViewById(R.id.edt_login)).setText("asha");
        ((EditText) activity.findViewById(R.id.edt_old_password)).setText("secret");
        // The caller waits for whatever outcome it expects, a timeline, dialog or dashboard.
        activity.findViewById(R.id.btn_login).performClick();
    }

    /** From the login screen (user name typed, SMS answers set), forgot password up to the OTP screen. */
    private void requestOtp(final MainActivity activity) {
        // The precondition matters: without a typed user name the forgot-password link refuses, as
        // forgotPasswordNeedsTheUserName shows.
        view(activity, R.id.tvForgotPwd).performClick();
        standIn.waitFor("the mobile number screen", () -> shown(activity) instanceof ForgotPasswordFragment);
        ((EditText) view(activity, R.id.edt_register_mobile_number)).setText("5550100");
        // Sends the mobile number to mobilevalidateuser. The answer set by the caller decides
        // whether the OTP screen follows.
        view(activity, R.id.btn_req_otp).performClick();
        standIn.waitFor("the OTP screen", () -> shown(activity) instanceof OTPFragment);
    }

    /**
     * Counts every recorded request whose path matches exactly, including requests made while the
     * rule logged in. For example, two calls to a path give 2.
     */
    private int requests(String path) {
        int count = 0;
        for (StandInServer.Request request : standIn.server().requests()) {
            count += request.path.equals(path) ? 1 : 0;
        }
        return count;
    }

    /** The student logs in, then the teacher 6001 is added from the drawer's manage-accounts screen. */
    private MainActivity logInTwice() {
        // Student 5001 is logged in first, with the rule's answers, before the second account is
        // added.
        final MainActivity activity = standIn.logIn();
        drawer(activity, R.id.nav_manage_account);
        // The add-account button must open the register screen directly, which the assertion after
        // the idle checks.
        view(activity, R.id.btn_add_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MainRegisterFragment);
        // These three answers are set before enterLogin, so the second login returns user 6001
        // instead of the student. The employee profile supplies the name Ravi Kumar that the
        // account list shows.
        standIn.server().answer("/api/baseframework/validateuserv2", "{\"UserID\": \"6001\", \"Message\": \"\"}");
        standIn.server().answer("/api/baseframework/LoggedInUserv2", "{\"UserId\": \"6001\", \"UserIdNo\": \"EMP001\","
                + " \"UserSourceId\": \"8001\", \"UserSourceTypeId\": \"95\", \"OrgGroupId\": \"101\", \"OrgId\": \"11\","
                + " \"OrgGroupBatchId\": \"31\", \"AcademicId\": \"41\", \"BatchId\": \"21\", \"SchoolLogo\": \"\"}");
        standIn.server().answer("/api/employee/employeeprofile", "{\"UserId\": \"6001\", \"EmployeeId\": \"8001\","
                + " \"EmployeeName\": \"Ravi Kumar\", \"EmployeeCode\": \"EMP001\", \"EmployeeDepartment\": \"Science\","
                + " \"DepartmentId\": \"71\", \"OrgTitle\": \"Woodridge School\"}");
        // register() retypes the registration number on this second register screen, so the
        // organisation and batch data are fetched again.
        enterLogin(activity);
        // The user check tells the added account's timeline apart from the student's, which was
        // already current before the add.
        standIn.waitFor("the added account's timeline", () -> shown(activity) instanceof TimeLineFragment
                && "6001".equals(Common_Methods.getLoginUser(activity).getUserId()));
        return activity;
    }

    /**
     * Full login from a bare launch, checking the form fields sent and the user stored from the
     * answers.
     */
    @Test
    public void logIn() {
        final MainActivity activity = standIn.launch();
        ((EditText) activity.findViewById(R.id.edt_registration_no)).setText("101");
        activity.findViewById(R.id.btn_submit).performClick();
        standIn.waitFor("the school's batches", () -> shown(activity) instanceof SecondaryRegisterFragment
                && "2024-2025".equals(((Spinner) activity.findViewById(R.id.sp_batch)).getSelectedItem()));
        // The organisation spinner is filled from the registration answer and its selection
        // supplies the OrgId sent below.
        assertEquals("Woodridge School", ((Spinner) activity.findViewById(R.id.sp_org)).getSelectedItem());
        ((EditText) activity.findViewById(R.id.edt_login)).setText("asha");
        ((EditText) activity.findViewById(R.id.edt_old_password)).setText("secret");
        activity.findViewById(R.id.btn_login).performClick();
        standIn.waitFor("the timeline", () -> shown(activity) instanceof TimeLineFragment);

        // last() returns the newest recorded request for the path, and its fields map holds the
        // form fields that were posted.
        StandInServer.Request login = standIn.server().last("/api/baseframework/validateuserv2");
        assertEquals("asha", login.fields.get("userName"));
        assertEquals("secret", login.fields.get("userPwd"));
        assertEquals("11", login.fields.get("OrgId"));
        Login_Response_Table user = Common_Methods.getLoginUser(activity);
        // With the default answers the stored login is user 5001 in batch 21. Other tests in this
        // class rely on these values.
        assertEquals("5001", user.getUserId());
        assertEquals("21", user.getBatchId());
    }

    /**
     * Tile 20085 on the dashboard opens the circular list once the list request is answered with
     * an empty array.
     */
    @Test
    public void openCircularsFromTheDashboard() {
        MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/communication/circularlistv3", "[]");
        standIn.tapTile(activity, "20085");
        // The screen is matched by simple class name rather than by type.
        assertEquals("CircularFragment_New", shown(activity).getClass().getSimpleName());
    }

    /**
     * Forgot password goes through four requests in order: SMS configuration, mobile validation,
     * OTP check and password change.
     */
    @Test
    public void forgotPasswordResetsItThroughAnOtp() {
        final MainActivity activity = standIn.launch();
        register(activity);
        ((EditText) activity.findViewById(R.id.edt_login)).setText("asha");
        // Each answer is set before the step that sends its request. StatusCode "1" lets the flow
        // move on to the next screen.
        standIn.server().answer("/api/baseframework/checksmsconfiguration", "{\"StatusCode\": \"1\", \"Message\": \"\"}");
        standIn.server().answer("/api/baseframework/mobilevalidateuser", "{\"StatusCode\": \"1\", \"Message\": \"\"}");
        // The UserId in this answer is what the password change sends back, as the assertion on
        // reset checks.
        standIn.server().answer("/api/baseframework/validateotpforgotpassword", "{\"UserId\": \"5001\", \"StatusCode\": \"1\", \"Message\": \"\"}");
        standIn.server().answer("/api/baseframework/mobilechangepassword", "{\"StatusCode\": \"1\", \"Message\": \"Password changed\"}");
        requestOtp(activity);
        ((EditText) view(activity, R.id.edt_otp)).setText("4321");
        view(activity, R.id.btn_verify_otp).performClick();
        standIn.waitFor("the new password screen", () -> shown(activity) instanceof VerifyOTPFragment);
        ((EditText) view(activity, R.id.edt_new_pwd)).setText("fresh1");
        ((EditText) view(activity, R.id.edt_confirm_pwd)).setText("fresh1");
        view(activity, R.id.btn_submit).performClick();
        // The change's Message text is what the dialog shows, so the wait ends once the server has
        // answered.
        standIn.waitFor("the new password sent", () -> "Password changed".equals(dialogMessage()));
        // The screen stays on the new password form until the dialog's positive button is pressed.
        assertTrue(shown(activity) instanceof VerifyOTPFragment);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK returns to the main register screen.
        standIn.waitFor("the login screen", () -> shown(activity) instanceof MainRegisterFragment);

        assertEquals("5550100", standIn.server().last("/api/baseframework/mobilevalidateuser").fields.get("UserMobileNumber"));
        assertEquals("4321", standIn.server().last("/api/baseframework/validateotpforgotpassword").fields.get("OTP"));
        StandInServer.Request reset = standIn.server().last("/api/baseframework/mobilechangepassword");
        assertEquals("5001", reset.fields.get("UserId"));
        assertEquals("fresh1", reset.fields.get("UserPassword"));
    }

    /**
     * A resend refused by the server shows the server's message and keeps the resend control
     * visible.
     */
    @Test
    public void aRefusedOtpResendOffersTheResendAgain() {
        final MainActivity activity = standIn.launch();
        register(activity);
        ((EditText) activity.findViewById(R.id.edt_login)).setText("asha");
        standIn.server().answer("/api/baseframework/checksmsconfiguration", "{\"StatusCode\": \"1\", \"Message\": \"\"}");
        standIn.server().answer("/api/baseframework/mobilevalidateuser", "{\"StatusCode\": \"1\", \"Message\": \"\"}");
        requestOtp(activity);
        // A later answer for the same path replaces the earlier one, so only the resend gets
        // StatusCode "0".
        standIn.server().answer("/api/baseframework/mobilevalidateuser", "{\"StatusCode\": \"0\", \"Message\": \"Try later\"}");
        view(activity, R.id.cvResendOtp).performClick();
        standIn.waitFor("the refusal", () -> "Try later".equals(dialogMessage()));
        // The resend card is still visible after the refusal, so the user can try again.
        assertEquals(View.VISIBLE, view(activity, R.id.cvResendOtp).getVisibility());
    }

    /**
     * The student profile is filled from the profile answer, and the personal card opens the
     * stored section rows.
     */
    @Test
    public void myProfileShowsTheStudentsRecord() {
        final MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/student/studentprofile", "{\"FirstName\": \"Asha Rao\", \"Code\": \"STU001\","
                + " \"RollNo\": \"7\", \"ClassDiv\": \"6 - B\", \"OrgTitle\": \"Woodridge School\", \"BatchName\": \"2024-2025\"}");
        drawer(activity, R.id.nav_myprofile);
        // Waits for the class value because the fragment may appear before the profile answer has
        // filled it.
        standIn.waitFor("the profile", () -> shown(activity) instanceof MyProfileFragment_Student
                && "6 - B".equals(text(activity, R.id.tv_class_value)));
        // tv_user_name is read from the profile fragment through view(), not from the drawer's
        // view of the same id.
        assertEquals("Asha Rao", text(activity, R.id.tv_user_name));
        assertEquals("7", text(activity, R.id.tv_roll_no_value));
        // The request body is JSON without spaces, and the UserSourceId 7001 in it belongs to
        // student 5001.
        assertTrue(standIn.server().last("/api/student/studentprofile").body.contains("\"UserSourceId\":\"7001\""));

        // the personal information card opens the stored demographic section, not the communication one
        saveSection(172, "Religion", "Hindu");
        // Section 173 is saved too, so the assertion below shows the card picks 172's row and not
        // 173's.
        saveSection(173, "Mobile", "9000000001");
        view(activity, R.id.cardpersonalinfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MoreStudentInfoDetailFragment);
        // Row 0 shows Hindu, the value saved for section 172, and not the mobile number from 173.
        assertEquals("Hindu", rowText(activity, R.id.rv_moreStuDetail, 0, R.id.actvdisplayValue));
    }

    /**
     * Saves one detail row for user 5001 under a section number. DBFlow's save inserts the row or
     * updates an existing one.
     */
    private static void saveSection(int idVal, String title, String value) {
        StudentMoreProfileDetailTable row = new StudentMoreProfileDetailTable();
        row.setIdVal(idVal);
        row.setUserId("5001");
        row.setDisplayTitle(title);
        row.setDisplayValue(value);
        row.save();
    }

    /**
     * The full record lists two sections: a normal one opens its details and the sibling one opens
     * the sibling list from its own request.
     */
    @Test
    public void fullStudentRecordAndSiblings() {
        final MainActivity activity = standIn.logIn();
        // Two sections are answered, and the second one, Sibling Details, has an empty detail
        // list.
        standIn.server().answer("/api/student/studentfullprofile", "{\"StatusCode\": 1, \"Message\": \"\", \"ConfigurationList\": ["
                + "{\"DisplayTitle\": \"Admission Details\", \"StudentProfileDetailsList\": [{\"DisplayTitle\": \"Admission No\", \"DisplayValue\": \"A-17\"}]},"
                + "{\"DisplayTitle\": \"Sibling Details\", \"StudentProfileDetailsList\": []}]}");
        standIn.server().answer("/api/student/GetStudentSiblingDetail", "{\"StatusCode\": 1, \"Message\": \"\", \"SiblingDetailList\": ["
                + "{\"SiblingCode\": \"STU044\", \"SiblingName\": \"Ravi Rao\", \"SiblingOrganization\": \"Woodridge School\", \"SiblingClass\": \"2 - B\"}]}");
        drawer(activity, R.id.nav_myprofile);
        view(activity, R.id.cardMoreInfo).performClick();
        standIn.waitFor("the record's sections", () -> shown(activity) instanceof MoreStudentInfoListFragment
                && rows(activity, R.id.rv_stumorelist) == 2);
        // Row 0 is Admission Details, so its detail screen shows the A-17 value from the answer.
        tapInRow(activity, R.id.rv_stumorelist, 0, R.id.llClass);
        assertTrue(shown(activity) instanceof MoreStudentInfoDetailFragment);
        assertEquals("A-17", rowText(activity, R.id.rv_moreStuDetail, 0, R.id.actvdisplayValue));

        // Back (title bar) returns to the screen pushed before it.
        activity.ib_back.performClick();
        // its view is made again and loads the sections again
        standIn.waitFor("the record's sections again", () -> shown(activity) instanceof MoreStudentInfoListFragment
                && rows(activity, R.id.rv_stumorelist) == 2);
        // Row 1 is Sibling Details, which opens SiblingDetailFragment and requests the sibling
        // list.
        tapInRow(activity, R.id.rv_stumorelist, 1, R.id.llClass);
        standIn.waitFor("the siblings", () -> shown(activity) instanceof SiblingDetailFragment
                && rows(activity, R.id.rv_moreStuDetail) == 1);
        assertEquals("Ravi Rao", rowText(activity, R.id.rv_moreStuDetail, 0, R.id.actvdisplayName));
        // StudentId is the student's UserSourceId 7001, not the UserId 5001.
        assertEquals("7001", standIn.server().last("/api/student/GetStudentSiblingDetail").fields.get("StudentId"));
    }

    /**
     * Changing the password posts the old and new passwords, and on success the app returns to the
     * profile with the server's StatusText as a snackbar.
     */
    @Test
    public void changePassword() {
        final MainActivity activity = standIn.logIn();
        // StatusId "1" is what this test answers for success, and its StatusText is the snackbar
        // text waited for below.
        standIn.server().answer("/api/baseframework/changepassword", "{\"StatusId\": \"1\", \"StatusText\": \"Password changed successfully\"}");
        drawer(activity, R.id.nav_myprofile);
        view(activity, R.id.btn_change_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ChangePasswordFragment);
        ((EditText) view(activity, R.id.edt_old_password)).setText("secret");
        ((EditText) view(activity, R.id.edt_new_pwd)).setText("fresh1");
        ((EditText) view(activity, R.id.edt_confirm_pwd)).setText("fresh1");
        view(activity, R.id.btn_submit).performClick();
        // Waits on both the screen and the snackbar text, as the snackbar may appear only after
        // the screen returns.
        standIn.waitFor("the profile again", () -> shown(activity) instanceof MyProfileFragment_Student
                && snackbar(activity.getWindow().getDecorView(), "Password changed successfully"));
        StandInServer.Request change = standIn.server().last("/api/baseframework/changepassword");
        assertEquals("5001", change.fields.get("UserId"));
        assertEquals("secret", change.fields.get("OldPassword"));
        assertEquals("fresh1", change.fields.get("NewPassword"));
    }

    /**
     * Choosing the second batch re-fetches the logged-in user with BatchId 22 and stores the
     * returned batch.
     */
    @Test
    public void switchBatch() {
        final MainActivity activity = standIn.logIn();
        // Two batches give the spinner two entries. Index 1 is 2025-2026 with Id 22.
        standIn.server().answer("/api/setup/batchlist", "["
                + "{\"Id\": \"21\", \"Title\": \"2024-2025\", \"OrgGroupBatchId\": \"31\", \"FromDate\": \"2024-04-01T00:00:00\", \"ToDate\": \"2025-03-31T00:00:00\"},"
                + "{\"Id\": \"22\", \"Title\": \"2025-2026\", \"OrgGroupBatchId\": \"32\", \"FromDate\": \"2025-04-01T00:00:00\", \"ToDate\": \"2026-03-31T00:00:00\"}]");
        // Answered with batch 22 data so the stored user's BatchId changes from 21 to 22.
        standIn.server().answer("/api/baseframework/LoggedInUserv2", "{\"UserId\": \"5001\", \"UserIdNo\": \"STU001\","
                + " \"UserSourceId\": \"7001\", \"UserSourceTypeId\": \"2003\", \"OrgGroupId\": \"101\", \"OrgId\": \"11\","
                + " \"OrgGroupBatchId\": \"32\", \"AcademicId\": \"42\", \"BatchId\": \"22\", \"SchoolLogo\": \"\"}");
        drawer(activity, R.id.nav_batch);
        standIn.waitFor("the batches", () -> shown(activity) instanceof BatchFragment
                && ((Spinner) view(activity, R.id.acsBatch)).getCount() == 2);
        ((Spinner) view(activity, R.id.acsBatch)).setSelection(1);
        // Delivers the spinner's selection callback before submit reads the chosen batch.
        shadowOf(Looper.getMainLooper()).idle();
        view(activity, R.id.btn_submit).performClick();
        standIn.waitFor("the batch changed", () -> "Batch has been updated successfully!".equals(dialogMessage()));
        // The request carries the selected batch's Id, and the stored user takes the BatchId from
        // the answer.
        assertEquals("22", standIn.server().last("/api/baseframework/LoggedInUserv2").fields.get("BatchId"));
        assertEquals("22", Common_Methods.getLoginUser(activity).getBatchId());
    }

    /**
     * With two accounts stored, tapping the student's row makes 5001 current again and opens the
     * dashboard.
     */
    @Test
    public void manageAccountsSwitchesBetweenTwoLoggedInUsers() {
        final MainActivity activity = logInTwice();
        // Adding an account logs the activity Add Account.
        assertEquals("Add Account", standIn.server().last("/api/common/activitylog").fields.get("Activity"));
        drawer(activity, R.id.nav_manage_account);
        standIn.waitFor("both accounts", () -> shown(activity) instanceof ManageAccountFragment
                && rows(activity, R.id.rv_accounts) == 2);
        // The test does not rely on row order, so it finds the student's row by name and takes the
        // other row as the teacher's.
        int student = "Asha Rao".equals(rowText(activity, R.id.rv_accounts, 0, R.id.tvUserName)) ? 0 : 1;
        assertEquals("Ravi Kumar", rowText(activity, R.id.rv_accounts, 1 - student, R.id.tvUserName));
        // viewId 0 taps the whole row of the student's account.
        tapInRow(activity, R.id.rv_accounts, student, 0);
        assertTrue(shown(activity) instanceof DashBoardFragment);
        assertEquals("5001", Common_Methods.getLoginUser(activity).getUserId());
        // Switching keeps both logins stored.
        assertEquals(2, Common_Methods.getAllLoginUser(activity).size());
    }

    /**
     * Logging out the current teacher 6001 deletes that user's rows across tables and keeps the
     * student's rows and login.
     */
    @Test
    public void logOutRemovesOnlyThatUsersRows() {
        final MainActivity activity = logInTwice();
        // Assignment and classwork rows for 6001 are saved by hand so the logout has teacher rows
        // to remove beyond the login data.
        EmployeeAssignmentList assignment = new EmployeeAssignmentList();
        assignment.setUserId("6001");
        assignment.setAssignmentId("301");
        assignment.save();
        EmpClassworkList classwork = new EmpClassworkList();
        classwork.setUserId("6001");
        classwork.setClassworkId("401");
        classwork.save();
        // Logout applies to the current user, who is the teacher 6001 after logInTwice.
        drawer(activity, R.id.nav_logout);
        // With one account left, the app shows manage accounts listing only the student.
        standIn.waitFor("the remaining accounts", () -> shown(activity) instanceof ManageAccountFragment
                && rows(activity, R.id.rv_accounts) == 1);
        assertEquals("6001", standIn.server().last("/api/communication/unregisteruser").fields.get("UserId"));
        // VIDYALAYA_DB.truncateAllTable removed the teacher's rows and kept the student's.
        assertNull(loginRow("6001"));
        assertNull(new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq("6001")).querySingle());
        assertNotNull(new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq("5001")).querySingle());
        // The student becomes the current user again.
        assertEquals("5001", Common_Methods.getLoginUser(activity).getUserId());
        assertNull(new Select().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq("6001")).querySingle());
        assertNull(new Select().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq("6001")).querySingle());
    }

    /**
     * A failed advertisement configuration answer during a second login must not remove the stored
     * student login.
     */
    @Test
    public void logInAgainWhileTheAdConfigurationFailsKeepsTheStoredLogin() {
        final MainActivity activity = standIn.logIn();
        drawer(activity, R.id.nav_manage_account);
        view(activity, R.id.btn_add_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A non-JSON body is served for the advertisement configuration path.
        standIn.server().answer("/api/Alert/advertiseconfiguration", "Server error");
        enterLogin(activity);
        // requests() counts every call to this path since the test began, including any made
        // during the first logIn, so 2 means the second login has reached it.
        standIn.waitFor("the failed ad configuration", () -> requests("/api/Alert/advertiseconfiguration") == 2);
        // The student's login row 5001 is still stored after the failure.
        assertNotNull(loginRow("5001"));
    }

    /**
     * Sync Data from the drawer reloads the dashboard tiles, logs the activity and requests app
     * permissions.
     */
    @Test
    public void syncDataRefreshesTheDashboard() {
        final MainActivity activity = standIn.logIn();
        activity.ib_dashboard.performClick();
        // The default answers give more than two tiles, so the later count of 2 can only come from
        // the new tiles.
        standIn.waitFor("the dashboard", () -> shown(activity) instanceof DashBoardFragment && rows(activity, R.id.rv_dashboard) > 2);
        // The tile answer is replaced by these two tile ids before the sync.
        standIn.answerTiles("20085", "20241");
        drawer(activity, R.id.nav_update_data);
        standIn.waitFor("the new tiles", () -> rows(activity, R.id.rv_dashboard) == 2);
        StandInServer.Request log = standIn.server().last("/api/common/activitylog");
        assertEquals("Sync Data", log.fields.get("Activity"));
        assertNotNull(standIn.server().last("/api/common/apppermission"));
    }

    /**
     * Notifications are listed from the answer, and tapping one opens the screen for its event.
     */
    @Test
    public void notificationsListAndOpenTheLinkedItem() {
        final MainActivity activity = standIn.logIn();
        // Two notifications: row 0 has EventId 13 and DocumentId 0, row 1 has EventId 14 with
        // document 501.
        standIn.server().answer("/api/communication/notificationlistV2", "["
                + "{\"NotificationId\": \"91\", \"EventId\": \"13\", \"DocumentId\": \"0\", \"MessageTitle\": \"Attendance\","
                + " \"Message\": \"Asha was absent today\", \"CreatedDateTime\": \"15/01/2025 09:30 AM\"},"
                + "{\"NotificationId\": \"90\", \"EventId\": \"14\", \"DocumentId\": \"501\", \"MessageTitle\": \"Circular\","
                + " \"Message\": \"Sports Day\", \"CreatedDateTime\": \"14/01/2025 10:00 AM\"}]");
        drawer(activity, R.id.nav_notifications);
        standIn.waitFor("the notifications", () -> shown(activity) instanceof NotificationFragment
                && rows(activity, R.id.rv_circular) == 2);
        assertEquals("Asha was absent today", rowText(activity, R.id.rv_circular, 0, R.id.tvMessage));
        // Tapping row 0 opens AttendanceFragment.
        tapInRow(activity, R.id.rv_circular, 0, R.id.llMain);
        assertTrue(shown(activity) instanceof AttendanceFragment);
    }

    /**
     * Without a network the notification screen lists the rows stored in the database instead of
     * requesting them.
     */
    @Test
    public void notificationsOfflineShowTheStoredOnes() {
        final MainActivity activity = standIn.logIn();
        Notification_Table stored = new Notification_Table();
        stored.setUserId("5001");
        // The row is stored for user 5001 under the current user's batch.
        stored.setBatchId(Common_Methods.getLoginUser(activity).getBatchId());
        stored.setNotificationId("90");
        stored.setMessage("Sports Day");
        stored.save();
        // A null active network makes the device read as offline to code that asks
        // ConnectivityManager.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawer(activity, R.id.nav_notifications);
        standIn.waitFor("the stored notification", () -> shown(activity) instanceof NotificationFragment
                && rows(activity, R.id.rv_circular) == 1);
        assertEquals("Sports Day", rowText(activity, R.id.rv_circular, 0, R.id.tvMessage));
    }

    /**
     * The default feed gives three timeline rows, and row 1, a homework entry, opens the homework
     * detail.
     */
    @Test
    public void timelineShowsTheDailyFeedAndATapOpensTheModule() {
        final MainActivity activity = standIn.logIn();
        standIn.waitFor("the feed", () -> rows(activity, R.id.rv_timeline) == 3);
        assertEquals("Mathematics homework", rowText(activity, R.id.rv_timeline, 1, R.id.tvTitle));
        // The feed request carries the logged-in UserId.
        assertEquals("5001", standIn.server().last("/api/common/dailyfeedget").fields.get("UserId"));
        tapInRow(activity, R.id.rv_timeline, 1, R.id.llMain);
        assertTrue(shown(activity) instanceof HomeworkDetailFragment);
    }

    /**
     * The about-us screen shows the powered-by and developed-by names from the answer.
     */
    @Test
    public void aboutUs() {
        final MainActivity activity = standIn.logIn();
        standIn.server().answer("/api/setup/poweredanddevelopedby", "{\"StatusCode\": 1, \"Message\": \"\", \"AboutUsImagePath\": \"\","
                + " \"PoweredAndDevelopedByImagePath\": \"\", \"PoweredBy\": \"Hill Trust\", \"DevelopedBy\": \"Hill IT\"}");
        drawer(activity, R.id.nav_about_us);
        // Waits on the powered-by text because the fragment may be shown before the answer fills
        // it.
        standIn.waitFor("who powers the app", () -> shown(activity) instanceof AboutUsFragment
                && "Hill Trust".equals(text(activity, R.id.txtPoweredBy)));
        assertEquals("Hill IT", text(activity, R.id.txtDevelopedBy));
    }

    // ---- Registration number ----

    @Test
    public void anUnknownRegistrationNumberIsRefused() {
        final MainActivity activity = standIn.launch();
        // OrgGroupId "0" with an empty host URL is answered for the lookup.
        standIn.server().answer("/api/setup/apiget", "{\"OrgGroupId\": \"0\", \"apihosturl\": \"\"}");
        ((EditText) activity.findViewById(R.id.edt_registration_no)).setText("999");
        activity.findViewById(R.id.btn_submit).performClick();
        // The lookup's answer is refused with a snackbar and the flow stays on the first screen.
        standIn.waitFor("the refusal", () -> snackbar(activity.getWindow().getDecorView(), "Please enter a valid registration number"));
        assertTrue(shown(activity) instanceof MainRegisterFragment);
        // No organisation list is requested after the refusal.
        assertNull(standIn.server().last("/api/setup/organizationlist"));
    }

    @Test
    public void anEmptyRegistrationNumberIsRefused() {
        final MainActivity activity = standIn.launch();
        // Submitting with an empty field shows the snackbar without any lookup request.
        activity.findViewById(R.id.btn_submit).performClick();
        standIn.waitFor("the refusal", () -> snackbar(activity.getWindow().getDecorView(), "Please enter registration number"));
        assertNull(standIn.server().last("/api/setup/apiget"));
    }

    // ---- Rules, branches and error paths ----

    @Test
    public void logOutWithoutInternetIsRefused() {
        // Logout without a network is refused by a dialog, and the user stays logged in.
        final MainActivity activity = standIn.logIn();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawer(activity, R.id.nav_logout);
        // No waitFor is needed here: drawer() idles the main looper, which shows the dialog before
        // this line.
        assertEquals("You are currently offline. An internet connection is required to logout.", dialogMessage());
        // No unregister request is sent while offline.
        assertNull(standIn.server().last("/api/communication/unregisteruser"));
        assertEquals("5001", Common_Methods.getLoginUser(activity).getUserId());
    }

    @Test
    public void changePasswordMismatchIsRefused() {
        final MainActivity activity = standIn.logIn();
        drawer(activity, R.id.nav_myprofile);
        view(activity, R.id.btn_change_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) view(activity, R.id.edt_old_password)).setText("secret");
        ((EditText) view(activity, R.id.edt_new_pwd)).setText("fresh1");
        ((EditText) view(activity, R.id.edt_confirm_pwd)).setText("fresh2");
        view(activity, R.id.btn_submit).performClick();
        standIn.waitFor("the refusal", () -> snackbar(activity.getWindow().getDecorView(), "New password and confirm password does not match"));
        assertTrue(shown(activity) instanceof ChangePasswordFragment);
        // No change request was recorded, so the check happens before any call to the server.
        assertNull(standIn.server().last("/api/baseframework/changepassword"));
    }

    @Test
    public void aTeacherGetsTheTeacherProfileWithoutChangePasswordUnlessTile216() {
        final MainActivity activity = standIn.logInAsTeacher(new String[]{"20085"});
        drawer(activity, R.id.nav_myprofile);
        standIn.waitFor("the teacher's profile", () -> shown(activity) instanceof MyProfileFragment_Teacher
                && "Ravi Kumar".equals(text(activity, R.id.tv_user_name)));
        assertEquals(View.GONE, view(activity, R.id.btn_change_password).getVisibility());
        // The employee profile request carries the teacher's UserSourceId 8001.
        assertTrue(standIn.server().last("/api/employee/employeeprofile").body.contains("\"UserSourceId\":\"8001\""));
    }

    @Test
    public void forgotPasswordNeedsTheUserName() {
        final MainActivity activity = standIn.launch();
        register(activity);
        view(activity, R.id.tvForgotPwd).performClick();
        standIn.waitFor("the refusal", () -> snackbar(activity.getWindow().getDecorView(), "Please enter a valid username"));
        assertTrue(shown(activity) instanceof SecondaryRegisterFragment);
        assertNull(standIn.server().last("/api/baseframework/checksmsconfiguration"));
    }

    @Test
    public void aLoginWithoutDataForTheBatchStoresNoUser() {
        final MainActivity activity = standIn.launch();
        standIn.server().answer("/api/baseframework/LoggedInUserv2", "{\"UserId\": \"5001\", \"BatchId\": \"0\"}");
        enterLogin(activity);
        standIn.waitFor("the refusal", () -> "User data is not available.".equals(dialogMessage()));
        // getLoginUser returns null here because no login row was stored.
        assertNull(Common_Methods.getLoginUser(activity));
        assertTrue(shown(activity) instanceof SecondaryRegisterFragment);
    }

    @Test
    public void anEmptyFeedLeavesTheTimelineForTheDashboard() {
        final MainActivity activity = standIn.launch();
        standIn.server().answer("/api/common/dailyfeedget", "{\"StatusCode\": 1, \"Message\": \"\", \"DailyFeedList\": []}");
        enterLogin(activity);
        // The request check ensures the dashboard came after the feed was fetched.
        standIn.waitFor("the dashboard", () -> shown(activity) instanceof DashBoardFragment
                && standIn.server().last("/api/common/dailyfeedget") != null);
    }

    @Test
    public void aFeedRowOfAnUnknownModuleSaysNoData() {
        // The answer is set before logIn so that the feed fetched during login returns this single
        // row.
        standIn.server().answer("/api/common/dailyfeedget", "{\"StatusCode\": 1, \"Message\": \"\", \"DailyFeedList\": ["
                + "{\"Id\": \"805\", \"ScreenId\": \"99999\", \"Title\": \"Notice\", \"Remark\": \"Office closed\", \"CreatedDateTime\": \"2025/01/15 09:30:00\"}]}");
        final MainActivity activity = standIn.logIn();
        standIn.waitFor("the feed", () -> rows(activity, R.id.rv_timeline) == 1);
        tapInRow(activity, R.id.rv_timeline, 0, R.id.llMain);
        // The toast is the only response to the tap, and the timeline stays shown.
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof TimeLineFragment);
    }
}
