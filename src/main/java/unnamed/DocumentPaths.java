/*
 * Turns a storage URI into the path text shown to the user.
 */
package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

/** Readable forms of the folders the app writes to. */
public final class DocumentPaths {
    private DocumentPaths() {
    }

    /**
     * A file: URI's path; a tree URI's document, e.g. "primary:Download/NSP" gives
     * "Download/NSP"; any other URI as it is.
     */
    public static String displayPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // A file: URI without a path gives the text "null".
            return String.valueOf(uri.getPath());
        }
        if (DocumentsContract.isTreeUri(uri)) {
            String id = DocumentsContract.getTreeDocumentId(uri);
            int colon = id.indexOf(':');
            // Everything up to the first colon is dropped, and an id without a colon is returned
            // whole.
            return colon >= 0 ? id.substring(colon + 1) : id;
        }
        return uri.toString();
    }
}
