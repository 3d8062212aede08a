/*
 * Room entity that stores one paper, keyed by its paper code, with a display name, set name, class
 * and subject identifiers and the paper's total marks. The same code string appears as a plain
 * column in MsQuestions, BaselineDataMain, BaselineDataQuestionSet and PendingStudentStatus. Those
 * entities link to papers through that value, with no declared foreign key.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public class MsPaper {

    /**
     * Room can build rows through this constructor because its parameter names match the field
     * names.
     */
    public MsPaper(@NotNull String paperCode, String paperName, String setName, Integer classIdentifier, Integer subjectID,Integer totalMarks) {
        this.paperCode = paperCode;
        this.paperName = paperName;
        this.setName = setName;
        this.classIdentifier = classIdentifier;
        this.subjectID = subjectID;
        this.totalMarks = totalMarks;
    }
    /**
     * Text primary key. Inserting a second paper with the same code conflicts with the existing
     * row, and the outcome depends on the DAO's conflict strategy.
     */
    @PrimaryKey
    @NotNull
    private String paperCode;
    private String paperName;
    private String setName;
    /**
     * Boxed Integer, so these columns accept SQL NULL. Unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer classIdentifier;
    private Integer subjectID;
    private Integer totalMarks;

    @NotNull
    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(@NotNull String paperCode) {
        this.paperCode = paperCode;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public Integer getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(Integer classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }
}
