/*
 * Room entity that stores one student record, keyed by the student id string. It holds the school
 * code, name, father's name, date of birth as text, coded gender, a disability flag, class,
 * section, coded social category and a removed flag. The Integer and Boolean fields are boxed, so
 * each can be NULL in the table. Other entities refer to a student only through the studentID
 * string.
 */
package nic.cgscert.assessmentsurvey.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public class MsStudent {
    /**
     * Room can build rows through this constructor because its parameter names match the field
     * names. Every column, including the key, comes from the caller.
     */
    public MsStudent(@NotNull String studentID, String uDiseID, String name, String father, String dOB, Integer gender, Boolean disability, Integer studyingClass, String section, Integer socialCategory, Boolean isRemoved) {
        this.studentID = studentID;
        this.uDiseID = uDiseID;
        this.name = name;
        this.father = father;
        this.dOB = dOB;
        this.gender = gender;
        this.disability = disability;
        this.studyingClass = studyingClass;
        this.section = section;
        this.socialCategory = socialCategory;
        this.isRemoved = isRemoved;
    }

    /**
     * Text primary key. A second record with the same id conflicts with the existing row instead
     * of adding a duplicate.
     */
    @PrimaryKey
    @NotNull
    private String studentID;
    /**
     * Public, so code can read or change this field directly as well as through the getter and
     * setter.
     */
    public String uDiseID;
    private String name;
    private String father;
    /**
     * The date of birth is stored as free text and is public like uDiseID, so no date format is
     * enforced.
     */
    public String dOB;
    /**
     * Gender and social category are stored as integers. This entity defines no mapping from those
     * numbers to labels.
     */
    private Integer gender;
    /**
     * Room stores a Boolean as an integer column, 1 for true and 0 for false, and a null Boolean
     * becomes NULL.
     */
    private Boolean disability;
    private Integer studyingClass;
    private String section;
    private Integer socialCategory;
    /**
     * The removed flag marks a student as removed without deleting the row. Queries that should
     * skip removed students must filter on this column themselves.
     */
    private Boolean isRemoved;
    @NotNull
    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(@NotNull String studentID) {
        this.studentID = studentID;
    }

    public String getuDiseID() {
        return uDiseID;
    }

    public void setuDiseID(String uDiseID) {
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

    public String getdOB() {
        return dOB;
    }

    public void setdOB(String dOB) {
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

    public Integer getStudyingClass() {
        return studyingClass;
    }

    public void setStudyingClass(Integer studyingClass) {
        this.studyingClass = studyingClass;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public Integer getSocialCategory() {
        return socialCategory;
    }

    public void setSocialCategory(Integer socialCategory) {
        this.socialCategory = socialCategory;
    }

    public Boolean getRemoved() {
        return isRemoved;
    }

    public void setRemoved(Boolean removed) {
        isRemoved = removed;
    }

}
