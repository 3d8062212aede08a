/*
 * Lists schools for picking one whose students should be downloaded, and runs that download into
 * the local database. The adapter keeps two lists: a full copy taken at construction and a
 * displayed list that filter rebuilds from it. getView binds each row and picks the download or
 * sync icon from the local student count for that school. A row button click builds the request
 * URL into a shared field and then calls callAllStudentsBySchoolsID. That method sends a Volley
 * GET, parses the JSON with Gson, upserts the school, replaces its students, and reports the
 * outcome in an alert.
 */
package nic.cgscert.assessmentsurvey.Common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.Model.User;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;
import nic.cgscert.assessmentsurvey.Volley.AppController;
import nic.cgscert.assessmentsurvey.Volley.Students.School;
import nic.cgscert.assessmentsurvey.Volley.Students.Student;
import nic.cgscert.assessmentsurvey.Volley.Students.Students;

public class ListViewAdapter extends BaseAdapter {

    // Declare Variables
    Context mContext;
    LayoutInflater inflater;
    /**
     * Shared database handle, used both to choose row icons and to store downloaded schools and
     * students.
     */
    private AppDatabaseController appDatabaseController;
    /**
     * This is the same list object the caller passed in, not a copy, so filter clearing and
     * refilling it also changes the caller's list.
     */
    private List<MsSchool> displayedSchools = null;
    /**
     * Unfiltered snapshot taken once in the constructor; filter always rebuilds the displayed list
     * from it, so later changes to the caller's list are not seen here.
     */
    private ArrayList<MsSchool> allSchools;
    /**
     * Recreated on each download call and dismissed on every response and error path before an
     * alert is shown.
     */
    private ProgressDialog pDialog;
    /**
     * Written by the row click handler just before callAllStudentsBySchoolsID reads it, so that
     * call depends on this field having been set first.
     */
    private String getAllStudentsBySchoolIdUrl = null;

    public ListViewAdapter(Context context, List<MsSchool> msSchoolList) {
        mContext = context;
        this.displayedSchools = msSchoolList;
        inflater = LayoutInflater.from(mContext);
        this.allSchools = new ArrayList<MsSchool>();
        this.allSchools.addAll(msSchoolList);
        appDatabaseController=AppDatabaseController.getAppDatabase(mContext);
    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        TextView tv_custom_school_id;
        TextView tv_custom_school_name;
        ImageButton ib_custom_download;
    }

    @Override
    public int getCount() {
        return displayedSchools.size();
    }

