/*
 * Lets the user pick a school by UDISE code, then a class, then a paper, through three cascading
 * spinners, before baseline data entry starts. The school list holds only schools that have
 * student records. Picking a school fills the class spinner, and picking a class loads that
 * class's papers. Choosing an earlier item clears every later choice. The choices are kept in
 * public static fields and Global.MS_PAPER, and the continue button checks all three and that
 * students and questions exist before it opens FragmentSelectStudent.
 */
package nic.cgscert.assessmentsurvey.Common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterClassSpinner;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterPaperSpinner;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.CustomAdapterUDISESpinner;
import nic.cgscert.assessmentsurvey.DataEntryEssentialsNew.FragmentSelectStudent;
import nic.cgscert.assessmentsurvey.Database.Model.MsPaper;
import nic.cgscert.assessmentsurvey.Database.Model.MsQuestions;
import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.MainActivity;
import nic.cgscert.assessmentsurvey.R;

public class BaselineDataCapturePartOneActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Context context;
    private AppDatabaseController appDatabaseController;
    private List<MsSchool> msSchoolList;
    private Spinner spinner_base_line_data_capture_part_one_standard, spinner_base_line_data_capture_part_one_papers;
    private LinearLayout linear_layout_school_name;
    private TextView text_view_school_name;
    private List<String> classList;
    private List<MsPaper> msPaperList;
    /**
     * Static so the choices outlive this activity instance; each is null until the matching
     * spinner has a real (non-placeholder) item chosen.
     */
    public static String selected_udise_code,selected_class;
    int counter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseline_data_capture_part_one);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;

        appDatabaseController=AppDatabaseController.getAppDatabase(context);

        msSchoolList=new ArrayList<>();

        // Static state survives earlier visits, so the school and paper choices are cleared here
        // before any spinner callback runs.
        selected_udise_code=null;
        Global.MS_PAPER =null;
        Spinner spinner_base_line_data_capture_part_one_udise_code=(Spinner)findViewById(R.id.spinner_base_line_data_capture_part_one_udise_code);
        spinner_base_line_data_capture_part_one_udise_code.setOnItemSelectedListener(this);

        spinner_base_line_data_capture_part_one_standard=(Spinner)findViewById(R.id.spinner_base_line_data_capture_part_one_standard);
        spinner_base_line_data_capture_part_one_papers=(Spinner)findViewById(R.id.spinner_base_line_data_capture_part_one_papers);

        linear_layout_school_name=(LinearLayout)findViewById(R.id.linear_layout_school_name);
        text_view_school_name=(TextView)findViewById(R.id.text_view_school_name);

        List<String> udise_list=appDatabaseController.studentDao().getAllDistinctUDISECodes();

        List<MsSchool> storedSchools=appDatabaseController.schoolDao().getAllDataUdiseCodes();

        // Keeps only stored schools whose UDISE code appears among the students' distinct codes; a
        // code stored on two school rows adds both rows.
        for(String udiseCode : udise_list){
            for (MsSchool msSchool : storedSchools) {
                if(udiseCode.equals(msSchool.getUdise_code())){
                    msSchoolList.add(msSchool);
                }
            }
        }
        // Compares codes as strings, so for equal-length codes the order matches numeric order.
        Collections.sort(msSchoolList, new Comparator<MsSchool>() {
            @Override
            public int compare(MsSchool lhs, MsSchool rhs) {
                return lhs.getUdise_code().compareTo(rhs.getUdise_code());
            }
        });

        // The placeholder is inserted after sorting so it stays at position 0, which every
        // listener treats as "nothing chosen".
        msSchoolList.add(0, new MsSchool(getString(R.string.select_udise),getString(R.string.select_udise),"0000000000"));

        CustomAdapterUDISESpinner customAdapterUDISESpinner = new CustomAdapterUDISESpinner(getApplicationContext(),msSchoolList);
        spinner_base_line_data_capture_part_one_udise_code.setAdapter(customAdapterUDISESpinner);

        spinner_base_line_data_capture_part_one_standard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "select class" placeholder, so only positions 1 to 8 count as
                // a real class.
                if(position>0){
                    selected_class =null;
                    Global.MS_PAPER =null;
                    // classList holds the placeholder at 0 and "1".."8" after it, so position 3
                    // yields class "3".
                    selected_class =classList.get(position);

                    // Integer.parseInt cannot see the placeholder text here because position 0 is
                    // excluded above; papers are looked up by class number.
                    msPaperList= appDatabaseController.paperDao().getPapersData(Integer.parseInt(classList.get(position)));
                    Collections.sort(msPaperList, new Comparator<MsPaper>() {
                        @Override
                        public int compare(MsPaper lhs, MsPaper rhs) {
                            return lhs.getPaperCode().compareTo(rhs.getPaperCode());
                        }
                    });
                    // The placeholder paper goes in after sorting so position 0 always means no
                    // paper.
                    msPaperList.add(0,new MsPaper("00000",getString(R.string.select_paper),"",0,0,0));
                    CustomAdapterPaperSpinner customAdapterPaperSpinner= new CustomAdapterPaperSpinner(getApplicationContext(),msPaperList);
                    spinner_base_line_data_capture_part_one_papers.setAdapter(customAdapterPaperSpinner);

                }else{
                    selected_class =null;
                    Global.MS_PAPER =null;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinner_base_line_data_capture_part_one_papers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position>0){
                    // The paper adapter was built from msPaperList itself, so the spinner position
                    // indexes straight into it, placeholder included.
                    Global.MS_PAPER =msPaperList.get(position);
                }else{
                    Global.MS_PAPER =null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }
    /**
     * Handles the school spinner, for which the activity itself is the listener. A new school
     * clears the class and paper and rebuilds the class spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if(position>0){
            selected_udise_code =null;
            selected_class =null;
            Global.MS_PAPER =null;
            linear_layout_school_name.setVisibility(View.VISIBLE);
            selected_udise_code =msSchoolList.get(position).getUdise_code();
            text_view_school_name.setText(msSchoolList.get(position).getSchool_name());

            // Classes are fixed at 1 to 8 rather than read from the database; the list is rebuilt
            // on every school change with the placeholder put at index 0.
            classList=new ArrayList<>();
            for(int i=1;i<=8;i++){
                classList.add(String.valueOf(i));
            }
            classList.add(0,getString(R.string.select_class));

            CustomAdapterClassSpinner customAdapterClassSpinner = new CustomAdapterClassSpinner(getApplicationContext(),classList);
            spinner_base_line_data_capture_part_one_standard.setAdapter(customAdapterClassSpinner);

        }else{
            selected_udise_code =null;
            selected_class =null;
            Global.MS_PAPER =null;
            linear_layout_school_name.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void onBaseLineThroughDataEntryClicked(View view) {

        // All three choices must be set; Global.MS_PAPER being non-null already implies a class
        // was chosen from the paper list.
        if(Global.MS_PAPER !=null && selected_udise_code !=null && selected_class !=null){
            List<MsQuestions> questionsList= appDatabaseController.questionsDao().getAllQuestionsForPaperCode(Global.MS_PAPER.getPaperCode());
            // Students are matched on both school and class, so a school with records only for
            // other classes gives an empty list here.
            List<?> studentsList= appDatabaseController.studentDao().getAllStudentDetailsUDiseAndClassWise(selected_udise_code,Integer.parseInt(selected_class));

            // The student check comes first, so with neither students nor questions the user sees
            // only the missing-student alert.
            if(studentsList.size()>0){
                if(questionsList.size()>0){
                    startActivity(new Intent(context,FragmentSelectStudent.class));
                    // finish removes this screen from the back stack once data entry starts.
                    finish();
                }else{
                    Global.showAlert(getString(R.string.alert),getString(R.string.no_question_data),R.drawable.vd_alert_orange_icon,1,context,null);
                }
            }else{
                Global.showAlert(getString(R.string.alert),getString(R.string.no_student_data),R.drawable.vd_alert_orange_icon,1,context,null);
            }

        }else{
            // Reports the earliest missing choice in the order school, class, paper, matching the
            // order in which the spinners unlock.
            if(selected_udise_code ==null){
                Global.showAlert(getString(R.string.alert),getString(R.string.select_udise),R.drawable.vd_alert_orange_icon,1,context,null);
            }else if(selected_class ==null){
                Global.showAlert(getString(R.string.alert),getString(R.string.select_class),R.drawable.vd_alert_orange_icon,1,context,null);
            }else{
                Global.showAlert(getString(R.string.alert),getString(R.string.select_paper),R.drawable.vd_alert_orange_icon,1,context,null);
            }
        }
    }

    public void onBaselinePartOneBackClicked(View view) {
        // Returns to MainActivity explicitly and finishes, instead of relying on the back stack.
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key never leaves this screen; it only shows an alert, so the on-screen
        // back button is the way out.
        Global.showAlert(getString(R.string.alert),getString(R.string.click_back_button),R.drawable.vd_alert_orange_icon,1,context,null);
    }

}
