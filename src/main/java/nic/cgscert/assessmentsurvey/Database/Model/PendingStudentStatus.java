/*
 * Room entity that records a student's status for a paper, with a timestamp and an integer upload
 * status. Each entry gets its own generated id, and nothing else in the row is unique. Recording
 * the same student and paper twice therefore adds a second row rather than replacing the first.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public class PendingStudentStatus {
    /**
     * The id is left out of this constructor, so it stays null on new objects until Room assigns
     * one on insert.
     */
    public PendingStudentStatus(String studentID, Integer studentStatusId, String paperCode, String dateTimeStamp, int uploadStatus) {
        this.studentID = studentID;
        // Holds a status id as a plain Integer. No foreign key to either status table is declared,
        // so any value is accepted.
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

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    /**
     * Boxed Integer key. Room treats a null key as unset on insert and lets SQLite pick the next
     * rowid.
     */
    @PrimaryKey(autoGenerate = true)
    @NotNull
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    private String studentID;
    private Integer studentStatusId;
    private String paperCode;
    private String dateTimeStamp;
    private int uploadStatus;

}
