/*
 * Lets the user pick or type a school's UDISE code, confirm the school through a lookup request,
 * and then download that school's students into the local database. The list of locally stored
 * schools narrows as the user types, and tapping a row copies its code into the input field. The
 * download button sends a first GET for the school details and shows them in a confirmation
 * dialog. Confirming builds a second URL from the same code and the stored user's id and sends the
 * student request. The fields text, the two URLs and pDialog carry state between these steps, so
 * each URL is written just before the request that reads it. A successful student download stores
 * the school and its students, clears the field and sets Global.isFirstTime to false, which lets
 * back and home navigate to MainActivity.
 */
package nic.cgscert.assessmentsurvey.Common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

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
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.Model.User;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.MainActivity;
import nic.cgscert.assessmentsurvey.R;
import nic.cgscert.assessmentsurvey.Volley.AppController;
import nic.cgscert.assessmentsurvey.Volley.StudentUdiseWise.UDiseWiseStudent;
import nic.cgscert.assessmentsurvey.Volley.Students.School;
import nic.cgscert.assessmentsurvey.Volley.Students.Student;
import nic.cgscert.assessmentsurvey.Volley.Students.Students;

public class AddStudentsActivity extends AppCompatActivity {

    private ListView list_view_add_students;
    private Context context;
    private EditText et_add_students_enter_udise;

    /**
     * Built once in onCreate from the locally stored schools; filter() and getItem() are both
     * called on it, so a clicked position is resolved against whatever the adapter currently
     * holds.
     */
    private ListViewAdapter adapter;

