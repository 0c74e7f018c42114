/*
 * Applies one settings change chosen by kind: the single argument is cast to that kind's type,
 * stored in a view model state holder and, in eight of the eleven branches, persisted to the
 * SharedPreferences returned through AppSettingsLogger.getInstance(ctx).output. Kind 0 also
 * rebuilds or clears the report text from the current conversion stats. Kinds 0, 8 and 9 launch
 * coroutines in the view model scope instead of writing preferences. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Settings callbacks kept as one object. {@code kind} selects which setting is updated
 * in the view model and, for most kinds, written to the shared preferences.
 */
public final class PreferenceUpdater implements SuspendBlock {
    public final ConverterViewModel viewModel;
    public final Context context;
    /**
     * Branch selector: 0 through 9 have their own cases, and any other value falls to the default
     * branch, which writes compact_card_names.
     */
    public final int kind;

    public PreferenceUpdater(ConverterViewModel vm, Context ctx, int kind) {
        this.viewModel = vm;
        this.context = ctx;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object t) {
        // Each branch casts t to its own type, so a value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                DetailLevel level = (DetailLevel) t;
                Context ctx = context;
                viewModel.detailLevel.setValue(level);
                ConversionStats stats = viewModel.getConversionStats();
                // Without stats only the level is stored, and the job below is still launched.
                if (stats != null) {
                    // COMPACT2 shows the summary through conversionError and clears the current
                    // file name; every other level clears conversionError and sets the file name
                    // to a report or null.
                    if (level == DetailLevel.COMPACT2) {
                        viewModel.conversionError.setValue(viewModel.buildStatsSummary(ctx, stats, viewModel.getChoiceFolderName()));
                        viewModel.setCurrentFileName(null);
                    } else {
                        viewModel.conversionError.setValue(null);
                        String report;
                        // Only the first and the fourth level have a text report.
                        switch (level.ordinal()) {
                            case 0:
                                report = viewModel.buildCompactReport(ctx, stats, viewModel.getChoiceFolderName());
                                break;
                            case 3:
                                report = viewModel.buildDetailedReport(ctx, stats, viewModel.getChoiceFolderName());
                                break;
                            default:
                                report = null;
                                break;
                        }
                        viewModel.setCurrentFileName(report);
                    }
                }
                // Runs in viewModelScope, so the job is cancelled along with the view model; it
                // receives the context and the new level.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ContextJob(ctx, level, null, 20));
                return Unit.INSTANCE;
            }
            case 1: {
                String name = (String) t;
                Context ctx = context;
                ((SharedPreferences) AppSettingsLogger.getInstance(ctx).output).edit()
                        .putString("language", name).apply();
                // The same string is stored under the language key and in themeName.
                viewModel.themeName.setValue(name);
                // The context must be an Activity here, otherwise the cast throws; apply() updates
                // the in-memory preferences at once, so the recreated activity already sees the
                // new value.
                android.app.Activity act = (android.app.Activity) ctx;
                act.recreate();
                return Unit.INSTANCE;
            }
            case 2: {
                ThemeMode mode = (ThemeMode) t;
                Context ctx = context;
                // Stored as name(), so the stored string changes if the constant is renamed.
                viewModel.languageMode.setValue(mode);
                ((SharedPreferences) AppSettingsLogger.getInstance(ctx).output).edit()
                        .putString("theme_mode", mode.name()).apply();
                return Unit.INSTANCE;
            }
            case 3: {
                AccentMode mode = (AccentMode) t;
                Context ctx = context;
                viewModel.dialogMode.setValue(mode);
                ((SharedPreferences) AppSettingsLogger.getInstance(ctx).output).edit()
                        .putString("accent_mode", mode.name()).apply();
                return Unit.INSTANCE;
            }
            case 4: {
                // Unboxing means a null argument throws NullPointerException before anything is
                // stored.
                int color0 = (Integer) t;
                Context ctx = context;
                viewModel.accentColor.setIntValue(color0);
                // Choosing a colour also switches the accent mode to CUSTOM, both in the view
                // model and in preferences, through two separate apply() calls.
                viewModel.dialogMode.setValue(AccentMode.CUSTOM);
                SharedPreferences sp = (SharedPreferences) AppSettingsLogger.getInstance(ctx).output;
                sp.edit().putInt("accent_color", color0).apply();
                sp.edit().putString("accent_mode", "CUSTOM").apply();
                return Unit.INSTANCE;
            }
            case 5: {
                // The argument must be non-null because putBoolean unboxes it.
                Boolean b = (Boolean) t;
                Context ctx = context;
                viewModel.verifyEnabled.setValue(b);
                ((SharedPreferences) AppSettingsLogger.getInstance(ctx).output).edit()
                        .putBoolean("verification_enabled", b).apply();
                return Unit.INSTANCE;
            }
            case 6: {
                int tc = (Integer) t;
                Context ctx = context;
                viewModel.threadCount.setIntValue(tc);
                ((SharedPreferences) AppSettingsLogger.getInstance(ctx).output).edit()
                        .putInt("decompression_threads", tc).apply();
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean b = (Boolean) t;
                Context ctx = context;
                viewModel.autoCheckEnabled.setValue(b);
                ((SharedPreferences) AppSettingsLogger.getInstance(ctx).output).edit()
                        .putBoolean("show_update_banner", b).apply();
                return Unit.INSTANCE;
            }
            case 8: {
                Uri uri =  (Uri) t;
                // A null Uri is ignored and nothing is launched.
                if (uri != null) {
                    Context ctx = context;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ContextModelJob(ctx, uri, viewModel, null, 16));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Uri uri =  (Uri) t;
                if (uri != null) {
                    Context ctx = context;
                    // Takes a persistable read and write grant on the Uri so access survives
                    // process restarts, before storing the Uri and launching the follow-up job.
                    ctx.getContentResolver().takePersistableUriPermission(uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    viewModel.sourceUri.setValue(uri);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ContextJob(ctx, uri, null, 19));
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean b = (Boolean) t;
                Context ctx = context;
                viewModel.hasPermission.setValue(b);
                ((SharedPreferences) AppSettingsLogger.getInstance(ctx).output).edit()
                        .putBoolean("compact_card_names", b).apply();
                return Unit.INSTANCE;
            }
        }
    }
}
