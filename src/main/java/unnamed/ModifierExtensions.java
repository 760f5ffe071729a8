package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;

public abstract class ModifierExtensions {
  public static final AtomicInteger nextId = new AtomicInteger(0);

  public static final Modifier applyContentModifier(Modifier modifier, ay3 content) {
    return modifier.D(new ContentModifierElement(content));
  }

  public static final Modifier applyContentModifierWithFlag(
      Modifier modifier, boolean flag, ay3 content) {
    return modifier.D(new FlaggedModifierElement(content, flag));
  }

  public static Modifier applyContentModifierDefault(Modifier modifier, ay3 content) {
    return applyContentModifierWithFlag(modifier, false, content);
  }
}
