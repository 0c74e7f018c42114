/*
 * Wraps a collection as a one-argument function. Modes 0 and 1 return whether the argument is
 * among the elements. Any other mode mutates the argument list through retainAll, dropping items
 * that are not in the collection, and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter extends ArityLambda implements SuspendBlock {
    public final Collection elements;
    public final int mode;

    public CollectionFilter(int i, Collection collection) {
        super(1);
        this.mode = i;
        this.elements = collection;
    }

    @Override // unnamed.SuspendBlock
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.elements.contains(obj));
            case 1:
                return Boolean.valueOf(this.elements.contains(obj));
            default:
                return ((List) obj).retainAll(this.elements);
        }
    }
}
