/*
 * Names CopyResult as the result of a copy to cache; isTemp marks a cache copy.
 */
package unnamed;

import java.io.File;

/** The result of ContentUriCacheHelper.copyToCache: the file, and whether it is a cache copy. */
public final class CachedFile extends CopyResult {
    public CachedFile(File file, boolean isTemp) {
        super(file, isTemp);
    }
}
