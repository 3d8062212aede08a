/*
 * Supplies the status spinner with one text view per status record, showing the status name in
 * black on a bordered background. The list is used as given, so spinner index i is list index i,
 * and getItemId returns that same index.
 */
package nic.cgscert.assessmentsurvey.PendingStudents;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.R;

public class CustomAdapterStudentStatusSpinner extends BaseAdapter implements SpinnerAdapter {

    /**
     * This context is used only to build the text views and reach the border drawable.
     */
    private final Context activity;
    private List<MsStudentStatus> statuses;

    public CustomAdapterStudentStatusSpinner(Context context, List<MsStudentStatus> statusesList) {
        statuses = statusesList;
        activity = context;
    }

    /**
     * The count and the items come straight from the given list, which must not be null.
     */
    public int getCount() {
        return statuses.size();
    }

    public Object getItem(int i) {
        return statuses.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Each dropdown entry is a new TextView, vertically centred and left-aligned, with padding of
     * 16 on every side.
     */
    @Override
    public View getDropDownView(int position, View view, ViewGroup viewgroup) {

        TextView txt = new TextView(activity);
        txt.setPadding(16, 16, 16, 16);
        txt.setTextSize(15f);
        txt.setGravity(Gravity.CENTER_VERTICAL);
        txt.setTypeface(null, Typeface.BOLD);
        txt.setTypeface(Typeface.SANS_SERIF);
        txt.setText(statuses.get(position).getStatusName());
        txt.setTextColor(Color.parseColor("#000000"));
        txt.setBackground(activity.getResources().getDrawable(R.drawable.border));
        return txt;
    }

    /**
     * This is the closed spinner's face: a new TextView centred both ways for the selected status,
     * built on every call, with padding of 5 instead of 16.
     */
    public View getView(int i, View view, ViewGroup viewgroup) {

        TextView txt = new TextView(activity);
        txt.setGravity(Gravity.CENTER);
        txt.setPadding(5, 5, 5, 5);
        txt.setTypeface(null, Typeface.BOLD);
        txt.setTypeface(Typeface.SANS_SERIF);
        txt.setTextSize(15f);
        txt.setText(statuses.get(i).getStatusName());
        txt.setTextColor(Color.parseColor("#000000"));
        txt.setBackground(activity.getResources().getDrawable(R.drawable.border));
        return txt;
    }

}
