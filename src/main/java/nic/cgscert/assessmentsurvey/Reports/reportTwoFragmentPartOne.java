/*
 * Collects a school, a class and a paper for the second report, and opens reportTwoFragmentPartTwo
 * only when at least one student of that school and class has a baseline record for the paper. The
 * three spinners form a chain: picking a school fills the class spinner, picking a class loads and
 * fills the paper spinner, and clearing an earlier choice clears the later ones. Each choice is
 * stored in a public static field, and all three are set to null whenever the view is created. The
 * reset button swaps in reportsFragment instead.
 */
package nic.cgscert.assessmentsurvey.Reports;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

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
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class reportTwoFragmentPartOne extends Fragment {

    /**
     * Selections held in static state; null means not chosen. The class is the class spinner
     * position as text and is parsed back with Integer.parseInt when it is used.
     */
    public static MsSchool school_selected_report_two;
    public static String class_selected_report_two;
    public static MsPaper paper_selected_report_two;

    private Spinner spinner_pending_students_select_school;
    private Spinner spinner_pending_students_select_class;
    private Spinner spinner_pending_students_select_paper;
    private List<MsSchool> msSchoolList;
    /**
     * Papers of the chosen class with a placeholder at index 0. The paper listener indexes it by
     * spinner position, so it is replaced each time a class is picked.
     */
    private List<MsPaper> msPapers = null;

    private AppDatabaseController appDatabaseController;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_pending_students_status_home, container, false);
        final Context context = getActivity();
        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        spinner_pending_students_select_school = view.findViewById(R.id.spinner_pending_students_select_school);
        spinner_pending_students_select_class = view.findViewById(R.id.spinner_pending_students_select_class);
        spinner_pending_students_select_paper = view.findViewById(R.id.spinner_pending_students_select_paper);
        Button button_pending_students_get_students_details = view.findViewById(R.id.button_pending_students_get_students_details);
        Button button_pending_students_reset = view.findViewById(R.id.button_pending_students_reset);


        school_selected_report_two = null;
        class_selected_report_two = null;
        paper_selected_report_two = null;

        // Offer only the schools that have students recorded
        msSchoolList = new ArrayList<>();
        // Each distinct UDISE code found among students is matched against the full school list,
        // so only schools with students are offered. E.g. student codes [B, A] and schools [A, B,
        // C] give [B, A], which is then sorted to [A, B].
        List<String> udiseCodeSelectedInAssessment = appDatabaseController.studentDao().getAllDistinctUDISECodes();
        List<MsSchool> schoolList = appDatabaseController.schoolDao().getAllDataUdiseCodes();
        for(String udiseCode: udiseCodeSelectedInAssessment)
        {
            for(MsSchool msSchool: schoolList)
            {
                if(udiseCode.equals(msSchool.getUdise_code()))
                {
                    msSchoolList.add(msSchool);
                }
            }
        }
        // Sorting before the placeholder is inserted keeps the placeholder at index 0, so spinner
        // positions equal msSchoolList indices.
        Collections.sort(msSchoolList, new Comparator<MsSchool>() {
            @Override
            public int compare(MsSchool s1, MsSchool s2) {
                return s1.getUdise_code().compareTo(s2.getUdise_code());
            }
        });

        // Placeholder at position 0; the listener treats it as no school chosen.
        msSchoolList.add(0,new MsSchool(getString(R.string.select_udise),getString(R.string.select_udise),"0000000000"));

        CustomAdapterUDISESpinner customAdapterUDISESpinner = new CustomAdapterUDISESpinner(context,msSchoolList);
        spinner_pending_students_select_school.setAdapter(customAdapterUDISESpinner);
        spinner_pending_students_select_school.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real school refills the class spinner; a new adapter is built on every school
                // pick.
                if(position>0){
                    school_selected_report_two = msSchoolList.get(position);
                    List<String> class_list = Global.getGeneratedClassList(context);
                    CustomAdapterClassSpinner customAdapterClassSpinner = new CustomAdapterClassSpinner(context,class_list);
                    spinner_pending_students_select_class.setAdapter(customAdapterClassSpinner);
                }
                else {
                    // Clearing the school drops the class and the paper as well and empties both
                    // later spinners, keeping the chain consistent.
                    school_selected_report_two = null;
                    class_selected_report_two = null;
                    paper_selected_report_two = null;
                    spinner_pending_students_select_class.setAdapter(null);
                    spinner_pending_students_select_paper.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                school_selected_report_two = null;
                class_selected_report_two = null;
                paper_selected_report_two = null;
                spinner_pending_students_select_class.setAdapter(null);
                spinner_pending_students_select_paper.setAdapter(null);
            }
        });

        spinner_pending_students_select_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position>0){
                    // The class position doubles as the class number: it is stored as text and
                    // passed to getPapersData, e.g. position 5 loads the papers for class 5.
                    class_selected_report_two = String.valueOf(position);
                    msPapers = appDatabaseController.paperDao().getPapersData(position);
                    // Papers are ordered by code before the placeholder goes in at index 0, so
                    // positions in the paper spinner line up with msPapers indices.
                    Collections.sort(msPapers, new Comparator<MsPaper>() {
                        @Override
                        public int compare(MsPaper s1, MsPaper s2) {
                            return s1.getPaperCode().compareTo(s2.getPaperCode());
                        }
                    });
                    msPapers.add(0,new MsPaper("00000",getString(R.string.select_paper),"",0,0,0));
                    CustomAdapterPaperSpinner customAdapterPaperSpinner = new CustomAdapterPaperSpinner(context,msPapers);
                    spinner_pending_students_select_paper.setAdapter(customAdapterPaperSpinner);
                }
                else {
                    // Clearing the class also drops the paper and empties the paper spinner.
                    class_selected_report_two = null;
                    paper_selected_report_two = null;
                    spinner_pending_students_select_paper.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                class_selected_report_two = null;
                paper_selected_report_two = null;
                spinner_pending_students_select_paper.setAdapter(null);
            }
        });

        spinner_pending_students_select_paper.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and leaves the paper unset.
                if(position>0){
                    paper_selected_report_two = msPapers.get(position);
                }
                else {
                    paper_selected_report_two = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        button_pending_students_get_students_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three choices must be set before the database is queried.
                if(school_selected_report_two!=null && class_selected_report_two!=null && paper_selected_report_two!=null)
                {
                    // Opens the report only when a student of the chosen school and class has a
                    // baseline entry for the paper.
                    int entries = 0;
                    // Walks every student of the school and class and asks baselineMainDao for the
                    // entry matching the student id, the paper code and the class number; each
                    // non-null result adds one. Only whether the count is above zero decides the
                    // outcome, e.g. 30 students with 2 entries still open the report.
                    for (MsStudent msStudent : appDatabaseController.studentDao().getAllStudentDetailsUDiseAndClassWise(school_selected_report_two.getUdise_code(), Integer.parseInt(class_selected_report_two))) {
                        if (appDatabaseController.baselineMainDao().getBaselineMainStudentIdPaperIDChapterID(msStudent.getStudentID(), paper_selected_report_two.getPaperCode(), Integer.parseInt(class_selected_report_two)) != null) entries++;
                    }
                    if(entries>0)
                    {
                        delegateToReportTwoFragmentPartTwo();
                    }
                    else {
                        // With no matching entry a red alert is shown and the screen stays as it
                        // is.
                        Global.showAlert(getString(R.string.alert), getString(R.string.no_data_for_selected_school_class_paper),R.drawable.vd_alert_red_icon,1,context, null);
                    }
                }
                else {
                    // Missing choices are reported in chain order, school, then class, then paper,
                    // with one alert at a time.
                    if(school_selected_report_two== null)
                    {
                        Global.showAlert(getString(R.string.alert), getString(R.string.select_udise), R.drawable.vd_alert_orange_icon,1,context, null);
                    }
                    else if(class_selected_report_two==null) {
                        Global.showAlert(getString(R.string.alert), getString(R.string.select_class),R.drawable.vd_alert_orange_icon,1,context, null);
                    }
                    else {
                        Global.showAlert(getString(R.string.alert), getString(R.string.select_paper),R.drawable.vd_alert_orange_icon,1,context, null);
                    }
                }

            }
        });

        button_pending_students_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegateToReportsFragment();
            }
        });


        return view;
    }

    /**
     * Swaps part two into frame_container_main with a back stack entry, so Back returns to this
     * screen.
     */
    private void delegateToReportTwoFragmentPartTwo()
    {
        reportTwoFragmentPartTwo df = new reportTwoFragmentPartTwo();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_container_main,df);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Reset opens a fresh reportsFragment. The static selections keep their values until this view
     * is created again, when onCreateView sets them to null.
     */
    private void delegateToReportsFragment()
    {
        reportsFragment df = new reportsFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_container_main,df);
        ft.addToBackStack(null);
        ft.commit();
    }

}
