/*
 * Lets the user pick a school, a class and a paper from three chained spinners, then asks a web
 * service for that school's and paper's data to finalize. Schools come from the local database,
 * limited to those with student records. The class list is built once a school is chosen, and the
 * paper list once a class is chosen. Each choice is held in a static field, and clearing a higher
 * spinner clears the ones below it. A GET request is sent only when all three are set. A reply
 * with response code 0 is kept in the static `finalize` field and opens the part-two fragment; any
 * other outcome shows an alert.
 */
package nic.cgscert.assessmentsurvey.FinalizePackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterClassSpinner;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterPaperSpinner;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterUDISESpinner;
import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.MainActivity;
import nic.cgscert.assessmentsurvey.R;
import nic.cgscert.assessmentsurvey.Volley.AppController;
import nic.cgscert.assessmentsurvey.Volley.Finalize.Finalize;

public class finalizeMainFragment extends Fragment {
    Context context = null;
    private Spinner spinner_pending_students_select_school;
    private Spinner spinner_pending_students_select_class;
    private Spinner spinner_pending_students_select_paper;
    private AppDatabaseController appDatabaseController;
    /**
     * Null means "not chosen". The three selections are static, so they outlive this fragment
     * instance, and onCreateView must reset them.
     */
    public static MsSchool school_selected_report_finalize = null;
    public static String class_selected_report_finalize = null;
    public static MsPaper paper_selected_report_finalize = null;
    /**
     * Papers for the current class with the placeholder at index 0, so a paper spinner position
     * indexes this list directly.
     */
    private List<MsPaper> msPapers = null;
    /**
     * Schools shown in the school spinner, with the placeholder at index 0, so spinner position
     * and list index match.
     */
    private List<MsSchool> msSchoolList ;
    /**
     * Holds the last parsed service reply. It is written before the part-two fragment is opened,
     * so it remains reachable after this fragment is replaced.
     */
    public static Finalize finalize ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pending_students_status_home, container, false);
        context = getActivity();
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
        spinner_pending_students_select_school = (Spinner)view.findViewById(R.id.spinner_pending_students_select_school);
        spinner_pending_students_select_class = (Spinner)view.findViewById(R.id.spinner_pending_students_select_class);
        spinner_pending_students_select_paper = (Spinner)view.findViewById(R.id.spinner_pending_students_select_paper);
        Button button_pending_students_get_students_details = (Button)view.findViewById(R.id.button_pending_students_get_students_details);
        Button button_pending_students_reset = (Button)view.findViewById(R.id.button_pending_students_reset);
        // Without this reset, a selection left from an earlier visit could pass the check in the
        // details button handler before the user picks anything.
        school_selected_report_finalize = null;
        class_selected_report_finalize = null;
        paper_selected_report_finalize = null;
        msSchoolList = new ArrayList<>();
        // Keeps only schools whose UDISE code appears among student records. A school listed twice
        // in either source is added once per match. For student codes [B, A] and schools [A, C,
        // B], the loop yields [B, A] before sorting.
        List<String> listOfStudentSchool =  appDatabaseController.studentDao().getAllDistinctUDISECodes();
        List<MsSchool> msSchools = appDatabaseController.schoolDao().getAllDataUdiseCodes();
        for(String udise: listOfStudentSchool)
        {
            for(MsSchool msSchool: msSchools)
            {
                if(udise.equals(msSchool.getUdise_code()))
                {
                    msSchoolList.add(msSchool);
                }
            }
        }
        // Sorts by UDISE code as strings, so the order is lexicographic rather than numeric.
        Collections.sort(msSchoolList, new Comparator<MsSchool>() {
            @Override
            public int compare(MsSchool o1, MsSchool o2) {
                return o1.getUdise_code().compareTo(o2.getUdise_code());
            }
        });
        // The placeholder is inserted after sorting so it stays at position 0, which every
        // listener treats as "no choice".
        msSchoolList.add(0,new MsSchool(getString(R.string.select_udise),getString(R.string.select_udise),"0000000000") ) ;
        CustomAdapterUDISESpinner customAdapterUDISESpinner = new CustomAdapterUDISESpinner(context, msSchoolList);
        spinner_pending_students_select_school.setAdapter(customAdapterUDISESpinner);
        spinner_pending_students_select_school.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real school rebuilds the class spinner. Position 0 clears everything
                // below it.
                if(position>0)
                {
                    school_selected_report_finalize = msSchoolList.get(position);
                    // A fresh class adapter is set each time a school is chosen, so the class list
                    // is the same for every school.
                    List<String> classList = Global.getGeneratedClassList(context);
                    CustomAdapterClassSpinner customAdapterClassSpinner = new CustomAdapterClassSpinner(context,classList);
                    spinner_pending_students_select_class.setAdapter(customAdapterClassSpinner);

                }else{
                    school_selected_report_finalize = null;
                    class_selected_report_finalize = null;
                    paper_selected_report_finalize = null;
                    // A null adapter empties the dependent spinners, so stale classes or papers
                    // cannot be picked.
                    spinner_pending_students_select_class.setAdapter(null);
                    spinner_pending_students_select_paper.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                school_selected_report_finalize = null;
                class_selected_report_finalize = null;
                paper_selected_report_finalize = null;
                spinner_pending_students_select_class.setAdapter(null);
                spinner_pending_students_select_paper.setAdapter(null);
            }
        });
        spinner_pending_students_select_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position>0)
                {
                    // The spinner position itself serves as the class value and as the key for the
                    // paper query. For example, position 3 stores "3" and loads the papers for 3,
                    // so index n of the generated class list must stand for class n.
                    class_selected_report_finalize = String.valueOf(position);
                    msPapers= appDatabaseController.paperDao().getPapersData(position);
                    // Papers are ordered by paper code as strings, and this happens before the
                    // placeholder is added so the placeholder stays first.
                    Collections.sort(msPapers, new Comparator<MsPaper>() {
                        @Override
                        public int compare(MsPaper o1, MsPaper o2) {
                            return o1.getPaperCode().compareTo(o2.getPaperCode());
                        }
                    });
                    // The placeholder at index 0 keeps `msPapers.get(position)` aligned with the
                    // spinner rows.
                    msPapers.add(0,new MsPaper("00000",getString(R.string.select_paper),"",0,0,0) ) ;
                    CustomAdapterPaperSpinner customAdapterPaperSpinner = new CustomAdapterPaperSpinner(context, msPapers);
                    spinner_pending_students_select_paper.setAdapter(customAdapterPaperSpinner);

                }else{
                    class_selected_report_finalize = null;
                    paper_selected_report_finalize = null;
                    spinner_pending_students_select_paper.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                class_selected_report_finalize = null;
                paper_selected_report_finalize = null;
                spinner_pending_students_select_paper.setAdapter(null);
            }
        });
        spinner_pending_students_select_paper.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position>0)
                {
                    // The lookup uses the same list that was handed to the adapter, so position
                    // and index agree.
                    paper_selected_report_finalize = msPapers.get(position);
                }else{
                    paper_selected_report_finalize = null;
                }
            }

            // Nothing is done here, so the previous paper selection is kept.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        button_pending_students_get_students_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three choices are required. Otherwise a single alert names the first missing
                // one, checked in the order school, class, paper.
                if(school_selected_report_finalize!=null&&class_selected_report_finalize!=null&&paper_selected_report_finalize!=null)
                {
                    String schoolCode = school_selected_report_finalize.getUdise_code();
                    String paperCode = paper_selected_report_finalize.getPaperCode();
                    // "$" is replaced by the UDISE code and "@" by the paper code
                    String getDataToFinalizeUrl = "https://assessment-api.example/sla/coreserviceapi.svc/GetDataToFinalize/API_USER/API_PASSWORD/$/@";
                    // `String.replace` swaps every occurrence of the literal character, not a
                    // pattern.
                    getDataToFinalizeUrl  = getDataToFinalizeUrl.replace("$",schoolCode);
                    getDataToFinalizeUrl = getDataToFinalizeUrl.replace("@",paperCode);
                    // Navigation is deferred to the response callback, so the next screen opens
                    // only after a successful reply.
                    CALL_GET_DATA_TO_FINALIZE(context,getDataToFinalizeUrl);
                }else if(school_selected_report_finalize==null){
                    Global.showAlert(getString(R.string.alert), getString(R.string.select_udise), R.drawable.vd_alert_orange_icon, 1, context, null);
                }else if(class_selected_report_finalize==null){
                    Global.showAlert(getString(R.string.alert), getString(R.string.select_class), R.drawable.vd_alert_orange_icon, 1, context, null);
                }else{
                    Global.showAlert(getString(R.string.alert), getString(R.string.select_paper), R.drawable.vd_alert_orange_icon, 1, context, null);
                }

            }
        });
        button_pending_students_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset does not clear the spinners. It starts MainActivity and finishes the
                // current activity.
                delegateToMainActivity();
            }
        });
        return view;
    }

    /**
     * Swaps the part-two fragment into `frame_container_main` and adds the transaction to the back
     * stack, so Back returns to this selection screen.
     */
    private void delegateToFinalizePartTwoFragment() {
        finalizePartTwoFragment finalizePartTwoFragment = new finalizePartTwoFragment();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_main, finalizePartTwoFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Finishing the host activity after starting MainActivity keeps it off the activity stack.
     */
    private void delegateToMainActivity() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Issues the GET request under a blocking progress dialog. The outcome is handled in two
     * callbacks: a success listener that parses the reply, and an error listener that maps the
     * Volley failure type to an alert.
     */
    private void CALL_GET_DATA_TO_FINALIZE(final Context context, String url)
    {
        // The dialog cannot be cancelled by the user, which keeps the screen blocked while the
        // request is pending. Each branch of both callbacks that handles the outcome dismisses it
        // first.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage(context.getResources().getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if(response!=null) {
                        Gson gson = new GsonBuilder().create();
                        // Gson fills a `Finalize` from the JSON body. A parse failure, or a null
                        // result whose getters are then called, throws into the catch below, which
                        // shows the internet-problem alert.
                        finalize = gson.fromJson(response, Finalize.class);
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        // Only response code 0 moves on to the next screen. Any other code shows
                        // the message text sent by the service.
                        if (finalize.getResponseCode() == 0) {
                            delegateToFinalizePartTwoFragment();
                        } else {
                            Global.showAlert(context.getResources().getString(R.string.alert), finalize.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, context, null);
                        }
                    }else{
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        Global.showAlert(context.getResources().getString(R.string.alert), context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1 , context,null);
                    }
                }catch (Exception e){
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    Global.showAlert(context.getResources().getString(R.string.alert), context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1 , context,null);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Network and no-connection failures show the no-connection message, a server
                // error shows the web-service message, and auth, parse and timeout failures show
                // the internet-problem message. All of these use the red icon.
                if (error instanceof NetworkError) {
                    Global.showAlert(context.getResources().getString(R.string.alert), context.getResources().getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ServerError) {
                    Global.showAlert(context.getResources().getString(R.string.alert), context.getResources().getString(R.string.web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(context.getResources().getString(R.string.alert), context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ParseError) {
                    Global.showAlert(context.getResources().getString(R.string.alert), context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(context.getResources().getString(R.string.alert), context.getResources().getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof TimeoutError) {
                    Global.showAlert(context.getResources().getString(R.string.alert), context.getResources().getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                }
            }
        });
        // The timeout and retry count come from `Global`, with Volley's default backoff multiplier
        // applied between retries.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                Global.SOCKETTIMEOUT,
                Global.MAXNUMRETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request joins the app-wide Volley queue under the tag "string_req". Volley delivers
        // its callbacks on the main thread, where the dialog and fragment transaction are touched.
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }
}
