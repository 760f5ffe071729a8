package unnamed

/** A future's failure as it is stored in place of a value (Guava's AbstractFuture.Failure under R8's name). */
class f0(@JvmField val a: Throwable)
