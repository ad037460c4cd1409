/*
 * Tests the add-client form, the opening log and the active-client list against the test API
 * server, driving each screen through shown views and dialogs. A form or list is opened through
 * openForm or openList, the form is sent through fill, and each test then checks the shown dialog,
 * the field errors or what the API returns afterwards. The failure tests first break the session
 * or stop the server and then check that a loading dialog is never left on screen, using
 * loadingShown. Tests that send the form need a logged-in session, which openForm sets up.
 */
package com.talneria.newsentrymobile.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.talneria.newsentrymobile.JobTestBase;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.menus.MainMenu;
import com.talneria.newsentrymobile.tambah_client.tambah_client;

import apistub.ApiServer;

import org.json.JSONObject;
import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Adding a client, the active clients and the client opening log. */
public class ClientJobTest extends JobTestBase {

    /**
     * Logs in first, because the category request needs a token; it returns only after the
     * category spinner has an adapter, which marks the end of that request.
     */
    private tambah_client openForm() throws Exception {
        login(EMAIL, PASSWORD);
        tambah_client form = start(tambah_client.class, new Intent(app, tambah_client.class));
        // Without this wait the next lines could read the spinner before the categories arrive and
        // see no adapter.
        waitUntil(() -> ((Spinner) form.findViewById(R.id.spinner2)).getAdapter() != null);
        return form;
    }

    /**
     * Types the name, phone and email, takes a green place photo and presses send, then blocks
     * until the answer is on screen.
     */
    private void fill(Activity form, String phone, String email) {
        type(form, R.id.text_client, "Toko Baru Makmur");
        type(form, R.id.text_telp, phone);
        type(form, R.id.text_email_client, email);
        takePhoto(form, R.id.btn_foto_tempat, Color.GREEN);
        form.findViewById(R.id.btn_kirim).performClick();
        // A dialog that is shown but is not the loading one means the request has finished,
        // whether it succeeded or failed.
        waitUntil(() -> !dialogTexts().isEmpty() && !dialogTexts().contains("Loading"));
    }

    private <T extends Activity> T openList(Class<T> screen) {
        T list = start(screen, new Intent(app, screen));
        // Returns when the list reports a row count or when the empty-data dialog appears, so it
        // also serves an empty log.
        waitUntil(() -> rows(list, R.id.RCView) >= 0 || dialogTexts().toString().contains("Tidak Ada Data"));
        return list;
    }

