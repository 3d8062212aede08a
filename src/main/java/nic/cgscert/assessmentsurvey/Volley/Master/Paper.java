/*
 * Gson model for one paper entry: each field is filled from the JSON key named in its
 * SerializedName annotation, including a nested StudyingClass, a nested Subject and a list of
 * Question objects. Every field is an object type, so a key that is absent or null leaves that
 * field null. PaperName, SetName, TotalMarks, StudyingClass, Subject and Questions have getters
 * but no setters, so outside code can only read the values that deserialization put there.
 */
package nic.cgscert.assessmentsurvey.Volley.Master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the Papers list in MasterData.
 */
public class Paper {

    /**
     * Same JSON key and type as StudyingClass.classIdentifier.
     */
    @SerializedName("ClassIdentifier")
    @Expose
    private Integer classIdentifier;
    /**
     * Gson matches the JSON key LOCode through the annotation rather than through the field name,
     * so renaming lOCode or its accessors leaves the wire format unchanged.
     */
    @SerializedName("LOCode")
    @Expose
    private Integer lOCode;
    /**
     * Boxed and null when absent, so summing marks needs a null check before unboxing.
     */
    @SerializedName("MaxMarks")
    @Expose
    private Integer maxMarks;
    /**
     * Textual code, so comparing two papers by it needs equals rather than ==.
     */
    @SerializedName("PaperCode")
    @Expose
    private String paperCode;
    /**
     * Kept as a String, unlike the Integer codes beside it, so any ordering by it is textual: "10"
     * sorts before "2".
     */
    @SerializedName("QuestionNumber")
    @Expose
    private String questionNumber;
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;

    @SerializedName("PaperName")
    @Expose
    private String paperName;
    @SerializedName("SetName")
    @Expose
    private String setName;
    /**
     * Read separately from maxMarks, and also nullable, so each one needs its own null check
     * before unboxing.
     */
    @SerializedName("TotalMarks")
    @Expose
    private Integer totalMarks;
    /**
     * Parsed with StudyingClass's own key mapping, and null when the Paper JSON has no
     * StudyingClass object.
     */
    @SerializedName("StudyingClass")
    @Expose
    private StudyingClass studyingClass;
    @SerializedName("Subject")
    @Expose
    private Subject subject;
    /**
     * No initialiser, so an absent Questions key leaves this null rather than empty, and
     * getQuestions returns this same list reference.
     */
    @SerializedName("Questions")
    @Expose
    private List<Question> questions;

    public Integer getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(Integer classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public Integer getLOCode() {
        return lOCode;
    }

    public void setLOCode(Integer lOCode) {
        this.lOCode = lOCode;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(Integer maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getSetName() {
        return setName;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public StudyingClass getStudyingClass() {
        return studyingClass;
    }

    public Subject getSubject() {
        return subject;
    }

    public List<Question> getQuestions() {
        return questions;
    }

}
