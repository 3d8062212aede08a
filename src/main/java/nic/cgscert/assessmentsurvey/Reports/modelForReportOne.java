/*
 * Holds one report-one row: a paper code and its count. The count is kept as a String so the
 * header row can carry label text in both fields.
 */
package nic.cgscert.assessmentsurvey.Reports;

public class modelForReportOne {

    private String paperCode;
    private String countOfRows;

    public modelForReportOne(String paperCode, String countOfRows) {
        this.paperCode = paperCode;
        this.countOfRows = countOfRows;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getCountOfRows() {
        return countOfRows;
    }

    public void setCountOfRows(String countOfRows) {
        this.countOfRows = countOfRows;
    }
}
