/*
 * Maps one input value to one output, with the variant byte fixed at construction choosing the
 * mapping in c. The mappings cover restoring Compose state from lists, styling text annotations,
 * setting semantics properties, looking up a service's app state, and forwarding to
 * TimelineMessagesSubscription and UserSearchSubscription. Each branch casts obj to the type it
 * expects, so any other type throws ClassCastException. Several branches only check or ignore obj
 * and return tp9.a.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

import dev.ipf.marmotkit.RustBuffer;
import dev.ipf.marmotkit.TimelineMessagesSubscription;
import dev.ipf.marmotkit.UserSearchSubscription;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;

import java.util.List;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.TimePickerKt;
import kotlin.ranges.IntRange;
import androidx.compose.ui.text.input.ImeAction;

public final class ValueMapper implements ay3 {
    public final byte variant;

    public ValueMapper(byte b) {
        this.variant = b;
    }

    @Override
    public final Object c(Object obj) {
        // Kinds 2, 4, 5 and 9 only cast obj and then return tp9.a.
        switch (this.variant) {
            case 0: {
                OffsetInfo offsetInfo = (OffsetInfo) obj;
                Number value = offsetInfo.offset();
                // A null offset yields null rather than a range. For example, offset 15 with low
                // bits 10 gives IntRange(0, 5); an offset below the low bits gives a negative end,
                // which IntRange treats as an empty range.
                if (value != null) {
                    // Distance from the start of the packed range (low 32 bits).
                    return new IntRange(0, value.intValue() - ((int) (offsetInfo.range & 4294967295L)));
                }
                return null;
            }
            case 1: {
                List savedValue = (List) obj;
                // Expects a list of [Float, Boolean]. True at index 1 restores Vertical and false
                // restores Horizontal, and the float at index 0 becomes the second constructor
                // argument; a shorter list throws IndexOutOfBoundsException.
                Object obj2 = savedValue.get(1);
                return new TextFieldScrollerPosition(((Boolean) obj2).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, ((Float) savedValue.get(0)).floatValue());
            }
            case 2: {
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                return tp9.a;
            }
            case 3: {
                Rect bounds = (Rect) obj;
                // Returns true exactly when no bounds were given.
                return Boolean.valueOf(bounds == null);
            }
            case 4: {
                List messageIds = (List) obj;
                return tp9.a;
            }
            case 5: {
                ImeAction eventPayload = (ImeAction) obj;
                return tp9.a;
            }
            case 6: {
                AnnotatedRange position = (AnnotatedRange) obj;
                // Only a StyledAnnotation with at least one of its four styles set gains a second
                // range; any other item is wrapped alone.
                if (position.item instanceof StyledAnnotation) {
                    AnnotationStyles styles = ((StyledAnnotation) position.item).styles();
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        AnnotationStyles styles2 = ((StyledAnnotation) position.item).styles();
                        // When only a focused, hovered or pressed style exists, the extra range
                        // falls back to an all-default SpanStyleSpec, but it still spans the
                        // original start to end.
                        SpanStyleSpec spanStyle = styles2 != null ? styles2.style : null;
                        if (spanStyle == null) {
                            spanStyle = new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        return ArithmeticGuard.combine(new AnnotatedRange[]{position, new AnnotatedRange(position.start, position.end, spanStyle)});
                    }
                }
                return ArithmeticGuard.combine(new AnnotatedRange[]{position});
            }
            // Kinds 7 and 8 set CLEAR and FLUSH respectively to Unit on the receiver, while kinds
            // 10 and 11 both hand the receiver to SinkUtils.flush.
            case 7:
                ((SemanticsPropertyReceiver) obj).set(SinkOptions.CLEAR, Unit.INSTANCE);
                return tp9.a;
            case 8: {
                SemanticsPropertyReceiver downstream = (SemanticsPropertyReceiver) obj;
                downstream.set(SinkOptions.FLUSH, Unit.INSTANCE);
                return tp9.a;
            }
            case 9: {
                SemanticsPropertyReceiver downstream2 = (SemanticsPropertyReceiver) obj;
                return tp9.a;
            }
            case 10:
                SinkUtils.flush((SemanticsPropertyReceiver) obj);
                return tp9.a;
            case 11:
                SinkUtils.flush((SemanticsPropertyReceiver) obj);
                return tp9.a;
            // Restores a Material3 TimePickerState from a list of [hour, minute, is24Hour];
            // elements of other types throw ClassCastException.
            case 12: {
                List it = (List) obj;
                return TimePickerKt.TimePickerState(((Integer) it.get(0)).intValue(), ((Integer) it.get(1)).intValue(), ((Boolean) it.get(2)).booleanValue());
            }
            // Kinds 13 to 20 work in pairs: each odd kind passes a Long to a
            // TimelineMessagesSubscription call, and the following even kind passes a
            // RustBuffer.ByValue to the matching lift method.
            case 13:
                return TimelineMessagesSubscription.paginateBackwards((Long) obj);
            case 14:
                return TimelineMessagesSubscription.liftBackwardsMessageIds((RustBuffer.ByValue) obj);
            case 15:
                return TimelineMessagesSubscription.paginateForwards((Long) obj);
            case 16:
                return TimelineMessagesSubscription.liftForwardsMessageIds((RustBuffer.ByValue) obj);
            case 17:
                return TimelineMessagesSubscription.nextUpdate((Long) obj);
            case 18:
                return TimelineMessagesSubscription.liftUpdateList((RustBuffer.ByValue) obj);
            case 19:
                return TimelineMessagesSubscription.nextBuffer((Long) obj);
            case 20:
                return TimelineMessagesSubscription.liftNextPage((RustBuffer.ByValue) obj);
            // getClass only forces a NullPointerException when obj is null; otherwise the value is
            // ignored. Kind 23 does the same for a semantics receiver.
            case 21:
                ((FinishingState) obj).getClass();
                return tp9.a;
            case 22: {
                Service service = (Service) obj;
                Application application = service.getApplication();
                // Returns an ObjectHolder of kind 15 around the repository only when the service's
                // Application is the app's own application class and getAppState() is non-null;
                // otherwise it returns null.
                WhiteNoiseApplication whiteNoiseApplication = application instanceof WhiteNoiseApplication ? (WhiteNoiseApplication) application : null;
                if (whiteNoiseApplication != null) {
                    AccountRepository appState = whiteNoiseApplication.getAppState();
                    if (appState != null) {
                        return new ObjectHolder(appState, (byte) 15);
                    }
                }
                return null;
            }
            case 23:
                ((SemanticsPropertyReceiver) obj).getClass();
                return tp9.a;
            case 24: {
                ItemCallback downstream3 = (ItemCallback) obj;
                SinkUtils.setup(downstream3, 0);
                return tp9.a;
            }
            case 25: {
                SelectableTextLayoutInfo layoutResult = (SelectableTextLayoutInfo) obj;
                // Takes the plain text of the layout input and passes it through
                // TextUtils2.ensureTerminalPunctuation.
                return TextUtils2.ensureTerminalPunctuation(layoutResult.layoutResult.getLayoutInput().getText().getText());
            }
            case 26: {
                ChatListItem item = (ChatListItem) obj;
                return item.groupIdHex;
            }
            case 27:
                // Kinds 27 and 28 forward a Long or a RustBuffer.ByValue to
                // UserSearchSubscription.
                return UserSearchSubscription.freeRustBufferFuture((Long) obj);
            case 28:
                return UserSearchSubscription.liftUserSearchUpdate((RustBuffer.ByValue) obj);
            // Any other byte unboxes obj as a Long, which throws on null, and then discards the
            // number.
            default:
                ((Long) obj).longValue();
                return tp9.a;
        }
    }
}
