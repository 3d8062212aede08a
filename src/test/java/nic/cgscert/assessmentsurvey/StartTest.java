/*
 * Robolectric tests of the app's launch path, built on the AppTest fixture, which supplies the
 * application, the fake IMEI, the database and the navigation, dialog and toast helpers used here.
 * Each test starts SplashActivity through launch() and then checks which screen follows or whether
 * the splash closes. The last test turns the on-disk database back into an older schema and checks
 * that a failing upgrade keeps the rows it could not move.
 */
package nic.cgscert.assessmentsurvey;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Common.RegistrationActivity;
import nic.cgscert.assessmentsurvey.Common.SplashActivity;
import nic.cgscert.assessmentsurvey.Database.Model.User;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher reads the IMEI and opens registration or the main screen. */
public class StartTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume; idling the main looper for 1.6
     * s then runs any work the splash posted with a delay up to that long, so callers can check
     * the resulting navigation at once.
     */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return splash;
    }

    @Test
    public void freshInstallOpensRegistration() {
        SplashActivity splash = launch();
        // Shows the launcher read the device id from the fixture before deciding where to go.
        assertEquals(IMEI, Global.IMEI);
        next(splash, RegistrationActivity.class);
    }

    @Test
    public void storedUserOpensMainScreen() {
        // A stored user whose IMEI matches the device sends the launcher past registration.
        db().userDao().insertIntoUser(new User("INST000001", "2201010001", "Cluster", "Coordinator",
                "9876543210", IMEI, "VANILLA_ICE_CREAM", "35", "Robolectric", 1, "01/01/2026"));
        next(launch(), MainActivity.class);
    }

    @Test
    public void deniedPhoneStateClosesTheSplashAfterCancelOrAFinalNo() {
        String[] phone = {Manifest.permission.READ_PHONE_STATE};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // With the permission denied, the splash has to ask for it on launch.
        shadowOf(app).denyPermissions(phone);
        SplashActivity splash = launch();
        // A rationale of true takes the path that shows a dialog, so tapping Cancel in it must
        // finish the splash.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(phone[0], true);
        splash.onRequestPermissionsResult(200, phone, denied);
        tapInDialog("Cancel");
        assertTrue(splash.isFinishing());

        // A rationale of false takes the path with no dialog: the splash shows a toast and closes.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(phone[0], false);
        splash = launch();
        splash.onRequestPermissionsResult(200, phone, denied);
        assertEquals("You need to allow access to both the permissions", latestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUpgradeThatCannotCopyThePendingStatusesKeepsThem() {
        // The first access creates the database file at its current version, so the path below
        // exists.
        db().pendingStudentStatusDao().getAllStudentStatus();
        // Drops the cached database instance, so the raw edits below and the next db() call open
        // the file afresh.
        AppDatabaseController.destroyInstance();
        String path = app.getDatabasePath(Global.DATABASE_NAME).getPath();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("DROP TABLE PendingStudentStatus");
        old.execSQL("CREATE TABLE PendingStudentStatus (id INTEGER PRIMARY KEY AUTOINCREMENT, studentID TEXT, studentStatusId INTEGER, dateTimeStamp TEXT, uploadStatus INTEGER)");
        // uploadStatus is left NULL; according to the assertions below, this is the row the
        // upgrade cannot copy.
        old.execSQL("INSERT INTO PendingStudentStatus (studentID, studentStatusId, dateTimeStamp) VALUES ('1010000002', 2, '01/01/2026')");
        // Marking the file as version 1 makes the next open run the upgrade from there.
        old.setVersion(1);
        old.close();
        try {
            db().pendingStudentStatusDao().getAllStudentStatus();
            fail("the upgrade dropped the rows it could not copy");
        } catch (SQLiteConstraintException expected) {
            // the upgrade stops, the rows stay for the next try
        }
        // Reopens the file read-only to show that the failed upgrade kept the old row.
        old = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.queryNumEntries(old, "PendingStudentStatus"));
        old.close();
    }
}
