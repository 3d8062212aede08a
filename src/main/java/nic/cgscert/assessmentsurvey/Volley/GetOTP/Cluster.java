/*
 * Gson model of the Cluster object in the OTP reply: its id, name, coordinator name and mobile,
 * plus its Devices list. Gson fills the fields only during deserialization; the class has getters
 * and no setters.
 */
package nic.cgscert.assessmentsurvey.Volley.GetOTP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Cluster {

    @SerializedName("ClusterID")
    @Expose
    private String clusterID;
    @SerializedName("ClusterName")
    @Expose
    private String clusterName;
    @SerializedName("CACName")
    @Expose
    private String cACName;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    /**
     * Gson leaves this null when the reply has no Devices key.
     */
    @SerializedName("Devices")
    @Expose
    private List<Device> devices;

    public String getClusterID() {
        return clusterID;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getCACName() {
        return cACName;
    }

    public String getMobile() {
        return mobile;
    }

    public List<Device> getDevices() {
        return devices;
    }

}
