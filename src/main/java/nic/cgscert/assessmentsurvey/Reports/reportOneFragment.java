/*
 * Builds report one: for each paper code found among the baseline main records it asks the
 * database for that code's count, turns the count into text, and lists the rows through
 * CustomAdapterReportOne. A header row made of two label strings is put at index 0, so the list
 * shows the header even when no paper codes exist.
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

import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class reportOneFragment extends Fragment {
    private Context context;
    private ListView list_view_fragment_report_one;
    private ArrayList<modelForReportOne> modelForReportOnesList;
    private List<String> paperCodes;
    private AppDatabaseController appDatabaseController;
    private ArrayAdapter<modelForReportOne> arrayAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_one, container, false);

        context = getActivity();
        list_view_fragment_report_one = view.findViewById(R.id.list_view_fragment_report_one);
        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        modelForReportOnesList = new ArrayList<>();

        long baselineMainCountForPaperCode;

        paperCodes = appDatabaseController.baselineMainDao().getBaselineMainALlPaperCodes();

        for (String paperCode :
                paperCodes) {


            // One count query runs per returned paper code, so the work grows with the number of
            // codes.
            baselineMainCountForPaperCode = appDatabaseController.baselineMainDao().getBaselineMainCountForPaperCode(paperCode);
            modelForReportOnesList.add(new modelForReportOne(paperCode, String.valueOf(baselineMainCountForPaperCode)));
        }

        // Inserted after the loop at index 0 so the label row sits above all data rows; its count
        // field holds label text, which the String type allows.
        modelForReportOnesList.add(0, new modelForReportOne(context.getString(R.string.label_paper), getString(R.string.label_student_appeared_count)));

        arrayAdapter = new CustomAdapterReportOne(context, modelForReportOnesList);
        list_view_fragment_report_one.setAdapter(arrayAdapter);


        return view;
    }
}
