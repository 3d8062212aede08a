/*
 * Hosts the app's main screen: a bottom bar swaps home, finalize and report fragments into one
 * container, and an export action turns local survey records into a JSON payload written to the
 * public Downloads folder. A "more" popup adds reports and a masters download that runs only after
 * the user confirms it. onCreate must run first, because it sets context, sharedPreferences,
 * appDatabaseController, user and mastersUrl, which the click handlers and the export path read
 * later. Export runs on the UI thread up to getJsonForSync. That method hands the finished string
 * to createFileTask, so only the file write happens on a worker thread, and the task reports back
 * through a weak reference to this activity.
 */
package nic.cgscert.assessmentsurvey;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import nic.cgscert.assessmentsurvey.Common.Global;
import nic.cgscert.assessmentsurvey.Common.HomeActivity;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataMain;
import nic.cgscert.assessmentsurvey.Database.Model.BaselineDataQuestionSet;
import nic.cgscert.assessmentsurvey.Database.Model.MsStudent;
import nic.cgscert.assessmentsurvey.Database.Model.PendingStudentStatus;
import nic.cgscert.assessmentsurvey.Database.Model.User;
import nic.cgscert.assessmentsurvey.Database.controller.AppDatabaseController;
import nic.cgscert.assessmentsurvey.FinalizePackage.finalizeMainFragment;
import nic.cgscert.assessmentsurvey.Reports.reportsFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are filled in onCreate or on each export, and none are restored from savedInstanceState,
 * so a recreated activity rebuilds them from preferences and the database.
 */
public class MainActivity extends AppCompatActivity {
    public Context context;
    private SharedPreferences sharedPreferences;
    /**
     * Built once in onCreate from the stored user's data version and id, and read only when the
     * masters-download confirmation is accepted.
     */
    private String mastersUrl = null;
    private AppDatabaseController appDatabaseController;
    private User user = null;
    /**
     * Reloaded from the database on every export attempt, so each export reflects the current
     * tables rather than an earlier snapshot.
     */
    private List<BaselineDataMain> baselineDataMainList;
    private List<PendingStudentStatus> pendingStudentStatuses;
    /**
     * Tags the storage permission request so onRequestPermissionsResult can tell its answer apart
     * from any other request.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Keeps the display awake while this activity is in front, including while an export file
        // is being written.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LinearLayout ll_main_home=findViewById(R.id.ll_main_home);
        LinearLayout ll_main_more=findViewById(R.id.ll_main_more);
        LinearLayout ll_main_finalize=findViewById(R.id.ll_main_finalize);
        LinearLayout ll_main_export_file=findViewById(R.id.ll_main_export_file);
        context=this;
        TextView tv_scrolling=findViewById(R.id.marquee_tv);
        // A TextView set to marquee scrolls only while it is selected, so this call is what starts
        // the announcement moving.
        tv_scrolling.setSelected(true);
        tv_scrolling.setText(context.getResources().getString(R.string.announcement_for_url) + " "
                + context.getResources().getString(R.string.file_generated_msg_website));
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true when the key is absent, so a fresh install shows the instruction
        // dialog.
        boolean is_first = sharedPreferences.getBoolean("IS_FIRST_TIME", true);
        if (is_first) {
            final Dialog dialog = new Dialog(MainActivity.this, R.style.yourStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_for_instruction_of_url);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Sizes the dialog from the screen in pixels: on a 1080 by 1920 screen this gives 972
            // by 1152.
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.90),
                    (int) (context.getResources().getDisplayMetrics().heightPixels * 0.60));
            Button dialogButton= dialog.findViewById(R.id.dialog_cancel);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            // The flag is cleared right after show(), not on dismiss, so the dialog is not shown
            // again even if the app closes before the user taps the button.
            sharedPreferences.edit().putBoolean("IS_FIRST_TIME", false).apply();
        }

        // The database controller is obtained once here and shared by the export, permission
        // handling and per-record lookups below.
        appDatabaseController=AppDatabaseController.getAppDatabase(context);
        // The result is used at once below without a null check, so onCreate expects a user row to
        // exist by the time this activity opens.
        user=appDatabaseController.userDao().getSingleUser();
        mastersUrl="https://portal.example/sla/coreserviceapi.svc/"+"GetAllMastersV2/YOUR_API_USER_ID/YOUR_API_KEY/$/@";
        // Order matters: the data version fills the "$" slot first and the user id fills "@"
        // second, so a "$" inside the user id is never rewritten. Example: version 3 and id "U1"
        // end the path with "/3/U1".
        mastersUrl=mastersUrl.replace("$",String.valueOf(user.getData_version()));
        mastersUrl=mastersUrl.replace("@",user.getUser_id());
        // Loads the home fragment on every creation, so the container is never empty when the
        // screen first appears.
        delegateToHomeFragment();
        ll_main_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegateToHomeFragment();
            }
        });
        ll_main_finalize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegateToFinalizeFragment();
            }
        });
       ll_main_export_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegateToExportFileFragment();
            }
        });
        ll_main_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMorePopup();
            }
        });
    }

    /**
     * Each tap builds a new fragment instance and pushes the replacement onto the back stack; the
     * three delegate methods differ only in the fragment class. onBackPressed below does not call
     * super, so the back key asks to leave the app instead of popping these entries.
     */
    private void delegateToHomeFragment() {
        HomeActivity homeActivity=new HomeActivity();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_main, homeActivity);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    private void delegateToReportFragment() {
        reportsFragment reportsFrag=new reportsFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_main, reportsFrag);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    private void delegateToFinalizeFragment() {
        finalizeMainFragment finalize=new finalizeMainFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_main, finalize);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Export needs both storage permissions. If either is missing, this only requests them, and
     * the export resumes from onRequestPermissionsResult with the same load-and-build steps once
     * both are granted.
     */
    private void delegateToExportFileFragment() {
            if (checkPermission()) {
                baselineDataMainList=appDatabaseController.baselineMainDao().getAllBaselineMain();
                pendingStudentStatuses=appDatabaseController.pendingStudentStatusDao().getAllStudentStatus();
                getJsonForSync(baselineDataMainList,pendingStudentStatuses);
            } else {
                requestPermission();
            }
    }


