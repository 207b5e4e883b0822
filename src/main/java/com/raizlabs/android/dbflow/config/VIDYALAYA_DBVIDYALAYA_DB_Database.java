/*
 * Registers one database's schema with DBFlow through the DatabaseDefinition base class. The
 * constructor hands over every model adapter of the database's tables, each tied to this
 * definition and to the given holder. It also files each schema migration under the version it
 * upgrades to. The two overrides give the database name and its current version, both read from
 * VIDYALAYA_DB. Those two values decide which file DBFlow opens and which of the registered
 * migrations run when an older file is found.
 */
package com.raizlabs.android.dbflow.config;

import com.obtanor.woodridge.DB.VIDYALAYA_DB;

/**
 * The app's database definition of VIDYALAYA_DB, as DBFlow's annotation processor would generate it
 * (none runs here): every *_Table adapter and every @Migration of VIDYALAYA_DB, with its version.
 */
public final class VIDYALAYA_DBVIDYALAYA_DB_Database extends DatabaseDefinition {

    /**
     * All registration happens inside the constructor, because the base class keeps the adapters
     * and migrations it is given and DBFlow reads them from there when it opens or upgrades the
     * database. Each adapter is built with this definition as its argument, so its table creation
     * and its queries go to this database.
     */
    public VIDYALAYA_DBVIDYALAYA_DB_Database(DatabaseHolder holder) {
        // addModelAdapter records the adapter in this definition and in the holder, keyed by its
        // model class, and the holder entry is how a call made on a model class finds its
        // database. A model whose adapter is not added here is unknown to DBFlow for this
        // database, so its table is not created here.
        addModelAdapter(new com.obtanor.woodridge.response.AbsentReasonList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.ActivityResponse_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Advertisement_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AlertPopupTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AssignmentAttachments_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AssignmentList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AssignmentSubjectList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AttendanceClassList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AttendanceDivisionList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AttendanceRepeatCountList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AttendanceStudentRegisterList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AttendanceSubjectBatchList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AttendanceSubjectList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.AttendanceTypeList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Batch_List_Response_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.BehaviourSearchList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.BehaviourType_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Behaviour_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.BirthdayResponse_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.BlogCommentList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.BlogList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Calendar_Response_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.CircularAttachments_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.CircularData_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.DashBoardResponse_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.DashBoardUnreadCountRespo_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.DepartmentList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.EmpAsgAttachmentList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.EmpAsgScopeList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.EmpClassAttachmentList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.EmpClassworkList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.EmpTakeAttendanceListTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.EmployeeAssignmentList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Fees_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.GalaryAlbumDetail_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.GalleryAlbumCreate_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.GalleryData_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.GalleryDetail_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Get_Host_URL_Response_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Get_Organization_List_Response_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.HomeworkAttachments_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Homework_Final_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Homework_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.LeaveReasonType_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.LeaveStatus_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.LeaveType_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Login_Response_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.MyClass_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.MyEventList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.MyStaff_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.NewsCommentList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.NewsList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Notification_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.PollDetail_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.PollListAnswer_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.PollList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.PresentAttendanceList_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.QueryCategoryRespo_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.QueryCommentRemarkList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.QueryListResponse_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.QueryQueueCategoryRespo_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.QueryQueueList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.ResultSheets_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.ResultsDetail_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.Results_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.ScopeAlbumList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.ScopeGalary_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.StudentAttendanceMonth_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.StudentAttendance_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.TeacherProfile_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.UsefulInfo_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.UsefulLinks_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.UserProfileResponse_Table_Table(this), holder);
        // Adapters from the subpackages of response join in the same way; at runtime it is this
        // call, not the package of a model class, that places the class in this database.
        addModelAdapter(new com.obtanor.woodridge.response.advertisement.AdVendorList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.canteen.BreakList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.canteen.CanteenDateDetail_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.canteen.CanteenList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.canteen.CanteenWeekDetail_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.canteen.GetCanteenDetailList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.circular_new.Circular_New_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.circular_new.EmployeeCircularAttachmentList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.circular_new.GetCircularScopeList_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTable_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.exam_schedule.MyExamScheduleDetailTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.exam_schedule.MyExamScheduleListTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.myRouteInfo.MyRouteDetail_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.myRouteInfo.MyRouteMaster_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.myTask.AssignTaskByMeTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.myTask.AssignTaskToMeTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.studentTimeTable.StudentTimeTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.studentprofile.StudentMoreProfileDetailTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.studentprofile.StudentMoreProfileListTable_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.vts.TrackMyBus_Table_Table(this), holder);
        addModelAdapter(new com.obtanor.woodridge.response.vts.VtsVender_Table_Table(this), holder);

        // addMigration files each migration under the version number passed with it. On an upgrade
        // DBFlow runs those whose number is above the version stored in the database file and not
        // above getDatabaseVersion, lowest number first. The number given here, not the class
        // name, decides when a migration runs; for example, Migration3 runs on any upgrade that
        // passes version 3.
        addMigration(3, new VIDYALAYA_DB.Migration3());
        addMigration(4, new VIDYALAYA_DB.Migration4());
        // No migration is registered for versions 5 to 9, so an upgrade across those versions runs
        // nothing from this list for them; 4 and 10 are neighbours in the list.
        addMigration(10, new VIDYALAYA_DB.Migration10());
        addMigration(11, new VIDYALAYA_DB.Migration11());
        addMigration(12, new VIDYALAYA_DB.Migration12());
        addMigration(13, new VIDYALAYA_DB.Migration13());
        addMigration(14, new VIDYALAYA_DB.Migration14());
        addMigration(15, new VIDYALAYA_DB.Migration15());
        addMigration(16, new VIDYALAYA_DB.Migration16());
        addMigration(17, new VIDYALAYA_DB.Migration17());
        addMigration(18, new VIDYALAYA_DB.Migration18());
        addMigration(19, new VIDYALAYA_DB.Migration19());
        addMigration(20, new VIDYALAYA_DB.Migration20());
        addMigration(21, new VIDYALAYA_DB.Migration21());
        addMigration(22, new VIDYALAYA_DB.Migration22());
        addMigration(23, new VIDYALAYA_DB.Migration23());
        // Version 24 has no migration either, so an upgrade from 23 to 25 runs only Migration25
        // for those two steps.
        addMigration(25, new VIDYALAYA_DB.Migration25());
        addMigration(26, new VIDYALAYA_DB.Migration26());
        addMigration(27, new VIDYALAYA_DB.Migration27());
        addMigration(28, new VIDYALAYA_DB.Migration28());
        addMigration(29, new VIDYALAYA_DB.Migration29());
        addMigration(30, new VIDYALAYA_DB.Migration30());
        addMigration(31, new VIDYALAYA_DB.Migration31());
        // Migration32 is the highest number registered; it runs only when getDatabaseVersion
        // returns 32 or more and the stored version is below 32.
        addMigration(32, new VIDYALAYA_DB.Migration32());
    }

    /**
     * DBFlow derives the file it opens for these tables from this name, so a different
     * VIDYALAYA_DB.NAME would point the app at a different file instead of upgrading the existing
     * one.
     */
    @Override
    public final String getDatabaseName() {
        return VIDYALAYA_DB.NAME;
    }

    /**
     * On open, SQLite's stored user version is compared with this value, and when the stored one
     * is lower the migrations above run up to it. This value and the migration numbers therefore
     * have to move together whenever the schema changes, or a step that belongs to the new version
     * will not run.
     */
    @Override
    public final int getDatabaseVersion() {
        return VIDYALAYA_DB.VERSION;
    }
}
