/*
 * Snapshots six material3 typography styles into TextStyleValue wrappers under the letter names
 * their callers use, so each field offers the copy operation of TextStyleValue.
 */
package unnamed;

import androidx.compose.material3.Typography;

/** material3 Typography, fields in its constructor order: i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, n labelMedium. */
public final class TypographyStyles {
    /** titleMedium. */
    public final TextStyleValue h;
    public final TextStyleValue i;
    public final TextStyleValue j;
    public final TextStyleValue k;
    public final TextStyleValue l;
    public final TextStyleValue n;

    public TypographyStyles(Typography typography) {
        // h is filled from titleMedium, in addition to the fields the class comment lists.
        h = new TextStyleValue(typography.getTitleMedium());
        i = new TextStyleValue(typography.getTitleSmall());
        j = new TextStyleValue(typography.getBodyLarge());
        k = new TextStyleValue(typography.getBodyMedium());
        l = new TextStyleValue(typography.getBodySmall());
        n = new TextStyleValue(typography.getLabelMedium());
    }
}
