package unnamed

/**
 * A text waiting to go into the composer (SuspendActionLambda2 16): the composer's content keeps it per slot of the
 * composer until the app state's [AccountManager.composerCallback] takes it, once, for the [InputTarget.COMPOSER]
 * target; the slot is then cleared.
 */
data class ComposerContent(@JvmField val pending: Map<ComposerSlot, String> = emptyMap())

/** The composer's message field, the slot a pending text is kept under. */
object ComposerSlot

/** Where a pending text goes. */
enum class InputTarget { COMPOSER }

/** Takes a text (the app state's composer callback, which a pending text is handed to). */
fun interface TextCallback {
    fun accept(text: String)
}

object ComposerContentUtils {
    /** The text waiting in [slot], null when none waits (or there is no content yet). */
    @JvmStatic
    fun pendingText(content: ComposerContent?, slot: ComposerSlot): String? = content?.pending?.get(slot)

    /** The content with nothing waiting in [slot]. */
    @JvmStatic
    fun clearPending(content: ComposerContent?, slot: ComposerSlot): ComposerContent =
        ComposerContent((content?.pending ?: emptyMap()) - slot)
}
