/*
 * Builds the Compose screens for choosing and previewing attachments before they are sent.
 * MediaPickerHost puts MediaPickerGrid in a dialog; the grid merges media attachments and selected
 * document URIs into one remembered list. A pager index over that list picks the item that the top
 * bar, PhotoPreview or DocumentPreview, and the thumbnail row act on, above a caption field and
 * send button. Photo previews and thumbnails get their pixels from loadPreviewBitmap, which loads
 * a bitmap in a keyed effect into remembered state and wraps it as an ImageBitmap. One remembered
 * submitting flag, read through isSubmitting, is shared by the edit, remove, caption, toggle and
 * send controls. The file also holds plain helpers: a pointer-velocity feeder, a least-squares
 * polynomial fit and prefixed key builders.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function1;

public abstract class MediaPreviewContent {

   /**
    * Limit passed as maxSide to loadPreviewBitmap for the large page preview; thumbnails in
    * MediaPickerContent pass 256 instead.
    */
   private static final int MAX_PREVIEW_WIDTH = 1280;

   // 64dp tile that opens a dropdown menu with two options.
   public static final void AddMediaButton(boolean enabled, Function0 onPickMedia, Function0 onPickFile, Composer composer, int changed) {
      composer.startRestartGroup(-1128923511);
      // Each parameter owns a three-bit slot in the dirty mask: 4, 32 and 256 mark enabled,
      // onPickMedia and onPickFile as changed, and 2, 16 and 128 mark them unchanged; these are
      // OR-ed onto the bits the caller passed in changed.
      int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changedInstance(onPickMedia) ? 32 : 16)
         | (composer.changedInstance(onPickFile) ? 256 : 128);
      // 0x93 keeps bit 0 and the unchanged bit of each slot, and 146 is 2 + 16 + 128, so the body
      // is skipped only when all three inputs read unchanged and bit 0, which forces
      // recomposition, is clear.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // The open/closed flag of the menu is created once and then kept in the slot table for
         // this call site; EMPTY marks a slot that was never written.
         Object expandedSlot = composer.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (expandedSlot == empty) {
            expandedSlot = UiFactories.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(expandedSlot);
         }
         MutableState expanded = (MutableState) expandedSlot;
         // A top-start box wraps both the tile and the dropdown menu.
         MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
         // This is the key hash of the call-site position; it is written onto the layout node
         // below together with the current composition locals.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier materialized = ModifierOps.materializeModifier(composer, emptyModifier);
         // A layout node is emitted the same way everywhere in this file: start a reusable node,
         // create it on first composition or reuse it later, then set measure policy, locals, key
         // hash and modifier. Each node must be closed by a matching endNode.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(NodeConstructors.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // The tile is a 64dp square clipped to 12dp rounded corners, with a background of white
         // at 12% alpha.
         Modifier buttonModifier = SurfaceKit.background(
            ModifierOps.clip(SizeModifiers.size(emptyModifier, 64.0F), ShapeFactory.rounded(12.0F)),
            ColorOps.withAlpha(ColorOps.WHITE, 0.12F), ShapeDefaults.RECTANGLE);
         // The open action is rebuilt only when the enabled slot reads changed (value 4), so it
         // never keeps a stale enabled value; expanded is the same remembered state object each
         // time.
         int enabledChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object openSlot = composer.rememberedValue();
         if (enabledChanged != 0 || openSlot == empty) {
            openSlot = new BooleanStateAction(enabled, expanded, (byte) 3);
            composer.updateRememberedValue(openSlot);
         }
         // dirty << 6 & 0x380 moves the change bits of enabled from its slot here (bits 1-3) into
         // the third-argument slot (bits 7-9) of iconButton, because enabled is passed third.
         UiKit.iconButton((Function0) openSlot, buttonModifier, enabled, null, null, MediaPickerLambdas.MENU_ICON, composer,
            dirty << 6 & 0x380 | 0x180000, 56);
         boolean isExpanded = (Boolean) expanded.getValue();
         Object dismissSlot = composer.rememberedValue();
         // The dismiss action captures only expanded, whose identity never changes after it is
         // first remembered, so it is built once.
         if (dismissSlot == empty) {
            dismissSlot = new DismissAction(expanded, (byte) 6);
            composer.updateRememberedValue(dismissSlot);
         }
         Function0 onDismiss = (Function0) dismissSlot;
         float menuElevation = MenuDefaults.TONAL_ELEVATION;
         // Menu visibility follows the expanded state; the composable content lambda receives both
         // pick callbacks and that same state.
         Menus.dropdownMenu(isExpanded, onDismiss, null, 0L, null, null, ShapesKt.getValue(ShapeKeys.MENU, composer), 0L, 0.0F,
            Borders.outline(1, composer),
            ComposeLib.composableLambda(1835071284, new MenuContent(onPickMedia, onPickFile, expanded, (byte) 2), composer),
            composer, 48, 48, 956);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      // When the scope is not tracked, endRestartGroup returns null; otherwise the registered
      // lambda calls this function again with the same arguments when the scope is invalidated.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AddMediaButtonRestart(enabled, onPickMedia, onPickFile, changed));
      }
   }

   /** The copy row under the name AiAgentsSetupContent calls it by (the manual setup's npub row). */
   public static void ActionLabel(String label, String value, ClipboardAccess clipboard, String displayValue,
         Modifier modifier, Composer composer, int changed, int defaults) {
      // Every argument passes through unchanged, including the changed and defaults masks, so
      // their bit slots mean the same thing in both functions.
      CopyableValueRow(label, value, clipboard, displayValue, modifier, composer, changed, defaults);
   }

   // Label above a value; clicking the row copies the value.
   public static final void CopyableValueRow(String label, String value, ClipboardAccess clipboard, String displayValue,
         Modifier modifier, Composer composer, int changed, int defaults) {
      // Holds the fallback for displayValue when the caller leaves it defaulted.
      String defaultDisplay = value;
      composer.startRestartGroup(-267290070);
      // The change bits of label are computed only when the caller left its slot undetermined
      // (bits 1-2 clear); value and clipboard are always compared again.
      int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed)
         | (composer.changed(value) ? 32 : 16) | (composer.changed(clipboard) ? 256 : 128);
      int displayFlag;
      String shownValue;
      // Bit 3 of defaults means displayValue was not supplied; its slot is then marked unchanged
      // (1024) without any comparison.
      if ((defaults & 8) == 0) {
         shownValue = displayValue;
         if (composer.changed(displayValue)) {
            displayFlag = 2048;
         } else {
            displayFlag = 1024;
         }
      } else {
         shownValue = displayValue;
         displayFlag = 1024;
      }
      int dirtyAll = dirty | displayFlag;
      // Bit 4 of defaults means modifier was not supplied, and 0x6000 marks its slot static so it
      // is never compared.
      int modifierDefault = defaults & 0x10;
      Modifier rowModifier;
      if (modifierDefault != 0) {
         dirtyAll |= 0x6000;
         rowModifier = modifier;
      } else if ((changed & 0x6000) == 0) {
         rowModifier = modifier;
         dirtyAll |= composer.changed(modifier) ? 16384 : 8192;
      } else {
         rowModifier = modifier;
      }
      // 0x2493 keeps bit 0 and the unchanged bit of the five slots; 9362 is 2 + 16 + 128 + 1024 +
      // 8192, meaning all five slots read unchanged.
      if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
         // In the defaults block, a first or invalidated composition substitutes value for a
         // missing displayValue and the empty Modifier for a missing modifier. A restart with
         // valid defaults (bit 0 of changed) skips the block and keeps the values already
         // resolved, which the restart lambda passes back in.
         composer.startDefaults();
         Modifier.Companion emptyModifier = Modifier.Companion;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               // The slot bits of displayValue are cleared here because the text shown may be a
               // substituted value, not the argument those bits describe.
               dirtyAll &= ~0x1c00;
            }
         } else {
            if ((defaults & 8) != 0) {
               dirtyAll &= ~0x1c00;
               shownValue = defaultDisplay;
            }
            if (modifierDefault != 0) {
               rowModifier = emptyModifier;
            }
         }
         composer.endDefaults();
         // The click label comes from the copy string resource.
         String copyLabel = StringResources.get(R.string.copy, composer);
         Modifier fullWidth = SizeModifiers.fillMaxWidth(rowModifier, 1.0F);
         Role role = fx7.box(0);
         int valueBits = dirtyAll & 0x70;
         // The copy action captures clipboard and value, so it is rebuilt when the clipboard slot
         // (0x380) reads 256 or the value slot (0x70) reads 32, the changed pattern of each slot.
         int copyChanged = ((dirtyAll & 0x380) != 256 ? 0 : 1) | (valueBits == 32 ? 1 : 0);
         Object copySlot = composer.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (copyChanged != 0 || copySlot == empty) {
            copySlot = new CopyAction(clipboard, value, (byte) 0);
            composer.updateRememberedValue(copySlot);
         }
         // The whole full-width column is the click target, so tapping the label, the value or the
         // icon runs the same remembered copy action.
         Modifier clickableModifier = UiFunctions.clickable(fullWidth, false, copyLabel, role, (Function0) copySlot, 9);
         int labelBits = dirtyAll & 0xe;
         // The semantics lambda is built from label and value, so it is rebuilt only when one of
         // those two slots reports changed.
         int semanticsChanged = (labelBits == 4 ? 1 : 0) | (valueBits == 32 ? 1 : 0);
         Object semanticsSlot = composer.rememberedValue();
         if (semanticsChanged != 0 || semanticsSlot == empty) {
            semanticsSlot = new CopySemantics(label, value, (byte) 0);
            composer.updateRememberedValue(semanticsSlot);
         }
         // The semantics wrap the clickable modifier, so they describe the same element that
         // handles the copy click.
         Modifier rowSemantics = SemanticsModifiers.semantics(clickableModifier, true, (Function1) semanticsSlot);
         // The outer column has 2dp between the label line and the value row beneath it.
         MeasurePolicy columnPolicy = ColumnLayouts.policy(Arrangement2.spacedBy(2.0F),
            Alignments.START, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierOps.materializeModifier(composer, rowSemantics);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = NodeConstructors.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.finishKeyHash(composer);
         Function2 setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, columnModifier);
         ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
         // labelBits passes the change bits of label straight through as the first slot of the
         // text call, since label is its first argument.
         Texts.text(label, null, ((ThemeHolder) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false,
            0, 0, null, null, composer, labelBits, 0, 262138);
         // In the inner row the value text takes the leftover width through weight 1, and the 18dp
         // copy icon sits at the end, 8dp away.
         MeasurePolicy rowPolicy = RowLayouts.policy(Arrangement2.spacedBy(8.0F),
            Alignments.CENTER_VERTICALLY, composer, 54);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ModifierOps.materializeModifier(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, rowMaterialized);
         // dirtyAll >> 9 & 0xe shifts the displayValue slot (bits 10-12) down to slot 0 of text;
         // those bits were cleared above when a substituted value is shown.
         Texts.text(shownValue, new LayoutWeightElement(1.0F, true), 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0,
            null, null, composer, dirtyAll >> 9 & 0xe, 28032, 233340);
         IconViews.icon(CopyIcon.get(), null, SizeModifiers.size(emptyModifier, 18.0F),
            ((ThemeHolder) composer.consume(themeKey)).colors.secondaryText, composer, 432, 0);
         // The two endNode calls close the inner row first and then the outer column, in reverse
         // order of creation.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the resolved shownValue and rowModifier together with the
         // original changed and defaults masks, which tell it which arguments were defaulted.
         scope.updateScope(new CopyableValueRowRestart(label, value, clipboard, shownValue, rowModifier, changed, defaults));
      }
   }

   public static final void DocumentPreview(Uri uri, PreviewState previewState, Composer composer, int changed) {
      composer.startRestartGroup(1543184864);
      // uri is compared by instance and previewState by equals, each filling its own three-bit
      // slot.
      int dirty = changed | (composer.changedInstance(uri) ? 4 : 2) | (composer.changed(previewState) ? 32 : 16);
      // 0x13 against 18 skips the body only when both slots read unchanged and bit 0 is clear.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         String name;
         // The name falls back from the displayName of the preview state to the last path segment
         // of the URI, then to a generic document string. For example, a URI whose last segment is
         // report.pdf and has no state shows report.pdf.
         if (previewState == null || (name = previewState.displayName) == null) {
            name = uri.getLastPathSegment();
         }
         if (name == null) {
            // Reading the string opens its own group, and the other branch opens an empty replace
            // group, so the slot table keeps matching groups whichever source supplies the name.
            name = GroupedStrings.string(composer, 1236942413, R.string.reply_media_document, composer, false);
         } else {
            composer.startReplaceGroup(1236940925);
            composer.endReplaceGroup();
         }
         Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         // The column centers the icon and the name both vertically and horizontally.
         MeasurePolicy columnPolicy = ColumnLayouts.policy(Arrangements.CENTER, centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier materialized = ModifierOps.materializeModifier(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(NodeConstructors.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         ImageVector documentIcon = DocumentIcon.get();
         Modifier iconModifier = SizeModifiers.size(emptyModifier, 56.0F);
         long white = ColorOps.WHITE;
         // The document icon is 56dp and drawn in white, followed by a 12dp spacer before the
         // name.
         IconViews.icon(documentIcon, null, iconModifier, white, composer, 3504, 0);
         Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
         TextStyle style = ((ThemeHolder) composer.consume(ThemeLocals.THEME)).typography.bodySmall;
         // The name is drawn in white with the bodySmall style of the theme.
         Texts.text(name, null, white, 0L, null, null, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, null, style, composer, 384,
            24960, 109562);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda5((byte) 21, changed, uri, previewState));
      }
   }

   public static final void PhotoPreview(Uri uri, PreviewState previewState, PreparedPhotoPreview preparedPreview,
         Composer composer, int changed) {
      composer.startRestartGroup(-552180264);
      // uri and preparedPreview are compared by instance, previewState by equals, giving three
      // slots tested by 0x93 against 146.
      int dirty = changed | (composer.changedInstance(uri) ? 4 : 2) | (composer.changed(previewState) ? 32 : 16)
         | (composer.changedInstance(preparedPreview) ? 256 : 128);
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // The full-size box centers whichever child is shown, image or spinner, with a loading
         // overlay possibly drawn on top.
         Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
         MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierOps.materializeModifier(composer, fillMaxSize);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(NodeConstructors.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         String description = null;
         ImageBitmap image;
         // With no preview state nothing is loaded and image stays null, so the spinner shows. The
         // two replace groups keep the slot table aligned as the state comes and goes, and
         // dropping the load group also drops the remembered bitmap of loadPreviewBitmap.
         if (previewState == null) {
            composer.startReplaceGroup(-2000908283);
            composer.endReplaceGroup();
            image = null;
         } else {
            composer.startReplaceGroup(-2000908282);
            // The second argument is previewState.loading. The uri slot passes through as is,
            // 0x180 marks the constant maxSide static, and dirty << 3 & 0x1c00 moves the
            // preparedPreview slot from bits 7-9 to bits 10-12, where loadPreviewBitmap reads its
            // fourth argument.
            image = loadPreviewBitmap(uri, previewState.loading, MAX_PREVIEW_WIDTH, preparedPreview, composer,
               dirty & 0xe | 0x180 | dirty << 3 & 0x1c00);
            composer.endReplaceGroup();
         }
         if (image != null) {
            composer.startReplaceGroup(-2000736604);
            // A content description is set only when a prepared (edited) preview exists; a plain
            // photo gets none.
            if (preparedPreview == null) {
               composer.startReplaceGroup(-2000656563);
               composer.endReplaceGroup();
            } else {
               description = GroupedStrings.string(composer, -2000656562, R.string.photo_editor_prepared, composer, false);
            }
            // FIT scales the picture to keep all of it visible inside the box.
            Images.image(image, description, fillMaxSize, ContentScales.FIT, composer, 24960);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2000455806);
            ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 32.0F), ColorOps.WHITE, 2.0F, 0L, 0, 0.0F,
               composer, 438, 56);
            composer.endReplaceGroup();
         }
         // While loading, a circular panel of black at 55% alpha is drawn over whatever is
         // showing, including an image that is already there.
         if (previewState != null && previewState.loading) {
            composer.startReplaceGroup(-2000235489);
            Panels.panel(null, ShapeFactory.CIRCLE, ColorOps.withAlpha(ColorOps.BLACK, 0.55F), 0L, 0.0F, 0.0F, null,
               MediaPickerLambdas.LARGE_LOADING_CONTENT, composer, 12583296, 121);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1999769404);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PhotoPreviewRestart(uri, previewState, preparedPreview, changed, (byte) 0));
      }
   }

   public static final void MediaPickerGrid(List attachments, List selectedUris, String tab, Function0 onSelectTab,
         Function2 onToggleSelect, Function1 onToggleSelectAll, Function1 onEligible, Function0 onRequestPermission,
         Function0 onRequestFilePicker, Function1 onEdit, Function2 onToggleSelectEdited, Map previewStates, Map preparedPreviews,
         Set selectedEditedSourceIds, Set editedSourceIds, Map editableSourceBlockers, String editedTab,
         Composer composer, int changed) {
      composer.startRestartGroup(-1974494681);
      // Seventeen parameters do not fit in one 32-bit mask, so the first ten take three bits each
      // in dirty and the other seven take three bits each in dirtyExtra.
      int dirty1 = changed | (composer.changed(attachments) ? 4 : 2) | (composer.changed(selectedUris) ? 32 : 16);
      int dirty2 = dirty1 | (composer.changed(tab) ? 256 : 128);
      int dirty3 = dirty2 | (composer.changedInstance(onSelectTab) ? 2048 : 1024);
      int dirty4 = dirty3 | (composer.changedInstance(onToggleSelect) ? 16384 : 8192);
      int dirty5 = dirty4 | (composer.changedInstance(onToggleSelectAll) ? 131072 : 65536);
      int dirty = dirty5 | (composer.changedInstance(onEligible) ? 1048576 : 524288)
         | (composer.changedInstance(onRequestPermission) ? 8388608 : 4194304)
         | (composer.changedInstance(onRequestFilePicker) ? 67108864 : 33554432)
         | (composer.changedInstance(onEdit) ? 536870912 : 268435456);
      int dirtyExtra = (composer.changedInstance(onToggleSelectEdited) ? 4 : 2) | (composer.changed(previewStates) ? 32 : 16)
         | (composer.changed(preparedPreviews) ? 256 : 128) | (composer.changed(selectedEditedSourceIds) ? 2048 : 1024)
         | (composer.changed(editedSourceIds) ? 16384 : 8192) | (composer.changed(editableSourceBlockers) ? 131072 : 65536)
         | (composer.changed(editedTab) ? 1048576 : 524288);
      // The body is skipped only when all seventeen slots read unchanged and bit 0 of dirty is
      // clear; 306783378 is the unchanged pattern for ten slots and 599186 the pattern for seven.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x92493) != 599186, dirty & 1)) {
         int attachmentsBits = dirty & 0xe;
         // The merged item list is rebuilt only when the attachments or selectedUris slot reads
         // changed.
         int itemsChanged = ((dirty & 0x70) != 32 ? 0 : 1) | (attachmentsBits != 4 ? 0 : 1);
         Object itemsSlot = composer.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (itemsChanged != 0 || itemsSlot == empty) {
            // Media attachments come first, then document URIs, so the first pages are photos. For
            // example, 3 attachments and 2 URIs give 5 items, with documents on pages 3 and 4.
            ArrayList mediaSlots = new ArrayList<>(CollectionUtils.sizeOrDefault(attachments, 10));
            for (AttachmentRef ref : (List<AttachmentRef>) attachments) {
               mediaSlots.add(new MediaSlot(ref));
            }
            ArrayList documentSlots = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedUris, 10));
            for (Uri uri : (List<Uri>) selectedUris) {
               documentSlots.add(new PreviewSlot(uri));
            }
            itemsSlot = ListUtils.plus(mediaSlots, documentSlots);
            composer.updateRememberedValue(itemsSlot);
         }
         List items = (List) itemsSlot;
         Object[] pagerKeys = new Object[0];
         Object pagerInitSlot = composer.rememberedValue();
         if (pagerInitSlot == empty) {
            pagerInitSlot = new PagerStateFactory((byte) 10);
            composer.updateRememberedValue(pagerInitSlot);
         }
         // The pager position survives recreation through rememberSaveable; with no keys, its
         // factory runs only when there is no saved value.
         PagerPosition pager = (PagerPosition) ComposeLib.rememberSaveable(pagerKeys, (Function0) pagerInitSlot, composer, 48);
         Object[] captionKeys = new Object[0];
         // The caption initializer is rebuilt when the editedTab slot reads changed, but with
         // empty keys rememberSaveable keeps an existing caption rather than running it again.
         int captionChanged = (dirtyExtra & 0x380000) == 1048576 ? 1 : 0;
         Object captionInitSlot = composer.rememberedValue();
         if (captionChanged != 0 || captionInitSlot == empty) {
            captionInitSlot = new CaptionStateFactory(editedTab, (byte) 0);
            composer.updateRememberedValue(captionInitSlot);
         }
         MutableState caption = (MutableState) ComposeLib.rememberSaveable(captionKeys, (Function0) captionInitSlot, composer, 0);
         // The submitting flag starts false and is shared by the remove, edit, caption, toggle,
         // send and thumbnail-row code below.
         Object submittingSlot = composer.rememberedValue();
         if (submittingSlot == empty) {
            submittingSlot = UiFactories.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(submittingSlot);
         }
         MutableState submitting = (MutableState) submittingSlot;
         Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
         // The metadata load restarts when the item list or context instance changes. produceState
         // starts from an empty map, so until the load delivers, every lookup returns null: the
         // page shows a spinner and the edit and toggle buttons stay hidden.
         boolean loaderChanged = composer.changedInstance(items) | composer.changedInstance(context);
         Object loaderSlot = composer.rememberedValue();
         if (loaderChanged || loaderSlot == empty) {
            loaderSlot = new MetadataLoader(items, context, null);
            composer.updateRememberedValue(loaderSlot);
         }
         Function2 loader = (Function2) loaderSlot;
         Map metadata = (Map) UiFunctions.produceState(EmptyMap.INSTANCE, items, loader, composer, 6).getValue();
         // True when any media item's source is already selected as edited.
         boolean hasSelectedEdited;
         // The labelled blocks form a search: the first media item whose source id is in
         // selectedEditedSourceIds sets true and breaks out of found, while running out of items,
         // or an empty list, reaches the false assignment.
         found: {
            notFound: {
               if (items == null || !items.isEmpty()) {
                  Iterator iterator = items.iterator();
                  PreviewItem item;
                  do {
                     if (!iterator.hasNext()) {
                        break notFound;
                     }
                     item = (PreviewItem) iterator.next();
                  } while (!(item instanceof MediaSlot) || !selectedEditedSourceIds.contains(((MediaSlot) item).ref.sourceId));
                  hasSelectedEdited = true;
                  break found;
               }
            }
            hasSelectedEdited = false;
         }
         // The boxed item count is the effect key, so the page effect restarts whenever the number
         // of items changes.
         Integer itemCount = items.size();
         boolean pageEffectChanged = composer.changed(pager) | composer.changedInstance(items);
         Object pageEffectSlot = composer.rememberedValue();
         if (pageEffectChanged || pageEffectSlot == empty) {
            pageEffectSlot = new EffectLambda(items, pager, null, (byte) 28);
            composer.updateRememberedValue(pageEffectSlot);
         }
         ComposeExtras.launchedEffect((Function2) pageEffectSlot, composer, itemCount);
         // The root column has a black background and fills the whole dialog.
         Modifier rootModifier = SurfaceKit.background(SizeModifiers.FILL_MAX_SIZE, ColorOps.BLACK, ShapeDefaults.RECTANGLE);
         Arrangement.Vertical top = Arrangements.TOP;
         Alignment.Horizontal start = Alignments.START;
         MeasurePolicy columnPolicy = ColumnLayouts.policy(top, start, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierOps.materializeModifier(composer, rootModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = NodeConstructors.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.finishKeyHash(composer);
         Function2 setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, columnModifier);
         Modifier.Companion emptyModifier = Modifier.Companion;
         // The top bar spans the full width below the status-bar insets, with 4dp of padding each
         // way.
         Modifier topBarModifier = Padding.symmetric(
            UiKit.windowInsetsPadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), UiKit.STATUS_BARS), 4.0F, 4.0F);
         Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
         MeasurePolicy topBarPolicy = RowLayouts.policy(Arrangements.START, centerVertically, composer, 48);
         int topBarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
         Modifier topBarMaterialized = ModifierOps.materializeModifier(composer, topBarModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, topBarPolicy);
         NodeUpdater.set(setLocals, composer, topBarLocals);
         ComposeHelpers.setKeyHash(topBarKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, topBarMaterialized);
         // The first button runs onSelectTab; dirty >> 9 & 0xe moves the onSelectTab slot (bits
         // 10-12) into the first slot of iconButton.
         UiKit.iconButton(onSelectTab, null, false, null, null, MediaPickerLambdas.CLOSE_BUTTON_CONTENT, composer,
            dirty >> 9 & 0xe | 0x180000, 62);
         // A null tab shows an empty title.
         String title = tab == null ? "" : tab;
         // A row weight must be positive; the constant 1.0 passes this check and is capped at
         // Float.MAX_VALUE.
         if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }
         LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         long white = ColorOps.WHITE;
         ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
         Texts.text(title, titleWeight, white, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
            ((ThemeHolder) composer.consume(themeKey)).typography.titleMedium, composer, 384, 24960, 110584);
         // getOrNull returns null for an index outside the list, for example page 0 of an empty
         // list, so each later use has to handle a missing current item.
         Object currentEntry = ListUtils.getOrNull(pager.currentPage(), items);
         MediaSlot currentMedia;
         if (currentEntry instanceof MediaSlot) {
            currentMedia = (MediaSlot) currentEntry;
         } else {
            currentMedia = null;
         }
         PreviewState currentState;
         if (currentMedia != null) {
            currentState = (PreviewState) metadata.get(currentMedia.previewUri);
         } else {
            currentState = null;
         }
         Iterable selectedIds = (Iterable) selectedEditedSourceIds;
         AttachmentRef currentRef;
         String currentSourceId;
         // A document entry, or a media slot without a ref, yields a null source id.
         if (currentMedia != null && (currentRef = currentMedia.ref) != null) {
            currentSourceId = currentRef.sourceId;
         } else {
            currentSourceId = null;
         }
         boolean currentSelected = ListUtils.contains(selectedIds, currentSourceId);
         // The edited-selection toggle shows only for a loaded media item when a toggle callback
         // exists; it is disabled while submitting or once the item is already selected.
         int showToggle = currentState != null && !currentState.loading && onToggleSelectEdited != null ? 1 : 0;
         if (currentMedia != null && showToggle != 0) {
            composer.startReplaceGroup(-1422155055);
            String sourceId = currentMedia.ref.sourceId;
            boolean toggleEnabled;
            if (!isSubmitting(submitting) && !currentSelected) {
               toggleEnabled = true;
            } else {
               toggleEnabled = false;
            }
            EditedSelectionToggle.render(sourceId, preparedPreviews, toggleEnabled, onToggleSelectEdited, composer,
               dirtyExtra >> 3 & 0x70 | dirtyExtra << 9 & 0x1c00);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1421874443);
            composer.endReplaceGroup();
         }
         // The edit button needs the same loaded-media condition plus a non-null onEdit.
         if (currentMedia != null && currentState != null && !currentState.loading && onEdit != null) {
            composer.startReplaceGroup(-1421734974);
            // editable means only "not yet edited" and feeds the semantics alone; enabling the
            // button also requires not submitting and not selected.
            boolean edited = editedSourceIds.contains(currentMedia.ref.sourceId);
            boolean editable = !edited;
            // A blocker reason from the map takes precedence; with no entry, a generic
            // not-editable string is used instead.
            String blocker = (String) editableSourceBlockers.get(currentMedia.ref.sourceId);
            if (blocker == null) {
               blocker = GroupedStrings.string(composer, -1569877082, R.string.photo_editor_not_editable_source, composer, false);
            } else {
               composer.startReplaceGroup(-1569879500);
               composer.endReplaceGroup();
            }
            String editLabel = StringResources.get(R.string.photo_editor_edit_action, composer);
            boolean editEnabled = !isSubmitting(submitting) && !currentSelected && !edited;
            boolean editSemanticsChanged = composer.changed(editable) | composer.changed(blocker) | composer.changed(editLabel);
            Object editSemanticsSlot = composer.rememberedValue();
            if (editSemanticsChanged || editSemanticsSlot == empty) {
               editSemanticsSlot = new SemanticsLambda(editable, blocker, editLabel, (byte) 8);
               composer.updateRememberedValue(editSemanticsSlot);
            }
            Modifier editModifier = SemanticsModifiers.semantics(emptyModifier, false, (Function1) editSemanticsSlot);
            // EditAction captures onEdit and the pager, so it is rebuilt when the onEdit slot
            // (bits 28-30) reads changed or the pager object changes.
            boolean editActionChanged = (dirty & 0x70000000) == 536870912 | composer.changed(pager);
            Object editActionSlot = composer.rememberedValue();
            if (editActionChanged || editActionSlot == empty) {
               editActionSlot = new EditAction(onEdit, pager, (byte) 8);
               composer.updateRememberedValue(editActionSlot);
            }
            UiKit.iconButton((Function0) editActionSlot, editModifier, editEnabled, null, null,
               ComposeLib.composableLambda(1492226461, new EditButtonContent((byte) 11, currentSelected), composer), composer,
               1572864, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1420517387);
            composer.endReplaceGroup();
         }
         // RemoveAction captures the pager, items, the select-all and eligibility callbacks,
         // attachments and the submitting flag, and is rebuilt when any of those report a change.
         boolean removeChanged = composer.changedInstance(items) | composer.changed(pager) | (dirty & 0x70000) == 131072
            | (dirty & 0x380000) == 1048576 | attachmentsBits == 4;
         Object removeSlot = composer.rememberedValue();
         if (removeChanged || removeSlot == empty) {
            RemoveAction removeAction = new RemoveAction(pager, items, onToggleSelectAll, onEligible, attachments, submitting);
            composer.updateRememberedValue(removeAction);
            removeSlot = removeAction;
         }
         Function0 removeCallback = (Function0) removeSlot;
         boolean removeEnabled;
         // Removing is disabled for an empty list and while submitting.
         if (!items.isEmpty() && !isSubmitting(submitting)) {
            removeEnabled = true;
         } else {
            removeEnabled = false;
         }
         UiKit.iconButton(removeCallback, null, removeEnabled, null, null, MediaPickerLambdas.REMOVE_BUTTON_CONTENT, composer,
            1572864, 58);
         composer.endNode();
         // The preview area takes all the height left between the top bar and the bottom section
         // through weight 1, with 8dp of side padding.
         Modifier previewAreaModifier = Padding.horizontal(SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F),
            8.0F, 0.0F, 2);
         MeasurePolicy previewPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
         int previewKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
         Modifier previewMaterialized = ModifierOps.materializeModifier(composer, previewAreaModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, previewPolicy);
         NodeUpdater.set(setLocals, composer, previewLocals);
         ComposeHelpers.setKeyHash(previewKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, previewMaterialized);
         // Dispatch by item type: media goes to PhotoPreview, a document to DocumentPreview, no
         // item draws nothing, and any other PreviewItem subtype throws.
         PreviewItem currentItem = (PreviewItem) ListUtils.getOrNull(pager.currentPage(), items);
         if (currentItem instanceof MediaSlot) {
            composer.startReplaceGroup(1199474816);
            MediaSlot mediaItem = (MediaSlot) currentItem;
            Uri previewUri = mediaItem.previewUri;
            // Metadata is keyed by preview URI, while the prepared preview is looked up in
            // previewStates by the source id of the attachment.
            PhotoPreview(previewUri, (PreviewState) metadata.get(previewUri),
               (PreparedPhotoPreview) previewStates.get(mediaItem.ref.sourceId), composer, 0);
            composer.endReplaceGroup();
         } else if (currentItem instanceof PreviewSlot) {
            composer.startReplaceGroup(1199483075);
            Uri documentUri = ((PreviewSlot) currentItem).previewUri;
            DocumentPreview(documentUri, (PreviewState) metadata.get(documentUri), composer, 0);
            composer.endReplaceGroup();
         } else {
            if (currentItem != null) {
               throw Failures.unexpected(1199471369, composer, false);
            }
            composer.startReplaceGroup(1199485615);
            composer.endReplaceGroup();
         }
         composer.endNode();
         // The bottom section clears the IME and navigation-bar insets and adds 12dp and 8dp of
         // symmetric padding.
         Modifier bottomModifier = Padding.symmetric(UiKit.windowInsetsPadding(
            UiKit.windowInsetsPadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), UiKit.IME_INSETS), UiKit.NAVIGATION_BARS),
            12.0F, 8.0F);
         MeasurePolicy bottomPolicy = ColumnLayouts.policy(Arrangement2.spacedBy(12.0F), start,
            composer, 6);
         int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
         Modifier bottomMaterialized = ModifierOps.materializeModifier(composer, bottomModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, bottomPolicy);
         NodeUpdater.set(setLocals, composer, bottomLocals);
         ComposeHelpers.setKeyHash(bottomKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, bottomMaterialized);
         Arrangement.HorizontalOrVertical thumbnailSpacing = Arrangement2.spacedBy(8.0F);
         // The thumbnail row content is rebuilt when items, metadata, previewStates, the pager, or
         // the permission or file-picker callbacks change.
         boolean rowChanged = composer.changedInstance(items) | composer.changedInstance(metadata) | (dirtyExtra & 0x70) == 32
            | composer.changed(pager) | (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864;
         Object rowContent = composer.rememberedValue();
         if (rowChanged || rowContent == empty) {
            rowContent = new ThumbnailRowContent(items, metadata, pager, previewStates, submitting, onRequestPermission,
               onRequestFilePicker);
            composer.updateRememberedValue(rowContent);
         }
         // The thumbnails sit 8dp apart in a lazy row.
         ComposeLib.lazyRow(null, null, null, thumbnailSpacing, null, null, false, null, (Function1) rowContent, composer, 24576, 495);
         MeasurePolicy captionRowPolicy = RowLayouts.policy(Arrangement2.spacedBy(8.0F),
            centerVertically, composer, 54);
         int captionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap captionLocals = composer.getCurrentCompositionLocalMap();
         Modifier captionMaterialized = ModifierOps.materializeModifier(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, captionRowPolicy);
         NodeUpdater.set(setLocals, composer, captionLocals);
         ComposeHelpers.setKeyHash(captionKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, captionMaterialized);
         // The caption field shares a row with the send button and takes the width the button
         // leaves.
         String captionText = (String) caption.getValue();
         if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }
         LayoutWeightElement captionWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         boolean captionEnabled = !isSubmitting(submitting);
         // The field colors use white at full and reduced alpha plus the primary color of the
         // theme, so they read on the black background.
         TextFieldColors fieldColors = TextFieldColorsFactory.colors(white, white, ColorOps.withAlpha(white, 0.6F), 0L, 0L,
            ((ThemeHolder) composer.consume(themeKey)).colors.primary, ColorOps.withAlpha(white, 0.5F), ColorOps.withAlpha(white, 0.25F),
            ColorOps.withAlpha(white, 0.6F), ColorOps.withAlpha(white, 0.6F), composer, 1744824056);
         boolean captionSetterChanged = composer.changed(caption);
         Object captionSetterSlot = composer.rememberedValue();
         if (captionSetterChanged || captionSetterSlot == empty) {
            // The text-change callback wraps the caption state and is rebuilt only if that state
            // object changes.
            captionSetterSlot = new StateCallback(caption, (byte) 0);
            composer.updateRememberedValue(captionSetterSlot);
         }
         TextFields.textField(captionText, (Function1) captionSetterSlot, captionWeight, captionEnabled, null, null,
            MediaPickerLambdas.CAPTION_PLACEHOLDER, null, null, null, false, null, null, null, false, 4, 0, null, fieldColors,
            composer, 12582912, 100663296, 3932016);
         // SendAction captures hasSelectedEdited, items, onToggleSelect, submitting and caption;
         // the onToggleSelect slot is bits 13-15 of dirty, and 16384 is its changed pattern.
         boolean sendChanged = composer.changed(hasSelectedEdited) | composer.changedInstance(items)
            | (dirty & 0xe000) == 16384 | composer.changed(caption);
         Object sendSlot = composer.rememberedValue();
         if (sendChanged || sendSlot == empty) {
            sendSlot = new SendAction(hasSelectedEdited, items, onToggleSelect, submitting, caption);
            composer.updateRememberedValue(sendSlot);
         }
         Function0 sendCallback = (Function0) sendSlot;
         boolean sendSemanticsChanged = composer.changed(hasSelectedEdited) | composer.changedInstance(items);
         Object sendSemanticsSlot = composer.rememberedValue();
         if (sendSemanticsChanged || sendSemanticsSlot == empty) {
            // The send button semantics are built from hasSelectedEdited, items and the submitting
            // state, and are rebuilt when the flag or the list changes.
            sendSemanticsSlot = new SemanticsLambda(hasSelectedEdited, items, submitting, (byte) 7);
            composer.updateRememberedValue(sendSemanticsSlot);
         }
         SurfaceKit.floatingButton(sendCallback, SemanticsModifiers.semantics(emptyModifier, false, (Function1) sendSemanticsSlot), null,
            ((ThemeHolder) composer.consume(themeKey)).colors.primary, ((ThemeHolder) composer.consume(themeKey)).colors.onPrimary, null,
            MediaPickerLambdas.SEND_BUTTON_CONTENT, composer, 12582912, 100);
         // The three endNode calls close the caption row, then the bottom column, then the root
         // column.
         composer.endNode();
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MediaPickerLambda(attachments, selectedUris, tab, onSelectTab, onToggleSelect, onToggleSelectAll,
            onEligible, onRequestPermission, onRequestFilePicker, onEdit, onToggleSelectEdited, previewStates, preparedPreviews,
            selectedEditedSourceIds, editedSourceIds, editableSourceBlockers, editedTab, changed, (byte) 2));
      }
   }

   /**
    * Unboxes the shared flag; a null value would throw NullPointerException, and the state
    * MediaPickerGrid creates starts as FALSE.
    */
   public static final boolean isSubmitting(MutableState state) {
      return (Boolean) state.getValue();
   }

   /** isSubmitting under the name DragRecognizer calls. */
   public static final boolean toBoolean(MutableState state) {
      return isSubmitting(state);
   }

   public static final void MediaPickerHost(List attachments, List selectedUris, String tab, Function0 onSelectTab,
         Function2 onToggleSelect, Function1 onToggleSelectAll, Function1 onEligible, Function0 onRequestPermission,
         Function0 onRequestFilePicker, Function1 onEdit, Function2 onToggleSelectEdited, Map previewStates, Map preparedPreviews,
         Set selectedEditedSourceIds, Set editedSourceIds, Map editableSourceBlockers, String editedTab,
         Composer composer, int changed) {
      composer.startRestartGroup(-466303760);
      int dirty1 = changed | (composer.changed(attachments) ? 4 : 2) | (composer.changed(selectedUris) ? 32 : 16)
         | (composer.changed(tab) ? 256 : 128) | (composer.changedInstance(onSelectTab) ? 2048 : 1024)
         | (composer.changedInstance(onToggleSelect) ? 16384 : 8192);
      int dirty2 = dirty1 | (composer.changedInstance(onToggleSelectAll) ? 131072 : 65536);
      int dirty = dirty2 | (composer.changedInstance(onEligible) ? 1048576 : 524288)
         | (composer.changedInstance(onRequestPermission) ? 8388608 : 4194304)
         | (composer.changedInstance(onRequestFilePicker) ? 67108864 : 33554432)
         | (composer.changedInstance(onEdit) ? 536870912 : 268435456);
      int dirtyExtra = (composer.changedInstance(onToggleSelectEdited) ? 4 : 2) | (composer.changed(previewStates) ? 32 : 16)
         | (composer.changed(preparedPreviews) ? 256 : 128) | (composer.changed(selectedEditedSourceIds) ? 2048 : 1024)
         | (composer.changed(editedSourceIds) ? 16384 : 8192) | (!composer.changed(editableSourceBlockers) ? 65536 : 131072)
         | (composer.changed(editedTab) ? 1048576 : 524288);
      // This uses the same seventeen-slot skip test as MediaPickerGrid, because it takes the same
      // parameters.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x92493) != 599186, dirty & 1)) {
         // onSelectTab is the first argument of the dialog, and it is also what the close button
         // of the grid runs; the content lambda carries all seventeen arguments into the grid.
         Dialogs.dialog(onSelectTab, new DialogOptions(false, false, null, false, false, 231),
            ComposeLib.composableLambda(-2079398905,
               new MediaPickerLambda(attachments, selectedUris, tab, onSelectTab, onToggleSelect, onToggleSelectAll, onEligible,
                  onRequestPermission, onRequestFilePicker, onEdit, onToggleSelectEdited, previewStates, preparedPreviews,
                  selectedEditedSourceIds, editedSourceIds, editableSourceBlockers, editedTab),
               composer),
            composer, dirty >> 9 & 0xe | 0x1b0, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MediaPickerLambda(attachments, selectedUris, tab, onSelectTab, onToggleSelect, onToggleSelectAll,
            onEligible, onRequestPermission, onRequestFilePicker, onEdit, onToggleSelectEdited, previewStates, preparedPreviews,
            selectedEditedSourceIds, editedSourceIds, editableSourceBlockers, editedTab, changed, (byte) 1));
      }
   }

   // Selectable 64dp thumbnail with a position badge in the corner.
   public static final void MediaPickerContent(PreviewItem item, PreviewState previewState, PreparedPhotoPreview preparedPreview,
         int index, boolean selected, boolean eligible, Function0 onToggleSelect, Composer composer, int changed) {
      RectShape rectangle = ShapeDefaults.RECTANGLE;
      Alignment center = Alignments.CENTER;
      composer.startRestartGroup(-1011706404);
      // There are seven slots here; 0x92493 against 599186 skips the body only when all seven read
      // unchanged and bit 0 is clear.
      int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(previewState) ? 32 : 16)
         | (composer.changedInstance(preparedPreview) ? 256 : 128) | (composer.changed(index) ? 2048 : 1024)
         | (composer.changed(selected) ? 16384 : 8192) | (composer.changed(eligible) ? 131072 : 65536)
         | (composer.changedInstance(onToggleSelect) ? 1048576 : 524288);
      if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         // The accessibility label is formatted from the position index, and the same index is
         // drawn in the badge.
         String label = StringResources.format(R.string.media_preview_position_badge, new Object[]{index}, composer);
         Modifier.Companion emptyModifier = Modifier.Companion;
         Modifier clipped = ModifierOps.clip(SizeModifiers.size(emptyModifier, 64.0F), ShapeFactory.rounded(12.0F));
         Modifier selectionBorder;
         // A selected thumbnail gets a 2dp primary-colored border on the same 12dp rounded shape,
         // chained after the clip.
         if (selected) {
            composer.startReplaceGroup(-1959468445);
            selectionBorder = UiFactories.border(emptyModifier, 2.0F,
               ((ThemeHolder) composer.consume(ThemeLocals.THEME)).colors.primary, ShapeFactory.rounded(12.0F));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1959334866);
            composer.endReplaceGroup();
            selectionBorder = emptyModifier;
         }
         // The selectable modifier gets the selected flag, the eligible flag and the toggle
         // callback, so selection is handled on the clipped and bordered tile.
         Modifier selectableModifier = ComposeExtras.selectable(clipped.then(selectionBorder), selected, eligible, null,
            onToggleSelect, 12);
         // The label semantics are rebuilt only when the formatted label string changes, which
         // happens when the index changes.
         boolean labelChanged = composer.changed(label);
         Object labelSlot = composer.rememberedValue();
         if (labelChanged || labelSlot == ComposerCompanion.EMPTY) {
            labelSlot = new LabelSemantics(label, (byte) 25);
            composer.updateRememberedValue(labelSlot);
         }
         Modifier thumbnailModifier = SemanticsModifiers.semantics(selectableModifier, false, (Function1) labelSlot);
         Alignment topStart = Alignments.TOP_START;
         MeasurePolicy thumbnailPolicy = BoxLayouts.boxPolicy(topStart, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier thumbnailMaterialized = ModifierOps.materializeModifier(composer, thumbnailModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = NodeConstructors.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(setPolicy, composer, thumbnailPolicy);
         Function2 setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.finishKeyHash(composer);
         Function2 setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(setModifier, composer, thumbnailMaterialized);
         // A media item loads a bitmap capped at 256 and crops it to fill the square; a document
         // shows an icon on a translucent tile.
         if (item instanceof MediaSlot) {
            composer.startReplaceGroup(-2024635133);
            String description = null;
            ImageBitmap image;
            if (previewState == null) {
               composer.startReplaceGroup(-2024630174);
               composer.endReplaceGroup();
               image = null;
            } else {
               composer.startReplaceGroup(-2024630173);
               image = loadPreviewBitmap(((MediaSlot) item).previewUri, previewState.loading, 256, preparedPreview, composer,
                  dirty << 3 & 0x1c00 | 0x180);
               composer.endReplaceGroup();
            }
            Modifier fillMaxSize;
            if (image != null) {
               composer.startReplaceGroup(-2024430781);
               if (preparedPreview == null) {
                  composer.startReplaceGroup(-2024336139);
                  composer.endReplaceGroup();
               } else {
                  description = GroupedStrings.string(composer, -2024336138, R.string.photo_editor_prepared, composer, false);
               }
               fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
               Images.image(image, description, fillMaxSize, ContentScales.CROP, composer, 24960);
               composer.endReplaceGroup();
            } else {
               // Until a bitmap exists, a tile of white at 12% alpha with a 16dp spinner takes its
               // place.
               composer.startReplaceGroup(-2024103483);
               fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
               long white = ColorOps.WHITE;
               Modifier placeholder = SurfaceKit.background(fillMaxSize, ColorOps.withAlpha(white, 0.12F), rectangle);
               MeasurePolicy placeholderPolicy = BoxLayouts.boxPolicy(center, false);
               int placeholderKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
               Modifier placeholderMaterialized = ModifierOps.materializeModifier(composer, placeholder);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setPolicy, composer, placeholderPolicy);
               NodeUpdater.set(setLocals, composer, placeholderLocals);
               ComposeHelpers.setKeyHash(placeholderKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, placeholderMaterialized);
               ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 16.0F), white, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
               composer.endNode();
               composer.endReplaceGroup();
            }
            // The loading overlay covers image or placeholder; fillMaxSize was assigned in both
            // branches above, so it is always set here.
            if (previewState != null && previewState.loading) {
               composer.startReplaceGroup(-2023473718);
               MeasurePolicy overlayPolicy = BoxLayouts.boxPolicy(center, false);
               int overlayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
               Modifier overlayMaterialized = ModifierOps.materializeModifier(composer, fillMaxSize);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setPolicy, composer, overlayPolicy);
               NodeUpdater.set(setLocals, composer, overlayLocals);
               ComposeHelpers.setKeyHash(overlayKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, overlayMaterialized);
               Panels.panel(null, ShapeFactory.CIRCLE, ColorOps.withAlpha(ColorOps.BLACK, 0.55F), 0L, 0.0F, 0.0F, null,
                  MediaPickerLambdas.SMALL_LOADING_CONTENT, composer, 12583296, 121);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-2022795252);
               composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
         } else {
            // Only MediaSlot and PreviewSlot items are drawn; any other type throws before any
            // node is emitted for it.
            if (!(item instanceof PreviewSlot)) {
               throw Failures.unexpected(1874350706, composer, false);
            }
            composer.startReplaceGroup(1874414153);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long white = ColorOps.WHITE;
            Modifier documentBackground = SurfaceKit.background(fillMaxSize, ColorOps.withAlpha(white, 0.12F), rectangle);
            MeasurePolicy documentPolicy = BoxLayouts.boxPolicy(center, false);
            int documentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap documentLocals = composer.getCurrentCompositionLocalMap();
            Modifier documentMaterialized = ModifierOps.materializeModifier(composer, documentBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, documentPolicy);
            NodeUpdater.set(setLocals, composer, documentLocals);
            ComposeHelpers.setKeyHash(documentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, documentMaterialized);
            IconViews.icon(DocumentIcon.get(), null, SizeModifiers.size(emptyModifier, 24.0F), white, composer, 3504, 0);
            composer.endNode();
            composer.endReplaceGroup();
         }
         // The badge is a 20dp circle aligned top-start with a 4dp inset and a primary background,
         // showing the index in the onPrimary color with labelSmall style.
         Modifier badgeBase = ModifierOps.clip(
            SizeModifiers.size(Padding.all(BoxScopeImpl.INSTANCE.align(emptyModifier, topStart), 4.0F), 20.0F),
            ShapeFactory.CIRCLE);
         ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
         Modifier badgeModifier = SurfaceKit.background(badgeBase, ((ThemeHolder) composer.consume(themeKey)).colors.primary, rectangle);
         MeasurePolicy badgePolicy = BoxLayouts.boxPolicy(center, false);
         int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
         Modifier badgeMaterialized = ModifierOps.materializeModifier(composer, badgeModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setPolicy, composer, badgePolicy);
         NodeUpdater.set(setLocals, composer, badgeLocals);
         ComposeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, badgeMaterialized);
         Texts.text(String.valueOf(index), null, ((ThemeHolder) composer.consume(themeKey)).colors.onPrimary, 0L, null, null, 0L, null,
            0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(themeKey)).typography.labelSmall, composer, 0, 0, 131066);
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ThumbnailRestart(item, previewState, preparedPreview, index, selected, eligible, onToggleSelect, changed));
      }
   }

   // Feeds a pointer change and its history into the tracker, resetting on down and on a stale up.
   public static final void addPointerToTracker(TrackerHolder holder, PointerChange change) {
      MotionTracker tracker = (MotionTracker) holder.tracker;
      AxisTracker yAxis = (AxisTracker) tracker.yAxis;
      AxisTracker xAxis = (AxisTracker) tracker.xAxis;
      // A down event clears both axes and the last-event time, so a new gesture never mixes with
      // samples from the previous one.
      boolean down = PointerChanges.isDown(change);
      long uptime = change.uptimeMillis;
      if (down) {
         xAxis.reset();
         yAxis.reset();
         tracker.lastEventTime = 0L;
      }
      // An up event adds no position; otherwise the historical samples are added in list order,
      // then the current position.
      if (!PointerChanges.isUp(change)) {
         List history = change.historical();
         int size = history.size();
         for (int index = 0; index < size; index++) {
            HistoricalPoint point = (HistoricalPoint) history.get(index);
            tracker.addPosition(point.uptimeMillis, Offsets.minus(point.position, 0L));
         }
         tracker.addPosition(uptime, Offsets.minus(change.position, 0L));
      }
      // A release more than 40ms after the previous event clears the tracker. For example, last
      // event at 1000ms and up at 1050ms gives 50 > 40, so a pause before lifting leaves no stale
      // motion; an up at 1030ms keeps the samples.
      if (PointerChanges.isUp(change) && uptime - tracker.lastEventTime > 40L) {
         xAxis.reset();
         yAxis.reset();
         tracker.lastEventTime = 0L;
      }
      // This is recorded after the checks, so the next call measures its gap from this event.
      tracker.lastEventTime = uptime;
   }

   /**
    * Sums the element-wise products over the length of first; second must be at least that long,
    * or an ArrayIndexOutOfBoundsException is thrown.
    */
   public static final float dot(float[] first, float[] second) {
      int length = first.length;
      float sum = 0.0F;
      for (int index = 0; index < length; index++) {
         sum += first[index] * second[index];
      }
      return sum;
   }

   /**
    * Passes the fixed prefix and the id to ComposeHelpers.concat; lockStartedAtKey and
    * touchedAtKey do the same with their own prefixes.
    */
   public static String failureCountKey(String id) {
      return ComposeHelpers.concat("failure_count_", id);
   }

   public static String lockStartedAtKey(String id) {
      return ComposeHelpers.concat("lock_started_at_", id);
   }

   // Least-squares polynomial fit (degree up to 2) via Gram-Schmidt QR; writes coefficients into the last array.
   public static final void polyFitLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
      // An empty sample set is rejected through Checks.fail.
      if (sampleCount == 0) {
         Checks.fail("At least one point must be provided");
      }
      // The degree is capped at 2 and at sampleCount - 1: one point fits a constant, two points a
      // line, three or more a parabola.
      int degree = 2;
      if (2 >= sampleCount) {
         degree = sampleCount - 1;
      }
      int termCount = degree + 1;
      // powers[k][i] holds x[i] raised to k, one term per row, with powers[0] all ones.
      float[][] powers = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         powers[row] = new float[sampleCount];
      }
      // Each sample column is filled by repeated multiplication; for example, x = 2 in a degree-2
      // fit gives 1, 2, 4.
      for (int col = 0; col < sampleCount; col++) {
         powers[0][col] = 1.0F;
         for (int row = 1; row < termCount; row++) {
            float value = powers[row - 1][col] * x[col];
            powers[row][col] = value;
         }
      }
      float[][] q = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         q[row] = new float[sampleCount];
      }
      float[][] r = new float[termCount][];
      for (int row = 0; row < termCount; row++) {
         r[row] = new float[termCount];
      }
      // This is modified Gram-Schmidt: each term row is copied into q, loses its projection onto
      // every earlier q row (computed from the partly reduced row), then is scaled to unit length.
      for (int row = 0; row < termCount; row++) {
         float[] qRow = q[row];
         float[] source = powers[row];
         System.arraycopy(source, 0, qRow, 0, sampleCount);
         for (int prev = 0; prev < row; prev++) {
            float[] prevRow = q[prev];
            float projection = dot(qRow, prevRow);
            for (int k = 0; k < sampleCount; k++) {
               qRow[k] -= prevRow[k] * projection;
            }
         }
         float norm = (float) Math.sqrt(dot(qRow, qRow));
         // A near-zero norm, as when all x values are equal and a higher term depends on earlier
         // ones, is floored at 1e-6 so the division below stays finite.
         if (norm < 1e-06F) {
            norm = 1e-06F;
         }
         float inverse = 1.0F / norm;
         for (int k = 0; k < sampleCount; k++) {
            qRow[k] *= inverse;
         }
         // r is upper triangular: r[k][j] = q[k]·powers[j] for j >= k, and zero below the
         // diagonal.
         float[] rRow = r[row];
         for (int col = 0; col < termCount; col++) {
            rRow[col] = col < row ? 0.0F : dot(qRow, powers[col]);
         }
      }
      // Back substitution from the highest term: coefficient k = (q[k]·y - sum over j > k of
      // r[k][j]·coefficient j) / r[k][k]. Example: x = {0, 1}, y = {1, 3} gives r00 = 1.414, r01 =
      // 0.707, r11 = 0.707; coefficient 1 = 1.414 / 0.707 = 2 and coefficient 0 = (2.828 - 1.414)
      // / 1.414 = 1, so y = 1 + 2x.
      for (int row = degree; -1 < row; row--) {
         float value = dot(q[row], y);
         float[] rRow = r[row];
         int next = row + 1;
         if (next <= degree) {
            int col = degree;
            while (true) {
               value -= rRow[col] * coefficients[col];
               if (col == next) {
                  break;
               }
               col--;
            }
         }
         // coefficients needs at least degree + 1 entries; index 0 receives the constant term, and
         // entries beyond degree are left untouched.
         coefficients[row] = value / rRow[row];
      }
   }

   /**
    * Returns the loaded bitmap as an ImageBitmap, or null until a load for the current keys has
    * stored one.
    */
   public static final ImageBitmap loadPreviewBitmap(Uri uri, boolean fullFrame, int maxSide, PreparedPhotoPreview preparedPreview,
         Composer composer, int changed) {
      Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
      // The revision of the prepared preview is part of the key, so a new edit of the same URI
      // loads again.
      String editRevision = preparedPreview != null ? preparedPreview.revision : null;
      boolean uriChanged = composer.changed(uri);
      // For fullFrame and maxSide, a caller slot marked changed counts without comparing, and a
      // slot marked same or static skips the comparison; any other reading falls back to
      // composer.changed. The XOR with 0b011 makes results above 32 (or 256) mean exactly that
      // fallback case.
      int fullFrameBits = changed & 0x70 ^ 0x30;
      boolean fullFrameChanged = uriChanged | (fullFrameBits > 32 && composer.changed(fullFrame) || (changed & 0x30) == 32);
      int maxSideBits = changed & 0x380 ^ 0x180;
      boolean maxSideChanged = fullFrameChanged | (maxSideBits > 256 && composer.changed(maxSide) || (changed & 0x180) == 256);
      // The bitmap holder is replaced with a fresh null state whenever uri, fullFrame, maxSide or
      // revision changes, so the old picture is not returned for new keys.
      boolean keyChanged = composer.changed(editRevision) | maxSideChanged;
      Object bitmapSlot = composer.rememberedValue();
      Object empty = ComposerCompanion.EMPTY;
      if (keyChanged || bitmapSlot == empty) {
         bitmapSlot = UiFactories.mutableStateOf(null);
         composer.updateRememberedValue(bitmapSlot);
      }
      MutableState bitmapHolder = (MutableState) bitmapSlot;
      // These are the effect keys: the load restarts, cancelling the running one, whenever any of
      // the four values changes.
      Object[] keys = {uri, fullFrame, maxSide, preparedPreview != null ? preparedPreview.revision : null};
      // The load task captures preparedPreview, maxSide, fullFrame, context, uri and the holder,
      // and is rebuilt when any of them changes, including the new holder created after a key
      // change.
      boolean loaderChanged = composer.changedInstance(preparedPreview)
         | (maxSideBits > 256 && composer.changed(maxSide) || (changed & 0x180) == 256)
         | (fullFrameBits > 32 && composer.changed(fullFrame) || (changed & 0x30) == 32)
         | composer.changedInstance(context) | composer.changedInstance(uri) | composer.changed(bitmapHolder);
      Object loaderSlot = composer.rememberedValue();
      if (loaderChanged || loaderSlot == empty) {
         BitmapLoadTask bitmapLoader = new BitmapLoadTask(preparedPreview, maxSide, fullFrame, context, uri, bitmapHolder, null);
         composer.updateRememberedValue(bitmapLoader);
         loaderSlot = bitmapLoader;
      }
      ComposeExtras.launchedEffectKeys(keys, (Function2) loaderSlot, composer);
      Bitmap currentBitmap = (Bitmap) bitmapHolder.getValue();
      // The dispose effect is keyed on the current bitmap, so its cleanup, built from the holder,
      // runs whenever the bitmap instance changes and when this call leaves composition.
      boolean disposeChanged = composer.changed(bitmapHolder);
      Object disposeSlot = composer.rememberedValue();
      if (disposeChanged || disposeSlot == empty) {
         disposeSlot = new StateCallback(bitmapHolder, (byte) 2);
         composer.updateRememberedValue(disposeSlot);
      }
      ComposeExtras.disposableEffect(currentBitmap, (Function1) disposeSlot, composer);
      // The wrapper is cached: asImageBitmap runs only when the bitmap in the holder differs from
      // the last one seen, so recompositions without a new bitmap return the same ImageBitmap.
      boolean bitmapChanged = composer.changed((Bitmap) bitmapHolder.getValue());
      Object resultSlot = composer.rememberedValue();
      if (bitmapChanged || resultSlot == empty) {
         Bitmap latest = (Bitmap) bitmapHolder.getValue();
         ImageBitmap bitmapResult;
         if (latest != null) {
            bitmapResult = AndroidImageBitmap_androidKt.asImageBitmap(latest);
         } else {
            bitmapResult = null;
         }
         composer.updateRememberedValue(bitmapResult);
         resultSlot = bitmapResult;
      }
      return (ImageBitmap) resultSlot;
   }

   public static String touchedAtKey(String id) {
      return ComposeHelpers.concat("touched_at_", id);
   }
}
