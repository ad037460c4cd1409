/*
 * Runs an Android screen for adding a client: it loads categories from the server into a spinner,
 * shows an osmdroid map with a marker at the GPS position or at a tapped point, reverse-geocodes
 * that point into the address field, takes a camera photo and posts everything as JSON to the
 * "/client" endpoint. The views found in deklarasi, the coordinates, the chosen category id, the
 * encoded photo and the session token are shared fields that these steps fill in and postJson
 * reads. onCreate has to run deklarasi first, because every later step uses the views it finds.
 * Sending stays disabled until a photo has been captured and encoded.
 */
package com.talneria.newsentrymobile.tambah_client;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.talneria.newsentrymobile.Cek_Koneksi;
import com.talneria.newsentrymobile.GPSTracker;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.alert_dialog.AlerDialogWarningNoIntent;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogFailed;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogSucses;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogWarning;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.menus.MainMenu;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.config.Configuration;
import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.compass.CompassOverlay;

public class tambah_client extends AppCompatActivity {
    /**
     * Request code that ties the camera launch in buka_camera to the result check in
     * onActivityResult.
     */
    private static final int REQ_CAMERA = 100;

    GPSTracker gpsTracker = null;
    /**
     * Start at 0.0 and are replaced by locRefresh from GPS or by a map tap; postJson sends
     * whatever values they hold last.
     */
    Double latitude = 0.0, longitude = 0.0;
    /**
     * mToken comes from the saved session and goes into each request's Bearer header;
     * encodedImageString is set by encodeImage; id_kategori and nama_kategori are set by the
     * spinner listener; the address parts are set by getAddressLine.
     */
    String mToken, encodedImageString, fullAddress, address, kota, kecamatan, kelurahan,nama_kategori,id_kategori;
    Context context = this;

    TextInputEditText et_nm_client, et_telepon,et_alamat_client, et_email_client , et_catatan_client;
    TextInputLayout til_nm_client, til_email_client, til_telepon, til_alamat_client;
    MapView map;
    ImageView image_toko, btn_refresh;
    Button btn_kirim,btn_cam;
    /**
     * Kept as a field so the tap handler can add it back after it clears the map's overlays.
     */
    MapEventsOverlay eventsOverlay;
    SharedPreferences sharedPreferences;
    Spinner spinner_client;

    /**
     * Always opens MainMenu and finishes this screen, so Back goes to the menu whatever the back
     * stack holds.
     */
    @Override
    public void onBackPressed() {
        Intent navMenu = new Intent(this, MainMenu.class);
        startActivity(navMenu);
        finish();
    }

    private void showToast(String msg) {
        // With 100 ms ticks over 500 ms the toast is shown about five times and then cancelled, so
        // it lasts roughly half a second, not the LENGTH_LONG time.
        int toastDurationInMilliSeconds = 500;
        final Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        CountDownTimer toastCountDown;
        // Re-shows the toast on every tick so it stays visible only for the given duration
        toastCountDown = new CountDownTimer(toastDurationInMilliSeconds, 100 /*Tick duration*/) {
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            public void onFinish() {
                toast.cancel();
            }
        };
        toastCountDown.start();
    }

    private void deklarasi() {
        map = findViewById(R.id.mapView);
        image_toko = findViewById(R.id.img_tempat);
        btn_kirim = findViewById(R.id.btn_kirim);
        // Starts disabled; onActivityResult enables it only after a photo has been encoded, so a
        // client can't be sent without a photo.
        btn_kirim.setEnabled(false);
        btn_cam = findViewById(R.id.btn_foto_tempat);

        et_nm_client = findViewById(R.id.text_client);
        et_telepon = findViewById(R.id.text_telp);
        et_email_client = findViewById(R.id.text_email_client);
        et_alamat_client = findViewById(R.id.text_alamat_client);
        et_catatan_client = findViewById(R.id.text_Keterangan);


        til_nm_client = findViewById(R.id.til_client);
        til_telepon = findViewById(R.id.til_telp_client);
        til_alamat_client = findViewById(R.id.til_alamat_client);
        til_email_client = findViewById(R.id.til_email_client);
    }

