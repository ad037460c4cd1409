/*
 * Tests the login screen: refused and accepted logins, the remember-me preferences, checks for
 * empty fields, and the forgotten-password flow from the emailed code to the new password. submit
 * types the credentials, presses login and waits for a finished screen or a field error. The reset
 * test keeps an ActivityController so that it can pause, stop and resume the screen during the
 * flow, and it reads the code from what the server prints to standard output.
 */
package com.talneria.newsentrymobile.new_login_nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.talneria.newsentrymobile.JobTestBase;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.menus.MainMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Logging in, remember me, and the forgotten-password flow. */
public class LoginJobTest extends JobTestBase {

    /**
     * Returns once the login button exists, meaning the form is laid out.
     */
    private LoginMain openLogin() {
        // Starts the screen with no intent extras.
        LoginMain login = start(LoginMain.class, null);
        waitUntil(() -> login.findViewById(R.id.btn_login) != null);
        return login;
    }

    /** Sends the form and waits for the stand-in's answer (a started screen or a shown error). */
    private void submit(LoginMain login, String email, String password) {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        login.findViewById(R.id.btn_login).performClick();
        // Any of the three outcomes ends the wait: the screen finishing, an email error or a
        // password error.
        waitUntil(() -> login.isFinishing() || error(login, R.id.til_Email) != null || error(login, R.id.visibilty_ps) != null);
    }

