/*
 * resolve applies the configured weight adjustment and passes a TypefaceRequest to loadTypeface.
 * loadTypeface answers from the shared SyncCache when a cacheable entry exists; otherwise it
 * creates a platform Typeface and caches it if it is cacheable. The cache lock is not held while
 * the typeface is created, so two threads can load the same request at once.
 */
package unnamed;

import android.graphics.Typeface;

/** Loads platform typefaces for font requests and caches the results. */
public final class TypefaceLoader implements FontResolver {

    public final FontLoaderContext fontFamilies;
    public final FontOptions options;
    public final SyncCache cache;
    public final PlatformTypefaceFactory platform;
    public final AsyncTypefaceCache typefaceCache;

    public TypefaceLoader(FontLoaderContext fontFamilies, FontOptions options) {
        // A shared static cache, so every TypefaceLoader reads and fills the same entries.
        SyncCache cache = TypefaceCaches.shared;
        PlatformTypefaceFactory platform = new PlatformTypefaceFactory();
        // The scope built here is not kept.
        ScopeFactory.create(SupportFunctions.combine(PlatformTypefaceFactory.exceptionHandler, DispatcherHolder.background)
                .plus(EmptyContext.instance).plus(new SupervisorJobNode(null)));
        AsyncTypefaceCache typefaceCache = new AsyncTypefaceCache(20);
        this.fontFamilies = fontFamilies;
        this.options = options;
        this.cache = cache;
        this.platform = platform;
        this.typefaceCache = typefaceCache;
        new IndexedLambda(14, this);

    }

    public TypefaceResult loadTypeface(TypefaceRequest request) {
        SyncCache syncCache = cache;
        synchronized ((Monitor) syncCache.lock) {
            TypefaceResult cached = (TypefaceResult) ((LruCacheMap) syncCache.entries).get(request);
            // A hit is returned only when it is cacheable.
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }

                // A non-cacheable entry is dropped before loading again.
                LruCacheMap entries = (LruCacheMap) syncCache.entries;
                // The entry map and the key list are updated together under the map's own lock;
                // size is recomputed only when a mapping was actually removed.
                synchronized (entries.lock) {
                    Object removed = entries.map.remove(request);
                    entries.keys.remove(request);
                    if (removed != null)
                        entries.size = entries.currentSize() - 1;
                }
            }
        }

        TypefaceResult typefaceResult;
        try {
            platform.getClass();
            FontFamilyBase family = request.family;
            int style = request.style;
            WeightValue weight = request.weight;

            // Null and default families load with a null family name and generic families by their
            // name; any other family type throws.
            if (family == null || family instanceof DefaultFontFamily) {
                Typeface typeface = PlatformSupport.createTypeface(null, weight, style);
                typefaceResult = new TypefaceResult(typeface);
            } else if (family instanceof GenericFontFamily) {
                Typeface typeface = PlatformSupport.createTypeface(((GenericFontFamily) family).familyName, weight, style);
                typefaceResult = new TypefaceResult(typeface);
            } else {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized ((Monitor) syncCache.lock) {
            // Skips the store when another thread cached this request in the meantime, so the
            // first stored result wins.
            if (((LruCacheMap) syncCache.entries).get(request) == null && typefaceResult.cacheable) {
                ((LruCacheMap) syncCache.entries).put(request, typefaceResult);
            }
        }
        return typefaceResult;
    }

    public TypefaceResult resolve(FontFamilyBase family, WeightValue weight, int i, int i2) {
        WeightValue font2 = weight;
        FontOptions fontOptions = options;
        fontOptions.getClass();
        int i3 = fontOptions.weightAdjustment;
        // 0 and Integer.MAX_VALUE mean no adjustment; otherwise the sum is clamped to 1..1000, so
        // weight 700 with adjustment 400 becomes 1000 and weight 400 with -800 becomes 1.
        if (i3 != 0 && i3 != Integer.MAX_VALUE) {
            int i4 = i3 + weight.weight;
            font2 = new WeightValue(MathUtils.coerceIn(i4, 1, 1000));
        }

        fontFamilies.getClass();
        // i and i2 pass through unchanged into the request.
        return this.loadTypeface(
                new TypefaceRequest(family, font2, i, i2, null));
    }

}
