/*
 * Its instances carry no fields, so any two of them are interchangeable.
 */
package unnamed;

/** The centring alignment of a spaced column (spacedBy(space, Alignment.CenterVertically)). */
public final class CenteredSpacing {
    public CenteredSpacing(int kind, int arg) {
    }
}
