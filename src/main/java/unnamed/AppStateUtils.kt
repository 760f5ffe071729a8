package unnamed

/** The value that [read] gives; MainActivity reads the persisted theme mode through it. */
fun <T> resultValue(read: () -> T): T = read()
