/*
 * One lambda class with three behaviours, picked by caseIndex, all working on the same text
 * StateMachine. Case 0 is a DisposableEffect body that returns a CleanupTask of kind 14 for the
 * machine. Case 1 refreshes the machine and returns Unit. Any other index computes the rectangle
 * spanned by the two selection handles and maps it into the receiver's coordinate space. It
 * returns null when the text has no coordinates to map from.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.textmenu.StateMachine;
import unnamed.textmenu.TextLayoutHolder;

public final class PainterAction implements Function1 {
   public final byte caseIndex;
   public final StateMachine machine;

   public PainterAction(StateMachine machine, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.machine = machine;
   }

   @Override
   public final Object invoke(Object receiver) {
      byte caseIndex = this.caseIndex;
      StateMachine machine = this.machine;
      switch(caseIndex) {
         case 0: {
            DisposableEffectScope scope = (DisposableEffectScope)receiver;
            return new CleanupTask(machine, (byte)14);
         }
         case 1: {
            CallbackScope scope = (CallbackScope)receiver;
            machine.refresh();
            return Unit.INSTANCE;
         }
         default: {
            CoordinateSpace target = (CoordinateSpace)receiver;
            TextLayoutHolder holder = machine.textState;
            Rect bounds;
            // With no text state, or a detached one, the rectangle is the empty Bounds.ZERO
            // instead of a measured one.
            if (holder != null) {
               if (holder.detached) {
                  holder = null;
               }

               if (holder != null) {
                  OffsetTranslator offsetMapping = machine.offsetMapping;
                  // The selection packs its start in the high 32 bits and its end in the low 32.
                  // Both are mapped to transformed offsets so the matching cursor rectangles can
                  // be looked up.
                  long selection = machine.getTextValue().selection;
                  int rangeDefault = TextRangeSupport.defaultValue;
                  int startOffset = offsetMapping.originalToTransformed((int)(selection >> 32));
                  int endOffset = machine.offsetMapping.originalToTransformed((int)(machine.getTextValue().selection & 0xffffffffL));
                  TextLayoutHolder startHolder = machine.textState;
                  long endHandle = 0L;
                  CoordinateSpace startCoordinates;
                  long startHandle;
                  // Handle positions are packed offsets, with x in the high 32 float bits and y in
                  // the low 32. Without coordinates a handle stays 0L, which reads as (0, 0).
                  if (startHolder != null && (startCoordinates = startHolder.getCoordinates()) != null) {
                     startHandle = startCoordinates.toRoot(machine.getHandlePosition(true));
                  } else {
                     startHandle = 0L;
                  }

                  TextLayoutHolder endHolder = machine.textState;
                  if (endHolder != null) {
                     CoordinateSpace endCoordinates = endHolder.getCoordinates();
                     if (endCoordinates != null) {
                        endHandle = endCoordinates.toRoot(machine.getHandlePosition(false));
                     }
                  }

                  TextLayoutHolder startTopHolder = machine.textState;
                  float endTop = 0.0F;
                  CoordinateSpace startTopCoordinates;
                  float startTop;
                  if (startTopHolder != null && (startTopCoordinates = startTopHolder.getCoordinates()) != null) {
                     TextLayoutSnapshot layout = holder.getLayoutResult();
                     // A missing layout result puts the line top at 0.
                     float lineTop = layout != null ? layout.paragraph.getCursorRect(startOffset).top : 0.0F;
                     // Packs (0, lineTop) as two floats into one long and keeps the y of the mapped result.
                     startTop = Float.intBitsToFloat((int)(startTopCoordinates.toRoot((long)Float.floatToRawIntBits(0.0F)
                           << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                  } else {
                     startTop = 0.0F;
                  }

                  TextLayoutHolder endTopHolder = machine.textState;
                  if (endTopHolder != null) {
                     CoordinateSpace endTopCoordinates = endTopHolder.getCoordinates();
                     if (endTopCoordinates != null) {
                        TextLayoutSnapshot layout = holder.getLayoutResult();
                        float lineTop = layout != null ? layout.paragraph.getCursorRect(endOffset).top : 0.0F;
                        endTop = Float.intBitsToFloat((int)(endTopCoordinates.toRoot((long)Float.floatToRawIntBits(0.0F) << 32
                              | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                     }
                  }

                  // Worked example: handles at (10, 40) and (90, 60), line tops 20 and 45, and
                  // density 2 give Rect(10, 20, 90, 110). Left and right come from the handle x
                  // values, top from the smaller line top, and bottom from the lower handle plus
                  // 50.
                  int startX = (int)(startHandle >> 32);
                  float startHandleX = Float.intBitsToFloat(startX);
                  int endX = (int)(endHandle >> 32);
                  float left = Math.min(startHandleX, Float.intBitsToFloat(endX));
                  float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                  float top = Math.min(startTop, endTop);
                  float handleBottom = Math.max(Float.intBitsToFloat((int)(startHandle & 0xffffffffL)),
                        Float.intBitsToFloat((int)(endHandle & 0xffffffffL)));
                  // Extends the bottom 25 density-independent units, converted to pixels, below
                  // the lower handle.
                  float bottom = holder.delegate.density.getDensity() * 25.0F + handleBottom;
                  bounds = new Rect(left, top, right, bottom);
               } else {
                  bounds = Bounds.ZERO;
               }
            } else {
               bounds = Bounds.ZERO;
            }

            // The rectangle is handed to BoundsMapper.map along with the text's current
            // coordinates and the receiver. If the text state or its coordinates are gone, the
            // result is null.
            TextLayoutHolder current = machine.textState;
            if (current != null) {
               CoordinateSpace source = current.getCoordinates();
               if (source != null) {
                  return BoundsMapper.map(bounds, source, target);
               }
            }

            return null;
         }
      }
   }
}
