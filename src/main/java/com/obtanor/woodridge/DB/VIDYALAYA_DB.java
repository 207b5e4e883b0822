/*
 * Defines the app's local SQLite database for DBFlow: its name, its schema version, the migrations
 * that bring older installs up to that version, and a helper that wipes one user's cached data on
 * logout. truncateAllTable first reads that user's logged-in login row and teacher profile. It
 * then runs one DELETE per table, keyed mostly by user id, and uses the saved login row's org,
 * batch and source ids for tables keyed that way, even after the login row itself is deleted.
 * DBFlow finds the nested migration classes by their @Migration version numbers and runs them in
 * ascending order during an upgrade. Each migration changes tables with raw SQL, and the last one
 * rebuilds the two attendance tables around new composite keys.
 */
package com.obtanor.woodridge.DB;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.response.AbsentReasonList;
import com.obtanor.woodridge.response.AbsentReasonList_Table;
import com.obtanor.woodridge.response.ActivityResponse;
import com.obtanor.woodridge.response.ActivityResponse_Table;
import com.obtanor.woodridge.response.AlertPopupTable;
import com.obtanor.woodridge.response.AlertPopupTable_Table;
import com.obtanor.woodridge.response.AssignmentAttachments_Table;
import com.obtanor.woodridge.response.AssignmentAttachments_Table_Table;
import com.obtanor.woodridge.response.AssignmentList_Table;
import com.obtanor.woodridge.response.AssignmentList_Table_Table;
import com.obtanor.woodridge.response.BehaviourSearchList_Table;
import com.obtanor.woodridge.response.BehaviourSearchList_Table_Table;
import com.obtanor.woodridge.response.BehaviourType_Table;
import com.obtanor.woodridge.response.BehaviourType_Table_Table;
import com.obtanor.woodridge.response.Behaviour_Table;
import com.obtanor.woodridge.response.Behaviour_Table_Table;
import com.obtanor.woodridge.response.BlogCommentList;
import com.obtanor.woodridge.response.BlogCommentList_Table;
import com.obtanor.woodridge.response.BlogList;
import com.obtanor.woodridge.response.BlogList_Table;
import com.obtanor.woodridge.response.Calendar_Response_Table;
import com.obtanor.woodridge.response.Calendar_Response_Table_Table;
import com.obtanor.woodridge.response.CircularAttachments_Table;
import com.obtanor.woodridge.response.CircularAttachments_Table_Table;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularData_Table_Table;
import com.obtanor.woodridge.response.EmpAsgAttachmentList;
import com.obtanor.woodridge.response.EmpAsgAttachmentList_Table;
import com.obtanor.woodridge.response.EmpAsgScopeList;
import com.obtanor.woodridge.response.EmpAsgScopeList_Table;
import com.obtanor.woodridge.response.EmpClassAttachmentList;
import com.obtanor.woodridge.response.EmpClassAttachmentList_Table;
import com.obtanor.woodridge.response.EmpClassworkList;
import com.obtanor.woodridge.response.EmpClassworkList_Table;
import com.obtanor.woodridge.response.EmployeeAssignmentList;
import com.obtanor.woodridge.response.EmployeeAssignmentList_Table;
import com.obtanor.woodridge.response.Fees;
import com.obtanor.woodridge.response.Fees_Table;
import com.obtanor.woodridge.response.GalleryData_Table;
import com.obtanor.woodridge.response.GalleryData_Table_Table;
import com.obtanor.woodridge.response.GalleryDetail_Table;
import com.obtanor.woodridge.response.GalleryDetail_Table_Table;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.Homework_Final_Table_Table;
import com.obtanor.woodridge.response.Homework_Table;
import com.obtanor.woodridge.response.Homework_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table_Table;
import com.obtanor.woodridge.response.NewsCommentList;
import com.obtanor.woodridge.response.NewsCommentList_Table;
import com.obtanor.woodridge.response.NewsList;
import com.obtanor.woodridge.response.NewsList_Table;
import com.obtanor.woodridge.response.Notification_Table;
import com.obtanor.woodridge.response.Notification_Table_Table;
import com.obtanor.woodridge.response.PollDetail;
import com.obtanor.woodridge.response.PollDetail_Table;
import com.obtanor.woodridge.response.PollList;
import com.obtanor.woodridge.response.PollListAnswer;
import com.obtanor.woodridge.response.PollListAnswer_Table;
import com.obtanor.woodridge.response.PollList_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table_Table;
import com.obtanor.woodridge.response.QueryCommentRemarkList_Table;
import com.obtanor.woodridge.response.QueryCommentRemarkList_Table_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table_Table;
import com.obtanor.woodridge.response.ResultSheets;
import com.obtanor.woodridge.response.ResultSheets_Table;
import com.obtanor.woodridge.response.Results;
import com.obtanor.woodridge.response.ResultsDetail;
import com.obtanor.woodridge.response.ResultsDetail_Table;
import com.obtanor.woodridge.response.Results_Table;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table_Table;
import com.obtanor.woodridge.response.StudentAttendance_Table;
import com.obtanor.woodridge.response.StudentAttendance_Table_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.UserProfileResponse_Table_Table;
import com.obtanor.woodridge.response.advertisement.AdVendorList_Table;
import com.obtanor.woodridge.response.advertisement.AdVendorList_Table_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.obtanor.woodridge.response.circular_new.Circular_New_Table;
import com.obtanor.woodridge.response.circular_new.Circular_New_Table_Table;
import com.obtanor.woodridge.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.obtanor.woodridge.response.circular_new.GetCircularScopeList_Table;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTable_Table;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.obtanor.woodridge.response.myTask.AssignTaskByMeTable;
import com.obtanor.woodridge.response.myTask.AssignTaskByMeTable_Table;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeTable;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeTable_Table;
import com.obtanor.woodridge.response.vts.TrackMyBus_Table;
import com.obtanor.woodridge.response.vts.TrackMyBus_Table_Table;
import com.obtanor.woodridge.response.vts.VtsVender_Table;
import com.obtanor.woodridge.response.vts.VtsVender_Table_Table;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * DBFlow generates the database holder from this annotation; every model class and migration below
 * names this class to attach itself to this database.
 */
