package unnamed

import java.util.function.Supplier

/** The clock the attachment open telemetry stamps its taps with: the wall clock in milliseconds. */
object TelemetryTime {
    @JvmField
    val nowMillis: Supplier<Long> = Supplier { System.currentTimeMillis() }
}
