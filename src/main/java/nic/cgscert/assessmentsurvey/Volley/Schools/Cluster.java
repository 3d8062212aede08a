/*
 * Describes one cluster as received inside a School record, flattening its block and district
 * details (IDs, LG IDs and names) and a mobile number into a single Gson-bound object. Every
 * identifier is kept as a String, and every field is null when its key is missing. The class only
 * stores values and does no lookups or validation.
 */
package nic.cgscert.assessmentsurvey.Volley.Schools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cluster {

    /**
     * IDs are Strings, so a JSON value such as "0205" keeps its leading zero instead of becoming
     * 205. Gson also accepts a bare JSON number here and stores its text.
     */
    @SerializedName("BlockID")
    @Expose
    private String blockID;
    @SerializedName("BlockLGID")
    @Expose
    private String blockLGID;
    @SerializedName("BlockName")
    @Expose
    private String blockName;
    @SerializedName("CACName")
    @Expose
    private String cACName;
    @SerializedName("ClusterID")
    @Expose
    private String clusterID;
    @SerializedName("ClusterName")
    @Expose
    private String clusterName;
    /**
     * This field is untyped, so whatever JSON sits under Devices is kept in Gson's generic form: a
     * map for an object, a list for an array, a Double for a number.
     */
    @SerializedName("Devices")
    @Expose
    private Object devices;
    @SerializedName("DistrictID")
    @Expose
    private String districtID;
    @SerializedName("DistrictLGID")
    @Expose
    private String districtLGID;
    @SerializedName("DistrictName")
    @Expose
    private String districtName;
    /**
     * The number is kept as text, so formatting such as a leading plus sign or zeros survives
     * parsing unchanged.
     */
    @SerializedName("Mobile")
    @Expose
    private String mobile;

    public String getBlockID() {
        return blockID;
    }

    public void setBlockID(String blockID) {
        this.blockID = blockID;
    }

    public String getBlockLGID() {
        return blockLGID;
    }

    public void setBlockLGID(String blockLGID) {
        this.blockLGID = blockLGID;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getCACName() {
        return cACName;
    }

    public void setCACName(String cACName) {
        this.cACName = cACName;
    }

    public String getClusterID() {
        return clusterID;
    }

    public void setClusterID(String clusterID) {
        this.clusterID = clusterID;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public Object getDevices() {
        return devices;
    }

    public void setDevices(Object devices) {
        this.devices = devices;
    }

    public String getDistrictID() {
        return districtID;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public String getDistrictLGID() {
        return districtLGID;
    }

    public void setDistrictLGID(String districtLGID) {
        this.districtLGID = districtLGID;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
