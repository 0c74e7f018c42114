/*
 * One no-argument callback with two behaviours chosen by kind: 4 opens the settings screen, any
 * other value confirms the selection. Each constructor fills only the fields its behaviour reads
 * and leaves the rest null. A kind must therefore be paired with its constructor: kind 4 needs
 * context and onFallback, and every other kind needs selection and onConfirm.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Kind 1: the picker's confirm button, onConfirm(the selected files, by path). Kind 4: opens the
 * system screen that grants this app all-files access; when the device has none, onFallback runs.
 */
public final class PickerActions implements n50 {
    private final int kind;
    private final p50 onConfirm;
    private final SelectedPaths selection;
    private final Context context;
    private final n50 onFallback;

    public PickerActions(p50 onConfirm, int kind, SelectedPaths selection) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.selection = selection;
        this.context = null;
        this.onFallback = null;
    }

    public PickerActions(Context context, n50 onFallback, int kind) {
        this.kind = kind;
        this.onConfirm = null;
        this.selection = null;
        this.context = context;
        this.onFallback = onFallback;
    }

    @Override
    public Object a() {
        if (kind == 4) {
            try {
                context.startActivity(allFilesAccessIntent(context));
            } catch (ActivityNotFoundException e) {
                onFallback.a();
            }
        } else {
            // Sorting a new list reorders only the copy, in natural String order, e.g. /a/z before
            // /b/x; the files keep that order.
            List<String> paths = new ArrayList<>(selection.values());
            paths.sort(null);
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                files.add(new File(path));
            }
            // The list is empty when the selection holds no values.
            onConfirm.i(files);
        }
        return Unit.INSTANCE;
    }

    /** The settings screen for this app's all-files access. */
    static Intent allFilesAccessIntent(Context context) {
        // The data URI has the form package: followed by this app's package name.
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }
}
