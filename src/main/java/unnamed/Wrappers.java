package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class Wrappers implements BoxLayoutScope {
   public static final Wrappers INSTANCE = new Wrappers();

   @Override
   public final Modifier align(Modifier modifier, Alignment alignment) {
      return modifier.D(new BoxChildData(alignment, false));
   }

   @Override
   public final Modifier fillParent(Modifier modifier) {
      return modifier.D(new BoxChildData(ColorSchemes.defaultAlignment, true));
   }
}
