/*
 * Builds the about screen and a set of short row labels, with a single TernaryFunction whose
 * variant is fixed in the constructor and picks the body on every invoke call. Each body casts its
 * three arguments to a layout scope, the UiComposer and an Integer of change flags. It checks the
 * scope with getClass, so a null scope throws NullPointerException. It then either emits UI or,
 * when the flags and composer.getSkipping allow it, calls skipToGroupEnd. Variant 0 builds the
 * outer lazy column, and other variants wrap content in cards, open their own column nodes, or
 * emit spacers, icons and single labels. Every path returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lanriLio.R;

import kotlin.Unit;

/**
 * Instances differ only in variant, so one class serves as the content for many unrelated places;
 * callers pick a body purely by the integer they pass.
 */
public final class AboutScreenContent implements TernaryFunction {
    // Selects which composable body this instance renders
    public final int variant;

    /**
     * The value is not range checked; anything outside 0 to 28, negatives included, falls to the
     * default branch, which shows the action_settings label exactly as variant 19 does.
     */
    public AboutScreenContent(int i) {
        this.variant = i;
    }

    @Override // unnamed.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                InnerPadding innerPadding = (InnerPadding) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                innerPadding.getClass();
                // Mark the padding as changed or unchanged when the caller left it undecided
                if ((intValue & 6) == 0) {
                    intValue = ((composer.changed(innerPadding) ? 4 : 2) | intValue) & 65531;
                }
                // Skips only when flags & 19 equals exactly 18 and the composer is skipping: flags
                // 18 give 18 & 19 = 18, so a skipping composer jumps to the group end, while flags
                // 19 give 19 and force the body to run.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    // The modifier chain takes innerPadding as an argument, so a change in padding
                    // yields a new modifier for the list while the remembered content below stays
                    // the same.
                    UiModifier modifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.b, innerPadding), 16.0f, 0.0f, 2);
                    // The list items are spaced by 16f, with SharedLambda.spacingAlignment handed
                    // to the arrangement as it stands.
                    SpacedArrangement arrangement = new SpacedArrangement(16.0f, true, SharedLambda.spacingAlignment);
                    Object remembered = composer.rememberedValue();
                    // The content block is created only on the first composition, when the slot
                    // still holds SlotMarkers.EMPTY; later recompositions get the same ListContent
                    // instance back, so lazyColumn receives an identical content object each time
                    // and the padding does not affect it.
                    if (remembered == SlotMarkers.EMPTY) {
                        remembered = new ListContent(0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to SuspendBlock, so whatever is stored in this
                    // slot must implement that interface or this call fails with
                    // ClassCastException.
                    LazyLists.lazyColumn(100687872, 238, null, arrangement, composer, null, (SuspendBlock) remembered, null, modifier, null, false);
                    return Unit.INSTANCE;
                }
                // Reached only when the check above allows skipping; the content this group
                // emitted last time is kept as it was.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                // Item and row bodies test mask 17 against 16: flags 16 on a skipping composer
                // skip, while flags 0, 1 or 17 give a value other than 16 and always run the body.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // This variant adds nothing of its own beyond the card; what it shows comes
                    // entirely from SharedUi.headerCardContent, so header changes belong there.
                    MaterialParts.card(null, null, null, null, SharedUi.headerCardContent, composer, 196608, 31);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The Android Context is read from the composition local during this
                    // composition, so the card uses the context that is current now, not one
                    // captured when the instance was built.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The content lambda is wrapped under a fixed key together with the composer
                    // and captures the context for ContextContent variant 1; a new ContextContent
                    // is built on each run of this body.
                    MaterialParts.card(null, null, null, null, ComposeHelpers.composableLambda(1497764704, new ContextContent(1, context), composer), composer, 196608, 31);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Title and body text are resolved from string resources through the composer
                    // and passed to AboutSections.infoCard; variants 6 and 7 follow the same
                    // pattern with other resource pairs.
                    AboutSections.infoCard(ResourceUi.stringResource(R.string.about_what_is_title, composer), ResourceUi.stringResource(R.string.about_what_is_content, composer), composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The info card comes first and is emitted outside the column opened below, so
                    // it is a sibling of that column rather than one of its children.
                    AboutSections.infoCard(ResourceUi.stringResource(R.string.about_formats_title, composer), ResourceUi.stringResource(R.string.about_formats_content, composer), composer, 0);
                    UiModifier modifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.g(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    // Children stack from the top and align to the start edge; the same policy and
                    // node sequence are repeated in variant 8.
                    LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    // Emit the column layout node
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // node already at this position is reused and the setters below update it in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and locals are written through Updaters.set, which applies
                    // them to the node just created or reused, before any child is emitted.
                    Updaters.set(composer, UiNodeSetters.setMeasurePolicy, policy);
                    Updaters.set(composer, UiNodeSetters.setLocals, locals);
                    SharedLambda keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    // The composite key hash is pushed only when inserting or when the remembered
                    // value differs from the current hash; for example a remembered 42 with a
                    // current hash of 42 skips the call.
                    if (composer.inserting || !SharedUi.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeInternals.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    // The modifier was materialized against this composer before the node was
                    // started and is applied last, after policy, locals and key hash.
                    Updaters.set(composer, UiNodeSetters.setModifier, materialized);
                    // The format labels are literal strings while the descriptions come from
                    // resources; the rows appear as NSZ/NSP, then a divider, then XCZ/XCI.
                    AboutSections.formatRow("NSZ", "NSP", ResourceUi.stringResource(R.string.about_nsz_description, composer), composer, 54);
                    SharedUi.divider(androidx.compose.foundation.layout.b.g(ModifierCompanion.INSTANCE, 0.0f, 12.0f, 1), 0.0f, 0L, composer, 6, 6);
                    AboutSections.formatRow("XCZ", "XCI", ResourceUi.stringResource(R.string.about_xcz_description, composer), composer, 54);
                    // Closes the node opened by startReusableNode; anything emitted between the
                    // two becomes its children, so a new row must be added before this call.
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same card wrapper as variant 1, but its content is taken from
                    // SharedUi.formatsCardContent.
                    MaterialParts.card(null, null, null, null, SharedUi.formatsCardContent, composer, 196608, 31);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same shape as variant 3, using the how-it-works title and content resources.
                    AboutSections.infoCard(ResourceUi.stringResource(R.string.about_how_works_title, composer), ResourceUi.stringResource(R.string.about_how_works_content, composer), composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same shape as variant 3, using the requirements title and content resources.
                    AboutSections.infoCard(ResourceUi.stringResource(R.string.about_requirements_title, composer), ResourceUi.stringResource(R.string.about_requirements_content, composer), composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // This column's modifier takes only the 16f argument and no padding from a
                    // parent scope.
                    UiModifier modifier = androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 16.0f);
                    LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    // Emit the column layout node
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, UiNodeSetters.setMeasurePolicy, policy);
                    Updaters.set(composer, UiNodeSetters.setLocals, locals);
                    SharedLambda keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !SharedUi.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeInternals.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Updaters.set(composer, UiNodeSetters.setModifier, materialized);
                    // The credits block is two heading and body pairs emitted as children of this
                    // column, in the order credits title, credits content, contributors title,
                    // contributors content.
                    String title = ResourceUi.stringResource(R.string.about_credits_title, composer);
                    // typographyLocal is consumed again for each text rather than once, and each
                    // read returns the TypographySet current in this composition.
                    ProvidedLocal typographyLocal = TypographyLocals.localTypography;
                    TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyLocal)).titleMedium;
                    // The emphasized weight is shared by both headings; the two body texts pass
                    // null for weight and keep whatever their bodyMedium style defines.
                    FontWeightSpec weight = FontWeightSpec.emphasized;
                    TextViews.text(title, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    // The spacers between the texts take 8f, 12f and 4f in that order: after the
                    // credits title, before the contributors heading, and after it.
                    ResourceUi.spacer(composer, androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 8.0f));
                    TextViews.text(ResourceUi.stringResource(R.string.about_credits_content, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 65534);
                    ResourceUi.spacer(composer, androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 12.0f));
                    TextViews.text(ResourceUi.stringResource(R.string.about_contributors_title, composer), null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).titleSmall, composer, 196608, 0, 65502);
                    ResourceUi.spacer(composer, androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 4.0f));
                    TextViews.text(ResourceUi.stringResource(R.string.about_contributors_content, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 65534);
                    // Closes the column node; every text and spacer above must come before this
                    // call to stay inside it.
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same card wrapper as variant 1, with SharedUi.creditsCardContent as its
                    // content.
                    MaterialParts.card(null, null, null, null, SharedUi.creditsCardContent, composer, 196608, 31);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Variants 10 and 12 are lone spacers for list items, taking 16f and 8f;
                    // variant 11 is the row form, taking 48f.
                    ResourceUi.spacer(composer, androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 16.0f));
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ResourceUi.spacer(composer, androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 48.0f));
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ResourceUi.spacer(composer, androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 8.0f));
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Unlike variants 4 and 8, this column's modifier chain starts from a layout
                    // base value rather than ModifierCompanion.INSTANCE.
                    UiModifier modifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.c.a, 16.0f);
                    HorizontalAlignment alignment = Alignments.centerHorizontally;
                    // Children are centered horizontally; 48 is passed here where the
                    // start-aligned columns in variants 4 and 8 pass 0.
                    LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 48);
                    // Emit the column layout node
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, UiNodeSetters.setMeasurePolicy, policy);
                    Updaters.set(composer, UiNodeSetters.setLocals, locals);
                    SharedLambda keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !SharedUi.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeInternals.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Updaters.set(composer, UiNodeSetters.setModifier, materialized);
                    // The app name comes from a resource and uses headlineMedium with the
                    // emphasized weight.
                    String title = ResourceUi.stringResource(R.string.app_name, composer);
                    ProvidedLocal typographyLocal = TypographyLocals.localTypography;
                    TextStyleSpec headlineStyle = ((TypographySet) composer.consume(typographyLocal)).headlineMedium;
                    TextViews.text(title, null, 0L, 0L, FontWeightSpec.emphasized, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 196608, 0, 65502);
                    TextStyleSpec bodyStyle = ((TypographySet) composer.consume(typographyLocal)).bodyMedium;
                    // The version text is the literal v1.2 written in this code, drawn in
                    // bodyMedium with the palette's onSurfaceVariant color, which is read from
                    // ColorLocals during this composition.
                    TextViews.text("v1.2", null, ((ColorPalette) composer.consume(ColorLocals.localColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    // Closes the centered column, so the name and version are its only two
                    // children.
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // An icon, an 8f spacer and then the label; variant 25 repeats this layout
                    // with the folder icon and the select-folder label.
                    IconViews.icon(ComposeHelpers.addIcon(), null, null, 0L, composer, 48, 12);
                    ResourceUi.spacer(composer, androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 8.0f));
                    TextViews.text(ResourceUi.stringResource(R.string.action_add_files_folders, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Variant 15 emits nothing even when it does not skip, so a row given this content
                // shows no label at all.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Variants 16 to 24, 26 to 28 and the default each emit a single label with a
                    // null style, and some share a resource: 16 and 27 both show
                    // action_change_prod_keys, 17 and 28 action_remove_prod_keys, 21 and 23
                    // action_done, and 19 and the default action_settings.
                    TextViews.text(ResourceUi.stringResource(R.string.action_change_prod_keys, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 17: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_remove_prod_keys, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_gui_settings, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_settings, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 20: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_about_app, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 21: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_done, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 22: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_done, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 24: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Label for the permission-grant row, taken from the picker resources rather
                    // than the action set.
                    TextViews.text(ResourceUi.stringResource(R.string.picker_permission_grant, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 25: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    IconViews.icon(MaterialParts.folderIcon(), null, null, 0L, composer, 48, 12);
                    ResourceUi.spacer(composer, androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 8.0f));
                    TextViews.text(ResourceUi.stringResource(R.string.action_select_folder, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 26: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Label for the convert-folder action; like the other label variants, it takes
                    // its text from a resource resolved in this composition.
                    TextViews.text(ResourceUi.stringResource(R.string.action_convert_folder, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 27: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_change_prod_keys, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 28: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_remove_prod_keys, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any variant not matched above lands here; a new variant needs its own case before
            // this branch, otherwise it quietly renders the action_settings label.
            default: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextViews.text(ResourceUi.stringResource(R.string.action_settings, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
