/*
 * Writes device user records into the User table and reads them back, using the RoomDatabase given
 * to the constructor. An insert goes through an insert-or-replace adapter and returns the new row
 * id. The data_version update and the full delete use reusable compiled statements that are
 * acquired and released around each call. All three writes run inside a transaction that commits
 * only if the statement finishes without throwing. Reads acquire a pooled query, map the eleven
 * columns by name into User objects, and then close the cursor and release the query in a finally
 * block.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.User;

public class UserDao_Impl implements UserDao {
  /**
   * Used by the adapter, both shared statements and all three reads; the write methods also drive
   * their transactions through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertIntoUser call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * Compiled once and handed out by acquire. A matching release must follow each use so a later
   * call can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDataVersionInUser;

  /**
   * Same acquire and release pattern as the update statement, for the full-table delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsersData;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that clashes on a key or unique constraint and writes this one
        // in its place, so inserting a user again overwrites instead of failing.
        return "INSERT OR REPLACE INTO `User`(`user_id`,`cluster_id`,`cluster_name`,`cac_name`,`cac_mobile_number`,`imei`,`os_name`,`os_version`,`device_model`,`data_version`,`date_time_stamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Positions 1 to 11 follow the column list above, and each string field that is null binds
        // as SQL NULL.
        if (value.getUser_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUser_id());
        }
        if (value.getCluster_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCluster_id());
        }
        if (value.getCluster_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCluster_name());
        }
        if (value.getCac_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCac_name());
        }
        if (value.getCac_mobile_number() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCac_mobile_number());
        }
        if (value.getImei() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImei());
        }
        if (value.getOs_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOs_name());
        }
        if (value.getOs_version() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOs_version());
        }
        if (value.getDevice_model() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDevice_model());
        }
        // data_version is bound directly as a long with no null check, unlike the string columns
        // around it.
        stmt.bindLong(10, value.getData_version());
        if (value.getDate_time_stamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate_time_stamp());
        }
      }
    };
    this.__preparedStmtOfUpdateDataVersionInUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, the new version is written to every row in User.
        String _query = "UPDATE User SET data_version = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUsersData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table.
        String _query = "Delete from User";
        return _query;
      }
    };
  }

  @Override
  public long insertIntoUser(User data) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row. The value is captured inside
      // the transaction and returned only after setTransactionSuccessful.
      long _result = __insertionAdapterOfUser.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDataVersionInUser(long data_version) {
    // The statement is acquired before the transaction opens and released in the finally block
    // after endTransaction, so it goes back for reuse even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataVersionInUser.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, data_version);
      // executeUpdateDelete returns the number of rows changed, which is every row in the table,
      // so an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDataVersionInUser.release(_stmt);
    }
  }

  @Override
  public void deleteAllUsersData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsersData.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded because the method returns nothing; a throw here skips
      // setTransactionSuccessful and rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsersData.release(_stmt);
    }
  }

  @Override
  public int getUserCount() {
    final String _sql = "select count(*) from User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row; the 0 branch only covers an empty cursor.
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
  public List<User> getUser() {
    final String _sql = "select * from User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is found by name once, before rows are read, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
      final int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
      final int _cursorIndexOfCacName = _cursor.getColumnIndexOrThrow("cac_name");
      final int _cursorIndexOfCacMobileNumber = _cursor.getColumnIndexOrThrow("cac_mobile_number");
      final int _cursorIndexOfImei = _cursor.getColumnIndexOrThrow("imei");
      final int _cursorIndexOfOsName = _cursor.getColumnIndexOrThrow("os_name");
      final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow("os_version");
      final int _cursorIndexOfDeviceModel = _cursor.getColumnIndexOrThrow("device_model");
      final int _cursorIndexOfDataVersion = _cursor.getColumnIndexOrThrow("data_version");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("date_time_stamp");
      // Sized to the row count; an empty table returns an empty list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCluster_id;
        _tmpCluster_id = _cursor.getString(_cursorIndexOfClusterId);
        final String _tmpCluster_name;
        _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
        final String _tmpCac_name;
        _tmpCac_name = _cursor.getString(_cursorIndexOfCacName);
        final String _tmpCac_mobile_number;
        _tmpCac_mobile_number = _cursor.getString(_cursorIndexOfCacMobileNumber);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        final String _tmpOs_name;
        _tmpOs_name = _cursor.getString(_cursorIndexOfOsName);
        final String _tmpOs_version;
        _tmpOs_version = _cursor.getString(_cursorIndexOfOsVersion);
        final String _tmpDevice_model;
        _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
        final long _tmpData_version;
        _tmpData_version = _cursor.getLong(_cursorIndexOfDataVersion);
        final String _tmpDate_time_stamp;
        _tmpDate_time_stamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        // Constructor arguments follow the same order as the columns in the insert statement, so a
        // change to either must keep the two in step.
        _item = new User(_tmpUser_id,_tmpCluster_id,_tmpCluster_name,_tmpCac_name,_tmpCac_mobile_number,_tmpImei,_tmpOs_name,_tmpOs_version,_tmpDevice_model,_tmpData_version,_tmpDate_time_stamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getSingleUser() {
    // This is the same query as getUser with no LIMIT. Only the first cursor row is mapped, so
    // with several users the one returned depends on SQLite's row order.
    final String _sql = "select * from User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("cluster_id");
      final int _cursorIndexOfClusterName = _cursor.getColumnIndexOrThrow("cluster_name");
      final int _cursorIndexOfCacName = _cursor.getColumnIndexOrThrow("cac_name");
      final int _cursorIndexOfCacMobileNumber = _cursor.getColumnIndexOrThrow("cac_mobile_number");
      final int _cursorIndexOfImei = _cursor.getColumnIndexOrThrow("imei");
      final int _cursorIndexOfOsName = _cursor.getColumnIndexOrThrow("os_name");
      final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow("os_version");
      final int _cursorIndexOfDeviceModel = _cursor.getColumnIndexOrThrow("device_model");
      final int _cursorIndexOfDataVersion = _cursor.getColumnIndexOrThrow("data_version");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("date_time_stamp");
      final User _result;
      // When the table is empty there is no first row, so the method returns null and callers must
      // check for it.
      if (_cursor.moveToFirst()) {
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCluster_id;
        _tmpCluster_id = _cursor.getString(_cursorIndexOfClusterId);
        final String _tmpCluster_name;
        _tmpCluster_name = _cursor.getString(_cursorIndexOfClusterName);
        final String _tmpCac_name;
        _tmpCac_name = _cursor.getString(_cursorIndexOfCacName);
        final String _tmpCac_mobile_number;
        _tmpCac_mobile_number = _cursor.getString(_cursorIndexOfCacMobileNumber);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        final String _tmpOs_name;
        _tmpOs_name = _cursor.getString(_cursorIndexOfOsName);
        final String _tmpOs_version;
        _tmpOs_version = _cursor.getString(_cursorIndexOfOsVersion);
        final String _tmpDevice_model;
        _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
        final long _tmpData_version;
        _tmpData_version = _cursor.getLong(_cursorIndexOfDataVersion);
        final String _tmpDate_time_stamp;
        _tmpDate_time_stamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        _result = new User(_tmpUser_id,_tmpCluster_id,_tmpCluster_name,_tmpCac_name,_tmpCac_mobile_number,_tmpImei,_tmpOs_name,_tmpOs_version,_tmpDevice_model,_tmpData_version,_tmpDate_time_stamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
