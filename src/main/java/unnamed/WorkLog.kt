package unnamed

/** work-runtime's logger (MultiTaskCoroutine kind 17: `WorkLog.get().debug(tag, text)`). */
typealias WorkLog = androidx.work.Logger
