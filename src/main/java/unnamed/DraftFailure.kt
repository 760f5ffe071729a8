package unnamed

/** The core could not read the draft. */
class DraftFailure(@JvmField val error: Throwable) : DraftOutcome
