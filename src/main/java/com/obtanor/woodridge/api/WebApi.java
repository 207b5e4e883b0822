/*
 * Defines the Retrofit 1 client contract for the backend's /api services: each method binds one
 * server path to an asynchronous request whose last argument is a Callback that receives the
 * parsed reply. A RestAdapter turns the interface into a proxy at runtime. Form methods send their
 * arguments as url-encoded key/value pairs named by the @Field strings, while @Body methods hand a
 * Gson tree or map to the converter as the whole JSON request body. The string constants near the
 * top supply many of those keys. Several paths are reached by more than one method, as overloads,
 * v2/v3 variants or the same URL with different Java types, so the method chosen decides which
 * fields go out and how the reply is parsed.
 */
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
import com.obtanor.woodridge.response.ActivityResponse;
import com.obtanor.woodridge.response.AssessmentDashboardResponse;
import com.obtanor.woodridge.response.AssignmentAttachments_Table;
import com.obtanor.woodridge.response.AssignmentList_Table;
import com.obtanor.woodridge.response.AssignmentSubjectList;
import com.obtanor.woodridge.response.CreateLeaveResponse;
import com.obtanor.woodridge.response.DeleteAlbumResponse;
import com.obtanor.woodridge.response.DeleteLessonPlanResponse;
import com.obtanor.woodridge.response.DeleteStudentLeaveAttachmentResponse;
import com.obtanor.woodridge.response.DeleteStudentLeaveResponse;
import com.obtanor.woodridge.response.EmpAsgScopeList;
import com.obtanor.woodridge.response.EmployeeAssignmentList;
import com.obtanor.woodridge.response.GetEmployeeDropdownList;
import com.obtanor.woodridge.response.GetEmployeeRegister;
import com.obtanor.woodridge.response.LeaveAttachmentResponse;
import com.obtanor.woodridge.response.ScopeGalary_Table;
import com.obtanor.woodridge.response.activityLog.GetActivityLogResponse;
import com.obtanor.woodridge.response.advertisement.GetAdVenderResponse;
import com.obtanor.woodridge.response.advertisement.GetAdvertisementKeyResponse;
import com.obtanor.woodridge.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.obtanor.woodridge.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.obtanor.woodridge.response.circular_new.AssigneeListResponse;
import com.obtanor.woodridge.response.circular_new.DeleteCircularAttachmentResponse;
import com.obtanor.woodridge.response.circular_new.DeleteCircularResponse;
import com.obtanor.woodridge.response.createBehaviour.DeleteBehaviourAttachmentResponse;
import com.obtanor.woodridge.response.datewisestrength.DatewiseResponse;
import com.obtanor.woodridge.response.feedback.CreateMyFeedbackResponse;
import com.obtanor.woodridge.response.genderwisestrength.GenderwiseStrengthResponse;
import com.obtanor.woodridge.response.homework.DeleteClassworkAttachmentResponse;
import com.obtanor.woodridge.response.lostAndFound.GetLostRegisterResponse;
import com.obtanor.woodridge.response.myLeave.DeleteLeaveAttachmentResponse;
import com.obtanor.woodridge.response.myLeave.DeleteLeaveResponse;
import com.obtanor.woodridge.response.myTask.AssignTaskResponse;
import com.obtanor.woodridge.response.myTask.AssignTaskToMeResponse;
import com.obtanor.woodridge.response.myTask.DeleteAssignedTaskResponse;
import com.obtanor.woodridge.response.payment.CreateFeeReceiptResponse;
import com.obtanor.woodridge.response.payment.CreatePaymentTransactionResponse;
import com.obtanor.woodridge.response.payment.GatewayProductionMappingResponse;
import com.obtanor.woodridge.response.AssignmentQueueResponse;
import com.obtanor.woodridge.response.AssignmentSearchListResponse;
import com.obtanor.woodridge.response.BehaviourSearchList_Table;
import com.obtanor.woodridge.response.BehaviourType_Table;
import com.obtanor.woodridge.response.Behaviour_Table;
import com.obtanor.woodridge.response.BirthdayResponse;
import com.obtanor.woodridge.response.BrightStudentListResponse;
import com.obtanor.woodridge.response.Calendar_Response_Table;
import com.obtanor.woodridge.response.ChangePasswordResponse;
import com.obtanor.woodridge.response.CircularAttachments_Table;
import com.obtanor.woodridge.response.CircularData_Table;
import com.obtanor.woodridge.response.CircularQueueResponse;
import com.obtanor.woodridge.response.CircularSearchListResponse;
import com.obtanor.woodridge.response.CommonResponse;
import com.obtanor.woodridge.response.CreateEditAlbumResponse;
import com.obtanor.woodridge.response.DepartmentList;
import com.obtanor.woodridge.response.EmpAsgAttachmentList;
import com.obtanor.woodridge.response.EmpClassAttachmentList;
import com.obtanor.woodridge.response.EmpClassworkList;
import com.obtanor.woodridge.response.EmpLessonClassListResponse;
import com.obtanor.woodridge.response.EmpLessonDisplayFieldResponse;
import com.obtanor.woodridge.response.EmpLessonDivisonListResponse;
import com.obtanor.woodridge.response.EmployeeInfo_Response;
import com.obtanor.woodridge.response.GetEmpPaySlipResponse;
import com.obtanor.woodridge.response.Get_Configration_Response;
import com.obtanor.woodridge.response.HomeworkQueueResponse;
import com.obtanor.woodridge.response.OrgGroupBatchListResponse;
import com.obtanor.woodridge.response.alert.DivListResponse;
import com.obtanor.woodridge.response.alert.DivSendAlert;
import com.obtanor.woodridge.response.attandence.AttendenceGroupOnChangeResponse;
import com.obtanor.woodridge.response.canteen.GetBreakListResponse;
import com.obtanor.woodridge.response.canteen.GetCanteenDetailListResponse;
import com.obtanor.woodridge.response.canteen.GetCanteenListResponse;
import com.obtanor.woodridge.response.circular_new.CircularPermissionResponse;
import com.obtanor.woodridge.response.circular_new.CircularTypeListResponse;
import com.obtanor.woodridge.response.circular_new.DepartmentListResponse;
import com.obtanor.woodridge.response.circular_new.EmployeeCircularListResponse;
import com.obtanor.woodridge.response.circular_new.GetCircularScopeResponse;
import com.obtanor.woodridge.response.circular_new.GetClassDivisionListResponse;
import com.obtanor.woodridge.response.circular_new.GetClassListResponse;
import com.obtanor.woodridge.response.circular_new.GetDivisionListResponse;
import com.obtanor.woodridge.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.obtanor.woodridge.response.circular_new.GetEmployeeListResponse;
import com.obtanor.woodridge.response.createBehaviour.BehaviourAttachmentResponse;
import com.obtanor.woodridge.response.myLeave.GetEmployeeAvailableLeaveResponse;
import com.obtanor.woodridge.response.myTask.GetEmployeeSearchResponse;
import com.obtanor.woodridge.response.myeTest.AvailableTestResponse;
import com.obtanor.woodridge.response.payment.BatchListForPaymentResponse;
import com.obtanor.woodridge.response.payment.CCAvenueResponse;
import com.obtanor.woodridge.response.payment.Checksum;
import com.obtanor.woodridge.response.payment.GetDefaultCurrencyResponse;
import retrofit.http.GET;
import retrofit.http.Query;
import com.obtanor.woodridge.response.ApproveRejectedRequestResponse;
import com.obtanor.woodridge.response.EmployeeSummaryListResponse;
import com.obtanor.woodridge.response.EmployeecommonSearchlistResponse;
import com.obtanor.woodridge.response.ExamScheduleClassWiseResponse;
import com.obtanor.woodridge.response.ExamScheduleDateWiseResponse;
import com.obtanor.woodridge.response.FeeExpenseListResponse;
import com.obtanor.woodridge.response.FeeReceiptDetailPDFResponse;
import com.obtanor.woodridge.response.FeeReceiptDetailResponse;
import com.obtanor.woodridge.response.FeeTotalPaidDetailResponse;
import com.obtanor.woodridge.response.Fees;
import com.obtanor.woodridge.response.FeesCollectionResponseForDashboard;
import com.obtanor.woodridge.response.GalaryAlbumDetail_Table;
import com.obtanor.woodridge.response.GalleryData_Table;
import com.obtanor.woodridge.response.GalleryDetail_Table;
import com.obtanor.woodridge.response.GetEmpLessonPlanListResponse;
import com.obtanor.woodridge.response.GetLeaveTypeMaster;
import com.obtanor.woodridge.response.GetLessonPlanResponse;
import com.obtanor.woodridge.response.GetLibraryListresponse;
import com.obtanor.woodridge.response.Get_Mobile_Validate_Response;
import com.obtanor.woodridge.response.HomeworkAttachments_Table;
import com.obtanor.woodridge.response.HomeworkStatusListResponse;
import com.obtanor.woodridge.response.Homework_Final_Table;
import com.obtanor.woodridge.response.HostelAttendanceListResponse;
import com.obtanor.woodridge.response.HostelBuildingRoomListResponse;
import com.obtanor.woodridge.response.HostelDropdownListResponse;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.LeaveReasonType;
import com.obtanor.woodridge.response.LeaveType;
import com.obtanor.woodridge.response.LessonPlanSearchListResponse;
import com.obtanor.woodridge.response.PendingFeesMessageResponse;
import com.obtanor.woodridge.response.TotalFeesResponse;
import com.obtanor.woodridge.response.employeetimetable.EmployeeTimeTableResponse;
import com.obtanor.woodridge.response.exam_schedule.ExamListResponse;
import com.obtanor.woodridge.response.feedback.FeedbackDetailResponse;
import com.obtanor.woodridge.response.feedback.GetFeedbackForResponse;
import com.obtanor.woodridge.response.lessonPlan.GetLessonPlanListResponse;
import com.obtanor.woodridge.response.mis.GetFeeReceiptAmountResponse;
import com.obtanor.woodridge.response.mis.GetMisPermissionResponse;
import com.obtanor.woodridge.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.obtanor.woodridge.response.payment.GatewayConfigureResponse;
import com.obtanor.woodridge.response.payment.GetGateWayListResponse;
import com.obtanor.woodridge.response.payment.StudentCollectionFeeDetailListResponse;
import com.obtanor.woodridge.response.EmployeeTimeSheetResponse;
import com.obtanor.woodridge.response.GetBookList;
import com.obtanor.woodridge.response.GetOrgMappingResponse;
import com.obtanor.woodridge.response.GetStudentLeaveRequestList;
import com.obtanor.woodridge.response.GetTransactionListResponse;
import com.obtanor.woodridge.response.MyClass;
import com.obtanor.woodridge.response.MyStaff;
import com.obtanor.woodridge.response.Notification_Table;
import com.obtanor.woodridge.response.OtherUserProfileResponse;
import com.obtanor.woodridge.response.PendingFeeDashboardResponse;
import com.obtanor.woodridge.response.PollDetail;
import com.obtanor.woodridge.response.PollList;
import com.obtanor.woodridge.response.QueryCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryCommentRemarkList_Table;
import com.obtanor.woodridge.response.QueryListResponse_Table;
import com.obtanor.woodridge.response.QueryQueueCategoryRespo_Table;
import com.obtanor.woodridge.response.QueryQueueList_Table;
import com.obtanor.woodridge.response.QueryQueueStatus;
import com.obtanor.woodridge.response.ReligionwiseStrengthResponse;
import com.obtanor.woodridge.response.ResultSheets;
import com.obtanor.woodridge.response.Results;
import com.obtanor.woodridge.response.ResultsDetail;
import com.obtanor.woodridge.response.SecurityDashboardResponse;
import com.obtanor.woodridge.response.SiblingDetailResponse;
import com.obtanor.woodridge.response.StatusListResponse;
import com.obtanor.woodridge.response.StudentSummaryListResponse;
import com.obtanor.woodridge.response.Student_Response;
import com.obtanor.woodridge.response.UploadAttachmentResponse;
import com.obtanor.woodridge.response.circular_new.OrganisationListResponse;
import com.obtanor.woodridge.response.circular_new.StudentListResponse;
import com.obtanor.woodridge.response.gallery.GetSourceTypeListResponse;
import com.obtanor.woodridge.response.gallery.PhotoCategoryScopeListResponse;
import com.obtanor.woodridge.response.myPaySlip.GetPayrollSlipResponse;
import com.obtanor.woodridge.response.myRouteInfo.MyRouteDetailResponse;
import com.obtanor.woodridge.response.myRouteInfo.MyRouteInfoResponse;
import com.obtanor.woodridge.response.payment.OnlinePayTypeListResponse;
import com.obtanor.woodridge.response.payment.PaymentConditionResponse;
import com.obtanor.woodridge.response.payment.ReceiptBookListResponse;
import com.obtanor.woodridge.response.payment.StudentCollectionGroupListResponse;
import com.obtanor.woodridge.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileResponse;
import com.obtanor.woodridge.response.youtube.YoutubePlayListGetDataResponse;
import com.obtanor.woodridge.Fragments.transport.BusRouteListStudentResponse;
import com.obtanor.woodridge.response.AdmissionInquiryResponse;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.CheckVersion;
import com.obtanor.woodridge.response.DashBoardResponse_Table;
import com.obtanor.woodridge.response.DashBoardUnreadCountRespo_Table;
import com.obtanor.woodridge.response.EmpLessonPlanSubTopicListResponse;
import com.obtanor.woodridge.response.EmpLessonSubjectListResponse;
import com.obtanor.woodridge.response.EmpTopicListResponse;
import com.obtanor.woodridge.response.ExamTypeResponse;
import com.obtanor.woodridge.response.FeesResponse;
import com.obtanor.woodridge.response.Get_Host_URL_Response_Table;
import com.obtanor.woodridge.response.Get_Login_Id_Response;
import com.obtanor.woodridge.response.Get_Mobile_Change_Password_Response;
import com.obtanor.woodridge.response.Get_Organization_List_Response_Table;
import com.obtanor.woodridge.response.LibraryDashboardResponse;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PredefineSubTopicForLessonPlan;
import com.obtanor.woodridge.response.RegisterResponse;
import com.obtanor.woodridge.response.StudentAttendanceMonth_Table;
import com.obtanor.woodridge.response.StudentAttendance_Table;
import com.obtanor.woodridge.response.StudentYearlyCountResponse;
import com.obtanor.woodridge.response.StudentcommonSearchlistResponse;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TimeLineListData;
import com.obtanor.woodridge.response.UsefulInfo;
import com.obtanor.woodridge.response.UsefulLinks;
import com.obtanor.woodridge.response.UserProfileResponse_Table;
import com.obtanor.woodridge.response.VisitorGetListResponse;
import com.obtanor.woodridge.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.obtanor.woodridge.response.attandence.TakeAttendanceListResponse;
import com.obtanor.woodridge.response.attandence.subjectwiseAttendanceRegisterList;
import com.obtanor.woodridge.response.lessonPlan.GetSubjectListResponse;
import com.obtanor.woodridge.response.myeTest.TestParticipantResultResponse;
import com.obtanor.woodridge.response.myeTest.TestQuestionResponse;
import com.obtanor.woodridge.response.studentTimeTable.StudentTimeTableResponse;
import com.obtanor.woodridge.response.vts.GetTrackMyBusResponse;
import com.obtanor.woodridge.response.vts.GetVtsVenderResponse;
import com.obtanor.woodridge.response.youtube.GetYoutubeChannelResponse;
import com.obtanor.woodridge.response.youtube.GetYoutubeListResponse;
import com.obtanor.woodridge.response.youtube.YoutubeGetDataByIdResponse;
import com.obtanor.woodridge.response.youtube.YoutubeGetDataResponse;
import java.util.HashMap;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.ExamListResponseForMark;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.ExamStatusResponse;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.MarkClassDivisionListResponse;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.StudentListResponseForMark;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.SubjectListResponseForMark;
import com.obtanor.woodridge.Fragments.transport.VerifyEmployyeListResponse;
import com.obtanor.woodridge.response.AttendanceRepeatCountList;
import com.obtanor.woodridge.response.AttendanceStudentRegisterList;
import com.obtanor.woodridge.response.BusRouteListResponse;
import com.obtanor.woodridge.response.CircularApproveRejectResponse;
import com.obtanor.woodridge.response.DashboardTaskResponse;
import com.obtanor.woodridge.response.Get_Validate_OTP_Response;
import com.obtanor.woodridge.response.MyEventList;
import com.obtanor.woodridge.response.NewsCommentList;
import com.obtanor.woodridge.response.NewsList;
import com.obtanor.woodridge.response.PickupPointListResponse;
import com.obtanor.woodridge.response.PresentAttendanceList;
import com.obtanor.woodridge.response.SendAlertTemplateResponse;
import com.obtanor.woodridge.response.SendTransportAlertResponse;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponse;
import com.obtanor.woodridge.response.StaffAttendaceDashboardResponseSecond;
import com.obtanor.woodridge.response.StudentAttendaceDashboardResponse;
import com.obtanor.woodridge.response.StudentResultResponse;
import com.obtanor.woodridge.response.TransportDashboardResponse;
import com.obtanor.woodridge.response.UpdateTransactionRequestResponse;
import com.obtanor.woodridge.response.UploadPhotoListResponse;
import com.obtanor.woodridge.response.VisitorLogDeleteResponse;
import com.obtanor.woodridge.response.VisitorLogStudentDetailResponse;
import com.obtanor.woodridge.response.circular_new.RemoveCircularsScopeResponse;
import com.obtanor.woodridge.response.circular_new.ValidateCircularsScopeResponse;
import com.obtanor.woodridge.response.myeTest.SubmitTestResponse;
import com.obtanor.woodridge.response.payment.UpdatePaymentTransactionResponse;
import com.obtanor.woodridge.response.payment.UpdateTransactionStatusResponse;
import com.obtanor.woodridge.response.payment.ValidatePreviousPaymentResponse;

/**
 * Every method returns void and takes a Callback last, which in Retrofit 1 makes it asynchronous:
 * the call returns at once, and success or failure is delivered later, on Android on the main
 * thread by default. Network errors, HTTP error statuses and bodies the converter cannot map to
 * the callback's type arrive as a RetrofitError in Callback.failure rather than as exceptions.
 * Retrofit 1 parses each method's annotations lazily on first invocation and caches the result, so
 * an annotation mistake only surfaces when that method is first called.
 */
public interface WebApi {

    /**
     * Prefix joined at compile time with a relative segment: Common_path +
     * "/poweredanddevelopedby" becomes "/api/setup/poweredanddevelopedby". The joined value must
     * still start with a slash, because Retrofit 1 requires every path to begin with '/'.
     */
    public static final String Common_path = "/api/setup";
    /**
     * Holds the prefix of the baseframework paths, but methods such as getChangePassword and
     * get_Login_User_id spell "/api/baseframework/..." out in full. Changing this value alone
     * therefore does not move those requests.
     */
    public static final String Common_path_another = "/api/baseframework";
    public static final String ORGGROUPID = "OrgGroupId";
    public static final String ORGGRPBATCHID = "OrgGroupBatchId";
    /**
     * Same value as USERSOURCETYPEID below, so either name produces the identical form key
     * UserSourceTypeId; attendanceSubjectList happens to use the longer one.
     */
    public static final String USERSRCTYPEID = "UserSourceTypeId";
    public static final String USERSRCID = "UserSourceId";
    public static final String ORGID = "OrgId";
    public static final String USERID = "UserId";
    /**
     * TokenKey travels as an ordinary form field in the body of each call that declares it, not as
     * an HTTP header. A method without a TokenKey parameter, such as getFees or get_Batch_list,
     * sends none.
     */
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
    /**
     * The constant's value, HomeWorkStatusId, is what createClasswork sends, not the spelling of
     * the constant name. The server matches the value, so only the string matters on the wire.
     */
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
    /**
     * STATUS_ID below has the same value, StatusId, so methods may use either without any
     * difference in the form body.
     */
    public static final String STATUSID = "StatusId";
    public static final String SOURCEID = "SourceId";
    public static final String SCOPE = "Scope";
    public static final String SOURCETYPEID = "SourceTypeId";
    public static final String CIRCULARID = "CircularId";
    public static final String STATUS_ID = "StatusId";
    /**
     * These password keys match the literals getChangePassword posts (OldPassword, NewPassword,
     * ConfirmPassword). That method writes the keys out rather than using the constants, so
     * renaming a key means editing both places.
     */
    public static final String OLD_PWD = "OldPassword";
    public static final String NEW_PWD = "NewPassword";
    /**
     * Lower camel case, unlike most keys here, matching the userName and userPwd fields that
     * get_Login_User_id and get_Login_User_idV2 send. Retrofit sends keys exactly as written, so
     * the case must be kept.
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
     * SYNC_PHOTO_CAT_ID a few lines below holds the same SyncedPhotoCategoryId text, as
     * SYNC_NEWS_ID and SYNC_BLOG_ID do for the next two constants. Each pair is interchangeable in
     * an annotation.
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
    public final static String USERSOURCETYPEID = "UserSourceTypeId";
    public final static String USERSOURCEID = "UserSourceId";
    /**
     * IsEmployee and IsStudent are the flag keys getBirthdayList posts, as Strings rather than
     * booleans, so the caller decides the exact text of each flag.
     */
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
     * The value LeaveReson is the same literal key that createorupdateemployeeleave posts.
     * Changing it here without changing that literal would make the two disagree on the field
     * name.
     */
    public static final String LEAVEREASON = "LeaveReson";
    public static final String PENDING_LEAVE = "549";
    public static final String ASSIGNMENTID = "AssignmentId";
    public static final String RESULTID = "ResultId";
    public static final String ALBUMID = "AlbumId";


