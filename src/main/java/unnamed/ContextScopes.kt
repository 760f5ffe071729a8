package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes of a context (ReadAloudRows' read-aloud playback runs in the screen's). */
object ContextScopes {
    /**
     * The scope of the lifecycle that owns [context] (the activity a composition's context wraps): it ends when the
     * screen is destroyed.
     */
    @JvmStatic
    fun of(context: Context): CoroutineScope {
        var current: Context? = context
        while (current != null) {
            if (current is LifecycleOwner) return current.lifecycleScope
            current = (current as? ContextWrapper)?.baseContext
        }
        throw IllegalStateException("No lifecycle owns the context $context")
    }
}
