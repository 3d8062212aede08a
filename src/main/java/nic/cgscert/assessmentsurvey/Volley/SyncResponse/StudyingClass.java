/*
 * Holds a class as an integer identifier and a name, which Gson fills from the StudyingClass
 * object inside this package's Student. It matches the Students package type field for field but
 * is a separate class.
 */
package nic.cgscert.assessmentsurvey.Volley.SyncResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudyingClass {

    @SerializedName("ClassIdentifier")
    @Expose
    private Integer classIdentifier;
    /**
     * Untyped, so check the runtime type before casting.
     */
    @SerializedName("ClassName")
    @Expose
    private Object className;

    public Integer getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(Integer classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

}
