/*
 * Entry activity. It applies the saved language before resources load. On creation it sets up a
 * main-thread coroutine scope shared through the component holder, starts IO work, and styles the
 * system bars. It then copies the theme, dialog mode and accent color preferences into the view
 * model and installs the Compose content. The view model is created lazily on first access. The
 * content goes into an existing ComposeView when the content frame already holds one. Otherwise a
 * new ComposeView is created and the missing view-tree owners are set before it becomes the
 * content view.
 */
package com.lanriLio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AccentMode;
import unnamed.ActivityBlock;
import unnamed.ActivityContent;
import unnamed.ActivityScope;
import unnamed.AppSettingsLogger;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComponentHolder;
import unnamed.ComposeViewLayout;
import unnamed.ConverterViewModel;
import unnamed.DarkModeDetector;
import unnamed.DefaultScrims;
import unnamed.ScopeBlock;
import unnamed.SystemBarStyler;
import unnamed.ThemeMode;
import unnamed.ViewModelLazyInit;

public final class MainActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Resolved on the first getViewModel call through ViewModelLazyInit built with this activity.
     */
    public final Lazy viewModelDelegate;

    static {
        $stable = 0;
    }

    public MainActivity() {
        ViewModelLazyInit initializer = new ViewModelLazyInit(this, 1);
        viewModelDelegate = LazyKt.lazy(initializer);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Throws NullPointerException when base is null.
        base.getClass();
        String lang = ((SharedPreferences) AppSettingsLogger.getInstance(base).output).getString("language", "system");
        if (lang == null) {
            lang = "system";
        }
        if (lang.equals("system")) {
            super.attachBaseContext(base);
            return;
        }
        Locale locale = new Locale(lang);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    public final ConverterViewModel getViewModel() {
        return (ConverterViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityScope activityScope;
        super.onCreate(savedInstanceState);
        ComponentHolder holder = this.holder;
        holder.getClass();
        AtomicReference scopeRef = holder.scopeRef;
        // Reuses the scope already in the holder's reference. Otherwise it builds one on a
        // supervisor job with the immediate main dispatcher and tries to publish it. Only the call
        // that wins the compare-and-set launches ScopeBlock. A call that loses drops its own scope
        // and picks up the published one on the next outer pass.
        scopeLoop:
        while (true) {
            activityScope = (ActivityScope) scopeRef.get();
            if (activityScope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext contextElement = job.plus(Dispatchers.getMain().getImmediate());
            activityScope = new ActivityScope(holder, contextElement);
            // Retry the swap while no other scope has been stored yet.
            do {
                if (scopeRef.compareAndSet(null, activityScope)) {
                    BuildersKt.launch(activityScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new ScopeBlock(activityScope, null, 3));
                    break scopeLoop;
                }
            } while (scopeRef.get() == null);
        }
        // ActivityBlock runs on the IO dispatcher but inside the shared scope, so it is tied to
        // that scope's job.
        BuildersKt.launch(activityScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ActivityBlock(this, null, 3));
        DarkModeDetector getter = DarkModeDetector.INSTANCE;
        // The status bar gets 0 for both scrims, while the navigation bar uses the default light
        // and dark scrims. Both bars share one dark-mode getter.
        BarStyle statusBarStyle = new BarStyle(0, 0, getter);
        BarStyle navigationBarStyle = new BarStyle(DefaultScrims.light, DefaultScrims.dark, getter);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        Resources res = decorView.getResources();
        res.getClass();
        // Both flags are read from the same resources with the same getter, so they always match.
        // apply simply takes one flag per bar.
        boolean statusBarDark = getter.get(res);
        Resources res2 = decorView.getResources();
        res2.getClass();
        boolean navigationBarDark = getter.get(res2);
        SystemBarStyler styler = new SystemBarStyler();
        Window window = getWindow();
        window.getClass();
        styler.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        SharedPreferences preferences = (SharedPreferences) AppSettingsLogger.getInstance(this).output;
        ConverterViewModel viewModel = getViewModel();
        String themeModeStr = preferences.getString("theme_mode", "SYSTEM");
        if (themeModeStr == null) {
            themeModeStr = "SYSTEM";
        }
        ThemeMode mode;
        try {
            // An unrecognised stored name makes valueOf throw IllegalArgumentException, and the
            // mode falls back to SYSTEM. A null from getString is already replaced above.
            mode = ThemeMode.valueOf(themeModeStr);
        } catch (IllegalArgumentException e) {
            mode = ThemeMode.SYSTEM;
        }
        viewModel.getClass();
        mode.getClass();
        viewModel.themeMode.setValue(mode);
        ConverterViewModel viewModel2 = getViewModel();
        String dialogModeStr = preferences.getString("accent_mode", "DEFAULT");
        if (dialogModeStr == null) {
            dialogModeStr = "DEFAULT";
        }
        AccentMode accent;
        try {
            // Same fallback as the theme: an unknown name becomes DEFAULT instead of failing
            // onCreate.
            accent = AccentMode.valueOf(dialogModeStr);
        } catch (IllegalArgumentException e2) {
            accent = AccentMode.DEFAULT;
        }
        viewModel2.getClass();
        accent.getClass();
        viewModel2.dialogMode.setValue(accent);
        ConverterViewModel viewModel3 = getViewModel();
        // The second argument is used only when no accent_color entry is stored.
        int colorValue = preferences.getInt("accent_color", -10071900);
        viewModel3.accentColor.setIntValue(colorValue);
        ActivityContent content = new ActivityContent(this, 0);
        Function2 transparentContent = ComposableLambdaKt.composableLambdaInstance(-144148492, true, content);
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Only a ComposeView at index 0 of the content frame is reused. Any other child, or none,
        // leads to a new view.
        View firstChild = contentView.getChildAt(0);
        View child = firstChild instanceof ComposeView ? firstChild : null;
        if (child != null) {
            ComposeView composeView = (ComposeView) child;
            composeView.setParentCompositionContext(null);
            composeView.setContent(transparentContent);
            return;
        }
        ComposeView cv = new ComposeView(this);
        cv.setParentCompositionContext(null);
        cv.setContent(transparentContent);
        View decor = getWindow().getDecorView();
        // Owners are set on the decor only where none exist yet. This lets the new ComposeView
        // find a lifecycle, a view model store and a saved state registry when it attaches, and
        // any existing owners are kept.
        if (ViewTreeLifecycleOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(cv, ComposeViewLayout.DEFAULT_LAYOUT_PARAMS);
    }
}
