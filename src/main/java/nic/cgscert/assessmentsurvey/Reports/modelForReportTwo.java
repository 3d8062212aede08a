package nic.cgscert.assessmentsurvey.Reports;

/**
 * One row of report two. entryStatus is true for an entry that is not uploaded yet.
 */
public class modelForReportTwo {

    private String studentID;
    private String studentName;
    private boolean entryStatus;

    public modelForReportTwo(String studentID, String studentName, boolean entryStatus) {
        this.studentID = studentID;
        this.studentName = studentName;
        this.entryStatus = entryStatus;
    }

    public String getStudentID() {
        return studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    public boolean isEntryStatus() {
        return entryStatus;
    }
}
