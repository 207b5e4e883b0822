/*
 * Models a feedback detail reply that Gson builds from JSON: the answered question rows, the
 * answer type groups, the options of each answer type, a completion flag, Message and StatusCode.
 * All three nested row types carry a FeedbackAnswerTypeId field, so a caller can match rows across
 * the lists by that value. Each list stays null when its key is missing from the reply, so check
 * it before iterating.
 */
package com.obtanor.woodridge.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackDetailResponse {

    @SerializedName("FeedbackDetailList")
    @Expose
    public List<FeedbackDetailList> feedbackDetailList = null;
    @SerializedName("FeedBackAnswerGroupMasterList")
    @Expose
    public List<FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = null;
    @SerializedName("FeedbackAnswerTypeDetailList")
    @Expose
    public List<FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = null;
    /**
     * False when the key is absent, since Gson leaves the primitive at its default.
     */
    @SerializedName("IsCompleted")
    @Expose
    public boolean isCompleted;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class FeedbackAnswerTypeDetailList {

        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }

    public class FeedBackAnswerGroupMasterList {

        @SerializedName("FeedBackAnswerGroupMasterId")
        @Expose
        public long feedBackAnswerGroupMasterId;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;

    }

    public class FeedbackDetailList {
        @SerializedName("FeedbackTemplateQuestionId")
        @Expose
        public long feedbackTemplateQuestionId;
        /**
         * Read as a long, so a missing key gives 0, which cannot be told apart from a real value
         * of 0.
         */
        @SerializedName("FeedbackAnswerTypeDetailId")
        @Expose
        public long feedbackAnswerTypeDetailId;
        @SerializedName("FeedbackAnswerDescription")
        @Expose
        public String feedbackAnswerDescription;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("Question")
        @Expose
        public String question;
        /**
         * Read as a number rather than text, and 0 when the reply omits it.
         */
        @SerializedName("QuestionNumber")
        @Expose
        public long questionNumber;

    }

}
