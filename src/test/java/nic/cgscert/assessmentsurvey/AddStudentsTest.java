/*
 * Robolectric tests that register the device through AppTest's helpers and then download pupils on
 * AddStudentsActivity. They check the dialogs shown, the school and student rows stored, and the
 * icons on the download buttons. The first test taps a listed school's row and then its row
 * button. The second types another school's UDISE code and confirms the details dialog. The third
 * checks that an unknown code is refused and that a ten-digit code hides the download button.
 */
package nic.cgscert.assessmentsurvey;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import nic.cgscert.assessmentsurvey.Common.AddStudentsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Downloading a school's pupils on AddStudentsActivity: by a row's button or by a typed UDISE code. */
public class AddStudentsTest extends AppTest {

    /**
     * Eleven digits, like SCHOOL; the service answers with Govt. Primary School Kharora and two
     * pupils, as the second test asserts.
     */
    private static final String OTHER_SCHOOL = "22100599901";

    /** The shown row of the school list for this UDISE code. */
    private View row(AddStudentsActivity add, String udise) {
        // Idles first so the list has laid out its rows; only the children currently shown are
        // searched, so a row scrolled out of view ends in the AssertionError.
        idle();
        ListView list = add.findViewById(R.id.list_view_add_students);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (udise.contentEquals(((TextView) row.findViewById(R.id.tv_custom_school_id)).getText())) return row;
        }
        throw new AssertionError("no row for " + udise);
    }

    @Test
    public void rowButtonDownloadsThePupilsAndHomeReturnsToMain() {
        AddStudentsActivity add = register(startRegistration());
        ListView list = add.findViewById(R.id.list_view_add_students);
        View row = row(add, SCHOOL);
        // Clicking the row copies its code into the UDISE field and narrows the list to that one
        // school, as the next two asserts check.
        list.performItemClick(row, list.getPositionForView(row), 0);
        assertEquals(SCHOOL, ((EditText) add.findViewById(R.id.et_add_students_enter_udise)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());

        // The row is looked up again after the filtering, not taken from the earlier view.
        row(add, SCHOOL).findViewById(R.id.ib_custom_download).performClick();
        awaitDialog("6 students of Govt. Primary School Amlidih downloaded");
        assertEquals(6, db().studentDao().getAllStudentDetailsUDiseWise(SCHOOL).size());
        // The cluster's other school gets no pupils, so the button downloads only its own school.
        assertEquals(0, db().studentDao().getAllStudentDetailsUDiseWise("22100500102").size());

        tapInDialog("OK");
        AddStudentsActivity again = next(add, AddStudentsActivity.class);
        View button = row(again, SCHOOL).findViewById(R.id.ib_custom_download);
        // After a download the school's button shows the orange sync icon, while a school not
        // downloaded keeps the plain download icon.
        assertEquals(R.drawable.vd_sync_orange, shadowOf(button.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.vd_download,
                shadowOf(row(again, "22100500102").findViewById(R.id.ib_custom_download).getBackground()).getCreatedFromResId());

        again.findViewById(R.id.home_button).performClick();
        next(again, MainActivity.class);
    }

    @Test
    public void typedCodeOfAnotherSchoolIsLookedUpAndItsPupilsDownloaded() {
        AddStudentsActivity add = register(startRegistration());
        ((EditText) add.findViewById(R.id.et_add_students_enter_udise)).setText(OTHER_SCHOOL);
        View download = add.findViewById(R.id.ib_download_student_data);
        assertEquals(View.VISIBLE, download.getVisibility());

        download.performClick();
        // Uses await rather than idle because the lookup reply arrives from Volley's threads.
        await("the school-details dialog", () -> dialog() != null && dialog().findViewById(R.id.school_details_id) != null);
        Dialog details = dialog();
        assertEquals(OTHER_SCHOOL, ((TextView) details.findViewById(R.id.school_details_id)).getText().toString());
        assertEquals("Govt. Primary School Kharora", ((TextView) details.findViewById(R.id.school_details_name)).getText().toString());

        details.findViewById(R.id.dialog_submit_button).performClick();
        awaitDialog("2 students of Govt. Primary School Kharora downloaded");
        assertNotNull(db().schoolDao().getSchoolDetailsByUDiSE(OTHER_SCHOOL));
        assertEquals(2, db().studentDao().getAllStudentDetailsUDiseWise(OTHER_SCHOOL).size());
    }

    @Test
    public void unknownAndShortCodesAreRefused() {
        AddStudentsActivity add = register(startRegistration());
        EditText udise = add.findViewById(R.id.et_add_students_enter_udise);
        View download = add.findViewById(R.id.ib_download_student_data);

        // This code has eleven digits but the service does not know it, so the lookup ends in an
        // alert naming the code.
        udise.setText("22100599999");
        download.performClick();
        closeAlert("No school with UDISE code 22100599999");

        // With ten digits the button is GONE; comparing the dialog count before and after the
        // click shows that nothing opens.
        udise.setText("2210059999");
        assertEquals(View.GONE, download.getVisibility());
        int shown = ShadowDialog.getShownDialogs().size();
        download.performClick();
        idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
