/*
 * Room entity that stores one question of a paper: its id, a learning-outcome text, the maximum
 * marks and a question number. The question is linked to its paper only by the paperCode string.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class MsQuestions {


    /**
     * The key is not generated, so every question id must come from the caller and must be unique
     * across all papers.
     */
    @PrimaryKey
    private Integer questionId;
    private String  learningOutcome;
    private Integer maxMarks;
    /**
     * A String, so labels are compared and sorted as text.
     */
    private String questionNumber;
    /**
     * Matches MsPaper.paperCode by value. Loading a paper's questions means filtering this table
     * on that column.
     */
    private String paperCode;

    public MsQuestions(Integer questionId, String learningOutcome, Integer maxMarks, String questionNumber, String paperCode) {
        this.questionId = questionId;
        this.learningOutcome = learningOutcome;
        this.maxMarks = maxMarks;
        this.questionNumber = questionNumber;
        this.paperCode = paperCode;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getLearningOutcome() {
        return learningOutcome;
    }

    public void setLearningOutcome(String learningOutcome) {
        this.learningOutcome = learningOutcome;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(Integer maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }
}
