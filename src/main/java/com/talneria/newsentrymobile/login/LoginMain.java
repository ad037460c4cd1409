/*
 * Hosts the login flow. onCreate forces light theme and portrait mode, shows a warning dialog when
 * there is no active network, asks Dexter for camera, location and storage permissions, slides the
 * content container up and puts the login fragment into the nav host. It then copies the
 * remembered login from the "Save_me" preferences into "postMe" when the savelogin flag is set,
 * and empties "postMe" otherwise. Back presses open a confirmation dialog instead of the default
 * back behaviour.
 */
package com.talneria.newsentrymobile.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.new_login_nav.FragmentLogin;

import java.util.List;

public class LoginMain extends AppCompatActivity {

    RelativeLayout contentLayout;

    /**
     * Plays the anime_btt animation on contentLayout, so contentLayout must already be assigned;
     * onCreate calls this only after findViewById, and an earlier call would throw a
     * NullPointerException.
     */
    public void SlideToAbove(){
        Animation slide = AnimationUtils.loadAnimation(this,R.anim.anime_btt);
        contentLayout.startAnimation(slide);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_login_main);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//==========set potrait mode==========================//
        cek_internet();
        requestLocationPermission();
        contentLayout= findViewById(R.id.containerLayout);
        SlideToAbove();
        // The login fragment goes into the back stack, but the overridden onBackPressed never pops
        // it.
        fragmentNav(new FragmentLogin(),"login");
        SharedPreferences shareprf=getSharedPreferences("Save_me",Context.MODE_PRIVATE);
        SharedPreferences loginsave = getSharedPreferences("postMe",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editpost = loginsave.edit();

        // A missing flag reads as false, so a device with nothing saved in "Save_me" takes the
        // clearing branch.
        Boolean saveLogin = shareprf.getBoolean("savelogin", false);
        String stringmail = shareprf.getString("email","");
        String stringpass =shareprf.getString("password","");


        // Example: with savelogin true and an email and password in "Save_me", all three values
        // are copied into "postMe" and written in the background by apply.
        if (saveLogin == true) {
            editpost.putBoolean("savelogin", saveLogin);
            editpost.putString("email", stringmail);
            editpost.putString("password",stringpass);
            editpost.apply();
        }
        else {
            // clear followed by commit writes synchronously, so "postMe" is empty before onCreate
            // returns.
            editpost.clear();
            editpost.commit();
        }
    }

    /**
     * replace swaps whatever fragment sits in nav_host_fragment_login_main for the given one under
     * the given tag, and addToBackStack(null) records the transaction without a name.
     */
    public void fragmentNav(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.nav_host_fragment_login_main, fragment,tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void requestLocationPermission() {
        // Requests all five permissions in one prompt; Dexter asks only for those not yet granted,
        // and the result callback takes no action even when every permission is granted.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                if(report.areAllPermissionsGranted()){

                }
            }
            @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing the token shows the system prompt again without any rationale screen.
                token.continuePermissionRequest();
            }
        }).check();
    }

    private void cek_internet(){
        // Only the case with no network does anything: it shows the warning dialog.
        if (adaInternet()) {

        } else {
            showDialogCekNet();
        }

    }
    private void showDialogCekNet() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Cek Koneksi Internet Anda !!!");
        // Because the dialog cannot be cancelled, only the Ok button dismisses it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The window exists only after create(), so the white background is set between create and
        // show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getColor(R.color.white)));
        alertDialog.show();
    }
    private boolean adaInternet() {
        ConnectivityManager koneksi = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo aktifNetwork = koneksi.getActiveNetworkInfo();
        // Any non-null active network counts as available, whether or not it reports itself as
        // connected.
        return aktifNetwork != null;
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen always goes through the confirmation dialog, even when fragments are
        // in the back stack.
        showDialogExit();
    }

    private void showDialogExit() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Anda Ingin Keluar  ?");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton("Tidak",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.setPositiveButton("Ya",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // finish closes this activity and ignores the fragment back stack.
                        finish();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getColor(R.color.white)));
        alertDialog.show();
    }
}