    @Test
    public void wrongPasswordIsRefusedThenLoginIsRemembered() {
        LoginMain login = openLogin();
        submit(login, EMAIL, "salah");
        // A wrong password is shown on the password field, and the screen stays open.
        assertEquals("Password salah", error(login, R.id.visibilty_ps).toString());
        assertFalse(login.isFinishing());
        show("wrong password", dialogTexts());

        ((CheckBox) login.findViewById(R.id.cb_rememberMe)).setChecked(true);
        submit(login, EMAIL, PASSWORD);
        // A successful login finishes the screen and starts the menu.
        assertTrue(login.isFinishing());
        assertEquals(MainMenu.class.getName(), shadowNext().getComponent().getClassName());
        SharedPreferences session = app.getSharedPreferences("session_login", Context.MODE_PRIVATE);
        assertEquals("1", session.getString("id_karyawan", null));
        assertTrue(session.getString("token", "").length() > 0);

        // A new login screen fills the email, password and checkbox from what remember-me saved.
        LoginMain again = openLogin();
        assertEquals(EMAIL, text(again, R.id.email));
        assertEquals(PASSWORD, text(again, R.id.password));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_rememberMe)).isChecked());
        show("login after remember me", screenTexts(again));
    }

    @Test
    public void emptyFieldsShowErrorsWithoutRequest() {
        LoginMain login = openLogin();
        // Pressing login with both fields empty checks them locally.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Email Masih Kosong !", error(login, R.id.til_Email).toString());
        assertEquals("Password Masih Kosong !", error(login, R.id.visibilty_ps).toString());
        // No dialog appears, so not even a loading dialog was shown.
        assertTrue(dialogTexts().isEmpty());
    }

    @Test
    public void untickedLoginForgetsSavedForm() {
        // Saves a remembered login beforehand, so there is something to forget.
        app.getSharedPreferences("Save_me", Context.MODE_PRIVATE).edit()
                .putBoolean("savelogin", true).putString("email", EMAIL).putString("password", PASSWORD).commit();
        LoginMain login = openLogin();
        ((CheckBox) login.findViewById(R.id.cb_rememberMe)).setChecked(false);
        submit(login, EMAIL, PASSWORD);
        // A login with the box unticked clears the saved flag.
        assertFalse(app.getSharedPreferences("Save_me", Context.MODE_PRIVATE).getBoolean("savelogin", false));
        // A new login screen then starts with an empty email field.
        assertEquals("", text(openLogin(), R.id.email));
    }

    /**
     * Takes and removes the next started intent.
     */
    private android.content.Intent shadowNext() {
        return org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void forgottenPasswordIsResetWithMailedCode() throws Exception {
        // Keeps the controller so the lifecycle can be driven later in the test.
        ActivityController<LoginMain> screen = Robolectric.buildActivity(LoginMain.class).setup();
        LoginMain login = screen.get();
        login.findViewById(R.id.btn_lp_password).performClick();
        waitUntil(() -> login.findViewById(R.id.btn_kirim_LP) != null);
        type(login, R.id.text_email_LP, "nobody@example.com");
        login.findViewById(R.id.btn_kirim_LP).performClick();
        waitUntil(() -> error(login, R.id.til_Email) != null);
        // An unknown email is shown as an error on the login's email layout.
        assertEquals("Email tidak terdaftar", error(login, R.id.til_Email).toString());

        // the stand-in's "mail" is its output
        PrintStream out = System.out;
        // Captures everything printed until the finally block restores the real stream.
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer straight away.
        System.setOut(new PrintStream(mail, true));
        try {
            type(login, R.id.text_email_LP, EMAIL);
            login.findViewById(R.id.btn_kirim_LP).performClick();
            waitUntil(() -> login.findViewById(R.id.text_setOTP) != null);
        } finally {
            // The output is restored even when the wait fails.
            System.setOut(out);
        }
        // Finds the first six-digit run after the phrase "kode OTP".
        Matcher code = Pattern.compile("kode OTP (\\d{6})").matcher(mail.toString());
        assertTrue(code.find());
        assertEquals(EMAIL, text(login, R.id.email_KU));
        show("otp", screenTexts(login));

        // Types a code that surely differs from the real one: 111111 when the real code is 000000,
        // and 000000 otherwise.
        type(login, R.id.text_setOTP, code.group(1).equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_setOTP).performClick();
        waitUntil(() -> text(login, R.id.text_error).length() > 0);
        assertEquals("Kode OTP salah atau kedaluwarsa", text(login, R.id.text_error));

        type(login, R.id.text_setOTP, code.group(1));
        login.findViewById(R.id.btn_setOTP).performClick();
        // Waits for the dialog confirming that the code was accepted.
        waitUntil(() -> !dialogTexts().isEmpty() && dialogTexts().contains("Kode OTP benar"));
        // the user puts the app in the background while the answer shows, then comes back
        screen.pause().stop();
        // While the screen is stopped, the 1500 ms delay of the dialog runs out.
        advance(1500);
        // After the screen resumes, the flow must still reach the new-password form.
        screen.restart().resume();
        waitUntil(() -> login.findViewById(R.id.set_password) != null);
        // the countdown of the code screen that is gone runs out without it
        advance(300000);

        // The 300000 ms, five minutes, of the code screen's countdown have now run out, and the
        // password form must still work.
        type(login, R.id.set_password, "barupass");
        type(login, R.id.set_konf_password, "lainpass");
        login.findViewById(R.id.btn_set_paswword).performClick();
        // A confirmation that does not match gets its own error.
        waitUntil(() -> error(login, R.id.til_password_konf) != null);
        assertEquals("Konfirmasi kata sandi tidak sama", error(login, R.id.til_password_konf).toString());

        type(login, R.id.set_konf_password, "barupass");
        login.findViewById(R.id.btn_set_paswword).performClick();
        waitUntil(() -> dialogTexts().contains("Kata sandi berhasil diubah"));
        // The same stop and resume again, now after the success dialog.
        screen.pause().stop();
        advance(1500);
        screen.restart().resume();
        waitUntil(() -> login.findViewById(R.id.btn_login) != null);

        // The old password is refused after the reset.
        submit(login, EMAIL, PASSWORD);
        assertEquals("Password salah", error(login, R.id.visibilty_ps).toString());
        // The new password logs in and finishes the screen.
        submit(login, EMAIL, "barupass");
        assertTrue(login.isFinishing());
        // The stored OTP is gone from the Session_LP preferences after the reset.
        assertNull(app.getSharedPreferences("Session_LP", 0).getString("kode_otp", null));
    }
}
