package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class EventFragment extends Modifier.Node implements SelectionListener {
  public Function1 dispatcher;

  /**
   * Forwards every result as is; dispatcher must be set beforehand.
   */
  @Override
  public final void onResult(CanvasDrawScope result) {
    this.dispatcher.invoke(result);
  }
}
