/*
 * Live Collection view over the values of an ArrayBackedMap. Lookups, removals, size and clear go
 * straight to the map by index, so a change made through either one shows in the other. add and
 * addAll throw UnsupportedOperationException. Iteration is handed to a MapIterator built with the
 * map and 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedValuesCollection implements Collection {
    public final ArrayBackedMap backing;

    public IndexedValuesCollection(final ArrayBackedMap backing) {
        this.backing = backing;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.backing.indexOfValue(o) >= 0;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        // Stops at the first element not found, so an empty argument collection yields true.
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.backing, 1);
    }

    @Override
    public final boolean remove(final Object o) {
        final ArrayBackedMap backing = this.backing;
        // Only the one slot that indexOfValue returns is removed, so other equal values remain in
        // the map.
        final int index = backing.indexOfValue(o);
        if (index >= 0) {
            backing.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        final ArrayBackedMap backing = this.backing;
        boolean changed = false;
        // After a removal both j and count step back, so the same index is tested again on the
        // next pass; this relies on removeAt moving later values down. E.g. with values [a, b, c],
        // removing a at j 0 sets j to -1, and b, now at index 0, is checked next.
        for (int count = backing.count, j = 0; j < count; ++j) {
            if (collection.contains(backing.valueAt(j))) {
                backing.removeAt(j);
                --j;
                --count;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        final ArrayBackedMap backing = this.backing;
        boolean changed = false;
        // Same step-back loop as removeAll, with the test inverted so that values the argument
        // lacks are the ones removed.
        for (int count = backing.count, j = 0; j < count; ++j) {
            if (!collection.contains(backing.valueAt(j))) {
                backing.removeAt(j);
                --j;
                --count;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.backing.count;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        final ArrayBackedMap backing = this.backing;
        final int count = backing.count;
        // A too-short array is replaced by a new one of the same component type, sized exactly to
        // count; otherwise the given array is filled in place.
        if (array.length < count) {
            array = (Object[])Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; ++i) {
            array[i] = backing.valueAt(i);
        }
        // A longer array gets null in the slot just after the last value, as the Collection
        // contract asks; slots beyond that keep their contents.
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        final ArrayBackedMap backing = this.backing;
        final int count = backing.count;
        final Object[] array = new Object[count];
        for (int i = 0; i < count; ++i) {
            array[i] = backing.valueAt(i);
        }
        return array;
    }
}
