/*
 * Singleton function reference that exposes TimelineUtils.compareTimelineMessages as a
 * two-argument function. m casts both arguments to TimelineMessage, null-checks them and boxes the
 * comparison result as an Integer. The name and signature strings describe the referenced method
 * to the reflection base class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimelineMessageComparator2 extends az3 implements oy3 {
    public static final TimelineMessageComparator2 INSTANCE = new TimelineMessageComparator2(2, TimelineUtils.class, "compareTimelineMessages", "compareTimelineMessages(Ldev/ipf/whitenoise/android/state/TimelineMessage;Ldev/ipf/whitenoise/android/state/TimelineMessage;)I", 1);

    public TimelineMessageComparator2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object m(Object p1, Object p2) {
        TimelineMessage left = (TimelineMessage) p1;
        TimelineMessage right = (TimelineMessage) p2;
        left.getClass();
        right.getClass();
        return Integer.valueOf(TimelineUtils.compareTimelineMessages(left, right));
    }
}
