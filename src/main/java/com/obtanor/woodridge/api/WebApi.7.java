package com.obtanor.woodridge.api;

import com.obtanor.woodridge.Fragments.StudentMarkFragment.ExamListResponseForMark;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.ExamStatusResponse;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.MarkClassDivisionListResponse;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.StudentListResponseForMark;
import com.obtanor.woodridge.Fragments.StudentMarkFragment.SubjectListResponseForMark;
import com.obtanor.woodridge.Fragments.transport.VerifyEmployyeListResponse;
import com.obtanor.woodridge.response.ApproveRejectedRequestResponse;
import com.obtanor.woodridge.response.AttendanceRepeatCountList;
import com.obtanor.woodridge.response.AttendanceStudentRegisterList;
import com.obtanor.woodridge.response.BusRouteListResponse;
import com.obtanor.woodridge.response.CircularApproveRejectResponse;
import com.obtanor.woodridge.response.DashboardTaskResponse;
import com.obtanor.woodridge.response.Get_Validate_OTP_Response;
import com.obtanor.woodridge.response.MyEventList;
import com.obtanor.woodridge.response.NewsCommentList;
import com.obtanor.woodridge.response.NewsList;
import com.obtanor.woodridge.response.PaymentStatusResponse;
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
import com.obtanor.woodridge.response.alert.DivSendAlert;
import com.obtanor.woodridge.response.circular_new.RemoveCircularsScopeResponse;
import com.obtanor.woodridge.response.circular_new.ValidateCircularsScopeResponse;
import com.obtanor.woodridge.response.myeTest.SubmitTestResponse;
import com.obtanor.woodridge.response.payment.UpdatePaymentTransactionResponse;
import com.obtanor.woodridge.response.payment.UpdateTransactionStatusResponse;
import com.obtanor.woodridge.response.payment.ValidatePreviousPaymentResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {
    @FormUrlEncoded
    @POST("/api/Transport/sendalertbusroute")
    void getsendalertbusroute(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<BusRouteListResponse> response
    );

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
     * Takes FromDate and ToDate in addition to UptoDate, and drops SyncData compared with
     * getstaffattendacedashboard. It returns a different response type, so the two calls are not
     * interchangeable.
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
     * Sends no TokenKey or UserId either; the endpoint receives only the four listed fields.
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
     * Sends no TokenKey or UserId, unlike most calls in this interface.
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
     * Organisation and user ids are longs here, while most other calls send them as Strings. Both
     * end up as text in the form body. Callers must pass the type each signature demands.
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


    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogdelete")
    void getvisitorlogdelete(
            @Field("VisitorId") String VisitorId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<VisitorLogDeleteResponse> response
    );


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
     * NoOfDays is a double, so fractional values such as 0.5 can be sent. The form value is the
     * double's text form; for example, 1.5 is sent as "1.5".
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


    /**
     * The response is a bare JSON array mapped straight into a List. If the server wraps the array
     * in an object instead, conversion fails and the callback's failure path is called.
     */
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
     * Expects a bare JSON array as the response, like the other List callbacks here.
     */
    @FormUrlEncoded
    @POST("/api/communication/newscommentlist")
    void newsCommentList(
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("NewsId") String NewsId,
            Callback<List<NewsCommentList>> response
    );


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
     * Mirrors paymentstatusCheck without the ReceiptBook field.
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


    /**
     * Sends a single form field with an empty name, so the caller's string becomes the whole value
     * part of the form body. The caller must build and encode the full request into that one
     * string; nothing here splits it into separate parameters.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AttendanceList")
    void presentAttendanceList(
            @Field("") String request,
            Callback<List<PresentAttendanceList>> response
    );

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
     * The body is a raw JsonArray, so the compiler cannot check its element shape. The caller is
     * responsible for building the elements the server expects. sendAlertV2 shares the signature
     * and response type.
     */
    @POST("/api/alert/sendalert")
    void sendAlert(
            @Body JsonArray json,
            Callback<DivSendAlert> divSendAlert
    );


    @POST("/api/alert/sendalertv2")
    void sendAlertV2(
            @Body JsonArray json,
            Callback<DivSendAlert> divSendAlert
    );

    /**
     * Both request and response are untyped JsonObjects. Renaming a key on either side breaks
     * nothing at compile time and only shows up at run time.
     */
    @POST("/api/academicdetail/homeworkstatusadd")
    void sendHomeworkStatusData(
            @Body JsonObject json,
            Callback<JsonObject> jsonObjectCallback
    );

    @POST("/api/genralassessment/markentrystudentlistadd")
    void sendmarkentrystudentlistadd(
            @Body JsonObject json,
            Callback<JsonObject> response
    );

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
     * studentRegisterList and studentRegisterListV4 send identical fields and expect the same list
     * type. Only the server path differs, so a parameter change must be applied to both.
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
     * Question answers travel as XML strings inside form fields. Form encoding escapes characters
     * such as '<' and '&', and the server receives the decoded text.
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

    @POST("/api/employee/TakeEmployeAttendance")
    void takeEmployeAttendance(
            @Body JsonObject json,
            Callback<JsonObject> jsonObjectCallback
    );

    /**
     * Card and bank details are sent as plain form fields inside the request body.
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
     * Ids are primitive longs, so a missing id cannot be passed as null. A caller without a value
     * sends a number such as 0, and the server receives that number as the field.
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
     * Same path as updateTransactionStatus, but the transaction and status ids are Strings rather
     * than longs. Retrofit form-encodes both forms as text, so the server sees the same field
     * names either way. Any change to the field set must be made in both methods or the two
     * callers will drift apart.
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
     * The request carries only ids and the token; no photo data is sent in this form.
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
     * The body and response match validateCircularScopev2; only the path differs.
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
     * FeeSetupIds is a single String. Any list of ids must already be joined into that string by
     * the caller.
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
