/*
 * Plain holder for one student's name, class-division and id, filled by Gson through the @Expose
 * fields and read through getters. With no @SerializedName, the JSON keys must match the field
 * names exactly, such as StudentName.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;

public class Student_Response {

   @Expose
    private String StudentName;

   @Expose
    private String ClassDiv;

    @Expose
    private long StudentId;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    public long getStudentId() {
        return StudentId;
    }

    public void setStudentId(long studentId) {
        StudentId = studentId;
    }

    /**
     * Puts StudentId in quotes like the text fields, though it is a long.
     */
    @Override
    public String toString() {
        return "Student_Response{" +
                "StudentName='" + StudentName + '\'' +
                ", ClassDiv='" + ClassDiv + '\'' +
                ", StudentId='" + StudentId + '\'' +
                '}';
    }
}
