package unnamed;

/** The centring alignment of a spaced column (spacedBy(space, Alignment.CenterVertically)). */
public final class y61 {
    public y61(int kind, int arg) {
    }
}
