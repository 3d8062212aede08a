/*
 * Shows a menu of three report buttons and, on a tap, swaps the matching report screen into the
 * activity's main frame container. The three delegate methods run the same
 * replace-and-add-to-back-stack transaction, so pressing back returns to this menu. Only the first
 * report checks the database first: it opens when at least one baseline row exists and otherwise
 * shows an alert.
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
import android.widget.Button;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class reportsFragment extends Fragment {


    private Context context;

    /**
     * Used only by the first button, to count baseline rows.
     */
    private AppDatabaseController appDatabaseController;

    private Button button_fragment_report_report_one, button_fragment_report_report_two, button_fragment_report_report_three;




    /**
     * Resolves the three buttons from fragment_reports and attaches their click handlers; no data
     * is read until a button is tapped.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reports, container, false);

        context = getActivity();

        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        button_fragment_report_report_one = (Button) view.findViewById(R.id.button_fragment_report_report_one);
        button_fragment_report_report_two = (Button) view.findViewById(R.id.button_fragment_report_report_two);
        button_fragment_report_report_three = (Button) view.findViewById(R.id.button_fragment_report_report_three);

        button_fragment_report_report_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counts every baseline row, across all papers and classes, on the calling thread
                // at tap time.
                int totalBaseLineRecords = appDatabaseController.baselineMainDao().getBaselineMainTotalCount();
                if(totalBaseLineRecords > 0){
                    delegateToReportOneFragment();
                }
                else{
                    // With zero rows the report screen is not opened and the user stays on this
                    // menu.
                    Global.showAlert(context.getString(R.string.alert), getString(R.string.alert_no_baseline_data_available), R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }
        });

        button_fragment_report_report_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens with no data check; the second report starts at its first part,
                // reportTwoFragmentPartOne.
                delegateToReportTwoFragment();

            }
        });

        button_fragment_report_report_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delegateToReportThreeFragment();
            }
        });

        return view;
    }

    /**
     * replace removes whatever fragment sits in frame_container_main, this menu included, and
     * shows the new report; getActivity() must be non-null, so this runs only while the fragment
     * is attached.
     */
    private void delegateToReportOneFragment(){

        reportOneFragment fragment = new reportOneFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_main, fragment);
        //add to back stack
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }



    private void delegateToReportTwoFragment(){

        reportTwoFragmentPartOne fragment = new reportTwoFragmentPartOne();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_main, fragment);
        //add to back stack
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }



    private void delegateToReportThreeFragment(){

        reportThreeFragmentPartOne fragment = new reportThreeFragmentPartOne();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_main, fragment);
        //add to back stack
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
