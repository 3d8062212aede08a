/*
 * Shows a finalize screen for one school, class and paper chosen earlier in finalizeMainFragment,
 * whose static fields supply the server's finalize summary and those selections. onCreateView
 * compares the school and class roster against that summary. Students who have a locally stored
 * result for the paper but no entry among the summary's data entry items are listed and offered
 * for a sync-and-finalize upload. Either upload button sets uploadUrl and calls getJsonForSync,
 * which builds the request body and hands it to callUpload. callUpload posts it through the shared
 * Volley queue and, on a success code, marks the sent local rows uploaded and returns to
 * finalizeMainFragment, while showCustomDialog lists present or absent students from the summary
 * in a popup.
 */
package nic.cgscert.assessmentsurvey.FinalizePackage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.R;
import nic.cgscert.assessmentsurvey.Volley.AppController;
import nic.cgscert.assessmentsurvey.Volley.Finalize.DataEntryItem;
import nic.cgscert.assessmentsurvey.Volley.Finalize.PendencyList;
import nic.cgscert.assessmentsurvey.Volley.SyncResponse.SyncResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class finalizePartTwoFragment extends Fragment {
    private Context context;
    private LinearLayout ll_student_unmatched_list;
    private AppDatabaseController appDatabaseController;
    private Button button_view_present_student_details, button_view_absent_student_details, button_finalize, button_sync_and_finalize, button_cancel;
    private TextView textView_count_present_student, textView_count_absent_student;
    private ListView listView_student_unmatched_list;
    /**
     * Local result rows for the students found missing from the summary; filled in onCreateView
     * and sent as the upload items by the sync-and-finalize button.
     */
    private List<BaselineDataMain> baselineDataMainList;
    private int counter_dataEntryItem = 1;
    private View view_sync_and_finalize, view_student_unmatched_list_two, view_student_unmatched_list_one;
    /**
     * Read by callUpload as the request target, so each upload button assigns it before calling
     * getJsonForSync.
     */
    private String uploadUrl = null;
    /**
     * Shared between callUpload and its response listeners, which dismiss it on every path that
     * reaches them.
     */
    private ProgressDialog pDialog;
    /**
     * 1-based position of the summary entry being checked in the matching loop of onCreateView;
     * reset to 1 for each roster student.
     */
    private int counter = 1;
    /**
     * Rows for the unmatched-student list; sorted and then given a header row at index 0 before
     * being handed to the adapter.
     */
    private List<dataModel> dataModelMisMatch;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.finalize_part_two_fragment, container, false);

        context = getActivity();
        // The database controller is needed before any lookup below, including the roster query
        // and the per-student name lookups.
        appDatabaseController = AppDatabaseController.getAppDatabase(context);
        button_view_present_student_details = (Button) rootView.findViewById(R.id.button_view_present_student_details);
        button_view_absent_student_details = (Button) rootView.findViewById(R.id.button_view_absent_student_details);
        button_finalize = (Button) rootView.findViewById(R.id.button_finalize);
        button_sync_and_finalize = (Button) rootView.findViewById(R.id.button_sync_and_finalize);
        button_cancel = (Button) rootView.findViewById(R.id.button_cancel);
        textView_count_present_student = (TextView) rootView.findViewById(R.id.textView_count_present_student);
        textView_count_absent_student = (TextView) rootView.findViewById(R.id.textView_count_absent_student);
        listView_student_unmatched_list = (ListView) rootView.findViewById(R.id.listView_student_unmatched_list);
        view_sync_and_finalize = rootView.findViewById(R.id.view_sync_and_finalize);
        view_student_unmatched_list_two = rootView.findViewById(R.id.view_student_unmatched_list_two);
        view_student_unmatched_list_one = rootView.findViewById(R.id.view_student_unmatched_list_one);
        ll_student_unmatched_list = (LinearLayout) rootView.findViewById(R.id.ll_student_unmatched_list);

        // Both counts come from the summary held in finalizeMainFragment, not from the local
        // database.
        textView_count_present_student.setText(String.valueOf(finalizeMainFragment.finalize.getNumberOfStudentsPresent()));
        textView_count_absent_student.setText(String.valueOf(finalizeMainFragment.finalize.getNumberOfStudentsAbsent()));

        // Roster for the selected school's UDISE code and class; the class selection is held as
        // text and parsed here, so a non-numeric value throws NumberFormatException.
        List<MsStudent> lstAllStudentDetails = appDatabaseController.studentDao()
                .getAllStudentDetailsUDiseAndClassWise(finalizeMainFragment.school_selected_report_finalize.getUdise_code(), Integer.parseInt(finalizeMainFragment.class_selected_report_finalize));
        baselineDataMainList = new ArrayList<>();
        dataModelMisMatch = new ArrayList<>();
        // Server-side entries for students already counted as present for this paper.
        List<DataEntryItem> dataEntryItemList = finalizeMainFragment.finalize.getDataEntryItems();
        // With summary entries present, a roster student is collected only if no entry carries the
        // same student ID (compared ignoring case) and a local result exists for the selected
        // paper.
        if (dataEntryItemList != null && dataEntryItemList.size() > 0) {
            for (MsStudent s : lstAllStudentDetails) {
                counter_dataEntryItem = 1;
                counter = 1;
                // A matching entry breaks out at once, so counter equals the list size only while
                // the last entry is checked and every earlier one differed. Example with three
                // entries and no match: counter is 1 and then 2, the size check fails both times,
                // and on the third entry it is 3, so the record is added and the loop ends.
                for (DataEntryItem d : dataEntryItemList) {
                    if (!d.getStudent().getStudentID().equalsIgnoreCase(s.getStudentID())) {
                        if (appDatabaseController.baselineMainDao().getCountBaselineMainStudentIdPaperID(s.getStudentID(), finalizeMainFragment.paper_selected_report_finalize.getPaperCode()) > 0) {
                            if (counter == dataEntryItemList.size()) {
                                BaselineDataMain baselineDataMain = appDatabaseController.baselineMainDao().getSingleBaselineMainStudentIdPaperCode(s.getStudentID(), finalizeMainFragment.paper_selected_report_finalize.getPaperCode());
                                baselineDataMainList.add(baselineDataMain);
                                // The name comes from the student table by ID, and the marks
                                // column shows the locally stored total for this paper.
                                dataModelMisMatch.add(new dataModel(s.getStudentID(), appDatabaseController.studentDao().getAllStudentDetailsIDWise(s.getStudentID()).getName(), true, false, String.valueOf(baselineDataMain.getTotalMarksObtained())));
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                    counter++;
                }
            }
        } else {
            // With no summary entries, every roster student who has a local result for the paper
            // counts as unmatched.
            for (MsStudent s : lstAllStudentDetails) {
                if (appDatabaseController.baselineMainDao().getCountBaselineMainStudentIdPaperID(s.getStudentID(), finalizeMainFragment.paper_selected_report_finalize.getPaperCode()) > 0) {
                    BaselineDataMain baselineDataMain = appDatabaseController.baselineMainDao().getSingleBaselineMainStudentIdPaperCode(s.getStudentID(), finalizeMainFragment.paper_selected_report_finalize.getPaperCode());
                    baselineDataMainList.add(baselineDataMain);
                    dataModelMisMatch.add(new dataModel(s.getStudentID(), appDatabaseController.studentDao().getAllStudentDetailsIDWise(s.getStudentID()).getName(), true, false, String.valueOf(baselineDataMain.getTotalMarksObtained())));
                }
            }
        }
        // Sorting runs before the header row is inserted, so the header stays at the top.
        Collections.sort(dataModelMisMatch, new Comparator<dataModel>() {
            @Override
            public int compare(dataModel p1, dataModel p2) {
                return p1.getStudentID().compareTo(p2.getStudentID());
            }
        });
        if (dataModelMisMatch != null && dataModelMisMatch.size() > 0) {
            // Shows the list and the sync-and-finalize button and hides the placeholder views;
            // noMisMatch does the reverse when nothing is unmatched.
            misMatch();
            //Data ko list ke start m add krne k liye
            dataModelMisMatch.add(0, new dataModel(context.getResources().getString(R.string.student_id), context.getResources().getString(R.string.student_name), false, true, context.getResources().getString(R.string.obtained_marks_student)));

            // The adapter gets the list with the header already at position 0.
            CustomAdapterFinalizeDataMisMatch customAdapter = new CustomAdapterFinalizeDataMisMatch(context, dataModelMisMatch);
            listView_student_unmatched_list.setAdapter(customAdapter);
        } else {
            noMisMatch();
        }


        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves without sending anything.
                delegateToFinalizeMainFragment();
            }
        });


        button_view_present_student_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list is built on every click because showCustomDialog sorts it and
                // inserts a header row into it. The third column is each entry's total marks from
                // the summary.
                if (finalizeMainFragment.finalize.getNumberOfStudentsPresent() != null && finalizeMainFragment.finalize.getNumberOfStudentsPresent() > 0) {
                    List<dataModel> lstDataModel = new ArrayList<>();
                    for (DataEntryItem d : finalizeMainFragment.finalize.getDataEntryItems()) {
                        lstDataModel.add(new dataModel(d.getStudent().getStudentID(), appDatabaseController.studentDao().getAllStudentDetailsIDWise(d.getStudent().getStudentID()).getName(), true, false, String.valueOf(d.getTotalMarksObtained())));
                    }
                    showCustomDialog(true, lstDataModel);
                } else {

                    // Zero or missing counts only show an alert, and no dialog opens.
                    Global.showAlert(context.getResources().getString(R.string.alert), "No Data", R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }
        });

        button_view_absent_student_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalizeMainFragment.finalize.getNumberOfStudentsAbsent() != null && finalizeMainFragment.finalize.getNumberOfStudentsAbsent() > 0) {
                    List<dataModel> lstDataModel = new ArrayList<>();
                    // For absent students the third column holds the numeric ID of the entry's
                    // student status rather than marks.
                    for (PendencyList p : finalizeMainFragment.finalize.getPendencyList()) {
                        lstDataModel.add(new dataModel(p.getStudentID(), appDatabaseController.studentDao().getAllStudentDetailsIDWise(p.getStudentID()).getName(), false, false, String.valueOf(p.getStudentStatus().getID())));
                    }
                    showCustomDialog(false, lstDataModel);
                } else {
                    Global.showAlert(context.getResources().getString(R.string.alert), "No Data", R.drawable.vd_alert_orange_icon, 1, context, null);
                }
            }
        });

        button_sync_and_finalize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation cannot be dismissed by Back or outside touch; only Yes starts
                // the upload.
                new android.support.v7.app.AlertDialog.Builder(context)
                        .setTitle(getResources().getString(R.string.alert))
                        .setMessage(getResources().getString(R.string.finalize_and_sync_confirm_msg))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Nothing is sent when no unmatched records were found. In that
                                // case misMatch was never called and the button stays hidden.
                                if (baselineDataMainList != null && baselineDataMainList.size() > 0) {
                                    uploadUrl = "https://upload.example/sla/coreserviceapi.svc/FinalizeData";
                                    // Passing false marks this as a full sync, so on success
                                    // callUpload flags the sent rows as uploaded.
                                    getJsonForSync(baselineDataMainList, false);
                                }
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), null)
                        .show();
            }
        });

        button_finalize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog.Builder(context)
                        .setTitle(getResources().getString(R.string.alert))
                        .setMessage(getResources().getString(R.string.finalize_confirm_msg))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                uploadUrl = "https://upload.example/sla/coreserviceapi.svc/FinalizeData";
                                // Passing null makes getJsonForSync send no items with a zero
                                // count and IsOnlyFinalizeRequest true, and callUpload then skips
                                // the local status updates.
                                getJsonForSync(null, true);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), null)
                        .show();
            }
        });

        return rootView;
    }

    /**
     * Puts a new finalizeMainFragment into the main container and records the transaction on the
     * back stack, so Back brings this screen back.
     */
    private void delegateToFinalizeMainFragment() {
        finalizeMainFragment finalizeMainFragment = new finalizeMainFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container_main, finalizeMainFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void noMisMatch() {
        listView_student_unmatched_list.setVisibility(View.GONE);
        button_sync_and_finalize.setVisibility(View.GONE);
        ll_student_unmatched_list.setVisibility(View.GONE);
        view_student_unmatched_list_one.setVisibility(View.VISIBLE);
        view_student_unmatched_list_two.setVisibility(View.VISIBLE);
        view_sync_and_finalize.setVisibility(View.VISIBLE);
    }

    /**
     * Called only when unmatched rows exist, before the adapter is attached.
     */
    private void misMatch() {
        listView_student_unmatched_list.setVisibility(View.VISIBLE);
        button_sync_and_finalize.setVisibility(View.VISIBLE);
        ll_student_unmatched_list.setVisibility(View.VISIBLE);
        view_student_unmatched_list_one.setVisibility(View.GONE);
        view_student_unmatched_list_two.setVisibility(View.GONE);
        view_sync_and_finalize.setVisibility(View.GONE);
    }

    /**
     * Opens a popup listing the given rows, titled for present or absent students of the selected
     * paper. The list passed in is changed in place: it is sorted by student ID and gets a header
     * row at index 0, so callers must pass a new list each time.
     */
    public void showCustomDialog(boolean showPresentStudents, List<dataModel> list) {

        final Dialog dialog = new Dialog(context, R.style.yourStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_list_view);
        // With cancel and outside touch off, only the back button in the layout closes the popup.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The popup is sized to 95% of screen width and 80% of height. On a 1080 x 1920 pixel
        // display that is 1026 x 1536 after intValue truncates.
        Double width = getResources().getDisplayMetrics().widthPixels * 0.95;
        Double height = getResources().getDisplayMetrics().heightPixels * 0.80;
        dialog.getWindow().setLayout(width.intValue(), height.intValue());

        ListView lv_list_view_layout = (ListView) dialog.findViewById(R.id.lv_list_view_layout_with_back);
        Button button_list_view_layout_with_back = (Button) dialog.findViewById(R.id.button_list_view_layout_with_back);
        TextView tv_list_view_layout_with_back = (TextView) dialog.findViewById(R.id.tv_list_view_layout_with_back);

        Collections.sort(list, new Comparator<dataModel>() {
            @Override
            public int compare(dataModel p1, dataModel p2) {
                return p1.getStudentID().compareTo(p2.getStudentID());
            }
        });

        // The header's third column reads as obtained marks for present students and as status for
        // absent ones, matching what the callers put in that column.
        if (showPresentStudents) {
            tv_list_view_layout_with_back.setText(String.format(context.getResources().getString(R.string.students_present_details), finalizeMainFragment.paper_selected_report_finalize.getPaperName()));
            list.add(0, new dataModel(context.getResources().getString(R.string.student_id), context.getResources().getString(R.string.student_name), false, true, context.getResources().getString(R.string.obtained_marks_student)));
        } else {
            tv_list_view_layout_with_back.setText(String.format(context.getResources().getString(R.string.students_absent_details), finalizeMainFragment.paper_selected_report_finalize.getPaperName()));
            list.add(0, new dataModel(context.getResources().getString(R.string.student_id), context.getResources().getString(R.string.student_name), false, true, context.getResources().getString(R.string.status)));
        }

        CustomAdapterFinalizeView customAdapterFinalizeView = new CustomAdapterFinalizeView(context, list);
        lv_list_view_layout.setAdapter(customAdapterFinalizeView);

        button_list_view_layout_with_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Builds the FinalizeData request body and passes it to callUpload. Each local record becomes
     * one item with nested Student and Paper objects, the total marks, and per-question scores.
     */
    public void getJsonForSync(List<BaselineDataMain> lstBaselineDataMain, Boolean isOnlyFinalizeRequest) {
        JSONObject jsonObjectRoot = new JSONObject();
        JSONArray jsonArrayDataEntryItems = new JSONArray();
        try {
            if (lstBaselineDataMain != null && lstBaselineDataMain.size() > 0) {
                for (BaselineDataMain dataMain : lstBaselineDataMain) {
                    // Per-question rows are looked up by the record's own ID, so each item carries
                    // only that record's scores.
                    List<BaselineDataQuestionSet> baselineDataQuestionSetList = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(dataMain.getBaselineDataMainID());

                    JSONObject jsonObjectStudent = new JSONObject();
                    JSONObject jsonObjectStudyingClass = new JSONObject();
                    JSONObject jsonObjectStudentPaper = new JSONObject();
                    JSONArray jsonArrayStudentDataEntryDetails = new JSONArray();
                    JSONObject jsonObjectStudentDataEntryItem = new JSONObject();

                    jsonObjectStudyingClass.put("ClassIdentifier", dataMain.getClassID());
                    jsonObjectStudent.put("StudentID", dataMain.getStudentID());
                    jsonObjectStudent.put("StudyingClass", jsonObjectStudyingClass);
                    // The class ID is sent twice: nested as ClassIdentifier and flat as
                    // StudyingClassInfo.
                    jsonObjectStudent.put("StudyingClassInfo", dataMain.getClassID());

                    jsonObjectStudentPaper.put("PaperCode", dataMain.getPaperCode());

                    for (BaselineDataQuestionSet qSet : baselineDataQuestionSetList) {
                        JSONObject jsonObjectStudentQuestionWiseMarksObtained = new JSONObject();
                        jsonObjectStudentQuestionWiseMarksObtained.put("QuestionNumber", qSet.getQuestionNumber());
                        jsonObjectStudentQuestionWiseMarksObtained.put("Score", qSet.getMarksObtained());
                        jsonArrayStudentDataEntryDetails.put(jsonObjectStudentQuestionWiseMarksObtained);
                    }
                    jsonObjectStudentDataEntryItem.put("Student", jsonObjectStudent);
                    jsonObjectStudentDataEntryItem.put("Paper", jsonObjectStudentPaper);
                    jsonObjectStudentDataEntryItem.put("TotalMarksObtained", dataMain.getTotalMarksObtained());
                    jsonObjectStudentDataEntryItem.put("DataEntryDetails", jsonArrayStudentDataEntryDetails);
                    jsonArrayDataEntryItems.put(jsonObjectStudentDataEntryItem);
                }
                jsonObjectRoot.put("DataEntryItems", jsonArrayDataEntryItems);
                // org.json's put with a null value removes the key, so PendencyList here, and
                // DataEntryItems in the else branch, are left out of the body rather than sent as
                // JSON null.
                jsonObjectRoot.put("PendencyList", null);
                // The count equals the number of records, for example 4 records give 4.
                jsonObjectRoot.put("TotalItemCountForUpload", lstBaselineDataMain.size());
            } else {
                jsonObjectRoot.put("DataEntryItems", null);
                jsonObjectRoot.put("PendencyList", null);
                jsonObjectRoot.put("TotalItemCountForUpload", 0);
            }
            // InstallationCode is the user_id of the first stored user row.
            jsonObjectRoot.put("InstallationCode", appDatabaseController.userDao().getUser().get(0).getUser_id());
            jsonObjectRoot.put("APIUserID", "YOUR_API_USER_ID");
            jsonObjectRoot.put("APIKey", "YOUR_API_KEY");
            // These two come from the selections made in finalizeMainFragment and are set in both
            // branches.
            jsonObjectRoot.put("TempUDiseID", finalizeMainFragment.school_selected_report_finalize.getUdise_code());
            jsonObjectRoot.put("TempPaperCode", finalizeMainFragment.paper_selected_report_finalize.getPaperCode());
            jsonObjectRoot.put("IsOnlyFinalizeRequest", isOnlyFinalizeRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callUpload(jsonObjectRoot, lstBaselineDataMain, isOnlyFinalizeRequest);
    }

    /**
     * Posts the body to uploadUrl and handles the reply. Volley's JsonObjectRequest without an
     * explicit method uses POST when a body is given.
     */
    public void callUpload(JSONObject jsonObjectRoot, List<BaselineDataMain> lstAllBaselineDataMain, Boolean isOnlyFinalize) {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        // The progress dialog cannot be cancelled by the user, so it stays up until one of the
        // listeners below dismisses it.
        pDialog.show();

        final JsonObjectRequest uploadRequest = new JsonObjectRequest(uploadUrl, jsonObjectRoot,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new GsonBuilder().create();
                            // Gson maps the reply to SyncResponse, and a response code of 0 is the
                            // only value treated as success.
                            SyncResponse sr = gson.fromJson(response.toString(), SyncResponse.class);
                            pDialog.dismiss();
                            if (sr != null) {
                                if (sr.getResponseCode() == 0) {
                                    // Local rows are marked uploaded only for a full sync that
                                    // sent records. Each record updates its main row, its
                                    // question-set rows, and the pending-status row for the same
                                    // student and paper.
                                    if (lstAllBaselineDataMain != null && lstAllBaselineDataMain.size() > 0 && !isOnlyFinalize) {
                                        for (BaselineDataMain dataMain : lstAllBaselineDataMain) {
                                            appDatabaseController.baselineMainDao().updateUpdateStatusBaselineDataMain(dataMain.getBaselineDataMainID(), Global.UPLOAD_STATUS_UPLOADED);
                                            appDatabaseController.baselineQuestionSetDao().updateUpdateStatusBaselineQuestionSet(dataMain.getBaselineDataMainID(), Global.UPLOAD_STATUS_UPLOADED);
                                            appDatabaseController.pendingStudentStatusDao().UpdateUploadStatusByStudentIDAndPaperCode(Global.UPLOAD_STATUS_UPLOADED, dataMain.getStudentID(), dataMain.getPaperCode());
                                        }
                                    }
                                    // On success the server's message is shown, and Yes returns to
                                    // finalizeMainFragment.
                                    new android.support.v7.app.AlertDialog.Builder(context)
                                            .setTitle(getString(R.string.alert))
                                            .setIcon(R.drawable.vd_tick_green)
                                            .setMessage(sr.getResponseMessage())
                                            .setCancelable(false)
                                            .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    delegateToFinalizeMainFragment();
                                                }
                                            })
                                            .show();
                                } else {
                                    // A non-zero code shows the server's own message and keeps
                                    // this screen open, so the user can retry.
                                    Global.showAlert(getString(R.string.alert), sr.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, context, null);
                                }
                            } else {
                                // A reply that Gson maps to null is reported as an internet
                                // problem, the same as a null response.
                                Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1, context, null);
                            }
                        } else {
                            pDialog.dismiss();
                            Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1, context, null);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and no-connection errors show the connection message, a server error
                // shows the web service message, and auth, parse and timeout errors show the
                // internet-problem message. Any other VolleyError is only logged and closes the
                // progress dialog.
                VolleyLog.e("Error: ", error.getMessage());
                pDialog.dismiss();
                if (error instanceof NetworkError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ServerError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.web_service_error_msg), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof AuthFailureError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof ParseError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof NoConnectionError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.no_connection_error), R.drawable.vd_alert_red_icon, 1, context, null);
                } else if (error instanceof TimeoutError) {
                    Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_red_icon, 1, context, null);
                }
            }
        });
        // Timeout and retry count come from Global, and the backoff multiplier is Volley's
        // default.
        uploadRequest.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT, Global.MAXNUMRETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes on the app-wide queue, and Volley delivers the listener callbacks on
        // the main thread, which lets them show dialogs directly.
        AppController.getInstance().addToRequestQueue(uploadRequest);
    }
}
