package com.obtanor.woodridge.api;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {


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
     * Same path and fields as createFeeReceipt, but PaymentTransactionId is sent as a String, so
     * an identifier that does not fit in a long can still be posted. Both methods produce the same
     * form key; only the Java type differs.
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
     * Sends the JsonObject as the request body through the adapter's converter, not as form
     * fields, so its keys must already match what the server expects.
     */
    @POST("/api/hostel/createAttendanceregister")
    void createHostelAttendance(@Body JsonObject hostelAttendance, Callback<JsonObject> callback);

    /**
     * FeedbackQuestionResponseXml is an org.json JSONArray in a form field, so Retrofit writes its
     * toString() form, JSON text, as the value; the server receives a JSON array string under that
     * key, not XML and not separate fields.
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
     * OSTypeId is the only int here; the other ids are long. PayAmount is a double and is written
     * in Java's decimal text, so a value such as 1250.5 goes as "1250.5", and a whole amount like
     * 100 goes as "100.0".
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
     * The body is assembled by the caller; this interface adds no fields of its own. The reply is
     * an untyped JsonObject, so callers read members by name.
     */
    @POST("/api/attendance/createstudentregisterv3")
    void createStudentRegister(@Body JsonObject studentRegister, Callback<JsonObject> callback);

    /**
     * Every id here is a String, unlike the long ids in most fee calls. A null String is not sent
     * as a form field at all, so the caller must pass every value the server requires.
     */
    @FormUrlEncoded
    @POST("/api/communication/createnewscomment")
    void createNewsComment(@Field("OrgGroupId") String OrgGroupId,
                         @Field("NewsId") String NewsId,
                         @Field("Remark") String Remark,
                         @Field("UserId") String UserId,
                         Callback<JsonObject> callback);


    /**
     * The v1 and v2 paths take the same JsonObject body and share a response type; which one is
     * used decides the server version that handles the register.
     */
    @POST("/api/attendance/createsubjectwiseattendanceregister")
    void createSubjectWiseAttendanceRegister(@Body JsonObject studentSubjectWiseAttendanceRegister, Callback<CreateSubjectWiseAttendanceResponse> callback);

    @POST("/api/attendance/createsubjectwiseattendanceregisterv2")
    void createSubjectWiseAttendanceRegisterV2(@Body JsonObject studentSubjectWiseAttendanceRegister, Callback<CreateSubjectWiseAttendanceResponse> callback);


    /**
     * All fields are Strings except NoOfDays, a double written in decimal text, for example a half
     * day goes as "0.5" and two days as "2.0". The same path is also reached by
     * createOrUpdateEmpLeave_New with a JSON body instead of form fields.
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
     * Month is sent as a number in a long; the call does not show which numbering the server uses,
     * so keep the convention the callers already follow.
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
     * Returns a raw JsonArray rather than a typed list, so callers must read each element
     * themselves.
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
     * This overload and the next one post to the same path with different keys: this one sends
     * LeaveId and OrgGroupId as longs, the other sends OrgId and LeaveId as Strings. Java picks
     * the overload by argument types, so passing Strings selects the OrgId form.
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
     * deleteLeaveAttachemnt and deleteMyLeaveAttachemnt post the same JsonArray body to the same
     * path and differ only in how the reply is parsed: an untyped JsonObject versus
     * DeleteLeaveAttachmentResponse.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteLeaveAttachemnt(@Body JsonArray attachmentList, Callback<JsonObject> callback);

    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteMyLeaveAttachemnt(@Body JsonArray attachmentList, Callback<DeleteLeaveAttachmentResponse> callback);

    /**
     * Student leave calls use the /api/student paths, separate from the employee ones above, and
     * identify the leave by its id together with its from and to dates.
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

    @FormUrlEncoded
    @POST("/api/student/deleteleave")
    void deleteStudentLeave(@Field("LeaveFromDate") String LeaveFromDate,
                            @Field("LeaveId") String LeaveId,
                            @Field("LeaveToDate") String LeaveToDate,
                            @Field("OrgGroupId") String OrgGroupId,
                            Callback<DeleteStudentLeaveResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void employeeAvilableLeave(@Field("OrgId") String OrgId,
                               @Field("BatchId") String BatchId,
                               @Field("LeaveTypeId") String LeaveTypeId,
                               @Field("UserSourceId") String UserSourceId,
                               Callback<JsonObject> callback);


    /**
     * The reply is parsed as a JSON array into a List; an object-shaped reply would fail in the
     * callback's failure path, not as an empty list.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlist")
    void employeeLeaveAttachmentList(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("LeaveId") String LeaveId,
                                     @Field("UniqueText") String UniqueText,
                                     Callback<List<LeaveAttachmentResponse>> callback);


    /**
     * JSON body variant of createorupdateemployeeleave at the same path; the body keys must mirror
     * the form field names used there.
     */
    @POST("/api/employee/createorupdateemployeeleave")
    void createOrUpdateEmpLeave_New(@Body JsonObject reqBody, Callback<CreateLeaveResponse> callback);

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
     * Path version v2; the response is a top-level JSON array mapped into ActivityResponse items.
     */
    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv2")
    void getActivity(@Field("BatchId")  String BatchId,
                           @Field("OrgId")   String OrgId,
                           @Field("UserSourceId")  String UserSourceId,
                           @Field("UserSourceTypeId")  String UserSourceTypeId,
                           Callback<List<ActivityResponse>> callback);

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
     * OrgGroupId and UserId are longs while the source ids are Strings, so the form values for the
     * two kinds of id come from different Java types.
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
     * The v1 and v2 paths take the same fields and reply type; only the server path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmapping")
    void gatewayProductReceiptBookMapping(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                          @Field("OrgGroupId") long OrgGroupId,
                                          @Field("ReceiptBoookId") long ReceiptBoookId,
                                          @Field("TokenKey") String TokenKey,
                                          @Field("UserId") long UserId,
                                          Callback<GatewayProductionMappingResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv2")
    void gatewayProductReceiptBookMappingV2(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                            @Field("OrgGroupId") long OrgGroupId,
                                            @Field("ReceiptBoookId") long ReceiptBoookId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            Callback<GatewayProductionMappingResponse> callback);


    /**
     * empAssignmentSubjectList calls the v2 path and also needs UserSourceId, while
     * empAssignmentSubjectListV1 sends only OrgId to the unversioned path.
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
     * The server path is spelled "assigmentlistv2"; keep it as it is. SyncedAssignmentId is sent
     * along with the user identifiers.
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
     * The v3 path adds date range and Title fields to the v2 field set; both fill the same
     * AssignmentList_Table list type.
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

    @FormUrlEncoded
    @POST("/api/utility/albumscopelist")
    void empGallaryScopeList(@Field("OrgGroupId") String OrgGroupId,
                             @Field("AlbumId") String AlbumId,
                             Callback<List<ScopeGalary_Table>> callback);

    @POST("/api/utility/deletealbum")
    void deleteGallaryAlbum(@Body JsonObject reqBody, Callback<DeleteAlbumResponse> callback);




    /**
     * The Java parameter is named OrganizationGroupId, but the form key sent is "OrgId"; only the
     * annotation decides the key.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteassignment")
    void deleteAssignment(@Field("AssignmentId") String AssignmentId,
                                                               @Field("OrgId") String OrganizationGroupId,
                                                               Callback<JsonObject> callback);

    @POST("/api/communication/deleteassignmentattachmentlist")
    void deleteAsgAttachemnt(@Body JsonArray attachmentList, Callback<JsonObject> callback);

    @POST("/api/academicdetail/deleteclassworkattachmentlistv2")
    void deleteAttachemnt(@Body JsonArray attachmentList, Callback<DeleteClassworkAttachmentResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/deleteclassworkv2")
    void deleteClasswork(@Field("ClassworkId") String ClassworkId,
                         @Field("OrgId") String OrgId,
                         @Field("OrgGroupId") String OrgGroupId,
                         Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanDelete")
    void deleteLessonPlan(@Field("LessonPlanId") long LessonPlanId,
                          @Field("OrgId") long OrgId,
                          Callback<DeleteLessonPlanResponse> callback);

    /**
     * deleteBehaviour (JSON body) and deleteBehaviour_new (form fields) post to the same path and
     * both reuse DeleteAlbumResponse to parse the reply.
     */
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour(@Body JsonObject reqBody, Callback<DeleteAlbumResponse> callback);

    @POST("/api/communication/deletebehaviourattachmentlist")
    void deleteBehaviourAttachemnt(@Body JsonArray attachmentList, Callback<DeleteBehaviourAttachmentResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour_new(@Field("BehaviourId") long BehaviourId,
                             @Field("OrgGroupId") long OrgGroupId,
                             Callback<DeleteAlbumResponse> callback);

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
     * Sends one form field named "str"; any structure inside it is up to the caller and the
     * server.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigneelist")
    void getAsineeList(@Field("str") String str,
                                    Callback<List<AssigneeListResponse>> callback);



    @FormUrlEncoded
    @POST("/api/communication/assignmentattachmentlistv2")
    void getAssignmentAttachmentListv2(@Field("OrgId") String OrgId,
                                       @Field("AssignmentId") String AssignmentId,
                                       Callback<List<AssignmentAttachments_Table>> callback);



    /**
     * The v1 and v2 task lists take the same OrgId, SyncedDateTime and UserId; SyncedDateTime is
     * passed as text in whatever format the caller already uses.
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
     * Tasks assigned to the user are keyed by UserSourceId and UserSourceTypeId, not by UserId as
     * in the lists of tasks assigned by the user.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntasktome")
    void getAssignedTasksToMe(@Field("OrgId") long OrgId,
                              @Field("SyncedDateTime") String SyncedDateTime,
                              @Field("UserSourceId") long UserSourceId,
                              @Field("UserSourceTypeId") long UserSourceTypeId,
                              Callback<List<AssignTaskToMeResponse>> callback);






    @POST("/api/communication/deleteassigntask")
    void deleteAssignedTask(@Body JsonObject assignedTasksToMeRequest,
                            Callback<DeleteAssignedTaskResponse> callback);



    /**
     * The path keeps the server's "genralassessment" spelling. UserId is the only long here; every
     * other filter is a String, and a null one is left out of the form.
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

}
