package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import dev.ipf.whitenoise.android.R

/**
 * The mic button's content (ChatComposeUi.MicButton): ComposableLambdaDispatcher's case 11, the
 * microphone icon described as "Record voice message". Until that merged class compiles, a lambda
 * of the same case's expression (VoiceIcons.n(), which no file holds, is MicIcon).
 */
object TtsBottomBar {
    @JvmField
    val CONTENT: ComposableLambda = composableLambdaInstance(-1400254617, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            IconComposables.a(MicIcon.get(), NotificationUiHelpers.r0(R.string.voice_message_record, composer), null, 0L, composer, 0, 12)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
