package unnamed;

/** The initial state of a saved string (kind 0: the current folder starts at the root path). */
public final class InitialFolder implements n50 {
    private final String value;

    public InitialFolder(int kind, String value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return km1.u(value, d3.Z);
    }
}
