/*
 * Keeps shared Compose constants as static singletons: three wrapped snapshot mutation policies,
 * which km1.u hands to mutableStateOf, and six alignments in the holder types the Java layouts
 * take.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/**
 * Alignment constants (e TopStart, i Center, n Top, o CenterVertically, q Start, r
 * CenterHorizontally) and state mutation policies (Z structural, K never, R referential equality).
 */
public final class d3 {
    /**
     * The structural policy treats a write that is equal by equals as no change, so it triggers no
     * recomposition.
     */
    public static final d3 Z = new d3(SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The never-equal policy counts every write as a change, even one that writes the same value.
     */
    public static final d3 K = new d3(SnapshotStateKt.neverEqualPolicy());
    public static final d3 R = new d3(SnapshotStateKt.referentialEqualityPolicy());
    public static final AlignmentValue e = new AlignmentValue(Alignment.Companion.getTopStart());
    public static final AlignmentValue i = new AlignmentValue(Alignment.Companion.getCenter());
    public static final VerticalAlignmentValue n = new VerticalAlignmentValue(Alignment.Companion.getTop());
    public static final VerticalAlignmentValue o = new VerticalAlignmentValue(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlignment q = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final HorizontalAlignment r = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());

    public final SnapshotMutationPolicy<Object> policy;

    @SuppressWarnings("unchecked")
    private d3(SnapshotMutationPolicy<?> policy) {
        // The constructor is private, so Z, K and R are the only policy instances and can be
        // compared by identity.
        this.policy = (SnapshotMutationPolicy<Object>) policy;
    }
}
