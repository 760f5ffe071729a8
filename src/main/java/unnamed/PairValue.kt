package unnamed

/**
 * Two values handed on together and compared as one (StateAction 27 forwards a pair only when it differs from the
 * last; DispatchFunction2 7 resolves a chat item with the pair stored for it).
 */
data class PairValue(@JvmField val first: Any?, @JvmField val second: Any?)
