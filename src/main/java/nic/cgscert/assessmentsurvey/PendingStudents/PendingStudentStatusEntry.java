/*
 * Lists students of the school and class chosen on the home screen who either have a row among the
 * pending status rows fetched for the chosen paper or have no baseline entry for that paper. It
 * lets the user set a status for each one. onCreate builds the rows and passes them, with both
 * status lists, to CustomAdapterPendingStudentList. The adapter appends changes to the static
 * newDataOfPendingStudents, which onCreate resets to an empty list. Saving, or choosing save and
 * back, writes every entry and replaces any stored row for the same student and paper, then
 * returns to PendingStudentsStatusHome; the system back key is held back in favour of the
 * on-screen back button.
 */
package nic.cgscert.assessmentsurvey.PendingStudents;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class PendingStudentStatusEntry extends AppCompatActivity {

    private Context context = null;
    private boolean breakFromOuterForLoop = false;
    private AppDatabaseController appDatabaseController;
    /**
     * This is a one-based position within the pending-row loop, reset to 1 for each student so the
     * last pending row can be recognised.
     */
    private int counter = 1;
    /**
     * The list adapter shares this list and appends to it. onCreate replaces it with an empty
     * list, so changes left over from an earlier visit are dropped.
     */
    public static List<PendingStudentStatusModel> newDataOfPendingStudents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_student_status_entry);

        context = this;
        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        newDataOfPendingStudents = new ArrayList<PendingStudentStatusModel>();

        ListView list_view_pending_students_students_details_list = (ListView) findViewById(R.id.list_view_pending_students_students_details_list);

        // All three selections come from the home screen; if any is missing, the activity goes
        // back there instead of building the list.
        if (PendingStudentsStatusHome.school_selected == null || PendingStudentsStatusHome.class_selected == null || PendingStudentsStatusHome.paper_selected == null) {
            startActivity(new Intent(context, PendingStudentsStatusHome.class));
            finish();
        } else {

            // The present (true) list must have at least one entry. Its first status ID is passed
            // below as the status to leave out of the pending rows, and get(0) throws on an empty
            // list.
            List<MsStudentStatus> msStudentStatusFlagTrueList = appDatabaseController.studentStatusMasterDao().getAllStudentStatusByIsPresentFlag(true);
            List<MsStudentStatus> msStudentStatusFlagFalseList = appDatabaseController.studentStatusMasterDao().getAllStudentStatusByIsPresentFlag(false);

            // class_selected must hold a whole number, or parseInt throws NumberFormatException.
            List<MsStudent> msStudentList = appDatabaseController.studentDao().getAllStudentDetailsUDiseAndClassWise(PendingStudentsStatusHome.school_selected.getUdise_code(), Integer.parseInt(PendingStudentsStatusHome.class_selected));
            List<PendingStudentStatus> pendingStudentStatuses = appDatabaseController.pendingStudentStatusDao().getAllStudentStatusByPaperCodeExceptPresent(PendingStudentsStatusHome.paper_selected.getPaperCode(),
                    msStudentStatusFlagTrueList.get(0).getStudentStatusId());

            List<PendingStudentStatusModel> pendingStudentModels = new ArrayList<PendingStudentStatusModel>();

            for (MsStudent msStudent : msStudentList) {

                // With no pending rows at all, a student is listed only if there is no baseline
                // entry for them on this paper. Such a student starts with status -1, the
                // placeholder.
                if (pendingStudentStatuses == null || pendingStudentStatuses.size() <= 0) {

                    List<BaselineDataMain> baselineDataMainsTemp = appDatabaseController.baselineMainDao().getBaselineMainStudentIdPaperCode(msStudent.getStudentID(), PendingStudentsStatusHome.paper_selected.getPaperCode());

                    if (baselineDataMainsTemp == null || baselineDataMainsTemp.size() == 0)
                        pendingStudentModels.add(new PendingStudentStatusModel(msStudent.getStudentID(), -1,
                                PendingStudentsStatusHome.paper_selected.getPaperCode(), Global.getDateTimeStamp()
                                , Global.UPLOAD_STATUS_UNUPLOADED));

                } else {

                    // The counter is reset before each student's scan of the pending rows.
                    counter = 1;

                    for (PendingStudentStatus pendingStudentStatus : pendingStudentStatuses) {

                        // A match keeps the stored status ID and paper code but takes a fresh
                        // timestamp and the unuploaded flag.
                        if (msStudent.getStudentID().equals(pendingStudentStatus.getStudentID())) {

                            pendingStudentModels.add(new PendingStudentStatusModel(msStudent.getStudentID(), pendingStudentStatus.getStudentStatusId(),
                                    pendingStudentStatus.getPaperCode(), Global.getDateTimeStamp(), Global.UPLOAD_STATUS_UNUPLOADED));
                            break;

                        } else if (counter == pendingStudentStatuses.size()) {

                            // This is reached only when the last pending row also did not match.
                            // With 3 pending rows and no match, counter is 3 on the third pass and
                            // the baseline check runs once, as in the no-pending-rows branch.
                            List<BaselineDataMain> baselineDataMainsTemp = appDatabaseController.baselineMainDao().getBaselineMainStudentIdPaperCode(msStudent.getStudentID(), PendingStudentsStatusHome.paper_selected.getPaperCode());

                            if (baselineDataMainsTemp == null || baselineDataMainsTemp.size() == 0)
                                pendingStudentModels.add(new PendingStudentStatusModel(msStudent.getStudentID(), -1,
                                        PendingStudentsStatusHome.paper_selected.getPaperCode(), Global.getDateTimeStamp()
                                        , Global.UPLOAD_STATUS_UNUPLOADED));
                        }
                        counter++;
                    }
                }

            }

            //Sorting the list pendingStudentModels by student id
            Collections.sort(pendingStudentModels, new Comparator<PendingStudentStatusModel>() {
                public int compare(PendingStudentStatusModel v1, PendingStudentStatusModel v2) {
                    // IDs are compared as strings, character by character, so "10" sorts before
                    // "9".
                    return v1.getStudentID().compareTo(v2.getStudentID());
                }
            });

            // When no student qualifies, no adapter is set and the list stays empty.
            if (pendingStudentModels.size() > 0) {

                // The placeholder goes at index 0 so that spinner position 0 means no status, and
                // the adapter's ID-to-position search maps -1 to 0. This inserts into the list the
                // DAO returned, so that list must accept insertion.
                msStudentStatusFlagFalseList.add(0, new MsStudentStatus(-1, false, context.getString(R.string.select_status)));

                // The application context is passed, so the adapter builds its rows and spinners
                // from it rather than from this activity.
                CustomAdapterPendingStudentList customAdapterPendingStudentList = new CustomAdapterPendingStudentList(getApplicationContext(),
                        pendingStudentModels, msStudentStatusFlagTrueList, msStudentStatusFlagFalseList);

                list_view_pending_students_students_details_list.setAdapter(customAdapterPendingStudentList);
            }

        }

    }

    /**
     * If the change list is missing or empty, this shows a no-changes alert and stays on the
     * screen; otherwise it asks for confirmation before writing.
     */
    public void onPendingStudentStatusSave(View view) {

        if (newDataOfPendingStudents != null && newDataOfPendingStudents.size() > 0) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            // The count is of entries, not distinct students, so a student changed twice counts
            // twice.
            alertDialogBuilder.setMessage(String.format(getString(R.string.save_status_of_x_students),
                    PendingStudentStatusEntry.newDataOfPendingStudents.size()));
            alertDialogBuilder.setIcon(R.drawable.vd_alert_orange_icon);
            alertDialogBuilder.setTitle(getString(R.string.app_name));

            // The dialog is not cancelable, so it closes only through its buttons.
            alertDialogBuilder.setCancelable(false);

            alertDialogBuilder.setPositiveButton(context.getString(R.string.label_okay), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Entries are written in list order, so a student with several entries ends
                    // with the last one. The first write inserts the row, and each later entry
                    // finds it, deletes it and inserts again.
                    for (PendingStudentStatusModel pendingStudentStatusModel : newDataOfPendingStudents) {

                        //IF STUDENT STATUS ALREADY EXIST IN PENDING STUDENT STATUS TABLE
                        if (appDatabaseController.pendingStudentStatusDao().getEntryByStudentIDAndPaperCode(pendingStudentStatusModel.getStudentID(), pendingStudentStatusModel.getPaperCode()) > 0) {
                            // Delete followed by insert replaces the stored row for this student
                            // and paper; both branches insert the same record.
                            appDatabaseController.pendingStudentStatusDao().deletePendingStudentRowByStudentIDAndPaperCode(pendingStudentStatusModel.getStudentID(),
                                    pendingStudentStatusModel.getPaperCode());
                            appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(pendingStudentStatusModel.getStudentID(),
                                    pendingStudentStatusModel.getStudentStatusId(), pendingStudentStatusModel.getPaperCode(), pendingStudentStatusModel.getDateTimeStamp(),
                                    pendingStudentStatusModel.getUploadStatus()));
                        } else {

                            appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(pendingStudentStatusModel.getStudentID(),
                                    pendingStudentStatusModel.getStudentStatusId(), pendingStudentStatusModel.getPaperCode(), pendingStudentStatusModel.getDateTimeStamp(),
                                    pendingStudentStatusModel.getUploadStatus()));

                        }

                    }

                    // After writing, this returns home and closes the activity. The change list is
                    // not cleared here, but onCreate empties it on the next visit.
                    startActivity(new Intent(context, PendingStudentsStatusHome.class));
                    finish();
                }
            });

            alertDialogBuilder.setNegativeButton(context.getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else {

            Global.showAlert(getString(R.string.alert), getString(R.string.no_changes_made), R.drawable.vd_alert_orange_icon,
                    1, context, null);

        }

    }


    /**
     * This makes the same check as save: with changes, it offers save and back or plain back;
     * without changes, it returns home at once.
     */
    public void onPendingStudentStatusBack(View view) {

        if (newDataOfPendingStudents != null && newDataOfPendingStudents.size() > 0) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            // This message is written inline rather than taken from resources, and its count is
            // again a count of entries.
            alertDialogBuilder.setMessage("Status of " + PendingStudentStatusEntry.newDataOfPendingStudents.size() +
                    " Students has been changed, If you want to save and go back to previous screen click save & back or else click back");
            alertDialogBuilder.setIcon(R.drawable.vd_alert_orange_icon);
            alertDialogBuilder.setTitle(getString(R.string.app_name));

            alertDialogBuilder.setCancelable(false);

            alertDialogBuilder.setPositiveButton(context.getString(R.string.save_and_back), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // This write logic is identical to the save dialog's positive button, so a
                    // change to one must also be made in the other.
                    for (PendingStudentStatusModel pendingStudentStatusModel : newDataOfPendingStudents) {

                        //IF STUDENT STATUS ALREADY EXIST IN PENDING STUDENT STATUS TABLE
                        if (appDatabaseController.pendingStudentStatusDao().getEntryByStudentIDAndPaperCode(pendingStudentStatusModel.getStudentID(), pendingStudentStatusModel.getPaperCode()) > 0) {
                            appDatabaseController.pendingStudentStatusDao().deletePendingStudentRowByStudentIDAndPaperCode(pendingStudentStatusModel.getStudentID(),
                                    pendingStudentStatusModel.getPaperCode());
                            appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(pendingStudentStatusModel.getStudentID(),
                                    pendingStudentStatusModel.getStudentStatusId(), pendingStudentStatusModel.getPaperCode(), pendingStudentStatusModel.getDateTimeStamp(),
                                    pendingStudentStatusModel.getUploadStatus()));
                        } else {

                            appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(pendingStudentStatusModel.getStudentID(),
                                    pendingStudentStatusModel.getStudentStatusId(), pendingStudentStatusModel.getPaperCode(), pendingStudentStatusModel.getDateTimeStamp(),
                                    pendingStudentStatusModel.getUploadStatus()));

                        }

                    }

                    startActivity(new Intent(context, PendingStudentsStatusHome.class));
                    finish();
                }
            });


            // This discards the changes and returns home without writing anything.
            alertDialogBuilder.setNegativeButton(context.getString(R.string.back), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    startActivity(new Intent(context, PendingStudentsStatusHome.class));
                    finish();
                    dialog.dismiss();

                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else {

            startActivity(new Intent(context, PendingStudentsStatusHome.class));
            finish();

        }

    }

    /**
     * super is not called, so the system back key never closes this screen. Leaving goes through
     * onPendingStudentStatusBack, which checks for unsaved changes.
     */
    @Override
    public void onBackPressed() {

        Global.showAlert(getString(R.string.alert), getString(R.string.click_back_button), R.drawable.vd_alert_orange_icon,
                1, context, null);

    }

}
