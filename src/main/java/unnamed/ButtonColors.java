/*
 * Holds color scheme tokens and alpha values behind plain getters, plus unrelated static helpers:
 * createFlow pairs a flow step and an action around one AccountManager, applyPointerInput attaches
 * a remembered pointer handler to a Modifier, allExceedThreshold tests whether tracked pointers
 * each moved vertically past a threshold, and clearState nulls a PlaybackState. The helpers share
 * no state; the static token fields are fixed once at class load.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.input.pointer.PointerInputChange;

public abstract class ButtonColors {
   public static final ColorSchemeKeyTokens secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
   public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
   public static final float stateLayerAlpha;
   public static final ColorSchemeKeyTokens disabledContentColor;
   public static final float disabledAlpha;
   public static final ColorSchemeKeyTokens onSecondaryContainerColor;

   static {
      stateLayerAlpha = 0.1F;
      // Static initializers run in source order, so onSurfaceColor is already set when it is
      // copied here.
      disabledContentColor = onSurfaceColor;
      disabledAlpha = 0.38F;
      onSecondaryContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer;
   }

   /**
    * Reads repository only so that a null service or repository throws NullPointerException before
    * anything is built.
    */
   public static final AttachmentResolver createFlow(final AccountManager service) {
      service.repository.getClass();
      return new AttachmentResolver(new ServiceFlowStep(service, null), new ServiceAction(service, null, (byte) 3));
   }

   public static ColorSchemeKeyTokens getOnSecondaryContainerColor() {
      return onSecondaryContainerColor;
   }

   public static ColorSchemeKeyTokens getSecondaryContainerColor() {
      return secondaryContainerColor;
   }

   /**
    * enabled, controller and onEvent are each passed through mca.f0 with the composer. The handler
    * is rebuilt only when the composer reports that one of those three results changed or nothing
    * is remembered yet, so other recompositions reuse it. The pointerInput key stays the constant
    * UnitValue.INSTANCE.
    */
   public static final Modifier applyPointerInput(Modifier modifier, boolean enabled, SessionController controller, final Function0 onEvent, Composer composer) {
      modifier.getClass();
      onEvent.getClass();
      MutableState eventState = mca.f0(onEvent, composer);
      MutableState enabledState = mca.f0(enabled, composer);
      final MutableState controllerState = mca.f0(controller, composer);
      boolean changed = composer.changed(enabledState) | composer.changed(controllerState) | composer.changed(eventState);
      Object handler = composer.rememberedValue();
      if (changed || handler == RememberSentinel.EMPTY) {
         handler = new StateHandlerLambda(enabledState, controllerState, eventState, (byte) 1);
         composer.updateRememberedValue(handler);
      }

      PointerInputEventHandler eventHandler = (PointerInputEventHandler) handler;
      return PointerInputUtils.pointerInput(modifier, UnitValue.INSTANCE, eventHandler);
   }

   /**
    * Changes with no start recorded for their id are left out. The result is true only when two or
    * more differences remain and each exceeds threshold. Example: starts of 100, current y of 120,
    * 130 and 90, threshold 15 gives 20, 30 and -10, so false; a single tracked pointer always
    * gives false.
    */
   public static final boolean allExceedThreshold(ArrayList samples, Map startPositions, float threshold) {
      ArrayList differences = new ArrayList<>();
      int size = samples.size();
      int i = 0;

      while (i < size) {
         Object item = samples.get(i);
         i++;
         PointerInputChange entry = (PointerInputChange) item;
         long id = PointerChanges.id(entry);
         Number start = (Float) startPositions.get(new SampleKey(id));
         Float difference;
         if (start != null) {
            float startValue = start.floatValue();
            // the low 32 bits of the packed position hold the vertical coordinate
            difference = Float.intBitsToFloat((int) (PointerChanges.position(entry) & 0xFFFFFFFFL)) - startValue;
         } else {
            difference = null;
         }

         if (difference != null) {
            differences.add(difference);
         }
      }

      if (differences.size() >= 2) {
         if (!differences.isEmpty()) {
            int count = differences.size();
            int j = 0;
            while (j < count) {
               Object value = differences.get(j);
               j++;
               // The negated comparison also fails a NaN difference or one equal to threshold.
               if (!(((Number) value).floatValue() > threshold)) {
                  return false;
               }
            }
         }

         return true;
      }

      return false;
   }

   public static float getDisabledAlpha() {
      return disabledAlpha;
   }

   public static ColorSchemeKeyTokens getDisabledContentColor() {
      return disabledContentColor;
   }

   public static ColorSchemeKeyTokens getOnSurfaceColor() {
      return onSurfaceColor;
   }

   public static float getStateLayerAlpha() {
      return stateLayerAlpha;
   }

   public static void clearState(PlaybackState state) {
      state.set(null);
   }
}
