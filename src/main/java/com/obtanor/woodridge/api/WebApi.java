package com.obtanor.woodridge.api;
import com.obtanor.woodridge.response.AbsentReasonList;
import com.obtanor.woodridge.response.AddLessonPlanResponse;
import com.obtanor.woodridge.response.AddStudentLeaveRequestListResponse;
import com.obtanor.woodridge.response.AttendanceClassList;
import com.obtanor.woodridge.response.AttendanceDivisionList;
import com.obtanor.woodridge.response.AttendanceSubjectBatchList;
import com.obtanor.woodridge.response.AttendanceSubjectList;
import com.obtanor.woodridge.response.AttendanceTypeList;
import com.obtanor.woodridge.response.BehaviourAddResponse;
import com.obtanor.woodridge.response.BillDeskCheckSumResponse;
import com.obtanor.woodridge.response.BlogCommentList;
import com.obtanor.woodridge.response.BlogList;
import com.obtanor.woodridge.response.CWHWSearchDataResponse;
import com.obtanor.woodridge.response.CWHWSearchResponse;
import com.obtanor.woodridge.response.ClassWorkStatusResponse;
import com.obtanor.woodridge.response.ClassWorkViewResponse;
import com.obtanor.woodridge.response.GetpoweredanddevelopedbyResonse;
import com.obtanor.woodridge.response.HomeworkStatusResponse;
import com.obtanor.woodridge.response.PaymentStatusResponse;
import com.obtanor.woodridge.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.obtanor.woodridge.response.categorywisestrength.CategorywiseStrengthResponse;
import com.obtanor.woodridge.response.circular_new.CreateCircularResponse;
import com.obtanor.woodridge.response.circular_new.CreateCircularsScopeResponse;
import com.obtanor.woodridge.response.homework.CreateClassworkResponse;
import com.obtanor.woodridge.response.myLeave.ConfigrationList;
import com.obtanor.woodridge.response.myTask.AssignTaskIsCompletedResponse;
import com.obtanor.woodridge.response.myTask.CreateAssigneeTaskResponse;
import com.obtanor.woodridge.response.payment.AddOnlineFeeResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1.x service interface: every method returns void and delivers its result asynchronously
 * through the trailing Callback, so each method's last parameter must stay a Callback and no
 * return type may be added.
 */
public interface WebApi {

    public static final String Common_path = "/api/setup";
    public static final String Common_path_another = "/api/baseframework";
    /**
     * The String constants below are the literal form-field names sent to the server; renaming a
     * constant is harmless, but changing its value changes the wire key and the server will no
     * longer see that field.
     */
    public static final String ORGGROUPID = "OrgGroupId";
    public static final String ORGGRPBATCHID = "OrgGroupBatchId";
    public static final String USERSRCTYPEID = "UserSourceTypeId";
    public static final String USERSRCID = "UserSourceId";
    public static final String ORGID = "OrgId";
    public static final String USERID = "UserId";
    public static final String TOKENKEY = "TokenKey";
    public static final String UNIQUETEXT = "UniqueText";
    public static final String YEAR = "Year";
    public static final String MONTH = "Month";
    public static final String CLASSID = "ClassId";
    public static final String DIVISIONID = "DivisionId";
    public static final String SUBJECTID = "SubjectId";
    public static final String ID = "Id";
    public static final String BATCHID = "BatchId";
    public static final String DEVICETOKEN = "DeviceToken";
    public static final String ACADEMICID = "AcademicId";
    public static final String ATTENDANCETYPEID = "AttendanceTypeId";
    public static final String REMARK = "Remark";
    public static final String ATTENDANCEDATE = "AttendanceDate";
    public static final String FORMONTH = "ForMonth";
    public static final String FORYEAR = "ForYear";
    public static final String STUDENTID = "StudentId";
    public static final String VERSIONCODE = "VersionCode";
    public static final String HOMWORKSTATUSID = "HomeWorkStatusId";
    public static final String CLASSWORKSTATUSID = "ClassworkStatusId";
    public static final String EVENTENROLLMENTID = "EventEnrollmentId";
    public static final String CLASSWORK = "Classwork";
    public static final String HOMEWORK = "Homework";
    public static final String HOMEWORKENDDATE = "HomeWorkEndDate";
    public static final String CLASSWORKDATE = "ClassworkDate";
    public static final String CLASSWORKID = "ClassworkId";
    public static final String FROMDATE = "FromDate";
    public static final String TODATE = "ToDate";
    public static final String BEHAVIOURDATE = "BehaviourDate";
    public static final String BEHAVIOURTYPEID = "BehaviourTypeId";
    public static final String BEHAVIOURTITLE = "BehaviourTitle";
    public static final String BEHAVIOURREMARK = "BehaviourRemark";
    public static final String BEHAVIOURID = "BehaviourId";
    public static final String STATUSID = "StatusId";
    public static final String SOURCEID = "SourceId";
    public static final String SCOPE = "Scope";
    public static final String SOURCETYPEID = "SourceTypeId";
    public static final String CIRCULARID = "CircularId";
    /**
     * Same wire value as STATUSID; both constants send the key "StatusId", so either can be used
     * without changing the request.
     */
    public static final String STATUS_ID = "StatusId";
    public static final String OLD_PWD = "OldPassword";
    public static final String NEW_PWD = "NewPassword";
    /**
     * The wire key here starts with a lowercase letter, unlike most other keys; the server
     * receives it exactly as written.
     */
    public static final String USERNAME = "userName";
    public static final String USERPWD = "userPwd";
    public static final String OSTYPEID = "OSTypeId";
    public static final String POLLANSID = "PollAnswerId";
    public static final String POLLID = "PollId";
    public static final String EVENTSCHEDULEID = "EventScheduleId";

