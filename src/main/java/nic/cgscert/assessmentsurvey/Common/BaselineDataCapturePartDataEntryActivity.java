/*
 * Lets the user enter per-question marks for one selected student and paper, then saves them to
 * the local database. onCreate checks that a student and paper are selected, builds the paper's
 * question list, works out how many five-question pages it needs, preloads any marks already
 * stored, and shows the first page in a DataEntryFragment. Next and Previous move the public
 * static page counter and swap in a new fragment. On the last page the Next button's label becomes
 * the submit label, and pressing it totals the marks, updates or inserts the baseline rows and the
 * pending-status row, and then shows a confirmation dialog. Other classes read the page counters,
 * direction flags, question list and entered marks through the public static fields.
 */
package nic.cgscert.assessmentsurvey.Common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.DataEnteredModel;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.DataEntryFragment;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.DataEntryModel;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.FragmentSelectStudent;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.MsQuestions;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

/**
 * Screen for entering one student's marks on one paper, split into pages of five questions.
 */
public class BaselineDataCapturePartDataEntryActivity extends FragmentActivity {


    private Context context;
    private Button button_base_line_data_capture_next;
    /**
     * current_page counts from 1 and is kept between 1 and total_pages by the Next and Previous
     * handlers. These are static, so they outlive the activity and onCreate must reset them.
     */
    public static int current_page = 1, total_questions_in_page = 0, total_pages = 0;
    /**
     * Record which button moved the page last. Next sets them to true/false and Previous to
     * false/true.
     */
    public static Boolean isNext = true, isPrevious = false;
    AppDatabaseController appDatabaseController;
    /**
     * Keyed by question number, so each question holds at most one entry. It is filled in onCreate
     * from stored rows and read in full on submit to total the marks and write the rows.
     */
    public static HashMap<String, DataEnteredModel> FED_DATA; // DATA ENTERED INTO DATA ENTRY FRAGMENT
    /**
     * Holds one DataEntryModel per question of the selected paper, in the order the DAO returns
     * them. It is rebuilt on every onCreate.
     */
    public static List<DataEntryModel> paperList;

    /**
     * Validates the selection, builds the question list and page count, preloads stored marks, and
     * shows page 1. The steps must run in this order because the fragment is only added after all
     * static state is ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseline_data_capture_part_data_entry_fragments);
        // The window flag only applies while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);      /*SCREEN WILL NEVER SLEEP**************/

        appDatabaseController = AppDatabaseController.getAppDatabase(this);
        context = this;

        // Kept as a field so onBaseLinePreviousClicked can change the Next button's label without
        // being passed it.
        button_base_line_data_capture_next = (Button) this.findViewById(R.id.button_base_line_data_capture_next);

        // The static paging state keeps its values from any earlier visit in the same process, so
        // it is reset before the new page count is computed.
        current_page = 1;
        total_pages=0;
        total_questions_in_page=0;

        TextView st_name = (TextView) this.findViewById(R.id.tv_bas_line_data_capture_stuname_name_id);

        // The selection lives in static fields, which a restart of the app empties; the paper is
        // then picked again on the first screen.
        if(FragmentSelectStudent.STUDENT_SELECTED != null && Global.MS_PAPER != null){

            // The format string takes three values: the student's name, the student ID, and the
            // paper code.
            st_name.setText(
                                context.getResources()
                                .getString(R.string.text_one_text_two_in_brackets_text_three
                                            ,FragmentSelectStudent.STUDENT_SELECTED.getName()
                                            ,FragmentSelectStudent.STUDENT_SELECTED.getStudentID()
                                            ,Global.MS_PAPER.getPaperCode()
                                          )
                           );
        } else {
            // The return matters: the rest of onCreate dereferences STUDENT_SELECTED and MS_PAPER,
            // which are null on this branch.
            startActivity(new Intent(context, BaselineDataCapturePartOneActivity.class));
            finish();
            return;
        }

        // HOLDS LIST OF ALL QUESTIONS ASSOCIATED WITH SELECTED PAPER/CLASS
        paperList = new ArrayList<DataEntryModel>();

        // Every question stored for the selected paper's code is fetched. Each one becomes one
        // DataEntryModel below.
        List<MsQuestions>questionsList = appDatabaseController.questionsDao().getAllQuestionsForPaperCode(Global.MS_PAPER.getPaperCode());

