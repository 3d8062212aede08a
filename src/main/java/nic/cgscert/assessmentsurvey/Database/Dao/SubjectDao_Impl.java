/*
 * Carries out SubjectDao's three operations on the MsSubject table over the RoomDatabase given to
 * the constructor. Inserts and deletes go through adapters built once in the constructor, and each
 * runs inside a transaction that commits only if no item throws. The count runs a pooled query and
 * reads back a single integer.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsSubject;

public class SubjectDao_Impl implements SubjectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMsSubject;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsSubject;

  public SubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsSubject = new EntityInsertionAdapter<MsSubject>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, unlike the replace strategy used for student
        // statuses.
        return "INSERT OR ABORT INTO `MsSubject`(`subjectID`,`subjectName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsSubject value) {
        // Both values are bound by position in the column order above, and nulls bind as SQL NULL.
        if (value.getSubjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSubjectID());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectName());
        }
      }
    };
    this.__deletionAdapterOfMsSubject = new EntityDeletionOrUpdateAdapter<MsSubject>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on subjectID.
        return "DELETE FROM `MsSubject` WHERE `subjectID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsSubject value) {
        // A subject with a null id binds NULL, and `= NULL` matches no row, so it deletes nothing.
        if (value.getSubjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSubjectID());
        }
      }
    };
  }

  @Override
  public void insertIntoSubjects(List<MsSubject> subjectsList) {
    // An aborted insert throws before setTransactionSuccessful, so endTransaction also rolls back
    // items already inserted from the same list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsSubject.insert(subjectsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSubjects(List<MsSubject> subjectsList) {
    __db.beginTransaction();
    try {
      // Deletes one row per list item; an empty list commits with no change.
      __deletionAdapterOfMsSubject.handleMultiple(subjectsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCountSubjects() {
    final String _sql = "Select count(*) from MsSubject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) returns one row, and the 0 branch is only a fallback for an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query after the cursor is closed, even if reading the cursor threw.
      _statement.release();
    }
  }
}
