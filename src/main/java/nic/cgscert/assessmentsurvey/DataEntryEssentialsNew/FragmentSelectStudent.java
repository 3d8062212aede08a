/*
 * Lets the user type a 10-character student ID and checks it first against the students of the
 * school and class chosen on the previous screen. If the student is not in that class, it searches
 * the whole school and offers a dialog to continue despite the class mismatch. A successful check
 * stores the student, their saved baseline record and that record's question set in public static
 * fields. DataEntryFragment later reads those fields to decide whether to seed default answers.
 * Next only moves on to BaselineDataCapturePartDataEntryActivity once a check has set
 * STUDENT_SELECTED, so Check must run before Next.
 */
package nic.cgscert.assessmentsurvey.DataEntryEssentialsNew;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import nic.cgscert.assessmentsurvey.Common.BaselineDataCapturePartDataEntryActivity;
import nic.cgscert.assessmentsurvey.Common.BaselineDataCapturePartOneActivity;
import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class FragmentSelectStudent extends AppCompatActivity {

    private Button button_select_student_next, button_select_student_check_student;
    private Button button_select_student_back;

    private EditText et_select_student_enter_student_id;
    private TextView tv_select_student_name, tv_select_student_school_name, tv_select_student_paper_name;

    private AppDatabaseController appDatabaseController;
    /**
     * Students of the selected school and class, loaded once in onCreate and searched on each
     * Check press.
     */
    private List<MsStudent> msStudents;
    private Context context;

    /**
     * Static so the data-entry screens can read the chosen student after this activity finishes.
     * STUDENT_SELECTED is cleared on each onCreate and on each Check press.
     */
    public static MsStudent STUDENT_SELECTED, OTHER_SELECTED_STUDENT;
    /**
     * Saved baseline record for the student, paper and class. It is null when none exists, and
     * DataEntryFragment seeds default entries only in that case or when the question set below is
     * empty.
     */
    public static BaselineDataMain baselineDataMainList;
    /**
     * Question set saved under the record above. It is reloaded only when a record is found.
     */
    public static List<BaselineDataQuestionSet> baselineDataQuestionSetList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_selection_fragment);
        // Keeps the display awake while entries are typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        // Clears any student left from an earlier visit so Next cannot reuse it.
        STUDENT_SELECTED = null;

        et_select_student_enter_student_id = findViewById(R.id.et_select_student_enter_student_id);
        button_select_student_check_student = findViewById(R.id.button_select_student_check_student);
        button_select_student_next = findViewById(R.id.button_select_student_next);
        button_select_student_back = findViewById(R.id.button_select_student_back);

        tv_select_student_name = findViewById(R.id.tv_select_student_name);
        tv_select_student_school_name = findViewById(R.id.tv_select_student_school_name);
        tv_select_student_paper_name = findViewById(R.id.tv_select_student_paper_name);

        // selected_class is parsed as an integer here and again in the dialog path, so it must
        // hold digits or parseInt throws.
        if (BaselineDataCapturePartOneActivity.selected_udise_code != null) {
            msStudents = appDatabaseController.studentDao().getAllStudentDetailsUDiseAndClassWise(BaselineDataCapturePartOneActivity.selected_udise_code, Integer.parseInt(BaselineDataCapturePartOneActivity.selected_class));
        }
        if (Global.MS_PAPER != null) {
            tv_select_student_paper_name.setText(String.format(context.getResources().getString(R.string.text_one_text_two_in_brackets),
                    Global.MS_PAPER.getPaperName()));
        }


        button_select_student_check_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the selection first means a lookup that finds nothing leaves
                // STUDENT_SELECTED null, and Next then refuses.
                et_select_student_enter_student_id.setError(null);
                STUDENT_SELECTED = null;
                String studentId = et_select_student_enter_student_id.getText().toString().trim();
                // The length is tested after trimming. For example, " 1234567890 " passes, while
                // any other length shows the enter-ID alert.
                if (studentId != null && studentId.length() == 10) {
                    // When the class list is empty, neither the class match nor the school-wide
                    // search runs, and no message appears.
                    if (msStudents.size() > 0) {
                        for (MsStudent msStudent : msStudents) {
                            // The loop does not stop at a match, so with duplicate IDs the last
                            // matching student wins.
                            if (msStudent.getStudentID().equals(studentId)) {
                                STUDENT_SELECTED = msStudent;
                                tv_select_student_name.setText(msStudent.getName());
                                MsSchool msSchool = appDatabaseController.schoolDao().getSchoolDetailsByUDiSE(msStudent.getuDiseID());
                                tv_select_student_school_name.setText(msSchool.getSchool_name());
                                // In this path the record is keyed by the student's own class. In
                                // the dialog path it is keyed by the class selected on the
                                // previous screen.
                                baselineDataMainList = appDatabaseController.baselineMainDao().getBaselineMainStudentIdPaperIDChapterID(STUDENT_SELECTED.getStudentID(), Global.MS_PAPER.getPaperCode(), STUDENT_SELECTED.getStudyingClass());
                                if (baselineDataMainList != null) {
                                    baselineDataQuestionSetList = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(baselineDataMainList.getBaselineDataMainID());
                                }
                            }
                        }
                        if (STUDENT_SELECTED == null) {
                            // Not in the selected class: look the student up across the whole school
                            List<MsStudent> msStudentList = appDatabaseController.studentDao().getAllStudentDetailsUDiseWise(BaselineDataCapturePartOneActivity.selected_udise_code);
                            if (msStudentList.size() > 0) {
                                // Counts the school's students whose ID differs. It reaches
                                // msStudentList.size() only when none match.
                                int counter = 0;
                                for (final MsStudent msStudent : msStudentList) {
                                    if (msStudent.getStudentID().equals(studentId)) {
                                        final Dialog dialog = new Dialog(context, R.style.yourStyle);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.custom_dialog_student_class);
                                        // Sized to 80% of the screen. For example, a 1080 by 1920
                                        // pixel display gives 864 by 1536.
                                        dialog.getWindow().setLayout((int) ((getResources().getDisplayMetrics().widthPixels * 0.80)), (int) ((getResources().getDisplayMetrics().heightPixels * 0.80)));

                                        TextView dialogSelectStudentName = dialog.findViewById(R.id.dialog_select_student_name);
                                        TextView dialogSelectStudentID = dialog.findViewById(R.id.dialog_select_student_id);
                                        TextView textViewMismatch = dialog.findViewById(R.id.text_view_class_mismatch_msg);
                                        Button dialogButtonNext = dialog.findViewById(R.id.dialog_button_select_student_next);
                                        Button dialogButtonBack = dialog.findViewById(R.id.dialog_button_select_student_back);

                                        dialogSelectStudentName.setText(msStudent.getName());
                                        dialogSelectStudentID.setText(msStudent.getStudentID());
                                        // The message shows the student's name, their recorded
                                        // class and the class being assessed.
                                        textViewMismatch.setText(String.format(getString(R.string.label_class_mismatch),
                                                msStudent.getName(), msStudent.getStudyingClass(), BaselineDataCapturePartOneActivity.selected_class));

                                        dialogButtonBack.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                                // Going back clears the typed ID. STUDENT_SELECTED
                                                // stays null, so Next still refuses.
                                                et_select_student_enter_student_id.setText("");
                                            }
                                        });

                                        dialogButtonNext.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Choosing to continue accepts the student even
                                                // though they are in another class.
                                                STUDENT_SELECTED = msStudent;
                                                // The record is looked up for the class being
                                                // assessed, not the student's own class, so answers
                                                // are filed under the selected class.
                                                baselineDataMainList = appDatabaseController.baselineMainDao().getBaselineMainStudentIdPaperIDChapterID(STUDENT_SELECTED.getStudentID(), Global.MS_PAPER.getPaperCode(), Integer.parseInt(BaselineDataCapturePartOneActivity.selected_class));
                                                if (baselineDataMainList != null) {
                                                    baselineDataQuestionSetList = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(baselineDataMainList.getBaselineDataMainID());
                                                }
                                                if (STUDENT_SELECTED != null) {
                                                    Intent intent = new Intent(context, BaselineDataCapturePartDataEntryActivity.class);
                                                    // finish removes this screen from the back stack, so
                                                    // the data-entry activity does not return here with
                                                    // Back.
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        counter += 1;
                                    }
                                }
                                // The alert appears only when no student in the school has this
                                // ID. If one matched, its dialog is already showing instead.
                                if (counter == msStudentList.size() && STUDENT_SELECTED==null){
                                    Global.showAlert(getString(R.string.alert), getString(R.string.student_not_in_school), R.drawable.vd_alert_orange_icon, 1, context, null);
                                }
                            }
                        }
                    }
                } else {
                    // Reached for any ID that is not 10 characters long, including an empty field.
                    Global.showAlert(getString(R.string.alert), getString(R.string.enter_student_id_first), R.drawable.vd_alert_orange_icon, 1, context, null);
                }

            }
        });

        button_select_student_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String enteredStudentId = et_select_student_enter_student_id.getText().toString().trim();
                // A successful Check, from the class list or the dialog, is the only way past this
                // screen.
                if (STUDENT_SELECTED != null) {
                    Intent intent = new Intent(context, BaselineDataCapturePartDataEntryActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // A well-formed ID that was not checked gets an error on the field and a
                    // prompt to check it. Otherwise the user is shown how to enter an ID.
                    if (enteredStudentId != null && enteredStudentId.length() == 10) {
                        et_select_student_enter_student_id.setError(getString(R.string.enter_studentId_first));
                        Global.showAlert(getString(R.string.alert), getString(R.string.enter_studentId_first), R.drawable.vd_alert_orange_icon, 1, context, null);
                    } else {
                        Global.showAlert(getString(R.string.alert), getString(R.string.enter_instruction_student_id), R.drawable.vd_alert_orange_icon, 1, context, null);
                    }
                }
            }
        });

        button_select_student_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the school and class selection screen, which is the place to change
                // the class list loaded above.
                Intent intent = new Intent(context, BaselineDataCapturePartOneActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The system Back key only shows an alert and never leaves the screen. The on-screen back
     * button is the way out.
     */
    @Override
    public void onBackPressed() {
        Global.showAlert(getString(R.string.alert), getString(R.string.click_back_button), R.drawable.vd_alert_orange_icon, 1, context, null);
    }
}
