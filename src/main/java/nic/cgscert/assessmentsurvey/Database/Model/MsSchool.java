/*
 * Room entity that stores one school, keyed by its code, with the school's name and cluster code.
 * The field names contain underscores, and Room uses them unchanged as the column names.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public class MsSchool {
    public MsSchool(@NotNull String udise_code, String school_name, String cluster_code) {
        this.udise_code = udise_code;
        this.school_name = school_name;
        this.cluster_code = cluster_code;
    }

    /**
     * Text primary key that is never generated. A repeated school code conflicts on insert instead
     * of adding a second school.
     */
    @PrimaryKey
    @NotNull
    private String udise_code;
    private String school_name;
    private String cluster_code;
    @NotNull
    public String getUdise_code() {
        return udise_code;
    }

    public void setUdise_code(@NotNull String udise_code) {
        this.udise_code = udise_code;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getCluster_code() {
        return cluster_code;
    }

    public void setCluster_code(String cluster_code) {
        this.cluster_code = cluster_code;
    }
}
