/*
 * Holds one notification record that is both a Gson-mapped response object and a DBFlow row,
 * stored through the adapter in Notification_Table_Table. Every value except IdVal is a string
 * copied unchanged from the JSON or from the database, and no dates or ids are parsed. IdVal is
 * the local row key: it is 0 until the row is saved, then the adapter writes the generated id back
 * into it.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Notification_Table extends BaseModel {
    int IdVal;
    @Expose
    private String DocumentId;
    @Expose
    private String Message;

    @Expose
    private String CreatedDateTime;
    @Expose
    private String MessageTitle;
    @Expose
    private String EventId;
    @Expose
    private String NotificationId;
    @Expose
    private String UserId;
    @Expose
    private String BatchId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    /**
     * Stays 0 until the model is saved or loaded from a cursor, and the adapter's exists() treats
     * 0 as "not stored".
     */
    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Prints every field, IdVal included; null fields show as the word null.
     */
    @Override
    public String toString() {
        return "Notification_Table{" +
                "IdVal=" + IdVal +
                ", DocumentId='" + DocumentId + '\'' +
                ", Message='" + Message + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", MessageTitle='" + MessageTitle + '\'' +
                ", EventId='" + EventId + '\'' +
                ", NotificationId='" + NotificationId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
