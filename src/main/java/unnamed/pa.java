package unnamed;

/** Arrangement.Top. */
public final class pa {
}
