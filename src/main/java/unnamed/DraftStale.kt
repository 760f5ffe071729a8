package unnamed

/** The chat's draft moved past the version a load or clear was asked for; nothing was read or cleared. */
object DraftStale : DraftState
