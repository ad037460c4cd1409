/*
 * Shows a non-cancelable spinner dialog with "Loading" text; callers keep the instance and dismiss
 * alertProgressClass when their work finishes.
 */
package com.talneria.newsentrymobile.alert_dialog;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talneria.newsentrymobile.R;

public class AlertDialogProgress {
    /**
     * Public so callers such as JadwaCheckPointMain.fetchData can dismiss it on every outcome of a
     * request.
     */
    public SweetAlertDialog alertProgressClass;
    public void alertDialogProgress(final Context context){
        alertProgressClass = new SweetAlertDialog(context,SweetAlertDialog.PROGRESS_TYPE);
        alertProgressClass.setCustomImage(R.drawable.loadingok);
        alertProgressClass.setContentText("Loading");
        alertProgressClass.setContentTextSize(16);
        alertProgressClass.setCancelable(false);
        alertProgressClass.show();
    }
}
