/*
 * Passes all fifteen arguments to SpanStyleValue in the same order, so an instance builds exactly
 * the style a SpanStyleValue would; it adds no fields or methods.
 */
package unnamed;

/** A span style ({@link SpanStyleValue}) under UnpackStatusRow's name. */
public final class SpanStyleSpec extends SpanStyleValue {
    public SpanStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, textDecoration, shadow, defaults);
    }
}
