/*
 * Carries one circular, read from JSON by Gson and stored as a DBFlow model through BaseModel. All
 * fields are package-private. Every field except idVal is marked @Expose, so Gson's expose filter
 * keeps them, and under Gson's default naming each field name is its JSON key, because none has
 * @SerializedName. Most values are strings, even counts such as AttachmentCount, while Read and
 * batchId are numbers.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CircularData_Table extends BaseModel {

    int idVal;

    /**
     * Starts with a lowercase letter, unlike its neighbours, so under default naming its JSON key
     * is batchId.
     */
    @Expose
    long batchId;

    @Expose
    String Title;

    @Expose
    String Remark;

    @Expose
    String CircularType;

    /**
     * Held as text, so a caller must parse it before doing arithmetic; it stays null when the JSON
     * lacks it.
     */
    @Expose
    String AttachmentCount;

    @Expose
    String CircularId;

    @Expose
    String StartDate;

    @Expose
    String CreatedUserName;

    @Expose
    String HighlightColor;

    @Expose
    String UserId;

    /**
     * A primitive int, so a missing JSON value leaves 0 rather than null.
     */
    @Expose
    int Read;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getCircularType() {
        return CircularType;
    }

    public void setCircularType(String circularType) {
        CircularType = circularType;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        CreatedUserName = createdUserName;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        HighlightColor = highlightColor;
    }

    public String getCircularId() {
        return CircularId;
    }

    public void setCircularId(String circularId) {
        CircularId = circularId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }
}
