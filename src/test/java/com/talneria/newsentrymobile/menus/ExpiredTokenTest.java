/*
 * Tests that an expired token, on the main menu or on the schedule screen, clears the session and
 * leads to the login screen, and that a lost connection does the same with a cleared back stack.
 * tokenSeconds is overridden to 1, and each test sleeps 1200 ms of real time after logging in, so
 * the token is past that second before the screen makes its first request.
 */
package com.talneria.newsentrymobile.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.talneria.newsentrymobile.JobTestBase;
import com.talneria.newsentrymobile.checkpoint_terjadwal.JadwaCheckPointMain;
import com.talneria.newsentrymobile.login.LoginMain;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** An expired token or a lost connection sends a screen back to the login screen. */
public class ExpiredTokenTest extends JobTestBase {

    /**
     * One second here works together with the 1200 ms sleeps below.
     */
    @Override
    protected long tokenSeconds() {
        return 1;
    }

    @Test
    public void expiredTokenEndsTheSession() throws Exception {
        login(EMAIL, PASSWORD);
        // Uses real time, not the scheduler, so the wall clock really passes the token's one
        // second.
        Thread.sleep(1200);
        MainMenu menu = start(MainMenu.class, new Intent(app, MainMenu.class));
        waitUntil(() -> dialogTexts().contains("Sesi login telah habis, silakan login kembali"));
        show("expired token", dialogTexts());
        // The move to login happens 1500 ms after the dialog shows.
        advance(1500);
        // The stored token is removed.
        assertNull(app.getSharedPreferences("session_login", Context.MODE_PRIVATE).getString("token", null));
        assertEquals(LoginMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The menu finishes when it hands over to login.
        assertEquals(true, menu.isFinishing());
    }

    @Test
    public void expiredTokenOnTheSchedulesEndsTheSession() throws Exception {
        login(EMAIL, PASSWORD);
        Thread.sleep(1200);
        start(JadwaCheckPointMain.class, new Intent(app, JadwaCheckPointMain.class));
        waitUntil(() -> dialogTexts().contains("Sesi login telah habis, silakan login kembali"));
        advance(1500);
        // The same session cleanup runs from the schedule screen.
        assertNull(token());
        assertTrue(started().contains(LoginMain.class.getName()));
    }

    @Test
    public void lostConnectionReturnsToLoginOverTheStack() throws Exception {
        login(EMAIL, PASSWORD);
        // Stopping the server turns the menu's first request into a connection failure.
        api.stop();
        start(MainMenu.class, new Intent(app, MainMenu.class));
        waitUntil(() -> dialogTexts().contains("Koneksi Terputus"));
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginMain.class.getName(), login.getComponent().getClassName());
        // Login is opened with both CLEAR_TOP and NEW_TASK, so the screens under it are cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
    }
}
