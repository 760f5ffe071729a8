package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sink of the attachment open telemetry's event lines (ChatTelemetry's kind 11): each line goes to
 * the log under the default spec's tag.
 */
public final class EventCallback implements Function1<String, Unit> {
    public final byte kind;

    public EventCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(String line) {
        Log.i(CacheSpec.DEFAULT_SPEC.tag, line);
        return Unit.INSTANCE;
    }
}
