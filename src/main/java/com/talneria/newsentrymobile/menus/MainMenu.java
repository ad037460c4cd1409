/*
 * Main menu activity that wires the bottom navigation bar to the host fragment's NavController,
 * then switches to the tab named by the navStatus extra.
 */
package com.talneria.newsentrymobile.menus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talneria.newsentrymobile.R;

/**
 * Main menu: the dashboard, log and profile tabs under a bottom navigation bar. The "navStatus"
 * extra (0, 1, 2) picks the tab that opens first.
 */
public class MainMenu extends AppCompatActivity {
    /**
     * Indexed by navStatus: 0 is dashboard, 1 is log and 2 is profile, so callers' numbers must
     * follow this order.
     */
    private static final int[] TABS = {R.id.navigation_dashboard, R.id.navigation_logAbsen, R.id.navigation_profil};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        NavController navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(navView, navController);
        int navStatus = getIntent().getIntExtra("navStatus", 0);
        // 0 is already the start tab and values outside 0..2 are ignored, so only 1 and 2 change
        // the selection; navStatus 2, for example, selects navigation_profil.
        if (navStatus > 0 && navStatus < TABS.length) {
            navView.setSelectedItemId(TABS[navStatus]);
        }
    }
}