    public static final String DEPARTMENTID = "DepartmentId";
    public static final String ASSIGNEDDATE = "AssignedDate";
    /**
     * IsQueryQueue is sent as a String by getQueryRemarkCommentCreate, so the flag's text is
     * passed through unchanged rather than rendered from a boolean.
     */
    public static final String ISQUERYQUEUE = "IsQueryQueue";
    public static final String QUERY_CAT_ID = "QueryCategoryId";
    public static final String QUERY_COMMENT_ID = "QueryCommentId";
    public static final String QUERY_ID = "QueryId";
    public final static String SYNC_QUERY_COMMENT_ID = "SyncedQueryCommentId";

    /**
     * DayOfBirth and MonthOfBirth are the keys getBirthdayList sends. Both are Strings there, so
     * "7" and "07" reach the server as different values.
     */
    public static final String DAYOFBIRTH = "DayOfBirth";
    public static final String MONTHOFBIRTH = "MonthOfBirth";

    public final static String SYNC_CIRCULAR_ID = "SyncedCircularId";
    public static final String LEAVEID = "LeaveId";
    public static final String SUBJECTBATCHID = "SubjectBatchId";
    /**
     * VersionId is the key get_DashBoard_Api posts next to UserId. It differs from the VersionCode
     * sent by get_Check_Version and the VersionNumber sent by get_DashBoard_Unread_Count_v2.
     */
    public final static String VERSIONID = "VersionId";
    /**
     * addBehaviour sends this key as IsMultiIdNo, while createAssignTaskv2 writes its own literal
     * IsMultiIdno with a lower-case n. On the wire these are two different keys, so routing
     * createAssignTaskv2 through this constant would change what it sends.
     */
    public static final String ISMULTIIDNO = "IsMultiIdNo";
    /**
     * Same value as SYNCASSIGNMENTID further down, and the same key getAssignmentList and
     * get_DashBoard_Unread_Count post as a literal.
     */
    public final static String SYNC_ASIGN_ID = "SyncedAssignmentId";
    public final static String SYNC_ASIGN_TASK_ID = "SyncedAssignTaskId";

    /**
     * IdNo is the key addBehaviour, getBehaviourSearchList and getStudentInfoSearch write out
     * literally; its value matches this constant.
     */
    public static final String ID_NO = "IdNo";
    public static final String EMPLOYEECODE = "EmployeeCode";

    public final static String SYNC_ACTI_ID = "SyncedActivityId";
    public final static String SYNC_RESULT_ID = "SyncedResultId";
    public final static String SYNC_BEHAV_ID = "SyncedBehaviourId";
    public final static String CONFIRM_PWD = "ConfirmPassword";

    public static final String commit_test = "";

    /**
     * SyncedNotificationId is the key getNotificationsList and getNotificationsListV2 post
     * literally to ask for notifications relative to a synced id.
     */
    public final static String SYNCNOTIFICATIONID = "SyncedNotificationId";

    @FormUrlEncoded
    @POST(Common_path + "/poweredanddevelopedby")
    public void Getpoweredanddevelopedby(@Field(ORGGROUPID) String orgGroupId, @Field(USERID) String userId, @Field(TOKENKEY) String tokenKey, Callback<GetpoweredanddevelopedbyResonse> getpoweredanddevelopedbyResonse);

    /**
     * Posts a key and a message under the lower-case keys key and msg, and the reply is converted
     * to BillDeskCheckSumResponse. getBillDeskCheckSum further down takes the same two inputs, but
     * as GET query parameters on a different path with a raw String reply, so the two results are
     * not parsed the same way.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskchecksumgenerate")
    void billdeskchecksumgenerate(
            @Field("key") String key,
            @Field("msg") String msg,
            Callback<BillDeskCheckSumResponse> billDeskCheckSumResponseCallback
    );

    /**
     * Every argument, amounts and dates included, is a String and is sent verbatim, so the caller
     * controls formatting. An amount passed as "1500.00" reaches the server as exactly that text,
     * whereas double-typed amounts elsewhere are rendered by Java as "1500.0". The
     * PaymentTransactionId key is the same one paymentstatusCheck, payumoneystatuscheck and
     * updateTransactionStatus post.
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

    /**
     * Sends the assignment as a JSON body to createassignment; the parameter name is reused from
     * addbulkphotolist, but only the path decides where the JSON goes. The raw JsonObject reply
     * means the caller, not Gson, picks out any id or status the server returns.
     */
    @POST("/api/communication/createassignment")
    void createAssignment(
            @Body JsonObject assignmentSync,
            Callback<JsonObject> jsonObjectCallback);

    /**
     * Identifies the assignee by a long AssignedToSourceId. createAssignTaskv2 above identifies
     * the assignee by an AssignedToCode string and adds IsMultiIdno and BatchId; both parse
     * CreateAssigneeTaskResponse. Booleans go out as the text true or false and long ids as plain
     * decimal, so assignTaskId 0 becomes AssignTaskId=0. Primitive fields can therefore never be
     * omitted the way a null String is.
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

    /**
     * Sends only the task id, the completion flag and the user, so it changes completion without
     * resending the remark, dates or assignee that createAssignTask carries. isCompleted false is
     * posted as IsCompleted=false rather than omitted, because a primitive boolean always has a
     * value.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskiscompleted")
    void assignedTaskIsCompleted(@Field("AssignTaskId") long assignTaskId,
                                 @Field("IsCompleted") boolean isCompleted,
                                 @Field(USERID) long userId,

                                 Callback<AssignTaskIsCompletedResponse> assignTaskIsCompletedResponseCallback);

    /**
     * Posts the scope entries as a bare JSON array body. Scope handling comes in v1/v2 pairs:
     * validateCircularScope, removeSelectedCircularScope and getCircularScope each have a twin
     * whose only difference is the path suffix. The caller therefore chooses the version per call.
     */
    @POST("/api/communication/createcircularscope")
    void createCircularScope(@Body JsonArray scope, Callback<CreateCircularsScopeResponse> createCircularsScopeResponseCallback);


    /**
     * Same JsonArray body and same CreateCircularsScopeResponse as createCircularScope; only the
     * createcircularscopev2 path differs.
     */
    @POST("/api/communication/createcircularscopev2")
    void createCircularScopev2(@Body JsonArray scope,
                               Callback<CreateCircularsScopeResponse> createCircularsScopeResponseCallback);


    /**
     * Carries a TempCircularId string next to the numeric CircularId. getCircularScope and
     * getCircularScopev2 post the same TempCircularId key together with an IsTemp flag, so a
     * caller can pass one temporary identifier to both. Long ids are written in decimal, so
     * circularTypeId 3 sends CircularTypeId=3.
     */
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
     * Every field, the leave dates included, is a String passed through unchanged, so the date
     * format is whatever the caller builds. The requester goes under CreatedUserId rather than
     * UserId, and no LeaveId is posted. deleteStudentLeave and getStudentLeaveAttachmentList
     * address an existing request by LeaveId plus its from and to dates.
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
     * Mixes literal and constant keys: IdNo is written out, while ISMULTIIDNO supplies
     * IsMultiIdNo, and both reach the server the same way. Every value is a String, so a null
     * argument such as an absent BehaviourId is left out of the form entirely rather than sent
     * empty.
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
     * Posts classwork and homework together to the v3 path, with separate HomeWorkStatusId and
     * ClassworkStatusId so each part carries its own status. All sixteen parameters are Strings,
     * so the compiler cannot catch arguments swapped at a call site. Only the keys matter to a
     * form decoder; reordering the parameters changes nothing on the wire but does change what
     * each positional argument means.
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
     * Records a view under ViewByUserId instead of the usual UserId key. ClassworkViewGet reads
     * views back for the same ClassworkId and AcademicId, adds OrgGroupId and UserId, and parses
     * into ClassWorkStatusResponse instead of ClassWorkViewResponse.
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
     * Sends a Flag string that no other classwork call posts, passed unchanged, so the caller
     * chooses what the server lists. The reply is CWHWSearchResponse. ClassWorkHomeWorkSearch
     * returns the separate CWHWSearchDataResponse for the same class, employee and subject filters
     * plus a date range.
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


    /**
     * Filters by OrgGroupBatchId, while the dropdown call sends OrgGroupId and UserSourceId.
     * FromDate and ToDate are plain strings, so the server sees exactly the text given.
     * getClassWorkHomeWorkQueueSearch posts the same filters plus Id and StatusId to the queue
     * path.
     */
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

    /**
     * Amounts are doubles, which Retrofit 1 writes with Java's default double-to-text conversion.
     * 1500.0 becomes "1500.0", and 0.1 + 0.2 becomes "0.30000000000000004", so any rounding must
     * happen before the call. OnlineFeeDetailXml is an org.json JSONArray placed in the form body
     * under that key, not sent as a JSON request body.
     */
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
     * Sends twenty-two String fields, LessonPlanId among them, to GetLessonPlanAdd. IsCompleted
     * and NoOfPeriodRequired are Strings here, while getLessonPlanListEmp sends IsCompleted as an
     * int, so the same key is typed per call. deleteLessonPlan removes a plan by a long
     * LessonPlanId and OrgId, and getLessonPlanList(String, Callback) fetches one by id.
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
     * The reply is a bare JSON list that Retrofit 1 maps into List<AttendanceSubjectBatchList>,
     * using the generic type it reads from the Callback parameter. repeatCountList and
     * studentRegisterList post a SubjectBatchId key alongside the same BatchId, DivisionId and
     * SubjectId filters this call takes.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectbatchlist")
    void attendanceSubjectBatchList(
            @Field(BATCHID) String batchId,
            @Field(DIVISIONID) String divisionId,
            @Field(SUBJECTID) String subjectId,
            Callback<List<AttendanceSubjectBatchList>> attendanceSubjectBatchListList
    );

    /**
     * Uses the USERSOURCETYPEID constant, whose value is the same UserSourceTypeId as
     * USERSRCTYPEID. Unlike attendanceDivisionList and attendanceClassList, it sends no OrgGroupId
     * or UserId, only org, source and ClassId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectlist")
    void attendanceSubjectList(
            @Field(ORGID) String orgId,
            @Field(USERSOURCEID) String userSourceId,
            @Field(USERSOURCETYPEID) String userSourceTypeId,
            @Field(CLASSID) String classId,
            Callback<List<AttendanceSubjectList>> attendanceSubjectListList
    );

    /**
     * Takes the same four identifiers as attendanceClassList plus a ClassId, and like it returns a
     * bare list rather than a wrapper object.
     */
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

    /**
     * Needs only OrgId. Its list type, AttendanceTypeList, shares the AttendanceTypeId key that
     * getTakeAttendanceList, studentRegisterList and getStudentsAttendance1 post.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancetypelist")
    void attendanceTypeList(@Field(ORGID) String orgId, Callback<List<AttendanceTypeList>> attendanceTypeListList);

    /**
     * Keyed by OrgGroupId while attendanceTypeList is keyed by OrgId. The lowercase method name
     * and the AbsentReasonList path segment are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AbsentReasonList")
    void absentreasonlist(@Field(ORGGROUPID) String orggroupid, Callback<List<AbsentReasonList>> absentReasonListList);

    /**
     * One of three calls under /api/Alert sharing the OrgGroupId, TokenKey and UserId trio, with
     * getAdVender and getAdvertisementKey. The long ids are written as decimal text, so an id of 0
     * is still sent as 0 instead of being dropped.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advertiseconfiguration")
    void checkAdvertisementConfiguration(
            @Field(ORGGROUPID) long orgGroupId,
            @Field(TOKENKEY) String tokenKey,
            @Field(USERID) long userId,
            Callback<CheckAdvertisementConfigurationResponse> checkAdvertisementConfigurationResponseCallback
    );

    /**
     * The first parameter is named orgId but its key is OrgGroupId, so the server receives the
     * value as a group id. deleteBlogComment removes a comment by BlogCommentId together with an
     * OrgId, a different key from the one used here.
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

    /**
     * Shares its EmployeeId, BatchId, OrgGroupId, UserId and TokenKey fields with
     * genderwisestrengthList and getReligionwisestrength, which differ only in path and reply
     * type. datewiseattendancestrengthList adds a Month, typed long, so month 7 is sent as 7 with
     * no zero padding.
     */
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

    /**
     * Posts SyncedBlogId with the date range and title filters. newsList posts the same shape with
     * SyncedNewsId, so the two list calls stay parallel. The result is parsed straight into
     * List<BlogList>.
     */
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

    /**
     * Scoped by OrgGroupBatchId and OrgId, whereas createBlogComment posts OrgGroupId, so reading
     * and writing comments fill different keys.
     */
    @FormUrlEncoded
    @POST("/api/communication/blogcommentlist")
    void blogCommentList(
            @Field(ORGGRPBATCHID) String orgGroupBatchId,
            @Field(ORGID) String orgId,
            @Field(BLOGID) String blogId,
            Callback<List<BlogCommentList>> blogCommentListList
    );

    /**
     * Reads homework status entries for one ClassworkId from homeworkstatuslistget.
     * sendHomeworkStatusData posts a JSON body to homeworkstatusadd. getHomeworkStatus reaches
     * hwstatusget with only OrgGroupId, TokenKey and UserId, so it does not depend on a classwork.
     */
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

    /**
     * Mixes long ids with a String UserId: the long fields are always present, while UserId is
     * left out if null. The reply maps to ConfigrationList from the myLeave response package.
     */
    @FormUrlEncoded
    @POST("/api/common/configurationlist")
    void configurationlist(
            @Field(ORGGROUPID) long orgGroupId,
            @Field(ORGID) long orgId,
            @Field(TOKENKEY) String tokenKey,
            @Field(USERID) String userId, Callback<ConfigrationList> configrationListCallback
    );

    /**
     * Declared with the fully qualified java.lang.String, which is the same type as the plain
     * String used everywhere else. The value FeedDate matches the literal key getdailyfeedget
     * sends.
     */
    public static final java.lang.String FEEDDATE = "FeedDate";

    public final static String SYNCASSIGNMENTID = "SyncedAssignmentId";
    public final static String SYNCCIRCID = "SyncedCircularId";
    public static final String DUEDATE = "DueDate";

    public static final String EXAMTYPEID = "ExamTypeId";
    public static final String EXAMID = "ExamId";

    /**
     * Lower-case hostAddress, matching the literal key both login validation calls send next to
     * userName and userPwd.
     */
    public final static String HOSTADDRESS = "hostAddress";




    /**
     * Shares the createfeereceipt path and every key with createFeeReceiptForBillDesk; only the
     * Java type of PaymentTransactionId differs. Here it is a long, so 123 is sent as "123". The
     * String variant passes text through unchanged, so "00123" keeps its leading zeros there.
     */
    @FormUrlEncoded
    @POST("/api/fee/createfeereceipt")
    void createFeeReceipt(@Field("BankName") String bankName,
                           @Field("OrgGroupBatchId") long orgGroupBatchId,
                           @Field("OrgGroupId") long orgGroupId,
                           @Field("PayTypeId") long payTypeId,
                           @Field("PaymentTransactionId") long paymentTransactionId,
                           @Field("TokenKey") String tokenKey,
                           @Field("TransactionSourceId") long transactionSourceId,
                           @Field("UserId") long userId,
                           Callback<CreateFeeReceiptResponse> callback);

    /**
     * Same request as createFeeReceipt except that PaymentTransactionId is a String. It can carry
     * non-numeric or zero-padded identifiers, and it is omitted if null.
     */
    @FormUrlEncoded
    @POST("/api/fee/createfeereceipt")
    void createFeeReceiptForBillDesk(@Field("BankName") String bankName,
                           @Field("OrgGroupBatchId") long orgGroupBatchId,
                           @Field("OrgGroupId") long orgGroupId,
                           @Field("PayTypeId") long payTypeId,
                           @Field("PaymentTransactionId") String paymentTransactionId,
                           @Field("TokenKey") String tokenKey,
                           @Field("TransactionSourceId") long transactionSourceId,
                           @Field("UserId") long userId,
                           Callback<CreateFeeReceiptResponse> callback);

    /**
     * The register goes as a JSON object body and the reply returns as a raw JsonObject. The
     * form-encoded getHostelAttendanceRegisterList reads registers filtered by hostel, building,
     * room and attendance type.
     */
    @POST("/api/hostel/createAttendanceregister")
    void createHostelAttendance(@Body JsonObject hostelAttendance, Callback<JsonObject> callback);

    /**
     * FeedbackQuestionResponseXml is a JSONArray carried as a form field, like OnlineFeeDetailXml
     * in addOnlineFee. getFeedbackDetail posts the same FeedbackForId and FeedbackId pair together
     * with source and batch identifiers.
     */
    @FormUrlEncoded
    @POST("/api/communication/createmyfeedback")
    void createMyFeedback(@Field("FeedbackForId") long FeedbackForId,
                          @Field("FeedbackId") long FeedbackId,
                          @Field("FeedbackQuestionResponseXml") JSONArray FeedbackQuestionResponseXml,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("SourceId") long SourceId,
                          @Field("SourceTypeId") long SourceTypeId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") long UserId,
                          Callback<CreateMyFeedbackResponse> callback);

    /**
     * OSTypeId is an int and PayAmount a double, so 250 is sent as 250.0 and 250.5 as 250.5. The
     * later fee calls all post the same PaymentTransactionId key: updateTransactionRequest stores
     * request text, updatePaymentTransaction stores bank details, and updateTransactionStatus
     * posts a new TransactionStatusId.
     */
    @FormUrlEncoded
    @POST("/api/fee/createpaymenttransactionv2")
    void createPaymentTransaction(@Field("OSTypeId") int OSTypeId,
                                  @Field("FunctionalityId") long FunctionalityId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("OrgId") long OrgId,
                                  @Field("PayAmount") double PayAmount,
                                  @Field("PayerSourceId") long PayerSourceId,
                                  @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("TransactionSourceId") long TransactionSourceId,
                                  @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                  @Field("TransactionStatusId") long TransactionStatusId,
                                  @Field("UserId") long UserId,
                                  @Field("StudentId") long StudentId,
                                  @Field("BatchId") long BatchId,
                                  Callback<CreatePaymentTransactionResponse> callback);

    /**
     * Posts the attendance register as JSON to the v3 path. studentRegisterList reads registers
     * from a v3 path by date, type, class and division, and studentRegisterListV4 reads from v4
     * with identical fields.
     */
    @POST("/api/attendance/createstudentregisterv3")
    void createStudentRegister(@Body JsonObject studentRegister, Callback<JsonObject> callback);

    /**
     * Posts OrgGroupId with the comment, while deleteNewsComment removes one by OrgId and
     * NewsCommentId. This mirrors the blog comment pair, whose create and delete calls also differ
     * in which org key they send.
     */
    @FormUrlEncoded
    @POST("/api/communication/createnewscomment")
    void createNewsComment(@Field("OrgGroupId") String OrgGroupId,
                         @Field("NewsId") String NewsId,
                         @Field("Remark") String Remark,
                         @Field("UserId") String UserId,
                         Callback<JsonObject> callback);


    /**
     * The v1 and v2 paths take the same JSON body and return the same
     * CreateSubjectWiseAttendanceResponse. The read calls getSubjectWiseAttendanceRegister and
     * getSubjectWiseAttendanceRegisterV2 likewise differ only by path.
     */
    @POST("/api/attendance/createsubjectwiseattendanceregister")
    void createSubjectWiseAttendanceRegister(@Body JsonObject studentSubjectWiseAttendanceRegister, Callback<CreateSubjectWiseAttendanceResponse> callback);

    @POST("/api/attendance/createsubjectwiseattendanceregisterv2")
    void createSubjectWiseAttendanceRegisterV2(@Body JsonObject studentSubjectWiseAttendanceRegister, Callback<CreateSubjectWiseAttendanceResponse> callback);


    /**
     * NoOfDays is the only non-String field: as a double, half a day is sent as 0.5 and two days
     * as 2.0. createOrUpdateEmpLeave_New reaches the same path with a JSON body, so the server
     * gets a url-encoded form from one method and JSON from the other.
     */
    @FormUrlEncoded
    @POST("/api/employee/createorupdateemployeeleave")
    void createorupdateemployeeleave(@Field("OrgId") String OrgId,
                         @Field("AvailableLeave") String AvailableLeave,
                         @Field("BatchId") String BatchId,
                         @Field("FromDate") String FromDate,
                         @Field("ToDate") String ToDate,
                         @Field("FromTime") String FromTime,
                         @Field("ToTime") String ToTime,
                         @Field("LeaveId") String LeaveId,
                         @Field("LeaveReson") String LeaveReson,
                         @Field("LeavePeriodId") String LeavePeriodId,
                         @Field("LeaveTypeId") String LeaveTypeId,
                         @Field("NoOfDays") double NoOfDays,
                         @Field("ReportDate") String ReportDate,
                         @Field("StatusId") String StatusId,
                         @Field("UniqueText") String UniqueText,
                         @Field("UserId") String UserId,
                         @Field("UserSourceId") String UserSourceId,

                         Callback<CreateLeaveResponse> callback);




