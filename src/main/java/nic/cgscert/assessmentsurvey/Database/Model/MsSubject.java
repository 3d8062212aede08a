/*
 * Room entity that maps a subject id, its primary key, to a display name, with getters but no
 * setters.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Lookup from subject id to display name.
 */
@Entity
public class MsSubject {
    /**
     * Room can build rows through this constructor because its parameter names match the field
     * names.
     */
    public MsSubject(@NonNull Integer subjectID, String subjectName) {
        this.subjectID = subjectID;
        this.subjectName = subjectName;
    }

    @NonNull
    public Integer getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }

    @PrimaryKey
    @NonNull
    private Integer subjectID;

    private String subjectName;
}
