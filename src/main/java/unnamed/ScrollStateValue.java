/*
 * Wraps one remembered Compose ScrollState in a final field so it can be passed around as a plain
 * value.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

/** A remembered {@link ScrollState} (rememberScrollState). */
public final class ScrollStateValue {
    public final ScrollState state;

    public ScrollStateValue(ScrollState state) {
        this.state = state;
    }
}
