/*
 * Builds the dashboard screen. When the view is created it reads the employee id and token from
 * the session_login preferences and sends two authenticated Volley requests: a POST for today's
 * attendance recap and a GET for the employee profile. From the replies it fills the checkpoint
 * count, travel time, name, date label and photo. A progress dialog opened before both requests is
 * closed only by the profile request's callbacks, and a failed profile reply sends the user to the
 * login screen. Four tiles get touch listeners that highlight on press and open attendance,
 * checkpoint or client screens on release.
 */
package com.talneria.newsentrymobile.menus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogExpiredToken;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.checkpoint_terjadwal.JadwaCheckPointMain;
import com.talneria.newsentrymobile.client.lihat_data_client_aktif;
import com.talneria.newsentrymobile.client.lihat_data_client_pembukaan;
import com.talneria.newsentrymobile.dashboard.AbsenMasukMain;
import com.talneria.newsentrymobile.dashboard.AbsenPulangMain;
import com.talneria.newsentrymobile.dashboard.CheckPointMain;
import com.talneria.newsentrymobile.databinding.FragmentDashboardBinding;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.tambah_client.tambah_client;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated looks views up with
     * findViewById on the given view rather than through this binding.
     */
    private FragmentDashboardBinding binding;
    /**
     * Host activity, assigned in onViewCreated; it stays null until then and is used for dialogs,
     * intents, Glide and the request queue.
     */
    Context context;
    /**
     * The touch listeners reassign these fields to the touched view, and btn_absMasuk is also
     * reassigned by the go-home and checkpoint listeners, so after a touch it may refer to a
     * different tile.
     */
    ConstraintLayout btn_absMasuk, btn_absPulang, btn_checkPoint, btn_tambahClient;
    TextView tv_nama, tv_status;
    SharedPreferences sharedPreferences;
    /**
     * mToken is sent as the bearer token in both requests' headers; tanggal is today's date as
     * yyyy-MM-dd, used in the recap query and in the profile date label.
     */
    String mToken,tanggal;
    /**
     * Shows a LENGTH_LONG toast but cuts it short: the timer re-shows it on each tick and cancels
     * it when the 500 ms run ends.
     */
    private void showToast(String text) {
        final Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        // Set the toast and duration
        int toastDurationInMilliSeconds = 500;
        // A 500 ms countdown with a 100 ms interval ticks about five times, and onFinish cancels
        // the toast whatever its own duration.
        new CountDownTimer(toastDurationInMilliSeconds, 100) {
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    ImageView imageProfile;
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        final View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy so the fragment does not keep the destroyed views alive
        // while it sits on the back stack.
        binding = null;
    }

    /**
     * Parses the text with inputFormat, then formats the resulting Date with outputFormat, both in
     * the default locale. A ParseException yields null, while a malformed pattern throws
     * IllegalArgumentException, which is not caught here.
     */
    public String formatDate(String dateToFormat, String inputFormat, String outputFormat) {
        try {
            return new SimpleDateFormat(outputFormat).format(new SimpleDateFormat(inputFormat).parse(dateToFormat));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // When id_karyawan or token is missing, the value is null, so the URLs contain the text
        // "null" and the header reads "Bearer null".
        sharedPreferences = getActivity().getSharedPreferences("session_login", Context.MODE_PRIVATE);
        getActivity().getSharedPreferences("session_menu", Context.MODE_PRIVATE);
        String id = sharedPreferences.getString("id_karyawan", null);
        mToken = sharedPreferences.getString("token", null);
        context = getActivity();
        // Forces light mode for the whole app each time this view is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        btn_absMasuk = view.findViewById(R.id.btn_absMasuk);
        btn_absPulang = view.findViewById(R.id.btn_absPulang);
        btn_checkPoint = view.findViewById(R.id.btn_absCheckPoint);
        btn_tambahClient = view.findViewById(R.id.btn_client);
        tv_nama = view.findViewById(R.id.nama_lengkap);
        tv_status = view.findViewById(R.id.tanngal_ds);
        imageProfile = view.findViewById(R.id.image_profile);
        // Uses the device's default time zone, so the recap day follows the phone's clock.
        tanggal = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // The date travels as a query parameter; the POST below sends no body.
        String url = env.envURL+"/karyawan/" + id + "/absen/rekap?tanggal="+tanggal;

        // Shown before either request is queued. Only the profile callbacks dismiss it, so it
        // stays up until the profile reply or error arrives, whatever the recap request does.
        AlertDialogProgress alertDialogProgress = new AlertDialogProgress();
        alertDialogProgress.alertDialogProgress(context);


        // Volley delivers the listeners on the main thread, which lets them set TextViews
        // directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println(response);

                try {
                    // A missing result key throws JSONException, which the catch at the end logs,
                    // leaving every label at its layout default.
                    Boolean Result = response.getBoolean("result");
                    String message = response.getString("message");
                    // data is read only once result is true, so a failure without it still shows
                    // the dashes below.
                    if (Result == true) {
                        JSONObject dataObj = response.getJSONObject("data");
                        // Without rekapAbsen, tv_titik and tv_waktu_tempuh keep whatever the
                        // layout shows.
                        if (dataObj.has("rekapAbsen") == true) {
                            JSONArray dataAbsenObj = dataObj.getJSONArray("rekapAbsen");
                            // Only the first recap entry is read; an empty array throws
                            // JSONException and skips both labels.
                            JSONObject dataObjAbsen = dataAbsenObj.getJSONObject(0);
                            TextView tv_titik = view.findViewById(R.id.tv_titik);
                            // For example, a cp value of 3 shows as "3 Titik".
                            String titik = dataObjAbsen.getString("cp")+" Titik";
                            tv_titik.setText(titik);
                            System.out.println(titik);
                            System.out.println(id);
                            System.out.println(tanggal);
                            try {
                            TextView tv_waktu_tempuh = view.findViewById(R.id.tv_waktu_tempuh);
                            // waktu_tempuh is in seconds; shown as hours and minutes
                            int waktu_tempuh = dataObjAbsen.getInt("waktu_tempuh");
                            // Worked example: 3900 seconds gives jam = 3900 / 3600 = 1 and menit =
                            // (3900 % 3600) / 60 = 300 / 60 = 5. Leftover seconds under a minute
                            // are dropped.
                            int jam = waktu_tempuh / 3600;
                            int menit = (waktu_tempuh % 3600) / 60;
                            String convWT = null;
                            // Each later assignment overwrites the earlier one: 1800 s gives "30
                            // menit", 3600 s gives "1 jam", 3900 s gives "1 jam 5 menit", and 59 s
                            // gives "0 menit".
                            if (menit >= 0) {
                                convWT = menit+" menit";
                            }
                            if (jam > 0) {
                                convWT = jam+" jam";
                            }
                            if (menit > 0 && jam > 0) {
                                convWT = jam+" jam "+menit+" menit";
                            }
                            tv_waktu_tempuh.setText(String.valueOf(convWT));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // getBoolean returns a primitive that is boxed here, so Result is never null
                    // and exactly one of the two branches runs.
                    if (Result == false) {
                        TextView tv_titik = view.findViewById(R.id.tv_titik);
                        String titik = "-";
                        tv_titik.setText(titik);
                        TextView tv_waktu_tempuh = view.findViewById(R.id.tv_waktu_tempuh);
                        tv_waktu_tempuh.setText("-");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(
                            response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONObject(jsonString),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (
                        JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            @Override
            public Map getHeaders() throws AuthFailureError {
                Map headers = new HashMap();
                headers.put("Content-Type", "application/json");
                String auth = "Bearer " + mToken;
                headers.put("Authorization", auth);
                return headers;
            }

        };
        // A 5 s initial timeout with Volley's default retry count and backoff multiplier, which
        // allows one retry with a longer timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000, // 5 seconds
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Both requests go onto the same queue without waiting for each other, so their replies
        // may arrive in either order.
        MySingleTon.getInstance(context).addToRequestQue(jsonObjectRequest);

        String urlProfile = env.envURL + "/karyawan/" + id;

        JsonObjectRequest getDataProfile = new JsonObjectRequest(Request.Method.GET, urlProfile, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    Boolean ResultProfile = response.getBoolean("result");
                    String messageProfile = response.getString("message");

                    if (ResultProfile == true) {
                        // Dismissed before the data is read, so the dialog still closes if a later
                        // JSONException aborts the UI update.
                        alertDialogProgress.alertProgressClass.dismiss();
                        // When data or karyawan is missing, the name, date and photo keep their
                        // layout defaults.
                        if (response.has("data") == true) {
                            JSONObject dataObje = response.getJSONObject("data");
                            if (dataObje.has("karyawan") == true) {
                                JSONObject object = dataObje.getJSONObject("karyawan");
                                String nama_lengkap = object.getString("nm_lengkap");
                                tv_nama.setText(nama_lengkap);
                                String inputFormat = "yyyy-MM-dd";
                                String OutPutFormat = "EEEE, dd-MM-yyyy";
                                // tanggal is the yyyy-MM-dd string built in onViewCreated. The
                                // output uses the device locale for the day name.
                                String convDate = formatDate(tanggal, inputFormat, OutPutFormat);
                                tv_status.setText(convDate);
                                String foto = object.getString("foto");
                                // Android's org.json returns the text "null" from getString for a
                                // JSON null, so this check covers both a JSON null and the literal
                                // string; trim also covers padded values.
                                if (foto.trim().equalsIgnoreCase("null")) {
                                    String url_foto = env.envURL+"/src/images/profile/blank-profile.png";
                                    // Glide.with(context) ties the image load to the host
                                    // activity's lifecycle.
                                    Glide.with(context)
                                            .load(url_foto)
                                            .into(imageProfile);
                                } else {
                                    // The file name is appended to the image path as it comes in
                                    // the reply, without encoding.
                                    String url_foto = env.envURL+"/src/images/profile/" + foto;
                                    Glide.with(context)
                                            .load(url_foto)
                                            .into(imageProfile);
                                }
                            }
                        }
                    }
                    if (ResultProfile == false) {
                        // Any other error is handled like a failure without one, in the else.
                        if (response.optString("error").equals("Expired token")) {
                            // The progress dialog is dismissed first, so only the failure dialog
                            // shows during the 1500 ms delay.
                            alertDialogProgress.alertProgressClass.dismiss();
                            AlertDialogExpiredToken alertDialogExpiredToken = new AlertDialogExpiredToken();
                            alertDialogExpiredToken.alertDialogFailed(messageProfile, context);
                            // A main-looper Handler delays navigation by 1500 ms so the message
                            // can be read. The dialog is then closed, the session is cleared and
                            // the login screen opens.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    alertDialogExpiredToken.alertDialog.dismiss();

                                    // Removes every key in session_login, including id_karyawan
                                    // and token, so the next screen starts signed out. apply
                                    // writes to disk asynchronously.
                                    sharedPreferences.edit().clear().apply();

                                    Intent intent = new Intent(context, LoginMain.class);
                                    // CLEAR_TOP plus NEW_TASK opens the login screen, and
                                    // finishing the host activity keeps Back from returning to
                                    // this dashboard.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    ((Activity) context).finish();
                                }
                            }, 1500);
                        } else {
                            // Failures whose error is not "Expired token" follow the same dialog,
                            // delay and navigation, but session_login is left intact.
                            alertDialogProgress.alertProgressClass.dismiss();
                            AlertDialogExpiredToken alertDialogExpiredToken = new AlertDialogExpiredToken();
                            alertDialogExpiredToken.alertDialogFailed(messageProfile, context);
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    alertDialogExpiredToken.alertDialog.dismiss();
                                    Intent intent = new Intent(context, LoginMain.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    ((Activity) context).finish();
                                }
                            }, 1500);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers timeouts, HTTP errors and ParseError from parseNetworkResponse. The
                // connection dialog replaces the progress dialog, and no navigation happens.
                error.printStackTrace();
                alertDialogProgress.alertProgressClass.dismiss();
                AlertDialogKoneksi alertDialogKoneksi = new AlertDialogKoneksi();
                alertDialogKoneksi.alertDialogKoneksi(context);
            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(
                            response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONObject(jsonString),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (
                        JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            @Override
            public Map getHeaders() throws AuthFailureError {
                Map headers = new HashMap();
                headers.put("Content-Type", "application/json");
                String auth = "Bearer " + mToken;
                headers.put("Authorization", auth);
                return headers;

            }

        };

        // Same 5 s timeout and Volley default retry settings as the recap request.
        getDataProfile.setRetryPolicy(new DefaultRetryPolicy(
                5000, // 5 seconds
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Both requests are now in flight at the same time; the listeners below are attached
        // without waiting for either reply.
        MySingleTon.getInstance(context).addToRequestQue(getDataProfile);

        // Attaches the touch handlers to the four tiles; each one highlights on press and acts on
        // release.
        btn_masuk();
        btn_Pulang();
        btn_cp();
        btn_tbhClient();

    }

    private void btn_masuk() {
        // Returning true consumes every event, so this listener alone handles the tile.
        // ACTION_DOWN highlights, ACTION_UP navigates, and ACTION_CANCEL, for example when a
        // scroll takes over the gesture, clears the highlight.
        btn_absMasuk.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent action) {
                switch (action.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        // The field is rebound to the touched view so that the later up or cancel
                        // event resets the same tile.
                        btn_absMasuk = (ConstraintLayout) v;

                        btn_absMasuk.setBackgroundResource(R.color.primary200);
                        btn_absMasuk.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {

                        Intent navAbsMasuk = new Intent(context, AbsenMasukMain.class);
                        startActivity(navAbsMasuk);
                        // Finishing the host activity means Back from AbsenMasukMain does not
                        // return to this dashboard.
                        getActivity().finish();

                        // Resource id 0 removes the background entirely rather than restoring the
                        // layout's original one.
                        btn_absMasuk.setBackgroundResource(0);
                        btn_absMasuk.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        btn_absMasuk.setBackgroundResource(0);
                        btn_absMasuk.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
    }

    public void btn_Pulang() {
        // Same press, release and cancel flow as btn_masuk, but it opens AbsenPulangMain. The
        // highlight goes through the btn_absMasuk field, which ACTION_DOWN rebinds to this tile.
        btn_absPulang.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent action) {
                switch (action.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        btn_absMasuk = (ConstraintLayout) v;

                        btn_absMasuk.setBackgroundResource(R.color.primary200);
                        btn_absMasuk.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {

                        Intent navAbsPulang = new Intent(context, AbsenPulangMain.class);
                        startActivity(navAbsPulang);
                        getActivity().finish();

                        btn_absMasuk.setBackgroundResource(0);
                        btn_absMasuk.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        btn_absMasuk.setBackgroundResource(0);
                        btn_absMasuk.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
    }

    public void btn_tbhClient() {
        // On release it shows a three-item menu instead of navigating straight away; the highlight
        // follows the same pattern as the other tiles.
        btn_tambahClient.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent action) {
                switch (action.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        btn_tambahClient = (ConstraintLayout) v;

                        btn_tambahClient.setBackgroundResource(R.color.primary200);
                        btn_tambahClient.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // The order of these labels must match the case indices in onClick below:
                        // 0 adds a client, 1 lists active clients, and 2 shows the opening log.
                        final CharSequence[] items = {"Tambah Client", "Daftar Client Aktif", "Log Client Pembukaan"};

                        AlertDialog.Builder build = new AlertDialog.Builder(getActivity());
                        build.setTitle("Pilih Menu Client");
                        build.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                switch (item) {
                                    case 0:
                                        Intent navTambahClient = new Intent(context, tambah_client.class);
                                        startActivity(navTambahClient);
                                        // Only this choice finishes the host activity; the other
                                        // two leave the dashboard on the back stack.
                                        getActivity().finish();
                                        break;
                                    case 1:
                                        //daftar client
                                        Intent intentLihatClient = new Intent(getActivity().getApplicationContext(), lihat_data_client_aktif.class);
                                        startActivity(intentLihatClient);
                                        break;
                                    case 2:
                                        //log client
                                        Intent intent = new Intent(getActivity().getApplicationContext(), lihat_data_client_pembukaan.class);
                                        startActivity(intent);
                                        break;

                                }
                            }
                        });
                        AlertDialog alert = build.create();
                        alert.show();

                        // The highlight is cleared as soon as the menu appears, not when an item
                        // is chosen; dismissing the menu without a choice does nothing further.
                        btn_tambahClient.setBackgroundResource(0);
                        btn_tambahClient.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        btn_tambahClient.setBackgroundResource(0);
                        btn_tambahClient.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
    }

    public void btn_cp() {
        // Offers a two-item checkpoint menu on release. Neither choice finishes the host activity,
        // so Back returns to this dashboard.
        btn_checkPoint.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent action) {
                switch (action.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        // Rebinds btn_absMasuk to the checkpoint tile, so the highlight and its
                        // reset below apply to the tile that was pressed.
                        btn_absMasuk = (ConstraintLayout) v;

                        btn_absMasuk.setBackgroundResource(R.color.primary200);
                        btn_absMasuk.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Index 0 opens the unscheduled checkpoint form and index 1 the scheduled
                        // one, matching the switch cases in onClick.
                        final CharSequence[] items = {"Check Point Non-Jadwal", "Check Point Terjadwal"};

                        AlertDialog.Builder build = new AlertDialog.Builder(getActivity());
                        build.setTitle("Pilih Check Point");
                        build.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                switch (item) {
                                    case 0:
                                        Intent intentCPForm = new Intent(context, CheckPointMain.class);
                                        startActivity(intentCPForm);
                                        break;
                                    case 1:
                                        Intent intentCPTerjadwal = new Intent(getActivity().getApplicationContext(), JadwaCheckPointMain.class);
                                        startActivity(intentCPTerjadwal);
                                        break;
                                }
                            }
                        });
                        AlertDialog alert = build.create();
                        alert.show();

                        btn_absMasuk.setBackgroundResource(0);
                        btn_absMasuk.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        btn_absMasuk.setBackgroundResource(0);
                        btn_absMasuk.invalidate();
                        break;
                    }
                }
                return true;
            }
        });
    }

}