    /**
     * getMonthwiseList further down has the same path, the same six fields in the same order and
     * the same DatewiseResponse type, so the two produce identical requests.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void datewiseattendancestrengthList(@Field("EmployeeId") long EmployeeId,
                                        @Field("BatchId") long BatchId,
                                        @Field("Month") long Month,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("UserId") long UserId,
                                        @Field("TokenKey") String TokenKey,
                                  Callback<DatewiseResponse> callback);

    @FormUrlEncoded
    @POST("/api/attendance/genderwisestrength")
    void genderwisestrengthList(@Field("EmployeeId") long EmployeeId,
                                @Field("BatchId") long BatchId,
                                @Field("OrgGroupId") long OrgGroupId,
                                @Field("UserId") long UserId,
                                @Field("TokenKey") String TokenKey,
                                Callback<GenderwiseStrengthResponse> callback);




    /**
     * Hits /api/employee/employeeleave, as getLeaveSearchList and getSearchEmployee do. This
     * variant sends String ids and hands back the raw JsonArray. The other two send longs and let
     * Gson build List<LeaveListResponse>; getSearchEmployee also adds StatusId.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void employeeLeave(@Field("OrgId") String OrgId,
                       @Field("BatchId") String BatchId,
                       @Field("FromDate") String FromDate,
                       @Field("ToDate") String ToDate,
                       @Field("LeaveTypeId") String LeaveTypeId,
                       @Field("UserSourceId") String UserSourceId,
                       Callback<JsonArray> callback);






    /**
     * Two deleteLeave overloads share this path but post different keys. This one sends LeaveId
     * and OrgGroupId as longs and parses DeleteLeaveResponse; the next sends OrgId and LeaveId as
     * Strings and returns a raw JsonObject. Java picks the overload from the argument types at the
     * call site.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(@Field("LeaveId") long LeaveId,
                     @Field("OrgGroupId") long OrgGroupId,
                     Callback<DeleteLeaveResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(@Field("OrgId") String OrgId,
                     @Field("LeaveId") String LeaveId,
                     Callback<JsonObject> callback);

    /**
     * This and deleteMyLeaveAttachemnt post the attachment entries as a JSON array to the same
     * path. They differ only in whether the reply stays a JsonObject or is mapped to
     * DeleteLeaveAttachmentResponse.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteLeaveAttachemnt(@Body JsonArray attachmentList, Callback<JsonObject> callback);

    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteMyLeaveAttachemnt(@Body JsonArray attachmentList, Callback<DeleteLeaveAttachmentResponse> callback);

    /**
     * Unlike the employee attachment deletes, which post a JSON array, this removes one file per
     * call. The file is identified by FullFileName together with the leave's id, dates and
     * UniqueText.
     */
    @FormUrlEncoded
    @POST("/api/student/deleteleaveattachmentlist")
    void deleteStudentAttachemnt(@Field("FullFileName") String FullFileName,
                                 @Field("LeaveFromDate") String LeaveFromDate,
                                 @Field("LeaveId") String LeaveId,
                                 @Field("LeaveToDate") String LeaveToDate,
                                 @Field("OrgGroupId") String OrgGroupId,
                                 @Field("UniqueText") String UniqueText,
                                 Callback<DeleteStudentLeaveAttachmentResponse> callback);

    /**
     * Identifies the leave by LeaveId plus its LeaveFromDate and LeaveToDate strings, the same
     * trio getStudentLeaveAttachmentList and deleteStudentAttachemnt send.
     */
    @FormUrlEncoded
    @POST("/api/student/deleteleave")
    void deleteStudentLeave(@Field("LeaveFromDate") String LeaveFromDate,
                            @Field("LeaveId") String LeaveId,
                            @Field("LeaveToDate") String LeaveToDate,
                            @Field("OrgGroupId") String OrgGroupId,
                            Callback<DeleteStudentLeaveResponse> callback);

    /**
     * Same path as getEmployeeAvailableLeave, which sends the four ids as longs and parses
     * GetEmployeeAvailableLeaveResponse. This String variant leaves the reply as a JsonObject, and
     * a null id is omitted rather than sent.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void employeeAvilableLeave(@Field("OrgId") String OrgId,
                               @Field("BatchId") String BatchId,
                               @Field("LeaveTypeId") String LeaveTypeId,
                               @Field("UserSourceId") String UserSourceId,
                               Callback<JsonObject> callback);


    /**
     * Lists a leave's attachments by LeaveId and UniqueText into a bare
     * List<LeaveAttachmentResponse>. The employee attachment deletes post their entries as a JSON
     * array rather than by these keys.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlist")
    void employeeLeaveAttachmentList(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("LeaveId") String LeaveId,
                                     @Field("UniqueText") String UniqueText,
                                     Callback<List<LeaveAttachmentResponse>> callback);


    @POST("/api/employee/createorupdateemployeeleave")
    void createOrUpdateEmpLeave_New(@Body JsonObject reqBody, Callback<CreateLeaveResponse> callback);

    /**
     * Takes only OrgId. employeeRegisterGet filters by DepartmentId and EmployeeCode for one
     * AttendanceDate, and takeEmployeAttendance posts attendance as a JSON body to a separate
     * path.
     */
    @FormUrlEncoded
    @POST("/api/employee/EmployeeDropDownListGet")
    void employeeDropDownListGet(@Field("OrgId") String OrgId,
                                 Callback<GetEmployeeDropdownList> callback);

    @FormUrlEncoded
    @POST("/api/employee/EmployeeRegisterGet")
    void employeeRegisterGet(@Field("AttendanceDate") String AttendanceDate,
                             @Field("BatchId") String BatchId,
                             @Field("DepartmentId") String DepartmentId,
                             @Field("EmployeeCode") String EmployeeCode,
                             @Field("OrgId") String OrgId,
                             Callback<GetEmployeeRegister> callback);


    /**
     * Posts the user's source id and type with BatchId and OrgId to the v2 activity path and
     * receives a bare list of ActivityResponse. myEventsList sends the same four keys to
     * myeventlist.
     */
    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv2")
    void getActivity(@Field("BatchId")  String BatchId,
                           @Field("OrgId")   String OrgId,
                           @Field("UserSourceId")  String UserSourceId,
                           @Field("UserSourceTypeId")  String UserSourceTypeId,
                           Callback<List<ActivityResponse>> callback);

    /**
     * Enrolls by EventScheduleId, whereas eventUnEnrollment takes an EventEnrollmentId, so undoing
     * an enrollment needs the enrollment record's id rather than the schedule's. Both replies are
     * raw JsonObjects.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventenrollment")
    void eventEnrollment(@Field("EventScheduleId") String EventScheduleId,
                         @Field("OrgId") String OrgId,
                         @Field("Remark") String Remark,
                         @Field("UserId") String UserId,
                         @Field("UserSourceId") String UserSourceId,
                         @Field("UserSourceTypeId") String UserSourceTypeId,
                         Callback<JsonObject> callback);


    @FormUrlEncoded
    @POST("/api/activity/eventunenrollment")
    void eventUnEnrollment(@Field("EventEnrollmentId") String EventEnrollmentId,
                           @Field("OrgId") String OrgId,
                           Callback<JsonObject> callback);


    /**
     * Posts to Applostfoundregister with the user's source id and type, whereas
     * getLostAndFoundRegisterList posts to lostfoundregister without them. Both parse
     * GetLostRegisterResponse. Here OrgGroupId and UserId are longs, while the source fields are
     * Strings and can be omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/Applostfoundregister")
    void getApplostfoundregister(
            @Field("FromDate")  String FromDate,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("ToDate")  String ToDate,
            @Field("TokenKey")  String TokenKey,
            @Field("UserId")  long UserId,
            @Field("UserSourceId")  String UserSourceId,
            @Field("UserSourceTypeId")  String UserSourceTypeId,
            Callback<GetLostRegisterResponse> callback);

    /**
     * Despite the get prefix, this sends a description of an action (Activity, ScreenId,
     * RecordSourceId, RecordDetail, SessionId) to /api/common/activitylog. OSTypeId is a String
     * here, an int in createPaymentTransaction and a long in get_Check_Version, so the same key is
     * typed differently per call.
     */
    @FormUrlEncoded
    @POST("/api/common/activitylog")
    void getActivityLog(@Field("Activity") String Activity,
                        @Field("OSTypeId") String OSTypeId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("OrgId") long OrgId,
                        @Field("RecordDetail") String RecordDetail,
                        @Field("RecordSourceId") String RecordSourceId,
                        @Field("ScreenId") String ScreenId,
                        @Field("SessionId") String SessionId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<GetActivityLogResponse> callback);

    /**
     * Same three-field request as getAdvertisementKey and checkAdvertisementConfiguration; only
     * the advendorlist path and the GetAdVenderResponse type differ.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advendorlist")
    void getAdVender(@Field("OrgGroupId") long OrgGroupId,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") long UserId,
                     Callback<GetAdVenderResponse> callback);

    @FormUrlEncoded
    @POST("/api/common/apppermission")
    void getAddUpdateDeletePermission(@Field("OrgGroupId") long OrgGroupId,
                                      @Field("TokenKey") String TokenKey,
                                      @Field("UserId") long UserId,
                                      Callback<GetAddUpdateDeletePermissionListResponse> callback);

    @FormUrlEncoded
    @POST("/api/Alert/advertisementkey")
    void getAdvertisementKey(@Field("OrgGroupId") long OrgGroupId,
                             @Field("TokenKey") String TokenKey,
                             @Field("UserId") long UserId,
                             Callback<GetAdvertisementKeyResponse> callback);

    /**
     * The receipt-book key here is written ReceiptBoookId, and the v2 method below uses the same
     * literal. Form keys are sent exactly as written, so this literal cannot be exchanged for the
     * ReceiptBookId key other fee calls use without changing the request.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmapping")
    void gatewayProductReceiptBookMapping(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                          @Field("OrgGroupId") long OrgGroupId,
                                          @Field("ReceiptBoookId") long ReceiptBoookId,
                                          @Field("TokenKey") String TokenKey,
                                          @Field("UserId") long UserId,
                                          Callback<GatewayProductionMappingResponse> callback);

    /**
     * Identical fields and reply type to gatewayProductReceiptBookMapping; only the path ends in
     * v2.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv2")
    void gatewayProductReceiptBookMappingV2(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                            @Field("OrgGroupId") long OrgGroupId,
                                            @Field("ReceiptBoookId") long ReceiptBoookId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            Callback<GatewayProductionMappingResponse> callback);


    /**
     * Posts OrgId and UserSourceId to assignmentsubjectlistv2. empAssignmentSubjectListV1 posts
     * OrgId alone to the unsuffixed assignmentsubjectlist path. Both parse a bare
     * List<AssignmentSubjectList>.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlistv2")
    void empAssignmentSubjectList(@Field("OrgId") String OrgId,
                               @Field("UserSourceId") String UserSourceId,
                               Callback<List<AssignmentSubjectList>> callback);

    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlist")
    void empAssignmentSubjectListV1(@Field("OrgId") String OrgId,
                                    Callback<List<AssignmentSubjectList>> callback);


    /**
     * The v2 list takes SyncedAssignmentId with the user's identifiers. getAssignmentListV3 keeps
     * those keys, adds FromDate, Title and ToDate, and targets the v3 path with the same
     * List<AssignmentList_Table> reply.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv2")
    void getAssignmentList(@Field("BatchId") String BatchId,
                           @Field("SyncedAssignmentId") String SyncedAssignmentId,
                           @Field("UserId") String UserId,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("UserSourceTypeId") String UserSourceTypeId,
                           Callback<List<AssignmentList_Table>> callback);

    /**
     * Superset of getAssignmentList's fields. A null Title or date is omitted, so passing null
     * leaves that filter out of the request entirely.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv3")
    void getAssignmentListV3(@Field("BatchId") String BatchId,
                             @Field("FromDate") String FromDate,
                             @Field("SyncedAssignmentId") String SyncedAssignmentId,
                             @Field("Title") String Title,
                             @Field("ToDate") String ToDate,
                             @Field("UserId") String UserId,
                             @Field("UserSourceId") String UserSourceId,
                             @Field("UserSourceTypeId") String UserSourceTypeId,
                             Callback<List<AssignmentList_Table>> callback);



    /**
     * Lists assignments for one AssignedDate string. empAssignmentScopeList and
     * getEmpAsgAttachmentList take an AssignmentId and return that assignment's scopes and
     * attachments.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlist")
    void empAssignmentList(@Field("BatchId") String BatchId,
                                @Field("OrgId") String OrgId,
                                @Field("AssignedDate") String AssignedDate,
                                @Field("UserId") String UserId,
                                Callback<List<EmployeeAssignmentList>> callback);





    @FormUrlEncoded
    @POST("/api/communication/assignmentscopelistv2")
    void empAssignmentScopeList(@Field("OrgId") String OrgId,
                                @Field("AssignmentId") String AssignmentId,
                                @Field("UserId") String UserId,
                                Callback<List<EmpAsgScopeList>> callback);

    /**
     * Fetches album scopes by AlbumId and OrgGroupId. deleteGallaryAlbum removes an album through
     * a JSON body rather than form fields, and getCreateEditAlbum1 posts a JSON body to
     * createalbumv2.
     */
    @FormUrlEncoded
    @POST("/api/utility/albumscopelist")
    void empGallaryScopeList(@Field("OrgGroupId") String OrgGroupId,
                             @Field("AlbumId") String AlbumId,
                             Callback<List<ScopeGalary_Table>> callback);

    /**
     * DeleteAlbumResponse is also the reply type of deleteBehaviour and deleteBehaviour_new, so
     * one model parses the replies of both album and behaviour deletes.
     */
    @POST("/api/utility/deletealbum")
    void deleteGallaryAlbum(@Body JsonObject reqBody, Callback<DeleteAlbumResponse> callback);




    /**
     * The second parameter is named OrganizationGroupId, but its key is OrgId, so the server
     * receives the value as an organisation id. The reply is a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteassignment")
    void deleteAssignment(@Field("AssignmentId") String AssignmentId,
                                                               @Field("OrgId") String OrganizationGroupId,
                                                               Callback<JsonObject> callback);

    /**
     * Posts the attachment entries of an assignment as a JSON array and returns a raw JsonObject.
     * The classwork counterpart deleteAttachemnt parses a typed reply instead.
     */
    @POST("/api/communication/deleteassignmentattachmentlist")
    void deleteAsgAttachemnt(@Body JsonArray attachmentList, Callback<JsonObject> callback);

    /**
     * The generic name hides the target: the path is the classwork attachment delete v2, and the
     * reply maps to DeleteClassworkAttachmentResponse.
     */
    @POST("/api/academicdetail/deleteclassworkattachmentlistv2")
    void deleteAttachemnt(@Body JsonArray attachmentList, Callback<DeleteClassworkAttachmentResponse> callback);

    /**
     * Sends both OrgId and OrgGroupId with the ClassworkId to deleteclassworkv2, while most
     * deletes here send only one of the two org keys.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteclassworkv2")
    void deleteClasswork(@Field("ClassworkId") String ClassworkId,
                         @Field("OrgId") String OrgId,
                         @Field("OrgGroupId") String OrgGroupId,
                         Callback<JsonObject> callback);

    /**
     * Both ids are longs, so LessonPlanId 42 is posted as 42. Its reply, DeleteLessonPlanResponse,
     * is typed, unlike the JsonObject replies of the classwork and assignment deletes.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanDelete")
    void deleteLessonPlan(@Field("LessonPlanId") long LessonPlanId,
                          @Field("OrgId") long OrgId,
                          Callback<DeleteLessonPlanResponse> callback);

    /**
     * deleteBehaviour_new reaches the same path with form fields BehaviourId and OrgGroupId
     * instead of a JSON body. The server gets JSON from this method and url-encoded data from the
     * other, with the same reply type.
     */
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour(@Body JsonObject reqBody, Callback<DeleteAlbumResponse> callback);

    @POST("/api/communication/deletebehaviourattachmentlist")
    void deleteBehaviourAttachemnt(@Body JsonArray attachmentList, Callback<DeleteBehaviourAttachmentResponse> callback);

    /**
     * Form-encoded counterpart of deleteBehaviour; both ids are longs and are always sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour_new(@Field("BehaviourId") long BehaviourId,
                             @Field("OrgGroupId") long OrgGroupId,
                             Callback<DeleteAlbumResponse> callback);

    /**
     * Pairs with deleteNewsComment below: each deletes one comment by its own id key plus OrgId
     * and returns a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteblogcomment")
    void deleteBlogComment(@Field("OrgId") String OrgId,
                           @Field("BlogCommentId") String BlogCommentId,
                           Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/communication/deletenewscomment")
    void deleteNewsComment(@Field("OrgId") String OrgId,
                           @Field("NewsCommentId") String NewsCommentId,
                           Callback<JsonObject> callback);

    /**
     * Requires TokenKey and UserId with the long CircularId. Attachments are removed separately by
     * deleteCircularAttachment, which posts a JSON array.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletecircular")
    void deleteCircular(@Field("CircularId") long CircularId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<DeleteCircularResponse> callback);

    @POST("/api/communication/deletecircularattachmentlist")
    void deleteCircularAttachment(@Body JsonArray attachmentList, Callback<DeleteCircularAttachmentResponse> callback);



    /**
     * Posts a single field named str, so whatever string the caller builds is the entire query.
     * The reply is a bare list of AssigneeListResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigneelist")
    void getAsineeList(@Field("str") String str,
                                    Callback<List<AssigneeListResponse>> callback);



    /**
     * Same OrgId-plus-id shape as getCircularAttachmentListv2, but keyed by AssignmentId and
     * parsed into AssignmentAttachments_Table rows.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentattachmentlistv2")
    void getAssignmentAttachmentListv2(@Field("OrgId") String OrgId,
                                       @Field("AssignmentId") String AssignmentId,
                                       Callback<List<AssignmentAttachments_Table>> callback);



    /**
     * SyncedDateTime is a String sent as given. Tasks assigned by the user are filtered on UserId,
     * whereas getAssignedTasksToMe filters on UserSourceId and UserSourceTypeId.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskbyme")
    void getAssignedTasksByMe(@Field("OrgId") long OrgId,
                              @Field("SyncedDateTime") String SyncedDateTime,
                              @Field("UserId") long UserId,
                              Callback<List<AssignTaskResponse>> callback);

    @FormUrlEncoded
    @POST("/api/communication/assigntaskbymev2")
    void getAssignedTasksByMeV2(@Field("OrgId") long OrgId,
                               @Field("SyncedDateTime") String SyncedDateTime,
                                @Field("UserId") long UserId,
                                Callback<List<AssignTaskResponse>> callback);


    /**
     * Uses the user's source id and type rather than UserId, with the same SyncedDateTime key as
     * the by-me calls. The reply parses into AssignTaskToMeResponse rows.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntasktome")
    void getAssignedTasksToMe(@Field("OrgId") long OrgId,
                              @Field("SyncedDateTime") String SyncedDateTime,
                              @Field("UserSourceId") long UserSourceId,
                              @Field("UserSourceTypeId") long UserSourceTypeId,
                              Callback<List<AssignTaskToMeResponse>> callback);






    /**
     * Posts a JSON body whose parameter is named assignedTasksToMeRequest; only the
     * deleteassigntask path decides the action. The reply maps to DeleteAssignedTaskResponse.
     */
    @POST("/api/communication/deleteassigntask")
    void deleteAssignedTask(@Body JsonObject assignedTasksToMeRequest,
                            Callback<DeleteAssignedTaskResponse> callback);



    /**
     * UserId is a long and always present. The other ten filters are Strings, so any left null are
     * dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/AssessmentGet")
    void getAssessment(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                       @Field("DivisionId") String DivisionId,
                       @Field("ExamId") String ExamId,
                       @Field("OrgId") String OrgId,
                       @Field("RangeId") String RangeId,
                       @Field("SubjectId") String SubjectId,
                       @Field("TokenKey") String TokenKey,
                       @Field("TypeId") String TypeId,
                       @Field("UserId") long  UserId,
                       @Field("EmployeeId") String  EmployeeId,
                       @Field("ClassId") String  ClassId,
                       Callback<AssessmentDashboardResponse> callback);


    @GET("/integration/BillDesk/GenerateChecksum.aspx")
    public void getBillDeskCheckSum(@Query("msg") String msg, @Query("key") String key,
                                    Callback<String> callback);

    /**
     * Fetches OrgGroupBatchListResponse for the group. Many dashboard calls below post a
     * CommonOrgGroupBatchId field, which shares part of this call's name.
     */
    @FormUrlEncoded
    @POST("/api/student/getCommonOrgGroupBatchList")
    void getCommonOrgGroupBatchList(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String userId,
            Callback<OrgGroupBatchListResponse> callback);