    public static final String NEWSID = "NewsId";
    public static final String BLOGID = "BlogId";
    public static final String NEWSCOMMENTID = "NewsCommentId";
    public static final String BLOGCOMMENTID = "BlogCommentId";
    public static final String REPEATCOUNT = "RepeatCount";
    public static final String REPORTDATE = "ReportDate";
    public static final String TOTIME = "ToTime";
    public static final String FROMTIME = "FromTime";

    /**
     * These three share their values with SYNC_PHOTO_CAT_ID, SYNC_NEWS_ID and SYNC_BLOG_ID below;
     * a change to one of a pair does not carry over to the other.
     */
    public static final String SYNCPHOTOCATID = "SyncedPhotoCategoryId";
    public static final String SYNCEDNEWSID = "SyncedNewsId";
    public static final String SYNCEDBLOGID = "SyncedBlogId";

    public final static String SYNC_PHOTO_CAT_ID = "SyncedPhotoCategoryId";
    public final static String SYNC_NEWS_ID = "SyncedNewsId";
    public final static String SYNC_BLOG_ID = "SyncedBlogId";
    public final static String SYNC_POLL_ID = "SyncedPollId";
    public final static String EMPLOYEEGROUPID = "EmployeeGroupId";
    public final static String EMPLOYEEID = "EmployeeId";
    /**
     * Same wire values as USERSRCTYPEID and USERSRCID above; both spellings produce identical form
     * keys.
     */
    public final static String USERSOURCETYPEID = "UserSourceTypeId";
    public final static String USERSOURCEID = "UserSourceId";
    public final static String ISEMPLOYEE = "IsEmployee";
    public static final String ISSTUDENT = "IsStudent";
    public final static String EMPLOYEENAME = "EmployeeName";

    public static final String ACTIVITY = "Activity";
    public static final String AVAILABLELEAVE = "AvailableLeave";

    //Sync ID
    public static final String SYNCUPLOADRESID = "SyncedUploadResultId";

    public static final String TITLE = "Title";
    public static final String LEAVETYPEID = "LeaveTypeId";
    public static final String LEAVEPERIODID = "LeavePeriodId";
    public static final String LEAVEREMARK = "LeaveRemark";
    /**
     * The value is spelled "LeaveReson", and that spelling is what goes on the wire; correcting it
     * here would alter the key the server gets.
     */
    public static final String LEAVEREASON = "LeaveReson";
    /**
     * Unlike its neighbours, this holds an id value rather than a field name, and it is kept as a
     * String.
     */
    public static final String PENDING_LEAVE = "549";
    public static final String ASSIGNMENTID = "AssignmentId";
    public static final String RESULTID = "ResultId";
    public static final String ALBUMID = "AlbumId";