@Database(name = VIDYALAYA_DB.NAME, version = VIDYALAYA_DB.VERSION)
public class VIDYALAYA_DB {

    /**
     * Name DBFlow uses for the underlying SQLite database file, so changing it opens a new, empty
     * database and leaves the old data behind.
     */
    public static final String NAME = "VIDYALAYA_DB";
    /**
     * Current schema version. On upgrade, DBFlow runs every migration whose version is above the
     * device's stored version and not above this one; for example, a device at 29 runs
     * Migration30, Migration31 and Migration32 in that order. A schema change therefore needs both
     * a new migration class and a raised number here.
     */
    public static final int VERSION = 32;

    // Clears the notification ids and all locally stored data of the given user on logout.
    @SuppressLint("ApplySharedPref")
    public static void truncateAllTable(final MainActivity mActivity, String userId) {

        // The preferences file name is "NOTIFICATION_ID" joined with the user id, so only this
        // user's notification ids are cleared. commit writes synchronously, so the file is empty
        // before any table is touched.
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("NOTIFICATION_ID" + userId, Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();

        // The login row must be read here, before the login table is deleted further down, because
        // the VTS, permission, absent-reason and alert deletes near the end still need its ids.
        // Every later use dereferences it, so the method expects a logged-in row for this user to
        // exist.
        final Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).and(Login_Response_Table_Table.UserId.eq(userId)).querySingle();

        new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .and(Login_Response_Table_Table.UserId.notEq(login_response_table.getUserId()))
                .and(Login_Response_Table_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(Login_Response_Table_Table.OrgId.eq(login_response_table.getOrgId())).queryList();

        // Blog and news lists are matched on org, batch and user together, so a user's cached
        // posts from another org or batch stay in place.
        new Delete().from(BlogList.class)
                .where(BlogList_Table.OrgId.eq(login_response_table.getOrgId()))
                .and(BlogList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(BlogList_Table.UserId.eq(login_response_table.getUserId())).query();

        new Delete().from(NewsList.class)
                .where(NewsList_Table.OrgId.eq(login_response_table.getOrgId()))
                .and(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(NewsList_Table.UserId.eq(login_response_table.getUserId())).query();

        //******************************************************************************************
        // blog tables
        new Delete().from(BlogCommentList.class).where(BlogCommentList_Table.CommentCreatedUserId.eq(userId)).query();
        //******************************************************************************************

        //******************************************************************************************
        //news tables
        new Delete().from(NewsCommentList.class)
                .where(NewsCommentList_Table.CommentCreatedUserId.eq(userId)).query();
        //******************************************************************************************

        //******************************************************************************************
        // other tables
        new Delete().from(PollList.class).where(PollList_Table.UserId.eq(userId)).query();
        // Each delete below is a single DELETE statement restricted to this user's id. Rows of
        // other users who share the device are left untouched.
        new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(userId)).query();
        new Delete().from(PollDetail.class).where(PollDetail_Table.UserId.eq(userId)).query();
        new Delete().from(PollListAnswer.class).where(PollListAnswer_Table.UserId.eq(userId)).query();
        new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(userId)).query();
        new Delete().from(Fees.class).where(Fees_Table.UserId.eq(userId)).query();
        new Delete().from(Results.class).where(Results_Table.UserId.eq(userId)).query();
        new Delete().from(ResultsDetail.class).where(ResultsDetail_Table.UserId.eq(userId)).query();
        new Delete().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(userId)).query();
        new Delete().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(userId)).query();
        new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(userId)).query();
        new Delete().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(userId)).query();
        new Delete().from(Homework_Final_Table.class).where(Homework_Final_Table_Table.UserId.eq(userId)).query();
        // Attachment rows are deleted before their parent circular and assignment rows, but each
        // statement filters on user id alone, so the order does not decide which rows go.
        new Delete().from(CircularAttachments_Table.class).where(CircularAttachments_Table_Table.UserId.eq(userId)).query();
        new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(userId)).query();
        new Delete().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.UserId.eq(userId)).query();
        new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(userId)).query();
        new Delete().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(userId)).query();
        new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(userId)).query();
        new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(userId)).query();
        // The teacher profile is read before its own delete on the next line, so the employee id
        // is still available for the teacher-table deletes further down.
        final TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userId)).querySingle();
        new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userId)).query();
        // The query and attendance tables store the user in a Login_UserId column instead of
        // UserId, so they are filtered on that column.
        new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(userId)).query();
        new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(userId)).query();
        new Delete().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.Login_UserId.eq(userId)).query();
        //******************************************************************************************

        // login table
        new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(userId)).query();
        //******************************************************************************************

        new Select().from(Login_Response_Table.class).queryList();

        // Attendance Table
        new Delete().from(StudentAttendance_Table.class).where(StudentAttendance_Table_Table.Login_UserId.eq(userId)).query();
        // Clears the monthly attendance summaries of this user, whose table Migration32 keys on
        // month, year and Login_UserId.
        new Delete().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(userId)).query();

        //******************************************************************************************

        //******************************************************************************************
        //teacher tables
        if (teacherProfile != null) {
            // The employee-keyed tables are cleared only when this user had a teacher profile with
            // an employee id. For any other user, the three employee-keyed tables and the two
            // user-keyed lists beside them are not touched.
            if (teacherProfile.getEmployeeId() != null) {
                new Delete().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();
                new Delete().from(EmpAsgScopeList.class).where(EmpAsgScopeList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();
                new Delete().from(EmpClassAttachmentList.class).where(EmpClassAttachmentList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();
                // Classwork and assignment lists are still matched on user id, while the three
                // tables above are matched on the employee id from the profile.
                new Delete().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(userId)).query();
                new Delete().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(userId)).query();
            }
        }

        // Any exception inside this block is swallowed and skips every statement after the one
        // that failed. For example, a non-numeric userId makes the parse for AssignTaskByMeTable
        // throw, so the task, behaviour and timetable deletes are skipped, while the circular and
        // advertisement deletes have already run.
        try {
            // *******************   Circular Circular New Table  **************************
            new Delete().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(userId)).query();
            // These two statements have no WHERE clause, so they empty the circular scope and
            // attachment tables for every user on the device, not just this one.
            new Delete().from(GetCircularScopeList_Table.class).query();
            new Delete().from(EmployeeCircularAttachmentList_Table.class).query();

            // ****************   Advertise  ****************************
            new Delete().from(AdVendorList_Table.class).where(AdVendorList_Table_Table.userId.eq(userId)).query();

            // **************Assign Task My Task ****************
            new Delete().from(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userId))).query();
            new Delete().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userId))).query();

            // The three behaviour tables each name the login user column differently
            // (Login_UserId, Login_user_id, LoginUserId), so each needs its own column reference.
            new Delete().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(userId)).query();
            new Delete().from(BehaviourType_Table.class).where(BehaviourType_Table_Table.Login_user_id.eq(userId)).query();
            new Delete().from(BehaviourSearchList_Table.class).where(BehaviourSearchList_Table_Table.LoginUserId.eq(userId)).query();
            new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userId)).query();
        } catch (Exception e) {
            // ignored
        }

        // These statements sit outside the try block. A login row whose user id or org group id is
        // not numeric makes parseLong throw out of the method, and every delete after this one is
        // skipped. The ids are parsed because Migration14 created these VTS tables with NUMBER
        // columns.
        new Delete().from(VtsVender_Table.class).where(VtsVender_Table_Table.UserId.eq(Long.parseLong(login_response_table.getUserId())))
                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(login_response_table.getOrgGroupId()))).query();

        // A bus-tracking row goes only when all four values match the saved login row: user, org
        // group, org group batch and user source id.
        new Delete().from(TrackMyBus_Table.class).where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(login_response_table.getUserId())))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(login_response_table.getOrgGroupId())))
                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(login_response_table.getOrgGroupBatchId())))
                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(login_response_table.getUserSourceId()))).query();

        // Permission rows store a numeric user id, as created in Migration16, so the same parse
        // applies.
        new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(login_response_table.getUserId()))).query();


        // Absent reasons are kept per organisation rather than per user: every row whose OrgId
        // column equals the login row's org group id is deleted, including rows that other users
        // of that group also see.
        new Delete().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(login_response_table.getOrgGroupId())).query();
        // Alert popups, created in Migration22 with a text UserId, are matched on the saved login
        // row's user id string.
        new Delete().from(AlertPopupTable.class).where(AlertPopupTable_Table.UserId.eq(login_response_table.getUserId())).query();

    }

    // Update DB column
    @Migration(version = 3, database = VIDYALAYA_DB.class)
    public static class Migration3 extends BaseMigration {
        /**
         * DBFlow calls this once, when upgrading from a version below 3.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            // A failed statement, such as adding a column that already exists, ends this try block
            // and is only printed. For example, if UserProfileResponse_Table already has OrgTitle,
            // the four ALTERs after it do not run and the upgrade carries on.
            try {
                // SQLite accepts ADD without the COLUMN keyword; rows already in the table get
                // NULL in the new column.
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD OrgTitle VARCHAR");
                database.execSQL("ALTER TABLE TeacherProfile ADD OrgTitle VARCHAR");
                database.execSQL("ALTER TABLE Homework_Table ADD AttachmentCount VARCHAR");
                // Adds the Login_UserId column that truncateAllTable filters this table on when a
                // user logs out.
                database.execSQL("ALTER TABLE QueryCategoryRespo_Table ADD Login_UserId VARCHAR");
                // Adds DownloadPath to the result sheet table, whose rows truncateAllTable later
                // deletes by UserId.
                database.execSQL("ALTER TABLE ResultSheets ADD DownloadPath VARCHAR");
            } catch (Exception e) {
                // The error is printed and not rethrown, so DBFlow treats this migration as done
                // even if some columns are still missing.
                e.printStackTrace();
            }
        }
    }

    // Update DB column
    @Migration(version = 4, database = VIDYALAYA_DB.class)
    public static class Migration4 extends BaseMigration {
        /**
         * Runs only on upgrades that cross version 4.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // The exam type id is stored as text, like most id columns these migrations add.
                database.execSQL("ALTER TABLE Results ADD ExamTypeId VARCHAR");
            } catch (Exception e) {
                // A failure here is only printed, so the upgrade goes on to the next migration.
                e.printStackTrace();
            }
        }
    }

    // Update DB column
    @Migration(version = 10, database = VIDYALAYA_DB.class)
    public static class Migration10 extends BaseMigration {
        /**
         * Runs only on upgrades that cross version 10.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Adds a remark column to gallery data rows; Migration13 later adds BatchId to the
                // same table.
                database.execSQL("ALTER TABLE GalleryData_Table ADD Remark VARCHAR");
            } catch (Exception e) {
                // The error is printed and swallowed, like every migration up to Migration14.
                e.printStackTrace();
            }
        }
    }


    // Create new table
    @Migration(version = 11, database = VIDYALAYA_DB.class)
    public static class Migration11 extends BaseMigration {
        /**
         * Runs only on upgrades that cross version 11.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Creates the timetable table with one text column per weekday and UserId as text,
                // which truncateAllTable deletes by. IF NOT EXISTS makes the statement do nothing
                // when the table is already there. Sunday is added later by Migration29.
                database.execSQL("Create TABLE IF NOT EXISTS EmployeeTimeTable_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, LectureNo INTEGER, Monday VARCHAR, Tuesday VARCHAR, " +
                        "Wednesday VARCHAR, Thursday VARCHAR, Friday VARCHAR, Saturday VARCHAR, UserId VARCHAR);");
            } catch (Exception e) {
                // Printed only; the upgrade continues without the table if creation fails.
                e.printStackTrace();
            }
        }
    }

    // Update DB column
    @Migration(version = 12, database = VIDYALAYA_DB.class)
    public static class Migration12 extends BaseMigration {
        /**
         * Runs only on upgrades that cross version 12.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Adds an active flag; SQLite has no real boolean type and stores the values as
                // numbers.
                database.execSQL("ALTER TABLE Batch_List_Response ADD active BOOLEAN");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Update DB column
    @Migration(version = 13, database = VIDYALAYA_DB.class)
    public static class Migration13 extends BaseMigration {
        /**
         * Runs only on upgrades that cross version 13.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // CircularData_Table gets its batch id as an INTEGER named batchId, while the four
                // tables after it get a text BatchId.
                database.execSQL("ALTER TABLE CircularData_Table ADD batchId INTEGER");

                database.execSQL("ALTER TABLE ResultSheets ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE AssignmentList_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE Behaviour_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE GalleryData_Table ADD BatchId VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Update DB columns and create other tables.
    @Migration(version = 14, database = VIDYALAYA_DB.class)
    public static class Migration14 extends BaseMigration {
        /**
         * Runs only on upgrades that cross version 14; it adds batch and user columns, creates
         * route, canteen and VTS tables, and extends the user profile.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            // All statements share one try block, so a single failure, for example on the first
            // ALTER, skips every later statement, including the table creations.
            try {
                database.execSQL("ALTER TABLE Notification_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE PollList ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE PollDetail ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE Results ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE Homework_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE QueryListResponse_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE QueryQueueList_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE GalleryDetail_Table ADD BatchId VARCHAR");
                // Adds the UserId columns that truncateAllTable uses, with org and batch, to
                // delete a user's blog and news lists.
                database.execSQL("ALTER TABLE NewsList ADD UserId VARCHAR");
                database.execSQL("ALTER TABLE BlogList ADD UserId VARCHAR");

                // Columns declared NUMBER get numeric affinity in SQLite; IdVal is an
                // autoincrementing row key, and UserId here is text.
                database.execSQL("Create TABLE IF NOT EXISTS MyRouteMaster_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BusRouteId NUMBER, ConductorMobileNo VARCHAR, ConductorName VARCHAR, " +
                        "DriverMobileNo VARCHAR, DriverName VARCHAR, Remark VARCHAR, RouteCode VARCHAR, RouteNumber NUMBER, Vehicle VARCHAR, OrgGroupBatchId NUMBER, OrgGroupId NUMBER, " +
                        "BusRoute VARCHAR, PickupLocation VARCHAR, DropLocation VARCHAR, " + "UserId VARCHAR);");
                database.execSQL("Create TABLE IF NOT EXISTS MyRouteDetail_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BusRouteId NUMBER, DropTime VARCHAR, Name VARCHAR, " +
                        "PickupTime VARCHAR, OrgGroupBatchId NUMBER, OrgGroupId NUMBER, UserId VARCHAR);");

                // The canteen tables store UserId as NUMBER, unlike the route tables above, which
                // store it as text.
                database.execSQL("Create TABLE IF NOT EXISTS CanteenList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, canteenTitle VARCHAR, " +
                        "OrgGroupId NUMBER, UserId NUMBER);");

                database.execSQL("Create TABLE IF NOT EXISTS BreakList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, BreakId NUMBER, BreakTitle VARCHAR, " +
                        "OrgGroupId NUMBER, UserId NUMBER);");

                database.execSQL("Create TABLE IF NOT EXISTS GetCanteenDetailList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, BreakId NUMBER, " +
                        "OrgGroupId NUMBER, Break VARCHAR, Menudate VARCHAR, Days VARCHAR, Item VARCHAR, Title VARCHAR, UserId NUMBER);");

                // Four address fields are added to the user profile one statement at a time,
                // because SQLite's ALTER TABLE adds one column per statement.
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD City VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD State VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD Country VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD PinCode VARCHAR");

                // The VTS vendor and bus-tracking tables keep user, group, batch and source ids as
                // numbers, which is why truncateAllTable parses the login row's strings to long
                // before deleting from them.
                database.execSQL("Create TABLE IF NOT EXISTS VtsVender_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, OrgGroupId NUMBER, UserId NUMBER, VTSVendorName VARCHAR);");
                database.execSQL("Create TABLE IF NOT EXISTS TrackMyBus_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, OrgGroupId NUMBER, OrgGroupBatchId NUMBER, SourceId NUMBER, UserId NUMBER);");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Update DB column
    @Migration(version = 15, database = VIDYALAYA_DB.class)
    public static class Migration15 extends BaseMigration {
        /**
         * Runs only on upgrades that cross version 15.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            // From this migration on there is no try block, so any failing statement throws out of
            // migrate to DBFlow. Both ALTERs must succeed: if the first fails, FeeDuration is
            // never added.
            database.execSQL("ALTER TABLE MyExamScheduleDetailTable ADD examTopic VARCHAR");
            database.execSQL("ALTER TABLE Fees ADD FeeDuration VARCHAR");
        }
    }

    // Update DB column and create new table
    @Migration(version = 16, database = VIDYALAYA_DB.class)
    public static class Migration16 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Canteen menus are split into a per-date table and a per-week detail table;
            // refDateVal in the week table holds a numeric reference value.
            database.execSQL("Create TABLE IF NOT EXISTS CanteenDateDetail_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BreakId NUMBER, " +
                    "CanteenId NUMBER, OrgGroupId NUMBER, UserId NUMBER, Menudate VARCHAR);");
            database.execSQL("Create TABLE IF NOT EXISTS CanteenWeekDetail_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, refDateVal NUMBER, " +
                    "Break VARCHAR, Days VARCHAR, Item VARCHAR, Title VARCHAR);");

            // Some column names here are SQL keywords, such as Create and Delete. They are
            // quoted so that the statement parses.
            database.execSQL("Create TABLE IF NOT EXISTS AppPermission_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, UserId NUMBER, TaskId NUMBER, " +
                    "`Create` NUMBER, `Read` NUMBER, `Update` NUMBER, `Delete` NUMBER, `Search` NUMBER, `Print` NUMBER, `Execute` NUMBER);");

            // Adds a gender id to the class, staff and attendance register lists; each ALTER
            // throws if that table is missing or already has the column.
            database.execSQL("ALTER TABLE MyClass ADD GenderId INTEGER");
            database.execSQL("ALTER TABLE MyStaff ADD GenderId INTEGER");
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD GenderId INTEGER");
        }
    }


    @Migration(version = 17, database = VIDYALAYA_DB.class)
    public static class Migration17 extends BaseMigration {
        /**
         * Runs only on upgrades that cross version 17.
         */
        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds a display mode and a refresh time to the bus-tracking table created in
            // Migration14; existing rows get NULL in both.
            database.execSQL("ALTER TABLE TrackMyBus_Table ADD VTSDisplayMode VARCHAR");
            database.execSQL("ALTER TABLE TrackMyBus_Table ADD VTSRefreshTime INTEGER");
        }
    }

    @Migration(version = 18, database = VIDYALAYA_DB.class)
    public static class Migration18 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Creates the employee attendance-taking list; every column but the key is text,
            // including IsTakeAttendance.
            database.execSQL("Create TABLE IF NOT EXISTS EmpTakeAttendanceListTable(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "UserId VARCHAR, ClassId VARCHAR, DivisionId VARCHAR, OrgId VARCHAR, ClassDivision VARCHAR, OrganizationName VARCHAR, WorkStartDate VARCHAR, IsTakeAttendance VARCHAR);");
            // AbsentReasonList is keyed by OrgId, the column truncateAllTable deletes on.
            database.execSQL("Create TABLE IF NOT EXISTS AbsentReasonList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR, OrgId VARCHAR, Title VARCHAR);");
            database.execSQL("Create TABLE IF NOT EXISTS PresentAttendanceList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR, Title VARCHAR);");
        }
    }

    @Migration(version = 19, database = VIDYALAYA_DB.class)
    public static class Migration19 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // These two statements match the ones in Migration18. With IF NOT EXISTS they leave
            // existing tables and their rows unchanged, so a device upgraded from 17 runs both
            // migrations without error and the second has no effect.
            database.execSQL("Create TABLE IF NOT EXISTS AbsentReasonList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR, OrgId VARCHAR, Title VARCHAR);");
            database.execSQL("Create TABLE IF NOT EXISTS PresentAttendanceList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Id VARCHAR, Title VARCHAR);");
        }
    }

    @Migration(version = 20, database = VIDYALAYA_DB.class)
    public static class Migration20 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Two separate statements, because SQLite's ALTER TABLE adds only one column at a
            // time.
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD AbsentReasonId VARCHAR");
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD PresentId VARCHAR");
        }
    }


    @Migration(version = 21, database = VIDYALAYA_DB.class)
    public static class Migration21 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds a photo column to the attendance register list, which already gained GenderId
            // in Migration16 and two columns in Migration20.
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD StudentPhoto VARCHAR");
        }
    }


    @Migration(version = 22, database = VIDYALAYA_DB.class)
    public static class Migration22 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Creates the alert popup table; its UserId is text, matching the string comparison in
            // truncateAllTable.
            database.execSQL("Create TABLE IF NOT EXISTS AlertPopupTable(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, UserId VARCHAR, AlertText VARCHAR, flagRmider VARCHAR);");
        }
    }

    @Migration(version = 23, database = VIDYALAYA_DB.class)
    public static class Migration23 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds status ids for classwork and homework to the employee classwork list; existing
            // rows get NULL in both.
            database.execSQL("ALTER TABLE EmpClassworkList ADD ClassworkStatusId VARCHAR");
            database.execSQL("ALTER TABLE EmpClassworkList ADD HomeWorkStatusId VARCHAR");
        }
    }

    @Migration(version = 25, database = VIDYALAYA_DB.class)
    public static class Migration25 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Creates the final homework table, whose UserId is text and is cleared per user in
            // truncateAllTable.
            database.execSQL("Create TABLE IF NOT EXISTS Homework_Final_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Read NUMBER, UserId VARCHAR, TeacherName VARCHAR, SubjectName VARCHAR, " +
                    "ClassWork VARCHAR, HomeWork VARCHAR, ClassworkId VARCHAR, WorkEndDate VARCHAR, WorkStartDate VARCHAR, AttachmentCount VARCHAR, BatchId VARCHAR, " +
                    "HomeworkStatus VARCHAR);");
        }
    }
    @Migration(version = 26, database = VIDYALAYA_DB.class)
    public static class Migration26 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds a display title id to the extra student profile details; Migration28 later adds
            // userId to the same table.
            database.execSQL("ALTER TABLE StudentMoreProfileDetailTable ADD displayTitleId VARCHAR");
        }
    }

    @Migration(version = 27, database = VIDYALAYA_DB.class)
    public static class Migration27 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds a student id column to the register list, alongside the other columns earlier
            // migrations added.
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD StudentId VARCHAR");
        }
    }

    @Migration(version = 28, database = VIDYALAYA_DB.class)
    public static class Migration28 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds a user id column, in lower camel case, to the extra student profile details.
            database.execSQL("ALTER TABLE StudentMoreProfileDetailTable ADD userId VARCHAR");
        }
    }

    @Migration(version = 29, database = VIDYALAYA_DB.class)
    public static class Migration29 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Completes the timetable from Migration11 with a Sunday column; existing rows get
            // NULL for it.
            database.execSQL("ALTER TABLE EmployeeTimeTable_Table ADD Sunday VARCHAR");
        }
    }

    @Migration(version = 30, database = VIDYALAYA_DB.class)
    public static class Migration30 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds paid and exemption amounts to fees, both stored as text like FeeDuration from
            // Migration15.
            database.execSQL("ALTER TABLE Fees ADD PaidAmount VARCHAR");
            database.execSQL("ALTER TABLE Fees ADD ExemptionAmount VARCHAR");
        }
    }

    @Migration(version = 31, database = VIDYALAYA_DB.class)
    public static class Migration31 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Adds the assigned-to field to the circular scope list, which truncateAllTable
            // empties for all users.
            database.execSQL("ALTER TABLE GetCircularScopeList_Table ADD AssignedTo VARCHAR");
        }
    }

    @Migration(version = 32, database = VIDYALAYA_DB.class)
    public static class Migration32 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            // Both attendance tables are made again with keys that take in the year and the user,
            // as their adapters create them, and keep the rows they held.
            database.execSQL("ALTER TABLE StudentAttendance_Table RENAME TO StudentAttendance_Table_Previous");
            // The rename has just freed this name, so IF NOT EXISTS always creates the new table
            // here. It has no IdVal column; the four-column primary key makes each day unique per
            // month, year and user.
            database.execSQL("Create TABLE IF NOT EXISTS StudentAttendance_Table(WeekOffs TEXT, DayNo TEXT, Presence TEXT, Holidays TEXT, Login_UserId TEXT, month TEXT, year TEXT, " +
                    "PRIMARY KEY(DayNo, month, year, Login_UserId));");
            // Columns are named on both sides, so the copy does not depend on column order. The
            // insert throws if the old table lacks any of these columns, or if two old rows share
            // the same day, month, year and user.
            database.execSQL("INSERT INTO StudentAttendance_Table(WeekOffs, DayNo, Presence, Holidays, Login_UserId, month, year) " +
                    "SELECT WeekOffs, DayNo, Presence, Holidays, Login_UserId, month, year FROM StudentAttendance_Table_Previous");
            // The old table is dropped only after the copy has succeeded; dropping it earlier
            // would lose every attendance row.
            database.execSQL("DROP TABLE StudentAttendance_Table_Previous");
            // The monthly table goes through the same rename, create, copy and drop sequence, now
            // keyed on ForMonth, ForYear and Login_UserId.
            database.execSQL("ALTER TABLE StudentAttendanceMonth_Table RENAME TO StudentAttendanceMonth_Table_Previous");
            database.execSQL("Create TABLE IF NOT EXISTS StudentAttendanceMonth_Table(AttendanceCount TEXT, ForMonthInWord TEXT, AveragePresence TEXT, TotalCount TEXT, PresentCount TEXT, " +
                    "ForYear TEXT, ForMonth TEXT, AbsentCount TEXT, AbsentDays TEXT, Login_UserId TEXT, PRIMARY KEY(ForMonth, ForYear, Login_UserId));");
            // Copies all ten monthly columns by name; two old rows with the same month, year and
            // user would break the new primary key and make this insert throw.
            database.execSQL("INSERT INTO StudentAttendanceMonth_Table(AttendanceCount, ForMonthInWord, AveragePresence, TotalCount, PresentCount, ForYear, ForMonth, AbsentCount, AbsentDays, Login_UserId) " +
                    "SELECT AttendanceCount, ForMonthInWord, AveragePresence, TotalCount, PresentCount, ForYear, ForMonth, AbsentCount, AbsentDays, Login_UserId FROM StudentAttendanceMonth_Table_Previous");
            // Removes the renamed monthly table once its rows are in the new one, so only the new
            // attendance tables remain.
            database.execSQL("DROP TABLE StudentAttendanceMonth_Table_Previous");
        }
    }



}
