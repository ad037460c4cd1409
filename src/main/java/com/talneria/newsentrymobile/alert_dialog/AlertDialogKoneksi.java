/*
 * Shows a non-cancelable dialog with a fixed text whose confirm button closes it, flashes a short
 * toast and opens LoginMain; the dialog is kept in a field so the click listener can dismiss it.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.login.LoginMain;

public class AlertDialogKoneksi {
    SweetAlertDialog alertKoneksi;

    /**
     * Calls show on the toast every 100 ms and cancels it when the 500 ms timer ends, so it stays
     * up about half a second instead of the LENGTH_LONG time.
     */
    private void showToast(String text, Context context){
        final Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        int toastDurationInMilliSeconds = 500;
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
    public void alertDialogKoneksi(final Context context){
        alertKoneksi = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        alertKoneksi.setCustomImage(R.drawable.loadingwr);
        alertKoneksi.setContentText("Koneksi Terputus");
        alertKoneksi.setContentTextSize(16);
        alertKoneksi.setCancelable(false);
        alertKoneksi.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                alertKoneksi.dismiss();
                showToast("Koneksi Terputus", context);
                Intent intent = new Intent(context, LoginMain.class);
                // CLEAR_TOP drops activities above an existing LoginMain; NEW_TASK lets
                // startActivity work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        alertKoneksi.show();
    }
}
