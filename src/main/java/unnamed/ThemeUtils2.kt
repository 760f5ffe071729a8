/*
 * Groups separate helpers: pulling relay data out of an nprofile string, turning a conversation
 * load state into a read-aloud follow target and launching that follow, error logging, and
 * wrapping a view's context in a Material theme overlay.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import dev.ipf.whitenoise.android.R

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.lazy.LazyListState
import unnamed.GroupResult as NotificationPayloadKey
import androidx.appcompat.view.ContextThemeWrapper as OverlayThemeWrapper
import unnamed.UiStateWrapper as LoadingState
object ThemeUtils2 {
    /**
     * Index 0 is the platform theme attribute and index 1 the app's; the reads at the end of
     * wrapWithThemeOverlay rely on this order.
     */
    val THEME_ATTRS: IntArray = intArrayOf(android.R.attr.theme, R.attr.theme)
    val MATERIAL_OVERLAY_ATTRS: IntArray = intArrayOf(R.attr.materialThemeOverlay)

    fun parseNprofileRelays(input: String): String? {
        // Returns null at any failed step: undecodable input, a prefix other than nprofile, a
        // failed bit conversion, or a TLV grouping or limit that yields null.
        val decoded = Bech32Utils.decodeBech32(input.trim()) ?: return null
        val (hrp, data5) = decoded
        if (hrp != "nprofile") return null
        val data8 = Bech32Utils.convertBits(data5)
        if (data8 == null) return null
        val tlv = RelayListUtils.groupByTlv(data8)
        val relays: List<ByteArray>? = if (tlv != null) RelayListUtils.limit(tlv, 32) else null
        if (relays != null) {
            return ByteUtils.toHex(relays)
        }
        return null
    }

    @JvmStatic
    fun ConversationLoadState.toPlaybackInfo(): ConversationTtsFollowTarget? {
        val passage = passage ?: return null
        // Only loaded and loading states yield a target, and only when they have a passage.
        if (this !is LoadedState && this !is LoadingState) return null
        val count = sentenceCountWithinMessage
        // A sentence count below 1 is raised to 1, so 0 becomes 1.
        return ConversationTtsFollowTarget(this.sessionId, passage.messageId, passage.sentenceIndex, if (count < 1) 1 else count, passage.projectionId, passage.timelineAt)
    }

    /**
     * The same for a Kotlin caller that names it as a plain function of the state (ReadAloudRows: the row's
     * follow target against the playing session's).
     */
    @JvmName("playbackInfoOf")
    fun toPlaybackInfo(state: ConversationLoadState): ConversationTtsFollowTarget? = state.toPlaybackInfo()

    suspend fun followReadAloud(target: ConversationTtsFollowTarget, payload: Any?, flag: Boolean, text: String, index: Int, optionalIndex: Int?, listState: LazyListState, presenter: ChatPresenter, extra: Any?, setter: StateSetter, secondSetter: StateSetter, dispatcher: ActionDispatcher, isEnabled: DispatchedLambda, keySupplier: () -> Any?): Boolean {
        // Returns false without launching anything when isEnabled reports false.
        if (!(isEnabled() as Boolean)) return false
        val followed = BooleanHolder()
        val messageId = target.messageId
        val request = ReadAloudRequest(listState, isEnabled, setter, optionalIndex, target, index, dispatcher, extra, payload, flag, followed, secondSetter, text, null)
        val launched = presenter.launch(messageId, FollowKind.ReadAloudFollow, null, request)
        // followed is shared with the request, so the result is true only when launch returned
        // true and the launched work has set followed by now; only then is a session started.
        val result = (launched as Boolean) and followed.value
        if (result) {
            presenter.startSession(keySupplier() as NotificationPayloadKey)
        }
        return result
    }

    fun logError(message: String, throwable: Throwable?) {
        Log.e("ComposeInternal", message, throwable)
    }

    fun wrapWithThemeOverlay(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, overlayAttrs: IntArray): Context {
        val wrappedContext = let {
            val array = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes)
            val themeId = array.getResourceId(0, 0)
            array.recycle()
            themeId to context
        }
        val themeId = wrappedContext.first
        // Returns the context unchanged when no overlay is set or the context already wraps that
        // same theme, so a context is not wrapped twice.
        if (themeId == 0 || wrappedContext.second is OverlayThemeWrapper && (wrappedContext.second as OverlayThemeWrapper).themeResId == themeId) {
            return context
        }

        val wrapper = OverlayThemeWrapper(context, themeId)
        // Each slot holds the style id read for the matching overlay attribute, 0 when unset; zero
        // ids are skipped below.
        val overlayIds = IntArray(overlayAttrs.size).apply outer@{
            if (overlayAttrs.isNotEmpty()) {
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes).apply {
                    overlayAttrs.indices.forEach {
                        this@outer[it] = getResourceId(it, 0)
                    }
                    recycle()
                }
            }
        }
        for (resId in overlayIds) {
            if (resId != 0) {
                wrapper.theme.applyStyle(resId, true)
            }
        }

        // Read from attrs only, without the default style arguments used above.
        val array3 = context.obtainStyledAttributes(attrs, THEME_ATTRS)
        val themeAndroidAttr = array3.getResourceId(0, 0)
        val theAttr = array3.getResourceId(1, 0)
        array3.recycle()

        // The platform theme wins over the app's; applied last with force, it overrides the
        // overlay styles.
        val finalThemeAttr = if (themeAndroidAttr != 0) themeAndroidAttr else theAttr
        if (finalThemeAttr != 0) {
            wrapper.theme.applyStyle(finalThemeAttr, true)
        }

        return wrapper
    }
}
