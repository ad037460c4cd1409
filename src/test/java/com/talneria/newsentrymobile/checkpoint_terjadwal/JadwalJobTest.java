/*
 * Tests the scheduled-checkpoint flow. Each test logs in or plants a session, prepares server
 * state with absen, opens JadwaCheckPointMain and waits for its list or a dialog.
 * openFirstSchedule records a check-in, expects two rows and opens the form from row 0. send
 * attaches a red and a blue photo and submits. The assertions check what the server stored, the
 * dialogs shown and where the app goes next.
 */
package com.talneria.newsentrymobile.checkpoint_terjadwal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talneria.newsentrymobile.JobTestBase;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.menus.MainMenu;

import org.json.JSONObject;
import org.junit.Test;

/** Today's schedules, and the checkpoint form that a "not done" row opens. */
public class JadwalJobTest extends JobTestBase {

    private JadwaCheckPointMain list() {
        JadwaCheckPointMain list = start(JadwaCheckPointMain.class, new Intent(app, JadwaCheckPointMain.class));
        // Done when the list has an adapter (rows >= 0) or a dialog other than "Loading" is up; &&
        // binds tighter than ||, so the dialog test is a single term.
        waitUntil(() -> rows(list, R.id.RCView_jadwal) >= 0 || !dialogTexts().isEmpty() && !dialogTexts().contains("Loading"));
        return list;
    }

    private Activity openFirstSchedule() throws Exception {
        login(EMAIL, PASSWORD);
        // Records today's check-in on the server before the list loads.
        absen("CI", "00:00:00", null);
        JadwaCheckPointMain list = list();
        assertEquals(2, rows(list, R.id.RCView_jadwal));
        // press, not performClick, because the row reacts to touch events.
        press(row(list, R.id.RCView_jadwal, 0).findViewById(R.id.btn_constrain));
        Activity form = next(CheckPoinTerJadwalMain.class);
        assertEquals("Check Point Terjadwal", text(form, R.id.text_header));
        assertEquals("Toko Maju Jaya", text(form, R.id.nmTempat));
        return form;
    }

    private void send(Activity form) {
        // Different colours let the test tell the stored selfie from the location photo
        // afterwards.
        takePhoto(form, R.id.btn_foto_selfi, Color.RED);
        takePhoto(form, R.id.btn_foto_tempat, Color.BLUE);
        form.findViewById(R.id.btn_kirim).performClick();
        // Waits past the "Loading" dialog for the result dialog.
        waitUntil(() -> !dialogTexts().isEmpty() && !dialogTexts().contains("Loading"));
    }

