package com.obtanor.woodridge.api;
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
import com.google.gson.JsonArray;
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
 * Endpoints for the Retrofit 1 REST adapter. Each method returns void and takes a trailing
 * Callback, so calls are asynchronous and the result is delivered through the callback (on
 * Android, Retrofit 1 posts it to the main thread by default). Paths start with "/" and are
 * resolved against the adapter's endpoint. The Callback's generic type must match the server's
 * JSON shape, because Gson maps the response into it; a mismatch shows up as a conversion failure
 * in the callback.
 */
public interface WebApi {
    /**
     * Unlike most calls here, this one uses GET, so both values travel URL-encoded in the query
     * string and are visible in the request URL. The response is read as a plain String rather
     * than a response class, so the converter must be able to produce a String from the body.
     */
    @GET("/integration/BillDesk/GenerateChecksum.aspx")
    public void getBillDeskCheckSum(@Query("msg") String msg, @Query("key") String key,
                                    Callback<String> callback);

    @FormUrlEncoded
    @POST("/api/student/getCommonOrgGroupBatchList")
    void getCommonOrgGroupBatchList(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String userId,
            Callback<OrgGroupBatchListResponse> callback);

    /**
     * Ids are declared as long here, so they are always sent, even when zero. Retrofit 1 leaves
     * out String fields whose value is null, which the long fields cannot do.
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
     * The "v2" path returns a bare JSON array, so the callback expects a List rather than a
     * wrapper response object.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularclasslistv2")
    void getClassList(
            @Field("OrgId") long OrgId,
            @Field("DepartmentId") long departmentId,
            @Field("UserId") long userId,
            Callback<List<GetClassListResponse>> callback);

    /**
     * This has the same Java name as the five-field getDivisionList below. Java picks between them
     * by argument count and types, and the two hit different paths and return different shapes.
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
     * CircularStartDate and Title are Strings and are left out of the form when null. The long ids
     * are always sent.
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
     * This posts to the same path as getEmployeeInfo, but as form fields instead of a JSON body,
     * and it maps the reply to a different response class. Whichever variant is used must match
     * what the server accepts for that request shape.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfoSearch(
            @Field("OrgId") String OrgId,
            @Field("UserIdNo") String user_name,
            Callback<EmployeeInfo_Response> callback);

    /**
     * The server spells the path "employeeavilableleave", and the request must use that exact
     * spelling.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void getEmployeeAvailableLeave(
            @Field("BatchId") long BatchId,
            @Field("LeaveTypeId") long LeaveTypeId,
            @Field("OrgId") long OrgId,
            @Field("UserSourceId") long UserSourceId,
            Callback<GetEmployeeAvailableLeaveResponse> callback);


    /**
     * All three password values are sent as form fields in the POST body, not in the URL.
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
     * The quoted field names decide what the server receives. The value in the user_name parameter
     * is sent as UserSourceId.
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
     * The behaviour id and group id are sent as numbers. UniqueText is a String and is omitted
     * when null.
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
     * The value passed as orgGroupId is sent under the name OrgGroupBatchId. The dates go as
     * Strings in whatever format the caller builds.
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
     * The single parameter is sent as BatchId despite its Java name.
     */
    @FormUrlEncoded
    @POST("/api/common/classdivisionlist")
    void getDivList(@Field("BatchId") String userId,
                    Callback<List<DivListResponse>> callback);


    @POST("/api/alert/divisionsendalert")
    void getDivSendalert(@Body JsonArray object,
                         Callback<DivSendAlert> callback);


    /**
     * SyncedCircularId is sent along with the user fields, and the server replies with a bare list
     * of circular rows.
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
     * This extends the v2 call with date and title filters. Any filter left null is not sent.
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
     * All values are Strings, so a null filter drops that field from the form entirely instead of
     * sending an empty value.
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
     * Returns a bare list of attachment rows for one circular.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv2")
    void getCircularAttachmentListv2(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("CircularId") String CircularId,
                                     Callback<List<CircularAttachments_Table>> callback);

    /**
     * Numeric ids are always sent. Only TokenKey can be left out, when it is null.
     */
    @FormUrlEncoded
    @POST("/api/common/batchlist")
    void getBatchListForPayment(@Field("OrgGroupId") long OrgGroupId,
                                @Field("OrgId") long OrgId,
                                @Field("TokenKey") String TokenKey,
                                @Field("UserId") long UserId,
                                Callback<BatchListForPaymentResponse> callback);


