/*
 * Describes a link annotation by its url a and its style b, and returns the style from the a()
 * accessor.
 */
package unnamed;

/**
 * Value type for a URL link annotation. Equality and hash both cover the url and the style, so two
 * instances with the same url but different styles are not equal.
 */
public final class UrlLinkAnnotation extends rh0 {
    public final String a;
    public final ci1 b;

    public UrlLinkAnnotation(String url, ci1 style) {
        this.a = url;
        this.b = style;
    }

    @Override
    public final ci1 a() {
        return this.b;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // The same instance is equal at once; otherwise other must be a UrlLinkAnnotation whose
        // url matches by String.equals and whose style matches through va0.k.
        if (this != other) {
            matches: {
                if (other instanceof UrlLinkAnnotation) {
                    UrlLinkAnnotation that = (UrlLinkAnnotation)other;
                    String otherUrl = that.a;
                    if (this.a.equals(otherUrl) && va0.k(this.b, that.b)) {
                        break matches;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // The url must be non-null, because both hashCode and equals call methods on it directly.
        int hash = this.a.hashCode() * 31;
        ci1 style = this.b;
        int styleHash;
        // A null style counts as 0, so all style-less annotations with the same url hash the same.
        if (style != null) {
            styleHash = style.hashCode();
        } else {
            styleHash = 0;
        }

        // Example: a url hash of 2 and a style hash of 3 give (62 + 3) * 31 = 2015, or 62 * 31 =
        // 1922 with no style.
        return (hash + styleHash) * 31;
    }

    @Override
    public final String toString() {
        // Only the url is printed, so two unequal annotations that differ only in style print the
        // same.
        return "LinkAnnotation.Url(url=" + this.a + ")";
    }
}
