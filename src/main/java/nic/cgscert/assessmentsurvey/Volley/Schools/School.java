/*
 * Represents a school record as parsed by Gson, pairing its name and UDISE identifier with a fully
 * typed Cluster, so block and district details are reachable through getCluster().
 */
package nic.cgscert.assessmentsurvey.Volley.Schools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class School {

    @SerializedName("Cluster")
    @Expose
    private Cluster cluster;
    /**
     * This is a Boolean wrapper, so it is null when the JSON omits IsRemoved; test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("IsRemoved")
    @Expose
    private Boolean isRemoved;
    @SerializedName("SchoolName")
    @Expose
    private String schoolName;
    @SerializedName("UDiseID")
    @Expose
    private String uDiseID;

    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getUDiseID() {
        return uDiseID;
    }

    public void setUDiseID(String uDiseID) {
        this.uDiseID = uDiseID;
    }

}
