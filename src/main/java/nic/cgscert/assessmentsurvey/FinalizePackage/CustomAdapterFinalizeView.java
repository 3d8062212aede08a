/*
 * Renders the three-column finalize table of students from items that already carry the ID, name
 * and marks text. Header items use their own fields as column titles, styled bold white on dark
 * blue. Other rows show those fields in black on white. For an absent student the third field
 * holds a status ID, and the row shows the matching status name from the status master table,
 * looked up while the row is drawn.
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

public class CustomAdapterFinalizeView extends ArrayAdapter<dataModel> {

    private Context context;
    private AppDatabaseController appDatabaseController;

    public CustomAdapterFinalizeView(Context context, List<dataModel> list) {
        super(context, R.layout.custom_finalize_row, list);
        this.context = context;
        // The shared database is needed here only for the status lookup on absent students.
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // convertView is ignored, so each call inflates a fresh row, and both branches must set
        // every style they rely on.
        View customView = inflater.inflate(R.layout.custom_finalize_row, parent, false);


        TextView row_Cell_One = customView.findViewById(R.id.tv_finalize_custom_row_cell_one);
        TextView row_Cell_Two = customView.findViewById(R.id.tv_finalize_custom_row_cell_two);
        TextView row_Cell_Three = customView.findViewById(R.id.tv_finalize_custom_row_cell_three);
        LinearLayout ll = customView.findViewById(R.id.ll_finalize_custom_row);

        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display d = w.getDefaultDisplay();

        // each row is at least 5% of the screen height
        int height = d.getHeight();
        // A 1920-pixel-tall display gives 96.0, which the cast turns into a minimum height of 96
        // pixels.
        double heightCustomRow = height * 0.05;
        ll.setMinimumHeight((int) heightCustomRow);

        dataModel dataModel = getItem(position);
        // Unlike the mismatch adapter, header text comes from the item itself rather than from
        // string resources.
        if (dataModel.isTitle()) {
            row_Cell_One.setTypeface(null, Typeface.BOLD);
            row_Cell_Two.setTypeface(null, Typeface.BOLD);
            row_Cell_Three.setTypeface(null, Typeface.BOLD);

            row_Cell_One.setTextColor(Color.WHITE);
            row_Cell_One.setBackgroundResource(R.color.flatBlueDark);
            row_Cell_Two.setTextColor(Color.WHITE);
            row_Cell_Two.setBackgroundResource(R.color.flatBlueDark);
            row_Cell_Three.setTextColor(Color.WHITE);
            row_Cell_Three.setBackgroundResource(R.color.flatBlueDark);

            row_Cell_One.setText(dataModel.studentID);
            row_Cell_Two.setText(dataModel.studentName);
            row_Cell_Three.setText(dataModel.marksObtained);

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

            row_Cell_One.setText(dataModel.studentID);
            row_Cell_Two.setText(dataModel.studentName);
            // absent students carry a status ID instead of marks
            if (dataModel.isPresent) {
                // Present rows show the marks text exactly as it is stored.
                row_Cell_Three.setText(dataModel.marksObtained);
            } else {
                // For example, an absent row whose marksObtained is "2" shows the name of status
                // 2. The text must parse as an integer, or parseInt throws NumberFormatException,
                // and the lookup must find a status.
                row_Cell_Three.setText(appDatabaseController.studentStatusMasterDao().getDetailsStudentStatusByStatusIDg(Integer.parseInt(dataModel.marksObtained)).getStatusName());
            }
        }
        return customView;
    }
}
