/*
 * Maps one entry of the StudentStatusList array: a numeric ID, a status name and a presence flag.
 */
package nic.cgscert.assessmentsurvey.Volley.Master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentStatusList {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("StatusName")
    @Expose
    private String statusName;

    /**
     * This flag is boxed and has no setter, so it is assigned only when parsed and is null if
     * absent; unboxing a null throws NullPointerException.
     */
    @SerializedName("IsPresentFlag")
    @Expose
    private Boolean isPresentFlag;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Boolean getIsPresentFlag() {
        return isPresentFlag;
    }

}
