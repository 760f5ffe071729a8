package unnamed;

import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.util.List;

/** Lookups in a conversation's timeline (SuspendActionLambda2 15: whether the awaited message has arrived). */
public final class TimelineLookup {
    private TimelineLookup() {
    }

    /** Whether a message of the timeline has the id; a null id is in no timeline. */
    public static boolean containsTarget(String messageIdHex, List timelineItems) {
        if (messageIdHex == null) {
            return false;
        }
        for (Object item : timelineItems) {
            if (messageIdHex.equals(((TimelineMessageRecordFfi) item).getMessageIdHex())) {
                return true;
            }
        }
        return false;
    }
}
