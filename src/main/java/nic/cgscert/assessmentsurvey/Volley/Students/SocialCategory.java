/*
 * Holds a social category as an integer ID and a name read from JSON, and Student in this package
 * nests it.
 */
package nic.cgscert.assessmentsurvey.Volley.Students;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialCategory {

    @SerializedName("CasteID")
    @Expose
    private Integer casteID;
    /**
     * Typed Object, so check the runtime type before casting a JSON string to String.
     */
    @SerializedName("CasteName")
    @Expose
    private Object casteName;

    public Integer getCasteID() {
        return casteID;
    }

    public void setCasteID(Integer casteID) {
        this.casteID = casteID;
    }

    public Object getCasteName() {
        return casteName;
    }

    public void setCasteName(Object casteName) {
        this.casteName = casteName;
    }

}
