/*
 * Holds one school record that Gson reads from JSON. Each field is bound to the JSON key named in
 * its @SerializedName, and each getter or setter only reads or replaces that one field. Students
 * embeds it as its School value. A key missing from the JSON leaves its field null, so check the
 * boxed Integer and Boolean values for null before unboxing them.
 */
package nic.cgscert.assessmentsurvey.Volley.Students;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class School {

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: an object becomes a map, an array a
     * list, and a number a Double. Check the runtime type before casting.
     */
    @SerializedName("Cluster")
    @Expose
    private Object cluster;
    @SerializedName("FromClass")
    @Expose
    private Integer fromClass;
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
    /**
     * Also untyped. Any array here arrives as a generic list of maps, not as Student objects,
     * unlike the typed list on Students.
     */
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
