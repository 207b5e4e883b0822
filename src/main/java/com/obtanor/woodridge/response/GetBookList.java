/*
 * Gson target for a book list reply: a status code, a message and a list of MyBookList entries.
 * Each entry has log and status ids, a title, a status name, and issue and due dates kept as raw
 * strings.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBookList {

   @Expose
   @SerializedName("StatusCode")
   public long StatusCode;
   @Expose
   @SerializedName("Message")
   public String Message;
   /**
    * Stays null when the reply has no MyBookList key, so check it before iterating.
    */
   @Expose
   @SerializedName("MyBookList")
   public List<MyBookList> MyBookList = null;

   public static class MyBookList {

      @Expose
      @SerializedName("BookLogId")
      public long BookLogId;
      @Expose
      @SerializedName("StatusId")
      public long StatusId;
      @Expose
      @SerializedName("BookTitle")
      public String BookTitle;
      @Expose
      @SerializedName("StatusName")
      public String StatusName;
      @Expose
      @SerializedName("IssueDate")
      public String IssueDate;
      @Expose
      @SerializedName("DueDate")
      public String DueDate;


   }
}
