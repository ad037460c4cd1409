/*
 * Tests the day log reached from the menu's calendar tab: entries in time order, the rekap
 * figures, the map markers, editing a checkpoint note and the empty-day dialog. pickDay fires the
 * calendar's date listener directly and then takes the DetailLogMain that this starts. The tests
 * seed entries through absen at fixed times, so the expected figures follow from those times.
 */
package com.talneria.newsentrymobile.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talneria.newsentrymobile.JobTestBase;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.menus.MainMenu;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** The attendance log of a day picked on the calendar, and editing a checkpoint's note. */
public class LogJobTest extends JobTestBase {

    /** Picks a day on the log tab's calendar, as a tap on it does. */
    private DetailLogMain pickDay(Calendar day) throws Exception {
        // navStatus 1 opens the tab that holds the calendar.
        MainMenu menu = start(MainMenu.class, new Intent(app, MainMenu.class).putExtra("navStatus", 1));
        CalendarView calendar = menu.findViewById(R.id.calendarView);
        // Reads the CalendarView's private delegate by reflection, because the listener is stored
        // on the delegate.
        Field delegateField = CalendarView.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(calendar);
        // Calls the stored date listener directly with year, zero-based month and day, as in
        // java.util.Calendar, which is the same call a tap makes.
        Field listenerField = delegate.getClass().getDeclaredField("mOnDateChangeListener");
        listenerField.setAccessible(true);
        ((CalendarView.OnDateChangeListener) listenerField.get(delegate)).onSelectedDayChange(calendar,
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The listener starts the log screen, which is taken from the started intents.
        DetailLogMain log = (DetailLogMain) next(DetailLogMain.class);
        // Waits until the list reports a row count before the screen is returned.
        waitUntil(() -> rows(log, R.id.RCView) >= 0);
        return log;
    }

    /**
     * Returns the texts of one log row for index-based checks.
     */
    private List<String> row(DetailLogMain log, int position) {
        return texts(row(log, R.id.RCView, position));
    }

    @Test
    public void dayShowsEntriesInOrderOnTheMapWithRekap() throws Exception {
        login(EMAIL, PASSWORD);
        // Entries at 08:00, 09:30 and 17:00 give a travel time of 17:00 − 08:00 = 9 hours and one
        // checkpoint.
        absen("CI", "08:00:00", null);
        absen("CP", "09:30:00", null);
        absen("CO", "17:00:00", null);
        DetailLogMain log = pickDay(Calendar.getInstance());
        // The picked date is kept in the session_log preferences.
        assertEquals(today(), app.getSharedPreferences("session_log", Context.MODE_PRIVATE).getString("date", null));
        // The rekap fills in after the list, so the test waits for it.
        waitUntil(() -> text(log, R.id.tv_waktu_tempuh_log).equals("9 jam"));
        // Only the CP entry counts as a point; the check-in and check-out do not.
        assertEquals("1 Titik", text(log, R.id.tv_titik_log));
        assertEquals(3, rows(log, R.id.RCView));
        assertEquals("Check In", row(log, 0).get(0));
        assertEquals("Check Point", row(log, 1).get(0));
        assertEquals("Check Out", row(log, 2).get(0));
        assertTrue(row(log, 1).contains("09:30:00"));
        show("log", row(log, 1));

        // Collects the markers in overlay order, so the list also checks that the map order
        // matches the time order.
        List<String> numbers = new ArrayList<>();
        for (Overlay overlay : ((MapView) log.findViewById(R.id.mapView)).getOverlays()) {
            if (overlay instanceof Marker) {
                // Only the first line of each title is compared.
                numbers.add(((Marker) overlay).getTitle().split("\n")[0]);
            }
        }
        assertEquals(List.of("Lokasi Check In", "Lokasi CheckPoint", "Lokasi Check Out"), numbers);
    }

    @Test
    public void checkpointNoteIsEdited() throws Exception {
        login(EMAIL, PASSWORD);
        absen("CI", "08:00:00", null);
        absen("CP", "09:30:00", null);
        DetailLogMain log = pickDay(Calendar.getInstance());
        // Row 1 is the seeded checkpoint, and its edit button opens the note editor.
        press(row(log, R.id.RCView, 1).findViewById(R.id.btn_ubh_ket));
        // The editor is the latest shown dialog.
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) editor.findViewById(R.id.edit_kegiatan)).setText("Pemilik minta katalog");
        editor.findViewById(R.id.btn_editCatatan).performClick();
        // Saving the note reopens the log, and the intent for that is caught here.
        Intent reopen = waitForStart();
        // The reopen intent carries kode_buka 0, where -1 would mean the extra is missing.
        assertEquals(0, reopen.getIntExtra("kode_buka", -1));
        DetailLogMain again = start(DetailLogMain.class, reopen);
        waitUntil(() -> rows(again, R.id.RCView) == 2);
        assertTrue(row(again, 1).contains("Pemilik minta katalog"));
        assertTrue(dialogTexts().contains("Catatan berhasil diubah"));
    }

    /**
     * Polls the started activities until one appears and keeps it.
     */
    private Intent waitForStart() {
        // The one-slot array lets the lambda keep the intent it polled.
        Intent[] found = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the value is kept at the moment
        // it is read.
        waitUntil(() -> (found[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return found[0];
    }

    @Test
    public void dayWithoutEntriesSaysSoAndCloses() throws Exception {
        login(EMAIL, PASSWORD);
        Calendar day = Calendar.getInstance();
        // Yesterday has no seeded entries.
        day.add(Calendar.DAY_OF_MONTH, -1);
        DetailLogMain log = pickDay(day);
        waitUntil(() -> !dialogTexts().isEmpty() && !dialogTexts().contains("Loading"));
        // The empty-day message begins with a fixed prefix followed by the picked day.
        assertTrue(dialogTexts().get(0).startsWith("Tidak Ada Log Pada Hari : "));
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming the dialog finishes the log screen.
        assertTrue(log.isFinishing());
    }
}
