package unnamed

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * An emoji-aware field's text watcher (MultiModeHelper mode 15): while enabled, the text typed into
 * [editText] is run through emoji2 once its font has loaded; before that, the watcher waits on the
 * font through [initCallback] in the [EmojiRegistry] and processes the whole text when it arrives.
 */
class EmojiTextWatcher(@JvmField val editText: EditText) : TextWatcher {
    @JvmField
    var enabled = true

    /** What the registry calls once the font's load ends; set while the watcher waits on it. */
    @JvmField
    var initCallback: EmojiCompat.InitCallback? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (editText.isInEditMode || !enabled || before > count || s !is Spannable) {
            return
        }
        when (EmojiRegistry.get().getLoadState()) {
            EmojiCompat.LOAD_STATE_SUCCEEDED ->
                EmojiCompat.get().process(s, start, start + count, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT)
            EmojiCompat.LOAD_STATE_LOADING, EmojiCompat.LOAD_STATE_DEFAULT -> {
                val callback = initCallback ?: WatcherInitCallback(this).also { initCallback = it }
                EmojiRegistry.get().register(callback)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}

    private class WatcherInitCallback(private val watcher: EmojiTextWatcher) : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            processText(watcher.editText, EmojiCompat.LOAD_STATE_SUCCEEDED)
        }
    }

    companion object {
        /** Runs the whole text of [editText] through emoji2 once the font has loaded, keeping the selection. */
        @JvmStatic
        fun processText(editText: EditText, loadState: Int) {
            if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED || !editText.isAttachedToWindow) {
                return
            }
            val text = editText.editableText ?: return
            val selectionStart = Selection.getSelectionStart(text)
            val selectionEnd = Selection.getSelectionEnd(text)
            EmojiCompat.get().process(text)
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(text, selectionStart, selectionEnd)
            }
        }
    }
}

/** A callback waiting in the [EmojiRegistry]. */
class CallbackEntry(@JvmField val callback: EmojiCompat.InitCallback)

/** Walks the registry's waiting entries (MultiModeHelper takes out those of a watcher turned off). */
class CallbackSetIterator(callbacks: Collection<CallbackEntry>) : Iterator<CallbackEntry> by callbacks.iterator()

/**
 * The callbacks that wait on the emoji font's load, under a read-write lock: the registry waits on
 * EmojiCompat once, and hands its end to every entry still registered then.
 */
class EmojiRegistry private constructor() : EmojiCompat.InitCallback() {
    @JvmField
    val callbacks: MutableSet<CallbackEntry> = LinkedHashSet()

    @JvmField
    val lock = ReentrantReadWriteLock()

    private var waiting = false

    /** The font's load state: emoji2's, or LOAD_STATE_DEFAULT while EmojiCompat is not set up. */
    fun getLoadState(): Int =
        if (EmojiCompat.isConfigured()) EmojiCompat.get().getLoadState() else EmojiCompat.LOAD_STATE_DEFAULT

    fun register(callback: EmojiCompat.InitCallback) {
        lock.writeLock().lock()
        try {
            if (callbacks.none { it.callback === callback }) {
                callbacks.add(CallbackEntry(callback))
            }
            if (!waiting && EmojiCompat.isConfigured()) {
                waiting = true
                EmojiCompat.get().registerInitCallback(this)
            }
        } finally {
            lock.writeLock().unlock()
        }
    }

    override fun onInitialized() {
        drain().forEach { it.callback.onInitialized() }
    }

    override fun onFailed(throwable: Throwable?) {
        drain().forEach { it.callback.onFailed(throwable) }
    }

    private fun drain(): List<CallbackEntry> {
        lock.writeLock().lock()
        try {
            waiting = false
            val entries = callbacks.toList()
            callbacks.clear()
            return entries
        } finally {
            lock.writeLock().unlock()
        }
    }

    companion object {
        private val instance = EmojiRegistry()

        @JvmStatic
        fun get(): EmojiRegistry = instance
    }
}
