/*
 * A value type that pairs an AnnotatedStringValue a with a second value b; both fields feed its
 * equality, hash and TransformedText-style description.
 */
package unnamed;

/**
 * Pairs text with its offset mapping. Both fields must be non-null for hashCode, and b also for
 * equals.
 */
public final class TransformedTextValue {
    public final AnnotatedStringValue a;
    public final up0 b;

    public TransformedTextValue(AnnotatedStringValue text, up0 offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // The same instance is equal at once; otherwise other must be a TransformedTextValue whose
        // a matches through va0.k and whose b matches through b's own equals, and reaching the
        // break marks the match.
        if (this != other) {
            matches: {
                if (other instanceof TransformedTextValue) {
                    TransformedTextValue that = (TransformedTextValue)other;
                    AnnotatedStringValue otherText = that.a;
                    if (va0.k(this.a, otherText) && this.b.equals(that.b)) {
                        break matches;
                    }
                }

                // Every failed test falls through to here.
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: a text hash of 2 and a mapping hash of 5 give 5 + 2 * 31 = 67.
        return this.b.hashCode() + this.a.hashCode() * 31;
    }

    @Override
    public final String toString() {
        AnnotatedStringValue text = this.a;
        up0 offsetMapping = this.b;
        // Both fields are printed through their own toString.
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
