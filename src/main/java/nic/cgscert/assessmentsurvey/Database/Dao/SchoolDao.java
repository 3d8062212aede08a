/*
 * Declares the Room data access contract for the MsSchool table. It covers bulk and single inserts
 * that replace rows with the same key, deletion of listed schools by key, an update of name and
 * cluster by udise code, and count and lookup queries.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;

@Dao
public interface SchoolDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertIntoSchools(List<MsSchool> schools);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertIntoSchoolsSingle(MsSchool school);

  @Delete()
  void deleteAllSchools(List<MsSchool> schools);

  /**
   * Only school_name and cluster_code change; a udise with no matching row leaves the table
   * unchanged.
   */
  @Query("Update MsSchool set school_name = :school_name, cluster_code = :cluster_code where udise_code = :udise")
  void updateSchoolDetails(String udise,String school_name,String cluster_code);

  @Query("Select count(*) from MsSchool")
  int getCountSchools();

  @Query("Select udise_code from MsSchool")
  List<String> getAllUdiseCodes();

  @Query("Select * from MsSchool")
  List<MsSchool> getAllDataUdiseCodes();

  @Query("Select * from MsSchool where udise_code =:udise")
  MsSchool getSchoolDetailsByUDiSE(String udise);

}
