/*
 * Carries one poll's summary fields, with plain getters and setters, and extends DBFlow's
 * BaseModel. The eight @Expose fields are the ones Gson reads and writes when it is built to
 * require that annotation. UserId and the auto-incremented IdVal key lack it, so their values must
 * be set locally.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PollList extends BaseModel {
    @Expose
    private String PollCreatedDateTime;
    @Expose
    private String PollResultUserId;
    @Expose
    private boolean IsOpen;
    @Expose
    private String PollRemark;
    @Expose
    private String PollTitle;
    @Expose
    private String PollId;
    @Expose
    private String TotalPollVote;
    @Expose
    private String BatchId;

    private String UserId;

    /**
     * Marked as an auto-incremented primary key, so the database supplies its value; until set it
     * holds Java's default of 0.
     */
    @PrimaryKey(autoincrement = true)
    int IdVal;

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public  String getPollCreatedDateTime() {
        return PollCreatedDateTime;
    }

    public void setPollCreatedDateTime(String pollCreatedDateTime) {
        PollCreatedDateTime = pollCreatedDateTime;
    }

    public String getPollResultUserId() {
        return PollResultUserId;
    }

    public void setPollResultUserId(String pollResultUserId) {
        PollResultUserId = pollResultUserId;
    }

    /**
     * This pair and isOpen/setOpen further down read and write the same IsOpen field, so either
     * pair gives the same result.
     */
    public boolean getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(boolean isOpen) {
        IsOpen = isOpen;
    }

    public String getPollRemark() {
        return PollRemark;
    }

    public void setPollRemark(String pollRemark) {
        PollRemark = pollRemark;
    }

    public String getPollTitle() {
        return PollTitle;
    }

    public void setPollTitle(String pollTitle) {
        PollTitle = pollTitle;
    }

    public String getPollId() {
        return PollId;
    }

    public void setPollId(String pollId) {
        PollId = pollId;
    }

    public String getTotalPollVote() {
        return TotalPollVote;
    }

    public void setTotalPollVote(String totalPollVote) {
        TotalPollVote = totalPollVote;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public boolean isOpen() {
        return IsOpen;
    }

    public void setOpen(boolean open) {
        IsOpen = open;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        // Prints UserId and IdVal as well, so locally set values appear next to the exposed
        // fields; strings are single-quoted, so a null shows as 'null'.
        return "PollList{" +
                "IdVal=" + IdVal +
                ", UserId='" + UserId + '\'' +
                ", PollCreatedDateTime='" + PollCreatedDateTime + '\'' +
                ", PollResultUserId='" + PollResultUserId + '\'' +
                ", IsOpen=" + IsOpen +
                ", PollRemark='" + PollRemark + '\'' +
                ", PollTitle='" + PollTitle + '\'' +
                ", PollId='" + PollId + '\'' +
                ", TotalPollVote='" + TotalPollVote + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
