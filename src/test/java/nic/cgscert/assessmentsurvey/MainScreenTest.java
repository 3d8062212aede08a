/*
 * Exercises MainActivity's home actions through Robolectric: sync to CoreServiceStub, the masters
 * download from the More popup, the hashed export file, the help and device-details menu items,
 * and the exit prompt. The static seedEntry and seedAbsent write the rows that data entry would
 * leave, and FinalizeTest uses them too, so their pupils, paper HIN1A, marks and upload status are
 * shared by both test classes. In every assertion here, upload status 1 means waiting and 2 means
 * uploaded, and student status 1 is present and 2 absent.
 */
package nic.cgscert.assessmentsurvey;

import android.os.Environment;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import stubs.CoreServiceStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's jobs: sync, masters download, export file, help and device details. */
public class MainScreenTest extends AppTest {

    /**
     * One shared timestamp string for every seeded row.
     */
    private static final String NOW = "01/07/2026-10:00:00";

    /** An un-uploaded HIN1A entry (marks 2 + 3) with its present status, as data entry stores them. */
    static long seedEntry(AppTest test, String pupil) {
        // The 5 equals the two question scores below, 2 + 3, which is the total FinalizeTest
        // expects in its lists; the last argument 1 leaves the entry waiting for upload.
        long id = test.db().baselineMainDao().insertIntoBaselineMain(new BaselineDataMain(pupil, "HIN1A", 1, 1, 20, 5, NOW, 1));
        // Each question row carries the entry id returned above; the sync later sends question 2
        // with its score of 3.
        test.db().baselineQuestionSetDao().insertIntoBaselineQuestionSet(new BaselineDataQuestionSet(id, "1", 2, 2, "HIN1A", 1, 1, pupil, NOW, 1));
        test.db().baselineQuestionSetDao().insertIntoBaselineQuestionSet(new BaselineDataQuestionSet(id, "2", 3, 3, "HIN1A", 1, 1, pupil, NOW, 1));
        // A present status, id 1, goes with every seeded entry, as data entry stores one.
        test.db().pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(pupil, 1, "HIN1A", NOW, 1));
        return id;
    }

    static void seedAbsent(AppTest test, String pupil) {
        // Status id 2 records the pupil as absent, with no entry of marks.
        test.db().pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(pupil, 2, "HIN1A", NOW, 1));
    }

    /** MainActivity as the user lands on it, the first-open instruction closed. */
    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tapInDialog("Close");
        return main;
    }

    @Test
    public void syncUploadsEntriesAndStatusesAndMarksThemUploaded() throws Exception {
        registerAndDownload(SCHOOL);
        long entry = seedEntry(this, "1010000001");
        seedAbsent(this, "1010000002");
        MainActivity main = openMain();
        // Three rows were seeded (one entry and two status rows), yet the count is 2, one for each
        // pupil; the sync later reports them as 1 data entries and 2 student statuses.
        assertEquals("2", text(main, R.id.pending_count));

        main.findViewById(R.id.home_sync).performClick();
        awaitDialog("2 pending records");
        tapInDialog("Yes");
        awaitDialog("Stored 1 data entries and 2 student statuses");
        assertEquals("0", text(main, R.id.pending_count));
        assertEquals(main.getString(R.string.sync_data), text(main, R.id.sync_title_tv));
        assertEquals(2, db().baselineMainDao().getBaselineMainBybaselineDataMainID(entry).getUploadStatus());
        // Index 1 is the second question row, the one scoring 3, marked uploaded along with its
        // entry.
        assertEquals(2, db().baselineQuestionSetDao().getAllBaselineQuestionSet().get(1).getUploadStatus());
        assertEquals(0, db().pendingStudentStatusDao().getAllStudentStatusUnUploaded().size());

        String held;
        // Reads back what the service holds for SCHOOL's HIN1A paper through its GetDataToFinalize
        // call; the \A delimiter makes the Scanner return the whole body as one token.
        try (InputStream in = new URL("https://portal.example/sla/coreserviceapi.svc/GetDataToFinalize/u/k/"
                + SCHOOL + "/HIN1A").openStream()) {
            held = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        assertTrue(held, held.contains("1 present and 1 absent"));
        assertTrue(held, held.contains("{\"QuestionNumber\":\"2\",\"Score\":3}"));

        // A row without a paper code makes Home rebuild the status rows; uploaded ones stay uploaded.
        db().pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus("1010000003", 2, null, NOW, 1));
        // Building a new MainActivity runs the rebuild; only one un-uploaded row afterwards shows
        // that the two synced rows kept status 2.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, db().pendingStudentStatusDao().getAllStudentStatusUnUploaded().size());
    }

    @Test
    public void syncWithNothingToUploadSaysSoAndARefusalKeepsTheRows() {
        registerAndDownload(SCHOOL);
        MainActivity main = openMain();
        assertEquals("0", text(main, R.id.pending_count));
        main.findViewById(R.id.home_sync).performClick();
        // With nothing pending, the sync only reports that there is nothing to upload, and Yes
        // just closes that message.
        awaitDialog(main.getString(R.string.message_no_data_for_upload));
        tapInDialog("Yes");

        long entry = seedEntry(this, "1010000001");
        CoreServiceStub.reset();  // the service no longer knows this installation
        // The second MainActivity needs no Close tap, since the instruction shows only on the
        // first open.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_sync).performClick();
        awaitDialog("1 pending records");
        tapInDialog("Yes");
        awaitDialog("is not registered");
        // A refused upload changes nothing: the entry and its status keep upload status 1, and the
        // pending count stays at 1.
        assertEquals(1, db().baselineMainDao().getBaselineMainBybaselineDataMainID(entry).getUploadStatus());
        assertEquals(1, db().pendingStudentStatusDao().getAllStudentStatusUnUploaded().size());
        assertEquals("1", text(main, R.id.pending_count));
    }

    @Test
    public void mastersDownloadReplacesTheMastersAndStoresTheDataVersion() {
        registerAndDownload();
        // Setting the stored version to 1 and emptying the questions makes the download's effect
        // visible: the version moves to 3 and the 14 questions come back.
        db().userDao().updateDataVersionInUser(1);
        db().questionsDao().deleteAllFromMsQuestions();
        MainActivity main = openMain();
        main.findViewById(R.id.ll_main_more).performClick();
        tapInPopup(main, main.getString(R.string.download_masters));
        awaitDialog(main.getString(R.string.approval_for_download_master));
        tapInDialog("Yes");
        awaitDialog("Masters updated from version 1 to version 3");
        assertEquals(3, db().userDao().getSingleUser().getData_version());
        // The counts equal those registration stores, so the download replaces the masters rather
        // than adding a second copy.
        assertEquals(14, db().questionsDao().getAllQuestionsCount());
        assertEquals(3, db().paperDao().getAllPapersCount());
        assertEquals(4, db().studentStatusMasterDao().getALlMsStudentStatusCount());
    }

    @Test
    public void exportWritesTheHashedDataFileAndOffersTheWebsite() throws Exception {
        registerAndDownload(SCHOOL);
        seedEntry(this, "1010000001");
        seedAbsent(this, "1010000002");
        MainActivity main = openMain();
        main.findViewById(R.id.ll_main_export_file).performClick();
        awaitDialog(main.getString(R.string.file_generated_msg));

        // The export lands in the public Downloads folder under a fixed file name.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "newSlaData.dat");
        String content = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // The file is a 64-character hash followed by the JSON body, and those first 64 characters
        // must equal Global.Hash of the rest.
        String json = content.substring(64);
        assertEquals(Global.Hash(json), content.substring(0, 64));
        JSONObject body = new JSONObject(json);
        // There is one item for the single entry, with its two question rows as details, and both
        // status rows go in PendencyList; the installation code is the user id run through
        // Global.ENCRYPTANDENCODE.
        assertEquals(1, body.getInt("TotalItemCountForUpload"));
        JSONObject item = body.getJSONArray("DataEntryItems").getJSONObject(0);
        assertEquals(SCHOOL, item.getJSONObject("Student").getString("UDiseID"));
        assertEquals(2, item.getJSONArray("DataEntryDetails").length());
        assertEquals(2, body.getJSONArray("PendencyList").length());
        assertEquals(Global.ENCRYPTANDENCODE(db().userDao().getSingleUser().getUser_id()), body.getString("InstallationCode"));

        tapInDialog(main.getString(R.string.open_website));
        // The website button starts an activity whose data string is file_generated_msg_website.
        assertEquals(main.getString(R.string.file_generated_msg_website), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void helpAndDeviceDetailsFromTheMenuInstructionOnlyOnFirstOpenAndBackAsks() {
        registerAndDownload();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only this first open shows the announcement_for_url instruction.
        awaitDialog(main.getString(R.string.announcement_for_url));
        tapInDialog("Close");

        shadowOf(main).clickMenuItem(R.id.menu_help);
        awaitDialog(main.getString(R.string.helpline_details));
        assertTrue(dialogText().contains(main.getString(R.string.email_details) + "\n"
                + main.getString(R.string.phone_title) + "\n" + main.getString(R.string.number_details)));
        tapInDialog("Close");
        shadowOf(main).clickMenuItem(R.id.menu_device_details);
        awaitDialog(main.getString(R.string.app_details));
        assertEquals(db().userDao().getSingleUser().getUser_id(), ((TextView) dialog().findViewById(R.id.dialog_first_ans_textview)).getText().toString());
        assertEquals("1.0", ((TextView) dialog().findViewById(R.id.dialog_second_ans_textview)).getText().toString());
        tapInDialog("Close");

        main.onBackPressed();
        awaitDialog(main.getString(R.string.exit_message));
        tapInDialog("Yes");
        // Confirming the exit prompt finishes the activity.
        assertTrue(main.isFinishing());

        // The number of dialogs shown so far is kept so that a second open, which must add none,
        // can be checked against it.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("the instruction shows on the first open only", shown, ShadowDialog.getShownDialogs().size());
    }
}
