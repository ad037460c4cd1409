/*
 * Shows a non-cancelable download dialog of the caller's chosen type, with fixed text and no
 * confirm button.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;

public class AlertDialogDownload {
    /**
     * With the confirm button hidden and cancel disabled, the dialog closes only when code calls
     * dismiss on this field.
     */
    public SweetAlertDialog alertDownload;
    public void alertDialogDownload(final Context context, final int type){
        alertDownload = new SweetAlertDialog(context, type);
        alertDownload.setCustomImage(R.drawable.loadingok);
        alertDownload.setContentText("Sedang Mendownload ....");
        alertDownload.hideConfirmButton();
        alertDownload.setContentTextSize(16);
        alertDownload.setCancelable(false);
        alertDownload.show();

    }
}
