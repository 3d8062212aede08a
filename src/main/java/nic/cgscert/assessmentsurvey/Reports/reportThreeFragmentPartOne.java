/*
 * Lets the user pick a school and a class for the third report, then opens
 * reportThreeFragmentPartTwo. onCreateView fills the school spinner with schools whose code
 * appears among recorded students. Choosing a school fills the class spinner, and each choice is
 * written to two public static fields that reportThreeFragmentPartTwo reads when it builds its
 * list. The get-details button opens that fragment only after both fields are set, and the reset
 * button replaces this screen with reportsFragment. Both fields are set to null each time the view
 * is created, so a choice from an earlier visit does not carry over.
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
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterUDISESpinner;
import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class reportThreeFragmentPartOne extends Fragment {

    /**
     * Shared with reportThreeFragmentPartTwo, which reads both fields in its own onCreateView;
     * null means nothing is chosen yet. The class is stored as the class spinner position in text,
     * e.g. position 3 becomes "3" and is parsed back to 3 there.
     */
    public static MsSchool school_selected_report_three;
    public static String class_selected_report_three;

    private Spinner spinner_report_three_select_school;
    private Spinner spinner_report_three_select_class;
    private List<MsSchool> msSchoolList;

    private AppDatabaseController appDatabaseController;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_report_three_part_one, container, false);

        final Context context = getActivity();
        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        spinner_report_three_select_school = view.findViewById(R.id.spinner_report_three_select_school);
        spinner_report_three_select_class = view.findViewById(R.id.spinner_report_three_select_class);
        Button button_report_three_get_students_details = view.findViewById(R.id.button_report_three_get_students_details);
        Button button_report_three_reset = view.findViewById(R.id.button_report_three_reset);

        school_selected_report_three = null;
        class_selected_report_three = null;

        // Offer only the schools that have students recorded
        msSchoolList = new ArrayList<>();
        // Each distinct UDISE code found among students is matched against the full school list,
        // so a school with no students is not offered. E.g. student codes [B, A] and schools [A,
        // B, C] give [B, A], which is then sorted to [A, B].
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
        // Sorting happens before the placeholder is inserted, so the placeholder stays at index 0
        // and each spinner position equals the msSchoolList index read in the listener.
        Collections.sort(msSchoolList, new Comparator<MsSchool>() {
            @Override
            public int compare(MsSchool s1, MsSchool s2) {
                return s1.getUdise_code().compareTo(s2.getUdise_code());
            }
        });

        // Placeholder row at position 0; the listener treats position 0 as no school chosen.
        msSchoolList.add(0,new MsSchool(getString(R.string.select_udise),getString(R.string.select_udise),"0000000000"));

        CustomAdapterUDISESpinner customAdapterUDISESpinner = new CustomAdapterUDISESpinner(context,msSchoolList);
        spinner_report_three_select_school.setAdapter(customAdapterUDISESpinner);
        spinner_report_three_select_school.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 onward maps straight into msSchoolList. A new class adapter is set
                // each time a school is picked, so the class spinner has no items until a school
                // is chosen.
                if(position>0){
                    school_selected_report_three = msSchoolList.get(position);
                    List<String> class_list = Global.getGeneratedClassList(context);
                    CustomAdapterClassSpinner customAdapterClassSpinner = new CustomAdapterClassSpinner(context,class_list);
                    spinner_report_three_select_class.setAdapter(customAdapterClassSpinner);
                }
                else {
                    // Going back to the placeholder clears both choices and empties the class
                    // spinner, so a class picked under an earlier school can't be submitted.
                    school_selected_report_three = null;
                    class_selected_report_three = null;
                    spinner_report_three_select_class.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                school_selected_report_three = null;
                class_selected_report_three = null;
                spinner_report_three_select_class.setAdapter(null);
            }
        });

        spinner_report_three_select_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position>0){
                    // The position itself is the class value passed on; position 0, the first
                    // entry of the class list, counts as unselected.
                    class_selected_report_three = String.valueOf(position);
                }
                else {
                    class_selected_report_three = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                class_selected_report_three = null;
            }
        });

        button_report_three_get_students_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both selections are required; a missing school is reported before a missing
                // class.
                if(school_selected_report_three!=null && class_selected_report_three!=null)
                {
                    delegateToReportThreeFragment();
                }
                else {
                    if(school_selected_report_three== null)
                    {
                        Global.showAlert(getString(R.string.alert), getString(R.string.select_udise), R.drawable.vd_alert_orange_icon,1,context, null);
                    }
                    else {
                        Global.showAlert(getString(R.string.alert), getString(R.string.select_class),R.drawable.vd_alert_orange_icon,1,context, null);
                    }
                }

            }
        });

        button_report_three_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegateToReportsFragment();
            }
        });


        return view;
    }

    /**
     * Replaces the contents of frame_container_main with part two and adds the step to the back
     * stack, so Back returns here. Part two reads the static selections while creating its view,
     * so they must be set before this runs.
     */
    private void delegateToReportThreeFragment()
    {
        reportThreeFragmentPartTwo df = new reportThreeFragmentPartTwo();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_container_main,df);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Reset opens a fresh reportsFragment rather than clearing the spinners; when Back returns to
     * this screen its view is created again and onCreateView sets the selections to null.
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
