/*
 * Tests the check-in, check-out and unscheduled-checkpoint forms, each of which takes two photos,
 * a place name and an activity and sends them with the current position. open logs in only when
 * needed, send fills and submits a form and waits for the answer, and log reads today's entries
 * back through the API so that each test can check what was stored. Tests that need an earlier
 * check-in seed one through absen before they open the form.
 */
package com.talneria.newsentrymobile.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Spinner;

import com.talneria.newsentrymobile.JobTestBase;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.menus.MainMenu;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.osmdroid.views.MapView;
import org.robolectric.shadows.ShadowDialog;
import org.osmdroid.views.overlay.Marker;

/** Check in, check out and the unscheduled checkpoint. */
public class AbsenJobTest extends JobTestBase {

    /**
     * Keeps an existing session, so a test that already logged in and seeded entries is not logged
     * in a second time.
     */
    private <T extends Activity> T open(Class<T> form) throws Exception {
        // A null token means no login has happened in this test yet.
        if (token() == null) {
            login(EMAIL, PASSWORD);
        }
        return start(form, new Intent(app, form));
    }

    /** Two photos, the form's fields, then send: returns once the stand-in has answered. */
    private void send(Activity form, String kegiatan) {
        // Red for the selfie and blue for the place photo keep the two images distinct.
        takePhoto(form, R.id.btn_foto_selfi, Color.RED);
        takePhoto(form, R.id.btn_foto_tempat, Color.BLUE);
        type(form, R.id.nmTempat, "Kantor Cabang");
        type(form, R.id.kegiatan, kegiatan);
        form.findViewById(R.id.btn_kirim).performClick();
        // Returns once a non-loading dialog shows, whether it reports success or an error.
        waitUntil(() -> !dialogTexts().isEmpty() && !dialogTexts().contains("Loading"));
    }

    /**
     * Reads today's attendance of employee 1, in the order the API returns it.
     */
    private JSONArray log() throws Exception {
        JSONObject answer = call("GET", "/karyawan/1/absen?tanggal=" + today(), null, token());
        // A false result yields an empty array, so length checks give 0 instead of throwing.
        return answer.getBoolean("result") ? answer.getJSONObject("data").getJSONArray("absen") : new JSONArray();
    }

    @Test
    public void checkInRecordsEntryWithPositionAddressAndPhotos() throws Exception {
        AbsenMasukMain form = open(AbsenMasukMain.class);
        assertEquals("Jl. Dago No. 1, Bandung", text(form, R.id.alamat_check));
        // The first map overlay is taken to be the position marker, and its latitude must equal
        // the GPS fix.
        Marker marker = (Marker) ((MapView) form.findViewById(R.id.mapView)).getOverlays().get(0);
        assertEquals(-6.8915, marker.getPosition().getLatitude(), 1e-9);
        // Send stays disabled until the form has what it needs, which send() supplies before it
        // presses.
        assertFalse(form.findViewById(R.id.btn_kirim).isEnabled());
        show("check in", screenTexts(form));

        send(form, "Rapat pagi");
        assertTrue(dialogTexts().contains("Absen berhasil disimpan"));
        // The move back to the menu happens only after 1500 ms on the scheduler, so the clock is
        // moved on before the started activity is read.
        advance(1500);
        // The same intent is used again below to start the dashboard.
        Intent menu = shadowOf(app).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), menu.getComponent().getClassName());
        // The new check-in is today's only entry, so it is at index 0.
        JSONObject entry = log().getJSONObject(0);
        assertEquals("CI", entry.getString("status"));
        assertEquals("Rapat pagi", entry.getString("kegiatan"));
        assertEquals("Jl. Dago No. 1, Bandung", entry.getString("alamat"));
        assertEquals(-6.8915, entry.getDouble("lat"), 1e-9);
        assertTrue(entry.getString("foto_selfie").length() > 0 && entry.getString("foto_lokasi").length() > 0);

        MainMenu dashboard = start(MainMenu.class, menu);
        // A check-in alone counts as zero points on the dashboard.
        waitUntil(() -> text(dashboard, R.id.tv_titik).equals("0 Titik"));
    }

    @Test
    public void secondCheckInOfTheDayShowsTheServersRefusal() throws Exception {
        login(EMAIL, PASSWORD);
        // Seeds today's check-in at 00:00:00, so the form's check-in is the second one today.
        absen("CI", "00:00:00", null);
        send(open(AbsenMasukMain.class), "Rapat pagi");
        assertTrue(dialogTexts().contains("Anda sudah absen masuk hari ini"));
        // The refusal stores nothing, so the log still has one entry.
        assertEquals(1, log().length());
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming the refusal opens the next screen with both CLEAR_TOP and NEW_TASK set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).getNextStartedActivity().getFlags());
    }

    @Test
    public void emptyKegiatanShowsItsFieldError() throws Exception {
        AbsenMasukMain form = open(AbsenMasukMain.class);
        // Sends with an empty activity, which is refused.
        send(form, "");
        advance(1500);
        assertEquals("Kolom kegiatan wajib diisi", error(form, R.id.til_kegiatan).toString());
        assertFalse(form.isFinishing());
        // The refused send stores no entry.
        assertEquals(0, log().length());
    }

    @Test
    public void gpsOffShowsTheGpsDialog() throws Exception {
        // With GPS switched off, opening the form shows the location dialog instead of a fix.
        setGps(false, 0, 0);
        open(AbsenMasukMain.class);
        assertTrue(dialogTexts().contains("Enable Loacation/GPS"));
    }

    @Test
    public void checkOutAfterCheckIn() throws Exception {
        login(EMAIL, PASSWORD);
        // The seeded check-in comes first, so the check-out is expected at index 1.
        absen("CI", "00:00:00", null);
        AbsenPulangMain form = open(AbsenPulangMain.class);
        assertEquals("Absen Pulang", text(form, R.id.text_header));
        send(form, "Selesai");
        assertTrue(dialogTexts().contains("Absen berhasil disimpan"));
        assertEquals("CO", log().getJSONObject(1).getString("status"));
    }

    @Test
    public void unscheduledCheckpointSendsItsNote() throws Exception {
        login(EMAIL, PASSWORD);
        absen("CI", "00:00:00", null);
        CheckPointMain form = open(CheckPointMain.class);
        // The checkpoint spinner has four entries.
        assertEquals(4, ((Spinner) form.findViewById(R.id.spinner2)).getAdapter().getCount());
        type(form, R.id.catatan, "Bertemu pemilik toko");
        send(form, "Kunjungan");
        assertTrue(dialogTexts().contains("Absen berhasil disimpan"));
        JSONObject entry = log().getJSONObject(1);
        assertEquals("CP", entry.getString("status"));
        assertEquals("Bertemu pemilik toko", entry.getString("catatan"));
        // An unscheduled checkpoint is stored without a schedule id.
        assertFalse(entry.has("id_jadwal"));
    }
}