    @Test
    public void addedClientShowsInTheOpeningLogWithItsDate() throws Exception {
        tambah_client form = openForm();
        Spinner categories = form.findViewById(R.id.spinner2);
        // The spinner holds three category entries, and picking index 1 gives the form a category
        // before it is sent.
        assertEquals(3, categories.getAdapter().getCount());
        categories.setSelection(1);
        assertEquals("Jl. Dago No. 1, Bandung", text(form, R.id.text_alamat_client));
        // Send starts out disabled here, so a press at this point would not submit anything.
        assertFalse(form.findViewById(R.id.btn_kirim).isEnabled());

        MapView map = form.findViewById(R.id.mapView);
        // Gives the map a 1080 by 600 pixel size, so the tap at pixel (100, 100) below lands
        // inside it.
        map.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 1080, 600);
        // Only the first MapEventsOverlay gets the tap, and the break keeps it to a single tap.
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof MapEventsOverlay) {
                overlay.onSingleTapConfirmed(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 100, 0), map);
                break;
            }
        }
        show("add client", screenTexts(form));

        fill(form, "081311112222", "makmur@example.com");
        assertTrue(dialogTexts().contains("Client berhasil ditambahkan"));
        advance(1500);
        assertTrue(started().contains(MainMenu.class.getName()));

        // Reads back the first client of the opening log through the API with the session token,
        // so the checks below go by what was stored rather than by the screen.
        JSONObject client = call("POST", "/client/pembukaan", null, token()).getJSONObject("data").getJSONArray("client").getJSONObject(0);
        assertEquals("Toko Baru Makmur", client.getString("nm_client"));
        // The latitude must differ from the GPS fix -6.8915, which shows that the map tap moved
        // the stored position.
        assertNotEquals(-6.8915, client.getDouble("lat"), 1e-6);
        // Color.GREEN is 0xFF00FF00, and masking with 0xf0f0f0 keeps only the top four bits of
        // each channel, so green gives 0x00f000 even if the stored photo shifts its pixels
        // slightly.
        assertEquals(0x00f000, photoColor("client", client.getString("foto")) & 0xf0f0f0);

        lihat_data_client_pembukaan log = openList(lihat_data_client_pembukaan.class);
        assertEquals(1, rows(log, R.id.RCView));
        View row = row(log, R.id.RCView, 0);
        assertEquals(today(), ((TextView) row.findViewById(R.id.text_tgl)).getText().toString());
        show("opening log", texts(row));
        // A search with no match leaves zero rows, and the upper-case "MAKMUR" then finds the row
        // again, so the search ignores case.
        type(log, R.id.text_search, "zzz");
        assertEquals(0, rows(log, R.id.RCView));
        type(log, R.id.text_search, "MAKMUR");
        assertEquals(1, rows(log, R.id.RCView));
    }

    @Test
    public void failedCategoryRequestsCloseTheLoadingDialog() {
        // Writes a session with an unknown token directly, skipping login, so the category request
        // is refused.
        app.getSharedPreferences("session_login", Context.MODE_PRIVATE).edit()
                .putString("id_karyawan", "1").putString("token", "tidak-dikenal").commit();
        start(tambah_client.class, new Intent(app, tambah_client.class));
        waitUntil(() -> dialogTexts().contains("Token tidak valid"));
        // A refusal must still close the loading dialog.
        assertFalse(loadingShown());

        // With the server stopped, the same request fails to connect instead, and that path is
        // checked the same way.
        api.stop();
        start(tambah_client.class, new Intent(app, tambah_client.class));
        waitUntil(() -> dialogTexts().contains("Koneksi Terputus"));
        assertFalse(loadingShown());
    }

    @Test
    public void failedSendsCloseTheLoadingDialog() throws Exception {
        tambah_client form = openForm();
        // the server restarts and no longer knows the session
        int port = java.net.URI.create(api.url()).getPort();
        // Reuses the old port so the app's base URL still works, while the new server has no
        // record of the earlier login.
        api.stop();
        api = new ApiServer(port, 3600);
        api.start();
        fill(form, "081311112222", "makmur@example.com");
        // The refused send shows the token error, and the loading dialog has to be gone at the
        // same time.
        assertTrue(dialogTexts().contains("Token tidak valid"));
        assertFalse(loadingShown());

        // With the server down, a second press of send exercises the connection-failure branch on
        // the same screen.
        api.stop();
        form.findViewById(R.id.btn_kirim).performClick();
        waitUntil(() -> dialogTexts().contains("Koneksi Terputus"));
        assertFalse(loadingShown());
    }

    /**
     * Returns true only while a shown dialog that is still showing has the loading text in its
     * view tree.
     */
    private static boolean loadingShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("Loading")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void invalidFieldsShowTheServersErrors() throws Exception {
        tambah_client form = openForm();
        // Sends a phone and an email that are not valid; the form goes through the full send, and
        // the errors arrive with the answer.
        fill(form, "abc", "bukan-email");
        // Each error sits on its own text input layout, and the form stays open.
        assertEquals("Nomor telepon tidak valid", error(form, R.id.til_telp_client).toString());
        assertEquals("Email tidak valid", error(form, R.id.til_email_client).toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void activeClientsAreSearchedByNameOrPhone() throws Exception {
        login(EMAIL, PASSWORD);
        // Three active clients come back for this login.
        lihat_data_client_aktif list = openList(lihat_data_client_aktif.class);
        assertEquals(3, rows(list, R.id.RCView));
        show("active clients", texts(row(list, R.id.RCView, 0)));
        // The name match leaves one row.
        type(list, R.id.text_search, "gudang");
        assertEquals(1, rows(list, R.id.RCView));
        // A digit string matches one client by phone, and the check below confirms which client it
        // is.
        type(list, R.id.text_search, "7002");
        assertEquals(1, rows(list, R.id.RCView));
        assertEquals("CV Sumber Rejeki", ((TextView) row(list, R.id.RCView, 0).findViewById(R.id.text_client)).getText().toString());
        // Clearing the search brings back all three rows.
        type(list, R.id.text_search, "");
        assertEquals(3, rows(list, R.id.RCView));
    }

    @Test
    public void emptyOpeningLogSaysSoAndCloses() throws Exception {
        login(EMAIL, PASSWORD);
        lihat_data_client_pembukaan log = openList(lihat_data_client_pembukaan.class);
        // Without any added client, the opening log shows the empty-data dialog.
        assertTrue(dialogTexts().contains("Tidak Ada Data Di Log Pembukaan"));
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming that dialog finishes the log screen.
        assertTrue(log.isFinishing());
    }
}
