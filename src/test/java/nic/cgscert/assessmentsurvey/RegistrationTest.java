/*
 * Tests device registration through Robolectric against CoreServiceStub, starting from the splash,
 * which hands over to RegistrationActivity. A full registration must store the user, the masters
 * and the cluster's schools. The other tests walk the mobile-number and OTP checks, and the
 * cluster dialog's checks before it downloads another cluster's schools.
 */
package nic.cgscert.assessmentsurvey;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import nic.cgscert.assessmentsurvey.Common.RegistrationActivity;
import nic.cgscert.assessmentsurvey.Common.SplashActivity;
import nic.cgscert.assessmentsurvey.Database.Model.User;
import stubs.CoreServiceStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering the device: OTP, masters, cluster and schools, from the launcher on. */
public class RegistrationTest extends AppTest {

    @Test
    public void registersFromTheLauncherAndStoresUserMastersAndSchools() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper for 1600 ms runs the splash's delayed start of
        // RegistrationActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        register(next(splash, RegistrationActivity.class));

        User user = db().userDao().getSingleUser();
        assertEquals(CLUSTER, user.getCluster_id());
        assertEquals(MOBILE, user.getCac_mobile_number());
        assertEquals(IMEI, user.getImei());
        // The generated user id is not fixed, so only its IC prefix is checked.
        assertTrue(user.getUser_id().startsWith("IC"));
        // Version 3 and the master counts below are the same figures MainScreenTest expects after
        // a masters download.
        assertEquals(3, user.getData_version());
        assertEquals(8, db().standardDao().getCountStandards());
        assertEquals(3, db().subjectDao().getCountSubjects());
        assertEquals(3, db().paperDao().getAllPapersCount());
        assertEquals(14, db().questionsDao().getAllQuestionsCount());
        assertEquals(4, db().studentStatusMasterDao().getALlMsStudentStatusCount());
        assertEquals(3, db().schoolDao().getCountSchools());
        assertNotNull(db().schoolDao().getSchoolDetailsByUDiSE(SCHOOL));
    }

    @Test
    public void checkedMistakesShowTheirMessages() {
        RegistrationActivity registration = startRegistration();
        EditText mobile = registration.findViewById(R.id.et_registration_cac_mobile_number);
        EditText otp = registration.findViewById(R.id.et_registration_enter_otp);

        mobile.setText("98765");
        registration.findViewById(R.id.button_registration_get_otp).performClick();
        // A five-digit number is refused with error_cac_mobile_number_in_registration.
        closeAlert(registration.getString(R.string.error_cac_mobile_number_in_registration));

        mobile.setText("9000000000");
        registration.findViewById(R.id.button_registration_get_otp).performClick();
        // A ten-digit number the service does not know gets this reply, and the OTP field stays
        // disabled.
        closeAlert("No cluster coordinator");
        assertFalse(otp.isEnabled());

        mobile.setText(MOBILE);
        registration.findViewById(R.id.button_registration_get_otp).performClick();
        closeAlert("OTP sent");
        assertEquals("Ramesh Kumar Sahu", ((TextView) registration.findViewById(R.id.tv_registration_cac_name)).getText().toString());
        // A known number shows the coordinator's name and enables the OTP field.
        assertTrue(otp.isEnabled());

        otp.setText("12");
        registration.findViewById(R.id.button_registration_register_user).performClick();
        // A too-short OTP sets the field's error to the hint text instead of raising an alert.
        assertEquals(registration.getString(R.string.hint_enter_otp_here), otp.getError().toString());

        String right = CoreServiceStub.otpFor(MOBILE);
        // Picks a six-digit code that surely differs from the one issued: 111111 if the right code
        // is 000000, otherwise 000000.
        otp.setText(right.equals("000000") ? "111111" : "000000");
        registration.findViewById(R.id.button_registration_register_user).performClick();
        closeAlert("The OTP is incorrect");

        registration.findViewById(R.id.button_registration_reset).performClick();
        // Reset clears the number and disables the OTP field and the register button again.
        assertEquals("", mobile.getText().toString());
        assertFalse(otp.isEnabled());
        assertFalse(registration.findViewById(R.id.button_registration_register_user).isEnabled());
    }

    @Test
    public void clusterDialogWantsAChoiceAndATenCharacterId() {
        RegistrationActivity registration = startRegistration();
        openClusterDialog(registration);

        dialog().findViewById(R.id.cluster_dialog_submit).performClick();
        // Submitting with no radio button chosen only shows a toast.
        assertEquals(registration.getString(R.string.check_radio_button), latestToast());

        dialog().findViewById(R.id.rb_cluster_other_download).performClick();
        ((EditText) dialog().findViewById(R.id.et_cluster_id_enter_show)).setText("22100");
        dialog().findViewById(R.id.cluster_dialog_submit).performClick();
        // A five-character id is refused; a ten-character one is needed.
        assertEquals(registration.getString(R.string.enter_cluster_code), latestToast());

        ((EditText) dialog().findViewById(R.id.et_cluster_id_enter_show)).setText("2210050002");
        dialog().findViewById(R.id.cluster_dialog_submit).performClick();
        // The valid id downloads that cluster's schools: two rows, each carrying the entered
        // cluster code.
        awaitDialog("schools of cluster Bhatagaon");
        assertEquals(2, db().schoolDao().getCountSchools());
        assertEquals("2210050002", db().schoolDao().getAllDataUdiseCodes().get(0).getCluster_code());
    }
}
