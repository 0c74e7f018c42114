/*
 * Resolves display names for URIs and copies content URIs into the app cache so that later code
 * can read them as plain files. copyToCache uses getDisplayName to build a sanitized, unique cache
 * file name, streams the content there, checks the copied size against the provider's reported
 * length and reports progress through the optional status callback. file URIs are never copied;
 * their path is used directly.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lanriLio.NszConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class ContentUriCacheHelper {

    /**
     * Returns the file name for file URIs, otherwise the _display_name column of the first row. It
     * falls back to the fixed default when the query returns no cursor, no row or no such column.
     */
    public static final String getDisplayName(final Context context, final Uri uri) {
        context.getClass();
        uri.getClass();
        if (CoreUtils.areEqual(uri.getScheme(), "file")) {
            String name = new File(Objects.requireNonNull(uri.getPath())).getName();
            name.getClass();
            return name;
        }

        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            String name = null;
            try {
                if (cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    if (nameIndex >= 0) {
                        name = cursor.getString(nameIndex);
                        name.getClass();
                    }
                }
            } catch (Throwable e) {
                SharedHelpers.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            if (name != null) {
                return name;
            }
        }

        return "input.nsz";
    }

    public static final CachedFile copyToCache(final Context context, final Uri uri, final NszConverter.StatusCallback statusCallback) {
        try {
            context.getClass();
            uri.getClass();
            // file URIs are wrapped as they are, with false; only a real copy is returned with
            // true.
            if (CoreUtils.areEqual(uri.getScheme(), "file")) {
                return new CachedFile(new File(Objects.requireNonNull(uri.getPath())), false);
            }

            String originalName = getDisplayName(context, uri);
            // Strip leading dots from the preferred extension.
            String extension = "nsz";
            int start = 0;
            while (start < extension.length() && extension.charAt(start) == '.') {
                start++;
            }
            extension = extension.substring(start);
            if (extension == null || StringHelpers.isBlank(extension)) {
                extension = null;
            }
            // This branch runs only if the preferred extension is blank; it then uses the text
            // after the display name's last dot, or tmp.
            if (extension == null) {
                String sanitized = StringHelpers.substringAfterLast(originalName, '.', "");
                if (StringHelpers.isBlank(sanitized)) {
                    sanitized = null;
                }
                extension = sanitized != null ? sanitized : "tmp";
            }
            String baseName = StringHelpers.nameWithoutExtension(originalName);
            if (StringHelpers.isBlank(baseName)) {
                baseName = "temp";
            }
            Pattern pattern = Pattern.compile("[^A-Za-z0-9._ -]");
            pattern.getClass();
            // For example, a base of My Game (v2) becomes My Game _v2_; ASCII letters, digits,
            // dots, spaces, hyphens and underscores are kept.
            baseName = pattern.matcher(baseName).replaceAll("_");
            baseName.getClass();
            String safeBase = StringHelpers.take(baseName, 80);

            // The random UUID keeps names distinct when two sources share a display name, e.g.
            // "lanrilio_<uuid>_game.nsz".
            File cachedFile = new File(context.getCacheDir(), "lanrilio_" + UUID.randomUUID() + "_" + safeBase + "." + extension);

            // A length of zero or less disables the size check below.
            long expectedSize = ContentHelpers.contentLength(context, uri);
            if (statusCallback != null) {
                // Megabytes are bytes divided by 1024 twice, so 5242880 bytes shows as 5.00 MB.
                statusCallback.onStatus("NSZ",
                    String.format("Copying to cache: %s (%.2f MB)",
                            Arrays.copyOf(new Object[]{originalName, expectedSize / 1024.0 / 1024.0}, 2))
                );
            }

            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                inputStream.getClass();
            }
            // The nested finally blocks close the output before the input, and both close even
            // when copying throws.
            try {
                FileOutputStream outputStream = new FileOutputStream(cachedFile);
                try {
                    CoreUtils.copyTo(inputStream, outputStream);
                } finally {
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }

            long copiedSize = cachedFile.length();
            // A mismatch reports an ERROR status before throwing, so the callback sees both sizes.
            if (expectedSize > 0L && copiedSize != expectedSize) {
                if (statusCallback != null) {
                    statusCallback.onStatus("ERROR", "Cache file size (" + copiedSize + ") doesn't match original (" + expectedSize + ")");
                }
                throw new Exception("File size mismatch after copying to cache: expected " + expectedSize + ", got " + copiedSize);
            }

            if (statusCallback != null) {
                statusCallback.onStatus("NSZ", "File successfully copied to cache: " + cachedFile.getAbsolutePath());
            }
            return new CachedFile(cachedFile, true);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, escapes through sneakyThrow unchanged, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the text after the first colon in the last path segment: primary:Games/a.nsz gives
     * Games/a.nsz, and primary: gives /. With no colon the segment is returned as is; with no
     * segment, the whole URI string is returned.
     */
    public static final String getLastPathSegmentName(final Uri uri) {
        uri.getClass();
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null) {
            String fallback = uri.toString();
            fallback.getClass();
            return fallback;
        }

        int separatorIndex = StringHelpers.indexOf(lastPathSegment, ':', 0, 6);
        if (separatorIndex < 0) {
            return lastPathSegment;
        }

        String name = lastPathSegment.substring(separatorIndex + 1);
        return name.length() == 0 ? "/" : name;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception is thrown without being declared; the return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
