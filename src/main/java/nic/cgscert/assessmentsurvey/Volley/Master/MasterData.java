/*
 * Groups the four lists carried under MasterData in a Master response. Each list's element type is
 * bound from the JSON array with the same key, and the setters store the given reference without
 * checking it.
 */
package nic.cgscert.assessmentsurvey.Volley.Master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterData {

    /**
     * Because of the explicit null initializers, a key absent from the JSON leaves its list null
     * rather than empty, so callers must null-check before iterating.
     */
    @SerializedName("Papers")
    @Expose
    private List<Paper> papers = null;
    @SerializedName("StudentStatusList")
    @Expose
    private List<StudentStatusList> studentStatusList = null;
    @SerializedName("StudyingClasses")
    @Expose
    private List<StudyingClass> studyingClasses = null;
    @SerializedName("Subjects")
    @Expose
    private List<Subject> subjects = null;

    public List<Paper> getPapers() {
        return papers;
    }

    public void setPapers(List<Paper> papers) {
        this.papers = papers;
    }

    public List<StudentStatusList> getStudentStatusList() {
        return studentStatusList;
    }

    public void setStudentStatusList(List<StudentStatusList> studentStatusList) {
        this.studentStatusList = studentStatusList;
    }

    public List<StudyingClass> getStudyingClasses() {
        return studyingClasses;
    }

    public void setStudyingClasses(List<StudyingClass> studyingClasses) {
        this.studyingClasses = studyingClasses;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<Subject> subjects) {
        this.subjects = subjects;
    }

}
