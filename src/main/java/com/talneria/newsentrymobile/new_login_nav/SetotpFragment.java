/*
 * Checks the one-time code mailed to the user during recovery and lets them ask for a new one
 * after a five-minute countdown. onViewCreated reads the email from the "Session_LP" preferences,
 * enables submit when the pin holds six characters, and starts a CountDownTimer that writes m:ss
 * into tv_countdown. It also starts a one-second poll that turns that label into a resend link
 * when it reads 0:00. postJsonOTP posts the typed code; on success it stores the server's kode_otp
 * in the same preferences and moves to SetPassFragment, which reads it. postJsonEmail asks for a
 * new code and reloads this screen, which restarts the countdown.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.chaos.view.PinView;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogFailed;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogKoneksi;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogProgress;
import com.talneria.newsentrymobile.alert_dialog.AlertDialogSucses;
import com.talneria.newsentrymobile.env;

import org.json.JSONException;
import org.json.JSONObject;

public class SetotpFragment extends Fragment {
    SharedPreferences sharedPreferences;
    PinView et_setOTP;
    TextView tv_countdown, tv_email_KU, error;
    Button btn_setOTP;
    ConstraintLayout btn_KU;
    /**
     * Set to the activity in onViewCreated. The dialogs and the preference write use it, so both
     * requests assume the view already exists.
     */
    Context context;
    String email;
    // countdown state
    private CountDownTimer countDownTimer;
    /**
     * Remaining time in ms, starting at 300000 (five minutes). onTick keeps it current, so a later
     * startTimer resumes from the last tick rather than from the start.
     */
    private long timeleftMLS = 300000;
    /**
     * Set true after start and false in onFinish; setTimer checks it so a second timer is not
     * stacked on a running one.
     */
    private boolean timeRunning;
    /**
     * The no-arg Handler binds to the looper of the thread that builds the fragment, and
     * countdownPoll runs on it.
     */
    Handler handler = new Handler();

    /**
     * Shows the toast for about 500 ms: show is called every 100 ms and the toast is cancelled
     * when the timer finishes.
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

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setotp, container, false);
    }

    public void fragmentNav(Fragment frg) {
        // A screen that is gone has nothing left to replace. One in the background still takes
        // the change, after its state was saved.
        if (!isAdded()) {
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Used both to move on to SetPassFragment and to swap in a fresh copy of this screen after
        // a resend; no back-stack entry is added in either case.
        ft.replace(R.id.nav_host_fragment_login_main, frg);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        context = getActivity();
        et_setOTP = view.findViewById(R.id.text_setOTP);
        tv_countdown = view.findViewById(R.id.text_countdown);
        tv_email_KU = view.findViewById(R.id.email_KU);
        error = view.findViewById(R.id.text_error);
        btn_setOTP = view.findViewById(R.id.btn_setOTP);
        btn_KU = view.findViewById(R.id.btn_KU);
        // In this code btn_KU gets a click listener only from btn_kirim_ulang at 0:00, so before
        // then the code attaches none.
        btn_KU.setOnTouchListener(null);
        et_setOTP.setCursorVisible(true);

        // Set Email
        email = getActivity().getSharedPreferences("Session_LP", Context.MODE_PRIVATE).getString("email_KU", null);
        tv_email_KU.setText(email);

        // Kode OTP
        et_setOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the server's error line. Exactly six characters enables submit
                // and fewer disables it: typing the sixth digit enables the button, and deleting
                // one disables it again. A length above six leaves the state unchanged.
                error.setText(null);
                if (s.toString().length() == 6) {
                    btn_setOTP.setEnabled(true);
                } else if (s.toString().length() < 6) {
                    btn_setOTP.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Btn Setotp
        btn_setOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postJsonOTP builds the request body synchronously from the pin before the next
                // line clears it; clearing first would send an empty code. The clear also fires
                // the watcher, which disables the button until six characters are typed again.
                postJsonOTP();
                et_setOTP.setText(null);
            }
        });

        // Set Timer
        setTimer();
        // This starts the poll, which reposts itself every 1000 ms until the screen is destroyed.
        countdownPoll.run();
    }

    // Polls every second; once the countdown hits 0:00 the resend link is enabled
    private Runnable countdownPoll = new Runnable() {
        public void run() {
            // Compares the displayed label, so the poll depends on updateTimer's m:ss format.
            // After a match the label reads "Kirim Ulang", so later polls no longer match and the
            // listener is attached once.
            if (tv_countdown.getText().toString().trim().equals("0:00")) {
                tv_countdown.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.Text_Link));
                tv_countdown.setText("Kirim Ulang");
                btn_kirim_ulang();
            }
            // Reposts unconditionally, even after the link is enabled; only removeCallbacks in
            // onDestroy stops it.
            handler.postDelayed(countdownPoll, 1000);
        }
    };

    /** The poll and the countdown end with the screen: at 0:00 they need its activity. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countdownPoll);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Attaches the resend action rather than enabling a view, and each tap afterwards sends a new
     * email request.
     */
    private void btn_kirim_ulang() {
        btn_KU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    postJsonEmail();
            }
        });
    }

    public void setTimer() {
        if (!timeRunning) {
            startTimer();
        }
    }

    public void startTimer() {
        // Counts down from timeleftMLS in 1 s steps; each tick stores the remaining ms and redraws
        // the label.
        countDownTimer = new CountDownTimer(timeleftMLS, 1000) {
            @Override
            public void onTick(long millUntilfinish) {
                timeleftMLS = millUntilfinish;
                updateTimer();
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                timeRunning = false;
            }
        }.start();
        timeRunning = true;
    }

    public void updateTimer() {
        // Example: 65000 ms gives menit 65000/60000 = 1 and detik 65000%60000/1000 = 5, padded to
        // "1:05"; 300000 gives "5:00". The int cast is safe because the value never exceeds
        // 300000.
        int time = (int) timeleftMLS;
        int menit = time / 60000;
        int detik = time % 60000 / 1000;

        String timeLeft = "";
        timeLeft += menit;
        timeLeft += ":";
        if (detik < 10) timeLeft += "0";
        timeLeft += detik;

        tv_countdown.setText(timeLeft);
    }

    public void postJsonEmail() {
        // Asks the server to mail a new code to the address shown on screen.
        String url = env.envURL + "/mail/set-otp";

        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        dialogProgress.alertDialogProgress(context);

        JSONObject dataJson = new JSONObject();
        try {
            // Taken from the label, which holds the value read from preferences in onViewCreated.
            String emailPut = tv_email_KU.getText().toString().trim();
            dataJson.put("email", emailPut);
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
                        dialogSucses.alertDialogSucses(message, context);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogSucses.alertDialog.dismiss();

                                // A new instance starts with timeleftMLS at 300000, so the
                                // countdown restarts from five minutes and the link waits again.
                                // The replaced instance is destroyed, and its onDestroy stops its
                                // poll and timer.
                                fragmentNav(new SetotpFragment());

                            }
                        }, 1500);
                    }
                    // A refusal shows the server's message in a failure dialog and closes it after
                    // 1.5 s; the screen and its countdown stay as they were.
                    if (!result) {
                        dialogProgress.alertProgressClass.dismiss();

                        AlertDialogFailed dialogFailed = new AlertDialogFailed();
                        dialogFailed.alertDialogFailed(message, context);

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogFailed.alertDialog.dismiss();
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
                error.printStackTrace();
                dialogProgress.alertProgressClass.dismiss();
                // ------------
                // Show Dialog when the connection failed
                // -----------

                AlertDialogKoneksi dialogKoneksi = new AlertDialogKoneksi();
                dialogKoneksi.alertDialogKoneksi(context);
            }
        });

        // The queue is reached through getActivity() here, while the dialogs use the stored
        // context.
        MySingleTon.getInstance(getActivity()).addToRequestQue(request);
    }

    public void postJsonOTP() {
        String url = env.envURL + "/set-otp";

        AlertDialogProgress dialogProgress = new AlertDialogProgress();
        dialogProgress.alertDialogProgress(context);

        JSONObject dataJson = new JSONObject();
        try {
            String kode_otp = et_setOTP.getText().toString().trim();
            dataJson.put("kode_otp", kode_otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, dataJson, new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject resultJson) {
                try {
                    // Retrieve JSON object
                    Boolean result = resultJson.getBoolean("result");
                    String message = resultJson.getString("message");
                    // data is read before the branch, so a response without a data object throws
                    // here and neither branch runs.
                    JSONObject dataJson = resultJson.getJSONObject("data");
                    if (result) {
                        dialogProgress.alertProgressClass.dismiss();

                        AlertDialogSucses dialogSucses = new AlertDialogSucses();
                        dialogSucses.alertDialogSucses(message, context);


                        // The code returned in data.otp, not the one typed, is what
                        // SetPassFragment later sends back with the new password.
                        JSONObject dataOTP = dataJson.getJSONObject("otp");
                        String kode_otp = dataOTP.getString("kode_otp");

                        // Stored under kode_otp in the file SetPassFragment reads in
                        // onViewCreated. apply updates the in-memory copy at once, so that screen
                        // sees the value even before the disk write finishes.
                        sharedPreferences = context.getSharedPreferences("Session_LP", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editPF = sharedPreferences.edit();
                        editPF.putString("kode_otp", kode_otp);
                        editPF.apply();

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogSucses.alertDialog.dismiss();

                                // Runs 1.5 s later, so fragmentNav's isAdded check covers a user
                                // who has left in the meantime.
                                fragmentNav(new SetPassFragment());

                            }
                        }, 1500);
                    }
                    if (!result) {
                        dialogProgress.alertProgressClass.dismiss();

                        AlertDialogFailed dialogFailed = new AlertDialogFailed();
                        dialogFailed.alertDialogFailed(message, context);

                        // When data.errors exists, its string form goes to the error line;
                        // getString turns an object into its JSON text.
                        if (dataJson.has("errors")) {
                            String errors = dataJson.getString("errors");
                            error.setText(errors);
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialogFailed.alertDialog.dismiss();

                                }
                            }, 1500);
                        }
                        // getJSONObject throws when errors is missing or is not an object, and the
                        // rest of this branch is then skipped into the catch. A kode_otp entry
                        // replaces the text set above.
                        JSONObject dataErrors = dataJson.getJSONObject("errors");
                        if (dataErrors.has("kode_otp")) {
                            String errors = dataErrors.getString("kode_otp");
                            error.setText(errors);
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialogFailed.alertDialog.dismiss();

                                }
                            }, 1500);
                        }
                        // On paths that reach this line, closes the failure dialog 1.5 s after it
                        // appeared.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogFailed.alertDialog.dismiss();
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
                error.printStackTrace();
                dialogProgress.alertProgressClass.dismiss();
                // ------------
                // Show Dialog when the connection failed
                // -----------

                AlertDialogKoneksi dialogKoneksi = new AlertDialogKoneksi();
                dialogKoneksi.alertDialogKoneksi(context);
            }
        });

        // Volley delivers both listeners on the main thread, so they can update the error line and
        // the dialogs directly.
        MySingleTon.getInstance(getActivity()).addToRequestQue(request);
    }

}
