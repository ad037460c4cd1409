/*
 * Log tab that reacts to each day tapped in the calendar. It copies the chosen day, plus the
 * employee id and token from the login session, into the "session_log" preferences and then opens
 * DetailLogMain. The day is stored as zero-padded year-month-day text.
 */
package com.talneria.newsentrymobile.menus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talneria.newsentrymobile.databinding.FragmentLogAbsenBinding;
import com.talneria.newsentrymobile.log.DetailLogMain;

import java.util.Locale;

/**
 * Log tab: picking a day on the calendar hands that day, with the employee id and token, to
 * DetailLogMain through "session_log".
 */
public class LogAbsenFragment extends Fragment {
    private FragmentLogAbsenBinding binding;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogAbsenBinding.inflate(inflater, container, false);
        binding.calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // The login session is read on each tap, so the id and token copied are the ones
                // stored at that moment; each is null if its key is missing.
                SharedPreferences login = getActivity().getSharedPreferences("session_login", Context.MODE_PRIVATE);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background. Example: month index 0 and day 5 become 01 and 05 in the stored
                // text.
                getActivity().getSharedPreferences("session_log", Context.MODE_PRIVATE).edit()
                        // CalendarView counts months from 0
                        .putString("date", String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
                        .putString("id", login.getString("id_karyawan", null))
                        .putString("token", login.getString("token", null))
                        .apply();
                Intent intent = new Intent(getActivity(), DetailLogMain.class);
                // Extra passed to DetailLogMain with each tap.
                intent.putExtra("kode_buka", 1);
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold on to its destroyed views.
        binding = null;
    }
}
