package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The attachment open telemetry (ChatTelemetry.tracker): the recent taps by their cache entry, each with
 * its sequence number and time (AttachmentOpenManager puts them, under the entries' lock), and one event
 * line per step of a tapped entry's open, handed to the callback: the tap's number, the step, the
 * milliseconds since the tap and the reason, if any.
 */
public class AttachmentTapTracker {
    public Function1 callback;
    public Map entries;
    public long sequence;

    /** One step of the tap [record], [atMillis] being the step's time; [last] marks the tap's final line. */
    public final void emit(CacheValue record, Enum stage, long atMillis, String reason, boolean last) {
        StringBuilder line = new StringBuilder("tap=").append(record.sequence)
                .append(" stage=").append(stage.name())
                .append(" elapsed_ms=").append(atMillis - record.tappedAtMillis);
        if (reason != null) {
            line.append(" reason=").append(reason);
        }
        if (last) {
            line.append(" final");
        }
        callback.invoke(line.toString());
    }

    /** One step of [entry]'s open, now; nothing for an entry that no kept tap opened. */
    public final void record(CacheEntry2 entry, Enum stage, String reason) {
        CacheValue record;
        synchronized (entries) {
            record = (CacheValue) entries.get(entry);
        }
        if (record != null) {
            emit(record, stage, TelemetryTime.nowMillis.get(), reason, false);
        }
    }

    /** A cache event of [entry]'s open (ChatTelemetry.report, .finish), as [record]. */
    public final void log(CacheEntry2 entry, CacheEventType type, String reason) {
        record(entry, type, reason);
    }
}
