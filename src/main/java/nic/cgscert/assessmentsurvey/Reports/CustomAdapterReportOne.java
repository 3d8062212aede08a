/*
 * Shows report-one rows, one paper code and its count per row, in the custom_report_one_row
 * layout.
 */
package nic.cgscert.assessmentsurvey.Reports;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import nic.cgscert.assessmentsurvey.R;

public class CustomAdapterReportOne extends ArrayAdapter<modelForReportOne> {

    private Context context;
    public CustomAdapterReportOne(@NonNull Context context, ArrayList<modelForReportOne> modelForReportOnes) {
        super(context, R.layout.custom_report_one_row, modelForReportOnes);
        this.context=context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A fresh row view is inflated on every call and convertView is not reused, so no text
        // from an earlier row can carry over.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_report_one_row, parent, false);

        TextView tv_single_row_paper_code = convertView.findViewById(R.id.tv_single_row_paper_code);
        TextView tv_single_row_total_count = convertView.findViewById(R.id.tv_single_row_total_count);

        modelForReportOne modelForReportOne = getItem(position);

        tv_single_row_paper_code.setText(modelForReportOne.getPaperCode());
        // The count is already a String; for the header row that reportOneFragment puts at index 0
        // this cell shows label text instead of a number.
        tv_single_row_total_count.setText(String.valueOf(modelForReportOne.getCountOfRows()));


        return convertView;
    }

}
