package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat

// The names MultiHolder.emojiLoadedState calls for emoji2's EmojiCompat: whether the emoji font has
// loaded, as a state that turns true once it has.


/** The font's load state (EmojiCompat.LOAD_STATE_SUCCEEDED, 1, once loaded). */
fun EmojiCompat.loadState(): Int = getLoadState()

fun EmojiCompat.registerCallback(callback: EmojiCompat.InitCallback) = registerInitCallback(callback)

/** A loaded state that nothing changes any more (the font has loaded, or failed to). */
fun ImmutableState(loaded: Boolean): MutableState<Any?> = mutableStateOf(loaded)

/**
 * Turns [state] true when the emoji font finishes loading, and leaves the settled state in [holder]
 * (true when loaded, false when the load failed).
 */
class LoadCallback(private val state: MutableState<Any?>, private val holder: MultiHolder) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
        holder.value = ImmutableState(true)
    }

    override fun onFailed(throwable: Throwable?) {
        holder.value = ImmutableState(false)
    }
}
