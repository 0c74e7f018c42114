package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Horizontal Arrangement objects: oa(3) Arrangement.Start, oa(2) Arrangement.End. */
public final class oa {
    public final Arrangement.Horizontal arrangement;

    public oa(int kind) {
        arrangement = kind == 2 ? Arrangement.INSTANCE.getEnd() : Arrangement.INSTANCE.getStart();
    }

    /** The real Arrangement behind a Java arrangement holder (oa, pa, ra) or the value itself. */
    static Object real(Object arrangement) {
        if (arrangement instanceof oa) return ((oa) arrangement).arrangement;
        if (arrangement instanceof pa) return Arrangement.INSTANCE.getTop();
        if (arrangement instanceof ra) return ((ra) arrangement).arrangement;
        return arrangement;
    }
}
