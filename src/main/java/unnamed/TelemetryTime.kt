package unnamed

import java.util.function.Supplier

/** The clock the attachment open telemetry stamps its taps with: the wall clock in milliseconds. */
object TelemetryTime {
    @JvmField
    val nowMillis: Supplier<Long> = Supplier { System.currentTimeMillis() }

    /** [nowMillis] under the name the transfer log stamps a cancel with (AttachmentWorker kind 2). */
    @JvmField
    val current: Supplier<Long> = nowMillis
}
