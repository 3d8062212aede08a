/*
 * Declares Room operations on the BaselineDataQuestionSet table, where each row carries a
 * baselineDataMainID linking it to a main record. The operations are replacing inserts, deletes, a
 * total count, and updates that change upload status or marks.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface BaselineQuestionSetDao {
	@Insert(onConflict = REPLACE)
	void insertListIntoBaselineQuestionSet(List<BaselineDataQuestionSet> baselineDataQuestionSets);

	@Insert(onConflict = REPLACE)
	void insertIntoBaselineQuestionSet(BaselineDataQuestionSet baselineDataQuestionSet);

	@Delete
	void deleteAllBaselineQuestionSet(List<BaselineDataQuestionSet> baselineDataQuestionSets);

	@Query("Select count(*) from BaselineDataQuestionSet")
	int getBaselineQuestionSetTotalCount();

	@Query("Select * from BaselineDataQuestionSet")
	List<BaselineDataQuestionSet> getAllBaselineQuestionSet();

	@Query("Delete from BaselineDataQuestionSet")
	void deleteAllFromBaselineQuestionSet();

	/**
	 * Changes every question row under one main record at once and returns how many rows were
	 * touched.
	 */
	@Query("UPDATE BaselineDataQuestionSet SET uploadStatus = :update_status WHERE baselineDataMainID = :baselineDataMainID")
	int updateUpdateStatusBaselineQuestionSet(long baselineDataMainID, int update_status);

	/**
	 * Rows are matched on paper code, class, student and question number; neither ID column
	 * appears in the WHERE clause.
	 */
	@Query("UPDATE BaselineDataQuestionSet SET marksObtained = :marksObtained," +
			"maxMarks = :maxMarks," +
			"subjectID = :subjectID," +
			"dateTimeStamp = :dateTimeStamp," +
			"uploadStatus = :uploadStatus " +
			"WHERE paperCode = :paperCode and classID = :classID and studentID = :studentID and questionNumber = :questionNumber")
	int updateAllDataByBaselineQuestionSetIDAndBaseLineMainID(String studentID, String questionNumber,
															  int marksObtained, int maxMarks, String paperCode, int subjectID, int classID, String dateTimeStamp,
															  int uploadStatus);
	/**
	 * Returns the matching rows themselves, not a count; an unknown ID gives an empty list.
	 */
	@Query("Select * from BaselineDataQuestionSet where baselineDataMainID = :baselineDataMainID")
	List<BaselineDataQuestionSet> getBaselineQuestionSetCountBybaselineDataMainID(long baselineDataMainID);

}
