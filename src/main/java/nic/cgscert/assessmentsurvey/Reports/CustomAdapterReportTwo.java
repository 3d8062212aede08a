/*
 * Shows report-two rows of student id and name, with a button whose text and color follow the
 * row's entry status. Tapping that button asks for confirmation. On OK, the student's baseline
 * record and its question sets for the paper chosen in reportTwoFragmentPartOne are deleted, and a
 * fresh pending status row is written for that student and paper. A new reportTwoFragmentPartTwo
 * then replaces the current fragment. The paper comes from the static paper_selected_report_two,
 * so that field must be set before any delete runs.
 */
package nic.cgscert.assessmentsurvey.Reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class CustomAdapterReportTwo extends ArrayAdapter<modelForReportTwo> {

    private Context context;
    private AppDatabaseController appDatabaseController;

    public CustomAdapterReportTwo(@NonNull Context context, ArrayList<modelForReportTwo> modelForReportTwos) {
        super(context, R.layout.custom_report_two_row, modelForReportTwos);
        this.context = context;
        // The database handle is taken once per adapter and used later by the delete handler.
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A new row is inflated on every call, so the button listener set below belongs to this
        // position's model only.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_report_two_row, parent, false);

        TextView tv_custom_report_two_student_id = convertView.findViewById(R.id.tv_custom_report_two_student_id);
        TextView tv_custom_report_two_student_name = convertView.findViewById(R.id.tv_custom_report_two_student_name);
        ImageView iv_custom_report_two_data_entry_status = convertView.findViewById(R.id.iv_custom_report_two_data_entry_status);
        Button button_custom_report_two_delete_data_entry = convertView.findViewById(R.id.button_custom_report_two_delete_data_entry);

        // Final so the button's click listener and the dialog's OK handler can capture it.
        final modelForReportTwo modelForReportTwo = getItem(position);

        tv_custom_report_two_student_id.setText(modelForReportTwo.getStudentID());
        tv_custom_report_two_student_name.setText(modelForReportTwo.getStudentName());

        // An entered row gets the delete label on a watermelon background, and any other row gets
        // the uploaded label on a mint background; the status image and the visible button are set
        // the same way in both cases.
        if (modelForReportTwo.isEntryStatus()) {
            iv_custom_report_two_data_entry_status.setImageDrawable(context.getResources().getDrawable(R.drawable.vd_green_tick));
            button_custom_report_two_delete_data_entry.setVisibility(View.VISIBLE);
            button_custom_report_two_delete_data_entry.setText(context.getResources().getString(R.string.label_data_entry_delete));
            button_custom_report_two_delete_data_entry.setBackground(context.getResources().getDrawable(R.drawable.button_rectangular_flat_watermelon));
        } else {
            iv_custom_report_two_data_entry_status.setImageDrawable(context.getResources().getDrawable(R.drawable.vd_green_tick));
            button_custom_report_two_delete_data_entry.setVisibility(View.VISIBLE);
            button_custom_report_two_delete_data_entry.setText(context.getResources().getString(R.string.data_uploaded));
            button_custom_report_two_delete_data_entry.setBackground(context.getResources().getDrawable(R.drawable.button_rectangular_flat_mint));
        }

        // The listener is attached in both cases, so the confirmation dialog opens for every row.
        button_custom_report_two_delete_data_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setMessage(context.getString(R.string.sure_want_to_delete));
                alertDialogBuilder.setIcon(R.drawable.vd_alert_orange_icon);
                alertDialogBuilder.setTitle(context.getString(R.string.app_name));
                // Not cancelable, so the back key and taps outside do not close it; one of the two
                // buttons must be chosen.
                alertDialogBuilder.setCancelable(false);

                alertDialogBuilder.setPositiveButton(context.getString(R.string.label_okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();


                                appDatabaseController.pendingStudentStatusDao().getEntryByStudentIDAndPaperCode(modelForReportTwo.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode());

                                // The main record is read first because the question sets are
                                // looked up by its id.
                                BaselineDataMain baselineDataMain = appDatabaseController.baselineMainDao().getSingleBaselineMainStudentIdPaperCode(modelForReportTwo.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode());

                                // Remove the entered data, then mark the student as pending for this paper
                                List<BaselineDataQuestionSet> baselineDataQuestionSets = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(baselineDataMain.getBaselineDataMainID());
                                appDatabaseController.baselineQuestionSetDao().deleteAllBaselineQuestionSet(baselineDataQuestionSets);
                                appDatabaseController.baselineMainDao().deleteSingleBaselineMain(baselineDataMain);
                                // If a pending row already exists for this student and paper, the
                                // matching rows are deleted before the new one is inserted, so the
                                // old row is replaced rather than added to; otherwise the row is
                                // just inserted. Both paths use the current time stamp and the
                                // unuploaded status.
                                if (appDatabaseController.pendingStudentStatusDao().getEntryByStudentIDAndPaperCode(modelForReportTwo.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode()) > 0) {

                                    appDatabaseController.pendingStudentStatusDao().deletePendingStudentRowByStudentIDAndPaperCode(modelForReportTwo.getStudentID(), reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode());
                                    String dateTimeStamp = Global.getDateTimeStamp();
                                    appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(modelForReportTwo.getStudentID(), -1, reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode(), dateTimeStamp, Global.UPLOAD_STATUS_UNUPLOADED));
                                }else {
                                    String dateTimeStamp = Global.getDateTimeStamp();
                                    appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(modelForReportTwo.getStudentID(), -1, reportTwoFragmentPartOne.paper_selected_report_two.getPaperCode(), dateTimeStamp, Global.UPLOAD_STATUS_UNUPLOADED));
                                }
                                // Runs after all deletes and the insert, so the fragment that
                                // replaces the current one is created after the database changes.
                                delegateToReportTwoFragmentPartTwo();

                            }
                        });
                // Cancel only dismisses the dialog; nothing is deleted.
                alertDialogBuilder.setNegativeButton(context.getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }
        });

        return convertView;
    }

    /**
     * Replaces whatever fills frame_container_main with a new reportTwoFragmentPartTwo and adds
     * the step to the back stack, so back returns to the previous fragment. The cast needs this
     * adapter's context to be an AppCompatActivity; an application context would throw
     * ClassCastException.
     */
    private void delegateToReportTwoFragmentPartTwo() {
        Fragment fragment = new reportTwoFragmentPartTwo();
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_main, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
