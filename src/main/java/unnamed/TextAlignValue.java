/*
 * Holds one TextAlign int in field a, fixed at construction.
 */
package unnamed;

/** A TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
public final class TextAlignValue {
    public final int a;

    public TextAlignValue(int value) {
        a = value;
    }
}
