/*
 * Check-out form that reuses the whole check-in flow, overriding only the layout, title and marker
 * layout, plus status CO sent with each entry; it adds no extra fields.
 */
package com.talneria.newsentrymobile.dashboard;

import android.view.View;

import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.databinding.ActivityAbsenPulangMainBinding;

/**
 * Check-out form: the check-in form sent with status CO.
 */
public class AbsenPulangMain extends AbsenMasukMain {

    @Override
    protected View inflateLayout() {
        return ActivityAbsenPulangMainBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected String status() {
        return "CO";
    }

    @Override
    protected String title() {
        return "Absen Pulang";
    }

    @Override
    protected int markerLayout() {
        return R.layout.custom_marker_co;
    }
}
