package unnamed

/**
 * Whether performance logging is on, and for how long still: the diagnostics row (ChipRowLambda's
 * kind 19) shows the description, the remaining time in whole minutes rounded up, and a switch;
 * ComposeLambda5's kind 4 recomposes the row's screen with it.
 */
data class PerformanceLogState(@JvmField val active: Boolean, @JvmField val remainingMillis: Long)
