/*
 * Room entity that stores one question of a paper. Each row holds the class, paper code, question
 * number, subject, maximum marks and an optional learning-outcome code. Unlike MsQuestions, no
 * single id column is the key here.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;

import org.jetbrains.annotations.NotNull;

/**
 * Composite key: the same question number may appear in different papers or classes, but only once
 * per class and paper pair.
 */
@Entity(primaryKeys = {"classIdentifier", "paperCode", "questionNumber"})
public class OldMsPaper {

    // Every argument except lOCode is marked non-null, because the three key columns and the marks
    // and subject columns are all expected to be present.
    public OldMsPaper(@NotNull Integer classIdentifier, Integer lOCode, @NotNull Integer maxMarks, @NotNull String paperCode, @NotNull String questionNumber, @NotNull Integer subjectID) {
        this.classIdentifier = classIdentifier;
        this.lOCode = lOCode;
        this.maxMarks = maxMarks;
        this.paperCode = paperCode;
        this.questionNumber = questionNumber;
        this.subjectID = subjectID;
    }

    @NotNull
    private Integer classIdentifier;

    // The only field without a not-null mark, so a question may have no learning-outcome code. It
    // is public and can also be set directly.
    public Integer lOCode;

    @NotNull
    private Integer maxMarks;

    @NotNull
    private String paperCode;

    @NotNull
    private String questionNumber;

    @NotNull
    private Integer subjectID;

    @NotNull
    public Integer getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(@NotNull Integer classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public Integer getlOCode() {
        return lOCode;
    }

    public void setlOCode(Integer lOCode) {
        this.lOCode = lOCode;
    }

    @NotNull
    public Integer getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(@NotNull Integer maxMarks) {
        this.maxMarks = maxMarks;
    }

    @NotNull
    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(@NotNull String paperCode) {
        this.paperCode = paperCode;
    }

    @NotNull
    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(@NotNull String questionNumber) {
        this.questionNumber = questionNumber;
    }

    @NotNull
    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(@NotNull Integer subjectID) {
        this.subjectID = subjectID;
    }
}
