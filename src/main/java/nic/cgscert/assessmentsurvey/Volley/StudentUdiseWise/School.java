/*
 * Represents the single school returned in a UDISE-wise student response, carrying its name, UDISE
 * ID, a class range and three Boolean flags. Unlike the School in the Schools package, its cluster
 * and students fields are untyped Objects. Gson therefore leaves them as generic maps or lists
 * that callers must inspect themselves.
 */
package nic.cgscert.assessmentsurvey.Volley.StudentUdiseWise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class School {

    /**
     * This holds Gson's generic structure, not a Cluster instance, so casting it to Cluster throws
     * ClassCastException; reading block details means walking the map by key.
     */
    @SerializedName("Cluster")
    @Expose
    private Object cluster;
    /**
     * FromClass and ToClass are parsed independently. Nothing here checks that one is not greater
     * than the other, and a missing key yields null.
     */
    @SerializedName("FromClass")
    @Expose
    private Integer fromClass;
    /**
     * The three Boolean flags are boxed and are null when absent, so a null must be handled before
     * a flag is used in a condition.
     */
    @SerializedName("IsDuplicate")
    @Expose
    private Boolean isDuplicate;
    @SerializedName("IsNew")
    @Expose
    private Boolean isNew;
    @SerializedName("IsRemoved")
    @Expose
    private Boolean isRemoved;
    @SerializedName("SchoolName")
    @Expose
    private String schoolName;
    @SerializedName("Students")
    @Expose
    private Object students;
    @SerializedName("ToClass")
    @Expose
    private Integer toClass;
    @SerializedName("UDiseID")
    @Expose
    private String uDiseID;

    public Object getCluster() {
        return cluster;
    }

    public void setCluster(Object cluster) {
        this.cluster = cluster;
    }

    public Integer getFromClass() {
        return fromClass;
    }

    public void setFromClass(Integer fromClass) {
        this.fromClass = fromClass;
    }

    public Boolean getIsDuplicate() {
        return isDuplicate;
    }

    public void setIsDuplicate(Boolean isDuplicate) {
        this.isDuplicate = isDuplicate;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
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

    public Object getStudents() {
        return students;
    }

    public void setStudents(Object students) {
        this.students = students;
    }

    public Integer getToClass() {
        return toClass;
    }

    public void setToClass(Integer toClass) {
        this.toClass = toClass;
    }

    public String getUDiseID() {
        return uDiseID;
    }

    public void setUDiseID(String uDiseID) {
        this.uDiseID = uDiseID;
    }

}
