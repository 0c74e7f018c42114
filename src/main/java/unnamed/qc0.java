package unnamed;

/** KeyboardOptions for a number field (qc0(123)). */
public final class qc0 {
    public qc0(int flags) {
    }
}
