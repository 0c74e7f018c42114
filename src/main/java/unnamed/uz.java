package unnamed;

/** The initial state of a saved string (kind 0: the current folder starts at the root path). */
public final class uz implements n50 {
    private final String value;

    public uz(int kind, String value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return km1.u(value, d3.Z);
    }
}
