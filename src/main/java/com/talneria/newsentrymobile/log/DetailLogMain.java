/*
 * Shows one day's attendance log for one employee as a list and as a route on an osmdroid map.
 * onCreate reads the employee id, day and token from the "session_log" preferences and a kode_buka
 * intent extra. It prepares the map and the RecyclerView, then fetchDataList sends a Volley GET
 * for that day. Each returned entry becomes a modelLogAbs list row and a numbered modelGetPoint,
 * and initMarker then draws the route and markers from those points. For each entry a second
 * request fills the checkpoint count and travel-time labels. Pressing back clears the session
 * preferences and closes the screen.
 */
package com.talneria.newsentrymobile.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogExpiredToken;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogSucses;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.login.LoginMain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

/**
 * Holds the day being shown in fields that onCreate sets and that the Volley listeners read later
 * on the main thread.
 */
public class DetailLogMain extends AppCompatActivity {

    /**
     * The osmdroid map view; onResume and onPause pass the activity lifecycle on to it.
     */
    MapView map;

    /**
     * Read from "session_log" in onCreate and used to build both request URLs and headers; date
     * must be in yyyy-MM-dd form because the no-log dialog parses it with that pattern.
     */
    String date, id, mToken = null;
    /**
     * Chooses which success message fetchDataList shows: 1 shows the server message, and 0 shows
     * the intent's "message" extra, falling back to the server message; any other value shows
     * neither.
     */
    int kode_buka;
    /**
     * Filled in response order by fetchDataList, one point per log entry, and handed to initMarker
     * once the loop ends.
     */
    ArrayList<modelGetPoint> getPointList = new ArrayList<>();
    SharedPreferences sharedPreferences;

    /**
     * Created in setListView, which must run before fetchDataList, because the response listener
     * appends to it and binds it to the adapter.
     */
    private List<modelLogAbs> LogAbslist;
    private RecyclerView recyclerView;
    private Context context = this;

    //toast shown for a custom duration
    private void showToast(String msg) {

        // The countdown ticks every 100 ms and calls show() again each time, then cancels the
        // toast when it ends, so the toast lasts about 500 ms instead of the LENGTH_LONG duration.
        int toastDurationInMilliSeconds = 500;

        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);

