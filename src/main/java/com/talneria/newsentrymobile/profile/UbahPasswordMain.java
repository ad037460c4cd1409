/*
 * Lets a signed-in user set a new password and submit it to the server. It reads a bearer token
 * from the "session_login" preferences, and it enables the submit button only when both password
 * fields hold non-blank text. It posts both values as JSON to the change-password endpoint through
 * a Volley queue while a progress dialog is shown. On a true result it shows the server message
 * and returns to the main menu after 1.5 seconds. On a false result it shows the message and puts
 * per-field errors on the inputs. On any request error it clears the stored session and opens the
 * login screen.
 */
package com.talneria.newsentrymobile.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talneria.newsentrymobile.MySingleTon;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.env;
import com.talneria.newsentrymobile.login.LoginMain;
import com.talneria.newsentrymobile.menus.MainMenu;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UbahPasswordMain extends AppCompatActivity {
    SharedPreferences sharedPreferences;
    /**
     * Holds whichever dialog is current; the response handlers reassign it, so each later dismiss
     * acts on the most recently created dialog.
     */
    SweetAlertDialog sweetAlertDialog;
    /**
     * Read once in onCreate and sent in the Authorization header of the change-password request.
     */
    String mToken;
    Context context = this;
    Button btn_setpass;
    TextInputEditText et_pass, et_konf_pass;
    TextInputLayout til_password, til_password_konf;


    /**
     * A LENGTH_LONG toast is re-shown on every 100 ms tick of a 500 ms timer and cancelled when
     * the timer finishes, so it stays visible for about half a second.
     */
    private void showToast(String msg) {
        int duration = 500;
        final Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubah_password_main);
        // setDefaultNightMode is app-wide, so this forces light mode for the whole application,
        // not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sharedPreferences = getSharedPreferences("session_login", Context.MODE_PRIVATE);
        mToken = sharedPreferences.getString("token", null);


        til_password     = findViewById(R.id.til_password);
        til_password_konf= findViewById(R.id.til_password_konf);
        btn_setpass      = findViewById(R.id.btn_set_paswword);


        //Password & Konfirmasi Password
        et_pass = findViewById(R.id.set_password);
        // Typing in either field clears that field's error and re-evaluates the button; until the
        // first edit, the button's enabled state comes from the layout.
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes any earlier client-side or server-side error as soon as the user edits
                // the field.
                til_password.setError(null);
                btnDis();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_konf_pass = findViewById(R.id.set_konf_password);
        et_konf_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                til_password_konf.setError(null);
                btnDis();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Must run after the views above are bound, because the listeners it attaches use
        // btn_setpass and both edit fields.
        actionBTN();
    }

    public void actionBTN(){

        ImageView btn_back = findViewById(R.id.back_to_menu);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent navMenu = new Intent(UbahPasswordMain.this, MainMenu.class);
                navMenu.putExtra("navStatus",2);
                startActivity(navMenu);
                finish();
            }
        });

        // The two checks are independent, so both empty-field errors can appear at once. The else
        // belongs only to the confirm-field check, so whether the request is sent depends on the
        // confirm field alone.
        btn_setpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Kolom Password masih kosong
                if(et_pass.getText().length() < 1) {
                    til_password.setError("Kata Sandi Baru Masih Kosong !");
                }
                //Kolom Konfirmasi Password Masih Kosong
                if(et_konf_pass.getText().length() < 1){
                    til_password_konf.setError("Ulangi Kata Sandi Masih Kosong  !");
                }else{
                    //Panggil Json Pengiriman Data
                    postJsonsetPass();
                }
            }
        });

    }

    /**
     * The three disabling branches together mean the button is enabled only when both trimmed
     * texts are non-empty. For example, "abc" and "   " take the second branch and leave it
     * disabled.
     */
    public void btnDis(){
        if(et_pass.getText().toString().trim().equals("") && et_konf_pass.getText().toString().trim().equals("")){
            btn_setpass.setEnabled(false);
        }else if(!et_pass.getText().toString().trim().equals("") && et_konf_pass.getText().toString().trim().equals("")){
            btn_setpass.setEnabled(false);
        }else if(!et_konf_pass.getText().toString().trim().equals("") && et_pass.getText().toString().trim().equals("")){
            btn_setpass.setEnabled(false);
        }else{
            btn_setpass.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity; the menu is then started with
        // navStatus 2, as the back arrow does.
        super.onBackPressed();
        Intent navMenu = new Intent(UbahPasswordMain.this, MainMenu.class);
        navMenu.putExtra("navStatus",2);
        startActivity(navMenu);
        finish();
    }

    /**
     * The dialog cannot be cancelled by the user, so it stays up until a response or error handler
     * dismisses it through the sweetAlertDialog field.
     */
    public void LoadingBox(){
        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Loading");
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    /**
     * Both values are trimmed before sending, and the client does not compare them; matching and
     * other validation come back from the server in data.errors.
     */
    public void postJsonsetPass(){
        String url   = env.envURL+"/change-password";
        LoadingBox();
        JSONObject dataJson = new JSONObject();
        // If a put fails, the stack trace is printed and the request is still sent with whatever
        // fields were added.
        try{
            String pass = et_pass.getText().toString().trim();
            String konf_pass = et_konf_pass.getText().toString().trim();
            dataJson.put("password",pass);
            dataJson.put("confirm_password",konf_pass);
        }catch (JSONException e){
            e.printStackTrace();
        }

        // Volley delivers both listeners on the main thread, so they can update dialogs and input
        // layouts directly.
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, dataJson, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject resultJson) {
                try{
                    // getBoolean and getString throw JSONException when the key is missing or has
                    // the wrong type; that case is handled by the catch at the end of this
                    // listener.
                    Boolean result = resultJson.getBoolean("result");
                    String message = resultJson.getString("message");

                    // TRUE
                    if(result == true){
                        // Replaces the progress dialog with a non-cancelable message dialog that
                        // has no confirm button, so only the delayed runnable below closes it.
                        sweetAlertDialog.dismiss();
                        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetAlertDialog.setContentText(message);
                        sweetAlertDialog.setContentTextSize(16);
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.hideConfirmButton();
                        sweetAlertDialog.setCustomImage(R.drawable.loadingok);
                        sweetAlertDialog.show();

                        // Show the message briefly, then go back to the menu
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // After 1500 ms the success dialog is dismissed and the main menu is
                        // opened with navStatus 2, finishing this screen.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sweetAlertDialog.dismiss();
                                Intent navMenu = new Intent(UbahPasswordMain.this, MainMenu.class);
                                navMenu.putExtra("navStatus",2);
                                startActivity(navMenu);
                                finish();
                            }
                        }, 1500); // milliseconds

                    }
                    // FALSE GET DATA ERRORS
                    if(result == false){
                        // The message dialog is shown before the errors are parsed. It still
                        // appears, and closes after the delay, if data or errors is absent.
                        sweetAlertDialog.dismiss();
                        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetAlertDialog.setContentText(message);
                        sweetAlertDialog.setContentTextSize(16);
                        sweetAlertDialog.setCustomImage(R.drawable.loadingno);
                        sweetAlertDialog.hideConfirmButton();
                        sweetAlertDialog.show();

                        //PARSING ERRORS
                        JSONObject ObjData = resultJson.optJSONObject("data");
                        // optJSONObject returns null when a key is absent or is not an object;
                        // falling back to an empty object makes the has checks below simply fail.
                        // For example,
                        // {"result":false,"message":"x","data":{"errors":{"password":"too
                        // short"}}} sets "too short" on til_password and leaves the confirm field
                        // unchanged.
                        JSONObject dataErrors = ObjData != null && ObjData.optJSONObject("errors") != null ? ObjData.getJSONObject("errors") : new JSONObject();
                        if (dataErrors.has("password")){
                            String passwordErrors = dataErrors.getString("password");
                            til_password.setError(passwordErrors);
                        }
                        if (dataErrors.has("confirm_password")){
                            String konf_passwordErrors = dataErrors.getString("confirm_password");
                            til_password_konf.setError(konf_passwordErrors);
                        }

                        // Close the message after a short delay
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // This dialog is cancelable and has no confirm button; the runnable
                        // dismisses it after 1500 ms, and the user stays on this screen so the
                        // field errors remain visible.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sweetAlertDialog.dismiss();
                            }
                        }, 1500); // milliseconds

                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //EROR HANDLE DISINI
                error.printStackTrace();
                // The progress dialog is dismissed before the error dialog is shown; the error
                // dialog is a local variable, so the field still refers to the dismissed loading
                // dialog.
                sweetAlertDialog.dismiss();
                SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                alertDialog.setCustomImage(R.drawable.loadingwr);
                alertDialog.setContentText("Masa Login Habis / Koneksi Ke Server Terputus");
                alertDialog.setContentTextSize(16);
                alertDialog.setCancelable(false);
                alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        alertDialog.dismiss();
                        // commit writes synchronously, so the token and everything else in
                        // "session_login" are gone before the login screen starts.
                        sharedPreferences.edit().clear().commit();
                        showToast("Masa Login Habis / Koneksi Terputus");
                        Intent intent = new Intent(context, LoginMain.class);
                        // CLEAR_TOP together with NEW_TASK opens the login screen for a fresh
                        // start, and finish removes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                alertDialog.show();
            }
        }){
            @Override
            public Map getHeaders() throws AuthFailureError {
                Map headers = new HashMap();
                headers.put("Content-Type", "application/json");
                String auth = "Bearer "+ mToken;
                headers.put("Authorization", auth);
                return headers;
            }
        };
        // Nothing is sent until the request is added to the queue obtained through MySingleTon;
        // the loading dialog stays up until one of the listeners above runs.
        MySingleTon.getInstance(this).addToRequestQue(request);

    }//POST DATA.
}
