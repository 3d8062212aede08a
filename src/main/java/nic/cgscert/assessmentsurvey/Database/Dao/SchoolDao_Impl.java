/*
 * Implements SchoolDao over Room's RoomDatabase with hand-bound SQLite statements for the MsSchool
 * table, keyed by udise_code. The constructor prepares an INSERT OR REPLACE adapter, a
 * delete-by-udise_code adapter and a reusable UPDATE statement. Each write method runs its adapter
 * or statement inside a transaction on the shared db, so a failure rolls back the whole call. Read
 * methods acquire a RoomSQLiteQuery and map the cursor into Strings or MsSchool objects. They
 * close the cursor and release the query in finally.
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

import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;

public class SchoolDao_Impl implements SchoolDao {
    private final RoomDatabase db;

    /**
     * Uses INSERT OR REPLACE, so inserting a school whose udise_code already exists removes the
     * old row and writes the new one. Inserting the same list twice therefore leaves one row per
     * code.
     */
    private final EntityInsertionAdapter<MsSchool> __insertionAdapterOfMsSchool;

    /**
     * Matches only on udise_code; the name and cluster in the passed object are not compared.
     */
    private final EntityDeletionOrUpdateAdapter<MsSchool> __deletionAdapterOfMsSchool;

    /**
     * Held as a shared statement so repeated updates reuse one compiled UPDATE; each acquire must
     * be followed by a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSchoolDetails;

    public SchoolDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfMsSchool = new EntityInsertionAdapter<MsSchool>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MsSchool`(`udise_code`,`school_name`,`cluster_code`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MsSchool value) {
                if (value.getUdise_code() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUdise_code());
                }
                if (value.getSchool_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSchool_name());
                }
                if (value.getCluster_code() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCluster_code());
                }
            }
        };
        this.__deletionAdapterOfMsSchool = new EntityDeletionOrUpdateAdapter<MsSchool>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MsSchool` WHERE `udise_code` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MsSchool value) {
                if (value.getUdise_code() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUdise_code());
                }
            }
        };
        this.__preparedStmtOfUpdateSchoolDetails = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update MsSchool set school_name = ?, cluster_code = ? where udise_code = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertIntoSchools(List<MsSchool> schools) {
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfMsSchool.insert(schools);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertIntoSchoolsSingle(MsSchool school) {
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfMsSchool.insert(school);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAllSchools(List<MsSchool> schools) {
        this.db.beginTransaction();
        try {
            this.__deletionAdapterOfMsSchool.handleMultiple(schools);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updateSchoolDetails(String udise, String school_name,
            String cluster_code) {
        // The statement comes from a shared pool and is released in finally after endTransaction,
        // so it is returned even if binding or executing throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSchoolDetails.acquire();
        this.db.beginTransaction();
        try {
            // Arguments are bound by placeholder position in the SQL, not by parameter order:
            // school_name is 1, cluster_code is 2 and udise is 3. So updateSchoolDetails("X",
            // "Name", "C1") sets name "Name" and cluster "C1" on the row whose udise_code is "X".
            int _argIndex = 1;
            if (school_name == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, school_name);
            }
            _argIndex = 2;
            if (cluster_code == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, cluster_code);
            }
            _argIndex = 3;
            if (udise == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, udise);
            }
            // The affected-row count is ignored, so a udise with no row changes nothing and raises
            // no error.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__preparedStmtOfUpdateSchoolDetails.release(_stmt);
        }
    }

    @Override
    public int getCountSchools() {
        final String _sql = "Select count(*) from MsSchool";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _result;
            // count(*) returns one row even when the table is empty, so the 0 branch only guards
            // against an empty cursor.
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
    public List<String> getAllUdiseCodes() {
        final String _sql = "Select udise_code from MsSchool";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            // Each row has a single column, read at index 0, since the query selects only
            // udise_code.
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

    @Override
    public List<MsSchool> getAllDataUdiseCodes() {
        final String _sql = "Select * from MsSchool";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            // Column indexes are resolved by name once before the loop; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            final int _cursorIndexOfUdiseCode = _cursor.getColumnIndexOrThrow("udise_code");
            final int _cursorIndexOfSchoolName = _cursor.getColumnIndexOrThrow("school_name");
            final int _cursorIndexOfClusterCode = _cursor.getColumnIndexOrThrow("cluster_code");
            final List<MsSchool> _result = new ArrayList<MsSchool>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MsSchool _item;
                final String _tmpUdise_code;
                _tmpUdise_code = _cursor.getString(_cursorIndexOfUdiseCode);
                final String _tmpSchool_name;
                _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
                final String _tmpCluster_code;
                _tmpCluster_code = _cursor.getString(_cursorIndexOfClusterCode);
                _item = new MsSchool(_tmpUdise_code,_tmpSchool_name,_tmpCluster_code);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MsSchool getSchoolDetailsByUDiSE(String udise) {
        final String _sql = "Select * from MsSchool where udise_code =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (udise == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, udise);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfUdiseCode = _cursor.getColumnIndexOrThrow("udise_code");
            final int _cursorIndexOfSchoolName = _cursor.getColumnIndexOrThrow("school_name");
            final int _cursorIndexOfClusterCode = _cursor.getColumnIndexOrThrow("cluster_code");
            final MsSchool _result;
            // Only the first row is mapped. If no school has that code, or udise was null and
            // bound as NULL, the method returns null, so callers must check for it.
            if(_cursor.moveToFirst()) {
                final String _tmpUdise_code;
                _tmpUdise_code = _cursor.getString(_cursorIndexOfUdiseCode);
                final String _tmpSchool_name;
                _tmpSchool_name = _cursor.getString(_cursorIndexOfSchoolName);
                final String _tmpCluster_code;
                _tmpCluster_code = _cursor.getString(_cursorIndexOfClusterCode);
                _result = new MsSchool(_tmpUdise_code,_tmpSchool_name,_tmpCluster_code);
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
