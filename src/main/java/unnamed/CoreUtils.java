/*
 * Holds static equality and stream-copy helpers; the class cannot be instantiated.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

/** Small helpers of the Java bodies. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Copies the rest of in to out; returns the bytes copied. */
    public static long copyTo(InputStream in, OutputStream out) throws IOException {
        // Reads until in ends; neither stream is closed here.
        return in.transferTo(out);
    }
}
