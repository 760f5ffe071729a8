package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf

/** A composition local's value as a settings screen hands it down (SettingsScreenLambda 26: the mapper's local). */
class ProvidedLocal(@JvmField val value: ProvidedValue<*>)

/**
 * Provides a [ProvidedLocal] to its content (SettingsScreenLambda 26): compose's CompositionLocalProvider; with no
 * local, the content runs as it is.
 */
class LocalProvider {
    @Composable
    fun provide(local: ProvidedLocal?, content: ComposableLambda) {
        if (local == null) {
            content.invoke(currentComposer, 0)
        } else {
            CompositionLocalProvider(local.value) { content.invoke(currentComposer, 0) }
        }
    }
}

/** What a settings entry renders from (SettingsScreenLambda's default kind): the message position it falls back to. */
class RenderHelper(@JvmField var position: Long)

/** One submission of SettingsScreenLambda's default kind: the helper it came from, its value and message position. */
class SettingsWrapper(@JvmField val helper: RenderHelper, @JvmField val value: Long, @JvmField val position: Long)

/** The latest submission, kept as state; each one is handed on to the handler it comes with. */
class RefreshState {
    @JvmField val current = mutableStateOf<SettingsWrapper?>(null)

    fun submit(wrapper: SettingsWrapper, handler: (Any?) -> Any?) {
        current.value = wrapper
        handler(wrapper)
    }
}
