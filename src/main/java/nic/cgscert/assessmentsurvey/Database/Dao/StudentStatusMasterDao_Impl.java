/*
 * Stores and reads student status records in the MsStudentStatus table through the RoomDatabase
 * handed to the constructor. The constructor builds two reusable adapters, one for
 * insert-or-replace and one for delete by studentStatusId. The two write methods run these
 * adapters inside a transaction, so a whole list commits or rolls back together. The four reads
 * each acquire a pooled query, bind any argument, walk the cursor and rebuild MsStudentStatus
 * objects. They then close the cursor and release the query in a finally block. The present flag
 * crosses into the table as an integer: 1 for true, 0 for false and NULL for null.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;

public class StudentStatusMasterDao_Impl implements StudentStatusMasterDao {
  /**
   * Used by both adapters and all four reads; the two write methods also use it to open and close
   * their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused on every call to insertIntoMsStudentStatus.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsStudentStatus;

  /**
   * Built once in the constructor and reused on every call to deleteAllStudentStatusMaster.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsStudentStatus;

  public StudentStatusMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsStudentStatus = new EntityInsertionAdapter<MsStudentStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that clashes on a key or unique constraint and writes the new
        // one in its place, so sending the same list again overwrites rows instead of failing.
        return "INSERT OR REPLACE INTO `MsStudentStatus`(`studentStatusId`,`isPresentFlag`,`statusName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsStudentStatus value) {
        // Columns are bound by position in the order of the column list above, and a null field
        // becomes SQL NULL.
        if (value.getStudentStatusId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStudentStatusId());
        }
        final Integer _tmp;
        // Boolean to integer: true binds 1 and false binds 0, while null stays null and binds NULL
        // below.
        _tmp = value.getPresentFlag() == null ? null : (value.getPresentFlag() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusName());
        }
      }
    };
    this.__deletionAdapterOfMsStudentStatus = new EntityDeletionOrUpdateAdapter<MsStudentStatus>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on studentStatusId, so the other fields of each passed object play
        // no part.
        return "DELETE FROM `MsStudentStatus` WHERE `studentStatusId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsStudentStatus value) {
        // A null id binds NULL, and since `= NULL` is never true in SQL, such an object deletes
        // nothing.
        if (value.getStudentStatusId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStudentStatusId());
        }
      }
    };
  }

  @Override
  public void insertIntoMsStudentStatus(List<MsStudentStatus> subjectsList) {
    // All inserts share one transaction. If any item throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsStudentStatus.insert(subjectsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStudentStatusMaster(List<MsStudentStatus> studentStatusList) {
    __db.beginTransaction();
    try {
      // Deletes one row per list item by id rather than every row in the table; an empty list
      // changes nothing and still commits.
      __deletionAdapterOfMsStudentStatus.handleMultiple(studentStatusList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getALlMsStudentStatusCount() {
    final String _sql = "Select count(*) from MsStudentStatus";
    // The pooled query takes zero arguments and must be released after use, which the finally
    // block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch only guards against an empty cursor.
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

  @Override
  public List<MsStudentStatus> getAllStudentStatusByIsPresentFlag(Boolean IsPresentFlag) {
    final String _sql = "Select * from MsStudentStatus where isPresentFlag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // Uses the same mapping as the insert adapter. Passing null binds NULL, and `isPresentFlag =
    // NULL` matches no row, so the result is then an empty list.
    _tmp = IsPresentFlag == null ? null : (IsPresentFlag ? 1 : 0);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPresentFlag = _cursor.getColumnIndexOrThrow("isPresentFlag");
      final int _cursorIndexOfStatusName = _cursor.getColumnIndexOrThrow("statusName");
      // Sized to the row count; a table with no matching rows gives an empty list, never null.
      final List<MsStudentStatus> _result = new ArrayList<MsStudentStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsStudentStatus _item;
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final Boolean _tmpPresentFlag;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPresentFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPresentFlag);
        }
        // Any non-zero integer reads back as true, so a stored 2 becomes true and a stored 0
        // becomes false.
        _tmpPresentFlag = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _item = new MsStudentStatus(_tmpStudentStatusId,_tmpPresentFlag,_tmpStatusName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MsStudentStatus getDetailsStudentStatusByStatusIDg(int statusID) {
    final String _sql = "Select * from MsStudentStatus where studentStatusId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the first matching row becomes an object. When no row has this id the method returns
    // null, so callers must check for it.
    _statement.bindLong(_argIndex, statusID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPresentFlag = _cursor.getColumnIndexOrThrow("isPresentFlag");
      final int _cursorIndexOfStatusName = _cursor.getColumnIndexOrThrow("statusName");
      final MsStudentStatus _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final Boolean _tmpPresentFlag;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPresentFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPresentFlag);
        }
        _tmpPresentFlag = _tmp == null ? null : _tmp != 0;
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _result = new MsStudentStatus(_tmpStudentStatusId,_tmpPresentFlag,_tmpStatusName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsStudentStatus> getAllStudentStatus() {
    // With no WHERE or ORDER BY, every row comes back, in whatever order SQLite returns them.
    final String _sql = "Select * from MsStudentStatus ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentStatusId = _cursor.getColumnIndexOrThrow("studentStatusId");
      final int _cursorIndexOfPresentFlag = _cursor.getColumnIndexOrThrow("isPresentFlag");
      final int _cursorIndexOfStatusName = _cursor.getColumnIndexOrThrow("statusName");
      final List<MsStudentStatus> _result = new ArrayList<MsStudentStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsStudentStatus _item;
        final Integer _tmpStudentStatusId;
        if (_cursor.isNull(_cursorIndexOfStudentStatusId)) {
          _tmpStudentStatusId = null;
        } else {
          _tmpStudentStatusId = _cursor.getInt(_cursorIndexOfStudentStatusId);
        }
        final Boolean _tmpPresentFlag;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPresentFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPresentFlag);
        }
        _tmpPresentFlag = _tmp == null ? null : _tmp != 0;
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _item = new MsStudentStatus(_tmpStudentStatusId,_tmpPresentFlag,_tmpStatusName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
