/*
 * Keeps a set of path strings in a Compose snapshot map whose values are always TRUE, so
 * membership changes reach the composables that read the set. add and remove report whether the
 * set actually changed, and i() and values() return copies that later changes leave untouched.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.HashSet;
import java.util.Set;

/** A snapshot-state set of strings (the picker's selected paths); reads and writes are observed by Compose. */
public final class SelectedPaths {
    private final SnapshotStateMap<String, Boolean> entries = SnapshotStateKt.mutableStateMapOf();

    public boolean add(String value) {
        // put returns the previous value, which is null only for a new key; for example, adding
        // "a" twice returns true and then false.
        return entries.put(value, Boolean.TRUE) == null;
    }

    public boolean remove(String value) {
        return entries.remove(value) != null;
    }

    public boolean contains(String value) {
        return entries.containsKey(value);
    }

    public void clear() {
        entries.clear();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int size() {
        return entries.size();
    }

    /** The current contents; c is an immutable copy (equal while the contents are equal). */
    public Record i() {
        return new Record(new SelectedPathsSnapshot(new HashSet<>(entries.keySet())));
    }

    /** A read of the set. */
    public static final class Record {
        public final SelectedPathsSnapshot c;

        Record(SelectedPathsSnapshot contents) {
            c = contents;
        }
    }

    /** The paths in the set. */
    public Set<String> values() {
        return new HashSet<>(entries.keySet());
    }
}
