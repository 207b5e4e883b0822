/*
 * Holds one detailed result record parsed by Gson from its @Expose fields and storable through
 * DBFlow as a BaseModel with an auto-incremented idVal key. Every value, including the Is* fields
 * and numeric-looking ones such as Rank, Percentage, TotalMarks and Obtain, is kept as the String
 * exactly as received, so any comparison or arithmetic has to parse it first. The class has no
 * logic beyond getters and setters, and it does not check or convert anything.
 */
package com.obtanor.woodridge.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ResultsDetail extends BaseModel {

    /**
     * The Is* fields are held as Strings, not booleans, so a caller has to compare text to test
     * them, and a field the JSON leaves out stays null.
     */
    @Expose
    private String IsRank;

    @Expose
    private String IsPercentage;
    @Expose
    private String IsPercentile;

    @Expose
    private String IsResultGrade;
    @Expose
    private String IsResultStatus;
    @Expose
    private String IsSubjectMark;
    @Expose
    private String IsSubjectGrade;
    @Expose
    private String IsDisplayTotalMark;


    @Expose
    private String ResultStatus;

    /**
     * ResultsId is a separate field from ExamId, and each one is set on its own.
     */
    @Expose
    private String ResultsId;

    private String UserId;

    @Expose
    private String Rank;

    @Expose
    private String Percentage;

    @Expose
    private String TotalObtain;

    @Expose
    private String TotalMarks;

    /**
     * Stored as the raw text, with no link to TotalMarks or TotalObtain computed here.
     */
    @Expose
    private String Maximum;

    @Expose
    private String ExamName;

    @Expose
    private String ExamId;


    @Expose
    private String ResultGrade;

    @Expose
    private String Obtain;

    @Expose
    private String SubjectGrade;

    @Expose
    private String Percentile;

    @Expose
    private String SubjectCode;

    /**
     * Package-private auto-increment key. It is 0 until a save assigns a row id, and it has no
     * getter or setter in this class.
     */
    @PrimaryKey(autoincrement = true)
    int idVal;


    public String getIsRank() {
        return IsRank;
    }

    public void setIsRank(String IsRank) {
        this.IsRank = IsRank;
    }

    public String getIsPercentage() {
        return IsPercentage;
    }

    public void setIsPercentage(String IsPercentage) {
        this.IsPercentage = IsPercentage;
    }

    public String getIsPercentile() {
        return IsPercentile;
    }

    public void setIsPercentile(String IsPercentile) {
        this.IsPercentile = IsPercentile;
    }

    public String getIsResultGrade() {
        return IsResultGrade;
    }

    public void setIsResultGrade(String IsResultGrade) {
        this.IsResultGrade = IsResultGrade;
    }

    public String getIsResultStatus() {
        return IsResultStatus;
    }

    public void setIsResultStatus(String IsResultStatus) {
        this.IsResultStatus = IsResultStatus;
    }

    public String getIsSubjectMark() {
        return IsSubjectMark;
    }

    public void setIsSubjectMark(String IsSubjectMark) {
        this.IsSubjectMark = IsSubjectMark;
    }

    public String getIsSubjectGrade() {
        return IsSubjectGrade;
    }

    public void setIsSubjectGrade(String IsSubjectGrade) {
        this.IsSubjectGrade = IsSubjectGrade;
    }

    public String getIsDisplayTotalMark() {
        return IsDisplayTotalMark;
    }

    public void setIsDisplayTotalMark(String IsDisplayTotalMark) {
        this.IsDisplayTotalMark = IsDisplayTotalMark;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String Rank) {
        this.Rank = Rank;
    }

    public String getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(String ResultStatus) {
        this.ResultStatus = ResultStatus;
    }

    public String getResultsId() {
        return ResultsId;
    }

    public void setResultsId(String ResultsId) {
        this.ResultsId = ResultsId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getExamId() {
        return ExamId;
    }

    public void setExamId(String ExamId) {
        this.ExamId = ExamId;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String Percentage) {
        this.Percentage = Percentage;
    }

    public String getTotalObtain() {
        return TotalObtain;
    }

    public void setTotalObtain(String TotalObtain) {
        this.TotalObtain = TotalObtain;
    }

    public String getTotalMarks() {
        return TotalMarks;
    }

    public void setTotalMarks(String TotalMarks) {
        this.TotalMarks = TotalMarks;
    }

    public String getMaximum() {
        return Maximum;
    }

    public void setMaximum(String Maximum) {
        this.Maximum = Maximum;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String ExamName) {
        this.ExamName = ExamName;
    }

    public String getResultGrade() {
        return ResultGrade;
    }

    public void setResultGrade(String ResultGrade) {
        this.ResultGrade = ResultGrade;
    }

    public String getObtain() {
        return Obtain;
    }

    public void setObtain(String Obtain) {
        this.Obtain = Obtain;
    }

    public String getSubjectGrade() {
        return SubjectGrade;
    }

    public void setSubjectGrade(String SubjectGrade) {
        this.SubjectGrade = SubjectGrade;
    }

    public String getPercentile() {
        return Percentile;
    }

    public void setPercentile(String Percentile) {
        this.Percentile = Percentile;
    }

    public String getSubjectCode() {
        return SubjectCode;
    }

    public void setSubjectCode(String SubjectCode) {
        this.SubjectCode = SubjectCode;
    }


    @Override
    public String toString() {
        // Prints the mark and grade fields only. The Is* fields, the ids, UserId, Rank,
        // ResultStatus and idVal do not appear in the text.
        return "ClassPojo [Percentage = " + Percentage + ", TotalObtain = " + TotalObtain + ", TotalMarks = " + TotalMarks + ", Maximum = " + Maximum + ", ExamName = " + ExamName + ", ResultGrade = " + ResultGrade + ", Obtain = " + Obtain + ", SubjectGrade = " + SubjectGrade + ", Percentile = " + Percentile + ", SubjectCode = " + SubjectCode + "]";
    }
}