    /**
     * DepartmentId is a long, so a department value is always sent, even when the caller wants no
     * department filter.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeelist")
    void getEmployeeList(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("DepartmentId") long departmentId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long userId,
            Callback<GetEmployeeListResponse> callback);


    /**
     * The circular v2 lookups chain by key: getDepartmentList(long, long, Callback) needs no
     * parent id, this call takes a DepartmentId, and getDivisionList(long, long, long, Callback)
     * takes a ClassId. All three return bare lists.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularclasslistv2")
    void getClassList(
            @Field("OrgId") long OrgId,
            @Field("DepartmentId") long departmentId,
            @Field("UserId") long userId,
            Callback<List<GetClassListResponse>> callback);

    /**
     * Overload of getDivisionList. With three longs it goes to circulardivisionlistv2; with the
     * five-parameter form it goes to communication/classdivisionlist and returns a wrapper object.
     * Java picks by argument count and types.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardivisionlistv2")
    void getDivisionList(
            @Field("OrgId") long OrgId,
            @Field("ClassId") long classId,
            @Field("UserId") long userId,
            Callback<List<GetDivisionListResponse>> callback);


    //    Employee details
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfo(
            @Body JsonObject object,
            Callback<GetEmployeeSearchResponse> callback);


    /**
     * CircularTypeId and AssigneeId are longs, so they are always present. Title and
     * CircularStartDate are Strings and are omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularlist")
    void getEmployeeCircularList(
            @Field("AssigneeId") long AssigneeId,
            @Field("CircularStartDate") String CircularStartDate,
            @Field("CircularTypeId") long CircularTypeId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("Title") String Title,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long userId,
            Callback<EmployeeCircularListResponse> callback);

    /**
     * Same path as getEmployeeInfo, which sends a JSON body instead. Here the parameter named
     * user_name is posted as UserIdNo, and the reply is parsed into EmployeeInfo_Response rather
     * than GetEmployeeSearchResponse.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfoSearch(
            @Field("OrgId") String OrgId,
            @Field("UserIdNo") String user_name,
            Callback<EmployeeInfo_Response> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void getEmployeeAvailableLeave(
            @Field("BatchId") long BatchId,
            @Field("LeaveTypeId") long LeaveTypeId,
            @Field("OrgId") long OrgId,
            @Field("UserSourceId") long UserSourceId,
            Callback<GetEmployeeAvailableLeaveResponse> callback);


    /**
     * The first parameter is named userNname but is sent as UserId. The old, new and confirm
     * passwords go as form fields in the request body, not the URL. getmobilechangepassword
     * instead posts a single UserPassword with OrgGroupId and TokenKey.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/changepassword")
    void getChangePassword(
            @Field("UserId") String userNname,
            @Field("OldPassword") String OldPass,
            @Field("NewPassword") String NewPass,
            @Field("ConfirmPassword") String ConfirmPass,
            Callback<ChangePasswordResponse> callback);


    /**
     * The parameter named user_name is sent as UserSourceId. The call lists Behaviour_Table rows
     * for that source and OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/communication/behaviourlist")
    void getBehaviourCategory(
            @Field("UserSourceId") String user_name,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            Callback<List<Behaviour_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/behaviourtypelist")
    void getBehaviourTypeList(
            @Field("OrgGroupId") String OrgGroupId,
            Callback<List<BehaviourType_Table>> callback);

    /**
     * UniqueText is a String here, while getEmployeeCircularAttachmentList sends UniqueText as a
     * long, so the same key carries different Java types per call.
     */
    @FormUrlEncoded
    @POST("/api/communication/behaviourattachmentlist")
    void getBehaviourAttachmentList(
            @Field("BehaviourId") long BehaviourId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UniqueText") String UniqueText,
            @Field("UserId") long userId,
            Callback<BehaviourAttachmentResponse> callback);


    /**
     * The parameter named orgGroupId is posted as OrgGroupBatchId. BehaviourTypeId is a long, so
     * it is always present, unlike the String dates and IdNo.
     */
    @FormUrlEncoded
    @POST("/api/communication/behavioursearchlist")
    void getBehaviourSearchList(
            @Field("BehaviourTypeId") long BehaviourTypeId,
            @Field("FromDate") String FromDate,
            @Field("IdNo") String IdNo,
            @Field("OrgGroupBatchId") long orgGroupId,
            @Field("ToDate") String ToDate,
            @Field("UserId") long UserId,
            Callback<List<BehaviourSearchList_Table>> callback);

    /**
     * The parameter userId is sent as BatchId to /api/common/classdivisionlist, a different path
     * from the communication classdivisionlist that getDivisionList(long, long, String, long,
     * long, Callback) uses.
     */
    @FormUrlEncoded
    @POST("/api/common/classdivisionlist")
    void getDivList(@Field("BatchId") String userId,
                    Callback<List<DivListResponse>> callback);


    /**
     * Posts a JSON array to divisionsendalert. sendAlert and sendAlertV2 post arrays to sendalert
     * paths and share the DivSendAlert reply type.
     */
    @POST("/api/alert/divisionsendalert")
    void getDivSendalert(@Body JsonArray object,
                         Callback<DivSendAlert> callback);


    /**
     * The v2 circular list takes SyncedCircularId with the user's identifiers. getCircularListV3
     * adds FromDate, Title and ToDate and returns the same List<CircularData_Table>.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularlistv2")
    void getCircularList(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                         @Field("SyncedCircularId") String SyncedCircularId,
                         @Field("UserId") String UserId,
                         @Field("UserSourceId") String UserSourceId,
                         @Field("UserSourceTypeId") String UserSourceTypeId,
                         Callback<List<CircularData_Table>> callback);


    /**
     * Superset of getCircularList's fields; null String filters are omitted, so passing null date
     * bounds sends only the sync and user keys.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularlistv3")
    void getCircularListV3(@Field("FromDate") String FromDate,
                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                         @Field("SyncedCircularId") String SyncedCircularId,
                         @Field("Title") String Title,
                         @Field("ToDate") String ToDate,
                         @Field("UserId") String UserId,
                         @Field("UserSourceId") String UserSourceId,
                         @Field("UserSourceTypeId") String UserSourceTypeId,
                         Callback<List<CircularData_Table>> callback);

    /**
     * Searches by AssignmentTitle, a different key from the Title that getAssignmentListV3 and
     * getAssignmentQueueSearch post. The reply is a wrapper object, not a list.
     */
    @FormUrlEncoded
    @POST("/api/communication/AssignmentSearch")
    void getAssignmentSearchList(@Field("AssignmentTitle") String AssignmentTitle,
                                 @Field("SubjectId") String SubjectId,
                                 @Field("FromDate") String FromDate,
                                 @Field("ToDate") String ToDate,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("BatchId") String BatchId,
                                 Callback<AssignmentSearchListResponse> callback);

    /**
     * Keyed by OrgGroupId and CircularId as Strings into a bare list.
     * getEmployeeCircularAttachmentList posts long ids with TokenKey and UniqueText and returns a
     * wrapper.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv2")
    void getCircularAttachmentListv2(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("CircularId") String CircularId,
                                     Callback<List<CircularAttachments_Table>> callback);

    /**
     * Uses /api/common/batchlist with four fields and a wrapper reply, whereas get_Batch_list
     * posts only OrgId to /api/setup/batchlist and receives a bare list.
     */
    @FormUrlEncoded
    @POST("/api/common/batchlist")
    void getBatchListForPayment(@Field("OrgGroupId") long OrgGroupId,
                                @Field("OrgId") long OrgId,
                                @Field("TokenKey") String TokenKey,
                                @Field("UserId") long UserId,
                                Callback<BatchListForPaymentResponse> callback);


    /**
     * Two getDepartmentList overloads: with two longs it goes to circulardepartmentlistv2 and
     * parses DepartmentListResponse; with one String it goes to circulardepartmentlist and parses
     * DepartmentList.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlistv2")
    void getDepartmentList(@Field("OrgId") long OrgId,
                      @Field("UserId") long UserId,
                      Callback<List<DepartmentListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(@Field("OrgId") String OrgId,
                           Callback<List<DepartmentList>> callback);

    /**
     * Month and Year are Strings, while SourceId and SourceTypeId are longs. Month text is passed
     * exactly, so "7" and "07" are different field values.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventschedulelistv2")
    void getCalendarList(@Field("BatchId") String BatchId,
                         @Field("Month") String Month,
                         @Field("Year") String Year,
                         @Field("SourceId") long SourceId,
                         @Field("SourceTypeId") long SourceTypeId,
                              Callback<List<Calendar_Response_Table>> callback);

    /**
     * All four ids are Strings, so any that are null are omitted. The reply is parsed into
     * Get_Configration_Response.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/checksmsconfiguration")
    void getChecksmsConfiguration(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<Get_Configration_Response> callback);

    /**
     * IsStudent and IsEmployee are Strings, not booleans, so the flag text is passed through
     * unchanged. DayOfBirth and MonthOfBirth match the DAYOFBIRTH and MONTHOFBIRTH constants.
     */
    @FormUrlEncoded
    @POST("/api/communication/birthdaylist")
    void getBirthdayList(@Field("BatchId") String BatchId,
                         @Field("OrgId") String OrgId,
                         @Field("DayOfBirth") String DayOfBirth,
                         @Field("MonthOfBirth") String MonthOfBirth,
                         @Field("IsStudent") String IsStudent,
                         @Field("IsEmployee") String IsEmployee,
                         Callback<List<BirthdayResponse>> callback);

    /**
     * NoOfTopStudent is a String, so a count of ten must be given as the text "10". GroupId is
     * sent alongside ExamTypeId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/getbrightstudent")
    void getBrightStudentList(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                              @Field("ExamTypeId") String ExamTypeId,
                              @Field("GroupId") String GroupId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("TokenKey") String TokenKey,
                              @Field("NoOfTopStudent") String NoOfTopStudent,
                              @Field("UserId") String UserId,
                              Callback<BrightStudentListResponse> callback);

    /**
     * The test calls share the TestId key: getTestQuestion adds a TestParticipantId, submitTest
     * posts answers for the same TestId and TestParticipantId pair, and getTestParticipantResult
     * reads results by TestId with the user's source identifiers.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/availabletests")
    void getAvailableTests(@Field("BatchId") long BatchId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId,
                           @Field("UserSourceId") long UserSourceId,
                           @Field("UserSourceTypeId") long UserSourceTypeId,
                           Callback<AvailableTestResponse> callback);

    /**
     * Posts an AttendanceGroupId and ClassId, all longs. The same AttendanceGroupId key is sent by
     * getSubjectWiseAttendanceRegister and its V2 twin.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancegrouponchange")
    void getAttendanceGroupOnChange(@Field("AttendanceGroupId") long AttendanceGroupId,
                                    @Field("ClassId") long ClassId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("OrgId") long OrgId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") long UserId,
                                    Callback<AttendenceGroupOnChangeResponse> callback);

//    ================================================== Payroll Module ============================================
    @FormUrlEncoded
    @POST("/api/employee/payrollpayslipDetails")
    void getEmpPaySlipDetail(@Field("EmployeeId") String EmployeeId,
                             @Field("PayrollYearId") String PayrollYearId,
                             @Field("TokenKey") String TokenKey,
                             @Field("UserId") String UserId, Callback<GetEmpPaySlipResponse> callback);

    /**
     * Despite the get prefix, this posts a JSON array to deletephotolist and parses
     * CommonResponse.
     */
    @POST("/api/utility/deletephotolist")
    void getDeletePhoto(@Body JsonArray object,
                          Callback<CommonResponse> callback);

    /**
     * Posts the album as a JSON body to createalbumv2. The numeric suffix is part of the Java name
     * only; the path carries no 1.
     */
    @POST("/api/utility/createalbumv2")
    void getCreateEditAlbum1(@Body JsonObject body,Callback<CreateEditAlbumResponse> callback);

    /**
     * Filters the assignment queue by StatusId and CreatedUserId. setAssignmentApprovedRejected
     * posts a StatusId for one AssignmentId.
     */
    @FormUrlEncoded
    @POST("/api/communication/AssignmentQueueSearch")
    void getAssignmentQueueSearch(@Field("BatchId") String BatchId,
                               @Field("FromDate") String FromDate,
                               @Field("StatusId") String StatusId,
                               @Field("SubjectId") String SubjectId,
                               @Field("Title") String Title,
                               @Field("ToDate") String ToDate,
                               @Field("UserId") String UserId,
                               @Field("CreatedUserId") String CreatedUserId,
                               Callback<AssignmentQueueResponse> callback);

    /**
     * All ten filters are Strings, so any left null are omitted. setCircularApprovedRejected posts
     * a StatusId for a single CircularId.
     */
    @FormUrlEncoded
    @POST("/api/communication/CircularQueueSearch")
    void getCircularQueueSearch(@Field("AssigneeId") String AssigneeId,
                               @Field("CircularId") String CircularId,
                               @Field("CircularTypeId") String CircularTypeId,
                               @Field("CreatedUserId") String CreatedUserId,
                               @Field("FromDate") String FromDate,
                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                               @Field("StatusId") String StatusId,
                               @Field("SubjectId") String SubjectId,
                               @Field("Title") String Title,
                               @Field("ToDate") String ToDate,
                               Callback<CircularQueueResponse> callback);

