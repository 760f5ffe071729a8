package unnamed

/** A hosted entry as its capabilities hold it (ListItemContent2: added to them by CapacityUtils.withCapacity). */
class RecordWrapper(@JvmField val record: ChatDetails)
