/*
 * Checks whether the GPS location provider is on and, when it is off, shows a non-cancelable
 * warning whose confirm button opens the system location settings screen. gpsEnabledCheck is the
 * public entry point; the dialog builder and the toast helper are private to it.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;

public class AlertDialogWarningGPS {
    private SweetAlertDialog alertDialog;

    /**
     * Re-shows the toast every 100 ms until the 1000 ms timer ends, then cancels it, so it lasts
     * about one second.
     */
    private void showToast(String text, Context context){
        final Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        int toastDurationInMilliSeconds = 1000;
        CountDownTimer timer = new CountDownTimer(toastDurationInMilliSeconds, 100){
            @Override
            public void onTick(long l) {
                toast.show();
            }
            @Override
            public void onFinish() {
                toast.cancel();
            }
        };
        timer.start();
    }

    public void gpsEnabledCheck(Context context){
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider is checked; other location providers being on does not count here.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            System.out.println("Ok");
        }else {
            // Because the dialog cannot be cancelled, the user can leave it only through confirm,
            // which goes to settings.
            alertDialogWarning("Enable Loacation/GPS", context);
        }
    }

    @SuppressLint("ResourceType")
    private void alertDialogWarning(@NonNull final String Message, @NonNull final Context context){
        alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        alertDialog.setCustomImage(R.drawable.loadingwr);
        alertDialog.setContentText(Message);
        alertDialog.setContentTextSize(16);
        alertDialog.setCancelable(false);
        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Settings open before the dialog is dismissed; returning from settings does not
                // run the check again in this class.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
                sweetAlertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

}
