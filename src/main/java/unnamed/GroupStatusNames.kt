package unnamed

/*
 * GroupStatus.kt's names for classes that the build holds under other names: the scope a metadata key
 * is registered under (MetadataKey's keyType) and the side of the read-aloud window (ResultListener's
 * Older and Newer, as DragRecognizer's MessageOrder).
 */

typealias MetadataScope = KeyCodec

typealias MessageOrder = ResultListener
