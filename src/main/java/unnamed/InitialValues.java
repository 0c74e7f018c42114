package unnamed;

/**
 * No-argument lambdas selected by kind. Kinds 1-11: the initial picker states (rememberSaveable):
 * 1 selected-row spacing, 2 split fraction, 3 folder-row spacing, 4/5 selection sort and order,
 * 6/7 browser sort and order, 8 file-row spacing, 9 row spacing button shown, 10/11 checkbox first
 * in the selection / browser. Kind 12: the clock of a combined run, in ms.
 */
public final class InitialValues implements n50 {
    public final int kind;

    public InitialValues(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 1:
                return km1.u(6, d3.Z);
            case 2:
                return km1.u(0.4F, d3.Z);
            case 3:
            case 8:
                return km1.u(10, d3.Z);
            case 4:
            case 6:
                return km1.u(SortOption.NAME, d3.Z);
            case 5:
            case 7:
                return km1.u(Boolean.TRUE, d3.Z);
            case 9:
            case 10:
            case 11:
                return km1.u(Boolean.FALSE, d3.Z);
            case 12:
                return System.currentTimeMillis();
            default:
                throw new IllegalArgumentException("no lambda of kind " + kind);
        }
    }
}
