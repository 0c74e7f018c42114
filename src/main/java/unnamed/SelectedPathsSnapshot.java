/*
 * Holds a set of paths with value equality, so two snapshots with the same contents compare equal
 * and hash alike, even when taken at different times.
 */
package unnamed;

import java.util.Set;

/** An immutable copy of a {@link SelectedPaths}'s contents. */
public final class SelectedPathsSnapshot {
    public final Set<String> values;

    SelectedPathsSnapshot(Set<String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectedPathsSnapshot && ((SelectedPathsSnapshot) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
