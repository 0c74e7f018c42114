/*
 * Lets Java composables drive the runtime Composer through short and long method names that
 * forward to the same runtime calls. Every call that can move the composer's position refreshes
 * the public copies of inserting and the compound key hash afterwards. Java lambdas are wrapped so
 * that, when the runtime invokes them with its own Composer, they receive an adapter instead.
 * Restart scopes likewise hand an adapter to the restart lambda stored by the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The Compose composer as the Java composables call it, over the runtime's {@link Composer}.
 * ComposerCore, UiComposer and ComposerState are further names for it; every instance is a
 * ComposerState, so one object serves all four. Each call refreshes the fields that the callers
 * read directly (O and inserting, P and compoundKey/compoundKeyHash).
 */
public class ComposerAdapter {
    public final Composer composer;
    /**
     * These copies are only as fresh as the last adapter call that refreshes them. Calls made on
     * composer directly, and the changed checks below, leave them as they were.
     */
    public boolean O;
    public int P;
    public boolean inserting;
    public int compoundKey;
    public int compoundKeyHash;

    /**
     * Package-private, so adapters are obtained through of, which creates ComposerState instances.
     */
    ComposerAdapter(Composer composer) {
        this.composer = composer;
        refresh();
    }

    /** The adapter for a runtime composer (or the adapter itself). */
    public static ComposerState of(Object composer) {
        // A fresh adapter is made for each raw Composer, so two calls over one composer give two
        // distinct adapters. An argument that is neither a ComposerState nor a Composer fails the
        // cast.
        return composer instanceof ComposerState ? (ComposerState) composer : new ComposerState((Composer) composer);
    }

    private <T> T refresh(T value) {
        refresh();
        return value;
    }

    private void refresh() {
        // Both public names of each value receive the same reading, so callers may read either
        // one.
        O = inserting = composer.getInserting();
        P = compoundKey = compoundKeyHash = composer.getCompoundKeyHash();
    }

    /** A composition local read through a conversion (e.g. a theme value as a Java holder). */
    public interface Local {
        /**
         * Receives the runtime composer and returns the value it read, already converted.
         */
        Object read(Composer composer);
    }

