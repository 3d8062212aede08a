/*
 * Stores and reads MsPaper rows through a RoomDatabase: it bulk-inserts papers (replacing on
 * conflict), deletes a given list by paperCode, clears the whole table, counts rows, and loads the
 * papers for one classIdentifier. The two entity adapters and the shared delete-all statement are
 * built once in the constructor and reused by every call. Each write runs between beginTransaction
 * and endTransaction on the same database. Each read releases its cursor and pooled query in a
 * finally block.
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

import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;

@SuppressWarnings("unchecked")
public class PaperDao_Impl implements PaperDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that clashes with an existing one on a unique or primary key
   * overwrites it instead of failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsPaper;

  /**
   * Only paperCode is bound for deletes, so the other fields of the passed entity are ignored when
   * matching rows.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsPaper;

  /**
   * Reused for every deleteAllFromMsPapers call; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromMsPapers;

  public PaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsPaper = new EntityInsertionAdapter<MsPaper>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MsPaper`(`paperCode`,`paperName`,`setName`,`classIdentifier`,`subjectID`,`totalMarks`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsPaper value) {
        // Bind positions 1 to 6 must follow the column order in the INSERT text; null fields
        // become SQL NULL.
        if (value.getPaperCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaperCode());
        }
        if (value.getPaperName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaperName());
        }
        if (value.getSetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSetName());
        }
        if (value.getClassIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          // The null check comes first because unboxing a null Integer for bindLong would throw
          // NullPointerException.
          stmt.bindLong(4, value.getClassIdentifier());
        }
        if (value.getSubjectID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSubjectID());
        }
        if (value.getTotalMarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalMarks());
        }
      }
    };
    this.__deletionAdapterOfMsPaper = new EntityDeletionOrUpdateAdapter<MsPaper>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MsPaper` WHERE `paperCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsPaper value) {
        // A null paperCode binds NULL, and "paperCode = NULL" is never true in SQL, so that entity
        // deletes nothing.
        if (value.getPaperCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaperCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFromMsPapers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from MsPaper";
        return _query;
      }
    };
  }

  @Override
  public void insertIntoPapers(final List<MsPaper> msPaper) {
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsPaper.insert(msPaper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPapers(final List<MsPaper> msPaper) {
    __db.beginTransaction();
    try {
      // Despite the name, only rows whose paperCode matches an item in the list are removed;
      // deleteAllFromMsPapers clears the table.
      __deletionAdapterOfMsPaper.handleMultiple(msPaper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromMsPapers() {
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromMsPapers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromMsPapers.release(_stmt);
    }
  }

  @Override
  public int getAllPapersCount() {
    final String _sql = "Select count(*) from MsPaper";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields exactly one row; the 0 fallback only guards against an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor is closed, so it can be reused by a later
      // acquire.
      _statement.release();
    }
  }

  @Override
  public List<MsPaper> getPapersData(final Integer ClsId) {
    final String _sql = "Select * from MsPaper where classIdentifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ClsId binds NULL, and "classIdentifier = NULL" matches nothing, so null returns an
    // empty list, not the rows with no class.
    if (ClsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ClsId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once per query; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing.
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfPaperName = _cursor.getColumnIndexOrThrow("paperName");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      // Sized to the cursor's row count so the list need not grow while rows are added.
      final List<MsPaper> _result = new ArrayList<MsPaper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsPaper _item;
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpPaperName;
        _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        final Integer _tmpClassIdentifier;
        // Checking isNull keeps a NULL column as null instead of letting getInt read it as a
        // number such as 0.
        if (_cursor.isNull(_cursorIndexOfClassIdentifier)) {
          _tmpClassIdentifier = null;
        } else {
          _tmpClassIdentifier = _cursor.getInt(_cursorIndexOfClassIdentifier);
        }
        final Integer _tmpSubjectID;
        if (_cursor.isNull(_cursorIndexOfSubjectID)) {
          _tmpSubjectID = null;
        } else {
          _tmpSubjectID = _cursor.getInt(_cursorIndexOfSubjectID);
        }
        final Integer _tmpTotalMarks;
        if (_cursor.isNull(_cursorIndexOfTotalMarks)) {
          _tmpTotalMarks = null;
        } else {
          _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        }
        // Constructor arguments follow the order paperCode, paperName, setName, classIdentifier,
        // subjectID, totalMarks.
        _item = new MsPaper(_tmpPaperCode,_tmpPaperName,_tmpSetName,_tmpClassIdentifier,_tmpSubjectID,_tmpTotalMarks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
