package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimelineMessageComparator3 extends FunctionReference implements Function2 {
    public static final TimelineMessageComparator3 INSTANCE = new TimelineMessageComparator3(2, TimelineUtils.class, "compareTimelineMessages", "compareTimelineMessages(Ldev/ipf/whitenoise/android/state/TimelineMessage;Ldev/ipf/whitenoise/android/state/TimelineMessage;)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimelineMessage timelineMessage = (TimelineMessage) obj;
        TimelineMessage timelineMessage2 = (TimelineMessage) obj2;
        timelineMessage.getClass();
        timelineMessage2.getClass();
        return TimelineUtils.compareTimelineMessages(timelineMessage, timelineMessage2);
    }

    public TimelineMessageComparator3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** TimelineMessageComparator.INSTANCE under the name MultiComparator reads it by. */
    public static final TimelineMessageComparator instance = TimelineMessageComparator.INSTANCE;
}
