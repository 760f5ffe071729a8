package unnamed;

import android.os.Bundle;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

public final class TimeBundleValue extends AutofillState {
    public final LocalTime time;

    public TimeBundleValue(LocalTime localTime) {
        time = localTime.truncatedTo(ChronoUnit.SECONDS);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        bundle.putLong("value", time.toSecondOfDay());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeBundleValue)) {
            return false;
        }

        TimeBundleValue timeBundleValue = (TimeBundleValue) obj;

        if (this == timeBundleValue) {
            return true;
        }

        return Objects.equals(time, timeBundleValue.time);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(time);
    }

    @Override
    public final String toString() {
        return new StringBuilder(TimeBundleValue.class.getSimpleName()).append("{mValue=").append(time).append("}").toString();
    }
}
