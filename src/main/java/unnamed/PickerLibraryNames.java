/*
 * Declares package-private types that mostly hold the values given to them, expose fixed
 * constants, or throw the exception LibraryCopy.unsupported builds. A few do real work: sp0 splits
 * a packed long into two floats and adds such pairs, ea0 hands out a da0 that steps through an
 * integer progression, and wp reads the runtime's suspension marker once. The types do not call
 * each other, except that ea0 creates da0, sp0 calls p90.f, and every throwing method goes through
 * LibraryCopy, so they all share one message.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/*
 * Names that only FilePickerUtils' copies of library internals use (semantics, focus, vector
 * icons, SharedFlow, JobSupport symbols, pointer icons, animation vectors). No job reaches those
 * copies; the real libraries serve them. The names are declared with the members the copies use
 * so that FilePickerUtils compiles; what the copies would compute is not reproduced (their
 * builders throw). The static initializer of FilePickerUtils constructs qx, tx and p7; ea0, da0
 * and wp serve balanceClusters (app code, the combined run's core split) and do their real work.
 */

/** Thrown where a library copy would need the library itself. */
final class LibraryCopy {
    private LibraryCopy() {
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw
     * LibraryCopy.unsupported() and non-void methods need no dummy return after it.
     */
    static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("a library copy in FilePickerUtils; the real library serves this");
    }

    /** The node has its own collection item info; nothing is taken from the group. */
    static void ownCollectionItemInfo() {
    }
}

/** kotlinx.coroutines internal Symbol. */
final class qx {
    final String symbol;

    qx(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Renders the symbol in angle brackets, so a symbol NONE prints as <NONE>.
        return '<' + symbol + '>';
    }
}

/** kotlinx.coroutines Empty job state (isActive). */
final class tx {
    final boolean active;

    tx(boolean active) {
        this.active = active;
    }
}

/** compose-ui AndroidPointerIconType (the android.view.PointerIcon type). */
final class p7 {
    final int type;

    p7(int type) {
        this.type = type;
    }
}

/** Vector path nodes: MoveTo, RelativeLineTo (fu0), Close (xt0.b). */
final class bu0 {
    bu0(float x, float y) {
    }
}

final class fu0 {
    fu0(float dx, float dy) {
    }
}

final class xt0 {
    /**
     * One shared instance, so every user compares against the same object.
     */
    static final xt0 b = new xt0();
}

/** ui-graphics DefaultFillType. */
final class wm1 {
    /**
     * A compile-time constant, so Java inlines its value wherever it is read.
     */
    static final int a = 0;
}

/** ImageVector.Builder. */
final class h80 {
    h80(String name, boolean autoMirror) {
    }

    static void a(h80 builder, List<?> nodes, SolidColorValue fill) {
        throw LibraryCopy.unsupported();
    }

    ImageVectorValue b() {
        throw LibraryCopy.unsupported();
    }
}

/** PathBuilder. */
final class vt0 {
    List<?> d;

    vt0(int capacity) {
    }

    void h(float x, float y) {
        throw LibraryCopy.unsupported();
    }

    void k(float y) {
        throw LibraryCopy.unsupported();
    }

    void e(float x) {
        throw LibraryCopy.unsupported();
    }

    void f(float x, float y) {
        throw LibraryCopy.unsupported();
    }

    void g(float dx, float dy) {
        throw LibraryCopy.unsupported();
    }

    void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        throw LibraryCopy.unsupported();
    }

    void b() {
        throw LibraryCopy.unsupported();
    }
}

/** semantics CollectionInfo (row and column counts). */
final class hi {
    /**
     * Plain mutable counts that start at 0 and are set by whoever fills the object.
     */
    int a;
    int b;
}

/** ui-unit Density(density, fontScale). */
final class ht {
    ht(float density, float fontScale) {
    }
}

/** A layout node's coordinator (attached flag M.p, size f, position Q). */
final class i90 {
    xu.Node M;
    long f;

    long Q(long offset) {
        throw LibraryCopy.unsupported();
    }
}

/** A drag-and-drop node (its modifier node d). */
final class xu {
    Node d;

    /** A modifier node: p is attached. */
    static final class Node {
        boolean p;
    }

    /** A layout node: y its node chain, whose c is the outer coordinator. */
    static final class LayoutNode {
        Chain y;
    }

    static final class Chain {
        Object c;
    }
}

/** kotlinx.coroutines BufferOverflow. */
enum ie {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}

/** AccessibilityNodeInfoCompat (a the platform node). */
final class k1 {
    AccessibilityNodeInfo a;
}

/** SemanticsConfiguration (d its properties). */
final class m61 {
    Map<Object, Object> d;
}

/** SemanticsPropertyKey and the keys of SemanticsProperties the copy reads. */
final class z61 {
}

final class v61 {
    static final z61 A = new z61();
    static final z61 e = new z61();
    static final z61 f = new z61();
    static final z61 g = new z61();
}

/** SemanticsNode: c its layout node (t() the placement order), e() bounds, h children, i() config, j() parent. */
final class r61 {
    Node c;

    static List<?> h(r61 node, int flags) {
        throw LibraryCopy.unsupported();
    }

    Bounds e() {
        throw LibraryCopy.unsupported();
    }

    m61 i() {
        throw LibraryCopy.unsupported();
    }

    r61 j() {
        throw LibraryCopy.unsupported();
    }

    static final class Node {
        int t() {
            throw LibraryCopy.unsupported();
        }
    }

