/*
 * Renders one of several Compose bodies through the composer, picking one by kind on each invoke:
 * kinds 0 and 1 forward to a RowComposables row, 2 emits a column of file badges, 3 a row with a
 * label and a switch, 4 a button, and any other kind a scrolling log view coloured by level. Kinds
 * 2, 3 and the log view build their layout node in one fixed sequence: capture the key hash, local
 * map and modifier, start a reusable node, create or reuse it, apply the setters, emit the
 * children, then close the groups. Remembered values are read back by position, so remember, set
 * and group calls must run in the same order on every composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.lanriLio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * One class serves several composable bodies. kind picks the body, and the types of first and
 * second depend on it: two strings; string and callback; entry list and view model; view model and
 * context; callback and view model; otherwise log lines and a wrap flag.
 */
public final class ScreenContentLambda implements SuspendFunction2 {

    /**
     * Fixed at construction; any value outside 0 to 4 falls through to the log view, so kind 7
     * renders logs just as kind 5 does.
     */
    public final int kind;
    /**
     * Both fields are stored untyped and cast only inside invoke, so a wrong pairing for the kind
     * throws ClassCastException at composition time, not at construction.
     */
    public final Object first;
    public final Object second;

    public ScreenContentLambda(Object obj, int kind, Object second) {
        this.kind = kind;
        this.first = obj;
        this.second = second;
    }

