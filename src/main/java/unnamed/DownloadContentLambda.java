/*
 * Builds the converter screen's composed content inside one invoke call. The kind field picks a
 * branch that casts the three arguments to a scope, a ComposerCore and an int of change flags,
 * then reads ConverterViewModel state to emit text, progress bars and nested row and column nodes.
 * When the flags and the composer allow skipping, a branch calls skipToGroupEnd. Otherwise it
 * pairs each startGroup or startNode with an endGroup so the composer's slots stay balanced.
 * Progress-bar value providers are ProgressLambda objects kept in remembered slots and rebuilt
 * only when their ProgressInfo input changes. Every path returns UnitValue.INSTANCE except the
 * unmatched-state path of case 2.
 */
package unnamed;

import android.net.Uri;

import com.lanriLio.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Composable content lambdas of the converter screen; {@code kind} selects which one runs.
 */
public final class DownloadContentLambda implements TernaryFunction {

    /**
     * Branch selector read once per invoke: 0 and 4 emit button labels, 1 the output-directory
     * column, 2 the state-dependent list item and 3 the combined progress panel. Any other value,
     * negatives included, falls to the per-file progress panel in default.
     */
    public final int kind;
    /**
     * View model read by every branch; all shown counts, progress values, speeds and the output
     * directory are read from it during composition.
     */
    public final ConverterViewModel model;

