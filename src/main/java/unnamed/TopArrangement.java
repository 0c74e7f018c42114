package unnamed;

/** Arrangement.Top. */
public final class TopArrangement {
}