    public static final String DEPARTMENTID = "DepartmentId";
    public static final String ASSIGNEDDATE = "AssignedDate";
    public static final String ISQUERYQUEUE = "IsQueryQueue";
    public static final String QUERY_CAT_ID = "QueryCategoryId";
    public static final String QUERY_COMMENT_ID = "QueryCommentId";
    public static final String QUERY_ID = "QueryId";
    public final static String SYNC_QUERY_COMMENT_ID = "SyncedQueryCommentId";

    public static final String DAYOFBIRTH = "DayOfBirth";
    public static final String MONTHOFBIRTH = "MonthOfBirth";

    /**
     * Same wire value as SYNCCIRCID further down.
     */
    public final static String SYNC_CIRCULAR_ID = "SyncedCircularId";
    public static final String LEAVEID = "LeaveId";
    public static final String SUBJECTBATCHID = "SubjectBatchId";
    public final static String VERSIONID = "VersionId";
    public static final String ISMULTIIDNO = "IsMultiIdNo";
    /**
     * Same wire value as SYNCASSIGNMENTID further down.
     */
    public final static String SYNC_ASIGN_ID = "SyncedAssignmentId";
    public final static String SYNC_ASIGN_TASK_ID = "SyncedAssignTaskId";

    public static final String ID_NO = "IdNo";
    public static final String EMPLOYEECODE = "EmployeeCode";

    public final static String SYNC_ACTI_ID = "SyncedActivityId";
    public final static String SYNC_RESULT_ID = "SyncedResultId";
    public final static String SYNC_BEHAV_ID = "SyncedBehaviourId";
    public final static String CONFIRM_PWD = "ConfirmPassword";

    public static final String commit_test = "";

    public final static String SYNCNOTIFICATIONID = "SyncedNotificationId";

    /**
     * Uses the Common_path prefix, so the request goes to "/api/setup/poweredanddevelopedby".
     */
    @FormUrlEncoded
    @POST(Common_path + "/poweredanddevelopedby")
    public void Getpoweredanddevelopedby(@Field(ORGGROUPID) String orgGroupId, @Field(USERID) String userId, @Field(TOKENKEY) String tokenKey, Callback<GetpoweredanddevelopedbyResonse> getpoweredanddevelopedbyResonse);

    /**
     * Posts the "key" and "msg" fields exactly as given and gets back a BillDeskCheckSumResponse.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskchecksumgenerate")
    void billdeskchecksumgenerate(
            @Field("key") String key,
            @Field("msg") String msg,
            Callback<BillDeskCheckSumResponse> billDeskCheckSumResponseCallback
    );

    /**
     * The amount and date are sent as plain Strings; whatever format the caller builds is passed
     * on unchanged.
     */
    @FormUrlEncoded
    @POST("/api/fee/atomstatuscheck")
    void atomstatuscheck(
            @Field("AcademicId") String academicId,
            @Field("Code") String code,
            @Field("OrgGroupId") String orgGroupId,
            @Field("PaymentTransactionAmount") String paymentTransactionAmount,
            @Field("PaymentTransactionDate") String paymentTransactionDate,
            @Field("PaymentTransactionId") String paymentTransactionId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") String userId, Callback<PaymentStatusResponse> paymentStatusResponseCallback
    );

    //Circular V2
    @FormUrlEncoded
    @POST("/api/communication/createcircularV2")
    void createCircularV2(
            @Field("AssigneeId") long assigneeId,
            @Field(CIRCULARID) long circularId,
            @Field("CircularTypeId") long circularTypeId,
            @Field(ORGGRPBATCHID) long orgGroupBatchId,
            @Field(ORGGROUPID) long orgGroupId,
            @Field(REMARK) String remark,
            @Field("StartDate") String startDate,
            @Field("TempCircularId") String tempCircularId,
            @Field(TITLE) String title,
            @Field(UNIQUETEXT) String uniqueText,
            @Field(USERID) long userId,
            Callback<CreateCircularResponse> createCircularResponseCallback
    );

