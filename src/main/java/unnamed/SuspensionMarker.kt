package unnamed

/** The standard library's COROUTINE_SUSPENDED under the name the first commit's suspend lambdas read it by. */
object SuspensionMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
