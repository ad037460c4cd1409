/*
 * Shows a non-cancelable failure dialog with a custom image, the caller's message and no confirm
 * button, kept in a public field.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;

public class AlertDialogFailed {
    /**
     * JadwaCheckPointMain reads this after the call and dismisses it from a delayed handler when
     * the token has expired.
     */
    public SweetAlertDialog alertDialog;

    public void alertDialogFailed(@NonNull final String Message, @NonNull final Context context){
        alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        alertDialog.setCustomImage(R.drawable.loadingno);
        alertDialog.setContentText(Message);
        alertDialog.setContentTextSize(16);
        // Cancel disabled and confirm hidden together leave closing the dialog entirely to code.
        alertDialog.setCancelable(false);
        alertDialog.hideConfirmButton();
        alertDialog.show();
    }
}
