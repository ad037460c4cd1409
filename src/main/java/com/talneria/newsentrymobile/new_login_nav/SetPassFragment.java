/*
 * Lets the user choose a new password during recovery, sending it with the OTP code that an
 * earlier screen stored in the "Session_LP" preferences. The code is read once when the view is
 * created. Two text watchers keep the submit button enabled only while both trimmed fields hold
 * text. The click handler checks for empty fields before calling postJsonsetPass, which sends the
 * form through the shared Volley queue. On success it waits 1.5 s, clears the whole preferences
 * file and replaces the screen with FragmentLogin; on refusal it places the server's field errors
 * under the inputs.
 */
package com.talneria.newsentrymobile.new_login_nav;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogSucses;
import com.talneria.newsentrymobile.env;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPassFragment extends Fragment {
    TextInputLayout til_password, til_password_konf;
    TextInputEditText et_pass, et_konf_pass;
    Button btn_setpass;
    /**
     * Holds the code saved under "kode_otp", or null when the preferences hold none; org.json's
     * put with a null value drops the key, so the request body then has no kode_otp at all.
     */
    String kode_otp;
    SharedPreferences sharedPreferences;

    /**
     * Keeps the toast up for about half a second instead of LENGTH_LONG: the timer runs for 500
     * ms, calls show every 100 ms, and cancels the toast when it finishes.
     */
    private void showToast(String text) {
        int toastDurationInMilliSeconds = 500;
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), text, Toast.LENGTH_LONG);

        new CountDownTimer(toastDurationInMilliSeconds, 100) {
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void fragmentNav(Fragment frg) {
        // A screen that is gone has nothing left to replace. One in the background still takes
        // the change, after its state was saved.
        if (!isAdded()) {
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces whatever occupies the login container; since no back-stack entry is added, Back
        // does not return to this screen.
        ft.replace(R.id.nav_host_fragment_login_main, frg);
        ft.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_set_pass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The night-mode default is process-wide, so this forces the light theme on the whole app,
        // not just this fragment.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // This is the same preferences file the OTP screen writes to. It is read once here, so a
        // code saved later is not seen until the view is rebuilt.
        sharedPreferences = getActivity().getSharedPreferences("Session_LP", Context.MODE_PRIVATE);
        kode_otp = sharedPreferences.getString("kode_otp", null);

        til_password = view.findViewById(R.id.til_password);
        til_password_konf = view.findViewById(R.id.til_password_konf);
        btn_setpass = view.findViewById(R.id.btn_set_paswword);
        et_pass = view.findViewById(R.id.set_password);
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error left by a server refusal or an empty-field check, then
                // rechecks whether the button may be enabled.
                til_password.setError(null);

                btnDis();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_konf_pass = view.findViewById(R.id.set_konf_password);
        et_konf_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the first field: clearing its error and re-running btnDis keeps the two
                // inputs in step.
                til_password_konf.setError(null);

                btnDis();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_setpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length is tested on the raw text, so a field of spaces counts as filled here,
                // even though btnDis and the request body both trim.
                if (et_pass.getText().length() < 1) {
                    til_password.setError("Kata Sandi Baru Masih Kosong !");
                } if (et_konf_pass.getText().length() < 1) {
                    til_password_konf.setError("Ulangi Kata Sandi Masih Kosong  !");
                } else {
                    postJsonsetPass();
                }
            }
        });
    }

    /**
     * Enables the button only when both trimmed fields are non-empty; the first three branches
     * cover both empty, only the confirmation empty, and only the password empty. Example: "abc"
     * and "   " trim to "abc" and "", which hits the second branch, so the button stays disabled.
     */
    public void btnDis() {
        if (et_pass.getText().toString().trim().equals("") && et_konf_pass.getText().toString().trim().equals("")) {
            btn_setpass.setEnabled(false);
        } else if (!et_pass.getText().toString().trim().equals("") && et_konf_pass.getText().toString().trim().equals("")) {
            btn_setpass.setEnabled(false);
        } else if (!et_konf_pass.getText().toString().trim().equals("") && et_pass.getText().toString().trim().equals("")) {
            btn_setpass.setEnabled(false);
        } else {
            btn_setpass.setEnabled(true);
        }
    }

    public void postJsonsetPass() {
        String url = env.envURL + "/set-password";

        // The progress dialog opened here is closed in the success, refusal and connection-error
        // paths before any other dialog shows.
        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        dialogProgress.alertDialogProgress(getActivity());

        JSONObject dataJson = new JSONObject();
        try {
            // Both values are trimmed before they are sent, so surrounding spaces never reach the
            // server.
            String pass = et_pass.getText().toString().trim();
            String konf_pass = et_konf_pass.getText().toString().trim();
            dataJson.put("access", "mobile");
            dataJson.put("kode_otp", kode_otp);
            dataJson.put("password", pass);
            dataJson.put("confirm_password", konf_pass);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, dataJson, new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject resultJson) {
                try {
                    // Retrieve JSON object
                    Boolean result = resultJson.getBoolean("result");
                    String message = resultJson.getString("message");

                    if (result) {
                        dialogProgress.alertProgressClass.dismiss();

                        AlertDialogSucses dialogSucses = new AlertDialogSucses();
                        dialogSucses.alertDialogSucses(message, getActivity());
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogSucses.alertDialog.dismiss();

                                // Clearing the whole Session_LP file drops kode_otp together with
                                // the email_KU value the OTP screen reads, so a later recovery
                                // starts empty.
                                SharedPreferences.Editor editPF = sharedPreferences.edit();
                                editPF.clear();
                                editPF.apply();

                                // Runs 1.5 s after the response, so fragmentNav's isAdded check
                                // covers a user who has left the screen in the meantime.
                                fragmentNav(new FragmentLogin());
                            }
                        }, 1500);
                    }
                    // A failure shows its message for 1.5 s, as the other password-recovery
                    // screens do; without data.errors as an object it shows no field errors.
                    if (!result) {
                        dialogProgress.alertProgressClass.dismiss();

                        JSONObject dataErrors = FragmentLogin.showRefusal(resultJson, getActivity());
                        if (dataErrors.has("kode_otp")) {
                            String kode_otpErrors = dataErrors.getString("kode_otp");
                            // A kode_otp error has no field of its own and appears under the
                            // password input. A password error is checked next and overwrites it,
                            // so when both keys are present only the password message is visible.
                            til_password.setError(kode_otpErrors);
                        }
                        if (dataErrors.has("password")) {
                            String passwordErrors = dataErrors.getString("password");
                            til_password.setError(passwordErrors);
                        }
                        if (dataErrors.has("confirm_password")){
                            String konf_passwordErrors = dataErrors.getString("confirm_password");
                            til_password_konf.setError(konf_passwordErrors);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Volley sends network and non-success HTTP failures here rather than to
                // onResponse, so only the connection dialog shows.
                dialogProgress.alertProgressClass.dismiss();
                // ------------
                // Show Dialog when the connection failed
                // -----------
                AlertDialogKoneksi dialogKoneksi = new AlertDialogKoneksi();
                dialogKoneksi.alertDialogKoneksi(getActivity());
            }
        });

        // Queued on the app-wide request queue. Volley delivers the listeners on the main thread,
        // which lets them touch views directly.
        MySingleTon.getInstance(getActivity()).addToRequestQue(request);
    }
}
