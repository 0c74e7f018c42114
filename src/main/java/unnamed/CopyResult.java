/*
 * Wraps a file handed to the converter and records whether it is a temporary copy, which decides
 * whether cancel deletes it.
 */
package unnamed;

import java.io.File;

/**
 * A converter input as a local file; {@link #cancel} ends its use and deletes the file when it is
 * a temporary copy.
 */
public abstract class CopyResult {
    public final File file;
    public final boolean isTemp;

    protected CopyResult(File file, boolean isTemp) {
        this.file = file;
        this.isTemp = isTemp;
    }

    /** Deletes a temporary copy; a file the user picked is left alone. The cause is not used. */
    public final void cancel(Object cause) {
        if (isTemp) {
            // A second call finds no file, and the delete result is not checked.
            file.delete();
        }
    }
}