    @Test
    public void notDoneScheduleIsCheckedWithEachPhotoUnderItsName() throws Exception {
        Activity form = openFirstSchedule();
        show("scheduled checkpoint", screenTexts(form));
        send(form);
        assertTrue(dialogTexts().contains("Absen berhasil disimpan"));
        // 1.5 s lets the result dialog's delayed dismiss and the move to MainMenu run.
        advance(1500);
        assertTrue(dialogTexts().isEmpty());
        assertEquals(MainMenu.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Index 1, because index 0 is the check-in recorded in openFirstSchedule.
        JSONObject entry = call("GET", "/karyawan/1/absen?tanggal=" + today(), null, token())
                .getJSONObject("data").getJSONArray("absen").getJSONObject(1);
        assertEquals("1", entry.getString("id_jadwal"));
        // Masking with 0xf0f0f0 keeps the top four bits of each channel, so a stored red still
        // reads 0xf00000 if the low bits shifted.
        assertEquals(0xf00000, photoColor("absen", entry.getString("foto_selfie")) & 0xf0f0f0);
        assertEquals(0x0000f0, photoColor("absen", entry.getString("foto_lokasi")) & 0xf0f0f0);

        JadwaCheckPointMain list = list();
        TextView name = row(list, R.id.RCView_jadwal, 0).findViewById(R.id.text_nmClient_jadwal);
        assertEquals("Toko Maju Jaya", name.getText().toString());
        // Clears the queue of started intents, so the check below sees only what pressing the done
        // row starts: nothing.
        started();
        press(row(list, R.id.RCView_jadwal, 0).findViewById(R.id.btn_constrain));
        assertTrue(started().isEmpty());
        show("schedules", screenTexts(list));
    }

    @Test
    public void fieldErrorsStayOnTheForm() throws Exception {
        Activity form = openFirstSchedule();
        // An empty kegiatan draws the server's field error, which must stay on til_kegiatan.
        type(form, R.id.kegiatan, "");
        send(form);
        assertEquals("Kolom kegiatan wajib diisi", error(form, R.id.til_kegiatan).toString());
        advance(1500);
        // After the dismiss delay the form is still open and MainMenu has not been started.
        assertFalse(form.isFinishing());
        assertFalse(started().contains(MainMenu.class.getName()));
    }

    @Test
    public void scheduleAlreadyDoneGoesBackToTheMenu() throws Exception {
        Activity form = openFirstSchedule();
        // Marks schedule 1 done on the server after the form has opened, so the submit is refused
        // with the already-done message and the app returns to the menu.
        absen("CP", "00:00:01", "1");
        send(form);
        assertTrue(dialogTexts().contains("Jadwal ini sudah dikerjakan"));
        advance(1500);
        assertTrue(started().contains(MainMenu.class.getName()));
    }

    @Test
    public void dayWithoutSchedulesSaysSo() throws Exception {
        // This account has no schedules today; get(0) throws if no dialog is showing.
        login("sari@example.com", "rahasia2");
        list();
        assertTrue(dialogTexts().get(0).startsWith("Tidak Ada Jadwal Pada Hari : "));
    }

    @Test
    public void refusedSessionShowsTheServersMessage() {
        // A token the server does not accept, written straight into the session, so the list has
        // to show the server's refusal message.
        app.getSharedPreferences("session_login", Context.MODE_PRIVATE).edit()
                .putString("id_karyawan", "1").putString("token", "tidak-dikenal").commit();
        list();
        assertTrue(dialogTexts().contains("Token tidak valid"));
    }

    @Test
    public void scheduleOfAClientWithoutCoordinatesIsListed() throws Exception {
        // Exactly one row is expected for this account.
        login("dewi@example.com", "rahasia3");
        assertEquals(1, rows(list(), R.id.RCView_jadwal));
    }

    @Test
    public void doneRowOnAHolderOfANotDoneRowOpensNothing() throws Exception {
        login(EMAIL, PASSWORD);
        absen("CI", "00:00:00", null);
        // Schedule 2 is done, so row 1 is done and row 0 is not.
        absen("CP", "00:00:01", "2");
        JadwaCheckPointMain list = list();
        RecyclerView recycler = list.findViewById(R.id.RCView_jadwal);
        // With no view cache, the holder scrolled out goes to the recycled pool and is bound again
        // for the next row.
        recycler.setItemViewCacheSize(0);
        // a screen that shows one row at a time: the row scrolled in takes the holder of the one
        // scrolled out
        layOut(recycler);
        View notDone = recycler.findViewHolderForAdapterPosition(0).itemView;
        // Invalidates the bound holders, so the next layout binds them again instead of reusing
        // them as they are.
        recycler.getAdapter().notifyDataSetChanged();
        recycler.scrollToPosition(1);
        layOut(recycler);
        View done = recycler.findViewHolderForAdapterPosition(1).itemView;
        // The same View object shows both rows, so whatever row 0's binding set on it must be
        // replaced when row 1 is bound.
        assertSame(notDone, done);
        started();
        press(done.findViewById(R.id.btn_constrain));
        assertTrue(started().isEmpty());
    }

    private static void layOut(RecyclerView recycler) {
        // Only 10 px tall, so one row fits at a time.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 10);
    }
}
