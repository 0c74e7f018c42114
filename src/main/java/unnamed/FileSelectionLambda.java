/*
 * Builds a padded column of selection controls inside a Compose-style call. The column holds a
 * button for a bm1 selection when folder mode is on, a button shown only while not enabled, an
 * upper-cased title, and three mode options bound to the shared selection callback with indices 0,
 * 1 and 2. When enabled, it adds a row of two weighted buttons and a full-width button built from
 * the uri. The composer is passed through every call, and every conditional group opens with
 * composer.S and closes with composer.q(false). Actions are cached in composer slots and rebuilt
 * only when their inputs change or the slot is empty.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.lanriLio.R;

import java.util.Locale;

import kotlin.Unit;

/**
 * Holds the ten values captured for one call of the three-argument c method; each is final and set
 * once by the constructor.
 */
public final class FileSelectionLambda implements s50 {
   /**
    * Combined with a bm1 selection, decides whether the top selection button is emitted.
    */
   public final boolean isFolderMode;
   public final n50 onSelectFolder;
   public final n50 onSelectFolderMain;
   public final p50 selectionCallback;
   public final Context context;
   public final Uri uri;
   /**
    * Cached together with context inside a PickerActions built with selector 4; a change in either
    * rebuilds that action.
    */
   public final n50 onPermissionResult;
   public final n50 onSelectFile;
   public final hm1 selection;
   /**
    * When false, only the extra onSelectFolder button appears above the title. When true, the
    * bottom row and the full-width button are emitted, and each option receives true.
    */
   public final boolean isEnabled;

   /**
    * Parameter order differs from the field order, so callers must match this signature rather
    * than the declarations above.
    */
   public FileSelectionLambda(hm1 selection, boolean isFolderMode, n50 onSelectFile, boolean isEnabled, n50 onSelectFolder, p50 selectionCallback, n50 onSelectFolderMain, Context context, n50 onPermissionResult, Uri uri) {
      this.selection = selection;
      this.isFolderMode = isFolderMode;
      this.onSelectFile = onSelectFile;
      this.isEnabled = isEnabled;
      this.onSelectFolder = onSelectFolder;
      this.selectionCallback = selectionCallback;
      this.onSelectFolderMain = onSelectFolderMain;
      this.context = context;
      this.onPermissionResult = onPermissionResult;
      this.uri = uri;
   }

