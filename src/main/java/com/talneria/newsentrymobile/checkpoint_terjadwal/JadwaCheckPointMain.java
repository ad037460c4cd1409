/*
 * Loads the day's check-point schedule for the id stored under id_karyawan and lists it. onCreate
 * reads that id and the token from the session_login preferences and formats today's date twice,
 * one form for the query and one for display; setListView then prepares the RecyclerView and an
 * empty list before fetchData sends an authenticated GET through Volley. The response listener
 * fills the shared cpJadwalList with modelJadwal rows and attaches a JadwalAdapter over it. Server
 * errors, an expired token and request failures each end in a dialog, and the last two clear the
 * session and return to LoginMain.
 */
package com.talneria.newsentrymobile.checkpoint_terjadwal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogFailed;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogSucses;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogWarning;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.menus.MainMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JadwaCheckPointMain extends AppCompatActivity {
    /**
     * Opened in onCreate; read for id and token, and cleared on an expired token or a request
     * failure.
     */
    SharedPreferences sharedPreferences;
    RecyclerView recyclerView;
    /**
     * Created once in setListView and only appended to; the adapter wraps this same list, so rows
     * added before setAdapter show without a notify call.
     */
    private List<modelJadwal> cpJadwalList;
    /**
     * Sent as the bearer token in getHeaders; stays null when no token is stored, which makes the
     * header value "Bearer null".
     */
    String mToken = null;
    String id;
    /**
     * yyyy-MM-dd form, used only in the query string.
     */
    String date;
    /**
     * Weekday name plus dd-MM-yyyy in the default locale, shown under the header and in the
     * no-schedule dialog.
     */
    String tanggal;
    /**
     * Set during construction, so it is this activity and serves as the Context for dialogs,
     * toasts and intents.
     */
    private Context context = this;

    /**
     * Re-shows the toast every 100 ms and cancels it when the 500 ms timer ends, keeping it
     * visible about half a second.
     */
    private void showToast(String text) {
        final Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        int toastDurationInMilliSeconds = 500;
        CountDownTimer timer = new CountDownTimer(toastDurationInMilliSeconds, 100) {
            @Override
            public void onTick(long l) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        };
        timer.start();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; MainMenu is then started with
        // CLEAR_TASK plus NEW_TASK so it becomes the only activity in a fresh task.
        super.onBackPressed();
        Intent intent = new Intent(context, MainMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadwa_check_point_main);
        // Forces light mode for the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TextView tv_header = findViewById(R.id.text_header);
        tv_header.setText("Check Point Terjadwal");

        sharedPreferences = getSharedPreferences("session_login", Context.MODE_PRIVATE);
        // Both values are null when absent from the session; a null id becomes the text "null" in
        // the request path.
        id = sharedPreferences.getString("id_karyawan", null);
        mToken = sharedPreferences.getString("token", null);
        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tanggal = new SimpleDateFormat("EEEE, dd-MM-yyyy").format(new Date());
        TextView tv_tanggal = findViewById(R.id.date_jadwal);
        tv_tanggal.setText(tanggal);

        // Must run before fetchData, since the response handler appends to cpJadwalList and sets
        // the adapter on recyclerView.
        setListView();

        fetchData();
    }

    private void setListView() {
        //  rcView
        recyclerView = findViewById(R.id.RCView_jadwal);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        cpJadwalList = new ArrayList<>();
    }

    public void fetchData() {
        // With id "12", for example, the URL is envURL + "/karyawan/12/jadwal?tanggal=" followed
        // by today's yyyy-MM-dd date.
        String url = env.envURL + "/karyawan/" + id + "/jadwal?tanggal=" + date;
        // The progress dialog shown here is dismissed in every branch below, including parse and
        // network failures.
        final AlertDialogProgress dialogProgress = new AlertDialogProgress();
        dialogProgress.alertDialogProgress(context);
        // Volley delivers both listeners on the main thread, so they can touch views and dialogs
        // directly.
        final StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    System.out.println(response);
                    // getBoolean and getString throw if result or message is missing, so such a
                    // response skips every branch and lands in the catch. data may be absent.
                    JSONObject resultJson = new JSONObject(response);
                    Boolean result = resultJson.getBoolean("result");
                    String message = resultJson.getString("message");
                    JSONObject dataJson = resultJson.optJSONObject("data");
                    if (result) {
                        dialogProgress.alertProgressClass.dismiss();
                        final AlertDialogSucses dialogSucses = new AlertDialogSucses();
                        // The success dialog appears before parsing and is closed by the delayed
                        // runnable after the loop.
                        dialogSucses.alertDialogSucses(message, context);
                        if (resultJson.has("data")) {
                            // data is checked with has, but jadwal is read with getJSONArray, so a
                            // data object without a jadwal array throws and lands in the catch.
                            JSONArray jsonArray = dataJson.getJSONArray("jadwal");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dataJadwal = jsonArray.getJSONObject(i);
                                System.out.println(dataJadwal);
                                // This local id shadows the id field inside the loop.
                                String id = dataJadwal.getString("id");
                                String nm_client = dataJadwal.getString("nm_client");
                                String alamat = dataJadwal.getString("alamat");
                                // lat and lon arrive as strings; an empty or non-numeric value
                                // gives NaN, and the row is still listed.
                                Double latitude = dataJadwal.optDouble("lat");
                                Double longitude = dataJadwal.optDouble("lon");
                                String kegiatan = dataJadwal.getString("kegiatan");
                                String status = dataJadwal.getString("status");
                                modelJadwal jadwal = new modelJadwal(nm_client,alamat,kegiatan,status,id, latitude,longitude);
                                // Rows are appended to the list made in setListView, which this
                                // method never clears.
                                cpJadwalList.add(jadwal);
                            }
                        }
                        // Posted to the main looper so the success dialog closes 1500 ms after it
                        // appeared; by then the adapter below is already attached.
                        Handler h = new Handler(Looper.getMainLooper());
                        h.postDelayed(new Runnable() {
                            public void run() {
                                dialogSucses.alertDialog.dismiss();
                            }
                        }, 1500);
                    }
                    // result false: an "Expired token" error logs out; an errors key inside data
                    // means there is no schedule for the day; anything else shows the message.
                    if (!result) {
                        // optString gives an empty string when error is absent, so this comparison
                        // does not throw.
                        if (resultJson.optString("error").equals("Expired token")) { //if expired token login
                            dialogProgress.alertProgressClass.dismiss();
                            final AlertDialogFailed dialogFailed = new AlertDialogFailed();
                            dialogFailed.alertDialogFailed(message, context);
                            Handler h = new Handler(Looper.getMainLooper());
                            h.postDelayed(new Runnable() {
                                public void run() {
                                    dialogFailed.alertDialog.dismiss();
                                    // apply writes the cleared session in the background while the
                                    // login screen is opened right after.
                                    sharedPreferences.edit().clear().apply();
                                    Intent intent = new Intent(context, LoginMain.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    finish();
                                }
                            }, 1500);
                        } else if (dataJson != null && dataJson.has("errors")) {
                            dialogProgress.alertProgressClass.dismiss();
                            SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            alertDialog.setCustomImage(R.drawable.loadingwr);
                            alertDialog.setContentText("Tidak Ada Jadwal Pada Hari : " + tanggal);
                            alertDialog.setCancelable(false);
                            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Confirm closes the dialog and then finishes this activity.
                                    alertDialog.dismiss();
                                    finish();
                                }
                            });
                            alertDialog.show();
                        } else {
                            dialogProgress.alertProgressClass.dismiss();
                            // Confirm on this dialog opens MainMenu.
                            new AlertDialogWarning().alertDialogWarning(message, context, MainMenu.class);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Rows parsed before the failing field stay in cpJadwalList, since the adapter
                    // is still set after the catch.
                    dialogProgress.alertProgressClass.dismiss();
                }

                // Runs after every response that reaches the listener, success or not, so the list
                // shows whatever rows have been collected, possibly none.
                JadwalAdapter adapter = new JadwalAdapter(context, cpJadwalList);
                recyclerView.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley sends timeouts, lost connections and non-2xx status codes here; the one
                // dialog covers both an expired login and a lost connection.
                error.printStackTrace();
                dialogProgress.alertProgressClass.dismiss();
                SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                alertDialog.setCustomImage(R.drawable.loadingwr);
                alertDialog.setContentText("Masa Login Habis / Koneksi Ke Server Terputus");
                alertDialog.setContentTextSize(16);
                alertDialog.setCancelable(false);
                alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        alertDialog.dismiss();
                        // commit writes the cleared session synchronously before the login screen
                        // opens.
                        sharedPreferences.edit().clear().commit();
                        showToast("Masa Login Habis / Koneksi  Terputus");
                        Intent intent = new Intent(context, LoginMain.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                alertDialog.show();
            }
        }) {
            @Override
            public Map getHeaders() throws AuthFailureError {
                Map headers = new HashMap();
                headers.put("Content-Type", "application/json");
                String auth = "Bearer " + mToken;
                headers.put("Authorization", auth);
                return headers;
            }
        };
        // Hands the request to the shared queue held by MySingleTon; nothing after this line waits
        // for the response.
        MySingleTon.getInstance(context).addToRequestQue(request);
    }
}
