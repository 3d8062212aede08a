/*
 * Holds one student that Gson reads from an element of the list in a Students response, binding
 * each field to its @SerializedName key. Nested SocialCategory and StudyingClass values are built
 * from this package's types, not from the SyncResponse types of the same name. A field stays null
 * when its key is missing, and each setter stores the value unchanged.
 */
package nic.cgscert.assessmentsurvey.Volley.Students;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Student {

    /**
     * The date of birth is kept as the raw JSON string, and no format is parsed or checked here.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("Disability")
    @Expose
    private Boolean disability;
    @SerializedName("Father")
    @Expose
    private String father;
    /**
     * A boxed number whose meaning this class does not define. Unboxing a missing value throws
     * NullPointerException.
     */
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("IsRemoved")
    @Expose
    private Boolean isRemoved;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Section")
    @Expose
    private String section;
    @SerializedName("SocialCategory")
    @Expose
    private SocialCategory socialCategory;
    /**
     * StudentID and UDiseID are kept as text, so they are compared as strings and not as numbers.
     */
    @SerializedName("StudentID")
    @Expose
    private String studentID;
    /**
     * Typed to this package's StudyingClass, which Gson fills from the nested JSON object. A JSON
     * null or a missing key leaves it null.
     */
    @SerializedName("StudyingClass")
    @Expose
    private StudyingClass studyingClass;
    @SerializedName("UDiseID")
    @Expose
    private String uDiseID;

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getUDiseID() {
        return uDiseID;
    }

    public void setUDiseID(String uDiseID) {
        this.uDiseID = uDiseID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFather() {
        return father;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Boolean getDisability() {
        return disability;
    }

    public void setDisability(Boolean disability) {
        this.disability = disability;
    }

    public StudyingClass getStudyingClass() {
        return studyingClass;
    }

    public void setStudyingClass(StudyingClass studyingClass) {
        this.studyingClass = studyingClass;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public SocialCategory getSocialCategory() {
        return socialCategory;
    }

    public void setSocialCategory(SocialCategory socialCategory) {
        this.socialCategory = socialCategory;
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

}
