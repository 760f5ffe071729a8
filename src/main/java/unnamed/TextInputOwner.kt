@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import android.view.View

/*
 * The owner a text input session runs on (compose-ui's Owner, the AndroidComposeView): TextInputSessions starts a
 * session on it directly when no host intercepts, and ScopedHolder.runScoped hands it on to its parent's session.
 */


/** The owner ScopedHolder.runScoped is handed (the same owner). */
typealias TaskRef = View

/** Runs [block] as the owner's text input session, which the owner ends when another starts. */
suspend fun View.runSession(block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing {
    (this as Owner).textInputSession(block)
}

/**
 * The intercepted session's start as ScopedHolder hands it on (compose-ui's interceptedTextInputSession): [block] is
 * the compiled session lambda (SwitchCoroutine 14, a suspend lambda of the session scope); with no intercepting
 * [holder] it runs as the owner's session, else through the holder, which hands it on to its own parent the same way.
 */
suspend fun TextInputSessions.startInputSession(view: View, holder: ScopedHolder?, block: Function2<Any?, Any?, Any?>): Nothing {
    if (holder == null) {
        @Suppress("UNCHECKED_CAST")
        view.runSession(block as suspend PlatformTextInputSessionScope.() -> Nothing)
    } else {
        holder.runScoped(view, block)
    }
    error("the text input session ended")
}
