package nic.cgscert.assessmentsurvey.FinalizePackage;

/**
 * One row of the finalize lists. A title row holds the column labels; marksObtained holds the
 * marks of a present pupil and the status id of an absent one.
 */
public class dataModel {

    String studentID;
    String studentName;
    boolean isPresent;
    boolean isTitle;
    String marksObtained;

    public dataModel(String studentID, String studentName, boolean isPresent, boolean isTitle, String marksObtained) {
        this.studentID = studentID;
        this.studentName = studentName;
        this.isPresent = isPresent;
        this.isTitle = isTitle;
        this.marksObtained = marksObtained;
    }

    public String getStudentID() {
        return studentID;
    }

    public boolean isTitle() {
        return isTitle;
    }
}
