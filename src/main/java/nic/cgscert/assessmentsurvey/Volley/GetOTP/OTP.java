/*
 * Gson model of the GenerateOTP reply: a response code, a message and a Cluster. The code is an
 * Integer rather than an int, so a missing ResponseCode reads as null.
 */
package nic.cgscert.assessmentsurvey.Volley.GetOTP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTP {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("Cluster")
    @Expose
    private Cluster cluster;

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Cluster getCluster() {
        return cluster;
    }

}
