/*
 * Draws a screen driven by a ConverterViewModel and the items inside it. FileListScreen builds one
 * column with a remembered view-model action, then either the queued-file list or an empty-state
 * message. Below those come a start action, the folder actions, a status card while running or
 * once a result exists, the progress, the status message and, when not idle, a trailing spacer.
 * FileTypeBadge, PlainText and FileDetailLine draw single items, and appendCheckState writes a
 * coloured check label into an annotated string. Each composable folds argument comparisons into
 * changed bits, lets composer.z() decide whether to skip when the mask test passes, and stores a
 * restart object in the scope from composer.s().
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lanriLio.R;

import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class FileComposables {

    /**
     * Passed as the third argument of TextStyleValue.a when FileDetailLine builds its text style.
     */
    public static final long defaultFlags = ab0.H(12);

    public static final int textSpacing = 0;

    /**
     * Draws a card coloured by status ordinal 0–3. Any other ordinal calls Failures.noMatch() and returns
     * before a restart scope is registered.
     */
    public static final void FileTypeBadge(FileEntry fileEntry, n50 selectFile, boolean isSelected, boolean expanded, ComposerAdapter composer, int changedFlags) {
        String displayName = fileEntry.displayName;
        composer.U(1656199605);
        int changed = (composer.h(fileEntry) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.h(selectFile) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.g(isSelected) ? 256 : 128;
        }
        // The expanded slot is always compared, whatever changedFlags holds for it.
        changed |= composer.g(expanded) ? 2048 : 1024;
        if ((changed & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            // A name counts as compressed when it ends in .nsz or .xcz, in any case. Example:
            // "Game.NSZ" gives isCompressed true and extension "NSZ", while "readme" gives
            // extension "" because it has no dot.
            boolean isNsz = StringsKt.endsWith(displayName, ".nsz", true);
            boolean isXcz = StringsKt.endsWith(displayName, ".xcz", true);
            boolean isCompressed;
            if (!isNsz && !isXcz) {
                isCompressed = false;
            } else {
                isCompressed = true;
            }
            boolean isUncompressed = !isCompressed;
            String extension = StringsKt.substringAfterLast(displayName, '.', "").toUpperCase(Locale.ROOT);
            FillElement fillElement = androidx.compose.foundation.layout.c.a;
            // Ordinal 0 uses scheme colour r, 1 uses c, 2 uses oi.b(0.5F, c) and 3 uses y. Each
            // branch brackets its read between an S call with its own key and q(false).
            int ordinal = fileEntry.status.ordinal();
            long color;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.S(-1825024485);
                            composer.q(false);
                            Failures.noMatch();
                            return;
                        }
                        composer.S(-1825014173);
                        color = ((SchemeColors) composer.k(ColorSchemeLocal.a)).y;
                        composer.q(false);
                    } else {
                        composer.S(-1825016665);
                        color = oi.b(0.5F, ((SchemeColors) composer.k(ColorSchemeLocal.a)).c);
                        composer.q(false);
                    }
                } else {
                    composer.S(-1825019739);
                    color = ((SchemeColors) composer.k(ColorSchemeLocal.a)).c;
                    composer.q(false);
                }
            } else {
                composer.S(-1825022237);
                color = ((SchemeColors) composer.k(ColorSchemeLocal.a)).r;
                composer.q(false);
            }
            // The card content is a FileCardBody that captures the selection, compression and
            // extension values computed above, along with selectFile.
            sr.c(fillElement, null, l5.m(color, composer), null,
                    l5.J(-9311321, new FileCardBody(isSelected, fileEntry, isCompressed, expanded, isUncompressed, extension, selectFile), composer),
                    composer, 196614, 26);
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new FileTypeBadgeRestart(fileEntry, selectFile, isSelected, expanded, changedFlags);
        }
    }

    /**
     * Draws text with the TypographyLocal style's l entry, altered through TextStyleValue.a.
     */
    public static final void PlainText(String text, ComposerAdapter composer, int changedFlags) {
        composer.U(-1266777737);
        int changed = changedFlags | (composer.f(text) ? 4 : 2);
        // There is only one slot. Example: changedFlags 0 and a false comparison give 2, which
        // passes the mask of 3 and leaves the choice to composer.z().
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            MaterialText.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    TextStyleValue.a(((TypographyStyles) composer.k(TypographyLocal.a_2)).l, 0L, 0L, null, FontFamilies.c, 0L, 0L, null, 16777183), composer,
                    changed & 0xe, 3456, 53246);
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new TextBodies(changedFlags, 6, text);
        }
    }

    /**
     * When fileId is null, fileEntry is drawn alone and the method returns early with its own FileDetailTextRestart
     * scope, so separator is not stored. Otherwise the text is fileEntry, then "  |  ", then
     * fileId.
     */
    public static final void FileDetailLine(AnnotatedStringValue fileEntry, String fileId, long color, String separator, ComposerAdapter composer, int changedFlags) {
        composer.U(1254236067);
        // The separator slot is forced to 0xc00, so the separator is never compared. With every
        // comparison false the bits are 2|16|128|0xc00 = 0xC92, and 0xC92 & 0x493 = 1170.
        int changed = changedFlags | (composer.f(fileEntry) ? 4 : 2) | (composer.f(fileId) ? 32 : 16)
                | (composer.e(color) ? 256 : 128) | 0xc00;
        String usedSeparator;
        if ((changed & 0x493) == 1170 && composer.z()) {
            composer.N();
            // On this path the incoming separator is handed on unchanged to the restart object.
            usedSeparator = separator;
        } else {
            // The style copies typography entry k with color and defaultFlags. It is built before
            // the null check because both branches use it.
            TextStyleValue style = TextStyleValue.a(((TypographyStyles) composer.k(TypographyLocal.a_2)).k, color, defaultFlags, null, null, 0L, 0L, null, 16777212);
            if (fileId == null) {
                composer.S(-1268531579);
                MaterialText.c(fileEntry, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, changed & 0xe, 0, 131070);
                composer.q(false);
                RestartScope scope = composer.s();
                if (scope != null) {
                    scope.d = new FileDetailTextRestart(fileEntry, fileId, color, changedFlags);
                    return;
                }
                return;
            }
            // An S call with its own key, followed at once by q(false), mirrors the bracket that
            // the null branch places around its text.
            composer.S(-1289875265);
            composer.q(false);
            // Example: fileEntry "a.nsz" and fileId "0100" combine into "a.nsz  |  0100".
            // FileDetailLineBody receives that, the measurer, the style and both parts.
            TextMeasurerValue measurer = TextMeasurers.s(composer);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            builder.b(fileEntry);
            builder.c("  |  ");
            builder.c(fileId);
            AnnotatedStringValue combined = builder.f();
            yq1.c(null, null, l5.J(-1681592435, new FileDetailLineBody(measurer, combined, style, fileEntry, fileId), composer), composer, 3072);
            // From here on the restart object always carries "  |  ", whatever separator was
            // passed in.
            usedSeparator = "  |  ";
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new FileDetailLineRestart(fileEntry, fileId, color, usedSeparator, changedFlags);
        }
    }

    /**
     * Lays the screen out as a single column node whose children follow in a fixed order.
     * viewModel and scrollState are compared only when their slot bits in changedFlags are zero.
     */
    public static final void FileListScreen(ConverterViewModel viewModel, PaddingValuesHolder scrollState, ComposerAdapter composer, int changedFlags) {
        SpacingAlignment spacingAlignment = SpacingAlignment.START;
        // result and files are read once on entry, while getIsRunning() is called again at each
        // point that needs it.
        ObservedState result = viewModel.result;
        java.util.List<FileEntry> files = viewModel.files;
        composer.U(-1308818456);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = changedFlags | (composer.h(viewModel) ? 4 : 2);
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.f(scrollState) ? 32 : 16;
        }
        // Two slots are involved: mask 0x13 must read 18 (2|16), with bit 0 clear, before
        // composer.z() is consulted.
        if ((changed & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean isIdle;
            // Idle means not running and no result yet. It decides the scrolling, the list height and
            // the trailing spacer.
            if (!viewModel.getIsRunning() && result.getValue() == null) {
                isIdle = true;
            } else {
                isIdle = false;
            }
            ScrollStateValue insets = ga0.I(composer);
            hm0 padded = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.b, scrollState);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The column scrolls only when not idle; the 16 padding is applied either way.
            hm0 rootModifier = androidx.compose.foundation.layout.b.e(padded.e(isIdle ? base : ga0.Q(base, insets)), 16.0F);
            // Children are spaced 8 apart using SpacedBy(8.0F, true, START).
            MeasurePolicyValue rowMeasurePolicy = ColumnMeasurePolicies.a(new SpacedBy(8.0F, true, spacingAlignment), d3.q, composer, 6);
            int compositeKeyHash = composer.P;
            ou0 localMap = composer.m();
            hm0 materialized = ua0.L(composer, rootModifier);
            ComposeUiNodes.b.getClass();
            NodeFactory constructor = UiNodeOps.factory;
            // When composer.O is set the node comes from the factory; otherwise e0 is called. The
            // measure policy, locals, key hash and modifier are then applied through the node
            // setters, and the final q(true) closes this node.
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ga0.K(composer, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            ga0.K(composer, setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key-hash setter runs only when composer.O is set or the stored value differs
            // from compositeKeyHash.
            if (composer.O || !va0.k(composer.I(), compositeKeyHash)) {
                g9.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            ga0.K(composer, setModifier, materialized);
            boolean notRunning = !viewModel.getIsRunning();
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            boolean viewModelChanged = composer.h(viewModel);
            Object addFiles = composer.I();
            kh1 empty = SlotMarkers.EMPTY;
            // HomeActions(viewModel, 12) is recreated only for a different viewModel, while
            // notRunning is recomputed and passed on every run.
            if (viewModelChanged || addFiles == empty) {
                addFiles = new HomeActions(viewModel, 12);
                composer.b0(addFiles);
            }
            ua0.c((n50) addFiles, fillWidth, notRunning, null, null, null, null, null, va0.x, composer, 805306416, 504);
            // A non-empty queue shows its count through format_files_queued, followed by a lazy
            // list. An empty queue shows msg_tap_add_files inside a box.
            if (!files.isEmpty()) {
                composer.S(816036899);
                MaterialText.b(r90.N(R.string.format_files_queued, new Object[]{files.size()}, composer), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, ((TypographyStyles) composer.k(TypographyLocal.a_2)).h, composer, 0, 0, 65534);
                LazyListStateValue listState = LazyListStates.a(composer);
                Object connectionValue = composer.I();
                // The QueueScrollConnection has no key, so it is created once and kept for as long
                // as this slot lives.
                if (connectionValue == empty) {
                    connectionValue = new QueueScrollConnection();
                    composer.b0(connectionValue);
                }
                QueueScrollConnection scrollConnection = (QueueScrollConnection) connectionValue;
                hm0 listSize;
                if (isIdle) {
                    listSize = ColumnWeight.a(1.0F);
                } else {
                    // When not idle, the list is bounded between 160 and 320 instead of taking
                    // ColumnWeight.a(1.0F).
                    listSize = androidx.compose.foundation.layout.c.c(base, 160.0F, 320.0F);
                }
                // The size modifier is wrapped first with the nested-scroll connection and then
                // with ListScrollbar.E, using the same listState.
                hm0 listModifier = ListScrollbar.E(androidx.compose.ui.input.nestedscroll.a.a(listSize, scrollConnection), listState);
                PaddingValuesHolder listPadding = androidx.compose.foundation.layout.b.b(0.0F, 11);
                SpacedBy listArrangement = new SpacedBy(8.0F, true, spacingAlignment);
                boolean listChanged = composer.h(viewModel);
                Object listContent = composer.I();
                if (listChanged || listContent == empty) {
                    // Item content comes from ItemCallbacks(viewModel, 4), recreated only when
                    // viewModel changes.
                    listContent = new ItemCallbacks(viewModel, 4);
                    composer.b0(listContent);
                }
                p90.b(24960, 232, null, listArrangement, composer, null, (p50) listContent, listState, listModifier, listPadding, false);
                composer.q(false);
            } else {
                composer.S(817718897);
                // Follows the same sizing rule as the list: weight 1 when idle, otherwise
                // c.b(base, 160F), then full width.
                hm0 boxModifier = (isIdle ? ColumnWeight.a(1.0F) : androidx.compose.foundation.layout.c.b(base, 160.0F)).e(fillWidth);
                BoxMeasurePolicy boxMeasurePolicy = Boxes.e(d3.i, false);
                int boxKeyHash = composer.P;
                ou0 boxLocalMap = composer.m();
                hm0 boxMaterialized = ua0.L(composer, boxModifier);
                composer.W();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.e0();
                }
                ga0.K(composer, setMeasurePolicy, boxMeasurePolicy);
                ga0.K(composer, setLocalMap, boxLocalMap);
                if (composer.O || !va0.k(composer.I(), boxKeyHash)) {
                    g9.l(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                ga0.K(composer, setModifier, boxMaterialized);
                String message = r90.M(R.string.msg_tap_add_files, composer);
                TextStyleValue style = ((TypographyStyles) composer.k(TypographyLocal.a_2)).j;
                MaterialText.b(message, null, ((SchemeColors) composer.k(ColorSchemeLocal.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                        0, 0, 65530);
                // q(true) pairs with this box's W, and q(false) pairs with the S(817718897)
                // bracket.
                composer.q(true);
                composer.q(false);
            }
            // Example: three queued files while not running gives true. An empty queue or a
            // running view model gives false.
            boolean enabled = !files.isEmpty() && !viewModel.getIsRunning();
            // The non-short-circuit | makes both composer.h calls run every time. The callback is
            // rebuilt when either viewModel or context changes.
            boolean startChanged = composer.h(viewModel) | composer.h(context);
            Object startConversion = composer.I();
            if (startChanged || startConversion == empty) {
                startConversion = new HomeContextActions(viewModel, context, 7);
                composer.b0(startConversion);
            }
            ua0.c((n50) startConversion, fillWidth, enabled, null, null, null, null, null,
                    l5.J(-1651941947, new HomeCardBodies(viewModel, 4), composer), composer, 805306416, 504);
            // Under Start, the folder actions (the picked folder, or the files and folders as a tree).
            FolderRunCompose.folderActions(viewModel, composer.composer, 0);
            // Checks the same condition as isIdle again. sr.c with HomeCardBodies(viewModel, 5) is
            // drawn only while running or once result holds a value.
            if (!viewModel.getIsRunning() && result.getValue() == null) {
                composer.S(812682916);
            } else {
                composer.S(818676952);
                sr.c(fillWidth, null, l5.m(((SchemeColors) composer.k(ColorSchemeLocal.a)).r, composer), null,
                        l5.J(-1117156574, new HomeCardBodies(viewModel, 5), composer), composer, 196614, 26);
            }
            composer.q(false);
            ListScrollbar.g(viewModel.progress, composer, 0);
            km1.e((String) viewModel.statusMessage.getValue(), (Boolean) viewModel.statusFlag.getValue(), composer, 0);
            // r90.b receives c.b(base, screenHeightDp / 2). This is integer division, so 801 gives
            // 400.
            if (!isIdle) {
                composer.S(824586854);
                r90.b(composer,
                        androidx.compose.foundation.layout.c.b(base,
                        ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp / 2));
            } else {
                composer.S(812682916);
            }
            composer.q(false);
            // Closes the column node opened by the W call before the children.
            composer.q(true);
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new FileListScreenRestart(viewModel, scrollState, changedFlags, 1);
        }
    }

    /**
     * Each case pushes a style, appends text and pops the style in finally, so the stack stays
     * balanced if the append throws. Ordinals 0 and 1 use fixed colours, ordinal 2 uses color, and
     * any other ordinal calls Failures.noMatch().
     */
    public static final void appendCheckState(AnnotatedStringBuilder spannableStringBuilder, CheckState checkState, long color) {
        int i;
        switch (checkState.ordinal()) {
            case 0:
                i = spannableStringBuilder.e(new SpanStyleValue(CheckColors.b, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    spannableStringBuilder.c("\u5df2\u68c0\u67e5");
                } finally {
                    spannableStringBuilder.d(i);
                }
                return;
            case 1:
                i = spannableStringBuilder.e(new SpanStyleValue(CheckColors.c, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    spannableStringBuilder.c("Not checked");
                } finally {
                    spannableStringBuilder.d(i);
                }
                return;
            case 2:
                i = spannableStringBuilder.e(new SpanStyleValue(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    spannableStringBuilder.c("Check failed");
                } finally {
                    spannableStringBuilder.d(i);
                }
                return;
            default:
                Failures.noMatch();
        }
    }
}
