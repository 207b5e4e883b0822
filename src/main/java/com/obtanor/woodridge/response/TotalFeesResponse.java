/*
 * Gson response shape for consolidated fee totals, nested three levels deep: a list of
 * consolidation entries, each with fee heads, and each head with receipt collections. Keys come
 * from @SerializedName, so a field can be renamed freely, but the annotation strings must match
 * the incoming JSON.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TotalFeesResponse {
	@Expose
	@SerializedName("StatusCode")
	public long statusCode;
	@Expose
	@SerializedName("Message")
	public String message;
	@Expose
	@SerializedName("FeeConsolidateAPIList")
	public ArrayList<FeeConsolidateAPIList> feeConsolidateAPIList = null;

	public class FeeConsolidateAPIList {

		@Expose
		@SerializedName("FeeConsolidateFeeHeadList")
		public ArrayList<FeeConsolidateFeeHeadList> feeConsolidateFeeHeadList = null;


		public class FeeConsolidateFeeHeadList {

			@Expose
			@SerializedName("ReceiptCollectionList")
			public ArrayList<ReceiptCollectionList> receiptCollectionLists = null;

			@Expose
			@SerializedName("FeeHeadName")
			public String FeeHeadName;

			@Expose
			@SerializedName("FeeHeadId")
			public String FeeHeadId;

			public class ReceiptCollectionList {

				@Expose
				@SerializedName("ReceiptCollection")
				public String ReceiptCollection;
				/**
				 * Counts are whole numbers and amounts are doubles; a key missing from the JSON
				 * leaves the field at 0.
				 */
				@Expose
				@SerializedName("TotalStudentCount")
				public long TotalStudentCount;
				@Expose
				@SerializedName("TotalAmount")
				public double TotalAmount;
				@Expose
				@SerializedName("ReceiptBookId")
				public String ReceiptBookId;
				@Expose
				@SerializedName("PendingStudentCount")
				public long PendingStudentCount;
				@Expose
				@SerializedName("PendingAmount")
				public double PendingAmount;
				@Expose
				@SerializedName("PaidStudentCount")
				public long PaidStudentCount;
				@Expose
				@SerializedName("PaidAmount")
				public double PaidAmount;
				/**
				 * Held as text, unlike the other counts, so it is never read as a number.
				 */
				@Expose
				@SerializedName("LastPendingCount")
				public String LastPendingCount;
				@Expose
				@SerializedName("EndDate")
				public String EndDate;
				@Expose
				@SerializedName("CollectionGroupId")
				public String CollectionGroupId;


			}
		}
	}
}
