/*
 * Gson model of one question in the masters reply: its id, its learning-outcome text, its maximum
 * marks and its question number, which is kept as a string.
 */
package nic.cgscert.assessmentsurvey.Volley.Master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("LearningOutcome")
    @Expose
    private String learningOutcome;
    /**
     * An Integer, so a question whose JSON has no MaxMarks yields null, not 0.
     */
    @SerializedName("MaxMarks")
    @Expose
    private Integer maxMarks;
    @SerializedName("QuestionNumber")
    @Expose
    private String questionNumber;

    public Integer getID() {
        return iD;
    }

    public String getLearningOutcome() {
        return learningOutcome;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

}
