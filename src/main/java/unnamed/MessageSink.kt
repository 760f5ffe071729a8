package unnamed

/** SuspendTask2 kind 4's name for the edge load's sentence target, which DispatchingFunction kind 7 calls ReadState. */
typealias MessageSink = ReadState
