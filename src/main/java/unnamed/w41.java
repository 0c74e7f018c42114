package unnamed;

import androidx.compose.foundation.ScrollState;

/** A remembered {@link ScrollState} (rememberScrollState). */
public final class w41 {
    public final ScrollState state;

    public w41(ScrollState state) {
        this.state = state;
    }
}