    //AssignTask v2
    @FormUrlEncoded
    @POST("/api/communication/createassigntaskv2")
    void createAssignTaskv2(@Field("AssignTaskId") long assignTaskId,
                            @Field("AssignedToCode") String assignedToCode,
                            @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
                            @Field(DUEDATE) String dueDate,
                            @Field("IsClosed") boolean isClosed,
                            @Field("IsCompleted") boolean isCompleted,
                            @Field(ORGGROUPID) long orgGroupId,
                            @Field(ORGID) long orgId,
                            @Field(REMARK) String remark,
                            @Field("StartDate") String startDate,
                            @Field(USERID) long userId,

                            @Field("IsMultiIdno") boolean isMultiIdno,
                            @Field(BATCHID) String batchId,
                            Callback<CreateAssigneeTaskResponse> createAssigneeTaskResponseCallback);

    @POST("/api/common/addbulkphotolist")
    void addbulkphotolist(@Body JsonObject assignmentSync, Callback<JsonObject> jsonObjectCallback);

    @POST("/api/communication/createassignment")
    void createAssignment(
            @Body JsonObject assignmentSync,
            Callback<JsonObject> jsonObjectCallback);

    /**
     * Unlike createAssignTaskv2, the assignee is identified by a numeric AssignedToSourceId
     * instead of a code, and there are no IsMultiIdno or BatchId fields.
     */
    @FormUrlEncoded
    @POST("/api/communication/createassigntask")
    void createAssignTask(
            @Field("AssignTaskId") long assignTaskId,
            @Field("AssignedToSourceId") long assignedToSourceId,
            @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
            @Field(DUEDATE) String dueDate,
            @Field("IsClosed") boolean isClosed,
            @Field("IsCompleted") boolean isCompleted,
            @Field(ORGGROUPID) long orgGroupId,
            @Field(ORGID) long orgId,
            @Field(REMARK) String remark,
            @Field("StartDate") String startDate,
            @Field(USERID) long userId,
            Callback<CreateAssigneeTaskResponse> createAssigneeTaskResponseCallback);

    @FormUrlEncoded
    @POST("/api/communication/assigntaskiscompleted")
    void assignedTaskIsCompleted(@Field("AssignTaskId") long assignTaskId,
                                 @Field("IsCompleted") boolean isCompleted,
                                 @Field(USERID) long userId,

                                 Callback<AssignTaskIsCompletedResponse> assignTaskIsCompletedResponseCallback);

    /**
     * The scope list is sent as a raw JSON array body, so the caller must build the elements in
     * the form the server expects.
     */
    @POST("/api/communication/createcircularscope")
    void createCircularScope(@Body JsonArray scope, Callback<CreateCircularsScopeResponse> createCircularsScopeResponseCallback);


    @POST("/api/communication/createcircularscopev2")
    void createCircularScopev2(@Body JsonArray scope,
                               Callback<CreateCircularsScopeResponse> createCircularsScopeResponseCallback);


    @FormUrlEncoded
    @POST("/api/communication/createcircular")
    void createCircular(
            @Field("AssigneeId") long assigneeId,
            @Field(CIRCULARID) long circularId,
            @Field("CircularTypeId") long circularTypeId,
            @Field(ORGGRPBATCHID) long orgGroupBatchId,
            @Field(ORGGROUPID) long orgGroupId,
            @Field(REMARK) String remark,
            @Field("StartDate") String startDate,
            @Field("TempCircularId") String tempCircularId,
            @Field(TITLE) String title,
            @Field(UNIQUETEXT) String uniqueText,
            @Field(USERID) long userId,
            Callback<CreateCircularResponse> createCircularResponseCallback
    );

