/*
 * Orders PickerEntry values by the field that the constructor's kind selects. Both arguments are
 * cast on every call, so comparing anything else throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Picker entry comparators: 7 by name (ignoring case), 8 by size, 9 by date, 10 folders first. */
public final class PickerEntryComparator implements Comparator<Object> {
    private final int kind;

    public PickerEntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        PickerEntry a = (PickerEntry) first;
        PickerEntry b = (PickerEntry) second;
        switch (kind) {
            case 7:
                return String.CASE_INSENSITIVE_ORDER.compare(a.b, b.b);
            case 8:
                return Long.compare(a.f, b.f);
            case 9:
                return Long.compare(a.g, b.g);
            default:
                // Every kind except 7, 8 and 9 lands here. Negating c turns a folder into false,
                // which Boolean.compare puts first.
                return Boolean.compare(!a.c, !b.c);
        }
    }
}
