/*
 * Gson target for a pay slip reply nested three deep. The reply holds a list of month and year
 * entries, and each entry has one PayrollPaySlipDetails. That object carries net and basic
 * amounts, leave and day counts, and lists of earning and deduction lines. Every level implements
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetEmpPaySlipResponse implements Serializable {

   @Expose
   @SerializedName("StatusCode")
   public long StatusCode;
   @Expose
   @SerializedName("Message")
   public String Message;
   @Expose
   @SerializedName("MonthYearList")
   public List<MonthYearList> monthYearList = null;

   /**
    * As non-static inner classes, these keep a hidden reference to their enclosing instance, so
    * serializing one also serializes its outer object; the outer classes must therefore stay
    * Serializable too.
    */
   public class MonthYearList implements Serializable {

      @Expose
      @SerializedName("Month")
      public String Month;
      @Expose
      @SerializedName("Year")
      public String Year;
      @Expose
      @SerializedName("PayrollPaySlipDetails")
      public PayrollPaySlipDetails payrollPaySlipDetails = null;

      public class PayrollPaySlipDetails implements Serializable {

         /**
          * Amounts and day counts stay strings as received, so arithmetic on them needs parsing
          * first.
          */
         @Expose
         @SerializedName("NetAmount")
         public String NetAmount;
         /**
          * Both line lists stay null when their keys are missing from the reply.
          */
         @Expose
         @SerializedName("DeductionDetailsList")
         public List<DeductionDetailsList> deductionDetailsList = null;
         @Expose
         @SerializedName("EarningDetailsList")
         public List<EarningDetailsList> earningDetailsList = null;
         @Expose
         @SerializedName("BasicAmount")
         public String BasicAmount;
         @Expose
         @SerializedName("PaidLeave")
         public String PaidLeave;
         @Expose
         @SerializedName("LWP")
         public String LWP;
         @Expose
         @SerializedName("WorkingDays")
         public String WorkingDays;
         @Expose
         @SerializedName("PresentDays")
         public String PresentDays;

         public class EarningDetailsList implements Serializable {

            @Expose
            @SerializedName("EarningTitle")
            public String EarningTitle;
            @Expose
            @SerializedName("EarningAmount")
            public String EarningAmount;

         }

         public class DeductionDetailsList implements Serializable {

            @Expose
            @SerializedName("DeductionTitle")
            public String DeductionTitle;
            @Expose
            @SerializedName("DeductionAmount")
            public String DeductionAmount;

         }
      }

   }
}
