/*
 * Room entity that maps a caller-supplied status id to a status name. It has the same shape as
 * MsStudentStatus but no present flag.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public class OldMsStudentStatus {


    public OldMsStudentStatus(@NotNull Integer studentStatusID, String studentStatusName) {
        this.studentStatusID = studentStatusID;
        this.studentStatusName = studentStatusName;
    }
    /**
     * The id is not generated, so a repeated id conflicts with the existing row on insert.
     */
    @PrimaryKey
    @NotNull
    private Integer studentStatusID;
    private String studentStatusName;

    @NotNull
    public Integer getStudentStatusID() {
        return studentStatusID;
    }

    public void setStudentStatusID(@NotNull Integer studentStatusID) {
        this.studentStatusID = studentStatusID;
    }

    public String getStudentStatusName() {
        return studentStatusName;
    }

    public void setStudentStatusName(String studentStatusName) {
        this.studentStatusName = studentStatusName;
    }
}
