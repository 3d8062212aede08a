/*
 * Builds one list row per pending student, showing the student ID, a name looked up in the local
 * database by that ID, and a spinner of status choices. It also records the status changes the
 * user picks into the shared static list PendingStudentStatusEntry.newDataOfPendingStudents. The
 * activity supplies the rows and both status lists, and puts a placeholder with status ID -1 at
 * index 0 of the spinner's list, so spinner position 0 means no status chosen. A row's spinner is
 * first set from the status loaded with the row, then from the last pending change for that
 * student in the shared list. Only selections made after that are recorded.
 */
package nic.cgscert.assessmentsurvey.PendingStudents;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class CustomAdapterPendingStudentList extends ArrayAdapter<PendingStudentStatusModel> {

    /**
     * This is the same list handed to the superclass; getView reads rows through getItem rather
     * than through this field.
     */
    private List<PendingStudentStatusModel> listMessage;
    private Context context;
    /**
     * These are the statuses whose present flag is true. A selection is recorded only when this
     * list is non-empty and the student's loaded status is not one of them.
     */
    private List<MsStudentStatus> msStudentStatusFlagTrueList;
    /**
     * These are the statuses whose present flag is false, with the placeholder at index 0. The
     * list is both the spinner's data and the table that turns a status ID into a spinner
     * position.
     */
    private List<MsStudentStatus> msStudentStatusFlagFalseList = null;

    private AppDatabaseController appDatabaseController;
    private Spinner custom_pending_student_spinner_status;
    private AlertDialog.Builder alertDialogBuilder;

    /**
     * This is set when the student's loaded status is one of the present statuses, and reset on
     * every selection.
     */
    private boolean dialog_show_for_delete = false;

    public CustomAdapterPendingStudentList(Context context,
                                           List<PendingStudentStatusModel> students,
                                           List<MsStudentStatus> msStudentStatusFlagTrueList,
                                           List<MsStudentStatus> msStudentStatusFlagFalseList) {
        super(context, R.layout.custom_pending_student_status_item, students);

        this.context = context;
        this.listMessage = students;
        this.msStudentStatusFlagTrueList = msStudentStatusFlagTrueList;
        this.msStudentStatusFlagFalseList = msStudentStatusFlagFalseList;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so each call also
        // builds a fresh spinner adapter and listener.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_pending_student_status_item,
                parent, false);

        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        TextView custom_pending_student_stu_id = (TextView) view.findViewById(R.id.custom_pending_student_stu_id);
        TextView custom_pending_student_stu_name = (TextView) view.findViewById(R.id.custom_pending_student_stu_name);
        custom_pending_student_spinner_status = (Spinner) view.findViewById(R.id.custom_pending_student_spinner_status);

        final LinearLayout linear_layout_student_pending = (LinearLayout) view.findViewById(R.id.linear_layout_student_pending);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // Rows get at least a quarter of the display height; for example, 1920 pixels gives a
        // minimum of 480.
        int displayYaxis = display.getHeight();

        linear_layout_student_pending.setMinimumHeight((int) (.25 * displayYaxis));

        final PendingStudentStatusModel student = getItem(position);

        custom_pending_student_stu_id.setText(student.getStudentID());
        // This makes one database lookup per drawn row, and the student must exist in the student
        // table for getName to be reached.
        custom_pending_student_stu_name.setText(appDatabaseController.studentDao().getAllStudentDetailsIDWise(student.getStudentID()).getName());

        CustomAdapterStudentStatusSpinner customAdapterStudentStatusSpinner = new CustomAdapterStudentStatusSpinner(context, msStudentStatusFlagFalseList);
        custom_pending_student_spinner_status.setAdapter(customAdapterStudentStatusSpinner);

        // For example, with the spinner list [placeholder -1, status 3, status 5] and a loaded
        // status of 5, the loop stops at index 2. A loaded status of -1 keeps the default
        // selection, which is the placeholder at 0.
        if (student.getStudentStatusId() != -1) {

            int pos = 0;
            for (MsStudentStatus studentStatus : msStudentStatusFlagFalseList) {
                if (studentStatus.getStudentStatusId() == student.getStudentStatusId())
                    break;
                pos++;
            }

            custom_pending_student_spinner_status.setSelection(pos);
        }


        //code used in case if user change the student status multiple times. then it will get the latest status.
        if (PendingStudentStatusEntry.newDataOfPendingStudents != null && PendingStudentStatusEntry.newDataOfPendingStudents.size() > 0) {
            // There is no break here, so when a student has several pending entries, the last one
            // sets the selection.
            for (PendingStudentStatusModel pendingStudentStatusModel : PendingStudentStatusEntry.newDataOfPendingStudents) {
                if (student.getStudentID().equals(pendingStudentStatusModel.getStudentID())) {
                    int pos = 0;
                    for (MsStudentStatus studentStatus : msStudentStatusFlagFalseList) {
                        if (studentStatus.getStudentStatusId() == pendingStudentStatusModel.getStudentStatusId())
                            break;
                        pos++;
                    }

                    custom_pending_student_spinner_status.setSelection(pos);
                }
            }
        }


        // The listener is attached only after both selection steps above have run.
        custom_pending_student_spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                dialog_show_for_delete = false;

                custom_pending_student_spinner_status.setEnabled(true);

                // This finds the spinner position of the student's loaded status, the same way as
                // the initial selection, so it can be compared with the newly selected position.
                int pos_selected_status = 0;

                for (MsStudentStatus studentStatus : msStudentStatusFlagFalseList) {
                    if (student.getStudentStatusId() == studentStatus.getStudentStatusId()) {
                        break;
                    }
                    pos_selected_status++;
                }
                // Nothing is recorded when the selected position equals the position of the
                // student's loaded status in the spinner's list.
                if (pos_selected_status != pos) {

                    // Position 0 is the placeholder, so picking it records nothing.
                    if (pos > 0 && msStudentStatusFlagTrueList.size() > 0) {

                        int counter = 0;
                        for (MsStudentStatus studentStatus : msStudentStatusFlagTrueList) {
                            if (student.getStudentStatusId() == studentStatus.getStudentStatusId()) {
                                dialog_show_for_delete = true;
                                break;
                            } else if (counter == msStudentStatusFlagTrueList.size() - 1) {

                                // The entry is added only on the last pass with no match, meaning
                                // none of the present statuses equalled the loaded one. With three
                                // present statuses and no match, it is added once, when counter is
                                // 2. The entry takes the status ID at the selected spinner
                                // position, the row's paper code, the current timestamp and the
                                // unuploaded flag. Each further change appends another entry
                                // rather than replacing the earlier one.
                                PendingStudentStatusEntry.newDataOfPendingStudents.add(new PendingStudentStatusModel(student.getStudentID(), msStudentStatusFlagFalseList.get(pos).getStudentStatusId(),
                                        student.getPaperCode(), Global.getDateTimeStamp(), Global.UPLOAD_STATUS_UNUPLOADED));

                            }
                            counter++;
                        }

                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return view;
    }

}
