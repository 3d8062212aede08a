/*
 * Lists each student of the school and class chosen in reportThreeFragmentPartOne, together with
 * the papers of that class whose code is not among the paper codes baselineMainDao returns for
 * that student. It reads the two static selections from that fragment, loads the students and the
 * class's papers, checks each student's recorded codes, and hands the resulting rows to
 * CustomAdapterReportThree for the list view. All the work runs once in onCreateView, so both
 * selections must be non-null and the class text must parse as an integer when this view is
 * created.
 */
package nic.cgscert.assessmentsurvey.Reports;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class reportThreeFragmentPartTwo extends Fragment {

    private ListView list_view_fragment_report_one;
    private ArrayAdapter<modelForReportThree> arrayAdapter;

    private AppDatabaseController appDatabaseController;

    private Context context;
    private List<BaselineDataMain> baselineDataMainList ;
    private List<MsStudent> allStudentsList;
    private List<MsPaper> pendingPapers;
    private ArrayList<modelForReportThree> finalList;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_report_one, container, false);

        context = getActivity();
        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        list_view_fragment_report_one = view.findViewById(R.id.list_view_fragment_report_one);
        // Integer.parseInt turns the stored spinner position back into the class number used by
        // both queries; the button check in part one ensures it is set before this fragment is
        // opened.
        allStudentsList = appDatabaseController.studentDao().getAllStudentDetailsUDiseAndClassWise(reportThreeFragmentPartOne.school_selected_report_three.getUdise_code(),Integer.parseInt(reportThreeFragmentPartOne.class_selected_report_three));

        List<MsPaper> paperList = appDatabaseController.paperDao().getPapersData(Integer.parseInt(reportThreeFragmentPartOne.class_selected_report_three));
        baselineDataMainList = new ArrayList<>();
        finalList = new ArrayList<>();
        // For each student, list the papers of the class that have no baseline entry yet
        for(MsStudent msStudent : allStudentsList)
        {
            // A fresh list per student, since each row keeps the list it is given.
            pendingPapers = new ArrayList<>();
            List<String> paperListSelected = appDatabaseController.baselineMainDao().getAllBaselineMainPaperCodesForStudentId(msStudent.getStudentID());
            // Example: class papers [P1, P2, P3] and recorded codes [P2] give pending [P1, P3];
            // recorded [P1, P2, P3] leaves nothing pending and the student is left out of the
            // report.
            if(paperListSelected!=null && paperListSelected.size()>0)
            {
                for(MsPaper msPaper : paperList)
                {
                    if(!paperListSelected.contains(msPaper.getPaperCode()))
                    {
                        pendingPapers.add(msPaper);
                    }
                }
                if(pendingPapers.size()>0)
                {
                    finalList.add(new modelForReportThree(msStudent.getStudentID(),msStudent.getName(),pendingPapers));
                }
            }
            else {
                // A student with no recorded codes, whether the result is null or empty, is listed
                // with every paper of the class.
                pendingPapers = paperList;
                finalList.add(new modelForReportThree(msStudent.getStudentID(),msStudent.getName(),pendingPapers));
            }
        }

        // Rows appear in the order the student query returned them.
        arrayAdapter = new CustomAdapterReportThree(context,finalList);
        list_view_fragment_report_one.setAdapter(arrayAdapter);

        return view;
    }

}
