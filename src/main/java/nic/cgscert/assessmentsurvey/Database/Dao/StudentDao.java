/*
 * Declares the Room data access contract for MsStudent. It covers a replacing bulk insert,
 * deletion of listed students, a row count, lookups by studentID, by uDiseID, and by uDiseID with
 * studyingClass, and the list of distinct uDiseID values.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;

@Dao
public interface StudentDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertIntoMsStudents(List<MsStudent> studentList);

  @Delete()
  void deleteStudents(List<MsStudent> studentList);

  @Query("Select count(*) from MsStudent")
  int getStudentCount();

  @Query("Select * from MsStudent")
  List<MsStudent> getAllStudentDetails();

  /**
   * Returns one MsStudent; when no row has that studentID, Room returns null for a single-object
   * query.
   */
  @Query("Select * from MsStudent where studentID = :studentid ")
  MsStudent getAllStudentDetailsIDWise(String studentid);

  @Query("Select * from MsStudent where uDiseID = :udiseID ")
  List<MsStudent> getAllStudentDetailsUDiseWise(String udiseID);

  @Query("Select distinct(uDiseID) from MsStudent")
  List<String> getAllDistinctUDISECodes();

  /**
   * A null udiseID or studyingClass binds NULL, which "=" never matches, so the result is then an
   * empty list.
   */
  @Query("Select * from MsStudent where uDiseID = :udiseID and studyingClass = :studyingClass")
  List<MsStudent> getAllStudentDetailsUDiseAndClassWise (String udiseID,Integer studyingClass);
}
