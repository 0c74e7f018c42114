/*
 * Builds a file's status row once, then draws it each time the card body runs.
 */
package unnamed;

/**
 * The card body of {@link FileComposables#FileTypeBadge}: the file's {@link UnpackStatusRow}
 * (name, size and status, the remove button while the file waits and removing is allowed).
 */
public final class FileCardBody implements Action3 {
    private final UnpackStatusRow row;

    public FileCardBody(boolean removable, FileEntry fileEntry, boolean isCompressed, boolean singleLine, boolean isUncompressed, String extension,
            n50 onRemove) {
        // fileEntry is wrapped in an UnpackEntry and onRemove is passed as its invoke method. The
        // row keeps these values, so a changed entry needs a new FileCardBody.
        row = new UnpackStatusRow(removable, new UnpackEntry(fileEntry), isCompressed, singleLine, isUncompressed, extension, onRemove::invoke);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return row.invoke(scope, composer, changed);
    }
}
