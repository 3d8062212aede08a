/*
 * Registers this device for a cluster in four server round trips, each started by the success of
 * the one before: a mobile number is sent to get an OTP, the typed OTP is verified, the master
 * data is downloaded, and the schools of a cluster picked in a dialog are fetched. Parsed
 * responses are kept in the otp, verifyOTP and master fields, and built URLs in fields too, so
 * each step reads what earlier ones stored. Only the schools step writes to the local database:
 * the user row, the master tables and the schools. Each request shows a blocking progress dialog
 * held in pDialog and maps Volley error types to the same alert messages.
 */
package nic.cgscert.assessmentsurvey.Common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.MsQuestions;
import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.Model.MsStandard;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.MsSubject;
import nic.cgscert.assessmentsurvey.Database.Model.User;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;
import nic.cgscert.assessmentsurvey.Volley.AppController;
import nic.cgscert.assessmentsurvey.Volley.GetOTP.OTP;
import nic.cgscert.assessmentsurvey.Volley.Master.Master;
import nic.cgscert.assessmentsurvey.Volley.Master.Paper;
import nic.cgscert.assessmentsurvey.Volley.Master.Question;
import nic.cgscert.assessmentsurvey.Volley.Master.StudentStatusList;
import nic.cgscert.assessmentsurvey.Volley.Master.StudyingClass;
import nic.cgscert.assessmentsurvey.Volley.Master.Subject;
import nic.cgscert.assessmentsurvey.Volley.Schools.School;
import nic.cgscert.assessmentsurvey.Volley.Schools.Schools;
import nic.cgscert.assessmentsurvey.Volley.VerifyOTP.VerifyOTP;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields carry the flow's state between asynchronous callbacks; none of it is saved here
 * across activity recreation, so a recreated activity starts again at the mobile-number step.
 */
public class RegistrationActivity extends AppCompatActivity {
    private EditText et_registration_cac_mobile_number, et_registration_enter_otp;
    private Button button_registration_register_user;
    private TextView tv_registration_cac_name, tv_registration_cac_mobile_number;

    /**
     * Holds the trimmed mobile number from the last Get OTP tap; getJsonGenerateOTP reads it as
     * the search keyword, so it must be set before that call.
     */
    private String CAC_MOBILE_NUMBER = null;
    private Context context = null;

    /**
     * The first two URLs are fixed in onCreate; mastersUrl and getSchoolsByClusterUrl are built
     * later from server responses and user input, so they stay null until their steps are reached.
     */
    private String generateOTPUrl = null;
    private String verifyOTPUrl = null;
    private String mastersUrl = null;
    private String getSchoolsByClusterUrl = null;

