package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The lock that MultiModeHelper's mode 20 builds (`PlaybackState()`) and getOrCreate holds while
 * it replaces the cached store: kotlinx.coroutines' Mutex, starting unlocked.
 *
 * SeekController and ActionDispatcher 4 read the same class as a pager's position (foundation's
 * PagerState under this name): the page shown and its offset ([position]), the page a fling aims at
 * ([targetIndex]), the measured pages ([scopeHolder]); the lock is held while a scroll runs, so
 * [launchGate] is the lock itself.
 */
class PlaybackState : Mutex by Mutex() {
    /** The shown page ([currentIndex]) and its offset as a fraction of a page ([currentOffset]). */
    class Position {
        @JvmField val currentIndex: MutableIntState = mutableIntStateOf(0)
        @JvmField val currentOffset = mutableFloatStateOf(0.0f)

        /** The page index as ActionDispatcher2 4 reads it (`cursor.state`). */
        @JvmField val state: MutableIntState = currentIndex
    }

    /** The last measured pages: their count, one page's size with its spacing, and the layout's scope. */
    class Layout(@JvmField val scope: CoroutineScope, @JvmField val pageCount: Int, @JvmField val pageSize: Int)

    @JvmField val position = Position()

    @JvmField val cursor: Position = position

    /** The page a running fling aims at, -1 with none. */
    @JvmField val targetIndex = AtomicInteger(-1)

    @JvmField val scopeHolder: MutableState<Layout> = mutableStateOf(Layout(CoroutineScope(EmptyCoroutineContext), 0, 0))

    /** A scroll is running while the lock is held. */
    @JvmField val launchGate: Mutex = this

    /** The value the pager holds beside its pages (ButtonColors.clearState sets it to none); none at first. */
    @JvmField var held: Any? = null

    fun set(value: Any?) {
        held = value
    }

    fun stepSize(): Int = scopeHolder.value.pageSize

    fun clampIndex(index: Int): Int = index.coerceIn(0, maxOf(scopeHolder.value.pageCount - 1, 0))

    /** Shows [index] at [offset]; the aimed-at page is reached then. */
    @Suppress("UNUSED_PARAMETER")
    fun snapToIndex(index: Int, offset: Float, forceRemeasure: Boolean) {
        position.currentIndex.intValue = clampIndex(index)
        position.currentOffset.floatValue = offset
        targetIndex.set(-1)
    }

    companion object {
        /**
         * The voice message player's release under this class's name (SuspendableSupplier 13, before it releases a
         * MediaPlayer): the app's shared voice playback, VoicePlaybackController, lets its player go.
         */
        @JvmStatic
        fun prepareRelease() = VoicePlaybackController.releasePlayer()

        /** The shared voice playback's shown state (AudioPlayback's flow), which that release resets. */
        @JvmField
        val stateFlow: MutableFlowState<VoicePlaybackState> = AudioPlayback.state
    }
}

/** Whether a scroll holds the pager's lock (SeekController's `launchGate.isOpen()`). */
fun Mutex.isOpen(): Boolean = isLocked
