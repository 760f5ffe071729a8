@file:JvmName("AiAgentsConnectorKt")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The AI agents page (SettingsScreen's case 13, AiAgents): under its title, the connectors section (AiConnectorsSection:
 * the clipboard disclosure and a prompt for each agent of AgentCatalog) for the active account's npub, which a
 * shown connector copies to the clipboard. Without an active account the connectors are off.
 */
@Composable
fun render(accounts: AccountManager, onBack: () -> Unit) {
    val context = LocalContext.current
    val pubkey = accounts.getActivePubkeyHex()
    val npub = remember(accounts, pubkey) { pubkey?.let { accounts.resolveNpubCached(it) } }
    val shownAgents = remember { mutableStateOf<Any?>(emptySet<String>()) }
    val onCopy = remember(context) { { text: Any? -> copyConnector(context, text as String?) } }
    val section = remember(npub, onCopy) { AiConnectorsSection(npub, npub != null, onCopy, shownAgents, 0) }
    Scaffold(topBar = { BackTopBar(R.string.ai_agents, onBack) }) { padding ->
        Column(Modifier.padding(padding)) { section.invoke(this, currentComposer, 0) }
    }
}

/** The connector's text (the account's npub) put on the clipboard, as the page's disclosure says. */
private fun copyConnector(context: Context, text: String?) {
    if (text == null) return
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("npub", text))
}

/**
 * One agent's connector (AiConnectorsSection, restarted through GroupRecoveryContent 0): the agent's id over its row of
 * buttons, AgentToggleLambda 0 (the eye that shows or hides the connector, [shown], turned through [onToggle]; the copy
 * button, [onCopy] gets the connector's text; both off without an active account, [enabled] false) and, while shown,
 * the [connectorId].
 */
@Composable
fun AgentConnectorPrompt(
    agent: AgentInfo,
    connectorId: String?,
    enabled: Boolean,
    shown: Boolean,
    onToggle: Function1<Any?, Any?>,
    onCopy: Function1<Any?, Any?>,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(agent.id, Modifier.weight(1f))
            AgentToggleLambda(
                agent, onToggle, shown, enabled, connectorId, onCopy, stringResource(R.string.encrypted_backup_show),
                stringResource(R.string.encrypted_backup_hide), stringResource(R.string.copy),
            ).m(currentComposer, 0)
        }
        if (shown && connectorId != null) Text(connectorId)
    }
}

private val noActiveAccount: @Composable () -> Unit = { Text(stringResource(R.string.toast_no_active_account)) }

private val NO_ACTIVE_ACCOUNT = composableLambdaInstance(-1556814041, false, noActiveAccount)

/** The manual setup's line where the npub's copy row would be, without an active account (AiAgentsSetupContent). */
fun NoActiveAccountNotice(changed: Int, composer: Composer) {
    NO_ACTIVE_ACCOUNT.invoke(composer, changed)
}

/**
 * foundation's awaitEachGesture (the block run again after each gesture) in its compiled form, under the name the
 * first commit's gesture handlers call it by (PointerInputDelegate, PointerDragHandler).
 */
@Suppress("UNCHECKED_CAST")
fun runInContext(scope: PointerInputScope, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
    suspend { scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }
        .startCoroutineUninterceptedOrReturn(continuation)
