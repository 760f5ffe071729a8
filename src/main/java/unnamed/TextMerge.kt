package unnamed

/**
 * How a scheduled draft save takes in the text of an update still in flight for the same chat
 * (CameraController.scheduleSave), so that neither is lost: when one holds the other, the fuller
 * one; otherwise the in-flight text, then the scheduled one on the next line.
 */
object TextMerge {
    fun merge(scheduled: String, inFlight: String): String =
        when {
            scheduled.contains(inFlight) -> scheduled
            inFlight.contains(scheduled) -> inFlight
            else -> inFlight + "\n" + scheduled
        }
}
