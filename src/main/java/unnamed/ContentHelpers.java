/*
 * Finds a URI's size in bytes through three fallbacks tried in order: the file on disk, the
 * provider's size column, then an opened descriptor. A file URI never reaches the resolver. For
 * content URIs, each failure is caught so the next step runs.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;

/** What a URI's content is, as far as the resolver tells. */
public final class ContentHelpers {
    private ContentHelpers() {
    }

    /**
     * The size in bytes of a file or content URI: the file's length, the provider's size column,
     * or the open descriptor's size; -1 when none of them is known.
     */
    public static long contentLength(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // String.valueOf turns a null path into the text "null", so such a URI matches no file
            // and gives -1.
            File file = new File(String.valueOf(uri.getPath()));
            // A directory or a missing file gives -1 at once, without trying the resolver.
            return file.isFile() ? file.length() : -1L;
        }
        // try-with-resources closes the cursor and allows a null one, since close runs only on
        // resources that are not null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.SIZE);
                // A cursor without the column, which gives index -1, or a null cell falls through
                // to the descriptor step.
                if (column >= 0 && !cursor.isNull(column)) {
                    return cursor.getLong(column);
                }
            }
        } catch (RuntimeException ignored) {
            // A provider without the column, or one that refuses queries: try the descriptor.
        }
        // getStatSize is itself -1 when the descriptor is not a regular file, so a pipe also
        // reports an unknown size.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd != null) {
                return pfd.getStatSize();
            }
        } catch (Exception ignored) {
            // Not openable: the size stays unknown.
        }
        return -1L;
    }
}
