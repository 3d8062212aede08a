/*
 * Lets the user pick a school, class and paper from three chained spinners, then opens the
 * pending-student entry screen when that class still has students without a present row for that
 * paper. Each spinner's listener fills the next one, so the order is school, then class, then
 * paper, and clearing an earlier choice clears the later ones. The choices live in public static
 * fields, which the button handler reads. The back key only shows an alert, and the reset button
 * returns to MainActivity.
 */
package nic.cgscert.assessmentsurvey.PendingStudents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterClassSpinner;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterPaperSpinner;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterUDISESpinner;
import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.MainActivity;
import nic.cgscert.assessmentsurvey.R;

public class PendingStudentsStatusHome extends AppCompatActivity {

    private Spinner spinner_pending_students_select_class;
    private Spinner spinner_pending_students_select_paper;

    private Context context = null;

    /**
     * The three selections are static, so they outlive this activity instance; onCreate sets them
     * back to null so a previous visit's choices are not reused.
     */
    public static MsSchool school_selected = null;
    public static String class_selected = null;
    public static MsPaper paper_selected = null;

    private List<MsSchool> msSchoolList;
    private AppDatabaseController appDatabaseController;
    /**
     * Kept as a field because the paper listener indexes it with the same positions the class
     * listener built it with, placeholder included.
     */
    public List<MsPaper> msPapers = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_students_status_home);

        school_selected = null;
        class_selected = null;
        paper_selected = null;

        context = this;
        appDatabaseController = AppDatabaseController.getAppDatabase(PendingStudentsStatusHome.this);

        msSchoolList = new ArrayList<>();
        final Spinner spinner_pending_students_select_school = findViewById(R.id.spinner_pending_students_select_school);
        spinner_pending_students_select_class = findViewById(R.id.spinner_pending_students_select_class);
        spinner_pending_students_select_paper = findViewById(R.id.spinner_pending_students_select_paper);

        final List<String> allDistinctUDISE = appDatabaseController.studentDao().getAllDistinctUDISECodes();
        final List<MsSchool> allSchools = appDatabaseController.schoolDao().getAllDataUdiseCodes();
        // Keeps only schools whose UDISE code occurs among the students' distinct codes; a school
        // is added once per matching pair, so a code listed twice in the school table yields two
        // entries.
        for (String studentUdiseCode :
                allDistinctUDISE) {
            for (MsSchool school :
                    allSchools) {
                if (studentUdiseCode.equals(school.getUdise_code())) {
                    msSchoolList.add(school);
                }
            }
        }

        // Sorting of school by udise
        Collections.sort(msSchoolList, new Comparator<MsSchool>() {
            @Override
            public int compare(MsSchool o1, MsSchool o2) {
                return o1.getUdise_code().compareTo(o2.getUdise_code());
            }
        });

        // The placeholder goes in after sorting so it stays at index 0; every listener treats
        // position 0 as no choice, hence their position > 0 checks.
        msSchoolList.add(0, new MsSchool(getString(R.string.select_udise), getString(R.string.select_udise), "0000000000"));
        final CustomAdapterUDISESpinner spinnerCustomUDISE = new CustomAdapterUDISESpinner(getApplicationContext(), msSchoolList);
        spinner_pending_students_select_school.setAdapter(spinnerCustomUDISE);

        spinner_pending_students_select_school.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                if (position > 0) {
                    school_selected = msSchoolList.get(position);
                    // A new class adapter is built on every school choice, so changing the school
                    // offers the class list afresh.
                    CustomAdapterClassSpinner customAdapterClassSpinner = new CustomAdapterClassSpinner(getApplicationContext(), Global.getGeneratedClassList(context));
                    spinner_pending_students_select_class.setAdapter(customAdapterClassSpinner);
                } else {
                    // Choosing the placeholder clears all three selections and empties both later
                    // spinners, so no class or paper is left standing without a school.
                    school_selected = null;
                    class_selected = null;
                    paper_selected = null;
                    spinner_pending_students_select_class.setAdapter(null);
                    spinner_pending_students_select_paper.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                school_selected = null;
                class_selected = null;
                paper_selected = null;
                spinner_pending_students_select_class.setAdapter(null);
                spinner_pending_students_select_paper.setAdapter(null);
            }

        });

        spinner_pending_students_select_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                if (position > 0) {

                    // The spinner position itself is taken as the class number and is passed to
                    // getPapersData, so this holds only while the class list has its placeholder
                    // at 0 and the classes in order after it; position 3 gives class "3".
                    class_selected = String.valueOf(position);

                    msPapers = appDatabaseController.paperDao().getPapersData(position);

                    // Papers are sorted by code before the placeholder with code "00000" is added
                    // at index 0, so the sort never moves it.
                    Collections.sort(msPapers, new Comparator<MsPaper>() {
                        @Override
                        public int compare(MsPaper o1, MsPaper o2) {
                            return o1.getPaperCode().compareTo(o2.getPaperCode());
                        }
                    });


                    msPapers.add(0, new MsPaper("00000", getString(R.string.select_paper), "", 0, 0, 0));

                    final CustomAdapterPaperSpinner spinnerCustomPaper = new CustomAdapterPaperSpinner(context, msPapers);
                    spinner_pending_students_select_paper.setAdapter(spinnerCustomPaper);
                } else {
                    class_selected = null;
                    paper_selected = null;
                    spinner_pending_students_select_paper.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                class_selected = null;
                paper_selected = null;
                spinner_pending_students_select_paper.setAdapter(null);
            }

        });

        spinner_pending_students_select_paper.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    // Reads the list filled by the class listener; position n here is element n of
                    // that list, with element 0 the placeholder.
                    paper_selected = msPapers.get(position);
                } else {
                    paper_selected = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

    }

    /**
     * Runs on the button tap; if a selection is missing it alerts for the first missing one in the
     * order school, class, paper. Otherwise it loads this paper's rows with the present status and
     * the class's students from the database.
     */
    public void onPendingStudentStatusGetStudentDetailsListClicked(View view) {
        if (school_selected != null && class_selected != null && paper_selected != null) {

            // Expects at least one status flagged present; only the first one's id is used in the
            // query below.
            List<MsStudentStatus> presentStatus = appDatabaseController.studentStatusMasterDao().getAllStudentStatusByIsPresentFlag(true);

            List<PendingStudentStatus> pendingStudentStatuses = appDatabaseController.pendingStudentStatusDao().getAllStudentStatusByPaperCodePresent(paper_selected.getPaperCode(), presentStatus.get(0).getStudentStatusId());
            List<MsStudent> allStudentDetailsUDiseAndClassWise = appDatabaseController.studentDao().getAllStudentDetailsUDiseAndClassWise(school_selected.getUdise_code(), Integer.parseInt(class_selected));
            // Only the present rows of this school's class count against its students.
            List<String> classStudentIDs = new ArrayList<>();
            for (MsStudent msStudent : allStudentDetailsUDiseAndClassWise) classStudentIDs.add(msStudent.getStudentID());
            for (Iterator<PendingStudentStatus> rows = pendingStudentStatuses.iterator(); rows.hasNext(); ) {
                if (!classStudentIDs.contains(rows.next().getStudentID())) rows.remove();
            }

            if (allStudentDetailsUDiseAndClassWise != null && allStudentDetailsUDiseAndClassWise.size() > 0
                    && pendingStudentStatuses != null && pendingStudentStatuses.size() > 0) {
                // More students than present rows means at least one student is still pending:
                // with 40 students and 38 present rows the entry screen opens, while 40 and 40
                // gives the no-pending alert.
                if (allStudentDetailsUDiseAndClassWise.size() > pendingStudentStatuses.size()) {
                    startActivity(new Intent(context, PendingStudentStatusEntry.class));
                    finish();
                } else {
                    Global.showAlert(getString(R.string.alert), getString(R.string.no_pending_student), R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            } else if (allStudentDetailsUDiseAndClassWise != null && allStudentDetailsUDiseAndClassWise.size() > 0
                    && pendingStudentStatuses == null) {
                startActivity(new Intent(context, PendingStudentStatusEntry.class));
                finish();
            } else if (allStudentDetailsUDiseAndClassWise != null && allStudentDetailsUDiseAndClassWise.size() > 0
                    && pendingStudentStatuses != null && pendingStudentStatuses.size() == 0) {
                // With students but no present rows, every student is pending, so the entry screen
                // opens directly.
                startActivity(new Intent(context, PendingStudentStatusEntry.class));
                finish();
            } else {
                // Reached when the class has no students in the database; the alert carries the
                // code "PSSH-206" appended to the error text.
                Global.showAlert(getString(R.string.alert), getString(R.string.web_service_error_msg) + "PSSH-206", R.drawable.vd_alert_orange_icon, 1, context, null);
            }

        } else if (school_selected == null) {
            Global.showAlert(getString(R.string.alert), getString(R.string.select_udise), R.drawable.vd_alert_orange_icon, 1, context, null);
        } else if (class_selected == null) {
            Global.showAlert(getString(R.string.alert), getString(R.string.select_class), R.drawable.vd_alert_orange_icon, 1, context, null);
        } else
            Global.showAlert(getString(R.string.alert), getString(R.string.select_paper), R.drawable.vd_alert_orange_icon, 1, context, null);
    }

    /**
     * Leaves for MainActivity and finishes this activity; the static selections keep their values
     * until the next onCreate clears them.
     */
    public void onPendingStudentStatusResetClicked(View view) {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }


    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never closes this screen; the reset button is the
        // way out.
        Global.showAlert(getString(R.string.alert), getString(R.string.click_back_button), R.drawable.vd_alert_orange_icon, 1, context, null);
    }
}
