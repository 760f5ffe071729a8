/*
 * A Density that forwards every conversion and property to delegate and adds a wait handshake over
 * a PlaybackState. awaitFrame and awaitIdle suspend on it, while close and cancel set a flag and
 * wake any waiter. awaitIdle reports whether cancel was called, and awaitFrame clears both flags
 * after each wake, so a close or cancel applies only to the round in progress.
 */
@file:Suppress("NOTHING_TO_OVERRIDE")
package unnamed


import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Density as DensityDelegateSource
/** Forwards to [delegate] and lets callers suspend until [close] or [cancel] signals them. */
class ThrottledDensity(
    private val delegate: DensityDelegateSource,
) : DensityDelegateSource {
    override fun toDp(l: Long): Float = this.delegate.toDp(l)

    override fun toDpSizeLong(l: Long): Long = this.delegate.toDpSizeLong(l)

    override fun toSpFromLong(l: Long): Float = this.delegate.toSpFromLong(l)

    override fun toSpLong(f: Float): Long = this.delegate.toSpLong(f)

    override fun toDpFromInt(i: Int): Float = this.delegate.toDpFromInt(i)

    override val density: Float
        get() = this.delegate.density

    override fun roundToPxFloat(f: Float): Float = this.delegate.roundToPxFloat(f)

    override val fontScale: Float
        get() = this.delegate.fontScale

    override fun toPxFloat(f: Float): Float = this.delegate.toPxFloat(f)

    override fun roundToPx(l: Long): Int = this.delegate.roundToPx(l)

    override fun toPxLong(f: Float): Long = this.delegate.toPxLong(f)

    override fun toPxFromLong(l: Long): Long = this.delegate.toPxFromLong(l)

    override fun roundToPxFromDp(f: Float): Int = this.delegate.roundToPxFromDp(f)

    private val playbackInterface = PlaybackState()

    private var _abortContinuation = false
    private var _cancelResume: Boolean = false

    suspend fun awaitFrame() {
        this.playbackInterface.await()
        this._abortContinuation = false
        this._cancelResume = false
    }

    /**
     * A flag that is already set skips the wait. Otherwise this awaits, then resumes the
     * PlaybackState itself, and returns true only when cancel caused the wake.
     */
    suspend fun awaitIdle(): Boolean {
        if (!this._abortContinuation && !this._cancelResume) {
            this.playbackInterface.await()
            this.playbackInterface.resume(null)
        }
        return this._abortContinuation
    }

    fun close() {
        // The resume happens only when something is suspended; with no waiter, the flag simply
        // makes the next awaitIdle return at once.
        this._cancelResume = true
        if (this.playbackInterface.hasWaiter()) {
            this.playbackInterface.resume(null)
        }
    }

    fun cancel() {
        // This works like close, except that it sets the flag awaitIdle returns, so the waiter
        // sees true.
        this._abortContinuation = true
        if (this.playbackInterface.hasWaiter()) {
            this.playbackInterface.resume(null)
        }
    }
}
