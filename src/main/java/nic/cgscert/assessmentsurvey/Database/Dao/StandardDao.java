/*
 * Declares the Room data access contract for the MsStandard table. It covers a replacing bulk
 * insert, deletion of listed entries by key, clearing the whole table and counting its rows.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsStandard;

@Dao
public interface StandardDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertIntoStandard(List<MsStandard> standard);

  @Delete()
  void deleteAllStandards(List<MsStandard> standards);

  @Query("Delete from MsStandard")
  void deleteAllFromMsStandards();

  @Query("Select count(*) from MsStandard")
  int getCountStandards();
}
