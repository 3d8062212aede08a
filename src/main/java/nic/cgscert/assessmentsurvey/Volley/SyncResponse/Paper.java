/*
 * Holds an assessment paper, filled by Gson from a DataEntryItem's Paper object. Only paperCode
 * and totalMarks have concrete types. The other fields are Object, so Gson fills them with maps,
 * lists, strings, Doubles or null to match the JSON, and callers must check types before casting.
 */
package nic.cgscert.assessmentsurvey.Volley.SyncResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paper {

    /**
     * Untyped, so Gson parses no date here: a JSON string stays a String, and a JSON number
     * becomes a Double, so 5 reads back as 5.0.
     */
    @SerializedName("CreatedOn")
    @Expose
    private Object createdOn;
    @SerializedName("PaperCode")
    @Expose
    private String paperCode;
    @SerializedName("PaperName")
    @Expose
    private Object paperName;
    @SerializedName("Questions")
    @Expose
    private Object questions;
    @SerializedName("SetName")
    @Expose
    private Object setName;
    /**
     * Untyped, unlike the StudyingClass-typed field on this package's Student, so when present it
     * is a map and not a StudyingClass object.
     */
    @SerializedName("StudyingClass")
    @Expose
    private Object studyingClass;
    @SerializedName("Subject")
    @Expose
    private Object subject;
    @SerializedName("TotalMarks")
    @Expose
    private Integer totalMarks;

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public Object getPaperName() {
        return paperName;
    }

    public void setPaperName(Object paperName) {
        this.paperName = paperName;
    }

    public Object getQuestions() {
        return questions;
    }

    public void setQuestions(Object questions) {
        this.questions = questions;
    }

    public Object getSetName() {
        return setName;
    }

    public void setSetName(Object setName) {
        this.setName = setName;
    }

    public Object getStudyingClass() {
        return studyingClass;
    }

    public void setStudyingClass(Object studyingClass) {
        this.studyingClass = studyingClass;
    }

    public Object getSubject() {
        return subject;
    }

    public void setSubject(Object subject) {
        this.subject = subject;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }

}
