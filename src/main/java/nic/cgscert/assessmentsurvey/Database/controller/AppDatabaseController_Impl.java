/*
 * Implements the abstract AppDatabaseController on Room's SQLite helpers, with a version 8 schema
 * of thirteen tables plus Room's bookkeeping table. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops and validates the tables, and opens the file through the configured
 * helper factory. The delegate's callbacks run when the file is first opened, and onOpen also
 * starts the invalidation tracker. createInvalidationTracker lists the same thirteen tables so
 * observers can react to writes, and clearAllTables empties them in one transaction. Each DAO
 * getter builds its implementation lazily with this database as its argument and caches it in a
 * volatile field shared by all threads.
 */
package nic.cgscert.assessmentsurvey.Database.controller;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import nic.cgscert.assessmentsurvey.Database.Dao.BaselineMainDao;
import nic.cgscert.assessmentsurvey.Database.Dao.BaselineMainDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.BaselineQuestionSetDao;
import nic.cgscert.assessmentsurvey.Database.Dao.BaselineQuestionSetDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.PaperDao;
import nic.cgscert.assessmentsurvey.Database.Dao.PaperDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.PendingStudentStatusDao;
import nic.cgscert.assessmentsurvey.Database.Dao.PendingStudentStatusDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.QuestionsDao;
import nic.cgscert.assessmentsurvey.Database.Dao.QuestionsDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.SchoolDao;
import nic.cgscert.assessmentsurvey.Database.Dao.SchoolDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.StandardDao;
import nic.cgscert.assessmentsurvey.Database.Dao.StandardDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.StudentDao;
import nic.cgscert.assessmentsurvey.Database.Dao.StudentDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.StudentStatusMasterDao;
import nic.cgscert.assessmentsurvey.Database.Dao.StudentStatusMasterDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.SubjectDao;
import nic.cgscert.assessmentsurvey.Database.Dao.SubjectDao_Impl;
import nic.cgscert.assessmentsurvey.Database.Dao.UserDao;
import nic.cgscert.assessmentsurvey.Database.Dao.UserDao_Impl;

/**
 * Warnings are suppressed for the whole class, so unchecked or unused-symbol warnings from this
 * file will not appear in builds.
 */
@SuppressWarnings("all")
public class AppDatabaseController_Impl extends AppDatabaseController {
  /**
   * Each DAO field starts null and is written at most once, inside the matching getter's
   * synchronized block. Because the field is volatile, a thread that reads it without the lock
   * sees either null or a fully built DAO.
   */
  private volatile UserDao _userDao;

  private volatile StandardDao _standardDao;

  private volatile SubjectDao _subjectDao;

  private volatile PaperDao _paperDao;

  private volatile StudentStatusMasterDao _studentStatusMasterDao;

  /**
   * Cached SchoolDao, filled on the first schoolDao() call and kept for the life of this database
   * object.
   */
  private volatile SchoolDao _schoolDao;

  private volatile StudentDao _studentDao;

  private volatile QuestionsDao _questionsDao;

  /**
   * BaselineMainDao and BaselineQuestionSetDao are cached separately, so using one does not build
   * the other.
   */
  private volatile BaselineMainDao _baselineMainDao;

  private volatile BaselineQuestionSetDao _baselineQuestionSetDao;

