package unnamed

/** protobuf-javalite's message (ObjectHolder 26 writes one per group or length-delimited field). */
typealias MessageLite = com.google.protobuf.MessageLite
