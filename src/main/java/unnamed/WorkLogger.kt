package unnamed

/** WorkManager's logger (`WorkLogger.get().debug(tag, message)`). */
typealias WorkLogger = androidx.work.Logger
