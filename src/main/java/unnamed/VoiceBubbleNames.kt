package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

// Names VoiceBubbleKt.kt (first commit, out) calls existing things by; each hands on to the thing it is.

/**
 * [KeyedLockMap.singleFlight] under the name the voice bubble's download calls it by: a caller that
 * asks for [key] while a call for it runs joins that call and gets its outcome.
 */
suspend fun KeyedLockMap.dedupe(key: Any, block: suspend () -> Any?): Any? = singleFlight(key, block)

/**
 * The download epoch the voice bubble keys its requests by: [AccountManager.sessionFlow], the counter
 * that each pause, resume or cancel of the account's attachment downloads bumps.
 */
val AccountManager.downloadEpoch: MutableIntState get() = sessionFlow

/**
 * [AnimationUtils.rememberIdleState] as a composable call: the voice bubble's download phase for
 * [key], Pending when [autoStart] asks for a download, else Idle.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnimationUtils.rememberPressState(key: String, autoStart: Boolean): MutableState<PlaybackPhase> =
    rememberIdleState(key, autoStart, currentComposer) as MutableState<PlaybackPhase>

/**
 * The token a voice download is asked with: the conversation, its app state, the chat and the download
 * epoch the request was made in. Equal tokens join one download; a new epoch makes a new one.
 */
data class RetryHolder(
    val chat: ChatController,
    val account: AccountManager,
    val chatId: String,
    val generation: Int,
)

/**
 * The voice bubble's border under the name it calls: the theme's 1 dp outline ([outlineBorder], as the
 * other bubbles' and cards' Surfaces take it); [defaults] as there (bit 1: enabled).
 */
object RememberFactory {
    @Composable
    fun bubbleBorder(defaults: Int): BorderStroke = outlineBorder(defaults)
}
