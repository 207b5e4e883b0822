package com.obtanor.woodridge.api;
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
import com.obtanor.woodridge.response.GetBookList;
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
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

// Retrofit endpoints for student timetables, attendance, lesson plans, transport,
// YouTube, library and account or setup services.
public interface WebApi {

    // myBus
    @FormUrlEncoded
    @POST("/api/transport/vtsvendor")
    void getVTSVender(@Field("OrgGroupId") long orgGroupId,
                      @Field("TokenKey") String tokenKey,
                      @Field("UserId") long userId,
                      Callback<GetVtsVenderResponse> cb);

    /**
     * Every method here is asynchronous in the Retrofit 1 style: it returns void and delivers
     * either the parsed body or a RetrofitError through the Callback. Primitive long fields are
     * always sent as decimal text, so a zero id still appears in the form body rather than being
     * left out.
     */
    @FormUrlEncoded
    @POST("/api/transport/trackmybus")
    void getTrackMyBus(@Field("OrgGroupBatchId") long orgGroupBatchId,
                       @Field("OrgGroupId") long orgGroupId,
                       @Field("SourceId") long sourceId,
                       @Field("TokenKey") String tokenKey,
                       @Field("UserId") long userId,
                       Callback<GetTrackMyBusResponse> cb);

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
     * This path and the one below have no /api prefix. They resolve only against the endpoint of
     * whichever RestAdapter builds this interface, so the YouTube calls need an adapter created
     * with a different base URL from the school services.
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

    /**
     * Here maxResults is a String, while getYoutubeVideos takes an int. Both end up as the same
     * query text, but callers must pass the value already formatted. The id query is sent as one
     * value, so a caller that wants several ids must join them into a single string first.
     */
    @GET("/videos")
   void getYoutubeVideosById(
            @Query("key") String key,
            @Query("part") String part,
            @Query("id") String id,
            @Query("maxResults") String maxResults,
           Callback<YoutubeGetDataByIdResponse> cb);

    /**
     * SourceTypeId and SourceId are sent as long values. A caller without a source still sends 0,
     * because primitives cannot be omitted the way null Strings can.
     */
    @FormUrlEncoded
    @POST("/api/communication/GetYouTubeVideoList")
    void getYouTubeVideoList(@Field("OrgId") long orgId,
                             @Field("TokenKey") String tokenKey,
                             @Field("SourceTypeId") long sourceTypeId,
                             @Field("SourceId") long sourceId,
                             @Field("UserId") long userId,
                             Callback<GetYoutubeListResponse> cb);

    @POST("/api/transport/updateattendance")
    void getUpdatedAttendanceList(@Body JsonObject obj, Callback<JsonObject> cb);

    /**
     * The relative path is empty, so the request goes to the adapter's configured endpoint itself.
     * This call only makes sense on an adapter built with the full tracking URL as its endpoint.
     */
    @GET("")
    void getVTSLiveTracking(Callback<JsonObject> cb);

    /**
     * The response type is a single table object. The call sends only OrgGroupId, so it works
     * before any login token exists.
     */
    @FormUrlEncoded
    @POST("/api/setup/apiget")
    void get_Host_URL(@Field("OrgGroupId") String OrgGroupId, Callback<Get_Host_URL_Response_Table> cb);


    /**
     * The callback is typed as a List, which means the converter must receive a JSON array here.
     * An object response fails in the callback's failure path instead of yielding an empty list.
     */
    @FormUrlEncoded
    @POST("/api/setup/organizationlist")
    void get_Org_list(@Field("OrgGroupId") String OrgGroupId, Callback<java.util.List<Get_Organization_List_Response_Table>> cb);


    /**
     * The credentials travel as form fields in the POST body, not in the URL. A null userPwd drops
     * the field entirely rather than sending an empty password.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateuser")
    void get_Login_User_id(@Field("OrgId") String OrgId,
                           @Field("hostAddress") String hostAddress,
                           @Field("userName") String userName,
                           @Field("userPwd") String userPwd,
                           Callback<Get_Login_Id_Response> cb);

    /**
     * This takes the same fields as get_Login_User_id plus three device and session values, and
     * returns the same response type. Callers can switch between the two without changing how they
     * parse the result.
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
     * BatchId is sent together with OrgId and UserId, so a changed batch needs a new call to get
     * the matching login data.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/LoggedInUserv2")
    void get_Login(@Field("OrgId") String OrgId,
                   @Field("UserId") String UserId,
                   @Field("BatchId") String BatchId,
                   Callback<Login_Response_Table> cb);

    /**
     * The callback type is written fully qualified even though AdmissionInquiryResponse is
     * imported. Both name the same class.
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
     * Sixteen String fields are sent in declaration order. Any that are null are omitted from the
     * body, so optional filters can be passed as null.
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
     * VersionId is sent as a String. The result is a List, so the server must answer with a JSON
     * array.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/screengroupdatalist1")
    void get_DashBoard_Api(@Field("UserId") String UserId,
                           @Field("VersionId") String VersionId,
                           Callback<java.util.List<DashBoardResponse_Table>> cb);

    /**
     * Each Synced*Id tells the server the last item the client already holds for that feature.
     * Unread counts are computed relative to these ids, so passing stale ids inflates the counts.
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
     * This has the same fields and result type as get_DashBoard_Unread_Count plus VersionNumber.
     * Keep the two field lists in step when either changes.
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
     * The result is a List of batches for one OrgId.
     */
    @FormUrlEncoded
    @POST("/api/setup/batchlist")
    void get_Batch_list(@Field("OrgId") String OrgId, Callback<List<Batch_List_Response>> cb);

