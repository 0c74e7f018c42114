/*
 * Handles a pick from the sort menu by updating two shared state holders: the current option and
 * the ascending flag.
 */
package unnamed;

import kotlin.Unit;

/**
 * A sort menu choice: picking the current option again flips the order; another option becomes
 * current in ascending order; null (the order entry) flips the order.
 */
public final class SortMenuChoice implements p50 {
    private final MutableStateValue sortOption;
    private final MutableStateValue ascending;

    public SortMenuChoice(MutableStateValue sortOption, MutableStateValue ascending, int kind) {
        this.sortOption = sortOption;
        this.ascending = ascending;
    }

    @Override
    public Object i(Object option) {
        // Options are compared by identity, which suits enum constants: with NAME ascending,
        // picking NAME makes it descending, while picking SIZE makes SIZE current and ascending.
        if (option == null || option == sortOption.getValue()) {
            ascending.setValue(!(Boolean) ascending.getValue());
        } else {
            sortOption.setValue(option);
            ascending.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
