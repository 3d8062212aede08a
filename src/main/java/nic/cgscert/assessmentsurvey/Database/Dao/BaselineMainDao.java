/*
 * Declares the Room queries over the BaselineDataMain table. It covers inserts and updates that
 * replace on conflict, lookups and counts by student, paper code and class, selections of rows
 * whose uploadStatus is 1, and bulk or single deletes. Room generates the implementation, so each
 * method's SQL string and return type fix its behaviour. Write methods return the row ID or the
 * number of rows changed, which callers can test to learn whether a row existed.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface BaselineMainDao {
	/**
	 * With REPLACE, a row clashing on the primary key or a unique column is deleted and this one
	 * inserted in its place; the returned long is the new row's ID.
	 */
	@Insert(onConflict = REPLACE)
	long insertIntoBaselineMain(BaselineDataMain baselineDataMain);

	@Insert(onConflict = REPLACE)
	void insertListIntoBaselineMain(List<BaselineDataMain> baselineDataMains);

	/**
	 * Matches on the entity's primary key and returns the number of rows changed, so 0 means no
	 * stored row had that ID.
	 */
	@Update
	int updateBaselineDataMain(BaselineDataMain baselineDataMain);

	@Query("UPDATE BaselineDataMain SET uploadStatus = :update_status WHERE baselineDataMainID = :baselineDataMainID")
	int updateUpdateStatusBaselineDataMain(long baselineDataMainID, int update_status);

	@Query("Select * from BaselineDataMain where paperCode = :paperCode and classID = :classID")
	List<BaselineDataMain> getAllBaselineMainPaperCodeClassID(String paperCode, int classID);

	@Query("Select count(*) from BaselineDataMain where paperCode = :paperCode and classID = :classID")
	int getCountAllBaselineMainPaperCodeClassID(String paperCode, int classID);

	@Query("Select * from BaselineDataMain")
	List<BaselineDataMain> getAllBaselineMain();


	@Query("Select distinct paperCode from BaselineDataMain")
	List<String> getBaselineMainALlPaperCodes();

	@Query("Select * from BaselineDataMain where uploadStatus = 1")
	List<BaselineDataMain> getAllUnUploadedBaselineMain();

	@Query("Select * from BaselineDataMain WHERE baselineDataMainID = :baselineDataMainID")
	BaselineDataMain getBaselineMainBybaselineDataMainID(long baselineDataMainID);

	/**
	 * There is no ORDER BY, so which 50 of the matching rows come back is left to SQLite.
	 */
	@Query("select * from BaselineDataMain where uploadStatus = 1 limit 50")
	List<BaselineDataMain> getTopFiftyUnUploadedBaselineMain();

	@Query("Select count(*) from BaselineDataMain")
	int getBaselineMainTotalCount();

	@Query("Select * from BaselineDataMain where studentID = :studentID ")
	List<BaselineDataMain> getBaselineMainStudentId(String studentID);

	@Delete
	void deleteAllBaselineMain(List<BaselineDataMain> baselineDataMains);

	@Delete
	void deleteSingleBaselineMain(BaselineDataMain baselineDataMain);

	@Query("Delete from BaselineDataMain")
	void deleteAllFromBaselineMain();

	@Query("Select count(*) from BaselineDataMain where studentID = :studentID and paperCode = :paperCode and classID = :classID and uploadStatus = 1")
	int getCountBaselineMainStudentIdPaperIDChapterIDUnUploaded(String studentID, String paperCode, int classID);

	/**
	 * For a single-object return Room reads only the first matching row and returns null when
	 * nothing matches, so further rows with this triple are not seen.
	 */
	@Query("Select * from BaselineDataMain where studentID = :studentID and paperCode = :paperCode and classID = :classID")
	BaselineDataMain getBaselineMainStudentIdPaperIDChapterID(String studentID, String paperCode, int classID);

	@Query("Select count(*) from BaselineDataMain where studentID = :studentID and paperCode = :paperCode and classID = :classID")
	int getCountBaselineMainStudentIdPaperIDChapterID(String studentID, String paperCode, int classID);

	@Query("Select count(*) from BaselineDataMain where studentID = :studentID and paperCode = :paperCode")
	int getCountBaselineMainStudentIdPaperID(String studentID, String paperCode);

	@Query("Select * from BaselineDataMain where studentID = :studentID and paperCode == :paperCode")
	List<BaselineDataMain> getBaselineMainStudentIdPaperCode(String studentID, String paperCode);

	/**
	 * Same query as the list version above, where == is equality in SQLite; only the first
	 * matching row is returned, or null if none.
	 */
	@Query("Select * from BaselineDataMain where studentID = :studentID and paperCode == :paperCode")
	BaselineDataMain getSingleBaselineMainStudentIdPaperCode(String studentID, String paperCode);

	/**
	 * There is no DISTINCT here, so a paper code appears once per matching row.
	 */
	@Query("Select paperCode from BaselineDataMain where studentID = :studentID ")
	List<String> getAllBaselineMainPaperCodesForStudentId(String studentID);

	@Query("Select count(*) from BaselineDataMain where paperCode == :paperCode")
	long getBaselineMainCountForPaperCode(String paperCode);

	/**
	 * Rewrites every row matching student, paper and class; the returned count is 0 when no such
	 * row exists yet.
	 */
	@Query("UPDATE BaselineDataMain SET subjectID = :subjectID,totalMarks = :totalMarks," +
			"totalMarksObtained = :totalMarksObtained,dateTimeStamp = :dateTimeStamp ," +
			"uploadStatus = :uploadStatus WHERE studentID = :studentID and paperCode = :paperCode and classID = :classID")
	int updateAllBaselineDataMainByStudentPaperClassCode(String studentID, String paperCode, int classID,
														 int subjectID, int totalMarks, int totalMarksObtained,
														 String dateTimeStamp, int uploadStatus);


}
