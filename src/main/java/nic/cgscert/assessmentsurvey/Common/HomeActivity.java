/*
 * Shows a home screen fragment that counts unuploaded student status rows, opens the data entry
 * screens, and uploads captured scores and pending statuses to a web service. When it opens, it
 * first rebuilds pending status rows from stored baseline data if any row lacks a paper code, and
 * then draws the pending counter. A sync tap loads a batch of unuploaded baseline and pending rows
 * and asks for confirmation. getJsonForSync turns that batch into one JSON body and hands it to
 * callUpload. callUpload posts it through the shared Volley queue, marks the sent rows as uploaded
 * when the reply reports success, and redraws the counter.
 */
package nic.cgscert.assessmentsurvey.Common;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;

import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.User;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.PendingStudents.PendingStudentsStatusHome;
import nic.cgscert.assessmentsurvey.R;
import nic.cgscert.assessmentsurvey.Volley.AppController;
import nic.cgscert.assessmentsurvey.Volley.SyncResponse.SyncResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment hosted by an activity; every navigation tap finishes that host activity after starting
 * the next screen.
 */
public class HomeActivity extends Fragment {

    private TextView sync_title_tv;
    private ConstraintLayout home_sync;
    /**
     * Database access obtained in onCreateView; every DAO call in this fragment goes through it,
     * on the calling thread.
     */
    private AppDatabaseController appDatabaseController;
    /**
     * Created anew in each callUpload and dismissed from the Volley callbacks, so it must be
     * assigned before the request is queued.
     */
    private ProgressDialog pDialog;
    private TextView pending_count;
    /**
     * Host activity, captured in onCreateView and reused for dialogs, intents and alerts after the
     * view exists.
     */
    private Context context;
    /**
     * Batch of baseline rows read on the latest sync tap; the confirmation callback reads it from
     * here when the user accepts.
     */
    private List<BaselineDataMain> baselineDataMainList;
    /**
     * Assigned in onCreateView; callUpload relies on that having run before any request is built.
     */
    private String uploadUrl = null;
    List<PendingStudentStatus> pendingStudentStatuses;
    /**
     * Filled only when the paper-code rebuild runs; its first entry supplies the status ID for
     * every rebuilt pending row.
     */
    private List<MsStudentStatus> msStudentStatusFlagTrueList = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home, container, false);

        context = this.getActivity();

        appDatabaseController = AppDatabaseController.getAppDatabase(context);

        // Re-create pending status rows from captured baseline data when some rows lack a paper code
        if (appDatabaseController.pendingStudentStatusDao().getCountPaperCodeNull()>0)
        {
            // Every pending row is visited, not only those without a paper code. Each one not yet
            // uploaded with matching baseline rows is rebuilt from them, and the other rows stay as
            // they are.
            List<PendingStudentStatus> allPendingStatuses = appDatabaseController.pendingStudentStatusDao().getAllStudentStatus();
            // Rebuilt rows take the first master status with the present flag set, so this list
            // must hold at least one entry whenever a rebuild happens.
            msStudentStatusFlagTrueList = appDatabaseController.studentStatusMasterDao().getAllStudentStatusByIsPresentFlag(true);

            for (PendingStudentStatus ss : allPendingStatuses) {
                List<BaselineDataMain> baselineDataMains = appDatabaseController.baselineMainDao().getBaselineMainStudentIdPaperCode(ss.getStudentID(), ss.getPaperCode());
                if (baselineDataMains.size()>0 && ss.getUploadStatus() != Global.UPLOAD_STATUS_UPLOADED)
                {
                    // The old row is removed before the inserts, so a student with two matching
                    // baseline rows for that paper ends up with exactly two fresh unuploaded rows,
                    // not three.
                    appDatabaseController.pendingStudentStatusDao().deletePendingStudentRowByStudentIDAndPaperCode(ss.getStudentID(), ss.getPaperCode());
                    for (BaselineDataMain bs: baselineDataMains)
                    {
                        // Each rebuilt row copies the student, paper code and timestamp from its
                        // baseline row and starts as unuploaded, so it joins the next sync batch.
                        appDatabaseController.pendingStudentStatusDao().insertIntoPendingStudentStatus(new PendingStudentStatus(bs.getStudentID(), msStudentStatusFlagTrueList.get(0).getStudentStatusId(), bs.getPaperCode(), bs.getDateTimeStamp(), Global.UPLOAD_STATUS_UNUPLOADED));
                    }
                }
            }
        }

        uploadUrl = "https://portal.example/sla/coreserviceapi.svc/UploadDataV2";


        ConstraintLayout get_student_data = view.findViewById(R.id.home_get_student_data);
        ConstraintLayout enter_base_line_data = view.findViewById(R.id.home_enter_base_line_data);
        home_sync = view.findViewById(R.id.home_sync);
        ConstraintLayout pending_student_details = view.findViewById(R.id.home_pending_student_details);


        pending_count = view.findViewById(R.id.pending_count);
        sync_title_tv = view.findViewById(R.id.sync_title_tv);
        // Kept in a field, though here only its size drives the counter shown below.
        pendingStudentStatuses = appDatabaseController.pendingStudentStatusDao().getAllStudentStatusUnUploaded();
        int pendingStudentStatusesCount = pendingStudentStatuses.size();

        // With 3 unuploaded rows the title is formatted with 3, underlined and red, and the badge
        // shows "3" on a red background; with none, the badge shows "0" on green and the title is
        // white.
        if (pendingStudentStatusesCount > 0) {
            sync_title_tv.setText(String.format(getString(R.string.left_to_sync_data), pendingStudentStatusesCount));
            sync_title_tv.setPaintFlags(sync_title_tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Appending "" turns the count into text, because setText with a bare int would be
            // read as a string resource ID.
            pending_count.setText(pendingStudentStatusesCount + "");
            pending_count.setBackground(getResources().getDrawable(R.drawable.item_count_num_red));
            sync_title_tv.setTextColor(Color.RED);
        } else {
            sync_title_tv.setText(getResources().getString(R.string.sync_data));
            pending_count.setText("0");
            pending_count.setBackground(getResources().getDrawable(R.drawable.item_count_num_green));
            sync_title_tv.setTextColor(Color.WHITE);
        }

        get_student_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AddStudentsActivity.class));
                getActivity().finish();
            }
        });

        enter_base_line_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                startActivity(new Intent(context, BaselineDataCapturePartOneActivity.class));
                getActivity().finish();
            }
        });

        home_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The baseline batch and the pending batch are read separately, and only the
                // pending batch's size decides whether an upload is offered.
                baselineDataMainList = appDatabaseController.baselineMainDao().getTopFiftyUnUploadedBaselineMain();
                List<PendingStudentStatus> pendingStudentStatusesTopFiveHundred = appDatabaseController.pendingStudentStatusDao().getTopFiveHundredStudentStatusUnUploaded();
                int pendingCount = pendingStudentStatusesTopFiveHundred.size();
                // A tap with unuploaded baseline rows but no pending rows gets the no-data alert
                // and sends nothing.
                if (pendingCount > 0) {
                    final AlertDialog.Builder alert = new AlertDialog.Builder(context);
                    alert.setMessage(getString(R.string.approval_for_upload, pendingCount));
                    alert.setIcon(R.drawable.vd_alert_orange_icon);
                    // The confirmation can only be closed with Yes or No, so the batch is either
                    // sent or dropped explicitly.
                    alert.setCancelable(false);
                    alert.setTitle(context.getString(R.string.alert));
                    alert.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            // The lists captured at tap time are sent, so rows added while the
                            // dialog is open wait for the next sync.
                            getJsonForSync(baselineDataMainList, pendingStudentStatusesTopFiveHundred);
                        }
                    });
                    alert.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });

                    alert.show();
                } else {
                    final AlertDialog.Builder alert = new AlertDialog.Builder(context);
                    alert.setMessage(getString(R.string.message_no_data_for_upload));
                    alert.setIcon(R.drawable.vd_alert_orange_icon);
                    alert.setTitle(context.getString(R.string.alert));
                    alert.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });

                    alert.show();
                }
            }
        });

        pending_student_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PendingStudentsStatusHome.class));
                getActivity().finish();
            }
        });

        return view;
    }


    /**
     * Builds the upload body from the two batches and always ends by calling callUpload, even if
     * building failed part way. The branch chosen depends on which lists are non-empty. When both
     * are empty, only the four trailing metadata fields are sent.
     */
    public void getJsonForSync(List<BaselineDataMain> baselineDataMainList1, List<PendingStudentStatus> pendingStudentStatuses1) {

        JSONObject jsonObject = new JSONObject();
        JSONArray dataEntryItems = new JSONArray();
        JSONArray PendencyList = new JSONArray();

        try {
            // Both lists non-empty: the body carries both arrays. The two single-list branches
            // below build the same item shapes and leave out the other key.
            if (baselineDataMainList1.size() > 0 && pendingStudentStatuses1.size() > 0) {
                for (BaselineDataMain b : baselineDataMainList1) {
                    // Each question row of this baseline entry becomes one {QuestionNumber, Score}
                    // object in DataEntryDetails, in the order the DAO returns them.
                    List<BaselineDataQuestionSet> baselineDataQuestionSets = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(b.getBaselineDataMainID());
                    JSONObject baseLineDataEntry = new JSONObject();
                    JSONObject studyingClass = new JSONObject();
                    studyingClass.put("ClassIdentifier", b.getClassID());
                    baseLineDataEntry.put("StudentID", b.getStudentID());
                    baseLineDataEntry.put("StudyingClass", studyingClass);
                    // The class ID is sent twice, nested as StudyingClass.ClassIdentifier and flat
                    // as StudyingClassInfo.
                    baseLineDataEntry.put("StudyingClassInfo", b.getClassID());
                    JSONObject paper = new JSONObject();
                    paper.put("PaperCode", b.getPaperCode());

                    JSONArray dataEntryDetails = new JSONArray();
                    for (BaselineDataQuestionSet bs : baselineDataQuestionSets) {
                        JSONObject Score = new JSONObject();
                        Score.put("QuestionNumber", bs.getQuestionNumber());
                        Score.put("Score", bs.getMarksObtained());
                        dataEntryDetails.put(Score);
                    }

                    // Each item has the shape {Student:{StudentID, StudyingClass,
                    // StudyingClassInfo}, Paper:{PaperCode}, TotalMarksObtained,
                    // DataEntryDetails:[...]}.
                    JSONObject dataEntryItem = new JSONObject();
                    dataEntryItem.put("Student", baseLineDataEntry);
                    dataEntryItem.put("Paper", paper);
                    dataEntryItem.put("TotalMarksObtained", b.getTotalMarksObtained());
                    dataEntryItem.put("DataEntryDetails", dataEntryDetails);

                    dataEntryItems.put(dataEntryItem);
                }


                // Each pending row becomes {StudentID, StudentStatus:{ID, Paper:{PaperCode}}},
                // pairing the status ID with the paper it applies to.
                for (PendingStudentStatus p : pendingStudentStatuses1) {
                    JSONObject student_status = new JSONObject();
                    JSONObject paper = new JSONObject();
                    paper.put("PaperCode", p.getPaperCode());
                    student_status.put("ID", p.getStudentStatusId());
                    student_status.put("Paper", paper);

                    JSONObject currentPaperStatus = new JSONObject();
                    currentPaperStatus.put("StudentID", p.getStudentID());
                    currentPaperStatus.put("StudentStatus", student_status);
                    PendencyList.put(currentPaperStatus);
                }

                jsonObject.put("DataEntryItems", dataEntryItems);
                jsonObject.put("PendencyList", PendencyList);


            } else if (baselineDataMainList1.size() > 0 && pendingStudentStatuses1.size() == 0) {
                // Baseline-only batch: items are built exactly as in the first branch.
                for (BaselineDataMain b : baselineDataMainList1) {
                    List<BaselineDataQuestionSet> baselineDataQuestionSets = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(b.getBaselineDataMainID());
                    JSONObject baseLineDataEntry = new JSONObject();
                    JSONObject studyingClass = new JSONObject();
                    studyingClass.put("ClassIdentifier", b.getClassID());
                    baseLineDataEntry.put("StudentID", b.getStudentID());
                    baseLineDataEntry.put("StudyingClass", studyingClass);
                    baseLineDataEntry.put("StudyingClassInfo", b.getClassID());
                    JSONObject paper = new JSONObject();
                    paper.put("PaperCode", b.getPaperCode());

                    JSONArray dataEntryDetails = new JSONArray();
                    for (BaselineDataQuestionSet bs : baselineDataQuestionSets) {
                        JSONObject Score = new JSONObject();
                        Score.put("QuestionNumber", bs.getQuestionNumber());
                        Score.put("Score", bs.getMarksObtained());
                        dataEntryDetails.put(Score);
                    }

                    JSONObject dataEntryItem = new JSONObject();
                    dataEntryItem.put("Student", baseLineDataEntry);
                    dataEntryItem.put("Paper", paper);
                    dataEntryItem.put("TotalMarksObtained", b.getTotalMarksObtained());
                    dataEntryItem.put("DataEntryDetails", dataEntryDetails);

                    dataEntryItems.put(dataEntryItem);
                }

                jsonObject.put("DataEntryItems", dataEntryItems);
                // With org.json, putting null removes the key, so PendencyList is absent from this
                // body rather than present as null.
                jsonObject.put("PendencyList", null);

            } else if (baselineDataMainList1.size() == 0 && pendingStudentStatuses1.size() > 0) {
                // Pending-only batch, which is the case the sync tap produces when no baseline
                // rows are waiting.
                for (PendingStudentStatus p : pendingStudentStatuses1) {
                    JSONObject student_status = new JSONObject();
                    JSONObject paper = new JSONObject();
                    paper.put("PaperCode", p.getPaperCode());
                    student_status.put("ID", p.getStudentStatusId());
                    student_status.put("Paper", paper);

                    JSONObject currentPaperStatus = new JSONObject();
                    currentPaperStatus.put("StudentID", p.getStudentID());
                    currentPaperStatus.put("StudentStatus", student_status);
                    PendencyList.put(currentPaperStatus);
                }

                // As above, DataEntryItems is left out of the body instead of being sent as null.
                jsonObject.put("DataEntryItems", null);
                jsonObject.put("PendencyList", PendencyList);
            }

            // These fields are added whichever branch ran, including when neither list had rows.
            List<User> users = appDatabaseController.userDao().getUser();
            // Counts baseline items only: a batch of 12 baseline rows and 40 pending rows reports
            // 12.
            jsonObject.put("TotalItemCountForUpload", baselineDataMainList1.size());
            // Takes the user_id of the first stored user. With no user row the get throws, the
            // generic catch below swallows it, and the credential fields are never added.
            jsonObject.put("InstallationCode", users.get(0).getUser_id());
            jsonObject.put("APIUserID", "YOUR_API_USER_ID");
            jsonObject.put("APIKey", "YOUR_API_KEY");

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both lists are passed along, so the success handler marks exactly the rows that were
        // serialized here.
        callUpload(jsonObject, baselineDataMainList1, pendingStudentStatuses1);

    }


    /**
     * Shows a blocking progress dialog, posts the body, and handles the reply on the main thread,
     * where Volley delivers its callbacks. Rows are marked uploaded only after a parsed reply with
     * response code 0; every other outcome leaves them unuploaded, so the next sync sends them
     * again.
     */
    public void callUpload(JSONObject requestUpload, final List<BaselineDataMain> baselineDataMainsInner, final List<PendingStudentStatus> pendingStudentStatusesInner) {


        // The progress dialog cannot be cancelled by the user. Every response and error path below
        // dismisses it.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(getString(R.string.progress_message));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        // Volley sends this as a POST because the JSON body is non-null.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(uploadUrl, requestUpload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null reply body is treated like a network problem.
                        if (response != null) {
                            Gson gson = new GsonBuilder().create();
                            // Gson maps the reply's fields onto SyncResponse; the code and message
                            // below come from that mapping.
                            SyncResponse responseDetails = gson.fromJson(response.toString(), SyncResponse.class);
                            // The dialog is dismissed before any result alert is shown.
                            pDialog.dismiss();
                            if (responseDetails != null) {
                                // Response code 0 is the only value handled as success.
                                if (responseDetails.getResponseCode() == 0) {

                                    // The three branches mirror getJsonForSync's cases, here with
                                    // null checks added, so each row type is marked only when it
                                    // was part of the sent batch.
                                    if(baselineDataMainsInner!=null && baselineDataMainsInner.size()>0 && pendingStudentStatusesInner!=null && pendingStudentStatusesInner.size()>0)
                                    {
                                        for (BaselineDataMain bs : baselineDataMainsInner) {
                                            // Marks the baseline entry and all its question rows
                                            // by the same main ID, so they leave the unuploaded
                                            // queries together.
                                            appDatabaseController.baselineMainDao().updateUpdateStatusBaselineDataMain(bs.getBaselineDataMainID(), Global.UPLOAD_STATUS_UPLOADED);//uploaded
                                            appDatabaseController.baselineQuestionSetDao().updateUpdateStatusBaselineQuestionSet(bs.getBaselineDataMainID(), Global.UPLOAD_STATUS_UPLOADED);
                                        }

                                        for (PendingStudentStatus p : pendingStudentStatusesInner) {
                                            // Pending rows are matched by student ID and paper
                                            // code, not by row identity.
                                            appDatabaseController.pendingStudentStatusDao().UpdateUploadStatusByStudentIDAndPaperCode(Global.UPLOAD_STATUS_UPLOADED,
                                                    p.getStudentID(), p.getPaperCode());
                                        }
                                    }
                                    else if(baselineDataMainsInner!=null && baselineDataMainsInner.size() >0 && (pendingStudentStatusesInner == null || pendingStudentStatusesInner.size() == 0))
                                    {
                                        for (BaselineDataMain bs : baselineDataMainsInner) {
                                            appDatabaseController.baselineMainDao().updateUpdateStatusBaselineDataMain(bs.getBaselineDataMainID(), Global.UPLOAD_STATUS_UPLOADED);//uploaded
                                            appDatabaseController.baselineQuestionSetDao().updateUpdateStatusBaselineQuestionSet(bs.getBaselineDataMainID(), Global.UPLOAD_STATUS_UPLOADED);
                                        }
                                    }
                                    else if((baselineDataMainsInner == null || baselineDataMainsInner.size() ==0) && pendingStudentStatusesInner != null && pendingStudentStatusesInner.size() >0)
                                    {
                                        for (PendingStudentStatus p : pendingStudentStatusesInner) {
                                        appDatabaseController.pendingStudentStatusDao().UpdateUploadStatusByStudentIDAndPaperCode(Global.UPLOAD_STATUS_UPLOADED,
                                                p.getStudentID(), p.getPaperCode());
                                        }
                                    }


                                    // The counter is recomputed from the database after the
                                    // updates above, so it already excludes the rows just marked.
                                    Global.showAlert(getString(R.string.alert), responseDetails.getResponseMessage(), R.drawable.vd_tick_green, 1, context, null);
                                    List<PendingStudentStatus> pendingStudentStatuses1 = appDatabaseController.pendingStudentStatusDao().getAllStudentStatusUnUploaded();
                                    int pendingStudentStatusesCount1 = pendingStudentStatuses1.size();

                                    // Same display rule as in onCreateView: red and underlined
                                    // with a count, or green "0" with a white title.
                                    if (pendingStudentStatusesCount1 > 0) {
                                        sync_title_tv.setText(String.format(getString(R.string.left_to_sync_data), pendingStudentStatusesCount1));
                                        sync_title_tv.setPaintFlags(sync_title_tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                        pending_count.setText(pendingStudentStatusesCount1 + "");
                                        pending_count.setBackground(getResources().getDrawable(R.drawable.item_count_num_red));
                                        sync_title_tv.setTextColor(Color.RED);
                                    } else {
                                        sync_title_tv.setText(getResources().getString(R.string.sync_data));
                                        pending_count.setText("0");
                                        pending_count.setBackground(getResources().getDrawable(R.drawable.item_count_num_green));
                                        sync_title_tv.setTextColor(Color.WHITE);
                                    }


                                } else {
                                    // The server's own message is shown and no rows change status.
                                    Global.showAlert(getString(R.string.alert), responseDetails.getResponseMessage(), R.drawable.vd_alert_orange_icon, 1, context, null);
                                }

                            } else {
                                // Reached when Gson yields no object for a non-null reply.
                                Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1, context, null);
                            }
                        } else {
                            // The dialog still has to be dismissed on this path, because the one
                            // above sits inside the non-null branch.
                            pDialog.dismiss();
                            Global.showAlert(getString(R.string.alert), getString(R.string.internet_problem), R.drawable.vd_alert_orange_icon, 1, context, null);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Error types not listed below only dismiss the dialog and show no alert.
                VolleyLog.e("Error: ", error.getMessage());
                // Dismissed before any type check, so the dialog closes for every error.
                pDialog.dismiss();
                // Network and no-connection errors show the no-connection message, and server
                // errors show the service error message. Authentication, parse and timeout errors
                // show the internet problem message, each with a red icon.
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

        // Timeout and retry count come from Global. Volley grows the timeout by the default
        // backoff multiplier on each retry.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(Global.SOCKETTIMEOUT,
                Global.MAXNUMRETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }


}
