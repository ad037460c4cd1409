/*
 * Runs one scheduled check-point visit. The launching intent's extras fill the form, and an
 * osmdroid map shows the device's GPS position and the scheduled client position as two markers.
 * The user takes a selfie and a place photo with the camera app; each thumbnail is Base64-encoded
 * into a field, and the send button stays disabled until at least one of those fields is set. On
 * send, kirimJson posts the form, coordinates, capture date and time and photos as JSON with the
 * stored session token. Depending on the reply, it then opens the menu or the login screen, or
 * shows the errors. onCreate binds every view before calling btnDis, etChange, actionBTN and
 * mapAction, because all four use the bound views.
 */
package com.talneria.newsentrymobile.checkpoint_terjadwal;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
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
import org.osmdroid.views.overlay.compass.CompassOverlay;

public class CheckPoinTerJadwalMain extends AppCompatActivity {
    /**
     * Stays null until the first lockRefresh, which replaces it with a new tracker on every call.
     */
    GPSTracker gpsTracker = null;

    TextInputEditText
            et_catatan,et_nmTempat,et_Alamat,et_Kegiatan;
    TextInputLayout
            til_catatan,til_nmTempat,til_Alamat,til_Kegiatan;
    Button btn_kirim_check;
    /**
     * Bound in onCreate before mapAction runs, since mapAction and lockRefresh use it straight
     * away.
     */
    MapView map = null;//declared globally
    /**
     * Starts at fixed coordinates and is overwritten only when lockRefresh finds GPS enabled.
     * kirimJson sends whatever latitude and longitude hold, so with GPS off it sends these
     * defaults or the last fix.
     */
    Double latitude = -6.9582292;
    Double longitude = 107.6333816;
    /**
     * The two request codes must differ, because onActivityResult uses them alone to tell which
     * photo came back.
     */
    private static final int REQ_CAMERA_SELFIE = 100;
    private static final int REQ_CAMERA_TEMPAT = 200;

    ImageView image_selfie,image_tempat;

    /**
     * Each holds the Base64 JPEG of the latest thumbnail for its photo and is null until that
     * photo is taken. btnDis and kirimJson both test for null.
     */
    String encodedImageString, encodedImageStringTempat;
    private static String iomode = null;
    /**
     * Because they are static, timeStamp and time are shared by every instance of this activity in
     * the process. Each successful capture sets them, so the later photo decides the date and time
     * that are sent.
     */
    private static String timeStamp = null;
    private static String time = null;

    int btn_stat;

    String id_jadwal,nm_tempat,alamat_client,kegiatan_client;
    /**
     * Filled from the intent with getDouble, which gives 0.0 for a missing key; the client marker
     * would then sit at 0,0.
     */
    Double latitude_client,longitude_client;
    /**
     * Refers to this activity and is used as the context for listeners, dialogs and intents
     * created inside callbacks.
     */
    Context context = this;

    /**
     * mToken is read from the session preferences in kirimJson and read again in getHeaders.
     * AddrLine is the GPS address shown in the address field and the device marker.
     */
    String mToken,AddrLine;

    /**
     * point and myMarker are rebuilt on every refresh rather than moved.
     */
    GeoPoint point;
    Marker myMarker;

    /**
     * Keeps a long toast on screen for only about half a second. The toast is shown again on each
     * 100 ms tick and cancelled when the 500 ms timer ends, so it disappears well before the long
     * duration would end.
     */
    private void showToast(String toast_message) {
        int toastDurationInMilliSeconds = 500;
        final Toast toast = Toast.makeText(this, toast_message, Toast.LENGTH_LONG);
        CountDownTimer toastCountDown;
        // The first argument (500) is the total lifetime and the second (100) is the tick
        // interval, so onTick re-shows the toast about every 100 ms until onFinish cancels it.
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

    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpoint_terjadwal_main);
        // This sets the app-wide default night mode, so it forces the light theme for every
        // activity, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        //PORTRAIT
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The permission dialog's answer arrives asynchronously, so the first map refresh in
        // mapAction runs before the user has answered it.
        requestLocationPermission();

        TextView text_header = findViewById(R.id.text_header);
        text_header.setText("Check Point Terjadwal");