    /**
     * A Java composable lambda (composer argument typed as this adapter) as a lambda the runtime
     * can call with its own composer.
     */
    public static Object lambda(Object block) {
        // An already wrapped block is returned as it is, so repeated wrapping never stacks
        // wrappers.
        return block instanceof Wrapped ? block : new Wrapped(block);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class Wrapped implements Function2, Function3, Function4, FunctionBase {
        final Object block;

        Wrapped(Object block) {
            this.block = block;
        }

        /** The block's arity: Kotlin's function-type casts check it (this class has three). */
        @Override
        public int getArity() {
            // Reports the wrapped block's arity rather than 2, 3 or 4. An is-check against a
            // function type of a given arity then succeeds only when the block really has that
            // arity.
            return TypeIntrinsics.getFunctionArity(block);
        }

        private static Object c(Object arg) {
            // Only a runtime Composer is converted; adapters, scopes and flags pass through
            // untouched.
            return arg instanceof Composer ? of(arg) : arg;
        }

        @Override
        public Object invoke(Object a, Object b) {
            // The composer sits first for a two-argument block, second for three and third for
            // four, after any leading scope arguments. Example: a Function3 body receives (scope,
            // adapter, changed).
            return ((Function2) block).invoke(c(a), b);
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            return ((Function3) block).invoke(a, c(b), c);
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object d) {
            return ((Function4) block).invoke(a, b, c(c), d);
        }
    }

    // ---- groups ----
    public void U(int key) { composer.startRestartGroup(key); refresh(); }

    /** endRestartGroup: the restart lambda stored in the result's d is called with this adapter. */
    public RestartScope s() {
        // A null scope means the group has nothing to restart. The mirrors are refreshed before
        // returning, either way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        if (scope == null) return null;
        RestartScope holder = new RestartScope();
        // The restart calls whatever holder.d holds at that moment, so the caller has to store its
        // restart lambda there before any recomposition. The runtime composer is turned into an
        // adapter through of first.
        scope.updateScope((c, changed) -> {
            ((Function2) holder.d).invoke(of(c), changed);
            return Unit.INSTANCE;
        });
        return holder;
    }

    /**
     * startReplaceGroup backs all three start-group names.
     */
    public void S(int key) { composer.startReplaceGroup(key); refresh(); }
    public void startGroup(int key) { S(key); }
    public void startReplaceGroup(int key) { S(key); }

    /**
     * true ends a node and false ends a replace group; restart groups end only through s.
     */
    public void q(boolean node) {
        if (node) composer.endNode(); else composer.endReplaceGroup();
        refresh();
    }
    public void endGroup(boolean node) { q(node); }
    public void end(boolean node) { q(node); }
    /**
     * This name always ends a node, whatever node says.
     */
    public void endNode(boolean node) { q(true); }

    /**
     * startReusableNode backs both node-start names. A node is then created with l or reused with
     * e0.
     */
    public void W() { composer.startReusableNode(); refresh(); }
    public void startNode() { W(); }
    public void startReusableNode() { W(); }

    public void l(Function0<?> factory) { composer.createNode(factory); refresh(); }
    public void createNode(Function0<?> factory) { l(factory); }
    public void e0() { composer.useNode(); refresh(); }
    public void useNode() { e0(); }

    /**
     * startDefaults and endDefaults bracket the evaluation of default parameters. y tells whether
     * those defaults must be computed again, and it does not move the position, so it does not
     * refresh.
     */
    public void P() { composer.startDefaults(); refresh(); }
    public boolean y() { return composer.getDefaultsInvalid(); }
    public void r() { composer.endDefaults(); refresh(); }

    // ---- skipping ----
    public boolean z() { return composer.getSkipping(); }
    public boolean getSkipping() { return z(); }
    public boolean isSkipping() { return z(); }
    /**
     * skipToGroupEnd backs all three skip names and refreshes the copies, because it moves the
     * position.
     */
    public void N() { composer.skipToGroupEnd(); refresh(); }
    public void skipToGroupEnd() { N(); }
    public void skipGroup() { N(); }

    // ---- slots ----
    /** rememberedValue; a slot not written yet reads as {@link SlotMarkers#EMPTY} (the Java code's Composer.Empty). */
    public Object I() {
        Object value = composer.rememberedValue();
        // Other values, null included, pass through unchanged.
        return refresh(value == Composer.Companion.getEmpty() ? SlotMarkers.EMPTY : value);
    }
    public Object rememberedValue() { return I(); }
    public void b0(Object value) { composer.updateRememberedValue(value); refresh(); }
    public void updateRememberedValue(Object value) { b0(value); }

    /**
     * Each call wraps the current composition local map in a new ou0.
     */
    public ou0 m() { return new ou0(composer.getCurrentCompositionLocalMap()); }
    public ou0 currentLocals() { return m(); }
    public ou0 currentLocalMap() { return m(); }

    /** consume: a CompositionLocal, or a {@link Local} that converts the value it reads. */
    public Object k(Object local) {
        // A Local receives the runtime composer and decides what to read. Anything else must be a
        // CompositionLocal, or the cast fails.
        Object value = local instanceof Local ? ((Local) local).read(composer) : composer.consume((CompositionLocal<?>) local);
        return refresh(value);
    }
    public Object consume(Object local) { return k(local); }

    // ---- changed ----
    public boolean f(Object value) { return composer.changed(value); }
    /**
     * changed compares the value with equals against the remembered one and stores the new value.
     * h, changedInstance, compares by identity instead.
     */
    public boolean changed(Object value) { return f(value); }
    public boolean h(Object value) { return composer.changedInstance(value); }
    public boolean changedInstance(Object value) { return h(value); }
    /**
     * The primitive overloads avoid boxing. e and changedLong take a long, such as a packed
     * colour.
     */
    public boolean g(boolean value) { return composer.changed(value); }
    public boolean changed(boolean value) { return g(value); }
    public boolean e(long value) { return composer.changed(value); }
    public boolean changedLong(long value) { return e(value); }
    public boolean changed(long value) { return e(value); }
    public boolean changedFloat(float value) { return composer.changed(value); }
    public boolean changed(int value) { return composer.changed(value); }
    /**
     * d is the int check, the same as changed(int).
     */
    public boolean d(int value) { return composer.changed(value); }
}
