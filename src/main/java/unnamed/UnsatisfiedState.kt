package unnamed

/** WorkManager's "constraints not met" state with its stop reason (ResumableLambda 23: 7, the connectivity constraint). */
typealias UnsatisfiedState = androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
