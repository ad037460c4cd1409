/*
 * Base for Robolectric tests that drive the app's activities against an ApiServer created before
 * each test and stopped after it. startServer points env.envURL and the osmdroid MAPNIK tile URL
 * at that server, grants camera, location and storage permissions, registers a resolver for
 * image-capture intents and sets a GPS fix. Tests then prepare server state with login, call or
 * absen, bring up screens with start or next, and pump the main looper with waitUntil or advance.
 * The text, row, error and dialog helpers read back what the screens show.
 */
package com.talneria.newsentrymobile;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Runs the app's screens under Robolectric against a fresh API stand-in (stubs/) per test, with
 * every permission granted, a camera to answer image captures and a geocoder address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobTestBase.AddressGeocoder.class)
public abstract class JobTestBase {
    /**
     * Credentials the subclasses log in with.
     */
    public static final String EMAIL = "budi@example.com", PASSWORD = "rahasia1";
    /**
     * Replaced in startServer before every test, so each test begins with a new server.
     */
    protected ApiServer api;
    protected Application app;

    /** Every Geocoder answers one address for any position. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Robolectric runs this in place of Geocoder.getFromLocation, so every lookup returns the
         * same single address whatever the coordinates or maxResults.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Jl. Dago No. 1, Bandung");
            return Collections.singletonList(address);
        }
    }

    /**
     * Seconds passed as the second ApiServer argument; 3600 unless a subclass overrides it.
     */
    protected long tokenSeconds() {
        return 3600;
    }

    @Before
    public void startServer() throws Exception {
        api = new ApiServer(0, tokenSeconds());
        api.start();
        // envURL is read statically by the screens, so every request they make in this test goes
        // to this server.
        env.envURL = api.url();
        // map tiles come from the stand-in too, so no test reaches past this machine
        Field urls = OnlineTileSourceBase.class.getDeclaredField("mBaseUrls");
        urls.setAccessible(true);
        ((String[]) urls.get(TileSourceFactory.MAPNIK))[0] = api.url() + "/tiles/";
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Gives ACTION_IMAGE_CAPTURE a resolvable activity, so the screens can find a camera;
        // takePhoto answers the capture.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // GPS starts enabled with a fixed last-known location; a test can call setGps again to
        // turn it off or move it.
        setGps(true, -6.8915, 107.6107);
    }

    @After
    public void stopServer() {
        api.stop();
    }

