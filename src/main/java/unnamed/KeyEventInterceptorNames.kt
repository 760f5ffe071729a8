package unnamed

import android.view.KeyEvent

/*
 * The key handling that KeyEventInterceptor (a popup's or sheet's key handler: Escape dismisses it) calls, under its
 * names: the same keys, types and comparison as KeyCodes, KeyTypes and KeyEventTypes (TypedLambda 0's popup).
 */

/** KeyCodes.toKey under KeyEventInterceptor's name. */
object KeyCodeMapper {
    @JvmStatic
    fun fromKeyCode(keyCode: Int): Long = KeyCodes.toKey(keyCode)
}

/**
 * KeyTypes under KeyEventInterceptor's name: the dismiss key (Escape) and the comparison of keys. An instance is the
 * test of a queued transfer for [keys]' attachment (AttachmentWorker's cancel, kind 13).
 */
class KeyMatcher(private val keys: GroupId, @Suppress("unused") private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as QueuedTransfer).keys == keys

    companion object {
        @JvmField
        val DISMISS_KEY: Long = KeyTypes.DISMISS_KEY

        @JvmStatic
        fun matches(key: Long, other: Long): Boolean = KeyTypes.matches(key, other)
    }
}

/** KeyEventTypes.typeOf under KeyEventInterceptor's name: 2 a key down, 1 a key up, 0 anything else. */
object KeyEventClassifier {
    @JvmStatic
    fun type(event: KeyEvent): Int = KeyEventTypes.typeOf(event)
}

/** What a key event comes to (KeyEventInterceptor, by ordinal): not handled, consumed, or consumed and dismissing. */
enum class KeyDecision { IGNORE, CONSUME, DISMISS }

/** Whether an event is of the dismiss key, whatever its type (KeyEventInterceptor's other kinds). */
object ShortcutKeys {
    @JvmStatic
    fun matches(event: KeyEvent): Boolean = KeyTypes.matches(KeyCodes.toKey(event.keyCode), KeyTypes.DISMISS_KEY)
}
