/*
 * Thirty shared instances differ only in kind, and merge(p1, p2) switches on it. Kinds 0 to 18
 * take p1 as a SaveScope and turn p2 into a saveable form: a string, an int, a nested list built
 * with the same scope, or Boolean.FALSE for an unspecified value. Kinds 19 to 28 and the default
 * combine two property values by concatenating lists, keeping the first value, merging fieldwise
 * or throwing for properties that must not merge.
 */
package unnamed;

import java.util.List;

/**
 * Two-argument functions selected by {@code kind}: savers for text style values and
 * merge policies for semantics properties.
 */
public final class SemanticsPropertyOps extends ArityLambda
        implements SuspendFunction2 {

    /**
     * arity goes to ArityLambda; every shared instance below passes 2.
     */
    public SemanticsPropertyOps(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Selects the branch of merge: 0 to 28 have their own cases, and any other value uses the
     * default fieldwise merge.
     */
    public final int kind;
    /**
     * Each shared instance is built once at class load with its own kind, 0 through 29 in
     * declaration order.
     */
    public static final SemanticsPropertyOps ContentDescriptionOps = new SemanticsPropertyOps(2, 0);
    public static final SemanticsPropertyOps StateDescriptionOps = new SemanticsPropertyOps(2, 1);
    public static final SemanticsPropertyOps TestTagOps = new SemanticsPropertyOps(2, 2);
    public static final SemanticsPropertyOps RoleOps = new SemanticsPropertyOps(2, 3);
    public static final SemanticsPropertyOps TextOps = new SemanticsPropertyOps(2, 4);
    public static final SemanticsPropertyOps ProgressOps = new SemanticsPropertyOps(2, 5);
    public static final SemanticsPropertyOps LiveRegionOps = new SemanticsPropertyOps(2, 6);
    public static final SemanticsPropertyOps FocusOps = new SemanticsPropertyOps(2, 7);
    public static final SemanticsPropertyOps ErrorOps = new SemanticsPropertyOps(2, 8);
    public static final SemanticsPropertyOps SelectionOps = new SemanticsPropertyOps(2, 9);
    public static final SemanticsPropertyOps BoundsOps = new SemanticsPropertyOps(2, 10);
    public static final SemanticsPropertyOps SizeOps = new SemanticsPropertyOps(2, 11);
    public static final SemanticsPropertyOps OffsetOps = new SemanticsPropertyOps(2, 12);
    public static final SemanticsPropertyOps ChildrenOps = new SemanticsPropertyOps(2, 13);
    public static final SemanticsPropertyOps ItemsOps = new SemanticsPropertyOps(2, 14);
    public static final SemanticsPropertyOps ToggleOps = new SemanticsPropertyOps(2, 15);
    public static final SemanticsPropertyOps ImageOps = new SemanticsPropertyOps(2, 16);
    public static final SemanticsPropertyOps ScrollOps = new SemanticsPropertyOps(2, 17);
    public static final SemanticsPropertyOps ClickOps = new SemanticsPropertyOps(2, 18);
    public static final SemanticsPropertyOps LinkOps = new SemanticsPropertyOps(2, 19);
    public static final SemanticsPropertyOps DialogOps = new SemanticsPropertyOps(2, 20);
    public static final SemanticsPropertyOps PopupOps = new SemanticsPropertyOps(2, 21);
    public static final SemanticsPropertyOps PaneTitleOps = new SemanticsPropertyOps(2, 22);
    public static final SemanticsPropertyOps StyleOps = new SemanticsPropertyOps(2, 23);
    public static final SemanticsPropertyOps LabelOps = new SemanticsPropertyOps(2, 24);
    public static final SemanticsPropertyOps HintOps = new SemanticsPropertyOps(2, 25);
    public static final SemanticsPropertyOps ValueOps = new SemanticsPropertyOps(2, 26);
    public static final SemanticsPropertyOps RangeOps = new SemanticsPropertyOps(2, 27);
    public static final SemanticsPropertyOps StepOps = new SemanticsPropertyOps(2, 28);
    public static final SemanticsPropertyOps ActionOps = new SemanticsPropertyOps(2, 29);

    @Override
    public Object merge(Object p1, Object p2) {
        // p1 and p2 are cast per kind, so arguments of the wrong type throw ClassCastException.
        switch (kind) {
            case 0: {
                SaveScope acc = (SaveScope) p1;
                ClickableAnnotation s = (ClickableAnnotation) p2;
                // Saved as a two-element list: the tag, then the style saved through
                // linkStyleSaver with the same scope.
                return ListsKt.listOf(s.tag, Savers.save(s.style, Savers.linkStyleSaver, acc));
            }
            case 1: {
                SaveScope acc = (SaveScope) p1;
                // Returning Boolean.FALSE for the unspecified value keeps that case apart from
                // every ARGB Integer result.
                long c = ((ColorValue) p2).value;
                // 16 is the packed value of an unspecified colour.
                if (c == 16L) return Boolean.FALSE;
                else
                    return Integer.valueOf(SupportFunctions.toArgb(c));
            }
            case 2: {
                SaveScope acc = (SaveScope) p1;
                // Only the numeric weight is saved, as a boxed int.
                int s = ((WeightValue) p2).weight;
                return s;
            }
            case 3: {
                SaveScope acc = (SaveScope) p1;
                UrlAnnotation s = (UrlAnnotation) p2;
                // Same shape as kind 0, with the url in the first slot.
                return ListsKt.listOf(s.url, Savers.save(s.style, Savers.linkStyleSaver, acc));
            }
            case 4: {
                SaveScope acc = (SaveScope) p1;
                // One saved entry per locale, in list order, each through localeSaver; the list is
                // presized to the locale count, so two locales give a two-element list.
                int n = ((LocaleGroup) p2).locales.size();
                java.util.ArrayList t = new java.util.ArrayList(n);
                int m0 = ((LocaleGroup) p2).locales.size();
                int i = 0;
                while (i < m0) {
                    t.add(Savers
                            .save(((LocaleItem) ((LocaleGroup) p2).locales.get(i)), Savers.localeSaver, acc));
                    i++;
                }
                return t;
            }
            case 5: {
                SaveScope acc = (SaveScope) p1;
                // A single locale is saved as its language-tag string.
                String s = ((LocaleItem) p2).locale.toLanguageTag();
                return s;
            }
            case 6: {
                SaveScope acc = (SaveScope) p1;
                long v = ((OffsetValue) p2).packed;
                // A packed value equal to this constant is saved as Boolean.FALSE; any other value
                // is saved as the list [x, y].
                Boolean unspecified = OffsetValue.equalsPacked(v, 9205357640488583168L);
                if (unspecified) return Boolean.FALSE;
                else
                    return ListsKt.listOf(OffsetValue.xOf(v), OffsetValue.yOf(v));
            }
            case 7: {
                SaveScope acc = (SaveScope) p1;
                ParagraphConfig s = (ParagraphConfig) p2;
                // Four entries in fixed order: alignment, direction, saved line height, saved
                // indent.
                return ListsKt.listOf(
                        new TextAlignment(s.alignment),
                        new TextDirectionValue(s.direction),
                        Savers.save(new TextUnitValue(s.lineHeight), Savers.textUnitSaver, acc),
                        Savers.save(s.indent, Savers.textIndentSaver, acc));
            }
            case 8: {
                SaveScope acc = (SaveScope) p1;
                ShadowValue annotatedString = (ShadowValue) p2;
                // Three entries: the saved colour, the saved offset, then the raw blur radius.
                return ListsKt.listOf(
                        Savers.save(new ColorValue(annotatedString.color), Savers.colorSaver, acc),
                        Savers.save(new OffsetValue(annotatedString.offset), Savers.offsetSaver, acc),
                        annotatedString.blurRadius);
            }
            case 9: {
                SaveScope acc = (SaveScope) p1;
                SpanStyleValue textConfig = (SpanStyleValue) p2;
                // Fourteen positional entries; the sixth is always the constant -1, and the rest
                // are the style fields, most passed through their own savers with the same scope.
                return ListsKt
                        .listOf(Savers.save(new ColorValue(textConfig.foreground.color()), Savers.colorSaver, acc),
                                Savers.save(new TextUnitValue(textConfig.fontSize), Savers.textUnitSaver, acc),
                                Savers.save(textConfig.fontWeight, Savers.fontWeightSaver, acc),
                                textConfig.fontStyle, textConfig.fontSynthesis, -1, textConfig.fontFeatureSettings,
                                Savers.save(new TextUnitValue(textConfig.letterSpacing), Savers.textUnitSaver, acc),
                                Savers.save(textConfig.baselineShift, Savers.baselineShiftSaver, acc),
                                Savers.save(textConfig.geometricTransform, Savers.geometricTransformSaver, acc),
                                Savers.save(textConfig.localeList, Savers.localeListSaver, acc),
                                Savers.save(new ColorValue(textConfig.background), Savers.colorSaver, acc),
                                Savers.save(textConfig.decoration, Savers.textDecorationSaver, acc),
                                Savers.save(textConfig.shadow, Savers.shadowSaver, acc));
            }
            case 10: {
                SaveScope acc = (SaveScope) p1;
                // Only the tag string is saved, without any style.
                String selection = ((TextTag) p2).tag;
                return selection;
            }
            case 11: {
                SaveScope acc = (SaveScope) p1;
                GeometricTransform s = (GeometricTransform) p2;
                // Only scaleX and skewX are saved, in that order.
                return ListsKt.listOf(s.scaleX, s.skewX);
            }
            case 12: {
                SaveScope acc = (SaveScope) p1;
                IndentValue s = (IndentValue) p2;
                // First-line indent, then rest-line indent, each saved as a text unit.
                return ListsKt.listOf(
                        Savers.save(new TextUnitValue(s.firstLine), Savers.textUnitSaver, acc),
                        Savers.save(new TextUnitValue(s.restLine), Savers.textUnitSaver, acc));
            }
            case 13: {
                SaveScope acc = (SaveScope) p1;
                LinkStyleSet selection = (LinkStyleSet) p2;
                // The four link styles are saved in order: base, focused, hovered, pressed, each
                // through spanStyleSaver.
                return ListsKt.listOf(
                        Savers.save(selection.style, Savers.spanStyleSaver, acc),
                        Savers.save(selection.focusedStyle, Savers.spanStyleSaver, acc),
                        Savers.save(selection.hoveredStyle, Savers.spanStyleSaver, acc),
                        Savers.save(selection.pressedStyle, Savers.spanStyleSaver, acc));
            }
            case 14: {
                SaveScope acc = (SaveScope) p1;
                TextRangeValue s = (TextRangeValue) p2;
                // The packed range is split into the high 32 bits, then the low 32 bits; for
                // example, packed 0x0000000300000007 gives [3, 7].
                return ListsKt
                        .listOf((int) ((s.packed >> 32) & 0xFFFFFFFFL),
                                (int) (s.packed & 0xFFFFFFFFL));
            }
            case 15: {
                SaveScope acc = (SaveScope) p1;
                long v = ((TextUnitValue) p2).packed;
                // An unspecified unit is saved as Boolean.FALSE; otherwise it is saved as [raw
                // value, unit type].
                Boolean unspecified = TextUnitValue.equalsPacked(v, TextUnitValue.UNSPECIFIED);
                if (unspecified) return Boolean.FALSE;
                else
                    return ListsKt.listOf(
                            TextUnitValue.rawValue(v),
                            new UnitType(TextUnitValue.typeOf(v)));
            }
            case 16: {
                SaveScope acc = (SaveScope) p1;
                // Saved as the bare url string.
                String selection = ((UrlValue) p2).url;
                return selection;
            }
            case 17: {
                SaveScope acc = (SaveScope) p1;
                // Saved as the bare text string.
                String selection = ((VerbatimValue) p2).text;
                return selection;
            }
            case 18: {
                SaveScope acc = (SaveScope) p1;
                // Saved as whatever describe() returns for the wrapped value.
                return ((WrappedValue) p2).inner.describe();
            }
            case 19: {
                List prev = (List) p1;
                List next = (List) p2;
                // A null prev returns next itself; otherwise a new list holds prev then next and
                // leaves both inputs unchanged, e.g. [a] and [b, c] give [a, b, c].
                if (prev != null) {
                    java.util.ArrayList combined = new java.util.ArrayList(
                            prev);
                    combined.addAll(next);
                    return combined;
                }
                return next;
            }
            case 20: {
                Unit acc = (Unit) p1;
                // Returns the first value and ignores the second.
                return acc;
            }
            case 21: {
                Unit acc = (Unit) p1;
                // Kinds 21 to 23 always throw: any merge of these properties is treated as an
                // error.
                throw new IllegalStateException(
                        "merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 22: {
                Unit acc = (Unit) p1;
                throw new IllegalStateException(
                        "merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 23: {
                String acc = (String) p1;
                String json = (String) p2;
                throw new IllegalStateException(
                        "merge function called on unmergeable property PaneTitle.");
            }
            case 24: {
                RoleValue acc = (RoleValue) p1;
                int n = ((RoleValue) p2).value;
                // Keeps the first value; p2 is still cast and read, so it must be a non-null
                // RoleValue.
                return acc;
            }
            case 25: {
                String acc = (String) p1;
                String json = (String) p2;
                // Keeps the first string and ignores the second.
                return acc;
            }
            case 26: {
                List prev = (List) p1;
                List next = (List) p2;
                // Same concatenation as kind 19.
                if (prev != null) {
                    java.util.ArrayList combined = new java.util.ArrayList(
                            prev);
                    combined.addAll(next);
                    return combined;
                }
                return next;
            }
            case 27: {
                Float acc = (Float) p1;
                // Keeps the first value; the second must be a non-null Number because it is
                // unboxed.
                float f = ((Number) p2).floatValue();
                return acc;
            }
            case 28: {
                Boolean acc = (Boolean) p1;
                // Keeps the first value; the second must be a non-null Boolean.
                boolean b = ((Boolean) p2).booleanValue();
                return acc;
            }
            default: {
                LabeledAction prev = (LabeledAction) p1;
                LabeledAction next = (LabeledAction) p2;
                // Each field comes from prev unless prev or that field is null, and then from
                // next; e.g. prev ("Open", null) and next ("Go", a) give ("Open", a). next must be
                // non-null whenever a field falls back to it.
                String mergedText = prev == null ? null : prev.label;
                if (mergedText == null) mergedText = next.label;
                FunctionMarker mergedTextSpan = prev == null ? null : prev.action;
                if (mergedTextSpan == null) mergedTextSpan = next.action;
                return new LabeledAction(mergedText, mergedTextSpan);
            }
        }
    }
}