    /**
     * This is an overload of getDepartmentList. The long arguments select the v2 path and the
     * DepartmentListResponse list.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlistv2")
    void getDepartmentList(@Field("OrgId") long OrgId,
                      @Field("UserId") long UserId,
                      Callback<List<DepartmentListResponse>> callback);

    /**
     * Calling with a String OrgId selects this older path and the DepartmentList rows. Passing a
     * long instead would bind to the v2 overload.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(@Field("OrgId") String OrgId,
                           Callback<List<DepartmentList>> callback);

    /**
     * BatchId, Month and Year are Strings and drop out when null. SourceId and SourceTypeId are
     * longs and are always present.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventschedulelistv2")
    void getCalendarList(@Field("BatchId") String BatchId,
                         @Field("Month") String Month,
                         @Field("Year") String Year,
                         @Field("SourceId") long SourceId,
                         @Field("SourceTypeId") long SourceTypeId,
                              Callback<List<Calendar_Response_Table>> callback);

    @FormUrlEncoded
    @POST("/api/baseframework/checksmsconfiguration")
    void getChecksmsConfiguration(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<Get_Configration_Response> callback);

    /**
     * IsStudent and IsEmployee are sent as Strings, so the caller decides their textual form.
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
     * The server spells the path "genralassessment", and the request must keep that spelling.
     * NoOfTopStudent is sent as text.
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
     * All ids are longs, so zero is sent as "0" rather than being omitted.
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
     * The JsonArray goes out as the raw JSON body, not as form fields.
     */
    @POST("/api/utility/deletephotolist")
    void getDeletePhoto(@Body JsonArray object,
                          Callback<CommonResponse> callback);

    /**
     * The album data is posted as a JSON object body. The same call serves both create and edit,
     * as the response class name indicates.
     */
    @POST("/api/utility/createalbumv2")
    void getCreateEditAlbum1(@Body JsonObject body,Callback<CreateEditAlbumResponse> callback);

    /**
     * Each filter is optional in the sense that a null String leaves its field out of the request.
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
     * This uses the same null-omission rule as the other String-only searches. Ten filter fields
     * are sent in the order listed.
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

    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv2")
    void getEmpClassWorkAttachmentList(@Field("ClassworkId") String ClassworkId,
                                       @Field("OrgId") String OrgId,
                                       @Field("UniqueText") String UniqueText,
                                       @Field("OrgGroupId") String OrgGroupId,
                                 Callback<List<EmpClassAttachmentList>> callback);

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
     * Every field is a String. Any null filter is simply absent from the form.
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
     * IsTemp is sent as "true" or "false". TempCircularId is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscope")
    void getCircularScope(@Field("IsTemp") boolean IsTemp,
                                         @Field("OrgGroupId") long OrgGroupId,
                                         @Field("TempCircularId") String TempCircularId,
                                         @Field("TokenKey") String TokenKey,
                                         @Field("UserId") long UserId,
                                         Callback<GetCircularScopeResponse> callback);

    /**
     * This matches getCircularScope field for field but uses the "getcircularscopeV2" path. Both
     * map to the same response class.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscopeV2")
    void getCircularScopev2(@Field("IsTemp") boolean IsTemp,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("TempCircularId") String TempCircularId,
                            @Field("TokenKey") String TokenKey,
                            @Field("UserId") long UserId,
                            Callback<GetCircularScopeResponse> callback);

    /**
     * UniqueText is a long here, unlike the String UniqueText in other attachment calls, so it is
     * always sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlist")
    void getEmployeeCircularAttachmentList(@Field("CircularId") long CircularId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("UniqueText") long UniqueText,
                                  @Field("UserId") long userId,
                                  Callback<GetEmployeeCircularAttachmentListResponse> callback);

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
     * The canteen calls chain together: the canteen id from this list feeds getBreakList, and both
     * ids then feed getCanteenDetailList.
     */
    @FormUrlEncoded
    @POST("/api/student/canteenmenu")
    void getCanteenList(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetCanteenListResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/breakmenu")
    void getBreakList(
            @Field("CanteenId") long canteenId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetBreakListResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/searchcanteenmenu")
    void getCanteenDetailList(
            @Field("BreakId") long breakId,
            @Field("CanteenId") long canteenId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetCanteenDetailListResponse> callback);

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
     * This is an overload of getDivisionList. Five typed fields select the "classdivisionlist"
     * path and a wrapped response, unlike the three-field list version above.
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
     * Same as the overload above, plus BatchId, sent to the "classdivisionlistV2" path.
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

    @FormUrlEncoded
    @POST("/api/fee/defaultcurrencysetting")
    void getDefaultCurrencySetting(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetDefaultCurrencyResponse> callback);

    /**
     * The quoted names decide what is sent. The value passed as user_name is sent as
     * PaymentTransactionId, encCode as TokenKey, and accessCode as UserId.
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
     * The quoted field names are upper-case keys that are sent exactly as written, along with
     * OrgGroupId, TokenKey and UserId. String values are omitted when null, while the two long ids
     * are always present.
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
}
