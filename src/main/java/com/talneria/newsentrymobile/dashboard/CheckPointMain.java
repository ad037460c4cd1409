/*
 * Unscheduled checkpoint form that runs the whole check-in flow, differing only in layout, title,
 * marker layout, status CP and one extra note field.
 */
package com.talneria.newsentrymobile.dashboard;

import android.view.View;

import com.talneria.newsentrymobile.R;
import com.talneria.newsentrymobile.databinding.ActivityCheckPointMainBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unscheduled checkpoint: the check-in form sent with status CP and a note. spinner2 shows the
 * kategori_client entries.
 */
public class CheckPointMain extends AbsenMasukMain {
    private ActivityCheckPointMainBinding binding;

    @Override
    protected View inflateLayout() {
        // The binding is kept so putExtraFields can read the note. The base onCreate calls
        // inflateLayout first, so it is set before any send.
        binding = ActivityCheckPointMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String status() {
        return "CP";
    }

    @Override
    protected String title() {
        return "Check Point Non-Jadwal";
    }

    @Override
    protected int markerLayout() {
        return R.layout.custom_marker_cp;
    }

    @Override
    protected void putExtraFields(JSONObject jsonObject) throws JSONException {
        // The trimmed note goes in as catatan, after kegiatan and before the photos.
        jsonObject.put("catatan", binding.catatan.getText().toString().trim());
    }
}
