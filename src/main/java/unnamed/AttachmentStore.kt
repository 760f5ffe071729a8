package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Static calls made under this name on a Compose FocusRequester: each is the requester's
 * requestFocus() with its default direction (the static form Kotlin compiles that call to), whose
 * result says whether focus moved. It throws while the requester is attached to no focus target,
 * which the callers catch. An instance holds one requester (a profile save's field, UrlHostResolver).
 */
class AttachmentStore(@JvmField val requester: FocusRequester) {
    /**
     * The held requester gives its focus up (freeFocus, UrlHostResolver's dismiss after a failed lightning check);
     * it throws while attached to no focus target, which the caller catches.
     */
    fun dismiss(): Boolean = requester.freeFocus()

    /** The held requester takes focus (ViewRefreshLambda names it as its FocusRequester, as the keyboard comes back); it throws while attached to no
     * focus target. */
    fun requestFocus(): Boolean = requester.requestFocus()

    companion object {
        @JvmStatic
        fun release(requester: FocusRequester): Boolean = requester.requestFocus()

        @JvmStatic
        fun activate(requester: FocusRequester): Boolean = requester.requestFocus()

        @JvmStatic
        fun isAttached(requester: FocusRequester): Boolean = requester.requestFocus()
    }
}
