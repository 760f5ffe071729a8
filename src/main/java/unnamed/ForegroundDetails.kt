package unnamed

/** A worker's foreground notification (MultiTaskCoroutine kind 17): work-runtime's ForegroundInfo. */
typealias ForegroundDetails = androidx.work.ForegroundInfo
