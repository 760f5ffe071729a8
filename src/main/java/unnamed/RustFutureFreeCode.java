package unnamed;

import dev.ipf.marmotkit.EventsSubscription;
import dev.ipf.marmotkit.GroupStateSubscription;
import dev.ipf.marmotkit.RustBuffer;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The free and lift steps of a subscription's next(), by kind: 0 lifts an EventsSubscription
 * event, 22 frees a GroupStateSubscription future, any other lifts its result (23).
 * 27 to 29 are TextFormatUtils' formatter factories: a locale's short time, a (locale, 12-hour
 * flag) pair's time, a locale's medium date with the year.
 *
 * Kind 12 (ComposableLambdaDispatcher's) stands for a lambda that this class does not hold yet.
 */
public final class RustFutureFreeCode implements Function1 {
    public final byte kind;

    public RustFutureFreeCode(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return EventsSubscription.liftEvent((RustBuffer.ByValue) value);
            case 22:
                return GroupStateSubscription.freeFuture((Long) value);
            case 27:
                return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale((Locale) value);
            case 28: {
                Pair key = (Pair) value;
                return DateTimeFormatter.ofPattern((Boolean) key.getSecond() ? "h:mm a" : "HH:mm", (Locale) key.getFirst());
            }
            case 29:
                return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale((Locale) value);
            default:
                return GroupStateSubscription.liftResult((RustBuffer.ByValue) value);
        }
    }
}
