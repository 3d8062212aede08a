/*
 * Room DAO for the MsQuestions table that inserts and deletes lists of questions, clears the
 * table, counts its rows and lists the questions whose paperCode equals the given argument. Room
 * supplies the implementation from these annotations.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsQuestions;

@Dao
public interface QuestionsDao {
    @Insert
    void insertListToMsQuestions(List<MsQuestions> questions);

    @Delete
    void deleteFromMsQuestions(List<MsQuestions> questions);

    @Query("Delete from MsQuestions")
    void deleteAllFromMsQuestions();

    @Query("Select count(*) from MsQuestions")
    int getAllQuestionsCount();

    @Query("Select * from MsQuestions where paperCode = :question_code")
    List<MsQuestions> getAllQuestionsForPaperCode(String question_code);
}
