package unnamed;

/** A restart scope: d is the lambda (composer adapter, changed flags) that recomposes it. */
public final class RestartScope {
    public Object d;
}