  /**
   * Cached PendingStudentStatusDao, following the same lazy, write-once rule as the fields above.
   */
  private volatile PendingStudentStatusDao _pendingStudentStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file: an older file goes through the migrations in the configuration,
    // and an equal one opens directly. The first trailing string must equal the hash that
    // createAllTables writes into room_master_table. If the stored hash matches neither string,
    // opening fails, so the hash and the CREATE statements must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only user_id and data_version reject NULL. Inserting a User row with no user_id fails
        // with a constraint error instead of creating a keyless row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`user_id` TEXT NOT NULL, `cluster_id` TEXT, `cluster_name` TEXT, `cac_name` TEXT, `cac_mobile_number` TEXT, `imei` TEXT, `os_name` TEXT, `os_version` TEXT, `device_model` TEXT, `data_version` INTEGER NOT NULL, `date_time_stamp` TEXT, PRIMARY KEY(`user_id`))");
        // classIdentifier is a single INTEGER primary key, so SQLite treats it as the rowid. Its
        // values are unique, and lookups by it need no extra index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsStandard` (`classIdentifier` INTEGER NOT NULL, `className` TEXT, PRIMARY KEY(`classIdentifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsSubject` (`subjectID` INTEGER NOT NULL, `subjectName` TEXT, PRIMARY KEY(`subjectID`))");
        // paperCode is the text key. classIdentifier and subjectID are plain nullable integers,
        // not declared references, so a paper may name a class or subject absent from MsStandard
        // or MsSubject.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsPaper` (`paperCode` TEXT NOT NULL, `paperName` TEXT, `setName` TEXT, `classIdentifier` INTEGER, `subjectID` INTEGER, `totalMarks` INTEGER, PRIMARY KEY(`paperCode`))");
        // questionId is an INTEGER primary key without NOT NULL. It acts as the rowid alias, so
        // inserting NULL gives the next free id instead of failing. For example, inserting NULL
        // into a table whose largest id is 12 stores 13.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsQuestions` (`questionId` INTEGER, `learningOutcome` TEXT, `maxMarks` INTEGER, `questionNumber` TEXT, `paperCode` TEXT, PRIMARY KEY(`questionId`))");
        // studentStatusId has the same nullable rowid-alias key as MsQuestions, so a row inserted
        // without an id also gets one assigned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsStudentStatus` (`studentStatusId` INTEGER, `isPresentFlag` INTEGER, `statusName` TEXT, PRIMARY KEY(`studentStatusId`))");
        // The key spans three columns in the order classIdentifier, paperCode, questionNumber. For
        // example, (5, "P1", "1") and (6, "P1", "1") can both exist, but a second (5, "P1", "1")
        // violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OldMsPaper` (`classIdentifier` INTEGER NOT NULL, `lOCode` INTEGER, `maxMarks` INTEGER NOT NULL, `paperCode` TEXT NOT NULL, `questionNumber` TEXT NOT NULL, `subjectID` INTEGER NOT NULL, PRIMARY KEY(`classIdentifier`, `paperCode`, `questionNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OldMsStudentStatus` (`studentStatusID` INTEGER NOT NULL, `studentStatusName` TEXT, PRIMARY KEY(`studentStatusID`))");
        // udise_code is the text key. cluster_code is an unchecked text value, so schools can be
        // grouped by it without any cluster table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsSchool` (`udise_code` TEXT NOT NULL, `school_name` TEXT, `cluster_code` TEXT, PRIMARY KEY(`udise_code`))");
        // studentID is a text key. uDiseID holds a school code by value only, with no declared
        // reference to MsSchool.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsStudent` (`studentID` TEXT NOT NULL, `uDiseID` TEXT, `name` TEXT, `father` TEXT, `dOB` TEXT, `gender` INTEGER, `disability` INTEGER, `studyingClass` INTEGER, `section` TEXT, `socialCategory` INTEGER, `isRemoved` INTEGER, PRIMARY KEY(`studentID`))");
        // AUTOINCREMENT makes SQLite track the highest id it has ever issued. Ids are therefore
        // never reused, even after rows are deleted. If the last id issued was 57, the next row
        // gets 58, even after clearAllTables empties the table, because DELETE does not reset that
        // counter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BaselineDataMain` (`baselineDataMainID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studentID` TEXT, `paperCode` TEXT, `subjectID` INTEGER NOT NULL, `classID` INTEGER NOT NULL, `totalMarks` INTEGER NOT NULL, `totalMarksObtained` INTEGER NOT NULL, `dateTimeStamp` TEXT, `uploadStatus` INTEGER NOT NULL)");
        // baselineDataMainID links each question row to a BaselineDataMain row by value only. No
        // foreign key is declared, so the database does not check that the parent row exists, and
        // deleting a parent leaves its question rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BaselineDataQuestionSet` (`baselineDataQuestionSetID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `baselineDataMainID` INTEGER NOT NULL, `questionNumber` TEXT, `marksObtained` INTEGER NOT NULL, `maxMarks` INTEGER NOT NULL, `paperCode` TEXT, `subjectID` INTEGER NOT NULL, `classID` INTEGER NOT NULL, `studentID` TEXT, `dateTimeStamp` TEXT, `uploadStatus` INTEGER NOT NULL)");
        // PendingStudentStatus uses an auto-incrementing id, so the same student, status and paper
        // can be recorded more than once as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PendingStudentStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studentID` TEXT, `studentStatusId` INTEGER, `paperCode` TEXT, `dateTimeStamp` TEXT, `uploadStatus` INTEGER NOT NULL)");
        // room_master_table holds a single row keyed 42. INSERT OR REPLACE overwrites that row
        // rather than adding a second one each time the tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"773b6ae09a00c6a11dffc07dacb8b5e5\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `MsStandard`");
        _db.execSQL("DROP TABLE IF EXISTS `MsSubject`");
        _db.execSQL("DROP TABLE IF EXISTS `MsPaper`");
        _db.execSQL("DROP TABLE IF EXISTS `MsQuestions`");
        _db.execSQL("DROP TABLE IF EXISTS `MsStudentStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `OldMsPaper`");
        _db.execSQL("DROP TABLE IF EXISTS `OldMsStudentStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `MsSchool`");
        _db.execSQL("DROP TABLE IF EXISTS `MsStudent`");
        _db.execSQL("DROP TABLE IF EXISTS `BaselineDataMain`");
        _db.execSQL("DROP TABLE IF EXISTS `BaselineDataQuestionSet`");
        _db.execSQL("DROP TABLE IF EXISTS `PendingStudentStatus`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(11);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
        _columnsUser.put("cluster_id", new TableInfo.Column("cluster_id", "TEXT", false, 0));
        _columnsUser.put("cluster_name", new TableInfo.Column("cluster_name", "TEXT", false, 0));
        _columnsUser.put("cac_name", new TableInfo.Column("cac_name", "TEXT", false, 0));
        _columnsUser.put("cac_mobile_number", new TableInfo.Column("cac_mobile_number", "TEXT", false, 0));
        _columnsUser.put("imei", new TableInfo.Column("imei", "TEXT", false, 0));
        _columnsUser.put("os_name", new TableInfo.Column("os_name", "TEXT", false, 0));
        _columnsUser.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0));
        _columnsUser.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0));
        _columnsUser.put("data_version", new TableInfo.Column("data_version", "INTEGER", true, 0));
        _columnsUser.put("date_time_stamp", new TableInfo.Column("date_time_stamp", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // A single extra column, renamed column, changed type or changed nullability is enough to
        // fail. The message prints both shapes so the difference can be found by comparing them.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(nic.cgscert.assessmentsurvey.Database.Model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // MsStandard expects classIdentifier as a non-null key at position 1 and className as
        // nullable text, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMsStandard = new HashMap<String, TableInfo.Column>(2);
        _columnsMsStandard.put("classIdentifier", new TableInfo.Column("classIdentifier", "INTEGER", true, 1));
        _columnsMsStandard.put("className", new TableInfo.Column("className", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsStandard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsStandard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsStandard = new TableInfo("MsStandard", _columnsMsStandard, _foreignKeysMsStandard, _indicesMsStandard);
        final TableInfo _existingMsStandard = TableInfo.read(_db, "MsStandard");
        if (! _infoMsStandard.equals(_existingMsStandard)) {
          throw new IllegalStateException("Migration didn't properly handle MsStandard(nic.cgscert.assessmentsurvey.Database.Model.MsStandard).\n"
                  + " Expected:\n" + _infoMsStandard + "\n"
                  + " Found:\n" + _existingMsStandard);
        }
        final HashMap<String, TableInfo.Column> _columnsMsSubject = new HashMap<String, TableInfo.Column>(2);
        _columnsMsSubject.put("subjectID", new TableInfo.Column("subjectID", "INTEGER", true, 1));
        _columnsMsSubject.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsSubject = new TableInfo("MsSubject", _columnsMsSubject, _foreignKeysMsSubject, _indicesMsSubject);
        final TableInfo _existingMsSubject = TableInfo.read(_db, "MsSubject");
        if (! _infoMsSubject.equals(_existingMsSubject)) {
          throw new IllegalStateException("Migration didn't properly handle MsSubject(nic.cgscert.assessmentsurvey.Database.Model.MsSubject).\n"
                  + " Expected:\n" + _infoMsSubject + "\n"
                  + " Found:\n" + _existingMsSubject);
        }
        // MsPaper's expected shape must keep classIdentifier, subjectID and totalMarks nullable,
        // as created. Making any of them NOT NULL in a migration without changing this check fails
        // the open.
        final HashMap<String, TableInfo.Column> _columnsMsPaper = new HashMap<String, TableInfo.Column>(6);
        _columnsMsPaper.put("paperCode", new TableInfo.Column("paperCode", "TEXT", true, 1));
        _columnsMsPaper.put("paperName", new TableInfo.Column("paperName", "TEXT", false, 0));
        _columnsMsPaper.put("setName", new TableInfo.Column("setName", "TEXT", false, 0));
        _columnsMsPaper.put("classIdentifier", new TableInfo.Column("classIdentifier", "INTEGER", false, 0));
        _columnsMsPaper.put("subjectID", new TableInfo.Column("subjectID", "INTEGER", false, 0));
        _columnsMsPaper.put("totalMarks", new TableInfo.Column("totalMarks", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsPaper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsPaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsPaper = new TableInfo("MsPaper", _columnsMsPaper, _foreignKeysMsPaper, _indicesMsPaper);
        final TableInfo _existingMsPaper = TableInfo.read(_db, "MsPaper");
        if (! _infoMsPaper.equals(_existingMsPaper)) {
          throw new IllegalStateException("Migration didn't properly handle MsPaper(nic.cgscert.assessmentsurvey.Database.Model.MsPaper).\n"
                  + " Expected:\n" + _infoMsPaper + "\n"
                  + " Found:\n" + _existingMsPaper);
        }
        final HashMap<String, TableInfo.Column> _columnsMsQuestions = new HashMap<String, TableInfo.Column>(5);
        // questionId is expected with notNull false and key position 1, matching the CREATE
        // statement that omits NOT NULL. Changing either side alone breaks validation.
        _columnsMsQuestions.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 1));
        _columnsMsQuestions.put("learningOutcome", new TableInfo.Column("learningOutcome", "TEXT", false, 0));
        _columnsMsQuestions.put("maxMarks", new TableInfo.Column("maxMarks", "INTEGER", false, 0));
        _columnsMsQuestions.put("questionNumber", new TableInfo.Column("questionNumber", "TEXT", false, 0));
        _columnsMsQuestions.put("paperCode", new TableInfo.Column("paperCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsQuestions = new TableInfo("MsQuestions", _columnsMsQuestions, _foreignKeysMsQuestions, _indicesMsQuestions);
        final TableInfo _existingMsQuestions = TableInfo.read(_db, "MsQuestions");
        if (! _infoMsQuestions.equals(_existingMsQuestions)) {
          throw new IllegalStateException("Migration didn't properly handle MsQuestions(nic.cgscert.assessmentsurvey.Database.Model.MsQuestions).\n"
                  + " Expected:\n" + _infoMsQuestions + "\n"
                  + " Found:\n" + _existingMsQuestions);
        }
        final HashMap<String, TableInfo.Column> _columnsMsStudentStatus = new HashMap<String, TableInfo.Column>(3);
        // studentStatusId is checked the same way as questionId: part of the key but allowed to be
        // NULL.
        _columnsMsStudentStatus.put("studentStatusId", new TableInfo.Column("studentStatusId", "INTEGER", false, 1));
        _columnsMsStudentStatus.put("isPresentFlag", new TableInfo.Column("isPresentFlag", "INTEGER", false, 0));
        _columnsMsStudentStatus.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsStudentStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsStudentStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsStudentStatus = new TableInfo("MsStudentStatus", _columnsMsStudentStatus, _foreignKeysMsStudentStatus, _indicesMsStudentStatus);
        final TableInfo _existingMsStudentStatus = TableInfo.read(_db, "MsStudentStatus");
        if (! _infoMsStudentStatus.equals(_existingMsStudentStatus)) {
          throw new IllegalStateException("Migration didn't properly handle MsStudentStatus(nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus).\n"
                  + " Expected:\n" + _infoMsStudentStatus + "\n"
                  + " Found:\n" + _existingMsStudentStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsOldMsPaper = new HashMap<String, TableInfo.Column>(6);
        // Positions 1, 2 and 3 on classIdentifier, paperCode and questionNumber fix the key order.
        // A migration that builds the key in any other order fails this comparison.
        _columnsOldMsPaper.put("classIdentifier", new TableInfo.Column("classIdentifier", "INTEGER", true, 1));
        _columnsOldMsPaper.put("lOCode", new TableInfo.Column("lOCode", "INTEGER", false, 0));
        _columnsOldMsPaper.put("maxMarks", new TableInfo.Column("maxMarks", "INTEGER", true, 0));
        _columnsOldMsPaper.put("paperCode", new TableInfo.Column("paperCode", "TEXT", true, 2));
        _columnsOldMsPaper.put("questionNumber", new TableInfo.Column("questionNumber", "TEXT", true, 3));
        _columnsOldMsPaper.put("subjectID", new TableInfo.Column("subjectID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOldMsPaper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOldMsPaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOldMsPaper = new TableInfo("OldMsPaper", _columnsOldMsPaper, _foreignKeysOldMsPaper, _indicesOldMsPaper);
        final TableInfo _existingOldMsPaper = TableInfo.read(_db, "OldMsPaper");
        if (! _infoOldMsPaper.equals(_existingOldMsPaper)) {
          throw new IllegalStateException("Migration didn't properly handle OldMsPaper(nic.cgscert.assessmentsurvey.Database.Model.OldMsPaper).\n"
                  + " Expected:\n" + _infoOldMsPaper + "\n"
                  + " Found:\n" + _existingOldMsPaper);
        }
        final HashMap<String, TableInfo.Column> _columnsOldMsStudentStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsOldMsStudentStatus.put("studentStatusID", new TableInfo.Column("studentStatusID", "INTEGER", true, 1));
        _columnsOldMsStudentStatus.put("studentStatusName", new TableInfo.Column("studentStatusName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOldMsStudentStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOldMsStudentStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOldMsStudentStatus = new TableInfo("OldMsStudentStatus", _columnsOldMsStudentStatus, _foreignKeysOldMsStudentStatus, _indicesOldMsStudentStatus);
        final TableInfo _existingOldMsStudentStatus = TableInfo.read(_db, "OldMsStudentStatus");
        if (! _infoOldMsStudentStatus.equals(_existingOldMsStudentStatus)) {
          throw new IllegalStateException("Migration didn't properly handle OldMsStudentStatus(nic.cgscert.assessmentsurvey.Database.Model.OldMsStudentStatus).\n"
                  + " Expected:\n" + _infoOldMsStudentStatus + "\n"
                  + " Found:\n" + _existingOldMsStudentStatus);
        }
        // MsSchool has one non-null text key and two nullable text columns. No index is expected
        // beyond the primary key.
        final HashMap<String, TableInfo.Column> _columnsMsSchool = new HashMap<String, TableInfo.Column>(3);
        _columnsMsSchool.put("udise_code", new TableInfo.Column("udise_code", "TEXT", true, 1));
        _columnsMsSchool.put("school_name", new TableInfo.Column("school_name", "TEXT", false, 0));
        _columnsMsSchool.put("cluster_code", new TableInfo.Column("cluster_code", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsSchool = new TableInfo("MsSchool", _columnsMsSchool, _foreignKeysMsSchool, _indicesMsSchool);
        final TableInfo _existingMsSchool = TableInfo.read(_db, "MsSchool");
        if (! _infoMsSchool.equals(_existingMsSchool)) {
          throw new IllegalStateException("Migration didn't properly handle MsSchool(nic.cgscert.assessmentsurvey.Database.Model.MsSchool).\n"
                  + " Expected:\n" + _infoMsSchool + "\n"
                  + " Found:\n" + _existingMsSchool);
        }
        // All eleven MsStudent columns except studentID are expected to be nullable, so a
        // migration must not add NOT NULL to any of them.
        final HashMap<String, TableInfo.Column> _columnsMsStudent = new HashMap<String, TableInfo.Column>(11);
        _columnsMsStudent.put("studentID", new TableInfo.Column("studentID", "TEXT", true, 1));
        _columnsMsStudent.put("uDiseID", new TableInfo.Column("uDiseID", "TEXT", false, 0));
        _columnsMsStudent.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMsStudent.put("father", new TableInfo.Column("father", "TEXT", false, 0));
        _columnsMsStudent.put("dOB", new TableInfo.Column("dOB", "TEXT", false, 0));
        _columnsMsStudent.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsMsStudent.put("disability", new TableInfo.Column("disability", "INTEGER", false, 0));
        _columnsMsStudent.put("studyingClass", new TableInfo.Column("studyingClass", "INTEGER", false, 0));
        _columnsMsStudent.put("section", new TableInfo.Column("section", "TEXT", false, 0));
        _columnsMsStudent.put("socialCategory", new TableInfo.Column("socialCategory", "INTEGER", false, 0));
        _columnsMsStudent.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsStudent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsStudent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsStudent = new TableInfo("MsStudent", _columnsMsStudent, _foreignKeysMsStudent, _indicesMsStudent);
        final TableInfo _existingMsStudent = TableInfo.read(_db, "MsStudent");
        if (! _infoMsStudent.equals(_existingMsStudent)) {
          throw new IllegalStateException("Migration didn't properly handle MsStudent(nic.cgscert.assessmentsurvey.Database.Model.MsStudent).\n"
                  + " Expected:\n" + _infoMsStudent + "\n"
                  + " Found:\n" + _existingMsStudent);
        }
        final HashMap<String, TableInfo.Column> _columnsBaselineDataMain = new HashMap<String, TableInfo.Column>(9);
        // The auto-incremented key is expected to be non-null at position 1. The counts and ids in
        // this table are NOT NULL integers, while studentID, paperCode and dateTimeStamp may be
        // NULL.
        _columnsBaselineDataMain.put("baselineDataMainID", new TableInfo.Column("baselineDataMainID", "INTEGER", true, 1));
        _columnsBaselineDataMain.put("studentID", new TableInfo.Column("studentID", "TEXT", false, 0));
        _columnsBaselineDataMain.put("paperCode", new TableInfo.Column("paperCode", "TEXT", false, 0));
        _columnsBaselineDataMain.put("subjectID", new TableInfo.Column("subjectID", "INTEGER", true, 0));
        _columnsBaselineDataMain.put("classID", new TableInfo.Column("classID", "INTEGER", true, 0));
        _columnsBaselineDataMain.put("totalMarks", new TableInfo.Column("totalMarks", "INTEGER", true, 0));
        _columnsBaselineDataMain.put("totalMarksObtained", new TableInfo.Column("totalMarksObtained", "INTEGER", true, 0));
        _columnsBaselineDataMain.put("dateTimeStamp", new TableInfo.Column("dateTimeStamp", "TEXT", false, 0));
        _columnsBaselineDataMain.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaselineDataMain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaselineDataMain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaselineDataMain = new TableInfo("BaselineDataMain", _columnsBaselineDataMain, _foreignKeysBaselineDataMain, _indicesBaselineDataMain);
        final TableInfo _existingBaselineDataMain = TableInfo.read(_db, "BaselineDataMain");
        if (! _infoBaselineDataMain.equals(_existingBaselineDataMain)) {
          throw new IllegalStateException("Migration didn't properly handle BaselineDataMain(nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain).\n"
                  + " Expected:\n" + _infoBaselineDataMain + "\n"
                  + " Found:\n" + _existingBaselineDataMain);
        }
        final HashMap<String, TableInfo.Column> _columnsBaselineDataQuestionSet = new HashMap<String, TableInfo.Column>(11);
        _columnsBaselineDataQuestionSet.put("baselineDataQuestionSetID", new TableInfo.Column("baselineDataQuestionSetID", "INTEGER", true, 1));
        // The link column baselineDataMainID is expected to be NOT NULL, and the expected
        // foreign-key set is empty, matching the CREATE statement.
        _columnsBaselineDataQuestionSet.put("baselineDataMainID", new TableInfo.Column("baselineDataMainID", "INTEGER", true, 0));
        _columnsBaselineDataQuestionSet.put("questionNumber", new TableInfo.Column("questionNumber", "TEXT", false, 0));
        _columnsBaselineDataQuestionSet.put("marksObtained", new TableInfo.Column("marksObtained", "INTEGER", true, 0));
        _columnsBaselineDataQuestionSet.put("maxMarks", new TableInfo.Column("maxMarks", "INTEGER", true, 0));
        _columnsBaselineDataQuestionSet.put("paperCode", new TableInfo.Column("paperCode", "TEXT", false, 0));
        _columnsBaselineDataQuestionSet.put("subjectID", new TableInfo.Column("subjectID", "INTEGER", true, 0));
        _columnsBaselineDataQuestionSet.put("classID", new TableInfo.Column("classID", "INTEGER", true, 0));
        _columnsBaselineDataQuestionSet.put("studentID", new TableInfo.Column("studentID", "TEXT", false, 0));
        _columnsBaselineDataQuestionSet.put("dateTimeStamp", new TableInfo.Column("dateTimeStamp", "TEXT", false, 0));
        _columnsBaselineDataQuestionSet.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaselineDataQuestionSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaselineDataQuestionSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaselineDataQuestionSet = new TableInfo("BaselineDataQuestionSet", _columnsBaselineDataQuestionSet, _foreignKeysBaselineDataQuestionSet, _indicesBaselineDataQuestionSet);
        final TableInfo _existingBaselineDataQuestionSet = TableInfo.read(_db, "BaselineDataQuestionSet");
        if (! _infoBaselineDataQuestionSet.equals(_existingBaselineDataQuestionSet)) {
          throw new IllegalStateException("Migration didn't properly handle BaselineDataQuestionSet(nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet).\n"
                  + " Expected:\n" + _infoBaselineDataQuestionSet + "\n"
                  + " Found:\n" + _existingBaselineDataQuestionSet);
        }
        // PendingStudentStatus must match its CREATE statement: a non-null id key, non-null
        // uploadStatus, and every other column nullable.
        final HashMap<String, TableInfo.Column> _columnsPendingStudentStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsPendingStudentStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPendingStudentStatus.put("studentID", new TableInfo.Column("studentID", "TEXT", false, 0));
        _columnsPendingStudentStatus.put("studentStatusId", new TableInfo.Column("studentStatusId", "INTEGER", false, 0));
        _columnsPendingStudentStatus.put("paperCode", new TableInfo.Column("paperCode", "TEXT", false, 0));
        _columnsPendingStudentStatus.put("dateTimeStamp", new TableInfo.Column("dateTimeStamp", "TEXT", false, 0));
        _columnsPendingStudentStatus.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingStudentStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingStudentStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingStudentStatus = new TableInfo("PendingStudentStatus", _columnsPendingStudentStatus, _foreignKeysPendingStudentStatus, _indicesPendingStudentStatus);
        final TableInfo _existingPendingStudentStatus = TableInfo.read(_db, "PendingStudentStatus");
        if (! _infoPendingStudentStatus.equals(_existingPendingStudentStatus)) {
          throw new IllegalStateException("Migration didn't properly handle PendingStudentStatus(nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus).\n"
                  + " Expected:\n" + _infoPendingStudentStatus + "\n"
                  + " Found:\n" + _existingPendingStudentStatus);
        }
      }
    }, "773b6ae09a00c6a11dffc07dacb8b5e5", "2da0e7188187da2b733a3b6b94e17b1b");
    // The helper configuration takes the context and file name from the Room configuration and
    // attaches the open callback built above. The file is opened later through this helper, not
    // here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so tests or other SQLite back ends can
    // supply a different helper without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only tables named here can notify observers of changes. Each name must match a table created
    // above, and a new table left out of this list would never signal its writes.
    return new InvalidationTracker(this, "User","MsStandard","MsSubject","MsPaper","MsQuestions","MsStudentStatus","OldMsPaper","OldMsStudentStatus","MsSchool","MsStudent","BaselineDataMain","BaselineDataQuestionSet","PendingStudentStatus");
  }

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread throws when this runs on the main thread, unless the builder
    // allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes share one transaction. Either every table is emptied or, if one
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `MsStandard`");
      _db.execSQL("DELETE FROM `MsSubject`");
      _db.execSQL("DELETE FROM `MsPaper`");
      _db.execSQL("DELETE FROM `MsQuestions`");
      _db.execSQL("DELETE FROM `MsStudentStatus`");
      _db.execSQL("DELETE FROM `OldMsPaper`");
      _db.execSQL("DELETE FROM `OldMsStudentStatus`");
      _db.execSQL("DELETE FROM `MsSchool`");
      _db.execSQL("DELETE FROM `MsStudent`");
      _db.execSQL("DELETE FROM `BaselineDataMain`");
      _db.execSQL("DELETE FROM `BaselineDataQuestionSet`");
      _db.execSQL("DELETE FROM `PendingStudentStatus`");
      // This only marks the transaction as successful. The endTransaction call in finally then
      // commits it, or rolls it back if an exception skipped this line.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full write-ahead-log checkpoint copies the logged changes into the main file. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, it is still active after endTransaction, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the pages freed by the deletes are returned and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public StandardDao standardDao() {
    if (_standardDao != null) {
      return _standardDao;
    } else {
      // The lock is the database object itself, shared by every DAO getter, so first-time builds
      // of different DAOs run one at a time.
      synchronized(this) {
        if(_standardDao == null) {
          _standardDao = new StandardDao_Impl(this);
        }
        return _standardDao;
      }
    }
  }

  /**
   * Same double-checked pattern: SubjectDao_Impl is built once with this database and reused for
   * every later call.
   */
  @Override
  public SubjectDao subjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  /**
   * PaperDao is cached the same way. Repeated calls from any thread return the identical object.
   */
  @Override
  public PaperDao paperDao() {
    if (_paperDao != null) {
      return _paperDao;
    } else {
      synchronized(this) {
        if(_paperDao == null) {
          _paperDao = new PaperDao_Impl(this);
        }
        return _paperDao;
      }
    }
  }

  /**
   * Builds StudentStatusMasterDao_Impl on first use. The second null check inside the lock stops a
   * duplicate when another thread won the race.
   */
  @Override
  public StudentStatusMasterDao studentStatusMasterDao() {
    if (_studentStatusMasterDao != null) {
      return _studentStatusMasterDao;
    } else {
      synchronized(this) {
        if(_studentStatusMasterDao == null) {
          _studentStatusMasterDao = new StudentStatusMasterDao_Impl(this);
        }
        return _studentStatusMasterDao;
      }
    }
  }

  /**
   * SchoolDao is created lazily, so no SchoolDao_Impl exists until this getter is first called.
   */
  @Override
  public SchoolDao schoolDao() {
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
        return _schoolDao;
      }
    }
  }

  /**
   * StudentDao follows the same rule: build once under the database lock, then read without
   * locking.
   */
  @Override
  public StudentDao studentDao() {
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  /**
   * QuestionsDao_Impl receives this database, so its queries go through the open helper created in
   * createOpenHelper.
   */
  @Override
  public QuestionsDao questionsDao() {
    if (_questionsDao != null) {
      return _questionsDao;
    } else {
      synchronized(this) {
        if(_questionsDao == null) {
          _questionsDao = new QuestionsDao_Impl(this);
        }
        return _questionsDao;
      }
    }
  }

  /**
   * BaselineMainDao is built once. The volatile field guarantees that a thread skipping the lock
   * sees it fully built.
   */
  @Override
  public BaselineMainDao baselineMainDao() {
    if (_baselineMainDao != null) {
      return _baselineMainDao;
    } else {
      synchronized(this) {
        if(_baselineMainDao == null) {
          _baselineMainDao = new BaselineMainDao_Impl(this);
        }
        return _baselineMainDao;
      }
    }
  }

  /**
   * BaselineQuestionSetDao is cached independently of BaselineMainDao, even though their tables
   * are linked by baselineDataMainID.
   */
  @Override
  public BaselineQuestionSetDao baselineQuestionSetDao() {
    if (_baselineQuestionSetDao != null) {
      return _baselineQuestionSetDao;
    } else {
      synchronized(this) {
        if(_baselineQuestionSetDao == null) {
          _baselineQuestionSetDao = new BaselineQuestionSetDao_Impl(this);
        }
        return _baselineQuestionSetDao;
      }
    }
  }

  /**
   * The last DAO getter follows the same pattern. Reads after the first call return the cached
   * PendingStudentStatusDao without taking the lock.
   */
  @Override
  public PendingStudentStatusDao pendingStudentStatusDao() {
    if (_pendingStudentStatusDao != null) {
      return _pendingStudentStatusDao;
    } else {
      synchronized(this) {
        if(_pendingStudentStatusDao == null) {
          _pendingStudentStatusDao = new PendingStudentStatusDao_Impl(this);
        }
        return _pendingStudentStatusDao;
      }
    }
  }
}
