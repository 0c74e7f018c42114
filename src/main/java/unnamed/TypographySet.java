/*
 * Picks five material3 typography styles at construction and wraps each in a TextStyleSpec for the
 * Java composables.
 */
package unnamed;

import androidx.compose.material3.Typography;

/** The MaterialTheme typography styles the Java composables read. */
public final class TypographySet {
    public final TextStyleSpec headlineMedium;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleSmall;
    public final TextStyleSpec bodyMedium;
    /** A queued file's name and status line (UnpackStatusRow): bodyMedium. */
    public final TextStyleSpec bodyStyle;
    /** A line of the log view (ScreenContentLambda): bodySmall. */
    public final TextStyleSpec logStyle;

    public TypographySet(Typography typography) {
        headlineMedium = new TextStyleSpec(typography.getHeadlineMedium());
        titleMedium = new TextStyleSpec(typography.getTitleMedium());
        titleSmall = new TextStyleSpec(typography.getTitleSmall());
        bodyMedium = new TextStyleSpec(typography.getBodyMedium());
        // The bodyMedium wrapper is reused instead of wrapping again, so bodyStyle and bodyMedium
        // are the same object and also compare equal by reference.
        bodyStyle = bodyMedium;
        logStyle = new TextStyleSpec(typography.getBodySmall());
    }
}
