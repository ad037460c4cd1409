/*
 * Starts SplashScreenMain and checks its version text. It then advances the main looper 2 s and
 * expects LoginMain to start, finish the splash and attach a FragmentLogin under the tag "login"
 * with its login button.
 */
package com.talneria.newsentrymobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.new_login_nav.FragmentLogin;

import org.junit.Test;

/** The launcher shows the version, then hands on to the login form. */
public class LaunchTest extends JobTestBase {

    @Test
    public void splashShowsVersionThenLoginForm() {
        Activity splash = start(SplashScreenMain.class, null);
        show("splash", screenTexts(splash));
        assertEquals("Versi 1.0", text(splash, R.id.text_version));

        // Runs the splash's delayed hand-off; if nothing has started by then, next() fails.
        advance(2000);
        LoginMain login = (LoginMain) next(LoginMain.class);
        // Polls, within waitUntil's 20 s limit, until the fragment tagged "login" is attached.
        waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("login") != null);
        assertTrue(splash.isFinishing());
        FragmentLogin form = (FragmentLogin) login.getSupportFragmentManager().findFragmentByTag("login");
        assertNotNull(form.getView().findViewById(R.id.btn_login));
        show("login", screenTexts(login));
    }
}
