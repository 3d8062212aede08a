/*
 * Renders a three-column table of students for the finalize screen, in which an item can be a
 * header row. Header rows show fixed, localized column titles in bold white on dark blue. Other
 * rows show the student ID, the name found in the student table by that ID, and the obtained
 * marks. A new row view is inflated on every getView call, and the row height scales with the
 * screen.
 */
package nic.cgscert.assessmentsurvey.FinalizePackage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class CustomAdapterFinalizeDataMisMatch extends ArrayAdapter<dataModel> {

    private Context context;
    private List<dataModel> dataModels;
    private AppDatabaseController appDatabaseController;

    public CustomAdapterFinalizeDataMisMatch(Context context, List<dataModel> list) {
        super(context, R.layout.custom_finalize_row, list);
        this.context = context;
        dataModels = list;
        // Uses the shared database instance, which lets the name lookup run on the main thread
        // while rows are drawn.
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // convertView is not reused, so every call pays for a fresh inflate, and the styling below
        // is set from scratch for both kinds of row.
        View customView = inflater.inflate(R.layout.custom_finalize_row, parent, false);


        TextView row_Cell_One = customView.findViewById(R.id.tv_finalize_custom_row_cell_one);
        TextView row_Cell_Two = customView.findViewById(R.id.tv_finalize_custom_row_cell_two);
        TextView row_Cell_Three = customView.findViewById(R.id.tv_finalize_custom_row_cell_three);
        LinearLayout ll = customView.findViewById(R.id.ll_finalize_custom_row);

        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display d = w.getDefaultDisplay();

        // each row is at least 5% of the screen height
        int height = d.getHeight();
        // A 1280-pixel-tall display gives 64.0 here; the int cast drops any fraction, so a
        // 1010-pixel display gives 50.5, which becomes 50.
        double heightCustomRow = height * 0.05;
        ll.setMinimumHeight((int) heightCustomRow);

        dataModel dataModel = getItem(position);

        // isTitle is read as a field here. A title item's own ID and marks are ignored in favour
        // of the string resources.
        if (dataModel.isTitle) {
            row_Cell_One.setTypeface(null, Typeface.BOLD);
            row_Cell_Two.setTypeface(null, Typeface.BOLD);
            row_Cell_Three.setTypeface(null, Typeface.BOLD);

            row_Cell_One.setTextColor(Color.WHITE);
            row_Cell_One.setBackgroundResource(R.color.flatBlueDark);
            row_Cell_Two.setTextColor(Color.WHITE);
            row_Cell_Two.setBackgroundResource(R.color.flatBlueDark);
            row_Cell_Three.setTextColor(Color.WHITE);
            row_Cell_Three.setBackgroundResource(R.color.flatBlueDark);

            row_Cell_One.setText(context.getResources().getString(R.string.student_id));
            row_Cell_Two.setText(context.getResources().getString(R.string.student_name));
            row_Cell_Three.setText(context.getResources().getString(R.string.obtained_marks_student));


        } else {
            row_Cell_One.setTypeface(null, Typeface.NORMAL);
            row_Cell_Two.setTypeface(null, Typeface.NORMAL);
            row_Cell_Three.setTypeface(null, Typeface.NORMAL);

            row_Cell_One.setTextColor(Color.BLACK);
            row_Cell_One.setBackgroundColor(Color.WHITE);
            row_Cell_Two.setTextColor(Color.BLACK);
            row_Cell_Two.setBackgroundColor(Color.WHITE);
            row_Cell_Three.setTextColor(Color.BLACK);
            row_Cell_Three.setBackgroundColor(Color.WHITE);

            row_Cell_One.setText(dataModel.getStudentID());
            // Runs one database query per row each time the row is drawn. getName is called on the
            // result directly, so the ID must exist in the student table.
            row_Cell_Two.setText(appDatabaseController.studentDao().getAllStudentDetailsIDWise(dataModel.getStudentID()).getName());
            // Marks are converted with String.valueOf; a null value shows as the text null rather
            // than as an empty cell.
            row_Cell_Three.setText(String.valueOf(dataModel.marksObtained));
        }

        return customView;
    }
}
