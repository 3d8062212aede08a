/*
 * Gson model for one class entry, pairing a numeric class identifier with its display name, each
 * read from the JSON key in its annotation.
 */
package nic.cgscert.assessmentsurvey.Volley.Master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class entry of MasterData. classIdentifier uses the same key and type as
 * Paper.classIdentifier.
 */
public class StudyingClass {

    /**
     * Boxed Integer, so a missing key gives null, and matching it against Paper's identifier
     * should use equals rather than ==.
     */
    @SerializedName("ClassIdentifier")
    @Expose
    private Integer classIdentifier;
    @SerializedName("ClassName")
    @Expose
    private String className;

    public Integer getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(Integer classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
