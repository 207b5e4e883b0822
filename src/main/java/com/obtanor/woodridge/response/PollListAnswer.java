/*
 * Carries one answer option of a poll, with its text, id, vote total and percentage held as
 * strings, and extends BaseModel with an auto-incremented IdVal key. PollListAnswer_Table reads
 * and writes UserId and IdVal directly as fields, so both must stay reachable from this package.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PollListAnswer extends BaseModel {
    @Expose
    private String PercentagePollAnswerVote;
    @Expose
    private String PollAnswer;
    @Expose
    private String TotalPollAnswerVote;
    @Expose
    private String PollAnswerId;

    String UserId;

    /**
     * Has no accessors; code in this package, such as the table adapter, sets it directly, and it
     * holds 0 until then.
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

    @Override
    public String toString() {
        // Lists only the four exposed fields, so UserId and IdVal never appear in this text.
        return "ClassPojo [PercentagePollAnswerVote = "+PercentagePollAnswerVote+", PollAnswer = "+PollAnswer+", TotalPollAnswerVote = "+TotalPollAnswerVote+", PollAnswerId = "+PollAnswerId+"]";
    }
}
