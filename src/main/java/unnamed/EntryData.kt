package unnamed

/** One entry of a checklist (ChipRowLambda 1): its title, an optional line under it, and whether it is checked. */
class EntryData(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val selected: Boolean)
