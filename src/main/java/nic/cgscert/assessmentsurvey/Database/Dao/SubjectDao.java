/*
 * Declares the Room operations on the MsSubject table: insert a list, delete a list matched by
 * key, and count the rows.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsSubject;

@Dao
public interface SubjectDao {

    @Insert
    void insertIntoSubjects(List<MsSubject> subjectsList);

    @Delete
    void deleteAllSubjects(List<MsSubject> subjectsList);

    @Query("Select count(*) from MsSubject")
    int getCountSubjects();
}
