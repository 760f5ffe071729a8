/*
 * Supplies composable content for two unrelated screens through one class. Built from the editor
 * state and actions, its two-argument invoke composes the photo editor's tool panel. Built from
 * the long list of settings values, its three-argument invoke composes three PanelItems followed
 * by a Switch. Each constructor leaves the fields of the other use null, false or zero, so each
 * invoke is meaningful only for the matching constructor.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PanelContent implements Function3, Function2 {
   public final Function0 topBar;
   public final boolean animated;
   public final Function0 bottomBar;
   public final ImageVector colors;
   public final int count;
   public final MutableState toggleState;
   public final boolean checked;
   public final Function0 trailing;
   public final boolean clickable;
   public final Function0 leading;
   public final boolean dense;
   public final boolean selected;
   public final boolean expanded;
   public final boolean loading;
   public final Function0 subtitle;
   public final Function1 modifier;
   public final boolean visible;
   public final Function0 prefix;
   public final Function0 suffix;
   public final boolean hasIcon;
   public final Function0 header;
   public final Function0 footer;
   public final boolean compact;

   /** The photo editor's tool panel (kind 2, EditorComposables.indicatorIcon's surface): the editor's state and actions. */
   public final DragState editorState;
   public final EditorActions editorActions;

   /**
    * The photo editor's tool panel (EditorComposables.indicatorIcon): EditorPanel.content over the editor's state and
    * actions, as the surface's content; the other values are the settings row's and stay unset.
    */
   public PanelContent(DragState editorState, EditorActions editorActions, byte kind) {
      this(null, false, null, null, 0, null, false, null, false, null, false, false, false, false, null, null, false, null, null, false, null, null, false,
            editorState, editorActions);
   }

   /**
    * Shared by the editor constructor, which passes empty values for every settings field.
    */
   private PanelContent(Function0 topBar, boolean animated, Function0 bottomBar, ImageVector colors, int count, MutableState toggleState, boolean checked, Function0 trailing, boolean clickable, Function0 leading, boolean dense, boolean selected, boolean expanded, boolean loading, Function0 subtitle, Function1 modifier, boolean visible, Function0 prefix, Function0 suffix, boolean hasIcon, Function0 header, Function0 footer, boolean compact,
         DragState editorState, EditorActions editorActions) {
      this.topBar = topBar;
      this.animated = animated;
      this.bottomBar = bottomBar;
      this.colors = colors;
      this.count = count;
      this.toggleState = toggleState;
      this.checked = checked;
      this.trailing = trailing;
      this.clickable = clickable;
      this.leading = leading;
      this.dense = dense;
      this.selected = selected;
      this.expanded = expanded;
      this.loading = loading;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.visible = visible;
      this.prefix = prefix;
      this.suffix = suffix;
      this.hasIcon = hasIcon;
      this.header = header;
      this.footer = footer;
      this.compact = compact;
      this.editorState = editorState;
      this.editorActions = editorActions;
   }

   /** The tool panel as the surface composes it. */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The panel is skipped only when bit 2 is set and bit 1 is clear: changed 2 skips, while 0
      // and 3 compose.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         EditorPanel.content(this.editorState, this.editorActions, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Both editor fields are set to null here, so this form is meant for the three-argument invoke.
    */
   public PanelContent(Function0 topBar, boolean animated, Function0 bottomBar, ImageVector colors, int count, MutableState toggleState, boolean checked, Function0 trailing, boolean clickable, Function0 leading, boolean dense, boolean selected, boolean expanded, boolean loading, Function0 subtitle, Function1 modifier, boolean visible, Function0 prefix, Function0 suffix, boolean hasIcon, Function0 header, Function0 footer, boolean compact) {
      this.topBar = topBar;
      this.animated = animated;
      this.bottomBar = bottomBar;
      this.colors = colors;
      this.count = count;
      this.toggleState = toggleState;
      this.checked = checked;
      this.trailing = trailing;
      this.clickable = clickable;
      this.leading = leading;
      this.dense = dense;
      this.selected = selected;
      this.expanded = expanded;
      this.loading = loading;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.visible = visible;
      this.prefix = prefix;
      this.suffix = suffix;
      this.hasIcon = hasIcon;
      this.header = header;
      this.footer = footer;
      this.compact = compact;
      this.editorState = null;
      this.editorActions = null;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Composition is skipped only when bit 16 is set and bit 1 is clear: 16 skips, while 0 and
      // 17 compose.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         // The first item's icon content is built from the colors and count fields under its own
         // composable key; the second and third items use fixed shared content.
         ComposableLambdaImpl colorIconContent = ComposableLambdas.composableLambda(-806511190, new RenderLambda(this.colors, this.count, (byte)1), composer);
         PanelItems.PanelItem(this.topBar, null, this.animated, null, null, colorIconContent, composer, 1572864, 58);
         PanelItems.PanelItem(this.bottomBar, null, this.animated, null, null, PanelContentLambdas.secondItemContent, composer, 1572864, 58);
         // The two remembered lambdas take consecutive remembered slots in a fixed order. Each is
         // built only on the first composition, from toggleState, and is reused afterwards.
         Object remembered = composer.rememberedValue();
         Object empty = SlotMarkers.EMPTY;
         if (remembered == empty) {
            remembered = new StateLambda(this.toggleState, (byte)14);
            composer.updateRememberedValue(remembered);
         }

         PanelItems.PanelItem((Function0)remembered, null, false, null, null, PanelContentLambdas.thirdItemContent, composer, 1572870, 62);
         // The switch's checked value is read from toggleState on every composition, not from the
         // checked field, which is only passed on to the switch's inner content.
         boolean checkedValue = (Boolean)this.toggleState.getValue();
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = new StateLambda(this.toggleState, (byte)15);
            composer.updateRememberedValue(remembered);
         }

         Function0 onCheckedChange = (Function0)remembered;
         float thumbSize = SwitchSizes.thumbSize;
         // The remaining settings fields, together with toggleState, go to the ReactionBarContent
         // that fills the switch's inner content.
         SwitchControls.Switch(checkedValue, onCheckedChange, null, 0L, null, null, PainterFactory.rememberPainter(IconTokens.checkIcon, composer), 0L, 0.0F, CompositionDefaults.resolveBorder(1, composer), ComposableLambdas.composableLambda(1115653251, new ReactionBarContent(this.checked, this.trailing, this.clickable, this.leading, this.dense, this.selected, this.expanded, this.loading, this.subtitle, this.modifier, this.visible, this.prefix, this.suffix, this.hasIcon, this.header, this.footer, this.toggleState, this.compact), composer), composer, 48, 48, 956);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
