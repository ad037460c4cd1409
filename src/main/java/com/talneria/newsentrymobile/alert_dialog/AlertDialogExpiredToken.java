/*
 * Shows a non-cancelable failure dialog with a custom image, the caller's message and no confirm
 * button, kept in a public field.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;

public class AlertDialogExpiredToken {
    public SweetAlertDialog alertDialog;
    /**
     * Nothing in the dialog itself can close it, so the caller must call dismiss on alertDialog
     * when it is done.
     */
    public void alertDialogFailed(@NonNull final String Message, @NonNull final Context context){
        alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        alertDialog.setCustomImage(R.drawable.loadingno);
        alertDialog.setContentText(Message);
        alertDialog.setContentTextSize(16);
        alertDialog.hideConfirmButton();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