    /**
     * The leave dates go as caller-formatted Strings; the key "LeaveReason" here is a literal and
     * is not the LEAVEREASON constant, whose value is spelled differently.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAdd")
    void addStudentLeaveRequest(
            @Field("AcademicId") String academicId,
            @Field("CreatedUserId") String createdUserId,
            @Field("LeaveFromDate") String leaveFromDate,
            @Field("LeaveReason") String leaveReason,
            @Field("LeaveToDate") String leaveToDate,
            @Field("OrgGroupId") String orgGroupId,
            @Field("UniqueText") String uniqueText,
            @Field("TokenKey") String tokenKey,
            Callback<AddStudentLeaveRequestListResponse> addStudentLeaveRequestListResponseCallback
    );

    /**
     * IsMultiIdNo is sent as a String here, while createAssignTaskv2 sends a boolean, so the
     * caller is the one that fixes its text form.
     */
    @FormUrlEncoded
    @POST("/api/communication/createbehaviour")
    void addBehaviour(
            @Field("IdNo") String idNo,
            @Field(ISMULTIIDNO) String isMultiIdNo,
            @Field(BEHAVIOURID) String behaviourId,
            @Field(BEHAVIOURTYPEID) String behaviourTypeId,
            @Field(BEHAVIOURTITLE) String behaviourTitle,
            @Field(BEHAVIOURREMARK) String behaviourRemark,
            @Field(BEHAVIOURDATE) String behaviourDate,
            @Field(USERID) String userId,
            @Field(ORGGROUPID) String orgGroupId,
            @Field(ORGID) String orgId,
            @Field(BATCHID) String batchId,
            @Field(UNIQUETEXT) String uniqueText,
            Callback<BehaviourAddResponse> behaviourAddResponseCallback
    );

