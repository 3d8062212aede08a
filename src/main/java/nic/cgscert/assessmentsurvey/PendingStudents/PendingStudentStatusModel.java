/*
 * Holds either one row of the pending-students screen or one recorded status change: a student ID,
 * status ID, paper code, timestamp string and upload flag. The activity and the list adapter
 * create instances with the current timestamp and the unuploaded flag. The save code copies every
 * field into a PendingStudentStatus record.
 */
package nic.cgscert.assessmentsurvey.PendingStudents;

public class PendingStudentStatusModel {

    private String studentID;
    /**
     * This is a boxed Integer. -1 marks a student with no status yet, matching the spinner's
     * placeholder entry.
     */
    private Integer studentStatusId;
    private String paperCode;
    /**
     * This is set when the instance is built, so rows loaded from the stored table get a fresh
     * timestamp rather than the stored one.
     */
    private String dateTimeStamp;
    private int uploadStatus;

    public PendingStudentStatusModel(String studentID, Integer studentStatusId, String paperCode, String dateTimeStamp, int uploadStatus) {
        this.studentID = studentID;
        this.studentStatusId = studentStatusId;
        this.paperCode = paperCode;
        this.dateTimeStamp = dateTimeStamp;
        this.uploadStatus = uploadStatus;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public Integer getStudentStatusId() {
        return studentStatusId;
    }

    public void setStudentStatusId(Integer studentStatusId) {
        this.studentStatusId = studentStatusId;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getDateTimeStamp() {
        return dateTimeStamp;
    }

    public void setDateTimeStamp(String dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
