package unnamed;

import java.util.AbstractList;

/** The empty list (kotlin EmptyList); d is its instance. */
public final class yx extends AbstractList<Object> {
    public static final yx d = new yx();

    private yx() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
