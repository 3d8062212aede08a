/*
 * Static helpers and constants shared across an Android survey app. They show exit and alert
 * dialogs, collect device, OS and screen details, format timestamps, download master data, encrypt
 * text and hash passwords. getDeviceName and osName write their results into the public static
 * fields instead of returning them, so those fields stay null until the methods run. CALL_MASTERS
 * sends a Volley GET and parses the reply with Gson into Master. It then rebuilds the local
 * standard, subject, paper, question and student-status tables and reports the outcome through
 * showAlert. ENCRYPTANDENCODE chains getCipher and generateKey, and all three read the mutable IV,
 * PASSWORD and SALT fields.
 */
package nic.cgscert.assessmentsurvey.Common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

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
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.MsQuestions;
import nic.cgscert.assessmentsurvey.Database.Model.MsStandard;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.MsSubject;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;
import nic.cgscert.assessmentsurvey.Volley.AppController;
import nic.cgscert.assessmentsurvey.Volley.Master.Master;
import nic.cgscert.assessmentsurvey.Volley.Master.Paper;
import nic.cgscert.assessmentsurvey.Volley.Master.Question;
import nic.cgscert.assessmentsurvey.Volley.Master.StudentStatusList;
import nic.cgscert.assessmentsurvey.Volley.Master.StudyingClass;
import nic.cgscert.assessmentsurvey.Volley.Master.Subject;

public class Global {

    public static Boolean isFirstTime = false;

    final public static String MAIN_URL = "https://portal.example/sla/coreserviceapi.svc/";

    /**
     * Passed to DefaultRetryPolicy in CALL_MASTERS; zero retries means each request is tried once
     * and then fails to the error listener.
     */
    final public static int MAXNUMRETRIES = 0;

    /**
     * Per-attempt socket timeout in milliseconds for Volley requests, so 60000 gives a single
     * 60-second wait when combined with zero retries.
     */
    final public static int SOCKETTIMEOUT = 60000;


    /**
     * Filled by osName, getDeviceName and by callers of getIMEI; each holds null until the
     * matching method has run.
     */
    public static String OS_NAME = null;
    public static String OS_VERSION = null;
    public static String DEVICE_NAME = null;
    public static String IMEI = null;

    /**
     * Shared mutable slot for a paper that screens can pass between them; nothing in this class
     * reads or writes it.
     */
    public static MsPaper MS_PAPER = null;

    /**
     * Upload flags stored with records: 1 marks data not yet sent, 2 marks data sent.
     */
    public static final int UPLOAD_STATUS_UNUPLOADED = 1;
    public static final int UPLOAD_STATUS_UPLOADED = 2;

    public static final String NEXT = "Next";
    public static final String SUBMIT = "Submit";
    /**
     * Read on every getCipher call as UTF-8 bytes for the CBC IV, which must come to exactly 16
     * bytes or cipher init fails.
     */
    public static String IV = "IV_PLACEHOLDER16";
    public static String PASSWORD = "PASSWORD_PLACEHOLDER";
    public static String SALT = "SALT_PLACEHOLDER";

    public static final String DATABASE_NAME = "blapp_db";
    public static final String DATABASE_BACKUP_NAME = "blappbackupdb_db";
    public static final int DATABASE_VERSION = 8;
    public static final String COLUMN_UDISE_CODE = "uDiseID";

    //    ------------------------------------- Web Services Method ----------------------------------------
    public static final String METHOD_GENERATE_OTP = "GenerateOTP";
    public static final String METHOD_VERIFY_OTP = "VerifyOTP";
    public static final String METHOD_UPLOAD_DATA = "UploadData";
    public static final String METHOD_UPLOAD_DATA_V2 = "UploadDataV2";
    public static final String METHOD_GET_SCHOOLS_BY_CLUSTER = "GetSchoolsByCluster/NIC/API_PASSWORD/$";
    public static final String METHOD_GET_STUDENTS_BY_UDISE_ID = "GetSchoolsByUDiseCode/NIC/API_PASSWORD/$";
    public static final String METHOD_GET_ALL_MASTERS = "GetAllMastersByVersionNumber/NIC/API_PASSWORD/$";
    public static final String METHOD_GET_ALL_MASTERS_V2 = "GetAllMastersV2/NIC/API_PASSWORD/$/@";
    public static final String METHOD_GET_DATA_TO_FINALIZE = "GetDataToFinalize/NIC/API_PASSWORD/$/@";
    public static final String METHOD_GET_ALL_STUDENTS_BY_SCHOOL_ID = "GetAllStudentsBySchoolIDWithTracking/NIC/API_PASSWORD/$/@";
    public static final String METHOD_FINALIZE_DATA = "FinalizeData";

