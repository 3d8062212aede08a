/*
 * Declares Room data access for MsStudentStatus rows: a replacing bulk insert, a bulk delete, a
 * count, a full listing, and lookups by status id or by isPresentFlag, with Room supplying the
 * implementation.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;

@Dao
public interface StudentStatusMasterDao {

    /**
     * A row that clashes on a unique key overwrites the existing one instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoMsStudentStatus(List<MsStudentStatus> studentStatusList);

    @Delete
    void deleteAllStudentStatusMaster(List<MsStudentStatus> studentStatusList);

    @Query("Select count(*) from MsStudentStatus")
    int getALlMsStudentStatusCount();

    @Query("Select * from MsStudentStatus ")
    List<MsStudentStatus> getAllStudentStatus();

    @Query("Select * from MsStudentStatus where studentStatusId = :studentStatusId")
    MsStudentStatus getDetailsStudentStatusByStatusIDg(int studentStatusId);

    @Query("Select * from MsStudentStatus where isPresentFlag = :status")
    List<MsStudentStatus> getAllStudentStatusByIsPresentFlag(Boolean status);
}
