/*
 * Handles the first password-recovery step. The send button checks the trimmed email, and
 * postEmail posts it to env.envURL + "/mail/set-otp" while a progress dialog is up. A true
 * "result" stores the email under "email_KU" in "Session_LP" and replaces this screen with
 * SetotpFragment. A refusal goes through FragmentLogin.showRefusal, which puts any "email" field
 * error on the input, and a network failure shows the connection dialog.
 */
package com.talneria.newsentrymobile.new_login_nav;

import android.content.Context;
import android.os.Bundle;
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
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.databinding.FragmentLupaPasswordBinding;
import com.talneria.newsentrymobile.env;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First step of password recovery: POST /mail/set-otp mails a code to the email, which is kept in
 * "Session_LP" for SetotpFragment.
 */
public class LupaPasswordFragment extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView; the response listener reads it later when
     * it sets the field error.
     */
    private FragmentLupaPasswordBinding binding;
    private Context context;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLupaPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        context = getActivity();
        binding.btnKirimLP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = binding.textEmailLP.getText().toString().trim();
                // The check runs after trim, so input made only of spaces is refused; a valid
                // entry clears the previous error before posting.
                if (email.isEmpty()) {
                    binding.tilEmail.setError("Email Masih Kosong !");
                } else {
                    binding.tilEmail.setError(null);
                    postEmail(email);
                }
            }
        });
    }

    private void postEmail(String email) {
        JSONObject dataJson = new JSONObject();
        try {
            // The body carries only the email; a put failure is only printed.
            dataJson.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        dialogProgress.alertDialogProgress(context);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, env.envURL + "/mail/set-otp", dataJson,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Closed first, so the progress dialog goes away before success, refusal
                        // or a parse failure is handled.
                        dialogProgress.alertProgressClass.dismiss();
                        try {
                            if (response.getBoolean("result")) {
                                // Stored before the fragment swap, so the value is in place when
                                // the next screen is created.
                                context.getSharedPreferences("Session_LP", Context.MODE_PRIVATE).edit().putString("email_KU", email).apply();
                                // This swap is not added to the back stack, unlike the move here
                                // from the login form.
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.nav_host_fragment_login_main, new SetotpFragment())
                                        .commit();
                                return;
                            }
                            // Only the "email" field error is used; a refusal without one clears
                            // the input's error.
                            binding.tilEmail.setError(FragmentLogin.showRefusal(response, context).optString("email", null));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Any Volley failure, including an HTTP error status, closes the progress dialog
                // and shows the generic connection dialog.
                dialogProgress.alertProgressClass.dismiss();
                new AlertDialogKoneksi().alertDialogKoneksi(context);
            }
        });
        MySingleTon.getInstance(context).addToRequestQue(request);
    }
}
