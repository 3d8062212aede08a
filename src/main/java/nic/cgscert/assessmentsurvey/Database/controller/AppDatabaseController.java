/*
 * Defines the app's Room database: its entity tables, the schema version taken from Global, a step
 * that rebuilds two tables when upgrading from version 1 to 8, and one lazily built instance.
 * Callers get the instance through getAppDatabase and reach each group of tables through the DAO
 * accessors, whose bodies Room generates. The instance stays cached until destroyInstance closes
 * it. Because main-thread queries are allowed, callers such as the list adapters can query it
 * directly while drawing rows.
 */
package nic.cgscert.assessmentsurvey.Database.controller;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.Dao.BaselineMainDao;
import nic.cgscert.assessmentsurvey.Database.Dao.BaselineQuestionSetDao;
import nic.cgscert.assessmentsurvey.Database.Dao.PaperDao;
import nic.cgscert.assessmentsurvey.Database.Dao.PendingStudentStatusDao;
import nic.cgscert.assessmentsurvey.Database.Dao.QuestionsDao;
import nic.cgscert.assessmentsurvey.Database.Dao.SchoolDao;
import nic.cgscert.assessmentsurvey.Database.Dao.StandardDao;
import nic.cgscert.assessmentsurvey.Database.Dao.StudentDao;
import nic.cgscert.assessmentsurvey.Database.Dao.StudentStatusMasterDao;
import nic.cgscert.assessmentsurvey.Database.Dao.SubjectDao;
import nic.cgscert.assessmentsurvey.Database.Dao.UserDao;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.MsQuestions;
import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.Model.MsStandard;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.MsSubject;
import nic.cgscert.assessmentsurvey.Database.Model.OldMsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.OldMsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.User;

/**
 * exportSchema is off, so Room writes no schema file at build time; the version constant decides
 * whether an existing database file needs a migration when it is opened.
 */
@Database(entities = {User.class,
        MsStandard.class,
        MsSubject.class,
        MsPaper.class,
        MsQuestions.class,
        MsStudentStatus.class,
        OldMsPaper.class,
        OldMsStudentStatus.class,
        MsSchool.class,
        MsStudent.class,
        BaselineDataMain.class,
        BaselineDataQuestionSet.class,
        PendingStudentStatus.class}, exportSchema = false, version = Global.DATABASE_VERSION)
public abstract class AppDatabaseController extends RoomDatabase {

    // Room applies this step only to a database file at version 1 that is being opened at version
    // 8; a file at any other older version needs its own migration in the builder.
    static final Migration MIGRATION_1_8 = new Migration(1, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuilds PendingStudentStatus under a temporary name with an autoincrement id and a
            // new paperCode column. The copy below does not fill paperCode, so old rows get null
            // there. uploadStatus is NOT NULL, so an old row with a null uploadStatus makes the
            // copy fail.
            database.execSQL("CREATE TABLE users_new (id INTEGER primary key autoincrement NOT NULL ,studentID TEXT, studentStatusId INTEGER, paperCode TEXT,dateTimeStamp TEXT, uploadStatus INTEGER NOT NULL )");
            try {
                database.execSQL("INSERT INTO users_new (studentID, studentStatusId, dateTimeStamp,uploadStatus) SELECT studentID, studentStatusId, dateTimeStamp,uploadStatus FROM PendingStudentStatus");
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
                // Rethrowing after the stack trace makes the upgrade fail instead of going on to
                // drop a table whose rows were not copied.
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            // The old table has to be dropped before the rename, because the new table cannot take
            // a name that is still in use.
            database.execSQL("DROP TABLE PendingStudentStatus");
            database.execSQL("ALTER TABLE users_new RENAME TO PendingStudentStatus");

            //update ms paper

            database.execSQL("CREATE TABLE  MsPaperTemp(paperCode TEXT primary key NOT NULL ,paperName TEXT, setName TEXT, classIdentifier INTEGER,subjectID INTEGER, totalMarks INTEGER)");
            try {
                // Same rebuild for MsPaper. paperCode becomes a NOT NULL primary key, so a null or
                // duplicate code in the old rows raises a constraint error. A failed copy fails the
                // upgrade, which keeps the old tables, before any of them is dropped.
                database.execSQL("INSERT INTO MsPaperTemp (paperCode, paperName, setName, classIdentifier, subjectID, totalMarks) SELECT paperCode, paperName, setName, classIdentifier, subjectID, totalMarks FROM MsPaper");
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            database.execSQL("DROP TABLE MsPaper");
            database.execSQL("ALTER TABLE MsPaperTemp RENAME TO MsPaper");
        }
    };

    // Cached database shared by every caller of getAppDatabase; it is null until the first call
    // and again after destroyInstance.
    private static AppDatabaseController INSTANCE;

    public static AppDatabaseController getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Built from the application context, so the cached instance does not keep the calling
            // Activity alive. The migration registered here runs when an older file is opened.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabaseController.class, Global.DATABASE_NAME).allowMainThreadQueries().addMigrations(MIGRATION_1_8).build();
        }
        return INSTANCE;
    }

    // Closes and clears the cached instance, so the next getAppDatabase call builds a new one.
    public static void destroyInstance() {
        if (INSTANCE != null) INSTANCE.close();
        INSTANCE = null;
    }

    // Each accessor returns the DAO for one group of tables, and all of them work on this same
    // database.
    public abstract UserDao userDao();

    public abstract StandardDao standardDao();

    public abstract SubjectDao subjectDao();

    public abstract PaperDao paperDao();

    public abstract QuestionsDao questionsDao();

    public abstract StudentStatusMasterDao studentStatusMasterDao();

    public abstract SchoolDao schoolDao();

    public abstract StudentDao studentDao();

    public abstract PendingStudentStatusDao pendingStudentStatusDao();

    public abstract BaselineMainDao baselineMainDao();

    public abstract BaselineQuestionSetDao baselineQuestionSetDao();
}
