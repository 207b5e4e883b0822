/*
 * Holds a Gson-mapped reply about one student: the student's id and photo, then a name, photo and
 * contact number for each of father, mother and relative, plus a status code and message. Every
 * field is public and filled straight from the JSON key named in its @SerializedName, and no
 * method is defined.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorLogStudentDetailResponse {
    @SerializedName("StudentId")
    @Expose
    public String StudentId;

    @SerializedName("StudentPhoto")
    @Expose
    public String StudentPhoto;

    @SerializedName("FatherName")
    @Expose
    public String FatherName;

    @SerializedName("FatherPhoto")
    @Expose
    public String FatherPhoto;

    @SerializedName("FatherContactNo")
    @Expose
    public String FatherContactNo;

    @SerializedName("MotherName")
    @Expose
    public String MotherName;

    @SerializedName("MotherPhoto")
    @Expose
    public String MotherPhoto;

    @SerializedName("MotherContactNo")
    @Expose
    public String MotherContactNo;

    @SerializedName("RelativeName")
    @Expose
    public String RelativeName;

    @SerializedName("RelativePhoto")
    @Expose
    public String RelativePhoto;

    @SerializedName("RelativeContactNo")
    @Expose
    public String RelativeContactNo;

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    @SerializedName("Message")
    @Expose
    public String message;
}
