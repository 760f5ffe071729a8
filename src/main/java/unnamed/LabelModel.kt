package unnamed

/** A label's tone (ChipRowLambda 27): which of its palette's colours it wears. */
class LabelModel(@JvmField val tone: Int)
