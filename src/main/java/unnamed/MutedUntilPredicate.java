package unnamed;

import dev.ipf.marmotkit.ChatNotificationSettingsFfi;
import kotlin.jvm.functions.Function1;

/**
 * Predicate selected by {@link #caseIndex}.
 *
 * - 0: whether the notification settings are muted until exactly the expected time
 * - otherwise: whether a timestamp differs from the expected one (always true if none is expected)
 */
public final class MutedUntilPredicate implements Function1 {
    public final byte caseIndex;
    public final Long expectedValue;

    /**
     * expectedValue may be null. In cases other than 0, that makes every input count as different.
     */
    public MutedUntilPredicate(Long expectedValue, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.expectedValue = expectedValue;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0: {
                ChatNotificationSettingsFfi settings = (ChatNotificationSettingsFfi) input;
                settings.getClass();
                // This is true only when the settings are muted and their muted-until time matches
                // expectedValue. An unmuted setting always gives false.
                return (settings.getMuted() && UiUtils.equalsNullSafe(settings.getMutedUntilMs(), expectedValue))
                    ? Boolean.TRUE : Boolean.FALSE;
            }
            case 1: {
                // A null input throws NullPointerException when it is unboxed to long.
                long value = (Long) input;
                return (expectedValue == null || value != expectedValue.longValue())
                    ? Boolean.TRUE : Boolean.FALSE;
            }
            // This behaves the same as case 1, so every caseIndex other than 0 gives this
            // inequality test.
            default: {
                long value = (Long) input;
                return (expectedValue == null || value != expectedValue.longValue())
                    ? Boolean.TRUE : Boolean.FALSE;
            }
        }
    }
}
