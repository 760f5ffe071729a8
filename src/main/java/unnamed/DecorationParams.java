/*
 * Stores every argument of a DecorationLayout.Decoration call so that the composable can run again
 * later with the same values. invoke takes a Composer and an Integer and calls Decoration once
 * more with the stored fields. Only the two flag words are recomputed on each call; every other
 * value passes through untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DecorationParams implements SuspendFunction2 {
   public final SuspendFunction2 header;
   public final Lambda3 itemContent;
   public final SuspendFunction2 footer;
   public final SuspendFunction2 leadingIcon;
   public final SuspendFunction2 trailingIcon;
   public final SuspendFunction2 supportingText;
   public final SuspendFunction2 action;
   public final boolean enabled;
   public final ShapeSpec shape;
   public final ThemedValue colors;
   public final ThemedValue textStyles;
   public final ThemedValue iconColors;
   public final Callback2 onClick;
   public final ColorSpec color;
   public final SuspendFunction2 overlay;
   public final PaddingMetrics padding;
   /**
    * These are the caller's changed and default flag words, kept so that each restart can send
    * them back through ComposeUnits.updateChangedFlags.
    */
   public final int changedBits;
   public final int defaultBits;

   public DecorationParams(SuspendFunction2 header, Lambda3 itemContent, SuspendFunction2 footer, SuspendFunction2 leadingIcon, SuspendFunction2 trailingIcon, SuspendFunction2 supportingText, SuspendFunction2 action, boolean enabled, ShapeSpec shape, ThemedValue colors, ThemedValue textStyles, ThemedValue iconColors, Callback2 onClick, ColorSpec color, SuspendFunction2 overlay, PaddingMetrics padding, int changedBits, int defaultBits) {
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
      // first must be a Composer and second an Integer. The cast on the next line enforces the
      // second and then ignores its value, so a wrong type throws ClassCastException and a null
      // throws NullPointerException.
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // The lowest bit is ORed into the stored changed word before conversion, while the default
      // word is converted as it was stored.
      int changed = ComposeUnits.updateChangedFlags(this.changedBits | 1);
      int defaults = ComposeUnits.updateChangedFlags(this.defaultBits);
      // The stored fields go in exactly the order the constructor received them, followed by the
      // composer and the two converted flag words; reordering either list breaks the call.
      DecorationLayout.Decoration(this.header, this.itemContent, this.footer, this.leadingIcon, this.trailingIcon, this.supportingText, this.action, this.enabled, this.shape, this.colors, this.textStyles, this.iconColors, this.onClick, this.color, this.overlay, this.padding, composer, changed, defaults);
      // Unit.INSTANCE is the result of a Kotlin function that yields no value.
      return Unit.INSTANCE;
   }
}
