/*
 * Shows report-three rows: a student's id and name, and the names of that student's listed papers
 * in one text cell. Each call inflates a new row, sizes the paper cell from the default display,
 * and fills the three text views from the model at that position.
 */
package nic.cgscert.assessmentsurvey.Reports;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;

public class CustomAdapterReportThree extends ArrayAdapter<modelForReportThree> {

    private Context context;
    private AppDatabaseController appDatabaseController;

    public CustomAdapterReportThree(@NonNull Context context, ArrayList<modelForReportThree> modelForReportThrees) {
        super(context, R.layout.fragment_report_three_part_two, modelForReportThrees);
        this.context = context;
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // convertView is replaced on every call, so each row gets its own freshly sized view.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_report_three_part_two, parent, false);


        TextView report_student_stu_id = convertView.findViewById(R.id.report_student_stu_id);
        TextView report_student_stu_name = convertView.findViewById(R.id.report_student_stu_name);
        TextView report_pending_paper_names = convertView.findViewById(R.id.report_pending_paper_names);

        final WindowManager window = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Size the paper names cell relative to the screen
        Display display = window.getDefaultDisplay();
        int displayHeight = display.getHeight();
        // Height is 16% of the display height, truncated by the int cast: a 1920-pixel display
        // gives 307 (from 307.2).
        int dHeight = (int) (displayHeight * 0.16);


        int displayWidth = display.getWidth();
        // Width is 12% of the display width, also truncated: 1080 pixels gives 129 (from 129.6).
        int dWidth = (int) (displayWidth * 0.12);

        // TextView takes these sizes in pixels, so the cell keeps the same share of the screen on
        // any display.
        report_pending_paper_names.setHeight(dHeight);
        report_pending_paper_names.setWidth(dWidth);


        modelForReportThree modelForReportThree = getItem(position);

        report_student_stu_id.setText(modelForReportThree.getStudentID());
        report_student_stu_name.setText(modelForReportThree.getStudentName());
        // Starts as null so the loop can tell the first name, written without a leading comma,
        // from the later ones.
        String paperNames = null;
        List<MsPaper> paperList = modelForReportThree.getPaperList();

        // Names are joined with "," and no space, so papers A and B give "A,B". An empty list
        // leaves paperNames null, and the TextView then shows no text.
        for (MsPaper paper: paperList) {
            if(paperNames!=null){
                paperNames = paperNames+","+paper.getPaperName();
            }else {
                paperNames = paper.getPaperName();
            }
        }


        report_pending_paper_names.setText(paperNames);


        return convertView;
    }

}
