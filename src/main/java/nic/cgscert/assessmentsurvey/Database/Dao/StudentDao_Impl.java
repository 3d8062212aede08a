/*
 * Implements StudentDao for the MsStudent table on a RoomDatabase. Writes go through two statement
 * adapters built once in the constructor: an insert-or-replace that binds all eleven columns, and
 * a delete keyed on studentID. Each write runs over a whole list inside one transaction. Every
 * read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it on the shared database and
 * maps cursor rows back into MsStudent objects, restoring nullable integers and turning stored 1/0
 * flags back into Booleans. On every read path the cursor is closed and the statement released in
 * a finally block, so an exception while mapping leaks neither.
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

import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;

public class StudentDao_Impl implements StudentDao {
  /**
   * Database shared by both adapters and every query; the bulk writes open and end their
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement for MsStudent, defined in the constructor and only run inside
   * insertIntoMsStudents' transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsStudent;

  /**
   * Reusable delete statement that picks rows by studentID alone, so every other field of the
   * objects passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsStudent;

  /**
   * Builds both adapters once against the given database; they carry the SQL text and binding
   * logic and are reused on every write call.
   */
  public StudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsStudent = new EntityInsertionAdapter<MsStudent>(__db) {
      @Override
      public String createQuery() {
        // When a row clashes with an existing one on a unique key, the existing row is replaced
        // instead of the insert failing. The column order here fixes the placeholder numbers, so
        // bind() must fill index 1 with studentID through index 11 with isRemoved.
        return "INSERT OR REPLACE INTO `MsStudent`(`studentID`,`uDiseID`,`name`,`father`,`dOB`,`gender`,`disability`,`studyingClass`,`section`,`socialCategory`,`isRemoved`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsStudent value) {
        // Each nullable field is bound as SQL NULL when absent, since a null String cannot go to
        // bindString and a null Integer cannot be unboxed for bindLong.
        if (value.getStudentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStudentID());
        }
        if (value.uDiseID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uDiseID);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFather() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFather());
        }
        if (value.dOB == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dOB);
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          // Integer fields such as gender are widened and bound with bindLong.
          stmt.bindLong(6, value.getGender());
        }
        final Integer _tmp;
        // SQLite has no boolean type, so disability is stored as an integer: true binds 1, false
        // binds 0, and null stays NULL, so all three states survive a round trip.
        _tmp = value.getDisability() == null ? null : (value.getDisability() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getStudyingClass() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStudyingClass());
        }
        if (value.getSection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSection());
        }
        if (value.getSocialCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSocialCategory());
        }
        final Integer _tmp_1;
        // isRemoved uses the same mapping as disability; for example, Boolean.FALSE binds 0.
        _tmp_1 = value.getRemoved() == null ? null : (value.getRemoved() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfMsStudent = new EntityDeletionOrUpdateAdapter<MsStudent>(__db) {
      @Override
      public String createQuery() {
        // Only studentID decides which row is deleted.
        return "DELETE FROM `MsStudent` WHERE `studentID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsStudent value) {
        // A null studentID binds NULL, and because studentID = NULL is never true in SQL, that
        // object deletes nothing.
        if (value.getStudentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStudentID());
        }
      }
    };
  }

  @Override
  public void insertIntoMsStudents(List<MsStudent> studentList) {
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction in the finally block rolls back every row of this call, so
    // callers never see a partly inserted list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsStudent.insert(studentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStudents(List<MsStudent> studentList) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per list element inside this transaction. An
      // empty list changes nothing, and an object with no matching row simply deletes zero rows.
      __deletionAdapterOfMsStudent.handleMultiple(studentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getStudentCount() {
    final String _sql = "Select count(*) from MsStudent";
    // The second argument is the number of bind placeholders; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields one row, but if the cursor has no row the method returns 0 rather than
      // reading an unpositioned cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when reading throws,
      // so repeated calls do not leak either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsStudent> getAllStudentDetails() {
    final String _sql = "Select * from MsStudent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, so renaming a column breaks this
      // read.
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfUDiseID = _cursor.getColumnIndexOrThrow("uDiseID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFather = _cursor.getColumnIndexOrThrow("father");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("dOB");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDisability = _cursor.getColumnIndexOrThrow("disability");
      final int _cursorIndexOfStudyingClass = _cursor.getColumnIndexOrThrow("studyingClass");
      final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section");
      final int _cursorIndexOfSocialCategory = _cursor.getColumnIndexOrThrow("socialCategory");
      final int _cursorIndexOfRemoved = _cursor.getColumnIndexOrThrow("isRemoved");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<MsStudent> _result = new ArrayList<MsStudent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsStudent _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpUDiseID;
        _tmpUDiseID = _cursor.getString(_cursorIndexOfUDiseID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFather;
        _tmpFather = _cursor.getString(_cursorIndexOfFather);
        final String _tmpDOB;
        _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        final Integer _tmpGender;
        // isNull is checked first because getInt on a NULL column returns 0, which would make a
        // missing gender look the same as a stored 0.
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Boolean _tmpDisability;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDisability)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDisability);
        }
        // Any nonzero stored value reads back as true: 1 or 2 gives true, 0 gives false, and NULL
        // gives null.
        _tmpDisability = _tmp == null ? null : _tmp != 0;
        final Integer _tmpStudyingClass;
        if (_cursor.isNull(_cursorIndexOfStudyingClass)) {
          _tmpStudyingClass = null;
        } else {
          _tmpStudyingClass = _cursor.getInt(_cursorIndexOfStudyingClass);
        }
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final Integer _tmpSocialCategory;
        if (_cursor.isNull(_cursorIndexOfSocialCategory)) {
          _tmpSocialCategory = null;
        } else {
          _tmpSocialCategory = _cursor.getInt(_cursorIndexOfSocialCategory);
        }
        final Boolean _tmpRemoved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRemoved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
        }
        _tmpRemoved = _tmp_1 == null ? null : _tmp_1 != 0;
        // Arguments follow the table's column order, from studentID to isRemoved, so a change to
        // MsStudent's constructor parameters must be mirrored here and in the other read methods.
        _item = new MsStudent(_tmpStudentID,_tmpUDiseID,_tmpName,_tmpFather,_tmpDOB,_tmpGender,_tmpDisability,_tmpStudyingClass,_tmpSection,_tmpSocialCategory,_tmpRemoved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsStudent> getAllStudentDetailsUDiseWise(String uDiseID) {
    final String _sql = "Select * from MsStudent where uDiseID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uDiseID binds NULL, and because uDiseID = NULL is never true, the result is then an
    // empty list, not the rows whose uDiseID is NULL.
    if (uDiseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uDiseID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfUDiseID = _cursor.getColumnIndexOrThrow("uDiseID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFather = _cursor.getColumnIndexOrThrow("father");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("dOB");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDisability = _cursor.getColumnIndexOrThrow("disability");
      final int _cursorIndexOfStudyingClass = _cursor.getColumnIndexOrThrow("studyingClass");
      final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section");
      final int _cursorIndexOfSocialCategory = _cursor.getColumnIndexOrThrow("socialCategory");
      final int _cursorIndexOfRemoved = _cursor.getColumnIndexOrThrow("isRemoved");
      final List<MsStudent> _result = new ArrayList<MsStudent>(_cursor.getCount());
      // Each filtered row is mapped exactly as in getAllStudentDetails, including the null checks
      // and the 1/0-to-Boolean conversion.
      while(_cursor.moveToNext()) {
        final MsStudent _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpUDiseID;
        _tmpUDiseID = _cursor.getString(_cursorIndexOfUDiseID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFather;
        _tmpFather = _cursor.getString(_cursorIndexOfFather);
        final String _tmpDOB;
        _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Boolean _tmpDisability;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDisability)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDisability);
        }
        _tmpDisability = _tmp == null ? null : _tmp != 0;
        final Integer _tmpStudyingClass;
        if (_cursor.isNull(_cursorIndexOfStudyingClass)) {
          _tmpStudyingClass = null;
        } else {
          _tmpStudyingClass = _cursor.getInt(_cursorIndexOfStudyingClass);
        }
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final Integer _tmpSocialCategory;
        if (_cursor.isNull(_cursorIndexOfSocialCategory)) {
          _tmpSocialCategory = null;
        } else {
          _tmpSocialCategory = _cursor.getInt(_cursorIndexOfSocialCategory);
        }
        final Boolean _tmpRemoved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRemoved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
        }
        _tmpRemoved = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new MsStudent(_tmpStudentID,_tmpUDiseID,_tmpName,_tmpFather,_tmpDOB,_tmpGender,_tmpDisability,_tmpStudyingClass,_tmpSection,_tmpSocialCategory,_tmpRemoved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MsStudent getAllStudentDetailsIDWise(String studentID) {
    final String _sql = "Select * from MsStudent where studentID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfUDiseID = _cursor.getColumnIndexOrThrow("uDiseID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFather = _cursor.getColumnIndexOrThrow("father");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("dOB");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDisability = _cursor.getColumnIndexOrThrow("disability");
      final int _cursorIndexOfStudyingClass = _cursor.getColumnIndexOrThrow("studyingClass");
      final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section");
      final int _cursorIndexOfSocialCategory = _cursor.getColumnIndexOrThrow("socialCategory");
      final int _cursorIndexOfRemoved = _cursor.getColumnIndexOrThrow("isRemoved");
      final MsStudent _result;
      // Only the first matching row is mapped. If no student has this ID, the method returns null,
      // so callers must check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpUDiseID;
        _tmpUDiseID = _cursor.getString(_cursorIndexOfUDiseID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFather;
        _tmpFather = _cursor.getString(_cursorIndexOfFather);
        final String _tmpDOB;
        _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Boolean _tmpDisability;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDisability)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDisability);
        }
        _tmpDisability = _tmp == null ? null : _tmp != 0;
        final Integer _tmpStudyingClass;
        if (_cursor.isNull(_cursorIndexOfStudyingClass)) {
          _tmpStudyingClass = null;
        } else {
          _tmpStudyingClass = _cursor.getInt(_cursorIndexOfStudyingClass);
        }
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final Integer _tmpSocialCategory;
        if (_cursor.isNull(_cursorIndexOfSocialCategory)) {
          _tmpSocialCategory = null;
        } else {
          _tmpSocialCategory = _cursor.getInt(_cursorIndexOfSocialCategory);
        }
        final Boolean _tmpRemoved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRemoved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
        }
        _tmpRemoved = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new MsStudent(_tmpStudentID,_tmpUDiseID,_tmpName,_tmpFather,_tmpDOB,_tmpGender,_tmpDisability,_tmpStudyingClass,_tmpSection,_tmpSocialCategory,_tmpRemoved);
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
  public List<MsStudent> getAllStudentDetailsUDiseAndClassWise(String uDiseID, Integer classID) {
    // Both conditions must hold. A null for either argument binds NULL and yields an empty list.
    final String _sql = "Select * from MsStudent where uDiseID = ? and studyingClass = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uDiseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uDiseID);
    }
    // Placeholders are numbered from 1 in the order they appear in the SQL, so classID fills the
    // second one.
    _argIndex = 2;
    if (classID == null) {
      _statement.bindNull(_argIndex);
    } else {
      // classID is compared with studyingClass as an integer; for example, classID 5 matches only
      // rows stored with 5.
      _statement.bindLong(_argIndex, classID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfUDiseID = _cursor.getColumnIndexOrThrow("uDiseID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFather = _cursor.getColumnIndexOrThrow("father");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("dOB");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDisability = _cursor.getColumnIndexOrThrow("disability");
      final int _cursorIndexOfStudyingClass = _cursor.getColumnIndexOrThrow("studyingClass");
      final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section");
      final int _cursorIndexOfSocialCategory = _cursor.getColumnIndexOrThrow("socialCategory");
      final int _cursorIndexOfRemoved = _cursor.getColumnIndexOrThrow("isRemoved");
      final List<MsStudent> _result = new ArrayList<MsStudent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsStudent _item;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        final String _tmpUDiseID;
        _tmpUDiseID = _cursor.getString(_cursorIndexOfUDiseID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFather;
        _tmpFather = _cursor.getString(_cursorIndexOfFather);
        final String _tmpDOB;
        _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Boolean _tmpDisability;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDisability)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDisability);
        }
        _tmpDisability = _tmp == null ? null : _tmp != 0;
        final Integer _tmpStudyingClass;
        if (_cursor.isNull(_cursorIndexOfStudyingClass)) {
          _tmpStudyingClass = null;
        } else {
          _tmpStudyingClass = _cursor.getInt(_cursorIndexOfStudyingClass);
        }
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final Integer _tmpSocialCategory;
        if (_cursor.isNull(_cursorIndexOfSocialCategory)) {
          _tmpSocialCategory = null;
        } else {
          _tmpSocialCategory = _cursor.getInt(_cursorIndexOfSocialCategory);
        }
        final Boolean _tmpRemoved;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRemoved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
        }
        _tmpRemoved = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new MsStudent(_tmpStudentID,_tmpUDiseID,_tmpName,_tmpFather,_tmpDOB,_tmpGender,_tmpDisability,_tmpStudyingClass,_tmpSection,_tmpSocialCategory,_tmpRemoved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllDistinctUDISECodes() {
    // DISTINCT collapses repeated codes, and all NULL uDiseID rows collapse into one entry, which
    // getString returns as null in the list.
    final String _sql = "Select distinct(uDiseID) from MsStudent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The result has a single column, so each value is read by position 0 instead of by name.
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
}
