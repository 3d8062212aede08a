/*
 * Holds one data entry from a sync reply: its ID, an upload flag, the total marks, and the Paper
 * and Student it belongs to, all filled by Gson from the @SerializedName keys. SyncResponse
 * carries a list of these. Paper and Student here are this package's types, not the Students
 * package ones.
 */
package nic.cgscert.assessmentsurvey.Volley.SyncResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataEntryItem {

    @SerializedName("DataEntryDetails")
    @Expose
    private Object dataEntryDetails;
    @SerializedName("DataEntryID")
    @Expose
    private Integer dataEntryID;
    @SerializedName("EntryDate")
    @Expose
    private Object entryDate;
    /**
     * A missing key leaves this null, which is neither true nor false. Test it with
     * Boolean.TRUE.equals rather than by unboxing.
     */
    @SerializedName("IsUploadSuccessful")
    @Expose
    private Boolean isUploadSuccessful;
    @SerializedName("Paper")
    @Expose
    private Paper paper;
    @SerializedName("Student")
    @Expose
    private Student student;
    /**
     * Kept as sent. Nothing here compares it with the Paper's TotalMarks, and a missing key gives
     * null.
     */
    @SerializedName("TotalMarksObtained")
    @Expose
    private Integer totalMarksObtained;

    public Object getDataEntryDetails() {
        return dataEntryDetails;
    }

    public void setDataEntryDetails(Object dataEntryDetails) {
        this.dataEntryDetails = dataEntryDetails;
    }

    public Integer getDataEntryID() {
        return dataEntryID;
    }

    public void setDataEntryID(Integer dataEntryID) {
        this.dataEntryID = dataEntryID;
    }

    public Object getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Object entryDate) {
        this.entryDate = entryDate;
    }

    public Boolean getIsUploadSuccessful() {
        return isUploadSuccessful;
    }

    public void setIsUploadSuccessful(Boolean isUploadSuccessful) {
        this.isUploadSuccessful = isUploadSuccessful;
    }

    public Paper getPaper() {
        return paper;
    }

    public void setPaper(Paper paper) {
        this.paper = paper;
    }

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public Integer getTotalMarksObtained() {
        return totalMarksObtained;
    }

    public void setTotalMarksObtained(Integer totalMarksObtained) {
        this.totalMarksObtained = totalMarksObtained;
    }

}