    @Override
    public MsSchool getItem(int position) {
        return displayedSchools.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the row's position in the displayed (filtered) list, so it can change
        // after filter runs.
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // The row is inflated without a parent, so layout params from the root of the row
            // layout are not applied by the parent.
            view = inflater.inflate(R.layout.custom_school_download, null);
            // Locate the views in custom_school_download.xml
            holder.tv_custom_school_id = (TextView) view.findViewById(R.id.tv_custom_school_id);
            holder.tv_custom_school_name = (TextView) view.findViewById(R.id.tv_custom_school_name);
            holder.ib_custom_download= (ImageButton) view.findViewById(R.id.ib_custom_download);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Queries local storage on every bind. If the school, matched by its UDISE code, already
        // has students stored, the button shows the orange sync icon; with none it shows the
        // download icon.
        List<MsStudent> msStudentList=appDatabaseController.studentDao().getAllStudentDetailsUDiseWise(displayedSchools.get(position).getUdise_code());
        if(msStudentList.size()>0)
        {
            holder.ib_custom_download.setBackground(mContext.getResources().getDrawable(R.drawable.vd_sync_orange));
        }
        else {
            holder.ib_custom_download.setBackground(mContext.getResources().getDrawable(R.drawable.vd_download));
        }
        // Set the results into TextViews
        holder.tv_custom_school_id.setText(displayedSchools.get(position).getUdise_code());
        holder.tv_custom_school_name.setText(displayedSchools.get(position).getSchool_name());

        // A new listener is set on every bind so that a recycled row captures the position it
        // currently shows, not the one it was first built for.
        holder.ib_custom_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                User user=appDatabaseController.userDao().getSingleUser();

                // The URL is rebuilt from the template on each click, so earlier substitutions do
                // not carry over between clicks.
                getAllStudentsBySchoolIdUrl = "https://api.example/sla/coreserviceapi.svc/GetAllStudentsBySchoolIDWithTracking/USERNAME/PASSWORD"+"/$/@";
                // Each "$" is replaced with the row's UDISE code, then each "@" with the stored
                // user's id. For example, "22010100101" and "U1" give a URL ending in
                // "/22010100101/U1".
                getAllStudentsBySchoolIdUrl=getAllStudentsBySchoolIdUrl.replace("$",displayedSchools.get(position).getUdise_code());
                getAllStudentsBySchoolIdUrl=getAllStudentsBySchoolIdUrl.replace("@",user.getUser_id());

                callAllStudentsBySchoolsID();
            }
        });
        return view;
    }

    // Filters the schools by UDISE code
    public void filter(String charText) {
        // Clearing first and then rebuilding from allSchools means narrowing and widening the
        // query both work. An empty query restores every school.
        displayedSchools.clear();
        if (charText.length() == 0) {
            displayedSchools.addAll(allSchools);
        } else {
            for (MsSchool school : allSchools) {
                // Matching is a case-sensitive substring test on the UDISE code only; the school
                // name is not searched.
                if (school.getUdise_code().contains(charText)) {
                    displayedSchools.add(school);
                }
            }
        }
        // Only an 11-character query affects the activity's static download button. It becomes
        // visible when nothing matches and is hidden otherwise. For example, "22010100101" with no
        // match shows it, while "2201" hides it.
        if(charText.length()==11){

            if(displayedSchools.size()==0){
                AddStudentsActivity.ib_download_student_data.setVisibility(View.VISIBLE);
            }
            else {
                AddStudentsActivity.ib_download_student_data.setVisibility(View.GONE);
            }
        }
        else {
            AddStudentsActivity.ib_download_student_data.setVisibility(View.GONE);
        }
        // Without this call the ListView would keep drawing the old rows after the displayed list
        // has changed.
        notifyDataSetChanged();
    }

    public void callAllStudentsBySchoolsID() {
        // The dialog cannot be cancelled by a touch or the back key, so it blocks the screen until
        // a response or error handler dismisses it.
        this.pDialog = new ProgressDialog(this.mContext);
        this.pDialog.setMessage(this.mContext.getString(R.string.progress_message));
        this.pDialog.setCancelable(false);
        this.pDialog.setCanceledOnTouchOutside(false);
        this.pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.GET, this.getAllStudentsBySchoolIdUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    if (response != null) {
                        Gson gson = new GsonBuilder().create();
                        Students students = gson.fromJson(response, Students.class);
                        if (students != null) {
                            // A response code of 0 is the success case. Any other code shows the
                            // server's message with the orange alert icon.
                            if (students.getResponseCode() == 0) {
                                // With an empty student list nothing is stored, but the success
                                // alert is still shown.
                                if (students.getStudents().size() > 0) {
                                    //Code for insertion of school object
                                    School school = students.getSchool();
                                    // The school row is updated if its UDISE code is already
                                    // stored and inserted otherwise, so repeated downloads do not
                                    // duplicate it.
                                    if(school!=null) {
                                        MsSchool msSchool = appDatabaseController.schoolDao().getSchoolDetailsByUDiSE(school.getUDiseID());
                                        if (msSchool != null) {
                                            appDatabaseController.schoolDao().updateSchoolDetails(school.getUDiseID(), school.getSchoolName(), String.valueOf(school.getCluster()));
                                        } else {
                                            appDatabaseController.schoolDao().insertIntoSchoolsSingle(new MsSchool(school.getUDiseID(), school.getSchoolName(), String.valueOf(school.getCluster())));
                                        }
                                    }

                                    //Code for insertion of student object
                                    List<MsStudent> msStudentList = new ArrayList<>();
                                    List<Student> studentList = students.getStudents();
                                    MsStudent msStudent = null;
                                    if (studentList != null && studentList.size() > 0) {
                                        for (Student student : studentList) {

                                            // Nested class and category objects are flattened to
                                            // their identifier fields, so the local student row
                                            // keeps only those ids.
                                            msStudent = new MsStudent(student.getStudentID(), student.getUDiseID(), student.getName(), student.getFather(), student.getDOB(), student.getGender(), student.getDisability(), student.getStudyingClass().getClassIdentifier(), student.getSection(), student.getSocialCategory().getCasteID(), student.getIsRemoved());
                                            msStudentList.add(msStudent);
                                        }
                                        // On an empty table the students are inserted directly.
                                        // Otherwise the matching students are deleted first and
                                        // then re-inserted, so a re-download replaces earlier
                                        // copies.
                                        int studentCount = appDatabaseController.studentDao().getStudentCount();
                                        if (studentCount == 0) {
                                            appDatabaseController.studentDao().insertIntoMsStudents(msStudentList);
                                        } else {
                                            appDatabaseController.studentDao().deleteStudents(msStudentList);
                                            appDatabaseController.studentDao().insertIntoMsStudents(msStudentList);
                                        }
                                    }
                                }

                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                                // Cleared after a successful response code, so later screens no
                                // longer treat this as a first run.
                                Global.isFirstTime=false;
                                // The success alert uses type 3 and targets AddStudentsActivity,
                                // while every failure alert in this method uses type 1 with no
                                // target.
                                Global.showAlert(mContext.getString(R.string.alert), students.getResponseMessage(), R.drawable.vd_tick_green, 3, mContext, AddStudentsActivity.class);
                            } else {
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                                Global.showAlert(mContext.getString(R.string.alert), students.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, mContext, null);
                            }
                        } else {
                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                            Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, mContext, null);
                        }
                    } else {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, mContext, null);
                    }
                } catch (Exception ex) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, mContext, null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // In Volley, NoConnectionError is a subclass of NetworkError. Excluding it here
                // lets it reach its own branch below with the no-connection message.
                if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
                    Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, mContext, null);
                } else if (error instanceof ServerError) {
                    Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.web_service_error_msg), R.drawable.vd_alert_red_icon, 1, mContext, null);
                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, mContext, null);
                } else if (error instanceof ParseError) {
                    Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, mContext, null);
                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, mContext, null);
                } else if (error instanceof TimeoutError) {
                    Global.showAlert(mContext.getString(R.string.alert), mContext.getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, mContext, null);
                }
            }
        });
        // The timeout and retry count come from Global, with Volley's default backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT, Global.MAXNUMRETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the "string_req" tag on the app-wide Volley queue; the
        // handlers above run when it completes.
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }
}
