/*
 * Opens the reports fragment from MainActivity's More popup and checks its three reports against
 * entries seeded in the database. Report one counts entries per paper, report two lists the pupils
 * with an entry for a school, class and paper and deletes un-uploaded ones, and report three
 * lists, for each pupil, the papers with no entry. openReports must run first in each test, since
 * it sets the main field that rows, shown and click read.
 */
package nic.cgscert.assessmentsurvey;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Reports.reportsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The reports opened from the More item "reports" on MainActivity. */
public class ReportsTest extends AppTest {

    /**
     * Set by openReports and read by every helper below.
     */
    private MainActivity main;

    /**
     * Registers, downloads the first school's pupils, stores these entries (each with one question
     * row) and opens the reports by tapping "Reports" in MainActivity's More popup (a support
     * PopupMenu, found among the window views).
     */
    private void openReports(BaselineDataMain... entries) {
        registerAndDownload(SCHOOL);
        for (BaselineDataMain entry : entries) {
            long id = db().baselineMainDao().insertIntoBaselineMain(entry);
            // Each entry gets one question row scoring 2 with the entry's own paper, subject,
            // class, pupil and upload status, so a delete can be checked on both tables.
            db().baselineQuestionSetDao().insertIntoBaselineQuestionSet(new BaselineDataQuestionSet(id, "1", 2, 2,
                    entry.getPaperCode(), entry.getSubjectID(), entry.getClassID(), entry.getStudentID(), "01/01/2026", entry.getUploadStatus()));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tapInDialog("Close");
        main.findViewById(R.id.ll_main_more).performClick();
        tapInPopup(main, main.getString(R.string.reports));
        assertTrue(shown() instanceof reportsFragment);
    }

    private static BaselineDataMain entry(String pupil, String paper, int subject, int classId, int uploadStatus) {
        // Only pupil, paper, subject, class and upload status vary; the other values are the same
        // for every entry.
        return new BaselineDataMain(pupil, paper, subject, classId, 20, 2, "01/01/2026", uploadStatus);
    }

    private static String rowText(View row) {
        List<String> texts = new ArrayList<>();
        for (TextView t : textViews(row)) texts.add(t.getText().toString());
        // A header row therefore reads as Paper|Students appeared.
        return String.join("|", texts);
    }

    /** The rows of the report list shown now, each as its texts joined by "|". */
    private List<String> rows() {
        // Idles first so the list has laid out its children; only rows created on screen are read.
        idle();
        ListView list = main.findViewById(R.id.list_view_fragment_report_one);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(rowText(list.getChildAt(i)));
        return rows;
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container_main);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    @Test
    public void reportOneCountsTheEntriesOfEachPaper() {
        openReports(entry("1010000001", "HIN1A", 1, 1, 1), entry("1010000002", "HIN1A", 1, 1, 2),
                entry("1010000001", "MAT1A", 2, 1, 1));
        click(R.id.button_fragment_report_report_one);
        // HIN1A counts both of its entries whatever their upload status, and the header row comes
        // first.
        assertEquals(Arrays.asList("Paper|Students appeared", "HIN1A|2", "MAT1A|1"), rows());
    }

    @Test
    public void reportTwoListsThePupilsWithAnEntryAndDeletesOne() {
        openReports(entry("1010000001", "HIN1A", 1, 1, 1), entry("1010000002", "HIN1A", 1, 1, 2),
                entry("1010000003", "MAT1A", 2, 1, 1));
        click(R.id.button_fragment_report_report_two);
        choose(main.findViewById(R.id.spinner_pending_students_select_school), 1);
        choose(main.findViewById(R.id.spinner_pending_students_select_class), 1);
        choose(main.findViewById(R.id.spinner_pending_students_select_paper), 1);
        click(R.id.button_pending_students_get_students_details);
        // The first school's class 1 and first paper give the two HIN1A pupils; the un-uploaded
        // entry offers Delete entry, the uploaded one shows Data uploaded, and the MAT1A pupil is
        // left out.
        assertEquals(Arrays.asList("1010000001|Aarav Sahu|Delete entry", "1010000002|Diya Patel|Data uploaded"), rows());

        ListView list = main.findViewById(R.id.list_view_fragment_report_one);
        list.getChildAt(0).findViewById(R.id.button_custom_report_two_delete_data_entry).performClick();
        closeAlert(main.getString(R.string.sure_want_to_delete));
        assertEquals(Arrays.asList("1010000002|Diya Patel|Data uploaded"), rows());
        // Deleting removes the entry and its question row, leaving 2 of the 3 question rows, and
        // leaves a status row for that pupil and paper with id -1.
        assertNull(db().baselineMainDao().getSingleBaselineMainStudentIdPaperCode("1010000001", "HIN1A"));
        assertEquals(2, db().baselineQuestionSetDao().getBaselineQuestionSetTotalCount());
        PendingStudentStatus status = db().pendingStudentStatusDao().getPendingStatusByStudentIDAndPaperCode("1010000001", "HIN1A");
        assertEquals(-1, (int) status.getStudentStatusId());
    }

    @Test
    public void reportThreeListsThePapersWithoutAnEntryForEachPupil() {
        openReports(entry("1010000001", "HIN1A", 1, 1, 1), entry("1010000002", "HIN1A", 1, 1, 2),
                entry("1010000002", "MAT1A", 2, 1, 1));
        click(R.id.button_fragment_report_report_three);
        choose(main.findViewById(R.id.spinner_report_three_select_school), 1);
        choose(main.findViewById(R.id.spinner_report_three_select_class), 1);
        click(R.id.button_report_three_get_students_details);
        // 1010000001 lacks only Mathematics, 1010000002 has both papers and is not listed, and
        // 1010000003 lacks both; an uploaded entry still counts as an entry.
        assertEquals(Arrays.asList("1010000001|Aarav Sahu|Mathematics Class 1",
                "1010000003|Kabir Yadav|Hindi Class 1,Mathematics Class 1"), rows());
    }

    @Test
    public void checkedMistakesShowTheirMessagesAndResetReturnsToTheReports() {
        openReports();
        click(R.id.button_fragment_report_report_one);
        // With no entries at all, report one shows alert_no_baseline_data_available.
        closeAlert(main.getString(R.string.alert_no_baseline_data_available));

        click(R.id.button_fragment_report_report_two);
        click(R.id.button_pending_students_get_students_details);
        closeAlert(main.getString(R.string.select_udise));
        choose(main.findViewById(R.id.spinner_pending_students_select_school), 1);
        click(R.id.button_pending_students_get_students_details);
        closeAlert(main.getString(R.string.select_class));
        choose(main.findViewById(R.id.spinner_pending_students_select_class), 3);
        click(R.id.button_pending_students_get_students_details);
        closeAlert(main.getString(R.string.select_paper));
        choose(main.findViewById(R.id.spinner_pending_students_select_paper), 1);
        click(R.id.button_pending_students_get_students_details);
        // Class position 3 with its first paper has no entries, so asking for details ends in this
        // message.
        closeAlert(main.getString(R.string.no_data_for_selected_school_class_paper));
        click(R.id.button_pending_students_reset);
        // Reset puts the reports fragment back in the container, and the same holds for report
        // three below.
        assertTrue(shown() instanceof reportsFragment);

        click(R.id.button_fragment_report_report_three);
        click(R.id.button_report_three_get_students_details);
        closeAlert(main.getString(R.string.select_udise));
        choose(main.findViewById(R.id.spinner_report_three_select_school), 1);
        click(R.id.button_report_three_get_students_details);
        closeAlert(main.getString(R.string.select_class));
        click(R.id.button_report_three_reset);
        assertTrue(shown() instanceof reportsFragment);
    }
}