        for (MsQuestions msQuestions:
        questionsList) {

            // Class, subject and paper code come from the selected paper. Learning outcome, max
            // marks and question number come from each question row.
            paperList.add(new DataEntryModel(Global.MS_PAPER.getClassIdentifier(),msQuestions.getLearningOutcome(),msQuestions.getMaxMarks(),Global.MS_PAPER.getPaperCode(),msQuestions.getQuestionNumber(),Global.MS_PAPER.getSubjectID()));
        }


        // The page count is the number of questions divided by five, rounded up. For example, 12
        // questions give 12/5 = 2 full pages plus 1 for the remaining 2, so 3 pages. 10 questions
        // give exactly 2 pages.
        if (paperList.size() >= 5) {
            total_pages = (paperList.size() / 5);
            // IS LEFTOVER(REMAINDER) QUESTIONS FOR THE LAST PAGE OF PAPER?
            if ((paperList.size() % 5) > 0) {
                total_pages += 1; // DENOTES THAT THERE IS ONE MORE PAGE IS REQUIRED FOR LEFTOVER QUESTIONS
            }
        } else{
            // Covers 1 to 4 questions, and also an empty paper. Zero questions still yield one
            // page.
            total_pages = 1;
        }


        // Starts empty, so an entry that is not prefilled here only appears once something adds it
        // for that question.
        FED_DATA = new HashMap<String, DataEnteredModel>();

        // IF LIST OF DATA ALREADY EXISTS IN DB
        if(FragmentSelectStudent.baselineDataMainList != null && FragmentSelectStudent.baselineDataQuestionSetList != null && FragmentSelectStudent.baselineDataQuestionSetList.size()>0){

            // Existing marks are loaded so that editing a student who was already entered starts
            // from the stored values. If the stored list holds the same question number twice, the
            // later row overwrites the earlier one in the map.
            for (BaselineDataQuestionSet baseLineQuestionSet: FragmentSelectStudent.baselineDataQuestionSetList) {
                FED_DATA.put(baseLineQuestionSet.getQuestionNumber(),new DataEnteredModel(
                                                        FragmentSelectStudent.baselineDataMainList.getStudentID(),
                                                        FragmentSelectStudent.baselineDataMainList.getPaperCode(),
                                                        FragmentSelectStudent.baselineDataMainList.getSubjectID(),
                                                        FragmentSelectStudent.baselineDataMainList.getClassID(),
                                                        baseLineQuestionSet.getQuestionNumber(),
                                                        baseLineQuestionSet.getMarksObtained(),
                                                        baseLineQuestionSet.getMaxMarks(),
                                                        baseLineQuestionSet.getDateTimeStamp()));
            }
        }


