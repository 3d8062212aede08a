/*
 * Maps BaselineDataMain objects to and from the BaselineDataMain table of the Room database passed
 * to the constructor, which every method runs against. The constructor prepares insert, delete and
 * update adapters plus three reusable SQL statements. The write methods wrap each of these in a
 * transaction that commits only when the statement finishes without throwing, and they release
 * reusable statements afterwards. The read methods bind their arguments into a pooled
 * RoomSQLiteQuery and copy each cursor row into a new BaselineDataMain whose id is set after
 * construction. Rows are matched by id, by studentID, paperCode and classID, or by uploadStatus
 * equal to 1.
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

import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;

@SuppressWarnings("unchecked")
public class BaselineMainDao_Impl implements BaselineMainDao {
  /**
   * Database that every statement and query runs on; it also supplies the transactions that
   * bracket each write below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so an insert whose key already exists overwrites
   * that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBaselineDataMain;

  /**
   * Deletes entities by baselineDataMainID alone; every other field of the passed object is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBaselineDataMain;

  /**
   * Rewrites all nine columns of the row whose baselineDataMainID equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaselineDataMain;

  /**
   * Reusable statement that clears the whole table; it is acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromBaselineMain;

  /**
   * Reusable statement that changes uploadStatus of the row chosen by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUpdateStatusBaselineDataMain;

  /**
   * Reusable statement that overwrites subject, marks, timestamp and status on every row matching
   * a student, paper code and class.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllBaselineDataMainByStudentPaperClassCode;

  /**
   * No SQL is executed here; each adapter or statement only holds its SQL text and, for the entity
   * adapters, how to bind an entity's fields to it.
   */
  public BaselineMainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaselineDataMain = new EntityInsertionAdapter<BaselineDataMain>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is written
        // with a NULL key and the table's own rule for a NULL key applies, while a nonzero id is
        // written as given. Example: id 0 binds as NULL; id 7 replaces any stored row whose key is
        // 7.
        return "INSERT OR REPLACE INTO `BaselineDataMain`(`baselineDataMainID`,`studentID`,`paperCode`,`subjectID`,`classID`,`totalMarks`,`totalMarksObtained`,`dateTimeStamp`,`uploadStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaselineDataMain value) {
        // Placeholder numbers follow the column order in the INSERT list above; changing only one
        // side shifts every later value into the wrong column.
        stmt.bindLong(1, value.getBaselineDataMainID());
        // Nullable text fields bind SQL NULL explicitly, because the statement's bindString
        // requires a non-null value.
        if (value.getStudentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentID());
        }
        if (value.getPaperCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaperCode());
        }
        // The numeric fields go through bindLong with no null branch, so this adapter always
        // stores them as numbers, never as NULL.
        stmt.bindLong(4, value.getSubjectID());
        stmt.bindLong(5, value.getClassID());
        stmt.bindLong(6, value.getTotalMarks());
        stmt.bindLong(7, value.getTotalMarksObtained());
        if (value.getDateTimeStamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTimeStamp());
        }
        stmt.bindLong(9, value.getUploadStatus());
      }
    };
    // Binding only the id means an entity whose id matches no stored row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfBaselineDataMain = new EntityDeletionOrUpdateAdapter<BaselineDataMain>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BaselineDataMain` WHERE `baselineDataMainID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaselineDataMain value) {
        stmt.bindLong(1, value.getBaselineDataMainID());
      }
    };
    this.__updateAdapterOfBaselineDataMain = new EntityDeletionOrUpdateAdapter<BaselineDataMain>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and throw; the calling
        // method then never marks its transaction successful, so nothing from that call is
        // committed.
        return "UPDATE OR ABORT `BaselineDataMain` SET `baselineDataMainID` = ?,`studentID` = ?,`paperCode` = ?,`subjectID` = ?,`classID` = ?,`totalMarks` = ?,`totalMarksObtained` = ?,`dateTimeStamp` = ?,`uploadStatus` = ? WHERE `baselineDataMainID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaselineDataMain value) {
        stmt.bindLong(1, value.getBaselineDataMainID());
        if (value.getStudentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentID());
        }
        if (value.getPaperCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaperCode());
        }
        stmt.bindLong(4, value.getSubjectID());
        stmt.bindLong(5, value.getClassID());
        stmt.bindLong(6, value.getTotalMarks());
        stmt.bindLong(7, value.getTotalMarksObtained());
        if (value.getDateTimeStamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTimeStamp());
        }
        stmt.bindLong(9, value.getUploadStatus());
        // Parameter 10 feeds the WHERE clause; since parameter 1 binds the same id, the key column
        // is set to its current value and never changes through this update.
        stmt.bindLong(10, value.getBaselineDataMainID());
      }
    };
    this.__preparedStmtOfDeleteAllFromBaselineMain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from BaselineDataMain";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpdateStatusBaselineDataMain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BaselineDataMain SET uploadStatus = ? WHERE baselineDataMainID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllBaselineDataMainByStudentPaperClassCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered by position in the text: the five SET values come first (1 to
        // 5), then studentID, paperCode and classID (6 to 8). The update method binds them in that
        // order, not in its own parameter order.
        final String _query = "UPDATE BaselineDataMain SET subjectID = ?,totalMarks = ?,totalMarksObtained = ?,dateTimeStamp = ? ,uploadStatus = ? WHERE studentID = ? and paperCode = ? and classID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every entity in one transaction, so either all rows are written or, if any insert
   * throws, none from this call are kept. An empty list commits an empty transaction.
   */
  @Override
  public void insertListIntoBaselineMain(List<BaselineDataMain> mainEntryList) {
    // beginTransaction comes before the try and endTransaction sits in finally: if anything throws
    // before setTransactionSuccessful, endTransaction rolls the work back instead of committing
    // it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaselineDataMain.insert(mainEntryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id the insert produced. With the nullif rule an entity with id 0 gets a new id
   * here, and this method does not write it back into the entity, so a caller that needs it must
   * use the return value.
   */
  @Override
  public long insertIntoBaselineMain(BaselineDataMain mainEntry) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBaselineDataMain.insertAndReturnId(mainEntry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed entity by id inside one transaction; a failure part way rolls back the
   * deletions already made in this call. Ids with no stored row are skipped, and nothing is
   * returned, so the caller cannot tell how many rows went.
   */
  @Override
  public void deleteAllBaselineMain(List<BaselineDataMain> mainEntryList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaselineDataMain.handleMultiple(mainEntryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row with the entity's id, or nothing if no row has it.
   */
  @Override
  public void deleteSingleBaselineMain(BaselineDataMain mainEntry) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaselineDataMain.handle(mainEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, 0 when no row has the entity's id; a missing
   * row is not created.
   */
  @Override
  public int updateBaselineDataMain(BaselineDataMain mainEntry) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfBaselineDataMain.handle(mainEntry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after
   * endTransaction, so it is handed back for reuse even when the delete throws.
   */
  @Override
  public void deleteAllFromBaselineMain() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromBaselineMain.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method drops it, so
      // callers cannot learn how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromBaselineMain.release(_stmt);
    }
  }

  /**
   * Sets uploadStatus on the row whose id matches and returns how many rows changed, 0 when the id
   * is absent. statusVal is bound first because its placeholder precedes the WHERE one. Example:
   * (42, 0) runs SET uploadStatus = 0 WHERE baselineDataMainID = 42.
   */
  @Override
  public int updateUpdateStatusBaselineDataMain(long baselineDataMainID,
      int statusVal) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdateStatusBaselineDataMain.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, statusVal);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, baselineDataMainID);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpdateStatusBaselineDataMain.release(_stmt);
    }
  }

  /**
   * Updates every row with the given studentID, paperCode and classID and returns how many
   * changed; when none match, nothing is inserted and 0 comes back. A null studentID or paperCode
   * binds NULL, and because NULL never compares equal in SQL such a call matches no rows.
   */
  @Override
  public int updateAllBaselineDataMainByStudentPaperClassCode(String studentID,
      String paperCode, int classID, int subID, int totMarks, int marksObt, String dateTimeStamp,
      int uploadStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllBaselineDataMainByStudentPaperClassCode.acquire();
    __db.beginTransaction();
    try {
      // Example: subID 3, totMarks 20 and marksObt 15 are bound to placeholders 1, 2 and 3, the
      // first three SET columns.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, subID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, totMarks);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, marksObt);
      _argIndex = 4;
      // A null dateTimeStamp stores NULL in that column rather than leaving the old value.
      if (dateTimeStamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dateTimeStamp);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, uploadStatus);
      _argIndex = 6;
      if (studentID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, studentID);
      }
      _argIndex = 7;
      if (paperCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, paperCode);
      }
      _argIndex = 8;
      _stmt.bindLong(_argIndex, classID);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllBaselineDataMainByStudentPaperClassCode.release(_stmt);
    }
  }

  /**
   * count(*) always yields exactly one row, so the 0 fallback for a failed moveToFirst is only a
   * guard; an empty table returns 0 through the query itself.
   */
  @Override
  public int getBaselineMainTotalCount() {
    final String _sql = "Select count(*) from BaselineDataMain";
    // RoomSQLiteQuery.acquire draws from a shared pool; the finally block releases it after
    // closing the cursor so the pooled object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns the first row matching studentID, paperCode and classID, or null when none does. The
   * SQL has no ORDER BY, so when several rows match, which one comes back is not fixed by this
   * code.
   */
  @Override
  public BaselineDataMain getBaselineMainStudentIdPaperIDChapterID(String studentID,
      String paperCode, int classID) {
    final String _sql = "Select * from BaselineDataMain where studentID = ? and paperCode = ? and classID = ?";
    // The second argument is the placeholder count; the bind calls below must fill indexes 1 to 3,
    // matching their order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, classID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if a column is missing from the result, so renaming a table column breaks this
      // read.
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final BaselineDataMain _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which gives
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        // The constructor takes every column except the id, so the id is read separately and set
        // afterwards; without the setter call the returned object would not carry its stored id.
        _result = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _result.setBaselineDataMainID(_tmpBaselineDataMainID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows matching studentID, paperCode and classID. A null studentID or paperCode also
   * yields 0, because comparing with NULL matches nothing.
   */
  @Override
  public int getCountBaselineMainStudentIdPaperIDChapterID(String studentID, String paperCode,
      int classID) {
    final String _sql = "Select count(*) from BaselineDataMain where studentID = ? and paperCode = ? and classID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, classID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Same filter as the three-argument count but without classID, so it counts the student's rows
   * for a paper across all classes.
   */
  @Override
  public int getCountBaselineMainStudentIdPaperID(String studentID, String paperCode) {
    final String _sql = "Select count(*) from BaselineDataMain where studentID = ? and paperCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Counts matching rows whose uploadStatus is exactly 1; any other status, including 0, is
   * excluded. Example: three matching rows with statuses 1, 0 and 1 give 2.
   */
  @Override
  public int getCountBaselineMainStudentIdPaperIDChapterIDUnUploaded(String studentID,
      String paperCode, int classID) {
    final String _sql = "Select count(*) from BaselineDataMain where studentID = ? and paperCode = ? and classID = ? and uploadStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, classID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Counts rows for one paper code and class across all students; a null paperCode gives 0.
   */
  @Override
  public int getCountAllBaselineMainPaperCodeClassID(String paperCode, int classID) {
    final String _sql = "Select count(*) from BaselineDataMain where paperCode = ? and classID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, classID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns all rows for the paper code and class; the list is empty, never null, when none match.
   */
  @Override
  public List<BaselineDataMain> getAllBaselineMainPaperCodeClassID(String paperCode, int classID) {
    final String _sql = "Select * from BaselineDataMain where paperCode = ? and classID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, classID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      // The list is sized from the cursor's row count up front. moveToNext starts before the first
      // row, so the loop visits each row once and ends at once on an empty result.
      final List<BaselineDataMain> _result = new ArrayList<BaselineDataMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaselineDataMain _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _item.setBaselineDataMainID(_tmpBaselineDataMainID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row of the table into one in-memory list; its size grows with the whole table.
   */
  @Override
  public List<BaselineDataMain> getAllBaselineMain() {
    final String _sql = "Select * from BaselineDataMain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<BaselineDataMain> _result = new ArrayList<BaselineDataMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaselineDataMain _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _item.setBaselineDataMainID(_tmpBaselineDataMainID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose uploadStatus is 1, with no limit; getTopFiftyUnUploadedBaselineMain
   * reads the same set capped at 50 rows.
   */
  @Override
  public List<BaselineDataMain> getAllUnUploadedBaselineMain() {
    final String _sql = "Select * from BaselineDataMain where uploadStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<BaselineDataMain> _result = new ArrayList<BaselineDataMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaselineDataMain _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _item.setBaselineDataMainID(_tmpBaselineDataMainID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most 50 rows with uploadStatus 1. With no ORDER BY, which 50 are chosen is left to
   * SQLite, and rows keep coming back on later calls until their status is changed, for example
   * through updateUpdateStatusBaselineDataMain. Example: 120 such rows give 50 now and still 120
   * candidates next time if none were changed.
   */
  @Override
  public List<BaselineDataMain> getTopFiftyUnUploadedBaselineMain() {
    final String _sql = "select * from BaselineDataMain where uploadStatus = 1 limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<BaselineDataMain> _result = new ArrayList<BaselineDataMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaselineDataMain _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _item.setBaselineDataMainID(_tmpBaselineDataMainID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by id and returns null when no row has it; if several rows shared the id, only
   * the first would be returned.
   */
  @Override
  public BaselineDataMain getBaselineMainBybaselineDataMainID(long baselineDataMainID) {
    final String _sql = "Select * from BaselineDataMain WHERE baselineDataMainID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, baselineDataMainID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final BaselineDataMain _result;
      if(_cursor.moveToFirst()) {
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _result.setBaselineDataMainID(_tmpBaselineDataMainID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each paperCode once, however many rows carry it; if NULL paper codes are stored they
   * collapse into a single null entry.
   */
  @Override
  public List<String> getBaselineMainALlPaperCodes() {
    final String _sql = "Select distinct paperCode from BaselineDataMain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows with the given paper code; == is SQLite's synonym for =. The count is read with
   * getLong and returned as long, unlike the int counts above.
   */
  @Override
  public long getBaselineMainCountForPaperCode(String paperCode) {
    final String _sql = "Select count(*) from BaselineDataMain where paperCode == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for the student across all papers and classes, or an empty list.
   */
  @Override
  public List<BaselineDataMain> getBaselineMainStudentId(String studentID) {
    final String _sql = "Select * from BaselineDataMain where studentID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<BaselineDataMain> _result = new ArrayList<BaselineDataMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaselineDataMain _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _item.setBaselineDataMainID(_tmpBaselineDataMainID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows for the student and paper code regardless of classID;
   * getSingleBaselineMainStudentIdPaperCode runs the same SQL but keeps only the first row.
   */
  @Override
  public List<BaselineDataMain> getBaselineMainStudentIdPaperCode(String studentID,
      String paperCode) {
    final String _sql = "Select * from BaselineDataMain where studentID = ? and paperCode == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<BaselineDataMain> _result = new ArrayList<BaselineDataMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaselineDataMain _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _item.setBaselineDataMainID(_tmpBaselineDataMainID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the first row of the student and paper query, or null. When the student has that
   * paper stored under several classes, the other rows are dropped and the one returned is not
   * fixed by any ordering.
   */
  @Override
  public BaselineDataMain getSingleBaselineMainStudentIdPaperCode(String studentID,
      String paperCode) {
    final String _sql = "Select * from BaselineDataMain where studentID = ? and paperCode == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBaselineDataMainID = _cursor.getColumnIndexOrThrow("baselineDataMainID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final BaselineDataMain _result;
      if(_cursor.moveToFirst()) {
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final int _tmpSubjectID;
        _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        final int _tmpClassID;
        _tmpClassID = _cursor.getInt(_cursorIndexOfClassID);
        final int _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        final int _tmpTotalMarksObtained;
        _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result = new BaselineDataMain(_tmpStudentID,_tmpPaperCode,_tmpSubjectID,_tmpClassID,_tmpTotalMarks,_tmpTotalMarksObtained,_tmpDateTimeStamp,_tmpUploadStatus);
        final long _tmpBaselineDataMainID;
        _tmpBaselineDataMainID = _cursor.getLong(_cursorIndexOfBaselineDataMainID);
        _result.setBaselineDataMainID(_tmpBaselineDataMainID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the paperCode of each of the student's rows without DISTINCT, so a paper stored for
   * several classes appears once per row. Example: rows (P1, class 6) and (P1, class 7) give [P1,
   * P1].
   */
  @Override
  public List<String> getAllBaselineMainPaperCodesForStudentId(String studentID) {
    final String _sql = "Select paperCode from BaselineDataMain where studentID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // paperCode is the only selected column, so it is read by position 0 instead of by name.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
