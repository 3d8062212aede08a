/*
 * Holds a Gson-parsed response envelope: the nested MasterData payload plus a response code, a
 * message, and free-form lookup and remark values. Gson fills the fields by reflection using the
 * @SerializedName keys, so any key missing from the JSON leaves its field null.
 */
package nic.cgscert.assessmentsurvey.Volley.Master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Master {

    @SerializedName("MasterData")
    @Expose
    private MasterData masterData;
    @SerializedName("LookupItems")
    @Expose
    private Object lookupItems;
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;

    /**
     * DataVersion is read as a Long and has a getter but no setter, so only deserialization
     * assigns it; if the key is absent, the field stays null.
     */
    @SerializedName("DataVersion")
    @Expose
    private Long dataVersion;

    public Object getLookupItems() {
        return lookupItems;
    }

    public void setLookupItems(Object lookupItems) {
        this.lookupItems = lookupItems;
    }

    public MasterData getMasterData() {
        return masterData;
    }

    public void setMasterData(MasterData masterData) {
        this.masterData = masterData;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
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

    public Long getDataVersion() {
        return dataVersion;
    }

}
