package unnamed;

/** A TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
public final class of1 {
    public final int a;

    public of1(int value) {
        a = value;
    }
}
