package unnamed

/** One choice of a schedule list (ChipRowLambda 21): its label and whether it is the chosen one. */
class ScheduleOption(@JvmField val label: String, @JvmField val selected: Boolean)
