package unnamed

/**
 * The control characters that text keeps when the others are dropped (TileUtils.stripControlChars):
 * newline, carriage return and tab, the same three that BomTextDecoder accepts in decoded text.
 */
fun Char.isKeptControlChar(): Boolean = this == '\n' || this == '\r' || this == '\t'
