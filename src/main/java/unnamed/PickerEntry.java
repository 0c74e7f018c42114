/*
 * Immutable row data for the picker's lists. The constructor sets all seven fields once, and the
 * lists key rows by a, so a must be unique within a list.
 */
package unnamed;

/** One entry of the picker's browser or selection list. */
public final class PickerEntry {
    /** The absolute path (the selection key). */
    public final String a;
    /** The name. */
    public final String b;
    /**
     * True for a folder. Folder rows sort first and stay visible when files are hidden.
     */
    public final boolean c;
    public final ImageVectorValue d;
    /** "<ext> · <size>" for files, null for folders. */
    public final String e;
    /** Size in bytes (0 for folders). */
    public final long f;
    /** Last-modified time in ms. */
    public final long g;

    public PickerEntry(String path, String name, boolean isDirectory, ImageVectorValue icon, String details, long size, long lastModified) {
        a = path;
        b = name;
        c = isDirectory;
        d = icon;
        e = details;
        f = size;
        g = lastModified;
    }
}
