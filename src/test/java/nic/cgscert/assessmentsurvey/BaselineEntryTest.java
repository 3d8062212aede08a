/*
 * Robolectric tests of baseline mark entry. The path runs from MainActivity's tile, through the
 * school, class and paper spinners of BaselineDataCapturePartOneActivity and the pupil check of
 * FragmentSelectStudent, to the paged marks list of BaselineDataCapturePartDataEntryActivity. The
 * tests then read the stored main, question-set and pending-status rows. Each test first registers
 * and downloads pupils so that the spinners and the pupil lookup have data. One test enters an
 * entry, pages through it, submits it and reopens it to update it; the other test triggers each
 * checked mistake and reads its message.
 */
package nic.cgscert.assessmentsurvey;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

import nic.cgscert.assessmentsurvey.Common.BaselineDataCapturePartDataEntryActivity;
import nic.cgscert.assessmentsurvey.Common.BaselineDataCapturePartOneActivity;
import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.FragmentSelectStudent;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;

import static org.junit.Assert.assertEquals;

/** Entering a pupil's baseline marks, from the Home tab's tile to the stored rows. */
public class BaselineEntryTest extends AppTest {

    private BaselineDataCapturePartOneActivity openFromTile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_enter_base_line_data).performClick();
        return next(main, BaselineDataCapturePartOneActivity.class);
    }

    /** Picks school, class and paper by position (0 leaves the prompt), taps Continue, OKs the alert. */
    private void continueWith(BaselineDataCapturePartOneActivity one, int school, int clas, int paper, String alert) {
        choose(one.findViewById(R.id.spinner_base_line_data_capture_part_one_udise_code), school);
        // A spinner is set only when the one before it is past its prompt; for example,
        // continueWith(one, 1, 0, 0, ...) sets the school, skips the paper spinner and expects the
        // Select class alert.
        if (school > 0) choose(one.findViewById(R.id.spinner_base_line_data_capture_part_one_standard), clas);
        if (clas > 0) choose(one.findViewById(R.id.spinner_base_line_data_capture_part_one_papers), paper);
        one.findViewById(R.id.button_base_line_data_capture_part_one_next).performClick();
        // A null alert means the selection is valid, and the caller follows the started activity
        // itself.
        if (alert == null) return;
        closeAlert(alert);
    }

    /**
     * Types the id and taps Check without waiting; the caller closes any alert or reads the name
     * that is shown.
     */
    private void check(FragmentSelectStudent select, String id) {
        ((EditText) select.findViewById(R.id.et_select_student_enter_student_id)).setText(id);
        select.findViewById(R.id.button_select_student_check_student).performClick();
    }

    /**
     * FragmentSelectStudent is passed to next as an Activity, and next follows the intent that its
     * Next button started.
     */
    private BaselineDataCapturePartDataEntryActivity pupil(FragmentSelectStudent select, String id) {
        check(select, id);
        select.findViewById(R.id.button_select_student_next).performClick();
        return next(select, BaselineDataCapturePartDataEntryActivity.class);
    }

    /** The marks controls of the question in row i of the page shown. */
    private ViewGroup marks(Activity entry, int i) {
        ListView list = entry.findViewById(R.id.list_view_data_entry);
        // A null convertView makes the adapter build a fresh row, so each call reflects the
        // current marks and not a recycled view.
        return list.getAdapter().getView(i, null, list).findViewById(R.id.ll_bas_line_data_capture_marks);
    }

    /** Types into row i's number field and confirms with the keyboard's Done. */
    private EditText type(Activity entry, int i, String value) {
        // Assumes child 0 of the row is the number field; rows answered by buttons are tapped by
        // child index instead.
        EditText field = (EditText) marks(entry, i).getChildAt(0);
        field.setText(value);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return field;
    }

    private String tapPaging(Activity entry, int button) {
        entry.findViewById(button).performClick();
        idle();
        // The button's label reads Submit on the last page and Next on the pages before it.
        return ((TextView) entry.findViewById(R.id.button_base_line_data_capture_next)).getText().toString();
    }

    private static final int NEXT = R.id.button_base_line_data_capture_next;

    @Test
    public void entersMarksPageByPageAndUpdatesThemOnReopening() {
        registerAndDownload(SCHOOL);
        BaselineDataCapturePartOneActivity one = openFromTile();
        // School 1, class 3, paper 1 is MAT3A; rows 0 to 4 are filled on the first page and rows 0
        // and 1 on the second, which makes the seven question rows stored.
        continueWith(one, 1, 3, 1, null);
        assertEquals("Govt. Primary School Amlidih", ((TextView) one.findViewById(R.id.text_view_school_name)).getText().toString());
        FragmentSelectStudent select = next(one, FragmentSelectStudent.class);
        BaselineDataCapturePartDataEntryActivity entry = pupil(select, "1010000004");
        assertEquals("Meera Netam", ((TextView) select.findViewById(R.id.tv_select_student_name)).getText().toString());
        assertEquals("Meera Netam (1010000004) MAT3A", ((TextView) entry.findViewById(R.id.tv_bas_line_data_capture_stuname_name_id)).getText().toString());
        assertEquals(3, marks(entry, 0).getChildCount());
        // Child k of a button row gives k marks, so these taps give 2 + 1 + 3 + 5 = 11; adding the
        // typed 6, 10 and 7 makes the 34 asserted below.
        marks(entry, 0).getChildAt(2).performClick();
        marks(entry, 1).getChildAt(1).performClick();
        marks(entry, 2).getChildAt(3).performClick();
        marks(entry, 3).getChildAt(5).performClick();
        type(entry, 4, "6");
        // Next moves to the second and last page, so the label now reads Submit.
        assertEquals("Submit", tapPaging(entry, NEXT));
        type(entry, 0, "10");
        type(entry, 1, "7");
        // Going back with Previous keeps the 6 typed in row 4.
        assertEquals("Next", tapPaging(entry, R.id.button_base_line_data_capture_previous));
        assertEquals("6", ((TextView) marks(entry, 4).getChildAt(0)).getText().toString());
        assertEquals("Submit", tapPaging(entry, NEXT));
        tapPaging(entry, NEXT);
        // The second tap on the last page submits and shows the score dialog.
        awaitDialog("Score: 34 / 40");
        BaselineDataMain main = db().baselineMainDao().getSingleBaselineMainStudentIdPaperCode("1010000004", "MAT3A");
        assertEquals(34, main.getTotalMarksObtained());
        // A fresh entry is stored with upload status 1 on both the main row and the pending row,
        // and the pending row holds student status 1.
        assertEquals(1, main.getUploadStatus());
        assertEquals(7, db().baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(main.getBaselineDataMainID()).size());
        PendingStudentStatus present = db().pendingStudentStatusDao().getPendingStatusByStudentIDAndPaperCode("1010000004", "MAT3A");
        assertEquals(1, (int) present.getStudentStatusId());
        assertEquals(1, present.getUploadStatus());

        // The dialog's submit returns to FragmentSelectStudent; reopening the same pupil loads the
        // stored marks, so row 4 shows 6 again.
        dialog().findViewById(R.id.submit_dialog_submit_button).performClick();
        entry = pupil(next(entry, FragmentSelectStudent.class), "1010000004");
        assertEquals("6", ((TextView) marks(entry, 4).getChildAt(0)).getText().toString());
        // Changing 6 to 8 raises the total from 34 to 36, and there is still one main row, seven
        // question rows and one pending row, so reopening updates the entry instead of adding one.
        type(entry, 4, "8");
        tapPaging(entry, NEXT);
        tapPaging(entry, NEXT);
        awaitDialog("Score: 36 / 40");
        assertEquals(1, db().baselineMainDao().getBaselineMainTotalCount());
        assertEquals(36, db().baselineMainDao().getAllBaselineMain().get(0).getTotalMarksObtained());
        List<BaselineDataQuestionSet> rows = db().baselineQuestionSetDao().getAllBaselineQuestionSet();
        assertEquals(7, rows.size());
        for (BaselineDataQuestionSet row : rows) {
            // Question 5 holds the retyped 8, and question 1 holds the 2 chosen by its button.
            if (row.getQuestionNumber().equals("5")) assertEquals(8, row.getMarksObtained());
            if (row.getQuestionNumber().equals("1")) assertEquals(2, row.getMarksObtained());
        }
        assertEquals(1, db().pendingStudentStatusDao().getAllPendingStudentStatusCount());

        // Report 2 deletes the entry so; a new entry's question rows must name its own main row.
        db().baselineQuestionSetDao().deleteAllBaselineQuestionSet(rows);
        db().baselineMainDao().deleteSingleBaselineMain(main);
        dialog().findViewById(R.id.submit_dialog_submit_button).performClick();
        // A second pupil with no marks entered scores 0 / 40, yet seven question rows are still
        // stored under that pupil's new main row id.
        entry = pupil(next(entry, FragmentSelectStudent.class), "1010000005");
        tapPaging(entry, NEXT);
        tapPaging(entry, NEXT);
        awaitDialog("Score: 0 / 40");
        main = db().baselineMainDao().getSingleBaselineMainStudentIdPaperCode("1010000005", "MAT3A");
        assertEquals(7, db().baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(main.getBaselineDataMainID()).size());
    }

    @Test
    public void checkedMistakesShowTheirMessages() {
        registerAndDownload(SCHOOL, "22100500102");
        // Adds an ENG1A paper so that school 1, class 1, paper 1 has a paper to select; that
        // choice then expects the no-question-data alert.
        db().paperDao().insertIntoPapers(Collections.singletonList(new MsPaper("ENG1A", "English Class 1", "A", 1, 3, 0)));
        BaselineDataCapturePartOneActivity one = openFromTile();
        continueWith(one, 0, 0, 0, "Select UDISE");
        continueWith(one, 1, 0, 0, "Select class");
        continueWith(one, 1, 1, 0, "Select paper");
        continueWith(one, 1, 1, 1, one.getString(R.string.no_question_data));
        // School 2 is the second downloaded school; with class 3 and paper 1 it expects the
        // no-student-data alert.
        continueWith(one, 2, 3, 1, one.getString(R.string.no_student_data));
        continueWith(one, 1, 3, 1, null);
        FragmentSelectStudent select = next(one, FragmentSelectStudent.class);

        // Five digits draw enter_student_id_first; the next id is checked with no alert awaited,
        // and 9990000001 draws student_not_in_school.
        check(select, "10100");
        closeAlert(select.getString(R.string.enter_student_id_first));
        check(select, "1010000004");
        check(select, "9990000001");
        closeAlert(select.getString(R.string.student_not_in_school));
        // A pupil of class 1 under class 3 gets a warning naming both classes, and its Next button
        // still opens the entry screen.
        check(select, "1010000001");
        awaitDialog("Aarav Sahu is in class 1, not in the selected class 3.");
        tapInDialog("Next");
        BaselineDataCapturePartDataEntryActivity entry = next(select, BaselineDataCapturePartDataEntryActivity.class);

        // 9 is above row 4's maximum of 8, so the field is emptied and the maximum is shown both
        // as its error and as a toast; an empty value gets enter_marks_first.
        EditText field = type(entry, 4, "9");
        assertEquals("", field.getText().toString());
        assertEquals("Maximum marks: 8", field.getError().toString());
        assertEquals("Maximum marks: 8", latestToast());
        assertEquals(entry.getString(R.string.enter_marks_first), type(entry, 4, "").getError().toString());

        // A restart of the app empties the static selection; the entry screen goes back to the first.
        Global.MS_PAPER = null;
        FragmentSelectStudent.STUDENT_SELECTED = null;
        // With the paper and the pupil cleared, building the entry screen starts
        // BaselineDataCapturePartOneActivity instead of showing marks.
        next(Robolectric.buildActivity(BaselineDataCapturePartDataEntryActivity.class).setup().get(), BaselineDataCapturePartOneActivity.class);
    }
}
