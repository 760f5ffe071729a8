/*
 * Placement block for a single Placeable. Run with a PlacementScope receiver, it puts the
 * Placeable at offset (0, 0) and returns Unit. The caseIndex fixed at construction chooses the
 * call: PlacementContext.placeRelative for indices 1, 3 to 8 and 11, and PlacementContext.place
 * for 0, 2, 9, 10 and every other value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class LayoutDirectionAction implements Function1 {
   /**
    * Chooses the placement call; it is the only thing that differs between cases, since every case
    * uses the same Placeable and the same offset.
    */
   public final byte caseIndex;
   public final Placeable placeable;

   public LayoutDirectionAction(Placeable placeable, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object receiver) {
      byte caseIndex = this.caseIndex;
      Unit result = Unit.INSTANCE;
      Placeable placeable = this.placeable;
      Placeable.PlacementScope scope = (Placeable.PlacementScope)receiver;
      switch(caseIndex) {
         case 0:
            PlacementContext.place(scope, placeable, 0, 0);
            break;
         case 1:
            PlacementContext.placeRelative(scope, placeable, 0, 0);
            break;
         case 2:
            PlacementContext.place(scope, placeable, 0, 0);
            break;
         case 3:
            PlacementContext.placeRelative(scope, placeable, 0, 0);
            break;
         case 4:
            PlacementContext.placeRelative(scope, placeable, 0, 0);
            break;
         case 5:
            PlacementContext.placeRelative(scope, placeable, 0, 0);
            break;
         case 6:
            PlacementContext.placeRelative(scope, placeable, 0, 0);
            break;
         case 7:
            PlacementContext.placeRelative(scope, placeable, 0, 0);
            break;
         case 8:
            PlacementContext.placeRelative(scope, placeable, 0, 0);
            break;
         case 9:
            PlacementContext.place(scope, placeable, 0, 0);
            break;
         case 10:
            PlacementContext.place(scope, placeable, 0, 0);
            break;
         case 11:
            PlacementContext.placeRelative(scope, placeable, 0, 0);
            break;
         // Any index outside 0 to 11, including negative bytes, falls through to place.
         default:
            PlacementContext.place(scope, placeable, 0, 0);
      }

      return result;
   }
}
