package unnamed;

import androidx.compose.material3.Typography;

/** material3 Typography, fields in its constructor order: i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, n labelMedium. */
public final class wk1 {
    /** titleMedium. */
    public final oi1 h;
    public final oi1 i;
    public final oi1 j;
    public final oi1 k;
    public final oi1 l;
    public final oi1 n;

    public wk1(Typography typography) {
        h = new oi1(typography.getTitleMedium());
        i = new oi1(typography.getTitleSmall());
        j = new oi1(typography.getBodyLarge());
        k = new oi1(typography.getBodyMedium());
        l = new oi1(typography.getBodySmall());
        n = new oi1(typography.getLabelMedium());
    }
}
