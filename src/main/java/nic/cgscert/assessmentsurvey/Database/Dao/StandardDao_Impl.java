/*
 * Implements StandardDao for the MsStandard table over a RoomDatabase, keyed by classIdentifier.
 * The constructor prepares an INSERT OR REPLACE adapter, a delete-by-classIdentifier adapter and a
 * reusable statement that empties the table. Each write runs inside a transaction on the shared
 * db. The count query closes its cursor and releases its query in finally.
 */
package nic.cgscert.assessmentsurvey.Database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsStandard;

public class StandardDao_Impl implements StandardDao {
    private final RoomDatabase db;

    /**
     * INSERT OR REPLACE means an entry whose classIdentifier already exists overwrites the stored
     * className rather than failing.
     */
    private final EntityInsertionAdapter<MsStandard> __insertionAdapterOfMsStandard;

    private final EntityDeletionOrUpdateAdapter<MsStandard> __deletionAdapterOfMsStandard;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromMsStandards;

    public StandardDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfMsStandard = new EntityInsertionAdapter<MsStandard>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MsStandard`(`classIdentifier`,`className`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MsStandard value) {
                if (value.getClassIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getClassIdentifier());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
            }
        };
        this.__deletionAdapterOfMsStandard = new EntityDeletionOrUpdateAdapter<MsStandard>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MsStandard` WHERE `classIdentifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MsStandard value) {
                // A null classIdentifier binds NULL, which matches no row, so nothing is deleted
                // for that entry.
                if (value.getClassIdentifier() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getClassIdentifier());
                }
            }
        };
        this.__preparedStmtOfDeleteAllFromMsStandards = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from MsStandard";
                return _query;
            }
        };
    }

    @Override
    public void insertIntoStandard(List<MsStandard> standard) {
        // All rows of the list are written in one transaction, so an exception rolls back the
        // entries already inserted in this call.
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfMsStandard.insert(standard);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAllStandards(List<MsStandard> standards) {
        this.db.beginTransaction();
        try {
            this.__deletionAdapterOfMsStandard.handleMultiple(standards);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAllFromMsStandards() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllFromMsStandards.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__preparedStmtOfDeleteAllFromMsStandards.release(_stmt);
        }
    }

    @Override
    public int getCountStandards() {
        final String _sql = "Select count(*) from MsStandard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _result;
            // count(*) always produces one row, so the 0 fallback only guards against an empty
            // cursor.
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
}
