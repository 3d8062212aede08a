/*
 * Feeds a Spinner from a list of school records, showing the getUdise_code value of each record in
 * a TextView built new on every call. The open list uses 16px padding with vertical centring, and
 * the closed view uses 5px padding with full centring. Both draw black text at size 15.
 */
package nic.cgscert.assessmentsurvey.DataEntryEssentialsNew;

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

import nic.cgscert.assessmentsurvey.Database.Model.MsSchool;

public class CustomAdapterUDISESpinner extends BaseAdapter implements SpinnerAdapter {


    /**
     * Kept by reference. getItem returns the whole school record even though only its code is
     * shown, and getItemId returns the position.
     */
    private List<MsSchool> items;
    private final Context activity;

    public CustomAdapterUDISESpinner(Context context, List<MsSchool> items) {
        this.items = items;
        activity = context;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        TextView tv = new TextView(activity);
        tv.setPadding(16, 16, 16, 16);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // The single-argument setTypeface call just after this one replaces the bold default, so
        // codes draw in regular sans-serif.
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTypeface(Typeface.SANS_SERIF);
        tv.setText(items.get(position).getUdise_code());
        tv.setTextColor(Color.parseColor("#000000"));
        return tv;
    }

    // Affects default (closed) state of the spinner
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        TextView tv = new TextView(activity);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(5, 5, 5, 5);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTypeface(Typeface.SANS_SERIF);
        tv.setTextSize(15);
        tv.setText(items.get(pos).getUdise_code());
        tv.setTextColor(Color.parseColor("#000000"));
        return tv;
    }
}
