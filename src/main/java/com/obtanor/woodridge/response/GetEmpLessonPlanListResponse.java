/*
 * Gson target for a lesson plan search reply: a status code, a message and a list of plan rows.
 * Each row holds its ids, employee name, class division, dates, subject, topic and a completion
 * flag, all kept as strings.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetEmpLessonPlanListResponse {

   @Expose
   @SerializedName("StatusCode")
   public long statusCode;
   @Expose
   @SerializedName("Message")
   public String message;
   @Expose
   @SerializedName("SearchLessonPlanListv2")
   public ArrayList<SearchLessonPlanList> SearchLessonPlanList = null;

   public class SearchLessonPlanList {

      @Expose
      @SerializedName("LessonPlanId")
      public String LessonPlanId;
      @Expose
      @SerializedName("EmployeeId")
      public String EmployeeId;
      @Expose
      @SerializedName("EmployeeName")
      public String EmployeeName;
      @Expose
      @SerializedName("ClassDivision")
      public String ClassDivision;
      @Expose
      @SerializedName("StartDate")
      public String StartDate;
      @Expose
      @SerializedName("EndDate")
      public String EndDate;
      @Expose
      @SerializedName("SubjectName")
      public String SubjectName;
      @Expose
      @SerializedName("TopicName")
      public String TopicName;
      /**
       * The completion flag arrives as text rather than a boolean, so any check on it has to
       * compare or parse the string.
       */
      @Expose
      @SerializedName("IsCompleted")
      public String IsCompleted;
   }

}
