/*
 * Gson model of a server response envelope: a response code and message plus optional payloads,
 * namely a single DataEntryItem, a list of them, a list of PendencyList student entries, and
 * present, absent and total counts. Only fields whose keys appear in a given response are filled;
 * the rest stay null, so callers check what they read.
 */
package nic.cgscert.assessmentsurvey.Volley.Finalize;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Finalize {



    @SerializedName("DataVersion")
    @Expose
    private Integer dataVersion;
    /**
     * Object fields hold whatever JSON Gson finds, as maps, lists or primitives, with no typed
     * model behind them.
     */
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
     * Integer, not int, so an absent code reads as null rather than 0.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * The singular and plural keys are separate fields; one response may carry either, both or
     * neither.
     */
    @SerializedName("DataEntryItem")
    @Expose
    private DataEntryItem dataEntryItem;
    /**
     * The explicit null matches the default; Gson replaces it only when the key is present, and a
     * JSON empty array yields an empty list.
     */
    @SerializedName("DataEntryItems")
    @Expose
    private List<DataEntryItem> dataEntryItems = null;
    @SerializedName("ErrorLog")
    @Expose
    private Object errorLog;
    /**
     * The counts are boxed; unboxing a missing one throws NullPointerException.
     */
    @SerializedName("NumberOfStudentsAbsent")
    @Expose
    private Integer numberOfStudentsAbsent;
    @SerializedName("NumberOfStudentsPresent")
    @Expose
    private Integer numberOfStudentsPresent;
    /**
     * Each JSON array element is deserialized into its own PendencyList object.
     */
    @SerializedName("PendencyList")
    @Expose
    private List<PendencyList> pendencyList = null;
    @SerializedName("TotalDataEntryCount")
    @Expose
    private Integer totalDataEntryCount;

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

    public DataEntryItem getDataEntryItem() {
        return dataEntryItem;
    }

    public void setDataEntryItem(DataEntryItem dataEntryItem) {
        this.dataEntryItem = dataEntryItem;
    }

    public List<DataEntryItem> getDataEntryItems() {
        return dataEntryItems;
    }

    public void setDataEntryItems(List<DataEntryItem> dataEntryItems) {
        this.dataEntryItems = dataEntryItems;
    }

    public Object getErrorLog() {
        return errorLog;
    }

    public void setErrorLog(Object errorLog) {
        this.errorLog = errorLog;
    }

    public Integer getNumberOfStudentsAbsent() {
        return numberOfStudentsAbsent;
    }

    public void setNumberOfStudentsAbsent(Integer numberOfStudentsAbsent) {
        this.numberOfStudentsAbsent = numberOfStudentsAbsent;
    }

    public Integer getNumberOfStudentsPresent() {
        return numberOfStudentsPresent;
    }

    public void setNumberOfStudentsPresent(Integer numberOfStudentsPresent) {
        this.numberOfStudentsPresent = numberOfStudentsPresent;
    }

    public List<PendencyList> getPendencyList() {
        return pendencyList;
    }

    public void setPendencyList(List<PendencyList> pendencyList) {
        this.pendencyList = pendencyList;
    }

    public Integer getTotalDataEntryCount() {
        return totalDataEntryCount;
    }

    public void setTotalDataEntryCount(Integer totalDataEntryCount) {
        this.totalDataEntryCount = totalDataEntryCount;
    }




}
