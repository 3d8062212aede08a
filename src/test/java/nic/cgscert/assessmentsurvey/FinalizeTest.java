/*
 * Drives the Finalize tab of MainActivity through Robolectric against CoreServiceStub, after
 * registerAndDownload has stored SCHOOL's pupils. The first test syncs part of the data from Home
 * and then stores one more entry. It checks that the tab counts the synced pupils, lists the entry
 * the service lacks, and uploads it when syncing and finalizing together. The second test walks
 * the selection checks, finalizes a paper with no data on its own, and then has a finalize refused
 * once the service has been reset.
 */
package nic.cgscert.assessmentsurvey;

import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.CoreServiceStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Finalizing a school's paper from the Finalize tab. */
public class FinalizeTest extends AppTest {

    /**
     * Each call builds a fresh MainActivity and closes the dialog shown on opening before
     * switching to the Finalize tab; idling between steps lets posted work finish first.
     */
    private MainActivity openFinalizeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tapInDialog("Close");
        main.findViewById(R.id.ll_main_finalize).performClick();
        idle();
        return main;
    }

    private void getDetails(MainActivity main) {
        main.findViewById(R.id.button_pending_students_get_students_details).performClick();
        // The present-count view existing is taken as the sign that the details for the chosen
        // school, class and paper have loaded.
        await("the finalize details", () -> main.findViewById(R.id.textView_count_present_student) != null);
    }

    @Test
    public void syncAndFinalizeUploadsTheUnmatchedEntriesAndFinalizes() {
        registerAndDownload(SCHOOL);
        MainScreenTest.seedEntry(this, "1010000001");
        MainScreenTest.seedAbsent(this, "1010000003");
        MainActivity main = openFinalizeTab();
        main.findViewById(R.id.ll_main_home).performClick();
        idle();
        main.findViewById(R.id.home_sync).performClick();
        tapInDialog("Yes");
        // The sync uploads the entry of 1010000001 and both status rows; the entry seeded next
        // stays un-uploaded, and it is the one the tab must treat as unmatched.
        closeAlert("Stored 1 data entries and 2 student statuses");
        long second = MainScreenTest.seedEntry(this, "1010000002");

        main.findViewById(R.id.ll_main_finalize).performClick();
        idle();
        // Position 1 in each spinner is the first choice after the prompt: here the school, class
        // 1 and paper HIN1A.
        choose(main.findViewById(R.id.spinner_pending_students_select_school), 1);
        choose(main.findViewById(R.id.spinner_pending_students_select_class), 1);
        choose(main.findViewById(R.id.spinner_pending_students_select_paper), 1);
        getDetails(main);
        // The counts match the one present and one absent pupil the sync uploaded; the entry
        // stored afterwards does not raise the present count.
        assertEquals("1", text(main, R.id.textView_count_present_student));
        assertEquals("1", text(main, R.id.textView_count_absent_student));
        ListView unmatched = main.findViewById(R.id.listView_student_unmatched_list);
        assertEquals(2, unmatched.getAdapter().getCount());
        // The row for the later entry shows its total of 5, the 2 + 3 that seedEntry stores.
        assertEquals("1010000002\nDiya Patel\n5\n", texts(unmatched.getAdapter().getView(1, null, unmatched)));

        main.findViewById(R.id.button_view_present_student_details).performClick();
        awaitDialog("1010000001\nAarav Sahu\n5\n");
        tapInDialog("Back");
        main.findViewById(R.id.button_view_absent_student_details).performClick();
        awaitDialog("1010000003\nKabir Yadav\nAbsent\n");
        tapInDialog("Back");

        main.findViewById(R.id.button_sync_and_finalize).performClick();
        awaitDialog(main.getString(R.string.finalize_and_sync_confirm_msg));
        tapInDialog("Yes");
        // One data entry stored means the unmatched entry was uploaded as part of finalizing.
        awaitDialog("Paper HIN1A finalized for school " + SCHOOL + " with 1 data entries stored");
        tapInDialog("Yes");
        assertTrue(main.findViewById(R.id.spinner_pending_students_select_school).isShown());
        assertTrue(CoreServiceStub.isFinalized(SCHOOL, "HIN1A"));
        assertEquals(2, db().baselineMainDao().getBaselineMainBybaselineDataMainID(second).getUploadStatus());
    }

    @Test
    public void checkedMistakesNothingUnmatchedFinalizeAloneAndARefusal() {
        registerAndDownload(SCHOOL);
        MainActivity main = openFinalizeTab();
        main.findViewById(R.id.button_pending_students_get_students_details).performClick();
        closeAlert(main.getString(R.string.select_udise));
        choose(main.findViewById(R.id.spinner_pending_students_select_school), 1);
        main.findViewById(R.id.button_pending_students_get_students_details).performClick();
        closeAlert(main.getString(R.string.select_class));
        choose(main.findViewById(R.id.spinner_pending_students_select_class), 1);
        main.findViewById(R.id.button_pending_students_get_students_details).performClick();
        closeAlert(main.getString(R.string.select_paper));

        // Paper position 2, MAT1A, has no entries, so the present count is 0 and the
        // sync-and-finalize button and unmatched list stay hidden, leaving the plain finalize
        // button.
        choose(main.findViewById(R.id.spinner_pending_students_select_paper), 2);
        getDetails(main);
        assertEquals("0", text(main, R.id.textView_count_present_student));
        assertFalse(main.findViewById(R.id.button_sync_and_finalize).isShown());
        assertFalse(main.findViewById(R.id.listView_student_unmatched_list).isShown());
        main.findViewById(R.id.button_view_present_student_details).performClick();
        closeAlert("No Data");
        main.findViewById(R.id.button_view_absent_student_details).performClick();
        closeAlert("No Data");

        main.findViewById(R.id.button_finalize).performClick();
        awaitDialog(main.getString(R.string.finalize_confirm_msg));
        tapInDialog("Yes");
        awaitDialog("Paper MAT1A finalized for school " + SCHOOL);
        assertTrue(CoreServiceStub.isFinalized(SCHOOL, "MAT1A"));
        tapInDialog("Yes");

        CoreServiceStub.reset();  // the service no longer knows this installation
        // The choices are made again because after a finalize the tab is back at its spinners, as
        // the first test's isShown check shows.
        choose(main.findViewById(R.id.spinner_pending_students_select_school), 1);
        choose(main.findViewById(R.id.spinner_pending_students_select_class), 1);
        choose(main.findViewById(R.id.spinner_pending_students_select_paper), 2);
        getDetails(main);
        main.findViewById(R.id.button_finalize).performClick();
        tapInDialog("Yes");
        // With the service reset, finalizing gets the not-registered reply and MAT1A stays
        // unfinalized.
        awaitDialog("is not registered");
        assertFalse(CoreServiceStub.isFinalized(SCHOOL, "MAT1A"));
        tapInDialog("OK");
        main.findViewById(R.id.button_cancel).performClick();
        idle();
        main.findViewById(R.id.button_pending_students_reset).performClick();
        next(main, MainActivity.class);
    }
}
