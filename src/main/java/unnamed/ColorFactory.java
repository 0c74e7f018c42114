/*
 * Gives fixed ARGB colours as packed values for the Java composables.
 */
package unnamed;

/** Color(argb) as its packed value, as ScreenContentLambda builds fixed colours. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return l5.c(argb);
    }
}
