/*
 * Wraps TimelineUtils.compareTimelineMessages as a two-argument function object, shared through
 * one INSTANCE, so timeline messages can be ordered wherever such a function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimelineMessageComparator extends az3 implements oy3 {
    /**
     * The arguments describe the referenced function, namely arity 2, owning class, name and JVM
     * signature, and are passed unchanged to az3's constructor.
     */
    public static final TimelineMessageComparator INSTANCE = new TimelineMessageComparator(2, TimelineUtils.class, "compareTimelineMessages", "compareTimelineMessages(Ldev/ipf/whitenoise/android/state/TimelineMessage;Ldev/ipf/whitenoise/android/state/TimelineMessage;)I", 1);

    @Override
    public final Object m(Object obj, Object obj2) {
        TimelineMessage messageEntry2 = (TimelineMessage) obj;
        TimelineMessage messageEntry22 = (TimelineMessage) obj2;
        messageEntry2.getClass();
        messageEntry22.getClass();
        return TimelineUtils.compareTimelineMessages(messageEntry2, messageEntry22);
    }

    public TimelineMessageComparator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
