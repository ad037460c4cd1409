/*
 * Builds and shows a non-cancelable warning dialog with a custom image and the caller's message,
 * keeping it in a public field so the caller can reach it after the call returns.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;

@SuppressLint("ResourceType")
public class AlerDialogWarningNoIntent {
    public SweetAlertDialog alertDialog;

    /**
     * No confirm listener is attached here, so unlike AlertDialogWarning no navigation follows the
     * confirm button.
     */
    public void alertDialogWarning(@NonNull final String Message, @NonNull final Context context){
        alertDialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        alertDialog.setCustomImage(R.drawable.loadingwr);
        alertDialog.setContentText(Message);
        alertDialog.setContentTextSize(16);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
