/*
 * Maps a test's question sheet from JSON through Gson. A status code and message wrap two lists,
 * one of question rows and one of option rows. Rows in both lists carry QuestionId, TestId and
 * TestParticipantId, which is how an option relates to its question; nothing in these classes
 * groups options under questions. Each question row also repeats test-wide figures such as
 * TotalQuestions, RightQuestions and WrongQuestions.
 */
package com.obtanor.woodridge.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestQuestionResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TestQuestionList")
    @Expose
    public List<TestQuestionList> testQuestionList = null;
    @SerializedName("TestQuestionOptionList")
    @Expose
    public List<TestQuestionOptionList> testQuestionOptionList = null;

    /**
     * One question row; the fields from QuestionGroupId through TestQuestionOptionList also belong
     * to this class despite their shallower indentation.
     */
    public class TestQuestionList {

        @SerializedName("AnswerStatusId")
        @Expose
        public long answerStatusId;
        @SerializedName("DifficultyLevel")
        @Expose
        public String difficultyLevel;
        @SerializedName("DifficultyLevelId")
        @Expose
        public long difficultyLevelId;
        /**
         * Declared Object, so Gson fills it with whatever JSON type arrives: a String, a Double
         * for any number, a Boolean, a map, a list, or null.
         */
        @SerializedName("EndTime")
        @Expose
        public Object endTime;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;
        /**
         * Marks and the score fields here are long, so the JSON value must be a whole number; a
         * value such as 2.5 makes Gson fail the whole parse.
         */
        @SerializedName("Marks")
        @Expose
        public long marks;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public long notAttemptedQuestions;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        @SerializedName("QuestionDescription")
        @Expose
        public String questionDescription;
        @SerializedName("QuestionDescription2")
        @Expose
        public String questionDescription2;
    @SerializedName("QuestionGroupId")
    @Expose
    public long questionGroupId;
@SerializedName("QuestionId")
    @Expose
    public long questionId;
    @SerializedName("QuestionOptionId")
    @Expose
    public long questionOptionId;
    @SerializedName("QuestionOptionKeyId")
    @Expose
    public long questionOptionKeyId;
    @SerializedName("QuestionParagraphDescription2")
    @Expose
    public String questionParagraphDescription2;
    @SerializedName("QuestionParagraphId")
    @Expose
    public long questionParagraphId;
    @SerializedName("QuestionScoredMark")
    @Expose
    public long questionScoredMark;
    @SerializedName("RightQuestions")
    @Expose
    public long rightQuestions;
    @SerializedName("RowIndex")
    @Expose
    public long rowIndex;
    @SerializedName("ScoredMarks")
    @Expose
    public long scoredMarks;
    /**
     * The key here is plural, SkippQuestions, while the results response uses SkippQuestion; each
     * must match its server key exactly.
     */
    @SerializedName("SkippQuestions")
    @Expose
    public long skippQuestions;
    @SerializedName("SourceId")
    @Expose
    public long sourceId;
    @SerializedName("SourceTypeId")
    @Expose
    public long sourceTypeId;
    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("TestDate")
    @Expose
    public String testDate;
    @SerializedName("TestId")
    @Expose
    public long testId;
    @SerializedName("TestParticipantId")
    @Expose
    public long testParticipantId;
    @SerializedName("TestStatusId")
    @Expose
    public long testStatusId;
    @SerializedName("Topic")
    @Expose
    public String topic;
    @SerializedName("TopicId")
    @Expose
    public long topicId;
    @SerializedName("TotalMarks")
    @Expose
    public long totalMarks;
    @SerializedName("TotalQuestions")
    @Expose
    public long totalQuestions;
    @SerializedName("WrongQuestions")
    @Expose
    public long wrongQuestions;
    @SerializedName("TestQuestionOptionList")
    @Expose
    public List<Object> testQuestionOptionList = null;

    }

    /**
     * One option row; it carries the choice text and IsKey flag along with question-level fields
     * such as QuestionId and QuestionDescription and test-level flags.
     */
    public class TestQuestionOptionList {

        @SerializedName("AnswerStatusId")
        @Expose
        public long answerStatusId;
        @SerializedName("AnweredQuestionOptionId")
        @Expose
        public long anweredQuestionOptionId;
        @SerializedName("ChoiceDescription")
        @Expose
        public String choiceDescription;
        @SerializedName("ChoiceDescription2")
        @Expose
        public String choiceDescription2;
        @SerializedName("IsAutoFinishOnTime")
        @Expose
        public boolean isAutoFinishOnTime;
        @SerializedName("IsDisplayResultOnComplete")
        @Expose
        public boolean isDisplayResultOnComplete;
        /**
         * Boolean flags fall back to false when their key is absent, the same as an explicit
         * false.
         */
        @SerializedName("IsKey")
        @Expose
        public boolean isKey;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        @SerializedName("QuestionDescription")
        @Expose
        public String questionDescription;
        @SerializedName("QuestionDescription2")
        @Expose
        public String questionDescription2;
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("QuestionMarks")
        @Expose
        public long questionMarks;
        @SerializedName("QuestionOptionId")
        @Expose
        public long questionOptionId;
        @SerializedName("QuestionParagraphDescription")
        @Expose
        public String questionParagraphDescription;
        @SerializedName("QuestionStatus")
        @Expose
        public String questionStatus;
        @SerializedName("SelectOption")
        @Expose
        public boolean selectOption;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("TestDuration")
        @Expose
        public long testDuration;
        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;

    }

}
