/*
 * Forwards to the runtime's updateChangedFlags, which a restart lambda applies to its stored flags
 * before calling the composable again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed-flags helper of restart lambdas. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** updateChangedFlags: the flags a restarted composable is called with. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
