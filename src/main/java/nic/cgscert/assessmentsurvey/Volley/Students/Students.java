/*
 * Wraps one JSON reply that carries a response code and message, an optional School and a list of
 * Student records, which Gson fills through the @SerializedName keys. The typed School and student
 * list can be used directly. The Object-typed lookup, master data, remarks and single-student
 * fields keep whatever JSON shape arrives, so they need type checks before use.
 */
package nic.cgscert.assessmentsurvey.Volley.Students;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Students{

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
     * Boxed, so a reply without ResponseCode gives null here. Compare with equals or check for
     * null before unboxing.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("School")
    @Expose
    private School school;
    @SerializedName("Student")
    @Expose
    private Object student;
    /**
     * The explicit null matches the default. When the key is missing, the getter returns null
     * rather than an empty list, so check for null before iterating.
     */
    @SerializedName("Students")
    @Expose
    private List<Student> students = null;

    public List<Student> getStudents() {
        return students;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getStudents.
     */
    public void setStudents(List<Student> students) {
        this.students = students;
    }

    public Object getStudent() {
        return student;
    }

    public void setStudent(Object student) {
        this.student = student;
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

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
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

    public School getSchool() {
        return school;
    }

    public void setSchool(School school) {
        this.school = school;
    }



}
