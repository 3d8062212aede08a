/*
 * Builds one page of the question list for data entry, five questions per page, taken from the
 * shared paperList according to the static current_page. It writes the page's question count back
 * to total_questions_in_page. When FragmentSelectStudent has found no saved baseline record, or an
 * empty question set, for the selected student, it also seeds FED_DATA with a default entry for
 * each question on the page. The slice is then handed to CustomAdapterDataEntry for display in the
 * list view.
 */
package nic.cgscert.assessmentsurvey.DataEntryEssentialsNew;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import nic.cgscert.assessmentsurvey.Common.BaselineDataCapturePartDataEntryActivity;
import nic.cgscert.assessmentsurvey.R;

public class DataEntryFragment extends Fragment {

    /**
     * Questions shown on this page, rebuilt on every onCreateView from paperList, so it never
     * keeps items from a previous page.
     */
    ArrayList<DataEntryModel> currentPageList;
    /**
     * Adapter bound to currentPageList. It is created fresh each time the view is built.
     */
    ArrayAdapter<DataEntryModel> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View layout = inflater.inflate(R.layout.custom_fragment_data_entry, container, false);
        ListView listview = (ListView) layout.findViewById(R.id.list_view_data_entry);
        currentPageList = new ArrayList<>();
        // Page numbers start at 1. Page one is handled separately but takes the same slice that
        // startIndex 0 would give.
        if (BaselineDataCapturePartDataEntryActivity.current_page == 1) {
            // A paper with fewer than five questions fills only part of the page. For example,
            // three questions give a page of three and a count of 3.
            if (BaselineDataCapturePartDataEntryActivity.paperList.size() >= 5) {
                for (int i = 0; i < 5; i++) {
                    currentPageList.add(BaselineDataCapturePartDataEntryActivity.paperList.get(i));
                }
                // The activity reads this count back after the view is built, so it must match the
                // number of items added above.
                BaselineDataCapturePartDataEntryActivity.total_questions_in_page = 5;
            } else {
                for (int i = 0; i < BaselineDataCapturePartDataEntryActivity.paperList.size(); i++) {
                    currentPageList.add(BaselineDataCapturePartDataEntryActivity.paperList.get(i));
                }
                BaselineDataCapturePartDataEntryActivity.total_questions_in_page = BaselineDataCapturePartDataEntryActivity.paperList.size();
            }
            // Seed an entry for each question on this page not yet recorded for the selected student
            for (DataEntryModel model : currentPageList) {
                if (FragmentSelectStudent.baselineDataMainList == null || FragmentSelectStudent.baselineDataQuestionSetList == null || FragmentSelectStudent.baselineDataQuestionSetList.size() == 0) {
                    if (!BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(model.getQuestionNumber())) {
                        if (FragmentSelectStudent.STUDENT_SELECTED != null) {
                            DataEnteredModel modelInput = new DataEnteredModel(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(), model.getPaperCode(), model.getSubjectID(), model.getClassIdentifier(), model.getQuestionNumber(), 99, model.getMaxMarks(), null);
                            BaselineDataCapturePartDataEntryActivity.FED_DATA.put(model.getQuestionNumber(), modelInput);
                        }
                    }
                }
            }
        } else {
            // Zero-based index of the page's first question. For example, page 3 starts at 5 * 2 =
            // 10.
            int startIndex = 5 * (BaselineDataCapturePartDataEntryActivity.current_page - 1);
            // Full page only when five questions remain from startIndex. With 12 questions on page
            // 3, 12 < 15, so the else branch takes indices 10 and 11.
            if (BaselineDataCapturePartDataEntryActivity.paperList.size() >= (startIndex + 5)) {
                for (int i = startIndex; i < startIndex + 5; i++) {
                    currentPageList.add(BaselineDataCapturePartDataEntryActivity.paperList.get(i));
                }
                BaselineDataCapturePartDataEntryActivity.total_questions_in_page = 5;
            } else {
                for (int i = startIndex; i < BaselineDataCapturePartDataEntryActivity.paperList.size(); i++) {
                    currentPageList.add(BaselineDataCapturePartDataEntryActivity.paperList.get(i));
                }
                // Same example: 12 - 10 gives 2 questions on the last page.
                BaselineDataCapturePartDataEntryActivity.total_questions_in_page = BaselineDataCapturePartDataEntryActivity.paperList.size() - startIndex;
            }
            // Same seeding as the page-one branch. Entries are keyed by question number, so
            // existing entries, including edited ones, are left alone and revisiting a page adds
            // nothing twice.
            for (DataEntryModel model : currentPageList) {
                if (FragmentSelectStudent.baselineDataMainList == null || FragmentSelectStudent.baselineDataQuestionSetList == null || FragmentSelectStudent.baselineDataQuestionSetList.size() == 0) {
                    if (!BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(model.getQuestionNumber())) {
                        if (FragmentSelectStudent.STUDENT_SELECTED != null) {
                            // Each seed carries the student ID, the question's paper, subject,
                            // class and maximum marks, the fixed value 99 and a null final
                            // argument.
                            DataEnteredModel modelInput = new DataEnteredModel(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(), model.getPaperCode(), model.getSubjectID(), model.getClassIdentifier(), model.getQuestionNumber(), 99, model.getMaxMarks(), null);
                            BaselineDataCapturePartDataEntryActivity.FED_DATA.put(model.getQuestionNumber(), modelInput);
                        }
                    }
                }
            }
        }
        // The adapter gets the host activity as its context, so the fragment must be attached when
        // this runs.
        adapter = new CustomAdapterDataEntry(getActivity(), currentPageList);
        listview.setAdapter(adapter);

        return layout;
    }

}
