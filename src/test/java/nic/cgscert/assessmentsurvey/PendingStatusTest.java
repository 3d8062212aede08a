/*
 * Tests the pending-status flow: the Home tile opens PendingStudentsStatusHome, and choosing
 * school, class and paper opens PendingStudentStatusEntry with a status spinner for each listed
 * pupil. Saving writes PendingStudentStatus rows that wait for upload. The first test saves,
 * reopens, changes one status through the back prompt, and checks that the rows are updated in
 * place. The second walks the selection messages, an empty list, a save with no changes, and extra
 * status masters that shift the ids the spinner saves.
 */
package nic.cgscert.assessmentsurvey;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.PendingStudents.PendingStudentStatusEntry;
import nic.cgscert.assessmentsurvey.PendingStudents.PendingStudentsStatusHome;

import static org.junit.Assert.assertEquals;

/** Recording the status of pupils without marks, from the Home tab's tile to the stored rows. */
public class PendingStatusTest extends AppTest {

    /**
     * Reads the spinner from the list's laid-out child, so row numbers count only views created on
     * screen; listClassOne idles first for this.
     */
    private Spinner status(Activity entry, int row) {
        ListView list = entry.findViewById(R.id.list_view_pending_students_students_details_list);
        return list.getChildAt(row).findViewById(R.id.custom_pending_student_spinner_status);
    }

    /** Picks school, class and paper by position (0 leaves the prompt) and taps "get list". */
    private void getList(PendingStudentsStatusHome home, int school, int clas, int paper) {
        choose(home.findViewById(R.id.spinner_pending_students_select_school), school);
        // Class and paper are chosen only when the earlier choice was made, so a 0 stops the chain
        // and lets the missing-selection messages appear.
        if (school > 0) choose(home.findViewById(R.id.spinner_pending_students_select_class), clas);
        if (clas > 0) choose(home.findViewById(R.id.spinner_pending_students_select_paper), paper);
        home.findViewById(R.id.button_pending_students_get_students_details).performClick();
    }

    /** The entry screen for the first school's class 1 and first paper, laid out. */
    private PendingStudentStatusEntry listClassOne(PendingStudentsStatusHome home) {
        getList(home, 1, 1, 1);
        PendingStudentStatusEntry entry = next(home, PendingStudentStatusEntry.class);
        // Idling lays out the list; without it, getChildAt in status would find no rows.
        idle();
        return entry;
    }

    private PendingStudentsStatusHome openFromTile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_pending_student_details).performClick();
        return next(main, PendingStudentsStatusHome.class);
    }

    /** The "present" row that a stored baseline entry leaves for the pupil and paper. */
    private void present(String pupil, String paper) {
        db().pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(pupil, 1, paper, "01/01/2026", 1));
    }

    private int statusOf(String pupil) {
        PendingStudentStatus row = db().pendingStudentStatusDao().getPendingStatusByStudentIDAndPaperCode(pupil, "HIN1A");
        // Every saved status is expected to wait for upload, status 1.
        assertEquals(1, row.getUploadStatus());
        return row.getStudentStatusId();
    }

    @Test
    public void recordsTheStatusOfPupilsWithoutMarks() {
        registerAndDownload(SCHOOL);
        present("1010000001", "HIN1A");
        db().baselineMainDao().insertIntoBaselineMain(new BaselineDataMain("1010000001", "HIN1A", 1, 1, 20, 12, "01/01/2026", 1));
        PendingStudentsStatusHome home = openFromTile();
        PendingStudentStatusEntry entry = listClassOne(home);
        ListView list = entry.findViewById(R.id.list_view_pending_students_students_details_list);
        // The pupil seeded as present with an entry is left out, leaving two rows.
        assertEquals(2, list.getChildCount());
        assertEquals("Diya Patel", ((TextView) list.getChildAt(0).findViewById(R.id.custom_pending_student_stu_name)).getText().toString());
        // Four items, the prompt and three statuses; position 1 saves id 2 and position 2 saves id
        // 3, as the checks below show.
        assertEquals(4, status(entry, 0).getCount());
        choose(status(entry, 0), 1);
        choose(status(entry, 1), 2);
        entry.findViewById(R.id.button_pending_student_status_save).performClick();
        // The prompt counts the changed spinners, two here.
        closeAlert("Save the status of 2 students?");
        assertEquals(2, statusOf("1010000002"));
        assertEquals(3, statusOf("1010000003"));

        entry = listClassOne(next(entry, PendingStudentsStatusHome.class));
        // Reopening shows the saved ids back at the same positions.
        assertEquals(1, status(entry, 0).getSelectedItemPosition());
        assertEquals(2, status(entry, 1).getSelectedItemPosition());
        choose(status(entry, 0), 3);
        entry.findViewById(R.id.button_pending_student_status_back).performClick();
        awaitDialog("Status of 1 Students has been changed");
        tapInDialog("Save & back");
        // Position 3 saves id 4, and the row count stays 3 (the present row plus two statuses), so
        // the change updated the existing row rather than adding one.
        assertEquals(4, statusOf("1010000002"));
        assertEquals(3, db().pendingStudentStatusDao().getAllPendingStudentStatusCount());

        home = next(entry, PendingStudentsStatusHome.class);
        home.findViewById(R.id.button_pending_students_reset).performClick();
        next(home, MainActivity.class);
    }

    @Test
    public void checkedMistakesShowTheirMessages() {
        registerAndDownload(SCHOOL);
        present("1010000004", "MAT3A");
        present("1010000005", "MAT3A");
        // Another school's present rows, and statuses whose ids do not follow the present flag.
        for (String other : new String[] {"1020000001", "1020000002", "1020000003"}) present(other, "HIN1A");
        // Adds status 5 with a true flag and status 6 with a false one to the masters.
        db().studentStatusMasterDao().insertIntoMsStudentStatus(Arrays.asList(
                new MsStudentStatus(5, true, "Present late"), new MsStudentStatus(6, false, "Transferred")));
        PendingStudentsStatusHome home = openFromTile();
        getList(home, 0, 0, 0);
        closeAlert("Select UDISE");
        getList(home, 1, 0, 0);
        closeAlert("Select class");
        getList(home, 1, 3, 0);
        closeAlert("Select paper");
        getList(home, 1, 3, 1);
        // Class position 3 with its first paper is expected to list nobody pending.
        closeAlert(home.getString(R.string.no_pending_student));

        // The other school's HIN1A present rows remove nobody here: row 0 is 1010000001, which has
        // no present row of its own.
        PendingStudentStatusEntry entry = listClassOne(home);
        entry.findViewById(R.id.button_pending_student_status_save).performClick();
        closeAlert(entry.getString(R.string.no_changes_made));

        choose(status(entry, 0), 4);
        entry.findViewById(R.id.button_pending_student_status_save).performClick();
        closeAlert("Save the status of 1 students?");
        // Position 4 saves id 6, not 5, so the spinner skips status 5, the one with a true flag,
        // and positions map to the listed ids rather than to position + 1.
        assertEquals(6, statusOf("1010000001"));
        entry = listClassOne(next(entry, PendingStudentsStatusHome.class));
        assertEquals(4, status(entry, 0).getSelectedItemPosition());
    }
}
