/*
 * Gson model of the schools reply: a response code, a message and the School list. Gson fills each
 * field from its matching key and leaves a field null when its key is absent.
 */
package nic.cgscert.assessmentsurvey.Volley.Schools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Schools {

    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("Schools")
    @Expose
    private List<School> schools;

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<School> getSchools() {
        return schools;
    }

}
