package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of DecorationLayout.Decoration so it can be invoked again later with a
 * Composer.
 */
public final class DecorationParams implements SuspendFunction2 {
   public final Function2 header;
   public final Function3 itemContent;
   public final Function2 footer;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 supportingText;
   public final Function2 action;
   public final boolean enabled;
   public final ShapeSpec shape;
   public final ThemedValue colors;
   public final ThemedValue textStyles;
   public final ThemedValue iconColors;
   public final Function1 onClick;
   public final ColorSpec color;
   public final Function2 overlay;
   public final PaddingValues padding;
   public final int changedBits;
   public final int defaultBits;

   public DecorationParams(Function2 header, Function3 itemContent, Function2 footer, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, Function2 action, boolean enabled, ShapeSpec shape, ThemedValue colors, ThemedValue textStyles, ThemedValue iconColors, Function1 onClick, ColorSpec color, Function2 overlay, PaddingValues padding, int changedBits, int defaultBits) {
      this.header = header;
      this.itemContent = itemContent;
      this.footer = footer;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.supportingText = supportingText;
      this.action = action;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.textStyles = textStyles;
      this.iconColors = iconColors;
      this.onClick = onClick;
      this.color = color;
      this.overlay = overlay;
      this.padding = padding;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // Bit 0 is always set on the changed flags. For example, changedBits 6 is passed as 7.
      // defaultBits keeps its own value.
      int changed = ComposeUnits.updateChangedFlags(this.changedBits | 1);
      int defaults = ComposeUnits.updateChangedFlags(this.defaultBits);
      DecorationLayout.Decoration(this.header, this.itemContent, this.footer, this.leadingIcon, this.trailingIcon, this.supportingText, this.action, this.enabled, this.shape, this.colors, this.textStyles, this.iconColors, this.onClick, this.color, this.overlay, this.padding, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