    protected void setGps(boolean enabled, double latitude, double longitude) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only the enabled flag and the last known location are set on the shadow LocationManager.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Runs the main looper until condition holds: Volley's answers arrive from its own threads. */
    protected void waitUntil(BooleanSupplier condition) {
        // 20 s deadline, polled every 20 ms. Each round idles the main looper before testing the
        // condition, so a condition met in the last round still passes.
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting on the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the screens' delayed steps (the 1.5 s dialogs, the splash) run. */
    protected void advance(long millis) {
        // idleFor moves the paused looper's clock forward and runs the tasks due within millis;
        // e.g. advance(1500) fires showRefusal's delayed dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Logs in as the program does, then keeps the session where the screens read it. */
    protected JSONObject login(String email, String password) throws Exception {
        // Goes straight over HttpURLConnection rather than Volley, and its body has only email and
        // password.
        JSONObject answer = call("POST", "/login", new JSONObject().put("email", email).put("password", password), null);
        JSONObject data = answer.getJSONObject("data");
        // commit() writes synchronously, so an activity started next reads this session.
        app.getSharedPreferences("session_login", Context.MODE_PRIVATE).edit()
                .putString("id_karyawan", data.getJSONObject("karyawan").getString("id"))
                .putString("token", data.getString("token")).commit();
        return answer;
    }

    protected String token() {
        // null until a session has been stored.
        return app.getSharedPreferences("session_login", Context.MODE_PRIVATE).getString("token", null);
    }

    /** A direct call to the stand-in, to read its state or to prepare it. */
    protected JSONObject call(String method, String path, JSONObject body, String token) throws Exception {
        // getInputStream throws IOException on an HTTP error status, so only successful answers
        // come back as JSON.
        HttpURLConnection connection = (HttpURLConnection) new URL(api.url() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            // Output is enabled only when there is a body; it is sent as UTF-8 JSON text without a
            // Content-Type header.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its onCreate
        // work has run before the test looks at it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The activity that the screen started last, brought up as the system would. */
    protected Activity next(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken once; fails when nothing started or the class differs.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The screens started since the last look, by class name (camera intents left out). */
    protected List<String> started() {
        List<String> out = new ArrayList<>();
        // Drains every started intent. Implicit ones without a component, such as the camera
        // capture, are dropped, so calling it once before an action resets the record.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                out.add(intent.getComponent().getClassName());
            }
        }
        return out;
    }

    /** Answers the camera intent that the screen started last with a small photo. */
    protected void takePhoto(Activity screen, int button, int color) {
        screen.findViewById(button).performClick();
        // Takes the pending startActivityForResult intent and answers RESULT_OK with a 16x16
        // bitmap in the "data" extra, as a thumbnail capture returns it.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    /** A finger down and up on view, as the screens' touch listeners expect. */
    protected static void press(View view) {
        // Down at 0 ms and up at 10 ms at point (1,1), so a touch listener sees a complete tap
        // without a click being performed.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Records an entry in the stand-in as the attendance screens do. */
    protected JSONObject absen(String status, String jam, String idJadwal) throws Exception {
        // Full attendance body with today's date, the status built into place and activity names,
        // and fixed base64 photo strings.
        JSONObject body = new JSONObject().put("tanggal", today()).put("jam", jam).put("status", status)
                .put("tempat", "Kantor " + status).put("alamat", "Jl. Dago No. 1").put("kegiatan", "Kegiatan " + status)
                .put("lat", "-6.89").put("lon", "107.61").put("foto_selfie", "data:image/jpeg;base64,AAAA")
                .put("foto_lokasi", "data:image/jpeg;base64,AAAA");
        // Sent only when given; the tests pass a schedule id to mark that schedule done.
        if (idJadwal != null) {
            body.put("id_jadwal", idJadwal);
        }
        return call("POST", "/absen", body, token());
    }

    protected static String today() {
        // Device time zone and the yyyy-MM-dd form used for tanggal in bodies and queries.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** The row views of a list once it has been laid out on a phone-sized screen. */
    protected static View row(Activity screen, int list, int position) {
        // Forces a 1080x1920 measure and layout so holders exist. A position that does not fit
        // gives null, and .itemView then throws NullPointerException.
        androidx.recyclerview.widget.RecyclerView recycler = screen.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static int rows(Activity screen, int list) {
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter =
                ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(list)).getAdapter();
        // -1 until an adapter is set, which lets waitUntil callers tell a loaded list (0 or more
        // rows) from one still loading.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The colour in the middle of a photo that the stand-in stores. */
    protected int photoColor(String folder, String file) throws Exception {
        // Reads the stored file over HTTP with ImageIO; & 0xffffff drops alpha and leaves the RGB
        // of the centre pixel.
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new URL(api.url() + "/src/images/" + folder + "/" + file));
        return image.getRGB(image.getWidth() / 2, image.getHeight() / 2) & 0xffffff;
    }

    protected static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    protected static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    protected static CharSequence error(Activity screen, int layout) {
        // The TextInputLayout's current error, or null when it has been cleared.
        return ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(layout)).getError();
    }

    /** The texts that a view tree shows, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden or gone views and their subtrees add nothing and empty TextViews are skipped; the
        // walk is depth-first, parent before children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static List<String> screenTexts(Activity screen) {
        // Starts from the activity's decor view, so dialogs, which have their own windows, are not
        // included.
        return texts(screen.getWindow().getDecorView());
    }

    /** What the dialog shown last says, or an empty list when it is closed. */
    protected static List<String> dialogTexts() {
        // Only the latest dialog is read, so an earlier dialog still showing under it is missed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    protected static void show(String what, List<String> texts) {
        // Prints to the test output only; nothing is asserted.
        System.out.println("[screen] " + what + ": " + String.join(" | ", texts));
    }

}
