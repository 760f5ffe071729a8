package unnamed

import com.google.common.base.CharMatcher
import com.google.common.base.Splitter
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * The pieces of a split (ObjectHolder's Callback3 role): [sequence] cut at each character that the strategy's matcher
 * (the holder's delegate, a Guava CharMatcher) matches, as Guava's Splitter cuts it.
 */
class GoIterator(
    strategy: ObjectHolder,
    @Suppress("UNUSED_PARAMETER") splitter: MicrophoneArbiter,
    sequence: CharSequence,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Iterator<String> by Splitter.on(strategy.delegate as CharMatcher).split(sequence).iterator()

/**
 * ObjectHolder role 7's settling runnable (the side sheet's settling tracker, the holder, whose delegate is the
 * sheet's SideSheetBehavior): posted while the sheet settles, it brings a sheet still settling to [targetState] (its
 * last stable state until a settle names another).
 */
class SettlingRunnable(private val tracker: ObjectHolder) : Runnable {
    private val behavior: SideSheetBehavior<*> get() = tracker.delegate as SideSheetBehavior<*>

    @JvmField
    var targetState: Int = behavior.lastStableState

    override fun run() {
        if (behavior.state == SideSheetBehavior.STATE_SETTLING) behavior.state = targetState
    }
}

/** ObjectHolder role 7's runnable (kind 11; a Kotlin function beside the Java Subscription): kept as the holder's value. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Subscription(tracker: ObjectHolder, kind: Int): SettlingRunnable =
    SettlingRunnable(tracker).also { tracker.value = it }
