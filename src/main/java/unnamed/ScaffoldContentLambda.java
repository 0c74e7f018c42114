/*
 * Packs four behaviours into one class, chosen by the branch value each constructor fixes. Branch
 * 0 forwards its slots to content.j. Branch 1 passes bits, content and five slots to ab0.d. Branch
 * 2 turns insets and measured bar sizes into a PaddingValuesHolder for the body. Branch 3
 * subcomposes, measures and positions top bar, snackbar, fab, bottom bar and main content, then
 * builds a branch 2 instance for the body. The slot fields are untyped and change meaning per
 * branch, so each case casts them back to the types its constructor accepted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ScaffoldContentLambda extends wc0 implements r50 {
    /**
     * Fixed at 0, 1, 2 or 3 by the constructor used, and never changed afterwards; f switches on
     * it.
     */
    public final int branch;
    public final Object firstSlot;
    public final Object secondSlot;
    public final Object thirdSlot;
    public final Object fourthSlot;
    public final Object fifthSlot;
    public final bl content;
    /**
     * Meaning varies by branch: change flags in branch 0, an int for ab0.d in branch 1, the top
     * bar height in branch 2 and the fab position selector in branch 3.
     */
    public final int bits;

    public ScaffoldContentLambda(int bits, bl content, bl firstSlot, r50 secondSlot, r50 thirdSlot, bo0 fourthSlot, r50 fifthSlot) {
        super(2);
        this.branch = 1;
        this.bits = bits;
        this.content = content;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
    }

    /**
     * Branch 3: content is the top bar, firstSlot the snackbar, secondSlot the fab, thirdSlot the
     * insets, fourthSlot the bottom bar and fifthSlot the body content.
     */
    public ScaffoldContentLambda(bl content, r50 firstSlot, r50 secondSlot, int bits, yo1 thirdSlot, r50 fourthSlot, bl fifthSlot) {
        super(2);
        this.branch = 3;
        this.content = content;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.bits = bits;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
    }

    /**
     * Branch 0: the Integer and u3 arguments are stored in fourthSlot and fifthSlot and later
     * passed as the third and fourth arguments of content.j.
     */
    public ScaffoldContentLambda(bl content, Object firstSlot, Object secondSlot, Integer fourthSlot, u3 fifthSlot, Object thirdSlot, int bits) {
        super(2);
        this.branch = 0;
        this.content = content;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.thirdSlot = thirdSlot;
        this.bits = bits;
    }

    /**
     * Built only by branch 3: the insets, the measure scope, top bar placeables, top bar height,
     * bottom bar placeables, a possibly null bottom bar height and the body content.
     */
    public ScaffoldContentLambda(yo1 firstSlot, vd1 secondSlot, ArrayList thirdSlot, int bits, ArrayList fifthSlot, Integer fourthSlot, bl content) {
        super(2);
        this.branch = 2;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.bits = bits;
        this.fifthSlot = fifthSlot;
        this.fourthSlot = fourthSlot;
        this.content = content;
    }

    @Override
    public final Object f(Object first, Object second) {
        int branch = this.branch;
        bl content = this.content;
        ed0 ltr = ed0.Ltr;
        Unit unit = Unit.INSTANCE;
        Object secondSlot = this.secondSlot;
        Object firstSlot = this.firstSlot;
        int bits = this.bits;
        Object fifthSlot = this.fifthSlot;
        Object fourthSlot = this.fourthSlot;
        Object thirdSlot = this.thirdSlot;
        switch (branch) {
            case 0: {
                ComposerAdapter composer = (ComposerAdapter) first;
                ((Number) second).intValue();
                Integer index = (Integer) fourthSlot;
                u3 extra = (u3) fifthSlot;
                // Bit 0 is set on the flags derived from bits before they are forwarded.
                int changed = ba0.v(bits) | 1;
                content.j(firstSlot, secondSlot, index, extra, thirdSlot, composer, changed);
                return unit;
            }
            case 1: {
                ComposerAdapter composer = (ComposerAdapter) first;
                // Value 2 under mask 3 with composer.z() skips the call to ab0.d.
                if ((((Number) second).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    bl topBar = (bl) firstSlot;
                    r50 snackbar = (r50) secondSlot;
                    r50 fab = (r50) thirdSlot;
                    bo0 insetsHolder = (bo0) fourthSlot;
                    r50 bottomBar = (r50) fifthSlot;
                    ab0.d(this.bits, this.content, topBar, snackbar, fab, insetsHolder, bottomBar, composer, 0);
                }
                return unit;
            }
            case 2: {
                ComposerAdapter composer = (ComposerAdapter) first;
                int changed = ((Number) second).intValue();
                vd1 scope = (vd1) secondSlot;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    yo1 insets = (yo1) firstSlot;
                    // With no top bar measured, the top padding comes from the insets' b value;
                    // otherwise it comes from bits. For example, a 64-high top bar gives p0(64).
                    float topPadding = ((ArrayList) thirdSlot).isEmpty() ? scope.p0(insets.b(scope)) : scope.p0(bits);
                    Integer bottomBarHeight;
                    float bottomPadding;
                    // The bottom bar height is used only when bottom bar placeables exist and the
                    // height is non-null; otherwise the insets' a value gives the bottom padding.
                    if (!((ArrayList) fifthSlot).isEmpty() && (bottomBarHeight = (Integer) fourthSlot) != null) {
                        bottomPadding = scope.p0(bottomBarHeight);
                    } else {
                        bottomPadding = scope.p0(insets.a(scope));
                    }
                    ed0 direction = scope.getLayoutDirection();
                    // Start and end swap with direction: in Ltr, start uses insets.d and end uses
                    // insets.c, and any other direction reverses this. PaddingValuesHolder receives start, top,
                    // end, bottom in that order.
                    float startPadding = direction == ltr ? scope.p0(insets.d(scope, direction)) : scope.p0(insets.c(scope, direction));
                    ed0 endDirection = scope.getLayoutDirection();
                    // The direction is read a second time for the end value, mirroring the start
                    // computation.
                    float endPadding = endDirection == ltr ? scope.p0(insets.c(scope, endDirection)) : scope.p0(insets.d(scope, endDirection));
                    content.c(new PaddingValuesHolder(startPadding, topPadding, endPadding, bottomPadding), composer, 0);
                }
                return unit;
            }
            default: {
                // measures every slot and places them within the given constraints
                vd1 scope = (vd1) first;
                long constraints = ((xm) second).a;
                yo1 insets = (yo1) thirdSlot;
                int layoutWidth = xm.h(constraints);
                int layoutHeight = xm.g(constraints);
                // Derived once and reused to measure the top bar, bottom bar and body.
                long looseConstraints = xm.a(constraints, 0, 0, 0, 0, 10);

                // Each slot is subcomposed under its own y31 key with scope.X, and every
                // measurable it returns is measured.
                List topBarMeasurables = scope.X(y31.TopBar, content);
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarCount = topBarMeasurables.size();
                for (int index = 0; index < topBarCount; index++) {
                    topBarPlaceables.add(((wk0) topBarMeasurables.get(index)).d(looseConstraints));
                }
                // A linear scan keeps the tallest placeable. Only a strictly greater height
                // replaces it, so on ties the earliest wins. For example, heights 56, 64, 64
                // select index 1.
                Object tallestTopBar;
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null;
                } else {
                    tallestTopBar = topBarPlaceables.get(0);
                    int maxHeight = ((iv0) tallestTopBar).e;
                    int lastIndex = topBarPlaceables.size() - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = topBarPlaceables.get(index);
                            int candidateHeight = ((iv0) candidate).e;
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight;
                                tallestTopBar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                iv0 topBarPlaceable = (iv0) tallestTopBar;
                // Without a top bar the height is 0, which also becomes bits of the body's branch
                // 2 instance.
                int topBarHeight = topBarPlaceable != null ? topBarPlaceable.e : 0;

                List snackbarMeasurables = scope.X(y31.Snackbar, (r50) firstSlot);
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarCount = snackbarMeasurables.size();
                for (int index = 0; index < snackbarCount; index++) {
                    // Each snackbar is measured against constraints offset by minus the start and
                    // end insets and minus the bottom inset.
                    snackbarPlaceables.add(((wk0) snackbarMeasurables.get(index))
                            .d(nk1.Y(looseConstraints, -insets.d(scope, scope.getLayoutDirection()) - insets.c(scope, scope.getLayoutDirection()),
                            -insets.a(scope))));
                }
                Object tallestSnackbar;
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null;
                } else {
                    tallestSnackbar = snackbarPlaceables.get(0);
                    int maxHeight = ((iv0) tallestSnackbar).e;
                    int lastIndex = snackbarPlaceables.size() - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = snackbarPlaceables.get(index);
                            int candidateHeight = ((iv0) candidate).e;
                            if (maxHeight < candidateHeight) {
                                tallestSnackbar = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                iv0 snackbarPlaceable = (iv0) tallestSnackbar;
                int snackbarHeight;
                if (snackbarPlaceable != null) {
                    snackbarHeight = snackbarPlaceable.e;
                } else {
                    snackbarHeight = 0;
                }
                // The widest snackbar width is kept separately from the tallest height; both go to
                // w31.
                Object widestSnackbar;
                if (snackbarPlaceables.isEmpty()) {
                    widestSnackbar = null;
                } else {
                    widestSnackbar = snackbarPlaceables.get(0);
                    int maxWidth = ((iv0) widestSnackbar).d;
                    int lastIndex = snackbarPlaceables.size() - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = snackbarPlaceables.get(index);
                            int candidateWidth = ((iv0) candidate).d;
                            if (maxWidth < candidateWidth) {
                                maxWidth = candidateWidth;
                                widestSnackbar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                iv0 widestSnackbarPlaceable = (iv0) widestSnackbar;
                int snackbarWidth;
                if (widestSnackbarPlaceable != null) {
                    snackbarWidth = widestSnackbarPlaceable.d;
                } else {
                    snackbarWidth = 0;
                }

                List fabMeasurables = scope.X(y31.Fab, (r50) secondSlot);
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabCount = fabMeasurables.size();
                for (int index = 0; index < fabCount; index++) {
                    iv0 fabPlaceable = ((wk0) fabMeasurables.get(index))
                            .d(nk1.Y(looseConstraints, -insets.d(scope, scope.getLayoutDirection()) - insets.c(scope, scope.getLayoutDirection()),
                            -insets.a(scope)));
                    // an empty fab is left out
                    if (fabPlaceable.e == 0 || fabPlaceable.d == 0) {
                        fabPlaceable = null;
                    }
                    if (fabPlaceable != null) {
                        fabPlaceables.add(fabPlaceable);
                    }
                }
                az fabPlacement;
                // Stays null when no fab was given or every fab had a zero width or height.
                if (!fabPlaceables.isEmpty()) {
                    Object widestFab;
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null;
                    } else {
                        widestFab = fabPlaceables.get(0);
                        int maxWidth = ((iv0) widestFab).d;
                        int lastIndex = fabPlaceables.size() - 1;
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateWidth = ((iv0) candidate).d;
                                if (maxWidth < candidateWidth) {
                                    maxWidth = candidateWidth;
                                    widestFab = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    int fabWidth = ((iv0) widestFab).d;
                    Object tallestFab;
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null;
                    } else {
                        tallestFab = fabPlaceables.get(0);
                        int maxHeight = ((iv0) tallestFab).e;
                        int lastIndex = fabPlaceables.size() - 1;
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateHeight = ((iv0) candidate).e;
                                if (maxHeight < candidateHeight) {
                                    maxHeight = candidateHeight;
                                    tallestFab = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    int fabHeight = ((iv0) tallestFab).e;
                    int fabLeft;
                    int margin;
                    // bits chooses the fab position. A value of 0 puts it 16 from the start edge,
                    // 2 or 3 put it 16 from the end edge, and any other value centres it. Start
                    // and end flip when the direction is not Ltr. For example, width 400, fab 56
                    // and bits 1 give (400 - 56) / 2 = 172.
                    if (bits == 0) {
                        if (scope.getLayoutDirection() == ltr) {
                            fabLeft = scope.L(16.0F);
                        } else {
                            margin = scope.L(16.0F);
                            fabLeft = layoutWidth - margin - fabWidth;
                        }
                    } else if (bits != 2 && bits != 3) {
                        fabLeft = (layoutWidth - fabWidth) / 2;
                    } else if (scope.getLayoutDirection() != ltr) {
                        fabLeft = scope.L(16.0F);
                    } else {
                        margin = scope.L(16.0F);
                        fabLeft = layoutWidth - margin - fabWidth;
                    }
                    // The az value carries the horizontal offset and the fab height; the height is
                    // read back below as e.
                    fabPlacement = new az(fabLeft, fabHeight);
                } else {
                    fabPlacement = null;
                }

                r2 bottomBarContent = new r2((r50) fourthSlot, 3);
                bl bottomBar = new bl(-2146438447, bottomBarContent, true);
                // The bottom bar slot is subcomposed through a bl wrapper around fourthSlot rather
                // than from fourthSlot directly.
                List bottomBarMeasurables = scope.X(y31.BottomBar, bottomBar);
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarCount = bottomBarMeasurables.size();
                for (int index = 0; index < bottomBarCount; index++) {
                    bottomBarPlaceables.add(((wk0) bottomBarMeasurables.get(index)).d(looseConstraints));
                }
                Object tallestBottomBar;
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null;
                } else {
                    tallestBottomBar = bottomBarPlaceables.get(0);
                    int maxHeight = ((iv0) tallestBottomBar).e;
                    int lastIndex = bottomBarPlaceables.size() - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = bottomBarPlaceables.get(index);
                            int candidateHeight = ((iv0) candidate).e;
                            if (maxHeight < candidateHeight) {
                                tallestBottomBar = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                iv0 bottomBarPlaceable = (iv0) tallestBottomBar;
                Integer bottomBarHeight;
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.e;
                } else {
                    // Without a bottom bar the height is null rather than 0; the fab offset,
                    // snackbar offset and branch 2 padding all test for null.
                    bottomBarHeight = null;
                }

                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int placedFabHeight = fabPlacement.e;
                    int base;
                    int spacing;
                    // With a bottom bar and bits not equal to 3, the fab sits 16 above the bar.
                    // Otherwise it sits 16 above the bottom inset. For example, bar 80, fab 56 and
                    // margin 16 give 80 + 56 + 16 = 152.
                    if (bottomBarHeight != null && bits != 3) {
                        base = bottomBarHeight.intValue() + placedFabHeight;
                        spacing = scope.L(16.0F);
                    } else {
                        base = scope.L(16.0F) + placedFabHeight;
                        spacing = insets.a(scope);
                    }
                    fabOffsetFromBottom = spacing + base;
                } else {
                    fabOffsetFromBottom = null;
                }
                // The snackbar is stacked above the fab offset if present, else the bottom bar,
                // else the bottom inset; a zero snackbar height gives 0. For example, snackbar 48
                // over a fab offset of 152 gives 200.
                int snackbarOffsetFromBottom = snackbarHeight != 0
                        ? snackbarHeight
                        + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue() : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.a(scope))
                        : 0;

                // The body gets a branch 2 instance so its padding follows the top bar and bottom
                // bar just measured; this is why the body is subcomposed last.
                ScaffoldContentLambda bodyContent = new ScaffoldContentLambda((yo1) thirdSlot, scope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight, (bl) fifthSlot);
                bl body = new bl(-1213360416, bodyContent, true);
                List bodyMeasurables = scope.X(y31.MainContent, body);
                ArrayList bodyPlaceables = new ArrayList<>(bodyMeasurables.size());
                int bodyCount = bodyMeasurables.size();
                for (int index = 0; index < bodyCount; index++) {
                    bodyPlaceables.add(((wk0) bodyMeasurables.get(index)).d(looseConstraints));
                }
                // Every placeable list, the fab placement and the computed offsets go into w31,
                // which scope.s receives with the full layout width and height.
                w31 placement = new w31(bodyPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlacement, layoutWidth, snackbarWidth, (yo1) thirdSlot, scope, layoutHeight, snackbarOffsetFromBottom, bottomBarHeight, fabPlaceables,
                        fabOffsetFromBottom);
                return scope.s(layoutWidth, layoutHeight, zx.d, placement);
            }
        }
    }
}
