/*
 * Launcher screen that fills in the version label from the package manager, then, after two
 * seconds on the main thread, replaces itself with the login screen.
 */
package com.talneria.newsentrymobile;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.talneria.newsentrymobile.databinding.ActivitySplashScreenMainBinding;
import com.talneria.newsentrymobile.login.LoginMain;

/**
 * Launcher: shows the app's version name, then opens the login screen.
 */
public class SplashScreenMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashScreenMainBinding binding = ActivitySplashScreenMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the package lookup fails, the trace is printed and the label keeps the text the
        // layout gives it, while the delayed switch below still runs.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.textVersion.setText("Versi " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The delay is posted to the main looper, so the UI is not blocked. finish() then drops
        // the splash from the back stack, so Back from login does not return here.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreenMain.this, LoginMain.class));
                finish();
            }
        }, 2000);
    }
}
