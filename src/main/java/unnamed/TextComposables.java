/*
 * An alias class that cannot be instantiated; its only member is the static text method it
 * inherits.
 */
package unnamed;

/** material3 Text(String) as ScreenContentLambda calls it: {@link TextViews#text}, inherited. */
public final class TextComposables extends TextViews {
    private TextComposables() {
    }
}
