package nic.cgscert.assessmentsurvey;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import nic.cgscert.assessmentsurvey.Common.AddStudentsActivity;
import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Common.RegistrationActivity;
import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import stubs.CoreServiceStub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every job test shares: the stand-in web service, the device's part (the granted
 * permissions and an IMEI, set through Robolectric's shadows), a fresh database, and helpers that
 * wait for Volley's answers and read and tap the dialogs the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String IMEI = "356938035643809";

    protected Application app;

    @Before
    public void startHost() {
        CoreServiceStub.start();
        CoreServiceStub.reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei(IMEI);
    }

    @After
    public void closeDatabase() {
        AppDatabaseController.getAppDatabase(app).close();
        AppDatabaseController.destroyInstance();
    }

    /** Coordinator and schools of the stand-in service's first cluster (stubs/data.json). */
    protected static final String MOBILE = "9876543210";
    protected static final String CLUSTER = "2210050001";
    protected static final String SCHOOL = "22100500101";

    /**
     * Registers this device as the coordinator does on RegistrationActivity: mobile, Get OTP, the
     * OTP that the service "sent", Register, own cluster, Submit; returns the screen that the
     * closing OK opens.
     */
    protected AddStudentsActivity register(RegistrationActivity registration) {
        openClusterDialog(registration);
        dialog().findViewById(R.id.rb_cluster_own_download).performClick();
        dialog().findViewById(R.id.cluster_dialog_submit).performClick();
        closeAlert("schools of cluster");
        return next(registration, AddStudentsActivity.class);
    }

    /** The registration up to the cluster dialog that follows the OTP and the masters. */
    protected void openClusterDialog(RegistrationActivity registration) {
        ((EditText) registration.findViewById(R.id.et_registration_cac_mobile_number)).setText(MOBILE);
        registration.findViewById(R.id.button_registration_get_otp).performClick();
        closeAlert("OTP sent");
        ((EditText) registration.findViewById(R.id.et_registration_enter_otp)).setText(CoreServiceStub.otpFor(MOBILE));
        registration.findViewById(R.id.button_registration_register_user).performClick();
        await("the cluster dialog", () -> dialog() != null && dialog().findViewById(R.id.rg_cluster_type) != null);
    }

    /** RegistrationActivity with the device's details read, as SplashActivity leaves them. */
    protected RegistrationActivity startRegistration() {
        Global.IMEI = Global.getIMEI(app);
        Global.getDeviceName();
        Global.osName();
        return Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    /** A registered device that has downloaded the pupils of these schools with the rows' buttons. */
    protected void registerAndDownload(String... schools) {
        AddStudentsActivity add = register(startRegistration());
        ListView list = add.findViewById(R.id.list_view_add_students);
        for (String udise : schools) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (((MsSchool) list.getAdapter().getItem(i)).getUdise_code().equals(udise)) {
                    list.getAdapter().getView(i, null, list).findViewById(R.id.ib_custom_download).performClick();
                }
            }
            closeAlert("students of");
        }
    }

    protected AppDatabaseController db() {
        return AppDatabaseController.getAppDatabase(app);
    }

    /** Runs the main looper until the condition holds, giving Volley's threads time to answer. */
    protected void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), intent);
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The dialog shown last that is still showing, progress dialogs left aside. */
    protected Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && !(d instanceof ProgressDialog)) return d;
        }
        return null;
    }

    protected void awaitDialog(final String text) {
        await("a dialog saying " + text, () -> dialog() != null && dialogText().contains(text));
    }

    /** Waits for the alert saying this and closes it with OK. */
    protected void closeAlert(String text) {
        awaitDialog(text);
        tapInDialog("OK");
    }

    /** Selects the spinner's entry at this position, as a tap on it would. */
    protected void choose(Spinner spinner, int position) {
        spinner.setSelection(position, false);
        idle();
    }

    protected String dialogText() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** The texts of the text views under root, each followed by a line break. */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : textViews(root)) sb.append(t.getText()).append('\n');
        return sb.toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the button or view labelled so in the dialog showing last. */
    protected void tapInDialog(String label) {
        tap(dialog().getWindow().getDecorView(), label);
    }

    protected void tap(View root, String label) {
        for (TextView t : textViews(root)) {
            if (label.contentEquals(t.getText()) && t.isShown()) {
                t.performClick();
                idle();
                return;
            }
        }
        fail("nothing labelled " + label);
    }

    /** Taps the item so labelled in the popup menu that the activity shows last. */
    protected void tapInPopup(Activity activity, String label) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView list = listIn(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        fail("no popup item " + label);
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static List<TextView> textViews(View v) {
        List<TextView> out = new ArrayList<>();
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
