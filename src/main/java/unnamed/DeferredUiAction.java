/*
 * One Function1 that carries up to three captured values and dispatches on a kind byte fixed by
 * its constructor. Kind 0 sets a graphics layer's vertical translation for a list row, 1
 * configures a NumberPicker, 2 to 4 render an inline's children one level deeper, 5 builds a
 * ChatControllerItem, 6 seeks voice playback to a fraction of a length, and any other kind places
 * a text field's content offset by its scroller. What target, extra and param hold depends on
 * kind, and invoke casts them to match, so a kind paired with other objects fails with
 * ClassCastException.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.NumberPicker;

import dev.ipf.marmotkit.MarkdownInlineFfi;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Result;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import unnamed.textfield.TextLayoutState;

public final class DeferredUiAction implements Function1 {
   private final byte kind;
   private final Object target;
   private final Object extra;
   private final int param;

   /**
    * General constructor for kinds without a typed constructor (5, 6 and the placement case);
    * target and extra must be the types invoke casts them to for that kind.
    */
   public DeferredUiAction(byte kind, int param, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.param = param;
   }

   public DeferredUiAction(ScrollOffsetCalculator calculator, int index, ArrayList keys) {
      this.kind = 0;
      this.target = calculator;
      this.param = index;
      this.extra = keys;
   }

   public DeferredUiAction(MarkdownInlineFfi.Emph emph, Callback onLink, int depth) {
      this.kind = 2;
      this.target = emph;
      this.extra = onLink;
      this.param = depth;
   }

   public DeferredUiAction(MarkdownInlineFfi.Strikethrough strikethrough, Callback onLink, int depth) {
      this.kind = 4;
      this.target = strikethrough;
      this.extra = onLink;
      this.param = depth;
   }

   public DeferredUiAction(MarkdownInlineFfi.Strong strong, Callback onLink, int depth) {
      this.kind = 3;
      this.target = strong;
      this.extra = onLink;
      this.param = depth;
   }

   public DeferredUiAction(int textColor, String[] labels, MutableIntState selection) {
      this.kind = 1;
      this.param = textColor;
      this.target = labels;
      this.extra = selection;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit done = Unit.INSTANCE;
      switch (this.kind) {
      // The row at the selected key's position follows the scroll position. With span zero or
      // more, rows after it up to selectedIndex + span get minus shift and all others zero; with a
      // negative span, rows from selectedIndex + span up to just before it keep plus shift.
      // Example: selectedIndex 2, span 3, shift 40 puts rows 3 to 5 at -40; selectedIndex 4, span
      // -2 puts rows 2 and 3 at +40. A selected key missing from keys gives no translation.
      case 0: {
         ScrollOffsetCalculator calculator = (ScrollOffsetCalculator) this.target;
         ArrayList keys = (ArrayList) this.extra;
         GraphicsLayerScope layer = (GraphicsLayerScope) arg;
         int index = this.param;
         layer.getClass();
         calculator.getClass();
         MutableState selected = calculator.selectedKey;
         int selectedIndex = keys.indexOf((String) selected.getValue());
         String selectedValue = (String) selected.getValue();
         // shift stays 0 when nothing is selected or the key has no entry in indexByKey.
         int shift = 0;
         if (selectedValue != null) {
            Integer mapped = (Integer) calculator.indexByKey.get(selectedValue);
            if (mapped != null) {
               shift = mapped;
            }
         }

         float offset = shift;
         int span = calculator.computeSelectedIndexOffset(keys);
         if (selectedIndex >= 0) {
            if (index == selectedIndex) {
               offset = calculator.scrollPosition.getFloatValue();
            } else {
               int end = span + selectedIndex;
               if (index <= end && selectedIndex + 1 <= index) {
                  offset = -offset;
               } else if (end > index || index >= selectedIndex) {
                  offset = 0.0F;
               }
            }
         } else {
            offset = 0.0F;
         }

         layer.setTranslationY(offset);
         return done;
      }
      case 1: {
         NumberPicker picker = (NumberPicker) arg;
         String[] labels = (String[]) this.target;
         MutableIntState selection = (MutableIntState) this.extra;
         picker.getClass();
         picker.setTextColor(this.param);
         // Displayed values are cleared before the range changes so the old labels array is never
         // paired with the new maximum; the new labels go in only once the range matches their
         // count.
         picker.setDisplayedValues(null);
         picker.setMaxValue(labels.length - 1);
         picker.setDisplayedValues(labels);
         picker.setValue(selection.getIntValue());
         return done;
      }
      // Cases 2 to 4 differ only in the inline type: its children are rendered into the builder
      // with the same link callback and a depth one greater.
      case 2: {
         MarkdownBuilder builder = (MarkdownBuilder) arg;
         builder.getClass();
         List<MarkdownInlineFfi> children = ((MarkdownInlineFfi.Emph) this.target).getChildren();
         InlineRenderer.renderInlines(builder, children, (Function1) this.extra, this.param + 1);
         return done;
      }
      case 3: {
         MarkdownBuilder builder = (MarkdownBuilder) arg;
         builder.getClass();
         List<MarkdownInlineFfi> children = ((MarkdownInlineFfi.Strong) this.target).getChildren();
         InlineRenderer.renderInlines(builder, children, (Function1) this.extra, this.param + 1);
         return done;
      }
      case 4: {
         MarkdownBuilder builder = (MarkdownBuilder) arg;
         builder.getClass();
         List<MarkdownInlineFfi> children = ((MarkdownInlineFfi.Strikethrough) this.target).getChildren();
         InlineRenderer.renderInlines(builder, children, (Function1) this.extra, this.param + 1);
         return done;
      }
      case 5: {
         ((DisposableEffectScope) arg).getClass();
         // arg is only null-checked; the value handed back is the new ChatControllerItem, not
         // Unit.
         return new ChatControllerItem((ChatController) this.target, (String) this.extra, this.param);
      }
      case 6: {
         PlayerHost host = (PlayerHost) this.target;
         String source = (String) this.extra;
         // arg is a fraction scaled by param and truncated toward zero; 0.25 with param 180000
         // gives 45000.
         int requested = (int) ((Float) arg * this.param);
         host.getClass();
         AudioPlayback playback = AudioPlayback.INSTANCE;
         MutableFlowState playbackState = AudioPlayback.state;
         AudioPlayback.initializer.ensure();
         MediaPlayer player = VoicePlaybackController.player;
         // Nothing happens unless a player exists and its current source equals the one this
         // action was built with.
         if (player != null && UiUtils.equalsNullSafe(VoicePlaybackController.currentSource, source)) {
            Object durationResult;
            try {
               durationResult = player.getDuration();
            } catch (Throwable e) {
               durationResult = new Result.Failure(e);
            }

            Integer knownDuration = ((PlaybackInfo) playbackState.getValue()).duration;
            // If getDuration throws, the duration already stored in the playback state is used
            // instead.
            int duration = ((Number) (durationResult instanceof Result.Failure ? knownDuration : durationResult)).intValue();
            int position = ComposeUtils4.coerceIn(requested, 0, duration < 0 ? 0 : duration);
            try {
               player.seekTo(position);
            } catch (Throwable e) {
               // seeking is best effort; the state below is updated regardless
            }

            // The state takes the new position whatever the seek did, and keeps its previous
            // duration when the one read here is zero or less.
            playbackState.updateState(null,
                    PlaybackInfo.copy((PlaybackInfo) playbackState.getValue(), null, false, position,
                    duration <= 0 ? ((PlaybackInfo) playbackState.getValue()).duration : duration, 0.0F, 19));
         }

         return done;
      }
      default: {
         // The scroller is updated with the cursor rectangle, param and the placeable's height,
         // then the placeable goes at x 0 and y equal to minus the offset rounded; an offset of
         // 12.6 places it at y -13.
         ScrollerState scrollerState = (ScrollerState) this.target;
         Placeable placeable = (Placeable) this.extra;
         Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
         int cursorOffset = scrollerState.cursorOffset;
         TextFieldScroller scroller = scrollerState.scroller;
         TransformedText transformed = scrollerState.transformedText;
         TextLayoutState layoutState = (TextLayoutState) scrollerState.layoutState.read();
         Rect cursor = CursorUtils.cursorRectIn(scope, cursorOffset, transformed, layoutState != null ? layoutState.layout : null, false, placeable.getWidth());
         scroller.update(Axis.Vertical, cursor, this.param, placeable.getHeight());
         j67.g(scope, placeable, 0, Math.round(-scroller.offset.getFloat()));
         return done;
      }
      }
   }
}