    /**
     * Classwork and homework are created in one request; HomeWorkEndDate and the two status ids
     * travel alongside the classwork fields.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv3")
    void createClasswork(
            @Field(BATCHID) String batchId,
            @Field(ORGGROUPID) String orgGroupId,
            @Field(CLASSID) String classId,
            @Field(CLASSWORKDATE) String classworkDate,
            @Field(CLASSWORK) String classwork,
            @Field(CLASSWORKID) String classworkId,
            @Field(DIVISIONID) String divisionId,
            @Field(EMPLOYEEID) String employeeId,
            @Field(HOMEWORKENDDATE) String homeWorkEndDate,
            @Field(HOMEWORK) String homework,
            @Field(ORGID) String orgId,
            @Field(SUBJECTID) String subjectId,
            @Field(UNIQUETEXT) String uniqueText,
            @Field(USERID) String userId,
            @Field(HOMWORKSTATUSID) String homeWorkStatusId,
            @Field(CLASSWORKSTATUSID) String classworkStatusId,
            Callback<CreateClassworkResponse> createClassworkResponseCallback
    );

    /**
     * The viewer's id uses the key "ViewByUserId", not the shared UserId key.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewAdd")
    void ClassworkViewAdd(
            @Field(ACADEMICID) String academicId,
            @Field(CLASSWORKID) String classworkId,
            @Field("ViewByUserId") String viewbyuserId,
            Callback<ClassWorkViewResponse> classWorkViewResponseCallback
    );


    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewGet")
    void ClassworkViewGet(
            @Field(ACADEMICID) String academicId,
            @Field(CLASSWORKID) String classworkId,
            @Field(ORGGROUPID) String orgGroupId,
            @Field(USERID) String userId,
            Callback<ClassWorkStatusResponse> classWorkStatusResponseCallback
    );


    /**
     * "Flag" selects what kind of dropdown data comes back; its allowed values are not defined in
     * this interface.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownList")
    void ClassworkHomeworkDropDownList(
            @Field(CLASSID) String classId,
            @Field(EMPLOYEEID) String employeeId,
            @Field("Flag") String flag,
            @Field(ORGGROUPID) String orgGroupId,
            @Field(ORGID) String orgId,
            @Field(SUBJECTID) String subjectId,
            @Field(TOKENKEY) String tokenKey,
            @Field(USERID) String userId,
            @Field(USERSOURCEID) String userSourceId,
            Callback<CWHWSearchResponse> cwhwSearchResponseCallback
    );


    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearch")
    void ClassWorkHomeWorkSearch(
            @Field(CLASSID) String classId,
            @Field(DIVISIONID) String divisionId,
            @Field(EMPLOYEEID) String employeeId,
            @Field(FROMDATE) String fromDate,
            @Field(ORGGRPBATCHID) String orgGroupBatchId,
            @Field(ORGID) String orgId,
            @Field(SUBJECTID) String subjectId,
            @Field(TODATE) String toDate,
            @Field(TOKENKEY) String tokenKey,
            @Field(USERID) String userId,
            Callback<CWHWSearchDataResponse> cwhwSearchDataResponseCallback
    );

    @FormUrlEncoded
    @POST("/api/fee/addonlinefee")
    void addOnlineFee(
            @Field("FeeAmount") double feeAmount,
            @Field("NetAmount") double netAmount,
            @Field("OnlineFeeDetailXml") JSONArray onlineFeeDetailXml,
            @Field(ORGGROUPID) long orgGroupId,
            @Field(ORGID) long orgId,
            @Field("PenaltyAmount") double penaltyAmount,
            @Field("ReceiptBookId") long receiptBookId,
            @Field(TOKENKEY) String tokenKey,
            @Field(USERID) long userId,
            @Field(USERSOURCEID) long userSourceId,
            @Field(STUDENTID) long studentId,
            @Field(BATCHID) long batchId,
            Callback<AddOnlineFeeResponse> addOnlineFeeResponseCallback
    );

    /**
     * The path says "Get" yet this call adds a lesson plan. Every field is a String, so the caller
     * formats numbers and flags such as IsCompleted and NoOfPeriodRequired.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAdd")
    void addLessonPlan(
            @Field("AssessmentQuestion") String assessmentQuestion,
            @Field(BATCHID) String batchId,
            @Field("CreatedUserId") String createdUserId,
            @Field(DIVISIONID) String divisionId,
            @Field(EMPLOYEEID) String employeeId,
            @Field("EndDate") String endDate,
            @Field("EssentialMaterial") String essentialmaterial,
            @Field("GuidedPractice") String guidedpractice,
            @Field("IndependentPractice") String independentPractice,
            @Field("IndicativeHomework") String indicativehomework,
            @Field("IsCompleted") String isCompleted,
            @Field("LearningExperience") String learningexperience,
            @Field("LessonPlanId") String lessionPlanId,
            @Field("NoOfPeriodRequired") String noofperiodrequired,
            @Field("Objective") String objective,
            @Field(ORGID) String orgId,
            @Field("StartDate") String startDate,
            @Field("SubTopic") String subtopic,
            @Field("Summary") String summary,
            @Field("TeacherExample") String teacherExample,
            @Field("ToolsAndTechniques") String toolsandtechniques,
            @Field("TopicId") String topicId,
            Callback<AddLessonPlanResponse> addLessionPlanResponseCallback
    );

    /**
     * The response is decoded straight into a List, so the server must answer with a top-level
     * JSON array.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectbatchlist")
    void attendanceSubjectBatchList(
            @Field(BATCHID) String batchId,
            @Field(DIVISIONID) String divisionId,
            @Field(SUBJECTID) String subjectId,
            Callback<List<AttendanceSubjectBatchList>> attendanceSubjectBatchListList
    );

    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectlist")
    void attendanceSubjectList(
            @Field(ORGID) String orgId,
            @Field(USERSOURCEID) String userSourceId,
            @Field(USERSOURCETYPEID) String userSourceTypeId,
            @Field(CLASSID) String classId,
            Callback<List<AttendanceSubjectList>> attendanceSubjectListList
    );

    @FormUrlEncoded
    @POST("/api/attendance/attendancedivisionlist")
    void attendanceDivisionList(
            @Field(ORGGROUPID) String orgGroupId,
            @Field(ORGID) String orgId,
            @Field(USERSOURCEID) String userSourceId,
            @Field(USERID) String userId,
            @Field(CLASSID) String classId,
            Callback<List<AttendanceDivisionList>> attendanceDivisionListList
    );

    @FormUrlEncoded
    @POST("/api/attendance/attendanceclasslist")
    void attendanceClassList(
            @Field(ORGGROUPID) String orgGroupId,
            @Field(ORGID) String orgId,
            @Field(USERSOURCEID) String userSourceId,
            @Field(USERID) String userId,
            Callback<List<AttendanceClassList>> attendanceClassListList
    );

    @FormUrlEncoded
    @POST("/api/attendance/attendancetypelist")
    void attendanceTypeList(@Field(ORGID) String orgId, Callback<List<AttendanceTypeList>> attendanceTypeListList);

    @FormUrlEncoded
    @POST("/api/attendance/AbsentReasonList")
    void absentreasonlist(@Field(ORGGROUPID) String orggroupid, Callback<List<AbsentReasonList>> absentReasonListList);

    @FormUrlEncoded
    @POST("/api/Alert/advertiseconfiguration")
    void checkAdvertisementConfiguration(
            @Field(ORGGROUPID) long orgGroupId,
            @Field(TOKENKEY) String tokenKey,
            @Field(USERID) long userId,
            Callback<CheckAdvertisementConfigurationResponse> checkAdvertisementConfigurationResponseCallback
    );

    /**
     * The orgId parameter is sent under the OrgGroupId key, so the value passed must be an org
     * group id.
     */
    @FormUrlEncoded
    @POST("/api/communication/createblogcomment")
    void createBlogComment(
            @Field(ORGGROUPID) String orgId,
            @Field(BLOGID) String blogId,
            @Field(REMARK) String remark,
            @Field(USERID) String userId,
            Callback<JsonObject> jsonObjectCallback
    );

