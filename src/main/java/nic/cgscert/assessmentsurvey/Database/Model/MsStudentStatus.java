/*
 * Room entity that stores the list of student statuses: a caller-supplied id, a flag saying
 * whether the status counts as present, and a display name. PendingStudentStatus records a
 * student's status by storing one of these ids.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class MsStudentStatus {

    public MsStudentStatus(Integer studentStatusId, Boolean isPresentFlag, String statusName) {
        this.studentStatusId = studentStatusId;
        this.isPresentFlag = isPresentFlag;
        this.statusName = statusName;
    }

    @PrimaryKey
    private Integer studentStatusId;
    /**
     * A boxed Boolean, so a status can be stored with no present flag at all (NULL) as well as
     * true or false.
     */
    private Boolean isPresentFlag;
    private String statusName;

    public Integer getStudentStatusId() {
        return studentStatusId;
    }

    public void setStudentStatusId(Integer studentStatusId) {
        this.studentStatusId = studentStatusId;
    }

    public Boolean getPresentFlag() {
        return isPresentFlag;
    }

    public void setPresentFlag(Boolean presentFlag) {
        isPresentFlag = presentFlag;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
