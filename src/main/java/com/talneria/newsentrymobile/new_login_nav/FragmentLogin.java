/*
 * Drives the login screen. When the view is created, the form is prefilled from the "postMe"
 * preferences if their "savelogin" flag is set. The login button checks both fields before
 * postLogin sends them to env.envURL + "/login" through the MySingleTon queue, with a progress
 * dialog shown meanwhile. A true "result" stores the employee id and token in "session_login",
 * updates or clears "Save_me" to match the checkbox, starts MainMenu and finishes the host
 * activity. A refusal goes through showRefusal, whose field errors land on the two input layouts,
 * and a network failure shows the connection dialog; LupaPasswordFragment reuses showRefusal.
 */
package com.talneria.newsentrymobile.new_login_nav;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogFailed;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.databinding.FragmentLoginBinding;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.menus.MainMenu;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login form. "postMe" (copied by LoginMain from "Save_me") fills it when remember me was ticked;
 * a successful POST /login stores the session in "session_login" and opens the main menu.
 */
public class FragmentLogin extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView; the response listener also reads it, when
     * the answer arrives.
     */
    private FragmentLoginBinding binding;
    /**
     * The host activity, taken in onViewCreated; used for preferences, dialogs, the request queue
     * and the MainMenu intent.
     */
    private Context context;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        context = getActivity();
        // Missing keys fall back to false and empty strings, so a first launch leaves the form
        // blank and the box unticked.
        SharedPreferences postMe = context.getSharedPreferences("postMe", Context.MODE_PRIVATE);
        if (postMe.getBoolean("savelogin", false)) {
            binding.email.setText(postMe.getString("email", ""));
            binding.password.setText(postMe.getString("password", ""));
            binding.cbRememberMe.setChecked(true);
        }
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input made only of spaces counts as empty.
                String email = binding.email.getText().toString().trim();
                String password = binding.password.getText().toString().trim();
                // Each field's error is set or cleared on every click, so a corrected field loses
                // its old message and both errors can show at once.
                binding.tilEmail.setError(email.isEmpty() ? "Email Masih Kosong !" : null);
                binding.visibiltyPs.setError(password.isEmpty() ? "Password Masih Kosong !" : null);
                if (!email.isEmpty() && !password.isEmpty()) {
                    postLogin(email, password);
                }
            }
        });
        binding.btnLpPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the recovery screen in the login nav host; addToBackStack lets Back return
                // to this form.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.nav_host_fragment_login_main, new LupaPasswordFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    /**
     * Shows a refusal's message for 1.5 s and returns its field errors (empty when it has none);
     * the password-recovery screens answer refusals the same way.
     */
    static JSONObject showRefusal(JSONObject response, Context context) throws JSONException {
        AlertDialogFailed dialogFailed = new AlertDialogFailed();
        // getString throws JSONException when the refusal has no "message"; both callers catch and
        // print it.
        dialogFailed.alertDialogFailed(response.getString("message"), context);
        // The dismiss is posted to the main looper 1500 ms later, so the dialog closes on its own
        // while the caller goes on.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogFailed.alertDialog.dismiss();
            }
        }, 1500);
        // A missing "data" or "errors" gives an empty object, so callers can use optString freely;
        // e.g. {"result":false,"message":"x"} returns {}.
        JSONObject data = response.optJSONObject("data");
        JSONObject errors = data == null ? null : data.optJSONObject("errors");
        return errors == null ? new JSONObject() : errors;
    }

    private void postLogin(String email, String password) {
        // The body carries email, password and "access" fixed to "mobile"; put failures are only
        // printed.
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("email", email);
            dataJson.put("password", password);
            dataJson.put("access", "mobile");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog is dismissed first in both the response and the error listener, so
        // it closes whatever the outcome.
        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        dialogProgress.alertDialogProgress(context);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, env.envURL + "/login", dataJson,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialogProgress.alertProgressClass.dismiss();
                        try {
                            // A missing "result" throws into the catch after the progress dialog
                            // has closed, and no message is shown.
                            if (response.getBoolean("result")) {
                                JSONObject data = response.getJSONObject("data");
                                // The session is written before navigation; apply() updates the
                                // in-memory preferences at once and writes to disk in the
                                // background.
                                context.getSharedPreferences("session_login", Context.MODE_PRIVATE).edit()
                                        .putString("id_karyawan", data.getJSONObject("karyawan").getString("id"))
                                        .putString("token", data.getString("token"))
                                        .apply();
                                // With the box unticked, clear() removes every key in "Save_me",
                                // not only the credentials.
                                SharedPreferences.Editor saveMe = context.getSharedPreferences("Save_me", Context.MODE_PRIVATE).edit();
                                if (binding.cbRememberMe.isChecked()) {
                                    saveMe.putBoolean("savelogin", true).putString("email", email).putString("password", password);
                                } else {
                                    saveMe.clear();
                                }
                                saveMe.apply();
                                // Finishing the host activity keeps Back in MainMenu from
                                // returning here; the return skips the refusal handling below.
                                startActivity(new Intent(context, MainMenu.class));
                                getActivity().finish();
                                return;
                            }
                            JSONObject errors = showRefusal(response, context);
                            // optString with a null fallback clears an input's error when the
                            // server gives none for that field.
                            binding.tilEmail.setError(errors.optString("email", null));
                            binding.visibiltyPs.setError(errors.optString("password", null));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dialogProgress.alertProgressClass.dismiss();
                // Volley sends transport failures and non-2xx statuses here, so the server's
                // message is not shown for those.
                new AlertDialogKoneksi().alertDialogKoneksi(context);
            }
        });
        // The request runs on Volley's threads, and its listeners are delivered on the main
        // thread.
        MySingleTon.getInstance(context).addToRequestQue(request);
    }
}
