package com.obtanor.woodridge.response.studentTimeTable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One lecture of a student's time table (its number and name), kept for the user; lectId is the
 * key.
 */
public class StudentTimeTable extends BaseModel {

    /**
     * There are no annotations, so all three fields are filled only through their setters. lectId
     * stays 0 and the strings stay null until set.
     */
    private int lectId;

    private String lectName;

    private String userId;

    public int getLectId() {
        return lectId;
    }

    public void setLectId(int lectId) {
        this.lectId = lectId;
    }

    public String getLectName() {
        return lectName;
    }

    public void setLectName(String lectName) {
        this.lectName = lectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
