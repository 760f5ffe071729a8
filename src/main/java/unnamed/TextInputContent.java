/*
 * Recomposition entry for a settings card: it keeps every argument and, on invoke, calls
 * SettingsScreensKt.SettingsCard with them and the current composer. The change flags passed to
 * invoke are not used; the card always gets the stored flags with bit 1 set, converted by
 * IntUtils.toChangedFlags. A caller holding a ValueCallback can use the second constructor, which
 * wraps the callback in a Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

public final class TextInputContent implements BinaryFunction {
   public final String text;
   public final String placeholder;
   public final boolean singleLine;
   public final boolean enabled;
   public final Modifier keyboardOptions;
   public final PaddingValues visualTransformation;
   public final float weight;
   public final Function1 modifier;
   public final int flags;
   /**
    * Stored as a short, so values outside -32768 to 32767 wrap: for example, 40000 is kept as
    * -25536.
    */
   public final short maxLines;

   public TextInputContent(String text, String placeholder, boolean singleLine, boolean enabled, Modifier keyboardOptions, PaddingValues visualTransformation, float weight, Function1 modifier, int flags, int maxLines) {
      this.text = text;
      this.placeholder = placeholder;
      this.singleLine = singleLine;
      this.enabled = enabled;
      this.keyboardOptions = keyboardOptions;
      this.visualTransformation = visualTransformation;
      this.weight = weight;
      this.modifier = modifier;
      this.flags = flags;
      this.maxLines = (short)maxLines;
   }

   /**
    * The same restart for a caller that holds the change handler as a ValueCallback
    * (SettingsScreensKt.SettingsSwitchRow): the handler is handed each value.
    */
   public TextInputContent(String text, String placeholder, boolean singleLine, boolean enabled, Modifier keyboardOptions, PaddingValues visualTransformation, float weight, ValueCallback modifier, int flags, int maxLines) {
      this(text, placeholder, singleLine, enabled, keyboardOptions, visualTransformation, weight, (Function1) value -> {
         modifier.accept(value);
         return Unit.INSTANCE;
      }, flags, maxLines);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 1 is set before conversion, for example flags 6 become 7, and the result is passed as
      // the card's change flags.
      int updatedFlags = IntUtils.toChangedFlags(this.flags | 1);
      SettingsScreensKt.SettingsCard(this.text, this.placeholder, this.singleLine, this.enabled, this.keyboardOptions, this.visualTransformation, this.weight, this.modifier, composer, updatedFlags, this.maxLines);
      return UnitResult.INSTANCE;
   }
}
