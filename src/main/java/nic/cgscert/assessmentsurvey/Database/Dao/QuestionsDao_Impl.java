/*
 * Persists and reads MsQuestions rows through Room's RoomDatabase, implementing QuestionsDao with
 * hand-bound SQLite statements. The constructor builds an insert adapter, a delete-by-questionId
 * adapter and a reusable delete-all statement once. Every write method wraps its adapter or
 * statement in a transaction on the shared db, so a batch either commits whole or rolls back. The
 * read methods acquire a RoomSQLiteQuery, bind any argument and walk the cursor. They close the
 * cursor and release the query in finally, so the pooled query object is returned even when
 * mapping throws.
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

import nic.cgscert.assessmentsurvey.Database.Model.MsQuestions;

public class QuestionsDao_Impl implements QuestionsDao {
    private final RoomDatabase db;

    /**
     * Built once per DAO and reused for every insert. Its statement uses INSERT OR ABORT, so a row
     * whose key already exists fails the insert instead of overwriting the stored row.
     */
    private final EntityInsertionAdapter<MsQuestions> __insertionAdapterOfMsQuestions;

    /**
     * Deletes match only on questionId; the other fields of the passed object play no part.
     */
    private final EntityDeletionOrUpdateAdapter<MsQuestions> __deletionAdapterOfMsQuestions;

    /**
     * Shared so the compiled delete-all statement is reused across calls; every acquire must be
     * paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromMsQuestions;

    public QuestionsDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfMsQuestions = new EntityInsertionAdapter<MsQuestions>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `MsQuestions`(`questionId`,`learningOutcome`,`maxMarks`,`questionNumber`,`paperCode`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MsQuestions value) {
                if (value.getQuestionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getQuestionId());
                }
                if (value.getLearningOutcome() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLearningOutcome());
                }
                if (value.getMaxMarks() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getMaxMarks());
                }
                if (value.getQuestionNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getQuestionNumber());
                }
                if (value.getPaperCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPaperCode());
                }
            }
        };
        this.__deletionAdapterOfMsQuestions = new EntityDeletionOrUpdateAdapter<MsQuestions>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MsQuestions` WHERE `questionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MsQuestions value) {
                if (value.getQuestionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getQuestionId());
                }
            }
        };
        this.__preparedStmtOfDeleteAllFromMsQuestions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from MsQuestions";
                return _query;
            }
        };
    }

    @Override
    public void insertListToMsQuestions(List<MsQuestions> questionsList) {
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfMsQuestions.insert(questionsList);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteFromMsQuestions(List<MsQuestions> questionsList) {
        this.db.beginTransaction();
        try {
            this.__deletionAdapterOfMsQuestions.handleMultiple(questionsList);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAllFromMsQuestions() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllFromMsQuestions.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__preparedStmtOfDeleteAllFromMsQuestions.release(_stmt);
        }
    }

    @Override
    public int getAllQuestionsCount() {
        final String _sql = "Select count(*) from MsQuestions";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _result;
            // count(*) yields exactly one row even on an empty table, so this branch normally
            // returns the count; the 0 fallback only covers a cursor with no rows.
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
    public List<MsQuestions> getAllQuestionsForPaperCode(String paperCode) {
        final String _sql = "Select * from MsQuestions where paperCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null paperCode binds NULL, and "paperCode = NULL" matches no row. The result is then
        // an empty list, not the questions that lack a paper code.
        if (paperCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, paperCode);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks one of these columns.
            final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
            final int _cursorIndexOfLearningOutcome = _cursor.getColumnIndexOrThrow("learningOutcome");
            final int _cursorIndexOfMaxMarks = _cursor.getColumnIndexOrThrow("maxMarks");
            final int _cursorIndexOfQuestionNumber = _cursor.getColumnIndexOrThrow("questionNumber");
            final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
            final List<MsQuestions> _result = new ArrayList<MsQuestions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MsQuestions _item;
                final Integer _tmpQuestionId;
                // The integer columns are checked with isNull first because a primitive getInt
                // cannot represent NULL. Reading through the boxed Integer keeps a missing
                // questionId or maxMarks as null rather than a number.
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
                }
                final String _tmpLearningOutcome;
                _tmpLearningOutcome = _cursor.getString(_cursorIndexOfLearningOutcome);
                final Integer _tmpMaxMarks;
                if (_cursor.isNull(_cursorIndexOfMaxMarks)) {
                    _tmpMaxMarks = null;
                } else {
                    _tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
                }
                final String _tmpQuestionNumber;
                _tmpQuestionNumber = _cursor.getString(_cursorIndexOfQuestionNumber);
                final String _tmpPaperCode;
                _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
                _item = new MsQuestions(_tmpQuestionId,_tmpLearningOutcome,_tmpMaxMarks,_tmpQuestionNumber,_tmpPaperCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
