/*
 * Tests the main menu: navStatus picks the tab, the dashboard shows the employee with today's
 * rekap, and its buttons open the attendance forms. It also tests the password change on the
 * profile tab and logging out. Each test logs in first and opens MainMenu through menu(), which
 * passes the tab index as the navStatus extra. The rekap figures follow from the entries seeded
 * through absen.
 */
package com.talneria.newsentrymobile.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.talneria.newsentrymobile.JobTestBase;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.dashboard.AbsenMasukMain;
import com.talneria.newsentrymobile.dashboard.CheckPointMain;
import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.profile.UbahPasswordMain;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The main menu's tabs, the dashboard, the profile, password and log out. */
public class MenuJobTest extends JobTestBase {

    /**
     * Index 0 opens the dashboard, 1 the calendar and 2 the profile.
     */
    private MainMenu menu(int navStatus) {
        return start(MainMenu.class, new Intent(app, MainMenu.class).putExtra("navStatus", navStatus));
    }

    @Test
    public void dashboardShowsEmployeeAndTodaysRekap() throws Exception {
        login(EMAIL, PASSWORD);
        MainMenu empty = menu(0);
        // Waits for the employee name and for the "-" shown when there are no entries.
        waitUntil(() -> text(empty, R.id.nama_lengkap).length() > 0 && text(empty, R.id.tv_titik).equals("-"));
        assertEquals("Budi Santoso", text(empty, R.id.nama_lengkap));
        // The date uses the default locale's full weekday name.
        assertEquals(new SimpleDateFormat("EEEE, dd-MM-yyyy").format(new Date()), text(empty, R.id.tanngal_ds));
        assertEquals("-", text(empty, R.id.tv_waktu_tempuh));

        // A check-in at 08:00 and a checkpoint at 09:30 give one point and 90 minutes, shown below
        // as "1 jam 30 menit".
        absen("CI", "08:00:00", null);
        absen("CP", "09:30:00", null);
        MainMenu dashboard = menu(0);
        // A fresh menu is opened so the new entries are fetched.
        waitUntil(() -> text(dashboard, R.id.tv_titik).equals("1 Titik"));
        assertEquals("1 jam 30 menit", text(dashboard, R.id.tv_waktu_tempuh));
        show("dashboard", screenTexts(dashboard));
    }

    @Test
    public void navStatusPicksTheTab() throws Exception {
        login(EMAIL, PASSWORD);
        // Tab 1 is the only one checked here for the calendar view.
        assertNotNull(menu(1).findViewById(R.id.calendarView));
        MainMenu profile = menu(2);
        // The profile views show up only after the tab is built and the profile is loaded, so the
        // test waits for both.
        waitUntil(() -> profile.findViewById(R.id.text_nama_lengkap_profile) != null
                && text(profile, R.id.text_nama_lengkap_profile).length() > 0);
        assertEquals("budi@example.com", text(profile, R.id.text_email_profile));
        assertEquals("081234567890", text(profile, R.id.text_tlp_profile));
        assertEquals("1", text(profile, R.id.text_id_Karyawan));
        show("profile", screenTexts(profile));
    }

    @Test
    public void dashboardButtonsOpenTheForms() throws Exception {
        login(EMAIL, PASSWORD);
        MainMenu dashboard = menu(0);
        press(dashboard.findViewById(R.id.btn_absMasuk));
        assertEquals(AbsenMasukMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Opening the check-in form also finishes the menu.
        assertTrue(dashboard.isFinishing());

        MainMenu again = menu(0);
        press(again.findViewById(R.id.btn_absCheckPoint));
        // The checkpoint button shows a chooser instead of opening a form directly.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the chooser leads to the unscheduled checkpoint form.
        chooser.getListView().performItemClick(null, 0, 0);
        assertEquals(CheckPointMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordChangeChecksConfirmationThenLogsIn() throws Exception {
        login(EMAIL, PASSWORD);
        MainMenu profile = menu(2);
        waitUntil(() -> profile.findViewById(R.id.btn_ubah_password) != null);
        profile.findViewById(R.id.btn_ubah_password).performClick();
        // The password screen is taken from the intent started by the profile button.
        Activity change = next(UbahPasswordMain.class);

        type(change, R.id.set_password, "gantipass");
        type(change, R.id.set_konf_password, "gantipasz");
        change.findViewById(R.id.btn_set_paswword).performClick();
        // The two passwords differ by one letter, and only the confirmation field gets the error.
        waitUntil(() -> error(change, R.id.til_password_konf) != null);
        assertEquals("Konfirmasi kata sandi tidak sama", error(change, R.id.til_password_konf).toString());

        type(change, R.id.set_konf_password, "gantipass");
        change.findViewById(R.id.btn_set_paswword).performClick();
        waitUntil(() -> dialogTexts().contains("Kata sandi berhasil diubah"));
        // Lets the delayed return to the menu run.
        advance(1500);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), back.getComponent().getClassName());
        // The return intent asks for tab 2, so the user lands on the profile again.
        assertEquals(2, back.getIntExtra("navStatus", 0));
        // Logging in through the API with the new password proves the change was stored.
        assertTrue(call("POST", "/login", new JSONObject().put("email", EMAIL).put("password", "gantipass"), null).getBoolean("result"));
    }

    @Test
    public void logOutAsksThenClearsSession() throws Exception {
        login(EMAIL, PASSWORD);
        MainMenu profile = menu(2);
        waitUntil(() -> profile.findViewById(R.id.btn_keluar) != null);
        profile.findViewById(R.id.btn_keluar).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive button of the confirmation logs out.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks already posted on the scheduler without moving the clock.
        advance(0);
        assertNull(app.getSharedPreferences("session_login", Context.MODE_PRIVATE).getString("token", null));
        assertTrue(started().contains(LoginMain.class.getName()));
    }
}
