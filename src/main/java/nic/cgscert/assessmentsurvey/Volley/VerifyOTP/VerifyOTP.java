package nic.cgscert.assessmentsurvey.Volley.VerifyOTP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import nic.cgscert.assessmentsurvey.Volley.GetOTP.OTP;

/**
 * The VerifyOTP reply: the GenerateOTP reply with the data version of the masters.
 */
public class VerifyOTP extends OTP {

    @SerializedName("DataVersion")
    @Expose
    private Long dataVersion;

    public Long getDataVersion() {
        return dataVersion;
    }

}
