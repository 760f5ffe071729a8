/*
 * A MotionDurationScale that exposes a scale factor and is keyed in coroutine contexts by
 * Keys.scaleKey.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public interface ScaledElement extends MotionDurationScale {
   float getScale();

   @Override
   default CoroutineContext.Key getKey() {
      return Keys.scaleKey;
   }
}
