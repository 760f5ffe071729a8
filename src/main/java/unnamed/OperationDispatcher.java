/*
 * A two-argument function whose behaviour is fixed by the mode byte given at construction. Modes
 * 0–2 query a ValueMapper2, 3 and 4 pack scroller and range-slider state for saving, 5–8 and 12
 * complete native futures, and 9–11 compare text candidates. 13, 15 and 16 handle a failure, 14
 * looks up a URI's MIME type, and any other mode matches two strings. Callers must pass arguments
 * of the types the mode casts to, or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.RangeSliderState;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import dev.ipf.marmotkit.TimelineMessagesSubscription;
import dev.ipf.marmotkit.UniffiRustCallStatus;
import dev.ipf.marmotkit.UserSearchSubscription;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.Result.Failure;

public final class OperationDispatcher implements TwoArgFunction {
    public final byte mode;

    public OperationDispatcher(byte b) {
        mode = b;
    }

    /** This operation on a context and a URI (DispatchFunction2 kind 4: kind 14, the URI's MIME type or ""). */
    public final Object resolve(Context context, Uri uri) {
        return invoke(context, uri);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context;
        Uri uri;
        ContentResolver contentResolver;
        Object objA;
        switch (mode) {
            case 0:
                // The second argument must be a non-null Integer, since it is unboxed for the
                // ValueMapper2 call, and the int result is boxed again.
                return Integer.valueOf(((ValueMapper2) obj).offsetOf((Integer) obj2));
            case 1:
                return Integer.valueOf(((ValueMapper2) obj).mapInt((Integer) obj2));
            case 2:
                return Integer.valueOf(((ValueMapper2) obj).clampIndex((Integer) obj2));
            case 3: {
                SaverScope saveScope = (SaverScope) obj;
                TextFieldScrollerPosition scrollState = (TextFieldScrollerPosition) obj2;
                // The scroll offset and a vertical flag (true only for Orientation.Vertical) are
                // packed together; restoring has to read them back in that order.
                return ArithmeticGuard.combine(scrollState.getOffset(),
                        scrollState.getOrientation() == Orientation.Vertical);
            }
            case 4: {
                SaverScope saveScope = (SaverScope) obj;
                // Slider state is packed as start, end and steps, in that order.
                Object[] values = new Object[3];
                RangeSliderState selectionState = (RangeSliderState) obj2;
                values[0] = selectionState.getActiveRangeStart();
                values[1] = selectionState.getActiveRangeEnd();
                values[2] = selectionState.getSteps();
                return ArithmeticGuard.combine(values);
            }
            case 5:
                // Modes 5–8 pass a Long handle and a call-status object to the matching
                // TimelineMessagesSubscription completion call and return its result as is.
                return TimelineMessagesSubscription.completePaginateForwards((Long) obj, (UniffiRustCallStatus) obj2);
            case 6:
                return TimelineMessagesSubscription.completeNextUpdate((Long) obj, (UniffiRustCallStatus) obj2);
            case 7:
                return TimelineMessagesSubscription.completeNextBuffer((Long) obj, (UniffiRustCallStatus) obj2);
            case 8:
                return TimelineMessagesSubscription.completePaginateBackwards((Long) obj, (UniffiRustCallStatus) obj2);
            case 9: {
                SelectableTextLayoutInfo first = (SelectableTextLayoutInfo) obj;
                SelectableTextLayoutInfo second = (SelectableTextLayoutInfo) obj2;
                // Each getClass() call throws NullPointerException on a null argument before any
                // comparison starts; modes 9, 10 and 11 behave the same way.
                first.getClass();
                second.getClass();
                return CoalescingUtils.compareCandidates(first, second);
            }
            case 10: {
                SelectableTextLayoutInfo first = (SelectableTextLayoutInfo) obj;
                SelectableTextLayoutInfo second = (SelectableTextLayoutInfo) obj2;
                first.getClass();
                second.getClass();
                return CoalescingUtils.compareCandidates(first, second);
            }
            case 11: {
                SelectableTextLayoutInfo first = (SelectableTextLayoutInfo) obj;
                SelectableTextLayoutInfo second = (SelectableTextLayoutInfo) obj2;
                first.getClass();
                second.getClass();
                return CoalescingUtils.compareCandidates(first, second);
            }
            case 12:
                // Mode 12 completes a buffer-returning future of UserSearchSubscription with the
                // same handle and status arguments.
                return UserSearchSubscription.completeRustBufferFuture((Long) obj, (UniffiRustCallStatus) obj2);
            case 13:
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                str.getClass();
                th.getClass();
                // Both arguments must be non-null, yet only the fixed tag and message are logged;
                // the string and the throwable do not reach the log.
                Log.e("DMAppState", "operation_failed");
                return UnitValue.INSTANCE;
            case 14:
                context = (Context) obj;
                uri = (Uri) obj2;
                context.getClass();
                uri.getClass();
                // getType can return null or throw. A throw is wrapped in Failure and then treated
                // as null, so both cases yield "", for example for a URI no provider knows.
                try {
                    contentResolver = context.getContentResolver();
                    objA = contentResolver.getType(uri);
                } catch (Throwable th2) {
                    objA = new Failure(th2);
                }
                if (objA instanceof Failure) {
                    objA = null;
                }
                String str2 = (String) objA;
                return str2 == null ? "" : str2;
            case 15:
                String str3 = (String) obj;
                Throwable th3 = (Throwable) obj2;
                // Mode 15 logs the same message without the null checks, and mode 16 does nothing
                // but return UnitValue.INSTANCE.
                Log.e("DMAppState", "operation_failed");
                return UnitValue.INSTANCE;
            case 16:
                String str4 = (String) obj;
                Throwable th4 = (Throwable) obj2;
                return UnitValue.INSTANCE;
            default:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                Regex pattern = TextMatching.PATTERN;
                str5.getClass();
                str6.getClass();
                // Both strings must be non-null; the result is whatever TextMatching.matches
                // returns for them.
                return TextMatching.matches(str5, str6);
        }
    }
}
