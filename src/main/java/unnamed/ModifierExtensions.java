package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
  public static final AtomicInteger nextId = new AtomicInteger(0);

  public static final h36 applyContentModifier(h36 modifier, Function1 content) {
    return modifier.D(new ContentModifierElement(content));
  }

  public static final h36 applyContentModifierWithFlag(
      h36 modifier, boolean flag, Function1 content) {
    return modifier.D(new FlaggedModifierElement(content, flag));
  }

  public static h36 applyContentModifierDefault(h36 modifier, Function1 content) {
    return applyContentModifierWithFlag(modifier, false, content);
  }
}