   /**
    * The first argument is the inner padding, the second the composer and the third the
    * change-flag int; the return is Unit whether or not anything was emitted.
    */
   @Override
   public final Object c(Object first, Object second, Object third) {
      PaddingValuesHolder innerPadding = (PaddingValuesHolder)first;
      ComposerAdapter composer = (ComposerAdapter)second;
      int changed = (Integer)third;
      SpacingAlignment alignment = SpacingAlignment.START;
      int flag;
      // When mask 6 holds no state for the padding, the composer is asked whether it changed. A
      // change adds 4, no change adds 2.
      if ((changed & 6) == 0) {
         if (composer.f(innerPadding)) {
            flag = 4;
         } else {
            flag = 2;
         }

         changed |= flag;
      }

      // Value 18 under mask 19 means bits 1 and 4 are set and bit 0 is clear; together with
      // composer.z() the body is skipped through composer.N(). For example, changed = 18 gives 18
      // & 19 = 18.
      if ((changed & 19) == 18 && composer.z()) {
         composer.N();
      } else {
         hm0 columnModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.b,
               innerPadding), 16.0F, 20.0F);
         // Children of the column are spaced 12 apart.
         MeasurePolicyValue columnPolicy = ColumnMeasurePolicies.a(new SpacedBy(12.0F, true, alignment), d3.q, composer, 6);
         int compositeKey = composer.P;
         ou0 localMap = composer.m();
         hm0 materializedModifier = ua0.L(composer, columnModifier);
         NodeFactory nodeFactory = UiNodeOps.factory;
         // composer.O selects between creating the node from nodeFactory and calling e0. The row
         // below repeats the same pattern.
         composer.W();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.e0();
         }

         NodeSetter policyUpdater = UiNodeOps.setMeasurePolicy;
         // Measure policy, local map, composite key and modifier are written to the node in this
         // order.
         ga0.K(composer, policyUpdater, columnPolicy);
         NodeSetter localMapUpdater = UiNodeOps.setLocalMap;
         ga0.K(composer, localMapUpdater, localMap);
         NodeSetter keyUpdater = UiNodeOps.setCompositeKeyHash;
         // The key hash is written only when inserting a new node or when the stored value differs
         // from compositeKey.
         if (composer.O || !va0.k(composer.I(), compositeKey)) {
            g9.l(compositeKey, composer, compositeKey, keyUpdater);
         }

         NodeSetter modifierUpdater = UiNodeOps.setModifier;
         ga0.K(composer, modifierUpdater, materializedModifier);
         hm1 selection = this.selection;
         bm1 selected;
         // Only a bm1 selection feeds the top button; any other hm1 type leaves selected null.
         if (selection instanceof bm1) {
            selected = (bm1)selection;
         } else {
            selected = null;
         }

         if (selected != null && this.isFolderMode) {
            composer.S(-383548911);
            FillElement fullWidth = androidx.compose.foundation.layout.c.a;
            CardColorValues buttonColors = l5.m(((SchemeColors)composer.k(ColorSchemeLocal.a)).c, composer);
            bl buttonContent = l5.J(-463098634, new zl0(selected, 1), composer);
            sr.b(this.onSelectFile, fullWidth, false, null, buttonColors, null, buttonContent, composer, 100663344, 236);
         } else {
            // Every empty branch in this method uses the same group key -391933636, so each group
            // opened here is closed by the q(false) that follows.
            composer.S(-391933636);
         }

         composer.q(false);
         boolean isEnabled = this.isEnabled;
         n50 onSelectFolder = this.onSelectFolder;
         if (!isEnabled) {
            composer.S(-382331727);
            // Emitted only while isEnabled is false, coloured from the scheme's y colour.
            sr.b(onSelectFolder, androidx.compose.foundation.layout.c.a, false, null, l5.m(((SchemeColors)composer.k(ColorSchemeLocal.a)).y, composer), null,
                  sr.t, composer, 100663344, 236);
         } else {
            composer.S(-391933636);
         }

         composer.q(false);
         // Locale.ROOT keeps the upper-casing independent of the device locale.
         String title = r90.M(R.string.msg_select_mode, composer).toUpperCase(Locale.ROOT);
         TextStyleValue titleStyle = ((TypographyStyles)composer.k(TypographyLocal.a_2)).n;
         long fontSize = ab0.H(18);
         LocalReader colorsLocal = ColorSchemeLocal.a;
         long titleColor = ((SchemeColors)composer.k(colorsLocal)).A;
         long lineHeight = ab0.G(1.2);
         // Reused below as the row modifier and for the full-width button.
         FillElement fullWidth = androidx.compose.foundation.layout.c.a;
         MaterialText.b(title, androidx.compose.foundation.layout.b.i(fullWidth, 0.0F, 4.0F, 0.0F, 4.0F, 5), titleColor, fontSize, null, null, lineHeight,
               new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composer, 12586032, 0, 64880);
         String filesFoldersLabel = r90.M(R.string.action_select_files_folders, composer);
         String filesFoldersDescription = r90.M(R.string.msg_select_files_folders_desc, composer);
         ImageVectorValue filesFoldersIcon = l5.y();
         p50 selectionCallback = this.selectionCallback;
         // Each of the three actions is rebuilt only when composer.f reports the callback changed
         // or the stored slot equals SlotMarkers.EMPTY. The index given to SelectModeOption (0, 1, 2) tells the options
         // apart.
         boolean callbackChanged = composer.f(selectionCallback);
         // composer.I reads the next slot and composer.b0 stores into it, so each option uses one
         // slot in turn.
         Object filesFoldersAction = composer.I();
         kh1 emptySlot = SlotMarkers.EMPTY;
         if (callbackChanged || filesFoldersAction == emptySlot) {
            filesFoldersAction = new SelectModeOption(selectionCallback, 0);
            composer.b0(filesFoldersAction);
         }

         // Every option receives the same isEnabled value, so all three change state together.
         p90.c(filesFoldersLabel, filesFoldersDescription, filesFoldersIcon, isEnabled, (n50)filesFoldersAction, composer, 0);
         String filesLabel = r90.M(R.string.action_select_files, composer);
         String filesDescription = r90.M(R.string.msg_select_files_desc, composer);
         ImageVectorValue filesIcon = r90.t();
         boolean filesCallbackChanged = composer.f(selectionCallback);
         Object filesAction = composer.I();
         if (filesCallbackChanged || filesAction == emptySlot) {
            filesAction = new SelectModeOption(selectionCallback, 1);
            composer.b0(filesAction);
         }

         p90.c(filesLabel, filesDescription, filesIcon, isEnabled, (n50)filesAction, composer, 0);
         String folderLabel = r90.M(R.string.action_select_folder, composer);
         String folderDescription = r90.M(R.string.msg_select_folder_desc, composer);
         ImageVectorValue folderIcon = sr.y();
         boolean folderCallbackChanged = composer.f(selectionCallback);
         Object folderAction = composer.I();
         if (folderCallbackChanged || folderAction == emptySlot) {
            folderAction = new SelectModeOption(selectionCallback, 2);
            composer.b0(folderAction);
         }

         p90.c(folderLabel, folderDescription, folderIcon, isEnabled, (n50)folderAction, composer, 0);
         if (isEnabled) {
            composer.S(-379168518);
            r90.b(composer, androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 4.0F));
            // Row children are spaced 8 apart; both buttons carry weight 1, so they split the row
            // width equally.
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.a(new SpacedBy(8.0F, true, alignment), d3.n, composer, 6);
            int rowKey = composer.P;
            ou0 rowLocalMap = composer.m();
            hm0 rowModifier = ua0.L(composer, fullWidth);
            composer.W();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.e0();
            }

            ga0.K(composer, policyUpdater, rowPolicy);
            ga0.K(composer, localMapUpdater, rowLocalMap);
            if (composer.O || !va0.k(composer.I(), rowKey)) {
               g9.l(rowKey, composer, rowKey, keyUpdater);
            }

            ga0.K(composer, modifierUpdater, rowModifier);
            // In the enabled layout, onSelectFolder drives this left row button instead of the top
            // button.
            ua0.l(onSelectFolder, new LayoutWeightElement(1.0F, true), false, null, null, null, null, sr.u, composer, 805306368, 508);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            PaddingValuesHolder defaultPadding = ButtonDefaultValues.a;
            long outlineColor = ((SchemeColors)composer.k(colorsLocal)).w;
            long unspecifiedColor = oi.g;
            ButtonColorValues defaultColors = ButtonDefaultValues.a((SchemeColors)composer.k(colorsLocal));
            // Each colour falls back to the matching default when it equals 16. For example, if
            // oi.g is 16, the container colour is defaultColors.a, while the content colour is
            // outlineColor unless that is also 16.
            long containerColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.a;
            long contentColor = outlineColor == 16L ? defaultColors.b : outlineColor;
            long disabledContainerColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.c;
            long disabledContentColor = unspecifiedColor == 16L ? defaultColors.d : unspecifiedColor;
            ButtonColorValues buttonColors = new ButtonColorValues(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            long borderColor = ((SchemeColors)composer.k(colorsLocal)).w;
            // A 1-wide border in the scheme's w colour, the same colour used for the content.
            BorderStrokeValue border = new BorderStrokeValue(1.0F, new SolidColorValue(borderColor));
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            n50 onPermissionResult = this.onPermissionResult;
            // The non-short-circuit | evaluates both checks even when the context check already
            // reports a change.
            boolean invalid = contextChanged | composer.f(onPermissionResult);
            Object permissionAction = composer.I();
            if (invalid || permissionAction == emptySlot) {
               permissionAction = new PickerActions(context, onPermissionResult, 4);
               composer.b0(permissionAction);
            }

            ua0.l((n50)permissionAction, weight, false, null, buttonColors, border, null, sr.v, composer, 805306368, 428);
            // Closes the row node, so the full-width button below sits under the row, not inside
            // it.
            composer.q(true);
            // Horizontal padding 16 and vertical padding 10.
            PaddingValuesHolder buttonPadding = new PaddingValuesHolder(16.0F, 10.0F, 16.0F, 10.0F);
            bl uriContent = l5.J(2054392993, new bm0(this.uri, 1), composer);
            ua0.l(this.onSelectFolderMain, fullWidth, false, null, null, null, buttonPadding, uriContent, composer, 817889328, 380);
         } else {
            composer.S(-391933636);
         }

         composer.q(false);
         // Closes the column node opened by composer.W near the top.
         composer.q(true);
      }

      return Unit.INSTANCE;
   }
}