    @FormUrlEncoded
    @POST("/api/attendance/categorywisestrength")
    void categorywisestrengthList(
            @Field(EMPLOYEEID) long employeeId,
            @Field(BATCHID) long batchId,
            @Field(ORGGROUPID) long orgGroupId,
            @Field(USERID) long userId,
            @Field(TOKENKEY) String tokenKey,
            Callback<CategorywiseStrengthResponse> categorywiseStrengthResponseCallback
    );

    @FormUrlEncoded
    @POST("/api/communication/bloglist")
    void blogList(
            @Field(FROMDATE) String fromDate,
            @Field(ORGGRPBATCHID) String orgGroupBatchId,
            @Field(ORGID) String orgId,
            @Field(SYNCEDBLOGID) String syncedBlogId,
            @Field(TITLE) String title,
            @Field(TODATE) String toDate,

            Callback<List<BlogList>> blogListCallback
    );

    @FormUrlEncoded
    @POST("/api/communication/blogcommentlist")
    void blogCommentList(
            @Field(ORGGRPBATCHID) String orgGroupBatchId,
            @Field(ORGID) String orgId,
            @Field(BLOGID) String blogId,
            Callback<List<BlogCommentList>> blogCommentListList
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/homeworkstatuslistget")
    void checkhomeworkstatus(
            @Field(BATCHID) String batchId,
            @Field(ORGGROUPID) String orgGroupId,
            @Field(CLASSWORKID) String classworkId,
            @Field(ORGID) String orgId,
            @Field(TOKENKEY) String tokenKey,
            @Field(USERID) String userId,
            Callback<HomeworkStatusResponse> homeworkStatusResponseCallback

    );

    @FormUrlEncoded
    @POST("/api/common/configurationlist")
    void configurationlist(
            @Field(ORGGROUPID) long orgGroupId,
            @Field(ORGID) long orgId,
            @Field(TOKENKEY) String tokenKey,
            @Field(USERID) String userId, Callback<ConfigrationList> configrationListCallback
    );

    /**
     * Written with the fully qualified java.lang.String, which is the same type as String.
     */
    public static final java.lang.String FEEDDATE = "FeedDate";

    public final static String SYNCASSIGNMENTID = "SyncedAssignmentId";
    public final static String SYNCCIRCID = "SyncedCircularId";
    public static final String DUEDATE = "DueDate";

    public static final String EXAMTYPEID = "ExamTypeId";
    public static final String EXAMID = "ExamId";

    /**
     * The key is lowercase "hostAddress", unlike the capitalised keys used elsewhere.
     */
    public final static String HOSTADDRESS = "hostAddress";

}
