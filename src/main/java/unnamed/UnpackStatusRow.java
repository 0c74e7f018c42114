/*
 * Composable lambda that draws one unpack entry as a row: a weighted column holds the entry name
 * and a status line. For pending entries, when showPending is set, a box with an icon button wired
 * to onClick follows the column. The status text is built from entry.status and copied, which
 * chooses between two label sets, then followed by the entry detail where shown and by a non-empty
 * suffix. Completed entries with a duration add duration, speed and sizes, while other entries
 * prefix the size. Nodes and groups are opened and closed by hand, so every start needs a matching
 * end in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;

public final class UnpackStatusRow implements Action3 {
    public final String suffix;
    public final UnpackEntry entry;
    public final boolean copied;
    public final boolean highlighted;
    public final boolean singleLine;
    public final Action0 onClick;
    public final boolean showPending;

    public UnpackStatusRow(
            final boolean showPending,
            final UnpackEntry entry,
            final boolean highlighted,
            final boolean singleLine,
            final boolean copied,
            final String suffix,
            final Action0 onClick) {
        this.suffix = suffix;
        this.entry = entry;
        this.copied = copied;
        this.highlighted = highlighted;
        this.singleLine = singleLine;
        this.onClick = onClick;
        this.showPending = showPending;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
        final UiComposer composer = (UiComposer) composerArg;
        final int changed = (Integer) changedArg;
        // When the masked change bits equal 16 and the composer may skip, the earlier output is
        // kept and nothing below runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer row: entry texts on the left, optional pending action on the right
            final UiModifier padded = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.c.a, 12.0F);
            final VerticalAlignment rowAlignment = Defaults.rowAlignment;
            final RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
            final int rowKeyHash = composer.compoundKeyHash;
            final LocalValueMap rowLocals = composer.currentLocalMap();
            final UiModifier rowModifier = ModifierSupport.materialize(composer, padded);
            final NodeFactory factory = UiNodeOps.factory;
            // Each node here follows the same order: start a reusable node, create it while
            // inserting or else reuse the current one, then set the measure policy, locals, key
            // hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            final NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            final NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            Updaters.set(composer, setLocalMap, rowLocals);
            final NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs from it.
            if (composer.inserting || !CommonValues.isEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            final NodeSetter setModifier = UiNodeOps.setModifier;
            Updaters.set(composer, setModifier, rowModifier);

            // Weighted column holding the name and the status line
            final LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            final ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.columnArrangement, Defaults.columnAlignment, composer, 0);
            final int columnKeyHash = composer.compoundKeyHash;
            final LocalValueMap columnLocals = composer.currentLocalMap();
            final UiModifier columnModifier = ModifierSupport.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Updaters.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !CommonValues.isEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, columnModifier);

            final UnpackEntry entry = this.entry;
            final String name = entry.name;
            final Long duration = entry.duration;
            final EntryDetail detail = entry.detail;
            final long size = entry.size;
            final EntryStatus status = entry.status;
            final LocalKey typographyKey = Typographies.localTypography;
            // The name and the compact status line both take bodyStyle from the local typography.
            final TextStyleSpec nameStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
            final boolean highlighted = this.highlighted;
            // A highlighted name uses bold weight. singleLine passes 1 where Integer.MAX_VALUE is
            // passed otherwise.
            Texts.text(name, null, 0L, 0L, highlighted ? FontWeightValue.bold : FontWeightValue.normal, null, 0L, null, 0L, 2, false,
                    this.singleLine ? 1 : Integer.MAX_VALUE, 0, nameStyle, composer, 0, 48, 55262);
            final LocalKey colorsKey = ColorSchemes.localColorScheme;
            final long textColor = ((ColorSet) composer.consume(colorsKey)).textColor;
            final long subtleColor = ((ColorSet) composer.consume(colorsKey)).subtleColor;
            // The suffix takes Palette.highlight when highlighted, else the theme text color.
            final long suffixColor = highlighted ? Palette.highlight : textColor;
            final StyledTextBuilder statusBuilder = new StyledTextBuilder();
            // Ordinals 0 to 3 each get their own text; any other ordinal calls Failures.noMatch
            // and returns null.
            final int ordinal = status.ordinal();
            final boolean copied = this.copied;
            String sizeText = null;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Failures.noMatch();
                            return null;
                        }
                        // Ordinal 3: with copied set, only the subtle Not copied label shows.
                        // Otherwise a subtle escaped label is followed by a separator and the
                        // entry detail.
                        if (copied) {
                            final int styleIndex = statusBuilder.pushStyle(new SpanStyleSpec(subtleColor, 0L, null, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 65534));
                            // Every pushStyle is popped in finally, so the span ends even if
                            // append throws and the text after it stays unstyled.
                            try {
                                statusBuilder.append("Not copied");
                            } finally {
                                statusBuilder.pop(styleIndex);
                            }
                        } else {
                            final int styleIndex = statusBuilder.pushStyle(new SpanStyleSpec(subtleColor, 0L, null, null, null, null, null, 0L, null,
                                    null, null, 0L, null, null, 65534));
                            try {
                                statusBuilder.append("\u672a\u89e3\u5305");
                            } finally {
                                statusBuilder.pop(styleIndex);
                            }
                            // The separator is unstyled because it is appended after the span is
                            // popped.
                            statusBuilder.append("  \u00b7  ");
                            StatusTexts.appendDetail(statusBuilder, detail, subtleColor);
                        }
                    } else if (copied) {
                        final int styleIndex = statusBuilder.pushStyle(new SpanStyleSpec(Palette.highlight, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            statusBuilder.append("Copied");
                        } finally {
                            statusBuilder.pop(styleIndex);
                        }
                    } else {
                        final int styleIndex = statusBuilder.pushStyle(new SpanStyleSpec(Palette.highlight, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            statusBuilder.append("\u5df2\u89e3\u5305");
                        } finally {
                            statusBuilder.pop(styleIndex);
                        }
                        statusBuilder.append("  \u00b7  ");
                        StatusTexts.appendDetail(statusBuilder, detail, subtleColor);
                    }
                } else {
                    // Ordinal 1 shows one unstyled label chosen by copied, with no detail.
                    statusBuilder.append(copied ? "Copying\u2026" : "\u6b63\u5728\u89e3\u5305...");
                }
            } else {
                // Ordinal 0 shows a single unstyled label regardless of copied.
                statusBuilder.append("\u7b49\u5f85\u4e2d");
            }
            final String suffix = this.suffix;
            // suffix must not be null, because its length is read. An empty suffix adds neither a
            // separator nor any text.
            if (suffix.length() > 0) {
                statusBuilder.append("  \u00b7  ");
                final int styleIndex = statusBuilder.pushStyle(new SpanStyleSpec(suffixColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65534));
                try {
                    statusBuilder.append(suffix);
                } finally {
                    statusBuilder.pop(styleIndex);
                }
            }
            final StyledText statusText = statusBuilder.build();
            // Only completed entries with a known duration take the detailed branch. Each branch
            // opens its own replace group with a distinct key and closes it with end(false) before
            // the column closes.
            if (status == EntryStatus.Completed && duration != null) {
                composer.startReplaceGroup(21895998);
                final StyledTextBuilder lineBuilder = new StyledTextBuilder();
                lineBuilder.appendStyled(statusText);
                lineBuilder.append("  |  ");
                // Spaces become no-break spaces so the duration is not split across lines.
                final String durationText = UiHelpers.formatDuration(duration).replace(' ', '\u00a0');
                lineBuilder.append(durationText);
                lineBuilder.append("  |  ");
                final Double speed = entry.speed;
                // A missing speed prints as 0.0; e.g. 12.345 gives 12.3, then a no-break space and
                // MB/s. The default locale decides the decimal separator.
                lineBuilder.append(String.format("%.1f\u00a0MB/s",
                        Arrays.copyOf(new Object[]{Double.valueOf(speed != null ? speed.doubleValue() : 0.0)}, 1)));
                final StyledText lineText = lineBuilder.build();
                final Long unpackedSize = entry.unpackedSize;
                // With copied set, only a positive size is shown. Otherwise a positive
                // unpackedSize is shown alone, or as size → unpackedSize when size is positive
                // too. In every other case sizeText stays null.
                if (copied) {
                    if (size > 0L) {
                        sizeText = UiHelpers.formatBytes(size);
                    }
                } else if (unpackedSize != null && unpackedSize > 0L) {
                    if (size > 0L) {
                        sizeText = UiHelpers.formatBytes(size) + " \u2192 " + UiHelpers.formatBytes(unpackedSize);
                    } else {
                        sizeText = UiHelpers.formatBytes(unpackedSize);
                    }
                }
                // The line text and the size text, which may be null, go to StatusTexts.statusLine
                // in the theme text color.
                StatusTexts.statusLine(lineText, sizeText, textColor, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(23184854);
                // The compact line puts a positive size first, then a bar, then the status; e.g.
                // size 0 yields the status text alone.
                if (size > 0L) {
                    sizeText = UiHelpers.formatBytes(size);
                }
                final StyledTextBuilder lineBuilder = new StyledTextBuilder();
                if (sizeText != null) {
                    lineBuilder.append(sizeText);
                    lineBuilder.append("  |  ");
                }
                lineBuilder.appendStyled(statusText);
                final StyledText lineText = lineBuilder.build();
                final TextStyleSpec lineStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
                Texts.annotatedText(lineText, null, textColor, StatusTexts.autoSizing, 0L, 0L, 0, false, 0, 0, null, null, lineStyle, composer, 3072, 0, 131058);
                composer.end(false);
            }
            // Closes the weighted column node.
            composer.end(true);
            // The else branch opens an empty replace group, so both paths leave exactly one group
            // open for the end(false) below.
            if (this.showPending && status == EntryStatus.Pending) {
                composer.startReplaceGroup(154214236);
                final BaseModifier base = BaseModifier.INSTANCE;
                // A spacer separates the column from the button box.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.k(base, 4.0F));
                final UiModifier boxSize = androidx.compose.foundation.layout.c.d(base, 24.0F);
                final BoxLayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Defaults.boxAlignment, false);
                final int boxKeyHash = composer.compoundKeyHash;
                final LocalValueMap boxLocals = composer.currentLocalMap();
                final UiModifier boxModifier = ModifierSupport.materialize(composer, boxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, boxPolicy);
                Updaters.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !CommonValues.isEqual(composer.rememberedValue(), boxKeyHash)) {
                    Helpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                Updaters.set(composer, setModifier, boxModifier);
                final ComposableContent content = CommonValues.buttonContent;
                UiHelpers.iconButton(onClick, null, false, null, content, composer, 196608, 30);
                composer.end(true);
            } else {
                composer.startReplaceGroup(135028119);
            }
            composer.end(false);
            // Closes the outer row node that was opened first.
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
