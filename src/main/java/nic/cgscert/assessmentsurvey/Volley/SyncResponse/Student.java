/*
 * Holds the student attached to a DataEntryItem in a sync reply, filled by Gson from the keys
 * named in @SerializedName. It shares key names with the Students package's Student but uses
 * different types: name, father, DOB, section, social category and UDiseID are Object here. It
 * also adds duplicate, new and class-info fields. StudyingClass is the only nested typed object,
 * built from this package's StudyingClass, and a key missing from the JSON leaves its field null.
 */
package nic.cgscert.assessmentsurvey.Volley.SyncResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Student {

    /**
     * Untyped, so a date string arrives as a String and must be cast after an instanceof check,
     * while a JSON number arrives as a Double.
     */
    @SerializedName("DOB")
    @Expose
    private Object dOB;
    @SerializedName("Disability")
    @Expose
    private Boolean disability;
    @SerializedName("Father")
    @Expose
    private Object father;
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    /**
     * IsDuplicate, IsNew and IsRemoved are independent boxed flags. Nothing here stops several of
     * them being true at once, and each is null when its key is absent.
     */
    @SerializedName("IsDuplicate")
    @Expose
    private Boolean isDuplicate;
    @SerializedName("IsNew")
    @Expose
    private Boolean isNew;
    @SerializedName("IsRemoved")
    @Expose
    private Boolean isRemoved;
    @SerializedName("Name")
    @Expose
    private Object name;
    @SerializedName("Section")
    @Expose
    private Object section;
    /**
     * Untyped, so a nested JSON object arrives as a map and not as the Students package's
     * SocialCategory.
     */
    @SerializedName("SocialCategory")
    @Expose
    private Object socialCategory;
    @SerializedName("StudentID")
    @Expose
    private String studentID;
    @SerializedName("StudyingClass")
    @Expose
    private StudyingClass studyingClass;
    /**
     * A plain string carried alongside the typed StudyingClass. Nothing here keeps the two
     * consistent.
     */
    @SerializedName("StudyingClassInfo")
    @Expose
    private String studyingClassInfo;
    /**
     * Object here, while the Students package's Student holds UDiseID as a String, so convert this
     * value before comparing the two.
     */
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

    public StudyingClass getStudyingClass() {
        return studyingClass;
    }

    public void setStudyingClass(StudyingClass studyingClass) {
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
