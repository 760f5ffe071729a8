package unnamed

import android.widget.Toast
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import dev.ipf.whitenoise.android.R

/**
 * The app's root screen, MainActivity's content (ComposeLambda5's kind 14 composes it with the activity's
 * pending state and callbacks): material3's Scaffold whose content is the shell, AppRootContent. Its body is
 * in no file; written from its callers: the shell's launch tokens are the launch session and its start count
 * (LaunchTracker), a pending notification tap is the inbound route, the selected share is the shell's share, the
 * shell is restored once the active account's chat list is read (the shell's session, which its preloading makes), and the
 * startup's record (StartupPrefetchContinuation's `shown`) is kept across a recreation; the app lock's prompt is
 * asked for when the lock engages and at each ask for it (the lock screen's Unlock); a pending link is taken.
 */
object ChatScreen {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        appState: AccountManager, viewModel: MainShellViewModel, launchSessionId: Int, startedCount: Int,
        pendingUrl: String?, onUrlHandled: Function1<*, *>, pendingNotification: GroupRecord?, notificationSequence: Long,
        onNotificationTarget: Function2<*, *, *>, pendingShare: ShareItem?, onShareRequest: Function1<*, *>,
        updateRequests: Int, onUpdateRequestHandled: Function1<*, *>, onUnlock: () -> Unit, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            val recorded = rememberSaveable { mutableStateOf(false) }
            val locked = appState.isAppLocked()
            LaunchedEffect(locked, appState.unlockRequests.intValue) { if (locked) onUnlock() }
            // A link the activity was started with (MainActivity's pendingTextState) is read as the link scanner reads
            // one (ScopedAction 15): a profile key starts its chat, an nsec switches to its account, anything else is
            // told as not a valid key; then it is handed back, and the root leaves its loading screen.
            val context = LocalContext.current
            LaunchedEffect(pendingUrl) {
                if (pendingUrl == null) return@LaunchedEffect
                val invalid = mutableStateOf<String?>(null)
                ScopedAction(context.getString(R.string.error_invalid_identity_reference), {}, appState, mutableStateOf(false), invalid, 15.toByte())
                    .invoke(pendingUrl)
                invalid.value?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                (onUrlHandled as Function1<String, Unit>).invoke(pendingUrl)
            }
            Scaffold { padding ->
                AppRootContent(appState, viewModel, launchSessionId, startedCount, recorded, pendingNotification != null,
                    (viewModel.sharedState.sessionState.value as SessionCacheEntry?)?.session?.isLoaded() == true, pendingShare, pendingUrl, pendingShare, pendingNotification, notificationSequence,
                    onNotificationTarget, pendingShare, onShareRequest, updateRequests, onUpdateRequestHandled, scope,
                ).invoke(padding, currentComposer, 0)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
