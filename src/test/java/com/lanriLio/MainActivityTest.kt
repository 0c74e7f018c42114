/*
 * Robolectric tests that store a theme choice in shared preferences, launch MainActivity, and
 * check the app bar, menu and resulting theme. The qualifier fixes a 360x640dp xhdpi screen, so
 * pixel reads land predictably.
 */
package com.lanriLio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import unnamed.ThemeMode
import java.io.File

/** The app's start: MainActivity with its stored theme, app bar and menu (README start command). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun start(themeMode: String): ActivityScenario<MainActivity> {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("settings_lang", 0)
            .edit().putString("theme_mode", themeMode).commit()
        return ActivityScenario.launch(MainActivity::class.java)
    }

    @Test
    fun storedDarkThemeDrawsDarkRootWithNameAndMenu() {
        val scenario = start("DARK")
        rule.onNodeWithText("LanriLio").assertIsDisplayed()
        // The menu must be opened before its About and Settings entries can be found.
        rule.onNodeWithTag("menu").performClick()
        rule.onNodeWithText("About").assertIsDisplayed()
        rule.onNodeWithText("Settings").assertIsDisplayed()
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The bitmap is saved as a PNG under target/screenshots for inspection; mkdirs creates
            // the folder on the first run.
            val dir = File("target/screenshots").apply { mkdirs() }
            File(dir, "main-activity.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The background below the bar is the dark scheme's.
            val pixel = bitmap.getPixel(root.width / 2, root.height - 10)
            // A channel sum under 150 counts as dark; the pixel sits mid-width, 10 pixels above
            // the bottom edge.
            assertTrue("background %08x".format(pixel), Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 150)
        }
    }

    @Test
    fun unknownStoredThemeFallsBackToSystem() {
        // Stored values match case-sensitively: lowercase "dark" is not recognised, and the view
        // model falls back to SYSTEM.
        start("dark").onActivity { assertEquals(ThemeMode.SYSTEM, it.viewModel.themeMode.value) }
    }
}
