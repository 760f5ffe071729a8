/*
 * Compose node interface with one required hook, bindController, which receives a semantics
 * receiver. Its default flags are: no banner, no back navigation, and dismissible.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.node.DelegatableNode;

public interface SessionListener extends DelegatableNode {
   void bindController(SemanticsPropertyReceiver onCheckedChange);

   default boolean shouldShowBanner() {
      return false;
   }

   default boolean canNavigateBack() {
      return false;
   }

   default boolean isDismissible() {
      return true;
   }
}
