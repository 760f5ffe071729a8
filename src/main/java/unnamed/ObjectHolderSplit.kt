package unnamed

import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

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
