/*
 * Sets up the window on each call: the content first stops fitting the system windows, then each
 * bar gets its scrim colour and icon appearance.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Draws the content edge to edge behind the system bars, with the given bar styles. */
public final class SystemBarStyler {

    public void apply(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusDark, boolean navigationDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBar.scrim(statusDark));
        window.setNavigationBarColor(navigationBar.scrim(navigationDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Light appearance means dark icons, so a dark bar, with statusDark true, gets light
        // icons.
        controller.setAppearanceLightStatusBars(!statusDark);
        controller.setAppearanceLightNavigationBars(!navigationDark);
    }
}
