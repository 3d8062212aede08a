/*
 * Holds one question of a paper: its class, a code string, maximum marks, paper code, question
 * number and subject. Every field has a getter and setter, and the constructor fills them all in
 * one step.
 */
package nic.cgscert.assessmentsurvey.DataEntryEssentialsNew;

public class DataEntryModel {
    private Integer classIdentifier;
    /**
     * Public as well as exposed through its getter and setter, so callers can change it either
     * way.
     */
    public String lOCode;
    /**
     * Copied into each default entry that DataEntryFragment seeds.
     */
    private Integer maxMarks;
    private String paperCode;
    /**
     * DataEntryFragment uses this value as the key in FED_DATA, so two questions with the same
     * number would share one entry.
     */
    private String questionNumber;
    private Integer subjectID;

    public DataEntryModel(Integer classIdentifier, String lOCode,
                          Integer maxMarks, String paperCode, String questionNumber,
                          Integer subjectID) {
        this.classIdentifier = classIdentifier;
        this.lOCode = lOCode;
        this.maxMarks = maxMarks;
        this.paperCode = paperCode;
        this.questionNumber = questionNumber;
        this.subjectID = subjectID;
    }

    public Integer getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(Integer classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getlOCode() {
        return lOCode;
    }

    public void setlOCode(String lOCode) {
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
}