    private Button home_button;
    private AppDatabaseController appDatabaseController;
    /**
     * Both URLs are assembled in click handlers just before the matching call method runs, and
     * each call method reads its URL from this field rather than taking a parameter.
     */
    private String getAllStudentsBySchoolIdUrl = null;
    private String getAllStudentByUdiseWiseUrl = null;
    /**
     * Shared by both requests: each call replaces it with a new dialog, and every branch of both
     * listeners dismisses it.
     */
    private ProgressDialog pDialog;
    /**
     * Last lowercased contents of the input field; it stays null until the field is first edited,
     * which the download handler treats like a wrong length.
     */
    private String text = null;
    public static ImageButton ib_download_student_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_students);
        // Keeps the display on while this screen is in front, so it does not sleep during the
        // blocking downloads.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
        et_add_students_enter_udise = findViewById(R.id.et_add_students_enter_udise);
        list_view_add_students = findViewById(R.id.list_view_add_students);
        home_button = findViewById(R.id.home_button);
        ib_download_student_data = findViewById(R.id.ib_download_student_data);

        // Read only here; nothing in this class reloads the adapter after a download stores a new
        // school.
        List<MsSchool> msSchools = appDatabaseController.schoolDao().getAllDataUdiseCodes();
        adapter = new ListViewAdapter(this, msSchools);
        list_view_add_students.setAdapter(adapter);

        et_add_students_enter_udise.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs for programmatic setText too (row click, clearing after a download), so
                // text always mirrors the field; the lowercased value is used both for filtering
                // and for the request URLs.
                text = et_add_students_enter_udise.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);

            }
        });

        list_view_add_students.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Setting the field fires afterTextChanged, which is what copies the picked code
                // into text; the download button reads text, not the field.
                String selectedItem = adapter.getItem(position).getUdise_code();
                et_add_students_enter_udise.setText(selectedItem);
            }
        });

        ib_download_student_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // a UDISE code has 11 characters
                if (text != null && text.length() == 11) {
                    // Called only when text is exactly 11 characters; for any other length, or
                    // before any typing, the tap does nothing and shows no message.
                    getAllStudentByUdiseWiseUrl = "https://service.example/sla/coreserviceapi.svc/"
                            + "GetSchoolsByUDiseCode/YOUR_APP_ID/YOUR_APP_KEY/$";
                    // String.replace swaps every '$', so the template must hold just the one
                    // placeholder for the code.
                    getAllStudentByUdiseWiseUrl = getAllStudentByUdiseWiseUrl.replace("$", text);
                    callAllStudentByUdiseWise();
                }
            }
        });

        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home goes through onBackPressed, so it is subject to the same Global.isFirstTime
                // gate.
                onBackPressed();
            }
        });

    }


    /**
     * First step of the download: looks up the school for the code in getAllStudentByUdiseWiseUrl
     * and, on a zero response code, asks the user to confirm it before callAllStudentsBySchoolsID
     * is run from the dialog's submit button.
     */
    public void callAllStudentByUdiseWise() {

        // Not cancelable by back or outside taps, so the screen stays blocked until one of the
        // listeners below dismisses it.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.GET, getAllStudentByUdiseWiseUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    if (response != null) {

                        // Malformed JSON throws from Gson and lands in the catch below; an empty
                        // body makes Gson return null, which takes the null branch.
                        UDiseWiseStudent udiseWiseStudents = new GsonBuilder().create().fromJson(response, UDiseWiseStudent.class);
                        if (udiseWiseStudents != null) {

                            // Only a response code of 0 is treated as success; any other code
                            // shows the server's own responseMessage.
                            if (udiseWiseStudents.getResponseCode() == 0) {

                                final Dialog dialog = new Dialog(context, R.style.yourStyle);
                                dialog.requestWindowFeature(Window
                                        .FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.custom_dialog_school_details);
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                int width = getResources().getDisplayMetrics().widthPixels;
                                // Sizes the dialog to 99% of the screen width and half its height,
                                // e.g. 1080x1920 pixels gives (int) 1069.2 = 1069 by 960.
                                double w = (width * 0.99);
                                int height = getResources().getDisplayMetrics().heightPixels;
                                double h = (height * 0.5);
                                dialog.getWindow().setLayout((int) w, (int) h);

                                TextView school_details_id = dialog.findViewById(R.id.school_details_id);
                                TextView school_details_name = dialog.findViewById(R.id.school_details_name);
                                Button dialog_submit_button = dialog.findViewById(R.id.dialog_submit_button);
                                Button dialog_cancel_button = dialog.findViewById(R.id.dialog_cancel_button);

                                // If the response has no school object, getSchool() returns null
                                // and the NullPointerException is caught below, giving the generic
                                // alert.
                                String schoolID = udiseWiseStudents.getSchool().getUDiseID();
                                String schoolName = udiseWiseStudents.getSchool().getSchoolName();

                                school_details_id.setText(schoolID);
                                school_details_name.setText(schoolName);

                                dialog_cancel_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog_submit_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        dialog.dismiss();

                                        // Precondition: userDao holds a user, because its id is
                                        // put into the '@' slot with no null handling.
                                        User user = appDatabaseController.userDao().getSingleUser();
                                        getAllStudentsBySchoolIdUrl = "https://service.example/sla/coreserviceapi.svc/"
                                                + "GetAllStudentsBySchoolIDWithTracking/YOUR_APP_ID/YOUR_APP_KEY/$/@";
                                        // The code is substituted before the user id, so an '@'
                                        // typed into the code would itself be replaced by the user
                                        // id in the next step.
                                        getAllStudentsBySchoolIdUrl = getAllStudentsBySchoolIdUrl.replace("$", text);
                                        getAllStudentsBySchoolIdUrl = getAllStudentsBySchoolIdUrl.replace("@", user.getUser_id());

                                        // Reads the URL just written above, so these assignments
                                        // must stay ahead of this call.
                                        callAllStudentsBySchoolsID();
                                    }
                                });

                                // The confirmation dialog is shown before the progress dialog is
                                // dismissed, so the screen is never left unblocked in between.
                                dialog.show();
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }

                            } else {

                                // show the responseMessage from the API to the user
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                                // The server's responseMessage is shown as it arrives, with the
                                // orange icon used for server-side refusals.
                                Global.showAlert(getString(R.string.alert),
                                        udiseWiseStudents.getResponseMessage(),
                                        R.drawable.vd_alert_orange_icon,
                                        1, context, null);
                            }
                        } else {

                            // Reached when Gson returns null, such as for an empty body.
                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                            Global.showAlert(getString(R.string.alert),
                                    getString(R.string.internet_problem),
                                    R.drawable.vd_alert_orange_icon,
                                    1, context, null);

                        }

                    } else {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        Global.showAlert(getString(R.string.alert),
                                getString(R.string.internet_problem),
                                R.drawable.vd_alert_orange_icon,
                                1, context, null);
                    }
                } catch (Exception e) {
                    // Catches Gson parse failures and null-pointer failures from missing nested
                    // objects, and gives them the same generic alert as a missing response.
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_orange_icon,
                            1, context, null);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // NoConnectionError is a subclass of NetworkError in Volley, so it is excluded
                // here to reach its own branch with the no-connection message.
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof ServerError) {
                    // Only server errors get the web-service message; the other handled types
                    // share the internet-problem text.
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.web_service_error_msg),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof ParseError) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.no_connection_error),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof TimeoutError) {
                    // A VolleyError of any type not listed here only dismisses the progress dialog
                    // and shows no alert.
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                }
            }
        });

        // Uses the app-wide timeout and retry count from Global with Volley's default backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT, Global.MAXNUMRETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }

    /**
     * Second step: fetches the school's students from getAllStudentsBySchoolIdUrl, stores the
     * school and students locally on a zero response code, then clears the input and unlocks
     * navigation.
     */
    public void callAllStudentsBySchoolsID() {

        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.GET, getAllStudentsBySchoolIdUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    if (response != null) {

                        // Parse and null handling mirror callAllStudentByUdiseWise: bad JSON goes
                        // to the catch, an empty body gives null.
                        Students students = new GsonBuilder().create().fromJson(response, Students.class);
                        if (students != null) {

                            if (students.getResponseCode() == 0) {

                                // A null student list throws here and reaches the catch; an empty
                                // list skips all storage but still takes the success path below,
                                // clearing the field and showing the server message.
                                if (students.getStudents().size() > 0) {

                                    School school = students.getSchool();

                                    if (school != null) {
                                        // Upserts the school by UDISE id: an existing row gets its
                                        // name and cluster updated, otherwise a new row is
                                        // inserted.
                                        MsSchool msSchool = appDatabaseController.schoolDao().getSchoolDetailsByUDiSE(school.getUDiseID());
                                        if (msSchool != null) {
                                            appDatabaseController.schoolDao().updateSchoolDetails(school.getUDiseID(),
                                                    school.getSchoolName(),
                                                    String.valueOf(school.getCluster()));
                                        } else {
                                            appDatabaseController.schoolDao().insertIntoSchoolsSingle(
                                                    new MsSchool(school.getUDiseID(),
                                                            school.getSchoolName(),
                                                            String.valueOf(school.getCluster())));
                                        }
                                    }

                                    MsStudent msStudent;
                                    // store data in local
                                    List<MsStudent> listStudent = new ArrayList<>();
                                    List<Student> studentList = students.getStudents();
                                    if (studentList != null && studentList.size() > 0) {
                                        // Nested getters such as getStudyingClass() and
                                        // getSocialCategory() are called without checks; a null
                                        // there throws before anything below runs, so no students
                                        // from this response are stored, though the school upsert
                                        // above has already happened.
                                        for (Student student : studentList) {
                                            msStudent = new MsStudent(
                                                    student.getStudentID(),
                                                    student.getUDiseID(),
                                                    student.getName(),
                                                    student.getFather(),
                                                    student.getDOB(),
                                                    student.getGender(),
                                                    student.getDisability(),
                                                    student.getStudyingClass().getClassIdentifier(),
                                                    student.getSection(),
                                                    student.getSocialCategory().getCasteID(),
                                                    student.getIsRemoved()
                                            );
                                            listStudent.add(msStudent);
                                        }

                                        // Picks between a plain insert into an empty table and
                                        // delete-then-insert when rows already exist.
                                        int count = appDatabaseController.studentDao().getStudentCount();
                                        if (count == 0) {
                                            appDatabaseController.studentDao().insertIntoMsStudents(listStudent);
                                        } else {
                                            // The same list is passed to deleteStudents before
                                            // being inserted, so a repeat download of a school
                                            // goes through that delete instead of inserting
                                            // straight onto existing rows.
                                            appDatabaseController.studentDao().deleteStudents(listStudent);
                                            appDatabaseController.studentDao().insertIntoMsStudents(listStudent);
                                        }
                                    }

                                }

                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }

                                // Clearing the field fires afterTextChanged, which sets text to ""
                                // and resets the filter, so the download button stays inactive
                                // until a new 11-character code is entered.
                                et_add_students_enter_udise.setText("");

                                // Marks that a download has succeeded, which is what lets
                                // onBackPressed and the home button leave this screen.
                                Global.isFirstTime = false;
                                // The success alert uses the green tick and passes 3 and this
                                // activity's class, where every failure alert passes 1 and null.
                                Global.showAlert(getString(R.string.alert),
                                        students.getResponseMessage(),
                                        R.drawable.vd_tick_green,
                                        3, context, AddStudentsActivity.class);

                            } else {

                                // show the responseMessage from the API to the user
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                                Global.showAlert(getString(R.string.alert),
                                        students.getResponseMessage(),
                                        R.drawable.vd_alert_orange_icon,
                                        1, context, null);
                            }
                        } else {

                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                            Global.showAlert(getString(R.string.alert),
                                    getString(R.string.internet_problem),
                                    R.drawable.vd_alert_orange_icon,
                                    1, context, null);

                        }

                    } else {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        Global.showAlert(getString(R.string.alert),
                                getString(R.string.internet_problem),
                                R.drawable.vd_alert_orange_icon,
                                1, context, null);
                    }
                } catch (Exception e) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_orange_icon,
                            1, context, null);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof ServerError) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.web_service_error_msg),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof ParseError) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.no_connection_error),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                } else if (error instanceof TimeoutError) {
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.internet_problem),
                            R.drawable.vd_alert_red_icon,
                            1, context, null);

                }
            }
        });

        strReq.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT, Global.MAXNUMRETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }

    @Override
    public void onBackPressed() {
        // While Global.isFirstTime is true, back and home do nothing and the user stays here; once
        // a student download has succeeded, both start MainActivity and finish this activity.
        if (!Global.isFirstTime) {
            Intent i_home = new Intent(context, MainActivity.class);
            startActivity(i_home);
            finish();
        }
    }

}
