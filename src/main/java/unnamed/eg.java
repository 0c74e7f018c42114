package unnamed;

import androidx.compose.material3.CardColors;

/** material3 CardColors. */
public final class eg {
    public final CardColors colors;

    public eg(CardColors colors) {
        this.colors = colors;
    }
}
