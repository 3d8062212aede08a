/*
 * Holds one report-three row: a student's id and name and the list of papers to show for them,
 * which CustomAdapterReportThree joins with commas. The constructor and setter store the list they
 * are given without copying it, so later changes by the caller show through.
 */
package nic.cgscert.assessmentsurvey.Reports;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;

public class modelForReportThree {

    private String studentID;
    private String studentName;
    private List<MsPaper> paperList;

    public modelForReportThree(String studentID, String studentName,  List<MsPaper> paperList) {
        this.studentID = studentID;
        this.studentName = studentName;
        this.paperList = paperList;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public List<MsPaper> getPaperList() {
        return paperList;
    }

    public void setPaperList(List<MsPaper> paperList) {
        this.paperList = paperList;
    }

}
