/*
 * Wraps a sync reply read from JSON: a response code and message, an error log, and a list of
 * DataEntryItem records, each with its own Paper, Student and upload flag. Gson fills the fields
 * from the keys in @SerializedName. The lookup, master data, remarks and single DataEntryItem
 * fields are Object, so their contents arrive as maps, lists or scalars, and setters store
 * references unchanged.
 */
package nic.cgscert.assessmentsurvey.Volley.SyncResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncResponse {

    /**
     * The singular DataEntryItem key is untyped and separate from the typed list below. A JSON
     * object here becomes a map, not a DataEntryItem.
     */
    @SerializedName("DataEntryItem")
    @Expose
    private Object dataEntryItem;
    /**
     * Null, not empty, when the key is absent or set to JSON null, so check for null before
     * iterating.
     */
    @SerializedName("DataEntryItems")
    @Expose
    private List<DataEntryItem> dataEntryItems = null;
    /**
     * Kept as the raw string sent, and null when the key is absent.
     */
    @SerializedName("ErrorLog")
    @Expose
    private String errorLog;
    @SerializedName("LookupItems")
    @Expose
    private Object lookupItems;
    @SerializedName("MasterData")
    @Expose
    private Object masterData;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * Boxed, so a reply without this key gives null here. Use equals or check for null before
     * unboxing.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    public Object getDataEntryItem() {
        return dataEntryItem;
    }

    public void setDataEntryItem(Object dataEntryItem) {
        this.dataEntryItem = dataEntryItem;
    }

    public List<DataEntryItem> getDataEntryItems() {
        return dataEntryItems;
    }

    public void setDataEntryItems(List<DataEntryItem> dataEntryItems) {
        this.dataEntryItems = dataEntryItems;
    }

    public String getErrorLog() {
        return errorLog;
    }

    public void setErrorLog(String errorLog) {
        this.errorLog = errorLog;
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
