package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The chat's notification request under the name ChatScopeUpdateJob.updateScope takes it by. */
typealias MessageInput = ChatNotificationRequest

/** A chat's notification category under the name ChatScopeUpdateJob.updateScope takes it by. */
typealias ChatReference = ChatKind

/**
 * The chat's category [kind] set to [scope] (its own channel or the global default) as
 * ChatScopeUpdateJob.updateScope runs it: WorkerCoroutine 7's update, its result or its failure.
 */
@Suppress("UNCHECKED_CAST")
fun ChatViewModel(settings: NotificationSettings2, request: ChatNotificationRequest, kind: ChatKind, scope: ChannelPolicy): Result<NotificationScopeResult> =
    WorkerCoroutine(settings, request, kind, scope, null, 7.toByte()).invokeSuspend(Unit) as Result<NotificationScopeResult>

/**
 * A category row's custom-for-this-chat switch on the chat notification settings
 * (NotificationSettingsKt.NotificationChannelSection, kind 4, NotificationSettings' onPolicyChange):
 * the row's category is marked as changing, which holds the other rows, and its scope is updated in
 * [scope] (ChatScopeUpdateJob.updateScope, which clears the mark and shows a toast on failure).
 * The chat's own messages row has no category of its own and no switch.
 */
class ChannelRowContent(
    private val scope: CoroutineScope,
    private val selectedKind: MutableState<MessageKind?>,
    private val groupState: GroupNotificationState,
    private val request: ChatNotificationRequest,
    private val account: AccountManager,
    private val kind: Byte,
) : (ChatPolicyRow, Boolean) -> Unit {
    /** The form NotificationSettingsKt builds, its remembered mutable state held as a State. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        scope: CoroutineScope, selectedKind: State<*>, groupState: GroupNotificationState, request: ChatNotificationRequest,
        account: AccountManager, kind: Byte,
    ) : this(scope, selectedKind as MutableState<MessageKind?>, groupState, request, account, kind)

    override fun invoke(row: ChatPolicyRow, custom: Boolean) {
        val chatKind = SuspendOwner.fromMessageKind(row.kind) ?: return
        selectedKind.value = row.kind
        @Suppress("UNCHECKED_CAST")
        val changing = selectedKind as MutableState<Boolean?>
        scope.launch {
            ChatScopeUpdateJob().updateScope(groupState as NotificationSettings2, request, chatKind, account, custom, changing)
        }
    }
}
