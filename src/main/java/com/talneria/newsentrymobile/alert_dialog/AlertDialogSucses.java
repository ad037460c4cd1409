/*
 * Shows a non-cancelable success dialog with a custom image, the caller's message and no confirm
 * button.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;

public class AlertDialogSucses {
    /**
     * Only code can close it; JadwaCheckPointMain dismisses this field 1500 ms after showing it.
     */
    public SweetAlertDialog alertDialog;

    public void alertDialogSucses(@NonNull final String Message, @NonNull final Context context) {
        alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        alertDialog.setCustomImage(R.drawable.loadingok);
        alertDialog.hideConfirmButton();
        alertDialog.setContentText(Message);
        alertDialog.setContentTextSize(16);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
