package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import kotlinx.coroutines.sync.Mutex

/**
 * Library and app types under the names the first commit's Kotlin files give them (the files sessions had
 * rewritten to the real names get their first-commit lines back through these).
 */
typealias AsyncLock = Mutex
typealias FetchPriority = AttachmentDownloadPriority
typealias ReplyRequest = NotificationData
typealias u05 = LazyListState
typealias LongState = MutableLongState
typealias IntState = MutableIntState
typealias ValuePair<A, B> = Pair<A, B>
typealias AppState = AccountRepository
typealias MutableValue<T> = MutableState<T>
typealias TaskScope = CoroutineScope
typealias MainViewModel = AccountRepository
typealias UiModifier = Modifier
typealias UiComposer = Composer
typealias DownloadHandle = AttachmentDownloadPriority
typealias RepositionReason = SentenceRepositionReason

/** Unit, as the first commit's bodies return it (`return VoidResult`). */
val VoidResult: Unit
    get() = Unit

/**
 * The notification reply cipher's factory under the name NotificationReactionCoroutine 0 hands to
 * ActionRefAdapter 16 (TypedHolder.sessionRegistry, whose create() makes the cipher).
 */
typealias NotificationReplyCipherFactory = ReplyAuthData

/** The notification manager the reaction worker clears a reaction's card with (SuspendTask6 8): ChatNotificationManager(context). */
typealias NotificationCardManager = ChatNotificationManager
