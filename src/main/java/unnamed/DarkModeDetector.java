/*
 * A reusable function object that checks the night bits of a Resources configuration.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Tells whether the resources are in night (dark) mode. */
public final class DarkModeDetector implements Function1<Resources, Boolean> {
    public static final DarkModeDetector INSTANCE = new DarkModeDetector();

    /**
     * get and invoke give the same answer.
     */
    public Boolean get(Resources res) {
        return invoke(res);
    }

    @Override
    public Boolean invoke(Resources res) {
        // Only the night bits of uiMode count, so UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED
        // gives false.
        return (res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
