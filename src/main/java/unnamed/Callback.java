package unnamed;

/** An onClick ({@link n50}) under the names ContentLambda2 casts to. */
public interface Callback extends n50 {
}
