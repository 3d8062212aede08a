/*
 * Builds the second report for one school, class and paper: a list of the class's students who
 * have baseline rows for that paper, each shown as uploaded or not yet uploaded. The selection
 * comes from static fields of reportTwoFragmentPartOne, so that screen must set them before this
 * fragment is shown. A first pass over the class roster sorts students by upload state and, for
 * unuploaded rows, creates, rewrites or acts on a pending-status row. A second pass picks up
 * baseline rows whose student is not on the roster. Both lists are merged, sorted by student ID
 * and handed to CustomAdapterReportTwo.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class reportTwoFragmentPartTwo extends Fragment {

    private Context context;

    private ListView list_view_fragment_report_one;

    private AppDatabaseController appDatabaseController;

    /**
     * Adapter over the merged list, created anew on each onCreateView.
     */
    private ArrayAdapter<modelForReportTwo> arrayAdapter;

    /**
     * The boolean passed to modelForReportTwo is false for entries in this list and true for
     * entries in the unuploaded list.
     */
    private List<modelForReportTwo> uploadedAppearedStudentsList;
    private List<modelForReportTwo> unuploadedAppearedStudentsList;

    /**
     * Baseline rows for the selected paper code and class, scanned by the second pass to find rows
     * whose student is outside the roster.
     */
    private List<BaselineDataMain> baselineDataMainList;

    private List<String> listOfPaperID;

    /**
     * Roster of the selected school and class; its size also bounds the counter in the second
     * pass.
     */
    private List<MsStudent> allStudentsList;

    private PendingStudentStatus pendingStudentStatus = null;

    private int counter = 1;






    /**
     * All database reads and writes run synchronously before the view is returned, so the list is
     * complete when first shown; each call rebuilds both lists from empty.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_one, container, false);

        context = getActivity();

        list_view_fragment_report_one = (ListView) view.findViewById(R.id.list_view_fragment_report_one);

        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        uploadedAppearedStudentsList = new ArrayList<>();
        unuploadedAppearedStudentsList = new ArrayList<>();

        // Integer.parseInt throws NumberFormatException if the selected class string is not a
        // plain integer; the same parse is repeated for each query below.
        allStudentsList = appDatabaseController.studentDao().getAllStudentDetailsUDiseAndClassWise(reportTwoFragmentPartOne.school_selected_report_two.getUdise_code(), Integer.parseInt(reportTwoFragmentPartOne.class_selected_report_two));

        // Element 0 of this list is taken as the present status throughout, so at least one status
        // flagged present must exist or get(0) throws.
        List<MsStudentStatus> allStudentStatusByIsPresentFlag = appDatabaseController.studentStatusMasterDao().getAllStudentStatusByIsPresentFlag(true);

        baselineDataMainList = appDatabaseController.baselineMainDao().getAllBaselineMainPaperCodeClassID(reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode(), Integer.parseInt(reportTwoFragmentPartOne.class_selected_report_two));

        // With an empty roster both passes are skipped and the report shows an empty list, even if
        // baseline rows exist for the paper.
        if(allStudentsList.size() > 0){
            for (MsStudent student : allStudentsList) {

                pendingStudentStatus = null;

                // Unuploaded rows for this student, paper and class are checked first; a student
                // with any such row never reaches the uploaded check in the else branch.
                if(appDatabaseController.baselineMainDao().getCountBaselineMainStudentIdPaperIDChapterIDUnUploaded(student.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode(), Integer.parseInt(reportTwoFragmentPartOne.class_selected_report_two))>0){

                    PendingStudentStatus pendingStudentStatusObtained = appDatabaseController.pendingStudentStatusDao().getPendingStatusByStudentIDAndPaperCode(student.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode());

                    // With no pending row yet, one is inserted with the present status and the
                    // unuploaded flag, then read back so the checks below see the stored row.
                    if(pendingStudentStatusObtained == null){
                        appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(student.getStudentID(), allStudentStatusByIsPresentFlag.get(0).getStudentStatusId(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode(), Global.getDateTimeStamp(), Global.UPLOAD_STATUS_UNUPLOADED));

                        pendingStudentStatusObtained = appDatabaseController.pendingStudentStatusDao().getPendingStatusByStudentIDAndPaperCode(student.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode());
                    }

                    // Three outcomes keyed on the stored status id: equal to present is listed as
                    // is; any other value except -1 is replaced by a present row and listed; -1
                    // deletes the baseline data and leaves the student out of both lists.
                    if(pendingStudentStatusObtained.getStudentStatusId() == allStudentStatusByIsPresentFlag.get(0).getStudentStatusId()){
                        unuploadedAppearedStudentsList.add(new modelForReportTwo(student.getStudentID(), student.getName(), true));
                    }
                    else if(pendingStudentStatusObtained.getStudentStatusId() != allStudentStatusByIsPresentFlag.get(0).getStudentStatusId() && (pendingStudentStatusObtained.getStudentStatusId() != -1)){


                        // The old row is deleted before the insert so one pending row per student
                        // and paper remains.
                        appDatabaseController.pendingStudentStatusDao().deletePendingStudentRowByStudentIDAndPaperCode(student.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode());


                        appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(student.getStudentID(), allStudentStatusByIsPresentFlag.get(0).getStudentStatusId(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode(), Global.getDateTimeStamp(), Global.UPLOAD_STATUS_UNUPLOADED));


                        unuploadedAppearedStudentsList.add(new modelForReportTwo(student.getStudentID(), student.getName(), true));

                    }
                    else if(pendingStudentStatusObtained.getStudentStatusId() == -1){

                        // A single baseline row per student and paper is fetched; its question-set
                        // rows are deleted first, then the main row itself.
                        BaselineDataMain baselineDataMain = appDatabaseController.baselineMainDao().getSingleBaselineMainStudentIdPaperCode(student.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode());


                        List<BaselineDataQuestionSet> baselineDataQuestionSetList = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(baselineDataMain.getBaselineDataMainID());

                        appDatabaseController.baselineQuestionSetDao().deleteAllBaselineQuestionSet(baselineDataQuestionSetList);


                        appDatabaseController.baselineMainDao().deleteSingleBaselineMain(baselineDataMain);

                    }

                }
                else{
                    // Reached only when no unuploaded row exists; any row counted here puts the
                    // student in the uploaded list.
                    if(appDatabaseController.baselineMainDao().getCountBaselineMainStudentIdPaperIDChapterID(student.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode(), Integer.parseInt(reportTwoFragmentPartOne.class_selected_report_two))>0){
                        uploadedAppearedStudentsList.add(new modelForReportTwo(student.getStudentID(), student.getName(), false));
                    }
                }

            }


            // Second pass: baseline rows whose student ID matches nobody on the roster are listed
            // by their own upload status.
            for (BaselineDataMain baselineDataMain : baselineDataMainList) {

                // counts the students checked for this entry; reaching the list size means none matched
                counter = 1;

                for (MsStudent student : allStudentsList) {

                    // A match means the first pass already handled this student, so the rest of
                    // the roster is skipped.
                    if(baselineDataMain.getStudentID().equals(student.getStudentID())){
                        break;
                    }

                    // The match test runs before this one, so the count reaches the roster size
                    // only at the last student when nobody matched. With roster A, B, C and a row
                    // for D, counter is 1, 2, 3 at A, B, C and D is added at C; a row for B breaks
                    // at B.
                    if(counter == allStudentsList.size()){

                        // The name comes from a lookup by ID, since this student is not in the
                        // roster list.
                        MsStudent studentDetailsIDWise = appDatabaseController.studentDao().getAllStudentDetailsIDWise(baselineDataMain.getStudentID());




                        if(baselineDataMain.getUploadStatus() == Global.UPLOAD_STATUS_UNUPLOADED){
                            unuploadedAppearedStudentsList.add(new modelForReportTwo(studentDetailsIDWise.getStudentID(), studentDetailsIDWise.getName(), true));
                        }
                        else{
                            uploadedAppearedStudentsList.add(new modelForReportTwo(studentDetailsIDWise.getStudentID(), studentDetailsIDWise.getName(), false));
                        }

                    }

                    counter++;
                }

            }

        }










        // Unuploaded entries go in first; Collections.sort is stable, so for equal IDs an
        // unuploaded entry stays ahead of an uploaded one.
        ArrayList<modelForReportTwo> mergedStudentList = new ArrayList<>();

        mergedStudentList.addAll(unuploadedAppearedStudentsList);
        mergedStudentList.addAll(uploadedAppearedStudentsList);

        // Orders by the natural ordering of the student IDs returned by modelForReportTwo.
        Collections.sort(mergedStudentList, new Comparator<modelForReportTwo>() {
            @Override
            public int compare(modelForReportTwo o1, modelForReportTwo o2) {

                return o1.getStudentID().compareTo(o2.getStudentID());
            }
        });










        arrayAdapter = new CustomAdapterReportTwo(context, mergedStudentList);

        list_view_fragment_report_one.setAdapter(arrayAdapter);






        return view;
    }
}
