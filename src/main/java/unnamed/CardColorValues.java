/*
 * Holds a material3 CardColors so that Java card code can pass it around.
 */
package unnamed;

import androidx.compose.material3.CardColors;

/** material3 CardColors. */
public final class CardColorValues {
    public final CardColors colors;

    public CardColorValues(CardColors colors) {
        this.colors = colors;
    }
}
