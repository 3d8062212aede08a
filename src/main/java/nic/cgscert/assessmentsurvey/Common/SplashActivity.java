/*
 * Acts as the launch screen. It waits 1.5 seconds, then makes sure READ_PHONE_STATE is granted,
 * asking for it if needed. Once granted it reads the device IMEI into Global and sends the user
 * on: to the home screen if a user is already stored, otherwise to registration. Either route
 * closes the splash screen so back does not return to it. The delayed step runs on a member
 * Handler, and onDestroy cancels it.
 */
package nic.cgscert.assessmentsurvey.Common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.MainActivity;
import nic.cgscert.assessmentsurvey.R;

import static android.Manifest.permission.READ_PHONE_STATE;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the permission check starts.
     */
    private static int SPLASH_TIME_OUT = 1500;
    AppDatabaseController appDatabaseController;
    Context context;

    /**
     * Passed when requesting the permission and checked in onRequestPermissionsResult, so other
     * results are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private SharedPreferences sharedPreferences;
    private final Handler handler = new Handler();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
        holdScreen();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is set to true on every launch, not only the first one.
        sharedPreferences.edit().putBoolean("IS_FIRST_TIME", true).apply();
    }

    void checkIMEI() {
        // If no IMEI was obtained, an error alert is shown and the screen stays on the splash
        // without navigating.
        if (Global.IMEI != null) {
            Global.getDeviceName();
            Global.osName();
            checkDatabase();
        } else {
            Global.showAlert(getString(R.string.alert), getString(R.string.message_some_error), R.drawable.vd_tick_green, 1, context, null);
        }
    }

    void checkDatabase() {
        // Having any stored user counts as registered. Global.isFirstTime is set to match before
        // navigating.
        int tblUsersCount = appDatabaseController.userDao().getUserCount();
        if (tblUsersCount > 0) {
            //Already registered, so send to home Activity
            Global.isFirstTime = false;
            sendToHomeActivity(context);
        } else {
            //First time login, so take to Registration Activity
            Global.isFirstTime = true;
            sendToRegistrationActivity(context);
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), READ_PHONE_STATE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean permissionGranted = false;
        // Android can deliver an empty results array when the request is interrupted, so nothing
        // is done in that case.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                Global.IMEI = Global.getIMEI(context);
                checkIMEI();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A rationale is offered only while the system still allows asking. OK asks
                    // again, and Cancel closes the screen.
                    if (shouldShowRequestPermissionRationale(READ_PHONE_STATE)) {
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{READ_PHONE_STATE},
                                                    PERMISSION_REQUEST_CODE);
                                        }
                                    }
                                });
                        return;
                    }
                }
                // Reached when the permission is denied and no rationale applies, for example
                // after "don't ask again". The screen then closes.
                Toast.makeText(context, "You need to allow access to both the permissions", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * The given context must be an Activity, because it is cast in order to finish it after
     * starting the next screen.
     */
    public void sendToRegistrationActivity(Context context) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public void sendToHomeActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending delayed check, so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void holdScreen() {
        // Both paths of the delayed check end in checkIMEI: directly when the permission is
        // already held, or later through onRequestPermissionsResult once it is granted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkPermission()) {
                    Global.IMEI = Global.getIMEI(context);
                    checkIMEI();
                } else {
                    requestPermission();
                }
            }
        }, SPLASH_TIME_OUT);
    }
}
