package unnamed

/**
 * One char's source in a [MappedText]: the source it was read from (ChatComposablesKt.buildRange's
 * sentinel: a path or "plain") and its index there, the [SpanTag] that MessengerIpcClient.build groups into
 * ranges. A value (SpanTag's equality), so MappedText's equality compares sources.
 */
class MappedChar(source: String, index: Int) : SpanTag(source, index)
