/*
 * Check-in screen whose subclasses reuse all of its flow by overriding the layout, status, title,
 * marker layout and extra JSON fields. onCreate inflates the subclass layout first, binds the
 * views, sets up the osmdroid map and takes a first GPS reading through lockRefresh, which fills
 * the address and drops a marker. Each camera result becomes a Base64 JPEG, stamps the entry's
 * date and time, and re-checks whether Send may be enabled. Send checks connectivity, then
 * kirimJson posts the form with the stored bearer token, and onAnswer routes the reply to the
 * menu, back to the form with field errors, or to login.
 */
package com.talneria.newsentrymobile.dashboard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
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
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogSucses;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogWarning;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogWarningGPS;
import com.talneria.newsentrymobile.checkpoint_terjadwal.CheckPoinTerJadwalMain;
import com.talneria.newsentrymobile.databinding.ActivityAbsenMasukMainBinding;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.menus.MainMenu;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * Check-in form (status CI): own position on the map with its address, a selfie and a place
 * photo, posted to env.envURL + "/absen". AbsenPulangMain and CheckPointMain are the same form
 * with another status, marker and layout.
 */
public class AbsenMasukMain extends AppCompatActivity {
    /**
     * These request codes tell onActivityResult which image view and which encoded field a camera
     * result belongs to.
     */
    private static final int REQ_CAMERA_SELFIE = 100;
    private static final int REQ_CAMERA_TEMPAT = 200;

    protected Context context = this;
    TextInputEditText et_nmTempat, et_Alamat, et_Kegiatan;
    TextInputLayout til_nmTempat, til_Alamat, til_Kegiatan;
    ImageView image_selfie, image_tempat;
    Button btn_kirim;
    MapView map;
    /**
     * Position of the latest lockRefresh that found GPS on. It stays 0,0 until then, and a reading
     * with no last known location also gives 0,0.
     */
    double latitude, longitude;
    /**
     * Each Base64 photo string is null until that photo is taken. timeStamp and time are set
     * together with every photo, so they are filled whenever Send is enabled.
     */
    String encodedImageString, encodedImageStringTempat, timeStamp, time;
    SharedPreferences sharedPreferences;

    /**
     * Called from onCreate before any findViewById, so an override must return a layout holding
     * every view id this form looks up.
     */
    protected View inflateLayout() {
        return ActivityAbsenMasukMainBinding.inflate(getLayoutInflater()).getRoot();
    }

    /**
     * Sent as the "status" field of the posted entry.
     */
    protected String status() {
        return "CI";
    }

    protected String title() {
        return "Absen Masuk";
    }

    protected int markerLayout() {
        return R.layout.custom_marker_ci;
    }