    /**
     * The first int is ignored and displayName becomes first.
     */
    public ScreenContentLambda(int kind, int kind2, Object second, String displayName) {
        this.kind = kind2;
        this.first = displayName;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // empty is the value a slot holds before anything is remembered in it; the remember steps
        // below compare against it by reference to decide whether to create a value.
        ModifierStart companion = ModifierStart.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        switch (kind) {
            case 0: {
                String str = (String) first;
                String str2 = (String) second;
                // changed arrives boxed as an Integer; kinds 2 and above read its low two bits to
                // decide whether to skip.
                Integer num = (Integer) changed;
                UiComposer uiComposer = (UiComposer) composer;
                // This fails with a NullPointerException if the change flags are missing.
                num.getClass();
                // The incoming flags are not passed on; the row always receives
                // updateChangedFlags(1), whatever changed held.
                RowComposables.textRow(str, str2, uiComposer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same as kind 0, except that the second field is a Callback and the row is actionRow.
            case 1: {
                String str = (String) first;
                Callback callback = (Callback) second;
                Integer num = (Integer) changed;
                UiComposer uiComposer = (UiComposer) composer;
                num.getClass();
                RowComposables.actionRow(str, callback, uiComposer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // The cast needs an ArrayList in particular; any other List implementation throws
                // ClassCastException here.
                ArrayList arrayList = (ArrayList) first;
                ConverterViewModel converterViewModel = (ConverterViewModel) second;
                Integer num = (Integer) changed;
                UiComposer uiComposer = (UiComposer) composer;
                // When the low two flag bits equal 2 and the composer allows skipping, the
                // previous output is kept.
                if ((num.intValue() & 3) == 2 && uiComposer.isSkipping()) {
                    // Skipping leaves the previous column and badges in place; nothing else in
                    // this branch runs, including the remember calls.
                    uiComposer.skipToGroupEnd();
                } else {
                    // The column's policy and modifier are rebuilt on every pass that is not
                    // skipped; only the node itself is reused.
                    UiModifier fillMaxWidth = androidx.compose.foundation.layout.b.e(companion, 8.0f);
                    ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0f, true, ComposeLambdas.alignmentLambda), Alignments.columnAlignment, uiComposer, 6);
                    int i = uiComposer.compoundKeyHash;
                    // The local map and the materialized modifier are computed before the node
                    // group opens, then pushed into the node by the setters once it is created or
                    // reused.
                    LocalValueMap localMap = uiComposer.currentLocalMap();
                    UiModifier materialized = UiElementBase.materializeModifier(uiComposer, fillMaxWidth);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.factory;
                    // The node is created on first insertion and reused afterwards. The setters
                    // below then apply to that node.
                    uiComposer.startReusableNode();
                    // inserting is true on the first composition at this position; on later passes
                    // the node is reused and only the setters refresh it.
                    if (uiComposer.inserting) {
                        uiComposer.createNode(factory);
                    } else {
                        uiComposer.useNode();
                    }
                    // The key-hash check below reads the composer's next remembered slot, so the
                    // setters and that check must run in this same order on every composition.
                    ComposeOps.set(uiComposer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposeOps.set(uiComposer, UiNodeSetters.setLocalMap, localMap);
                    ComposeLambdas keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the stored value differs.
                    if (uiComposer.inserting || !EqualityChecks.areEqual(uiComposer.rememberedValue(), i)) {
                        SharedHelpers.updateCompositeKeyHash(i, uiComposer, i, keyHashSetter);
                    }
                    ComposeOps.set(uiComposer, UiNodeSetters.setModifier, materialized);
                    // This group isolates the per-entry slots so the list length can change
                    // between compositions. It must close before the node's group.
                    uiComposer.startReplaceGroup(-1170415787);
                    // With an empty list no badge is drawn, but the replace group still opens and
                    // closes, so the slot structure stays the same.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        FileEntry fileEntry = (FileEntry) it.next();
                        // One callback is remembered per entry slot and reused on later
                        // compositions.
                        Object remembered = uiComposer.rememberedValue();
                        if (remembered == empty) {
                            // CallbackLambda(12) captures no entry, so every badge gets an
                            // equivalent callback; badges differ only in their FileEntry.
                            remembered = new CallbackLambda(12);
                            uiComposer.updateRememberedValue(remembered);
                        }
                        // getHasPermission is called once per entry, so each badge shows the
                        // permission value current at that point in the pass.
                        FileComposables.FileTypeBadge(fileEntry, (Callback) remembered, false, converterViewModel.getHasPermission(), uiComposer, 432);
                    }
                    uiComposer.endGroup(false);
                    // true here ends the node group opened by startReusableNode; the false call
                    // just before it ended the replace group.
                    uiComposer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // In this kind, first is the view model and second the context; kind 4 has the
                // callback in first.
                ConverterViewModel converterViewModel2 = (ConverterViewModel) first;
                Context context = (Context) second;
                Integer num2 = (Integer) changed;
                UiComposer uiComposer2 = (UiComposer) composer;
                if ((num2.intValue() & 3) == 2 && uiComposer2.isSkipping()) {
                    uiComposer2.skipToGroupEnd();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    // Unlike kind 2 and the log view, this branch gets its row policy through
                    // RememberedValues.rememberPair instead of building it on each pass.
                    RowPolicy rowPolicy = RememberedValues.rememberPair(FilePickerUtils.spaceBetweenArrangement, Alignments.rowAlignment, uiComposer2, 54);
                    int i2 = uiComposer2.compoundKeyHash;
                    LocalValueMap localMap2 = uiComposer2.currentLocalMap();
                    UiModifier materialized2 = UiElementBase.materializeModifier(uiComposer2, fillElement);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory2 = UiNodeSetters.factory;
                    uiComposer2.startReusableNode();
                    if (uiComposer2.inserting) {
                        uiComposer2.createNode(factory2);
                    } else {
                        uiComposer2.useNode();
                    }
                    ComposeOps.set(uiComposer2, UiNodeSetters.setMeasurePolicy, rowPolicy);
                    ComposeOps.set(uiComposer2, UiNodeSetters.setLocalMap, localMap2);
                    ComposeLambdas keyHashSetter2 = UiNodeSetters.setCompositeKeyHash;
                    if (uiComposer2.inserting || !EqualityChecks.areEqual(uiComposer2.rememberedValue(), i2)) {
                        SharedHelpers.updateCompositeKeyHash(i2, uiComposer2, i2, keyHashSetter2);
                    }
                    ComposeOps.set(uiComposer2, UiNodeSetters.setModifier, materialized2);
                    // Weight 1 with fill makes the label take all the width the switch leaves, so
                    // the switch keeps its own width at the end of the row.
                    TextComposables.text(StringLookup.stringResource(R.string.settings_compact_card_names, uiComposer2), androidx.compose.foundation.layout.b.i(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, uiComposer2, 0, 0, 131068);
                    // Read on every pass, so the switch follows the view model's current value
                    // without remembering it.
                    boolean hasPermission = converterViewModel2.getHasPermission();
                    // The updater is rebuilt whenever the view model or context instance changes,
                    // so it never keeps an old one.
                    boolean invalid = uiComposer2.changedInstance(converterViewModel2) | uiComposer2.changedInstance(context);
                    Object remembered2 = uiComposer2.rememberedValue();
                    if (invalid || remembered2 == empty) {
                        remembered2 = new PreferenceUpdater(converterViewModel2, context, 10);
                        uiComposer2.updateRememberedValue(remembered2);
                    }
                    // The switch shows the compact card names setting (hasPermission is that state).
                    androidx.compose.material3.a.a(hasPermission, (SuspendBlock) remembered2, null, false, null, uiComposer2, 0);
                    // One endGroup is enough, because kind 3 emits its children directly in the
                    // node group without a replace group.
                    uiComposer2.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            // A single button whose content is the shared ComposableLambdas.buttonContent, so
            // every kind-4 instance shows the same content.
            case 4: {
                Callback callback2 = (Callback) first;
                ConverterViewModel converterViewModel3 = (ConverterViewModel) second;
                Integer num3 = (Integer) changed;
                UiComposer uiComposer3 = (UiComposer) composer;
                if ((num3.intValue() & 3) == 2 && uiComposer3.isSkipping()) {
                    uiComposer3.skipToGroupEnd();
                } else {
                    // The button is disabled while the view model reports it is running.
                    ComposeWidgets.button(callback2, null, !converterViewModel3.getIsRunning(), null, ComposableLambdas.buttonContent, uiComposer3, 196608, 26);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) first;
                // wrapState is only read here, never written.
                ObservableValue wrapState = (MutableObservableValue) second;
                Integer num4 = (Integer) changed;
                UiComposer uiComposer4 = (UiComposer) composer;
                if ((num4.intValue() & 3) == 2 && uiComposer4.isSkipping()) {
                    uiComposer4.skipToGroupEnd();
                } else {
                    // The two axes need separate scroll states.
                    ScrollStateHolder verticalState = ComposeOps.rememberScroll(uiComposer4);
                    ScrollStateHolder horizontalState = ComposeOps.rememberScroll(uiComposer4);
                    // The list size is the effect key, so the effect relaunches whenever the
                    // number of log lines changes.
                    Integer valueOf = list.size();
                    // changed(verticalState) also uses a composer slot, so it must stay ahead of
                    // rememberedValue.
                    boolean stateChanged = uiComposer4.changed(verticalState);
                    Object remembered3 = uiComposer4.rememberedValue();
                    // The effect lambda is rebuilt when the vertical scroll state instance
                    // changes.
                    if (stateChanged || remembered3 == empty) {
                        // StateEffectLambda receives only the vertical state, so the relaunched
                        // effect cannot reach horizontal scrolling.
                        remembered3 = new StateEffectLambda(verticalState, null, 5);
                        uiComposer4.updateRememberedValue(remembered3);
                    }
                    // For example, replacing one of three lines keeps size 3 and does not relaunch
                    // the effect, while adding a fourth line does.
                    ComposeWidgets.launchedEffect(uiComposer4, (SuspendFunction2) remembered3, valueOf);
                    UiModifier fillMaxSize = androidx.compose.foundation.layout.b.e(companion, 10.0f);
                    // without soft wrap, long lines scroll horizontally
                    UiModifier modifier2 = ComposeOps.verticalScroll(!((Boolean) wrapState.getValue()).booleanValue() ? ComposeOps.horizontalScroll(fillMaxSize, horizontalState) : fillMaxSize, verticalState);
                    ColumnPolicy measurePolicy2 = ColumnPolicies.columnMeasurePolicy(FilePickerUtils.topArrangement, Alignments.columnAlignment, uiComposer4, 0);
                    int i3 = uiComposer4.compoundKeyHash;
                    LocalValueMap localMap3 = uiComposer4.currentLocalMap();
                    UiModifier materialized3 = UiElementBase.materializeModifier(uiComposer4, modifier2);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory3 = UiNodeSetters.factory;
                    uiComposer4.startReusableNode();
                    if (uiComposer4.inserting) {
                        uiComposer4.createNode(factory3);
                    } else {
                        uiComposer4.useNode();
                    }
                    ComposeOps.set(uiComposer4, UiNodeSetters.setMeasurePolicy, measurePolicy2);
                    ComposeOps.set(uiComposer4, UiNodeSetters.setLocalMap, localMap3);
                    ComposeLambdas keyHashSetter3 = UiNodeSetters.setCompositeKeyHash;
                    if (uiComposer4.inserting || !EqualityChecks.areEqual(uiComposer4.rememberedValue(), i3)) {
                        SharedHelpers.updateCompositeKeyHash(i3, uiComposer4, i3, keyHashSetter3);
                    }
                    ComposeOps.set(uiComposer4, UiNodeSetters.setModifier, materialized3);
                    uiComposer4.startReplaceGroup(-812426526);
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        LogLine logLine = (LogLine) it2.next();
                        // A null level throws NullPointerException at hashCode below.
                        String level = logLine.level;
                        // The hash switch only narrows the level, and equals confirms it. Any
                        // unmatched level, including a hash collision, gets the palette default.
                        int hashCode = level.hashCode();
                        long color;
                        // Matching is case-sensitive: "warn" or "Error" fails equals and gets the
                        // default colour, as does a level such as "INFO" that none of the three
                        // checks accepts.
                        if (hashCode != -1211756856) {
                            if (hashCode != 2656902) {
                                if (hashCode == 66247144 && level.equals("ERROR")) {
                                    // Each colour branch opens a replace group with its own key.
                                    // All default branches share one key, so a level change swaps
                                    // slots cleanly.
                                    uiComposer4.startReplaceGroup(-812420008);
                                    // The palette is read only in branches that need it; WARN and
                                    // VERIFIED open and close their group without reading it.
                                    color = ((ColorPalette) uiComposer4.consume(ColorLocals.PALETTE)).error;
                                    uiComposer4.endGroup(false);
                                } else {
                                    uiComposer4.startReplaceGroup(-812418148);
                                    color = ((ColorPalette) uiComposer4.consume(ColorLocals.PALETTE)).defaultColor;
                                    uiComposer4.endGroup(false);
                                }
                            } else if (level.equals("WARN")) {
                                uiComposer4.startReplaceGroup(-812422332);
                                uiComposer4.endGroup(false);
                                // WARN and VERIFIED use fixed ARGB values rather than palette
                                // colours.
                                color = ColorFactory.fromArgb(4294940672L);
                            } else {
                                uiComposer4.startReplaceGroup(-812418148);
                                color = ((ColorPalette) uiComposer4.consume(ColorLocals.PALETTE)).defaultColor;
                                uiComposer4.endGroup(false);
                            }
                        } else if (level.equals("VERIFIED")) {
                            uiComposer4.startReplaceGroup(-812423804);
                            uiComposer4.endGroup(false);
                            color = ColorFactory.fromArgb(4283215696L);
                        } else {
                            uiComposer4.startReplaceGroup(-812418148);
                            color = ((ColorPalette) uiComposer4.consume(ColorLocals.PALETTE)).defaultColor;
                            uiComposer4.endGroup(false);
                        }
                        // For example, level "WARN" and message "disk full" give "[WARN] disk
                        // full".
                        String line = "[" + logLine.level + "] " + logLine.message;
                        // The style and font are the same for every line; only the text and colour
                        // change from entry to entry.
                        TextStyleSpec style = ((TypographySet) uiComposer4.consume(TypographyLocals.TYPOGRAPHY)).logStyle;
                        // This is the same flag that turns horizontal scrolling off, so wrapping
                        // and sideways scrolling never apply together.
                        boolean softWrap = ((Boolean) wrapState.getValue()).booleanValue();
                        TextComposables.text(line, null, color, 0L, null, FontChoices.logFont, 0L, null, 0L, 1, softWrap, 0, 0, style, uiComposer4, 0, 48, 59322);
                    }
                    // Closes the per-line replace group and then the column node, in the same
                    // pairing as kind 2.
                    uiComposer4.endGroup(false);
                    uiComposer4.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
