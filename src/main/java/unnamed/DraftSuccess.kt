package unnamed

/** The load went through; [value] is the draft as loaded, or [DraftStale]. */
class DraftSuccess(@JvmField val value: DraftState) : DraftOutcome
