package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
  public static final AtomicInteger nextId = new AtomicInteger(0);

  public static final Modifier applyContentModifier(Modifier modifier, Function1 content) {
    return modifier.D(new ContentModifierElement(content));
  }

  public static final Modifier applyContentModifierWithFlag(
      Modifier modifier, boolean flag, Function1 content) {
    return modifier.D(new FlaggedModifierElement(content, flag));
  }

  public static Modifier applyContentModifierDefault(Modifier modifier, Function1 content) {
    return applyContentModifierWithFlag(modifier, false, content);
  }
}
