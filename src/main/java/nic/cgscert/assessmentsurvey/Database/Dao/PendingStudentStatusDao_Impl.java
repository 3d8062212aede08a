/*
 * Stores and reads rows of the PendingStudentStatus table through a Room database, mostly looked
 * up by the pair of student ID and paper code. The constructor builds six reusable statement
 * holders once. Each write method opens a transaction, binds its arguments in placeholder order,
 * executes, marks the transaction successful and ends it in a finally block, so an exception
 * before the success mark rolls the change back. Read methods acquire a pooled RoomSQLiteQuery,
 * bind any arguments, walk a Cursor and turn each row into a PendingStudentStatus whose id is set
 * after construction; the cursor and query are released in finally blocks. A null argument is
 * bound as SQL NULL, and because `= NULL` is never true, equality filters given a null argument
 * match no rows.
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

import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;

/**
 * Besides the database reference, the class holds only the insertion adapter, the deletion adapter
 * and four shared statements, all final and built in the constructor; there is no other mutable
 * state.
 */
public class PendingStudentStatusDao_Impl implements PendingStudentStatusDao {
  /**
   * Every statement and query in this class runs against this database, and it also opens and ends
   * each write transaction.
   */
  private final RoomDatabase __db;

  /**
   * Binds one entity into an INSERT OR REPLACE. A row that conflicts with an existing key is
   * replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPendingStudentStatus;

  /**
   * Deletes entities by their id column alone; no other field of the passed object is consulted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPendingStudentStatus;

  /**
   * Reusable DELETE filtered by studentID and paperCode. It is acquired and released around each
   * call, so callers do not share bound arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingStudentRowByStudentIDAndPaperCode;

  /**
   * Reusable UPDATE with seven placeholders; their order is set by the binding in
   * UpdatePendingStudentStatusByStudentAndPaperID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingStudentStatusByStudentAndPaperID;

  /**
   * Has the same filter and effect as the statement above, but is kept as a separate holder for
   * deleteByStudentIDAndPaperCode.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStudentIDAndPaperCode;

  /**
   * Reusable UPDATE that changes only uploadStatus for the rows matching one studentID and
   * paperCode.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatusByStudentIDAndPaperCode;

  public PendingStudentStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this query fixes bind indexes 1 to 6 below: id, studentID,
    // studentStatusId, paperCode, dateTimeStamp, uploadStatus. Reordering either the query or the
    // binds without the other stores values in the wrong columns.
    this.__insertionAdapterOfPendingStudentStatus = new EntityInsertionAdapter<PendingStudentStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PendingStudentStatus`(`id`,`studentID`,`studentStatusId`,`paperCode`,`dateTimeStamp`,`uploadStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingStudentStatus value) {
        // Boxed and string fields are checked for null and bound as NULL, so a null id or
        // studentStatusId is never unboxed and cannot throw here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStudentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentID());
        }
        if (value.getStudentStatusId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStudentStatusId());
        }
        if (value.getPaperCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaperCode());
        }
        if (value.getDateTimeStamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateTimeStamp());
        }
        // uploadStatus is a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(6, value.getUploadStatus());
      }
    };
    this.__deletionAdapterOfPendingStudentStatus = new EntityDeletionOrUpdateAdapter<PendingStudentStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PendingStudentStatus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingStudentStatus value) {
        // A null id binds NULL, and `id = NULL` matches nothing, so that entity's row is left in
        // place.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeletePendingStudentRowByStudentIDAndPaperCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from PendingStudentStatus where studentID = ? and paperCode =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePendingStudentStatusByStudentAndPaperID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: studentStatusId, dateTimeStamp, uploadStatus, dateTimeStamp,
        // uploadStatus, studentID, paperCode. When a column is assigned twice, SQLite keeps the
        // rightmost assignment, so slots 4 and 5 decide the stored values.
        final String _query = "UPDATE PendingStudentStatus SET studentStatusId = ?,dateTimeStamp = ?,uploadStatus = ?,dateTimeStamp = ? ,uploadStatus = ? WHERE studentID = ? and paperCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStudentIDAndPaperCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from PendingStudentStatus WHERE studentID = ? and paperCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadStatusByStudentIDAndPaperCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PendingStudentStatus SET uploadStatus = ? WHERE studentID = ? and paperCode = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertIntoPendingStudentStatus(PendingStudentStatus pendingStudentStatus) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingStudentStatus.insert(pendingStudentStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPendingStudentStatus(List<PendingStudentStatus> pendingStudentStatuses) {
    __db.beginTransaction();
    try {
      // Runs one delete by id per element inside one transaction. Either every listed row goes or,
      // on an exception, none do. An empty list commits with no change.
      __deletionAdapterOfPendingStudentStatus.handleMultiple(pendingStudentStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSinglePendingStudentStatus(PendingStudentStatus pendingStudentStatus) {
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches. No matching row is not an error, and nothing reports it.
      __deletionAdapterOfPendingStudentStatus.handle(pendingStudentStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePendingStudentRowByStudentIDAndPaperCode(String StudentID, String PaperCode) {
    // The statement is taken before the transaction and handed back in the finally block after
    // endTransaction, so it is released even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingStudentRowByStudentIDAndPaperCode.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (StudentID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, StudentID);
      }
      _argIndex = 2;
      if (PaperCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, PaperCode);
      }
      // The count of deleted rows is discarded, so deleting zero rows passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePendingStudentRowByStudentIDAndPaperCode.release(_stmt);
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has both the given studentID and
   * paperCode. A missing row is never inserted.
   */
  @Override
  public int UpdatePendingStudentStatusByStudentAndPaperID(Integer studentStatusId,
      String dateTimeStamp, int uploadStatus, String studentID, String paperCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingStudentStatusByStudentAndPaperID.acquire();
    __db.beginTransaction();
    try {
      // The query sets dateTimeStamp and uploadStatus twice, so both are bound twice.
      int _argIndex = 1;
      if (studentStatusId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, studentStatusId);
      }
      _argIndex = 2;
      if (dateTimeStamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dateTimeStamp);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, uploadStatus);
      _argIndex = 4;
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
      // The row count is captured before the success mark. The finally block still ends the
      // transaction and releases the statement before the value reaches the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePendingStudentStatusByStudentAndPaperID.release(_stmt);
    }
  }

  /**
   * Deletes every row matching both keys through its own shared statement. The filter is the same
   * as in deletePendingStudentRowByStudentIDAndPaperCode.
   */
  @Override
  public void deleteByStudentIDAndPaperCode(String studentID, String paperCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStudentIDAndPaperCode.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (studentID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, studentID);
      }
      _argIndex = 2;
      if (paperCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, paperCode);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStudentIDAndPaperCode.release(_stmt);
    }
  }

  /**
   * Changes only uploadStatus on the matching rows and returns how many were changed. All other
   * columns keep their values.
   */
  @Override
  public int UpdateUploadStatusByStudentIDAndPaperCode(int uploadStatus, String StudentID,
      String PaperCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatusByStudentIDAndPaperCode.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // uploadStatus is bound at index 1 because its placeholder comes first, in the SET clause,
      // before the two WHERE placeholders.
      _stmt.bindLong(_argIndex, uploadStatus);
      _argIndex = 2;
      if (StudentID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, StudentID);
      }
      _argIndex = 3;
      if (PaperCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, PaperCode);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStatusByStudentIDAndPaperCode.release(_stmt);
    }
  }

  /**
   * count(*) without GROUP BY yields exactly one row, so the 0 fallback below applies only if the
   * cursor comes back empty.
   */
  @Override
  public int getAllPendingStudentStatusCount() {
    final String _sql = "Select count(*) from PendingStudentStatus";
    // The second argument is the number of placeholders, zero here. The pooled query is released
    // only after the cursor is closed, as the finally block does.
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
      // The cursor is closed before the query is released, and this runs whether the read
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row of the table into memory at once. The list is empty, not null, when the table
   * has no rows.
   */
  @Override
  public List<PendingStudentStatus> getAllStudentStatus() {
    final String _sql = "Select * from PendingStudentStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException when a column is absent from the
      // result, rather than letting the loop read a wrong index.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      // The list is presized to the cursor's row count, so it does not grow while filling.
      final List<PendingStudentStatus> _result = new ArrayList<PendingStudentStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingStudentStatus _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final Integer _tmpStudentStatusId;
        // isNull is checked first because getInt cannot return null; this keeps a NULL
        // studentStatusId as null in the object instead of a number.
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        // The constructor takes the five non-key fields; id is applied afterwards through setId.
        _item = new PendingStudentStatus(_tmpStudentID,_tmpStudentStatusId,_tmpPaperCode,_tmpDateTimeStamp,_tmpUploadStatus);
        final Integer _tmpId;
        // id is read with the same null check, so a NULL id stays null on the object.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many rows match both keys: for example 0 when the pair is absent, or 2 when it was
   * stored twice under different ids. A null argument yields 0.
   */
  @Override
  public int getEntryByStudentIDAndPaperCode(String studentID, String paperCode) {
    final String _sql = "Select count(*) from PendingStudentStatus where studentID = ? and paperCode =?";
    // The 2 is the placeholder count, and it must match the two binds that follow.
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
   * Returns every row with the given paperCode. Rows whose paperCode is NULL are reachable only
   * through an `is null` test, as in getCountPaperCodeNull, because a null argument here matches
   * nothing.
   */
  @Override
  public List<PendingStudentStatus> getAllStudentStatusByPaperCode(String paperCode) {
    final String _sql = "Select * from PendingStudentStatus where paperCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<PendingStudentStatus> _result = new ArrayList<PendingStudentStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingStudentStatus _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new PendingStudentStatus(_tmpStudentID,_tmpStudentStatusId,_tmpPaperCode,_tmpDateTimeStamp,_tmpUploadStatus);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps rows for paperCode whose studentStatusId differs from temp_status. With temp_status = 3,
   * a row holding 3 is dropped and a row holding 1 is kept. A row holding NULL is also dropped,
   * because `NULL != 3` is not true. A null temp_status returns no rows at all.
   */
  @Override
  public List<PendingStudentStatus> getAllStudentStatusByPaperCodeExceptPresent(String paperCode,
      Integer temp_status) {
    final String _sql = "Select * from PendingStudentStatus where paperCode =? and studentStatusId != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 2;
    if (temp_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, temp_status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      // Rows with a NULL studentStatusId never reach this loop because of the `!=` filter, but the
      // null check below is still applied.
      final List<PendingStudentStatus> _result = new ArrayList<PendingStudentStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingStudentStatus _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new PendingStudentStatus(_tmpStudentID,_tmpStudentStatusId,_tmpPaperCode,_tmpDateTimeStamp,_tmpUploadStatus);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose paperCode is NULL, using `is null` because `= ?` bound to NULL would count
   * nothing. The value is read with getLong to match the long return type.
   */
  @Override
  public long getCountPaperCodeNull() {
    final String _sql = "Select count(*) from PendingStudentStatus where paperCode is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * Returns the first matching row, or null when none matches. If the pair occurs more than once,
   * only one row is returned, and the query does not fix which one.
   */
  @Override
  public PendingStudentStatus getPendingStatusByStudentIDAndPaperCode(String studentIDPara,
      String paperCode) {
    final String _sql = "Select * from PendingStudentStatus where studentID = ? and paperCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentIDPara == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentIDPara);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final PendingStudentStatus _result;
      // moveToFirst is false on an empty result, and that is the case that returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result = new PendingStudentStatus(_tmpStudentID,_tmpStudentStatusId,_tmpPaperCode,_tmpDateTimeStamp,_tmpUploadStatus);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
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
   * `==` is equality in SQLite, so this keeps the rows that the `!=` query drops, except rows with
   * a NULL studentStatusId. Those rows match neither query, even when temp_status is null.
   */
  @Override
  public List<PendingStudentStatus> getAllStudentStatusByPaperCodePresent(String paperCode,
      Integer temp_status) {
    final String _sql = "Select * from PendingStudentStatus where paperCode =? and studentStatusId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 2;
    if (temp_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, temp_status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<PendingStudentStatus> _result = new ArrayList<PendingStudentStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingStudentStatus _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new PendingStudentStatus(_tmpStudentID,_tmpStudentStatusId,_tmpPaperCode,_tmpDateTimeStamp,_tmpUploadStatus);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most 500 rows whose uploadStatus equals 1. With no ORDER BY, SQLite decides which
   * 500 come back when more exist, and repeating the call without changing those rows can return
   * the same ones.
   */
  @Override
  public List<PendingStudentStatus> getTopFiveHundredStudentStatusUnUploaded() {
    final String _sql = "Select * from PendingStudentStatus WHERE uploadStatus = 1 limit 500 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      // The list is sized to the cursor's count, which is at most 500 here because of the LIMIT.
      final List<PendingStudentStatus> _result = new ArrayList<PendingStudentStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingStudentStatus _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new PendingStudentStatus(_tmpStudentID,_tmpStudentStatusId,_tmpPaperCode,_tmpDateTimeStamp,_tmpUploadStatus);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same uploadStatus = 1 filter as the 500-row query but has no limit, so the whole
   * matching set is loaded into one list.
   */
  @Override
  public List<PendingStudentStatus> getAllStudentStatusUnUploaded() {
    final String _sql = "Select * from PendingStudentStatus WHERE uploadStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<PendingStudentStatus> _result = new ArrayList<PendingStudentStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingStudentStatus _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpDateTimeStamp;
        _tmpDateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item = new PendingStudentStatus(_tmpStudentID,_tmpStudentStatusId,_tmpPaperCode,_tmpDateTimeStamp,_tmpUploadStatus);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