    /**
     * Searches by CircularName, while the other circular list calls filter by Title.
     */
    @FormUrlEncoded
    @POST("/api/communication/CircularSearch")
    void getCircularSearch(@Field("CircularName") String CircularName,
                               @Field("FromDate") String FromDate,
                               @Field("ToDate") String ToDate,
                               @Field("TokenKey") String TokenKey,
                               @Field("AssigneeId") String AssigneeId,
                               @Field("CircularTypeId") String CircularTypeId,
                               Callback<CircularSearchListResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlist")
    void getEmpAsgAttachmentList(@Field("AssignmentId") String AssignmentId,
                           @Field("OrgId") String OrgId,
                           @Field("UniqueText") String UniqueText,
                           Callback<List<EmpAsgAttachmentList>> callback);

    /**
     * Sends OrgGroupId as well as OrgId and UniqueText to employeeclassworkattachmentlistv2.
     * getHomeworkAttachmentList reads classworkattachmentlistv2 without UniqueText.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv2")
    void getEmpClassWorkAttachmentList(@Field("ClassworkId") String ClassworkId,
                                       @Field("OrgId") String OrgId,
                                       @Field("UniqueText") String UniqueText,
                                       @Field("OrgGroupId") String OrgGroupId,
                                 Callback<List<EmpClassAttachmentList>> callback);

    /**
     * Sends both OrgGroupBatchId and BatchId with a single ClassworkDate to classworklistv4, and
     * receives a bare List<EmpClassworkList>.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv4")
    void getEmpClassWorkList(@Field("ClassworkDate") String ClassworkDate,
                                       @Field("EmployeeId") String EmployeeId,
                                       @Field("OrgGroupId") String OrgGroupId,
                                       @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                       @Field("OrgId") String OrgId,
                                       @Field("BatchId") String BatchId,
                                       Callback<List<EmpClassworkList>> callback);

    /**
     * Queue form of ClassWorkHomeWorkSearch, adding Id and StatusId.
     * setClassWorkHomeWorkApprovedRejected posts a StatusId for one ClassworkId; all three
     * approve/reject calls reply with CircularApproveRejectResponse.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkQueueSearch")
    void getClassWorkHomeWorkQueueSearch(@Field("ClassId") String ClassId,
                             @Field("DivisionId") String DivisionId,
                             @Field("EmployeeId") String EmployeeId,
                             @Field("FromDate") String FromDate,
                             @Field("Id") String Id,
                             @Field("OrgGroupBatchId") String OrgGroupBatchId,
                             @Field("OrgId") String OrgId,
                             @Field("StatusId") String StatusId,
                             @Field("SubjectId") String SubjectId,
                             @Field("ToDate") String ToDate,
                             @Field("UserId") String UserId,
                             Callback<HomeworkQueueResponse> callback);

    /**
     * IsTemp is a boolean sent as true or false. TempCircularId is the same key createCircular
     * posts. The v2 method below differs only in its path.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscope")
    void getCircularScope(@Field("IsTemp") boolean IsTemp,
                                         @Field("OrgGroupId") long OrgGroupId,
                                         @Field("TempCircularId") String TempCircularId,
                                         @Field("TokenKey") String TokenKey,
                                         @Field("UserId") long UserId,
                                         Callback<GetCircularScopeResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/getcircularscopeV2")
    void getCircularScopev2(@Field("IsTemp") boolean IsTemp,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("TempCircularId") String TempCircularId,
                            @Field("TokenKey") String TokenKey,
                            @Field("UserId") long UserId,
                            Callback<GetCircularScopeResponse> callback);

    /**
     * UniqueText is a long here, so it is sent as decimal digits and cannot be omitted. Other
     * attachment calls send UniqueText as a String.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlist")
    void getEmployeeCircularAttachmentList(@Field("CircularId") long CircularId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("UniqueText") long UniqueText,
                                  @Field("UserId") long userId,
                                  Callback<GetEmployeeCircularAttachmentListResponse> callback);

    /**
     * Needs only OrgGroupId, with no token or user, and returns a bare list of
     * CircularTypeListResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulartypelist")
    void getCircularTypeList(@Field("OrgGroupId") long OrgGroupId,
                                      Callback<List<CircularTypeListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/communication/circularspermission")
    void getCircularPermission(@Field("OrgGroupId") long OrgGroupId,
                             @Field("TokenKey") String TokenKey,
                             @Field("UserId") long userId,
                             Callback<CircularPermissionResponse> callback);

    /**
     * Canteen lookups narrow step by step: this call lists canteens, getBreakList adds a
     * CanteenId, and getCanteenDetailList adds a BreakId to the same CanteenId. Each also posts
     * OrgGroupId, TokenKey and UserId.
     */
    @FormUrlEncoded
    @POST("/api/student/canteenmenu")
    void getCanteenList(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetCanteenListResponse> callback);

    /**
     * CanteenId is a long, so it is always sent.
     */
    @FormUrlEncoded
    @POST("/api/student/breakmenu")
    void getBreakList(
            @Field("CanteenId") long canteenId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetBreakListResponse> callback);

    /**
     * Both BreakId and CanteenId are required longs, making this the most specific of the three
     * canteen calls.
     */
    @FormUrlEncoded
    @POST("/api/student/searchcanteenmenu")
    void getCanteenDetailList(
            @Field("BreakId") long breakId,
            @Field("CanteenId") long canteenId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetCanteenDetailListResponse> callback);

    /**
     * Lesson-plan lookups are keyed on EmployeeId and OrgId: this call lists classes,
     * getDivisionListForLessonPlan adds a ClassId, and the subject, topic and sub-topic calls
     * narrow further by SubjectId and TopicId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetClassList")
    void getClassListForLessonPlan(
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgId") String OrgId,
            Callback<EmpLessonClassListResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetDivisionList")
    void getDivisionListForLessonPlan(
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgId") String OrgId,
            @Field("ClassId") String ClassId,
            Callback<EmpLessonDivisonListResponse> callback);


    @FormUrlEncoded
    @POST("/api/academicdetail/GetDisplayFieldList")
    void getDisplayFieldList(
            @Field("OrgId") String OrgId,
            Callback<EmpLessonDisplayFieldResponse> callback);

    /**
     * Overload of getDivisionList with a String TokenKey in the third position. It posts to
     * communication/classdivisionlist and returns GetClassDivisionListResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlist")
    void getDivisionList(
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            @Field("UserSourceId") long userSourceId,
            Callback<GetClassDivisionListResponse> callback);

    /**
     * Same fields as the five-parameter getDivisionList plus a long BatchId, posted to
     * classdivisionlistV2 with the same reply type.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlistV2")
    void getDivisionListv2(
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            @Field("UserSourceId") long userSourceId,
            @Field("BatchId") long batchId,
            Callback<GetClassDivisionListResponse> callback);

    /**
     * Three-field request whose reply is parsed into GetDefaultCurrencyResponse.
     */
    @FormUrlEncoded
    @POST("/api/fee/defaultcurrencysetting")
    void getDefaultCurrencySetting(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetDefaultCurrencyResponse> callback);

    /**
     * Parameter names do not match their keys. In order, the values are sent as OrgGroupId,
     * PaymentTransactionId, TokenKey and UserId, so call sites must supply arguments by position
     * regardless of the Java names.
     */
    @FormUrlEncoded
    @POST("/api/fee/checkccavanuestatus")
    void getCCAvenueTransactionStatus(
            @Field("OrgGroupId") String orgId,
            @Field("PaymentTransactionId") String user_name,
            @Field("TokenKey") String encCode,
            @Field("UserId") String accessCode,
            Callback<CCAvenueResponse> callback);

    /**
     * Twelve fields, all upper-case keys except OrgGroupId, TokenKey and UserId. TXN_AMOUNT is a
     * String, so the amount text goes out exactly as the caller formats it.
     * getPostResponseChecksum posts to the same path with ORDER_ID, MID, MERCHANTKEY and
     * IsStatusCheck, and both parse into Checksum.
     */
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getChecksum(
            @Field("CALLBACK_URL") String CALLBACK_URL,
            @Field("CHANNEL_ID") String CHANNEL_ID,
            @Field("CUST_ID") String CUST_ID,
            @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID,
            @Field("MERCHANTKEY") String MERCHANTKEY,
            @Field("MID") String MID,
            @Field("ORDER_ID") String ORDER_ID,
            @Field("OrgGroupId") long orgGroupId,
            @Field("TXN_AMOUNT") String TXN_AMOUNT,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            @Field("WEBSITE") String WEBSITE,
            Callback<Checksum> callback);


    // Library details of an organisation (Library Module)
  @FormUrlEncoded
    @POST("/api/Library/LibraryDetailGet")
    void getLibraryDetailGet(@Field("OrgGroupId") String orgGroupId,
                             @Field("OrgId") String orgId,
                             Callback<GetLibraryListresponse> callback);


    /**
     * Every filter is a String, so the server receives only the non-null ones.
     */
    @FormUrlEncoded
    @POST("/api/common/employeecommonsearchlist")
    void getEmployeecommonsearchlist(@Field("OrgId") String orgId,
                                     @Field("EmployeeCode") String employeeCode,
                                     @Field("DivisionId") String divisionId,
                                     @Field("FirstName") String firstName,
                                     @Field("LastName") String lastName,
                                     @Field("MobileNumber") String mobileNumber,
                                     @Field("DepartmentId") String departmentId,
                                     @Field("StatusId") String statusId,
                                     @Field("TokenKey") String tokenKey,
                                     Callback<EmployeecommonSearchlistResponse> callback);

    /**
     * Same leavelisting path as the String overload of getLeaveListing, but this method parses the
     * reply into List<LeaveListResponse>, while that overload returns the raw JsonArray.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveLISTSearchList(@Field("OrgId") String orgId,
                                    @Field("BatchId") String batchId,
                                    @Field("UserSourceId") String userSourceId,
                                    @Field("LeaveTypeId") String leaveTypeId,
                                    @Field("FromDate") String fromDate,
                                    @Field("ToDate") String toDate,
                                    @Field("OrgGroupBatchId") String orgGroupBatchId,
                                    @Field("EmployeeCode") String EmployeeCode,
                                    @Field("EmployeeName") String EmployeeName,
                                    Callback<List<LeaveListResponse>> callback);

    /**
     * getLeaveTypeMaster below posts the same OrgId to the same path. Java identifiers are
     * case-sensitive, so the two names coexist; they parse into LeaveType and GetLeaveTypeMaster
     * respectively.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeavetypeMaster(@Field("OrgId") String orgId, Callback<List<LeaveType>> callback);

    /**
     * Same request as getLeavetypeMaster, parsed into GetLeaveTypeMaster elements instead.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeaveTypeMaster(@Field("OrgId") String orgId, Callback<List<GetLeaveTypeMaster>> callback);

    /**
     * Keyed by OrgGroupId, while the leave type master calls are keyed by OrgId. The reply is a
     * bare list of LeaveReasonType.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavereasonmaster")
    void getLeaveReasonMaster(@Field("OrgGroupId") String OrgGroupId, Callback<List<LeaveReasonType>> callback);

    /**
     * Long-typed form of employeeLeave on the same path, parsed into a typed list.
     * getSearchEmployee adds a StatusId to otherwise identical fields.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void getLeaveSearchList(@Field("OrgId") long orgId,
                            @Field("BatchId") long batchId,
                            @Field("UserSourceId") long userSourceId,
                            @Field("LeaveTypeId") long leaveTypeId,
                            @Field("FromDate") String fromDate,
                            @Field("ToDate") String toDate,
                            Callback<List<LeaveListResponse>> callback);


    /**
     * This is the only getLeaveListing overload that carries UserId and the int
     * IsSearchLeaveHierarchyWise, and the only one on leavelistingv2. Java selects it over the
     * String overload by argument count: thirteen parameters against ten.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelistingv2")
    void getLeaveListing(@Field("OrgId") long orgId,
                         @Field("BatchId") long batchId,
                         @Field("UserSourceId") long userSourceId,
                         @Field("UserId") long userId,
                         @Field("LeaveTypeId") long leaveTypeId,
                         @Field("FromDate") String fromDate,
                         @Field("ToDate") String toDate,
                         @Field("OrgGroupBatchId") long orgGroupBatchId,
                         @Field("EmployeeCode") String employeeCode,
                         @Field("EmployeeName") String employeeName,
                         @Field("StatusId") long statusId,
                         @Field("IsSearchLeaveHierarchyWise") int isSearchLeaveHierarchyWise,
                         Callback<List<LeaveListResponse>> callback);

    /**
     * Same leaveapprovedrejected path as leaveApprovedReject, but with six String fields. The
     * other method sends long ids plus dates, leave type, NoOfDays and ActionByEmployeeId.
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void getLeaveApproveReject(@Field("OrgId") String orgId,
                               @Field("BatchId") String batchId,
                               @Field("LeaveId") String leaveId,
                               @Field("LeaveRemark") String leaveRemark,
                               @Field("StatusId") String statusId,
                               @Field("UserSourceId") String userSourceId,
                               Callback<ApproveRejectedRequestResponse> callback);


    /**
     * Lists payroll years. getPayRollSlip takes a PayrollYearId as a long and getEmpPaySlipDetail
     * as a String, so the same id is typed differently in the two slip calls.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeepayrollYear")
    void getEmployeeRollYear(@Field("EmployeeId") long employeeId,
                                 @Field("OrgGroupId") long orgGroupId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") long UserId,
                                 Callback<GetEmployeeRollYearListResponse> callback);


    /**
     * Hostel calls narrow by key: getHostelDropdownList needs no hostel, this call takes HostelId
     * and BuildingId for an AttendanceDate, and getHostelAttendanceRegisterList adds RoomId and
     * the attendance type.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hostelBuildingRoomlist")
    void getHostelBuildingRoomList(@Field("AttendanceDate") String AttendanceDate,
                                         @Field("HostelId") String HostelId,
                                         @Field("OrgGroupId") String OrgGroupId,
                                         @Field("OrgId") String OrgId,
                                         @Field("BuildingId") String BuildingId,
                                         @Field("UserId") String UserId,
                                         Callback<HostelBuildingRoomListResponse> callback);


    @FormUrlEncoded
    @POST("/api/hostel/hoteldropdownlist")
    void getHostelDropdownList(@Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgId") String OrgId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               Callback<HostelDropdownListResponse> callback);


    /**
     * All eleven fields are Strings. BatchFromDate and BatchToDate are sent in addition to
     * AttendanceDate.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hostelAttendanceRegisterlist")
    void getHostelAttendanceRegisterList(@Field("AttendanceDate") String AttendanceDate,
                                         @Field("BatchFromDate") String BatchFromDate,
                                         @Field("BatchToDate") String BatchToDate,
                                         @Field("BuildingId") String BuildingId,
                                         @Field("HostelAttendanceTypeId") String HostelAttendanceTypeId,
                                         @Field("HostelId") String HostelId,
                                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                         @Field("OrgGroupId") String OrgGroupId,
                                         @Field("OrgId") String OrgId,
                                         @Field("RoomId") String RoomId,
                                         @Field("UserId") String UserId,
                                         Callback<HostelAttendanceListResponse> callback);

    /**
     * getEmployeeTimeTablev2 below has the same fields and reply type; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetable")
    void getEmployeeTimeTable(@Field("EmployeeId") long EmployeeId,
                              @Field("OrgId") long OrgId,
                              @Field("BatchId") long BatchId,
                              @Field("OrgGroupId") long OrgGroupId,
                              @Field("UserId") long UserId,
                              @Field("TokenKey") String tokenKey,
                              Callback<EmployeeTimeTableResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeetimetablev2")
    void getEmployeeTimeTablev2(@Field("EmployeeId") long EmployeeId,
                              @Field("OrgId") long OrgId,
                              @Field("BatchId") long BatchId,
                              @Field("OrgGroupId") long OrgGroupId,
                              @Field("UserId") long UserId,
                              @Field("TokenKey") String tokenKey,
                                Callback<EmployeeTimeTableResponse> callback);

   /**
    * Overload of getLessonPlanList: this all-long version posts to /api/student/lessonplan, while
    * the single-String version posts LessonPlanId to /api/academicdetail/GetLessonPlanList and
    * parses GetLessonPlanResponse.
    */
   @FormUrlEncoded
    @POST("/api/student/lessonplan")
    void getLessonPlanList(@Field("AcademicId") long AcademicId,
                           @Field("BatchId") long BatchId,
                           @Field("DivisionId") long DivisionId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("SubjectId") long SubjectId,
                           @Field("TokenKey") String tokenKey,
                           @Field("UserId") long UserId,
                           Callback<GetLessonPlanListResponse> callback);

    /**
     * Sends both OrgGroupId and OrgGroupBatchId with the user's source identifiers, all longs
     * except TokenKey.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedbackfor")
    void getFeedbackForList(@Field("BatchId") long batchId,
                            @Field("OrgGroupId") long orgGroupId,
                            @Field("OrgId") long orgId,
                            @Field("TokenKey") String tokenKey,
                            @Field("UserId") long userId,
                            @Field("SourceTypeId") long sourceTypeId,
                            @Field("SourceId") long sourceId,
                            @Field("OrgGroupBatchId") long orgGroupBatchId,
                            Callback<GetFeedbackForResponse> callback);

    /**
     * Despite the name, the path is /api/MIS/misdashboard. TaskId is a long and TodayDate a
     * caller-formatted string. getMisDashboardPermission posts to misdashboardpermission with only
     * the group, token and user.
     */
    @FormUrlEncoded
    @POST("/api/MIS/misdashboard")
    void getFeeReceiptAmount(@Field("BatchId") long batchId,
                             @Field("OrgGroupBatchId") long orgGroupBatchId,
                             @Field("OrgGroupId") long orgGroupId,
                             @Field("OrgId") long orgId,
                             @Field("SourceId") long sourceId,
                             @Field("SourceTypeId") long sourceTypeId,
                             @Field("TaskId") long taskId,
                             @Field("TodayDate") String todayDate,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             Callback<GetFeeReceiptAmountResponse> callback);

    /**
     * Posts the same FeedbackForId and FeedbackId pair as createMyFeedback, plus batch and source
     * ids, and parses FeedbackDetailResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedbackdetail")
    void getFeedbackDetail(@Field("FeedbackForId") long feedbackForId,
                           @Field("FeedbackId") long feedbackId,
                           @Field("OrgGroupBatchId") long orgGroupBatchId,
                           @Field("OrgGroupId") long orgGroupId,
                           @Field("SourceId") long sourceId,
                           @Field("SourceTypeId") long sourceTypeId,
                           @Field("TokenKey") String tokenKey,
                           @Field("UserId") long userId,
                           Callback<FeedbackDetailResponse> callback);


    @FormUrlEncoded
    @POST("/api/MIS/misdashboardpermission")
    void getMisDashboardPermission(@Field("OrgGroupId") long orgGroupId,
                                   @Field("TokenKey") String tokenKey,
                                   @Field("UserId") long userId,
                                   Callback<GetMisPermissionResponse> callback);



    /**
     * Only OrgGroupId is sent, so the popup remark is fetched at group level with no token or
     * user.
     */
    @FormUrlEncoded
    @POST("/api/fee/GetAppPendingFeePopupRemark")
    void getGetAppPendingFeePopupRemark(@Field("OrgGroupId") long orgGroupId,
                                        Callback<PendingFeesMessageResponse> callback);



    /**
     * TypeId and FeeSetupId are Strings, passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/api/fee/feeexpenselist")
    void getFeeExpenseList(@Field("AcademicId") String AcademicId,
                           @Field("FeeSetupId") String FeeSetupId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("TokenKey") String TokenKey,
                           @Field("TypeId") String TypeId,
                           @Field("UserId") String UserId,
                           Callback<FeeExpenseListResponse> callback);


    /**
     * getvalidateotpforgotpassword posts the same UserMobileNumber and UserTitle keys plus an OTP,
     * so a caller passes the same mobile number and title to both.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/mobilevalidateuser")
    void getMobileValidateUser(@Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgId") String OrgId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               @Field("UserMobileNumber") String UserMobileNumber,
                               @Field("UserTitle") String UserTitle,
                               Callback<Get_Mobile_Validate_Response> callback);

   /**
    * String overload on the older leavelisting path; the reply is left as a raw JsonArray, unlike
    * getLeaveLISTSearchList on the same path.
    */
   @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveListing(@Field("OrgId") String orgId,
                             @Field("OrgGroupBatchId") String orgGroupBatchId,
                             @Field("UserSourceId") String userSourceId,
                             @Field("EmployeeCode") String employeeCode,
                             @Field("EmployeeName") String employeeName,
                             @Field("FromDate") String fromDate,
                             @Field("ToDate") String toDate,
                             @Field("LeaveTypeId") String leaveTypeId,
                             @Field("StatusId") String statusId,
                             Callback<JsonArray> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanList")
    void getLessonPlanList(@Field("LessonPlanId") String lessonPlanId,
                           Callback<GetLessonPlanResponse> callback);

    /**
     * IsCompleted is an int here, so 1 is sent as 1. getLessonPlanListEmpV2 adds CreatedUserId and
     * posts to GetSearchLessonPlanListv2.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSearchLessonPlanList")
    void getLessonPlanListEmp(@Field("BatchId") long BatchId,
                              @Field("FromDate") String FromDate,
                              @Field("SubjectId") String SubjectId,
                              @Field("ToDate") String ToDate,
                              @Field("IsCompleted") int IsCompleted,
                              Callback<GetEmpLessonPlanListResponse> callback);

    /**
     * Same fields as getLessonPlanListEmp plus CreatedUserId, and the same
     * GetEmpLessonPlanListResponse type.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSearchLessonPlanListv2")
    void getLessonPlanListEmpV2(@Field("CreatedUserId") String CreatedUserId,
                                @Field("BatchId") long BatchId,
                                @Field("FromDate") String FromDate,
                                @Field("SubjectId") String SubjectId,
                                @Field("ToDate") String ToDate,
                                @Field("IsCompleted") int IsCompleted,
                                Callback<GetEmpLessonPlanListResponse> callback);

    /**
     * IsCompleted is a String here, unlike the int in getLessonPlanListEmp, so the caller supplies
     * the flag's exact text.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/lessonplansearch")
    void getLessonPlanSearchList(@Field("BatchId") String BatchId,
                                 @Field("ClassId") String ClassId,
                                 @Field("DepartmentId") String DepartmentId,
                                 @Field("SubjectId") String SubjectId,
                                 @Field("DivisionId") String DivisionId,
                                 @Field("IsCompleted") String IsCompleted,
                                 @Field("EmployeeId") String EmployeeId,
                                 @Field("FromDate") String FromDate,
                                 @Field("ToDate") String ToDate,
                                 @Field("TokenKey") String TokenKey,
                                 Callback<LessonPlanSearchListResponse> callback);


    /**
     * Posts to photocategorylistv2 without IsDivisionWise. The method named getGalleryList,
     * without a suffix, is the one that posts to v3.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv2")
    void getGalleryListV2(@Field("OrgGroupId") String OrgGroupId,
                        @Field("OrgId") String OrgId,
                        @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
                        @Field("BatchId") long BatchId,
                        @Field("PhotoCategoryId") long PhotoCategoryId,
                        @Field("ScopeSourceId") long ScopeSourceId,
                        @Field("SourceTypeId") long SourceTypeId,
                        Callback<List<GalleryData_Table>> callback);

    /**
     * Adds the boolean IsDivisionWise, sent as true or false, to the getGalleryListV2 fields and
     * posts to photocategorylistv3.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv3")
    void getGalleryList(@Field("OrgGroupId") String OrgGroupId,
                        @Field("OrgId") String OrgId,
                        @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
                        @Field("BatchId") long BatchId,
                        @Field("PhotoCategoryId") long PhotoCategoryId,
                        @Field("ScopeSourceId") long ScopeSourceId,
                        @Field("SourceTypeId") long SourceTypeId,
                        @Field("IsDivisionWise") boolean IsDivisionWise,
                        Callback<List<GalleryData_Table>> callback);

    /**
     * Lists the photos of one category by a plain Id key into a bare List<GalleryDetail_Table>.
     */
    @FormUrlEncoded
    @POST("/api/utility/photolistv2")
    void getGalleryDetailList(@Field("OrgGroupId") String OrgGroupId,
                              @Field("OrgId") String OrgId,
                              @Field("Id") String Id,
                              Callback<List<GalleryDetail_Table>> callback);

   /**
    * Lists an album's photos by AlbumId and UniqueText, parsed into GalaryAlbumDetail_Table rows.
    */
   @FormUrlEncoded
    @POST("/api/utility/employeephotolist")
    void getGalleryCreateDetailList(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("AlbumId") String AlbumId,
                                    @Field("UniqueText") String UniqueText,
                              Callback<List<GalaryAlbumDetail_Table>> callback);

   /**
    * The parameter named token is posted as TokenKey, and it is the third argument here rather
    * than the second as in most fee calls.
    */
   @FormUrlEncoded
    @POST("/api/fee/gatewaylist")
    void getGatewayList(@Field("OrgGroupId") long OrgGroupId,
                        @Field("UserId") long UserId,
                        @Field("TokenKey") String token,
                        Callback<GetGateWayListResponse> callback);

    /**
     * CollectionGroupIds is a single String, so several ids reach the server as one text value in
     * whatever format the caller joins them.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongroupfeedetails")
    void getFeeDetails(@Field("BatchId") long BatchId,
                        @Field("CollectionGroupIds") String CollectionGroupIds,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String token,
                        @Field("UserId") long UserId,
                       @Field("UserSourceId") long UserSourceId,
                        Callback<StudentCollectionFeeDetailListResponse> callback);


   /**
    * Days and SyncData are Strings, passed unchanged next to CommonOrgGroupBatchId.
    */
   @FormUrlEncoded
    @POST("/api/fee/FeeTotalList")
    void getFeeTotalList(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                         @Field("Days") String Days,
                         @Field("TokenKey") String TokenKey,
                         @Field("OrgGroupId") String OrgGroupId,
                         @Field("UserId") String UserId,
                         @Field("SyncData") String SyncData,
                         Callback<TotalFeesResponse> callback);

    /**
     * Both this and getMyfee parse List<Fees>. myfeelist takes BatchId and UserSourceId only,
     * while getmyfee also posts DisplayType and OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/fee/myfeelist")
    void getFees(@Field("BatchId") String BatchId,
                 @Field("UserSourceId") String UserSourceId,
                 Callback<List<Fees>> callback);


   @FormUrlEncoded
    @POST("/api/frontoffice/lostfoundregister")
    void getLostAndFoundRegisterList(@Field("FromDate") String FromDate,
                                     @Field("OrgGroupId") long OrgGroupId,
                                     @Field("ToDate") String ToDate,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("UserId") long UserId,
                                     Callback<GetLostRegisterResponse> callback);


  /**
   * AcademicId is a long. getExamscheduleclasswise and getExamscheduledatewise give class-wise and
   * date-wise schedules keyed by BatchId, the latter with an ExamDate string.
   */
  @FormUrlEncoded
    @POST("/api/genralassessment/studentexamschedule")
    void getExamList(@Field("AcademicId") long AcademicId,
                     @Field("OrgGroupId") long OrgGroupId,
                     @Field("UserId") long UserId,
                     @Field("TokenKey") String TokenKey,
                     Callback<ExamListResponse> callback);


 @FormUrlEncoded
    @POST("/api/genralassessment/examscheduleclasswise")
    void getExamscheduleclasswise(@Field("OrgId") String OrgId,
                     @Field("OrgGroupId") String OrgGroupId,
                     @Field("BatchId") String BatchId,
                     @Field("UserId") String UserId,
                     @Field("TokenKey") String TokenKey,
                     Callback<ExamScheduleClassWiseResponse> callback);


 @FormUrlEncoded
    @POST("/api/genralassessment/examscheduledatewise")
    void getExamscheduledatewise(@Field("OrgId") String OrgId,
                     @Field("OrgGroupId") String OrgGroupId,
                     @Field("BatchId") String BatchId,
                     @Field("ExamDate") String ExamDate,
                     @Field("UserId") String UserId,
                     @Field("TokenKey") String TokenKey,
                     Callback<ExamScheduleDateWiseResponse> callback);


/**
 * Same feestatusorg path as getfeestatusorg, but with six fields and a FeeTotalPaidDetailResponse
 * reply instead of sixteen fields and FeesResponse.
 */
@FormUrlEncoded
    @POST("/api/fee/feestatusorg")
    void getFeeTotalPaidSubDetail(@Field("Type") String Type,
                     @Field("OrgGroupId") String OrgGroupId,
                      @Field("ReceiptBookId") String ReceiptBookId,
                     @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                      @Field("CollectionGroupId") String CollectionGroupId,
                      @Field("ClassId") String ClassId,
                     Callback<FeeTotalPaidDetailResponse> callback);


    @FormUrlEncoded
    @POST("/api/fee/gatewayconfiguration")
    void getGatewayConfiguration(@Field("OrgGroupId") long OrgGroupId,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") long UserId,
                     Callback<GatewayConfigureResponse> callback);


 /**
  * Type is sent with ReceiptId and AcademicId. getFeeReceiptDetailForPdf posts only ReceiptId to
  * the HTML receipt path.
  */
 @FormUrlEncoded
    @POST("/api/fee/MobileFeeReceiptDetails")
    void getFeeReceiptDetail(@Field("AcademicId") String AcademicId,
                    @Field("ReceiptId") String ReceiptId,
                    @Field("Type") String Type,
                    Callback<FeeReceiptDetailResponse> callback);

   /**
    * Needs only ReceiptId and parses FeeReceiptDetailPDFResponse.
    */
   @FormUrlEncoded
    @POST("/api/fee/HTMLFeeReceiptDetails")
    void getFeeReceiptDetailForPdf(@Field("ReceiptId") String ReceiptId,
                    Callback<FeeReceiptDetailPDFResponse> callback);


 /**
  * Ten String filters, including CommonFeeId and ReceiptBookId, are sent to FeeCollection; any
  * left null are omitted.
  */
 @FormUrlEncoded
    @POST("/api/fee/FeeCollection")
    void getFeeCollectionForDashboard(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                    @Field("TypeId") String TypeId,
                    @Field("FromDate") String FromDate,
                    @Field("ToDate") String ToDate,
                    @Field("TokenKey") String TokenKey,
                    @Field("UserId") String UserId,
                    @Field("OrgGroupId") String OrgGroupId,
                    @Field("ReceiptBookId") String ReceiptBookId,
                    @Field("OrgId") String OrgId,
                    @Field("CommonFeeId") String CommonFeeId,
                    Callback<FeesCollectionResponseForDashboard> callback);


    /**
     * The method name says homework, but the path is /api/activity/myclassworklistv3, and the
     * reply parses into Homework_Final_Table rows.
     */
    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv3")
    void getHomeworkList(@Field("BatchId") String batchId,
                         @Field("FromDate") String fromDate,
                         @Field("ToDate") String toDate,
                         @Field("UserSourceId") String userSourceId,
                           Callback<List<Homework_Final_Table>> callback);


    /**
     * Reads the same classwork attachments as the employee call but without UniqueText, keyed by
     * ClassworkId with OrgId and OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv2")
    void getHomeworkAttachmentList(@Field("OrgId") String OrgId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("ClassworkId") String ClassworkId,
                               Callback<List<HomeworkAttachments_Table>> callback);

  @FormUrlEncoded
    @POST("/api/academicdetail/hwstatusget")
    void getHomeworkStatus(@Field("OrgGroupId") String OrgGroupId,
                    @Field("TokenKey") String TokenKey,
                    @Field("UserId") String UserId,
                    Callback<HomeworkStatusListResponse> callback);


    /**
     * Posts a JSON body to GetIsCompletedUpdate and returns a raw JsonObject; the callback
     * parameter is named gson, but it is an ordinary Callback.
     */
    @POST("/api/academicdetail/GetIsCompletedUpdate")
    void getIsCompletedUpdate(@Body JsonObject jsonObject,
                              Callback<JsonObject> gson);

    /**
     * TypeId and FilterType are Strings. getStudentSummary posts a differently named Filter key
     * along with batch, org and department ids.
     */
    @FormUrlEncoded
    @POST("/api/employee/EmployeeSummary")
    void getEmployeeSummary(@Field("TypeId") String TypeId,
                              @Field("FilterType") String FilterType,
                              @Field("OrgGroupId") String OrgGroupId,
                              Callback<EmployeeSummaryListResponse> callback);



    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void getMonthwiseList(@Field("EmployeeId") long employeeId,
                               @Field("BatchId") long batchId,
                               @Field("Month") long month,
                               @Field("OrgGroupId") long orgGroupId,
                               @Field("UserId") long userId,
                               @Field("TokenKey") String tokenKey,
                               Callback<DatewiseResponse> callback);

    /**
     * getmybookList posts the same keys without LibraryId to GetMyBookList; both parse
     * GetBookList.
     */
    @FormUrlEncoded
    @POST("/api/Library/GetMyBookListv2")
    void getMyBookListv2(@Field("BatchId") String batchId,
                        @Field("SourceId") String sourceId,
                        @Field("SourceTypeId") String sourceTypeId,
                        @Field("StatusId") String statusId,
                        @Field("LibraryId") String libraryId,
                        Callback<GetBookList> response);

    /**
     * Returns a bare List<MyClass> for BatchId, UserSourceId and OrgId.
     */
    @FormUrlEncoded
    @POST("/api/student/myclass")
    void getMyClass(@Field("BatchId") String batchId,
                    @Field("UserSourceId") String userSourceId,
                    @Field("OrgId") String orgId,
                    Callback<List<MyClass>> response);

    // Get Route Informations
    @FormUrlEncoded
    @POST("/api/transport/myrouteinfogrid")
    void getMyRouteDetail(@Field("BusrouteId") long busrouteId,
                          @Field("OrgGroupBatchId") long orgGroupBatchId,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("TokenKey") String tokenKey,
                          @Field("UserId") long userId,
                          Callback<MyRouteDetailResponse> response);

    // My route information
    @FormUrlEncoded
    @POST("/api/transport/myrouteinfo")
    void getMyRouteInfo(@Field("OrgGroupBatchId") long orgGroupBatchId,
                        @Field("OrgGroupId") long orgGroupId,
                        @Field("SourceId") long sourceId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long userId,
                        Callback<MyRouteInfoResponse> response);

    /**
     * Both DepartmentId and EmployeeGroupId are Strings, so either filter can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("/api/employee/mystafflist")
    void getMyStaffList(@Field("BatchId") String batchId,
                    @Field("OrgId") String orgId,
                    @Field("DepartmentId") String departmentId,
                    @Field("EmployeeGroupId") String employeeGroupId,
                    @Field("UserSourceId") String userSourceId,
                    @Field("UserSourceTypeId") String userSourceTypeId,
                    Callback<List<MyStaff>> response);

    /**
     * Status is a String key, and FromDate and ToDate are sent as given.
     */
    @FormUrlEncoded
    @POST("/api/employee/mytimesheet")
    void getMyTimeSheet(@Field("EmployeeId") String employeeId,
                        @Field("FromDate") String fromDate,
                        @Field("OrgGroupId") String orgGroupId,
                        @Field("Status") String status,
                        @Field("ToDate") String toDate,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") String userId,
                        Callback<EmployeeTimeSheetResponse> response);


    /**
     * The v2 method below has identical fields and reply type; only the path suffix differs.
     */
    @FormUrlEncoded
    @POST("/api/student/GetMyTimeTableStudentWise")
    void getMyTimeTableStudentWise(@Field("DivisionId") long divisionId,
                                   @Field("OrgId") long orgId,
                                   @Field("BatchId") long batchId,
                                   @Field("OrgGroupId") long orgGroupId,
                                   @Field("UserId") long userId,
                                   @Field("TokenKey") String tokenKey,
                                   Callback<StudentTimeTableDivisionWiseResponse> response);


    @FormUrlEncoded
    @POST("/api/student/GetMyTimeTableStudentWisev2")
    void getMyTimeTableStudentWisev2(@Field("DivisionId") long divisionId,
                                     @Field("OrgId") long orgId,
                                     @Field("BatchId") long batchId,
                                     @Field("OrgGroupId") long orgGroupId,
                                     @Field("UserId") long userId,
                                     @Field("TokenKey") String tokenKey,
                                     Callback<StudentTimeTableDivisionWiseResponse> response);


    //For Fee
    @FormUrlEncoded
    @POST("/api/fee/getmyfee")
    void getMyfee(@Field("BatchId") String batchId,
                  @Field("DisplayType") String displayType,
                  @Field("OrgGroupId") String orgGroupId,
                  @Field("UserSourceId") String userSourceId,
                  Callback<List<Fees>> response);

    /**
     * getNotificationsListV2 adds FromDate and ToDate and posts to notificationlistV2, with the
     * same List<Notification_Table> reply.
     */
    @FormUrlEncoded
    @POST("/api/communication/notificationlist")
    void getNotificationsList(@Field("OSTypeId") String osTypeId,
                           @Field("UserId") String userId,
                           @Field("UserSourceTypeId") String userSourceTypeId,
                           @Field("UserSourceId") String userSourceId,
                           @Field("SyncedNotificationId") String syncedNotificationId,
                           Callback<List<Notification_Table>> response);

    /**
     * Superset of getNotificationsList's fields; null date bounds are omitted.
     */
    @FormUrlEncoded
    @POST("/api/communication/notificationlistV2")
    void getNotificationsListV2(@Field("OSTypeId") String osTypeId,
                              @Field("UserId") String userId,
                              @Field("UserSourceTypeId") String userSourceTypeId,
                              @Field("UserSourceId") String userSourceId,
                              @Field("SyncedNotificationId") String syncedNotificationId,
                              @Field("FromDate") String fromDate,
                              @Field("ToDate") String toDate,
                              Callback<List<Notification_Table>> response);

    //Get Organizatins
    @FormUrlEncoded
    @POST("/api/setup/OrgGroupMappingGet")
    void getOrgGroupMappingGet(@Field("OrgGroupId") String orgGroupId,
                               @Field("TokenKey") String tokenKey,
                               @Field("UserId") String userId,
                               Callback<GetOrgMappingResponse> response);

    //CIRCULAR ARCHIVE
    @FormUrlEncoded
    @POST("/api/communication/circularorganizationlistv2")
    void getOrganisationList(@Field("OrgGroupId") long orgGroupId, @Field("UserId") long userId, Callback<List<OrganisationListResponse>> response);

    // Get other user profile
    @FormUrlEncoded
    @POST("/api/baseframework/otherprofile")
    void getOtherUserProfile(@Field("OrgId") String orgId,
                             @Field("OrgGroupId") String orgGroupId,
                             @Field("UserId") String userId,
                             @Field("TokenKey") String tokenKey,
                             Callback<OtherUserProfileResponse> response);

    // Get payroll Slip
    @FormUrlEncoded
    @POST("/api/employee/payrollpayslip")
    void getPayRollSlip(@Field("EmployeeId") long employeeId,
                        @Field("OrgGroupId") long orgGroupId,
                        @Field("PayrollYearId") long payrollYearId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long userId,
                        Callback<GetPayrollSlipResponse> response);

    // Online Payment Type List
    @FormUrlEncoded
    @POST("/api/fee/onlinepaytypelist")
    void getPayTypeList(@Field("OrgGroupId") long orgGroupId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long userId,
                        Callback<OnlinePayTypeListResponse> response);

    // Payment Condition
    @FormUrlEncoded
    @POST("/api/fee/paymentcondition")
    void getPaymentCondition(@Field("OrgGroupId") long orgGroupId,
                             @Field("PaymentGatewayId") Long paymentGatewayId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             Callback<PaymentConditionResponse> response);

    /**
     * PayerSourceId is a String here, while createPaymentTransaction posts it as a long.
     */
    @FormUrlEncoded
    @POST("/api/fee/paymenttransactionlist")
    void getPaymentTransactionList(@Field("BatchId") String batchId,
                                   @Field("FromDate") String fromDate,
                                   @Field("OSTypeId") String osTypeId,
                                   @Field("OrgGroupId") String orgGroupId,
                                   @Field("OrgId") String orgId,
                                   @Field("PayerSourceId") String payerSourceId,
                                   @Field("ToDate") String toDate,
                                   @Field("TokenKey") String tokenKey,
                                   @Field("UserId") String userId,
                                   Callback<GetTransactionListResponse> response);

    // Pending fee Dashboard
    @FormUrlEncoded
    @POST("/api/fee/PendingFeeDashBoard")
    void getPendingFeeDashBoard(@Field("OrgGroupBatchId") String orgGroupBatchId,
                                @Field("FilterType") String filterType,
                                @Field("BatchId") String batchId,
                                @Field("FeeType") String feeType,
                                @Field("Type") String type,
                                @Field("StudentStatus") int studentStatus,
                                @Field("UptoDate") String uptoDate,
                                @Field("DepartmentId") String departmentId,
                                @Field("OrgId") String orgId,
                                @Field("ReceiptBookId") String receiptBookId,
                                @Field("OrgGroupId") String orgGroupId,
                                @Field("UserId") String userId,
                                @Field("TokenKey") String tokenKey,
                                Callback<PendingFeeDashboardResponse> response);

    // Photo gallery
    @FormUrlEncoded
    @POST("/api/utility/photocategoryscopelist")
    void getPhotoCategoryScopeList(@Field("IsDefaultOrgId") boolean isDefaultOrgId,
                                   @Field("OrgGroupId") long orgGroupId,
                                   @Field("OrgId") long orgId,
                                   @Field("PhotoCategoryId") long photoCategoryId,
                                   @Field("SourceTypeId") long sourceTypeId,
                                   @Field("TokenKey") String tokenKey,
                                   @Field("UserId") long userId,
                                   Callback<PhotoCategoryScopeListResponse> response);

    // Youtube video albums
    @GET("/playlistItems")
    void getPlayListVideos(@Query("key") String key, @Query("part") String part, @Query("playlistId") String playlistId, @Query("maxResults") String maxResults, Callback<YoutubePlayListGetDataResponse> response);

    // POLL
    @FormUrlEncoded
    @POST("/api/communication/pollresultadd")
    void getPollAddAnswer(@Field("PollId") String pollId,
                         @Field("PollAnswerId") String pollAnswerId,
                         @Field("OrgGroupId") String orgGroupId,
                         @Field("Remark") String remark,
                         @Field("UserId") String userId,
                         Callback<String> response);

    /**
     * Poll calls connect by key: getPollListAnswer takes a PollId, and getPollAddAnswer posts a
     * PollId with the chosen PollAnswerId.
     */
    @FormUrlEncoded
    @POST("/api/communication/polllist")
    void getPollList(@Field("OrgGroupBatchId") String orgGroupBatchId,
                    @Field("UserId") String userId,
                    @Field("UserSourceTypeId") String userSourceTypeId,
                    Callback<List<PollList>> response);

    /**
     * Needs only PollId and returns a bare List<PollDetail>.
     */
    @FormUrlEncoded
    @POST("/api/communication/pollanswerlist")
    void getPollListAnswer(@Field("PollId") String pollId,
                           Callback<List<PollDetail>> response);

    //CheckSum
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getPostResponseChecksum(@Field("ORDER_ID") String orderId,
                                 @Field("IsStatusCheck") boolean isStatusCheck,
                                 @Field("MID") String mid,
                                 @Field("MERCHANTKEY") String merchantKey,
                                 Callback<Checksum> response);

    //QUERY LIST
    @FormUrlEncoded
    @POST("/api/communication/querycategorylist")
    void getQueryCategory(@Field("OrgId") String orgId, Callback<List<QueryCategoryRespo_Table>> response);


    /**
     * Takes QueryId and UserId. getQueryRemarkCommentCreate adds a remark to the same QueryId, and
     * getQueryRemarkCommentDelete removes one by QueryCommentId.
     */
    @FormUrlEncoded
    @POST("/api/communication/queryviewremarklist")
    void getQueryCommentList(@Field("QueryId") String queryId , @Field("UserId") String userId , Callback<List<QueryCommentRemarkList_Table>> response);

    /**
     * The reply is a plain String produced by the adapter's converter, not a model object.
     * getQueryCreateV3 adds assignment, source and TargetResolutionDate fields.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv2")
    void getQueryCreate(@Field("OrgGroupBatchId") String orgGroupBatchId,
                        @Field("QueryCategoryId") String queryCategoryId,
                        @Field("Title") String title,
                        @Field("Remark") String remark,
                        @Field("UserId") String userId,
                        @Field("OrgGroupId") String orgGroupId,
                        @Field("OrgId") String orgId,
                        Callback<String> response);

    /**
     * Twelve String fields, including AssignToEmployeeId and TargetResolutionDate, posted to
     * newqueryv3; like v2 the reply is a String.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv3")
    void getQueryCreateV3(@Field("AssignToEmployeeId") String assignToEmployeeId,
                          @Field("AssignToRemark") String assignToRemark,
                          @Field("FromSourceId") String fromSourceId,
                          @Field("FromSourceTypeId") String fromSourceTypeId,
                          @Field("OrgGroupBatchId") String orgGroupBatchId,
                          @Field("QueryCategoryId") String queryCategoryId,
                          @Field("Title") String title,
                          @Field("Remark") String remark,
                          @Field("UserId") String userId,
                          @Field("OrgGroupId") String orgGroupId,
                          @Field("OrgId") String orgId,
                          @Field("TargetResolutionDate") String targetResolutionDate,
                          Callback<String> response);

    /**
     * Lists queries by OrgGroupBatchId and UserId into a bare List<QueryListResponse_Table>.
     */
    @FormUrlEncoded
    @POST("/api/communication/querylist")
    void getQueryList(@Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId, Callback<List<QueryListResponse_Table>> response);


    // query Queue
    @FormUrlEncoded
    @POST("/api/communication/assignedquerycategorylist")
    void getQueryQueueCategory(@Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId,
                             @Field("OrgGroupId") String orgGroupId, Callback<List<QueryQueueCategoryRespo_Table>> response);

    /**
     * Filters the assigned query list by StatusId and the viewer's source id and type.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylist")
    void getQueryQueueList_AGAIN(@Field("OrgGroupBatchId") String orgGroupBatchId, @Field("SourceTypeId") String sourceTypeId,
                                 @Field("StatusId") String statusId, @Field("SourceId") String sourceId,
                                 @Field("OrgGroupId") String orgGroupId, Callback<List<QueryQueueList_Table>> response);

    /**
     * IsQueryQueue is a String sent unchanged, so the flag's exact text comes from the caller.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryremarkv2")
    void getQueryRemarkCommentCreate(@Field("QueryId") String queryId ,
                                     @Field("Remark") String remark ,
                                     @Field("UserId") String userId ,
                                     @Field("OrgGroupId") String orgGroupId ,
                                     @Field("OrgId") String orgId,
                                     @Field("IsQueryQueue") String isQueryQueue,
                                     Callback<String> response);
    /**
     * Deletes by QueryCommentId with OrgId and returns a String reply.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletequeryremark")
    void getQueryRemarkCommentDelete(@Field("OrgId") String orgId ,
                                     @Field("QueryCommentId") String queryCommentId ,
                                     Callback<String> response);


    /**
     * Posts a StatusId for one QueryId and parses QueryQueueStatus.
     */
    @FormUrlEncoded
    @POST("/api/communication/querystatusupdate")
    void getQueryStatusUpdate(@Field("QueryId") String queryId,
                              @Field("StatusId") String statusId,
                              Callback<QueryQueueStatus> response);

    // Receipt book list
    @FormUrlEncoded
    @POST("/api/fee/receiptbooklist")
    void getReceiptBookList(@Field("StudentId") long studentId,
                            @Field("BatchId") long batchId,
                            @Field("OrgGroupId") int orgGroupId,
                            @Field("TokenKey") String tokenKey,
                            @Field("UserId") long userId,
                            Callback<ReceiptBookListResponse> response);

    // Religion-Wise Strength
    @FormUrlEncoded
    @POST("/api/attendance/Religionwisestrength")
    void getReligionwisestrength(@Field("EmployeeId") long employeeId,
                                 @Field("BatchId") long batchId,
                                 @Field("OrgGroupId") long orgGroupId,
                                 @Field("UserId") long userId,
                                 @Field("TokenKey") String tokenKey,
                                 Callback<ReligionwiseStrengthResponse> response);

    //RESULTS
    @FormUrlEncoded
    @POST("/api/communication/studentresultlist")
    void getResultSheetList(@Field("BatchId") String batchId,
                            @Field("SyncedUploadResultId") String syncedUploadResultId,
                            @Field("OrgId") String orgId,
                            @Field("UserSourceId") String userSourceId,
                            Callback<List<ResultSheets>> response);

    /**
     * getResultsDetailV2 takes a ResultId together with ExamTypeId, ExamId and AcademicId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresult")
    void getResults(@Field("BatchId") String batchId, @Field("UserSourceId") String userSourceId, Callback<List<Results>> response);

    /**
     * Six String keys, sent only when non-null, and a bare List<ResultsDetail> reply.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresultdetailv2")
    void getResultsDetailV2(@Field("UserSourceId") String userSourceId,
                            @Field("AcademicId") String academicId,
                            @Field("BatchId") String batchId,
                            @Field("ExamTypeId") String examTypeId,
                            @Field("ExamId") String examId,
                            @Field("ResultId") String resultId,
                            Callback<List<ResultsDetail>> response);

    //For LEAVE
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void getSearchEmployee(@Field("OrgId") long orgId,
                           @Field("BatchId") long batchId,
                           @Field("UserSourceId") long userSourceId,
                           @Field("LeaveTypeId") long leaveTypeId,
                           @Field("FromDate") String fromDate,
                           @Field("ToDate") String toDate,
                           @Field("StatusId") long statusId,
                           Callback<List<LeaveListResponse>> response);

    /**
     * Count is a String, like DeptRole and RoleId, so the caller supplies its exact text.
     */
    @FormUrlEncoded
    @POST("/api/setup/SecurityDashboardGet")
    void getSecurityDashboard(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                              @Field("Type") String type,
                              @Field("OrgGroupId") String orgGroupId,
                              @Field("SourceTypeId") String sourceTypeId,
                              @Field("DivisionId") String divisionId,
                              @Field("DeptRole") String deptRole,
                              @Field("DepartmentId") String departmentId,
                              @Field("RoleId") String roleId,
                              @Field("TokenKey") String tokenKey,
                              @Field("UserId") String userId,
                              @Field("Count") String count,
                              Callback<SecurityDashboardResponse> response);

    @GET("/api/common/serverdatetime")
    void getServerDateTime(Callback<String> response);

    // Photo - source type list
    @FormUrlEncoded
    @POST("/api/utility/sourcetypelist")
    void getSourceTypeList(@Field("OrgGroupId") long orgGroupId,
                           @Field("TokenKey") String tokenKey,
                           @Field("UserId") long userId,
                           Callback<GetSourceTypeListResponse> response);

    /**
     * Type is a String key that selects among status lists; each is parsed into
     * StatusListResponse.
     */
    @FormUrlEncoded
    @POST("/api/common/statuslist")
    void getStatusList(@Field("OrgGroupId") String orgGroupId,
                       @Field("Type") String type,
                       @Field("UserId") String userId,
                       @Field("TokenKey") String tokenKey,
                       Callback<StatusListResponse> response);

    // Student collection group list
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplist")
    void getStudentColletionGroupList(@Field("UserSourceId") long userSourceId,
                                      @Field("BatchId") long batchId,
                                      @Field("ReceiptBookId") long receiptBookId,
                                      @Field("OrgGroupId") long orgGroupId,
                                      @Field("UserId") long userId,
                                      @Field("TokenKey") String tokenKey,
                                      Callback<StudentCollectionGroupListResponse> response);



    /**
     * Same studentfullprofile path as getStudentMoreInfo, but sends a JSON body and leaves the
     * reply as a raw JsonObject instead of StudentMoreProfileResponse.
     */
    @POST("/api/student/studentfullprofile")
    void getStudentInfo(@Body JsonObject params, Callback<JsonObject> response);


    // Get student full info search
    @FormUrlEncoded
    @POST("/api/communication/studentinfo")
    void getStudentInfoSearch(@Field("BatchId") String batchId,
                              @Field("IdNo") String idNo,
                              @Field("OrgId") String orgId,
                              Callback<Student_Response> response);

    // Student Leave Attachment List
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveAttachmentList")
    void getStudentLeaveAttachmentList(@Field("LeaveFromDate") String leaveFromDate,
                                       @Field("LeaveId") String leaveId,
                                       @Field("LeaveToDate") String leaveToDate,
                                       @Field("OrgGroupId") String orgGroupId,
                                       @Field("UniqueText") String uniqueText,
                                       Callback<List<UploadAttachmentResponse>> response);

    // Student Leave Request Get
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestGet")
    void getStudentLeaveRequest(@Field("AcademicId") String academicId,
                                @Field("FromDate") String fromDate,
                                @Field("ToDate") String toDate,
                                @Field("TokenKey") String tokenKey,
                                @Field("UserId") String userId,
                                Callback<GetStudentLeaveRequestList> response);

    /**
     * DivisionId is a long, so it is always sent. The reply wraps the students in
     * StudentListResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentlist")
    void getStudentList(@Field("DivisionId") long divisionId,
                        @Field("OrgGroupId") long orgGroupId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long userId,
                        Callback<StudentListResponse> response);

    // Student-More Profile Info
    @FormUrlEncoded
    @POST("/api/student/studentfullprofile")
    void getStudentMoreInfo(@Field("StudentId") long studentId,
                            @Field("OrgId") long orgId,
                            @Field("BatchId") long batchId,
                            @Field("OrgGroupId") long orgGroupId,
                            @Field("UserId") long userId,
                            @Field("TokenKey") String tokenKey,
                            Callback<StudentMoreProfileResponse> response);

    // Get Students sibling detail
    @FormUrlEncoded
    @POST("/api/student/GetStudentSiblingDetail")
    void getStudentSiblingDetail(@Field("StudentId") String studentId,
                                 @Field("OrgGroupBatchId") String orgGroupBatchId,
                                 @Field("BatchId") String batchId,
                                 @Field("OrgId") String orgId,
                                 Callback<SiblingDetailResponse> response);

    // Student summary
    @FormUrlEncoded
    @POST("/api/student/StudentSummary")
    void getStudentSummary(@Field("TypeId") String typeId,
                           @Field("Filter") String filter,
                           @Field("OrgGroupId") String orgGroupId,
                           @Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId,
                           @Field("OrgId") String orgId,
                           @Field("DepartmentId") String departmentId,
                           Callback<StudentSummaryListResponse> response);


    // Retrofit endpoints for student timetables, attendance, lesson plans, transport,
    // YouTube, library and account or setup services.

    // myBus
    @FormUrlEncoded
    @POST("/api/transport/vtsvendor")
    void getVTSVender(@Field("OrgGroupId") long orgGroupId,
                      @Field("TokenKey") String tokenKey,
                      @Field("UserId") long userId,
                      Callback<GetVtsVenderResponse> cb);

    /**
     * Track-my-bus takes SourceId with OrgGroupBatchId and OrgGroupId, all longs.
     */
    @FormUrlEncoded
    @POST("/api/transport/trackmybus")
    void getTrackMyBus(@Field("OrgGroupBatchId") long orgGroupBatchId,
                       @Field("OrgGroupId") long orgGroupId,
                       @Field("SourceId") long sourceId,
                       @Field("TokenKey") String tokenKey,
                       @Field("UserId") long userId,
                       Callback<GetTrackMyBusResponse> cb);

    /**
     * RouteMode and AttendanceDate are Strings. The reply type is imported from the
     * Fragments.transport package rather than a response package.
     */
    @FormUrlEncoded
    @POST("/api/transport/getbusroutestudentlist")
    void getbusroutestudentlist(@Field("AttendanceDate") String AttendanceDate,
                                @Field("BusRouteId") String BusRouteId,
                                @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                @Field("OrgGroupId") String OrgGroupId,
                                @Field("TokenKey") String TokenKey,
                                @Field("UserId") String UserId,
                                @Field("RouteMode") String RouteMode,
                                Callback<BusRouteListStudentResponse> cb);

    //For fee
    @GET("/merchant-status/getTxnStatus")
    void getTxnStatus(@Query("JsonData") String JsonData, Callback<JsonObject> cb);

    //YoutubeVideo
    @FormUrlEncoded
    @POST("/api/communication/youtubesetting")
    void getYoutubeChannelId(@Field("OrgGroupId") long orgGroupId,
                             @Field("OrgId") long orgId,
                             @Field("TokenKey") String tokenKey,
                             @Field("UserId") long userId,
                             Callback<GetYoutubeChannelResponse> cb);

    /**
     * Relative GET path with no /api prefix. Retrofit 1 joins it to the endpoint of the
     * RestAdapter that created the proxy, so it reaches a different host only through an adapter
     * built for that host. maxResults is an int here but a String in getYoutubeVideosById and
     * getPlayListVideos.
     */
    @GET("/search")
    void getYoutubeVideos(
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("part") String part,
            @Query("order") String order,
            @Query("maxResults") int maxResults,
            @Query("type") String type,
            Callback<YoutubeGetDataResponse> cb);

    @GET("/videos")
   void getYoutubeVideosById(
            @Query("key") String key,
            @Query("part") String part,
            @Query("id") String id,
            @Query("maxResults") String maxResults,
           Callback<YoutubeGetDataByIdResponse> cb);

    /**
     * This one goes to the backend's own /api/communication path, unlike the GET calls beside it.
     */
    @FormUrlEncoded
    @POST("/api/communication/GetYouTubeVideoList")
    void getYouTubeVideoList(@Field("OrgId") long orgId,
                             @Field("TokenKey") String tokenKey,
                             @Field("SourceTypeId") long sourceTypeId,
                             @Field("SourceId") long sourceId,
                             @Field("UserId") long userId,
                             Callback<GetYoutubeListResponse> cb);

    /**
     * Posts a JSON body to transport/updateattendance and returns a raw JsonObject.
     */
    @POST("/api/transport/updateattendance")
    void getUpdatedAttendanceList(@Body JsonObject obj, Callback<JsonObject> cb);

    @GET("")
    void getVTSLiveTracking(Callback<JsonObject> cb);

    /**
     * Needs only OrgGroupId, with no token or user, and parses Get_Host_URL_Response_Table.
     */
    @FormUrlEncoded
    @POST("/api/setup/apiget")
    void get_Host_URL(@Field("OrgGroupId") String OrgGroupId, Callback<Get_Host_URL_Response_Table> cb);


    @FormUrlEncoded
    @POST("/api/setup/organizationlist")
    void get_Org_list(@Field("OrgGroupId") String OrgGroupId, Callback<java.util.List<Get_Organization_List_Response_Table>> cb);


    /**
     * Credentials travel as form fields named userName and userPwd. get_Login_User_idV2 adds
     * OSTypeId, DeviceUniqueId and SessionId and returns the same Get_Login_Id_Response.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateuser")
    void get_Login_User_id(@Field("OrgId") String OrgId,
                           @Field("hostAddress") String hostAddress,
                           @Field("userName") String userName,
                           @Field("userPwd") String userPwd,
                           Callback<Get_Login_Id_Response> cb);

    /**
     * Superset of get_Login_User_id's fields, posted to validateuserv2.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateuserv2")
    void get_Login_User_idV2(@Field("OrgId") String OrgId,
                             @Field("hostAddress") String hostAddress,
                             @Field("userName") String userName,
                             @Field("userPwd") String userPwd,
                             @Field("OSTypeId") String OSTypeId,
                             @Field("DeviceUniqueId") String DeviceUniqueId,
                             @Field("SessionId") String SessionId,
                             Callback<Get_Login_Id_Response> cb);

    /**
     * Posts OrgId, UserId and BatchId to LoggedInUserv2 and parses Login_Response_Table.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/LoggedInUserv2")
    void get_Login(@Field("OrgId") String OrgId,
                   @Field("UserId") String UserId,
                   @Field("BatchId") String BatchId,
                   Callback<Login_Response_Table> cb);

    /**
     * The reply type is written fully qualified but is the same AdmissionInquiryResponse imported
     * at the top.
     */
    @FormUrlEncoded
    @POST("/api/student/admissioncountandinquiry")
    void getadmissioncountandinquiry(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                     @Field("Type") String Type,
                                     @Field("OrgGroupId") String OrgGroupId,
                                     @Field("OrgId") String OrgId,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("TypeId") String TypeId,
                                     @Field("UserId") String UserId,
                                     @Field("InquiryStatusId") String InquiryStatusId,
                                     @Field("ClassId") String ClassId,
                                     @Field("InquiryMainStatusId") String InquiryMainStatusId,
                                     @Field("SyncData") String SyncData,
                                     Callback<com.obtanor.woodridge.response.AdmissionInquiryResponse> cb);

    /**
     * Sixteen String fields, the most of any fee call. Any left null are omitted, so the server
     * sees only the filters the caller sets.
     */
    @FormUrlEncoded
    @POST("/api/fee/feestatusorg")
    void getfeestatusorg(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                         @Field("Days") String Days,
                         @Field("FromDate") String FromDate,
                         @Field("ToDate") String ToDate,
                         @Field("Type") String Type,
                         @Field("TokenKey") String TokenKey,
                         @Field("OrgGroupId") String OrgGroupId,
                         @Field("OrgId") String OrgId,
                         @Field("UserId") String UserId,
                         @Field("ReceiptBookId") String ReceiptBookId,
                         @Field("CollectionGroupId") String CollectionGroupId,
                         @Field("Count") String Count,
                         @Field("ClassId") String ClassId,
                         @Field("UserSourceId") String UserSourceId,
                         @Field("UserSourceTypeId") String UserSourceTypeId,
                         @Field("SyncData") String SyncData,
                         Callback<FeesResponse> cb);

    /**
     * Posts UserId and VersionId and returns a bare List<DashBoardResponse_Table>.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/screengroupdatalist1")
    void get_DashBoard_Api(@Field("UserId") String UserId,
                           @Field("VersionId") String VersionId,
                           Callback<java.util.List<DashBoardResponse_Table>> cb);

    /**
     * Sends eleven Synced…Id keys, one per module, whose values match the SYNC constants near the
     * top. get_DashBoard_Unread_Count_v2 sends the same keys plus VersionNumber.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlist")
    void get_DashBoard_Unread_Count(
            @Field("BatchId") String BatchId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncedActivityId") String SyncedActivityId,
            @Field("SyncedAssignTaskId") String SyncedAssignTaskId,
            @Field("SyncedAssignmentId") String SyncedAssignmentId,
            @Field("SyncedBehaviourId") String SyncedBehaviourId,
            @Field("SyncedBlogId") String SyncedBlogId,
            @Field("SyncedCircularId") String SyncedCircularId,
            @Field("SyncedNewsId") String SyncedNewsId,
            @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
            @Field("SyncedPollId") String SyncedPollId,
            @Field("SyncedQueryCommentId") String SyncedQueryCommentId,
            @Field("SyncedResultId") String SyncedResultId,
            @Field("UserId") String UserId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            Callback<java.util.List<DashBoardUnreadCountRespo_Table>> cb);

    /**
     * Same fields as get_DashBoard_Unread_Count plus VersionNumber, posted to updatecountlistv2.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlistv2")
    void get_DashBoard_Unread_Count_v2(
            @Field("BatchId") String BatchId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncedActivityId") String SyncedActivityId,
            @Field("SyncedAssignTaskId") String SyncedAssignTaskId,
            @Field("SyncedAssignmentId") String SyncedAssignmentId,
            @Field("SyncedBehaviourId") String SyncedBehaviourId,
            @Field("SyncedBlogId") String SyncedBlogId,
            @Field("SyncedCircularId") String SyncedCircularId,
            @Field("SyncedNewsId") String SyncedNewsId,
            @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
            @Field("SyncedPollId") String SyncedPollId,
            @Field("SyncedQueryCommentId") String SyncedQueryCommentId,
            @Field("SyncedResultId") String SyncedResultId,
            @Field("UserId") String UserId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            @Field("VersionNumber") String VersionNumber,
            Callback<java.util.List<DashBoardUnreadCountRespo_Table>> cb);


    /**
     * Posts only OrgId and returns a bare List<Batch_List_Response>.
     */
    @FormUrlEncoded
    @POST("/api/setup/batchlist")
    void get_Batch_list(@Field("OrgId") String OrgId, Callback<List<Batch_List_Response>> cb);

    /**
     * OSTypeId and OrgGroupId are longs and VersionCode is a String, so the version text is sent
     * exactly as given.
     */
    @FormUrlEncoded
    @POST("/api/setup/mobileappversioncheckv2")
    void get_Check_Version(@Field("OSTypeId") long OSTypeId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("VersionCode") String VersionCode,
                           Callback<CheckVersion> cb);


    /**
     * Registers a DeviceToken for the user. get_Login_User_UnRegister posts the same DeviceToken
     * with UserId to unregisteruser.
     */
    @FormUrlEncoded
    @POST("/api/communication/registeruser")
    void get_Login_User_Register(@Field("OrgId") String OrgId,
                                 @Field("UserId") String UserId,
                                 @Field("UserSourceId") String UserSourceId,
                                 @Field("UserSourceTypeId") String UserSourceTypeId,
                                 @Field("DeviceToken") String DeviceToken,
                                 @Field("OSTypeId") String OSTypeId,
                                 Callback<RegisterResponse> cb);

    /**
     * Needs only UserId and DeviceToken and shares the RegisterResponse type with registration.
     */
    @FormUrlEncoded
    @POST("/api/communication/unregisteruser")
    void get_Login_User_UnRegister(@Field("UserId") String UserId,
                                   @Field("DeviceToken") String DeviceToken,
                                   Callback<RegisterResponse> cb);

    /**
     * Reads results by TestId with source ids; all ids are longs except TokenKey.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantresult")
    void getTestParticipantResult(
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("SourceId") long SourceId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("TestId") long TestId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<TestParticipantResultResponse> cb);

    /**
     * Needs the TestParticipantId as well as TestId, both longs.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestion")
    void getTestQuestion(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TestId") long TestId,
            @Field("TestParticipantId") long TestParticipantId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<TestQuestionResponse> cb);


    /**
     * Posts the new password as UserPassword with OrgGroupId, TokenKey and UserId; no old password
     * key is sent.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/mobilechangepassword")
    void getmobilechangepassword(@Field("OrgGroupId") String OrgGroupId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") String UserId,
                                 @Field("UserPassword") String UserPassword,
                                 Callback<Get_Mobile_Change_Password_Response> cb);

    //TimeLine
    @FormUrlEncoded
    @POST("/api/common/dailyfeedget")
    void getdailyfeedget(@Field("BatchId") String BatchId,
                         @Field("FeedDate") String FeedDate,
                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                         @Field("OrgGroupId") long OrgGroupId,
                         @Field("OrgId") long OrgId,
                         @Field("TokenKey") String TokenKey,
                         @Field("UserId") String UserId,
                         Callback<TimeLineListData> cb);

    /**
     * Takes OrgGroupId, TokenKey and UserId and returns ExamTypeResponse.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/getexamtype")
    void getexamtype(@Field("OrgGroupId") String OrgGroupId,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") String UserId,
                     Callback<ExamTypeResponse> cb);

    //SubjectWiseAttendenceRegister
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregister")
    void getSubjectWiseAttendanceRegister(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("AttendanceGroupId") long AttendanceGroupId,
            @Field("BatchId") long BatchId,
            @Field("ClassId") long ClassId,
            @Field("DivisionId") long DivisionId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("PeriodNo") long PeriodNo,
            @Field("SubjectId") long SubjectId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    /**
     * Identical fields to getSubjectWiseAttendanceRegister; only the v2 path differs.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregisterv2")
    void getSubjectWiseAttendanceRegisterV2(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("AttendanceGroupId") long AttendanceGroupId,
            @Field("BatchId") long BatchId,
            @Field("ClassId") long ClassId,
            @Field("DivisionId") long DivisionId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("PeriodNo") long PeriodNo,
            @Field("SubjectId") long SubjectId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    //SubjectWiseAttendenceDropDownList
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendancedropdownlist")
    void getSubjectWiseAttendanceDropdownList(@Field("BatchId") long BatchId,
                                              @Field("ClassId") long ClassId,
                                              @Field("OrgGroupId") long OrgGroupId,
                                              @Field("OrgId") long OrgId,
                                              @Field("TokenKey") String TokenKey,
                                              @Field("UserId") long UserId,
                                              @Field("UserSourceId") long UserSourceId,
                                              Callback<SubjectWiseAttendanceDropdownListResponse> cb);

    //TakeAttendenceList
    @FormUrlEncoded
    @POST("/api/attendance/takeattendancelist")
    void getTakeAttendanceList(@Field("AttendanceDate") String AttendanceDate,
                               @Field("AttendanceTypeId") String AttendanceTypeId,
                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgId") String OrgId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               @Field("UserSourceId") String UserSourceId,
                               Callback<TakeAttendanceListResponse> cb);

    //For LessonPlan
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSubTopicList")
    void getSubTopicListForLessonPlan(@Field("ClassId") String ClassId,
                                      @Field("OrgId") String OrgId,
                                      @Field("SubjectId") String SubjectId,
                                      @Field("TopicId") String TopicId,
                                      Callback<EmpLessonPlanSubTopicListResponse> cb);

    //For LessonPlan
    @FormUrlEncoded
    @POST("/api/academicdetail/GetTopicList")
    void getTopicListForLessonPlan(@Field("ClassId") String ClassId,
                                   @Field("OrgId") String OrgId,
                                   @Field("SubjectId") String SubjectId,
                                   Callback<EmpTopicListResponse> cb);

    //For LessonPlan
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSubjectList")
    void getSubjectListForLessonPlan(@Field("EmployeeId") String EmployeeId,
                                     @Field("OrgId") String OrgId,
                                     Callback<EmpLessonSubjectListResponse> cb);

    //For LessonPlan
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSubTopicPredifineList")
    void getSubTopicPredefineList(@Field("SubTopic") String SubTopic,
                                  @Field("PreLessonPlanId") String PreLessonPlanId,
                                  Callback<PredefineSubTopicForLessonPlan> cb);


    //student attendance student end
    @FormUrlEncoded
    @POST("/api/attendance/studentattendance")
    void getStudentsAttendance1(@Field("AttendanceTypeId") String type,
                                @Field("BatchId") String BatchId,
                                @Field("ForMonth") String ForMonth,
                                @Field("ForYear") String ForYear,
                                @Field("AcademicId") String academicid,
                                Callback<List<StudentAttendance_Table>> cb);

    //student attendance student end
    @FormUrlEncoded
    @POST("/api/attendance/studentmonthlyattendance")
    void getStudentsAttendanceMonthWise1(@Field("BatchId") String BatchId,
                                         @Field("AcademicId") String academicid,
                                         Callback<List<StudentAttendanceMonth_Table>> cb);

    //visitor log from the front office api
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogget")
    void getVisitorLogGet(@Field("FromVisitDate") String FromVisitDate, @Field("ToVisitDate") String ToVisitDate,
                          @Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId,
                          @Field("TokenKey") String TokenKey,
                          Callback<VisitorGetListResponse> cb);

    //Student timetable
    @FormUrlEncoded
    @POST("/api/student/mytimetable")
    void getStudentTimeTable(@Field("StudentId") long StudentId,
                             @Field("OrgId") long OrgId,
                             @Field("BatchId") long BatchId,
                             @Field("OrgGroupId") long OrgGroupId,
                             @Field("UserId") long UserId,
                             @Field("TokenKey") String TokenKey,
                             Callback<StudentTimeTableResponse> cb);

    //Student timetable
    @FormUrlEncoded
    @POST("/api/student/mytimetablev2")
    void getStudentTimeTablev2(@Field("StudentId") long StudentId,
                               @Field("OrgId") long OrgId,
                               @Field("BatchId") long BatchId,
                               @Field("OrgGroupId") long OrgGroupId,
                               @Field("UserId") long UserId,
                               @Field("TokenKey") String TokenKey,
                               Callback<StudentTimeTableResponse> cb);

    /**
     * Posts only OrgId and returns a bare list of UsefulInfo.
     */
    @FormUrlEncoded
    @POST("/api/communication/orginfolist")
    void getUsefulInfoList(@Field("OrgId") String OrgId, Callback<java.util.List<UsefulInfo>> cb);

    @FormUrlEncoded
    @POST("/api/utility/usefullinks")
    void getUsefulLinks(@Field("OrgId") String OrgId, Callback<java.util.List<UsefulLinks>> cb);


    /**
     * The HashMap body is serialized as a JSON object of string pairs, so a map holding
     * UserId→"12" is sent as {"UserId":"12"}. Numeric ids arrive as JSON strings, not numbers.
     */
    @POST("/api/student/studentprofile")
    void get_Login_Profile(@Body HashMap<String, String> profile_data, Callback<UserProfileResponse_Table> cb);

    /**
     * Same map-as-JSON body as get_Login_Profile, posted to employeeprofile and parsed into
     * TeacherProfile.
     */
    @POST("/api/employee/employeeprofile")
    void get_Login_TeacherProfile(@Body HashMap<String, String> profile_data, Callback<TeacherProfile> cb);


    /**
     * Lists lesson-plan subjects by AcademicId; the all-long getLessonPlanList then posts a
     * SubjectId with the same AcademicId.
     */
    @FormUrlEncoded
    @POST("/api/student/lessonplansubject")
    void getSubjectList(@Field("AcademicId") long AcademicId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<GetSubjectListResponse> cb);

    /**
     * Type and CommonOrgGroupBatchId are Strings and are sent without a token or user.
     */
    @FormUrlEncoded
    @POST("/api/Library/getlibrarydashBoard")
    void getlibrarydashBoard(@Field("OrgGroupId") String OrgGroupId,
                             @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                             @Field("Type") String Type,
                             Callback<LibraryDashboardResponse> cb);

    @FormUrlEncoded
    @POST("/api/Library/GetMyBookList")
    void getmybookList(@Field("BatchId") String BatchId,
                       @Field("SourceId") String SourceId,
                       @Field("SourceTypeId") String SourceTypeId,
                       @Field("StatusId") String StatusId,
                       Callback<GetBookList> cb);

    /**
     * Takes AcademicId and BatchId as Strings and returns StudentYearlyCountResponse.
     */
    @FormUrlEncoded
    @POST("/api/attendance/GetStudentYearlyRegisterCount")
    void getStudentYearlyCount(@Field("AcademicId") String AcademicId,
                               @Field("BatchId") String BatchId,
                               Callback<StudentYearlyCountResponse> cb);

    /**
     * ClassId, RollNo and StatusId are ints and DivisionId a long, so each is always sent, with
     * RollNo 0 posted as 0. The String filters are omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/common/studentcommonsearchlist")
    void getStudentcommonSearchlist(@Field("ClassId") int classId,
                                    @Field("Code") String Code,
                                    @Field("DivisionId") long DivisionId, @Field("FirstName") String FirstName,
                                    @Field("LastName") String LastName, @Field("OrgId") String OrgId, @Field("RollNo") int RollNo,
                                    @Field("SUId") String sUId, @Field("StatusId") int StatusId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<StudentcommonSearchlistResponse> cb);

    /**
     * Same fields as getStudentcommonSearchlist plus OrgGroupBatchId, posted to the v2 path.
     */
    @FormUrlEncoded
    @POST("/api/common/studentcommonsearchlistv2")
    void getStudentcommonSearchlistV2(@Field("ClassId") int classId,
                                      @Field("Code") String Code,
                                      @Field("DivisionId") long DivisionId, @Field("FirstName") String FirstName,
                                      @Field("LastName") String LastName, @Field("OrgId") String OrgId, @Field("RollNo") int RollNo,
                                      @Field("SUId") String sUId, @Field("StatusId") int StatusId,
                                      @Field("TokenKey") String TokenKey,
                                      @Field("OrgGroupBatchId") String OrgGroupBatchId,Callback<StudentcommonSearchlistResponse> cb);


    /**
     * Transport alert calls chain by key: this lists bus routes, getsendalertpickuppoint takes a
     * BusRouteId and TransportId, getsendalerttemplate takes EventId and AlertModeId, and
     * getsendalerttransport sends Template, Code and AlertModeId for a route.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertbusroute")
    void getsendalertbusroute(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<BusRouteListResponse> response
    );

    /**
     * Template is a String sent with the route and transport ids.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertpickuppoint")
    void getsendalertpickuppoint(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("TransportId") String TransportId,
            @Field("BusRouteId") String BusRouteId,
            @Field("Template") String Template,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<PickupPointListResponse> response
    );

    /**
     * Selects a template by EventId and AlertModeId, both Strings.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttemplate")
    void getsendalerttemplate(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("EventId") String EventId,
            @Field("AlertModeId") String AlertModeId,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<SendAlertTemplateResponse> response
    );


    /**
     * Adds Code and AlertModeId to the pickup-point fields and parses SendTransportAlertResponse.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttransport")
    void getsendalerttransport(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("TransportId") String TransportId,
            @Field("BusRouteId") String BusRouteId,
            @Field("Template") String Template,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            @Field("Code") String Code,
            @Field("AlertModeId") String AlertModeId,
            Callback<SendTransportAlertResponse> response
    );


    /**
     * SyncData and UptoDate are Strings. getstaffattendacedashboardNew drops SyncData, adds
     * FromDate and ToDate, and parses a different response type.
     */
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboard")
    void getstaffattendacedashboard(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("DepartmentId") String DepartmentId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UserId") String UserId,
            @Field("UptoDate") String UptoDate,
            @Field("SyncData") String SyncData,
            Callback<StaffAttendaceDashboardResponse> response
    );

    /**
     * Same base fields as getstaffattendacedashboard, but with a date range instead of SyncData.
     */
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboardNew")
    void getstaffattendacedashboardNew(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("DepartmentId") String DepartmentId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UserId") String UserId,
            @Field("UptoDate") String UptoDate,
            @Field("FromDate") String FromDate,
            @Field("ToDate") String ToDate,
            Callback<StaffAttendaceDashboardResponseSecond> response
    );


    /**
     * GenderType and ClassId are optional String filters, omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentattendacedashboard")
    void getstudentattendacedashboard(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UptoDate") String UptoDate,
            @Field("UserId") String UserId,
            @Field("GenderType") String GenderType,
            @Field("ClassId") String ClassId,
            @Field("SyncData") String SyncData,
            Callback<StudentAttendaceDashboardResponse> response
    );

    /**
     * Takes ExamTypeId with CommonOrgGroupBatchId and returns StudentResultResponse.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/getstudentresult")
    void getstudentresult(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("ExamTypeId") String ExamTypeId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<StudentResultResponse> response
    );

    /**
     * The Date key is a String sent as given, with Type and TypeId.
     */
    @FormUrlEncoded
    @POST("/api/student/studenttasksummary")
    void getstudenttasksummary(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Date") String Date,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("Type") String Type,
            @Field("TypeId") String TypeId,
            Callback<DashboardTaskResponse> response
    );


    /**
     * BusRouteId and Type are Strings; the reply is TransportDashboardResponse.
     */
    @FormUrlEncoded
    @POST("/api/Transport/gettransportdashBoard")
    void gettransportDashboard(
            @Field("BusRouteId") String BusRouteId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Type") String Type,
            Callback<TransportDashboardResponse> response
    );


    /**
     * Posts the OTP with the same mobile and title keys as getMobileValidateUser.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateotpforgotpassword")
    void getvalidateotpforgotpassword(
            @Field("OTP") String OTP,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("UserMobileNumber") String UserMobileNumber,
            @Field("UserTitle") String UserTitle,
            Callback<Get_Validate_OTP_Response> response
    );

    /**
     * VisitorPhoto is a String form field, so any image must already be encoded as text by the
     * caller. The reply type VisitorLogDeleteResponse is shared with visitorlogdelete and
     * visitorlogouttimeget.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogadd")
    void getvisitorlogadd(
            @Field("VisitorId") String VisitorId,
            @Field("VisitorName") String VisitorName,
            @Field("WhomToMeetId") String WhomToMeetId,
            @Field("WhomToMeetName") String WhomToMeetName,
            @Field("NoOfVisitor") String NoOfVisitor,
            @Field("InTime") String InTime,
            @Field("OutTime") String OutTime,
            @Field("VisitorPhoto") String VisitorPhoto,
            @Field("VisitDate") String VisitDate,
            @Field("Remark") String Remark,
            @Field("VisitorContactNumber") String VisitorContactNumber,
            @Field("PurposeOfVisit") String PurposeOfVisit,
            @Field("StudentId") String StudentId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogDeleteResponse> response
    );


    /**
     * Deletes by VisitorId, with long OrgGroupId and UserId.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogdelete")
    void getvisitorlogdelete(
            @Field("VisitorId") String VisitorId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogDeleteResponse> response
    );


    /**
     * Posts an OutTime string for one VisitorId.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogouttimeget")
    void getvisitorlogouttimeget(
            @Field("OutTime") String OutTime,
            @Field("VisitorId") String VisitorId,
            @Field("OrgId") long OrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogDeleteResponse> response
    );



    /**
     * Looks up a student by Code, with long org, group and user ids.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogstudentdetailget")
    void getvisitorlogstudentdetailget(
            @Field("Code") String Code,
            @Field("OrgId") long OrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogStudentDetailResponse> response
    );

    /**
     * NoOfDays is a double, so 1.5 is posted as 1.5. ActionByEmployeeId records who acted and is
     * sent only by this approve/reject variant.
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void leaveApprovedReject(
            @Field("BatchId") long BatchId,
            @Field("FromDate") String FromDate,
            @Field("LeaveId") long LeaveId,
            @Field("LeaveRemark") String LeaveRemark,
            @Field("LeaveType") String LeaveType,
            @Field("LeaveTypeId") long LeaveTypeId,
            @Field("NoOfDays") double NoOfDays,
            @Field("OrgId") long OrgId,
            @Field("StatusId") long StatusId,
            @Field("ToDate") String ToDate,
            @Field("UserSourceId") long UserSourceId,
            @Field("ActionByEmployeeId") long ActionByEmployeeId,
            Callback<ApproveRejectedRequestResponse> response
    );

    /**
     * Mark-entry calls chain by key: markentryexamget takes a DivisionId, markentrysubjectget and
     * markentryexamstatusget add an ExamId, and markentrystudentlistget adds an ExamDetailId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryclassdivget")
    void markentryclassdivget(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<MarkClassDivisionListResponse> response
    );

    /**
     * Takes BatchId and DivisionId as Strings and returns ExamListResponseForMark.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryexamget")
    void markentryexamget(
            @Field("BatchId") String BatchId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<ExamListResponseForMark> response
    );

    /**
     * Also posts ExamName with the ExamId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryexamstatusget")
    void markentryexamstatusget(
            @Field("DivisionId") String DivisionId,
            @Field("ExamId") String ExamId,
            @Field("ExamName") String ExamName,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<ExamStatusResponse> response
    );


    /**
     * ExamDetailId is sent with ExamId, BatchId and DivisionId. sendmarkentrystudentlistadd posts
     * marks as a JSON body.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentrystudentlistget")
    void markentrystudentlistget(
            @Field("BatchId") String BatchId,
            @Field("DivisionId") String DivisionId,
            @Field("ExamDetailId") String ExamDetailId,
            @Field("ExamId") String ExamId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<StudentListResponseForMark> response
    );

    /**
     * Takes DivisionId and ExamId and returns SubjectListResponseForMark.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentrysubjectget")
    void markentrysubjectget(
            @Field("DivisionId") String DivisionId,
            @Field("ExamId") String ExamId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<SubjectListResponseForMark> response
    );


    @FormUrlEncoded
    @POST("/api/activity/myeventlist")
    void myEventsList(
            @Field("BatchId") String BatchId,
            @Field("OrgId") String OrgId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            Callback<List<MyEventList>> response
    );


    /**
     * Lists comments by NewsId, OrgId and OrgGroupBatchId into a bare list.
     */
    @FormUrlEncoded
    @POST("/api/communication/newscommentlist")
    void newsCommentList(
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("NewsId") String NewsId,
            Callback<List<NewsCommentList>> response
    );


    /**
     * Same shape as blogList with SyncedNewsId in place of SyncedBlogId.
     */
    @FormUrlEncoded
    @POST("/api/communication/newslist")
    void newsList(
            @Field("FromDate") String FromDate,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncedNewsId") String SyncedNewsId,
            @Field("Title") String Title,
            @Field("ToDate") String ToDate,
            Callback<List<NewsList>> response
    );


    /**
     * Sends a ReceiptBook key, not ReceiptBookId. payumoneystatuscheck below takes the same fields
     * without ReceiptBook.
     */
    @FormUrlEncoded
    @POST("/api/fee/paymentstatuscheck")
    void paymentstatusCheck(
            @Field("Code") String Code,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("PaymentTransactionId") String PaymentTransactionId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("ReceiptBook") String ReceiptBook,
            Callback<PaymentStatusResponse> response
    );

    /**
     * Same keys as paymentstatusCheck minus ReceiptBook, with the same PaymentStatusResponse type.
     */
    @FormUrlEncoded
    @POST("/api/fee/payumoneystatuscheck")
    void payumoneystatuscheck(
            @Field("Code") String Code,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("PaymentTransactionId") String PaymentTransactionId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<PaymentStatusResponse> response
    );


    @FormUrlEncoded
    @POST("/api/attendance/AttendanceList")
    void presentAttendanceList(
            @Field("") String request,
            Callback<List<PresentAttendanceList>> response
    );

    /**
     * JSON-array body to removecircularscope; removeSelectedCircularScopev2 differs only in path.
     */
    @POST("/api/communication/removecircularscope")
    void removeSelectedCircularScope(
            @Body JsonArray json,
            Callback<RemoveCircularsScopeResponse> response
    );


    @POST("/api/communication/removecircularscopeV2")
    void removeSelectedCircularScopev2(
            @Body JsonArray json,
            Callback<RemoveCircularsScopeResponse> response
    );

    /**
     * AttendanceDate and the class, division and subject ids are Strings. SubjectBatchId narrows
     * within a subject.
     */
    @FormUrlEncoded
    @POST("/api/attendance/repeatcountlist")
    void repeatCountList(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("BatchId") String BatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            @Field("SubjectId") String SubjectId,
            @Field("SubjectBatchId") String SubjectBatchId,
            Callback<List<AttendanceRepeatCountList>> response
    );

    /**
     * Posts a JSON array to sendalert; sendAlertV2 differs only in path.
     */
    @POST("/api/alert/sendalert")
    void sendAlert(
            @Body JsonArray json,
            Callback<DivSendAlert> divSendAlert
    );


    /**
     * Same body and DivSendAlert reply as sendAlert, on the sendalertv2 path.
     */
    @POST("/api/alert/sendalertv2")
    void sendAlertV2(
            @Body JsonArray json,
            Callback<DivSendAlert> divSendAlert
    );

    /**
     * JSON body to homeworkstatusadd, with a raw JsonObject reply.
     */
    @POST("/api/academicdetail/homeworkstatusadd")
    void sendHomeworkStatusData(
            @Body JsonObject json,
            Callback<JsonObject> jsonObjectCallback
    );

    /**
     * Posts marks as a JSON body and returns a raw JsonObject.
     */
    @POST("/api/genralassessment/markentrystudentlistadd")
    void sendmarkentrystudentlistadd(
            @Body JsonObject json,
            Callback<JsonObject> response
    );

    /**
     * Posts StatusId for one AssignmentId and parses CircularApproveRejectResponse, the same type
     * the circular and classwork approvals use.
     */
    @FormUrlEncoded
    @POST("/api/communication/AssignmentApprovedRejected")
    void setAssignmentApprovedRejected(
            @Field("AssignmentId") String AssignmentId,
            @Field("StatusId") String StatusId,
            @Field("UserId") String UserId,
            Callback<CircularApproveRejectResponse> response
    );


    @FormUrlEncoded
    @POST("/api/communication/CircularApprovedRejected")
    void setCircularApprovedRejected(
            @Field("CircularId") String CircularId,
            @Field("StatusId") String StatusId,
            @Field("UserId") String UserId,
            Callback<CircularApproveRejectResponse> response);


    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkApprovedRejected")
    void setClassWorkHomeWorkApprovedRejected(
            @Field("ClassworkId") String ClassworkId,
            @Field("StatusId") String StatusId,
            @Field("UserId") String UserId,
            Callback<CircularApproveRejectResponse> response
    );

    /**
     * Nine String filters, including RepeatCount and SubjectBatchId, to the v3 path.
     * studentRegisterListV4 sends the same fields to v4.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv3")
    void studentRegisterList(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("AttendanceTypeId") String AttendanceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgId") String OrgId,
            @Field("RepeatCount") String RepeatCount,
            @Field("SubjectId") String SubjectId,
            @Field("SubjectBatchId") String SubjectBatchId,
            Callback<List<AttendanceStudentRegisterList>> response
    );


    /**
     * Identical fields and reply type to studentRegisterList; only the v4 path differs.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv4")
    void studentRegisterListV4(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("AttendanceTypeId") String AttendanceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            @Field("OrgId") String OrgId,
            @Field("RepeatCount") String RepeatCount,
            @Field("SubjectId") String SubjectId,
            @Field("SubjectBatchId") String SubjectBatchId,
            Callback<List<AttendanceStudentRegisterList>> response
    );

    /**
     * QuestionDetailXml and QuestionOptionDetailXml are plain Strings, so the caller builds both
     * texts before the call.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantansweradd")
    void submitTest(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("QuestionDetailXml") String QuestionDetailXml,
            @Field("QuestionOptionDetailXml") String QuestionOptionDetailXml,
            @Field("TestId") long TestId,
            @Field("TestParticipantId") long TestParticipantId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<SubmitTestResponse> response);

    /**
     * Posts attendance as a JSON body and returns a raw JsonObject.
     */
    @POST("/api/employee/TakeEmployeAttendance")
    void takeEmployeAttendance(
            @Body JsonObject json,
            Callback<JsonObject> jsonObjectCallback
    );

    /**
     * PaymentTransactionId is a String here, while updateTransactionStatus posts it as a long.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatepaymenttransaction")
    void updatePaymentTransaction(
            @Field("BankName") String BankName,
            @Field("BankTransactionId") String BankTransactionId,
            @Field("CardNumber") String CardNumber,
            @Field("MerchantTransactionId") String MerchantTransactionId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("PaymentTransactionId") String PaymentTransactionId,
            @Field("PaymentType") String PaymentType,
            @Field("TokenKey") String TokenKey,
            @Field("TransactionResponse") String TransactionResponse,
            @Field("UserId") long UserId,
            Callback<UpdatePaymentTransactionResponse> response
    );

    /**
     * TransactionRequest is a String stored against a long PaymentTransactionId.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequest")
    void updateTransactionRequest(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("PaymentTransactionId") long PaymentTransactionId,
            @Field("TokenKey") String TokenKey,
            @Field("TransactionRequest") String TransactionRequest,
            @Field("UserId") long UserId,
            Callback<UpdateTransactionRequestResponse> response
    );

    /**
     * Both ids and TransactionStatusId are longs. updateTransactionStatusForBillDesk posts the
     * same keys with String id and status.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatus")
    void updateTransactionStatus(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("PaymentTransactionId") long PaymentTransactionId,
            @Field("TokenKey") String TokenKey,
            @Field("TransactionStatusId") long TransactionStatusId,
            @Field("UserId") long UserId,
            Callback<UpdateTransactionStatusResponse> response
    );

    /**
     * Same path and keys as updateTransactionStatus, but with String PaymentTransactionId and
     * TransactionStatusId, so those values are sent as the caller's text.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatus")
    void updateTransactionStatusForBillDesk(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("PaymentTransactionId") String PaymentTransactionId,
            @Field("TokenKey") String TokenKey,
            @Field("TransactionStatusId") String TransactionStatusId,
            @Field("UserId") long UserId,
            Callback<UpdateTransactionStatusResponse> response
    );

    /**
     * Sends only ids as form fields; there is no file or multipart parameter in this method.
     */
    @FormUrlEncoded
    @POST("/api/common/UploadBulkPhotodatalist")
    void uploadPhoto(
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("SourceId") long SourceId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<UploadPhotoListResponse> response
    );

    /**
     * JSON-array body to validatecircularscope; validateCircularScopev2 differs only in path.
     */
    @POST("/api/communication/validatecircularscope")
    void validateCircularScope(
            @Body JsonArray json,
            Callback<ValidateCircularsScopeResponse> response
    );


    @POST("/api/communication/validatecircularscopeV2")
    void validateCircularScopev2(
            @Body JsonArray json,
            Callback<ValidateCircularsScopeResponse> response
    );

    /**
     * FeeSetupIds is one String, so several ids reach the server as a single value.
     */
    @FormUrlEncoded
    @POST("/api/fee/validatepreviouspayment")
    void validatePreviousPayment(
            @Field("AcademicId") long AcademicId,
            @Field("FeeSetupIds") String FeeSetupIds,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("ReceiptBookId") long ReceiptBookId,
            @Field("TokenKey") String TokenKey,
            @Field("UserCode") String UserCode,
            @Field("UserId") long UserId,
            Callback<ValidatePreviousPaymentResponse> response
    );

    /**
     * Takes EmployeeId with OrgGroupBatchId, all Strings, and parses VerifyEmployyeListResponse.
     */
    @FormUrlEncoded
    @POST("/api/transport/verifydriverconductorlogin")
    void verifydriverconductorlogin(
            @Field("EmployeeId") String EmployeeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<VerifyEmployyeListResponse> response
    );


}