        // The fragment is created with no arguments, so which page it shows depends only on the
        // static state set above.
        Fragment fragment = new DataEntryFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container,fragment);
        // onBackPressed is empty, so the back key never pops these entries. Paging back only
        // happens through the Previous button.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    /**
     * Handles both Next and submit, since one button serves both and its current label picks the
     * path. Page changes only touch the static counter and the fragment. Submit writes to the
     * database.
     */
    public  void onBaseLineNextClicked(View v){

        isNext = true;
        isPrevious = false;
        Button bttn_next = (Button)v;

        // The label is compared with Global.NEXT. Any other label, normally the submit label set
        // below, takes the save path.
        if(bttn_next.getText().equals(Global.NEXT)){

            // Guarded so the counter never passes total_pages. With a single page it stays at 1.
            if(current_page < total_pages){
                current_page++;
            }

            //CHANGE THE NEXT BUTTON TEXT TO SUBMIT IF NEXT PAGE IS THE LAST ONE
            if(current_page < total_pages) {
                bttn_next.setText(Global.NEXT);
                Fragment fragment = new DataEntryFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
            else{
                // Reached when the page just opened is the last one, or when there is only one
                // page. For example, with 3 pages, going from 2 to 3 lands here and the label
                // becomes the submit label.
                Fragment fragment = new DataEntryFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                bttn_next.setText(Global.SUBMIT);
            }
        }

        else{

            // The label is reset to match the current page before saving. On the last page it
            // stays the submit label.
            if(current_page < total_pages) {
                bttn_next.setText(Global.NEXT);
            }else{
                bttn_next.setText(Global.SUBMIT);
            }


            // TOTAL OF MARKS OBTAINED, IGNORING ENTRIES MARKED 99
            Integer points = 0;
            // Entries with 99 are left out of the total. For example, marks 2, 99 and 3 give a
            // total of 5.
            for (Map.Entry<String ,DataEnteredModel> entry : FED_DATA.entrySet()) {
                if(entry.getValue().getMarksObtained() != 99){
                    points += entry.getValue().getMarksObtained();

                }
            }
            //SAVE TO RESPECTIVE TABLES
            BaselineDataMain baseline_main;


            // IF THERE IS EXISTING DATA OF BASELINE CAPTURE FOR SELECTED STUDENT & CLASS & PAPER
            if(appDatabaseController.baselineMainDao().getBaselineMainStudentIdPaperIDChapterID(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(), Global.MS_PAPER.getPaperCode(),Global.MS_PAPER.getClassIdentifier())!=null){

                //UPDATES RESPECTIVE BASELINEDATAMAIN RECORD FOR SELECTED STUDENT&CLASS&PAPER
                appDatabaseController.baselineMainDao().updateAllBaselineDataMainByStudentPaperClassCode(FragmentSelectStudent.STUDENT_SELECTED.getStudentID()
                            ,Global.MS_PAPER.getPaperCode()
                            ,Global.MS_PAPER.getClassIdentifier()
                            ,Global.MS_PAPER.getSubjectID()
                            ,Global.MS_PAPER.getTotalMarks()
                            ,points,
                            Global.getDateTimeStamp(),
                            Global.UPLOAD_STATUS_UNUPLOADED);


                //UPDATES RESPECTIVE BASELINEQUESTIONSET RECORDS FOR SELECTED STUDENT&CLASS&PAPER
                for (Map.Entry<String ,DataEnteredModel> entry : FED_DATA.entrySet()) {

                    // Updates are done one question at a time, matched by student and question
                    // number. Only questions present in FED_DATA are touched.
                    appDatabaseController.baselineQuestionSetDao().updateAllDataByBaselineQuestionSetIDAndBaseLineMainID(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                entry.getKey(),
                                entry.getValue().getMarksObtained(),
                                entry.getValue().getMaxMarks(),
                                Global.MS_PAPER.getPaperCode(),
                                Global.MS_PAPER.getSubjectID(),
                                Global.MS_PAPER.getClassIdentifier(),
                                Global.getDateTimeStamp(),
                                Global.UPLOAD_STATUS_UNUPLOADED);
                }

                // Pending-status rows for this paper are fetched so that any row for this student
                // can be removed before a new one is added.
                List<PendingStudentStatus>pending_status_list = appDatabaseController.pendingStudentStatusDao().getAllStudentStatusByPaperCode(Global.MS_PAPER.getPaperCode());
                // This needs at least one status flagged as present. The first one returned
                // supplies the status id for the new pending row.
                MsStudentStatus student_status_obj = appDatabaseController.studentStatusMasterDao().getAllStudentStatusByIsPresentFlag(true).get(0);



                // REMOVES EXISTING PENDINGSTUDENTSTATUS ENTRY OF SELECTED STUDENT
                if(pending_status_list.size() > 0){
                    // The delete removes by student and paper, so one call clears every row for
                    // that pair. The loop repeats the call once for each matching entry.
                    for (PendingStudentStatus pending_entry: pending_status_list) {
                        // Student IDs are compared with equals, as strings.
                        if(pending_entry.getStudentID().equals(FragmentSelectStudent.STUDENT_SELECTED.getStudentID())){
                            // Removing old rows before the insert below leaves this student and
                            // paper with only the newly inserted pending row.
                            appDatabaseController.pendingStudentStatusDao().deleteByStudentIDAndPaperCode(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(), Global.MS_PAPER.getPaperCode());

                        }
                    }
                }
                
                // SAVES NEW PENDINGSTUDENTSTATUS ENTRY WITH PRESENT STATUS
                appDatabaseController.
                            pendingStudentStatusDao().insertIntoPendingStudentStatus(
                                new PendingStudentStatus(
                                        FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                        student_status_obj.getStudentStatusId(),
                                        Global.MS_PAPER.getPaperCode(),
                                        Global.getDateTimeStamp(),
                                        Global.UPLOAD_STATUS_UNUPLOADED));
                // SHOWS CUSTOM DIALOG BOX ACCEPTING VALIDATION
                if( points > Global.MS_PAPER.getTotalMarks()){
                    // By this point the rows are already saved. A total above the paper's total
                    // marks shows an alert in place of the confirmation dialog, so the user stays
                    // on this screen.
                    Global.showAlert(getString(R.string.alert),
                            getString(R.string.marks_more_than_total),
                             R.drawable.vd_alert_orange_icon,1,context
                            ,null
                            );
                }else{
                    // Opens the confirmation dialog, which shows the summed points against the
                    // paper's total marks.
                    showCustomDialog(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),points,Global.MS_PAPER.getTotalMarks());
                }
            }else{

                // Insert success is checked by comparing row counts before and after. For example,
                // 40 rows before means exactly 41 are expected after.
                int total_data_before_insertion = appDatabaseController.baselineMainDao().getBaselineMainTotalCount();

                // INSERTS NEW BASELINEDATAMAIN RECORD FOR SELECTED STUDENT&CLASS&PAPER
                baseline_main = new BaselineDataMain(
                        FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                        Global.MS_PAPER.getPaperCode(),
                        Global.MS_PAPER.getSubjectID(),
                        Global.MS_PAPER.getClassIdentifier(),
                        Global.MS_PAPER.getTotalMarks(),
                        points,
                        Global.getDateTimeStamp(),
                        Global.UPLOAD_STATUS_UNUPLOADED);
                // The returned row id is used as the parent key for every question-set row built
                // below.
                long inserted_baseline_data_main_id = appDatabaseController.baselineMainDao().insertIntoBaselineMain(baseline_main);

                // The count is read again after the insert for the success check.
                int total_data_after_insertion = appDatabaseController.baselineMainDao().getBaselineMainTotalCount();
                // IF INSERTED VALUE SUCCESSFULLY INSERTED OR NOT
                if((total_data_after_insertion) == (total_data_before_insertion + 1)){

                    // The same count check is used for the question rows: the table must grow by
                    // exactly the number of rows inserted.
                    int total_count_bef_insertion = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetTotalCount();

                    // All question rows are collected first and written in one list insert.
                    List<BaselineDataQuestionSet> tempList = new ArrayList<BaselineDataQuestionSet>();
                    // One row is built for each entry in FED_DATA. Questions with no entry get no
                    // row.
                    for (Map.Entry<String ,DataEnteredModel> entry : FED_DATA.entrySet()) {

                        // The first argument is the id of the BaselineDataMain row just inserted.
                        tempList.add(new BaselineDataQuestionSet(
                                inserted_baseline_data_main_id,
                                entry.getKey(),
                                entry.getValue().getMarksObtained(),
                                entry.getValue().getMaxMarks(),
                                Global.MS_PAPER.getPaperCode(),
                                Global.MS_PAPER.getSubjectID(),
                                Global.MS_PAPER.getClassIdentifier(),
                                FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                Global.getDateTimeStamp(),
                                Global.UPLOAD_STATUS_UNUPLOADED
                        ));
                    }
                    // A single insert call writes every question row for this submission.
                    appDatabaseController.baselineQuestionSetDao().insertListIntoBaselineQuestionSet(tempList);

                    //INSERTED TOGETHER IN BASELINEQUESTIONSET TABLE OR NOT
                    int total_count_aft_insertion = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetTotalCount();
                    // For example, 100 rows before and 12 entries means exactly 112 rows are
                    // expected. Any other count shows the second insertion-error alert.
                    if((total_count_aft_insertion) == (total_count_bef_insertion+tempList.size())){

                        // This follows the same pending-status steps as the update branch, but
                        // runs only after both inserts passed their count checks.
                        List<PendingStudentStatus>pending_status_list = appDatabaseController.pendingStudentStatusDao().getAllStudentStatusByPaperCode(Global.MS_PAPER.getPaperCode());
                        // As above, the first status flagged as present supplies the status id.
                        MsStudentStatus student_status_obj = appDatabaseController.studentStatusMasterDao().getAllStudentStatusByIsPresentFlag(true).get(0);



                        // REMOVES EXISTING PENDINGSTUDENTSTATUS ENTRY OF SELECTED STUDENT
                        if(pending_status_list.size() > 0){
                                // Each matching entry triggers the same delete by student and
                                // paper code.
                                for (PendingStudentStatus pending_entry: pending_status_list) {
                                    if(pending_entry.getStudentID().equals(FragmentSelectStudent.STUDENT_SELECTED.getStudentID())){
                                        appDatabaseController.pendingStudentStatusDao().deleteByStudentIDAndPaperCode(FragmentSelectStudent.STUDENT_SELECTED.getStudentID()
                                                                                                                      , Global.MS_PAPER.getPaperCode());

                                    }
                                }
                        }
                        // SAVES NEW PENDINGSTUDENTSTATUS ENTRY WITH PRESENT STATUS
                        appDatabaseController.
                                    pendingStudentStatusDao().insertIntoPendingStudentStatus(
                                        new PendingStudentStatus(
                                                FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                                student_status_obj.getStudentStatusId(),
                                                Global.MS_PAPER.getPaperCode(),
                                                Global.getDateTimeStamp(),
                                                Global.UPLOAD_STATUS_UNUPLOADED));
                        // SHOWS CUSTOM DIALOG BOX ACCEPTING VALIDATION
                        if( points > Global.MS_PAPER.getTotalMarks()){
                            // The rows are already stored here as well. The alert only blocks
                            // moving on to the next student.
                            Global.showAlert(getString(R.string.alert),
                                    getString(R.string.marks_more_than_total),
                                     R.drawable.vd_alert_orange_icon,1,context
                                    ,null
                                    );
                        }else{
                            // Reached only after both inserts passed their count checks and the
                            // total is within the paper's total marks.
                            showCustomDialog(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),points,Global.MS_PAPER.getTotalMarks());
                        }
                    }else{
                        //INSERTION ERROR
                                Global.showAlert(  getString(R.string.alert),
                                getString(R.string.insertion_error_second),
                                R.drawable.vd_alert_red_icon,1,context,null);
                    }

                }else{ // INSERTION ERROR
                        // Shown when the main-table count did not grow by exactly one. In that
                        // case no question or pending-status rows are written.
                        Global.showAlert(      getString(R.string.alert),
                                getString(R.string.insertion_error_first),
                                R.drawable.vd_alert_red_icon,1,context
                                ,null
                                );
                }
            }

        }


    }

    /**
     * Goes back one page without going below 1. The direction flags are set before the new
     * fragment is created so that it sees them.
     */
    public  void onBaseLinePreviousClicked(View v){

        isNext = false;
        isPrevious = true;

        // On page 1 nothing is replaced, and only the label is corrected.
        if(current_page >1){
            current_page--;
            Fragment fragment = new DataEntryFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            // After going back the page is always below total_pages, so the label returns to Next.
            // For example, with 3 pages, going back from 3 to 2 turns the submit label back to
            // Next.
            if(current_page < total_pages) {
                button_base_line_data_capture_next.setText(Global.NEXT);
            }
        } else{
            // With a single page, current_page equals total_pages, so the label is left unchanged.
            if(current_page < total_pages) {
                button_base_line_data_capture_next.setText(Global.NEXT);
            }
        }


    }

        /*
    params:
        :student_id - data entered for
        :final_points - no.of points student has scored
        :total_points - total marks of selected paper

     */
    public void showCustomDialog(final String student_id, Integer final_points, final Integer total_points) {
        // The dialog is modal. It can only be closed with its cancel or submit button, because
        // both back and outside-touch cancelling are turned off below.
        final Dialog dialog = new Dialog(context, R.style.yourStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.submit_dialog_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog takes 80% of the screen in each direction. For example, a 1080-pixel-wide
        // screen gives an 864-pixel-wide dialog.
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), (int) (getResources().getDisplayMetrics().heightPixels * 0.8));
        final TextView student_id_tv = (TextView) dialog.findViewById(R.id.submit_dialog_student_id);
        final TextView student_points_tv = (TextView) dialog.findViewById(R.id.submit_dialog_student_points);
        Button dialogButton = (Button) dialog.findViewById(R.id.submit_dialog_submit_button);
        Button dialogCancelBtn = (Button) dialog.findViewById(R.id.submit_dialog_cancel_button);
        student_id_tv.setText(student_id);

        // The score string is filled with the points and the total, in that order.
        student_points_tv.setText(context.getString(R.string.score_custom_dialog, final_points, total_points));

        // Cancel only closes the dialog. The rows are already saved, and the user stays on the
        // last page.
        dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // REDIRECTS TO FragmentSelectStudent AND CLOSES THIS SCREEN
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The submit button opens FragmentSelectStudent as a new activity and then
                // finishes this one, so the next student starts from a fresh onCreate.
                Intent select_student_intent = new Intent(context,FragmentSelectStudent.class);
                startActivity(select_student_intent);
                finish();
            }
        });

        // show() returns at once, and the listeners above handle the rest.
        dialog.show();


    }

    // DISABLE BACK BUTTON ACTIVITY
    @Override
    public void onBackPressed() {
    }
}
