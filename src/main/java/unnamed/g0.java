package unnamed;

import java.util.Set;

/** An immutable copy of a {@link cb1}'s contents. */
public final class g0 {
    public final Set<String> values;

    g0(Set<String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g0 && ((g0) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
