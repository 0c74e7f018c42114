/*
 * Supplies the file picker's Compose screens, plus shared helpers for layout placement, focus,
 * accessibility, matrices, coroutines and state saving. FilePickerScreen reads the storage root
 * and the permission state, picks a title from SelectMode, and hands remembered path, selection
 * and sort states to its top bar and body lambdas. PickerContent stacks a selected pane and a
 * browser pane split by a draggable fraction, loads folder contents and orders them with
 * sortFiles. PickerStatusRow and FileRow each lay out one entry, drawing on toFileEntry,
 * getFileIcon and formatFileDetails. Every composable here follows one order: open a restart
 * group, compute dirty bits, skip when nothing changed, otherwise emit nodes in balanced
 * W()/q(true) pairs, then store a restart holder.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lanriLio.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public abstract class FilePickerUtils {
    /**
     * The row policies in PickerContent's two headers, PickerStatusRow, FileRow and ToggleRow use
     * startArrangement. The footer row in PickerContent uses endArrangement.
     */
    public static final ArrangementValue startArrangement = new ArrangementValue(3);
    public static final ArrangementValue endArrangement = new ArrangementValue(2);
    /**
     * The column policies built in PickerContent, PickerStatusRow and FileRow use this
     * arrangement.
     */
    public static final TopArrangement topArrangement = new TopArrangement();
    public static final kh1 stateEqualityPolicy = new kh1(12);
    public static final kh1 spaceBetweenArrangement = new kh1(13);
    public static final bl errorContent;
    public static final bl chipContent;
    public static final bl checkboxContent;
    public static final bl dividerContent;
    public static final bl emptyContentState;
    public static final qx tooLateToCancel;
    public static final qx sealedSymbol;
    public static final tx trueMarker;
    /**
     * canBeSaved loops over this array with a fixed bound of 7, matching the seven types set in
     * the static block. The bound there must change together with the array's length.
     */
    public static final Class[] bundleSafeTypes;
    public static final p7 delay1002;
    public static final p7 delay1008;
    public static final qx noValue;
    public static final p7 delay1000;
    public static final tx falseMarker;
    public static final qx completingAlready;
    public static final qx completingWaitingChildren;
    public static final qx completingRetry;
    /**
     * fileIconContent and folderIconContent are the values CompactTopBar puts in its onClick and
     * icon slots when the 4 and 8 bits of its default mask are set.
     */
    public static final bl fileIconContent;
    public static final bl folderIconContent;
    public static final bl closeIconContent;
    public static final bl arrowIconContent;
    /**
     * Null until arrowDropDownIcon() first runs; after that it holds that call's result.
     */
    public static ImageVectorValue arrowDropDownIcon;
    public static ImageVectorValue cachedIcon;
    /**
     * Null until editIcon() first runs; after that it holds that call's result.
     */
    public static ImageVectorValue editIcon;

    static {
        mj mjVar = new mj(4);
        fileIconContent = new bl(437996380, mjVar, false);
        f fVar = new f(15);
        folderIconContent = new bl(-887420614, fVar, false);
        gl glVar = new gl(7);
        closeIconContent = new bl(-1891310523, glVar, false);
        gl glVar2 = new gl(8);
        arrowIconContent = new bl(-584801220, glVar2, false);
        // glVar is reused as a local for each new gl. Each bl keeps its own reference, so
        // reassigning the local leaves the earlier fields unchanged.
        glVar = new gl(9);
        checkboxContent = new bl(214773309, glVar, false);
        glVar = new gl(10);
        chipContent = new bl(-2071712545, glVar, false);
        glVar = new gl(11);
        dividerContent = new bl(1411352328, glVar, false);
        glVar = new gl(12);
        emptyContentState = new bl(-246513670, glVar, false);
        il ilVar = new il(12);
        errorContent = new bl(-500749866, ilVar, false);
        bundleSafeTypes = (new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class});
        // Each marker is built once here from its name string and 1, and every reader of the field
        // gets that same object.
        completingAlready = new qx("COMPLETING_ALREADY", 1);
        completingWaitingChildren = new qx("COMPLETING_WAITING_CHILDREN", 1);
        completingRetry = new qx("COMPLETING_RETRY", 1);
        tooLateToCancel = new qx("TOO_LATE_TO_CANCEL", 1);
        sealedSymbol = new qx("SEALED", 1);
        falseMarker = new tx(false);
        trueMarker = new tx(true);
        delay1000 = new p7(1000);
        new p7(1007);
        new p7(1008);
        delay1002 = new p7(1002);
        noValue = new qx("NO_VALUE", 1);
        delay1008 = new p7(1008);
    }

    /**
     * Decides whether sibling semantics nodes lie side by side. For each adjacent pair it takes
     * the absolute gap between the first (sp0.d) and second (sp0.e) components of e().b(), packs
     * both gaps with p90.f and sums the packs with sp0.h. It returns true when the summed second
     * component is smaller than the summed first. Example: nodes at (0,0), (100,0), (200,0) give
     * deltas (100,0) twice, total (200,0), and 0 < 200 returns true. Nodes at (0,0) and (0,50)
     * give (0,50) and return false.
     */
    public static final boolean isHorizontallyStacked(ArrayList arrayList) {
        if (arrayList.size() >= 2) {
            List distances;
            if (arrayList.size() != 0 && arrayList.size() != 1) {
                // Holds one sp0 per adjacent pair, in list order, so four nodes give three deltas.
                ArrayList deltas = new ArrayList<>();
                distances = deltas;
                Object previous = arrayList.get(0);
                int last = arrayList.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object next = arrayList.get(index);
                    r61 element = (r61) next;
                    r61 prior = (r61) previous;
                    // Both differences are absolute, so the direction of travel between neighbours
                    // is lost and only distances add up.
                    long delta = p90.f(Math.abs(sp0.d(prior.e().b()) - sp0.d(element.e().b())),
                            Math.abs(sp0.e(prior.e().b()) - sp0.e(element.e().b())));
                    deltas.add(new sp0(delta));
                    previous = next;
                }
            } else {
                distances = CollectionsKt.emptyList();
            }

            long total;
            // A single delta is used as it is. Longer lists are folded left to right with sp0.h,
            // starting from the first delta.
            if (distances.size() == 1) {
                total = ((sp0) CollectionsKt.first(distances)).a;
            } else {
                if (distances.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = CollectionsKt.first(distances);
                int last = distances.size() - 1;
                if (1 <= last) {
                    int index = 1;
                    while (true) {
                        long value = ((sp0) distances.get(index)).a;
                        long sum = sp0.h(((sp0) accumulated).a, value);
                        accumulated = new sp0(sum);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((sp0) accumulated).a;
            }
            float horizontal = sp0.d(total);
            // Ties return false. Three diagonal nodes 10 apart on both axes total 30 against 30,
            // which is not counted as horizontal. A NaN on either side also returns false.
            if (!(sp0.e(total) < horizontal)) {
                return false;
            }
        }

        // Lists with fewer than two nodes also reach this line, so an empty or single-node list
        // counts as horizontally stacked.
        return true;
    }

    /**
     * Built on the first call and kept in the static field, so later calls return the same ImageVectorValue.
     * There is no locking: concurrent first calls may each build one, and the field keeps the
     * last.
     */
    public static final ImageVectorValue editIcon() {
        ImageVectorValue icon = editIcon;
        if (icon != null) {
            return icon;
        }
        h80 builder = new h80("Filled.Edit", false);
        int fillType = wm1.a;
        SolidColorValue fill = new SolidColorValue(oi.b);
        vt0 path = new vt0(0);
        path.h(3.0F, 17.25F);
        path.k(21.0F);
        path.e(3.75F);
        path.f(17.81F, 9.94F);
        path.g(-3.75F, -3.75F);
        path.f(3.0F, 17.25F);
        path.b();
        path.h(20.71F, 7.04F);
        path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.g(-2.34F, -2.34F);
        path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.g(-1.83F, 1.83F);
        path.g(3.75F, 3.75F);
        path.g(1.83F, -1.83F);
        path.b();
        // The path is added once with the solid fill, and builder.b() produces the vector that is
        // both cached and returned.
        h80.a(builder, path.d, fill);
        return editIcon = builder.b();
    }

    /**
     * A wt whose layer passes F() is returned as that layer. Any other wt is wrapped as sf(2,
     * ...), and every other Continuation as sf(1, ...).
     */
    public static final sf getOrCreateCancellableContinuation(Continuation coordinates) {
        if (coordinates instanceof wt) {
            sf layerOrNull = ((wt) coordinates).l();
            if (layerOrNull != null) {
                if (!layerOrNull.F()) {
                    layerOrNull = null;
                }

                if (layerOrNull != null) {
                    return layerOrNull;
                }
            }

            return new sf(2, coordinates);
        } else {
            return new sf(1, coordinates);
        }
    }

    /**
     * Folders get sr.y(). Other names matched by StringsKt.endsWith against ".nsz" or ".xcz" (third argument
     * true) get ArchiveIcon.create(), and all the rest get r90.t().
     */
    public static final ImageVectorValue getFileIcon(String name, boolean isFolder) {
        if (isFolder) {
            return sr.y();
        } else if (!StringsKt.endsWith(name, ".nsz", true) && !StringsKt.endsWith(name, ".xcz", true)) {
            return r90.t();
        } else {
            return ArchiveIcon.create();
        }
    }

    /**
     * Writes into outPositions the start offset of each item so that the whole block sits in the
     * middle of totalSize. It sums sizes, starts at half the leftover space and advances by each
     * size. Example: totalSize 100 and sizes {20, 30} give a sum of 50 and a start of 25, so the
     * positions are 25 and 45. If the items exceed totalSize, the start goes negative and the
     * block overflows both ends equally. outPositions needs at least sizes.length slots.
     */
    public static void placeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int i = 0;
        int outPosition = sizes.length;
        int index;
        int itemSize;
        int position;
        for (index = 0; index < outPosition; ++index) {
            itemSize = sizes[index];
            i += itemSize;
        }

        // The subtraction is done in int and the division in float, so an odd leftover keeps its
        // half: 101 minus 50 gives 25.5.
        float current = (float) (totalSize - i) / 2.0F;
        if (!reverseInput) {
            itemSize = sizes.length;

            outPosition = 0;
            for (index = 0; index < itemSize; ++index) {
                position = sizes[index];
                int outputIndex = outPosition;
                // Each running float is rounded on its own, so half-pixel starts do not pile up:
                // 25.5 rounds to 26, then 45.5 rounds to 46.
                int round = Math.round(current);
                outPositions[outputIndex] = round;
                current += (float) position;
                ++outPosition;
            }
        } else {
            // The reverse pass walks from the last index, so the last item gets the smallest
            // offset. Sizes {20, 30} in 100 give 55 for index 0 and 25 for index 1.
            for (outPosition = sizes.length - 1; -1 < outPosition; --outPosition) {
                position = sizes[outPosition];
                itemSize = Math.round(current);
                outPositions[outPosition] = itemSize;
                current += (float) position;
            }
        }
    }

    /**
     * Places the first item at 0 and spreads the leftover space evenly between neighbours, so the
     * last item ends at totalSize. Example: sizes {10, 20, 30} in 100 sum to 60, so the gap is 40
     * / 2 = 20 and the positions are 0, 30 and 70, with the last ending at 100. An empty sizes
     * array writes nothing. If the items are wider than totalSize, the gap goes negative and they
     * overlap.
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length != 0) {
            int sum = 0;
            int index;
            int itemSize;
            int position;

            int index2;
            for (index = 0; index < sizes.length; ++index) {
                sum += sizes[index];
            }

            // The divisor is at least 1, so a single item gets a gap of totalSize minus its size
            // instead of a division by zero.
            float gap = (float) (totalSize - sum) / Math.max(sizes.length - 1, 1);
            float current;
            // With one item in reverse order, starting at gap pushes it to the far end: size 30 in
            // 100 lands at 70. In forward order it stays at 0.
            if (reverseInput && sizes.length == 1) {
                current = gap;
            } else {
                current = 0.0F;
            }

            if (!reverseInput) {
                itemSize = sizes.length;

                index2 = 0;
                for (index = 0; index < itemSize; ++index) {
                    position = sizes[index];
                    int outputIndex = index2;
                    int round = Math.round(current);
                    outPositions[outputIndex] = round;
                    current += position + gap;
                    ++index2;
                }
            } else {
                // The reverse pass walks from the last index, so sizes {10, 20, 30} in 100 put
                // index 2 at 0, index 1 at 50 and index 0 at 90.
                for (index2 = sizes.length - 1; -1 < index2; --index2) {
                    position = sizes[index2];
                    int round = Math.round(current);
                    outPositions[index2] = round;
                    current += position + gap;
                }
            }
        }
    }

    /**
     * Resolves a composition local against a locals map. It takes the stored om1 holder when the
     * map has one, or local.b() as the default holder, and a(locals) turns that holder into the
     * value, so the holder can read other entries of the same map. local.getClass() throws
     * NullPointerException for a null local before any lookup.
     */
    public static final Object getLocalValue(ou0 locals, sy0 local) {
        local.getClass();
        Object value = locals.get(local);
        return ((om1) (value == null ? local.b() : value)).a(locals);
    }

    /**
     * Reads an array resource and returns a list of lists of Base64-decoded byte arrays. An id of
     * 0 or an empty typed array returns the shared empty list. Example: an array of two
     * references, each pointing at three Base64 strings, yields two inner lists of three byte
     * arrays each. A plain string array yields one inner list.
     */
    public static List loadDecodedArrays(Resources resources, int arrayId) {
        if (arrayId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArray = resources.obtainTypedArray(arrayId);
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList arrayList = new ArrayList();
            // getType returning 1 (TypedValue.TYPE_REFERENCE) means the first entry is a
            // reference, and then every entry is read as a reference to a nested string array.
            // Only the first entry's type is checked.
            if (typedArray.getType(0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int nestedResId = typedArray.getResourceId(index, 0);
                    // Entries whose resource id reads as 0 are skipped, so the outer list can be
                    // shorter than the typed array.
                    if (nestedResId != 0) {
                        String[] strings = resources.getStringArray(nestedResId);
                        ArrayList decoded = new ArrayList<>();
                        for (String value : strings) {
                            // Flag 0 is Base64.DEFAULT. A string that is not valid Base64 makes
                            // decode throw IllegalArgumentException, and the finally block still
                            // recycles the typed array.
                            decoded.add(Base64.decode(value, 0));
                        }
                        arrayList.add(decoded);
                    }

                }
            } else {
                // Otherwise the array itself is read as strings and becomes the only inner list,
                // so the result has exactly one entry.
                String[] strings = resources.getStringArray(arrayId);
                ArrayList decoded = new ArrayList<>();
                for (String value : strings) {
                    decoded.add(Base64.decode(value, 0));
                }
                arrayList.add(decoded);
            }

            return arrayList;
        } finally {
            // Runs on every exit, including the empty-array return and a decode failure, so the
            // TypedArray is released once per call.
            typedArray.recycle();
        }

    }

    /**
     * Moves focus in the given direction, where direction is an Android View focus constant such
     * as toAndroidFocusDirection returns. The checks run in a fixed order: plain views, then an
     * already focused group, then a focusable group with no focused child, then t4, then a
     * FocusFinder search from the rect or from the focused child. Each failed search falls back to
     * asking the view itself. A null direction fails on unboxing.
     */
    public static final boolean requestFocusInGroup(View view, Integer direction, Rect previouslyFocusedRect) {
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        ViewGroup group = (ViewGroup) view;
        // A group that already holds focus itself reports success without moving focus.
        if (group.isFocused()) {
            return true;
        }
        // A focusable group whose subtree holds no focus takes focus itself instead of passing it
        // to a child.
        if (group.isFocusable() && !view.hasFocus()) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // t4 views skip the FocusFinder search and handle the request in their own requestFocus.
        if (view instanceof t4) {
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // With a previous rect, the search starts from that rect inside the group. If nothing is
        // found, the group itself is asked, and that can still return false.
        if (previouslyFocusedRect != null) {
            View nextFocus = FocusFinder.getInstance().findNextFocusFromRect(group, previouslyFocusedRect, direction);
            if (nextFocus != null) {
                return nextFocus.requestFocus(direction.intValue(), previouslyFocusedRect);
            }
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // Without a rect, the search starts from the currently focused descendant, or from null
        // when nothing inside is focused.
        View focused = view.hasFocus() ? view.findFocus() : null;
        View nextFocus = FocusFinder.getInstance().findNextFocus(group, focused, direction);
        if (nextFocus != null) {
            // This uses the one-argument requestFocus because there is no rect to pass on.
            return nextFocus.requestFocus(direction.intValue());
        }
        return view.requestFocus(direction.intValue());
    }

    /**
     * Rounds a float to the nearest int. NaN is reported through Failures.illegalArgument, and the
     * 0 is returned only if that call comes back.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            Failures.illegalArgument("Cannot round NaN value.");
            return 0;
        } else {
            // Math.round rounds halves upward and saturates: 2.5 gives 3, -2.5 gives -2, and 3e10
            // gives Integer.MAX_VALUE.
            return Math.round(value);
        }
    }

    /**
     * Splits item indices among the clusters in contexts, then runs block with one list of indices
     * per cluster. assignments always holds exactly contexts.size() lists, index-aligned with
     * contexts. When items or contexts is empty, those lists stay empty and block still runs.
     * costFor divides an item's cost by the target cluster's b, so the same item can weigh
     * differently on each cluster. Returns COROUTINE_SUSPENDED if jc0.y suspends, and Unit.INSTANCE
     * otherwise.
     */
    public static Object balanceClusters(List items, p50 costOf, ArrayList contexts, s50 block, Continuation continuation) {
        int originalClusterCount = contexts.size();
        ArrayList assignments = new ArrayList<>(originalClusterCount);
        for (int index = 0; index < originalClusterCount; index++) {
            assignments.add(new ArrayList());
        }
        if (!contexts.isEmpty() && !items.isEmpty()) {
            int clusterCount = contexts.size();
            // clusterLoads[c] tracks the summed costFor values of the items in assignments[c].
            // Every placement and move below updates both together.
            double[] clusterLoads = new double[clusterCount];
            // Greedy pass: each item goes to the cluster whose load grows the least.
            for (Number number : (List<Number>) CollectionsKt.sortedWith(items, new CostComparator(costOf))) {
                int item = number.intValue();
                int size = contexts.size();
                double minLoad = Double.MAX_VALUE;
                int target = 0;
                for (int cluster = 0; cluster < size; cluster++) {
                    double load = clusterLoads[cluster];
                    double newLoad = costFor(costOf, contexts, item, cluster) + load;
                    // Strict less-than keeps the lowest index on ties: loads [3, 3] and an item
                    // costing 2 on both pick cluster 0. Speeds shift this. With loads [4, 3],
                    // speeds 1 and 2 and a raw cost of 4, the candidates are 8 and 5, so cluster 1
                    // wins.
                    if (newLoad < minLoad) {
                        target = cluster;
                        minLoad = newLoad;
                    }
                }
                ((List) assignments.get(target)).add(Integer.valueOf(item));
                double load = clusterLoads[target];
                clusterLoads[target] = costFor(costOf, contexts, item, target) + load;
            }
            // Refinement: move items off the heaviest cluster while that lowers the maximum load.
            int iteration = 0;
            rebalance:
            while (iteration < 200) {
                if (clusterCount != 0) {
                    // currentMax is recomputed on every pass because the previous move changed two
                    // loads.
                    double currentMax = clusterLoads[0];
                    int lastCluster = clusterCount - 1;
                    if (1 <= lastCluster) {
                        int cluster = 1;
                        while (true) {
                            currentMax = Math.max(currentMax, clusterLoads[cluster]);
                            if (cluster == lastCluster) {
                                break;
                            }
                            cluster++;
                        }
                    }
                    da0 iterator = (da0) new ea0(0, lastCluster, 1).iterator();
                    Object maxIndex;
                    if (!iterator.f) {
                        maxIndex = null;
                    } else {
                        maxIndex = iterator.next();
                        if (iterator.f) {
                            double maxValue = clusterLoads[((Number) maxIndex).intValue()];
                            // Double.compare(...) < 0 replaces only on a strictly larger load, so
                            // the lowest index among tied maxima becomes maxCluster.
                            do {
                                Object candidate = iterator.next();
                                double value = clusterLoads[((Number) candidate).intValue()];
                                if (Double.compare(maxValue, value) < 0) {
                                    maxValue = value;
                                    maxIndex = candidate;
                                }
                            } while (iterator.f);
                        }
                    }
                    Integer maxClusterIndexInteger = (Integer) maxIndex;
                    if (maxClusterIndexInteger != null) {
                        int maxCluster = maxClusterIndexInteger;
                        // The heaviest cluster's items are read from a copy made by toList. The
                        // first item and target that lower the peak are taken, not the best pair.
                        for (Number number : (List<Number>) CollectionsKt.toList((Iterable) assignments.get(maxCluster))) {
                            int item = number.intValue();
                            int size = contexts.size();
                            for (int candidate = 0; candidate < size; candidate++) {
                                if (candidate != maxCluster) {
                                    // reducedLoad uses the item's cost on the heavy cluster and
                                    // increasedLoad its cost on the candidate. With different
                                    // speeds these two costs differ.
                                    double reducedLoad = clusterLoads[maxCluster] - costFor(costOf, contexts, item, maxClusterIndexInteger.intValue());
                                    double otherLoad = clusterLoads[candidate];
                                    double increasedLoad = costFor(costOf, contexts, item, candidate) + otherLoad;
                                    double max = Math.max(reducedLoad, increasedLoad);
                                    int count = contexts.size();
                                    // The new peak also counts every untouched cluster, so no move
                                    // can help while a third cluster already holds the maximum.
                                    for (int other = 0; other < count; other++) {
                                        if (other != maxCluster && other != candidate) {
                                            max = Math.max(max, clusterLoads[other]);
                                        }
                                    }
                                    // The 1e-9 margin requires a real drop in the peak. Example
                                    // with speeds 1: loads [10, 4] and an item costing 3 give 7
                                    // and 7, and 7 < 10, so the item moves. Next pass the loads
                                    // are [7, 7], moving 3 would give 10, and the move is
                                    // rejected.
                                    if (max < currentMax - 1e-09) {
                                        ((List) assignments.get(maxCluster)).remove(Integer.valueOf(item));
                                        ((List) assignments.get(candidate)).add(Integer.valueOf(item));
                                        clusterLoads[maxCluster] = reducedLoad;
                                        clusterLoads[candidate] = increasedLoad;
                                        iteration++;
                                        continue rebalance;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when no item of the heaviest cluster can lower the peak, which ends
                    // refinement.
                    break;
                }
                Failures.noSuchElement();
                return null;
            }
        }

        // The assignments are final here. ClusterLaunch receives contexts, assignments and block,
        // and jc0.y runs it with the caller's continuation.
        Object result = jc0.y(new ClusterLaunch(contexts, assignments, block, null, 0), continuation);
        // A suspended result is passed straight back so the caller suspends too. Any other result
        // is replaced by Unit.INSTANCE.
        if (result == wp.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills info.a's CollectionItemInfo for a node inside a selectable group, but only when the
     * node's own config has no v61.g entry. All of these must hold: the parent exists and has
     * v61.e, the parent's v61.f entry is absent or has non-negative a and b, and the node itself
     * has v61.A. If any fails, nothing is set. A node with its own v61.g entry goes to LibraryCopy.ownCollectionItemInfo()
     * instead.
     */
    public static final void applyCollectionItemInfo(k1 info, r61 semanticsNode) {
        m61 config = semanticsNode.i();
        z61 collectionInfoKey = v61.g;
        Object collectionInfo = config.d.get(collectionInfoKey);
        if (collectionInfo == null) {
            r61 parent = semanticsNode.j();
            if (parent != null) {
                m61 parentConfig = parent.i();
                z61 selectableGroupKey = v61.e;
                Object selectableGroup = parentConfig.d.get(selectableGroupKey);
                if (selectableGroup != null) {
                    m61 parentInfoConfig = parent.i();
                    z61 parentInfoKey = v61.f;
                    hi parentInfo = (hi) parentInfoConfig.d.get(parentInfoKey);
                    if (parentInfo == null || parentInfo.a >= 0 && parentInfo.b >= 0) {
                        m61 nodeConfig = semanticsNode.i();
                        z61 selectedKey = v61.A;
                        if (nodeConfig.d.containsKey(selectedKey)) {
                            ArrayList gridItemNodes = new ArrayList<>();
                            // Siblings come from r61.h(parent, 4). Only those carrying v61.A take
                            // part in the index count and the stacking check.
                            List children = r61.h(parent, 4);
                            int size = children.size();
                            int itemIndex = 0;
                            for (int index = 0; index < size; index++) {
                                r61 item = (r61) children.get(index);
                                m61 itemConfig = item.i();
                                z61 itemSelectedKey = v61.A;
                                if (itemConfig.d.containsKey(itemSelectedKey)) {
                                    gridItemNodes.add(item);
                                    // itemIndex counts qualifying siblings with a smaller c.t()
                                    // than this node, so it is a rank, not a position in children.
                                    // Example: siblings with t() 5, 2 and 9 and this node at 5
                                    // give index 1.
                                    if (item.c.t() < semanticsNode.c.t()) {
                                        itemIndex++;
                                    }
                                }
                            }
                            if (!gridItemNodes.isEmpty()) {
                                // Stacking decides which axis carries the index. The other axis
                                // stays 0, and both spans are 1.
                                boolean horizontallyStacked = isHorizontallyStacked(gridItemNodes);
                                int rowIndex = horizontallyStacked ? 0 : itemIndex;
                                int columnIndex = horizontallyStacked ? itemIndex : 0;
                                m61 selectedConfig = semanticsNode.i();
                                z61 selectedValueKey = v61.A;
                                Object selected = selectedConfig.d.get(selectedValueKey);
                                // Argument order is rowIndex, rowSpan, columnIndex, columnSpan,
                                // heading, selected. A horizontally stacked third item gives row 0
                                // and column 2, and is never a heading. A missing v61.A value
                                // reads as not selected.
                                AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                        1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                                info.a.setCollectionItemInfo(itemInfo);
                            }
                        }
                    }
                }
            }
            return;
        }
        LibraryCopy.ownCollectionItemInfo();
    }

    /**
     * Loads a 3x3 Android Matrix from a 16-float 4x4 array. Entries 0, 4 and 12 become the first
     * Matrix row, 1, 5 and 13 the second, and 3, 7 and 15 the perspective row. Entries 2, 6 and 8
     * to 11 and 14 are ignored. Example: identity with 10 and 20 in entries 12 and 13 yields a
     * translation by (10, 20). resultValues needs at least 16 slots.
     */
    public static final void setMatrixFromTransposed(Matrix matrix, float[] resultValues) {
        float m00 = resultValues[0];
        float m01 = resultValues[1];
        float m02 = resultValues[2];
        float m10 = resultValues[3];
        float m11 = resultValues[4];
        float m12 = resultValues[5];
        float m20 = resultValues[6];
        float m21 = resultValues[7];
        float m22 = resultValues[8];
        float m30 = resultValues[12];
        float m31 = resultValues[13];
        float m33 = resultValues[15];
        // Android Matrix values run scale-x, skew-x, trans-x, skew-y, scale-y, trans-y, persp-0,
        // persp-1, persp-2, so the first nine slots are overwritten in that order.
        resultValues[0] = m00;
        resultValues[1] = m11;
        resultValues[2] = m30;
        resultValues[3] = m01;
        resultValues[4] = m12;
        resultValues[5] = m31;
        resultValues[6] = m10;
        resultValues[7] = m21;
        resultValues[8] = m33;
        matrix.setValues(resultValues);
        // The first nine entries are written back, so the caller's 4x4 array is unchanged once
        // setValues has read the 3x3 view.
        resultValues[0] = m00;
        resultValues[1] = m01;
        resultValues[2] = m02;
        resultValues[3] = m10;
        resultValues[4] = m11;
        resultValues[5] = m12;
        resultValues[6] = m20;
        resultValues[7] = m21;
        resultValues[8] = m22;

    }

    /**
     * Spreads an Android Matrix into a 16-float 4x4 array that setMatrixFromTransposed reads back
     * exactly. The translation goes to entries 12 and 13, the perspective terms to 3, 7 and 15,
     * and the remaining row and column become identity. Every one of the 16 entries is
     * overwritten, so earlier contents never leak through.
     */
    public static final void toMatrix4x4(Matrix matrix, float[] resultValues) {
        matrix.getValues(resultValues);
        float m00 = resultValues[0];
        float m01 = resultValues[1];
        float m02 = resultValues[2];
        float m10 = resultValues[3];
        float m11 = resultValues[4];
        float m12 = resultValues[5];
        float m20 = resultValues[6];
        float m21 = resultValues[7];
        float m22 = resultValues[8];
        // Matrix value 3 (skew-y) lands at entry 1 and value 1 (skew-x) at entry 4. This
        // transposition is what setMatrixFromTransposed undoes.
        resultValues[0] = m00;
        resultValues[1] = m10;
        resultValues[2] = 0.0F;
        resultValues[3] = m20;
        resultValues[4] = m01;
        resultValues[5] = m11;
        resultValues[6] = 0.0F;
        resultValues[7] = m21;
        resultValues[8] = 0.0F;
        resultValues[9] = 0.0F;
        resultValues[10] = 1.0F;
        resultValues[11] = 0.0F;
        resultValues[12] = m02;
        resultValues[13] = m12;
        resultValues[14] = 0.0F;
        resultValues[15] = m22;

    }

    /**
     * Picks a comparator by SortOption ordinal: 0, 1 and 2 use an PickerEntryComparator comparator, and 3 chains h(5) and
     * h(6) through ComparisonsKt.compareBy. Other ordinals go to Failures.noMatch() and return null. Only baseComparator is
     * reversed when ascending is false; groupComparator goes into ComparisonsKt.then unreversed.
     */
    public static final List sortFiles(List files, SortOption sortOption, boolean ascending) {
        int ordinal = sortOption.ordinal();
        Comparator baseComparator;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Failures.noMatch();
                        return null;
                    }
                    baseComparator = ComparisonsKt.compareBy(new EntrySortKey(5), new EntrySortKey(6));
                } else {
                    baseComparator = new PickerEntryComparator(9);
                }
            } else {
                baseComparator = new PickerEntryComparator(8);
            }
        } else {
            baseComparator = new PickerEntryComparator(7);
        }

        // Only the chosen key is reversed. For ordinal 3 the compareBy chain flips as a whole, so
        // both of its keys turn descending together.
        if (!ascending) {
            baseComparator = baseComparator.reversed();
        }

        PickerEntryComparator groupComparator = new PickerEntryComparator(10);
        baseComparator.getClass();
        // then consults groupComparator first and uses baseComparator only for entries it ties, so
        // a descending sort never changes how the groups are ordered.
        Comparator combined = ComparisonsKt.then(groupComparator, baseComparator);
        // sortedWith returns a new list and sorts stably, so files is left untouched and entries
        // equal under both comparators keep their input order.
        return CollectionsKt.sortedWith(files, combined);
    }

    /**
     * Shows a DropdownMenus.a menu whose content yj draws from currentSort, foldersFirst and
     * onFoldersFirstToggle. onSelect goes to the menu directly. Both callers in this class pass
     * their ascending flag in the foldersFirst slot.
     */
    public static final void SortOptions(boolean visible, final SortOption currentSort, final boolean foldersFirst, n50 onSelect, p50 onFoldersFirstToggle, ComposerAdapter composer, int changed) {
        composer.U(543886465);
        // Each parameter owns a two-bit field in dirty. It gets the lower value (2, 16, 128, 8192)
        // when composer reports the argument unchanged and the higher one when it changed; changed
        // adds the caller's own bits.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.d(currentSort.ordinal()) ? 32 : 16) | (composer.g(foldersFirst) ? 256 : 128)
                | (composer.h(onFoldersFirstToggle) ? 16384 : 8192);
        // The body is skipped only when every checked field reads unchanged, bit 0 is clear, and
        // composer.z() allows skipping; N() then skips the group's content.
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            // dirty & 0xe | 0x30 passes visible's field on as the first field of DropdownMenus.a
            // and sets a fixed value for its second field, onSelect.
            DropdownMenus.a(visible, onSelect, null, 0L, null, null, null, 0L, 0.0F, l5.J(1470954662, new yj(currentSort, onFoldersFirstToggle, foldersFirst), composer), composer,
                    dirty & 0xe | 0x30, 2044);
        }

        // The restart holder is stored only when s() returns a scope, and it keeps the caller's
        // changed bits, not dirty.
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new SortOptionsRestart(visible, currentSort, foldersFirst, onSelect, onFoldersFirstToggle, changed);
        }
    }

    /**
     * Numeric text field whose text is the count as a string (7 shows "7") and whose label content
     * is TextBodies(label, 1). Edits go through a NumberFieldInput built around onClick.
     */
    public static final void CountLabel(final String label, final int count, final p50 onClick, ComposerAdapter composer, int changed) {
        composer.U(-978607854);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.d(count) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            String text = String.valueOf(count);
            NumberKeyboardOptions keyboardOptions = new NumberKeyboardOptions(123);
            hm0 fieldModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.b.f(ModifierCompanion.INSTANCE, 12.0F, 4.0F),
                    200.0F);
            // The NumberFieldInput wrapper is rebuilt only when onClick's field reads changed
            // (0x380 masked equals 256) or the slot is still empty. Recompositions with the same
            // onClick reuse it.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedChange = composer.I();
            if (onClickChanged != 0 || cachedChange == SlotMarkers.EMPTY) {
                cachedChange = new NumberFieldInput(onClick, 0);
                composer.b0(cachedChange);
            }

            OutlinedTextFields.a(text, (p50) cachedChange, fieldModifier, false, false, null, l5.J(-1726896328, new TextBodies(label, 1), composer), null, null, null, keyboardOptions,
                    null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
        }

        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new CountLabelRestart(label, count, onClick, changed);
        }
    }

    /**
     * Strip that passes pointer input to onClick through an m00 handler. Inside its box it emits a
     * va0.f call and a 40 by 4 bar, backed by the scheme's A color with 2-radius rounded corners.
     */
    public static final void DragHandle(p50 onClick, ComposerAdapter composer, int changed) {
        composer.U(-1037599053);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            hm0 fillWidth = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.a, 16.0F);
            // The m00 handler is rebuilt only when onClick's field reads changed (value 4) or the
            // slot is empty, so pointer input keeps the same handler object across ordinary
            // recompositions.
            int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedHandler = composer.I();
            if (onClickChanged != 0 || cachedHandler == SlotMarkers.EMPTY) {
                cachedHandler = new m00(onClick, null, 0);
                composer.b0(cachedHandler);
            }
            r50 handler = (r50) cachedHandler;
            hm0 withInput = PointerInputs.a(fillWidth, Unit.INSTANCE, handler);
            BoxMeasurePolicy boxPolicy = Boxes.e(d3.i, false);
            int keyHash = composer.P;
            ou0 locals = composer.m();
            hm0 materialized = ua0.L(composer, withInput);
            ComposeUiNodes.b.getClass();
            NodeFactory constructor = UiNodeOps.factory;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, UiNodeOps.setMeasurePolicy, boxPolicy);
            ga0.K(composer, UiNodeOps.setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written on insertion, or when the value in the current slot differs
            // from keyHash. On an unchanged recomposition the setter is not called.
            if (composer.O || !va0.k(composer.I(), keyHash)) {
                g9.l(keyHash, composer, keyHash, setKeyHash);
            }
            ga0.K(composer, UiNodeOps.setModifier, materialized);
            va0.f(null, 2.0F, 0L, composer, 48, 5);
            Boxes.a(PickerCompose.background(androidx.compose.foundation.layout.c.h(ModifierCompanion.INSTANCE, 40.0F, 4.0F),
                    ((SchemeColors) composer.k(ColorSchemeLocal.a)).A, RoundedCorners.a(2.0F)), composer, 0);
            // Closes the node opened by W(). Each composable in this class pairs every W() with
            // one q(true).
            composer.q(true);
        }

        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new DragHandleRestart(onClick, changed);
        }
    }

    /**
     * Column with 24 of padding and children spaced 16 apart through CenteredSpacing. It shows the
     * picker_permission_rationale text and a button bound to onRequestPermission. Parameter i
     * carries the caller's change bits.
     */
    public static final void PermissionRationale(int i, ComposerAdapter composer, n50 onRequestPermission, hm0 modifier) {
        composer.U(923503603);
        int dirty = (composer.f(modifier) ? 4 : 2) | i | (composer.h(onRequestPermission) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            hm0 padded = androidx.compose.foundation.layout.b.e(modifier, 24.0F);
            MeasurePolicyValue columnPolicy = ColumnMeasurePolicies.a(new SpacedBy(16.0F, false, new CenteredSpacing(2, 3)), d3.r, composer, 54);
            int keyHash = composer.P;
            ou0 locals = composer.m();
            hm0 materialized = ua0.L(composer, padded);
            ComposeUiNodes.b.getClass();
            NodeFactory constructor = UiNodeOps.factory;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
            ga0.K(composer, UiNodeOps.setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.O || !va0.k(composer.I(), keyHash)) {
                g9.l(keyHash, composer, keyHash, setKeyHash);
            }
            ga0.K(composer, UiNodeOps.setModifier, materialized);
            String rationale = r90.M(R.string.picker_permission_rationale, composer);
            TextStyleValue style = ((TypographyStyles) composer.k(TypographyLocal.a_2)).j;
            MaterialText.b(rationale, null, ((SchemeColors) composer.k(ColorSchemeLocal.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
            // dirty >> 3 & 0xe moves onRequestPermission's field from bits 4 and 5 down to bits 1
            // and 2; for example 32 becomes 4. ua0.c then reads it as its first parameter's field.
            ua0.c(onRequestPermission, null, false, null, null, null, null, null, yq1.j, composer, dirty >> 3 & 0xe | 0x30000000, 510);
            composer.q(true);
        }

        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new PermissionRationaleRestart(modifier, onRequestPermission, i);
        }
    }

    /**
     * Lays out one column: a header with the selected count and an optional sort menu, the
     * selected pane, a DragHandle, a browser header with an up button, relative path and sort
     * menu, the browser pane, a divider and a footer with two buttons. currentPath starts at path.
     * The selection, the split fraction, both pane heights, two sort settings, two menu flags, two
     * list states and a scroll target are all kept in composer slots.
     */
    public static final void PickerContent(SelectMode mode, final String path, int i, int showFolderCopy, final int showFileCopy, final boolean showSystemFilesToggle, final boolean showCopyToFolderButton, final hm0 bottomContentInset, p50 initialInitialFolderPath, n50 animateToFolderPicker, ComposerAdapter composer, int changed) {
        d3 policy = d3.Z;
        AlignmentValue center = d3.i;
        AlignmentValue topStart = d3.e;
        Integer zero = 0;
        composer.U(-652032964);
        int dirty = changed | (composer.d(mode.ordinal()) ? 4 : 2) | (composer.f(path) ? 32 : 16) | (composer.d(i) ? 256 : 128)
                | (composer.d(showFolderCopy) ? 2048 : 1024) | (composer.d(showFileCopy) ? 16384 : 8192) | (composer.g(showSystemFilesToggle) ? 131072 : 65536)
                | (composer.g(showCopyToFolderButton) ? 1048576 : 524288) | (composer.f(bottomContentInset) ? 8388608 : 4194304)
                | (composer.h(initialInitialFolderPath) ? 67108864 : 33554432) | (composer.h(animateToFolderPicker) ? 536870912 : 268435456);
        if ((dirty & 0x12492493) == 306783378 && composer.z()) {
            composer.N();
        } else {
            // Only SelectMode.FoldersOnly hides files, and it also drops the sort menu from the selection
            // header.
            boolean showFiles = mode != SelectMode.FoldersOnly;
            Object[] pathInputs = new Object[0];
            // The path initializer is rebuilt when path's field reads changed, so a new path
            // argument gives ab0.T a fresh InitialFolder object.
            int pathChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedPath = composer.I();
            kh1 empty = SlotMarkers.EMPTY;
            if (pathChanged != 0 || cachedPath == empty) {
                cachedPath = new InitialFolder(0, path);
                composer.b0(cachedPath);
            }
            MutableStateValue currentPath = (MutableStateValue) ab0.T(pathInputs, null, (n50) cachedPath, composer, 0, 6);
            Object cachedSelection = composer.I();
            // SelectedPaths is created once for this slot and never rebuilt, so the selection
            // object survives changes to path and mode.
            if (cachedSelection == empty) {
                cachedSelection = new SelectedPaths();
                composer.b0(cachedSelection);
            }
            SelectedPaths selection = (SelectedPaths) cachedSelection;
            Object[] fractionInputs = new Object[0];
            Object cachedFraction = composer.I();
            if (cachedFraction == empty) {
                cachedFraction = new InitialValues(2);
                composer.b0(cachedFraction);
            }
            StateValue splitFraction = (MutableStateValue) ab0.T(fractionInputs, null, (n50) cachedFraction, composer, 0, 6);
            Object cachedSelectedHeight = composer.I();
            if (cachedSelectedHeight == empty) {
                // Both pane heights start at 0 and are updated from the pane size callbacks below.
                // SplitDragHandler receives both heights together with splitFraction.
                cachedSelectedHeight = km1.u(zero, policy);
                composer.b0(cachedSelectedHeight);
            }
            MutableStateValue selectedPaneHeight = (MutableStateValue) cachedSelectedHeight;
            Object cachedBrowserHeight = composer.I();
            if (cachedBrowserHeight == empty) {
                cachedBrowserHeight = km1.u(zero, policy);
                composer.b0(cachedBrowserHeight);
            }
            MutableStateValue browserPaneHeight = (MutableStateValue) cachedBrowserHeight;
            Object[] selectedSortInputs = new Object[0];
            Object cachedSelectedSort = composer.I();
            if (cachedSelectedSort == empty) {
                cachedSelectedSort = new InitialValues(4);
                composer.b0(cachedSelectedSort);
            }
            MutableStateValue selectedSortOption = (MutableStateValue) ab0.T(selectedSortInputs, null, (n50) cachedSelectedSort, composer, 0, 6);
            Object[] selectedAscendingInputs = new Object[0];
            Object cachedSelectedAscending = composer.I();
            if (cachedSelectedAscending == empty) {
                cachedSelectedAscending = new InitialValues(5);
                composer.b0(cachedSelectedAscending);
            }
            MutableStateValue selectedSortAscending = (MutableStateValue) ab0.T(selectedAscendingInputs, null, (n50) cachedSelectedAscending, composer, 0, 6);
            Object[] fileSortInputs = new Object[0];
            Object cachedFileSort = composer.I();
            if (cachedFileSort == empty) {
                cachedFileSort = new InitialValues(6);
                composer.b0(cachedFileSort);
            }
            MutableStateValue fileSortOption = (MutableStateValue) ab0.T(fileSortInputs, null, (n50) cachedFileSort, composer, 0, 6);
            Object[] fileAscendingInputs = new Object[0];
            Object cachedFileAscending = composer.I();
            if (cachedFileAscending == empty) {
                cachedFileAscending = new InitialValues(7);
                composer.b0(cachedFileAscending);
            }
            MutableStateValue fileSortAscending = (MutableStateValue) ab0.T(fileAscendingInputs, null, (n50) cachedFileAscending, composer, 0, 6);
            Object cachedSelectedMenu = composer.I();
            if (cachedSelectedMenu == empty) {
                cachedSelectedMenu = km1.u(Boolean.FALSE, policy);
                composer.b0(cachedSelectedMenu);
            }
            MutableStateValue selectedSortMenuExpanded = (MutableStateValue) cachedSelectedMenu;
            Object cachedFileMenu = composer.I();
            if (cachedFileMenu == empty) {
                cachedFileMenu = km1.u(Boolean.FALSE, policy);
                composer.b0(cachedFileMenu);
            }
            MutableStateValue fileSortMenuExpanded = (MutableStateValue) cachedFileMenu;
            LazyListStateValue selectedListState = LazyListStates.a(composer);
            LazyListStateValue browserListState = LazyListStates.a(composer);
            Object cachedScrollTarget = composer.I();
            if (cachedScrollTarget == empty) {
                cachedScrollTarget = km1.u(null, policy);
                composer.b0(cachedScrollTarget);
            }
            MutableStateValue scrollTarget = (MutableStateValue) cachedScrollTarget;
            // atRoot is true while the current folder equals the starting path. It disables the up
            // button and is passed to PickerBackAction.
            boolean atRoot = va0.k((String) currentPath.getValue(), path);
            // Plain | rather than || makes every composer check run on every pass, so the sequence
            // of checks never changes with the values.
            boolean backChanged = composer.g(atRoot) | (dirty & 0x70000000) == 536870912 | composer.f(currentPath);
            Object cachedBack = composer.I();
            if (backChanged || cachedBack == empty) {
                cachedBack = new PickerBackAction(atRoot, animateToFolderPicker, currentPath);
                composer.b0(cachedBack);
            }
            sr.a(false, (n50) cachedBack, composer, 0, 1);
            String currentValue = (String) currentPath.getValue();
            boolean currentChanged = composer.f(currentPath);
            Object cachedLoader = composer.I();
            if (currentChanged || cachedLoader == empty) {
                // The loader is rebuilt when the currentPath object reads changed. km1.w starts
                // from an empty list with currentValue as its key.
                cachedLoader = new rd(currentPath, null, 11);
                composer.b0(cachedLoader);
            }
            r50 loader = (r50) cachedLoader;
            List emptyList = CollectionsKt.emptyList();
            StateValue folderContents = km1.w(emptyList, currentValue, loader, composer);
            List contents = (List) folderContents.getValue();
            SortOption fileSort = (SortOption) fileSortOption.getValue();
            boolean fileAscending = (Boolean) fileSortAscending.getValue();
            boolean contentsChanged = composer.f(contents);
            boolean fileSortChanged = composer.d(fileSort.ordinal()) | contentsChanged;
            boolean fileOrderChanged = composer.g(fileAscending) | fileSortChanged;
            Object cachedSortedFiles = composer.I();
            // Sorting reruns only when the contents, the file sort ordinal or the direction read
            // changed, or on first composition. Otherwise the cached sorted list is reused.
            if (fileOrderChanged || cachedSortedFiles == empty) {
                cachedSortedFiles = sortFiles((List) folderContents.getValue(), (SortOption) fileSortOption.getValue(), (Boolean) fileSortAscending.getValue());
                composer.b0(cachedSortedFiles);
            }
            List sortedFiles = (List) cachedSortedFiles;
            // The selection snapshot c is the key for the selected-items loader, so a changed
            // snapshot makes km1.w rerun it.
            SelectedPathsSnapshot selectionSnapshot = selection.i().c;
            Object cachedSelectedLoader = composer.I();
            if (cachedSelectedLoader == empty) {
                cachedSelectedLoader = new rd(selection, null, 12);
                composer.b0(cachedSelectedLoader);
            }
            StateValue selectedItems = km1.w(emptyList, selectionSnapshot, (r50) cachedSelectedLoader, composer);
            List selectedValue = (List) selectedItems.getValue();
            SortOption selectedSort = (SortOption) selectedSortOption.getValue();
            boolean selectedAscending = (Boolean) selectedSortAscending.getValue();
            boolean selectedOrderChanged = composer.f(selectedValue) | composer.d(selectedSort.ordinal()) | composer.g(selectedAscending);
            Object cachedSortedSelected = composer.I();
            if (selectedOrderChanged || cachedSortedSelected == empty) {
                cachedSortedSelected = sortFiles((List) selectedItems.getValue(), (SortOption) selectedSortOption.getValue(), (Boolean) selectedSortAscending.getValue());
                composer.b0(cachedSortedSelected);
            }
            List sortedSelected = (List) cachedSortedSelected;
            String scrollTargetValue = (String) scrollTarget.getValue();
            boolean scrollChanged = composer.h(sortedSelected) | composer.f(selectedListState);
            Object cachedScroll = composer.I();
            if (scrollChanged || cachedScroll == empty) {
                // The scroll effect holds sortedSelected, selectedListState and scrollTarget.
                // yq1.o receives it together with sortedSelected and the current scroll target
                // string.
                rd scrollEffect = new rd(sortedSelected, selectedListState, scrollTarget, null, 10);
                composer.b0(scrollEffect);
                cachedScroll = scrollEffect;
            }
            yq1.o(sortedSelected, scrollTargetValue, (r50) cachedScroll, composer);
            MeasurePolicyValue columnPolicy = ColumnMeasurePolicies.a(topArrangement, d3.q, composer, 0);
            int columnKeyHash = composer.P;
            ou0 columnLocals = composer.m();
            hm0 columnModifier = ua0.L(composer, bottomContentInset);
            ComposeUiNodes.b.getClass();
            NodeFactory constructor = UiNodeOps.factory;
            // Each node opened with W() is created with l(constructor) while O is true, or reused
            // with e0(), before the UiNodeOps setters run. It is closed by a later q(true), and these
            // opens and closes must stay balanced.
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ga0.K(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.setLocalMap;
            ga0.K(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.O || !va0.k(composer.I(), columnKeyHash)) {
                g9.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            ga0.K(composer, setModifier, columnModifier);
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            hm0 headerPadding = androidx.compose.foundation.layout.b.i(fillWidth, 16.0F, 0.0F, 4.0F, 0.0F, 10);
            VerticalAlignmentValue centerVertically = d3.o;
            ArrangementValue startArrangement = FilePickerUtils.startArrangement;
            RowMeasurePolicy headerPolicy = RowMeasurePolicies.a(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            ou0 headerLocals = composer.m();
            hm0 headerModifier = ua0.L(composer, headerPadding);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, setMeasurePolicy, headerPolicy);
            ga0.K(composer, setLocals, headerLocals);
            if (composer.O || !va0.k(composer.I(), headerKeyHash)) {
                g9.l(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ga0.K(composer, setModifier, headerModifier);
            // The header count is formatted from selection.size(), not from the loaded
            // selectedItems list.
            String selectedCount = r90.N(R.string.picker_selected_count, new Object[]{selection.size()}, composer);
            LocalReader typography = TypographyLocal.a_2;
            TextStyleValue titleStyle = ((TypographyStyles) composer.k(typography)).i;
            MaterialText.b(selectedCount, androidx.compose.foundation.layout.b.g(new LayoutWeightElement(1.0F, true), 0.0F, 8.0F, 1), 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (showFiles) {
                // S opens a replaceable group with a branch key. The q(false) after the if/else
                // closes whichever group was opened, and the q(true) after it closes the header
                // row.
                composer.S(405914420);
                BoxMeasurePolicy menuBoxPolicy = Boxes.e(topStart, false);
                int menuKeyHash = composer.P;
                ou0 menuLocals = composer.m();
                hm0 menuModifier = ua0.L(composer, base);
                composer.W();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.e0();
                }
                ga0.K(composer, setMeasurePolicy, menuBoxPolicy);
                ga0.K(composer, setLocals, menuLocals);
                if (composer.O || !va0.k(composer.I(), menuKeyHash)) {
                    g9.l(menuKeyHash, composer, menuKeyHash, setKeyHash);
                }
                ga0.K(composer, setModifier, menuModifier);
                Object cachedOpenMenu = composer.I();
                if (cachedOpenMenu == empty) {
                    cachedOpenMenu = new StateToggle(selectedSortMenuExpanded, 10);
                    composer.b0(cachedOpenMenu);
                }
                yq1.m((n50) cachedOpenMenu, null, false, null, yq1.d, composer, 196614, 30);
                boolean menuExpanded = (Boolean) selectedSortMenuExpanded.getValue();
                SortOption menuSort = (SortOption) selectedSortOption.getValue();
                boolean menuAscending = (Boolean) selectedSortAscending.getValue();
                Object cachedCloseMenu = composer.I();
                if (cachedCloseMenu == empty) {
                    cachedCloseMenu = new StateToggle(selectedSortMenuExpanded, 11);
                    composer.b0(cachedCloseMenu);
                }
                n50 closeMenu = (n50) cachedCloseMenu;
                boolean sortChanged = composer.f(selectedSortOption) | composer.f(selectedSortAscending);
                Object cachedSortSelect = composer.I();
                if (sortChanged || cachedSortSelect == empty) {
                    cachedSortSelect = new SortMenuChoice(selectedSortOption, selectedSortAscending, 1);
                    composer.b0(cachedSortSelect);
                }
                // Changed 3072 sets both bits of SortOptions' fourth field (0xc00). The ascending
                // state goes into its foldersFirst slot.
                SortOptions(menuExpanded, menuSort, menuAscending, closeMenu, (p50) cachedSortSelect, composer, 3072);
                composer.q(true);
            } else {
                composer.S(387452556);
            }
            composer.q(false);
            composer.q(true);
            // The selected pane takes splitFraction of the weighted height and the browser pane 1
            // minus splitFraction, so 0.4 gives 0.4 and 0.6.
            hm0 selectedPaneModifier = ColumnWeight.a(((Number) splitFraction.getValue()).floatValue()).e(fillWidth);
            Object cachedSelectedSize = composer.I();
            if (cachedSelectedSize == empty) {
                // The StateUpdate over selectedPaneHeight goes to layout.a.e together with this
                // pane's modifier, which ties the height state to this pane.
                cachedSelectedSize = new StateUpdate(selectedPaneHeight, 1);
                composer.b0(cachedSelectedSize);
            }
            hm0 selectedPaneMeasured = androidx.compose.ui.layout.a.e(selectedPaneModifier, (p50) cachedSelectedSize);
            BoxMeasurePolicy selectedBoxPolicy = Boxes.e(topStart, false);
            int selectedKeyHash = composer.P;
            ou0 selectedLocals = composer.m();
            hm0 selectedBoxModifier = ua0.L(composer, selectedPaneMeasured);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, setMeasurePolicy, selectedBoxPolicy);
            ga0.K(composer, setLocals, selectedLocals);
            if (composer.O || !va0.k(composer.I(), selectedKeyHash)) {
                g9.l(selectedKeyHash, composer, selectedKeyHash, setKeyHash);
            }
            ga0.K(composer, setModifier, selectedBoxModifier);
            // The hint or the list is chosen by the emptiness of the selection itself, not of the
            // loaded list.
            boolean nothingSelected = selection.isEmpty();
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            if (nothingSelected) {
                composer.S(809435469);
                String nothingText = r90.M(R.string.picker_nothing_selected, composer);
                TextStyleValue hintStyle = ((TypographyStyles) composer.k(typography)).k;
                long hintColor = ((SchemeColors) composer.k(ColorSchemeLocal.a)).s;
                MaterialText.b(nothingText, androidx.compose.foundation.layout.b.e(boxScope.a(center), 16.0F), hintColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, hintStyle, composer, 0, 0, 65528);
                composer.q(false);
            } else {
                composer.S(809763294);
                hm0 selectedListModifier = ListScrollbar.E(androidx.compose.foundation.layout.c.b, selectedListState);
                // The selected-rows lambda is rebuilt when sortedSelected changes, or when the
                // field of i (0x380 equals 256) or of showSystemFilesToggle (0x70000 equals
                // 131072) reads changed.
                boolean selectedItemsChanged = composer.h(sortedSelected) | (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072;
                Object cachedSelectedRows = composer.I();
                if (selectedItemsChanged || cachedSelectedRows == empty) {
                    cachedSelectedRows = new vz(sortedSelected, i, showSystemFilesToggle, selection);
                    composer.b0(cachedSelectedRows);
                }
                p50 selectedRows = (p50) cachedSelectedRows;
                p90.b(0, 252, null, null, composer, null, selectedRows, selectedListState, selectedListModifier, null, false);
                composer.q(false);
            }
            composer.q(true);
            boolean fractionChanged = composer.f(splitFraction);
            Object cachedDrag = composer.I();
            if (fractionChanged || cachedDrag == empty) {
                cachedDrag = new SplitDragHandler(selectedPaneHeight, browserPaneHeight, splitFraction, 2);
                composer.b0(cachedDrag);
            }
            // Changed 0 gives DragHandle no caller bits, so it checks cachedDrag itself.
            DragHandle((p50) cachedDrag, composer, 0);
            hm0 browserHeaderPadding = androidx.compose.foundation.layout.b.f(fillWidth, 8.0F, 4.0F);
            RowMeasurePolicy browserHeaderPolicy = RowMeasurePolicies.a(startArrangement, centerVertically, composer, 48);
            int browserHeaderKeyHash = composer.P;
            ou0 browserHeaderLocals = composer.m();
            hm0 browserHeaderModifier = ua0.L(composer, browserHeaderPadding);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, setMeasurePolicy, browserHeaderPolicy);
            ga0.K(composer, setLocals, browserHeaderLocals);
            if (composer.O || !va0.k(composer.I(), browserHeaderKeyHash)) {
                g9.l(browserHeaderKeyHash, composer, browserHeaderKeyHash, setKeyHash);
            }
            ga0.K(composer, setModifier, browserHeaderModifier);
            boolean upChanged = composer.g(atRoot) | composer.f(currentPath);
            Object cachedUp = composer.I();
            if (upChanged || cachedUp == empty) {
                // The up action is PickerButtonActions(0, currentPath, atRoot). The button is
                // enabled only while !atRoot.
                cachedUp = new PickerButtonActions(0, currentPath, atRoot);
                composer.b0(cachedUp);
            }
            yq1.m((n50) cachedUp, null, !atRoot, null, yq1.e, composer, 196608, 26);
            // Example: with path "/root", the folder "/root/Music" is shown as "/Music", and
            // "/root" itself is shown as "/".
            String currentFolder = (String) currentPath.getValue();
            String relativePath;
            // Shows "/" at the root and whenever StringsKt.removePrefix returns an empty string.
            if (va0.k(currentFolder, path) || (relativePath = StringsKt.removePrefix(currentFolder, path)).length() == 0) {
                relativePath = "/";
            }
            TextStyleValue pathStyle = ((TypographyStyles) composer.k(typography)).k;
            MaterialText.b(relativePath, ga0.A(new LayoutWeightElement(1.0F, true), ga0.I(composer)), 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 1, 0, pathStyle, composer, 0, 3456, 53244);
            BoxMeasurePolicy fileMenuBoxPolicy = Boxes.e(topStart, false);
            int fileMenuKeyHash = composer.P;
            ou0 fileMenuLocals = composer.m();
            hm0 fileMenuModifier = ua0.L(composer, base);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, setMeasurePolicy, fileMenuBoxPolicy);
            ga0.K(composer, setLocals, fileMenuLocals);
            if (composer.O || !va0.k(composer.I(), fileMenuKeyHash)) {
                g9.l(fileMenuKeyHash, composer, fileMenuKeyHash, setKeyHash);
            }
            ga0.K(composer, setModifier, fileMenuModifier);
            Object cachedOpenFileMenu = composer.I();
            if (cachedOpenFileMenu == empty) {
                cachedOpenFileMenu = new StateToggle(fileSortMenuExpanded, 8);
                composer.b0(cachedOpenFileMenu);
            }
            yq1.m((n50) cachedOpenFileMenu, null, false, null, yq1.f, composer, 196614, 30);
            boolean fileMenuExpanded = (Boolean) fileSortMenuExpanded.getValue();
            SortOption fileMenuSort = (SortOption) fileSortOption.getValue();
            boolean fileMenuAscending = (Boolean) fileSortAscending.getValue();
            Object cachedCloseFileMenu = composer.I();
            if (cachedCloseFileMenu == empty) {
                cachedCloseFileMenu = new StateToggle(fileSortMenuExpanded, 9);
                composer.b0(cachedCloseFileMenu);
            }
            n50 closeFileMenu = (n50) cachedCloseFileMenu;
            boolean fileSortOptionChanged = composer.f(fileSortOption) | composer.f(fileSortAscending);
            Object cachedFileSortSelect = composer.I();
            if (fileSortOptionChanged || cachedFileSortSelect == empty) {
                cachedFileSortSelect = new SortMenuChoice(fileSortOption, fileSortAscending, 0);
                composer.b0(cachedFileSortSelect);
            }
            SortOptions(fileMenuExpanded, fileMenuSort, fileMenuAscending, closeFileMenu, (p50) cachedFileSortSelect, composer, 3072);
            composer.q(true);
            composer.q(true);
            hm0 browserPaneModifier = ColumnWeight.a(1.0F - ((Number) splitFraction.getValue()).floatValue()).e(fillWidth);
            Object cachedBrowserSize = composer.I();
            if (cachedBrowserSize == empty) {
                cachedBrowserSize = new StateUpdate(browserPaneHeight, 2);
                composer.b0(cachedBrowserSize);
            }
            hm0 browserPaneMeasured = androidx.compose.ui.layout.a.e(browserPaneModifier, (p50) cachedBrowserSize);
            BoxMeasurePolicy browserBoxPolicy = Boxes.e(topStart, false);
            int browserKeyHash = composer.P;
            ou0 browserLocals = composer.m();
            hm0 browserBoxModifier = ua0.L(composer, browserPaneMeasured);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, setMeasurePolicy, browserBoxPolicy);
            ga0.K(composer, setLocals, browserLocals);
            if (composer.O || !va0.k(composer.I(), browserKeyHash)) {
                g9.l(browserKeyHash, composer, browserKeyHash, setKeyHash);
            }
            ga0.K(composer, setModifier, browserBoxModifier);
            // Emptiness is read from the unsorted folderContents, which holds the same entries as
            // sortedFiles.
            if (((List) folderContents.getValue()).isEmpty()) {
                composer.S(-572811174);
                String emptyText = r90.M(R.string.picker_empty_folder, composer);
                TextStyleValue emptyStyle = ((TypographyStyles) composer.k(typography)).k;
                long emptyColor = ((SchemeColors) composer.k(ColorSchemeLocal.a)).s;
                MaterialText.b(emptyText, androidx.compose.foundation.layout.b.e(boxScope.a(center), 16.0F), emptyColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, emptyStyle, composer, 0, 0, 65528);
                composer.q(false);
            } else {
                composer.S(-572468562);
                hm0 browserListModifier = ListScrollbar.E(androidx.compose.foundation.layout.c.b, browserListState);
                // Rebuilt when sortedFiles, mode (0xe equals 4), showFileCopy (0xe000),
                // showFolderCopy (0x1c00), showCopyToFolderButton (0x380000), currentPath or
                // showFiles change.
                boolean browserItemsChanged = composer.h(sortedFiles) | (dirty & 0xe) == 4 | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048
                        | (0x380000 & dirty) == 1048576 | composer.f(currentPath) | composer.g(showFiles);
                Object cachedBrowserRows = composer.I();
                if (browserItemsChanged || cachedBrowserRows == empty) {
                    // yz receives showFileCopy before showFolderCopy, the reverse of this method's
                    // parameter order.
                    cachedBrowserRows = new yz(sortedFiles, mode, showFileCopy, showFolderCopy, showCopyToFolderButton, selection, currentPath, showFiles, scrollTarget);
                    composer.b0(cachedBrowserRows);
                }
                p90.b(0, 252, null, null, composer, null, (p50) cachedBrowserRows, browserListState, browserListModifier, null, false);
                composer.q(false);
            }
            composer.q(true);
            va0.f(null, 0.0F, 0L, composer, 0, 7);
            hm0 footerPadding = androidx.compose.foundation.layout.b.f(fillWidth, 16.0F, 8.0F);
            RowMeasurePolicy footerPolicy = RowMeasurePolicies.a(endArrangement, centerVertically, composer, 54);
            int footerKeyHash = composer.P;
            ou0 footerLocals = composer.m();
            hm0 footerModifier = ua0.L(composer, footerPadding);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, setMeasurePolicy, footerPolicy);
            ga0.K(composer, setLocals, footerLocals);
            if (composer.O || !va0.k(composer.I(), footerKeyHash)) {
                g9.l(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ga0.K(composer, setModifier, footerModifier);
            // dirty >> 27 & 0xe moves animateToFolderPicker's field (1 << 29) down to 4, which
            // ua0.m reads as its first parameter's field.
            ua0.m(animateToFolderPicker, null, false, null, null, null, yq1.g, composer, dirty >> 27 & 0xe | 0x30000000);
            r90.b(composer, androidx.compose.foundation.layout.c.k(base, 8.0F));
            // The confirm handler is rebuilt only when initialInitialFolderPath's field reads
            // changed (0xe000000 masked equals 67108864).
            int confirmChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
            Object cachedConfirm = composer.I();
            if (confirmChanged != 0 || cachedConfirm == empty) {
                cachedConfirm = new PickerActions(initialInitialFolderPath, 1, selection);
                composer.b0(cachedConfirm);
            }
            // The confirm button is enabled only while the selection holds at least one entry.
            ua0.c((n50) cachedConfirm, null, !selection.isEmpty(), null, null, null, null, null, yq1.h, composer, 805306368, 506);
            // These two q(true) calls close the footer row and then the outer column, in reverse
            // order of opening.
            composer.q(true);
            composer.q(true);
        }

        // The restart holder keeps all ten arguments and the caller's original changed bits.
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new PickerContentRestart(mode, path, i, showFolderCopy, showFileCopy, showSystemFilesToggle, showCopyToFolderButton, bottomContentInset, initialInitialFolderPath, animateToFolderPicker, changed);
        }
    }

    /**
     * One row for a PickerEntry entry; go by position, not by parameter name. modifier is the vertical
     * padding, and bottomContentInset puts the checkbox before the icon. initialInitialFolderPath
     * goes to f00 with selectable and onToggle. animateToFolderPicker is attached only to
     * directory rows. onSelectAll is the composer and onDeselectAllClick the changed bits.
     */
    public static final void PickerStatusRow(PickerEntry progress, SelectMode mode, int modifier, boolean bottomContentInset, boolean initialInitialFolderPath, n50 animateToFolderPicker, n50 onToggle, ComposerAdapter onSelectAll, int onDeselectAllClick) {
        onSelectAll.U(-1590955336);
        Integer contentChanged = 6;
        // The mask covers eight two-bit fields. When all of them read unchanged and z() allows it,
        // the row body is skipped.
        if (((onDeselectAllClick | (onSelectAll.f(progress) ? 4 : 2) | (onSelectAll.d(mode.ordinal()) ? 32 : 16) | (onSelectAll.d(modifier) ? 256 : 128)
                | (onSelectAll.g(bottomContentInset) ? 2048 : 1024) | (onSelectAll.g(initialInitialFolderPath) ? 16384 : 8192)
                | (onSelectAll.h(animateToFolderPicker) ? 131072 : 65536)
                | (onSelectAll.h(onToggle) ? 1048576 : 524288)) & 0x92493) == 599186 && onSelectAll.z()) {
            onSelectAll.N();
        } else {
            boolean directory = progress.c;
            // Mode ordinal 0 selects only files, 1 only directories and 2 both. Any other ordinal
            // goes to Failures.noMatch() and returns before the restart scope is set.
            int ordinal = mode.ordinal();
            boolean selectable;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    selectable = directory;
                } else {
                    if (ordinal != 2) {
                        Failures.noMatch();
                        return;
                    }
                    selectable = true;
                }
            } else if (directory) {
                selectable = false;
            } else {
                selectable = true;
            }
            int disabled;
            // Only files that cannot be selected are dimmed. Example: mode ordinal 1 with a file
            // gives selectable false and disabled 1, so the icon and name draw at 0.5 alpha.
            // Directories are never dimmed.
            if (!selectable && !directory) {
                disabled = 1;
            } else {
                disabled = 0;
            }
            hm0 fillWidth = androidx.compose.foundation.layout.c.a;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Only directory rows get clickable with animateToFolderPicker. File rows use the
            // plain modifier with 16 of horizontal padding and modifier as vertical padding.
            hm0 rowPadding = androidx.compose.foundation.layout.b.f(fillWidth.e(directory
                    ? PickerCompose.clickable(base, false, null, animateToFolderPicker, 7) : base), 16.0F, modifier);
            VerticalAlignmentValue centerVertically = d3.o;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(FilePickerUtils.startArrangement, centerVertically, onSelectAll, 48);
            int rowKeyHash = onSelectAll.P;
            ou0 rowLocals = onSelectAll.m();
            hm0 rowModifier = ua0.L(onSelectAll, rowPadding);
            ComposeUiNodes.b.getClass();
            NodeFactory constructor = UiNodeOps.factory;
            onSelectAll.W();
            if (onSelectAll.O) {
                onSelectAll.l(constructor);
            } else {
                onSelectAll.e0();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ga0.K(onSelectAll, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = UiNodeOps.setLocalMap;
            ga0.K(onSelectAll, setLocals, rowLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (onSelectAll.O || !va0.k(onSelectAll.I(), rowKeyHash)) {
                g9.l(rowKeyHash, onSelectAll, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            ga0.K(onSelectAll, setModifier, rowModifier);
            // One checkbox lambda is built per composition and emitted in at most one place. It
            // goes before the icon when bottomContentInset is set, or after the text when it is
            // not set and the row is selectable.
            bl checkbox = l5.J(256217655, new f00(selectable, initialInitialFolderPath, onToggle), onSelectAll);
            if (bottomContentInset) {
                onSelectAll.S(884035679);
                // The leading checkbox is emitted even for rows that cannot be selected; f00
                // receives the selectable flag.
                checkbox.f(onSelectAll, contentChanged);
                r90.b(onSelectAll, androidx.compose.foundation.layout.c.k(base, 8.0F));
            } else {
                onSelectAll.S(854123686);
            }
            onSelectAll.q(false);
            long iconTint;
            // Tint order: a disabled row uses s at half alpha, a directory uses the scheme's a,
            // and any other file uses s.
            if (disabled != 0) {
                onSelectAll.S(-941309074);
                iconTint = oi.b(0.5F, ((SchemeColors) onSelectAll.k(ColorSchemeLocal.a)).s);
                onSelectAll.q(false);
            } else if (directory) {
                onSelectAll.S(-941307069);
                iconTint = ((SchemeColors) onSelectAll.k(ColorSchemeLocal.a)).a;
                onSelectAll.q(false);
            } else {
                onSelectAll.S(-941305428);
                iconTint = ((SchemeColors) onSelectAll.k(ColorSchemeLocal.a)).s;
                onSelectAll.q(false);
            }
            IconViews.icon(progress.d.vector, null, androidx.compose.foundation.layout.c.g(base, 22.0F), iconTint, onSelectAll, 432, 0);
            r90.b(onSelectAll, androidx.compose.foundation.layout.c.k(base, 12.0F));
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicyValue columnPolicy = ColumnMeasurePolicies.a(topArrangement, d3.q, onSelectAll, 0);
            int columnKeyHash = onSelectAll.P;
            ou0 columnLocals = onSelectAll.m();
            hm0 columnModifier = ua0.L(onSelectAll, weight);
            onSelectAll.W();
            if (onSelectAll.O) {
                onSelectAll.l(constructor);
            } else {
                onSelectAll.e0();
            }
            ga0.K(onSelectAll, setMeasurePolicy, columnPolicy);
            ga0.K(onSelectAll, setLocals, columnLocals);
            if (onSelectAll.O || !va0.k(onSelectAll.I(), columnKeyHash)) {
                g9.l(columnKeyHash, onSelectAll, columnKeyHash, setKeyHash);
            }
            ga0.K(onSelectAll, setModifier, columnModifier);
            String name = progress.b;
            LocalReader typography = TypographyLocal.a_2;
            TextStyleValue nameStyle = ((TypographyStyles) onSelectAll.k(typography)).k;
            long nameColor;
            if (disabled != 0) {
                onSelectAll.S(852873860);
                nameColor = oi.b(0.5F, ((SchemeColors) onSelectAll.k(ColorSchemeLocal.a)).s);
                onSelectAll.q(false);
            } else {
                onSelectAll.S(852876091);
                nameColor = ((SchemeColors) onSelectAll.k(ColorSchemeLocal.a)).q;
                onSelectAll.q(false);
            }
            MaterialText.b(name, null, nameColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, onSelectAll, 0, 3120, 55290);
            // The details line appears only for files with a non-null e. toFileEntry leaves e null
            // for directories.
            if (!directory && progress.e != null) {
                onSelectAll.S(669500065);
                String details = progress.e;
                TextStyleValue detailStyle = ((TypographyStyles) onSelectAll.k(typography)).l;
                MaterialText.b(details, null, ((SchemeColors) onSelectAll.k(ColorSchemeLocal.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, onSelectAll, 0, 0, 65530);
            } else {
                onSelectAll.S(638671216);
            }
            onSelectAll.q(false);
            onSelectAll.q(true);
            if (!bottomContentInset && selectable) {
                onSelectAll.S(885204255);
                r90.b(onSelectAll, androidx.compose.foundation.layout.c.k(base, 8.0F));
                checkbox.f(onSelectAll, contentChanged);
            } else {
                onSelectAll.S(854123686);
            }
            onSelectAll.q(false);
            onSelectAll.q(true);
        }

        RestartScope scope = onSelectAll.s();
        if (scope != null) {
            scope.d = new PickerStatusRowRestart(progress, mode, modifier, bottomContentInset, initialInitialFolderPath, animateToFolderPicker, onToggle, onDeselectAllClick);
        }
    }

    /**
     * Fixed-height top bar drawn as a Surface whose ek content receives the height, onClick, title
     * and icon. contentDescription carries the caller's change bits, and i is the default mask: 4
     * for onClick, 8 for icon, 0x10 for colors. The bar height is trailingContentDescription plus
     * the window's top inset.
     */
    public static final void CompactTopBar(final bl title, hm0 modifier, r50 onClick, s50 icon, lj1 colors, float trailingContentDescription, DpValue subtitle, ComposerAdapter composer, int contentDescription, int i) {
        composer.U(-1413498143);
        int dirty = contentDescription | 0x30;
        int onClickDefault = i & 4;
        r50 onClickValue;
        // When bit 4 marks onClick as defaulted, its field is fixed at 0x180 (0x1b0 also fixes
        // modifier's field), and the real default is applied after P().
        if (onClickDefault != 0) {
            dirty = contentDescription | 0x1b0;
            onClickValue = onClick;
        } else if ((contentDescription & 0x180) == 0) {
            onClickValue = onClick;
            dirty |= composer.h(onClick) ? 256 : 128;
        } else {
            onClickValue = onClick;
        }
        int iconDefault = i & 8;
        s50 iconValue;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            iconValue = icon;
        } else if ((contentDescription & 0xc00) == 0) {
            iconValue = icon;
            dirty |= composer.h(icon) ? 2048 : 1024;
        } else {
            iconValue = icon;
        }
        int colorsChanged;
        lj1 colorsValue;
        // colors is compared only when it is not defaulted. A defaulted colors argument reads as
        // unchanged (8192).
        if ((i & 0x10) == 0) {
            colorsValue = colors;
            if (composer.f(colors)) {
                colorsChanged = 16384;
            } else {
                colorsChanged = 8192;
            }
        } else {
            colorsValue = colors;
            colorsChanged = 8192;
        }
        DpValue subtitleValue;
        hm0 modifierValue;
        // 0x1b0000 fixes the fields of the sixth and seventh parameters, so those two never
        // prevent a skip.
        if (((dirty | colorsChanged | 0x1b0000) & 0x92493) == 599186 && composer.z()) {
            composer.N();
            subtitleValue = subtitle;
            modifierValue = modifier;
        } else {
            composer.P();
            // With bit 1 of the caller's bits set and y() false, the defaults are not recomputed
            // and the passed values are kept.
            if ((contentDescription & 1) != 0 && !composer.y()) {
                composer.N();
                modifierValue = modifier;
                subtitleValue = subtitle;
            } else {
                onClickValue = onClickDefault != 0 ? fileIconContent : onClickValue;
                iconValue = iconDefault != 0 ? folderIconContent : iconValue;
                if ((i & 0x10) != 0) {
                    SchemeColors scheme = (SchemeColors) composer.k(ColorSchemeLocal.a);
                    // Default colors are built once from ColorSchemeLocal.d slots and cached on
                    // the scheme's P field, so later calls with the same scheme reuse that lj1.
                    colorsValue = scheme.P;
                    if (colorsValue == null) {
                        colorsValue = new lj1(ColorSchemeLocal.d(scheme, 35), ColorSchemeLocal.d(scheme, 37), ColorSchemeLocal.d(scheme, 18), ColorSchemeLocal.d(scheme, 18), ColorSchemeLocal.d(scheme, 19));
                        scheme.P = colorsValue;
                    }
                }
                // On the defaults path, subtitle becomes 40, modifier becomes the empty companion
                // and the height base becomes 42, replacing whatever the caller passed.
                subtitleValue = new DpValue(40.0F);
                modifierValue = ModifierCompanion.INSTANCE;
                trailingContentDescription = 42.0F;
            }
            composer.r();
            WeakHashMap insetsCache = InsetsCache.u;
            WindowInsetsValue insets = InsetsHolder.f(composer).f;
            // The top inset from the window insets is converted with the density local's p0 before
            // it is added to the height.
            float topInset = ((DensityScale) composer.k(DensityLocal.f)).p0(insets.e().b);
            // On the defaults path subtitleValue is never null, so the content gets 40 there.
            // topInset is used only when a caller passes null.
            float height = subtitleValue != null ? subtitleValue.d : topInset;
            // The surface height is the base plus the inset, for example 42 + 24 = 66.
            Surfaces.a(androidx.compose.foundation.layout.c.b(modifierValue.e(androidx.compose.foundation.layout.c.a), trailingContentDescription + topInset), null,
                    colorsValue.a, colorsValue.d, 0.0F, l5.J(-218234884, new ek(height, onClickValue, title, iconValue), composer), composer, 12582912, 114);
        }

        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new CompactTopBarRestart(title, modifierValue, onClickValue, iconValue, colorsValue, trailingContentDescription, subtitleValue, contentDescription, i);
        }
    }

    /**
     * Returns a new ht(1, 1) on each call; nothing is shared between calls.
     */
    public static ht createUnitScale() {
        return new ht(1.0F, 1.0F);
    }

    /**
     * Picker screen root. It caches the external storage path, tracks the storage-manager
     * permission and a launcher that updates it, and picks a title string from the mode ordinal.
     * It remembers path, selection, folder and file sort settings and two menu flags. The k00 top
     * bar and l00 body lambdas passed to ab0.b share these state objects.
     */
    public static final void FilePickerScreen(SelectMode mode, p50 onConfirm, n50 onDismiss, ComposerAdapter composer, int changed) {
        d3 policy = d3.Z;
        // getClass() makes a null onConfirm or onDismiss fail with NullPointerException before any
        // composer work.
        onConfirm.getClass();
        onDismiss.getClass();
        composer.U(1709087304);
        if (((changed | (composer.d(mode.ordinal()) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128)) & 0x93) == 146
                && composer.z()) {
            composer.N();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object cachedRoot = composer.I();
            kh1 empty = SlotMarkers.EMPTY;
            if (cachedRoot == empty) {
                // The storage root is read on first composition and kept in the slot, so later
                // recompositions reuse that first value.
                cachedRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
                composer.b0(cachedRoot);
            }
            String rootPath = (String) cachedRoot;
            Object cachedPermission = composer.I();
            if (cachedPermission == empty) {
                // The permission state starts from Environment.isExternalStorageManager() on first
                // composition. The launcher's StateUpdate result callback writes it later.
                cachedPermission = km1.u(Environment.isExternalStorageManager(), policy);
                composer.b0(cachedPermission);
            }
            MutableStateValue hasPermission = (MutableStateValue) cachedPermission;
            ActivityContracts contract = new ActivityContracts(2);
            Object cachedResult = composer.I();
            if (cachedResult == empty) {
                cachedResult = new StateUpdate(hasPermission, 0);
                composer.b0(cachedResult);
            }
            ActivityLauncher launcher = va0.N(contract, (p50) cachedResult, composer, 48);
            // Each mode branch wraps its string lookup in its own S group. An unknown ordinal
            // closes its group and returns through Failures.noMatch() before the restart holder is
            // set.
            int ordinal = mode.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.S(1755412353);
                        composer.q(false);
                        Failures.noMatch();
                        return;
                    }
                    composer.S(1755418579);
                    title = r90.M(R.string.picker_title_mixed, composer);
                    composer.q(false);
                } else {
                    composer.S(1755415988);
                    title = r90.M(R.string.picker_title_folder, composer);
                    composer.q(false);
                }
            } else {
                composer.S(1755413555);
                title = r90.M(R.string.picker_title_files, composer);
                composer.q(false);
            }
            Object[] pathInputs = new Object[0];
            Object cachedPath = composer.I();
            if (cachedPath == empty) {
                cachedPath = new InitialValues(1);
                composer.b0(cachedPath);
            }
            MutableStateValue savedPath = (MutableStateValue) ab0.T(pathInputs, null, (n50) cachedPath, composer, 0, 6);
            Object[] selectionInputs = new Object[0];
            Object cachedSelection = composer.I();
            if (cachedSelection == empty) {
                cachedSelection = new InitialValues(3);
                composer.b0(cachedSelection);
            }
            MutableStateValue savedSelection = (MutableStateValue) ab0.T(selectionInputs, null, (n50) cachedSelection, composer, 0, 6);
            Object[] folderSortInputs = new Object[0];
            Object cachedFolderSort = composer.I();
            if (cachedFolderSort == empty) {
                cachedFolderSort = new InitialValues(8);
                composer.b0(cachedFolderSort);
            }
            MutableStateValue savedFolderSort = (MutableStateValue) ab0.T(folderSortInputs, null, (n50) cachedFolderSort, composer, 0, 6);
            Object[] folderAscendingInputs = new Object[0];
            Object cachedFolderAscending = composer.I();
            if (cachedFolderAscending == empty) {
                cachedFolderAscending = new InitialValues(9);
                composer.b0(cachedFolderAscending);
            }
            MutableStateValue savedFolderAscending = (MutableStateValue) ab0.T(folderAscendingInputs, null, (n50) cachedFolderAscending, composer, 0, 6);
            Object[] fileSortInputs = new Object[0];
            Object cachedFileSort = composer.I();
            if (cachedFileSort == empty) {
                cachedFileSort = new InitialValues(10);
                composer.b0(cachedFileSort);
            }
            MutableStateValue savedFileSort = (MutableStateValue) ab0.T(fileSortInputs, null, (n50) cachedFileSort, composer, 0, 6);
            Object[] fileAscendingInputs = new Object[0];
            Object cachedFileAscending = composer.I();
            if (cachedFileAscending == empty) {
                cachedFileAscending = new InitialValues(11);
                composer.b0(cachedFileAscending);
            }
            MutableStateValue savedFileAscending = (MutableStateValue) ab0.T(fileAscendingInputs, null, (n50) cachedFileAscending, composer, 0, 6);
            Object cachedMenu = composer.I();
            if (cachedMenu == empty) {
                cachedMenu = km1.u(Boolean.FALSE, policy);
                composer.b0(cachedMenu);
            }
            MutableStateValue menuExpanded = (MutableStateValue) cachedMenu;
            Object cachedOverflow = composer.I();
            if (cachedOverflow == empty) {
                cachedOverflow = km1.u(Boolean.FALSE, policy);
                composer.b0(cachedOverflow);
            }
            MutableStateValue overflowExpanded = (MutableStateValue) cachedOverflow;
            // k00 and l00 receive the same MutableStateValue objects for path, selection and sort
            // settings, so both lambdas read and write one shared set of states.
            ab0.b(null,
                    l5.J(1361859332, new k00(title, onDismiss, menuExpanded, overflowExpanded, savedFileSort, savedFileAscending, savedFolderAscending, savedPath, savedSelection, savedFolderSort), composer),
                    null, null, null, 0, 0L, 0L, null,
                    l5.J(-1016632487, new l00(launcher, context, mode, rootPath, onConfirm, onDismiss, hasPermission, savedPath, savedSelection, savedFolderSort, savedFileSort, savedFileAscending), composer), composer,
                    805306416);
        }

        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new FilePickerScreenRestart(mode, onConfirm, onDismiss, changed, 1);
        }
    }

    /**
     * Checks the arguments and builds a q81 with replay and a combined buffer size. A negative
     * replay or extraBufferCapacity is reported through Failures.illegalArgument, and null is
     * returned only if that call comes back.
     */
    public static final q81 createSharedFlow(int replay, int extraBufferCapacity, ie onBufferOverflow) {
        if (replay >= 0) {
            if (extraBufferCapacity >= 0) {
                // With zero replay and zero extra capacity there is no buffer, so only SUSPEND is
                // accepted. (0, 0, any other ie value) throws IllegalArgumentException.
                if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != ie.SUSPEND) {
                    String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                            + onBufferOverflow;
                    throw new IllegalArgumentException(message.toString());
                }
                int total = extraBufferCapacity + replay;
                // A sum that overflows int turns negative and is clamped: replay 1 with
                // extraBufferCapacity Integer.MAX_VALUE gives Integer.MAX_VALUE.
                int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
                return new q81(replay, bufferCapacity, onBufferOverflow);
            }
            Failures.illegalArgument(g9.f("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity));
            return null;
        }
        Failures.illegalArgument(g9.f("replay cannot be negative, but was ", replay));
        return null;
    }

    /**
     * Row for a File showing a checkbox, an icon from getFileIcon, the name, and a details line.
     * Directories show a size loaded for them; files show formatFileDetails. verticalPadding sets
     * the top and bottom padding, and checkboxFirst picks which end holds the checkbox.
     */
    public static final void FileRow(File file, int verticalPadding, boolean checkboxFirst, n50 onToggle, ComposerAdapter composer, int changed) {
        composer.U(1941590840);
        Integer contentChanged = 6;
        if (((changed | (composer.h(file) ? 4 : 2) | (composer.d(verticalPadding) ? 32 : 16) | (composer.g(checkboxFirst) ? 256 : 128)
                | (composer.h(onToggle) ? 2048 : 1024)) & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            float padding = verticalPadding;
            // The checkbox side gets 8 and the other side 16: checkboxFirst gives 8 at the start
            // and 16 at the end, otherwise the reverse.
            hm0 rowPadding = androidx.compose.foundation.layout.b.h(fillWidth, checkboxFirst ? 8.0F : 16.0F, padding, !checkboxFirst ? 8.0F : 16.0F, padding);
            VerticalAlignmentValue centerVertically = d3.o;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(FilePickerUtils.startArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            ou0 rowLocals = composer.m();
            hm0 rowModifier = ua0.L(composer, rowPadding);
            ComposeUiNodes.b.getClass();
            NodeFactory constructor = UiNodeOps.factory;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ga0.K(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = UiNodeOps.setLocalMap;
            ga0.K(composer, setLocals, rowLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.O || !va0.k(composer.I(), rowKeyHash)) {
                g9.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            ga0.K(composer, setModifier, rowModifier);
            // The checkbox content is built once and emitted before the icon when checkboxFirst is
            // set, or after the text column otherwise, never both.
            bl checkbox = l5.J(243751788, new e(onToggle, 4, (byte) 0), composer);
            if (checkboxFirst) {
                composer.S(-97564854);
                checkbox.f(composer, contentChanged);
            } else {
                composer.S(1243495814);
            }
            composer.q(false);
            boolean directory = file.isDirectory();
            String name = file.getName();
            name.getClass();
            // The icon comes from the name and directory flag, so .nsz and .xcz files get the
            // archive icon.
            ImageVectorValue icon = getFileIcon(name, directory);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            hm0 iconSize = androidx.compose.foundation.layout.c.g(base, 20.0F);
            LocalReader colorScheme = ColorSchemeLocal.a;
            IconViews.icon(icon.vector, null, iconSize, ((SchemeColors) composer.k(colorScheme)).a, composer, 432, 0);
            r90.b(composer, androidx.compose.foundation.layout.c.k(base, 8.0F));
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicyValue columnPolicy = ColumnMeasurePolicies.a(topArrangement, d3.q, composer, 0);
            int columnKeyHash = composer.P;
            ou0 columnLocals = composer.m();
            hm0 columnModifier = ua0.L(composer, weight);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, setMeasurePolicy, columnPolicy);
            ga0.K(composer, setLocals, columnLocals);
            if (composer.O || !va0.k(composer.I(), columnKeyHash)) {
                g9.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ga0.K(composer, setModifier, columnModifier);
            String displayName = file.getName();
            displayName.getClass();
            LocalReader typography = TypographyLocal.a_2;
            MaterialText.b(displayName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypographyStyles) composer.k(typography)).k, composer, 0, 3120,
                    55294);
            String absolutePath = file.getAbsolutePath();
            boolean fileChanged = composer.h(file);
            Object cachedSizeLoader = composer.I();
            if (fileChanged || cachedSizeLoader == SlotMarkers.EMPTY) {
                // The size loader is rebuilt when file reads changed. km1.w starts at null with
                // the absolute path as its key.
                cachedSizeLoader = new rd(file, null, 13);
                composer.b0(cachedSizeLoader);
            }
            StateValue folderSize = km1.w(null, absolutePath, (r50) cachedSizeLoader, composer);
            String details;
            if (file.isDirectory()) {
                Number size = (Long) folderSize.getValue();
                // A null size shows the ellipsis character, and a loaded size is formatted by
                // yq1.D.
                details = size != null ? yq1.D(size.longValue()) : "\u2026";
            } else {
                details = formatFileDetails(file);
            }
            TextStyleValue detailStyle = ((TypographyStyles) composer.k(typography)).l;
            MaterialText.b(details, null, ((SchemeColors) composer.k(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 65530);
            composer.q(true);
            if (!checkboxFirst) {
                composer.S(-97525974);
                checkbox.f(composer, contentChanged);
            } else {
                composer.S(1243495814);
            }
            composer.q(false);
            composer.q(true);
        }

        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new FileRowRestart(file, verticalPadding, checkboxFirst, onToggle, changed);
        }
    }

    /**
     * Row with label text, a weighted spacer, and a control that flips checked through
     * onCheckedChange. i00(checked) supplies the control's content.
     */
    public static final void ToggleRow(String label, boolean checked, p50 onCheckedChange, ComposerAdapter composer, int changed) {
        composer.U(1049323893);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.h(onCheckedChange) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            hm0 rowPadding = androidx.compose.foundation.layout.b.f(base, 12.0F, 2.0F);
            VerticalAlignmentValue centerVertically = d3.o;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            ou0 rowLocals = composer.m();
            hm0 rowModifier = ua0.L(composer, rowPadding);
            ComposeUiNodes.b.getClass();
            NodeFactory constructor = UiNodeOps.factory;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            ga0.K(composer, UiNodeOps.setMeasurePolicy, rowPolicy);
            ga0.K(composer, UiNodeOps.setLocalMap, rowLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.O || !va0.k(composer.I(), rowKeyHash)) {
                g9.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ga0.K(composer, UiNodeOps.setModifier, rowModifier);
            MaterialText.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 131070);
            r90.b(composer, androidx.compose.foundation.layout.c.k(base, 12.0F).e(new LayoutWeightElement(1.0F, true)));
            // The toggle action is rebuilt when either onCheckedChange (0x380 equals 256) or
            // checked (0x70 equals 32) reads changed, because PickerButtonActions captures both.
            int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cachedToggle = composer.I();
            if (toggleChanged != 0 || cachedToggle == SlotMarkers.EMPTY) {
                cachedToggle = new PickerButtonActions(onCheckedChange, checked);
                composer.b0(cachedToggle);
            }
            ua0.m((n50) cachedToggle, null, false, null, null, null, l5.J(-513879914, new i00(checked), composer), composer, 805306368);
            composer.q(true);
        }

        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleRowRestart(label, checked, onCheckedChange, changed, 1);
        }
    }

    /**
     * Tests whether a point lies inside a node's laid-out box. The node flag d.p and the
     * coordinates flag M.p must both be set; otherwise the result is false. The box starts at
     * Q(0L) and extends by the packed size. Both edges count as inside.
     */
    public static final boolean containsPosition(xu node, long position) {
        if (node.d.p) {
            i90 coordinates = (i90) ua0.V(node).y.c;
            if (coordinates.M.p) {
                long size = coordinates.f;
                long topLeft = coordinates.Q(0L);
                float left = sp0.d(topLeft);
                float top = sp0.e(topLeft);
                // The size packs width in the high 32 bits and height in the low 32. A 100 by 50
                // size with top-left (10, 20) gives right 110 and bottom 70, and (110, 70) still
                // counts as inside.
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = sp0.d(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = sp0.e(position);
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * buffer.length must be a power of two, because masking with length - 1 then equals index
     * modulo length: length 8 and index 11 store at slot 3. The long is cast to int first, and the
     * mask keeps negative values in range too.
     */
    public static final void setBufferSlot(Object[] buffer, long index, Object value) {
        buffer[(int) index & buffer.length - 1] = value;
    }

    public static final PickerEntry toFileEntry(File file) {
        boolean directory = file.isDirectory();
        String absolutePath = file.getAbsolutePath();
        absolutePath.getClass();
        String name = file.getName();
        name.getClass();
        String iconName = file.getName();
        iconName.getClass();
        ImageVectorValue icon = getFileIcon(iconName, directory);
        // Directories carry null details and size 0. Files get formatFileDetails and their
        // length().
        String details = directory ? null : formatFileDetails(file);
        long size = directory ? 0L : file.length();
        long lastModified = file.lastModified();
        return new PickerEntry(absolutePath, name, directory, icon, details, size, lastModified);
    }

    /**
     * Reads the window position into the shared array ua0.r and builds vz0 as left, top, right,
     * bottom. A 200 by 80 view at (30, 40) gives (30, 40, 230, 120). The array is reused by every
     * call, so its contents hold only until the next call.
     */
    public static final vz0 boundsInWindow(View view) {
        int[] location = ua0.r;
        view.getLocationInWindow(location);
        float left = location[0];
        return new vz0(left, location[1], view.getWidth() + left, (float) location[1] + view.getHeight());
    }

    /**
     * Decides whether a value may be saved. An xa1 state qualifies only with one of three policies
     * and a saveable content. Any other value must not be a Serializable v50 and must match one of
     * bundleSafeTypes.
     */
    public static final boolean canBeSaved(Object value) {
        if (!(value instanceof xa1)) {
            if (value instanceof v50 && value instanceof Serializable) {
                // A v50 that is also Serializable is rejected before the type list is checked;
                // otherwise the type list would accept it as Serializable.
                return false;
            }
            // A null value matches none of the types, since isInstance(null) is false, so a
            // top-level null returns false.
            for (int index = 0; index < 7; index++) {
                if (FilePickerUtils.bundleSafeTypes[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        xa1 state = (xa1) value;
        // Only policies d3.K, d3.Z and d3.R qualify. The state's value is then checked
        // recursively, and a null value inside a state is accepted.
        if (state.a() != d3.K && state.a() != d3.Z && state.a() != d3.R) {
            return false;
        }
        Object stateValue = state.getValue();
        if (stateValue != null) {
            return canBeSaved(stateValue);
        }
        return true;
    }

    /**
     * Bounds are checked before order. (0, 6, 5) throws IndexOutOfBoundsException; (3, 2, 5)
     * passes the bounds and fails on order. Equal indices form an empty range and pass.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        Failures.illegalArgument(g9.g("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    /**
     * Rejects measurement with an unbounded maximum on the scroll axis: xm.g for vertical, xm.h
     * otherwise, with Integer.MAX_VALUE as the unbounded value. The cross axis is not checked, so
     * a vertical list may still get unbounded width.
     */
    public static final void checkScrollableConstraints(long constraints, yr0 orientation) {
        if (orientation == yr0.Vertical) {
            if (xm.g(constraints) == Integer.MAX_VALUE) {
                Failures.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (xm.h(constraints) == Integer.MAX_VALUE) {
            Failures.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /**
     * Cost of the item on that cluster: costOf's result as a long, divided by the cluster's speed
     * (the clusters are the CoreSlots of a combined run, ConvertBatchContinuation's targets).
     */
    public static final double costFor(p50 costOf, ArrayList contexts, int item, int cluster) {
        return ((Number) costOf.i(item)).longValue() / ((CoreSlot) contexts.get(cluster)).getSpeed();
    }

    /**
     * Fields a, b, c and d are read as left, top, right and bottom, the order boundsInWindow uses.
     * Edges count as inside: (0, 0, 10, 10) contains (10, 10) but not (10.01, 5).
     */
    public static final boolean containsPoint(vz0 rect, float x, float y) {
        float left = rect.a;
        if (x <= rect.c && left <= x) {
            float top = rect.b;
            if (y <= rect.d && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a new instance through source.c(), then copies each index from source into it, up to
     * the copy's own size b().
     */
    public static final p9 copyVector(p9 source) {
        p9 copy = source.c();
        int size = copy.b();
        for (int index = 0; index < size; index++) {
            copy.e(source.a(index), index);
        }
        return copy;
    }

    /**
     * Joins the lowercased extension and the size formatted by yq1.D with " · ". A name ending in
     * .ZIP gives "zip · " followed by the size text. A file with no extension gives the size text
     * alone.
     */
    public static final String formatFileDetails(File file) {
        String extension = FilesKt.getExtension(file);
        String details = yq1.D(file.length());
        if (extension.length() > 0) {
            // Locale.ROOT keeps lowercasing the same under every device locale, so "ZIP" always
            // becomes "zip".
            String lowerExtension = extension.toLowerCase(Locale.ROOT);
            lowerExtension.getClass();
            details = lowerExtension + " \u00b7 " + details;
        }
        return details;
    }

    /**
     * Returns flow itself only for capacity 0 or -3 together with SUSPEND. Every other combination
     * wraps it in og with the capacity, onBufferOverflow and context; capacity 64 with SUSPEND,
     * for example, is wrapped.
     */
    public static final y10 fuseFlow(n81 flow, mp context, int capacity, ie onBufferOverflow) {
        if (capacity != 0 && capacity != -3 || onBufferOverflow != ie.SUSPEND) {
            return new og(capacity, onBufferOverflow, context, flow);
        }
        return flow;
    }

    /**
     * Built on the first call and kept in the static field, so later calls return the same ImageVectorValue.
     * There is no locking: concurrent first calls may each build one, and the field keeps the
     * last.
     */
    public static final ImageVectorValue arrowDropDownIcon() {
        ImageVectorValue icon = arrowDropDownIcon;
        if (icon != null) {
            return icon;
        }
        h80 builder = new h80("Filled.ArrowDropDown", false);
        int fillType = wm1.a;
        SolidColorValue fill = new SolidColorValue(oi.b);
        // The list is sized for 32 nodes and receives four, which h80.a adds with the solid fill.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new bu0(7.0F, 10.0F));
        nodes.add(new fu0(5.0F, 5.0F));
        nodes.add(new fu0(5.0F, -5.0F));
        nodes.add(xt0.b);
        h80.a(builder, nodes, fill);
        return arrowDropDownIcon = builder.b();
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Maps p20 values to Android View focus constants: 5 to FOCUS_UP (33), 6 to FOCUS_DOWN (130),
     * 3 to FOCUS_LEFT (17), 4 to FOCUS_RIGHT (66), 1 to FOCUS_FORWARD (2) and 2 to FOCUS_BACKWARD
     * (1). Any other value returns null.
     */
    public static final Integer toAndroidFocusDirection(int direction) {
        if (direction == 5) {
            return 33;
        }
        if (direction == 6) {
            return 130;
        }
        if (direction == 3) {
            return 17;
        }
        if (direction == 4) {
            return 66;
        }
        if (direction == 1) {
            return 2;
        }
        if (direction == 2) {
            return 1;
        }
        return null;
    }

    /**
     * The inverse of toAndroidFocusDirection: each of the six View constants comes back as the p20
     * value it came from, so converting out and back returns the same p20. Any other constant
     * returns null.
     */
    public static final p20 toFocusDirection(int androidDirection) {
        if (androidDirection != 1) {
            if (androidDirection != 2) {
                if (androidDirection != 17) {
                    if (androidDirection != 33) {
                        if (androidDirection != 66) {
                            if (androidDirection != 130) {
                                return null;
                            }
                            return new p20(6);
                        }
                        return new p20(4);
                    }
                    return new p20(5);
                }
                return new p20(3);
            }
            return new p20(1);
        }
        return new p20(2);
    }

    /**
     * Returns the r80 held in an s80's a field when it is set. Plain values, and s80 with a null
     * a, come back unchanged.
     */
    public static final Object unwrapValue(Object value) {
        s80 wrapper;
        if (value instanceof s80) {
            wrapper = (s80) value;
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            r80 inner = wrapper.a;
            if (inner != null) {
                return inner;
            }
        }
        return value;
    }

    /**
     * Builds a fresh locals map that holds only the provided entries, starting from the empty map
     * ou0.g. Locals not listed in values are left out of the result. When values names the same
     * local twice, the later put replaces the earlier one.
     */
    public static final ou0 updateLocals(vy0[] values, ou0 parentScope, ou0 previous) {
        ou0 emptyMap = ou0.g;
        nu0 builder = new nu0(emptyMap);
        builder.j = emptyMap;
        for (vy0 value : values) {
            sy0 local = value.a;
            // An entry is kept when its f flag is set or the parent scope lacks the local, so an
            // entry without f never overrides an existing parent entry. c merges the new value
            // with the previous holder, which is null when previous lacks the local.
            if (value.f || !parentScope.containsKey(local)) {
                builder.put(local, local.c(value, (om1) previous.get(local)));
            }
        }
        return builder.a();
    }

    /**
     * Both counts must be positive and minLines may not exceed maxLines. (2, 1) fails with the
     * first message, and (0, 3) fails with the second.
     */
    public static final void validateMinMaxLines(int minLines, int maxLines) {
        if (minLines > 0 && maxLines > 0) {
            if (minLines <= maxLines) {
                return;
            }
            Failures.illegalArgument(g9.g("minLines ", minLines, " must be less than or equal to maxLines ", maxLines));
            return;
        }
        Failures.illegalArgument("both minLines ", minLines, " and maxLines ", maxLines, " must be greater than zero");
    }

    /**
     * Stores value into target[index] after snapping tiny rounding errors. Values just below 0
     * (down to -8.34465e-07) become 0, and values just above 1 (up to 1.0000008) become 1.
     * Anything farther outside becomes NaN. Returns 1 when a number was stored and 0 for NaN.
     * Examples: -5e-7 stores 0 and returns 1; 1.5 stores NaN and returns 0; a NaN input fails both
     * comparisons, is stored as NaN and returns 0.
     */
    public static final int storeClampedFraction(float value, float[] target, int index) {
        float bound = 0.0F;
        if (value < 0.0F) {
            if (!(value >= -8.34465e-07F)) {
                value = Float.NaN;
            } else {
                value = bound;
            }
        } else {
            bound = 1.0F;
            if (value > 1.0F) {
                if (!(value <= 1.0000008F)) {
                    value = Float.NaN;
                } else {
                    value = bound;
                }
            }
        }
        target[index] = value;
        return !Float.isNaN(value) ? 1 : 0;
    }

}
