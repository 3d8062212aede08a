/*
 * Room entity that stores one summary row per student per paper: who took it, the paper code,
 * subject and class identifiers, the paper's total marks, the marks obtained, a timestamp string
 * and an integer upload status. No table or column names are overridden, so Room names the table
 * after the class and each column after its field. The constructor takes every column except the
 * generated key. Room builds objects through it when reading and fills baselineDataMainID
 * afterwards through its setter.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class BaselineDataMain {
    /**
     * A freshly built object keeps baselineDataMainID at 0. Room's autoGenerate treats 0 in a
     * primitive key as unset, so an insert gets a new key from SQLite instead of overwriting row
     * 0.
     */
    public BaselineDataMain(String studentID, String paperCode, int subjectID, int classID, int totalMarks, int totalMarksObtained, String dateTimeStamp, int uploadStatus) {
        this.studentID = studentID;
        this.paperCode = paperCode;
        this.subjectID = subjectID;
        this.classID = classID;
        this.totalMarks = totalMarks;
        this.totalMarksObtained = totalMarksObtained;
        this.dateTimeStamp = dateTimeStamp;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Generated row key. BaselineDataQuestionSet has a long field with the same name, and its
     * question rows hold this value to point back here.
     */
    @PrimaryKey(autoGenerate = true)
    private long baselineDataMainID;
    /**
     * Student, paper, subject and class are plain values here. No foreign key or index is declared
     * on them, so Room does not check that they exist in the master tables.
     */
    private String studentID;
    private String paperCode;
    private int subjectID;
    private int classID;
    private int totalMarks;
    private int totalMarksObtained;
    /**
     * Kept as free text, so the entity checks no date format and sorting on this column is by
     * string.
     */
    private String dateTimeStamp;
    /**
     * Plain int column. The entity defines no constants for it, so any int is accepted.
     */
    private int uploadStatus;

    public long getBaselineDataMainID() {
        return baselineDataMainID;
    }

    public void setBaselineDataMainID(long baselineDataMainID) {
        this.baselineDataMainID = baselineDataMainID;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public int getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(int subjectID) {
        this.subjectID = subjectID;
    }

    public int getClassID() {
        return classID;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public int getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(int totalMarks) {
        this.totalMarks = totalMarks;
    }

    public int getTotalMarksObtained() {
        return totalMarksObtained;
    }

    public void setTotalMarksObtained(int totalMarksObtained) {
        this.totalMarksObtained = totalMarksObtained;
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
