package unnamed

/** A future's completion callback (camera-core's FutureCallback under R8's names): d on success, w on failure. */
interface dv0 {
    fun d(result: Any?)

    fun w(throwable: Throwable?)
}
