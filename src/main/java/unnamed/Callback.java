package unnamed;

/** An onClick ({@link n50}) under the names ScreenContentLambda casts to. */
public interface Callback extends n50 {
}
