/*
 * Implements BaselineQuestionSetDao directly against Room's runtime classes. The constructor
 * builds one insertion adapter, one deletion adapter and three reusable prepared statements, all
 * tied to the same RoomDatabase. Each write method wraps its work in a transaction and releases
 * any borrowed statement in a finally block. Each read method acquires a pooled query, walks a
 * Cursor into BaselineDataQuestionSet objects and then closes both. The SQL strings here must stay
 * in step with the annotations on the interface and with the entity's columns.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;

public class BaselineQuestionSetDao_Impl implements BaselineQuestionSetDao {
	/**
	 * Database that every adapter and statement below is bound to; it is also used for
	 * transactions and cursor queries.
	 */
	private final RoomDatabase __db;
	private final EntityInsertionAdapter __insertionAdapterOfBaselineDataQuestionSet;
	private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBaselineDataQuestionSet;
	/**
	 * Each SharedSQLiteStatement field holds a compiled statement that is lent out by acquire and
	 * must be handed back by release after each use.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromBaselineQuestionSet;
	private final SharedSQLiteStatement __preparedStmtOfUpdateUpdateStatusBaselineQuestionSet;
	private final SharedSQLiteStatement __preparedStmtOfUpdateAllDataByBaselineQuestionSetIDAndBaseLineMainID;

	public BaselineQuestionSetDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		// The insert SQL lists all eleven columns, and bind below fills its placeholders in the
		// same order.
		this.__insertionAdapterOfBaselineDataQuestionSet = new EntityInsertionAdapter<BaselineDataQuestionSet>(__db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) turns an ID of 0 into NULL so the database can assign the key
				// itself. An entity with ID 7 instead keeps that key and, under INSERT OR REPLACE,
				// overwrites a stored row 7.
				return "INSERT OR REPLACE INTO `BaselineDataQuestionSet`(`baselineDataQuestionSetID`,`baselineDataMainID`,`questionNumber`,`marksObtained`,`maxMarks`,`paperCode`,`subjectID`,`classID`,`studentID`,`dateTimeStamp`,`uploadStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, BaselineDataQuestionSet value) {
				// IDs, marks and other primitives are bound directly because they cannot be null.
				stmt.bindLong(1, value.getBaselineDataQuestionSetID());
				stmt.bindLong(2, value.getBaselineDataMainID());
				// String columns need an explicit bindNull, because bindString rejects a null
				// value.
				if (value.getQuestionNumber() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getQuestionNumber());
				}
				stmt.bindLong(4, value.getMarksObtained());
				stmt.bindLong(5, value.getMaxMarks());
				if (value.getPaperCode() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getPaperCode());
				}
				stmt.bindLong(7, value.getSubjectID());
				stmt.bindLong(8, value.getClassID());
				if (value.getStudentID() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.getStudentID());
				}
				if (value.getDateTimeStamp() == null) {
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.getDateTimeStamp());
				}
				stmt.bindLong(11, value.getUploadStatus());
			}
		};
		// Deletion matches only on the primary key, so other fields of the passed entities are
		// ignored, and an entity whose ID is not stored deletes nothing.
		this.__deletionAdapterOfBaselineDataQuestionSet = new EntityDeletionOrUpdateAdapter<BaselineDataQuestionSet>(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `BaselineDataQuestionSet` WHERE `baselineDataQuestionSetID` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, BaselineDataQuestionSet value) {
				stmt.bindLong(1, value.getBaselineDataQuestionSetID());
			}
		};
		this.__preparedStmtOfDeleteAllFromBaselineQuestionSet = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				String _query = "Delete from BaselineDataQuestionSet";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateUpdateStatusBaselineQuestionSet = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				String _query = "UPDATE BaselineDataQuestionSet SET uploadStatus = ? WHERE baselineDataMainID = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateAllDataByBaselineQuestionSetIDAndBaseLineMainID = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				String _query = "UPDATE BaselineDataQuestionSet SET marksObtained = ?,maxMarks = ?,subjectID = ?,dateTimeStamp = ?,uploadStatus = ? WHERE paperCode = ? and classID = ? and studentID = ? and questionNumber = ?";
				return _query;
			}
		};
	}

	@Override
	public void insertListIntoBaselineQuestionSet(List<BaselineDataQuestionSet> baselineDataQuestionSets) {
		// The transaction makes the whole list one unit: if any row fails,
		// setTransactionSuccessful is skipped and endTransaction rolls back every row inserted so
		// far.
		__db.beginTransaction();
		try {
			__insertionAdapterOfBaselineDataQuestionSet.insert(baselineDataQuestionSets);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void insertIntoBaselineQuestionSet(BaselineDataQuestionSet baselineDataQuestionSet) {
		// Every write here opens its own transaction. If the caller already holds one, this
		// becomes nested, and a failure here also marks the enclosing transaction as failed.
		__db.beginTransaction();
		try {
			__insertionAdapterOfBaselineDataQuestionSet.insert(baselineDataQuestionSet);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteAllBaselineQuestionSet(List<BaselineDataQuestionSet> baselineDataQuestionSets) {
		__db.beginTransaction();
		try {
			// handleMultiple runs the bound DELETE once per entity inside the surrounding
			// transaction.
			__deletionAdapterOfBaselineDataQuestionSet.handleMultiple(baselineDataQuestionSets);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteAllFromBaselineQuestionSet() {
		// The statement is acquired before the transaction and released in the finally block after
		// endTransaction, so it goes back to the shared slot even when execution throws.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromBaselineQuestionSet.acquire();
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteAllFromBaselineQuestionSet.release(_stmt);
		}
	}

	@Override
	public int updateUpdateStatusBaselineQuestionSet(long baselineDataMainID, int update_status) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdateStatusBaselineQuestionSet.acquire();
		__db.beginTransaction();
		try {
			// Placeholders are bound in SQL order, not parameter order: the status fills the first
			// ? and the main ID the second.
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, update_status);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, baselineDataMainID);
			// executeUpdateDelete returns the number of changed rows, which is passed back to the
			// caller; 0 means no question row had that main ID.
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateUpdateStatusBaselineQuestionSet.release(_stmt);
		}
	}

	@Override
	public int updateAllDataByBaselineQuestionSetIDAndBaseLineMainID(String studentID,
																	 String questionNumber, int marksObtained, int maxMarks,
																	 String paperCode, int subjectID, int classID,
																	 String dateTimeStamp, int uploadStatus) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllDataByBaselineQuestionSetIDAndBaseLineMainID.acquire();
		__db.beginTransaction();
		try {
			// Binding follows the nine placeholders of the UPDATE: five SET values, then
			// paperCode, classID, studentID and questionNumber for the WHERE clause. Swapping any
			// two would write marks into the wrong columns or match the wrong rows.
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, marksObtained);
			_argIndex = 2;
			_stmt.bindLong(_argIndex, maxMarks);
			_argIndex = 3;
			_stmt.bindLong(_argIndex, subjectID);
			_argIndex = 4;
			if (dateTimeStamp == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, dateTimeStamp);
			}
			_argIndex = 5;
			_stmt.bindLong(_argIndex, uploadStatus);
			_argIndex = 6;
			// A null paper code, student ID or question number is bound as NULL. Since = NULL is
			// never true in SQL, the update then changes no rows and returns 0.
			if (paperCode == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, paperCode);
			}
			_argIndex = 7;
			_stmt.bindLong(_argIndex, classID);
			_argIndex = 8;
			if (studentID == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, studentID);
			}
			_argIndex = 9;
			if (questionNumber == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, questionNumber);
			}
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateAllDataByBaselineQuestionSetIDAndBaseLineMainID.release(_stmt);
		}
	}

	@Override
	public int getBaselineQuestionSetTotalCount() {
		final String _sql = "Select count(*) from BaselineDataQuestionSet";
		// Acquiring with 0 arguments borrows a pooled query object; release in the finally block
		// returns it after the cursor is closed.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _result;
			// count(*) without GROUP BY yields one row, but an empty cursor would still map to 0
			// rather than throw.
			if (_cursor.moveToFirst()) {
				_result = _cursor.getInt(0);
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<BaselineDataQuestionSet> getAllBaselineQuestionSet() {
		final String _sql = "Select * from BaselineDataQuestionSet";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			// Column positions are looked up once before the loop; getColumnIndexOrThrow fails
			// fast if the table lacks a column the entity expects.
			final int _cursorIndexOfBaselineDataQuestionSetID = _cursor.getColumnIndexOrThrow("baselineDataQuestionSetID");
			final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
			final int _cursorIndexOfQuestionNumber = _cursor.getColumnIndexOrThrow("questionNumber");
			final int _cursorIndexOfMarksObtained = _cursor.getColumnIndexOrThrow("marksObtained");
			final int _cursorIndexOfMaxMarks = _cursor.getColumnIndexOrThrow("maxMarks");
			final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
			final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
			final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
			final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
			final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
			final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
			// The list is presized to the cursor's row count, and an empty table yields an empty
			// list, not null.
			final List<BaselineDataQuestionSet> _result = new ArrayList<BaselineDataQuestionSet>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BaselineDataQuestionSet _item;
				final long _tmpBaselineDataMainID;
				_tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
				final String _tmpQuestionNumber;
				_tmpQuestionNumber = _cursor.getString(_cursorIndexOfQuestionNumber);
				final int _tmpMarksObtained;
				_tmpMarksObtained = _cursor.getInt(_cursorIndexOfMarksObtained);
				final int _tmpMaxMarks;
				_tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
				final String _tmpPaperCode;
				_tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
				final int _tmpSubjectID;
				_tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
				final int _tmpClassID;
				_tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
				final String _tmpStudentID;
				_tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
				final String _tmpDateTimeStamp;
				_tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
				final int _tmpUploadStatus;
				_tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
				// The constructor takes every field except the row's own ID, so that ID is read
				// separately and set through the setter afterwards.
				_item = new BaselineDataQuestionSet(_tmpBaselineDataMainID,_tmpQuestionNumber,_tmpMarksObtained,_tmpMaxMarks,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpStudentID,_tmpDateTimeStamp,_tmpUploadStatus);
				final long _tmpBaselineDataQuestionSetID;
				_tmpBaselineDataQuestionSetID = _cursor.getLong(_cursorIndexOfBaselineDataQuestionSetID);
				_item.setBaselineDataQuestionSetID(_tmpBaselineDataQuestionSetID);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<BaselineDataQuestionSet> getBaselineQuestionSetCountBybaselineDataMainID(long baselineDataMainID) {
		// Maps rows exactly as getAllBaselineQuestionSet does, restricted by one bound main ID; a
		// caller that needs a count takes the list's size.
		final String _sql = "Select * from BaselineDataQuestionSet where baselineDataMainID = ?";
		// The 1 is the number of bind arguments, and the main ID then fills that single
		// placeholder.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, baselineDataMainID);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfBaselineDataQuestionSetID = _cursor.getColumnIndexOrThrow("baselineDataQuestionSetID");
			final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
			final int _cursorIndexOfQuestionNumber = _cursor.getColumnIndexOrThrow("questionNumber");
			final int _cursorIndexOfMarksObtained = _cursor.getColumnIndexOrThrow("marksObtained");
			final int _cursorIndexOfMaxMarks = _cursor.getColumnIndexOrThrow("maxMarks");
			final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
			final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
			final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
			final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
			final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
			final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
			final List<BaselineDataQuestionSet> _result = new ArrayList<BaselineDataQuestionSet>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BaselineDataQuestionSet _item;
				final long _tmpBaselineDataMainID;
				_tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
				final String _tmpQuestionNumber;
				_tmpQuestionNumber = _cursor.getString(_cursorIndexOfQuestionNumber);
				final int _tmpMarksObtained;
				_tmpMarksObtained = _cursor.getInt(_cursorIndexOfMarksObtained);
				final int _tmpMaxMarks;
				_tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
				final String _tmpPaperCode;
				_tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
				final int _tmpSubjectID;
				_tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
				final int _tmpClassID;
				_tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
				final String _tmpStudentID;
				_tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
				final String _tmpDateTimeStamp;
				_tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
				final int _tmpUploadStatus;
				_tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
				_item = new BaselineDataQuestionSet(_tmpBaselineDataMainID,_tmpQuestionNumber,_tmpMarksObtained,_tmpMaxMarks,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpStudentID,_tmpDateTimeStamp,_tmpUploadStatus);
				final long _tmpBaselineDataQuestionSetID;
				_tmpBaselineDataQuestionSetID = _cursor.getLong(_cursorIndexOfBaselineDataQuestionSetID);
				_item.setBaselineDataQuestionSetID(_tmpBaselineDataQuestionSetID);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
