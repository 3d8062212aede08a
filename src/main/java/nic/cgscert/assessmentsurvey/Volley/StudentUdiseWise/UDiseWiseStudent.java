/*
 * Acts as the top-level envelope for a UDISE-wise student response. Gson maps the response code,
 * message and data version onto typed fields, and binds the School key to the School type in this
 * package. The remaining keys are Objects, so their contents arrive as generic Gson structures.
 */
package nic.cgscert.assessmentsurvey.Volley.StudentUdiseWise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UDiseWiseStudent {

    @SerializedName("LookupItems")
    @Expose
    private Object lookupItems;
    @SerializedName("MasterData")
    @Expose
    private Object masterData;
    /**
     * This field is declared Integer, while Master reads DataVersion as a Long. A version above
     * 2147483647 therefore parses in Master, but makes Gson throw here.
     */
    @SerializedName("DataVersion")
    @Expose
    private Integer dataVersion;
    /**
     * This is the only typed payload. It is null when the response omits School, so check it
     * before reading its students or flags.
     */
    @SerializedName("School")
    @Expose
    private School school;
    @SerializedName("Schools")
    @Expose
    private Object schools;
    /**
     * ResponseCode is boxed, so a missing code yields null, which must be checked before the value
     * is compared to an int.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;

    public Integer getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Integer dataVersion) {
        this.dataVersion = dataVersion;
    }

    public Object getLookupItems() {
        return lookupItems;
    }

    public void setLookupItems(Object lookupItems) {
        this.lookupItems = lookupItems;
    }

    public Object getMasterData() {
        return masterData;
    }

    public void setMasterData(Object masterData) {
        this.masterData = masterData;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public School getSchool() {
        return school;
    }

    public void setSchool(School school) {
        this.school = school;
    }

    public Object getSchools() {
        return schools;
    }

    public void setSchools(Object schools) {
        this.schools = schools;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
