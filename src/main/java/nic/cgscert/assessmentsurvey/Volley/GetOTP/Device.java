/*
 * Gson model of one entry in a cluster's Devices list, mapping the InstallationCode, IMEI, OSName,
 * OSVersion and DeviceModel keys to read-only fields.
 */
package nic.cgscert.assessmentsurvey.Volley.GetOTP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    /**
     * Gson sets nothing for a key the JSON lacks, so any field here may be null.
     */
    @SerializedName("InstallationCode")
    @Expose
    private String installationCode;
    @SerializedName("IMEI")
    @Expose
    private String iMEI;
    @SerializedName("OSName")
    @Expose
    private String oSName;
    @SerializedName("OSVersion")
    @Expose
    private String oSVersion;
    @SerializedName("DeviceModel")
    @Expose
    private String deviceModel;

    public String getInstallationCode() {
        return installationCode;
    }

    public String getIMEI() {
        return iMEI;
    }

    public String getOSName() {
        return oSName;
    }

    public String getOSVersion() {
        return oSVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

}