        // The activity must be started with extras. getExtras returns null when there are none,
        // and these calls would then throw a NullPointerException.
        id_jadwal = getIntent().getExtras().getString("id_jadwal");
        nm_tempat = getIntent().getExtras().getString("nm_tempat");
        latitude_client = getIntent().getExtras().getDouble("latitude_client");
        longitude_client = getIntent().getExtras().getDouble("longitude_client");
        alamat_client = getIntent().getExtras().getString("alamat_client");
        kegiatan_client = getIntent().getExtras().getString("kegiatan_client");

        map = findViewById(R.id.mapView);


        et_nmTempat = findViewById(R.id.nmTempat);
        et_nmTempat.setText(nm_tempat);

        // The field starts with the client's address, but lockRefresh replaces it with the GPS
        // address line whenever GPS is enabled. The address sent is then the device's location,
        // not the client's.
        et_Alamat = findViewById(R.id.alamat_check);
        et_Alamat.setText(alamat_client);
        et_Alamat.setEnabled(true);

        et_Kegiatan = findViewById(R.id.kegiatan);
        et_Kegiatan.setText(kegiatan_client);

        et_catatan = findViewById(R.id.catatan);

        til_nmTempat = findViewById(R.id.til_nmTempat);
        til_Alamat = findViewById(R.id.til_alamat_check);
        til_Kegiatan = findViewById(R.id.til_kegiatan);
        til_catatan = findViewById(R.id.til_catatan);

        image_selfie = findViewById(R.id.img_selfie);
        image_tempat = findViewById(R.id.img_tempat);



        // The button is enabled first, but btnDis runs straight after and disables it, because no
        // photo exists yet.
        btn_kirim_check = findViewById(R.id.btn_kirim);
        btn_kirim_check.setEnabled(true);
        btnDis();

        etChange();


        actionBTN();

