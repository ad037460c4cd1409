/*
 * Profile tab that, once its view exists, loads the logged-in employee from the server using the
 * id and token in "session_login", then fills in name, id, email, phone and photo. A false result
 * shows the server message for 1.5 s and then goes to login, wiping the session only for an
 * expired token. A network or HTTP failure only shows a connection dialog. Change-password
 * replaces the menu with its own screen, and logout asks first, then clears the session and goes
 * to login.
 */
package com.talneria.newsentrymobile.menus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogExpiredToken;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.databinding.FragmentProfileUserBinding;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.profile.UbahPasswordMain;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile tab: the employee's details and photo from GET /karyawan/{id}, the way to change the
 * password, and log out.
 */
public class ProfileUserFragment extends Fragment {
    private FragmentProfileUserBinding binding;
    private SharedPreferences sharedPreferences;
    /**
     * The host activity, set in onViewCreated and used for dialogs, Glide and starting screens.
     */
    private Context context;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold on to its destroyed views.
        binding = null;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set first, because the listeners and fetchProfile below all use it.
        context = getActivity();
        sharedPreferences = context.getSharedPreferences("session_login", Context.MODE_PRIVATE);
        binding.btnUbahPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, UbahPasswordMain.class));
                // The menu is finished, so Back from the password screen does not return here.
                getActivity().finish();
            }
        });
        binding.btnKeluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tidak just closes the dialog; only Ya logs out.
                new AlertDialog.Builder(context)
                        .setMessage("Anda Ingin Keluar  ?")
                        .setCancelable(false)
                        .setNegativeButton("Tidak", null)
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toLogin(true);
                            }
                        }).show();
            }
        });
        fetchProfile();
    }

    /**
     * With clearSession false, the stored token and id survive and only the screen changes.
     * NEW_TASK with CLEAR_TOP, plus finishing the menu, keeps the user from going back into the
     * tab.
     */
    private void toLogin(boolean clearSession) {
        if (clearSession) {
            sharedPreferences.edit().clear().apply();
        }
        Intent intent = new Intent(context, LoginMain.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        getActivity().finish();
    }

    private void fetchProfile() {
        // Both values are read from the login session at call time.
        String id = sharedPreferences.getString("id_karyawan", null);
        String mToken = sharedPreferences.getString("token", null);
        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        // The progress dialog stays up until one of the listeners dismisses it.
        dialogProgress.alertDialogProgress(context);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, env.envURL + "/karyawan/" + id, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialogProgress.alertProgressClass.dismiss();
                        try {
                            // A false result covers any server-side refusal, not only an expired
                            // token.
                            if (response.getBoolean("result")) {
                                // Each getString throws if its key is missing; that stops filling
                                // the rest, and the exception is only printed below.
                                JSONObject karyawan = response.getJSONObject("data").getJSONObject("karyawan");
                                binding.textNamaLengkapProfile.setText(karyawan.getString("nm_lengkap"));
                                binding.textIdKaryawan.setText(karyawan.getString("id"));
                                binding.textEmailProfile.setText(karyawan.getString("email"));
                                binding.textTlpProfile.setText(karyawan.getString("no_telepon"));
                                // a JSON null reads as "null": the shared blank picture stands in
                                String foto = karyawan.getString("foto");
                                // Trimming and the case-insensitive compare also catch values such
                                // as " NULL "; any of them becomes blank-profile.png.
                                if (foto.trim().equalsIgnoreCase("null")) {
                                    foto = "blank-profile.png";
                                }
                                // The image is loaded from the server's profile folder into the
                                // thumbnail.
                                Glide.with(context).load(env.envURL + "/src/images/profile/" + foto)
                                        .into(binding.thumbnailProfile);
                            } else {
                                // an expired token also ends the stored session
                                boolean expired = response.has("error")
                                        && response.getString("error").equals("Expired token");
                                // The message dialog closes after 1.5 s and the user goes to login
                                // in either case; expired only decides whether the session is
                                // wiped.
                                AlertDialogExpiredToken dialogExpired = new AlertDialogExpiredToken();
                                dialogExpired.alertDialogFailed(response.getString("message"), context);
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogExpired.alertDialog.dismiss();
                                        toLogin(expired);
                                    }
                                }, 1500);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors leave the user on the tab with a connection dialog, and
                // the session is kept.
                error.printStackTrace();
                dialogProgress.alertProgressClass.dismiss();
                new AlertDialogKoneksi().alertDialogKoneksi(context);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + mToken);
                return headers;
            }
        };
        // The reply arrives later on the main thread, after this method has returned.
        MySingleTon.getInstance(context).addToRequestQue(request);
    }
}
