package unnamed

class DelayCoroutine {
    /**
     * Wraps UiUtils.delay as an invocable object, so it can be passed around.
     */
    suspend operator fun invoke(delayMillis: Long) {
        UiUtils.delay(delayMillis)
    }
}
