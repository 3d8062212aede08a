/*
 * Gson model for one student entry in the PendencyList array of a Finalize response. It carries
 * the student's ID, class info, several flags and a nested StudentStatusList status, while most
 * personal and school fields are left as untyped Object values.
 */
package nic.cgscert.assessmentsurvey.Volley.Finalize;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nic.cgscert.assessmentsurvey.Volley.Master.StudentStatusList;

public class PendencyList {

    @SerializedName("DOB")
    @Expose
    private Object dOB;
    /**
     * The Boolean flags are boxed; each is null when its key is absent, which is distinct from
     * false.
     */
    @SerializedName("Disability")
    @Expose
    private Boolean disability;
    @SerializedName("Father")
    @Expose
    private Object father;
    /**
     * The Integer code is stored as received, with no range check in this class.
     */
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("IsDuplicate")
    @Expose
    private Boolean isDuplicate;
    @SerializedName("IsNew")
    @Expose
    private Boolean isNew;
    @SerializedName("IsRemoved")
    @Expose
    private Boolean isRemoved;
    /**
     * Object-typed values such as the name take Gson's generic form, so a JSON string arrives as a
     * String but a JSON object arrives as a map.
     */
    @SerializedName("Name")
    @Expose
    private Object name;
    @SerializedName("Section")
    @Expose
    private Object section;
    @SerializedName("SocialCategory")
    @Expose
    private Object socialCategory;
    /**
     * The ID and class info are the only String fields; unlike the Object fields they come back
     * only as a String or null.
     */
    @SerializedName("StudentID")
    @Expose
    private String studentID;
    /**
     * Deserialized into the master-data StudentStatusList type, so this status shares its shape
     * with the master status list.
     */
    @SerializedName("StudentStatus")
    @Expose
    private StudentStatusList studentStatus;
    @SerializedName("StudyingClass")
    @Expose
    private Object studyingClass;
    /**
     * Kept apart from the untyped StudyingClass key; both can be present in one entry.
     */
    @SerializedName("StudyingClassInfo")
    @Expose
    private String studyingClassInfo;
    @SerializedName("UDiseID")
    @Expose
    private Object uDiseID;

    public Object getDOB() {
        return dOB;
    }

    public void setDOB(Object dOB) {
        this.dOB = dOB;
    }

    public Boolean getDisability() {
        return disability;
    }

    public void setDisability(Boolean disability) {
        this.disability = disability;
    }

    public Object getFather() {
        return father;
    }

    public void setFather(Object father) {
        this.father = father;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Boolean getIsDuplicate() {
        return isDuplicate;
    }

    public void setIsDuplicate(Boolean isDuplicate) {
        this.isDuplicate = isDuplicate;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getSection() {
        return section;
    }

    public void setSection(Object section) {
        this.section = section;
    }

    public Object getSocialCategory() {
        return socialCategory;
    }

    public void setSocialCategory(Object socialCategory) {
        this.socialCategory = socialCategory;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public StudentStatusList getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(StudentStatusList studentStatus) {
        this.studentStatus = studentStatus;
    }

    public Object getStudyingClass() {
        return studyingClass;
    }

    public void setStudyingClass(Object studyingClass) {
        this.studyingClass = studyingClass;
    }

    public String getStudyingClassInfo() {
        return studyingClassInfo;
    }

    public void setStudyingClassInfo(String studyingClassInfo) {
        this.studyingClassInfo = studyingClassInfo;
    }

    public Object getUDiseID() {
        return uDiseID;
    }

    public void setUDiseID(Object uDiseID) {
        this.uDiseID = uDiseID;
    }

}
