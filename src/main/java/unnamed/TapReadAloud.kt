package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The read-aloud of a tapped message (MessageActions.onMatchTapped): its speech item as the chat's read-aloud builds
 * it (ReadAloudRows.buildMessageItem), read by the app's read-aloud controller from [offset] (the tapped character,
 * held within the item's text), on the app state's background scope.
 */
object TapReadAloud {
    @JvmStatic
    fun start(repository: AccountRepository, chat: ChatController, record: AppMessageRecordFfi, offset: Int) {
        repository.backgroundScope.launch {
            val item = ReadAloudRows.buildMessageItem(repository, chat, record) ?: return@launch
            repository.cryptoProvider.speak(listOf(item.text), Locale.getDefault(), offset.coerceIn(0, item.text.length), null)
        }
    }
}
