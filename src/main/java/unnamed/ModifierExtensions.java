package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
  public static final AtomicInteger nextId = new AtomicInteger(0);

  public static final Modifier applyContentModifier(Modifier modifier, Function1 content) {
    return SemanticsModifierKt.clearAndSetSemantics(modifier, content);
  }

  /** The same as applyContentModifierWithFlag: semantics(modifier, mergeDescendants, properties) (SearchComposables' chips). */
  public static final Modifier applyContentModifier(Modifier modifier, boolean flag, Function1 content) {
    return applyContentModifierWithFlag(modifier, flag, content);
  }

  public static final Modifier applyContentModifierWithFlag(
      Modifier modifier, boolean flag, Function1 content) {
    return SemanticsModifierKt.semantics(modifier, flag, content);
  }

  /** The same, as the color sliders call it (ColorPickerComponents.colorSlider). */
  public static Modifier withSemantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
    return applyContentModifierWithFlag(modifier, mergeDescendants, properties);
  }

  /** The same under ColorSwatchList's and FileAttachmentCardKt's name: semantics(modifier, mergeDescendants, properties). */
  public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
    return applyContentModifierWithFlag(modifier, mergeDescendants, properties);
  }

  /** The same under RenderLambda's name (its row's merged semantics): semantics(modifier, mergeDescendants, properties). */
  public static Modifier withProperties(Modifier modifier, boolean mergeDescendants, Function1 properties) {
    return applyContentModifierWithFlag(modifier, mergeDescendants, properties);
  }

  public static Modifier applyContentModifierDefault(Modifier modifier, Function1 content) {
    return applyContentModifierWithFlag(modifier, false, content);
  }

  /** The same with the properties as the project's ValueCallback (ForwardUiKt's status rows): SemanticsModifiers' overload. */
  public static Modifier applyContentModifierWithFlag(Modifier modifier, boolean flag, ValueCallback content) {
    return SemanticsModifiers.semantics(modifier, flag, content);
  }
}