        CountDownTimer countDownTimer;
        countDownTimer = new CountDownTimer(toastDurationInMilliSeconds, 100) {
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            public void onFinish() {
                toast.cancel();
            }
        };
        countDownTimer.start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById is called for the map and the list further
        // down.
        setContentView(R.layout.activity_detail_log_main);
        //disable night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        SharedPreferences sharedPreferencesDetail = this.getSharedPreferences(
                "session_log", Context.MODE_PRIVATE);

        // The launching intent must carry extras, because getExtras() is dereferenced directly
        // here and again in the response listener.
        Bundle extras = getIntent().getExtras();
        kode_buka = extras.getInt("kode_buka",0);
        date = sharedPreferencesDetail.getString("date",null);
        id = sharedPreferencesDetail.getString("id", null);
        // All three values come from the same "session_log" file that onBackPressed clears, so
        // whoever opens this screen must write them each time.
        mToken = sharedPreferencesDetail.getString("token",null);

        map = findViewById(R.id.mapView);
        //action define osm
        mapAction();
        // The map and the list are prepared before the fetch, because its listener draws on the
        // map and fills the list.
        setListView();
        fetchDataList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map view's own work together with the activity.
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * Configures the map once: online tiles from the MAPNIK source, a starting zoom, zoom buttons
     * and pinch gestures. The centre is set later, when initMarker receives the points.
     */
    public void mapAction() {

        // allow use data connection
        map.setUseDataConnection(true);

        //setting source tile map
        map.setTileSource(TileSourceFactory.MAPNIK);

        // Loads osmdroid's global configuration from the app's default preferences before the map
        // starts requesting tiles.
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this));

        //Setting Map Control and Action
        map.getController().setZoom(15);
        map.getZoomController()
                .setVisibility(CustomZoomButtonsController.Visibility.ALWAYS);
        map.setMultiTouchControls(true);
    }

    /**
     * Draws the day's route and one marker per point. Each of the three marker layouts is inflated
     * once and reused: its number TextView is set and the view is rendered to a bitmap right away,
     * so every marker keeps its own number. An empty list skips the loop, leaving the map
     * uncentred and empty.
     */
    private void initMarker(ArrayList<modelGetPoint> listGetPoint) {

        Resources res = getResources();
        View markerCO = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_co, null);
        TextView tvNumber = markerCO.findViewById(R.id.number);

        View markerCI = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_ci, null);
        TextView tvNumberCI = markerCI.findViewById(R.id.number);

        View markerCP = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_cp, null);
        TextView tvNumberCP = markerCP.findViewById(R.id.number);

        // Grows by one point on each pass, in list order, and feeds every polyline built below.
        List<GeoPoint> geoPoint = new ArrayList<>();

        //menentukan point center map awal
        for (int i = 0; i < listGetPoint.size(); i++) {
            try {
                // Always index 0, so the centre stays on the day's first entry however many points
                // follow.
                double mLat = listGetPoint.get(0).getLatitude();
                double mLon = listGetPoint.get(0).getLongitude();
                GeoPoint geoPoint_start = new GeoPoint(mLat, mLon);
                map.getController().setCenter(geoPoint_start);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //menampilkan polyline
            try {
                //add all point to geopoint
                double mLat = listGetPoint.get(i).getLatitude();
                double mLon = listGetPoint.get(i).getLongitude();
                geoPoint.add(new GeoPoint(mLat, mLon));

                //menampilkan polyline
                Polyline mPoly = new Polyline();
                // Each polyline is built from the shared list as it stands on this pass.
                mPoly.setPoints(geoPoint);
                mPoly.setColor(Color.BLUE);
                mPoly.setWidth(3f);
                map.getOverlays().add(mPoly);
            } catch (Exception e) {

            }

            //menentukan point marker
            try {
                Marker startMarker = new Marker(map);
                // Only the status strings CO, CI and CP have a case. Any other status runs none, so
                // the marker is added without a position, title or icon set here. A null status
                // throws in the string switch and is caught below, so that point gets no marker.
                switch (listGetPoint.get(i).getIomode()) {
                    case "CO":
                        double mLatCO = listGetPoint.get(i).getLatitude();
                        double mLonCO = listGetPoint.get(i).getLongitude();
                        GeoPoint checkout = new GeoPoint(mLatCO, mLonCO);
                        startMarker.setPosition(checkout);
                        // getJam here returns the formatted date and time joined by two spaces, as
                        // built in fetchDataList, so the popup shows the day as well as the time.
                        startMarker.setTitle("Lokasi Check Out"
                                + "\n" + "Tertandai Pada : " + listGetPoint.get(i).getJam()
                                +"\n"+"Nama Lokasi : "+listGetPoint.get(i).getNm_tempat()+
                                "\n"+"Alamat : "+listGetPoint.get(i).getAlamat() + "\n");
                        // The number is written into the template before the bitmap is taken, so
                        // the icon captures this point's 1-based position.
                        tvNumber.setText(listGetPoint.get(i).getNumber());
                        // If the rendered view has zero width or height, bitmap creation throws,
                        // and the catch below skips this point's marker.
                        Bitmap bmpCO = createDrawableFromView(this, markerCO);
                        Drawable iconCO = new BitmapDrawable(res, bmpCO);
                        startMarker.setIcon(iconCO);
                        break;
                    case "CI":
                        double mLatCI = listGetPoint.get(i).getLatitude();
                        double mLonCI = listGetPoint.get(i).getLongitude();
                        GeoPoint checkin = new GeoPoint(mLatCI, mLonCI);
                        startMarker.setPosition(checkin);
                        startMarker.setTitle("Lokasi Check In"
                                + "\n" + "Tertandai Pada : " + listGetPoint.get(i).getJam()
                                +"\n"+"Nama Lokasi : "+listGetPoint.get(i).getNm_tempat()+
                                "\n"+"Alamat : "+listGetPoint.get(i).getAlamat() + "\n");
                        tvNumberCI.setText(listGetPoint.get(i).getNumber());
                        Bitmap bmpCI = createDrawableFromView(this, markerCI);
                        Drawable iconCI = new BitmapDrawable(res, bmpCI);
                        startMarker.setIcon(iconCI);
                        break;
                    case "CP":
                        double mLatCP = listGetPoint.get(i).getLatitude();
                        double mLonCP = listGetPoint.get(i).getLongitude();
                        GeoPoint checkpoint = new GeoPoint(mLatCP, mLonCP);
                        startMarker.setPosition(checkpoint);
                        startMarker.setTitle("Lokasi CheckPoint"
                                + "\n" + "Tertandai Pada : " + listGetPoint.get(i).getJam()
                                +"\n"+"Nama Lokasi : "+listGetPoint.get(i).getNm_tempat()+
                                "\n"+"Alamat : "+listGetPoint.get(i).getAlamat() + "\n");
                        tvNumberCP.setText(listGetPoint.get(i).getNumber());
                        Bitmap bmpCP = createDrawableFromView(this, markerCP);
                        Drawable iconCP = new BitmapDrawable(res, bmpCP);
                        startMarker.setIcon(iconCP);
                        break;
                }
                // Centre-bottom anchoring puts the bottom edge of the icon on the coordinate, not
                // the icon's centre.
                startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
                map.getOverlays().add(startMarker);
                // Redraws the map so overlays added on this pass appear.
                map.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders a view that was never attached to a window into a bitmap of its measured size. The
     * context must be an Activity because of the cast below.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        // Raw pixel counts passed as measure specs carry mode bits of zero, which is
        // MeasureSpec.UNSPECIFIED, so the view measures to its content size rather than to the
        // screen.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // The bitmap takes the measured size, not the screen-sized layout bounds, so it is as
        // tight as the marker content.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Draws the laid-out view into the bitmap through the canvas.
        view.draw(canvas);

        return bitmap;
    }

    @Override
    public void onBackPressed() {
        // Both references point to the same "session_log" file. Clearing it removes the date, id
        // and token, and commit() writes the change synchronously before finish() closes the
        // screen.
        sharedPreferences = this.getSharedPreferences(
                "session_log", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferencesDetail = this.getSharedPreferences(
                "session_log", Context.MODE_PRIVATE);

        sharedPreferences.edit().clear().commit();
        sharedPreferencesDetail.edit().clear().commit();
        // finish() is called without super.onBackPressed, so leaving the screen always goes
        // through the clearing above.
        finish();
    }

    /**
     * Prepares the list container. The adapter is attached only when the fetch response arrives,
     * so the list stays empty until then.
     */
    private void setListView(){
        recyclerView =  findViewById(R.id.RCView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LogAbslist = new ArrayList<>();
    }

    /**
     * Converts a date string from one pattern to another, using the default locale for names such
     * as the weekday. For example "yyyy-MM-dd" to "EEEE, dd-MM-yyyy" yields the weekday name, a
     * comma, then day-month-year. If parsing fails it returns null, so callers then show or store
     * null. The input must not be null.
     */
    public String formatDate(String dateToFormat, String inputFormat, String outputFormat) {
        String convertedDate = null;
        SimpleDateFormat outputDate = new SimpleDateFormat(outputFormat);
        SimpleDateFormat inputDate = new SimpleDateFormat(inputFormat);

        try {
            Date mDate = inputDate.parse(dateToFormat);
            convertedDate = outputDate.format(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Requests the day's entries, shows a progress dialog, and dismisses it on every path:
     * success, server failure, JSON error and network error.
     */
    public void fetchDataList() {
        // The employee id goes in the path and the day in the query; the same day is also sent as
        // a "tanggal" header below.
        String url = env.envURL + "/karyawan/" + id + "/absen?tanggal=" + date;

        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        dialogProgress.alertDialogProgress(this.context);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resultJson) {
                        try {
                            // A missing "result" or "message" key throws JSONException. The catch
                            // below then only closes the progress dialog, and the list is bound
                            // empty.
                            Boolean result = resultJson.getBoolean("result");
                            String message = resultJson.getString("message");

                            if (result) {
                                if (resultJson.has("data")) {
                                    JSONObject dataJson = resultJson.getJSONObject("data");

                                    if (kode_buka == 1) {
                                        dialogProgress.alertProgressClass.dismiss();
                                        AlertDialogSucses dialogSucses = new AlertDialogSucses();
                                        dialogSucses.alertDialogSucses(message, context);
                                        // Closes the success dialog automatically after 1500 ms on
                                        // the main thread; the list and markers are filled
                                        // meanwhile.
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                dialogSucses.alertDialog.dismiss();
                                            }
                                        }, 1500);
                                    }

                                    if (kode_buka == 0) {
                                        dialogProgress.alertProgressClass.dismiss();
                                        // The caller's "message" extra overrides the server
                                        // message; the server message is used only when the extra
                                        // is absent.
                                        String messageEdit = getIntent().getExtras().getString("message", message);
                                        AlertDialogSucses dialogSucses = new AlertDialogSucses();
                                        dialogSucses.alertDialogSucses(messageEdit, context);
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                dialogSucses.alertDialog.dismiss();
                                            }
                                        }, 1500);
                                    }

                                    // Without an "absen" array the success dialog still appears,
                                    // but no rows, markers or summary are produced.
                                    if (dataJson.has("absen")){
                                        JSONArray jsonArray = dataJson.getJSONArray("absen");

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject dataAbsen = jsonArray.getJSONObject(i);

                                            // Each getString and getDouble throws if its key is
                                            // missing. That aborts the loop at this entry: earlier
                                            // rows stay in the list, but initMarker is never
                                            // reached, so no markers are drawn.
                                            String iomode = dataAbsen.getString("status");
                                            String nm_tempat = dataAbsen.getString("tempat");
                                            String tanggal = dataAbsen.getString("tanggal");
                                            String aksiInputFormat = "yyyy-MM-dd";
                                            String aksiOutPutFormat = "EEEE, dd-MM-yyyy";
                                            // Turns the server's yyyy-MM-dd day into the
                                            // weekday-first form shown in the list and in the
                                            // marker popups.
                                            String convDate = formatDate(tanggal, aksiInputFormat, aksiOutPutFormat);
                                            String jam = dataAbsen.getString("jam");
                                            String image_selfie = dataAbsen.getString("foto_selfie");
                                            String image_lokasi = dataAbsen.getString("foto_lokasi");
                                            String alamat = dataAbsen.getString("alamat");
                                            Double mLatitude = dataAbsen.getDouble("lat");
                                            Double mLongitude = dataAbsen.getDouble("lon");
                                            String url_Selfie = env.envURL + "/src/images/absen/" + image_lokasi;
                                            String url_lokasi = env.envURL + "/src/images/absen/" + image_selfie;
                                            String kegiatan = dataAbsen.getString("kegiatan");
                                            String catatan = dataAbsen.getString("catatan");
                                            String convCatatan;
                                            // A JSON null comes back from getString as the text
                                            // "null", so it is treated like an empty note and
                                            // shown as "_".
                                            if (catatan != null && !catatan.isEmpty() && !catatan.equals("null")) {
                                                convCatatan = catatan;
                                            } else {
                                                convCatatan = "_";
                                            }
                                            String id_absen = dataAbsen.getString("id");
                                            // Position in the response, counted from 1; it is the
                                            // number drawn inside the marker icon.
                                            String number = String.valueOf(i + 1);

                                            modelLogAbs logAbs = new modelLogAbs(iomode, convDate, jam, kegiatan, url_Selfie, url_lokasi, nm_tempat, convCatatan, id_absen, mLatitude, mLongitude, map);
                                            LogAbslist.add(logAbs);

                                            // The jam field here receives the formatted date plus
                                            // two spaces plus the time, which the marker titles
                                            // display.
                                            modelGetPoint dataGeop = new modelGetPoint(alamat, iomode, convDate+ "  " + jam, nm_tempat,number, mLatitude, mLongitude);
                                            getPointList.add(dataGeop);

                                            // Called once per entry, so a day with n entries sends
                                            // n identical summary requests; each response writes
                                            // the same two labels again.
                                            getDataJarak();

                                        }
                                        // Runs once, after every entry has been added, so the
                                        // route and markers are drawn from the full point list.
                                        initMarker(getPointList);
                                    }

                                }
                            }
                            //jika message eror
                            if(!result){
                                    // optString returns an empty string when "error" is absent, so
                                    // this comparison cannot fail on a missing key.
                                    if (resultJson.optString("error").equals("Expired token")) {
                                        dialogProgress.alertProgressClass.dismiss();
                                        AlertDialogExpiredToken alertToken = new AlertDialogExpiredToken();
                                        alertToken.alertDialogFailed(message, context);
                                        // After 1500 ms the expired-token dialog closes, LoginMain
                                        // starts with the activities above it cleared, and this
                                        // screen finishes.
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                alertToken.alertDialog.dismiss();
                                                Intent intent = new Intent(context, LoginMain.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.startActivity(intent);
                                                finish();
                                            }
                                        }, 1500);
                                    } else {
                                        // result false with no expired token is treated as "no
                                        // log for this day". The dialog cannot be cancelled, and
                                        // confirming closes this screen.
                                        dialogProgress.alertProgressClass.dismiss();
                                        final SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        alertDialog.setCustomImage(R.drawable.loadingwr);
                                        //date logic time
                                        String inputFormat = "yyyy-MM-dd";
                                        String OutPutFormat = "EEEE, dd-MM-yyyy";
                                        String convDate;
                                        // Uses the session date, not response data, because a
                                        // failed result has no entries to take the day from.
                                        convDate = formatDate(date, inputFormat, OutPutFormat);

                                        alertDialog.setContentText("Tidak Ada Log Pada Hari : " + convDate);
                                        alertDialog.setCancelable(false);
                                        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                alertDialog.dismiss();
                                                finish();
                                            }
                                        });

                                        alertDialog.show();
                                    }

                                }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Only the progress dialog is closed here; execution then reaches the
                            // adapter binding with whatever rows were parsed.
                            dialogProgress.alertProgressClass.dismiss();
                        }

                        //add response data to adapter
                        LogAbsAdapter mAdapter = new LogAbsAdapter(context, LogAbslist);
                        recyclerView.setAdapter(mAdapter);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A network or HTTP error never reaches the listener above, so no adapter is set
                // and only the connection dialog appears.
                dialogProgress.alertProgressClass.dismiss();
                AlertDialogKoneksi dialogKoneksi = new AlertDialogKoneksi();
                dialogKoneksi.alertDialogKoneksi(context);
            }
        }) {
            @Override
            public Map getHeaders() throws AuthFailureError {
                Map headers = new HashMap();
                headers.put("Content-Type", "application/json");
                String auth = "Bearer " + mToken;
                headers.put("Authorization", auth);
                headers.put("tanggal", date);
                return headers;
            }
        };

        // Requests go through the app's shared queue singleton, which sends them asynchronously.
        MySingleTon.getInstance(context).addToRequestQue(request);
    }

    /**
     * Fetches the day's summary with a bodiless POST and writes the checkpoint count and the
     * travel time from the first entry of "rekapAbsen" into two labels.
     */
    public void getDataJarak() {
        String url = env.envURL + "/karyawan/" + id + "/absen/rekap?tanggal=" + date;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject resultJson) {
                        try {
                            Boolean result = resultJson.getBoolean("result");
                            String message = resultJson.getString("message");
                            // "data" is read before "result" is checked, so a response without it
                            // throws and is only logged, and the labels keep their previous text.
                            JSONObject dataJson = resultJson.getJSONObject("data");

                            if (result) {
                                if (dataJson.has("rekapAbsen")) {
                                    JSONArray jsonArray = dataJson.getJSONArray("rekapAbsen");
                                    // Only the first summary entry is used; an empty array throws
                                    // and is caught below.
                                    JSONObject dataAbsen = jsonArray.getJSONObject(0);
                                    String cp = dataAbsen.getString("cp");
                                    // The count is shown as received, followed by " Titik".
                                    String convCP = cp + " Titik";
                                    TextView tv_titik = findViewById(R.id.tv_titik_log);
                                    tv_titik.setText(convCP);

                                    // Kept in its own try so a bad or missing "waktu_tempuh" still
                                    // leaves the checkpoint count already written.
                                    try {
                                        TextView tv_waktu_tempuh = findViewById(R.id.tv_waktu_tempuh_log);

                                        // The value is read as seconds. For example, 5400 gives 1
                                        // jam and 30 menit, shown as "1 jam 30 menit"; 3600 shows
                                        // "1 jam"; 1500 shows "25 menit"; 0 shows "0 menit".
                                        int waktu_tempuh = dataAbsen.getInt("waktu_tempuh");
                                        int jam_tempuh = waktu_tempuh / 3600;
                                        int menit_tempuh = (waktu_tempuh % 3600) / 60;
                                        String convWT = null;
                                        String mSplitJam = String.valueOf(jam_tempuh) + " jam";
                                        String mSplitmenit = String.valueOf(menit_tempuh) + " menit";
                                        // For non-negative input this always sets minutes first;
                                        // the later checks replace it with hours alone or with
                                        // hours plus minutes.
                                        if (menit_tempuh >= 0) {
                                            convWT = mSplitmenit;
                                        }
                                        if (jam_tempuh > 0) {
                                            convWT = mSplitJam;
                                        }
                                        if (menit_tempuh > 0 && jam_tempuh > 0) {
                                            convWT = mSplitJam + " " + mSplitmenit;
                                        }
                                        tv_waktu_tempuh.setText(String.valueOf(convWT));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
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
            public Map getHeaders() throws AuthFailureError {
                Map headers = new HashMap();
                headers.put("Content-Type", "application/json");
                String auth = "Bearer " + mToken;
                headers.put("Authorization", auth);
                return headers;
            }
        };
        MySingleTon.getInstance(context).addToRequestQue(request);
    }

}
