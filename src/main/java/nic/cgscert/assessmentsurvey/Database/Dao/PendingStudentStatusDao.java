/*
 * Declares the Room queries, inserts, updates and deletes for PendingStudentStatus rows, which are
 * picked out by studentID and paperCode pairs, by paperCode with a studentStatusId filter, or by
 * uploadStatus. Room supplies the implementation from the annotations.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;

@Dao
public interface PendingStudentStatusDao {
@Query("Select * from PendingStudentStatus")
    List<PendingStudentStatus> getAllStudentStatus();

    @Query("Select * from PendingStudentStatus where paperCode =:paperCode")
    List<PendingStudentStatus> getAllStudentStatusByPaperCode(String paperCode);

    /**
     * SQLite treats == as =; rows with a NULL studentStatusId never match.
     */
    @Query("Select * from PendingStudentStatus where paperCode =:paperCode and studentStatusId == :status")
    List<PendingStudentStatus> getAllStudentStatusByPaperCodePresent(String paperCode,Integer status);

    /**
     * Rows with a NULL studentStatusId are left out too, since comparing NULL with != is not true;
     * a null status argument returns no rows.
     */
    @Query("Select * from PendingStudentStatus where paperCode =:paperCode and studentStatusId != :status")
    List<PendingStudentStatus> getAllStudentStatusByPaperCodeExceptPresent(String paperCode,Integer status);

    /**
     * Selects rows whose uploadStatus is 1, capped at 500; with no ORDER BY, which 500 come back
     * is not fixed.
     */
    @Query("Select * from PendingStudentStatus WHERE uploadStatus = 1 limit 500 ")
    List<PendingStudentStatus> getTopFiveHundredStudentStatusUnUploaded();

    @Query("Select * from PendingStudentStatus WHERE uploadStatus = 1")
    List<PendingStudentStatus> getAllStudentStatusUnUploaded();

    /**
     * Returns how many rows hold this pair; 0 means there is no entry yet.
     */
    @Query("Select count(*) from PendingStudentStatus where studentID = :studentID and paperCode =:paperCode")
    int getEntryByStudentIDAndPaperCode(String studentID, String paperCode);

    /**
     * Room returns null when no row matches, and the first row when several do.
     */
    @Query("Select * from PendingStudentStatus where studentID = :studentID and paperCode =:paperCode")
    PendingStudentStatus getPendingStatusByStudentIDAndPaperCode(String studentID, String paperCode);

    /**
     * REPLACE overwrites an existing row that clashes on a unique or primary key instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoPendingStudentStatus(PendingStudentStatus pendingStudentStatus);

    @Query("Select count(*) from PendingStudentStatus")
    int getAllPendingStudentStatusCount();

    /**
     * Returns the number of rows changed, so 0 tells the caller that no row held this pair.
     */
    @Query("UPDATE PendingStudentStatus SET uploadStatus = :uploadStatus WHERE studentID = :studentID and paperCode = :paperCode")
    int UpdateUploadStatusByStudentIDAndPaperCode(int uploadStatus, String studentID, String paperCode);

    @Query("UPDATE PendingStudentStatus SET " +
            "studentStatusId = :studentStatusId," +
            "dateTimeStamp = :dateTimeStamp,uploadStatus = :uploadStatus," +
            "dateTimeStamp = :dateTimeStamp ," +
            "uploadStatus = :uploadStatus " +
            "WHERE studentID = :studentID and paperCode = :paperCode")
    int UpdatePendingStudentStatusByStudentAndPaperID(Integer studentStatusId, String dateTimeStamp, int uploadStatus, String studentID, String paperCode);

    /**
     * Room matches the row to delete by the entity's primary key, not by every field.
     */
    @Delete
    void deleteSinglePendingStudentStatus(PendingStudentStatus pendingStudentStatus);

    @Delete
    void deleteAllPendingStudentStatus(List<PendingStudentStatus> pendingStudentStatus);

    /**
     * Rows counted here are never reached by the paperCode = queries above.
     */
    @Query("Select count(*) from PendingStudentStatus where paperCode is null")
    long getCountPaperCodeNull();

    /**
     * Deleting a pair that has no row is not an error; nothing changes.
     */
    @Query("delete from PendingStudentStatus WHERE studentID = :studentID and paperCode = :paperCode")
    void deleteByStudentIDAndPaperCode(String studentID, String paperCode);

    @Query("Delete from PendingStudentStatus where studentID = :studentID and paperCode =:paperCode")
    void deletePendingStudentRowByStudentIDAndPaperCode(String studentID, String paperCode);

}