    /**
     * OSTypeId and OrgGroupId are longs while VersionCode is text, so a version like 1.2.3 can be
     * sent without parsing it.
     */
    @FormUrlEncoded
    @POST("/api/setup/mobileappversioncheckv2")
    void get_Check_Version(@Field("OSTypeId") long OSTypeId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("VersionCode") String VersionCode,
                           Callback<CheckVersion> cb);


    /**
     * This sends the device token together with the user and source ids so that one device is tied
     * to one user record. The same RegisterResponse type is used for unregistering.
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
     * Only UserId and DeviceToken are sent. The pair must match what was sent to registeruser for
     * the unregister to find the record.
     */
    @FormUrlEncoded
    @POST("/api/communication/unregisteruser")
    void get_Login_User_UnRegister(@Field("UserId") String UserId,
                                   @Field("DeviceToken") String DeviceToken,
                                   Callback<RegisterResponse> cb);

    /**
     * All ids are longs, so absent values go out as 0 rather than being dropped.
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
     * TestParticipantId is a long, so questions are fetched for one participant attempt.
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
     * The new password is sent as a plain form field, alongside TokenKey and UserId.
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
     * Only the three identity fields are sent, so the exam type list does not depend on batch or
     * class.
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
     * This has the same fields and response type as the non-v2 version. Only the path differs, so
     * callers can switch endpoints without changing how they parse the response.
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
     * The result is a List. An empty JSON array gives an empty list, not null.
     */
    @FormUrlEncoded
    @POST("/api/communication/orginfolist")
    void getUsefulInfoList(@Field("OrgId") String OrgId, Callback<java.util.List<UsefulInfo>> cb);

    /**
     * This takes the same single OrgId field as getUsefulInfoList but calls another service path.
     */
    @FormUrlEncoded
    @POST("/api/utility/usefullinks")
    void getUsefulLinks(@Field("OrgId") String OrgId, Callback<java.util.List<UsefulLinks>> cb);


    @POST("/api/student/studentprofile")
    void get_Login_Profile(@Body HashMap<String, String> profile_data, Callback<UserProfileResponse_Table> cb);

    /**
     * This uses the same body style as get_Login_Profile but parses the response as
     * TeacherProfile.
     */
    @POST("/api/employee/employeeprofile")
    void get_Login_TeacherProfile(@Body HashMap<String, String> profile_data, Callback<TeacherProfile> cb);


    /**
     * AcademicId is a long, unlike the String AcademicId used by the attendance calls.
     */
    @FormUrlEncoded
    @POST("/api/student/lessonplansubject")
    void getSubjectList(@Field("AcademicId") long AcademicId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<GetSubjectListResponse> cb);

    /**
     * Type is sent as text and chooses which dashboard the server returns.
     */
    @FormUrlEncoded
    @POST("/api/Library/getlibrarydashBoard")
    void getlibrarydashBoard(@Field("OrgGroupId") String OrgGroupId,
                             @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                             @Field("Type") String Type,
                             Callback<LibraryDashboardResponse> cb);

    /**
     * StatusId filters the book list. If it is null the field is not sent at all.
     */
    @FormUrlEncoded
    @POST("/api/Library/GetMyBookList")
    void getmybookList(@Field("BatchId") String BatchId,
                       @Field("SourceId") String SourceId,
                       @Field("SourceTypeId") String SourceTypeId,
                       @Field("StatusId") String StatusId,
                       Callback<GetBookList> cb);

    /**
     * Both ids are Strings, so null values are omitted from the request.
     */
    @FormUrlEncoded
    @POST("/api/attendance/GetStudentYearlyRegisterCount")
    void getStudentYearlyCount(@Field("AcademicId") String AcademicId,
                               @Field("BatchId") String BatchId,
                               Callback<StudentYearlyCountResponse> cb);

    /**
     * ClassId, RollNo and StatusId are ints and DivisionId is a long. These are always sent, with
     * 0 when unused, while the String filters can be left out by passing null.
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
     * This takes the same fields as getStudentcommonSearchlist plus OrgGroupBatchId as the last
     * field, placed before the callback as Retrofit 1 requires.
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

}
