/*
 * Room entity that maps a class identifier to a class name. The identifier is the primary key, so
 * each class number appears once.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class MsStandard  {
    public MsStandard(@NonNull Integer classIdentifier, String className) {
        this.classIdentifier = classIdentifier;
        this.className = className;
    }

    @NonNull
    public Integer getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(@NonNull Integer classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Boxed Integer key, marked non-null. The caller must always supply it, since it is not
     * generated.
     */
    @PrimaryKey
    @NonNull
    private Integer classIdentifier;

    private String className;
}
