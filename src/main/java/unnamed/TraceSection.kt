package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** An async trace section begun by RecoveryTracer: its name, its cookie, and whether it is still open. */
class TraceSection(val name: String, val cookie: Int) {
    val isActive = AtomicBoolean(true)
}