        // Runs last because its first refresh writes et_Alamat and reads the client coordinates,
        // which must already be loaded from the extras.
        mapAction();


    }

    /**
     * Clears the error under a field as soon as the user types in it, so server validation
     * messages set in kirimJson go away once the field is edited. The note field has no watcher
     * and no server error mapping.
     */
    private void etChange(){
        et_nmTempat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                til_nmTempat.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_Alamat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                til_Alamat.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_Kegiatan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                til_Kegiatan.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Wires the refresh, camera and send buttons. Only the send button uses a field binding; the
     * others are looked up here.
     */
    public void actionBTN(){
        ImageView btn_GPSRefresh = findViewById(R.id.btn_GPSRefresh);
        btn_GPSRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads GPS and rebuilds both markers. It also overwrites any address the user
                // typed when GPS is on.
                lockRefresh();
                showToast("Refresh ...");
            }
        });

        Button btn_foto_selfi = findViewById(R.id.btn_foto_selfi);
        btn_foto_selfi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-applies the current photo state before the camera opens; the new photo itself
                // turns send on later through onActivityResult.
                btnDis();
                openCamSelfie();
            }
        });

        Button btn_foto_tempat = findViewById(R.id.btn_foto_tempat);
        btn_foto_tempat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDis();
                openCamTempat();
            }
        });

        // Reachability is checked on every tap. When it reports false, a warning is shown and no
        // request or progress dialog is created.
        Cek_Koneksi cek_koneksi = new Cek_Koneksi();
        btn_kirim_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cek_koneksi.isInternetReachable()) { //validasi Jaringan
                    kirimJson();
                } else {
                    AlerDialogWarningNoIntent alertDialogWarning = new AlerDialogWarningNoIntent();
                    alertDialogWarning.alertDialogWarning("Internet tidak setabil",context);
                }

            }
        });

    }

    /**
     * The condition uses && so send is disabled only while both photos are missing. For example, a
     * selfie alone sets encodedImageString, the test fails, and send is enabled; neither photo is
     * required on its own.
     */
    public void btnDis(){
        if (encodedImageString == null && encodedImageStringTempat == null){//Semua Foto Kosong
            btn_kirim_check.setEnabled(false);
        }else {
            btn_kirim_check.setEnabled(true);
        }
    }

    /**
     * Renders an inflated layout into a bitmap for use as a marker icon. The context must be an
     * Activity because of the cast. The view is measured and laid out against the full display
     * size and drawn at its measured size, and a measured width or height of 0 would make
     * createBitmap throw.
     */
    public static  Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // A view inflated with a null parent has no layout params, so wrap-content params are
        // given before measuring.
        view.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Reads the device position and redraws both markers. It clears every overlay first so that
     * markers from earlier refreshes do not pile up. With GPS off, the map is left with no
     * markers, and latitude, longitude and the address field keep their previous values.
     */
    public void lockRefresh(){

        map.getOverlays().clear();
        //gps get coordinate
        gpsTracker = new GPSTracker(CheckPoinTerJadwalMain.this);
        // Each call creates a new GPSTracker; its fields are read directly right after
        // construction.
        if (gpsTracker.isGPSEnabled) {//GPS Ativo
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
            AddrLine = gpsTracker.getAddressLine();
            // Replaces the address that came from the intent, and this field's text is what
            // kirimJson sends as alamat.
            et_Alamat.setText(AddrLine);

            //GPS LOKASI SEKARANG
            point = new GeoPoint(latitude, longitude); //inisialisasi GeoPoin

            myMarker = new Marker(map); //inisialisasi Marker
            Resources res = getResources();
            LayoutInflater li = (LayoutInflater) getSystemService(CheckPoinTerJadwalMain.LAYOUT_INFLATER_SERVICE);
            View markerView = li.inflate(R.layout.custom_marker_cp, null);
            CardView cv_1 = markerView.findViewById(R.id.circle);
            // The circle card is hidden before rendering, so the icon holds only the rest of the
            // marker layout.
            cv_1.setVisibility(View.INVISIBLE);
            Bitmap bitmap  = createDrawableFromView(CheckPoinTerJadwalMain.this, markerView);

            BitmapDrawable icon = new BitmapDrawable(res, bitmap);
            myMarker.setIcon(icon);

            myMarker.setTitle("Lokasi : ");
            myMarker.setSnippet(AddrLine);
            myMarker.setPosition(point);

            // Anchoring at the center-bottom puts the bottom middle of the icon on the point, like
            // a pin tip.
            myMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);

            map.getOverlays().add(myMarker); //menambahkan Marker di MapView
            // Recentres the map on the device position, not on the client.
            map.getController().animateTo(point); //set Center berdasarkan GeoPoin pada MapView
            map.getController().setCenter(point);

            //GPS Client

            //inisialisasi GeoPoin
            GeoPoint pointClient = new GeoPoint(latitude_client, longitude_client);

            //inisialisasi Marker client
            Marker myClientMarker = new Marker(map);

            // The client marker is built the same way from the custom_marker_ci layout. Its
            // position comes from the intent's coordinates and its snippet from the intent's
            // address.
            Resources res1 = getResources();
            LayoutInflater li1 = (LayoutInflater) getSystemService(CheckPoinTerJadwalMain.LAYOUT_INFLATER_SERVICE);
            View clientMarkerView = li1.inflate(R.layout.custom_marker_ci, null);
            CardView cv_2 = clientMarkerView.findViewById(R.id.circle);
            cv_2.setVisibility(View.INVISIBLE);
            Bitmap bitmap_client  = createDrawableFromView(CheckPoinTerJadwalMain.this, clientMarkerView);

            BitmapDrawable icon_client = new BitmapDrawable(res1, bitmap_client);
            myClientMarker.setIcon(icon_client);

            myClientMarker.setTitle("Lokasi : ");
            myClientMarker.setSnippet(alamat_client);
            myClientMarker.setPosition(pointClient);

            myClientMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
            //menambahkan Marker di MapView
            map.getOverlays().add(myClientMarker);
        }
    }

    /**
     * Sets up tiles, zoom and gestures once, then calls lockRefresh to place the first markers.
     */
    public void mapAction(){

        map.setUseDataConnection(true);
        map.setTileSource(TileSourceFactory.MAPNIK);//MAPNIK

        // Identifies the app to the tile server. It is set here, before the map first draws and
        // fetches tiles.
        Configuration.getInstance().setUserAgentValue("com.talneria.newsentrymobile");
        // Zoom 19 is a close street-level view, chosen so the two markers of a nearby visit are
        // told apart.
        map.getController().setZoom(19);
        //controler zoom
        map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.ALWAYS);
        map.setMultiTouchControls(true);

        CompassOverlay compassOverlay = new CompassOverlay(this, map);
        compassOverlay.enableCompass();
        map.getOverlays().add(compassOverlay);

        lockRefresh();
    }

    /**
     * Asks at start-up for camera, location and storage permissions. The report in
     * onPermissionsChecked leads to no action here; the camera methods check their own permissions
     * again before launching.
     */
    private void requestLocationPermission() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                multiplePermissionsReport.areAllPermissionsGranted();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continuing the request shows the system prompt again without any custom
                // explanation.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Opens the camera for the place photo once camera and location are granted. It is identical
     * to openCamSelfie apart from the request code, which is how onActivityResult routes the
     * image.
     */
    public void openCamTempat(){
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION

                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // If any permission is denied, nothing happens and no message is shown.
                if (multiplePermissionsReport.areAllPermissionsGranted()){
                    try {
                        // No output file is given, so the camera app returns only a small
                        // thumbnail in the "data" extra, which onActivityResult reads.
                        Intent intent_tempat_user = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // If no app can take the photo, the tap silently does nothing.
                        if (intent_tempat_user.resolveActivity(context.getPackageManager()) != null) {
                            startActivityForResult(intent_tempat_user, REQ_CAMERA_TEMPAT);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        showToast("Gagal membuka kamera!");
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Opens the camera for the selfie once camera and location are granted. The intent does not
     * choose the front camera, so the camera app decides which lens to use.
     */
    public void openCamSelfie(){
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION

                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (multiplePermissionsReport.areAllPermissionsGranted()){
                    try {
                        Intent intent_selfie_user = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (intent_selfie_user.resolveActivity(context.getPackageManager()) != null) {
                            startActivityForResult(intent_selfie_user, REQ_CAMERA_SELFIE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        showToast("Gagal membuka kamera!");
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Routes a returned photo by request code to its image view and encoder, and stamps the
     * capture date and time. Cancelled captures and other request codes skip both branches and
     * only reach btnDis.
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CAMERA_SELFIE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // Reads the thumbnail bitmap that the capture intent returns in its extras.
            Bitmap img_selfie = (Bitmap) extras.get("data");
            Glide.with(this).load(img_selfie).into(image_selfie);
            encodeImageSelfie(img_selfie);

            //get date
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date now = new Date();
            // The date is formatted as yyyy-MM-dd and the time as HH:mm:ss. For example, a selfie
            // at 08:00:05 and then a place photo at 08:02:10 leave time as "08:02:10", which
            // kirimJson sends as jam.
            timeStamp = formatter.format(now);

            SimpleDateFormat formatter_time = new SimpleDateFormat("HH:mm:ss");
            Date now_time = new Date();
            time = formatter_time.format(now_time);

        }
        else if (requestCode == REQ_CAMERA_TEMPAT && resultCode == RESULT_OK) {
            Bundle extras_tempat = data.getExtras();
            Bitmap img_tempat = (Bitmap) extras_tempat.get("data");
            // Mirrors the selfie branch, storing into the place-photo view and field and
            // overwriting the shared date and time.
            Glide.with(this).load(img_tempat).into(image_tempat);
            encodeImageTempat(img_tempat);

            //get date
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date now = new Date();
            timeStamp = formatter.format(now);

            SimpleDateFormat formatter_time = new SimpleDateFormat("HH:mm:ss");
            Date now_time = new Date();
            time = formatter_time.format(now_time);
        }
        // A photo just taken may be the first one, which turns send on.
        btnDis();
    }

    /**
     * Compresses the thumbnail to JPEG at quality 100 and keeps it as Base64. Base64.DEFAULT wraps
     * the output with line breaks, and these stay in the string that is sent. Each new selfie
     * replaces the previous string.
     */
    public void encodeImageSelfie(Bitmap bmp){

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();

        // the data URL prefix is added in kirimJson
        encodedImageString = Base64.encodeToString(imageBytes, Base64.DEFAULT);

    }

    /**
     * Does the same as encodeImageSelfie for the place photo, with the same quality and Base64
     * flags.
     */
    public void encodeImageTempat(Bitmap bmpTempat){

        ByteArrayOutputStream baos_tempat = new ByteArrayOutputStream();
        bmpTempat.compress(Bitmap.CompressFormat.JPEG, 100, baos_tempat);
        byte[] imageBytesTempat = baos_tempat.toByteArray();
        encodedImageStringTempat = Base64.encodeToString(imageBytesTempat, Base64.DEFAULT);
    }

    /**
     * Builds the check-point JSON from the form fields, the current coordinates, the last capture
     * date and time and the photos. It shows a progress dialog, then posts to the envURL "/absen"
     * endpoint with a bearer token. Each reply path dismisses the dialog and either navigates or
     * shows errors.
     */
    public void kirimJson(){
        //URL
        String url = env.envURL+"/absen";
        //GET API TOKEN
        SharedPreferences sharedPreferences = getSharedPreferences("session_login",
                Context.MODE_PRIVATE);

        // If no token is stored, this is null, and the Authorization header built in getHeaders
        // becomes "Bearer null".
        mToken = sharedPreferences.getString("token", null);

        // The status is always "CP". jam and tanggal are the values stamped by the last successful
        // photo capture.
        String status = "CP",jam = time, tanggal = timeStamp,nama_tempat,alamat,kegiatan,catatan;

        nama_tempat = et_nmTempat.getText().toString().trim();
        alamat = et_Alamat.getText().toString().trim();
        kegiatan = et_Kegiatan.getText().toString().trim();
        catatan = et_catatan.getText().toString().trim();

        // The dialog opens before the request is queued and is dismissed in the success, failure
        // and network-error paths.
        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        dialogProgress.alertDialogProgress(context);

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tanggal", tanggal);
            jsonObject.put("id_jadwal", id_jadwal);
            jsonObject.put("jam", jam);
            jsonObject.put("status", status);
            jsonObject.put("tempat", nama_tempat);
            // The coordinates are sent as strings, for example "-6.9582292", not as JSON numbers.
            jsonObject.put("lat", String.valueOf(latitude));
            jsonObject.put("lon", String.valueOf(longitude));
            jsonObject.put("alamat", alamat);
            jsonObject.put("kegiatan", kegiatan);
            jsonObject.put("catatan", catatan);

            // The Base64 text is prefixed to form a JPEG data URL, so the server receives
            // "data:image/jpeg;base64," followed by the encoded bytes.
            String data_foto_S = "data:image/jpeg;base64,"+encodedImageString;
            // A photo not taken is left out rather than sent as the text null.
            jsonObject.put("foto_selfie", encodedImageString == null ? null : data_foto_S);

            String data_foto_l = "data:image/jpeg;base64,"+encodedImageStringTempat;
            jsonObject.put("foto_lokasi", encodedImageStringTempat == null ? null : data_foto_l);
            System.out.println(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // POSTs the JSON body. Volley calls the first listener for a parsed 2xx reply and the
        // error listener for everything else.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Boolean result = response.getBoolean("result");
                            String message = response.getString("message");
                            // Every response is expected to carry "result" and "message". If
                            // either is missing, the JSONException handler below only logs it.
                            JSONObject data = response.optJSONObject("data");

                            // On success, the success dialog stays up for 1500 ms before this
                            // screen is replaced by the menu.
                            if (result == true){
                                dialogProgress.alertProgressClass.dismiss();
                                AlertDialogSucses dialogSucses = new AlertDialogSucses();
                                dialogSucses.alertDialogSucses(message,context);
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        dialogSucses.alertDialog.dismiss();
                                        // go back to Menu
                                        Intent intent = new Intent(context, MainMenu.class);
                                        // Passes navStatus 0 to the menu, then finishes this
                                        // activity so Back does not return to the sent form.
                                        intent.putExtra("navStatus", 0);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, 1500);
                            }

                            if (result == false){
                                // A top-level "error" key marks a token problem. Only the exact
                                // value "Expired token" leads to the login screen; any other
                                // failure shows its message below.
                                if (response.optString("error").equals("Expired token")){
                                    dialogProgress.alertProgressClass.dismiss();
                                    AlertDialogFailed dialogFailed = new AlertDialogFailed();
                                    dialogFailed.alertDialogFailed(message,context);
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            dialogFailed.alertDialog.dismiss();
                                            // Clears the whole session_login store, not just the
                                            // token, before the login screen opens.
                                            sharedPreferences.edit().clear().apply();
                                            //Login
                                            Intent intent = new Intent(context, LoginMain.class);
                                            // CLEAR_TOP together with NEW_TASK brings the login
                                            // screen forward and clears activities above it in its
                                            // task.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                            finish();

                                        }
                                    }, 1500);
                                }else {
                                    dialogProgress.alertProgressClass.dismiss();
                                    AlertDialogFailed dialogFailed = new AlertDialogFailed();
                                    dialogFailed.alertDialogFailed(message,context);
                                    //get my data
                                    JSONObject datas = response.optJSONObject("data");
                                    if (datas != null && datas.has("errors")){
                                        String errors = datas.getString("errors");
                                        // A text is a broken rule and goes to the menu; an object
                                        // holds field errors and keeps the user on the form.
                                        if(!(datas.get("errors") instanceof JSONObject)){
                                            dialogFailed.alertDialog.dismiss();
                                            AlertDialogWarning dialogWarning = new AlertDialogWarning();
                                            dialogWarning.alertDialogWarning(errors, context, MainMenu.class);
                                            Handler handler = new Handler(Looper.getMainLooper());
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    dialogWarning.alertDialog.dismiss();
                                                    // go back to Menu
                                                    Intent intent = new Intent(context, MainMenu.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    context.startActivity(intent);
                                                    finish();
                                                }
                                            }, 1500);
                                        }

                                        JSONObject data_errors_json = datas.getJSONObject("errors");

                                        // Only tempat, alamat and kegiatan are mapped to field
                                        // errors; other keys, including any for the note, are not
                                        // shown on the form.
                                        if (data_errors_json.has("tempat")) {
                                            String tempat = data_errors_json.getString("tempat");
                                            til_nmTempat.setError(tempat);
                                        }

                                        if (data_errors_json.has("alamat")) {
                                            String alamat = data_errors_json.getString("alamat");
                                            til_Alamat.setError(alamat);
                                        }

                                        if (data_errors_json.has("kegiatan")) {
                                            String kegiatan = data_errors_json.getString("kegiatan");
                                            til_Kegiatan.setError(kegiatan);
                                        }

                                    }


                                    // The failure dialog closes by itself after 1500 ms and the
                                    // user stays on the form to correct it.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            dialogFailed.alertDialog.dismiss();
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
                // This path runs for any transport failure, timeout or non-2xx HTTP status, and
                // all of them are treated as a lost session.
                error.printStackTrace();
                dialogProgress.alertProgressClass.dismiss();

                SweetAlertDialog alertDialog= new SweetAlertDialog(context,SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setContentText("Masa Login Habis / Koneksi Ke Server Terputus");
                alertDialog.setCustomImage(R.drawable.loadingwr);
                alertDialog.setContentTextSize(16);
                // The dialog can't be dismissed by Back or an outside tap, so confirming is the
                // only way out, and confirming always logs out.
                alertDialog.setCancelable(false);
                alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        alertDialog.dismiss();
                        // commit writes synchronously, so the session is cleared before the login
                        // screen starts.
                        sharedPreferences.edit().clear().commit();
                        showToast("Masa Login Habis / Koneksi  Terputus");
                        //Login
                        Intent intent = new Intent(context, LoginMain.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                alertDialog.show();
            }
        })
        {
            @Override
            public Map getHeaders() throws AuthFailureError{
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json");
                String token = "Bearer "+mToken;
                params.put("Authorization", token);
                return params;
            }
        };
        // Hands the request to the app-wide queue held by MySingleTon; the reply arrives later
        // through the listeners above.
        MySingleTon.getInstance(this).addToRequestQue(request);
    }

}
