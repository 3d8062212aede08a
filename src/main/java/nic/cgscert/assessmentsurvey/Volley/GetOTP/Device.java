package nic.cgscert.assessmentsurvey.Volley.GetOTP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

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

    public void setInstallationCode(String installationCode) {
        this.installationCode = installationCode;
    }

    public String getIMEI() {
        return iMEI;
    }

    public void setIMEI(String iMEI) {
        this.iMEI = iMEI;
    }

    public String getOSName() {
        return oSName;
    }

    public void setOSName(String oSName) {
        this.oSName = oSName;
    }

    public String getOSVersion() {
        return oSVersion;
    }

    public void setOSVersion(String oSVersion) {
        this.oSVersion = oSVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

}
