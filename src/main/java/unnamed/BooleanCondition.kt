package unnamed

/** The condition ComposeUtils.awaitAllTrue loops while it holds: a function of no argument giving a Boolean. */
typealias BooleanCondition = Function0<Any?>
