package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class Wrappers implements BoxLayoutScope {
   public static final Wrappers INSTANCE = new Wrappers();

   @Override
   public final Modifier align(Modifier modifier, Alignment alignment) {
      return BoxScopeInstance.INSTANCE.align(modifier, alignment);
   }

   @Override
   public final Modifier matchParentSize(Modifier modifier) {
      return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
   }

   /** matchParentSize under the name ComposableSwitchLambda's preview scrims call it by (the box's only one-modifier member besides align). */
   public final Modifier clipToShape(Modifier modifier) {
      return matchParentSize(modifier);
   }
}
