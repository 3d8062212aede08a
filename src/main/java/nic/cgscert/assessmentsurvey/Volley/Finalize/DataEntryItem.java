/*
 * Gson model for one data-entry record in a server response, mapping JSON keys such as
 * "DataEntryID" and "Student" to typed fields. It nests a Paper and a Student from the
 * sync-response package and appears in Finalize both as a single item and as list elements.
 */
package nic.cgscert.assessmentsurvey.Volley.Finalize;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nic.cgscert.assessmentsurvey.Volley.SyncResponse.Student;

public class DataEntryItem {

    @SerializedName("DataEntryDetails")
    @Expose
    private Object dataEntryDetails;
    @SerializedName("DataEntryID")
    @Expose
    private Integer dataEntryID;

    @SerializedName("EntryDate")
    @Expose
    private String entryDate;

    @SerializedName("InstallationCode")
    @Expose
    private String installationCode;

    /**
     * Boxed, so a missing key stays null, which is distinct from false; callers that unbox it must
     * handle null.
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
     * Boxed Integer; null when the key is absent, so unboxing into an int throws
     * NullPointerException.
     */
    @SerializedName("TotalMarksObtained")
    @Expose
    private Integer  totalMarksObtained;

    @SerializedName("UploadFailureRemark")
    @Expose
    private Object uploadFailureRemark;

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

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getInstallationCode() {
        return installationCode;
    }

    public void setInstallationCode(String installationCode) {
        this.installationCode = installationCode;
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

    public Object getUploadFailureRemark() {
        return uploadFailureRemark;
    }

    public void setUploadFailureRemark(Object uploadFailureRemark) {
        this.uploadFailureRemark = uploadFailureRemark;
    }

}