    /**
     * Asks for confirmation before closing; the context must be an Activity, because the OK
     * handler casts it to finish the task.
     */
    public static void exitApplication(final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(context.getString(R.string.exit_message));

        builder.setCancelable(false);

        builder.setPositiveButton(
                context.getString(R.string.label_okay),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                        // finishAffinity, available from API 16, closes this activity and those
                        // below it in the same task; older devices only finish the current one and
                        // then end the process.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ((Activity) context).finishAffinity();
                        } else {
                            ((Activity) context).finish();
                            System.exit(0);
                        }

                    }
                });
        builder.setNegativeButton(
                context.getString(R.string.label_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.show();

    }

    /**
     * Shows a non-cancelable dialog whose buttons depend on type; to_activity is only used by
     * types 2 and 3 and may be null for type 1.
     */
    public static void showAlert(String title, String message, int image, int type, final Context current_context, final Class to_activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(current_context);

        builder.setIcon(image);

        builder.setTitle(title);

        builder.setMessage(message);

        builder.setCancelable(false);


        // Type 1 gives a plain OK; type 2 gives OK that opens to_activity and finishes the current
        // Activity, plus Cancel; type 3 gives the same OK with no Cancel; any other value adds no
        // button.
        switch (type) {
            case 1:
                builder.setPositiveButton(
                        current_context.getString(R.string.label_okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                break;
            // current_context must be an Activity here, since the OK handler casts it to finish it
            // after starting the next screen.
            case 2:
                builder.setPositiveButton(
                        current_context.getString(R.string.label_okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                current_context.startActivity(new Intent(current_context, to_activity));
                                ((Activity) current_context).finish();
                            }
                        });
                builder.setNegativeButton(
                        current_context.getString(R.string.label_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });
                break;
            case 3:
                builder.setPositiveButton(
                        current_context.getString(R.string.label_okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                current_context.startActivity(new Intent(current_context, to_activity));
                                ((Activity) current_context).finish();
                            }
                        });
                break;
        }

        builder.show();


    }

    /**
     * Builds a readable name and stores it in DEVICE_NAME. With manufacturer "Nokia" and model
     * "Nokia 6" the model alone becomes "Nokia 6". With "google" and "Pixel 3" the result is
     * "Google Pixel 3".
     */
    public static void getDeviceName() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The prefix check keeps the manufacturer from appearing twice when the model string
        // already begins with it.
        if (model.startsWith(manufacturer)) {
            Global.DEVICE_NAME = capitalize(model);
        } else {
            Global.DEVICE_NAME = capitalize(manufacturer) + " " + model;
        }

    }

    /**
     * Upper-cases the first letter of every whitespace-separated word.
     */
    private static String capitalize(String s) {

        // Null or empty input is returned unchanged rather than building an empty string.
        if (TextUtils.isEmpty(s)) {
            return s;
        }

        StringBuilder builder = new StringBuilder();
        boolean capitalizeNext = true;
        // The flag is set after any whitespace and cleared at the next letter, so "lg g6" becomes
        // "Lg G6". Digits and punctuation pass through without clearing the flag.
        for (char c : s.toCharArray()) {
            if (capitalizeNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                builder.append(c);
            }
        }
        return builder.toString();

    }

    /**
     * Finds the Build.VERSION_CODES constant whose value equals the running SDK_INT and stores its
     * name and number in OS_NAME and OS_VERSION. If none matches, both fields keep their earlier
     * values.
     */
    public static void osName() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {

            String fieldName = field.getName();
            int fieldValue = -1;
            try {
                // The fields are static ints, so the object passed to getInt is ignored. Non-int
                // fields raise IllegalArgumentException, which is printed, and the loop moves on.
                fieldValue = field.getInt(new Object());
                if (fieldValue == Build.VERSION.SDK_INT) {
                    Global.OS_NAME = fieldName;
                    Global.OS_VERSION = String.valueOf(fieldValue);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns null when READ_PHONE_STATE has not been granted. Otherwise it picks the telephony
     * call for the running API level.
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {

        TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // From API 26 getImei is used. On a dual-SIM device (phone count 2) slot 0 is
                // read, so the result always refers to the first slot.
                if (tManager.getPhoneCount() == 2) {
                    return tManager.getImei(0);
                } else {
                    return tManager.getImei();
                }
            } else {
                // API 23 to 25 read the identifier through getDeviceId, again taking slot 0 on
                // two-slot devices; older releases use the no-argument form.
                if (tManager.getPhoneCount() == 2) {
                    return tManager.getDeviceId(0);
                } else {
                    return tManager.getDeviceId();
                }
            }
        } else {
            return tManager.getDeviceId();
        }
    }

    /**
     * Looks up the system dimension resource by name; when it is absent the identifier is 0 and
     * the method returns 0 rather than throwing.
     */
    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * The difference between the content view top and the visible frame top gives the bar height.
     * Both are only meaningful after the window has been laid out.
     */
    public static int getActionBarHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        int actionBarHeight = contentViewTop - statusBarHeight;
        return actionBarHeight;
    }

    public static int getScreenHeight(Activity activity) {
        Display d = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point p = new Point();
        d.getSize(p);
        return p.y;
    }

    /**
     * Space left for content. For example, a 1920 px screen minus a 168 px action bar minus a 72
     * px status bar gives 1680.
     */
    public static int getLayoutHeight(Activity activity) {
        int layout_height = getScreenHeight(activity) - getActionBarHeight(activity) - getStatusBarHeight(activity);
        return layout_height;
    }


    /**
     * Formats the current device time as day/month/year-hour:minute:second in 24-hour form, using
     * the default time zone and locale.
     */
    public static String getDateTimeStamp() {

        String dateTimeStamp;

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy-HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        dateTimeStamp = sdf.format(date);
        return dateTimeStamp;


    }

    /**
     * Returns versionName from the package manager, or null if the package lookup fails.
     */
    public static String appVersionName(Context current_context) {
        PackageInfo pInfo;
        String version = null;
        try {
            pInfo = current_context.getPackageManager().getPackageInfo(current_context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * @return list of classes 1 to 8, headed by the select-class prompt
     */

    public static List<String> getGeneratedClassList(Context current_context) {
        // Builds nine entries. Inserting the prompt at index 0 shifts the numbers so "1" sits at
        // index 1, letting a spinner position match the class number.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            list.add(String.valueOf(i));
        }
        list.add(0, current_context.getString(R.string.select_class));

        return list;
    }

    /**
     * Fetches master data from url and replaces local master tables. A progress dialog blocks the
     * screen until the success or error listener dismisses it. The context must be an Activity for
     * the dialogs.
     */
    public static void CALL_MASTERS(final Context current_context, String url) {
        AppDatabaseController db = AppDatabaseController.getAppDatabase(current_context);

        final ProgressDialog pDialog = new ProgressDialog(current_context);
        pDialog.setMessage(current_context.getResources().getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {


                try {
                    if (response != null) {

                        Gson gson = new GsonBuilder().create();

                        Master master_response = gson.fromJson(response, Master.class);

                        // A null parse result, a null response and any exception in this block all
                        // lead to the same internet_problem alert.
                        if (master_response != null) {

                            // A response code of 0 counts as success. Any other code shows the
                            // server message with the orange icon and leaves the local tables
                            // untouched.
                            if (master_response.getResponseCode() == 0) {

                                List<StudyingClass> studyingClassList = master_response.getMasterData().getStudyingClasses();
                                List<Subject> subjectList = master_response.getMasterData().getSubjects();
                                List<Paper> paperList = master_response.getMasterData().getPapers();
                                List<StudentStatusList> studentStatusListList = master_response.getMasterData().getStudentStatusList();

                                // Tables are only rewritten when at least one master list has
                                // rows. Each list below is then handled separately, so an empty
                                // list leaves its table as it was.
                                if ((studyingClassList != null && studyingClassList.size() > 0)
                                        || (subjectList != null && subjectList.size() > 0)
                                        || (paperList != null && paperList.size() > 0)
                                        || (studentStatusListList != null && studentStatusListList.size() > 0)
                                ) {

//                                    Standard
                                    List<MsStandard> msStandardLists = new ArrayList<>();
                                    if (studyingClassList != null && studyingClassList.size() > 0) {
                                        for (StudyingClass studyingClass : studyingClassList) {
                                            MsStandard msStandard = new MsStandard(studyingClass.getClassIdentifier(), String.valueOf(studyingClass.getClassName()));
                                            msStandardLists.add(msStandard);
                                        }
                                        // Existing standards are deleted before the new list is
                                        // inserted, so the table ends up holding only what this
                                        // response sent.
                                        db.standardDao().deleteAllFromMsStandards();
                                        db.standardDao().insertIntoStandard(msStandardLists);
                                    }
//                                    Subject
                                    List<MsSubject> msSubjectLists = new ArrayList<>();
                                    if (subjectList != null && subjectList.size() > 0) {
                                        for (Subject subject : subjectList) {
                                            MsSubject msSubject = new MsSubject(subject.getSubjectID(), String.valueOf(subject.getSubjectName()));
                                            msSubjectLists.add(msSubject);
                                        }
                                        // Subjects and student statuses go through DAO delete
                                        // calls that take the new list, unlike the standard and
                                        // paper tables, which are cleared with deleteAll calls.
                                        db.subjectDao().deleteAllSubjects(msSubjectLists);
                                        db.subjectDao().insertIntoSubjects(msSubjectLists);
                                    }

//                                    Paper
                                    List<MsPaper> msPaperList = new ArrayList<>();
                                    List<MsQuestions> msQuestionList = new ArrayList<>();
                                    if (paperList != null && paperList.size() > 0) {
                                        for (Paper paper : paperList) {

                                            // Each paper is linked to its class and subject
                                            // through the nested objects, so a paper missing
                                            // either one throws. That exception lands in the catch
                                            // block and shows the internet_problem alert.
                                            MsPaper msPaper = new MsPaper(paper.getPaperCode(), paper.getPaperName(), paper.getSetName(), paper.getStudyingClass().getClassIdentifier(), paper.getSubject().getSubjectID(), paper.getTotalMarks());
                                            msPaperList.add(msPaper);

                                            if (paper.getQuestions() != null && paper.getQuestions().size() > 0) {
                                                for (Question question : paper.getQuestions()) {
                                                    MsQuestions msQuestions = new MsQuestions(question.getID(), question.getLearningOutcome(), question.getMaxMarks(), question.getQuestionNumber(), paper.getPaperCode());
                                                    msQuestionList.add(msQuestions);
                                                }

                                                // msQuestionList grows across papers. Each paper
                                                // with questions clears the question table and
                                                // inserts the whole list collected so far, so after
                                                // the loop the table holds questions from every
                                                // paper.
                                                db.questionsDao().deleteAllFromMsQuestions();
                                                db.questionsDao().insertListToMsQuestions(msQuestionList);

                                            }

                                        }
                                        // Papers are replaced once, after all papers and their
                                        // questions have been converted.
                                        db.paperDao().deleteAllFromMsPapers();
                                        db.paperDao().insertIntoPapers(msPaperList);
                                    }

//                                    StudentStatus
                                    List<MsStudentStatus> msStudentStatusList = new ArrayList<>();
                                    if (studentStatusListList != null && studentStatusListList.size() > 0) {
                                        for (StudentStatusList studentStatusList : studentStatusListList) {
                                            MsStudentStatus msStudentStatus = new MsStudentStatus(studentStatusList.getID(), studentStatusList.getIsPresentFlag(), studentStatusList.getStatusName());
                                            msStudentStatusList.add(msStudentStatus);
                                        }

                                        db.studentStatusMasterDao().deleteAllStudentStatusMaster(msStudentStatusList);
                                        db.studentStatusMasterDao().insertIntoMsStudentStatus(msStudentStatusList);
                                    }

                                    // Stores the server's data version with the user, which the
                                    // next master request can send to ask only for newer data.
                                    db.userDao().updateDataVersionInUser(master_response.getDataVersion());

                                }

                                // The success alert is shown even when every list was empty and
                                // nothing was written; it only reports the server's message.
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                                Global.showAlert(current_context.getResources().getString(R.string.alert), master_response.getResponseMessage(), R.drawable.vd_tick_green, 1, current_context, null);
                            } else {

                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                                Global.showAlert(current_context.getResources().getString(R.string.alert), master_response.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, current_context, null);

                            }
                        } else {

                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                            Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1, current_context, null);
                        }

                    } else {

                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1, current_context, null);
                    }
                } catch (Exception e) {
                    // Parsing or database errors are caught here so the progress dialog is still
                    // dismissed and the screen is not left blocked.
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1, current_context, null);

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                if (pDialog != null) {
                    pDialog.dismiss();
                }

                // Volley's NoConnectionError is a subclass of NetworkError, so offline failures
                // are caught by this first branch and show no_connection_error.
                if (error instanceof NetworkError) {
                    Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, current_context, null);
                } else if (error instanceof ServerError) {
                    Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.web_service_error_msg), R.drawable.vd_alert_red_icon, 1, current_context, null);
                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, current_context, null);
                } else if (error instanceof ParseError) {
                    Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, current_context, null);
                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, current_context, null);
                } else if (error instanceof TimeoutError) {
                    Global.showAlert(current_context.getResources().getString(R.string.alert), current_context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, current_context, null);
                }
            }
        });


        // One attempt with a 60-second timeout; the backoff multiplier has no effect because no
        // retry happens.
        strReq.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT,
                Global.MAXNUMRETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");

    }

    /**
     * Encrypts the UTF-8 bytes of value and returns Base64 text. Base64.DEFAULT adds line breaks
     * and a trailing newline, so callers comparing or embedding the result must allow for them.
     * Any failure is rethrown unchecked.
     */
    public static String ENCRYPTANDENCODE(String value) {
        try {
            Cipher cipher1 = getCipher(Cipher.ENCRYPT_MODE);
            byte[] cipherText = cipher1.doFinal(getBytes(value));
            return Base64.encodeToString(cipherText, Base64.DEFAULT);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static byte[] getBytes(String str) throws UnsupportedEncodingException {
        return str.getBytes("UTF-8");
    }

    /**
     * A new cipher is built and initialised on each call, so no cipher state is shared between
     * calls.
     */
    private static Cipher getCipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The same IV is used for every call, so equal inputs under the same key produce equal
        // ciphertext.
        cipher.init(mode, generateKey(), new IvParameterSpec(getBytes(IV)));
        return cipher;
    }

    /**
     * Derives the AES key again on each call, which costs 65536 PBKDF2 iterations per
     * ENCRYPTANDENCODE.
     */
    private static Key generateKey() throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // The 128 in PBEKeySpec is the derived key length in bits, which gives a 16-byte AES-128
        // key.
        SecretKey secretKey = factory.generateSecret(new PBEKeySpec(PASSWORD.toCharArray(), getBytes(SALT), 65536, 128));
        SecretKey secret = new SecretKeySpec(secretKey.getEncoded(), "AES");
        return secret;
    }

    /**
     * Returns the SHA-256 digest of the input as 64 lowercase hex characters, or an empty string
     * if SHA-256 is unavailable.
     */
    public static String Hash(String password) {
        StringBuffer hexString = new StringBuffer();

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // getBytes without a charset uses the platform default encoding, so non-ASCII input
            // hashes according to that default.
            md.update(password.getBytes());

            byte byteData[] = md.digest();

            //convert the byte to hex format
            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 forces three hex digits, and dropping the first keeps a zero-padded
                // pair. Byte 0x0a gives 10 + 256 = 266, which is "10a", and "0a" is kept.
                hexString.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hexString.toString();
    }


}