    /**
     * Stores both values without validation, so an unknown kind only shows up as the default
     * branch when invoked.
     */
    public DownloadContentLambda(ConverterViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    /**
     * p1 must be the branch's scope type, p2 a ComposerCore and p3 an Integer; a mismatched type
     * fails at the casts, and a null p3 fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Values shared by several branches are read before the switch: emptyMarker is compared
        // with remembered slots to detect a slot that has not been filled yet, modifier is the
        // base that branches pad or inset, and unit is the normal return value.
        int kind = this.kind;
        SharedSingleton emptyMarker = SlotMarkers.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        ConverterViewModel model = this.model;
        switch (kind) {
            case 0: {
                RowContentScope scope = (RowContentScope) p1;
                ComposerCore composer = (ComposerCore) p2;
                int flags = (Integer) p3;
                // Only dereferences the scope, so a null scope throws NullPointerException here;
                // the scope is not used otherwise.
                scope.getClass();
                // Skip test: flags 16 mask to 16, so the label is skipped if the composer is
                // skipping; flags 0 or 17 mask to 0 or 17 and the label is emitted. skipToGroupEnd
                // moves the composer past the slots this lambda wrote last time.
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Formats the combined-conversion label with the number of combineSources;
                    // three sources pass 3 as the single format argument.
                    TextViews.text(ResourceStrings.formatted(R.string.action_convert_combined, new Object[]{model.combineSources.size()}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                RowContentScope scope = (RowContentScope) p1;
                ComposerCore composer = (ComposerCore) p2;
                int flags = (Integer) p3;
                scope.getClass();
                // Inverse form of the case 0 test: the body runs unless the masked flags equal 16
                // and the composer is skipping.
                if ((flags & 0x11) != 16 || !composer.isSkipping()) {
                    // The column policy, compound key and current locals are taken before
                    // startNode because the setters below apply them to the node opened there.
                    ColumnPolicy group = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int key = composer.compoundKey;
                    LocalValueMap currentComposedKey = composer.currentLocals();
                    UiModifier modifier2 = ComposeSupport.materializeModifier(composer, modifier);
                    NodeCompanion.INSTANCE.getClass();
                    NodeConstructor factory = NodeOps.constructor;
                    // Node sequence used by every layout in this class: startNode, then createNode
                    // on first insertion or useNode to reuse the existing node, then the policy,
                    // locals, key and modifier setters, and finally endGroup(true) to close the
                    // node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.setMeasurePolicy, group);
                    NodeUpdater.set(composer, NodeOps.setLocals, currentComposedKey);
                    TwoArgFunction setCompositeKey = NodeOps.setCompositeKey;
                    // The composite key is written only on insertion or when the remembered key
                    // differs, so an unchanged node gets no redundant update on recomposition.
                    if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                        CompositionHelpers.updateCompositeKey(key, composer, key, setCompositeKey);
                    }
                    NodeUpdater.set(composer, NodeOps.setModifier, modifier2);
                    // Fixed literal heading above the directory path, drawn with the default text
                    // style.
                    TextViews.text("输出目录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    Uri uri = model.outputDir();
                    // A null output directory shows the literal Downloads; otherwise DocumentPaths
                    // turns the Uri into a display path, drawn in caption style with the muted
                    // color.
                    String path = uri != null ? DocumentPaths.displayPath(uri) : "Downloads";
                    TextAppearance pathStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).captionStyle;
                    TextViews.text(path, null, ((Palette) composer.consume(PaletteLocal.LOCAL)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pathStyle, composer, 0, 0, 65530);
                    // Closes the column node opened by startNode; both texts emitted since then
                    // are its children.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ListItemScope itemScope = (ListItemScope) p1;
                ComposerCore composer = (ComposerCore) p2;
                int flags = (Integer) p3;
                itemScope.getClass();
                // When bits 2 and 4 are both clear, the caller gave no information about
                // itemScope, so the composer is asked: 4 marks it changed, 2 unchanged. Flags 0
                // with an unchanged scope become 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                // Skipping needs the masked flags to equal 18, that is bit 16 set and the scope
                // reported unchanged. Flags 18 mask to 18 and may skip; flags 20 mask to 16 and
                // force the body to run.
                if ((flags & 0x13) != 18 || !composer.isSkipping()) {
                    // Reads the conversion state once and matches it in order: IDLE and READY by
                    // equality, progress and result states by type.
                    ConversionState value = (ConversionState) model.conversionState.getValue();
                    if (ComposeUtils.areEqual(value, ConversionStates.IDLE)) {
                        // Idle renders nothing but still opens and closes its own keyed group, so
                        // each state leaves a distinct group key in the composer's slots.
                        composer.startGroup(1708541358);
                        composer.endGroup(false);
                    } else if (value instanceof ProgressState) {
                        composer.startGroup(1425222629);
                        // flags << 3 & 0x70 moves the item-scope bits into the second-parameter
                        // position, matching itemScope as progressSection's second argument; flags
                        // 4 become 32.
                        ProgressViews.progressSection(model, itemScope, composer, flags << 3 & 0x70);
                        composer.endGroup(false);
                    } else if (value instanceof ResultState) {
                        composer.startGroup(1425315040);
                        // flags << 6 & 0x380 moves the item-scope bits into the third-parameter
                        // position, matching itemScope as resultSection's third argument; flags 4
                        // become 256.
                        ComposeSupport.resultSection(model, (ResultState) value, itemScope, composer, flags << 6 & 0x380);
                        composer.endGroup(false);
                    } else if (ComposeUtils.areEqual(value, ConversionStates.READY)) {
                        composer.startGroup(1425407172);
                        // Same shift as the progress branch because itemScope is again the second
                        // argument.
                        ReadyViews.section(model, itemScope, composer, flags << 3 & 0x70);
                        composer.endGroup(false);
                    } else {
                        // Any other state opens and closes an empty group before Failures.noMatch
                        // is called; if that call returns, invoke returns null instead of unit.
                        composer.startGroup(1708534827);
                        composer.endGroup(false);
                        Failures.noMatch();
                        unit = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnContentScope columnScope = (ColumnContentScope) p1;
                ComposerCore composer = (ComposerCore) p2;
                int flags = (Integer) p3;
                RowAlignment centerAlignment = Alignments.centerAlignment;
                SharedSingleton verticalPolicy = Arrangements.rowArrangement;
                columnScope.getClass();
                // The body runs unless the masked flags equal 16 and the composer is skipping; the
                // same test guards case 1.
                if ((flags & 0x11) != 16 || !composer.isSkipping()) {
                    // The base modifier is padded by 16 before it is materialized for the outer
                    // column, whose children are spaced 8 apart by the SpacedArrangement.
                    UiModifier paddedModifier = androidx.compose.foundation.layout.b.e(modifier, 16.0F);
                    ColumnPolicy group = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, true, TwoArgFunction.spacingAlignment), Alignments.columnAlignment, composer, 6);
                    int key = composer.compoundKey;
                    LocalValueMap currentComposedKey = composer.currentLocals();
                    UiModifier modifier3 = ComposeSupport.materializeModifier(composer, paddedModifier);
                    NodeCompanion.INSTANCE.getClass();
                    NodeConstructor factory = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TwoArgFunction setRowPolicy = NodeOps.setMeasurePolicy;
                    NodeUpdater.set(composer, setRowPolicy, group);
                    TwoArgFunction setApplier = NodeOps.setLocals;
                    NodeUpdater.set(composer, setApplier, currentComposedKey);
                    TwoArgFunction setCompositeKey = NodeOps.setCompositeKey;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                        CompositionHelpers.updateCompositeKey(key, composer, key, setCompositeKey);
                    }
                    TwoArgFunction setModifier = NodeOps.setModifier;
                    NodeUpdater.set(composer, setModifier, modifier3);
                    // One shared fill modifier is reused for the header row, the combined progress
                    // bar and the stats row in this branch.
                    FillElement fillModifier = androidx.compose.foundation.layout.c.a;
                    // The header row is emitted with the same node constructor and setters
                    // captured for the outer column. Status and elapsed time are its children
                    // until the endGroup(true) after the elapsed text.
                    RowPolicy columnPolicy = RowLayouts.measurePolicy(verticalPolicy, Alignments.rowAlignment, composer, 54);
                    int rowKey = composer.compoundKey;
                    LocalValueMap currentComposedKey1 = composer.currentLocals();
                    UiModifier modifier4 = ComposeSupport.materializeModifier(composer, fillModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setRowPolicy, columnPolicy);
                    NodeUpdater.set(composer, setApplier, currentComposedKey1);
                    if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                        CompositionHelpers.updateCompositeKey(rowKey, composer, rowKey, setCompositeKey);
                    }
                    NodeUpdater.set(composer, setModifier, modifier4);
                    String status;
                    // The status string depends on isUnpacking, and each alternative is read
                    // inside its own keyed group so the two lookups never share a slot.
                    if (model.isUnpacking()) {
                        composer.startGroup(-1462952302);
                        status = ResourceStrings.string(R.string.status_unpacking, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1462949551);
                        status = ResourceStrings.string(R.string.status_unpacked, composer);
                        composer.endGroup(false);
                    }
                    LocalKey typeLocal = TypeScaleLocal.LOCAL;
                    TextViews.text(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).titleStyle, composer, 0, 0, 65534);

                    // Elapsed time comes from the model's long-valued elapsedTime. It is styled
                    // from the small style with FontOptions.elapsedFont and drawn in the accent
                    // color at 14 sp.
                    String elapsedText = Formats.formatElapsed(model.elapsedTime.getLongValue());
                    TextAppearance elapsedStyle = TextAppearance.copy(((TypeScale) composer.consume(typeLocal)).smallStyle, 0L, 0L, null, FontOptions.elapsedFont, 0L, 0L, null, 16777183);
                    long fontSize = Units.sp(14);
                    LocalKey paletteLocal = PaletteLocal.LOCAL;
                    TextViews.text(elapsedText, null, ((Palette) composer.consume(paletteLocal)).accentColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, elapsedStyle, composer, 3072, 0, 65522);
                    composer.endGroup(true);
                    // Average speed is shown only when combinedSpeed is non-null and the model is
                    // not unpacking. The outer group opened in either branch is closed by the
                    // shared endGroup after the if, and the inner group by the endGroup inside the
                    // else.
                    Double speed = (Double) model.combinedSpeed.getValue();
                    if (speed == null) {
                        composer.startGroup(-1552704637);
                    } else {
                        composer.startGroup(-1552704636);
                        double value = speed.doubleValue();
                        if (!model.isUnpacking()) {
                            composer.startGroup(-1280198746);
                            String speedText = ResourceStrings.formatted(R.string.format_average_speed, new Object[]{value}, composer);
                            TextAppearance speedStyle = ((TypeScale) composer.consume(typeLocal)).bodyStyle;
                            TextViews.text(speedText, null, ((Palette) composer.consume(paletteLocal)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, speedStyle, composer, 0, 0, 65530);
                        } else {
                            composer.startGroup(-1289008233);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // When combined progress is absent, the bar, stats row and byte line are all
                    // omitted, leaving only an empty keyed group.
                    ProgressInfo combined = (ProgressInfo) model.combinedProgress.getValue();
                    if (combined != null) {
                        composer.startGroup(-1552265056);
                        // The ProgressLambda is rebuilt only when combined differs from the
                        // previous composition or the slot still holds emptyMarker. Otherwise the
                        // remembered provider is reused for the progress bar.
                        boolean changed = composer.changed(combined);
                        Object lambda = composer.rememberedValue();
                        if (changed || lambda == emptyMarker) {
                            lambda = new ProgressLambda(combined, 0);
                            composer.updateRememberedValue(lambda);
                        }
                        ProgressIndicators.linear((ValueProvider) lambda, fillModifier, 0L, 0L, 0, 0.0F, null, composer, 48);

                        RowPolicy columnPolicy1 = RowLayouts.measurePolicy(verticalPolicy, centerAlignment, composer, 6);
                        int statsKey = composer.compoundKey;
                        LocalValueMap currentComposedKey2 = composer.currentLocals();
                        UiModifier modifier5 = ComposeSupport.materializeModifier(composer, fillModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setRowPolicy, columnPolicy1);
                        NodeUpdater.set(composer, setApplier, currentComposedKey2);
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(statsKey))) {
                            CompositionHelpers.updateCompositeKey(statsKey, composer, statsKey, setCompositeKey);
                        }
                        NodeUpdater.set(composer, setModifier, modifier5);
                        // Files processed shows combinedProcessed and combinedTotal; 4 of 10
                        // passes 4 and 10 as the two format arguments.
                        ComposeSupport.statText(ResourceStrings.formatted(R.string.format_files_processed, new Object[]{model.combinedProcessed.getIntValue(), model.combinedTotal.getIntValue()}, composer), composer, 0);
                        // The percent is fraction times 100 with one decimal, formatted in the
                        // default locale; fraction 0.4567 prints 45.7%.
                        ComposeSupport.statText(String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(combined.fraction * 100.0F)}, 1)), composer, 0);
                        // The speed has one decimal; speedMbps 12.34 prints 12.3 MB/s.
                        ComposeSupport.statText(String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(combined.speedMbps)}, 1)), composer, 0);
                        composer.endGroup(true);
                        // The byte line appears only when totalBytes is positive; it prints
                        // currentBytes and targetBytes through Formats.formatBytes, joined by a
                        // slash.
                        if (combined.totalBytes > 0) {
                            composer.startGroup(-1551562999);
                            TextViews.text(Formats.formatBytes(combined.currentBytes) + " / " + Formats.formatBytes(combined.targetBytes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).smallStyle, composer, 0, 0, 65534);
                        } else {
                            composer.startGroup(-1561466507);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1561466507);
                    }
                    composer.endGroup(false);
                    // The per-file loop is wrapped in one group, so a change in the number of
                    // entries stays inside it.
                    composer.startGroup(365604202);
                    // Each combinedFileProgress entry gets a divider, its name, a progress bar and
                    // a stats row. No per-item key is emitted, so remembered providers are matched
                    // to entries by their position in the list.
                    for (NamedTracker entry : (List<NamedTracker>) model.combinedFileProgress.getValue()) {
                        ProgressInfo fileTrackerTotal = entry.tracker;
                        int defaultFlags = ProgressViews.layoutFlags;
                        // Divider on the base modifier with SpacingSpec(16), given 1.0F and the
                        // muted color at 0.4 alpha.
                        ComposeUtils.divider(androidx.compose.ui.layout.a.b(modifier, new SpacingSpec(16.0F)), 1.0F, Colors.withAlpha(0.4F, ((Palette) composer.consume(PaletteLocal.LOCAL)).mutedColor), composer, 48, 0);
                        TextViews.text(entry.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodyStyle, composer, 0, 3120, 55294);
                        boolean changed = composer.changed(fileTrackerTotal);
                        Object lambda = composer.rememberedValue();
                        if (changed || lambda == emptyMarker) {
                            // Per-entry providers use ProgressLambda kind 1 and are rebuilt only
                            // when that entry's tracker changes.
                            lambda = new ProgressLambda(fileTrackerTotal, 1);
                            composer.updateRememberedValue(lambda);
                        }
                        ValueProvider progress = (ValueProvider) lambda;
                        FillElement itemModifier = androidx.compose.foundation.layout.c.a;
                        ProgressIndicators.linear(progress, itemModifier, 0L, 0L, 0, 0.0F, null, composer, 48);
                        RowPolicy columnPolicy2 = RowLayouts.measurePolicy(verticalPolicy, centerAlignment, composer, 6);
                        int itemKey = composer.compoundKey;
                        LocalValueMap currentComposedKey3 = composer.currentLocals();
                        UiModifier modifier6 = ComposeSupport.materializeModifier(composer, itemModifier);
                        NodeCompanion.INSTANCE.getClass();
                        NodeConstructor factory2 = NodeOps.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, columnPolicy2);
                        NodeUpdater.set(composer, NodeOps.setLocals, currentComposedKey3);
                        TwoArgFunction setCompositeKey2 = NodeOps.setCompositeKey;
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(itemKey))) {
                            CompositionHelpers.updateCompositeKey(itemKey, composer, itemKey, setCompositeKey2);
                        }
                        NodeUpdater.set(composer, NodeOps.setModifier, modifier6);
                        // Per-file stats list speed first and percent second, with the same
                        // one-decimal formats as the combined row.
                        ComposeSupport.statText(String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(fileTrackerTotal.speedMbps)}, 1)), composer, 0);
                        ComposeSupport.statText(String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(fileTrackerTotal.fraction * 100.0F)}, 1)), composer, 0);
                        // Bytes are shown only for a positive totalBytes; each alternative has its
                        // own group key, closed by the endGroup(false) below.
                        if (fileTrackerTotal.totalBytes > 0) {
                            composer.startGroup(1976982057);
                            ComposeSupport.statText(Formats.formatBytes(fileTrackerTotal.currentBytes) + " / " + Formats.formatBytes(fileTrackerTotal.targetBytes), composer, 0);
                        } else {
                            composer.startGroup(1965605088);
                        }
                        composer.endGroup(false);
                        // Closes this entry's stats row node before the next iteration starts.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // Closes the padded outer column node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowContentScope scope = (RowContentScope) p1;
                ComposerCore composer = (ComposerCore) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text(ResourceStrings.formatted(R.string.action_convert_files, new Object[]{model.files.size()}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) p1;
                ComposerCore composer = (ComposerCore) p2;
                int flags = (Integer) p3;
                SharedSingleton verticalPolicy = Arrangements.rowArrangement;
                RowAlignment centerAlignment = Alignments.centerAlignment;
                columnScope.getClass();
                // The body runs unless the masked flags equal 16 and the composer is skipping.
                if ((flags & 0x11) != 16 || !composer.isSkipping()) {
                    UiModifier paddedModifier = androidx.compose.foundation.layout.b.e(modifier, 16.0F);
                    ColumnPolicy group = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, true, TwoArgFunction.spacingAlignment), Alignments.columnAlignment, composer, 6);
                    int key = composer.compoundKey;
                    LocalValueMap currentComposedKey = composer.currentLocals();
                    UiModifier modifier7 = ComposeSupport.materializeModifier(composer, paddedModifier);
                    NodeCompanion.INSTANCE.getClass();
                    NodeConstructor factory = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TwoArgFunction setRowPolicy = NodeOps.setMeasurePolicy;
                    NodeUpdater.set(composer, setRowPolicy, group);
                    TwoArgFunction setApplier = NodeOps.setLocals;
                    NodeUpdater.set(composer, setApplier, currentComposedKey);
                    TwoArgFunction setCompositeKey = NodeOps.setCompositeKey;
                    if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                        CompositionHelpers.updateCompositeKey(key, composer, key, setCompositeKey);
                    }
                    TwoArgFunction setModifier = NodeOps.setModifier;
                    NodeUpdater.set(composer, setModifier, modifier7);
                    // Batch mode means more than one file: 0 or 1 files take the single-file path,
                    // and 2 or more show the overall bar and the per-file rows.
                    boolean isBatch = model.files.size() > 1;
                    // Read once here but used only in batch mode.
                    ProgressInfo overall = (ProgressInfo) model.overallProgress.getValue();
                    FillElement fillModifier = androidx.compose.foundation.layout.c.a;
                    RowPolicy columnPolicy = RowLayouts.measurePolicy(verticalPolicy, Alignments.rowAlignment, composer, 54);
                    int rowKey = composer.compoundKey;
                    LocalValueMap currentComposedKey1 = composer.currentLocals();
                    UiModifier modifier8 = ComposeSupport.materializeModifier(composer, fillModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setRowPolicy, columnPolicy);
                    NodeUpdater.set(composer, setApplier, currentComposedKey1);
                    if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                        CompositionHelpers.updateCompositeKey(rowKey, composer, rowKey, setCompositeKey);
                    }
                    NodeUpdater.set(composer, setModifier, modifier8);
                    String status;
                    if (model.isUnpacking()) {
                        composer.startGroup(1558843525);
                        status = ResourceStrings.string(R.string.status_unpacking, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1558846468);
                        status = ResourceStrings.string(R.string.status_unpacked, composer);
                        composer.endGroup(false);
                    }
                    LocalKey typeLocal = TypeScaleLocal.LOCAL;
                    TextViews.text(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).titleStyle, composer, 0, 0, 65534);
                    String elapsedText = Formats.formatElapsed(model.elapsedTime.getLongValue());
                    TextAppearance elapsedStyle = TextAppearance.copy(((TypeScale) composer.consume(typeLocal)).smallStyle, 0L, 0L, null, FontOptions.elapsedFont, 0L, 0L, null, 16777183);
                    long fontSize = Units.sp(14);
                    LocalKey paletteLocal = PaletteLocal.LOCAL;
                    TextViews.text(elapsedText, null, ((Palette) composer.consume(paletteLocal)).accentColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, elapsedStyle, composer, 3072, 0, 65522);
                    composer.endGroup(true);
                    // The header matches the combined panel, but the speed comes from
                    // averageSpeed.
                    Double speed = (Double) model.averageSpeed.getValue();
                    if (speed == null) {
                        composer.startGroup(-725638336);
                    } else {
                        composer.startGroup(-725638335);
                        double averageValue = speed.doubleValue();
                        if (!model.isUnpacking()) {
                            composer.startGroup(273807493);
                            String speedText = ResourceStrings.formatted(R.string.format_average_speed, new Object[]{averageValue}, composer);
                            TextAppearance speedStyle = ((TypeScale) composer.consume(typeLocal)).bodyStyle;
                            TextViews.text(speedText, null, ((Palette) composer.consume(paletteLocal)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, speedStyle, composer, 0, 0, 65530);
                        } else {
                            composer.startGroup(266488424);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The overall bar and stats need both batch mode and a non-null overall;
                    // otherwise an empty keyed group is emitted.
                    if (!isBatch || overall == null) {
                        composer.startGroup(-732906998);
                    } else {
                        composer.startGroup(-725209574);
                        // The overall provider is ProgressLambda kind 4, rebuilt only when overall
                        // changes or the slot is still empty.
                        boolean changed = composer.changed(overall);
                        Object lambda = composer.rememberedValue();
                        if (changed || lambda == emptyMarker) {
                            lambda = new ProgressLambda(overall, 4);
                            composer.updateRememberedValue(lambda);
                        }
                        ProgressIndicators.linear((ValueProvider) lambda, fillModifier, 0L, 0L, 0, 0.0F, null, composer, 48);

                        RowPolicy columnPolicy1 = RowLayouts.measurePolicy(verticalPolicy, centerAlignment, composer, 6);
                        int statsKey = composer.compoundKey;
                        LocalValueMap currentComposedKey2 = composer.currentLocals();
                        UiModifier modifier9 = ComposeSupport.materializeModifier(composer, fillModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setRowPolicy, columnPolicy1);
                        NodeUpdater.set(composer, setApplier, currentComposedKey2);
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(statsKey))) {
                            CompositionHelpers.updateCompositeKey(statsKey, composer, statsKey, setCompositeKey);
                        }
                        NodeUpdater.set(composer, setModifier, modifier9);
                        // Files processed shows processedCount and totalCount; 2 of 5 passes 2 and
                        // 5 as the format arguments.
                        ProgressViews.statLabel(ResourceStrings.formatted(R.string.format_files_processed, new Object[]{model.processedCount.getIntValue(), model.totalCount.getIntValue()}, composer), composer, 0);
                        ProgressViews.statLabel(String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(overall.fraction * 100.0F)}, 1)), composer, 0);
                        ProgressViews.statLabel(String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(overall.speedMbps)}, 1)), composer, 0);
                        composer.endGroup(true);
                        // Unlike the per-file rows, the overall byte line is printed without a
                        // totalBytes check.
                        TextViews.text(Formats.formatBytes(overall.currentBytes) + " / " + Formats.formatBytes(overall.targetBytes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).smallStyle, composer, 0, 0, 65534);
                    }
                    composer.endGroup(false);
                    if (isBatch) {
                        composer.startGroup(-724206197);
                        // The fileStats entries are ordered with EntryComparator(14), and that
                        // ordered result is iterated.
                        List<Map.Entry<Integer, ProgressInfo>> sortedStats = (List<Map.Entry<Integer, ProgressInfo>>) CollectionUtils.sortedWith(model.fileStats.entrySet(), new EntryComparator(14));
                        for (Map.Entry<Integer, ProgressInfo> entry : sortedStats) {
                            // The entry key is used as a position into model.files.
                            int index = ((Number) entry.getKey()).intValue();
                            ProgressInfo statsPair = (ProgressInfo) entry.getValue();
                            ComposeUtils.divider(androidx.compose.ui.layout.a.b(modifier, new SpacingSpec(16.0F)), 1.0F, Colors.withAlpha(0.4F, ((Palette) composer.consume(PaletteLocal.LOCAL)).mutedColor), composer, 48, 0);
                            // If the lookup yields no file entry or a null displayName, the
                            // label_current_file string is shown instead. Each alternative sits in
                            // its own keyed group.
                            FileEntry fileEntry = (FileEntry) CollectionUtils.getOrNull(index, model.files);
                            String name = fileEntry != null ? fileEntry.displayName : null;

                            if (name == null) {
                                composer.startGroup(551390784);
                                name = ResourceStrings.string(R.string.label_current_file, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(551388583);
                                composer.endGroup(false);
                            }
                            TextViews.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodyStyle, composer, 0, 3120, 55294);
                            boolean changed = composer.changed(statsPair);
                            Object lambda = composer.rememberedValue();
                            if (changed || lambda == emptyMarker) {
                                // Per-file providers use ProgressLambda kind 2, distinct from
                                // combined 0 and 1, single-file 3 and overall 4.
                                lambda = new ProgressLambda(statsPair, 2);
                                composer.updateRememberedValue(lambda);
                            }
                            ValueProvider progress = (ValueProvider) lambda;
                            FillElement itemModifier = androidx.compose.foundation.layout.c.a;
                            ProgressIndicators.linear(progress, itemModifier, 0L, 0L, 0, 0.0F, null, composer, 48);
                            RowPolicy columnPolicy2 = RowLayouts.measurePolicy(verticalPolicy, centerAlignment, composer, 6);
                            int itemKey = composer.compoundKey;
                            LocalValueMap currentComposedKey3 = composer.currentLocals();
                            UiModifier modifier10 = ComposeSupport.materializeModifier(composer, itemModifier);
                            NodeCompanion.INSTANCE.getClass();
                            NodeConstructor factory2 = NodeOps.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory2);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeOps.setMeasurePolicy, columnPolicy2);
                            NodeUpdater.set(composer, NodeOps.setLocals, currentComposedKey3);
                            TwoArgFunction setCompositeKey2 = NodeOps.setCompositeKey;
                            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(itemKey))) {
                                CompositionHelpers.updateCompositeKey(itemKey, composer, itemKey, setCompositeKey2);
                            }
                            NodeUpdater.set(composer, NodeOps.setModifier, modifier10);
                            ProgressViews.statLabel(String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(statsPair.speedMbps)}, 1)), composer, 0);
                            ProgressViews.statLabel(String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(statsPair.fraction * 100.0F)}, 1)), composer, 0);
                            // Bytes are shown only for a positive totalBytes; the opened group is
                            // closed by the endGroup(false) below, then the row node by
                            // endGroup(true).
                            if (statsPair.totalBytes > 0) {
                                composer.startGroup(1652695592);
                                ProgressViews.statLabel(Formats.formatBytes(statsPair.currentBytes) + " / " + Formats.formatBytes(statsPair.targetBytes), composer, 0);
                            } else {
                                composer.startGroup(1642311057);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                    } else {
                        // Single-file path: shows currentProgress when present, otherwise an empty
                        // group with the same key as the non-batch overall case.
                        composer.startGroup(-722235837);
                        ProgressInfo singleStats = (ProgressInfo) model.currentProgress.getValue();
                        if (singleStats != null) {
                            composer.startGroup(-722166211);
                            boolean changed = composer.changed(singleStats);
                            Object lambda = composer.rememberedValue();
                            if (changed || lambda == emptyMarker) {
                                // The single-file provider is ProgressLambda kind 3 and is rebuilt
                                // only when singleStats changes.
                                lambda = new ProgressLambda(singleStats, 3);
                                composer.updateRememberedValue(lambda);
                            }
                            ProgressIndicators.linear((ValueProvider) lambda, fillModifier, 0L, 0L, 0, 0.0F, null, composer, 48);

                            RowPolicy columnPolicy1 = RowLayouts.measurePolicy(verticalPolicy, centerAlignment, composer, 6);
                            int statsKey = composer.compoundKey;
                            LocalValueMap currentComposedKey2 = composer.currentLocals();
                            UiModifier modifier11 = ComposeSupport.materializeModifier(composer, fillModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setRowPolicy, columnPolicy1);
                            NodeUpdater.set(composer, setApplier, currentComposedKey2);
                            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(statsKey))) {
                                CompositionHelpers.updateCompositeKey(statsKey, composer, statsKey, setCompositeKey);
                            }
                            NodeUpdater.set(composer, setModifier, modifier11);
                            ProgressViews.statLabel(String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(singleStats.speedMbps)}, 1)), composer, 0);
                            ProgressViews.statLabel(String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(singleStats.fraction * 100.0F)}, 1)), composer, 0);
                            if (singleStats.totalBytes > 0) {
                                composer.startGroup(268871623);
                                ProgressViews.statLabel(Formats.formatBytes(singleStats.currentBytes) + " / " + Formats.formatBytes(singleStats.targetBytes), composer, 0);
                            } else {
                                composer.startGroup(257585360);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                        } else {
                            composer.startGroup(-732906998);
                        }
                        // Closes either the present-stats group or the empty one opened in the
                        // else.
                        composer.endGroup(false);
                        // Closes the single-file group opened at the start of this path.
                        composer.endGroup(false);
                    }
                    // Closes the padded outer column node opened at the top of the branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
