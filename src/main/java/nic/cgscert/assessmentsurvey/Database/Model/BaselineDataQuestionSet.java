/*
 * Room entity that stores one row per question of a student's baseline paper, recording marks
 * obtained against that question's maximum marks. Each row also repeats the paper code, subject,
 * class, student and timestamp, and holds the generated key of its summary row in
 * baselineDataMainID. Queries can therefore filter question rows by paper or student on this table
 * alone. The link to BaselineDataMain is by value only: no foreign key is declared, so removing a
 * summary row does not remove its question rows.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class BaselineDataQuestionSet {

    /**
     * The caller supplies baselineDataMainID, so the summary row must be inserted first to learn
     * its generated key. The question row's own key stays 0 here, and Room generates it on insert.
     */
    public BaselineDataQuestionSet(long baselineDataMainID, String questionNumber, int marksObtained, int maxMarks, String paperCode, int subjectID, int classID, String studentID, String dateTimeStamp, int uploadStatus) {
        this.baselineDataMainID = baselineDataMainID;
        this.questionNumber = questionNumber;
        this.marksObtained = marksObtained;
        this.maxMarks = maxMarks;
        this.paperCode = paperCode;
        this.subjectID = subjectID;
        this.classID = classID;
        this.studentID = studentID;
        this.dateTimeStamp = dateTimeStamp;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Generated per-row key. Because it starts at 0 and is autoGenerate, inserting the same
     * question twice creates two rows rather than a conflict.
     */
    @PrimaryKey(autoGenerate = true)
    private long baselineDataQuestionSetID;
    /**
     * Holds the key of the owning BaselineDataMain row. A value of 0 would mean no summary row was
     * assigned, since generated keys start above 0.
     */
    private long baselineDataMainID;
    /**
     * A String, so question labels that are not pure numbers can be stored, and ordering by this
     * column is textual.
     */
    private String questionNumber;
    /**
     * Both marks are plain ints with no range check. Nothing here stops marksObtained from
     * exceeding maxMarks or going negative.
     */
    private int marksObtained;
    private int maxMarks;
    /**
     * These four columns duplicate values from the summary row. Changing one on the summary row
     * does not change them here.
     */
    private String paperCode;
    private int subjectID;
    private int classID;
    private String studentID;
    private String dateTimeStamp;
    /**
     * Upload state is tracked per question row, separately from the summary row's own
     * uploadStatus.
     */
    private int uploadStatus;

    public long getBaselineDataQuestionSetID() {
        return baselineDataQuestionSetID;
    }

    public void setBaselineDataQuestionSetID(long baselineDataQuestionSetID) {
        this.baselineDataQuestionSetID = baselineDataQuestionSetID;
    }

    public long getBaselineDataMainID() {
        return baselineDataMainID;
    }

    public void setBaselineDataMainID(long baselineDataMainID) {
        this.baselineDataMainID = baselineDataMainID;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public int getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(int marksObtained) {
        this.marksObtained = marksObtained;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(int maxMarks) {
        this.maxMarks = maxMarks;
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

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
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
