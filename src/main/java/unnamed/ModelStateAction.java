/*
 * Renders one of two composables when the Compose runtime invokes m with a Composer and an
 * Integer. Kind 0 calls MediaMixUi.SelectableContent, and any other kind calls
 * DisappearingMessageUi.RenderSubtitle. Both get the stored state machine and content lambda. The
 * flags passed on are w79.o0 applied to the stored flags with bit 1 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import unnamed.textmenu.StateMachine;

public final class ModelStateAction implements oy3 {
  public final byte kind;
  public final StateMachine source;
  public final ComposableLambdaImpl target;
  public final int flags;

  public ModelStateAction(StateMachine state, ComposableLambdaImpl colorSpec, int i3, byte b) {
    this.kind = b;
    this.source = state;
    this.target = colorSpec;
    this.flags = i3;
  }

  @Override
  public final Object m(Object obj, Object obj2) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    // Bit 1 is ORed in first, so stored flags 6 give w79.o0 the input 7, and stored flags 7 also
    // give 7.
    int changedFlags = w79.o0(this.flags | 1);
    ComposableLambdaImpl colorSpec = this.target;
    StateMachine state = this.source;
    // The first argument must be a Composer, or the cast throws ClassCastException.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    switch (b) {
      case 0:
        MediaMixUi.SelectableContent(state, colorSpec, composer, changedFlags);
        return unit;
      default:
        DisappearingMessageUi.RenderSubtitle(state, colorSpec, composer, changedFlags);
        return unit;
    }
  }
}
