/*
 * Gson model for the paper nested in a DataEntryItem; only the paper code and total marks are
 * typed, and the other keys are kept as raw Object values.
 */
package nic.cgscert.assessmentsurvey.Volley.Finalize;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paper {

    /**
     * Untyped fields receive Gson's generic form of the JSON value, or null when the key is
     * missing or null.
     */
    @SerializedName("CreatedOn")
    @Expose
    private Object createdOn;
    /**
     * Gson's string adapter also reads a JSON number here, turning it into its text.
     */
    @SerializedName("PaperCode")
    @Expose
    private String paperCode;
    @SerializedName("PaperName")
    @Expose
    private Object paperName;
    @SerializedName("Questions")
    @Expose
    private Object questions;
    @SerializedName("StudyingClass")
    @Expose
    private Object studyingClass;
    @SerializedName("Subject")
    @Expose
    private Object subject;
    /**
     * Boxed, so null when the key is absent; unboxing it then throws NullPointerException.
     */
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
