/*
 * Declares Room operations on the MsPaper table: fetching papers for one class identifier,
 * replacing inserts of a list, deletion by entity or of every row, and a total count.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface PaperDao {
	/**
	 * A null class_identifier is bound as NULL, which = never matches, so the result is an empty
	 * list.
	 */
	@Query("Select * from MsPaper where classIdentifier = :class_identifier")
	List<MsPaper> getPapersData(Integer  class_identifier);

	@Insert(onConflict = REPLACE)
	void insertIntoPapers(List<MsPaper> msPaperList);

	@Delete
	void deleteAllPapers(List<MsPaper> msPaperList);

	@Query("Select count(*) from MsPaper")
	int getAllPapersCount();

	@Query("Delete from MsPaper")
	void deleteAllFromMsPapers();
}
