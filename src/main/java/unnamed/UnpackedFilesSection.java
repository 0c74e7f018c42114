/*
 * Draws one source folder's card contents inside a column. A header row holds an icon, the folder
 * name and an optional action. Below it come a line with the file count and size, an optional line
 * of joined details, and two collapsible lists: one of unpacked files and one of the batch
 * structure. All inputs arrive through the constructor and are only read, except the two expanded
 * flags, which are MutableStateValue objects that the toggles act on and that c reads to decide
 * whether each list is drawn. Each UI block opens and closes through paired composer calls, so
 * their order must be kept when elements are added or moved.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.lanriLio.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class UnpackedFilesSection implements s50 {
    public final int fileCount;
    public final SourceEntry entry;
    public final ArrayList details;
    public final ArrayList unpackFiles;
    public final ConversionBatch structure;
    public final boolean showAction;
    public final n50 action;
    public final MutableStateValue unpackFilesExpanded;
    public final ConverterViewModel viewModel;
    public final MutableStateValue structureExpanded;

    public UnpackedFilesSection(int fileCount, SourceEntry entry, ArrayList details, ArrayList unpackFiles, ConversionBatch structure, boolean showAction, n50 action, MutableStateValue unpackFilesExpanded, ConverterViewModel viewModel, MutableStateValue structureExpanded) {
        this.fileCount = fileCount;
        this.entry = entry;
        this.details = details;
        this.unpackFiles = unpackFiles;
        this.structure = structure;
        this.showAction = showAction;
        this.action = action;
        this.unpackFilesExpanded = unpackFilesExpanded;
        this.viewModel = viewModel;
        this.structureExpanded = structureExpanded;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        ColumnScope scope = (ColumnScope)o;
        ComposerAdapter composer = (ComposerAdapter)o1;
        int changed = (Integer)o2;
        // When changed masked with 17 equals 16 and composer.z() returns true, only composer.N()
        // runs and nothing below is emitted. Any other case, for example changed equal to 17,
        // draws the whole section.
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            hm0 columnModifier = androidx.compose.foundation.layout.b.f(fillMaxWidth, 12.0F, 8.0F);
            // Children of the column are spaced 4 apart by SpacedBy. The column's node is then set
            // up by the steps that follow, which apply the setters in a fixed order.
            MeasurePolicyValue columnPolicy = ColumnMeasurePolicies.a(new SpacedBy(4.0F, true, SpacingAlignment.START), d3.q, composer, 6);
            int columnHash = composer.P;
            ou0 columnLocals = composer.m();
            hm0 columnMaterialized = ua0.L(composer, columnModifier);
            NodeFactory nodeFactory = UiNodeOps.factory;
            // This composer.W() pairs with the composer.q(true) at the very end of the else
            // branch, which closes the column after all its children.
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }

            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ga0.K(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.setLocalMap;
            ga0.K(composer, setLocals, columnLocals);
            NodeSetter setHash = UiNodeOps.setCompositeKeyHash;
            // The hash setter runs only while composer.O is set or when the value from
            // composer.I() differs from columnHash.
            if (composer.O || !va0.k(composer.I(), columnHash)) {
                g9.l(columnHash, composer, columnHash, setHash);
            }

            NodeSetter setModifier = UiNodeOps.setModifier;
            ga0.K(composer, setModifier, columnMaterialized);
            VerticalAlignmentValue centerVertically = d3.o;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(uk0.a_2, centerVertically, composer, 48);
            int rowHash = composer.P;
            ou0 rowLocals = composer.m();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            hm0 rowMaterialized = ua0.L(composer, modifier);
            // The header row is nested inside the column. Its composer.W() pairs with the
            // composer.q(true) that follows the action slot.
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }

            ga0.K(composer, setMeasurePolicy, rowPolicy);
            ga0.K(composer, setLocals, rowLocals);
            if (composer.O || !va0.k(composer.I(), rowHash)) {
                g9.l(rowHash, composer, rowHash, setHash);
            }

            ga0.K(composer, setModifier, rowMaterialized);
            IconViews.icon(sr.y().vector, null, androidx.compose.foundation.layout.c.g(modifier, 22.0F), r90.r(composer).a, composer, 432, 0);
            r90.b(composer, androidx.compose.foundation.layout.c.k(modifier, 8.0F));
            SourceEntry entry = this.entry;
            // Example: a file named photos gives the header text photos/.
            String folderName = entry.getFile().getName() + "/";
            TextStyleValue titleStyle = r90.v(composer).j;
            FontWeightSpec fontWeight = FontWeightSpec.semiBold;
            // LayoutWeightElement(1.0F, true) gives the title all the row width left after the
            // icon and spacer, which keeps the optional action at the row's end.
            MaterialText.b(folderName, new LayoutWeightElement(1.0F, true), 0L, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55260);
            // Each branch calls composer.S once, and the single composer.q(false) after the if
            // closes whichever group was opened, so the calls stay paired either way.
            if (this.showAction) {
                composer.S(-432008129);
                r90.b(composer, androidx.compose.foundation.layout.c.k(modifier, 4.0F));
                jc0.o(this.action, composer, 0);
            } else {
                composer.S(-442495584);
            }

            composer.q(false);
            composer.q(true);
            // Example: the count text, two spaces, a middle dot, two spaces, then yq1.D(entry.getSize()).
            String summary = r90.N(R.string.format_total_files_count, new Object[]{this.fileCount}, composer) + "  \u00b7  " + yq1.D(entry.getSize());
            TextStyleValue summaryStyle = r90.v(composer).l;
            MaterialText.b(summary, null, r90.r(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
            ArrayList details = this.details;
            if (!details.isEmpty()) {
                composer.S(1113604380);
                // A limit of -1 joins every entry with no truncation. For example, ["a", "b"]
                // becomes a  ·  b.
                String detailsText = CollectionsKt.joinToString(details, "  \u00b7  ", "", "", -1, "...", null);
                TextStyleValue detailsStyle = r90.v(composer).l;
                MaterialText.b(detailsText, null, r90.r(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 65530);
            } else {
                composer.S(1102690396);
            }

            composer.q(false);
            ArrayList unpackFiles = this.unpackFiles;
            boolean empty = unpackFiles.isEmpty();
            kh1 emptySlot = SlotMarkers.EMPTY;
            if (!empty) {
                composer.S(1113907870);
                MutableStateValue unpackExpanded = this.unpackFilesExpanded;
                boolean expanded = (Boolean)unpackExpanded.getValue();
                String showLabel = r90.M(R.string.action_show_unpack_files, composer);
                String hideLabel = r90.M(R.string.action_hide_unpack_files, composer);
                // The toggle is built only when composer.I() yields SlotMarkers.EMPTY; it is then
                // created and passed to composer.b0. Later passes that get a stored value back
                // skip the allocation.
                Object toggle = composer.I();
                if (toggle == emptySlot) {
                    toggle = new StateToggle(unpackExpanded, 0);
                    composer.b0(toggle);
                }

                ResultListToggle.a(expanded, showLabel, hideLabel, (n50)toggle, null, composer, 3072, 16);
                // The list surface is drawn only while the flag is true. It uses the full-width
                // modifier widened by WidenedLayout(4.0F), and its content lambda, keyed through
                // l5.J, renders unpackFiles with the viewModel.
                if ((Boolean)unpackExpanded.getValue()) {
                    composer.S(1114222737);
                    int defaultFlags = SurfaceDefaults.b_2;
                    hm0 listModifier = androidx.compose.ui.layout.a.b(fillMaxWidth, new WidenedLayout(4.0F));
                    long color = r90.r(composer).p;
                    Surfaces.a(listModifier, ((ThemeShapes)composer.k(ShapesLocal.a_2)).c, color, 0L, 0.0F, l5.J(1335079198, new ScreenContentLambda(unpackFiles, 2, this.viewModel), composer), composer, 12582912, 120);
                } else {
                    composer.S(1102690396);
                }

                composer.q(false);
            } else {
                composer.S(1102690396);
            }

            composer.q(false);
            ConversionBatch structure = this.structure;
            // The structure block needs a non-null batch with at least one file. A null structure
            // or an empty file list falls to the else branch and draws nothing here.
            if (structure != null && !structure.getFiles().isEmpty()) {
                composer.S(1115417539);
                MutableStateValue structureExpanded = this.structureExpanded;
                boolean expanded = (Boolean)structureExpanded.getValue();
                String showLabel = r90.M(R.string.action_show_structure, composer);
                String hideLabel = r90.M(R.string.action_hide_structure, composer);
                Object toggle = composer.I();
                if (toggle == emptySlot) {
                    toggle = new StateToggle(structureExpanded, 1);
                    composer.b0(toggle);
                }

                ResultListToggle.a(expanded, showLabel, hideLabel, (n50)toggle, null, composer, 3072, 16);
                if ((Boolean)structureExpanded.getValue()) {
                    composer.S(1115742016);
                    int defaultFlags = SurfaceDefaults.b_2;
                    hm0 listModifier = androidx.compose.ui.layout.a.b(fillMaxWidth, new WidenedLayout(4.0F));
                    long color = r90.r(composer).p;
                    // The structure list mirrors the unpack-files list in shape and colour; only
                    // its content lambda differs, built from the batch by tj.
                    Surfaces.a(listModifier, ((ThemeShapes)composer.k(ShapesLocal.a_2)).c, color, 0L, 0.0F, l5.J(-2058820163, new tj(structure, 0), composer), composer, 12582912, 120);
                } else {
                    composer.S(1102690396);
                }

                composer.q(false);
            } else {
                composer.S(1102690396);
            }

            composer.q(false);
            // This composer.q(true) closes the column opened at the top, after the q(false) before
            // it has closed the structure group.
            composer.q(true);
        }

        return Unit.INSTANCE;
    }
}