    /**
     * Each watcher clears its field's error as soon as the text changes, so the server errors that
     * postJson puts under a field go away once the user edits it. The notes field gets no watcher
     * because postJson never marks it.
     */
    private void textChanged() {
        et_nm_client.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                til_nm_client.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_email_client.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                til_email_client.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_telepon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                til_telepon.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_alamat_client.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                til_alamat_client.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_client);
        // Forces the light theme for the app and fixes this screen in portrait.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sharedPreferences = getSharedPreferences("session_login", Context.MODE_PRIVATE);
        // The token is read before any request is queued, because the getHeaders overrides read
        // mToken when Volley builds the request.
        mToken = sharedPreferences.getString("token",null);

        // deklarasi must come first: textChanged, mapAction and actionButton all use the views it
        // looks up.
        deklarasi();
        textChanged();
        mapAction();
        actionSpinner();
        actionButton();
    }

    /**
     * Fetches the categories with a GET to "/kategori" while a progress dialog is shown, fills the
     * spinner with their names and keeps the selected category's id for postJson.
     */
    public void actionSpinner() {
        spinner_client = findViewById(R.id.spinner2);

        String url = env.envURL + "/kategori";
        AlertDialogProgress alertDialogProgress = new AlertDialogProgress();
        alertDialogProgress.alertDialogProgress(context);

        final StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject JSObj = new JSONObject(response);
                    Boolean result = JSObj.getBoolean("result");

                    // Only a true "result" fills the spinner. The progress dialog is dismissed as
                    // soon as the result is true, even if "data" or "kategori" is missing.
                    if (result) {
                        alertDialogProgress.alertProgressClass.dismiss();
                        if (JSObj.has("data")){
                            JSONObject JSONDATA = JSObj.getJSONObject("data");
                            if (JSONDATA.has("kategori")){
                               JSONArray kategori = JSONDATA.getJSONArray("kategori");
                               // Two lists in the same order: kategoriList holds the models and
                               // stringArrayList holds only the names the adapter shows. A spinner
                               // position therefore also indexes kategoriList. For example, with
                               // [{id:"3"}, {id:"7"}], choosing position 1 sets id_kategori to
                               // "7".
                               ArrayList<kategoriModel> kategoriList = new ArrayList<>();
                               ArrayList<String> stringArrayList = new ArrayList<>();
                               if (kategori != null) {
                                   for (int i = 0; i < kategori.length(); i++) {
                                       JSONObject kategoriData = kategori.getJSONObject(i);
                                       // getString throws JSONException when an entry lacks "id"
                                       // or "nm_kategori". The catch below then logs it, and the
                                       // spinner is never filled.
                                       String id_kategori = kategoriData.getString("id");
                                       String kategori_key = kategoriData.getString("nm_kategori");
                                       final kategoriModel kategoriModels = new kategoriModel(id_kategori,kategori_key);
                                       kategoriList.add(kategoriModels);
                                   }
                                   for (int i = 0; i < kategoriList.size(); i++) {
                                       stringArrayList.add(kategoriList.get(i).getNama_kategori());
                                   }

                               }
                                final ArrayAdapter<String> adapter = new ArrayAdapter<>(tambah_client.this,android.R.layout.simple_spinner_item,stringArrayList);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_client.setAdapter(adapter);
                                // A Spinner also reports its first selection once an adapter with
                                // items is set, so id_kategori gets the first category even if the
                                // user never touches the spinner.
                                spinner_client.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                        kategoriModel models = kategoriList.get(pos);
                                        id_kategori =models.getId_kategori();
                                        nama_kategori = models.getNama_kategori();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }
                    }
                    if (!result){
                        // optString gives an empty string when "error" is absent, so this is true
                        // only for the exact text "Expired token".
                        boolean expiredToken = JSObj.optString("error").equals("Expired token");
                        if (expiredToken){
                            String message = JSObj.getString("message");
                            alertDialogProgress.alertProgressClass.dismiss();
                            AlertDialogFailed alertDialogFailed =new AlertDialogFailed();
                            alertDialogFailed.alertDialogFailed(message,context);

                            // After 1.5 s, closes the failure dialog, clears the whole
                            // session_login preferences and opens LoginMain. CLEAR_TOP and
                            // NEW_TASK are set before the start, and finish closes this screen.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    alertDialogFailed.alertDialog.dismiss();
                                    sharedPreferences.edit().clear().apply();

                                    Intent intent = new Intent(context, LoginMain.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    finish();
                                }
                            },1500);
                        }
                        // A failed result can carry both "error" and "data", and then both this
                        // block and the one above run. The warning dialog takes MainMenu as its
                        // target; without data any failure but an expired token shows its message.
                        if (JSObj.has("data")){
                            JSONObject data = JSObj.getJSONObject("data");
                            // Throws JSONException if "data" lacks "errors"; the catch below only
                            // logs it.
                            String errors = data.getString("errors");
                            alertDialogProgress.alertProgressClass.dismiss();
                            AlertDialogWarning alertDialogWarning = new AlertDialogWarning();
                            alertDialogWarning.alertDialogWarning(errors,context, MainMenu.class);
                        } else if (!expiredToken) {
                            alertDialogProgress.alertProgressClass.dismiss();
                            new AlertDialogWarning().alertDialogWarning(JSObj.getString("message"), context, MainMenu.class);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Runs for network failures and for HTTP error statuses, which Volley sends here
                // instead of to onResponse.
                error.printStackTrace();
                alertDialogProgress.alertProgressClass.dismiss();
                AlertDialogKoneksi alertDialogKoneksi = new AlertDialogKoneksi();
                alertDialogKoneksi.alertDialogKoneksi(context);
            }
        }) {

            @Override
            public Map getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json");
                String auth = "Bearer " + mToken;
                params.put("Authorization",auth);
                return params;
            }
        };
        // Requests go through the queue held by MySingleTon, so the callbacks above run later on
        // the main thread, not during this call.
        MySingleTon.getInstance(context).addToRequestQue(stringRequest);
    }

    public void actionButton(){
        Cek_Koneksi cek_koneksi = new Cek_Koneksi();

        btn_kirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachability is checked at each tap, not once at startup; when it fails, a
                // warning that opens no other screen is shown and nothing is posted.
                if (cek_koneksi.isInternetReachable()){
                    postJson();
                }
                else {
                    AlerDialogWarningNoIntent alertDialogWarning = new AlerDialogWarningNoIntent();
                    alertDialogWarning.alertDialogWarning("Internet tidak setabil",context);
                }
            }
        });

        btn_cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buka_camera();
            }
        });

        // The refresh button is looked up here, not in deklarasi, so actionButton must run after
        // setContentView, as onCreate does.
        btn_refresh = findViewById(R.id.btn_GPSRefresh);
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads GPS again and replaces the marker, the tap overlay and the address text.
                locRefresh();
                showToast("Refresh...");
            }
        });
    }

    /**
     * Builds the JSON body from the trimmed form fields, the selected category, the current
     * coordinates and the photo, then POSTs it to "/client" with a progress dialog shown until the
     * response arrives.
     */
    public void postJson(){
        String url = env.envURL + "/client";

        String nm_client = et_nm_client.getText().toString().trim();
        String no_telpon = et_telepon.getText().toString().trim();
        String email = et_email_client.getText().toString().trim();
        String alamat = et_alamat_client.getText().toString().trim();
        String catatan = et_catatan_client.getText().toString().trim();

        AlertDialogProgress alertDialogProgress = new AlertDialogProgress();
        alertDialogProgress.alertDialogProgress(context);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("nm_client",nm_client);
            jsonObject.put("no_telepon",no_telpon);
            jsonObject.put("email",email);
            jsonObject.put("id_kategori",id_kategori);
            // Sent as numbers: the last GPS fix or tapped point, or 0.0 if neither has happened.
            jsonObject.put("lat",latitude);
            jsonObject.put("lon", longitude);
            jsonObject.put("alamat",alamat);
            jsonObject.put("keterangan",catatan);
            // The base64 text gets a data-URI prefix, giving a body value like
            // "data:image/jpeg;base64,<encoded JPEG>". The send button is enabled only once
            // encodedImageString is non-null.
            String key = "data:image/jpeg;base64,";
            jsonObject.put("foto",key+encodedImageString);

        } catch (JSONException e) {
            // A failed put is only logged; the request below is still sent with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }

        // JsonObjectRequest sends jsonObject as the request body and parses the reply as a JSON
        // object for onResponse.
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    System.out.println("postJSon"+response);
                    Boolean result = response.getBoolean("result");
                    // Both keys are read before any branch runs; if either is missing, getBoolean
                    // or getString throws, and the catch only logs it.
                    String message = response.getString("message");

                    if (result) {
                        alertDialogProgress.alertProgressClass.dismiss();
                        AlertDialogSucses alertDialogSucses = new AlertDialogSucses();
                        alertDialogSucses.alertDialogSucses(message,context);
                        // On success, the dialog shows for 1.5 s, then MainMenu opens and this
                        // screen finishes.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                alertDialogSucses.alertDialog.dismiss();
                                Intent intentRestart = new Intent(context, MainMenu.class);
                                startActivity(intentRestart);
                                finish();
                            }
                        }, 1500);
                     }
                    if (!result){
                        // Any failure but an expired token shows its field errors, or else its
                        // message.
                        if (response.optString("error").equals("Expired token")) {
                            // The session preferences are cleared here and again in the delayed
                            // task, and after 1.5 s LoginMain opens.
                            alertDialogProgress.alertProgressClass.dismiss();
                            sharedPreferences.edit().clear().apply();
                            AlertDialogFailed alertDialogFailed = new AlertDialogFailed();
                            alertDialogFailed.alertDialogFailed(message, context);
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    alertDialogFailed.alertDialog.dismiss();
                                    SharedPreferences sharedPreferences = tambah_client.this.getSharedPreferences("session_login", Context.MODE_PRIVATE);
                                    sharedPreferences.edit().clear().apply();
                                    Intent intent = new Intent(context, LoginMain.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 1500);
                        }
                        else if (response.has("data")){
                            JSONObject dataError = response.getJSONObject("data");
                            System.out.println(dataError);
                            String errors = dataError.getString("errors");
                            alertDialogProgress.alertProgressClass.dismiss();
                            AlertDialogFailed alertDialogFailed =new AlertDialogFailed();
                            alertDialogFailed.alertDialogFailed(message,context);
                            // "errors" comes back as text, whether the server sent a string or an
                            // object, and is parsed again as a JSON object whose keys name form
                            // fields. For example, {"email":"..."} puts that message under the
                            // email field only. Unknown keys such as "keterangan" are ignored.
                            JSONObject eror_message = new JSONObject(errors);
                                if (eror_message.has("nm_client")){
                                    String nm_client_error = eror_message.getString("nm_client");
                                    til_nm_client.setError(nm_client_error);
                                }
                                if (eror_message.has("no_telepon")){
                                    String no_telp_error = eror_message.getString("no_telepon");
                                    til_telepon.setError(no_telp_error);
                                }
                                if (eror_message.has("email")){
                                    String email_error = eror_message.getString("email");
                                    til_email_client.setError(email_error);
                                }
                                if (eror_message.has("alamat")){
                                    String alamat_error = eror_message.getString("alamat");
                                    til_alamat_client.setError(alamat_error);
                                }

                            // Only the failure dialog closes after 1.5 s; the field errors stay
                            // until textChanged clears them on edit.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    alertDialogFailed.alertDialog.dismiss();
                                }
                            }, 1500);
                        } else {
                            // A failure with neither an expired token nor "data" shows the server
                            // message in a warning that opens no other screen.
                            alertDialogProgress.alertProgressClass.dismiss();
                            new AlerDialogWarningNoIntent().alertDialogWarning(message, context);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // The progress dialog is closed before the connection dialog is shown, so the two
                // don't stack.
                alertDialogProgress.alertProgressClass.dismiss();
                AlertDialogKoneksi alertDialogKoneksi = new AlertDialogKoneksi();
                alertDialogKoneksi.alertDialogKoneksi(context);
            }
        }){
        @Override
        public Map getHeaders() throws AuthFailureError {
            HashMap<String, String> params = new HashMap<>();
            params.put("Content-Type", "application/json");
            String auth = "Bearer " + mToken;
            params.put("Authorization", auth);
            return params;
        }
    };
        MySingleTon.getInstance(this).addToRequestQue(jsonObjectRequest);
    }

    private void buka_camera() {

        // Asks for the camera and both location permissions at once. The camera opens only if all
        // three are granted; if any is denied, nothing visible happens.
        Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Starts the capture only if some app can handle ACTION_IMAGE_CAPTURE; if
                        // none can, the tap does nothing.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(intent, REQ_CAMERA);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("Gagal membuka kamera!");
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                // Goes on to the system permission prompt without showing any rationale of its
                // own.
                token.continuePermissionRequest();
            }
        }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from this screen's camera request is handled; a cancelled
        // capture leaves the earlier photo and button state as they were.
        if (requestCode == REQ_CAMERA && resultCode == RESULT_OK) {
            // With no output file given to the capture intent, the camera app returns a small
            // thumbnail Bitmap in the "data" extra, and that thumbnail is what gets previewed and
            // uploaded.
            Bitmap img = (Bitmap) data.getExtras().get("data");
            Glide.with(this).load(img).into(image_toko);
            encodeImage(img);
            if (encodedImageString !=null){
                btn_kirim.setEnabled(true);
            }
        }
    }

    public void encodeImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 100 keeps the thumbnail at the highest quality. The bytes are then
        // base64-encoded with DEFAULT flags, which insert line breaks into the text; the JSON body
        // carries them escaped.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        encodedImageString =Base64.encodeToString(b, Base64.DEFAULT);
    }

    public void getAddressLine(Double latitude, Double longitude) {

        List<Address> addresses = null;

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // Asks for at most one address. An IOException is only logged and leaves addresses
            // null, so all the address fields keep their previous values.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            fullAddress = addresses.get(0).getAddressLine(0);
            address = addresses.get(0).getThoroughfare();
            // The parts are joined with commas, and a missing part appears as the text "null". For
            // example, SubAdminArea "A" and AdminArea null give "A,null".
            kota = addresses.get(0).getSubAdminArea() + "," + addresses.get(0).getAdminArea();
            kecamatan = addresses.get(0).getLocality();
            kelurahan = addresses.get(0).getSubLocality() + "," + addresses.get(0).getPostalCode();
        }
    }

    /**
     * Geocodes the current coordinates and overwrites the address field with the full first
     * address line, replacing anything the user typed. If geocoding finds nothing, the field gets
     * the last stored fullAddress.
     */
    public void setTextAddres() {
        getAddressLine(latitude, longitude);
        et_alamat_client.setText(fullAddress);

    }

    public void locRefresh() {
        // Removes every overlay, including the compass and any earlier tap overlay, before the new
        // marker and tap overlay are added.
        map.getOverlays().clear();
        gpsTracker = new GPSTracker(this);
        // Without GPS the coordinates keep their old values and no marker is drawn, but the tap
        // overlay below is still installed, so the user can pick a point by hand.
        if (gpsTracker.isGPSEnabled) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();

            GeoPoint point = new GeoPoint(latitude, longitude);

            setTextAddres();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The marker layout is inflated without a parent, its circle is hidden and the view is
            // turned into a bitmap icon.
            View custom_marker = inflater.inflate(R.layout.custom_marker_client, null);
            CardView circle = custom_marker.findViewById(R.id.circle);
            circle.setVisibility(View.INVISIBLE);
            Marker myMarker = new Marker(map);
            myMarker.setPosition(point);
            Resources res = getResources();
            Bitmap bitmap = createDrawableFromView(this, custom_marker);
            Drawable icon = new BitmapDrawable(res, bitmap);
            myMarker.setIcon(icon);
            // Returning false leaves the tap unconsumed, so the marker does nothing of its own
            // when pressed.
            myMarker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker, MapView mapView) {
                    return false;
                }
            });
            // This anchor puts the bottom centre of the icon on the point, so the tip of the marker
            // marks the location.
            myMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
            map.getOverlays().add(myMarker);
            // Moves the map view to the GPS point.
            map.getController().animateTo(point);
            map.getController().setCenter(point);
        }

        // Tapping the map moves the marker to the tapped point and refreshes the address
        MapEventsReceiver mReceive = new MapEventsReceiver() {
            @Override
            public boolean singleTapConfirmedHelper(GeoPoint p) {
                // Clearing the overlays also removes eventsOverlay itself, so it is added back
                // below; without that, the map would stop answering later taps.
                map.getOverlays().clear();
                latitude=p.getLatitude();
                longitude=p.getLongitude();

                GeoPoint pointChange = new GeoPoint(latitude,longitude);
                Marker myMarkerChange = new Marker(map);
                myMarkerChange.setPosition(pointChange);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View custom_marker = inflater.inflate(R.layout.custom_marker_client, null);
                CardView circle = custom_marker.findViewById(R.id.circle);
                circle.setVisibility(View.INVISIBLE);

                Resources res = getResources();
                Bitmap bitmap = createDrawableFromView(tambah_client.this, custom_marker);
                Drawable icon = new BitmapDrawable(res, bitmap);
                myMarkerChange.setIcon(icon);
                myMarkerChange.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker, MapView mapView) {
                        return false;
                    }
                });
                myMarkerChange.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
                map.getOverlays().add(myMarkerChange);
                map.getOverlays().add(eventsOverlay);
                map.getController().animateTo(pointChange);
                map.getController().setCenter(pointChange);
                setTextAddres();
                // Returning false doesn't mark the tap as handled.
                return false;
            }

            @Override
            public boolean longPressHelper(GeoPoint p) {
                return false;
            }
        };
        // Stored in the field so singleTapConfirmedHelper can add this same overlay back after
        // clearing the overlays.
        eventsOverlay = new MapEventsOverlay(this, mReceive);
        map.getOverlays().add(eventsOverlay);


    }

    public void mapAction() {
        // Tiles are downloaded from the standard MAPNIK source, and tile requests send the app's
        // package name as the user agent.
        map.setUseDataConnection(true);
        map.setTileSource(TileSourceFactory.MAPNIK);
        Configuration.getInstance().setUserAgentValue("com.talneria.newsentrymobile");
        // Zoom 19 starts the map at street level, and multi-touch lets the user pinch to zoom.
        map.getController().setZoom(19);
        map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.ALWAYS);
        map.setMultiTouchControls(true);
        CompassOverlay mCompassOverlay = new CompassOverlay(this, map);
        mCompassOverlay.enableCompass();
        map.getOverlays().add(mCompassOverlay);
        // Draws the first marker and installs the tap overlay; this needs the map that deklarasi
        // found.
        locRefresh();
    }

    // Renders a view into a bitmap so it can be used as a marker icon
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // The bitmap takes the view's measured size, and ARGB_8888 keeps the transparent parts of
        // the marker transparent on the map.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

}
