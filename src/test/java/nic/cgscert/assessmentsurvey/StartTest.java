package nic.cgscert.assessmentsurvey;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Common.RegistrationActivity;
import nic.cgscert.assessmentsurvey.Common.SplashActivity;
import nic.cgscert.assessmentsurvey.Database.Model.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher reads the IMEI and opens registration or the main screen. */
public class StartTest extends AppTest {

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return splash;
    }

    @Test
    public void freshInstallOpensRegistration() {
        SplashActivity splash = launch();
        assertEquals(IMEI, Global.IMEI);
        next(splash, RegistrationActivity.class);
    }

    @Test
    public void storedUserOpensMainScreen() {
        db().userDao().insertIntoUser(new User("INST000001", "2201010001", "Cluster", "Coordinator",
                "9876543210", IMEI, "VANILLA_ICE_CREAM", "35", "Robolectric", 1, "01/01/2026"));
        next(launch(), MainActivity.class);
    }

    @Test
    public void deniedPhoneStateClosesTheSplashAfterCancelOrAFinalNo() {
        String[] phone = {Manifest.permission.READ_PHONE_STATE};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        shadowOf(app).denyPermissions(phone);
        SplashActivity splash = launch();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(phone[0], true);
        splash.onRequestPermissionsResult(200, phone, denied);
        tapInDialog("Cancel");
        assertTrue(splash.isFinishing());

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(phone[0], false);
        splash = launch();
        splash.onRequestPermissionsResult(200, phone, denied);
        assertEquals("You need to allow access to both the permissions", latestToast());
        assertTrue(splash.isFinishing());
    }
}
