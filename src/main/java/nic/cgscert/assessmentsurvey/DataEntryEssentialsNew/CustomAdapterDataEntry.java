/*
 * Builds one row per question in the mark-entry list, then writes each mark the user picks into
 * BaselineDataCapturePartDataEntryActivity.FED_DATA, a static map keyed by question number that
 * the activity shares. Questions worth up to 5 marks get a row of round buttons numbered from 0 to
 * the maximum. Larger ones get a numeric field of up to two digits, a disabled box showing the
 * maximum, and a hidden button. Every row is rebuilt from FED_DATA on each getView call, so what a
 * row shows comes from the map at draw time rather than from an earlier view. Each save needs
 * FragmentSelectStudent.STUDENT_SELECTED to be set, because its student id goes into every stored
 * record.
 */
package nic.cgscert.assessmentsurvey.DataEntryEssentialsNew;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import nic.cgscert.assessmentsurvey.Common.BaselineDataCapturePartDataEntryActivity;
import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.R;

public class CustomAdapterDataEntry extends ArrayAdapter<DataEntryModel> {

    /**
     * Used to build the buttons and fields, reach system services and read strings, while the rows
     * themselves are inflated from getContext().
     */
    private Context context;

    public CustomAdapterDataEntry(Context context, ArrayList<DataEntryModel> questions) {
        super(context, R.layout.data_capture_single_item, questions);
        this.context = context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view;


        // A new row is inflated on every call and convertView is never reused, so the buttons and
        // listeners added below never pile up on a recycled row.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        view = inflater.inflate(R.layout.data_capture_single_item, parent, false);

        TextView tv_bas_line_data_capture_question_number = (TextView) view.findViewById(R.id.tv_bas_line_data_capture_question_number);
        final LinearLayout ll_bas_line_data_capture_marks = (LinearLayout) view.findViewById(R.id.ll_bas_line_data_capture_marks);
        LinearLayout ll_card_view_container = view.findViewById(R.id.card_view);
        // Get the data item for this position
        final DataEntryModel item = getItem(position);

        // Populate the data into the template view using the data object
        tv_bas_line_data_capture_question_number.setText(item.getQuestionNumber());
        ll_bas_line_data_capture_marks.setOrientation(LinearLayout.HORIZONTAL);

        // All rows take one colour when the activity's static current_page is even and another
        // when it is odd, so the card colour alternates from page to page.
        if (BaselineDataCapturePartDataEntryActivity.current_page % 2 == 0) {
            ll_card_view_container.setBackgroundColor(Color.parseColor("#9FDFBF"));
        } else {
            ll_card_view_container.setBackgroundColor(Color.parseColor("#BDC3C7"));
        }


        //create dynamic buttons if max_marks is at most 5
        if (item.getMaxMarks() <= 5) {

            // Loops maxMarks+1 times to give one button per possible score; for maxMarks 3 that
            // gives buttons 0, 1, 2 and 3.
            for (int i = 0; i < item.getMaxMarks()+1; i++) {
                Button btnTag = new Button(context);


                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                // Sizes are fractions of the whole display, not of the row. On a 1080x1920 screen
                // each button asks for a height of 307px and a width of 129px.
                btnTag.setHeight((int) (display.getHeight() * 0.16));
                btnTag.setWidth((int) (display.getWidth() * 0.12));

                btnTag.setText(String.valueOf(i));
                // Only the button whose number equals the stored mark is drawn selected. With no
                // entry, or with a stored 99, every button stays unselected because no button
                // carries 99.
                if (BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(item.getQuestionNumber())) {
                    if (BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getQuestionNumber()).getMarksObtained() == i) {
                        btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                    }else {
                        btnTag.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                    }
                } else {
                    btnTag.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                }


                // The id is just the score, so ids repeat across rows; the click handler reads the
                // score from the button text instead.
                btnTag.setId(i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); // Width , height
                lp.setMargins(5, 0, 0, 0); // Left, top, right, bottom

                btnTag.setLayoutParams(lp);

                btnTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap has an effect only when FED_DATA already holds an entry for this
                        // question. With an empty map, or no key for the question, the tap changes
                        // nothing.
                        if (BaselineDataCapturePartDataEntryActivity.FED_DATA.size()>0) {
                            if (BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(item.getQuestionNumber())) {
                                // Tapping the button that matches the stored mark clears it: every
                                // button in the row goes back to unselected, and 99 is stored in
                                // place of the mark.
                                if (BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getQuestionNumber()) != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getQuestionNumber()).getMarksObtained() == Integer.parseInt(btnTag.getText().toString().trim())) {
                                    for (int k = 0; k < ll_bas_line_data_capture_marks.getChildCount(); k++) {
                                        Button button = (Button) ll_bas_line_data_capture_marks.getChildAt(k);
                                        button.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                        button.setTextColor(Color.BLACK);

                                    }

                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getQuestionNumber(), new DataEnteredModel(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                            item.getPaperCode(), item.getSubjectID(), item.getClassIdentifier(), item.getQuestionNumber(), 99, item.getMaxMarks(), Global.getDateTimeStamp()));


                                } else if (BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getQuestionNumber()) != null && BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getQuestionNumber()).getMarksObtained() == 99) {
                                    // After a clear, which stored 99, the next tap highlights this
                                    // button and stores its score.
                                    for (int k = 0; k < ll_bas_line_data_capture_marks.getChildCount(); k++) {
                                        Button button = (Button) ll_bas_line_data_capture_marks.getChildAt(k);
                                        button.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                        button.setTextColor(Color.BLACK);
                                    }
                                    btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                    btnTag.setTextColor(Color.WHITE);
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getQuestionNumber(), new DataEnteredModel(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                            item.getPaperCode(), item.getSubjectID(), item.getClassIdentifier(), item.getQuestionNumber(), Integer.parseInt(btnTag.getText().toString().trim()), item.getMaxMarks(), Global.getDateTimeStamp()));

                                } else {
                                    // Any other stored mark, or a null entry, is replaced by this
                                    // button's score after the other buttons are reset, so only
                                    // one button in the row stays highlighted.
                                    for (int k = 0; k < ll_bas_line_data_capture_marks.getChildCount(); k++) {
                                        Button button = (Button) ll_bas_line_data_capture_marks.getChildAt(k);
                                        button.setBackgroundResource(R.drawable.button_circular_flat_powder_blue);
                                        button.setTextColor(Color.BLACK);
                                    }
                                    btnTag.setBackgroundResource(R.drawable.button_circular_flat_blue);
                                    btnTag.setTextColor(Color.WHITE);
                                    BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getQuestionNumber(), new DataEnteredModel(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                            item.getPaperCode(), item.getSubjectID(), item.getClassIdentifier(), item.getQuestionNumber(), Integer.parseInt(btnTag.getText().toString().trim()), item.getMaxMarks(), Global.getDateTimeStamp()));

                                }
                            }
                        }

                    }
                });

                ll_bas_line_data_capture_marks.addView(btnTag);
            }
        } else {
            //else create an EditText...
            EditText et_marks_obtained = new EditText(context);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            et_marks_obtained.setHeight((int) (display.getHeight() * 0.16));
            et_marks_obtained.setWidth((int) (display.getWidth() * 0.30));

            et_marks_obtained.setBackgroundResource(R.drawable.border);
            et_marks_obtained.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_marks_obtained.setImeOptions(EditorInfo.IME_ACTION_DONE);
            et_marks_obtained.setGravity(Gravity.CENTER);
            // The numeric input type and the two-character limit keep typed values to one or two
            // digits. The bound against maxMarks is checked only when Done is pressed.
            et_marks_obtained.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});

            // Shows the stored mark as text unless no mark is stored or the stored mark is 99; in
            // those cases the enter-marks hint appears instead.
            if(BaselineDataCapturePartDataEntryActivity.FED_DATA.containsKey(item.getQuestionNumber()))
            {
                if(BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getQuestionNumber()).getMarksObtained()!=99){
                    et_marks_obtained.setText(String.valueOf(BaselineDataCapturePartDataEntryActivity.FED_DATA.get(item.getQuestionNumber()).getMarksObtained()) );
                }
                else{
                    et_marks_obtained.setHint(context.getString(R.string.enter_marks));
                }
            }
            else
            {
                et_marks_obtained.setHint(context.getString(R.string.enter_marks));
            }



            et_marks_obtained.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    // Only the Done action is handled. It returns true to consume the action after
                    // saving and hiding the keyboard, and any other action returns false so
                    // default handling goes on.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String marks = et_marks_obtained.getText().toString().trim();
                        // Validate and store the entered marks
                        if (marks.equals("")){
                            // Empty input shows an error and a toast and stores 99, which the row
                            // reads back as having no mark.
                            et_marks_obtained.setError(context.getString(R.string.enter_marks_first));
                            Toast.makeText(context,context.getString(R.string.enter_marks_first), Toast.LENGTH_LONG).show();
                            BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getQuestionNumber(), new DataEnteredModel(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                    item.getPaperCode(), item.getSubjectID(),
                                    item.getClassIdentifier(), item.getQuestionNumber(), 99, item.getMaxMarks(), Global.getDateTimeStamp()));

                        }else if(item.getMaxMarks()>= Integer.parseInt(et_marks_obtained.getText().toString().trim())) {
                            // Reached when the value is at most maxMarks. For maxMarks 10,
                            // entering 10 saves 10, while entering 12 falls through to the else
                            // branch.
                            BaselineDataCapturePartDataEntryActivity.FED_DATA.put(item.getQuestionNumber(), new DataEnteredModel(FragmentSelectStudent.STUDENT_SELECTED.getStudentID(),
                                    item.getPaperCode(), item.getSubjectID(),
                                    item.getClassIdentifier(), item.getQuestionNumber(), Integer.parseInt(marks), item.getMaxMarks(), Global.getDateTimeStamp()));


                        }
                        else{
                            // A value above the maximum is wiped from the field and reported
                            // together with the maximum, and FED_DATA keeps whatever it held
                            // before.
                            et_marks_obtained.setText("");
                            et_marks_obtained.setError(context.getString(R.string.max_mark)+item.getMaxMarks());
                            Toast.makeText(context,context.getString(R.string.max_mark) +item.getMaxMarks(), Toast.LENGTH_LONG).show();
                        }
                        // The keyboard is hidden on every Done, whether or not the mark was
                        // accepted.
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(et_marks_obtained.getWindowToken(), 0);
                        return true;
                    }
                    return false;
                }
            });

            ll_bas_line_data_capture_marks.addView(et_marks_obtained);


            // Read-only box beside the field that shows the maximum through the
            // max_mark_with_slash string, drawn in red and disabled so it cannot be edited.
            EditText et_max_marks_obtained = new EditText(context);
            et_max_marks_obtained.setHeight((int) (display.getHeight() * 0.16));
            et_max_marks_obtained.setWidth((int) (display.getWidth() * 0.1));

            et_max_marks_obtained.setBackgroundResource(R.drawable.border);
            et_max_marks_obtained.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_max_marks_obtained.setImeOptions(EditorInfo.IME_ACTION_DONE);
            et_max_marks_obtained.setText(context.getString(R.string.max_mark_with_slash,item.getMaxMarks()) );
            et_max_marks_obtained.setTextColor(Color.RED);
            et_max_marks_obtained.setEnabled(false);
            et_max_marks_obtained.setGravity(Gravity.CENTER);


            ll_bas_line_data_capture_marks.addView(et_max_marks_obtained);

            Button dynamic = new Button(context);

            dynamic.setHeight((int) (display.getHeight() * 0.16));
            dynamic.setWidth((int) (display.getWidth() * 0.15));
            dynamic.setText(context.getString(R.string.save));
            // INVISIBLE rather than GONE, so the button still takes up its 15% display width in
            // the row. No click listener is attached to it.
            dynamic.setVisibility(View.INVISIBLE);

            ll_bas_line_data_capture_marks.addView(dynamic);
        }

        return view;
    }

}
