/*
 * Holds one answer option of a poll with its vote counts, as a DBFlow row and a Gson object. The
 * vote figures and percentage are kept as the strings received, so any arithmetic must parse them
 * first. PollId, UserId and IdVal have no @Expose, so a Gson instance that only maps exposed
 * fields leaves them unset. The calling code has to set them through the setters before the row is
 * stored.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PollDetail extends BaseModel {
    private String PollId;
    private String UserId;
    /**
     * Starts at 0 and is only changed through setIdVal.
     */
    private int IdVal;
    /**
     * Sent as text, so a value such as "33.3" has to be parsed before it can be compared or
     * summed.
     */
    @Expose
    private String PercentagePollAnswerVote;
    @Expose
    private String PollAnswer;
    @Expose
    private String TotalPollAnswerVote;
    @Expose
    private String PollAnswerId;
    @Expose
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getPollId() {
        return PollId;
    }

    public void setPollId(String pollId) {
        PollId = pollId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPercentagePollAnswerVote() {
        return PercentagePollAnswerVote;
    }

    public void setPercentagePollAnswerVote(String percentagePollAnswerVote) {
        PercentagePollAnswerVote = percentagePollAnswerVote;
    }

    public String getPollAnswer() {
        return PollAnswer;
    }

    public void setPollAnswer(String pollAnswer) {
        PollAnswer = pollAnswer;
    }

    public String getTotalPollAnswerVote() {
        return TotalPollAnswerVote;
    }

    public void setTotalPollAnswerVote(String totalPollAnswerVote) {
        TotalPollAnswerVote = totalPollAnswerVote;
    }

    public String getPollAnswerId() {
        return PollAnswerId;
    }

    public void setPollAnswerId(String pollAnswerId) {
        PollAnswerId = pollAnswerId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Includes the three fields that are not exposed, so it shows values JSON output would leave
     * out.
     */
    @Override
    public String toString() {
        return "PollDetail{" +
                "PollId='" + PollId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", IdVal=" + IdVal +
                ", PercentagePollAnswerVote='" + PercentagePollAnswerVote + '\'' +
                ", PollAnswer='" + PollAnswer + '\'' +
                ", TotalPollAnswerVote='" + TotalPollAnswerVote + '\'' +
                ", PollAnswerId='" + PollAnswerId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
