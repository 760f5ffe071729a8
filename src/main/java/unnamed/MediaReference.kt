package unnamed

/** A forward of a text alone, as the Kotlin files name it (see [mc7]). */
typealias MediaReference = mc7
