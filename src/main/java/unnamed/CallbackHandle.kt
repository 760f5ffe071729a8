package unnamed

/** A registered callback; a persistent one stays registered when it is asked to be removed. */
open class CallbackHandle(@JvmField val persistent: Boolean)
