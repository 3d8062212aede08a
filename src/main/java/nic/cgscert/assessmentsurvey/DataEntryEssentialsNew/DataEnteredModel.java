/*
 * Holds one entered mark: the student, paper, subject, class and question it belongs to, the marks
 * obtained against the maximum, and a time stamp. The data-entry adapter builds a new instance on
 * each change and stores it in the activity's FED_DATA map under the question number, replacing
 * any earlier one.
 */
package nic.cgscert.assessmentsurvey.DataEntryEssentialsNew;

public class DataEnteredModel {

    private String studentID;
    private String paperCode;
    private Integer subjectID;
    private Integer classIdentifier;
    private String questionNumber;
    /**
     * The data-entry adapter writes 99 here when a mark is cleared or left empty. On reading, it
     * treats 99 as no mark and shows a hint instead of a number.
     */
    private Integer marksObtained;
    private Integer maxMarks;
    /**
     * Filled from Global.getDateTimeStamp at the moment of each change. The boxed fields here
     * carry no checks, so any of them may be null.
     */
    private String dateTimeStamp;

    public DataEnteredModel(String studentID, String paperCode, Integer subjectID, Integer classIdentifier, String questionNumber, Integer marksObtained, Integer maxMarks, String dateTimeStamp) {
        this.studentID = studentID;
        this.paperCode = paperCode;
        this.subjectID = subjectID;
        this.classIdentifier = classIdentifier;
        this.questionNumber = questionNumber;
        this.marksObtained = marksObtained;
        this.maxMarks = maxMarks;
        this.dateTimeStamp = dateTimeStamp;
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

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }

    public Integer getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(Integer classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public Integer getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(Integer marksObtained) {
        this.marksObtained = marksObtained;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(Integer maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getDateTimeStamp() {
        return dateTimeStamp;
    }

    public void setDateTimeStamp(String dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }
}
