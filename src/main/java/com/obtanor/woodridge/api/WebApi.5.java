package com.obtanor.woodridge.api;
import com.obtanor.woodridge.response.EmployeeTimeSheetResponse;
import com.obtanor.woodridge.response.Fees;
import com.obtanor.woodridge.response.GetBookList;
import com.obtanor.woodridge.response.GetOrgMappingResponse;
import com.obtanor.woodridge.response.GetStudentLeaveRequestList;
import com.obtanor.woodridge.response.GetTransactionListResponse;
import com.obtanor.woodridge.response.LeaveListResponse;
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
import com.obtanor.woodridge.response.datewisestrength.DatewiseResponse;
import com.obtanor.woodridge.response.gallery.GetSourceTypeListResponse;
import com.obtanor.woodridge.response.gallery.PhotoCategoryScopeListResponse;
import com.obtanor.woodridge.response.myPaySlip.GetPayrollSlipResponse;
import com.obtanor.woodridge.response.myRouteInfo.MyRouteDetailResponse;
import com.obtanor.woodridge.response.myRouteInfo.MyRouteInfoResponse;
import com.obtanor.woodridge.response.payment.Checksum;
import com.obtanor.woodridge.response.payment.OnlinePayTypeListResponse;
import com.obtanor.woodridge.response.payment.PaymentConditionResponse;
import com.obtanor.woodridge.response.payment.ReceiptBookListResponse;
import com.obtanor.woodridge.response.payment.StudentCollectionGroupListResponse;
import com.obtanor.woodridge.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import com.obtanor.woodridge.response.studentprofile.StudentMoreProfileResponse;
import com.obtanor.woodridge.response.youtube.YoutubePlayListGetDataResponse;
import com.google.gson.JsonObject;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Retrofit 1.x service interface: each method returns void and delivers its result to the trailing
 * Callback, so calls are asynchronous and the caller receives success or failure only through that
 * Callback. Paths begin with "/" and are resolved against the endpoint configured where the
 * RestAdapter is built.
 */
public interface WebApi {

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
     * Every field here is a String. A null String field is left out of the form entirely, whereas
     * an empty String is sent as an empty value, so the two can reach the server differently.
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
     * The response is deserialized as a JSON array into List<MyClass>. A JSON object body would
     * fail in the converter and arrive through the callback's failure path, not as a list.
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
     * The parameter order in this signature differs from the order callers might expect, so
     * arguments must be passed by position exactly as declared. Swapping two String ids still
     * compiles but sends them under the wrong names.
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
     * FromDate and ToDate are passed through as plain strings. Their format is whatever the caller
     * builds, because this interface neither parses nor checks them.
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
     * Same fields and same response type as the v2 method below; only the path differs. Changing
     * which one a caller uses changes the server endpoint without any compile-time signal.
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


    /**
     * v2 of the previous endpoint, declared with an identical signature and response type.
     */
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
     * SyncedNotificationId is sent so the server can limit the list relative to what the client
     * already holds. The value is forwarded as given, with no checks.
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
     * Same as getNotificationsList with an added FromDate and ToDate. Both methods map to
     * List<Notification_Table>, so the same model class must fit both server responses.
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
     * Nine String fields in a row; a misplaced argument still compiles, so positional order
     * matters. OSTypeId is sent here as it is in the notification calls.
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
     * Returns a bare JSON array. Poll answers are fetched separately through getPollListAnswer,
     * keyed by PollId.
     */
    @FormUrlEncoded
    @POST("/api/communication/polllist")
    void getPollList(@Field("OrgGroupBatchId") String orgGroupBatchId,
                    @Field("UserId") String userId,
                    @Field("UserSourceTypeId") String userSourceTypeId,
                    Callback<List<PollList>> response);

    /**
     * PollId is the only field sent. No token or user id is included in this request.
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
     * Spaces before the commas are only formatting; the fields sent are QueryId and UserId.
     */
    @FormUrlEncoded
    @POST("/api/communication/queryviewremarklist")
    void getQueryCommentList(@Field("QueryId") String queryId , @Field("UserId") String userId , Callback<List<QueryCommentRemarkList_Table>> response);

    /**
     * Callback<String> expects a body that the configured converter can turn into a String. With
     * the default Gson converter, that means a JSON string literal, so a JSON object body would
     * fail conversion.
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
     * Superset of newqueryv2 that adds an assignee, source and TargetResolutionDate. Twelve String
     * fields are passed by position, so their order must match this declaration exactly.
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
     * Lists queries for a batch and user. Comments on a single query come from
     * getQueryCommentList.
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
     * Same path family as getQueryQueueCategory. StatusId narrows the list, and the value is
     * forwarded as given.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylist")
    void getQueryQueueList_AGAIN(@Field("OrgGroupBatchId") String orgGroupBatchId, @Field("SourceTypeId") String sourceTypeId,
                                 @Field("StatusId") String statusId, @Field("SourceId") String sourceId,
                                 @Field("OrgGroupId") String orgGroupId, Callback<List<QueryQueueList_Table>> response);

    /**
     * IsQueryQueue is sent as a String rather than a boolean, so the caller decides its textual
     * form. Remark ids come back in the String callback, depending on the server.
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
     * Deletes by QueryCommentId scoped to OrgId. No UserId is sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletequeryremark")
    void getQueryRemarkCommentDelete(@Field("OrgId") String orgId ,
                                     @Field("QueryCommentId") String queryCommentId ,
                                     Callback<String> response);


    /**
     * Unlike the other query write calls, this one is typed to a QueryQueueStatus object rather
     * than a String.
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
     * Path segment "genralassessment" is spelled as the server route expects. Correcting the
     * spelling here would change the URL that gets called.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresult")
    void getResults(@Field("BatchId") String batchId, @Field("UserSourceId") String userSourceId, Callback<List<Results>> response);

    /**
     * All six ids are Strings, sent as given. Each selects one result, so their values must come
     * from the same result record.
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
     * Count and the other filters are Strings, and a null value drops that field from the form.
     * Eleven positional arguments are declared in this order.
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

    /**
     * GET with no parameters; the Callback<String> needs a body that converts to a String.
     */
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
     * Type selects which status list the server returns; the same method serves different lists
     * depending on that value.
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
     * Ids are primitive longs, so they can never be null and are always sent, with "0" when unset.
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
    @POST("/api/student/")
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

}