    /**
     * True only when read and write external storage are both granted; one granted alone still
     * counts as missing.
     */
    private boolean checkPermission() {
        int readResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readResult == PackageManager.PERMISSION_GRANTED && writeResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // The order of this array fixes the indexes read back in onRequestPermissionsResult: index
        // 0 is read and index 1 is write.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array comes back when the request is interrupted; then nothing
                // happens, and the user can tap export again.
                if (grantResults.length > 0) {

                    boolean readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (readAccepted && writeAccepted) {
                        baselineDataMainList=appDatabaseController.baselineMainDao().getAllBaselineMain();
                        pendingStudentStatuses=appDatabaseController.pendingStudentStatusDao().getAllStudentStatus();
                        getJsonForSync(baselineDataMainList,pendingStudentStatuses);
                    } else {
                        Toast.makeText(MainActivity.this,"Permission Denied",Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Builds one JSON object with DataEntryItems (one entry per saved baseline record, with
     * per-question scores) and PendencyList (one entry per pending student status). It adds
     * installation and API fields, puts Global.Hash of the JSON text in front of it, and passes
     * the result to createFileTask. The three branches cover which of the two lists is non-empty;
     * when both are empty no branch runs and only the trailing fields are written.
     */
    public void getJsonForSync(List<BaselineDataMain> baselineDataMainList,List<PendingStudentStatus> pendingStudentStatuses) {
        JSONObject syncObject = new JSONObject();
        JSONArray dataEntryItemsArray = new JSONArray();
        JSONArray pendencyListArray = new JSONArray();
        try {
            // Both lists are non-empty, so both arrays are filled and attached.
            if (baselineDataMainList.size() > 0 && pendingStudentStatuses.size() > 0) {
                for (BaselineDataMain baselineDataMain : baselineDataMainList) {
                    JSONObject baselineDataSyncObject = new JSONObject();
                    JSONArray dataEntryDetailsArray = new JSONArray();
                    // These lookups run on the main thread: one question-set query and one student
                    // query for each baseline record.
                    List<BaselineDataQuestionSet> baselineDataQuestionSetList = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(baselineDataMain.getBaselineDataMainID());
                    // The student row supplies only the UDiseID; the other student fields come
                    // from the baseline record itself.
                    MsStudent msStudent = appDatabaseController.studentDao().getAllStudentDetailsIDWise(baselineDataMain.getStudentID());
                    JSONObject student = new JSONObject();
                    JSONObject studyingClass = new JSONObject();
                    studyingClass.put("ClassIdentifier", baselineDataMain.getClassID());
                    student.put("StudentID", baselineDataMain.getStudentID());
                    student.put("StudyingClass", studyingClass);
                    // The class id is written twice: nested as StudyingClass.ClassIdentifier and
                    // flat as StudyingClassInfo.
                    student.put("StudyingClassInfo", baselineDataMain.getClassID());
                    student.put("UDiseID", msStudent.getuDiseID());
                    JSONObject paper = new JSONObject();
                    paper.put("PaperCode",baselineDataMain.getPaperCode());
                    // Example: a record with questions 1 and 2 scored 4 and 3 yields
                    // DataEntryDetails [{QuestionNumber:1,Score:4},{QuestionNumber:2,Score:3}].
                    for (BaselineDataQuestionSet baselineDataQuestionSet : baselineDataQuestionSetList) {
                        JSONObject dataEntryDetails = new JSONObject();
                        dataEntryDetails.put("QuestionNumber", baselineDataQuestionSet.getQuestionNumber());
                        dataEntryDetails.put("Score", baselineDataQuestionSet.getMarksObtained());
                        dataEntryDetailsArray.put(dataEntryDetails);
                    }
                    baselineDataSyncObject.put("Student", student);
                    baselineDataSyncObject.put("Paper", paper);
                    baselineDataSyncObject.put("TotalMarksObtained", baselineDataMain.getTotalMarksObtained());
                    baselineDataSyncObject.put("DataEntryDetails", dataEntryDetailsArray);
                    dataEntryItemsArray.put(baselineDataSyncObject);
                }
                // Each pending status becomes {StudentID, StudentStatus:{ID, Paper:{PaperCode}},
                // UDiseID}, with UDiseID looked up from the student table by the status's student
                // id.
                for (PendingStudentStatus pendingStudentStatus : pendingStudentStatuses) {
                    JSONObject pendingStudentObject = new JSONObject();
                    JSONObject statusObject = new JSONObject();
                     JSONObject pendingPaperObject = new JSONObject();
                     pendingPaperObject.put("PaperCode",pendingStudentStatus.getPaperCode());
                    statusObject.put("ID", pendingStudentStatus.getStudentStatusId());
                    statusObject.put("Paper", pendingPaperObject);

                    MsStudent msStudent = appDatabaseController.studentDao().getAllStudentDetailsIDWise(pendingStudentStatus.getStudentID());
                    pendingStudentObject.put("StudentID", pendingStudentStatus.getStudentID());
                    pendingStudentObject.put("StudentStatus", statusObject);
                        pendingStudentObject.put("UDiseID",msStudent.getuDiseID());
                    pendencyListArray.put(pendingStudentObject);
                }
                syncObject.put("DataEntryItems",dataEntryItemsArray);
                syncObject.put("PendencyList", pendencyListArray);
            }
            else if (baselineDataMainList.size()>0 && pendingStudentStatuses.size()==0){
                // Only baseline records exist here. This loop repeats the item-building of the
                // first branch unchanged, so any change to the item shape must be made in both
                // places.
                for (BaselineDataMain baselineDataMain : baselineDataMainList) {
                    JSONObject baselineDataSyncObject = new JSONObject();
                    JSONArray dataEntryDetailsArray = new JSONArray();
                    List<BaselineDataQuestionSet> baselineDataQuestionSetList = appDatabaseController.baselineQuestionSetDao().getBaselineQuestionSetCountBybaselineDataMainID(baselineDataMain.getBaselineDataMainID());
                    MsStudent msStudent = appDatabaseController.studentDao().getAllStudentDetailsIDWise(baselineDataMain.getStudentID());
                    JSONObject student = new JSONObject();
                    JSONObject studyingClass = new JSONObject();
                    studyingClass.put("ClassIdentifier", baselineDataMain.getClassID());
                    student.put("StudentID", baselineDataMain.getStudentID());
                    student.put("StudyingClass", studyingClass);
                    student.put("StudyingClassInfo", baselineDataMain.getClassID());
                    student.put("UDiseID", msStudent.getuDiseID());
                    JSONObject paper = new JSONObject();
                    paper.put("PaperCode",baselineDataMain.getPaperCode());
                    for (BaselineDataQuestionSet baselineDataQuestionSet : baselineDataQuestionSetList) {
                        JSONObject dataEntryDetails = new JSONObject();
                        dataEntryDetails.put("QuestionNumber", baselineDataQuestionSet.getQuestionNumber());
                        dataEntryDetails.put("Score", baselineDataQuestionSet.getMarksObtained());
                        dataEntryDetailsArray.put(dataEntryDetails);
                    }
                    baselineDataSyncObject.put("Student", student);
                    baselineDataSyncObject.put("Paper", paper);
                    baselineDataSyncObject.put("TotalMarksObtained", baselineDataMain.getTotalMarksObtained());
                    baselineDataSyncObject.put("DataEntryDetails", dataEntryDetailsArray);
                    dataEntryItemsArray.put(baselineDataSyncObject);
                }

                syncObject.put("DataEntryItems",dataEntryItemsArray);
                // org.json's put with a null value removes the key, so the written JSON has no
                // PendencyList field at all in this case.
                syncObject.put("PendencyList", null);
            }
            else if (baselineDataMainList.size()==0 && pendingStudentStatuses.size()>0){
                // Only pending statuses exist here. Entries take the same shape as in the first
                // branch, and DataEntryItems is dropped by the null put below in the same way
                // PendencyList is dropped above.
                for (PendingStudentStatus pendingStudentStatus : pendingStudentStatuses) {
                    JSONObject pendingStudentObject = new JSONObject();
                    JSONObject statusObject = new JSONObject();
                    JSONObject pendingPaperObject = new JSONObject();
                    pendingPaperObject.put("PaperCode",pendingStudentStatus.getPaperCode());
                    statusObject.put("ID", pendingStudentStatus.getStudentStatusId());
                    statusObject.put("Paper", pendingPaperObject);

                    MsStudent msStudent = appDatabaseController.studentDao().getAllStudentDetailsIDWise(pendingStudentStatus.getStudentID());
                    pendingStudentObject.put("StudentID", pendingStudentStatus.getStudentID());
                    pendingStudentObject.put("StudentStatus", statusObject);
                    pendingStudentObject.put("UDiseID",msStudent.getuDiseID());
                    pendencyListArray.put(pendingStudentObject);
                }
                syncObject.put("DataEntryItems",null);
                syncObject.put("PendencyList", pendencyListArray);
            }
            // Runs in every case, including when both lists are empty; the first user row supplies
            // the installation code.
            List<User> userList= appDatabaseController.userDao().getUser();
            String  installationCode =Global.ENCRYPTANDENCODE(userList.get(0).getUser_id());
            // Counts only baseline records and leaves pending statuses out, so 2 records and 5
            // pending statuses give 2.
            syncObject.put("TotalItemCountForUpload",baselineDataMainList.size());
            syncObject.put("InstallationCode",installationCode);
            syncObject.put("APIUserID", "YOUR_API_USER_ID");
            syncObject.put("APIKey", "YOUR_API_KEY");
            // Serialized once, so the hash and the appended text come from exactly the same
            // string.
            String string = syncObject.toString();
            // The payload's hash is written in front of the payload
            String generatedSha512 = Global.Hash(string)+string;
           // Reached only if every step above succeeded; an exception anywhere in the try block
           // skips the hand-off.
           new createFileTask(MainActivity.this,generatedSha512).execute();

        } catch (JSONException e) {
            // Failures while building the payload are only printed to the log; no progress dialog
            // or alert appears, so the export tap shows no visible result.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Declared static, so the task holds no implicit reference to the activity, and the
     * WeakReference lets a closed activity be collected while the write runs. onPreExecute and
     * onPostExecute run on the UI thread, and doInBackground runs on a worker thread.
     */
    public static class createFileTask extends AsyncTask<Void, Void, Boolean> {

        ProgressDialog progressDialog;
        WeakReference<MainActivity> mainActivity;
        /**
         * Holds the full file text, hash prefix included, which is written exactly as given.
         */
        String content =null;
        public createFileTask(MainActivity context,String content) {
            mainActivity = new WeakReference<>(context);
            this.content=content;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the worker starts and dismissed in onPostExecute whatever the outcome;
            // it cannot be cancelled, so the user waits for the write to end.
            progressDialog = new ProgressDialog(mainActivity.get());
            progressDialog.setMessage(mainActivity.get().getString(R.string.progress_message));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            File newFile, dir;
            FileWriter fileWriter;
            try {
                // Writes to the shared public Downloads folder, which is why both storage
                // permissions are checked before export.
                dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (!dir.exists())
                    dir.mkdir();
                // The file name is fixed, and FileWriter without an append flag truncates, so each
                // export replaces the previous file.
                newFile = new File(dir, "newSlaData.dat");
                fileWriter = new FileWriter(newFile);
                fileWriter.append(content);
                fileWriter.flush();
                fileWriter.close();
                // Registers the written file with the system download manager so it appears in the
                // Downloads list; the final true asks for a completion notification, and the name
                // is passed as both title and description.
                DownloadManager downloadManager = (DownloadManager) mainActivity.get().getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager.addCompletedDownload(newFile.getName(), newFile.getName(), true, "text/plain"
                        , newFile.getAbsolutePath(), newFile.length(), true);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // Any exception returns false and leads to the "not generated" alert. This
                // includes a failure in the download manager registration after the file has
                // already been written.
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Dismissed first, so the progress spinner never stays over the result dialog or the
            // alert.
            progressDialog.dismiss();
            if (aBoolean) {
                final Dialog dialog = new Dialog(mainActivity.get(), R.style.yourStyle);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_for_url);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                // Uses the same 90 percent width and 60 percent height sizing as the first-run
                // dialog in onCreate.
                dialog.getWindow().setLayout((int) (mainActivity.get().getResources().getDisplayMetrics().widthPixels * 0.90), (int) (mainActivity.get().getResources().getDisplayMetrics().heightPixels * 0.60));
                Button urlClick = dialog.findViewById(R.id.dialog_url_onclick);
                Button dialogbutton = dialog.findViewById(R.id.dialog_cancel);
                urlClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The website address comes from the same string resource shown in the
                        // scrolling announcement, so both change together when the resource
                        // changes.
                        Uri uri = Uri.parse(mainActivity.get().getResources().getString(R.string.file_generated_msg_website));
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
                        mainActivity.get().startActivity(launchBrowser);
                    }
                });
                dialogbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            } else {
                // Shown when doInBackground returns false; the icon, the number and the null are
                // passed through to Global.showAlert unchanged.
                Global.showAlert(mainActivity.get().getResources().getString(R.string.alert),
                        mainActivity.get().getResources().getString(R.string.file_not_generated_msg),
                        R.drawable.vd_alert_orange_icon, 1, mainActivity.get(), null);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Menu ids map to dialog cases: device details is case 2 and help is case 1.
        if (id == R.id.menu_device_details) {
            show_dialog_for_extra_details(2);
        }else if (id == R.id.menu_help) {
            show_dialog_for_extra_details(1);
        }
        // Returns the superclass result even for the two handled ids, so the framework sees the
        // same answer it would by default.
        return super.onOptionsItemSelected(item);
    }
    public void showMorePopup() {
        // The popup is anchored to the "more" tab view so it opens beside that tab.
        View menuItemView = findViewById(R.id.ll_main_more);
        PopupMenu popupMenu = new PopupMenu(MainActivity.this, menuItemView);
        // Forces the popup menu to show its icons
        try {
            // PopupMenu has no public call that shows icons, so this finds its private mPopup
            // field by name and calls setForceShowIcon(true) on that object through reflection. If
            // the field or method is absent, the exception is printed and the menu still opens,
            // just without icons.
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> aClass = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceShowIcon = aClass.getMethod("setForceShowIcon", boolean.class);
                    setForceShowIcon.invoke(menuPopupHelper, true);
                    // Stops after the first match, since only one field has that name.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupMenu.getMenuInflater().inflate(R.menu.menu_more_feature, popupMenu.getMenu());
        popupMenu.show();
        // The listener is attached after show(), which is enough because a click can arrive only
        // once the popup is visible and this method has returned.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            /*
             * Click event of popup menu items
             * */
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    case R.id.ll_main_reports:
                        delegateToReportFragment();
                        return true;
                    // The masters download asks for confirmation first; only "yes" calls
                    // Global.CALL_MASTERS with the URL built in onCreate.
                    case R.id.ll_main_masters_download:
                        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(getString(R.string.approval_for_download_master));
                        builder.setIcon(R.drawable.vd_alert_orange_icon);
                        builder.setTitle(context.getString(R.string.alert));
                        builder.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Global.CALL_MASTERS(context, mastersUrl);
                            }
                        });
                        builder.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                        return true;
                }
                // Ids other than the two handled above return false, leaving the click unconsumed.
                return false;
            }
        });
    }
    /**
     * dialogCase 1 fills the help contact text and 2 fills the user id and app version. Any other
     * value, or case 2 with no user or no version name, leaves the layout's default text in the
     * views.
     */
    public void show_dialog_for_extra_details(final int dialogCase) {
        final Dialog dialog = new Dialog(MainActivity.this, R.style.yourStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_extra_details);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // This dialog is shorter than the others, at 40 percent of screen height: 768 pixels on a
        // 1920-pixel-tall screen.
        dialog.getWindow().setLayout((int) (this.getResources().getDisplayMetrics().widthPixels * 0.90), (int) (this.getResources().getDisplayMetrics().heightPixels * 0.40));
        TextView dialog_title_textview = (TextView) dialog.findViewById(R.id.dialog_title_textview);
        TextView dialog_first_textview = (TextView) dialog.findViewById(R.id.dialog_first_textview);
        TextView dialog_second_textview = (TextView) dialog.findViewById(R.id.dialog_second_textview);
        TextView dialog_first_answer_textview = (TextView) dialog.findViewById(R.id.dialog_first_ans_textview);
        TextView dialog_second_answer_textview = (TextView) dialog.findViewById(R.id.dialog_second_ans_textview);
        Button dialog_cancel = dialog.findViewById(R.id.dialog_cancel_button_help);
        // Adds the underline to the existing paint flags with a bitwise OR, so flags already set
        // stay on.
        dialog_title_textview.setPaintFlags(dialog_title_textview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        String versionName = null;

        switch (dialogCase) {
            case 1:
                dialog_title_textview.setText(getResources().getString(R.string.helpline_details));
                dialog_first_textview.setText(getResources().getString(R.string.email_title));
                dialog_first_answer_textview.setText(getResources().getString(R.string.email_details));
                dialog_second_textview.setText(getResources().getString(R.string.phone_title));
                dialog_second_answer_textview.setText(getResources().getString(R.string.number_details));
                break;
            case 2:
               versionName = Global.appVersionName(MainActivity.this);
                // Both values must be present before any text is set, so a missing version name
                // leaves the user id unset as well.
                if (user!=null && versionName!=null){
                    dialog_title_textview.setText(getResources().getString(R.string.app_details));
                    dialog_first_textview.setText(getResources().getString(R.string.user_id_title));
                    dialog_second_textview.setText(getResources().getString(R.string.app_version_title));
                    dialog_first_answer_textview.setText(user.getUser_id());
                    dialog_second_answer_textview.setText(versionName);
                }
                break;

        }
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        // Back never pops the fragment back stack here; it always asks whether to exit, and the
        // dialog cannot be dismissed without choosing.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(getResources().getString(R.string.exit_message))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // "Yes" opens the launcher's home screen as a new task, and finish() then
                        // closes this activity; "no" passes a null listener, so the dialog only
                        // closes.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton(getResources().getString(R.string.no), null)
                .show();
    }
}
