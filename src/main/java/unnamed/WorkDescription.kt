package unnamed

/** The work that MultiTaskCoroutine kind 17 updates the foreground for: work-runtime's WorkSpec. */
typealias WorkDescription = androidx.work.impl.model.WorkSpec
