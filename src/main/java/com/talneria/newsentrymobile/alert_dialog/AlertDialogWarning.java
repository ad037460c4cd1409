/*
 * Shows a non-cancelable warning dialog with the caller's message; its confirm button dismisses it
 * and opens the activity class the caller passed, for example MainMenu.class from
 * JadwaCheckPointMain.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;

public class AlertDialogWarning {
    public SweetAlertDialog alertDialog;
    public void alertDialogWarning(@NonNull final String Message,
                                   @NonNull final Context context,
                                   final Class activity){
        alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        alertDialog.setCustomImage(R.drawable.loadingwr);
        alertDialog.setContentText(Message);
        alertDialog.setContentTextSize(16);
        alertDialog.setCancelable(false);
        // The listener dismisses through the field, which holds whichever dialog this instance
        // built last.
        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                alertDialog.dismiss();
                Intent intent = new Intent(context, activity);
                // CLEAR_TOP drops activities above an existing instance of the target; NEW_TASK is
                // needed when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        alertDialog.show();
    }
}
