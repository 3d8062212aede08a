/*
 * Adapts a list of strings for a Spinner, drawing each entry as a newly built bold sans-serif
 * TextView in black at size 15. The closed spinner shows the chosen string centred with small
 * padding, while the open list shows each string vertically centred with wider padding.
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

public class CustomAdapterClassSpinner extends BaseAdapter implements SpinnerAdapter {
    /**
     * Held by reference, so changes to the caller's list show up at the next count or draw, and
     * positions index straight into it.
     */
    private List<String> items;
    private final Context activity;

    public CustomAdapterClassSpinner(Context context, List<String> items) {
        this.items = items;
        activity=context;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    /**
     * The position itself serves as the id, so ids shift whenever the list changes.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        TextView tv = new TextView(activity);
        tv.setPadding(16, 16, 16, 16);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        tv.setText(items.get(position));
        tv.setTextColor(Color.parseColor("#000000"));
        return tv;
    }

    // Affects default (closed) state of the spinner
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        TextView tv = new TextView(activity);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(5, 5, 5, 5);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        tv.setTextSize(15);
        tv.setText(items.get(pos));
        tv.setTextColor(Color.parseColor("#000000"));
        return tv;
    }
}
