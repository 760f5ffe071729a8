/*
 * Compose draw modifier node that hands each draw pass's scope to a replaceable callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class EventFragment extends Modifier.Node implements DrawModifierNode {
  /**
   * Must be set before the first draw.
   */
  public Function1 dispatcher;

  @Override
  public final void draw(ContentDrawScope result) {
    this.dispatcher.invoke(result);
  }
}