    static final class Bounds {
        long b() {
            throw LibraryCopy.unsupported();
        }
    }
}

/** geometry Offset, packed (a); d x, e y, h plus. */
final class sp0 {
    /**
     * Holds x in the high 32 bits and y in the low 32 bits, each as raw float bits, which is how d
     * and e read them.
     */
    final long a;

    sp0(long packed) {
        a = packed;
    }

    static float d(long packed) {
        // Shifts the high half down and reinterprets it as a float, so packed 0x3F80000040000000
        // gives 1.0.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float e(long packed) {
        // The int cast keeps only the low half, so the same example gives 2.0.
        return Float.intBitsToFloat((int) packed);
    }

    static long h(long first, long second) {
        // Adds the x parts and the y parts separately, so (1, 2) and (3, 4) give 4 and 6, then
        // returns what p90.f makes of the two sums.
        return p90.f(d(first) + d(second), e(first) + e(second));
    }
}

/** geometry Rect (a left, b top, c right, d bottom). */
final class vz0 {
    /**
     * Fields follow the constructor order: left, top, right, bottom.
     */
    final float a;
    final float b;
    final float c;
    final float d;

    vz0(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}

/** FocusDirection (boxed). */
final class p20 {
    final int value;

    p20(int value) {
        this.value = value;
    }
}

/** AnimationVector: a get, b size, c newVector, e set. */
abstract class p9 {
    abstract float a(int index);

    abstract int b();

    abstract p9 c();

    abstract void e(float value, int index);
}

/** Constraints: g maxHeight, h maxWidth of a packed value. */
final class xm {
    static int g(long constraints) {
        throw LibraryCopy.unsupported();
    }

    static int h(long constraints) {
        throw LibraryCopy.unsupported();
    }
}

/** gestures Orientation. */
enum yr0 {
    Vertical,
    Horizontal
}

/** kotlin.Function (marker). */
interface v50 {
}

/** SnapshotMutableState: a() its policy. */
interface xa1 {
    Object a();

    Object getValue();
}

/** AndroidComposeView. */
abstract class t4 extends View {
    t4(Context context) {
        super(context);
    }
}

/** kotlinx.coroutines Incomplete and IncompleteStateBox (a the state). */
interface r80 {
}

final class s80 {
    r80 a;
}

/** CancellableContinuationImpl (mode, delegate); F resetStateReusable. */
final class sf {
    sf(int mode, Continuation delegate) {
    }

    boolean F() {
        throw LibraryCopy.unsupported();
    }
}

/** DispatchedContinuation: l claimReusableCancellableContinuation. */
abstract class wt implements Continuation {
    abstract sf l();
}

/** CoroutineContext, Flow, SharedFlow. */
interface mp {
}

interface y10 {
}

interface n81 extends y10 {
}

/** ChannelFlowOperatorImpl (capacity, overflow, context, flow). */
final class og implements y10 {
    og(int capacity, ie onBufferOverflow, mp context, n81 flow) {
    }
}

/** SharedFlowImpl (replay, bufferCapacity, onBufferOverflow). */
final class q81 {
    q81(int replay, int bufferCapacity, ie onBufferOverflow) {
    }
}

/** CompositionLocal: b() its default value holder, c(value, previous) the updated holder. */
abstract class sy0 {
    abstract om1 b();

    abstract Object c(vy0 value, om1 previous);
}

/** ValueHolder: a(locals) reads the value. */
interface om1 {
    Object a(ou0 locals);
}

/** ProvidedValue: a its composition local, f canOverride. */
final class vy0 {
    sy0 a;
    boolean f;
}

/** PersistentCompositionLocalHashMap.Builder (j its map). */
final class nu0 {
    /**
     * The map given to the constructor is kept in j, and put and a both throw.
     */
    ou0 j;

    nu0(ou0 map) {
        j = map;
    }

    void put(sy0 local, Object holder) {
        throw LibraryCopy.unsupported();
    }

    ou0 a() {
        throw LibraryCopy.unsupported();
    }
}

/** kotlin.ranges IntProgression(first, last, step); its iterator is a {@link da0}. */
final class ea0 implements Iterable<Integer> {
    /**
     * Stores the bounds unchanged. Each iterator() call starts a new da0 at first, so the range
     * can be walked more than once.
     */
    private final int first;
    private final int last;
    private final int step;

    ea0(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new da0(first, last, step);
    }
}

/** IntProgressionIterator: f hasNext. */
final class da0 implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    /**
     * Package-visible and read by hasNext. next() sets it to false after handing out last.
     */
    boolean f;

    da0(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // A progression that is empty from the start begins exhausted: first 5, last 3 and step 1
        // give f false, while step -1 with the same bounds yields 5, 4, 3.
        this.f = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        // Reports only f, so the answer comes from the constructor and next(), never from
        // comparing next with last here.
        return f;
    }

    @Override
    public Integer next() {
        int value = next;
        // The walk ends only on an exact match with last, so last must be reachable from first in
        // whole steps, as the last of a normalised Kotlin progression is. For example, first 0,
        // last 6 and step 2 yield 0, 2, 4, 6.
        if (value == last) {
            f = false;
        } else {
            next += step;
        }
        return value;
    }
}

/** kotlin.coroutines.intrinsics: COROUTINE_SUSPENDED. */
final class wp {
    /**
     * Read once at class initialization, so identity checks against it match the marker that
     * suspend calls return when they suspend.
     */
    static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