    /** Fields that only some of the forms send. */
    protected void putExtraFields(JSONObject jsonObject) throws JSONException {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, because the views come from the subclass's layout.
        setContentView(inflateLayout());
        // Sets light mode as the default for the whole app, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sharedPreferences = getSharedPreferences("session_login", Context.MODE_PRIVATE);
        // With no follow-up action, this only asks for the permissions up front; the camera
        // buttons ask again through withPermissions before opening.
        withPermissions(null);

        ((TextView) findViewById(R.id.text_header)).setText(title());
        map = findViewById(R.id.mapView);
        et_nmTempat = findViewById(R.id.nmTempat);
        et_Alamat = findViewById(R.id.alamat_check);
        et_Kegiatan = findViewById(R.id.kegiatan);
        til_nmTempat = findViewById(R.id.til_nmTempat);
        til_Alamat = findViewById(R.id.til_alamat_check);
        til_Kegiatan = findViewById(R.id.til_kegiatan);
        image_selfie = findViewById(R.id.img_selfie);
        image_tempat = findViewById(R.id.img_tempat);
        btn_kirim = findViewById(R.id.btn_kirim);
        // Send starts disabled because both photo fields are still null.
        btnDis();
        // Each field drops its server-side error as soon as the user edits it.
        clearErrorOnEdit(et_nmTempat, til_nmTempat);
        clearErrorOnEdit(et_Alamat, til_Alamat);
        clearErrorOnEdit(et_Kegiatan, til_Kegiatan);

        findViewById(R.id.btn_GPSRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads GPS, replaces the marker and overwrites the address field, so any
                // address the user typed is lost.
                lockRefresh();
                Toast.makeText(context, "Refresh ...", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.btn_foto_selfi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera(REQ_CAMERA_SELFIE);
            }
        });
        findViewById(R.id.btn_foto_tempat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera(REQ_CAMERA_TEMPAT);
            }
        });
        btn_kirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is built and posted only when the reachability check passes; otherwise
                // a warning is shown and the form is left as it is.
                if (new Cek_Koneksi().isInternetReachable()) {
                    kirimJson();
                } else {
                    new AlerDialogWarningNoIntent().alertDialogWarning("Internet tidak setabil", context);
                }
            }
        });

        map.setUseDataConnection(true);
        map.setTileSource(TileSourceFactory.MAPNIK);
        // osmdroid sends this value as the HTTP user agent when it downloads tiles; it is set
        // before the first lockRefresh centres the map.
        Configuration.getInstance().setUserAgentValue("com.talneria.newsentrymobile");
        // Zoom 19 is close street level, so the marker's surroundings stay visible.
        map.getController().setZoom(19);
        map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.ALWAYS);
        map.setMultiTouchControls(true);
        // First reading. If location permission is not granted yet, GPSTracker catches the
        // SecurityException and the marker lands at 0,0.
        lockRefresh();
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings an existing MainMenu forward and drops the activities above it; with no
        // navStatus extra, it opens on the dashboard tab.
        Intent intent = new Intent(context, MainMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Attached once per field, in onCreate.
     */
    private void clearErrorOnEdit(TextInputEditText editText, TextInputLayout layout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Send is enabled once at least one photo exists. */
    public void btnDis() {
        // Example: after only a selfie, encodedImageString is set and encodedImageStringTempat is
        // null, so the button is enabled.
        btn_kirim.setEnabled(encodedImageString != null || encodedImageStringTempat != null);
    }

    /** Puts the own-position marker and the address from a fresh GPS reading; warns when GPS is off. */
    public void lockRefresh() {
        // Clearing first keeps repeated refreshes from stacking markers. When GPS is off, the map
        // is left empty and the previous latitude, longitude and address are kept.
        map.getOverlays().clear();
        GPSTracker gpsTracker = new GPSTracker(this);
        if (!gpsTracker.isGPSEnabled) {
            // Shows the GPS warning and stops, so no marker is drawn until the user refreshes
            // after turning GPS on.
            new AlertDialogWarningGPS().gpsEnabledCheck(context);
            return;
        }
        latitude = gpsTracker.getLatitude();
        longitude = gpsTracker.getLongitude();
        // Geocoder lookup for the current point; it gives null when nothing is found or on an
        // IOException.
        String addrLine = gpsTracker.getAddressLine();
        et_Alamat.setText(addrLine);

        GeoPoint point = new GeoPoint(latitude, longitude);
        View markerView = getLayoutInflater().inflate(markerLayout(), null);
        // The own-position marker hides the circle element of the marker layout.
        markerView.findViewById(R.id.circle).setVisibility(View.INVISIBLE);
        Marker myMarker = new Marker(map);
        // The helper on CheckPoinTerJadwalMain renders the inflated marker layout into a bitmap,
        // which is then wrapped as the marker icon.
        myMarker.setIcon(new BitmapDrawable(getResources(), CheckPoinTerJadwalMain.createDrawableFromView(this, markerView)));
        myMarker.setTitle("Lokasi : ");
        myMarker.setSnippet(addrLine);
        myMarker.setPosition(point);
        // The bottom-centre anchor puts the tip of the marker on the point rather than its middle.
        myMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        map.getOverlays().add(myMarker);
        map.getController().setCenter(point);
    }

    /** Runs whenGranted (if any) once camera, location and storage are allowed. */
    private void withPermissions(Runnable whenGranted) {
        // Dexter asks for all five permissions in one request, and the listener runs after the
        // user answers.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // If any of the five is denied, whenGranted is skipped, so openCamera does
                // nothing.
                if (report.areAllPermissionsGranted() && whenGranted != null) {
                    whenGranted.run();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                // Goes straight on to the system prompt without showing a rationale.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * requestCode is passed through to startActivityForResult, so the result comes back tagged as
     * selfie or place.
     */
    private void openCamera(int requestCode) {
        withPermissions(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no installed app handles image capture.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, requestCode);
                } else {
                    Toast.makeText(context, "Gagal membuka kamera!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and results from other requests return here, leaving any earlier
        // photo in place.
        if (resultCode != RESULT_OK || (requestCode != REQ_CAMERA_SELFIE && requestCode != REQ_CAMERA_TEMPAT)) {
            return;
        }
        // without EXTRA_OUTPUT the camera hands back a thumbnail under "data"
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The thumbnail is encoded at quality 100. Base64.DEFAULT output contains line breaks, and
        // these end up inside the data URI sent later.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String encoded = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        if (requestCode == REQ_CAMERA_SELFIE) {
            Glide.with(this).load(bitmap).into(image_selfie);
            // Retaking the selfie replaces the earlier encoded photo.
            encodedImageString = encoded;
        } else {
            Glide.with(this).load(bitmap).into(image_tempat);
            // Retaking the place photo replaces the earlier encoded photo.
            encodedImageStringTempat = encoded;
        }
        // the entry is dated when its last photo was taken
        Date now = new Date();
        // Date and time come from the same Date object, so they always describe the same instant.
        timeStamp = new SimpleDateFormat("yyyy-MM-dd").format(now);
        time = new SimpleDateFormat("HH:mm:ss").format(now);
        // Re-checks Send now that a photo exists.
        btnDis();
    }

    public void kirimJson() {
        // The token stored at login is read once here and captured by getHeaders below.
        String mToken = sharedPreferences.getString("token", null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tanggal", timeStamp);
            jsonObject.put("jam", time);
            jsonObject.put("status", status());
            jsonObject.put("tempat", et_nmTempat.getText().toString().trim());
            // Coordinates are sent as strings, in the decimal form String.valueOf gives a double.
            jsonObject.put("lat", String.valueOf(latitude));
            jsonObject.put("lon", String.valueOf(longitude));
            jsonObject.put("alamat", et_Alamat.getText().toString().trim());
            jsonObject.put("kegiatan", et_Kegiatan.getText().toString().trim());
            // Subclass fields go in after kegiatan and before the photos; this base form adds
            // none.
            putExtraFields(jsonObject);
            // Each photo is sent as a data URI with the JPEG media type and the Base64 text after
            // the comma.
            jsonObject.put("foto_selfie", "data:image/jpeg;base64," + encodedImageString);
            jsonObject.put("foto_lokasi", "data:image/jpeg;base64," + encodedImageStringTempat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        // The progress dialog stays up until one of the two listeners dismisses it.
        dialogProgress.alertDialogProgress(context);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, env.envURL + "/absen", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing, so a missing key in onAnswer leaves no spinner
                        // behind.
                        dialogProgress.alertProgressClass.dismiss();
                        try {
                            onAnswer(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure, whether a network error or a non-2xx status, lands here and
                // is shown as an expired login or a lost server connection.
                error.printStackTrace();
                dialogProgress.alertProgressClass.dismiss();
                SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setContentText("Masa Login Habis / Koneksi Ke Server Terputus");
                alertDialog.setCustomImage(R.drawable.loadingwr);
                alertDialog.setContentTextSize(16);
                // The dialog cannot be cancelled, so its confirm button is the only way out.
                alertDialog.setCancelable(false);
                alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        alertDialog.dismiss();
                        // commit() writes the cleared session synchronously, before login opens.
                        sharedPreferences.edit().clear().commit();
                        toScreen(LoginMain.class);
                    }
                });
                alertDialog.show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + mToken);
                return params;
            }
        };
        // Queued on the app-wide queue from MySingleTon; the listeners run later on the main
        // thread.
        MySingleTon.getInstance(context).addToRequestQue(request);
    }

    private void onAnswer(JSONObject response) throws JSONException {
        // getString throws when "message" is absent; the caller catches that and only prints it.
        String message = response.getString("message");
        // When result is true, the success dialog shows for 1.5 s, then the dashboard tab opens
        // and this form is finished.
        if (response.getBoolean("result")) {
            AlertDialogSucses dialogSucses = new AlertDialogSucses();
            dialogSucses.alertDialogSucses(message, context);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    dialogSucses.alertDialog.dismiss();
                    toScreen(MainMenu.class);
                }
            }, 1500);
            return;
        }
        // The error text is checked now and used after the failure dialog closes.
        boolean expired = "Expired token".equals(response.optString("error"));
        JSONObject data = response.optJSONObject("data");
        // data.errors is either a string or an object keyed by field name; any other shape only
        // shows the failure message.
        Object errors = data == null ? null : data.opt("errors");
        if (errors instanceof String) {
            // a broken rule of the day (second check-in, check-out first ...): back to the menu
            new AlertDialogWarning().alertDialogWarning((String) errors, context, MainMenu.class);
            return;
        }
        AlertDialogFailed dialogFailed = new AlertDialogFailed();
        dialogFailed.alertDialogFailed(message, context);
        // optString with a null fallback clears a field's error when the server sends none for it.
        // For example, errors holding only "tempat" marks just the place field.
        if (errors instanceof JSONObject) {
            JSONObject fieldErrors = (JSONObject) errors;
            til_nmTempat.setError(fieldErrors.optString("tempat", null));
            til_Alamat.setError(fieldErrors.optString("alamat", null));
            til_Kegiatan.setError(fieldErrors.optString("kegiatan", null));
        }
        // After 1.5 s the failure dialog closes. Only an expired token clears the session and
        // opens login; otherwise the user stays on the form to correct it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                dialogFailed.alertDialog.dismiss();
                if (expired) {
                    sharedPreferences.edit().clear().apply();
                    toScreen(LoginMain.class);
                }
            }
        }, 1500);
    }

    /**
     * Used for both the menu and the login target. NEW_TASK with CLEAR_TOP, plus finish(), keeps
     * this form off the back stack.
     */
    private void toScreen(Class<?> screen) {
        Intent intent = new Intent(context, screen);
        if (screen == MainMenu.class) {
            // navStatus 0 opens MainMenu on the dashboard tab.
            intent.putExtra("navStatus", 0);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
