package com.talneria.newsentrymobile.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.talneria.newsentrymobile.JobTestBase;
import com.talneria.newsentrymobile.login.LoginMain;

import org.junit.Test;

/** Job 15: a token that the server has expired sends the dashboard back to the login screen. */
public class ExpiredTokenTest extends JobTestBase {

    @Override
    protected long tokenSeconds() {
        return 1;
    }

    @Test
    public void expiredTokenEndsTheSession() throws Exception {
        login(EMAIL, PASSWORD);
        Thread.sleep(1200);
        MainMenu menu = start(MainMenu.class, new Intent(app, MainMenu.class));
        waitUntil(() -> dialogTexts().contains("Sesi login telah habis, silakan login kembali"));
        show("expired token", dialogTexts());
        advance(1500);
        assertNull(app.getSharedPreferences("session_login", Context.MODE_PRIVATE).getString("token", null));
        assertEquals(LoginMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, menu.isFinishing());
    }
}