    private AppDatabaseController appDatabaseController;
    /**
     * Parsed responses of the first three calls: otp supplies the cluster ID and installation code
     * for verification, verifyOTP supplies the data version, cluster details and device row saved
     * for the user, and master supplies the master tables. Reset clears all three.
     */
    private OTP otp = null;
    private VerifyOTP verifyOTP = null;
    private Master master = null;
    /**
     * pDialog is replaced by each new request, so the dismiss calls in a callback act on the most
     * recent progress dialog. clusterDialog is kept so the schools step can close the cluster
     * picker after saving.
     */
    private ProgressDialog pDialog;
    private Dialog clusterDialog;
    /**
     * radioChecked is set by the picker's radio group and read by its Submit button;
     * selected_cluster records the submitted cluster ID, which the schools step stores on each
     * school it saves.
     */
    private boolean radioChecked = false;
    private String selected_cluster = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);


        // This activity serves as the context for every dialog, toast and alert in the flow.
        context = RegistrationActivity.this;
        //Keeps Screen always on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //Get GenerateOTP url
        generateOTPUrl = "https://survey-api.example/sla/coreserviceapi.svc/GenerateOTP";

        //Get VerifyOTP url
        verifyOTPUrl = "https://survey-api.example/sla/coreserviceapi.svc/VerifyOTP";

        et_registration_cac_mobile_number = (EditText) findViewById(R.id.et_registration_cac_mobile_number);
        et_registration_enter_otp = (EditText) findViewById(R.id.et_registration_enter_otp);

        button_registration_register_user = (Button) findViewById(R.id.button_registration_register_user);
        // The Register button and OTP field stay disabled until a Generate OTP response with code
        // 0 enables them, so an OTP cannot be typed before one has been requested.
        button_registration_register_user.setEnabled(false);
        et_registration_enter_otp.setEnabled(false);

        tv_registration_cac_name = (TextView) findViewById(R.id.tv_registration_cac_name);
        tv_registration_cac_mobile_number = (TextView) findViewById(R.id.tv_registration_cac_mobile_number);

        CAC_MOBILE_NUMBER = null;
        // Only callAllSchoolsInCluster uses this controller; the earlier steps keep their results
        // in memory only.
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
    }//End of Oncreate

    /*****
     * buttonClickListener Start
     ***/
    //Register user button Get OTP
    public void registerUserGetOTPClicked(View view) {
        // The number is read fresh on every tap, so an edited field replaces the earlier value.
        CAC_MOBILE_NUMBER = null;
        CAC_MOBILE_NUMBER = et_registration_cac_mobile_number.getText().toString().trim();

        // Exactly 10 characters are required after trimming the ends; only length is checked, not
        // digits. For example, 10 digits with one inner space count as 11 characters and are
        // rejected.
        if (CAC_MOBILE_NUMBER.length() == 10) {
            // All four device fields in Global are needed for the request body. If any is null,
            // Global.IMEI is assigned and the other Global helpers are called, an error alert is
            // shown and no request is sent, so the user has to tap again.
            if (Global.IMEI != null && Global.OS_NAME != null && Global.OS_VERSION != null && Global.DEVICE_NAME != null) {
                getJsonGenerateOTP();
            } else {
                //Get IMEI number
                Global.IMEI = Global.getIMEI(this);
                //Get Device Name
                Global.getDeviceName();
                //Get OS name
                Global.osName();
                //Show Alert for failure implementation
                Global.showAlert(getString(R.string.alert), getString(R.string.message_some_error), R.drawable.vd_tick_green, 1, context, null);
            }
        } else {
            Global.showAlert(getString(R.string.alert), getString(R.string.error_cac_mobile_number_in_registration), R.drawable.vd_alert_orange_icon, 1, context, null);
        }
    }

    //Register user button Register
    public void registerUserRegisterClicked(View view) {
        String otpValue = et_registration_enter_otp.getText().toString().trim();
        // Entries shorter than 4 characters are flagged on the field and no request is made;
        // longer entries are sent as typed, with no upper limit.
        if (otpValue != null && otpValue.length() < 4) {
            et_registration_enter_otp.setError(getString(R.string.hint_enter_otp_here));
        } else {
            // verifyOTP is cleared before each attempt, so only the response to this attempt can
            // fill it.
            verifyOTP = null;

            // otp is null until Generate OTP has returned a parsed response, and again after
            // Reset. The cluster ID and the installation code of the first device in that response
            // identify the registration being verified.
            if (otp != null) {
                getJsonVerifyOTP(otp.getCluster().getClusterID(), otp.getCluster().getDevices().get(0).getInstallationCode(), otpValue);
            } else {
                Global.showAlert(getString(R.string.alert), getString(R.string.retry_otp_button), R.drawable.vd_alert_red_icon, 1, context, null);
            }
        }
    }

    //Register user button Reset
    public void registerUserResetClicked(View view) {
        // Reset returns the screen to its onCreate state and drops the three parsed responses;
        // selected_cluster, radioChecked and the built URLs are left as they are.
        CAC_MOBILE_NUMBER = null;
        et_registration_cac_mobile_number.getText().clear();
        et_registration_enter_otp.getText().clear();
        tv_registration_cac_name.setText("");
        tv_registration_cac_mobile_number.setText("");

        button_registration_register_user.setEnabled(false);
        et_registration_enter_otp.setEnabled(false);

        otp = null;
        verifyOTP = null;
        master = null;
    } /*****
     * buttonClickListener End
     * GenerateOTP Start ***/

    //GetGenerateOTPURL
    public void getJsonGenerateOTP() {
        // Builds the body {SearchKeyword, Cluster: {Devices: [one device with IMEI, OSName,
        // OSVersion, DeviceModel]}, APIUserID, APIKey} from CAC_MOBILE_NUMBER and the Global
        // device fields. An exception from a put is only printed, and the object as filled so far
        // is still sent.
        JSONObject apiJSON = new JSONObject();
        //Get Device array
        JSONArray devices = new JSONArray();
        //Create new object of type device
        JSONObject device = new JSONObject();
        //Cluster  object inside MasterJSONObject
        JSONObject cluster = new JSONObject();
        try {
            device.put("IMEI", Global.IMEI);
            device.put("OSName", Global.OS_NAME);
            device.put("OSVersion", Global.OS_VERSION);
            device.put("DeviceModel", Global.DEVICE_NAME);

            //Listing devices in device[]
            devices.put(device);

            //Getting Cluster Object
            cluster.put("Devices", devices);

            // SearchKeyword is the 10-character value checked in registerUserGetOTPClicked.
            apiJSON.put("SearchKeyword", CAC_MOBILE_NUMBER);
            apiJSON.put("Cluster", cluster);

            // Credentials travel in the JSON body for the two OTP calls, while the masters and
            // schools calls put them in the URL path.
            apiJSON.put("APIUserID", "YOUR_API_USER");
            apiJSON.put("APIKey", "YOUR_API_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callGenerateOTP(apiJSON);
    } //callGenerateOTP

    /**
     * Sends the generate request and returns at once; whether the OTP step is unlocked is decided
     * later in the listeners, so callers cannot expect otp to be set when this returns.
     */
    public void callGenerateOTP(JSONObject jsObject) {
        /*show progressDialog*/
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.progress_message));
        // Neither back nor an outside touch can close the progress dialog, so every listener path
        // below has to dismiss it.
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        // With a body supplied, Volley sends this as a POST and parses the reply as a JSON object;
        // the listeners run on the main thread, so they update views directly.
        JsonObjectRequest jr = new JsonObjectRequest(generateOTPUrl, jsObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The JSON object is turned back into a string and mapped by Gson onto
                        // OTP; the result stays in the otp field for registerUserRegisterClicked.
                        if (response != null) {
                            /**Parsing response*/
                            Gson gson = new GsonBuilder().create();

                            //Object variable of otp class
                            otp = gson.fromJson(response.toString(), OTP.class);
                            /*hide progressDialog*/
                            pDialog.dismiss();
                            if (otp != null) {
                                // Response code 0 is the only success: the CAC name and mobile
                                // from the cluster are shown and OTP entry is unlocked. Any other
                                // code shows the server's own message and locks OTP entry again,
                                // so a later failed request undoes an earlier success on screen.
                                if (otp.getResponseCode() == 0) {
                                    tv_registration_cac_name.setText(otp.getCluster().getCACName());
                                    tv_registration_cac_mobile_number.setText(otp.getCluster().getMobile());
                                    button_registration_register_user.setEnabled(true);
                                    et_registration_enter_otp.setEnabled(true);
                                    //Display success message with ticker image
                                    Global.showAlert(getString(R.string.alert), otp.getResponseMessage(), R.drawable.vd_tick_green, 1, context, null);
                                } else {
                                    et_registration_enter_otp.getText().clear();
                                    button_registration_register_user.setEnabled(false);
                                    et_registration_enter_otp.setEnabled(false);
                                    //Display Error or Alert message
                                    Global.showAlert(getString(R.string.alert), otp.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, context, null);
                                }
                            } else {
                                et_registration_enter_otp.getText().clear();
                                button_registration_register_user.setEnabled(false);
                                et_registration_enter_otp.setEnabled(false);
                                Global.showAlert(getString(R.string.alert), getString(R.string.retry_otp_button), R.drawable.vd_alert_red_icon, 1, context, null);
                            }
                        } else {
                            et_registration_enter_otp.getText().clear();
                            button_registration_register_user.setEnabled(false);
                            et_registration_enter_otp.setEnabled(false);
                            /*hide progressDialog*/
                            pDialog.dismiss();
                            Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every failure here also clears and locks OTP entry, so the user must request a
                // new OTP.
                VolleyLog.e("Error: ", error.getMessage());
                /*hide progressDialog*/
                pDialog.dismiss();
                et_registration_enter_otp.getText().clear();
                button_registration_register_user.setEnabled(false);
                et_registration_enter_otp.setEnabled(false);

                // In Volley NoConnectionError is a subclass of NetworkError, so it is excluded
                // here to reach its own branch with the no-connection message. ServerError gets
                // the web-service message and the other listed types share the internet-problem
                // message; an error of any other type only closes the progress dialog, with no
                // alert.
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ServerError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ParseError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof TimeoutError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                }
            }
        });
        //60 second timeout, no retries
        jr.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT, Global.MAXNUMRETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Add request to the request queue
        AppController.getInstance().addToRequestQueue(jr);
    } /*****
     * GenerateOTP End
     * verifyOTP Start ***/

    //GetVerifyOTPURL
    public void getJsonVerifyOTP(String clusterID, String installationCode, String otpValue) {
        // Builds the body {Cluster: {ClusterID, Devices: [{InstallationCode, OTP}]}, APIUserID,
        // APIKey}; unlike the generate step no IMEI or OS details are sent, only the installation
        // code and the typed OTP.
        JSONObject apiJSON = new JSONObject();
        //Get Devices array in Cluster
        JSONArray devices = new JSONArray();
        //Create new object of type device
        JSONObject device = new JSONObject();

        //Cluster  object inside MasterJSONObject
        JSONObject cluster = new JSONObject();
        try {
            device.put("InstallationCode", installationCode);
            device.put("OTP", otpValue);

            //Listing devices detail[] in device list
            devices.put(device);

            //Getting Cluster Object
            cluster.put("ClusterID", clusterID);
            cluster.put("Devices", devices);

            apiJSON.put("Cluster", cluster);

            apiJSON.put("APIUserID", "YOUR_API_USER");
            apiJSON.put("APIKey", "YOUR_API_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callVerifyOTP(apiJSON);
    } //callVerifyOTP

    /**
     * Sends the verify request; a code-0 reply chains straight into callMasters without further
     * input, so one Register tap runs verification and the masters download.
     */
    public void callVerifyOTP(JSONObject jsObject) {
        /*show progressDialog*/
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        JsonObjectRequest jr = new JsonObjectRequest(verifyOTPUrl, jsObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            /**Parsing response*/
                            Gson gson = new GsonBuilder().create();
                            //Object variable of VerifyOTP class
                            verifyOTP = gson.fromJson(response.toString(), VerifyOTP.class);

                            if (verifyOTP != null) {
                                // Each branch dismisses the progress dialog itself; on success it
                                // is closed before callMasters opens a new one.
                                if (verifyOTP.getResponseCode() == 0) {
                                    /*hide progressDialog*/
                                    if (pDialog != null) pDialog.dismiss();

                                    // Get all masters (version 2) with data version and installation code
                                    mastersUrl = "https://survey-api.example/sla/coreserviceapi.svc/" + "GetAllMastersV2/YOUR_API_USER/YOUR_API_KEY/$/@".replace("$", String.valueOf(verifyOTP.getDataVersion()));
                                    mastersUrl = mastersUrl.replace("@", verifyOTP.getCluster().getDevices().get(0).getInstallationCode());
                                    callMasters();
                                } else {
                                    /*hide progressDialog*/
                                    if (pDialog != null) pDialog.dismiss();
                                    // A non-zero code shows the server's message; verifyOTP keeps
                                    // this failed response until the next Register tap clears it.
                                    Global.showAlert(getString(R.string.alert), verifyOTP.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, context, null);
                                }
                            } else {
                                /*hide progressDialog*/
                                if (pDialog != null) pDialog.dismiss();
                                Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                            }
                        } else {
                            /*hide progressDialog*/
                            if (pDialog != null) pDialog.dismiss();
                            Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                /*hide progressDialog*/
                if (pDialog != null) pDialog.dismiss();
                // Unlike the generate step, a verify failure leaves the OTP field and Register
                // button enabled, so the user can retype and retry against the same otp.
                VolleyLog.e("Error: ", error.getMessage());
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ServerError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ParseError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof TimeoutError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                }
            }
        });
        //60 second timeout, no retries
        jr.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT, Global.MAXNUMRETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Add request to the request queue
        AppController.getInstance().addToRequestQueue(jr);
    } /*****
     * verifyOTP
     * getAllMasters Start ***/

    public void callMasters() {
        /*show progressDialog*/
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        /**Response in form of plain text*/
        StringRequest strReq = new StringRequest(Request.Method.GET, mastersUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Parsing and the whole picker setup sit inside this try, so an exception in
                // either dismisses the progress dialog and shows the internet-problem alert
                // instead of opening the picker.
                try {
                    //If No Result
                    if (response == null) {
                        /*hide progressDialog*/
                        if (pDialog != null) pDialog.dismiss();

                        Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                    } else {
                        //If found some result located in Response variable
                        /**Parsing response*/
                        Gson gson = new GsonBuilder().create();
                        //Object variable of Master class
                        master = gson.fromJson(response, Master.class);
                        /*hide progressDialog*/
                        if (master == null) {
                            if (pDialog != null) pDialog.dismiss();
                            Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                        } else {
                            // Only code 0 opens the cluster picker; the master data read by the
                            // schools step is the one stored here, and that step can only be
                            // reached through this picker.
                            if (master.getResponseCode() == 0) {
                                //Hide ProgressDialog
                                if (pDialog != null) pDialog.dismiss();
                                // The picker is kept in clusterDialog so callAllSchoolsInCluster
                                // can close it after saving; it cannot be cancelled, so in this
                                // code only a successful save closes it.
                                final Dialog dialog = new Dialog(context);
                                clusterDialog = dialog;
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.custom_dialog_cluster_selection);
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);

                                int dm_width = getResources().getDisplayMetrics().widthPixels;
                                // The picker takes 99% of screen width and 75% of screen height,
                                // truncated to ints; on a 1080 by 1920 screen that is 1069 by 1440
                                // pixels.
                                double new_width = dm_width * .99;
                                int dm_height = getResources().getDisplayMetrics().heightPixels;
                                double new_height = dm_height * .75;

                                dialog.getWindow().setLayout((int) new_width, (int) new_height);
                                TextView tv_cluster_selection_otp_success_message;
                                tv_cluster_selection_otp_success_message = dialog.findViewById(R.id.tv_cluster_selection_otp_success_message);
                                final EditText et_cluster_id_enter_show = dialog.findViewById(R.id.et_cluster_id_enter_show);
                                Button cluster_dialog_submit = dialog.findViewById(R.id.cluster_dialog_submit);

                                RadioGroup radioGroup = dialog.findViewById(R.id.rg_cluster_type);

                                // The verify response's message is shown as the picker's heading,
                                // and the cluster ID field stays locked until a radio choice is
                                // made.
                                tv_cluster_selection_otp_success_message.setText(verifyOTP.getResponseMessage());
                                et_cluster_id_enter_show.setEnabled(false);

                                // Own cluster fills the locked field with the ID from verifyOTP;
                                // other cluster empties and unlocks it for typing; any other
                                // checked ID clears radioChecked. radioChecked is a field, so its
                                // value carries over into a later picker.
                                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(RadioGroup radioGroup, int checkedID) {
                                        switch (checkedID) {
                                            case R.id.rb_cluster_own_download: {
                                                et_cluster_id_enter_show.setText(verifyOTP.getCluster().getClusterID());
                                                et_cluster_id_enter_show.setEnabled(false);
                                                radioChecked = true;
                                                break;
                                            }
                                            case R.id.rb_cluster_other_download: {
                                                et_cluster_id_enter_show.setText("");
                                                et_cluster_id_enter_show.setEnabled(true);
                                                radioChecked = true;
                                                break;
                                            }
                                            default: {
                                                radioChecked = false;
                                                break;
                                            }
                                        }
                                    }
                                });

                                cluster_dialog_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Submit needs both a radio choice and a 10-character
                                        // cluster ID; if either is missing a toast asks for it and
                                        // the picker stays open.
                                        if (radioChecked) {
                                            String enteredCluster = et_cluster_id_enter_show.getText().toString().trim();
                                            if (enteredCluster == null || enteredCluster.length() != 10)
                                                Toast.makeText(context, getString(R.string.enter_cluster_code), Toast.LENGTH_LONG).show();
                                            else {
                                                // Cluster ID takes the place of the $ symbol
                                                getSchoolsByClusterUrl = "https://survey-api.example/sla/coreserviceapi.svc/" + "GetSchoolsByCluster/YOUR_API_USER/YOUR_API_KEY/$".replace("$", enteredCluster);
                                                // The submitted ID is kept in selected_cluster,
                                                // which the schools step stores on each saved
                                                // school; it may differ from the user's own cluster
                                                // saved from verifyOTP.
                                                selected_cluster = enteredCluster;
                                                // The picker stays open during the schools request;
                                                // only a full save closes it, so after a failure the
                                                // user can submit again.
                                                callAllSchoolsInCluster();
                                            }
                                        } else {
                                            Toast.makeText(context, getString(R.string.check_radio_button), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });

                                // The picker is shown only after both listeners are attached.
                                dialog.show();
                            } else {
                                /*hide progressDialog*/
                                if (pDialog != null) pDialog.dismiss();
                                Global.showAlert(getString(R.string.alert), master.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, context, null);
                            }
                        }
                    }
                } catch (Exception ex) {
                    /*hide progressDialog*/
                    if (pDialog != null) pDialog.dismiss();
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                /*hide progressDialog*/
                if (pDialog != null) pDialog.dismiss();
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ServerError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ParseError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof TimeoutError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                }
            }
        });
        //60 second timeout, no retries
        strReq.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT, Global.MAXNUMRETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Add request to the request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    } /*****
     * getAllMasters
     * getSchoolsInCluster Start ***/

    public void callAllSchoolsInCluster() {
        /*show progressDialog*/
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        /**Response in form of plain text*/
        StringRequest strReq = new StringRequest(Request.Method.GET, getSchoolsByClusterUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Every database write runs inside this try on the main thread: any exception,
                // including one from a DAO call, dismisses the progress dialog, deletes all user
                // rows and shows the internet-problem alert.
                try {
                    //If No Result
                    if (response == null) {
                        /*hide progressDialog*/
                        if (pDialog != null) pDialog.dismiss();
                        Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                    } else {
                        /**If found some result located in Response variable*/
                        Gson gson = new GsonBuilder().create();
                        // The raw string is mapped onto Schools; a null result, a non-zero code or
                        // a null verifyOTP each stop before any database write.
                        Schools allSchoolsInCluster = gson.fromJson(response, Schools.class);
                        if (allSchoolsInCluster != null) {
                            if (allSchoolsInCluster.getResponseCode() == 0) {
                                if (verifyOTP != null) {
                                    String registrationDate = null;

                                    // The registration date comes from the device clock in
                                    // dd/MM/yyyy form, with day and month always two digits.
                                    SimpleDateFormat sdf_dateTime = new SimpleDateFormat("dd/MM/yyyy");
                                    long dateTimeStamp = System.currentTimeMillis();
                                    registrationDate = sdf_dateTime.format(new Date(dateTimeStamp));
                                    // The user row is built from the cluster and the first device
                                    // of the verify response, with the installation code as user
                                    // ID, and is inserted before any master data; the failure
                                    // branches below delete all user rows to undo it.
                                    User user = new User();
                                    user.setUser_id(verifyOTP.getCluster().getDevices().get(0).getInstallationCode());
                                    user.setCluster_id(verifyOTP.getCluster().getClusterID());
                                    user.setCluster_name(verifyOTP.getCluster().getClusterName());
                                    user.setCac_name(verifyOTP.getCluster().getCACName());
                                    user.setCac_mobile_number(verifyOTP.getCluster().getMobile());
                                    user.setImei(verifyOTP.getCluster().getDevices().get(0).getIMEI());
                                    user.setOs_name(verifyOTP.getCluster().getDevices().get(0).getOSName());
                                    user.setOs_version(verifyOTP.getCluster().getDevices().get(0).getOSVersion());
                                    user.setDevice_model(verifyOTP.getCluster().getDevices().get(0).getDeviceModel());
                                    // This data version comes from the verify response and is
                                    // later replaced with the masters response's version once the
                                    // tables are written.
                                    user.setData_version(verifyOTP.getDataVersion());
                                    user.setDate_time_stamp(registrationDate);
                                    appDatabaseController.userDao().insertIntoUser(user);

                                    if (master != null) {
                                        List<StudyingClass> studyingClassList = master.getMasterData().getStudyingClasses();
                                        List<Subject> subjectList = master.getMasterData().getSubjects();
                                        List<Paper> paperList = master.getMasterData().getPapers();
                                        List<StudentStatusList> studentStatusListList = master.getMasterData().getStudentStatusList();


                                        // Master tables are written only if at least one of the
                                        // four lists has entries; if all are null or empty, the
                                        // user row just inserted is deleted and the
                                        // internet-problem alert is shown.
                                        if ((studyingClassList != null && studyingClassList.size() > 0) || (subjectList != null && subjectList.size() > 0) || (paperList != null && paperList.size() > 0) || (studentStatusListList != null && studentStatusListList.size() > 0)) {

                                            List<MsStandard> msStandardList = new ArrayList<>();
                                            // Each table is cleared and refilled only when its own
                                            // list is non-empty, so an empty list leaves the
                                            // earlier rows of that table untouched.
                                            if (studyingClassList != null && studyingClassList.size() > 0) {
                                                for (StudyingClass studyingClass : studyingClassList) {
                                                    // String.valueOf turns the class name into text; a
                                                    // null reference would be stored as the four-letter
                                                    // text null.
                                                    MsStandard msStandard = new MsStandard(studyingClass.getClassIdentifier(), String.valueOf(studyingClass.getClassName()));
                                                    msStandardList.add(msStandard);
                                                }
                                                appDatabaseController.standardDao().deleteAllFromMsStandards();
                                                appDatabaseController.standardDao().insertIntoStandard(msStandardList);
                                            }

                                            List<MsSubject> msSubjectList = new ArrayList<>();
                                            if (subjectList != null && subjectList.size() > 0) {
                                                for (Subject subject : subjectList) {
                                                    MsSubject msSubject = new MsSubject(subject.getSubjectID(), String.valueOf(subject.getSubjectName()));
                                                    msSubjectList.add(msSubject);
                                                }
                                                appDatabaseController.subjectDao().deleteAllSubjects(msSubjectList);
                                                appDatabaseController.subjectDao().insertIntoSubjects(msSubjectList);
                                            }

                                            List<MsPaper> msPaperList = new ArrayList<>();
                                            List<MsQuestions> msQuestionsList = new ArrayList<>();
                                            if (paperList != null && paperList.size() > 0) {
                                                for (Paper paper : paperList) {
                                                    // Each paper row stores the class identifier and
                                                    // subject ID from its nested objects, the same keys
                                                    // written into the standard and subject rows above.
                                                    MsPaper msPaper = new MsPaper(paper.getPaperCode(), paper.getPaperName(), paper.getSetName(), paper.getStudyingClass().getClassIdentifier(), paper.getSubject().getSubjectID(), paper.getTotalMarks());
                                                    msPaperList.add(msPaper);
                                                    if (paper.getQuestions() != null && paper.getQuestions().size() > 0) {
                                                        for (Question question : paper.getQuestions()) {
                                                            // msQuestionsList grows across papers, and each
                                                            // paper that has questions clears the table and
                                                            // inserts the whole list again, so after the loop it
                                                            // holds the questions of all papers. For example,
                                                            // papers with 5 and 3 questions insert 5 rows, then
                                                            // 8.
                                                            MsQuestions msQuestions = new MsQuestions(question.getID(), question.getLearningOutcome(), question.getMaxMarks(), question.getQuestionNumber(), paper.getPaperCode());
                                                            msQuestionsList.add(msQuestions);
                                                        }
                                                        appDatabaseController.questionsDao().deleteAllFromMsQuestions();
                                                        appDatabaseController.questionsDao().insertListToMsQuestions(msQuestionsList);
                                                    }
                                                }
                                                // Papers are written once after the loop, replacing
                                                // all earlier paper rows.
                                                appDatabaseController.paperDao().deleteAllFromMsPapers();
                                                appDatabaseController.paperDao().insertIntoPapers(msPaperList);
                                            }

                                            List<MsStudentStatus> msStudentStatusList = new ArrayList<>();
                                            if (studentStatusListList != null && studentStatusListList.size() > 0) {
                                                for (StudentStatusList studentStatus : studentStatusListList) {
                                                    MsStudentStatus msStudentStatus = new MsStudentStatus(studentStatus.getID(), studentStatus.getIsPresentFlag(), studentStatus.getStatusName());
                                                    msStudentStatusList.add(msStudentStatus);
                                                }
                                                appDatabaseController.studentStatusMasterDao().deleteAllStudentStatusMaster(msStudentStatusList);
                                                appDatabaseController.studentStatusMasterDao().insertIntoMsStudentStatus(msStudentStatusList);
                                            }

                                            // Runs whenever at least one master list had entries,
                                            // moving the stored data version to the one from the
                                            // masters response.
                                            appDatabaseController.userDao().updateDataVersionInUser(master.getDataVersion());

                                            // Schools are replaced only if the response lists any;
                                            // each row carries the cluster chosen in the picker.
                                            if (allSchoolsInCluster.getSchools().size() > 0) {
                                                List<MsSchool> msSchoolList = new ArrayList<>();
                                                for (School school : allSchoolsInCluster.getSchools()) {
                                                    MsSchool msSchool = new MsSchool(school.getUDiseID(), school.getSchoolName(), selected_cluster);
                                                    msSchoolList.add(msSchool);
                                                }
                                                appDatabaseController.schoolDao().deleteAllSchools(msSchoolList);
                                                appDatabaseController.schoolDao().insertIntoSchools(msSchoolList);
                                            }

                                            /*hide progressDialog*/
                                            if (pDialog != null) pDialog.dismiss();
                                            // This success path is the only one that closes the
                                            // picker, sets Global.isFirstTime and passes
                                            // AddStudentsActivity to the closing alert.
                                            clusterDialog.dismiss();
                                            Global.isFirstTime = true;
                                            Global.showAlert(getString(R.string.alert), allSchoolsInCluster.getResponseMessage(), R.drawable.vd_tick_green, 3, context, AddStudentsActivity.class);

                                        } else {
                                            /*hide progressDialog*/
                                            if (pDialog != null) pDialog.dismiss();
                                            appDatabaseController.userDao().deleteAllUsersData();
                                            Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                                        }
                                    } else {
                                        /*hide progressDialog*/
                                        if (pDialog != null) pDialog.dismiss();
                                        appDatabaseController.userDao().deleteAllUsersData();
                                        Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                                    }
                                } else {
                                    /*hide progressDialog*/
                                    if (pDialog != null) pDialog.dismiss();
                                    // verifyOTP was null, so no user row was inserted and nothing
                                    // needs to be deleted here.
                                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                                }
                            } else {
                                /*hide progressDialog*/
                                if (pDialog != null) pDialog.dismiss();
                                Global.showAlert(getString(R.string.alert), allSchoolsInCluster.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, context, null);
                            }
                        } else {
                            /*hide progressDialog*/
                            if (pDialog != null) pDialog.dismiss();
                            Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                        }
                    }
                } catch (Exception e) {
                    /*hide progressDialog*/
                    if (pDialog != null) pDialog.dismiss();
                    appDatabaseController.userDao().deleteAllUsersData();
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                /*hide progressDialog*/
                if (pDialog != null) pDialog.dismiss();
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ServerError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ParseError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof TimeoutError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                }
            }
        });
        //60 second timeout, no retries
        strReq.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT, Global.MAXNUMRETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Add request to the request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    } /*****
     * getSchoolsInCluster End*/

    @Override
    public void onBackPressed() {
        // Back never returns to an earlier screen from here: it asks for confirmation, Yes opens
        // the home screen in a new task and finishes this activity, and No only closes the
        // question.
        new AlertDialog.Builder(this).setTitle(getString(R.string.app_name)).setMessage(getString(R.string.exit_message)).setCancelable(false).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
            }
        }).setNegativeButton(getString(R.string.no), null).show();
    }
}
