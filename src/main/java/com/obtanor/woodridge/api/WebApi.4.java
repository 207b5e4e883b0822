package com.obtanor.woodridge.api;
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
import com.obtanor.woodridge.response.lostAndFound.GetLostRegisterResponse;
import com.obtanor.woodridge.response.mis.GetFeeReceiptAmountResponse;
import com.obtanor.woodridge.response.mis.GetMisPermissionResponse;
import com.obtanor.woodridge.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.obtanor.woodridge.response.payment.GatewayConfigureResponse;
import com.obtanor.woodridge.response.payment.GetGateWayListResponse;
import com.obtanor.woodridge.response.payment.StudentCollectionFeeDetailListResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

    // Library details of an organisation (Library Module)
  @FormUrlEncoded
    @POST("/api/Library/LibraryDetailGet")
    void getLibraryDetailGet(@Field("OrgGroupId") String orgGroupId,
                             @Field("OrgId") String orgId,
                             Callback<GetLibraryListresponse> callback);


    /**
     * Every filter is sent as text. An empty string still goes out as a key with no value, while
     * Retrofit 1 leaves a null value out of the body altogether, so the two can filter
     * differently.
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
     * Same path as the later getLeaveListing(String...) overload, but this one sends BatchId and
     * no StatusId, and it parses the reply into LeaveListResponse objects rather than a raw
     * JsonArray.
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
     * Shares its path with getLeaveTypeMaster below; only the element type the reply is parsed
     * into differs. Both names differ only in letter case, so check which one a caller means
     * before changing either.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeavetypeMaster(@Field("OrgId") String orgId, Callback<List<LeaveType>> callback);

    /**
     * Same request as getLeavetypeMaster, parsed into GetLeaveTypeMaster items instead.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeaveTypeMaster(@Field("OrgId") String orgId, Callback<List<GetLeaveTypeMaster>> callback);

    /**
     * Keyed by the organisation group, not the single organisation, unlike the leave type lookups.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavereasonmaster")
    void getLeaveReasonMaster(@Field("OrgGroupId") String OrgGroupId, Callback<List<LeaveReasonType>> callback);

    /**
     * The ids are longs and are written in decimal, so 0 goes out as "0" and never as an absent
     * field. A caller can't leave a filter out here the way a null String can be left out.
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
     * This overload and the String one further down share a name but hit different paths
     * (leavelistingv2 and leavelisting). Java picks between them by parameter types, so passing a
     * long where a String was meant switches endpoints. IsSearchLeaveHierarchyWise is sent as an
     * int such as 0 or 1.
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
     * One call serves both approving and rejecting; StatusId carries which outcome it is.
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
     * Gives the payroll years for the employee, which the pay slip screens list.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeepayrollYear")
    void getEmployeeRollYear(@Field("EmployeeId") long employeeId,
                                 @Field("OrgGroupId") long orgGroupId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") long UserId,
                                 Callback<GetEmployeeRollYearListResponse> callback);


    /**
     * AttendanceDate is sent exactly as the caller formats it; no date conversion happens here.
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


    /**
     * The path says "hoteldropdownlist", not "hostel"; it must match the server exactly.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hoteldropdownlist")
    void getHostelDropdownList(@Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgId") String OrgId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               Callback<HostelDropdownListResponse> callback);


    /**
     * Every id and both batch dates go as plain strings. The order of the fields in the body does
     * not matter, since the server reads them by key.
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
     * Takes the same fields and reply type as the v2 call below, so callers can switch between the
     * two paths without other changes.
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

    /**
     * Same parameters and reply type as getEmployeeTimeTable, posted to the v2 path.
     */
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
    * Overloaded with getLessonPlanList(String) below, which posts to a different path with a
    * different reply type. Passing long arguments selects this student path.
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
     * SourceTypeId and SourceId together identify who is asking.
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
     * Despite the name, this posts to the MIS dashboard path. TaskId picks which figure the
     * dashboard returns.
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
     * Needs both FeedbackForId and FeedbackId, the pair taken from getFeedbackForList results.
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


    /**
     * Returns which MIS dashboard sections the user may see.
     */
    @FormUrlEncoded
    @POST("/api/MIS/misdashboardpermission")
    void getMisDashboardPermission(@Field("OrgGroupId") long orgGroupId,
                                   @Field("TokenKey") String tokenKey,
                                   @Field("UserId") long userId,
                                   Callback<GetMisPermissionResponse> callback);



    /**
     * Sends only the organisation group id, with no user or token fields.
     */
    @FormUrlEncoded
    @POST("/api/fee/GetAppPendingFeePopupRemark")
    void getGetAppPendingFeePopupRemark(@Field("OrgGroupId") long orgGroupId,
                                        Callback<PendingFeesMessageResponse> callback);



    /**
     * TypeId picks the kind of fee list wanted; all values go as strings.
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
     * The mobile number is sent as text, so leading zeros and a plus sign are kept.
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
    * Overload that reaches the original leavelisting path and hands back the reply as an untyped
    * JsonArray, so the caller must read the fields by name.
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

    /**
     * Fetches one plan by LessonPlanId. Passing a String argument selects this overload, not the
     * long-typed student one.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanList")
    void getLessonPlanList(@Field("LessonPlanId") String lessonPlanId,
                           Callback<GetLessonPlanResponse> callback);

    /**
     * IsCompleted is an int flag; BatchId is a long while SubjectId is text.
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
     * Same as getLessonPlanListEmp, plus CreatedUserId to narrow the results to one author.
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
     * Every filter here, including IsCompleted, is a String, unlike the int flag the other lesson
     * plan searches use.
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
     * The v2 path; it takes the same fields as getGalleryList except IsDivisionWise.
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
     * The v3 path. The boolean is written as "true" or "false" in the form body.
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
     * Id is the photo category id taken from the gallery category lists.
     */
    @FormUrlEncoded
    @POST("/api/utility/photolistv2")
    void getGalleryDetailList(@Field("OrgGroupId") String OrgGroupId,
                              @Field("OrgId") String OrgId,
                              @Field("Id") String Id,
                              Callback<List<GalleryDetail_Table>> callback);

   /**
    * UniqueText is passed through as given and sent alongside the album id.
    */
   @FormUrlEncoded
    @POST("/api/utility/employeephotolist")
    void getGalleryCreateDetailList(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("AlbumId") String AlbumId,
                                    @Field("UniqueText") String UniqueText,
                              Callback<List<GalaryAlbumDetail_Table>> callback);

   /**
    * Lists the payment gateways; the Java parameter named token is sent under the key TokenKey.
    */
   @FormUrlEncoded
    @POST("/api/fee/gatewaylist")
    void getGatewayList(@Field("OrgGroupId") long OrgGroupId,
                        @Field("UserId") long UserId,
                        @Field("TokenKey") String token,
                        Callback<GetGateWayListResponse> callback);

    /**
     * CollectionGroupIds is a single string, so several ids must already be joined into one value
     * by the caller.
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
    * Days and SyncData go as strings and are not checked here.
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
     * Needs only the batch and the user source; no token field is sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/myfeelist")
    void getFees(@Field("BatchId") String BatchId,
                 @Field("UserSourceId") String UserSourceId,
                 Callback<List<Fees>> callback);


   /**
    * Both dates are free text in whatever format the caller builds.
    */
   @FormUrlEncoded
    @POST("/api/frontoffice/lostfoundregister")
    void getLostAndFoundRegisterList(@Field("FromDate") String FromDate,
                                     @Field("OrgGroupId") long OrgGroupId,
                                     @Field("ToDate") String ToDate,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("UserId") long UserId,
                                     Callback<GetLostRegisterResponse> callback);


  /**
   * The path's "genralassessment" spelling is what the server expects; the three exam calls below
   * use it too.
   */
  @FormUrlEncoded
    @POST("/api/genralassessment/studentexamschedule")
    void getExamList(@Field("AcademicId") long AcademicId,
                     @Field("OrgGroupId") long OrgGroupId,
                     @Field("UserId") long UserId,
                     @Field("TokenKey") String TokenKey,
                     Callback<ExamListResponse> callback);


 /**
  * Class-wise schedule for one batch.
  */
 @FormUrlEncoded
    @POST("/api/genralassessment/examscheduleclasswise")
    void getExamscheduleclasswise(@Field("OrgId") String OrgId,
                     @Field("OrgGroupId") String OrgGroupId,
                     @Field("BatchId") String BatchId,
                     @Field("UserId") String UserId,
                     @Field("TokenKey") String TokenKey,
                     Callback<ExamScheduleClassWiseResponse> callback);


 /**
  * Same fields as the class-wise call, plus ExamDate to narrow the schedule to a single day.
  */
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
 * Type selects which paid-detail breakdown the reply holds.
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


    /**
     * Configuration for the gateways returned by getGatewayList.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayconfiguration")
    void getGatewayConfiguration(@Field("OrgGroupId") long OrgGroupId,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") long UserId,
                     Callback<GatewayConfigureResponse> callback);


 /**
  * Type and AcademicId go together with ReceiptId to pick the receipt view.
  */
 @FormUrlEncoded
    @POST("/api/fee/MobileFeeReceiptDetails")
    void getFeeReceiptDetail(@Field("AcademicId") String AcademicId,
                    @Field("ReceiptId") String ReceiptId,
                    @Field("Type") String Type,
                    Callback<FeeReceiptDetailResponse> callback);

   /**
    * Same receipt, but a separate path that returns HTML content to render as a PDF.
    */
   @FormUrlEncoded
    @POST("/api/fee/HTMLFeeReceiptDetails")
    void getFeeReceiptDetailForPdf(@Field("ReceiptId") String ReceiptId,
                    Callback<FeeReceiptDetailPDFResponse> callback);


 /**
  * Ten string filters; any left null are dropped from the body instead of sent empty.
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
     * Classwork list for the given dates, keyed by batch and user source.
     */
    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv3")
    void getHomeworkList(@Field("BatchId") String batchId,
                         @Field("FromDate") String fromDate,
                         @Field("ToDate") String toDate,
                         @Field("UserSourceId") String userSourceId,
                           Callback<List<Homework_Final_Table>> callback);


    /**
     * ClassworkId comes from the items getHomeworkList returns.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv2")
    void getHomeworkAttachmentList(@Field("OrgId") String OrgId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("ClassworkId") String ClassworkId,
                               Callback<List<HomeworkAttachments_Table>> callback);

  /**
   * Status options for homework, by organisation group.
   */
  @FormUrlEncoded
    @POST("/api/academicdetail/hwstatusget")
    void getHomeworkStatus(@Field("OrgGroupId") String OrgGroupId,
                    @Field("TokenKey") String TokenKey,
                    @Field("UserId") String UserId,
                    Callback<HomeworkStatusListResponse> callback);


    @POST("/api/academicdetail/GetIsCompletedUpdate")
    void getIsCompletedUpdate(@Body JsonObject jsonObject,
                              Callback<JsonObject> gson);

    /**
     * FilterType and TypeId decide how the summary is grouped.
     */
    @FormUrlEncoded
    @POST("/api/employee/EmployeeSummary")
    void getEmployeeSummary(@Field("TypeId") String TypeId,
                              @Field("FilterType") String FilterType,
                              @Field("OrgGroupId") String OrgGroupId,
                              Callback<EmployeeSummaryListResponse> callback);

}
