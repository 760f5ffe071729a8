package unnamed

import android.app.Application
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The app state under the name that the application builds and the activity holds. */
class AccountRepository(application: Application) : AccountManager(application) {
    /**
     * The generation of the app's runtime, read in composition (the connection status) and by
     * MainActivity: the shell state's claim (ChatSubscriptionMap) stands for one generation and
     * account, as the chat list's connection state does (SyncStateMachine).
     */
    @JvmField val retryCounter: MutableIntState = mutableIntStateOf(0)

    /** The chat folders of the accounts, kept in the app's preferences (ChatAppUtils, FolderChatUi). */
    @JvmField val folderStore = MessageSender3(prefs)
}
